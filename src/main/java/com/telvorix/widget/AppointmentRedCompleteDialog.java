/*
 * Shows a dialog with a money amount that can only be closed by tapping its background frame or
 * its claim text. onCreate inflates the layout, binds the annotated views through ButterKnife,
 * turns off back-key and outside-touch cancelling, and makes the window transparent and full
 * width. The amount is set through setDialogView, which works only after onCreate has bound
 * tvMoney.
 */
package com.telvorix.widget;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvorix.R;

/**
 * 预约的正常领取(直播)
 */
public class AppointmentRedCompleteDialog extends Dialog {

    @BindView(R.id.fl_red_bg)
    FrameLayout flRedBg;
    @BindView(R.id.tv_get_red)
    TextView tvGetRed;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    public AppointmentRedCompleteDialog(Context context) {
        super(context, R.style.DialogTheme);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_appointment_red_complete);
        ButterKnife.bind(this);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // A transparent window background lets the layout's own shapes show through, and setLayout
        // must follow setContentView for the full-width size to take effect.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
    }


    @Override
    public void show() {
        super.show();
    }

    /**
     * Both ids dismiss, and because cancelling is disabled these two taps are the only way out of
     * the dialog.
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

    /**
     * Null or empty money leaves the current text in place, and tvMoney is null until onCreate has
     * run, so call this after show().
     */
    public void setDialogView(String money) {
        if (!TextUtils.isEmpty(money)) {
            tvMoney.setText(money);
        }
    }

}
