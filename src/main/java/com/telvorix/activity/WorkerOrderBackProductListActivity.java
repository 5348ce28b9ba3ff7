/*
 * Shows, read-only, the products of an order passed in through the intent under "dataEntity". It
 * has no presenters; the screen is filled once from the intent data.
 */
package com.telvorix.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.order_detail.WorkOrderDetailProductBackRecyclerAdapter;
import com.telvorix.entity.OrderDetailData;
import com.galmelor.lib_common.base.IPresenter;

/**
 * 产品详情展示页面
 */
public class WorkerOrderBackProductListActivity extends BasePresenterActivity {

    @BindView(R.id.lv_product)
    RecyclerView lvProduct;
    @BindView(R.id.title)
    TextView title;

    private WorkOrderDetailProductBackRecyclerAdapter productAdapter;
    /**
     * Null when the intent carries no "dataEntity" extra.
     */
    OrderDetailData.DataEntity dataEntity;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_work_order_product_list);
        // Must follow setContentView, since initData writes to the bound title and list views.
        initData();
    }

    private void initData() {
        title.setText("产品详情");
        dataEntity = (OrderDetailData.DataEntity) getIntent().getSerializableExtra("dataEntity");
        initAdapter();
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected IPresenter[] getPresenters() {
        // An empty array, so there are no presenters to manage.
        return new IPresenter[0];
    }

    private void initAdapter() {
        lvProduct.setLayoutManager(new LinearLayoutManager(this));
        productAdapter = new WorkOrderDetailProductBackRecyclerAdapter(this);
        lvProduct.setAdapter(productAdapter);
        // Without order data the adapter stays attached but empty, so the screen shows a blank
        // list rather than failing.
        if (dataEntity == null) {
            return;
        }
        productAdapter.setDetailProductEntity(dataEntity.getProduct());
    }

}
