/*
 * Copies eight views from an inflated item layout into a ViewHolderTelvorix's fields, and later
 * clears them. ButterKnife.bind in that holder's constructor creates this object, and unbind()
 * undoes the constructor one field at a time.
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
 * Fills ViewHolderTelvorix's fields from its item view. Each lookup throws during construction if
 * the id is missing from the layout, and typed lookups also throw if the view has another class.
 */
public class MyWalletCardRecyclerAdapter$ViewHolderTelvorix_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind() sets it to null so that a repeat call can be detected.
   */
  private MyWalletCardRecyclerAdapter.ViewHolderTelvorix target;

  @UiThread
  public MyWalletCardRecyclerAdapter$ViewHolderTelvorix_ViewBinding(
      MyWalletCardRecyclerAdapter.ViewHolderTelvorix target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.tvHadNum = Utils.findRequiredViewAsType(source, R.id.tv_had_num, "field 'tvHadNum'", TextView.class);
    target.ivHadNumGo = Utils.findRequiredViewAsType(source, R.id.iv_had_num_go, "field 'ivHadNumGo'", ImageView.class);
    // No type is requested here because the holder declares btnWithdraw and btnSkip as plain View,
    // so any widget class fits these ids.
    target.btnWithdraw = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithdraw'");
    target.tvDjNum = Utils.findRequiredViewAsType(source, R.id.tv_dj_num, "field 'tvDjNum'", TextView.class);
    target.ivHintDjAmountGo = Utils.findRequiredViewAsType(source, R.id.iv_hint_dj_amount_go, "field 'ivHintDjAmountGo'", ImageView.class);
    target.btnSkip = Utils.findRequiredView(source, R.id.btn_skip, "field 'btnSkip'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletCardRecyclerAdapter.ViewHolderTelvorix target = this.target;
    // A second unbind() stops here with an exception instead of touching a holder that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every listed field reads null, and the holder no longer keeps the item's views
    // reachable through them.
    target.ivImage = null;
    target.tvAccountName = null;
    target.tvHadNum = null;
    target.ivHadNumGo = null;
    target.btnWithdraw = null;
    target.tvDjNum = null;
    target.ivHintDjAmountGo = null;
    target.btnSkip = null;
  }
}
