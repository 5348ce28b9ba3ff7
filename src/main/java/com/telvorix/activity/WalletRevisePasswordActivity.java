/*
 * Lets the user change the wallet password by entering the old password and then the new one
 * twice. On commit the three inputs are trimmed and checked in a fixed order. Only when all checks
 * pass is a non-cancellable loading dialog shown and WalletPswPresenter asked to change the
 * password. On success the presenter's callback shows a toast and closes the screen; on failure it
 * leaves the screen open with the server's message.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.presenter.WalletPswContract;
import com.telvorix.presenter.WalletPswPresenter;
import com.telvorix.widget.PasswordInputView;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

/**
 * 修改钱包密码界面
 */
public class WalletRevisePasswordActivity extends BasePresenterActivity implements WalletPswContract.IreviceWalletPasswordView {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.et_psw_1)
    PasswordInputView etPsw1;
    @BindView(R.id.et_psw_2)
    PasswordInputView etPsw2;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    private UserInfo currentUserInfo;
    private WalletPswPresenter walletPswPresenter;
    @BindView(R.id.et_psw_0)
    PasswordInputView etPsw0;
    private String password_0;
    private String password_1;
    private String password_2;
    private LoadingDialog dialog;

    @Override
    protected IPresenter[] getPresenters() {
        // The array holds walletPswPresenter as it is when called, which is null before
        // onInitPresenters has run.
        return new IPresenter[]{walletPswPresenter};
    }

    @Override
    protected void onInitPresenters() {
        walletPswPresenter = new WalletPswPresenter();
        walletPswPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_wallet_revise_password);
        currentUserInfo = AppApplication.getCurrentUserInfo();
        title.setText("修改钱包密码");
        rightTxt.setText("忘记密码");
        rightTxt.setVisibility(View.VISIBLE);
        // Non-cancellable so the user cannot dismiss it while the change request is pending; both
        // callbacks dismiss it.
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
    }

    @OnClick({R.id.right_txt, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_txt:
                // Opens the forget-password screen without finishing this one.
                ActivityUtil.go2Activity(this, ForgetWalletPasswordActivity.class);
                break;
            case R.id.btn_commit:
                //校验输入的数据是否合法
                password_0 = etPsw0.getText().toString().trim();
                password_1 = etPsw1.getText().toString().trim();
                password_2 = etPsw2.getText().toString().trim();
                // Checks stop at the first failure, in this order: old password empty or under 6
                // characters, then the same for the new password, then the confirmation, then
                // equality. For example, old "123456", new "654321" and confirm "654320" pass
                // every length check and fail only the equality check.
                if (TextUtils.isEmpty(password_0)) {
                    MyToast.showContent("请输入旧密码");
                    return;
                }
                if (password_0.length() < 6) {
                    MyToast.showContent("密码输入错误，请重新输入");
                    return;
                }
                if (TextUtils.isEmpty(password_1)) {
                    MyToast.showContent("请输入密码");
                    return;
                }
                if (password_1.length() < 6) {
                    MyToast.showContent("密码输入错误，请重新输入");
                    return;
                }
                if (TextUtils.isEmpty(password_2)) {
                    MyToast.showContent("请确认密码");
                    return;
                }
                if (password_2.length() < 6) {
                    MyToast.showContent("确认密码错误，请重新输入");
                    return;
                }
                // Compared after trimming, so spaces around the input do not cause a mismatch.
                if (!password_1.equals(password_2)) {
                    MyToast.showContent("两次密码不一致，请重新输入");
                    return;
                }
                dialog.show();
                // Only the old and new passwords are sent; the confirmation is checked only here.
                walletPswPresenter.reviceWalletPassword(password_0, password_1);
                break;
        }
    }

    @Override
    public void reviceWalletPasswordSucceed(BaseResult result) {
        dialog.dismiss();
        MyToast.showContent("修改成功");
        // Unlike the verify screen, no result is set, so the caller only sees the activity close.
        finish();
    }

    @Override
    public void reviceWalletPasswordFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }
}
