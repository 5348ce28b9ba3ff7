package com.telvorix;

import com.telvorix.activity.GuaranteeActivity;
import com.telvorix.activity.GuaranteePayDetailActivity;
import com.telvorix.activity.WalletActivity;
import com.telvorix.widget.GuaranteePayDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class GuaranteeTest extends WalletTestBase {
    @Test
    public void explore() {
        ShadowLog.stream = System.out;
        WalletActivity wallet = openWallet();
        click(wallet, R.id.rl_guarantee);
        GuaranteeActivity g = screen(GuaranteeActivity.class);
        waitFor(() -> text(g.findViewById(R.id.tv_need_num)).length() > 0);
        System.out.println("G " + text(g.findViewById(R.id.tv_need_num)) + " " + text(g.findViewById(R.id.tv_had_num)) + " " + text(g.findViewById(R.id.tv_guarantee_description)));
        click(g, R.id.btn_guarantee_pay);
        GuaranteePayDetailActivity pay = screen(GuaranteePayDetailActivity.class);
        waitFor(() -> text(pay.findViewById(R.id.ed_quality_money_need)).length() > 0);
        System.out.println("P " + text(pay.findViewById(R.id.ed_quality_money_need)) + " " + text(pay.findViewById(R.id.tv_wallet_balance)));
        click(pay, R.id.btn_guarantee_pay);
        GuaranteePayDialog d = dialog(GuaranteePayDialog.class);
        ((android.widget.EditText) d.findViewById(R.id.psw_input)).setText("123456");
        waitFor(() -> text(d.findViewById(R.id.tv_password_tip)).length() > 0);
        System.out.println("TIP " + text(d.findViewById(R.id.tv_password_tip)));
        ((android.widget.EditText) d.findViewById(R.id.psw_input)).setText(PAY_PASSWORD);
        screen(com.telvorix.activity.SuccessfullyActivity.class);
        click(wallet, R.id.rl_guarantee);
        GuaranteeActivity g2 = screen(GuaranteeActivity.class);
        waitFor(() -> text(g2.findViewById(R.id.tv_had_num)).length() > 0);
        System.out.println("G2 " + text(g2.findViewById(R.id.tv_need_num)) + " " + text(g2.findViewById(R.id.tv_had_num)));
        click(g2, R.id.btn_apply);
        com.telvorix.activity.GuaranteeRefundApplyActivity r = screen(com.telvorix.activity.GuaranteeRefundApplyActivity.class);
        waitFor(() -> r.findViewById(R.id.rv_list).getVisibility() == android.view.View.VISIBLE);
        System.out.println("R " + r.findViewById(R.id.btn_commit).isEnabled());
    }
}
