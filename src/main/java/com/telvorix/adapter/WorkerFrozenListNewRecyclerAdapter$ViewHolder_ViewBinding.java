/*
 * Assigns the twelve bound fields of WorkerFrozenListNewRecyclerAdapter.ViewHolder from a card
 * view, looking each one up by resource id. The account row, the apply button and tv_no_data are
 * fetched as plain View, since the code only toggles their visibility or listeners. The other nine
 * are typed as TextView. unbind nulls all twelve and may run only once. The holder's root field is
 * not touched here; the holder's own constructor sets it.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class WorkerFrozenListNewRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkerFrozenListNewRecyclerAdapter.ViewHolder target;

  public WorkerFrozenListNewRecyclerAdapter$ViewHolder_ViewBinding(
      WorkerFrozenListNewRecyclerAdapter.ViewHolder target, View source) {
    // Kept so that unbind can null the same twelve fields.
    this.target = target;

    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_work_order_no = Utils.findRequiredViewAsType(source, R.id.tv_work_order_no, "field 'tv_work_order_no'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    target.tv_request = Utils.findRequiredViewAsType(source, R.id.tv_request, "field 'tv_request'", TextView.class);
    // This lookup has no type check, matching the View field it fills.
    target.ll_account = Utils.findRequiredView(source, R.id.ll_account, "field 'll_account'");
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.btn_apply = Utils.findRequiredView(source, R.id.btn_apply, "field 'btn_apply'");
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    target.tv_no_data = Utils.findRequiredView(source, R.id.tv_no_data, "field 'tv_no_data'");
  }

  @Override
  public void unbind() {
    WorkerFrozenListNewRecyclerAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so this binding no longer holds the holder.
    this.target = null;

    target.tv_status = null;
    target.tv_work_order_no = null;
    target.tv_money = null;
    target.tv_account = null;
    target.tv_type = null;
    target.tv_reason = null;
    target.tv_request = null;
    target.ll_account = null;
    target.tv_time = null;
    target.btn_apply = null;
    target.tv_message = null;
    target.tv_no_data = null;
  }
}
