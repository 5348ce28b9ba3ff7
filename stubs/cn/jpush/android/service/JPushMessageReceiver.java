// Stand-in for the JPush SDK: the receiver that the app extends for push callbacks. A message
// the push service delivers arrives as the broadcast the app registers the receiver for
// (JPushInterface.ACTION_RECEIVE_MESSAGE): a custom message goes to onMessage; a notification is
// shown in the status bar, as the push service does, and goes to onNotifyMessageArrived; tapping
// it goes to onNotifyMessageOpened.
package cn.jpush.android.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    private static final String EXTRA_OPENED = "cn.jpush.android.OPENED";
    private static final String CHANNEL = "jpush";

    @Override
    public void onReceive(Context context, Intent intent) {
        Object message = intent.getSerializableExtra(JPushInterface.EXTRA_MESSAGE);
        if (message instanceof CustomMessage) {
            onMessage(context, (CustomMessage) message);
        } else if (message instanceof NotificationMessage) {
            NotificationMessage notification = (NotificationMessage) message;
            if (intent.getBooleanExtra(EXTRA_OPENED, false)) {
                onNotifyMessageOpened(context, notification);
            } else {
                show(context, notification);
                onNotifyMessageArrived(context, notification);
            }
        }
    }

    private void show(Context context, NotificationMessage message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "推送通知", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL);
        } else {
            builder = new Notification.Builder(context);
        }
        int id = message.msgId == null ? 0 : message.msgId.hashCode();
        Intent opened = new Intent(context, getClass())
                .setAction(JPushInterface.ACTION_RECEIVE_MESSAGE)
                .putExtra(JPushInterface.EXTRA_MESSAGE, message)
                .putExtra(EXTRA_OPENED, true);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        manager.notify(id, builder.setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(message.notificationTitle)
                .setContentText(message.notificationContent)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, id, opened, flags))
                .build());
    }

    /**
     * Never called by this stub, because onReceive dispatches only messages; JPush calls it once
     * the device is registered, passing the registration id.
     */
    public void onRegister(Context context, String registrationId) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    /**
     * Never called by this stub; JPush calls it with the results of SDK commands.
     */
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    /**
     * Never called by this stub; JPush calls it when its connection to the push service changes.
     */
    public void onConnected(Context context, boolean connected) {
    }
}
