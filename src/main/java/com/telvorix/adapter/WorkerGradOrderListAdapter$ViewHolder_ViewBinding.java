/*
 * Connects the thirteen widgets of one grab-order content row to the holder fields that the list
 * adapter fills on every bind. The constructor finds each view by id in the inflated row and
 * checks its class, so a layout without one of these ids fails at once instead of when the row is
 * bound. Unbind reverses this. It drops its own reference first, so it can run only once, and then
 * nulls every field so the holder no longer keeps the row's views alive.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;
import com.telvorix.adapter.WorkerGradOrderListAdapter.ViewHolder;
import com.telvorix.widget.LabelAutoRecycleView;

public class WorkerGradOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ViewHolder target;

  public WorkerGradOrderListAdapter$ViewHolder_ViewBinding(ViewHolder target, View source) {
    this.target = target;

    target.llTimeEfficiency = Utils.findRequiredViewAsType(source, R.id.ll_time_efficiency, "field 'llTimeEfficiency'", LinearLayout.class);
    target.tvTimeEfficiencyName = Utils.findRequiredViewAsType(source, R.id.tv_time_efficiency_name, "field 'tvTimeEfficiencyName'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The label strip is the app's own widget class, so the layout must declare that exact type
    // under this id or the cast check throws.
    target.layoutLabel = Utils.findRequiredViewAsType(source, R.id.layout_label, "field 'layoutLabel'", LabelAutoRecycleView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvServiceRequest = Utils.findRequiredViewAsType(source, R.id.tv_service_request, "field 'tvServiceRequest'", TextView.class);
    target.llCopyData = Utils.findRequiredViewAsType(source, R.id.ll_copy_data, "field 'llCopyData'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOrderGradRequest = Utils.findRequiredViewAsType(source, R.id.tv_order_grad_request, "field 'tvOrderGradRequest'", TextView.class);
    target.tvGradOrder = Utils.findRequiredViewAsType(source, R.id.tv_grad_order, "field 'tvGradOrder'", TextView.class);
    // This field keeps the underscore name used by the adapter's holder and its address click
    // handler.
    target.fl_address = Utils.findRequiredViewAsType(source, R.id.fl_address, "field 'fl_address'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line any further unbind call reaches the throw above.
    this.target = null;

    target.llTimeEfficiency = null;
    target.tvTimeEfficiencyName = null;
    target.title = null;
    target.layoutLabel = null;
    target.tvOrderNo = null;
    target.tvServiceRequest = null;
    target.llCopyData = null;
    target.tvAddress = null;
    target.tvAddressDetail = null;
    target.tvPrice = null;
    target.tvOrderGradRequest = null;
    target.tvGradOrder = null;
    target.fl_address = null;
  }
}
