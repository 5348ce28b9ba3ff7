package com.telvorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;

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
        WorkerOrderDetailActivity detail = order("4");
        signIn(detail);
        waitLaidOut(() -> texts(org.robolectric.shadows.ShadowDialog.getLatestDialog()).contains("拍照签到"));
        aSecondLater();
        clickShown("拍照签到");
        SignVoucherActivity voucher = screen(SignVoucherActivity.class);
        waitLaidOut(() -> texts(voucher).contains("需拍照签到") && texts(voucher).contains("用户门牌号照片"));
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
