/*
 * Asks the user for the wallet password and tells the caller whether the server accepted it. On
 * commit the input is length-checked, a loading indicator is shown and the password goes to
 * WalletPswPresenter, whose callbacks either close the screen or keep it open. Success ends the
 * activity with RESULT_OK, and failure shows the server's message. The keyboard opens 200 ms after
 * initView and is hidden again in finish.
 */
package com.telvorix.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.presenter.WalletPswContract;
import com.telvorix.presenter.WalletPswPresenter;
import com.telvorix.widget.PasswordInputView;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 验证钱包密码界面
 */
public class WalletPasswordVerifyActivity extends BasePresenterActivity implements WalletPswContract.IverifyWalletPasswordView {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.paypswd_pet)
    PasswordInputView paypswdPet;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    private InputMethodManager inputManager;
    private String password;
    private WalletPswPresenter walletPswPresenter;
    private LoadingDialog dialog;

    @Override
    protected IPresenter[] getPresenters() {
        // Returns walletPswPresenter as it is at call time, so the array holds null if this runs
        // before onInitPresenters.
        return new IPresenter[]{walletPswPresenter};
    }

    @Override
    protected void initView() {
        // title and the other bound views must already be set when the lines below run, or setText
        // throws NullPointerException.
        setContentView(R.layout.activity_wallet_password_verify);
        title.setText("输入钱包密码");
        tvPrompt.setText("请输入钱包密码进行验证");
        rightTxt.setVisibility(View.VISIBLE);
        rightTxt.setText("忘记密码");

        //延迟弹出软键盘
        final Timer timer = new Timer();
        // The task runs once on the Timer's own thread, and cancelling inside run ends that thread
        // after this single run.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                // inputManager is set only here, so it stays null if the screen finishes within
                // the first 200 ms.
                inputManager = (InputMethodManager) paypswdPet.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(paypswdPet, 0);
            }
        }, 200);
    }

    @Override
    protected void onInitPresenters() {
        walletPswPresenter = new WalletPswPresenter();
        walletPswPresenter.init(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Both checks are needed: inputManager may not be set yet, and unbinding sets paypswdPet
        // to null.
        if (inputManager != null && paypswdPet != null) {
            inputManager.hideSoftInputFromWindow(paypswdPet.getWindowToken(), 0);
        }
    }

    @OnClick({R.id.right_txt, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_txt:
                ActivityUtil.go2Activity(this, ForgetWalletPasswordActivity.class);
                break;
            case R.id.btn_commit:
                // The trimmed input is checked: an empty value gets one toast and fewer than 6
                // characters gets another. For example, "12345" is rejected and "123456" is sent.
                password = paypswdPet.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    MyToast.showContent("请输入密码");
                    return;
                }
                if (password.length() < 6) {
                    MyToast.showContent("密码输入错误，请重新输入");
                    return;
                }
                // Both verify callbacks hide the loading indicator shown here.
                showLoading(this);
                walletPswPresenter.verifyWalletPassword(password);
                break;
        }
    }

    @Override
    public void verifyWalletPasswordSucceed(BaseResult result) {
        dissLoading();
        // The result is set before finish so the caller receives RESULT_OK with an empty intent
        // when this screen closes.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void verifyWalletPasswordFailed(int code, String message) {
        dissLoading();
        // The screen stays open so the user can try again.
        MyToast.showContent(message);
    }
}
