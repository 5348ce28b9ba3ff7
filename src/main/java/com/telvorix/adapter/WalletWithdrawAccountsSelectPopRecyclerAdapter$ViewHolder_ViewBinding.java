/*
 * Binds the seven fields of the withdrawal-account row holder to views in an inflated row, and
 * clears them on unbind. Construction fills all fields at once, and unbind may run only once.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class WalletWithdrawAccountsSelectPopRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WalletWithdrawAccountsSelectPopRecyclerAdapter.ViewHolder target;

  public WalletWithdrawAccountsSelectPopRecyclerAdapter$ViewHolder_ViewBinding(WalletWithdrawAccountsSelectPopRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    // llTips, llContent and ivQuestion are fetched as plain Views. The adapter only changes their
    // visibility, background or click listener, so no cast is needed.
    target.llTips = Utils.findRequiredView(source, R.id.ll_tips, "field 'llTips'");
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.llContent = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.ivQuestion = Utils.findRequiredView(source, R.id.iv_question, "field 'ivQuestion'");
  }

  @Override
  public void unbind() {
    WalletWithdrawAccountsSelectPopRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.tv_money = null;
    target.llTips = null;
    target.tvTip = null;
    target.llContent = null;
    target.ivQuestion = null;
  }
}
