/*
 * Builds a map-app URI with the URL-encoded address and the app's package name as the source, then
 * fires a view intent. The third helper first checks that its app is installed and otherwise uses
 * its web search URL.
 */
package com.telvorix.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Opens an address in an installed map app (Tencent Maps falls back to its web page).
 */
public class MapUtil {

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Any installed package with that name counts; flags 0 fetch only basic info.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openBaiduMap(Context context, String address) {
        open(context, "baidumap://map/geocoder?src=" + context.getPackageName() + "&address=" + Uri.encode(address));
    }

    public static void openGaoDeMap(Context context, String address) {
        open(context, "amapuri://poi?sourceApplication=" + context.getPackageName() + "&keywords=" + Uri.encode(address));
    }

    public static void openTencentMap(Context context, String address) {
        if (isAppInstalled(context, "com.tencent.map")) {
            open(context, "qqmap://map/search?keyword=" + Uri.encode(address) + "&referer=" + context.getPackageName());
        } else {
            open(context, "https://apis.map.qq.com/uri/v1/search?keyword=" + Uri.encode(address) + "&referer=" + context.getPackageName());
        }
    }

    private static void open(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // NEW_TASK lets a non-activity context start the map app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // A missing handler is only logged, for example in the first two helpers when their
            // app is not installed, so the tap silently does nothing.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
