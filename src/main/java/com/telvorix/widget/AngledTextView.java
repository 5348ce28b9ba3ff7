/*
 * Paints a watermark by drawing the text many times on a grid that covers a square as wide as the
 * view's diagonal, rotated about the view's centre. setAngle and setTextToDisplay store their
 * value and call invalidate, so onDraw repaints with it. A null text is kept as empty, and onDraw
 * then draws nothing.
 */
package com.telvorix.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Watermark: a text drawn at an angle, repeated over the whole view.
 */
public class AngledTextView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float angle;
    private String textToDisplay = "";

    public AngledTextView(Context context) {
        this(context, null);
    }

    public AngledTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#33A5A8A8"));
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * @param angle degrees, clockwise; negative values tilt the text upwards
     */
    public void setAngle(float angle) {
        this.angle = angle;
        invalidate();
    }

    public void setTextToDisplay(String text) {
        this.textToDisplay = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (textToDisplay.isEmpty()) {
            return;
        }
        float textWidth = paint.measureText(textToDisplay);
        float stepX = textWidth * 1.5f;
        float stepY = paint.getTextSize() * 5;
        // The grid spans a square the length of the diagonal, centred on the view, so the rotated
        // grid still reaches every corner at any angle. For a 300 by 400 view the side is 500, and
        // the grid starts at (-100, -50).
        int diagonal = (int) Math.hypot(getWidth(), getHeight());
        canvas.save();
        canvas.rotate(angle, getWidth() / 2f, getHeight() / 2f);
        float startX = (getWidth() - diagonal) / 2f;
        float startY = (getHeight() - diagonal) / 2f;
        for (float y = startY; y < startY + diagonal; y += stepY) {
            for (float x = startX; x < startX + diagonal; x += stepX) {
                canvas.drawText(textToDisplay, x, y, paint);
            }
        }
        canvas.restore();
    }
}
