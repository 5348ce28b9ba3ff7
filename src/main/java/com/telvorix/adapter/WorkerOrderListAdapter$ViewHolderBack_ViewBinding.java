/*
 * Looks up the views of a returned-order row by resource id, stores them in the fields of a
 * WorkerOrderListAdapter.ViewHolderBack, and clears those fields again on unbind. The constructor
 * must run against the inflated row before any holder field is read. Unbind works only once: a
 * second call throws IllegalStateException.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.widget.LabelAutoRecycleView;

public class WorkerOrderListAdapter$ViewHolderBack_ViewBinding implements Unbinder {
  /**
   * Holds the holder only so unbind can reach it; null after unbind, which marks the bindings as
   * cleared.
   */
  private WorkerOrderListAdapter.ViewHolderBack target;

  public WorkerOrderListAdapter$ViewHolderBack_ViewBinding(
      WorkerOrderListAdapter.ViewHolderBack target, View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view has another type, with
    // the quoted field name in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.layoutLabel = Utils.findRequiredViewAsType(source, R.id.layout_label, "field 'layoutLabel'", LabelAutoRecycleView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvCopyData = Utils.findRequiredViewAsType(source, R.id.tv_copy_data, "field 'tvCopyData'", TextView.class);
    target.llCopyData = Utils.findRequiredViewAsType(source, R.id.ll_copy_data, "field 'llCopyData'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.tvCostDetail = Utils.findRequiredViewAsType(source, R.id.tv_cost_detail, "field 'tvCostDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkerOrderListAdapter.ViewHolderBack target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are nulled, so a repeated unbind stops at the check above.
    this.target = null;

    target.title = null;
    target.tvCount = null;
    target.layoutLabel = null;
    target.tvOrderNo = null;
    target.tvCopyData = null;
    target.llCopyData = null;
    target.tvAddress = null;
    target.tvAddressDetail = null;
    target.tvCostDetail = null;
  }
}
