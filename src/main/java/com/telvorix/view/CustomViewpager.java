/*
 * Makes a ViewPager take its height from the child at the current index instead of filling the
 * height it is offered.
 */
package com.telvorix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CustomViewpager extends ViewPager {

    public CustomViewpager(Context context) {
        super(context);
    }

    public CustomViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 高度取当前页的测量高度
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View firstView = getChildAt(getCurrentItem());
        if (firstView != null) {
            // Measures that child with unbounded height to get its natural height, then forces it
            // as an exact height; with no child there, the incoming spec passes through unchanged.
            firstView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED ));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(firstView.getMeasuredHeight(),MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
