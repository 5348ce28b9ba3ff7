/*
 * Shows the products of the order passed as "dataEntity" and, on a tap, opens an application
 * screen for that product. initView reads the order id, the action type and the order entity from
 * the intent, and fills the list from the entity's products. goApply packs order, product and
 * service fields into a Bundle and adds the fields that depend on actionType. It then routes
 * through ARouter and closes this screen.
 */
package com.telvorix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.SelectProductAdapter;
import com.telvorix.entity.OrderDetailData;
import com.galmelor.lib_common.base.IPresenter;

/**
 * 选择产品：picks the product of the order ("dataEntity", "order_id") that an application is for.
 * actionType 1 goes on to the parts application, 2 to the fee application.
 */
public class SelectWorkOrderProductActivity extends BasePresenterActivity {
    private SelectProductAdapter adapter;
    private OrderDetailData.DataEntity dataEntity;
    private String orderId;
    /**
     * Is 0 when the extra is absent; goApply then matches neither case, navigates nowhere and
     * leaves this screen open.
     */
    private int actionType;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_select_work_order_product);
        ((TextView) findViewById(R.id.title)).setText("选择产品");
        orderId = getIntent().getStringExtra("order_id");
        actionType = getIntent().getIntExtra("actionType", 0);
        dataEntity = (OrderDetailData.DataEntity) getIntent().getSerializableExtra("dataEntity");
        adapter = new SelectProductAdapter(this);
        ListView list = (ListView) findViewById(R.id.list);
        list.setAdapter(adapter);
        // With no entity the list stays empty, so no tap can reach goApply, which dereferences
        // dataEntity without a check.
        if (dataEntity != null) {
            adapter.update(dataEntity.getProduct());
        }
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes the same product list that update was given.
                goApply(adapter.getDataSource().get(position));
            }
        });
    }

    private void goApply(OrderDetailData.DataEntity.ProductEntity product) {
        Bundle bundle = new Bundle();
        bundle.putString("Id", orderId);
        // Appending "" turns the id into a string; for example, 15 becomes "15".
        bundle.putString("product_id", product.getId() + "");
        bundle.putString("serviceType", dataEntity.getService_type());
        switch (actionType) {
            case 1:
                bundle.putString("orno", dataEntity.getOrno());
                OrderDetailData.DataEntity.UserEntity user = dataEntity.getUser();
                // Without a user, the name, phone and address keys are left out of the bundle
                // entirely.
                if (user != null) {
                    // Each value passes through + "", so a null field arrives as the text "null"
                    // rather than being absent.
                    bundle.putString("name", user.getReal_name() + "");
                    bundle.putString("phone", user.getPhone() + "");
                    bundle.putString("address", user.getAddress() + "");
                    bundle.putString("province_id", user.getProvince_id() + "");
                    bundle.putString("province_name", user.getProvince_name() + "");
                    bundle.putString("city_id", user.getCity_id() + "");
                    bundle.putString("city_name", user.getCity_name() + "");
                    bundle.putString("area_id", user.getArea_id() + "");
                    bundle.putString("area_name", user.getArea_name() + "");
                    bundle.putString("street_id", user.getStreet_id() + "");
                    bundle.putString("street_name", user.getStreet_name() + "");
                }
                // Calling finish right after navigating takes this picker off the back stack, so
                // leaving the apply screen does not return here.
                ARouter.getInstance().build("/app/AccessoriesListApplyForActivity").with(bundle).navigation();
                finish();
                break;
            case 2:
                // The fee screen gets the order number under "orderNumber", not under "orno" as in
                // case 1.
                bundle.putString("orderNumber", dataEntity.getOrno());
                bundle.putString("warranty_alliance_company_id", dataEntity.getWarranty_alliance_company_id());
                bundle.putString("warranty_alliance_company_name", dataEntity.getWarranty_alliance_company_name());
                ARouter.getInstance().build("/app/BillsApplyForActivity").with(bundle).navigation();
                finish();
                break;
            default:
                break;
        }
    }
}
