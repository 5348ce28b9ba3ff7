/*
 * Binds the views of one first-layout trade row to a TradeListAdapter.ViewHolder1 and later
 * detaches them under the ButterKnife Unbinder contract. The constructor looks up each field's
 * view by id in the given row and keeps the holder, and unbind clears that reference and every
 * field, so a binding can be unbound only once.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class TradeListAdapter$ViewHolder1_ViewBinding implements Unbinder {
  private TradeListAdapter.ViewHolder1 target;

  public TradeListAdapter$ViewHolder1_ViewBinding(TradeListAdapter.ViewHolder1 target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception whose message uses the quoted field description when the
    // id is absent or is the wrong widget class, so the layout must contain all ten ids.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.tvMoneyDetailText = Utils.findRequiredViewAsType(source, R.id.tv_money_detail_text, "field 'tvMoneyDetailText'", TextView.class);
    // ivMore is declared as a plain View, so it is looked up without a class check.
    target.ivMore = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
  }

  @Override
  public void unbind() {
    TradeListAdapter.ViewHolder1 target = this.target;
    // A second unbind arrives here with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.money = null;
    target.time = null;
    target.message = null;
    target.icon = null;
    target.status = null;
    target.remark = null;
    target.llRemark = null;
    target.tvMoneyDetailText = null;
    target.ivMore = null;
  }
}
