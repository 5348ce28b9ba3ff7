/*
 * setRadius stores the corner radii in pixels and asks for a redraw. onDraw clips the canvas to a
 * rounded rectangle of the view's size before the image view draws its picture, so the picture is
 * cut to that shape. Until setRadius runs, every radius is zero and the corners stay square.
 */
package com.telvorix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view whose four corners are rounded by their own radius, in dp.
 */
public class RoundCornerImageView extends AppCompatImageView {

    private final float[] radii = new float[8];
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundCornerImageView(Context context) {
        super(context);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Radii in dp, clockwise from the top left corner.
     */
    public void setRadius(float leftTop, float rightTop, float rightBottom, float leftBottom) {
        float density = getResources().getDisplayMetrics().density;
        float[] corners = {leftTop, rightTop, rightBottom, leftBottom};
        for (int i = 0; i < 4; i++) {
            // Path.addRoundRect takes an x and a y radius for each corner, so each value fills two
            // slots; 6 dp at density 2 puts 12 in both.
            radii[2 * i] = corners[i] * density;
            radii[2 * i + 1] = corners[i] * density;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radii, Path.Direction.CW);
        // save and restore limit the clip to the image drawing, so later drawing on the canvas
        // isn't cut.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
