/*
 * Sends a verification code to the signed-in worker's phone and, once the code is verified, opens
 * SetCardPasswordActivity with the values this screen was started with. initView reads the intent
 * extras and subscribes to RxCountDown events from RxBus. Each event drives updateCountDown, which
 * switches the get-code label between a seconds display and a clickable state. Clicks call
 * loginPresenter, and its success and failure results return through the four view callbacks here.
 * The subscription is released in onDestroy.
 */
package com.telvorix.activity;

import android.os.Bundle;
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
import com.telvorix.entity.AccountItemEntity;
import com.telvorix.entity.CodeData;
import com.telvorix.entity.RxCountDown;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;

import rx.Subscription;
import rx.functions.Action1;

public class ForgetCardPasswordActivity extends BasePresenterActivity implements LoginContract.IGetCodeView, LoginContract.IVerifyCodeView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    private LoginPresenter loginPresenter;
    private UserInfo currentUserInfo;
    private String code;
    private Subscription rxSubscription;
    /**
     * Defaults to "4" when the intent gives none; the value "15" additionally carries
     * toWithdrawalAccount through to the next screen.
     */
    private String type = "";
    private String money = "";
    private String isGuarantee;
    private AccountItemEntity toWithdrawalAccount;

    /**
     * Reads loginPresenter, so the array holds a presenter only after onInitPresenters has run.
     */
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
        setContentView(R.layout.activity_forget_card_password);
        type = getIntent().getStringExtra("type");
        isGuarantee = getIntent().getStringExtra("is_guarantee");
        // Example: with no "type" extra the value is null, which isEmpty treats as empty, so type
        // becomes "4" and the "15" branch below is skipped.
        if(TextUtils.isEmpty(type)){
            type = "4";
        }
        if (type.equals("15")) {
            toWithdrawalAccount = (AccountItemEntity) getIntent().getSerializableExtra("toWithdrawalAccount");
        }
        money = getIntent().getStringExtra("money");
        title.setText("忘记密码");
        // The phone shown here and sent in onClick comes from the current user, so this screen
        // assumes one exists.
        currentUserInfo = AppApplication.getCurrentUserInfo();
        tvPhone.setText("手机号码 " + currentUserInfo.getWorker_telephone());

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

        // RECLEN is shared application-wide, so a countdown left positive elsewhere is shown at
        // once and start() is called again to keep the label locked.
        if (AppApplication.RECLEN > 0) {
            updateCountDown(AppApplication.RECLEN);
            AppApplication.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before super stops later countdown events from updating the views of this
        // destroyed activity.
        if (null != rxSubscription) {
            rxSubscription.unsubscribe();
            rxSubscription = null;
        }
        super.onDestroy();
    }
    /**
     * Example: 42 shows "42'S", greyed, selected and unclickable; 0 or less restores the get_code
     * text in white and makes the label clickable again.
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
            tvGetcode.setTextColor(getResources().getColor(R.color.c_ffffff));
        }
    }

    @Override
    public void getCodeSucceed(CodeData codeData) {
        MyToast.showContent("验证码已发送");
        // Sets the shared counter to 60 seconds; the label itself changes only when RxCountDown
        // events arrive through the subscription.
        AppApplication.RECLEN = 60;
        AppApplication.start();
    }

    @Override
    public void getCodeFailed(int i, String s) {
        MyToast.showContent(s);
    }

    @Override
    public void verifyCodeSucceed(BaseResult baseResult) {
        // Passes the verified code along with the original type, money and is_guarantee extras, so
        // SetCardPasswordActivity receives exactly what this screen was started with.
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("code", code);
        bundle.putString("money", money);
        bundle.putString("is_guarantee", isGuarantee);
        if (type.equals("15")) {
            bundle.putSerializable("toWithdrawalAccount", toWithdrawalAccount);
        }
        ActivityUtil.go2Activity(this, SetCardPasswordActivity.class, bundle);
    }

    @Override
    public void verifyCodeFailed(int i, String s) {
        MyToast.showContent(s);
    }

    @OnClick({R.id.tv_getcode, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_getcode:
                code = etCode.getText().toString().trim();
                // The phone comes from the current user rather than from input; purpose "3" is
                // used here and in the verify call below.
                loginPresenter.getCode(currentUserInfo.getWorker_telephone(), "3", null,null);
                break;
            case R.id.btn_submit:
                code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    MyToast.showContent("请输入验证码");
                    return;
                }
                loginPresenter.verify(currentUserInfo.getWorker_telephone(), code, "3");
                break;
        }
    }
}
