/*
 * Loads the fee breakdown of the order named by the "order_id" extra as soon as the view is built.
 * It fills the list adapter and the total, and lets the user submit a split amount with an
 * optional remark. The presenter answers getCostDetail through the cost-detail callbacks and
 * settlement through the settlement callbacks. Only the settlement path uses the loading dialog,
 * and each settlement callback dismisses it. Success sets RESULT_OK and closes the screen so the
 * caller can react.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.CostListAdapter;
import com.telvorix.entity.CostDetailData;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

/**
 * 网点分账 of one unsettled group order ("order_id"): shows the order's fee list and total, and
 * settles the amount entered for the member. A settlement returns RESULT_OK.
 */
public class ConstDetailActivity extends BasePresenterActivity implements MyOrderContract.ICostDetailView,
        MyOrderContract.ISettlementView {
    /**
     * Created in onInitPresenters and handed to the base activity through getPresenters; initView
     * calls it, so it must exist by then.
     */
    private MyOrderPresenter myOrderPresenter;
    private CostListAdapter adapter;
    private LoadingDialog dialog;
    private EditText edtMoney;
    private EditText edtRemark;
    /**
     * The same id feeds both the detail request and the settlement; a missing extra is passed on
     * as null.
     */
    private String orderId;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{myOrderPresenter};
    }

    @Override
    protected void onInitPresenters() {
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_const_detail);
        ((TextView) findViewById(R.id.title)).setText("网点分账");
        orderId = getIntent().getStringExtra("order_id");
        adapter = new CostListAdapter(this);
        ((ListView) findViewById(R.id.list_cost)).setAdapter(adapter);
        edtMoney = (EditText) findViewById(R.id.edt_money);
        edtRemark = (EditText) findViewById(R.id.edt_remark);
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
        TextView tvSubmit = (TextView) findViewById(R.id.tv_submit);
        tvSubmit.setText("确认分账");
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked; the trimmed text goes to the server as typed, so the
                // amount format is left to the server.
                String money = edtMoney.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    MyToast.showContent("请输入分账金额");
                    return;
                }
                // Not cancelable, so it stays up until settlementViewSucceed or
                // settlementViewFailed dismisses it.
                dialog.show();
                myOrderPresenter.settlement(true, orderId, money, edtRemark.getText().toString().trim());
            }
        });
        myOrderPresenter.getCostDetail(orderId);
    }

    @Override
    public void getCostDetailSucceed(CostDetailData data) {
        // A null body or null inner data leaves the list and total as they were, with no message.
        if (data != null && data.getData() != null) {
            adapter.update(data.getData().getSettlement());
            ((TextView) findViewById(R.id.tv_sum)).setText("￥" + data.getData().getSettlement_total_money_modify());
        }
    }

    @Override
    public void getCostDetailFailed(int code, String message) {
        // No dialog to dismiss here, because the detail load never shows it.
        MyToast.showContent(message);
    }

    @Override
    public void settlementViewSucceed(BaseResult result) {
        dialog.dismiss();
        MyToast.showContent("分账成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void settlementViewFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }
}
