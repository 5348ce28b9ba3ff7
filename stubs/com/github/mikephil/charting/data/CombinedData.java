// Stand-in for MPAndroidChart's CombinedData: line and bar series shown in one chart.
package com.github.mikephil.charting.data;

public class CombinedData extends ChartData<DataSet<? extends Entry>> {
    private LineData mLineData;
    private BarData mBarData;

    public void setData(LineData data) {
        // Removes the earlier line series and adds the new one here; MPAndroidChart instead
        // rebuilds the whole data set list when notified of a change.
        if (mLineData != null) mDataSets.removeAll(mLineData.getDataSets());
        mLineData = data;
        mDataSets.addAll(data.getDataSets());
    }

    public void setData(BarData data) {
        if (mBarData != null) mDataSets.removeAll(mBarData.getDataSets());
        mBarData = data;
        mDataSets.addAll(data.getDataSets());
    }

    public LineData getLineData() {
        return mLineData;
    }

    public BarData getBarData() {
        return mBarData;
    }
}
