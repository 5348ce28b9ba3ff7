// Stand-in for MPAndroidChart's BarLineChartBase: plots bar and line series against a left and a
// right value axis and an x axis, over the x range the axis or the data gives, narrowed to the
// visible range from the view's x position. No zoom or drag.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Each draw recomputes the x and y ranges from every set, then sizes the y-axis labels, then sets
 * the content rect. Only after that does it draw the axes, the x labels and the series, clipped to
 * the plot. Because nothing is cached, changed data needs only a redraw.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;
    private Float mViewX;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract LineData getLineData();

    protected abstract BarData getBarData();

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
    }

    public void moveViewToX(float xValue) {
        mViewX = xValue;
        invalidate();
    }

    /**
     * No zoom, drag or touch here: these settings are taken and not used.
     */
    public void setScaleMinima(float scaleX, float scaleY) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        List<DataSet<? extends Entry>> sets = new ArrayList<>();
        if (getBarData() != null) sets.addAll(getBarData().getDataSets());
        if (getLineData() != null) sets.addAll(getLineData().getDataSets());
        float halfBar = getBarData() != null ? getBarData().getBarWidth() / 2 : 0;
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE;
        float[] yMin = {Float.MAX_VALUE, Float.MAX_VALUE}, yMax = {-Float.MAX_VALUE, -Float.MAX_VALUE};
        for (DataSet<? extends Entry> set : sets) {
            int axis = set.getAxisDependency().ordinal();
            float half = set instanceof BarDataSet ? halfBar : 0;
            for (Entry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX() - half);
                xMax = Math.max(xMax, e.getX() + half);
                if (Float.isNaN(e.getY())) continue;
                yMin[axis] = Math.min(yMin[axis], e.getY());
                yMax[axis] = Math.max(yMax[axis], e.getY());
            }
        }
        xMin = mXAxis.getAxisMinimum(xMin);
        xMax = mXAxis.getAxisMaximum(xMax);
        float from = mViewX != null ? Math.max(xMin, Math.min(mViewX, xMax)) : xMin;
        float to = Math.min(xMax, from + mVisibleXRangeMaximum);

        float density = getResources().getDisplayMetrics().density;
        float labelsHeight = mXAxisRenderer.computeAxis(from, to, density);
        YAxis[] axes = {mAxisLeft, mAxisRight};
        float[][] ticks = new float[2][];
        float[] widths = new float[2];
        for (int i = 0; i < 2; i++) {
            float lo = axes[i].getAxisMinimum(yMin[i] == Float.MAX_VALUE ? 0 : Math.min(0, yMin[i]));
            float top = yMax[i] == -Float.MAX_VALUE ? 1 : yMax[i];
            float hi = axes[i].getAxisMaximum(top + (top - lo) * 0.15f);
            getTransformer(axes[i].getAxisDependency()).setRange(from, to, lo, hi);
            ticks[i] = yTicks(axes[i], lo, hi);
            mPaint.setTextSize(px(axes[i].getTextSize()));
            for (float v : ticks[i]) {
                widths[i] = Math.max(widths[i], mPaint.measureText(axes[i].getValueFormatter().getFormattedValue(v, axes[i])) + px(8));
            }
            if (!axes[i].isEnabled()) widths[i] = 0;
        }
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        mViewPortHandler.setContent(area.left + widths[0], area.top + (bottom ? 0 : labelsHeight),
                area.right - widths[1], area.bottom - (bottom ? labelsHeight : 0));
        RectF content = mViewPortHandler.getContentRect();

        for (int i = 0; i < 2; i++) {
            if (axes[i].isEnabled()) drawYAxis(canvas, axes[i], ticks[i], content);
        }
        mXAxisRenderer.renderAxisLabels(canvas);
        canvas.save();
        canvas.clipRect(content.left, 0, content.right, getHeight());
        for (int i = 0; i < sets.size(); i++) {
            if (sets.get(i) instanceof BarDataSet) drawBars(canvas, (BarDataSet) sets.get(i), i, halfBar);
            else drawLine(canvas, (LineDataSet) sets.get(i), i);
        }
        canvas.restore();
    }

    private static float[] yTicks(YAxis axis, float lo, float hi) {
        float step = (hi - lo) / (axis.getLabelCount() - 1);
        // This stub applies granularity at its default of 1 even when it was never set, while the
        // library uses granularity only after setGranularity is called. Forced label counts are
        // also ignored here, whereas the library then spaces exactly that many labels evenly.
        if (axis.getGranularity() > 0) {
            step = axis.getGranularity() * (float) Math.max(1, Math.ceil(step / axis.getGranularity()));
        }
        int count = (int) Math.floor((hi - lo) / step) + 1;
        float[] ticks = new float[count];
        for (int i = 0; i < count; i++) ticks[i] = lo + i * step;
        return ticks;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] ticks, RectF content) {
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        Transformer trans = getTransformer(axis.getAxisDependency());
        float x = left ? content.left : content.right;
        mPaint.setColor(axis.getGridColor());
        if (axis.isDrawAxisLineEnabled()) canvas.drawLine(x, content.top, x, content.bottom, mPaint);
        mPaint.setTextSize(px(axis.getTextSize()));
        mPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (float v : ticks) {
            float y = trans.pixelY(v);
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setColor(axis.getGridColor());
                canvas.drawLine(content.left, y, content.right, y, mPaint);
            }
            mPaint.setColor(axis.getTextColor());
            canvas.drawText(axis.getValueFormatter().getFormattedValue(v, axis), x + (left ? -px(4) : px(4)), y + mPaint.getTextSize() / 3, mPaint);
        }
        mPaint.setTextAlign(Paint.Align.LEFT);
    }

    private int shownCount(DataSet<?> set) {
        return (int) Math.ceil(set.getValues().size() * mPhaseX);
    }

    private void drawBars(Canvas canvas, BarDataSet set, int setIndex, float halfBar) {
        Transformer trans = getTransformer(set.getAxisDependency());
        // Value labels depend on this set's own size and allow equality. The library instead
        // compares the whole data's entry count, strictly, against the limit times the x zoom
        // scale.
        boolean values = set.isDrawValuesEnabled() && set.getValues().size() <= mMaxVisibleCount;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < shownCount(set); i++) {
            BarEntry e = set.getValues().get(i);
            if (Float.isNaN(e.getY())) continue;
            float top = trans.pixelY(e.getY() * mPhaseY), base = trans.pixelY(0);
            mPaint.setColor(set.getColor(i));
            canvas.drawRect(trans.pixelX(e.getX() - halfBar), Math.min(top, base), trans.pixelX(e.getX() + halfBar), Math.max(top, base), mPaint);
            if (values) drawValue(canvas, set, setIndex, e, e.getY(), trans.pixelX(e.getX()), Math.min(top, base) - px(4));
        }
    }

    private void drawLine(Canvas canvas, LineDataSet set, int setIndex) {
        Transformer trans = getTransformer(set.getAxisDependency());
        int count = shownCount(set);
        Path path = new Path();
        boolean pen = false;
        for (int i = 0; i < count; i++) {
            Entry e = set.getValues().get(i);
            if (Float.isNaN(e.getY())) {
                pen = false;
                continue;
            }
            float x = trans.pixelX(e.getX()), y = trans.pixelY(e.getY() * mPhaseY);
            if (pen) path.lineTo(x, y);
            else path.moveTo(x, y);
            pen = true;
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(px(set.getLineWidth()));
        mPaint.setColor(set.getColor(0));
        canvas.drawPath(path, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(0);
        float radius = px(set.getCircleRadius());
        boolean values = set.isDrawValuesEnabled() && set.getValues().size() <= mMaxVisibleCount;
        for (int i = 0; i < count; i++) {
            Entry e = set.getValues().get(i);
            if (Float.isNaN(e.getY())) continue;
            float x = trans.pixelX(e.getX()), y = trans.pixelY(e.getY() * mPhaseY);
            if (set.isDrawCirclesEnabled()) {
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, radius, mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, radius / 2, mPaint);
                }
            }
            if (values) drawValue(canvas, set, setIndex, e, e.getY(), x, y - radius - px(4));
        }
    }
}
