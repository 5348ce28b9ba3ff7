/*
 * Shows a picture fitted and centred in the view, then lets pinch and drag gestures change one
 * Matrix that is applied as the image matrix. Every touch goes to a ScaleGestureDetector first.
 * While a pinch is in progress the GestureDetector is skipped, so drags and taps are only seen
 * between pinches. The scale field tracks zoom relative to the fitted size and is kept between 1
 * and MAX_SCALE. A new drawable or a new view size drops any zoom and pan and fits the picture
 * again, once both sizes are known.
 */
package com.telvorix.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

/**
 * Image view that loads a picture by URL and lets the user pinch to zoom (1x to 4x) and drag it;
 * a single tap still counts as a click.
 */
public class ZoomableImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;
    private final Matrix matrix = new Matrix();
    /**
     * Zoom relative to the fitted picture, where 1 means fitted. It is never read back from the
     * matrix, so it has to be reset together with matrix.reset().
     */
    private float scale = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public ZoomableImageView(Context context) {
        this(context, null);
    }

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // The new zoom is clamped, then turned back into the step actually applied. At
                // scale 3.5 with a raw factor of 1.5, the target 5.25 is clamped to 4, so the
                // matrix is scaled by 4 / 3.5 ≈ 1.14.
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                factor = target / scale;
                scale = target;
                // Scaling about the pinch focus keeps the point between the fingers still on
                // screen.
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Panning only happens when zoomed in; at the fitted size the picture stays put.
                if (scale > 1f) {
                    // Scroll distances are the old position minus the new one, so they are negated
                    // to move the picture with the finger.
                    matrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A confirmed single tap, one that is not part of a double tap, is passed on as a
                // normal click so click listeners still fire.
                return performClick();
            }
        });
    }

    public void setImageUrl(String url) {
        // Glide hands the loaded drawable to setImageDrawable, which refits the picture.
        Glide.with(getContext()).load(url).into(this);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size changes the fit, so the zoom is dropped and the picture is refitted.
        resetMatrix();
    }

    /**
     * Fits the picture into the view, centred.
     */
    private void resetMatrix() {
        Drawable d = getDrawable();
        // Without a drawable, a laid-out size or an intrinsic size, the fit can't be computed. The
        // old matrix stays, and the next onSizeChanged or setImageDrawable tries again.
        if (d == null || getWidth() == 0 || getHeight() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        // Example: a 1000x500 picture in a 400x400 view gives min(0.4, 0.8) = 0.4. It is drawn
        // 400x200 and moved down by (400 - 200) / 2 = 100.
        float fit = Math.min((float) getWidth() / d.getIntrinsicWidth(), (float) getHeight() / d.getIntrinsicHeight());
        matrix.reset();
        matrix.postScale(fit, fit);
        matrix.postTranslate((getWidth() - d.getIntrinsicWidth() * fit) / 2f, (getHeight() - d.getIntrinsicHeight() * fit) / 2f);
        scale = 1f;
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(matrix);
    }

    private void applyMatrix() {
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event so it can notice a second finger. Returning true
        // keeps the rest of the gesture coming to this view.
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }
}
