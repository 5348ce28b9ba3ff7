/*
 * Reports whether the active network is connected, using the context stored by ConstantUtils.
 */
package com.galmelor.lib_common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 通用工具
 */
public class ComUtil {

    /**
     * 当前是否有可用网络
     */
    public static boolean isNetworkConnected() {
        // ConstantUtils.init must run first; otherwise getAPPContext returns null and this call
        // throws.
        ConnectivityManager cm = (ConnectivityManager) ConstantUtils.getAPPContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
