/*
 * Shows the user's guarantee deposit, with the required and paid amounts and an optional
 * description, and offers routes to the record list, the payment screen and the refund
 * application. Every onResume asks WalletPresenter for the guarantee data and the description. The
 * callbacks fill the views, decide whether the refund button shows, and set canGuaranteePay, which
 * the pay button passes to the payment screen. walletPresenter is assigned only in
 * onInitPresenters, so that must run before onResume uses it.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.UserInfoManager;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.GuaranteeData;
import com.telvorix.entity.GuaranteeDescriptionData;
import com.telvorix.presenter.WalletContract;
import com.telvorix.presenter.WalletPresenter;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;

public class GuaranteeNewActivity extends BasePresenterActivity implements WalletContract.IGuaranteeView, WalletContract.IGetGuaranteeDescriptionView {

    @BindView(R.id.btn_apply)
    View btnApply;
    /**
     * An empty amount or one that fails to parse leaves the previous value in place, so the flag
     * keeps the last answer that could be computed.
     */
    private boolean canGuaranteePay = false;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.tv_guarantee_description)
    TextView tvGuaranteeDescription;

    @BindView(R.id.tv_had_num)
    TextView tvHadNum;

    @BindView(R.id.tv_msg_title)
    View tvMsgTitle;

    @BindView(R.id.tv_need_num)
    TextView tvNeedNum;

    @BindView(R.id.tv_wallet_account)
    TextView tvWalletAccount;
    private WalletPresenter walletPresenter;

    @Override
    protected IPresenter[] getPresenters() {
        // Returns the field's current value, so this holds null if it is called before
        // onInitPresenters.
        return new IPresenter[]{this.walletPresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_guarantee_new);
        this.title.setText("质保金");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs on every resume, returning from the pay or refund screen reloads the
        // amounts.
        this.walletPresenter.getGuarantee(true);
        this.walletPresenter.getGuaranteeDescription();
    }

    @Override
    protected void onInitPresenters() {
        this.walletPresenter = new WalletPresenter();
        this.walletPresenter.init(this);
    }

    @Override
    public void getGuaranteeSucceed(GuaranteeData result) {
        if (result == null || result.getData() == null) {
            return;
        }
        this.tvNeedNum.setText(result.getData().getQuality_money_need());
        this.tvHadNum.setText(result.getData().getQuality_money());
        // This runs before the empty-amount check so the refund button is reset even when the
        // comparison below is skipped.
        initApplyButton(result);
        if (TextUtils.isEmpty(result.getData().getQuality_money_need()) || TextUtils.isEmpty(result.getData().getQuality_money())) {
            return;
        }
        // Paying is only offered while the deposit is below the required amount
        try {
            // For example, need "500.00" and paid "200.00" compare as 500 > 200, which allows
            // payment; paid "500.00" gives false. Text that is not a number makes Double.valueOf
            // throw, and that is caught below.
            if (Double.valueOf(result.getData().getQuality_money_need()) > Double.valueOf(result.getData().getQuality_money())) {
                this.canGuaranteePay = true;
            } else {
                this.canGuaranteePay = false;
            }
        } catch (NumberFormatException ignored) {
        }
    }

    private void initApplyButton(GuaranteeData result) {
        // Starts hidden. It is shown only for users whose type is not "3" and
        // whose paid amount is above zero, so "0.00" keeps it hidden.
        this.btnApply.setVisibility(View.GONE);
        // result and its data are non-null here, because the only caller checks both before
        // calling.
        if (UserInfoManager.getInstance().getUserInfo().getType().equals("3") || TextUtils.isEmpty(result.getData().getQuality_money())) {
            return;
        }
        try {
            // A parse failure leaves the button hidden, since it was set to GONE above.
            if (Double.valueOf(result.getData().getQuality_money()) > 0.0d) {
                this.btnApply.setVisibility(View.VISIBLE);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void getGuaranteeFailed(int errorCode, String msg) {
        // Failures only show the message; the views keep whatever the last successful load put in
        // them.
        MyToast.showContent(msg);
    }

    @OnClick({R.id.rl_card_view, R.id.btn_guarantee_pay, R.id.btn_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_apply:
                // Passes the paid amount as the text the view shows, not as a parsed number.
                String data = this.tvHadNum.getText().toString();
                ARouter.getInstance().build("/user/GuaranteeRefundApplyActivity").withString("guarantee_pay", data).navigation();
                break;
            case R.id.btn_guarantee_pay:
                // The flag reflects the last successful load and is false until one arrives.
                ARouter.getInstance().build("/user/GuaranteePayDetailNewActivity").withBoolean("can_guarantee_pay", this.canGuaranteePay).navigation();
                break;
            case R.id.rl_card_view:
                ActivityUtil.go2Activity(this, GuaranteeDetailRecordNewActivity.class);
                break;
        }
    }

    @Override
    public void getGuaranteeDescriptionSucceed(GuaranteeDescriptionData dateResult) {
        // A null data object changes nothing. An empty description hides both the heading and the
        // text; a non-empty one shows the heading and the text.
        if (dateResult.getData() != null) {
            String guarantee_description = dateResult.getData().getDescription();
            if (!TextUtils.isEmpty(guarantee_description)) {
                this.tvMsgTitle.setVisibility(View.VISIBLE);
                this.tvGuaranteeDescription.setVisibility(View.VISIBLE);
                this.tvGuaranteeDescription.setText(guarantee_description);
            } else {
                this.tvGuaranteeDescription.setVisibility(View.GONE);
                this.tvMsgTitle.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getGuaranteeDescriptionFailed(int errorCode, String msg) {
        MyToast.showContent(msg);
    }
}
