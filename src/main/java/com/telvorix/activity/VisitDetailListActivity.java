/*
 * Shows an order's visit schedule as a list, using entries passed in the starting Intent. When a
 * work order number is supplied, it is also drawn as a watermark. The screen has no presenters and
 * makes no requests.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.VisistDetailListAdapter;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.view.WatermarkView;
import com.galmelor.lib_common.base.IPresenter;

import java.util.List;

public class VisitDetailListActivity extends BasePresenterActivity {
    @BindView(R.id.rv_appointment)
    RecyclerView rvAppointment;
    @BindView(R.id.title)
    TextView title;
    private List<OrderDetailData.DataEntity.VisitScheduleBean> list;

    /**
     * Found with findViewById after setContentView, not through the generated binding.
     */
    WatermarkView mWatermark;
    private String orno;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_appointment_plan_detail);

        mWatermark = findViewById(R.id.watermark_view);
        title.setText("上门计划");
        if (getIntent() != null) {
            // The cast is unchecked. The list is null if the extra is absent, and is passed to the
            // adapter as is.
            list = (List<OrderDetailData.DataEntity.VisitScheduleBean>) getIntent().getSerializableExtra("visit_schedule");
            orno = getIntent().getStringExtra("orno");
            // The watermark is set only for a non-empty order number. Otherwise the view keeps
            // whatever text it shows by default.
            if (!TextUtils.isEmpty(orno)) {
                mWatermark.setWorkOrderNumber(orno);
            }
        }
        // Runs after the Intent is read, so the adapter gets the parsed list.
        initRecyclerView();

    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvAppointment.setLayoutManager(layoutManager);
        VisistDetailListAdapter adapter = new VisistDetailListAdapter(this);
        rvAppointment.setAdapter(adapter);
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected IPresenter[] getPresenters() {
        // An empty array, because this screen makes no requests.
        return new IPresenter[0];
    }

}
