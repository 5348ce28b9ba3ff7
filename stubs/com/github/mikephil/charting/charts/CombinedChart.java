// Stand-in for MPAndroidChart's CombinedChart: bars with lines drawn over them.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;

public class CombinedChart extends BarLineChartBase<CombinedData> {

    public CombinedChart(Context context) {
        this(context, null);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected LineData getLineData() {
        return mData.getLineData();
    }

    @Override
    protected BarData getBarData() {
        return mData.getBarData();
    }

    /**
     * Bars are drawn without shadow and nothing is highlighted.
     */
    public void setDrawBarShadow(boolean enabled) {
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
    }
}
