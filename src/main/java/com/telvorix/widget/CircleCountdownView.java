/*
 * Counts down from ten seconds, showing the seconds left as text inside a grey ring over which a
 * blue arc shrinks. A Runnable on the main-thread handler lowers the count once a second and posts
 * itself again while time remains. Attaching to a window starts or resumes the count, and
 * detaching stops it, so it pauses while detached. At zero the listener, if any, is told once and
 * no further ticks are posted.
 */
package com.telvorix.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * Countdown shown as the seconds left inside a ring that empties; it starts when the view is shown
 * and tells its listener when it reaches zero.
 */
public class CircleCountdownView extends View {

    /**
     * The count is never reset, so a view that has reached zero stays at zero when attached again.
     */
    private static final int TOTAL_SECONDS = 10;

    public interface OnCountdownEndListener {
        void onCountdownEnd();
    }

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int secondsLeft = TOTAL_SECONDS;
    private OnCountdownEndListener onCountdownEndListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            invalidate();
            if (secondsLeft > 0) {
                handler.postDelayed(this, 1000);
            } else if (onCountdownEndListener != null) {
                onCountdownEndListener.onCountdownEnd();
            }
        }
    };

    public CircleCountdownView(Context context) {
        this(context, null);
    }

    public CircleCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * density);
        ringPaint.setColor(Color.parseColor("#E5E5E5"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(4 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#2C66CE"));
        textPaint.setColor(Color.parseColor("#2C66CE"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(24 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener onCountdownEndListener) {
        this.onCountdownEndListener = onCountdownEndListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing any pending tick first keeps a repeated attach from posting a second chain,
        // which would make the count fall twice a second.
        handler.removeCallbacks(tick);
        if (secondsLeft > 0) {
            handler.postDelayed(tick, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = ringPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        oval.set((getWidth() - size) / 2f + inset, (getHeight() - size) / 2f + inset,
                (getWidth() + size) / 2f - inset, (getHeight() + size) / 2f - inset);
        canvas.drawOval(oval, ringPaint);
        // The sweep is the share of a full turn still left, starting at -90 degrees, the top; with
        // 4 seconds left it is 360 * 4 / 10 = 144 degrees.
        canvas.drawArc(oval, -90, 360f * secondsLeft / TOTAL_SECONDS, false, arcPaint);
        // Centres the text vertically: ascent is negative, so subtracting half of descent plus
        // ascent moves the baseline down until the glyphs' middle sits on the view's centre.
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(secondsLeft + "s", getWidth() / 2f, baseline, textPaint);
    }
}
