/*
 * Sets up and fills an MPAndroidChart line chart: initChart fixes the look and disables all touch
 * input, setXAxis resets zoom and sizes the x range, and notifyDataSetChanged installs the label
 * formatter, renderer and one data set. Each entry's x value is an index into the label list,
 * which both the formatter and the padded axis range rely on.
 */
package com.telvorix.utils;

import android.graphics.Color;
import android.graphics.Matrix;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Static helpers for an MPAndroidChart LineChart of whole counts over a list of date labels,
 * styled like CombinedChartUtils.
 */
public class LineChartUtils {

    public static LineChart initChart(LineChart lineChart, boolean isXAxis, boolean isLeftYAxis, boolean isRightYAxis) {
        lineChart.setDrawGridBackground(false);
        lineChart.setDrawBorders(false);
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setTouchEnabled(false);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.getDescription().setEnabled(false);
        lineChart.getLegend().setEnabled(false);
        lineChart.setExtraOffsets(10, 20, 20, 20);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setEnabled(isXAxis);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(10f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.parseColor("#303232"));
        xAxis.setAvoidFirstLastClipping(true);
        lineChart.setExtraBottomOffset(20);

        YAxis left = lineChart.getAxisLeft();
        left.setEnabled(isLeftYAxis);
        // The left axis starts at 0 with a step of 1, so counts show as whole ticks and no
        // negative range appears.
        left.setAxisMinimum(0f);
        left.setTextSize(12);
        left.setTextColor(Color.parseColor("#A5A8A8"));
        left.setDrawGridLines(false);
        left.setGranularity(1f);
        lineChart.getAxisRight().setEnabled(isRightYAxis);

        lineChart.setNoDataTextColor(Color.parseColor("#999999"));
        lineChart.setNoDataText("你还没有记录数据");
        lineChart.invalidate();
        return lineChart;
    }

    /**
     * @param numsLabel  labels shown on the x axis
     * @param dataSize   number of points
     * @param displayRow x units visible at once
     */
    public static void setXAxis(LineChart lineChart, int numsLabel, float dataSize, int displayRow) {
        // Resets any earlier zoom with scale minima of 1 and a fresh identity matrix, so a chart
        // reused for a new data size does not keep the old scaling.
        lineChart.setScaleMinima(1f, 1f);
        lineChart.getViewPortHandler().refresh(new Matrix(), lineChart, true);
        XAxis xAxis = lineChart.getXAxis();
        // With force set to true, exactly numsLabel labels are spread evenly across the axis, even
        // where they fall between points.
        xAxis.setLabelCount(numsLabel, true);
        // Pads the range so the end points sit off the edges; with dataSize 7 the axis spans -1 to
        // 8 while points sit at 0 to 6.
        xAxis.setAxisMinimum(-1f);
        xAxis.setAxisMaximum(dataSize + 1f);
        xAxis.setGranularity(1f);
        // At most displayRow x units fit on screen at once, and the view starts from the left edge
        // at -1.
        lineChart.setVisibleXRangeMaximum(displayRow);
        lineChart.moveViewToX(-1f);
    }

    /**
     * Shows the points, x = index into dateList; labels may hold "\n" for a second line.
     */
    public static void notifyDataSetChanged(LineChart lineChart, List<Entry> entries, final List<String> dateList) {
        lineChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The float is truncated to an index, so 2.7 shows label 2; values below 0 or past
                // the list, such as the padding at -1, get no label.
                int index = (int) value;
                return value >= 0 && index < dateList.size() ? dateList.get(index) : "";
            }
        });
        // Reuses the x-axis renderer from CombinedChartUtils, bound to this chart's viewport, x
        // axis and left-axis transformer.
        lineChart.setXAxisRenderer(new CombinedChartUtils.CustomXAxisRenderer(lineChart.getViewPortHandler(),
                lineChart.getXAxis(), lineChart.getTransformer(YAxis.AxisDependency.LEFT)));

        LineDataSet lineSet = new LineDataSet(entries, "");
        lineSet.setColor(Color.parseColor("#2C65CF"));
        lineSet.setMode(LineDataSet.Mode.LINEAR);
        lineSet.setDrawCircles(true);
        lineSet.setCircleColor(Color.parseColor("#2C65CF"));
        lineSet.setCircleRadius(4f);
        lineSet.setLineWidth(1f);
        lineSet.setDrawValues(true);
        lineSet.setValueTextColor(Color.parseColor("#2C65CF"));
        lineSet.setValueTextSize(10f);
        lineSet.setHighlightEnabled(false);
        lineSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Point values are truncated to whole numbers, matching the left axis step of 1;
                // 3.9 shows as 3.
                return String.valueOf((int) value);
            }
        });
        LineData lineData = new LineData();
        lineData.addDataSet(lineSet);
        lineChart.setData(lineData);
        lineChart.invalidate();
    }
}
