/*
 * Collects a payment password for a bank-card or withdrawal flow chosen by the string extra type,
 * checks it through BankCardPresenter and, on success, opens the next screen for that type.
 * initView reads the intent extras and opens the keyboard, onInitPresenters creates the presenter,
 * the commit click validates the input and calls verifyPayPassword, and the presenter answers
 * through the verify and delete callbacks. The password stored at commit time is forwarded to
 * whichever screen follows; for type 4 it is instead reused to delete the card.
 */
package com.telvorix.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.AccountItemEntity;
import com.telvorix.presenter.BankCardContract;
import com.telvorix.presenter.BankCardPresenter;
import com.telvorix.widget.PasswordInputView;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;

import java.util.Timer;
import java.util.TimerTask;

public class VerifyPasswordActivity extends BasePresenterActivity implements BankCardContract.IVerifyPayPasswordView, BankCardContract.IDeleteBankCardView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.paypswd_pet)
    PasswordInputView paypswdPet;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * Flow code from the intent; it becomes "0" when the extra is missing or empty, so it is never
     * null after initView.
     */
    private String type;
    /**
     * Set on each commit click and null until then, so the forgot-password screen can receive
     * null.
     */
    private String password;
    private String money;
    private BankCardPresenter bankCardPresenter;
    /**
     * Read from the intent only for type 15; null for every other type when passed on.
     */
    private AccountItemEntity toWithdrawalAccount;

    @Override
    protected IPresenter[] getPresenters() {
        // Holds the presenter created in onInitPresenters, so the entry is null if this runs
        // before that method.
        return new IPresenter[]{bankCardPresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_verify_password);
        title.setText("输入提现密码");
        rightTxt.setText("忘记密码");
        rightTxt.setVisibility(View.VISIBLE);
        type = getIntent().getStringExtra("type");
        if (TextUtils.isEmpty(type)) {
            type = "0";
        }
        money = getIntent().getStringExtra("money");
        if (type.equals("15")) {
            toWithdrawalAccount = (AccountItemEntity) getIntent().getSerializableExtra("toWithdrawalAccount");
        }

        // Show the keyboard for the password field after a short delay
        final Timer timer = new Timer();
        // Runs once after 200 ms; cancelling the timer inside run ends the timer's thread so it is
        // not left idle.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                InputMethodManager service = (InputMethodManager) paypswdPet.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                service.showSoftInput(paypswdPet, 0);
            }
        }, 200);
    }

    @Override
    protected void onInitPresenters() {
        bankCardPresenter = new BankCardPresenter();
        bankCardPresenter.init(this);
    }

    @Override
    public void verifyPayPasswordSucceed(BaseResult baseResult) {
        // Switches on the activity's own type, not the code sent to the server, so 15 and 6 keep
        // their own branches here although they were verified as 5 and 2. Types 0, 1, 3 and any
        // unlisted value do nothing further.
        switch (this.type){
            case "0":
            case "1":
            case "3":
                break;
            case "2":
            case "6":
                Bundle bundle7 = new Bundle();
                bundle7.putString("password", password);
                ActivityUtil.go2Activity(VerifyPasswordActivity.this, AddCardActivity.class, bundle7);
                break;
            case "4":
                // Reuses the verified password to delete the card; the outcome arrives in
                // deleteBankCardSucceed or deleteBankCardFailed.
                bankCardPresenter.deleteBankCard(password);
                break;
            case "5":
                // With the card flag "1" it goes straight to withdrawal with password and money;
                // otherwise it opens card adding with password, money and type.
                if (AppApplication.getCurrentUserInfo().getIs_set_bandcard().equals("1")) {
                    Bundle bundle17 = new Bundle();
                    bundle17.putString("password", password);
                    bundle17.putString("money", money);
                    ActivityUtil.go2Activity(VerifyPasswordActivity.this, WithdrawActivity.class, bundle17);
                } else {
                    Bundle bundle19 = new Bundle();
                    bundle19.putString("password", password);
                    bundle19.putString("money", money);
                    bundle19.putString("type", type);
                    ActivityUtil.go2Activity(VerifyPasswordActivity.this, AddCardActivity.class, bundle19);
                }
                break;
            case "15":
                // Same split as type 5, but the withdrawal screen receives the chosen account
                // instead of money, while the add-card path receives both plus type.
                if (AppApplication.getCurrentUserInfo().getIs_set_bandcard().equals("1")){
                    Bundle bundle20 = new Bundle();
                    bundle20.putString("password", password);
                    bundle20.putSerializable("toWithdrawalAccount", toWithdrawalAccount);
                    ActivityUtil.go2Activity(VerifyPasswordActivity.this, WithdrawNewActivity.class, bundle20);
                }else{
                    Bundle bundle21 = new Bundle();
                    bundle21.putString("password", password);
                    bundle21.putString("money", money);
                    bundle21.putString("type", type);
                    bundle21.putSerializable("toWithdrawalAccount", toWithdrawalAccount);
                    ActivityUtil.go2Activity(VerifyPasswordActivity.this, AddCardActivity.class, bundle21);
                }
                break;
        }
    }

    @Override
    public void verifyPayPasswordFailed(int errno, String errmsg) {
        MyToast.showContent(errmsg);
    }

    @Override
    public void deleteBankCardSucceed(BaseResult baseResult) {
        // Marks the user as having no card and sets BankCardActivity.UPDATE before returning;
        // FLAG_ACTIVITY_CLEAR_TOP reuses a BankCardActivity already in the task by closing the
        // screens above it.
        AppApplication.getCurrentUserInfo().setIs_set_bandcard("0");
        BankCardActivity.UPDATE = true;
        ActivityUtil.go2Activity(VerifyPasswordActivity.this, BankCardActivity.class, null, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Override
    public void deleteBankCardFailed(int errno, String errmsg) {
        MyToast.showContent(errmsg);
    }

    @OnClick({R.id.btn_commit, R.id.right_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_txt:
                Bundle bundle = new Bundle();
                bundle.putString("password", password);
                bundle.putString("money", money);
                bundle.putString("type", type);
                // Forwards the current state unchanged, including a null account outside type 15.
                bundle.putSerializable("toWithdrawalAccount", toWithdrawalAccount);
                ActivityUtil.go2Activity(VerifyPasswordActivity.this, ForgetCardPasswordActivity.class, bundle);
                break;
            case R.id.btn_commit:
                // Trimmed first, so input of only spaces counts as empty. Input shorter than 6
                // characters is rejected locally with no server call; for example "12345" only
                // shows the error toast.
                password = paypswdPet.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    MyToast.showContent("请输入密码");
                } else if (password.length() < 6) {
                    MyToast.showContent("密码输入错误，请重新输入");
                } else {
                    // Maps the local code to the one sent for verification: 15 becomes 5, 6
                    // becomes 2, and every other type is sent as it is.
                    if (type.equals("15")){
                        bankCardPresenter.verifyPayPassword(password, "5");
                    } else if (type.equals("6")) {
                        bankCardPresenter.verifyPayPassword(password, "2");
                    } else {
                        bankCardPresenter.verifyPayPassword(password, type);
                    }
                }
                break;
        }
    }
}
