/*
 * Shows monthly statistics for one time-efficiency reward activity: an order count, four
 * compliance rates as text and as a pie chart, a settled flag and a per-worker list. initView
 * picks the default month, sets startTime to its first day and requests the statistics and the
 * settlement record list. Picking a month in the picker recomputes startTime and requests the
 * statistics again for the stored activityId. The record list is filled once and only gates and
 * feeds navigation to the order detail page, which receives the activity id, startTime and the
 * records.
 */
package com.telvorix.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.TimePickerView;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.MPPointF;
import com.telvorix.R;
import com.telvorix.adapter.MemberStatisticsAdapter;
import com.telvorix.entity.TimeEfficiencyActivitySettlementRecordData;
import com.telvorix.entity.TimeEfficiencyActivitySettlementStatisticsData;
import com.telvorix.fragment.base.BasePresenterFragment;
import com.telvorix.presenter.RewardsEventStatisticsContract;
import com.telvorix.presenter.RewardsEventStatisticsPresenter;
import com.telvorix.view.BottomTextDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimeEfficiencyRewardFragment extends BasePresenterFragment implements RewardsEventStatisticsContract.ITimeEfficiencyActivityStatisticsView,
        RewardsEventStatisticsContract.ITimeEfficiencyActivitySettlementRecordView {
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_all_order_num)
    TextView tvAllOrderNum;
    @BindView(R.id.tv_over_in_24_hours_compliance_rate)
    TextView tvOverIn24HoursComplianceRate;
    @BindView(R.id.tv_over_in_48_hours_compliance_rate)
    TextView tvOverIn48HoursComplianceRate;
    @BindView(R.id.tv_over_in_72_hours_compliance_rate)
    TextView tvOverIn72HoursComplianceRate;
    @BindView(R.id.tv_is_settlement)
    TextView tvIsSettlement;
    @BindView(R.id.tv_over_out_72_hours_compliance_rate)
    TextView tvOverOut72HoursComplianceRate;

    @BindView(R.id.tv_month_tip)
    TextView tvMonthTip;
    @BindView(R.id.chart1)
    PieChart chart;
    @BindView(R.id.rv_member)
    RecyclerView rvMember;
    @BindView(R.id.ll_member_statistics)
    LinearLayout llMemberStatistics;
    @BindView(R.id.ll_activity_statistics)
    LinearLayout llActivityStatistics;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private LoadingDialog dialog;
    private String activityId = "";
    /**
     * endDate is the picker's upper bound. initView moves it back one month on the first day of a
     * month, so the current month can't be chosen then.
     */
    Calendar startDate = null;
    Calendar endDate = Calendar.getInstance();

    /**
     * First day of the selected month as produced by DateUtil. It is sent with each statistics
     * request and passed to the detail page.
     */
    private String startTime;
    /**
     * The list is only cleared and refilled, never reassigned, so it stays an ArrayList. That is
     * why the cast to Serializable at navigation holds.
     */
    private List<TimeEfficiencyActivitySettlementRecordData.DataEntity.DataListEntity> settlementRecordList = new ArrayList<>();
    private MemberStatisticsAdapter adapter;
    private BottomTextDialog MenuWindow;
    private String[] recordList;
    private RewardsEventStatisticsPresenter mRewardsEventStatisticsPresenter;
    /**
     * Cleared on every successful statistics response and then replaced by the server's worker
     * list when one is present.
     */
    private List<TimeEfficiencyActivitySettlementStatisticsData.DataData.WorkersListData> workersList = new ArrayList<>();


    /**
     * The id is stored in the arguments under "activity_id", the same key the detail page
     * navigation uses.
     */
    public static TimeEfficiencyRewardFragment newInstance(String activityId) {
        Bundle args = new Bundle();
        args.putString("activity_id",activityId);
        TimeEfficiencyRewardFragment fragment = new TimeEfficiencyRewardFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{mRewardsEventStatisticsPresenter};
    }

    @Override
    protected void onInitPresenters() {
        mRewardsEventStatisticsPresenter = new RewardsEventStatisticsPresenter();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_time_efficiency_reward;
    }

    @Override
    protected void initView() {
        // Built without a message and not cancelable. The statistics callbacks dismiss it on
        // success and on failure.
        dialog = new LoadingDialog.Builder(getActivity())
                .setShowMessage(false)
                .setCancelable(false)
                .create();
        initPieChart();
        initAdapter();
        long time = System.currentTimeMillis();
        String day = DateUtil.getDate(time, "dd");
        // On the first day of a month the previous month is shown and queried instead. For
        // example, on 1 March the label shows February and startTime is the first day of February.
        if (day.equalsIgnoreCase("01")) {
            endDate.add(Calendar.MONTH, -1);
            startTime = DateUtil.getFirstDayOfLastMonth();
            String date = DateUtil.stampToDate(startTime, "yyyy年MM月");
            tvDate.setText(date);
        } else {
            String date = DateUtil.getDate(time, "yyyy年MM月");
            tvDate.setText(date);
            startTime = DateUtil.getFirstDayOfCurrentMonth();
        }
        // Must follow the startTime assignment above, because the request sends startTime.
        getActivityStatisticsData(activityId);
        // The activity records are what the order detail page filters by.
        mRewardsEventStatisticsPresenter.timeEfficiencyActivitySettlementRecord();
    }


    private void initAdapter() {
        rvMember.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMember.setNestedScrollingEnabled(false);
        adapter = new MemberStatisticsAdapter(getActivity());
        adapter.setOnItemClickListener(new MemberStatisticsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CheckBox ck, int position) {
                // Selection is only ever set here; nothing in this file clears it.
                ck.setSelected(true);

            }
        });
        rvMember.setAdapter(adapter);
    }

    private void initPieChart() {
        // With percent values on, each slice is drawn as its share of the sum of the four rates.
        // Value text, entry labels and the legend are all turned off below, so only the coloured
        // slices show.
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setDrawCenterText(false);
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);
        chart.setHoleRadius(50f);
        chart.setTransparentCircleRadius(50f);
        chart.setRotationAngle(0);
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        // Touch is disabled, so taps neither rotate nor highlight the chart despite the settings
        // above.
        chart.setTouchEnabled(false);
        chart.animateY(500, Easing.EaseInOutQuad);
        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        l.setEnabled(false);
        chart.setDrawEntryLabels(false);
        chart.setEntryLabelColor(Color.WHITE);
        chart.setEntryLabelTextSize(12f);
    }

    /**
     * Builds four slices in a fixed order: within 24 hours, within 48 hours, within 72 hours and
     * beyond 72 hours. Rates of 50, 30, 15 and 5 give slices of half, 30%, 15% and 5% of the ring.
     */
    private void getPieChartData(TimeEfficiencyActivitySettlementStatisticsData.DataData data) {


        ArrayList<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry(Float.valueOf(data.getOver_in_24_hours_compliance_rate())));
        entries.add(new PieEntry(Float.valueOf(data.getOver_in_48_hours_compliance_rate())));
        entries.add(new PieEntry(Float.valueOf(data.getOver_in_72_hours_compliance_rate())));
        entries.add(new PieEntry(Float.valueOf(data.getOver_out_72_hours_compliance_rate())));

        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setDrawIcons(false);
        dataSet.setDrawValues(false);
        dataSet.setSliceSpace(0f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        // The colours pair with the entries by index, so both lists must keep the same order.
        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(getResources().getColor(R.color.c_2c66ce));
        colors.add(getResources().getColor(R.color.c_ffb012));
        colors.add(getResources().getColor(R.color.c_33c458));
        colors.add(getResources().getColor(R.color.c_ff5722));

        dataSet.setColors(colors);

        PieData pieData = new PieData(dataSet);
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.WHITE);
        chart.setData(pieData);

        // undo all highlights
        chart.highlightValues(null);

        // Forces a redraw so the new data appears without waiting for the next layout pass.
        chart.invalidate();
    }

    @OnClick({R.id.tv_date, R.id.ll_order_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                showTimeSelector("请选择月份", tvDate);
                break;
            case R.id.ll_order_detail:
                // Navigation needs the settlement records. If they have not arrived or their
                // request failed, a toast is shown instead.
                if (settlementRecordList != null && settlementRecordList.size() > 0) {
                    ARouter.getInstance().build("/user/RewardsEventStatisticsDetailsActivity")
                            .withString("activity_id", activityId)
                            .withString("start_time", startTime)
                            .withSerializable("record_list", (Serializable) settlementRecordList)
                            .navigation();
                } else {
                    MyToast.showContent("暂无活动");
                }
                break;
        }
    }

    private void showTimeSelector(String title, final TextView
            textView) {
        // The picker shows year and month only, bounded by startDate and endDate.
        TimePickerView timePickerView = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendarTime = Calendar.getInstance();
                calendarTime.setTime(date);

                // The selected date is turned into the first day of its month before the
                // statistics are requested again.
                startTime = DateUtil.getSupportBeginDayofMonth(date);
                Log.d("showTime", "onTimeSelect: date:" + date + ",calendarTime:" + calendarTime.getTimeInMillis());
                String log = DateUtil.getDate(calendarTime.getTimeInMillis(), "yyyy年MM月");
                textView.setText(log);
                Log.d("showTime", "startTime:" + startTime);
                getActivityStatisticsData(activityId);
            }
        })
                .setTitleText(title)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, false, false, false, false})
                .build();
        // The picker opens on today's date each time, not on the month last chosen.
        Calendar calendar = Calendar.getInstance();
        timePickerView.setDate(calendar);
        timePickerView.show();
    }

    /**
     * The id is stored so that a later month pick requests the same activity. Before the fragment
     * is added it has no view, presenter or month yet; initView then requests the stored id.
     */
    public void getActivityStatisticsData(String activityId) {
        this.activityId = activityId;
        if (isAdded()) {
            mRewardsEventStatisticsPresenter.timeEfficiencyActivityStatistics(activityId, startTime);
        }
    }

    @Override
    public void timeEfficiencyActivityStatisticsSucceed(TimeEfficiencyActivitySettlementStatisticsData data) {
        dialog.dismiss();
        workersList.clear();
        // A response without data hides both statistics sections and shows the empty view.
        if (data.getData() != null) {
            llActivityStatistics.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            setActivityStatisticsData(data.getData());
        } else {
            llActivityStatistics.setVisibility(View.GONE);
            llMemberStatistics.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void timeEfficiencyActivitySettlementRecordSucceed(TimeEfficiencyActivitySettlementRecordData data) {
        // Cleared first, so a response whose activity list is null leaves no stale records behind.
        settlementRecordList.clear();
        if (data.getData().getTime_efficiency_reward_activity_list() != null) {
            settlementRecordList.addAll(data.getData().getTime_efficiency_reward_activity_list());
        }
    }

    @Override
    public void timeEfficiencyActivitySettlementRecordFailed(int code, String message) {
        // On failure the list stays empty, so the order detail click only shows the "no activity"
        // toast.
        MyToast.showContent(message);
    }

    @Override
    public void timeEfficiencyActivityStatisticsFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }

    private void setActivityStatisticsData(TimeEfficiencyActivitySettlementStatisticsData.DataData data) {

        // Both sides use the pattern "yyyy年MM月", so the text comparison tells whether the shown
        // month is the current one. That month gets the tip variant that counts up to yesterday.
        String date = DateUtil.getDate(System.currentTimeMillis(), "yyyy年MM月");
        if (date.equalsIgnoreCase(tvDate.getText().toString())) {
            tvMonthTip.setText("当前月份参与活动工单量（统计到昨日）");
        } else {
            tvMonthTip.setText("当前月份参与活动工单量");
        }
        // The counts are shown as sent by the server; the four rates get a percent sign appended.
        tvAllOrderNum.setText(data.getAll_order_num() + "张工单");
        tvOverIn24HoursComplianceRate.setText(data.getOver_in_24_hours_compliance_rate() + "%");
        tvOverIn48HoursComplianceRate.setText(data.getOver_in_48_hours_compliance_rate() + "%");
        tvOverIn72HoursComplianceRate.setText(data.getOver_in_72_hours_compliance_rate() + "%");
        tvOverOut72HoursComplianceRate.setText(data.getOver_out_72_hours_compliance_rate() + "%");

        // Only the string "1" marks the month as settled. Any other value clears the label, so it
        // doesn't carry over from an earlier month.
        if (data.getIs_settlement().equalsIgnoreCase("1")) {
            tvIsSettlement.setText("选中月份已清算");
        } else {
            tvIsSettlement.setText("");
        }
        getPieChartData(data);

        // The member section is shown only when the response carries a worker list. Otherwise it
        // is hidden and the adapter keeps its earlier rows.
        if (data.getWorkers_list()!=null) {
            workersList = data.getWorkers_list();
            llMemberStatistics.setVisibility(View.VISIBLE);
            adapter.setDatas(data.getWorkers_list());
        } else {
            llMemberStatistics.setVisibility(View.GONE);
        }
    }

}
