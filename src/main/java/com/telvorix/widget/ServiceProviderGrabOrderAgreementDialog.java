/*
 * Shows a full-width, centred dialog with agreement text, two clickable service links, an
 * agreement checkbox and left and right buttons. The constructor sizes the window and then
 * inflates the layout and looks up every view, so callers can use the setters straight after
 * construction. setMessageText chooses between a plain text view and a scrolling one based on
 * message length. Each button setter attaches a click handler that passes this dialog and the
 * clicked view's id to the caller's listener, and the right button is gated by the checkbox.
 */
package com.telvorix.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telvorix.R;
import com.galmelor.lib_common.utils.MyToast;

public class ServiceProviderGrabOrderAgreementDialog extends Dialog {

    private final Context context;

    TextView tv_content;
    TextView tv_content_scroll;
    TextView tv_service1;
    TextView tv_service2;
    CheckBox cb_agreement;
    ScrollView scroll_view;
    View rl_left, rl_right;
    /**
     * Length threshold in characters: messages this long or longer go into the scroll view. The
     * field is static and not final, so changing it affects every instance.
     */
    private static int CONTENT_LENGTH = 120;


    public ServiceProviderGrabOrderAgreementDialog(Context context) {
        super(context, R.style.FullDialogTheme);
        this.context = context;
        // The window layout is set before the content view, and the null check protects only this
        // step.
        Window dialogWindow = getWindow();
        if(null != dialogWindow){
            //使dialog 宽度填满屏幕
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 居中显示
            dialogWindow.setGravity(Gravity.CENTER);
        }
        // Runs last in the constructor, so the view fields are filled before any setter below can
        // use them.
        init();
    }


    private void init() {
        setContentView(R.layout.service_provider_grab_order_agreement_dialog);
        tv_content = findViewById(R.id.tv_content);
        tv_content_scroll = findViewById(R.id.tv_content_scroll);
        tv_service1 = findViewById(R.id.tv_service1);
        tv_service2 = findViewById(R.id.tv_service2);
        cb_agreement = findViewById(R.id.cb_agreement);
        scroll_view = findViewById(R.id.scroll_view);
        rl_left = findViewById(R.id.rl_left);
        rl_right = findViewById(R.id.rl_right);
    }

    /**
     * With both flags off, neither the back key nor a touch outside closes the dialog, so it
     * closes only when code dismisses it, for example from one of the button listeners.
     */
    public void isCancelableFalse() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        super.show();
        // Re-centres the window after it is shown. Unlike the constructor, this assumes
        // getWindow() is not null.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
    }


    public void setMessageText(String message) {
        // For example, a 150-character message takes the scroll branch, which hides tv_content and
        // shows the scroll view. A 20-character, empty or null message takes the else branch
        // instead.
        if(!TextUtils.isEmpty(message)&&message.length()>=CONTENT_LENGTH){
            tv_content.setVisibility(View.GONE);
            scroll_view.setVisibility(View.VISIBLE);
            // tv_content keeps whatever text it had before, but it stays hidden while the scroll
            // view is shown.
            tv_content_scroll.setText(message);
        }else{
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText(message);
            scroll_view.setVisibility(View.GONE);
        }
    }


    /**
     * Each call replaces the previous handler on tv_service1. A null listener leaves the link
     * clickable but makes it do nothing.
     */
    public void setServiceUrl1(final OnClickListener onYesClickListener) {
        tv_service1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onYesClickListener) {
                    onYesClickListener.onClick(ServiceProviderGrabOrderAgreementDialog.this, tv_service1.getId());
                }
            }
        });
    }

    public void setServiceUrl2(final OnClickListener onYesClickListener) {
        tv_service2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onYesClickListener) {
                    onYesClickListener.onClick(ServiceProviderGrabOrderAgreementDialog.this, tv_service2.getId());
                }
            }
        });
    }

    public void setRightButton(final OnClickListener onYesClickListener) {
        rl_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the agreement is unchecked, a toast is shown and the method returns, so the
                // listener is never told about a right-button click without the box ticked.
                if(!cb_agreement.isChecked()){
                    MyToast.showContent("请阅读并同意抢单协议后才能进行同意操作");
                    return;
                }
                if (null != onYesClickListener) {
                    onYesClickListener.onClick(ServiceProviderGrabOrderAgreementDialog.this, rl_right.getId());
                }
            }
        });
    }

    /**
     * Unlike setRightButton, the left button has no checkbox gate and reports every click.
     */
    public void setLeftButton(final OnClickListener onNoClickListener) {
        rl_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onNoClickListener) {
                    onNoClickListener.onClick(ServiceProviderGrabOrderAgreementDialog.this, rl_left.getId());
                }
            }
        });
    }


}
