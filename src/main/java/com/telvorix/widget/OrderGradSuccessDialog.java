/*
 * Shows a success dialog that either shows a tip or shows a formatted expiry time, depending on
 * the grab type and expireTime passed to setContent. Its close button cancels the dialog. Its
 * appointment button also cancels the dialog and then opens the worker order detail screen for the
 * stored order. setContent must run before the appointment button is tapped, because that click
 * reads the stored order data.
 */
package com.telvorix.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.entity.RxBusOrderGradData;
import com.galmelor.lib_common.utils.DateUtil;

public class OrderGradSuccessDialog extends Dialog {
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_order_appointment)
    TextView tvOrderAppointment;
    /**
     * Cancelled and cleared by disTimer before the dialog closes.
     */
    private CountDownTimer timer;
    private RxBusOrderGradData orderData;
    @BindView(R.id.ll_time_content)
    View llTimeContent;

    public OrderGradSuccessDialog(Context context) {
        super(context, R.style.DialogTheme);
        init();

    }

    private void init() {
        setContentView(R.layout.dialog_order_grad_success);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        ButterKnife.bind(this);
    }

    /**
     * Both buttons stop the timer before cancel(), so no countdown outlives the closed dialog.
     */
    @OnClick({R.id.iv_close, R.id.tv_order_appointment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close://关闭
                disTimer();
                cancel();
                break;
            case R.id.tv_order_appointment:
                disTimer();
                cancel();
                // Routes by ARouter path and passes the grabbed order's id under the "order_id"
                // extra.
                ARouter.getInstance().build("/app/WorkerOrderDetailActivity")
                        .withString("order_id", orderData.getOrder_grad_id())
                        .navigation();
                break;
        }
    }

    /**
     * Grab types "2" and "3" always show the tip. For other types, the time row is shown only when
     * expireTime is non-empty and not "00:00". getGrad_type() must be non-null, since equals is
     * called on it.
     */
    public void setContent(String expireTime, RxBusOrderGradData orderData) {
        this.orderData = orderData;
        if (orderData.getGrad_type().equals("2") || orderData.getGrad_type().equals("3")) {
            tvTip.setVisibility(View.VISIBLE);
            llTimeContent.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(expireTime) || "00:00".equals(expireTime)) {
                tvTip.setVisibility(View.VISIBLE);
                llTimeContent.setVisibility(View.GONE);
            } else {
                tvTip.setVisibility(View.GONE);
                llTimeContent.setVisibility(View.VISIBLE);
                // The stamp is formatted as month, day, hour and minute.
                String dateString = DateUtil.stampToDate(expireTime, "MM月dd日 HH:mm");
                tvTime.setText(dateString);
            }
        }

    }

    /**
     * Repeat calls do nothing, because the field is nulled after the first cancel.
     */
    public void disTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
