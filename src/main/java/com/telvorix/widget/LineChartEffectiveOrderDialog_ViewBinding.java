/*
 * Binds the dialog's chart, close view and title text view by resource id onto its fields, and
 * clears them again on unbind. Each lookup is required, so a layout missing any of the three ids
 * fails at bind time instead of leaving a null field.
 */
package com.telvorix.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.telvorix.R;

public class LineChartEffectiveOrderDialog_ViewBinding implements Unbinder {
    private LineChartEffectiveOrderDialog target;

    public LineChartEffectiveOrderDialog_ViewBinding(LineChartEffectiveOrderDialog target) {
        // With no explicit root view, the views are looked up under the dialog window's decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    public LineChartEffectiveOrderDialog_ViewBinding(LineChartEffectiveOrderDialog target, View source) {
        this.target = target;

        target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", LineChart.class);
        target.close = Utils.findRequiredView(source, R.id.close, "field 'close'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        LineChartEffectiveOrderDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chart = null;
        target.close = null;
        target.tvTitle = null;
    }
}
