package com.telvorix;

import android.widget.TabHost;

import com.telvorix.activity.MainTabActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class WalletTest extends AppTestBase {
    @Test
    public void explore() {
        ShadowLog.stream = System.out;
        MainTabActivity main = signIn();
        TabHost tabs = main.findViewById(R.id.tab);
        tabs.setCurrentTabByTag(MainTabActivity.TAB_CENTER);
        long end = System.currentTimeMillis() + 3000;
        waitFor(() -> System.currentTimeMillis() > end);
        androidx.fragment.app.Fragment f = main.getSupportFragmentManager().findFragmentByTag(MainTabActivity.TAB_CENTER);
        f.getView().findViewById(R.id.btn_my_purse).performClick();
        long end2 = System.currentTimeMillis() + 3000;
        waitFor(() -> System.currentTimeMillis() > end2);
        for (android.content.Intent i; (i = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity()) != null; ) System.out.println("STARTED " + i);
    }
}
