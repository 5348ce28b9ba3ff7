/*
 * Runs the withdrawal form: it shows the bank card fetched by BankCardPresenter and takes an
 * amount that is submitted in two steps. btn_save checks the amount against the maximum from the
 * current user info, then asks WalletPresenter for a fee calculation. getCalculateSucceed shows a
 * WithdrawDialog whose confirm button calls sendWithdraw with the entered amount and the password
 * passed in through the intent. withdrawSucceed shows a notice whose button or cancel sets
 * WalletActivity.UPDATE and returns to the wallet screen with clear-top flags. A TextWatcher and
 * an InputFilter together keep the amount to one dot and at most two decimals, and switch the
 * currency symbol's colour depending on whether the field has content.
 */
package com.telvorix.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.library.BandCardEditText;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.BankCardData;
import com.telvorix.entity.CalculateData;
import com.telvorix.presenter.BankCardContract;
import com.telvorix.presenter.BankCardPresenter;
import com.telvorix.presenter.WalletContract;
import com.telvorix.presenter.WalletPresenter;
import com.telvorix.utils.StringUtil;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.WithdrawDialog;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

public class WithdrawActivity extends BasePresenterActivity implements WalletContract.IWithdrawView, BankCardContract.IGetBankCardView, WalletContract.ICalculateView {

    @BindView(R.id.right_txt)
    TextView tvRightTxt;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_money_logo)
    TextView tvMoneyLogo;
    @BindView(R.id.tv_money_all)
    TextView tvMoneyAll;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.et_card_num)
    BandCardEditText etCardNum;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.title)
    TextView title;
    private WalletPresenter walletPresenter;
    private BankCardPresenter bankCardPresenter;
    /**
     * Set only when getBankCardSucceed receives non-null data; otherwise it stays null.
     */
    private BankCardData.DataEntity bankcardData;
    /**
     * Starts at "0", so without user info any positive amount fails the balance check in
     * onViewClicked.
     */
    private String money = "0";
    private LoadingDialog dialog;
    /**
     * Taken from the launching intent's "password" extra and sent unchanged with the withdraw
     * request; it is null if the extra is absent.
     */
    private String password;

    @Override
    protected IPresenter[] getPresenters() {
        // The fields are filled in onInitPresenters; that method must also run before initView,
        // which calls getBankCard on bankCardPresenter.
        return new IPresenter[]{walletPresenter, bankCardPresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_withdraw);
        tvRightTxt.setText("提现记录");
        tvRightTxt.setVisibility(View.VISIBLE);

        password = getIntent().getStringExtra("password");

        // The maximum replaces "0" only when both the user info and its amount are non-null; the
        // value is both displayed and later parsed as a float.
        if (AppApplication.getCurrentUserInfo() != null && AppApplication.getCurrentUserInfo().getMax_withdraw_amount() != null) {
            money = AppApplication.getCurrentUserInfo().getMax_withdraw_amount();
        }
        tvMoneyAll.setText("可提现金额 " + StringUtil.getMoneyIcon() + money);

        title.setText("申请提现");
        tvMoneyLogo.setText(StringUtil.getMoneyIcon());

        // Not cancelable, so the spinner cannot be dismissed while the withdraw request is
        // pending.
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();

        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int i1, int i2) {
                //输入框内容为空
                if (TextUtils.isEmpty(etMoney.getText().toString().trim())) {
                    tvMoneyLogo.setTextColor(getResources().getColor(R.color.c_a5a8a8));
                    return;
                }
                //输入框第一个输入小数点时
                if (charSequence.length() == 1 && charSequence.toString().equals(".")) {
                    // setText re-enters this watcher with empty text, which then takes the branch
                    // above.
                    etMoney.setText("");
                    tvMoneyLogo.setTextColor(getResources().getColor(R.color.c_a5a8a8));
                    return;
                }

                // A second dot cuts the text back to just past the first one: "3.4." has its first
                // dot at index 1 and becomes "3.", losing the "4".
                if (counter(charSequence.toString(), '.') > 1) {
                    int i = charSequence.toString().indexOf(".");
                    etMoney.setText(charSequence.subSequence(0, i + 1));
                }
                //光标移动到最后
                etMoney.setSelection(etMoney.getText().toString().length());
                tvMoneyLogo.setTextColor(getResources().getColor(R.color.c_ff5722));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The filter trims only insertions after the dot; extra dots are handled by the watcher
        // above.
        etMoney.setFilters(new InputFilter[]{inputFilter});//设置输入框只能输入两位小数
        etMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    // While focused, a hint of spaces replaces the "0.00" placeholder, which
                    // returns when focus leaves.
                    etMoney.setHint("    ");
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(etMoney, 0);
                } else {
                    etMoney.setHint("0.00");
                }
            }
        });

        //获取银行卡
        bankCardPresenter.getBankCard();
    }

    @Override
    protected void onInitPresenters() {
        walletPresenter = new WalletPresenter();
        walletPresenter.init(this);

        bankCardPresenter = new BankCardPresenter();
        bankCardPresenter.init(this);
    }

    @Override
    public void getBankCardSucceed(BankCardData bankCardData) {
        if (bankCardData != null && bankCardData.getData() != null) {
            bankcardData = bankCardData.getData();
            tvBank.setText(bankcardData.getBank_name());
            etCardNum.setText(bankcardData.getCredit_card());
        }
    }

    @Override
    public void getBankCardFailed(int code, String msg) {
        MyToast.showContent(msg);
    }

    @Override
    public void withdrawSucceed(BaseResult baseResult) {
        dialog.dismiss();
        showDialog();
    }

    @Override
    public void withdrawFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    /**
     * Limits the digits after the dot to two when typing after the dot. Example: "3.4" plus "5"
     * gives diff 0 and is accepted. "3.45" plus "6" gives diff 1 and returns an empty sequence, so
     * the key is dropped. "3." splits into one part and is never trimmed.
     */
    private InputFilter inputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // An empty source is a deletion; returning null accepts the change as typed.
            if (TextUtils.isEmpty(source)) {
                return null;
            }
            String dValue = dest.toString();

            String[] splitArray = dValue.split("\\.");
            // The dstart check limits trimming to text inserted after the existing dot, so digits
            // can still go before it, for example "3.45" to "13.45".
            if (splitArray.length > 1 && dstart > dValue.indexOf('.')) {
                String dotValue = splitArray[1];
                int diff = dotValue.length() + 1 - 2;
                if (diff > 0) {
                    return source.subSequence(start, end - diff);
                }
            }
            return null;
        }
    };

    //统计字符在字符串中出现的次数
    public int counter(String str, char c) {
        // Scans each character once: "1.2.3" with '.' gives 2, and an empty string gives 0.
        int count = 0;
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) == c) {
                count++;
            }
        }
        return count;
    }

    @OnClick({R.id.right_txt, R.id.tv_money_all, R.id.btn_save, R.id.btn_feedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_txt://提现记录
                Bundle bundle = new Bundle();
                bundle.putInt("currentTab", 0);
                ActivityUtil.go2Activity(this, WithdrawalRecordListActivity.class, bundle);
                break;
            case R.id.tv_money_all: {

                // This local dialog shadows the LoadingDialog field, so dismiss in the lambda
                // below closes this notice, not the spinner.
                CustomDialog dialog = new CustomDialog(this);
                UserInfo userInfo = AppApplication.getCurrentUserInfo();
                String commissionRate = "";
                if(userInfo != null && !TextUtils.isEmpty(userInfo.getCommission_rate())){
                    commissionRate = userInfo.getCommission_rate();
                }
                String freeTimes = "";
                if(userInfo != null && !TextUtils.isEmpty(userInfo.getFree_times())){
                    freeTimes = userInfo.getFree_times();
                }

                String taxPoint = "";
                if(userInfo != null && !TextUtils.isEmpty(userInfo.getTax_point())){
                    taxPoint = userInfo.getTax_point();
                }

                // With rate "0.6", free times "3" and tax "1", the message gets the rate line, the
                // monthly free count in brackets, then a second tax line, and the title switches
                // to the longer one; free times "0" or empty drops the bracketed part.
                StringBuffer sb = new StringBuffer();
                if(!TextUtils.isEmpty(commissionRate)){
                    sb.append("手续费：到账金额 × ");
                    sb.append(commissionRate);
                    sb.append("%");
                }
                if(!TextUtils.isEmpty(freeTimes) && !"0".equals(freeTimes)){
                    sb.append("（每月免手续费次数：");
                    sb.append(freeTimes);
                    sb.append("次）");
                }

                String title = "提现需扣除手续费";
                if(!TextUtils.isEmpty(taxPoint)){
                    title = "提现需扣除手续费、平台税费损失";
                    sb.append("\n平台税费损失：到账金额 × ");
                    sb.append(taxPoint);
                    sb.append("%");
                }

                dialog.setTitle(title);
                dialog.setMessage(sb.toString(), true);
                dialog.setMessageGravity(Gravity.LEFT);
                dialog.setRightTextColor(this, R.color.ColorD);
                dialog.setRightButton("我知道了", (d, which) -> {
                    dialog.dismiss();
                });
                dialog.hideLeftButton();
                dialog.show();

                break;
            }

            //平台提现策略疑问？
            case R.id.btn_feedback:
                ARouter.getInstance().build("/user/FeedbackNActivity")
                        .withInt("showType", 2)
                        .withString("type", FeedbackNActivity.TYPE.PlatPolicy)
                        .withString("matter", FeedbackNActivity.MATTER.WithdrawalStrategyQuestions)
                        .navigation();
                break;

            case R.id.btn_save:
                String strMoney = etMoney.getText().toString().trim();

                if (TextUtils.isEmpty(strMoney)) {
                    MyToast.showContent("请输入提现金额");
                    return;
                }

                // Compared as floats: "100.5" against a maximum of "100" is rejected, an equal
                // amount passes, and an empty maximum rejects everything.
                if (TextUtils.isEmpty(money) || Float.parseFloat(strMoney) > Float.parseFloat(money)) {
                    MyToast.showContent("余额不足，请重新输入金额");
                    return;
                }

                //计算提现费用
                walletPresenter.getCalculate(strMoney);
                break;
        }
    }

    private void sendWithdraw(){
        // Shows the non-cancelable spinner, which withdrawSucceed or withdrawFailed dismisses.
        dialog.show();
        // Re-reads the field at confirm time and sends that text together with the password from
        // the intent.
        walletPresenter.withdraw(etMoney.getText().toString().trim(), password);
    }

    private void showDialog() {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setMessageHtml("您的提现申请已成功提交，提现资金将根据不同的银行情况，在2小时~48小时到账。");
        dialog.setTitle("温馨提示");
        dialog.setRightButton("好的", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                WalletActivity.UPDATE = true;
                ARouter.getInstance().build("/user/WalletActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation(WithdrawActivity.this);
            }
        });

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Cancelling the notice sets the same flag and takes the same route as its button,
                // so backing out behaves like confirming.
                WalletActivity.UPDATE = true;
                ARouter.getInstance().build("/user/WalletActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation(WithdrawActivity.this);
            }
        });
        dialog.hideLeftButton();
        dialog.show();
    }

    @Override
    public void getCalculateSucceed(CalculateData data) {
        // A null payload shows no dialog and no message.
        if(data.getData() != null){
            WithdrawDialog withdrawDialog = new WithdrawDialog(this);
            // The dialog pairs the field's current text with the server's calculation result.
            withdrawDialog.setData(etMoney.getText().toString().trim(), data.getData());
            withdrawDialog.setLeftButton(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    withdrawDialog.dismiss();
                }
            });

            withdrawDialog.setRightButton(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    // The withdraw request starts before this dialog closes; the cancel button
                    // only dismisses it.
                    sendWithdraw();
                    withdrawDialog.dismiss();
                }
            });
            withdrawDialog.show();
        }
    }

    @Override
    public void getCalculateFailed(int errorCode, String msg) {
        MyToast.showContent(msg);
    }
}
