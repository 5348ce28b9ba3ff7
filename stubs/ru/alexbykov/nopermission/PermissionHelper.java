// Stand-in for NoPermission: asks Android for permissions through a fragment added to the
// activity, then runs the success, denied or never-ask-again action by the true answer.
package ru.alexbykov.nopermission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class PermissionHelper {
    private static final String TAG = "PermissionHelper";
    private final Activity activity;
    private String[] permissions = new String[0];
    private Runnable onSuccess;
    private Runnable onDenied;
    private Runnable onNeverAskAgain;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public PermissionHelper check(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionHelper onSuccess(Runnable action) {
        onSuccess = action;
        return this;
    }

    public PermissionHelper onDenied(Runnable action) {
        onDenied = action;
        return this;
    }

    public PermissionHelper onNeverAskAgain(Runnable action) {
        onNeverAskAgain = action;
        return this;
    }

    public void run() {
        boolean allGranted = true;
        for (String permission : permissions) {
            allGranted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (allGranted) {
            perform(onSuccess);
            return;
        }
        // The answer comes back to a headless fragment added here, so this stub needs a
        // FragmentActivity and no help from the activity. The library's helper instead needs the
        // activity to pass its onRequestPermissionsResult on to the helper's
        // onRequestPermissionResult.
        RequestFragment fragment = new RequestFragment();
        fragment.helper = this;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
        fragment.requestPermissions(permissions, 1);
    }

    public void startApplicationSettingsActivity() {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName())));
    }

    private static void perform(Runnable action) {
        if (action != null) {
            action.run();
        }
    }

    /** Receives Android's answer for the activity. */
    public static class RequestFragment extends Fragment {
        PermissionHelper helper;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (helper != null) {
                boolean granted = grantResults.length > 0 && grantResults.length == permissions.length, neverAsk = false;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                        neverAsk |= !shouldShowRequestPermissionRationale(permissions[i]);
                    }
                }
                perform(granted ? helper.onSuccess : neverAsk && helper.onNeverAskAgain != null ? helper.onNeverAskAgain : helper.onDenied);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
