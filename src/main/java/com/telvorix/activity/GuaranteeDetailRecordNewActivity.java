/*
 * Pages through guarantee deposit flow records in a pull-to-refresh list, using
 * getGuaranteeDetailRecordsNew with a leading null argument and its own layout and title. initView
 * requests page 1. Pulling down reloads page 1, and pulling up asks for the next page of 20 while
 * canLoadMore allows it. Both result callbacks finish in updateList, which closes the refresh
 * indicator and shows either the rows or the empty view through pullToRefreshUtil. Tapping the
 * empty view shows the loading state and starts again from page 1.
 */
package com.telvorix.activity;

import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.GuaranteeListAdapter;
import com.telvorix.entity.GuaranteeRecordData;
import com.telvorix.presenter.WalletContract;
import com.telvorix.presenter.WalletPresenter;
import com.telvorix.utils.PullToRefreshUtil;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Description: 质保金流水
 */

public class GuaranteeDetailRecordNewActivity extends BasePresenterActivity implements WalletContract.IGuaranteeDetailRecordsView {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.main_pull_refresh_lv)
    PullToRefreshListView listview;

    @BindView(R.id.ly_tool)
    FrameLayout flTool;

    @BindView(R.id.ly_default)
    LinearLayout lyDefault;

    private GuaranteeListAdapter adapter;
    private WalletPresenter walletPresenter;

    /**
     * Values passed to pullToRefreshUtil.control: LOADING when a reload starts from the empty
     * view, SUCCEED when the adapter holds rows.
     */
    private int LOADING = 0; //正在加载中
    private int SUCCEED = 1; //加载成功
    private int FAILED = 2; //加载失败

    private int CODE = SUCCEED;//记录网络访问数据结果状态

    /**
     * Page of the most recent request. The success callback reads it to decide between replacing
     * and appending.
     */
    private int currentPage = 1;
    /**
     * True while the last page came back full (20 rows). When false, pull-up shows a toast and
     * sends no request.
     */
    private boolean canLoadMore = true;
    private PullToRefreshUtil pullToRefreshUtil = new PullToRefreshUtil();

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{walletPresenter};
    }
    @Override
    protected void initView() {
        setContentView(R.layout.activity_guarantee_detail_new);
        title.setText("质保金流水");

        pullToRefreshUtil.initView(this, flTool); //加载缺省图时候需要关联初始化，否则主页面无法滑动
        flTool.setBackgroundColor(this.getResources().getColor(R.color.c_ffffff)); //缺省页面背景色
        adapter = new GuaranteeListAdapter(this);
        listview.setAdapter(adapter);
        listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Setting page 1 first makes the success callback replace the adapter's rows
                // rather than append to them.
                currentPage = 1;
                walletPresenter.getGuaranteeDetailRecordsNew(null, currentPage, 20, null, null); //刷新
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (canLoadMore) {
                    currentPage++;
                    walletPresenter.getGuaranteeDetailRecordsNew(null, currentPage, 20, null, null);
                } else {
                    // With nothing left to load, the indicator is still closed after one second
                    // and a toast is shown.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listview.onRefreshComplete();  //去除"上拉加载更多"
                            MyToast.showContent("没有更多记录可以加载");
                        }
                    }, 1000);
                }
            }
        });

        // First request, for page 1.
        walletPresenter.getGuaranteeDetailRecordsNew(null, currentPage, 20, null, null);
    }
    @Override
    protected void onInitPresenters() {
        walletPresenter = new WalletPresenter();
        walletPresenter.init(this);
    }

    private void updateList() {
        // Closes the indicator half a second after each result, success or failure.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                listview.onRefreshComplete();  //去除"上拉加载更多"
            }
        }, 500);

        // Decided by the rows the adapter already holds, so a failed later page keeps earlier rows
        // visible.
        if (adapter.getDataSource() == null || adapter.getDataSource().size() == 0) {
            pullToRefreshUtil.showEmpty("暂无质保金明细", R.drawable.img280_default02);
        } else {
            pullToRefreshUtil.control(SUCCEED, 0);
        }
    }

    @OnClick({R.id.ly_default})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ly_default:
                MyToast.showContent("重新加载请求");
                // Switches to the loading state before the request, so the empty view does not
                // stay until the result arrives.
                pullToRefreshUtil.control(LOADING, 0);
                currentPage = 1;
                walletPresenter.getGuaranteeDetailRecordsNew(null, currentPage, 20, null, null);
                break;
        }
    }


    /**
     * Builds the first instant of the given month in the default time zone (day 1, 00:00:00.000)
     * and returns it as Unix seconds. Input that does not match yyyy-MM throws ParseException.
     */
    public String getMonthBegin(String year, String month) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date date = sdf.parse(year + "-" + month);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        //设置开始时间
        cal.set(Calendar.HOUR_OF_DAY, 0);
        //设置开始分钟
        cal.set(Calendar.MINUTE, 0);
        //设置开始秒
        cal.set(Calendar.SECOND, 0);
        //设置开始毫秒
        cal.set(Calendar.MILLISECOND, 0);
        return String.valueOf(cal.getTimeInMillis() / 1000);
    }

    public String getMonthEnd(String year, String month) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date date = sdf.parse(year + "-" + month);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Uses the month's actual length, e.g. 30 for a 30-day month. The result is that day at
        // 23:59:59 in Unix seconds, with the 999 milliseconds dropped by the division.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        //设置结束时间
        cal.set(Calendar.HOUR_OF_DAY, 23);
        //设置结束分钟
        cal.set(Calendar.MINUTE, 59);
        //设置结束秒
        cal.set(Calendar.SECOND, 59);
        //设置结束毫秒
        cal.set(Calendar.MILLISECOND, 999);
        return String.valueOf(cal.getTimeInMillis() / 1000);
    }

    @Override
    public void getGuaranteeDetailRecordsSucceed(GuaranteeRecordData guaranteeRecordData) {

        // When the response or its data is null, the adapter is left alone and only updateList
        // runs.
        if (guaranteeRecordData != null && guaranteeRecordData.getData() != null) {
            if (guaranteeRecordData.getData() != null) {
                //成功的时候才会增加
                if (currentPage == 1) {
                    adapter.update(guaranteeRecordData.getData());
                } else {
                    adapter.addData(guaranteeRecordData.getData()); //上拉加载
                }
                // Fewer than 20 rows marks the last page. A page of exactly 20 allows one more
                // pull-up, which may return an empty page.
                if(guaranteeRecordData.getData().size() < 20){
                    canLoadMore = false; //标记不能再上拉加载更多了
                }else{
                    canLoadMore = true;
                }
            } else {
                if (currentPage == 1) {
                    adapter.update(new ArrayList<>());
                }
            }

        }

        updateList();
    }

    @Override
    public void getGuaranteeDetailRecordsFailed(int errCode, String errMsg) {
        if (currentPage > 1) {
            currentPage--; //加载失败，回退页码以便重新加载该页
        }
        MyToast.showContent(errMsg);
        // Ends the refresh even on failure, and shows the empty view when no rows are held.
        updateList();
    }

}
