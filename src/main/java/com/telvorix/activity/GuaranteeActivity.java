/*
 * Shows the guarantee deposit screen: the amount required, the amount already paid, a description,
 * and links to payment details, the record list and a refund application. On every resume it asks
 * the wallet presenter for the amounts and the description. The presenter answers through the four
 * view callbacks. The amount callback fills the two amount views, decides whether the apply button
 * shows, and sets canGuaranteePay, which the pay button later passes to the next page.
 * getPresenters and onResume both read walletPresenter, which onInitPresenters creates.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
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

/**
 * Description: 质保金
 */

public class GuaranteeActivity extends BasePresenterActivity implements WalletContract.IGuaranteeView,WalletContract.IGetGuaranteeDescriptionView {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.tv_need_num)
    TextView tvNeedNum;

    @BindView(R.id.tv_had_num)
    TextView tvHadNum;

    @BindView(R.id.tv_guarantee_description)
    TextView tvGuaranteeDescription;

    @BindView(R.id.btn_guarantee_pay)
    Button btnGuaranteePay;

    @BindView(R.id.rl_card_view)
    RelativeLayout rlCardView;

    @BindView(R.id.btn_apply)
    View btnApply;


    private WalletPresenter walletPresenter;

    /**
     * Set only by getGuaranteeSucceed. It is true when the required amount parses larger than the
     * paid one, and keeps its last value when either string is empty or unparsable. It starts
     * false, so a tap before any response passes false.
     */
    private boolean canGuaranteePay = false;//质保金是否还需缴纳

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{walletPresenter};
    }
    @Override
    protected void initView() {
        setContentView(R.layout.activity_guarantee);
        title.setText("质保金");
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, so the amounts and description refresh after the user
        // comes back from the pay or refund pages.
        walletPresenter.getGuarantee(false);
        walletPresenter.getGuaranteeDescription();
    }

    @Override
    protected void onInitPresenters() {
        walletPresenter = new WalletPresenter();
        walletPresenter.init(this);
    }



    @Override
    public void getGuaranteeSucceed(GuaranteeData guaranteeData) {
        // A null response or null data leaves every view and canGuaranteePay as they were.
        if (guaranteeData != null && guaranteeData.getData() != null) {
            tvNeedNum.setText(guaranteeData.getData().getQuality_money_need());
            tvHadNum.setText(guaranteeData.getData().getQuality_money());
            initApplyButton(guaranteeData);
            //比较
            if(!TextUtils.isEmpty(guaranteeData.getData().getQuality_money_need()) && !TextUtils.isEmpty(guaranteeData.getData().getQuality_money()) ){
                try {
                    // Example: need "500" and had "200" gives 500.0 > 200.0, so it is true. Equal
                    // amounts give false. A non-numeric string throws NumberFormatException, which
                    // is caught silently and keeps the previous value.
                    if(Double.valueOf(guaranteeData.getData().getQuality_money_need()) > Double.valueOf(guaranteeData.getData().getQuality_money())){
                        canGuaranteePay = true;
                    }else{
                        canGuaranteePay = false;
                    }
                }catch (NumberFormatException e){

                }
            }
        }
    }

    private void initApplyButton(GuaranteeData guaranteeData) {
        // Hidden first, so a later response with a zero or unparsable paid amount hides a button
        // that an earlier response showed.
        btnApply.setVisibility(View.GONE);
        // Users whose type is "3" never get the apply button.
        if (!UserInfoManager.getInstance().getUserInfo().getType().equals("3")) {
            if(!TextUtils.isEmpty(guaranteeData.getData().getQuality_money())){
                try {
                    // Shown only when the paid amount parses above zero. For example, "0.00" keeps
                    // it hidden and "100" shows it.
                    if(Double.valueOf(guaranteeData.getData().getQuality_money()) > 0){
                        btnApply.setVisibility(View.VISIBLE);
                    }
                }catch (Exception e){

                }
            }
        }
    }

    @Override
    public void getGuaranteeFailed(int errCode, String errMsg) {
        MyToast.showContent(errMsg);
    }

    @OnClick({R.id.btn_guarantee_pay, R.id.rl_card_view, R.id.btn_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_guarantee_pay: //质保金缴纳明细
                ARouter.getInstance().build("/user/GuaranteePayDetailActivity")
                        .withBoolean("can_guarantee_pay", canGuaranteePay)
                        .navigation();
                break;

            case R.id.rl_card_view: //质保金明细
                ActivityUtil.go2Activity(this, GuaranteeDetailRecordActivity.class);
                break;

            case R.id.btn_apply:
                // The refund page gets the paid amount as shown text rather than a parsed number.
                // That is whatever the last successful response wrote, or the view's initial text
                // if none has arrived.
                String money = tvHadNum.getText().toString();
                ARouter.getInstance().build("/user/GuaranteeRefundApplyActivity")
                        .withString("guarantee_pay", money)
                        .navigation();
                break;
        }
    }

    @Override
    public void getGuaranteeDescriptionSucceed(GuaranteeDescriptionData guaranteeDescriptionData) {
        if (guaranteeDescriptionData.getData() != null) {
            String description = guaranteeDescriptionData.getData().getDescription();
            // An empty description leaves the view's existing text in place.
            if (!TextUtils.isEmpty(description)) {
                tvGuaranteeDescription.setText(description);
            }
        }
    }

    @Override
    public void getGuaranteeDescriptionFailed(int errCode, String errMsg) {
        MyToast.showContent(errMsg);
    }
}
