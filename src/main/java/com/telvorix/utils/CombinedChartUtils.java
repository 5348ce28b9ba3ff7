/*
 * Configures a combined line-and-bar chart from the charting library and fills it with data.
 * initChart applies fixed styling: interaction off, description and legend hidden, both Y axes
 * starting at zero, and reveal animations. It then passes the three axis flags through
 * initCombinedChart to the per-axis helpers. setXAxis fixes the visible window, and
 * notifyDataSetChanged installs a date-index label formatter and a multi-line label renderer
 * before building a CombinedData from a line set on the left axis and a bar set on the right axis.
 * NotShowNoDataText resets any chart to its empty-state text.
 */
package com.telvorix.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.List;

public class CombinedChartUtils {
    /**
     * 初始化combinedchart
     */
    public static CombinedChart initChart(CombinedChart combinedChart, boolean isXAxis, boolean isLeftYAxis, boolean isRightYAxis) {
        // Dragging, scaling, touch, double-tap and pinch zoom are all switched off below, so the
        // chart only displays; setXAxis sets scaling and double-tap off again.
        combinedChart.setDrawGridBackground(false);
        combinedChart.setDrawBorders(false);
        combinedChart.setDragEnabled(false); // 可否拖动
        combinedChart.setScaleEnabled(false); // 可否缩放
        combinedChart.setTouchEnabled(false);
        // Both the X and the Y reveal animations are started with a 1500 ms duration.
        combinedChart.animateX(1500);
        combinedChart.setDoubleTapToZoomEnabled(false);
        combinedChart.setDrawBarShadow(false);
        combinedChart.setHighlightFullBarEnabled(false);
        combinedChart.setHardwareAccelerationEnabled(true);
        combinedChart.setPinchZoom(false);

        Description description = combinedChart.getDescription();
        description.setEnabled(false);
        combinedChart.setDescription(description);

        // Extra offsets are given as left, top, right and bottom; setXAxisBasic sets the bottom
        // value to the same 20 again.
        combinedChart.setExtraOffsets(10, 20, 20, 20);

        // Both Y axes start at zero and step by at least 1, which matches the left axis formatter
        // that truncates each value to an int.
        combinedChart.getAxisLeft().setAxisMinimum(0f);
        combinedChart.getAxisLeft().setTextSize(12);
        combinedChart.getAxisLeft().setTextColor(Color.parseColor("#A5A8A8"));
        combinedChart.getAxisLeft().setDrawGridLines(false);
        combinedChart.getAxisLeft().setGranularity(1f);

        combinedChart.getAxisRight().setAxisMinimum(0);
        combinedChart.getAxisRight().setTextSize(12);
        combinedChart.getAxisRight().setTextColor(Color.parseColor("#A5A8A8"));
        combinedChart.getAxisRight().setDrawGridLines(false);
        combinedChart.getAxisRight().setGranularity(1f);

        combinedChart.animateY(1500);
        combinedChart.setDragDecelerationEnabled(false); // 拖动后是否有惯性效果
        combinedChart.setDragDecelerationFrictionCoef(0.88f); // 拖动后惯性效果的摩擦系数(0~1)，数值越小，惯性越不明显

        Legend legend = combinedChart.getLegend(); // 图例对象
        legend.setEnabled(false);

        combinedChart.setNoDataTextColor(Color.parseColor("#999999"));
        // The same colour and text are set again by NotShowNoDataText, so a cleared chart looks
        // like one that never had data.
        combinedChart.setNoDataText("你还没有记录数据");
        // The per-axis setup runs after the shared Y-axis styling, so enabling or hiding an axis
        // here leaves its size, colour and minimum as set above.
        initCombinedChart(combinedChart, isXAxis, isLeftYAxis, isRightYAxis);
        combinedChart.invalidate();
        return combinedChart;
    }

    /**
     * Each flag only enables or hides its axis; the styling in the helpers is applied whatever the
     * flag is.
     */
    public static void initCombinedChart(CombinedChart combinedChart, boolean isXAxis, boolean isLeftYAxis, boolean isRightYAxis) {
        setXAxisBasic(combinedChart, isXAxis);
        setLeftYAxisBasic(combinedChart, isLeftYAxis);
        setRightYAxisBasic(combinedChart, isRightYAxis);
    }

    public static void setXAxisBasic(CombinedChart combinedChart, boolean isXAxis) {
        XAxis xAxis = combinedChart.getXAxis();
        // The styling below is applied even when the axis is disabled, so enabling it later shows
        // it already styled.
        xAxis.setEnabled(isXAxis);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        // Extra room at the bottom is needed because CustomXAxisRenderer draws each further line
        // of a label one text size lower.
        combinedChart.setExtraBottomOffset(20);
        xAxis.setTextSize(10f);
        xAxis.setGridColor(Color.GRAY);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.parseColor("#303232"));
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
    }

    public static void setLeftYAxisBasic(CombinedChart combinedChart, boolean isLeftYAxis) {
        combinedChart.getAxisLeft().setEnabled(isLeftYAxis);
        // The cast truncates toward zero, so 37.9 on the left axis is labelled "37%".
        combinedChart.getAxisLeft().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // 返回字符串
                return (int) value + "%";
            }
        });
    }

    public static void setRightYAxisBasic(CombinedChart combinedChart, boolean isRightYAxis) {
        combinedChart.getAxisRight().setEnabled(isRightYAxis);
    }

    /**
     * 设置X轴属性
     *
     * @param combinedChart
     * @param numsLabel     X轴上要显示文字的条数  数量
     * @param dataSize      数据总长度  数据总长度
     * @param DisplayRow    数据显示行数  数量
     */
    public static void setXAxis(CombinedChart combinedChart, int numsLabel, float dataSize, int DisplayRow) {
        // An identity Matrix passed to refresh resets any earlier zoom or pan before the new range
        // is applied.
        combinedChart.setScaleMinima(1f, 1f);
        Matrix matrix = new Matrix();
        combinedChart.getViewPortHandler().refresh(matrix, combinedChart, true);
        XAxis xAxis = combinedChart.getXAxis();
        // With force set, exactly numsLabel labels are spread evenly between the axis minimum and
        // maximum, so positions can fall between entry indices; the date formatter truncates them
        // to an index.
        xAxis.setLabelCount(numsLabel, true);
        // One unit of padding on each side: with dataSize 7 the axis runs from -1 to 8, and the
        // formatter prints nothing for the negative position.
        xAxis.setAxisMinimum(-1f);
        xAxis.setAxisMaximum(dataSize + 1f);
        xAxis.setGranularity(1f);
        // Only DisplayRow x units are shown at once, and moveViewToX(-1f) places the left edge of
        // that window at the axis minimum.
        combinedChart.setVisibleXRangeMaximum(DisplayRow);
        combinedChart.setScaleEnabled(false); // 可否缩放
        combinedChart.setDoubleTapToZoomEnabled(false);
        combinedChart.moveViewToX(-1f);
    }

    /**
     * 控件重置，清除数据
     */
    public static void NotShowNoDataText(Chart combinedChart) {
        // Clearing drops the data so that the redraw shows the no-data text set below.
        combinedChart.clear();
        combinedChart.notifyDataSetChanged();
        combinedChart.setNoDataTextColor(Color.parseColor("#999999"));
        combinedChart.setNoDataText("你还没有记录数据");
        combinedChart.invalidate();//重绘
    }

    /**
     * 添加数据
     */
    public static void notifyDataSetChanged(CombinedChart combinedChart, List<Entry> lineEntries, List<BarEntry> barEntries, List<String> dateList) {
        combinedChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // This check comes first because (int) -0.5 is 0, which would otherwise label the
                // padding area with the first date.
                if (value < 0) {
                    return "";
                }

                // Values map to dateList by truncation: 2.0 or 2.6 gives dateList.get(2), and 8.0
                // with 7 dates gives "".
                int index = (int) value;
                if (index >= 0 && index < dateList.size()) {
                    return dateList.get(index);
                } else {
                    return "";
                }
            }
        });

        // The custom renderer uses the left axis transformer and draws each "\n"-separated part of
        // a formatted date on its own line.
        combinedChart.setXAxisRenderer(new CustomXAxisRenderer(combinedChart.getViewPortHandler(), combinedChart.getXAxis(), combinedChart.getTransformer(YAxis.AxisDependency.LEFT)));
        combinedChart.invalidate();

        // CombinedData keeps one line data and one bar data, so the two setData calls fill
        // different slots rather than replacing each other.
        CombinedData combinedData = new CombinedData();
        combinedData.setData(getLineChartData(lineEntries));
        combinedData.setData(getBarChartData(barEntries));
        // The data is attached after the formatter and renderer are in place, so the first draw
        // with data already uses them.
        combinedChart.setData(combinedData);
        combinedChart.invalidate();//重绘
    }

    /**
     * Replaces single-line x label drawing with stacked lines, for example "Mon\n03" draws "Mon"
     * at y and "03" at y plus the label text size.
     */
    public static class CustomXAxisRenderer extends XAxisRenderer {

        public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
            super(viewPortHandler, xAxis, trans);
        }

        /**
         * draws the x-label
         */
        @Override
        protected void drawLabel(Canvas c,
                                 String formattedLabel,
                                 float x,
                                 float y,
                                 MPPointF anchor,
                                 float angleDegrees) {
            String line[] = formattedLabel.split("\n"); // one line per "\n"-separated part of the label
            for (int i = 0; i < line.length; i++) {
                // The offset grows by one text size per line, so the first line stays at the
                // position the base renderer computed.
                float vOffset = i * (mAxisLabelPaint.getTextSize());
                Utils.drawXAxisValue(c,
                        line[i],
                        x,
                        y + vOffset,
                        mAxisLabelPaint,
                        anchor,
                        angleDegrees);
            }

        }
    }

    /**
     * Builds a single unlabelled line set plotted against the left (percent) axis, with point
     * circles and value labels drawn.
     */
    public static LineData getLineChartData(List<Entry> entries) {
        LineData lineData = new LineData();
        LineDataSet lineSet = new LineDataSet(entries, "");
        lineSet.setColor(Color.parseColor("#FFCC33"));  // 折线的颜色
        lineSet.setMode(LineDataSet.Mode.LINEAR);
        lineSet.setDrawCircles(true);  // 是否为点加上圆环
        lineSet.setDrawValues(true);  // 是否显示数据
        lineSet.setValueTextColor(Color.parseColor("#FF9212"));
        lineSet.setValueTextSize(10f);
        lineSet.setLineWidth(1f);  // 折线的宽度
        lineSet.setCircleRadius(4f);  // 圆点的半径
        lineSet.setHighlightEnabled(false);  // 是否允许高亮
        lineSet.enableDashedHighlightLine(10f, 5f, 0f);  // 折线高亮线样式
        lineSet.setHighlightLineWidth(2f);
        lineSet.setHighLightColor(Color.parseColor("#FF9212"));  // 高亮线颜色
        lineSet.setCircleColor(Color.parseColor("#FF9212"));  // 折线点颜色
        lineSet.setDrawFilled(false);  // 是否填充折线下层
        lineSet.setDrawCircleHole(true);  // 折线点是否为空心
        lineSet.setAxisDependency(YAxis.AxisDependency.LEFT);  // 指定这组数据依赖于左侧的Y轴
        DecimalFormat mFormat = new DecimalFormat("###,###,##0");
        lineSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                int anInt = (int) value;
                // Whole values lose their fraction, so 45.0 becomes "45%" while 45.5 stays
                // "45.5%"; four full-width spaces are put in front of each label.
                if (anInt - value == 0) {
                    return "　　　　" + anInt + "%";
                } else {
                    return "　　　　" + value + "%";
                }
            }
        });
        lineData.addDataSet(lineSet);
        return lineData;
    }

    /**
     * Builds a single unlabelled bar set plotted against the right axis; bar width is 0.3 x units,
     * so neighbouring bars at whole-number positions leave a gap of 0.7.
     */
    public static BarData getBarChartData(List<BarEntry> entries) {
        BarData barData = new BarData();
        BarDataSet barSet = new BarDataSet(entries, "");
        barSet.setDrawValues(true);
        barSet.setValueTextColor(Color.parseColor("#2C65CF"));
        barSet.setValueTextSize(10f);
        barSet.setColor(Color.parseColor("#2C65CF"));  // 柱的颜色
        barData.setBarWidth(0.3f);
        barSet.setHighlightEnabled(false);
        barSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        barSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Bar values are truncated for display, so 12.9 is shown as "12".
                int anInt = (int) value;
                return anInt + "";
            }
        });
        barData.addDataSet(barSet);
        return barData;
    }

}
