// Stand-in for MPAndroidChart's PieChart: slices from the rotation angle clockwise, as a ring
// around a hole when the hole is on, with the centre text (spans kept) in the middle.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/**
 * Sums the single set's values, then sweeps each slice by its share of 360 degrees times the Y
 * phase, so animateY grows all slices together from the rotation angle.
 */
public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues;
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText = "";
    private final TextPaint mCenterTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private float mHoleRadiusPercent = 50f;
    private float mRotationAngle = 270f;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCenterTextPaint.setTextSize(px(12));
        mCenterTextPaint.setColor(Color.BLACK);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
        invalidate();
    }

    public void setCenterTextSize(float sizeDp) {
        mCenterTextPaint.setTextSize(px(sizeDp));
    }

    public void setCenterTextColor(int color) {
        mCenterTextPaint.setColor(color);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    /**
     * Entries carry no labels here and nothing turns by touch: these settings are taken and not
     * used.
     */
    public void setTransparentCircleRadius(float percent) {
    }

    public void setRotationEnabled(boolean enabled) {
    }

    public void setDrawEntryLabels(boolean enabled) {
    }

    public void setEntryLabelColor(int color) {
    }

    public void setEntryLabelTextSize(float size) {
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        PieDataSet set = mData.getDataSet();
        float total = 0;
        for (PieEntry e : set.getValues()) total += e.getValue();
        float radius = Math.min(area.width(), area.height()) / 2;
        float inner = mDrawHole ? radius * mHoleRadiusPercent / 100 : 0;
        RectF outerOval = new RectF(area.centerX() - radius, area.centerY() - radius, area.centerX() + radius, area.centerY() + radius);
        RectF innerOval = new RectF(outerOval);
        innerOval.inset(radius - inner, radius - inner);
        float gap = radius > 0 ? (float) Math.toDegrees(px(set.getSliceSpace()) / radius) : 0;
        float angle = mRotationAngle;
        for (int i = 0; i < set.getValues().size(); i++) {
            PieEntry e = set.getValues().get(i);
            float sweep = total > 0 ? e.getValue() / total * 360f * mPhaseY : 0;
            float drawn = Math.max(0, sweep - gap);
            Path slice = new Path();
            slice.arcTo(outerOval, angle, drawn);
            if (inner > 0) slice.arcTo(innerOval, angle + drawn, -drawn);
            else slice.lineTo(area.centerX(), area.centerY());
            slice.close();
            mPaint.setColor(set.getColor(i));
            canvas.drawPath(slice, mPaint);
            if (set.isDrawValuesEnabled() && sweep > 0) {
                double mid = Math.toRadians(angle + sweep / 2);
                float r = (radius + inner) / 2;
                float value = mUsePercentValues ? e.getValue() / total * 100f : e.getValue();
                drawValue(canvas, set, 0, e, value, area.centerX() + r * (float) Math.cos(mid), area.centerY() + r * (float) Math.sin(mid));
            }
            angle += sweep;
        }
        if (inner > 0 && Color.alpha(mHoleColor) > 0) {
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(area.centerX(), area.centerY(), inner, mPaint);
        }
        if (mDrawCenterText && mCenterText.length() > 0) {
            int width = (int) Math.max(1, inner > 0 ? inner * 2 : radius);
            StaticLayout layout = StaticLayout.Builder.obtain(mCenterText, 0, mCenterText.length(), mCenterTextPaint, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            canvas.save();
            canvas.translate(area.centerX() - width / 2f, area.centerY() - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
    }
}
