package com.telvorix.view.floatingview;

/**
 * Taps on the floating view, and its removal.
 */
public interface MagnetViewListener {

    void onRemove(FloatingMagnetView magnetView);

    void onClick(FloatingMagnetView magnetView);
}
