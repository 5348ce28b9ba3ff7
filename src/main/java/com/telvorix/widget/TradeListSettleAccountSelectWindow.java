/*
 * Splits setup in two steps. The protected constructor inflates the shared bottom-list layout with
 * a title and a cancel button and prepares an empty RecyclerView. setAdapter then supplies the
 * rows. The public constructor does both for settle accounts, wrapping the caller's listener so
 * that a row tap first dismisses and then reports the account.
 */
package com.telvorix.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvorix.R;
import com.telvorix.adapter.TradeListSettleAccountsSelectPopRecyclerAdapter;
import com.telvorix.entity.SettleAccountDictionaryData;

import java.util.List;

/**
 * Bottom list of settle accounts for filtering the trade lists; a tap reports the account and
 * closes the list. The other bottom account lists are laid out by its protected constructor.
 */
public class TradeListSettleAccountSelectWindow extends PopupWindow {

    /**
     * Gets its layout manager in the protected constructor, but shows rows only after setAdapter
     * is called.
     */
    private final RecyclerView rvList;

    public interface onClickAccountListener {
        void onClickItem(SettleAccountDictionaryData.AccountItem item);
    }

    public TradeListSettleAccountSelectWindow(Context context, List<SettleAccountDictionaryData.AccountItem> accountItems,
                                              final onClickAccountListener listener) {
        // Fixed title asking the user to choose a settle account.
        this(context, "选择结算账户");
        setAdapter(new TradeListSettleAccountsSelectPopRecyclerAdapter(context, accountItems,
                new TradeListSettleAccountsSelectPopRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, SettleAccountDictionaryData.AccountItem dataEntity) {
                        // The window closes before the caller hears of the choice. With a null
                        // listener, a tap only closes the list.
                        dismiss();
                        if (listener != null) {
                            listener.onClickItem(dataEntity);
                        }
                    }
                }));
    }

    /**
     * A full-width list under a title, with a cancel button, over a dimmed screen.
     */
    protected TradeListSettleAccountSelectWindow(Context context, String title) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_bottom_list, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvCancel.setText("取消");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rvList = (RecyclerView) view.findViewById(R.id.rv_list);
        // A LinearLayoutManager's default vertical orientation stacks the rows in one column.
        rvList.setLayoutManager(new LinearLayoutManager(context));
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the popup takes touches and the back key; outside touches dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        // A translucent dark backdrop is drawn behind the list.
        setBackgroundDrawable(new ColorDrawable(0xB0000000));
    }

    /**
     * Subclasses pass their own adapter here; calling it again replaces the rows shown.
     */
    protected void setAdapter(RecyclerView.Adapter<?> adapter) {
        rvList.setAdapter(adapter);
    }
}
