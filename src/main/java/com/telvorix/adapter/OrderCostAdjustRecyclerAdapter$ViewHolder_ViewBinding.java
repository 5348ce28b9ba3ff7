/*
 * Looks up the two text views of an order cost adjustment row by resource id and stores them in
 * the holder's fields, then clears them on unbind. unbind works only once: it nulls the stored
 * target first, so a second call throws IllegalStateException.
 */
package com.telvorix.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class OrderCostAdjustRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderCostAdjustRecyclerAdapter.ViewHolder target;

  public OrderCostAdjustRecyclerAdapter$ViewHolder_ViewBinding(
      OrderCostAdjustRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderCostAdjustRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNum = null;
    target.tvContent = null;
  }
}
