/*
 * A six-character payment password dialog that shows an amount and reports the entered password to
 * a GuaranteeClickLister. The constructor inflates the layout, binds the views and opens the soft
 * keyboard after a short delay. It also watches the password field, and once the field holds six
 * characters it passes the text to showPsw. The caller can answer with showPswTip, which clears
 * the field for another try and shows or hides a message. The listener must be set before the user
 * finishes typing, because with no listener both callbacks are silently skipped.
 */
package com.telvorix.widget;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvorix.R;

public class GuaranteePayDialog extends Dialog {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_password_tip)
    TextView tvPasswordTip;
    @BindView(R.id.psw_input)
    PasswordInputView pswInput;
    @BindView(R.id.tv_forget_psw)
    TextView tvForgetPsw;
    @BindView(R.id.tv_title)
    TextView tv_title;


    private Context mContext;
    /**
     * Null until setGuaranteeClickLister is called; both the text watcher and the forget-password
     * click check it before use.
     */
    private GuaranteeClickLister guaranteeClickLister;

    public GuaranteePayDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.mContext = context;
        init();
    }

    private void init() {
        setContentView(R.layout.diaglog_guarantee_pay);
        // A transparent window background lets the layout's own shape show, and the following
        // layout call stretches the dialog to full width while keeping its height to the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        // Taps outside do not close the dialog, but the back key still cancels it.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        // Binding must come after setContentView, because the views are looked up in the content
        // just set.
        ButterKnife.bind(this);
        // The keyboard request is posted 200 ms later so it runs after the dialog window has had
        // time to appear. The no-argument Handler uses the current thread's Looper, so the
        // constructor must run on a thread that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) pswInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(pswInput, 0);
            }
        }, 200);

        pswInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.toString().length();
                String psw = s.toString().trim();
                // This fires on every change that leaves exactly six characters, e.g. typing the
                // sixth digit. The length is taken before trimming, so surrounding spaces count
                // toward the six but are dropped from the value passed on.
                if (length == 6 && guaranteeClickLister != null) {
                    guaranteeClickLister.showPsw(psw);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @OnClick({R.id.iv_close, R.id.tv_forget_psw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:

                dismiss();


                break;
            case R.id.tv_forget_psw:

                // The listener is told first and then the dialog closes, so the listener runs
                // while the dialog is still showing.
                if (guaranteeClickLister != null) {
                    guaranteeClickLister.forgetPsw();
                }
                dismiss();
                break;

        }
    }


    /**
     * Clearing the field fires the text watcher with length 0, which does not call showPsw. A null
     * or empty tip uses INVISIBLE rather than GONE, so the tip keeps its space and the layout does
     * not jump.
     */
    public void showPswTip(String tip) {
        pswInput.setText("");
        if (TextUtils.isEmpty(tip)) {
            tvPasswordTip.setVisibility(View.INVISIBLE);
            tvPasswordTip.setText("");
        } else {
            tvPasswordTip.setVisibility(View.VISIBLE);
            tvPasswordTip.setText(tip);
        }

    }


    /**
     * A null or empty amount leaves the previous text in place; otherwise "12.50" becomes
     * "¥12.50".
     */
    public void showAmount(String amount) {
        if (!TextUtils.isEmpty(amount)) {
            tvAmount.setText("¥" + amount);
        }

    }


    /**
     * This overload takes a String, so String calls land here and write into the layout's title
     * view instead of the window title; a null or empty title changes nothing.
     */
    public void setTitle(String title) {

        if (!TextUtils.isEmpty(title)) {
            if (tv_title != null) {
                tv_title.setText(title);
            }

        }


    }


    public void setGuaranteeClickLister(GuaranteeClickLister guaranteeClickLister) {
        this.guaranteeClickLister = guaranteeClickLister;
    }

    /**
     * showPsw receives the trimmed six-character entry; forgetPsw is called just before the dialog
     * dismisses itself.
     */
    public interface GuaranteeClickLister {
        void showPsw(String psw);

        void forgetPsw();
    }
}
