/*
 * Lets a user enter a phone number, or receive one through the intent, and request a verification
 * code for it. After the presenter verifies the code, it moves on to ResetPasswordActivity with
 * the phone and the code. The get-code label follows RxCountDown events from RxBus and the shared
 * AppApplication.RECLEN counter, and the subscription is dropped in onDestroy. Both click branches
 * validate the phone with StringUtil.isPhone before any presenter call.
 */
package com.telvorix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.CodeData;
import com.telvorix.entity.RxCountDown;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.utils.StringUtil;
import com.telvorix.widget.NoMenuEditText;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;

import rx.Subscription;
import rx.functions.Action1;

public class ForgetPasswordActivity extends BasePresenterActivity implements LoginContract.IGetCodeView, LoginContract.IVerifyCodeView {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_phone)
    NoMenuEditText etPhone;
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;
    @BindView(R.id.et_code)
    NoMenuEditText etCode;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    private LoginPresenter loginPresenter;
    /**
     * Set only in the submit branch of onClick and read by verifyCodeSucceed.
     */
    private String phone;
    private String code;
    private Subscription rxSubscription;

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
        setContentView(R.layout.activity_forget_password);
        title.setText("找回密码");
        String worker_phone = getIntent().getStringExtra("worker_phone");
        // A non-empty worker_phone extra fixes the number: the field is filled in, disabled and
        // made non-focusable and non-clickable so that it can't be edited.
        if(worker_phone!= null && !TextUtils.isEmpty(worker_phone)){
            etPhone.setText(worker_phone);
            etPhone.setEnabled(false);
            etPhone.setFocusable(false);
            etPhone.setClickable(false);
        }

        rxSubscription = RxBus.getDefault().toObservable(RxCountDown.class).subscribe(new Action1<RxCountDown>() {
            @Override
            public void call(RxCountDown rxCountDown) {
                if (null != rxCountDown) {
                    updateCountDown(rxCountDown.getSecond());
                }
            }

        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Logger.i("AccountCenterFragment.java : " + throwable);
            }

        });

        // RECLEN is shared application-wide, so a countdown that is still running is shown
        // immediately and start() is called again to keep the label locked.
        if (AppApplication.RECLEN > 0) {
            updateCountDown(AppApplication.RECLEN);
            AppApplication.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before super stops later countdown events from touching the views of this
        // destroyed activity.
        if (null != rxSubscription) {
            rxSubscription.unsubscribe();
            rxSubscription = null;
        }
        super.onDestroy();
    }


    @Override
    protected void initStateBar() {
        setStateBar(true, R.color.white);
    }
    /**
     * Example: 15 shows "15'S", greyed and unclickable; 0 or less restores the get_code text in
     * the c_2c66ce colour and makes the label clickable again.
     */
    private void updateCountDown(int second) {
        if (second > 0) {
            tvGetcode.setText(second + "'S");
            tvGetcode.setClickable(false);
            tvGetcode.setSelected(true);
            tvGetcode.setTextColor(getResources().getColor(R.color.c_a5a8a8));
        } else {
            tvGetcode.setText(getResources().getString(R.string.get_code));
            tvGetcode.setClickable(true);
            tvGetcode.setSelected(false);
            tvGetcode.setTextColor(getResources().getColor(R.color.c_2c66ce));
        }
    }

    @Override
    public void getCodeSucceed(CodeData codeData) {
        MyToast.showContent("验证码已发送");
        // Sets the shared counter to 60 seconds; the visible countdown comes only through the
        // RxBus subscription in initView.
        AppApplication.RECLEN = 60;
        AppApplication.start();
    }

    @Override
    public void getCodeFailed(int i, String s) {
        MyToast.showContent(s);
    }
    @Override
    public void verifyCodeSucceed(BaseResult baseResult) {
        // The phone and code here are the fields saved by the last submit click, so the next
        // screen receives exactly what was sent for verification.
        Bundle bundle = new Bundle();
        bundle.putString("verify_code", code);
        bundle.putString("phone", phone);
        ActivityUtil.go2Activity(this, ResetPasswordActivity.class, bundle);
    }

    @Override
    public void verifyCodeFailed(int i, String s) {
        MyToast.showContent(s);
    }

    @OnClick({R.id.tv_getcode, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_getcode: {
                // These locals shadow the fields, so requesting a code does not change what
                // verifyCodeSucceed later sends.
                String phone = etPhone.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                // An empty phone is rejected before the format check, so each case gets its own
                // message.
                if (TextUtils.isEmpty(phone)) {
                    MyToast.showContent("请输入手机号码");
                    return;
                }
                if (!StringUtil.isPhone(phone)) {
                    MyToast.showContent("请输入正确的手机号码");
                    return;
                }
                loginPresenter.getCode(phone, "2", null, null);
                break;
            }
            case R.id.btn_submit:
                // Stored in the fields rather than in locals so that verifyCodeSucceed can forward
                // them after the presenter answers.
                phone = etPhone.getText().toString().trim();
                code = etCode.getText().toString().trim();
                // The checks run in order: empty phone, phone format, empty code. The first
                // failure shows a toast and returns without calling the presenter.
                if (TextUtils.isEmpty(phone)) {
                    MyToast.showContent("请输入手机号码");
                    return;
                }
                if (!StringUtil.isPhone(phone)) {
                    MyToast.showContent("请输入正确的手机号码");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    MyToast.showContent("请输入验证码");
                    return;
                }
                loginPresenter.verify(phone, code, "1");
                break;
        }
    }
}
