/*
 * Shows one tab of grab-able orders: the full list comes from MyOrderPresenter, then is cut
 * locally by a distance index and a page number. updateListDate either asks the presenter for the
 * whole group list, which getGradOrderListSucceed caches in groups, or re-slices that cached list
 * through loadCacheData. Pulling up to page further reads only from groups, so a successful
 * network load has to come first. The head filters (location type, coordinates, distance index)
 * come from the listener given to newInstance, and initView already reads them. One LoadingDialog
 * and one page-status switch are shared by the list, price and grab-result paths, and an RxBus
 * RxBusUpDateListData event triggers a fresh network load.
 */
package com.telvorix.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.internal.LinkedTreeMap;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.WebProductTechnologyActivity;
import com.telvorix.adapter.WorkerGradCenterLocalListAdapter;
import com.telvorix.entity.GradOrderListData;
import com.telvorix.entity.ProjectFaultsData;
import com.telvorix.entity.RxBusOrderGradData;
import com.telvorix.entity.RxBusUpDateListData;
import com.telvorix.entity.UpdateOrderTab;
import com.telvorix.fragment.base.BasePresenterFragment;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.PageUtils;
import com.telvorix.widget.FaultsDialogFragment;
import com.telvorix.widget.OrderGradFailDialog;
import com.telvorix.widget.OrderGradSuccessDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Serves as the view for two presenter callbacks: the grab-order list result and the
 * project-faults (price) result.
 */
public class GradCenterLocalChildFragment extends BasePresenterFragment implements MyOrderContract.IGradOrderListView, MyOrderContract.IProjectFaultsView {

    @BindView(R.id.main_pull_refresh_lv)
    PullToRefreshListView listview;
    @BindView(R.id.ll_empty)
    View llEmpty;
    @BindView(R.id.ll_error)
    View llError;
    /**
     * Receives the shared clicks map in initAdapter and later receives either a replaced page
     * (update) or an appended page (addData).
     */
    private WorkerGradCenterLocalListAdapter adapter;
    private MyOrderPresenter myOrderPresenter;
    /**
     * Holds the in-flight list request so that a newer request, or onDestroyView, can unsubscribe
     * it.
     */
    private Subscription gradOrderListCall;
    /**
     * Holds the entity whose price button was tapped last; projectFaultsSucceed reads its tag, so
     * it is set before showSystemPrice fires the request.
     */
    private GradOrderListData.Entity orderData;
    /**
     * Set true only when the last slice was a full page, and checked by the pull-up handler before
     * it asks for another page.
     */
    private boolean canLoadMore;

    /**
     * One-based page into the cached list; every full reload resets it to 1 before slicing.
     */
    private int currentPage = 1;
    private int pageSize = 10;
    private LoadingDialog dialog;
    /**
     * Maps order id to "1" for orders the user has opened; the adapter gets the same map object,
     * so a put followed by notifyDataSetChanged is enough for it to see the change.
     */
    private HashMap<String, String> clicks = new HashMap<>();
    private UserInfo currentUserInfo;
    /**
     * Supplies the parent's HeadData on every load; it is dereferenced without a null check, so it
     * must be set.
     */
    private GradCenterLocalListFragment.onHeadBeanListener onHeadBeanListener;

    public void setOnHeadBeanListener(GradCenterLocalListFragment.onHeadBeanListener onHeadBeanListener) {
        this.onHeadBeanListener = onHeadBeanListener;
    }


    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{myOrderPresenter};
    }


    @Override
    protected void onInitPresenters() {
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_grad_center_child_local;
    }

    /**
     * Stores the status type under "order_status", which initView reads back and sends as the
     * status filter. The listener is set directly on the instance, not in the bundle.
     */
    public static GradCenterLocalChildFragment newInstance(String type, GradCenterLocalListFragment.onHeadBeanListener onHeadBeanListener) {
        GradCenterLocalChildFragment fragment = new GradCenterLocalChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order_status", type);
        fragment.setArguments(bundle);
        fragment.setOnHeadBeanListener(onHeadBeanListener);
        return fragment;
    }


    private String orderStatus;
    private Subscription subscription;

    /**
     * The dialog, orderStatus and adapter are all set up before the final updateListDate, because
     * the load and its success callback use each of them.
     */
    @Override
    protected void initView() {
        // Any RxBusUpDateListData post reloads from the network and shows errors, whatever this
        // tab's current page is.
        subscription = RxBus.getDefault().
                toObservable(RxBusUpDateListData.class).
                subscribe(new Action1<RxBusUpDateListData>() {
                    @Override
                    public void call(RxBusUpDateListData updateListData) {
                        Log.d("RxBusUpDateListData", "RxBusUpDateListData: ==刷新");
                        updateListDate(true, true);
                    }
                });

        currentUserInfo = AppApplication.getCurrentUserInfo();
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderStatus = bundle.getString("order_status");
        }
        dialog = new LoadingDialog.Builder(getActivity())
                .setShowMessage(false)
                .setCancelable(true)
                .create();

        // With this mode only a pull at the end of the list starts a refresh, so onPullUpToRefresh
        // is the gesture-driven path.
        listview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        // The (false, true) arguments select just the end loading layout, so these labels change
        // only the pull-up footer.
        ILoadingLayout proxy = listview.getLoadingLayoutProxy(false, true);
        proxy.setPullLabel("正在上拉刷新...");
        proxy.setRefreshingLabel("正在努力加载中...");
        proxy.setReleaseLabel("放开以刷新");
        setPageStatus(PAGE_STATUS_INIT);
        initAdapter();
        Log.i("xxx", "initView " + orderStatus);
        updateListDate(true, true);
    }

    /**
     * Page states used by setPageStatus; the literal 0 in onClick is PAGE_STATUS_INIT.
     */
    private final int PAGE_STATUS_INIT = 0;
    private final int PAGE_STATUS_ERROR = 1;
    private final int PAGE_STATUS_EMPTY = 2;
    private final int PAGE_STATUS_NORMAL = 3;

    private int pageStatus = PAGE_STATUS_INIT;

    /**
     * Shows exactly one of list, empty view or error view; INIT hides all three while a load is
     * pending. Values outside the four constants store pageStatus but leave visibility unchanged.
     */
    private void setPageStatus(int pageStatusNew) {
        pageStatus = pageStatusNew;
        if (pageStatusNew == PAGE_STATUS_INIT) {
            listview.setVisibility(View.GONE);
            llEmpty.setVisibility(View.GONE);
            llError.setVisibility(View.GONE);
        } else if (pageStatusNew == PAGE_STATUS_EMPTY) {
            listview.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
            llError.setVisibility(View.GONE);
        } else if (pageStatusNew == PAGE_STATUS_ERROR) {
            listview.setVisibility(View.GONE);
            llEmpty.setVisibility(View.GONE);
            llError.setVisibility(View.VISIBLE);
        } else if (pageStatusNew == PAGE_STATUS_NORMAL) {
            listview.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            llError.setVisibility(View.GONE);
        }

    }


    //点击事件
    @OnClick({R.id.ll_error, R.id.ll_help_center})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_error:
                // Hides the error view and resets to page 1 before retrying the network load.
                setPageStatus(0);
                currentPage = 1;
                updateListDate(true, true);
                break;

            case R.id.ll_help_center:
                Bundle bundle = new Bundle();
                bundle.putString("title", "抢单帮助");
                bundle.putString("is_data", "1");
                // Uses the user info captured once in initView, so the help URL does not change
                // during this view's life.
                bundle.putString("url", currentUserInfo.getGrad_help_url());

                ActivityUtil.go2Activity(getActivity(), WebProductTechnologyActivity.class,bundle);
                break;

        }

    }

    /**
     * 处理抢单结果
     * @param orderGradData
     */
    public void updateInfo(RxBusOrderGradData orderGradData) {
        String status = orderGradData.getOrder_grad_status();
        String content = orderGradData.getContent();
        switch (status) {
            case "1"://成功
                currentPage = 1;
                updateListDate(true, false);
                OrderGradSuccessDialog dialog = new OrderGradSuccessDialog(getActivity());
                dialog.setContent(content, orderGradData);
                dialog.show();
                break;
            case "2"://失败
                OrderGradFailDialog dialog2 = new OrderGradFailDialog(getActivity());
                dialog2.setGradButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog2.dismiss();
                    }
                });
                dialog2.show();
                break;
            default:
                if (orderGradData.getContent() != null && !TextUtils.isEmpty(orderGradData.getContent())) {
                    MyToast.showToastLong(getActivity(), orderGradData.getContent());
                }
                break;
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("xxx", "child onResume " + orderStatus);
    }

    /**
     * Wires the adapter, both refresh gestures, row taps and the adapter's two button callbacks.
     */
    private void initAdapter() {
        adapter = new WorkerGradCenterLocalListAdapter(getActivity());
        adapter.setClicks(clicks);
        listview.setAdapter(adapter);
        listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                currentPage = 1;
                updateListDate(true, true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // canLoadMore reflects the last slice, so after a short page no further page is
                // requested; the footer is instead released after 1000 ms with a toast.
                if (canLoadMore) {
                    // The page number goes up before the read, so the cached list is sliced at
                    // page 2, 3 and so on, with the distance index taken from the current head
                    // data.
                    currentPage++;
                    loadCacheData(currentPage, false, onHeadBeanListener.getHeadData().kmIndexSelected);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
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
                // List positions are one ahead of adapter items here, so position 1 maps to
                // adapter item 0.
                GradOrderListData.Entity entity = (GradOrderListData.Entity) adapter.getItem(position - 1);
                if (entity != null) {
                    GradOrderListData.GradBean gradBean = entity.getGrad();
                    // An order that carries a non-empty priority-grab time only toasts that time;
                    // the detail screen is not opened.
                    if (gradBean != null && gradBean.getWorker_priority_grad_order() != null
                            && !TextUtils.isEmpty(gradBean.getWorker_priority_grad_order().getTime())) {
                        MyToast.showContent(gradBean.getWorker_priority_grad_order().getTime());
                    } else {
                        // Marks the order as opened and redraws before navigating, so the row
                        // shows its visited state on return.
                        clicks.put(entity.getId(), "1");
                        adapter.notifyDataSetChanged();

                        ARouter.getInstance().build("/order/WorkerOrderGradDetailActivity").
                                withString("order_id", entity.getId()).
                                withString("onclick", "1").
                                navigation();

                    }
                }
            }
        });
        // The grab button follows the same path as a row tap. The price button records the entity
        // in orderData and then requests its faults.
        adapter.setGradCenterOnClickListener(new WorkerGradCenterLocalListAdapter.GradCenterOnClickListener() {
            @Override
            public void onGradClick(GradOrderListData.Entity entity) {
                goWorkerOrderGrad(entity);
            }

            @Override
            public void onCoinsurancePriceClick(GradOrderListData.Entity entity) {
                orderData = entity;
                showSystemPrice(entity.getId());
            }
        });
    }

    /**
     * Cancels the pending list request and the RxBus subscription so that neither callback reaches
     * views after they are unbound; subscription is created in initView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (gradOrderListCall != null && !gradOrderListCall.isUnsubscribed()) {
            gradOrderListCall.unsubscribe();
        }
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Same check as the row tap: a priority-grab time gives a toast only; otherwise the order is
     * marked opened and its detail screen is opened by route.
     */
    private void goWorkerOrderGrad(GradOrderListData.Entity entity) {
        GradOrderListData.GradBean gradBean = entity.getGrad();
        if (gradBean != null && gradBean.getWorker_priority_grad_order() != null
                && !TextUtils.isEmpty(gradBean.getWorker_priority_grad_order().getTime())) {
            MyToast.showContent(gradBean.getWorker_priority_grad_order().getTime());
        } else {
            clicks.put(entity.getId(), "1");
            adapter.notifyDataSetChanged();
            ARouter.getInstance().build("/order/WorkerOrderGradDetailActivity").
                    withString("order_id", entity.getId()).
                    withString("onclick", "1").
                    navigation();

        }
    }

    /**
     * Shows the shared loading dialog; projectFaultsSucceed or ProjectFaultsFailed dismisses it.
     */
    private void showSystemPrice(String orderId) {
        dialog.show();
        myOrderPresenter.getProjectFaults(orderId, "1");
    }

    @Override
    public void projectFaultsSucceed(ProjectFaultsData pOrderRequestBean) {
        dialog.dismiss();
        if (pOrderRequestBean != null) {
            // The tag is read as Gson's generic LinkedTreeMap. Only an insurance_type.type of "1"
            // or "2" is passed on; a missing key or any other value leaves insuranceType empty.
            LinkedTreeMap<String, Object> tag = (LinkedTreeMap<String, Object>) orderData.getTag();
            String insuranceType = "";
            if (tag.get("insurance_type") != null) {
                LinkedTreeMap<String, Object> type_map = (LinkedTreeMap<String, Object>) tag.get("insurance_type");
                if (type_map.get("type").equals("1")) {
                    insuranceType = "1";
                }
                if (type_map.get("type").equals("2")) {
                    insuranceType = "2";
                }
            }

            // Shown through the child fragment manager under the tag "edit", so the dialog is tied
            // to this fragment.
            FaultsDialogFragment.newInstance(pOrderRequestBean.getData()
                    .getData_list(), insuranceType).show(getChildFragmentManager(), "edit");
        }
    }

    @Override
    public void ProjectFaultsFailed(int errorCode, String errorMsg) {
        dialog.dismiss();
        MyToast.showContent(errorMsg);
    }

    /**
     * Unsubscribes any earlier request first, so only the latest load can deliver a result. Head
     * data is read once, so one call uses a single consistent filter. Both branches reset
     * currentPage to 1 and show the loading dialog, which the result handler or loadCacheData
     * dismisses.
     */
    public void updateListDate(final boolean isSendRequest, final boolean isShowError) {
        if (gradOrderListCall != null && !gradOrderListCall.isUnsubscribed()) {
            Log.i("xxx","取消正在请求数据");
            gradOrderListCall.unsubscribe();
        }
        final GradCenterLocalListFragment.HeadData headData = onHeadBeanListener.getHeadData();
        final int kmIndex = headData.kmIndexSelected;

        dialog.show();
        if (isSendRequest) {
            currentPage = 1;
            Log.i("xxx","后台拉取数据:currentPage = " + currentPage + "," + kmIndex);
            //网络获取数据
            String gradType = headData.localTypeSelect == 0 ? "1" : (headData.localTypeSelect == 1 ? "2" : "3");
            String lat = headData.localTypeSelect == 0 ? headData.currentLatLon[0] : null;
            String lon = headData.localTypeSelect == 0 ? headData.currentLatLon[1] : null;
            String goId = headData.localTypeSelect == 2 ? headData.goId : null;
            gradOrderListCall = myOrderPresenter.getGradOrderList(gradType, orderStatus, lat, lon, goId, isShowError, kmIndex);

            // 抢单列表请求后 刷新顶部tab
            RxBus.getDefault().post(new UpdateOrderTab());
        } else {
            currentPage = 1;
            Log.i("xxx","缓存拉取数据:currentPage = " + currentPage + "," + kmIndex);
            loadCacheData(currentPage, isShowError, kmIndex);
        }


    }

    /**
     * Cached full response, filled only by a non-empty successful load; loadCacheData slices it
     * for paging and for cache-only reloads.
     */
    List<GradOrderListData.Group> groups;

    @Override
    public void getGradOrderListSucceed(GradOrderListData pOrderRequestBean, boolean refreshToTop, int dangqiankmIndex) {
        dialog.dismiss();
        if (pOrderRequestBean == null || pOrderRequestBean.getData() == null || pOrderRequestBean.getData().getData_list() == null || pOrderRequestBean.getData().getData_list().size() == 0) {
            setPageStatus(PAGE_STATUS_EMPTY);
            return;

        }
        groups = pOrderRequestBean.getData().getData_list();

        List<GradOrderListData.Entity> list = PageUtils.getKmListByIndex(groups, dangqiankmIndex);
        List<GradOrderListData.Entity> pageList = PageUtils.getPageData(list, currentPage, pageSize);
        if (pageList == null || pageList.size() == 0) {
            adapter.clear();
            Log.i("xxx",orderStatus + "设置空界面");
            setPageStatus(PAGE_STATUS_EMPTY);
            int a = adapter.getCount();
        } else {
            Log.i("xxx",orderStatus + "设置正常界面");
            setPageStatus(PAGE_STATUS_NORMAL);
            // For example, with pageSize 10, a page of 10 items allows another pull and a page of
            // 7 does not. A last page of exactly 10 allows one more pull, which finds nothing and
            // is handled in loadCacheData's later-page branch.
            canLoadMore = (pageList.size() == pageSize);
            adapter.update(pageList);
            // refreshToTop comes back from the presenter with the result and decides whether to
            // scroll the list to its first row.
            if (refreshToTop) {
                listview.setSelection(0);
            }
        }

    }


    /**
     * Shows the error view; tapping it goes through onClick and retries from page 1.
     */
    @Override
    public void getGradOrderListFailed(int errorCode, String msg) {
        dialog.dismiss();
        setPageStatus(PAGE_STATUS_ERROR);
    }

    /**
     * 分页缓存数据
     *
     * @param currentPage
     * @param isShowError
     * @param kmIndex
     */
    private void loadCacheData(final int currentPage, final boolean isShowError, int kmIndex) {
        Log.i("xxx", "缓存 groups size=" + groups.size());
        List<GradOrderListData.Entity> list = PageUtils.getKmListByIndex(groups, kmIndex);
        Log.i("xxx", "缓存 找到组总数 size=" + (list == null ? 0 : list.size()));
        List<GradOrderListData.Entity> pageList = PageUtils.getPageData(list, currentPage, pageSize);
        Log.i("xxx", "当前页数" + currentPage + "，缓存 分页后总数 size=" + (pageList == null ? 0 : pageList.size()));
        dialog.dismiss();
        if (1 == currentPage) {
            if (pageList == null || pageList.size() == 0) {
                Log.i("xxx","设置空界面");
                adapter.clear();
                setPageStatus(PAGE_STATUS_EMPTY);
                Log.i("xxx",Thread.currentThread().getName());
                Log.i("xxx",orderStatus + "设置空界面" + adapter.getCount());
                Log.i("xxx",orderStatus + "设置空界面" + llEmpty.getVisibility() + "" + (llEmpty.getVisibility() == View.GONE));
                Log.i("xxx",orderStatus + "设置空界面" + listview.getVisibility() + "" + (listview.getVisibility() == View.VISIBLE));

            } else {
                Log.i("xxx",orderStatus + "设置正常界面");
                setPageStatus(PAGE_STATUS_NORMAL);
                canLoadMore = (pageList.size() == pageSize);
                Log.i("xxx","更新数据");
                adapter.update(pageList);
                if (isShowError) {
                    listview.setSelection(0);
                }
            }
        } else {
            // A later page keeps the list visible even when it adds nothing, so earlier rows stay
            // on screen.
            setPageStatus(PAGE_STATUS_NORMAL);
            if (pageList == null || pageList.size() == 0) {
                canLoadMore = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listview.onRefreshComplete();
                        MyToast.showContent("没有更多可以加载");
                    }
                }, 500);
            } else {
                canLoadMore = (pageList.size() == pageSize);
                adapter.addData(pageList);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listview.onRefreshComplete();
                    }
                }, 500);

            }
        }
    }
}
