/*
 * Covers withdrawing from the wallet and managing the wallet's two passwords. A withdrawal passes
 * through the real-name warning, the withdrawal-password check, amount entry, a fee dialog and a
 * confirm dialog, then returns to the wallet. There the balance and the amount in withdrawal shift
 * by the sum withdrawn, and the withdrawal records list it. Other tests feed wrong passwords and
 * amounts to check each refusal toast. They also reset a forgotten wallet password with the SMS
 * code the test server issued, change, cancel and set the wallet password in that order, and
 * switch the record lists right after their answers arrive.
 */
package com.telvorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.activity.EnterWalletPasswordAndCancelActivity;
import com.telvorix.activity.ForgetWalletPasswordActivity;
import com.telvorix.activity.SetWalletPassWordActivity;
import com.telvorix.activity.TradeHistoryOldActivity;
import com.telvorix.activity.VerifyPasswordActivity;
import com.telvorix.activity.WalletActivity;
import com.telvorix.activity.WalletRevisePasswordActivity;
import com.telvorix.activity.WalletSettingActivity;
import com.telvorix.activity.WithdrawActivity;
import com.telvorix.activity.WithdrawDetailActivity;
import com.telvorix.activity.WithdrawalRecordListActivity;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.WithdrawDialog;

import org.junit.Test;

import java.time.Duration;

/** Withdrawing money and its records; setting, checking, changing and resetting the wallet password. */
public class WithdrawTest extends WalletTestBase {

    @Test
    public void withdrawalLowersTheBalanceAndIsListed() {
        // The withdrawal check takes the pay password, a separate value from the wallet password
        // openWallet used.
        VerifyPasswordActivity verify = verifyPassword(openWallet());
        type(verify, R.id.paypswd_pet, PAY_PASSWORD);
        click(verify, R.id.btn_commit);
        WithdrawActivity withdraw = screen(WithdrawActivity.class);
        // 1230.50 equals the 1280.50 balance less the 50.00 frozen amount that the wallet shows.
        assertEquals("可提现金额 ¥1230.50", text(withdraw.findViewById(R.id.tv_money_all)));
        type(withdraw, R.id.et_money, "200");
        click(withdraw, R.id.btn_save);
        WithdrawDialog fees = dialog(WithdrawDialog.class);
        // No fee is deducted here: the amount received equals the 200 typed.
        assertEquals("实际到账：¥200.00", text(fees.findViewById(R.id.tv_real_amount)));
        // tv_right confirms the fee dialog; dialog then waits for the confirmation dialog that
        // follows before its rl_right is pressed.
        fees.findViewById(R.id.tv_right).performClick();
        dialog(CustomDialog.class).findViewById(R.id.rl_right).performClick();
        WalletActivity wallet = screen(WalletActivity.class);
        // 1280.50 − 200.00 = 1080.50, and the 200.00 moves to the in-withdrawal amount; the
        // balance is awaited because the wallet updates after returning.
        waitFor(() -> "¥1080.50".equals(text(wallet.findViewById(R.id.tv_wallet_count))));
        assertEquals("¥200.00", text(wallet.findViewById(R.id.tv_extracting)));
        click(wallet, R.id.rl_withdrawing);
        WithdrawalRecordListActivity records = screen(WithdrawalRecordListActivity.class);
        ListView list = ((PullToRefreshListView) records.findViewById(R.id.main_pull_refresh_lv)).getRefreshableView();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("¥200.00", text(row.findViewById(R.id.tv_money)));
        assertEquals("提现中", text(row.findViewById(R.id.tv_status)));
    }

    @Test
    public void withdrawalIsStoppedByTheChecksItRestsOn() {
        VerifyPasswordActivity verify = verifyPassword(openWallet());
        // A wrong pay password keeps the screen open, so the right one is typed into the same
        // field.
        type(verify, R.id.paypswd_pet, "123456");
        click(verify, R.id.btn_commit);
        toast("提现密码错误，请重新输入");
        type(verify, R.id.paypswd_pet, PAY_PASSWORD);
        click(verify, R.id.btn_commit);
        WithdrawActivity withdraw = screen(WithdrawActivity.class);
        // An empty amount is refused before any balance comparison.
        click(withdraw, R.id.btn_save);
        toast("请输入提现金额");
        // 1230.51 is one cent above the 1230.50 available, the smallest amount that exceeds it.
        type(withdraw, R.id.et_money, "1230.51");
        click(withdraw, R.id.btn_save);
        toast("余额不足，请重新输入金额");
        // with two decimals typed, the whole part can still be corrected
        type(withdraw, R.id.et_money, "230.50");
        ((EditText) withdraw.findViewById(R.id.et_money)).getText().insert(0, "1");
        // 230.50 with a leading 1 inserted gives 1230.50, exactly the available amount.
        assertEquals("1230.50", text(withdraw.findViewById(R.id.et_money)));
    }

    @Test
    public void forgottenWalletPasswordIsResetWithAnSmsCode() {
        EnterWalletPasswordAndCancelActivity enter = openWalletPasswordCheck();
        type(enter, R.id.paypswd_pet, "123456");
        click(enter, R.id.btn_commit);
        toast("钱包密码错误，请重新输入");
        click(enter, R.id.right_txt);
        ForgetWalletPasswordActivity forget = screen(ForgetWalletPasswordActivity.class);
        click(forget, R.id.tv_getcode);
        toast("验证码已发送");
        // The code typed is the one the test server last issued, read back through
        // server.lastSmsCode().
        type(forget, R.id.et_code, server.lastSmsCode());
        type(forget, R.id.et_psw_0, "333333");
        type(forget, R.id.et_psw_1, "333333");
        click(forget, R.id.btn_submit);
        toast("密码重置成功");
        // The reset returns to the same password screen, where the new password 333333 now opens
        // the wallet.
        type(enter, R.id.paypswd_pet, "333333");
        click(enter, R.id.btn_commit);
        screen(WalletActivity.class);
    }

    @Test
    public void walletPasswordIsChangedCancelledAndSetAgain() {
        WalletActivity wallet = openWallet();
        // right_btn opens the wallet settings, whose password row offers a change while a password
        // is set.
        click(wallet, R.id.right_btn);
        WalletSettingActivity setting = screen(WalletSettingActivity.class);
        assertEquals("修改钱包密码", text(setting.findViewById(R.id.tv_set_psw)));
        click(setting, R.id.rl_setting_psw);
        WalletRevisePasswordActivity change = screen(WalletRevisePasswordActivity.class);
        type(change, R.id.et_psw_0, "123456");
        type(change, R.id.et_psw_1, "444444");
        type(change, R.id.et_psw_2, "444444");
        click(change, R.id.btn_commit);
        // The old password is checked even though the two new ones match.
        toast("旧密码错误，请重新输入");
        // Only the old-password field is corrected; both new fields still hold 444444 from before.
        type(change, R.id.et_psw_0, WALLET_PASSWORD);
        click(change, R.id.btn_commit);
        toast("修改成功");

        // Cancelling reuses the wallet-password entry screen and is confirmed with the
        // just-changed password 444444.
        click(setting, R.id.rl_cancel_psw);
        EnterWalletPasswordAndCancelActivity cancel = screen(EnterWalletPasswordAndCancelActivity.class);
        type(cancel, R.id.paypswd_pet, "444444");
        click(cancel, R.id.btn_commit);
        waitFor(cancel::isFinishing);
        // without a wallet password the settings offer to set one
        click(wallet, R.id.right_btn);
        WalletSettingActivity unset = screen(WalletSettingActivity.class);
        assertEquals("设置钱包密码", text(unset.findViewById(R.id.tv_set_psw)));
        click(unset, R.id.rl_setting_psw);
        SetWalletPassWordActivity set = screen(SetWalletPassWordActivity.class);
        type(set, R.id.et_psw_1, "555555");
        // The confirmation differs only in its last digit, which is enough to be refused.
        type(set, R.id.et_psw_2, "555556");
        click(set, R.id.btn_commit);
        toast("两次密码不一致，请重新输入");
        type(set, R.id.et_psw_2, "555555");
        click(set, R.id.btn_commit);
        toast("设置成功");
        // A successful set returns to the wallet screen.
        screen(WalletActivity.class);
    }

    /** The income and withdrawal records, opened on one tab, are switched at once after they answered and outlive the lists' posted refresh end; a withdrawal's detail shows its dates. */
    @Test
    public void recordsSwitchedRightAfterTheirAnswerAndAWithdrawalsDates() {
        WalletActivity wallet = openWallet();
        click(wallet, R.id.rl_income);
        switchRightAfterTheAnswer(screen(TradeHistoryOldActivity.class));
        click(wallet, R.id.rl_withdrawing);
        switchRightAfterTheAnswer(screen(WithdrawalRecordListActivity.class));
        ARouter.getInstance().build("/user/WithdrawDetailActivity").withString("withdraw_id", "1").navigation();
        WithdrawDetailActivity detail = screen(WithdrawDetailActivity.class);
        waitFor(() -> "TX100000001".equals(text(detail.findViewById(R.id.tv_withdraw_number))));
        // Both dates must read as year-month-day then hour:minute, with no seconds.
        assertTrue(text(detail.findViewById(R.id.tv_apply_time)).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        assertTrue(text(detail.findViewById(R.id.tv_complete_time)).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
    }

    /**
     * Switches to the all tab right after the first answer, then idles the main looper one second
     * so posted refresh-end work runs. It waits for the second answer and idles once more; the
     * screen has to survive both steps.
     */
    private void switchRightAfterTheAnswer(Activity records) {
        answered();
        clickText(records, "全部");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        answered();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The wallet's 立即提现: the worker's real-name check expires soon, the worker goes on and gives the withdrawal password. */
    private VerifyPasswordActivity verifyPassword(WalletActivity wallet) {
        // Starting a withdrawal first shows the real-name expiry warning, which must be passed on
        // through its continue choice.
        click(wallet, R.id.rl_withdrawals);
        assertEquals("您的账号实人认证将于15天后过期，过期将不能提现，请及时重新认证", text(dialog(CustomDialog.class).findViewById(R.id.message)));
        clickShown("继续提现");
        return screen(VerifyPasswordActivity.class);
    }
}
