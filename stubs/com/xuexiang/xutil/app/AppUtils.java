// Stand-in for XUtil's AppUtils: the application's package name, through the served utilcode
// library's application handle.
package com.xuexiang.xutil.app;

import com.blankj.utilcode.util.Utils;

public final class AppUtils {

    private AppUtils() {
    }

    public static String getPackageName() {
        return Utils.getApp().getPackageName();
    }
}
