/*
 * Exercises booking and rebooking visits on work orders through the real screens. order opens an
 * order's detail by ARouter route, signing in first when no token is stored. bookingScreen goes
 * from the detail through the requirements prompt to the booking screen, where chooseResult and
 * chooseTomorrow fill its list and wheel pickers. Each test reads the outcome back from the
 * detail, the plan, the red bag list, toasts or stored preferences, waiting for views with
 * waitLaidOut instead of assuming a screen is ready.
 */
package com.telvorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.activity.AppointmentPlanDetailActivity;
import com.telvorix.activity.AppointmentRedListActivity;
import com.telvorix.activity.RemindSetActivity;
import com.telvorix.activity.SubmitAppointmentActivity;
import com.telvorix.activity.UpdateAppointmentActivity;
import com.telvorix.activity.WorkerOrderDetailActivity;
import com.telvorix.view.WheelView.View.WheelView;


import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** Book and change an appointment, the contact plan, the red bag for prompt booking, reminder settings. */
public class AppointmentTest extends AppTestBase {

    @Test
    public void bookingAVisitMovesTheOrderToWaitForTheVisit() {
        WorkerOrderDetailActivity detail = order("1");
        SubmitAppointmentActivity book = bookingScreen(detail);
        chooseResult(book, 0); // "contacted the user and booked"
        chooseTomorrow(book, R.id.ly_submit_time);
        click(book, R.id.btn_submit);
        clickShown("确定");
        waitFor(book::isFinishing);

        // The detail refreshes after the booking screen closes; both the status suffix and the
        // timeline entry must appear.
        waitLaidOut(() -> texts(detail).contains("（待服务）") && texts(detail).contains("师傅已预约上门时间"));
        click(detail, R.id.tv_time_status);
        AppointmentPlanDetailActivity plan = screen(AppointmentPlanDetailActivity.class);
        waitLaidOut(() -> texts(plan).contains("首次联系用户") && texts(plan).contains("已预约"));

        // booked within the red bag activity's two hours: the red bag is earned
        ARouter.getInstance().build("/app/AppointmentRedListActivity").withString("activity_id", "1").navigation();
        AppointmentRedListActivity red = screen(AppointmentRedListActivity.class);
        waitLaidOut(() -> texts(red).contains("已领取红包1个") && texts(red).contains("活动工单(1)"));
    }

    @Test
    public void redBagCountdownShowsTheHoursBeyondADay() throws Exception {
        Store store = store();
        synchronized (store) {
            // Widens the booking window of red bag activity 1 to 26 hours while holding the
            // store's lock, before any screen loads the order.
            store.find("red_bag_activities", "id", "1").addProperty("appoint_hours", 26);
        }
        // 26 hours to book from now: the countdown shows 25 full hours left, not one day's 24
        WorkerOrderDetailActivity detail = order("1");
        // 26 hours less the moments already passed leaves 25 hours and some minutes, so the text
        // starts with 25: only when hours beyond a day are not folded into days.
        waitLaidOut(() -> String.valueOf(text(detail, R.id.tv_task_status)).startsWith("25:"));
    }

    @Test
    public void bookingAsksForAResultATimeAndACallFirst() {
        SubmitAppointmentActivity book = bookingScreen(order("1"));
        // With nothing chosen the missing result is reported first, and after a result the missing
        // time, so the checks run in that order.
        click(book, R.id.btn_submit);
        assertEquals("请选择原因", ShadowToast.getTextOfLatestToast());
        chooseResult(book, 0);
        click(book, R.id.btn_submit);
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());

        // a contact result that is no booking plans the next contact and keeps the order to book
        chooseResult(book, 1);
        click(book, R.id.btn_submit);
        assertEquals("请输入备注信息", ShadowToast.getTextOfLatestToast());
        type(book, R.id.edt_choose_remark, "下午再打");
        click(book, R.id.btn_submit);
        waitFor(book::isFinishing);
        WorkerOrderDetailActivity detail = order("1");
        waitLaidOut(() -> texts(detail).contains("师傅提交预约结果：用户电话未接通"));
        assertTrue(texts(detail).contains("（待预约）"));

        // the worker has not called the customer of order 2 yet
        SubmitAppointmentActivity uncalled = bookingScreen(order("2"));
        chooseResult(uncalled, 0);
        chooseTomorrow(uncalled, R.id.ly_submit_time);
        click(uncalled, R.id.btn_submit);
        // For an uncalled customer the dialog only informs; after it is dismissed the booking
        // screen stays open.
        clickShown("知道了");
        assertFalse(uncalled.isFinishing());
    }

    @Test
    public void changingTheAppointmentNeedsAReasonAndARemark() {
        WorkerOrderDetailActivity detail = order("3");
        waitLaidOut(() -> detail.findViewById(R.id.tv_bottom_change_book).isShown());
        click(detail, R.id.tv_bottom_change_book);
        UpdateAppointmentActivity change = screen(UpdateAppointmentActivity.class);
        chooseTomorrow(change, R.id.ly_modify_time);
        click(change, R.id.btn_submit);
        assertEquals("请选择原因", ShadowToast.getTextOfLatestToast());
        click(change, R.id.ly_modify_reason);
        waitLaidOut(() -> shown(R.id.lv_dialog) != null);
        ListView reasons = (ListView) shown(R.id.lv_dialog);
        // Takes the first reason; the adapter builds the row view that performItemClick hands to
        // the listener.
        reasons.performItemClick(reasons.getAdapter().getView(0, null, reasons), 0, 0);
        click(change, R.id.btn_submit);
        assertEquals("请输入备注信息", ShadowToast.getTextOfLatestToast());
        type(change, R.id.edt_choose_remark, "用户临时出差");
        // a box ticked on a cancelled confirmation is not saved with the next one
        click(change, R.id.btn_submit);
        // Ticks the confirmation's check row and cancels, then submits again and confirms without
        // ticking it.
        shown(R.id.ll_check).performClick();
        clickShown("取消");
        click(change, R.id.btn_submit);
        clickShown("确定");
        waitFor(change::isFinishing);
        // getBoolean defaults to true here, so the assertion passes only if doNotShowAgain was
        // written as false, not merely left unset.
        assertFalse(app.getSharedPreferences("telvorix_config", 0).getBoolean("doNotShowAgain", true));
        WorkerOrderDetailActivity again = order("3");
        waitLaidOut(() -> texts(again).contains("师傅修改预约时间") && texts(again).contains("用户要求修改时间"));
    }

    @Test
    public void remindersOfNewOrdersCanBeTurnedOff() {
        signIn();
        ARouter.getInstance().build("/news/RemindSetActivity").navigation();
        RemindSetActivity remind = screen(RemindSetActivity.class);
        waitLaidOut(() -> remind.findViewById(R.id.sb_switch_order).isShown());
        assertTrue(remind.findViewById(R.id.sb_switch_order).isSelected());
        click(remind, R.id.tv_switch_order);
        clickShown("确定");
        // The switch flips only after the confirmation; the reopened screen must then show the
        // saved off state.
        waitLaidOut(() -> !remind.findViewById(R.id.sb_switch_order).isSelected());
        ARouter.getInstance().build("/news/RemindSetActivity").navigation();
        RemindSetActivity again = screen(RemindSetActivity.class);
        waitLaidOut(() -> again.findViewById(R.id.sb_switch_order).isShown());
        assertFalse(again.findViewById(R.id.sb_switch_order).isSelected());
    }

    /** Signs in and opens the order's detail as its list row does. */
    private WorkerOrderDetailActivity order(String id) {
        // An empty stored token means no session, so later calls in the same test reuse the first
        // sign-in.
        if (app.getSharedPreferences("telvorix_config", 0).getString("token", "").isEmpty()) {
            signIn();
        }
        ARouter.getInstance().build("/app/WorkerOrderDetailActivity").withString("order_id", id).navigation();
        WorkerOrderDetailActivity detail = screen(WorkerOrderDetailActivity.class);
        // Waits for the order number, e.g. id 3 gives WO10000003, which shows the detail holds
        // this order rather than an earlier one.
        waitLaidOut(() -> texts(detail).contains("WO1000000" + id));
        return detail;
    }

    /** From the detail: upload the booking, read the order's requirements, open the booking screen. */
    private SubmitAppointmentActivity bookingScreen(WorkerOrderDetailActivity detail) {
        waitLaidOut(() -> detail.findViewById(R.id.tv_bottom_upload_book).isShown());
        click(detail, R.id.tv_bottom_upload_book);
        // The upload action first shows the order's requirements; tapping tv_read there opens the
        // booking screen.
        waitLaidOut(() -> shown(R.id.tv_read) != null);
        shown(R.id.tv_read).performClick();
        return screen(SubmitAppointmentActivity.class);
    }

    /** Picks the contact result at position of the list the booking screen offers. */
    private void chooseResult(SubmitAppointmentActivity book, int position) {
        // Opens the list only when none is showing, so a list already on screen is used instead of
        // stacking another.
        if (shown(R.id.lv_dialog) == null) {
            click(book, R.id.ly_modify_reason);
        }
        waitLaidOut(() -> shown(R.id.lv_dialog) != null);
        ListView results = (ListView) shown(R.id.lv_dialog);
        // The position also serves as the row id passed to the click listener.
        results.performItemClick(results.getAdapter().getView(position, null, results), position, position);
    }

    /** Opens the time picker and takes tomorrow's first time slot. */
    private void chooseTomorrow(android.app.Activity screen, int opener) {
        // Each poll taps the opener again while no date wheel is shown, until the picker appears.
        waitLaidOut(() -> {
            if (shown(R.id.date) == null) {
                click(screen, opener);
            }
            return shown(R.id.date) != null;
        });
        ((WheelView) shown(R.id.date)).setCurrentItem(1);
        ((WheelView) shown(R.id.hour)).setCurrentItem(0);
        // Index 1 of the date wheel and 0 of the hour wheel are taken as tomorrow's first slot;
        // set confirms both.
        shown(R.id.set).performClick();
        // A non-empty time label shows the pick reached the screen.
        waitLaidOut(() -> ((TextView) screen.findViewById(R.id.tv_choose_time)).getText().length() > 0);
    }
}
