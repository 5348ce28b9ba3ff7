/*
 * Builds a waiting dialog entirely in code: a white rounded box with a spinner and a message side
 * by side. The Builder stores the message text and the back-key cancel flag, and create lays out
 * the views and applies both. Call show on the dialog that create returns.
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
 * 后台处理中（如图片校验）的等待框，返回键可关闭，点击外部不关闭
 */
public class LoadBackDialog extends Dialog {

    public LoadBackDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        /**
         * With this empty default, the text view beside the spinner shows nothing unless
         * setMessage is called.
         */
        private String message = "";
        private boolean isCancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        public LoadBackDialog create() {
            LoadBackDialog dialog = new LoadBackDialog(context);
            // This must run before setContentView, because a window feature cannot be requested
            // once content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            float density = context.getResources().getDisplayMetrics().density;
            // Converts 20dp to pixels; for example, density 2.0 gives 40px. The message's left gap
            // is half of this value, so 20px.
            int padding = (int) (20 * density);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            layout.setPadding(padding, padding, padding, padding);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(8 * density);
            layout.setBackground(background);
            layout.addView(new ProgressBar(context));
            TextView tvMessage = new TextView(context);
            tvMessage.setText(message);
            tvMessage.setTextColor(Color.parseColor("#303232"));
            tvMessage.setPadding(padding / 2, 0, 0, 0);
            layout.addView(tvMessage);
            dialog.setContentView(layout);
            if (dialog.getWindow() != null) {
                // Clears the default window background so that only the rounded white drawable
                // shows around the content.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setCancelable(isCancelable);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
