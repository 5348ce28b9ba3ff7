/*
 * Reports whether the app's own process is currently at foreground importance, using the shared
 * application context to ask the activity manager for the running processes.
 */
package com.telvorix.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.telvorix.AppApplication;

import java.util.List;

/**
 * Whether the app's process is in the foreground.
 */
public class AppRunUtils {

    public static boolean isAppOnForeground() {
        Context context = AppApplication.mContext;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only a process whose name equals the package name counts, and only at exactly
            // foreground importance; visible or service importance gives false.
            if (process.processName.equals(packageName)
                    && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}
