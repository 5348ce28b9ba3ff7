/*
 * Shows a dialog with a text field, a cancel button and a login button, and hands the typed text
 * to a callback supplied by the caller. The constructor sets the layout and binds the views before
 * it wires the cancel click. The login button has no action until setToLogin is called. show and
 * dismiss check isShowing first, so calling either one twice in a row has no extra effect.
 */
package com.telvorix.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.galmelor.lib_common.utils.SoftInputUtil;

public class EnvironmentSwitchDialog extends Dialog {
    @BindView(R.id.ed_number)
    EditText edNumber;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    private Context context;

    private String callerNumber;


    public EnvironmentSwitchDialog(Context context) {
        super(context, R.style.AdvertisingDialog);
        this.context = context;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_environment_switch);
        // Touching outside the dialog and pressing back both fail to close it, so the cancel
        // button is the only built-in way to close it.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        // Binding must come before setOnclickListener, because tvCancel stays null until
        // ButterKnife assigns it.
        ButterKnife.bind(this);
        setOnclickListener();
    }


    private void setOnclickListener() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setToLogin(final CallBackOnClickListener callBackOnClickListener) {
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input is ignored without feedback, but text made only of whitespace still
                // passes this check.
                if (edNumber.getText().toString().isEmpty()) {
                    return;
                }
                // With a null callback the click does nothing, and the keyboard is not hidden
                // either. Nothing here dismisses the dialog, so the callback must close it if that
                // is wanted.
                if (callBackOnClickListener != null) {
                    SoftInputUtil.hideSoftInput(context, tvLogin);
                    callBackOnClickListener.onPhoneNumber(edNumber.getText().toString());
                }
            }
        });
    }

    @Override
    public void dismiss() {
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


    public interface CallBackOnClickListener {
        void onPhoneNumber(String number);
    }
}
