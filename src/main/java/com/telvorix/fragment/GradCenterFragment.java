/*
 * Shows the order-grabbing list for the current worker and keeps its header, filters and list in
 * step. initView works out the worker's role from the current user. Group leaders load orders for
 * their registered address at once. Other workers get a single Baidu location fix, and its
 * listener starts the network load. Every click, RxBus event and public refresh method changes the
 * shared HeadData, redraws the header with initAddressType, initKM and initOrderType, and then
 * calls getOrderListDate. A network call replaces the cached order list, while a cache call only
 * filters the cached list again by type, distance and page through PageUtils. onDestroyView
 * cancels the pending list request, the location client and every bus subscription.
 */
package com.telvorix.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.google.gson.internal.LinkedTreeMap;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecycleView;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.WebCompanyUndertakeAgreementActivity;
import com.telvorix.activity.WebProductTechnologyActivity;
import com.telvorix.activity.WebViewNoticeActivity;
import com.telvorix.adapter.BBSPostAdapter;
import com.telvorix.adapter.WorkerGradCenterRecycleAdapter;
import com.telvorix.entity.AnnouncementData;
import com.telvorix.entity.BBSData;
import com.telvorix.entity.BusChangeBaiduLocation;
import com.telvorix.entity.GetAiData;
import com.telvorix.entity.GradCenterMessageNotifyData;
import com.telvorix.entity.GradOrderInfoData;
import com.telvorix.entity.GradOrderListData;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.entity.OrderLocationData;
import com.telvorix.entity.ProjectFaultsData;
import com.telvorix.entity.RxBusOrderGradData;
import com.telvorix.entity.RxBusUpDateListData;
import com.telvorix.entity.UpdateGradOrderLocationAgainData;
import com.telvorix.entity.UpdateGradOrderLocationData;
import com.telvorix.entity.UpdateShowGradCenterNotifyData;
import com.telvorix.fragment.base.BasePresenterFragment;
import com.telvorix.presenter.AdvertisingPresenter;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.utils.PageUtils;
import com.telvorix.utils.StatusBarUtil;
import com.telvorix.utils.VfMessageUtils;
import com.telvorix.view.PersistentViewFlipper;
import com.telvorix.widget.AdvertisingDialog;
import com.telvorix.widget.CompanyUndertakeTipDialog;
import com.telvorix.widget.FaultsDialogFragmentNew;
import com.telvorix.widget.GradOrderKMSelectPopWindow;
import com.telvorix.widget.OrderGradFailDialog;
import com.telvorix.widget.OrderGradSuccessDialog;
import com.galmelor.lib_common.BaseConstant;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.net.base.CallBack;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Acts as the view for three presenter contracts: the grab order list, the project faults and the
 * forum posts. Each presenter is bound to this instance in onInitPresenters, and its results come
 * back through the overridden success and failure callbacks.
 */
public class GradCenterFragment extends BasePresenterFragment implements MyOrderContract.IGradOrderListView, MyOrderContract.IProjectFaultsView, WorkerContract.IGetBBSListView {
    /**
     * Used only to request the forum posts shown under an empty list.
     */
    private WorkerPresenter workerPresenter;
    /**
     * Drives the order list, the project faults request and the grab detail request.
     */
    private MyOrderPresenter myOrderPresenter;

    @BindView(R.id.ll_bbs_post_grad)
    View llBbsPostGrad;
    @BindView(R.id.rv_bbs_post_grad)
    RecyclerView rvBbsPostGrad;
    @BindView(R.id.tv_bbs_post_more_grad)
    TextView tvBbsPostMoreGrad;

    private BBSPostAdapter bbsPostAdapterGrad;
    /**
     * Last forum data accepted by getBBSListSucceed; openMiniProgramMore reads its mini-program
     * path and user name.
     */
    BBSData.DataEntity gradBbsData;
    /**
     * Rebuilt on every distance click and kept in a field so its own result callback can dismiss
     * it.
     */
    private GradOrderKMSelectPopWindow popWindow;//距离弹窗
    @BindView(R.id.btn_all)
    TextView btnAll;//全部
    @BindView(R.id.btn_reward)
    TextView btnReward;//一口价
    @BindView(R.id.btn_offer)
    TextView btnOffer;//报价单
    @BindView(R.id.btn_plat_pricing)
    TextView btnPlatPricing;//联保定价

    @BindView(R.id.tv_km)
    TextView tvKm;//距离
    @BindView(R.id.tab_current)
    View tabCurrent;//tab 当前位置
    @BindView(R.id.tv_tab_current)
    TextView tvTabCurrent;
    @BindView(R.id.line_tab_current)
    View lineTabCurrent;
    @BindView(R.id.tab_go)
    View tabGo;//去订单所在位置搜索
    @BindView(R.id.tv_tab_go)
    TextView tvTabGo;
    @BindView(R.id.line_tab_go)
    View lineTabGo;
    @BindView(R.id.tv_tab_register)
    TextView tvTabRegister;
    @BindView(R.id.line_tab_register)
    View lineTabRegister;

    @BindView(R.id.ll_vf_message)
    View llVfMessage;

    /**
     * Modal spinner used only by the grab detail and announcement flow, separate from the inline
     * llLoading panel used for list loads.
     */
    LoadingDialog loadingDialog;
    private AdvertisingPresenter advertisingPresenter;
    private LoginPresenter loginPresenter;

    @BindView(R.id.vf_message)
    PersistentViewFlipper viewFlipper;

    private VfMessageUtils vfMessageUtils;

    /**
     * Entity whose fare-pricing button was tapped last. projectFaultsSucceed and
     * toBargainDescription read it, because the presenter callbacks do not carry the entity, so it
     * must be set before getProjectFaults is called.
     */
    private GradOrderListData.Entity orderData;
    @BindView(R.id.ll_empty_city)
    View llEmptyNoCity;
    @BindView(R.id.tv_location_address)
    TextView tvLocationAddress;

    /**
     * Values for setPageStatus. INIT shows none of the list, empty, no-city or error panels, which
     * leaves only the inline loader visible.
     */
    private final int PAGE_STATUS_INIT = 0;
    private final int PAGE_STATUS_NORMAL = 1;
    private final int PAGE_STATUS_ERROR = 2;
    private final int PAGE_STATUS_EMPTY = 3;
    private final int PAGE_STATUS_EMPTY_NO_CITY = 4;

    @BindView(R.id.ll_ai)
    View llAi;
    @BindView(R.id.iv_ai)
    ImageView ivAi;

    /**
     * The array holds the presenters only after onInitPresenters has assigned the four fields;
     * before that every element is null.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{myOrderPresenter, loginPresenter, advertisingPresenter, workerPresenter};
    }

    /**
     * init(this) binds each presenter to this fragment, which is how the list, faults and forum
     * callbacks below get called.
     */
    @Override
    protected void onInitPresenters() {
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);
        advertisingPresenter = new AdvertisingPresenter();
        advertisingPresenter.init(this);
        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);
    }


    // 加载
    @BindView(R.id.content_local)
    View contentLocal;
    @BindView(R.id.ll_loading)
    View llLoading;
    @BindView(R.id.tv_loading)
    TextView tvLoading;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;

    // 空视图
    @BindView(R.id.ll_empty)
    View llEmpty;

    // 内容
    @BindView(R.id.content)
    View content;
    @BindView(R.id.main_pull_refresh_lv)
    PullToRefreshRecycleView listView;

    @BindView(R.id.ll_error)
    View llError;

    private WorkerGradCenterRecycleAdapter adapter;
    List<GradOrderListData.Entity> data;
    /**
     * Map of order id to "1", shared with the adapter through setClicks. Grab clicks add an entry
     * and then call notifyDataSetChanged, so the adapter sees the new entry on its next bind.
     */
    private HashMap<String, String> clicks = new HashMap<>();

    /**
     * The list request in flight. getOrderListDate unsubscribes it before it starts another, so a
     * slower, older response cannot overwrite the result for newer filters.
     */
    private Subscription gradOrderListCall;

    // 头部信息
    HeadData headData = new HeadData();
    /**
     * Tracks the panel currently shown; getBBSListSucceed compares it with PAGE_STATUS_EMPTY to
     * drop posts that arrive after the list has filled.
     */
    int pageStatus = PAGE_STATUS_INIT;
    /**
     * getOrderListDate resets this to 1 before every load, so both network and cache loads show
     * the first page.
     */
    int currentPage = 1;
    private int pageSize = 10;
    /**
     * Set true when a returned page holds exactly pageSize (10) orders.
     */
    private boolean canLoadMore = false;

    private UserInfo userInfo;
    /**
     * Set by a list failure with code -3000006 and cleared by any success or other failure. While
     * it is set, type and distance clicks only redraw the header and do not reload.
     */
    private boolean isCurrentLocationException = false;

    /**
     * Seven bus subscriptions created in initRxBusListener; onDestroyView releases each one that
     * is still subscribed.
     */
    private Subscription subscription1;
    private Subscription subscription2;
    private Subscription subscription3;
    private Subscription subscription4;
    private Subscription subscription5;
    private Subscription subscription6;
    private Subscription subscription7;

    /**
     * Order detail kept by checkGradOrderStatus; the undertake dialogs read the company name and
     * ids from it.
     */
    OrderDetailData.DataEntity gradOrderDetailData;
    /**
     * Subscription for GetAiData events that toggle the AI entry; released in onDestroyView.
     */
    private Subscription rxAICall;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_grad_center;
    }

    /**
     * True from mLocClient.start() until the listener receives a fix. onResume, pull-to-refresh
     * and updateAppForeground check it so they do not start a second request while one is pending.
     */
    private boolean isStartBaidu = false;

    /**
     * The order of steps matters here. The role flags must be set before the register address is
     * built and before startBaidu chooses its path, and the adapter, header and bus listeners must
     * exist before location starts, because the location callback touches them.
     */
    @Override
    protected void initView() {
        userInfo = AppApplication.getCurrentUserInfo();
        if (userInfo.getType() != null) {
            // A member is a leader only when type is "3" and the role types contain "2";
            // contains() is a substring test, so a value such as "1,2" also counts.
            if (userInfo.getType().equals("3")) {//班组成员
                isGroupMember = true;
                if (!TextUtils.isEmpty(userInfo.getWorker_group_member_role_types())) {//班组成员类型
                    if (userInfo.getWorker_group_member_role_types().contains("2")) {//2 '成员（组长）'
                        isGroupOfficer = true;
                    }
                }
            }
        }

        // Leaders start on the register tab (localTypeSelect 1) using the group owner's area
        // fields. Everyone else keeps the default tab 0 (current location) and uses their own
        // district, street and detail address, e.g. "DistrictA-StreetB No.5".
        if (isGroupOfficer) {
            headData.registerAddress = userInfo.getGroup_owner_area_name() + "-" +
                    userInfo.getGroup_owner_street_name()
                    + " " + userInfo.getGroup_owner_worker_detail_address();
            headData.localTypeSelect = 1;
        } else {
            headData.registerAddress = userInfo.getDistrict_name() + "-" +
                    userInfo.getStreet_name()
                    + " " + userInfo.getWorker_detail_address();
        }

        loadingDialog = new LoadingDialog.Builder(getActivity())
                .setShowMessage(false)
                .setCancelable(true)
                .create();
        // Both panels stay hidden until startBaidu or the location listener decides which one to
        // show.
        contentLocal.setVisibility(View.GONE);
        content.setVisibility(View.GONE);

        rxAICall = RxBus.getDefault().toObservable(GetAiData.class).subscribe(new Action1<GetAiData>() {
            @Override
            public void call(GetAiData aiData) {

                // Events can arrive after the views are unbound (llAi null) or without data; those
                // events are ignored.
                if (aiData == null || aiData.getData() == null || llAi == null) {
                    return;
                }
                // Status "1" shows the AI entry with the animated icon; any other status hides it.
                if (aiData.getData().getStatus().equals("1")) {
                    llAi.setVisibility(View.VISIBLE);
                    Glide.with(getActivity())
                            .asGif()
                            .load(R.drawable.icon_ai)
                            .into(ivAi);
                } else {
                    llAi.setVisibility(View.GONE);
                }
            }
        });
        // Initial visibility depends only on whether URL_AI is configured; a later GetAiData event
        // can override it.
        llAi.setVisibility(!TextUtils.isEmpty(BaseConstant.URL_AI) ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(BaseConstant.URL_AI)) {
            Glide.with(this)
                    .asGif()
                    .load(R.drawable.icon_ai)
                    .into(ivAi);
        }

        //设置状态栏颜色
        setStateBar(true, R.color.c_ffefc8);
        Log.i("xxx", "initView ");
        // The message flipper helper also receives the hidden/destroy lifecycle events in
        // onHiddenChanged and onDestroyView.
        vfMessageUtils = new VfMessageUtils(getActivity(), viewFlipper, llVfMessage);
        vfMessageUtils.init();
        bbsPostAdapterGrad = new BBSPostAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvBbsPostGrad.setLayoutManager(manager);
        // The forum list sits inside the page's scroll, so nested scrolling is turned off and the
        // list scrolls with its parent.
        rvBbsPostGrad.setHasFixedSize(true);
        rvBbsPostGrad.setNestedScrollingEnabled(false);
        rvBbsPostGrad.setAdapter(bbsPostAdapterGrad);
        // Draws the header from HeadData before any data arrives; the counts are still -1, so the
        // type labels show no numbers.
        initAddressType();
        initOrderType();
        initKM();
        initAdapter();
        initRxBusListener();

        // Must run before startBaidu, which only starts the client when initBaiduLocation managed
        // to create it.
        initBaiduLocation();
        Log.i("xxx", "initView startBaidu");
        startBaidu();
        // Hides the list, empty and error panels until the first response decides which one to
        // show.
        setPageStatus(PAGE_STATUS_INIT);

    }

    /**
     * Leaders skip location and load register-address orders at once. Other workers without
     * fine-location permission see contentLocal instead of the list. With permission a single fix
     * is requested, and the list load happens in the listener once the fix arrives. If the client
     * is null, nothing further happens.
     */
    private void startBaidu() {
        if (isGroupOfficer) {//组长显示 注册地址的订单
            contentLocal.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
            Log.i("xxx", "content.setVisibility(View.VISIBLE); ");
            getOrderListDate(true);
        } else {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                contentLocal.setVisibility(View.VISIBLE);
                content.setVisibility(View.GONE);
            } else {
                if (mLocClient != null) {
                    option.setOnceLocation(true);
                    mLocClient.setLocOption(option);
                    isStartBaidu = true;
                    mLocClient.start();
                }
            }
        }

    }

    /**
     * Leaders never need location, so they always count as permitted; everyone else depends on
     * ACCESS_FINE_LOCATION being granted.
     */
    public boolean isPermission() {
        if (isGroupOfficer) {
            return true;
        }
        return ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

    }

    private void initRxBusListener() {
        // An external update asks for a network reload that keeps the current scroll position.
        subscription5 = RxBus.getDefault().toObservable(RxBusUpDateListData.class).subscribe(new Action1<RxBusUpDateListData>() {
            @Override
            public void call(RxBusUpDateListData data) {
                Log.d("RxBusUpDateListData", "RxBusUpDateListData: ==刷新");
                getOrderListDate(true, true);
            }
        });
        // Handles a grab result. "1" reloads the list from the network and shows the success
        // dialog with the appointment end time. "2" shows a failure dialog whose button only
        // dismisses it. Any other status shows a long toast with the content, if there is any.
        subscription1 = RxBus.getDefault().toObservable(RxBusOrderGradData.class).subscribe(new Action1<RxBusOrderGradData>() {
            @Override
            public void call(final RxBusOrderGradData data) {
                switch (data.getOrder_grad_status()) {
                    case "1"://1：成功抢到
                        getOrderListDate(true);
                        OrderGradSuccessDialog dialog = new OrderGradSuccessDialog(getActivity());
                        dialog.setContent(data.getAppointment_performance_end_time(), data);
                        dialog.show();
                        break;
                    case "2"://2：未抢到，有其它人也在操作
                        final OrderGradFailDialog failDialog = new OrderGradFailDialog(getActivity());
                        failDialog.setGradButton(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                failDialog.dismiss();
                            }
                        });
                        failDialog.show();

                        break;
                    default://抢单失败
                        if (data.getContent() != null && !TextUtils.isEmpty(data.getContent())) {
                            MyToast.showToastLong(getActivity(), data.getContent());
                        }
                        break;
                }
            }
        });
        // First arrival of a destination: switches to tab 2 with all distances (5) and all types
        // (0), and redraws the header. The reload is posted 50 ms later through tvKm; when it runs
        // it skips the load if the views were unbound or the fragment was detached.
        subscription2 = RxBus.getDefault().toObservable(UpdateGradOrderLocationData.class).subscribe(new Action1<UpdateGradOrderLocationData>() {
            @Override
            public void call(UpdateGradOrderLocationData data) {
                Log.i("xxx", "首次收到工单详情广告位点击" + data.orderId);
                headData.isShowGo = true;
                headData.goAddress = data.address;
                headData.localTypeSelect = 2;
                headData.goId = data.orderId;
                headData.goLatLon = new String[]{data.lat, data.lon};
                headData.goNearByOrderCount = data.nearByCount;
                headData.kmIndexSelected = 5;
                headData.index = 0;
                initAddressType();
                initKM();
                initOrderType();
                tvKm.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (tvKm != null && !isDetached()) {
                            getOrderListDate(true);
                        }
                    }
                }, 50);
            }
        });
        // Sets the same destination state as the first-arrival handler but reloads immediately
        // rather than after a delay.
        subscription3 = RxBus.getDefault().toObservable(UpdateGradOrderLocationAgainData.class).subscribe(new Action1<UpdateGradOrderLocationAgainData>() {
            @Override
            public void call(UpdateGradOrderLocationAgainData data) {
                Log.i("xxx", "再次收到工单详情广告位点击" + data.orderId);
                headData.isShowGo = true;
                headData.localTypeSelect = 2;
                headData.goAddress = data.address;
                headData.goId = data.orderId;
                headData.goLatLon = new String[]{data.lat, data.lon};
                headData.goNearByOrderCount = data.nearByCount;
                headData.kmIndexSelected = 5;
                headData.index = 0;
                initAddressType();
                initKM();
                initOrderType();
                if (tvKm != null && !isDetached()) {
                    getOrderListDate(true);
                }
            }
        });

        // Goes back to the register tab (1) and clears every destination field, so initAddressType
        // hides the destination tab; the reload is delayed by 50 ms.
        subscription6 = RxBus.getDefault().toObservable(UpdateShowGradCenterNotifyData.class).subscribe(new Action1<UpdateShowGradCenterNotifyData>() {
            @Override
            public void call(UpdateShowGradCenterNotifyData data) {
                headData.localTypeSelect = 1;
                headData.isShowGo = false;

                headData.goId = null;
                headData.goLatLon = null;
                headData.goAddress = null;
                headData.goNearByOrderCount = 0;
                headData.kmIndexSelected = 5;
                headData.index = 0;
                initAddressType();
                initKM();
                initOrderType();

                tvKm.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (tvKm != null && !isDetached()) {
                            getOrderListDate(true);
                        }
                    }
                }, 50);
            }
        });


        // Resets to the role's default tab (1 for leaders, 0 for others), clears the destination
        // and reloads after 50 ms.
        subscription4 = RxBus.getDefault().toObservable(GradCenterMessageNotifyData.class).subscribe(new Action1<GradCenterMessageNotifyData>() {
            @Override
            public void call(GradCenterMessageNotifyData data) {
                if (isGroupOfficer) {
                    headData.localTypeSelect = 1;
                } else {
                    headData.localTypeSelect = 0;
                }
                headData.isShowGo = false;

                headData.goId = null;
                headData.goLatLon = null;
                headData.goAddress = null;
                headData.goNearByOrderCount = 0;
                headData.kmIndexSelected = 5;
                headData.index = 0;
                initAddressType();
                initKM();
                initOrderType();

                tvKm.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (tvKm != null && !isDetached()) {
                            getOrderListDate(true);
                        }
                    }
                }, 50);
            }
        });
        // Takes a destination from an order location entity. The address is built as
        // "district-street address", e.g. "D1-S2 No.3", with lat and lng stored as goLatLon.
        // Because the tab is set to 2 just above, the address line shows goAddress, and
        // initAddressType then writes the same text again.
        subscription7 = RxBus.getDefault().toObservable(OrderLocationData.DataEntity.class).subscribe(new Action1<OrderLocationData.DataEntity>() {
            @Override
            public void call(OrderLocationData.DataEntity data) {
                headData.isShowGo = true;
                headData.localTypeSelect = 2;
                String format = String.format("%s-%s %s", data.getDistrict(), data.getStreet(), data.getAddress());
                headData.goAddress = format;
                headData.goId = data.getId();
                headData.goNearByOrderCount = data.getNearby_order_num();
                headData.goLatLon = new String[]{data.getLat(), data.getLng()};
                headData.kmIndexSelected = 5;
                headData.index = 0;
                tvLocationAddress.setText(headData.localTypeSelect == 0 ? headData.currentAddress
                        : 1 == headData.localTypeSelect ? headData.registerAddress : headData.goAddress);
                initAddressType();
                initKM();
                initOrderType();
                if (tvKm != null && !isDetached()) {
                    getOrderListDate(true);
                }
            }
        });
    }

    /**
     * Set only in initView. It chooses the default tab and whether location is used at all.
     */
    boolean isGroupOfficer = false;//是否是组长
    boolean isGroupMember = false;//是否是班组成员


    /**
     * Receives every fix. isStartBaidu is cleared first so later triggers can request again. A
     * null fix or a criteria exception shows a toast and ends any pull refresh without reloading
     * the list.
     */
    BDAbstractLocationListener listener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {

            isStartBaidu = false;
            if (location == null || location.getLocType() == BDLocation.TypeCriteriaException) {
                Log.d("xxx", "location is null");
                MyToast.showContent("无法获取您当前的位置信息");
                if (listView != null) {
                    if (listView.isRefreshing()) {
                        listView.onRefreshComplete();
                    }
                }
            } else {
                //给头部赋值 -- 当前位置的信息
                Log.d("xxx", "location.getLatitude():" + location.getLatitude() +
                        "\nlocation.getLongitude():" + location.getLongitude() +
                        "\nlocation.getCity():" + location.getCity());
                // Coordinates are stored as decimal strings with index 0 holding the latitude, and
                // are broadcast as BusChangeBaiduLocation for other subscribers.
                headData.currentLatLon[1] = location.getLongitude() + "";
                headData.currentLatLon[0] = location.getLatitude() + "";
                headData.currentCity = location.getCity();
                RxBus.getDefault().post(new BusChangeBaiduLocation(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude())));

                // When the street ends with "街道" the address is "district-town+street number",
                // with a space before the number. When "街道" appears inside the street, a space is
                // inserted after it instead, e.g. "X街道Y路" becomes "X街道 Y路", giving "D-T" + "X街道
                // Y路" + "12".
                if (!TextUtils.isEmpty(location.getStreet()) && location.getStreet().contains("街道")) {
                    if (location.getStreet().substring(location.getStreet().length() - 2).equals("街道")) {
                        headData.currentAddress = nonNull(location.getDistrict()) + "-" + nonNull(location.getTown()) + location.getStreet() + " " + nonNull(location.getStreetNumber());
                    } else {
                        String newStreet = location.getStreet().replace("街道", "街道 ");
                        headData.currentAddress = nonNull(location.getDistrict()) + "-" + nonNull(location.getTown()) + newStreet + nonNull(location.getStreetNumber());
                    }
                } else {
                    headData.currentAddress = nonNull(location.getDistrict()) + "-" + nonNull(location.getTown()) + nonNull(location.getStreet()) + " " + nonNull(location.getStreetNumber());
                }
                // With both district and street empty the address is treated as unknown (null),
                // which also makes onResume try to locate again.
                if (TextUtils.isEmpty(location.getDistrict()) && TextUtils.isEmpty(location.getStreet())) {
                    headData.currentAddress = null;
                }

                if (TextUtils.isEmpty(headData.currentAddress)) {
                    MyToast.showContent("无法获取您当前的位置地址信息");
                }
                if (TextUtils.isEmpty(headData.currentCity)) {
                    MyToast.showContent("无法获取您当前的城市信息");
                }
                Log.d("xxx", "location is success");
                Log.d("xxx", "address=" + headData.currentAddress);
                // The header and list update are posted to the view's queue; the null check skips
                // them once the views are unbound. The content panel is shown before the network
                // reload.
                if (tvTabCurrent != null) {
                    tvTabCurrent.post(new Runnable() {
                        @Override
                        public void run() {
                            initAddressType();
                            contentLocal.setVisibility(View.GONE);
                            content.setVisibility(View.VISIBLE);
                            Log.i("xxx", "content.setVisibility(View.VISIBLE); ");
                            getOrderListDate(true);
                        }
                    });
                }
            }

        }

    };
    /**
     * Keeps missing address parts from appearing as the text "null" in the concatenated address.
     */
    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    private LocationClient mLocClient;
    private LocationClientOption option;

    /**
     * If the client constructor throws, the error is logged and mLocClient stays null, so every
     * later start path skips location. The options ask for high accuracy, an address through the
     * newer reverse geocoding, GPS, bd09ll coordinates and a single fix.
     */
    private void initBaiduLocation() {
        try {
            mLocClient = new LocationClient(getActivity());
        } catch (Exception e) {
            Log.i("xxx", "initBaiduLocation Exception " + e.getMessage());
            e.printStackTrace();
        }
        option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setIsNeedAddress(true);
        option.setNeedNewVersionRgc(true);
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setOnceLocation(true);
        if (mLocClient != null) {
            mLocClient.setLocOption(option);
            mLocClient.registerLocationListener(listener);
        }
    }

    /**
     * While hidden the status bar turns white; when shown again it returns to the header colour.
     * The message flipper is told about each change.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        Log.d("onHiddenChanged", "onDestroyView: hidden==" + hidden);
        if (vfMessageUtils != null) vfMessageUtils.onHiddenChanged(hidden);
        if (hidden) {
            setStateBar(true, R.color.c_ffffff);

        } else {
            setStateBar(true, R.color.c_ffefc8);
        }
    }

    /**
     * Stops the message flipper, cancels the pending list request and stops location (the listener
     * is removed only if the client was started). It then unsubscribes every bus subscription
     * before calling the superclass.
     */
    @Override
    public void onDestroyView() {
        if (vfMessageUtils != null)
            vfMessageUtils.onDestroy();
        if (gradOrderListCall != null && !gradOrderListCall.isUnsubscribed()) {
            gradOrderListCall.unsubscribe();
        }
        if (mLocClient != null && mLocClient.isStarted()) {
            mLocClient.unRegisterLocationListener(listener);
            mLocClient.stop();
        }
        if (subscription1 != null && !subscription1.isUnsubscribed()) {
            subscription1.unsubscribe();
        }
        if (subscription2 != null && !subscription2.isUnsubscribed()) {
            subscription2.unsubscribe();
        }
        if (subscription3 != null && !subscription3.isUnsubscribed()) {
            subscription3.unsubscribe();
        }
        if (subscription4 != null && !subscription4.isUnsubscribed()) {
            subscription4.unsubscribe();
        }
        if (subscription5 != null && !subscription5.isUnsubscribed()) {
            subscription5.unsubscribe();
        }
        if (subscription6 != null && !subscription6.isUnsubscribed()) {
            subscription6.unsubscribe();
        }
        if (subscription7 != null && !subscription7.isUnsubscribed()) {
            subscription7.unsubscribe();
        }
        if (rxAICall != null && !rxAICall.isUnsubscribed()) {
            rxAICall.unsubscribe();
        }

        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("xxx", "list onResume");
        // A fix is already pending, so starting another here would duplicate it.
        if (isStartBaidu) {
            return;
        }
        // 非组长且没有当前地址/坐标信息的时候才去重新定位
        if (!isGroupOfficer && (TextUtils.isEmpty(headData.currentAddress) || headData.currentLatLon == null || TextUtils.isEmpty(headData.currentLatLon[0]) || TextUtils.isEmpty(headData.currentLatLon[1]))) {
            Log.i("xxx", "list onResume startBaidu");
            startBaidu();
        }


    }

    /**
     * Status bar mode is changed only on API 23 and above; older devices are left unchanged.
     */
    protected void setStateBar(boolean ifStatusLightMode, int lightModeColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusBarMode(getActivity(), ifStatusLightMode, lightModeColor);
        }
    }

    /**
     * Type and distance changes filter the cached list without the network. Location tab changes,
     * retry and some bus events reload from the network. The other ids open other screens.
     */
    @OnClick({R.id.btn_all, R.id.btn_reward, R.id.btn_offer, R.id.btn_plat_pricing, R.id.tv_km, R.id.tab_current, R.id.tab_go,
            R.id.tab_register, R.id.right_txt, R.id.ll_error, R.id.btn_go_order_location,
            R.id.btn_skip_setting, R.id.ll_help_center1,
            R.id.ll_help_center, R.id.ll_help_center2, R.id.ll_ai
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_all://全部
                // Tapping the type that is already selected does nothing. A new type redraws the
                // buttons and filters the cache, unless the last load failed with the location
                // error.
                if (0 == headData.index) {
                    return;
                }
                headData.index = 0;
                initOrderType();
                if (isCurrentLocationException)
                    return;
                getOrderListDate(false);
                break;
            case R.id.btn_reward:
                if (1 == headData.index) {
                    return;
                }
                headData.index = 1;
                initOrderType();
                if (isCurrentLocationException)
                    return;
                getOrderListDate(false);
                break;
            case R.id.btn_offer:
                if (2 == headData.index) {
                    return;
                }
                headData.index = 2;
                initOrderType();
                if (isCurrentLocationException)
                    return;
                getOrderListDate(false);
                break;
            case R.id.btn_plat_pricing:
                if (3 == headData.index) {
                    return;
                }
                headData.index = 3;
                initOrderType();
                if (isCurrentLocationException)
                    return;
                getOrderListDate(false);
                break;
            case R.id.tv_km:
                // The popup starts on the current distance index. Its result stores the new index,
                // redraws the label and filters the cached list again.
                popWindow = new GradOrderKMSelectPopWindow(getActivity(), new GradOrderKMSelectPopWindow.OnClickListener() {
                    @Override
                    public void onResult(int kmIndex, String kmName) {
                        popWindow.dismiss();
                        headData.kmIndexSelected = kmIndex;
                        initKM();
                        if (isCurrentLocationException)
                            return;
                        getOrderListDate(false);
                    }
                }, headData.kmIndexSelected);
                // Anchors the popup below the distance label, offset 5 px to the right.
                popWindow.showAsDropDown(tvKm, 5, 0, 0);
                break;
            case R.id.ll_ai:
                // Opens the AI page in the web activity with the configured AI URL.
                Bundle bundle = new Bundle();
                bundle.putString("title", "小帮AI");
                bundle.putString("url", BaseConstant.URL_AI);
                ActivityUtil.go2Activity(getActivity(), WebProductTechnologyActivity.class, bundle);
                break;
            // Every location tab switch resets distance to all and type to all, then does a
            // network load. For tab 0 the request carries the current fix and city.
            case R.id.tab_current://当前位置
                if (headData.localTypeSelect == 0)
                    return;
                headData.localTypeSelect = 0;
                headData.kmIndexSelected = 5;
                headData.index = 0;
                initAddressType();
                initKM();
                initOrderType();
                setPageStatus(PAGE_STATUS_INIT);
                getOrderListDate(true);
                break;
            // Setting isShowGo keeps the destination tab visible after initAddressType redraws the
            // header.
            case R.id.tab_go://出发前去的地点
                if (2 == headData.localTypeSelect)
                    return;
                headData.localTypeSelect = 2;
                headData.isShowGo = true;

                headData.kmIndexSelected = 5;
                headData.index = 0;
                initAddressType();
                initKM();
                initOrderType();
                setPageStatus(PAGE_STATUS_INIT);
                getOrderListDate(true);
                break;
            case R.id.tab_register://注册地址
                if (1 == headData.localTypeSelect)
                    return;
                headData.localTypeSelect = 1;
                headData.kmIndexSelected = 5;
                headData.index = 0;
                initAddressType();
                initKM();
                initOrderType();
                setPageStatus(PAGE_STATUS_INIT);
                getOrderListDate(true);
                break;
            // Opens this app's system details page, where location permission can be granted.
            case R.id.btn_skip_setting:
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                startActivity(intent);
                break;
            case R.id.right_txt:
                ARouter.getInstance()
                        .build("/order/QuotationRecordActivity")
                        .navigation();
                break;
            // All three help entries open the same page with the user's grab help URL.
            case R.id.ll_help_center:
            case R.id.ll_help_center1:
            case R.id.ll_help_center2:
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "抢单帮助");
                bundle1.putString("is_data", "1");
                bundle1.putString("url", AppApplication.getCurrentUserInfo().getGrad_help_url());
                ActivityUtil.go2Activity(getActivity(), WebProductTechnologyActivity.class, bundle1);
                break;
            // The order location screen gets the destination fields only while isShowGo is set;
            // otherwise it gets empty strings and a count of 0. lat and lon are also blank when
            // goLatLon is null.
            case R.id.btn_go_order_location:
                ARouter.getInstance()
                        .build("/order/OrderLocationActivity")
                        .withString("currentAddress", headData.isShowGo ? headData.goAddress : "")
                        .withString("orderId", headData.isShowGo ? headData.goId : "")
                        .withString("lat", headData.isShowGo && headData.goLatLon != null ? headData.goLatLon[0] : "")
                        .withString("lon", headData.isShowGo && headData.goLatLon != null ? headData.goLatLon[1] : "")
                        .withInt("nearByCount", headData.isShowGo ? headData.goNearByOrderCount : 0)
                        .navigation();
                break;
            // Retry always reloads from the network rather than from the cache.
            case R.id.ll_error://重试
                setPageStatus(PAGE_STATUS_INIT);
                getOrderListDate(true);
                break;
        }
    }

    /**
     * Stores the status first, then hides all four panels and shows the one that matches. NORMAL
     * also hides the forum block, and EMPTY requests forum posts to fill the empty page.
     */
    private void setPageStatus(int pageStatus) {
        this.pageStatus = pageStatus;
        listView.setVisibility(View.GONE);
        llEmpty.setVisibility(View.GONE);
        llEmptyNoCity.setVisibility(View.GONE);
        llError.setVisibility(View.GONE);
        switch (this.pageStatus) {
            case PAGE_STATUS_INIT:
                break;
            case PAGE_STATUS_NORMAL:
                listView.setVisibility(View.VISIBLE);
                Log.d("xxx", "setPageStatus(PAGE_STATUS_NORMAL)");
                if (llBbsPostGrad != null) {
                    llBbsPostGrad.setVisibility(View.GONE);
                }
                break;
            case PAGE_STATUS_EMPTY:
                llEmpty.setVisibility(View.VISIBLE);
                requestGradBBSList();
                break;
            case PAGE_STATUS_EMPTY_NO_CITY:
                llEmptyNoCity.setVisibility(View.VISIBLE);
                break;
            case PAGE_STATUS_ERROR:
                llError.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Forum posts are requested only when the page becomes empty; the result arrives in
     * getBBSListSucceed or getBBSListFailed.
     */
    private void requestGradBBSList() {
        if (workerPresenter != null) {
            workerPresenter.getBBSList();
        }
    }

    @Override
    public void getBBSListSucceed(BBSData data) {
        // Posts are dropped once the views are unbound or once a later load has left the empty
        // state.
        if (llBbsPostGrad == null || pageStatus != PAGE_STATUS_EMPTY) {
            return;
        }
        // The block is shown only when the enabled flag is "1" and there is at least one post;
        // otherwise it is hidden.
        if (data != null && data.getData() != null && "1".equals(data.getData().getGrab_order_list_enabled()) && data.getData().getPosts() != null && data.getData().getPosts().size() > 0) {
            gradBbsData = data.getData();
            llBbsPostGrad.setVisibility(View.VISIBLE);
            bbsPostAdapterGrad.setData(data.getData());
            // The "more" link uses gradBbsData, which was just replaced with these posts.
            tvBbsPostMoreGrad.setOnClickListener(v -> openMiniProgramMore());
        } else {
            llBbsPostGrad.setVisibility(View.GONE);
        }
    }

    @Override
    public void getBBSListFailed(int code, String msg) {
        if (llBbsPostGrad != null) {
            llBbsPostGrad.setVisibility(View.GONE);
        }
    }

    /**
     * Needs both a mini-program path and a user name, and does nothing without them. Any exception
     * thrown while calling the WeChat SDK becomes a failure toast.
     */
    private void openMiniProgramMore() {
        if (gradBbsData != null && !TextUtils.isEmpty(gradBbsData.getMore_mini_program_path())) {
            String mini_program_user_name = gradBbsData.getMini_program_user_name();
            if (TextUtils.isEmpty(mini_program_user_name)) {
                return;
            }
            try {
                IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = mini_program_user_name;
                req.path = gradBbsData.getMore_mini_program_path();
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
            } catch (Exception e) {
                MyToast.showContent("打开小程序失败");
            }
        }
    }


    /**
     * 设置当前位置高亮
     */
    public void initAddressType() {
        //设置高亮
        if (isGroupOfficer) {//班组长不显示 当前位置信息
            // Leaders lose the current-location tab, and nothing here shows it again.
            tabCurrent.setVisibility(View.GONE);
        }
        // Every tab is reset to the normal colour with its underline hidden; the selected one is
        // then highlighted, so each state change draws the header the same way.
        tvTabCurrent.setTextColor(getResources().getColor(R.color.c_303232));
        tvTabRegister.setTextColor(getResources().getColor(R.color.c_303232));
        tvTabGo.setTextColor(getResources().getColor(R.color.c_303232));
        lineTabCurrent.setVisibility(View.GONE);
        lineTabRegister.setVisibility(View.GONE);
        lineTabGo.setVisibility(View.GONE);

        tvLocationAddress.setText("");

        // The destination tab is visible only while isShowGo is set.
        tabGo.setVisibility(headData.isShowGo ? View.VISIBLE : View.GONE);
        // The address line shows the selected tab's address, or stays empty when that address is
        // missing.
        if (headData.localTypeSelect == 0) {
            tvTabCurrent.setTextColor(getResources().getColor(R.color.c_ff9900));
            lineTabCurrent.setVisibility(View.VISIBLE);
            tvLocationAddress.setText(!TextUtils.isEmpty(headData.currentAddress) ? headData.currentAddress : "");
        } else if (1 == headData.localTypeSelect) {
            tvTabRegister.setTextColor(getResources().getColor(R.color.c_ff9900));
            lineTabRegister.setVisibility(View.VISIBLE);
            tvLocationAddress.setText(!TextUtils.isEmpty(headData.registerAddress) ? headData.registerAddress : "");
        } else if (2 == headData.localTypeSelect) {
            tvTabGo.setTextColor(getResources().getColor(R.color.c_ff9900));
            lineTabGo.setVisibility(View.VISIBLE);
            tvLocationAddress.setText(!TextUtils.isEmpty(headData.goAddress) ? headData.goAddress : "");
        }
    }

    /**
     * A count of -1 means not loaded yet, so the label has no number; e.g. allCount 7 gives
     * "全部(7)". Exactly one button is selected when index is 0 to 3.
     */
    public void initOrderType() {
        btnAll.setSelected(false);
        btnReward.setSelected(false);
        btnOffer.setSelected(false);
        btnPlatPricing.setSelected(false);
        btnAll.setText(headData.allCount >= 0 ? "全部(" + headData.allCount + ")" : "全部");
        btnReward.setText(headData.rewardCount >= 0 ? "一口价(" + headData.rewardCount + ")" : "一口价");
        btnOffer.setText(headData.offerCount >= 0 ? "报价单(" + headData.offerCount + ")" : "报价单");
        btnPlatPricing.setText(headData.pricingCount >= 0 ? "联保定价(" + headData.pricingCount + ")" : "联保定价");

        if (0 == headData.index) {
            btnAll.setSelected(true);
        } else if (1 == headData.index) {
            btnReward.setSelected(true);
        } else if (2 == headData.index) {
            btnOffer.setSelected(true);
        } else if (3 == headData.index) {
            btnPlatPricing.setSelected(true);
        }

    }

    /**
     * Maps indexes 0 to 5 to the distance labels; any other value leaves the label as it was.
     */
    public void initKM() {
        if (headData.kmIndexSelected == 0) {
            tvKm.setText("1km内");
        } else if (1 == headData.kmIndexSelected) {
            tvKm.setText("2km内");
        } else if (2 == headData.kmIndexSelected) {
            tvKm.setText("5km内");
        } else if (3 == headData.kmIndexSelected) {
            tvKm.setText("10km内");
        } else if (4 == headData.kmIndexSelected) {
            tvKm.setText("20km内");
        } else if (5 == headData.kmIndexSelected) {
            tvKm.setText("全部距离");
        }


    }

    /**
     * Pull is allowed only from the top. On a pull, leaders get a posted network reload. Other
     * workers restart location, and the list reload then follows from the listener. If a fix is
     * pending or there is no client, the refresh indicator is closed at once.
     */
    private void initAdapter() {
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        ILoadingLayout sLoadingLayout = listView.getLoadingLayoutProxy(true, false);
        sLoadingLayout.setPullLabel("正在下拉刷新...");
        sLoadingLayout.setRefreshingLabel("正在努力加载中...");
        sLoadingLayout.setReleaseLabel("放开以刷新");
        adapter = new WorkerGradCenterRecycleAdapter(getActivity());
        adapter.setClicks(clicks);
        listView.getRefreshableView().setAdapter(adapter);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {

                if (isGroupOfficer) {
                    if (listView != null) {
                        listView.post(new Runnable() {
                            @Override
                            public void run() {
                                contentLocal.setVisibility(View.GONE);
                                content.setVisibility(View.VISIBLE);
                                getOrderListDate(true);
                            }
                        });
                    }
                } else {
                    if (isStartBaidu || mLocClient == null) {
                        listView.onRefreshComplete();
                    } else {
                        option.setOnceLocation(true);
                        mLocClient.setLocOption(option);
                        isStartBaidu = true;
                        mLocClient.start();
                    }
                }

            }
        });
        // When the grab has a non-empty priority time text, that text is shown and navigation is
        // blocked. Otherwise the order is marked clicked and the detail screen opens with the
        // current coordinates.
        adapter.setGradCenterOnClickListener(new WorkerGradCenterRecycleAdapter.GradCenterOnClickListener() {
            @Override
            public void onGradClick(GradOrderListData.Entity entity) {
                GradOrderListData.GradBean grad = entity.getGrad();

                if (grad != null && grad.getWorker_priority_grad_order() != null && !TextUtils.isEmpty(grad.getWorker_priority_grad_order().getTime())) {
                    MyToast.showContent(grad.getWorker_priority_grad_order().getTime());
                } else {
                    clicks.put(entity.getId(), "1");
                    adapter.notifyDataSetChanged();
                    ARouter.getInstance().build("/order/WorkerOrderGradDetailActivity").withString("order_id", entity.getId()).
                            withString("onclick", "1").
                            withString("lat", headData.currentLatLon[0]).withString("lng", headData.currentLatLon[1]).navigation();
                }
            }

            // The entity is kept in orderData because the faults callback does not return it; the
            // inline loader stays until the faults result or failure arrives.
            @Override
            public void onCoinsurancePriceClick(GradOrderListData.Entity entity) {
                orderData = entity;
                showContentViewLoading(null);
                myOrderPresenter.getProjectFaults(entity.getId(), "2");

            }
        });

    }

    /**
     * Closes the pull refresh 200 ms later and clears the location error flag. The per-type counts
     * are taken from the full list at the current distance index: null for all, "2" for fixed
     * price, "3" for quotation, "1" for warranty pricing. The page for the selected type is then
     * shown, or the empty panel when that filter yields nothing.
     */
    @Override
    public void getGradOrderListSucceed(GradOrderListData body, final boolean isRefresh, int kmIndex, boolean keepPosition) {
        hideContentViewLoading();

        //延迟200ms停止刷新
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listView != null)
                    if (listView.isRefreshing())
                        listView.onRefreshComplete();
            }
        }, 200);
        isCurrentLocationException = false;
        if (body != null && body.getData() != null && body.getData().getData_list() != null && body.getData().getData_list().size() != 0) {
            this.data = body.getData().getData_list();

            headData.allCount = PageUtils.getGradTypeDataCount(data, null, kmIndex);
            headData.rewardCount = PageUtils.getGradTypeDataCount(data, "2", kmIndex);
            headData.offerCount = PageUtils.getGradTypeDataCount(data, "3", kmIndex);
            headData.pricingCount = PageUtils.getGradTypeDataCount(data, "1", kmIndex);
            initOrderType();
            List<GradOrderListData.Entity> pageDate = PageUtils.getPageDataByHead(data, headData.index, kmIndex, currentPage);
            if (pageDate == null || pageDate.size() == 0) {
                setPageStatus(PAGE_STATUS_EMPTY);
            } else {
                setPageStatus(PAGE_STATUS_NORMAL);
                // A full page of 10 allows loading more; e.g. 7 results leave canLoadMore false.
                canLoadMore = pageDate.size() == pageSize;
                Log.d("xxx", "pageDate : " + pageDate.size());
                adapter.setData(pageDate);
                Log.d("xxx", "adapter.update(pageDate)");
                // Scrolls to the top only when keepPosition is false, so a bus-triggered update
                // keeps its place.
                if (isRefresh) {//只有主动刷新才去滚动到顶部
                    if (!keepPosition) {
                        listView.getRefreshableView().scrollToPosition(0);
                    }
                }
            }
        } else {
            // Clearing the cache makes later type and distance clicks show the empty panel without
            // a request.
            this.data = null;
            headData.allCount = 0;
            headData.rewardCount = 0;
            headData.offerCount = 0;
            headData.pricingCount = 0;
            initOrderType();
            setPageStatus(PAGE_STATUS_EMPTY);
        }
    }

    /**
     * Clears the cache and zeroes the counts. The location error code shows the no-city panel and
     * sets the flag that stops cached reloads; any other code shows the message and the error
     * panel.
     */
    @Override
    public void getGradOrderListFailed(int code, String msg) {
        hideContentViewLoading();
        //延迟200ms停止刷新
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listView != null)
                    if (listView.isRefreshing())
                        listView.onRefreshComplete();
            }
        }, 200);

        this.data = null;
        headData.allCount = 0;
        headData.offerCount = 0;
        headData.rewardCount = 0;
        headData.pricingCount = 0;
        initOrderType();

        if (-3000006 == code) {//定位信息错误
            isCurrentLocationException = true;
            setPageStatus(PAGE_STATUS_EMPTY_NO_CITY);
            return;
        }
        isCurrentLocationException = false;
        MyToast.showContent(msg);
        setPageStatus(PAGE_STATUS_ERROR);
    }

    /**
     * Repeats the success path's counting and paging over the cached data field for the given
     * page, so a filter change matches what a network load would show.
     */
    private void loadCacheData(int page, final boolean isRefresh, int kmIndex, boolean keepPosition) {
        headData.allCount = PageUtils.getGradTypeDataCount(data, null, kmIndex);
        headData.rewardCount = PageUtils.getGradTypeDataCount(data, "2", kmIndex);
        headData.offerCount = PageUtils.getGradTypeDataCount(data, "3", kmIndex);
        headData.pricingCount = PageUtils.getGradTypeDataCount(data, "1", kmIndex);
        initOrderType();
        List<GradOrderListData.Entity> pageDate = PageUtils.getPageDataByHead(data, headData.index, kmIndex, page);
        Log.i("xxx", "当前页数" + page + "，缓存 分页后总数 size=" + (pageDate == null ? 0 : pageDate.size()));
        hideContentViewLoading();
        //延迟200ms停止刷新
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listView != null)
                    if (listView.isRefreshing())
                        listView.onRefreshComplete();
            }
        }, 200);
        if (pageDate == null || pageDate.size() == 0) {
            setPageStatus(PAGE_STATUS_EMPTY);
        } else {
            setPageStatus(PAGE_STATUS_NORMAL);
            adapter.setData(pageDate);
            if (isRefresh) {//只有主动刷新才去滚动到顶部
                if (!keepPosition) {
                    listView.getRefreshableView().scrollToPosition(0);
                }
            }
        }
    }

    /**
     * @param isRefresh      true 从后台拉取数据，false 使用缓存数据
     * @param keepNowPostion 刷新的时候 是否需要停留在当前位置 还是滚动到第一个 false滚动到第一个  true停留在当前位置
     */
    private void getOrderListDate(boolean isRefresh, boolean keepNowPostion) {
        // Cancels the previous request so its late result cannot replace this one.
        if (gradOrderListCall != null && !gradOrderListCall.isUnsubscribed()) {
            Log.i("xxx", "取消正在请求数据");
            gradOrderListCall.unsubscribe();
        }
        //进行条件搜索前需要显示内容界面加载
        int kmIndex = headData.kmIndexSelected;
        // The inline loader is skipped during a pull refresh, which already shows its own
        // indicator.
        if (listView == null || !listView.isRefreshing()) {
            showContentViewLoading(null);
        }
        if (isRefresh) {//后台拉取
            currentPage = 1;
            Log.i("xxx", "后台拉取数据:currentPage = " + currentPage + "," + kmIndex);
            // Tabs 0, 1 and 2 map to location types "1", "2" and "3". Coordinates and city are
            // sent only for tab 0, and the order id only for tab 2; e.g. tab 2 sends "3", null
            // lat, lon and city, and goId.
            String localType = headData.localTypeSelect == 0 ? "1" : (headData.localTypeSelect == 1 ? "2" : "3");
            String lat = headData.localTypeSelect == 0 ? headData.currentLatLon[0] : null;
            String lon = headData.localTypeSelect == 0 ? headData.currentLatLon[1] : null;
            String city = headData.localTypeSelect == 0 ? headData.currentCity : null;
            String gradOrderId = headData.localTypeSelect == 2 ? headData.goId : null;
            gradOrderListCall = this.myOrderPresenter.getGradOrderList(localType, null, lat, lon, city, gradOrderId, true, kmIndex, keepNowPostion);
        } else {//缓存拉取
            currentPage = 1;
            Log.i("xxx", "缓存拉取数据:currentPage = " + currentPage + "," + kmIndex);
            // Without cached data the counts are zeroed and the empty panel is shown without a
            // request.
            if (data == null || data.size() == 0) {
                hideContentViewLoading();
                headData.allCount = 0;
                headData.rewardCount = 0;
                headData.offerCount = 0;
                headData.pricingCount = 0;
                initOrderType();
                setPageStatus(PAGE_STATUS_EMPTY);
                return;
            }
            loadCacheData(currentPage, true, kmIndex, keepNowPostion);
        }
    }

    /**
     * @param isRefresh true 从后台拉取数据，false 使用缓存数据
     */
    private void getOrderListDate(boolean isRefresh) {
        // Defaults to scrolling back to the top after a refresh.
        getOrderListDate(isRefresh, false);
    }

    /**
     * A null or empty title shows the spinner without text.
     */
    private void showContentViewLoading(String title) {
        if (llLoading != null) {
            llLoading.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(title)) {
                tvLoading.setVisibility(View.GONE);
            } else {
                tvLoading.setVisibility(View.VISIBLE);
                tvLoading.setText(title);
            }
        }
    }

    private void hideContentViewLoading() {
        if (llLoading != null) {
            llLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Reads orderData's tag as a Gson map. insurance_type.type "1" or "2" is passed on and
     * anything else becomes "". isTime is true only when time_efficiency_fluctuate_price.type is
     * "1". The dialog's button applies the same priority-time rule as a grab click.
     */
    @Override
    public void projectFaultsSucceed(ProjectFaultsData body) {
        hideContentViewLoading();
        if (body != null) {
            LinkedTreeMap<String, Object> tag = (LinkedTreeMap<String, Object>) orderData.getTag();
            String insuranceType = "";
            if (tag.get("insurance_type") != null) {
                LinkedTreeMap<String, Object> insuranceTypeMap = (LinkedTreeMap<String, Object>) tag.get("insurance_type");
                if (insuranceTypeMap.get("type").equals("1")) {
                    insuranceType = "1";
                }
                if (insuranceTypeMap.get("type").equals("2")) {
                    insuranceType = "2";
                }
            }

            boolean isTime = tag.get("time_efficiency_fluctuate_price") != null && ((LinkedTreeMap<String, Object>) tag.get("time_efficiency_fluctuate_price")).get("type").equals("1") ? true : false;
            FaultsDialogFragmentNew.newInstance(body.getData().getData_list(), body.getData().getPrecautions(), insuranceType,
                    isTime, orderData.getIs_can_bargain_now(), orderData.getId(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            GradOrderListData.GradBean grad = orderData.getGrad();

                            if (grad != null && grad.getWorker_priority_grad_order() != null && !TextUtils.isEmpty(grad.getWorker_priority_grad_order().getTime())) {
                                MyToast.showContent(grad.getWorker_priority_grad_order().getTime());
                            } else {
                                clicks.put(orderData.getId(), "1");
                                adapter.notifyDataSetChanged();
                                ARouter.getInstance().build("/order/WorkerOrderGradDetailActivity").withString("order_id", orderData.getId()).
                                        withString("onclick", "1").
                                        withString("lat", headData.currentLatLon[0]).
                                        withString("lng", headData.currentLatLon[1]).
                                        navigation();//弹窗直接跳详情
                            }
                        }
                    }).show(getChildFragmentManager(), "edit");
        }
    }

    /**
     * Hides the inline loader started in onCoinsurancePriceClick and shows the error message.
     */
    @Override
    public void ProjectFaultsFailed(int code, String msg) {
        hideContentViewLoading();
        MyToast.showContent(msg);
    }

    /**
     * Coordinates are sent only on tab 0. loadingDialog stays up into checkGradOrderStatus and is
     * dismissed by whichever branch finishes the flow.
     */
    private void toBargainDescription() {
        String lat = headData.localTypeSelect == 0 ? headData.currentLatLon[0] : null;
        String lon = headData.localTypeSelect == 0 ? headData.currentLatLon[1] : null;
        loadingDialog.show();
        myOrderPresenter.getGradOrderDetail(orderData.getId(), lat, lon, new CallBack<OrderDetailData>() {
            @Override
            public void success(OrderDetailData data) {
                if (data != null && data.getData() != null) {
                    OrderDetailData.DataEntity datum = data.getData();
                    checkGradOrderStatus(datum);
                } else {
                    loadingDialog.dismiss();
                    MyToast.showContent("获取抢单详情null");
                }
            }

            @Override
            public void failure(int code, String msg) {
                loadingDialog.dismiss();
                MyToast.showContent(msg);
            }
        });
    }

    /**
     * 检测抢单状态
     *
     * @param dataEntity
     */
    private void checkGradOrderStatus(OrderDetailData.DataEntity dataEntity) {
        // Keeps the detail for the undertake dialogs and asks for announcements for orderData's id
        // with "2". No announcements, or a failure, goes straight to realToGrad. Otherwise the
        // list is stored, the index reset to -1, the loader dismissed and the dialog chain
        // started.
        gradOrderDetailData = dataEntity;
        advertisingPresenter.getAnnouncementList(orderData.getId(), "2", new CallBack<AnnouncementData>() {
            @Override
            public void success(AnnouncementData data) {
                super.success(data);
                if (data == null || data.getData() == null || data.getData().size() <= 0) {
                    realToGrad(dataEntity);
                } else {
                    announcements = data.getData();
                    index = -1;
                    loadingDialog.dismiss();
                    dealAnnouncePoll();
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                realToGrad(dataEntity);
            }
        });
    }

    /**
     * Opens the grab description screen with source "4", the grab info and the order detail; when
     * the response has no data, only the loader is dismissed.
     */
    private void realToGrad(OrderDetailData.DataEntity dataEntity) {
        myOrderPresenter.getGradOrderInfo(new CallBack<GradOrderInfoData>() {
            @Override
            public void success(GradOrderInfoData data) {
                loadingDialog.dismiss();
                if (data != null && data.getData() != null) {
                    ARouter.getInstance().build("/order/GradOrderDescriptionActivity").withString("source", "4")
                            .withSerializable("grabOrderInfo", data.getData())
                            .withSerializable("OrderDetail", dataEntity)
                            .navigation(getActivity());
                }
            }

            @Override
            public void failure(int code, String msg) {
                loadingDialog.dismiss();
                MyToast.showContent(msg);
            }
        });
    }


    /**
     * 依次弹窗
     */
    int index = -1;

    /**
     * Announcements shown one at a time; index points at the one on screen and is -1 before the
     * first.
     */
    List<AnnouncementData.DataEntity> announcements;

    /**
     * Advances index and shows that announcement, or clears the list once past the end. With two
     * announcements: -1 becomes 0 and shows the first; closing it makes 1 and shows the second;
     * closing that makes 2 and clears.
     */
    private void dealAnnouncePoll() {
        index++;
        if (announcements != null && index < announcements.size()) {
            showAnnounceDialog(announcements.get(index));
        } else {
            announcements = null;
            index = -1;
        }
    }

    /**
     * 公告 -- 处理弹框
     *
     * @param entity
     */
    private void showAnnounceDialog(AnnouncementData.DataEntity entity) {
        // special_scene "0" shows a general dialog. Its close button is hidden when the
        // announcement is required and the session is not a super login, and it is marked read
        // right after it is shown. Each button calls dealAnnouncePoll so the chain moves on.
        if (entity.getSpecial_scene().equals("0")) {
            String isSuperLogin = SharedPreferencesUtil.getString("is_supper_login", "");
            final AdvertisingDialog advertisingDialog = new AdvertisingDialog(getActivity());
            advertisingDialog.setCancelable(false);
            advertisingDialog.setCanceledOnTouchOutside(false);
            advertisingDialog.setTitle(entity.getTitle());
            advertisingDialog.setContent(entity.getSummary());
            if ("1".equals(entity.getIs_required()) && !isSuperLogin.equals("1")) {
                advertisingDialog.setCloseVisibility(View.GONE);
            }
            advertisingDialog.setListener(new AdvertisingDialog.AdvertisingOnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", entity.getWorker_announcement_id());
                    ActivityUtil.go2Activity(getActivity(), WebViewNoticeActivity.class, bundle);
                    advertisingDialog.dismiss();
                    dealAnnouncePoll();
                }

                @Override
                public void onClose() {
                    dealAnnouncePoll();
                }
            });
            advertisingDialog.show();
            advertisingPresenter.setReadNotices(entity.getWorker_announcement_id(), entity.getWorker_announcement_version_id(), null, null, "1");
        } else if (entity.getSpecial_scene().equals("1")) {//联保品牌(公司)承接
            // special_scene "1" picks a dialog by contract status: "1" asks to take on the
            // company, "2" asks to confirm the agreement, "3" shows a dialog with no close button.
            // Any other status moves straight to the next announcement.
            String status = entity.getContract_status();
            // Both buttons continue the chain; "前往承接" first opens the agreement page with the
            // company, worker and announcement ids and this status.
            if (status.equals("1")) {
                final CompanyUndertakeTipDialog companyUndertakeTipDialog = new CompanyUndertakeTipDialog(getActivity());
                companyUndertakeTipDialog.setCloseVisible(View.VISIBLE);
                companyUndertakeTipDialog.setCancelable(false);
                companyUndertakeTipDialog.setCanceledOnTouchOutside(false);
                companyUndertakeTipDialog.setTitle("联保品牌(公司)承接提醒");
                companyUndertakeTipDialog.setMessageText(Html.fromHtml("您正在处理<font color='#2C66CE'>" + gradOrderDetailData.getWarranty_alliance_company_name() + "</font>的工单，检测到您还未承接该联保品牌(公司)，无法继续，建议您前往承接，方便后续持续接单。"));
                companyUndertakeTipDialog.setMessageGravityLeft();
                companyUndertakeTipDialog.setNoSureListener("暂不考虑，申请退单", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        companyUndertakeTipDialog.dismiss();
                        dealAnnouncePoll();
                    }
                });
                companyUndertakeTipDialog.setSureListener("前往承接", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        companyUndertakeTipDialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("warranty_alliance_company_id", gradOrderDetailData.getWarranty_alliance_company_id());
                        bundle.putString("worker_order_id", gradOrderDetailData.getWorker_id());
                        bundle.putString("isSupperLogin", SharedPreferencesUtil.getString("is_supper_login", ""));
                        bundle.putString("status", status);
                        bundle.putString("id", entity.getWorker_announcement_id());
                        bundle.putString("versionId", entity.getWorker_announcement_version_id());
                        ActivityUtil.go2Activity(getActivity(), WebCompanyUndertakeAgreementActivity.class, bundle);
                        dealAnnouncePoll();
                    }
                });
                companyUndertakeTipDialog.show();
                advertisingPresenter.setReadNotices(entity.getWorker_announcement_id(), entity.getWorker_announcement_version_id(), "1", null, "1");
            } else if (status.equals("2")) {
                final CompanyUndertakeTipDialog companyUndertakeTipDialog = new CompanyUndertakeTipDialog(getActivity());
                companyUndertakeTipDialog.setCloseVisible(View.VISIBLE);
                companyUndertakeTipDialog.setCancelable(false);
                companyUndertakeTipDialog.setCanceledOnTouchOutside(false);
                companyUndertakeTipDialog.setTitle("联保品牌(公司)协议确认提醒");
                companyUndertakeTipDialog.setMessageText(Html.fromHtml("您正在处理<font color='#2C66CE'>" + gradOrderDetailData.getWarranty_alliance_company_name() + "</font>的工单，为保障您的权益，需要您确认同意相关承接协议才能继续操作，请您仔细阅读并充分理解相关条款。"));
                companyUndertakeTipDialog.setMessageGravityLeft();
                companyUndertakeTipDialog.setNoSureListener("暂不考虑，申请退单", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        companyUndertakeTipDialog.dismiss();
                        dealAnnouncePoll();
                    }
                });
                companyUndertakeTipDialog.setSureListener("前往查看确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        companyUndertakeTipDialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("warranty_alliance_company_id", gradOrderDetailData.getWarranty_alliance_company_id());
                        bundle.putString("worker_order_id", gradOrderDetailData.getWorker_id());
                        bundle.putString("isSupperLogin", SharedPreferencesUtil.getString("is_supper_login", ""));
                        bundle.putString("status", status);
                        bundle.putString("id", entity.getWorker_announcement_id());
                        bundle.putString("versionId", entity.getWorker_announcement_version_id());
                        ActivityUtil.go2Activity(getActivity(), WebCompanyUndertakeAgreementActivity.class, bundle);
                        dealAnnouncePoll();
                    }
                });
                companyUndertakeTipDialog.show();
                advertisingPresenter.setReadNotices(entity.getWorker_announcement_id(), entity.getWorker_announcement_version_id(), "1", null, "1");
            } else if (status.equals("3")) {
                final AdvertisingDialog advertisingDialog = new AdvertisingDialog(getActivity());
                advertisingDialog.setCancelable(false);
                advertisingDialog.setCanceledOnTouchOutside(false);
                advertisingDialog.setTitle(entity.getTitle());
                advertisingDialog.setContent(entity.getSummary());
                advertisingDialog.setCloseVisibility(View.GONE);
                advertisingDialog.setListener(new AdvertisingDialog.AdvertisingOnClickListener() {
                    @Override
                    public void onClick(View view) {
                        advertisingDialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("warranty_alliance_company_id", gradOrderDetailData.getWarranty_alliance_company_id());
                        bundle.putString("worker_order_id", gradOrderDetailData.getWorker_id());
                        bundle.putString("isSupperLogin", SharedPreferencesUtil.getString("is_supper_login", ""));
                        bundle.putString("isUpdate", "1");
                        bundle.putString("status", status);
                        bundle.putString("id", entity.getWorker_announcement_id());
                        bundle.putString("versionId", entity.getWorker_announcement_version_id());
                        ActivityUtil.go2Activity(getActivity(), WebCompanyUndertakeAgreementActivity.class, bundle);
                        dealAnnouncePoll();
                    }

                    @Override
                    public void onClose() {
                        dealAnnouncePoll();
                    }
                });
                advertisingDialog.show();
                advertisingPresenter.setReadNotices(entity.getWorker_announcement_id(), entity.getWorker_announcement_version_id(), "1", null, "1");
            } else {
                dealAnnouncePoll();
            }
        } else {
            dealAnnouncePoll();
        }
    }


    /**
     * 点击tab，更新数据
     */
    public void updateRefreshData() {
        // Resets to the role's default tab, clears the destination, selects all distances and all
        // types, and reloads from the network.
        Log.i("xxx", "updateRefreshData");
        if (headData.isShowGo || headData.localTypeSelect == 2) {
            Log.i("xxx", "点击tab更新抢单中心，隐藏要去的位置");
        }
        headData.isShowGo = false;
        headData.localTypeSelect = isGroupOfficer ? 1 : 0;

        headData.goAddress = null;
        headData.goId = null;
        headData.goNearByOrderCount = 0;
        headData.goLatLon = null;
        headData.kmIndexSelected = 5;
        headData.index = 0;
        tvLocationAddress.setText(headData.localTypeSelect == 0 ? headData.currentAddress
                : 1 == headData.localTypeSelect ? headData.registerAddress : headData.goAddress);
        initKM();
        initOrderType();
        initAddressType();
        getOrderListDate(true);
    }

    /**
     * 点击tab，更新20km内的数据
     */
    public void updateRefresh20KMData() {
        // Same reset as updateRefreshData, but with distance index 4, whose label is "20km内".
        Log.i("xxx", "updateRefreshData");
        if (headData.isShowGo || headData.localTypeSelect == 2) {
            Log.i("xxx", "点击tab更新抢单中心，隐藏要去的位置");
        }
        headData.isShowGo = false;
        headData.localTypeSelect = isGroupOfficer ? 1 : 0;

        headData.goAddress = null;
        headData.goId = null;
        headData.goNearByOrderCount = 0;
        headData.goLatLon = null;
        headData.kmIndexSelected = 4;
        headData.index = 0;
        tvLocationAddress.setText(headData.localTypeSelect == 0 ? headData.currentAddress
                : 1 == headData.localTypeSelect ? headData.registerAddress : headData.goAddress);
        initKM();
        initOrderType();
        initAddressType();
        getOrderListDate(true);
    }

    /**
     * 重新进入前台
     */
    public void updateAppForeground() {
        // Leaders reload at once. Other workers start a new location fix unless one is pending or
        // there is no client, and the list reload follows from the listener.
        if (isGroupOfficer && listView != null) {
            getOrderListDate(true);
        } else {
            if (isStartBaidu || mLocClient == null) {
                return;
            }
            option.setOnceLocation(true);
            mLocClient.setLocOption(option);
            isStartBaidu = true;
            mLocClient.start();
        }

    }

    /**
     * 当前位置的 坐标/城市
     * 出发前去的地址信息
     * 距离
     * 类型
     */
    public static class HeadData implements Serializable {
        public int index = 0;//头部选择的类型0全部 1一口价 2报价单 3联保定价
        public int localTypeSelect = 0;//0当前位置 1注册地址 2出发前去的地点
        public boolean isShowGo = false;//是否显示出发前去的地点
        /**
         * Entries stay null until the first fix, so requests and detail navigation made before
         * then carry null coordinates.
         */
        public String[] currentLatLon = new String[2];//0纬度 1经度
        public String registerAddress;//注册地址
        public String currentCity;//当前定位的城市
        public String goAddress;//出发前去的地点
        public String currentAddress;//详细地址
        public int goNearByOrderCount;//出发点附近订单数
        public String goId;//仅限与跳转到出发点抢单详情
        /**
         * Null unless a destination has been set; cleared again by the reset events and the update
         * methods.
         */
        public String[] goLatLon;//出发点经纬度
        public int kmIndexSelected = 5;//距离对应的下标（默认全部距离）

        /**
         * -1 means the counts are not loaded yet, and initOrderType then shows the labels without
         * numbers.
         */
        public int allCount = -1;
        public int rewardCount = -1;
        public int offerCount = -1;
        public int pricingCount = -1;
    }

}
