/*
 * Shows a paged, filterable list of work-order settlement records for one reward activity, and
 * lets the user export them by email. Intent extras supply the activity id, a seconds timestamp
 * that picks the first month shown, and a record list passed to the filter dialog. Radio buttons,
 * date pickers and the filter dialog each rewrite the shared filter fields (startTime, endTime,
 * settlementType, isSettlement, workerId, activityId) and mostly query again through
 * searchActivityDetails. The presenter answers through the contract callbacks, which fill the
 * adapter and end the pull-to-refresh. Each presenter request first shows the shared loading
 * dialog, and each of its callbacks dismisses it.
 */
package com.telvorix.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.TimePickerView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.RewardsEventStatisticsAdapter;
import com.telvorix.entity.ActivitySettlementDetailRecordData;
import com.telvorix.entity.ActivityStatisticsScreenData;
import com.telvorix.entity.GroupCompleteWorkersListData;
import com.telvorix.entity.TimeEfficiencyActivitySettlementRecordData;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.presenter.RewardsEventStatisticsContract;
import com.telvorix.presenter.RewardsEventStatisticsPresenter;
import com.telvorix.utils.PullToRefreshUtil;
import com.telvorix.widget.ActivityStatisticsExportDialog;
import com.telvorix.widget.ActivityStatisticsScreenDialog;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 奖励活动明细统计
 */
public class RewardsEventStatisticsDetailsActivity extends BasePresenterActivity implements
        RewardsEventStatisticsContract.IGetActivitySettlementDetailRecordView,
        RewardsEventStatisticsContract.ITimeEfficiencyActivityStatisticsExportView, LoginContract.IGetUserInfoView, MyOrderContract.IGetGroupCompleteWorkersListView {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.main_pull_refresh_lv)
    PullToRefreshListView listView;
    @BindView(R.id.ly_tool)
    FrameLayout lyTool;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.ll_search_view)
    RelativeLayout llSearchVew;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_export)
    TextView tvExport;
    @BindView(R.id.radio_current_month)
    RadioButton radioCurrentMonth;
    @BindView(R.id.radio_last_month)
    RadioButton radioLastMonth;
    @BindView(R.id.radio_custom_time)
    RadioButton radioCustomTime;
    @BindView(R.id.rg_time)
    RadioGroup rgTime;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    /**
     * Issues the detail-record query and the export request; both answer through the callbacks
     * further down.
     */
    private RewardsEventStatisticsPresenter mRewardsEventStatisticsPresenter;
    /**
     * Used only to fetch user info before the export dialog opens.
     */
    private LoginPresenter loginPresenter;
    private RewardsEventStatisticsAdapter adapter;
    /**
     * One non-cancellable loading dialog shared by every request, so it must exist before the
     * first searchActivityDetails call.
     */
    private LoadingDialog dialog;
    /**
     * Loads the group's worker list so the filter dialog can offer a worker choice when the user
     * belongs to a group.
     */
    private MyOrderPresenter myOrderPresenter;
    private PullToRefreshUtil pullToRefreshUtil = new PullToRefreshUtil();
    /**
     * Built once and then reused, so the choices made in it persist until iv_search_close clears
     * them.
     */
    private ActivityStatisticsScreenDialog activityStatisticsScreenDialog;
    private String activityId;
    /**
     * Comma-terminated list of overtime type codes built by upTipShow; empty means no type filter.
     */
    private String settlementType = "";
    /**
     * Settlement filter sent with each query; upTipShow sets it to "1" for settled, "2" for
     * unsettled or another value for both, and showSreenData resets it to "0".
     */
    private String isSettlement = "0";
    private String workerId = "";
    /**
     * Read once in initView; its group id decides which path the filter button takes.
     */
    private UserInfo currentUserInfo;
    private String groupId;
    /**
     * Both times are strings of Unix seconds, since they are parsed with Long.parseLong and
     * compared with second values.
     */
    private String startTime;//开始时间
    private String endTime;//结束时间
    /**
     * Bounds of the date picker: initView moves startDate one year back and endDate to yesterday.
     */
    Calendar startDate = Calendar.getInstance();
    Calendar endDate = Calendar.getInstance();
    List<TimeEfficiencyActivitySettlementRecordData.DataEntity.DataListEntity> recordList;
    /**
     * SUCCEED is the state passed to pullToRefreshUtil.control to show the list content.
     */
    private int LOADING = 0;
    private int SUCCEED = 1;
    /**
     * 1-based page. Every new filter resets it to 1 so the result replaces the adapter data;
     * pull-up raises it to append the next page.
     */
    private int currentPage = 1;
    private int pageSize = 10;
    /**
     * Cleared once the adapter holds as many rows as the server's total count; pull-up then only
     * shows a toast.
     */
    private boolean canLoadMore = true;
    /**
     * Sent as the second argument of the group worker-list request.
     */
    private String is_return_owner = "1";
    private List<GroupCompleteWorkersListData.DataBean> workersLists = null;

    /**
     * The array holds the field values at the moment of the call, so it contains the presenters
     * only after onInitPresenters has assigned them.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{mRewardsEventStatisticsPresenter, loginPresenter, myOrderPresenter};
    }

    /**
     * Each presenter is given this activity, which implements the matching view contract, so
     * results come back through the callbacks below.
     */
    @Override
    protected void onInitPresenters() {
        mRewardsEventStatisticsPresenter = new RewardsEventStatisticsPresenter();
        mRewardsEventStatisticsPresenter.init(this);
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_rewards_event_statistics_details);
        title.setText("工单明细");
        // Lets the picker reach back one year from today, up to yesterday.
        startDate.add(Calendar.YEAR, -1);
        endDate.add(Calendar.DATE, -1);
        // activity_id may later be replaced by the filter dialog's choice; start_time is a seconds
        // timestamp that selects the first month shown.
        activityId = getIntent().getStringExtra("activity_id");
        String customTime = getIntent().getStringExtra("start_time");
        currentUserInfo = AppApplication.getCurrentUserInfo();
        groupId = currentUserInfo.getGroup_id();
        // Passed unchanged to the filter dialog; it is not shown in the list.
        recordList = (List<TimeEfficiencyActivitySettlementRecordData.DataEntity.DataListEntity>) getIntent().getSerializableExtra("record_list");
        Log.i(TAG, "recordList: ==" + recordList.toString());
        Log.i(TAG, "recordList: endDate==" + endDate.getTimeInMillis() / 1000);
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();
        // Must run before the first query, because it fills startTime and endTime and sets the
        // isFirstDayOfMonth flag that the radio listener reads.
        showCustomTime(customTime);
        initLister();
        // Done before initPullToRefreshList, which already calls control on the util.
        pullToRefreshUtil.initView(this, lyTool);
        initPullToRefreshList();
        currentPage = 1;
        searchActivityDetails();
    }

    /**
     * Sets up the adapter and list listeners: tapping a row opens that order's detail screen,
     * pulling down reloads page 1, pulling up loads the next page while any remain.
     */
    public void initPullToRefreshList() {
        adapter = new RewardsEventStatisticsAdapter(this);
        listView.setAdapter(adapter);
        // Starts in the content state; updateList later switches to the empty view when no rows
        // arrive.
        pullToRefreshUtil.control(SUCCEED, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position counts the pull-to-refresh header row, so one is subtracted to
                // index the adapter data.
                ActivitySettlementDetailRecordData.DataData.DataListData itemData = adapter.getDataSource().get(i - 1);
                ARouter.getInstance()
                        .build("/app/WorkerOrderDetailActivity")
                        .withString("order_id", itemData.getOrder_id())
                        .navigation();
            }
        });
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                // A pull-down always restarts from page 1, and the success callback then replaces
                // the adapter data instead of appending.
                currentPage = 1;
                searchActivityDetails();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                // If the page request fails, the failure callback lowers currentPage again, so the
                // next pull-up asks for the same page.
                if (canLoadMore) {
                    currentPage++;
                    searchActivityDetails();
                } else {
                    // Nothing is requested here, so the refresh indicator is closed after one
                    // second along with a toast saying there are no more records.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listView.onRefreshComplete();
                            MyToast.showContent("没有更多记录可以加载");
                        }
                    }, 1000);
                }

            }
        });
    }

    /**
     * Turns the seconds timestamp from the intent into the first query range and shows it in the
     * two date fields. The timestamp's year-month is compared with the current one to choose the
     * range.
     */
    private void showCustomTime(String customTime) {
        Log.i(TAG, "customTime: ===" + customTime);
        // Both sides are reduced to "yyyy-MM" text, so only the year and month are compared.
        String dateTime = DateUtil.stampToDate(customTime, "yyyy-MM");
        String nowDate = System.currentTimeMillis() / 1000 + "";
        String nowTime = DateUtil.stampToDate(nowDate, "yyyy-MM");
        Calendar mCalendar = Calendar.getInstance();
        int mDay = mCalendar.get(Calendar.DAY_OF_MONTH);
        // Also sets the flag that the radio listener reads later; it is never reset, so it keeps
        // the value of the day this screen opened.
        if (mDay == 1) {
            isFirstDayOfMonth = true;
        }
        if (dateTime.equalsIgnoreCase(nowTime)) {//自定义时间是不是当前月份
            //是当前月份且今天是本月第一天，则显示该月第一天到最后一天；否则显示本月第一天，截止本日前一天
            if (isFirstDayOfMonth) {
                // The timestamp is in seconds, so it is multiplied by 1000 for Date. The range
                // then comes from that month's own first and last day.
                Date firstDay = new Date(Long.parseLong(customTime) * 1000);
                startTime = DateUtil.getSupportBeginDayofMonth(firstDay);
                endTime = DateUtil.getSupportEndDayofMonth(firstDay);
            } else {
                startTime = DateUtil.getFirstDayOfCurrentMonth();
                endTime = DateUtil.getEndDayOfLastDay();
            }
        } else {
            //不是当前月份则显示所选月份的第一天和最后1天
            Date firstDay = new Date(Long.parseLong(customTime) * 1000);
            startTime = DateUtil.getSupportBeginDayofMonth(firstDay);
            endTime = DateUtil.getSupportEndDayofMonth(firstDay);
        }
        // The dates are shown as yyyy-MM-dd, and the raw seconds are copied into the fields that
        // the picker uses for its start/end order check.
        tvTimeStart.setText(DateUtil.stampToDate(startTime, "yyyy-MM-dd"));
        tvTimeEnd.setText(DateUtil.stampToDate(endTime, "yyyy-MM-dd"));
        startSelectTime = Long.parseLong(startTime);
        endSelectTime = Long.parseLong(endTime);
    }

    /**
     * True only when showCustomTime ran on the first day of a month.
     */
    private boolean isFirstDayOfMonth = false;

    /**
     * Listens to the three range buttons. Current month and last month hide the custom date row
     * and query at once; custom time only fills and shows the date row, and the query waits for
     * the search button.
     */
    private void initLister() {
        rgTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_current_month:
                        //判断是不是这个月的第一天，如果是，则开始时间显示为本月第一天，结束时间显示为本月第一天.如果不是则显示本月第一天，截止本日前一天
                        if (isFirstDayOfMonth) {
                            // On the first day of the month, start and end are both set to the
                            // first day of the current month.
                            startTime = DateUtil.getFirstDayOfCurrentMonth();
                            endTime = DateUtil.getFirstDayOfCurrentMonth();
                        } else {
                            startTime = DateUtil.getFirstDayOfCurrentMonth();
                            endTime = DateUtil.getEndDayOfLastDay();
                        }
                        llTime.setVisibility(View.GONE);
                        currentPage = 1;
                        searchActivityDetails();
                        break;
                    case R.id.radio_last_month:
                        startTime = DateUtil.getFirstDayOfLastMonth();
                        endTime = DateUtil.getEndDayOfLastMonth();
                        llTime.setVisibility(View.GONE);
                        currentPage = 1;
                        searchActivityDetails();
                        break;
                    // On the first day of a month this branch opens on last month's range; on
                    // other days it opens on the current month up to yesterday.
                    case R.id.radio_custom_time:
                        if (isFirstDayOfMonth) {
                            startTime = DateUtil.getFirstDayOfLastMonth();
                            endTime = DateUtil.getEndDayOfLastMonth();
                        } else {
                            startTime = DateUtil.getFirstDayOfCurrentMonth();
                            endTime = DateUtil.getEndDayOfLastDay();
                        }
                        // Shows the range and syncs the order-check values, so later picker
                        // choices are compared against this range.
                        tvTimeStart.setText(DateUtil.stampToDate(startTime, "yyyy-MM-dd"));
                        tvTimeEnd.setText(DateUtil.stampToDate(endTime, "yyyy-MM-dd"));
                        startSelectTime = Long.parseLong(startTime);
                        endSelectTime = Long.parseLong(endTime);
                        llTime.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }


    /**
     * One handler for the toolbar, the filter bar and the two date fields.
     */
    @OnClick({R.id.tv_left, R.id.iv_search_close, R.id.tv_search_activity, R.id.tv_time_end, R.id.tv_time_start, R.id.tv_screen, R.id.tv_export})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_search_activity:
                currentPage = 1;
                searchActivityDetails();
                break;
            case R.id.iv_search_close:
                // Closing the filter tip hides it, clears the cached dialog's choices and then
                // reloads with every filter reset.
                if (llSearchVew.getVisibility() == View.VISIBLE) {
                    llSearchVew.setVisibility(View.GONE);
                }
                if (activityStatisticsScreenDialog != null) {
                    activityStatisticsScreenDialog.ClearSelectData();
                }
                showSreenData();
                changeScreenState(false);
                break;
            case R.id.tv_screen:
                // Without a group, the dialog is built at once with no worker list; with a group,
                // the worker list is fetched first and getGroupCompleteWorkersListSucceed builds
                // the dialog.
                if (groupId == null || TextUtils.isEmpty(groupId)) {
                    //打开筛选
                    if (activityStatisticsScreenDialog == null) {
                        activityStatisticsScreenDialog = new ActivityStatisticsScreenDialog(this, recordList, activityId, null);
                        activityStatisticsScreenDialog.setLister(new ActivityStatisticsScreenDialog.ActivitySelectLister() {
                            @Override
                            public void onSureClick(ActivityStatisticsScreenData selectData) {
                                if (selectData != null) {
                                    Log.e(TAG, "onSureClick: " + selectData.toString());
                                    upTipShow(selectData);
                                    changeScreenState(true);
                                }
                                // The dialog is dismissed even when it returns no selection; only
                                // a non-null selection changes the filters and highlights the
                                // filter button.
                                activityStatisticsScreenDialog.dismiss();
                            }

                            @Override
                            public void onResetClick(ActivityStatisticsScreenData selectData) {
                            }
                        });
                        activityStatisticsScreenDialog.setCanceledOnTouchOutside(false);
                        activityStatisticsScreenDialog.setCancelable(false);
                        activityStatisticsScreenDialog.show();
                    } else {
                        activityStatisticsScreenDialog.show();
                    }
                } else {
                    // Only the first open in a group needs the network request; after that the
                    // cached dialog is shown again.
                    if (activityStatisticsScreenDialog == null) {
                        dialog.show();
                        myOrderPresenter.getGroupCompleteWorkersList(groupId, is_return_owner);
                    } else {
                        activityStatisticsScreenDialog.show();
                    }
                }
                break;
            case R.id.tv_export:
                //导出
                dialog.show();
                // The export dialog opens from the user-info callbacks, whether the request
                // succeeds or fails.
                loginPresenter.getUserInfo();
                break;
            case R.id.tv_time_start:
                // The picker opens on the date shown in the field; if the text does not parse, the
                // calendar stays at now.
                Calendar calendarStart = Calendar.getInstance();
                Date dateStart;
                try {
                    dateStart = format.parse(tvTimeStart.getText().toString());
                    calendarStart.setTime(dateStart);//先把当前时间设置为选中日期
                    Log.d(TAG, "calendarStart: " + (calendarStart.getTimeInMillis()) / 1000);
                    Log.d(TAG, "calendarStart date: " + (dateStart.getTime()) / 1000);
                    Log.d(TAG, "tvTimeStart.getText().toString(): " + tvTimeStart.getText().toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The last argument marks this as the start date, which selects the start branch
                // of onTimeSelect.
                showTimeSelector(calendarStart, "开始时间", tvTimeStart, true);
                break;
            case R.id.tv_time_end:
                Calendar calendarEnd = Calendar.getInstance();
                Date dateEnd = null;
                try {
                    dateEnd = format.parse(tvTimeEnd.getText().toString());
                    calendarEnd.setTime(dateEnd);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Log.d(TAG, "calendarStart dateEnd: " + dateEnd.getTime() / 1000);
                Log.d(TAG, "calendarStart getText(): " + tvTimeEnd.getText().toString());
                Log.d(TAG, "calendarStart: " + (calendarEnd.getTimeInMillis()) / 1000);
                showTimeSelector(calendarEnd, "结束时间", tvTimeEnd, false);
                break;
        }
    }

    /**
     * Resets every filter field except the date range and activityId, clears the tip text and
     * reloads page 1.
     */
    private void showSreenData() {
        settlementType = "";
        isSettlement = "0";
        workerId = "";
        tvSearch.setText("");
        currentPage = 1;
        searchActivityDetails();
    }

    /**
     * 筛选文字变化
     *
     * @param isSelectTag
     */
    private void changeScreenState(boolean isSelectTag) {
        // setCompoundDrawables draws nothing unless bounds are set, so each icon gets its own
        // intrinsic size before use.
        Drawable drawableLeft = getResources().getDrawable(R.mipmap.screen_nuselect);
        Drawable select = getResources().getDrawable(R.mipmap.screen_select);

        // True shows the selected icon and highlight color; false restores the default icon and
        // text color.
        if (isSelectTag) {
            select.setBounds(0, 0, select.getMinimumWidth(), select.getMinimumHeight());
            tvScreen.setCompoundDrawables(null, null, select, null);
            tvScreen.setTextColor(getResources().getColor(R.color.c_2c66ce));
        } else {
            tvScreen.setTextColor(getResources().getColor(R.color.c_303232));
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            tvScreen.setCompoundDrawables(null, null, drawableLeft, null);
        }
    }

    /**
     * Turns the filter dialog's choice into the query fields and a readable tip, then reloads page
     * 1. The activity id from the selection replaces the current one.
     */
    private void upTipShow(ActivityStatisticsScreenData selectData) {
        activityId = selectData.getActivity_id();
        StringBuffer typeBuffer = new StringBuffer();
        StringBuffer typeTeShuTipbuffer = new StringBuffer();
        String selectTipStr = "";
        // Each checked overtime bucket adds its code to the type list and a label to the tip. For
        // example, choosing 24 hours and beyond 72 hours gives "1,4," as settlementType.
        if (selectData.getOver_in_24_hours().equalsIgnoreCase("1")) {
            typeBuffer.append("1,");
            typeTeShuTipbuffer.append("24小时内，");
        }
        if (selectData.getOver_in_48_hours().equalsIgnoreCase("1")) {
            typeBuffer.append("2,");
            typeTeShuTipbuffer.append("48小时内，");
        }
        if (selectData.getOver_in_72_hours().equalsIgnoreCase("1")) {
            typeBuffer.append("3,");
            typeTeShuTipbuffer.append("72小时内，");
        }
        if (selectData.getOver_out_72_hours().equalsIgnoreCase("1")) {
            typeBuffer.append("4,");
            typeTeShuTipbuffer.append("72小时外，");
        }
        String typeTeShuTipStr = "";
        // The last label ends with a fullwidth comma, which is cut off here; with no bucket chosen
        // the tip string stays empty.
        if (typeTeShuTipbuffer.length() > 0) {
            typeTeShuTipStr = typeTeShuTipbuffer.substring(0, typeTeShuTipbuffer.length() - 1);
        }
        // A chosen worker adds ",name" to the end of the tip, after the settlement text.
        if (!TextUtils.isEmpty(selectData.getWorker_id())) {
            String workerName = "," + selectData.getWorker_name();
            // "1" adds settled, "2" adds unsettled, and any other value adds both; the bucket
            // labels come before it when any were chosen.
            switch (selectData.getIs_settlement()) {
                case "1":
                    if (typeTeShuTipbuffer.length() > 0) {
                        selectTipStr = typeTeShuTipStr + "，已清算" + workerName;
                    } else {
                        selectTipStr = "已清算" + workerName;
                    }
                    tvSearch.setText(selectTipStr);
                    break;
                case "2":
                    if (typeTeShuTipbuffer.length() > 0) {
                        selectTipStr = typeTeShuTipStr + "，未清算" + workerName;
                    } else {
                        selectTipStr = "未清算" + workerName;
                    }
                    tvSearch.setText(selectTipStr);
                    break;
                default:
                    if (typeTeShuTipbuffer.length() > 0) {
                        selectTipStr = typeTeShuTipStr + "，已清算+未清算" + workerName;
                    } else {
                        selectTipStr = "已清算+未清算" + workerName;
                    }
                    tvSearch.setText(selectTipStr);
                    break;
            }
        } else {
            switch (selectData.getIs_settlement()) {
                case "1":
                    if (typeTeShuTipbuffer.length() > 0) {
                        selectTipStr = typeTeShuTipStr + "，已清算";
                    } else {
                        selectTipStr = "已清算";
                    }
                    tvSearch.setText(selectTipStr);
                    break;
                case "2":
                    if (typeTeShuTipbuffer.length() > 0) {
                        selectTipStr = typeTeShuTipStr + "，未清算";
                    } else {
                        selectTipStr = "未清算";
                    }
                    tvSearch.setText(selectTipStr);
                    break;
                default:
                    if (typeTeShuTipbuffer.length() > 0) {
                        selectTipStr = typeTeShuTipStr + "，已清算+未清算";
                    } else {
                        selectTipStr = "已清算+未清算";
                    }
                    tvSearch.setText(selectTipStr);
                    break;
            }
        }
        // The tip bar shows only once a filter is applied; iv_search_close hides it again.
        llSearchVew.setVisibility(View.VISIBLE);
        // The type list keeps its trailing comma and is sent as built.
        settlementType = typeBuffer.toString();
        isSettlement = selectData.getIs_settlement();
        workerId = selectData.getWorker_id();
        currentPage = 1;
        searchActivityDetails();
    }

    /**
     * Raw picker seconds used only to keep start no later than end; the query itself uses
     * startTime and endTime.
     */
    private long startSelectTime;
    private long endSelectTime;


    /**
     * 弹出日期选择器
     *
     * @param calendar 选中的日期
     * @param title    时间选择器标题
     * @param isS      是开始时间还是结束时间（true：开始时间，false：结束时间）
     */
    private void showTimeSelector(final Calendar calendar, String title, final TextView view, final boolean isS) {
        // Opens a year-month-day picker limited to startDate through endDate. A choice that breaks
        // the start/end order only shows a toast and leaves both the field and the range
        // unchanged.
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendarTime = Calendar.getInstance();
                calendarTime.setTime(date);
                // The order check uses the picked time in seconds before it is moved to the start
                // or end of the day.
                long timeStamp = (calendarTime.getTimeInMillis()) / 1000;
                if (isS) {
                    // The check runs only when the other field has text; otherwise any start date
                    // is accepted.
                    if (!TextUtils.isEmpty(tvTimeEnd.getText().toString()) && timeStamp > endSelectTime) {
                        MyToast.showContent("开始时间不能大于结束时间");
                    } else {
                        //设置当天最开始的时分秒
                        calendarTime.set(Calendar.HOUR_OF_DAY, 0);
                        calendarTime.set(Calendar.MINUTE, 0);
                        calendarTime.set(Calendar.SECOND, 0);
                        // The check value keeps the raw picked seconds, while startTime is moved
                        // to 00:00:00 of that day.
                        startSelectTime = timeStamp;
                        // The seconds string is what the next query sends as the start of the
                        // range.
                        startTime = (calendarTime.getTimeInMillis()) / 1000 + "";
                        String timeStr = DateUtil.stampToDate(startTime, "yyyy-MM-dd");

                        Log.d("showTime", "onTimeSelect: date:" + date + ",calendarTime:" + calendarTime.getTimeInMillis());
                        view.setText(timeStr);
                    }
                    Log.d("showTime", "startTime:" + startTime);

                } else {
                    // The mirror check for the end date: an end earlier than the current start is
                    // refused.
                    if (!TextUtils.isEmpty(tvTimeStart.getText().toString()) && startSelectTime > timeStamp) {
                        MyToast.showContent("结束时间不能小于开始时间");
                    } else {
                        //设置当天最后的时分秒
                        calendarTime.set(Calendar.HOUR_OF_DAY, 23);
                        calendarTime.set(Calendar.MINUTE, 59);
                        calendarTime.set(Calendar.SECOND, 59);
                        // endTime is moved to 23:59:59, so the chosen day is fully included in the
                        // range.
                        endSelectTime = timeStamp;
                        endTime = (calendarTime.getTimeInMillis()) / 1000 + "";
                        String timeStr = DateUtil.stampToDate(endTime, "yyyy-MM-dd");

                        Log.d("showTime", "onTimeSelect: date:" + date + ",calendarTime:" + calendarTime.getTimeInMillis());
                        view.setText(timeStr);
                    }
                    Log.d("showTime", "endTime:" + endTime);
                }
            }
        })
                .setTitleText(title)//设置最上角的标题
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setDate(calendar)//设置选中时间
                .setRangDate(startDate, endDate)//设置可选时间范围
                .setType(new boolean[]{true, true, true, false, false, false})//设置 年月日时分秒  至少有一项是true
                .build();
        pvTime.show();
    }

    /**
     * Parses the yyyy-MM-dd text of the date fields back into dates to seed the picker.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * 搜索信息details
     */
    private void searchActivityDetails() {
        // Sends the current filter state for one page; every caller sets currentPage first.
        Log.i(TAG, "searchActivityDetails: startTime==" + startTime + "endTime==" + endTime);
        dialog.show();
        // The result arrives in getActivitySettlementDetailRecordSucceed or in
        // getActivitySettlementDetailRecordFailed.
        mRewardsEventStatisticsPresenter.getActivitySettlementDetailRecord(activityId, startTime, endTime,
                settlementType, isSettlement, workerId, currentPage, pageSize);
    }

    /**
     * 数据返回
     */
    @Override
    public void getActivitySettlementDetailRecordSucceed(ActivitySettlementDetailRecordData record) {
        // A null record or payload leaves the adapter untouched, but updateList still runs so the
        // dialog and refresh indicator close.
        if (record != null && record.getData() != null) {
            // Shows the server's total count, not the number of rows loaded.
            tvOrderNum.setText(record.getData().getCount() + "条");
            // Page 1 replaces the rows and later pages append. Loading stops once the row count
            // equals the total: with a total of 23 and a page size of 10, the third page brings 23
            // rows and clears canLoadMore.
            if (record.getData().getData_list() != null) {
                if (currentPage == 1) {
                    adapter.update(record.getData().getData_list());
                } else {
                    adapter.addData(record.getData().getData_list());
                }
                //处理下一页
                if (adapter.getDataSource().size() == record.getData().getCount()) {
                    //所有数据已经加载完毕
                    canLoadMore = false;
                } else {
                    canLoadMore = true;
                }
            } else {
                // A missing list on page 1 empties the adapter, so updateList shows the empty
                // view; on later pages the loaded rows are kept.
                if (currentPage == 1) {
                    adapter.clear();
                }
            }
        }
        // Runs for every success, including empty ones.
        updateList();
    }

    @Override
    public void getActivitySettlementDetailRecordFailed(int e, String errorMessage) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // Undoes the page increment from pull-up so the failed page is asked for again; page 1
        // stays at 1.
        if (currentPage > 1) {
            currentPage--;
        }
        // Closes the indicator at once, whereas a success closes it after a delay.
        listView.onRefreshComplete();
        MyToast.showContent(errorMessage);
    }

    /**
     * 更新数据
     */
    private void updateList() {
        // Closes the loading dialog and switches between the empty view and the list content based
        // on the adapter's rows.
        if (dialog != null) {
            dialog.dismiss();
        }
        // The indicator closes after 500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                listView.onRefreshComplete();
            }
        }, 500);
        // 数据为空处理
        if (adapter.getDataSource() == null || adapter.getDataSource().size() == 0) {
            // Shown whenever the adapter has no rows, whether from a cleared first page or no data
            // at all.
            pullToRefreshUtil.showEmpty("暂无记录", R.drawable.img280_default02);
        } else {
            pullToRefreshUtil.control(SUCCEED, 0);
        }
    }

    /**
     * 导出数据返回
     */
    @Override
    public void timeEfficiencyActivityStatisticsExportSucceed(BaseResult record) {
        // The export result is reported only as a toast; the list is left unchanged.
        dialog.dismiss();
        MyToast.showContent("发送成功");
    }

    @Override
    public void timeEfficiencyActivityStatisticsExportFailed(int e, String errorMessage) {
        dialog.dismiss();
        MyToast.showContent(errorMessage);
    }

    /**
     * 获取用户信息后弹出导出对话框
     *
     * @param userInfoData
     */
    @Override
    public void getUserInfoSucceed(UserInfoData userInfoData) {
        // The export request sends the activity id, worker id and the current time range together
        // with the email typed into the dialog.
        dialog.dismiss();
        new ActivityStatisticsExportDialog(this, new ActivityStatisticsExportDialog.ExportOnClickListener() {
            @Override
            public void onExportOnClick(String receiptEmail) {
                dialog.show();
                mRewardsEventStatisticsPresenter.timeEfficiencyActivityStatisticsExport(activityId, workerId, startTime, endTime, receiptEmail);
            }
        }).show();
    }

    @Override
    public void getUserInfoFailed(int e, String errorMessage) {
        // Same flow as on success, so a failed user-info request still lets the user export.
        dialog.dismiss();
        new ActivityStatisticsExportDialog(this, new ActivityStatisticsExportDialog.ExportOnClickListener() {
            @Override
            public void onExportOnClick(String receiptEmail) {
                dialog.show();
                mRewardsEventStatisticsPresenter.timeEfficiencyActivityStatisticsExport(activityId, workerId, startTime, endTime, receiptEmail);
            }
        }).show();
    }


    @Override
    public void getGroupCompleteWorkersListSucceed(GroupCompleteWorkersListData data) {
        // Builds the filter dialog with the group's workers, caches it for later opens, and shows
        // it at once.
        dialog.dismiss();
        // Kept in a field and passed to the filter dialog as its worker choices.
        workersLists = data.getData();
        //打开筛选
        activityStatisticsScreenDialog = new ActivityStatisticsScreenDialog(this, recordList, activityId, workersLists);
        // Same listener as in the no-group path: a selection updates the filters and highlights
        // the button, and the dialog then closes.
        activityStatisticsScreenDialog.setLister(new ActivityStatisticsScreenDialog.ActivitySelectLister() {
            @Override
            public void onSureClick(ActivityStatisticsScreenData selectData) {
                if (selectData != null) {
                    Log.e(TAG, "onSureClick: " + selectData.toString());
                    upTipShow(selectData);
                    changeScreenState(true);
                }
                activityStatisticsScreenDialog.dismiss();
            }

            @Override
            public void onResetClick(ActivityStatisticsScreenData selectData) {
            }
        });
        activityStatisticsScreenDialog.setCanceledOnTouchOutside(false);
        activityStatisticsScreenDialog.setCancelable(false);
        activityStatisticsScreenDialog.show();
    }

    /**
     * No dialog is cached on failure, so the next tap on the filter button asks for the worker
     * list again.
     */
    @Override
    public void getGroupCompleteWorkersListFailed(int e, String errorMessage) {
        dialog.dismiss();
        MyToast.showContent(errorMessage);
    }
}
