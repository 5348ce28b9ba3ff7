/*
 * Lets the user pay toward the guarantee deposit from the wallet or through WeChat. initView loads
 * the current amounts through WalletPresenter behind a loading dialog and subscribes to payment
 * responses on RxBus. The pay button requests an order for the typed amount. For wallet payment a
 * password dialog opens and the password is confirmed through getGuaranteeOrdersConfirm; for
 * WeChat a PayReq is sent, and a successful response on the bus closes the page. payType is shared
 * by the click handler and the callbacks and decides which branch runs.
 */
package com.telvorix.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.Logger;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.GuaranteeData;
import com.telvorix.entity.GuaranteeOrdersConfirmData;
import com.telvorix.entity.GuaranteePayOrderData;
import com.telvorix.presenter.WalletContract;
import com.telvorix.presenter.WalletPresenter;
import com.telvorix.utils.MoneyValueFilterUtil;
import com.telvorix.widget.GuaranteePayDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import rx.Subscription;
import rx.functions.Action1;

import java.util.Locale;

public class GuaranteePayDetailActivity extends BasePresenterActivity implements WalletContract.IGuaranteeView, WalletContract.IGetGuaranteePayOrderView, WalletContract.IGuaranteeOrdersConfirmView {
    /**
     * Read once from the intent in initView. When it is false the page asks the user for an amount
     * instead of filling one in.
     */
    private boolean canGuaranteePay;
    /**
     * Stays null until the first successful load, and until then the pay-full button does nothing.
     */
    private GuaranteeData dateResult;
    private LoadingDialog dialog;

    @BindView(R.id.ed_quality_money_need)
    EditText edQualityMoneyNeed;
    /**
     * Lets only the first successful bus event finish the page.
     */
    private boolean isPay = true;

    @BindView(R.id.iv_wallet_select)
    ImageView ivWalletSelect;

    @BindView(R.id.iv_wx_select)
    ImageView ivWxSelect;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.tv_had_num)
    TextView tvHadNum;

    @BindView(R.id.tv_need_num)
    TextView tvNeedNum;

    @BindView(R.id.tv_pay_full)
    TextView tvPayFull;

    @BindView(R.id.tv_show_quality_money_need)
    TextView tvShowQualityMoneyNeed;

    @BindView(R.id.tv_wallet_balance)
    TextView tvWalletBalance;
    private WalletPresenter walletPresenter;
    private GuaranteePayDialog guaranteePayDialog;
    /**
     * The wallet row sets "3" and the WeChat row sets "4"; the page starts with the wallet chosen.
     */
    private String payType = "3";
    /**
     * Set in UpdatePages only when canGuaranteePay is true, otherwise it stays 0.
     */
    private double showMoney;
    private Subscription rxSubscription;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{this.walletPresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_guarantee_pay_detail);
        this.title.setText("缴纳质保金");
        this.canGuaranteePay = getIntent().getBooleanExtra("can_guarantee_pay", false);
        this.edQualityMoneyNeed.setFilters(new InputFilter[]{new MoneyValueFilterUtil()});
        this.dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();
        // Shown before the request; both getGuaranteeSucceed and getGuaranteeFailed dismiss it.
        this.dialog.show();
        this.walletPresenter.getGuarantee(false);
        // Closes the page once a WeChat payment reports success
        this.rxSubscription = RxBus.getDefault().toObservable(BaseResp.class).subscribe(new Action1<BaseResp>() {
            @Override
            public void call(BaseResp event) {
                // In the WeChat SDK, errCode 0 means success; any other code leaves the page open.
                if (event.errCode == 0 && GuaranteePayDetailActivity.this.isPay) {
                    GuaranteePayDetailActivity.this.isPay = false;
                    GuaranteePayDetailActivity.this.finish();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Logger.i("AccountCenterFragment.java : " + throwable);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops later bus events from calling finish on a destroyed activity.
        if (this.rxSubscription != null) {
            this.rxSubscription.unsubscribe();
            this.rxSubscription = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onInitPresenters() {
        this.walletPresenter = new WalletPresenter();
        this.walletPresenter.init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void getGuaranteeSucceed(GuaranteeData result) {
        // Dismissed before the null check so the dialog closes even when the response carries no
        // data.
        this.dialog.dismiss();
        if (result == null || result.getData() == null) {
            return;
        }
        this.dateResult = result;
        UpdatePages();
    }

    @Override
    public void getGuaranteeFailed(int errorCode, String msg) {
        this.dialog.dismiss();
        MyToast.showContent(msg);
    }

    private void UpdatePages() {
        this.tvWalletBalance.setText("钱包余额（可用余额" + this.dateResult.getData().getMoney() + "）");
        this.tvNeedNum.setText(this.dateResult.getData().getQuality_money_need());
        this.tvHadNum.setText(this.dateResult.getData().getQuality_money());
        if (this.canGuaranteePay) {
            // For example, need "500" and paid "120.5" give 379.5, which is shown as "379.50".
            this.showMoney = Double.valueOf(this.dateResult.getData().getQuality_money_need()) - Double.valueOf(this.dateResult.getData().getQuality_money());
            this.tvShowQualityMoneyNeed.setText("还需缴纳金额" + String.format("%.2f", this.showMoney) + "元");
            // Locale.US keeps a dot as the decimal separator in the editable field on every
            // device, while the label above uses the default locale.
            this.edQualityMoneyNeed.setText(String.format(Locale.US, "%.2f", this.showMoney));
            // Puts the cursor at the end so the user edits after the filled-in amount.
            this.edQualityMoneyNeed.setSelection(this.edQualityMoneyNeed.getText().length());
            this.tvPayFull.setVisibility(View.VISIBLE);
            return;
        }
        this.tvShowQualityMoneyNeed.setText("请输入缴纳金额");
        this.tvPayFull.setVisibility(View.GONE);
    }

    @OnClick({R.id.btn_guarantee_pay, R.id.rl_card_view, R.id.ly_pay_wallet, R.id.ly_pay_wx, R.id.tv_pay_full})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_guarantee_pay:
                // Wallet payment needs a payment password. A user whose flag is not "1" is first
                // sent to set one, with type "2". The WeChat choice skips this check.
                if (!AppApplication.getCurrentUserInfo().getIs_set_pay_password().equals("1") && this.payType == "3") {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "2");
                    ActivityUtil.go2Activity(this, SetCardPasswordActivity.class, bundle);
                    return;
                }
                String qualityMoneyNeed = this.edQualityMoneyNeed.getText().toString();
                // Empty text and any zero value, such as "0" or "0.00", are rejected here.
                if (TextUtils.isEmpty(qualityMoneyNeed) || qualityMoneyNeed.matches("0*\\.?0*")) {
                    MyToast.showContent("请输入正确金额");
                    return;
                }
                if (this.payType == "3") {
                    showLoading(this);
                    // Wallet orders pass "1" and WeChat orders pass "2". The loading indicator
                    // shown here is closed by dissLoading in both order callbacks.
                    this.walletPresenter.getGuaranteePayOrder(false, qualityMoneyNeed, "1", null, null);
                    return;
                } else {
                    if (this.payType == "4") {
                        showLoading(this);
                        this.walletPresenter.getGuaranteePayOrder(false, qualityMoneyNeed, "2", null, null);
                        return;
                    }
                    return;
                }
            case R.id.ly_pay_wallet:
                this.payType = "3";
                costStatusControl("3");
                break;
            case R.id.ly_pay_wx:
                this.payType = "4";
                costStatusControl("4");
                break;
            case R.id.rl_card_view:
                ActivityUtil.go2Activity(this, GuaranteeDetailRecordActivity.class);
                break;
            case R.id.tv_pay_full:
                if (this.dateResult != null) {
                    // Fills the field again with the outstanding amount from the last load,
                    // undoing any edits.
                    this.edQualityMoneyNeed.setText(String.format(Locale.US, "%.2f", this.showMoney));
                    this.edQualityMoneyNeed.setSelection(this.edQualityMoneyNeed.getText().length());
                    break;
                }
                break;
        }
    }

    /**
     * Only swaps the two tick images; callers set payType themselves. Any other value leaves both
     * images as they are.
     */
    public void costStatusControl(String type) {
        if (type.equals("3")) {
            this.ivWalletSelect.setImageDrawable(getResources().getDrawable(R.mipmap.ico20_chooseon));
            this.ivWxSelect.setImageDrawable(getResources().getDrawable(R.mipmap.ico20_chooseoff));
        } else if (type.equals("4")) {
            this.ivWalletSelect.setImageDrawable(getResources().getDrawable(R.mipmap.ico20_chooseoff));
            this.ivWxSelect.setImageDrawable(getResources().getDrawable(R.mipmap.ico20_chooseon));
        }
    }

    @Override
    public void getGuaranteePayOrderSucceed(final GuaranteePayOrderData result) {
        dissLoading();
        // Without an order number there is nothing to pay. The loading indicator is already closed
        // above.
        if (result.getData() == null || result.getData().getOrder_no() == null) {
            return;
        }
        final String orderNo = result.getData().getOrder_no();
        String amount = result.getData().getAmount();
        GuaranteePayOrderData.WechatData wechatData = result.getData().getWechat_data();
        if (this.payType == "3") {
            // A new dialog is created for each order, and the confirm callbacks act on the latest
            // one.
            this.guaranteePayDialog = new GuaranteePayDialog(this);
            this.guaranteePayDialog.showAmount(amount);
            this.guaranteePayDialog.setGuaranteeClickLister(new GuaranteePayDialog.GuaranteeClickLister() {
                @Override
                public void showPsw(String psw) {
                    // The dialog hands back the entered password. The result arrives in
                    // getGuaranteeOrdersConfirmSucceed or getGuaranteeOrdersConfirmFailed.
                    GuaranteePayDetailActivity.this.walletPresenter.getGuaranteeOrdersConfirm(orderNo, psw);
                }

                @Override
                public void forgetPsw() {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "5");
                    bundle.putString("is_guarantee", "1");
                    ActivityUtil.go2Activity(GuaranteePayDetailActivity.this, ForgetCardPasswordActivity.class, bundle);
                }
            });
            this.guaranteePayDialog.show();
            return;
        }
        if (this.payType == "4") {
            // Stores a flag under "guarantee_pay" before handing over to WeChat.
            SharedPreferencesUtil.putBoolean("guarantee_pay", true);
            wechatPay(wechatData);
        }
    }

    @Override
    public void getGuaranteePayOrderFailed(int errorCode, String msg) {
        dissLoading();
        MyToast.showContent(msg);
    }

    private void wechatPay(GuaranteePayOrderData.WechatData result) {
        // sendReq hands the order parameters to the WeChat app. The subscription made in initView
        // finishes the page when a BaseResp with errCode 0 is posted to RxBus.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        request.appId = result.getAppid();
        request.partnerId = result.getPartnerid();
        request.prepayId = result.getPrepayid();
        request.packageValue = result.getWx_package();
        request.nonceStr = result.getNoncestr();
        // PayReq holds the timestamp as a String, so it is converted by concatenation.
        request.timeStamp = "" + result.getTimestamp();
        request.sign = result.getSign();
        iwxapi.sendReq(request);
    }

    @Override
    public void getGuaranteeOrdersConfirmSucceed(GuaranteeOrdersConfirmData result) {
        // Null data counts as success here: the dialog closes, the success screen opens with
        // select_method "3", and this page finishes.
        if (result.getData() == null) {
            Log.d(this.TAG, "getGuaranteeOrdersConfirmSucceed:result.getData()==null ");
            if (this.guaranteePayDialog != null) {
                this.guaranteePayDialog.dismiss();
            }
            ARouter.getInstance().build("/app/SuccessfullyActivity").withString("select_method", "3").navigation(this);
            finish();
            return;
        }
        String msg = result.getData().getMsg();
        Log.d(this.TAG, "getGuaranteeOrdersConfirmSucceed:result.getData().getMsg()");
        // Non-null data carries a message, which is shown as a password tip in the open dialog,
        // and the amounts are reloaded behind the loading dialog.
        if (this.payType == "3") {
            this.guaranteePayDialog.showPswTip(msg);
            this.dialog.show();
            this.walletPresenter.getGuarantee(false);
        }
    }

    @Override
    public void getGuaranteeOrdersConfirmFailed(int errorCode, String msg) {
        Log.d(this.TAG, "getGuaranteeOrdersConfirmSucceed:getGuaranteeOrdersConfirmFailed");
        // On failure the dialog closes, so the user has to tap pay again to get a new order.
        if (this.guaranteePayDialog != null) {
            this.guaranteePayDialog.dismiss();
        }
        MyToast.showContent(msg);
    }

    // Turns a leading "." into "0." and rejects input beyond two decimal places
    private InputFilter lengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Log.i("", "source=" + source + ",start=" + start + ",end=" + end + ",dest=" + dest.toString() + ",dstart=" + dstart + ",dend=" + dend);
            if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }
            String[] moneyStr = dest.toString().split("\\.");
            if (moneyStr.length <= 1 || moneyStr[1].length() != 2) {
                return null;
            }
            return "";
        }
    };
}
