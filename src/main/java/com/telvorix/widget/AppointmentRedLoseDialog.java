/*
 * Shows a non-cancelable dialog whose content comes entirely from its layout; tapping either the
 * background frame or the claim text dismisses it. onCreate binds the two views, disables back-key
 * and outside-touch cancelling, and sets a transparent, full-width window. No method feeds data
 * into it.
 */
package com.telvorix.widget;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvorix.R;

/**
 * 预约红包失效
 */
public class AppointmentRedLoseDialog extends Dialog {

    @BindView(R.id.fl_red_bg)
    FrameLayout flRedBg;
    @BindView(R.id.tv_get_red)
    TextView tvGetRed;

    public AppointmentRedLoseDialog(Context context) {
        super(context, R.style.DialogTheme);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_appointment_red_lose);
        ButterKnife.bind(this);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // A transparent background lets the layout's own shapes show, and setLayout after
        // setContentView makes the window span the screen width.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
    }


    @Override
    public void show() {
        super.show();
    }

    /**
     * With cancelling disabled, these two taps are the only way to close the dialog.
     */
    @OnClick({R.id.fl_red_bg, R.id.tv_get_red})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_red_bg:
                dismiss();
                break;
            case R.id.tv_get_red:
                dismiss();
                break;

        }
    }

}
