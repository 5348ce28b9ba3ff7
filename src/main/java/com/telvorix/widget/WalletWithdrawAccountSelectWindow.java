/*
 * Fills the parent window's list with a WalletWithdrawAccountsSelectPopRecyclerAdapter over the
 * given accounts and puts a wrapper between that adapter and the caller's listener. The wrapper
 * passes position and item through unchanged and adds a dismiss only on the account pick.
 */
package com.telvorix.widget;

import android.content.Context;

import com.telvorix.adapter.WalletWithdrawAccountsSelectPopRecyclerAdapter;
import com.telvorix.entity.AccountItemEntity;

import java.util.List;

/**
 * Bottom list of the accounts money can be withdrawn from. Picking an account closes the list;
 * the rule link leaves it open.
 */
public class WalletWithdrawAccountSelectWindow extends TradeListSettleAccountSelectWindow {

    /**
     * listener is called without a null check in both callbacks, so it must be non-null.
     */
    public WalletWithdrawAccountSelectWindow(Context context, List<AccountItemEntity> accounts,
                                             final WalletWithdrawAccountsSelectPopRecyclerAdapter.onClickAccountItemListener listener) {
        super(context, "选择提现账户");
        setAdapter(new WalletWithdrawAccountsSelectPopRecyclerAdapter(context, accounts,
                new WalletWithdrawAccountsSelectPopRecyclerAdapter.onClickAccountItemListener() {
                    @Override
                    public void onClickAccountItem(int position, AccountItemEntity item) {
                        // Dismissing first means the caller handles the chosen account with the
                        // list already closed.
                        dismiss();
                        listener.onClickAccountItem(position, item);
                    }

                    @Override
                    public void onClickAccountRule(int position, AccountItemEntity item) {
                        listener.onClickAccountRule(position, item);
                    }
                }));
    }
}
