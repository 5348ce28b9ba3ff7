/*
 * Looks up the ten views of the order location layout by id and stores them in the activity's
 * fields. unbind nulls them again and throws if it is called twice. This binding attaches no click
 * listeners, so unbind only clears fields.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvorix.R;

public class OrderLocationActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind; null marks bindings already released.
     */
    private OrderLocationActivity target;

    public OrderLocationActivity_ViewBinding(OrderLocationActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be set
        // or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public OrderLocationActivity_ViewBinding(OrderLocationActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout, and the quoted text names the
        // field in the error.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // Fields typed as plain View need no cast, so findRequiredView is used without a type.
        target.llToday = Utils.findRequiredView(source, R.id.ll_today, "field 'llToday'");
        target.llTodayNone = Utils.findRequiredView(source, R.id.ll_today_none, "field 'llTodayNone'");
        target.rvToday = Utils.findRequiredViewAsType(source, R.id.rv_today, "field 'rvToday'", RecyclerView.class);
        target.llTomorrow = Utils.findRequiredView(source, R.id.ll_tomorrow, "field 'llTomorrow'");
        target.llTomorrowNone = Utils.findRequiredView(source, R.id.ll_tomorrow_none, "field 'llTomorrowNone'");
        target.rvTomorrows = Utils.findRequiredViewAsType(source, R.id.rv_tomorrows, "field 'rvTomorrows'", RecyclerView.class);
        target.llOthers = Utils.findRequiredView(source, R.id.ll_others, "field 'llOthers'");
        target.llOthersNone = Utils.findRequiredView(source, R.id.ll_others_none, "field 'llOthersNone'");
        target.rvOthers = Utils.findRequiredViewAsType(source, R.id.rv_others, "field 'rvOthers'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OrderLocationActivity target = this.target;
        // A second unbind on the same binding fails here instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.llToday = null;
        target.llTodayNone = null;
        target.rvToday = null;
        target.llTomorrow = null;
        target.llTomorrowNone = null;
        target.rvTomorrows = null;
        target.llOthers = null;
        target.llOthersNone = null;
        target.rvOthers = null;
    }
}
