/*
 * Fills the holder's tvName and tvStatus fields with the views found by id under the item view
 * when constructed, and throws if either is missing or is not a TextView. unbind() sets both
 * fields back to null so the holder stops referencing the views.
 */
package com.telvorix.adapter.order_detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class OrderUtilityBillRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderUtilityBillRecyclerAdapter.ViewHolder target;

  @UiThread
  public OrderUtilityBillRecyclerAdapter$ViewHolder_ViewBinding(
      OrderUtilityBillRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderUtilityBillRecyclerAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvStatus = null;
  }
}
