package com.telvorix.activity;

import android.Manifest;
import android.animation.Animator;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.BusRefreshOrderDetail;
import com.telvorix.entity.GetAiData;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.entity.UpGradOrderData;
import com.telvorix.presenter.AdvertisingContract;
import com.telvorix.presenter.AdvertisingPresenter;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.JumpUtils;
import com.telvorix.utils.LocationHelper;
import com.telvorix.utils.StringUtil;
import com.telvorix.view.WatermarkView;
import com.telvorix.widget.CallPhoneListDialog;
import com.telvorix.widget.CustomEditDialog;
import com.galmelor.lib_common.BaseConstant;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.ClickUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.galmelor.lib_common.widget.LoadingDialog;

import rx.Subscription;
import rx.functions.Action1;

public class WorkerOrderDetailActivity extends BasePresenterActivity implements
        MyOrderContract.IOrderDetailView, MyOrderContract.IAccessoriesListView, MyOrderContract.IBillsView, MyOrderContract.IWorkOrderTrackingView,
        MyOrderContract.IProjectFaultsView, MyOrderContract.IReservationSignInView, MyOrderContract.IGetCallNumberView,
        MyOrderContract.IExceedDistanceRecordView,MyOrderContract.ICheckApplyRemoteView,
        MyOrderContract.IGetOrderExamineRecordView, MyOrderContract.IChangeVirtualPhoneNumView,
        MyOrderContract.IGetContactsListView, MyOrderContract.ISubmitRealPhoneView,
        MyOrderContract.IGetReminderRecordView,
        MyOrderContract.IOrderModifyUserPhoneView,
        MyOrderContract.IGetCommonConfigsView,
        MyOrderContract.IGetCompanyUndertakeAgreementStatusView,
        MyOrderContract.IGetShowCompanyUndertakeStatusView,
        MyOrderContract.ICheckExistOrderPriceAdjustView,
        MyOrderContract.IGetOrderPriceAdjustListView,
        MyOrderContract.ICheckSignInPreStateView,
        AdvertisingContract.IOrderAdvertisingView {

    private boolean isGroupOfficer =false;

    @BindView(R.id.title)
    TextView title ;

    WorkerOrderDetailActivity context;

    @BindView(R.id.ll_ai)
    View llAi;
    @BindView(R.id.iv_ai)
    ImageView ivAi;

    WatermarkView mWatermark;

    CustomEditDialog customDialog;

    private AdvertisingPresenter advertisingPresenter;

    /**
     * 是否是抢单店长
     */
    private boolean isGroupOwner =false;

    LocationClient mLocClient;

    private String lonImg = null;
    private String latImg = null;

    private Subscription rxSbscription;
    
    private Subscription rxSbscription1;

    private Subscription rxAICall;

    OrderDetailData.DataEntity dataEntity;


    private  boolean isCallUserPhone =false ;//是否展示拨打用户手机号弹框
    private  boolean isCallTechniquePhone =false ;//是否展示拨打技术员手机号弹框
    /**
     * 真是手机号
     */
    private String realPhone;

    LoadingDialog dialog;

    CallPhoneListDialog callPhoneListDialog;
    @BindView(R.id.rl_red_packet_state)
    RelativeLayout rlRedPacketState;
    @BindView(R.id.sv_order_detail_main)
    NestedScrollView scrollView;

    @BindView(R.id.rl_inform)
    RelativeLayout rlInform;

    private boolean isAnimate;
    private boolean isRedPacketShow=true;

    String orderId;
    UserInfo currentUserInfo ;
    MyOrderPresenter myOrderPresenter;
    private CommonPresenter commonPresenter;
    private JumpUtils jumpUtils;

    private LocationHelper locationHelper;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_work_order_detail);
        mWatermark = findViewById(R.id.watermark_view);
        context=this;
        locationHelper=new LocationHelper(this);
        title.setText("我的工单详情");
        jumpUtils = new JumpUtils(this, this);

        // 接收广播
        rxAICall = RxBus.getDefault()
                .toObservable(GetAiData.class)
                .subscribe(new Action1<GetAiData>() {
                    @Override
                    public void call(GetAiData info) {
                        if (llAi != null && info != null && info.getData() != null) {
                            // Status "1" shows the animated AI entry; any other status hides it.
                            // An open call list dialog is kept in step with it.
                            if (info.getData().getStatus().equals("1")) {
                                llAi.setVisibility(View.VISIBLE);
                                Glide.with(WorkerOrderDetailActivity.this).asGif().load(R.drawable.icon_ai).into(ivAi);
                            } else {
                                llAi.setVisibility(View.GONE);
                            }
                            if (callPhoneListDialog != null && callPhoneListDialog.isShowing()) {
                                callPhoneListDialog.setShowAI(info.getData().getStatus().equals("1"));
                            }
                        }
                    }
                });

        /**ai智能电话*/
        llAi.setVisibility(TextUtils.isEmpty(BaseConstant.URL_AI) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(BaseConstant.URL_AI)) {
            Glide.with(this).asGif().load(R.drawable.icon_ai).into(ivAi);
        }

        currentUserInfo = AppApplication.getCurrentUserInfo();
        // Type "2" marks a group owner. Type "3" counts as a group officer only with member role
        // "2".
        if (currentUserInfo != null && currentUserInfo.getType() != null && currentUserInfo.getType().equals("2")){
            isGroupOwner =true;
        }
        //师傅同时为主管
        if (currentUserInfo != null && currentUserInfo.getType() != null && currentUserInfo.getType().equals("3")){
            if (!TextUtils.isEmpty(currentUserInfo.getWorker_group_member_role_types()) && "2".equals(currentUserInfo.getWorker_group_member_role_types())){
                isGroupOfficer =true;
            }
        }

        // Set before statLocation can construct a LocationClient.
        LocationClient.setAgreePrivacy(true);


        orderId = getIntent().getStringExtra("order_id");
        latImg = getIntent().getStringExtra("lat");
        lonImg = getIntent().getStringExtra("lng");

        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
        initAdapter();

        rxSbscription1 = RxBus.getDefault()
                .toObservable(UpGradOrderData.class)
                .subscribe(new Action1<UpGradOrderData>() {
                    @Override
                    public void call(UpGradOrderData upGradOrderData) {
                        // Preference "1" hides the notice bar. A missing value defaults to "0",
                        // which shows it.
                        String isOpen = SharedPreferencesUtil.getString("is_open_app_grad_order_news", "0");
                        if (isOpen != null && isOpen.equalsIgnoreCase("1")) {
                            rlInform.setVisibility(View.GONE);
                        } else {
                            rlInform.setVisibility(View.VISIBLE);
                        }
                    }
                });

        // All three subscriptions are held in fields so they can be released with the activity.
        rxSbscription = RxBus.getDefault()
                .toObservable(BusRefreshOrderDetail.class)
                .subscribe(new Action1<BusRefreshOrderDetail>() {
                    @Override
                    public void call(BusRefreshOrderDetail data) {
                        // Any refresh event reloads every section behind the loading dialog.
                        Log.d(TAG, "BusRefreshOrderDetail: ==工单详情刷新");
                        dialog.show();
                        initData();
                    }
                });

        // Shown before any loading path starts so the user cannot act on stale data. The dialog
        // cannot be cancelled.
        dialog.show();

        // The detail request needs coordinates. Intent values are used when both are present.
        // Without location permission the data loads with whatever is there. Otherwise one
        // location fix is taken first, and initData runs whether or not the fix succeeds.
        if (!TextUtils.isEmpty(latImg) && !TextUtils.isEmpty(lonImg)) {
            initData();
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                initData();
            } else {
                statLocation(new BDAbstractLocationListener() {
                    @Override
                    public void onReceiveLocation(BDLocation bdLocation) {
                        if (bdLocation != null) {
                            // Stored as strings because the detail request takes text coordinates.
                            lonImg = bdLocation.getLongitude() + "";
                            latImg = bdLocation.getLatitude() + "";
                        }
                        initData();
                    }
                });
            }

        }
    }

    /**
     * Stops any running client before creating a new one, so only one listener is active. If
     * construction throws, mLocClient stays null and the listener is called with null, so loading
     * still happens.
     */
    private void statLocation(BDAbstractLocationListener bdAbstractLocationListener) {
        if (mLocClient != null && mLocClient.isStarted()) {
            mLocClient.stop();
        }
        try {
            mLocClient = new LocationClient(getApplicationContext());
        }catch (Exception e){

        }
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        option.setIsNeedAddress(true);
        option.setNeedNewVersionRgc(true);
        option.setOpenGps(true);
        // One fix only; the listener is not called repeatedly.
        option.setOnceLocation(true);
        if (mLocClient != null) {
            option.setCoorType("bd09ll"); //可选，默认gcj02，设置返回的定位结果坐标系，如果配合百度地图使用，建议设置为bd09ll;
            mLocClient.setLocOption(option);
            mLocClient.registerLocationListener(bdAbstractLocationListener);
            mLocClient.start();
        } else {
            bdAbstractLocationListener.onReceiveLocation(null);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");
        //展示请用户提供真实手机号
        if(isCallUserPhone) {
            //调用对应工单详情接口，提现重新获取返回的 isUpdateRealPhone 值
            initData() ;
            // A valid real phone, an already changed number or an already submitted real number
            // all go straight to the appointment dialog. Otherwise the user is asked for the real
            // number.
            if (StringUtil.isPhone(realPhone)) {
                showAppointmentDialog() ;
            } else {
                if(dataEntity != null && dataEntity.getIs_update_user_phone().equalsIgnoreCase("2")) {
                    showAppointmentDialog() ;
                    return ;
                }
                if(dataEntity != null && dataEntity.getHave_submit_real_phone_number().equalsIgnoreCase("1")) {
                    showAppointmentDialog() ;
                    return ;
                }
                showNotRealNumberDialog() ;
            }
        }
        //调用对应工单详情接口，提现重新获取返回的 isUpdateRealPhone 值
        if(isCallTechniquePhone && dataEntity != null) {
            // Cleared before reloading so returning to the screen refreshes only once per call.
            isCallTechniquePhone = false ;
            initData() ;
        }

        initOnScroll();
    }

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{myOrderPresenter,commonPresenter,advertisingPresenter};
    }

    @Override
    protected void onInitPresenters() {
        // Created here, before getPresenters returns them, so the array never holds nulls once
        // this has run.
        myOrderPresenter=new MyOrderPresenter();
        myOrderPresenter.init(this);
        commonPresenter=new CommonPresenter();
        commonPresenter.init(this);
        advertisingPresenter = new AdvertisingPresenter();
        advertisingPresenter.init(this);
    }

    /**
     * 根据某一时刻的时间差，进行换算
     * @param limitTime
     * @param textView
     */
    public static void liveDescCountTime(long limitTime, TextView textView) {
        // Splits milliseconds into hours, minutes and seconds; each part below 10 is padded and
        // zero shows as "00". Example: 3723000 ms gives 3723 s, 62 min and 1 h, shown as
        // "01:02:03".
        long second = limitTime / 1000;
        long se_con = second % 60;
        long min_center = second / 60;
        long min_con = min_center % 60;
        long hour_center = min_center / 60;
        long hour_con = hour_center % 24;

        long dayCount = hour_center / 24;
        if (dayCount > 0) {
            hour_con = dayCount * 24;
        }

        String hh = "" + "00";
        String mm = "" + "00";
        String ss = "" + "00";
        if (hour_con > 0) {
            if (hour_con > 9) {
                hh = "" + hour_con;
            } else if (hour_con > 0) {
                hh = "0" + hour_con;
            }
        }
        if (min_con > 9) {
            mm = "" + min_con;
        } else if (min_con > 0) {
            mm = "0" + min_con;
        }
        if (se_con > 9) {
            ss = "" + se_con;
        } else if (se_con > 0) {
            ss = "0" + se_con;
        }
        String time_format = hh + ":" + mm + ":" + ss;
        textView.setText(time_format);
    }

    /**
     * 展示非真实号码
     */
    private void showNotRealNumberDialog() {
        customDialog = new CustomEditDialog(this) ;
        customDialog.setMessageText("此用户号码非真实号码，若已索取真实号码，请填写提交进行修改") ;
        customDialog.setTitle("温馨提示") ;
        customDialog.setLeftTextColor(this, R.color.ColorD) ;
        customDialog.setLeftButton("未索取", new CustomEditDialog.OnClickEditListener() {
            @Override
            public void onClickEditText(String text) {
                if(customDialog != null && customDialog.isShowing())
                    customDialog.dismiss();
                showAppointmentDialog();
            }
        }) ;
        customDialog.setRightButton("提交", new CustomEditDialog.OnClickEditListener() {
            @Override
            public void onClickEditText(String text) {
                if (TextUtils.isEmpty(text)) {
                    MyToast.showContent("请输入用户真实号码") ;
                    return ;
                }
                // Spaces are stripped before validating, so "138 0000 0000" is checked as eleven
                // digits.
                String phone = text.replace(" ", "") ;
                if (!StringUtil.isPhone(phone)) {
                    MyToast.showContent("非标准手机号码，请重新输入") ;
                    return ;
                }
                // A missing status counts as 0, so the change is allowed. Status 10 or above
                // blocks it.
                int status = dataEntity != null && dataEntity.getWorker_order_status() != null ? Integer.valueOf(dataEntity.getWorker_order_status()) : 0;
                if(status >= 10) {
                    MyToast.showContent("工单已完工，不允许修改用户号码") ;
                    return ;
                }

                // "2" marks a number that was already changed once. modifySucceed sets it locally
                // so a second submit is refused without reloading.
                if(dataEntity != null && !TextUtils.isEmpty(dataEntity.getIs_update_user_phone()) && dataEntity.getIs_update_user_phone().equalsIgnoreCase("2")) {
                    MyToast.showContent("号码已被修改过，请勿重复修改") ;
                    return ;
                }
                // The request is sent only when ClickUtil.isFastClick() returns true. This check
                // runs after validation, so invalid input still gets its message.
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                myOrderPresenter.modifyUserPhone(orderId,phone);
            }
        }) ;
        customDialog.show();
    }

    @Override
    public void modifySucceed(BaseResult result) {
        // Dialog reference is cleared so the next showNotRealNumberDialog builds a fresh one.
        dataEntity.setIs_update_user_phone("2");
        if(customDialog != null && customDialog.isShowing()) {
            customDialog.dismiss();
            customDialog = null;
        }

        showAppointmentDialog();
    }

    @Override
    public void modifyFailed(int code, String msg) {
        MyToast.showContent(msg);
    }

    private void initOnScroll() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Nothing to animate when the red packet bar is not shown.
                if (rlRedPacketState.getVisibility() == View.GONE) {
                    return;
                }
                // Scrolling either way hides the view while no animation is running. A zero delta
                // does nothing.
                if (scrollY - oldScrollY > 0 && !isAnimate) {
                    hideRedPacketPlayer(rlRedPacketState);
                } else if (scrollY - oldScrollY < 0 && !isAnimate) {
                    hideRedPacketPlayer(rlRedPacketState);
                }
            }
        });
    }

    public void hideRedPacketPlayer(View view) {
        Log.d(TAG, "hideRedPacketPlayer: isAnimate = "+ isAnimate);
        // Slides the view right by half its width plus 10 px, so a 200 px view moves 110 px.
        // isAnimate is set on start and cleared only when showRedPacketPlayer finishes, so scroll
        // events are ignored through the whole hide, wait and show cycle.
        ViewPropertyAnimator animator = view.animate()
                .translationX(view.getWidth() / 2 + 10)
                .setInterpolator(new FastOutSlowInInterpolator())
                .setDuration(300);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAnimate = true;
                isRedPacketShow = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Leaves the hidden view at half opacity and slides it back after 2 seconds, but
                // only if no show has started in the meantime.
                view.getBackground().setAlpha(128);
                Log.d(TAG, "hide onAnimationEnd: isAnimate = "+isAnimate);
                if (!isRedPacketShow) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showRedPacketPlayer(view);
                        }
                    }, 2000);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                Log.d(TAG, "hide onAnimationCancel: isAnimate = "+isAnimate);
                Log.d(TAG, "onAnimationCancel hideRedPacketPlayer: isAnimate = "+isAnimate);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    public void showRedPacketPlayer(View view) {
        Log.d(TAG, "showRedPacketPlayer : isAnimate = "+ isAnimate);
        ViewPropertyAnimator animator = view.animate()
                .translationX(0)
                .setInterpolator(new FastOutSlowInInterpolator())
                .setDuration(300);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAnimate = true;
                isRedPacketShow = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Ends the cycle started by hideRedPacketPlayer, so scrolling can hide the view
                // again, and restores full opacity.
                isAnimate = false;
                view.getBackground().setAlpha(255);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                Log.d(TAG, "onAnimationCancel showRedPacketPlayer: isAnimate = "+ isAnimate);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    private void initData() {
        // Runs on every reload, so enabling notifications outside the app hides the bar on the
        // next refresh.
        isNotificationEnabled();
        myOrderPresenter.getOrderDetail(orderId,latImg,lonImg);
        myOrderPresenter.getAccessoriesList(orderId, "0");
        myOrderPresenter.getBills(orderId) ;
        myOrderPresenter.getWorkOrderTracking(orderId);
        myOrderPresenter.getExceedDistanceRecord(orderId);
        myOrderPresenter.getOrderExamineRecord(orderId);
        myOrderPresenter.getReminderRecord(orderId);
        myOrderPresenter.getCommonConfigs();
        // Sends "1" only when the ad SDK has finished initialising.
        String is_discount = TTAdSdk.isSdkReady() ? "1" : "0";
        advertisingPresenter.getOrderAdvertising(is_discount);
    }



    private void isNotificationEnabled(){
        //判断是否开启了权限
        int isEnabled = JPushInterface.isNotificationEnabled(this);
        // JPush reports 1 when notifications are enabled; any other value shows the bar asking the
        // user to enable them.
        if(isEnabled == 1){
            //开启
            rlInform.setVisibility(View.GONE);
        } else {
            rlInform.setVisibility(View.VISIBLE);
        }
    }



}
