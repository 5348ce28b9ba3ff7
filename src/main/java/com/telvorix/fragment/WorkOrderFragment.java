/*
 * Shows work orders in seven top-level categories, most with a grid of sub-categories, and pages
 * through one WorkOrderChildFragment per (top, sub) pair in a ViewPager. The selection is kept in
 * selectedTopType and selectedType. changeTabSelect keeps the tabs, grid and pager in step for
 * top-tab clicks, grid taps and swipes, and on the first successful count response, which picks
 * the first category that has pending orders. Counts come from MyOrderPresenter.getOrderTab using
 * the filter fields (worker, street, company, pricing). Each filter path sets its own kind, clears
 * the others, writes them to SharedPreferences and then requests counts and usually a page reload.
 * A one-shot Baidu location result, or coordinates posted on RxBus, fill lonImg and latImg, which
 * pages read through onGetCurrentLocalListener.
 */
package com.telvorix.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.MemberWorkOrderActivity;
import com.telvorix.activity.WebProductTechnologyActivity;
import com.telvorix.adapter.TabAdapter;
import com.telvorix.entity.AreaScreenData;
import com.telvorix.entity.BusChangeBaiduLocation;
import com.telvorix.entity.BusChangeOrderType;
import com.telvorix.entity.BusChangeWarrantyAllianceCompany;
import com.telvorix.entity.GetAiData;
import com.telvorix.entity.NotificationEnabledData;
import com.telvorix.entity.OrderAllianceCompanyData;
import com.telvorix.entity.OrderTabData;
import com.telvorix.entity.OrderWarrantyAllianceEnumerationData;
import com.telvorix.entity.PraisesData;
import com.telvorix.entity.PricingOrderData;
import com.telvorix.entity.ScreenData;
import com.telvorix.entity.ScreenMemberData;
import com.telvorix.entity.ScreenPricingData;
import com.telvorix.entity.ServiceCoreQualityRewardBannerData;
import com.telvorix.entity.ServiceQualityListBean;
import com.telvorix.entity.ServiceStandardSwitchData;
import com.telvorix.fragment.base.BasePresenterFragment;
import com.telvorix.presenter.ActivitiesPresenter;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.presenter.ServiceQualityDataContract;
import com.telvorix.presenter.ServiceQualityDataPresenter;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.request.entity.WorkOrderListRequestEntity;
import com.telvorix.utils.DeviceUtil;
import com.telvorix.utils.PermissionUtil;
import com.telvorix.utils.TabGroupUtil;
import com.telvorix.view.GridSpacingItemDecoration;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.HomeScreenDialogFragment;
import com.galmelor.lib_common.BaseConstant;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.bean.WarrantyAllianceCompany.WarrantyAllianceCompanyInfo;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Receives presenter results through the four view contracts it implements: order tab counts, user
 * info, the service-standard switch and the quality reward banner.
 */
public class WorkOrderFragment extends BasePresenterFragment implements MyOrderContract.IOrderTabView
        , LoginContract.IGetUserInfoView
        , ServiceQualityDataContract.ICoreServiceStandardSwitchView
        , WorkerContract.IGetServiceCoreQualityRewardBannerView {

    /**
     * One page per (top tab, sub tab) pair, in pager order: indices 0-7 are top tab 0, 8-11 top
     * tab 1, 12-17 top tab 2, 18 top tab 3, 19-23 top tab 4, 24 top tab 5 and 25 top tab 6.
     * onDestroyView sets this list to null, so code that can run after that has to check for null.
     */
    List<WorkOrderChildFragment> fragments = new ArrayList<>();
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    /**
     * Each presenter is created and bound to this fragment in onInitPresenters. getPresenters
     * hands these same instances, plus mWorkerPresenter, to the base class.
     */
    private LoginPresenter loginPresenter;
    private MyOrderPresenter myOrderPresenter;
    private ActivitiesPresenter activitiesPresenter;
    private ServiceQualityDataPresenter serviceQualityDataPresenter;
    /**
     * Kept in a field so changeTabSelect can call onPageSelected directly when the pager itself
     * would not report a selection.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Returns the five presenters. Any field that onInitPresenters has not yet assigned appears as
     * null in the array.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{loginPresenter, myOrderPresenter, activitiesPresenter, serviceQualityDataPresenter,mWorkerPresenter};
    }

    /**
     * Returns the last recorded location-permission flag, which initView, getBaiduAddress,
     * updateAppForeground and the location RxBus event set. It is not a live permission check;
     * isPermission does that.
     */
    public boolean getCurrentPermission() {
        return currentPermission;
    }

    /**
     * Lets the host overwrite the flag. Setting it to false makes the next BusChangeBaiduLocation
     * event that carries coordinates reload the visible page again.
     */
    public void setCurrentPermission(boolean currentPermission) {
        this.currentPermission = currentPermission;
    }

    @Override
    public void onDestroyView() {
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }
        super.onDestroyView();
        if (mLocClient != null && mLocClient.isStarted()) {
            mLocClient.stop();
        }
        if (null != rxSbscription && !rxSbscription.isUnsubscribed()) {
            rxSbscription.unsubscribe();
        }

        if (null != rxSbscription1 && !rxSbscription1.isUnsubscribed()) {
            rxSbscription1.unsubscribe();
        }
        if (null != rxSbscription2 && !rxSbscription2.isUnsubscribed()) {
            rxSbscription2.unsubscribe();
        }
        if (null != rxSbscription3 && !rxSbscription3.isUnsubscribed()) {
            rxSbscription3.unsubscribe();
        }
        
        if (null != rxAICall && !rxAICall.isUnsubscribed()) {
            rxAICall.unsubscribe();
        }
    }

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    /**
     * onViewRoot replaces this instance. changeTabSelect calls clean and control on it to mark the
     * chosen top tab.
     */
    private TabGroupUtil tabGroupUtil = new TabGroupUtil();

    @Override
    public void onViewRoot(View view) {
        tabGroupUtil = new TabGroupUtil();
        tabGroupUtil.initView(getActivity(), ly_tab_group, null);
    }

    @BindView(R.id.ly_tab_group)
    LinearLayout ly_tab_group;
    @BindView(R.id.second_tab_ll)
    LinearLayout secondTab;
    @BindView(R.id.tabgroup_scoll_view)
    HorizontalScrollView topTabScrollView;
    @BindView(R.id.vf_service_quality_data)
    ViewFlipper vfServiceQualityData;
    @BindView(R.id.ll_service_quality_view)
    LinearLayout llServiceQualityView;
    List<View> secondTabButton = new ArrayList<>();
    /**
     * Labels for the sub-tab grid. createSecondTab and getOrderTabSuccess rebuild this list in
     * place and hand it to tabAdapter.
     */
    List<String> tabDatas = new ArrayList<>();
    private TabAdapter tabAdapter;
    /**
     * -1 means no top tab is selected yet. This ensures the first changeTabSelect call gets past
     * its early return and builds the grid.
     */
    private int selectedTopType = -1;
    /**
     * Sub tab type of the shown page, 1-based like the page tab types. -1 until a page has been
     * matched.
     */
    private int selectedType = -1;
    @BindView(R.id.ll_ai)
    View llAi;
    @BindView(R.id.iv_ai)
    ImageView ivAi;
    @Override
    protected void initView() {
        initViewReal();
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            currentPermission = false;
        } else {
            currentPermission = true;
            statLocation(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    // A TypeCriteriaException result keeps the earlier coordinates, but the
                    // visible page is still reloaded below.
                    if (bdLocation != null && bdLocation.getLocType() != BDLocation.TypeCriteriaException) {
                        lonImg = bdLocation.getLongitude() + "";
                        latImg = bdLocation.getLatitude() + "";
                    }
                    //通知列表刷新
                    if (viewPager != null && fragments != null && fragments.size() > 0) {
                        int pos = viewPager.getCurrentItem();
                        WorkOrderChildFragment frag = fragments.get(pos);
                        if (frag != null) {
                            frag.upDataList();
                            Log.d("xxx", "WorkOrderFragment received location to update :frag.getTopTabType()== "
                                    + frag.getTopTabType() + "frag.getTabType()==" + frag.getTabType());
                        }
                    }
                }
            });
        }


    }

    private Subscription rxAICall;
    /**
     * Order matters here. The pages must exist before the pager adapter reads them, and tabAdapter
     * must exist before any tab selection uses it. The five subscriptions created here are
     * released in onDestroyView.
     */
    private void initViewReal() {
        // Requests user info only when none is cached. getUserInfoSucceed then decides whether the
        // all-orders entry is visible.
        if (AppApplication.getCurrentUserInfo() == null) {
            loginPresenter.getUserInfo();
        }
        initChildrenFragment();
        initRecyclerView();
        initViewPage();
        initCompanySelector();

        isNotificationEnabled();
        // Shows the AI entry with its animated icon when an event's status is "1" and hides it for
        // any other status. Events without data, or events arriving after llAi is unbound, are
        // ignored.
        rxAICall = RxBus.getDefault().toObservable(GetAiData.class).subscribe(new Action1<GetAiData>() {
            @Override
            public void call(GetAiData pricingInfo) {
                if (pricingInfo!=null&&pricingInfo.getData()!=null&&llAi!=null){
                    if (pricingInfo.getData().getStatus().equals("1")){
                        llAi.setVisibility(View.VISIBLE);
                        Glide.with(getActivity()).asGif()
                                .load(R.drawable.icon_ai)
                                .into(ivAi);
                    }else{
                        llAi.setVisibility(View.GONE);
                    }
                 
                }
            }
        });
        // The starting state of the AI entry depends on whether BaseConstant.URL_AI is set. A
        // later GetAiData event overrides it.
        llAi.setVisibility(TextUtils.isEmpty(BaseConstant.URL_AI) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(BaseConstant.URL_AI)){
            Glide.with(this).asGif()
                    .load(R.drawable.icon_ai)
                    .into(ivAi);
        }
        // Any NotificationEnabledData event rechecks the system notification setting and shows or
        // hides the prompt.
        rxSbscription = RxBus.getDefault().toObservable(NotificationEnabledData.class).subscribe(new Action1<NotificationEnabledData>() {
            @Override
            public void call(NotificationEnabledData data) {

                WorkOrderFragment.this.isNotificationEnabled();
            }
        });

        // Only stores the type in selectedOrderType; this callback reloads no page.
        rxSbscription1 = RxBus.getDefault().toObservable(BusChangeOrderType.class).subscribe(new Action1<BusChangeOrderType>() {
            @Override
            public void call(BusChangeOrderType type) {
                selectedOrderType = type.getType();

            }
        });
        
        
        
        
        // Replaces warrantyAllianceCompanyInfo and requests the service-standard switch again.
        // That response decides whether the quality banner is reloaded or hidden.
        rxSbscription2 = RxBus.getDefault().toObservable(BusChangeWarrantyAllianceCompany.class).subscribe(new Action1<BusChangeWarrantyAllianceCompany>() {
            @Override
            public void call(BusChangeWarrantyAllianceCompany type) {
                warrantyAllianceCompanyInfo = type.currentCompanyInfo;
                serviceQualityDataPresenter.getServiceStandardSwitch();


            }
        });
        
        // Coordinates sent from elsewhere replace lonImg and latImg only when both are non-empty.
        // The visible page is reloaded only on the first such event while currentPermission is
        // false; after that the flag stays true and later events only store the coordinates.
        rxSbscription3 = RxBus.getDefault().toObservable(BusChangeBaiduLocation.class).subscribe(new Action1<BusChangeBaiduLocation>() {
            @Override
            public void call(BusChangeBaiduLocation type) {
                Log.d("xxx","WorkOrderFragment received location");
                if (!TextUtils.isEmpty(type.getLat())&&!TextUtils.isEmpty(type.getLng())){

                    lonImg =  type.getLng();
                    latImg =  type.getLat();
                    //通知列表刷新
                    if (!currentPermission) {
                        currentPermission = true;
                        if (viewPager != null && fragments != null && fragments.size() > 0) {
                            int pos = viewPager.getCurrentItem();
                            WorkOrderChildFragment frag = fragments.get(pos);
                            if (frag != null) {
                                frag.upDataList();
                                Log.d("xxx", "WorkOrderFragment received location to update :frag.getTopTabType()== "
                                        + frag.getTopTabType() + "frag.getTabType()==" + frag.getTabType());
                            }
                        }
                    }
                    
                }
            }
        });
        
        

    }

    private LocationClient mLocClient;

    /**
     * Starts a single high-accuracy Baidu location request in bd09ll coordinates and delivers the
     * result to the given listener. Any running client is stopped first, so an earlier request
     * does not report after this one starts. The listener is called directly with null only when
     * mLocClient is still null after construction, so listeners must accept a null location.
     */
    private void statLocation(BDAbstractLocationListener bdLocationListener) {
        if (mLocClient != null && mLocClient.isStarted()) {
            mLocClient.stop();
        }

        // If the constructor throws, mLocClient keeps its previous value rather than becoming
        // null.
        try {
            mLocClient = new LocationClient(getActivity());
        } catch (Exception e) {
        }

        /**
         * 设置定位参数
         */
        LocationClientOption option = new LocationClientOption();
        // 高精度定位模式
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // 返回格式化地址信息
        option.setIsNeedAddress(true);
        option.setNeedNewVersionRgc(true);
        // 打开GPS
        option.setOpenGps(true);
        // 只定位一次
        option.setOnceLocation(true);

        if (mLocClient != null) {
            option.setCoorType("bd09ll");
            mLocClient.setLocOption(option);
            mLocClient.registerLocationListener(bdLocationListener);
            mLocClient.start();
        } else {
            bdLocationListener.onReceiveLocation(null);
        }
    }

    /**
     * Looks up the company stored with LitePal for the current worker_id. If there is no user or
     * no stored row, it falls back to an in-memory placeholder whose company_id is "-1".
     */
    private void initCompanySelector() {
        UserInfo currentUserInfo = AppApplication.getCurrentUserInfo();
        warrantyAllianceCompanyInfo = null == currentUserInfo ? null
                : LitePal.where("worker_id = ?", currentUserInfo.getWorker_id()).findFirst(WarrantyAllianceCompanyInfo.class);
        if (null == warrantyAllianceCompanyInfo) {
            warrantyAllianceCompanyInfo = new WarrantyAllianceCompanyInfo();
            warrantyAllianceCompanyInfo.setCompany_id("-1");
            warrantyAllianceCompanyInfo.setName("全部数据");
        }
    }

    /**
     * JPush returns 1 when notifications are enabled. For any other value the prompt with its
     * settings link is shown.
     */
    private void isNotificationEnabled() {
        if (JPushInterface.isNotificationEnabled(getContext()) == 1) {
            rlInform.setVisibility(View.GONE);
        } else {
            rlInform.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Sets up a three-column grid of sub-tabs with 10 dp spacing converted to pixels. The adapter
     * reports a 0-based position while pages use 1-based tab types, hence the +1 when matching.
     * Only pages of the current top tab are searched. Example: on top tab 2, tapping position 3
     * moves to the page with tab type 4, pager index 15.
     */
    private void initRecyclerView() {
        recyclerView.setVisibility(View.VISIBLE);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        int spacingInPixels = DeviceUtil.dp2px(getActivity(), 10);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, spacingInPixels, true));
        tabAdapter = new TabAdapter(getActivity());
        recyclerView.setAdapter(tabAdapter);
        tabAdapter.setOnClickLiser(new TabAdapter.ItemLister() {
            @Override
            public void itemLister(int selectType) {
                // Only the grid highlight changes here. The page change fires onPageSelected,
                // whose changeTabSelect call records selectedType. Tapping the sub tab already
                // shown moves nothing.
                tabAdapter.updateSelectedItem(selectType);
                for (int i=0;i<fragments.size();i++) {
                    WorkOrderChildFragment frag = fragments.get(i);
                    if (frag.getTopTabType() == selectedTopType) {
                        if (frag.getTabType() == (selectType)+1){
                            viewPager.setCurrentItem(i);
                            break;
                        }
                    }
                }

            }
        });
    }


    /**
     * Holds the type from the latest BusChangeOrderType event; starts at 1.
     */
    private int selectedOrderType = 1;

    /**
     * Builds the 26 pages in swipe order. Each newInstance call gets the top tab type, the sub tab
     * type, a type equal to the top tab plus one, and a request whose status string selects the
     * list. Pages are found by scanning for matching top and sub types, so every pair a tab can
     * select must exist here, or the selection is skipped. The list is appended to, so calling
     * this twice without onDestroyView in between would duplicate pages.
     */
    private void initChildrenFragment() {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }

        // Top tab 0: eight pages, sub types 1 to 8.
        WorkOrderListRequestEntity exceptionPendingChecking = new WorkOrderListRequestEntity();
        exceptionPendingChecking.setStatus("35");
        fragments.add(WorkOrderChildFragment.newInstance(0, 1, 1, exceptionPendingChecking, onGetCurrentLocalListener));



        WorkOrderListRequestEntity toReservation = new WorkOrderListRequestEntity();
        toReservation.setStatus("1");
        fragments.add(WorkOrderChildFragment.newInstance(0, 2, 1, toReservation, onGetCurrentLocalListener));

        WorkOrderListRequestEntity toDoorAll = new WorkOrderListRequestEntity();
        toDoorAll.setStatus("2");
        fragments.add(WorkOrderChildFragment.newInstance(0, 3, 1, toDoorAll, onGetCurrentLocalListener));


        WorkOrderListRequestEntity msExceptionPendingExceptionReview = new WorkOrderListRequestEntity();
        msExceptionPendingExceptionReview.setStatus("31");
        fragments.add(WorkOrderChildFragment.newInstance(0, 4, 1, msExceptionPendingExceptionReview, onGetCurrentLocalListener));


        WorkOrderListRequestEntity toReturnServic = new WorkOrderListRequestEntity();
        toReturnServic.setStatus("3");
        fragments.add(WorkOrderChildFragment.newInstance(0, 5, 1, toReturnServic, onGetCurrentLocalListener));

        WorkOrderListRequestEntity msPushMsgToReturnServicApart = new WorkOrderListRequestEntity();
        msPushMsgToReturnServicApart.setStatus("4");
        fragments.add(WorkOrderChildFragment.newInstance(0, 6, 1, msPushMsgToReturnServicApart, onGetCurrentLocalListener));

        WorkOrderListRequestEntity msExceptionPendingPreAssem = new WorkOrderListRequestEntity();
        msExceptionPendingPreAssem.setStatus("5");
        fragments.add(WorkOrderChildFragment.newInstance(0, 7, 1, msExceptionPendingPreAssem, onGetCurrentLocalListener));

        WorkOrderListRequestEntity sendAccessoryNotReport = new WorkOrderListRequestEntity();
        sendAccessoryNotReport.setStatus("6");
        fragments.add(WorkOrderChildFragment.newInstance(0, 8, 1, sendAccessoryNotReport, onGetCurrentLocalListener));


        // Top tab 1: sub types 1 to 4.
        WorkOrderListRequestEntity allConfirm = new WorkOrderListRequestEntity();
        allConfirm.setStatus("7");
        fragments.add(WorkOrderChildFragment.newInstance(1, 1, 2, allConfirm, onGetCurrentLocalListener));

        WorkOrderListRequestEntity lastApartYy = new WorkOrderListRequestEntity();
        lastApartYy.setStatus("8");
        fragments.add(WorkOrderChildFragment.newInstance(1, 2, 2, lastApartYy, onGetCurrentLocalListener));

        WorkOrderListRequestEntity msConfirmedContact = new WorkOrderListRequestEntity();
        msConfirmedContact.setStatus("9");
        fragments.add(WorkOrderChildFragment.newInstance(1, 3, 2, msConfirmedContact, onGetCurrentLocalListener));

        WorkOrderListRequestEntity toContactWorkerContinue = new WorkOrderListRequestEntity();
        toContactWorkerContinue.setStatus("10");
        fragments.add(WorkOrderChildFragment.newInstance(1, 4, 2, toContactWorkerContinue, onGetCurrentLocalListener));


        // Top tab 2: sub types 1 to 6.
        WorkOrderListRequestEntity assign = new WorkOrderListRequestEntity();
        assign.setStatus("11");
        fragments.add(WorkOrderChildFragment.newInstance(2, 1, 3, assign, onGetCurrentLocalListener));

        WorkOrderListRequestEntity toDoor = new WorkOrderListRequestEntity();
        toDoor.setStatus("12");
        fragments.add(WorkOrderChildFragment.newInstance(2, 2, 3, toDoor, onGetCurrentLocalListener));

        WorkOrderListRequestEntity haveArrived = new WorkOrderListRequestEntity();
        haveArrived.setStatus("13");
        fragments.add(WorkOrderChildFragment.newInstance(2, 3, 3, haveArrived, onGetCurrentLocalListener));


        WorkOrderListRequestEntity haveRepair = new WorkOrderListRequestEntity();
        haveRepair.setStatus("14");
        fragments.add(WorkOrderChildFragment.newInstance(2, 4, 3, haveRepair, onGetCurrentLocalListener));

        WorkOrderListRequestEntity applyRepair = new WorkOrderListRequestEntity();
        applyRepair.setStatus("15");
        fragments.add(WorkOrderChildFragment.newInstance(2, 5, 3, applyRepair, onGetCurrentLocalListener));

        WorkOrderListRequestEntity msAlreadyOpenedAuditing = new WorkOrderListRequestEntity();
        msAlreadyOpenedAuditing.setStatus("16");
        fragments.add(WorkOrderChildFragment.newInstance(2, 6, 3, msAlreadyOpenedAuditing, onGetCurrentLocalListener));


        // Top tab 3 has a single page.
        WorkOrderListRequestEntity zwfj = new WorkOrderListRequestEntity();
        zwfj.setStatus("17");
        fragments.add(WorkOrderChildFragment.newInstance(3, 1, 4, zwfj, onGetCurrentLocalListener));


        // Top tab 4: sub types 1 to 5.
        WorkOrderListRequestEntity zgbqgbfkz = new WorkOrderListRequestEntity();
        zgbqgbfkz.setStatus("36");
        fragments.add(WorkOrderChildFragment.newInstance(4, 1, 5, zgbqgbfkz, onGetCurrentLocalListener));

        WorkOrderListRequestEntity zjjzzgd = new WorkOrderListRequestEntity();
        zjjzzgd.setStatus("18");
        fragments.add(WorkOrderChildFragment.newInstance(4, 2, 5, zjjzzgd, onGetCurrentLocalListener));

        WorkOrderListRequestEntity cjpdclz = new WorkOrderListRequestEntity();
        cjpdclz.setStatus("19");
        fragments.add(WorkOrderChildFragment.newInstance(4, 3, 5, cjpdclz, onGetCurrentLocalListener));


        WorkOrderListRequestEntity wcpdcl = new WorkOrderListRequestEntity();
        wcpdcl.setStatus("20");
        fragments.add(WorkOrderChildFragment.newInstance(4, 4, 5, wcpdcl, onGetCurrentLocalListener));

        WorkOrderListRequestEntity zgbf = new WorkOrderListRequestEntity();
        zgbf.setStatus("21");
        fragments.add(WorkOrderChildFragment.newInstance(4, 5, 5, zgbf, onGetCurrentLocalListener));

        // Top tab 5 has a single page. Filter paths that move the pager land here.
        WorkOrderListRequestEntity dsh = new WorkOrderListRequestEntity();
        dsh.setStatus("22");
        fragments.add(WorkOrderChildFragment.newInstance(5, 1, 6, dsh, onGetCurrentLocalListener));

        // Top tab 6 has a single page, the one that resetFilterControlSettleTab and
        // showScreenFilterAndControlSettleTab target.
        WorkOrderListRequestEntity djs = new WorkOrderListRequestEntity();
        djs.setStatus("23");
        fragments.add(WorkOrderChildFragment.newInstance(6, 1, 7, djs, onGetCurrentLocalListener));


    }

    /**
     * The adapter always returns the instances held in fragments.
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the page on screen in the resumed state.
     */
    private void initViewPage() {
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            // The empty body skips the base class's removal and state saving, so pages that scroll
            // off stay added to the child fragment manager as live instances.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }


        });


        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                isNotificationEnabled();
                Log.i("xxx", "viewpage.onPageSelected");

                WorkOrderChildFragment fragment = fragments.get(position);
                fragment.upDataList();
                fragment.requestScrollToTopAfterRefresh(); //在刷新完成之后才滑动到最顶上
                int topTabIndex = fragment.getTopTabType();
                int tabIndex = fragment.getTabType();
                int type = fragment.getType();
                Log.d("tabType", "onPageSelected==topTabIndex===" + topTabIndex + "tabIndex==" + tabIndex + "type==" + type);
                changeTabSelect(topTabIndex, tabIndex, type,false);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }



        };
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Returns when the pair is already selected and scrolls the top row 120 px per tab index. On a
     * top-tab change it rebuilds the highlight and grid before recording selectedTopType. It then
     * highlights grid item tabIndex - 1 and moves the pager to the first page with matching types.
     * selectedType changes only when such a page exists, and the type argument is only logged.
     * Example: (4, 3) scrolls to x = 480 and selects pager index 21.
     */
    private void changeTabSelect(int topTabIndex, int tabIndex, int type,boolean isNotifyPageSelectListener) {
        Log.d("tabType", "selectedTopType" + selectedTopType + ",tabType==" + tabIndex + ",selectedType==" + selectedType);
        if (selectedTopType == topTabIndex && selectedType == tabIndex) {
            return;
        }
        topTabScrollView.scrollTo(120 * topTabIndex, 0);
        // The tab highlight and grid are rebuilt only when the top tab changes; within one top tab
        // only the grid highlight moves. An index outside 0-6 matches no case but is still stored.
        if (selectedTopType != topTabIndex) {
            tabGroupUtil.clean();
            switch (topTabIndex) {
                case 0:
                    tabGroupUtil.control(0);
                    createSecondTab(0);
                    break;
                case 1:
                    tabGroupUtil.control(1);
                    createSecondTab(1);
                    break;
                case 2:
                    tabGroupUtil.control(2);
                    createSecondTab(2);
                    break;
                case 3:
                    tabGroupUtil.control(3);
                    createSecondTab(3);
                    break;
                case 4:
                    tabGroupUtil.control(4);
                    createSecondTab(4);
                    break;
                case 5:
                    tabGroupUtil.control(5);
                    createSecondTab(5);
                    break;
                case 6:
                    tabGroupUtil.control(6);
                    createSecondTab(6);
                    break;


            }
            selectedTopType = topTabIndex;
        }
        Log.d("tabType", "tabtype===" + tabIndex);
        tabAdapter.updateSelectedItem(tabIndex - 1);
        for (int i = 0; i < fragments.size(); i++) {
            WorkOrderChildFragment frag = fragments.get(i);
            if (frag.getTopTabType() == topTabIndex) {
                if (frag.getTabType() == tabIndex) {
                    selectedType = tabIndex;
                    // setCurrentItem does not call onPageSelected when the pager already shows
                    // that item, as with index 0 on the first selection, so the listener is called
                    // by hand to load that page. By then both selected fields match, so its
                    // changeTabSelect call returns immediately.
                    if(isNotifyPageSelectListener==true){
                        if(i==0){
                            Log.i("xxx", "pageChangeListener.onPageSelected(0);");
                            pageChangeListener.onPageSelected(0);
                        }
                    }
                    viewPager.setCurrentItem(i, true);
                    Log.d("tabType", "for tabtype===" + tabIndex + "topTabType==" + topTabIndex + "i==" + i + "，selectedType==" + selectedType);
                    break;
                }
            }
        }
    }


    @Override
    protected void onInitPresenters() {
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
        activitiesPresenter = new ActivitiesPresenter();
        activitiesPresenter.init(this);
        serviceQualityDataPresenter = new ServiceQualityDataPresenter();
        serviceQualityDataPresenter.init(this);
        mWorkerPresenter =new WorkerPresenter();
        mWorkerPresenter.init(this);

    }

    /**
     * Opens the filter dialog on its warranty-alliance page by simulating a tap on the filter
     * entry. 650 ms later it asks the dialog that homeScreenDialogFragment then refers to, if any,
     * to preselect the given company.
     */
    public void showScreen(String warranty_alliance_company_id) {
        isInitShowWarantyAlliancePage = true;
        ll_screen.performClick();

        if (ll_screen != null) {
            ll_screen.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (homeScreenDialogFragment != null) {
                        homeScreenDialogFragment.selectedWarantyAllianceCompany(warranty_alliance_company_id);
                    }
                }
            }, 650);
        }
    }


    /**
     * Clears every filter, unselects all companies, persists the empty values and requests fresh
     * counts. It then shows the top tab 6 page: that page is reloaded if it is already shown;
     * otherwise the pager switches to it and onPageSelected reloads it.
     */
    public void resetFilterControlSettleTab() {
        changeScreenState(false);
        llSearchView.setVisibility(View.GONE);
        tvSearch.setText("");
        worker_id = "";
        street_ids = "";
        company_ids = "";
        company_status = "";
        pricing_ids = "";
        if (mScreenStreetList != null) {
            mScreenStreetList.clear();
        }
        if (pricingOrderList != null) {
            pricingOrderList.clear();
        }
        if (companyList.size() > 0) {
            for (int i = 0; i < companyList.size(); i++) {
                companyList.get(i).setSelect(false);
            }
        }
        Log.i("xxx", "更新tab数据 setDataResetView");
        upDateOrderTabData();
        SharedPreferencesUtil.putString("worker_id", worker_id);
        SharedPreferencesUtil.putString("street_ids", street_ids);
        SharedPreferencesUtil.putString("company_ids", company_ids);
        SharedPreferencesUtil.putString("company_status", company_status);
        SharedPreferencesUtil.putString("pricing_ids", pricing_ids);

        //更新当前页面
        if (selectedTopType == 6 && 1 == selectedType) {
            Log.d("xxx", "当前就在结算tab");
            if (viewPager != null) {
                int pos = viewPager.getCurrentItem();
                Log.d("xxx", "viewPager.getCurrentItem() == " + pos);
                WorkOrderChildFragment frag = fragments.get(pos);
                if (frag != null) {
                    frag.upDataList();
                    Log.d("WorkOrderFragment", "onClick:frag.getTopTabType()== " + frag.getTopTabType() + "frag.getTabType()==" + frag.getTabType());
                }
            }
        } else {
            changeTabSelect(6, 1, 1,false);
        }
    }


    /**
     * 首页联保品牌公司选择，更新结算tab
     *
     * @param companyDataList
     */
    public void showScreenFilterAndControlSettleTab(List<OrderWarrantyAllianceEnumerationData.DataData> companyDataList) {

        //选择公司tab更改
        if (companyDataList != null && companyDataList.size() > 0) {
            List<String> companyIds = new ArrayList<>();
            String mCompanyIds = "";//(品牌)公司ids
            String mCompanyNames = ""; //(品牌)公司名字
            String company_status = ""; //subCompanyStatus（0代表全部，1为品牌公司名，2为子公司名）
            for (int i = 0; i < companyDataList.size(); i++) {
                if (companyDataList.get(i).isSelect()) {
                    companyIds.add(companyDataList.get(i).getId());
                    mCompanyNames += companyDataList.get(i).getName() + "、";
                    if (!companyDataList.get(i).getId().equalsIgnoreCase("0")) {
                        mCompanyIds += companyDataList.get(i).getId() + ",";
                    }
                }
            }
            // Removes the separator left after the last entry.
            if (!TextUtils.isEmpty(mCompanyIds)) {
                mCompanyIds = mCompanyIds.substring(0, mCompanyIds.length() - 1);
            }
            if (!TextUtils.isEmpty(mCompanyNames)) {
                mCompanyNames = mCompanyNames.substring(0, mCompanyNames.length() - 1);
            }
            if (companyIds.size() > 0) {
                if (companyIds.contains("0")) {
                    company_status = "2";
                }
                Log.d("showSearchTip", "showSearchTip: subCompanyStatus==" + company_status);
            }
            OrderAllianceCompanyData orderCompanyData = new OrderAllianceCompanyData();
            orderCompanyData.setCompany_ids(mCompanyIds);
            orderCompanyData.setCompany_short_name(mCompanyNames);
            orderCompanyData.setCompany_status(company_status);
            //更新tab
            selectCompanyTabChangeOnly(orderCompanyData, companyDataList);
        }
        //更新当前页面
        if (selectedTopType == 6 && 1 == selectedType) {
            Log.d("xxx", "当前就在结算tab");
            if (viewPager != null) {
                int pos = viewPager.getCurrentItem();
                Log.d("xxx", "viewPager.getCurrentItem() == " + pos);
                WorkOrderChildFragment frag = fragments.get(pos);
                if (frag != null) {
                    frag.upDataList();
                    Log.d("WorkOrderFragment", "onClick:frag.getTopTabType()== " + frag.getTopTabType() + "frag.getTabType()==" + frag.getTabType());
                }
            }
        } else {
            changeTabSelect(6, 1, 1,false);
        }

    }

    /**
     * Reloads the current page and returns true when that page belongs to top tab 5. Callers then
     * skip clickTobTab(5, ...), which would otherwise move to that tab and let onPageSelected do
     * the reload.
     */
    private boolean isUpdateTopProcessed() {
        if (viewPager != null) {
            int pos = viewPager.getCurrentItem();
            WorkOrderChildFragment frag = fragments.get(pos);
            if (frag != null) {
                if (frag.getTopTabType() == 5) {
                    frag.upDataList();
                    return true;
                }

            }
        }
        return false;
    }

    //只更新筛选条件，不切换tab
    private void selectCompanyTabChangeOnly(OrderAllianceCompanyData orderCompanyData, List<OrderWarrantyAllianceEnumerationData.DataData> companyDataList) {
        String mCompanyNames = orderCompanyData.getCompany_short_name();
        companyList = companyDataList;
        worker_id = "";
        street_ids = "";
        pricing_ids = "";
        company_ids = orderCompanyData.getCompany_ids();
        company_status = orderCompanyData.getCompany_status();
        if (!TextUtils.isEmpty(mCompanyNames)) {
            llSearchView.setVisibility(View.VISIBLE);
            changeScreenState(true);
            tvSearch.setText("按联保品牌(公司)筛选：" + mCompanyNames + "的工单");
        } else {
            llSearchView.setVisibility(View.GONE);
            changeScreenState(false);
            tvSearch.setText("");
        }
        Log.i("xxx", "更新tab数据 selectCompanyTabChangeOnly");
        upDateOrderTabData();
        Log.d("tabType", "工单承接联保公司筛选==tabtype===");
        SharedPreferencesUtil.putString("street_ids", street_ids);
        SharedPreferencesUtil.putString("worker_id", worker_id);
        SharedPreferencesUtil.putString("company_ids", company_ids);
        SharedPreferencesUtil.putString("company_status", company_status);
        SharedPreferencesUtil.putString("pricing_ids", pricing_ids);
        if (mScreenStreetList != null) {
            mScreenStreetList.clear();
        }
    }

    /**
     * Entry point for jumping to a tab from outside. For top tabs 5 and 3, a non-empty workId
     * applies a member filter instead of selecting the given sub tab. Without one, tab 5 also
     * clears all filters while tab 3 keeps them. Other top tabs move only when no workId is given,
     * and they pass secondIndex as both the sub tab and the type.
     */
    public void control(int i, int secondIndex, String workId, String workerName) {

        if (i == 5) {
            if (workId != null && !TextUtils.isEmpty(workId)) {
                selectWorkerTabChange(5, workId, workerName);
            } else {
                clickTobTab(5, secondIndex, 1);
                setDataResetView();
            }
        } else if (i == 3) {
            if (workId != null && !TextUtils.isEmpty(workId)) {
                selectWorkerTabChange(3, workId, workerName);
            } else {
                clickTobTab(3, secondIndex, 1);
            }
        } else {
            if (workId == null || TextUtils.isEmpty(workId)) {
                clickTobTab(i, secondIndex, secondIndex);
            }
        }
        Log.d("tabType", "control==i===" + i + "secondIndex==" + secondIndex);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("xxx", "workOrderFragment onResume");
        upDateOrderTabData();
        serviceQualityDataPresenter.getServiceStandardSwitch();
    }

    @Override
    public void getOrderTabSuccess(OrderTabData data) {
        if (data != null && data.getData() != null) {
            selectTabView(data.getData());
            orderTabDataList = data.getData();
            // Each header label gets its count appended after a space, or nothing when the count
            // is empty.
            tvHeadTab0.setText("异常待处理" + getTabNumStr(data.getData().getException_pending_num()));
            tvHeadTab1.setText("待预约" + getTabNumStr(data.getData().getWait_appoint_num()));
            tvHeadTab2.setText("待服务" + getTabNumStr(data.getData().getWait_service_num()));
            tvHeadTab3.setText("待返件" + getTabNumStr(data.getData().getWait_send_back()));
            tvHeadTab4.setText("等待中" + getTabNumStr(data.getData().getWaiting_num()));
            tvHeadTab5.setText("全部待处理" + getTabNumStr(data.getData().getWait_reply()));
            tvHeadTab6.setText("待结算" + getTabNumStr(data.getData().getWait_settle()));

            switch (selectedTopType) {
                case 0:
                    tabDatas.clear();
                    tabDatas.add("待审核价格" + getTabNumStr(orderTabDataList.getException_pending().getConfirm_price_worker_pending_audit()));
                    tabDatas.add("将超时" + getTabNumStr(orderTabDataList.getException_pending().getWill_time_out()));
                    tabDatas.add("已超时" + getTabNumStr(orderTabDataList.getException_pending().getOvertime()));
                    tabDatas.add("需协助" + getTabNumStr(orderTabDataList.getException_pending().getNeed_assist()));
                    tabDatas.add("催单" + getTabNumStr(orderTabDataList.getException_pending().getReminder()));
                    tabDatas.add("投诉与考核" + getTabNumStr(orderTabDataList.getException_pending().getComplaint()));
                    tabDatas.add("回访退回" + getTabNumStr(orderTabDataList.getException_pending().getReturn_visit()));
                    tabDatas.add("返修工单" + getTabNumStr(orderTabDataList.getException_pending().getRepair_order()));
                    tabAdapter.setDatas(tabDatas);

                    break;
                case 1:
                    tabDatas.clear();
                    tabDatas.add("超时未联系" + getTabNumStr(orderTabDataList.getWait_appoint().getAppoint_not_contact_overtime()));
                    tabDatas.add("今天待联系" + getTabNumStr(orderTabDataList.getWait_appoint().getToday_contact()));
                    tabDatas.add("明天待联系" + getTabNumStr(orderTabDataList.getWait_appoint().getTomorrow_contact()));
                    tabDatas.add("更多" + getTabNumStr(orderTabDataList.getWait_appoint().getWait_appoint_more()));
                    tabAdapter.setDatas(tabDatas);
                    break;
                case 2:
                    tabDatas.clear();
                    tabDatas.add("超时未上门" + getTabNumStr(orderTabDataList.getWait_service().getOvertime_not_arrive()));
                    tabDatas.add("今天待上门" + getTabNumStr(orderTabDataList.getWait_service().getToday_arrive()));
                    tabDatas.add("明天待上门" + getTabNumStr(orderTabDataList.getWait_service().getTomorrow_arrive()));
                    tabDatas.add("送修单待服务" + getTabNumStr(orderTabDataList.getWait_service().getRepair_order_wait_service()));
                    tabDatas.add("待上传报告" + getTabNumStr(orderTabDataList.getWait_service().getWait_upload_report()));
                    tabDatas.add("更多待上门" + getTabNumStr(orderTabDataList.getWait_service().getWait_arrive_more()));
                    tabAdapter.setDatas(tabDatas);
                    break;
                case 3:
                    recyclerView.setVisibility(View.GONE);
                    break;
                case 4:
                    tabDatas.clear();
                    tabDatas.add("价格调整待审核" + getTabNumStr(orderTabDataList.getWaiting().getConfirm_price_factory_pending_audit()));
                    tabDatas.add("费用单待审核" + getTabNumStr(orderTabDataList.getWaiting().getExpense_order_wait_examine()));
                    tabDatas.add("配件单待审核" + getTabNumStr(orderTabDataList.getWaiting().getAccessory_order_wait_examine()));
                    tabDatas.add("待收配件" + getTabNumStr(orderTabDataList.getWaiting().getWait_received_accessory()));
                    tabDatas.add("停滞中" + getTabNumStr(orderTabDataList.getWaiting().getStagnant()));
                    tabAdapter.setDatas(tabDatas);
                    break;
                case 5:
                    recyclerView.setVisibility(View.GONE);
                    break;
                case 6:
                    recyclerView.setVisibility(View.GONE);
                    break;

            }
        }
    }

    private boolean isFirstClickTab = true;

    /**
     * Picks the starting tab once per fragment instance. It takes the first top tab in the order 0
     * to 5 whose total is above zero, then the first sub count above zero within it, or sub tab 1;
     * if every total is zero it uses top tab 5. Counts are strings parsed with Integer.valueOf, so
     * a null or non-numeric count throws NumberFormatException. Example: exception total "0",
     * appointment total "3", overdue "0" and today "2" give (1, 2), pager index 9.
     */
    private void selectTabView(OrderTabData.DataBean data) {
        if (!isFirstClickTab) {
            return;
        }
        int selectTopType = -1;
        int twoSelectType = -1;
        int type = -1;
        if (Integer.valueOf(data.getException_pending_num()) > 0) {
            if (Integer.valueOf(data.getException_pending().getConfirm_price_worker_pending_audit()) > 0) {
                selectTopType = 0;
                twoSelectType = 1;
                type = 1;
            } else if (Integer.valueOf(data.getException_pending().getWill_time_out()) > 0) {
                selectTopType = 0;
                twoSelectType = 2;
                type = 1;
            } else if (Integer.valueOf(data.getException_pending().getOvertime()) > 0) {
                selectTopType = 0;
                twoSelectType = 3;
                type = 1;
            } else if (Integer.valueOf(data.getException_pending().getNeed_assist()) > 0) {
                selectTopType = 0;
                twoSelectType = 4;
                type = 1;
            } else if (Integer.valueOf(data.getException_pending().getReminder()) > 0) {
                selectTopType = 0;
                twoSelectType = 5;
                type = 1;
            } else if (Integer.valueOf(data.getException_pending().getComplaint()) > 0) {
                selectTopType = 0;
                twoSelectType = 6;
                type = 1;
            } else if (Integer.valueOf(data.getException_pending().getReturn_visit()) > 0) {
                selectTopType = 0;
                twoSelectType = 7;
                type = 1;
            } else if (Integer.valueOf(data.getException_pending().getRepair_order()) > 0) {
                selectTopType = 0;
                twoSelectType = 8;
                type = 1;
            } else {
                selectTopType = 0;
                twoSelectType = 1;
                type = 1;
            }

        } else if (Integer.valueOf(data.getWait_appoint_num()) > 0) {
            if (Integer.valueOf(data.getWait_appoint().getAppoint_not_contact_overtime()) > 0) {
                selectTopType = 1;
                twoSelectType = 1;
                type = 2;
            } else if (Integer.valueOf(data.getWait_appoint().getToday_contact()) > 0) {
                selectTopType = 1;
                twoSelectType = 2;
                type = 2;
            } else if (Integer.valueOf(data.getWait_appoint().getTomorrow_contact()) > 0) {
                selectTopType = 1;
                twoSelectType = 3;
                type = 2;
            } else if (Integer.valueOf(data.getWait_appoint().getWait_appoint_more()) > 0) {
                selectTopType = 1;
                twoSelectType = 4;
                type = 2;
            } else {
                selectTopType = 1;
                twoSelectType = 1;
                type = 2;
            }

        } else if (Integer.valueOf(data.getWait_service_num()) > 0) {
            if (Integer.valueOf(data.getWait_service().getOvertime_not_arrive()) > 0) {
                selectTopType = 2;
                twoSelectType = 1;
            } else if (Integer.valueOf(data.getWait_service().getToday_arrive()) > 0) {
                selectTopType = 2;
                twoSelectType = 2;
            } else if (Integer.valueOf(data.getWait_service().getTomorrow_arrive()) > 0) {
                selectTopType = 2;
                twoSelectType = 3;
            } else if (Integer.valueOf(data.getWait_service().getRepair_order_wait_service()) > 0) {
                selectTopType = 2;
                twoSelectType = 4;
            } else if (Integer.valueOf(data.getWait_service().getWait_upload_report()) > 0) {
                selectTopType = 2;
                twoSelectType = 5;
            } else if (Integer.valueOf(data.getWait_service().getWait_arrive_more()) > 0) {
                selectTopType = 2;
                twoSelectType = 6;
            } else {
                selectTopType = 2;
                twoSelectType = 1;
            }
            type = 3;
        } else if (Integer.valueOf(data.getWait_send_back()) > 0) {
            selectTopType = 3;
            twoSelectType = 1;
            type = 4;
        } else if (Integer.valueOf(data.getWaiting_num()) > 0) {
            if (Integer.valueOf(data.getWaiting().getConfirm_price_factory_pending_audit()) > 0) {
                selectTopType = 4;
                twoSelectType = 1;
            } else if (Integer.valueOf(data.getWaiting().getExpense_order_wait_examine()) > 0) {
                selectTopType = 4;
                twoSelectType = 2;
            } else if (Integer.valueOf(data.getWaiting().getAccessory_order_wait_examine()) > 0) {
                selectTopType = 4;
                twoSelectType = 3;
            } else if (Integer.valueOf(data.getWaiting().getWait_received_accessory()) > 0) {
                selectTopType = 4;
                twoSelectType = 4;
            } else if (Integer.valueOf(data.getWaiting().getStagnant()) > 0) {
                selectTopType = 4;
                twoSelectType = 5;
            } else {
                selectTopType = 4;
                twoSelectType = 1;
            }

            type = 5;
        } else if (Integer.valueOf(data.getWait_reply()) > 0) {
            selectTopType = 5;
            twoSelectType = 1;
            type = 6;
        } else {
            selectTopType = 5;
            twoSelectType = 1;
            type = 6;
        }

        // Cleared before the selection, so later responses leave the user on whatever tab they
        // have chosen.
        isFirstClickTab = false;
        Log.d("tabType", "selectTopType==" + selectTopType + "twoSelectType==" + twoSelectType);
        // Passing true lets changeTabSelect load page 0 by hand when it is the chosen page,
        // because the pager already shows it.
        changeTabSelect(selectTopType, twoSelectType, type,true);
    }

    /**
     * Requests tab counts 100 ms later. The filter fields are read when the request runs, not when
     * it is scheduled. Nothing is sent when the header views are unbound or the fragment is
     * detached. showDistributeType is never reassigned, so it is always sent as "0".
     */
    public void upDateOrderTabData() {
        if (tvHeadTab1 != null && !isDetached()) {
            tvHeadTab1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.i("xxx", "请求Tab数据 upDateOrderTabData");
                    myOrderPresenter.getOrderTab(showDistributeType, worker_id, street_ids, company_ids, company_status, pricing_ids);
                }
            }, 100);

        }
    }

    /**
     * Turns a count into a label suffix: "7" becomes " 7", and null or empty becomes "", so a
     * label shows no number until counts arrive.
     */
    private String getTabNumStr(String num) {
        if (TextUtils.isEmpty(num)) {
            return "";
        } else {
            return " " + num;
        }
    }

    @Override
    public void getOrderTabFailed(int code, String msg) {
        MyToast.showContent(msg);
    }

    @BindView(R.id.tv_headtab0)
    TextView tvHeadTab0;
    @BindView(R.id.tv_headtab1)
    TextView tvHeadTab1;
    @BindView(R.id.tv_headtab2)
    TextView tvHeadTab2;
    @BindView(R.id.tv_headtab3)
    TextView tvHeadTab3;
    @BindView(R.id.tv_headtab4)
    TextView tvHeadTab4;
    @BindView(R.id.tv_headtab5)
    TextView tvHeadTab5;
    @BindView(R.id.tv_headtab6)
    TextView tvHeadTab6;
    @BindView(R.id.image_activities)
    ImageView imageActivities;
    @BindView(R.id.rl_activities)
    RelativeLayout rlActivities;
    @BindView(R.id.tv_activities_num)
    TextView tvActivitiesNum;
    @BindView(R.id.tv_all_order)
    View tvAllOrder;
    /**
     * Latest counts, null until the first successful response. While it is null, the tab click
     * handlers choose sub tab 1 and createSecondTab uses labels without numbers.
     */
    private OrderTabData.DataBean orderTabDataList;

    @BindView(R.id.iv_search_close)
    ImageView ivSearchClose;
    @BindView(R.id.ll_screen)
    LinearLayout ll_screen;
    @BindView(R.id.rl_inform)
    RelativeLayout rlInform;//通知设置布局
    /**
     * Handles every bound click. A top-tab click picks a sub tab from the latest counts, using the
     * same priority as selectTabView, switches through clickTobTab and requests new counts.
     */
    @OnClick({R.id.tv_open_inform, R.id.tab_zero, R.id.tab_one, R.id.tab_two, R.id.tab_three, R.id.tab_four, R.id.tab_five,
            R.id.tab_six, R.id.ly_search, R.id.tv_all_order, R.id.rl_activities, R.id.ll_screen, R.id.iv_search_close, R.id.ll_ai,
            R.id.iv_photo})
    public void onClick(View v) {
        int index = -1;
        switch (v.getId()) {
            case R.id.iv_photo:
                // Location is requested first. The camera permission request and the camera screen
                // follow from the location callback in getBaiduAddress.
                getBaiduAddress("需获取位置权限，用于水印相机生成现场地址水印，作为家电售后上门服务真实拍照凭证，仅用于当前拍照水印展示，不做其他用途。");
                break;
            case R.id.iv_search_close: //清除筛选条件
                setDataResetView();
                break;
            case R.id.ll_ai:
                Bundle bd = new Bundle();
                bd.putString("title", "小帮AI");
                bd.putString("url", BaseConstant.URL_AI);
                ActivityUtil.go2Activity(getActivity(), WebProductTechnologyActivity.class, bd);
                break;
            // A new dialog is created on each tap from the saved street, company and pricing
            // choices, so reopening it shows the last selection. Each callback below applies one
            // filter kind and clears the others.
            case R.id.ll_screen: {

                Log.d("xxx","HomeScreenDialogFragment show ," + isInitShowWarantyAlliancePage+",companyList.size = "+companyList.size());
                homeScreenDialogFragment = HomeScreenDialogFragment.newInstance(mScreenStreetList, companyList, pricingOrderList,isInitShowWarantyAlliancePage);
                homeScreenDialogFragment.show(getChildFragmentManager(), "");

                homeScreenDialogFragment.setHomeScreenDialogFragment_Listener(new HomeScreenDialogFragment.HomeScreenDialogFragment_Listener() {
                    @Override
                    public void getScreenStreetIdData(List<AreaScreenData.DataBean> dataList, ScreenData data) {
                        // 保存区域信息，取消筛选时需要
                        mScreenStreetList = dataList;
                        int selectNum = data.getSelectNum();
                        String subStreetId = data.getSubStreetId();
                        // An empty street id means no area is selected, which clears all filters.
                        if (TextUtils.isEmpty(subStreetId)) {
                            setDataResetView();
                        } else {
                            street_ids = subStreetId;
                            worker_id = "";
                            company_ids = "";
                            company_status = "";
                            pricing_ids = "";
                            llSearchView.setVisibility(View.VISIBLE);
                            changeScreenState(true);
                            tvSearch.setText("按区域筛选：" + selectNum + "个街镇乡的工单");

                            // 存储
                            SharedPreferencesUtil.putString("street_ids", street_ids);
                            Log.d("tabType", "按区域筛选==tabtype===1");
                            Log.i("xxx", "请求Tab数据 getScreenStreetIdData");
                            upDateOrderTabData();
                            // 存储
                            SharedPreferencesUtil.putString("street_ids", subStreetId);
                            SharedPreferencesUtil.putString("worker_id", worker_id);
                            SharedPreferencesUtil.putString("company_ids", company_ids);
                            SharedPreferencesUtil.putString("company_status", company_status);
                            SharedPreferencesUtil.putString("pricing_ids", pricing_ids);
                            // Reloads the current page in place if it is on top tab 5; otherwise
                            // moves to top tab 5, sub tab 1.
                            if (!isUpdateTopProcessed()) {
                                clickTobTab(5, 1, 1);
                            }
                        }
                    }

                    @Override
                    public void getScreenWorkerIdData(ScreenMemberData data) {
                        // 工单承接成员筛选监听
                        // tab控制
                        selectWorkerTabChange(5, data.getWorker_id(), data.getWorkerName());
                    }

                    @Override
                    public void getPricingMethod(List<PricingOrderData> dataList, ScreenPricingData pricingData) {
                        selectedPricingMethod(dataList, pricingData);
                    }

                    @Override
                    public void getOrderWarrantyCompanyData(OrderAllianceCompanyData orderCompanyData, List<OrderWarrantyAllianceEnumerationData.DataData> companyDataList) {
                        // 工单承接联保公司筛选监听
                        // tab控制
                        selectCompanyTabChange(orderCompanyData, companyDataList);
                    }
                });
            }
            break;
            case R.id.ly_search:
                ARouter.getInstance().build("/app/SearchOrderActivity")
                        .withString("status", "0")
                        .navigation();
                break;
            // Example: if the first sub count is "0" and the second is "2", index becomes 2, which
            // is pager index 1.
            case R.id.tab_zero:
                if (null != orderTabDataList && Integer.valueOf(orderTabDataList.getException_pending_num()) > 0) {
                    if (Integer.valueOf(orderTabDataList.getException_pending().getConfirm_price_worker_pending_audit()) > 0) {
                        index = 1;
                    } else if (Integer.valueOf(orderTabDataList.getException_pending().getWill_time_out()) > 0) {
                        index = 2;
                    } else if (Integer.valueOf(orderTabDataList.getException_pending().getOvertime()) > 0) {
                        index = 3;
                    } else if (Integer.valueOf(orderTabDataList.getException_pending().getNeed_assist()) > 0) {
                        index = 4;
                    } else if (Integer.valueOf(orderTabDataList.getException_pending().getReminder()) > 0) {
                        index = 5;
                    } else if (Integer.valueOf(orderTabDataList.getException_pending().getComplaint()) > 0) {
                        index = 6;
                    } else if (Integer.valueOf(orderTabDataList.getException_pending().getReturn_visit()) > 0) {
                        index = 7;
                    } else if (Integer.valueOf(orderTabDataList.getException_pending().getRepair_order()) > 0) {
                        index = 8;
                    } else {
                        index = 1;
                    }
                } else {
                    index = 1;
                }
                // clickTobTab does nothing when this tab is already shown, but counts are still
                // requested.
                clickTobTab(0, index, 1);
                upDateOrderTabData();
                break;
            case R.id.tab_one:
                if (null != orderTabDataList && Integer.valueOf(orderTabDataList.getWait_appoint_num()) > 0) {
                    if (Integer.valueOf(orderTabDataList.getWait_appoint().getAppoint_not_contact_overtime()) > 0) {
                        index = 1;
                    } else if (Integer.valueOf(orderTabDataList.getWait_appoint().getToday_contact()) > 0) {
                        index = 2;
                    } else if (Integer.valueOf(orderTabDataList.getWait_appoint().getTomorrow_contact()) > 0) {
                        index = 3;
                    } else if (Integer.valueOf(orderTabDataList.getWait_appoint().getWait_appoint_more()) > 0) {
                        index = 4;
                    } else {
                        index = 1;
                    }

                } else {
                    index = 1;
                }

                clickTobTab(1, index, 2);
                upDateOrderTabData();
                break;
            case R.id.tab_two:
                if (null != orderTabDataList && Integer.valueOf(orderTabDataList.getWait_service_num()) > 0) {
                    if (Integer.valueOf(orderTabDataList.getWait_service().getOvertime_not_arrive()) > 0) {
                        index = 1;
                    } else if (Integer.valueOf(orderTabDataList.getWait_service().getToday_arrive()) > 0) {
                        index = 2;
                    } else if (Integer.valueOf(orderTabDataList.getWait_service().getTomorrow_arrive()) > 0) {
                        index = 3;
                    } else if (Integer.valueOf(orderTabDataList.getWait_service().getRepair_order_wait_service()) > 0) {
                        index = 4;
                    } else if (Integer.valueOf(orderTabDataList.getWait_service().getWait_upload_report()) > 0) {
                        index = 5;
                    } else if (Integer.valueOf(orderTabDataList.getWait_service().getWait_arrive_more()) > 0) {
                        index = 6;
                    } else {
                        index = 1;
                    }
                } else {
                    index = 1;
                }

                clickTobTab(2, index, 3);
                upDateOrderTabData();
                break;
            // Top tabs 3, 5 and 6 have one page each, so their sub tab is always 1.
            case R.id.tab_three:
                clickTobTab(3, 1, 4);
                upDateOrderTabData();
                break;
            case R.id.tab_four:
                if (null != orderTabDataList && Integer.valueOf(orderTabDataList.getWaiting_num()) > 0) {
                    if (Integer.valueOf(orderTabDataList.getWaiting().getConfirm_price_factory_pending_audit()) > 0) {
                        index = 1;
                    } else if (Integer.valueOf(orderTabDataList.getWaiting().getExpense_order_wait_examine()) > 0) {
                        index = 2;
                    } else if (Integer.valueOf(orderTabDataList.getWaiting().getAccessory_order_wait_examine()) > 0) {
                        index = 3;
                    } else if (Integer.valueOf(orderTabDataList.getWaiting().getWait_received_accessory()) > 0) {
                        index = 4;
                    } else if (Integer.valueOf(orderTabDataList.getWaiting().getStagnant()) > 0) {
                        index = 5;
                    } else {
                        index = 1;
                    }
                } else {
                    index = 1;
                }
                clickTobTab(4, index, 5);
                upDateOrderTabData();
                break;
            case R.id.tab_five:
                clickTobTab(5, 1, 6);
                upDateOrderTabData();
                break;
            case R.id.tab_six:
                clickTobTab(6, 1, 7);
                upDateOrderTabData();
                break;
            case R.id.rl_activities:
                clickActivities();
                break;
            case R.id.tv_all_order:
                go2OwnerActivity();
                break;
            case R.id.tv_open_inform://打开通知设置
                JPushInterface.goToAppNotificationSettings(getContext());
                break;
        }
    }

    /**
     * Area selection kept between dialog openings. The reset, member, company and pricing paths
     * clear it.
     */
    private List<AreaScreenData.DataBean> mScreenStreetList = null; // 保存区域信息，取消筛选时需要
    /**
     * Company choices passed to the filter dialog. Starts empty and is replaced by the list
     * returned by the dialog or showScreenFilterAndControlSettleTab.
     */
    private List<OrderWarrantyAllianceEnumerationData.DataData> companyList = new ArrayList<OrderWarrantyAllianceEnumerationData.DataData>();
    @BindView(R.id.ll_search_view)
    RelativeLayout llSearchView;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    private HomeScreenDialogFragment homeScreenDialogFragment;
    /**
     * Pricing choices kept for the dialog. Null until the first pricing selection; the reset paths
     * clear it.
     */
    private List<PricingOrderData> pricingOrderList;
    private SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil();



    /**
     * Applies a pricing filter and clears the other kinds. An empty pricing_ids hides the filter
     * bar but the values are still persisted and counts requested. The local pricing_ids hides the
     * field of the same name, hence this.pricing_ids for the assignment and the stored value. Ends
     * by reloading or moving to top tab 5.
     */
    private void selectedPricingMethod(List<PricingOrderData> dataList, ScreenPricingData pricingData) {
        String pricing_name = pricingData.getPricing_name();
        String pricing_ids = pricingData.getPricing_ids();
        pricingOrderList = dataList;
        worker_id = "";
        street_ids = "";
        company_ids = "";
        company_status = "";
        this.pricing_ids = pricing_ids;
        if (!TextUtils.isEmpty(pricing_ids)) {
            llSearchView.setVisibility(View.VISIBLE);
            changeScreenState(true);
            tvSearch.setText("定价方式筛选：" + pricing_name);
        } else {
            llSearchView.setVisibility(View.GONE);
            changeScreenState(false);
            tvSearch.setText("");
        }
        Log.i("xxx", "请求Tab数据 selectedPricingMethod");
        upDateOrderTabData();
        Log.d("tabType", "平台定价（联保定价）筛选==tabtype===");
        SharedPreferencesUtil.putString("street_ids", street_ids);
        SharedPreferencesUtil.putString("worker_id", worker_id);
        SharedPreferencesUtil.putString("company_ids", company_ids);
        SharedPreferencesUtil.putString("company_status", company_status);
        SharedPreferencesUtil.putString("pricing_ids", this.pricing_ids);
        if (mScreenStreetList != null) {
            mScreenStreetList.clear();
        }
        //更新首页
        if (!isUpdateTopProcessed()) {
            clickTobTab(5, 1, 1);
        }

    }

    /**
     * Runs the watermark camera sequence: location permission, one result from a new client on the
     * application context, storage and camera permissions, then navigation carrying lon_img,
     * lat_img and addrstr. If location permission is refused, the sequence ends without a message.
     */
    private void getBaiduAddress(String explain) {
        PermissionAlertInfo locationAlertInfo = new PermissionAlertInfo(getActivity().getResources().getString(R.string.location_title), explain);
        PermissionUtil.requestPermission(getActivity(), locationAlertInfo, new PermissionUtil.OnPermissionListener() {
            @Override
            public void onSucceed() {
                if (mLocClient != null && mLocClient.isStarted()) {
                    mLocClient.stop();
                }
                // Set before the client starts, so the listener handles only the first result.
                isFirstSign = true;
                try {
                    mLocClient = new LocationClient(getActivity().getApplicationContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LocationClientOption option = new LocationClientOption();
                option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
                option.setIsNeedAddress(true);
                option.setNeedNewVersionRgc(true);
                option.setOpenGps(true);
                option.setCoorType("bd09ll");
                option.setOnceLocation(true);
                if (mLocClient != null) {
                    mLocClient.setLocOption(option);
                    mLocClient.registerLocationListener(new BDAbstractLocationListener() {
                        @Override
                        public void onReceiveLocation(BDLocation bdLocation) {
                            // 只处理第一次定位结果
                            if (!isFirstSign) {
                                return;
                            }
                            isFirstSign = false;
                            // A null location still continues to the camera request, passing
                            // whatever coordinates and address were stored before.
                            if (bdLocation == null) {
                                Log.d("百度定位onReceiveLocation", "location is null");
                                MyToast.showContent("无法获取您当前的位置信息");
                            } else {
                                Log.d("百度定位onReceiveLocation", System.currentTimeMillis() + "\nlocation.getLatitude():"
                                        + bdLocation.getLatitude() + "\nlocation.getLongitude():" + bdLocation.getLongitude());
                                baiduAddrStr = bdLocation.getAddrStr();
                                lonImg = bdLocation.getLongitude() + "";
                                latImg = bdLocation.getLatitude() + "";
                                currentPermission = true;
                                Log.d("百度定位onReceiveLocation", "location is success");
                                Log.d("百度定位onReceiveLocation", "baiduAddrStr" + baiduAddrStr);
                            }
                            PermissionAlertInfo cameraAlertInfo = new PermissionAlertInfo(
                                    getActivity().getResources().getString(R.string.storage_camera_title),
                                    getActivity().getResources().getString(R.string.storage_camera_explain));
                            PermissionUtil.requestPermission(getActivity(), cameraAlertInfo, new PermissionUtil.OnPermissionListener() {
                                @Override
                                public void onSucceed() {
                                    ARouter.getInstance().build("/app/WaterCameraActivity")
                                            .withString("lon_img", lonImg)
                                            .withString("lat_img", latImg)
                                            .withString("addrstr", baiduAddrStr)
                                            .navigation();
                                }

                                @Override
                                public void onFailed(boolean showAgain) {
                                    Log.d("PermissionUtil", "onFailed:showAgain== " + showAgain);
                                }
                            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA);
                        }

                        @Override
                        public void onConnectHotSpotMessage(String message, int connectType) {
                            super.onConnectHotSpotMessage(message, connectType);
                            Log.d("百度定位", "message :" + message + "\ni :" + connectType + "\n");
                        }

                        @Override
                        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
                            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);
                            Log.d("百度定位", "message :" + diagnosticMessage + "\ni :" + locType + "\ni1 :" + diagnosticType + "\n");
                        }
                    });
                    mLocClient.start();
                }
                Log.d("百度定位开始", "" + System.currentTimeMillis());
            }

            @Override
            public void onFailed(boolean showAgain) {
            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Clears all filters, unselects companies, empties the saved area and pricing choices,
     * persists the empty values, requests counts and reloads the visible page without changing
     * tabs.
     */
    private void setDataResetView() {
        changeScreenState(false);
        llSearchView.setVisibility(View.GONE);
        tvSearch.setText("");
        worker_id = "";
        street_ids = "";
        company_ids = "";
        company_status = "";
        pricing_ids = "";
        if (mScreenStreetList != null) {
            mScreenStreetList.clear();
        }
        if (pricingOrderList != null) {
            pricingOrderList.clear();
        }
        if (companyList.size() > 0) {
            for (int i = 0; i < companyList.size(); i++) {
                companyList.get(i).setSelect(false);
            }
        }
        Log.i("xxx", "更新tab数据 setDataResetView");
        upDateOrderTabData();
        SharedPreferencesUtil.putString("worker_id", worker_id);
        SharedPreferencesUtil.putString("street_ids", street_ids);
        SharedPreferencesUtil.putString("company_ids", company_ids);
        SharedPreferencesUtil.putString("company_status", company_status);
        SharedPreferencesUtil.putString("pricing_ids", pricing_ids);

        //更新当前页面
        if (viewPager != null) {
            int pos = viewPager.getCurrentItem();
            WorkOrderChildFragment frag = fragments.get(pos);
            if (frag != null) {
                frag.upDataList();
                Log.d("WorkOrderFragment", "onClick:frag.getTopTabType()== " + frag.getTopTabType() + "frag.getTabType()==" + frag.getTabType());
            }
        }

    }


    /**
     * Member filter: sets worker_id, clears the other kinds and always shows the filter bar. It
     * then reloads top tab 5 in place or moves to top tab i, sub tab 1. With i = 3 while a top tab
     * 5 page is shown, that page is reloaded and the pager does not move to tab 3.
     */
    private void selectWorkerTabChange(int i, String workId, String workerName) {
        worker_id = workId;
        street_ids = "";
        company_ids = "";
        company_status = "";
        pricing_ids = "";
        llSearchView.setVisibility(View.VISIBLE);
        changeScreenState(true);
        tvSearch.setText("按成员筛选：" + workerName + "的工单");

        Log.i("xxx", "更新tab数据 selectWorkerTabChange");
        upDateOrderTabData();
        Log.d("tabType", "成员筛选监听==tabtype===1");
        SharedPreferencesUtil.putString("worker_id", worker_id);
        SharedPreferencesUtil.putString("street_ids", street_ids);
        SharedPreferencesUtil.putString("company_ids", company_ids);
        SharedPreferencesUtil.putString("company_status", company_status);
        SharedPreferencesUtil.putString("pricing_ids", pricing_ids);
        if (mScreenStreetList != null) {
            mScreenStreetList.clear();
        }
        if (!isUpdateTopProcessed()) {
            clickTobTab(i, 1, 1);
        }
    }

    /**
     * 工单承接，品牌公司筛选监听
     *
     * @param orderCompanyData
     * @param companyDataList
     */
    private void selectCompanyTabChange(OrderAllianceCompanyData orderCompanyData, List<OrderWarrantyAllianceEnumerationData.DataData> companyDataList) {
        String mCompanyNames = orderCompanyData.getCompany_short_name();
        companyList = companyDataList;
        worker_id = "";
        street_ids = "";
        pricing_ids = "";
        company_ids = orderCompanyData.getCompany_ids();
        company_status = orderCompanyData.getCompany_status();
        if (!TextUtils.isEmpty(mCompanyNames)) {
            llSearchView.setVisibility(View.VISIBLE);
            changeScreenState(true);
            tvSearch.setText("按联保品牌(公司)筛选：" + mCompanyNames + "的工单");
        } else {
            llSearchView.setVisibility(View.GONE);
            changeScreenState(false);
            tvSearch.setText("");
        }
        Log.i("xxx", "更新tab数据 selectCompanyTabChange");
        upDateOrderTabData();
        Log.d("tabType", "工单承接联保公司筛选==tabtype===");
        SharedPreferencesUtil.putString("street_ids", street_ids);
        SharedPreferencesUtil.putString("worker_id", worker_id);
        SharedPreferencesUtil.putString("company_ids", company_ids);
        SharedPreferencesUtil.putString("company_status", company_status);
        SharedPreferencesUtil.putString("pricing_ids", pricing_ids);
        if (mScreenStreetList != null) {
            mScreenStreetList.clear();
        }
        // Unlike selectCompanyTabChangeOnly, this also brings the pager to top tab 5 when it is
        // elsewhere.
        if (!isUpdateTopProcessed()) {
            clickTobTab(5, 1, 1);
        }
    }

    /**
     * Opens the member work-order screen for the current user's group. Needs cached user info,
     * since the result of getCurrentUserInfo is used without a null check.
     */
    private void go2OwnerActivity() {
        Bundle bd = new Bundle();
        bd.putString("groupId", AppApplication.getCurrentUserInfo().getGroup_id());
        ActivityUtil.go2Activity(getActivity(), MemberWorkOrderActivity.class, bd);
    }

    /**
     * Passed to each new filter dialog. showScreen sets it to true.
     */
    private boolean isInitShowWarantyAlliancePage =false;
    /**
     * Skips the call when the pair is already selected, and never asks changeTabSelect to call
     * onPageSelected by hand.
     */
    private void clickTobTab(int firstIndex, int secondIndex, int type) {
        Log.d("tabType", "clickTobTab===topTabType==" + firstIndex + ",selectedTopType==" + selectedTopType + ",secondTabType==" + secondIndex);
        if (selectedTopType == firstIndex && secondIndex == selectedType) {
            return;
        }
        changeTabSelect(firstIndex, secondIndex, type,false);
    }

    /**
     * Ranks sub tabs only for top tab 0, in the same order as selectTabView, but ignores the
     * category total. Every other top tab, or having no counts yet, gives 1.
     */
    public int getSecondTabIndex(int topTabType) {
        int tabIndex = 1;
        if (null != orderTabDataList) {
            if (topTabType == 0) {
                if (Integer.valueOf(orderTabDataList.getException_pending().getConfirm_price_worker_pending_audit()) > 0) {
                    tabIndex = 1;
                } else if (Integer.valueOf(orderTabDataList.getException_pending().getWill_time_out()) > 0) {
                    tabIndex = 2;
                } else if (Integer.valueOf(orderTabDataList.getException_pending().getOvertime()) > 0) {
                    tabIndex = 3;
                } else if (Integer.valueOf(orderTabDataList.getException_pending().getNeed_assist()) > 0) {
                    tabIndex = 4;
                } else if (Integer.valueOf(orderTabDataList.getException_pending().getReminder()) > 0) {
                    tabIndex = 5;
                } else if (Integer.valueOf(orderTabDataList.getException_pending().getComplaint()) > 0) {
                    tabIndex = 6;
                } else if (Integer.valueOf(orderTabDataList.getException_pending().getReturn_visit()) > 0) {
                    tabIndex = 7;
                } else if (Integer.valueOf(orderTabDataList.getException_pending().getRepair_order()) > 0) {
                    tabIndex = 8;
                }

            } else {
                tabIndex = 1;
            }
        }
        return tabIndex;
    }

    /**
     * Fills the grid for a top tab: tabs 0, 1, 2 and 4 get 8, 4, 6 and 5 labels, with counts when
     * available, and tabs 3, 5 and 6 hide the grid. The number and order of labels must match the
     * pages' sub types, because a tap at position p selects sub type p + 1.
     */
    private void createSecondTab(int type) {
        Log.d("tabType", "createSecondTab: type==" + type + "selectedType==" + selectedType);
        if (0 == type) {
            tabDatas.clear();
            recyclerView.setVisibility(View.VISIBLE);
            if (null != orderTabDataList) {
                tabDatas.add("待审核价格" + getTabNumStr(orderTabDataList.getException_pending().getConfirm_price_worker_pending_audit()));
                tabDatas.add("将超时" + getTabNumStr(orderTabDataList.getException_pending().getWill_time_out()));
                tabDatas.add("已超时" + getTabNumStr(orderTabDataList.getException_pending().getOvertime()));
                tabDatas.add("需协助" + getTabNumStr(orderTabDataList.getException_pending().getNeed_assist()));
                tabDatas.add("催单" + getTabNumStr(orderTabDataList.getException_pending().getReminder()));
                tabDatas.add("投诉与考核" + getTabNumStr(orderTabDataList.getException_pending().getComplaint()));
                tabDatas.add("回访退回" + getTabNumStr(orderTabDataList.getException_pending().getReturn_visit()));
                tabDatas.add("返修工单" + getTabNumStr(orderTabDataList.getException_pending().getRepair_order()));
            } else {
                tabDatas.add("待审核价格");
                tabDatas.add("将超时");
                tabDatas.add("已超时");
                tabDatas.add("需协助");
                tabDatas.add("催单");
                tabDatas.add("投诉与考核");
                tabDatas.add("回访退回");
                tabDatas.add("返修工单");


            }
            tabAdapter.setDatas(tabDatas);


        } else if (1 == type) {
            tabDatas.clear();
            recyclerView.setVisibility(View.VISIBLE);
            if (null != orderTabDataList) {
                tabDatas.add("超时未联系" + getTabNumStr(orderTabDataList.getWait_appoint().getAppoint_not_contact_overtime()));
                tabDatas.add("今天待联系" + getTabNumStr(orderTabDataList.getWait_appoint().getToday_contact()));
                tabDatas.add("明天待联系" + getTabNumStr(orderTabDataList.getWait_appoint().getTomorrow_contact()));
                tabDatas.add("更多" + getTabNumStr(orderTabDataList.getWait_appoint().getWait_appoint_more()));


            } else {
                tabDatas.add("超时未联系");
                tabDatas.add("今天待联系");
                tabDatas.add("明天待联系");
                tabDatas.add("更多");

            }
            tabAdapter.setDatas(tabDatas);

        } else if (2 == type) {
            tabDatas.clear();
            recyclerView.setVisibility(View.VISIBLE);
            if (null != orderTabDataList) {
                tabDatas.add("超时未上门" + getTabNumStr(orderTabDataList.getWait_service().getOvertime_not_arrive()));
                tabDatas.add("今天待上门" + getTabNumStr(orderTabDataList.getWait_service().getToday_arrive()));
                tabDatas.add("明天待上门" + getTabNumStr(orderTabDataList.getWait_service().getTomorrow_arrive()));
                tabDatas.add("送修单待服务" + getTabNumStr(orderTabDataList.getWait_service().getRepair_order_wait_service()));
                tabDatas.add("待上传报告" + getTabNumStr(orderTabDataList.getWait_service().getWait_upload_report()));
                tabDatas.add("更多待上门" + getTabNumStr(orderTabDataList.getWait_service().getWait_arrive_more()));

            } else {
                tabDatas.add("超时未上门");
                tabDatas.add("今天待上门");
                tabDatas.add("明天待上门");
                tabDatas.add("送修单待服务");
                tabDatas.add("待上传报告");
                tabDatas.add("更多待上门");

            }
            tabAdapter.setDatas(tabDatas);
        } else if (3 == type) {
            recyclerView.setVisibility(View.GONE);
        } else if (4 == type) {
            recyclerView.setVisibility(View.VISIBLE);
            tabDatas.clear();
            if (null != orderTabDataList) {
                tabDatas.add("价格调整待审核" + getTabNumStr(orderTabDataList.getWaiting().getConfirm_price_factory_pending_audit()));
                tabDatas.add("费用单待审核" + getTabNumStr(orderTabDataList.getWaiting().getExpense_order_wait_examine()));
                tabDatas.add("配件单待审核" + getTabNumStr(orderTabDataList.getWaiting().getAccessory_order_wait_examine()));
                tabDatas.add("待收配件" + getTabNumStr(orderTabDataList.getWaiting().getWait_received_accessory()));
                tabDatas.add("停滞中" + getTabNumStr(orderTabDataList.getWaiting().getStagnant()));
            } else {
                tabDatas.add("价格调整待审核");
                tabDatas.add("费用单待审核");
                tabDatas.add("配件单待审核");
                tabDatas.add("待收配件");
                tabDatas.add("停滞中");

            }
            tabAdapter.setDatas(tabDatas);
        } else if (5 == type) {
            recyclerView.setVisibility(View.GONE);
        } else if (6 == type) {
            recyclerView.setVisibility(View.GONE);
        }
    }


    /**
     * Acts only when inProgressCollectingPraiseActivityEntity is set. With praised times above
     * zero it opens the ranking screen for that activity's id; otherwise it opens the activity web
     * page.
     */
    private void clickActivities() {
        if (null != inProgressCollectingPraiseActivityEntity) {
            Bundle bundle = new Bundle();
            bundle.putString("id", inProgressCollectingPraiseActivityEntity.getId());
            if (inProgressCollectingPraiseActivityEntity.getPraised_times() > 0) {
                ARouter.getInstance().build("/app/ActivitiesRankingActivity")
                        .withString("id", inProgressCollectingPraiseActivityEntity.getId())
                        .navigation();
            } else {
                ARouter.getInstance().build("/app/ActivitiesWebActivity").navigation();
            }
        }
    }

    /**
     * Current filters, sent with every count request and mirrored to SharedPreferences under the
     * same key names. Each filter path sets one kind and clears the rest; an empty string means no
     * filter of that kind.
     */
    private String worker_id = "";
    private String street_ids = "";
    private String company_ids = "";
    private String company_status = "";
    private String pricing_ids = "";
    private String showDistributeType = "0";

    /**
     * Colors the filter entry to show whether a filter is active.
     */
    private void changeScreenState(boolean isSelect) {
        if (!isSelect) {
            tvScreen.setTextColor(getResources().getColor(R.color.c_303232));
            ivScreen.setBackgroundResource(R.mipmap.screen_nuselect);
        } else {
            tvScreen.setTextColor(getResources().getColor(R.color.c_2c66ce));
            ivScreen.setBackgroundResource(R.mipmap.screen_select);
        }
    }


    @Override
    public void getUserInfoFailed(int code, String msg) {

    }

    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.iv_screen)
    ImageView ivScreen;

    /**
     * Reads the cached user rather than the response. The all-orders entry is visible only for
     * user type "2".
     */
    @Override
    public void getUserInfoSucceed(UserInfoData data) {
        UserInfo userInfo = AppApplication.getCurrentUserInfo();
        Log.d("UserInfo", String.valueOf(userInfo));
        if (null != userInfo && "2".equals(userInfo.getType())) {
            tvAllOrder.setVisibility(View.VISIBLE);
        } else {
            tvAllOrder.setVisibility(View.GONE);
        }
    }

    private CustomDialog checkPermissionsDialog;
    private String baiduAddrStr;
    /**
     * Last coordinates as strings, written by every location path and cleared by setResetLocation.
     * getCurrentLocal returns null while either is empty.
     */
    private String lonImg;
    private String latImg;
    /**
     * Ensures getBaiduAddress's listener handles only its first result.
     */
    private boolean isFirstSign;
    private boolean currentPermission = false;//是否有定位权限

    private PraisesData.DataEntity.ShowCollectingPraiseActivityEntity inProgressCollectingPraiseActivityEntity;

    private WorkerPresenter mWorkerPresenter;

    @Override
    public void coreServiceStandardSwitchSucceed(ServiceStandardSwitchData data) {
        if (data.getData().getIs_show_service_quality_overview().equalsIgnoreCase("1")) {
            mWorkerPresenter.getServiceCoreQualityRewardBanner(null);
        } else {
            llServiceQualityView.setVisibility(View.GONE);
        }
    }

    @Override
    public void coreServiceStandardSwitchFailed(int code, String msg) {
        llServiceQualityView.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the flipper from scratch. Flipping stops and old views are removed before one view
     * per quality item, then one per reward item, is added, so repeated responses do not stack
     * views. Items of standard type "1" get a different color in the two lists; types other than
     * "1" and "2" keep the layout's background. Flipping runs unless exactly one view was added.
     */
    @Override
    public void getServiceCoreQualityRewardBannerSucceed(ServiceCoreQualityRewardBannerData data) {

        if (data != null) {
            llServiceQualityView.setVisibility(View.VISIBLE);
            if (vfServiceQualityData.isFlipping()) {
                vfServiceQualityData.stopFlipping();
            }
            vfServiceQualityData.removeAllViews();
            int bannerNumber = 0;
            if (data.getData().getService_core_quality_data_list() != null) {
                for (int i = 0; i < data.getData().getService_core_quality_data_list().size(); i++) {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_fliper_service_quality_data, null);
                    TextView tvContentText = view.findViewById(R.id.tv_content_text);
                    RelativeLayout rlQuality = view.findViewById(R.id.rl_quality);
                    ServiceQualityListBean qualityBean = data.getData().getService_core_quality_data_list().get(i);
                    tvContentText.setText(qualityBean.getContent_text());

                    if (qualityBean.getStandard_type().equalsIgnoreCase("1")) {
                        rlQuality.setBackgroundColor(getResources().getColor(R.color.tag_bn));
                    } else if (qualityBean.getStandard_type().equalsIgnoreCase("2")) {
                        rlQuality.setBackgroundColor(getResources().getColor(R.color.c_ff5722));
                    }

                    // Quality items open the quality screen without extra data.
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ARouter.getInstance().build("/user/ServiceQualityDataActivity").navigation();
                        }
                    });

                    bannerNumber++;
                    vfServiceQualityData.addView(view);
                }
            }

            if (data.getData().getService_quality_reward_list() != null) {
                for (int i = 0; i < data.getData().getService_quality_reward_list().size(); i++) {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_fliper_service_quality_data, null);
                    TextView tvContentText = view.findViewById(R.id.tv_content_text);
                    RelativeLayout rlQuality = view.findViewById(R.id.rl_quality);
                    ServiceQualityListBean rewardBean = data.getData().getService_quality_reward_list().get(i);
                    tvContentText.setText(rewardBean.getContent_text());

                    if (rewardBean.getStandard_type().equalsIgnoreCase("1")) {
                        rlQuality.setBackgroundColor(getResources().getColor(R.color.c_00ff00));
                    } else if (rewardBean.getStandard_type().equalsIgnoreCase("2")) {
                        rlQuality.setBackgroundColor(getResources().getColor(R.color.c_ff5722));
                    }

                    // Copied into an effectively final local so the click listener can use the
                    // index. The listener reads the reward list again when it is clicked.
                    int finalI = i;
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ARouter.getInstance().build("/user/ServiceQualityDataActivity").withString("activity_type", data.getData().getService_quality_reward_list().get(finalI).getActivity_type()).navigation();
                        }
                    });

                    bannerNumber++;
                    vfServiceQualityData.addView(view);
                }
            }
            Log.i("getServiceCoreQuality", "bannerNumber: =" + bannerNumber);
            // With a single view there is nothing to flip through. Zero views also reach
            // startFlipping.
            if (bannerNumber == 1) {
                vfServiceQualityData.stopFlipping();
            } else {
                vfServiceQualityData.startFlipping();
            }
        } else {
            llServiceQualityView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getServiceCoreQualityRewardBannerFailed(int code, String msg) {
        llServiceQualityView.setVisibility(View.GONE);
    }

    /**
     * Live check of fine location only. Unlike currentPermission, it reflects grants made outside
     * this fragment.
     */
    public boolean isPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Refreshes the stored coordinates without reloading the list. currentPermission becomes true
     * only on a successful fix.
     */
    public void updateAppForeground() {
        statLocation(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                if (bdLocation != null && bdLocation.getLocType() != BDLocation.TypeCriteriaException) {
                    lonImg = bdLocation.getLongitude() + "";
                    latImg = bdLocation.getLatitude() + "";
                    currentPermission = true;
                    Log.d("WorkOrderFragment", "updateAppForeground: lonImg = " + lonImg + " latImg = " + latImg);
                }
            }
        });
    }

    /**
     * Reloads only the visible page. Does nothing after onDestroyView has set the page list to
     * null.
     */
    public void updateRefreshData() {
        if (viewPager != null && fragments != null && fragments.size() > 0) {
            int pos = viewPager.getCurrentItem();
            WorkOrderChildFragment frag = fragments.get(pos);
            if (frag != null) {
                frag.upDataList();
                Log.d("xxx", "WorkOrderFragment received location to update :frag.getTopTabType()== "
                        + frag.getTopTabType() + "frag.getTabType()==" + frag.getTabType());
            }
        }
    }

    /**
     * Called when this screen is entered: requests new counts, reloads the visible page and
     * scrolls it to the top once that reload finishes.
     */
    public void onTabEnter() {
        upDateOrderTabData();
        updateRefreshData();
        scrollToTopAfterRefresh();
    }

    /**
     * Only asks the page to scroll after its next refresh; the child page does the scrolling.
     */
    private void scrollToTopAfterRefresh() {
        if (viewPager != null && fragments != null && fragments.size() > 0) {
            int pos = viewPager.getCurrentItem();
            WorkOrderChildFragment frag = fragments.get(pos);
            if (frag != null) {
                frag.requestScrollToTopAfterRefresh();
            }
        }
    }

    /**
     * All five subscriptions are released in onDestroyView.
     */
    private Subscription rxSbscription;
    private Subscription rxSbscription1;
    private Subscription rxSbscription2;
    private Subscription rxSbscription3;
    /**
     * Current company: from LitePal, from the placeholder, or from the latest
     * BusChangeWarrantyAllianceCompany event.
     */
    private WarrantyAllianceCompanyInfo warrantyAllianceCompanyInfo;

    /**
     * Shared by every page. Returns latitude then longitude as strings, or null when either is
     * missing, so pages must handle null.
     */
    WorkOrderChildFragment.onGetCurrentLocalListener onGetCurrentLocalListener = new WorkOrderChildFragment.onGetCurrentLocalListener() {
        @Override
        public List<String> getCurrentLocal() {
            List<String> mCurrentLocal = null;
            if (!TextUtils.isEmpty(latImg) && !TextUtils.isEmpty(lonImg)) {
                mCurrentLocal = new ArrayList<>();
                mCurrentLocal.add(latImg);
                mCurrentLocal.add(lonImg);
            }
            return mCurrentLocal;
        }
    };
    
    /**
     * Drops the stored coordinates, so pages get null from getCurrentLocal until a new location
     * arrives.
     */
    public void setResetLocation(){
        this.lonImg =null;
        this.latImg = null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_work_order_list;
    }

}
