/*
 * Shows the details of one withdrawal record. initView shows a loading dialog and asks the
 * presenter for the record named by the "withdraw_id" extra. The base class runs onInitPresenters
 * before initView, so the presenter already exists at that call. Each of the two callbacks
 * dismisses the dialog. Success fills the labelled text fields, and failure shows the server
 * message as a toast.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.WithdrawDetailData;
import com.telvorix.presenter.WalletContract;
import com.telvorix.presenter.WalletPresenter;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

/**
 * 提现详情
 */
public class WithdrawDetailActivity extends BasePresenterActivity implements WalletContract.IGetWithdrawDetailView {
    private WalletPresenter walletPresenter;
    private LoadingDialog dialog;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{walletPresenter};
    }

    @Override
    protected void onInitPresenters() {
        walletPresenter = new WalletPresenter();
        walletPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_withdraw_detail);
        ((TextView) findViewById(R.id.title)).setText("提现详情");
        // Built without a message and set not cancelable, so it stays up until one of the two
        // presenter callbacks dismisses it.
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();
        dialog.show();
        walletPresenter.getWithdrawDetail(getIntent().getStringExtra("withdraw_id"));
    }

    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    @Override
    public void getWithdrawDetailSucceed(WithdrawDetailData data) {
        dialog.dismiss();
        // On a null body or null data the dialog is already dismissed, and every field keeps the
        // text from the layout.
        if (data == null || data.getData() == null) {
            return;
        }
        WithdrawDetailData.DataEntity entity = data.getData();
        // Amounts are prefixed with the inherited money_icon value.
        setText(R.id.tv_withdraw_amount, money_icon + entity.getWithdraw_amount());
        setText(R.id.tv_status, entity.getStatus_text());
        TextView tvFailReason = findViewById(R.id.tv_fail_reason);
        // An empty or null fail reason hides the whole line, so records without a failure show no
        // blank row.
        tvFailReason.setVisibility(TextUtils.isEmpty(entity.getFail_reason()) ? View.GONE : View.VISIBLE);
        tvFailReason.setText(entity.getFail_reason());
        setText(R.id.tv_withdraw_number, entity.getWithdraw_number());
        setText(R.id.tv_account_name, entity.getAccount_name());
        // A null bank becomes an empty string, so name "A", bank null and card "**1234" give "A
        // **1234", with two spaces.
        setText(R.id.tv_payee, entity.getPayee_name() + " " + (entity.getPayee_bank() == null ? "" : entity.getPayee_bank())
                + " " + entity.getPayee_card_masked());
        setText(R.id.tv_commission, money_icon + entity.getCommission());
        setText(R.id.tv_tax, money_icon + entity.getTax());
        setText(R.id.tv_total_deduction, money_icon + entity.getTotal_deduction());
        // Both timestamps are formatted by DateUtil.stampToDate at minute precision.
        setText(R.id.tv_apply_time, DateUtil.stampToDate(entity.getApply_time(), "yyyy-MM-dd HH:mm"));
        setText(R.id.tv_complete_time, DateUtil.stampToDate(entity.getComplete_time(), "yyyy-MM-dd HH:mm"));
    }

    @Override
    public void getWithdrawDetailFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }
}
