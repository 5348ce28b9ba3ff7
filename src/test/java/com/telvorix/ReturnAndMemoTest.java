/*
 * Covers four order actions reached through the router after signing in: returning an order,
 * adding a memo, writing an operation record and reporting a virtual number. Three of the tests
 * first submit with a missing or bad field and assert the rejection toast at once. Each test then
 * fills the fields, submits and waits for the success toast. Finally it opens a second screen, or
 * the same one again, to confirm the back end kept the change.
 */
package com.telvorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.activity.AddRecordActivity;
import com.telvorix.activity.AddWorkerOrderMemoActivity;
import com.telvorix.activity.RecordListActivity;
import com.telvorix.activity.ReturnOrderActivity;
import com.telvorix.activity.SearchOrderActivity;
import com.telvorix.activity.VirtualNumberReportActivity;
import com.telvorix.activity.WorkOrderBackListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Return an order, a memo, operation records and the virtual-number report. */
public class ReturnAndMemoTest extends AppTestBase {

    @Test
    public void returnedOrderIsListedWithTheReturnedOnes() {
        signIn();
        // what the order detail's "申请退单" opens
        ARouter.getInstance().build("/app/ReturnOrderActivity").withString("order_id", "3").withString("orno", "WO10000003")
                .withString("auto_create_cancel_order", "2").withString("title", "申请退单").withString("resultId", "").navigation();
        ReturnOrderActivity back = screen(ReturnOrderActivity.class);
        // No reason has been chosen yet, so the rejection toast is read right away without
        // waiting.
        click(back, R.id.btn_return);
        assertEquals("请选择退回原因", ShadowToast.getTextOfLatestToast());

        // The tap on the reason row is retried inside the wait until Robolectric records a popup
        // window, so a tap made before the reasons are ready is simply repeated.
        waitFor(() -> {
            click(back, R.id.ly_reason);
            return shadowOf(app).getLatestPopupWindow() != null;
        });
        PopupWindow reasons = shadowOf(app).getLatestPopupWindow();
        ListView rows = reasons.getContentView().findViewById(R.id.lv_dialog);
        // Picks position 1 (id 1); the next assertion expects that item to be the missing-skills
        // reason shown in tv_reason.
        rows.performItemClick(null, 1, 1);
        assertEquals("缺少维修技能", text(back, R.id.tv_reason));
        click(back, R.id.btn_return);
        waitFor(() -> "退单成功".equals(ShadowToast.getTextOfLatestToast()));

        // the personal centre's "已退回工单" entry
        app.startActivity(new Intent(app, WorkOrderBackListActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        WorkOrderBackListActivity list = screen(WorkOrderBackListActivity.class);
        // The wait ends only when the title shows a count of 2, and the list must then hold the
        // order just returned.
        waitFor(() -> "已退回工单 (2)".equals(text(list, R.id.title)));
        assertTrue(texts(list).contains("WO10000003"));
    }

    @Test
    public void memoIsShownOnTheOrdersRow() {
        signIn();
        // The memo extra is passed empty, so the screen starts with no earlier memo for order 4.
        ARouter.getInstance().build("/order/AddWorkerOrderMemoActivity").withString("memo", "").withString("order_id", "4")
                .withString("orno", "WO10000004").withString("worker_msg_open", "").navigation();
        AddWorkerOrderMemoActivity memo = screen(AddWorkerOrderMemoActivity.class);
        type(memo, R.id.ed_memo_content, "用户要求下午三点后上门");
        click(memo, R.id.btn_submit);
        waitFor(() -> "已成功添加备忘".equals(ShadowToast.getTextOfLatestToast()));

        ARouter.getInstance().build("/app/SearchOrderActivity").withString("status", "0").navigation();
        SearchOrderActivity search = screen(SearchOrderActivity.class);
        type(search, R.id.edt_search, "WO10000004");
        click(search, R.id.tv_search);
        // The search by order number must bring back order 4's row, with the saved memo after its
        // label.
        waitLaidOut(() -> texts(search).contains("我的备忘：用户要求下午三点后上门"));
    }

    @Test
    public void operationRecordIsListed() {
        signIn();
        ARouter.getInstance().build("/app/AddRecordActivity").withString("order_id", "4").navigation();
        AddRecordActivity record = screen(AddRecordActivity.class);
        click(record, R.id.btn_save);
        // An empty record is refused and the toast is checked at once; the same button then
        // succeeds once text is typed.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        type(record, R.id.et_record, "已电话联系用户，约定明早上门");
        click(record, R.id.btn_save);
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));

        // The title bar's right text opens the list of records, where the text just saved must
        // appear.
        click(record, R.id.right_txt);
        RecordListActivity records = screen(RecordListActivity.class);
        waitLaidOut(() -> texts(records).contains("已电话联系用户，约定明早上门"));
    }

    @Test
    public void virtualNumberReportIsRecorded() {
        signIn();
        ARouter.getInstance().build("/user/VirtualNumberReportActivity").withString("orderId", "4").withString("order_number", "WO10000004").navigation();
        VirtualNumberReportActivity report = screen(VirtualNumberReportActivity.class);
        // The empty-list view must show first, so the order starts with no reports and the number
        // found on reopening can only come from this test.
        waitFor(() -> report.findViewById(R.id.tv_none_list).isShown());
        // A five-digit number fails the phone check; the eleven-digit 13800000000 typed next
        // passes it.
        type(report, R.id.et_phone, "12345");
        click(report, R.id.btn_report);
        assertEquals("请输入合法报备号码", ShadowToast.getTextOfLatestToast());
        type(report, R.id.et_phone, "13800000000");
        type(report, R.id.et_name, "张师傅");
        click(report, R.id.btn_report);
        waitFor(() -> "报备成功".equals(ShadowToast.getTextOfLatestToast()));

        // Reopened with only orderId and no order_number, the screen must list the number reported
        // above.
        ARouter.getInstance().build("/user/VirtualNumberReportActivity").withString("orderId", "4").navigation();
        VirtualNumberReportActivity again = screen(VirtualNumberReportActivity.class);
        waitLaidOut(() -> texts(again).contains("13800000000"));
    }
}
