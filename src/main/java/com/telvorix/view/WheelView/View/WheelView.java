/*
 * All motion goes through the pixel position. Drags call scrollTo directly, while flings, snaps
 * and animated setCurrentItem calls run the Scroller, and computeScroll feeds its offsets to
 * scrollTo each frame. scrollTo clamps a non-cyclic wheel, derives currentItem from the position
 * and tells the changing listeners; snap then settles on a whole multiple of the item height and
 * ends the turn. The item height is measured lazily from the first item and cached until a new
 * adapter is set.
 */
package com.telvorix.view.WheelView.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.telvorix.view.WheelView.Adapter.AbstractWheelTextAdapter;
import com.telvorix.view.WheelView.Listener.OnWheelChangedListener;
import com.telvorix.view.WheelView.Listener.OnWheelScrollListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker. It shows a few of the adapter's items around the current one, which sits
 * in the middle between two lines; dragging or flinging turns the wheel, and on release it comes
 * to rest on the nearest item. Changes of the current item go to the changing listeners, the start
 * and end of each turn to the scrolling listeners.
 */
public class WheelView extends View {

    /**
     * Five rows set the wrap-content height; itemViews has two extra slots for the rows partly
     * visible at the top and bottom while the wheel is between items.
     */
    private static final int VISIBLE_ITEMS = 5;
    private static final int MIN_ITEM_HEIGHT_DP = 40;
    private static final int SNAP_DURATION = 300;

    private AbstractWheelTextAdapter viewAdapter;
    /**
     * scrollTo derives this from position and wraps it into the adapter's range, even when a
     * cyclic wheel's position has run past that range.
     */
    private int currentItem;
    private boolean cyclic;
    private boolean drawShadows = true;

    /** Scroll position in pixels: item index times item height, plus the part of a turn. */
    private int position;
    /**
     * Zero until getItemHeight measures it; setViewAdapter sets it back to zero.
     */
    private int itemHeight;
    /**
     * Set between startScrolling and finishScrolling, so each turn reports its start and its end
     * once.
     */
    private boolean scrolling;
    /**
     * Marks a running fling so that computeScroll still snaps once the scroller has no more
     * offsets to give.
     */
    private boolean fling;
    /**
     * Each slot keeps its view, and that view goes back to the adapter as the convertView.
     */
    private final View[] itemViews = new View[VISIBLE_ITEMS + 2];

    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    private final Paint linePaint = new Paint();
    private final Paint shadowPaint = new Paint();
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch stops any running fling or snap so the wheel can be caught mid-turn;
                // returning true keeps the detector receiving the rest of the gesture.
                scroller.forceFinished(true);
                fling = false;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                startScrolling();
                // distanceY is the last y minus the new y, so dragging up moves toward later
                // items: from position 120, a 30 px upward drag gives 150.
                scrollTo(position + (int) distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                startScrolling();
                // A cyclic wheel gets half the int range on each side, which is effectively
                // unbounded; otherwise the range runs from 0 to the last item's position, so 10
                // items of 40 px give 0 to 360.
                int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                int max = cyclic ? Integer.MAX_VALUE / 2 : Math.max(0, (getItemsCount() - 1) * getItemHeight());
                fling = true;
                // The velocity is negated to match the position's direction, so a downward fling
                // moves toward earlier items.
                scroller.fling(0, position, 0, (int) -velocityY, 0, 0, min, max);
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setViewAdapter(AbstractWheelTextAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        // The old slot views came from the previous adapter, so they are dropped instead of being
        // reused.
        for (int i = 0; i < itemViews.length; i++) {
            itemViews[i] = null;
        }
        // Makes the next getItemHeight call measure the new adapter's first item, from which the
        // position is then rebuilt for currentItem.
        itemHeight = 0;
        position = currentItem * getItemHeight();
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setDrawShadows(boolean drawShadows) {
        this.drawShadows = drawShadows;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * Moves to the item, turning the wheel there when animated. Out of range indexes wrap on a
     * cyclic wheel and are ignored otherwise.
     */
    public void setCurrentItem(int index, boolean animated) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // With 10 items, -3 becomes 7 and 23 becomes 3.
            index = ((index % count) + count) % count;
        }
        if (animated) {
            startScrolling();
            fling = false;
            // The target is counted from the present position, so a cyclic wheel keeps turning
            // from where it is, in the direction of index minus currentItem; currentItem itself
            // changes as scrollTo runs on each frame.
            int target = position + (index - currentItem) * getItemHeight();
            scroller.startScroll(0, position, 0, target - position, SNAP_DURATION);
            postInvalidateOnAnimation();
        } else {
            // Stops any animation so a later frame can't move the wheel off the item just set; the
            // listeners hear of the change at once.
            scroller.forceFinished(true);
            position = index * getItemHeight();
            setCurrent(index);
            invalidate();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private int getItemHeight() {
        if (itemHeight > 0) {
            return itemHeight;
        }
        if (getItemsCount() > 0) {
            // Item 0 is bound into slot 0 and measured without limits to get its natural height.
            View item = bindItem(0, 0);
            item.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = item.getMeasuredHeight();
        }
        // At least the default height, since an item layout inflated without a parent keeps no
        // layout_height.
        itemHeight = Math.max(itemHeight, (int) (MIN_ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density));
        return itemHeight;
    }

    private View bindItem(int slot, int index) {
        View item = viewAdapter.getItem(index, itemViews[slot], null);
        // The adapter inflates without a parent, so a view may come back without layout params;
        // default ones are set before it is measured.
        if (item.getLayoutParams() == null) {
            item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        itemViews[slot] = item;
        return item;
    }

    private void startScrolling() {
        if (!scrolling) {
            scrolling = true;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingStarted(this);
            }
        }
    }

    private void finishScrolling() {
        if (scrolling) {
            scrolling = false;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingFinished(this);
            }
        }
    }

    /**
     * Sets the scroll position, keeping a non-cyclic wheel within its items, and updates the
     * current item to the one nearest the middle.
     */
    private void scrollTo(int newPosition) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int h = getItemHeight();
        if (!cyclic) {
            // With 10 items of 40 px, 400 becomes 360 and -20 becomes 0.
            newPosition = Math.max(0, Math.min(newPosition, (count - 1) * h));
        }
        position = newPosition;
        // Rounds to the nearest row: 130/40 = 3.25 gives 3, and 140/40 = 3.5 gives 4; on a cyclic
        // wheel of 10, -50 gives -1, which wraps to 9.
        int nearest = Math.round(position / (float) h);
        setCurrent(((nearest % count) + count) % count);
        invalidate();
    }

    private void setCurrent(int index) {
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, index);
            }
        }
    }

    /**
     * Turns the wheel to the nearest whole item, or reports the end of the turn if it is there.
     */
    private void snap() {
        int h = getItemHeight();
        // Rounds to a multiple of the row height, so 130 with 40 px rows targets 120.
        int target = Math.round(position / (float) h) * h;
        if (target != position) {
            fling = false;
            // The snap animation ends in computeScroll, which calls snap again; the position is
            // then exact, so that second call ends the turn.
            scroller.startScroll(0, position, 0, target - position, SNAP_DURATION);
            postInvalidateOnAnimation();
        } else {
            if (getItemsCount() > 0) {
                // A cyclic wheel can rest outside 0..(count - 1) * h, such as at -40 for item 9 of
                // 10; the position moves to that item's own offset, 360, which shows the same
                // rows.
                position = currentItem * h;
            }
            finishScrolling();
        }
    }

    @Override
    public void computeScroll() {
        // The framework calls this while drawing after postInvalidateOnAnimation; each frame moves
        // the wheel to the scroller's offset and asks for the next frame until the scroller is
        // done, then snaps.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrY());
            if (scroller.isFinished()) {
                snap();
            } else {
                postInvalidateOnAnimation();
            }
        } else if (fling) {
            // The scroller stopped before a frame could read it, so snap still runs here to leave
            // the wheel on an item.
            fling = false;
            snap();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        if (getParent() != null) {
            // Keeps a scrolling parent from taking over the vertical drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // After a plain drag no animation runs, so the snap starts here; a fling instead snaps
        // from computeScroll once it ends.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            snap();
        }
        return handled || action == MotionEvent.ACTION_UP;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Wrap content is five rows plus padding, so 120 px rows give 600 px; AT_MOST caps this at
        // the given size, and EXACTLY replaces it.
        int height = getItemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        int h = getItemHeight();
        int width = getWidth();
        float center = getHeight() / 2f;
        if (count > 0) {
            // Floor keeps negative cyclic positions right: -50 with 40 px rows gives -2 where a
            // cast would give -1. Starting two rows up lets the seven slots cover the five visible
            // rows plus a partial row at each edge.
            int first = (int) Math.floor(position / (float) h) - VISIBLE_ITEMS / 2;
            for (int i = 0; i < itemViews.length; i++) {
                int index = first + i;
                // With a 200 px view, 40 px rows and position 130, row 3 gets 100 - 20 + 120 - 130
                // = 70, which is 10 px above the band that starts at 80.
                float top = center - h / 2f + index * h - position;
                if (top > getHeight() || top + h < 0) {
                    continue;
                }
                if (cyclic) {
                    index = ((index % count) + count) % count;
                } else if (index < 0 || index >= count) {
                    continue;
                }
                // Slot i reuses its own view on each frame; the view is sized to the full width
                // and one row height, then drawn shifted down to its top.
                View item = bindItem(i, index);
                item.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
                item.layout(0, 0, width, h);
                canvas.save();
                canvas.translate(0, top);
                item.draw(canvas);
                canvas.restore();
            }
        }
        // The two lines mark the band of the current item, centred in the view.
        canvas.drawLine(0, center - h / 2f, width, center - h / 2f, linePaint);
        canvas.drawLine(0, center + h / 2f, width, center + h / 2f, linePaint);
        if (drawShadows) {
            float edge = center - h / 2f;
            // The shades fade from white at the outer edges to transparent at the band, above and
            // below it; the gradients are rebuilt on each draw because they depend on the view's
            // height.
            shadowPaint.setShader(new LinearGradient(0, 0, 0, edge, 0xEEFFFFFF, 0x00FFFFFF, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, width, edge, shadowPaint);
            float bottom = center + h / 2f;
            shadowPaint.setShader(new LinearGradient(0, getHeight(), 0, bottom, 0xEEFFFFFF, 0x00FFFFFF, Shader.TileMode.CLAMP));
            canvas.drawRect(0, bottom, width, getHeight(), shadowPaint);
        }
    }
}
