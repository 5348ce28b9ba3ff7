/*
 * Connects the nine view fields of an examination record row holder to its inflated row, and nulls
 * them all on unbind. Six are text views for values; three are layouts that wrap the order-number,
 * user-name and address lines.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class WorkerExamineRecordsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkerExamineRecordsAdapter.ViewHolder target;

  /**
   * Each lookup is keyed by a layout id and checked against the stated view class; if any id is
   * missing, the constructor fails before the holder can be used.
   */
  public WorkerExamineRecordsAdapter$ViewHolder_ViewBinding(WorkerExamineRecordsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOrno = Utils.findRequiredViewAsType(source, R.id.tv_orno, "field 'tvOrno'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvExamineItem = Utils.findRequiredViewAsType(source, R.id.tv_examine_item, "field 'tvExamineItem'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
    target.tvExamineTime = Utils.findRequiredViewAsType(source, R.id.tv_examine_time, "field 'tvExamineTime'", TextView.class);
    // The three layout wrappers are bound so that the adapter can hide whole lines when a record
    // has no order number.
    target.llOrderNumber = Utils.findRequiredViewAsType(source, R.id.ll_order_number, "field 'llOrderNumber'", LinearLayout.class);
    target.llUserName = Utils.findRequiredViewAsType(source, R.id.ll_user_name, "field 'llUserName'", LinearLayout.class);
    target.llUserAddress = Utils.findRequiredViewAsType(source, R.id.ll_user_address, "field 'llUserAddress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WorkerExamineRecordsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is cleared before its fields, so a second unbind throws at the check
    // above.
    this.target = null;

    target.tvOrno = null;
    target.tvStatus = null;
    target.tvExamineItem = null;
    target.tvUserName = null;
    target.tvUserAddress = null;
    target.tvExamineTime = null;
    target.llOrderNumber = null;
    target.llUserName = null;
    target.llUserAddress = null;
  }
}
