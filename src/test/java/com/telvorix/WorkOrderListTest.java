/*
 * Exercises the work-order tab and the screens reached from it. Most tests sign in, open the
 * orders tab or route to a detail with ARouter, and wait until the fixture's orders are laid out.
 * They then read rows through the adapter, copy text to the clipboard, open dialogs and filters,
 * and compare what shows. Private helpers find the list on the current pager page, collect its
 * order numbers, and walk a view tree to open area panels or find a view by exact text. One test
 * edits the stored order data before signing in, so every later answer reflects the change.
 */
package com.telvorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.activity.CompleteOrderActivity;
import com.telvorix.activity.MainTabActivity;
import com.telvorix.activity.MemberWorkOrderActivity;
import com.telvorix.activity.SearchOrderActivity;
import com.telvorix.activity.WorkOrderRecordActivity;
import com.telvorix.activity.WorkerOrderDetailActivity;
import com.telvorix.view.WheelView.View.WheelView;
import com.telvorix.widget.CallPhoneListDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import java.util.Calendar;

/** Work orders listed by state, searched and filtered; an order's detail with its records. */
public class WorkOrderListTest extends AppTestBase {

    @Test
    public void tabsCountOrdersByStateAndARowOpensItsDetailAndRecords() {
        MainTabActivity main = ordersTab();
        click(main, R.id.tab_one);
        // the "to book" tab opens on its first page with orders: to contact today
        waitLaidOut(() -> rows(main).contains("WO10000001"));
        assertFalse(rows(main).contains("WO10000002"));
        ListView list = visibleList(main);
        // Skipping the header count picks the first real row, which getView builds fresh rather
        // than taking from the screen.
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        row.findViewById(R.id.tv_copy_data).performClick();
        // The row's copy button puts the order text on the system clipboard, which must include
        // the platform customer-service line.
        assertTrue(app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString().contains("平台客服：客服小李"));
        // performClick on the built row runs the row's own click listener rather than the list's
        // item click.
        row.performClick();

        WorkerOrderDetailActivity detail = screen(WorkerOrderDetailActivity.class);
        waitLaidOut(() -> texts(detail).contains("WO10000001") && texts(detail).contains("平台已将工单派发给师傅"));
        // The order state appears in full-width brackets.
        assertTrue(texts(detail).contains("（待预约）"));
        assertTrue(texts(detail).contains("王女士"));
        click(detail, R.id.ll_more_record);
        WorkOrderRecordActivity records = screen(WorkOrderRecordActivity.class);
        waitLaidOut(() -> texts(records).contains("平台已将工单派发给师傅"));
    }

    @Test
    public void detailCopiesTheOrderAndShowsItsPrices() {
        signIn();
        ARouter.getInstance().build("/app/WorkerOrderDetailActivity").withString("order_id", "1").navigation();
        WorkerOrderDetailActivity detail = screen(WorkerOrderDetailActivity.class);
        waitLaidOut(() -> texts(detail).contains("平台已将工单派发给师傅"));
        answered();
        // no reminders on this order: no row to show more of them
        assertFalse(detail.findViewById(R.id.ll_more_data).isShown());
        click(detail, R.id.ll_copy_data);
        String copied = app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
        // The copied text is line-based: the order number comes first, and the service contact
        // line is followed directly by the user's name and phone on the next line.
        assertTrue(copied.startsWith("工单号：WO10000001\n") && copied.contains("平台客服：客服小李\n用户信息：王女士 13911110001"));
        assertTrue(copied.contains("服务类型：上门维修\n"));
        // The price tap shows a DialogFragment tagged edit, found through the support fragment
        // manager.
        click(detail, R.id.tv_system_price_new);
        waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("edit") != null);
        DialogFragment prices = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("edit");
        waitLaidOut(() -> texts(prices.getDialog()).contains("挂机加氟"));
    }

    @Test
    public void pricesOfAnOrderWithoutProductsOpenEmpty() throws Exception {
        // an order without products: its price table comes back with no rows
        store().find("orders", "id", "1").getAsJsonArray("product").asList().clear();
        signIn();
        ARouter.getInstance().build("/app/WorkerOrderDetailActivity").withString("order_id", "1").navigation();
        WorkerOrderDetailActivity detail = screen(WorkerOrderDetailActivity.class);
        waitLaidOut(() -> texts(detail).contains("平台已将工单派发给师傅"));
        answered();
        click(detail, R.id.tv_system_price_new);
        waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("edit") != null);
        DialogFragment prices = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("edit");
        // With no rows, the price dialog still shows its settlement price heading.
        waitLaidOut(() -> texts(prices.getDialog()).contains("结算价格"));
    }

    @Test
    public void aSettledOrderCopiesItsProductOnALineOfItsOwn() {
        signIn();
        ARouter.getInstance().build("/app/CompleteOrderActivity").navigation();
        CompleteOrderActivity settled = screen(CompleteOrderActivity.class);
        waitLaidOut(() -> texts(settled).contains("WO10000009"));
        ListView list = ((PullToRefreshListView) settled.findViewById(R.id.main_pull_refresh_lv)).getRefreshableView();
        // The copy button of the first row after the headers is used, built through getView.
        list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.tv_copy_data).performClick();
        String copied = app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
        // The product label must start a line of its own, hence the newline checked right before
        // it.
        assertTrue(copied.contains("服务类型：") && copied.contains("\n产品信息："));
    }

    @Test
    public void settledOrdersFilterTakesAnEndBeforeAClearedStart() {
        signIn();
        ARouter.getInstance().build("/app/CompleteOrderActivity").withString("group_id", "1").navigation();
        CompleteOrderActivity settled = screen(CompleteOrderActivity.class);
        click(settled, R.id.ll_screen);
        waitLaidOut(() -> shown(R.id.radio_3) != null);
        // a start month on the settled option, cleared again by another option
        shown(R.id.radio_3).performClick();
        shown(R.id.tv_time_start).performClick();
        clickShown("设置");
        shown(R.id.radio_1).performClick();
        shown(R.id.radio_3).performClick();
        // an end a year before that cleared start is taken
        shown(R.id.tv_time_end).performClick();
        WheelView year = (WheelView) shown(R.id.year);
        // Stepping the year wheel back one item from where it opens gives last year for the end
        // date.
        year.setCurrentItem(year.getCurrentItem() - 1);
        clickShown("设置");
        // The subtraction is evaluated before the string join, so the expected prefix is last
        // year's number followed by a dash.
        assertTrue(((TextView) shown(R.id.tv_time_end)).getText().toString().startsWith(Calendar.getInstance().get(Calendar.YEAR) - 1 + "-"));
    }

    @Test
    public void temporaryHandlingOfAGuideLetsTheNextCallThrough() {
        signIn();
        // order 2 lies outside the worker's service area, order 3 needs a category the worker lacks
        for (String id : new String[]{"2", "3"}) {
            ARouter.getInstance().build("/app/WorkerOrderDetailActivity").withString("order_id", id).navigation();
            WorkerOrderDetailActivity detail = screen(WorkerOrderDetailActivity.class);
            // The order number is built by appending the id, which works for single-digit ids like
            // 2 and 3.
            waitLaidOut(() -> texts(detail).contains("WO1000000" + id));
            answered();
            // The first phone tap shows a guide whose temporary-handling choice closes it; the
            // second tap must then go straight to the call list dialog.
            click(detail, R.id.ly_phone);
            clickShown("临时处理");
            answered();
            // The latest dialog is the guide just closed, so it must no longer be showing.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            click(detail, R.id.ly_phone);
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof CallPhoneListDialog && ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void theDetailNamesItsWorkerAndOpensTheGrabOrdersNearIt() {
        // Fine location is granted up front, since the test ends on the grab tab's nearby orders.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainTabActivity main = signIn();
        ARouter.getInstance().build("/app/WorkerOrderDetailActivity").withString("order_id", "1").navigation();
        WorkerOrderDetailActivity detail = screen(WorkerOrderDetailActivity.class);
        // The detail must show 3 grabbable orders and their row before the button is pressed.
        waitLaidOut(() -> "3".equals(textOf(detail, R.id.tv_can_grad_num)) && detail.findViewById(R.id.ll_can_grad).isShown());
        assertEquals("张师傅\u3000平台派单", textOf(detail, R.id.tv_worker_name));
        click(detail, R.id.btn_can_grad);
        // The detail finishes at once on the press, before the main activity has switched tab.
        assertTrue(detail.isFinishing());
        waitFor(() -> MainTabActivity.TAB_GRAD.equals(((TabHost) main.findViewById(R.id.tab)).getCurrentTabTag()));
        waitLaidOut(() -> texts(main).contains("东城区-东华门街道 东城区南池子大街*号") && texts(main).contains("GO20000003"));
    }

    @Test
    public void detailListsTwoRemindersAndTheRestOnRequest() {
        signIn();
        ARouter.getInstance().build("/app/WorkerOrderDetailActivity").withString("order_id", "3").navigation();
        WorkerOrderDetailActivity detail = screen(WorkerOrderDetailActivity.class);
        ListView reminders = detail.findViewById(R.id.lv_reminder);
        // Only two reminders show at first, together with the row that shows more.
        waitLaidOut(() -> reminders.getCount() == 2 && detail.findViewById(R.id.ll_more_data).isShown());
        click(detail, R.id.ll_more_data);
        // The more row expands the list to all three reminders and changes its label to collapse.
        assertEquals(3, reminders.getCount());
        assertEquals("收起", textOf(detail, R.id.tv_more_data_text));
    }

    @Test
    public void searchFindsOrdersByKeywordAndAsksForOne() {
        MainTabActivity main = ordersTab();
        click(main, R.id.ly_search);
        SearchOrderActivity search = screen(SearchOrderActivity.class);
        click(search, R.id.tv_search);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        // A customer's name matches only that customer's order, so order 1 must be absent.
        type(search, R.id.edt_search, "刘先生");
        click(search, R.id.tv_search);
        waitLaidOut(() -> texts(search).contains("WO10000002"));
        assertFalse(texts(search).contains("WO10000001"));

        type(search, R.id.edt_search, "WO99");
        click(search, R.id.tv_search);
        // A keyword matching no order shows the empty-result text.
        waitLaidOut(() -> texts(search).contains("没有找到相关工单"));
    }

    @Test
    public void areaFilterNarrowsAllPendingToTheChosenStreetAndMembersShowTheirCounts() {
        MainTabActivity main = ordersTab();
        click(main, R.id.ll_screen);
        Fragment orders = main.getSupportFragmentManager().findFragmentByTag(MainTabActivity.TAB_ORDER);
        // A one-element array lets the lambda record the view it finds, since a lambda cannot
        // assign a local variable.
        View[] street = new View[1];
        waitLaidOut(() -> {
            // The filter is found as a child DialogFragment that has a live dialog; each poll
            // opens area panels again, so streets added later are searched too.
            for (Fragment f : orders.getChildFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                    openAreas(((DialogFragment) f).getDialog().getWindow().getDecorView());
                    // The street label carries its order count after a space, so the exact text
                    // includes the 1.
                    street[0] = withText(((DialogFragment) f).getDialog().getWindow().getDecorView(), "东四街道 1");
                }
            }
            return street[0] != null;
        });
        street[0].performClick();
        // The submit is looked up from the street's root view, the dialog's decor view.
        View submit = street[0].getRootView().findViewById(R.id.tv_submit);
        submit.performClick();
        // After filtering, the pending count drops to 1 and only order 2 is listed.
        waitLaidOut(() -> texts(main).contains("按区域筛选：1个街镇乡的工单") && texts(main).contains("全部待处理 1")
                && rows(main).contains("WO10000002"));
        assertFalse(rows(main).contains("WO10000001"));

        click(main, R.id.iv_search_close);
        // Closing the filter restores the full pending count of 7.
        waitLaidOut(() -> texts(main).contains("全部待处理 7"));

        // the group owner's "all orders" lists the group's members with their orders
        click(main, R.id.tv_all_order);
        MemberWorkOrderActivity members = screen(MemberWorkOrderActivity.class);
        waitLaidOut(() -> texts(members).contains("东城维修一组（"));
    }

    @Test
    public void resetOfTheCompanyFilterAlsoClearsItsAllSelectBox() {
        MainTabActivity main = ordersTab();
        click(main, R.id.ll_screen);
        Fragment orders = main.getSupportFragmentManager().findFragmentByTag(MainTabActivity.TAB_ORDER);
        View[] dialog = new View[1];
        waitLaidOut(() -> {
            for (Fragment f : orders.getChildFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                    dialog[0] = ((DialogFragment) f).getDialog().getWindow().getDecorView();
                }
            }
            return dialog[0] != null;
        });
        // Switching to the member-company filter loads company entries, which are awaited before
        // select-all is pressed.
        dialog[0].findViewById(R.id.rb_member_company).performClick();
        waitLaidOut(() -> withText(dialog[0], "华北联保服务有限公司") != null);
        CompoundButton all = dialog[0].findViewById(R.id.cb_all_select);
        all.performClick();
        // Idling the main looper runs posted work before the check state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(all.isChecked());
        dialog[0].findViewById(R.id.tv_reset).performClick();
        // Reset must also uncheck the select-all box.
        assertFalse(all.isChecked());
    }

    /** Signs in and opens the work-order tab once its counts have come. */
    private MainTabActivity ordersTab() {
        MainTabActivity main = signIn();
        ((TabHost) main.findViewById(R.id.tab)).setCurrentTabByTag(MainTabActivity.TAB_ORDER);
        // The tab labels' counts are awaited as proof the order counts arrived: 2 to book and 3 to
        // serve.
        waitLaidOut(() -> texts(main).contains("待预约 2"));
        assertTrue(texts(main).contains("待服务 3"));
        return main;
    }

    /** The list of the work-order tab's page that is shown. */
    private ListView visibleList(MainTabActivity main) {
        // Goes from the orders fragment to its pager, then to the fragment for the current index,
        // then to that page's pull-to-refresh list.
        Fragment orders = main.getSupportFragmentManager().findFragmentByTag(MainTabActivity.TAB_ORDER);
        ViewPager pager = orders.getView().findViewById(R.id.viewpager);
        Fragment page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return ((PullToRefreshListView) page.getView().findViewById(R.id.main_pull_refresh_lv)).getRefreshableView();
    }

    /** The order numbers in the rows of the shown page. */
    private String rows(MainTabActivity main) {
        ListView list = visibleList(main);
        StringBuilder out = new StringBuilder();
        // Rows run from after the headers to before the footers; with 1 header, 3 rows and 1
        // footer the count is 5, so i runs from 1 to 3.
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            View number = row.findViewById(R.id.tv_order_no);
            // A row without an order-number view adds an empty line instead of failing.
            out.append(number == null ? "" : ((TextView) number).getText()).append('\n');
        }
        return out.toString();
    }

    /** Opens each area's street panel, as a tap on the area's name does. */
    private static void openAreas(View view) {
        // Only unchecked area names are clicked, so repeated passes over the same tree never close
        // a panel an earlier pass opened.
        if (view.getId() == R.id.cb_area_name && !((CompoundButton) view).isChecked()) {
            view.performClick();
        }
        // The view itself is handled before its children, depth first, across every descendant.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                openAreas(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static View withText(View view, String text) {
        // Matching is on the exact full text, not a substring; the first match in depth-first
        // order is returned, or null when there is none.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
