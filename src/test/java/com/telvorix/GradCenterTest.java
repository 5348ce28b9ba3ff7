package com.telvorix;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TabHost;

import com.telvorix.activity.MainTabActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class GradCenterTest extends AppTestBase {
    @Test
    public void explore() {
        ShadowLog.stream = System.out;
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainTabActivity main = signIn();
        TabHost tabs = main.findViewById(R.id.tab);
        tabs.setCurrentTabByTag(MainTabActivity.TAB_GRAD);
        long end = System.currentTimeMillis() + 5000;
        waitFor(() -> System.currentTimeMillis() > end);
    }
}
