/*
 * Connects the dialog's three view fields to views found by resource ID and lets them be cleared
 * again. The one-argument constructor searches the dialog window's decor view. Each lookup is
 * required, so a missing view or one of the wrong type fails at bind time. unbind nulls the fields
 * and its own target, so a second unbind throws IllegalStateException.
 */
package com.telvorix.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.telvorix.R;

public class CombinedChartEffectiveOrderDialog_ViewBinding implements Unbinder {
    private CombinedChartEffectiveOrderDialog target;

    @UiThread
    public CombinedChartEffectiveOrderDialog_ViewBinding(CombinedChartEffectiveOrderDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CombinedChartEffectiveOrderDialog_ViewBinding(CombinedChartEffectiveOrderDialog target, View source) {
        this.target = target;

        target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", CombinedChart.class);
        target.close = Utils.findRequiredView(source, R.id.close, "field 'close'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CombinedChartEffectiveOrderDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chart = null;
        target.close = null;
        target.tvTitle = null;
    }
}
