// Stand-in for AAChartCore's chart view, which draws with a web chart engine: this one draws the
// options plainly on a canvas. Categories run along the bottom; column series stand side by side
// in each category and line series join the category centres, each scaled to its value axis
// (yAxisArray, or the one yAxis), with the axes' ticks, lines and the series' data labels.
package com.github.AAChartModel.AAChartCore.AAChartCreator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.github.AAChartModel.AAChartCore.AAOptionsModel.AADataLabels;
import com.github.AAChartModel.AAChartCore.AAOptionsModel.AAOptions;
import com.github.AAChartModel.AAChartCore.AAOptionsModel.AAStyle;
import com.github.AAChartModel.AAChartCore.AAOptionsModel.AAYAxis;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class AAChartView extends View {
    private static final int TICKS = 5;
    private AAOptions options;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat format = new DecimalFormat("###,###,##0.##");

    public AAChartView(Context context) {
        this(context, null);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void aa_drawChartWithChartOptions(AAOptions options) {
        this.options = options;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (options == null) return;
        if (options.chart != null && options.chart.backgroundColor != null) {
            canvas.drawColor(color(options.chart.backgroundColor, Color.WHITE));
        }
        AAYAxis[] axes = options.yAxisArray != null ? options.yAxisArray
                : new AAYAxis[]{options.yAxis != null ? options.yAxis : new AAYAxis()};
        // No legend is drawn, so series names and showInLegend go unused; Highcharts shows a
        // legend unless it is turned off.
        List<AASeriesElement> series = new ArrayList<>();
        if (options.series != null) {
            for (Object element : options.series) series.add((AASeriesElement) element);
        }
        // AAXAxis visible and min are not read, so category labels always show; AAChartCore passes
        // both to Highcharts, which can hide the axis or start it at a later category.
        String[] categories = options.xAxis != null && options.xAxis.categories != null ? options.xAxis.categories : new String[0];
        int count = categories.length;
        for (AASeriesElement s : series) count = Math.max(count, s.data == null ? 0 : s.data.length);
        if (count == 0) return;

        float[] max = new float[axes.length];
        for (AASeriesElement s : series) {
            int axis = axisOf(s, axes.length);
            for (Object v : s.data == null ? new Object[0] : s.data) {
                if (v instanceof Number) max[axis] = Math.max(max[axis], ((Number) v).floatValue());
            }
        }
        float pad = dp(8), axisWidth = dp(40);
        boolean leftAxis = false, rightAxis = false;
        for (AAYAxis axis : axes) {
            if (Boolean.FALSE.equals(axis.visible)) continue;
            if (Boolean.TRUE.equals(axis.opposite)) rightAxis = true;
            else leftAxis = true;
        }
        RectF plot = new RectF(pad + (leftAxis ? axisWidth : 0), pad + dp(16),
                getWidth() - pad - (rightAxis ? axisWidth : 0), getHeight() - pad - dp(20));
        for (int i = 0; i < axes.length; i++) {
            max[i] = niceMax(max[i]);
            drawAxis(canvas, axes[i], max[i], plot);
        }

        float slot = plot.width() / count;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.GRAY);
        paint.setTextSize(dp(10));
        paint.setTypeface(Typeface.DEFAULT);
        for (int i = 0; i < categories.length; i++) {
            canvas.drawText(categories[i] == null ? "" : categories[i], plot.left + slot * (i + 0.5f), plot.bottom + dp(14), paint);
        }

        List<AASeriesElement> columns = new ArrayList<>();
        for (AASeriesElement s : series) if ("column".equals(typeOf(s))) columns.add(s);
        List<AASeriesElement> ordered = new ArrayList<>(series);
        ordered.sort(Comparator.comparingInt(s -> s.zIndex == null ? 0 : s.zIndex));
        for (AASeriesElement s : ordered) {
            int axis = axisOf(s, axes.length);
            int color = color(s.color, color(options.colors != null && options.colors.length > 0
                    ? options.colors[series.indexOf(s) % options.colors.length] : null, Color.BLUE));
            if (columns.contains(s)) {
                float width = slot * 0.6f / columns.size();
                float offset = slot * 0.2f + columns.indexOf(s) * width;
                drawSeries(canvas, s, color, max[axis], plot, slot, offset, width);
            } else {
                drawSeries(canvas, s, color, max[axis], plot, slot, slot / 2, 0);
            }
        }
    }

    private void drawAxis(Canvas canvas, AAYAxis axis, float max, RectF plot) {
        if (Boolean.FALSE.equals(axis.visible)) return;
        boolean right = Boolean.TRUE.equals(axis.opposite);
        float x = right ? plot.right : plot.left;
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(0);
        if (axis.lineWidth != null && axis.lineWidth.floatValue() > 0) {
            canvas.drawLine(x, plot.top, x, plot.bottom, paint);
        }
        boolean labels = axis.labels == null || !Boolean.FALSE.equals(axis.labels.enabled);
        applyStyle(axis.labels == null ? null : axis.labels.style, Color.GRAY);
        paint.setTextAlign(right ? Paint.Align.LEFT : Paint.Align.RIGHT);
        // There are always five ticks, evenly spaced from zero; Highcharts picks the tick count
        // and interval from the plot height.
        for (int i = 0; i < TICKS; i++) {
            float value = max * i / (TICKS - 1);
            float y = plot.bottom - plot.height() * i / (TICKS - 1);
            if (axis.gridLineWidth == null || axis.gridLineWidth.floatValue() > 0) {
                int textColor = paint.getColor();
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(plot.left, y, plot.right, y, paint);
                paint.setColor(textColor);
            }
            if (labels) canvas.drawText(format.format(value), x + (right ? dp(4) : -dp(4)), y + paint.getTextSize() / 3, paint);
        }
    }

    /**
     * Draws a series: bars of the given width at offset within each slot, or, with width 0, a
     * line through the slot points that breaks at null values.
     */
    private void drawSeries(Canvas canvas, AASeriesElement s, int color, float max, RectF plot, float slot, float offset, float width) {
        Object[] data = s.data == null ? new Object[0] : s.data;
        Path path = new Path();
        boolean pen = false;
        float[][] points = new float[data.length][];
        for (int i = 0; i < data.length; i++) {
            if (!(data[i] instanceof Number)) {
                pen = false;
                continue;
            }
            float value = ((Number) data[i]).floatValue();
            float x = plot.left + slot * i + offset, y = plot.bottom - plot.height() * (max > 0 ? value / max : 0);
            points[i] = new float[]{width > 0 ? x + width / 2 : x, y, value};
            paint.setColor(color);
            if (width > 0) {
                paint.setStyle(Paint.Style.FILL);
                // Bars are plain rectangles: borderRadius and borderWidth are not read, while
                // Highcharts rounds and outlines columns with them.
                canvas.drawRect(x, y, x + width, plot.bottom, paint);
            } else if (pen) {
                path.lineTo(x, y);
            } else {
                path.moveTo(x, y);
                pen = true;
            }
        }
        if (width == 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(s.lineWidth == null ? 2 : s.lineWidth.floatValue()));
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            float radius = options.plotOptions != null && options.plotOptions.series != null
                    && options.plotOptions.series.marker != null && options.plotOptions.series.marker.radius != null
                    ? options.plotOptions.series.marker.radius.floatValue() : 4;
            int markerColor = options.plotOptions != null && options.plotOptions.series != null && options.plotOptions.series.marker != null
                    ? color(options.plotOptions.series.marker.fillColor, color) : color;
            paint.setColor(markerColor);
            // Markers are always filled circles; AAMarker symbol, lineWidth and lineColor are not
            // read here, unlike Highcharts.
            for (float[] p : points) if (p != null) canvas.drawCircle(p[0], p[1], dp(radius), paint);
        }
        paint.setStrokeWidth(0);
        AADataLabels labels = s.dataLabels;
        if (labels == null || !Boolean.TRUE.equals(labels.enabled)) return;
        applyStyle(labels.style, color);
        paint.setTextAlign(Paint.Align.CENTER);
        for (float[] p : points) {
            if (p == null) continue;
            String value = format.format(p[2]);
            // Only the exact text {point.y} is replaced; Highcharts also fills other point fields
            // and formats such as {point.y:.2f}, which stay as written here.
            String text = labels.format != null ? labels.format.replace("{point.y}", value) : value;
            canvas.drawText(text, p[0], p[1] - dp(6), paint);
        }
    }

    private void applyStyle(AAStyle style, int defaultColor) {
        paint.setColor(style == null ? defaultColor : color(style.color, defaultColor));
        paint.setTextSize(dp(style != null && style.fontSize != null ? style.fontSize.floatValue() : 11));
        paint.setTypeface(style != null && "bold".equals(style.fontWeight) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    private String typeOf(AASeriesElement s) {
        if (s.type != null) return s.type;
        return options.chart != null && options.chart.type != null ? options.chart.type : "line";
    }

    private static int axisOf(AASeriesElement s, int axes) {
        return s.yAxis != null && s.yAxis >= 0 && s.yAxis < axes ? s.yAxis : 0;
    }

    private static float niceMax(float max) {
        if (max <= 0) return 1;
        double magnitude = Math.pow(10, Math.floor(Math.log10(max)));
        for (double step : new double[]{1, 2, 2.5, 5, 10}) {
            if (step * magnitude >= max) return (float) (step * magnitude);
        }
        return max;
    }

    private static int color(Object value, int fallback) {
        try {
            return value instanceof String && !((String) value).isEmpty() ? Color.parseColor((String) value) : fallback;
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
