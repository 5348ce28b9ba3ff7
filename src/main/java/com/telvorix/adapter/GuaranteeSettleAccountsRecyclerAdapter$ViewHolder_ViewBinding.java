/*
 * Looks up the logo, selection mark, name, balance, shortfall label and content container of a
 * settle-account item and stores them in GuaranteeSettleAccountsRecyclerAdapter.ViewHolder. unbind
 * nulls all six fields and throws if the bindings were already cleared.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class GuaranteeSettleAccountsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GuaranteeSettleAccountsRecyclerAdapter.ViewHolder target;

  @UiThread
  public GuaranteeSettleAccountsRecyclerAdapter$ViewHolder_ViewBinding(
      GuaranteeSettleAccountsRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The string argument only names the field in the exception thrown when the id is absent.
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_less = Utils.findRequiredViewAsType(source, R.id.tv_less, "field 'tv_less'", TextView.class);
    // The untyped lookup is used because llContent is declared as a plain View.
    target.llContent = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent'");
  }

  @Override
  public void unbind() {
    GuaranteeSettleAccountsRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ivSelect = null;
    target.tvName = null;
    target.tv_money = null;
    target.tv_less = null;
    target.llContent = null;
  }
}
