/*
 * Shows a monthly statistics screen for reward activities: service-quality rewards and
 * time-efficiency activities. initView asks the presenter for the activity records.
 * timeEfficiencyActivitySettlementRecordSucceed turns those records into settlementRecordList and
 * the bottom menu, then picks an activity. showActivityOrEfficiencyData shows the loading dialog
 * and sends one of two requests. The matching success or failure callbacks dismiss the dialog and
 * switch between the activity-statistics panel, the service-quality panel and the empty view. The
 * shared fields activityId and startTime carry the chosen activity and month into the statistics
 * request, the month picker and the order-detail navigation.
 */
package com.telvorix.activity;

import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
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
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.MemberStatisticsAdapter;
import com.telvorix.adapter.ServiceQualityRewardAdapter;
import com.telvorix.entity.ServiceQualityRewardDetailsData;
import com.telvorix.entity.TimeEfficiencyActivitySettlementRecordData;
import com.telvorix.entity.TimeEfficiencyActivitySettlementStatisticsData;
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

public class RewardsEventStatisticsActivity extends BasePresenterActivity implements RewardsEventStatisticsContract.ITimeEfficiencyActivitySettlementRecordView,
        RewardsEventStatisticsContract.ITimeEfficiencyActivityStatisticsView, RewardsEventStatisticsContract.IGetServiceQualityRewardDetailsView {

    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_activity_name)
    TextView tvActivityName;
    @BindView(R.id.tv_all_order_num)
    TextView tvAllOrderNum;
    @BindView(R.id.tv_over_in_24_hours_compliance_rate)
    TextView tvOverIn24HoursComplianceRate;
    @BindView(R.id.tv_over_in_48_hours_compliance_rate)
    TextView tvOverIn48HoursComplianceRate;
    @BindView(R.id.tv_over_in_72_hours_compliance_rate)
    TextView tvOverIn72HoursComplianceRate;
    @BindView(R.id.tv_over_out_72_hours_compliance_rate)
    TextView tvOverOut72HoursComplianceRate;
    @BindView(R.id.tv_is_settlement)
    TextView tvIsSettlement;
    @BindView(R.id.tv_month_tip)
    TextView tvMonthTip;
    @BindView(R.id.rv_member)
    RecyclerView rvMember;
    @BindView(R.id.chart1)
    PieChart chart;
    @BindView(R.id.ll_service_quality_details)
    LinearLayout llServiceQualityDetails;
    @BindView(R.id.ll_activity_statistics)
    LinearLayout llActivityStatistics;
    @BindView(R.id.ll_member_statistics)
    LinearLayout llMemberStatistics;
    @BindView(R.id.rv_service_quality)
    RecyclerView rvServiceQuality;
    @BindView(R.id.layout_date_info)
    LinearLayout layoutDateInfo;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * Request modes for showActivityOrEfficiencyData. Mode 1 matches the activity_type_id "1"
     * given to the service-quality entry in the record callback; mode 2 covers every other record.
     */
    private static final int ACTIVITY_REWARD_TYPE = 1;
    private static final int TIME_EFFICIENCY_TYPE = 2;

    private RewardsEventStatisticsPresenter mRewardsEventStatisticsPresenter;
    /**
     * Replaced in initView by the "activity_id" intent extra, which is null when the extra is
     * absent. A null value makes the record callback pick the first record by default.
     */
    private String activityId = "";

    private MemberStatisticsAdapter adapter;
    /**
     * First day of the selected month, as produced by DateUtil. It is sent with each
     * time-efficiency statistics request and passed on to the order-detail screen.
     */
    private String startTime;

    /**
     * Bounds of the month picker. initView moves startDate two years back, and moves endDate one
     * month back on the first day of a month.
     */
    Calendar startDate = Calendar.getInstance();
    Calendar endDate = Calendar.getInstance();

    /**
     * Menu-ordered records: at most one synthetic service-quality entry at index 0, then the
     * time-efficiency activities from the server. Menu positions index this list.
     */
    private List<TimeEfficiencyActivitySettlementRecordData.DataEntity.DataListEntity> settlementRecordList = new ArrayList<>();
    /**
     * Cleared at the start of each statistics result, then replaced by the server's worker list
     * when one is present.
     */
    private List<TimeEfficiencyActivitySettlementStatisticsData.DataData.WorkersListData> workersList = new ArrayList<>();
    private BottomTextDialog MenuWindow;//下方弹出选择菜单
    /**
     * Display names parallel to settlementRecordList, index for index. They are the menu labels
     * and the source of the activity-name text on selection.
     */
    private String[] recordList;
    private ServiceQualityRewardAdapter rewardAdapter;
    /**
     * Non-cancelable loading dialog. Each call to showActivityOrEfficiencyData shows it, and each
     * statistics or details callback dismisses it. The record request does not use it.
     */
    private LoadingDialog dialog;

    @Override
    protected IPresenter[] getPresenters() {
        // Returns the field as it is, so the array holds null if this runs before onInitPresenters
        // has assigned the presenter.
        return new IPresenter[]{mRewardsEventStatisticsPresenter};
    }

    @Override
    protected void onInitPresenters() {
        mRewardsEventStatisticsPresenter = new RewardsEventStatisticsPresenter();
        // Passes this activity, which implements all three view contracts, so request results can
        // come back through the callbacks below.
        mRewardsEventStatisticsPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_rewards_event_statistics);
        title.setText("奖励活动统计");
        // Intent.getStringExtra returns null when no "activity_id" extra was supplied.
        activityId = getIntent().getStringExtra("activity_id");
        // Lets the month picker reach back two years from today.
        startDate.add(Calendar.YEAR, -2);

        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();

        //获取服务质量奖励、效率活动奖励记录
        mRewardsEventStatisticsPresenter.timeEfficiencyActivitySettlementRecord();
        initPieChart();
        initAdapter();

        long currentTime = System.currentTimeMillis();
        // On the first day of a month the current month has no completed day yet; the tip text
        // below counts only up to yesterday. So the default month and the picker's upper bound
        // step back one month. For example, on the first of March the label shows February, and
        // startTime is the first day of February.
        if (DateUtil.getDate(currentTime, "dd").equalsIgnoreCase("01")) {
            endDate.add(Calendar.MONTH, -1);
            startTime = DateUtil.getFirstDayOfLastMonth();
            // startTime is formatted back into the year-month label, so the label and the request
            // refer to the same month.
            String currentMonth = DateUtil.stampToDate(startTime, "yyyy年MM月");
            tvDate.setText(currentMonth);

        } else {

            String currentMonth = DateUtil.getDate(currentTime, "yyyy年MM月");
            tvDate.setText(currentMonth);
            startTime = DateUtil.getFirstDayOfCurrentMonth();
        }

    }

    /**
     * Sets up two lists: the member list fed by setActivityStatisticsData, and the service-quality
     * list fed by the details callback.
     */
    private void initAdapter() {
        rvMember.setLayoutManager(new LinearLayoutManager(this));
        rvMember.setNestedScrollingEnabled(false);
        adapter = new MemberStatisticsAdapter(this);


        rvServiceQuality.setLayoutManager(new LinearLayoutManager(this));
        rewardAdapter = new ServiceQualityRewardAdapter(this);
        rvServiceQuality.setAdapter(rewardAdapter);

        // A tap only marks the tapped checkbox as selected; no other state changes.
        adapter.setOnItemClickListener(new MemberStatisticsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CheckBox cb, final int pos) {
                cb.setSelected(true);

            }
        });
        rvMember.setAdapter(adapter);
    }

    /**
     * Configures the chart once. Later, getPieChartData supplies only the data.
     */
    private void initPieChart() {
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setDrawCenterText(false);

        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setHoleRadius(50f);
        chart.setTransparentCircleRadius(50f);

        chart.setRotationAngle(0);
        // enable rotation of the chart by touch
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);

        // With touch off, the rotation and tap-highlight settings above do not react to the user;
        // the chart is display-only.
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

        // The legend and entry labels are turned off. The four rate text views next to the chart
        // stand in for them.
        l.setEnabled(false);

        chart.setDrawEntryLabels(false);
        chart.setEntryLabelColor(Color.WHITE);
        chart.setEntryLabelTextSize(12f);
    }

    /**
     * Builds four slices in a fixed order: within 24h, within 48h, within 72h, over 72h. Each rate
     * string must parse as a float; Float.valueOf throws on null or non-numeric text. Because
     * percent mode is on, slices are sized by their share of the sum. For example, rates 40, 20,
     * 20 and 0 become slices of 50%, 25%, 25% and 0%.
     */
    private void getPieChartData(TimeEfficiencyActivitySettlementStatisticsData.DataData dataData) {

        List<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry(Float.valueOf(dataData.getOver_in_24_hours_compliance_rate())));
        entries.add(new PieEntry(Float.valueOf(dataData.getOver_in_48_hours_compliance_rate())));
        entries.add(new PieEntry(Float.valueOf(dataData.getOver_in_72_hours_compliance_rate())));
        entries.add(new PieEntry(Float.valueOf(dataData.getOver_out_72_hours_compliance_rate())));

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        dataSet.setDrawValues(false);


        dataSet.setSliceSpace(0f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);


        // Colors are applied by position, so color i paints slice i. This order must stay aligned
        // with the entries above.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.c_2c66ce));
        colors.add(getResources().getColor(R.color.c_ffb012));
        colors.add(getResources().getColor(R.color.c_33c458));
        colors.add(getResources().getColor(R.color.c_ff5722));

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);

        chart.setData(data);

        // undo all highlights
        chart.highlightValues(null);

        // Redraws the chart with the new data set.
        chart.invalidate();
    }

    /**
     * One handler serves three clickable views: the order-detail row, the month label and the
     * activity selector.
     */
    @OnClick({R.id.tv_date, R.id.ll_order_detail, R.id.tv_activity_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_order_detail:
                // Opens the detail screen only when records exist. It passes the current
                // activityId and startTime, plus the whole record list as a Serializable extra.
                if (settlementRecordList != null && settlementRecordList.size() > 0) {
                    //进入工单明细
                    ARouter.getInstance().build("/user/RewardsEventStatisticsDetailsActivity")
                            .withString("activity_id", activityId)
                            .withString("start_time", startTime)
                            .withSerializable("record_list", (Serializable) settlementRecordList)
                            .navigation();
                } else {
                    MyToast.showContent("暂无活动");
                }
                break;
            case R.id.tv_date:
                showTimeSelector("请选择月份", tvDate);
                break;
            case R.id.tv_activity_select:
                //下拉选择列表页面
                if (MenuWindow != null) {
                    // With a single record there is nothing else to pick, so the menu opens only
                    // for two or more.
                    if (settlementRecordList != null && settlementRecordList.size() > 1) {
                        MenuWindow.showAtLocation((View) findViewById(R.id.tv_activity_select), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    } else {
                        MyToast.showContent("暂无其他活动");
                    }
                } else {
                    MyToast.showContent("活动记录获取失败");
                }
                break;
        }
    }

    /**
     * Builds a year-and-month picker; only the first two type flags are true. It is limited to the
     * startDate and endDate range. The picker starts on the current date.
     */
    private void showTimeSelector(String title, final TextView textView) {
        //时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                final Calendar calendarTime = Calendar.getInstance();
                calendarTime.setTime(date);
                // The chosen month's first day replaces startTime. A time-efficiency statistics
                // request then follows for the current activityId, whatever the selected entry's
                // type.
                startTime = DateUtil.getSupportBeginDayofMonth(date);
                Log.d("showTime", "onTimeSelect: date:" + date + ",calendarTime:" + calendarTime.getTimeInMillis());
                String currentMonth = DateUtil.getDate(calendarTime.getTimeInMillis(), "yyyy年MM月");
                textView.setText(currentMonth);
                Log.d("showTime", "startTime:" + startTime);
                showActivityOrEfficiencyData(TIME_EFFICIENCY_TYPE);
            }
        })
                .setTitleText(title)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setType(new boolean[]{true, true, false, false, false, false})
                .build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * Runs after the initial record request. It merges both record lists into
     * settlementRecordList, builds the menu, then starts exactly one kind of statistics request
     * for the initial activity.
     */
    @Override
    public void timeEfficiencyActivitySettlementRecordSucceed(TimeEfficiencyActivitySettlementRecordData data) {

        List<TimeEfficiencyActivitySettlementRecordData.DataEntity.DataListEntity> list = data.getData().getTime_efficiency_reward_activity_list();

        // Only when both lists are null does the screen go straight to the empty view. Non-null
        // but empty lists fall through to the branches below.
        if (list == null && data.getData().getService_quality_reward_list() == null) {
            llActivityStatistics.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            // All service-quality rewards collapse into one synthetic entry. It is marked with
            // type "1" and named after the first reward. It is added before the time-efficiency
            // activities, so it sits at index 0.
            if (data.getData().getService_quality_reward_list() != null && data.getData().getService_quality_reward_list().size() > 0) {
                TimeEfficiencyActivitySettlementRecordData.DataEntity.DataListEntity dataListEntity = new TimeEfficiencyActivitySettlementRecordData.DataEntity.DataListEntity();
                dataListEntity.setActivity_type_id("1");
                dataListEntity.setTime_efficiency_reward_activity_name(data.getData().getService_quality_reward_list().get(0).getService_quality_reward_name());
                settlementRecordList.add(dataListEntity);
            }

            if (data.getData().getTime_efficiency_reward_activity_list() != null && data.getData().getTime_efficiency_reward_activity_list().size() > 0) {
                settlementRecordList.addAll(data.getData().getTime_efficiency_reward_activity_list());
            }

            // Names are copied in list order, so menu position i matches settlementRecordList
            // entry i.
            recordList = new String[settlementRecordList.size()];

            for (int i = 0; i < settlementRecordList.size(); i++) {
                recordList[i] = settlementRecordList.get(i).getTime_efficiency_reward_activity_name();
            }

            // Created only here, which also enables the activity selector in onClick.
            MenuWindow = new BottomTextDialog(this, itemReasonClickListener, recordList);//下方弹出选择菜单

            // With an activity id from the intent, each record whose id matches, ignoring case,
            // sets the name and requests statistics. The loop does not stop at the first match. If
            // nothing matches, no request is sent and the panels keep their current state.
            if (activityId != null) {
                for (int i = 0; i < settlementRecordList.size(); i++) {
                    if (activityId.equalsIgnoreCase(settlementRecordList.get(i).getTime_efficiency_reward_activity_id())) {
                        tvActivityName.setText("活动名称：" + settlementRecordList.get(i).getTime_efficiency_reward_activity_name());
                        //调用工单统计活动接口
                        showActivityOrEfficiencyData(TIME_EFFICIENCY_TYPE);
                    }
                }
            } else if (!settlementRecordList.isEmpty()) {
                // The default is the first record. That is the service-quality entry when one
                // exists; otherwise it is the first time-efficiency activity, whose id becomes
                // activityId for later requests.
                tvActivityName.setText("活动名称：" + settlementRecordList.get(0).getTime_efficiency_reward_activity_name());
                if (settlementRecordList.get(0).getActivity_type_id() != null && settlementRecordList.get(0).getActivity_type_id().equalsIgnoreCase("1")) {
                    showActivityOrEfficiencyData(ACTIVITY_REWARD_TYPE);
                } else {
                    activityId = settlementRecordList.get(0).getTime_efficiency_reward_activity_id();
                    //调用工单统计活动接口
                    showActivityOrEfficiencyData(TIME_EFFICIENCY_TYPE);
                }
            } else {
                llActivityStatistics.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The month row is shown only in time-efficiency mode, because the details request takes no
     * month or activity id. A type other than 1 or 2 does nothing and shows no dialog.
     */
    private void showActivityOrEfficiencyData(int type) {
        if (type == ACTIVITY_REWARD_TYPE) {
            layoutDateInfo.setVisibility(View.GONE);
            dialog.show();
            mRewardsEventStatisticsPresenter.getServiceQualityRewardDetails();
        } else if (type == TIME_EFFICIENCY_TYPE) {
            layoutDateInfo.setVisibility(View.VISIBLE);
            dialog.show();
            mRewardsEventStatisticsPresenter.timeEfficiencyActivityStatistics(activityId, startTime);
        }
    }

    /**
     * Only a toast is shown. MenuWindow stays null, so a later tap on the activity selector shows
     * the fetch-failed toast.
     */
    @Override
    public void timeEfficiencyActivitySettlementRecordFailed(int code, String msg) {
        MyToast.showContent(msg);
    }

    /**
     * A null data block hides all three content panels and shows the empty view. Otherwise the
     * activity statistics panel replaces the service-quality panel.
     */
    @Override
    public void timeEfficiencyActivityStatisticsSucceed(final TimeEfficiencyActivitySettlementStatisticsData data) {
        dialog.dismiss();
        workersList.clear();
        if (data.getData() == null) {
            llServiceQualityDetails.setVisibility(View.GONE);
            llActivityStatistics.setVisibility(View.GONE);
            llMemberStatistics.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llActivityStatistics.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            llServiceQualityDetails.setVisibility(View.GONE);
            setActivityStatisticsData(data.getData());
        }
    }

    /**
     * Fills the statistics panel, pie chart and member list from one result.
     */
    private void setActivityStatisticsData(TimeEfficiencyActivitySettlementStatisticsData.DataData datas) {

        long currentTime = System.currentTimeMillis();

        String month = DateUtil.getDate(currentTime, "yyyy年MM月");

        // Compares label strings built with the same pattern. Viewing the current month on any day
        // but the first therefore shows the "counted up to yesterday" tip; other months get the
        // plain tip.
        if (month.equalsIgnoreCase(tvDate.getText().toString())) {
            tvMonthTip.setText("当前月份参与活动工单量（统计到昨日）");
        } else {
            tvMonthTip.setText("当前月份参与活动工单量");
        }

        tvAllOrderNum.setText(datas.getAll_order_num() + "张工单");
        tvOverIn24HoursComplianceRate.setText(datas.getOver_in_24_hours_compliance_rate() + "%");
        tvOverIn48HoursComplianceRate.setText(datas.getOver_in_48_hours_compliance_rate() + "%");
        tvOverIn72HoursComplianceRate.setText(datas.getOver_in_72_hours_compliance_rate() + "%");
        tvOverOut72HoursComplianceRate.setText(datas.getOver_out_72_hours_compliance_rate() + "%");
        // is_settlement is read without a null check, so the server value must be present. Only
        // "1" shows the settled note; any other value clears it.
        if (datas.getIs_settlement().equalsIgnoreCase("1")) {
            tvIsSettlement.setText("选中月份已清算");
        } else {
            tvIsSettlement.setText("");
        }

        getPieChartData(datas);

        // A null worker list hides the member section. An empty but non-null list keeps the
        // section visible, with no rows.
        if (datas.getWorkers_list() != null) {
            workersList = datas.getWorkers_list();
            llMemberStatistics.setVisibility(View.VISIBLE);
            adapter.setDatas(datas.getWorkers_list());
        } else {
            llMemberStatistics.setVisibility(View.GONE);
        }

    }

    @Override
    public void timeEfficiencyActivityStatisticsFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    /**
     * position indexes settlementRecordList and recordList, which share one order. Choosing the
     * service-quality entry leaves activityId unchanged.
     */
    private AdapterView.OnItemClickListener itemReasonClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (settlementRecordList != null) {
                // Each entry's activity_type_id is read directly here, so it must be non-null. The
                // type decides which request runs.
                if (settlementRecordList.get(position).getActivity_type_id().equalsIgnoreCase("1")) {
                    tvActivityName.setText("活动名称：" + recordList[position]);
                    showActivityOrEfficiencyData(ACTIVITY_REWARD_TYPE);
                } else {
                    activityId = settlementRecordList.get(position).getTime_efficiency_reward_activity_id();
                    tvActivityName.setText("活动名称：" + recordList[position]);
                    showActivityOrEfficiencyData(TIME_EFFICIENCY_TYPE);
                }
            }
            // The menu closes after every tap, whether or not a request was sent.
            MenuWindow.dismiss();
        }
    };

    /**
     * Shows the service-quality panel only for a non-empty result; a null or empty result shows
     * the empty view. The activity statistics panel is hidden either way.
     */
    @Override
    public void getServiceQualityRewardDetailsSucceed(ServiceQualityRewardDetailsData data) {
        dialog.dismiss();
        if (data.getData() != null && data.getData().size() > 0) {
            llServiceQualityDetails.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            llActivityStatistics.setVisibility(View.GONE);
            rewardAdapter.addData(data.getData());
        } else {
            llServiceQualityDetails.setVisibility(View.GONE);
            llActivityStatistics.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On failure, the service-quality panel gives way to the empty view. The activity statistics
     * panel keeps its current visibility.
     */
    @Override
    public void getServiceQualityRewardDetailsFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
        llServiceQualityDetails.setVisibility(View.GONE);
        llEmpty.setVisibility(View.VISIBLE);
    }

}
