/*
 * Drives the screen where a user chooses between creating and joining a group, agrees to a
 * protocol page, and submits for a server eligibility check. initView draws the default create tab
 * and requests the agreement texts, and the agreement callback redraws the tab once those texts
 * arrive. Submitting shows a blocking loader and calls checkGroup with the current tab value.
 * onCheckGroupSucceed dismisses the loader and then either opens the create or join screen or
 * shows a dialog for the blocking condition the status names. The tab value TAB_STAUS and the
 * agreement flags are shared state read by the click handler, the dialogs and the callbacks.
 */
package com.telvorix.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.AppConstant;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.cache.ContactPhoneCache;
import com.telvorix.cache.RetentionAccountControlCache;
import com.telvorix.entity.CheckGroupData;
import com.telvorix.entity.GroupAgreementData;
import com.telvorix.presenter.AdvertisingPresenter;
import com.telvorix.presenter.GroupContract;
import com.telvorix.presenter.GroupPresenter;
import com.telvorix.utils.ActivityRedirectUtil;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.galmelor.lib_common.widget.LoadingDialog;

public class MyGroupActivity extends BasePresenterActivity implements GroupContract.ICheckGroupView, GroupContract.IGroupAgreementView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img_creat)
    ImageView ivCreat;
    @BindView(R.id.img_join)
    ImageView ivJoin;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.tv_group_notice)
    TextView tvGroupNotice;
    @BindView(R.id.cb_agreement)
    ImageView cbAgreement;

    /**
     * Turns a failed check's error code into a redirect in onCheckGroupFailed.
     */
    private ActivityRedirectUtil activityRedirectUtil = new ActivityRedirectUtil();
    /**
     * Non-cancelable loader shown before each checkGroup request and dismissed by both its success
     * and failure callbacks.
     */
    private LoadingDialog dialog;
    /**
     * Each CHECK_TYPE value is compared with the status string the check returns, and each maps to
     * one branch in onCheckGroupSucceed.
     */
    private static final String CHECK_TYPE_0 = "0";//可以创建 / 可以加入
    private static final String CHECK_TYPE_1 = "1";//未缴纳质保金
    private static final String CHECK_TYPE_2 = "2";//未结算工单
    private static final String CHECK_TYPE_3 = "3";//已关联群
    private static final String CHECK_TYPE_4 = "4";//身份审核失败
    private static final String CHECK_TYPE_5 = "5";//未实人认证
    private GroupPresenter groupPresenter;
    /**
     * TAB_CREATE_GROUP and TAB_JOIN_GROUP are the two values the image clicks assign to TAB_STAUS.
     */
    private String TAB_CREATE_GROUP = "1";
    private String TAB_JOIN_GROUP = "2";
    /**
     * Currently selected tab, passed unchanged to checkGroup and tabControl; it starts as the
     * create value, so the create tab is highlighted on launch.
     */
    private String TAB_STAUS = "1";
    /**
     * Agreement texts from the server; null until getGroupAgreement delivers them, and while null
     * the notice is shown empty.
     */
    private GroupAgreementData.DataBean groupAgreements;
    /**
     * Request code that ties the protocol page's result back to onActivityResult.
     */
    private static final int AGREE_REGISTER = 999;
    /**
     * Becomes true only after the protocol page returns RESULT_OK; until then tapping the checkbox
     * opens the page instead of toggling it.
     */
    boolean isAgree = false;


    private static final String CHECK_TYPE_6 = "6";//实人认证已过期
    private static final String CHECK_TYPE_7 = "7";//实人认证中
    private static final String CHECK_TYPE_8 = "8";//实人认证失败
    private static final String CHECK_TYPE_9 = "9";//实人认证即将过期
    private AdvertisingPresenter advertisingPresenter;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{groupPresenter, advertisingPresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_my_group);
        title.setText("我的网点群");
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();
        // The checkbox starts unchecked, so submit stays blocked until it is selected.
        cbAgreement.setSelected(false);
        // Draws the default tab before any agreement text exists, so the notice starts empty;
        // getGroupAgreement redraws it when the text arrives.
        tabControl(TAB_STAUS);
        groupPresenter.getGroupAgreement();
    }

    @Override
    protected void onInitPresenters() {
        groupPresenter = new GroupPresenter();
        groupPresenter.init(this);

        advertisingPresenter = new AdvertisingPresenter();
        advertisingPresenter.init(this);
    }

    @Override
    public void onCheckGroupSucceed(CheckGroupData data) {
        dialog.dismiss();
        if (data.getData() != null) {
            switch (data.getData().getStatus()) {
                case CHECK_TYPE_0:
                    if (TAB_STAUS.equals(TAB_CREATE_GROUP)) {
                        ActivityUtil.go2Activity(this, CreateGroupActivity.class);
                    } else if (TAB_STAUS.equals(TAB_JOIN_GROUP)) {
                        ActivityUtil.go2Activity(this, JoinGroupActivity.class);
                    }
                    break;
                case CHECK_TYPE_1:
                    showRetentionMoneyDialog();
                    break;
                case CHECK_TYPE_2:
                    showUnSettledOrderDialog();
                    break;
                case CHECK_TYPE_3:
                    MyToast.showContent("您已经有关联的群，无法进行相关操作");
                    finish();
                    break;
                case CHECK_TYPE_4:
                    showUserInfoAudioFailureDialog();
                    break;
                case CHECK_TYPE_5:
                    showRealVerifyDialog();
                    break;
                case CHECK_TYPE_6:
                    showRealVerifyOutDialog();
                    break;
                case CHECK_TYPE_7:
                    showRealVerifyingDialog(data.getData().getMsg());
                    break;
                case CHECK_TYPE_8:
                    showRealVerifyFailureDialog(data.getData().getMsg());
                    break;
                case CHECK_TYPE_9:
                    showRealVerifyAboutToExpireDialog(data.getData().getMsg());
                    break;
            }
        }
    }

    /**
     * Warns that real-name verification will soon expire but still lets the user proceed, and a
     * non-empty server msg replaces the default text. Continuing repeats checkGroup for the same
     * tab, so if the server answers status "9" again, this dialog appears again.
     */
    private void showRealVerifyAboutToExpireDialog(String msg) {
        CustomDialog customDialog = new CustomDialog(this);
        customDialog.setTitle("提示");
        customDialog.setMessage(TextUtils.isEmpty(msg)?"您的账号实人认证将要过期，请尽快认证":msg, true);
        customDialog.setLeftTextColor(this, R.color.c_303232);
        customDialog.setRightTextColor(this, R.color.c_2c66ce);
        customDialog.setLeftButton(TAB_STAUS.equals(TAB_CREATE_GROUP)?"继续创建":"继续加入", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                customDialog.dismiss();
                // The listener parameter is named dialog, so the outer class reference is needed
                // to reach the loader field rather than the clicked dialog.
                MyGroupActivity.this.dialog.show();
                groupPresenter.checkGroup(TAB_STAUS);
            }
        });
        customDialog.setRightButton("立即认证", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                customDialog.dismiss();
                // The authentication screen opens on top of this one, which stays open underneath.
                ARouter.getInstance().build("/user/UserAuthenticationActivity").navigation();
            }
        });
        customDialog.show();
    }

    /**
     * Verification failed: the user can postpone or go to authentication. The local CustomDialog
     * shadows the loader field, and the listeners name their parameter d so that dialog.dismiss()
     * closes this CustomDialog. The default message picks create or join wording from the tab.
     */
    private void showRealVerifyFailureDialog(String msg) {

        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle("提示");
        dialog.setMessage(TextUtils.isEmpty(msg)? "您的账号实人认证失败，请稍后再" + (TAB_STAUS.equals(TAB_CREATE_GROUP) ? "创建" : "加入") + "网点群":msg, true);
        dialog.setLeftTextColor(this, R.color.c_303232);
        dialog.setRightTextColor(this, R.color.c_2c66ce);
        dialog.setLeftButton("稍后处理", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                dialog.dismiss();
            }
        });
        dialog.setRightButton("立即认证", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                dialog.dismiss();
                ARouter.getInstance().build("/user/UserAuthenticationActivity").navigation();

            }
        });
        dialog.show();
    }

    /**
     * Verification in progress: the right button is hidden, and the left one only closes the
     * notice, so this dialog offers no navigation.
     */
    private void showRealVerifyingDialog(String msg) {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle("提示");
        dialog.setMessage(TextUtils.isEmpty(msg)? "您的账号正在实人认证中，请稍后再" + (TAB_STAUS.equals(TAB_CREATE_GROUP) ? "创建" : "加入") + "网点群":msg, true);
        dialog.setRightButtonVisible(false);
        dialog.setLeftTextColor(this, R.color.c_2c66ce);
        dialog.setLeftButton("好的", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    /**
     * Verification expired: the same two choices as the failure dialog, with a fixed message
     * instead of a server one.
     */
    private void showRealVerifyOutDialog() {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle("提示");
        dialog.setMessage("您的账号实人认证已过期，请重新认证后再创建网点群", true);
        dialog.setLeftTextColor(this, R.color.c_303232);
        dialog.setRightTextColor(this, R.color.c_2c66ce);
        dialog.setLeftButton("稍后处理", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                dialog.dismiss();
            }
        });
        dialog.setRightButton("立即认证", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                dialog.dismiss();
                ARouter.getInstance().build("/user/UserAuthenticationActivity").navigation();
            }
        });
        dialog.show();
    }

    @Override
    public void onCheckGroupFailed(int errcode, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
        activityRedirectUtil.checkErrorCode(this, errcode);
    }

    /**
     * 实人认证未填写或者未提交审核
     */
    private void showRealVerifyDialog() {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle("提示");
        dialog.setMessage("您的账号未实人认证，请认证后再创建网点群", true);
        dialog.setLeftTextColor(this, R.color.c_303232);
        dialog.setRightTextColor(this, R.color.c_2c66ce);
        dialog.setLeftButton("稍后处理", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                dialog.dismiss();
            }
        });
        dialog.setRightButton("立即认证", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                dialog.dismiss();
                ARouter.getInstance().build("/user/UserAuthenticationActivity").navigation();
            }
        });
        dialog.show();
    }

    /**
     * Identity review not passed. Unlike the verification dialogs, going to the profile screen
     * also finishes this activity, so Back from that screen does not return here.
     */
    private void showUserInfoAudioFailureDialog() {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle("提示");
        dialog.setMessage("您的账号信息审核还未通过，请完善信息提交审核后再创建网点群", true);
        dialog.setLeftTextColor(this, R.color.c_303232);
        dialog.setRightTextColor(this, R.color.c_2c66ce);
        dialog.setLeftButton("稍后处理", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                dialog.dismiss();
            }
        });
        dialog.setRightButton("立即前往完善", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                dialog.dismiss();
                ARouter.getInstance().build("/user/UserInfoItemNewActivity").navigation();
                finish();
            }
        });
        dialog.show();
    }

    /**
     * 未缴纳质保金
     */
    private void showRetentionMoneyDialog() {
        CustomDialog retentionMoneyDialog = new CustomDialog(this);
        retentionMoneyDialog.setTitle("提示");
        retentionMoneyDialog.setMessage("您的质保金还未缴齐，需缴齐后才可创建网点群", true);
        retentionMoneyDialog.setLeftTextColor(this, R.color.c_303232);
        retentionMoneyDialog.setRightTextColor(this, R.color.c_2c66ce);
        retentionMoneyDialog.setLeftButton("稍后处理", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                retentionMoneyDialog.dismiss();
            }
        });
        retentionMoneyDialog.setRightButton("前往自助缴费", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                retentionMoneyDialog.dismiss();
                // RetentionAccountControlCache.isNew() decides which of the two guarantee payment
                // screens opens.
                if (RetentionAccountControlCache.isNew()) {
                    ActivityUtil.go2Activity(MyGroupActivity.this, GuaranteeNewActivity.class);
                } else {
                    ActivityUtil.go2Activity(MyGroupActivity.this, GuaranteeActivity.class);
                }
            }
        });
        retentionMoneyDialog.show();
    }

    @OnClick({R.id.tv_submit, R.id.img_creat, R.id.img_join, R.id.btn_agreement, R.id.tv_service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_creat:
                TAB_STAUS = TAB_CREATE_GROUP;
                tabControl(TAB_STAUS);
                break;
            case R.id.img_join:
                TAB_STAUS = TAB_JOIN_GROUP;
                tabControl(TAB_STAUS);
                break;
            case R.id.tv_submit:
                if (!cbAgreement.isSelected()) {
                    MyToast.showContent("请先勾选同意协议内容");
                    return;
                }

                if (TAB_STAUS.equals("0")) {
                    MyToast.showContent("请先选择创建网点群或者加入网点群");
                    return;
                }
                dialog.show();
                groupPresenter.checkGroup(TAB_STAUS);
                break;
            case R.id.btn_agreement:
                // Before the protocol page has confirmed agreement, a tap opens that page for a
                // result. Afterwards the tap toggles the selection, so the user can also uncheck
                // the box.
                if (!isAgree) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "示例服务");
                    // The stored token, or an empty string when none is saved, is appended as a
                    // token parameter to the group H5 URL.
                    bundle.putString("url", AppConstant.getURL_GROUP_H5() + "&token=" + SharedPreferencesUtil.getString("token", ""));
                    ActivityUtil.go2ActivityForResult(MyGroupActivity.this, WebViewCommonProtocolActivity.class, bundle, AGREE_REGISTER);
                    return;
                }
                cbAgreement.setSelected(!cbAgreement.isSelected());
                break;
            case R.id.tv_service:
                // Unlike btn_agreement, this always opens the protocol page regardless of isAgree,
                // and a RESULT_OK return still checks the box.
                Bundle bundle = new Bundle();
                bundle.putString("title", "示例服务");
                bundle.putString("url", AppConstant.getURL_GROUP_H5() + "&token=" + SharedPreferencesUtil.getString("token", ""));
                ActivityUtil.go2ActivityForResult(MyGroupActivity.this, WebViewCommonProtocolActivity.class, bundle, AGREE_REGISTER);
                break;
        }
    }

    /**
     * Redraws both tab images, both label colors and the notice. "1" highlights create and shows
     * the create text, "2" highlights join and shows the join text, and "0" clears both highlights
     * and the notice. Any other value changes nothing. The notice falls back to empty when
     * groupAgreements or the relevant text is missing.
     */
    public void tabControl(String status) {
        switch (status) {
            case "0":
                ivCreat.setImageResource(R.drawable.img75_creat);
                ivJoin.setImageResource(R.drawable.img75_join);
                tvCreate.setTextColor(getResources().getColor(R.color.c_323232));
                tvJoin.setTextColor(getResources().getColor(R.color.c_323232));
                tvGroupNotice.setText("");
                break;
            case "1":
                ivCreat.setImageResource(R.drawable.img75_creat_in);
                ivJoin.setImageResource(R.drawable.img75_join);
                tvCreate.setTextColor(getResources().getColor(R.color.c_2c66ce));
                tvJoin.setTextColor(getResources().getColor(R.color.c_323232));
                tvGroupNotice.setText(groupAgreements == null || TextUtils.isEmpty(groupAgreements.getCreate()) ? "" : groupAgreements.getCreate());
                break;
            case "2":
                ivCreat.setImageResource(R.drawable.img75_creat);
                ivJoin.setImageResource(R.drawable.img75_join_in);
                tvCreate.setTextColor(getResources().getColor(R.color.c_323232));
                tvJoin.setTextColor(getResources().getColor(R.color.c_2c66ce));
                tvGroupNotice.setText(groupAgreements == null || TextUtils.isEmpty(groupAgreements.getJoin()) ? "" : groupAgreements.getJoin());
                break;
        }

    }

    /**
     * Unsettled work orders: the left button is hidden, and the only remaining button dials
     * customer service.
     */
    private void showUnSettledOrderDialog() {
        CustomDialog customDialog = new CustomDialog(this);
        customDialog.setTitle("提示");
        customDialog.hideLeftButton();
        customDialog.setMessageHtml("您还有未结算的工单，暂不支持加入网点群");
        customDialog.setRightButton("联系客服", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                customDialog.dismiss();
                try {
                    // The number comes from ContactPhoneCache, and ACTION_DIAL opens the dialer
                    // prefilled without placing the call. Any exception from building or starting
                    // the intent, such as no app handling the dial action, is caught and reported
                    // by toast and log.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ContactPhoneCache.getContactPhoneData().getWorker_join_group_desc()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//增加此标识位表示作为新的activity启动
                    startActivity(intent);
                } catch (Exception e) {
                    MyToast.showContent("无法使用拨打电话功能");
                    Log.e("调用系统拨打电话功能error", "" + e);
                }
            }
        });
        customDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: " + ("requestCode=" + requestCode + "resultCode==" + resultCode));
        if (resultCode == RESULT_OK && requestCode == AGREE_REGISTER) {
            isAgree = true;
            cbAgreement.setSelected(true);
        }
    }

    @Override
    public void getGroupAgreement(GroupAgreementData data) {
        if (data != null) {
            groupAgreements = data.getData();
            if (groupAgreements != null) {
                tabControl(TAB_STAUS);
            }
        }
    }

    @Override
    public void getGroupAgreementFailed(int errcode, String msg) {
        MyToast.showContent(msg);
    }
}
