/*
 * Connects a TradeListNewAdapter.ViewHolder2 to the views of one inflated row. The constructor
 * fills every holder field from the source view by id, and unbind clears them again. Unlike the
 * first holder's binding, this one binds the type1, type2 and workerName labels and has no
 * message, icon or status views.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class TradeListNewAdapter$ViewHolder2_ViewBinding implements Unbinder {
  private TradeListNewAdapter.ViewHolder2 target;

  /**
   * Each lookup is required, so the row layout must contain all eleven ids with the declared view
   * classes. Otherwise construction fails with an error that names the field.
   */
  public TradeListNewAdapter$ViewHolder2_ViewBinding(TradeListNewAdapter.ViewHolder2 target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.type1 = Utils.findRequiredViewAsType(source, R.id.type1, "field 'type1'", TextView.class);
    target.type2 = Utils.findRequiredViewAsType(source, R.id.type2, "field 'type2'", TextView.class);
    target.workerName = Utils.findRequiredViewAsType(source, R.id.worker_name, "field 'workerName'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.tvMoneyDetailText = Utils.findRequiredViewAsType(source, R.id.tv_money_detail_text, "field 'tvMoneyDetailText'", TextView.class);
    target.ivMore = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
  }

  @Override
  public void unbind() {
    TradeListNewAdapter.ViewHolder2 target = this.target;
    // Once target has been cleared, a repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.type1 = null;
    target.type2 = null;
    target.workerName = null;
    target.money = null;
    target.time = null;
    target.remark = null;
    target.llRemark = null;
    target.tvMoneyDetailText = null;
    target.ivMore = null;
    target.tvAccountName = null;
  }
}
