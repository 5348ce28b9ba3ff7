/*
 * Lists every service column with a horizontal tab strip kept in step with a vertical list. Both
 * adapters receive the same column list, so tab index i and list position i refer to the same
 * column. Tapping a tab scrolls the list there, and when list scrolling stops the first visible
 * column becomes the selected tab. Data comes from AllServiceCache keyed by the worker id. If
 * nothing is cached, and on every pull-to-refresh, the WorkerPresenter is asked for the services
 * and answers through getAllServicesSucceed or getAllServicesFailed.
 */
package com.telvorix.activity;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.telvorix.R;
import com.telvorix.UserInfoManager;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.ServiceAllRecyclerAdapter;
import com.telvorix.adapter.ServiceTabRecyclerAdapter;
import com.telvorix.cache.AllServiceCache;
import com.telvorix.entity.AllServiceData;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.utils.JumpUtils;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.MyToast;

public class AllServicesActivity extends BasePresenterActivity implements WorkerContract.IGetAllServicesView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_tabs)
    RecyclerView rvTabs;
    @BindView(R.id.sr_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Read in initView; its worker id is the key for the cached service list.
     */
    UserInfo userInfo;
    WorkerPresenter workerPresenter;
    private JumpUtils jumpUtils;
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{workerPresenter};
    }

    ServiceTabRecyclerAdapter serviceTabRecyclerAdapter;
    ServiceAllRecyclerAdapter serviceAllRecyclerAdapter;
    @Override
    protected void initView() {
        userInfo = UserInfoManager.getInstance().getUserInfo();
        jumpUtils = new JumpUtils(this,this);
        setContentView(R.layout.activity_all_services);
        title.setText("更多服务");
        //下拉刷新监听
        swipeRefreshLayout.setOnRefreshListener(() -> {
            Log.d("xxx","下啦强制更新");
            workerPresenter.getAllServices(true);
        });
        serviceTabRecyclerAdapter = new ServiceTabRecyclerAdapter(this, 0, new ServiceTabRecyclerAdapter.onClickTabListener() {
            @Override
            public void onClickTab(int index, AllServiceData.DataEntity entity) {
                // Selects the tab, brings it into view, then puts list position index at the top
                // with zero offset.
                serviceTabRecyclerAdapter.setIndex(index);
                rvTabs.smoothScrollToPosition(index);
                ((LinearLayoutManager) rvList.getLayoutManager()).scrollToPositionWithOffset(index, 0);
            }
        });
        rvTabs.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false));
        rvTabs.setAdapter(serviceTabRecyclerAdapter);

        serviceAllRecyclerAdapter = new ServiceAllRecyclerAdapter(this, jumpUtils);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(serviceAllRecyclerAdapter);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Reacting only when scrolling stops updates the tab once per gesture; e.g. if
                // list position 3 is first visible, tab 3 is selected and scrolled into view. A
                // result of -1, returned when no item is visible such as with an empty list, is
                // skipped.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取当前显示的第一个项目的索引
                    int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    Log.i("xxx", "firstVisibleItemPosition:" + firstVisibleItemPosition);
                    if (-1 != firstVisibleItemPosition) {
                        Log.i("xxx", serviceAllRecyclerAdapter.getDataByPosition(firstVisibleItemPosition).getApp_service_column_name());
                        serviceTabRecyclerAdapter.setIndex(firstVisibleItemPosition);
                        rvTabs.smoothScrollToPosition(firstVisibleItemPosition);
                    }
                }
            }
        });
        // A cache hit fills both adapters and sends no request, so fresh data then needs a
        // pull-to-refresh.
        AllServiceData allServiceData = AllServiceCache.getDate(userInfo.getWorker_id());
        if (allServiceData != null) {
            Log.d("xxx","有缓存");
            rvTabs.setVisibility(View.VISIBLE);
            serviceTabRecyclerAdapter.setData(allServiceData.getData());
            serviceAllRecyclerAdapter.setData(allServiceData.getData());
        } else {
            Log.d("xxx","无缓存");
            //请求
            swipeRefreshLayout.post(() -> {
                //进入自动刷新
                swipeRefreshLayout.setRefreshing(true);
                workerPresenter.getAllServices(true);
            });
        }
    }

    @Override
    protected void onInitPresenters() {
        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);
    }

    @Override
    public void getAllServicesSucceed(AllServiceData data) {
        // A null field means the bindings have been cleared, so a result arriving after that is
        // ignored.
        if (swipeRefreshLayout != null) {
            if (swipeRefreshLayout.isRefreshing()) {
                // While the spinner is showing, stopping it and updating the data are delayed 500
                // ms together; the check inside repeats because the bindings may be cleared during
                // that delay.
                swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                            rvTabs.setVisibility(View.VISIBLE);
                            // A null response or list still reveals the tab strip but leaves both
                            // adapters with their previous data.
                            if (data != null) {
                                if (data.getData() != null) {
                                    serviceTabRecyclerAdapter.setData(data.getData());
                                    serviceAllRecyclerAdapter.setData(data.getData());
                                }
                            }
                        }
                    }
                },500);
            } else {
                rvTabs.setVisibility(View.VISIBLE);
                if (data != null) {
                    if (data.getData() != null) {
                        serviceTabRecyclerAdapter.setData(data.getData());
                        serviceAllRecyclerAdapter.setData(data.getData());
                    }
                }
            }
        }
    }

    @Override
    public void getAllServicesFailed(int code, String msg) {
        // Failure only stops the spinner and shows the message; whatever the adapters already hold
        // stays on screen.
        if (swipeRefreshLayout != null) {
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            MyToast.showContent(msg);
        }
    }
}
