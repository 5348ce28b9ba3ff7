// Stand-in for EasyPermission: the answer per permission (PackageManager's grant codes).
package com.zyq.easypermission;

import java.util.Map;

public interface PermissionRequestListener {
    void onGrant(Map<String, Integer> result);
}
