/*
 * Shows a pull-to-refresh list of quotation records for one status, fetched ten at a time through
 * GradPresenter, and opens an order detail route for a tapped row. refreshData shows the loading
 * dialog, requests a page and notifies the host activity if it implements recordTabCallback. The
 * presenter answers with getQuotationRecordSucceed or getQuotationRecordFailed, and both end in
 * updateList, which stops the refresh animation and picks the list or an empty state. currentPage
 * and canLoadMore are shared between the refresh listener and these callbacks: page 1 replaces
 * rows and later pages append.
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
import com.telvorix.adapter.QuotationRecordListAdapter;
import com.telvorix.entity.WorkOrderData;
import com.telvorix.fragment.base.BasePresenterFragment;
import com.telvorix.presenter.GradContract;
import com.telvorix.presenter.GradPresenter;
import com.telvorix.utils.PullToRefreshUtil;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

public class QuotationRecordFragment extends BasePresenterFragment implements GradContract.IGetQuotationRecordView {

    @BindView(R.id.main_pull_refresh_lv)
    PullToRefreshListView listview;
    @BindView(R.id.ly_tool)
    FrameLayout ly_tool;
    @BindView(R.id.ly_default)
    LinearLayout lyDefault;

    /**
     * Set by the last successful page: false once the adapter holds as many rows as the server's
     * count, or when updateList finds the list empty.
     */
    private boolean canLoadMore;
    /**
     * 1-based page of the latest request; a failure on a later page rolls it back by one.
     */
    private int currentPage = 1;// 默认显示第i个页面
    private QuotationRecordListAdapter adapter;
    private String orderStatus;
    private int SUCCEED = 1;

    private LoadingDialog dialog;
    private PullToRefreshUtil pullToRefreshUtil = new PullToRefreshUtil();

    private GradPresenter mGradPresenter;
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{mGradPresenter};
    }

    @Override
    protected void onInitPresenters() {
        mGradPresenter = new GradPresenter();
        mGradPresenter.init(this);
    }

    /**
     * A host activity can implement this to be told each time a page is requested.
     */
    public interface recordTabCallback{
        void quotationRecordTab();
    }

    public static QuotationRecordFragment newInstance(String status_type) {
        QuotationRecordFragment quotationRecordFragment = new QuotationRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status_type", status_type);
        quotationRecordFragment.setArguments(bundle);
        return quotationRecordFragment;
    }

    @Override
    protected void initView() {
        dialog = new LoadingDialog.Builder(getActivity())
                .setShowMessage(false)
                .setCancelable(true)
                .create();
        pullToRefreshUtil.initView(getActivity(), ly_tool);
        Bundle aBundle = getArguments();
        if (aBundle != null) {
            orderStatus = aBundle.getString("status_type");
        }
        // The request goes out before initAdapter runs, and the success callback uses adapter, so
        // the response must not arrive before initView finishes.
        refreshData(currentPage);
        initAdapter();
    }

    /**
     * 刷新数据服务
     */
    private void refreshData(int page) {
        dialog.show();
        // Pages are fixed at 10 rows; canLoadMore compares the total row count with the server
        // count rather than using this size.
        mGradPresenter.getQuotationRecord(orderStatus, page, 10);
        if (getActivity() instanceof recordTabCallback) {
            ((recordTabCallback) getActivity()).quotationRecordTab();
        }
    }


    private void initAdapter() {
        adapter = new QuotationRecordListAdapter(getActivity());
        listview.setAdapter(adapter);
        adapter.setListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                WorkOrderData.DataEntity.DataListEntity dataListEntity = adapter.getDataSource().get(position);

                // Status "2" opens the general order detail route and any other status opens the
                // grab-order detail route, both keyed by the row's id.
                if (dataListEntity.getQuotation_status().equalsIgnoreCase("2")) {
                    ARouter.getInstance().build("/app/WorkerOrderDetailActivity")
                            .withString("order_id", dataListEntity.getId())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/order/WorkerOrderGradDetailActivity")
                            .withString("order_id", dataListEntity.getId())
                            .navigation();
                }
            }
        });

        listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down always restarts at page 1, which the success callback treats as a full
                // replacement.
                currentPage = 1;
                refreshData(currentPage);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // When nothing more can load, no request is made; after one second the animation
                // is stopped and a toast is shown instead.
                if (canLoadMore) {
                    ++currentPage;
                    refreshData(currentPage);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            listview.onRefreshComplete();
                            MyToast.showContent("没有更多可以加载");
                        }
                    }, 1000);
                }
            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list view's position includes the pull-to-refresh header row, so one is
                // subtracted to index the adapter data; position 1 maps to the first record.
                WorkOrderData.DataEntity.DataListEntity dataListEntity = adapter.getDataSource().get(position - 1);

                if (dataListEntity.getQuotation_status().equalsIgnoreCase("2")) {
                    ARouter.getInstance().build("/app/WorkerOrderDetailActivity")
                            .withString("order_id", dataListEntity.getId())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/order/WorkerOrderGradDetailActivity")
                            .withString("order_id", dataListEntity.getId())
                            .navigation();
                }
            }
        });

    }

    /**
     * Dismisses the dialog and stops the refresh animation after 500 ms. It then picks the content
     * or the empty state by the adapter's row count; an empty adapter also turns off loading more.
     */
    private void updateList() {
        if (dialog != null) {
            dialog.dismiss();
        }
        new Handler().postDelayed(new Runnable() {
            public void run() {
                listview.onRefreshComplete();
            }
        }, 500);
        if (adapter.getDataSource() != null && adapter.getDataSource().size() != 0) {
            pullToRefreshUtil.control(SUCCEED, 0);

        } else {
            canLoadMore = false;
            pullToRefreshUtil.showEmpty("暂无报价记录", R.drawable.img280_default02);
        }

    }

    @Override
    public void getQuotationRecordSucceed(WorkOrderData data) {
        dialog.dismiss();
        if (data != null) {
            if (data.getData() != null) {
                data.getData().getCount();
                if (data.getData().getData_list() != null) {
                    // Example: with count 25, page 1 gives 10 rows and canLoadMore is true. Pages
                    // 2 and 3 append up to 20 and then 25, which equals the count and stops
                    // further loads.
                    if (currentPage == 1) {
                        adapter.update(data.getData().getData_list());
                    } else {
                        adapter.addData(data.getData().getData_list());
                    }
                    if (adapter.getDataSource().size() == data.getData().getCount()) {
                        canLoadMore = false;
                    } else {
                        canLoadMore = true;
                    }
                } else {
                    // A null list on page 1 empties the adapter so updateList shows the empty
                    // state; on later pages the existing rows are kept.
                    if (currentPage == 1) {
                        adapter.clear();
                    }
                }
            }
        }
        updateList();
    }

    @Override
    public void getQuotationRecordFailed(String message) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // Undoes the increment made by pull-up, so the next pull-up asks for the same page again.
        if (currentPage > 1) {
            currentPage--;
        }
        updateList();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_quotation_record;
    }

}
