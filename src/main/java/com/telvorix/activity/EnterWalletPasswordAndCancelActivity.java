/*
 * Screen that checks a wallet password and then either verifies it or removes it, chosen by the
 * PASSWORD_TYPE intent extra. initView sets the texts for the chosen flow and asks for the
 * keyboard after a delay. onViewClicked checks the trimmed input locally, then shows a loading
 * dialog and calls WalletPswPresenter. The presenter answers through the four success and failure
 * callbacks, and each of them first dismisses that dialog. Verify success opens a wallet screen,
 * and delete success updates the saved user info before closing.
 */
package com.telvorix.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.UserInfoManager;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.cache.WalletControlCache;
import com.telvorix.presenter.WalletPswContract;
import com.telvorix.presenter.WalletPswPresenter;
import com.telvorix.widget.PasswordInputView;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.Timer;
import java.util.TimerTask;

public class EnterWalletPasswordAndCancelActivity extends BasePresenterActivity implements WalletPswContract.IverifyWalletPasswordView, WalletPswContract.IdeleteWalletPasswordView {
    /**
     * Intent extra key read in initView; its value must be "1" or "2" to match the literal case
     * labels used in initView and onViewClicked.
     */
    public static final String PASSWORD_TYPE = "password_type";//输入密码类型
    public static String SET_PASSWORD_STATE_ENTER = "1";//输入钱包密码
    public static String SET_PASSWORD_STATE_CANCEL = "2";//取消钱包密码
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
    private WalletPswPresenter walletPswPresenter;
    private String password;
    private LoadingDialog dialog;
    private String passwordType;
    private InputMethodManager inputManager;

    @Override
    protected IPresenter[] getPresenters() {
        // Returns the presenter created in onInitPresenters; if this runs before that method, the
        // array holds a single null.
        return new IPresenter[]{walletPswPresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_enter_wallet_password_and_cancel);
        // A missing extra leaves passwordType null, and a switch on a null String throws
        // NullPointerException, so callers must supply PASSWORD_TYPE; any other value leaves the
        // title and prompt unchanged.
        passwordType = getIntent().getStringExtra(PASSWORD_TYPE);
        switch (passwordType) {
            case "1"://输入钱包密码
                title.setText("输入钱包密码");
                tvPrompt.setText("请输入钱包密码进行验证");
                rightTxt.setVisibility(View.VISIBLE);
                rightTxt.setText("忘记密码");
                break;
            case "2"://取消钱包密码
                title.setText("取消钱包密码");
                tvPrompt.setText("请输入您的钱包密码");
                rightTxt.setVisibility(View.GONE);
                break;
        }
        // 延迟弹出软键盘
        final Timer timer = new Timer();
        // One-shot task that cancels its own Timer on its first run, so the timer's thread ends
        // after it requests the keyboard 200 ms later; inputManager stays null until then.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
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
        // inputManager is set only by the delayed task, so finishing within the first 200 ms skips
        // hiding the keyboard.
        if (inputManager != null && paypswdPet != null) {
            //隐藏键盘
            inputManager.hideSoftInputFromWindow(paypswdPet.getWindowToken(), 0);
        }
    }

    //验证钱包密码成功回调
    @Override
    public void verifyWalletPasswordSucceed(BaseResult baseResult) {
        dissLoading();
        // Closes this screen before navigating, and WalletControlCache.isNew() picks which of the
        // two routed wallet screens opens.
        finish();
        if (WalletControlCache.isNew()) {
            ARouter.getInstance()
                    .build("/user/WalletActivityNew")
                    .navigation();
        } else {
            ARouter.getInstance()
                    .build("/user/WalletActivity")
                    .navigation();
        }
    }

    //验证钱包密码失败回调
    @Override
    public void verifyWalletPasswordFailed(int errorCode, String message) {
        dissLoading();
        MyToast.showContent(message);
    }

    //取消钱包密码成功
    @Override
    public void deleteWalletPasswordSucceed(BaseResult baseResult) {
        dissLoading();
        UserInfo userInfo = AppApplication.getCurrentUserInfo();
        // Sets the cached user's money password status to "2" and saves it through UserInfoManager
        // before closing.
        userInfo.setMoney_password_status("2");
        UserInfoManager.getInstance().save(userInfo);
        finish();
    }

    //取消钱包密码失败回调
    @Override
    public void deleteWalletPasswordFailed(int errorCode, String message) {
        dissLoading();
        MyToast.showContent(message);
    }

    @OnClick({R.id.btn_commit, R.id.right_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                // Input is trimmed first, so surrounding spaces neither count toward the length
                // check nor reach the presenter.
                password = paypswdPet.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    MyToast.showContent("请输入密码");
                    return;
                }
                // Short input is rejected locally: "12345" has length 5 and shows the error toast
                // with no presenter call, while six or more characters pass.
                if (password.length() < 6) {
                    MyToast.showContent("密码输入错误，请重新输入");
                    return;
                }
                // An unknown type shows no dialog and sends nothing, and the right_txt branch
                // below is reachable only in flow "1", where that view is visible.
                switch (passwordType) {
                    case "1"://输入钱包密码
                        showLoading(this);
                        walletPswPresenter.verifyWalletPassword(password);
                        break;
                    case "2"://取消钱包密码
                        showLoading(this);
                        walletPswPresenter.deleteWalletPassword(password);
                        break;
                }
                break;
            case R.id.right_txt:
                ActivityUtil.go2Activity(EnterWalletPasswordAndCancelActivity.this, ForgetWalletPasswordActivity.class);
                break;
        }
    }
}
