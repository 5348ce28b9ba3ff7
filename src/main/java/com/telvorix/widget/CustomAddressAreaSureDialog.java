/*
 * Builds a confirmation dialog from the custom_address_area_dialog layout, with a message and up
 * to two buttons. The constructor applies the dialog theme and then calls init, which inflates the
 * layout and caches its views, so every setter depends on those fields being filled. Each section
 * appears only when its setter runs: the setter makes the view visible, sets its label and an
 * optional left-hand icon, and routes clicks to a DialogInterface.OnClickListener along with this
 * dialog and the button container's view id.
 */
package com.telvorix.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvorix.AppApplication;
import com.telvorix.R;

public class CustomAddressAreaSureDialog extends Dialog {


    private final Context context;
    private TextView message;
    private RelativeLayout rl_right;
    private RelativeLayout rl_left;
    private TextView tv_right;
    private TextView tv_left;
    private View view;


    public CustomAddressAreaSureDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        init();
    }


    /**
     * This must run before any setter. findViewById finds views only after setContentView has
     * inflated the layout, so moving those lines leaves every field null.
     */
    private void init() {
        this.setContentView(R.layout.custom_address_area_dialog);
        message = (TextView) this.findViewById(R.id.message);
        rl_right = (RelativeLayout) this.findViewById(R.id.rl_right);
        rl_left = (RelativeLayout) this.findViewById(R.id.rl_left);
        tv_right = (TextView) this.findViewById(R.id.tv_right);
        tv_left = (TextView) this.findViewById(R.id.tv_left);
        view = this.findViewById(R.id.view);

    }

    /**
     * Blocks both the back key and touches outside the window, so the dialog can then be closed
     * only from code, such as a button listener calling dismiss.
     */
    public void isCancelableFalse() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }


    /**
     * Makes the message visible as well as setting it, so the text shows even if the layout starts
     * with the view hidden.
     */
    public void setMessageText(String msg) {
        message.setVisibility(View.VISIBLE);
        message.setText(msg);
    }


    public void setRightButton(String text, final DialogInterface.OnClickListener onYesClickListener) {
        setRightButton(text, 0, onYesClickListener);
    }


    /**
     * An id of 0 means no icon. Any other value is a drawable resource drawn left of the label.
     * setCompoundDrawables needs explicit bounds, so the drawable is sized to its minimum size; a
     * 24x24 icon gets bounds (0,0,24,24).
     */
    public void setRightButton(String text, int id, final DialogInterface.OnClickListener onYesClickListener) {
        rl_right.setVisibility(View.VISIBLE);
        tv_right.setText(text);
        if (0 != id) {
            Drawable bgDrawable = ContextCompat.getDrawable(AppApplication.mContext, id);
            bgDrawable.setBounds(0, 0, bgDrawable.getMinimumWidth(), bgDrawable.getMinimumHeight());
            tv_right.setCompoundDrawables(bgDrawable, null, null, null);
        }
        // A click does not dismiss the dialog. The listener gets this dialog and rl_right's id as
        // which, and it must call dismiss itself if needed. A null listener leaves the button
        // showing but inert.
        rl_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onYesClickListener != null) {
                    onYesClickListener.onClick(CustomAddressAreaSureDialog.this, rl_right.getId());
                }
            }
        });
    }


    public void setLeftButton(String text, final DialogInterface.OnClickListener onNoClickListener) {
        setLeftButton(text, 0, onNoClickListener);
    }


    public void setLeftButton(String text, int id, final DialogInterface.OnClickListener onNoClickListener) {
        rl_left.setVisibility(View.VISIBLE);
        tv_left.setText(text);
        if (0 != id) {
            Drawable bgDrawable = ContextCompat.getDrawable(AppApplication.mContext, id);
            bgDrawable.setBounds(0, 0, bgDrawable.getMinimumWidth(), bgDrawable.getMinimumHeight());
            tv_left.setCompoundDrawables(bgDrawable, null, null, null);
        }
        // Same rule as the right button: which is rl_left's id, and the dialog stays open unless
        // the listener dismisses it.
        rl_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNoClickListener != null) {
                    onNoClickListener.onClick(CustomAddressAreaSureDialog.this, rl_left.getId());
                }
            }
        });
    }


    /**
     * resid is a color resource resolved through the given context, not a packed color value.
     */
    public void setLeftTextColor(Context context, int resid) {
        tv_left.setTextColor(context.getResources().getColor(resid));
    }


    public void setRightTextColor(Context context, int resid) {
        tv_right.setTextColor(context.getResources().getColor(resid));
    }
}
