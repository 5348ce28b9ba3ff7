/*
 * Exercises the fee flows reached from a worker's order detail. Each test signs in and opens
 * WorkerOrderDetailActivity through ARouter for a seeded order id. It then reaches a fee screen
 * from a bottom button, a row on the detail, or the popup that tv_fast shows. Validation toasts
 * are asserted first, with the form empty or partly filled. A success toast, a finishing screen or
 * the reloaded record then confirms the submission. The private loaded helper holds a cost screen
 * until its content is visible, so fields are read or edited only after the screen has loaded.
 */
package com.telvorix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.activity.ApplyOrderPriceAdjustActivity;
import com.telvorix.activity.ApplyRemoteActivity;
import com.telvorix.activity.ApplyRemoteDetailsActivity;
import com.telvorix.activity.ExamineOrderPriceAdjustActivity;
import com.telvorix.activity.MaterialsSurchargeDetailsActivity;
import com.telvorix.activity.OrderPriceAdjustDetailActivity;
import com.telvorix.activity.SubsidyOrderDetailActivity;
import com.telvorix.activity.UpdateCostNewActivity;
import com.telvorix.activity.UploadMaterialsSurchargeActivity;
import com.telvorix.activity.WebSelectCostActivity;
import com.telvorix.activity.WechatPayNewActivity;
import com.telvorix.activity.WorkerOrderDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/** Extra fees on an order: cost update, price adjustment, remote fee, materials surcharge, subsidy. */
public class ExtraFeesTest extends AppTestBase {

    @Test
    public void updatedCostIsKeptAndGoesOnToPayment() {
        signIn();
        // the out-of-warranty order waiting for its fees offers the cost button on its detail
        ARouter.getInstance().build("/app/WorkerOrderDetailActivity").withString("order_id", "8").navigation();
        WorkerOrderDetailActivity order = screen(WorkerOrderDetailActivity.class);
        waitLaidOut(() -> order.findViewById(R.id.tv_bottom_money).isShown());
        click(order, R.id.tv_bottom_money);
        UpdateCostNewActivity cost = loaded(screen(UpdateCostNewActivity.class));
        // Submitting before any payee option is chosen is rejected with the payment-method prompt.
        click(cost, R.id.btn_submit);
        assertEquals("请选择收款方式", ShadowToast.getTextOfLatestToast());
        // Choosing ly_right clears that prompt; the later submit goes through once the fees are
        // typed.
        click(cost, R.id.ly_right);
        type(cost, R.id.edt_worker_repair_fee, "120");
        type(cost, R.id.edt_accessory_fee, "35.5");
        // The total is computed as the fees are typed: 120 + 35.5 = 155.50, shown with two
        // decimals.
        assertEquals("155.50", text(cost, R.id.tv_total_prices));
        click(cost, R.id.btn_submit);
        waitFor(() -> "修改费用明细成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the success toast the screen starts the WeChat payment activity. The test reads it
        // from the application's queue of started activities.
        assertEquals(WechatPayNewActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // opened again, as the payment screens' way back opens it, it shows what was kept
        ARouter.getInstance().build("/app/UpdateCostNewActivity").withString("order_id", "8").withString("serviceType", "1")
                .withString("from", "orderDetail").withString("orno", "WO10000008").navigation();
        UpdateCostNewActivity again = loaded(screen(UpdateCostNewActivity.class));
        // The kept fee comes back formatted to two decimals, even though it was typed as "120".
        assertEquals("120.00", text(again, R.id.edt_worker_repair_fee));
        assertEquals("155.50", text(again, R.id.tv_total_prices));
    }

    @Test
    public void workerApprovesTheFactorysPriceAdjustment() {
        signIn();
        // the factory's adjustment waits for the worker: the order detail offers it at the bottom
        ARouter.getInstance().build("/app/WorkerOrderDetailActivity").withString("order_id", "4").navigation();
        WorkerOrderDetailActivity order = screen(WorkerOrderDetailActivity.class);
        // The adjustment row is only clicked once it is shown, because it appears only after the
        // detail has loaded order 4.
        waitLaidOut(() -> order.findViewById(R.id.rl_order_detail_bottom_apply_adjust_price).isShown());
        click(order, R.id.rl_order_detail_bottom_apply_adjust_price);
        OrderPriceAdjustDetailActivity detail = screen(OrderPriceAdjustDetailActivity.class);
        waitFor(() -> "服务商待审核".equals(text(detail, R.id.tv_order_price_adjust_status)));
        // The leading minus shows that the factory's adjustment lowers the price by 40.00.
        assertEquals("-￥40.00", text(detail, R.id.tv_apply_adjust_price));

        click(detail, R.id.btn_examine);
        ExamineOrderPriceAdjustActivity examine = screen(ExamineOrderPriceAdjustActivity.class);
        // The checks come in order: no result chosen, then a disagreement without a remark, then
        // an agreement, which needs no remark and submits.
        click(examine, R.id.btn_submit);
        assertEquals("请选择审核结果", ShadowToast.getTextOfLatestToast());
        click(examine, R.id.fl_is_disagree_select);
        click(examine, R.id.btn_submit);
        assertEquals("请填写审核备注，说明不通过原因", ShadowToast.getTextOfLatestToast());
        click(examine, R.id.fl_agree_select);
        click(examine, R.id.btn_submit);
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // After returning to the detail, idling the main looper runs its queued work, so the
        // status can switch to approved.
        returnTo(detail, examine);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> "服务商审核通过".equals(text(detail, R.id.tv_order_price_adjust_status)));
    }

    @Test
    public void workerAppliesForAPriceAdjustmentAndWithdrawsIt() throws Exception {
        signIn();
        ARouter.getInstance().build("/app/WorkerOrderDetailActivity").withString("order_id", "7").navigation();
        WorkerOrderDetailActivity order = screen(WorkerOrderDetailActivity.class);
        waitLaidOut(() -> texts(order).contains("WO10000007"));
        click(order, R.id.tv_fast);
        // The tv_fast popup is fetched from the application shadow, and its price-adjust row is
        // clicked directly.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.ll_apply_price_adjust).performClick();
        ApplyOrderPriceAdjustActivity apply = screen(ApplyOrderPriceAdjustActivity.class);
        type(apply, R.id.ed_price, "120");
        click(apply, R.id.btn_submit);
        // The remark is checked before the voucher, so typing a price alone fails on the remark
        // first.
        assertEquals("请输入申请备注", ShadowToast.getTextOfLatestToast());
        type(apply, R.id.ed_remark, "用户要求加装支架");
        aSecondLater();
        click(apply, R.id.btn_submit);
        // a price above the estimate needs a voucher picture
        assertEquals("请上传申请凭证", ShadowToast.getTextOfLatestToast());
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        GridView grid = apply.findViewById(R.id.gv);
        // Before any upload the grid holds one cell, which is used to add a picture.
        waitLaidOut(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).findViewById(R.id.img_one).performClick();
        // A real 40x30 JPEG is written to a temp file, so the picked URI points at a decodable
        // image.
        File picture = File.createTempFile("voucher", ".jpg");
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The picture is delivered as the result of the pick request the screen has just started,
        // with the file URI as the intent data.
        shadowOf(apply).receiveResult(shadowOf(apply).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        waitLaidOut(() -> grid.getAdapter().getCount() == 2); // the picture and the add cell
        aSecondLater();
        click(apply, R.id.btn_submit);
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));

        // the order lists the application; the factory has it now, and the worker may withdraw it
        clickText(order, "厂家待审核");
        OrderPriceAdjustDetailActivity detail = screen(OrderPriceAdjustDetailActivity.class);
        waitFor(() -> "厂家待审核".equals(text(detail, R.id.tv_order_price_adjust_status)));
        // The plus sign and 120.00 show the worker's requested price above the estimate.
        assertEquals("+￥120.00", text(detail, R.id.tv_apply_adjust_price));
        click(detail, R.id.btn_cancel);
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_right).performClick(); // 确认
        // Confirming the withdrawal moves the application to the voided state.
        waitFor(() -> "作废".equals(text(detail, R.id.tv_order_price_adjust_status)));
    }

    @Test
    public void remoteFeeApplicationIsListedOnTheOrder() {
        signIn();
        ARouter.getInstance().build("/app/WorkerOrderDetailActivity").withString("order_id", "3").navigation();
        WorkerOrderDetailActivity detail = screen(WorkerOrderDetailActivity.class);
        waitLaidOut(() -> texts(detail).contains("WO10000003"));
        click(detail, R.id.tv_fast);
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.ll_exceed).performClick();
        ApplyRemoteActivity remote = screen(ApplyRemoteActivity.class);
        // 21.1 km from the start point against 15 km covered, at 2.00 a km
        assertEquals("12.00元", text(remote, R.id.tv_apply_fee));
        // the route stand-in draws both lines and the screen photographs them
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        click(remote, R.id.tv_submit);
        // A remark is required before a remote-fee application is sent.
        assertEquals("请填写申请备注", ShadowToast.getTextOfLatestToast());
        type(remote, R.id.ed_apply, "用户住址超出基础里程");
        aSecondLater();
        click(remote, R.id.tv_submit);
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));

        returnTo(detail, remote);
        // Back on the detail, the pending remote-fee entry opens the record created by the
        // submission.
        clickText(detail, "待审核");
        ApplyRemoteDetailsActivity record = screen(ApplyRemoteDetailsActivity.class);
        // YC30000001 is the number given to that record, and its amount matches the 12.00 applied
        // for.
        waitFor(() -> "YC30000001".equals(text(record, R.id.tv_number)));
        assertEquals("12.00元", text(record, R.id.tv_apply_money));
    }

    @Test
    public void materialsSurchargeRecordIsShown() {
        signIn();
        ARouter.getInstance().build("/app/WorkerOrderDetailActivity").withString("order_id", "6").navigation();
        WorkerOrderDetailActivity order = screen(WorkerOrderDetailActivity.class);
        waitLaidOut(() -> texts(order).contains("WO10000006"));
        click(order, R.id.tv_fast);
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.ll_upload_materials).performClick();
        UploadMaterialsSurchargeActivity upload = screen(UploadMaterialsSurchargeActivity.class);
        click(upload, R.id.btn_submit);
        // Submitting before saying whether anything is charged is refused with the add-item
        // prompt. Choosing "no charge" is enough to submit.
        assertEquals("请添加收费项目", ShadowToast.getTextOfLatestToast());
        click(upload, R.id.fl_is_charge_no_select);
        aSecondLater();
        click(upload, R.id.btn_submit);
        // Success shows as the upload screen finishing, not as a toast.
        waitFor(upload::isFinishing);

        // The record is opened directly, by materials id 1 together with the order's id and
        // number.
        ARouter.getInstance().build("/order/MaterialsSurchargeDetailsActivity").withString("materials_id", "1")
                .withString("order_id", "6").withString("orno", "WO10000006").navigation();
        MaterialsSurchargeDetailsActivity record = screen(MaterialsSurchargeDetailsActivity.class);
        // The record repeats the "no charge" answer given above.
        waitFor(() -> texts(record).contains("是否有收取辅材及附加服务费用：否"));
    }

    @Test
    public void aChargeItemCountStopsAtZero() throws Exception {
        signIn();
        ARouter.getInstance().build("/app/WorkerOrderDetailActivity").withString("order_id", "6").navigation();
        WorkerOrderDetailActivity order = screen(WorkerOrderDetailActivity.class);
        waitLaidOut(() -> texts(order).contains("WO10000006"));
        click(order, R.id.tv_fast);
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.ll_upload_materials).performClick();
        UploadMaterialsSurchargeActivity upload = screen(UploadMaterialsSurchargeActivity.class);
        // The charge option and the add-cost row are used only after answered returns.
        answered();
        click(upload, R.id.fl_is_charge_select);
        click(upload, R.id.ll_add_cost_view);
        WebSelectCostActivity page = screen(WebSelectCostActivity.class);
        // The page's JavaScript bridge, registered as "client", is fetched from the WebView
        // shadow. Its selectCost method is then invoked by reflection with one item: 1 metre at 10
        // a unit, which gives 10.00.
        Object client = shadowOf((WebView) page.findViewById(R.id.webview)).getJavascriptInterface("client");
        client.getClass().getMethod("selectCost", String.class).invoke(client,
                "[{\"name\":\"铜管\",\"unit_fee\":\"10\",\"unit_name\":\"米\",\"count\":\"1\"}]");
        returnTo(upload, page);
        RecyclerView items = upload.findViewById(R.id.rv_cost_item);
        waitLaidOut(() -> items.getChildCount() == 1);
        assertEquals("￥10.00", text(upload, R.id.tv_cost_total));
        // The minus button takes the count from 1 to 0, so the total reads 0.00, and it raises a
        // dialog.
        items.getChildAt(0).findViewById(R.id.btn_desc).performClick();
        assertEquals("￥0.00", text(upload, R.id.tv_cost_total));
        ShadowDialog.getLatestDialog().cancel(); // neither cancels the item nor keeps it
        // A second minus with the count already at 0 leaves the total at 0.00, so the count does
        // not go negative.
        items.getChildAt(0).findViewById(R.id.btn_desc).performClick();
        assertEquals("￥0.00", text(upload, R.id.tv_cost_total));
    }

    @Test
    public void subsidyShowsItsAudit() {
        signIn();
        ARouter.getInstance().build("/app/WorkerOrderDetailActivity").withString("order_id", "8").navigation();
        clickText(screen(WorkerOrderDetailActivity.class), "工单已申请远程补贴");
        SubsidyOrderDetailActivity subsidy = screen(SubsidyOrderDetailActivity.class);
        waitFor(() -> "WO10000008".equals(text(subsidy, R.id.tv_order_no)));
        assertEquals("远程补贴", text(subsidy, R.id.tv_subsidy_type));
        assertEquals("30.00元", text(subsidy, R.id.tv_examine_price));
    }

    /**
     * Waits until the cost screen's scroll view is visible, then returns the same instance so a
     * call can wrap screen(...).
     */
    private UpdateCostNewActivity loaded(UpdateCostNewActivity cost) {
        waitFor(() -> cost.findViewById(R.id.scroll_view).getVisibility() == View.VISIBLE);
        return cost;
    }

}
