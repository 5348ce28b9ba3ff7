/*
 * A dialog with an icon, title, message and two text buttons. Its constructor sets the layout and
 * looks up every view, so the setters work straight after construction. Clicks on the left and
 * right texts are passed to an optional listener.
 */
package com.telvorix.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorix.R;

public class InfoAnIconDialog extends Dialog {

    private ImageView img_icon;
    private TextView text_title;
    private TextView text_info;
    private TextView text_left;
    private TextView text_right;
    private InfoAnIconOnClickListener listener;
    private Context context;

    /**
     * The click handlers read this field when a click happens, so the listener may be set or
     * replaced at any time, even after showing.
     */
    public void setListener(InfoAnIconOnClickListener listener) {
        this.listener = listener;
    }

    public InfoAnIconDialog(Context context) {
        super(context, R.style.AdvertisingDialog);
        this.context = context;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_info_icon);
        findView();
    }

    private void findView() {
        img_icon = findViewById(R.id.img_icon);
        text_title = findViewById(R.id.text_title);
        text_info = findViewById(R.id.text_info);
        text_left = findViewById(R.id.text_left);
        text_right = findViewById(R.id.text_right);
        text_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap on either button does nothing; the dialog does not
                // close by itself.
                if (listener != null) listener.onLeft(v);
            }
        });
        text_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onRight(v);
            }
        });
    }

    public void setIcon(Drawable drawable) {
        if (img_icon != null) img_icon.setImageDrawable(drawable);
    }

    /**
     * This overloads rather than overrides Dialog.setTitle(CharSequence), so only arguments typed
     * as String reach this method.
     */
    public void setTitle(String title) {
        if (text_title != null) {
            text_title.setVisibility(View.VISIBLE);
            text_title.setText(title);
        }
    }

    /**
     * Unlike the other text setters, this one leaves the message view's visibility as the layout
     * sets it.
     */
    public void setInfo(String content) {
        if (text_info != null) {
            text_info.setText(content);
        }
    }

    public void setLeft(String content) {
        if (text_left != null) {
            text_left.setVisibility(View.VISIBLE);
            text_left.setText(content);
        }
    }

    public void setRight(String title) {
        if (text_right != null) {
            text_right.setVisibility(View.VISIBLE);
            text_right.setText(title);
        }
    }

    /**
     * onLeft and onRight each receive the tapped text view.
     */
    public interface InfoAnIconOnClickListener {
        void onLeft(View view);

        void onRight(View view);
    }
}
