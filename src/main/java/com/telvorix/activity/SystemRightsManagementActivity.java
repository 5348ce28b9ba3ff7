/*
 * Shows whether the app holds several runtime permissions and sends the user to the system
 * app-details settings page to change them. initView sets the layout and title and fills the
 * status texts, and onResume fills them again, so coming back from the settings page shows the
 * current state. Each isXxxPermission method wraps one ContextCompat.checkSelfPermission call and
 * returns true only for PERMISSION_GRANTED. Every button in the click handler opens the same
 * settings page.
 */
package com.telvorix.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.galmelor.lib_common.base.IPresenter;

public class SystemRightsManagementActivity extends BasePresenterActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_camera_status)
    TextView tvCameraStatus;
    @BindView(R.id.tv_album_status)
    TextView tvAlbumStatus;
    @BindView(R.id.tv_call_record_status)
    TextView tvCallRecordStatus;
    @BindView(R.id.tv_mic_status)
    TextView tvMicStatus;
    @BindView(R.id.tv_local_status)
    TextView tvLocalStatus;
    @BindView(R.id.tv_device_info_status)
    TextView tvDeviceInfoStatus;
    @BindView(R.id.tv_call_info_status)
    TextView tvCallInfoStatus;
    @BindView(R.id.tv_message_info_status)
    TextView tvMessageInfoStatus;
    @BindView(R.id.tv_save_status)
    TextView tvSaveStatus;
    @BindView(R.id.tv_cut_status)
    TextView tvCutStatus;
    @BindView(R.id.tv_address_book_status)
    TextView tvAddressBookStatus;
    /**
     * Permission name checked by isCutPermission.
     */
    private String permission = "android.permission.READ_CLIPBOARD_IN_BACKGROUND";
    @Override
    protected void initView() {
        setContentView(R.layout.activity_system_rights_management);
        title.setText("系统权限管理");
        // Runs once here; onResume runs it again, so the first appearance fills the texts twice.
        initManager();

    }

    /**
     * Writes only the camera, album, microphone, location and contacts status texts, each as
     * either the granted or the not-granted label. The whole update is skipped while
     * tvCallInfoStatus is null, so nothing is written before the views are bound.
     */
    private void initManager() {
        if (tvCallInfoStatus != null) {
            tvCameraStatus.setText(isCameraPermission() ? "已允许" : "未授权");
            tvAlbumStatus.setText(isStoragePermission() ? "已允许" : "未授权");
            tvMicStatus.setText(isMicPermission() ? "已允许" : "未授权");
            tvLocalStatus.setText(isLocationPermission() ? "已允许" : "未授权");
            tvAddressBookStatus.setText(isAddressBookPermission() ? "已允许" : "未授权");
        }}
        /**
         * Below Android 10 (API level Q) this returns true without checking; from Q on it asks
         * ContextCompat whether the background-clipboard permission is granted.
         */
        public boolean isCutPermission() {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
        }
    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the status texts each time the screen comes back to the foreground, for
        // example after the user leaves the settings page.
        initManager();
    }
    /**
     * 定位权限是否开启
     */
    public boolean isLocationPermission() {
        // Checks fine location only, so a grant of coarse location alone reports false here.
        int checkPermission = ContextCompat.checkSelfPermission(SystemRightsManagementActivity.this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        if (checkPermission == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    /**
     * 相机权限是否开启
     */
    public boolean isCameraPermission() {
        int checkPermission = ContextCompat.checkSelfPermission(SystemRightsManagementActivity.this,
                Manifest.permission.CAMERA);
        if (checkPermission == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }


    /**
     * 存储（相册）权限是否开启
     */
    public boolean isStoragePermission() {
        // The album row is judged by WRITE_EXTERNAL_STORAGE, not by a read permission.
        int checkPermission = ContextCompat.checkSelfPermission(SystemRightsManagementActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (checkPermission == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }


    /**
     * 通话记录权限是否开启
     */
    public boolean isCallRecordPermission() {
        // Backs the call-record row with READ_CALL_LOG.
        int checkPermission = ContextCompat.checkSelfPermission(SystemRightsManagementActivity.this,
                Manifest.permission.READ_CALL_LOG);
        if (checkPermission == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }


    /**
     * 麦克风是否开启
     */
    public boolean isMicPermission() {
        int checkPermission = ContextCompat.checkSelfPermission(SystemRightsManagementActivity.this,
                Manifest.permission.RECORD_AUDIO);
        if (checkPermission == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    /**
     * 机具信息是否开启
     */
    public boolean isDeviceInfoPermission() {
        // Device information is judged by READ_PHONE_STATE.
        int checkPermission = ContextCompat.checkSelfPermission(SystemRightsManagementActivity.this,
                Manifest.permission.READ_PHONE_STATE);
        if (checkPermission == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }


    /**
     * 呼叫权限是否开启
     */
    public boolean isCallInfoPermission() {
        // The call row is judged by CALL_PHONE, not by the call-log permission.
        int checkPermission = ContextCompat.checkSelfPermission(SystemRightsManagementActivity.this,
                Manifest.permission.CALL_PHONE);
        if (checkPermission == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    /**
     * 短信权限
     */
    public boolean isMessageInfoPermission() {
        int checkPermission = ContextCompat.checkSelfPermission(SystemRightsManagementActivity.this,
                Manifest.permission.READ_SMS);
        if (checkPermission == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    /**
     * 通讯录权限是否开启
     */
    public boolean isAddressBookPermission() {
        // Drives the contacts status text that initManager writes.
        int checkPermission = ContextCompat.checkSelfPermission(SystemRightsManagementActivity.this,
                Manifest.permission.READ_CONTACTS);
        if (checkPermission == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    /**
     * Every id listed here falls into the one shared case below, so each button opens the same
     * settings page whatever permission its row shows.
     */
    @OnClick({R.id.btn_settings, R.id.btn_camera, R.id.btn_album, R.id.btn_call_record, R.id.btn_mic, R.id.btn_local, R.id.btn_device_info, R.id.btn_call_info, R.id.btn_message_info, R.id.btn_save, R.id.btn_cut, R.id.btn_address_book})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_album:
            case R.id.btn_call_record:
            case R.id.btn_camera:
            case R.id.btn_settings:
            case R.id.btn_mic:
            case R.id.btn_local:
            case R.id.btn_device_info:
            case R.id.btn_call_info:
            case R.id.btn_message_info:
            case R.id.btn_save:
            case R.id.btn_cut:
            case R.id.btn_address_book:
                // Builds an intent for the system application-details screen; the package URI
                // carrying this app's package name selects which app's page opens.
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected IPresenter[] getPresenters() {
        // No presenters are used; the method returns an empty array rather than null.
        return new IPresenter[0];
    }
}
