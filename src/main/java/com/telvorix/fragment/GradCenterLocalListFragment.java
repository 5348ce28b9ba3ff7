/*
 * Drives a local order-grabbing screen with a header of four category tabs, a choice of location
 * source, a distance filter and, below it, one of four child list fragments. All header choices
 * live in one HeadData object, and children read it live through onHeadBeanListener. initView
 * builds that state, subscribes to RxBus events and asks the Baidu location client for a single
 * fix. When the fix arrives, the listener stores the coordinates and address, swaps the permission
 * panel for the list area, and attaches the child for the current tab. Later clicks and RxBus
 * events change HeadData, repaint the selectors and ask the attached child to reload through
 * updateListDate.
 */
package com.telvorix.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.telvorix.R;
import com.telvorix.UserInfoManager;
import com.telvorix.entity.GradTabData;
import com.telvorix.entity.OrderLocationData;
import com.telvorix.entity.RxBusOrderGradData;
import com.telvorix.entity.UpdateGradOrderLocationAgainData;
import com.telvorix.entity.UpdateGradOrderLocationData;
import com.telvorix.entity.UpdateOrderTab;
import com.telvorix.entity.UpdateShowGradCenterNotifyData;
import com.telvorix.fragment.base.BasePresenterFragment;
import com.telvorix.presenter.GradContract;
import com.telvorix.presenter.GradPresenter;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.utils.StatusBarUtil;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;

import java.io.Serializable;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 功能:本地抢单
 */
public class GradCenterLocalListFragment extends BasePresenterFragment implements GradContract.IGetGradTabView {

    /**
     * Each of the four tabs has a label and an underline view; initTab gives the active tab the
     * orange bold style and shows its underline.
     */
    @BindView(R.id.tv_tab_all)
    TextView tvTabAll;
    @BindView(R.id.line_tab_all)
    View lineTabAll;
    @BindView(R.id.tv_tab_reward)
    TextView tvTabReward;
    @BindView(R.id.line_tab_reward)
    View lineTabReward;
    @BindView(R.id.tv_tab_pricing)
    TextView tvTabPricing;
    @BindView(R.id.line_tab_pricing)
    View lineTabPricing;
    @BindView(R.id.tv_tab_platform_price)
    TextView tvTabPlatformPrice;
    @BindView(R.id.line_tab_platform_price)
    View lineTabPlatformPrice;
    /**
     * The selected state of these three buttons mirrors headData.localTypeSelect (0, 1, 2 in this
     * order); initLocationSelector keeps them in step.
     */
    @BindView(R.id.btn_current_location)
    TextView btnCurrentLocation;
    @BindView(R.id.btn_register_location)
    TextView btnRegisterLocation;
    @BindView(R.id.btn_go_location)
    TextView btnGoLocation;

    /**
     * Shows the address of whichever location source is selected, or an empty string when that
     * address is null or empty.
     */
    @BindView(R.id.tv_location_address)
    TextView tvLocationAddress;
    /**
     * Read once in initView; only its worker detail address is used, as headData.registerAddress.
     */
    private UserInfo userInfo;

    /**
     * contentLocal is shown by showLocal when location permission is missing; content holds the
     * child lists and is shown by showContent after a fix. The two are never visible together.
     */
    @BindView(R.id.content_local)
    View contentLocal;
    @BindView(R.id.content)
    View content;
    /**
     * Opens the order location screen with the current target data; see the btn_go_order_location
     * branch of onViewClicked.
     */
    @BindView(R.id.btn_go_order_location)
    View btnGoOrderLocation;
    /**
     * The six distance buttons map to headData.kmIndexSelected values 0 to 5 in the order declared
     * here.
     */
    @BindView(R.id.btn_1km)
    TextView btn1km;
    @BindView(R.id.btn_2km)
    TextView btn2km;
    @BindView(R.id.btn_5km)
    TextView btn5km;
    @BindView(R.id.btn_10km)
    TextView btn10km;
    @BindView(R.id.btn_20km)
    TextView btn20km;
    @BindView(R.id.btn_none)
    TextView btnNone;

    /**
     * The single shared header state. It is created in initView, and children get this same
     * reference through headBeanListener, so a change here is visible to them on their next reload
     * without any copying.
     */
    HeadData headData = null;

    /**
     * Lets a child pull the parent's current header state on demand instead of holding its own
     * copy.
     */
    interface onHeadBeanListener {
        HeadData getHeadData();
    }

    /**
     * mGradPresenter fetches the tab counts, which come back in getGradTabSucceed or
     * getGradTabFailed.
     */
    private GradPresenter mGradPresenter;
    private LoginPresenter loginPresenter;

    /**
     * Returns the two fields built in onInitPresenters; before that method runs, both entries
     * would be null.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{mGradPresenter, loginPresenter};
    }

    /**
     * Creates both presenters and binds this fragment as their view through init(this).
     */
    @Override
    protected void onInitPresenters() {
        mGradPresenter = new GradPresenter();
        mGradPresenter.init(this);
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);

    }


    @Override
    protected int getLayoutID() {
        return R.layout.fragment_grad_center_list_local;
    }


    /**
     * Order matters here: both panels start hidden, headData must exist before the init* painters
     * read it, and initBaiduLocation must register the listener before startBaidu starts the
     * client.
     */
    @Override
    protected void initView() {
        contentLocal.setVisibility(View.GONE);
        content.setVisibility(View.GONE);
        userInfo = UserInfoManager.getInstance().getUserInfo();
        headData = new HeadData();
        headData.registerAddress = userInfo.getWorker_detail_address();
        // Uses the same colour that onHiddenChanged restores whenever the fragment becomes visible
        // again.
        setStateBar(true, R.color.c_ffefc8);
        Log.i("xxx", "initView ");
        initTab();
        initLocationSelector();
        initKMSelector();
        initRxBusListener();
        initBaiduLocation();
        startBaidu();


    }

    /**
     * Switches the status bar to c_ffffff when this fragment is hidden and back to c_ffefc8 when
     * it is shown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d("onHiddenChanged", "onDestroyView: hidden==" + hidden);
        if (hidden) {
            setStateBar(true, R.color.c_ffffff);
        } else {
            setStateBar(true, R.color.c_ffefc8);
        }
    }

    /**
     * Permission panel only; called by startBaidu when fine location is not granted.
     */
    private void showLocal() {
        contentLocal.setVisibility(View.VISIBLE);
        content.setVisibility(View.GONE);
    }

    /**
     * List area only; called by initContent once a location result has arrived.
     */
    private void showContent() {
        contentLocal.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);
    }

    /**
     * Resets all four tabs to the plain grey style, then highlights the one at headData.index. Any
     * index outside 0 to 3 leaves every tab plain.
     */
    private void initTab() {
        tvTabAll.setTextColor(getResources().getColor(R.color.c_303232));
        tvTabAll.setTypeface(null, Typeface.NORMAL);
        lineTabAll.setVisibility(View.GONE);
        tvTabReward.setTextColor(getResources().getColor(R.color.c_303232));
        tvTabReward.setTypeface(null, Typeface.NORMAL);
        lineTabReward.setVisibility(View.GONE);
        tvTabPricing.setTextColor(getResources().getColor(R.color.c_303232));
        tvTabPricing.setTypeface(null, Typeface.NORMAL);
        lineTabPricing.setVisibility(View.GONE);
        tvTabPlatformPrice.setTextColor(getResources().getColor(R.color.c_303232));
        tvTabPlatformPrice.setTypeface(null, Typeface.NORMAL);
        lineTabPlatformPrice.setVisibility(View.GONE);
        if (headData.index == 0) {
            tvTabAll.setTextColor(getResources().getColor(R.color.c_ff9900));
            tvTabAll.setTypeface(null, Typeface.BOLD);
            lineTabAll.setVisibility(View.VISIBLE);
        } else if (1 == headData.index) {
            tvTabReward.setTextColor(getResources().getColor(R.color.c_ff9900));
            tvTabReward.setTypeface(null, Typeface.BOLD);
            lineTabReward.setVisibility(View.VISIBLE);
        } else if (2 == headData.index) {
            tvTabPricing.setTextColor(getResources().getColor(R.color.c_ff9900));
            tvTabPricing.setTypeface(null, Typeface.BOLD);
            lineTabPricing.setVisibility(View.VISIBLE);
        } else if (3 == headData.index) {
            tvTabPlatformPrice.setTextColor(getResources().getColor(R.color.c_ff9900));
            tvTabPlatformPrice.setTypeface(null, Typeface.BOLD);
            lineTabPlatformPrice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same reset-then-select pattern for the location source: for example, localTypeSelect 1
     * selects btnRegisterLocation and shows registerAddress. The target-location button's
     * visibility follows isShowGoLocation, not the selection, so it can stay visible while another
     * source is chosen.
     */
    private void initLocationSelector() {
        btnCurrentLocation.setSelected(false);
        btnRegisterLocation.setSelected(false);
        btnGoLocation.setSelected(false);
        tvLocationAddress.setText("");
        if (headData.localTypeSelect == 0) {
            btnCurrentLocation.setSelected(true);
            tvLocationAddress.setText(TextUtils.isEmpty(headData.currentAddress) ? "" : headData.currentAddress);
        } else if (1 == headData.localTypeSelect) {
            btnRegisterLocation.setSelected(true);
            tvLocationAddress.setText(TextUtils.isEmpty(headData.registerAddress) ? "" : headData.registerAddress);
        } else if (2 == headData.localTypeSelect) {
            btnGoLocation.setSelected(true);
            tvLocationAddress.setText(TextUtils.isEmpty(headData.goAddress) ? "" : headData.goAddress);
        }
        btnGoLocation.setVisibility((headData.isShowGoLocation ? View.VISIBLE : View.GONE));

    }

    /**
     * Clears all six distance buttons and selects the one at kmIndexSelected. The default of 4
     * selects btn20km, and values outside 0 to 5 select none.
     */
    private void initKMSelector() {
        btn1km.setSelected(false);
        btn2km.setSelected(false);
        btn5km.setSelected(false);
        btn10km.setSelected(false);
        btn20km.setSelected(false);
        btnNone.setSelected(false);
        if (headData.kmIndexSelected == 0) {
            btn1km.setSelected(true);
        } else if (1 == headData.kmIndexSelected) {
            btn2km.setSelected(true);
        } else if (2 == headData.kmIndexSelected) {
            btn5km.setSelected(true);
        } else if (3 == headData.kmIndexSelected) {
            btn10km.setSelected(true);
        } else if (4 == headData.kmIndexSelected) {
            btn20km.setSelected(true);
        } else if (5 == headData.kmIndexSelected) {
            btnNone.setSelected(true);
        }
    }


    /**
     * Kept as fields so startBaidu can re-apply the option before each request and onDestroyView
     * can stop the client.
     */
    private LocationClient mLocClient;
    private LocationClientOption option;

    /**
     * If the LocationClient constructor throws, the error is only logged and mLocClient stays
     * null; the null checks here and in startBaidu and onDestroyView then skip all location work.
     */
    private void initBaiduLocation() {
        try {
            mLocClient = new LocationClient(getActivity());
        } catch (Exception e) {
            Log.i("xxx", "initBaiduLocation Exception " + e.getMessage());
            e.printStackTrace();
        }
        // Requests address lookup with GPS enabled, a 1000 ms scan span and the "bd09ll"
        // coordinate type. setOnceLocation(true) makes each start() a single-fix request.
        option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        option.setOnceLocation(true);
        if (mLocClient != null) {
            mLocClient.setLocOption(option);
            mLocClient.registerLocationListener(listener);
        }
    }

    /**
     * True while a request started by startBaidu is pending. It is cleared at the top of every
     * callback, including the null case, so onResume can start a new request afterwards.
     */
    private boolean isStartBaidu = false;

    //百度地图
    BDAbstractLocationListener listener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            isStartBaidu = false;
            // A null result only shows a toast. The content area stays hidden, and onResume
            // retries because currentAddress is still empty.
            if (null == location) {
                Log.d("xxx", "location is null");
                MyToast.showContent("当前无法获取都您当前的位置信息");
                return;
            }
            Log.d("xxx", System.currentTimeMillis() + "\nlocation.getLatitude():" + location.getLatitude()
                    + "\nlocation.getLongitude():" + location.getLongitude());
            headData.currentLatLon[1] = "" + location.getLongitude();
            headData.currentLatLon[0] = "" + location.getLatitude();
            // When getLocType() returns 62, both stored coordinates are replaced with "0". Because
            // "0" is not empty, onResume does not retry on coordinates alone.
            if (location.getLocType() == 62) {
                headData.currentLatLon[1] = "0";
                headData.currentLatLon[0] = "0";
            }
            // An empty address only triggers a toast; the flow continues, and onResume will
            // request again later because currentAddress is empty.
            headData.currentAddress = location.getAddrStr();
            if (TextUtils.isEmpty(headData.currentAddress)) {
                MyToast.showContent("当前无法获取都您当前的位置地址信息");
            }
            Log.d("xxx", "location is success");
            Log.d("xxx", "baiduAddrStr=" + headData.currentAddress);

            // The tvTabAll check skips the UI update when views are not bound. Posting runs the
            // work through that view's message queue. initContent runs on every fix, but
            // initFragment only creates missing children, so later fixes re-attach the same
            // instances.
            if (tvTabAll != null) {
                tvTabAll.post(new Runnable() {
                    @Override
                    public void run() {
                        initLocationSelector();
                        initContent();
                    }
                });

            }
        }
    };

    /**
     * All six are assigned in initRxBusListener during initView and released in onDestroyView.
     */
    private Subscription subscription1, subscription2, subscription3, subscription4, subscription5, subscription6;

    private void initRxBusListener() {
        // Any UpdateOrderTab event triggers a fresh tab-count request; the counts land in
        // getGradTabSucceed.
        subscription1 = RxBus.getDefault().toObservable(UpdateOrderTab.class)
                .subscribe(new Action1<UpdateOrderTab>() {
                    @Override
                    public void call(UpdateOrderTab event) {
                        mGradPresenter.getGradTabTab();
                    }
                });

        // First arrival of a target location: it stores the target, selects source 2 and distance
        // index 2 (btn5km), then reloads the "all" list. If another tab is active, it first
        // switches to "all" after 80 ms and reloads 50 ms after that. Because
        // commitAllowingStateLoss only schedules the replace, the reload is posted after it. Each
        // step checks that fragmentAll exists, views are bound and the fragment is not detached,
        // so nothing happens before the first location fix has created the children.
        subscription2 = RxBus.getDefault().toObservable(UpdateGradOrderLocationData.class)
                .subscribe(new Action1<UpdateGradOrderLocationData>() {
                    @Override
                    public void call(UpdateGradOrderLocationData event) {
                        Log.i("xxx", "首次收到工单详情广告位点击" + event.orderId);
                        headData.isShowGoLocation = true;
                        headData.localTypeSelect = 2;
                        headData.goAddress = event.address;
                        headData.goId = event.orderId;
                        headData.goLatLon = new String[]{event.lat, event.lon};
                        headData.goNearByOrderCount = event.nearByCount;
                        headData.kmIndexSelected = 2;
                        initLocationSelector();
                        initKMSelector();

                        boolean isFlush = headData.index == 0 ? false : true;
                        if (isFlush) {
                            headData.index = 0;
                            tvTabAll.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (fragmentAll != null && tvTabAll != null && !isDetached()) {
                                        Log.i("xxx", "切换");
                                        initTab();
                                        changeFragment();
                                        tvTabAll.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (fragmentAll != null && tvTabAll != null && !isDetached()) {
                                                    fragmentAll.updateListDate(true, true);
                                                }
                                            }
                                        }, 50);
                                    }
                                }
                            }, 80);
                        } else {
                            tvTabAll.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (fragmentAll != null && tvTabAll != null && !isDetached()) {
                                        fragmentAll.updateListDate(true, true);
                                    }
                                }
                            }, 50);
                        }
                    }
                });

        // Repeat arrival of a target location: it sets the same state as the first-arrival handler
        // but reloads fragmentAll at once, without switching tabs or delaying, even when another
        // tab is the one on screen.
        subscription6 = RxBus.getDefault().toObservable(UpdateGradOrderLocationAgainData.class)
                .subscribe(new Action1<UpdateGradOrderLocationAgainData>() {
                    @Override
                    public void call(UpdateGradOrderLocationAgainData event) {
                        Log.i("xxx", "再次收到工单详情广告位点击" + event.orderId);
                        headData.isShowGoLocation = true;
                        headData.localTypeSelect = 2;
                        headData.goAddress = event.address;
                        headData.goId = event.orderId;
                        headData.goLatLon = new String[]{event.lat, event.lon};
                        headData.goNearByOrderCount = event.nearByCount;
                        headData.kmIndexSelected = 2;
                        initLocationSelector();
                        initKMSelector();
                        if (fragmentAll != null) {
                            fragmentAll.updateListDate(true, true);
                        }

                    }
                });

        // Resets to the registered address (source 1), clears all target data and picks distance
        // index 3 (btn10km). If needed it switches to the "all" tab immediately, and in both
        // branches it reloads fragmentAll 50 ms later under the same guards.
        subscription3 = RxBus.getDefault().toObservable(UpdateShowGradCenterNotifyData.class)
                .subscribe(new Action1<UpdateShowGradCenterNotifyData>() {
                    @Override
                    public void call(UpdateShowGradCenterNotifyData event) {

                        headData.localTypeSelect = 1;
                        headData.isShowGoLocation = false;
                        headData.goId = null;
                        headData.goLatLon = null;
                        headData.goAddress = null;
                        headData.goNearByOrderCount = 0;
                        headData.kmIndexSelected = 3;
                        initLocationSelector();
                        initKMSelector();
                        boolean isFlush = headData.index == 0 ? false : true;
                        if (isFlush) {
                            headData.index = 0;
                            Log.i("xxx", "切换");
                            initTab();
                            changeFragment();
                            tvTabAll.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (fragmentAll != null && tvTabAll != null && !isDetached()) {
                                        fragmentAll.updateListDate(true, true);
                                    }
                                }
                            }, 50);

                        } else {
                            tvTabAll.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (fragmentAll != null && tvTabAll != null && !isDetached()) {
                                        fragmentAll.updateListDate(true, true);
                                    }
                                }
                            }, 50);

                        }
                    }
                });

        // Sets the target location from an OrderLocationData entry, like the handlers above.
        // Unlike them, it reloads whichever child is attached to fl_framelayout rather than
        // fragmentAll, and it keeps the current tab.
        subscription4 = RxBus.getDefault().toObservable(OrderLocationData.DataEntity.class)
                .subscribe(new Action1<OrderLocationData.DataEntity>() {
                    @Override
                    public void call(OrderLocationData.DataEntity workerId) {
                        headData.isShowGoLocation = true;
                        headData.localTypeSelect = 2;
                        headData.goAddress = workerId.getAddress();
                        headData.goId = workerId.getId();
                        headData.goNearByOrderCount = workerId.getNearby_order_num();
                        headData.goLatLon = new String[]{workerId.getLat(), workerId.getLng()};
                        headData.kmIndexSelected = 2;
                        tvLocationAddress.setText(
                                headData.localTypeSelect == 0 ? headData.currentAddress : (1 == headData.localTypeSelect ? headData.registerAddress : headData.goAddress));
                        initKMSelector();
                        initLocationSelector();

                        GradCenterLocalChildFragment fragment = (GradCenterLocalChildFragment) getChildFragmentManager().findFragmentById(R.id.fl_framelayout);
                        if (fragment != null) {
                            fragment.updateListDate(true, true);
                        }
                    }
                });

        // Forwards order-grab data unchanged to the attached child; nothing happens while no child
        // is attached.
        subscription5 = RxBus.getDefault().toObservable(RxBusOrderGradData.class)
                .subscribe(new Action1<RxBusOrderGradData>() {
                    @Override
                    public void call(RxBusOrderGradData gradData) {
                        GradCenterLocalChildFragment fragment = (GradCenterLocalChildFragment) getChildFragmentManager().findFragmentById(R.id.fl_framelayout);
                        if (fragment != null) {
                            fragment.updateInfo(gradData);
                        }
                    }
                });
    }

    /**
     * Without fine location permission it only shows the permission panel, so the list stays
     * hidden until a later call passes this check. With permission, it re-applies the single-fix
     * option, marks the request as pending and starts the client.
     */
    private void startBaidu() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            showLocal();
            return;
        }
        if (mLocClient != null) {
            option.setOnceLocation(true);
            mLocClient.setLocOption(option);
            isStartBaidu = true;
            mLocClient.start();
        }
    }

    /**
     * Called from the location listener on each fix; it shows the list area, makes sure all four
     * children exist, then attaches the one for headData.index.
     */
    private void initContent() {
        //切换视图
        showContent();
        initFragment();
        changeFragment();
    }


    /**
     * Unregisters and stops the location client first so no callback touches views after they are
     * gone, then cancels the six RxBus subscriptions created in initView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //注销定位监听
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(listener);
            //停止定位
            mLocClient.stop();
        }
        if (!subscription1.isUnsubscribed()) subscription1.unsubscribe();
        if (!subscription2.isUnsubscribed()) subscription2.unsubscribe();
        if (!subscription6.isUnsubscribed()) subscription6.unsubscribe();
        if (!subscription3.isUnsubscribed()) subscription3.unsubscribe();
        if (!subscription4.isUnsubscribed()) subscription4.unsubscribe();
        if (!subscription5.isUnsubscribed()) subscription5.unsubscribe();
    }


    /**
     * Skips work while a request is pending. Otherwise it requests again when the address or
     * either coordinate is empty. After btn_skip_setting sends the user to the settings screen and
     * they return with permission granted, this path calls startBaidu, which now starts a fix.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.i("xxx", "list onResume");
        if (isStartBaidu) {
            return;
        }
        if (TextUtils.isEmpty(headData.currentAddress) || headData.currentLatLon == null || TextUtils.isEmpty(headData.currentLatLon[0]) || TextUtils.isEmpty(headData.currentLatLon[1])) {
            startBaidu();
            return;
        }
    }

    /**
     * Public reset of the header: it selects the current location, clears target data and picks
     * distance index 4 (btn20km). If the "all" tab is already active, the attached child reloads.
     * Otherwise the fragment switches to "all" through changeFragment without an explicit reload
     * call.
     */
    public void updateRefreshData() {
        Log.i("xxx", "updateRefreshData");
        if (headData.isShowGoLocation || headData.localTypeSelect == 2) {
            Log.i("xxx", "点击tab更新抢单中心，隐藏要去的位置");
        }
        headData.isShowGoLocation = false;
        headData.localTypeSelect = 0;
        headData.goAddress = null;
        headData.goId = null;
        headData.goNearByOrderCount = 0;
        headData.goLatLon = null;
        headData.kmIndexSelected = 4;
        tvLocationAddress.setText(
                headData.localTypeSelect == 0 ? headData.currentAddress : (1 == headData.localTypeSelect ? headData.registerAddress : headData.goAddress));
        initLocationSelector();
        initKMSelector();
        if (headData.index == 0) {
            GradCenterLocalChildFragment fragment = (GradCenterLocalChildFragment) getChildFragmentManager().findFragmentById(R.id.fl_framelayout);
            if (fragment != null) {
                Log.i("xxx", "updateRefreshData 强制刷新ALL数据");
                fragment.updateListDate(true, true);
            }
        } else {
            headData.index = 0;
            initTab();
            changeFragment();
        }
    }

    /**
     * Status bar styling is applied only on API 23 (M) and above; older versions keep their
     * current bar.
     */
    protected void setStateBar(boolean isLight, int color_id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusBarMode(getActivity(), isLight, color_id);
        }
    }

    /**
     * Handles every header click. Each selector branch acts only when the value actually changes,
     * so tapping the current choice again reloads nothing.
     */
    @OnClick({
            R.id.btn_skip_setting,
            R.id.right_txt,
            R.id.tab_all,
            R.id.tab_reward,
            R.id.tab_pricing,
            R.id.tab_platform_price,
            R.id.btn_current_location,
            R.id.btn_register_location,
            R.id.btn_go_location,
            R.id.btn_go_order_location,
            R.id.btn_1km,
            R.id.btn_2km,
            R.id.btn_5km,
            R.id.btn_10km,
            R.id.btn_20km,
            R.id.btn_none})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the system app-details settings page for this package so the user can grant
            // location permission.
            case R.id.btn_skip_setting:
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                break;
            case R.id.right_txt:
                ARouter.getInstance().build("/order/QuotationRecordActivity")
                        .navigation();
                break;
            case R.id.tab_all:
                if (headData.index != 0) {
                    headData.index = 0;
                    initTab();
                    changeFragment();
                }
                break;
            case R.id.tab_reward:
                if (1 != headData.index) {
                    headData.index = 1;
                    initTab();
                    changeFragment();
                }
                break;
            case R.id.tab_pricing:
                if (2 != headData.index) {
                    headData.index = 2;
                    initTab();
                    changeFragment();
                }
                break;
            case R.id.tab_platform_price:
                if (3 != headData.index) {
                    headData.index = 3;
                    initTab();
                    changeFragment();
                }
                break;
            // A change of location source reloads the attached child with both flags true;
            // distance changes further down pass false for the location flag.
            case R.id.btn_current_location:
                if (headData.localTypeSelect != 0) {
                    headData.localTypeSelect = 0;
                    initLocationSelector();
                    getCurrentFragmentUpdate(true, true);
                }
                break;
            case R.id.btn_register_location:
                if (1 != headData.localTypeSelect) {
                    headData.localTypeSelect = 1;
                    initLocationSelector();
                    getCurrentFragmentUpdate(true, true);
                }
                break;
            case R.id.btn_go_location:
                if (2 != headData.localTypeSelect) {
                    headData.localTypeSelect = 2;
                    headData.isShowGoLocation = true;
                    initLocationSelector();
                    getCurrentFragmentUpdate(true, true);
                }
                break;
            // Passes the target address, id, coordinates and nearby count only while
            // isShowGoLocation is true; otherwise it sends empty strings and 0. A null goLatLon
            // also becomes empty strings.
            case R.id.btn_go_order_location:
                ARouter.getInstance()
                        .build("/order/OrderLocationActivity")
                        .withString("currentAddress", headData.isShowGoLocation ? headData.goAddress : "")
                        .withString("orderId", headData.isShowGoLocation ? headData.goId : "")
                        .withString("lat", headData.isShowGoLocation ? (headData.goLatLon == null ? "" : headData.goLatLon[0]) : "")
                        .withString("lon", headData.isShowGoLocation ? (headData.goLatLon == null ? "" : headData.goLatLon[1]) : "")
                        .withInt("nearByCount", headData.isShowGoLocation ? headData.goNearByOrderCount : 0)
                        .navigation();
                break;
            // Each distance branch stores its index, repaints the buttons and reloads the attached
            // child with isChangeLocal false and isChangeKM true.
            case R.id.btn_1km:
                if (headData.kmIndexSelected != 0) {
                    headData.kmIndexSelected = 0;
                    initKMSelector();
                    getCurrentFragmentUpdate(false, true);
                }
                break;
            case R.id.btn_2km:
                if (1 != headData.kmIndexSelected) {
                    headData.kmIndexSelected = 1;
                    initKMSelector();
                    getCurrentFragmentUpdate(false, true);
                }
                break;
            case R.id.btn_5km:
                if (2 != headData.kmIndexSelected) {
                    headData.kmIndexSelected = 2;
                    initKMSelector();
                    getCurrentFragmentUpdate(false, true);
                }
                break;
            case R.id.btn_10km:
                if (3 != headData.kmIndexSelected) {
                    headData.kmIndexSelected = 3;
                    initKMSelector();
                    getCurrentFragmentUpdate(false, true);
                }
                break;
            case R.id.btn_20km:
                if (4 != headData.kmIndexSelected) {
                    headData.kmIndexSelected = 4;
                    initKMSelector();
                    getCurrentFragmentUpdate(false, true);
                }
                break;
            case R.id.btn_none:
                if (5 != headData.kmIndexSelected) {
                    headData.kmIndexSelected = 5;
                    initKMSelector();
                    getCurrentFragmentUpdate(false, true);
                }
                break;
        }
    }

    /**
     * Looks up the child currently attached to fl_framelayout; before initContent has attached
     * one, this finds nothing and does nothing.
     */
    private void getCurrentFragmentUpdate(boolean isChangeLocal, boolean isChangeKM) {
        GradCenterLocalChildFragment fragment = (GradCenterLocalChildFragment) getChildFragmentManager().findFragmentById(R.id.fl_framelayout);
        if (fragment != null) {
            fragment.updateListDate(isChangeLocal, isChangeKM);
        }
    }

    /**
     * Created lazily by initFragment and kept as fields, so switching tabs reuses the same
     * instances; each is tied to one tab index.
     */
    private GradCenterLocalChildFragment fragmentAll;     //全部
    private GradCenterLocalChildFragment fragmentReward;  //悬赏
    private GradCenterLocalChildFragment fragmentPricing;      //报价
    private GradCenterLocalChildFragment fragmentPlatformPrice; //联保定价


    /**
     * Creates any missing child with its own string argument, and all four get the same
     * headBeanListener, so they read one shared header state.
     */
    private void initFragment() {
        if (fragmentAll == null) {
            fragmentAll = GradCenterLocalChildFragment.newInstance("30", headBeanListener);
        }
        if (fragmentReward == null) {
            fragmentReward = GradCenterLocalChildFragment.newInstance("32", headBeanListener);
        }
        if (fragmentPricing == null) {
            fragmentPricing = GradCenterLocalChildFragment.newInstance("33", headBeanListener);
        }
        if (fragmentPlatformPrice == null) {
            fragmentPlatformPrice = GradCenterLocalChildFragment.newInstance("34", headBeanListener);
        }
    }

    /**
     * Replaces the container's content with the child for headData.index. An index outside 0 to 3
     * commits an empty transaction. commitAllowingStateLoss does not throw after state is saved,
     * but the change may then not survive a state restore.
     */
    public void changeFragment() {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        switch (headData.index) {
            case 0:
                ft.replace(R.id.fl_framelayout, fragmentAll, "all");
                break;
            case 1:
                ft.replace(R.id.fl_framelayout, fragmentReward, "reward");
                break;
            case 2:
                ft.replace(R.id.fl_framelayout, fragmentPricing, "pricing");
                break;
            case 3:
                ft.replace(R.id.fl_framelayout, fragmentPlatformPrice, "platform");
                break;
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Returns the live headData reference rather than a copy, so a child always sees the latest
     * selections.
     */
    private onHeadBeanListener headBeanListener = new onHeadBeanListener() {
        @Override
        public HeadData getHeadData() {
            return headData;
        }
    };

    /**
     * A null data entity is ignored; otherwise each tab label becomes its fixed label followed by
     * a space and the count.
     */
    @Override
    public void getGradTabSucceed(GradTabData data) {
        if (data.getData() != null) {
            GradTabData.DataEntity dataEntity = data.getData();
            tvTabAll.setText(String.format("全部 %s", dataEntity.getAll_num()));
            tvTabReward.setText(String.format("悬赏 %s", dataEntity.getReward_order_num()));
            tvTabPricing.setText(String.format("报价 %s", dataEntity.getQuotation_order_num()));
            tvTabPlatformPrice.setText(String.format("联保定价 %s", dataEntity.getPlatform_pricing_order_num()));

        }
    }

    /**
     * Failures are ignored, and the tab labels keep their previous text.
     */
    @Override
    public void getGradTabFailed(String message) {
    }

    /**
     * Serializable header state shared with the children. currentLatLon starts as two empty
     * strings, which onResume treats as missing. goLatLon holds {lat, lon} and is null until a
     * target arrives. kmIndexSelected defaults to 4, which initKMSelector maps to btn20km.
     */
    public static class HeadData implements Serializable {
        public int index = 0; // 0 全部，1 悬赏，2 报价, 3 联保定价
        public int localTypeSelect = 0; //0 当前位置，1 服务地址，2 要去抢单的地址
        public boolean isShowGoLocation = false;
        public String currentAddress;
        public String registerAddress;
        public String goAddress;
        public String[] currentLatLon = {"", ""};
        public String[] goLatLon;
        public String goId;
        public int goNearByOrderCount;
        //km
        public int kmIndexSelected = 4;
    }
}
