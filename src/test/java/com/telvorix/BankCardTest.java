/*
 * Walks the wallet's bank card screens, starting from WalletTestBase's openWallet and
 * PAY_PASSWORD: unbinding the card and adding another, the add form's checks, and changing and
 * resetting the withdrawal password with an SMS code. Card entry goes through fillCard, which
 * finds pickers with wheels and turns them with pick. wheels searches the view trees of showing
 * dialogs, newest first, by way of collect. Each step that asks for the pay password goes through
 * enterPayPassword on the verify screen.
 */
package com.telvorix;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.galmelor.lib_common.utils.ActivityUtil;
import com.telvorix.activity.AddCardActivity;
import com.telvorix.activity.BankCardActivity;
import com.telvorix.activity.BankCardDetailActivity;
import com.telvorix.activity.CheckCardActivity;
import com.telvorix.activity.ForgetCardPasswordActivity;
import com.telvorix.activity.SetCardPasswordActivity;
import com.telvorix.activity.VerifyPasswordActivity;
import com.telvorix.activity.WalletActivity;
import com.telvorix.activity.WalletSettingActivity;
import com.telvorix.activity.WithdrawActivity;
import com.telvorix.widget.CustomDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The bank card list, unbinding and adding a card, and the withdrawal (card) password. */
public class BankCardTest extends WalletTestBase {

    @Test
    public void cardIsUnboundAndAnotherAdded() {
        WalletActivity wallet = openWallet();
        click(wallet, R.id.right_btn);
        WalletSettingActivity setting = screen(WalletSettingActivity.class);
        click(setting, R.id.rl_my_card);
        BankCardActivity cards = screen(BankCardActivity.class);
        // The card list loads asynchronously, so the bank name is polled before the card row is
        // tapped.
        waitFor(() -> "中国工商银行".equals(text(cards.findViewById(R.id.tv_bank_name))));
        click(cards, R.id.rl_card_view);
        click(screen(BankCardDetailActivity.class), R.id.right_txt);
        // The dialog's right button confirms the unbind; the pay password then completes it and
        // the list returns with its empty view.
        dialog(CustomDialog.class).findViewById(R.id.rl_right).performClick();
        enterPayPassword(PAY_PASSWORD);
        BankCardActivity none = screen(BankCardActivity.class);
        assertEquals(View.VISIBLE, none.findViewById(R.id.rl_no_card_view).getVisibility());

        click(none, R.id.rl_no_card_view);
        enterPayPassword(PAY_PASSWORD);
        AddCardActivity add = screen(AddCardActivity.class);
        fillCard(add, 1, "6217000010001234567");
        click(screen(CheckCardActivity.class), R.id.btn_sure);
        // The current user's is_set_bandcard turning to 1 marks the card as saved; only then is
        // the list reopened from settings.
        waitFor(() -> "1".equals(AppApplication.getCurrentUserInfo().getIs_set_bandcard()));
        click(setting, R.id.rl_my_card);
        BankCardActivity added = screen(BankCardActivity.class);
        waitFor(() -> "中国建设银行".equals(text(added.findViewById(R.id.tv_bank_name))));
        assertEquals("6217000010001234567", text(added.findViewById(R.id.tv_card_num)));
    }

    @Test
    public void cardNeedsABankAndAValidNumber() {
        WalletActivity wallet = openWallet();
        Bundle bundle = new Bundle();
        bundle.putString("type", "6");
        // The verify screen opened with type 6 leads to the add card form once the password
        // passes.
        ActivityUtil.go2Activity(wallet, VerifyPasswordActivity.class, bundle);
        enterPayPassword(PAY_PASSWORD);
        AddCardActivity add = screen(AddCardActivity.class);
        click(add, R.id.btn_add);
        toast("请填写开户银行");
        // A short number split by a space gets past the form but is refused on the check screen.
        fillCard(add, 0, "6222 0202");
        click(screen(CheckCardActivity.class), R.id.btn_sure);
        toast("银行卡号格式错误，请核对后重新输入");
    }

    @Test
    public void withdrawalPasswordIsChangedAndResetWithAnSmsCode() {
        WalletActivity wallet = openWallet();
        click(wallet, R.id.right_btn);
        click(screen(WalletSettingActivity.class), R.id.rl_modify_psw);
        SetCardPasswordActivity change = screen(SetCardPasswordActivity.class);
        type(change, R.id.et_psw_0, "123456");
        type(change, R.id.et_psw_1, "666666");
        type(change, R.id.et_psw_2, "666666");
        click(change, R.id.btn_commit);
        // The old password 123456 is refused; only the first field is retyped, and the two new
        // ones typed before stay.
        toast("旧密码错误，请重新输入");
        type(change, R.id.et_psw_0, PAY_PASSWORD);
        click(change, R.id.btn_commit);
        // A successful change returns to the wallet, leaving the withdrawal password at 666666.
        screen(WalletActivity.class);

        // forgotten on the way to a withdrawal: an SMS code lets the worker set a new one
        Bundle bundle = new Bundle();
        bundle.putString("type", "5");
        ActivityUtil.go2Activity(wallet, VerifyPasswordActivity.class, bundle);
        VerifyPasswordActivity verify = screen(VerifyPasswordActivity.class);
        type(verify, R.id.paypswd_pet, PAY_PASSWORD);
        click(verify, R.id.btn_commit);
        // PAY_PASSWORD no longer matches after the change to 666666, so it is refused and the
        // forget link is taken.
        toast("提现密码错误，请重新输入");
        click(verify, R.id.right_txt);
        ForgetCardPasswordActivity forget = screen(ForgetCardPasswordActivity.class);
        click(forget, R.id.tv_getcode);
        toast("验证码已发送");
        type(forget, R.id.et_code, server.lastSmsCode());
        click(forget, R.id.btn_submit);
        // After the code the set screen asks only for the new password twice, and success goes on
        // to the withdrawal.
        SetCardPasswordActivity reset = screen(SetCardPasswordActivity.class);
        type(reset, R.id.et_psw_1, "777777");
        type(reset, R.id.et_psw_2, "777777");
        click(reset, R.id.btn_commit);
        screen(WithdrawActivity.class);
    }

    private void enterPayPassword(String password) {
        VerifyPasswordActivity verify = screen(VerifyPasswordActivity.class);
        type(verify, R.id.paypswd_pet, password);
        click(verify, R.id.btn_commit);
    }

    /** Picks the bank at bankIndex and the first city, types the number and goes on. */
    private void fillCard(AddCardActivity add, int bankIndex, String number) {
        // the bank list arrives from the back end; until then the bank row opens no picker
        waitFor(() -> {
            // Each poll taps the row again and checks for a picker, so a tap made too early is
            // simply repeated.
            click(add, R.id.rl_select_bank);
            return !wheels().isEmpty();
        });
        pick(bankIndex);
        click(add, R.id.rl_select_city);
        // Sets the first two wheels of the region picker to their first entries.
        pick(0, 0);
        type(add, R.id.et_card_num, number);
        System.out.println("DBG bank=" + text(add.findViewById(R.id.tv_bank)) + " area=" + text(add.findViewById(R.id.tv_area)));
        click(add, R.id.btn_add);
        System.out.println("DBG toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " next=" + org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity());
    }

    /** The wheels and texts of the newest picker on screen, none without one. */
    private List<View> wheels() {
        // Goes from the most recently shown dialog back; one no longer showing contributes no
        // views and is passed over.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            List<View> views = new ArrayList<>();
            if (shown.get(i).isShowing()) {
                collect(shown.get(i).getWindow().getDecorView(), views);
            }
            // Keeps only wheels and texts: the wheels to turn and the texts among which the
            // confirm button is found.
            views.removeIf(view -> !(view instanceof NumberPicker) && !(view instanceof TextView));
            // The first dialog holding any wheel is returned, so an older picker underneath is
            // never used.
            if (views.stream().anyMatch(view -> view instanceof NumberPicker)) {
                return views;
            }
        }
        return new ArrayList<>();
    }

    /** Turns the wheels of the picker on screen to the given indexes and confirms. */
    private void pick(int... indexes) {
        List<View> views = wheels();
        int wheel = 0;
        for (View view : views) {
            // Wheels take the indexes in tree order; extra wheels keep their value and extra
            // indexes are ignored.
            if (view instanceof NumberPicker && wheel < indexes.length) {
                ((NumberPicker) view).setValue(indexes[wheel++]);
            }
        }
        for (View view : views) {
            // Every text reading the confirm label is clicked, not only the first.
            if (view instanceof TextView && "确定".contentEquals(((TextView) view).getText())) {
                view.performClick();
            }
        }
    }

    private static void collect(View view, List<View> into) {
        // Adds each view before its children, giving a depth-first list in tree order.
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
