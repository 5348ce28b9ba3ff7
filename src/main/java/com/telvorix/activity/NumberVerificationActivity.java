/*
 * Ties a WeChat login to a phone account. The WeChat ids come in as intent extras. The user
 * requests a verification code, fills in both fields, and must accept the agreement page before
 * the bind lookup is sent. LoginPresenter callbacks drive the rest: several bound accounts open a
 * chooser page, a single one is logged in directly, the account status then picks between an error
 * dialog and a user-info fetch, and that fetch opens the main tab page whether it succeeds or
 * fails.
 */
package com.telvorix.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.AppApplication;
import com.telvorix.AppConstant;
import com.telvorix.R;
import com.telvorix.UserInfoManager;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.cache.ContactPhoneCache;
import com.telvorix.entity.CodeData;
import com.telvorix.entity.LoginData;
import com.telvorix.entity.PhoneWechatBindDetailData;
import com.telvorix.presenter.AdvertisingPresenter;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.widget.AccountStopDialog;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.ClickUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.List;

/**
 * 手机号验证绑定页面
 */
public class NumberVerificationActivity extends BasePresenterActivity implements LoginContract.IGetCodeView, LoginContract.IPhoneWechatBindDetailView, LoginContract.IWechatLoginView, LoginContract.IGetUserInfoView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.btn_verification)
    Button btnVerification;

    /**
     * Both presenters are created in onInitPresenters and handed out through getPresenters;
     * loginPresenter serves the code, bind, login and user-info calls, and advertisingPresenter
     * only the read-notice calls.
     */
    private LoginPresenter loginPresenter;
    private AdvertisingPresenter advertisingPresenter;
    /**
     * Shared loading dialog: shown before getCode and phoneWechatBindDetail, and dismissed in
     * their success and failure callbacks and in the login and user-info callbacks.
     */
    private LoadingDialog dialog;
    /**
     * Read from the launching intent's extras in initView and sent, with the phone and code, to
     * phoneWechatBindDetail; null if the extra is absent.
     */
    private String wechatCustomerId;
    private String unionid;
    /**
     * Countdown for the resend link; kept so onDestroy can cancel it before its ticks touch views
     * of a finished activity.
     */
    private TimeCount mTimeCount;
    /**
     * Set to true only in onActivityResult once the agreement page returns RESULT_OK;
     * getWechatLoginSucceed marks the six notice groups read only when it is set.
     */
    boolean isAgree = false;
    /**
     * Request code passed to the agreement page so onActivityResult can recognise its result.
     */
    private static final int AGREE_REGISTER = 999; // 同意注册协议

    @Override
    protected IPresenter[] getPresenters() {
        // Returns whatever onInitPresenters assigned; before that runs, both entries are null.
        return new IPresenter[]{loginPresenter,advertisingPresenter};
    }

    @Override
    protected void onInitPresenters() {
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);
        advertisingPresenter =new AdvertisingPresenter();
        advertisingPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_number_verification);
        title.setText("手机号验证绑定");
        // Both ids may be null if the launcher did not pass them; they are forwarded unchanged.
        wechatCustomerId = getIntent().getStringExtra("wechat_customer_id");
        unionid = getIntent().getStringExtra("unionid");
        initData();
    }

    private void initData(){
        initListener();
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(true).create();
        // Starts the submit button at half opacity (128 of 255) and unclickable unless both fields
        // already hold text; the text watchers keep the same rule afterwards.
        if(etPhone.getText().toString().isEmpty() || etCode.getText().toString().isEmpty()){
            btnVerification.getBackground().setAlpha(128);
            btnVerification.setClickable(false);
        }else {
            btnVerification.getBackground().setAlpha(255);
            btnVerification.setClickable(true);
        }
    }

    private void initListener(){
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The new text of this field is in charSequence, while the other field is read
                // from its view; the button is enabled only when both are non-empty, so typing a
                // digit into the phone field while the code is still empty keeps it dimmed.
                if (TextUtils.isEmpty(charSequence) || etCode.getText().toString().isEmpty()) {
                    btnVerification.getBackground().setAlpha(128);
                    btnVerification.setClickable(false);
                } else {
                    btnVerification.getBackground().setAlpha(255);
                    btnVerification.setClickable(true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Mirror of the phone watcher: here the code comes from charSequence and the phone
                // from etPhone.
                if (TextUtils.isEmpty(charSequence) || etPhone.getText().toString().isEmpty()) {
                    btnVerification.getBackground().setAlpha(128);
                    btnVerification.setClickable(false);
                } else {
                    btnVerification.getBackground().setAlpha(255);
                    btnVerification.setClickable(true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick({R.id.tv_code, R.id.btn_verification})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_code:
                // Only emptiness is checked before requesting a code; a rejected request reaches
                // getCodeFailed, which shows its message.
                String account = etPhone.getText().toString().trim();
                if(TextUtils.isEmpty(account)){
                    MyToast.showContent("请输入手机号码");
                    return;
                }
                dialog.show();
                loginPresenter.getCode(account, "6", "", "");
                break;
            case R.id.btn_verification:
                // Submitting does not bind yet: after the empty checks and the fast-click guard it
                // opens the agreement page for a result, and the bind request is sent from
                // onActivityResult.
                String phone = etPhone.getText().toString().trim();
                String code = etCode.getText().toString().trim();

                if (TextUtils.isEmpty(phone)) {
                    MyToast.showContent("请输入手机号码");
                    return;
                }

                if (TextUtils.isEmpty(code)) {
                    MyToast.showContent("请输入验证码");
                    return;
                }

                // When isFastClick returns false the tap is dropped and no agreement page is
                // opened.
                if (!ClickUtil.isFastClick()) {
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("title", "神州帮帮");
                bundle.putString("url", AppConstant.getURL_REGISTER_H5());
                ActivityUtil.go2ActivityForResult(this, WebViewRegisterProtocolActivity.class, bundle, AGREE_REGISTER);

                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: requestCode="+requestCode+"resultCode=="+resultCode);
        // Any other result, such as the user backing out of the agreement page, leaves isAgree
        // unchanged and sends nothing.
        if(resultCode == RESULT_OK && requestCode == AGREE_REGISTER) {
            isAgree = true;
            // The fields are read again here, so whatever they hold when the agreement page
            // returns is what gets sent.
            String phone = etPhone.getText().toString().trim();
            String code = etCode.getText().toString().trim();
            dialog.show();
            loginPresenter.phoneWechatBindDetail(phone,code,wechatCustomerId,unionid);
        }
    }

    @Override
    public void getPhoneWechatBindDetailSucceed(PhoneWechatBindDetailData data) {
        dialog.dismiss();
        bindViewShow(data);
    }
    /**
     *  多个绑定账号时跳转选择页面，否则直接登录
     */
    private void bindViewShow(PhoneWechatBindDetailData data){
        // Three outcomes: more than one entry opens the chooser page with the whole response and
        // clears the code field; exactly one entry logs in with that entry's ids; a null or empty
        // list does nothing further, because the caller has already closed the loading dialog.
        String workerId = data.getData().getWorker_id();
        List<PhoneWechatBindDetailData.BindData> bindData = data.getData().getBind_data();
        if (bindData != null) {
            if(bindData.size() >1){
                dialog.dismiss();
                etCode.setText("");
                ARouter.getInstance().build("/user/NumberVerificationBindActivity").withSerializable("bind_data", data).navigation();
            }else if (!bindData.isEmpty()) {
                // These locals shadow the fields of the same names, so the login uses the bound
                // entry's ids rather than the ones from the intent.
                String wechatCustomerId = bindData.get(0).getWechat_customer_id();
                String unionid = bindData.get(0).getUnionid();
                loginPresenter.wechatLogin(workerId,unionid,wechatCustomerId,"","");
            }
        }
    }
    @Override
    public void getPhoneWechatBindDetailFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }

    @Override
    public void getWechatLoginSucceed(LoginData data) {
        // Only statuses "1", "3", "4" and "5" go on to save the user and fetch user info; any
        // other value goes to showDialogWithCall, which handles "2" separately from the rest.
        if (!data.getData().getAccount_status().equals("1") &&
                !data.getData().getAccount_status().equals("3") &&
                !data.getData().getAccount_status().equals("4") &&
                !data.getData().getAccount_status().equals("5")){
            dialog.dismiss();
            showDialogWithCall(data.getData());
        }else {
            // If there is no current user yet, a fresh UserInfo is created, so only nickname and
            // thumb are set on it before saving.
            UserInfo currentUserInfo = AppApplication.getCurrentUserInfo();
            if (currentUserInfo == null) {
                currentUserInfo = new UserInfo();
            }
            currentUserInfo.setNickname(data.getData().getNickname());
            currentUserInfo.setThumb(data.getData().getThumb());
            UserInfoManager.getInstance().save(currentUserInfo);
            if (isAgree) {
                checkReadAssistantNotices();
                checkReadSystemNotices();
                checkReadSecretaryNotices();
                checkReadPolicyNotices();
                checkReadInvitationNotices();
                checkReadBirthdayNotices();
            }
            // Navigation happens in the user-info callbacks, not here.
            goMainView();
        }
    }

    @Override
    public void getWechatLoginFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }

    /**
     * 调用接口获取用户信息
     */
    private void goMainView(){
        loginPresenter.getUserInfo();
    }

    /**
     * 通过弹窗显示账号异常
     */
    private void showDialogWithCall(LoginData.DataEntity loginData) {
        if (loginData == null) {
            return;
        }
        String systemPhone;

        // Status "2" clears the stored is_auth_login flag and its time, shows AccountStopDialog
        // with the contact from the response, and returns; every other status falls through to the
        // generic dialog.
        if (loginData.getAccount_status().equals("2")) {
            SharedPreferencesUtil.putBoolean("is_auth_login", false);
            SharedPreferencesUtil.putLong("is_auth_login_time", 0L);
            AccountStopDialog accountStopDialog = new AccountStopDialog(this);
            accountStopDialog.setAccountStopContact(loginData.getAccount_stop_contact()).show();
            return;
        } else {
            // The support number shown for all other statuses comes from ContactPhoneCache.
            systemPhone = ContactPhoneCache.getContactPhoneData().getWorker_wait_check_logic();
        }
        // Copied into a final local so the anonymous call-button listener can read it.
        final String phone = systemPhone;
        final CustomDialog customDialog = new CustomDialog(this);
        customDialog.setMessageHtml("账号异常，如有疑问请联系客服:<br><b>" + phone + "</b>");
        customDialog.setTitle("温馨提示");
        customDialog.setLeftButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                customDialog.dismiss();
            }
        });
        customDialog.setRightButton("呼叫", R.mipmap.ico18_calling,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_DIAL only opens the dialer with the number filled in, so no call
                        // permission is needed; if starting it throws, for example because no app
                        // handles it, a toast is shown instead, and the dialog is closed either
                        // way.
                        try {
                            //用intent启动拨打电话
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + phone));
                            startActivity(intent);
                        } catch (Exception e) {
                            MyToast.showContent("无法使用拨打电话功能");
                            Log.e("调用系统拨打电话功能error", "" + e);
                        }
                        customDialog.dismiss();
                    }
                });
        customDialog.show();
    }

    @Override
    public void getUserInfoSucceed(UserInfoData data) {
        dialog.dismiss();
        // Success passes the fetched data to the main tab page; getUserInfoFailed still opens that
        // page, only without the data.
        ARouter.getInstance().build("/app/MainTabActivity").withSerializable("user_info_data",data).navigation();
    }

    @Override
    public void getUserInfoFailed(int code, String message) {
        dialog.dismiss();
        ARouter.getInstance().build("/app/MainTabActivity").navigation();
    }

    @Override
    public void getCodeSucceed(CodeData data) {
        dialog.dismiss();
        MyToast.showContent("验证码已发送");
        // 60,000 ms in 1,000 ms steps: the resend link is disabled and counts down in whole
        // seconds until onFinish restores it.
        mTimeCount = new TimeCount(60000, 1000);
        mTimeCount.start();
    }

    @Override
    public void getCodeFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }

    @Override
    protected void onDestroy() {
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
        super.onDestroy();
    }

    private class TimeCount extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvCode.setClickable(false);
            tvCode.setEnabled(false);
            // Integer division drops the remainder, so 45,300 ms left shows "45s"; clickable and
            // enabled are reset on every tick, and onFinish restores both along with the label.
            tvCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            tvCode.setClickable(true);
            tvCode.setEnabled(true);
            tvCode.setText("获取验证码");
        }
    }

    /**
     * The six read-notice helpers differ only in the third and fifth arguments to setReadNotices,
     * covering the pairs ("2","1"), ("2","2"), ("2","3"), ("4","1"), ("4","2") and ("4","3");
     * getWechatLoginSucceed calls them together.
     */
    private void checkReadAssistantNotices(){
        advertisingPresenter.setReadNotices(null,
                null, "2",null,
                "1");
    }

    private void checkReadSystemNotices(){
        advertisingPresenter.setReadNotices(null,
                null, "2",null,
                "2");
    }

    private void checkReadSecretaryNotices(){
        advertisingPresenter.setReadNotices(null,
                null, "2",null,
                "3");
    }

    private void checkReadPolicyNotices(){
        advertisingPresenter.setReadNotices(null,
                null, "4",null,
                "1");
    }

    private void checkReadInvitationNotices(){
        advertisingPresenter.setReadNotices(null,
                null, "4",null,
                "2");
    }

    private void checkReadBirthdayNotices(){

        advertisingPresenter.setReadNotices(null,
                null, "4",null,
                "3");
    }
}
