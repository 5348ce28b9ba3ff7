// Stand-in for RxPermissions (RxJava 3): asks Android for permissions through a fragment added to
// the activity and emits the true answers, one per permission or one combined.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(emitter -> request(permissions, emitter, false));
    }

    public Observable<Permission> requestEachCombined(final String... permissions) {
        return Observable.create(emitter -> request(permissions, emitter, true));
    }

    private void request(String[] permissions, ObservableEmitter<Permission> emitter, boolean combined) {
        RequestFragment fragment = new RequestFragment();
        fragment.requested = permissions;
        fragment.emitter = emitter;
        fragment.combined = combined;
        boolean allGranted = true;
        for (String permission : permissions) {
            allGranted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (allGranted) {
            fragment.emit(Collections.<String>emptySet());
            return;
        }
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
        // A fresh fragment is added for each request and removed once answered, whereas
        // RxPermissions keeps one headless fragment in the activity for all its requests.
        fragment.requestPermissions(permissions, 1);
    }

    /** Receives Android's answer for the activity. */
    public static class RequestFragment extends Fragment {
        String[] requested;
        ObservableEmitter<Permission> emitter;
        boolean combined;

        /**
         * The request code is not checked here, unlike RxPermissions, which handles only answers
         * to its own request code.
         */
        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (emitter != null) {
                Set<String> denied = new HashSet<>(Arrays.asList(requested));
                for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        denied.remove(permissions[i]);
                    }
                }
                emit(denied);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }

        /** Emits the answers in the order asked. */
        void emit(Set<String> denied) {
            List<Permission> answers = new ArrayList<>();
            for (String permission : requested) {
                boolean granted = !denied.contains(permission);
                boolean rationale = !granted && shouldShowRequestPermissionRationale(permission);
                answers.add(new Permission(permission, granted, rationale));
            }
            if (combined) {
                emitter.onNext(Permission.combine(answers));
            } else {
                for (Permission answer : answers) {
                    emitter.onNext(answer);
                }
            }
            emitter.onComplete();
        }
    }
}
