package com.telvorix.activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.LocationClient;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.order_detail.OrderExamineRecordAdapter;
import com.telvorix.entity.CallPhoneData;
import com.telvorix.entity.CheckApplyRemoteData;
import com.telvorix.entity.CheckExistOrderPriceAdjustData;
import com.telvorix.entity.CommonConfigsData;
import com.telvorix.entity.ContactsListData;
import com.telvorix.entity.ExceedDistanceRecordData;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.entity.OrderExamineRecordData;
import com.telvorix.entity.ReminderRecordData;
import com.telvorix.entity.ShowCompanyUndertakeStatusData;
import com.telvorix.entity.VirtualPhoneNumData;
import com.telvorix.presenter.AdvertisingContract;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.ContactsLoadUtil;
import com.telvorix.utils.PermissionUtil;
import com.telvorix.widget.AppointmentRedCompleteDialog;
import com.telvorix.widget.AppointmentRedLoseDialog;
import com.telvorix.widget.CallPhoneListDialog;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.CustomEditDialog;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.zyq.easypermission.PermissionRequestListener;
import com.zyq.easypermission.bean.PermissionAlertInfo;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Order detail screen for a worker. It serves as the view for many presenter callbacks, and
 * results from screens it launches decide whether the order data is reloaded.
 */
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

    MyOrderPresenter myOrderPresenter;
    OrderDetailData.DataEntity dataEntity;
    String orderId;
    CustomDialog orderCancelingDialog;
    CustomDialog unfinishDialog;
    CustomDialog backDialog;
    CallPhoneListDialog callPhoneListDialog;
    LoadingDialog dialog;
    @BindView(R.id.ll_examine_main)
    LinearLayout llExamineMain;
    CustomDialog cameraDialog;
    @BindView(R.id.ll_order_detail_bottom_apply_adjust_price)
    LinearLayout llOrderDetailBottomApplyAdjustPrice;
    CustomDialog changePriceDialog;

    @BindView(R.id.ly_phone)
    View lyPhone;


    CustomDialog checkPermissionsDialog;
    WorkerOrderDetailActivity context;

    CustomEditDialog customDialog;
    private List<CallPhoneData> callPhoneEntities = new ArrayList<>();

    private AppointmentRedLoseDialog appointmentRedLoseDialog = null;
    private AppointmentRedCompleteDialog appointmentRedCompleteDialog = null;

    @Override
    public void showCameraView() {
        if (cameraDialog == null) {
            cameraDialog = new CustomDialog(this);
        }
        cameraDialog.setMessageHtml("您当前位置与维修地址不一致，是否仍要签到？如果继续签到请拍照确认");
        cameraDialog.setLeftButton("拍照签到", (dialog, which) -> {
            cameraDialog.dismiss();
            PermissionUtil.requestPermission(this, new PermissionAlertInfo(context.getResources().getString(R.string.storage_title), context.getResources().getString(R.string.storage_explain)), new PermissionRequestListener() {
                @Override
                public void onGrant(Map<String, Integer> result) {
                }
            }, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        });
        cameraDialog.setRightTextColor(this, R.color.ColorD);
        cameraDialog.setRightButton("取消", (dialog, which) -> cameraDialog.dismiss());
        cameraDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results reload the order. Request 100 is checked separately below because
        // its screen answers with its own result codes (101 to 104), not RESULT_OK.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 444 is the request code used by onClickModifyPhone, so a changed user phone
                // reloads the order.
                case 444:
                    initData();
                    break;
                // 222 is the request code used when opening ApplyRemoteActivity. The flag is set
                // before initData so that the reload already sees it.
                case 222:
                case 333:
                    setUiTopFromMemo = 333;
                    initData();
                    break;
            }
        }
        // A result carries a single code, so at most one of these branches runs. 101 shows the
        // expenses dialog first and then the red bag dialog.
        if (requestCode == 100) {
            if (resultCode == 101) {
                showExpensesDialog();
                showRedBagActivityDialog(data);
            }
            if (resultCode == 102) {
                showBackDialog("2", "申请退单");
            }
            if (resultCode == 104) {
                // 104 replays a tap on the phone area, so the same phone flow runs as if the user
                // had tapped it.
                lyPhone.performClick();
            }
            if (resultCode == 103) {
                showRedBagActivityDialog(data);
            }
        }
    }

    /*
        判断红包弹框信息
     */
    private void showRedBagActivityDialog(Intent data) {
        // The launched screen may finish without a result Intent.
        if (data == null){
            return;
        }
        // Results from an appointment update never show a red bag dialog.
        if (data.getBooleanExtra("is_updateAppointment", false)) {
            return;
        }
        // A missing extra becomes an empty string, because a switch on a null String throws
        // NullPointerException.
        String activity_result = "";
        if (data.getStringExtra("activity_result") != null) {
            activity_result = data.getStringExtra("activity_result");
        }
        // Unknown values stay -1. Neither -1 nor "0" shows a dialog; only 1 and 2 do.
        int type = -1;
        switch (activity_result) {
            case "0":
                type = 0;
                break;
            case "1":
                type = 1;
                break;
            case "2":
                type = 2;
                break;
        }
        //显示活动情况
        switch (type) {
            case 1:
                //显示红包活动完成弹框
                if (appointmentRedCompleteDialog != null) {
                    appointmentRedCompleteDialog.show();
                } else {
                    appointmentRedCompleteDialog = new AppointmentRedCompleteDialog(this);
                    appointmentRedCompleteDialog.show();
                    appointmentRedCompleteDialog.setDialogView(dataEntity.getRed_bag_activity_info().getMoney());
                }
                break;
            case 2:
                //显示红包活动丢失弹框
                if (appointmentRedLoseDialog != null) {
                    appointmentRedLoseDialog.show();
                } else {
                    appointmentRedLoseDialog = new AppointmentRedLoseDialog(this);
                    appointmentRedLoseDialog.show();
                }
                break;
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Location updates stop whenever the screen leaves the foreground.
        if (mLocClient != null && mLocClient.isStarted()) {
            mLocClient.stop();
        }

        // Open dialogs are dismissed in onStop so that none stays attached to a window that is no
        // longer visible.
        if (cameraDialog != null && cameraDialog.isShowing()) {
            cameraDialog.dismiss();
        }
        if (orderCancelingDialog != null && orderCancelingDialog.isShowing()) {
            orderCancelingDialog.dismiss();
        }
        if (changePriceDialog != null && changePriceDialog.isShowing()) {
            changePriceDialog.dismiss();
        }
        if (checkPermissionsDialog != null && checkPermissionsDialog.isShowing()) {
            checkPermissionsDialog.dismiss();
        }
        if (backDialog != null && backDialog.isShowing()) {
            backDialog.dismiss();
        }
        if (unfinishDialog != null && unfinishDialog.isShowing()) {
            unfinishDialog.dismiss();
        }
    }

    LocationClient mLocClient;
    private CommonConfigsData.DataData.MaterialsInfoData materialsH5Info;
    private int setUiTopFromMemo;

    List<ExceedDistanceRecordData.DataData> remoteRecords;


    @Override
    public void exceedDistanceRecordSucceed(ExceedDistanceRecordData data) {
        // A null or empty list keeps the previous remoteRecords and skips redrawing the cost info.
        if (data.getData() != null && data.getData().size() > 0) {
            remoteRecords = data.getData();
            showCostInfoNew();
        }
    }

    @Override
    public void checkApplyRemoteSucceed(CheckApplyRemoteData data) {
        // Without loaded order data no address or worker config can be built, so the response is
        // ignored.
        if (data.getData() != null && dataEntity != null && dataEntity != null) {
            String address = "";
            if (dataEntity != null && dataEntity.getUser() != null) {
                String cityName = "";
                String areaName = "";
                String streetName = "";
                String details = dataEntity.getUser().getAddress();
                // The name getters must return non-null values here. Empty names stay empty, which
                // leaves bare separators.
                if (dataEntity.getUser().getCity_name().length() > 0) {
                    cityName = dataEntity.getUser().getCity_name();
                }
                if (dataEntity.getUser().getArea_name().length() > 0) {
                    areaName = dataEntity.getUser().getArea_name();
                }
                if (dataEntity.getUser().getStreet_name().length() > 0) {
                    streetName = dataEntity.getUser().getStreet_name();
                }
                // Street ranks are appended with no separator between them and the street name.
                streetName = String.format("%s%s", streetName, setStreetRanks(dataEntity.getUser()));
                // For example, city "A", area "B", street "C" with ranks "D" and details "E" give
                // "A-B-CD\nE".
                address = String.format("%s-%s-%s\n%s", cityName, areaName, streetName, details);
            }
            String has_apply = data.getData().getHas_apply();
            // "1" opens the apply screen with request 222, and its result reloads the order. Any
            // other value opens the refusal screen with no request code, so nothing comes back.
            // has_apply must not be null.
            if (has_apply.equalsIgnoreCase("1")) {
                Bundle bundle = new Bundle();
                bundle.putString("order_id", orderId);
                bundle.putString("warranty_alliance_company_name", dataEntity.getWarranty_alliance_company_name());
                bundle.putString("warranty_alliance_company_id", dataEntity.getWarranty_alliance_company_id());
                bundle.putString("start_point_address", dataEntity.getWorker_config().getStart_point_address());
                bundle.putString("user_address", address);
                bundle.putString("drive_distance", dataEntity.getWorker_config().getDrive_distance());
                bundle.putString("base_distance", dataEntity.getWorker_config().getBase_distance());
                bundle.putString("exceed_cost", dataEntity.getWorker_config().getExceed_cost());
                bundle.putString("order_number", dataEntity.getOrno());

                bundle.putString("start_lat", dataEntity.getWorker_config().getStart_point_lat());
                bundle.putString("start_lng", dataEntity.getWorker_config().getStart_point_lng());

                //工厂起点经纬度
                bundle.putString("factory_start_point_address", dataEntity.getWorker_config().getFactory_start_point_address());
                bundle.putString("factory_start_lng", dataEntity.getWorker_config().getFactory_start_point_lng());
                bundle.putString("factory_start_lat", dataEntity.getWorker_config().getFactory_start_point_lat());
                bundle.putString("factory_drive_distance", dataEntity.getWorker_config().getFactory_drive_distance());

                bundle.putString("end_lat", dataEntity.getUser().getLat());
                bundle.putString("end_lng", dataEntity.getUser().getLon());

                // The whole response object is passed on as Serializable.
                bundle.putSerializable("remote_data", data);
                bundle.putSerializable("order_rule_check", (Serializable) dataEntity.getFun_check());
                ARouter.getInstance().build("/order/ApplyRemoteActivity")
                        .with(bundle).navigation(this, 222);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("prompt", data.getData().getPrompt());
                bundle.putString("start_point_address", dataEntity.getWorker_config().getStart_point_address());
                bundle.putString("user_address", address);
                bundle.putString("drive_distance", dataEntity.getWorker_config().getDrive_distance());
                bundle.putString("base_distance", dataEntity.getWorker_config().getBase_distance());
                bundle.putString("exceed_cost", dataEntity.getWorker_config().getExceed_cost());
                bundle.putString("order_number", dataEntity.getOrno());
                bundle.putString("order_id", orderId);

                bundle.putString("warranty_alliance_company_name", dataEntity.getWarranty_alliance_company_name());
                bundle.putString("warranty_alliance_company_id", dataEntity.getWarranty_alliance_company_id());
                bundle.putSerializable("order_rule_check", (Serializable) dataEntity.getFun_check());
                ARouter.getInstance().build("/order/CannotApplyRemoteActivity").with(bundle).navigation(this);
            }
        }
    }

    OrderExamineRecordAdapter orderExamineRecordAdapter;

    @Override
    public void getOrderExamineRecordSucceed(OrderExamineRecordData data) {
        // With an empty or null list the examine panel keeps its current visibility.
        if (data.getData() != null && data.getData().size() > 0) {
            orderExamineRecordAdapter.update(data.getData());
            llExamineMain.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void getOrderExamineRecordFailed(int errorCode, String errorMsg) {
        llExamineMain.setVisibility(View.GONE);

    }

    @Override
    public void changeVirtualPhoneNumSucceed(VirtualPhoneNumData data) {
        // On both success and failure the loading dialog is closed and order tracking is reloaded.
        dialog.dismiss();
        myOrderPresenter.getWorkOrderTracking(orderId);
        if (data.getData() != null) {
            MyToast.showContent(data.getData().getMessage());
            upDatePhoneList(data);
        }
    }

    @Override
    public void changeVirtualPhoneNumFailed(int errorCode, String errorMsg) {
        dialog.dismiss();
        MyToast.showContent(errorMsg);
        myOrderPresenter.getWorkOrderTracking(orderId);
    }

    /**
     * 刷新列表数据
     *
     * @param data
     */
    private void upDatePhoneList(VirtualPhoneNumData data) {
        // Only entries with receive type "3" change. User type "1" takes the new phone and call
        // number, and user type "0" takes the spare phone. The list is pushed into the call dialog
        // only if that dialog already exists.
        String updatePhone = data.getData().getPhone();
        String spare_phone = data.getData().getSpare_phone();
        String call_number = data.getData().getCall_number();
        if (callPhoneListDialog != null) {
            for (int i = 0; i < callPhoneEntities.size(); i++) {
                if (callPhoneEntities.get(i).getReceiveType().equalsIgnoreCase("3")) {
                    if (callPhoneEntities.get(i).getUserType().equalsIgnoreCase("1")) {
                        if (!TextUtils.isEmpty(updatePhone)) {
                            callPhoneEntities.get(i).setPhone(updatePhone);
                            callPhoneEntities.get(i).setCall_number(call_number);

                        }
                    } else {
                        if (callPhoneEntities.get(i).getUserType().equalsIgnoreCase("0")) {
                            if (!TextUtils.isEmpty(updatePhone)) {
                                callPhoneEntities.get(i).setPhone(spare_phone);
                            }
                        }
                    }

                }
            }
            callPhoneListDialog.upDateCallPhoneList(callPhoneEntities);
        }
    }

    @Override
    public void getContactsListSucceed(ContactsListData data) {
        // This runs off the main thread. Its completion or failure is never reported back to the
        // screen.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ContactsLoadUtil.addContactsData(WorkerOrderDetailActivity.this, data);
            }
        }).start();
    }

    @Override
    public void getContactsListFailed(int errorCode, String errorMsg) {
        MyToast.showContent(errorMsg);
    }

    @Override
    public void getSubmitRealPhoneSucceed(BaseResult data) {
        if (data != null) {
            if (dataEntity != null) {
                // The local order is marked as submitted, so later checks see it without a reload.
                dataEntity.setHave_submit_real_phone_number("1");
            }
        }
    }

    @Override
    public void getSubmitRealPhoneFailed(int errorCode, String errorMsg) {
        MyToast.showContent(errorMsg);
    }

    @Override
    public void getReminderRecordSucceed(ReminderRecordData data) {
        if (data != null && data.getData() != null && data.getData().size() > 0) {
            showReminderInfo(data);
        }
    }

    @Override
    public void getReminderRecordFailed(int errorCode, String errorMsg) {
        MyToast.showContent(errorMsg);
    }

    /**
     * 修改手机号
     */
    public void onClickModifyPhone(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", orderId);
        // dataEntity must already be loaded when this is tapped.
        bundle.putString("orno", dataEntity.getOrno());
        bundle.putSerializable("user", dataEntity.getUser());
        ARouter.getInstance().build("/app/ModifyUserPhoneActivity").with(bundle).navigation(this, 444);
    }

    @Override
    public void getCommonConfigsSucceed(CommonConfigsData data) {
        if (data != null && data.getData() != null && data.getData().getMaterials_info() != null) {
            materialsH5Info = data.getData().getMaterials_info();
        }
    }

    @Override
    public void getShowCompanyUndertakeStatusSucceed(ShowCompanyUndertakeStatusData data) {
        if (data == null || data.getData() == null) {
            return;
        }
        // Result "2" needs no dialog and "1" shows the agreement reminder. Any other value does
        // nothing.
        if ("2".equals(data.getData().getResult())) {
            Log.i("xxx", "已承接 未（不）同意 不需要弹窗");
            return;
        }
        if ("1".equals(data.getData().getResult())) {
            Log.i("xxx", "已承接 未（不）同意 需要弹窗");
            CustomDialog customDialog = new CustomDialog(this);
            // The dialog cannot be cancelled and its right button is hidden. The only way out is
            // "前往查看", which opens the agreement page.
            customDialog.setCanceledOnTouchOutside(false);
            customDialog.setCancelable(false);
            customDialog.setTitle("联保品牌(公司)协议确认提醒");
            customDialog.setMessageText(String.format("您正在处理%s的工单，为保障您的权益，需要您确认同意相关承接协议，请您仔细阅读并充分理解相关条款。", dataEntity.getWarranty_alliance_company_name()));
            customDialog.setMessageGravityLeft();
            customDialog.setRightButtonVisible(false);
            customDialog.setLeftTextColor(this, R.color.c_2c66ce);
            customDialog.setRightTextColor(this, R.color.c_2c66ce);
            customDialog.setLeftButton("前往查看", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    customDialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("warranty_alliance_company_id", dataEntity.getWarranty_alliance_company_id());
                    ActivityUtil.go2Activity(WorkerOrderDetailActivity.this, WebCompanyUndertakeAgreementActivity.class, bundle);
                }
            });
            customDialog.show();
        }
    }

    @Override
    public void getShowCompanyUndertakeStatusFailed(int errorCode, String errorMsg) {
        MyToast.showContent(errorMsg);
    }

    @Override
    public void checkExistOrderPriceAdjustSucceed(CheckExistOrderPriceAdjustData data, boolean onResume) {
        // The call from resume only refreshes the bottom adjust-price entry. It is first reset to
        // GONE with a null tag so that a stale id never stays visible when no adjustment is
        // pending.
        if (onResume) {
            Log.i("xxx", "checkExistOrderPriceAdjustSucceed init");
            llOrderDetailBottomApplyAdjustPrice.setVisibility(View.GONE);
            llOrderDetailBottomApplyAdjustPrice.setTag(null);
            if (data != null && data.getData() != null) {
                // Only auditor type "3" shows the entry. The tag carries the adjustment id for its
                // click handler.
                if (data.getData().getShould_auditor_type().equals("3")) {
                    String priceAdjustId = data.getData().getId();
                    llOrderDetailBottomApplyAdjustPrice.setVisibility(View.VISIBLE);
                    llOrderDetailBottomApplyAdjustPrice.setTag(priceAdjustId);
                }
            }
            return;
        }
        // This is the user-initiated path. A pending adjustment blocks a new application, and
        // auditor type "3" switches the wording to a review request.
        if (data != null && data.getData() != null) {
            //有先关的确认单
            String finalPriceAdjustId = data.getData().getId();
            boolean isOperateAudit = data.getData().getShould_auditor_type().equals("3");
            final CustomDialog customDialog = new CustomDialog(this);
            customDialog.setTitle("提示");
            customDialog.setMessageText(isOperateAudit ? "当前存在需您审核的确认价格调整单，请先审核" : "您存在进行中的确认价格调整单，请处理后再申请");
            customDialog.setMessageGravity(Gravity.CENTER_HORIZONTAL);
            customDialog.setLeftTextColor(this, R.color.ColorD);
            customDialog.setLeftButton("返回", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    customDialog.dismiss();
                }
            });
            customDialog.setRightTextColor(this, R.color.ColorB);
            customDialog.setRightButton(isOperateAudit ? "去审核" : "去处理", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    customDialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("orderPriceAdjustId", finalPriceAdjustId);//确认价格调整单编号
                    ARouter.getInstance().build("/order/OrderPriceAdjustDetailActivity").with(bundle).navigation();
                }
            });
            customDialog.show();
        } else {
            // With no pending adjustment, the application screen opens with the whole order
            // entity.
            Bundle bundle = new Bundle();
            bundle.putSerializable("order", this.dataEntity);
            ARouter.getInstance().build("/order/ApplyOrderPriceAdjustActivity").with(bundle).navigation();
        }
    }
}
