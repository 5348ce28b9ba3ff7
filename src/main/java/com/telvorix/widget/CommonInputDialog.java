/*
 * Asks for one line of text in a modal dialog and passes the trimmed text to a listener. The
 * constructor inflates and binds the layout, so setTitle and setHint can be called right after it.
 * Confirm sends the text and closes the dialog, but with empty input it shows a toast and stays
 * open. Cancel closes without a callback. show and dismiss do nothing when the dialog is already
 * in the target state.
 */
package com.telvorix.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvorix.R;
import com.galmelor.lib_common.utils.MyToast;

public class CommonInputDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ed_input)
    EditText edInput;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * May be null. Confirm then just closes the dialog and nothing receives the text.
     */
    private onInputCommonEditListener listener;
    private Context context;

    public CommonInputDialog(Context context,onInputCommonEditListener listener) {
        super(context, R.style.AdvertisingDialog);
        this.context = context;
        this.listener = listener;
        init();
    }



    @Override
    public void setTitle(CharSequence title) {
        // The layout has its own title view, so the text is also written there for it to appear.
        super.setTitle(title);
        tvTitle.setText(title);
    }

    public void setHint(CharSequence hint) {
        tvHint.setText(hint);
    }

    private void init() {
        this.setContentView(R.layout.dialog_simple_input);
        // With both of these off, back and outside taps do nothing, so the dialog can only be
        // closed by its buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                this.dismiss();
                break;
            case R.id.tv_sure:
                // Text that is empty after trimming is rejected, so text made only of spaces
                // does not reach the listener.
                if (edInput.getText().toString().trim().length() > 0) {
                    if (listener != null) {
                        listener.onInput(edInput.getText().toString().trim());
                    }
                    dismiss();
                }else {
                    // The dialog stays open so the user can enter text.
                    MyToast.showContent("请输入内容");
                }
                break;
        }
    }


    @Override
    public void dismiss() {
        if (this.isShowing()) {
            super.dismiss();
        }
    }

    @Override
    public void show() {
        if (!this.isShowing()) {
            super.show();
        }
    }

    public interface onInputCommonEditListener {
        void onInput(String name);
    }

}
