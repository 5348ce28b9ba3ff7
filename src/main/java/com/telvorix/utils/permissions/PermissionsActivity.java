/*
 * Callers open this screen through startActivityForResult with the permissions in an extra.
 * onCreate asks the system for them, and onRequestPermissionsResult sets the result and closes the
 * screen, so the caller reads the outcome in its own onActivityResult under its own requestCode.
 */
package com.telvorix.utils.permissions;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

/**
 * 权限请求页：向系统申请传入的权限，全部授予时返回 RESULT_OK，否则返回 RESULT_CANCELED
 */
public class PermissionsActivity extends Activity {

    private static final String EXTRA_PERMISSIONS = "permissions";

    public static void startActivityForResult(Activity activity, int requestCode, String... permissions) {
        Intent intent = new Intent(activity, PermissionsActivity.class);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        // Nothing to ask for counts as granted, and the screen closes without showing any prompt.
        if (permissions == null || permissions.length == 0) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        // This request code is only between this screen and the system; the caller's code travels
        // through startActivityForResult instead.
        ActivityCompat.requestPermissions(this, permissions, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grant array, as when the request is interrupted, counts as refused; otherwise a
        // single denial turns the result to RESULT_CANCELED.
        int result = grantResults.length == 0 ? RESULT_CANCELED : RESULT_OK;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                result = RESULT_CANCELED;
            }
        }
        setResult(result);
        finish();
    }
}
