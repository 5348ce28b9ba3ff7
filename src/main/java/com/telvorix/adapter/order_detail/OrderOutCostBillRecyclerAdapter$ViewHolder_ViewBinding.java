/*
 * Binds the title and content text views of an OrderOutCostBillRecyclerAdapter row to its
 * ViewHolder, throwing during construction if either id is missing. Note that tvName is bound to
 * the tv_title id. unbind nulls both fields and then the target, so a second call throws
 * IllegalStateException.
 */
package com.telvorix.adapter.order_detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class OrderOutCostBillRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OrderOutCostBillRecyclerAdapter.ViewHolder target;

    public OrderOutCostBillRecyclerAdapter$ViewHolder_ViewBinding(OrderOutCostBillRecyclerAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvName'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderOutCostBillRecyclerAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvName = null;
        target.tvContent = null;

        this.target = null;
    }
}
