package com.telvorix.widget;

import android.content.Context;

import com.telvorix.adapter.GuaranteeSettleAccountsRecyclerAdapter;
import com.telvorix.entity.SettleAccountData;

import java.util.List;

/**
 * Bottom list of the settle accounts that can't pay the guarantee, shown greyed as the payment
 * screen shows them.
 */
public class DisableSettleAccountWindow extends TradeListSettleAccountSelectWindow {

    public DisableSettleAccountWindow(Context context, List<SettleAccountData.SettleAccountItemEntity> accounts) {
        super(context, "不可用账户");
        GuaranteeSettleAccountsRecyclerAdapter adapter = new GuaranteeSettleAccountsRecyclerAdapter(context);
        adapter.setIndex(-1);
        adapter.setEntity(accounts);
        setAdapter(adapter);
    }
}
