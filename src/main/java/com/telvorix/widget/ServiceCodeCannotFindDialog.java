/*
 * Shows a two-button dialog for the case where a service code cannot be found. init sets the
 * layout, clears the window background, makes the window full width with wrapped height and binds
 * the two buttons. Back can cancel it, but a touch outside cannot. setLeftButton and
 * setRightButton each make their button visible, set its text and an optional icon, and attach a
 * listener. That listener gets the dialog and the button's view ID, and a null listener is
 * allowed. The buttons never dismiss the dialog themselves, so the caller's listener has to do it.
 */
package com.telvorix.widget;

import android.app.Dialog;
import android.content.Context;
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

/**
 * 找不到服务码
 */
public class ServiceCodeCannotFindDialog extends Dialog {


    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    public ServiceCodeCannotFindDialog(Context context) {
        super(context, R.style.DialogTheme);
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_service_code_cannot_find);
        // A ColorDrawable with color 0 is fully transparent, so only the layout's own background
        // is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The window layout is set after the content view so that the dialog spans the screen
        // width and is only as tall as its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        ButterKnife.bind(this);
    }


    /**
     * 设置左边按钮
     *
     * @param msg           文本内容
     * @param onNoOnclickListener 监听
     */
    public void setLeftButton(String msg, final OnClickListener onNoOnclickListener) {
        // Passes 0 as the drawable, which means the button gets no icon.
        setLeftButton(msg, 0, onNoOnclickListener);
    }

    /**
     * 设置左边按钮
     * @param msg           文本内容
     * @param drawable      图片
     * @param onNoOnclickListener 监听
     */
    public void setLeftButton(String msg, int drawable, final OnClickListener onNoOnclickListener) {
        tvSend.setVisibility(View.VISIBLE);
        tvSend.setText(msg);
        // 0 means no icon, and the button keeps whatever compound drawables it already had.
        if (drawable != 0) {
            // The icon is loaded through the application context held in AppApplication.mContext,
            // not through the dialog's context.
            Drawable img = ContextCompat.getDrawable(AppApplication.mContext, drawable);
            // setCompoundDrawables draws using the drawable's own bounds, so the bounds are set to
            // its minimum size first; without them the icon would have zero size.
            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
            tvSend.setCompoundDrawables(img, null, null, null);
        }
        // A null listener is allowed: the click is then ignored, and the dialog stays open.
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onNoOnclickListener != null){
                    onNoOnclickListener.onClick(ServiceCodeCannotFindDialog.this, tvSend.getId());
                }
            }
        });
    }

    /**
     * 设置右边按钮
     * @param msg               文本内容
     * @param onYesClickListener 监听
     */
    public void setRightButton(String msg, final OnClickListener onYesClickListener) {
        // Passes 0 as the drawable, so the right button also shows no icon.
        setRightButton(msg, 0, onYesClickListener);
    }

    /**
     * 设置右边按钮
     * @param msg               文本内容
     * @param drawable          图片
     * @param onYesClickListener 监听
     */
    public void setRightButton(String msg, int drawable, final OnClickListener onYesClickListener) {
        tvSure.setVisibility(View.VISIBLE);
        tvSure.setText(msg);
        if (drawable != 0) {
            Drawable img = ContextCompat.getDrawable(AppApplication.mContext, drawable);
            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
            // The icon is placed in the left slot of the right button too, so it appears before
            // the text.
            tvSure.setCompoundDrawables(img, null, null, null);
        }
        // The callback gets this dialog and tvSure's view ID as its which argument, and closing
        // the dialog is left to it.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onYesClickListener!=null){
                    onYesClickListener.onClick(ServiceCodeCannotFindDialog.this, tvSure.getId());
                }
            }
        });
    }

}
