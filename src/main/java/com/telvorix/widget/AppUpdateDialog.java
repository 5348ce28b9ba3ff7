package com.telvorix.widget;

import android.content.Context;

/**
 * New-version prompt: the version as title, the release notes, an update button and (for an
 * update that may be skipped) a close button.
 */
public class AppUpdateDialog extends AdvertisingDialog {

    public AppUpdateDialog(Context context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        tvAction.setText("立即更新");
    }

    public void setUpdateTitle(String versionName) {
        setTitle("发现新版本 " + versionName);
    }
}
