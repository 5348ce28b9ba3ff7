/*
 * Answers API-level questions by comparing Build.VERSION.SDK_INT with the platform's version codes
 * for Android 6.0 and Android 10.
 */
package com.galmelor.lib_common.utils;

import android.os.Build;

/**
 * 系统版本判断
 */
public class SdkVersionUtil {

    /**
     * 低于Android 6.0（无运行时权限）
     */
    public static boolean isMinM() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    /**
     * Android 10及以上
     */
    public static boolean isQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
