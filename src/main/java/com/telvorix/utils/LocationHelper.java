/*
 * Wraps an activity to check whether GPS or network location is on. It can also show one reusable
 * prompt dialog whose confirm button opens the system location settings.
 */
package com.telvorix.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.telvorix.widget.CustomDialog;

/**
 * Checks that the phone's location service is on, and offers to open its settings when it isn't.
 */
public class LocationHelper {

    private final Activity activity;
    /**
     * Built lazily on first show and then reused, so the buttons are set once and later calls only
     * change the message.
     */
    private CustomDialog locationServiceDialog;

    public LocationHelper(Activity activity) {
        this.activity = activity;
    }

    public boolean isLocationServiceEnabled() {
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        // Either provider being on counts as enabled; a missing location manager counts as off.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public void showLocationServiceDialog(String message) {
        if (locationServiceDialog == null) {
            locationServiceDialog = new CustomDialog(activity);
            locationServiceDialog.setTitle("提示");
            locationServiceDialog.setLeftButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            locationServiceDialog.setRightButton("去开启", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Nothing here learns whether the user turned location on, so callers need to
                    // call isLocationServiceEnabled again when the activity comes back.
                    activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }
            });
        }
        locationServiceDialog.setMessageText(message);
        locationServiceDialog.show();
    }
}
