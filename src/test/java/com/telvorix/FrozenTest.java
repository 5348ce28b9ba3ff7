/*
 * Covers three account flows on top of WalletTestBase. The frozen list leads to an unfreeze
 * request, and saving that request is refused without a voucher picture. A member's account is
 * opened by worker id, and a change to its dispatch switch is seen on reopening. Account deletion
 * is blocked while a balance remains. The first two tests start from openWallet; the third signs
 * in and goes through settings.
 */
package com.telvorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.telvorix.activity.AccountAlterNewActivity;
import com.telvorix.activity.AccountDeleteApplyActivity;
import com.telvorix.activity.AccountSafeSettingActivity;
import com.telvorix.activity.DeleteAccountActivity;
import com.telvorix.activity.SettingActivity;
import com.telvorix.activity.WalletActivity;
import com.telvorix.activity.WorkerFrozenListActivity;
import com.telvorix.activity.WorkerFrozenUnfrozenActivity;

import org.junit.Test;

/** Frozen amounts and the request to unfreeze them, a member's account settings, deleting the account. */
public class FrozenTest extends WalletTestBase {

    @Test
    public void frozenAmountIsListedAndUnfreezingNeedsAVoucher() {
        WalletActivity wallet = openWallet();
        click(wallet, R.id.ll_frozen_money);
        WorkerFrozenListActivity frozen = screen(WorkerFrozenListActivity.class);
        // The frozen total of 50.00 appears once the list screen has loaded.
        waitFor(() -> "¥50.00".equals(text(frozen.findViewById(R.id.tv_money))));
        RecyclerView list = frozen.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        // The first row is the frozen order WO10000009, in the temporarily-frozen state.
        assertEquals("WO10000009", text(row.findViewById(R.id.tv_work_order_no)));
        assertEquals("暂冻结", text(row.findViewById(R.id.tv_status)));
        row.findViewById(R.id.btn_apply).performClick();
        WorkerFrozenUnfrozenActivity apply = screen(WorkerFrozenUnfrozenActivity.class);
        // The request screen has loaded once it shows the frozen amount.
        waitFor(() -> !text(apply.findViewById(R.id.text_frozen_money)).isEmpty());
        type(apply, R.id.et_apply_remark, "用户已确认维修完成");
        // The remark is filled but no picture is chosen, so saving is expected to ask for the
        // voucher picture.
        click(apply, R.id.btn_save);
        toast("请选择解冻凭证图片");
    }

    @Test
    public void ownerChangesAMembersAccount() {
        WalletActivity wallet = openWallet();
        // The same bundle with worker id 1003 opens the member both times, so both screens show
        // the same account.
        Bundle bundle = new Bundle();
        bundle.putString("worker_id", "1003");
        ActivityUtil.go2Activity(wallet, AccountAlterNewActivity.class, bundle);
        AccountAlterNewActivity member = screen(AccountAlterNewActivity.class);
        waitFor(() -> "赵师傅".equals(text(member.findViewById(R.id.text_name))));
        CompoundButton dispatch = member.findViewById(R.id.sb_switch_dispatch);
        assertEquals(true, dispatch.isChecked());
        // No save is pressed: the reopened screen is expected to show the switch off from the
        // toggle alone.
        dispatch.setChecked(false);
        ActivityUtil.go2Activity(wallet, AccountAlterNewActivity.class, bundle);
        AccountAlterNewActivity again = screen(AccountAlterNewActivity.class);
        waitFor(() -> "赵师傅".equals(text(again.findViewById(R.id.text_name))));
        assertFalse(((CompoundButton) again.findViewById(R.id.sb_switch_dispatch)).isChecked());
    }

    @Test
    public void accountIsNotDeletedWithMoneyLeft() {
        signIn();
        ARouter.getInstance().build("/user/SettingActivity").navigation();
        click(screen(SettingActivity.class), R.id.rl_account_safe_setting);
        click(screen(AccountSafeSettingActivity.class), R.id.rl_delete_account);
        DeleteAccountActivity delete = screen(DeleteAccountActivity.class);
        waitFor(() -> text(delete.findViewById(R.id.tv_cancellation_tips)).startsWith("注销账号后"));
        click(delete, R.id.tv_apply_for_cancellation);
        AccountDeleteApplyActivity apply = screen(AccountDeleteApplyActivity.class);
        RecyclerView checks = apply.findViewById(R.id.rv_list);
        // The checks list is read only once it is visible and has rows.
        waitFor(() -> checks.getVisibility() == View.VISIBLE && checks.getChildCount() > 0);
        // The commit button stays disabled while a check fails. The first check reports the
        // 1280.50 balance still to be withdrawn.
        assertFalse(apply.findViewById(R.id.btn_commit).isEnabled());
        assertEquals("平台结算账户：余额1280.50元，请先提现", text(checks.getChildAt(0).findViewById(R.id.tv_name)));
    }
}
