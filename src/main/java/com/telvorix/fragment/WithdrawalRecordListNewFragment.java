/*
 * Shows a paged list of withdrawal records with deduction and arrival totals, filtered by status,
 * a time range and a settlement account. initView sets the default filters and asks
 * WalletPresenter for page 1 and for the account list. The presenter answers through the Succeed
 * and Failed callbacks, which fill the adapter and call updateList to close the refresh indicator
 * and show either the empty view or the list. The date and account pickers do not change the
 * filters themselves: they post BusUpdateTimeSelected or BusUpdateSettleAccountSelected to RxBus,
 * and updateTime or updateAccount then store the new filter and reload from page 1. currentPage
 * and canLoadMore are shared by the pull listeners and the callbacks.
 */
package com.telvorix.fragment;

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
import com.telvorix.entity.BusUpdateSettleAccountSelected;
import com.telvorix.entity.BusUpdateTimeSelected;
import com.telvorix.entity.SettleAccountDictionaryData;
import com.telvorix.entity.WithdrawalRecordListData;
import com.telvorix.fragment.base.BasePresenterFragment;
import com.telvorix.presenter.WalletContract;
import com.telvorix.presenter.WalletPresenter;
import com.telvorix.utils.PopwindowTradeHistorySelectTime;
import com.telvorix.utils.PullToRefreshUtil;
import com.telvorix.widget.TradeListSettleAccountSelectWindow;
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

//提现记录列表 新
public class WithdrawalRecordListNewFragment extends BasePresenterFragment implements WalletContract.IGetWithdrawRecordListView, WalletContract.IGetSettleAccountDictionaryView {

    @BindView(R.id.root_content)
    View rootContent;

    @BindView(R.id.btn_account_select)
    View btnAccountSelect;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;

    @BindView(R.id.layout_date_info)
    View BtnDateSelect;
    @BindView(R.id.text_date)
    TextView tvTime;

    @BindView(R.id.layout_money_info)
    View llMoneyInfo;
    @BindView(R.id.tv_deductions_total)
    TextView tvDeductionsTotal;
    @BindView(R.id.tv_withdraw_total)
    TextView tvWithdrawTotal;

    @BindView(R.id.main_pull_refresh_lv)
    PullToRefreshListView recyclerView;
    @BindView(R.id.ly_tool)
    FrameLayout ly_tool;
    @BindView(R.id.ly_default)
    LinearLayout lyDefault;


    /**
     * Passed unchanged as the status filter of every list request; the no-argument constructor
     * leaves it null.
     */
    private String status;

    Subscription subscribe;

    private WalletPresenter walletPresenter;

    /**
     * time is the label shown in tvTime; time_from and time_to are the range bounds sent to the
     * server, as Unix seconds in strings.
     */
    private String time, time_from, time_to;

    private WithdrawalRecordListNewAdapter adapter;
    /**
     * Page index starting at 1: pull-down resets it to 1, pull-up increments it, and a failed load
     * of a later page steps it back.
     */
    private int currentPage = 1;
    /**
     * Set to false once the adapter holds as many records as the server's count; after that,
     * pull-up sends no request and only shows a toast.
     */
    private boolean canLoadMore = true;

    /**
     * State codes passed to pullToRefreshUtil.control.
     */
    private int LOADING = 0;
    private int SUCCEED = 1;
    private int FAILED = 2;
    private int CODE = 1;
    private PullToRefreshUtil pullToRefreshUtil = new PullToRefreshUtil();

    /**
     * Default account filter: the id "0" goes into requests, and the name is the label shown until
     * another account is picked.
     */
    private String settleAccountId="0";
    private String settleAccountName="全部结算账户";

    //结算账户
    List<SettleAccountDictionaryData.AccountItem> accountItems;

    public WithdrawalRecordListNewFragment() {
    }

    /**
     * Stores the initial status and account filter that the first request in initView uses.
     */
    public WithdrawalRecordListNewFragment(String status,String settleAccountId, String settleAccountName) {
        this.status = status;
        this.settleAccountId=settleAccountId;
        this.settleAccountName=settleAccountName;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_withdrawal_record_list_new;
    }

    @Override
    protected IPresenter[] getPresenters() {
        // walletPresenter stays null until onInitPresenters runs, so this array holds the
        // presenter only when it is requested after that call.
        return new IPresenter[]{walletPresenter};
    }

    @Override
    protected void onInitPresenters() {
        walletPresenter = new WalletPresenter();
        walletPresenter.init(this);
    }


    @Override
    protected void initView() {

        btnAccountSelect.setVisibility(View.VISIBLE);
        tvAccountName.setText(TextUtils.isEmpty(settleAccountName) ? "" : settleAccountName);


        BtnDateSelect.setVisibility(View.VISIBLE);

        // On first display the range is unset, so getCurrentMonth fills time_from and time_to as a
        // side effect and returns the label; values already set through updateTime are kept.
        if (TextUtils.isEmpty(time) || TextUtils.isEmpty(time_from) || TextUtils.isEmpty(time_to)) {
            time = getCurrentMonth();
        }
        tvTime.setText(time);

        // The totals row stays hidden until updateList sees a non-empty list.
        llMoneyInfo.setVisibility(View.GONE);
        tvDeductionsTotal.setText("扣款合计：￥0.00");
        tvWithdrawTotal.setText("到账合计：￥0.00");


        pullToRefreshUtil.initView(getActivity(), ly_tool);

        adapter = new WithdrawalRecordListNewAdapter(getActivity());
        recyclerView.setAdapter(adapter);

        recyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                currentPage = 1;
                updateTradeList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // With canLoadMore false no request goes out, so the indicator is closed here
                // after 1000 ms, together with a no-more-records toast.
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
                // position counts the list's header row, so subtracting one gives the adapter
                // index; for example, the first record arrives as position 1.
                WithdrawalRecordListData.RecordItem recordItem = adapter.getDataSource().get(position - 1);
                ARouter.getInstance().build("/user/WithdrawDetailActivity").withString("withdraw_id", recordItem.getId()).withString("isNew","1").navigation();
            }
        });

        updateTradeList();

        // Loads the settlement accounts that the account picker needs; until this succeeds,
        // tapping the account button only shows a toast.
        walletPresenter.getSettleAccountDictionary("1","");
    }

    private void updateTradeList() {
        // Requests page currentPage with 10 records per page, using the current status, time range
        // and account filter.
        walletPresenter.getWithdrawRecordListNew(status, time_from, time_to, settleAccountId,currentPage, 10);
    }


    @OnClick({R.id.layout_date_info, R.id.btn_account_select})
    public void OnClick(View view) {
        switch (view.getId()) {

            case R.id.layout_date_info:
                PopwindowTradeHistorySelectTime popwindowTradeHistorySelectTime = new PopwindowTradeHistorySelectTime(getContext(), new PopwindowTradeHistorySelectTime.onSelectTimeListener() {

                    @Override
                    public void onSelectTime(String year, String month) {
                        // Both strings lose their last character before parsing, so each must be
                        // digits followed by exactly one suffix character; only ParseException is
                        // caught below.
                        int _year = Integer.parseInt(year.substring(0, (year.length() - 1)));
                        int _month = Integer.parseInt(month.substring(0, (month.length() - 1)));

                        try {
                            String _monthStr;
                            // Pads single-digit months so the string matches yyyy-MM; for example,
                            // 3 becomes "03" and 12 stays "12".
                            if (_month > 9) {
                                _monthStr = String.valueOf(_month);
                            } else {
                                _monthStr = "0" + _month;
                            }
                            String timeFrom = getMonthBegin(String.valueOf(_year), _monthStr);
                            String timeTo = getMonthEnd(String.valueOf(_year), _monthStr);
                            // The label joins the picker's own strings, while the two bounds cover
                            // the whole month.
                            String time = year + month;
                            RxBus.getDefault().post(new BusUpdateTimeSelected(timeFrom, timeTo, time));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSelectTimeByCustomMode(String startDate, String endDate) {
                        try {
                            // Custom dates come as yyyy-MM-dd; the range runs from the first
                            // second of the start day to the last second of the end day.
                            String timeFrom = getStartTimeBegin(startDate);
                            String timeTo = getEndTimeEnd(endDate);
                            String time = startDate + " 至 " + endDate;
                            RxBus.getDefault().post(new BusUpdateTimeSelected(timeFrom, timeTo, time));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                });
                popwindowTradeHistorySelectTime.showAtLocation(rootContent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;

            case R.id.btn_account_select:
                // accountItems is filled by getSettleAccountDictionarySucceed; before that, or if
                // every response was empty, only a toast is shown.
                if (accountItems!=null&&accountItems.size()>0) {
                    TradeListSettleAccountSelectWindow tradeListSettleAccountSelectWindow = new TradeListSettleAccountSelectWindow(getActivity(), accountItems, new TradeListSettleAccountSelectWindow.onClickAccountListener() {
                        @Override
                        public void onClickItem(SettleAccountDictionaryData.AccountItem item) {

                            if (item != null) {
                                // A blank display name becomes an empty label, while the id is
                                // sent as given.
                                String actountName = (TextUtils.isEmpty(item.getShow_name())) ? "" : item.getShow_name();
                                RxBus.getDefault().post(new BusUpdateSettleAccountSelected(actountName, item.getId()));
                            }

                        }
                    });
                    tradeListSettleAccountSelectWindow.showAtLocation(rootContent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }else{
                    MyToast.showContent("没有可选结算账户数据");
                }

                break;
        }
    }

    @Override
    public void getSettleAccountDictionarySucceed(SettleAccountDictionaryData b) {
        // Only a non-empty list replaces accountItems, so an empty or incomplete response keeps
        // the previous list.
        if(b!=null && b.getData() != null && b.getData().getData_list() != null && b.getData().getData_list().size() > 0){
            accountItems=b.getData().getData_list();
        }
    }

    @Override
    public void getSettleAccountDictionaryFailed(int errCode, String errMsg) {
    }


    @Override
    public void getWithdrawRecordListSucceed(WithdrawalRecordListData b) {
        if (b != null && b.getData() != null) {

            // Missing totals fall back to 0.00, so totals from an earlier filter do not stay on
            // screen.
            if (!TextUtils.isEmpty(b.getData().getTotal_out_money_modify())) {
                tvDeductionsTotal.setText("扣款合计：￥" + b.getData().getTotal_out_money_modify());
            } else {
                tvDeductionsTotal.setText("扣款合计：￥0.00");
            }

            if (!TextUtils.isEmpty(b.getData().getTotal_out_money())) {
                tvWithdrawTotal.setText("到账合计：￥" + b.getData().getTotal_out_money());
            } else {
                tvWithdrawTotal.setText("到账合计：￥0.00");
            }

            if (b.getData().getData_list() != null) {

                // Page 1 replaces the adapter contents; later pages are appended.
                if (currentPage == 1) {
                    adapter.update(b.getData().getData_list());
                } else {
                    adapter.addData(b.getData().getData_list());
                }

                // Example: with count 23 and 10 per page, the size goes 10, 20, 23, so loading
                // stops after page 3; if the size never equals count exactly, canLoadMore stays
                // true.
                if (adapter.getDataSource().size() == b.getData().getCount()) {
                    canLoadMore = false;
                } else {
                    canLoadMore = true;
                }

                adapter.setCanLoadMore(canLoadMore);

            } else {
                // A null list clears the adapter only on page 1; on later pages the rows already
                // loaded and canLoadMore stay as they were.
                if (currentPage == 1) {
                    adapter.update(new ArrayList<WithdrawalRecordListData.RecordItem>());
                }
            }

        } else {
            // With no response body, page 1 is still cleared so that updateList shows the empty
            // view.
            if (currentPage == 1) {
                adapter.update(new ArrayList<WithdrawalRecordListData.RecordItem>());
            }
        }
        updateList();
    }

    @Override
    public void getWithdrawRecordListFailed(int errCode, String errMsg) {

        // Steps back so the next pull-up asks for the same page again; for example, a failed page
        // 3 leaves currentPage at 2, and the next pull-up requests page 3.
        if (currentPage > 1) {
            currentPage--;
        }
        MyToast.showContent(errMsg);

        updateList();

    }

    private void updateList() {
        // The refresh indicator is closed 500 ms later, not at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerView.onRefreshComplete();
            }
        }, 500);

        // An empty adapter shows the empty view and returns before the totals row is made visible;
        // a totals row shown earlier stays visible.
        if (adapter.getDataSource() == null || adapter.getDataSource().size() == 0) {
            pullToRefreshUtil.showEmpty("暂无更多记录", R.drawable.img280_default02);
            return;
        }
        pullToRefreshUtil.control(SUCCEED, 0);

        llMoneyInfo.setVisibility(View.VISIBLE);

    }


    /**
     * Parses a yyyy-MM-dd date and returns local midnight of that day as Unix seconds in a string;
     * the integer division drops the milliseconds.
     */
    public String getStartTimeBegin(String time) throws ParseException {
        String dateString = time;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = sdf.parse(dateString);
        Calendar ca = Calendar.getInstance();
        ca.setTime(date);
        ca.set(Calendar.HOUR_OF_DAY, 00);
        ca.set(Calendar.MINUTE, 00);
        ca.set(Calendar.SECOND, 00);
        ca.set(Calendar.MILLISECOND, 000);
        return String.valueOf(ca.getTimeInMillis() / 1000);
    }

    /**
     * Parses the same way as getStartTimeBegin but returns 23:59:59 of that day, so the whole end
     * day falls inside the range.
     */
    public String getEndTimeEnd(String time) throws ParseException {
        String dateString = time;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = sdf.parse(dateString);
        Calendar ca = Calendar.getInstance();
        ca.setTime(date);
        ca.set(Calendar.HOUR_OF_DAY, 23);
        ca.set(Calendar.MINUTE, 59);
        ca.set(Calendar.SECOND, 59);
        ca.set(Calendar.MILLISECOND, 999);
        return String.valueOf(ca.getTimeInMillis() / 1000);
    }

    /**
     * Sets time_from to local midnight on the first day of the current month and time_to to the
     * current moment, both in seconds, and returns the current month as the yyyy年MM月 label.
     */
    private String getCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 00);
        calendar.set(Calendar.MINUTE, 00);
        calendar.set(Calendar.SECOND, 00);
        calendar.set(Calendar.MILLISECOND, 000);

        Calendar _calendar = Calendar.getInstance();

        time_from = String.valueOf(calendar.getTimeInMillis() / 1000);
        time_to = String.valueOf(_calendar.getTimeInMillis() / 1000);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        return sdf.format(_calendar.getTime());
    }

    /**
     * Parses yyyy-MM to the first day of that month and returns local 00:00:00 of that day in
     * seconds.
     */
    public String getMonthBegin(String currentYear, String currentMonth) throws ParseException {
        String dateString = currentYear + "-" + currentMonth;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date date = sdf.parse(dateString);
        Calendar ca = Calendar.getInstance();
        ca.setTime(date);
        ca.set(Calendar.DAY_OF_MONTH, 1);
        ca.set(Calendar.HOUR_OF_DAY, 00);
        ca.set(Calendar.MINUTE, 00);
        ca.set(Calendar.SECOND, 00);
        ca.set(Calendar.MILLISECOND, 000);
        return String.valueOf(ca.getTimeInMillis() / 1000);
    }

    public String getMonthEnd(String currentYear, String currentMonth) throws ParseException {
        String dateString = currentYear + "-" + currentMonth;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date date = sdf.parse(dateString);
        Calendar ca = Calendar.getInstance();
        ca.setTime(date);
        // getActualMaximum gives the month's real length, for example 29 for February in a leap
        // year, so the bound is the last second of the month.
        ca.set(Calendar.DAY_OF_MONTH, ca.getActualMaximum(Calendar.DATE));
        ca.set(Calendar.HOUR_OF_DAY, 23);
        ca.set(Calendar.MINUTE, 59);
        ca.set(Calendar.SECOND, 59);
        ca.set(Calendar.MILLISECOND, 999);
        return String.valueOf(ca.getTimeInMillis() / 1000);
    }


    /**
     * The filter is stored even when no view is bound; the reload runs only when tvTime exists,
     * and it restarts paging at page 1 behind the loading state.
     */
    public void updateTime(BusUpdateTimeSelected o) {
        if (o != null) {
            time_from = o.getTime_from();
            time_to = o.getTime_to();
            time = o.getTime();
            if (tvTime != null) {
                tvTime.setText(time);

                pullToRefreshUtil.control(LOADING, 0);
                currentPage = 1;
                updateTradeList();

            }
        }
    }

    /**
     * Works like updateTime for the account filter: name and id are stored first, then the list
     * reloads from page 1 only if tvAccountName is bound.
     */
    public void updateAccount(BusUpdateSettleAccountSelected o) {
        if (o != null) {
            settleAccountName = o.getName();
            settleAccountId=o.getId();

            if (tvAccountName != null) {
                tvAccountName.setText(settleAccountName);

                pullToRefreshUtil.control(LOADING, 0);
                currentPage = 1;
                updateTradeList();
            }
        }
    }


}
