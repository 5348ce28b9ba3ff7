/*
 * The system calls onOrientationChanged with the device angle in degrees. The code sorts that
 * angle into one of four bands and calls the listener only when the band differs from the last
 * one. Because the stored value starts as null, the first valid reading is always reported.
 */
package com.telvorix.view;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Turns the sensor's angle into one of four screen orientations and reports each change.
 */
public class OrientationManager extends OrientationEventListener {

    public enum ScreenOrientation {
        REVERSED_LANDSCAPE, LANDSCAPE, PORTRAIT, REVERSED_PORTRAIT
    }

    public interface OrientationListener {
        void onOrientationChange(ScreenOrientation screenOrientation);
    }

    private ScreenOrientation screenOrientation;
    private final OrientationListener listener;

    public OrientationManager(Context context, int rate, OrientationListener listener) {
        super(context, rate);
        this.listener = listener;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // ORIENTATION_UNKNOWN arrives when no angle can be told, such as with the device lying
        // flat; the last orientation is kept.
        if (orientation == ORIENTATION_UNKNOWN) {
            return;
        }
        ScreenOrientation newOrientation;
        // Bands share their ends and the first match wins, so 140 is reversed landscape and 220
        // reversed portrait; anything below 60 or above 300 counts as portrait.
        if (orientation >= 60 && orientation <= 140) {
            newOrientation = ScreenOrientation.REVERSED_LANDSCAPE;
        } else if (orientation >= 140 && orientation <= 220) {
            newOrientation = ScreenOrientation.REVERSED_PORTRAIT;
        } else if (orientation >= 220 && orientation <= 300) {
            newOrientation = ScreenOrientation.LANDSCAPE;
        } else {
            newOrientation = ScreenOrientation.PORTRAIT;
        }
        if (newOrientation != screenOrientation) {
            screenOrientation = newOrientation;
            if (listener != null) {
                listener.onOrientationChange(screenOrientation);
            }
        }
    }
}
