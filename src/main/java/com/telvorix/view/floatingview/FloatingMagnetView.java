/*
 * Handles one touch gesture at a time. ACTION_DOWN records the finger's raw screen position and
 * the view's position. Each ACTION_MOVE, once past the touch slop, moves the view by the finger's
 * total offset. ACTION_UP either snaps the view to a side edge or reports a tap. Raw coordinates
 * are used because the view itself moves, which would shift event-local coordinates. Vertical
 * position is clamped inside the parent while dragging; horizontal position is settled afterwards
 * by moveToEdge.
 */
package com.telvorix.view.floatingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Floating view that can be dragged within its parent and, when let go, moves to the nearer side
 * edge. A touch that doesn't move counts as a tap and goes to the MagnetViewListener.
 */
public class FloatingMagnetView extends FrameLayout {

    /**
     * Gap, in pixels rather than dp, left between the view and the parent's side after snapping.
     */
    private static final int MARGIN_EDGE = 13;
    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    private float downX;
    private float downY;
    private boolean dragging;
    private MagnetViewListener magnetViewListener;

    public FloatingMagnetView(Context context) {
        this(context, null);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setMagnetViewListener(MagnetViewListener magnetViewListener) {
        this.magnetViewListener = magnetViewListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = getX();
                downY = getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Once the finger has moved more than the slop on either axis, the touch counts as
                // a drag until it ends, even if the finger comes back.
                if (!dragging && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                    dragging = true;
                }
                if (dragging) {
                    // Offsets are measured from the down position, not added up per move, so small
                    // errors don't build up.
                    setX(downX + dx);
                    setY(clampY(downY + dy));
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    moveToEdge();
                } else if (magnetViewListener != null) {
                    magnetViewListener.onClick(this);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private float clampY(float y) {
        View parent = (View) getParent();
        if (parent == null) {
            return y;
        }
        // Keeps the top between 0 and the parent's height minus the view's own. If the view is
        // taller than its parent, the upper bound is negative and max makes the result 0.
        return Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
    }

    /**
     * Moves to the left or right edge, whichever is nearer.
     */
    public void moveToEdge() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return;
        }
        // The centres are compared. In a 1080 px wide parent, a 150 px view at x = 400 has its
        // centre at 475, which is less than 540, so it goes left to x = 13.
        boolean left = getX() + getWidth() / 2f < parent.getWidth() / 2f;
        // On the right side the same view would go to 1080 - 150 - 13 = 917.
        float x = left ? MARGIN_EDGE : parent.getWidth() - getWidth() - MARGIN_EDGE;
        // Only x is animated, over 300 ms; y stays where the drag left it.
        animate().x(x).setDuration(300).start();
    }

    /**
     * Removes the view from its parent and tells the listener.
     */
    public void onRemove() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (magnetViewListener != null) {
            magnetViewListener.onRemove(this);
        }
    }
}
