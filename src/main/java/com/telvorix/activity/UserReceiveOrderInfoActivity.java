/*
 * Shows the order-taking settings of the signed-in worker for one warranty alliance company at a
 * time. It loads the company list and picks a current company. It then sends one request per
 * setting (undertaking agreement, order status, service categories, areas, contacts, start point
 * type), and each setting's callback fills its own row. Control runs initView →
 * getWarrantyAllianceCompany → getWarrantyAllianceCompanySucceed → getMode →
 * getWarrantyCompanyData. The same getMode step runs again when a grid cell is tapped or a child
 * screen returns RESULT_OK. Fields shared by the callbacks and the click handler hold the current
 * company, the protocol status, the user info status and the start point flag; editing stays
 * blocked until the user info status equals "1".
 */
package com.telvorix.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.ReceiveOrderInfoAllCompanyAdapter;
import com.telvorix.entity.StartPointTypeSettingData;
import com.telvorix.entity.StartPointTypeSettingModeData;
import com.telvorix.entity.WarrantyAllianceCompanyContacts;
import com.telvorix.entity.WarrantyAllianceCompanyReceiveOrderStatusData;
import com.telvorix.entity.WarrantyAllianceCompanyServiceArea;
import com.telvorix.entity.WarrantyAllianceCompanyServiceCategory;
import com.telvorix.entity.WarrantyAllianceCompanyUndertakeProtocolStatus;
import com.telvorix.entity.WarrantyAllianceData;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.view.RoundCornerImageView;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.bean.UserInfoStatusData;
import com.galmelor.lib_common.net.base.CallBack;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.List;

// 这个类是接单设置首页，负责数据收集渲染的。。因此代码虽然很多行，但是主要是简单重复的逻辑
public class UserReceiveOrderInfoActivity extends BasePresenterActivity
        implements WorkerContract.IWarrantyAllianceCompanyView,
        WorkerContract.IGetWarrantyAllianceCompanyUndertakeProtocolStatusView,
        WorkerContract.IGetWarrantyAllianceCompanyReceiveOrderInfoView,
        WorkerContract.IGetWarrantyAllianceCompanyServiceCategoryView,
        WorkerContract.IGetWarrantyAllianceCompanyServiceAreaView,
        WorkerContract.IGetWarrantyAllianceCompanyContactsView,
        WorkerContract.IGetStartPointTypeSettingView,
        LoginContract.IGetUserInfoStatusView {

    @BindView(R.id.title)
    TextView title;
    /**
     * Two alternative buttons. getWarrantyCompanyData shows the _ok one when the current company's
     * is_undertake is "1" and the _none one otherwise, and hides both for group accounts. Both are
     * routed to the same branch of onClick.
     */
    @BindView(R.id.btn_undertake_status_ok)
    View btnUndertakeStatus;
    @BindView(R.id.btn_undertake_status_none)
    View btnUndertakeStatusNone;
    /**
     * Three-column grid of all companies. The adapter is told which id to highlight through
     * setWarrantyCurrentCompanyId, both on load and on every tap.
     */
    @BindView(R.id.rv_company)
    RecyclerView recyclerView;
    @BindView(R.id.tv_company)
    TextView currentCompanyName;
    @BindView(R.id.tv_company_description)
    TextView currentCompanyDescription;
    @BindView(R.id.iv_company_pic)
    RoundCornerImageView currentCompanyPic;

    /**
     * Toggled as a pair with llCompanyInfo. It is shown only when the loaded list yields no
     * company to select, and hidden again as soon as a company is rendered.
     */
    @BindView(R.id.ll_empty)
    View llEmpty;
    /**
     * Hidden for the company whose id equals "1" and shown for every other id. Its click is the
     * only one in onClick that is not gated by infoStatus.
     */
    @BindView(R.id.btn_company_contact)
    View btnCompanyContact;
    @BindView(R.id.btn_undertake_protocol)
    View btnUndertakeProtocol;
    @BindView(R.id.ll_company_info)
    View llCompanyInfo;
    /**
     * Made visible only when the current company's is_undertake is "1" and hidden for any other
     * value. It is re-evaluated on every company load.
     */
    @BindView(R.id.ll_warranty_company_content)
    View llWarrantyCompanyContent;
    @BindView(R.id.scrollView)
    View scrollView;

    /**
     * Status labels, one per setting row. getWarrantyCompanyData blanks most of them before each
     * load, so the previous company's values do not show while the new requests are still running.
     */
    @BindView(R.id.tv_undertake_protocol_status)
    TextView tvUndertakeProtocolStatus;
    @BindView(R.id.tv_receive_order_status)
    TextView tvReceiveOrderStatus;
    @BindView(R.id.tv_brand_rob_order_status)
    TextView tvBrandRobOrderStatus;
    @BindView(R.id.tv_skill_status)
    TextView tvSkillStatus;
    @BindView(R.id.tv_area_status)
    TextView tvAreaStatus;
    @BindView(R.id.tv_contacts_status)
    TextView tvContactsStatus;
    @BindView(R.id.tv_start_point_type_status) TextView tvStartPointTypeStatus;
    @BindView(R.id. tv_receive_sales_type_inner_status)
    TextView tvReceiveSalesTypeInnerStatus;
    @BindView(R.id.tv_receive_sales_type_outer_status)
    TextView tvReceiveSalesTypeOuterStatus;
    /**
     * Its visibility doubles as state. updateRobOrderStatus makes it VISIBLE only for rob status
     * "2", and the ll_brand_rob_order_status click opens its screen only while it is VISIBLE.
     */
    @BindView(R.id.iv_brand_rob_order_status)
    View ivBrandRobOrderStatus;
    /**
     * Row shown only when getMode found is_open_new equal to "1"; otherwise it is GONE and no
     * start point request is sent.
     */
    @BindView(R.id.btn_start_point_type)
    View btnStartPointType;
    /**
     * Filled by the receive-order-info callback. The name takes distribute_level_text, and the
     * time shows the contract period or a dash.
     */
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.tv_service_time)
    TextView tvServiceTime;
    /**
     * Divider hidden for group accounts together with the undertake buttons and the protocol
     * button.
     */
    @BindView(R.id.line_0) View line_0;

    /**
     * Both presenters are initialised with this activity, which implements every view interface,
     * so all their answers come back to the callbacks below.
     */
    private WorkerPresenter mWorkerPresenter;
    private LoginPresenter mLoginPresenter;
    private ReceiveOrderInfoAllCompanyAdapter allCompanyAdapter;
    /**
     * Non-cancelable loading dialog without message text. It is shown at start and on each company
     * tap. It is dismissed by the receive-order-info callbacks, or by the company list callbacks
     * when nothing can be shown.
     */
    private LoadingDialog dialog;
    /**
     * Currently selected company, null until the list arrives. Every setting request and child
     * screen uses its id. After a list reload it is swapped for the fresh object with the same id,
     * so updated fields such as is_undertake are used.
     */
    private WarrantyAllianceData.DataData warrantyCurrentCompany = null;
    /**
     * Protocol status of the current company. It is reset to null on every company load and set by
     * the protocol callback, so both undertake click branches do nothing until it arrives. It is
     * never requested for group accounts, so for them it stays null.
     */
    private WarrantyAllianceCompanyUndertakeProtocolStatus.DataData protocolStatus;
    /**
     * Company id passed in through the Intent. It is read only to choose the first selection while
     * warrantyCurrentCompany is still null.
     */
    private String warranty_alliance_company_id = null;
    /**
     * Request code whose RESULT_OK answer reloads the company list. Its value equals the literal
     * 999 used with go2ActivityForResult, so those screens trigger the same reload.
     */
    private static final int UPDATE_USER_STATUS = 999;
    /**
     * True when the current user's type is "3". It hides the undertake controls and skips the
     * protocol status request.
     */
    boolean isGroupNumber = false;
    /**
     * Snapshot of the user info read once in initView. If it or its type is null, the account is
     * treated as not a group account.
     */
    UserInfo currentUserInfo;

    /**
     * The array holds the field values at the moment of the call. It holds the presenters only
     * once onInitPresenters has assigned them.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{mWorkerPresenter, mLoginPresenter};
    }

    /**
     * Each presenter is bound to this activity through init(this), which lets it deliver results
     * to the matching view callbacks here.
     */
    @Override
    protected void onInitPresenters() {
        mWorkerPresenter = new WorkerPresenter();
        mWorkerPresenter.init(this);
        mLoginPresenter = new LoginPresenter();
        mLoginPresenter.init(this);
    }

    /**
     * Passes the white colour resource to the base class status bar setup.
     */
    @Override
    protected void initStateBar() {
        setStateBar(true, R.color.c_ffffff);
    }

    /**
     * Order matters here. The user type is read first, so isGroupNumber is ready before
     * getWarrantyCompanyData can run. The layout is inflated before any bound view is touched, and
     * initManager must run before dialog.show() because it creates the dialog. The two requests at
     * the end run independently: one sets infoStatus, the other starts company selection.
     */
    @Override
    protected void initView() {
        // 确定是否为集团号
        currentUserInfo = AppApplication.getCurrentUserInfo();
        // Any type other than "3", or a missing user or type, leaves isGroupNumber false.
        if (currentUserInfo != null && currentUserInfo.getType() != null) {
            if (currentUserInfo.getType().equals("3")) {
                isGroupNumber = true;
            }
        }
        // 获取参数
        warranty_alliance_company_id = getIntent().getStringExtra("warranty_alliance_company_id");
        // 创建视图
        setContentView(R.layout.activity_user_receive_order_info);
        title.setText("接单设置");
        // The dialog must exist before initAdapter, because the item click listener it registers
        // calls dialog.show().
        initManager();
        initAdapter();
        // 显示加载框
        dialog.show();
        // 获取用户状态
        mLoginPresenter.getUserInfoStatus();
        // 获取联保品牌商数据
        mWorkerPresenter.getWarrantyAllianceCompany();
    }


    /**
     * Written only by getMode, and read by getWarrantyCompanyData and by the start point click.
     * getMode sets it on every path before calling getWarrantyCompanyData, so each company load
     * sees a fresh value.
     */
    private boolean isShowStartPointType = false;

    /**
     * The adapter starts with no data; setDatas fills it when the list arrives. A tap on a cell
     * makes that company current, moves the highlight, shows the loading dialog and re-runs
     * getMode, which reloads every status row for the new company.
     */
    private void initAdapter() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        allCompanyAdapter = new ReceiveOrderInfoAllCompanyAdapter(this, null);
        allCompanyAdapter.setItemClickListener(new ReceiveOrderInfoAllCompanyAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(WarrantyAllianceData.DataData companyDataData, int position) {
                warrantyCurrentCompany = companyDataData;
                Log.i("xxx", "选择器选择：" + warrantyCurrentCompany.toString());
                // 更新屏幕
                allCompanyAdapter.setWarrantyCurrentCompanyId(warrantyCurrentCompany.getId());
                dialog.show();
                // 获取模式
                getMode();
            }
        });
        recyclerView.setAdapter(allCompanyAdapter);
    }

    /**
     * Fetches whether the start point feature is open, then moves on to getWarrantyCompanyData on
     * success and on failure alike, so the page load never stops at this request. Example:
     * is_open_new "1" gives true. A value of "0", null data or a failure give false, and the start
     * point row is then hidden.
     */
    private void getMode() {
        mWorkerPresenter.getStartPointTypeMode(new CallBack<StartPointTypeSettingModeData>() {
            @Override
            public void success(StartPointTypeSettingModeData startPointTypeSettingModeData) {
                super.success(startPointTypeSettingModeData);
                if (startPointTypeSettingModeData != null && startPointTypeSettingModeData.getData() != null) {
                    if ("1".equals(startPointTypeSettingModeData.getData().getIs_open_new())) {
                        isShowStartPointType = true;
                    } else {
                        isShowStartPointType = false;
                    }
                } else {
                    isShowStartPointType = false;
                }
                getWarrantyCompanyData();
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                isShowStartPointType = false;
                getWarrantyCompanyData();
            }
        });
    }

    /**
     * Precondition: warrantyCurrentCompany is non-null; both paths into getMode set it or check it
     * first. The method renders the company header and clears the status rows. It then sends the
     * per-setting requests, whose answers arrive in separate callbacks. Of these callbacks, only
     * the receive-order-info pair closes the loading dialog.
     */
    private void getWarrantyCompanyData() {
        scrollView.setVisibility(View.VISIBLE);
        llCompanyInfo.setVisibility(View.VISIBLE);
        llEmpty.setVisibility(View.GONE);
        // 设置值
        Glide.with(this).load(warrantyCurrentCompany.getPage_tab_logo()).into(currentCompanyPic);
        currentCompanyName.setText(warrantyCurrentCompany.getName());
        btnCompanyContact.setVisibility(warrantyCurrentCompany.getId().equals("1") ? View.GONE : View.VISIBLE);
        currentCompanyDescription.setText(warrantyCurrentCompany.getIntroduction());
        // is_undertake "1" shows the undertaken button and the content block. Any other value
        // shows the not-undertaken button and hides the content block.
        if (warrantyCurrentCompany.getIs_undertake().equals("1")) {
            btnUndertakeStatus.setVisibility(View.VISIBLE);
            btnUndertakeStatusNone.setVisibility(View.GONE);
            llWarrantyCompanyContent.setVisibility(View.VISIBLE);
        } else {
            btnUndertakeStatus.setVisibility(View.GONE);
            btnUndertakeStatusNone.setVisibility(View.VISIBLE);
            llWarrantyCompanyContent.setVisibility(View.GONE);
        }
        // protocolStatus is cleared together with its label. A click made before the new status
        // arrives therefore finds null and cannot act on the previous company's protocol.
        tvUndertakeProtocolStatus.setText("");
        protocolStatus = null;
        tvReceiveOrderStatus.setText("");
        // The background is reset as well, because a previous answer may have painted the
        // highlight drawable on this label.
        tvReceiveOrderStatus.setBackgroundResource(R.color.transparent);
        tvReceiveSalesTypeInnerStatus.setVisibility(View.GONE);
        tvReceiveSalesTypeOuterStatus.setVisibility(View.GONE);
        tvBrandRobOrderStatus.setVisibility(View.GONE);
        ivBrandRobOrderStatus.setVisibility(View.INVISIBLE);

        tvSkillStatus.setText("");

        tvAreaStatus.setText("");
        // For group accounts this overrides the visibility set above: both undertake buttons, the
        // protocol button and its divider are hidden whatever is_undertake says.
        if (isGroupNumber) {
            btnUndertakeStatus.setVisibility(View.GONE);
            btnUndertakeStatusNone.setVisibility(View.GONE);
            btnUndertakeProtocol.setVisibility(View.GONE);
            line_0.setVisibility(View.GONE);
        }
        // 获取承接协议状态
        if (!isGroupNumber) {
            Log.i("xxx", "获取协议状态");
            // Not sent for group accounts, whose protocolStatus therefore stays null.
            mWorkerPresenter.getWarrantyAllianceCompanyUndertakeProtocolStatus(warrantyCurrentCompany.getId());
        }
        // 获取接单状态
        mWorkerPresenter.getWarrantyAllianceCompanyReceiveOrderInfo(warrantyCurrentCompany.getId());
        // 获取服务品类
        mWorkerPresenter.getWarrantyAllianceCompanyServiceCategory(warrantyCurrentCompany.getId());
        // 获取服务地区
        mWorkerPresenter.getWarrantyAllianceCompanyServiceArea(warrantyCurrentCompany.getId());
        // 获取工单联系人状态
        if (warrantyCurrentCompany.getIs_undertake().equals("1")) {
            // Contacts are requested only for undertaken companies. The label is cleared first, so
            // it stays empty if no contact of type "1" comes back.
            tvContactsStatus.setText("");
            mWorkerPresenter.getWarrantyAllianceCompanyContacts(warrantyCurrentCompany.getId());
        } else {
            tvContactsStatus.setText("未承接");
        }
        // 获取设置起点模式
        if (isShowStartPointType) {
            // Row visibility and the request both follow the flag getMode has just set for this
            // company.
            btnStartPointType.setVisibility(View.VISIBLE);
            mWorkerPresenter.getStartPointTypeSetting(warrantyCurrentCompany.getId());
        } else {
            btnStartPointType.setVisibility(View.GONE);
        }
    }

    private void initManager() {
        // Built once per activity, without a message and not cancelable, so the user cannot
        // dismiss it while requests are running.
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();
    }


    /**
     * User info completion status stored by getUserInfoStatusSucceed. It starts empty, so until
     * that answer arrives, or if it fails, every gated click shows showInfoStatusDialog. Only the
     * value "1" lets a setting screen open.
     */
    private String infoStatus ="";
    /**
     * One handler for all setting rows. Every branch except the company contact button first
     * requires infoStatus "1". For undertaken companies a row opens its screen with the company
     * id, usually its name and a title built from the name. For other companies it shows a prompt
     * that leads to the agreement screen with status "1".
     */
    @OnClick({R.id.btn_undertake_status_none,
            R.id.ll_brand_rob_order_status,
            R.id.btn_undertake_protocol,
            R.id.btn_company_contact,
            R.id.btn_undertake_status_ok,
            R.id.btn_receive_order_status,
            R.id.btn_receive_sales_type,
            R.id.btn_skill,
            R.id.btn_area,
            R.id.btn_contacts,
            R.id.btn_start_point_type})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both undertake buttons share this branch, and it acts only once the current company
            // and protocolStatus are both set. An undertaken company with protocol status "1"
            // opens the cancel screen, and with any other status opens the agreement screen with
            // status "2". A company that is not undertaken opens the agreement screen with status
            // "1".
            case R.id.btn_undertake_status_none:
            case R.id.btn_undertake_status_ok:
                // 判断用户信息状态，是否可以编辑
                if (TextUtils.isEmpty(infoStatus)  || !"1".equals(infoStatus)){
                    showInfoStatusDialog();
                    return;
                }
                if (warrantyCurrentCompany != null && protocolStatus != null) {
                    if (warrantyCurrentCompany.getIs_undertake().equals("1")) {
                        // 已同意，去取消承接界面
                        if (protocolStatus.getStatus().equals("1")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("warranty_alliance_company_id", warrantyCurrentCompany.getId());
                            bundle.putString("title", warrantyCurrentCompany.getName() + "承接状态");
                            ActivityUtil.go2ActivityForResult(this, WebCompanyUndertakeAgreementCancelActivity.class, bundle, 999);
                        }
                        // 未同意，去承接界面
                        else {
                            Bundle bundle = new Bundle();
                            bundle.putString("warranty_alliance_company_id", warrantyCurrentCompany.getId());
                            bundle.putString("status", "2");
                            bundle.putString("isShowBack", "1");
                            bundle.putString("title", warrantyCurrentCompany.getName() + "承接状态");
                            ActivityUtil.go2ActivityForResult(this, WebCompanyUndertakeAgreementActivity.class, bundle, 999);
                        }
                    }
                    // 未承接，去承接界面
                    else {
                        Bundle bundle = new Bundle();
                        bundle.putString("warranty_alliance_company_id", warrantyCurrentCompany.getId());
                        bundle.putString("status", "1");
                        bundle.putString("isShowBack", "1");

                        bundle.putString("title", warrantyCurrentCompany.getName() + "承接状态");
                        ActivityUtil.go2ActivityForResult(this, WebCompanyUndertakeAgreementActivity.class, bundle, 999);
                    }
                }
                break;
            // Same three-way routing as the undertake buttons; only the title suffix differs,
            // naming the agreement instead of the status.
            case R.id.btn_undertake_protocol:
                // 判断用户信息状态，是否可以编辑
                if (TextUtils.isEmpty(infoStatus) || !"1".equals(infoStatus)){
                    showInfoStatusDialog();
                    return;
                }
                if (warrantyCurrentCompany != null && protocolStatus != null) {
                    if (warrantyCurrentCompany.getIs_undertake().equals("1")) {
                        // 已同意，去取消承接界面
                        if (protocolStatus.getStatus().equals("1")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("warranty_alliance_company_id", warrantyCurrentCompany.getId());
                            bundle.putString("title", warrantyCurrentCompany.getName() + "承接协议");
                            ActivityUtil.go2ActivityForResult(this, WebCompanyUndertakeAgreementCancelActivity.class, bundle, 999);
                        }
                        // 未同意，去承接界面
                        else {
                            Bundle bundle = new Bundle();
                            bundle.putString("warranty_alliance_company_id", warrantyCurrentCompany.getId());
                            bundle.putString("status", "2");
                            bundle.putString("isShowBack", "1");
                            bundle.putString("title", warrantyCurrentCompany.getName() + "承接协议");
                            ActivityUtil.go2ActivityForResult(this, WebCompanyUndertakeAgreementActivity.class, bundle, 999);
                        }
                    }
                    // 未承接，去承接界面
                    else {
                        Bundle bundle = new Bundle();
                        bundle.putString("warranty_alliance_company_id", warrantyCurrentCompany.getId());
                        bundle.putString("status", "1");
                        bundle.putString("isShowBack", "1");

                        bundle.putString("title", warrantyCurrentCompany.getName() + "承接协议");
                        ActivityUtil.go2ActivityForResult(this, WebCompanyUndertakeAgreementActivity.class, bundle, 999);
                    }
                }
                break;
            // Not gated by infoStatus. It passes the whole current company object as a
            // Serializable under the key warranty_alliance_company, and no result is awaited.
            case R.id.btn_company_contact:
                if (warrantyCurrentCompany != null) {
                    Bundle bundle = new Bundle();
                    // 同下个页面参数传递
                    bundle.putSerializable("warranty_alliance_company", warrantyCurrentCompany);
                    ARouter.getInstance().build("/user/ContactsUsActivity").with(bundle).navigation(this);
                }
                break;
            // For an undertaken company this opens the order status screen with
            // UPDATE_USER_STATUS, so an OK result reloads the list. Otherwise it shows the
            // not-undertaken prompt.
            case R.id.btn_receive_order_status:
                // 判断用户信息状态，是否可以编辑
                if (TextUtils.isEmpty(infoStatus)  || !"1".equals(infoStatus)){
                    showInfoStatusDialog();
                    return;
                }
                if (warrantyCurrentCompany.getIs_undertake().equals("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("warranty_alliance_company_id", warrantyCurrentCompany.getId());
                    bundle.putString("warranty_alliance_company_name", warrantyCurrentCompany.getName());
                    bundle.putString("title", warrantyCurrentCompany.getName() + "接单状态");
                    // 接单状态
                    ARouter.getInstance().build("/user/WarrantyCompanyOrderStatusSetActivity").with(bundle).navigation(this, UPDATE_USER_STATUS);
                } else {
                    // The left button only dismisses the prompt. The right button dismisses it and
                    // opens the agreement screen with status "1" and request code 999. The
                    // listeners can capture customDialog because it is never reassigned, as Java
                    // requires of captured locals.
                    CustomDialog customDialog = new CustomDialog(this);
                    customDialog.setTitle("提示");
                    customDialog.setMessage("您还没有承接该联保品牌(公司)，无法查看设置，请承接后再操作。\n\n是否前往操作承接联保品牌(公司)？", true);
                    customDialog.setMessageGravityLeft();
                    customDialog.setLeftTextColor(this, R.color.ColorD);
                    customDialog.setRightTextColor(this, R.color.c_2c66ce);
                    customDialog.setLeftButton("暂不考虑", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            customDialog.dismiss();
                        }
                    });
                    customDialog.setRightButton("前往承接", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            customDialog.dismiss();
                            Bundle bundle = new Bundle();
                            bundle.putString("warranty_alliance_company_id", warrantyCurrentCompany.getId());
                            bundle.putString("status", "1");
                            bundle.putString("isShowBack", "1");

                            bundle.putString("title", warrantyCurrentCompany.getName() + "承接协议");
                            ActivityUtil.go2ActivityForResult(UserReceiveOrderInfoActivity.this, WebCompanyUndertakeAgreementActivity.class, bundle, 999);
                        }
                    });
                    customDialog.show();
                }
                break;
            // Same gate and prompt as the order status row, but it opens the after-sales type
            // screen with the company id and name.
            case R.id.btn_receive_sales_type:
                // 判断用户信息状态，是否可以编辑
                if (TextUtils.isEmpty(infoStatus)  || !"1".equals(infoStatus)){
                    showInfoStatusDialog();
                    return;
                }
                if (warrantyCurrentCompany.getIs_undertake().equals("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("warranty_alliance_company_id", warrantyCurrentCompany.getId());
                    bundle.putString("warranty_alliance_company_name", warrantyCurrentCompany.getName());
                    bundle.putString("title", warrantyCurrentCompany.getName() + "可接售后类型");
                    ARouter.getInstance().build("/user/WarrantyCompanyAfterSalesTypeActivity").with(bundle).navigation(this, UPDATE_USER_STATUS);
                } else {
                    CustomDialog customDialog = new CustomDialog(this);
                    customDialog.setTitle("提示");
                    customDialog.setMessage("您还没有承接该联保品牌(公司)，无法查看设置，请承接后再操作。\n\n是否前往操作承接联保品牌(公司)？", true);
                    customDialog.setMessageGravityLeft();
                    customDialog.setLeftTextColor(this, R.color.ColorD);
                    customDialog.setRightTextColor(this, R.color.c_2c66ce);
                    customDialog.setLeftButton("暂不考虑", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            customDialog.dismiss();
                        }
                    });
                    customDialog.setRightButton("前往承接", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            customDialog.dismiss();
                            Bundle bundle = new Bundle();
                            bundle.putString("warranty_alliance_company_id", warrantyCurrentCompany.getId());
                            bundle.putString("status", "1");
                            bundle.putString("title", warrantyCurrentCompany.getName() + "承接协议");
                            bundle.putString("isShowBack", "1");

                            ActivityUtil.go2ActivityForResult(UserReceiveOrderInfoActivity.this, WebCompanyUndertakeAgreementActivity.class, bundle, 999);
                        }
                    });
                    customDialog.show();
                }
                break;
            // Same gate and prompt, but it opens the service category list for the current company
            // with UPDATE_USER_STATUS.
            case R.id.btn_skill:
                // 判断用户信息状态，是否可以编辑
                if (TextUtils.isEmpty(infoStatus)  || !"1".equals(infoStatus)){
                    showInfoStatusDialog();
                    return;
                }
                if (warrantyCurrentCompany.getIs_undertake().equals("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("warranty_alliance_company_id", warrantyCurrentCompany.getId());

                    bundle.putString("warranty_alliance_company_name", warrantyCurrentCompany.getName());
                    bundle.putString("title", warrantyCurrentCompany.getName() + "服务品类");
                    ARouter.getInstance().build("/user/UserServiceSkillListActivity").with(bundle).navigation(this, UPDATE_USER_STATUS);
                } else {
                    CustomDialog customDialog = new CustomDialog(this);
                    customDialog.setTitle("提示");
                    customDialog.setMessage("您还没有承接该联保品牌(公司)，无法查看设置，请承接后再操作。\n\n是否前往操作承接联保品牌(公司)？", true);
                    customDialog.setMessageGravityLeft();
                    customDialog.setLeftTextColor(this, R.color.ColorD);
                    customDialog.setRightTextColor(this, R.color.c_2c66ce);
                    customDialog.setLeftButton("暂不考虑", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            customDialog.dismiss();
                        }
                    });
                    customDialog.setRightButton("前往承接", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            customDialog.dismiss();
                            Bundle bundle = new Bundle();
                            bundle.putString("warranty_alliance_company_id", warrantyCurrentCompany.getId());
                            bundle.putString("status", "1");
                            bundle.putString("isShowBack", "1");

                            bundle.putString("title", warrantyCurrentCompany.getName() + "承接协议");
                            ActivityUtil.go2ActivityForResult(UserReceiveOrderInfoActivity.this, WebCompanyUndertakeAgreementActivity.class, bundle, 999);
                        }
                    });
                    customDialog.show();
                }
                break;
            // Same gate and prompt, but it opens the service area screen for the current company
            // with UPDATE_USER_STATUS.
            case R.id.btn_area:
                // 判断用户信息状态，是否可以编辑
                if (TextUtils.isEmpty(infoStatus)  || !"1".equals(infoStatus)){
                    showInfoStatusDialog();
                    return;
                }
                if (warrantyCurrentCompany.getIs_undertake().equals("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("warranty_alliance_company_id", warrantyCurrentCompany.getId());

                    bundle.putString("warranty_alliance_company_name", warrantyCurrentCompany.getName());
                    bundle.putString("title", warrantyCurrentCompany.getName() + "服务区域");
                    ARouter.getInstance().build("/user/UserServiceAreasActivity").with(bundle).navigation(this, UPDATE_USER_STATUS);
                } else {
                    CustomDialog customDialog = new CustomDialog(this);
                    customDialog.setTitle("提示");
                    customDialog.setMessage("您还没有承接该联保品牌(公司)，无法查看设置，请承接后再操作。\n\n是否前往操作承接联保品牌(公司)？", true);
                    customDialog.setMessageGravityLeft();
                    customDialog.setLeftTextColor(this, R.color.ColorD);
                    customDialog.setRightTextColor(this, R.color.c_2c66ce);
                    customDialog.setLeftButton("暂不考虑", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            customDialog.dismiss();
                        }
                    });
                    customDialog.setRightButton("前往承接", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            customDialog.dismiss();
                            Bundle bundle = new Bundle();
                            bundle.putString("warranty_alliance_company_id", warrantyCurrentCompany.getId());
                            bundle.putString("status", "1");
                            bundle.putString("isShowBack", "1");

                            bundle.putString("title", warrantyCurrentCompany.getName() + "承接协议");
                            ActivityUtil.go2ActivityForResult(UserReceiveOrderInfoActivity.this, WebCompanyUndertakeAgreementActivity.class, bundle, 999);
                        }
                    });
                    customDialog.show();
                }
                break;
            // Same gate and prompt. Unlike the other rows, the contact screen receives only the
            // company id and title, without the company name.
            case R.id.btn_contacts:
                // 判断用户信息状态，是否可以编辑
                if (TextUtils.isEmpty(infoStatus)  || !"1".equals(infoStatus)){
                    showInfoStatusDialog();
                    return;
                }
                if (warrantyCurrentCompany.getIs_undertake().equals("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("warranty_alliance_company_id", warrantyCurrentCompany.getId());

                    bundle.putString("title", warrantyCurrentCompany.getName() + "工单联系人");
                    ARouter.getInstance().build("/user/WarrantyCompanyContactActivity").with(bundle).navigation(this, UPDATE_USER_STATUS);
                } else {
                    CustomDialog customDialog = new CustomDialog(this);
                    customDialog.setTitle("提示");
                    customDialog.setMessage("您还没有承接该联保品牌(公司)，无法查看设置，请承接后再操作。\n\n是否前往操作承接联保品牌(公司)？", true);
                    customDialog.setMessageGravityLeft();
                    customDialog.setLeftTextColor(this, R.color.ColorD);
                    customDialog.setRightTextColor(this, R.color.c_2c66ce);
                    customDialog.setLeftButton("暂不考虑", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            customDialog.dismiss();
                        }
                    });
                    customDialog.setRightButton("前往承接", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            customDialog.dismiss();
                            Bundle bundle = new Bundle();
                            bundle.putString("warranty_alliance_company_id", warrantyCurrentCompany.getId());
                            bundle.putString("status", "1");
                            bundle.putString("isShowBack", "1");

                            bundle.putString("title", warrantyCurrentCompany.getName() + "承接协议");
                            ActivityUtil.go2ActivityForResult(UserReceiveOrderInfoActivity.this, WebCompanyUndertakeAgreementActivity.class, bundle, 999);
                        }
                    });
                    customDialog.show();
                }
                break;
            // Effective only while the icon is VISIBLE, which happens only after
            // updateRobOrderStatus saw "2". Taps in any other rob state pass the gate but open
            // nothing.
            case R.id.ll_brand_rob_order_status:
                // 判断用户信息状态，是否可以编辑
                if (TextUtils.isEmpty(infoStatus)  || !"1".equals(infoStatus)){
                    showInfoStatusDialog();
                    return;
                }
                if (ivBrandRobOrderStatus.getVisibility() == View.VISIBLE) {
                    Bundle bundle = new Bundle();
                    bundle.putString("warranty_alliance_company_id", warrantyCurrentCompany.getId());
                    bundle.putString("warranty_alliance_company_name", warrantyCurrentCompany.getName());
                    ARouter.getInstance().build("/user/WarrantyCompanyGradOrderPermissionActivity").with(bundle).navigation(this, UPDATE_USER_STATUS);
                }
                break;
            // The row is already GONE when the flag is false, but the flag is checked again before
            // the start point screen opens with request code 999.
            case R.id.btn_start_point_type:
                // 判断用户信息状态，是否可以编辑
                if (TextUtils.isEmpty(infoStatus)  || !"1".equals(infoStatus)){
                    showInfoStatusDialog();
                    return;
                }
                if (warrantyCurrentCompany != null && isShowStartPointType) {
                    Bundle bundle = new Bundle();
                    bundle.putString("warranty_alliance_company_id", warrantyCurrentCompany.getId());
                    bundle.putString("warranty_alliance_company_name", warrantyCurrentCompany.getName());
                    ActivityUtil.go2ActivityForResult(this, ActivityStartingPointTypeActivity.class, bundle, 999);
                }
                break;
        }
    }

    /**
     * Explains that editing is blocked until the user's info review passes. The right button opens
     * the user info screen without a request code. Returning from it therefore triggers no reload
     * here, and infoStatus keeps the value fetched in initView.
     */
    private void showInfoStatusDialog() {
        CustomDialog customDialog = new CustomDialog(UserReceiveOrderInfoActivity.this);
        customDialog.setTitle("提示");
        customDialog.showMessageOnly("您的信息审核状态未通过不允许编辑，请前往我的信息页完善信息后再操作");
        customDialog.setRightTextColor(UserReceiveOrderInfoActivity.this, R.color.ColorB);
        customDialog.setLeftTextColor(UserReceiveOrderInfoActivity.this, R.color.ColorD);
        customDialog.setLeftButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                customDialog.dismiss();
            }
        });
        customDialog.setRightButton("前往设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                customDialog.dismiss();
                ARouter.getInstance().build("/user/UserInfoItemNewActivity").navigation();
            }
        });
        customDialog.show();
    }

    /**
     * Only RESULT_OK with request code UPDATE_USER_STATUS reloads. Since the literal 999 has the
     * same value, results from the agreement and start point screens reload too. The reload goes
     * back through getWarrantyAllianceCompanySucceed, which keeps the current selection by id.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case UPDATE_USER_STATUS:
                    mWorkerPresenter.getWarrantyAllianceCompany();
                    break;
            }
        }
    }

    /**
     * Selection rules. Without a current company, the Intent id is matched first; if there is no
     * Intent id, the first company with is_undertake "1" is taken. With a current company, the
     * object with the same id replaces it. Example: list A(is_undertake "0"), B("1"), C("1") and
     * no Intent id selects B. An Intent id that matches nothing leaves the selection null, and the
     * empty view is shown.
     */
    @Override
    public void getWarrantyAllianceCompanySucceed(WarrantyAllianceData dataData) {
        if (dataData != null && dataData.getData() != null && dataData.getData().size() > 0) {
            scrollView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            List<WarrantyAllianceData.DataData> companyDatas = dataData.getData();
            if (warrantyCurrentCompany == null) {
                if (!TextUtils.isEmpty(warranty_alliance_company_id)) {
                    for (WarrantyAllianceData.DataData companyData : companyDatas) {
                        if (!TextUtils.isEmpty(companyData.getId())) {
                            if (companyData.getId().equals(warranty_alliance_company_id)) {
                                warrantyCurrentCompany = companyData;
                                break;
                            }
                        }
                    }
                } else {
                    for (WarrantyAllianceData.DataData companyData : companyDatas) {
                        if (companyData.getIs_undertake().equals("1")) {
                            warrantyCurrentCompany = companyData;
                            Log.i("xxx", "默认使用第一个" + warrantyCurrentCompany.toString());
                            break;
                        }
                    }
                }
            } else {
                // On reload the stored object is replaced by the fresh one with the same id. If
                // that id is no longer in the list, the old object is kept and used.
                for (WarrantyAllianceData.DataData datum : companyDatas) {
                    if (!TextUtils.isEmpty(datum.getId())) {
                        if (datum.getId().equals(warrantyCurrentCompany.getId())) {
                            warrantyCurrentCompany = datum;
                            break;
                        }
                    }
                }
            }
            // The adapter gets a null highlight id when nothing could be selected.
            allCompanyAdapter.setWarrantyCurrentCompanyId(warrantyCurrentCompany != null ? warrantyCurrentCompany.getId() : null);
            allCompanyAdapter.setDatas(companyDatas);
            // With no selection nothing more is loaded, so the dialog closes here. Otherwise
            // getMode continues the load, and a receive-order-info callback closes the dialog
            // later.
            if (warrantyCurrentCompany == null) {
                llEmpty.setVisibility(View.VISIBLE);
                llCompanyInfo.setVisibility(View.GONE);
                dialog.dismiss();
            } else {
                llEmpty.setVisibility(View.GONE);
                llCompanyInfo.setVisibility(View.VISIBLE);
                getMode();
            }
        } else {
            // A null or empty list only closes the dialog; the views keep whatever visibility they
            // had.
            dialog.dismiss();
        }
    }

    @Override
    public void getWarrantyAllianceCompanyFailed(int code, String msg) {
        // Closes the dialog and shows the server's message. The rest of the screen keeps its
        // previous state.
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    /**
     * For undertaken companies, protocol status "0", "1" and "2" map to pending, agreed and not
     * agreed; any other code leaves the label empty. protocolStatus is stored whenever data is
     * present, even when no label is shown, so the undertake clicks can use it.
     */
    @Override
    public void getWarrantyAllianceCompanyUndertakeProtocolStatusSucceed(WarrantyAllianceCompanyUndertakeProtocolStatus warrantyAllianceCompanyUndertakeProtocolStatus) {
        tvUndertakeProtocolStatus.setText("");
        if (warrantyAllianceCompanyUndertakeProtocolStatus != null && warrantyAllianceCompanyUndertakeProtocolStatus.getData() != null) {
            protocolStatus = warrantyAllianceCompanyUndertakeProtocolStatus.getData();
            if (warrantyCurrentCompany != null && protocolStatus != null) {
                if (warrantyCurrentCompany.getIs_undertake().equals("1")) {
                    if (protocolStatus.getStatus().equals("0")) {
                        tvUndertakeProtocolStatus.setText("待确认");
                    } else if (protocolStatus.getStatus().equals("1")) {
                        tvUndertakeProtocolStatus.setText("已同意");
                    } else if (protocolStatus.getStatus().equals("2")) {
                        tvUndertakeProtocolStatus.setText("未同意");
                    }
                } else {
                    tvUndertakeProtocolStatus.setText("未承接");
                }
            }
        }
    }

    @Override
    public void getWarrantyAllianceCompanyUndertakeProtocolStatusFailed(int code, String msg) {
        // Only the label is cleared. protocolStatus stays null from the reset in
        // getWarrantyCompanyData, so undertake clicks stay inactive for this company.
        tvUndertakeProtocolStatus.setText("");
    }

    @Override
    public void getWarrantyAllianceCompanyReceiveOrderInfoSucceed(WarrantyAllianceCompanyReceiveOrderStatusData warrantyAllianceCompanyReceiveOrderStatusData) {
        // The dialog is closed first, since this is the answer the company load waits on. For
        // undertaken companies the method fills the service level, the contract period and three
        // badges; otherwise it shows not undertaken and hides the badges.
        dialog.dismiss();
        tvReceiveOrderStatus.setText("");
        tvReceiveOrderStatus.setBackgroundResource(R.color.transparent);
        if (warrantyCurrentCompany.getIs_undertake().equals("1")) {
            if (warrantyAllianceCompanyReceiveOrderStatusData != null && warrantyAllianceCompanyReceiveOrderStatusData.getData() != null) {
                // The time row is shown only when both stamps are non-empty. If either stamp is
                // "0" a dash is shown. Otherwise each stamp is formatted as yyyy.MM.dd and the two
                // are joined with a hyphen.
                if (!TextUtils.isEmpty(warrantyAllianceCompanyReceiveOrderStatusData.getData().getContract_date_from())
                        && !TextUtils.isEmpty(warrantyAllianceCompanyReceiveOrderStatusData.getData().getContract_date_to())) {
                    tvServiceTime.setVisibility(View.VISIBLE);
                    tvServiceName.setText(warrantyAllianceCompanyReceiveOrderStatusData.getData().getDistribute_level_text());
                    if ("0".equals(warrantyAllianceCompanyReceiveOrderStatusData.getData().getContract_date_from()) || "0".equals(warrantyAllianceCompanyReceiveOrderStatusData.getData().getContract_date_to())) {
                        tvServiceTime.setText("——");
                    } else {
                        String timeStart = DateUtil.stampToDate(warrantyAllianceCompanyReceiveOrderStatusData.getData().getContract_date_from(), "yyyy.MM.dd");
                        String timeTo = DateUtil.stampToDate(warrantyAllianceCompanyReceiveOrderStatusData.getData().getContract_date_to(), "yyyy.MM.dd");
                        tvServiceTime.setText(timeStart + "-" + timeTo);
                    }
                } else {
                    tvServiceName.setText(warrantyAllianceCompanyReceiveOrderStatusData.getData().getDistribute_level_text());
                    tvServiceTime.setVisibility(View.GONE);
                }
                // brand_receive_status_v1 "1" is normal, in grey on a transparent background. "2"
                // restricted, "3" not taking and "4" paused use white text on the highlight
                // drawable. Any other value leaves the label empty from the reset above.
                if (!TextUtils.isEmpty(warrantyAllianceCompanyReceiveOrderStatusData.getData().getBrand_receive_status_v1())) {
                    if (warrantyAllianceCompanyReceiveOrderStatusData.getData().getBrand_receive_status_v1().equals("1")) {
                        tvReceiveOrderStatus.setText("正常接单");
                        tvReceiveOrderStatus.setTextColor(getResources().getColor(R.color.c_a5a8a8));
                        tvReceiveOrderStatus.setBackgroundResource(R.color.transparent);
                    } else if (warrantyAllianceCompanyReceiveOrderStatusData.getData().getBrand_receive_status_v1().equals("2")) {
                        tvReceiveOrderStatus.setText("已限制接单");
                        tvReceiveOrderStatus.setTextColor(getResources().getColor(R.color.c_ffffff));
                        tvReceiveOrderStatus.setBackgroundResource(R.drawable.shape_cor_20_sol_ff5722);
                    } else if (warrantyAllianceCompanyReceiveOrderStatusData.getData().getBrand_receive_status_v1().equals("3")) {
                        tvReceiveOrderStatus.setText("不接单");
                        tvReceiveOrderStatus.setTextColor(getResources().getColor(R.color.c_ffffff));
                        tvReceiveOrderStatus.setBackgroundResource(R.drawable.shape_cor_20_sol_ff5722);
                    } else if (warrantyAllianceCompanyReceiveOrderStatusData.getData().getBrand_receive_status_v1().equals("4")) {
                        tvReceiveOrderStatus.setText("暂停接单");
                        tvReceiveOrderStatus.setTextColor(getResources().getColor(R.color.c_ffffff));
                        tvReceiveOrderStatus.setBackgroundResource(R.drawable.shape_cor_20_sol_ff5722);
                    }
                }
                // Badges are refreshed from the same response, so they always match the status
                // shown above them.
                updateSalesTypeStatus(warrantyAllianceCompanyReceiveOrderStatusData.getData().getBrand_in_insurance_type(), warrantyAllianceCompanyReceiveOrderStatusData.getData().getBrand_out_insurance_type());
                updateRobOrderStatus(warrantyAllianceCompanyReceiveOrderStatusData.getData().getBrand_rob_receive_status());
            }
        } else {
            tvReceiveOrderStatus.setText("未承接");
            tvReceiveSalesTypeInnerStatus.setVisibility(View.GONE);
            tvReceiveSalesTypeOuterStatus.setVisibility(View.GONE);
            tvBrandRobOrderStatus.setVisibility(View.GONE);
            ivBrandRobOrderStatus.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * The in-warranty and out-of-warranty badges follow the same rule. "1" shows the normal grey
     * style. "2" and "3" show the restricted or refused text in white on the highlight drawable.
     * Empty input or any other code hides the badge. Example: ("1", "5") shows the in-warranty
     * badge and hides the out-of-warranty one.
     */
    private void updateSalesTypeStatus(String innerType, String outerType) {
        if (!TextUtils.isEmpty(innerType)) {
            tvReceiveSalesTypeInnerStatus.setVisibility(View.VISIBLE);
            if (innerType.equals("1")) {
                tvReceiveSalesTypeInnerStatus.setText("可接保内");
                tvReceiveSalesTypeInnerStatus.setTextColor(getResources().getColor(R.color.c_a5a8a8));
                tvReceiveSalesTypeInnerStatus.setBackgroundResource(R.color.transparent);
            } else if (innerType.equals("2")) {
                tvReceiveSalesTypeInnerStatus.setText("已限制保内");
                tvReceiveSalesTypeInnerStatus.setTextColor(getResources().getColor(R.color.c_ffffff));
                tvReceiveSalesTypeInnerStatus.setBackgroundResource(R.drawable.shape_cor_20_sol_ff5722);
            } else if (innerType.equals("3")) {
                tvReceiveSalesTypeInnerStatus.setText("不接保内");
                tvReceiveSalesTypeInnerStatus.setTextColor(getResources().getColor(R.color.c_ffffff));
                tvReceiveSalesTypeInnerStatus.setBackgroundResource(R.drawable.shape_cor_20_sol_ff5722);
            } else {
                tvReceiveSalesTypeInnerStatus.setVisibility(View.GONE);
            }
        } else {
            tvReceiveSalesTypeInnerStatus.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(outerType)) {
            tvReceiveSalesTypeOuterStatus.setVisibility(View.VISIBLE);
            if (outerType.equals("1")) {
                tvReceiveSalesTypeOuterStatus.setText("可接保外");
                tvReceiveSalesTypeOuterStatus.setTextColor(getResources().getColor(R.color.c_a5a8a8));
                tvReceiveSalesTypeOuterStatus.setBackgroundResource(R.color.transparent);
            } else if (outerType.equals("2")) {
                tvReceiveSalesTypeOuterStatus.setText("已限制保外");
                tvReceiveSalesTypeOuterStatus.setTextColor(getResources().getColor(R.color.c_ffffff));
                tvReceiveSalesTypeOuterStatus.setBackgroundResource(R.drawable.shape_cor_20_sol_ff5722);
            } else if (outerType.equals("3")) {
                tvReceiveSalesTypeOuterStatus.setText("不接保外");
                tvReceiveSalesTypeOuterStatus.setTextColor(getResources().getColor(R.color.c_ffffff));
                tvReceiveSalesTypeOuterStatus.setBackgroundResource(R.drawable.shape_cor_20_sol_ff5722);
            } else {
                tvReceiveSalesTypeOuterStatus.setVisibility(View.GONE);
            }
        } else {
            tvReceiveSalesTypeOuterStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Only "2" makes the icon VISIBLE, and that is what enables the rob order row click. "1" shows
     * the allowed badge with the icon invisible. Empty input or any other value hides the badge
     * and keeps the icon invisible.
     */
    private void updateRobOrderStatus(String robOrderType) {
        if (!TextUtils.isEmpty(robOrderType)) {
            tvBrandRobOrderStatus.setVisibility(View.VISIBLE);
            if (robOrderType.equals("1")) {
                tvBrandRobOrderStatus.setText("允许抢单");
                tvBrandRobOrderStatus.setTextColor(getResources().getColor(R.color.c_a5a8a8));
                tvBrandRobOrderStatus.setBackgroundResource(R.color.transparent);
                ivBrandRobOrderStatus.setVisibility(View.INVISIBLE);
            } else if (robOrderType.equals("2")) {
                tvBrandRobOrderStatus.setText("已限制抢单");
                tvBrandRobOrderStatus.setTextColor(getResources().getColor(R.color.c_ffffff));
                tvBrandRobOrderStatus.setBackgroundResource(R.drawable.shape_cor_20_sol_ff5722);
                ivBrandRobOrderStatus.setVisibility(View.VISIBLE);
            } else {
                tvBrandRobOrderStatus.setVisibility(View.GONE);
                ivBrandRobOrderStatus.setVisibility(View.INVISIBLE);
            }
        } else {
            tvBrandRobOrderStatus.setVisibility(View.GONE);
            ivBrandRobOrderStatus.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void getWarrantyAllianceCompanyReceiveOrderInfoFailed(int code, String msg) {
        // Closes the dialog and hides or clears every field this response would fill, so none of
        // the previous company's values remain.
        dialog.dismiss();
        tvReceiveOrderStatus.setText("");
        tvServiceName.setText("");
        tvServiceTime.setVisibility(View.GONE);
        tvReceiveSalesTypeInnerStatus.setVisibility(View.GONE);
        tvReceiveSalesTypeOuterStatus.setVisibility(View.GONE);
        tvBrandRobOrderStatus.setVisibility(View.GONE);
        ivBrandRobOrderStatus.setVisibility(View.INVISIBLE);
    }

    @Override
    public void getWarrantyAllianceCompanyServiceCategorySucceed(WarrantyAllianceCompanyServiceCategory warrantyAllianceCompanyServiceCategory) {
        // The category count comes straight from the server and is inserted with %s, so it is
        // shown as sent. Companies that are not undertaken show not undertaken instead.
        tvSkillStatus.setText("");
        if (warrantyCurrentCompany.getIs_undertake().equals("1")) {
            if (warrantyAllianceCompanyServiceCategory != null && warrantyAllianceCompanyServiceCategory.getData() != null) {
                tvSkillStatus.setText(String.format("已选%s项", warrantyAllianceCompanyServiceCategory.getData().getSelected_category_num()));
            }
        } else {
            tvSkillStatus.setText("未承接");
        }
    }

    @Override
    public void getWarrantyAllianceCompanyServiceCategoryFailed(int code, String msg) {
        tvSkillStatus.setText("");
    }

    @Override
    public void getWarrantyAllianceCompanyServiceAreaSucceed(WarrantyAllianceCompanyServiceArea warrantyAllianceCompanyServiceArea) {
        tvAreaStatus.setText("");
        // The area count is the size of the returned areas list: three areas, for example, give
        // the text 已选3个. Companies that are not undertaken show not undertaken instead.
        if (warrantyCurrentCompany.getIs_undertake().equals("1")) {
            if (warrantyAllianceCompanyServiceArea != null && warrantyAllianceCompanyServiceArea.getData() != null
                    && warrantyAllianceCompanyServiceArea.getData().getAreas() != null) {
                tvAreaStatus.setText(String.format("已选%d个", warrantyAllianceCompanyServiceArea.getData().getAreas().size()));
            }
        } else {
            tvAreaStatus.setText("未承接");
        }
    }

    @Override
    public void getWarrantyAllianceCompanyServiceAreaFailed(int code, String msg) {
        tvAreaStatus.setText("");
    }

    @Override
    public void getWarrantyAllianceCompanyContactsSucceed(WarrantyAllianceCompanyContacts warrantyAllianceCompanyContacts) {
        // Every contact entry is scanned, and each one of type "1" writes its masked number, so
        // with several such entries the last one wins. If none match, the label keeps the empty
        // text set before the request.
        if (warrantyAllianceCompanyContacts != null && warrantyAllianceCompanyContacts.getData() != null
                && warrantyAllianceCompanyContacts.getData().getContact_info() != null
                && warrantyAllianceCompanyContacts.getData().getContact_info().size() > 0) {

            for (WarrantyAllianceCompanyContacts.ContactInfoEntity contactInfoEntity : warrantyAllianceCompanyContacts.getData().getContact_info()) {
                if (contactInfoEntity.getContact_type().equals("1")) {
                    tvContactsStatus.setText(maskNumber(contactInfoEntity.getContact_number()));
                }
            }
        }
    }

    /**
     * Nothing happens here; the contacts label keeps the empty text set before the request.
     */
    @Override
    public void getWarrantyAllianceCompanyContactsFailed(int code, String msg) {

    }

    /**
     * 号码长度大于5时，中间4位用****代替
     */
    public static String maskNumber(String number) {
        if (number != null && number.length() > 5) {
            // n centres the four masked characters. For "12345678901" (length 11), n = (11-4)/2 =
            // 3, giving "123" + "****" + "8901". For length 6, n = 1, so "abcdef" becomes
            // "a****f". Null and strings of five characters or fewer are returned unchanged.
            int n = (number.length() - 4) / 2;
            number = number.substring(0, n) + "****" + number.substring(n + 4);
        }
        return number;
    }

    @Override
    public void getStartPointTypeSettingSucceed(StartPointTypeSettingData startPointTypeSettingData) {
        // Returns early when the activity is finishing or destroyed, because this answer can
        // arrive after the screen has been closed.
        if (isFinishing() || isDestroyed()) return;
        if (tvStartPointTypeStatus != null && startPointTypeSettingData != null
                && startPointTypeSettingData.getData() != null
                && !TextUtils.isEmpty(startPointTypeSettingData.getData().getStart_point_type())) {
            // Type "1" maps to the county government label and "2" to the registered address
            // label. Any other type leaves the text as it was.
            if (startPointTypeSettingData.getData().getStart_point_type().equals("1")) {
                tvStartPointTypeStatus.setText("工单区县政府");
            } else if (startPointTypeSettingData.getData().getStart_point_type().equals("2")) {
                tvStartPointTypeStatus.setText("注册地址");
            }
        }
    }

    /**
     * Nothing happens here; the start point label keeps its current text.
     */
    @Override
    public void getStartPointTypeSettingFailed(int code, String msg) {

    }


    /**
     * Stores the status of the entry named is_complete_info, matched case-insensitively. If no
     * such entry exists, infoStatus keeps its previous value; with several matches, the last one
     * wins.
     */
    @Override
    public void getUserInfoStatusSucceed(UserInfoStatusData baseResult) {
        // 判断信息是否完成
        List<UserInfoStatusData.DataEntity> data = baseResult.getData();
        if (data != null) {
            for (UserInfoStatusData.DataEntity datum : data) {
                if ("is_complete_info".equalsIgnoreCase(datum.getName())) {
                    // 信息状态
                    infoStatus = datum.getStatus();
                }

            }
        }
    }

    /**
     * Nothing happens here; infoStatus stays empty, so every gated setting click keeps showing the
     * info status dialog.
     */
    @Override
    public void getUserInfoStatusFailed(int code, String msg) {

    }
}
