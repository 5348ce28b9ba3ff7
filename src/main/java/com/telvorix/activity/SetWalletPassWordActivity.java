/*
 * Wallet password screen that reads a route type from the intent and offers two actions. Commit
 * checks the two PasswordInputView entries and sends the password through WalletPswPresenter,
 * while the skip button either asks the presenter to skip (route "1") or just closes (route "2").
 * Each success callback records money_password_status on the cached UserInfo ("1" when set, "2"
 * when skipped), saves it, finishes, and opens the wallet screen that WalletControlCache.isNew()
 * selects. Each failure callback closes the loading dialog and shows the server message.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.view.View;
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
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

public class SetWalletPassWordActivity extends BasePresenterActivity implements WalletPswContract.IWalletSetPswView,
        WalletPswContract.IskipWalletPswView {

    /**
     * Intent extra key whose value decides what the skip button does.
     */
    public static final String ROUTE_TYPE = "route_type";
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_psw_1)
    PasswordInputView etPsw1;
    @BindView(R.id.et_psw_2)
    PasswordInputView etPsw2;
    @BindView(R.id.btn_not_set_password)
    Button btnNotSetPassword;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    private LoadingDialog dialog;
    private WalletPswPresenter walletPswPresenter;
    private String routeType;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_wallet_password);
        title.setText("设置钱包密码");
        routeType = getIntent().getStringExtra(ROUTE_TYPE);
        // Not cancellable, so it closes only in the presenter callbacks.
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
    }

    @Override
    protected void onInitPresenters() {
        walletPswPresenter = new WalletPswPresenter();
        walletPswPresenter.init(this);
    }

    @OnClick({R.id.btn_commit, R.id.btn_not_set_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                // Validation order is empty, then shorter than 6, for each entry and then a match
                // check, and only the first failure is shown.
                String psw1 = etPsw1.getText().toString().trim();
                String psw2 = etPsw2.getText().toString().trim();

                if (TextUtils.isEmpty(psw1)) {
                    MyToast.showContent("请输入密码");
                } else if (psw1.length() < 6) {
                    MyToast.showContent("密码输入错误，请重新输入");
                } else if (TextUtils.isEmpty(psw2)) {
                    MyToast.showContent("请再次输入密码");
                } else if (psw2.length() < 6) {
                    MyToast.showContent("密码输入错误，请重新输入");
                } else if (!psw1.equalsIgnoreCase(psw2)) {
                    MyToast.showContent("两次密码不一致，请重新输入");
                } else {
                    dialog.show();
                    walletPswPresenter.setWalletPsw(psw2);
                }

                break;
            case R.id.btn_not_set_password:
                // Only "1" and "2" have a case; any other route value makes the skip button do
                // nothing.
                switch (routeType) {
                    case "1":
                        dialog.show();
                        walletPswPresenter.skipWalletPsw();
                        break;
                    case "2":
                        finish();
                        break;
                }
                break;
        }
    }

    @Override
    public void getWalletSetPswSucceed(BaseResult baseResult) {
        dialog.dismiss();
        UserInfo currentUserInfo = AppApplication.getCurrentUserInfo();
        // "1" records that the wallet password is now set.
        currentUserInfo.setMoney_password_status("1");
        UserInfoManager.getInstance().save(currentUserInfo);
        MyToast.showContent("设置成功");
        // The activity finishes before the wallet screen opens, so back from the wallet does not
        // return here.
        finish();
        if (WalletControlCache.isNew()) {
            ARouter.getInstance().build("/user/WalletActivityNew").navigation();
        }else {
            ARouter.getInstance().build("/user/WalletActivity").navigation();
        }
    }

    @Override
    public void getWalletSetPswFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }

    @Override
    public void getSkipWalletPswSucceed(BaseResult baseResult) {

        dialog.dismiss();
        UserInfo currentUserInfo = AppApplication.getCurrentUserInfo();
        // "2" records that the user chose to skip setting the password.
        currentUserInfo.setMoney_password_status("2");
        UserInfoManager.getInstance().save(currentUserInfo);
        finish();

        if (WalletControlCache.isNew()) {
            // This path navigates with the activity as context, unlike the set-password success
            // path.
            ARouter.getInstance().build("/user/WalletActivityNew").navigation(this);
        }else {
            ARouter.getInstance().build("/user/WalletActivity").navigation(this);
        }

    }

    @Override
    public void getSkipWalletPswFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }

    @Override
    protected IPresenter[] getPresenters() {
        // Returns an empty array, so walletPswPresenter is not listed here.
        return new IPresenter[0];
    }
}
