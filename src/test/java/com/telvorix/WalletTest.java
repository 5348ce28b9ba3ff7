/*
 * Drives the wallet screens end to end. The wallet's balance leads into the trade history and then
 * one trade's detail. Fee applications are submitted, refused while one of the same type awaits
 * review, and read back in their detail. An order's settlement detail shows how its money is
 * split. Screens are reached either by tapping through the previous screen or by routing straight
 * to a path with ARouter. Because the screens fill in from later answers, each step first waits
 * for a value to appear in a view and only then asserts on it.
 */
package com.telvorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.activity.BillsApplyForActivity;
import com.telvorix.activity.BillsDetailActivity;
import com.telvorix.activity.OrderSettlementDetailActivity;
import com.telvorix.activity.TradeDetailActivity;
import com.telvorix.activity.TradeHistoryOldActivity;
import com.telvorix.activity.WalletActivity;

import org.junit.Test;

/** The wallet's balance, trade records and their detail, fee applications (bills), settlement details. */
public class WalletTest extends WalletTestBase {

    @Test
    public void walletShowsTheBalanceAndATradesDetail() {
        // openWallet signs in, passes the wallet-password check and returns only once the balance
        // text starts with a yen sign, so the amounts compared here are the loaded ones.
        WalletActivity wallet = openWallet();
        assertEquals("¥1280.50", text(wallet.findViewById(R.id.tv_wallet_count)));
        assertEquals("¥50.00", text(wallet.findViewById(R.id.tv_frozen_money)));
        click(wallet, R.id.rl_name_view);
        TradeHistoryOldActivity history = screen(TradeHistoryOldActivity.class);
        ListView list = ((PullToRefreshListView) history.findViewById(R.id.main_pull_refresh_lv)).getRefreshableView();
        // Waiting for a count above one, not just a non-null adapter, makes sure at least one
        // record row exists besides the header item.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        // the newest record of this month comes first, below the pull header
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("【华北联保】工单结算", text(row.findViewById(R.id.title)));
        assertEquals("+￥120.00", text(row.findViewById(R.id.money)));
        // Position and id 1 are the same row that was rendered above, so the detail opened is the
        // one whose title and amount were just checked.
        list.performItemClick(row, 1, 1);
        TradeDetailActivity detail = screen(TradeDetailActivity.class);
        // The detail fills in from a later answer, so the order number is awaited before any field
        // is compared.
        waitFor(() -> !text(detail.findViewById(R.id.tv_order_id)).isEmpty());
        assertEquals("WO10000008", text(detail.findViewById(R.id.tv_order_id)));
        assertEquals("工单WO10000008服务费结算", text(detail.findViewById(R.id.tv_remark)));
    }

    @Test
    public void feeApplicationNeedsATypeAndIsShownInItsDetail() {
        signIn();
        BillsApplyForActivity bills = openBills();
        type(bills, R.id.edt_fee, "60");
        aSecondLater();
        click(bills, R.id.btn_submit);
        // An amount alone is not enough: the submit is refused with a toast asking for a fee type.
        toast("请选择费用类型");
        chooseFirstType(bills);
        waitFor(() -> "远程费".equals(text(bills.findViewById(R.id.tv_type))));
        aSecondLater();
        click(bills, R.id.btn_submit);
        toast("提交成功");
        // Id 2 is the record this submission is expected to have created, since its amount and
        // type must match what was entered above.
        ARouter.getInstance().build("/app/BillsDetailActivity").withString("id", "2").navigation();
        BillsDetailActivity detail = screen(BillsDetailActivity.class);
        waitFor(() -> !text(detail.findViewById(R.id.tv_apply_money)).isEmpty());
        // The typed 60 comes back with two decimals and a unit suffix.
        assertEquals("60.00元", text(detail.findViewById(R.id.tv_apply_money)));
        assertEquals("远程费", text(detail.findViewById(R.id.tv_fee_type)));
        assertEquals("待审核", text(detail.findViewById(R.id.tv_audit_status)));

        // a second application of a type still under review is refused before it is filled in
        BillsApplyForActivity again = openBills();
        chooseFirstType(again);
        waitFor(() -> text(again.findViewById(R.id.tv_hint)).contains("该费用类型已有待审核的费用单"));
        // The refusal shows as a disabled submit button, so no press is needed to prove it.
        assertFalse(again.findViewById(R.id.btn_submit).isEnabled());
        // another type without one may still be applied for
        chooseType(again, 1);
        waitFor(() -> "高空作业费".equals(text(again.findViewById(R.id.tv_type))));
        assertTrue(again.findViewById(R.id.btn_submit).isEnabled());
    }

    @Test
    public void settlementDetailSplitsTheOrderMoney() {
        signIn();
        ARouter.getInstance().build("/app/OrderSettlementDetailActivity").withString("order_id", "8").navigation();
        OrderSettlementDetailActivity detail = screen(OrderSettlementDetailActivity.class);
        waitFor(() -> !text(detail.findViewById(R.id.text_order_money)).isEmpty());
        assertEquals("120.00元", text(detail.findViewById(R.id.text_order_money)));
        // 20 % of the service fee and the 5.00 parts fee go to the group owner
        assertEquals("91.00", text(detail.findViewById(R.id.text_member_money)));
    }

    /** The fee application of order 8's product, as the order detail's product choice opens it. */
    private BillsApplyForActivity openBills() {
        // All values are strings and keys are case-sensitive; both applications in one test use
        // order 8 and product 80, which is what lets the second one see the first as pending.
        Bundle bundle = new Bundle();
        bundle.putString("Id", "8");
        bundle.putString("product_id", "80");
        bundle.putString("serviceType", "1");
        bundle.putString("orderNumber", "WO10000008");
        ARouter.getInstance().build("/app/BillsApplyForActivity").with(bundle).navigation();
        BillsApplyForActivity bills = screen(BillsApplyForActivity.class);
        answered(); // the check without a type, sent on opening, is answered before a type is chosen
        return bills;
    }

    private void chooseFirstType(BillsApplyForActivity bills) {
        chooseType(bills, 0);
    }

    private void chooseType(BillsApplyForActivity bills, int position) {
        // The tap on the type row is repeated on every poll until Robolectric reports the latest
        // popup window as showing, so the menu opening is never assumed from one tap.
        waitFor(() -> {
            click(bills, R.id.ly_type);
            PopupWindow menu = org.robolectric.Shadows.shadowOf(app).getLatestPopupWindow();
            return menu != null && menu.isShowing();
        });
        // getChildAt takes a child index, which matches the item position here only while the
        // freshly opened list is unscrolled; 0 is the first type, 1 the second.
        ListView types = org.robolectric.Shadows.shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.lv_dialog);
        types.performItemClick(types.getChildAt(position), position, position);
    }
}
