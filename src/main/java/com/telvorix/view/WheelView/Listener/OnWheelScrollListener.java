package com.telvorix.view.WheelView.Listener;

import com.telvorix.view.WheelView.View.WheelView;

/**
 * Told when the user starts turning the wheel and when it has come to rest on an item.
 */
public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
