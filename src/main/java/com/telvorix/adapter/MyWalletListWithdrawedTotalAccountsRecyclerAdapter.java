/*
 * Lists withdrawn totals through the withdrawing adapter, which itself reuses the can-withdraw
 * account rows.
 */
package com.telvorix.adapter;

import android.content.Context;

import com.telvorix.entity.AccountItemEntity;

import java.util.List;

/**
 * 我的钱包列表模式-已提现：每个结算账户一行，与提现中列表相同
 */
public class MyWalletListWithdrawedTotalAccountsRecyclerAdapter extends MyWalletListWithdrawingAccountsRecyclerAdapter {

    /**
     * Takes the withdrawing adapter's listener type. All arguments are passed up unchanged.
     */
    public MyWalletListWithdrawedTotalAccountsRecyclerAdapter(Context mContext, boolean isCloseEye, List<AccountItemEntity> dataEntities, onClickAccountListener listener) {
        super(mContext, isCloseEye, dataEntities, listener);
    }
}
