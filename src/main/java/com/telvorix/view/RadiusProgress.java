/*
 * setProgress clamps the value and asks for a redraw. onDraw paints the full-width track and then
 * the filled part over it, both with a corner radius of half the view's height.
 */
package com.telvorix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal progress bar with round ends; progress runs from 0 to 100.
 */
public class RadiusProgress extends View {

    private static final int MAX = 100;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public RadiusProgress(Context context) {
        this(context, null);
    }

    public RadiusProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        progressPaint.setColor(Color.parseColor("#2C66CE"));
    }

    public void setProgress(int progress) {
        // Values outside 0..100 are clamped: -5 becomes 0 and 150 becomes 100.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // At zero the filled part is skipped, leaving only the track.
        if (progress > 0) {
            // Width 200 at progress 37 gives 200 * 37 / 100f = 74 px; the rect keeps the track's
            // top and bottom.
            rect.right = getWidth() * progress / (float) MAX;
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
