/*
 * Drives the wallet settings screen: it reads the wallet password status of the cached user, or
 * fetches it through LoginPresenter when no user is cached, and sets the row labels and the
 * visibility of the cancel row from it. Row taps go to one handler that opens the bank card, card
 * password, wallet password or cancel screen, passing bundle flags chosen by that status. The
 * status is kept in passWordStatus, which onResume and the success callback both write and the
 * click handler reads. The loading dialog is shown before a fetch and dismissed by either
 * presenter callback.
 */
package com.telvorix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.widget.LoadingDialog;

public class WalletSettingActivity extends BasePresenterActivity implements LoginContract.IGetUserInfoView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rl_my_card)
    RelativeLayout rlMyCard;
    @BindView(R.id.rl_modify_psw)
    RelativeLayout rlModifyPsw;
    @BindView(R.id.rl_setting_psw)
    RelativeLayout rlSettingPsw;
    @BindView(R.id.tv_set_psw)
    TextView tvSetPsw;
    @BindView(R.id.rl_cancel_psw)
    RelativeLayout rlCancelPsw;
    @BindView(R.id.tv_cancel_psw)
    TextView tvCancelPsw;

    /**
     * Loading dialog shown while user info is fetched in onResume, and dismissed only in
     * getUserInfoSucceed or getUserInfoFailed.
     */
    private LoadingDialog dialog;


    private LoginPresenter loginPresenter;

    /**
     * Stays null until onResume finds a cached user or the fetch succeeds, so a tap on the setting
     * row before then takes the not-set path.
     */
    private String passWordStatus;


    /**
     * Assumes onInitPresenters has already run; before that the array would hold null.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{loginPresenter};
    }

    @Override
    protected void onInitPresenters() {
        loginPresenter = new LoginPresenter();
        // Registers this activity as the view, so fetch results arrive in getUserInfoSucceed or
        // getUserInfoFailed.
        loginPresenter.init(this);
    }

    @Override
    protected void initView() {

        setContentView(R.layout.activity_wallet_setting);
        title.setText("设置");

        // Not cancelable, so the user cannot close it while a fetch is pending; onResume relies on
        // it already existing.
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();
    }


    @OnClick({R.id.rl_my_card, R.id.rl_modify_psw, R.id.rl_setting_psw, R.id.rl_cancel_psw})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.rl_my_card:
                ActivityUtil.go2Activity(this, BankCardActivity.class);
                break;
            case R.id.rl_modify_psw:
                // Goes by the cached user's pay-password flag, not by passWordStatus: "1" sends
                // type "3", while any other value, or no cached user, sends type "2".
                if (AppApplication.getCurrentUserInfo() != null && "1".equals(AppApplication.getCurrentUserInfo().getIs_set_pay_password())) {
                    bundle = new Bundle();
                    bundle.putString("type", "3");
                    ActivityUtil.go2Activity(this, SetCardPasswordActivity.class, bundle);
                } else {
                    bundle = new Bundle();
                    bundle.putString("type", "2");
                    ActivityUtil.go2Activity(this, SetCardPasswordActivity.class, bundle);
                }

                break;
            case R.id.rl_setting_psw:
                // For example, status "1" opens the revise screen, while null or "0" opens the set
                // screen with route_type "2".
                if ("1".equals(passWordStatus)) {
                    ActivityUtil.go2Activity(this, WalletRevisePasswordActivity.class);
                } else {
                    bundle = new Bundle();
                    bundle.putString("route_type", "2");
                    ActivityUtil.go2Activity(this, SetWalletPassWordActivity.class, bundle);
                }

                break;
            case R.id.rl_cancel_psw:
                bundle = new Bundle();
                bundle.putString("password_type", EnterWalletPasswordAndCancelActivity.SET_PASSWORD_STATE_CANCEL);
                // Opened by route path, not by class, with password_type set to the cancel state.
                ARouter.getInstance().build("/user/EnterWalletPasswordAndCancelActivity").with(bundle).navigation();
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        UserInfo userInfo = AppApplication.getCurrentUserInfo();
        // With no cached user the labels keep their layout values until getUserInfoSucceed sets
        // them.
        if (userInfo == null) {
            dialog.show();
            loginPresenter.getUserInfo();
        } else {
            passWordStatus = userInfo.getMoney_password_status();

            // Only "1" shows the modify label and the cancel row; every other value hides the
            // cancel row.
            switch (passWordStatus) {
                case "1":
                    tvSetPsw.setText("修改钱包密码");
                    rlCancelPsw.setVisibility(View.VISIBLE);
                    break;
                default:
                    rlCancelPsw.setVisibility(View.GONE);
                    tvSetPsw.setText("设置钱包密码");
                    break;
            }
        }

    }

    @Override
    public void getUserInfoSucceed(UserInfoData data) {
        dialog.dismiss();
        // Reads the status from the response through a different getter than onResume uses on the
        // cached UserInfo, then applies the same label rule.
        passWordStatus = data.getData().getMoneyPasswordStatus();

        switch (passWordStatus) {
            case "1":
                tvSetPsw.setText("修改钱包密码");
                rlCancelPsw.setVisibility(View.VISIBLE);
                break;
            default:
                rlCancelPsw.setVisibility(View.GONE);
                tvSetPsw.setText("设置钱包密码");
                break;
        }
    }

    @Override
    public void getUserInfoFailed(int code, String msg) {
        // Only closes the dialog; the labels and passWordStatus keep whatever values they had.
        dialog.dismiss();
    }
}
