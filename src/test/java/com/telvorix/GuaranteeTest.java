/*
 * Covers the deposit screens reached from the wallet. Each test opens the wallet, enters the
 * deposit screen through openDeposit and follows one path. The wallet path checks amount
 * validation and the payment password. The WeChat and QR path checks that, when no payment
 * confirmation comes back, no pay-success screen is started and the screens stay open. The refund
 * path checks that commit stays disabled.
 */
package com.telvorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.telvorix.activity.GuaranteeActivity;
import com.telvorix.activity.GuaranteePayDetailActivity;
import com.telvorix.activity.GuaranteeRefundApplyActivity;
import com.telvorix.activity.OnlinePaymentNewActivity;
import com.telvorix.activity.PaySuccessNewActivity;
import com.telvorix.activity.SuccessfullyActivity;
import com.telvorix.activity.WalletActivity;
import com.telvorix.activity.WechatPayNewActivity;
import com.telvorix.widget.GuaranteePayDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.Store;


/** Paying the deposit (guarantee) from the wallet, WeChat and QR payments, the refund check. */
public class GuaranteeTest extends WalletTestBase {

    @Test
    public void walletPaysTheMissingDeposit() {
        WalletActivity wallet = openWallet();
        GuaranteeActivity deposit = openDeposit(wallet);
        // One thousand is required and five hundred is paid.
        assertEquals("1000.00", text(deposit.findViewById(R.id.tv_need_num)));
        assertEquals("500.00", text(deposit.findViewById(R.id.tv_had_num)));
        click(deposit, R.id.btn_guarantee_pay);
        GuaranteePayDetailActivity pay = screen(GuaranteePayDetailActivity.class);
        // The pay screen prefills the missing amount: 1000.00 required minus 500.00 paid gives
        // 500.00.
        waitFor(() -> "500.00".equals(text(pay.findViewById(R.id.ed_quality_money_need))));
        // A zero amount is refused with a toast before any password is asked for.
        type(pay, R.id.ed_quality_money_need, "0.00");
        click(pay, R.id.btn_guarantee_pay);
        assertEquals("请输入正确金额", ShadowToast.getTextOfLatestToast());
        type(pay, R.id.ed_quality_money_need, "500.00");
        click(pay, R.id.btn_guarantee_pay);
        GuaranteePayDialog password = dialog(GuaranteePayDialog.class);
        ((EditText) password.findViewById(R.id.psw_input)).setText("123456");
        // A wrong password leaves the dialog open and shows the error tip inside it.
        waitFor(() -> "提现密码错误，请重新输入".equals(text(password.findViewById(R.id.tv_password_tip))));
        ((EditText) password.findViewById(R.id.psw_input)).setText(PAY_PASSWORD);
        screen(SuccessfullyActivity.class);
        GuaranteeActivity paid = openDeposit(wallet);
        // The paid amount is now 500.00 plus 500.00, which covers the 1000.00 required.
        assertEquals("1000.00", text(paid.findViewById(R.id.tv_had_num)));
    }

    @Test
    public void wechatAndQrPaymentsAreNeverConfirmedByTheStandIn() throws Exception {
        WalletActivity wallet = openWallet();
        click(openDeposit(wallet), R.id.btn_guarantee_pay);
        GuaranteePayDetailActivity pay = screen(GuaranteePayDetailActivity.class);
        // WeChat is only chosen after the amount has been prefilled.
        waitFor(() -> !text(pay.findViewById(R.id.ed_quality_money_need)).isEmpty());
        click(pay, R.id.ly_pay_wx);
        click(pay, R.id.btn_guarantee_pay);
        // the order is made and handed to WeChat, which is not here: no payment result comes back
        waitFor(() -> app.getSharedPreferences("telvorix_config", 0).getBoolean("guarantee_pay", false));
        assertFalse(pay.isFinishing());
        // With no result coming back, the deposit still shows 500.00 paid.
        assertEquals("500.00", text(openDeposit(wallet).findViewById(R.id.tv_had_num)));

        Bundle bundle = new Bundle();
        bundle.putString("order_id", "8");
        bundle.putString("from", "orderDetail");
        // The bundle carries the same order id and source that the order-detail screen would pass.
        ActivityUtil.go2Activity(wallet, WechatPayNewActivity.class, bundle);
        WechatPayNewActivity wechat = screen(WechatPayNewActivity.class);
        waitFor(() -> text(wechat.findViewById(R.id.tv_message)).endsWith("支付给平台。"));
        click(wechat, R.id.tv_sure);
        // the pay request ends by closing the loading dialog and handing the order to WeChat
        waitFor(() -> showing(LoadingDialog.class) == null);
        // the back end leaves the payment state out of the QR page's answers
        Store store = store();
        synchronized (store) {
            // The store is edited under its own lock.
            store.find("orders", "id", "8").getAsJsonObject("user").remove("is_user_pay");
        }
        ARouter.getInstance().build("/app/OnlinePaymentNewActivity").withString("order_id", "8").withString("from", "orderDetail").navigation();
        OnlinePaymentNewActivity qr = screen(OnlinePaymentNewActivity.class);
        // The QR image is set before the title text has loaded.
        assertNotNull(((ImageView) qr.findViewById(R.id.img_QR_code)).getDrawable());
        waitFor(() -> text(qr.findViewById(R.id.tv_title)).contains("请引导用户使用微信扫码支付"));
        // the screen asks the back end whether the customer paid; the stand-in never says so
        waitFor(() -> {
            // Each poll advances the looper by 500 ms, so the screen's repeated status queries get
            // to run.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            return text(qr.findViewById(R.id.tv_hint)).startsWith("等待用户支付");
        });
        // Every activity started so far is drained; none of them may be the pay-success screen.
        for (Intent next; (next = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNotEquals(PaySuccessNewActivity.class.getName(), next.getComponent().getClassName());
        }
        assertFalse(wechat.isFinishing() || qr.isFinishing());
    }

    @Test
    public void refundIsRefusedWhileOrdersAreOpen() {
        WalletActivity wallet = openWallet();
        click(openDeposit(wallet), R.id.btn_apply);
        GuaranteeRefundApplyActivity refund = screen(GuaranteeRefundApplyActivity.class);
        // The list only becomes visible once the open orders have loaded; the disabled commit and
        // the visible hint are then checked against it.
        waitFor(() -> refund.findViewById(R.id.rv_list).getVisibility() == View.VISIBLE);
        assertFalse(refund.findViewById(R.id.btn_commit).isEnabled());
        assertEquals(View.VISIBLE, refund.findViewById(R.id.tv_hint).getVisibility());
    }

    /**
     * Each call taps the wallet's deposit item again and returns the new screen once its paid
     * amount has been filled.
     */
    private GuaranteeActivity openDeposit(WalletActivity wallet) {
        click(wallet, R.id.rl_guarantee);
        GuaranteeActivity deposit = screen(GuaranteeActivity.class);
        waitFor(() -> !text(deposit.findViewById(R.id.tv_had_num)).isEmpty());
        return deposit;
    }
}
