/*
 * Collects a withdrawal password, and for a change also the old one, and checks lengths and that
 * both entries match. It then sends the password to BankCardPresenter.setPayPassword. The "type"
 * intent extra picks the request mode, the labels shown, and where goNext sends the user after
 * success. On success the user record is marked as having a pay password and saved. goNext then
 * opens the card, wallet or withdraw screen, or for type "4" asks the presenter to delete the bank
 * card and handles that result in deleteBankCardSucceed.
 */
package com.telvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.Logger;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.UserInfoManager;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.cache.WalletControlCache;
import com.telvorix.entity.AccountItemEntity;
import com.telvorix.presenter.BankCardContract;
import com.telvorix.presenter.BankCardPresenter;
import com.telvorix.widget.PasswordInputView;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;

/**
 * 描述：设置、修改或重置提现密码
 */
public class SetCardPasswordActivity extends BasePresenterActivity implements
        BankCardContract.ISetPayPasswordView, BankCardContract.IDeleteBankCardView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_psw_0)
    PasswordInputView etPsw0;
    @BindView(R.id.tv_view_0)
    TextView tvView0;
    @BindView(R.id.et_psw_1)
    PasswordInputView etPsw1;
    @BindView(R.id.tv_view_1)
    TextView tvView1;
    @BindView(R.id.et_psw_2)
    PasswordInputView etPsw2;
    @BindView(R.id.tv_view_2)
    TextView tvView2;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    private BankCardPresenter bankCardPresenter;

    /**
     * password_0 is the old password, password_1 the new one and password_2 its confirmation.
     * password_1 is reused by goNext after the server replies.
     */
    private String password_0;
    private String password_1;
    private String password_2;

    private String type = "";
    private String upload_type = ""; // 1：设置提现密码, 2：修改提现密码, 3：重置提现密码
    private String code = "";
    private String money = ""; // 提现金额
    private String isGuarantee;//担保提现
    private UserInfo currentUserInfo;
    private AccountItemEntity toWithdrawalAccount;//提现账户对象

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{bankCardPresenter};
    }

    @Override
    protected void onInitPresenters() {
        bankCardPresenter = new BankCardPresenter();
        bankCardPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_set_card_password);
        // The caller must supply a "type" extra: init and goNext switch on it, and switching on a
        // null string throws NullPointerException.
        type = getIntent().getStringExtra("type");
        code = getIntent().getStringExtra("code");
        money = getIntent().getStringExtra("money");
        isGuarantee=getIntent().getStringExtra("is_guarantee");
        // Only types "11" and "15" read a withdrawal account, and only those two branches of
        // goNext pass it on.
        if(!TextUtils.isEmpty(type)&&(type.equals("11")||type.equals("15"))){
            toWithdrawalAccount= (AccountItemEntity) getIntent().getSerializableExtra("toWithdrawalAccount");
        }
        // This snapshot is what goNext checks for a bound bank card. It is taken once here and not
        // re-read.
        currentUserInfo = AppApplication.getCurrentUserInfo();
        init();
    }

    private void init() {
        String titleName = "设置提现密码";

        // Types 0, 1, 2 and 11 set a password, 3 changes it, and 4, 5, 6 and 15 reset it. Any
        // other type leaves upload_type empty and keeps the default title.
        switch (type) {
            case "0":
            case "1":
            case "2":
            case "11":
                upload_type = "1";
                break;
            case "3":
                upload_type = "2";
                // Only the change mode shows the old-password row, and only that mode validates
                // it.
                tvView0.setVisibility(View.VISIBLE);
                etPsw0.setVisibility(View.VISIBLE);
                tvView1.setText("新提现密码");
                tvView2.setText("确认新提现密码");
                titleName = "修改提现密码";
                break;
            case "4":
            case "5":
            case "6":
            case "15":
                upload_type = "3";
                tvView1.setText("请输入密码");
                tvView2.setText("请重新输入密码");
                titleName = "重置提现密码";
                break;
        }
        title.setText(titleName);
    }

    @Override
    public void setPayPasswordSucceed(BaseResult result) {
        // Marks the password as set on the current user and persists it before moving on, so later
        // screens see the new state.
        UserInfo userInfo = AppApplication.getCurrentUserInfo();
        userInfo.setIs_set_pay_password("1");
        UserInfoManager.getInstance().save(userInfo);
        goNext();
    }

    @Override
    public void setPayPasswordFailed(int code, String message) {
        MyToast.showContent(message);
    }

    @Override
    public void deleteBankCardSucceed(BaseResult result) {
        // Clearing the card flag and setting BankCardActivity.UPDATE ahead of the CLEAR_TOP
        // navigation lets the returning card screen know it must refresh.
        AppApplication.getCurrentUserInfo().setIs_set_bandcard("0");
        BankCardActivity.UPDATE = true;
        ActivityUtil.go2Activity(this, BankCardActivity.class, null, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Override
    public void deleteBankCardFailed(int code, String message) {
        MyToast.showContent(message);
    }

    private void goNext() {
        Bundle args = new Bundle();
        // Types 0, 2 and 6 go to AddCardActivity with the password and type. 1 also passes money,
        // 11 passes money and the account, 3 returns to the wallet, and 4 deletes the card.
        switch (type) {
            case "0":
            case "6":
            case "2":
                args.putString("password", password_1);
                args.putString("type", type);
                ActivityUtil.go2Activity(this, AddCardActivity.class, args);
                break;
            case "1":
                args.putString("password", password_1);
                args.putString("money", money);
                args.putString("type", type);
                ActivityUtil.go2Activity(this, AddCardActivity.class, args);
                break;
            case "11":
                args.putString("password", password_1);
                args.putString("money", money);
                args.putString("type", type);
                args.putSerializable("toWithdrawalAccount",toWithdrawalAccount);
                ActivityUtil.go2Activity(this, AddCardActivity.class, args);
                break;
            case "3":
                // WalletControlCache.isNew chooses between the two wallet routes, both here and
                // for the guarantee withdrawal below.
                if (WalletControlCache.isNew()) {
                    ARouter.getInstance().build("/user/WalletActivityNew").navigation();
                } else {
                    ARouter.getInstance().build("/user/WalletActivity").navigation();
                }
                break;
            case "4":
                // Type "4" does not navigate here. It sends a delete request using the newly
                // entered password, and deleteBankCardSucceed handles the rest.
                bankCardPresenter.deleteBankCard(password_1);
                break;
            case "5":
                // Only a guarantee flag of "1" (case ignored) returns to the wallet with
                // SINGLE_TOP. A missing flag falls through to the bank-card check.
                if(isGuarantee!=null&&isGuarantee.equalsIgnoreCase("1")){//提现到担保
                    if (WalletControlCache.isNew()) {
                        ARouter.getInstance().build("/user/WalletActivityNew").withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation(this);
                    } else {
                        ARouter.getInstance().build("/user/WalletActivity").withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation(this);
                    }
                }else {
                    // 是否绑定银行卡
                    if (currentUserInfo == null || TextUtils.isEmpty(currentUserInfo.getIs_set_bandcard()) || !currentUserInfo.getIs_set_bandcard().equals("1")) {//没绑定银行卡
                        args.putString("password", password_1);
                        args.putString("type", type);
                        args.putString("money", money);
                        ActivityUtil.go2Activity(this, AddCardActivity.class, args);
                    } else {
                        args.putString("password", password_1);
                        args.putString("money", money);
                        ActivityUtil.go2Activity(this, WithdrawActivity.class, args);
                    }
                }
                break;
            // Same bound-card check as type "5", but both targets also receive the withdrawal
            // account. An is_set_bandcard of anything but "1", or no user, counts as unbound.
            case "15":
                // 是否绑定银行卡
                if (currentUserInfo == null || TextUtils.isEmpty(currentUserInfo.getIs_set_bandcard()) || !currentUserInfo.getIs_set_bandcard().equals("1")) {//没绑定银行卡
                    args.putString("password", password_1);
                    args.putString("type", type);
                    args.putString("money", money);
                    args.putSerializable("toWithdrawalAccount",toWithdrawalAccount);
                    ActivityUtil.go2Activity(this, AddCardActivity.class, args);
                } else {
                    args.putString("password", password_1);
                    args.putString("money", money);
                    args.putSerializable("toWithdrawalAccount",toWithdrawalAccount);
                    ActivityUtil.go2Activity(this, WithdrawActivity.class, args);
                }
                break;
        }
    }
    @OnClick(R.id.btn_commit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                // Inputs are trimmed, so leading or trailing spaces do not count toward the
                // six-character minimum.
                password_0 = etPsw0.getText().toString().trim();
                password_1 = etPsw1.getText().toString().trim();
                password_2 = etPsw2.getText().toString().trim();
                // Checks run in order and the first failure shows its toast and stops. For
                // example, type "3" with old password "12345" reports a wrong password before the
                // new entries are looked at.
                if (type.equals("3") && TextUtils.isEmpty(password_0)) {
                    MyToast.showContent("请输入旧密码");
                } else if (type.equals("3") && password_0.length() < 6) {
                    MyToast.showContent("密码输入错误，请重新输入");
                } else if (TextUtils.isEmpty(password_1)) {
                    MyToast.showContent("请输入密码");
                } else if (password_1.length() < 6) {
                    MyToast.showContent("密码输入错误，请重新输入");
                } else if (TextUtils.isEmpty(password_2)) {
                    MyToast.showContent("请确认密码");
                } else if (password_2.length() < 6) {
                    MyToast.showContent("确认密码错误，请重新输入");
                } else if (!password_1.equals(password_2)) {
                    MyToast.showContent("两次密码不一致，请重新输入");
                } else {
                    Logger.i("类型 = " + upload_type);
                    // password_0 is sent for every mode and is empty when the old-password row was
                    // hidden. code comes unchanged from the intent.
                    bankCardPresenter.setPayPassword(password_1, upload_type, password_0, code);
                }
                break;
        }
    }


}
