/*
 * Shows the two WeChat accounts tied to a phone number, the one currently bound and the one to
 * switch to, and moves the binding to the second after the user confirms in a dialog. Confirming
 * chains three presenter calls through the view callbacks: wechatBind, then wechatLogin with the
 * returned ids and the saved unionid, then for some account statuses getUserInfo before routing to
 * the main tab screen. The loading dialog is shown once before wechatBind, so whichever callback
 * ends the chain has to dismiss it. The bind data comes from the launching intent and is read only
 * when it holds at least two entries.
 */
package com.telvorix.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.UserInfoManager;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.cache.ContactPhoneCache;
import com.telvorix.entity.LoginData;
import com.telvorix.entity.PhoneWechatBindDetailData;
import com.telvorix.entity.WechatBindData;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.widget.AccountStopDialog;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.utils.ClickUtil;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.List;

/**
 * @desc: 手机号验证绑定
 */
@Deprecated
public class NumberVerificationBindActivity extends BasePresenterActivity implements
        LoginContract.IWechatBindView,
        LoginContract.IWechatLoginView,
        LoginContract.IGetUserInfoView {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.iv_current_wechat_head)
    ImageView ivCurrentWechatHead;

    @BindView(R.id.tv_current_nickname)
    TextView tvCurrentNickname;

    @BindView(R.id.tv_current_time)
    TextView tvCurrentNickTime;

    @BindView(R.id.iv_wechat_head)
    ImageView ivWechatHead;

    @BindView(R.id.tv_nickname)
    TextView tvNickname;

    /**
     * Loading indicator shared by the bind, login and user-info requests; it is cancelable, so the
     * user can close it while a request is still running.
     */
    private LoadingDialog dialog;
    /**
     * Taken from the intent extra "bind_data": entry 0 fills the current-account views, including
     * the bind time, and entry 1 fills the other views and supplies the ids for binding. It is
     * null when the extra is missing, and then the views keep their layout defaults.
     */
    private PhoneWechatBindDetailData phoneWechatBindDetailData;
    private LoginPresenter loginPresenter;
    /**
     * Unionid of entry 1, saved at confirm time because getWechatBindSucceed needs it for
     * wechatLogin and reads only the customer and worker ids from the bind response.
     */
    private String unionid;


    @Override
    protected IPresenter[] getPresenters() {
        // Returns the presenter created in onInitPresenters, so the array holds null if this runs
        // before that method.
        return new IPresenter[]{loginPresenter};
    }

    @Override
    protected void onInitPresenters() {
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_number_verification_bind);
        title.setText("手机号验证绑定");
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .create();
        // A missing extra gives null here, and both initData and the confirm button check for it
        // before reading entries.
        phoneWechatBindDetailData = (PhoneWechatBindDetailData) getIntent().getSerializableExtra("bind_data");
        initData();
    }

    private void initData() {
        RequestOptions optionsLayout = new RequestOptions()
                .placeholder(R.drawable.default_portrait)
                .error(R.drawable.default_portrait)
                .circleCrop();

        // Both entries 0 and 1 are read below, so at least two are required; with one entry or
        // none, no account data is shown.
        if (phoneWechatBindDetailData != null && phoneWechatBindDetailData.getData().getBind_data().size() > 1) {
            List<PhoneWechatBindDetailData.BindData> bindDataList = phoneWechatBindDetailData.getData().getBind_data();
            Glide.with(this)
                    .load(bindDataList.get(0).getAvatar())
                    .apply(optionsLayout)
                    .into(ivCurrentWechatHead);
            tvCurrentNickname.setText(bindDataList.get(0).getNickname());
            // The stored timestamp is formatted by DateUtil as a four-digit year, month and day
            // separated by dots.
            String time = DateUtil.stampToDate(bindDataList.get(0).getBind_time(), "yyyy.MM.dd");
            tvCurrentNickTime.setText("绑定时间：" + time);
            Glide.with(this)
                    .load(bindDataList.get(1).getAvatar())
                    .apply(optionsLayout)
                    .into(ivWechatHead);
            tvNickname.setText(bindDataList.get(1).getNickname());
        }
    }

    @OnClick({R.id.rl_change_bind, R.id.tv_not_bind})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_not_bind://不换绑
                finish();
                break;
            case R.id.rl_change_bind://确认换绑
                // The confirmation text names the current account by the nickname already on
                // screen, so the name is empty if initData did not fill the views.
                String current_nickname = tvCurrentNickname.getText().toString();
                String message = String.format("将微信绑定至当前登录账号后，原微信%s将无法登录，请确认是否换绑？", current_nickname);
                CustomDialog customDialog = new CustomDialog(this);
                customDialog.setTitle("请确认换绑操作");
                customDialog.setCanceledOnTouchOutside(false);
                customDialog.setLeftTextColor(this, R.color.ColorD);
                customDialog.setMessageHtml(message);
                customDialog.setLeftButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        customDialog.dismiss();
                    }
                });
                customDialog.setRightButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        customDialog.dismiss();
                        // The dialog is dismissed before this check, so a tap that is turned away
                        // still closes the dialog but sends no request. The flow goes on only when
                        // isFastClick returns true.
                        if (!ClickUtil.isFastClick())
                            return;
                        // Reads bind data with the same size check as initData; entry 1 supplies
                        // the customer id and unionid.
                        if (phoneWechatBindDetailData == null || phoneWechatBindDetailData.getData().getBind_data().size() <= 1)
                            return;
                        String worker_id = phoneWechatBindDetailData.getData().getWorker_id();
                        List<PhoneWechatBindDetailData.BindData> bindDataList = phoneWechatBindDetailData.getData().getBind_data();
                        String customer_id = bindDataList.get(1).getWechat_customer_id();
                        unionid = bindDataList.get(1).getUnionid();
                        dialog.show();
                        // The second argument is a fixed "2" passed straight to the presenter. The
                        // reply arrives in getWechatBindSucceed or getWechatBindFailed, and both
                        // of them handle the loading dialog.
                        loginPresenter.wechatBind(
                                customer_id,
                                "2",
                                worker_id,
                                unionid
                        );
                    }
                });
                customDialog.show();
                break;
        }
    }

    @Override
    public void getWechatBindSucceed(WechatBindData data) {
        // Takes the customer and worker ids from the bind response, not from the intent data, and
        // pairs them with the unionid saved at confirm time. The last two arguments are empty
        // strings.
        String customer_id = data.getData().getWechat_customer_id();
        String worker_id = data.getData().getWorker_id();
        loginPresenter.wechatLogin(worker_id, unionid, customer_id, "", "");
    }

    @Override
    public void getWechatBindFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    @Override
    public void getWechatLoginSucceed(LoginData data) {
        //账号异常处理
        if (data.getData().getAccount_status().equals("1") ||
                data.getData().getAccount_status().equals("3") ||
                data.getData().getAccount_status().equals("4") ||
                data.getData().getAccount_status().equals("5")) {
            // For statuses 1, 3, 4 and 5, the nickname and thumb from the login reply are written
            // onto the cached user, or onto a new one when none is cached, and saved. The loading
            // dialog stays up until the user-info request started by goMainView returns.
            UserInfo userInfo = AppApplication.getCurrentUserInfo();
            if (userInfo == null)
                userInfo = new UserInfo();
            userInfo.setNickname(data.getData().getNickname());
            userInfo.setThumb(data.getData().getThumb());
            UserInfoManager.getInstance().save(userInfo);
            goMainView();
        } else {
            // Any other status, including 2, ends the chain here, so the loading dialog is
            // dismissed before the status dialog is shown.
            dialog.dismiss();
            showDialogWithCall(data.getData());
        }
    }

    @Override
    public void getWechatLoginFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }


    private void goMainView() {
        loginPresenter.getUserInfo();
    }

    private void showDialogWithCall(LoginData.DataEntity data) {
        if (data == null)
            return;
        // Status 2 clears the saved auth-login flag and resets its time to 0, then shows the stop
        // dialog with the contact text from the response. Any other status gets the support dialog
        // with a call button.
        if (data.getAccount_status().equals("2")) {
            //冻结，给弹窗
            SharedPreferencesUtil.putBoolean("is_auth_login", false);
            SharedPreferencesUtil.putLong("is_auth_login_time", 0L);
            AccountStopDialog accountStopDialog = new AccountStopDialog(this);
            accountStopDialog.setAccountStopContact((data.getAccount_stop_contact())).show();
        } else {
            // The support number comes from ContactPhoneCache; it is shown in bold in the HTML
            // message and is also used for the dial intent.
            final String phone = ContactPhoneCache.getContactPhoneData().getWorker_wait_check_logic();
            final CustomDialog customDialog = new CustomDialog(this);
            customDialog.setMessageHtml("账号异常，如有疑问请联系客服:<br><b>" + phone + "</b>");
            customDialog.setTitle("温馨提示");
            customDialog.setLeftButton("关闭", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    customDialog.dismiss();
                }
            });
            customDialog.setRightButton("呼叫", R.mipmap.ico18_calling, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        // The DIAL action opens the dialer with the number filled in and does not
                        // place the call. If starting it throws, a toast is shown, and the dialog
                        // closes either way.
                        Intent phoneIntent = new
                                Intent("android.intent.action.DIAL");
                        phoneIntent.setData(Uri.parse("tel:" + phone));
                        //启动
                        startActivity(phoneIntent);
                    } catch (Exception e) {
                        MyToast.showContent("无法使用拨打电话功能");
                        Log.e("调用系统拨打电话功能error", e + "");
                    }
                    customDialog.dismiss();
                }
            });
            customDialog.show();
        }
    }

    @Override
    public void getUserInfoSucceed(UserInfoData data) {
        dialog.dismiss();
        // Opens the main tab route with the fetched user info. On failure the same route opens
        // without it, so the user reaches the main screen in both cases.
        ARouter.getInstance().build("/app/MainTabActivity").withSerializable("user_info_data", data).navigation();
    }

    @Override
    public void getUserInfoFailed(int code, String msg) {
        dialog.dismiss();
        ARouter.getInstance().build("/app/MainTabActivity").navigation();
    }
}
