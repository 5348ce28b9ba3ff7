package com.telvorix.utils;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Status bar colour and icon mode (API 23 and later, as the callers check).
 */
public class StatusBarUtil {

    /**
     * @param isDark   true for dark icons and text on a light bar
     * @param colorRes colour resource of the bar
     */
    public static void setStatusBarMode(Activity activity, boolean isDark, int colorRes) {
        if (activity == null) {
            return;
        }
        setStatusBarModeColor(activity, isDark, ContextCompat.getColor(activity, colorRes));
    }

    /**
     * @param color the bar's colour value (not a resource)
     */
    public static void setStatusBarModeColor(Activity activity, boolean isDark, int color) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (isDark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
