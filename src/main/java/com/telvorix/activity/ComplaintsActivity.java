/*
 * Shows a paged, pull-to-refresh list of complaints for the order whose id comes in the launching
 * intent's extras, loading pages of ten through MyOrderPresenter. The presenter answers through
 * getComplaintsOrderSucceed or getComplaintsOrderFailed. Both end in updateList, which finishes
 * the refresh animation and switches between the list and an empty placeholder. currentPage and
 * canLoadMore are shared by the refresh listeners and those callbacks. A BusUpdateComplaintsList
 * event on RxBus only raises a flag, and page 1 is reloaded on the next onResume.
 */
package com.telvorix.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.ComplaintsAdapter;
import com.telvorix.entity.BusUpdateComplaintsList;
import com.telvorix.entity.ComplaintsOrderData;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.PullToRefreshUtil;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.widget.LoadingDialog;

import rx.Subscription;

public class ComplaintsActivity extends BasePresenterActivity implements MyOrderContract.IComplaintsView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ly_default)
    LinearLayout lyDefault;
    @BindView(R.id.img_default)
    ImageView imgDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.main_pull_refresh_lv)
    PullToRefreshListView listview;
    @BindView(R.id.ly_tool)
    FrameLayout flTool;

    private PullToRefreshUtil pullToRefreshUtil = new PullToRefreshUtil();
    /**
     * Page last requested. It starts at 1, is reset to 1 on pull-down and on a flagged resume, and
     * is stepped back when a later page fails.
     */
    private int currentPage = 1;
    /**
     * Cleared once the adapter holds as many rows as the server's total count, so a pull-up then
     * shows a toast instead of sending a request.
     */
    private boolean canLoadMore = true;
    private ComplaintsAdapter adapter;
    private MyOrderPresenter myOrderPresenter;
    private int LOADING = 0;
    private int SUCCEED = 1;
    private LoadingDialog dialog;
    /**
     * Set by the bus subscription and consumed in onResume.
     */
    private boolean UPDATE = false;
    private String order_id = "";
    private Subscription updateSubscribe;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{myOrderPresenter};
    }

    @Override
    protected void initView() {

        setContentView(R.layout.activity_complaint_order_list);

        Bundle bundle = getIntent().getExtras();
        order_id = bundle.getString("order_id", "");
        title.setText("投诉管理");
        flTool.setBackgroundColor(getResources().getColor(R.color.c_eff0f0));

        pullToRefreshUtil.initView(this, flTool);
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .create();

        initPullToRefreshList();

        // initView calls the presenter here, so onInitPresenters must already have created
        // myOrderPresenter.
        myOrderPresenter.getComplaintsOrder(order_id, currentPage, 10);

        updateSubscribe = RxBus.getDefault().toObservable(BusUpdateComplaintsList.class)
                .subscribe(s -> {
                    // Only marks the list stale, so the reload waits for onResume and runs when
                    // this screen is visible again.
                    UPDATE = true;
                }, e -> {

                });
    }

    @Override
    protected void onDestroy() {
        if (updateSubscribe != null) {
            // Unsubscribing stops the bus from holding this activity after it is destroyed.
            updateSubscribe.unsubscribe();
            updateSubscribe = null;
        }

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (UPDATE) {
            currentPage = 1;
            myOrderPresenter.getComplaintsOrder(order_id, currentPage, 10);
        }
        // Cleared whether or not a reload ran, so any number of events before a resume cause at
        // most one reload.
        UPDATE = false;
    }

    @Override
    protected void onInitPresenters() {
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
    }

    public void initPullToRefreshList() {
        adapter = new ComplaintsAdapter(this);
        listview.setAdapter(adapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ComplaintsOrderData.DataEntity.DataListEntity dataEntity
                        = adapter.getDataSource().get(position - 1);
                Bundle bundle = new Bundle();
                bundle.putString("id", dataEntity.getId());
                ARouter.getInstance().build("/app/ComplaintsDetailActivity").with(bundle).navigation();
            }
        });

        listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                currentPage = 1;
                myOrderPresenter.getComplaintsOrder(order_id, currentPage, 10);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (canLoadMore) {
                    currentPage += 1;
                    myOrderPresenter.getComplaintsOrder(order_id, currentPage, 10);
                } else {
                    // With nothing left to load, the refresh indicator is still closed after a one
                    // second delay, and a toast says there is no more data.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listview.onRefreshComplete();
                            MyToast.showContent("没有更多数据加载");
                        }
                    }, 1000);
                }
            }
        });

        // Puts the helper in its loading state until the first response reaches updateList.
        pullToRefreshUtil.control(LOADING, 0);
    }

    @Override
    public void getComplaintsOrderSucceed(ComplaintsOrderData complaintsOrderData) {
        dialog.dismiss();
        // A null or empty later page leaves the adapter untouched, keeping rows already shown;
        // a null or empty page 1 clears it.
        if (complaintsOrderData.getData() != null && complaintsOrderData.getData().getData_list() != null && complaintsOrderData.getData().getData_list().size() > 0) {
            if (currentPage == 1) {
                adapter.update(complaintsOrderData.getData().getData_list());
            } else {
                adapter.addData(complaintsOrderData.getData().getData_list());
            }
            // With a server count of 23 and pages of ten, the third page brings the adapter to 23
            // rows and stops further loading; any other size leaves loading on.
            if (adapter.getDataSource().size() == complaintsOrderData.getData().getCount()) {
                canLoadMore = false;
            } else {
                canLoadMore = true;
            }
        } else if (currentPage == 1) {
            adapter.clear();
        }
        updateList();
    }

    @Override
    public void getComplaintsOrderFailed(int code, String msg) {
        // Stepping back the page makes the next pull-up ask for the same page again: a failed page
        // 3 leaves currentPage at 2, and the retry requests 3.
        if (currentPage > 1) {
            currentPage -= 1;
        }
        updateList();
    }

    private void updateList() {
        // Ends the pull animation after half a second, whichever callback called this.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                listview.onRefreshComplete();
            }
        }, 500);

        // An empty adapter, for example after a cleared page 1, shows the placeholder text and
        // image instead of the list.
        if (adapter.getDataSource() != null && adapter.getDataSource().size() != 0) {
            pullToRefreshUtil.control(SUCCEED, 0);
        } else {
            pullToRefreshUtil.showEmpty("暂无信息", R.drawable.img280_default02);
        }
    }

}
