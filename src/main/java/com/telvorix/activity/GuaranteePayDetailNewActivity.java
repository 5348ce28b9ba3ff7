/*
 * Lets the user pay a guarantee deposit either from a chosen settlement account or through WeChat
 * Pay. initView starts three presenter requests: the guarantee amounts, the usable account list
 * and the disabled account list. Their callbacks then fill the page. The pay button checks the
 * method, password setup and amount, then asks the presenter to create an order. The order
 * callback either opens the success screen or sends a WeChat pay request, whose result arrives as
 * a BaseResp on the RxBus subscription. payType ("3" for account, "4" for WeChat) and
 * selectedAccount are the state shared between the selection handlers and the pay path.
 */
package com.telvorix.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.Logger;
import com.telvorix.AppApplication;
import com.telvorix.AppManager;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.GuaranteeSettleAccountsRecyclerAdapter;
import com.telvorix.entity.GuaranteeData;
import com.telvorix.entity.GuaranteePayOrderData;
import com.telvorix.entity.SettleAccountData;
import com.telvorix.presenter.WalletContract;
import com.telvorix.presenter.WalletPresenter;
import com.telvorix.widget.DisableSettleAccountWindow;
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

import java.util.List;
import java.util.Locale;

import rx.Subscription;
import rx.functions.Action1;

/**
 * The three WalletContract view interfaces are all served by the single walletPresenter.
 */
public class GuaranteePayDetailNewActivity extends BasePresenterActivity implements WalletContract.IGuaranteeView
        , WalletContract.IGetGuaranteePayOrderView, WalletContract.IGetSettleAccountsView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.root_content)
    View rootContent;

    @BindView(R.id.tv_need_num)
    TextView tvNeedNum;
    @BindView(R.id.tv_had_num)
    TextView tvHadNum;
    @BindView(R.id.ed_quality_money_need)
    EditText edQualityMoneyNeed;
    @BindView(R.id.ly_pay_wx)
    View lyPayWx;
    @BindView(R.id.iv_wx_select)
    ImageView ivWxSelect;
    @BindView(R.id.tv_pay_full)
    TextView tvPayFull;
    @BindView(R.id.btn_guarantee_pay)
    Button btnGuaranteePay;
    @BindView(R.id.rl_bottom_view)
    View rlBottomView;

    private LoadingDialog dialog;
    GuaranteeSettleAccountsRecyclerAdapter guaranteePayAdapter;
    private boolean canGuaranteePay;
    /**
     * Kept so onDestroy can stop the bus subscription.
     */
    private Subscription rxSubscription;
    private WalletPresenter walletPresenter;
    private GuaranteePayDialog guaranteePayDialog;
    @BindView(R.id.tv_wallet_account)
    TextView tvWalletAccount;
    @BindView(R.id.btn_disable_account)
    View btnDisableAccount;
    @BindView(R.id.rv_account)
    RecyclerView rvAccount;
    List<SettleAccountData.SettleAccountItemEntity> normalAccounts;
    List<SettleAccountData.SettleAccountItemEntity> disableAccounts;
    /**
     * Null until a method is chosen: the adapter's item click sets "3" and the WeChat row sets
     * "4".
     */
    private String payType;
    /**
     * Lets only the first successful BaseResp navigate and finish the screen.
     */
    private boolean isPay = true;
    private int selectedIndex = -1;
    SettleAccountData.SettleAccountItemEntity selectedAccount;

    /**
     * walletPresenter is created in onInitPresenters; if this runs earlier, the array holds null.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{walletPresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_guarantee_pay_detail_new);
        title.setText("缴纳质保金");
        canGuaranteePay = getIntent().getBooleanExtra("can_guarantee_pay", false);
        initInputMoney();
        initAdapter();

        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false).create();
        // The loading dialog is dismissed only by the guarantee callbacks; the account list
        // callbacks leave it alone.
        dialog.show();
        walletPresenter.getGuarantee(true);
        // false loads usable accounts into the adapter and true loads the disabled ones for the
        // popup; getSettleAccountsSucceed tells the two apart by that flag.
        walletPresenter.getSettleAccounts(false);
        walletPresenter.getSettleAccounts(true);
        rxSubscription = RxBus.getDefault().toObservable(BaseResp.class).subscribe(new Action1<BaseResp>() {
            @Override
            public void call(BaseResp baseResp) {
                // Only errCode 0, the SDK's success code, acts; any other result leaves the user
                // here to retry.
                if (baseResp.errCode == 0) {
                    if (isPay) {
                        isPay = false;
                        // GuaranteeNewActivity is opened only when it is not already in the stack,
                        // so no duplicate copy is stacked.
                        if (!AppManager.getAppManager().contains(GuaranteeNewActivity.class)) {
                            ActivityUtil.go2Activity(GuaranteePayDetailNewActivity.this, GuaranteeNewActivity.class);
                        }
                        finish();
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Logger.i("AccountCenterFragment.java : " + throwable);
            }
        });
    }


    private void initAdapter() {
        // Nested scrolling is off so the list scrolls with the surrounding page rather than on its
        // own.
        rvAccount.setNestedScrollingEnabled(false);
        rvAccount.setHasFixedSize(true);
        rvAccount.setFocusable(false);
        rvAccount.setLayoutManager(new LinearLayoutManager(this));

        guaranteePayAdapter = new GuaranteeSettleAccountsRecyclerAdapter(this);
        guaranteePayAdapter.setOnItemClickListener(new GuaranteeSettleAccountsRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, SettleAccountData.SettleAccountItemEntity account) {
                // Picking an account switches to account payment and shows the WeChat row as
                // unselected.
                payType = "3";
                ivWxSelect.setImageDrawable(getResources().getDrawable(R.mipmap.ico20_chooseoff));
                lyPayWx.setBackgroundResource(R.drawable.shape_cor_5_sol_ffffff);

                selectedAccount = account;
                selectedIndex = position;
            }
        });
        rvAccount.setAdapter(guaranteePayAdapter);
    }

    private void initInputMoney() {
        // In an InputFilter, returning null accepts the edit and returning "" rejects it.
        edQualityMoneyNeed.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Deletions arrive with an empty source and are always accepted.
                if (source.length() == 0) {
                    return null;
                } else {
                    // The candidate is dest with the range dstart to dend replaced by source. For
                    // example, dest "12.3" with source "45" typed at the end gives "12.345", which
                    // has three decimals and is rejected.
                    String originText = dest.subSequence(0, dstart).toString()
                            + source.subSequence(start, end).toString()
                            + dest.subSequence(dend, dest.length()).toString();
                    //按点号（小数点）切割字符串
                    String[] strings = originText.split("\\.",-1);
                    // The limit of -1 keeps trailing empty pieces, so "1.2." splits into three and
                    // is rejected, while "12." gives two and is allowed.
                    if (strings.length > 2) {
                        return "";
                    } else {
                        //点号（小数点）后不能超过2位数
                        if (originText.contains(".")) {
                            int index = originText.indexOf(".");
                            // For "3.14" the dot is at index 1, so 4 - 1 - 1 = 2 digits and it
                            // passes; "3.145" gives 3 and is rejected.
                            if (originText.length() - index - 1 > 2) {
                                return "";
                            }
                        }
                    }
                }
                return null;
            }
        }});
        edQualityMoneyNeed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (text.isEmpty())
                    guaranteePayAdapter.setPrice(0);
                else {
                    try {
                        double inputPrice = Double.valueOf(text);
                        guaranteePayAdapter.setPrice(inputPrice);
                    } catch (Exception e) {
                        guaranteePayAdapter.setPrice(0);
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (rxSubscription != null) {
            // Unsubscribing stops later bus events from calling finish on a destroyed activity.
            rxSubscription.unsubscribe();
            rxSubscription = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onInitPresenters() {
        walletPresenter = new WalletPresenter();
        walletPresenter.init(this);
    }

    private GuaranteeData dateResult;

    @Override
    public void getGuaranteeSucceed(GuaranteeData dateResult) {
        dialog.dismiss();
        // With no data the page stays unfilled, and no message is shown.
        if (dateResult != null && dateResult.getData() != null) {
            this.dateResult = dateResult;
            UpdatePages();
        }
    }

    @Override
    public void getGuaranteeFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    private void UpdatePages() {
        tvWalletAccount.setText("示例平台质保金账户");
        tvNeedNum.setText(dateResult.getData().getQuality_money_need());
        tvHadNum.setText(dateResult.getData().getQuality_money());
        // The pay-full shortcut is shown only once dateResult is set, since its handler reads
        // those amounts.
        tvPayFull.setVisibility(View.VISIBLE);
    }


    @OnClick({R.id.btn_disable_account, R.id.tv_pay_full, R.id.btn_guarantee_pay, R.id.ly_pay_wx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_disable_account:
                // The popup opens only when the disabled list has loaded and is non-empty.
                if (disableAccounts == null || disableAccounts.size() == 0) {
                    MyToast.showContent("暂无不可用的账户");
                } else {
                    DisableSettleAccountWindow window = new DisableSettleAccountWindow(GuaranteePayDetailNewActivity.this, disableAccounts);
                    window.showAtLocation(rootContent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
            case R.id.btn_guarantee_pay:
                if (TextUtils.isEmpty(payType)) {
                    MyToast.showContent("请选择支付方式");
                    return;
                }
                // Account payment needs a payment password, so a user whose flag is not "1" is
                // sent to set one (type "2") instead. WeChat payment skips this step.
                if (!AppApplication.getCurrentUserInfo().getIs_set_pay_password().equals("1")
                        && payType == "3") {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "2");
                    ActivityUtil.go2Activity(this, SetCardPasswordActivity.class, bundle);
                    return;
                }
                String amount = edQualityMoneyNeed.getText().toString();
                // Text that cannot be parsed, such as ".", and any zero value such as "0.00" are
                // refused here.
                if (TextUtils.isEmpty(amount) || isZeroOrInvalidAmount(amount)) {
                    MyToast.showContent("请输入正确金额");
                    return;
                }
                if (payType == "3") {
                    settleAccountPay(amount);
                } else if (payType == "4") {//微信支付
                    showLoading(this);
                    // WeChat orders pass "2" with no account id or password; account orders pass
                    // "1" from settleAccountPay.
                    walletPresenter.getGuaranteePayOrder(true, amount, "2", null, null);
                }
                break;
            case R.id.ly_pay_wx:
                payType = "4";
                ivWxSelect.setImageDrawable(getResources().getDrawable(R.mipmap.ico20_chooseon));
                lyPayWx.setBackgroundResource(R.drawable.shape_cor_5_sol_f4f4f4);
                // Choosing WeChat clears the account choice and, through setIndex(-1), the
                // adapter's highlight.
                selectedAccount = null;
                selectedIndex = -1;
                guaranteePayAdapter.setIndex(-1);
                break;
            case R.id.tv_pay_full:
                if (dateResult != null) {
                    // Fills in the remaining amount. For example, need "500" and had "120.5" give
                    // 379.5, shown as "379.50"; when had is at least need, "0" is shown.
                    double need = Double.valueOf(dateResult.getData().getQuality_money_need());
                    double had = Double.valueOf(dateResult.getData().getQuality_money());
                    double inputMoney = need - had;
                    if (inputMoney <= 0) {
                        edQualityMoneyNeed.setText("0");
                        return;
                    }
                    // Locale.US keeps a dot as the decimal separator, so the two-decimal filter
                    // accepts the text.
                    edQualityMoneyNeed.setText(String.format(Locale.US, "%.2f", inputMoney));
                    // Moves the cursor to the end of the filled-in amount.
                    edQualityMoneyNeed.setSelection(edQualityMoneyNeed.getText().length());
                }
                break;
        }
    }

    /**
     * Returns true for any value equal to zero, such as "0.00", and for text that does not parse,
     * such as ".".
     */
    private boolean isZeroOrInvalidAmount(String amount) {
        try {
            return Double.parseDouble(amount) == 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * Checks that an account is chosen and covers the amount, then asks for the password in a
     * dialog. The order is created only from that dialog's callback.
     */
    private void settleAccountPay(String amount) {
        if (selectedAccount == null) {
            MyToast.showContent("请选择结算账户支付");
            return;
        }
        // Balances are compared as doubles, so a balance of "100" covers "100.00"; only a strictly
        // smaller balance is refused.
        if (Double.parseDouble(selectedAccount.getMoney()) < Double.parseDouble(amount)) {
            MyToast.showContent("余额不足");
            return;
        }

        guaranteePayDialog = new GuaranteePayDialog(this);
        guaranteePayDialog.showAmount(amount);
        guaranteePayDialog.setTitle("请输入提现密码");
        guaranteePayDialog.setGuaranteeClickLister(new GuaranteePayDialog.GuaranteeClickLister() {
            @Override
            public void showPsw(String PayPsw) {
                guaranteePayDialog.dismiss();
                showLoading(GuaranteePayDetailNewActivity.this);
                // The order carries the selected account's id and the entered password.
                walletPresenter.getGuaranteePayOrder(true, amount, "1", selectedAccount.getId(), PayPsw);
            }

            @Override
            public void forgetPsw() {
                //跳转忘记支付密码的界面
                Bundle b1 = new Bundle();
                b1.putString("type", "5");
                b1.putString("is_guarantee", "1");
                ActivityUtil.go2Activity(GuaranteePayDetailNewActivity.this, ForgetCardPasswordActivity.class, b1);
            }
        });
        guaranteePayDialog.show();
    }

    @Override
    public void getGuaranteePayOrderSucceed(GuaranteePayOrderData data) {
        dissLoading();
        // Without an order number the order counts as failed and a message is shown.
        if (data.getData() != null && data.getData().getOrder_no() != null) {
            data.getData().getOrder_no();
            data.getData().getRecharge_id();
            data.getData().getAmount();
            data.getData().getRecharge_type();

            GuaranteePayOrderData.WechatData wechatData = data.getData().getWechat_data();
            // For account payment, a returned order number is treated as done: the success screen
            // opens with select_method "4" and this screen closes.
            if (payType == "3") {//使用结算账户
                ARouter.getInstance().build("/app/SuccessfullyActivity").withString("select_method", "4").navigation(this);
                finish();


            } else if (payType == "4") {//微信支付
                // The guarantee_pay preference is set to true before handing off to WeChat.
                SharedPreferencesUtil.putBoolean("guarantee_pay", true);//表示当前是质保金支付
                wechatPay(wechatData);
            }


        } else
            MyToast.showContent("创建质保金充值订单失败");
    }

    @Override
    public void getGuaranteePayOrderFailed(int code, String msg) {
        dissLoading();
        MyToast.showContent(msg);
    }

    /**
     * Copies the signed fields from the server order into a PayReq, with the timestamp turned into
     * a string, and sends it through the WeChat SDK. Any BaseResp later posted on RxBus is handled
     * by the subscription in initView.
     */
    private void wechatPay(GuaranteePayOrderData.WechatData wechatData) {
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        PayReq request = new PayReq();
        request.appId = wechatData.getAppid();
        request.partnerId = wechatData.getPartnerid();
        request.prepayId = wechatData.getPrepayid();
        request.packageValue = wechatData.getWx_package();
        request.nonceStr = wechatData.getNoncestr();
        request.timeStamp = "" + wechatData.getTimestamp();
        request.sign = wechatData.getSign();
        msgApi.sendReq(request);
    }

    @Override
    public void getSettleAccountsSucceed(boolean isDisable, SettleAccountData data) {
        // The disabled-accounts button is only ever made visible here, when that list is
        // non-empty; nothing hides it again.
        if (isDisable) {
            disableAccounts = data.getData().getData_list();
            if (disableAccounts != null && disableAccounts.size() > 0) {
                btnDisableAccount.setVisibility(View.VISIBLE);
            }
        } else {
            normalAccounts = data.getData().getData_list();
            // The adapter receives the usable accounts; a later item click sets selectedAccount
            // from them.
            guaranteePayAdapter.setEntity(normalAccounts);
        }
    }

    @Override
    public void getSettleAccountsFailed(boolean isDisable, int code, String msg) {

    }
}
