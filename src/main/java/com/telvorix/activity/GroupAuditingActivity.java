/*
 * Shows a worker the pending state of a request to create or join a group and offers a way to
 * contact someone about it. initView sets the title from the intent's "type" extra, hides the main
 * panel, shows a blocking loading dialog and asks GroupPresenter for the worker status. The answer
 * arrives in getWorkerStatusSucceed or getWorkerStatusFailed, which either fill in the tips and
 * the top-right contact button or show the default panel, and tapping that panel retries. The
 * fields Is_CreateGroup, phone and groupName carry data from the status response to the click
 * handlers, which either request the admin contact list (answered in getAdminContact and shown in
 * a ContactDialog) or dial a number directly.
 */
package com.telvorix.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.cache.ContactPhoneCache;
import com.telvorix.entity.AdminContactData;
import com.telvorix.entity.ContactSelectData;
import com.telvorix.entity.WorkerStatusData;
import com.telvorix.presenter.GroupContract;
import com.telvorix.presenter.GroupPresenter;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.ActivityRedirectUtil;
import com.telvorix.widget.ContactDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 网点群申请中
 */
public class GroupAuditingActivity extends BasePresenterActivity implements GroupContract.IWorkerStatusView, LoginContract.IAdminContactView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_txt)
    TextView tvRight;

    @BindView(R.id.ly_default)
    LinearLayout lyDefault;
    @BindView(R.id.ly_main)
    LinearLayout lyMain;
    @BindView(R.id.tv_tips)
    TextView tvTips;


    @BindView(R.id.img_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;

    /**
     * Set from the status response's type and read by onClick to choose between the contact dialog
     * and direct dialing.
     */
    private boolean Is_CreateGroup;//是否是创建网点群

    private GroupPresenter groupPresenter;
    private LoadingDialog dialog;

    private ActivityRedirectUtil activityRedirectUtil = new ActivityRedirectUtil();

    private LoginPresenter presenterLogin;
    private MyOrderPresenter myOrderPresenter;
    private UserInfo currentUserInfo;
    /**
     * For join requests this is the group owner's telephone; for create requests it is the value
     * read from the contact phone cache. It is null until a status response sets it.
     */
    private String phone;
    /**
     * Starts as the intent extra and is then replaced by the server's group name; it is used only
     * in the tip text.
     */
    private String groupName="";


    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_group_auditing);

        groupName = getIntent().getStringExtra("groupName");
        String type = getIntent().getStringExtra("type");

        // Type "4" titles the page as a join request and "5" as a create request. Any other
        // non-empty value leaves the layout's title, and a missing extra gives the generic title.
        if (!TextUtils.isEmpty(type)) {
            if (type.equalsIgnoreCase("4")) {//加入申请
                title.setText(" 加入网点群");
            } else if (type.equalsIgnoreCase("5")) {//创建申请
                title.setText(" 创建网点群");
            }
        } else {

            title.setText("我的网点群");
        }
        currentUserInfo = AppApplication.getCurrentUserInfo();
        // The main panel stays hidden until a status arrives, so the tip text is never shown
        // before it has been filled in.
        lyMain.setVisibility(View.GONE);

        // This non-cancelable dialog blocks interaction until one of the status callbacks
        // dismisses it.
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();
        dialog.show();
        // Relies on groupPresenter having already been created in onInitPresenters.
        groupPresenter.getWorkerStatus();
    }

    @Override
    protected void onInitPresenters() {
        groupPresenter = new GroupPresenter();
        groupPresenter.init(this);

        presenterLogin = new LoginPresenter();
        presenterLogin.init(this);

        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);


    }


    @Override
    public void getWorkerStatusSucceed(WorkerStatusData data) {
        dialog.dismiss();
        // A response without data means there is no pending request, so the default panel with the
        // empty-data tip is shown instead.
        if (data.getData() != null) {
            lyMain.setVisibility(View.VISIBLE);
            WorkerStatusData.DataEntity dataEntity = data.getData();
            groupName = "" + dataEntity.getGroup_name();
            // Type "5" (create) takes the phone from the cached contact data and type "4" (join)
            // uses the owner's telephone. Any other type leaves the earlier flag and phone
            // unchanged but still refreshes the tips and the button.
            if (dataEntity.getType().equals("5")) {//创建
                Is_CreateGroup = true;
                phone = ContactPhoneCache.getContactPhoneData().getWorker_join_group_desc();
            } else if (dataEntity.getType().equals("4")) {//加入
                Is_CreateGroup = false;
                phone = dataEntity.getCp_owner_telephone();
            }
            setContactInformation(Is_CreateGroup);

        } else {
            ivDefault.setImageResource(R.drawable.img280_default01);
            tvDefault.setText(R.string.group_data_null_tips);
            lyDefault.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getWorkerStatusFailed(int code, String msg) {
        dialog.dismiss();
        ivDefault.setImageResource(R.drawable.img280_default01);
        tvDefault.setText(R.string.errorTip);
        lyDefault.setVisibility(View.VISIBLE);

        // Passes the error code to the shared redirect helper after the error panel has been
        // shown.
        activityRedirectUtil.checkErrorCode(this, code);
    }


    /**
     * 创建网点群为联系我们  加入为联系管理员
     *
     * @param isCreateGroup
     */
    public void setContactInformation(boolean isCreateGroup) {
        tvRight.setVisibility(View.VISIBLE);

        if (isCreateGroup) {//创建
            tvRight.setText("联系我们");
            tvTips.setText("您已提交创建网点群“" + groupName + "”的申请，大区经理正在审核，请耐心等待审核结果。如紧急需要，可直接联系大区经理。");
        } else {
            tvRight.setText("联系管理员");
            tvTips.setText("您已提交加入网点群“" + groupName + "”的申请，请耐心等待群管理员审核。\n审核期间，客服将不会派单给您。");
        }
    }

    @OnClick({R.id.ly_default, R.id.right_txt})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.right_txt:
                // Create requests fetch the admin contact list, which answers in getAdminContact;
                // join requests dial the stored number at once.
                if (Is_CreateGroup) {//联系客服
                    presenterLogin.getAdminContact();
                } else {//加入

                    try {
                        //用intent启动拨打电话
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (Exception ex) {
                        try {

                            MyToast.showContent("无法使用拨打电话功能");
                            Log.e("调用系统拨打电话功能error", "" + ex);
                        } catch (Exception ex2) {
                            MyToast.showContent("无法使用拨打电话功能");
                            Log.e("调用系统拨打电话功能error", "" + ex2);

                        }
                    }
                }
                break;
            case R.id.ly_default:
                // Tapping the default panel hides it and requests the status again, which leads
                // back into the same two callbacks.
                dialog.dismiss();
                lyDefault.setVisibility(View.GONE);
                groupPresenter.getWorkerStatus();
                break;

        }

    }

    //返回
    @Override
    public void finish(View view) {
        // Sets MainTabActivity's static tab index before going there: 3 when isShowGradOrder is
        // true, otherwise 2.
        if (MainTabActivity.isShowGradOrder) {
            MainTabActivity.currentTabIndex = 3;
        } else {
            MainTabActivity.currentTabIndex = 2;
        }
        ActivityUtil.go2Activity(GroupAuditingActivity.this,
                MainTabActivity.class);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Handles only the back key's down event, in the same way as finish(View); returning true
        // consumes the event so the superclass's back handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {//按下返回键
            if (MainTabActivity.isShowGradOrder) {
                MainTabActivity.currentTabIndex = 3;
            } else {
                MainTabActivity.currentTabIndex = 2;
            }
            ActivityUtil.go2Activity(GroupAuditingActivity.this,
                    MainTabActivity.class);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getAdminContact(AdminContactData data) {
        // Builds one list for the dialog with administrators first and then origin entries; each
        // block is added only when the response carries it and it is non-empty.
        List<ContactSelectData> lists = new ArrayList<>();
        if (data != null && data.getData() != null && data.getData().getData_list() != null && data.getData().getData_list().getAdmins().size() > 0) {

            for (AdminContactData.DataBean.DataListBean.AdminsBean mBean : data.getData().getData_list().getAdmins()) {

                lists.add(new ContactSelectData(mBean.getRoles_id(), mBean.getRoles_name(), mBean.getPhone(), mBean.getAdmin_id(), mBean.getOut_name(), mBean.getWorkWechatQrcode(),
                        mBean.getCustomer_acquisition_url(), mBean.getQr_code_img(), mBean.getQr_code_url()));

            }
        }

        if (data != null && data.getData() != null && data.getData().getData_list() != null && data.getData().getData_list().getOrigin().size() > 0) {

            for (AdminContactData.DataBean.DataListBean.OriginBean mBean : data.getData().getData_list().getOrigin()) {

                lists.add(new ContactSelectData(mBean.getId(), mBean.getName(), mBean.getContact()));

            }
        }
        ContactDialog customDialog = new ContactDialog(this, new ContactDialog.OnCustomDialogListener() {
            @Override
            public void back(ContactSelectData bean) {

                // An entry with an empty number shows a toast and dials nothing.
                if (TextUtils.isEmpty(bean.getNum())) {
                    MyToast.showCenter("号码错误，请拨打其他电话");
                    return;

                } else {
                    // These four entry ids send a call log record before dialing, and each id maps
                    // to its own type value. Only ids 17 and 19 pass the entry's admin id; for
                    // example, id 47 sends type "6" with admin id "0".
                    if (bean.getId().equalsIgnoreCase("13") || bean.getId().equalsIgnoreCase("47") || bean.getId().equalsIgnoreCase("17") || bean.getId().equalsIgnoreCase("19")) {

                        String type = "";
                        String phones = bean.getNum();
                        // Falls back to "0" when the current user has no worker id.
                        String workerId = currentUserInfo.getWorker_id() != null ? currentUserInfo.getWorker_id() : "0";
                        String adminid = "0";
                        if (bean.getId().equalsIgnoreCase("13")) {
                            type = "5";
                            adminid = "0";
                        } else if (bean.getId().equalsIgnoreCase("47")) {
                            type = "6";
                            adminid = "0";
                        } else if (bean.getId().equalsIgnoreCase("17")) {
                            type = "4";
                            adminid = bean.getAdmin_id();

                        }else if (bean.getId().equalsIgnoreCase("19")) {
                            type = "3";
                            adminid = bean.getAdmin_id();


                        }

                        myOrderPresenter.callLogAdd("0", "2", "", "",
                                phones, "", "4",
                                workerId, phones, "1", adminid, type, "1", "");

                    }


                }
                // Any entry with a number is dialed, whether or not a log record was sent.
                Intent phone_intent = new Intent(Intent.ACTION_DIAL);
                phone_intent.setData(Uri.parse("tel:" + bean.getNum()));
                startActivity(phone_intent);


            }
        }, lists);
        customDialog.show();
    }

    /**
     * A failed contact request leaves the screen unchanged.
     */
    @Override
    public void getAdminContactFailed(int code, String msg) {

    }
}
