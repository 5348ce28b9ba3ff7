/*
 * Debounces taps with one static timestamp shared by every caller.
 */
package com.galmelor.lib_common.utils;

/**
 * 防重复点击
 */
public class ClickUtil {

    private static final int MIN_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * 距上次有效点击超过1秒返回true（本次点击有效），否则返回false
     */
    public static boolean isFastClick() {
        long currentClickTime = System.currentTimeMillis();
        // Only an accepted tap moves the timestamp, so taps at 0, 600 and 1100 ms return true,
        // false, true.
        if (currentClickTime - lastClickTime >= MIN_DELAY_TIME) {
            lastClickTime = currentClickTime;
            return true;
        }
        return false;
    }
}
