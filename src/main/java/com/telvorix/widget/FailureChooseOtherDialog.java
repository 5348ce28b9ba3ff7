/*
 * A dialog with a title, an editable message and two optional buttons. The right button passes the
 * current message text to an OnYesClickListener. init sets the layout, a transparent full-width
 * window and the view binding, so the setters work only after construction. Neither button
 * dismisses the dialog, so the listeners must close it. The back key cancels the dialog, but a
 * touch outside it does not.
 */
package com.telvorix.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;

public class FailureChooseOtherDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ed_message)
    EditText edMessage;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    public FailureChooseOtherDialog(Context context) {
        super(context, R.style.DialogTheme);
        init();
    }

    private void init() {
        this.setContentView(R.layout.dialog_failure_choose_other);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(true);
        ButterKnife.bind(this);
    }

    public void setMessageText(String text) {
        edMessage.setText(text);
        // The text must not be null, because its length is used to place the cursor after the last
        // character.
        edMessage.setSelection(text.length());
    }

    @Override
    public void setTitle(CharSequence title) {
        // Writes the title into the layout's own title view instead of using the title of Dialog's
        // window.
        tvTitle.setText(title);
    }

    public void setLeftButton(String text, DialogInterface.OnClickListener onClickListener) {
        setLeftButton(text, 0, onClickListener);
    }

    /**
     * Makes the left button visible and reports each click with this dialog and the button's view
     * id as the which argument. A null listener leaves the click with no effect.
     */
    public void setLeftButton(String text, int textColor, final DialogInterface.OnClickListener onNoClickListener) {
        tvCancel.setVisibility(View.VISIBLE);
        tvCancel.setText(text);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNoClickListener != null) {
                    onNoClickListener.onClick(FailureChooseOtherDialog.this, tvCancel.getId());
                }
            }
        });
    }

    public void setRightButton(String text, OnYesClickListener onClickListener) {
        setRightButton(text, 0, onClickListener);
    }

    public void setRightButton(String text, int textColor, final OnYesClickListener onYesClickListener) {
        this.onYesClickListener = onYesClickListener;
        tvSure.setVisibility(View.VISIBLE);
        tvSure.setText(text);
        // The message is read when the button is clicked, so edits made after setRightButton are
        // included in what is passed on.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onYesClickListener != null) {
                    onYesClickListener.onYesClick(edMessage.getText().toString());
                }
            }
        });
    }

    public interface OnYesClickListener {
        void onYesClick(String text);
    }

    private OnYesClickListener onYesClickListener;
}
