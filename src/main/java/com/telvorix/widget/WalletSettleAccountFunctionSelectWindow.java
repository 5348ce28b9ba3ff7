/*
 * Inflates pop_settle_account_function into a full-width pop-up titled with the account's show
 * name, offering withdraw, history and cancel. Each entry closes the window first; withdraw and
 * history then hand the listener the same AccountItemEntity object the window was built with, so
 * the caller decides what to open. The window is focusable and outside-touchable, so a tap outside
 * the content closes it without calling the listener.
 */
package com.telvorix.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.entity.AccountItemEntity;

/**
 * Bottom menu of what can be done with one settle account: withdraw from it, or see its history.
 */
public class WalletSettleAccountFunctionSelectWindow extends PopupWindow {

    /**
     * Both callbacks get the entity passed to the constructor, so the caller needs no position
     * lookup to know which account was chosen.
     */
    public interface onClickFunctionListener {
        void onClickWithdraw(AccountItemEntity payload);

        void onClickHistory(AccountItemEntity payload);
    }

    /**
     * The title reads item at once and the two action taps call listener with no null check, so
     * both must be non-null.
     */
    public WalletSettleAccountFunctionSelectWindow(Context context, final AccountItemEntity item, final onClickFunctionListener listener) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_settle_account_function, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(item.getShow_name());
        TextView tvWithdraw = (TextView) view.findViewById(R.id.tv_withdraw);
        TextView tvHistory = (TextView) view.findViewById(R.id.tv_history);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvWithdraw.setText("提现");
        tvHistory.setText("收支明细");
        tvCancel.setText("取消");
        tvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing before the callback means the pop-up is already gone when whatever the
                // listener starts begins.
                dismiss();
                listener.onClickWithdraw(item);
            }
        });
        tvHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onClickHistory(item);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Translucent black behind the content; together with outside-touchable, a tap beyond the
        // content dismisses the window.
        setBackgroundDrawable(new ColorDrawable(0xB0000000));
    }
}
