package com.telvorix.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.internal.LinkedTreeMap;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.entity.WarrantyFeeInfoData;
import com.telvorix.presenter.AdvertisingContract;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.CustomEditDialog;
import com.telvorix.widget.OrderDetailBottomPopupWindow;
import com.telvorix.widget.ReportCredentialsExampleDialog;
import com.galmelor.lib_common.net.base.CallBack;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class WorkerOrderDetailActivity extends BasePresenterActivity implements
        MyOrderContract.IOrderDetailView, MyOrderContract.IAccessoriesListView, MyOrderContract.IBillsView,
        MyOrderContract.IWorkOrderTrackingView, MyOrderContract.IProjectFaultsView,
        MyOrderContract.IReservationSignInView, MyOrderContract.IGetCallNumberView,
        MyOrderContract.IExceedDistanceRecordView,
        MyOrderContract.ICheckApplyRemoteView, MyOrderContract.IGetOrderExamineRecordView,
        MyOrderContract.IChangeVirtualPhoneNumView,
        MyOrderContract.IGetContactsListView,
        MyOrderContract.ISubmitRealPhoneView,
        MyOrderContract.IGetReminderRecordView, MyOrderContract.IOrderModifyUserPhoneView,
        MyOrderContract.IGetCommonConfigsView,
        MyOrderContract.IGetCompanyUndertakeAgreementStatusView,
        MyOrderContract.IGetShowCompanyUndertakeStatusView,
        MyOrderContract.ICheckExistOrderPriceAdjustView,
        MyOrderContract.IGetOrderPriceAdjustListView,
        MyOrderContract.ICheckSignInPreStateView,
        AdvertisingContract.IOrderAdvertisingView{

    private String completionReportIsUpload;

    WorkerOrderDetailActivity context;

    CustomEditDialog customDialog;

    OrderDetailData.DataEntity dataEntity;

    LoadingDialog dialog;

    private boolean isOutOfRepair;

    MyOrderPresenter myOrderPresenter;

    String orderId;

    private OrderDetailBottomPopupWindow popupWindow;

    CustomDialog unfinishDialog;

    private String uploadMaterialsTips;

    private void showTipDialog(String content) {
        CustomDialog customDialog = new CustomDialog(this);
        customDialog.setMessageText(content);
        customDialog.setMessageGravityLeft();
        customDialog.setRightTextColor(WorkerOrderDetailActivity.this, R.color.ColorD);
        // With the left button hidden, the only way out of this explanation dialog is to
        // acknowledge it.
        customDialog.hideLeftButton();
        customDialog.setTitle("说明");
        customDialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    private void isReworkOrder() {

        String html = getResString(R.string.rework_order_tip);
        CustomDialog customDialog = new CustomDialog(this);
        customDialog.setMessageHtml(html);
        customDialog.setTitle("温馨提示");
        customDialog.setRightTextColor(WorkerOrderDetailActivity.this, R.color.ColorD);
        customDialog.hideLeftButton();
        customDialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Acknowledging the rework tip opens the first product's credentials example.
                // Sign-in then runs from that dialog's read listener, not from this button.
                showReportCredentialsExampleDialog(dataEntity.getProduct().get(0),
                        () -> signIn());
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    private void gotoWorkOrderCostDetail() {
        // Only statuses "4" and "5" have settlement fees. Any other status, null included, gets
        // the unfinished-order notice.
        if ("4".equals(dataEntity.getStatus()) || "5".equals(dataEntity.getStatus())) {
            go2WorkOrderCostDetailActivity();
        } else {
            // One notice dialog is created lazily and shared with go2OrderSettlementDetailSon. Its
            // text and listeners are set again on every call, so reuse keeps the same content.
            if (unfinishDialog == null) {
                unfinishDialog = new CustomDialog(context);
            }
            unfinishDialog.setMessageHtml("工单未完工，尚未生产结算费用");
            unfinishDialog.setTitle("提示");
            unfinishDialog.setLeftButton("取消", (dialog, which) -> unfinishDialog.dismiss());
            unfinishDialog.setRightButton("确定", (dialog, which) -> unfinishDialog.dismiss());
            unfinishDialog.show();
        }
    }

    private void go2OrderSettlementDetailSon() {
        // Same status rule and shared notice dialog as gotoWorkOrderCostDetail.
        if ("4".equals(dataEntity.getStatus()) || "5".equals(dataEntity.getStatus())) {
            go2OrderSettlementDetailSonActivity();
        } else {
            if (unfinishDialog == null) {
                unfinishDialog = new CustomDialog(context);
            }
            unfinishDialog.setMessageHtml("工单未完工，尚未生产结算费用");
            unfinishDialog.setTitle("提示");
            unfinishDialog.setLeftButton("取消", (dialog, which) -> unfinishDialog.dismiss());
            unfinishDialog.setRightButton("确定", (dialog, which) -> unfinishDialog.dismiss());
            unfinishDialog.show();
        }
    }

    private void showReportCredentialsExampleDialog(OrderDetailData.DataEntity.ProductEntity itemData, Runnable onSignIn) {
        if (itemData == null) {
            return;
        }
        // A missing praise, factory or express info object is passed on as an empty string.
        String remark = dataEntity.getBusiness_praise() == null ? "" : dataEntity.getBusiness_praise().getRemark();
        String accessoryApplyRequest = dataEntity.getFactory() == null ? "" :dataEntity.getFactory().getAccessory_apply_request();
        List<String> type = dataEntity.getExt_fee_type();
        ReportCredentialsExampleDialog dialog = new ReportCredentialsExampleDialog(this);
        dialog.setProductData(itemData);
        dialog.setExtData(dataEntity.getExt(), dataEntity.getProductArrivalTime(),
                dataEntity.getExpress_info() == null ? "" : dataEntity.getExpress_info().getExpected_arrival_time());
        dialog.setPraiseData(type, remark);
        dialog.setAccessoryApplyRequest(accessoryApplyRequest);
        dialog.setOrderSupplementRequire(dataEntity.getOrder_supplement_require());
        dialog.setServiceRequest(itemData.getUser_service_request());
        dialog.setWatermark(dataEntity.getOrno());
        // The dialog's read listener is set only when a sign-in action is given. Without one, the
        // dialog just shows the example.
        if(onSignIn != null) {
            dialog.setOnReadListener(() -> onSignIn.run());
        }
        dialog.show();
    }

    // 显示底部快捷弹窗
    private void showFastPopupWindow() {
        if (popupWindow != null) {
            // The popup is shown only if it has already been created. Before that, the call does
            // nothing.
            popupWindow.show(1);
        }
    }

    private void uploadMaterials() {
        // With surcharge records present, the worker confirms the tip first and then goes to the
        // upload screen. With none, the upload screen opens directly. Both branches build the same
        // extras, so change them together.
        if (dataEntity != null && dataEntity.getMaterials_surcharge_records() != null && dataEntity.getMaterials_surcharge_records().size() > 0) {
            // With no tip text loaded, an empty message is shown rather than null.
            String htmlString = TextUtils.isEmpty(uploadMaterialsTips) ? "" : uploadMaterialsTips;
            CustomDialog customDialog = new CustomDialog(this);
            customDialog.setMessageHtml(htmlString);
            customDialog.setTitle("提示");
            customDialog.setLeftTextColor(WorkerOrderDetailActivity.this, R.color.ColorD);
            customDialog.setRightTextColor(WorkerOrderDetailActivity.this, R.color.c_2c66ce);
            customDialog.setRightButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_id", orderId);
                    bundle.putString("orno", dataEntity.getOrno());
                    bundle.putBoolean("is_from_order", true);
                    bundle.putSerializable("dataEntity",  dataEntity);
                    if(dataEntity.getMaterials_info() != null) {
                        bundle.putSerializable("materials_info", dataEntity.getMaterials_info());
                    }
                    // The whole order entity travels as a Serializable, so the upload screen works
                    // on a copy of the order data.
                    ARouter.getInstance().build("/order/UploadMaterialsSurchargeActivity").with(bundle).navigation();
                    customDialog.dismiss();
                }
            });
            customDialog.setLeftButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    customDialog.dismiss();
                }
            });
            customDialog.show();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("order_id", orderId);
            bundle.putString("orno", dataEntity.getOrno());
            bundle.putBoolean("is_from_order", true);
            bundle.putSerializable("dataEntity",  dataEntity);
            if(dataEntity.getMaterials_info() != null) {
                bundle.putSerializable("materials_info", dataEntity.getMaterials_info());
            }
            ARouter.getInstance().build("/order/UploadMaterialsSurchargeActivity").with(bundle).navigation();
        }


    }


    private void go2OrderSettlementDetailSonActivity() {
        ARouter.getInstance().build("/app/OrderSettlementDetailSonActivity")
                .withString("order_id", orderId)
                .withString("is_settlement",dataEntity.getWorker_is_settlement())
                .withString("is_insurance", isOutOfRepair ? "0" : "1")
                .navigation();
    }

    private void go2UpdateCostActivity() {
        // The loading dialog is dismissed on both success and failure. A success with null data
        // only dismisses it and navigates nowhere.
        dialog.show();
        myOrderPresenter.getWarrantyFeeInfo(orderId, "0", new CallBack<WarrantyFeeInfoData>() {
            @Override
            public void success(WarrantyFeeInfoData data) {
                super.success(data);
                dialog.dismiss();
                if (data.getData() != null) {
                    // A missing or empty pay type, and any value other than "1", "2" or "3", both
                    // lead to the generic cost screen with the same four extras.
                    if(TextUtils.isEmpty(data.getData().getPay_type())){//如果没有返回交费类型
                        ARouter.getInstance().build("/app/UpdateCostNewActivity")
                                .withString("order_id", orderId)
                                .withString("serviceType", dataEntity.getService_type())
                                .withString("from", "orderDetail")
                                .withString("orno", dataEntity.getOrno())
                                .navigation();
                    }else if (data.getData().getPay_type().equals("1")) {//在线交费
                        ARouter.getInstance().build("/app/OnlinePaymentNewActivity")
                                .withString("order_id", orderId)
                                .withString("serviceType", dataEntity.getService_type())
                                .withString("from", "orderDetail")
                                .withString("orno", dataEntity.getOrno())
                                .navigation();
                    } else if (data.getData().getPay_type().equals("2")) {//微信交费
                        Bundle bundle = new Bundle();
                        bundle.putString("order_id", orderId);
                        bundle.putString("from", "orderDetail");
                        bundle.putString("orno", dataEntity.getOrno());
                        bundle.putString("serviceType", dataEntity.getService_type());
                        ActivityUtil.go2Activity(WorkerOrderDetailActivity.this,
                                WechatPayNewActivity.class, bundle);
                    } else if (data.getData().getPay_type().equals("3")) {//二维码交费
                        Bundle bundle = new Bundle();
                        bundle.putString("order_id", orderId);
                        bundle.putString("from", "orderDetail");
                        bundle.putString("orno", dataEntity.getOrno());
                        bundle.putString("serviceType", dataEntity.getService_type());
                        ActivityUtil.go2Activity(WorkerOrderDetailActivity.this,
                                QrPayNewActivity.class, bundle);
                    }else {
                        ARouter.getInstance().build("/app/UpdateCostNewActivity")
                                .withString("order_id", orderId)
                                .withString("from", "orderDetail")
                                .withString("orno", dataEntity.getOrno())
                                .withString("serviceType", dataEntity.getService_type())
                                .navigation();
                    }
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                dialog.dismiss();
                MyToast.showContent(msg);
            }
        });
    }

    private void uploadFinishReport() {
        List<OrderDetailData.DataEntity.ProductEntity> product = dataEntity.getProduct();
        OrderDetailData.DataEntity.AddUserInfoEntity add_user_info = dataEntity.getAdd_user_info();
        OrderDetailData.DataEntity.UserEntity user = dataEntity.getUser();
        // With more than one product the worker picks a product first. Otherwise the single
        // product's report screen opens directly, with everything it needs in this bundle.
        if (product.size() > 1) {
            ARouter.getInstance().build("/app/ChooseProductActivity")
                    .withString("order_id", orderId)
                    .withBoolean("Is_OutOfRepair", isOutOfRepair)
                    .withSerializable("materials_info", dataEntity.getMaterials_info())
                    .navigation();
        }else {
            OrderDetailData.DataEntity.ProductEntity itemData = product.get(0);
            Bundle bundle = new Bundle();
            bundle.putString("order_id", orderId);
            bundle.putString("orno", dataEntity.getOrno());
            // Concatenating with "" turns a null field into the text "null". Keys put without the
            // prefix keep null instead.
            bundle.putString("order_schedule", "" + itemData.getProduct_schedule());
            bundle.putString("worker_order_type", dataEntity.getWorker_order_type());
            bundle.putBoolean("Is_OutOfRepair", isOutOfRepair);
            String product_name = itemData.getCp_product_brand_name() + itemData.getCp_category_name();
            bundle.putString("product_id", "" + itemData.getId());
            bundle.putString("product_name", "" + product_name);
            bundle.putString("serial_number", itemData.getSerial_number());
            bundle.putString("product_size", "" + itemData.getCp_product_standard_name());
            bundle.putString("product_img", "" + itemData.getProduct_thumb());
            bundle.putString("model_pic", "" + itemData.getModelPic());
            bundle.putString("scene_name", itemData.getService_scene_name());
            bundle.putString("is_need_upload_malfunction_info",itemData.getIs_need_upload_malfunction_info());
            // In this branch the list has exactly one product when this line is reached, so this
            // is 1.
            bundle.putInt("the_product_size", product.size());
            if (add_user_info != null) {
                bundle.putString("linkphone", "" + add_user_info.getLinkphone());
            }
            if (user != null) {
                bundle.putString("name", "" + user.getReal_name());
                bundle.putString("phone", "" + user.getPhone());
                bundle.putString("address", "" + user.getAddress());
                bundle.putString("province_id", "" + user.getProvince_id());
                bundle.putString("province_name", "" + user.getProvince_name());
                bundle.putString("city_id", "" + user.getCity_id());
                bundle.putString("city_name", "" + user.getCity_name());
                bundle.putString("area_id", "" + user.getArea_id());
                bundle.putString("area_name", "" + user.getArea_name());
                bundle.putString("street_id", "" + user.getStreet_id());
                bundle.putString("street_name", "" + user.getStreet_name());
                bundle.putString("pay_type", "" + user.getPay_type());
                bundle.putString("pay_type_detail", user.getPay_type_detail());

            }
            if (dataEntity.getOut_fee_info() != null) {
                bundle.putString("pay_total_fee", dataEntity.getOut_fee_info().getPay_total_fee());
            }
            bundle.putString("worker_order_status", dataEntity.getWorker_order_status());
            bundle.putString("serviceType", dataEntity.getService_type());
            bundle.putString("order_report_barcode_state", dataEntity.getOrder_report_barcode_state());
            if (dataEntity.getProduct() == null || dataEntity.getProduct().size() == 0) {
                bundle.putString("order_service_require", "");
            } else {
                bundle.putString("order_service_require", dataEntity.getProduct().get(0).getUser_service_request());
            }
            bundle.putString("material_upload", completionReportIsUpload);
            // The only product is always the last one.
            bundle.putBoolean("is_last_product", true);
            OrderDetailData.DataEntity.BusinessPraiseEntity business_praise = dataEntity.getBusiness_praise();
            // True only when praise data exists and its status is "1".
            bundle.putBoolean("is_business_praise", business_praise != null && "1".equals(business_praise.getStatus()));
            if (business_praise != null) {
                bundle.putString("business_praise_standard", business_praise.getRemark());
            }

            // A missing factory and an empty request both become "".
            if (dataEntity.getFactory() == null || TextUtils.isEmpty(dataEntity.getFactory().getAccessory_apply_request())) {
                bundle.putString("accessory_apply_request", "");
            } else {
                bundle.putString("accessory_apply_request", dataEntity.getFactory().getAccessory_apply_request());
            }
            // A null value is sent as "", so the receiving screen never reads null for this key.
            if (dataEntity.getIs_not_long_distance() != null){
                bundle.putString("is_not_long_distance",dataEntity.getIs_not_long_distance());
            }else{
                bundle.putString("is_not_long_distance","");
            }
            if (dataEntity != null){
                if (dataEntity.getProduct() != null){
                    // The brand's report items come from the first product, the only one in this
                    // branch.
                    bundle.putSerializable("product_data", (Serializable)dataEntity.getProduct().get(0).getService_report_items());//品牌报修项
                }
            }
            if (dataEntity != null && itemData != null) {
                bundle.putSerializable("product_malfunction", itemData.getWorker_product_malfunction_info());//产品故障信息
            }
            if (dataEntity != null && dataEntity.getWorker_order_user_evaluation_info() != null) {
                bundle.putSerializable("user_evaluation", dataEntity.getWorker_order_user_evaluation_info());//客户评价
            }
            boolean isCharge = false;//是否时效性
            // Casting to LinkedTreeMap relies on the tag being a JSON object that Gson parsed into
            // its untyped map form; a nested JSON object comes back as a LinkedTreeMap too, so the
            // inner value is cast the same way.
            LinkedTreeMap<String, Object> mapFromTag = (LinkedTreeMap<String, Object>) dataEntity.getTag();
            String key = "time_efficiency_fluctuate_price";
            if (mapFromTag.get(key) != null) {
                LinkedTreeMap<String, Object> tagEntity = (LinkedTreeMap<String, Object>) mapFromTag.get(key);
                Object typeObj = tagEntity != null ? tagEntity.get("type") : null;
                // Objects.equals is null-safe and matches only the string "1". A numeric 1 in the
                // JSON (which Gson gives as a Double) leaves isCharge false, and so does a missing
                // key.
                if (Objects.equals(typeObj, "1")) {
                    isCharge = true;
                } else {
                    isCharge = false;
                }
            }
            if (dataEntity != null) {
                bundle.putBoolean("time_efficiency", isCharge);
            }

            if (dataEntity != null && itemData != null) {
                bundle.putString("cp_fault_id", itemData.getFault_id());
            }
            if (dataEntity != null && itemData != null) {
                bundle.putString("cp_fault_name", itemData.getCp_fault_name());
            }

            if (dataEntity.getService_report_item_check_rule() != null){
                bundle.putString("service_report_item_check_rule",dataEntity.getService_report_item_check_rule());
            }else{
                bundle.putString("service_report_item_check_rule","");
            }
            // Status is parsed as an integer here but compared as the strings "4" and "5"
            // elsewhere. The check tips are added only when status is below 10 and the check rule
            // is not "3". Otherwise the key is left out of the bundle, not set to "".
            if (Integer.valueOf(dataEntity.getStatus()) < 10 && !"3".equalsIgnoreCase(dataEntity.getService_report_item_check_rule())){
                if (dataEntity.getService_report_item_check_tips() != null){
                    // The receiving screen has to read this exact key, including its "get" prefix.
                    bundle.putString("getService_report_item_check_tips",dataEntity.getService_report_item_check_tips());
                }else{
                    bundle.putString("getService_report_item_check_tips","");
                }
            }
            if (dataEntity.getMaterials_info() != null) {
                bundle.putSerializable("materials_info", dataEntity.getMaterials_info());
            }
            if (dataEntity.getExt() != null){
                bundle.putSerializable("ext_info", dataEntity.getExt());
            }
            bundle.putString("product_arrival_time", dataEntity.getProductArrivalTime());
            // Without express info the expected arrival time is "".
            bundle.putString("expected_arrival_time", dataEntity.getExpress_info() == null ? "" : dataEntity.getExpress_info().getExpected_arrival_time());
            bundle.putSerializable("order_rule_check",(Serializable) dataEntity.getFun_check());//工单规则校验数据
            bundle.putString("is_service_confirm_code",dataEntity.getIs_service_confirm_code());
            // Started for a result with request code 3, so this screen can tell the report
            // screen's result apart from others.
            ARouter.getInstance().build("/app/SubmitReportActivity")
                    .with(bundle)
                    .navigation(this, 3);
        }
    }

    /**
     * 跳去好评返酬
     */
    private void go2GoodCommentsRewardActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("id", orderId);
        bundle.putString("orno", dataEntity.getOrno());
        bundle.putString("remark", dataEntity.getBusiness_praise() == null ? "" : dataEntity.getBusiness_praise().getRemark());
        ARouter.getInstance().build("/app/GoodCommentsRewardActivity")
                .with(bundle)
                .navigation(this);
    }

    public void uploadBookingResults() {
        // Shorthand for the two-flag overload, with both flags false.
        uploadBookingResults(false, false);
    }
}
