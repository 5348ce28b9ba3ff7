// Stand-in for EasyPermission: takes Android's answer, and the return from the app's settings,
// from the activity and hands them to the request that is waiting.
package com.zyq.easypermission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.blankj.utilcode.util.ActivityUtils;

public class EasyPermissionHelper {
    private static final EasyPermissionHelper INSTANCE = new EasyPermissionHelper();
    private EasyPermission pending;
    private boolean inSettings;

    public static EasyPermissionHelper getInstance() {
        return INSTANCE;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Activity activity) {
        EasyPermission request = pending;
        if (request != null && request.requestCode == requestCode && !inSettings) {
            pending = null;
            request.onAnswer(activity, false);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        EasyPermission request = pending;
        Activity activity = ActivityUtils.getTopActivity();
        if (request != null && request.requestCode == requestCode && inSettings && activity != null) {
            pending = null;
            inSettings = false;
            request.onAnswer(activity, true);
        }
    }

    /** Makes the request the one that Android's next answer, or the return from settings, belongs to. */
    void await(EasyPermission request, boolean fromSettings) {
        pending = request;
        inSettings = fromSettings;
    }

    /** Opens the app's settings page; the return comes back through onActivityResult. */
    void openAppDetails() {
        Activity activity = ActivityUtils.getTopActivity();
        if (pending != null && inSettings && activity != null) {
            activity.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName())), pending.requestCode);
        }
    }
}
