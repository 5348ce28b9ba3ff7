// Stand-in for EasyPermission: asks Android for permissions from the activity on top, showing the
// alert info while it asks, and reports the true answer. The activity hands Android's answer on
// to EasyPermissionHelper.
package com.zyq.easypermission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.util.ArrayList;
import java.util.List;

public class EasyPermission {
    int requestCode;
    private PermissionAlertInfo alertInfo;
    private boolean autoOpenAppDetails;
    private String[] perms = new String[0];
    private EasyPermissionResult result = new EasyPermissionResult();

    public static EasyPermission build() {
        return new EasyPermission();
    }

    public EasyPermission mRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public EasyPermission mAlertInfo(PermissionAlertInfo alertInfo) {
        this.alertInfo = alertInfo;
        return this;
    }

    public EasyPermission setAutoOpenAppDetails(boolean autoOpenAppDetails) {
        this.autoOpenAppDetails = autoOpenAppDetails;
        return this;
    }

    public EasyPermission mPerms(String... perms) {
        this.perms = perms;
        return this;
    }

    public EasyPermission mResult(EasyPermissionResult result) {
        this.result = result;
        return this;
    }

    public void requestPermission() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }
        if (denied(activity).isEmpty()) {
            result.onPermissionsAccess(requestCode);
            return;
        }
        if (alertInfo != null) {
            Toast.makeText(activity, alertInfo.getTitle() + "\n" + alertInfo.getContent(), Toast.LENGTH_LONG).show();
        }
        EasyPermissionHelper.getInstance().await(this, false);
        ActivityCompat.requestPermissions(activity, perms, requestCode);
    }

    /** Reports the answer; back from the app's settings, a refusal is not taken there again. */
    void onAnswer(Activity activity, boolean backFromSettings) {
        List<String> denied = denied(activity);
        if (denied.isEmpty()) {
            result.onPermissionsAccess(requestCode);
            return;
        }
        boolean neverAsk = false;
        for (String permission : denied) {
            neverAsk |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }
        if (neverAsk && !backFromSettings) {
            if (!result.onDismissAsk(requestCode, denied) && autoOpenAppDetails) {
                EasyPermissionHelper.getInstance().await(this, true);
                result.openAppDetails();
            }
        } else {
            result.onPermissionsDismiss(requestCode, denied);
        }
    }

    private List<String> denied(Activity activity) {
        List<String> denied = new ArrayList<>();
        for (String permission : perms) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }
}
