/*
 * Shows the appointment-result dialog with fixed texts for its title and four buttons, and a close
 * icon that dismisses it. Callers set the message, may relabel the two answer buttons, choose
 * whether the two give-back buttons are visible and attach DialogInterface listeners. Every button
 * is wired through one helper that passes the dialog and the button's view id. A button with no
 * listener, or a null one, does nothing, and no button dismisses the dialog by itself.
 */
package com.telvorix.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorix.R;

/**
 * Asked after the worker called the user: was a visit (or a send-in for repair) agreed? Besides
 * the two answers it offers one way to give the order back, applying or contacting, as the caller
 * chooses.
 */
public class AppointmentResultDialog extends Dialog {

    private final TextView tvMessage;
    private final TextView tvSure;
    private final TextView tvNoSure;
    private final TextView tvContactBackOrder;
    private final TextView tvApplyBackOrder;

    public AppointmentResultDialog(Context context) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_appointment_result);
        ((TextView) findViewById(R.id.tv_title)).setText("预约结果");
        tvMessage = (TextView) findViewById(R.id.tv_message);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        tvNoSure = (TextView) findViewById(R.id.tv_no_sure);
        tvContactBackOrder = (TextView) findViewById(R.id.tv_contact_back_order);
        tvApplyBackOrder = (TextView) findViewById(R.id.tv_apply_back_order);
        tvSure.setText("已和用户约好上门时间");
        tvNoSure.setText("未约好时间，需再次联系");
        tvContactBackOrder.setText("联系退单");
        tvApplyBackOrder.setText("申请退单");
        ((ImageView) findViewById(R.id.iv_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setMessageText(String message) {
        tvMessage.setText(message);
    }

    public void setSureListener(DialogInterface.OnClickListener listener) {
        // Keeps the default label; the overload below also replaces it.
        onClick(tvSure, listener);
    }

    public void setSureListener(String text, DialogInterface.OnClickListener listener) {
        tvSure.setText(text);
        onClick(tvSure, listener);
    }

    public void setNoSureListener(DialogInterface.OnClickListener listener) {
        onClick(tvNoSure, listener);
    }

    public void setNoSureListener(String text, DialogInterface.OnClickListener listener) {
        tvNoSure.setText(text);
        onClick(tvNoSure, listener);
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE; until this is called,
     * the button keeps the visibility the layout gives it.
     */
    public void setContactBackOrderVisible(int visibility) {
        tvContactBackOrder.setVisibility(visibility);
    }

    public void setContactBackOrderListener(DialogInterface.OnClickListener listener) {
        onClick(tvContactBackOrder, listener);
    }

    public void setApplyBackOrderVisible(int visibility) {
        tvApplyBackOrder.setVisibility(visibility);
    }

    public void setApplyBackOrderListener(DialogInterface.OnClickListener listener) {
        onClick(tvApplyBackOrder, listener);
    }

    /**
     * Each call replaces the button's earlier click listener. The listener receives the button's
     * view id as its which value, so one listener shared by several buttons can tell them apart,
     * for example by comparing it with R.id.tv_sure.
     */
    private void onClick(final TextView button, final DialogInterface.OnClickListener listener) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(AppointmentResultDialog.this, button.getId());
                }
            }
        });
    }
}
