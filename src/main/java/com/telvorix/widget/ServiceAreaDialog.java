/*
 * Shows a dialog that the user can close only with its confirm button. init sets the layout, turns
 * off both back-key and outside-touch cancelling, and binds the button, whose click is routed
 * through the generated binding to onViewClicked. show and dismiss ignore calls that would not
 * change the dialog's state.
 */
package com.telvorix.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvorix.R;
import com.galmelor.lib_common.bean.UserBean.UserInfo;

/**
 * 服务区 dialog
 */
public class ServiceAreaDialog extends Dialog {

    @BindView(R.id.tv_sure)
    TextView tvSure;
    private Context context;
    private UserInfo currentUserInfo;

    public ServiceAreaDialog(Context context) {
        super(context, R.style.AdvertisingDialog);
        this.context = context;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_service_area);
        // With both cancel paths turned off, tv_sure is the only way to close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ButterKnife.bind(this);
    }

    /**
     * Called through the ButterKnife binding; the ID check keeps any other view routed here from
     * closing the dialog.
     */
    @OnClick(R.id.tv_sure)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_sure) {
            dismiss();
        }
    }

    /**
     * Calls super only while the dialog is showing, so repeated dismiss calls do nothing.
     */
    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }

    @Override
    public void show() {
        if (!isShowing()) {
            super.show();
        }
    }
}
