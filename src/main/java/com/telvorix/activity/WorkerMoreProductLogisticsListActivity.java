/*
 * Lists the express shipments of one order and opens the tracking screen for the one the user
 * picks. initView reads the order id and order number from the intent, sets up the list and a
 * blocking loading dialog, then asks the presenter for the shipments. The success and failure
 * callbacks both close the dialog; success fills the adapter and failure shows a toast. A tapped
 * row opens the logistics query screen in mode "3" with that shipment's express number.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.WorkerMoreProductLogisticsListAdapter;
import com.telvorix.entity.ProductExpressData;
import com.telvorix.presenter.LogisticsQueryContract;
import com.telvorix.presenter.LogisticsQueryPresenter;
import com.telvorix.view.WatermarkView;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

public class WorkerMoreProductLogisticsListActivity extends BasePresenterActivity implements LogisticsQueryContract.IMoreProductLogisticsView, WorkerMoreProductLogisticsListAdapter.onItemClickListener {
    @BindView(R.id.title)
    TextView title;
    /**
     * getPresenters wraps whatever this field holds when it is called, so the array contains the
     * presenter only after onInitPresenters has run.
     */
    private LogisticsQueryPresenter logisticsQueryPresenter;
    private LoadingDialog dialog;
    WorkerMoreProductLogisticsListAdapter adapter;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private String orderId,orno;
    /**
     * Looked up by hand after the layout is set, not filled by the view binding.
     */
    WatermarkView mWatermark;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{logisticsQueryPresenter};
    }

    @Override
    protected void onInitPresenters() {
        logisticsQueryPresenter = new LogisticsQueryPresenter();
        logisticsQueryPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_worker_more_product_logistics_list);

        // findViewById only finds the watermark once setContentView has set the layout above.
        mWatermark = (WatermarkView) findViewById(R.id.watermark_view);
        orderId = getIntent().getStringExtra("data_id");
        orno = getIntent().getStringExtra("orno");
        // The watermark shows the order number only when the intent supplied one.
        if (!TextUtils.isEmpty(orno)){
            mWatermark.setWorkOrderNumber(orno);
        }
        title.setText("请选择物流单");
        // No message and not cancellable, so the user cannot close it while loading; only the two
        // presenter callbacks dismiss it.
        LoadingDialog.Builder builder = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WorkerMoreProductLogisticsListAdapter(this);
        adapter.setOnClickLister(this);
        rvList.setAdapter(adapter);
        dialog = builder.create();
        // Shown before the request so that whichever callback answers can dismiss it.
        dialog.show();
        logisticsQueryPresenter.getMoreProductLogistics(orderId);
    }

    @Override
    public void getMoreProductLogisticsSucceed(ProductExpressData entity) {
        dialog.dismiss();
        // The shipment list from the reply goes straight to the adapter, replacing what it showed.
        adapter.setData(entity.getData());
    }

    @Override
    public void getMoreProductLogisticsFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    @Override
    public void onClickItemSelect(ProductExpressData.DataEntity dataEntity, int position) {
        ARouter.getInstance().build("/app/LogisticsQueryActivity")
                .withString("type", "3")
                .withString("data_id", orderId)
                .withString("orno", TextUtils.isEmpty(orno)?"":orno)
                .withString("express_number", dataEntity.getExpress_number())
                .navigation();
    }
}
