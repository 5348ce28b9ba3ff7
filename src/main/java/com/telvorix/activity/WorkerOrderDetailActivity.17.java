package com.telvorix.activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import com.baidu.location.LocationClient;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.CallNumberData;
import com.telvorix.entity.OpenAdvertisingData;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.entity.OrderPriceAdjustListData;
import com.telvorix.presenter.AdvertisingContract;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.JumpUtils;
import com.telvorix.utils.StringUtil;
import com.telvorix.widget.AppointmentRedRunDialog;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.CustomEditDialog;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

public class WorkerOrderDetailActivity extends BasePresenterActivity implements MyOrderContract.IOrderDetailView, MyOrderContract.IAccessoriesListView,
        MyOrderContract.IBillsView, MyOrderContract.IWorkOrderTrackingView, MyOrderContract.IProjectFaultsView,
        MyOrderContract.IReservationSignInView, MyOrderContract.IGetCallNumberView,
        MyOrderContract.IExceedDistanceRecordView, MyOrderContract.ICheckApplyRemoteView,
        MyOrderContract.IGetOrderExamineRecordView, MyOrderContract.IChangeVirtualPhoneNumView,
        MyOrderContract.IGetContactsListView, MyOrderContract.ISubmitRealPhoneView,
        MyOrderContract.IGetReminderRecordView, MyOrderContract.IOrderModifyUserPhoneView,
        MyOrderContract.IGetCommonConfigsView, MyOrderContract.IGetCompanyUndertakeAgreementStatusView,
        MyOrderContract.IGetShowCompanyUndertakeStatusView, MyOrderContract.ICheckExistOrderPriceAdjustView,
        MyOrderContract.IGetOrderPriceAdjustListView, MyOrderContract.ICheckSignInPreStateView,
        AdvertisingContract.IOrderAdvertisingView {

    WorkerOrderDetailActivity context;
    MyOrderPresenter myOrderPresenter;
    LocationClient mLocClient;
    CustomEditDialog customDialog;
    UserInfo currentUserInfo;
    String orderId;
    OrderDetailData.DataEntity dataEntity;
    private String receiveType;
    private String calledNumber;
    private String middleNumberCall = "";
    private String realPhone;
    private String userType;
    private String calledUserId;
    private String orderManType;
    private AppointmentRedRunDialog appointmentRedRunDialog = null;
    private CountDownTimer timer, orderGradtimer;
    LoadingDialog dialog;
    private boolean isCallUserPhone = false;
    private boolean isCallTechniquePhone = false;
    private Subscription rxSbscription;
    private Subscription rxSbscription1;
    private Subscription rxAICall;


    List<OrderPriceAdjustListData.PriceAdjustInfo> priceAdjustInfos;
    private JumpUtils jumpUtils;
    @BindView(R.id.fl_order_detail_ad)
    FrameLayout flOrderDetailAd;
    // 聚合广告
    private TTNativeExpressAd mOrderDetailAd;

    /**
     * Being static, the engine holds no reference to the activity, so a compression still running
     * cannot keep it alive.
     */
    static class ImageFileCompressEngine implements CompressFileEngine {

        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            // Luban skips files under 100 KB and hands them back uncompressed.
            Luban.with(context).load(source).ignoreBy(100).setRenameListener(new OnRenameListener() {
                @Override
                public String rename(String filePath) {
                    int indexOf = filePath.lastIndexOf(".");
                    //原图后缀
                    String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                    return DateUtils.getCreateFileName("CMP_") + postfix;
                }
            }).setCompressListener(new OnNewCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(String source, File compressFile) {
                    if (call != null) {
                        call.onCallback(source, compressFile.getAbsolutePath());
                    }
                }

                @Override
                public void onError(String source, Throwable e) {
                    if (call != null) {
                        // A null path tells the picker that compression failed for this source.
                        call.onCallback(source, null);
                    }
                }
            }).launch();
        }
    }

    @Override
    public void checkExistOrderPriceAdjustFailed(int code, String msg) {
        MyToast.showContent(msg);
    }

    @Override
    public void getOrderPriceAdjustListSucceed(OrderPriceAdjustListData data) {
        // The list is replaced only when the server returns a non-empty list; otherwise earlier
        // entries stay. The cost info is redrawn either way.
        if (data != null && data.getData() != null && data.getData().getData_list() != null && data.getData().getData_list().size() > 0) {
            priceAdjustInfos = data.getData().getData_list();
        }
        showCostInfoNew();
    }

    @Override
    public void getOrderPriceAdjustListFailed(int code, String msg) {
        MyToast.showContent(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location updates, timers and subscriptions so no callback reaches this activity
        // after it is destroyed.
        if (mLocClient != null && mLocClient.isStarted()) {
            mLocClient.stop();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (orderGradtimer != null) {
            orderGradtimer.cancel();
            orderGradtimer = null;
        }
        if (appointmentRedRunDialog != null) {
            appointmentRedRunDialog.disTimer();
        }
        if (rxSbscription != null && !rxSbscription.isUnsubscribed()) {
            rxSbscription.unsubscribe();
        }

        if (rxSbscription1 != null && !rxSbscription1.isUnsubscribed()) {
            rxSbscription1.unsubscribe();
        }
        if (rxAICall != null && !rxAICall.isUnsubscribed()) {
            rxAICall.unsubscribe();
        }
        // 销毁聚合广告
        if (mOrderDetailAd != null) {
            mOrderDetailAd.destroy();
            mOrderDetailAd = null;
        }
    }

    @Override
    public void getCallNumberSucceed(CallNumberData data) {
        // Assumes the loading dialog was created before the request was sent; a null dialog would
        // throw here.
        dialog.dismiss();
        if (data.getData() != null) {
            CallNumberData.DataBean dataBean = data.getData();
            String callType = dataBean.getCall_type();
            String bindId = dataBean.getBind_id();
            String middleTelId = dataBean.getMiddle_tel_id();
            String callNumber = dataBean.getCall_number();
            String callerNumber = dataBean.getCaller_number();
            String callerUserType = dataBean.getCaller_user_type();
            String callerUserId = dataBean.getCaller_user_id();
            String calledNumber = dataBean.getCalled_number();
            String calledUserType = dataBean.getCalled_user_type();
            String calledUserId = dataBean.getCalled_user_id();
            String calledUserRole = dataBean.getCalled_user_role();
            // Called-time tracking runs only when userType is "1" and the order status is "1". The
            // failure path below keeps the same rule.
            if (userType.equalsIgnoreCase("1") && dataEntity.getStatus().equalsIgnoreCase("1")) {
                myOrderPresenter.getCalledTime(orderId);
            }

            // 有联保公司时订单类型为 2，并带上联保公司 ID
            String orderType = TextUtils.isEmpty(dataEntity.getWarranty_alliance_company_id()) ||
                    "0".equals(dataEntity.getWarranty_alliance_company_id()) ? "1" : "2";
            String allianceCompanyId = TextUtils.isEmpty(dataEntity.getWarranty_alliance_company_id()) ||
                    "0".equals(dataEntity.getWarranty_alliance_company_id()) ? "" : dataEntity.getWarranty_alliance_company_id();
            myOrderPresenter.callLogAdd(orderId, callType, bindId, middleTelId, callNumber, callerNumber, callerUserType, callerUserId,
                    calledNumber, calledUserType, calledUserId, calledUserRole, orderType, allianceCompanyId);
            // An unknown call_type leaves this empty, so the dialer opens with no number.
            String Uri;
            // call_type 为 1 时拨打返回的号码，为 2 时直接拨打被叫号码
            if (dataBean.getCall_type().equalsIgnoreCase("1")) {
                Uri = dataBean.getCall_number();
                middleNumberCall = dataBean.getCall_number();
            } else if (dataBean.getCall_type().equalsIgnoreCase("2")) {
                // For call_type 2 this dials the calledNumber field set before the request, not
                // the called_number in the response, which the local variable above shadows.
                Uri = this.calledNumber;
            } else {
                Uri = "";
            }
            checkCallPhone(Uri, realPhone);
        }
    }

    @Override
    public void getCallNumberFailed(int code, String msg) {
        dialog.dismiss();
        // When no number could be fetched, the real phone is dialled directly and logged as
        // call_type 2, with no bind or middle-number IDs.
        String calledNumber = realPhone;
        String bindId = "";
        String middleTelId = "";
        String callType = "2";
        String callerNumber = dataEntity.getContactNumber() != null ? dataEntity.getContactNumber() : "";
        String callerUserType = "4";
        String callerUserId = currentUserInfo.getWorker_id() != null ? currentUserInfo.getWorker_id() : "0";
        String calledUserType;
        String calledUserRole = "0";
        if (receiveType.equalsIgnoreCase("3")) {
            calledUserType = "5";
            calledUserId = "0";
            calledUserRole = "0";
        } else if (receiveType.equalsIgnoreCase("4")) {
            calledUserType = "2";
            calledUserId = "0";
            isCallTechniquePhone = true;
            calledUserRole = "0";
        } else if (receiveType.equalsIgnoreCase("6")) {
            // For receiveType 6 the calledUserId field is not reset, so the log carries whatever
            // value it already held. Types 3 and 4 overwrite it with "0".
            calledUserType = !TextUtils.isEmpty(orderManType) && orderManType.equalsIgnoreCase("1") ? "2" : "3";
            calledUserRole = "3";
        } else {
            calledUserType = "";
            calledUserRole = "0";
        }

        if (userType.equalsIgnoreCase("1") && dataEntity.getStatus().equalsIgnoreCase("1")) {
            myOrderPresenter.getCalledTime(orderId);
        }
        // 有联保公司时订单类型为 2，并带上联保公司 ID
        String orderType = !TextUtils.isEmpty(dataEntity.getWarranty_alliance_company_id()) &&
                !"0".equals(dataEntity.getWarranty_alliance_company_id()) ? "2" : "1";
        String allianceCompanyId = !TextUtils.isEmpty(dataEntity.getWarranty_alliance_company_id()) &&
                !"0".equals(dataEntity.getWarranty_alliance_company_id()) ? dataEntity.getWarranty_alliance_company_id() : "";

        // realPhone is passed both as the call number and as the called number, because no middle
        // number exists on this path.
        myOrderPresenter.callLogAdd(orderId, callType, bindId, middleTelId, realPhone, callerNumber, callerUserType, callerUserId,
                calledNumber, calledUserType, calledUserId, calledUserRole, orderType, allianceCompanyId);
        checkCallPhone(realPhone, realPhone);
    }

    private void checkCallPhone(String calledNumber, String realPhone) {
        // With receiveType 3, userType 0 dials at once and userType 1 checks only realPhone. Any
        // other userType falls through to the general check below.
        if (receiveType.equalsIgnoreCase("3")) {
            if (userType.equalsIgnoreCase("0")) {
                callPhone(calledNumber);
                return;
            } else if (userType.equalsIgnoreCase("1")) {
                if (StringUtil.isPhone(realPhone)) {
                    callPhone(calledNumber);
                } else {
                    CustomDialog customDialog = new CustomDialog(this);
                    customDialog.setMessage("此用户号码非真实号码，为便利于后续联系，请向用户索取真实号码并回填告知客服", true);
                    customDialog.setMessageGravityLeft();
                    customDialog.setRightTextColor(this, R.color.c_2c66ce);
                    customDialog.hideLeftButton();
                    customDialog.hideTitle();
                    customDialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            customDialog.dismiss();
                            callPhone(calledNumber);
                        }
                    });
                    customDialog.show();
                }
                return;
            }
        }
        // The warning appears only when calling the user, no real number has been submitted, and
        // realPhone fails the phone check. The dialog only informs: the number is still dialled
        // after "知道了".
        if (!hasSubmitRealPhone() && !StringUtil.isPhone(realPhone)) {
            CustomDialog customDialog = new CustomDialog(this);
            customDialog.setMessage("此用户号码非真实号码，为便利于后续联系，请向用户索取真实号码并回填告知客服", true);
            customDialog.setMessageGravityLeft();
            customDialog.setRightTextColor(this, R.color.c_2c66ce);
            customDialog.hideLeftButton();
            customDialog.hideTitle();
            customDialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    callPhone(calledNumber);
                    customDialog.dismiss();
                }
            });
            customDialog.show();
        } else {
            callPhone(calledNumber);
        }
    }

    public void callPhone(String phone) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in. It places no call and
            // needs no CALL_PHONE permission.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri
                    .parse("tel:" + phone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            MyToast.showContent("无法使用拨打电话功能");
            Log.e("调用系统拨打电话功能error", e + "");
        }
    }

    /**
     * Returns true whenever the call is not to the user's phone. It returns false only for a user
     * call when dataEntity is null or the flag is not "1".
     */
    public boolean hasSubmitRealPhone() {
        boolean flag = true;
        if (isCallUserPhone) {
            if (dataEntity == null || !dataEntity.getHave_submit_real_phone_number().equalsIgnoreCase("1")) {
                flag = false;
            }
        }
        return flag;
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void getOrderAdvertisingSucceed(OpenAdvertisingData openAdvertisingData) {
        if (openAdvertisingData != null && openAdvertisingData.getData() != null) {
            OpenAdvertisingData.DataEntity adData = openAdvertisingData.getData();
            // Source "2" with a slot ID loads the SDK banner. Everything else, including source
            // "2" without a slot ID, goes to the image ad.
            if ("2".equals(adData.getSource()) && !TextUtils.isEmpty(adData.getSlot_id())) {
                loadOrderDetailCSJAd(adData);
            } else {
                showOrderDetailInternalAd(adData);
            }
        }
    }

    private void showOrderDetailInternalAd(OpenAdvertisingData.DataEntity adData) {
        // Without an image the container is left as it was.
        if (adData.getImage() != null && !TextUtils.isEmpty(adData.getImage())) {
            flOrderDetailAd.setVisibility(View.VISIBLE);
            adjustOrderDetailAdHeight();
            // Clears any earlier ad view so repeated loads do not stack images.
            flOrderDetailAd.removeAllViews();
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(this).load(adData.getImage()).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (jumpUtils != null) {
                        jumpUtils.jump(adData);
                    }
                }
            });
            flOrderDetailAd.addView(imageView);
        }
    }

    private void loadOrderDetailCSJAd(OpenAdvertisingData.DataEntity adData) {
        // The container is shown and sized before loading. Load error, render failure and a
        // dislike all hide it again.
        flOrderDetailAd.setVisibility(View.VISIBLE);
        adjustOrderDetailAdHeight();
        
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(this);
        if (ttAdNative == null) {
            return;
        }
        
        // 计算广告宽高（宽300，高150）
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The ad SDK takes sizes in dp, so pixels are divided by density: 1080 px at density 3.0
        // is 360 dp wide and 180 dp high, the same 2:1 ratio as the container.
        float expressViewWidth = dm.widthPixels / dm.density;
        float expressViewHeight = expressViewWidth * 150 / 300;
        
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adData.getSlot_id())
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        
        ttAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "Order detail CSJ " + adData.getSlot_id() + " ad load error: " + code + ", " + message);
                flOrderDetailAd.setVisibility(View.GONE);
            }
            
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                
                // 销毁旧的广告
                if (mOrderDetailAd != null) {
                    mOrderDetailAd.destroy();
                }
                
                mOrderDetailAd = ads.get(0);
                mOrderDetailAd.setDislikeCallback(WorkerOrderDetailActivity.this, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onShow() {
                    }
                    
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        Log.d(TAG, "Order detail CSJ " + adData.getSlot_id() + " ad dislike selected, hide ad");
                        flOrderDetailAd.setVisibility(View.GONE);
                    }
                    
                    @Override
                    public void onCancel() {
                    }
                });
                
                mOrderDetailAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d(TAG, "Order detail CSJ " + adData.getSlot_id() + " ad clicked");
                    }
                    
                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d(TAG, "Order detail CSJ " + adData.getSlot_id() + " ad shown");
                    }
                    
                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        Log.e(TAG, "Order detail CSJ " + adData.getSlot_id() + " ad render fail: " + msg);
                        flOrderDetailAd.setVisibility(View.GONE);
                    }
                    
                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        Log.d(TAG, "Order detail CSJ " + adData.getSlot_id() + " ad render success");
                        // The rendered view is added only on render success. It replaces whatever
                        // the container held before.
                        flOrderDetailAd.removeAllViews();
                        flOrderDetailAd.addView(view);
                    }
                });
                
                // Rendering reports back through onRenderSuccess or onRenderFail set above, so the
                // listener must be attached first.
                mOrderDetailAd.render();
            }
        });
    }

    @Override
    public void getOrderAdvertisingFailed(int errorCode, String errorMsg) {

    }

    @Override
    public void checkApplyRemoteFailed(int code, String msg) {

    }

    @Override
    public void exceedDistanceRecordFailed(int code, String msg) {

    }

    @Override
    public void getCommonConfigsFailed(int code, String msg) {

    }

    @Override
    public void getCompanyUndertakeAgreementStatusFailed(int code, String msg) {

    }

    private void adjustOrderDetailAdHeight() {
        if (flOrderDetailAd == null) {
            return;
        }
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int adWidth = 300;
        int adHeight = 150;
        // Keeps the 300:150 (2:1) ratio across the full screen width. Multiplying before dividing
        // keeps integer precision: 1080 px wide gives 1080 * 150 / 300 = 540 px.
        int finalHeight = screenWidth * adHeight / adWidth;
        // The cast requires the ad container's parent to be a LinearLayout; any other parent
        // throws ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) flOrderDetailAd.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = finalHeight;
            flOrderDetailAd.setLayoutParams(layoutParams);
        }
    }
}
