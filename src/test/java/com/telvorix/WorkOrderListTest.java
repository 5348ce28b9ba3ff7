package com.telvorix;

import static org.robolectric.Shadows.shadowOf;
import android.widget.TabHost;

import com.telvorix.activity.MainTabActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class WorkOrderListTest extends AppTestBase {
    @Test
    public void explore() {
        ShadowLog.stream = System.out;
        MainTabActivity main = signIn();
        TabHost tabs = main.findViewById(R.id.tab);
        tabs.setCurrentTabByTag(MainTabActivity.TAB_ORDER);
        for (int i = 0; i < 100; i++) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); try { Thread.sleep(50);} catch (Exception e) {} }
    }
}
