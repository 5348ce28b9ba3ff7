/*
 * Checks whether runtime permissions are granted, and from an activity starts a permission-request
 * screen when any of them is missing.
 */
package com.telvorix.utils.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionsUtil {

    private final Context mContext;

    public PermissionsUtil(Context context) {
        // Keeps the application context rather than the passed context, so the helper never holds
        // on to an activity.
        mContext = context.getApplicationContext();
    }


    public static boolean checkSelfPermission(Activity activity, String... permissions) {
        if(new PermissionsUtil(activity).lacksPermissions(permissions)){
            // Launches the request screen with request code 2001 and returns false, so true means
            // every listed permission was already granted.
            PermissionsActivity.startActivityForResult(activity,2001,permissions);
            return false ;
        }
        return true ;
    }

    /**
     * 判断是否缺少权限
     */
    public boolean lacksPermissions(String... permissions) {
        // Stops at the first missing permission, and an empty list counts as nothing missing.
        for (String permission : permissions) {
            if (lacksPermission(permission)) {
                return true;
            }
        }
        return false;
    }

    // 判断是否缺少权限
    private boolean lacksPermission(String permission) {
        return ContextCompat.checkSelfPermission(mContext, permission) ==
                PackageManager.PERMISSION_DENIED;
    }
}
