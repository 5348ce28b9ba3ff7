/*
 * Builds and refreshes a worker's home screen. When the view is set up, it reads the current user
 * and derives three role flags. It then prepares pull-to-refresh, a loading dialog, a one-shot
 * location client and the list adapters, and fires presenter requests. Each request's Succeed or
 * Failed callback fills or hides one section: banner, income, order workbench, nearby grab count,
 * tools or BBS posts. The role flags decide which sections show and whether a location fix is
 * taken. A fix is posted on RxBus and used to request the nearby grab count, and the isStartBaidu
 * flag stops onResume from starting a second fix while one is pending. Pull-to-refresh, the home
 * tab, onResume and updateAppForeground each re-run a different subset of these requests.
 */
package com.telvorix.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshNestedScrollView;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.adapter.BBSPostAdapter;
import com.telvorix.adapter.HomeTopBannerAdapter;
import com.telvorix.adapter.ServiceRecyclerAdapter;
import com.telvorix.entity.BBSData;
import com.telvorix.entity.BusChangeBaiduLocation;
import com.telvorix.entity.HomeBannerData;
import com.telvorix.entity.HomeFragmentOnClickData;
import com.telvorix.entity.HomeFreshNotifyData;
import com.telvorix.entity.HomeGradInfoData;
import com.telvorix.entity.HomeMyIncomeData;
import com.telvorix.entity.HomeUsedServiceData;
import com.telvorix.entity.HomeWorkbenchData;
import com.telvorix.fragment.base.BasePresenterFragment;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.utils.CSJBannerAdHelper;
import com.telvorix.utils.JumpUtils;
import com.telvorix.utils.StatusBarUtil;
import com.telvorix.utils.VfMessageUtils;
import com.telvorix.view.PersistentViewFlipper;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.HomeServiceRecycleView;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

/**
 * Implements six WorkerContract view interfaces, one per home section, so a single WorkerPresenter
 * can report every section's result back to this fragment.
 */
public class HomeFragment extends BasePresenterFragment implements WorkerContract.IGetHomeTopBannerView,
        WorkerContract.IGetHomeMyIncomeView, WorkerContract.IGetHomeWorkBenchView, WorkerContract.IGetHomeGradInfoView,
        WorkerContract.IGetHomeUsedServicesView, WorkerContract.IGetBBSListView{
    private static final String TAG = "HomeFragment";

    /**
     * Request code passed when btn_eye opens the wallet password verification route; onResult
     * matches it to unmask the income figures.
     */
    public static final int VERIFY_SUCCESS = 18982;

    @BindView(R.id.pull_refresh_scrollview)
    PullToRefreshNestedScrollView pullToRefreshScrollView;

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.vf_message)
    PersistentViewFlipper vfMessage;

    @BindView(R.id.ll_service)
    View llService;

    @BindView(R.id.rv_service)
    HomeServiceRecycleView rvService;

    @BindView(R.id.iv_eye)
    ImageView ivEye;


    @BindView(R.id.tv_received_order_count)
    TextView tvReceivedOrderCount;
    @BindView(R.id.tv_received_order_add)
    TextView tvReceivedOrderAdd;

    @BindView(R.id.tv_finished_order_count)
    TextView tvFinishedOrderCount;
    @BindView(R.id.tv_finished_order_add)
    TextView tvFinishedOrderAdd;
    @BindView(R.id.tv_order_back_count)
    TextView tvOrderBackCount;
    @BindView(R.id.tv_order_back_add)
    TextView tvOrderBackAdd;
    @BindView(R.id.tv_settlement_fee_count)
    TextView tvSettlementFeeCount;
    @BindView(R.id.tv_settlement_fee_add)
    TextView tvSettlementFeeAdd;
    @BindView(R.id.tv_material_income_count)
    TextView tvMaterialIncomeCount;
    @BindView(R.id.tv_material_income_add)
    TextView tvMaterialIncomeAdd;
    @BindView(R.id.tv_return_loss)
    TextView tvReturnLoss;

    @BindView(R.id.tv_exception_wait_deal_count)
    TextView tvExceptionWaitDealCount;
    @BindView(R.id.tv_today_wait_contract_count)
    TextView tvTodayWaitContractCount;
    @BindView(R.id.tv_today_wait_go_count)
    TextView tvTodayWaitGoCount;
    @BindView(R.id.tv_tomorrow_wait_go_count)
    TextView tvTomorrowWaitGoCount;
    @BindView(R.id.tv_wait_upload_report_count)
    TextView tvWaitUploadReportCount;
    @BindView(R.id.tv_wait_back_count)
    TextView tvWaitBackCount;
    @BindView(R.id.tv_all_wait_deal_count)
    TextView tvAllWaitDealCount;

    @BindView(R.id.tv_grad_count)
    TextView tvGradCount;
    @BindView(R.id.tv_grad_info_content)
    TextView tvGradInfoContent;

    @BindView(R.id.ll_bbs_post)
    View llBbsPost;

    @BindView(R.id.rv_bbs_post)
    RecyclerView rvBbsPost;

    @BindView(R.id.ll_banner)
    View llBanner;

    @BindView(R.id.ll_my_income)
    View llMyIncome;

    @BindView(R.id.ll_my_order)
    View llMyOrder;
    @BindView(R.id.ll_grad_info)
    View llGradInfo;
    @BindView(R.id.ll_vf_message)
    View llVfMessage;

    /**
     * Shown only for accounts flagged isGroupNumber whose role type is not "2"; hidden in every
     * other case by initView.
     */
    @BindView(R.id.ll_hint_number)// 提示非技术人员子账号
    View llHintNumber;

    @BindView(R.id.btn_request_local)
    TextView btnRequestLocal;

    private HomeTopBannerAdapter bannerAdapter;
    ServiceRecyclerAdapter serviceRecyclerAdapter;
    BBSPostAdapter bbsPostAdapter;

    private VfMessageUtils vfMessageUtils;
    WorkerPresenter workerPresenter;

    /**
     * Read once in initView; the eye preference key and the password check in onClick both depend
     * on it.
     */
    private UserInfo userInfo;//当前用户信息
    private LoadingDialog dialog;

    /**
     * Last income entity received, kept so changeMyIncomeEyeState can redraw the unmasked money
     * figures without a new request.
     */
    private HomeMyIncomeData.DataEntity myIncomeData;

    private JumpUtils jumpUtils;

    /**
     * Set in initView when the user type equals "3"; this hides the income and grab panels and
     * skips income requests in every refresh path.
     */
    boolean isGroupNumber = false;//是否淘汰不需要显示我的收益
    /**
     * Only meaningful together with isGroupNumber; set when worker_group_member_role_types is "2",
     * which hides the hint and allows location for such accounts.
     */
    boolean isGroupNumberOfficer = false;
    /**
     * Set when is_show_grad_order equals "1", ignoring case; without it no path starts a location
     * fix.
     */
    boolean isShowGradOrder = false;


    private LocationClient mLocClient;
    private LocationClientOption option;

    /**
     * True from mLocClient.start() until the listener receives a result or the view is destroyed;
     * onResume checks it so a pending one-shot fix is not restarted.
     */
    private boolean isStartBaidu = false;

    private ActivityResultLauncher<String> locationPermissionRequest;

    /**
     * Registers the permission launcher here because the Activity Result API requires registration
     * before the fragment is started; calling registerForActivityResult later throws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        jumpUtils= new JumpUtils(getActivity(), getActivity());



        // 初始化定位权限请求
        locationPermissionRequest = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                isGranted -> {
                    // A grant goes straight to startBaiduLocal through startLocationUpdates; a
                    // refusal only shows a dialog when the system says no rationale can be shown.
                    if (isGranted) {
                        // 权限已授予，开始定位
                        startLocationUpdates();
                    } else {
                        // 权限被拒绝
                        handlePermissionDenied();
                    }
                }
        );
    }

    @Override
    protected IPresenter[] getPresenters() {
        // Hands the base class the presenter built in onInitPresenters.
        return new IPresenter[]{workerPresenter};
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_home;
    }

    /**
     * Order matters: userInfo and the role flags must be set before the section visibility below,
     * and the adapters and location client must exist before any request result arrives.
     */
    @Override
    protected void initView() {

        setStateBar(true, R.color.c_eaf0fb);
        userInfo = AppApplication.getCurrentUserInfo();
        // The eye is restored per worker from the key "home_eye_state" plus the worker id; with no
        // user the figures start masked.
        ivEye.setSelected(userInfo != null && SharedPreferencesUtil.getBoolean("home_eye_state"+userInfo.getWorker_id(), false));


        if(userInfo != null && userInfo.getType() != null && userInfo.getType().equals("3")){//是否淘汰不需要显示我的收益
            isGroupNumber = true;//是否淘汰不需要显示我的收益
            // The role check runs only inside the type "3" branch, so isGroupNumberOfficer can
            // only be true when isGroupNumber is.
            if(!TextUtils.isEmpty(userInfo.getWorker_group_member_role_types()) && "2".equals(userInfo.getWorker_group_member_role_types())){
                isGroupNumberOfficer = true;
            }
        }

        if(userInfo != null && userInfo.getIs_show_grad_order() != null && userInfo.getIs_show_grad_order().equalsIgnoreCase("1")){
            isShowGradOrder = true;
        }
        Log.i("xxx", "homeFragment initView isShowGradOrder = " + isShowGradOrder);

        initPullToRefreshScrollView();
        // Shows the loading dialog right away; it is dismissed only in getHomeWorkBenchSucceed or
        // getHomeWorkBenchFailed, which is why getHomeWorkBench is always requested below.
        initLoadingDialog();
        initBaiduLocation();

        serviceRecyclerAdapter = new ServiceRecyclerAdapter(getActivity(), jumpUtils);
        rvService.setAdapter(serviceRecyclerAdapter);

        bbsPostAdapter = new BBSPostAdapter(getActivity());
        rvBbsPost.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        rvBbsPost.setHasFixedSize(true);
        rvBbsPost.setNestedScrollingEnabled(false);
        rvBbsPost.setAdapter(bbsPostAdapter);


        vfMessageUtils = new VfMessageUtils(getActivity(), vfMessage, llVfMessage);
        vfMessageUtils.init();


        // Tells the server whether the ad SDK is ready, "1" or "0", so the banner list can include
        // an ad item only when it can be loaded.
        workerPresenter.getHomeTopBanner(TTAdSdk.isSdkReady() ? "1" : "0");
        workerPresenter.getBBSList();

        // For type "3" accounts the income and grab panels are hidden; the grab panel comes back
        // only through startBaiduLocal, which sets it visible, when the account is also a role "2"
        // member with grab orders enabled.
        if(isGroupNumber){
            // 判断当前用户状态是否显示群号提示内容
            if(isGroupNumberOfficer){
                llHintNumber.setVisibility(View.GONE);
            }else{
                llHintNumber.setVisibility(View.VISIBLE);
            }
            // 是否淘汰不需要显示我的收益
            llMyIncome.setVisibility(View.GONE);
            llGradInfo.setVisibility(View.GONE);

            if(isGroupNumberOfficer && isShowGradOrder){
                // 抢附近的订单
                // 开始百度定位 - 使用带权限检查的方法
                startBaiduLocal();
            }

        }else {
            // 提示是技术人员，需显示我的收益

            llHintNumber.setVisibility(View.GONE);
            // Only non-group accounts request income; getHomeMyIncomeSucceed makes the panel
            // visible again.
            workerPresenter.getHomeMyIncome();

            // startBaiduLocal makes the grab panel visible itself, so only the disabled case needs
            // hiding here.
            if(!isShowGradOrder){

                // 是否服务热线淘汰不需要显示 抢附近的订单
                llGradInfo.setVisibility(View.GONE);
            }else {

                // 开始百度定位
                startBaiduLocal();
            }
        }
        // false means no pull-to-refresh completion is posted when the result comes back.
        workerPresenter.getHomeWorkBench(false);

        workerPresenter.getHomeUsedServices();
    }


    /**
     * Pull-to-refresh is allowed only from the top; the pull, refreshing and release hint labels
     * apply only to the header loading layout.
     */
    private void initPullToRefreshScrollView() {
        pullToRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // 获取下拉布局
        ILoadingLayout startLabels = pullToRefreshScrollView.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("正在下拉刷新...");// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel("正在努力加载中...");// 刷新时
        startLabels.setReleaseLabel("放开以刷新");// 下来达到一定距离时，显示的提示
        pullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<NestedScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<NestedScrollView> refreshView) {
                // Posts HomeFreshNotifyData on RxBus first so other subscribers refresh alongside
                // this screen.
                RxBus.getDefault().post(new HomeFreshNotifyData());
                workerPresenter.getHomeTopBanner(TTAdSdk.isSdkReady() ? "1" : "0");
                workerPresenter.getBBSList();
                if(!isGroupNumber){
                    workerPresenter.getHomeMyIncome();

                    // Starts the client directly instead of calling startBaiduLocal, so the count
                    // placeholder and the request button are left as they are during a refresh.
                    if(isShowGradOrder && isPermission() && mLocClient != null){
                        option.setOnceLocation(true);
                        mLocClient.setLocOption(option);
                        isStartBaidu = true;
                        mLocClient.start();
                    }
                }else{
                    if(isGroupNumberOfficer && isShowGradOrder && isPermission() && mLocClient != null){
                        option.setOnceLocation(true);
                        mLocClient.setLocOption(option);
                        isStartBaidu = true;
                        mLocClient.start();
                    }
                }

                // true makes the workbench callback end the pull animation 500 ms after the result
                // arrives, whether it succeeds or fails.
                workerPresenter.getHomeWorkBench(true);
                workerPresenter.getHomeUsedServices();
            }
        });
    }

    /**
     * A lighter refresh than pull-to-refresh: it skips the banner, BBS and tools requests, and
     * re-locates through startBaiduLocal, which also resets the grab count to the placeholder.
     */
    public void onClickHomeTabRefresh(){ // 点击首页下方tab更新数据

        if(isGroupNumber){
            if(isGroupNumberOfficer && isShowGradOrder){
                Log.i("xxx", "onClickHomeTabRefresh"); // 每次点击首页Tab 重新定位一次
                startBaiduLocal();
            }
        }else{
            workerPresenter.getHomeMyIncome();

            if(isShowGradOrder){
                Log.i("xxx", "onClickHomeTabRefresh"); // 每次点击首页Tab 重新定位一次
                startBaiduLocal();
            }
        }
        workerPresenter.getHomeWorkBench(false);
    }


    /**
     * The dialog is cancelable, so the user can close it before the workbench result arrives.
     */
    private void initLoadingDialog() {
        dialog = new LoadingDialog.Builder(getActivity())
                .setShowMessage(false)
                .setCancelable(true)
                .create();
        dialog.show();
    }

    /**
     * Takes a new fix each time the screen resumes, under the same role rules as initView, unless
     * one is already pending.
     */
    @Override
    public void onResume() {
        super.onResume();

        if(!isGroupNumber && isShowGradOrder) {
            if(!isStartBaidu){
                Log.i("xxx", "onResume"); // 每次回到首页重新定位一次
                startBaiduLocal();
            }
        }
        if(isGroupNumber && isGroupNumberOfficer && isShowGradOrder) {
            if(!isStartBaidu)
            {
                Log.i("xxx", "onResume");
                startBaiduLocal();
            }
        }
    }


    /**
     * If constructing the client throws, the error is logged and mLocClient stays null; option is
     * still built, and every start path checks mLocClient before using it.
     */
    private void initBaiduLocation() {
        // 初始化定位
        try {
            mLocClient = new LocationClient(getActivity());
        } catch (Exception e) {
            Log.i("xxx", "initBaiduLocation Exception "+ e.getMessage());
            e.printStackTrace();
        }

        //声明LocationClient类实例并配置定位参数
        option = new LocationClientOption();
        //可选，设置定位模式
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，设置是否需要地址信息,默认为不需要
        option.setIsNeedAddress(true);
        option.setNeedNewVersionRgc(true);
        option.setOpenGps(true);//可选，设置是否使用gps
        // Results use the bd09ll coordinate type, and those coordinates are what the listener
        // passes to getHomeGradInfo and RxBus.
        option.setCoorType("bd09ll");//可选，默认gcj02，设置返回的定位结果坐标系
        // One-shot mode means each start() yields a single callback, after which the listener
        // clears isStartBaidu.
        option.setOnceLocation(true);

        if(mLocClient != null){
            mLocClient.setLocOption(option);
            //注册监听
            mLocClient.registerLocationListener(listener);
        }

    }

    /**
     * Always shows the grab panel with a "——" placeholder count until a result arrives. Without
     * fine location permission it shows the request button instead of starting a fix.
     */
    private void startBaiduLocal(){
        Log.i("xxx", "homeFragment startBaiduLocal " + isShowGradOrder);
        llGradInfo.setVisibility(View.VISIBLE);

        // 检查权限并开始定位
        if (!isPermission()) {
            tvGradCount.setText("——");
            btnRequestLocal.setVisibility(View.VISIBLE);
        } else {
            // 有权限，开始定位
            tvGradCount.setText("——");
            btnRequestLocal.setVisibility(View.GONE);
            if (mLocClient != null) {
                // The one-shot option is reapplied before every start so each start yields a
                // single fix.
                option.setOnceLocation(true);
                mLocClient.setLocOption(option);
                isStartBaidu = true;
                mLocClient.start();
            }
        }
    }



    @Override
    protected void onInitPresenters() {
        // Passing this registers the fragment as the view for all six contracts it implements.
        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);
    }

    /**
     * Forwards the hidden state to the message flipper helper and switches the status bar colour:
     * white while hidden, the page background colour when shown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d("onHiddenChanged", "onDestroyView: hidden==" + hidden);
        if (vfMessageUtils != null) {
            vfMessageUtils.onHiddenChanged(hidden);
        }

        // 改变状态栏字体颜色
        if (hidden) {
            setStateBar(true, R.color.c_ffffff);
        } else {
            setStateBar(true, R.color.c_eaf0fb);
        }
    }

    /**
     * Only a RESULT_OK with VERIFY_SUCCESS is handled; it marks the eye open, saves that per
     * worker and redraws the money figures unmasked.
     */
    public void onResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case VERIFY_SUCCESS:
                    ivEye.setSelected(true);
                    SharedPreferencesUtil.putBoolean("home_eye_state"+userInfo.getWorker_id(), true);
                    changeMyIncomeEyeState(false);
                    break;
            }
        }
    }


    // 百度地图定位监听器
    BDAbstractLocationListener listener = new BDAbstractLocationListener() {
        // Runs once per started one-shot fix; it clears isStartBaidu first, so onResume can start
        // another fix whatever the outcome.
        @Override
        public void onReceiveLocation(BDLocation location) {
            isStartBaidu = false;

            // A null result or TypeCriteriaException shows a toast and leaves the grab count at
            // the "——" placeholder.
            if(location == null || location.getLocType() == BDLocation.TypeCriteriaException){
                Log.d("xxx", "location is null");
                MyToast.showContent("无法获取您当前的位置信息");
            }else {

                // 通知定位成功，请求订单列表，刷新带距离的订单列表
                RxBus.getDefault().post(new BusChangeBaiduLocation(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude())));
                Log.d("xxx", "location.getLatitude():"+location.getLatitude() +"\n" +
                        "location.getLongitude():"+location.getLongitude() +"\n" +
                        "location.getCity():"+location.getCity()
                );
                // The presenter takes longitude before latitude, the reverse of the RxBus event
                // above, plus the city name for the request.
                workerPresenter.getHomeGradInfo(String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()), location.getCity());
            }
        }
    };


    @OnClick({R.id.btn_tomorrow_wait_go, R.id.btn_question_return_loss, R.id.btn_all_wait_deal, R.id.btn_eye, R.id.btn_wait_upload_report,
            R.id.btn_today_wait_go, R.id.btn_wait_back, R.id.btn_today_wait_contract, R.id.ll_grad_info, R.id.btn_request_local,
            R.id.btn_my_income_more_data, R.id.btn_bbs_more,R.id.btn_exception_wait_deal, R.id.btn_search_order
    })
    public void onClick(View view) {
        switch (view.getId()) {
            // Without location permission a tap on the grab panel does nothing; with permission it
            // posts a label that RxBus subscribers use to switch views.
            case R.id.ll_grad_info://抢单详情
                if (isPermission()) {
                    RxBus.getDefault().post(new HomeFragmentOnClickData("抢单中心-20km"));
                }
                break;
            case R.id.btn_eye:
                // A selected eye means the figures are visible, so tapping it masks them at once,
                // with no check.
                if (ivEye.isSelected()) {
                    ivEye.setSelected(false);
                    SharedPreferencesUtil.putBoolean("home_eye_state"+userInfo.getWorker_id(), false);
                    changeMyIncomeEyeState(true);
                } else {
                    //判断是否设置密码
                    if (!TextUtils.isEmpty(userInfo.getMax_withdraw_amount()) && "1".equals(userInfo.getMoney_password_status())) {//只有设置过提现才需要验证支付密码
                        // Unmasking needs the wallet password only when the user has a withdrawal
                        // amount and the money password status is "1"; the result comes back
                        // through onResult with VERIFY_SUCCESS.
                        ARouter.getInstance().build("/user/WalletPasswordVerifyActivity").navigation(getActivity(), VERIFY_SUCCESS);
                    } else {
                        // Users without a wallet password unmask at once, and the state is saved
                        // per worker the same way as after verification.
                        ivEye.setSelected(true);
                        SharedPreferencesUtil.putBoolean("home_eye_state"+userInfo.getWorker_id(), true);
                        changeMyIncomeEyeState(false);
                    }
                }
                break;
            // These order buttons post a fixed label on RxBus and do nothing else here.
            case R.id.btn_all_wait_deal:
                RxBus.getDefault().post(new HomeFragmentOnClickData("全部待处理"));
                break;
            case R.id.btn_wait_upload_report:
                RxBus.getDefault().post(new HomeFragmentOnClickData("待上传报告"));
                break;
            case R.id.btn_today_wait_go:
                RxBus.getDefault().post(new HomeFragmentOnClickData("今天待上门"));
                break;
            case R.id.btn_tomorrow_wait_go:
                RxBus.getDefault().post(new HomeFragmentOnClickData("明天待上门"));
                break;
            case R.id.btn_wait_back:
                RxBus.getDefault().post(new HomeFragmentOnClickData("待返件"));
                break;
            case R.id.btn_today_wait_contract:
                RxBus.getDefault().post(new HomeFragmentOnClickData("今天待联系"));
                break;
            case R.id.btn_my_income_more_data:
                ARouter.getInstance().build("/user/ServiceQualityDataActivity").navigation();
                break;
            case R.id.btn_question_return_loss:
                // Explains the return-loss estimate: responsible returned orders times (settlement
                // fee plus material income) divided by finished orders.
                CustomDialog customDialog = new CustomDialog(getActivity());
                customDialog.showMessageOnly("退单损失为估算值，计算公式：\n责任退工单量 * ( (结算费用 + 辅材收入 ) / 完结工单量 )");
                customDialog.setTitle("提示");
                customDialog.setRightTextColor(getActivity(), R.color.ColorB);
                // The dialog has only the confirm button, and that button only dismisses it.
                customDialog.hideLeftButton();
                customDialog.setRightButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        customDialog.dismiss();
                    }
                });
                customDialog.show();
                break;
            // Goes through checkLocationPermission, which may show a rationale dialog, request the
            // permission or start a fix at once.
            case R.id.btn_request_local:
                // 请求定位权限
                checkLocationPermission();
                break;
            case R.id.btn_bbs_more:
                // bbsData is set only by getBBSListSucceed when the section is shown, so the
                // button acts only after a usable BBS result.
                if (bbsData != null) {
                    // 使用 WXLaunchMiniProgram 打开小程序
                    if (!TextUtils.isEmpty(bbsData.getMini_program_user_name()) && !TextUtils.isEmpty(bbsData.getMore_mini_program_path())) {
                        try {
                            IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "WECHAT_APP_ID");
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = bbsData.getMini_program_user_name();// 微信小程序原始ID
                            req.path = bbsData.getMore_mini_program_path(); // 要打开的路径
                            // Always opens the release build of the mini program at the path the
                            // server sent.
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 打开正式版

                            // Any exception while building or sending the request is logged and
                            // shown as a toast rather than thrown.
                            api.sendReq(req);
                        } catch (Exception e) {
                            Log.e("xxx", "openMiniProgram: " + e.getMessage());
                            MyToast.showContent("打开小程序失败");
                        }
                    }
                }
                break;
            case R.id.btn_search_order:

                // Opens order search with status "0".
                ARouter.getInstance().build("/app/SearchOrderActivity")
                        .withString("status", "0")
                        .navigation();
                break;
            case R.id.btn_exception_wait_deal:
                Log.i("xxx", "点击异常待处理");
                RxBus.getDefault().post(new HomeFragmentOnClickData("异常待处理"));
                break;
            default:
                break;
        }
    }

    /**
     * Three outcomes: already granted starts a fix; if the system says a rationale should be
     * shown, the explanation dialog comes first; otherwise the permission is requested directly.
     */
    private void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            // 权限已授予
            startLocationUpdates();
        } else {
            // 检查是否应该显示权限说明
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                // 向用户显示权限说明
                showPermissionRationaleDialog();
            } else {
                // 直接请求权限
                requestLocationPermission();
            }
        }
    }

    private void requestLocationPermission() {
        locationPermissionRequest.launch(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private void startLocationUpdates() {
        // 开始定位
        startBaiduLocal();
    }

    /**
     * Nothing happens when the rationale can still be shown; only when it cannot is the refusal
     * treated as permanent and the settings dialog offered.
     */
    private void handlePermissionDenied() {
        if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // 用户选择了"不再询问"
            showPermanentDenialDialog();
        }
    }

    /**
     * Declining closes the dialog without requesting again; accepting launches the same permission
     * request as the direct path.
     */
    private void showPermissionRationaleDialog() {
        new AlertDialog.Builder(requireContext())
                .setTitle("需要定位权限")
                .setMessage("我们需要访问您的位置信息来提供附近的服务")
                .setPositiveButton("允许", (dialog, which) -> requestLocationPermission())
                .setNegativeButton("拒绝", null)
                .show();
    }

    private void showPermanentDenialDialog() {
        new AlertDialog.Builder(requireContext())
                .setTitle("权限被永久拒绝")
                .setMessage("您已永久拒绝定位权限，如需使用此功能，请到设置中手动开启")
                .setPositiveButton("去设置", (dialog, which) -> {
                    // Opens this app's own details page in system settings, built from the package
                    // name, where the permission can be turned on by hand.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", requireContext().getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    protected void setStateBar(boolean isStateColorDarkMode, int stateColorRes) {
        // Only runs on Android 6.0 (API 23) and above; on older versions the status bar is left
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//只支持android 6.0以上操作状态栏
            StatusBarUtil.setStatusBarMode(getActivity(), isStateColorDarkMode, stateColorRes);
        }
    }

    /**
     * 是否有定位权限
     * @return  false 无  true 有
     */
    public boolean isPermission(){
        // Only fine location is checked, so a grant of coarse location alone counts as no
        // permission.
        int isPermission = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
        if (isPermission == PackageManager.PERMISSION_GRANTED){
            return true;
        }
        return false;
    }

    /**
     * Returns without changing anything for a null or empty list or a gone activity, so an empty
     * list leaves llBanner as it was.
     */
    private void initBanner(List<HomeBannerData.DataList> bannerDataList) {
        // 检查 View 与 Activity 是否仍然可用
        if(llBanner == null || bannerDataList == null || bannerDataList.size() <= 0 || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()){
            return;
        }
        llBanner.setVisibility(View.VISIBLE);

        // Height must be set before the adapter is attached so the pages lay out at the final
        // size.
        adjustBannerHeight();

        // One item does not loop. With two or more items the banner loops and ViewPager2 keeps two
        // pages on each side.
        if (bannerDataList.size() == 1) {
            banner.isAutoLoop(false);
        } else {
            banner.isAutoLoop(true);

            // 设置为 2：ViewPager2 缓存左右两侧各 2 页
            Log.i("xxx", "csj setOffscreenPageLimit(2)");
            banner.getViewPager2().setOffscreenPageLimit(2);
        }
        bannerAdapter = new HomeTopBannerAdapter(getActivity(), bannerDataList, jumpUtils);
        banner.setAdapter(bannerAdapter);
        // Binds the banner's looping to this fragment's lifecycle.
        banner.addBannerLifecycleObserver(this);
        banner.setIndicator(new CircleIndicator(getActivity()));
        banner.start();
    }

    /**
     * Width is the screen minus a 20 dp total margin, and height is a quarter of that width
     * (300:75). For example, 1080 px wide at density 3 gives 60 px margin, 1020 px width and 255
     * px height.
     */
    private void adjustBannerHeight() {
        if (banner == null || getActivity() == null) return;

        // 获取屏幕宽度
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;

        // 计算左右边距总和（转换为像素）
        int marginDp = 20;
        int marginPx = (int)(marginDp * displayMetrics.density); // 左右边距总和

        // 计算实际可用宽度（屏幕宽度减去边距）
        int availableWidth = screenWidth - marginPx;

        // 按300:75的比例计算高度
        int height = (availableWidth * 75) / 300;

        // 获取当前Banner的布局参数
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        // Without layout params the height is left unchanged.
        if (layoutParams != null) {
            // 设置新的高度
            layoutParams.height = height;
            banner.setLayoutParams(layoutParams);
        }
    }

    // 首页---顶部Banner
    @Override
    public void getHomeTopBannerSucceed(HomeBannerData result) {
        if (result != null && result.getData() != null
                && result.getData().getData_list() != null) {
            // The previous adapter's ad is destroyed before any new banner is built, so a refresh
            // does not keep the old ad alive.
            if (bannerAdapter != null) {
                bannerAdapter.destroyCSJAd();
            }
            List<HomeBannerData.DataList> dataList = result.getData().getData_list();
            // If the list contains an ad item, that ad is preloaded before the banner is built;
            // otherwise the banner is built straight away.
            HomeBannerData.DataList csjItem = CSJBannerAdHelper.findCSJAdItem(dataList);
            if (csjItem != null) {
                preloadCSJBannerAd(dataList, csjItem);
            } else {
                initBanner(dataList);
            }
        } else {
            // A missing list or missing data hides the whole banner area.
            if (llBanner != null) {
                llBanner.setVisibility(View.GONE);
            }
        }
    }

    /**
     * If the activity is gone or finishing, the banner is built from the full list without
     * preloading the ad item.
     */
    private void preloadCSJBannerAd(List<HomeBannerData.DataList> dataList, HomeBannerData.DataList csjItem) {
        if (getActivity() == null || getActivity().isFinishing()) {
            initBanner(dataList);
            return;
        }
        final String slotId = csjItem.getSlot_id();

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The helper returns the expected ad width and height in dp as a two-element array, worked
        // out from the screen width and density.
        float[] bannerSize = CSJBannerAdHelper.calculateBannerSizeDp(dm.widthPixels, dm.density);
        float expectedWidthDp = bannerSize[0];
        float expectedHeightDp = bannerSize[1];

        CSJBannerAdHelper.preloadAd(getActivity(), slotId, expectedWidthDp, expectedHeightDp, new CSJBannerAdHelper.OnAdLoadCallback() {
            @Override
            public void onAdLoaded(CSJBannerAdHelper helper) {
                // The banner is built first so bannerAdapter exists before the loaded helper and
                // the dismiss listener are attached to it.
                initBanner(dataList);
                if (bannerAdapter != null) {
                    bannerAdapter.setOnCSJAdDismissListener(() -> {
                        // If dismissing the ad leaves the adapter with no items, the whole banner
                        // area is hidden.
                        if (bannerAdapter.getItemCount() == 0 && llBanner != null) {
                            llBanner.setVisibility(View.GONE);
                        }
                    });
                    bannerAdapter.setCSJAdHelper(helper);
                }
            }

            @Override
            public void onAdLoadFailed(int code, String message) {
                Log.w("HomeFragment", "CSJ " + slotId + " Banner preload error: " + code + ", " + message + ", removing CSJ item");
                // On failure the ad items are removed and the rest are shown; if none remain,
                // initBanner returns early and changes nothing.
                List<HomeBannerData.DataList> filteredList = CSJBannerAdHelper.removeCSJAdItems(dataList);
                initBanner(filteredList);
            }
        });
    }

    @Override
    public void getHomeTopBannerFailed(int code, String msg) {
        if (llBanner != null) {
            llBanner.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化我的收益数据
     */
    private void initMyIncome(HomeMyIncomeData.DataEntity entity) {
        // Keeps the entity for later eye toggles. Counts are shortened by changeCountUnit, money
        // by changeMoneyIntUnit, and the increase texts are shown as received.
        myIncomeData = entity;
        // A null view means the view was destroyed before the result arrived, so only the entity
        // is kept.
        if (llMyIncome != null) {//界面销毁后处理
            llMyIncome.setVisibility(View.VISIBLE);
            tvReceivedOrderCount.setText(changeCountUnit(entity.getValid_receive_num()));
            tvReceivedOrderAdd.setText(entity.getValid_receive_num_increase());

            tvFinishedOrderCount.setText(changeCountUnit(entity.getFinish_num()));
            tvFinishedOrderAdd.setText(entity.getFinish_num_increase());

            tvOrderBackCount.setText(changeCountUnit(entity.getWorker_reason_return_num()));
            tvOrderBackAdd.setText(entity.getWorker_reason_return_num_increase());

            tvSettlementFeeCount.setText(changeMoneyIntUnit(entity.getSettlement_fee()));
            tvSettlementFeeAdd.setText(entity.getSettlement_fee_increase());

            tvMaterialIncomeCount.setText(changeMoneyIntUnit(entity.getAdditional_service_income()));
            tvMaterialIncomeAdd.setText(entity.getAdditional_service_income_increase());


            // Builds an HTML snippet for total and yesterday's return loss; an empty or "0" value
            // shows "--" in grey instead of an orange amount.
            StringBuffer sb = new StringBuffer();
            if (!TextUtils.isEmpty(entity.getReturn_order_loss()) && !"0".equals(entity.getReturn_order_loss())) {
                String moneyStr = changeMoneyUnit(entity.getReturn_order_loss());
                // changeMoneyUnit adds a currency sign, which is replaced here by a trailing unit;
                // for example "1500" becomes "￥1500", then "1500元".
                moneyStr = moneyStr.replace("￥", "") + "元";
                sb.append("累计<font color='#ff5722'>" + moneyStr + "</font>");
            } else {
                sb.append("累计<font color='#303232'>--</font>");
            }
            if (!TextUtils.isEmpty(entity.getReturn_order_loss_increase()) && !"0".equals(entity.getReturn_order_loss_increase())) {
                String loss = changeMoneyUnit(entity.getReturn_order_loss_increase());
                loss = loss.replace("￥", "") + "元";
                sb.append("，昨天<font color='#ff5722'>" + loss + "</font>");
            } else {
                sb.append("，昨天<font color='#303232'>--</font>");
            }
            // Html.fromHtml turns the font colour tags into spans for the TextView.
            Spanned sp = Html.fromHtml(sb.toString());
            tvReturnLoss.setText(sp);

            // Reapplies the eye state last so the masked "****" text overwrites the money just set
            // when the eye is closed.
            if (ivEye.isSelected()) {//眼睛睁开
                changeMyIncomeEyeState(false);
            } else {
                changeMyIncomeEyeState(true);
            }
        }
    }

    /**
     * Counts of 10000 or more become one decimal in units of ten thousand. For example, "12345"
     * gives 1.2345, which rounds to 1.2 and shows as "1.2万"; "9999" stays as it is. Text that
     * cannot be parsed as a long yields an empty string.
     */
    private String changeCountUnit(String value) {
        String money = "";
        try {
            long lp = Long.parseLong(value);
            if (lp >= 10000) {
                double d = lp / 10000.0;
                money = String.format("%.1f万", Math.round(d * 10) / 10.0);
            } else {
                money = value;
            }
        } catch (Exception e) {
        }
        return money;
    }

    /**
     * Keeps the original text below 10000 with a currency prefix, for example "12.5" becomes
     * "￥12.5". At 10000 or more, "25680" gives 2.568, which rounds to 2.6 and shows as "￥2.6万".
     * Text that cannot be parsed gives "".
     */
    private String changeMoneyUnit(String value) {
        String money = "";
        try {
            double lp = Double.parseDouble(value);
            if (lp < 10000) {
                money = "￥" + value;
            } else {
                double i = lp / 10000.0;
                money = "￥" + String.format("%.1f万", Math.round(i * 10) / 10.0);
            }
        } catch (Exception e) {
        }
        return money;
    }

    /**
     * Like changeMoneyUnit, but values below 10000 are rounded to whole units, for example "12.5"
     * becomes "￥13". Larger values and parse failures are handled the same way.
     */
    private String changeMoneyIntUnit(String value) {
        String money = "";
        try {
            double lp = Double.parseDouble(value);
            if (lp < 10000) {
                money = "￥" + (int) Math.round(lp);
            } else {
                double i = lp / 10000.0;
                money = "￥" + String.format("%.1f万", Math.round(i * 10) / 10.0);
            }
        } catch (Exception e) {
        }
        return money;
    }

    /**
     * 修改我的收益眼睛状态
     */
    private void changeMyIncomeEyeState(boolean isOpen) {
        // true masks both money figures and hides their increase texts; false redraws them from
        // myIncomeData, so false needs an income result to have arrived first.
        if (isOpen) {//闭上
            tvSettlementFeeCount.setText("****");
            tvMaterialIncomeCount.setText("****");

            tvSettlementFeeAdd.setVisibility(View.INVISIBLE);
            tvMaterialIncomeAdd.setVisibility(View.INVISIBLE);
        } else {//睁开
            tvSettlementFeeCount.setText(changeMoneyIntUnit(myIncomeData.getSettlement_fee()));
            tvMaterialIncomeCount.setText(changeMoneyIntUnit(myIncomeData.getAdditional_service_income()));

            tvSettlementFeeAdd.setVisibility(View.VISIBLE);
            tvMaterialIncomeAdd.setVisibility(View.VISIBLE);
        }
    }


    // 我的收益 统计数据
    @Override
    public void getHomeMyIncomeSucceed(HomeMyIncomeData result) {
        // Missing data hides the income panel, the same as a failed request.
        if (result != null && result.getData() != null) {
            initMyIncome(result.getData());
        } else {
            if (llMyIncome != null) {//界面销毁后处理
                llMyIncome.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getHomeMyIncomeFailed(int code, String msg) {
        if (llMyIncome != null) {//界面销毁后处理
            llMyIncome.setVisibility(View.GONE);
        }
    }

    /**
     * 我的订单
     */
    private void initMyOrder(HomeWorkbenchData.DataEntity entity){

        // Uses tvAllWaitDealCount as the view-destroyed check; all seven counts are shown as the
        // server sends them, without unit conversion.
        if (tvAllWaitDealCount != null) {
            llMyOrder.setVisibility(View.VISIBLE);
            tvExceptionWaitDealCount.setText(entity.getException_pending_num());
            tvTodayWaitContractCount.setText(entity.getToday_contact());
            tvTodayWaitGoCount.setText(entity.getToday_arrive());
            tvTomorrowWaitGoCount.setText(entity.getTomorrow_arrive());
            tvWaitUploadReportCount.setText(entity.getWait_upload_report());
            tvWaitBackCount.setText(entity.getWait_send_back());
            tvAllWaitDealCount.setText(entity.getWait_reply());
        }
    }


    // 工作台统计
    @Override
    public void getHomeWorkBenchSucceed(HomeWorkbenchData result, boolean isRefresh) {
        // Success or failure both close the initial or foreground loading dialog.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (isRefresh) {//下拉刷新
            // The pull-to-refresh animation ends 500 ms after the response rather than at once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    pullToRefreshScrollView.onRefreshComplete();
                }
            }, 500);
        }
        // Missing data leaves the order panel as it was.
        if (result != null && result.getData() != null) {
            initMyOrder(result.getData());
        }
    }

    @Override
    public void getHomeWorkBenchFailed(int code, String errMsg, boolean isRefresh) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (isRefresh) {//下拉刷新
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    pullToRefreshScrollView.onRefreshComplete();
                }
            }, 500);
        }
    }

    /**
     * 附近抢单
     */
    private void initGradInfo(HomeGradInfoData.DataEntity entity){
        // Shows the count as received and hides the permission button, since a result means a fix
        // succeeded.
        if (llGradInfo != null) {//界面销毁后处理
            llGradInfo.setVisibility(View.VISIBLE);
            btnRequestLocal.setVisibility(View.GONE);
            tvGradCount.setText(entity.getAll_num());
            tvGradInfoContent.setText("您的附近有");
        }
    }


    // 附近有抢单的单量
    @Override
    public void getHomeGradInfoSucceed(HomeGradInfoData result) {
        if (result != null && result.getData() != null) {
            initGradInfo(result.getData());
        }
    }
    /**
     * A failed grab request leaves the "——" placeholder set by startBaiduLocal.
     */
    @Override
    public void getHomeGradInfoFailed(int code, String errMsg) {

    }


    // 我的常用工具
    @Override
    public void getHomeUsedServicesSucceed(HomeUsedServiceData result) {
        if (llService != null) {
            // The tools section is shown only for a non-empty list; otherwise it is hidden.
            if (result != null && result.getData() != null
                    && result.getData() != null && result.getData().size() > 0) {
                llService.setVisibility(View.VISIBLE);
                serviceRecyclerAdapter.setData(result.getData());
            } else {
                llService.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getHomeUsedServicesFailed(int code, String errMsg) {
        if (llService != null) {
            llService.setVisibility(View.GONE);
        }
    }

    /**
     * Last accepted BBS data, read by the btn_bbs_more click; hiding the section later does not
     * clear it.
     */
    BBSData.DataEntity bbsData;
    @Override
    public void getBBSListSucceed(BBSData result) {
        if (llBbsPost != null) {
            // The section needs both the home_enabled flag equal to "1" and at least one post;
            // anything else hides it.
            if (result != null && result.getData() != null && "1".equals(result.getData().getHome_enabled())
                    && result.getData().getPosts() != null && result.getData().getPosts().size() > 0) {
                bbsData = result.getData();
                llBbsPost.setVisibility(View.VISIBLE);
                bbsPostAdapter.setData(result.getData());
            } else {
                llBbsPost.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getBBSListFailed(int code, String errMsg) {
        if (llBbsPost != null) {
            llBbsPost.setVisibility(View.GONE);
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (vfMessageUtils != null) {
            vfMessageUtils.onDestroy();
        }
        // Stops the client, unregisters the listener and drops the reference, so later refresh and
        // foreground paths, which check mLocClient, skip location until initBaiduLocation creates
        // a new client.
        if (mLocClient != null) {
            mLocClient.stop();
            mLocClient.unRegisterLocationListener(listener);
            mLocClient = null;
        }
        // Cleared so that, once the view is set up again, onResume is not blocked by a fix that
        // will never report back.
        isStartBaidu = false;
        // 释放自定义Banner Adapter中的穿山甲广告资源
        if (bannerAdapter != null) {
            // Releases the adapter's ad and drops the adapter, so the next banner result starts
            // from a fresh adapter.
            bannerAdapter.destroyCSJAd();
            bannerAdapter = null;
        }
    }

    /**
     * Re-shows the loading dialog and repeats the pull-to-refresh requests without posting
     * HomeFreshNotifyData.
     */
    public void updateAppForeground() {
        if (dialog != null) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
        workerPresenter.getHomeTopBanner(TTAdSdk.isSdkReady() ? "1" : "0");
        workerPresenter.getBBSList();
        // Location restarts under the same role and permission conditions as pull-to-refresh.
        if (!isGroupNumber) {
            workerPresenter.getHomeMyIncome();
            if (isShowGradOrder && isPermission() && mLocClient != null) {
                option.setOnceLocation(true);
                mLocClient.setLocOption(option);
                isStartBaidu = true;
                mLocClient.start();
            }
        } else {
            if (isGroupNumberOfficer && isShowGradOrder && isPermission() && mLocClient != null) {
                option.setOnceLocation(true);
                mLocClient.setLocOption(option);
                isStartBaidu = true;
                mLocClient.start();
            }
        }
        // false here because no pull animation is running; this request's callback is what closes
        // the loading dialog shown above.
        workerPresenter.getHomeWorkBench(false);
        workerPresenter.getHomeUsedServices();
    }

}
