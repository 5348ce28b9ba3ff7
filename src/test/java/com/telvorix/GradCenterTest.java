/*
 * Drives the grab-order flows through the signed-in app. Each test either opens the grab tab or
 * routes straight to a screen with ARouter, taps its views, and then checks tab counts, copied
 * text, toasts and the screens that follow. Grabbing, quoting and bargaining all pass through the
 * same steps: a description screen, a protocol dialog and, for bargains, a confirm dialog. The
 * private helpers replay these steps in the order the screens open them. row() only sees children
 * the RecyclerView has laid out, so each test scrolls to a row or waits for layout before asking
 * for it.
 */
package com.telvorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.handmark.pulltorefresh.library.PullToRefreshRecycleView;
import com.telvorix.activity.GradOrderDescriptionActivity;
import com.telvorix.activity.MainTabActivity;
import com.telvorix.activity.QuotationRecordActivity;
import com.telvorix.activity.SubmitBargainActivity;
import com.telvorix.activity.SubmitBargainSuccessActivity;
import com.telvorix.activity.SubmitQuotationActivity;
import com.telvorix.activity.SubmitQuotationSuccessActivity;
import com.telvorix.activity.WorkerOrderDetailActivity;
import com.telvorix.activity.WorkerOrderGradDetailActivity;
import com.telvorix.widget.BargainSureDialog;
import com.telvorix.widget.OrderGradSuccessDialog;
import com.telvorix.widget.ServiceProviderGrabOrderAgreementDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The grab-order centre lists open orders; a grab makes one the worker's order; quotes and bargains are recorded once. */
public class GradCenterTest extends AppTestBase {

    @Test
    public void grabbingAnOrderMakesItTheWorkersOrder() {
        // Location is granted before signing in, so the grab list can be ordered by distance; the
        // row positions used below depend on that order.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainTabActivity main = signIn();
        ((TabHost) main.findViewById(R.id.tab)).setCurrentTabByTag(MainTabActivity.TAB_GRAD);
        // The "all" tab only carries a count once the list's answer is in, so waiting on it keeps
        // later row lookups from running against an empty list.
        waitFor(() -> "全部(3)".equals(textOf(main, R.id.btn_all)));
        assertEquals("联保定价(1)", textOf(main, R.id.btn_plat_pricing));
        // The pull-to-refresh view wraps the RecyclerView; row() scans the inner list's children.
        RecyclerView list = ((PullToRefreshRecycleView) main.findViewById(R.id.main_pull_refresh_lv)).getRefreshableView();
        list.scrollToPosition(1); // nearest first: GO20000003 at 1.25 km, then GO20000001
        // A scrolled-to row exists only after a layout pass, so this uses waitLaidOut rather than
        // waitFor.
        waitLaidOut(() -> row(list, "GO20000001") != null);
        row(list, "GO20000001").findViewById(R.id.tv_grad_order).performClick();

        WorkerOrderGradDetailActivity detail = screen(WorkerOrderGradDetailActivity.class);
        waitFor(() -> "GO20000001".equals(textOf(detail, R.id.tv_order_no)));
        assertEquals("立即抢单", textOf(detail, R.id.tv_grad_order));
        // Copying puts a text summary of the order on the clipboard. The regex uses (?s) so that
        // .* crosses newlines. It requires a yyyy-MM-dd date after the order-time label and a
        // service-type line that ends in a newline.
        click(detail, R.id.ll_copy_data);
        String copied = app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied.matches("(?s).*下单时间：\\d{4}-\\d{2}-\\d{2}.*服务类型：上门安装\n.*"));
        // Time is moved on before each tap that submits, here and in the other flows of these
        // tests.
        aSecondLater();
        click(detail, R.id.tv_grad_order);
        // A grab first passes through the description screen, then the protocol dialog; a
        // quotation asks for the protocol only after its form is submitted.
        readDescription(detail);
        agreeToTheGrabProtocol();
        // The detail screen closing is the sign that the grab went through.
        waitFor(detail::isFinishing);

        waitFor(() -> ShadowDialog.getLatestDialog() instanceof OrderGradSuccessDialog);
        // The grabbed order leaves the open list, so the count drops from 3 to 2.
        waitFor(() -> "全部(2)".equals(textOf(main, R.id.btn_all)));
        // The success dialog's appointment button opens the grabbed order as the worker's own
        // order.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_order_appointment).performClick();
        WorkerOrderDetailActivity order = screen(WorkerOrderDetailActivity.class);
        waitFor(() -> "GO20000001".equals(textOf(order, R.id.tv_order_no)));
        // the order keeps the grab order's time and its product's technical documents
        waitLaidOut(() -> texts(order).contains("产品技术资料（0）"));
        click(order, R.id.ll_copy_data);
        String orderCopied = app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
        // This cuts the order-time line out of the first copy, from its label up to the next
        // newline, and requires the worker order's copy to contain the same line unchanged.
        assertTrue(orderCopied.contains(copied.substring(copied.indexOf("下单时间："), copied.indexOf("\n", copied.indexOf("下单时间：")))));
    }

    @Test
    public void aQuoteOrderShowsNoFixedPriceLeftFromTheFixedPriceList() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainTabActivity main = signIn();
        ((TabHost) main.findViewById(R.id.tab)).setCurrentTabByTag(MainTabActivity.TAB_GRAD);
        waitFor(() -> "全部(3)".equals(textOf(main, R.id.btn_all)));
        RecyclerView list = ((PullToRefreshRecycleView) main.findViewById(R.id.main_pull_refresh_lv)).getRefreshableView();
        // This filter lists only the fixed-price order, whose row shows its price of ¥60.00.
        click(main, R.id.btn_reward);
        waitLaidOut(() -> row(list, "GO20000002") != null);
        assertEquals("¥60.00", ((TextView) row(list, "GO20000002").findViewById(R.id.tv_pricing_price)).getText().toString());

        // the quote order, without an intention price, takes over the fixed-price order's row
        click(main, R.id.btn_offer);
        // Rows are recycled between filters, so these checks run on a holder that last showed a
        // price.
        waitLaidOut(() -> row(list, "GO20000003") != null);
        View quote = row(list, "GO20000003");
        // Both pricing views must be GONE, not left visible from the fixed-price row, and the hint
        // shows in their place.
        assertEquals(View.GONE, quote.findViewById(R.id.tv_pricing_name).getVisibility());
        assertEquals(View.GONE, quote.findViewById(R.id.tv_pricing_price).getVisibility());
        assertTrue(quote.findViewById(R.id.tv_hint).isShown());
    }

    @Test
    public void aQuotationIsSubmittedOnceAndListedInTheRecords() {
        signIn();
        // Routing with order_id 103 opens the quote order's detail directly, without going through
        // the list.
        ARouter.getInstance().build("/order/WorkerOrderGradDetailActivity").withString("order_id", "103").navigation();
        WorkerOrderGradDetailActivity detail = screen(WorkerOrderGradDetailActivity.class);
        // Waiting on both the button label and the order number makes sure this is the quote
        // order's detail and that it has loaded; a quote order labels its button for quoting, not
        // for grabbing.
        waitFor(() -> "立即报价".equals(textOf(detail, R.id.tv_grad_order)) && "GO20000003".equals(textOf(detail, R.id.tv_order_no)));
        aSecondLater();
        click(detail, R.id.tv_grad_order);
        readDescription(detail);
        SubmitQuotationActivity quote = screen(SubmitQuotationActivity.class);
        type(quote, R.id.ed_price, "180");
        type(quote, R.id.ed_remark_content, "含加氟");
        click(quote, R.id.btn_submit);
        // Here the protocol dialog comes after submit; only the success screen shows that the
        // quotation was accepted.
        agreeToTheGrabProtocol();
        screen(SubmitQuotationSuccessActivity.class);

        // a quotation can't be changed once it is in
        ARouter.getInstance().build("/order/SubmitQuotationActivity").withString("order_id", "103")
                .withString("grab_task_id", "3").withString("grad_type", "3").navigation();
        // The same order, grab task and type are submitted again with a lower price, which must be
        // refused with a toast.
        SubmitQuotationActivity again = screen(SubmitQuotationActivity.class);
        type(again, R.id.ed_price, "170");
        click(again, R.id.btn_submit);
        waitFor(() -> "您已报价，报价提交后不可修改".equals(ShadowToast.getTextOfLatestToast()));

        ARouter.getInstance().build("/order/QuotationRecordActivity").navigation();
        QuotationRecordActivity records = screen(QuotationRecordActivity.class);
        // The record tabs count all quotations, pending ones and adopted ones: one, one and zero
        // after a single submission.
        waitFor(() -> "全部 1".equals(textOf(records, R.id.tv_headtab1)));
        assertEquals("待采纳 1", textOf(records, R.id.tv_headtab2));
        assertEquals("已采纳 0", textOf(records, R.id.tv_headtab3));
    }

    @Test
    public void aBargainNeedsItsReasonAndEndsTheBargaining() {
        signIn();
        ARouter.getInstance().build("/order/SubmitBargainActivity").withString("order_id", "101")
                .withString("orno", "GO20000001").withString("estimated_price", "80.00").navigation();
        SubmitBargainActivity bargain = screen(SubmitBargainActivity.class);
        type(bargain, R.id.ed_price, "100");
        // A price without a reason is refused at once, so the toast is checked without waiting.
        click(bargain, R.id.btn_submit);
        assertEquals("请注明议价的原因", ShadowToast.getTextOfLatestToast());

        type(bargain, R.id.ed_remark_content, "需拆旧机");
        // The first bargain is confirmed before the protocol dialog and again after it, which is
        // why confirmBargain runs twice in this flow.
        submitBargain(bargain);
        agreeToTheGrabProtocol();
        confirmBargain();
        screen(SubmitBargainSuccessActivity.class);

        // Reopened with only the order id, the form can be filled again, but the back end refuses
        // a second bargain with a toast.
        ARouter.getInstance().build("/order/SubmitBargainActivity").withString("order_id", "101").navigation();
        SubmitBargainActivity again = screen(SubmitBargainActivity.class);
        type(again, R.id.ed_price, "90");
        type(again, R.id.ed_remark_content, "再议");
        submitBargain(again);
        waitFor(() -> "该工单当前不可议价".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Reads the grab description to the end and hands its answer back to the detail screen. */
    private void readDescription(Activity detail) {
        GradOrderDescriptionActivity description = screen(GradOrderDescriptionActivity.class);
        // Idling the main looper lets the screen finish its delayed setup before the read button
        // is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the text fits: nothing to scroll
        click(description, R.id.tv_read);
        // Robolectric does not pass one activity's result to another by itself, so the
        // description's result code and intent are handed to the detail screen here.
        shadowOf(detail).receiveResult(new Intent(app, GradOrderDescriptionActivity.class),
                shadowOf(description).getResultCode(), shadowOf(description).getResultIntent());
    }

    /** The first grab, quotation or bargain asks for the grab protocol: tick it and agree. */
    private void agreeToTheGrabProtocol() {
        // The dialog must both exist and be showing before its views are clicked.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ServiceProviderGrabOrderAgreementDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog agreement = ShadowDialog.getLatestDialog();
        // The first tap is made with the box unticked and must be refused with a toast. Only after
        // the box is ticked does the second tap agree.
        agreement.findViewById(R.id.rl_right).performClick();
        assertEquals("请阅读并同意抢单协议后才能进行同意操作", ShadowToast.getTextOfLatestToast());
        ((CheckBox) agreement.findViewById(R.id.cb_agreement)).setChecked(true);
        agreement.findViewById(R.id.rl_right).performClick();
    }

    /** Submits the bargain once the screen has the order's grab task, and confirms it in its dialog. */
    private void submitBargain(SubmitBargainActivity bargain) {
        // Submit is tapped inside the polled condition and repeated until the confirm dialog
        // shows, because the screen only accepts it once it has the order's grab task.
        waitFor(() -> {
            click(bargain, R.id.btn_submit);
            return ShadowDialog.getLatestDialog() instanceof BargainSureDialog && ShadowDialog.getLatestDialog().isShowing();
        });
        confirmBargain();
    }

    /** Confirms the bargain in the dialog that submit opens. */
    private void confirmBargain() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BargainSureDialog && ShadowDialog.getLatestDialog().isShowing());
        // rl_right is the confirming side of the dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_right).performClick();
    }

    /** The laid-out row of the list that shows the given order number. */
    private View row(RecyclerView list, String orno) {
        // Only children that are currently laid out are scanned, so a row scrolled out of view is
        // not found and null is returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (orno.equals(((TextView) row.findViewById(R.id.tv_order_no)).getText().toString())) {
                return row;
            }
        }
        return null;
    }

}
