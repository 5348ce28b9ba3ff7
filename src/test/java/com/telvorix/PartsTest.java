/*
 * Walks the parts flows of a worker order through the screens ARouter opens. A sent part is signed
 * for, its old part is sent back with a courier found from the tracking number, and both tracking
 * and multi-parcel logistics are then checked. Returns are refused without full express details or
 * with an unknown number. Applications require a recipient, then a photo, and a pending
 * application can be changed. Changing the parts address carries over to the sender block of a
 * later return. Some tests edit the back end's store before signing in, so the first load already
 * sees the change.
 */
package com.telvorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.telvorix.activity.AccessoriesListApplyForActivity;
import com.telvorix.activity.AccessoriesListDetailActivity;
import com.telvorix.activity.AccessoryApplyForNewActivity;
import com.telvorix.activity.AddresseeActivity;
import com.telvorix.activity.LogisticsQueryActivity;
import com.telvorix.activity.PartsReturnNewActivity;
import com.telvorix.activity.SelectExpressActivity;
import com.telvorix.activity.SelectWorkOrderProductActivity;
import com.telvorix.activity.SuccessfullyActivity;
import com.telvorix.activity.UpdateReceiveAddressActivity;
import com.telvorix.activity.WorkerMoreProductLogisticsListActivity;
import com.telvorix.activity.WorkerOrderDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Parts of an order: sign for a sent part and send the old one back; apply for one; the parts' address. */
public class PartsTest extends AppTestBase {

    @Test
    public void aSentPartIsSignedForAndTheOldOneSentBack() {
        signIn();
        ARouter.getInstance().build("/app/WorkerOrderDetailActivity").withString("order_id", "5").navigation();
        WorkerOrderDetailActivity order = screen(WorkerOrderDetailActivity.class);
        ListView parts = order.findViewById(R.id.lv_accessory);
        // Order 5 has one part; the test waits until it is laid out before tapping it.
        waitLaidOut(() -> parts.getCount() == 1);
        answered(); // a row opens its part with the order's detail, which loads beside the list
        clickRow(parts, 0);
        AccessoriesListDetailActivity part = screen(AccessoriesListDetailActivity.class);
        // A sent part offers to confirm receipt; the button label shows that the part has loaded.
        waitFor(() -> "确认签收".equals(textOf(part, R.id.btn_submit)));
        assertTrue(texts(part).contains("SF1000000002（顺丰速运）"));
        click(part, R.id.btn_submit);
        // Signing for the part opens a dialog that asks for the old part to be sent back, and
        // confirming it opens the return screen.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog()).contains("已签收，请尽快回寄配件"));
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_right).performClick();

        PartsReturnNewActivity giveBack = screen(PartsReturnNewActivity.class);
        waitLaidOut(() -> texts(giveBack).contains("华北联保返件中心"));
        // The tracking number is typed before the company picker opens, so the picker can match
        // companies against it.
        type(giveBack, R.id.edt_num, "SF1234567890");
        click(giveBack, R.id.ly_company);
        SelectExpressActivity companies = screen(SelectExpressActivity.class);
        ListView found = companies.findViewById(R.id.list);
        waitLaidOut(() -> found.getCount() == 1); // the tracking number tells the company
        clickRow(found, 0);
        // The picked company is handed back to the return screen as an activity result.
        returnTo(giveBack, companies);
        assertEquals("顺丰速运", textOf(giveBack, R.id.tv_company));
        aSecondLater();
        click(giveBack, R.id.btn_submit);
        returnTo(giveBack, screen(SuccessfullyActivity.class));

        ARouter.getInstance().build("/app/AccessoriesListDetailActivity").withString("id", "2").withString("order_id", "5").navigation();
        AccessoriesListDetailActivity returned = screen(AccessoriesListDetailActivity.class);
        // Reopened, part 2 shows as returned with the typed tracking number and its company.
        waitFor(() -> "已返还".equals(textOf(returned, R.id.tv_accessory_status)));
        assertTrue(texts(returned).contains("SF1234567890（顺丰速运）"));
        click(returned, R.id.layout_express_worker_send_back);
        LogisticsQueryActivity tracking = screen(LogisticsQueryActivity.class);
        waitLaidOut(() -> texts(tracking).contains("师傅已寄出旧件，快件运输中"));

        // a product sent ahead of its installation in two parcels: the order lists both
        ARouter.getInstance().build("/app/WorkerOrderDetailActivity").withString("order_id", "2").navigation();
        WorkerOrderDetailActivity shipped = screen(WorkerOrderDetailActivity.class);
        // The order's logistics link lists both parcels of the product.
        clickText(shipped, "产品待收件（查看物流）");
        WorkerMoreProductLogisticsListActivity parcels = screen(WorkerMoreProductLogisticsListActivity.class);
        waitLaidOut(() -> texts(parcels).contains("JD0012345678901") && texts(parcels).contains("JD0012345678902"));
    }

    @Test
    public void theOldPartGoesBackOnlyWithAKnownTrackingNumber() {
        signIn();
        ARouter.getInstance().build("/app/PartsReturnNewActivity").withString("order_id", "6").withString("accessory_id", "1").navigation();
        PartsReturnNewActivity giveBack = screen(PartsReturnNewActivity.class);
        waitLaidOut(() -> texts(giveBack).contains("华北联保返件中心"));
        aSecondLater();
        // Submitting with neither number nor company is refused with a toast.
        click(giveBack, R.id.btn_submit);
        assertEquals("请填写完整的快递信息", ShadowToast.getTextOfLatestToast());
        // A short number that matches no company makes the picker show a toast.
        type(giveBack, R.id.edt_num, "AB12");
        click(giveBack, R.id.ly_company);
        screen(SelectExpressActivity.class);
        waitFor(() -> "未找到匹配的快递公司".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aReturnShipmentWithoutACourierStatusStillOffersTheReturn() throws Exception {
        JsonObject back = new JsonObject(); // booked, but the courier has not reported yet
        back.addProperty("express_number", "SF1234567890");
        back.addProperty("express_company", "顺丰速运");
        // The store is changed before signing in, so the part's first load includes the booked
        // shipment.
        store().find("accessories", "id", "1").add("express_worker_send_back", back);
        signIn();
        ARouter.getInstance().build("/app/AccessoriesListDetailActivity").withString("id", "1").withString("order_id", "6").navigation();
        AccessoriesListDetailActivity part = screen(AccessoriesListDetailActivity.class);
        // Even with a tracking number booked, a part without a courier status still offers the
        // return.
        waitFor(() -> "回寄配件".equals(textOf(part, R.id.btn_submit)));
        assertTrue(texts(part).contains("SF1234567890（顺丰速运）"));
    }

    @Test
    public void anApplicationNeedsItsRecipientPartReasonAndPhoto() {
        signIn();
        ARouter.getInstance().build("/app/WorkerOrderDetailActivity").withString("order_id", "1").navigation();
        WorkerOrderDetailActivity order = screen(WorkerOrderDetailActivity.class);
        waitFor(() -> "WO10000001".equals(textOf(order, R.id.tv_order_no)));
        // The quick-action popup holds the entry for applying for parts.
        click(order, R.id.tv_fast);
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.accessories).performClick();
        SelectWorkOrderProductActivity products = screen(SelectWorkOrderProductActivity.class);
        // The application is made for the order's first product.
        clickRow(products.findViewById(R.id.list), 0);
        AccessoriesListApplyForActivity apply = screen(AccessoriesListApplyForActivity.class);
        // parts of this order may go to the worker or to the customer: one has to be chosen first
        waitLaidOut(() -> apply.findViewById(R.id.ly_personal_information_empty).isShown());
        aSecondLater();
        click(apply, R.id.btn_submit);
        // The recipient is checked first, before any other field.
        assertEquals("请选择收件人", ShadowToast.getTextOfLatestToast());

        click(apply, R.id.ly_personal_information);
        UpdateReceiveAddressActivity recipient = screen(UpdateReceiveAddressActivity.class);
        click(recipient, R.id.layout_shop); // to the worker's parts address
        // Choosing the worker's address fills the form with the saved parts address.
        waitFor(() -> "南池子大街12号".equals(textOf(recipient, R.id.edt_address)));
        click(recipient, R.id.btn_submit);
        returnTo(apply, recipient);
        // Once a recipient is chosen, the filled block replaces the empty one.
        assertTrue(apply.findViewById(R.id.ly_personal_information_content).isShown());
        type(apply, R.id.edt_accessories_name, "遥控器");
        type(apply, R.id.edt_accessories_remark, "按键失灵");
        aSecondLater();
        click(apply, R.id.btn_submit);
        // With recipient, name and reason filled in, the missing old-part photo is the next
        // refusal.
        assertEquals("请上传至少一张旧件照", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPendingApplicationIsChangedWithItsSavedRecipient() {
        signIn();
        ARouter.getInstance().build("/app/AccessoriesListDetailActivity").withString("id", "3").withString("order_id", "1").navigation();
        AccessoriesListDetailActivity part = screen(AccessoriesListDetailActivity.class);
        // A pending application offers a change button instead of a sign-for or return action.
        waitFor(() -> "修改".equals(textOf(part, R.id.btn_submit)));
        click(part, R.id.btn_submit);
        AccessoryApplyForNewActivity change = screen(AccessoryApplyForNewActivity.class);
        // The change form opens with the saved recipient already filled in.
        waitLaidOut(() -> texts(change).contains("张师傅　　13800000000"));
        type(change, R.id.edt_accessories_remark, "按键失灵，换新遥控器");
        aSecondLater();
        click(change, R.id.btn_submit);
        // The change screen closes once the edit has been saved.
        waitFor(change::isFinishing);

        ARouter.getInstance().build("/app/AccessoriesListDetailActivity").withString("id", "3").withString("order_id", "1").navigation();
        AccessoriesListDetailActivity changed = screen(AccessoriesListDetailActivity.class);
        // The reopened part shows the edited reason.
        waitFor(() -> "按键失灵，换新遥控器".equals(textOf(changed, R.id.tv_apply_reason)));
    }

    @Test
    public void thePartsAddressIsChangedForTheNextReturn() {
        signIn();
        ActivityUtil.go2Activity(app, AddresseeActivity.class); // as the profile's address item opens it
        AddresseeActivity address = screen(AddresseeActivity.class);
        waitFor(() -> "南池子大街12号".equals(textOf(address, R.id.et_address)));
        // A seven-digit phone number is refused before anything else is saved.
        type(address, R.id.et_phone, "1380000");
        click(address, R.id.btn_save);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(address, R.id.et_phone, "13800000009");
        type(address, R.id.et_address, "东华门大街3号");
        // the area picker lists the provinces, then the children of each level chosen
        click(address, R.id.tv_area);
        View picker = shadowOf(app).getLatestPopupWindow().getContentView();
        // Choosing the province loads the cities, and each answer has to arrive before the next
        // level is picked.
        clickShown("北京市");
        answered();
        // The city shares the province's name, so it is taken by row instead of by text.
        clickRow(picker.findViewById(R.id.lv), 0); // the city 北京市
        answered();
        clickShown("西城区");
        answered();
        clickShown("西长安街街道");
        picker.findViewById(R.id.tv_right).performClick();
        // The chosen levels are joined with spaces, from province down to street.
        assertEquals("北京市 北京市 西城区 西长安街街道", textOf(address, R.id.tv_area));
        click(address, R.id.btn_save);
        waitFor(address::isFinishing);
        // The success toast is checked after the screen has closed.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        ARouter.getInstance().build("/app/PartsReturnNewActivity").withString("order_id", "6").withString("accessory_id", "1").navigation();
        PartsReturnNewActivity giveBack = screen(PartsReturnNewActivity.class);
        // order 6 goes back by the worker's own courier, so the sender's block is hidden but filled
        waitLaidOut(() -> "北京市北京市西城区西长安街街道东华门大街3号".equals(textOf(giveBack, R.id.tv_worker_address)));
        assertEquals("13800000009", textOf(giveBack, R.id.tv_worker_phone));
    }

}
