/*
 * Connects a TradeListNewAdapter.ViewHolder1 to the views of one inflated row. The constructor
 * looks up each child by id in the source view and stores it in the matching holder field, and
 * unbind later nulls those fields. The binding keeps the holder in target between the two calls.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class TradeListNewAdapter$ViewHolder1_ViewBinding implements Unbinder {
  private TradeListNewAdapter.ViewHolder1 target;

  /**
   * Every lookup is required: a missing id or a view of another class raises an error, and the
   * quoted description names the field in it. ivMore is fetched untyped because the holder
   * declares it as a plain View.
   */
  public TradeListNewAdapter$ViewHolder1_ViewBinding(TradeListNewAdapter.ViewHolder1 target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.tvMoneyDetailText = Utils.findRequiredViewAsType(source, R.id.tv_money_detail_text, "field 'tvMoneyDetailText'", TextView.class);
    target.ivMore = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
  }

  @Override
  public void unbind() {
    TradeListNewAdapter.ViewHolder1 target = this.target;
    // A second call finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, which is what makes the check above
    // catch a repeat call.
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
    target.tvAccountName = null;
  }
}
