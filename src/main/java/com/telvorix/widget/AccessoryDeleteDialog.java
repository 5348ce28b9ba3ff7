/*
 * A confirmation dialog with a title, a message and two optional buttons, built on a custom layout
 * whose views are bound by ButterKnife. The constructor applies the layout and window settings;
 * callers then fill it through setTitle, setMessageText and the setLeftButton and setRightButton
 * pairs. A button tap goes to the given DialogInterface.OnClickListener with this dialog and the
 * button's view id. The dialog never closes itself, so the listener has to dismiss it.
 */
package com.telvorix.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.AppApplication;
import com.telvorix.R;

public class AccessoryDeleteDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    public AccessoryDeleteDialog(Context context) {
        super(context, R.style.DialogTheme);
        init();
    }

    /**
     * 方法：初始化
     */
    private void init() {
        setContentView(R.layout.dialog_accessory_delect);
        // The transparent window background lets the layout's own background show. The width
        // stretches to the screen and the height fits the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Touches outside are ignored, but the back key still cancels the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        // Binding must come after setContentView, because the views are looked up in the window
        // content that call creates.
        ButterKnife.bind(this);
    }

    public void setMessageText(String messsage) {
        tvMessage.setVisibility(View.VISIBLE);
        tvMessage.setText(messsage);
    }

    public void setMessageGravity(int gravityInt) {
        tvMessage.setGravity(gravityInt);
    }

    @Override
    public void setTitle(CharSequence message) {
        tvTitle.setText(message);
    }

    /**
     * 取消按钮
     *
     * @param strCancel String
     * @param onNoClickListener     DialogInterface.OnClickListener
     */
    public void setLeftButton(String strCancel, DialogInterface.OnClickListener onNoClickListener) {
        // A resId of 0 means no icon is added.
        setLeftButton(strCancel, 0, onNoClickListener);
    }

    public void setLeftButton(String strCancel, int resId, final DialogInterface.OnClickListener onNoClickListener) {
        tvCancel.setVisibility(View.VISIBLE);
        tvCancel.setText(strCancel);
        if (resId != 0) {
            Drawable rightDrawable = ContextCompat.getDrawable(AppApplication.mContext, resId);
            // setCompoundDrawables draws with the drawable's current bounds, so they are set to
            // its minimum size first. The icon sits on the left of the text.
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            tvCancel.setCompoundDrawables(rightDrawable, null, null, null);
        }

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNoClickListener != null) {
                    onNoClickListener.onClick(AccessoryDeleteDialog.this, tvCancel.getId());
                }
            }
        });
    }

    /**
     * 设置确定按钮
     *
     * @param strNext         String
     * @param onYesClickListener DialogInterface.OnClickListener
     */
    public void setRightButton(String strNext, DialogInterface.OnClickListener onYesClickListener) {
        setRightButton(strNext, 0, onYesClickListener);
    }

    public void setRightButton(String strNext, int resId, final DialogInterface.OnClickListener onYesClickListener) {
        tvSure.setVisibility(View.VISIBLE);
        tvSure.setText(strNext);
        if (resId != 0) {
            Drawable rightDrawable = ContextCompat.getDrawable(AppApplication.mContext, resId);
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            tvSure.setCompoundDrawables(rightDrawable, null, null, null);
        }

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onYesClickListener != null) {
                    onYesClickListener.onClick(AccessoryDeleteDialog.this, tvSure.getId());
                }
            }
        });
    }

}
