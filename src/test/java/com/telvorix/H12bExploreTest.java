package com.telvorix;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.activity.WorkerOrderDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class H12bExploreTest extends AppTestBase {
    @Test
    public void explore() {
        signIn();
        Thread.setDefaultUncaughtExceptionHandler((th, e) -> e.printStackTrace());
        Thread.currentThread().setUncaughtExceptionHandler((th, e) -> e.printStackTrace());
        ARouter.getInstance().build("/app/WorkerOrderDetailActivity").withString("order_id", "5").navigation();
        WorkerOrderDetailActivity detail = screen(WorkerOrderDetailActivity.class);
        waitLaidOut(() -> texts(detail).contains("WO10000005"));
        click(detail, R.id.tv_bottom_upload_finish);
        com.telvorix.activity.SubmitReportActivity r = screen(com.telvorix.activity.SubmitReportActivity.class);
        System.out.println("XXX " + texts(r).replace('\n', '|'));
    }
}
