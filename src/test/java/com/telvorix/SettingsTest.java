/*
 * Exercises the settings and personal-centre screens of a signed-in worker, plus the code scanner.
 * userCenter signs in, switches the tab host to the centre tab and waits for its settings row; two
 * of the tests start there. Each test clicks through to the screen under test and checks texts
 * that come from the back end, from granted permissions or from the saved sign-in.
 */
package com.telvorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.TabHost;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.activity.AccountSafeSettingActivity;
import com.telvorix.activity.LocalCacheActivity;
import com.telvorix.activity.MainTabActivity;
import com.telvorix.activity.MyUserActivity;
import com.telvorix.activity.ScanActivity;
import com.telvorix.activity.SettingActivity;
import com.telvorix.activity.SystemRightsManagementActivity;
import com.telvorix.activity.WebProductTechnologyActivity;
import com.telvorix.widget.X5WebView;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Settings (account safety, local cache, system rights, about), the worker's customers, scanning a code. */
@Config(qualifiers = "h1200dp")
public class SettingsTest extends AppTestBase {

    /**
     * Switches tabs by tag instead of tapping, then waits until the centre's settings row can be
     * found before handing the main screen back.
     */
    private MainTabActivity userCenter() {
        MainTabActivity main = signIn();
        ((TabHost) main.findViewById(R.id.tab)).setCurrentTabByTag(MainTabActivity.TAB_CENTER);
        waitLaidOut(() -> main.findViewById(R.id.rl_setting) != null);
        return main;
    }

    @Test
    public void settingsOpenAccountSafetyRightsAboutAndTheHiddenCache() {
        // Only the camera is granted, so the rights screen reports it as allowed and the
        // microphone as not authorised.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        click(userCenter(), R.id.rl_setting);
        SettingActivity settings = screen(SettingActivity.class);

        click(settings, R.id.rl_account_safe_setting);
        AccountSafeSettingActivity safety = screen(AccountSafeSettingActivity.class);
        waitFor(() -> "未绑定".equals(textOf(safety, R.id.tv_wechat_nick)));

        click(settings, R.id.rl_rights_management);
        SystemRightsManagementActivity rights = screen(SystemRightsManagementActivity.class);
        assertEquals("已允许", textOf(rights, R.id.tv_camera_status));
        assertEquals("未授权", textOf(rights, R.id.tv_mic_status));

        click(settings, R.id.rl_about);
        WebProductTechnologyActivity about = screen(WebProductTechnologyActivity.class);
        assertEquals("关于神州帮帮", textOf(about, R.id.title));
        // Only the https scheme of the about page's address is checked, not the full URL.
        assertTrue(((X5WebView) about.findViewById(R.id.webview)).getUrl().startsWith("https://"));

        // five quick taps on the version open the local cache, which shows the signed-in worker
        for (int i = 0; i < 5; i++) {
            click(settings, R.id.rl_update);
        }
        LocalCacheActivity cache = screen(LocalCacheActivity.class);
        // The cache screen's user text holds the signed-in worker's id 1001.
        assertTrue(textOf(cache, R.id.tv_user).contains("1001"));
    }

    @Test
    public void customersServedAndFollowersAreCounted() {
        click(userCenter(), R.id.rl_my_user);
        MyUserActivity customers = screen(MyUserActivity.class);
        // ten orders of ten customers, two WeChat followers
        waitFor(() -> "我服务过的用户(10)".equals(textOf(customers, R.id.tv_headtab1)));
        assertEquals("关注我的用户(2)", textOf(customers, R.id.tv_headtab2));
        waitLaidOut(() -> texts(customers).contains("13911110001"));
        // tab_two switches the list to followers, whose WeChat nickname must then appear in the
        // rows.
        click(customers, R.id.tab_two);
        waitLaidOut(() -> texts(customers).contains("微信用户小王"));
    }

    @Test
    public void scanningWithoutACodeKeepsScanning() throws Exception {
        signIn();
        ARouter.getInstance().build("/app/ScanActivity").navigation();
        ScanActivity scan = screen(ScanActivity.class);
        // no camera here: a picture without a code is reported and the screen stays
        File picture = File.createTempFile("no-code", ".jpg");
        ((ZXingView) scan.findViewById(R.id.zxingview)).decodeQRCode(picture.getPath());
        // File.createTempFile leaves the file empty, so decoding finds no code and the toast
        // reports it.
        waitFor(() -> "未发现二维码/条形码".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!scan.isFinishing());
        click(scan, R.id.iv_back);
        // Leaving by the back icon sets no result, so the result code stays RESULT_CANCELED,
        // Activity's default.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scan).getResultCode());
    }
}
