/*
 * Builds a popup with copy, withdraw and save actions. setType chooses which are visible from a
 * type code. Each action dismisses the popup and then calls the matching method of the listener
 * set through setTextOnClick. Both setters return the popup so calls can be chained before it is
 * shown. The constructor calls setType with an empty string, so all three actions start hidden
 * until a type is given.
 */
package com.telvorix.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telvorix.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Menu shown over a long-pressed chat message. The type says which actions it offers:
 * "1" copy and withdraw (own text still editable), "2" copy, "3" save, "4" save and withdraw.
 */
public class ChatListPopWindow extends BasePopupWindow {

    private final TextView tvCopy;
    private final TextView tvWithdraw;
    private final TextView tvSave;
    /**
     * May stay null; each action then only dismisses the popup.
     */
    private OnChatClickListener listener;

    public interface OnChatClickListener {
        void copyClick();

        void withdrawClick();

        void saveClick();
    }

    public ChatListPopWindow(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.pop_chat_list));
        tvCopy = (TextView) findViewById(R.id.tv_copy);
        tvWithdraw = (TextView) findViewById(R.id.tv_withdraw);
        tvSave = (TextView) findViewById(R.id.tv_save);
        tvCopy.setText("复制");
        tvWithdraw.setText("撤回");
        tvSave.setText("保存至手机");
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first closes the menu before the listener runs.
                dismiss();
                if (listener != null) {
                    listener.copyClick();
                }
            }
        });
        tvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.withdrawClick();
                }
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.saveClick();
                }
            }
        });
        setType("");
    }

    public ChatListPopWindow setType(String type) {
        // Any type other than the four codes, including null, hides all three actions; for example
        // "4" shows withdraw and save but hides copy.
        tvCopy.setVisibility("1".equals(type) || "2".equals(type) ? View.VISIBLE : View.GONE);
        tvWithdraw.setVisibility("1".equals(type) || "4".equals(type) ? View.VISIBLE : View.GONE);
        tvSave.setVisibility("3".equals(type) || "4".equals(type) ? View.VISIBLE : View.GONE);
        return this;
    }

    public ChatListPopWindow setTextOnClick(OnChatClickListener listener) {
        this.listener = listener;
        return this;
    }
}
