/*
 * A screen for resetting the wallet password with an SMS code sent to the current user's phone.
 * Taps on the get-code view go through loginPresenter, and taps on submit go through
 * walletPswPresenter after local checks. Each presenter reports back through the view callbacks in
 * this class. A shared countdown on AppApplication (RECLEN plus RxCountDown events on RxBus)
 * drives the get-code label, and it keeps running across screens. The RxBus subscription made in
 * initView is released in onDestroy.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.telvorix.presenter.WalletPswContract;
import com.telvorix.presenter.WalletPswPresenter;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.widget.LoadingDialog;

import rx.Subscription;
import rx.functions.Action1;

public class ForgetWalletPasswordActivity extends BasePresenterActivity implements LoginContract.IGetCodeView, WalletPswContract.IresetWalletPasswordView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;
    @BindView(R.id.et_psw_0)
    TextView etPsw0;
    @BindView(R.id.et_psw_1)
    TextView etPsw1;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    private String type = "";
    private String code, money = "";
    private UserInfo currentUserInfo;
    private LoadingDialog dialog;
    private Subscription rxSubscription;
    private LoginPresenter loginPresenter;
    private WalletPswPresenter walletPswPresenter;
    @Override
    protected IPresenter[] getPresenters() {
        // Returns the two presenters built in onInitPresenters, so if it runs before them the
        // array holds two nulls.
        return new IPresenter[]{loginPresenter, walletPswPresenter};
    }

    @Override
    protected void onInitPresenters() {
        // Each presenter is given this activity through init, and that is how the success and
        // failure callbacks below reach it.
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);
        walletPswPresenter = new WalletPswPresenter();
        walletPswPresenter.init(this);

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_forget_wallet_password);
        money = getIntent().getStringExtra("money");
        title.setText("忘记密码");
        // The current user must already be set, because its telephone is used here and again when
        // a code is requested.
        currentUserInfo = AppApplication.getCurrentUserInfo();
        tvPhone.setText("手机号码 " + currentUserInfo.getWorker_telephone());

        // Not cancelable, so the user cannot dismiss it while a reset is pending; both reset
        // callbacks dismiss it.
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();

        // Every RxCountDown posted on the bus carries the remaining seconds for the label; a null
        // event is ignored, and errors are only logged.
        rxSubscription = RxBus.getDefault().toObservable(RxCountDown.class)
                .subscribe(new Action1<RxCountDown>() {
                    @Override
                    public void call(RxCountDown rxCountDown) {
                        if (rxCountDown != null) {
                            updateCountDown(rxCountDown.getSecond());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Logger.i("AccountCenterFragment.java : " + throwable);
                    }
                });

        // If a countdown is already running from an earlier request, say RECLEN is 35, the label
        // shows "35'S" at once instead of waiting for the next bus event.
        if (AppApplication.RECLEN > 0) {
            updateCountDown(AppApplication.RECLEN);
            AppApplication.start();
        }
    }


    @Override
    protected void onDestroy() {
        // Unsubscribing stops later countdown events from touching this destroyed activity's
        // views.
        if (rxSubscription != null) {
            rxSubscription.unsubscribe();
            rxSubscription = null;
        }

        super.onDestroy();
    }

    /**
     * A positive value shows the seconds and disables the view, so 12 shows "12'S" and is not
     * clickable. Zero or less restores the get-code text and makes it clickable again.
     */
    private void updateCountDown(int delayTime) {
        if (delayTime > 0) {
            tvGetcode.setText(delayTime + "'S");
            tvGetcode.setClickable(false);
            tvGetcode.setSelected(true);
            tvGetcode.setTextColor(getResources().getColor(R.color.c_a5a8a8));
        } else {
            tvGetcode.setText(getResources().getString(R.string.get_code));
            tvGetcode.setClickable(true);
            tvGetcode.setSelected(false);
            tvGetcode.setTextColor(getResources().getColor(R.color.c_ffffff));
        }
    }

    @Override
    public void getCodeSucceed(CodeData data) {
        MyToast.showContent("验证码已发送");
        // Resets the shared counter to 60 before starting, so a fresh request always counts down
        // from 60.
        AppApplication.RECLEN = 60;
        AppApplication.start();
    }

    @Override
    public void getCodeFailed(int code, String message) {
        MyToast.showContent(message);
    }

    @OnClick({R.id.btn_submit, R.id.tv_getcode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                code = etCode.getText().toString().trim();
                String psw0 = etPsw0.getText().toString().trim();
                String psw1 = etPsw1.getText().toString().trim();

                // The checks run in order and only the first failure is shown. Lengths are
                // measured after trim, so "12345 " fails the six-character minimum.
                if (TextUtils.isEmpty(code)) {
                    MyToast.showContent("请输入验证码");
                } else if (TextUtils.isEmpty(psw0)) {
                    MyToast.showContent("请输入密码");
                } else if (psw0.length() < 6) {
                    MyToast.showContent("密码输入错误，请重新输入");
                } else if (TextUtils.isEmpty(psw1)) {
                    MyToast.showContent("请再次输入密码");
                } else if (psw1.length() < 6) {
                    MyToast.showContent("密码输入错误，请重新输入");
                } else if (!psw0.equals(psw1)) {
                    MyToast.showContent("两次密码不一致，请重新输入");
                } else {
                    // This point is reached only when both entries match, so sending psw1 is the
                    // same as sending psw0.
                    dialog.show();
                    walletPswPresenter.resetWalletPassword(code,psw1);
                }
                break;
            case R.id.tv_getcode:
                code = etCode.getText().toString().trim();
                // The phone number comes from the stored user info, not from anything typed on
                // this screen.
                loginPresenter.getCode(currentUserInfo.getWorker_telephone(), "4", null, null);
                break;
        }
    }

    @Override
    public void resetWalletPasswordSucceed(BaseResult data) {
        // The dialog is dismissed before finish() so it is not left attached to a finishing
        // activity.
        dialog.dismiss();
        MyToast.showContent("密码重置成功");
        finish();
    }

    @Override
    public void resetWalletPasswordFailed(int code, String message) {
        // On failure the screen stays open with its inputs, so the user can retry.
        dialog.dismiss();
        MyToast.showContent(message);
    }
}
