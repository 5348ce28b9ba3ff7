/*
 * Fills the 28 view fields of the settle-account card holder,
 * MyWalletCardRecyclerAdapter.ViewHolder, from its item layout, and releases them again. The
 * constructor writes straight into the holder's package-visible fields, so this class and the
 * holder share that state. unbind() clears exactly the fields the constructor set.
 * ButterKnife.bind in the holder's constructor creates this object, so every lookup has run before
 * the adapter first binds data.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

/**
 * Implements Unbinder, the handle that ButterKnife.bind returns, through which the owner can drop
 * these view references.
 */
public class MyWalletCardRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyWalletCardRecyclerAdapter.ViewHolder target;

  /**
   * Must run on the UI thread once the item layout exists. The quoted label only names the field
   * in the exception raised when an id is missing or its view has the wrong class.
   */
  @UiThread
  public MyWalletCardRecyclerAdapter$ViewHolder_ViewBinding(MyWalletCardRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups run top to bottom, so the first failing id aborts construction and leaves every
    // later field unset.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    // Container rows such as this one and the btn* rows are plain View because the adapter only
    // attaches click listeners to them.
    target.llAccountMoney = Utils.findRequiredView(source, R.id.ll_account_money, "field 'llAccountMoney'");
    target.tvAccountMoney = Utils.findRequiredViewAsType(source, R.id.tv_account_money, "field 'tvAccountMoney'", TextView.class);
    target.ivAccountMoneyGo = Utils.findRequiredViewAsType(source, R.id.iv_account_money_go, "field 'ivAccountMoneyGo'", ImageView.class);
    target.llCanTxAmount = Utils.findRequiredView(source, R.id.ll_can_tx_amount, "field 'llCanTxAmount'");
    target.tvCanTxMoney = Utils.findRequiredViewAsType(source, R.id.tv_can_tx_money, "field 'tvCanTxMoney'", TextView.class);
    target.ivCanTxMoneyGo = Utils.findRequiredViewAsType(source, R.id.iv_can_tx_money_go, "field 'ivCanTxMoneyGo'", ImageView.class);
    target.llDjAmount = Utils.findRequiredView(source, R.id.ll_dj_amount, "field 'llDjAmount'");
    target.tvHintDjAmount = Utils.findRequiredViewAsType(source, R.id.tv_hint_dj_amount, "field 'tvHintDjAmount'", TextView.class);
    target.tvDjMoney = Utils.findRequiredViewAsType(source, R.id.tv_dj_money, "field 'tvDjMoney'", TextView.class);
    target.ivDjMoneyGo = Utils.findRequiredViewAsType(source, R.id.iv_dj_money_go, "field 'ivDjMoneyGo'", ImageView.class);
    // Here btn_withdraw must be a TextView, while the other holder takes the same id as a plain
    // View. Each layout has to satisfy its own holder's type.
    target.btnWithdraw = Utils.findRequiredViewAsType(source, R.id.btn_withdraw, "field 'btnWithdraw'", TextView.class);
    target.btnWithdrawIngAmount = Utils.findRequiredView(source, R.id.btn_withdraw_ing_amount, "field 'btnWithdrawIngAmount'");
    target.tvWithdrawIngAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_ing_amount, "field 'tvWithdrawIngAmount'", TextView.class);
    target.ivWithdrawIngAmountGo = Utils.findRequiredViewAsType(source, R.id.iv_withdraw_ing_amount_go, "field 'ivWithdrawIngAmountGo'", ImageView.class);
    target.btnWithdrawTotalAmount = Utils.findRequiredView(source, R.id.btn_withdraw_total_amount, "field 'btnWithdrawTotalAmount'");
    target.tvWithdrawTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_total_amount, "field 'tvWithdrawTotalAmount'", TextView.class);
    target.ivWithdrawTotalAmountGo = Utils.findRequiredViewAsType(source, R.id.iv_withdraw_total_amount_go, "field 'ivWithdrawTotalAmountGo'", ImageView.class);
    target.btnOrderTotalIncome = Utils.findRequiredView(source, R.id.btn_order_total_income, "field 'btnOrderTotalIncome'");
    target.tvOrderTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_order_total_income, "field 'tvOrderTotalIncome'", TextView.class);
    target.ivOrderTotalIncomeGo = Utils.findRequiredViewAsType(source, R.id.iv_order_total_income_go, "field 'ivOrderTotalIncomeGo'", ImageView.class);
    target.btnDistributionTotalIncome = Utils.findRequiredView(source, R.id.btn_distribution_total_income, "field 'btnDistributionTotalIncome'");
    target.tvDistributionTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_distribution_total_income, "field 'tvDistributionTotalIncome'", TextView.class);
    target.ivDistributionTotalIncomeGo = Utils.findRequiredViewAsType(source, R.id.iv_distribution_total_income_go, "field 'ivDistributionTotalIncomeGo'", ImageView.class);
    target.btnOrderWaitIncome = Utils.findRequiredView(source, R.id.btn_order_wait_income, "field 'btnOrderWaitIncome'");
    target.tvOrderWaitIncome = Utils.findRequiredViewAsType(source, R.id.tv_order_wait_income, "field 'tvOrderWaitIncome'", TextView.class);
    target.ivOrderWaitIncomeGo = Utils.findRequiredViewAsType(source, R.id.iv_order_wait_income_go, "field 'ivOrderWaitIncomeGo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local first lets this.target be cleared before the fields, and the nulling
    // below still reaches the holder.
    MyWalletCardRecyclerAdapter.ViewHolder target = this.target;
    // Calling unbind() twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 28 fields assigned in the constructor are nulled here in the same order. A view field
    // added to the holder needs a line in both places.
    target.ivImage = null;
    target.tvAccountName = null;
    target.llAccountMoney = null;
    target.tvAccountMoney = null;
    target.ivAccountMoneyGo = null;
    target.llCanTxAmount = null;
    target.tvCanTxMoney = null;
    target.ivCanTxMoneyGo = null;
    target.llDjAmount = null;
    target.tvHintDjAmount = null;
    target.tvDjMoney = null;
    target.ivDjMoneyGo = null;
    target.btnWithdraw = null;
    target.btnWithdrawIngAmount = null;
    target.tvWithdrawIngAmount = null;
    target.ivWithdrawIngAmountGo = null;
    target.btnWithdrawTotalAmount = null;
    target.tvWithdrawTotalAmount = null;
    target.ivWithdrawTotalAmountGo = null;
    target.btnOrderTotalIncome = null;
    target.tvOrderTotalIncome = null;
    target.ivOrderTotalIncomeGo = null;
    target.btnDistributionTotalIncome = null;
    target.tvDistributionTotalIncome = null;
    target.ivDistributionTotalIncomeGo = null;
    target.btnOrderWaitIncome = null;
    target.tvOrderWaitIncome = null;
    target.ivOrderWaitIncomeGo = null;
  }
}
