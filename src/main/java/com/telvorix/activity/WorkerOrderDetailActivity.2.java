package com.telvorix.activity;
import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.CallPhoneData;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.presenter.AdvertisingContract;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.widget.AppointmentRedCompleteDialog;
import com.telvorix.widget.AppointmentRedLoseDialog;
import com.telvorix.widget.AppointmentRedRunDialog;
import com.telvorix.widget.CallPhoneDialog;
import com.telvorix.widget.CallPhoneListDialog;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.CustomEditDialog;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;
import java.util.ArrayList;
import java.util.List;

public class WorkerOrderDetailActivity extends BasePresenterActivity implements MyOrderContract.IOrderDetailView, MyOrderContract.IAccessoriesListView, MyOrderContract.IBillsView, MyOrderContract.IWorkOrderTrackingView, MyOrderContract.IProjectFaultsView, MyOrderContract.IReservationSignInView, MyOrderContract.IGetCallNumberView, MyOrderContract.IExceedDistanceRecordView, MyOrderContract.ICheckApplyRemoteView, MyOrderContract.IGetOrderExamineRecordView, MyOrderContract.IChangeVirtualPhoneNumView, MyOrderContract.IGetContactsListView, MyOrderContract.ISubmitRealPhoneView, MyOrderContract.IGetReminderRecordView, MyOrderContract.IOrderModifyUserPhoneView, MyOrderContract.IGetCommonConfigsView, MyOrderContract.IGetCompanyUndertakeAgreementStatusView, MyOrderContract.IGetShowCompanyUndertakeStatusView, MyOrderContract.ICheckExistOrderPriceAdjustView, MyOrderContract.IGetOrderPriceAdjustListView, MyOrderContract.ICheckSignInPreStateView, AdvertisingContract.IOrderAdvertisingView {
    MyOrderPresenter myOrderPresenter;
    CallPhoneListDialog callPhoneListDialog;
    LoadingDialog dialog;
    String orderId;
    CustomEditDialog customDialog;
    CustomDialog unfinishDialog;
    UserInfo currentUserInfo;
    OrderDetailData.DataEntity dataEntity;
    private boolean isShowOrderRemarkAdd = false;
    private boolean isShowBillApplyBtn = false;
    boolean firstIn = true;
    boolean isShowedTips700 = false;
    private String isHideBackOrder = "";
    private String isHideApplyAccessories = "";
    private String isShowUploadEvaluation = "";
    private String isShowApplyPriceAdjust = "";
    double dis = -1;
    private boolean doNotShowAgain = false;
    private boolean isShowEvaluate = false;

    private List<CallPhoneData> callPhoneEntities = new ArrayList<>();
    private boolean isGroupOfficer = false;
    String lon = "0", lat = "0";
    private List<OrderDetailData.DataEntity.ProductEntity> productEntities = new ArrayList<>();
    private boolean orderRework = false;
    private String userType;
    private String realPhone;
    private String receiveType;
    private String calledUserId;
    private String middleNumberCall = "";
    private boolean isRedPacketShow = true;
    private AppointmentRedLoseDialog appointmentRedLoseDialog = null;
    private AppointmentRedCompleteDialog appointmentRedCompleteDialog = null;
    private AppointmentRedRunDialog appointmentRedRunDialog = null;
    private String calledNumber;
    private String orderManType;
    private boolean isCallUserPhone = false;
    private boolean isCallTechniquePhone = false;
    private boolean isShowRedBagFirst = true;
    private boolean isDistribute = true;
    private WorkerPresenter workerPresenter;
    private String memoContent = "";
    private String baiduAddrStr = "";
    private String uploadMaterialsTips;
    private String lonImg = null, latImg = null;
    private int REQUEST_PARTS = 100;
    private String[] PM_CONTACTS = {Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_CONTACTS};
    private String workerMsgOpen = "";
    private String workerApplyOpen = "";

    private CallPhoneListDialog.CallBackOnClickListener callBackItemOnclick = new CallPhoneListDialog.CallBackOnClickListener() {
        @Override
        public void callOnclick(CallPhoneData data) {
            realCallPhone(data);
        }
    };
    int index = -1;

    /**
     * Places a call to the contact picked in the call list. receiveType "2" and "5" open the
     * system dialer on the real number straight away. Every other type goes by the middle-number
     * setting: "1" asks for the caller's own number first, and "2" logs the call and hands off to
     * checkCallPhone. receiveType, userType and the middle-number flag are dereferenced without
     * null checks, so callers must supply them.
     */
    final void realCallPhone(CallPhoneData data) {
        receiveType = data.getReceiveType();
        userType = data.getUserType();
        String receiceId = data.getReceiceId();
        realPhone = data.getPhone();
        String show = data.getMiddleOpen(); // 中间号显示情况
        orderManType = data.getOrder_man_type();
        calledUserId = data.getReceiceId();

        // An empty receiver id is logged as "0", so callLogAdd never gets an empty callee id.
        if (TextUtils.isEmpty(calledUserId)) {
            calledUserId = "0";
        }
        if (receiveType.equalsIgnoreCase("2") || receiveType.equalsIgnoreCase("5")) {
            // Example: receiveType "2" gives callType "1", and "5" gives "2".
            String callType = receiveType.equalsIgnoreCase("2") ? "1" : "2";

            // Only type "5" marks the technique line as called. Type "2" leaves both call flags
            // untouched.
            if (!receiveType.equalsIgnoreCase("2")) {
                isCallTechniquePhone = true;
            }

            // The alliance flag stays "1" unless the order carries a real alliance company id. An
            // empty id or "0" both count as none.
            String nAlliFlag = "1"; //全国联盟标识
            String alliCompanyId = "";

            if (!TextUtils.isEmpty(dataEntity.getWarranty_alliance_company_id()) && !"0".equals(dataEntity.getWarranty_alliance_company_id())) {
                nAlliFlag = "2";
                alliCompanyId = dataEntity.getWarranty_alliance_company_id();
            }
            myOrderPresenter.getCallBack(orderId, receiveType, receiceId, realPhone);

            // The argument order here differs from the middle-number branch below. The positions
            // holding "1", calledUserId and callType there hold calledType, calledUserId and
            // calledTag.
            myOrderPresenter.callLogAdd(orderId, "2", "", "", realPhone, dataEntity.getContactNumber() == null ? "" : dataEntity.getContactNumber(), "4", currentUserInfo.getWorker_id() != null ? currentUserInfo.getWorker_id() : "0", realPhone, "1", calledUserId, callType, nAlliFlag, alliCompanyId);
            // 打开系统拨号界面

            try {
                Intent callintent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + realPhone));
                // NEW_TASK lets the dialer open as its own task rather than on top of this
                // activity's stack.
                callintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(callintent);
            } catch (Exception e) {
                MyToast.showContent("无法使用拨打电话功能");
                Log.e("调用系统拨打电话功能error", e + "");
            }

            callPhoneListDialog.dismiss();
        } else {
            switch (show) {
                case "1":
                    // With no dispatch contact number set, no call is made. The user is pointed to
                    // the profile page instead.
                    if (dataEntity != null && TextUtils.isEmpty(dataEntity.getContactNumber())) {
                        callPhoneListDialog.dismiss();

                        // This is a local dialog, separate from the customDialog field. The
                        // lambda's dialog parameter also hides the LoadingDialog field.
                        CustomDialog customDialog = new CustomDialog(WorkerOrderDetailActivity.this);
                        customDialog.setMessageText("您尚未填写联系号码，请前往资料个人中心>个人信息 > 基本资料中完善“派单联系电话”后拨打");
                        customDialog.setLeftButton("马上完善", (dialog, which) -> {
                            ARouter.getInstance().build("/user/UserInfoItemNewActivity").navigation();
                            customDialog.dismiss();
                        });
                        customDialog.setRightTextColor(WorkerOrderDetailActivity.this, R.color.ColorD);
                        customDialog.setRightButton("下次再说", (dialog, which) -> customDialog.dismiss());
                        customDialog.show();
                    } else if (dataEntity != null && !TextUtils.isEmpty(dataEntity.getContactNumber())) {
                        callPhoneListDialog.dismiss();

                        CallPhoneDialog callPhoneDialog = new CallPhoneDialog(WorkerOrderDetailActivity.this);
                        callPhoneDialog.setCallerNumber(dataEntity.getContactNumber());
                        callPhoneDialog.setUpdateNumber(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // 修改号码
                                ARouter.getInstance().build("/app/PhoneNumberActivity").navigation();
                            }
                        });

                        callPhoneDialog.setCallPhone(new CallPhoneDialog.CallBackOnClickListener() {
                            @Override
                            public void onContactPhoneNumber(String number) {
                                callPhoneDialog.dismiss();
                                // This is the LoadingDialog field, since no parameter hides it
                                // inside this callback.
                                dialog.show();

                                // The target number is kept on the activity, not in a local.
                                calledNumber = realPhone;

                                String calledType = "";
                                String calledTag = "0";
                                String calledId = "";
                                // Example: "3" gives calledType "5", and "4" gives "2". "6" gives
                                // calledTag "3" with the receiver id, and calledType "2" when
                                // orderManType is "1", otherwise "3". Any other type sends an
                                // empty calledType.
                                if (receiveType.equalsIgnoreCase("3")) {
                                    isCallUserPhone = true;
                                    calledType = "5";
                                } else if (receiveType.equalsIgnoreCase("4")) {
                                    isCallTechniquePhone = true;
                                    calledType = "2";
                                } else if (receiveType.equalsIgnoreCase("6")) {
                                    calledTag = "3";
                                    calledId = receiceId;
                                    if (orderManType != null && orderManType.equalsIgnoreCase("1")) {
                                        calledType = "2";
                                    } else {
                                        calledType = "3";
                                    }
                                }

                                myOrderPresenter.getCallNumber(orderId, number, calledType, calledNumber, calledId, calledTag);
                            }
                        });
                        callPhoneDialog.show();
                    }
                    // Returning here skips any later handling. An existing contact number with a
                    // null dataEntity does nothing but leave the list dialog open.
                    return;
                case "2":
                    // The called time is fetched only when the order status is "1". The callee
                    // must also have userType "1", or be the user line ("3") with userType "0".
                    if ((userType.equalsIgnoreCase("1") || (receiveType.equalsIgnoreCase("3") && userType.equalsIgnoreCase("0")))
                            && dataEntity.getStatus().equalsIgnoreCase("1")) {
                        myOrderPresenter.getCalledTime(orderId);
                    }

                    String calledType = "";

                    String calledTag = "0";
                    // For the user and technique lines the callee id is forced to "0". Only type
                    // "6" keeps the receiver id.
                    if (receiveType.equalsIgnoreCase("3")) {
                        calledType = "5";
                        isCallUserPhone = true;
                        calledUserId = "0";
                    } else if (receiveType.equalsIgnoreCase("4")) {
                        calledTag = "0";
                        calledType = "2";
                        isCallTechniquePhone = true;
                        calledUserId = "0";
                    } else if (receiveType.equalsIgnoreCase("6")) {
                        calledTag = "3";
                        if (orderManType != null && orderManType.equalsIgnoreCase("1")) {
                            calledType = "2";
                        } else {
                            calledType = "3";
                        }
                    }

                    String aliCompanyId = "";
                    String nAlliFlag = "1";  //全国联盟标识

                    if (!TextUtils.isEmpty(dataEntity.getWarranty_alliance_company_id()) && !"0".equals(dataEntity.getWarranty_alliance_company_id())) {
                        nAlliFlag = "2";
                        aliCompanyId = dataEntity.getWarranty_alliance_company_id();
                    }

                    myOrderPresenter.callLogAdd(orderId, "2", "", "", realPhone, dataEntity.getContactNumber() != null ? dataEntity.getContactNumber() : "", "4", currentUserInfo.getWorker_id() != null ? currentUserInfo.getWorker_id() : "0", realPhone, calledType, calledUserId, calledTag, nAlliFlag, aliCompanyId);

                    // The user line ("3") dials the number supplied with the entry. Other lines
                    // dial the real phone.
                    checkCallPhone(receiveType.equalsIgnoreCase("3") ? data.getCall_number() : realPhone, realPhone);
                    callPhoneListDialog.dismiss();
                    return;
                // Any other middle-number value does nothing, and the call list stays open.
                default:
                    break;
            }
        }
    }

}
