// Stand-in for the JPush SDK: push is a host service that cannot be had here, so the device is not
// registered; a message is delivered to the app's receiver as the ACTION_RECEIVE_MESSAGE broadcast
// carrying it under EXTRA_MESSAGE. Notification settings are read from and opened on the device.
package cn.jpush.android.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import java.util.Set;

public class JPushInterface {
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    /** The broadcast the app's JPushMessageReceiver is registered for. */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    /** The delivered CustomMessage or NotificationMessage. */
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";

    /** Result code of a tag call that could not reach the push service. */
    public static final int ERROR_UNAVAILABLE = -1;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    /** No device is registered with a push service, so there is no registration id. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setTags(Context context, Set<String> tags, TagAliasCallback callback) {
        if (callback != null) {
            callback.gotResult(ERROR_UNAVAILABLE, null, tags);
        }
    }

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
    }

    /** 1 when the app may post notifications, 0 when the user turned them off. */
    public static int isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0;
    }

    public static void goToAppNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
