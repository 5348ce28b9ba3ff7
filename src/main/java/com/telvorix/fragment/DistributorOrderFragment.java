/*
 * Shows a paged list of distribution orders of a given type, with pull-down refresh and pull-up
 * load-more at ten items per page. Each pull changes currentPage and asks the presenter for that
 * page. The reply lands in getListSucceed or getListFailed, which replace or append adapter data,
 * update canLoadMore and call updateList. updateList stops the refresh spinner and picks the empty
 * or content state. Tapping a row opens the order detail screen by route, passing the row's id.
 */
package com.telvorix.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.R;
import com.telvorix.adapter.DistributorOrderAdapter;
import com.telvorix.entity.DistributionOrderListData;
import com.telvorix.fragment.base.BasePresenterFragment;
import com.telvorix.presenter.DistributionContract;
import com.telvorix.presenter.DistributionPresenter;
import com.telvorix.utils.PullToRefreshUtil;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;

import java.util.ArrayList;

public class DistributorOrderFragment extends BasePresenterFragment implements DistributionContract.IDistributionOrderListView {
    @BindView(R.id.main_pull_refresh_lv)
    PullToRefreshListView listview;
    @BindView(R.id.ly_tool)
    FrameLayout ly_tool;
    @BindView(R.id.ly_default)
    LinearLayout lyDefault;

    private DistributionPresenter presenter;
    private DistributorOrderAdapter adapter;

    /**
     * 加载状态
     */
    private int LOADING = 0, SUCCEED = 1, FAILED = 2, CODE = SUCCEED;
    //是否还能加载更多
    private boolean canLoadMore = true;
    private PullToRefreshUtil pullToRefreshUtil = new PullToRefreshUtil();
    private int currentPage = 1;
    /**
     * The order type sent with every request. It defaults to 0 when the no-argument constructor is
     * used.
     */
    private String type = "0";

    public DistributorOrderFragment() {
    }

    public DistributorOrderFragment(String type) {
        this.type = type;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_distributor_order;
    }

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{presenter};
    }

    @Override
    protected void initView() {
        pullToRefreshUtil.initView(getActivity(),ly_tool);
        adapter = new DistributorOrderAdapter(getActivity());
        listview.setAdapter(adapter);
        // 上拉、下拉刷新监听器
        listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> oldListView) {
                // Refresh always restarts at page 1, which makes getListSucceed replace the list
                // rather than append to it.
                currentPage = 1;
                presenter.getOrderList(type, currentPage, 10);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> oldListView) {
                if (canLoadMore) {
                    currentPage++;
                    presenter.getOrderList(type, currentPage, 10);
                } else {
                    // With nothing left to load, the spinner is stopped after a 1000 ms delay and
                    // a toast says there is nothing more.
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
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // The list position is shifted down by one before indexing the adapter, so
                // position 1 maps to the adapter's first item.
                DistributionOrderListData.DataEntity.DataListEntity model = adapter.getDataSource().get(pos - 1);
                Bundle bd = new Bundle();
                bd.putString("id", model.getId());
                ARouter.getInstance().build("/app/DistributorOrderDetailActivity").with(bd).navigation();
            }
        });
        presenter.getOrderList(type, currentPage, 10);
    }

    @Override
    protected void onInitPresenters() {
        presenter = new DistributionPresenter();
        presenter.init(this);
    }

    @Override
    public void getListSucceed(DistributionOrderListData model) {
        // On a null response or null data, the list is cleared only on page 1; on a later page the
        // rows already loaded stay in place.
        if (model == null || model.getData() == null){
            if(currentPage == 1){
                adapter.update(new ArrayList<>());//清空列表
            }
        } else if (model.getData().getData_list() != null) {
            if (currentPage == 1) {
                adapter.update(model.getData().getData_list());
            } else {
                adapter.addData(model.getData().getData_list());
            }
            // 是否已经全部加载完毕
            if (adapter.getDataSource().size() == model.getData().getCount()) {
                canLoadMore = false;
            } else {
                canLoadMore = true;
            }
        }else {
            if(currentPage == 1){
                adapter.update(new ArrayList<>());//清空列表
            }
        }
        updateList();
    }


    @Override
    public void getListFailed(int code, String str) {
        // Rolls the page back so the next pull-up requests the same page again. Page 1 is never
        // decremented.
        if (currentPage > 1) {
            currentPage--;
        }
        MyToast.showContent(str);
        updateList();
    }

    private void updateList() {
        // Finishing the refresh is delayed by 500 ms, while the empty or content state below is
        // chosen at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                listview.onRefreshComplete();
            }
        }, 500);
        if (adapter.getDataSource() == null || adapter.getDataSource().size() == 0) {
            pullToRefreshUtil.showEmpty("暂无交易记录", R.drawable.img280_default02);
        } else {
            pullToRefreshUtil.control(SUCCEED,0);
        }
    }
}
