/*
 * Shows a download progress bar with an arrow image that slides sideways to mark the current
 * point. Each setProgress call moves the arrow by changing its left margin, worked out from the
 * bar's width and left edge, and then passes the value on to the bar.
 */
package com.telvorix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telvorix.R;

/**
 * 箭头横向运动的下载进度
 */
public class ArrowProgressBar extends RelativeLayout {
    /**
     * Scale of the step value, where 100 maps to the full bar width.
     */
    private static final float PROGRESS_MAX = 100.0f;
    private RadiusProgress mProgressBar = null;
    private ImageView mArrowImg = null;

    public ArrowProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initArrowProgressBar(context);
    }

    public ArrowProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initArrowProgressBar(context);
    }

    public ArrowProgressBar(Context context) {
        super(context);
        initArrowProgressBar(context);
    }

    private void initArrowProgressBar(Context context) {
        View layoutView = LayoutInflater.from(context).inflate(R.layout.arrow_progress_bar_layout, null);
        mProgressBar = (RadiusProgress) layoutView.findViewById(R.id.downloadProgressId);
        mArrowImg = (ImageView) layoutView.findViewById(R.id.arrowImgId);
        // The layout is inflated without a parent and then added as a child, so the arrow's layout
        // params must be RelativeLayout params or the cast in setProgress fails.
        addView(layoutView);
    }

    public void setProgress(int stepProgress, int totalStepProgress) {
        if (stepProgress < PROGRESS_MAX) {
            /* < progress max**/
            /** 改变箭头位置**/
            LayoutParams layoutParams = (LayoutParams) mArrowImg.getLayoutParams();
            int arrowWidth = mArrowImg.getWidth();
            // Centres the arrow on the progress point: a 300 px bar at left 20, step 50 and a 40
            // px arrow give 300/100*50 + 20 - 20 = 150; widths read before the first layout are
            // zero.
            layoutParams.leftMargin = (int) Math.ceil(mProgressBar.getWidth() / PROGRESS_MAX * stepProgress +
                    mProgressBar.getLeft() - (arrowWidth / 2));
            mArrowImg.setLayoutParams(layoutParams);
        } else {
            /* >= progress max**/
            LayoutParams layoutParams = (LayoutParams) mArrowImg.getLayoutParams();
            int arrowWidth = mArrowImg.getWidth();
            // At or above 100 the offset uses stepProgress minus totalStepProgress, so step 120
            // with total 100 puts the arrow at the point for 20.
            layoutParams.leftMargin = (int) Math.ceil(mProgressBar.getWidth() / PROGRESS_MAX * (stepProgress - totalStepProgress) +
                    mProgressBar.getLeft() - (arrowWidth / 2));
            mArrowImg.setLayoutParams(layoutParams);
        }
        // The bar gets the raw step value, not the shifted one used for the arrow.
        mProgressBar.setProgress(stepProgress);
    }
}
