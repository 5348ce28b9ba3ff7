/*
 * Binds the name, money, status and divider views of an OrderPriceAdjustAdapter row holder,
 * throwing during construction if any id is missing from the item layout. unbind nulls all four
 * fields and then the target, so a second call throws IllegalStateException.
 */
package com.telvorix.adapter.order_detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class OrderPriceAdjustAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OrderPriceAdjustAdapter.ViewHolder target;

    public OrderPriceAdjustAdapter$ViewHolder_ViewBinding(OrderPriceAdjustAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.llLine = Utils.findRequiredView(source, R.id.ll_line, "field 'llLine'");
    }

    @Override
    public void unbind() {
        OrderPriceAdjustAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvName = null;
        target.tvMoney = null;
        target.tvStatus = null;
        target.llLine = null;

        this.target = null;
    }
}
