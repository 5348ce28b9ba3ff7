/*
 * Shows a paged list of trade records for one month or date range, with a money total, three
 * category tabs, and taps that open a detail page. Every reload goes through updateTradeList,
 * which sends the shared filter state (type, tabs_type, time_from, time_to, name, companyId,
 * companyStatus, currentPage) to WalletPresenter. The presenter answers through
 * getTradeListSucceed or getTradeListFailed, and both end in updateList, which stops the refresh
 * spinner and chooses between the empty view and the list. Changing the tab, date or filter sets
 * currentPage to 1 so the answer replaces the rows, while pulling up raises the page and appends.
 */
package com.telvorix.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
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
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.TradeHistoryActivity;
import com.telvorix.adapter.TradeListAdapter;
import com.telvorix.entity.TradeListData;
import com.telvorix.fragment.base.BasePresenterFragment;
import com.telvorix.presenter.WalletContract;
import com.telvorix.presenter.WalletPresenter;
import com.telvorix.utils.PopwindowTradeHistorySelectTime;
import com.telvorix.utils.PullToRefreshUtil;
import com.telvorix.utils.StringUtil;
import com.telvorix.utils.WheelViewStyleTwoUtil;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.MyToast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/*
 *  我的交易Fragment(弃用)
 */
@Deprecated
public class TradeFragment
        extends BasePresenterFragment
        implements WalletContract.ITradeListView {

    @BindView(R.id.main_pull_refresh_lv)
    PullToRefreshListView listview;


    @BindView(R.id.ll_show_view)
    LinearLayout llShowView;
    @BindView(R.id.text_date)
    TextView textDate;
    @BindView(R.id.text_all)
    TextView textAll;
    @BindView(R.id.text_order_sou)
    TextView textOrderSou;
    @BindView(R.id.line_my)
    View lineMy;
    @BindView(R.id.text_distributor)
    TextView textDistributor;
    @BindView(R.id.line_arrival)
    View lineArrival;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.ly_default)
    LinearLayout lyDefault;


    @BindView(R.id.ly_tool)
    FrameLayout ly_tool;


    /**
     * Created in onInitPresenters. While it is still null, search and screenSearch do nothing.
     */
    private WalletPresenter walletPresenter;
    private TradeListAdapter adapter;
    /**
     * Page 1 means the next answer replaces the adapter's rows; on any higher page the answer is
     * appended.
     */
    private int currentPage = 1;
    /**
     * Set by each answer that carries a list. It becomes false once the adapter holds as many rows
     * as the server's total count.
     */
    private boolean canLoadMore = true;

    private String name;
    private String companyId;
    private String companyStatus;
    private String member_id;

    /**
     * type and tabs_type travel as a pair for each tab, as OnClick sets them: "7"/"1", "1"/"4" and
     * "6"/"5".
     */
    private String type;
    private String tabs_type;

    /**
     * State codes handed to pullToRefreshUtil.control to show the loading state or the list.
     */
    private int LOADING = 0;
    private int SUCCEED = 1;
    private int FAILED = 2;
    /**
     * Start and end of the queried range, as epoch seconds in text. Both ends are inclusive:
     * time_to is the last whole second of its day.
     */
    private String time_from;
    private String time_to;

    private int CODE = 1;

    @BindView(R.id.root)
    View root;
    @BindView(R.id.layout_date_info)
    LinearLayout layoutDateInfo;

    public TradeFragment() {
    }


    /**
     * type and tabs_type are kept in the arguments too. A fragment the system re-creates through
     * the no-arg constructor takes them back from there in initView.
     */
    public TradeFragment(String type, String tabs_type) {
        this.type = type;
        this.tabs_type = tabs_type;
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("tabs_type", tabs_type);
        setArguments(bundle);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_trade;
    }

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{walletPresenter};
    }

    @Override
    protected void onInitPresenters() {
        walletPresenter = new WalletPresenter();
        walletPresenter.init(this);
    }

    private PullToRefreshUtil pullToRefreshUtil = new PullToRefreshUtil();
    private UserInfo currentUserInfo;
    /**
     * Read once when the fragment object is created, so endYear and endMonth stay at that month
     * even when the view is rebuilt later.
     */
    Calendar calendar = Calendar.getInstance();
    int endYear=calendar.get(Calendar.YEAR);//截止日期显示本月年
    /**
     * Calendar.MONTH counts from 0, so the +1 gives 1 to 12.
     */
    int endMonth=calendar.get(Calendar.MONTH)+1;//显示本月

    /**
     * Stays 0 until a month is picked. Because these are fields, they outlive the view, and a
     * rebuilt view reopens the picked month instead of the current one.
     */
    private int startYear = 0;

    private int startMonth = 0;


    private int fromYear = 1990;


    @Override
    protected void initView() {

        // tabs_type is null only in a re-created fragment; a tab chosen since stays when the view
        // is created again.
        Bundle args = getArguments();
        if (tabs_type == null && args != null) {
            type = args.getString("type");
            tabs_type = args.getString("tabs_type");
        }

        //获取当前用户信息
        currentUserInfo = AppApplication.getCurrentUserInfo();

        // The tab bar is shown and a tab highlighted only when the user's type is not "3" and type
        // is "6", "1" or "7". Otherwise the bar keeps the visibility set in the layout.
        if (currentUserInfo.getType() == null || !currentUserInfo.getType().equals("3")) {
            if (type != null) {
                switch (type) {
                    case "6"://分销商
                        llShowView.setVisibility(View.VISIBLE);
                        showTabIndex(2);
                        break;
                    case "1"://秒优单
                        llShowView.setVisibility(View.VISIBLE);
                        showTabIndex(1);
                        break;
                    case "7"://全部订单
                        llShowView.setVisibility(View.VISIBLE);
                        showTabIndex(0);
                        break;
                }
            }
        }


        // ly_tool hosts the loading and empty states that updateList and OnClick switch through
        // pullToRefreshUtil.
        pullToRefreshUtil.initView(getActivity(), ly_tool);
        layoutDateInfo.setVisibility(View.VISIBLE);

        // The total label, keyword and filters start empty each time the view is built; the next
        // successful answer fills in the total.
        updateTitle("");
        name = "";
        companyId = "";
        companyStatus = "";

        if (startYear!=0&&startMonth!=0)
        {
            // Pads to two digits and appends 月, so month 3 becomes "03月" and month 11 becomes
            // "11月". The same string goes to getMonthBegin and getMonthEnd, where the parse reads
            // only the leading yyyy-MM and ignores the trailing 月.
            String startMon = (startMonth>9 ? startMonth:"0"+startMonth)+"月";
            textDate.setText(startYear + "年" + startMon);
            // A parse failure is only printed, and the list is still requested with whatever range
            // the fields hold.
            try {
                time_from= getMonthBegin(String.valueOf(startYear),startMon);
                time_to= getMonthEnd(String.valueOf(startYear),startMon);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }else {
            String endMon = (endMonth>9 ? endMonth:"0"+endMonth)+"月";
            textDate.setText(endYear + "年" + endMon);
            try {
                time_from= getMonthBegin(String.valueOf(endYear),endMon);
                time_to= getMonthEnd(String.valueOf(endYear),endMon);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }



        WindowManager wm = getActivity().getWindowManager();
        int w = wm.getDefaultDisplay().getWidth();
        adapter = new TradeListAdapter(getActivity(), w);
        listview.setAdapter(adapter);
        listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                // A pull-down always restarts from page 1, so the answer replaces every row.
                currentPage = 1;
                updateTradeList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                // When canLoadMore is false no request is sent; after 1000 ms the spinner is ended
                // and a toast says nothing more can be loaded.
                if (canLoadMore) {
                    currentPage++;
                    updateTradeList();
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listview.onRefreshComplete();
                            MyToast.showContent("没有更多消息可以加载");
                        }
                    }, 1000);
                }
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Click positions run one ahead of the adapter's indexes, so position 1 selects
                // the first record.
                TradeListData.DataEntity.DataListEntity listEntity = adapter.getDataSource().get(position - 1);

                String flow_type = listEntity.getFlow_type();

                // Records without jump data open nothing. With other_data, a non-empty flow-detail
                // id opens the trade detail page when is_jump_flow_detail is "1". Without
                // other_data, sub_order_id picks the page: "36" withdrawal detail, "12" trade
                // detail, "31" worker order detail, "38" distributor order detail. An empty id or
                // any other sub_order_id leaves the tap with no effect.
                if (listEntity.getJump_page_data() != null) {
                    if (listEntity.getJump_page_data().getOther_data() != null) {
                        if (listEntity.getJump_page_data().getOther_data().getIs_jump_flow_detail().equals("1")) {
                            if (!TextUtils.isEmpty(listEntity.getJump_page_data().getOther_data().getJump_flow_detail_id())) {

                                Bundle bundle = new Bundle();
                                bundle.putString("trade_id", listEntity.getJump_page_data().getOther_data().getJump_flow_detail_id());
                                // Both trade-detail routes pass the id as trade_id together with
                                // type "99".
                                bundle.putString("type", "99");
                                ARouter.getInstance()
                                        .build("/app/TradeDetailActivity")
                                        .with(bundle)
                                        .navigation();
                            }
                        }
                    } else {
                        //提现
                        if (listEntity.getJump_page_data().getSub_order_id().equals("36")) {
                            if (!TextUtils.isEmpty(listEntity.getJump_page_data().getSub_order_data_id())) {
                                ARouter.getInstance()
                                        .build("/user/WithdrawDetailActivity")
                                        .withString("withdraw_id", listEntity.getJump_page_data().getSub_order_data_id())//提现详情id
                                        .withString("isNew", "0")//是否是新的 0  不是 1 是
                                        .navigation();
                            }
                        } else if (listEntity.getJump_page_data().getSub_order_id().equals("12")) {
                            if (!TextUtils.isEmpty(listEntity.getJump_page_data().getSub_order_data_id())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("trade_id", listEntity.getJump_page_data().getSub_order_data_id());
                                bundle.putString("type", "99");
                                ARouter.getInstance()
                                        .build("/app/TradeDetailActivity")
                                        .with(bundle)
                                        .navigation();
                            }
                        } else if (listEntity.getJump_page_data().getSub_order_id().equals("31")) {
                            if (!TextUtils.isEmpty(listEntity.getJump_page_data().getSub_order_data_id())) {
                                ARouter.getInstance()
                                        .build("/app/WorkerOrderDetailActivity")
                                        .withString("order_id", listEntity.getJump_page_data().getSub_order_data_id())
                                        .navigation();
                            }
                        } else if (listEntity.getJump_page_data().getSub_order_id().equals("38")) {
                            //分销商
                            if (!TextUtils.isEmpty(listEntity.getJump_page_data().getSub_order_data_id())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", listEntity.getJump_page_data().getSub_order_data_id());
                                ARouter.getInstance()
                                        .build("/app/DistributorOrderDetailActivity")
                                        .with(bundle)
                                        .navigation();
                            }
                        }
                    }
                }
            }
        });
        // The first page is requested as soon as the view is set up, using the range chosen above.
        updateTradeList();
    }

    /**
     * 搜索
     *
     * @param name
     */
    public void search(String name) {
        // If this runs before onInitPresenters, the keyword is dropped and not stored for later.
        if (walletPresenter != null) {
            this.name = name;
            // A new keyword restarts from page 1, so its rows replace the current ones.
            this.currentPage = 1;
            updateTradeList();
        }
    }



    /**
     * 筛选
     *
     * @param companyId
     * @param companyStatus
     */
    public void screenSearch(String companyId, String companyStatus) {
        // Like search(), a new filter starts again from page 1, so its rows replace the list.
        if (walletPresenter != null) {
            this.companyId = companyId;
            this.companyStatus = companyStatus;
            this.currentPage = 1;
            updateTradeList();
        }
    }

    private void updateTradeList() {
        // The page size is fixed at 10, and the second argument is always null here.
        walletPresenter.getTradeList(tabs_type, null,type, time_from, time_to, name, companyId, companyStatus, member_id, currentPage, 10);
    }

    /*
     * 获取月初时间戳（秒）
     */
    public String getMonthBegin(String time, String times) throws ParseException {
        // Only the leading yyyy-MM of the joined text is read, so a month such as "03" or "03月"
        // gives the same result. The calendar then moves to day 1 at 00:00:00.000 in the device's
        // default time zone, and the milliseconds are divided by 1000 to give seconds.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        Date start_date = format.parse(time + "-" + times);
        Calendar startC = Calendar.getInstance();
        startC.setTime(start_date);
        startC.set(Calendar.DAY_OF_MONTH, 1);
        startC.set(Calendar.HOUR_OF_DAY, 0);
        startC.set(Calendar.MINUTE, 0);
        startC.set(Calendar.SECOND, 0);
        startC.set(Calendar.MILLISECOND, 0);
        long times_min = startC.getTimeInMillis();//取得时间戳
        long unixTime = times_min / 1000;
        return String.valueOf(unixTime);
    }

    /*
     * 根据日期得到时间戳（开始时间）
     */
    public String getStartTimeBegin(String date) throws ParseException {
        // Parses a yyyy-MM-dd day and returns its first second, 00:00:00 local time, as epoch
        // seconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date start_date = simpleDateFormat.parse(date);
        Calendar startC = Calendar.getInstance();
        startC.setTime(start_date);
        startC.set(Calendar.HOUR_OF_DAY, 0);
        startC.set(Calendar.MINUTE, 0);
        startC.set(Calendar.SECOND, 0);
        startC.set(Calendar.MILLISECOND, 0);
        long times_min = startC.getTimeInMillis();//取得时间戳
        long unixTime = times_min / 1000;
        return String.valueOf(unixTime);
    }

    /*
     * 根据日期得到时间戳（结束时间）
     *
     */

    public String getEndTimeEnd(String date) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date start_date = format.parse(date);
        Calendar startC = Calendar.getInstance();
        startC.setTime(start_date);
        // Moves to 23:59:59.999 of the given day. Dividing by 1000 drops the milliseconds, so the
        // result is the day's last whole second, one less than the next day's start.
        startC.set(Calendar.HOUR_OF_DAY, 23);
        startC.set(Calendar.MINUTE, 59);
        startC.set(Calendar.SECOND, 59);
        startC.set(Calendar.MILLISECOND, 999);
        long times_min = startC.getTimeInMillis();//取得时间戳
        long unixTime = times_min / 1000;
        return String.valueOf(unixTime);
    }

    /*
     * 获取月末时间戳
     *
     */
    public String getMonthEnd(String time, String times) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        Date start_date = simpleDateFormat.parse(time + "-" + times);
        Calendar endC = Calendar.getInstance();
        endC.setTime(start_date);
        // getActualMaximum gives the last day of the parsed month, for example 30 for April, or 28
        // or 29 for February depending on the year.
        endC.set(Calendar.DAY_OF_MONTH, endC.getActualMaximum(Calendar.DATE));
        endC.set(Calendar.HOUR_OF_DAY, 23);
        endC.set(Calendar.MINUTE, 59);
        endC.set(Calendar.SECOND, 59);
        endC.set(Calendar.MILLISECOND, 999);
        long times_max = endC.getTimeInMillis();//取得时间戳
        long unixTime = times_max / 1000;
        return String.valueOf(unixTime);
    }

    private void updateTitle(String string) {

        // An empty string shows only the "合计：" label; otherwise the currency symbol from
        // StringUtil is placed before the amount.
        if (!TextUtils.isEmpty(string)) {
            tvMessage.setText("合计：" + StringUtil.getMoneyIcon() + string);
        } else {
            tvMessage.setText("合计：");
        }
    }

    @Override
    public void getTradeListSucceed(TradeListData data) {
        // An answer without data clears the list only on page 1; on a later page the rows already
        // loaded stay.
        if (data != null && data.getData() != null) {
            // An empty total still shows a figure, "0.00".
            if (!TextUtils.isEmpty(data.getData().getCount_money())) {
                updateTitle(data.getData().getCount_money());
            } else {
                updateTitle("0.00");
            }

            if (data.getData().getData_list() != null) {
                if (currentPage == 1) {
                    adapter.update(data.getData().getData_list());
                } else {
                    adapter.addData(data.getData().getData_list());
                }
                // Example with a total count of 25: pages 1, 2 and 3 leave the adapter holding 10,
                // 20 and 25 rows, and at 25 pulling up stops sending requests. canLoadMore changes
                // only here, so an answer with a null list keeps the previous value.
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
        // A failure keeps the rows already shown, steps the page back and ends the refresh.
        if (currentPage > 1) {
            // Page 1 is never stepped below. On a later page the failed page is given back, so the
            // next pull-up asks for it again.
            currentPage--;
        }
        MyToast.showContent(msg);
        updateList();
    }

    private void updateList() {
        // The spinner is stopped 500 ms later, but the choice below between empty view and list is
        // made at once from the adapter's rows.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                listview.onRefreshComplete();
            }
        }, 500);


        // No rows shows the empty view with its message. Any row switches to the list and makes
        // the total label visible.
        if (adapter.getDataSource() == null || adapter.getDataSource().size() == 0) {
            pullToRefreshUtil.showEmpty("暂无交易记录", R.drawable.img280_default02);
        } else {
            pullToRefreshUtil.control(SUCCEED, 0);
            tvMessage.setVisibility(View.VISIBLE);
        }

    }


    /**
     * One handler covers the retry view, the date text and the three tab buttons. Every reload it
     * triggers, including those from the date popup, starts from page 1.
     */
    @OnClick({R.id.ly_default, R.id.text_all, R.id.text_date, R.id.text_distributor, R.id.text_order_sou})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ly_default:
                MyToast.showContent("重新加载请求");
                // Shows the loading state before the request; updateList later switches to the
                // list or the empty view.
                pullToRefreshUtil.control(LOADING, 0);
                currentPage = 1;
                updateTradeList();
                break;
            case R.id.text_date:
                // The popup answers in one of two ways, a whole month or a custom start and end
                // day. Each answer recomputes time_from and time_to and reloads page 1. A parse
                // failure is only printed, and then nothing is reloaded.
                PopwindowTradeHistorySelectTime popwindowTradeHistorySelectTime = new PopwindowTradeHistorySelectTime(getContext(), new PopwindowTradeHistorySelectTime.onSelectTimeListener() {
                    @Override
                    public void onSelectTime(String year, String month) {
                        textDate.setText(year+month);
                        // year and month each carry one trailing unit character, which is cut off
                        // before parsing, so "12月" gives 12. The month is stored in startYear and
                        // startMonth so a rebuilt view shows it again.
                        startYear = Integer.parseInt(year.substring(0,year.length()-1));
                        startMonth = Integer.parseInt(month.substring(0,month.length()-1));
                        try {
                            String smonth = "";
                            // Pads to two digits. No 月 is appended here, unlike in initView, but
                            // getMonthBegin and getMonthEnd read both forms alike.
                            if (startMonth > 9) {
                                smonth = String.valueOf(startMonth);
                            } else {
                                smonth = "0" + startMonth;
                            }
                            time_from = getMonthBegin(String.valueOf(startYear), smonth);
                            time_to = getMonthEnd(String.valueOf(startYear), smonth);
                            Log.i("TradeFragment","startYear: "+startYear);
                            Log.i("TradeFragment","startMonth: "+startMonth);

                            Log.i("TradeFragment","time_from: "+time_from);
                            Log.i("TradeFragment","time_to: "+time_to);

                            currentPage = 1;
                            updateTradeList();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSelectTimeByCustomMode(String starttime, String endtime) {
                        textDate.setText(starttime + "至" + endtime);
                        try {
                            // Custom mode covers whole days, from the start day's first second to
                            // the end day's last second. startYear and startMonth are left
                            // unchanged, so a rebuilt view shows the last picked month, not this
                            // range.
                            time_from = getStartTimeBegin(starttime);
                            time_to = getEndTimeEnd(endtime);
                            currentPage = 1;
                            updateTradeList();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
                popwindowTradeHistorySelectTime.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.text_all:
                // Each tab highlights its button, sets its type/tabs_type pair and shows the
                // loading state before asking for page 1. The date range and the search filters
                // stay as they are.
                showTabIndex(0);
                pullToRefreshUtil.control(LOADING, 0);
                currentPage = 1;
                type = "7";
                tabs_type = "1";
                updateTradeList();
                break;
            case R.id.text_order_sou:
                showTabIndex(1);
                pullToRefreshUtil.control(LOADING, 0);
                currentPage = 1;
                type = "1";
                tabs_type = "4";
                updateTradeList();
                break;
            case R.id.text_distributor:
                showTabIndex(2);
                pullToRefreshUtil.control(LOADING, 0);
                currentPage = 1;
                type = "6";
                tabs_type = "5";
                updateTradeList();
                break;
        }
    }


    /**
     * Gives button i the selected background and white text, and the other two buttons the
     * unselected look. It then tells the host which category is active with 7, 1 or 6, the same
     * values as type. The host must be a TradeHistoryActivity or the cast fails, and any i other
     * than 0 to 2 changes nothing.
     */
    private void showTabIndex(int i) {


        switch (i) {
            case 0://全部订单
                textAll.setBackground(getResources().getDrawable(R.drawable.show_bg_left_select));
                textOrderSou.setBackground(getResources().getDrawable(R.drawable.show_bg_middle_un_select));
                textDistributor.setBackground(getResources().getDrawable(R.drawable.show_bg_right_un_select));
                textAll.setTextColor(getResources().getColor(R.color.c_ffffff));
                textOrderSou.setTextColor(getResources().getColor(R.color.c_2c66ce));
                textDistributor.setTextColor(getResources().getColor(R.color.c_2c66ce));
                ((TradeHistoryActivity) getActivity()).setRightBtn(7);
                break;
            case 1://秒优单
                textAll.setBackground(getResources().getDrawable(R.drawable.show_bg_left_un_select));
                textOrderSou.setBackground(getResources().getDrawable(R.drawable.show_bg_middle_select));
                textDistributor.setBackground(getResources().getDrawable(R.drawable.show_bg_right_un_select));
                textAll.setTextColor(getResources().getColor(R.color.c_2c66ce));
                textOrderSou.setTextColor(getResources().getColor(R.color.c_ffffff));
                textDistributor.setTextColor(getResources().getColor(R.color.c_2c66ce));
                ((TradeHistoryActivity) getActivity()).setRightBtn(1);
                break;
            case 2://分销商
                textAll.setBackground(getResources().getDrawable(R.drawable.show_bg_left_un_select));
                textOrderSou.setBackground(getResources().getDrawable(R.drawable.show_bg_middle_un_select));
                textDistributor.setBackground(getResources().getDrawable(R.drawable.show_bg_right_select));
                textAll.setTextColor(getResources().getColor(R.color.c_2c66ce));
                textOrderSou.setTextColor(getResources().getColor(R.color.c_2c66ce));
                textDistributor.setTextColor(getResources().getColor(R.color.c_ffffff));
                ((TradeHistoryActivity) getActivity()).setRightBtn(6);
                break;
        }


    }

    WheelViewStyleTwoUtil startDateView;
    /**
     * Picker callback that works like the month branch of the date popup. It sets the label,
     * stores startYear and startMonth, computes the range from the "MM月" string and reloads page
     * 1.
     */
    WheelViewStyleTwoUtil.BtnAction StartDateAction = new WheelViewStyleTwoUtil.BtnAction() {
        @Override
        public void action(int year, int month) {
            String word = (month> 9 ? month :   "0" + month) + "月";
            textDate.setText(year + "年" + word);
            startYear = year;
            startMonth = month;
            try {
                time_from = getMonthBegin(String.valueOf(startYear), word);
                time_to = getMonthEnd(String.valueOf(startYear), word);
                currentPage = 1;
                updateTradeList();

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    };

}
