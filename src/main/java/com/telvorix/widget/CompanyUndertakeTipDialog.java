/*
 * Shows a tip dialog with a title, a message, confirm and back buttons, and a close icon. The
 * constructor inflates the layout and looks up every view, so the setters can be used right after
 * construction. The close icon always dismisses the dialog. The caller supplies the confirm and
 * back actions as DialogInterface.OnClickListener instances, each called with this dialog and the
 * clicked button's view id as the which argument. Text-based message setters also make the message
 * visible, while the resource-id setter leaves visibility unchanged.
 */
package com.telvorix.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorix.R;

public class CompanyUndertakeTipDialog extends Dialog {

    private TextView title;
    private TextView message;
    private TextView btn_sure;
    private TextView btn_back;
    private final Context context;
    private ImageView ivClose;

    public CompanyUndertakeTipDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        // init must run before any setter, because the setters dereference the view fields it
        // fills.
        init();
    }

    private void init() {
        setContentView(R.layout.company_undertake_tip_dialog);
        title = (TextView) findViewById(R.id.title);
        message = (TextView) findViewById(R.id.message);
        btn_sure = (TextView) findViewById(R.id.btn_sure);
        btn_back = (TextView) findViewById(R.id.btn_back);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        // This dismiss is wired directly, so it does not depend on any listener the caller sets.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Each call replaces any earlier confirm listener. A null listener is accepted here but throws
     * on click.
     */
    public void setSureListener(final OnClickListener onYesClickListener) {
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The which value is btn_sure's view id, not a DialogInterface.BUTTON_* constant.
                onYesClickListener.onClick(CompanyUndertakeTipDialog.this,
                        btn_sure.getId());
            }
        });
    }

    /**
     * Writes into the layout's title view rather than the window title that Dialog.setTitle
     * normally sets.
     */
    @Override
    public void setTitle(CharSequence titleStr) {
        title.setText(titleStr);
    }

    public void setSureListener(String text,
                                final OnClickListener onYesClickListener) {
        // Label text changes immediately, before any click.
        btn_sure.setText(text);
        btn_sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onYesClickListener.onClick(CompanyUndertakeTipDialog.this,
                        btn_sure.getId());
            }
        });
    }

    public void setNoSureListener(final OnClickListener onClickListener) {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(CompanyUndertakeTipDialog.this,
                        btn_back.getId());
            }
        });
    }

    public void setNoSureListener(String text,
                                  final OnClickListener onClickListener) {
        btn_back.setText(text);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(CompanyUndertakeTipDialog.this,
                        btn_back.getId());
            }
        });
    }

    /**
     * Disables both back-key cancel and cancel by touching outside the dialog.
     */
    public void isCancelableFalse() {
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    public void setMessageHtml(String msg) {
        message.setVisibility(View.VISIBLE);
        // Parses msg as HTML markup, so tags such as bold are rendered instead of shown literally.
        message.setText(Html.fromHtml(msg));
    }

    public void setMessageText(CharSequence message) {
        this.message.setVisibility(View.VISIBLE);
        this.message.setText(message);
    }

    /**
     * Unlike the other message setters, this leaves visibility unchanged, so the text stays unseen
     * if the layout starts the message hidden.
     */
    public void setMessage(int resid) {
        message.setText(resid);
    }

    public void setMessageGravity(int gravity) {
        message.setGravity(gravity);
    }

    public void setMessageGravityLeft() {
        message.setGravity(Gravity.LEFT);
    }

    /**
     * Expects View.VISIBLE, View.INVISIBLE or View.GONE, and logs the value and whether the icon
     * was found.
     */
    public void setCloseVisible(int visible){
        Log.i("xxx","setCloseVisible "+visible);
        Log.i("xxx","close  "+(ivClose==null));
        ivClose.setVisibility(visible);
    }

    public void setBackBtnVisibility(int visibility) {
        // Only this setter null-checks its view.
        if (btn_back != null) {
            btn_back.setVisibility(visibility);
        }
    }
}
