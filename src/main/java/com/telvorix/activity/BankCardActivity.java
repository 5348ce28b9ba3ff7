/*
 * Shows the user's bank card, or a prompt to add one, depending on the current user's card flag.
 * checkCard picks which panel is visible and, only when a card is set, asks the presenter for card
 * details. getBankCardSucceed stores those details in bankCardData, which showDetail needs before
 * it can open the detail screen. onResume runs checkCard again when the static UPDATE flag is set,
 * and resets the touch lock.
 */
package com.telvorix.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.BandCardEditText;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.BankCardData;
import com.telvorix.presenter.BankCardContract;
import com.telvorix.presenter.BankCardPresenter;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;

public class BankCardActivity extends BasePresenterActivity implements BankCardContract.IGetBankCardView {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.rl_no_card_view)
    RelativeLayout rlNoCardView;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_type)
    TextView tvBankType;
    @BindView(R.id.tv_card_num)
    BandCardEditText tvCardNum;
    @BindView(R.id.rl_card_view)
    RelativeLayout rlCardView;

    private BankCardPresenter bankCardPresenter;
    private BankCardData.DataEntity bankCardData;
    private UserInfo currentUserInfo;
    /**
     * Static and public, so it outlives this instance; onResume rechecks the card when it is true,
     * then clears it.
     */
    public static boolean UPDATE = false;

    @Override
    protected IPresenter[] getPresenters() {
        // Holds whatever bankCardPresenter is at call time, so onInitPresenters must have run
        // first for it to be non-null.
        return new IPresenter[]{bankCardPresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_bankcard);
        rlTitle.setBackgroundColor(getResources().getColor(R.color.c_303232));
        title.setText("我的银行卡");
        title.setTextColor(getResources().getColor(R.color.c_ffffff));
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.ico24_return_white);
        // Compound drawables need bounds to be drawn, so the icon is sized to its own minimum
        // size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvLeft.setCompoundDrawables(drawable, null, null, null);
        checkCard();
    }

    @Override
    protected void initStateBar() {
        setStateBar(false, R.color.c_303232);
    }

    /**
     * Keeps repeated touches on the card number from opening the detail screen more than once,
     * until onResume clears it.
     */
    private boolean lock = false;

    private void checkCard() {
        currentUserInfo = AppApplication.getCurrentUserInfo();
        // Only "1" counts as a set card; null, empty or any other value shows the add-card panel
        // and skips the request.
        if (TextUtils.isEmpty(currentUserInfo.getIs_set_bandcard()) || !currentUserInfo.getIs_set_bandcard().equals("1")) {
            rlNoCardView.setVisibility(View.VISIBLE);
            rlCardView.setVisibility(View.GONE);
        } else {
            rlNoCardView.setVisibility(View.GONE);
            rlCardView.setVisibility(View.VISIBLE);
            tvCardNum.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (lock == false && bankCardData != null) {
                        lock = true;
                        showDetail();
                    }
                    // Returning false lets the touch carry on to the card number view itself.
                    return false;
                }
            });
            bankCardPresenter.getBankCard();
        }
    }

    @Override
    protected void onInitPresenters() {
        bankCardPresenter = new BankCardPresenter();
        bankCardPresenter.init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When UPDATE is false the display is kept; lock is reset either way, so the next touch
        // can open details again.
        if (UPDATE) {
            checkCard();
        }
        UPDATE = false;
        lock = false;
    }

    @Override
    public void getBankCardSucceed(BankCardData responseData) {
        // A null response or payload leaves the shown fields and bankCardData as they were.
        if (responseData != null && responseData.getData() != null) {
            bankCardData = responseData.getData();
            tvBankName.setText(bankCardData.getBank_name());
            tvCardNum.setText(bankCardData.getCredit_card());
            tvBankType.setText(bankCardData.getBank_cardtype());
        }
    }

    @Override
    public void getBankCardFailed(int code, String msg) {
        MyToast.showContent(msg);
    }


    /**
     * Does nothing until card details have loaded.
     */
    private void showDetail() {
        if (bankCardData != null) {
            Bundle bundle = new Bundle();
            bundle.putString("userName", bankCardData.getBank_account_name());
            bundle.putString("bankName", bankCardData.getBank_name());
            // Province and city are joined with no separator, e.g. "ProvinceA" and "CityB" give
            // "ProvinceACityB".
            bundle.putString("address", bankCardData.getProvince_name() + bankCardData.getCity_name());
            bundle.putString("cardNo", bankCardData.getCredit_card());
            ActivityUtil.go2Activity(this, BankCardDetailActivity.class, bundle);
        }
    }


    @OnClick({R.id.rl_no_card_view, R.id.rl_card_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_no_card_view:
                // 判断是否设置支付密码
                if (TextUtils.isEmpty(currentUserInfo.getIs_set_pay_password()) || !currentUserInfo.getIs_set_pay_password().equals("1")) {
                    Bundle bundleSetPsw = new Bundle();
                    bundleSetPsw.putString("type", "0");
                    ActivityUtil.go2Activity(this, SetCardPasswordActivity.class, bundleSetPsw);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "6");
                    ActivityUtil.go2Activity(this, VerifyPasswordActivity.class,bundle );
                }

                break;
            case R.id.rl_card_view:
                showDetail();
                break;
        }
    }
}
