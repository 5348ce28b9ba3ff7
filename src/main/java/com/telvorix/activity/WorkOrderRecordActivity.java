/*
 * Fills one list adapter with tracking entries for a work order. The entries come straight from
 * the serialized "order_track" extra. When that extra is absent, they come from a presenter
 * request for "order_id", whose success callback hands the list to the adapter. A non-empty "orno"
 * extra is drawn on the watermark.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.WorkOrderTrackingListAdapter;
import com.telvorix.entity.WorkOrderTrackingData;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.view.WatermarkView;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;

import java.util.List;

/**
 * 工单记录：the whole tracking timeline of one order. The detail screen hands over the entries it
 * already loaded ("order_track"); without them they are fetched for "order_id".
 */
public class WorkOrderRecordActivity extends BasePresenterActivity implements MyOrderContract.IWorkOrderTrackingView {
    private MyOrderPresenter myOrderPresenter;
    private WorkOrderTrackingListAdapter adapter;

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
    @SuppressWarnings("unchecked")
    protected void initView() {
        setContentView(R.layout.activity_work_order_record);
        ((TextView) findViewById(R.id.title)).setText("工单记录");
        String orno = getIntent().getStringExtra("orno");
        if (!TextUtils.isEmpty(orno)) {
            ((WatermarkView) findViewById(R.id.watermark_view)).setWorkOrderNumber(orno);
        }
        adapter = new WorkOrderTrackingListAdapter(this);
        ((ListView) findViewById(R.id.list)).setAdapter(adapter);
        // At runtime only the cast to List is checked, not the element type, which is why the
        // unchecked warning is suppressed.
        List<WorkOrderTrackingData.DataEntity> track = (List<WorkOrderTrackingData.DataEntity>) getIntent().getSerializableExtra("order_track");
        // Any non-null list, even an empty one, counts as handed over, so no request is made.
        if (track != null) {
            adapter.update(track);
        } else {
            myOrderPresenter.getWorkOrderTracking(getIntent().getStringExtra("order_id"));
        }
    }

    @Override
    public void getWorkOrderTrackingSucceed(WorkOrderTrackingData data) {
        // Replaces the adapter content with the fetched list.
        adapter.update(data.getData());
    }

    @Override
    public void getWorkOrderTrackingFailed(int code, String message) {
        // On failure only a toast appears; the list keeps whatever it showed before.
        MyToast.showContent(message);
    }
}
