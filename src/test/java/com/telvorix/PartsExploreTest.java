package com.telvorix;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.activity.AccessoriesListDetailActivity;
import com.telvorix.activity.AccessoryApplyForNewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class PartsExploreTest extends AppTestBase {
    @Test
    public void explore() {
        signIn();
        ARouter.getInstance().build("/app/AccessoriesListDetailActivity").withString("id", "3").withString("order_id", "1").navigation();
        AccessoriesListDetailActivity part = screen(AccessoriesListDetailActivity.class);
        waitFor(() -> "修改".equals(textOf(part, R.id.btn_submit)));
        ShadowLog.stream = System.out;
        click(part, R.id.btn_submit);
        AccessoryApplyForNewActivity edit = screen(AccessoryApplyForNewActivity.class);
        long end = System.currentTimeMillis() + 3000;
        waitLaidOut(() -> System.currentTimeMillis() > end);
        System.out.println("DBG edit:\n" + texts(edit));
    }
}
