/*
 * Displays a dialog with a title and message from dialog_custom_info_top, with its fields filled
 * through ButterKnife. init sets a transparent window background, makes the window full width and
 * as tall as its content, and allows cancelling with the back key but not by touching outside.
 */
package com.telvorix.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;

public class CustomInfoTopDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_message)
    TextView tvMessage;


    public CustomInfoTopDialog(Context context) {
        super(context, R.style.DialogTheme);
        init();
    }


    private void init() {
        this.setContentView(R.layout.dialog_custom_info_top);
        // ColorDrawable(0) is fully transparent, so only the layout's own background is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(true);
        // Binding must follow setContentView, since the views are looked up in the window's decor
        // view. Until then tvTitle and tvMessage would not be found.
        ButterKnife.bind(this);
    }

    public void setMessageText(String msg) {
        tvMessage.setVisibility(View.VISIBLE);
        tvMessage.setText(msg);
    }


    public void setMessageGravity(int gravity) {
        this.tvMessage.setGravity(gravity);
    }


    /**
     * Sets the text on tvTitle only.
     */
    @Override
    public void setTitle(CharSequence title) {
        this.tvTitle.setText(title);
    }


}
