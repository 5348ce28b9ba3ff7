// Stand-in for the pull-to-refresh library: a vertical layout holding a header label, the
// refreshable view and a footer label. Pulling down at the top (or up at the bottom) by more than
// a threshold, as the mode allows, shows the refreshing label and calls the listener; the label
// stays until onRefreshComplete.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean showStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean showEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final LoadingLayout header;
    private final LoadingLayout footer;
    private final int threshold;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;
    private boolean refreshing;
    private float downY;
    private boolean atStart;
    private boolean atEnd;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
        header = new LoadingLayout(context, "下拉刷新");
        footer = new LoadingLayout(context, "上拉加载");
        refreshableView = createRefreshableView(context, attrs);
        addHeader(header);
        super.addView(refreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1f));
        super.addView(footer, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * Puts the header above the refreshable view; a list puts it in its own first row instead.
     */
    protected void addHeader(View header) {
        super.addView(header, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final Mode getMode() {
        return mode;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
        onRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
        onRefreshListener = null;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Hides both labels at once, whereas the library scrolls the header or footer back with an
     * animation.
     */
    public final void onRefreshComplete() {
        refreshing = false;
        header.show(null);
        footer.show(null);
    }

    public final ILoadingLayout getLoadingLayoutProxy(final boolean includeStart, final boolean includeEnd) {
        return new ILoadingLayout() {
            @Override
            public void setPullLabel(CharSequence label) {
                if (includeStart) header.pull = label;
                if (includeEnd) footer.pull = label;
            }

            @Override
            public void setRefreshingLabel(CharSequence label) {
                if (includeStart) header.refreshingLabel = label;
                if (includeEnd) footer.refreshingLabel = label;
            }

            @Override
            public void setReleaseLabel(CharSequence label) {
                if (includeStart) header.release = label;
                if (includeEnd) footer.release = label;
            }
        };
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While refreshing, touches pass on to the refreshable view. The library, by default,
        // swallows them so the view cannot scroll until onRefreshComplete.
        if (mode != Mode.DISABLED && !refreshing) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downY = ev.getY();
                    atStart = !refreshableView.canScrollVertically(-1);
                    atEnd = !refreshableView.canScrollVertically(1);
                    break;
                case MotionEvent.ACTION_MOVE:
                    track(ev.getY() - downY, false);
                    break;
                case MotionEvent.ACTION_UP:
                    track(ev.getY() - downY, true);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    onRefreshComplete();
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void track(float dy, boolean released) {
        boolean start = dy > 0 && atStart && mode.showStart();
        boolean end = dy < 0 && atEnd && mode.showEnd();
        boolean far = Math.abs(dy) >= threshold;
        if (released && far && (start || end)) {
            startRefresh(start);
            return;
        }
        header.show(start && !released ? (far ? header.release : header.pull) : null);
        footer.show(end && !released ? (far ? footer.release : footer.pull) : null);
    }

    private void startRefresh(boolean fromStart) {
        refreshing = true;
        header.show(fromStart ? header.refreshingLabel : null);
        footer.show(fromStart ? null : footer.refreshingLabel);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (onRefreshListener2 != null) {
            if (fromStart) {
                onRefreshListener2.onPullDownToRefresh(this);
            } else {
                onRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    /**
     * A row whose label is shown only while pulling or refreshing; it takes no room otherwise.
     */
    private static class LoadingLayout extends FrameLayout {
        private final TextView label;
        CharSequence pull;
        CharSequence release = "放开以刷新";
        CharSequence refreshingLabel = "正在加载...";

        LoadingLayout(Context context, CharSequence pull) {
            super(context);
            this.pull = pull;
            label = new TextView(context);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            label.setPadding(pad, pad, pad, pad);
            label.setGravity(Gravity.CENTER);
            label.setVisibility(GONE);
            addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        void show(CharSequence text) {
            label.setText(text);
            label.setVisibility(text == null ? GONE : VISIBLE);
        }
    }
}
