/*
 * Shows a non-dismiss-on-outside-touch dialog with a single grab button whose click is forwarded
 * to a caller-supplied DialogInterface listener. init sets the layout, makes the window
 * transparent and full-width, and binds the button field.
 */
package com.telvorix.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;

public class OrderGradFailDialog extends Dialog {
    @BindView(R.id.tv_grad_order)
    TextView tvGradOrder;

    public OrderGradFailDialog(Context context) {
        super(context, R.style.DialogTheme);
        init();
    }

    /**
     * Content must be set before ButterKnife.bind, since the bind looks views up in the window's
     * decor view. The back key can still cancel the dialog.
     */
    private void init() {
        setContentView(R.layout.dialog_order_grad_fail);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        ButterKnife.bind(this);
    }

    /**
     * 设置抢单按钮点击监听
     *
     * @param onYesClickListener 点击回调监听
     */
    public void setGradButton(final DialogInterface.OnClickListener onYesClickListener) {
        // Same as setGradButtonClick; both names install the same handler.
        setGradButtonClick(onYesClickListener);
    }

    /**
     * 设置抢单按钮点击监听
     *
     * @param onYesClickListener 监听回调
     */
    public void setGradButtonClick(final DialogInterface.OnClickListener onYesClickListener) {
        // The dialog does not dismiss itself on click; the callback receives the dialog and the
        // button's view id as its which argument, and must close it if needed. A null listener
        // makes the button do nothing.
        tvGradOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onYesClickListener != null) {
                    onYesClickListener.onClick(OrderGradFailDialog.this, tvGradOrder.getId());
                }
            }
        });
    }
}
