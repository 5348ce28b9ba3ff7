/*
 * Shows a guide tip dialog with a title, a message, up to three text buttons and a close icon.
 * init sets the layout, looks up every view once and makes the close icon dismiss the dialog; the
 * setters fill in text and listeners afterwards. The button listeners do not close the dialog
 * themselves. Each one gets this dialog and the clicked button's view ID, so the caller decides
 * whether to dismiss. The middle button and the message are made visible only when their setters
 * are called.
 */
package com.telvorix.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorix.R;

/**
 * 服务区指引提示框
 */

public class ServiceAreaGuideTipDialog extends Dialog {

    private final Context context;
    private TextView title;
    private TextView message;
    private TextView btn_sure;
    private TextView btn_middle;
    private TextView btn_back;
    private ImageView ivClose;

    public ServiceAreaGuideTipDialog(Context context) {
        // The views are looked up in init, so every setter can be used right after construction,
        // before show.
        super(context, R.style.DialogTheme);
        this.context = context;
        init();
    }

    private void init() {
        setContentView(R.layout.service_area_guide_tip_dialog);
        title = (TextView) findViewById(R.id.title);
        message = (TextView) findViewById(R.id.message);
        btn_sure = (TextView) findViewById(R.id.btn_sure);
        btn_middle = (TextView) findViewById(R.id.btn_middle);
        btn_back = (TextView) findViewById(R.id.btn_back);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Writes into the layout's title text view instead of the window's standard title.
     */
    @Override
    public void setTitle(CharSequence title) {
        this.title.setText(title);
    }

    /**
     * The listener is called without a null check, so it must be non-null; the button's view ID is
     * passed as the which argument.
     */
    public void setSureListener(String msg, final DialogInterface.OnClickListener onYesClickListener) {
        btn_sure.setText(msg);
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onYesClickListener.onClick(ServiceAreaGuideTipDialog.this, btn_sure.getId());
            }
        });
    }
    /**
     * This button is made visible only here, so it stays in its layout state until a middle action
     * is set.
     */
    public void setMiddleListener(String msg, final DialogInterface.OnClickListener onClickListener) {
        btn_middle.setVisibility(View.VISIBLE);
        btn_middle.setText(msg);
        btn_middle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(ServiceAreaGuideTipDialog.this, btn_middle.getId());
            }
        });
    }

    /**
     * Like the other buttons, this one leaves dismissing to the listener it receives.
     */
    public void setNoSureListener(String msg, final DialogInterface.OnClickListener onClickListener) {
        btn_back.setText(msg);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(ServiceAreaGuideTipDialog.this, btn_back.getId());
            }
        });
    }

    /**
     * Makes the message visible along with setting its text, so an empty message view can stay in
     * its layout state until text arrives.
     */
    public void setMessageText(CharSequence message) {
        this.message.setVisibility(View.VISIBLE);
        this.message.setText(message);
    }

    /**
     * Takes a Gravity constant and applies it to the message text view.
     */
    public void setMessageGravity(int gravity) {
        this.message.setGravity(gravity);
    }

    public void setMessageGravityLeft() {
        this.message.setGravity(Gravity.LEFT);
    }

    /**
     * 设置关闭按钮的可见性
     */
    public void setCloseVisible(int state) {
        // state is a View visibility constant that is passed straight to the icon; the call is
        // logged before it is applied.
        Log.i("ServiceAreaGuide", "setCloseVisible " + state);
        if (ivClose != null) {
            ivClose.setVisibility(state);
        }
    }

}
