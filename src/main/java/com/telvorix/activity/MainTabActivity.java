/*
 * Hosts the app's bottom-tab shell and routes push taps, deep links and RxBus events to screens
 * and tabs. Startup runs initView, which sets up the SDKs and then setView, which subscribes to
 * events, requests user info and schedules the update check, message polling and background
 * requests. The tabs are built only when user info arrives or fails, because the grab-order tab
 * exists only when the profile flag is "1". The static isShowGradOrder and currentTabIndex record
 * that layout for every tab-index calculation. Home popups form a server-fed queue that
 * popupsDataPoll shows one dialog at a time, and it starts only after both the notification step
 * and user info are done.
 */
package com.telvorix.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.jiguang.api.JCoreManager;
import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.mob.MobSDK;
import com.orhanobut.logger.Logger;
import com.telvorix.AppApplication;
import com.telvorix.AppConstant;
import com.telvorix.AppManager;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.cache.AdvertisingCache;
import com.telvorix.cache.AppUpdateCache;
import com.telvorix.cache.HomeMessageCache;
import com.telvorix.cache.RetentionAccountControlCache;
import com.telvorix.cache.WalletControlCache;
import com.telvorix.entity.AccessoriesListDetailData;
import com.telvorix.entity.AppUpdateData;
import com.telvorix.entity.ComplaintsDetailData;
import com.telvorix.entity.ContactsListData;
import com.telvorix.entity.GetAiData;
import com.telvorix.entity.GradCenterMessageNotifyData;
import com.telvorix.entity.HomeAdData;
import com.telvorix.entity.HomeFragmentOnClickData;
import com.telvorix.entity.HomeFreshNotifyData;
import com.telvorix.entity.HomeMessageData;
import com.telvorix.entity.IndexPopupsData;
import com.telvorix.entity.JPushData;
import com.telvorix.entity.LeaveMsgNumData;
import com.telvorix.entity.MyWalletOnClickData;
import com.telvorix.entity.NotificationEnabledData;
import com.telvorix.entity.OpenAdvertisingData;
import com.telvorix.entity.OrderWarrantyAllianceEnumerationData;
import com.telvorix.entity.PraisesData;
import com.telvorix.entity.RedBagActivityData;
import com.telvorix.entity.ServiceStandardSwitchData;
import com.telvorix.entity.UpdateGradOrderData;
import com.telvorix.entity.UpdateGradOrderLocationAgainData;
import com.telvorix.entity.UpdateGradOrderLocationData;
import com.telvorix.entity.UpdateShowGradCenterNotifyData;
import com.telvorix.entity.WalletUIControllerData;
import com.telvorix.entity.WechatBindCheckData;
import com.telvorix.entity.WechatBindData;
import com.telvorix.fragment.GradCenterFragment;
import com.telvorix.fragment.HomeFragment;
import com.telvorix.fragment.MessageFragmentList;
import com.telvorix.fragment.UserCenterNewFragment;
import com.telvorix.fragment.WorkOrderFragment;
import com.telvorix.presenter.ActivitiesContract;
import com.telvorix.presenter.ActivitiesPresenter;
import com.telvorix.presenter.AdvertisingContract;
import com.telvorix.presenter.AdvertisingPresenter;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.presenter.MessagePresenter;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.presenter.ServiceQualityDataContract;
import com.telvorix.presenter.ServiceQualityDataPresenter;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.update.custom.CustomUpdateParser;
import com.telvorix.update.custom.CustomUpdatePrompter;
import com.telvorix.utils.ContactsLoadUtil;
import com.telvorix.utils.DeviceUtil;
import com.telvorix.utils.JumpUtils;
import com.telvorix.view.floatingview.FloatingMagnetView;
import com.telvorix.view.floatingview.FloatingView;
import com.telvorix.view.floatingview.MagnetViewListener;
import com.telvorix.widget.AdvertisingDialog;
import com.telvorix.widget.AppointmentRedDialog;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.InfoAnIconDialog;
import com.telvorix.widget.MyFragmentTabHost;
import com.galmelor.lib_common.BaseConstant;
import com.galmelor.lib_common.UnReadCountManager;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.MessageUnReadData;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.net.base.CallBack;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.utils.SdkVersionUtil;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

public class  MainTabActivity extends BasePresenterActivity implements LoginContract.IGetUserInfoView, AdvertisingContract.IWorkerAdvertisingView,
        ActivitiesContract.IActivitiesPraisesView, MyOrderContract.IComplaintsDetailView, MyOrderContract.IAccessoriesListDetailView
        ,MyOrderContract.IGetRedBagActivityView, ServiceQualityDataContract.ICoreServiceStandardSwitchView ,LoginContract.IWechatBindCheckView,LoginContract.IWechatBindView
        , MyOrderContract.IGetContactsListView , LoginContract.IGetAIUrlView {

    /**
     * Fragment tags, also used to find each tab's fragment through getSupportFragmentManager. A
     * fragment whose tab has not been created yet comes back null, which is why several callers
     * wait and retry.
     */
    public static final String TAB_HOME = "TAB_HOME";
    public static final String TAB_ORDER = "TAB_ORDER";
    public static final String TAB_GRAD = "TAB_GRAD";
    public static final String TAB_MESSAGE = "TAB_MESSAGE";
    public static final String TAB_CENTER = "TAB_CENTER";
    /**
     * Request code for AppointmentRedListActivity. When that screen returns RESULT_OK,
     * onActivityResult shows the red-bag dialog again.
     */
    public static int REQUEST_CODE_ORDER_BACK = 2;
    /**
     * Used as the request code when the opening advertisement screen is started. Its RESULT_OK
     * return therefore arrives in onActivityResult under code 1, which reloads the popup queue.
     */
    public static int advertisingState = 1;
    @BindView(R.id.tab)
    MyFragmentTabHost tabhost;
    @BindView(R.id.iv_get_red)
    ImageView ivGetRed;
    /**
     * JSON keys that handleOpenClick reads from a notification payload: message id, push channel
     * and extras string.
     */
    private static final String KEY_MSGID = "msg_id";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";
    private static final String KEY_EXTRAS = "n_extras";
    /**
     * setView checks this field: when it holds no profile, user info is requested from the server
     * instead.
     */
    UserInfoData data;
    /**
     * Data id from the last deep link. The complaint and accessory detail callbacks read it later,
     * because the server reply does not carry it.
     */
    private String dataId;
    /**
     * Sub-type from a type-12 deep link. getUserInfoSucceed passes it to goGroupDetial once user
     * info returns.
     */
    private String dataType;
    @BindView(R.id.tv_officer_hint)
    TextView tvOfficerHint;
    private ActivitiesPresenter activitiesPresenter;
    private ServiceQualityDataPresenter serviceQualityDataPresenter;
    private MyOrderPresenter myOrderPresenter;
    private WorkerPresenter workerPresenter;
    private CommonPresenter commonPresenter;
    private LoginPresenter loginPresenter;
    private AdvertisingPresenter advertisingPresenter;
    private MessagePresenter messagePresenter;
    /**
     * Tab descriptors in display order. upMsgCountUi searches this list for the message tab by its
     * label.
     */
    private ArrayList<IndicatorData> indicators;
    private CustomDialog customDialog;
    private AdvertisingDialog advertisingDialog;
    /**
     * Time of the last back press that showed the exit toast. A second press within 2000 ms of it
     * exits the app.
     */
    private long exitTime;//退出程序计时器
    /**
     * Both contacts permissions must be granted before the contact sync runs.
     */
    private String[] PM_CONTACTS = {Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_CONTACTS};
    private List<View> indicatorViewList;

    /**
     * Latest profile from getUserInfoSucceed. It stays null until the first success, so code that
     * runs outside the success path can see null.
     */
    private UserInfoData userInfoData = null;
    /**
     * isPermissions and isUserInfo are gates set by two separate async paths. showNewbieTaskDialog
     * fetches popups only when both are true, so whichever path finishes second starts the queue.
     */
    private boolean isPermissions = false;
    private boolean isUserInfo = false;
    private SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil();
    //是否是网点群的消息  网点群消息跳转  0 默认为普通消息跳转 1为网点群消息跳转
    private int messageType = 0;
    /**
     * Non-null while a group-message launch waits for user info. getUserInfoSucceed clears it and
     * opens the group screen instead of running initUserInfo.
     */
    private String messageGroupType = null;
    /**
     * Main-thread handler for every delayed step in this activity. onDestroy removes all its
     * callbacks and sets it to null.
     */
    Handler handler = new Handler();
    /**
     * Current red-bag activity. The order tab shows ivGetRed only while its status is "1".
     */
    private RedBagActivityData.DataBean redBagActivityData;

    private Subscription leaveMessageSubscription;
    /**
     * Last unread-message count event. A tap on the floating button reads its worker_order_id to
     * choose between the chat and the message list.
     */
    private LeaveMsgNumData msgNumData = null;
    /**
     * Static index of the selected tab, shared by every instance of this activity. What an index
     * means depends on isShowGradOrder: the order tab is 2 when the grab-order tab is present and
     * 1 when it is not. onResume restores the selected tab from this value.
     */
    public static int currentTabIndex = 0;
    /**
     * Static flag set by initFragments from the profile. When true, the grab-order tab sits at
     * index 1 and every later tab moves one place right.
     */
    public static boolean isShowGradOrder = false;
    /**
     * True until the first user-info response, success or failure, so initFragments runs only
     * once.
     */
    private boolean isOnCreate = false;
    /**
     * Polling interval in seconds, kept as a string. "60" gives a 60000 ms delay. setView replaces
     * it with the server's msg_interval_time when that value is not empty.
     */
    private String msgTime = "60";
    /**
     * Becomes true after the first successful version check. From then on, checkUpdate checks
     * again only when DateUtil.judgmentDate(lastCheckTime, 1) returns false.
     */
    private boolean isFirstUpdateApp = false;
    /**
     * Minute timer created by startMessageTask and disposed in onDestroy.
     */
    private Disposable messageTask;
    /**
     * Union id from the last WeChat authorization. getWechatBindCheckSucceed sends it with
     * wechatBind.
     */
    private String unionid="";
    /**
     * Set by routes that switch to the grab-order tab and send their own event. The tab-change
     * listener then skips its own refresh and clears the flag.
     */
    private boolean isOrderSkipGradCenter = false;
    /**
     * True when an opening advertisement is shown at launch. initUserInfo then holds back the
     * popup queue until the ad screen returns.
     */
    private boolean isJumpOpenAdvertise = false;
    //定时刷新留言消息数量
    Runnable runnable = new Runnable() {
        // Logs the time, polls the unread-message count and schedules itself again. It therefore
        // repeats every msgTime seconds until onDestroy removes it.
        @Override
        public void run() {
            SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
            String date = sDateFormat.format(new Date(System.currentTimeMillis()));
            Log.d("FloatBallView", "Date获取当前日期时间" + date);
            myOrderPresenter.getOrderLeavingMessageNum();
            // msgTime is parsed on each run, so a new server interval takes effect from the next
            // cycle; for example, "60" gives 60000 ms.
            handler.postDelayed(this, Integer.valueOf(msgTime) * 1000);
        }
    };

    /**
     * Builds the array at call time, so it holds whatever presenters onInitPresenters has assigned
     * by then.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{loginPresenter, commonPresenter, advertisingPresenter, workerPresenter, activitiesPresenter, myOrderPresenter
                , messagePresenter, serviceQualityDataPresenter};
    }

    /**
     * Creates each presenter and binds it to this activity as its view. Later calls such as
     * loginPresenter.getUserInfo depend on this having run.
     */
    @Override
    protected void onInitPresenters() {
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);
        commonPresenter = new CommonPresenter();
        advertisingPresenter = new AdvertisingPresenter();
        advertisingPresenter.init(this);
        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);
        activitiesPresenter = new ActivitiesPresenter();
        activitiesPresenter.init(this);
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
        messagePresenter = new MessagePresenter();
        messagePresenter.init(this);
        serviceQualityDataPresenter = new ServiceQualityDataPresenter();
        serviceQualityDataPresenter.init(this);
    }


    /**
     * 处理带 page 参数进入时的页面跳转
     * @param intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // Handles an intent delivered to the existing activity. Any push payload is processed
        // first, then the "page" extra chooses a tab and a WorkOrderFragment filter.
        super.onNewIntent(intent);
        Log.d("MainActivity" , "onNewIntent: =====");
        // Must come before handleOpenClick and the extras reads below, because they all go through
        // getIntent.
        setIntent(intent);
        handleOpenClick(this);
        if (getIntent().getStringExtra("page") !=null){
            Log.e(TAG, "onNewIntent: page="+ getIntent().getStringExtra("page")+"isShowGradOrder="+isShowGradOrder );
            // Looked up before the tab switch. If the order tab has never been created this is
            // null, and the filter call below is skipped.
            WorkOrderFragment workOrderFragment = (WorkOrderFragment)getSupportFragmentManager().findFragmentByTag(TAB_ORDER);
            if(  getIntent().getStringExtra("page").equalsIgnoreCase("全部待处理")  ){
                // The order tab is index 2 when the grab-order tab exists, otherwise 1.
                changeTab(  isShowGradOrder ? 2:1);
                if (workOrderFragment != null){
                    workOrderFragment.control(5,1,getIntent().getStringExtra("worker_id") ,getIntent().getStringExtra("worker_name"));
                }
            }  else if (getIntent().getStringExtra("page").equalsIgnoreCase("异常待处理")) {
                // Maps the "index" extra to a second-level tab in two steps. For example, "催单"
                // gives 1 and then 5, "超时" gives 0 then 3, "返修" gives 3 then 8, and "投诉" gives 2
                // then 6. An unknown label stays at -1 and ends as 1, the same as a missing extra.
                String index = getIntent().getStringExtra("index");
                int subIndex = -1;
                if (index != null){
                    switch (index){
                        case "催单":
                            subIndex = 1;
                            break;
                        case "超时":
                            subIndex = 0;
                            break;
                        case "返修":
                            subIndex = 3;
                            break;
                        case "投诉":
                            subIndex = 2;
                            break;
                    }
                    if (subIndex == 0){
                        subIndex = 3;
                    } else if (subIndex == 1){
                        subIndex = 5;
                    }else if (subIndex ==2){
                        subIndex = 6;
                    }else if (subIndex ==3){
                        subIndex = 8;
                    }else {
                        subIndex = 1;
                    }
                }  else {
                    subIndex =1;
                }
                changeTab(  isShowGradOrder ? 2:1);
                if (workOrderFragment !=null){
                    workOrderFragment.control(0 ,subIndex,getIntent().getStringExtra("worker_id") ,getIntent().getStringExtra("worker_name"));
                }
            } else if (getIntent().getStringExtra("page").equalsIgnoreCase("待返件")) {
                changeTab(  isShowGradOrder ? 2:1);
                if (workOrderFragment !=null){
                    workOrderFragment.control(3,1,getIntent().getStringExtra("worker_id") ,getIntent().getStringExtra("worker_name"));
                }
            }  else if (getIntent().getStringExtra("page").equalsIgnoreCase("待服务")) {
                // Only "今日待上门" selects sub-tab 2, going from 0 to 2. Every other value, including
                // "超时未上门" and a missing extra, ends as 1.
                String index = getIntent().getStringExtra("index");
                int subIndex = -1;
                if (index != null){
                    switch (index){
                        case "今日待上门":
                            subIndex = 0;
                            break;
                        case "超时未上门":
                            subIndex =1;
                            break;
                    }
                    if (subIndex == 0){
                        subIndex = 2;
                    } else {
                        subIndex = 1;
                    }
                }  else {
                    subIndex =1;
                }
                changeTab(  isShowGradOrder ? 2:1);
                if (workOrderFragment !=null){
                    workOrderFragment.control(2,subIndex,getIntent().getStringExtra("worker_id") ,getIntent().getStringExtra("worker_name"));
                }
            } else if (getIntent().getStringExtra("page").equalsIgnoreCase("待预约")) {
                String index = getIntent().getStringExtra("index");
                int subIndex = -1;
                if (index != null){
                    switch (index){
                        case "超时未联系":
                            subIndex =1;
                            break;
                    }
                }
                changeTab(  isShowGradOrder ? 2:1);
                if (workOrderFragment !=null){
                    workOrderFragment.control(1,1,getIntent().getStringExtra("worker_id") ,getIntent().getStringExtra("worker_name"));
                }
            } else if(getIntent().getStringExtra("page").equalsIgnoreCase("抢单")){
                // Only acts when the grab-order tab exists. The flag stops the tab listener's own
                // refresh. The notify event waits 1000 ms if the fragment did not exist before the
                // switch, otherwise 100 ms, and is sent only if the fragment then exists and
                // isPermission is true.
                if( isShowGradOrder ){
                    isOrderSkipGradCenter = true;
                    changeTab( 1);
                    boolean sleepQuartSecond = false;
                    GradCenterFragment fragment = (GradCenterFragment)getSupportFragmentManager().findFragmentByTag(TAB_GRAD );
                    if( fragment == null ){
                        sleepQuartSecond = true;
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            GradCenterFragment fragment = (GradCenterFragment)getSupportFragmentManager().findFragmentByTag(TAB_GRAD );
                            if (fragment != null  && fragment.isPermission()){
                                RxBus.getDefault().post( new GradCenterMessageNotifyData() );
                            }
                        }
                    } , sleepQuartSecond ? 1000 :100 );
                }
            }
            else if (getIntent().getStringExtra("page").equalsIgnoreCase("我的工单")){
               changeTab( isShowGradOrder? 2:1 );
            }
        } else {
            // Without a page extra, a group-message launch may still need routing.
            setMessageType();
        }
    }

    /**
     * Reads the messageType extra. When it is present, user info is fetched and getUserInfoSucceed
     * opens the group screen.
     */
    private void setMessageType() {
        messageGroupType = getIntent().getStringExtra("messageType");
        if (messageGroupType != null) {
            loginPresenter.getUserInfo();
        }
    }

    @Override
    protected void onStart() {
        // Attaches the floating message button each time the activity becomes visible. onStop
        // detaches it.
        super.onStart();
        FloatingView.get().attach(this);
        Log.d("MainActivity" , "onStart: =====");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("MainActivity" , "onCreate: =====");
        // The web base URL comes from the "local_base_web" preference, or from the built-in
        // default when that is empty. Every page URL built later from AppConstant.WEB_BASE_URL
        // uses it.
        String web_url = SharedPreferencesUtil.getString("local_base_web", "");
        Log.d("MainActivity" , "webUrl: =====" + web_url);
        if (TextUtils.isEmpty(web_url)) {
            AppConstant.WEB_BASE_URL = "https://web.service.example/index.html";
        } else {
            AppConstant.WEB_BASE_URL = web_url;
        }
        // Stores "1" in WalletControlCache only when the server flag equals "1", and "0" for any
        // other value. A null response or payload leaves the cache unchanged.
        loginPresenter.getWalletUIController( new CallBack<WalletUIControllerData>(){
            @Override
            public void success(WalletUIControllerData data) {
                super.success(data);
                if( data == null || data.getData() == null  ){
                    return;
                }
                boolean isOpen = data.getData().getIs_worker_split_money_account_open().equals("1");
                Log.d("MainActivity" , "onCreate: ===== is_worker_split_money_account_open : "+data.getData().getIs_worker_split_money_account_open() );
                WalletControlCache.setData( !isOpen ? "0": "1" );
            }
        } );
        // Each HomeFreshNotifyData event tries to reload the popup queue. It does so only while
        // the activity is resumed, not destroyed, and has its views bound.
        homeFreshCall = RxBus.getDefault().toObservable(HomeFreshNotifyData.class).subscribe(new Action1<HomeFreshNotifyData>() {
            @Override
            public void call(HomeFreshNotifyData event) {
                 if(isDestroyed() || !isResume || ivGetRed ==null ){
                     return ;
                 }
                 getIndexPopupsFilter();
            }
        });
    }

    @Override
    public void initView() {
        // currentTabIndex is static and survives earlier instances, so it is reset to the home tab
        // here along with the one-time flags.
        setContentView(R.layout.activity_main_tab);
        isOnCreate = true;
        currentTabIndex = 0;
        isFirstUpdateApp = false;
        loadingDialog = new LoadingDialog.Builder( this )
                .setShowMessage(false)
                .setCancelable(true)
                .create();
        jumpUtils = new JumpUtils(this, this);
        // initSDK runs before setView, whose checkPermission calls JPushInterface.
        initSDK();
        setView();

        // Startup clears the background flag, so onResume does not treat the first show as a
        // return from background.
        SharedPreferencesUtil.putBoolean("is_back_ground", false);
        SharedPreferencesUtil.putBoolean("is_compatible_update", false);
        Log.d("registrationID" , "registrationID;===" + JPushInterface.getRegistrationID(getApplicationContext()));
        // Processes a push payload carried by the launch intent.
        handleOpenClick(this);

        // An order-detail ad click switches to the grab-order tab. If that fragment does not exist
        // yet, the event is copied into UpdateGradOrderLocationAgainData and posted after 1000 ms,
        // after the tab switch has had time to create it.
        orderDetailClickAdSubscribe = RxBus.getDefault().toObservable(UpdateGradOrderLocationData.class).subscribe(new Action1<UpdateGradOrderLocationData>() {
            @Override
            public void call(UpdateGradOrderLocationData event) {
                if( isShowGradOrder ){
                    isOrderSkipGradCenter = true;
                    Log.i("xxx" , "工单详情订单详情点击广告位");
                    changeTab( 1);
                    GradCenterFragment fragment = (GradCenterFragment)getSupportFragmentManager().findFragmentByTag(TAB_GRAD );
                    if( fragment == null ){
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                UpdateGradOrderLocationAgainData data = new UpdateGradOrderLocationAgainData();
                                data.copy( event );
                                Log.i("xxx" , "工单详情订单详情点击广告位 再次发送");
                                RxBus.getDefault().post( data );
                            }
                        }, 1000);
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        });
        //抢单通知
        changeGradOrderSubscribe = RxBus.getDefault().toObservable(UpdateGradOrderData.class).subscribe(new Action1<UpdateGradOrderData>() {
            @Override
            public void call(UpdateGradOrderData event) {
                Log.d(TAG, "UpdateGradOrderData: =切换到抢单" );
                // Ignored without the grab-order tab, because index 1 would then be the order tab.
                if( isShowGradOrder ) {
                    changeTab(1);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        });
        // Dispatches home-screen shortcut clicks. "抢单中心-20km" goes to the grab-order tab. Any
        // other type goes to the order tab and maps to a (first, second) filter pair: for example,
        // "今天待上门" gives (2,2) and "明天待上门" gives (2,3). When the target fragment is missing, the
        // same event is posted again after 1000 ms, so this handler runs again after the tab
        // switch.
        homeClickEventSubscribe = RxBus.getDefault().toObservable(HomeFragmentOnClickData.class).subscribe(new Action1<HomeFragmentOnClickData>() {
            @Override
            public void call(HomeFragmentOnClickData event) {
                if( event.type.equals("抢单中心-20km")){
                    if( !isShowGradOrder ){
                        return ;
                    }
                    changeTab( 1);
                    GradCenterFragment fragment = (GradCenterFragment)getSupportFragmentManager().findFragmentByTag(TAB_GRAD );
                    if( fragment == null ){
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                RxBus.getDefault().post( event );
                            }
                        }, 1000);
                    } else {
                        if( fragment.isPermission() ){
                            Log.d("xxx" , "HomeFragmentOnClickData: gradCenterListFragment.updateRefresh20KMData()");
                            fragment.updateRefresh20KMData();
                        }
                    }
                }  else {
                    // Fetched before changeTab, so on the first visit this is null and the event
                    // takes the repost path.
                    WorkOrderFragment fragment = (WorkOrderFragment)getSupportFragmentManager().findFragmentByTag(TAB_ORDER);
                    Log.d("xxx","isShowGradOrder: "+ isShowGradOrder  );
                    changeTab( isShowGradOrder? 2  : 1 );
                    if (fragment == null){
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                RxBus.getDefault().post( event );
                            }
                        }, 1000);
                    } else {
                        if ("全部待处理".equals(event.type)){
                            Log.i("xxx","全部待处理");
                            fragment.control(5,1,null,null);
                        }else if ("今天待上门".equals(event.type)){
                            fragment.control(2,2,null,null);
                        } else if ("待返件".equals(event.type)){
                            fragment.control(3,1,null,null);
                        }else if ("今天待联系".equals(event.type)){
                            fragment.control(1,2,null,null);
                        }else if("待上传报告".equals(event.type)){
                            fragment.control(2,5,null,null);
                        }  else if("异常待处理".equals(event.type)){
                            Log.i("xxx","点击异常待处理");
                            // The second index comes from the fragment's own state for first tab
                            // 0.
                            fragment.control( 0,fragment.getSecondTabIndex( 0),null,null);
                        }else if ("明天待上门".equals(event.type)){
                            fragment.control(2,3 ,null,null);
                        }
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        });
        // A wallet "待结算-联保品牌" click opens the order tab's settlement view, filtered to one
        // warranty company. The fragment is looked up before the tab switch; if it is missing, the
        // event is posted again after 2000 ms and this call stops.
        walletClickEventSubscribe = RxBus.getDefault().toObservable(MyWalletOnClickData.class).subscribe(new Action1<MyWalletOnClickData>() {
            @Override
            public void call(MyWalletOnClickData event) {
                Log.d("xxx" , "walletClickEventSubscribe.call() id = "+event.warranty_alliance_company_id );
                if ("待结算-联保品牌".equals(event.type)){
                    WorkOrderFragment orderFragment = (WorkOrderFragment)getSupportFragmentManager().findFragmentByTag(TAB_ORDER);
                    changeTab( isShowGradOrder? 2  : 1 );
                    if( orderFragment == null ){
                        Log.d("xxx" , "walletClickEventSubscribe.call() null == orderFragment" );
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                RxBus.getDefault().post( event );
                            }
                        }, 2000);
                        return;
                    }
                    // With a company id, the full company list is fetched and matching entries are
                    // marked selected before the list goes to the fragment. No match, an empty
                    // list, a failure or an empty id all fall back to resetFilterControlSettleTab.
                    if( !TextUtils.isEmpty( event.warranty_alliance_company_id )){
                        myOrderPresenter.orderWarrantyAllianceCompanyEnumeration(  new CallBack<OrderWarrantyAllianceEnumerationData>(){
                            @Override
                            public void success(OrderWarrantyAllianceEnumerationData data) {
                                super.success(data);
                                Log.d("xxx" , "orderWarrantyAllianceCompanyEnumeration ");
                                if( data != null && data.getData() != null && data.getData().size() > 0 ){
                                    List<OrderWarrantyAllianceEnumerationData.DataData> allList = data.getData();
                                    boolean isExist = false;
                                    // Every entry whose id equals the requested id is marked, so
                                    // duplicate ids are all selected.
                                    for (OrderWarrantyAllianceEnumerationData.DataData item : allList  ){
                                        if  ( item.getId().equals( event.warranty_alliance_company_id ) )
                                        {
                                            item.setSelect( true );
                                            isExist = true;
                                        }
                                    }
                                    if( isExist ){
                                        orderFragment.showScreenFilterAndControlSettleTab( allList );
                                        return ;
                                    }
                                }
                                orderFragment.resetFilterControlSettleTab();
                            }
                            @Override
                            public void failure(int code, String msg) {
                                super.failure(code, msg);
                                orderFragment.resetFilterControlSettleTab();
                            }
                        }  );
                    }  else {
                        orderFragment.resetFilterControlSettleTab();
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        });
    }

    /**
     * Syncs contacts at most once per period allowed by isCanContacts. When isMinM returns false,
     * both contacts permissions are checked and the fetch runs only if neither is denied.
     * Otherwise the fetch runs without that check.
     */
    private void permissionContacts() {
       if( !isCanContacts()){
           return ;
       }
        if (!SdkVersionUtil.isMinM()) {
            List<String> permissionList = new ArrayList<>();
            for (String p : PM_CONTACTS) {
                int nRet = ContextCompat.checkSelfPermission(this, p);
                Log.i(TAG, "checkSelfPermission nRet=" + nRet);
                if (nRet == android.content.pm.PackageManager.PERMISSION_DENIED) {
                    permissionList.add(p);
                }
            }
            if (permissionList.size() <= 0) {
                getContactsList();
            }
        } else {
            getContactsList();
        }
    }

    /**
     * 一周只能获取联系人一次
     * @return
     */
    private boolean isCanContacts() {
        // contacts_time is written when a contact list is saved, and 0 means never. 24 * 7 = 168
        // hours is passed to judgmentDate, and the sync is allowed only when it returns false. An
        // exception from the check is rethrown unchecked and reaches the caller.
        long contactsTime = SharedPreferencesUtil.getLong("contacts_time", 0);
        try {
            return !DateUtil.judgmentDate(contactsTime, 24 * 7);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Requests the contact list. getContactsListSucceed then writes it and stamps contacts_time.
     */
    public void getContactsList(){
        myOrderPresenter.getContactsList();
    }
    /**
     * Starts the third-party SDKs in a fixed order: analytics with device-id collection turned
     * off, crash reporting, push with a 30-second heartbeat, the X5 web kernel, the share SDK's
     * policy grant, local folders, WeChat and the map SDK. Push and folder failures are logged and
     * skipped, so the rest of the setup still runs.
     */
    private void initSDK() {
        //友盟：终端定位设备信息收集控制的开关
        // 禁用基带信息的收集
        UMConfigure.enableIccidCollection(false);
        // 禁用IMEI的收集
        UMConfigure.enableImeiCollection(false);
        // 禁用IMSI的收集
        UMConfigure.enableImsiCollection(false);
        // 初始化common库：上下文、设备类型（手机）、Push secret
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        // 自动采集页面信息
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        UMConfigure.setProcessEvent(true);
        //开启log输出
        UMConfigure.setLogEnabled(true);
        //开启加密
        UMConfigure.setEncryptEnabled(true);

        //Bugly 初始化
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        //极光设置参数
        try {
            // The heartbeat setting is applied through JCoreManager before JPushInterface.init
            // starts push.
            Bundle intervalBundle = new Bundle();
            intervalBundle.putInt("heartbeat_interval", 30);
            // 通过JCoreManager.setSDKConfigs(context,bundle) 接口修改心跳间隔时间
            JCoreManager.setSDKConfigs(this, intervalBundle);
            //极光推送
            JPushInterface.setDebugMode(true);
            //Android Q获取数据需要授权
            JCollectionAuth.setAuth(this, true);
            JPushInterface.init(this);
        } catch (Exception e) {
            Logger.d(AppApplication.class.getSimpleName(), "初始化推送失败", e);
        }

        //X5内核配置
        AppApplication.getInstance().initX5();

        //MobSDK隐私协议
        MobSDK.submitPolicyGrantResult(true);

        //本地文件夹
        try {
            DeviceUtil.initDirectory();
        } catch (Exception e) {
            Log.e(this.getClass().getSimpleName(), "初始化文件夹失败");
        }
        //注册微信
        initWeChat();
        initBaiduSDK(true);
    }

    /**
     * 初始化微信
     */
    private void initWeChat() {
        // Registers the app id with WeChat before any share, login or mini-program request is
        // sent.
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        Logger.i("app注册到微信");
    }
    /**
     * Passes the privacy consent to both the location and map SDKs before initialize, then sets
     * coordinates to BD09LL. An exception is logged and startup continues without the map setup.
     */
    private void initBaiduSDK( boolean isAgreePrivacy) {
        LocationClient.setAgreePrivacy(isAgreePrivacy);
        SDKInitializer.setAgreePrivacy(getApplicationContext(),isAgreePrivacy);
        try {
            SDKInitializer.initialize( getApplicationContext());
            SDKInitializer.setCoordType(CoordType.BD09LL);
            Log.d(TAG, "initBaiduSDK: 初始化百度地图");
        }catch (Exception e){
            e.printStackTrace();
            Log.e(this.getClass().getSimpleName(), "初始化百度地图失败");
        }
    }

    /**
     * Runs once from initView. It subscribes to bus events and handles the notification prompt,
     * then resets the worker filters. It builds the tabs from a profile already at hand, or
     * requests one. It then starts the opening ad, the delayed update check and the background
     * requests.
     */
    private void setView() {
        setMessageType();
        checkPermission();
        upDataMsgCount();
        upDataMsgAdShow();
        // Clears the worker, street, company and status filters, so each new session of this
        // screen starts unfiltered.
        SharedPreferencesUtil.putString("worker_id", "");
        SharedPreferencesUtil.putString("street_ids", "");
        SharedPreferencesUtil.putString("company_ids", "");
        SharedPreferencesUtil.putString("company_status", "");
        // Read before user info can arrive, so initUserInfo knows to hold back popups while the ad
        // screen is open.
        isJumpOpenAdvertise =  AdvertisingCache.getOpenAdvertisingData() != null ;
        if (data != null) {
            userInfoData = data;
            initFragments();
            initUserInfo(data);
            setVersion(userInfoData);
            if(!TextUtils.isEmpty(userInfoData.getData().getMsg_interval_time())){
                msgTime =  userInfoData.getData().getMsg_interval_time();
            }
            Log.d(TAG,  "setView: msgTime=="+ msgTime);
        } else {
            loginPresenter.getUserInfo();
        }
        //浮动控件
        setFloatView();
        // The ad screen is started for result with request code advertisingState. Its RESULT_OK
        // return reloads the popup queue in onActivityResult.
        final OpenAdvertisingData.DataEntity data = AdvertisingCache.getOpenAdvertisingData();
        if (null != data) {
            isJumpOpenAdvertise = true;
            AdvertisingCache.saveContactPhoneData(null);
            ARouter.getInstance().build("/app/OpenAdvertisingActivity")
                    .withParcelable("openadvertising_data", data).navigation(this, advertisingState);
        }

        // The update check runs 500 ms after setup.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d("checkUpdate" , "OpenAdvertisingData checkUpdate: ");
                Log.i("xxx" , "checkUpdate");
                checkUpdate();
            }
        }, 500);
        myOrderPresenter.getRedBagActivity();
        serviceQualityDataPresenter.getServiceStandardSwitch();
        // Contacts sync, the minute message timer, home messages and the service list start only
        // after the tabs are built or requested.
        permissionContacts();
        startMessageTask();
        getHomeMessages();
        getAllServiceList();
    }

    /**
     * 获取所有服务
     */
    private void getAllServiceList() {
         workerPresenter.getAllServices( true );
    }

    /**
     * 定期获取消息
     */
    private void startMessageTask(){
        // Every minute, while resumed and with cached home messages, compares the cache time with
        // now. A gap of 60*60*1000 = 3600000 ms or more in either direction sends the cached ids
        // to fetch fresh top messages; a shorter gap only calls updateTime. With no cache, nothing
        // happens.
        messageTask = Observable.interval(1, TimeUnit.MINUTES).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                if( isResume ){
                    HomeMessageData data = HomeMessageCache.getInstance().getHomeMessage();
                    if( data != null ){
                        long timeHours = System.currentTimeMillis() - data.getCurrentTime();
                        if( Math.abs(timeHours) >= 60*60*1000 ){
                            List<String> string_ids = null;
                            if( data.getData() != null && data.getData().size() > 0 ){
                                 string_ids  = new ArrayList<>();
                                 for( HomeMessageData.DataList item : data.getData() ){
                                     string_ids.add( item.getId() );
                                 }
                            }
                             workerPresenter.getHomeTopMessage(string_ids);
                        }  else {
                            HomeMessageCache.getInstance().updateTime();
                        }
                    }
                }
            }
        });
    }

    private void getHomeMessages() {
        // Collects the ids of cached home messages for the request. When there is no cache or the
        // list is empty, null is sent instead.
        HomeMessageData data = HomeMessageCache.getInstance().getHomeMessage();
        List<String> string_ids = null;
        if( data != null ){
            if( data.getData() != null && data.getData().size() > 0 ){
                string_ids  = new ArrayList<>();
                for( HomeMessageData.DataList item : data.getData() ){
                    string_ids.add( item.getId() );
                }
            }
        }
        workerPresenter.getHomeTopMessage(string_ids );
    }

    /**
     * Adds the floating unread-message button at the top end, 30 px in from each side and dp_540
     * from the top. It then wires the click, starts the polling runnable and listens for count
     * updates.
     */
    private void setFloatView() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP | Gravity.END;
        params.setMargins(params.leftMargin + 30, this.getResources().getDimensionPixelSize(R.dimen.dp_540), params.rightMargin + 30, params.bottomMargin);
        FloatingView.get().layoutParams(params).add();
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        String date = sDateFormat.format(new Date(System.currentTimeMillis()));
        Log.d("FloatBallView", "Date获取当前日期时间" + date);

        FloatingView.get().listener(new MagnetViewListener() {
            @Override
            public void onRemove(FloatingMagnetView magnetView) {
            }
            @Override
            public void onClick(FloatingMagnetView magnetView) {
                if (msgNumData == null){
                    return;
                }
                // A non-empty id other than "0" opens that order's chat and marks it read.
                // Otherwise the message list opens for message type 10, as user type "2" when the
                // profile type is "2" and "3" in every other case, including when there is no
                // profile.
                String id = msgNumData.getData().getWorker_order_id();
                if (!TextUtils.isEmpty(id) && !id.equalsIgnoreCase("0")){
                    messagePresenter.setMessageLeaveRead(id ,null);
                    ARouter.getInstance().build("/app/ChatActivity")
                            .withString("id", id)
                            .withString("order_number","")
                            .withString("warranty_alliance_company_id", "")
                            .withString("warranty_alliance_company_name", "")
                            .navigation();
                }  else {
                    Bundle bundle = new Bundle();
                    bundle.putString("message_type","10");
                    if (userInfoData!= null && userInfoData.getData().getType() != null &&  userInfoData.getData().getType().equals("2")){
                        bundle.putString("user_type","2");
                    }  else {
                        bundle.putString("user_type","3");
                    }
                    ARouter.getInstance().build("/app/MessageDealListActivity").with(bundle).navigation();
                }
            }
        });

        // The first poll runs after msgTime seconds; after that the runnable schedules itself.
        handler.postDelayed(runnable,Integer.valueOf(msgTime)*1000);

        // Count events update the floating button. It is visible only on tab 0 and on the order
        // tab (index 2 with the grab-order tab, 1 without). A count of 0 hides the number, and a
        // count above 99 shows "99+", so "150" becomes "99+". A null or empty count leaves the
        // button unchanged.
        leaveMessageSubscription = RxBus.getDefault().toObservable(LeaveMsgNumData.class).subscribe(new Action1<LeaveMsgNumData>() {
            @Override
            public void call(LeaveMsgNumData event) {
                if (event == null || event.getData() == null) {
                    return;
                }
                msgNumData = event;
                String leavingMessageNum = event.getData().getLeaving_message_num();
                if(!TextUtils.isEmpty(leavingMessageNum)){
                    int gradIndex =  isShowGradOrder ? 2 : 1;
                    if (currentTabIndex == 0 || currentTabIndex == gradIndex) {
                        FloatingView.get().setvisible(true);
                    } else {
                        FloatingView.get().setvisible(false);
                    }
                    if (Integer.parseInt(leavingMessageNum) == 0) {
                        FloatingView.get().setTvNumvisible(false);
                    }else {
                        FloatingView.get().setTvNumvisible(true);
                    }
                    String msg = "";
                    if ( Integer.parseInt(leavingMessageNum) >99){
                        msg = "99+";
                    } else {
                        msg = leavingMessageNum;
                    }
                    FloatingView.get().setTvNum(msg);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        });
    }

    /**
     * Reports the worker id together with the phone model and app version.
     */
    private void setVersion(UserInfoData data) {
        workerPresenter.setVersion(data.getData().getWorker_id(), DeviceUtil.getPhoneModel(), DeviceUtil.getVersion(this));
    }

    /**
     * Before the first successful check in this instance, it always checks. After that it checks
     * only when no time is cached, or when DateUtil.judgmentDate(lastCheckTime, 1) returns false.
     * An exception from that test skips the check.
     */
    private void checkUpdate() {
        Log.d(TAG, "checkUpdate==: checkUpdate");
        if (isFirstUpdateApp) {
            if (AppUpdateCache.getAppUpdateData() != null) {
                long startDate = AppUpdateCache.getAppUpdateData().getCurrent_time();
                Log.d(TAG, "startDate==: " + startDate);
                try {
                    if (!DateUtil.judgmentDate(startDate, 1)) {
                        updateAppUrl();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                updateAppUrl();
            }
        } else {
            updateAppUrl();
        }
    }
    /**
     * Builds the check URL from the "local_base_url" preference plus "version_info", with a
     * default base when the preference is empty. A successful processCheckResult sets
     * isFirstUpdateApp and caches the current time, which checkUpdate uses to space out later
     * checks.
     */
    private void updateAppUrl() {
        String baseUrl = SharedPreferencesUtil.getString("local_base_url", "");
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = "https://api.service.example/qiye.php/";
        }
        XUpdate.newBuild(this)
                .updateUrl(baseUrl + "version_info")
                .updateChecker(new DefaultUpdateChecker() {
                    @Override
                    public void onBeforeCheck() {
                        super.onBeforeCheck();
                        Log.i(TAG, "processCheckResult: onBeforeCheck");
                    }

                    @Override
                    public void onAfterCheck() {
                        super.onAfterCheck();
                        Log.i(TAG, "processCheckResult: onAfterCheck");
                    }
                    @Override
                    public void noNewVersion(Throwable throwable) {
                        super.noNewVersion(throwable);
                    }
                    @Override
                    public void processCheckResult(String versionInfo, IUpdateProxy iUpdateProxy) {
                        super.processCheckResult(versionInfo, iUpdateProxy);
                        Log.i(TAG, "processCheckResult: 更新接口回调成功");
                        isFirstUpdateApp = true;
                        AppUpdateData appUpdateCache = new AppUpdateData();
                        appUpdateCache.setCurrent_time(new Date().getTime());
                        AppUpdateCache.saveAppUpdateData(appUpdateCache);
                    }
                }).updateParser(new CustomUpdateParser())
                .updatePrompter(new CustomUpdatePrompter())
                .update();
    }
    /**
     * 收到首页广告通知时继续弹窗轮询
     */
    private void upDataMsgAdShow() {
        // Any HomeAdData post moves the popup queue forward by one entry.
        homeADSubscription = RxBus.getDefault().toObservable(HomeAdData.class).subscribe(new Action1<HomeAdData>() {
            @Override
            public void call(HomeAdData event) {
                popupsDataPoll();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
    }
    private void upDataMsgCount() {
        // Any change in unread counts recomputes the message tab's dot.
        unreadUpdateSubscription = RxBus.getDefault().toObservable(MessageUnReadData.class).subscribe(new Action1<MessageUnReadData>() {
            @Override
            public void call(MessageUnReadData information) {
                Log.d("MsgCount", "更新留言消息数量"+UnReadCountManager.getInstance().getUnReadCount("10"));
                upMsgCountUi();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Logger.i("MessageFragment.java : " + throwable);
            }
        });
    }

    /**
     * Adds the unread counts for types 1 to 6 and 8 to 13; type 7 is not read. The message tab's
     * dot shows when the total is not 0. For example, counts of 2, 0 and 3 give "5", which makes
     * the dot visible. Integer.valueOf throws NumberFormatException on a count that is not a
     * number.
     */
    private void upMsgCountUi() {
        String type3 = UnReadCountManager.getInstance().getUnReadCount("3");
        String type4 = UnReadCountManager.getInstance().getUnReadCount("4");
        String type5 = UnReadCountManager.getInstance().getUnReadCount("5");
        String type2 = UnReadCountManager.getInstance().getUnReadCount("2");
        String type6 = UnReadCountManager.getInstance().getUnReadCount("6");
        String type1 = UnReadCountManager.getInstance().getUnReadCount("1");
        String type8 = UnReadCountManager.getInstance().getUnReadCount("8");
        String type9 = UnReadCountManager.getInstance().getUnReadCount("9");
        String type10 = UnReadCountManager.getInstance().getUnReadCount("10");
        String type11 = UnReadCountManager.getInstance().getUnReadCount("11");
        String type12 = UnReadCountManager.getInstance().getUnReadCount("12");
        String type13 = UnReadCountManager.getInstance().getUnReadCount("13");
        Integer msgCount = Integer.valueOf(type3)
                + Integer.valueOf(type4)
                + Integer.valueOf(type5)
                + Integer.valueOf(type2)
                + Integer.valueOf(type6)
                + Integer.valueOf(type1)
                + Integer.valueOf(type8)
                + Integer.valueOf(type9)
                + Integer.valueOf(type10)
                + Integer.valueOf(type11)
                + Integer.valueOf(type12)
                + Integer.valueOf(type13);
        // Finds the tab by its "消息通知" label and stops at the first match.
        for (int i = 0; i < indicators.size(); i++) {
            if (indicators.get(i).text.equalsIgnoreCase("消息通知")) {
                indicators.get(i).setNewMsgCount(String.valueOf(msgCount));
                break;
            }
        }
    }

    JumpUtils jumpUtils;

    /**
     * Reads a push payload from the intent's data URI, or from the "JMessageExtra" extra when the
     * URI is empty. The JSON gives the message id, the push channel byte and the n_extras string.
     * Routing runs before the open is reported to the push SDK. Malformed JSON is only logged.
     */
    private void handleOpenClick(MainTabActivity context) {
        Log.d(TAG, "用户点击打开了通知");
        String urls = null;
        if (getIntent().getData() != null) {
            urls = getIntent().getData().toString();
        }
        Log.e(TAG, "handleOpenClick: 极光厂商" + urls);

        if (TextUtils.isEmpty(urls) && getIntent().getExtras() != null) {
            urls = getIntent().getExtras().getString("JMessageExtra");
        }

        Log.w(TAG, "msg content is" + urls);
        if (TextUtils.isEmpty(urls)) {
            return;
        }
        try {
            JSONObject jo = new JSONObject(urls);
            String msgId = jo.optString(KEY_MSGID);
            // optInt gives 0 when the key is missing, and the cast keeps the low 8 bits.
            byte rom_type = (byte) jo.optInt(KEY_WHICH_PUSH_SDK);
            String nExtras = jo.optString(KEY_EXTRAS);

            vendorOnClick(context, nExtras);

            //统计消息点击
            JPushInterface.reportNotificationOpened(context, msgId, rom_type);

        } catch (JSONException e) {
            Log.w(TAG, "parse notification error");
        }

    }
    /**
     * Routes a tapped push. Gson returns null for an empty n_extras string, which ends the method
     * here. A market push with a URL opens that web page first and continues only if extras exist.
     * Without a saved token the user goes to login. With one, arrive_page chooses the screen;
     * without arrive_page, extras.type chooses a route and readType marks that category read.
     */
    private void vendorOnClick(Context context, String nExtras) {
        JPushData jPushData = new Gson().fromJson(nExtras, JPushData.class);
        if (jPushData== null){
            return;
        }
        Log.e("jPushData", "MainTabActivity vendorOnClick: jPushData="+jPushData.toString());
        JPushData.ExtrasEntity extras =  jPushData.getExtras();
        String url = jPushData.getUrl();
        String marketType = jPushData.getMarket_Type();
        String arrivePage = extras != null ? extras.getArrive_page() : null;
        // Both marketType and url must be present, and url must not be empty.
        if(( marketType!= null) && (url != null) && (!TextUtils.isEmpty(url)) ){
            Bundle bundle = new Bundle();
            bundle.putString("url",url);
            bundle.putString("is_data","1");
            ActivityUtil.go2Activity(context, WebProductTechnologyActivity.class ,bundle);
            if (extras == null){
                return;
            }
        } else {
            if (extras == null){
                return;
            }
        }
        // An empty saved token means no session, so the login screen opens on a cleared task
        // instead of any detail screen.
        if (TextUtils.isEmpty(SharedPreferencesUtil.getString("token", ""))) {
            Logger.i("没有登录，到登录页");
            Intent intent = new Intent(context, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }else {
            //优先按 arrive_page 跳转
            if (arrivePage!=null){
                // Maps arrive_page values to screens. For example, "1" opens the order detail with
                // data_id and "11" opens the reminder detail with sub_data_id. Unknown values do
                // nothing.
                switch (arrivePage){
                    case "1":
                        //工单详情
                        ARouter.getInstance().build("/app/WorkerOrderDetailActivity")
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .withString("order_id", extras.getData_id())
                                .navigation();
                        break;
                    // Waits 1200 ms, then switches tabs. It then uses the same 1000 ms or 100 ms
                    // wait as the other routes before telling the grab-order tab to show its
                    // notice.
                    case "2":
                        //去抢单中心
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if( isShowGradOrder ){
                                    isOrderSkipGradCenter = true;
                                    changeTab( 1);
                                    boolean sleepQuartSecond = false;
                                    GradCenterFragment fragment = (GradCenterFragment)getSupportFragmentManager().findFragmentByTag(TAB_GRAD );
                                    if( fragment == null ){
                                        sleepQuartSecond = true;
                                    }
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            RxBus.getDefault().post( new UpdateShowGradCenterNotifyData());
                                        }
                                    }, sleepQuartSecond ? 1000 :100 );
                                }
                            }
                        }, 1200);
                        break;
                    case "3":
                        //推荐有奖统计页
                        ARouter.getInstance().build("/user/RewardsEventStatisticsActivity")
                                .withString("activity_id",extras.getData_id())
                                .navigation();
                        // In the arrive_page branch, only "3" marks the message read, and only
                        // when messageType is present.
                        if (!TextUtils.isEmpty(extras.getMessageType())) {
                            messagePresenter.getUnReadCount();
                            messagePresenter.setRead(extras.getMessageType(), extras.getType(), extras.getId());
                        }
                        break;
                    case  "4":
                        //投诉
                        ARouter.getInstance().build("/app/ReminderComplaintListActivity") .withString("message_type", "8").navigation();
                        break;
                    case  "5":
                        //服务质量数据页
                        ARouter.getInstance().build("/user/ServiceQualityDataActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                        break;
                    case  "6":
                        //超远距离列表-详情
                        ARouter.getInstance().build("/order/ApplyRemoteDetailsActivity").withString("exceed_distance_id", extras.getData_id()).navigation();
                        break;
                    case  "7":
                        //安维复核-详情
                        ARouter.getInstance().build("/order/OrderExamineDetailsActivity").withString("examine_id", extras.getData_id()).navigation();
                        break;
                    case  "10":
                        //安维抢单订单-详情
                        ARouter.getInstance().build("/order/WorkerOrderGradDetailActivity")
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .withString("order_id", extras.getData_id())
                                .navigation();
                        break;
                    case "11":
                        //催单-详情
                        Bundle bundle = new Bundle();
                        bundle.putString("reminder_id",extras.getSub_data_id());
                        ARouter.getInstance().build("/order/ReminderDetailNewActivity")
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .with(bundle)
                                .navigation();
                        break;
                    case  "25":
                        //补贴单-详情
                        ARouter.getInstance().build("/user/SubsidyOrderDetailActivity").withString("id",
                                extras.getData_id()).navigation();
                        break;
                    default:
                        break;
                }
            } else {
                //走原消息通知通道
                Bundle bundle = new Bundle();
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Stays empty for routes that mark nothing read. A non-empty value marks that
                // category read after routing.
                String readType ="";
                switch (extras.getType()) {
                    //业务通告
                    case "101":
                        // There is no break here: "101" sets its title and falls into "102", whose
                        // empty-title check keeps it. Only "102" therefore gets the default title.
                        bundle.putString("title", "业务通告");

                    case "102":
                        Logger.i("业务通告、活动消息");
                        if (TextUtils.isEmpty(bundle.getString("title"))){
                            bundle.putString("title", "活动消息");
                        }
                        // The page URL is the pushed URL with the saved token appended as one more
                        // path segment.
                        bundle.putString("url", extras.getUrl()+ "/" + SharedPreferencesUtil.getString("token", ""));
                        intent.setClass(context, WebProductTechnologyActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        readType="1";
                        break;
                    //交易通知
                    case "201":
                    case "202":
                    case "204":
                    case "205":
                    case "206":
                    case "207":
                    case "208":
                    case "213":
                    case "214":
                    case "216":
                    case "217":
                        Logger.i("交易通知");
                        // 213, 214, 216 and 217 open the trade detail with type "2"; 201 opens the
                        // order. The other codes in this group open the type-2 message list.
                        if (extras.getType().equals("213") || extras.getType().equals("214") || extras.getType().equals("216")|| extras.getType().equals("217")){
                            bundle.putString("trade_id", extras.getData_id());
                            bundle.putString("type","2");
                            ARouter.getInstance().build("/app/TradeDetailActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).with(bundle).navigation();
                        }else if (extras.getType().equals("201")){
                            ARouter.getInstance().build("/app/WorkerOrderDetailActivity")
                                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .withString("order_id", extras.getData_id())
                                    .navigation();
                        } else {
                            bundle.putString("message_type","2");
                            ARouter.getInstance().build("/app/MessageListActivity")
                                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .with(bundle)
                                    .navigation();
                        }
                        readType ="2";
                        break;
                    //工单消息
                    case "301":
                    case "302":
                    case "303":
                    case "305":
                    case "306":
                    case "310":
                    case "317":
                    case "318":
                    case "319":
                    case "320":
                    case "321":
                    case "322":
                    case "323":
                    case "324":
                    case "331":
                    case "332":
                    case "333":
                    case "334":
                    case "340":
                    case "341":
                    case "349":
                    case "350":
                        Logger.i("工单消息");
                        // 302 opens the door-visit messages by create time. Every other code in
                        // this group opens the order detail.
                        if (extras.getType().equals("302")){
                            bundle.putString("create_time", extras.getCreate_time());
                            ARouter.getInstance().build("/app/ToDoorMessageActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).with(bundle).navigation();
                        } else {
                            ARouter.getInstance().build("/app/WorkerOrderDetailActivity")
                                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .withString("order_id", extras.getData_id())
                                    .navigation();
                        }
                        readType ="3";
                        break;
                    case "314":
                    case  "315":
                        //回访消息
                        bundle.putString("message_type","3");
                        // 314 and 315 open the type-3 message list at sub-tab 5 and mark nothing
                        // read.
                        bundle.putInt("currentTab",5);
                        ARouter.getInstance().build("/app/MessageListActivity")
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .with(bundle)
                                .navigation();
                        break;
                    case "339":
                        // 339 opens the reminder when sub_data_id is set and not "0", and the
                        // order otherwise.
                        if (!TextUtils.isEmpty(extras.getSub_data_id())&&!extras.getSub_data_id().equals("0")){
                            bundle.putString("reminder_id",extras.getSub_data_id());
                            ARouter.getInstance().build("/order/ReminderDetailNewActivity")
                                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .with(bundle)
                                    .navigation();
                        }else {
                            ARouter.getInstance().build("/app/WorkerOrderDetailActivity")
                                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .withString("order_id",extras.getData_id())
                                    .navigation();
                        }
                        break;
                    // Without the grab-order tab these codes do nothing. With it, the notify event
                    // waits 1000 ms when the fragment is still missing and 100 ms otherwise.
                    case "351":
                    case "352":
                    case "344":

                        //去抢单中心
                        if( isShowGradOrder ){
                            isOrderSkipGradCenter = true;
                            changeTab( 1);
                            boolean sleepQuartSecond = false;
                            GradCenterFragment fragment = (GradCenterFragment)getSupportFragmentManager().findFragmentByTag(TAB_GRAD );
                            if( fragment == null ){
                                sleepQuartSecond = true;
                            }
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    RxBus.getDefault().post( new UpdateShowGradCenterNotifyData());
                                }
                            }, sleepQuartSecond ? 1000 :100 );
                        }
                        break;
                    // 345, 346 and 356 open the order detail and mark nothing read.
                    case "345":
                    case "346":
                    case  "356":
                        //到网点-详情
                        ARouter.getInstance().build("/app/WorkerOrderDetailActivity")
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .withString("order_id", extras.getData_id())
                                .navigation();
                        break;

                    // 357 launches a WeChat mini program by user name and path. If either is
                    // empty, the method returns before the read-marking step; a launch failure
                    // shows a toast.
                    case "357":
                    {
                        //调用微信原生小程序
                        String mini_program_path = extras.getMini_program_path();
                        String mini_program_user_name = extras.getMini_program_user_name();
                        if( TextUtils.isEmpty(mini_program_user_name) || TextUtils.isEmpty( mini_program_path) ){
                            return ;
                        }
                        try {
                            String APP_ID="YOUR_WECHAT_APP_ID";
                            IWXAPI wxapi = WXAPIFactory.createWXAPI(context,APP_ID);
                            WXLaunchMiniProgram.Req request = new WXLaunchMiniProgram.Req();
                            request.userName =mini_program_user_name;
                            request.path = mini_program_path;
                            request.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                            wxapi.sendReq(request);
                        } catch (Exception e) {
                            Log.e("xxx", "openMiniProgram: "+e.getMessage() );
                            MyToast.showContent("打开小程序失败");
                        }
                    }
                    break;
                    //配件消息
                    case "401":
                    case "402":
                    case "403":
                    case "404":
                    case "405":
                    case "406":
                    case "407":
                    case "408":
                    case "409":
                    case "410":
                    case "411":
                    case "412":
                    case "413":
                        Logger.i("配件消息");
                        ARouter.getInstance().build("/app/AccessoriesListDetailActivity")
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .withString("id",extras.getData_id())
                                .navigation();
                        readType ="4";
                        break;
                    //费用单消息
                    case "501":
                    case "502":
                    case "503":
                        Logger.i("费用单消息");
                        ARouter.getInstance().build("/app/BillsDetailActivity")
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .withString("id",extras.getData_id())
                                .navigation();
                        readType ="5";
                        break;
                    //接单必读
                    case "601":
                        Logger.i("接单必读");
                        bundle.putString("title", "接单必读");
                        bundle.putString("url", extras.getUrl()+ "/" + SharedPreferencesUtil.getString("token", ""));
                        intent.setClass(context, WebProductTechnologyActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        readType ="6";
                        break;
                    //投诉消息
                    case "801":
                        Logger.i("投诉消息");
                        ARouter.getInstance().build("/app/ComplaintDetailActivity")
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .withString("id",extras.getData_id())
                                .navigation();
                        readType ="8";
                        break;
                    //反馈回复
                    case "701":
                        Logger.i("反馈回复");
                        bundle.putString("id", extras.getData_id());
                        ARouter.getInstance().build("/user/FeedbackDetailActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).with(bundle).navigation();
                        break;
                    //创建网点群审核通过
                    case "2":
                        Logger.i("创建网点群审核通过");
                        bundle.putString("groupId",extras.getData_id());
                        intent.setClass(context, MemberWorkOrderActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        break;
                    //创建网点群审核不通过
                    case "3":
                        Logger.i("创建网点群审核不通过");
                        ARouter.getInstance().build("/user/GroupAuditFailActivity").with(bundle).navigation();
                        break;
                    //有人申请加入群
                    case "4":
                        Logger.i("有人申请加入群");
                        ARouter.getInstance().build("/user/GroupMemberAuditListActivity").with(bundle).navigation();
                        break;
                    //加入群审核通过
                    case "5":
                        Logger.i("加入群审核通过");
                        ARouter.getInstance().build("/user/MyGroupMainMemberActivity").with(bundle).navigation();
                        break;
                    //加入群审核不通过
                    case "6":
                        Logger.i("加入群审核不通过");
                        ARouter.getInstance().build("/user/GroupAuditFailActivity").with(bundle).navigation();
                        break;
                    //踢出群
                    case "7":
                        Logger.i("踢出群");
                        // After removal from a group, the tab index goes back to home and this
                        // activity is started again.
                        currentTabIndex = 0;
                        intent.setClass(context, MainTabActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        break;
                    //7天未审核退回
                    case "8":
                        Logger.i("7天未审核退回");
                        ARouter.getInstance().build("/user/GroupAuditFailActivity").with(bundle).navigation();
                        break;

                    case "901":
                        Logger.i("扫师傅码下单");
                        ARouter.getInstance().build("/app/WorkerOrderDetailActivity")
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .withString("order_id", extras.getData_id())
                                .navigation();
                        break;
                    case "902":
                        Logger.i("扫师傅码关注");
                        bundle.putInt("currentTab",2);
                        ARouter.getInstance().build("/user/MyUserActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).with(bundle).navigation();
                        break;
                    case "905":
                        Logger.i("师傅码异常");
                        ARouter.getInstance().build("/user/UserInfoItemNewActivity").navigation();
                        break;

                    //客服留言
                    case "1000":
                        Logger.i("客服留言");
                        bundle.putString("id", extras.getData_id());
                        ARouter.getInstance().build("/app/ChatActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).with(bundle).navigation();
                        break;
                    case "1201":
                    case "1202":
                    case "1203":
                    case "1204":
                    case "1205":
                    case "1206":
                    case "1207":
                    case "1208":
                    case "1209":
                    case "1210":
                    case "1211":
                    case "1212":
                    case "1213":
                        Logger.i("网点群消息");
                        // Group messages fetch user info. Because messageGroupType is set,
                        // getUserInfoSucceed then routes to the group screen.
                        messageGroupType = extras.getType();
                        if (messageGroupType != null) {
                            loginPresenter.getUserInfo();
                        }
                        break;
                    //有奖领取活动消息通知
                    case "1401":
                        ARouter.getInstance().build("/user/RewardsEventStatisticsActivity")
                                .withString("activity_id",extras.getData_id())
                                .navigation();
                        break;
                    //报销单
                    case "2301":
                    case "2303":
                    case "2304":
                    case "2305":
                        bundle.putString("message_type","23");
                        ARouter.getInstance().build("/app/MessageListActivity")
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .with(bundle)
                                .navigation();
                        break;
                    //费用单系列
                    case "2401":
                    case "2402":
                    case "2403":
                    case "2404":
                    case "2405":
                    case "2406":
                    case "2407":
                    case "3011":
                        bundle.putString("message_type","24");
                        bundle.putInt("currentTab",3);
                        ARouter.getInstance().build("/app/MessageListActivity")
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .with(bundle)
                                .navigation();
                        break;
                        //服务单系列
                    case "2408":
                    case "2409":
                    case "2410":
                    case "2411":
                    case "2412":
                    case "2413":
                    case "2414":
                    case "2416":
                    case "2415":
                    case "3012":
                        bundle.putString("message_type","24");
                        bundle.putInt("currentTab",4);
                        ARouter.getInstance().build("/app/MessageListActivity")
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .with(bundle)
                                .navigation();
                        break;
                    //补贴单
                    case "2501":
                    case "2502":
                        //补贴单-详情
                        ARouter.getInstance().build("/user/SubsidyOrderDetailActivity").withString("id",
                                extras.getData_id()).navigation();
                        break;
                    default:
                        break;
                }
                // Runs after any route that set readType. It refreshes the unread counts and marks
                // this message read by category, type and id.
                if (!TextUtils.isEmpty(readType)){
                    messagePresenter.getUnReadCount();
                    messagePresenter.setRead(readType, extras.getType(), extras.getId());
                }
            }
        }
    }

    /**
     * Handles a deep link. A "k" parameter sends the user to the grab-order tab; otherwise
     * message_type picks a branch and type refines it. dataId is stored on the field because the
     * detail callbacks read it later.
     */
    private void setUrlScheme(String urls) {
        // Uri.encode keeps ':', '/', '?', '&', '=' and the other listed characters, so scheme,
        // path and query still parse, while characters such as spaces are percent-encoded.
        urls = Uri.encode(urls, ":/-![].,%?&=");
        Uri uri = Uri.parse(urls);
        if (uri != null) {
            String scheme = uri.getScheme();
            String host = uri.getHost();
            int port = uri.getPort();
            String path = uri.getPath();
            String path1 = uri.getEncodedPath();
            String queryString = uri.getQuery();
            Log.e(TAG, "setUrlScheme: urls=" + urls + ";schemes=" + scheme + ";host=" + host + ";port=" + port + ";path=" + path + ";path1=" + path1 + ";queryString=" + queryString);
            String id = uri.getQueryParameter("id");
            dataId = uri.getQueryParameter("data_id");
            String type = uri.getQueryParameter("message_type");
            String type1 = uri.getQueryParameter("type");
            String create_time = uri.getQueryParameter("create_time");
            String nickname = uri.getQueryParameter("nickname");
            String message = uri.getQueryParameter("message");
            String url = uri.getQueryParameter("url");
            String worker_type = uri.getQueryParameter("worker_type");
            String k = uri.getQueryParameter("k");
            if (k!=null){
                //去抢单中心
                if (isShowGradOrder){
                    isOrderSkipGradCenter = true;
                    changeTab( 1);
                    boolean sleepQuartSecond = false;
                    GradCenterFragment fragment = (GradCenterFragment)getSupportFragmentManager().findFragmentByTag(TAB_GRAD );
                    if( fragment == null ){
                        sleepQuartSecond = true;
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            RxBus.getDefault().post( new UpdateShowGradCenterNotifyData());
                        }
                    }, sleepQuartSecond ? 1000 :100 );
                }
            }else if (!TextUtils.isEmpty(type)) {
                //按 message_type 分发跳转
                if (type.equals("1") || type.equals("6") || type.equals("13")) {
                    // 103 and 104 open the notice screen. Other sub-types open a web page titled
                    // by message_type "1", "6" or "13".
                    if("103".equals( type1 ) || "104".equals( type1 ) ){
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        bundle.putString("type", type1);
                        ARouter.getInstance().build("/app/BusinessNoticesActivity").with(bundle).navigation();
                    }  else {
                        String title = "";
                        switch (type) {
                            case "1":
                                title = "业务通告";
                                break;
                            case "6":
                                title = "合作须知";
                                break;
                            case "13":
                                title = "技术标准";
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("title", title);
                        // The page URL is the web base, plus the url parameter, plus "/" and the
                        // token.
                        bundle.putString("url", AppConstant.WEB_BASE_URL + url + "/" + SharedPreferencesUtil.getString("token", ""));
                        ActivityUtil.go2Activity(this, WebProductTechnologyActivity.class ,bundle );
                    }
                } else if (type.equals("2")) {
                    // These are separate ifs, so each sub-type test runs in turn and at most one
                    // matches. A missing type parameter makes equals throw, and onResume catches
                    // and ignores that.
                    if (type1.equals("201")){
                        ARouter.getInstance().build("/app/WorkerOrderDetailActivity").withString("order_id",dataId).navigation();
                    }
                    if (type1.equals("356")) {
                        ARouter.getInstance().build("/app/WorkerOrderDetailActivity").withString("order_id",dataId).navigation();
                    }
                    //经销商订单详情
                    if (type1.equals("209")||type1.equals("1103") || type1.equals("1104") || type1.equals("1105")){
                        Bundle bundle = new Bundle();
                        bundle.putString("id",dataId);
                        ARouter.getInstance().build("/app/DistributorOrderDetailActivity").with(bundle).navigation();
                    }
                    //零件订单冻结
                    if (type1.equals("210")||type1.equals("211") || type1.equals("212")){
                        Bundle bundle = new Bundle();
                        bundle.putString("id",dataId);
                        ARouter.getInstance().build("/app/WorkerFrozenDetailActivity").with(bundle).navigation();
                    }
                    //货款
                    if (type1.equals("214") || type1.equals("207")){
                        Bundle bundle = new Bundle();
                        bundle.putString("trade_id", dataId);
                        // 214 uses trade type "4" and 207 uses "2".
                        if (type1.equals("214") ){
                            bundle.putString("type","4");
                        }else if ( type1.equals("207")){
                            bundle.putString("type","2");
                        }
                        ARouter.getInstance().build("/app/TradeDetailActivity").with(bundle).navigation();
                    }
                    // 215 opens the new or the old guarantee screen, depending on
                    // RetentionAccountControlCache.
                    if (type1.equals("215")) {
                        if (RetentionAccountControlCache.isNew()) {
                            ActivityUtil.go2Activity(this, GuaranteeNewActivity.class);
                        } else {
                            ActivityUtil.go2Activity(this, GuaranteeActivity.class);
                        }
                    }
                } else if (type.equals("3")) {
                    if (type1.equals("302")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("create_time", create_time);
                        ARouter.getInstance().build("/app/ToDoorMessageActivity").with(bundle).navigation();
                    } else if (type1.equals("316")) {
                        //回访消息，不跳转
                    }
                    else if( type1.equals("344") ||type1.equals("351") || type1.equals("352") ){
                        //去抢单中心
                        if( isShowGradOrder ){
                            isOrderSkipGradCenter = true;
                            changeTab(1);
                            boolean sleepQuartSecond = false;
                            GradCenterFragment fragment = (GradCenterFragment)getSupportFragmentManager().findFragmentByTag(TAB_GRAD );
                            if( fragment == null ){
                                sleepQuartSecond = true;
                            }
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    RxBus.getDefault().post( new UpdateShowGradCenterNotifyData());
                                }
                            }, sleepQuartSecond ? 1000 :100 );
                        }
                    }
                    else if (type1.equals("345") ||type1.equals("346") ){
                        //到网点-详情
                           ARouter.getInstance().build("/app/WorkerOrderDetailActivity")
                                .withString("order_id",  dataId)
                                .navigation();
                    }
                    else {
                        //工单详情
                        ARouter.getInstance().build("/app/WorkerOrderDetailActivity").withString("order_id", dataId).navigation();
                    }
                    //配件消息
                } else if (type.equals("4")) {
                    // Accessory and complaint links fetch the detail first. The success callback
                    // opens the screen with the stored dataId, so a failed fetch opens nothing.
                    myOrderPresenter.getAccessoriesListDetail(dataId);
                    //费用单消息
                } else if (type.equals("5")) {
                    ARouter.getInstance().build("/app/BillsDetailActivity").withString("id", dataId).navigation();
                    //反馈回复
                } else if (type.equals("7")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", dataId);
                    ARouter.getInstance().build("/user/FeedbackDetailActivity").with(bundle).navigation();
                    //投诉消息
                } else if (type.equals("8")) {
                    myOrderPresenter.getComplaintsDetail(dataId);

                    //扫码消息
                } else if (type.equals("9")) {
                    if (type1.equals("901")){
                        ARouter.getInstance().build("/app/WorkerOrderDetailActivity").withString("order_id",dataId).navigation();
                    } else {
                        ARouter.getInstance().build("/app/CodeDataActivity").navigation();
                    }
                   // 安维留言消息
                }else if (type.equals("10")){
                    if (type1.equals("1000")){
                        Bundle bundle = new Bundle();
                        bundle.putString("id", dataId);
                        ARouter.getInstance().build("/app/ChatActivity").with(bundle).navigation();
                    }
                    //审核 经销商
                }else if( type.equals("11")){
                    if (type1.equals("209")||type1.equals("1103") || type1.equals("1104") || type1.equals("1105")){
                        Bundle bundle = new Bundle();
                        bundle.putString("id",dataId);
                        ARouter.getInstance().build("/app/DistributorOrderDetailActivity").with(bundle).navigation();
                    }
                } else if(type.equals("12")){
                    // Type 12 waits for user info. getUserInfoSucceed sees messageType 1 and calls
                    // goGroupDetial with this sub-type.
                    messageType = 1;
                    dataType = type1;
                    loginPresenter.getUserInfo();
                } else if (type.equals("15")){
                    //安维超远距离
                    ARouter.getInstance().build("/order/ApplyRemoteDetailsActivity").withString("exceed_distance_id", dataId).navigation();
                } else if (type.equals("16")){
                    //安维复核
                    ARouter.getInstance().build("/order/OrderExamineDetailsActivity").withString("examine_id", dataId).navigation();
                }else if (type.equals("23")){
                    //报销单系列
                    Bundle bundle = new Bundle();
                    bundle.putString("message_type","23");
                    ARouter.getInstance().build("/app/MessageListActivity")
                            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .with(bundle)
                            .navigation();
                } else if (type.equals("25")){
                    //补贴单-详情
                    ARouter.getInstance().build("/user/SubsidyOrderDetailActivity").withString("id", dataId).navigation();
                } else if (type.equals("26")){
                    if (type1.equals("354") || type1.equals("355") ){
                        //去抢单中心
                        if( isShowGradOrder ){
                            isOrderSkipGradCenter = true;
                            changeTab( 1);
                            boolean sleepQuartSecond = false;
                            GradCenterFragment fragment = (GradCenterFragment)getSupportFragmentManager().findFragmentByTag(TAB_GRAD );
                            if( fragment == null ){
                                sleepQuartSecond = true;
                            }
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    RxBus.getDefault().post( new UpdateShowGradCenterNotifyData());
                                }
                            }, sleepQuartSecond ? 1000 :100 );
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks the group screen from the user's type. Null or "1" opens the group list. "2" opens
     * member audit for "1204" and group management otherwise, and "3" the member view. "4" and "5"
     * open the auditing screen with Is_CreateGroup false and true, and "6" to "8" the failure
     * screen. With no current user or any other type, nothing opens.
     */
    private void goGroupDetial(final String msgType) {
        Log.d("MessageType", "" + msgType);
        Bundle bundle = new Bundle();
        UserInfo userInfo = AppApplication.getCurrentUserInfo();
        if (userInfo == null) {
            return;
        }
        if (userInfo.getType() == null || userInfo.getType().equals("1")) {
            ARouter.getInstance().build("/user/MyGroupActivity").with(bundle).navigation();
        } else {
            switch (userInfo.getType()) {
                case "2":
                    if( "1204".equalsIgnoreCase(msgType) ){
                        ARouter.getInstance().build("/user/GroupMemberAuditListActivity").navigation();
                    } else {
                        ARouter.getInstance().build( "/user/GroupManageActivity").with(bundle).navigation();
                    }
                    break;
                case "3":
                    ARouter.getInstance().build("/user/MyGroupMainMemberActivity").navigation();
                    break;
                case "4":
                    bundle.putBoolean("Is_CreateGroup", false);
                    bundle.putString("type", userInfo.getType());
                    ActivityUtil.go2Activity(MainTabActivity.this, GroupAuditingActivity.class ,bundle );
                    break;
                case "5":
                    bundle.putBoolean("Is_CreateGroup", true);
                    bundle.putString("type", userInfo.getType());
                    ActivityUtil.go2Activity(MainTabActivity.this, GroupAuditingActivity.class ,bundle );
                    break;
                case "6":
                case "7":
                case "8":
                    bundle.putString("type", userInfo.getType());
                    ARouter.getInstance().build("/user/GroupAuditFailActivity").with(bundle).navigation();
                    break;
            }
        }
    }

    /**
     * Without notification permission, a prompt shows unless the last one, stored per worker as
     * "yyyy-MM-dd HH:mm", passes DateUtil.judgmentDate(time, 24). A value that cannot be parsed
     * shows it again. Both close and "去开启" save a new time and call successPermissions, so the
     * popup queue goes on either way. The server gets "2" when notifications are disabled and "1"
     * when enabled.
     */
    private void checkPermission() {
        Log.d("checkPermission", "checkPermission");
        boolean isHave = JPushInterface.isNotificationEnabled(this) == 1;
        if ( !isHave ) {
            String value = SharedPreferencesUtil.getString("JPushNotify" + AppApplication.getCurrentUserInfo().getWorker_id(), null);
            //开启推送提醒弹窗，24小时内只提醒一次
            if (!TextUtils.isEmpty(value)) {
                try {
                    Date date1 = DateUtil.parseTimeString(value, "yyyy-MM-dd HH:mm");
                    if (date1 != null && DateUtil.judgmentDate(date1.getTime(), 24)) {
                        return;
                    }
                } catch (Exception e) {
                }
            }
            customDialog = new CustomDialog(this);
            customDialog.setTitle("开启消息通知");
            customDialog.setMessageText("开启后，可获得工单通知，便于及时处理");
            customDialog.setRightTextColor(this, R.color.ColorB);
            customDialog.hideLeftButton();
            customDialog.setCancelable(false);
            customDialog.imageButtonIsShow(true);
            customDialog.setImageCloseLister(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    customDialog.dismiss();
                    SharedPreferencesUtil.putString("JPushNotify" + AppApplication.getCurrentUserInfo().getWorker_id(),
                            DateUtil.getDate(new Date(), "yyyy-MM-dd HH:mm"));
                    successPermissions();
                }
            });

            customDialog.setRightButton("去开启", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    customDialog.dismiss();
                    SharedPreferencesUtil.putString("JPushNotify" + AppApplication.getCurrentUserInfo().getWorker_id(),
                            DateUtil.getDate(new Date(), "yyyy-MM-dd HH:mm"));
                    successPermissions();
                    JPushInterface.goToAppNotificationSettings(MainTabActivity.this);
                }
            });
            customDialog.show();
            commonPresenter.setEmpowerInfo("2");
        } else {
            successPermissions();
            commonPresenter.setEmpowerInfo("1");
        }
    }

    /**
     * 处理页面返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. Code 18982 is passed to the home fragment. Code 1, the
        // opening ad's advertisingState, reloads popups after 500 ms. REQUEST_CODE_ORDER_BACK
        // shows the red-bag dialog without its image.
        if (resultCode == RESULT_OK) {
            if (requestCode == 18982) {
                HomeFragment homeFragment = (HomeFragment)getSupportFragmentManager().findFragmentByTag(TAB_HOME);
                if (homeFragment != null){
                    homeFragment.onResult(requestCode ,resultCode, data);
                }
            }  else if (requestCode == 1) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // isReloadDialog fetches only when this flag is set, so it is set first.
                        isResumeShowNewbieTaskDialog = true;
                        isReloadDialog();
                    }
                },500);
            }  else if(requestCode == REQUEST_CODE_ORDER_BACK){
                AppointmentRedDialog redDialog = new AppointmentRedDialog(this);
                redDialog.show();
                redDialog.setImagGone();
                redDialog.setItemClickLister(new AppointmentRedDialog.RedBagItemClickLister() {
                    @Override
                    public void redBagActivityKnew() {
                        SharedPreferencesUtil.putBoolean("red_bag_show", true);
                    }
                    @Override
                    public void getRedBagActivity() {
                    }
                });
            }
        }
    }

    @Override
    protected void failPermissions() {
    }

    /**
     * One of the two gates for the popup queue; see showNewbieTaskDialog.
     */
    @Override
    protected void successPermissions() {
        isPermissions = true;
        showNewbieTaskDialog();
    }

    /**
     * Fetches the popup list only after both the permission step and user info are done.
     * getIndexPopupsSuccess then starts the queue.
     */
    private void showNewbieTaskDialog() {
        if ( isPermissions && isUserInfo ) {
            Log.i("xxx" , "showNewbieTaskDialog");
            advertisingPresenter.getIndexPopups();
        }
    }

    /**
     * Popup queue state: the server list, the index of the popup on screen (starting at -1), and
     * the list size.
     */
    private List<IndexPopupsData.DataEntity.DataListEntity> dataListEntities;
    private int dialogPage = -1;
    private int dialogSize = 0;
    /**
     * Moves to the next popup. With 3 entries, successive calls show indexes 0, 1 and 2. The
     * fourth call finds 3 >= 3, clears the queue and sets isResumeShowNewbieTaskDialog, so a later
     * resume or return to home can fetch again. A null list ends the queue at once in the same
     * way.
     */
    private void popupsDataPoll() {
        dialogPage++;
        if (dataListEntities == null || dialogPage >= dialogSize) {
            dataListEntities = null;
            dialogPage = -1;
            dialogSize = 0;
            isResumeShowNewbieTaskDialog = true;
            return;
        }
        Log.d(TAG, "withDialogpopupsDataPoll: popupsDataPoll");
        withDialog(dataListEntities.get(dialogPage));
    }


    /**
     * Reports to the server, by id and type, that the popup was handled.
     */
    private void isReadPopupsData(IndexPopupsData.DataEntity.DataListEntity entity) {
        advertisingPresenter.postIndexPopupsRead(entity.getId(), entity.getType());
    }

    /**
     * Shows one popup by its type and ties its buttons back to popupsDataPoll, so the queue moves
     * on only after the user acts. Type "1" is skipped at once. An unknown type shows nothing and
     * does not advance the queue.
     */
    private void withDialog(final IndexPopupsData.DataEntity.DataListEntity entity) {
        Log.i("xxx" , ""+entity.getTitle() );
        // The "is_supper_login" preference. When it is "1", protocol dialogs keep their close
        // button and agreement pages allow going back.
        final String loginType = SharedPreferencesUtil.getString( "is_supper_login","");
        if (entity != null) {
            switch (entity.getType()) {
                case "1":
                    popupsDataPoll();
                    break;
                case "2":
                    // The newbie reminder for task "1" shows once. Its id is recorded locally and
                    // sent to the server before the dialog opens. If it is already recorded, the
                    // entry is skipped and marked read.
                    if (!BaseConstant.hasNetWorkerNewbieTaskId("1")) {
                        loginPresenter.postNewbie("1");
                        BaseConstant.appendNetWorkerNewbieTaskId("1");
                        InfoAnIconDialog dialog = new InfoAnIconDialog(this);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setIcon(getResources().getDrawable(R.mipmap.im_newtips));
                        dialog.setTitle("新师傅提醒");
                        dialog.setInfo("请尽量完善个人资料，当附近有匹配的工单时，将会把工单派发给师傅，到时会"+
                                "发送短信通知，请及时响应，更多规则在消息通知-接单必读了解");
                        dialog.setRight("稍后");
                        dialog.setLeft("立即前往");
                        dialog.setListener(new InfoAnIconDialog.InfoAnIconOnClickListener() {
                            @Override
                            public void onLeft(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("message_type", "6");
                                ARouter.getInstance().build("/app/MessageListActivity").with(bundle).navigation();
                                popupsDataPoll();
                                isReadPopupsData(entity);
                                dialog.dismiss();
                            }

                            @Override
                            public void onRight(View v) {
                                popupsDataPoll();
                                isReadPopupsData(entity);
                                dialog.dismiss();
                            }

                        });
                        dialog.show();
                    } else {
                        popupsDataPoll();
                        isReadPopupsData(entity);
                    }
                    break;
                // Types 15 and 3 show the same profile prompt with the button sides swapped.
                case "15":
                    //须完善个人资料弹窗
                    final CustomDialog customDialogInfo = new CustomDialog(this);
                    customDialogInfo.setCanceledOnTouchOutside(false);
                    customDialogInfo.setMessageHtml(entity.getSummary());
                    customDialogInfo.setRightButton("马上完善", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ARouter.getInstance().build("/user/UserInfoItemNewActivity").navigation();
                            popupsDataPoll();
                            isReadPopupsData(entity);
                            customDialogInfo.dismiss();
                        }
                    });
                    customDialogInfo.setLeftButton("下次再说", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            popupsDataPoll();
                            isReadPopupsData(entity);
                            customDialogInfo.dismiss();
                        }
                    });
                    customDialogInfo.show();
                    break;
                case "3":
                    //须完善个人资料弹窗
                    final CustomDialog customDialog3 = new CustomDialog(this);
                    customDialog3.setCanceledOnTouchOutside(false);
                    customDialog3.setMessageHtml(entity.getSummary());
                    customDialog3.setLeftButton("马上完善", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ARouter.getInstance().build("/user/UserInfoItemNewActivity").navigation();
                            popupsDataPoll();
                            isReadPopupsData(entity);
                            customDialog3.dismiss();
                        }
                    });
                    customDialog3.setRightButton("下次再说", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            popupsDataPoll();
                            isReadPopupsData(entity);
                            customDialog3.dismiss();
                        }
                    });
                    customDialog3.show();
                    break;
                case "4":
                    //须完善个人资料弹窗
                    final CustomDialog customDialog4 = new CustomDialog(this);
                    customDialog4.setCanceledOnTouchOutside(false);
                    customDialog4.setMessageHtml("应《互联网用户账号名称管理规定》，用户信息需进行完善及验证审核，请您及时完善信息以免影响接单及提现。");
                    customDialog4.setLeftButton("马上完善", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ARouter.getInstance().build("/user/UserInfoItemNewActivity").navigation();
                            popupsDataPoll();
                            isReadPopupsData(entity);
                            customDialog4.dismiss();
                        }
                    });
                    customDialog4.setRightButton("下次再说", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            popupsDataPoll();
                            isReadPopupsData(entity);
                            customDialog4.dismiss();
                        }
                    });
                    customDialog4.show();
                    break;
                case "5":
                case "6":
                case "7":
                case "8":
                case "11":
                    // Only one AdvertisingDialog is kept: any previous one is cancelled before a
                    // new one replaces it.
                    if (advertisingDialog != null) {
                        advertisingDialog.cancel();
                    }
                    advertisingDialog = new AdvertisingDialog(this);
                    advertisingDialog.setCancelable(false);
                    advertisingDialog.setCanceledOnTouchOutside(false);
                    // On click, "7" fetches the praise activity. "5", "8" and "11" open a web page
                    // titled by type, with the token appended. "6" follows, in order of checking,
                    // the ad, a WeChat service chat, a mall link or a mini program. This handler
                    // marks the popup read and dismisses it, but unlike onClose it does not call
                    // popupsDataPoll.
                    advertisingDialog.setListener(new AdvertisingDialog.AdvertisingOnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            // 跳转到抽奖
                            if( "7".equals(entity.getType())  ){
                                activitiesPresenter.getPraises();
                            }else if(!"6".equals(entity.getType())){
                                String title;
                                if ("5".equals(entity.getType())) {
                                    title = "业务通告";
                                } else if ("8".equals(entity.getType())) {
                                    title = "合作须知";
                                } else if ("11".equals(entity.getType())) {
                                    title = "技术标准";
                                } else {
                                    title = "";
                                }
                                if (!TextUtils.isEmpty(title)) {
                                    bundle.putString("title", title);
                                }
                                bundle.putString("url", AppConstant.WEB_BASE_URL + entity.getLink() + "/" + SharedPreferencesUtil.getString("token", ""));
                                bundle.putString("is_agree", entity.getIs_must_agree());
                                bundle.putBoolean("is_home_ad", true);
                                ActivityUtil.go2Activity(MainTabActivity.this, WebProductTechnologyActivity.class ,bundle );
                            }else  if("6".equals(entity.getType())){
                                if(entity.getAd()!=null){
                                    jumpUtils.jump(entity.getAd(),entity.getId());
                                } else if(entity.getWeixin_admin()!=null){
                                    // Returns before the popup is marked read or the dialog is
                                    // dismissed.
                                    goWXServiceChat( entity.getWeixin_admin().getUrl() , entity.getWeixin_admin().getId());
                                    return;
                                } else if(entity.getLink_type().equalsIgnoreCase("4") ){
                                    String finalUrl = entity.getLink();
                                    // Link type "4" opens the mall through its login bridge, with
                                    // the token and redirect_url appended. Without a mall URL,
                                    // nothing opens.
                                    if(userInfoData.getData().getShopping_center() != null && ! TextUtils.isEmpty( userInfoData.getData().getShopping_center().getUrl())){
                                        //批发商城
                                        String mallUrl =  userInfoData.getData().getShopping_center().getUrl()  + "?m=login&a=crossauth&token=" +
                                                SharedPreferencesUtil.getString("token", "") + "&redirect_url=" + finalUrl;
                                        ARouter.getInstance().build("/app/WebMallActivity")
                                                .withSerializable("title", "批发商城")
                                                .withSerializable("url", mallUrl).navigation();
                                    }
                                }  else if(entity.getMini_program()!=null){
                                    goMiniProgram(entity.getMini_program());
                                }
                            }else {
                                String worker_id = "";
                                String url = entity.getLink();
                                if (url.contains("worker_id={{worker_id}}")){
                                     if( userInfoData != null ){
                                         worker_id = userInfoData.getData().getWorker_id();
                                     }
                                    StringBuilder stringBuilder = new StringBuilder(url);
                                    int start = stringBuilder.indexOf("{{worker_id}}");
                                    stringBuilder.replace(start,start + 13, worker_id);
                                    bundle.putString("url", stringBuilder.toString());
                                } else {
                                    bundle.putString("url", entity.getLink());
                                }
                                ActivityUtil.go2Activity(MainTabActivity.this, WebProductTechnologyActivity.class ,bundle );
                            }
                            isReadPopupsData(entity);
                            advertisingDialog.dismiss();
                        }

                        @Override
                        public void onClose() {
                            popupsDataPoll();
                            isReadPopupsData(entity);
                        }
                    });
                    // Types 6 and 7 show an image, and the other types show title and summary. In
                    // both cases, Is_required "1" hides the close button.
                    if ("6".equals(entity.getType()) || "7".equals(entity.getType())) {
                        advertisingDialog.setImageUrl(entity.getImage().getImage_url());
                        if ("1".equals(entity.getIs_required())) {
                            advertisingDialog.setCloseVisibility(View.GONE);
                        }
                    } else {
                        advertisingDialog.setTitle(entity.getTitle());
                        advertisingDialog.setContent(entity.getSummary());
                        //当为1的时候隐藏关闭按钮
                        if ("1".equals(entity.getIs_required()) ) {
                            advertisingDialog.setCloseVisibility(View.GONE);
                        }
                    }
                    advertisingDialog.show();
                    break;
                case "9":
                    //投诉弹窗
                    final CustomDialog customDialog10 = new CustomDialog(this);
                    customDialog10.setCanceledOnTouchOutside(false);
                    customDialog10.setTitle(entity.getTitle());
                    customDialog10.setMessageHtml(entity.getSummary());
                    customDialog10.setLeftButton("马上查看", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", entity.getId());
                            ARouter.getInstance().build("/app/ComplaintsDetailActivity").with(bundle).navigation();
                            popupsDataPoll();
                            isReadPopupsData(entity);
                            customDialog10.dismiss();
                        }
                    });
                    customDialog10.setRightButton("下次再说", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            popupsDataPoll();
                            isReadPopupsData(entity);
                            customDialog10.dismiss();
                        }
                    });
                    customDialog10.show();
                    break;
                case "10":

                    //当天只弹一次
                    String label =   "stoppde_dialog_time_"+ userInfoData.getData().getWorker_id();
                    // Shows at most once a day per worker. The key holds the last show date as
                    // "yyyy-MM-dd". A second popup on the same day is skipped and marked read;
                    // otherwise today's date is saved before the dialog shows.
                    String systemTime = DateUtil.getDate( System.currentTimeMillis()  , "yyyy-MM-dd");
                    String labelData = SharedPreferencesUtil.getString(  label ,"");
                    if( !systemTime.equals( labelData ) ){
                        SharedPreferencesUtil.putString( label  ,systemTime );
                    }  else {
                        popupsDataPoll();
                        isReadPopupsData(entity);
                        return;
                    }
                    final CustomDialog customDialog11 = new CustomDialog(this);
                    customDialog11.setCanceledOnTouchOutside(false);
                    customDialog11.setTitle("停单通知");
                    customDialog11.setMessageGravity(Gravity.LEFT);
                    if(!TextUtils.isEmpty(entity.getSummary())){
                        customDialog11.setMessage(entity.getSummary(), true );
                    }
                    customDialog11.setLeftButton("联系我们", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Switches to the user-center tab, then after 100 ms looks up its
                            // fragment by tag and asks it to call customer service.
                            if ( tabhost != null){
                                tabhost.setCurrentTabByTag(TAB_CENTER);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        String currentTag = tabhost.getCurrentTabTag();
                                        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(currentTag);
                                        if( currentFragment != null && currentFragment instanceof UserCenterNewFragment ){
                                            ((UserCenterNewFragment)currentFragment).callCustomer();
                                        }
                                    }
                                }, 100);
                            }
                            popupsDataPoll();
                            isReadPopupsData(entity);
                            customDialog11.dismiss();
                        }
                    });
                    customDialog11.setRightButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            popupsDataPoll();
                            isReadPopupsData(entity);
                            customDialog11.dismiss();
                        }
                    });
                    customDialog11.show();
                   break;
                case "12":
                    // Type 12 shows the summary only when it is not empty.
                    final CustomDialog customDialog12 = new CustomDialog(this);
                    customDialog12.setCanceledOnTouchOutside(false);
                    if(!TextUtils.isEmpty(entity.getSummary())){
                        customDialog12.setMessageHtml(entity.getSummary());
                    }
                    customDialog12.setLeftButton("马上完善", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ARouter.getInstance().build("/user/UserInfoItemNewActivity").navigation();
                            popupsDataPoll();
                            isReadPopupsData(entity);
                            customDialog12.dismiss();
                        }
                    });
                    customDialog12.setRightButton("下次再说", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            popupsDataPoll();
                            isReadPopupsData(entity);
                            customDialog12.dismiss();
                        }
                    });
                    customDialog12.show();
                    break;
                case "14":
                    //微信绑定
                    final CustomDialog customDialog14 = new CustomDialog(this);
                    customDialog14.setTitle("绑定微信账号");
                    customDialog14.setCanceledOnTouchOutside(false);
                    customDialog14.setLeftTextColor(this, R.color.ColorD);
                    if(!TextUtils.isEmpty(entity.getSummary())){
                        customDialog14.setMessageHtml(entity.getSummary());
                    }
                    customDialog14.setLeftButton("下次再绑", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            popupsDataPoll();
                            isReadPopupsData(entity);
                            customDialog14.dismiss();
                        }
                    });
                    // Authorization starts after the queue advances. Its result comes back through
                    // the WeChat bind callbacks.
                    customDialog14.setRightButton("授权绑定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            popupsDataPoll();
                            isReadPopupsData(entity);
                            wechatAuthorizedLogin();
                            customDialog14.dismiss();
                        }
                    });
                    customDialog14.show();
                    break;
                // Type 16 prompts for real-name authentication and opens
                // UserAuthenticationActivity on confirm.
                case "16":
                    //实名认证
                    final CustomDialog customDialog15 = new CustomDialog(this);
                    customDialog15.setTitle("提示");
                    customDialog15.setCanceledOnTouchOutside(false);
                    customDialog15.setLeftTextColor(this, R.color.ColorD);
                    if(!TextUtils.isEmpty(entity.getSummary())){
                        customDialog15.setMessageHtml(entity.getSummary());
                    }
                    customDialog15.setLeftButton("稍后处理", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            popupsDataPoll();
                            isReadPopupsData(entity);
                            customDialog15.dismiss();
                        }
                    });
                    customDialog15.setRightTextColor(this, R.color.ColorB);
                    customDialog15.setRightButton("立即认证", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ARouter.getInstance().build("/user/UserAuthenticationActivity").navigation();
                            popupsDataPoll();
                            isReadPopupsData(entity);
                            customDialog15.dismiss();
                        }
                    });
                    customDialog15.show();
                    break;
                case "17":

                    if (advertisingDialog != null) {
                        advertisingDialog.cancel();
                    }
                    advertisingDialog = new AdvertisingDialog(this);
                    advertisingDialog.setCancelable(false);
                    advertisingDialog.setCanceledOnTouchOutside(false);
                    advertisingDialog.setTitle(entity.getTitle());
                    advertisingDialog.setContent(entity.getSummary());
                    // The close button is hidden only when reading is required and is_supper_login
                    // is not "1".
                    if ("1".equals(entity.getIs_required()) ) {
                        if( !loginType.equals("1")){
                            //能强制阅读且不为超级登录
                            advertisingDialog.setCloseVisibility(View.GONE);
                        }
                    }
                    advertisingDialog.setListener(new AdvertisingDialog.AdvertisingOnClickListener() {
                        @Override
                        public void onClick(View view) {
                            advertisingDialog.dismiss();
                            Bundle bundle = new Bundle();
                            bundle.putString( "id", entity.getId());
                            ActivityUtil.go2Activity(MainTabActivity.this, WebViewNoticeActivity.class ,bundle );
                            popupsDataPoll();
                        }

                        @Override
                        public void onClose() {
                            popupsDataPoll();
                        }
                    });
                    advertisingDialog.show();
                    // The notice is reported read as soon as it is shown.
                    advertisingPresenter.setReadNotices(  entity.getId() ,  entity.getWorker_announcement_version_id() , null ,  null , "1");

                    break;
                //后台管理 特殊场景
                case "18":
                    Log.i("xxx" , ""+  entity.getSpecial_scene() );
                    // Special scene "2" is the registration agreement, and "3" and "4" open the
                    // safety and privacy pages. Any other value skips to the next popup.
                    String spec = entity.getSpecial_scene();
                    if ( spec.equals("2")){
                        //注册协议
                        Log.i("xxx" , ""+  entity.isIs_first_look() );
                        // On the first view, the agreement page opens directly and is reported
                        // read. Later views first show a dialog with no close button.
                        if(  entity.isIs_first_look() ){
                            //第一次阅读
                            Bundle bundle = new Bundle();
                            bundle.putString("title","服务助手");
                            bundle.putString("isReportReadStatus","1");
                            //标记为是主页
                            bundle.putString("isHome","1");
                            bundle.putString( "id" , entity.getId() );
                            bundle.putString( "versionId" , entity.getWorker_announcement_version_id() );
                            //是能返回，1不能返回并且清楚token 0是可以返回，并且不清楚token
                            if( loginType.equals("1")){
                                bundle.putString("isDisableBack","0");
                            } else {
                                bundle.putString("isDisableBack","1");
                            }
                            bundle.putString("url", AppConstant.getURL_REGISTER_H5()+"&token="+ SharedPreferencesUtil.getString("token", ""));
                            ActivityUtil.go2Activity( MainTabActivity.this , WebViewRegisterProtocolActivity.class, bundle );
                            advertisingPresenter.setReadNotices( entity.getId() ,  entity.getWorker_announcement_version_id() , "2" , null , "1"   );
                            popupsDataPoll();
                        } else {
                            //马上阅读
                            if (advertisingDialog != null) {
                                advertisingDialog.cancel();
                                Log.i("xxx" ,"advertisingDialog.cancel()");
                            }
                            advertisingDialog = new AdvertisingDialog(this);
                            advertisingDialog.setCancelable(false);
                            advertisingDialog.setCanceledOnTouchOutside(false);
                            advertisingDialog.setTitle(entity.getTitle());
                            advertisingDialog.setContent(entity.getSummary());
                            advertisingDialog.setCloseVisibility(View.GONE);
                            advertisingDialog.setListener(new AdvertisingDialog.AdvertisingOnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("title","服务助手");
                                    bundle.putString("isReportReadStatus","1");
                                    bundle.putString("isUpdate","1");
                                    //标记为是主页
                                    bundle.putString("isHome","1");
                                    bundle.putString( "id" , entity.getId() );
                                    bundle.putString( "versionId" , entity.getWorker_announcement_version_id() );
                                    //是能返回，1不能返回并且清楚token 0是可以返回，并且不清楚token
                                    if( loginType.equals("1")){
                                        bundle.putString("isDisableBack","0");
                                    } else {
                                        bundle.putString("isDisableBack","1");
                                    }
                                    bundle.putString("url", AppConstant.getURL_REGISTER_H5()+"&token="+ SharedPreferencesUtil.getString("token", ""));
                                    ActivityUtil.go2Activity( MainTabActivity.this , WebViewRegisterProtocolActivity.class, bundle );
                                    advertisingDialog.dismiss();
                                    popupsDataPoll();
                                }

                                @Override
                                public void onClose() {
                                    popupsDataPoll();
                                }
                            });
                            advertisingDialog.show();
                            advertisingPresenter.setReadNotices(  entity.getId() ,  entity.getWorker_announcement_version_id() , "2" ,  null , "1");
                        }
                    } else if(spec.equals("3")||spec.equals("4")){
                        if (advertisingDialog != null) {
                            advertisingDialog.cancel();
                        }
                        advertisingDialog = new AdvertisingDialog(this);
                        advertisingDialog.setCancelable(false);
                        advertisingDialog.setCanceledOnTouchOutside(false);
                        advertisingDialog.setTitle(entity.getTitle());
                        advertisingDialog.setContent(entity.getSummary());
                        advertisingDialog.setCloseVisibility(View.GONE);
                        advertisingDialog.setListener(new AdvertisingDialog.AdvertisingOnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putString("title","服务助手");
                                bundle.putString("isReportReadStatus","1");
                                bundle.putString("specialScene",spec);
                                bundle.putString( "id" , entity.getId() );
                                bundle.putString( "versionId" , entity.getWorker_announcement_version_id() );
                                //是能返回，1不能返回并且清楚token 0是可以返回，并且不清楚token
                                if( loginType.equals("1")){
                                    bundle.putString("isDisableBack","0");
                                } else {
                                    bundle.putString("isDisableBack","1");
                                }
                                // Scene "3" loads the safety protocol URL and "4" the privacy URL,
                                // each with the token appended.
                                if (spec.equals("3")){
                                    bundle.putString("url", AppConstant.getURL_SAFE_PROTOCOL_H5()+"&token="+ SharedPreferencesUtil.getString("token", ""));
                                }else {
                                    bundle.putString("url", AppConstant.getURL_PRIVACY_H5()+"&token="+ SharedPreferencesUtil.getString("token", ""));
                                }
                                ActivityUtil.go2Activity( MainTabActivity.this , WebViewCommonProtocolActivity.class, bundle );
                                advertisingDialog.dismiss();
                                popupsDataPoll();
                            }

                            @Override
                            public void onClose() {
                                popupsDataPoll();
                            }
                        });
                        advertisingDialog.show();
                        advertisingPresenter.setReadNotices(  entity.getId() ,  entity.getWorker_announcement_version_id() , spec ,  null , "1");
                    }  else {
                        popupsDataPoll();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 微信授权登录
     */
    private void wechatAuthorizedLogin() {
        // Any stored WeChat authorization is removed first, so each bind asks the user again. On
        // success the profile fields are read and the bind check runs on the UI thread with a
        // loading dialog. An error or a cancel shows a failure toast.
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        if (wechat.isAuthValid()) { //判断是否有授权，已授权则先移除
            wechat.removeAccount(true);
        }
        //设置监听
        wechat.setPlatformActionListener(new PlatformActionListener() {
            //登录成功响应
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.i("PlatformActionListener", "onComplete: =" + hashMap.toString());
                Log.e("onComplete", "登录成功");
                if (hashMap != null) {
                    // Stored on the field because the later wechatBind call needs it.
                    final String nickName = hashMap.get("nickname").toString();
                    final String headimgurl = hashMap.get("headimgurl").toString();
                    unionid = hashMap.get("unionid").toString();
                    final String openid = hashMap.get("openid").toString();
                    Log.e("platform", "nickName=" + nickName);
                    Log.e("platform", "headimgurl=" + headimgurl);
                    Log.e("platform", "unionid=" + unionid);
                    Log.e("platform", "openid=" + openid);
                    //回到主线程校验绑定
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.show();
                            loginPresenter.wechatBindCheck(nickName,headimgurl,unionid,openid);
                        }
                    });
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.i("PlatformActionListener", "onError i: =" + i);
                Log.e("onError", "" + throwable.toString());
                MyToast.showContent("绑定失败！");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.i("PlatformActionListener", " onCancel i: =" + i);
                MyToast.showContent("绑定失败！");
            }
        });
        // 进行授权登录
        wechat.SSOSetting(false);
        //登录的时候调用此处方法
        wechat.showUser(null);
    }

    //直接微信跳转与小程序
    private void goMiniProgram(IndexPopupsData.DataEntity.DataListEntity.MiniProgramEntity miniProgramBean) {
        // Launches the given mini program as the release build, type 0.
        String APP_ID="YOUR_WECHAT_APP_ID";

        IWXAPI wxapi = WXAPIFactory.createWXAPI(this,APP_ID);
        WXLaunchMiniProgram.Req request = new WXLaunchMiniProgram.Req();

        request.userName =miniProgramBean.getUser_name();
        request.path = miniProgramBean.getPath();
        request.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        wxapi.sendReq(request);
    }
    /**
     * Opens a WeChat customer-service chat only when the installed WeChat reports an API level at
     * or above the threshold below. Otherwise it shows a toast saying the version is not
     * supported.
     */
    private void goWXServiceChat(String url,String code){

        String  APPID = "YOUR_WECHAT_APP_ID";
        IWXAPI api= WXAPIFactory.createWXAPI(this, APPID);
        int wxSdkVersion = api.getWXAppSupportAPI();
        //微信版本需支持打开客服会话
        if (wxSdkVersion >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = code;
            req.url = url;
            api.sendReq(req);
        } else {
            Toast.makeText(this, "当前微信版本不支持跳转客服", Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * A non-empty list becomes the queue and its first entry is shown. Otherwise popupsDataPoll
     * runs on whatever queue is held, which ends it when none is held.
     */
    @Override
    public void getIndexPopupsSuccess(IndexPopupsData data) {
        if (data != null && data.getData() != null && data.getData().getData_list() != null
                && data.getData().getData_list().size() > 0) {
            dataListEntities = data.getData().getData_list();
            dialogSize = dataListEntities.size();
        }
        popupsDataPoll();
    }

    @Override
    public void getIndexPopupsFailed(int code, String msg) {
        // Clearing the queue makes popupsDataPoll reset its state and set the reload flag.
        dataListEntities = null;
        popupsDataPoll();
    }

    /**
     * 用户信息
     *
     * @param data
     */
    @Override
    public void getUserInfoSucceed(UserInfoData data) {
        // The first success builds the tabs, guarded by isOnCreate, and reports the app version. A
        // pending group link then opens the group screen; otherwise initUserInfo runs. Group-link
        // launches therefore skip the account check and the popup start.
        if (data != null) {
            userInfoData = data;
            if(isOnCreate){
                isOnCreate = false;
                initFragments();
            }
            setVersion(userInfoData);
            if (messageType == 1){
                goGroupDetial(dataType);
            }else if (messageGroupType != null) {
                messageGroupType = null;
                goGroupDetial(null);
            } else {
                initUserInfo(data);
            }
        }
    }

    /**
     * Account status "2" sends the user to login and finishes this activity. It then sets the
     * user-info gate, stores the newbie-task settings, and starts popups unless an opening ad is
     * pending.
     */
    private void initUserInfo(UserInfoData data) {
        if (data.getData().getAccount_status().equals("2")){
            ARouter.getInstance().build("/app/LoginActivity")
                    .withSerializable("status",data.getData().getAccount_status())
                    .navigation();
            finish();
        }
        isUserInfo = true;
        if (data != null && data.getData() != null) {
            BaseConstant.NET_DISPLAY_NEWBIE_TASK = data.getData().getDisplay_newbie_task();
            BaseConstant.setNetWorkerNewbieTaskIds(data.getData().getNewbie_task_ids());
        }
        if( !isJumpOpenAdvertise ){
            Log.e("xxx" , "userinfo showNewbieTaskDialog");
            showNewbieTaskDialog();
        }
    }

    @Override
    public void getUserInfoFailed(int code, String msg) {
        // A failure still builds the tabs, but with no profile, so the grab-order tab is not
        // added.
        if(isOnCreate){
            isOnCreate = false;
            initFragments();
        }
    }
    @Override
    public void replySucceed() {

    }

    @Override
    public void replyFailed(int errorCode, String errorMsg) {

    }

    /**
     * Set when the popup queue ends. It allows one reload and is cleared again when that reload
     * starts.
     */
    private boolean isResumeShowNewbieTaskDialog = false;

    /**
     * Runs after the opening ad screen returns RESULT_OK.
     */
    private void isReloadDialog() {
        Log.d("xxx" , "isReloadDialog()");
        if (isResumeShowNewbieTaskDialog) {
            isResumeShowNewbieTaskDialog = false;
            Log.e("xxx" , "userinfo isReloadDialog");
            showNewbieTaskDialog();
        }
    }
    /**
     * 从后台或锁屏状态进入首页时需要调用此方法
     */
    private void getIndexPopupsFilter(  ) {
        // Reloads with no source tag; used on return from background and on HomeFreshNotifyData.
        getIndexPopupsFilter(  null );
    }

    /**
     *
     *
     * @param from 当tag = tab时，是从其tab页跳转来的
     */
    private  void  getIndexPopupsFilter( String from  ){
        // Reloads popups at most once per finished queue, and only when both gates are open. The
        // source is passed on, for example "tab" from the tab listener.
        if (isResumeShowNewbieTaskDialog) {
            isResumeShowNewbieTaskDialog = false;
            if (isPermissions && isUserInfo) {
                Log.e("xxx" , "getIndexPopupsFilter");
                advertisingPresenter.getIndexPopups( true , from  );
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: =======currentTabIndex==="+ currentTabIndex);
        // Restores the tab from the static index, which push and link handlers may have changed
        // while the activity was paused.
        changeTab( currentTabIndex);
        loginPresenter.onGetAIUrl();
        myOrderPresenter.getOrderLeavingMessageNum();
        // On return from background, only the visible tab's fragment is refreshed. Home also
        // reloads popups. The grab-order tab at index 1, and the order tab at 2 with grab-order or
        // 1 without, refresh when their fragments exist and isPermission is true.
        if (SharedPreferencesUtil.getBoolean("is_back_ground", false)) {
            Log.d(TAG, "MainTabActivity 从后台进入前台");
            if (currentTabIndex == 0) {
                HomeFragment homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(TAB_HOME);
                if (homeFragment != null) {
                    Log.d(TAG, "homeFragment.updateAppForeground()");
                    homeFragment.updateAppForeground();
                }
                Log.d("xxx" , "onResum getIndexPopupsFilter()");
                getIndexPopupsFilter();
            } else  if (currentTabIndex == 1 && isShowGradOrder) {
                GradCenterFragment gradCenterListFragment = (GradCenterFragment) getSupportFragmentManager().findFragmentByTag(TAB_GRAD  );
                if (gradCenterListFragment != null  && gradCenterListFragment.isPermission() ){
                    Log.d(TAG, "gradCenterFragment.updateAppForeground()");
                    gradCenterListFragment.updateAppForeground();
                }
            } else if ( currentTabIndex == 2 && isShowGradOrder || !isShowGradOrder && currentTabIndex == 1 ){
                WorkOrderFragment workOrderFragment = (WorkOrderFragment)getSupportFragmentManager().findFragmentByTag(TAB_ORDER  );
                if (workOrderFragment != null && workOrderFragment.isPermission() ){
                    Log.d(TAG, "workOrderFragment.updateAppForeground()");
                    workOrderFragment.updateAppForeground();
                    Log.d("xxx","Scenario 4: background->foreground on 我的工单, onTabEnter");
                    workOrderFragment.onTabEnter();
                }
            }
        }
        // After the first successful update check, a resume from background only clears the
        // background flag. A normal resume goes through checkUpdate and its spacing rule.
        if(isFirstUpdateApp){
            Log.i(TAG, "onResume: checkUpdate");
                if (SharedPreferencesUtil.getBoolean("is_back_ground", false)) {
                    Log.i(TAG, "onResume: IS_BACKGROUND");
                    SharedPreferencesUtil.putBoolean("is_back_ground", false);
                } else {
                    Log.d(TAG, "onResume checkUpdate: ");
                    checkUpdate();
                }
        }
        // A saved push id is used first, then the SDK registration id. An empty id is not sent.
        String jpId = SharedPreferencesUtil.getString("JPUSH_ID", "");
        if (TextUtils.isEmpty(jpId)) {
            jpId = JPushInterface.getRegistrationID(this);
        }
        Logger.i("jpush_id = " + jpId + "\ntest:"+JPushInterface.getRegistrationID(this));
        if (!TextUtils.isEmpty(jpId)) {
            commonPresenter.setJpushId(jpId);
        }
        // A pending deep link in "scheme_url" is cleared before it is handled, so it runs only
        // once. Exceptions from parsing or routing are swallowed.
        String scheme_url = SharedPreferencesUtil.getString("scheme_url", "");
        Log.d("scheme_home", scheme_url);
        if (!TextUtils.isEmpty(scheme_url)){
            SharedPreferencesUtil.putString("scheme_url", "");
            try {
                setUrlScheme(scheme_url);
            }catch (Exception ex){

            }
        }
    }

    /**
     * Does nothing until the tab host is bound. What an index means depends on isShowGradOrder.
     */
    public void changeTab(int index) {
        if (tabhost != null) {
            tabhost.setCurrentTab(index);
        }
    }

    /**
     * 初始化Fragment
     */
    private void initFragments() {
        // Tabs in order: home, grab-order (only when is_show_grad_order is "1"), orders, messages,
        // user center. That gives indexes 0 to 4 with the grab-order tab and 0 to 3 without it.
        indicators = new ArrayList<>();
        IndicatorData indicatorData1 = new IndicatorData(getResources().getString(R.string.home),
                R.drawable.btn_navion_home, HomeFragment.class, null);
        IndicatorData indicatorDataGradOrder = null;
        // 要展现接单中心Tab
        if( userInfoData != null ){
            if(userInfoData.getData().getIs_show_grad_order() != null && userInfoData.getData().getIs_show_grad_order().equalsIgnoreCase("1")){
                indicatorDataGradOrder =    new IndicatorData(getResources().getString(R.string.gradorder),
                        R.drawable.btn_navion_grad, GradCenterFragment.class, null);
                isShowGradOrder = true;
            }  else {
                isShowGradOrder = false;
            }
            // When the first group role is "2", a banner shows that the worker is acting for the
            // named group.
            if(userInfoData.getData().getWorker_group_member_role_types() != null && userInfoData.getData().getWorker_group_member_role_types().size() > 0 ){
                if( "2".equals( userInfoData.getData().getWorker_group_member_role_types().get(0))){
                    tvOfficerHint.setVisibility(View.VISIBLE );
                    tvOfficerHint.setText("您正在代表"+userInfoData.getData().getGroup_name()+"网点群查看及处理工单" );
                }
            }
        }
        IndicatorData indicatorData2 = new IndicatorData(getResources().getString(R.string.workorder),
                R.drawable.btn_navion_order, WorkOrderFragment.class, null);

        // The message tab starts with count "0", so its dot is hidden until upMsgCountUi runs.
        IndicatorData indicatorData3 = new IndicatorData(getResources().getString(R.string.messages),
                R.drawable.btn_navion_message, MessageFragmentList.class, "0");
        IndicatorData indicatorData4 = new IndicatorData(getResources().getString(R.string.user_center),
                R.drawable.btn_navion_center, UserCenterNewFragment.class, null);
        indicators.add(indicatorData1);
        if( indicatorDataGradOrder != null ){
            indicators.add(indicatorDataGradOrder);
        }
        indicators.add(indicatorData2);
        indicators.add(indicatorData3);
        indicators.add(indicatorData4);
        initIndicator(indicators);
    }

    /**
     * 初始化底部按钮指示器
     *
     * @param indicators
     */
    private void initIndicator(List<IndicatorData> indicators) {
        // Tabs are matched to tags by their label text, so the string resources must equal these
        // literals. A label that matches none of them adds no tab.
        tabhost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        indicatorViewList = new ArrayList<>();
        for (int i = 0; i < indicators.size(); i++) {
            IndicatorData indicatorData = indicators.get(i);
            View indicatorView = indicatorData.getIndicatorView();
            indicatorViewList.add(indicatorView);
            switch( indicatorData.text){
                case "首页":
                    tabhost.addTab(tabhost.newTabSpec(TAB_HOME)
                            .setIndicator(indicatorView), indicatorData.fragment, null);
                    break;
                case "抢单中心":
                    tabhost.addTab(tabhost.newTabSpec(TAB_GRAD)
                            .setIndicator(indicatorView), indicatorData.fragment, null);
                    break;
                case "我的工单":
                    tabhost.addTab(tabhost.newTabSpec(TAB_ORDER)
                            .setIndicator(indicatorView), indicatorData.fragment, null);
                    break;
                case "消息通知":
                    tabhost.addTab(tabhost.newTabSpec(TAB_MESSAGE)
                            .setIndicator(indicatorView), indicatorData.fragment, null);
                    break;
                case "个人中心":
                    tabhost.addTab(tabhost.newTabSpec(TAB_CENTER)
                            .setIndicator(indicatorView), indicatorData.fragment, null);
            }
        }
        tabhost.getTabWidget().setDividerDrawable(null);
        // Every switch posts NotificationEnabledData, then updates the floating button, the
        // red-bag icon and currentTabIndex for the new tab.
        tabhost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                RxBus.getDefault().post( new NotificationEnabledData());
                //这个时机发起刷新信息 更加合适
                if ( tabId.equals(TAB_HOME) ){
                    FloatingView.get().setvisible(true);
                    ivGetRed.setVisibility(View.GONE);
                    // currentTabIndex still holds the previous tab here, so a non-zero value means
                    // the user came from another tab. Only then are popups reloaded and the home
                    // tab refreshed.
                    if( currentTabIndex != 0 ){
                        //只能是由其他tab页切回首页
                        getIndexPopupsFilter( "tab" );
                        //首页刷新
                        HomeFragment homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(TAB_HOME  );
                        if (homeFragment != null) {
                            Log.d("xxx","onTabChanged TAB_HOME onClickHomeTabRefresh");
                            homeFragment.onClickHomeTabRefresh();
                        }
                    }
                    currentTabIndex = 0;
                }  else if ( tabId.equals(TAB_ORDER)) {
                    // Entering the order tab checks for updates again once a first check has
                    // succeeded.
                    if(isFirstUpdateApp){
                        Log.d("checkUpdate" , "onTabChanged checkUpdate: ");
                        checkUpdate();
                    }
                    FloatingView.get().setvisible(true);
                    if (redBagActivityData != null && redBagActivityData.getStatus().equalsIgnoreCase("1")){
                        ivGetRed.setVisibility(View.VISIBLE );
                    }  else {
                        ivGetRed.setVisibility(View.GONE );
                    }
                     Log.d(TAG, "onTabChanged: getOrderLeavingMessageNum");
                    currentTabIndex = isShowGradOrder ? 2 : 1;
                    WorkOrderFragment workOrderFragment = (WorkOrderFragment) getSupportFragmentManager().findFragmentByTag(TAB_ORDER);
                    if (workOrderFragment != null) {
                        Log.d("xxx","onTabChanged TAB_ORDER: onTabEnter refresh tab + list");
                        workOrderFragment.onTabEnter();
                    }
                }   else if ( tabId.equals(TAB_GRAD )) {
                    FloatingView.get().setvisible(false);
                    ivGetRed.setVisibility(View.GONE);
                    if( isShowGradOrder ){
                        currentTabIndex = 1;
                        // Skipped when a route set isOrderSkipGradCenter, because that route sends
                        // its own event. The flag is cleared either way.
                        if( ! isOrderSkipGradCenter ){
                            GradCenterFragment gradCenterListFragment = (GradCenterFragment) getSupportFragmentManager().findFragmentByTag(TAB_GRAD );
                            if (gradCenterListFragment != null && gradCenterListFragment.isPermission()){
                                Log.d("xxx", "onTabChanged: gradCenterListFragment.updateRefreshData()");
                                gradCenterListFragment.updateRefreshData();
                            }
                        }
                        isOrderSkipGradCenter = false;
                    }
                }  else if (tabId.equals(TAB_MESSAGE)){
                    FloatingView.get().setvisible(false);
                    ivGetRed.setVisibility(View.GONE);
                    currentTabIndex = isShowGradOrder ? 3 : 2;
                }else if (tabId.equals(TAB_CENTER)) {
                    Fragment userCenterNewFragment = getSupportFragmentManager().findFragmentByTag(TAB_CENTER);
                    if (userCenterNewFragment instanceof UserCenterNewFragment) {
                        ((UserCenterNewFragment) userCenterNewFragment).getRewardBanner();
                    }
                    FloatingView.get().setvisible(false);
                    ivGetRed.setVisibility(View.GONE);
                    currentTabIndex = isShowGradOrder ? 4 : 3;
                }
            }
        });
        // Tapping the order tab again while it is selected refreshes it. Returning false lets the
        // tab host still handle the touch.
        View v = tabhost.getTabWidget().getChildTabViewAt(  isShowGradOrder ? 2:1 );
        if( v != null ){
            int orderIdx = isShowGradOrder ? 2:1;
            v.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent motionEvent) {
                    if( motionEvent.getAction() == MotionEvent.ACTION_UP ){
                        if( currentTabIndex == orderIdx ){
                            Log.d("xxx","Scenario 2: re-click on 我的工单 tab, refresh");
                            WorkOrderFragment workOrderFragment = (WorkOrderFragment) getSupportFragmentManager().findFragmentByTag(TAB_ORDER);
                            if (workOrderFragment != null) {
                                workOrderFragment.onTabEnter();
                            }
                        }
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Two back presses within 2000 ms exit the app; the first only shows a toast. Presses at 0
        // and 1500 ms exit, while presses at 0 and 2500 ms only start a new window. exitTime
        // starts at 0, so the very first press always shows the toast.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                AppManager.getAppManager().AppExit(this);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * One bottom tab and its inflated view. getIndicatorView must run before setNewMsgCount,
     * because it binds tvNewMsgCount.
     */
    class IndicatorData {
        public String text;
        public int imgId;
        public String newMsgCount;
        public Class<? extends Fragment> fragment;
        TextView tvNewMsgCount;

        public IndicatorData(String text, int imgId, Class<? extends Fragment> fragment, String newMsgCount) {
            this.text = text;
            this.imgId = imgId;
            this.fragment = fragment;
            this.newMsgCount = newMsgCount;
        }

        private View getIndicatorView() {
            View indicator = getLayoutInflater().inflate(R.layout.indicator, null);
            TextView textView = indicator.findViewById(R.id.indicator_text);
            ImageView imageView = indicator.findViewById(R.id.indicator_img);
            tvNewMsgCount = indicator.findViewById(R.id.tv_new_msg_count);
            imageView.setVisibility(View.VISIBLE);
            // Empty text hides the label, imgId 0 hides the icon, and a null or "0" count hides
            // the dot.
            if (text != null && !text.equals("")) {
                textView.setText(this.text);
            } else {
                textView.setVisibility(View.GONE);
            }
            if (imgId == 0) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setImageResource(imgId);
            }
            if (newMsgCount == null || newMsgCount.equalsIgnoreCase("0")) {
                tvNewMsgCount.setVisibility(View.GONE);
            } else {
                tvNewMsgCount.setVisibility(View.VISIBLE);
                tvNewMsgCount.setBackgroundResource(R.drawable.red_point_bg);
            }
            return indicator;
        }

        /**
         * Changes only the dot's visibility and background; the count text itself is not written.
         */
        public void setNewMsgCount(String msgCount) {
            if (msgCount == null || msgCount.equalsIgnoreCase("0")) {
                tvNewMsgCount.setVisibility(View.GONE);
            } else {
                tvNewMsgCount.setVisibility(View.VISIBLE);
                tvNewMsgCount.setBackgroundResource(R.drawable.red_point_bg);
          }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("MainTabActivityTag","onPause");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the attach in onStart.
        FloatingView.get().detach(this);
        Log.d("MainTabActivityTag","onStop");
    }



    @Override
    protected void onDestroy() {
        // Stops the poll runnable and every delayed post, then sets the handler to null.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if( messageTask != null && !messageTask.isDisposed() ){
            messageTask.dispose();
            messageTask = null;
        }
        // Releases each bus subscription and the minute timer, so none of their callbacks reaches
        // a destroyed activity.
        if (orderDetailClickAdSubscribe != null) {
            orderDetailClickAdSubscribe.unsubscribe();
            orderDetailClickAdSubscribe = null;
        }
        if (changeGradOrderSubscribe != null) {
            changeGradOrderSubscribe.unsubscribe();
            changeGradOrderSubscribe = null;
        }
        if (homeClickEventSubscribe != null) {
            homeClickEventSubscribe.unsubscribe();
            homeClickEventSubscribe = null;
        }
        if (walletClickEventSubscribe != null) {
            walletClickEventSubscribe.unsubscribe();
            walletClickEventSubscribe = null;
        }
        if (leaveMessageSubscription != null) {
            leaveMessageSubscription.unsubscribe();
            leaveMessageSubscription = null;
        }
        if (homeADSubscription != null) {
            homeADSubscription.unsubscribe();
            homeADSubscription = null;
        }
        if (unreadUpdateSubscription != null) {
            unreadUpdateSubscription.unsubscribe();
            unreadUpdateSubscription = null;
        }
        if (homeFreshCall != null) {
            homeFreshCall.unsubscribe();
            homeFreshCall = null;
        }
        // Dialogs still on screen are dismissed before super.onDestroy; errors are only logged.
        if (advertisingDialog != null && advertisingDialog.isShowing()) {
            try {
                advertisingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (customDialog != null && customDialog.isShowing()) {
            try {
                customDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (loadingDialog != null && loadingDialog.isShowing()){
            try {
                loadingDialog.dismiss();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        Log.d("removeCallbacks", "onDestroy");
        // The floating button loses its listener before removal, because its click reads this
        // activity's fields.
        FloatingView.get().listener(null);
        try {
            FloatingView.get().remove();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (tabhost != null) {
            tabhost.onDestroy();
        }
        // Cached home messages are cleared, so the next instance fetches fresh ones.
        HomeMessageCache.getInstance().removeAll();
        super.onDestroy();
    }



    @Override
    public void getActivitiesPraisesSucceed(PraisesData data) {
        // If praises have already been given, the ranking page opens; otherwise the activity page
        // opens.
        if (data != null && data.getData() != null && data.getData().getShow_collecting_praise_activity()!=null) {
            if (data.getData().getShow_collecting_praise_activity().getPraised_times()>0){
                ARouter.getInstance().build("/app/ActivitiesRankingActivity").withString("id",data.getData().getShow_collecting_praise_activity().getId()).navigation();
            }else {
                ARouter.getInstance().build("/app/ActivitiesWebActivity").withString("id",data.getData().getShow_collecting_praise_activity().getId()).navigation();
            }
        }
    }

    @Override
    public void getActivitiesPraisesFailed(int errorCode, String errorMsg) {

    }

    @Override
    public void getComplaintsDetailSucceed(ComplaintsDetailData data) {
        // Opens with the dataId stored by setUrlScheme, not with a value from the reply.
        if (data != null && data.getData() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("id", dataId);
            ARouter.getInstance().build("/app/ComplaintsDetailActivity").with(bundle).navigation();
        }
    }

    @Override
    public void getComplaintsDetailFailed(int errorCode, String errorMsg) {

    }

    @Override
    public void getAccessoriesListDetailSucceed(AccessoriesListDetailData data) {
        if (data != null && data.getData() != null) {
            ARouter.getInstance().build("/app/AccessoriesListDetailActivity").withString("id", dataId).navigation();
        }
    }

    @Override
    public void getAccessoriesListDetailFailed(int errorCode, String errorMsg) {

    }

    @Override
    public void getRedBagActivitySucceed(final RedBagActivityData data) {
        // Waits 2000 ms, then records the activity. Status "1" shows the red-bag dialog unless
        // "red_bag_show" is set, and always shows the animated icon that opens the list. Opening
        // the list from the dialog uses REQUEST_CODE_ORDER_BACK, so onActivityResult can show the
        // dialog again.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (data != null && data.getData() != null){
                    redBagActivityData = data.getData();
                    if (redBagActivityData.getStatus().equalsIgnoreCase("1")){
                        if (!SharedPreferencesUtil.getBoolean("red_bag_show",false)){
                            AppointmentRedDialog redDialog = new AppointmentRedDialog(MainTabActivity.this);
                            redDialog.show();
                            redDialog.setImageRedBag(redBagActivityData.getImg_url());
                            redDialog.setItemClickLister(new AppointmentRedDialog.RedBagItemClickLister() {
                                @Override
                                public void getRedBagActivity() {
                                    redDialog.setRedBagAnimator();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("activity_id",redBagActivityData.getRed_bag_activity_id());
                                    ARouter.getInstance().build("/app/AppointmentRedListActivity").with(bundle)
                                            .navigation(MainTabActivity.this,REQUEST_CODE_ORDER_BACK);
                                    redDialog.dismiss();
                                }
                                @Override
                                public void redBagActivityKnew() {
                                    SharedPreferencesUtil.putBoolean("red_bag_show",true);
                                }
                            });
                        }
                        ivGetRed.setVisibility(View.VISIBLE);
                        Glide.with(MainTabActivity.this).load(R.drawable.get_red_dynamic_icon).into(ivGetRed);
                        ivGetRed.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("activity_id",redBagActivityData.getRed_bag_activity_id());
                                ARouter.getInstance().build("/app/AppointmentRedListActivity").with(bundle).navigation();
                            }
                        });
                    }else {
                        ivGetRed.setVisibility(View.GONE);
                    }
                }
            }
        }, 2000);
    }
    @Override
    public void getRedBagActivityFailed(int code, String msg) {

    }

    @Override
    public void coreServiceStandardSwitchSucceed(ServiceStandardSwitchData data) {
        // Stores "1" only for "1", ignoring case; any other value stores "0".
        if (data.getData().getIs_push_service_quality_msg_with_voice().equalsIgnoreCase("1")){
            SharedPreferencesUtil.putString("is_open_app_service_order_sound","1");
        }else {
            SharedPreferencesUtil.putString("is_open_app_service_order_sound","0");
        }
    }

    @Override
    public void coreServiceStandardSwitchFailed(int code, String msg) {

    }

    @Override
    public void getWechatBindCheckSucceed(WechatBindCheckData data) {
        // Bind status "1" shows the server's prompt and ends the flow. Otherwise wechatBind runs
        // with the unionid saved during authorization, and its callbacks close the loading dialog.
        if (data.getData().getBind_status().equalsIgnoreCase("1")){
            loadingDialog.dismiss();
            String prompt = data.getData().getPrompt();
            CustomDialog customDialog = new CustomDialog(this);
            customDialog.setTitle("绑定微信账号");
            customDialog.setMessageText(prompt);
            customDialog.setRightTextColor(this, R.color.ColorD);
            customDialog.hideLeftButton();
            customDialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    customDialog.dismiss();
                }
            });
            customDialog.show();
        }else {
            String worker_wechat_id = data.getData().getWorker_id();
            String wechat_customer_id = data.getData().getWechat_customer_id();
            loginPresenter.wechatBind(wechat_customer_id,"1",worker_wechat_id,unionid);
        }
    }

    @Override
    public void getWechatBindCheckFailed(int code, String msg) {
        loadingDialog.dismiss();
        MyToast.showContent(msg);
    }

    @Override
    public void getWechatBindSucceed(WechatBindData data) {
        loadingDialog.dismiss();
        MyToast.showContent("绑定成功！");
    }

    @Override
    public void getWechatBindFailed(int code, String msg) {
        loadingDialog.dismiss();
        MyToast.showContent(msg);
    }

    @Override
    public void getContactsListSucceed(final ContactsListData data) {
        // Runs off the main thread. The time is stored before the write, so isCanContacts blocks
        // the next sync even if the write fails.
        new Thread(new Runnable() {
            @Override
            public void run() {
                SharedPreferencesUtil.putLong("contacts_time", new Date().getTime());
                ContactsLoadUtil.addContactsData(MainTabActivity.this, data);
            }
        }).start();
    }

    @Override
    public void getContactsListFailed(int code, String msg) {
        MyToast.showContent(msg);
    }

    @Override
    public void onGetAIUrlSucceed(GetAiData data) {
        // Status "1" sets the AI URL and any other value clears it. The reply is then posted on
        // RxBus for other listeners.
        if( data != null && data.getData() != null ){
            if( "1".equals(  data.getData().getStatus() )){
                BaseConstant.URL_AI = data.getData().getUrl();
            }  else {
                BaseConstant.URL_AI = null;
            }
            RxBus.getDefault().post( data );
        }
    }

    @Override
    public void onGetAIUrlFailed(int code, String msg) {
    }


    /**
     * Subscriptions created in onCreate, initView and setView; onDestroy releases each of them.
     */
    private LoadingDialog loadingDialog;
    private Subscription orderDetailClickAdSubscribe;
    private Subscription changeGradOrderSubscribe;
    private Subscription homeClickEventSubscribe;
    private Subscription walletClickEventSubscribe;
    private Subscription homeADSubscription;
    private Subscription unreadUpdateSubscription;
    private Subscription homeFreshCall;
}
