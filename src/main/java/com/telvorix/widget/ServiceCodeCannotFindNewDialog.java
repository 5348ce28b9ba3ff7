/*
 * Shows a two-button "service code not found" dialog built on the
 * dialog_service_code_cannot_find_new layout. init applies a transparent window background and a
 * full-width, wrap-height window, then binds the two buttons. The back key cancels the dialog, but
 * a touch outside it does not. setLeftButton and setRightButton each make their button visible,
 * set its text and an optional icon, and attach a listener. That listener gets the dialog and the
 * button's view ID, and a null listener is allowed. Neither button closes the dialog on its own,
 * so the listener must call dismiss if the dialog should close.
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
public class ServiceCodeCannotFindNewDialog extends Dialog {


    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    public ServiceCodeCannotFindNewDialog(Context context) {
        super(context, R.style.DialogTheme);
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_service_code_cannot_find_new);
        // Color 0 gives a fully transparent window background, leaving the layout to draw its own.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Setting the layout after setContentView makes the window fill the screen width while its
        // height follows the content.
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
        // Forwards with drawable 0, which the full overload treats as no icon.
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
        // Only a non-zero resource ID loads an icon. With 0 the button's existing compound
        // drawables are left as they are.
        if (drawable != 0) {
            // The drawable comes from the application-wide context in AppApplication.mContext.
            Drawable img = ContextCompat.getDrawable(AppApplication.mContext, drawable);
            // Bounds must be set because setCompoundDrawables uses them as given; the minimum
            // width and height keep the icon at its natural size.
            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
            tvSend.setCompoundDrawables(img, null, null, null);
        }
        // When the listener is null, a click does nothing and the dialog stays on screen.
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onNoOnclickListener != null){
                    onNoOnclickListener.onClick(ServiceCodeCannotFindNewDialog.this, tvSend.getId());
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
        // Forwards with drawable 0, so no icon is added to the right button.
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
            // The icon goes into the left slot, so on this button too it appears before the text.
            tvSure.setCompoundDrawables(img, null, null, null);
        }
        // The listener gets this dialog and tvSure's view ID, and dismissing is left to it.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onYesClickListener!=null){
                    onYesClickListener.onClick(ServiceCodeCannotFindNewDialog.this, tvSure.getId());
                }
            }
        });
    }

}
