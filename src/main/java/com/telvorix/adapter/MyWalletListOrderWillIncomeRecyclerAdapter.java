/*
 * Lists pending settlement with the can-withdraw account rows, reusing their layout, masking and
 * tap callback unchanged.
 */
package com.telvorix.adapter;

import android.content.Context;

import com.telvorix.entity.AccountItemEntity;

import java.util.List;

/**
 * 我的钱包列表模式-待结算：每个结算账户一行，与可提现金额列表相同
 */
public class MyWalletListOrderWillIncomeRecyclerAdapter extends MyWalletListCanWithdrawalAccountsRecyclerAdapter {

    /**
     * All four arguments pass straight to the parent, and the listener uses the parent's
     * interface.
     */
    public MyWalletListOrderWillIncomeRecyclerAdapter(Context mContext, boolean isCloseEye, List<AccountItemEntity> dataEntities, onClickCardAccountListener listener) {
        super(mContext, isCloseEye, dataEntities, listener);
    }
}
