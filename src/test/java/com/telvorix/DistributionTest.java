/*
 * Drives the distributor screens through ARouter and the helpers inherited from AppTestBase, on a
 * screen with a 1200dp height qualifier. The first test signs in, opens distribution from the
 * services menu and checks today's figures and then the seven-day figures. It goes on to the order
 * list, one order's detail, and a service card's detail. The second test applies for distribution
 * and expects to land on the open-distribution screen with an approval toast. In both tests each
 * screen is reached by acting on the screen before it.
 */
package com.telvorix;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.activity.AllServicesActivity;
import com.telvorix.activity.DistributorApplyActivity;
import com.telvorix.activity.DistributorNormalActivity;
import com.telvorix.activity.DistributorOpenActivity;
import com.telvorix.activity.DistributorOrderActivity;
import com.telvorix.activity.DistributorOrderDetailActivity;
import com.telvorix.activity.DistributorProductDetailActivity;
import com.telvorix.activity.DistributorServiceCardActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Distribution from the services menu: figures, orders, order and card details, applying. */
@Config(qualifiers = "h1200dp")
public class DistributionTest extends AppTestBase {

    @Test
    public void figuresOrdersAndCardsOfTheDistributor() {
        signIn();
        ARouter.getInstance().build("/app/AllServicesActivity").navigation();
        clickText(screen(AllServicesActivity.class), "我的分销");
        DistributorOpenActivity open = screen(DistributorOpenActivity.class);
        // today: one paid order (commission 20.00), two clicks; 12.00 settled before
        waitFor(() -> textOf(open, R.id.text_is_pay_num).equals("付款订单数:1"));
        assertEquals("无效订单数:0", textOf(open, R.id.text_invalid_order_num));
        assertEquals("点击次数:2", textOf(open, R.id.text_click_num));
        assertEquals("预估佣金：￥20.00", textOf(open, R.id.text_fee_expect));
        // The settled amount is shown bare, without the currency prefix the estimate line carries.
        assertEquals("12.00", textOf(open, R.id.text_price));
        // the six days before today: the settled order and the one closed yesterday
        click(open, R.id.text_seven);
        // The invalid count turning to 1 marks that the seven-day figures have replaced today's.
        // Today's 20.00 order is outside the six earlier days, so the estimate drops to the
        // settled 12.00.
        waitFor(() -> textOf(open, R.id.text_invalid_order_num).equals("无效订单数:1"));
        assertEquals("预估佣金：￥12.00", textOf(open, R.id.text_fee_expect));

        click(open, R.id.btn_order);
        DistributorOrderActivity orders = screen(DistributorOrderActivity.class);
        ListView list = ((PullToRefreshListView) orders.findViewById(R.id.main_pull_refresh_lv)).getRefreshableView();
        // all three orders, newest first, below the pull header
        waitLaidOut(() -> list.getCount() == 4 && texts(orders).contains("订单号：FX20000001"));
        // Row 1 is the first order under the header.
        clickRow(list, 1);
        DistributorOrderDetailActivity detail = screen(DistributorOrderDetailActivity.class);
        waitFor(() -> texts(detail).contains("用户已支付"));
        assertEquals("FX20000001", textOf(detail, R.id.text_order_no));

        // The product row is clicked on the open-distribution screen held from the start of the
        // test, not on the order detail now on top.
        click(open, R.id.layout_product);
        DistributorServiceCardActivity cards = screen(DistributorServiceCardActivity.class);
        clickText(cards, "洗衣机深度清洁卡");
        DistributorProductDetailActivity card = screen(DistributorProductDetailActivity.class);
        // The card detail shows a sold count of one.
        waitFor(() -> texts(card).contains("已售1"));
    }

    @Test
    public void applyingOpensTheDistribution() {
        signIn();
        ARouter.getInstance().build("/user/DistributorNormalActivity").navigation();
        // Both screens use btn_send: on the normal screen it leads to the application form, and on
        // the form it submits the application.
        click(screen(DistributorNormalActivity.class), R.id.btn_send);
        click(screen(DistributorApplyActivity.class), R.id.btn_send);
        screen(DistributorOpenActivity.class);
        // The approval toast is read only after the open-distribution screen has appeared.
        assertEquals("您的分销申请已通过", ShadowToast.getTextOfLatestToast());
    }
}
