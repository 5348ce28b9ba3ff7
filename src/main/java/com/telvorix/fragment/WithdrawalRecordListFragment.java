/*
 * Shows a paged list of withdrawal records filtered by a status and a time range, with deduction
 * and withdrawal totals above the list. initView restores the status and sets a default range from
 * the start of this month to now. It wires the pull-down refresh (page 1) and pull-up load (next
 * page), then makes the first request. The presenter answers through the get…Succeed and
 * get…Failed callbacks, which replace or append rows, update the totals and end the refresh
 * spinner. Choosing a time in the popup does not reload directly: it posts the range on RxBus, and
 * updateTime is the method that applies such a range and restarts from page 1.
 */
package com.telvorix.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.R;
import com.telvorix.adapter.WithdrawalRecordListNewAdapter;
import com.telvorix.entity.BusUpdateTimeSelected;
import com.telvorix.entity.SettleAccountDictionaryData;
import com.telvorix.entity.WithdrawalRecordListData;
import com.telvorix.fragment.base.BasePresenterFragment;
import com.telvorix.presenter.WalletContract;
import com.telvorix.presenter.WalletPresenter;
import com.telvorix.utils.PopwindowTradeHistorySelectTime;
import com.telvorix.utils.PullToRefreshUtil;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Subscription;

public class WithdrawalRecordListFragment extends BasePresenterFragment implements WalletContract.IGetWithdrawRecordListView, WalletContract.IGetSettleAccountDictionaryView {
    /**
     * Passed unchanged as the first argument of every record request; it comes from the
     * constructor or from the arguments bundle.
     */
    private String status;
    private WithdrawalRecordListNewAdapter adapter;
    /**
     * Page numbers start at 1; page 1 replaces the adapter's rows and any higher page appends to
     * them.
     */
    private int currentPage = 1;
    /**
     * Set from each successful response by comparing the rows held with the server's total count.
     */
    private boolean canLoadMore = true;
    /**
     * These are state codes handed to PullToRefreshUtil.control.
     */
    private int LOADING = 0;
    private int SUCCEED = 1;
    private int FAILED = 2;
    private int CODE = 1;
    private PullToRefreshUtil pullToRefreshUtil = new PullToRefreshUtil();
    private WalletPresenter walletPresenter;
    /**
     * Filled only by a successful dictionary response with a non-empty list; otherwise it keeps
     * its previous value, which may be null.
     */
    List<SettleAccountDictionaryData.AccountItem> accountItems;
    Subscription subscribe;


    @BindView(R.id.layout_date_info)
    View BtnDateSelect;//日期选择相关的
    @BindView(R.id.layout_money_info)
    View llMoneyInfo;//金额信息相关的，有记录时显示
    @BindView(R.id.main_pull_refresh_lv)
    PullToRefreshListView recyclerView;
    @BindView(R.id.ly_tool)
    FrameLayout ly_tool;
    @BindView(R.id.text_date)
    TextView tvTime;
    @BindView(R.id.tv_deductions_total)
    TextView tvDeductionsTotal;
    @BindView(R.id.tv_withdraw_total)
    TextView tvWithdrawTotal;
    @BindView(R.id.root_content)
    View rootContent;

    @BindView(R.id.ly_default)
    LinearLayout lyDefault;

    public WithdrawalRecordListFragment(){}

    public WithdrawalRecordListFragment(String status){

        this.status = status;
        // Kept in the arguments too, so a fragment the system re-creates keeps its status.
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        setArguments(bundle);
    }

    @Override
    protected IPresenter[] getPresenters() {
        // walletPresenter is null until onInitPresenters runs, so this array holds the presenter
        // only if the base class calls onInitPresenters first.
        return new IPresenter[]{walletPresenter};
    }

    @Override
    protected void onInitPresenters() {
         walletPresenter = new WalletPresenter();
         walletPresenter.init(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_withdrawal_record_list;
    }

    @Override
    protected void initView() {
        // Read back from the arguments, so the no-argument constructor used on re-creation still
        // recovers the status.
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getString("status");
        }
        BtnDateSelect.setVisibility(View.VISIBLE);
        // On first creation all three are null, so the range defaults to the current month. If
        // updateTime ran before the view existed, all three are set and the chosen range is kept.
        if (TextUtils.isEmpty(time) || TextUtils.isEmpty(time_from) || TextUtils.isEmpty(time_to)) {
            // getCurrentMonth also sets time_from and time_to as a side effect, which is why the
            // label and the range are set together here.
            time = getCurrentMonth();
        }
        tvTime.setText(time);
        // Hidden until updateList finds at least one row.
        llMoneyInfo.setVisibility(View.GONE);
        tvDeductionsTotal.setText("扣款合计：￥0.00");
        tvWithdrawTotal.setText("提现合计：￥0.00");
        pullToRefreshUtil.initView(this.getActivity(), ly_tool);
        adapter = new WithdrawalRecordListNewAdapter(this.getActivity());
        recyclerView.setAdapter(adapter);
        recyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                currentPage = 1;
                updateTradeList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // When the last response showed every record already loaded, no request is sent.
                // The delayed callback only stops the spinner and shows a toast after one second.
                if (canLoadMore) {
                    currentPage++;
                    updateTradeList();
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.onRefreshComplete();
                            MyToast.showContent("没有更多记录可以加载");
                        }
                    }, 1000);
                }
            }
        });

        recyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position counts one leading row of the pull-to-refresh list before the
                // records, so position 1 maps to index 0 of the adapter's data.
                WithdrawalRecordListData.RecordItem item = adapter.getDataSource().get(position - 1);
                ARouter.getInstance()
                        .build("/user/WithdrawDetailActivity")
                        .withString("withdraw_id",item.getId())
                        .withString("isNew", "0") // isNew 固定为 0
                        .navigation();
            }
        });
        updateTradeList();
        // Requested once, next to the first page of records; a failure is ignored.
        walletPresenter.getSettleAccountDictionary("1", "");
    }

    /**
     * 请求数据
     */
    private void updateTradeList() {
        // The page size is fixed at 10, and the paging arithmetic in getWithdrawRecordListSucceed
        // relies on the server's count rather than on this number.
        walletPresenter.getWithdrawRecordList(status, time_from, time_to, currentPage,10);
    }

    @OnClick({R.id.layout_date_info})
    public void OnClick(View view) {
        if (view.getId() == R.id.layout_date_info) {
            new PopwindowTradeHistorySelectTime(this.getContext(), new PopwindowTradeHistorySelectTime.onSelectTimeListener() {
                @Override
                public void onSelectTime(String str, String str2) {
                    //str  2019年   str2  06月
                    int year = Integer.parseInt(str.substring(0, str.length() - 1));
                    int month = Integer.parseInt(str2.substring(0, str2.length() - 1));
                    String showTime = str + str2;//2019年06月
                    try {
                        // The month is zero-padded for the yyyy-MM parse: 6 becomes "06", while 10
                        // stays "10".
                        String monthBegin = getMonthBegin(String.valueOf(year), month > 9 ? String.valueOf(month) : "0" + month);
                        String monthEnd = getMonthEnd(String.valueOf(year), month > 9 ? String.valueOf(month) : "0" + month);
                        BusUpdateTimeSelected data = new BusUpdateTimeSelected(monthBegin, monthEnd, showTime);
                        RxBus.getDefault().post(data);
                    } catch (ParseException e) {
                        // On a parse failure the trace is printed and nothing is posted, so the
                        // current range stays in effect.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSelectTimeByCustomMode(String startTime, String endTime) {
                    try {
                        // The range runs from the first day at 00:00:00.000 to the last day at
                        // 23:59:59.999, so both chosen days are included in full.
                        String monthBegin = getStartTimeBegin(startTime);
                        String monthEnd = getEndTimeEnd(endTime);
                        BusUpdateTimeSelected data = new BusUpdateTimeSelected(monthBegin, monthEnd, startTime + " 至 " + endTime);
                        RxBus.getDefault().post(data);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }).showAtLocation(rootContent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    public void getSettleAccountDictionarySucceed(SettleAccountDictionaryData data) {
        // Each step of the chain is checked for null, so a partial response leaves accountItems
        // unchanged.
        if (data != null && data.getData() != null && data.getData().getData_list() != null&&data.getData().getData_list().size()>0){
            accountItems = data.getData().getData_list();
        }
    }

    @Override
    public void getSettleAccountDictionaryFailed(int code, String msg) {

    }

    @Override
    public void getWithdrawRecordListSucceed(WithdrawalRecordListData data) {
        if (data != null && data.getData() != null) {
            // An empty or missing total shows 0.00 instead of the text from the previous request.
            if(!TextUtils.isEmpty(data.getData().getTotal_out_money_modify())){
                tvDeductionsTotal.setText("扣款合计：￥"+data.getData().getTotal_out_money_modify());
            }else{
                tvDeductionsTotal.setText("扣款合计：￥0.00");
            }
            if(!TextUtils.isEmpty(data.getData().getTotal_out_money())){
                tvWithdrawTotal.setText("提现合计：￥"+data.getData().getTotal_out_money());
            }else{
                tvWithdrawTotal.setText("提现合计：￥0.00");
            }
           if(data.getData().getData_list() != null ) {
               // Page 1 replaces the rows, so a pull-down refresh or a new time range discards
               // earlier pages; later pages append.
               if (currentPage == 1) {
                   adapter.update(data.getData().getData_list());
               } else {
                   adapter.addData(data.getData().getData_list());
               }
               // With a count of 25 and pages of 10, the rows held after pages 1, 2 and 3 are 10,
               // 20 and 25; only the third matches, which stops further loading.
               if (adapter.getDataSource().size() == data.getData().getCount()) {
                   canLoadMore = false;
               } else {
                   canLoadMore = true;
               }
               adapter.setCanLoadMore(canLoadMore);
           }else {
               // A missing list on page 1 clears the rows; on later pages it leaves the rows and
               // canLoadMore unchanged.
               if (currentPage == 1) {
                   adapter.update(new ArrayList<>());
               }
           }
        }else {
            if (currentPage == 1) {
                adapter.update(new ArrayList<>());
            }
        }
        updateList();
    }

    @Override
    public void getWithdrawRecordListFailed(int code, String msg) {
        // The page number is rolled back, so the next pull-up asks for the page that failed. For
        // example, page 3 fails, currentPage returns to 2, and the next pull-up requests 3 again.
        if (currentPage > 1) {
            currentPage--;
        }
        MyToast.showContent(msg);
        updateList();
    }

    private void updateList() {
        // The spinner is stopped after a half-second delay, while the empty or filled state below
        // is applied at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerView.onRefreshComplete();
            }
        }, 500);
        if (adapter.getDataSource() == null || adapter.getDataSource().size() == 0) {
            pullToRefreshUtil.showEmpty("暂无更多记录", R.drawable.img280_default02);
        } else {
            pullToRefreshUtil.control(SUCCEED, 0);
            llMoneyInfo.setVisibility(View.VISIBLE);
        }
    }



    //===========================================处理时间==============
    private String time;//这个  yyyy年MM月   格式的时间

    private String time_from;//查询起始时间戳（秒）
    private String time_to;//查询结束时间戳（秒）

    /**
     * Parses a yyyy-MM-dd day in the default time zone and returns its midnight as whole seconds
     * since the epoch, as a string.
     */
    public String getStartTimeBegin(String str) throws ParseException {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date parse = sdf.parse(str);
        Calendar cal = Calendar.getInstance();
        cal.setTime(parse);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        String s = String.valueOf(cal.getTimeInMillis() / 1000);
        return s;
    }

    /**
     * The 999 milliseconds are dropped by the division, so the result is the epoch second of
     * 23:59:59 on that day.
     */
    public String getEndTimeEnd(String str) throws ParseException {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date parseEnd = sdf.parse(str);
        Calendar calEnd = Calendar.getInstance();
        calEnd.setTime(parseEnd);
        calEnd.set(Calendar.HOUR_OF_DAY, 23);
        calEnd.set(Calendar.MINUTE, 59);
        calEnd.set(Calendar.SECOND, 59);
        calEnd.set(Calendar.MILLISECOND, 999);
        String ss = String.valueOf(calEnd.getTimeInMillis() / 1000);
        return ss;
    }

    /**
     * The range is not a full month: it runs from the first of this month at midnight to the
     * current moment, and both ends are in seconds.
     */
    private String getCurrentMonth() {
        Calendar kc = Calendar.getInstance();
        kc.set(Calendar.DAY_OF_MONTH, 1);
        kc.set(Calendar.HOUR_OF_DAY, 0);
        kc.set(Calendar.MINUTE, 0);
        kc.set(Calendar.SECOND, 0);
        kc.set(Calendar.MILLISECOND, 0);
        Calendar calendar = Calendar.getInstance();
        time_from = String.valueOf(kc.getTimeInMillis() / 1000);//月初
        time_to = String.valueOf(calendar.getTimeInMillis() / 1000);//当前时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        return sdf.format(calendar.getTime());
    }

    /**
     * The day is forced to 1 at midnight, so the result is the first second of the given month in
     * the default time zone.
     */
    public String getMonthBegin(String year, String month) throws ParseException {
        final SimpleDateFormat s = new SimpleDateFormat("yyyy-MM");
        Date parse = s.parse(year + "-" + month);
        Calendar cal = Calendar.getInstance();
        cal.setTime(parse);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        String s1 = String.valueOf(cal.getTimeInMillis() / 1000);
        return s1;
    }

    public String getMonthEnd(String year, String month) throws ParseException {
        final SimpleDateFormat s = new SimpleDateFormat("yyyy-MM");
        Date parse = s.parse(year + "-" + month);
        Calendar cal = Calendar.getInstance();
        cal.setTime(parse);
        // getActualMaximum follows the month and leap years: "02" gives 28 or 29, and "04" gives
        // 30.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));//本月最后一天
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        String s1 = String.valueOf(cal.getTimeInMillis() / 1000);
        return s1;
    }

    /**
     * A null argument is ignored. Without a view, the fields are still updated but no request is
     * made; initView later shows and uses them because they are non-empty.
     */
    public void updateTime(BusUpdateTimeSelected dataTime) {
        if (dataTime != null) {
            String startTime = dataTime.getTime_from();//时间开始的时间戳
            String endTime = dataTime.getTime_to();
            String showTime = dataTime.getTime();
            time_from = startTime;
            time_to = endTime;
            time = showTime;
            if (tvTime != null) {
                tvTime.setText(time);
                // The loading state is shown and paging restarts at 1, so the response replaces
                // the old range's rows instead of appending to them.
                pullToRefreshUtil.control(LOADING, 0);
                currentPage = 1;
                updateTradeList();
            }
        }
    }
    //============================end=============时间===========
}
