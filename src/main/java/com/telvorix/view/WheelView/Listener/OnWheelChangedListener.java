package com.telvorix.view.WheelView.Listener;

import com.telvorix.view.WheelView.View.WheelView;

/**
 * Told each time the wheel's current item changes.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
