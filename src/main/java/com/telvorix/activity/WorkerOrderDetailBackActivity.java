/*
 * Shows the detail screen for a work order that has been returned, for the signed-in worker, and
 * offers follow-up actions on it. The order comes either from a network fetch by id or from an
 * entity passed in the Intent; both paths end in viewControl, which fills the customer, notes,
 * return-record, product and label views and then asks MyOrderPresenter for tracking and reminder
 * records. Those answers come back through the view-interface callbacks further down, which fill
 * the progress and reminder lists. Once the order is rendered, a category-mismatch check runs and,
 * only if it finds no category, an area-mismatch check follows, so at most one "remove it?" dialog
 * appears. Click handling covers a phone dialog that is limited by the age of the return, chat, a
 * "more" product list, reminder expansion and copying the order text to the clipboard.
 */
package com.telvorix.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.internal.LinkedTreeMap;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.order_detail.ReturnOrderAdapter;
import com.telvorix.adapter.order_detail.WorkOrderDetailOrderProgressAdapter;
import com.telvorix.adapter.order_detail.WorkOrderDetailProductBackRecyclerAdapter;
import com.telvorix.adapter.order_detail.WorkOrderDetailReminderAdapter;
import com.telvorix.entity.CallPhoneData;
import com.telvorix.entity.CheckShowCategoryMismatchTipData;
import com.telvorix.entity.CheckShowServiceAreaMismatchTipData;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.entity.OrderFunCheckBean;
import com.telvorix.entity.ReminderRecordData;
import com.telvorix.entity.WorkOrderTrackingData;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.LabelArrayUtil;
import com.telvorix.utils.OrderFunCheckUtils;
import com.telvorix.utils.SensitiveTextUtils;
import com.telvorix.view.WatermarkView;
import com.telvorix.widget.CallPhoneListDialog;
import com.telvorix.widget.CompanyUndertakeTipDialog;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.LabelAutoRecycleView;
import com.telvorix.widget.LabelAutoView;
import com.telvorix.widget.SquareListView;
import com.galmelor.lib_common.BaseConstant;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class WorkerOrderDetailBackActivity extends BasePresenterActivity implements MyOrderContract.IWorkOrderTrackingView, MyOrderContract.IGetReminderRecordView, MyOrderContract.IOrderDetailView, MyOrderContract.ICheckShowServiceAreaMismatchTipView, MyOrderContract.ICheckShowCategoryMismatchTipView {

    /**
     * Looked up with findViewById in initView rather than bound, and given the order number in
     * showOrderInfo.
     */
    WatermarkView mWatermark;
    private MyOrderPresenter myOrderPresenter;
    @BindView(R.id.user_name)
    TextView tvUserName;                   //客户姓名
    @BindView(R.id.user_phone)
    TextView tvUserPhone;                  //客户电话
    @BindView(R.id.tv_user_middle)
    TextView tvUserMiddle;                  //客户middle
    @BindView(R.id.ll_user_middle_number)
    LinearLayout llUserMiddleNumber;                  //客户middleNumber
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_middle_tel)
    TextView tvMiddleTel;


    /*订单信息*/
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;                 //订单号
    /*订单产品*/
    @BindView(R.id.lv_product)
    RecyclerView lvProduct;
    @BindView(R.id.tv_product_num)
    TextView tvProductNum;              //查看更多

    @BindView(R.id.layout_label)
    LabelAutoRecycleView layoutLabel;//标签

    /*注意事项*/
    @BindView(R.id.ly_supplement_require_detail_new)
    View lySupplementRequireDetailNew;
    @BindView(R.id.tv_supplement_require)
    TextView tvSupplementRequire;

    @BindView(R.id.lv_order_progress)
    SquareListView lvOrderProgress;//进度记录
    @BindView(R.id.tv_no_order_progress_data)
    TextView tvNoOrderProgressData;//暂无进度数据

    @BindView(R.id.ll_reminder_main)
    LinearLayout llReminderMain;
    @BindView(R.id.lv_reminder)
    SquareListView lvReminder;
    @BindView(R.id.tv_more_data_text)
    TextView tvMoreDataText;
    @BindView(R.id.ll_more_data)
    LinearLayout llMoreData;

    @BindView(R.id.ll_more_record)
    LinearLayout llMoreRecord;//查看更多

    @BindView(R.id.tv_add_record)
    TextView tvAddRecord;

    @BindView(R.id.rv_back_info)
    RecyclerView rvBackInfo;
    @BindView(R.id.ll_order_back_info)
    LinearLayout llOrderBackInfo;

    @BindView(R.id.ll_button_phone)
    View llButton;

    @BindView(R.id.ly_phone)
    LinearLayout lyPhone;//拨打电话

    @BindView(R.id.ly_default)
    View lyDefault;
    @BindView(R.id.ll_content)
    View llContent;
    @BindView(R.id.ll_ai)
    View llAi;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.img_default)
    ImageView imgDefault;
    @BindView(R.id.rl_msg_view)
    RelativeLayout rlMsgView;           // 聊天
    @BindView(R.id.sv_order_detail_main)
    NestedScrollView svOrderDetailMain;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_unread)
    TextView tvUnread;                   //聊天消息数量
    /**
     * Taken from the "order_id" Intent extra, or else from the passed entity's id, and reset from
     * each loaded detail. Every presenter request on this screen is keyed by it.
     */
    private String orderId;

    private UserInfo currentUserInfo;

    /**
     * Current order. Most methods below dereference it without a null check, so they may run only
     * after initView or getOrderDetailSucceed has set it.
     */
    private OrderDetailData.DataEntity dataEntity;
    WorkOrderDetailProductBackRecyclerAdapter productAdapter;
    WorkOrderDetailOrderProgressAdapter orderProgressAdapter;
    /**
     * Backing list for the product RecyclerView. showOrderInfo clears it and puts in only the
     * order's first product.
     */
    private List<OrderDetailData.DataEntity.ProductEntity> productEntities = new ArrayList<>();
    /**
     * Contacts offered by the phone dialog. customServiceControl clears it and adds at most the
     * single customer entry.
     */
    private List<CallPhoneData> callPhoneEntities = new ArrayList<>();

    private LoadingDialog dialog;
    /**
     * Stays null until customServiceControl finds a customer phone, which is why every show() call
     * on it is null-guarded.
     */
    private CallPhoneListDialog callPhoneListDialog;
    /**
     * Handles the phone dialog's actions: dialing and call logging, chat, the AI web page and
     * copying a number.
     */
    private CallPhoneListDialog.CallBackOnClickListener callBackItemOnclick = new CallPhoneListDialog.CallBackOnClickListener() {
        @Override
        public void onCallBackClick(CallPhoneData callBackData, int position) {
            String phoneNumberType = callBackData.getReceiveType();
            String phone = callBackData.getPhone();
            String receiceId = callBackData.getReceiceId();
            // An empty receiver id is sent to both presenter calls as "0".
            if (TextUtils.isEmpty(receiceId)) {
                receiceId = "0";
            }
            // Only receive types "2" and "5" lead to a dial. Any other type does nothing and
            // leaves the dialog open. The customer entry built in customServiceControl uses "2".
            if (phoneNumberType.equalsIgnoreCase("2") || phoneNumberType.equalsIgnoreCase("5")) {
                String userType = "1";
                // Type "2" gives userType "1", and type "5" gives userType "2". The "1" set just
                // above only covers the case that this branch overwrites anyway.
                if (phoneNumberType.equalsIgnoreCase("2")) {
                    userType = "1";
                } else {
                    userType = "2";
                }
                // Reports the callback request before the call log is written and before the
                // dialer opens.
                myOrderPresenter.getCallBack(orderId, phoneNumberType, receiceId, phone);
                String allianceType = "1";
                String warrantyAllianceCompanyId = "";
                // The alliance type becomes "2" and the company id is passed on only when the
                // order carries a warranty alliance company id that is neither empty nor "0".
                // Otherwise type "1" goes with an empty id.
                if (!TextUtils.isEmpty(dataEntity.getWarranty_alliance_company_id()) && !"0".equals(dataEntity.getWarranty_alliance_company_id())) {
                    allianceType = "2";
                    warrantyAllianceCompanyId = dataEntity.getWarranty_alliance_company_id();
                }
                // A null contact number or a null worker id is replaced with "" or "0" so that
                // every argument is non-null.
                myOrderPresenter.callLogAdd(orderId, "2", "", "", phone, dataEntity.getContactNumber() == null ? "" : dataEntity.getContactNumber()
                        , "4", currentUserInfo.getWorker_id() != null ? currentUserInfo.getWorker_id() : "0", phone, "1", receiceId, userType, allianceType, warrantyAllianceCompanyId);
                try {
                    // ACTION_DIAL opens the dialer with the number filled in, and the user still
                    // has to start the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    MyToast.showContent("无法使用拨打电话功能");
                    Log.e("调用系统拨打电话功能error", "" + e);
                }
                // The dialog is dismissed only after a dial attempt, whether it worked or not.
                callPhoneListDialog.dismiss();
            }
        }

        // Reporting a virtual number does nothing on this screen.
        @Override
        public void onReportVirtualNumber(CallPhoneData item, int position) {

        }

        // Updating a virtual number does nothing on this screen either.
        @Override
        public void UpdateVirtualPhone(CallPhoneData item, int position) {

        }

        @Override
        public void onContactService() {
            callPhoneListDialog.dismiss();
            tvUnread.setVisibility(View.GONE);
            ARouter.getInstance().build("/app/ChatActivity").
                    withString("id", orderId).
                    withString("order_number", dataEntity.getOrno()).
                    withString("warranty_alliance_company_id", dataEntity.getWarranty_alliance_company_id()).
                    withString("warranty_alliance_company_name", dataEntity.getWarranty_alliance_company_name()).navigation();

        }

        @Override
        public void onContactAI() {
            callPhoneListDialog.dismiss();
            // An empty BaseConstant.URL_AI means the AI helper is off, so the worker only gets a
            // toast. Otherwise the URL opens in WebProductTechnologyActivity.
            if (TextUtils.isEmpty(BaseConstant.URL_AI)) {
                MyToast.showContent("已停用小帮AI");
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("title", "小帮AI");
                bundle.putString("url", BaseConstant.URL_AI);
                ActivityUtil.go2Activity(WorkerOrderDetailBackActivity.this, WebProductTechnologyActivity.class, bundle);
            }
        }

        @Override
        public void onCopyPhoneBack(CallPhoneData callBackData, int position) {
            // An empty number is ignored silently. A null ClipboardManager shows the failure
            // toast.
            if (!TextUtils.isEmpty(callBackData.getPhone())) {
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                if (clipboardManager != null) {
                    // The label is null, and the phone number is passed as a CharSequence through
                    // a StringBuffer.
                    ClipData clipdata = ClipData.newPlainText(null, new StringBuffer().append(callBackData.getPhone()));
                    clipboardManager.setPrimaryClip(clipdata);
                    MyToast.showCenter("号码已复制");
                } else {
                    MyToast.showCenter("复制失败");
                }
            }
        }
    };


    @Override
    protected void initView() {
        // The title view is used right after the layout is set, so the bound views must be
        // available once setContentView returns.
        setContentView(R.layout.activity_work_order_detail_back);
        title.setText("已退回工单详情");
        // The worker id for call logging is read later from this user object.
        currentUserInfo = AppApplication.getCurrentUserInfo();
        // The adapters are attached before any data exists, so later callbacks only need to call
        // update or set methods on them.
        initAdapter();
        // Adding a record is not offered for returned orders.
        tvAddRecord.setVisibility(View.GONE);
        // Both extras are read, and a non-empty order id takes priority over the passed entity.
        dataEntity = (OrderDetailData.DataEntity) getIntent().getSerializableExtra("dataEntity");
        orderId = getIntent().getStringExtra("order_id");
        // The loading dialog cannot be cancelled, so only getOrderDetailSucceed or
        // getOrderDetailFailed close it.
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();
        mWatermark = findViewById(R.id.watermark_view);
        // myOrderPresenter must already have been created by onInitPresenters for this request to
        // work.
        if (!TextUtils.isEmpty(orderId)) {
            dialog.show();
            myOrderPresenter.getOrderDetail(orderId, null, null);
        } else {
            // With neither an order id nor an entity, nothing is rendered or requested, and the
            // views keep their layout state.
            if (dataEntity != null) {
                orderId = dataEntity.getId();
                viewControl();
                checkShowCategoryMismatchTip();
            }
        }
    }

    /**
     * First step of the mismatch-tip chain. It runs after the order has been rendered, on both the
     * Intent path and the fetch path.
     */
    private void checkShowCategoryMismatchTip() {
        myOrderPresenter.checkShowCategoryMismatchTip(orderId);
    }

    @Override
    public void checkShowCategoryMismatchTipSucceed(CheckShowCategoryMismatchTipData data) {
        // A missing response, missing data, an empty category id or a category id of "0" all count
        // as "no mismatch" and pass on to the area check. Any other id shows the category dialog,
        // and in that case the area check is skipped.
        if (data == null || data.getData() == null || TextUtils.isEmpty(data.getData().getCategory_id()) || "0".equals(data.getData().getCategory_id())) {
            checkServiceAreaMismatchTip();
        } else {
            showDeleteCategoryGuideDialog(data.getData());
        }
    }

    @Override
    public void checkShowCategoryMismatchTipFailed(int errorCode, String errorMsg) {
        checkServiceAreaMismatchTip();
    }

    private void checkServiceAreaMismatchTip() {
        myOrderPresenter.checkShowServiceAreaMismatchTip(orderId);
    }


    @Override
    public void checkShowServiceAreaMismatchTipSucceed(CheckShowServiceAreaMismatchTipData data) {
        // A dialog appears only when the response includes an area object. Everything else ends
        // the chain without any UI.
        if (data != null && data.getData() != null && data.getData().getArea() != null) {
            showDeleteAreaGuideDialog(data.getData().getArea());
        }
    }


    /**
     * Builds the "delete this service area?" prompt. It has a close icon, the back key can cancel
     * it, and a touch outside does not dismiss it.
     */
    private void showDeleteAreaGuideDialog(CheckShowServiceAreaMismatchTipData.AreaEntity areaInfo) {
        CompanyUndertakeTipDialog companyUndertakeTipDialog = new CompanyUndertakeTipDialog(this);

        companyUndertakeTipDialog.setCloseVisible(View.VISIBLE);
        companyUndertakeTipDialog.setCancelable(true);
        companyUndertakeTipDialog.setCanceledOnTouchOutside(false);
        companyUndertakeTipDialog.setTitle("温馨提示");
        companyUndertakeTipDialog.setMessageText("退单成功！是否帮您删除该服务区域？");
        companyUndertakeTipDialog.setMessageGravityLeft();
        companyUndertakeTipDialog.setSureListener("帮我删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                companyUndertakeTipDialog.dismiss();
                // The dialog is dismissed before navigating so that it is not left over the next
                // screen.
                goToServiceAreaForAutoDeselect(areaInfo);
            }
        });
        companyUndertakeTipDialog.setNoSureListener("继续保留", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                companyUndertakeTipDialog.dismiss();
            }
        });
        companyUndertakeTipDialog.show();
    }


    /**
     * 进入服务区域并跳转取消勾选的是否
     */
    private void goToServiceAreaForAutoDeselect(CheckShowServiceAreaMismatchTipData.AreaEntity areaInfo) {
        // Opens the service-area screen for the order's alliance company, with the district and
        // street ids to pre-deselect taken from the tip data.
        ARouter.getInstance().build("/user/UserServiceAreasActivity")
                .withString("warranty_alliance_company_id", dataEntity.getWarranty_alliance_company_id())
                .withString("warranty_alliance_company_name", dataEntity.getWarranty_alliance_company_name())
                .withString("auto_deselect_area_id", areaInfo.getDistrict_id())
                .withString("auto_deselect_street_id", areaInfo.getStreet_id()).navigation(this);
    }


    /**
     * Same dialog setup as the area prompt but for a service category, and "帮我删除" leads to the
     * skill list instead.
     */
    private void showDeleteCategoryGuideDialog(CheckShowCategoryMismatchTipData.DataEntity categoryInfo) {
        CompanyUndertakeTipDialog companyUndertakeTipDialog = new CompanyUndertakeTipDialog(this);

        companyUndertakeTipDialog.setCloseVisible(View.VISIBLE);
        companyUndertakeTipDialog.setCancelable(true);
        companyUndertakeTipDialog.setCanceledOnTouchOutside(false);
        companyUndertakeTipDialog.setTitle("温馨提示");
        companyUndertakeTipDialog.setMessageText("退单成功！是否帮您删除该服务品类？");
        companyUndertakeTipDialog.setMessageGravityLeft();
        companyUndertakeTipDialog.setSureListener("帮我删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                companyUndertakeTipDialog.dismiss();
                goToServiceSkillForAutoDeselect(categoryInfo);
            }
        });
        companyUndertakeTipDialog.setNoSureListener("继续保留", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                companyUndertakeTipDialog.dismiss();
            }
        });
        companyUndertakeTipDialog.show();
    }

    /**
     * 进入服务技能并跳转套餐取消勾选的套餐
     */
    private void goToServiceSkillForAutoDeselect(CheckShowCategoryMismatchTipData.DataEntity categoryInfo) {
        // Opens the skill list for the order's alliance company with the mismatching category id,
        // so that it can be deselected automatically.
        ARouter.getInstance().build("/user/UserServiceSkillListActivity")
                .withString("warranty_alliance_company_id", dataEntity.getWarranty_alliance_company_id())
                .withString("warranty_alliance_company_name", dataEntity.getWarranty_alliance_company_name())
                .withString("auto_deselect_category_id", categoryInfo.getCategory_id()).navigation(this);
    }


    /**
     * *   * 描        述：注意事项
     *
     */
    private void showOrderSupplementRequire() {
        // An empty requirement hides the whole notes block. Otherwise the text is passed through
        // SensitiveTextUtils.processText before it is shown.
        if (TextUtils.isEmpty(dataEntity.getOrder_supplement_require())) {
            lySupplementRequireDetailNew.setVisibility(View.GONE);//没有注意事项
        } else {
            lySupplementRequireDetailNew.setVisibility(View.VISIBLE);
            String content = SensitiveTextUtils.processText(dataEntity.getOrder_supplement_require().toString());
            tvSupplementRequire.setText(content);

        }
    }


    /**
     * Rebuilds the contact list and the phone dialog from the current order. Only a customer with
     * a non-empty phone adds an entry, and only then is a new dialog created. If there is no
     * phone, any dialog from an earlier call is kept as it was.
     */
    public void customServiceControl() {
        callPhoneEntities.clear();
        OrderDetailData.DataEntity.CustomEntity customEntity = dataEntity.getCustom();
        // The "p16" fun-check entry is handed to the dialog. The same key decides chat visibility
        // in viewControl.
        OrderFunCheckBean workOrderTypeBean = OrderFunCheckUtils.getWorkerOrderType(dataEntity.getFun_check(), "p16");
        String strIsOpenMiddleTel = dataEntity.getIsOpenMiddleTel();

        if (customEntity != null && customEntity.getPhone() != null && customEntity.getPhone().length() > 0) {
            CallPhoneData callPhoneData = new CallPhoneData();
            callPhoneData.setName(customEntity.getName());
            callPhoneData.setPhone(customEntity.getPhone());
            callPhoneData.setReceiveType("2");
            callPhoneData.setReceiceId(customEntity.getId());
            callPhoneData.setMiddleTel("");
            callPhoneData.setMiddleOpen(strIsOpenMiddleTel);
            callPhoneData.setUserType("0");
            // The customer's QR image is preferred, and the work-WeChat QR code is used only when
            // that image is empty.
            if (!TextUtils.isEmpty(customEntity.getQr_code_img())) {
                callPhoneData.setQr_code_img(customEntity.getQr_code_img());
            } else {
                callPhoneData.setQr_code_img(customEntity.getWork_wechat_qrcode());
            }
            callPhoneEntities.add(callPhoneData);
            // AI is reported as available exactly when the AI URL is non-empty, matching the check
            // in onContactAI.
            boolean isAiOpen = !TextUtils.isEmpty(BaseConstant.URL_AI);
            // A new dialog instance is created on each call and holds callPhoneEntities together
            // with the shared click listener.
            callPhoneListDialog = new CallPhoneListDialog(this, callPhoneEntities, workOrderTypeBean, isAiOpen, callBackItemOnclick);
        }

    }

    @Override
    protected void onInitPresenters() {
        // Created here, then returned by getPresenters, and used from initView onward.
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);

    }

    @Override
    protected IPresenter[] getPresenters() {
        // The only presenter this screen registers.
        return new IPresenter[]{myOrderPresenter};
    }



    /**
     * 描        述：初始化adapter
     */
    private void initAdapter() {
        // Vertical scrolling is turned off because the list sits inside the NestedScrollView, and
        // the outer view scrolls instead.
        lvProduct.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        lvProduct.setNestedScrollingEnabled(false);
        // 如果可以确定每个item的高度是固定的，设置这个选项可以提高性能
        lvProduct.setHasFixedSize(true);
        lvProduct.setFocusable(false);
        productAdapter = new WorkOrderDetailProductBackRecyclerAdapter(this);
        lvProduct.setAdapter(productAdapter);

        orderProgressAdapter = new WorkOrderDetailOrderProgressAdapter(this);
        lvOrderProgress.setAdapter(orderProgressAdapter);
        // reminderAdapter is a field declared further down. The lists it shows are supplied later
        // by showReminderInfo and showReminderMoreInfo.
        reminderAdapter = new WorkOrderDetailReminderAdapter(this);
        lvReminder.setAdapter(reminderAdapter);
        reminderAdapter.setOnItemClickListener(new WorkOrderDetailReminderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ReminderRecordData.DataData entity, int position) {
                if (dataEntity != null && dataEntity.getUser() != null) {
                    String areaName = dataEntity.getUser().getArea_name().length() > 0 ? dataEntity.getUser().getArea_name() : "";
                    String streetName = dataEntity.getUser().getStreet_name().length() > 0 ? dataEntity.getUser().getStreet_name() : "";
                    String address = dataEntity.getUser().getAddress();
                    String destination = String.format("%s-%s %s", areaName, streetName, address);
                    String realName = dataEntity.getUser().getReal_name();
                    String phone = dataEntity.getUser().getPhone();
                    String shortName = dataEntity.getWarranty_alliance_company_short_name();
                    String orno = "";
                    if (!TextUtils.isEmpty(shortName)) {
                        orno = String.format("【%s】", shortName) + dataEntity.getOrno();
                    } else {
                        orno = dataEntity.getOrno();
                    }
                }

                // Opens the reminder detail with the reminder id and "isOrderDetailBack" set to
                // "1". This is done whether or not the order's user data exists.
                Bundle bundle = new Bundle();
                bundle.putString("reminder_id", entity.getReminder_id());
                bundle.putString("isOrderDetailBack", "1");
                ARouter.getInstance().build("/order/ReminderDetailNewActivity").with(bundle).navigation();
            }

        });
    }

    /**
     * Adapter for the reminder list. It shows either the first two reminders or all of them,
     * depending on reminderIsOpen.
     */
    WorkOrderDetailReminderAdapter reminderAdapter;

    /**
     * Renders the loaded order and then starts its follow-up requests. The content view becomes
     * visible and the error view is hidden first, then each section is filled, and only after that
     * are the tracking and reminder records requested, which answer later through their callbacks.
     */
    private void viewControl() {
        llContent.setVisibility(View.VISIBLE);
        lyDefault.setVisibility(View.GONE);
        // Chat starts out visible. The "p16" block below may hide it, and if that entry is
        // missing, chat stays visible.
        rlMsgView.setVisibility(View.VISIBLE);
        showTitle();
        showUserInfo();
        showOrderSupplementRequire();
        showOrderBackInfo();
        showOrderInfo();
        // Resets the scroll position so that a reload after an error starts at the top.
        svOrderDetailMain.scrollTo(0, 0);
        // Must run after dataEntity is set, because it reads the customer and fun-check data to
        // build the phone dialog.
        customServiceControl();
        myOrderPresenter.getWorkOrderTracking(orderId);
        myOrderPresenter.getReminderRecord(orderId);
        //聊天开关
        {
            OrderFunCheckBean workOrderTypeBean = OrderFunCheckUtils.getWorkerOrderType(dataEntity.getFun_check(), "p16");
            if (workOrderTypeBean != null) {
                // Chat shows only when the "p16" entry's is_open is "1", compared without regard
                // to case.
                if (workOrderTypeBean.getIs_open().equalsIgnoreCase("1")) {
                    rlMsgView.setVisibility(View.VISIBLE);
                } else {
                    rlMsgView.setVisibility(View.GONE);
                }
            }
        }
        // 子单号规则为p34-B时隐藏拨打电话
        {
            OrderFunCheckBean orderFunCheckSubOrder = OrderFunCheckUtils.getWorkerOrderType(dataEntity.getFun_check(), "p34");
            // With no "p34" entry, or with any other rule, both phone containers stay visible.
            boolean isSubNo = (orderFunCheckSubOrder != null && orderFunCheckSubOrder.getSub_order_no_rule().equalsIgnoreCase("p34-B"));
            if (isSubNo) {
                llButton.setVisibility(View.GONE);
                lyPhone.setVisibility(View.GONE);
            } else {
                llButton.setVisibility(View.VISIBLE);
                lyPhone.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * 描        述：客户信息
     */
    private void showUserInfo() {
        // Fills the customer block. The order's user object must be non-null, because it is read
        // without a check.
        OrderDetailData.DataEntity.UserEntity userEntity = dataEntity.getUser();

        tvUserName.setText(userEntity.getReal_name());
        tvUserPhone.setText(userEntity.getMask_phone());

        if (TextUtils.isEmpty(userEntity.getMiddleTel())) {
            llUserMiddleNumber.setVisibility(View.GONE);
        } else {
            llUserMiddleNumber.setVisibility(View.VISIBLE);
            // The name is written into the middle-number row but then made INVISIBLE, so it keeps
            // its space without being shown.
            tvUserMiddle.setText(userEntity.getReal_name());
            tvMiddleTel.setText(userEntity.getMiddleTel());
            tvUserMiddle.setVisibility(View.INVISIBLE);
        }
        String street_ranks_str = setStreetRanks(userEntity);
        // For example, city "A", area "B", street "C", rank "1" and address "Road 8" give
        // "A-B-C（甲）Road 8". The next line turns every digit into '*', which gives "A-B-C（甲）Road
        // *".
        String destination = String.format("%s-%s-%s%s%s", userEntity.getCity_name(), userEntity.getArea_name(), userEntity.getStreet_name(), street_ranks_str, userEntity.getAddress());
        destination = destination.replaceAll("[0-9]", "*");
        tvAddress.setText(destination);
    }

    private void showOrderBackInfo() {
        // Any non-null list, even an empty one, makes the return-record section visible. Only null
        // hides it.
        List<OrderDetailData.DataEntity.ReturnOrderRecordBean> returnOrderRecord = dataEntity.getReturn_order_record();
        if (returnOrderRecord != null) {
            llOrderBackInfo.setVisibility(View.VISIBLE);
            // A new layout manager and a new adapter are set on each render, so a reload replaces
            // the earlier ones.
            rvBackInfo.setLayoutManager(new LinearLayoutManager(this));
            ReturnOrderAdapter returnOrderAdapter = new ReturnOrderAdapter(this);
            rvBackInfo.setAdapter(returnOrderAdapter);
            returnOrderAdapter.setData(returnOrderRecord);
        } else {
            llOrderBackInfo.setVisibility(View.GONE);
        }
    }

    private void showTitle() {
        // The unread count must be empty or an integer string. Empty counts as 0 and hides the
        // badge. For example "5" shows "5", and "150" is over 99, so it shows "99+".
        String unread_num = dataEntity.getMessage_unread_num();
        int unread = 0;
        if (!TextUtils.isEmpty(dataEntity.getMessage_unread_num())) {
            unread = Integer.parseInt(dataEntity.getMessage_unread_num());
        }
        if (unread > 0) {
            if (Integer.parseInt(dataEntity.getMessage_unread_num()) > 99) {
                unread_num = "99+";
            }
            tvUnread.setVisibility(View.VISIBLE);
            tvUnread.setText(unread_num);
        } else {
            tvUnread.setVisibility(View.GONE);
        }

    }

    /**
     * 描        述：订单信息
     */
    private void showOrderInfo() {

        String shortName = dataEntity.getWarranty_alliance_company_short_name();
        // The watermark is given the same order number that is shown as text below.
        mWatermark.setWorkOrderNumber(dataEntity.getOrno());

        tvOrderNo.setText(dataEntity.getOrno());//工单号

        // The "more" link appears only for two or more products and shows the count. For example,
        // 3 products give "查看更多（产品数量：3）".
        if (dataEntity != null && dataEntity.getProduct() != null) {
            if (dataEntity.getProduct().size() > 1) {
                tvProductNum.setVisibility(View.VISIBLE);
                int productsNum = dataEntity.getProduct().size();
                tvProductNum.setText("查看更多（产品数量：" + productsNum + "）");
            } else {
                tvProductNum.setVisibility(View.GONE);
            }
        }
        // Labels are built from the same entity before the product list is filled.
        initLaber(dataEntity);
        // For an empty or null product list, the adapter keeps whatever it showed before.
        if (dataEntity != null && dataEntity.getProduct() != null && dataEntity.getProduct().size() > 0) {
            productEntities.clear();
            productEntities.add(dataEntity.getProduct().get(0));//目前只取第一个
            // The first item's serial is hidden only when the order has exactly one product.
            if (dataEntity.getProduct().size() == 1) {
                productAdapter.setFirstItemSerialVisible(false);
            }
            productAdapter.setDetailProductEntity(productEntities);
        }
    }

    /**
     * 标签数据是否为LinkedHashMap（否则按LinkedTreeMap处理）
     */
    private boolean isLinkedHashMap(OrderDetailData.DataEntity dataEntity) {
        // Tells the two possible runtime map types of the tag apart. Gson's LinkedTreeMap is not a
        // LinkedHashMap, so the cast throws ClassCastException, which is caught, and the method
        // returns false. A null tag casts without error and gives true, but initLaber checks for
        // null first.
        boolean is = false;
        LinkedHashMap<String, String> tag;
        try {
            tag = (LinkedHashMap<String, String>) dataEntity.getTag();
            is = true;
        } catch (Exception e) {
        }
        return is;
    }


    /** 描        述：初始化标签 */
    public void initLaber(OrderDetailData.DataEntity dataEntity) {
        // Fills the label row from the order's tag map. Each branch casts to the map type found by
        // isLinkedHashMap and picks the matching LabelArrayUtil builder. A null or empty map hides
        // the row. Tapping a label opens a one-button dialog that shows its description as HTML.
        String is_from_master_code = dataEntity.getIs_from_master_code();
        if (dataEntity.getTag() != null) {
            if (isLinkedHashMap(dataEntity)) {
                LinkedHashMap<String, String> tag = (LinkedHashMap<String, String>) dataEntity.getTag();
                if (tag != null && tag.size() > 0) {
                    ArrayList<LabelAutoView.LabelData> array = LabelArrayUtil.getLabelHashMapArray(tag, is_from_master_code, getResources(), 0);
                    layoutLabel.setLabelArray(array, false, new LabelAutoRecycleView.onClickLabelListener() {
                        @Override
                        public void onClick(int position, LabelAutoView.LabelData labelData) {
                            CustomDialog customDialog = new CustomDialog(WorkerOrderDetailBackActivity.this);
                            customDialog.setMessageHtml(labelData.getDescribe());
                            customDialog.setTitle("说明");
                            customDialog.setRightButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    customDialog.dismiss();
                                }
                            });
                            customDialog.setMessageGravity(Gravity.CENTER_HORIZONTAL);
                            customDialog.setCanceledOnTouchOutside(true);
                            customDialog.hideLeftButton();
                            customDialog.show();
                        }
                    });
                    layoutLabel.setVisibility(View.VISIBLE);
                } else {
                    layoutLabel.setVisibility(View.GONE);
                }
            } else {
                LinkedTreeMap<String, String> tag = (LinkedTreeMap<String, String>) dataEntity.getTag();
                if (tag != null && tag.size() > 0) {
                    // LinkedTreeMap tags go through getLabelArray, which takes an extra false
                    // argument that the LinkedHashMap branch does not pass.
                    ArrayList<LabelAutoView.LabelData> array = LabelArrayUtil.getLabelArray(tag, is_from_master_code, getResources(), 0, false);
                    layoutLabel.setLabelArray(array, false, new LabelAutoRecycleView.onClickLabelListener() {
                        @Override
                        public void onClick(int position, LabelAutoView.LabelData labelData) {
                            CustomDialog customDialog = new CustomDialog(WorkerOrderDetailBackActivity.this);
                            customDialog.setMessageHtml(labelData.getDescribe());
                            customDialog.setTitle("说明");
                            customDialog.setRightButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    customDialog.dismiss();
                                }
                            });
                            customDialog.setMessageGravity(Gravity.CENTER_HORIZONTAL);
                            customDialog.setCanceledOnTouchOutside(true);
                            customDialog.hideLeftButton();
                            customDialog.show();
                        }
                    });
                    layoutLabel.setVisibility(View.VISIBLE);
                } else {
                    layoutLabel.setVisibility(View.GONE);
                }
            }
        } else {
            layoutLabel.setVisibility(View.GONE);
        }
    }

    /**
     * One handler for every clickable view listed here, dispatched by view id.
     */
    @OnClick({R.id.tv_copy_data, R.id.tv_product_num, R.id.ll_more_record, R.id.ly_default, R.id.ly_phone, R.id.rl_msg_view, R.id.ll_more_data,})

    public void onClick(View v) {
        switch (v.getId()) {
             // When the order has return records, the phone dialog is limited by the age of the
             // most recent one. Without records, it opens without any time check.
             case R.id.ly_phone:
                if (dataEntity != null && dataEntity.getReturn_order_record() != null && dataEntity.getReturn_order_record().size() > 0) {
                    OrderDetailData.DataEntity.CustomEntity customEntity = dataEntity.getCustom();
                    // Current time in whole seconds, to match the create_time of the return
                    // record.
                    Long time = (System.currentTimeMillis()) / 1000;
                    // The last element of return_order_record is taken as the latest return. Its
                    // create_time must be a numeric seconds string for the comparison below.
                    String createTime = dataEntity.getReturn_order_record().get(dataEntity.getReturn_order_record().size() - 1).getCreate_time();

                    Log.e(TAG, "initView: time==" + time);
                    Log.e(TAG, "initView: createTime==" + createTime);
                    int status;
                    // 7*24*60*60 = 604800 seconds. For example, a record created 600000 s ago
                    // gives status 0, so the dialog can open, while one from 700000 s ago gives
                    // status 1.
                    if (time - Long.valueOf(createTime) <= 7 * 24 * 60 * 60) {
                        status = 0;
                    } else {
                        status = 1;
                    }
                    // Even within seven days, a customer without a phone gets the same toast as an
                    // expired return. The dialog opens only if it was built.
                    if (customEntity != null && customEntity.getPhone() != null && customEntity.getPhone().length() > 0 && status == 0) {
                        if (callPhoneListDialog != null) {
                            callPhoneListDialog.show();
                        }
                    } else {
                        MyToast.showContent("工单已退单/取消超7天，暂不支持电话联系，如有疑问请到“在线客服”，点击“点赞/吐槽”反馈");
                    }
                } else {
                    if (callPhoneListDialog != null) {
                        callPhoneListDialog.show();
                    }
                }
                break;
            case R.id.ll_more_record://查看更多
                go2WorkOrderRecordActivity();
                break;
            case R.id.rl_msg_view://聊天
                tvUnread.setVisibility(View.GONE);
                ARouter.getInstance().build("/app/ChatActivity").
                        withString("id", orderId).
                        withString("order_number", dataEntity.getOrno()).
                        withString("warranty_alliance_company_id", dataEntity.getWarranty_alliance_company_id()).
                        withString("warranty_alliance_company_name", dataEntity.getWarranty_alliance_company_name()).navigation();
                break;

            // Retry from the error view: it shows the loading dialog, hides the error view and
            // fetches the detail again with the current orderId.
            case R.id.ly_default:
                dialog.show();
                lyDefault.setVisibility(View.GONE);
                myOrderPresenter.getOrderDetail(orderId, null, null);
                break;
            case R.id.ll_more_data:
                showReminderMoreInfo();
                break;
            case R.id.tv_product_num://查看更多
                // Nothing happens when the order has no products. Otherwise the whole entity is
                // passed to the product list screen as a Serializable.
                if (dataEntity.getProduct() == null || dataEntity.getProduct().size() == 0) {
                    return;
                }
                ARouter.getInstance().build("/app/WorkerOrderBackProductListActivity").withSerializable("dataEntity", dataEntity).navigation();
                break;
            case R.id.tv_copy_data://一键复制
                copyOrderInfo();
                break;
        }
    }


    /**
     * True while every reminder is shown. It is reset to false each time new reminder data
     * arrives.
     */
    private boolean reminderIsOpen;
    /**
     * Full reminder list from the last successful response. The adapter only ever gets a prefix of
     * it.
     */
    private List<ReminderRecordData.DataData> reminderDatas;

    /**
     * Switches between showing every reminder and showing the first two, and changes the arrow and
     * text to match. For example, with 5 reminders the first tap shows all 5 with "收起", and the
     * next tap shows 2 with "查看更多".
     */
    private void showReminderMoreInfo() {
        int showNum = 0;
        if (!reminderIsOpen) {
            showNum = reminderDatas.size();
            Drawable drawableTop = ContextCompat.getDrawable(this, R.mipmap.ic_up_arrow);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // to its minimum size first.
            drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
            tvMoreDataText.setCompoundDrawables(null, null, drawableTop, null);
            tvMoreDataText.setText("收起");

        } else {
            showNum = reminderDatas.size();
            if (showNum > 2) {
                showNum = 2;
            }
            Drawable drawableTop = ContextCompat.getDrawable(this, R.mipmap.ic_down_arrow);
            drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
            tvMoreDataText.setCompoundDrawables(null, null, drawableTop, null);

            tvMoreDataText.setText("查看更多");
        }
        // The flag is flipped after the UI change, so it always describes what is now on screen.
        reminderIsOpen = !reminderIsOpen;
        // subList returns a view of reminderDatas from 0 to showNum, which is never more than its
        // size.
        reminderAdapter.update(reminderDatas.subList(0, showNum));
    }

    /**
     * Maps a numeric street rank to a bracketed suffix: 1 to 5 give （甲） to （戊）, any other number
     * gives "", and an empty value gives "". The rank string must be a decimal integer.
     * copyOrderInfo repeats the same mapping inline.
     */
    public String setStreetRanks(OrderDetailData.DataEntity.UserEntity userEntity) {
        String street_ranks_str = "";
        String street_ranks = userEntity.getStreetRanks();
        if (!TextUtils.isEmpty(street_ranks)) {
            final int what = Integer.valueOf(street_ranks);
            if (what == 1) street_ranks_str = "（甲）";
            else if (what == 2) street_ranks_str = "（乙）";
            else if (what == 3) street_ranks_str = "（丙）";
            else if (what == 4) street_ranks_str = "（丁）";
            else if (what == 5) street_ranks_str = "（戊）";
        }
        return street_ranks_str;
    }

    /**
     * Builds a multi-line order summary and puts it on the clipboard. Unlike the screen, the text
     * uses the full phone from getPhone and the address without digit masking. Both the clipboard
     * service and the order must be non-null, or only a failure toast appears.
     */
    private void copyOrderInfo() {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (clipboardManager != null && dataEntity != null) {
            String street_ranks_str = "";
            String street_ranks = dataEntity.getUser().getStreetRanks();
            if (!TextUtils.isEmpty(street_ranks)) {
                final int what = Integer.valueOf(street_ranks);
                if (what == 1) street_ranks_str = "（甲）";
                else if (what == 2) street_ranks_str = "（乙）";
                else if (what == 3) street_ranks_str = "（丙）";
                else if (what == 4) street_ranks_str = "（丁）";
                else if (what == 5) street_ranks_str = "（戊）";
            }
            final StringBuffer sb = new StringBuffer();
            sb.append("工单号：");
            sb.append(dataEntity.getOrno());
            sb.append("\n");

            sb.append("用户信息：");
            sb.append(dataEntity.getUser().getReal_name());
            sb.append(" ");
            sb.append(dataEntity.getUser().getPhone());
            sb.append("\n");

            sb.append("工单区域：");
            // The region line is province-city-area-street followed by the street-rank suffix, for
            // example "P-C-A-S（乙）".
            sb.append(dataEntity.getUser().getProvince_name() + "-");
            sb.append(dataEntity.getUser().getCity_name() + "-");
            sb.append(dataEntity.getUser().getArea_name() + "-");
            sb.append(dataEntity.getUser().getStreet_name());
            sb.append(street_ranks_str);
            sb.append("\n");

            sb.append("详细地址：");
            sb.append(dataEntity.getUser().getAddress());
            sb.append("\n");

            // The after-sales type text comes from BaseConstant.getWorkerOrderType, and the
            // service type text comes from the local getServiceType mapping.
            String work_order_type = BaseConstant.getWorkerOrderType(dataEntity.getWorker_order_type());
            sb.append("售后类型：");
            sb.append(work_order_type);
            sb.append("\n");
            String orderType = getServiceType(dataEntity);
            sb.append("服务类型：");
            sb.append(orderType);
            sb.append("\n");

            // This local variable hides the field of the same name. It refers to every product of
            // the order, not the single item shown on screen.
            List<OrderDetailData.DataEntity.ProductEntity> productEntities = dataEntity.getProduct();
            if (productEntities != null && productEntities.size() > 0) {
                for (int i = 0; i < productEntities.size(); i++) {
                    // The dashed separator comes before each product only when there is more than
                    // one product.
                    if (productEntities.size() > 1) {
                        sb.append("--------------------");
                        sb.append("\n");
                    }

                    sb.append("产品信息：");
                    OrderDetailData.DataEntity.ProductEntity item = productEntities.get(i);
                    sb.append(item.getCp_product_brand_name());
                    sb.append(item.getCp_category_name());
                    sb.append(item.getCp_product_standard_name());
                    sb.append(item.getCp_product_mode());
                    // Every product line except the last ends with ";". For example, with two
                    // products the first line ends "…mode;" and the second line ends "…mode".
                    sb.append(productEntities.size() - 1 == i ? "" : ";");
                    sb.append("\n");

                    sb.append("服务要求：");
                    sb.append(item.getUser_service_request());
                    sb.append("\n");
                }
            }

            // The StringBuffer is passed directly as the clip's CharSequence, and the label is
            // null.
            ClipData clipdata = ClipData.newPlainText(null, sb);
            clipboardManager.setPrimaryClip(clipdata);
            MyToast.showContent("复制成功");
        } else {
            MyToast.showContent("复制失败");
        }
    }

    private String getServiceType(OrderDetailData.DataEntity dataEntity) {
        String serviceType;
        // Maps the service type codes "106" to "110" to their labels. Any other code gives "未知".
        switch (dataEntity.getService_type()) {
            case "106":
                serviceType = "上门安装";
                break;
            case "107":
                serviceType = "上门维修";
                break;
            case "108":
                serviceType = "清洗维护";
                break;
            case "109":
                serviceType = "用户送修";
                break;
            case "110":
                serviceType = "预发件安装";
                break;
            default:
                serviceType = "未知";
                break;
        }
        return serviceType;
    }

    @Override
    public void getWorkOrderTrackingSucceed(WorkOrderTrackingData workOrderTrackingData) {
        // The full list is kept so that go2WorkOrderRecordActivity can pass every record on, even
        // though only three are shown here.
        trackingOrderDataData = workOrderTrackingData.getData();
        showOrderProgressInfo(trackingOrderDataData);
    }

    /**
     * Last tracking list received. It stays null until the tracking request succeeds.
     */
    private List<WorkOrderTrackingData.DataEntity> trackingOrderDataData;

    @Override
    public void getWorkOrderTrackingFailed(int errorCode, String errorMsg) {
        // A failed request shows the empty-progress text. It leaves the "more" link as it was.
        lvOrderProgress.setVisibility(View.GONE);
        tvNoOrderProgressData.setVisibility(View.VISIBLE);

    }

    /**
     * Shows at most the first three tracking entries. For example, 7 entries show 3, and 2 show 2.
     * The "more" link is visible only when there is at least one entry.
     */
    private void showOrderProgressInfo(List<WorkOrderTrackingData.DataEntity> data) {
        if (data != null && data.size() > 0) {
            llMoreRecord.setVisibility(View.VISIBLE);
            List<WorkOrderTrackingData.DataEntity> dataEntities = new ArrayList<>();
            int showNum = data.size() > 3 ? 3 : data.size();
            for (int i = 0; i < showNum; i++) {
                dataEntities.add(data.get(i));
            }
            orderProgressAdapter.update(dataEntities);
            tvNoOrderProgressData.setVisibility(View.GONE);
            lvOrderProgress.setVisibility(View.VISIBLE);
        } else {
            tvNoOrderProgressData.setVisibility(View.VISIBLE);
            lvOrderProgress.setVisibility(View.GONE);
            llMoreRecord.setVisibility(View.GONE);
        }
    }

    private void go2WorkOrderRecordActivity() {
        // The whole tracking list goes to the record screen as a Serializable, and it is null if
        // tracking has not loaded yet.
        ARouter.getInstance().build("/app/WorkOrderRecordActivity")
                .withString("order_id", orderId)
                .withString("orno", dataEntity.getOrno())
                .withSerializable("order_track", (Serializable) trackingOrderDataData).navigation();
    }

    private void showReminderInfo(ReminderRecordData data) {
        // The expand state starts collapsed, matching the at most 2 reminders shown first.
        reminderIsOpen = false;
        // getReminderRecordSucceed calls this only with a non-null, non-empty list, so the size
        // checks below always see at least one reminder.
        reminderDatas = data.getData();
        if (reminderDatas != null && reminderDatas.size() > 0) {
            llReminderMain.setVisibility(View.VISIBLE);
        } else {
            llReminderMain.setVisibility(View.GONE);
        }
        if (reminderDatas.size() > 0) {
            // More than two reminders show the first two plus the "more" control. Two or fewer
            // show all of them without it.
            if (reminderDatas.size() > 2) {
                reminderAdapter.update(reminderDatas.subList(0, 2));
                llMoreData.setVisibility(View.VISIBLE);
            } else {
                reminderAdapter.update(reminderDatas);
                llMoreData.setVisibility(View.GONE);
            }
        }

    }

    /**
     * A failed reminder request leaves the reminder section in its current state.
     */
    @Override
    public void getReminderRecordFailed(int errorCode, String errorMsg) {

    }

    @Override
    public void getReminderRecordSucceed(ReminderRecordData data) {
        // Null, missing or empty data is ignored and the section stays as it was.
        if (data != null && data.getData() != null && data.getData().size() > 0) {
            showReminderInfo(data);
        }
    }

    @Override
    public void getOrderDetailSucceed(OrderDetailData data) {
        // Dismisses the non-cancelable loading dialog that initView or the retry click opened.
        dialog.dismiss();
        dataEntity = data.getData();
        // The order id is taken from the loaded entity, so later requests use the server's id.
        orderId = dataEntity.getId();
        viewControl();
        // Follows the same order as the Intent path in initView: render first, then start the
        // mismatch-tip chain.
        checkShowCategoryMismatchTip();
    }

    @Override
    public void getOrderDetailFailed(int errorCode, String errorMsg) {
        dialog.dismiss();
        lyDefault.setVisibility(View.VISIBLE);
        // -2000005 and -101 show the "cancelled" state and hide chat. -99 shows the server message
        // and closes the screen. Any other code shows the generic error, and tapping the default
        // view retries.
        if (errorCode == -2000005 || errorCode == -101) {//工单已取消
            tvDefault.setText("工单已被取消");
            imgDefault.setImageResource(R.mipmap.order_cancel);
            rlMsgView.setVisibility(View.GONE);
        } else if (errorCode == -99) {
            MyToast.showContent(errorMsg);
            finish();
        } else {
            imgDefault.setImageResource(R.drawable.img280_default06);
            tvDefault.setText(R.string.errorTip);
        }
    }

    /**
     * A failed area check ends the tip chain without showing anything.
     */
    @Override
    public void checkShowServiceAreaMismatchTipFailed(int errorCode, String errorMsg) {

    }

}
