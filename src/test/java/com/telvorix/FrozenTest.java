package com.telvorix;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.activity.BillsApplyForActivity;
import com.telvorix.activity.WalletActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class FrozenTest extends WalletTestBase {
    @Test
    public void explore() {
        ShadowLog.stream = System.out;
        WalletActivity wallet = openWallet();
        Bundle b = new Bundle();
        b.putString("Id", "8");
        b.putString("product_id", "80");
        b.putString("serviceType", "1");
        b.putString("orderNumber", "WO10000008");
        ARouter.getInstance().build("/app/BillsApplyForActivity").with(b).navigation();
        BillsApplyForActivity bills = screen(BillsApplyForActivity.class);
        type(bills, R.id.edt_fee, "60");
        click(bills, R.id.btn_submit);
        System.out.println("T1 " + ShadowToast.getTextOfLatestToast());
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end);
        click(bills, R.id.ly_type);
        PopupWindow menu = org.robolectric.Shadows.shadowOf(app).getLatestPopupWindow();
        ListView lv = menu.getContentView().findViewById(R.id.lv_dialog);
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        waitFor(() -> text(bills.findViewById(R.id.tv_type)).equals("远程费"));
        click(bills, R.id.btn_submit);
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        Bundle b2 = new Bundle();
        b2.putString("id", "2");
        ARouter.getInstance().build("/app/BillsDetailActivity").with(b2).navigation();
        com.telvorix.activity.BillsDetailActivity detail = screen(com.telvorix.activity.BillsDetailActivity.class);
        waitFor(() -> text(detail.findViewById(R.id.tv_apply_money)).length() > 0);
        System.out.println("BILL " + text(detail.findViewById(R.id.tv_apply_money)) + text(detail.findViewById(R.id.tv_fee_type)));
        ARouter.getInstance().build("/app/OrderSettlementDetailActivity").withString("order_id", "8").navigation();
        com.telvorix.activity.OrderSettlementDetailActivity s = screen(com.telvorix.activity.OrderSettlementDetailActivity.class);
        waitFor(() -> text(s.findViewById(R.id.text_order_money)).length() > 0);
        System.out.println("SETTLE " + text(s.findViewById(R.id.text_order_money)) + " " + text(s.findViewById(R.id.text_member_money)));
        click(wallet, R.id.ll_frozen_money);
        com.telvorix.activity.WorkerFrozenListActivity f = screen(com.telvorix.activity.WorkerFrozenListActivity.class);
        waitFor(() -> text(f.findViewById(R.id.tv_money)).length() > 0);
        System.out.println("FROZEN " + text(f.findViewById(R.id.tv_money)));
        com.galmelor.lib_common.utils.ActivityUtil.go2Activity(wallet, com.telvorix.activity.DeleteAccountActivity.class);
        com.telvorix.activity.DeleteAccountActivity del = screen(com.telvorix.activity.DeleteAccountActivity.class);
        waitFor(() -> text(del.findViewById(R.id.tv_cancellation_tips)).contains("注销"));
        click(del, R.id.tv_apply_for_cancellation);
        com.telvorix.activity.AccountDeleteApplyActivity apply = screen(com.telvorix.activity.AccountDeleteApplyActivity.class);
        waitFor(() -> apply.findViewById(R.id.rv_list).getVisibility() == View.VISIBLE);
        System.out.println("DEL " + apply.findViewById(R.id.btn_commit).isEnabled());
    }
}
