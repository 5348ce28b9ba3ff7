/*
 * Lists in-progress withdrawals with the can-withdraw account rows, changing only the listener's
 * type name.
 */
package com.telvorix.adapter;

import android.content.Context;

import com.telvorix.entity.AccountItemEntity;

import java.util.List;

/**
 * 我的钱包列表模式-提现中：每个结算账户一行，与可提现金额列表相同
 */
public class MyWalletListWithdrawingAccountsRecyclerAdapter extends MyWalletListCanWithdrawalAccountsRecyclerAdapter {

    public MyWalletListWithdrawingAccountsRecyclerAdapter(Context mContext, boolean isCloseEye, List<AccountItemEntity> dataEntities, onClickAccountListener listener) {
        super(mContext, isCloseEye, dataEntities, listener);
    }

    /**
     * An empty sub-interface of the parent callback. Implementers still supply onClickMore, and it
     * is the only method.
     */
    public interface onClickAccountListener extends onClickCardAccountListener {
    }
}
