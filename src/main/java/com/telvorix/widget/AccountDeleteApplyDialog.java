/*
 * A dialog that asks the user to confirm an account deletion request, with cancel and commit
 * buttons that report to an OnRefundClickListener. The back key and outside touches cannot close
 * it, and it never dismisses itself. So the listener's onSure and onCancel are the only way out,
 * and they must dismiss it.
 */
package com.telvorix.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;

public class AccountDeleteApplyDialog extends Dialog {

    @BindView(R.id.btn_cancel)
    View btnCancel;
    @BindView(R.id.btn_commit)
    View btnCommit;

    private Context context;
    private OnRefundClickListener listener;
    private FragmentActivity activity;

    public AccountDeleteApplyDialog(FragmentActivity context) {
        super(context, R.style.AdvertisingDialog);
        this.context = context;
        activity = context;
        init();
    }

    public void setListener(OnRefundClickListener listener) {
        this.listener = listener;
    }

    private void init() {
        setContentView(R.layout.dialog_account_delete);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ButterKnife.bind(this);
        // Click handlers are attached only after binding, because they use the bound button
        // fields.
        setOnclickListener();
    }

    private void setOnclickListener() {
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the buttons do nothing.
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSure();
                }
            }
        });
    }

    @Override
    public void dismiss() {
        // show and dismiss are guarded, so repeated calls have no effect.
        if (isShowing()) {
            super.dismiss();
        }
    }

    @Override
    public void show() {
        if (!isShowing()) {
            super.show();
        }
    }

    public interface OnRefundClickListener {
        void onSure();

        void onCancel();

    }
}
