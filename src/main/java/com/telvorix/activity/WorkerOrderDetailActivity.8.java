package com.telvorix.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.entity.SignPreStateData;
import com.telvorix.presenter.AdvertisingContract;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.LocationHelper;
import com.telvorix.utils.PermissionUtil;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.ClickUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.zyq.easypermission.bean.PermissionAlertInfo;

/**
 * Order detail screen for a worker. It draws the bottom action bar from the order status and runs
 * location-based sign-in, with many presenter callbacks arriving through the view interfaces it
 * implements.
 */
public class WorkerOrderDetailActivity extends BasePresenterActivity
        implements MyOrderContract.IOrderDetailView, MyOrderContract.IAccessoriesListView,
        MyOrderContract.IBillsView, MyOrderContract.IWorkOrderTrackingView,
        MyOrderContract.IProjectFaultsView, MyOrderContract.IReservationSignInView,
        MyOrderContract.IGetCallNumberView, MyOrderContract.IExceedDistanceRecordView,
        MyOrderContract.ICheckApplyRemoteView, MyOrderContract.IGetOrderExamineRecordView,
        MyOrderContract.IChangeVirtualPhoneNumView, MyOrderContract.IGetContactsListView,
        MyOrderContract.ISubmitRealPhoneView, MyOrderContract.IGetReminderRecordView,
        MyOrderContract.IOrderModifyUserPhoneView, MyOrderContract.IGetCommonConfigsView,
        MyOrderContract.IGetCompanyUndertakeAgreementStatusView,
        MyOrderContract.IGetShowCompanyUndertakeStatusView,
        MyOrderContract.ICheckExistOrderPriceAdjustView,
        MyOrderContract.IGetOrderPriceAdjustListView,
        MyOrderContract.ICheckSignInPreStateView,
        AdvertisingContract.IOrderAdvertisingView {
    @BindView(R.id.tv_bottom_upload_book)
    TextView tvBottomUploadBook;
    @BindView(R.id.tv_bottom_change_book)
    TextView tvBottomChangeBook;
    @BindView(R.id.tv_bottom_upload_finish)
    TextView tvBottomUploadFinish;
    @BindView(R.id.tv_bottom_sign_in)
    TextView tvBottomSignIn;
    @BindView(R.id.tv_bottom_upload_evaluation)
    TextView tvBottomUploadEvaluation;
    @BindView(R.id.tv_bottom_money)
    TextView tvBottomMoney;
    @BindView(R.id.tv_bottom_cost_detail)
    TextView tvBottomCostDetail;
    @BindView(R.id.tv_bottom_billing_detail)
    TextView tvBottomBillingDetail;
    @BindView(R.id.tv_service_confirm_code)
    TextView tvServiceConfirmCode;
    @BindView(R.id.tv_user_evaluate)
    TextView tvUserEvaluate;
    @BindView(R.id.convention_again_out)
    TextView tvConventionAgainOut;
    @BindView(R.id.tv_upload_materials_out)
    TextView tvUploadMaterialsOut;
    @BindView(R.id.tv_fast)
    TextView tvFast;
    @BindView(R.id.ll_order_detail_bottom_tool_bar)
    LinearLayout llOrderDetailBottomToolBar;
    @BindView(R.id.ly_phone)
    View lyPhone;
    OrderDetailData.DataEntity dataEntity;
    WorkerOrderDetailActivity context;
    String orderId;
    MyOrderPresenter myOrderPresenter;
    LocationClient mLocClient;
    private boolean isOutOfRepair;
    UserInfo currentUserInfo;
    /**
     * Distance in metres from the worker to the order address. -1 means no distance has been
     * computed yet, and it keeps its last value when a later calculation throws.
     */
    double dis = -1;
    private LocationHelper locationHelper;
    /**
     * Set before each location request and cleared by the first callback that gets past the
     * finishing check, so one request signs in at most once.
     */
    private boolean isFirstSign;
    private boolean isShowEvaluate = false;
    private String showMaterialsSurcharge;
    private boolean isCustomerSentToRepair;
    LoadingDialog dialog;
    private boolean isGroupOfficer = false;
    /**
     * Coordinates forwarded to the photo sign-in screen. They become "0" when the fix has location
     * type 62.
     */
    String lon = "0";
    String lat = "0";

    /**
     * Hides every action first and then shows only those that fit the status, so repeated calls
     * never leave a button from an earlier status. dataEntity and its status must be non-null,
     * because a switch on a null String throws. Status "5" also needs currentUserInfo.
     */
    private void showBottomToolBar() {
        llOrderDetailBottomToolBar.setVisibility(View.VISIBLE);
        tvBottomUploadBook.setVisibility(View.GONE);
        tvBottomChangeBook.setVisibility(View.GONE);
        tvBottomSignIn.setVisibility(View.GONE);
        tvBottomUploadEvaluation.setVisibility(View.GONE);
        tvBottomUploadFinish.setVisibility(View.GONE);
        tvBottomMoney.setVisibility(View.GONE);
        tvBottomCostDetail.setVisibility(View.GONE);
        tvBottomBillingDetail.setVisibility(View.GONE);
        tvServiceConfirmCode.setVisibility(View.GONE);
        tvConventionAgainOut.setVisibility(View.GONE);
        tvUploadMaterialsOut.setVisibility(View.GONE);
        // Visible by default. Statuses "4" and "5" hide it when showMaterialsSurcharge is empty or
        // "0".
        tvFast.setVisibility(View.VISIBLE);

        switch (dataEntity.getStatus()) {
            case "1":
                tvBottomUploadBook.setVisibility(View.VISIBLE);
                break;
            case "2":
                if (!isCustomerSentToRepair) {
                    tvBottomChangeBook.setVisibility(View.VISIBLE);
                    tvBottomSignIn.setVisibility(View.VISIBLE);
                    // The same button reads "签到" here and "再次签到" in status "3", so its text is set
                    // every time it is shown.
                    tvBottomSignIn.setText("签到");
                } else {
                    tvBottomUploadFinish.setVisibility(View.VISIBLE);
                }
                break;
            case "3":
                tvBottomUploadFinish.setVisibility(View.VISIBLE);
                if ("1".equals(dataEntity.getWorker_is_sign())) {
                    if (!isCustomerSentToRepair) {
                        tvConventionAgainOut.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (!isCustomerSentToRepair) {
                        tvBottomSignIn.setVisibility(View.VISIBLE);
                        tvBottomSignIn.setText("再次签到");
                    }
                }
                break;
            case "4":
                if (dataEntity.getIs_service_confirm_code() != null && dataEntity.getIs_service_confirm_code().equalsIgnoreCase("1"))
                    tvServiceConfirmCode.setVisibility(View.VISIBLE);
                else
                    tvServiceConfirmCode.setVisibility(View.GONE);
                if (TextUtils.isEmpty(showMaterialsSurcharge) || showMaterialsSurcharge.equalsIgnoreCase("0")) {
                    tvFast.setVisibility(View.GONE);
                }
                // The pay button appears only out of warranty, and only when the user record
                // exists and is_user_pay is not "1".
                if (isOutOfRepair) {
                    OrderDetailData.DataEntity.UserEntity userEntity = dataEntity.getUser();
                    if (userEntity != null) {
                        if (!"1".equals(userEntity.getIs_user_pay())) {
                            tvBottomMoney.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            case "5":
                if (TextUtils.isEmpty(showMaterialsSurcharge) || showMaterialsSurcharge.equalsIgnoreCase("0")) {
                    tvFast.setVisibility(View.GONE);
                }
                // Type "3" users who are not group officers get the split-billing button. Everyone
                // else gets cost detail.
                if ("3".equals(currentUserInfo.getType()) && !isGroupOfficer) {
                    tvBottomBillingDetail.setVisibility(View.VISIBLE);
                    if ("1".equals(dataEntity.getWorker_is_settlement()))
                        tvBottomBillingDetail.setText("分账详情");
                    else
                        tvBottomBillingDetail.setText("待网点分账");
                } else
                    tvBottomCostDetail.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        if (isShowEvaluate) {
            tvUserEvaluate.setVisibility(View.VISIBLE);
        } else {
            tvUserEvaluate.setVisibility(View.GONE);
        }
    }

    private void go2SelectWorkOrderProductActivity(int actionType) {
        // Does nothing when the order detail has not loaded.
        if (dataEntity != null)
            ARouter.getInstance().build("/app/SelectWorkOrderProductActivity")
                    .withString("order_id", orderId)
                    .withInt("actionType", actionType)
                    .withBoolean("Is_OutOfRepair", isOutOfRepair)
                    .withSerializable("dataEntity", dataEntity)
                    .navigation();
    }


    private void changeConvention() {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", orderId);
        bundle.putString("orno", dataEntity.getOrno());
        if (dataEntity.getExt() != null)
            bundle.putSerializable("ext_info", dataEntity.getExt());
        bundle.putString("product_arrival_time", dataEntity.getProductArrivalTime());
        // Sends an empty string when there is no express info, so the receiver always gets the
        // key.
        bundle.putString("expected_arrival_time", dataEntity.getExpress_info() == null ? "" : dataEntity.getExpress_info().getExpected_arrival_time());
        ARouter.getInstance().build("/app/UpdateAppointmentActivity").with(bundle).navigation();
    }


    private void go2ProgressFeedbackActivity() {
        ARouter.getInstance().build("/app/ProgressFeedbackActivity")
                .withString("order_id", orderId)
                .navigation();
    }

    /**
     * Ignores fast repeated taps. An unsigned order in status "3" that the customer did not send
     * in skips the pre-state check and signs in again with a null pre-state. Every other case asks
     * the server for the pre-state first.
     */
    public void signIn() {
        if (!ClickUtil.isFastClick())
            return;
        if ("3".equals(dataEntity.getStatus())
                && !"1".equals(dataEntity.getWorker_is_sign())
                && !isCustomerSentToRepair) {
            getLocal2SignIn(null);
        } else {
            myOrderPresenter.checkSignInPreState(orderId);
        }
    }

    @Override
    public void onCheckSignInPreStateSucceed(SignPreStateData result) {
        // A null result or null data ends the flow without any message to the user.
        if (result != null && result.getData() != null) {
            getLocal2SignIn(result.getData());
        }
    }

    @Override
    public void onCheckSignInPreStateFailed(int errorCode, String message) {
        MyToast.showContent(message);
    }

    /**
     * A null dataBean means a repeat sign-in. It becomes the "again" flag passed to the presenter
     * and is_again_sign=1 for the voucher screen. Both voucher flags then default to 0.
     */
    private void getLocal2SignIn(SignPreStateData.DataBean dataBean) {
        if (!locationHelper.isLocationServiceEnabled()) {
            locationHelper.showLocationServiceDialog("您当前手机没有开启定位服务功能，无法签到，是否前往开启？");
            return;
        }
        PermissionUtil.requestPermission(this,
                new PermissionAlertInfo(
                        context.getResources().getString(R.string.location_title),
                        context.getResources().getString(R.string.location_explain)
                ),
                new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void onSucceed() {
                        final OrderDetailData.DataEntity.UserEntity userEntity = dataEntity.getUser();
                        // Stops any earlier one-shot client before a new one is built, so an older
                        // request does not keep running beside the new one.
                        if (mLocClient != null && mLocClient.isStarted()) {
                            mLocClient.stop();
                        }
                        isFirstSign = true;
                        final LoadingDialog loadingDialog = new LoadingDialog.Builder(WorkerOrderDetailActivity.this).setCancelable(true)
                                .setCancelOutside(true).setMessage("正在定位").setShowMessage(true).create();
                        try {
                            mLocClient = new LocationClient(getApplicationContext());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        LocationClientOption locationClientOption = new LocationClientOption();
                        locationClientOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
                        locationClientOption.setIsNeedAddress(true);
                        locationClientOption.setNeedNewVersionRgc(true);
                        locationClientOption.setOpenGps(true);
                        locationClientOption.setCoorType("bd09ll");
                        // One fix per request. The listener runs once per sign-in attempt.
                        locationClientOption.setOnceLocation(true);
                        if (mLocClient != null) {
                            mLocClient.setLocOption(locationClientOption);
                            mLocClient.registerLocationListener(new BDAbstractLocationListener() {
                                @Override
                                public void onReceiveLocation(BDLocation location) {
                                    // Dismissed before any early return, so the dialog never
                                    // outlives the callback.
                                    loadingDialog.dismiss();
                                    if (!isFirstSign)
                                        return;
                                    if (isFinishing() || isDestroyed())
                                        return;
                                    isFirstSign = false;
                                    if (location == null) {
                                        Log.d("百度定位onReceiveLocation", "location is null");
                                        MyToast.showContent("无法获取您当前的位置信息");
                                        return;
                                    }
                                    Log.d("百度定位onReceiveLocation", System.currentTimeMillis() + "\n" + "location.getLatitude():" + location.getLatitude() + "\n" + "location.getLongitude():" + location.getLongitude()
                                            + "\n" + "location.getLocType():" + location.getLocType()
                                    );
                                    // With no stored order coordinates there is nothing to measure
                                    // against. The presenter signs in straight away with a null
                                    // distance, and neither the 3000 m check nor the voucher check
                                    // applies.
                                    if (TextUtils.isEmpty(userEntity.getLat()) || TextUtils.isEmpty(userEntity.getLon())) {
                                        myOrderPresenter.signIn(orderId, location.getLongitude() + "", location.getLatitude() + "", "", null, dataBean == null, null, null, null);
                                    } else {
                                        lon = location.getLongitude() + "";
                                        lat = location.getLatitude() + "";
                                        location.getCity();
                                        // 62: location failed, the coordinates are not usable
                                        if (location.getLocType() == 62) {
                                            // Only the values forwarded to the photo sign-in
                                            // screen are zeroed. The direct signIn calls below
                                            // still send the raw fix.
                                            lon = "0";
                                            lat = "0";
                                        }
                                        LatLng point1 = new LatLng(location.getLatitude(), location.getLongitude());
                                        LatLng point2 = new LatLng(Double.valueOf(userEntity.getLat()), Double.valueOf(userEntity.getLon()));
                                        Log.d("百度定位onReceiveLocation", "location.getAddrStr()==" + location.getAddrStr());
                                        try {
                                            // If this throws, dis keeps its previous value. That
                                            // value is -1 before any successful calculation, and
                                            // -1 passes the 3000 m checks below.
                                            dis = DistanceUtil.getDistance(point1, point2);
                                        } catch (Exception e) {

                                        }
                                        // Decides the route in this order. A pre-state that needs
                                        // no voucher, within 3000 m, signs in directly. A null
                                        // pre-state within range signs in as a repeat. Beyond 3000
                                        // m the worker chooses photo sign-in or support. Otherwise
                                        // the voucher screen opens without photo location. The
                                        // distance is truncated for the call, so 2999.7 m is sent
                                        // as 2999.
                                        if (dataBean != null && dataBean.getIs_need_upload_judge_insurance_voucher() == 0 && dataBean.getIs_need_upload_sign_in_prepositive_voucher() == 0 && dis <= 3000) {
                                            myOrderPresenter.signIn(orderId, location.getLongitude() + "", location.getLatitude() + "", "", (int) dis, false, null, null, null);
                                        } else {
                                            if (dataBean == null && dis <= 3000) {
                                                myOrderPresenter.signIn(orderId, location.getLongitude() + "", location.getLatitude() + "", "", (int) dis, true, null, null, null);
                                            } else if (dis > 3000) {

                                                CustomDialog dialog = new CustomDialog(WorkerOrderDetailActivity.this);
                                                String message = "您当前所在位置与工单地址定位距离太远，如属于用户地址定位错误，请联系客服修改工单定位。您也可以拍摄上传包含用户门牌信息的照片证明您已上门。";
                                                dialog.setMessageHtml(message);
                                                String address = "";
                                                // A street ending in "街道" gets a space before the
                                                // street number. When "街道" appears mid-street, the
                                                // space goes right after it and the number is
                                                // appended directly. For example, street "A街道B路"
                                                // with number "5" gives "A街道 B路5". The length check
                                                // is safe because a street containing the word has
                                                // at least 2 characters. Any null part is
                                                // concatenated as the text "null".
                                                if (!TextUtils.isEmpty(location.getStreet()) && location.getStreet().contains("街道")) {
                                                    if (location.getStreet().substring(location.getStreet().length() - 2).equals("街道")) {
                                                        address = location.getDistrict() + "-" + location.getTown() + location.getStreet() + " " + location.getStreetNumber();
                                                    } else {
                                                        address = location.getDistrict() + "-" + location.getTown() + location.getStreet().replace("街道", "街道 ") + location.getStreetNumber();
                                                    }
                                                } else {
                                                    address = location.getDistrict() + "-" + location.getTown() + location.getStreet() + " " + location.getStreetNumber();
                                                }
                                                // Copied into a final local because the lambda below
                                                // cannot capture the reassigned address.
                                                String finalAddress = address;
                                                dialog.setRightButton("拍照签到", (dialog1, whitch) -> {
                                                    if (!ClickUtil.isFastClick())
                                                        return;
                                                    dialog.dismiss();
                                                    ARouter.getInstance().build("/app/SignVoucherActivity")
                                                            .withString("order_id", orderId)
                                                            .withString("orno", dataEntity.getOrno())
                                                            .withInt("is_need_upload_judge_insurance_voucher", dataBean == null ? 0 : dataBean.getIs_need_upload_judge_insurance_voucher())
                                                            .withInt("is_need_upload_sign_in_prepositive_voucher", dataBean == null ? 0 : dataBean.getIs_need_upload_sign_in_prepositive_voucher())
                                                            .withInt("is_need_sign_photo_location", 1)
                                                            .withInt("is_again_sign", dataBean == null ? 1 : 0)
                                                            .withString("lon", lon)
                                                            .withString("lat", lat)
                                                            .withString("address", finalAddress)
                                                            .navigation();
                                                });
                                                dialog.setLeftTextColor(WorkerOrderDetailActivity.this, R.color.ColorD);
                                                dialog.setLeftButton("联系客服", (dialog1, whitch) -> {
                                                    if (!ClickUtil.isFastClick())
                                                        return;
                                                    dialog.dismiss();
                                                    // Orders with grad_type "1" open the order chat. All
                                                    // others fall back to the phone entry's click
                                                    // handler.
                                                    if (dataEntity != null && dataEntity.getGrad_type().equals("1")) {
                                                        if (dataEntity != null && dataEntity.getOrno() != null) {
                                                            ARouter.getInstance().build("/app/ChatActivity")
                                                                    .withString("id", orderId)
                                                                    .withString("order_number", dataEntity.getOrno())
                                                                    .withString("warranty_alliance_company_id", dataEntity.getWarranty_alliance_company_id())
                                                                    .withString("warranty_alliance_company_name", dataEntity.getWarranty_alliance_company_name())
                                                                    .navigation();
                                                        }
                                                    } else {
                                                        lyPhone.performClick();
                                                    }
                                                });
                                                dialog.show();
                                            } else {
                                                ARouter.getInstance().build("/app/SignVoucherActivity")
                                                        .withString("order_id", orderId)
                                                        .withString("orno", dataEntity.getOrno())
                                                        .withInt("is_need_upload_judge_insurance_voucher", dataBean == null ? 0 : dataBean.getIs_need_upload_judge_insurance_voucher())
                                                        .withInt("is_need_upload_sign_in_prepositive_voucher", dataBean == null ? 0 : dataBean.getIs_need_upload_sign_in_prepositive_voucher())
                                                        .withInt("is_need_sign_photo_location", 0)
                                                        .withInt("is_again_sign", dataBean == null ? 1 : 0)
                                                        .navigation();
                                            }
                                        }
                                    }


                                }

                                @Override
                                public void onConnectHotSpotMessage(String s, int i) {
                                    super.onConnectHotSpotMessage(s, i);
                                    Log.d("百度定位", "message :" + s + "\ni :" + i + "\n");
                                }

                                @Override
                                public void onLocDiagnosticMessage(int i, int i1, String s) {
                                    super.onLocDiagnosticMessage(i, i1, s);
                                    Log.d("百度定位", "message :" + s + "\ni :" + i + "\ni1 :" + i1 + "\n");
                                }
                            });
                            mLocClient.start();
                        }
                        // Shown even when no client could be created. It is cancelable, so the
                        // user can still close it if no callback arrives.
                        loadingDialog.show();
                        Log.d("百度定位开始", System.currentTimeMillis() + "");
                    }

                    // A denied permission leaves the screen unchanged and shows no message.
                    @Override
                    public void onFailed(boolean hasAllPermission) {

                    }
                },
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

}
