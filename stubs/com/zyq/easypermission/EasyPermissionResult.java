// Stand-in for EasyPermission: the callbacks of one request. A permission refused with "never ask
// again" goes to onDismissAsk; returning false there lets the request open the app's settings
// through openAppDetails, when it was built with setAutoOpenAppDetails(true).
package com.zyq.easypermission;

import java.util.List;

public class EasyPermissionResult {
    public void onPermissionsAccess(int requestCode) {
    }

    public void onPermissionsDismiss(int requestCode, List<String> permissions) {
    }

    public boolean onDismissAsk(int requestCode, List<String> permissions) {
        return false;
    }

    public void openAppDetails() {
        EasyPermissionHelper.getInstance().openAppDetails();
    }
}
