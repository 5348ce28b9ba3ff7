/*
 * Connects a TradeDetailActivity to its layout. The constructor looks up each required view by ID
 * under a root view and stores it in the activity's fields. It also routes clicks on the order row
 * to the activity's onViewClicked. unbind may run once: it nulls those fields and detaches the
 * click listener, so the views stop calling into the activity.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvorix.R;

public class TradeDetailActivity_ViewBinding implements Unbinder {
    private TradeDetailActivity target;

    private View viewRlOrder;

    public TradeDetailActivity_ViewBinding(TradeDetailActivity target) {
        // Uses the window's decor view as the root, so IDs are searched across the whole window;
        // each required lookup throws IllegalStateException if its ID is not found.
        this(target, target.getWindow().getDecorView());
    }

    public TradeDetailActivity_ViewBinding(final TradeDetailActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvNumberValue = Utils.findRequiredViewAsType(source, R.id.tv_number_value, "field 'tvNumberValue'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
        // One lookup feeds both the field and the click handler; the view is also kept in
        // viewRlOrder so unbind can still remove the listener after the activity field is nulled.
        view = Utils.findRequiredView(source, R.id.rl_order, "field 'rlOrder' and method 'onViewClicked'");
        target.rlOrder = Utils.castView(view, R.id.rl_order, "field 'rlOrder'", RelativeLayout.class);
        viewRlOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    }

    @Override
    public void unbind() {
        TradeDetailActivity target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tvNumberValue = null;
        target.tvMoney = null;
        target.tvOrderId = null;
        target.rlOrder = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvRemark = null;
        target.tvReason = null;

        viewRlOrder.setOnClickListener(null);
        viewRlOrder = null;
    }
}
