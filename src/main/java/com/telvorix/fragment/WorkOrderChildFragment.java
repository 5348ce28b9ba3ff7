/*
 * Shows one tab's paged list of work orders with pull-to-refresh, a loading dialog and an
 * empty/help state. refreshData asks MyOrderPresenter for a page, sending the device location when
 * the listener supplies one. The presenter answers through getWorkOrderListSucceed or
 * getWorkOrderListFailed, and both end in updateList. The pageNo, canLoadMore and isFresh fields
 * are shared between the refresh listeners and these callbacks. On the first page after a
 * pull-down, the parent WorkOrderFragment is also told to reload its tab data.
 */
package com.telvorix.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.orhanobut.logger.Logger;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.WebProductTechnologyActivity;
import com.telvorix.adapter.WorkerOrderListAdapter;
import com.telvorix.entity.WorkOrderData;
import com.telvorix.fragment.base.BasePresenterFragment;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.request.entity.WorkOrderListRequestEntity;
import com.telvorix.utils.PullToRefreshMyOrderListUtil;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.galmelor.lib_common.widget.LoadingDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class WorkOrderChildFragment extends BasePresenterFragment implements MyOrderContract.IWorkOrderView {

    public static final int TOP_TAB_TYPE_PROCESSED = 0;
    /**        已预约的标记*/
    public static final int TOP_TAB_TYPE_SUBSCRIBE = 1;
    public static final int TOP_TAB_TYPE_SERVE = 2;
    public static final int TOP_TAB_TYPE_BACK = 3;
    public static final int TOP_TAB_TYPE_WAITING = 4;

    /**
     * 全部已处理的标记
     */
    public static final int TOP_TAB_TYPE_ALL_PROCESSED = 5;
    /**
     * 已结算的标记
     */
    public static final int TOP_TAB_TYPE_SETTLE_ACCOUNTS = 6;

    /**
     * Holds the pending delayed refresh from upDataList so onDestroyView can cancel it.
     */
    Disposable updateListTask;

    public static String street_ids;
    public String workerId = null;
    private MyOrderPresenter myOrderPresenter;

    private static final String TAB_TYPE = "TAB_TYPE";
    private static final String PARAM = "PARAM";
    private static final String TYPE = "TYPE";
    @BindView(R.id.main_pull_refresh_lv)
    PullToRefreshListView listView;
    /**
     * Drives the loading, empty and help-center views inside ly_tool.
     */
    private PullToRefreshMyOrderListUtil pullToRefreshUtil = new PullToRefreshMyOrderListUtil();

    /**
     * Becomes false once the adapter holds as many rows as the server's total count; after that a
     * pull-up only shows a toast.
     */
    private boolean canLoadMore = true;
    /**
     * 1-based page last requested; the success callback reads this field, not refreshData's
     * argument, to choose between replacing and appending rows.
     */
    private int pageNo = 1;
    /**获取当前地理位置的回调*/
    private onGetCurrentLocalListener getCurrentLocalListener;
    private WorkerOrderListAdapter adapter;
    @BindView(R.id.ll_help_center)
    LinearLayout llHelpCenter;
    @BindView(R.id.ly_tool)
    FrameLayout ly_tool;
    /**
     * Both values are passed to pullToRefreshUtil.control when the list has rows.
     */
    private int LOADING = 0;
    private int SUCCEED = 1;
    /**
     * Set by a pull-down; the first-page success clears it and asks the parent to refresh its tab
     * data.
     */
    private boolean isFresh = false;

    private WorkOrderListRequestEntity param;

    private static final String TOP_TAB_TYPE = "TOP_TAB_TYPE";

    private int topTabType;
    private int tabType;
    private int type;

    public WorkOrderChildFragment() {
    }

    /**
     * The listener is not kept in the Bundle, so a fragment the system recreates with the no-arg
     * constructor has none, and refreshData then requests without coordinates.
     */
    public WorkOrderChildFragment(onGetCurrentLocalListener getCurrentLocalListener) {
        this.getCurrentLocalListener = getCurrentLocalListener;
    }

    /**
     * Writes the values to the arguments for recreation and to the fields directly, so getters
     * work before onCreate runs.
     */
    public static WorkOrderChildFragment newInstance(int topTapType, int tabType, int type, WorkOrderListRequestEntity param, onGetCurrentLocalListener getCurrentLocalListener) {
        WorkOrderChildFragment fragment = new WorkOrderChildFragment();
        fragment.getCurrentLocalListener = getCurrentLocalListener;
        Bundle args = new Bundle();
        args.putInt(TOP_TAB_TYPE, topTapType);
        args.putInt(TAB_TYPE, tabType);
        args.putInt(TYPE, type);
        args.putParcelable(PARAM, param);
        fragment.setArguments(args);
        fragment.topTabType = topTapType;
        fragment.tabType = tabType;
        fragment.type = type;
        fragment.param = param;
        return fragment;
    }

    boolean isFirstLoad = true;

    /**
     * 标记：滚动到顶部的标志
     */
    private boolean shouldScrollToTopAfterRefresh = false;

    /**
     * 请求滚动到顶部
     */
    public void requestScrollToTopAfterRefresh() {
        // Read and cleared by the next successful load, which then scrolls the list to the first
        // row.
        shouldScrollToTopAfterRefresh = true;
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    private LoadingDialog dialog;

    private UserInfo currentUserInfo;
    /**
     * Set from the logged-in user in initPullToRefreshList; either one turns on the adapter's
     * second constructor flag.
     */
    boolean isGroupOwner = false, isGroupOfficer = false;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the same keys that newInstance puts into the arguments, so onCreate can restore
        // from either source.
        outState.putInt(TOP_TAB_TYPE, topTabType);
        outState.putInt(TAB_TYPE, tabType);
        outState.putInt(TYPE, type);
        outState.putParcelable(PARAM, param);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            topTabType = savedInstanceState.getInt(TOP_TAB_TYPE);
            tabType = savedInstanceState.getInt(TAB_TYPE);
            type = savedInstanceState.getInt(TYPE);
            param = savedInstanceState.getParcelable(PARAM);
            Logger.e("WorkOrderChildFragment " + "onCreate " + (param != null ? param.getStatus() : null) + "---" + System.identityHashCode(this));
        }
        // Runs after the saved-state restore, so argument values win for the three tab ints; param
        // is read from the arguments only when it is already non-null.
        if (getArguments() != null) {
            topTabType = getArguments().getInt(TOP_TAB_TYPE);
            tabType = getArguments().getInt(TAB_TYPE);
            type = getArguments().getInt(TYPE);
            if (param != null) {
                param = getArguments().getParcelable(PARAM);
            }
        }
        Logger.e("WorkOrderChildFragment " + "onCreate " + (param != null ? param.getStatus() : null) + "---" + System.identityHashCode(this));

    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_work_order_child;
    }

    @Override
    protected void initView() {
        // The dialog can be cancelled by the user and is closed again in updateList.
        dialog = new LoadingDialog.Builder(getActivity())
                .setShowMessage(false)
                .setCancelable(true)
                .create();
        currentUserInfo = AppApplication.getCurrentUserInfo();
        Logger.e("WorkOrderChildFragment " + "initView " + (param != null ? param.getStatus() : null) + "---" + System.identityHashCode(this));
        // Uses the bound ly_tool and listView, so the view bindings must be in place before
        // initView runs.
        pullToRefreshUtil.initView(getActivity(), ly_tool);
        initPullToRefreshList();
    }
    public void upDataList() {
        if (null == listView || isDetached()) {
            return;
        }
        // Waits 500 ms, then reloads page 1 on the main thread.
        updateListTask = Completable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // Checked again because the fragment may have lost its view or been detached
                    // during the delay.
                    if (null != listView && !isDetached()) {
                        pageNo = 1;
                         Log.i("xxx", "workOrderChildFragment.upDataList");
                        refreshData(pageNo);
                        Logger.e("WorkOrderChildFragment " + "getDefault " + (param != null ? param.getStatus() : null) + "---" + System.identityHashCode(this));
                    }
                });
    }


    /**
     * Supplies the location used by the list requests and the detail page; only a two-element list
     * is used, with index 0 as latitude and index 1 as longitude.
     */
    public interface onGetCurrentLocalListener {
        public List<String> getCurrentLocal();
    }

    /**
     * 初始化下拉刷新
     */
    private void initPullToRefreshList() {
        // User type "2" marks a group owner; type "3" with member role "2" marks a group officer.
        // With no user or type, the adapter flag defaults to true.
        UserInfo currentUserInfo = AppApplication.getCurrentUserInfo();
        if (currentUserInfo != null && currentUserInfo.getType() != null) {
            if (currentUserInfo.getType().equals("2")) {
                isGroupOwner = true;
            }
            if (currentUserInfo.getType().equals("3") && !(TextUtils.isEmpty(currentUserInfo.getWorker_group_member_role_types())) && "2".equals(currentUserInfo.getWorker_group_member_role_types())) {
                isGroupOfficer = true;
            }
            adapter = new WorkerOrderListAdapter(getActivity(), isGroupOwner || isGroupOfficer, true, false, false, false);
        } else {
            adapter = new WorkerOrderListAdapter(getActivity(), true, true, false, false, false);
        }
        listView.setAdapter(adapter);
        adapter.setListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i("WorkOrderChildFragment", "onItemClick: position==" + position);
                // The click position is used directly as an index into the adapter's data source.
                WorkOrderData.DataEntity.DataListEntity dataListEntity = adapter.getDataSource().get(position);
                if (dataListEntity == null)
                    return;
                // currentLocal is the value fetched by the latest refreshData call, so the detail
                // page gets the coordinates of the last request.
                if (currentLocal != null && currentLocal.size() == 2) {
                    ARouter.getInstance()
                            .build("/app/WorkerOrderDetailActivity")
                            .withString("order_id", dataListEntity.getId())
                            .withString("lat", currentLocal.get(0))
                            .withString("lng", currentLocal.get(1))
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/app/WorkerOrderDetailActivity")
                            .withString("order_id", dataListEntity.getId())
                            .navigation();
                }

            }
        });
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                Log.i("xxx", "workOrderChildFragment onPullDownToRefresh");
                // A pull-down always restarts from page 1, and isFresh makes the reply refresh the
                // parent's tab data too.
                pageNo = 1;
                isFresh = true;
                refreshData(pageNo);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Example: on page 2 with more rows left, pageNo becomes 3. If the callback later
                // fails, it is stepped back to 2.
                if (canLoadMore) {
                    pageNo++;
                     Log.i("xxx", "workOrderChildFragment onPullUpToRefresh");
                    refreshData(pageNo);
                } else {
                    // With nothing left to load, the refresh indicator is closed after one second
                    // and a no-more-orders toast is shown.
                    listView.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            listView.onRefreshComplete();
                            MyToast.showContent("没有更多工单可以加载");
                        }
                    }, 1000);
                }

            }
        });
    }

    public int getTopTabType() {
        return topTabType;
    }
    public int getTabType() {
        return tabType;
    }
    public int getType() {
        return type;
    }
    @Override
    protected void onInitPresenters() {
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
    }
    private List<String> currentLocal;

    /**
     * 刷新数据
     */

    public void refreshData(int pageNo) {
        // Without a presenter or request entity, nothing is sent and the dialog is not shown.
        if (null == myOrderPresenter || param == null)
            return;
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        Log.i("xxx", "workOrderChildFragment.refreshData 调用接口获取订单列表,getCurrentLocalListener:"+(getCurrentLocalListener!=null));
        // The location is fetched again on each request, so a request without a listener reuses
        // the last value, or null.
        if (getCurrentLocalListener != null) {
            currentLocal = getCurrentLocalListener.getCurrentLocal();
        }
        // Only an exact two-element list is sent as coordinates; anything else sends null for
        // both.
        if (currentLocal != null && currentLocal.size() == 2) {
            myOrderPresenter.getWorkOrderList(param, currentLocal.get(0), currentLocal.get(1), pageNo);
        } else {
            myOrderPresenter.getWorkOrderList(param, null, null, pageNo);
        }
    }

    @Override
    public void getWorkOrderListSucceed(final WorkOrderData data) {
        if (data != null && data.getData() != null) {
            // Only a pull-down refresh, which sets isFresh, triggers the parent update. The cast
            // requires the parent to be a WorkOrderFragment.
            if(pageNo == 1&&isFresh){
                isFresh = false;
                Log.i("xxx", "请求Tab数据 getWorkOrderListSucceed");
                ((WorkOrderFragment)getParentFragment()).upDateOrderTabData();
            }
            if (data.getData().getData_list() != null) {
                // Page 1 replaces the rows and later pages append, so pageNo must still match the
                // request that produced this reply.
                if (pageNo == 1) {
                    adapter.update(data.getData().getData_list());
                } else {
                    adapter.addData((data.getData().getData_list()));
                }
                // Compares the loaded row count with the server total. Example: count 25 and 25
                // rows held gives canLoadMore false; 20 rows held keeps it true.
                if (adapter.getDataSource().size() == data.getData().getCount()) {
                    canLoadMore = false;
                } else {
                    canLoadMore = true;
                }
            } else {
                // A null list clears the rows only on page 1; on later pages, the rows and
                // canLoadMore stay unchanged.
                if (pageNo == 1) {
                    adapter.clear();
                }
            }
            if (!canLoadMore) {
                // Shows the adapter's end-of-list footer when no further pages remain.
                adapter.addFooterViewVisible();
            }
        }
        // Runs even when data or its payload is null, so the dialog and refresh indicator still
        // close.
        updateList();

        // 如果标记为需要滚动到顶部，则在刷新完成后滚动
        if (shouldScrollToTopAfterRefresh) {
            shouldScrollToTopAfterRefresh = false;
            if (listView != null && !isDetached()) {
                // The 600 ms delay lets this run after updateList's 500 ms refresh completion.
                listView.postDelayed(() -> {
                    if (listView != null && !isDetached()) {
                        listView.getRefreshableView().setSelection(0);
                        Log.d("xxx", "WorkOrderChildFragment scrollToTop after refresh");
                    }
                }, 600);
            }
        }

    }

    /**
     * On failure the current rows stay, a load-more page number is stepped back, and the loading
     * state is closed.
     */
    @Override
    public void getWorkOrderListFailed(int errCode, String msg) {
        if (pageNo > 1) {
            // Example: a failed request for page 3 leaves pageNo at 2, so the next pull-up asks
            // for page 3 again. Page 1 is never stepped below 1.
            pageNo--;
        }
        MyToast.showContent(msg);
        updateList();
    }

    /**
     * Closes the dialog, ends the pull indicator after 500 ms, and switches between the empty/help
     * state and the list.
     */
    private void updateList() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        listView.postDelayed(new Runnable() {
            @Override
            public void run() {
                listView.onRefreshComplete();
            }
        }, 500);
        // An empty or null data source shows the completed-order and help-center views after one
        // second.
        if (adapter.getDataSource() == null || adapter.getDataSource().size() == 0) {
            listView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pullToRefreshUtil.showCompleteOrder(true);
                    pullToRefreshUtil.showHelpCenter(true, "帮助中心");
                }
            }, 1000);
        } else {
            pullToRefreshUtil.control(SUCCEED, LOADING);
        }
    }

    @Override
    protected IPresenter[] getPresenters() {
        // Returns no presenters; the one presenter is created and given this view in
        // onInitPresenters.
        return new IPresenter[0];
    }

    @OnClick({R.id.ll_help_center, R.id.ly_default})
    public void onViewClicked(View view) {
        // ll_help_center opens the help page; ly_default retries the first page.
        switch (view.getId()) {
            case R.id.ll_help_center:
                Bundle bundle = new Bundle();
                bundle.putString("title", "帮助中心");
                bundle.putString("is_data", "1");
                // The help URL comes from the user info cached in initView; without a user it is
                // null.
                bundle.putString("url", currentUserInfo != null ? currentUserInfo.getHelp_center_url() : null);
                ActivityUtil.go2Activity(getActivity(), WebProductTechnologyActivity.class, bundle);
                break;
            case R.id.ly_default:
                Log.i("xxx", "workOrderChild onViewClicked Fragment ly_default");
                // Requests page 1 without resetting the pageNo field, so the reply replaces rows
                // only if pageNo is already 1.
                refreshData(1);
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending upDataList timer so its callback does not run after the view is gone.
        if (updateListTask != null && !updateListTask.isDisposed()) {
            updateListTask.dispose();
            updateListTask = null;
        }
        Log.d("WorkOrderChildFragment", "WorkOrderChildFragment onDestroyView: ====");
        // Each view teardown blanks the stored worker_id and street_ids preference values.
        SharedPreferencesUtil.putString("worker_id", "");
        SharedPreferencesUtil.putString("street_ids", "");
    }
}
