/*
 * Builds a loading dialog in code: a dark, partly transparent rounded box with a spinner and,
 * optionally, a white message below it. The Builder stores the message, whether to show it and the
 * two cancel flags. With the defaults, a bare create gives a dialog that neither the back key nor
 * an outside touch can close.
 */
package com.galmelor.lib_common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框：转圈，可选文字
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        /**
         * This default text appears when setMessage is never called and the message stays switched
         * on.
         */
        private String message = "加载中...";
        private boolean isShowMessage = true;
        private boolean isCancelable = false;
        private boolean isCancelOutside = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setShowMessage(boolean isShowMessage) {
            this.isShowMessage = isShowMessage;
            return this;
        }

        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        public Builder setCancelOutside(boolean isCancelOutside) {
            this.isCancelOutside = isCancelOutside;
            return this;
        }

        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(context);
            // Requested before the setContentView call below, as the platform requires.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            float density = context.getResources().getDisplayMetrics().density;
            // 20dp in pixels; for example, density 3.0 gives 60px. The message's top gap is half
            // of that, 30px.
            int padding = (int) (20 * density);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            layout.setPadding(padding, padding, padding, padding);
            GradientDrawable background = new GradientDrawable();
            // The leading CC byte is the alpha, so the black box is drawn partly see-through over
            // the screen behind it.
            background.setColor(Color.parseColor("#CC000000"));
            background.setCornerRadius(8 * density);
            layout.setBackground(background);
            layout.addView(new ProgressBar(context));
            // With the message switched off, the box holds the spinner alone; the remark and
            // avatar screens create it this way.
            if (isShowMessage) {
                TextView tvMessage = new TextView(context);
                tvMessage.setText(message);
                tvMessage.setTextColor(Color.WHITE);
                tvMessage.setPadding(0, padding / 2, 0, 0);
                layout.addView(tvMessage);
            }
            dialog.setContentView(layout);
            if (dialog.getWindow() != null) {
                // A transparent window background keeps the rounded corners of the drawable
                // visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setCancelable(isCancelable);
            dialog.setCanceledOnTouchOutside(isCancelOutside);
            return dialog;
        }
    }
}
