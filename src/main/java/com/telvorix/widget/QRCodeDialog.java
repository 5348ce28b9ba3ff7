/*
 * Looks up its views once in the constructor and fills them in setImageDescription, which shows
 * exactly one of two panels, poster or QR code, and hides the other. Both images load
 * asynchronously through Glide from the given addresses.
 */
package com.telvorix.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvorix.R;

/**
 * Shows the user the page to evaluate the service: the poster when there is one, else the QR code
 * with its description and remark.
 */
public class QRCodeDialog extends Dialog {

    /**
     * Kept only for the Glide loads in setImageDescription.
     */
    private final Context context;
    private final ImageView ivPoster;
    private final LinearLayout llQrCode;
    private final ImageView ivQrCode;
    private final TextView tvDescription;
    private final TextView tvRemark;

    public QRCodeDialog(Context context) {
        super(context, R.style.AdvertisingDialog);
        this.context = context;
        setContentView(R.layout.dialog_qr_code);
        ivPoster = (ImageView) findViewById(R.id.iv_poster);
        llQrCode = (LinearLayout) findViewById(R.id.ll_qr_code);
        ivQrCode = (ImageView) findViewById(R.id.iv_qr_code);
        tvDescription = (TextView) findViewById(R.id.tv_description);
        tvRemark = (TextView) findViewById(R.id.tv_remark);
        ((ImageView) findViewById(R.id.iv_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setImageDescription(String qrCodeUrl, String description, String remark, String posterUrl) {
        // A null or empty poster address chooses the QR panel. Any other value shows only the
        // poster and leaves the description and remark texts untouched.
        if (!TextUtils.isEmpty(posterUrl)) {
            llQrCode.setVisibility(View.GONE);
            ivPoster.setVisibility(View.VISIBLE);
            // Glide.with(context) binds the load to that context, so with an Activity the request
            // stops when the activity is destroyed.
            Glide.with(context).load(posterUrl).into(ivPoster);
        } else {
            ivPoster.setVisibility(View.GONE);
            llQrCode.setVisibility(View.VISIBLE);
            Glide.with(context).load(qrCodeUrl).into(ivQrCode);
            // The texts are set only on this branch, so a later call with a poster keeps the old
            // texts in the hidden panel.
            tvDescription.setText(description);
            tvRemark.setText(remark);
        }
    }
}
