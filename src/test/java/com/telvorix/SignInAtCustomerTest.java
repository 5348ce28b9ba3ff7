package com.telvorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.widget.GridView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.activity.LocationActivity;
import com.telvorix.activity.OrderLocationActivity;
import com.telvorix.activity.SignVoucherActivity;
import com.telvorix.activity.WaterCameraActivity;
import com.telvorix.activity.WorkerOrderDetailActivity;
import com.telvorix.view.floatingview.sign.ImageSignView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import server.Store;

/** Sign in at the customer's: the device's position, the photo sign-in and its watermark camera. */
public class SignInAtCustomerTest extends AppTestBase {

    @Before
    public void deviceWithLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @Test
    public void signingInNearTheCustomerStartsTheService() {
        WorkerOrderDetailActivity detail = order("3");
        signIn(detail);
        waitLaidOut(() -> texts(detail).contains("（服务中）") && texts(detail).contains("师傅已上门签到"));

        // the visits of today and tomorrow, as the grab centre's map shows them
        ARouter.getInstance().build("/order/OrderLocationActivity").navigation();
        OrderLocationActivity visits = screen(OrderLocationActivity.class);
        waitLaidOut(() -> texts(visits).contains("东城区北新桥三条5号"));
        assertTrue(!texts(visits).contains("东城区王府井大街99号"));

        click(detail, R.id.ll_address);
        LocationActivity map = screen(LocationActivity.class);
        assertEquals("位置信息", text(map, R.id.title));
    }

    @Test
    public void signingInFarAwayAsksForAWatermarkPhoto() {
        SignVoucherActivity voucher = photoSignIn();
        waitLaidOut(() -> texts(voucher).contains("用户门牌号照片"));
        clickShown("知道了");
        click(voucher, R.id.tv_submit);
        assertEquals("请上传签到凭证", ShadowToast.getTextOfLatestToast());

        ImageSignView photo = find(voucher.findViewById(R.id.gl_sign_photo_report_image));
        photo.findViewById(R.id.image).performClick();
        clickShown("拍摄照片");
        WaterCameraActivity camera = screen(WaterCameraActivity.class);
        // there is no camera here: the shutter gives no picture, and the order stays to sign in
        click(camera, R.id.cameraBtn);
        assertTrue(!camera.isFinishing());
        WorkerOrderDetailActivity again = order("4");
        assertTrue(texts(again).contains("（待服务）"));
    }

    @Test
    public void aProductPictureTakenFarAwayIsCheckedAndNotAdded() throws Exception {
        Store store = store();
        synchronized (store) {
            store.find("orders", "id", "4").addProperty("is_need_sign_in_prepositive_voucher", "1");
            // the product's photo goes to the grid that takes further pictures
            store.object("order_config").getAsJsonArray("prepositive_voucher_template").get(0).getAsJsonObject()
                    .addProperty("service_report_item_record_id", "0");
        }
        SignVoucherActivity voucher = photoSignIn();
        waitLaidOut(() -> voucher.findViewById(R.id.gv_image).isShown());
        clickShown("知道了");

        GridView others = voucher.findViewById(R.id.gv_image);
        others.getChildAt(1).findViewById(R.id.image).performClick();
        clickShown("拍摄照片");
        Intent camera = shadowOf(voucher).getNextStartedActivityForResult().intent;
        File picture = File.createTempFile("product", ".jpg");
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // the watermark camera hands back its photo with the position it was opened with
        shadowOf(voucher).receiveResult(camera, Activity.RESULT_OK, new Intent(camera).putExtra("file_path", picture.getPath()));
        waitLaidOut(() -> texts(org.robolectric.shadows.ShadowDialog.getLatestDialog()).contains("照片拍摄地点与工单地址不符，请在用户家中拍摄"));
        assertEquals(2, others.getAdapter().getCount()); // the product's photo and the add cell
    }

    /** Signs in at order 4, far from the customer, and opens the photo sign-in it asks for. */
    private SignVoucherActivity photoSignIn() {
        WorkerOrderDetailActivity detail = order("4");
        signIn(detail);
        waitLaidOut(() -> texts(org.robolectric.shadows.ShadowDialog.getLatestDialog()).contains("拍照签到"));
        aSecondLater();
        clickShown("拍照签到");
        SignVoucherActivity voucher = screen(SignVoucherActivity.class);
        waitLaidOut(() -> texts(voucher).contains("需拍照签到"));
        return voucher;
    }

    /** Taps "sign in" and, after reading the order's requirements for a while, confirms them. */
    private void signIn(WorkerOrderDetailActivity detail) {
        click(detail, R.id.tv_bottom_sign_in);
        waitLaidOut(() -> shown(R.id.tv_read) != null);
        aSecondLater();
        shown(R.id.tv_read).performClick();
    }


    private static ImageSignView find(android.view.View grid) {
        return (ImageSignView) ((android.view.ViewGroup) grid).getChildAt(0);
    }

    /** Signs in and opens the order's detail as its list row does. */
    private WorkerOrderDetailActivity order(String id) {
        if (app.getSharedPreferences("telvorix_config", 0).getString("token", "").isEmpty()) {
            signIn();
        }
        ARouter.getInstance().build("/app/WorkerOrderDetailActivity").withString("order_id", id).navigation();
        WorkerOrderDetailActivity detail = screen(WorkerOrderDetailActivity.class);
        waitLaidOut(() -> texts(detail).contains("WO1000000" + id) && detail.findViewById(R.id.tv_bottom_sign_in).isShown());
        return detail;
    }
}
