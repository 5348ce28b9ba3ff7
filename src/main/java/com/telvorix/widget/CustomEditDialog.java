/*
 * Shows a dialog from custom_edit_dialog with a title, message, text field, close image and two
 * buttons, where each button hands the typed text to the caller instead of a which value. init
 * caches the views once, and the setters then show and fill them. Button clicks read etMessage at
 * click time, trim it and pass it to OnClickEditListener. The close image uses a
 * DialogInterface.OnClickListener with this dialog and its view id. None of these click handlers
 * dismisses the dialog, so callers close it from their listeners.
 */
package com.telvorix.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvorix.AppApplication;
import com.telvorix.R;

public class CustomEditDialog extends Dialog {


    private final Context context;
    private TextView message;
    private TextView title;
    private RelativeLayout rl_right;
    private RelativeLayout rl_left;
    private TextView tv_right;
    private TextView tv_left;
    private View view;

    private ImageView ivClose;
    private EditText etMessage;


    public CustomEditDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        init();
    }


    /**
     * This must run before any setter, because the fields are null until setContentView has
     * inflated the layout.
     */
    private void init() {
        this.setContentView(R.layout.custom_edit_dialog);
        message = (TextView) this.findViewById(R.id.message);
        title = (TextView) this.findViewById(R.id.title);
        rl_right = (RelativeLayout) this.findViewById(R.id.rl_right);
        rl_left = (RelativeLayout) this.findViewById(R.id.rl_left);
        tv_right = (TextView) this.findViewById(R.id.tv_right);
        tv_left = (TextView) this.findViewById(R.id.tv_left);
        ivClose = (ImageView) this.findViewById(R.id.iv_close);
        etMessage = (EditText) this.findViewById(R.id.et_message);
        view = this.findViewById(R.id.view);

    }


    /**
     * Blocks both the back key and outside touches, so only code can close the dialog afterwards.
     */
    public void isCancelableFalse() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }


    public void setMessageText(String msg) {
        message.setVisibility(View.VISIBLE);
        message.setText(msg);
    }


    /**
     * message is a string resource id. Unlike setMessageText, this leaves visibility unchanged.
     */
    public void setMessage(int message) {
        this.message.setText(message);
    }


    public void setMessageGravity(int gravity) {
        this.message.setGravity(gravity);
    }


    @Override
    public void setTitle(CharSequence title) {
        this.title.setText(title);
    }


    @Override
    public void setTitle(int title) {
        this.title.setText(title);
    }


    /**
     * Uses GONE, and setTitle does not make the title visible again.
     */
    public void hideTitle() {
        this.title.setVisibility(View.GONE);
    }


    /**
     * 右边按钮外观显示;
     */
    public void setRightButtonVisible(boolean Visible) {
        // Only toggles visibility. The label and listener come from setRightButton.
        if (Visible) {
            rl_right.setVisibility(View.VISIBLE);
        } else {
            rl_right.setVisibility(View.GONE);
        }
    }


    public void setRightButton(String text, final OnClickEditListener onYesClickListener) {
        setRightButton(text, 0, onYesClickListener);
    }


    /**
     * An id of 0 means no icon; any other drawable is sized to its minimum bounds for
     * setCompoundDrawables. The field is read when the button is tapped, not when the listener is
     * set, and is trimmed, so "  abc " arrives as "abc" and blank input as an empty string. A null
     * listener makes the tap do nothing.
     */
    public void setRightButton(String text, int id, final OnClickEditListener onYesClickListener) {
        rl_right.setVisibility(View.VISIBLE);
        tv_right.setText(text);
        if (0 != id) {
            Drawable bgDrawable = ContextCompat.getDrawable(AppApplication.mContext, id);
            bgDrawable.setBounds(0, 0, bgDrawable.getMinimumWidth(), bgDrawable.getMinimumHeight());
            tv_right.setCompoundDrawables(bgDrawable, null, null, null);
        }
        rl_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onYesClickListener != null) {
                    onYesClickListener.onClickEditText(etMessage.getText().toString().trim());
                }
            }
        });
    }


    /**
     * 设置关闭按钮的特别效果;
     */
    public void setImageCloseLister(final DialogInterface.OnClickListener onImageClickListener) {
        // which is ivClose's view id. Calling this again replaces the previous handler.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onImageClickListener != null) {
                    onImageClickListener.onClick(CustomEditDialog.this, ivClose.getId());
                }
            }
        });

    }

    /**
     * 设置信息在控件中的显示显示再左边;
     */
    public void setMessageGravityLeft() {
        this.message.setGravity(Gravity.LEFT);
    }


    public void setLeftButton(String text, final OnClickEditListener onNoClickListener) {
        setLeftButton(text, 0, onNoClickListener);
    }


    /**
     * Follows the same rules as setRightButton, so both buttons deliver the trimmed field text and
     * neither closes the dialog.
     */
    public void setLeftButton(String text, int id, final OnClickEditListener onNoClickListener) {
        rl_left.setVisibility(View.VISIBLE);
        tv_left.setText(text);
        if (0 != id) {
            Drawable bgDrawable = ContextCompat.getDrawable(AppApplication.mContext, id);
            bgDrawable.setBounds(0, 0, bgDrawable.getMinimumWidth(), bgDrawable.getMinimumHeight());
            tv_left.setCompoundDrawables(bgDrawable, null, null, null);
        }

        rl_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNoClickListener != null) {
                    onNoClickListener.onClickEditText(etMessage.getText().toString().trim());
                }
            }
        });
    }


    /**
     * Hides the separate view field together with rl_left.
     */
    public void hideLeftButton() {
        view.setVisibility(View.GONE);
        rl_left.setVisibility(View.GONE);
    }


    public void imageButtonIsShow(boolean isShow) {
        if (isShow) {
            ivClose.setVisibility(View.VISIBLE);
        } else {
            ivClose.setVisibility(View.GONE);
        }

    }


    /**
     * 设置leftbutton里边颜色
     */
    public void setLeftTextColor(Context context, int resid) {
        // resid is a color resource resolved through the given context.
        tv_left.setTextColor(context.getResources().getColor(resid));
    }


    /**
     * 设置rightButton中的字体颜色;
     */
    public void setRightTextColor(Context context, int resid) {
        tv_right.setTextColor(context.getResources().getColor(resid));
    }


    /**
     * Receives the trimmed content of etMessage each time either button is tapped.
     */
    public interface OnClickEditListener {
        void onClickEditText(String text);
    }


}
