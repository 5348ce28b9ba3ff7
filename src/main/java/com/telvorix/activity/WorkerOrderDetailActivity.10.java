package com.telvorix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.order_detail.OrderDetailCostAdjustRecordAdapter;
import com.telvorix.adapter.order_detail.OrderMaterialsRecordAdapter;
import com.telvorix.adapter.order_detail.WorkOrderDetailProductRecyclerAdapter;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.presenter.AdvertisingContract;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.view.WatermarkView;
import com.telvorix.widget.EvaluationInfoContentView;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;
import java.util.ArrayList;
import java.util.List;

/**
 * This activity shows one worker order and implements the view callbacks of every order contract
 * it requests. The show methods all read dataEntity, which must be set first.
 */
public class WorkerOrderDetailActivity extends BasePresenterActivity implements MyOrderContract.IOrderDetailView, MyOrderContract.IAccessoriesListView, MyOrderContract.IBillsView, MyOrderContract.IWorkOrderTrackingView, MyOrderContract.IProjectFaultsView,
        MyOrderContract.IReservationSignInView, MyOrderContract.IGetCallNumberView, MyOrderContract.IExceedDistanceRecordView, MyOrderContract.ICheckApplyRemoteView,
        MyOrderContract.IGetOrderExamineRecordView, MyOrderContract.IChangeVirtualPhoneNumView, MyOrderContract.IGetContactsListView
        , MyOrderContract.ISubmitRealPhoneView, MyOrderContract.IGetReminderRecordView, MyOrderContract.IOrderModifyUserPhoneView, MyOrderContract.IGetCommonConfigsView,
        MyOrderContract.IGetCompanyUndertakeAgreementStatusView, MyOrderContract.IGetShowCompanyUndertakeStatusView, MyOrderContract.ICheckExistOrderPriceAdjustView, MyOrderContract.IGetOrderPriceAdjustListView,
        MyOrderContract.ICheckSignInPreStateView, AdvertisingContract.IOrderAdvertisingView {

    LoadingDialog dialog;

    WatermarkView mWatermark;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;

    @BindView(R.id.tv_product_num)
    TextView tvProductNum;

    @BindView(R.id.tv_logistics)
    TextView tvLogistics;

    @BindView(R.id.tv_status)
    TextView tvStatus;

    @BindView(R.id.user_name)
    TextView tvUserName;
    @BindView(R.id.user_phone)
    TextView tvUserPhone;

    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;

    @BindView(R.id.tv_distance)
    TextView tvDistance;

    @BindView(R.id.tv_product_arrival_time)
    TextView tvProductArrivalTime;

    @BindView(R.id.tv_order_remark_content)
    TextView tvOrderRemarkContent;
    @BindView(R.id.tv_order_remark_time)
    TextView tvOrderRemarkTime;

    @BindView(R.id.tv_virtual_number_hint)
    TextView tvVirtualNumberHint;
    @BindView(R.id.tv_appoint_start_time_title)
    TextView tvAppointStartTimeTitle;
    @BindView(R.id.tv_appoint_start_time)
    TextView tvAppointStartTime;

    @BindView(R.id.tv_plan_work_time_title)
    TextView tvPlanWorkTimeTitle;
    @BindView(R.id.tv_plan_work_time)
    TextView tvPlanWorkTime;

    @BindView(R.id.ll_order_remark)
    View llOrderRemark;


    @BindView(R.id.tv_modify_phone)
    View tvModifyPhone;

    @BindView(R.id.tv_no_evaluate_tips)
    TextView tvNoEvaluateTips;
    @BindView(R.id.ll_cost_adjust_main)
    View llCostAdjustMain;
    @BindView(R.id.ll_evaluate_content)
    LinearLayout llEvaluateContent;
    @BindView(R.id.rl_msg_view)
    RelativeLayout rlMsgView;
    @BindView(R.id.img_default)
    ImageView imgDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ly_default)
    LinearLayout lyDefault;


    @BindView(R.id.tv_middle_tel)
    TextView tvMiddleTel;
    @BindView(R.id.ll_user_middle_number)
    LinearLayout llUserMiddleNumber;
    @BindView(R.id.tv_user_middle)
    TextView tvUserMiddle;

    private List<OrderDetailData.DataEntity.ProductEntity> productEntities = new ArrayList<>();
    WorkOrderDetailProductRecyclerAdapter productAdapter;
    private String memoContent = "";
    OrderDetailData.DataEntity dataEntity;
    private boolean isShowEvaluate = false;
    private boolean isShowOrderRemarkAdd = false;
    private boolean isCustomerSentToRepair;
    @BindView(R.id.ll_materials_main)
    LinearLayout llMaterialsMain;
    private OrderMaterialsRecordAdapter orderMaterialsRecordAdapter;

    private OrderDetailCostAdjustRecordAdapter orderDetailCostAdjustRecordAdapter;


    private void showUserInfo() {
        OrderDetailData.DataEntity.UserEntity entity = dataEntity.getUser();
        tvUserName.setText(entity.getReal_name());
        tvUserPhone.setText(entity.getPhone());

        int workOrderStatus = 0;
        // The status must be a decimal integer string. Non-numeric text makes Integer.valueOf
        // throw NumberFormatException. A null status counts as 0.
        if (dataEntity != null && dataEntity.getWorker_order_status() != null) {
            workOrderStatus = Integer.valueOf(dataEntity.getWorker_order_status());
        }

        // Phone editing is offered only while the numeric status is below 10 and
        // is_update_user_phone is not "2", compared case-insensitively. An empty flag counts as
        // allowed.
        if (workOrderStatus < 10) {
            if (dataEntity == null || TextUtils.isEmpty(dataEntity.getIs_update_user_phone()) || !dataEntity.getIs_update_user_phone().equalsIgnoreCase("2")) {
                tvModifyPhone.setVisibility(View.VISIBLE);
            } else {
                tvModifyPhone.setVisibility(View.GONE);
            }
        } else {
            tvModifyPhone.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(entity.getMiddleTel())) {
            llUserMiddleNumber.setVisibility(View.GONE);
        } else {
            llUserMiddleNumber.setVisibility(View.VISIBLE);
            tvUserMiddle.setText(entity.getReal_name());
            tvMiddleTel.setText(entity.getMiddleTel());
            // INVISIBLE keeps the name's layout space, unlike GONE, so the middle number stays
            // aligned.
            tvUserMiddle.setVisibility(View.INVISIBLE);
        }

        // The hint is reset to GONE first, so rebinding with a non-virtual number hides a hint
        // left from an earlier bind.
        tvVirtualNumberHint.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(dataEntity.getUser_phone_is_virtual_number())) {
            if ("1".equals(dataEntity.getUser_phone_is_virtual_number())) {
                tvVirtualNumberHint.setVisibility(View.VISIBLE);
            }
        }


        // The street ranks text is appended without a separator. For example, city "A", area "B",
        // street "C" and ranks "D" give "A-B-CD".
        tvAddress.setText(String.format("%s-%s-%s%s",
                entity.getCity_name(),
                entity.getArea_name(),
                entity.getStreet_name(),
                setStreetRanks(entity)));
        tvAddressDetail.setText(entity.getAddress());


        String startTime = dataEntity.getExt().getFounder_appoint_start_time();
        String endTime = dataEntity.getExt().getFounder_appoint_end_time();
        // Status "18" hides the appointment time. It also hides the planned work time below.
        if (!TextUtils.isEmpty(dataEntity.getWorker_order_status()) && dataEntity.getWorker_order_status().equals("18")) {
            tvAppointStartTimeTitle.setVisibility(View.GONE);
            tvAppointStartTime.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
                tvAppointStartTime.setText("需及时与用户联系预约确定");
            } else {
                String time1 = DateUtil.stampToDate(startTime, "yyyy-MM-dd HH:mm");
                String time2 = DateUtil.stampToDate(endTime, "HH:mm");
                // Equal stamps show one "yyyy-MM-dd HH:mm" value. Otherwise the end is shown as
                // time only, as "yyyy-MM-dd HH:mm-HH:mm".
                if (startTime.equalsIgnoreCase(endTime)) {
                    tvAppointStartTime.setText(time1);
                } else {
                    tvAppointStartTime.setText(String.format("%s-%s", time1, time2));
                }
            }
        }
        tvDistance.setText("距您当前位置直线距离约 " + (TextUtils.isEmpty(dataEntity.getMy_distance()) ? "——" : dataEntity.getMy_distance()) + " km(仅供参考)");

        // Customer-sent repairs have no planned visit time, so both views are hidden.
        if (isCustomerSentToRepair || (!TextUtils.isEmpty(dataEntity.getWorker_order_status()) && dataEntity.getWorker_order_status().equals("18"))) {
            tvPlanWorkTime.setVisibility(View.GONE);
            tvPlanWorkTimeTitle.setVisibility(View.GONE);
        } else {
            tvPlanWorkTime.setVisibility(View.VISIBLE);
            tvPlanWorkTimeTitle.setVisibility(View.VISIBLE);
            String startTimePlanWorkTime = dataEntity.getAppoint_start_time();
            String endTimePlanWorkTime = dataEntity.getAppoint_end_time();
            // Only the start stamp is checked. The end stamp is formatted as given.
            if (startTimePlanWorkTime != null) {
                String date = DateUtil.stampToDate(startTimePlanWorkTime, "yyyy-MM-dd");
                String s = DateUtil.stampToDate(startTimePlanWorkTime, "HH:mm");
                String s2 = DateUtil.stampToDate(endTimePlanWorkTime, "HH:mm");

                tvPlanWorkTime.setText(date + " " + s + "-" + s2);
            } else {
                tvPlanWorkTime.setText("——");
            }
        }


        // isShowOrderRemarkAdd is set from the memo here and then forced back to true below unless
        // status is "5". The add option is therefore hidden only when a memo exists and status is
        // "5". Keep this step before the status check.
        memoContent = dataEntity.getWorker_order_memo_content();
        String workerOrderMemoTime = dataEntity.getWorker_order_memo_time();
        if (!TextUtils.isEmpty(memoContent)) {
            isShowOrderRemarkAdd = false;
            llOrderRemark.setVisibility(View.VISIBLE);
            String memoTime = TextUtils.isEmpty(workerOrderMemoTime) ? "" : DateUtil.stampToDate(workerOrderMemoTime, "yyyy-MM-dd HH:mm");

            tvOrderRemarkContent.setText(memoContent);
            tvOrderRemarkTime.setText(String.format("备忘于 %s", memoTime));
        } else {
            isShowOrderRemarkAdd = true;
            llOrderRemark.setVisibility(View.GONE);
        }


        // This must run after the memo block. Otherwise the memo branch would overwrite the status
        // override.
        if (!dataEntity.getStatus().equalsIgnoreCase("5")) {
            isShowOrderRemarkAdd = true;
        }

    }

    private void showEvaluationInfo() {
        // Old rows are removed first, so repeated binds don't stack duplicate evaluation items.
        llEvaluateContent.removeAllViews();
        OrderDetailData.DataEntity.WorkerOrderUserEvaluationInfoBean bean = dataEntity.getWorker_order_user_evaluation_info();
        if (bean != null) {
            // The evaluate button needs is_show_button "1" and a worker order status other than
            // "12".
            if (bean.getIs_show_button() != null && bean.getIs_show_button().equals("1") && !dataEntity.getWorker_order_status().equalsIgnoreCase("12")) {
                isShowEvaluate = true;
            } else {
                isShowEvaluate = false;
            }
            List<OrderDetailData.DataEntity.EvaluationItems> items = bean.getEvaluation_items();
            if (items != null && items.size() > 0) {
                tvNoEvaluateTips.setVisibility(View.GONE);
                for (OrderDetailData.DataEntity.EvaluationItems item : items) {
                    EvaluationInfoContentView view = new EvaluationInfoContentView(WorkerOrderDetailActivity.this);
                    view.setTitleAndContent(item.getTitle(), item.getEvaluation_content());
                    llEvaluateContent.addView(view);
                }
            } else {
                tvNoEvaluateTips.setVisibility(View.VISIBLE);
            }
        } else {
            tvNoEvaluateTips.setVisibility(View.VISIBLE);
        }
    }

    private void showMaterialsSurchargeInfo(){
        // An empty or null record list hides the section without updating the adapter.
        if (dataEntity.getMaterials_surcharge_records()!=null&&dataEntity.getMaterials_surcharge_records().size()>0){
            orderMaterialsRecordAdapter.update(dataEntity.getMaterials_surcharge_records());
            llMaterialsMain.setVisibility(View.VISIBLE);
        }else {
            llMaterialsMain.setVisibility(View.GONE);
        }

    }


    private void showCostAdjustInfo(){
        // Any null link in the settlement chain, or an empty content list, hides the cost adjust
        // section.
        if (dataEntity==null||dataEntity.getSettlement_fee_info() == null||dataEntity.getSettlement_fee_info().getApply_fee_content()==null||dataEntity.getSettlement_fee_info().getApply_fee_content().getContent_list()==null||dataEntity.getSettlement_fee_info().getApply_fee_content().getContent_list().size()<=0){
            llCostAdjustMain.setVisibility(View.GONE);
        }else {
            orderDetailCostAdjustRecordAdapter.update(dataEntity.getSettlement_fee_info().getApply_fee_content().getContent_list());
            llCostAdjustMain.setVisibility(View.VISIBLE);
        }

    }

    private void showOrderInfo() {
        mWatermark.setWorkOrderNumber(dataEntity.getOrno());
        tvOrderNo.setText(dataEntity.getOrno());


        if (dataEntity != null && dataEntity.getProduct() != null) {
            // The "more" link appears only for two or more products and shows the full count. A
            // null product list leaves the view as it was.
            if (dataEntity.getProduct().size() > 1) {
                tvProductNum.setVisibility(View.VISIBLE);
                tvProductNum.setText("查看更多（产品数量：" + dataEntity.getProduct().size() + "）");
            } else {
                tvProductNum.setVisibility(View.GONE);
            }
        }


        String name = "";
        // Status must be non-null, because a Java switch on a null String throws
        // NullPointerException. Unlisted codes show "（未知）".
        switch (dataEntity.getStatus()) {
            case "1":
                name = "（待预约）";
                break;
            case "2":
                name = "（待服务）";
                break;
            case "3":
                name = "（服务中）";
                break;
            case "4":
                name = "（待结算）";
                break;
            case "5":
                name = "（已结算）";
                break;
            default:
                name = "（未知）";
                break;
        }
        tvStatus.setText(name);
        initLaber(dataEntity);

        // Logistics are shown only for service type "110". Express codes other than 1 to 6 leave
        // the label text unchanged.
        if (dataEntity.getService_type().equals("110")) {
            tvLogistics.setVisibility(View.VISIBLE);
            // Express status codes mapped to the logistics label
            switch (dataEntity.getExpress_status()) {
                case "5":
                case "6":
                    tvLogistics.setText("产品物流已取消（查看物流）");
                    break;
                case "2":
                    tvLogistics.setText("产品待站点发货（查看物流）");
                    break;
                case "1":
                    tvLogistics.setText("产品待揽件（查看物流）");
                    break;
                case "3":
                    tvLogistics.setText("产品待收件（查看物流）");
                    break;
                case "4":
                    tvLogistics.setText("产品已收件（查看物流）");
                    break;
            }
        } else {
            tvLogistics.setVisibility(View.GONE);
        }


        // A stored arrival time wins over the express estimate. "0" counts as no time in both
        // checks, so the label hides only when neither source has a real value.
        if (!TextUtils.isEmpty(dataEntity.getProductArrivalTime()) && !dataEntity.getProductArrivalTime().equalsIgnoreCase("0")) {
            tvProductArrivalTime.setVisibility(View.VISIBLE);
            String time2 = DateUtil.stampToDate(dataEntity.getProductArrivalTime(), "yyyy-MM-dd HH:mm");
            tvProductArrivalTime.setText("到货时间：" + time2);
        } else if (dataEntity.getExpress_info() != null && !dataEntity.getExpress_info().getExpected_arrival_time().equalsIgnoreCase("0")) {
            tvProductArrivalTime.setVisibility(View.VISIBLE);
            String time2 = DateUtil.stampToDate(dataEntity.getExpress_info().getExpected_arrival_time(), "yyyy-MM-dd HH:mm");
            tvProductArrivalTime.setText("预计到货时间：" + time2);
        } else {
            tvProductArrivalTime.setVisibility(View.GONE);
        }
        // The adapter is given only the first product. The list is cleared first, so it holds
        // exactly one entry after every bind. The rest are counted in tvProductNum.
        if (dataEntity != null && dataEntity.getProduct().size() > 0 && dataEntity.getExt() != null) {
            productEntities.clear();
            productEntities.add(dataEntity.getProduct().get(0));
            // With exactly one product, the serial row of the first item is hidden.
            if (dataEntity.getProduct().size() == 1) {
                productAdapter.setFirstItemSerialVisible(false);
            }
            productAdapter.setDetailProductEntity(productEntities, dataEntity.getExt().getFactoryId(), dataEntity.getWorker_order_status());
            productAdapter.setOrno(dataEntity.getOrno());
        }

    }


    @Override
    public void getOrderDetailFailed(int errorCode, String errorMsg) {
        // The loading dialog is dismissed before any branch, including the one that finishes the
        // activity.
        dialog.dismiss();
        lyDefault.setVisibility(View.VISIBLE);
        // Both codes mean the order was cancelled. The message view is hidden so only the cancel
        // placeholder shows.
        if (errorCode == -2000005 || errorCode == -101) {
            tvDefault.setText("工单已被取消");
            imgDefault.setImageResource(R.mipmap.order_cancel);
            rlMsgView.setVisibility(View.GONE);
        } else if (errorCode == -99) {
            MyToast.showContent(errorMsg);

            finish();
        } else {
            imgDefault.setImageResource(R.drawable.img280_default06);
            tvDefault.setText(R.string.errorTip);
        }

    }




}
