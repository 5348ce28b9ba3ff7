/*
 * Shows the products of one order in a vertical list and, when a product's report-credentials
 * entry is tapped, opens a dialog filled from the order data. The order arrives as dataEntity
 * through router injection. initView sets the layout, then initData sets the title and builds the
 * adapter, which stays empty if no order was passed.
 */
package com.telvorix.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.order_detail.WorkOrderDetailProductRecyclerAdapter;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.widget.ReportCredentialsExampleDialog;
import com.galmelor.lib_common.base.IPresenter;

import java.util.List;

public class WorkerOrderProductListActivity extends BasePresenterActivity {

    /**
     * Package-private so the router injector in this package can assign it; it is null when the
     * extra is missing.
     */
    OrderDetailData.DataEntity dataEntity;

    @BindView(R.id.lv_product)
    RecyclerView lvProduct;
    @BindView(R.id.title)
    TextView title;

    private WorkOrderDetailProductRecyclerAdapter productAdapter;

    /**
     * No presenters are used: the screen only renders the order it was handed, so onInitPresenters
     * has nothing to create.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_work_order_product_list);
        initData();
    }

    private void initData() {
        title.setText("产品详情");
        initAdapter();
    }

    private void initAdapter() {
        lvProduct.setLayoutManager(new LinearLayoutManager(this));
        productAdapter = new WorkOrderDetailProductRecyclerAdapter(this);
        lvProduct.setAdapter(productAdapter);
        // The adapter is attached before this check, so an absent order still yields a valid,
        // empty list.
        if (dataEntity == null) {
            return;
        }
        // The adapter receives the product list together with the factory id from ext and the
        // order status.
        productAdapter.setDetailProductEntity(dataEntity.getProduct(), dataEntity.getExt().getFactoryId(), dataEntity.getWorker_order_status());
        // The dialog is rebuilt on every tap from the current dataEntity. Absent praise, factory
        // or express info become empty strings rather than null.
        productAdapter.setOnReportCredentialsClickListener(entity -> {
            String business_praise_remake = this.dataEntity.getBusiness_praise() == null ? "" : this.dataEntity.getBusiness_praise().getRemark();
            String accessory_apply_request = this.dataEntity.getFactory() == null ? "" : this.dataEntity.getFactory().getAccessory_apply_request();
            List<String> ext_fee_type_txt = this.dataEntity.getExt_fee_type();
            ReportCredentialsExampleDialog credSimpleDialog = new ReportCredentialsExampleDialog(this);
            credSimpleDialog.setProductData(entity);
            credSimpleDialog.setExtData(this.dataEntity.getExt(), this.dataEntity.getProductArrivalTime(), this.dataEntity.getExpress_info() != null ? this.dataEntity.getExpress_info().getExpected_arrival_time() : "");

            credSimpleDialog.setPraiseData(ext_fee_type_txt, business_praise_remake);

            //订单补充要求
            credSimpleDialog.setOrderSupplementRequire(this.dataEntity.getOrder_supplement_require());
            //配件申请要求
            credSimpleDialog.setAccessoryApplyRequest(accessory_apply_request);
            credSimpleDialog.setWatermark(this.dataEntity.getOrno());
            //维修要求
            credSimpleDialog.setServiceRequest(entity.getUser_service_request());
            credSimpleDialog.show();
        });
    }
}
