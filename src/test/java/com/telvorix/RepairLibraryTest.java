/*
 * Drives three library screens through the signed-in app. The first is the repair library, reached
 * by route with a service type. The second is the product technology web page, opened from the
 * services list. The third is the materials standards web page, built directly from an intent.
 * Each test signs in, navigates, waits for the screen to fill from the back end, and then checks
 * what reached the list or the web view. Both web tests reach the page's bridge object named
 * client by reflection, grant the storage permissions, call downloadImage and expect the success
 * toast.
 */
package com.telvorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.activity.AllServicesActivity;
import com.telvorix.activity.RepairLibrariesActivity;
import com.telvorix.activity.RepairLibrariesDetailActivity;
import com.telvorix.activity.WebMaterialStandardsActivity;
import com.telvorix.activity.WebProductTechnologyActivity;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.widget.X5WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The repair library of a product category, the product technology library and the materials standard page. */
@Config(qualifiers = "h1200dp")
public class RepairLibraryTest extends AppTestBase {

    @Test
    public void repairLibraryListsTheMakersMaterialAndOpensIt() {
        signIn();
        // The route extras are all strings: product_id is left empty and service_types "2" picks
        // the category whose tab counts the next wait expects.
        ARouter.getInstance().build("/app/RepairLibrariesActivity").withString("product_id", "").withString("service_types", "2").navigation();
        RepairLibrariesActivity library = screen(RepairLibrariesActivity.class);
        // air conditioners (service type 2): two makers' documents and one reference
        waitLaidOut(() -> textOf(library, R.id.tv_headtab1).equals("厂家维修资料（2）") && textOf(library, R.id.tv_headtab2).equals("参考资料（1）"));
        // Clicks position 1 of the list view wrapped by the pull-to-refresh widget; the detail
        // expected next is the manual titled below.
        clickRow(((PullToRefreshListView) library.findViewById(R.id.main_pull_refresh_lv)).getRefreshableView(), 1);
        RepairLibrariesDetailActivity detail = screen(RepairLibrariesDetailActivity.class);
        waitFor(() -> textOf(detail, R.id.text_title).equals("变频空调E1故障排查手册"));
        // The body reaches the web view as data with a base URL rather than as an address, so the
        // check reads Robolectric's record of the last loadDataWithBaseURL call and looks for a
        // phrase from the manual.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("通讯线"));
    }

    @Test
    public void productTechnologyOpensTheLibraryOfTheFirstUndertakenCompany() throws Exception {
        signIn();
        ARouter.getInstance().build("/app/AllServicesActivity").navigation();
        clickText(screen(AllServicesActivity.class), "产品技术");
        WebProductTechnologyActivity technology = screen(WebProductTechnologyActivity.class);
        X5WebView web = technology.findViewById(R.id.webview);
        // The address is only compared once it is set; the expected query carries worker 1001,
        // company 1 and type=Android.
        waitFor(() -> web.getUrl() != null);
        assertEquals("https://web.app.example/library.html?worker_id=1001&warranty_alliance_company_id=1&type=Android", web.getUrl());
        // The system WebView behind X5WebView is reached through getView(), and the bridge
        // registered as client is taken from its shadow and then called by reflection.
        Object client = shadowOf((WebView) web.getView()).getJavascriptInterface("client");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The image comes from the test's own server via its base URL, so the download stays
        // local.
        client.getClass().getMethod("downloadImage", String.class).invoke(client, server.baseUrl() + "uploads/idcard_back.jpg");
        toast("保存图片成功");
    }

    @Test
    public void materialsStandardPageLoadsAndClosesFromTheScript() throws Exception {
        signIn();
        Intent intent = new Intent(app, WebMaterialStandardsActivity.class).putExtra("title", "辅材及附加服务收费标准")
                .putExtra("url", "https://web.app.example/materials.html?order_id=3").putExtra("orderId", "3").putExtra("orno", "WO10000003");
        // Built straight from the intent with Robolectric instead of through the router; setup()
        // takes the activity through create, start and resume, so its web view holds the url extra
        // by the next line.
        WebMaterialStandardsActivity page = Robolectric.buildActivity(WebMaterialStandardsActivity.class, intent).setup().get();
        X5WebView web = page.findViewById(R.id.webview);
        assertEquals("https://web.app.example/materials.html?order_id=3", web.getUrl());
        page.getOrderDetailSucceed(new OrderDetailData()); // an order detail answer without data leaves the page as it is
        Object client = shadowOf((WebView) web.getView()).getJavascriptInterface("client");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        client.getClass().getMethod("downloadImage", String.class).invoke(client, server.baseUrl() + "uploads/idcard_back.jpg");
        toast("保存图片成功");
        // closeView on the bridge finishes the activity, which isFinishing then reports.
        client.getClass().getMethod("closeView").invoke(client);
        assertTrue(page.isFinishing());
    }
}
