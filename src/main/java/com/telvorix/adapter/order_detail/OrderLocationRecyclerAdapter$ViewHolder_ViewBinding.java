/*
 * Binds the views of one OrderLocationRecyclerAdapter row to its ViewHolder fields through Butter
 * Knife's Utils lookups, which throw during construction if a required id is missing from the
 * layout. unbind nulls every field and then the target, so a second call throws
 * IllegalStateException.
 */
package com.telvorix.adapter.order_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class OrderLocationRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OrderLocationRecyclerAdapter.ViewHolder target;

    public OrderLocationRecyclerAdapter$ViewHolder_ViewBinding(OrderLocationRecyclerAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted field names appear only in the error message raised when a lookup fails.
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tv_line = Utils.findRequiredView(source, R.id.tv_line, "field 'tv_line'");
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    }

    @Override
    public void unbind() {
        OrderLocationRecyclerAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivSelect = null;
        target.tvAddress = null;
        target.tvNum = null;
        target.tv_line = null;
        target.view = null;

        this.target = null;
    }
}
