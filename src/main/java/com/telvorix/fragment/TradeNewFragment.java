/*
 * Shows a paged list of trade records, filtered by settlement account, tab type, member and a time
 * range, and fetched through WalletPresenter. initView sets a default range of the current month,
 * shows a loading dialog and requests page 1 along with the settlement account list. The
 * presenter's callbacks merge each page into the adapter and then call updateList, which ends the
 * pull animation and picks the empty or content state. updateTradeList reads the filter fields
 * (settleAccountId, tabs_type, member_id, time_from, time_to) at call time. setAccount, updateTime
 * and updateTabsType change those fields and reload page 1 once the view and presenter exist. The
 * account and date pickers don't change the fields themselves; they post the choice on RxBus.
 */
package com.telvorix.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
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
import com.telvorix.adapter.TradeListNewAdapter;
import com.telvorix.entity.BusUpdateTimeSelected;
import com.telvorix.entity.SettleAccountDictionaryData;
import com.telvorix.entity.TradeListData;
import com.telvorix.fragment.base.BasePresenterFragment;
import com.telvorix.presenter.WalletContract;
import com.telvorix.presenter.WalletPresenter;
import com.telvorix.utils.PopwindowTradeHistorySelectTime;
import com.telvorix.utils.PullToRefreshUtil;
import com.telvorix.utils.StringUtil;
import com.telvorix.widget.TradeListSettleAccountSelectWindow;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 账单
 */
public class TradeNewFragment extends BasePresenterFragment implements WalletContract.ITradeListView, WalletContract.IGetSettleAccountDictionaryView {

    @BindView(R.id.main_pull_refresh_lv)
    PullToRefreshListView listview;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.ly_tool)
    FrameLayout ly_tool;
    @BindView(R.id.ly_default)
    LinearLayout lyDefault;
    @BindView(R.id.text_date)
    TextView tvTime;
    @BindView(R.id.layout_date_info)
    LinearLayout layoutDateInfo;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.btn_account_select)
    View btnAccountSelect;
    @BindView(R.id.root_content)
    View rootContent;

    /**
     * Holds every loaded row; item clicks and the canLoadMore check read its data source.
     */
    private TradeListNewAdapter adapter;
    private WalletPresenter walletPresenter;
    /**
     * This 1-based page is sent with each request; a reload resets it to 1, pull-up raises it, and
     * a failed later page lowers it again.
     */
    private int currentPage = 1;
    /**
     * Recomputed after each successful page; when false, pull-up only ends the animation and shows
     * a toast.
     */
    private boolean canLoadMore = true;
    private LoadingDialog dialog;
    private PullToRefreshUtil pullToRefreshUtil = new PullToRefreshUtil();
    /**
     * time is the label shown on the date button; time_from and time_to are range bounds in epoch
     * seconds, kept as strings and sent unchanged to the presenter.
     */
    private String time, time_from, time_to, type, member_id;
    /**
     * Stays null until the dictionary request returns a non-empty list; the account picker refuses
     * to open until then.
     */
    List<SettleAccountDictionaryData.AccountItem> accountItems;

    public String getTabs_type() {
        Log.d("xxx", "getTabs_type tabs_type = "+ tabs_type);
        return tabs_type;
    }

    private String tabs_type;
    /**
     * With the empty constructor these defaults are used, so the request asks for account "0" and
     * the label shows the all-accounts text.
     */
    private String settleAccountId = "0", settleAccountName = "全部结算账户";

    /**
     * Android rebuilds a fragment through its empty constructor, so values passed here are lost
     * when the fragment is recreated and the field defaults apply.
     */
    public TradeNewFragment(String type, String tabs_type, String settleAccountId, String settleAccountName) {
        this.type = type;
        this.tabs_type = tabs_type;
        Log.d("xxx", "TradeNewFragment tabs_type = " + tabs_type);
        this.settleAccountId = settleAccountId;
        this.settleAccountName = settleAccountName;
    }

    public TradeNewFragment() {
    }

    @Override
    protected IPresenter[] getPresenters() {
        // The array holds whatever walletPresenter is when this runs, which is null before
        // onInitPresenters assigns it.
        return new IPresenter[]{walletPresenter};
    }

    @Override
    protected void onInitPresenters() {
        walletPresenter = new WalletPresenter();
        walletPresenter.init(this);
    }

    @Override
    protected void initView() {
        // A cancelable spinner with no message, shown only for the first load in initView.
        dialog = new LoadingDialog.Builder(getActivity()).setShowMessage(false).setCancelable(true).create();
        btnAccountSelect.setVisibility(View.VISIBLE);
        tvAccountName.setText(TextUtils.isEmpty(settleAccountName) ? "" : settleAccountName);
        layoutDateInfo.setVisibility(View.VISIBLE);

        // If any part of the range is missing, getCurrentMonth sets time_from and time_to as a
        // side effect, so the whole range is replaced, not just the label.
        if (TextUtils.isEmpty(time) || TextUtils.isEmpty(time_from) || TextUtils.isEmpty(time_to)) {
            time = getCurrentMonth();
        }
        tvTime.setText(time);
        tvMessage.setVisibility(View.GONE);
        tvMessage.setText("合计：￥0.00");
        pullToRefreshUtil.initView(getActivity(), ly_tool);

        // The adapter gets the screen width in pixels, read from the default display.
        adapter = new TradeListNewAdapter(getActivity(), getActivity().getWindowManager().getDefaultDisplay().getWidth());
        listview.setAdapter(adapter);
        listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

                // A pull-down always reloads from page 1; getTradeListSucceed then replaces the
                // rows instead of appending.
                currentPage = 1;
                updateTradeList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is raised before the request; if it fails, getTradeListFailed moves it
                // back so the next pull retries the same page.
                if (canLoadMore) {
                    currentPage++;
                    updateTradeList();
                } else {
                    // The delay lets the pull animation run before it is closed and the
                    // no-more-records toast appears.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            listview.onRefreshComplete();
                            MyToast.showContent("没有更多记录可以加载");
                        }
                    }, 1000);

                }
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list reports position 0 for a row that is not data, so row N of the data
                // source sits at position N + 1.
                TradeListData.DataEntity.DataListEntity dataEntity = adapter.getDataSource().get(position - 1);
                dataEntity.getFlow_type();
                // If other_data is present, only the flow-detail flag is checked and sub_order_id
                // is ignored. Otherwise sub_order_id 36, 12, 31 and 38 each open a screen, and
                // only when sub_order_data_id is non-empty. Any other combination does nothing.
                if (dataEntity.getJump_page_data() != null) {
                    if (dataEntity.getJump_page_data().getOther_data() != null) {
                        // 是否可以跳转到流水详情
                        if (dataEntity.getJump_page_data().getOther_data().getIs_jump_flow_detail().equals("1") && !TextUtils.isEmpty(dataEntity.getJump_page_data().getOther_data().getJump_flow_detail_id())) {
                            // Both TradeDetailActivity routes pass type "99"; only where the
                            // trade_id comes from differs.
                            Bundle bundle = new Bundle();
                            bundle.putString("trade_id", dataEntity.getJump_page_data().getOther_data().getJump_flow_detail_id());
                            bundle.putString("type", "99");
                            ARouter.getInstance().build("/app/TradeDetailActivity").with(bundle).navigation();
                        }
                    } else if (dataEntity.getJump_page_data().getSub_order_id().equals("36") && !TextUtils.isEmpty(dataEntity.getJump_page_data().getSub_order_data_id())) {
                        // 提现订单
                        ARouter.getInstance().build("/user/WithdrawDetailActivity")
                                .withString("withdraw_id", dataEntity.getJump_page_data().getSub_order_data_id())
                                .withString("isNew", "1")
                                .navigation();
                    } else if (dataEntity.getJump_page_data().getSub_order_id().equals("12") && !TextUtils.isEmpty(dataEntity.getJump_page_data().getSub_order_data_id())) {
                        //流水详情
                        Bundle bundle = new Bundle();
                        bundle.putString("trade_id", dataEntity.getJump_page_data().getSub_order_data_id());
                        bundle.putString("type", "99");
                        ARouter.getInstance().build("/app/TradeDetailActivity").with(bundle).navigation();

                    } else if (dataEntity.getJump_page_data().getSub_order_id().equals("31") && !TextUtils.isEmpty(dataEntity.getJump_page_data().getSub_order_data_id())) {
                        //工人订单详情
                        ARouter.getInstance().build("/app/WorkerOrderDetailActivity")
                                .withString("order_id", dataEntity.getJump_page_data().getSub_order_data_id())
                                .navigation();
                    } else if (dataEntity.getJump_page_data().getSub_order_id().equals("38") && !TextUtils.isEmpty(dataEntity.getJump_page_data().getSub_order_data_id())) {
                        //订单详情
                        Bundle bundle = new Bundle();
                        // This route takes the id under the key "id" in a Bundle, not under
                        // "order_id" as the worker route does.
                        bundle.putString("id", dataEntity.getJump_page_data().getSub_order_data_id());
                        ARouter.getInstance().build("/app/DistributorOrderDetailActivity").with(bundle).navigation();
                    }
                }
            }
        });
        dialog.show();
        // The first page is requested here with the range chosen above; the dialog is dismissed in
        // either list callback.
        updateTradeList();

        walletPresenter.getSettleAccountDictionary("1", "");
    }

    private void updateTradeList() {
        // Page size is fixed at 10, which the canLoadMore check in getTradeListSucceed assumes.
        // Null is passed for the unused filters.
        walletPresenter.getTradeListNew(settleAccountId, tabs_type, null, type, time_from, time_to, null, null, null, member_id, currentPage, 10);
    }

    /**
     * The new values are always stored. The reload runs only once the view is bound and the
     * presenter exists; before that, initView picks up the stored values.
     */
    public void setAccount(String accountId, String accountName) {
        settleAccountId = accountId;
        settleAccountName = accountName;
        if (tvAccountName != null && walletPresenter != null) {
            tvAccountName.setText(TextUtils.isEmpty(accountName) ? "" : accountName);
            currentPage = 1;
            // Switches the placeholder to the loading state before the request, so old content or
            // an old empty message doesn't stay on screen.
            pullToRefreshUtil.control(LOADING, 0);
            updateTradeList();
        }
    }

    /**
     * A null event is ignored. Otherwise all three range fields are replaced together, so initView
     * keeps this range instead of falling back to the current month.
     */
    public void updateTime(BusUpdateTimeSelected busUpdateTimeSelected) {
        if (busUpdateTimeSelected != null) {
            time_from = busUpdateTimeSelected.getTime_from();
            time_to = busUpdateTimeSelected.getTime_to();
            time = busUpdateTimeSelected.getTime();
            if (tvTime != null && walletPresenter != null) {
                tvTime.setText(time);
                currentPage = 1;
                pullToRefreshUtil.control(LOADING, 0);
                updateTradeList();
            }
        }
    }

    /**
     * An empty type is ignored. member_id is replaced along with it, even when the new value is
     * null. tvTime is used to check that the view is bound.
     */
    public void updateTabsType(String type, String member_id) {
        Log.d("xxx", "updateTabsType: " + type);
        if (!TextUtils.isEmpty(type)) {
            this.tabs_type = type;
            this.member_id = member_id;
            if (tvTime != null && walletPresenter != null) {
                currentPage = 1;
                pullToRefreshUtil.control(LOADING, 0);
                updateTradeList();
            }
        }
    }

    @Override
    public void getTradeListSucceed(TradeListData data) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Any non-null response shows the total, and the total falls back to 0.00 when the
        // count_money text is empty.
        if (data != null && data.getData() != null) {
            tvMessage.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getData().getCount_money())) {
                tvMessage.setText("合计：" + StringUtil.getMoneyIcon() + data.getData().getCount_money());
            } else
                tvMessage.setText("合计：" + StringUtil.getMoneyIcon() + "0.00");
            if (data.getData().getData_list() != null) {
                // Page 1 replaces the rows and later pages append. A null list on a later page
                // leaves the rows unchanged.
                if (currentPage == 1) {
                    adapter.update(data.getData().getData_list());
                } else {
                    adapter.addData(data.getData().getData_list());
                }
                // Loading stops once the loaded row count equals the server's total. For example,
                // with a total of 23 and pages of 10, it stops after the third page reaches 23
                // rows.
                if (adapter.getDataSource().size() == data.getData().getCount()) {
                    canLoadMore = false;
                } else {
                    canLoadMore = true;
                }

            } else {
                if (currentPage == 1) {
                    adapter.update(new ArrayList<TradeListData.DataEntity.DataListEntity>());
                }
            }
        } else {
            if (currentPage == 1) {
                adapter.update(new ArrayList<TradeListData.DataEntity.DataListEntity>());
            }
        }

        updateList();
    }

    @Override
    public void getTradeListFailed(int code, String msg) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Page 1 is never lowered, so a failed first load stays at 1 and the rows already shown
        // are kept.
        if (currentPage > 1) {
            currentPage--;
        }
        MyToast.showContent(msg);
        updateList();
    }

    //成功加载控制
    private int LOADING = 0;
    /**
     * These are state codes for pullToRefreshUtil.control; LOADING, declared just above, is 0.
     */
    private int SUCCEED = 1;
    private int FAILED = 2;
    private int CODE = 1;

    /**
     * The refresh finishes after a delay, but the empty or content state is picked at once from
     * the adapter's current rows.
     */
    private void updateList() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                listview.onRefreshComplete();
            }
        }, 500);
        if (adapter.getDataSource() == null || adapter.getDataSource().size() == 0) {
            pullToRefreshUtil.showEmpty("暂无交易记录", R.drawable.img280_default02);
        } else {
            pullToRefreshUtil.control(SUCCEED, 0);
            tvMessage.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ly_default, R.id.btn_account_select, R.id.text_date})
    public void OnClick(View v) {
        switch (v.getId()) {
            // The default (empty or error) area works as a retry: it reloads page 1 with the
            // current filters.
            case R.id.ly_default:
                pullToRefreshUtil.control(LOADING, 0);
                currentPage = 1;
                updateTradeList();
                break;
            case R.id.btn_account_select:
                if (accountItems != null && accountItems.size() > 0) {
                    // The chosen item isn't applied here; it is posted on RxBus, and a null item
                    // is skipped.
                    new TradeListSettleAccountSelectWindow(getActivity(), accountItems, new TradeListSettleAccountSelectWindow.onClickAccountListener() {
                        @Override
                        public void onClickItem(SettleAccountDictionaryData.AccountItem item) {
                            if (item != null) {
                                RxBus.getDefault().post(item);
                            }
                        }
                    }).showAtLocation(rootContent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } else {
                    MyToast.showContent("没有可选结算账户数据");
                }
                break;
            case R.id.text_date:
                //选择时间弹窗
                PopwindowTradeHistorySelectTime tradeHistorySelectTime = new PopwindowTradeHistorySelectTime(getContext(), new PopwindowTradeHistorySelectTime.onSelectTimeListener() {
                    @Override
                    public void onSelectTime(String year, String month) {
                        // The last character of year and month is removed before parsing, so each
                        // value must end in exactly one non-digit character or parseInt throws.
                        int y = Integer.parseInt(year.substring(0, year.length() - 1));
                        int m = Integer.parseInt(month.substring(0, month.length() - 1));
                        String currentMonth;
                        try {
                            // Months below 10 get a leading zero, so a month that parses to 3
                            // becomes "03" for the yyyy-MM pattern.
                            if (m > 9) {
                                currentMonth = String.valueOf(m);
                            } else {
                                currentMonth = "0" + m;
                            }
                            String monthBegin = getMonthBegin(String.valueOf(y), currentMonth);
                            String monthEnd = getMonthEnd(String.valueOf(y), currentMonth);
                            // The event carries the start and end in seconds, and the label is
                            // year and month joined as they arrived.
                            RxBus.getDefault().post(new BusUpdateTimeSelected(monthBegin, monthEnd, year + month));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSelectTimeByCustomMode(String start, String end) {
                        try {

                            // The custom start and end are yyyy-MM-dd strings and become the first
                            // and last second of those days.
                            String monthBegin = getStartTimeBegin(start);
                            String monthEnd = getEndTimeEnd(end);
                            RxBus.getDefault().post(new BusUpdateTimeSelected(monthBegin, monthEnd, start + " 至 " + end));

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });

                tradeHistorySelectTime.showAtLocation(rootContent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

                break;
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_trade_new;
    }

    @Override
    public void getSettleAccountDictionarySucceed(SettleAccountDictionaryData data) {
        if (data != null && data.getData() != null) {
            // An empty or missing list leaves any earlier accountItems in place.
            if (data.getData().getData_list() != null && data.getData().getData_list().size() > 0) {
                accountItems = data.getData().getData_list();
            }
        }
    }

    @Override
    public void getSettleAccountDictionaryFailed(int code, String msg) {
        // 先不处理
    }

    /**
     * The result is the month's first instant in the device's default time zone, in whole seconds
     * since the epoch.
     */
    public String getMonthBegin(String year, String month) throws ParseException {
        String dateText = year + "-" + month;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        Date monthDate = formatter.parse(dateText);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(monthDate);
        // 设置为月的第一天
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // 设置时、分、秒、毫秒为0点
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long timestamp = calendar.getTimeInMillis() / 1000;
        return String.valueOf(timestamp);
    }

    /**
     * 自定义周期 获取开始时间戳
     */
    public String getStartTimeBegin(String startStr) throws ParseException {
        // Parsing a yyyy-MM-dd string already gives midnight, and the resets below make that
        // explicit.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

        Date startData = formatter.parse(startStr);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startData);

        // 设置时、分、秒、毫秒为0点
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long timestamp = calendar.getTimeInMillis() / 1000;
        return String.valueOf(timestamp);
    }

    /**
     * 自定义周期 结束时间
     */
    public String getEndTimeEnd(String endStr) throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date endData = formatter.parse(endStr);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(endData);

        // 设置为当天的23:59:59.999
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        // Dividing by 1000 drops the 999 ms, so the result is the last whole second of the day.
        long timestamp = calendar.getTimeInMillis() / 1000;
        return String.valueOf(timestamp);
    }

    public String getMonthEnd(String year, String month) throws ParseException {
        String dateText = year + "-" + month;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        Date monthDate = formatter.parse(dateText);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(monthDate);
        // 获取该月的最后一天
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, lastDay);
        // 设置为该天的23:59:59.999
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);

        // 获取该月的最后一天的时间戳（秒数）
        long timestamp = calendar.getTimeInMillis() / 1000;

        return String.valueOf(timestamp);
    }

    /**
     * Sets time_from to the first second of the current month and time_to to now, both in seconds.
     * It returns only the display label.
     */
    private String getCurrentMonth() {
        //获取当前时间
        String currentMonth = "";
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        Calendar calendarNow = Calendar.getInstance();
        long mTimeTo = calendarNow.getTimeInMillis() / 1000;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        // The label comes from calendarNow, which keeps today's date, but the pattern shows only
        // the year and month, so it matches the month start.
        currentMonth = sdf.format(calendarNow.getTime());//获取当前月
        time_from = String.valueOf(calendar.getTimeInMillis() / 1000);
        time_to = String.valueOf(mTimeTo);
        return currentMonth;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is only nulled when it was showing. initView builds a new one each time the
        // view is created.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
