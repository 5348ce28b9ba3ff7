/*
 * Signs in and checks the main screen. One test covers the home tab's services, banners and
 * notice, opening all services, the unread badge on the messages tab, and switching tabs. The
 * other logs in a group member's account through the password login and checks that income is
 * hidden. indicatorDot reaches into a tab's indicator view so that badge visibility can be read
 * for any tab tag.
 */
package com.telvorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TabHost;

import androidx.recyclerview.widget.RecyclerView;

import com.telvorix.activity.AllServicesActivity;
import com.telvorix.activity.CodeLoginActivity;
import com.telvorix.activity.LoginActivity;
import com.telvorix.activity.MainTabActivity;
import com.youth.banner.Banner;

import org.junit.Test;

/** The main tabs, the home tab's banners, notices and services, and unread counts. */
public class MainTabsTest extends AppTestBase {

    private static View indicatorDot(TabHost tabs, String tag) {
        // The tab spec is looked up by tag, and the count badge is found inside the indicator view
        // it inflated.
        return shadowOf(shadowOf(tabs).getSpecByTag(tag)).getIndicatorAsView().findViewById(R.id.tv_new_msg_count);
    }

    @Test
    public void homeShowsBannersNoticesAndServicesThenTabsSwitch() {
        MainTabActivity main = signIn();
        RecyclerView services = main.findViewById(R.id.rv_service);
        Banner banner = main.findViewById(R.id.banner);
        answered();
        // Four service items, the last being the all-services entry, and two banner slides must
        // all be both in the adapter and laid out.
        waitLaidOut(() -> services.getAdapter().getItemCount() == 4 && services.getChildCount() == 4 && banner.getRealCount() == 2);
        String home = texts(main);
        for (String shown : new String[]{"今日东城区有3张新工单待抢，请及时查看抢单中心", "我的工单", "抢单中心", "我的钱包", "全部服务"}) {
            // Each expected string is passed as the failure message, so a failure names the
            // missing text.
            assertTrue(shown, home.contains(shown));
        }
        // the worker's own slides; the ad network's slide waits for the privacy agreement
        assertTrue(main.findViewById(R.id.ll_banner).isShown());

        // Child 3 is the fourth item, which opens the all-services screen.
        services.getChildAt(3).performClick();
        AllServicesActivity all = screen(AllServicesActivity.class);
        waitLaidOut(() -> texts(all).contains("我的账户"));
        assertTrue(texts(all).contains("工单服务"));

        TabHost tabs = main.findViewById(R.id.tab);
        // Before the messages tab is visited, its badge is hidden.
        assertEquals(View.GONE, indicatorDot(tabs, MainTabActivity.TAB_MESSAGE).getVisibility());
        tabs.setCurrentTabByTag(MainTabActivity.TAB_MESSAGE);
        // the messages tab asks for the unread counts, and its tab shows that there are some
        waitFor(() -> indicatorDot(tabs, MainTabActivity.TAB_MESSAGE).getVisibility() == View.VISIBLE);
        tabs.setCurrentTabByTag(MainTabActivity.TAB_ORDER);
        // The order tab's fragment is only added under its tag once that tab is selected; the home
        // fragment already exists.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(MainTabActivity.TAB_ORDER) != null);
        tabs.setCurrentTabByTag(MainTabActivity.TAB_HOME);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag(MainTabActivity.TAB_HOME));
    }

    @Test
    public void groupMembersHomeHidesIncome() {
        // Marking first launch as done and the agreement as not accepted makes launch open the
        // code-login screen.
        app.getSharedPreferences("telvorix_config", 0).edit().putBoolean("Is_FirstIn", false).putBoolean("Is_Agreement", false).commit();
        launch();
        // This switches to login by phone number and password.
        click(screen(CodeLoginActivity.class), R.id.ll_phone_login);
        LoginActivity login = screen(LoginActivity.class);
        type(login, R.id.et_phone, "13800000003");
        type(login, R.id.et_psw, PASSWORD);
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        click(login, R.id.btn_login);
        MainTabActivity main = screen(MainTabActivity.class);
        // the hint shows at once, the order counts once their answer is in
        waitLaidOut(() -> main.findViewById(R.id.ll_hint_number) != null && main.findViewById(R.id.ll_hint_number).isShown()
                && main.findViewById(R.id.tv_wait_back_count).isShown());
        assertEquals(View.GONE, main.findViewById(R.id.ll_my_income).getVisibility());
        // The settlement count must not be shown even when the other order counts are.
        assertTrue(!main.findViewById(R.id.tv_settlement_fee_count).isShown());
    }
}
