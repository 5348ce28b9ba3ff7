/*
 * A five-column grid list that never scrolls vertically by itself, with nested scrolling and focus
 * turned off; both constructors apply the same setup.
 */
package com.telvorix.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class HomeServiceRecycleView extends RecyclerView {
    public HomeServiceRecycleView(Context context) {
        super(context);
        init(context);
    }

    public HomeServiceRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context application) {
        setLayoutManager(new GridLayoutManager(application, 5) {
            @Override
            public boolean canScrollVertically() {
                // With vertical scrolling refused, the list does not consume vertical drags.
                return false;
            }
        });
        setNestedScrollingEnabled(false);
        // Fixed size tells RecyclerView that adapter content changes do not alter the view's own
        // size.
        setHasFixedSize(true);
        setFocusable(false);
    }
}
