// Stand-in for MPAndroidChart's XAxisRenderer: works out the x labels for the shown range and
// draws them, with the axis line and grid lines, beside the plot. Subclasses may draw each label
// their own way through drawLabel.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();
    private float[] mEntries = new float[0];
    private String[] mLabels = new String[0];
    private float mYOffset;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
    }

    /**
     * Picks the label values between min and max: labelCount evenly spaced ones when forced,
     * else steps of a whole multiple of the granularity. Answers the height the labels need.
     */
    public float computeAxis(float min, float max, float density) {
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize() * density);
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        mYOffset = 5 * density;
        int count = mXAxis.getLabelCount();
        float first = min, step = (max - min) / (count - 1);
        if (!mXAxis.isForceLabelsEnabled()) {
            float granularity = mXAxis.getGranularity() > 0 ? mXAxis.getGranularity() : step;
            step = granularity * (float) Math.max(1, Math.ceil(step / granularity));
            first = (float) Math.ceil(min / step) * step;
            count = step > 0 ? (int) Math.floor((max - first) / step) + 1 : 1;
        }
        mEntries = new float[Math.max(0, count)];
        mLabels = new String[mEntries.length];
        int lines = 1;
        for (int i = 0; i < mEntries.length; i++) {
            mEntries[i] = first + i * step;
            mLabels[i] = mXAxis.getValueFormatter().getFormattedValue(mEntries[i], mXAxis);
            lines = Math.max(lines, mLabels[i].split("\n").length);
        }
        return mXAxis.isEnabled() ? lines * mAxisLabelPaint.getFontSpacing() + mYOffset : 0;
    }

    /**
     * Also draws the axis line and the grid lines, both in the grid colour. MPAndroidChart draws
     * these in separate renderAxisLine and renderGridLines calls, and gives the axis line its own
     * colour.
     */
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled()) return;
        RectF content = mViewPortHandler.getContentRect();
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float y = bottom ? content.bottom + mYOffset : content.top - mYOffset;
        MPPointF anchor = new MPPointF(0.5f, bottom ? 0f : 1f);
        mLinePaint.setColor(mXAxis.getGridColor());
        if (mXAxis.isDrawAxisLineEnabled()) {
            float lineY = bottom ? content.bottom : content.top;
            c.drawLine(content.left, lineY, content.right, lineY, mLinePaint);
        }
        for (int i = 0; i < mEntries.length; i++) {
            float x = mTrans.pixelX(mEntries[i]);
            if (x < content.left - 1 || x > content.right + 1) continue;
            if (mXAxis.isDrawGridLinesEnabled()) {
                c.drawLine(x, content.top, x, content.bottom, mLinePaint);
            }
            drawLabel(c, mLabels[i], x, y, anchor, 0f);
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }
}
