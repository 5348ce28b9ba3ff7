/*
 * Keeps the application context from init, never the caller's own, so static helpers reach it
 * without holding an activity.
 */
package com.galmelor.lib_common.utils;

import android.content.Context;

/**
 * 保存Application上下文，供工具类使用
 */
public class ConstantUtils {

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getAPPContext() {
        return appContext;
    }
}
