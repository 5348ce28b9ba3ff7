package com.telvorix.activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.internal.LinkedTreeMap;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.AccessoriesListData;
import com.telvorix.entity.BillsData;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.entity.ProjectFaultsData;
import com.telvorix.entity.SignAppointsData;
import com.telvorix.entity.WorkOrderTrackingData;
import com.telvorix.presenter.AdvertisingContract;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.LabelArrayUtil;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.CustomEditDialog;
import com.telvorix.widget.FaultsDialogFragmentNew;
import com.telvorix.widget.LabelAutoRecycleView;
import com.telvorix.widget.LabelAutoView;
import com.telvorix.widget.SquareListView;
import com.galmelor.lib_common.BaseConstant;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.ClickUtil;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 接到的工单详情
 */
public class WorkerOrderDetailActivity extends BasePresenterActivity implements MyOrderContract.IOrderDetailView
        , MyOrderContract.IAccessoriesListView,MyOrderContract.IBillsView
        , MyOrderContract.IWorkOrderTrackingView, MyOrderContract.IProjectFaultsView
        , MyOrderContract.IReservationSignInView
        , MyOrderContract.IGetCallNumberView
        , MyOrderContract.IExceedDistanceRecordView
        , MyOrderContract.ICheckApplyRemoteView
        , MyOrderContract.IGetOrderExamineRecordView
        , MyOrderContract.IChangeVirtualPhoneNumView
        , MyOrderContract.IGetContactsListView
        , MyOrderContract.ISubmitRealPhoneView
        , MyOrderContract.IGetReminderRecordView
        , MyOrderContract.IOrderModifyUserPhoneView
        , MyOrderContract.IGetCommonConfigsView
        , MyOrderContract.IGetCompanyUndertakeAgreementStatusView
        , MyOrderContract.IGetShowCompanyUndertakeStatusView
        , MyOrderContract.ICheckExistOrderPriceAdjustView
        , MyOrderContract.IGetOrderPriceAdjustListView
        , MyOrderContract.ICheckSignInPreStateView
        , AdvertisingContract.IOrderAdvertisingView {




    @BindView(R.id.layout_label)
    LabelAutoRecycleView layoutLabel;
    @BindView(R.id.ll_time_efficiency)
    LinearLayout llTimeEfficiency;
    @BindView(R.id.tv_time_efficiency_name)
    TextView tvTimeEfficiencyName;


    MyOrderPresenter myOrderPresenter;
    CustomDialog backDialog;
    CustomEditDialog customDialog;
    String orderId;
    OrderDetailData.DataEntity dataEntity;
    List<BillsData.DataEntity> billDataList;
    @BindView(R.id.ll_accessory_main)
    LinearLayout llAccessoryMain;
    @BindView(R.id.lv_order_progress)
    SquareListView lvOrderProgress;
    @BindView(R.id.tv_no_order_progress_data)
    TextView tvNoOrderProgressData;
    private List<WorkOrderTrackingData.DataEntity> trackingOrderDataData;
    private FaultsDialogFragmentNew faultsDialogFragment;


    private boolean orderRework = false;//是否是工单重做


    private String middleNumberCall = "";

    private boolean isOutOfRepair;//是否无法修复


    /**
     * Opens the appointment screen with request code 100, so its result comes back through
     * onActivityResult under 100. Needs dataEntity and its user to be loaded first.
     */
    public void uploadBookingResults(boolean is_selected_booked_time , boolean is_call_phone) {

        Bundle bundle = new Bundle();
        OrderDetailData.DataEntity.UserEntity user = dataEntity.getUser();
        bundle.putString("order_id", orderId);
        bundle.putString("orno", dataEntity.getOrno());
        // Phone keys are added only when non-empty, so the receiving screen sees the key as absent
        // rather than empty.
        if(!TextUtils.isEmpty(user.getPhone())){
            bundle.putString("phone", user.getPhone());
        }
        if(!TextUtils.isEmpty(user.getSpare_phone())){
            bundle.putString("spare_phone", user.getSpare_phone());
        }
        if(!TextUtils.isEmpty(user.getMiddleTel())){
            bundle.putString("middle_number", user.getMiddleTel());
        }

        if(!TextUtils.isEmpty(middleNumberCall)){
            bundle.putString("middle_number_call", middleNumberCall);
        }
        bundle.putBoolean("order_rework", orderRework);
        bundle.putString("grad_type", dataEntity.getGrad_type());
        bundle.putString("service_type", dataEntity.getService_type());
        bundle.putString("has_call_user", dataEntity.getWorkerHadCallUser());
        bundle.putBoolean("is_outOfRepair", isOutOfRepair);
        bundle.putBoolean("is_selected_booked_time", is_selected_booked_time);
        bundle.putBoolean("is_call_phone", is_call_phone);
        //只传递最后一个产品的数据
        if (dataEntity.getProduct() != null &&
                dataEntity.getProduct().size()!=0 ) {
            OrderDetailData.DataEntity.ProductEntity productEntity =
                    dataEntity.getProduct().get(dataEntity.getProduct().size() - 1);
            bundle.putString("service_request", productEntity.getUser_service_request());
            bundle.putSerializable("productEntity", productEntity);
        }
        if(dataEntity.getExt()!=null)
        {
            bundle.putSerializable("ext_info", dataEntity.getExt());
        }

        bundle.putString("product_arrival_time",dataEntity.getProductArrivalTime());
        // A missing express info is sent as an empty string instead of skipping the key.
        bundle.putString("expected_arrival_time",dataEntity.getExpress_info() == null ?"":dataEntity.getExpress_info().getExpected_arrival_time());

        ARouter.getInstance().build("/app/SubmitAppointmentActivity")
                .with(bundle)
                .navigation(this, 100);
    }

    private void go2WorkOrderRecordActivity(){
        ARouter.getInstance().build("/app/WorkOrderRecordActivity")
                .withString("order_id", orderId)
                .withString("orno", dataEntity.getOrno())
                .withSerializable("order_track", (Serializable) trackingOrderDataData)
                .navigation();
    }

    private void go2AddRecordActivity(){
        ARouter.getInstance().build("/app/AddRecordActivity")
                .withString("order_id", orderId)
                .navigation();
    }


    private void go2AccessoriesListReturnActivity(){
        Log.i("xxx", "回寄配件");
        ARouter.getInstance().build("/app/PartsReturnNewActivity")
                .withString("order_id", orderId)
                .withString("order_number", dataEntity.getOrno())
                .withString("warranty_alliance_company_id", dataEntity.getWarranty_alliance_company_id())
                .withString("warranty_alliance_company_name",dataEntity.getWarranty_alliance_company_name())
                .navigation();
    }

    /**
     * A null order number is sent as "" so the next screen always gets a string.
     */
    private void go2ChooseWorkerActivity(){
        Bundle bundle = new Bundle();
        bundle.putString("order_id", orderId);
        bundle.putString("orno", dataEntity.getOrno() == null ?"":dataEntity.getOrno());
        ActivityUtil.go2Activity(this, ChooseWorkerActivity.class, bundle);
    }

    /**
     * The request is sent only when ClickUtil.isFastClick() returns true. Otherwise the tap is
     * dropped and no loading is shown.
     */
    private void showSystemPrice(){
        if(!ClickUtil.isFastClick()){
            return;
        }
        showLoading(this);
        // The result arrives in projectFaultsSucceed or ProjectFaultsFailed, and both hide the
        // loading shown above.
        myOrderPresenter.getProjectFaults(orderId,"2");
    }

    private void go2WorkOrderCostDetailActivity(){

        ARouter.getInstance().build("/app/WorkOrderCostDetailActivity")
                .withString("order_id", dataEntity.getId())
                .withString("order_number",dataEntity.getOrno() == null ?"":dataEntity.getOrno())
                .withString("warranty_company_name",dataEntity.getWarranty_alliance_company_name())
                .withString("warranty_company_id",dataEntity.getWarranty_alliance_company_id())
                .navigation();
    }


    private void go2LocationActivity(){
        OrderDetailData.DataEntity.UserEntity userEntity = dataEntity.getUser();
        // The detailed address is sent only when an area name exists, otherwise it is empty.
        String addressStr = TextUtils.isEmpty(userEntity.getArea_name()) ? "" : userEntity.getAddress();
        ARouter.getInstance().build("/app/LocationActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withString("orno", dataEntity.getOrno())
                .withString("address", addressStr)
                .withString("province", userEntity.getProvince_name() + "")
                .withString("city", userEntity.getCity_name() + "")
                .withString("area", userEntity.getArea_name() + "")
                .withString("street", userEntity.getStreet_name() + "")
                .withString("lat", userEntity.getLat() + "")
                .withString("lon", userEntity.getLon() + "")
                .navigation();
    }

    /**
     * An express count above one opens the multi-product list. Anything else goes to the single
     * query with type "3", including "1", "0", or a count that does not parse. For example, "3"
     * opens the list, while "abc" makes parseInt throw and the catch opens the single query.
     */
    private void watchLogistics(){
        try {
            if (Integer.parseInt(dataEntity.getExpress_count()) > 1) {
                ARouter.getInstance().build("/app/WorkerMoreProductLogisticsListActivity")
                        .withString("data_id", orderId)
                        .withString("orno", dataEntity.getOrno())
                        .navigation();
            } else {
                ARouter.getInstance().build("/app/LogisticsQueryActivity")
                        .withString("type", "3")
                        .withString("data_id", orderId)
                        .withString("orno", dataEntity.getOrno())
                        .withString("express_number", dataEntity.getExpress_track().getExpress_number()+"")
                        .navigation();
            }
        } catch (Exception e) {
            ARouter.getInstance().build("/app/LogisticsQueryActivity")
                    .withString("type", "3")
                    .withString("data_id", orderId)
                    .withString("orno", dataEntity.getOrno())
                    .withString("express_number", dataEntity.getExpress_track().getExpress_number()+"")
                    .navigation();
        }
    }

    /**
     * 街道级别：(甲、乙、丙、丁、戊)
     */
    public String setStreetRanks(OrderDetailData.DataEntity.UserEntity userEntity){
        String streetRank = userEntity.getStreetRanks();
        if(!TextUtils.isEmpty(streetRank)){
            int streetType = Integer.valueOf(streetRank);
            if(streetType == 1){
                return "(甲)";
            }else if(streetType == 2){
                return "(乙)";
            }else if(streetType == 3){
                return "(丙)";
            }else if(streetType == 4){
                return "(丁)";
            }else if(streetType == 5){
                return "(戊)";
            }
        }
        return "";
    }


    /**
     * 复制工单信息
     */
    private void copyOrderInfo(){
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if(clipboardManager!=null && dataEntity!=null){
            // Same rank mapping as setStreetRanks, but with full-width brackets to match the
            // copied text.
            String streetRankStr = "";
            String streetRanks = dataEntity.getUser().getStreetRanks();
            if (!TextUtils.isEmpty(streetRanks)) {
                int streetType = Integer.valueOf(streetRanks);
                if(streetType == 1){
                    streetRankStr = "（甲）";
                }else if(streetType == 2){
                    streetRankStr = "（乙）";
                }else if(streetType == 3){
                    streetRankStr = "（丙）";
                }else if(streetType == 4){
                    streetRankStr = "（丁）";
                }else if(streetType == 5){
                    streetRankStr = "（戊）";
                }
            }

            // Null fields are appended as the text "null" by StringBuffer. getDuty_admin() and
            // getUser() must be non-null here.
            StringBuffer buffer= new StringBuffer();
            buffer.append("工单号：");
            buffer.append(dataEntity.getOrno());
            buffer.append("\n");
            buffer.append("下单时间：");
            buffer.append(DateUtil.stampToDate(dataEntity.getCreate_time()));
            buffer.append("\n");
            buffer.append("平台客服：");
            buffer.append(dataEntity.getDuty_admin().getName());
            buffer.append("\n");
            buffer.append("用户信息：");
            buffer.append(dataEntity.getUser().getReal_name());
            buffer.append(" ");
            buffer.append(dataEntity.getUser().getPhone());
            buffer.append("\n");
            buffer.append("工单区域：");
            buffer.append(dataEntity.getUser().getProvince_name() + "-");
            buffer.append(dataEntity.getUser().getCity_name() + "-");
            buffer.append(dataEntity.getUser().getArea_name() + "-");
            buffer.append(dataEntity.getUser().getStreet_name());
            buffer.append(streetRankStr);
            buffer.append("\n");
            buffer.append("详细地址：");
            buffer.append(dataEntity.getUser().getAddress());
            buffer.append("\n");
            String orderType = BaseConstant.getWorkerOrderType(dataEntity.getWorker_order_type());
            buffer.append("售后类型：");
            buffer.append(orderType);
            buffer.append("\n");
            String serviceType = getServiceType(dataEntity);
            buffer.append("服务类型：");
            buffer.append(serviceType);
            buffer.append("\n");
            List<OrderDetailData.DataEntity.ProductEntity> productEntities = dataEntity.getProduct();
            if(productEntities!=null && productEntities.size()>0){
                for (int i = 0; i < productEntities.size(); i++) {
                    // The dashed separator goes before each product only when there is more than
                    // one, so a single product is copied without one.
                    if(productEntities.size()>1){
                        buffer.append("--------------------");
                        buffer.append("\n");
                    }
                    buffer.append("产品信息：");
                    OrderDetailData.DataEntity.ProductEntity productEntity = productEntities.get(i);
                    buffer.append(productEntity.getCp_product_brand_name());
                    buffer.append(productEntity.getCp_category_name());
                    buffer.append(productEntity.getCp_product_standard_name());
                    buffer.append(productEntity.getCp_product_mode());
                    buffer.append("\n");
                    if(!TextUtils.isEmpty(productEntities.get(i).getService_scene_name())){
                        buffer.append("指定服务场景：");
                        buffer.append(productEntities.get(i).getService_scene_name());
                        buffer.append("\n");
                    }
                    buffer.append("服务要求：");
                    buffer.append(productEntity.getUser_service_request());
                    buffer.append("\n");
                    if(productEntity.getService_report_items()!=null && productEntity.getService_report_items().size()>0){
                        buffer.append("凭证要求：");
                        for (int j = 0; j < productEntity.getService_report_items().size(); j++) {
                            buffer.append(productEntity.getService_report_items().get(j).getName());
                            // Names are joined with a full-width comma, with none after the last.
                            // For example, three items give "A，B，C".
                            buffer.append(productEntity.getService_report_items().size()-1 == j ? "" : "，");
                        }
                        buffer.append("\n");
                    }
                }
            }
            // The clipboard gets the whole text as one plain-text clip with a null label.
            ClipData clipData = ClipData.newPlainText(null, buffer);
            clipboardManager.setPrimaryClip(clipData);
            MyToast.showContent("复制成功");
        }else{
            MyToast.showContent("复制失败");
        }
    }

    /**
     * get serviceType text
     */
    private String getServiceType(OrderDetailData.DataEntity orderDetailDataEntity) {
        String serviceType;
        switch (orderDetailDataEntity.getService_type()) {
            case "106":
                serviceType = "上门安装";
                break;
            case "107":
                serviceType = "上门维修";
                break;
            case "108":
                serviceType = "清洗维护";
                break;
            case "109":
                serviceType = "用户送修";
                break;
            case "110":
                serviceType = "预发件安装";
                break;
            default:
                serviceType = "未知";
                break;
        }
        return serviceType;
    }

    /**
     * The tag is cast to LinkedTreeMap, the type Gson gives to untyped JSON objects. Labels show
     * only when the tag has entries.
     */
    public void initLaber(OrderDetailData.DataEntity orderDetailDataEntity) {
        String isFromMasterCode = orderDetailDataEntity.getIs_from_master_code();
        LinkedTreeMap tag = orderDetailDataEntity.getTag() != null ? (LinkedTreeMap) orderDetailDataEntity.getTag() : null;
        if (tag != null && tag.size() > 0) {
            ArrayList<LabelAutoView.LabelData> labelArray = LabelArrayUtil.getLabelArray(tag, isFromMasterCode,
                    getResources(), 0, false);
            layoutLabel.setLabelArray(labelArray, false, new LabelAutoRecycleView.onClickLabelListener() {
                @Override
                public void onClick(int position, LabelAutoView.LabelData labelData) {
                    //标签说明弹窗
                    CustomDialog dialog = new CustomDialog(WorkerOrderDetailActivity.this);
                    dialog.setMessageHtml(labelData.getDescribe());
                    dialog.setTitle("说明");
                    dialog.setRightButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setMessageGravity(1);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.hideLeftButton();
                    dialog.show();
                }
            });
            layoutLabel.setVisibility(View.VISIBLE);
        } else {
            layoutLabel.setVisibility(View.GONE);
        }
        // Time-efficiency visibility changes only when the tag has that key. Without it, the row
        // keeps whatever visibility it already had.
        if (tag != null && tag.get("is_time_efficiency_reward_activity") != null) {
            if (((LinkedTreeMap) tag.get("is_time_efficiency_reward_activity")).get("type").equals("1")) {
                llTimeEfficiency.setVisibility(View.VISIBLE);
                tvTimeEfficiencyName.setText(orderDetailDataEntity.getTimeEfficiencyRewardActivitySimpleName());
            } else {
                llTimeEfficiency.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Wraps content in a div unless it already starts with one, then wraps every match of
     * highlight in an orange font tag. Highlight is read as a regular expression by replaceAll, so
     * it must not hold regex syntax meant literally. For example, ("共10元", "10元") gives
     * "<div>共<font color='#FF5722'>10元</font></div>".
     */
    private String toHtmlString(String content, String highlight) {
        String html = content.startsWith("<div>") ? content : "<div>" + content + "</div>";
        return html.replaceAll(highlight, "<font color='#FF5722'>" + highlight + "</font>");
    }

    /**
     * Same highlighting as toHtmlString but without the div wrapper, so the caller controls the
     * outer markup.
     */
    private String toHtmlStringNewPrice(String content, String highlight) {
        return content.replaceAll(highlight, "<font color='#FF5722'>" + highlight + "</font>");
    }

    /**
     * One dialog is reused and fully set up again on every show. "确定" goes to the support chat,
     * and "取消" starts the remote-application check.
     */
    private void showExpensesDialog() {
        if (backDialog == null) {
            backDialog = new CustomDialog(this);
        }
        backDialog.setMessageGravity(3);
        backDialog.setMessageText("用户地址是否有误需要更改？\n1、点击“确定”给客服留言报错\n2、点击“取消”进行远程申请");
        backDialog.setTitle("温馨提示");
        backDialog.setLeftTextColor(this, R.color.ColorD);
        backDialog.setLeftButton("确定", (dialogInterface, which) -> {
            // The chat needs the order number and company from dataEntity, so without loaded
            // detail the tap does nothing and the dialog stays open.
            if (dataEntity == null) {
                return;
            }
            ARouter.getInstance().build("/app/ChatActivity")
                    .withString("id", orderId)
                    .withString("order_number", dataEntity.getOrno())
                    .withString("warranty_alliance_company_id", dataEntity.getWarranty_alliance_company_id())
                    .withString("warranty_alliance_company_name", dataEntity.getWarranty_alliance_company_name())
                    .navigation();
            backDialog.dismiss();
        });
        backDialog.setRightButton("取消", (dialogInterface, which) -> {
            myOrderPresenter.getCheckApplyRemote(orderId);
            backDialog.dismiss();
        });
        backDialog.show();
    }

    @Override
    public void getAccessoriesListSucceed(AccessoriesListData accessoriesListData) {
        List<AccessoriesListData.DataEntity> acsList = accessoriesListData.getData();
        showAccessoriesInfo(acsList);
    }

    @Override
    public void getAccessoriesListFailed(int code, String msg) {
        llAccessoryMain.setVisibility(View.GONE);
    }

    @Override
    public void getBillsSucceed(BillsData billsData) {
        this.billDataList = billsData.getData();
        showCostInfoNew();
    }

    /**
     * The cost section is still redrawn on failure, using whatever billDataList already holds,
     * which may be null.
     */
    @Override
    public void getBillsFailed(int code, String msg) {
        showCostInfoNew();
    }

    @Override
    public void getWorkOrderTrackingSucceed(WorkOrderTrackingData workOrderTrackingData) {

        // Kept for go2WorkOrderRecordActivity, which passes it on as a Serializable.
        this.trackingOrderDataData = workOrderTrackingData.getData();
        showOrderProgressInfo(trackingOrderDataData);
    }

    @Override
    public void getWorkOrderTrackingFailed(int code, String msg) {
        lvOrderProgress.setVisibility(View.GONE);
        tvNoOrderProgressData.setVisibility(View.VISIBLE);
    }


    @Override
    public void projectFaultsSucceed(ProjectFaultsData projectFaultsData) {

        // Loading is hidden first so it also goes away when the response is null.
        dissLoading();

        if(projectFaultsData==null){
            return;
        }
        LinkedTreeMap<String,Object> tag = (LinkedTreeMap<String,Object>) dataEntity.getTag();

        // Only the values "1" and "2" are passed on, any other insurance type becomes "".
        // getInsurance_type() must be non-null for equalsIgnoreCase.
        String insuranceType = "";
        String insurance_type = dataEntity.getInsurance_type() ;
        if (insurance_type.equalsIgnoreCase("1")){
            insuranceType = "1";
        }else if(insurance_type.equalsIgnoreCase("2")){
            insuranceType = "2";
        }
        Log.i(TAG, "projectFaultsSucceed: insuranceType = "+ insurance_type);

        // The reward flag is true only when the visible reward is "1" and the tag holds
        // time_efficiency_fluctuate_price with type "1". This needs getTag() to be non-null.
        boolean is_time_efficiency_reward_activity = (dataEntity.getExt_fee_visiable()!=null && !TextUtils.isEmpty(dataEntity.getExt_fee_visiable().getReward()) && "1".equals(dataEntity.getExt_fee_visiable().getReward()) )
                && tag.get("time_efficiency_fluctuate_price") != null
                && ((LinkedTreeMap<String, Object>) tag.get("time_efficiency_fluctuate_price")).get("type").equals("1");

        faultsDialogFragment = FaultsDialogFragmentNew.newInstance(
                projectFaultsData.getData().getData_list()
                , projectFaultsData.getData().getPrecautions()
                , insuranceType, is_time_efficiency_reward_activity);
        // Each success creates a new dialog fragment under the tag "edit" and keeps it in
        // faultsDialogFragment.
        faultsDialogFragment.show(getSupportFragmentManager(), "edit");
    }
    @Override
    public void ProjectFaultsFailed(int code, String message) {

        dissLoading();

        MyToast.showCenter("获取联保价格失败");
    }




    @Override
    public void onSignInSucceed(SignAppointsData data) {
        MyToast.showCenter(data.getData().getAlert_content());
        // Reloads the detail so the screen shows the state after sign-in.
        initData();
    }

    @Override
    public void onSignInFailed(int code, String message) {
        MyToast.showCenter(message);
    }


}
