/*
 * A confirm dialog for a refund request, with a cancel button and a commit button that each call
 * the matching OnRefundClickListener method. Neither button dismisses the dialog, and back presses
 * and outside taps are disabled too, so the listener or caller must call dismiss. show and dismiss
 * are overridden to do nothing when the dialog is already in the requested state.
 */
package com.telvorix.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;

public class GuaranteeRefundApplyDialog extends Dialog {

    private Context context;

    private FragmentActivity activity;

    @BindView(R.id.btn_cancel)
    View btnCancel;
    @BindView(R.id.btn_commit)
    View btnCommit;

    public void setListener(OnRefundClickListener listener) {
        this.listener = listener;
    }

    /**
     * Set through setListener; when it is null, button presses do nothing at all.
     */
    private OnRefundClickListener listener;

    public GuaranteeRefundApplyDialog(FragmentActivity context) {
        super(context, R.style.AdvertisingDialog);
        this.context = context;
        this.activity = context;
        init();
    }


    private void init() {
        setContentView(R.layout.dialog_guarantee_refund);
        setCanceledOnTouchOutside(false);
        // Not even the back key closes the dialog, so the dialog closes only when code calls
        // dismiss.
        setCancelable(false);
        ButterKnife.bind(this);
        setOnclickListener();
    }

    /**
     * Both listeners are attached after binding; before that, btnCancel and btnCommit are still
     * null.
     */
    private void setOnclickListener() {

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSure();
                }
            }
        });
    }

    @Override
    public void dismiss() {
        // A second dismiss, or a dismiss before show, is ignored.
        if (isShowing()) {
            super.dismiss();
        }
    }

    @Override
    public void show() {
        // Calling show while the dialog is visible does not show it again.
        if (!isShowing()) {
            super.show();
        }
    }


    public interface OnRefundClickListener {
        void onSure();

        void onCancel();
    }

}
