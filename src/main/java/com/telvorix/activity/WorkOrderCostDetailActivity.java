/*
 * Loads and shows the cost breakdown of one work order. initView reads "order_id" and
 * "order_number", puts the number on the watermark, and wires the fee list and the adjustment
 * list. It then calls load, and the presenter answers through getCostDetailSucceed or
 * getCostDetailFailed. A failure or an empty answer swaps the main content for the default view.
 * Tapping that view runs load again with the stored orderId.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.CostListAdapter;
import com.telvorix.adapter.OrderCostAdjustRecyclerAdapter;
import com.telvorix.entity.CostDetailData;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.view.WatermarkView;
import com.telvorix.widget.SquareListView;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;

/**
 * 费用明细 of one order ("order_id", "order_number"): the fee list and its total, the platform fee
 * note, the remark and the approved cost adjustments. The default view retries a failed load.
 */
public class WorkOrderCostDetailActivity extends BasePresenterActivity implements MyOrderContract.ICostDetailView {
    TextView title;
    TextView tvRightTxt;
    LinearLayout lyDefault;
    LinearLayout lyWorkorderCostDetailMain;
    ImageView imgDefault;
    TextView tvDefault;
    TextView tvAuditStatus;
    TextView tvExplain;
    TextView tvExplainPart2;
    LinearLayout llListCost;
    TextView tvSum;
    LinearLayout llPlatformUsageFeeDes;
    TextView tvPlatformUsageFeeDes;
    TextView tvRemark;
    SquareListView listCost;
    RecyclerView rvMaterialIncome;
    TextView tvMaterialIncomeSum;
    NestedScrollView sv;
    LinearLayout llRemarkView;
    TextView tvTimeEfficiencyServiceTips;
    ImageView ivTop;
    ImageView ivBottom;
    LinearLayout llUserPay;
    LinearLayout llUserPayToWorker;
    TextView tvUserPayToWorker;
    LinearLayout llUserPayToPlatform;
    TextView tvUserPayToPlatform;
    View llCostAdjustContent;
    View llOrderAdjustContent;
    RecyclerView rvOrderCostAdjust;
    LinearLayout llQualityFeeInfo;
    TextView tvWorkerQualityFee;

    private MyOrderPresenter myOrderPresenter;
    private CostListAdapter costListAdapter;
    private OrderCostAdjustRecyclerAdapter costAdjustAdapter;
    /**
     * Kept from the intent so that every retry through load requests the same order.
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
        setContentView(R.layout.activity_work_order_cost_detail);
        title.setText("费用明细");
        orderId = getIntent().getStringExtra("order_id");
        String orderNumber = getIntent().getStringExtra("order_number");
        // The watermark number is set only when the extra is non-empty; otherwise the watermark
        // keeps its layout state.
        if (!TextUtils.isEmpty(orderNumber)) {
            ((WatermarkView) findViewById(R.id.watermark_view)).setWorkOrderNumber(orderNumber);
        }
        costListAdapter = new CostListAdapter(this);
        listCost.setAdapter(costListAdapter);
        // The adjustment adapter gets the order number as read from the intent, which may be null
        // or empty.
        costAdjustAdapter = new OrderCostAdjustRecyclerAdapter(this, orderNumber);
        rvOrderCostAdjust.setLayoutManager(new LinearLayoutManager(this));
        rvOrderCostAdjust.setAdapter(costAdjustAdapter);
        // The first request is sent only after both adapters are attached, so the success callback
        // can fill them directly.
        load();
    }

    private void load() {
        // Hides the default view before each request, so a retry does not leave the old error text
        // on screen while loading. The main content is not touched until a callback arrives.
        lyDefault.setVisibility(View.GONE);
        myOrderPresenter.getCostDetail(orderId);
    }

    /**
     * Only a click on the default view triggers a reload; views with any other id are ignored.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.ly_default) {
            load();
        }
    }

    @Override
    public void getCostDetailSucceed(CostDetailData data) {
        // A null body or null data shows the "暂无费用明细" text in the default view instead of an empty
        // form.
        if (data == null || data.getData() == null) {
            showDefault("暂无费用明细");
            return;
        }
        // Made visible again on every success, because an earlier failed attempt may have hidden
        // it in showDefault.
        lyWorkorderCostDetailMain.setVisibility(View.VISIBLE);
        costListAdapter.update(data.getData().getSettlement());
        // The total uses the modified settlement total, shown with a "￥" prefix.
        tvSum.setText("￥" + data.getData().getSettlement_total_money_modify());
        // The platform fee note and the remark below are optional sections. Each is hidden when
        // its text is null or empty and filled otherwise.
        if (TextUtils.isEmpty(data.getData().getPlatform_usage_fee_des())) {
            llPlatformUsageFeeDes.setVisibility(View.GONE);
        } else {
            llPlatformUsageFeeDes.setVisibility(View.VISIBLE);
            tvPlatformUsageFeeDes.setText(data.getData().getPlatform_usage_fee_des());
        }
        if (TextUtils.isEmpty(data.getData().getOffline_paid_remark())) {
            llRemarkView.setVisibility(View.GONE);
        } else {
            llRemarkView.setVisibility(View.VISIBLE);
            tvRemark.setText(data.getData().getOffline_paid_remark());
        }
        // The adjustment section is hidden for a null or empty list. In that case setData is not
        // called, so the adapter keeps any earlier data.
        if (data.getData().getApply_adjust_fee() == null || data.getData().getApply_adjust_fee().isEmpty()) {
            llOrderAdjustContent.setVisibility(View.GONE);
        } else {
            llOrderAdjustContent.setVisibility(View.VISIBLE);
            costAdjustAdapter.setData(data.getData().getApply_adjust_fee());
        }
    }

    @Override
    public void getCostDetailFailed(int code, String message) {
        // A failure both toasts the message and shows it in the default view, where the user can
        // tap to retry.
        MyToast.showContent(message);
        showDefault(message);
    }

    /**
     * The main content and the default view are switched together, so only one of them shows at a
     * time.
     */
    private void showDefault(String text) {
        lyWorkorderCostDetailMain.setVisibility(View.GONE);
        lyDefault.setVisibility(View.VISIBLE);
        tvDefault.setText(text);
    }
}
