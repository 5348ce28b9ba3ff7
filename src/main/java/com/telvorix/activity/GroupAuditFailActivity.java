/*
 * Shows a worker why their network-group request was turned down, or that they were removed from a
 * group, and lets them call a contact or try to create or join a group again. initView sets the
 * title from the launching intent, shows a loading dialog and asks GroupPresenter for the worker
 * status. getWorkerStatusSucceed fills the texts through setContactInformation, and a failure
 * shows an empty-state layout that retries when tapped. The create and join buttons store the
 * chosen action in TAB_STAUS and call checkGroup. onCheckGroupSucceed then switches on the
 * returned status code to open the next screen or a prompt dialog. initView relies on
 * groupPresenter already being built by onInitPresenters.
 */
package com.telvorix.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.cache.ContactPhoneCache;
import com.telvorix.cache.RetentionAccountControlCache;
import com.telvorix.entity.CheckGroupData;
import com.telvorix.entity.WorkerStatusData;
import com.telvorix.presenter.GroupContract;
import com.telvorix.presenter.GroupPresenter;
import com.telvorix.utils.ActivityRedirectUtil;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.IntegerUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

/**
 * Function：审核失败的角色页面
 */
public class GroupAuditFailActivity extends BasePresenterActivity implements GroupContract.ICheckGroupView, GroupContract.IWorkerStatusView {

    /**
     * Status codes from checkGroup, compared as strings in onCheckGroupSucceed: "0" opens the
     * create or join screen, "3" closes this screen, and the other codes each open their own
     * dialog.
     */
    private static final String CHECK_TYPE_0 = "0";//可以创建或加入

    private static final String CHECK_TYPE_1 = "1";//质保金未缴齐

    private static final String CHECK_TYPE_2 = "2";//不满足加入的条件

    private static final String CHECK_TYPE_3 = "3";//已有关联

    private static final String CHECK_TYPE_4 = "4";//账号信息未审核通过

    private static final String CHECK_TYPE_5 = "5";//未实人认证

    private static final String CHECK_TYPE_6 = "6";//实人认证过期

    private static final String CHECK_TYPE_7 = "7";//实人认证中

    private static final String CHECK_TYPE_8 = "8";//实人认证失败

    private static final String CHECK_TYPE_9 = "9";//实人认证即将过期

    @BindView(R.id.title)
    TextView title;

    /**
     * Title-bar action that dials phone; it is made visible only in setContactInformation, which
     * also sets its label.
     */
    @BindView(R.id.right_txt)
    TextView tvRight;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.img_icon)
    ImageView ivIcon;
    @BindView(R.id.img_default)
    ImageView ivDefault;
    @BindView(R.id.ly_default)
    LinearLayout lyDefault;
    @BindView(R.id.ly_main)
    LinearLayout lyMain;

    /**
     * Non-cancelable loading dialog, shown before every presenter request and dismissed in each
     * success and failure callback.
     */
    private LoadingDialog dialog;
    /**
     * Status record from the last successful query; setContactInformation reads the remarks and
     * owner telephone from it, so it must be assigned before that call.
     */
    private WorkerStatusData.DataEntity dataEntity;
    /**
     * Number dialed by right_txt; it stays null until setContactInformation matches type "6", "7"
     * or "8".
     */
    private String phone;
    private String reason;

    private GroupPresenter groupPresenter;
    private IntegerUtil integerUtil = new IntegerUtil();
    private ActivityRedirectUtil activityRedirectUtil = new ActivityRedirectUtil();
    private String groupName = "";
    private String groupId;
    /**
     * TAB_CREATE_GROUP and TAB_JOIN_GROUP are the values passed to checkGroup. TAB_STAUS keeps the
     * last one sent so that dialogs choose their wording and retry target. It starts at "1", so
     * before any button press the create wording is used.
     */
    private String TAB_CREATE_GROUP = "1";//标记为创建网点群

    private String TAB_JOIN_GROUP = "2";//标记为加入网点群

    private String TAB_STAUS = "1";//检测标记

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_group_audit_fail);

        // The intent's "type" only picks the title: "6", "7" or "8" map to the three titles, and a
        // missing or empty value gives the "my group" title. Any other value leaves the layout's
        // own title.
        String type = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(type)) {
            if (type.equalsIgnoreCase("6")) {//创建网点
                title.setText("创建网点群");

            } else if (type.equalsIgnoreCase("7")) {//加入网点

                title.setText("加入网点群");

            } else if (type.equalsIgnoreCase("8")) {//我的网点

                title.setText("我的网点群");
            }

        } else {
            title.setText("我的网点群");
        }

        // The main content stays hidden until a status arrives, so no stale texts show behind the
        // loading dialog.
        lyMain.setVisibility(View.GONE);
        dialog = new LoadingDialog.Builder(this).
                setShowMessage(false).setCancelable(false).create();
        dialog.show();

        // The reply comes back through getWorkerStatusSucceed or getWorkerStatusFailed.
        groupPresenter.getWorkerStatus();//查询工人状态


    }

    @Override
    protected void onInitPresenters() {
        groupPresenter = new GroupPresenter();
        groupPresenter.init(this);
    }

    @Override
    public void getWorkerStatusSucceed(WorkerStatusData workerStatusData) {
        dialog.dismiss();

        // Non-null data is the rejected or removed group record; null data means there is none,
        // and the empty-state layout is shown instead.
        if (workerStatusData.getData() != null) {//审核失败的群信息


            dataEntity = workerStatusData.getData();
            lyMain.setVisibility(View.VISIBLE);
            groupName = workerStatusData.getData().getGroup_name();
            groupId = workerStatusData.getData().getWorker_group_id();

            // The body texts follow the server's type, not the intent's type, so the title and the
            // body can come from different sources.
            setContactInformation(workerStatusData.getData().getType());//设置联系信息


        } else {
            ivDefault.setImageResource(R.drawable.img280_default01);
            tvDefault.setText(R.string.group_data_null_tips);
            lyDefault.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void getWorkerStatusFailed(int code, String message) {
        // On failure the error empty-state is shown; tapping ly_default re-runs the status query.
        dialog.dismiss();
        ivDefault.setImageResource(R.drawable.img280_default01);
        tvDefault.setText(R.string.errorTip);
        lyDefault.setVisibility(View.VISIBLE);

        activityRedirectUtil.checkErrorCode(this, code);//检测错误码

    }

    //创建的结果返回
    @Override
    public void onCheckGroupSucceed(CheckGroupData data) {
        dialog.dismiss();
        if (data.getData() != null) {
            // A status matching no case, or null data, leaves only the loading dialog dismissed
            // and nothing else happens.
            switch (data.getData().getStatus()) {

                case CHECK_TYPE_0://可以创建或加入
                    // In the create case the rejected group's groupId is forwarded to
                    // CreateGroupActivity; the join case opens JoinGroupActivity with no extras.
                    if (TAB_STAUS.equals(TAB_CREATE_GROUP)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("groupId", groupId);
                        ActivityUtil.go2Activity(this, CreateGroupActivity.class, bundle);
                    } else if (TAB_STAUS.equals(TAB_JOIN_GROUP)) {
                        ActivityUtil.go2Activity(this, JoinGroupActivity.class);
                    }

                    break;

                case CHECK_TYPE_1://质保金未缴齐
                    showRetentionMoneyDialog();

                    break;

                case CHECK_TYPE_2://不满足加入的条件（未结算完工单）
                    showUnSupportDialog();

                    break;

                case CHECK_TYPE_3://已经有关联群
                    // Status "3" allows no further action here, so the screen closes after the
                    // toast.
                    MyToast.showContent("您已经有关联的群，无法进行相关操作");
                    finish();

                    break;

                case CHECK_TYPE_4://账号信息未审核通过
                    showUserInfoAudioFailureDialog();

                    break;

                case CHECK_TYPE_5://未实人认证
                    showRealVerifyDialog();

                    break;

                case CHECK_TYPE_6://实人认证过期
                    showRealVerifyOutDialog();

                    break;

                case CHECK_TYPE_7://提示用户处于实人认证的状态(提示实人认证进行中...)
                    // Codes "7" to "9" pass the server's msg, and each dialog falls back to its
                    // built-in text when msg is empty.
                    showRealVerifyingDialog(data.getData().getMsg());

                    break;
                case CHECK_TYPE_8://实人认证失败
                    showRealVerifyFailureDialog(data.getData().getMsg());

                    break;
                case CHECK_TYPE_9://实人认证即将过期提示
                    showRealVerifyAboutToExpireDialog(data.getData().getMsg());
                    break;
            }


        }
    }

    /**
     * 实人认证即将过期
     */
    private void showRealVerifyAboutToExpireDialog(String msg) {
        CustomDialog customDialog = new CustomDialog(this);
        customDialog.setTitle("提示");
        customDialog.setMessage(TextUtils.isEmpty(msg) ? "您的账号实人认证将要过期，请尽快认证" : msg, true);
        customDialog.setLeftTextColor(this, R.color.c_303232);
        customDialog.setRightTextColor(this, R.color.c_2c66ce);
        // "Continue" re-sends checkGroup with the same TAB_STAUS behind the loading dialog, and
        // the new reply goes back through onCheckGroupSucceed.
        customDialog.setLeftButton(TAB_STAUS.equals(TAB_CREATE_GROUP) ? "继续创建" : "继续加入", (dialog, which) -> {
            customDialog.dismiss();
            // The lambda parameter named dialog shadows the field, so the loading dialog is
            // reached through GroupAuditFailActivity.this.
            GroupAuditFailActivity.this.dialog.show();
            groupPresenter.checkGroup(TAB_STAUS);
        });

        customDialog.setRightButton("立即认证", (dialog, which) -> {
            customDialog.dismiss();
            ARouter.getInstance().build("/user/UserAuthenticationActivity").navigation();//实人认证

        });
        customDialog.show();
    }

    /**
     * 实人认证失败
     */
    private void showRealVerifyFailureDialog(String msg) {
        CustomDialog realVerifyFailureDialog = new CustomDialog(this);
        realVerifyFailureDialog.setTitle("提示");
        // The fallback text picks "create" or "join" from TAB_STAUS; for example, after tapping
        // tv_joinGroup TAB_STAUS is "2", so the join wording is used.
        realVerifyFailureDialog.setMessage(TextUtils.isEmpty(msg) ? "您的账号实人认证失败，请稍后再" + (TAB_STAUS.equals(TAB_CREATE_GROUP) ? "创建" : "加入") + "网点群" : msg, true);
        realVerifyFailureDialog.setLeftTextColor(this, R.color.c_303232);
        realVerifyFailureDialog.setRightTextColor(this, R.color.c_2c66ce);
        realVerifyFailureDialog.setLeftButton("稍后处理", (dialog, which) -> {
            realVerifyFailureDialog.dismiss();
        });
        realVerifyFailureDialog.setRightButton("立即认证", (dialog, which) -> {
            realVerifyFailureDialog.dismiss();
            ARouter.getInstance().build("/user/UserAuthenticationActivity").navigation();//实人认证
        });
        realVerifyFailureDialog.show();
    }

    /**
     * 实人认证中
     */
    private void showRealVerifyingDialog(String msg) {
        CustomDialog realVerifyingDialog = new CustomDialog(this);
        realVerifyingDialog.setTitle("提示");
        realVerifyingDialog.setMessage(TextUtils.isEmpty(msg) ? "您的账号正在实人认证中，请稍后再" + (TAB_STAUS.equals(TAB_CREATE_GROUP) ? "创建" : "加入") + "网点群" : msg, true);
        // Single-button dialog: the right button is hidden and the left one takes the accent color
        // that the other dialogs give their right button.
        realVerifyingDialog.setRightButtonVisible(false);
        realVerifyingDialog.setLeftTextColor(this, R.color.c_2c66ce);
        realVerifyingDialog.setLeftButton("好的", (dialog, which) -> {

            realVerifyingDialog.dismiss();
        });

        realVerifyingDialog.show();
    }

    /**
     * 已实人认证但已过期
     */
    private void showRealVerifyOutDialog() {
        CustomDialog realVerifyOutDialog = new CustomDialog(this);
        realVerifyOutDialog.setTitle("提示");
        // This fixed message uses the create wording whatever TAB_STAUS holds; the same holds for
        // the next three dialogs.
        realVerifyOutDialog.setMessage("您的账号实人认证已过期，请重新认证后再创建网点群", true);
        realVerifyOutDialog.setLeftTextColor(this, R.color.c_303232);
        realVerifyOutDialog.setRightTextColor(this, R.color.c_2c66ce);
        realVerifyOutDialog.setLeftButton("稍后处理", (dialog, which) -> {
            realVerifyOutDialog.dismiss();
        });
        realVerifyOutDialog.setRightButton("立即认证", (dialog, which) -> {
            realVerifyOutDialog.dismiss();
            ARouter.getInstance().build("/user/UserAuthenticationActivity").navigation();//实人认证

        });
        realVerifyOutDialog.show();
    }

    /**
     * 未实人认证弹框
     */
    private void showRealVerifyDialog() {
        CustomDialog realVerifyDialog = new CustomDialog(this);
        realVerifyDialog.setTitle("提示");
        realVerifyDialog.setMessage("您的账号未实人认证，请认证后再创建网点群", true);
        realVerifyDialog.setLeftTextColor(this, R.color.c_303232);
        realVerifyDialog.setRightTextColor(this, R.color.c_2c66ce);
        realVerifyDialog.setLeftButton("稍后处理", (dialog, which) -> {
            realVerifyDialog.dismiss();
        });
        realVerifyDialog.setRightButton("立即认证", (dialog, which) -> {
            realVerifyDialog.dismiss();
            ARouter.getInstance().build("/user/UserAuthenticationActivity").navigation();//实人认证
        });
        realVerifyDialog.show();
    }

    /**
     * 个人信息审核失败
     */
    private void showUserInfoAudioFailureDialog() {
        CustomDialog userInfoFailureDialog = new CustomDialog(this);
        userInfoFailureDialog.setTitle("提示");
        userInfoFailureDialog.setMessage("您的账号信息审核还未通过，请完善信息提交审核后再创建网点群", true);
        userInfoFailureDialog.setLeftTextColor(this, R.color.c_303232);
        userInfoFailureDialog.setRightTextColor(this, R.color.c_2c66ce);
        userInfoFailureDialog.setLeftButton("稍后处理", (dialog, which) -> {
            userInfoFailureDialog.dismiss();
        });
        userInfoFailureDialog.setRightButton("立即前往完善", (dialog, which) -> {
            userInfoFailureDialog.dismiss();
            ARouter.getInstance().build("/user/UserInfoItemNewActivity").navigation();//完善信息
            // Unlike the other dialogs, this one also closes this screen after routing to the
            // profile-completion page.
            finish();
        });

        userInfoFailureDialog.show();
    }

    /**
     * 质保金未缴齐
     */
    private void showRetentionMoneyDialog() {
        CustomDialog retentionMoneyDialog = new CustomDialog(this);
        retentionMoneyDialog.setTitle("提示");
        retentionMoneyDialog.setMessage("您的质保金还未缴齐，需缴齐后才可创建网点群", true);
        retentionMoneyDialog.setLeftTextColor(this, R.color.c_303232);
        retentionMoneyDialog.setRightTextColor(this, R.color.c_2c66ce);
        retentionMoneyDialog.setLeftButton("稍后处理", (dialog, which) -> {
            retentionMoneyDialog.dismiss();
        });
        retentionMoneyDialog.setRightButton("前往自助缴费", (dialog, which) -> {
            retentionMoneyDialog.dismiss();
            // RetentionAccountControlCache.isNew chooses which of two payment screens opens.
            if (RetentionAccountControlCache.isNew()) {
                ActivityUtil.go2Activity(this, GuaranteeNewActivity.class);
            } else {
                ActivityUtil.go2Activity(this, GuaranteeActivity.class);
            }


        });
        retentionMoneyDialog.show();
    }

    //创建的结果返回
    @Override
    public void onCheckGroupFailed(int code, String message) {
        // A failed check only dismisses the loading dialog; no message or empty state is shown.
        dialog.dismiss();
    }


    /**
     * 有未结算的工单，暂不支持加入网点群
     */
    private void showUnSupportDialog() {
        CustomDialog cancelDialog = new CustomDialog(this);
        cancelDialog.setTitle("提示");
        // Single-button dialog: the left button is hidden and the message is set as HTML.
        cancelDialog.hideLeftButton();
        cancelDialog.setMessageHtml("您还有未结算的工单，暂不支持加入网点群");
        cancelDialog.setRightButton("联系客服", (dialog, which) -> {
            cancelDialog.dismiss();
            try {
                // The dial number comes from ContactPhoneCache's worker_join_group_desc. Any
                // exception while building or starting the intent is caught and shown as a toast.
                Intent phoneIntent = new Intent("android.intent.action.DIAL",
                        Uri.parse("tel:" + ContactPhoneCache.getContactPhoneData().getWorker_join_group_desc()));
                // The new-task flag is set on the dial intent before starting it.
                phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(phoneIntent);
            } catch (Exception e) {
                MyToast.showContent("无法使用拨打电话功能");
                Log.e("调用系统拨打电话功能error", e + "");
            }

        });
        cancelDialog.show();
    }

    //设置联系信息
    public void setContactInformation(String type) {
        // The button is shown before the switch, so a type matching no case leaves it visible with
        // phone still unset.
        tvRight.setVisibility(View.VISIBLE);
        switch (type) {
            // Rejected creation: the customer-service number comes from ContactPhoneCache and the
            // reason from the admin remark, with "——" when that remark is empty.
            case "6": //创建网点
                //创建网点被拒绝，显示联系客服
                phone = ContactPhoneCache.getContactPhoneData().getWorker_join_group_desc();
                reason = TextUtils.isEmpty(dataEntity.getAdmin_audit_remark()) ? "——" : dataEntity.getAdmin_audit_remark();
                tvRight.setText("联系客服");
                tvTips.setText(String.format("您创建的网点群“%s”的申请，未被客服审核通过。", groupName));
                tvReason.setText(String.format("原因：%s\n如有异议，可联系客服。", reason));

                break;
            // Rejected join: the group owner's telephone and the owner's remark are used, with
            // "——" for an empty remark.
            case "7"://加入网点
                //加入网点被拒绝，显示联系管理员
                phone = dataEntity.getCp_owner_telephone();
                reason = TextUtils.isEmpty(dataEntity.getOwner_audit_remark()) ? "——" : dataEntity.getOwner_audit_remark();
                tvRight.setText("联系管理员");
                tvTips.setText("拒绝加入申请");
                tvReason.setText(String.format("您加入的“%s”网点群的申请，管理员审核不通过。\n原因：%s\n如有异议，可联系管理员。", groupName, reason));

                break;
            // Removal: reason is computed but not placed into the text, and the icon is switched
            // to the crying image.
            case "8"://我的网点
                //被移出网点，显示联系管理员
                phone = dataEntity.getCp_owner_telephone();
                reason = TextUtils.isEmpty(dataEntity.getOwner_audit_remark()) ? "——" : dataEntity.getOwner_audit_remark();
                tvRight.setText("联系管理员");
                tvTips.setText("您被移出网点群");
                tvReason.setText(String.format("您被管理员从“%s”的网点群中移出。\n之后您可直接接示例平台的单。\n如有异议，可联系管理员。", groupName));
                ivIcon.setImageResource(R.drawable.img115_cry);

                break;
        }

    }

    /**
     * One ButterKnife click handler serves the contact button, both action buttons and the
     * empty-state layout.
     */
    @OnClick({R.id.right_txt, R.id.tv_createGroup, R.id.tv_joinGroup, R.id.ly_default})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.right_txt:
                //电话联系
                try {
                    // Opens the dialer, not a direct call, with the phone set by
                    // setContactInformation; failures fall back to a toast and a log entry.
                    Intent callIntent = new Intent("android.intent.action.DIAL", Uri
                            .parse("tel:" + phone));
                    callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(callIntent);
                } catch (Exception e) {
                    try {
                        MyToast.showContent("无法使用拨打电话功能");
                        Log.e("调用系统拨打电话功能error", e + "");
                    } catch (Exception e1) {
                        MyToast.showContent("无法使用拨打电话功能");
                        Log.e("调用系统拨打电话功能error", e1 + "");
                    }
                }
                break;
            case R.id.ly_default:
                // Retry: show loading, hide the empty state, then query again as initView does.
                dialog.show();
                lyDefault.setVisibility(View.GONE);
                groupPresenter.getWorkerStatus();//查询工人状态
                break;
            case R.id.tv_createGroup:
                //创建网点
                dialog.show();
                // TAB_STAUS is set before the request so that the callback and any dialog it opens
                // know the action was create.
                TAB_STAUS = TAB_CREATE_GROUP;
                groupPresenter.checkGroup(TAB_CREATE_GROUP);

                break;
            case R.id.tv_joinGroup:
                //加入网点
                dialog.show();
                // Same pattern for join: TAB_STAUS is set to "2" before the request.
                TAB_STAUS = TAB_JOIN_GROUP;
                groupPresenter.checkGroup(TAB_JOIN_GROUP);

                break;
        }
    }

}
