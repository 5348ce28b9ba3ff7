/*
 * A Dialog styled by DialogTheme whose views are looked up once in the constructor and kept in
 * fields, so setData and the button setters can run any time afterwards, and more than once.
 * setData formats the amounts of a CalculateData.DataBean; setLeftButton and setRightButton attach
 * listeners that receive the dialog with BUTTON_NEGATIVE or BUTTON_POSITIVE. Neither button
 * dismisses the dialog itself, so the listener has to.
 */
package com.telvorix.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.entity.CalculateData;

/**
 * Withdrawal confirmation: the amount asked for, the fee (or that it is waived), the tax and the
 * amount that will arrive, with cancel on the left and confirm on the right.
 */
public class WithdrawDialog extends Dialog {

    private TextView tvMoney;
    private TextView tvCommission;
    private TextView tvTax;
    private TextView tvRealAmount;
    private TextView tvDetail;
    private TextView tvLeft;
    private TextView tvRight;

    public WithdrawDialog(Context context) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_withdraw);
        tvMoney = (TextView) findViewById(R.id.tv_money);
        tvCommission = (TextView) findViewById(R.id.tv_commission);
        tvTax = (TextView) findViewById(R.id.tv_tax);
        tvRealAmount = (TextView) findViewById(R.id.tv_real_amount);
        tvDetail = (TextView) findViewById(R.id.tv_detail);
        tvLeft = (TextView) findViewById(R.id.tv_left);
        tvRight = (TextView) findViewById(R.id.tv_right);
        tvLeft.setText("取消");
        tvRight.setText("确认提现");
    }

    public void setData(String money, CalculateData.DataBean data) {
        tvMoney.setText("提现金额：¥" + money);
        // Only the exact string "1" waives the fee; any other value, null included, shows the
        // charge, e.g. "0" with "2.00" gives 手续费：¥2.00.
        tvCommission.setText("1".equals(data.getIs_free_withdraw()) ? "手续费：免手续费" : "手续费：¥" + data.getCommission_charges());
        // A null or empty tax shows as ¥0.00.
        tvTax.setText("税费：¥" + (TextUtils.isEmpty(data.getTax()) ? "0.00" : data.getTax()));
        // A null real amount leaves only the ¥ sign; an empty one shows the same.
        tvRealAmount.setText("实际到账：¥" + (data.getWithdraw_real_amount() == null ? "" : data.getWithdraw_real_amount()));
        // Visibility is set on both branches, so calling setData again with no detail text hides
        // the detail an earlier call showed.
        if (TextUtils.isEmpty(data.getMoney_detail_text())) {
            tvDetail.setVisibility(View.GONE);
        } else {
            tvDetail.setVisibility(View.VISIBLE);
            tvDetail.setText(data.getMoney_detail_text());
        }
    }

    /**
     * Each call replaces the tap handler; until one is set, tapping the left text does nothing.
     */
    public void setLeftButton(final DialogInterface.OnClickListener listener) {
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The which value lets one DialogInterface.OnClickListener serve both buttons
                    // by checking which was tapped.
                    listener.onClick(WithdrawDialog.this, DialogInterface.BUTTON_NEGATIVE);
                }
            }
        });
    }

    public void setRightButton(final DialogInterface.OnClickListener listener) {
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(WithdrawDialog.this, DialogInterface.BUTTON_POSITIVE);
                }
            }
        });
    }
}
