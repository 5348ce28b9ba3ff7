/*
 * Shows a full-screen, non-cancelable notice for a stopped account, filled from a
 * LoginData.AccountStopContact by setAccountStopContact and then shown. The contact's name, phone
 * and QR code each decide which rows and buttons are visible. The phone button opens the dialer,
 * and the QR button opens a SavePicDialog with the QR code. Only the close text dismisses the
 * dialog, and show and dismiss are guarded so repeated calls do nothing.
 */
package com.telvorix.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.telvorix.R;
import com.telvorix.entity.LoginData;
import com.galmelor.lib_common.utils.MyToast;

/**
 * 封号弹窗
 */
public class AccountStopDialog extends Dialog {

    /**
     * Kept for starting the dialer and for the FragmentActivity cast that the QR button needs.
     */
    private Context context;

    private TextView tvTitle;
    private TextView tvMessage;
    private TextView tvContactName;
    private LinearLayout llContactPhone;
    private TextView tvContactPhone;
    private LinearLayout llButtonRow;
    private LinearLayout llBtnCall;
    private LinearLayout llBtnQrcode;
    private TextView tvClose;

    private LoginData.AccountStopContact accountStopContact;

    public AccountStopDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_account_stop);
        // With both cancel switches off, back presses and outside taps are ignored, so the close
        // text wired below is the only way to close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        tvTitle = findViewById(R.id.tv_title);
        tvMessage = findViewById(R.id.tv_message);
        tvContactName = findViewById(R.id.tv_contact_name);
        llContactPhone = findViewById(R.id.ll_contact_phone);
        tvContactPhone = findViewById(R.id.tv_contact_phone);
        llButtonRow = findViewById(R.id.ll_button_row);
        llBtnCall = findViewById(R.id.ll_btn_call);
        llBtnQrcode = findViewById(R.id.ll_btn_qrcode);
        tvClose = findViewById(R.id.tv_close);

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 设置封号联系人信息
     * @param contact 联系人信息（contact电话、name名称、qrcode二维码）
     */
    public AccountStopDialog setAccountStopContact(final LoginData.AccountStopContact contact) {
        // Views are updated in place, so calling this again with another contact re-applies
        // visibility and replaces the click listeners. A null contact leaves the inflated layout
        // as it is and still returns this for chaining.
        accountStopContact = contact;
        if (contact == null) {
            return this;
        }

        // 显示名称
        if (!TextUtils.isEmpty(contact.getName())) {
            tvContactName.setText(contact.getName());
            tvContactName.setVisibility(View.VISIBLE);
        } else {
            tvContactName.setVisibility(View.GONE);
        }

        // 显示电话
        boolean hasPhone = !TextUtils.isEmpty(contact.getContact());
        if (hasPhone) {
            tvContactPhone.setText(contact.getContact());
            llContactPhone.setVisibility(View.VISIBLE);
        } else {
            llContactPhone.setVisibility(View.GONE);
        }

        // 显示二维码按钮
        boolean hasQrcode = !TextUtils.isEmpty(contact.getQrcode());

        // 显示按钮行（电话和二维码都没有时隐藏整行）
        if (!hasPhone && !hasQrcode) {
            llButtonRow.setVisibility(View.GONE);
        } else {
            llButtonRow.setVisibility(View.VISIBLE);

            // 电话按钮
            if (hasPhone) {
                llBtnCall.setVisibility(View.VISIBLE);
                llBtnCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // ACTION_DIAL only opens the dialer with the number filled in, so no
                            // call permission is involved. If no activity handles it, the catch
                            // shows a toast instead.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + contact.getContact()));
                            context.startActivity(intent);
                        } catch (Exception e) {
                            MyToast.showContent("无法使用拨打电话功能");
                        }
                    }
                });
            } else {
                llBtnCall.setVisibility(View.GONE);
            }

            // 二维码按钮
            if (hasQrcode) {
                llBtnQrcode.setVisibility(View.VISIBLE);
                llBtnQrcode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The context given to the constructor must be a FragmentActivity here,
                        // otherwise this cast throws when the button is tapped.
                        SavePicDialog savePicDialog = new SavePicDialog((FragmentActivity) context);
                        savePicDialog.setSavePic(contact.getQrcode()).show();
                    }
                });
            } else {
                llBtnQrcode.setVisibility(View.GONE);
            }
        }
        return this;
    }

    @Override
    public void show() {
        if (!isShowing()) {
            // The window is stretched to match the parent in both directions on every show, before
            // super.show, so the dialog covers the whole screen.
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            super.show();
        }
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }
}
