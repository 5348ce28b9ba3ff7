/*
 * Shows a paged, pull-to-refresh list of trade records with a total amount, filtered by tab type,
 * type, member id and a time range. initView restores the filters, defaults the range to the
 * current month up to now, and wires pull-down (reload page 1), pull-up (next page) and item
 * clicks, which open detail screens through ARouter according to each record's jump data. Every
 * load goes through updateTradeList to WalletPresenter. Results come back through
 * getTradeListSucceed or getTradeListFailed, which replace or append adapter rows and then settle
 * the list state in updateList. A time picked in the popup is posted on RxBus as a
 * BusUpdateTimeSelected, and updateTime applies such a value to the range and reloads.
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
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TradeOldFragment extends BasePresenterFragment implements WalletContract.ITradeListView,WalletContract.IGetSettleAccountDictionaryView {

    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.main_pull_refresh_lv)
    PullToRefreshListView listview;
    @BindView(R.id.ly_tool)
    FrameLayout ly_tool;
    @BindView(R.id.ly_default)
    LinearLayout lyDefault;
    @BindView(R.id.text_date)
    TextView tvTime;
    @BindView(R.id.layout_date_info)
    LinearLayout layoutDateInfo;
    @BindView(R.id.root_content)
    View rootContent;
    private TradeListNewAdapter adapter;
    /**
     * type and tabs_type are sent as filters with every getTradeList call; updateTabsType can
     * replace tabs_type later.
     */
    private String type;
    private String tabs_type;
    /**
     * Stays null until updateTabsType supplies it, and is then sent with each request.
     */
    private String member_id;

    private WalletPresenter walletPresenter;

    /**
     * time is the label shown in tvTime, while time_from and time_to are Unix-second strings that
     * bound the query.
     */
    private String time;
    private String time_from;
    private String time_to;
    List<SettleAccountDictionaryData.AccountItem> accountItems;

    /**
     * The platform recreates fragments through this constructor; initView then takes type and
     * tabs_type back from the arguments that the two-argument one set.
     */
    public TradeOldFragment() {
    }

    /**
     * The fields are also set directly, so getTabs_type gives the value before initView has run.
     */
    public TradeOldFragment(String type,String tabs_type) {
        this.type = type;
        this.tabs_type = tabs_type;
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("tabs_type", tabs_type);
        setArguments(bundle);

        Log.d("xxx","TradeNewFragment tabs_type = "+tabs_type);
    }

    /**
     * Returns the current tab filter, which is the one from updateTabsType once that has been
     * applied.
     */
    public String getTabs_type(){
        Log.d("xxx","getTabs_type tabs_type = "+tabs_type);
        return tabs_type;
    }

    /**
     * currentPage is 1-based and requested with a page size of 10; canLoadMore turns false once
     * the adapter holds as many rows as the server's total count.
     */
    private int currentPage = 1;
    private boolean canLoadMore = true;
    /**
     * State codes handed to pullToRefreshUtil.control to switch the loading/content display.
     */
    private int LOADING = 0;
    private int SUCCEED = 1;
    private int FAILED = 2;
    private int CODE =1;
    private PullToRefreshUtil pullToRefreshUtil = new PullToRefreshUtil();


    @Override
    protected IPresenter[] getPresenters() {
        // The array holds whatever walletPresenter is at call time, so it holds null if this is
        // called before onInitPresenters.
        return new IPresenter[]{walletPresenter};
    }

    @Override
    protected void onInitPresenters() {
        walletPresenter = new WalletPresenter();
        // Results for this presenter's requests come back through the ITradeListView and
        // IGetSettleAccountDictionaryView methods of this fragment.
        walletPresenter.init(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_trade_old;
    }

    @Override
    protected void initView() {
        // tabs_type is null only in a re-created fragment; a filter set through updateTabsType
        // stays when the view is created again.
        Bundle args = getArguments();
        if (tabs_type == null && args != null) {
            type = args.getString("type");
            tabs_type = args.getString("tabs_type");
        }
        layoutDateInfo.setVisibility(View.VISIBLE);
        // If any of the three is empty, the whole range resets, and getCurrentMonth also rewrites
        // time_from and time_to. A range stored earlier through updateTime is kept only when all
        // three are set.
        if(TextUtils.isEmpty(time)|| TextUtils.isEmpty(time_from) || TextUtils.isEmpty(time_to)){
           time = getCurrentMonth();//当前的月份
        }
        tvTime.setText(time);
        tvMessage.setVisibility(View.GONE);
        // Placeholder total while the total is hidden; getTradeListSucceed shows and rewrites it.
        tvMessage.setText("合计：￥0.00");
        pullToRefreshUtil.initView(getActivity(),ly_tool);
        // The adapter is given the screen width in pixels.
        adapter = new TradeListNewAdapter(getActivity(), getActivity().getWindowManager().getDefaultDisplay().getWidth());
        listview.setAdapter(adapter);
        listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to page 1 makes getTradeListSucceed replace the rows instead of
                // appending.
                currentPage = 1;
                updateTradeList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                    if (canLoadMore) {
                        // If this page fails, getTradeListFailed steps currentPage back, so the
                        // next pull-up asks for the same page again.
                        currentPage++;
                        updateTradeList();
                    } else {
                        // No request is made, but the refresh is still completed after one second
                        // so the pull indicator closes, and a toast says nothing more can load.
                        new Handler().postDelayed(new Runnable() {
                            @Override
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

                // position is offset by one because of the pull-to-refresh header
                TradeListData.DataEntity.DataListEntity data = adapter.getDataSource().get(position - 1);
                data.getFlow_type();
                    // If other_data is present, only that branch is tried: it opens trade detail
                    // when the flag is "1" and the id is non-empty, and otherwise nothing opens.
                    // Without other_data, sub_order_id picks the screen ("36" withdrawal, "12"
                    // trade detail, "31" worker order, "38" distributor order), each only with a
                    // non-empty sub_order_data_id.
                    if (data.getJump_page_data() != null) {


                        if (data.getJump_page_data().getOther_data() != null) {
                            if (data.getJump_page_data().getOther_data().getIs_jump_flow_detail().equals("1")
                                    && !TextUtils.isEmpty(data.getJump_page_data().getOther_data().getJump_flow_detail_id())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("trade_id", data.getJump_page_data().getOther_data().getJump_flow_detail_id());
                                bundle.putString("type", "99");
                                ARouter.getInstance().build("/app/TradeDetailActivity").with(bundle).navigation();

                            }
                        }
                        // 提现
                        else if (data.getJump_page_data().getSub_order_id().equals("36") &&
                                !TextUtils.isEmpty(data.getJump_page_data().getSub_order_data_id())) {
                            ARouter.getInstance().build("/user/WithdrawDetailActivity")
                                    .withString("withdraw_id", data.getJump_page_data().getSub_order_data_id())
                                    .withString("isNew","1")
                                    .navigation();
                        } else if (data.getJump_page_data().getSub_order_id().equals("12") &&
                                !TextUtils.isEmpty(data.getJump_page_data().getSub_order_data_id())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("trade_id", data.getJump_page_data().getSub_order_data_id());
                            bundle.putString("type", "99");
                            ARouter.getInstance().build("/app/TradeDetailActivity").with(bundle).navigation();
                        }else if (data.getJump_page_data().getSub_order_id().equals("31") &&
                                !TextUtils.isEmpty(data.getJump_page_data().getSub_order_data_id())) {
                            ARouter.getInstance().build("/app/WorkerOrderDetailActivity")
                                    .withString("order_id", data.getJump_page_data().getSub_order_data_id())
                                    .navigation();
                        }
                        //分销商的订单
                        else if(data.getJump_page_data().getSub_order_id().equals("38") &&
                                !TextUtils.isEmpty(data.getJump_page_data().getSub_order_data_id())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", data.getJump_page_data().getSub_order_data_id());
                            ARouter.getInstance().build("/app/DistributorOrderDetailActivity").with(bundle).navigation();
                        }
                    }
            }
        });
        // The first page and the settle-account dictionary are both requested when the view is
        // built.
        updateTradeList();
        walletPresenter.getSettleAccountDictionary("1","");

    }
    private void updateTradeList() {
        // Only the filter fields, page and page size (10) change between calls; the other
        // arguments are always null.
        walletPresenter.getTradeList(tabs_type, null, type, time_from, time_to, null, null, null, member_id, currentPage, 10);
    }

    /**
     * The range is stored even when the view doesn't exist yet, so a later initView keeps it. A
     * reload from page 1 happens only once the view and the presenter are ready.
     */
    public void updateTime(BusUpdateTimeSelected busUpdateTimeSelected){
        if(busUpdateTimeSelected!=null){
            time_from =  busUpdateTimeSelected.getTime_from();
            time_to = busUpdateTimeSelected.getTime_to();
            time = busUpdateTimeSelected.getTime();
            if(tvTime!=null && walletPresenter!=null){
                tvTime.setText(time);
                currentPage = 1;
                pullToRefreshUtil.control(LOADING,0);
                updateTradeList();
            }
        }
    }
    public void updateTabsType(String newTabTypese,String member_id){
        Log.d("xxx","updateTabsType: "+newTabTypese);
        // An empty tab type is ignored as a whole, so member_id is not updated either.
        if(!TextUtils.isEmpty(newTabTypese)){
            this.tabs_type = newTabTypese;
            this.member_id = member_id;
            if(tvTime!=null && walletPresenter!=null){
                currentPage = 1;
                pullToRefreshUtil.control(LOADING,0);
                updateTradeList();
            }
        }
    }




    @Override
    public void getTradeListSucceed(TradeListData tradeListData) {

        if (tradeListData != null && tradeListData.getData() != null) {
            tvMessage.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(tradeListData.getData().getCount_money())) {
                // Uses count_money when it is non-empty and otherwise 0.00, each with the prefix
                // from StringUtil.getMoneyIcon.
                tvMessage.setText("合计：" + StringUtil.getMoneyIcon() + tradeListData.getData().getCount_money());
            } else {
                tvMessage.setText("合计：" + StringUtil.getMoneyIcon() + "0.00");
            }

            if (tradeListData.getData().getData_list() != null) {
                // Page 1 replaces the rows and later pages append.
                if (currentPage == 1) {
                    adapter.update(tradeListData.getData().getData_list());
                }else{
                    adapter.addData(tradeListData.getData().getData_list());
                }
                // For example, with a count of 25 and pages of 10, the adapter reaches 25 after
                // page 3 and pull-up stops. If the size never equals the count, canLoadMore stays
                // true.
                if (adapter.getDataSource().size() == tradeListData.getData().getCount()) {
                    canLoadMore = false;
                } else {
                    canLoadMore = true;
                }
            } else {
                // A missing list or missing data clears the rows only on page 1; on a later page
                // the rows already shown stay.
                if (currentPage == 1) {
                    adapter.update(new ArrayList<>());
                }
            }
        } else {
            if (currentPage == 1) {
                adapter.update(new ArrayList<>());
            }
        }
        updateList();
    }

    @Override
    public void getTradeListFailed(int errorCode, String errorMsg) {
        // Undoes the pull-up increment so the failed page is requested again next time; page 1 is
        // never lowered.
        if (currentPage > 1) {
            currentPage--;
        }
        MyToast.showContent(errorMsg);
        updateList();
    }

    private void updateList() {
        // Completion is delayed 500 ms, while the empty or content state below is set at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                listview.onRefreshComplete();
            }
        }, 500);
        // An empty or null data source shows the empty placeholder; otherwise the content state is
        // shown along with the total.
        if (adapter.getDataSource() == null||adapter.getDataSource().size() == 0) {
            pullToRefreshUtil.showEmpty("暂无交易记录",R.drawable.img280_default02);
        } else {
            pullToRefreshUtil.control(SUCCEED,0);
            tvMessage.setVisibility(View.VISIBLE);

        }
    }

    @OnClick({R.id.ly_default, R.id.text_date})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ly_default:
                pullToRefreshUtil.control(LOADING,0);
                currentPage = 1;
                updateTradeList();
                break;
            case R.id.text_date:
                PopwindowTradeHistorySelectTime popwindowTradeHistorySelectTime = new PopwindowTradeHistorySelectTime(getContext(), new PopwindowTradeHistorySelectTime.onSelectTimeListener() {
                    @Override
                    public void onSelectTime(String year, String month) {
                        // Each picker string is parsed after its last character is cut off, so it
                        // must be digits followed by one suffix character. Anything else throws
                        // NumberFormatException, which the catch below does not handle.
                        int mYear = Integer.parseInt(year.substring(0,year.length()-1));
                        int mMonth = Integer.parseInt(month.substring(0,month.length()-1));
                        try {
                            // Pads the month to two digits for the "yyyy-MM" parse: 3 becomes
                            // "03", 11 stays "11".
                            String paddedMonth = mMonth > 9 ? String.valueOf(mMonth) : "0" + mMonth;
                            String monthBegin = getMonthBegin(String.valueOf(mYear),paddedMonth);
                            String monthEnd = getMonthEnd(String.valueOf(mYear),paddedMonth);
                            // The range is posted on RxBus rather than applied here. The label is
                            // the raw year and month strings joined together.
                            RxBus.getDefault().post(new BusUpdateTimeSelected(monthBegin,monthEnd,year+month));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onSelectTimeByCustomMode(String startTime, String endTime) {
                        try {
                            String startTimeBegin = getStartTimeBegin(startTime);
                            String end = getEndTimeEnd(endTime);
                            // The start is taken at 00:00:00 and the end at 23:59:59 of their
                            // days, in local time, with the label "start 至 end".
                            RxBus.getDefault().post(new BusUpdateTimeSelected(startTimeBegin,end, startTime  + " 至 " + endTime));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
                // The popup opens at the bottom centre of rootContent.
                popwindowTradeHistorySelectTime.showAtLocation(rootContent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            default:
                 break;
        }
    }
    @Override
    public void getSettleAccountDictionarySucceed(SettleAccountDictionaryData data) {
        // accountItems is replaced only by a non-empty list, so an empty reply keeps the earlier
        // items.
        if (data!=null && data.getData()!= null && data.getData().getData_list()!= null && data.getData().getData_list().size()>0){
            accountItems = data.getData().getData_list();
        }
    }

    @Override
    public void getSettleAccountDictionaryFailed(int errorCode, String errorMsg) {

    }

    /**
     * Returns the first day of the month at 00:00:00.000 local time, as whole seconds since the
     * epoch in a string.
     */
    public String getMonthBegin(String year, String month) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        Date date = format.parse(year + "-" + month);
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        instance.set(Calendar.DAY_OF_MONTH,1);
        instance.set(Calendar.HOUR_OF_DAY,0);
        instance.set(Calendar.MINUTE,0);
        instance.set(Calendar.SECOND,0);
        instance.set(Calendar.MILLISECOND,0);
        return String.valueOf(instance.getTimeInMillis()/1000);
    }
    /**
     * Same as getMonthBegin but for one "yyyy-MM-dd" day, returning its local midnight in seconds.
     */
    public String getStartTimeBegin(String startTime) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = format.parse(startTime);
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        instance.set(Calendar.HOUR_OF_DAY,0);
        instance.set(Calendar.MINUTE,0);
        instance.set(Calendar.SECOND,0);
        instance.set(Calendar.MILLISECOND,0);
        return String.valueOf(instance.getTimeInMillis()/1000);
    }
    /**
     * Ends the day at 23:59:59.999; dividing by 1000 drops the .999, so the result is the day's
     * last whole second.
     */
    public String getEndTimeEnd(String endTime) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = format.parse(endTime);
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        instance.set(Calendar.HOUR_OF_DAY,23);
        instance.set(Calendar.MINUTE,59);
        instance.set(Calendar.SECOND,59);
        instance.set(Calendar.MILLISECOND,999);
        return String.valueOf(instance.getTimeInMillis()/1000);
    }
    public String getMonthEnd(String year, String month) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        Date date = format.parse(year + "-" + month);
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // getActualMaximum gives the real length of that month: 28 or 29 for February, 30 or 31
        // otherwise.
        int actualMaximum = instance.getActualMaximum(Calendar.DAY_OF_MONTH);
        instance.set(Calendar.DAY_OF_MONTH,actualMaximum);
        instance.set(Calendar.HOUR_OF_DAY,23);
        instance.set(Calendar.MINUTE,59);
        instance.set(Calendar.SECOND,59);
        instance.set(Calendar.MILLISECOND,999);
        return String.valueOf(instance.getTimeInMillis()/1000);
    }
    /**
     * Also sets time_from to the first of the current month at 00:00:00 and time_to to now, both
     * in seconds, and returns a label in "yyyy年MM月" form.
     */
    private String getCurrentMonth(){
        Calendar instanceFirst = Calendar.getInstance();
        instanceFirst.set(Calendar.DAY_OF_MONTH,1);
        instanceFirst.set(Calendar.HOUR_OF_DAY,0);
        instanceFirst.set(Calendar.MINUTE,0);
        instanceFirst.set(Calendar.SECOND,0);
        instanceFirst.set(Calendar.MILLISECOND,0);
        Calendar instance = Calendar.getInstance();
        time_from = String.valueOf(instanceFirst.getTimeInMillis()/1000);
        time_to = String.valueOf(instance.getTimeInMillis()/1000);
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(instance.getTime());
    }
}
