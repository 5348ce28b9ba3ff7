package com.telvorix.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentTabHost;

/**
 * The main screen's bottom tabs, one fragment each.
 */
public class MyFragmentTabHost extends FragmentTabHost {

    public MyFragmentTabHost(Context context) {
        super(context);
    }

    public MyFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stops reporting tab changes once the screen is being destroyed.
     */
    public void onDestroy() {
        setOnTabChangedListener(null);
    }
}
