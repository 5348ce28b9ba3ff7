/*
 * Finishes order 5 from its detail screen. choose picks the phenomenon, reason and measure, each
 * through the fault list screen. The report is submitted after the required repair text is filled.
 * A wrong confirmation code and then the right one are entered, and the evaluation screen's submit
 * returns to a detail that no longer offers the finishing actions. find returns the first EditText
 * in a view tree; it is used for the report text and for the code boxes.
 */
package com.telvorix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.activity.FailureChooseListNewActivity;
import com.telvorix.activity.OrderUserEvaluationActivity;
import com.telvorix.activity.ServiceConfirmCodeActivity;
import com.telvorix.activity.SubmitReportActivity;
import com.telvorix.activity.WorkerOrderDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Finish an order: faults chosen, service report, the customer's confirmation code. */
public class FinishOrderTest extends AppTestBase {

    @Test
    public void reportAndConfirmationCodeFinishTheOrder() {
        signIn();
        ARouter.getInstance().build("/app/WorkerOrderDetailActivity").withString("order_id", "5").navigation();
        WorkerOrderDetailActivity detail = screen(WorkerOrderDetailActivity.class);
        waitLaidOut(() -> detail.findViewById(R.id.tv_bottom_upload_finish).isShown());
        click(detail, R.id.tv_bottom_upload_finish);
        SubmitReportActivity report = screen(SubmitReportActivity.class);
        // The fault block being shown marks that the report screen has loaded.
        waitFor(() -> report.findViewById(R.id.ll_fault).isShown());

        choose(report, R.id.rl_fault_phenomenon, "不制冷");
        choose(report, R.id.rl_fault_reason, "启动电容损坏");
        choose(report, R.id.rl_fault_measure, "更换电容");
        // the measure's only service project is bound at once and its report items load
        waitFor(() -> report.findViewById(R.id.tv_submit).isShown());
        assertEquals("更换启动电容", text(report, R.id.tv_fault_project));

        click(report, R.id.tv_submit);
        // The only missing item reported is the repair description. The next line fills the first
        // EditText inside ll_report_text.
        waitFor(() -> "请填写：维修说明".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) find(report.findViewById(R.id.ll_report_text))).setText("更换启动电容后试机正常");
        click(report, R.id.tv_submit);

        ServiceConfirmCodeActivity code = screen(ServiceConfirmCodeActivity.class);
        EditText boxes = (EditText) find(code.findViewById(R.id.ed_Verification_code));
        // The wrong code always differs from the server's last SMS code: 111111 if that code was
        // 000000, otherwise 000000.
        boxes.setText("000000".equals(server.lastSmsCode()) ? "111111" : "000000");
        click(code, R.id.btn_submit);
        waitFor(() -> "服务确认码错误，请核对后重新输入".equals(ShadowToast.getTextOfLatestToast()));
        // The code the server last sent is the one accepted.
        boxes.setText(server.lastSmsCode());
        click(code, R.id.btn_submit);

        OrderUserEvaluationActivity evaluation = screen(OrderUserEvaluationActivity.class);
        assertEquals("请用户扫码为本次服务评价", text(evaluation, R.id.tv_qr_description));
        click(evaluation, R.id.btn_submit);
        // the detail reloads the finished order: no report to upload, no code to ask for
        waitLaidOut(() -> !detail.findViewById(R.id.tv_bottom_upload_finish).isShown()
                && !detail.findViewById(R.id.tv_service_confirm_code).isShown() && texts(detail).contains("WO10000005"));
    }

    /** Taps a fault row, picks the named entry on the list screen and hands its result back. */
    private void choose(Activity report, int row, String name) {
        click(report, row);
        FailureChooseListNewActivity list = screen(FailureChooseListNewActivity.class);
        clickText(list, name);
        // Idling the main looper after the result is handed back lets the report apply the choice
        // before the next row is tapped.
        returnTo(report, list);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth first. It returns the view itself when it is an EditText, otherwise the first
     * match among its children in order. It returns null for a non-group view or when nothing
     * matches, because the instanceof test in the loop condition skips children for non-groups.
     */
    private static View find(View view) {
        if (view instanceof EditText) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
