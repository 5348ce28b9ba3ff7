/*
 * Feeds push messages into the app in three ways: as a receive-message broadcast, as the vendor
 * click extra to the click screen, and as the same extra to the main tab screen. It checks the
 * notification that gets posted and, through started(), the screen each tap starts. The tests
 * differ in whether they call signIn() first.
 */
package com.telvorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.telvorix.activity.LoginActivity;
import com.telvorix.activity.MainTabActivity;
import com.telvorix.activity.WebProductTechnologyActivity;
import com.telvorix.activity.WorkerOrderDetailActivity;
import com.telvorix.jgpush.JgOpenClickActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

/** A pushed message shows a notification, and tapping it opens the screen it is about. */
public class PushTest extends AppTestBase {
    /**
     * Push extras for a new order; the test expects data_id "1" to reach the order detail screen
     * as order_id.
     */
    private static final String NEW_ORDER = "{\"extras\":{\"type\":\"301\",\"messageType\":\"3\",\"id\":\"3\",\"data_id\":\"1\",\"is_audio_play\":\"0\"}}";

    @Test
    public void pushedNewOrderIsNotifiedAndOpensTheOrder() throws Exception {
        signIn();
        NotificationMessage message = new NotificationMessage();
        message.msgId = "m1";
        message.notificationTitle = "新工单通知";
        message.notificationContent = "您有一张新的空调维修工单，请及时预约";
        message.notificationExtras = NEW_ORDER;
        // The broadcast is limited to the app's package and carries the package name as its
        // category.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE).setPackage(app.getPackageName())
                .addCategory(app.getPackageName()).putExtra(JPushInterface.EXTRA_MESSAGE, message));
        // The notification is posted after the broadcast is handled, so the test waits until
        // exactly one is present.
        waitFor(() -> shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size() == 1);

        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("新工单通知", shadowOf(shown).getContentTitle());
        assertEquals("您有一张新的空调维修工单，请及时预约", shadowOf(shown).getContentText());
        // Sending the notification's content intent is the tap, and the started detail screen gets
        // order id 1.
        shown.contentIntent.send();
        assertEquals("1", started(WorkerOrderDetailActivity.class).getStringExtra("order_id"));
    }

    @Test
    public void vendorNotificationTappedWhenSignedOutOpensLogin() {
        // JMessageExtra holds the vendor payload, with the new-order extras quoted as a JSON
        // string under n_extras; the screen shows rom_type 2 as huawei.
        Intent tapped = new Intent(app, JgOpenClickActivity.class).putExtra("JMessageExtra",
                "{\"msg_id\":\"m2\",\"rom_type\":2,\"n_title\":\"新工单通知\",\"n_content\":\"请及时预约\",\"n_extras\":" + org.json.JSONObject.quote(NEW_ORDER) + "}");
        JgOpenClickActivity open = Robolectric.buildActivity(JgOpenClickActivity.class, tapped).setup().get();
        assertTrue(texts(open).contains("title:新工单通知\ncontent:请及时预约"));
        assertTrue(texts(open).contains("platform:huawei"));
        // Signed out, the tap leads to the login screen, and the click screen finishes.
        started(LoginActivity.class);
        assertTrue(open.isFinishing());
    }

    @Test
    public void vendorNotificationWithOnlyALinkOpensTheLink() {
        signIn();
        // The extras hold only a url and a market type, without the order fields.
        String link = "{\"url\":\"https://www.service.example/news.html\",\"market_Type\":\"1\"}";
        Intent tapped = new Intent(app, MainTabActivity.class).putExtra("JMessageExtra",
                "{\"msg_id\":\"m3\",\"rom_type\":2,\"n_extras\":" + org.json.JSONObject.quote(link) + "}");
        // Given to the main tab screen while signed in, the extra starts the web screen with that
        // url.
        Robolectric.buildActivity(MainTabActivity.class, tapped).setup();
        assertEquals("https://www.service.example/news.html", started(WebProductTechnologyActivity.class).getStringExtra("url"));
    }
}
