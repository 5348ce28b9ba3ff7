/*
 * Lets a user set a new password using the phone number and verification code passed in the
 * intent, then signs them in. Submit validates both fields and calls the presenter's
 * resetPassword. On success it logs in with the same phone and password. A login with account
 * status 1, 3 or 4 saves the nickname and thumbnail and requests user info, and either outcome of
 * that request opens MainTabActivity at tab 0. Reset and login failures show the server message as
 * a toast.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.UserInfoManager;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.LoginData;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;

public class ResetPasswordActivity extends BasePresenterActivity implements
        LoginContract.IResetPasswordView ,
        LoginContract.ILoginView,
        LoginContract.IGetUserInfoView{


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_psw)
    EditText etPsw;
    @BindView(R.id.et_psw_2)
    EditText etPsw2;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Filled only on submit; resetSucceed reuses password for the follow-up login.
     */
    private String passwordConfirm;
    private String password;
    private LoginPresenter loginPresenter;
    private String phone;
    private String verify_code;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{loginPresenter};
    }

    @Override
    protected void onInitPresenters() {
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_reset_password);
        phone = getIntent().getStringExtra("phone");
        verify_code = getIntent().getStringExtra("verify_code");
    }



    @Override
    public void onLoginSucceed(LoginData loginData) {
        // Only account status 1, 3 or 4 continues; any other status ends here without a message.
        if(loginData.getData().getAccount_status().equals("1")|| loginData.getData().getAccount_status().equals("3")|| loginData.getData().getAccount_status().equals("4")) {
            UserInfo currentUserInfo = AppApplication.getCurrentUserInfo();
            // Reuses the in-memory user if there is one, otherwise starts a new record, so only
            // nickname and thumbnail change before saving.
            if (currentUserInfo == null)
                currentUserInfo = new UserInfo();
            currentUserInfo.setNickname(loginData.getData().getNickname());
            currentUserInfo.setThumb(loginData.getData().getThumb());
            UserInfoManager.getInstance().save(currentUserInfo);
            goMainView();
        }
    }

    @Override
    public void onLoginFailed(int code, String message) {
        MyToast.showContent(message);
    }

    /**
     * 获取用户信息后进入主页
     */
    private void goMainView() {
        loginPresenter.getUserInfo();
    }

    @Override
    public void getUserInfoSucceed(UserInfoData userInfoData) {
        // Reset to 0 so MainTabActivity opens on its first tab.
        MainTabActivity.currentTabIndex = 0;

        ARouter.getInstance().build("/app/MainTabActivity")
                .withSerializable("user_info_data", userInfoData)
                .navigation();
    }

    @Override
    public void getUserInfoFailed(int code, String message) {
        // A failed user-info request still enters the main screen, just without the user_info_data
        // extra.
        MainTabActivity.currentTabIndex = 0;
        ActivityUtil.go2Activity(this, MainTabActivity.class);
    }

    @Override
    public void resetSucceed(LoginData loginData) {
        // Logs in right away with the new password, so the user goes straight on without retyping
        // it.
        loginPresenter.login(phone, password);
    }

    @Override
    public void resetFailed(int code, String message) {
        MyToast.showContent(message);
    }

    @OnClick(R.id.btn_submit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Both inputs are trimmed, so surrounding spaces are not part of the password or
                // its length.
                password = etPsw.getText().toString().trim();
                passwordConfirm = etPsw2.getText().toString().trim();
                // Checks run in order and stop at the first failure: "12345" fails the 6–18 length
                // check before the confirmation is read, while "abcdef" against "abcdeg" passes
                // length but fails the match.
                if(TextUtils.isEmpty(password)){
                    MyToast.showContent("请输入密码");
                }else if (password.length() < 6 || password.length() > 18) {
                    MyToast.showContent("请输入6-18位的密码");
                } else if (TextUtils.isEmpty(passwordConfirm)) {
                    MyToast.showContent("请确认密码");
                } else if (!password.equals(passwordConfirm)) {
                    MyToast.showContent("两次密码不一致");
                } else {
                    loginPresenter.resetPassword(phone, verify_code, password);
                }
                break;
        }
    }
}
