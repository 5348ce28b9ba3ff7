// Stand-in for MPAndroidChart's Utils: drawing an x-axis label around its anchor.
package com.github.mikephil.charting.utils;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class Utils {

    private Utils() {
    }

    /**
     * Draws text so that the anchor (fractions of its width and height) sits at x, y, turned by
     * angleDegrees around that point.
     */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint, MPPointF anchor, float angleDegrees) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float left = x - paint.measureText(text) * anchor.x;
        float baseline = y - fm.ascent - (fm.descent - fm.ascent) * anchor.y;
        Paint.Align align = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        c.save();
        c.rotate(angleDegrees, x, y);
        c.drawText(text, left, baseline, paint);
        c.restore();
        paint.setTextAlign(align);
    }
}
