/*
 * Shows a full-screen, non-cancelable dialog with a title, a starting address and a start-point
 * type, plus a left button, a right button and a close icon. The caller fills the text with
 * setContentText and supplies button listeners; only the close icon dismisses the dialog on its
 * own. show and dismiss are guarded so that repeat calls are no-ops.
 */
package com.telvorix.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;

public class OrderStartingAddressDialog extends Dialog {
    private Context context;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_content_title)
    TextView tvContentTitle;
    @BindView(R.id.tv_starting_address)
    TextView tvStartingAddress;
    @BindView(R.id.tv_start_point_type)
    TextView tvStartPointType;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private String callerNumber;
    public OrderStartingAddressDialog(Context context) {
        super(context, R.style.AdvertisingDialog);
        this.context = context;
        init();
    }

    /**
     * ButterKnife.bind must follow setContentView and come before setOnclickListener, which needs
     * ivClose. With cancel disabled, the back key and outside taps do not close the dialog.
     */
    private void init() {
        setContentView(R.layout.dialog_order_starting_address);
        ButterKnife.bind(this);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setOnclickListener();
    }

    /**
     * Replaces the left button text and handler. The handler receives the dialog and the button's
     * view id; a null listener leaves the tap with no effect and the dialog open.
     */
    public void setLeftButton(String text, final DialogInterface.OnClickListener onNoClickListener) {
        tvCancel.setText(text);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNoClickListener != null) {
                    onNoClickListener.onClick(OrderStartingAddressDialog.this, tvCancel.getId());
                }
            }
        });
    }

    /**
     * Same contract as setLeftButton, applied to the right button.
     */
    public void setRightButton(String text, final DialogInterface.OnClickListener onNoClickListener) {
        tvSure.setText(text);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNoClickListener != null) {
                    onNoClickListener.onClick(OrderStartingAddressDialog.this, tvSure.getId());
                }
            }
        });
    }


    /**
     * The close icon is the one control wired here to dismiss the dialog directly.
     */
    private void setOnclickListener() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Calling dismiss on a dialog that is not showing does nothing.
     */
    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }

    /**
     * Calling show while the dialog is already visible does nothing.
     */
    @Override
    public void show() {
        if (!isShowing()) {
            super.show();
        }
    }

    /**
     * 设置内容
     */
    public void setContentText(String title, String content, String endAddressContent) {
        // Each argument goes straight to its TextView; a null argument leaves that view empty.
        tvContentTitle.setText(title);
        tvStartingAddress.setText(content);
        tvStartPointType.setText(endAddressContent);
    }
}
