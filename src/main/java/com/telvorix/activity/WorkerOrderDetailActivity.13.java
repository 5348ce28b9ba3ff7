package com.telvorix.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.order_detail.WorkOrderDetailReminderAdapter;
import com.telvorix.entity.CommonConfigsData;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.entity.ReminderRecordData;
import com.telvorix.presenter.AdvertisingContract;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.OrderFunCheckUtils;
import com.telvorix.utils.PermissionUtil;
import com.telvorix.widget.AppointmentRedCompleteDialog;
import com.telvorix.widget.AppointmentRedLoseDialog;
import com.telvorix.widget.AppointmentRedRunDialog;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.CustomEditDialog;
import com.telvorix.widget.OrderDetailBottomPopupWindow;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.SdkVersionUtil;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.zyq.easypermission.bean.PermissionAlertInfo;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WorkerOrderDetailActivity extends BasePresenterActivity implements MyOrderContract.IOrderDetailView,
        MyOrderContract.IAccessoriesListView, MyOrderContract.IBillsView, MyOrderContract.IWorkOrderTrackingView,
        MyOrderContract.IProjectFaultsView, MyOrderContract.IReservationSignInView, MyOrderContract.IGetCallNumberView,
        MyOrderContract.IExceedDistanceRecordView, MyOrderContract.ICheckApplyRemoteView,
        MyOrderContract.IGetOrderExamineRecordView, MyOrderContract.IChangeVirtualPhoneNumView,
        MyOrderContract.IGetContactsListView, MyOrderContract.ISubmitRealPhoneView,
        MyOrderContract.IGetReminderRecordView, MyOrderContract.IOrderModifyUserPhoneView,
        MyOrderContract.IGetCommonConfigsView, MyOrderContract.IGetCompanyUndertakeAgreementStatusView,
        MyOrderContract.IGetShowCompanyUndertakeStatusView, MyOrderContract.ICheckExistOrderPriceAdjustView,
        MyOrderContract.IGetOrderPriceAdjustListView, MyOrderContract.ICheckSignInPreStateView,
        AdvertisingContract.IOrderAdvertisingView {
    @BindView(R.id.tv_more_data_text)
    TextView tvMoreDataText;
    @BindView(R.id.rl_red_packet_state)
    RelativeLayout rlRedPacketState;
    @BindView(R.id.tv_fast)
    TextView tvFast;
    private WorkOrderDetailReminderAdapter reminderAdapter;
    private List<ReminderRecordData.DataData> reminderDatas;
    private boolean reminderIsOpen;

    WorkerOrderDetailActivity context;
    CustomEditDialog customDialog;
    MyOrderPresenter myOrderPresenter;

    String orderId;

    OrderDetailData.DataEntity dataEntity;

    UserInfo currentUserInfo;

    private OrderDetailBottomPopupWindow popupWindow;

    private boolean isOutOfRepair;
    private boolean isCustomerSentToRepair;
    private boolean isShowOrderRemarkAdd = false;
    private boolean isShowBillApplyBtn = false;
    private String isHideBackOrder = "";
    private String isHideApplyAccessories = "";
    private String isShowUploadEvaluation = "";
    private String isShowApplyPriceAdjust = "";
    private String workerMsgOpen = "";

    private CommonPresenter commonPresenter;
    private CommonConfigsData.DataData.MaterialsInfoData materialsH5Info;


    private AppointmentRedLoseDialog appointmentRedLoseDialog = null;
    private AppointmentRedCompleteDialog appointmentRedCompleteDialog = null;
    private AppointmentRedRunDialog appointmentRedRunDialog = null;

    private String memoContent = "";
    private String baiduAddrStr = "";
    private String lonImg = null;
    private String latImg = null;
    private String setPowerState;


    private void showFastPopupWindowListener() {
        popupWindow = new OrderDetailBottomPopupWindow(this, tvFast);
        popupWindow.setListener(view -> {
            switch (view.getId()) {
                case R.id.convention_again:
                    conventionAgain();
                    break;
                case R.id.change_convention:
                    changeConvention();
                    break;
                case R.id.accessories:
                    go2SelectWorkOrderProductActivity(1);
                    break;
                case R.id.cost:
                    go2SelectWorkOrderProductActivity(2);
                    break;
                case R.id.sign_in:
                    // Needs at least one product on the order; only the first one is passed.
                    showReportCredentialsExampleDialog(dataEntity.getProduct().get(0), this::signIn);
                    break;
                case R.id.feedback:
                    go2ProgressFeedbackActivity();
                    break;
                case R.id.termination:
                    go2SelectWorkOrderProductActivity(3);
                    break;
                case R.id.back:
                    showBackDialog("2", "申请退单");
                    break;
                case R.id.ll_exceed:
                    myOrderPresenter.getCheckApplyRemote(orderId);
                    break;
                case R.id.upload_evaluation:
                    go2GoodCommentsRewardActivity();
                    break;
                case R.id.ll_apply_price_adjust:
                    myOrderPresenter.checkExistOrderPriceAdjust(orderId, false);
                    break;
                case R.id.add_record:
                    go2AddRecordActivity();
                    break;
                case R.id.ll_order_cancel:
                    showBackDialog("1", "申请取消");
                    break;
                case R.id.ll_order_add_remark:

                    ARouter.getInstance().build("/order/AddWorkerOrderMemoActivity")
                            .withString("memo", memoContent)
                            .withString("order_id", orderId)
                            .withString("orno", dataEntity.getOrno())
                            .withString("worker_msg_open", workerMsgOpen)
                            .navigation(this, 333);

                    break;
                case R.id.ll_upload_materials:
                    uploadMaterials();
                    break;
            }

            // Runs after every click, including ids with no case, so the popup always closes.
            popupWindow.dismiss();
        });

        String isWarrantyOut = OrderFunCheckUtils.getWorkerOrderType(dataEntity.getFun_check(), "p38").getIs_open();
        // Fun-check "p38" with is_open "2" hides the back-order entry; getIs_open() must not be
        // null.
        if (isWarrantyOut.equalsIgnoreCase("2")) {
            isHideBackOrder = "1";
        } else {
            isHideBackOrder = "";
        }

        String status = OrderFunCheckUtils.getWarrantyAllianceCompanyType(dataEntity);
        if ((!TextUtils.isEmpty(status)) && ("3".equals(status))) {//加盟商 代维不可申请配件费用
            isHideApplyAccessories = "1";
        } else {
            isHideApplyAccessories = "";
        }

        //上传评价
        OrderDetailData.DataEntity.BusinessPraiseEntity business_praise = dataEntity.getBusiness_praise();
        // The evaluation entry is set only for statuses 9, 10, 11, 12 and 15 with praise status
        // "1". It is never reset here, so once "1" it stays for later calls.
        if ((business_praise != null) && (dataEntity.getWorker_order_status().equals("9")
                || dataEntity.getWorker_order_status().equals("10")
                || dataEntity.getWorker_order_status().equals("11")
                || dataEntity.getWorker_order_status().equals("12")
                || dataEntity.getWorker_order_status().equals("15")
        ) && business_praise.getStatus().equals("1")) {
            isShowUploadEvaluation = "1";
        }

        // Price adjustment needs grad_type "2" or "3" and a status from 7 to 17. Like the
        // evaluation flag, it is never cleared here.
        if ((dataEntity.getGrad_type().equals("2") || dataEntity.getGrad_type().equals("3")) && (dataEntity.getWorker_order_status().equals("7") || dataEntity.getWorker_order_status().equals("8") || dataEntity.getWorker_order_status().equals("9") || dataEntity.getWorker_order_status().equals("10")
                || dataEntity.getWorker_order_status().equals("11") || dataEntity.getWorker_order_status().equals("12") || dataEntity.getWorker_order_status().equals("13")
                || dataEntity.getWorker_order_status().equals("14") || dataEntity.getWorker_order_status().equals("15") || dataEntity.getWorker_order_status().equals("16")
                || dataEntity.getWorker_order_status().equals("17"))) {
            // A missing user or user type counts as not "3", so the entry is still offered.
            if (currentUserInfo == null || currentUserInfo.getType() == null || !currentUserInfo.getType().equals("3")) {
                isShowApplyPriceAdjust = "1";
            }
        }

        String isBackOrCost;
        // Bills apply only when cancel_status is "0" and the status is 7, 8, 9 or 12.
        // isShowBillApplyBtn is never set back to false.
        if ((dataEntity.getCancel_status().equalsIgnoreCase("0"))
                && (dataEntity.getWorker_order_status().equalsIgnoreCase("7") || dataEntity.getWorker_order_status().equalsIgnoreCase("8") || dataEntity.getWorker_order_status().equalsIgnoreCase("9") || dataEntity.getWorker_order_status().equalsIgnoreCase("12"))) {
            isShowBillApplyBtn = true;
            isBackOrCost = "1";
        } else {
            isBackOrCost = "";
        }

        // All visibility flags are computed above, so this call must come after them.
        popupWindow.showData(dataEntity.getStatus(), "1".equals(dataEntity.getWorker_is_sign()), isOutOfRepair, isCustomerSentToRepair, dataEntity.getCan_auto_create_cancel_order(), isBackOrCost, showMaterialsSurcharge, workerApplyOpen, isHideBackOrder, isHideApplyAccessories, isShowUploadEvaluation, isShowApplyPriceAdjust, isShowOrderRemarkAdd, isShowBillApplyBtn);

    }


    private void showReminderMoreInfo() {
        int realShowSize = 2;
        Drawable drawable;
        if (reminderIsOpen) {
            realShowSize = reminderDatas.size();
            // Caps the collapsed view at two rows; with fewer than two reminders subList(0, size)
            // stays in range.
            if (realShowSize > 2) {
                realShowSize = 2;
            }
            drawable = ContextCompat.getDrawable(context, R.mipmap.ic_down_arrow);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvMoreDataText.setCompoundDrawables(null, null, drawable, null);
            tvMoreDataText.setText("查看更多");
        } else {

            realShowSize = reminderDatas.size();
            drawable = ContextCompat.getDrawable(context, R.mipmap.ic_up_arrow);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvMoreDataText.setCompoundDrawables(null, null, drawable, null);
            tvMoreDataText.setText("收起");
        }
        reminderIsOpen = !reminderIsOpen;

        // reminderIsOpen reads inverted here: true means the full list is showing and this call
        // collapses it. The flag flips after each call, so each tap toggles. Example with 5
        // reminders: collapse shows 2, expand shows all 5.
        reminderAdapter.update(reminderDatas.subList(0, realShowSize));
    }


    /**
     * 动态请求通讯录权限
     */
    private String[] PM_CONTACTS = {
            Manifest.permission.WRITE_CONTACTS,

            Manifest.permission.READ_CONTACTS
    };

    private boolean isCanContacts() {
        long contactsTime = SharedPreferencesUtil.getLong("contacts_time", 0);
        boolean isUpTime = true;
        try {
            isUpTime = DateUtil.judgmentDate(contactsTime, 72);
            if (!isUpTime) {
                Log.d("isCanContacts", "isCanContacts: contactsTime==" + contactsTime + "isUpTime==true");
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // True when no time was ever stored (0) or when DateUtil.judgmentDate(contactsTime, 72)
        // returns false; any exception from that check is rethrown and ends the call.
        return contactsTime == 0 || !isUpTime;
    }

    private void permissionContacts() {
        Log.d("isCanContacts", "isCanContacts: isCanContacts()==" + isCanContacts());
        if (!isCanContacts()) {
            return;
        }
        // The timestamp is saved before any permission check, so the wait in isCanContacts starts
        // even if the user declines.
        SharedPreferencesUtil.putLong("contacts_time", new Date().getTime());
        // When SdkVersionUtil.isMinM() reports true, contacts are fetched with no runtime
        // permission check.
        if (SdkVersionUtil.isMinM()) {
            getContactsList();
        } else {
            List<String> need_request_permission = new ArrayList<>();
            for (String aPermission : PM_CONTACTS) {
                //检测指定权限，已授权时返回0
                int nResult = ContextCompat.checkSelfPermission(this, aPermission);
                Log.i(TAG, "checkSelfPermission nRet=" + nResult);
                if (nResult == PackageManager.PERMISSION_DENIED) {
                    //将请求没有授予权限的权限加入list
                    need_request_permission.add(aPermission);
                }
            }
            // Any single missing permission triggers the request for the whole PM_CONTACTS set.
            if (need_request_permission.size() > 0) {
                getPhonePermission();
            } else {
                getContactsList();
            }
        }
    }

    public void getContactsList() {
        myOrderPresenter.getContactsList();
    }

    private void getPhonePermission() {
        PermissionAlertInfo info = new PermissionAlertInfo(context.getResources().getString(R.string.contacts_title), context.getResources().getString(R.string.contacts_explain));
        PermissionUtil.requestPermission(this, info, new PermissionUtil.OnPermissionListener() {
            @Override
            public void onSucceed() {
                // postPowerInfo reads this field, so it must be set before the call.
                setPowerState = "1";
                postPowerInfo();
                getContactsList();
            }

            @Override
            public void onFailed(boolean showAgain) {
                // A denial with showAgain false sends nothing, so only grant ("1") and a
                // repeatable denial ("2") are reported.
                if (showAgain) {
                    setPowerState = "2";
                    postPowerInfo();
                }
            }
        }, PM_CONTACTS);
    }

    // 提交是否允许该通讯录的权限
    private void postPowerInfo() {
        commonPresenter.setContactsPowerInfo(setPowerState);
    }

    private String isMaterialsStandard;
    private String showMaterialsSurcharge;

    /**
     * 跳转到辅材费收费标准
     */
    private void goMaterialsStandard() {
        // Does nothing when isMaterialsStandard is null or empty; "1" opens the page, any other
        // value shows the notice dialog.
        if (!TextUtils.isEmpty(isMaterialsStandard)) {
            if (isMaterialsStandard.equalsIgnoreCase("1")) {

                // Null info or an empty URL stops here with a toast; the same arguments are used
                // again below to build the URL that is opened.
                if (materialsH5Info == null || TextUtils.isEmpty(materialsH5Info.getCharging_standard_h5_url(orderId, SharedPreferencesUtil.getString("token", ""), false))) {
                    MyToast.showContent("暂无辅材收费标准地址");
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("title", "辅材及附加服务收费标准");
                bundle.putString("url", materialsH5Info.getCharging_standard_h5_url(orderId, SharedPreferencesUtil.getString("token", ""), false));
                bundle.putString("orderId", orderId);
                bundle.putString("orno", dataEntity.getOrno());
                ActivityUtil.go2Activity(this, WebMaterialStandardsActivity.class, bundle);
            } else {
                CustomDialog customDialog = new CustomDialog(this);
                customDialog.setMessageText("当前工单产品暂无辅材标准，有疑问请联系客服");
                customDialog.setRightTextColor(this,R.color.ColorD);
                customDialog.setMessageGravityLeft();
                customDialog.hideLeftButton();
                customDialog.setTitle("说明");
                customDialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        customDialog.dismiss();
                    }
                });
                customDialog.show();
            }
        }
    }

    /**
     * 开启拍摄定位权限并获取当前位置信息
     */
    private void getBaiduAddress() {
        PermissionAlertInfo info = new PermissionAlertInfo(context.getResources().getString(R.string.location_title), context.getResources().getString(R.string.location_explain));
        PermissionUtil.requestPermission(this, info, new PermissionUtil.OnPermissionListener() {
            @Override
            public void onSucceed() {
                // Stops any earlier client still running before a new one replaces it, so two
                // clients do not report at once.
                if (mLocClient != null && mLocClient.isStarted()) {
                    mLocClient.stop();
                }
                // Reset before the new client starts so its first callback is accepted.
                isFirstSign = true;
                // If the constructor throws, mLocClient keeps its previous value; location is
                // skipped only when that value is null.
                try {
                    mLocClient = new LocationClient(getApplicationContext());     //声明LocationClient类
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A single high-accuracy fix with GPS and address, reported in bd09ll coordinates.
                LocationClientOption option = new LocationClientOption();
                option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，设置定位模式，默认高精度
                option.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要
                option.setNeedNewVersionRgc(true);
                option.setOpenGps(true);//可选，设置是否使用gps，默认false
                option.setOnceLocation(true);//可选，设置是否单次定位，默认是false
                if (mLocClient != null) {
                    option.setCoorType("bd09ll");
                    mLocClient.setLocOption(option);
                    mLocClient.registerLocationListener(new BDAbstractLocationListener() {
                        @Override
                        public void onReceiveLocation(BDLocation location) {
                            // Paired with setOnceLocation, only the first callback after each
                            // getBaiduAddress call is handled; later fixes are ignored until the
                            // flag is set true again.
                            if (!isFirstSign) {
                                return;
                            }
                            isFirstSign = false;
                            if (location == null) {
                                Log.d("百度定位onReceiveLocation", "location is null");
                                MyToast.showContent("无法获取您当前的位置信息");
                            } else {
                                Log.d("百度定位onReceiveLocation", System.currentTimeMillis() + "\nlocation.getLatitude():" + location.getLatitude() + "\nlocation.getLongitude():" + location.getLongitude());
                                lonImg = location.getLongitude() + "";
                                latImg = location.getLatitude() + "";
                                baiduAddrStr = location.getAddrStr();

                                Log.d("百度定位onReceiveLocation", "location is success");
                                Log.d("百度定位onReceiveLocation", location.toString());

                            }
                            // Copied into a local so the callback below gets the address as it
                            // stands now. If location was null, the earlier lonImg, latImg and
                            // address are used, or null and "" before any fix.
                            String finalBaiduAddrStr = baiduAddrStr;
                            // Storage and camera permissions are asked for only after a fix
                            // arrives, so the camera opens with the coordinates already set.
                            PermissionAlertInfo info = new PermissionAlertInfo(getResources().getString(R.string.storage_camera_title), getResources().getString(R.string.storage_camera_explain));
                            PermissionUtil.requestPermission(WorkerOrderDetailActivity.this, info, new PermissionUtil.OnPermissionListener() {
                                @Override
                                public void onSucceed() {
                                    ARouter.getInstance().build("/app/WaterCameraActivity")
                                            .withString("lon_img", lonImg)
                                            .withString("lat_img", latImg)
                                            .withString("addrstr", finalBaiduAddrStr)
                                            .navigation();
                                }

                                @Override
                                public void onFailed(boolean showAgain) {
                                    Log.d("PermissionUtil", "onFailed:showAgain== " + showAgain);
                                }
                            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                        }

                        /**
                         * 热点网络定位信息回调
                         *
                         * @param connectWifiInfo 热点信息
                         * @param wifiStatus      wifi网络返回码
                         */
                        @Override
                        public void onConnectHotSpotMessage(String connectWifiInfo, int wifiStatus) {
                            super.onConnectHotSpotMessage(connectWifiInfo, wifiStatus);
                            Log.d("百度定位", "message :" + connectWifiInfo + "\ni :" + wifiStatus + "\n");
                        }

                        /**
                         * 定位诊断信息回调
                         *
                         * @param locType           错误码
                         * @param diagnostic        诊断类型
                         * @param diagnosticMessage 诊断信息
                         */
                        @Override
                        public void onLocDiagnosticMessage(int locType, int diagnostic, String diagnosticMessage) {
                            super.onLocDiagnosticMessage(locType, diagnostic, diagnosticMessage);
                            Log.d("百度定位", "message :" + diagnosticMessage + "\ni :" + locType + "\ni1 :" + diagnostic + "\n");
                        }
                    });
                    mLocClient.start();

                }
                Log.d("百度定位开始", System.currentTimeMillis() + "");
            }

            @Override
            public void onFailed(boolean showAgain) {

            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);

    }


    private String workerApplyOpen = "";
    LocationClient mLocClient;
    private boolean isFirstSign;

    /**
     * 刷新红包状态
     */
    private void upRedPacketState() {
        OrderDetailData.DataEntity.ActivityInfoBean activityInfoBean = dataEntity.getRed_bag_activity_info();

        // task_status must not be null; an empty string hides the banner.
        if (activityInfoBean.getTask_status().length() > 0) {
            rlRedPacketState.setVisibility(View.VISIBLE);
            String task_status = activityInfoBean.getTask_status();
            int index = -1;
            // Maps task_status "1", "2" and "3" to cases 0 to 2. Any other non-empty value leaves
            // index at -1: the banner is shown but no dialog opens.
            switch (task_status) {
                case "1":
                    index = 0;
                    break;
                case "2":
                    index = 1;
                    break;
                case "3":
                    index = 2;
                    break;
            }
            switch (index) {
                case 0://进行中
                    // This dialog is never created in this method, so nothing shows until it has
                    // been assigned.
                    if (appointmentRedRunDialog != null) {
                        appointmentRedRunDialog.show();
                    }
                    break;
                case 1://失约
                    if (appointmentRedLoseDialog != null) {
                        appointmentRedLoseDialog.show();
                    } else {
                        appointmentRedLoseDialog = new AppointmentRedLoseDialog(WorkerOrderDetailActivity.this);
                        appointmentRedLoseDialog.show();
                    }

                    break;
                case 2://红包取到
                    if (appointmentRedCompleteDialog != null) {
                        appointmentRedCompleteDialog.show();
                    } else {
                        appointmentRedCompleteDialog = new AppointmentRedCompleteDialog(WorkerOrderDetailActivity.this);
                        appointmentRedCompleteDialog.show();
                        // The amount is set only when the dialog is first built; a reused dialog
                        // keeps the first amount.
                        appointmentRedCompleteDialog.setDialogView(activityInfoBean.getMoney());
                    }
                    break;
            }
        } else {
            rlRedPacketState.setVisibility(View.GONE);
        }
    }
}
