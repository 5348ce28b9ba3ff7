/*
 * Runs the screen where a user enters an amount to withdraw from one settlement account. The
 * account arrives as an intent extra and is refreshed from the settle-accounts list requested in
 * initView; the matching entry replaces it and fills the header. Each edit of the amount
 * recomputes the fee, the total deducted and the limit checks on the device, and enables the save
 * button only when the amount fits. Saving asks the wallet presenter for a calculation and shows
 * it in a confirmation dialog. On confirm, the withdrawal is sent with the password the caller
 * passed in, and success shows a notice that leads back to the wallet screen.
 */
package com.telvorix.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.example.library.BandCardEditText;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.AccountItemEntity;
import com.telvorix.entity.BankCardData;
import com.telvorix.entity.CalculateData;
import com.telvorix.entity.WithdrawSettleAccountNewData;
import com.telvorix.entity.WithdrawSuccessData;
import com.telvorix.presenter.BankCardContract;
import com.telvorix.presenter.BankCardPresenter;
import com.telvorix.presenter.FeedbackPresenter;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.presenter.WalletContract;
import com.telvorix.presenter.WalletPresenter;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.WithdrawDialog;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.widget.LoadingDialog;

public class WithdrawNewActivity extends BasePresenterActivity implements WalletContract.IWithdrawView,
        BankCardContract.IGetBankCardView, WalletContract.ICalculateView, WalletContract.IGetWithdrawSettleAccountsView {

    @BindView(R.id.et_card_num)
    BandCardEditText etCardNum;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.btn_save)
    Button btnSave;
    private BankCardPresenter bankCardPresenter;
    private WalletPresenter walletPresenter;
    /**
     * Set by getBankCardSucceed and used only to fill the bank name and card number views.
     */
    private BankCardData.DataEntity bankcardData;
    private LoadingDialog loadingDialog;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_deduction_total_amount)
    TextView tvDeductionTotalAmount;
    private WorkerPresenter workerPresenter;
    private LoginPresenter loginPresenter;
    private FeedbackPresenter feedbackPresenter;
    /**
     * Taken from the launching intent and forwarded unchanged to withdrawNew in sendWithdraw.
     */
    private String password;
    @BindView(R.id.iv_account_logo)
    ImageView ivAccountLogo;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.tv_can_tx_amount)
    TextView tvCanTxAmount;
    @BindView(R.id.tv_account_money)
    TextView tvAccountMoney;
    @BindView(R.id.tv_can_use_money)
    TextView tvCanUseMoney;
    @BindView(R.id.tv_freeze_money)
    TextView tvFreezeMoney;
    @BindView(R.id.tv_money_logo)
    TextView tvMoneyLogo;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_hint_free_times)
    TextView tvHintFreeTimes;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    /**
     * Starts as the account passed in the intent and is replaced by the matching entry from the
     * settle-accounts response, so fee and limit fields come from the refreshed copy once it
     * arrives.
     */
    private AccountItemEntity toWithdrawalAccount;

    @Override
    protected IPresenter[] getPresenters() {
        // Returns the five presenters that onInitPresenters creates; if this runs before that
        // method, the array holds nulls.
        return new IPresenter[]{walletPresenter, bankCardPresenter, workerPresenter, loginPresenter,
                feedbackPresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_withdraw_new);
        rightTxt.setText("提现记录");
        rightTxt.setVisibility(View.VISIBLE);
        // The fee watcher and every click branch read this object without a null check, so the
        // intent must carry it.
        toWithdrawalAccount = (AccountItemEntity) getIntent().getSerializableExtra("toWithdrawalAccount");
        password = getIntent().getStringExtra("password");
        // Hides the fee, total, hint and message views and disables saving until a valid amount is
        // typed.
        initInputChange();
        title.setText("申请提现");

        // Not cancelable, so the user cannot dismiss it while the settle-accounts request is in
        // flight.
        loadingDialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();

        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field greys the currency sign and returns with everything reset, so
                // clearing the amount always disables saving.
                if (TextUtils.isEmpty(etMoney.getText().toString().trim())) {
                    tvMoneyLogo.setTextColor(getResources().getColor(R.color.c_a5a8a8));
                    initInputChange();
                    return;
                }
                // Resets first so that a NumberFormatException below leaves the derived views
                // hidden and the button disabled.
                initInputChange();
                try {
                    double account = Double.parseDouble(etMoney.getText().toString().trim());
                    double scale = 0d;
                    if (!TextUtils.isEmpty(toWithdrawalAccount.getCommission_rate())) {
                        // The rate is a percentage string, so "0.6" gives a scale of 0.006.
                        scale = Double.parseDouble(toWithdrawalAccount.getCommission_rate()) / 100d;
                    }
                    double bills = account * scale;
                    double minAmount = 0d;
                    if (!TextUtils.isEmpty(toWithdrawalAccount.getLeast_commission_charges())) {
                        minAmount = Double.parseDouble(toWithdrawalAccount.getLeast_commission_charges());
                    }

                    // A minimum charge of zero or an empty one means no minimum. Example: amount
                    // 100 at rate 0.6 gives 0.60, and a minimum of 2 raises the fee to 2.
                    if (0d != minAmount) {
                        if (bills < minAmount) {
                            bills = minAmount;
                        }
                    }
                    tvFee.setVisibility(View.VISIBLE);

                    String remaining_free_times = toWithdrawalAccount.getRemaining_free_times();
                    int left_times = 0;
                    if (!TextUtils.isEmpty(remaining_free_times)) {
                        left_times = Integer.parseInt(remaining_free_times);
                    }

                    tvDeductionTotalAmount.setVisibility(View.VISIBLE);
                    // A rule whose free_times is exactly "0" means no free withdrawals exist, so
                    // the free-times hint is hidden and the fee is always added.
                    if (toWithdrawalAccount.getWithdraw_rule() != null && !TextUtils.isEmpty(toWithdrawalAccount.getWithdraw_rule().getFree_times()) &&
                            "0".equals(toWithdrawalAccount.getWithdraw_rule().getFree_times())) {
                        tvHintFreeTimes.setVisibility(View.GONE);
                        tvDeductionTotalAmount.setText("扣款合计：￥" + String.format("%.2f", account + bills));
                        tvFee.setText("手续费：￥" + String.format("%.2f", bills));
                    } else {
                        tvHintFreeTimes.setVisibility(View.VISIBLE);
                        // With free withdrawals left, the fee is shown struck through and the
                        // total is the amount alone. With the 100 and 2 example, the total is
                        // 100.00 here and 102.00 in the other branch.
                        if (left_times > 0) {
                            tvHintFreeTimes.setText(Html.fromHtml("本月剩余免手续费次数<font color='#FF5722'>" + left_times + "次</font>，本次提现免手续费"));
                            tvDeductionTotalAmount.setText("扣款合计：￥" + String.format("%.2f", account));
                            tvFee.setText(Html.fromHtml("手续费：<s>￥" + String.format("%.2f", bills) + "</s>"));
                        } else {
                            tvHintFreeTimes.setText(Html.fromHtml("本月剩余免手续费次数<font color='#FF5722'>" + 0 + "次</font>，本次提现需扣手续费"));
                            tvDeductionTotalAmount.setText("扣款合计：￥" + String.format("%.2f", account + bills));
                            tvFee.setText("手续费：￥" + String.format("%.2f", bills));
                        }

                    }

                    double max_can_get_money = 0d;
                    if (!TextUtils.isEmpty(toWithdrawalAccount.getEstimated_arrive_money())) {
                        // An empty estimated arrival amount leaves this at 0, so any positive
                        // amount is then over the limit and saving stays disabled.
                        max_can_get_money = Double.parseDouble(toWithdrawalAccount.getEstimated_arrive_money());
                    }
                    //单次最大提现金额
                    double max_withdraw_text = 0d;
                    if (!TextUtils.isEmpty(toWithdrawalAccount.getMax_withdraw_each_time())) {
                        max_withdraw_text = Double.parseDouble(toWithdrawalAccount.getMax_withdraw_each_time());
                    }
                    if (!TextUtils.isEmpty(toWithdrawalAccount.getMoney())) {
                        Double.parseDouble(toWithdrawalAccount.getMoney());
                    }

                    // A per-withdrawal cap of zero or empty is treated as no cap; otherwise both
                    // the cap and the estimated arrival amount must be respected, and both
                    // failures show the same message.
                    if (max_withdraw_text > 0 && account > max_withdraw_text) {
                        btnSave.setEnabled(false);
                        tvMessage.setText("输入金额超过最大可到账金额");
                        tvMessage.setVisibility(View.VISIBLE);
                    } else if (account > max_can_get_money) {
                        btnSave.setEnabled(false);
                        tvMessage.setText("输入金额超过最大可到账金额");
                        tvMessage.setVisibility(View.VISIBLE);
                    } else {
                        // An amount equal to a limit, or zero, passes and enables saving.
                        btnSave.setEnabled(true);
                        tvMessage.setVisibility(View.INVISIBLE);
                    }
                } catch (NumberFormatException e) {

                }

                // A lone "." cannot parse, so the field is cleared. That setText fires this
                // watcher again, which then takes the empty branch.
                if (s.length() == 1 && s.toString().equals(".")) {
                    etMoney.setText("");
                    tvMoneyLogo.setTextColor(getResources().getColor(R.color.c_a5a8a8));
                    return;
                }
                // A second dot cuts the text back to just after the first one, so "12.5." becomes
                // "12.". The filter cannot stop this, because it lets a dot through when the
                // fraction has fewer than two digits.
                if (counter(s.toString(), '.') > 1) {
                    int index = s.toString().indexOf('.');
                    etMoney.setText(s.subSequence(0, index + 1));
                }
                // Programmatic setText moves the cursor, so it is put back at the end.
                etMoney.setSelection(etMoney.getText().toString().length());
                tvMoneyLogo.setTextColor(getResources().getColor(R.color.c_303232));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The filter is assigned when the activity object is built, so it is already set here.
        InputFilter[] filters = {inputFilter};
        etMoney.setFilters(filters);
        etMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // A blank hint while focused hides the "0.00" placeholder under the cursor; it
                    // comes back when focus is lost.
                    etMoney.setHint("    ");
                    InputMethodManager inputManager =
                            (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(etMoney, 0);
                } else {
                    etMoney.setHint("0.00");
                }
            }
        });
        // Dismissed only by the settle-accounts callbacks, not by the bank card ones, which run
        // without it.
        loadingDialog.show();
        // The two requests run independently; their results go to getBankCardSucceed or
        // getBankCardFailed and to getWithdrawSettleAccountsSucceed or
        // getWithdrawSettleAccountsFailed.
        bankCardPresenter.getBankCard();
        walletPresenter.getWithdrawSettleAccounts();

    }

    /**
     * Fills the account header from the refreshed account, showing dashes for missing amounts and
     * an empty name for a missing show name.
     */
    private void initNetDate() {
        Glide.with(this).load(toWithdrawalAccount.getLogo_url()).into(ivAccountLogo);
        tvAccountName.setText(TextUtils.isEmpty(toWithdrawalAccount.getShow_name()) ? "" : toWithdrawalAccount.getShow_name());
        tvCanTxAmount.setText(TextUtils.isEmpty(toWithdrawalAccount.getEstimated_arrive_money()) ? "——" : toWithdrawalAccount.getEstimated_arrive_money());

        tvAccountMoney.setText(TextUtils.isEmpty(toWithdrawalAccount.getSettle_money()) ? "￥——" : ("￥" + toWithdrawalAccount.getSettle_money()));
        tvFreezeMoney.setText(TextUtils.isEmpty(toWithdrawalAccount.getFrozen_money()) ? "￥——" : ("￥" + toWithdrawalAccount.getFrozen_money()));
        tvCanUseMoney.setText(TextUtils.isEmpty(toWithdrawalAccount.getMoney()) ? "￥——" : ("￥" + toWithdrawalAccount.getMoney()));
        // The rule text is shown only when present; otherwise its view is removed from the layout.
        if (!TextUtils.isEmpty(toWithdrawalAccount.getWithdraw_rule_desc())) {// 规则描述
            tvHint.setText(toWithdrawalAccount.getWithdraw_rule_desc());
            tvHint.setVisibility(View.VISIBLE);
        } else {
            tvHint.setVisibility(View.GONE);
        }
    }

    /**
     * Uses INVISIBLE rather than GONE for these views, so the layout keeps its size as they toggle
     * during typing.
     */
    private void initInputChange() {
        tvFee.setVisibility(View.INVISIBLE);
        tvHintFreeTimes.setVisibility(View.INVISIBLE);

        tvDeductionTotalAmount.setVisibility(View.INVISIBLE);
        tvMessage.setVisibility(View.INVISIBLE);
        btnSave.setEnabled(false);
    }

    @Override
    protected void onInitPresenters() {
        walletPresenter = new WalletPresenter();
        walletPresenter.init(this);

        bankCardPresenter = new BankCardPresenter();
        bankCardPresenter.init(this);

        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);

        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);

        feedbackPresenter = new FeedbackPresenter();
        feedbackPresenter.init(this);
    }

    /**
     * Limits the amount to two decimal places. Returning null accepts the typed text, and
     * returning a shortened source drops characters.
     */
    private InputFilter inputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (TextUtils.isEmpty(source)) {
                return null;
            } else {
                String[] ss = dest.toString().split("\\.");
                // Applies only when the current text already has digits after a dot and the cursor
                // is after that dot. A text ending in "." splits into one part and is not limited.
                if (ss.length > 1 && dstart > dest.toString().indexOf('.')) {
                    // Evaluates to the count of fraction digits minus one. For "3.45", typing "6"
                    // gives 1, so the typed character is dropped; for "3.4" it gives 0, and the
                    // digit is accepted.
                    int i = ss[1].length() + 1 - 2;
                    if (i > 0) {
                        return source.subSequence(start, end - i);
                    }
                }
            }
            return null;
        }
    };

    @Override
    public void getBankCardSucceed(BankCardData bankcardData) {
        // A null response or null data leaves the bank views as they were, without a toast.
        if (bankcardData != null && bankcardData.getData() != null) {
            this.bankcardData = bankcardData.getData();
            tvBank.setText(this.bankcardData.getBank_name());
            etCardNum.setText(this.bankcardData.getCredit_card());
            tvCardNum.setText(this.bankcardData.getCredit_card());
        }
    }

    @Override
    public void getBankCardFailed(int status, String message) {
        MyToast.showContent(message);
    }


    @Override
    public void withdrawSucceed(BaseResult result) {
        // The loading dialog here is the one shown by sendWithdraw.
        loadingDialog.dismiss();
        showDialog();
    }

    @Override
    public void withdrawFailed(int status, String message) {
        loadingDialog.dismiss();
        MyToast.showContent(message);
    }

    /**
     * Counts how many times the character occurs in the text, by a linear scan; the watcher uses
     * it to detect a second decimal point.
     */
    public int counter(String text, char state) {
        int size = text.length();
        int count = 0;
        for (int i = 0; i < size; i++) {
            if (text.charAt(i) == state) {
                count++;
            }
        }
        return count;
    }

    /**
     * 展示弹框 成功提现后
     */
    private void showDialog() {
        CustomDialog customDialog = new CustomDialog(this);
        customDialog.setMessageHtml("您的提现申请已成功提交，提现资金将根据不同的银行情况，在2小时~48小时到账。");
        customDialog.setTitle("温馨提示");
        // Both confirming and cancelling post WithdrawSuccessData on RxBus and go to the wallet
        // route with CLEAR_TOP and NEW_TASK, so leaving the notice by either path has the same
        // effect.
        customDialog.setRightButton("好的", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                RxBus.getDefault().post(new WithdrawSuccessData());
                ARouter.getInstance().build("/user/WalletActivityNew")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation(WithdrawNewActivity.this);
            }
        });
        customDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                RxBus.getDefault().post(new WithdrawSuccessData());
                ARouter.getInstance().build("/user/WalletActivityNew")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation(WithdrawNewActivity.this);
            }
        });
        // Only the single confirm button is offered.
        customDialog.hideLeftButton();
        customDialog.show();
    }

    @OnClick({R.id.btn_save, R.id.btn_feedback, R.id.right_btn, R.id.right_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_feedback:
                // Organization type "1" opens feedback with showType 3. Any other type uses
                // showType 1 and adds the alliance company name and id.
                if (toWithdrawalAccount.getOrganization_type().equals("1")) {
                    ARouter.getInstance().build("/user/FeedbackNActivity")
                            .withInt("showType", 3)
                            .withString("type", FeedbackNActivity.TYPE.PlatPolicy)
                            .withString("matter", FeedbackNActivity.MATTER.WithdrawalStrategyQuestions)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/user/FeedbackNActivity")
                            .withInt("showType", 1)
                            .withString("type", FeedbackNActivity.TYPE.PlatPolicy)
                            .withString("matter", FeedbackNActivity.MATTER.WithdrawalStrategyQuestions_COMPANY)

                            .withString("warranty_company_name", toWithdrawalAccount.getWarranty_alliance_company_name())
                            .withString("warranty_company_id", toWithdrawalAccount.getWarranty_alliance_company_id())
                            .navigation();
                }
                break;
            case R.id.btn_save:
                // 提现按钮
                String amount = etMoney.getText().toString().trim();
                // Checks again on click, because the button state comes from the watcher and the
                // cap is read again here.
                if (TextUtils.isEmpty(amount)) {
                    MyToast.showContent("请输入提现金额");
                    return;
                }
                //单次最大提现金额
                double max_withdraw_text = 0d;
                if (!TextUtils.isEmpty(toWithdrawalAccount.getMax_withdraw_each_time())) {
                    max_withdraw_text = Double.parseDouble(toWithdrawalAccount.getMax_withdraw_each_time());
                }
                // A cap of zero or less skips the check, matching the watcher's rule.
                if (max_withdraw_text > 0) {
                    double withdraw_money = Double.parseDouble(amount);
                    if (withdraw_money > max_withdraw_text) {
                        MyToast.showContent("每次最高可提现金额" + max_withdraw_text);
                        return;
                    }
                }
                // Nothing is withdrawn yet; the result goes to getCalculateSucceed, which asks the
                // user to confirm.
                walletPresenter.getCalculateNew(toWithdrawalAccount.getId(), amount);
                break;
            case R.id.right_btn:
            // Both title-bar controls open the record list on tab 0 for this account, passing an
            // empty name when the show name is missing.
            case R.id.right_txt:
                Bundle bundle = new Bundle();
                bundle.putInt("currentTab", 0);
                bundle.putString("settle_account_id", toWithdrawalAccount.getId());
                bundle.putString("settle_account_name",
                        TextUtils.isEmpty(toWithdrawalAccount.getShow_name()) ? "" : toWithdrawalAccount.getShow_name());
                ActivityUtil.go2Activity(this, WithdrawalRecordListNewActivity.class, bundle);
                break;
            default:
                break;

        }
    }

    @Override
    public void getCalculateSucceed(CalculateData thirdAccountData) {
        // Without calculation data no dialog appears and nothing is reported to the user.
        if (thirdAccountData.getData() != null) {
            WithdrawDialog withdrawDialog = new WithdrawDialog(this);
            // The dialog shows the amount as typed together with the calculated breakdown.
            withdrawDialog.setData(etMoney.getText().toString().trim(), thirdAccountData.getData());
            withdrawDialog.setLeftButton(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    withdrawDialog.dismiss();
                }
            });
            withdrawDialog.setRightButton(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Confirming sends the request before the dialog closes. Cancelling only
                    // closes it, so the user can edit the amount and save again.
                    sendWithdraw();
                    withdrawDialog.dismiss();
                }
            });
            withdrawDialog.show();
        }
    }

    @Override
    public void getCalculateFailed(int status, String message) {
        MyToast.showContent(message);
    }

    /**
     * 发送提现请求
     */
    private void sendWithdraw() {
        loadingDialog.show();
        // Reads the amount from the field again, so it must still match what the confirmation
        // dialog showed.
        walletPresenter.withdrawNew(toWithdrawalAccount.getId(), etMoney.getText().toString().trim(), password);// 提现新接口
    }

    @Override
    public void getWithdrawSettleAccountsSucceed(WithdrawSettleAccountNewData data) {
        if (loadingDialog != null)
            loadingDialog.dismiss();
        boolean getMatchingItem = false;
        // Only non-empty lists are searched, and only if an account came in with the intent.
        if (data != null && data.getData() != null && data.getData().getData_list().size() > 0
                && toWithdrawalAccount != null) {
            for (AccountItemEntity entity : data.getData().getData_list()) {
                // Entries are matched by id, and a later duplicate overwrites an earlier one.
                if (entity.getId().equals(toWithdrawalAccount.getId())) {
                    toWithdrawalAccount = entity;
                    getMatchingItem = true;
                }
            }
        }
        // If no entry matches, the intent's copy is kept, the header stays unfilled and a toast
        // reports the missing data.
        if (getMatchingItem) {
            initNetDate();
        } else
            MyToast.showContent("查询数据缺失");
    }

    @Override
    public void getWithdrawSettleAccountsFailed(int status, String message) {
        // The null check covers a callback that arrives before initView builds the dialog.
        if (loadingDialog != null)
            loadingDialog.dismiss();
        MyToast.showContent(message);
    }

}
