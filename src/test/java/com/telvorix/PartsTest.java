package com.telvorix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.activity.AccessoriesListDetailActivity;
import com.telvorix.activity.LogisticsQueryActivity;
import com.telvorix.activity.PartsReturnNewActivity;
import com.telvorix.activity.SelectExpressActivity;
import com.telvorix.activity.SuccessfullyActivity;
import com.telvorix.activity.WorkerOrderDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Job 13: parts of an order: sign for the part the factory sent, send the old one back, follow both shipments. */
public class PartsTest extends AppTestBase {

    @Test
    public void aSentPartIsSignedForAndTheOldOneSentBack() {
        ShadowLog.stream = System.out;
        signIn();
        ARouter.getInstance().build("/app/WorkerOrderDetailActivity").withString("order_id", "5").navigation();
        WorkerOrderDetailActivity order = screen(WorkerOrderDetailActivity.class);
        ListView parts = order.findViewById(R.id.lv_accessory);
        waitLaidOut(() -> parts.getCount() == 1);
        System.out.println("DBG order texts:\n" + texts(order));
        clickRow(parts, 0);
        AccessoriesListDetailActivity part = screen(AccessoriesListDetailActivity.class);
        waitFor(() -> "确认签收".equals(textOf(part, R.id.btn_submit)));
        click(part, R.id.btn_submit);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog()).contains("已签收，请尽快回寄配件"));
        System.out.println("DBG dialog:\n" + texts(ShadowDialog.getLatestDialog()));
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_right).performClick();
        PartsReturnNewActivity giveBack = screen(PartsReturnNewActivity.class);
        waitLaidOut(() -> texts(giveBack).contains("华北联保返件中心"));
        click(giveBack, R.id.ly_company);
        assertEquals("请填写物流单号", ShadowToast.getTextOfLatestToast());
        type(giveBack, R.id.edt_num, "SF1234567890");
        click(giveBack, R.id.ly_company);
        SelectExpressActivity companies = screen(SelectExpressActivity.class);
        ListView found = companies.findViewById(R.id.list);
        waitLaidOut(() -> found.getCount() == 1);
        clickRow(found, 0);
        returnTo(giveBack, companies);
        assertEquals("顺丰速运", textOf(giveBack, R.id.tv_company));
        click(giveBack, R.id.btn_submit);
        SuccessfullyActivity done = screen(SuccessfullyActivity.class);
        System.out.println("DBG done:\n" + texts(done));
        returnTo(giveBack, done);
        System.out.println("DBG after: " + giveBack.isFinishing());
        returnTo(part, giveBack);
        System.out.println("DBG part after: " + part.isFinishing());
    }
}
