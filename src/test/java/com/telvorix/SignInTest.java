package com.telvorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TabHost;

import com.telvorix.activity.LoginActivity;
import com.telvorix.activity.MainTabActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Sign in with phone and password; a wrong password; a token the back end no longer knows. */
public class SignInTest extends AppTestBase {

    @Test
    public void signInOpensMainTabsFromTheWorkersProfile() {
        MainTabActivity main = signIn();
        assertTrue(!app.getSharedPreferences("telvorix_config", 0).getString("token", "").isEmpty());
        TabHost tabs = main.findViewById(R.id.tab);
        assertEquals(MainTabActivity.TAB_HOME, tabs.getCurrentTabTag());
        // the signed-in worker may grab orders, so the grab centre has its tab
        assertNotNull(shadowOf(tabs).getSpecByTag(MainTabActivity.TAB_GRAD));
    }

    @Test
    public void wrongPasswordShowsTheBackEndsMessage() {
        passwordLogin("654321");
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void expiredTokenSignsOut() throws Exception {
        signIn();
        server.reset(); // the back end restarts and forgets its sessions
        launch();
        waitFor(() -> "token过期请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        screen(LoginActivity.class);
        assertEquals("", app.getSharedPreferences("telvorix_config", 0).getString("token", ""));
    }
}
