/*
 * Confirms a submitted quotation and shows the work-order number from "order_number" when one is
 * given. It sets RESULT_OK as soon as the view is built, so the screen that started it receives
 * that result however the user leaves.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.galmelor.lib_common.base.IPresenter;

/**
 * Shown after a quotation is accepted by the server. It reports RESULT_OK, so the quotation
 * screen that started it closes as well.
 */
public class SubmitQuotationSuccessActivity extends BasePresenterActivity {

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_submit_quotation_success);
        // Set before any click, so pressing the system back button also returns RESULT_OK.
        setResult(RESULT_OK);
        ((TextView) findViewById(R.id.title)).setText("报价成功");
        String orderNumber = getIntent().getStringExtra("order_number");
        // A null or empty number leaves tv_order_number as the layout defines it.
        if (!TextUtils.isEmpty(orderNumber)) {
            ((TextView) findViewById(R.id.tv_order_number)).setText("工单号：" + orderNumber);
        }
        TextView tvBack = (TextView) findViewById(R.id.tv_back);
        tvBack.setText("返回");
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
