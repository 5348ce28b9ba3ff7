/*
 * Shows an order's appointment contact schedule as a vertical list. dataEntity, filled from the
 * "appoint_schedule" intent extra by the ARouter injector, supplies both the order number for the
 * watermark and the schedule entries for the adapter. The screen makes no network requests, so it
 * has no presenters.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.AppointmentPlanAdapter;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.view.WatermarkView;
import com.galmelor.lib_common.base.IPresenter;

/**
 * 预约联系计划
 */

public class AppointmentPlanDetailActivity extends BasePresenterActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_appointment)
    RecyclerView rvAppointment;
    OrderDetailData.DataEntity dataEntity;
    WatermarkView mWatermark;

    @Override
    protected IPresenter[] getPresenters() {
        // An empty array, because this screen has no presenters.
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {
        // IPresenter写在这里
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_appointment_plan_detail);
        title.setText("预约联系");
        mWatermark = findViewById(R.id.watermark_view);
        // The watermark is set only when an entity with a non-empty order number was passed in.
        if (dataEntity!=null&&!TextUtils.isEmpty(dataEntity.getOrno())){
            mWatermark.setWorkOrderNumber(dataEntity.getOrno());
        }

        // initRecyclerView reads dataEntity.getAppointSchedule() directly, so it relies on the
        // entity having been injected.
        initRecyclerView();
    }


    /**
     * 展示预约联系计划
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvAppointment.setLayoutManager(linearLayoutManager);
        AppointmentPlanAdapter adapter = new AppointmentPlanAdapter(this);
        rvAppointment.setAdapter(adapter);
        adapter.setData(dataEntity.getAppointSchedule());
        // Tells the list that its data changed after setData, so the new entries are drawn.
        adapter.notifyDataSetChanged();
    }
}
