package com.telvorix.activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.order_detail.OrderOutCostBillRecyclerAdapter;
import com.telvorix.adapter.order_detail.OrderPriceAdjustBillRecyclerAdapter;
import com.telvorix.adapter.order_detail.OrderRemoteBillRecyclerAdapter;
import com.telvorix.adapter.order_detail.OrderSubsidyBillRecyclerAdapter;
import com.telvorix.adapter.order_detail.OrderUtilityBillRecyclerAdapter;
import com.telvorix.entity.BillsData;
import com.telvorix.entity.ExceedDistanceRecordData;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.entity.OrderPriceAdjustListData;
import com.telvorix.presenter.AdvertisingContract;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.CustomEditDialog;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.DateUtil;
import java.util.List;

/**
 * Order detail screen for a worker. It implements every view contract its presenters call back on.
 * The part here builds the cost section from the order, bill, remote-record and price-adjust data
 * those callbacks store in the fields below.
 */
public class WorkerOrderDetailActivity extends BasePresenterActivity implements MyOrderContract.IOrderDetailView,
        MyOrderContract.IAccessoriesListView,
        MyOrderContract.IBillsView,
        MyOrderContract.IWorkOrderTrackingView,
        MyOrderContract.IProjectFaultsView,
        MyOrderContract.IReservationSignInView,
        MyOrderContract.IGetCallNumberView,
        MyOrderContract.IExceedDistanceRecordView,
        MyOrderContract.ICheckApplyRemoteView,
        MyOrderContract.IGetOrderExamineRecordView,
        MyOrderContract.IChangeVirtualPhoneNumView,
        MyOrderContract.IGetContactsListView,
        MyOrderContract.ISubmitRealPhoneView,
        MyOrderContract.IGetReminderRecordView,
        MyOrderContract.IOrderModifyUserPhoneView,
        MyOrderContract.IGetCommonConfigsView,
        MyOrderContract.IGetCompanyUndertakeAgreementStatusView,
        MyOrderContract.IGetShowCompanyUndertakeStatusView,
        MyOrderContract.ICheckExistOrderPriceAdjustView,
        MyOrderContract.IGetOrderPriceAdjustListView,
        MyOrderContract.ICheckSignInPreStateView,
        AdvertisingContract.IOrderAdvertisingView {
    /**
     * Not the dialogs built in the click listeners below; those declare their own local variable
     * with the same name.
     */
    CustomEditDialog customDialog;
     /**
      * Null until the order detail arrives; showCostInfoNew only touches order-based rows while
      * this is non-null.
      */
     OrderDetailData.DataEntity dataEntity;
    
    /**
     * These three lists are filled independently of dataEntity; null or empty hides the matching
     * section.
     */
    List<BillsData.DataEntity> billDataList;
    List<ExceedDistanceRecordData.DataData> remoteRecords;
     List<OrderPriceAdjustListData.PriceAdjustInfo> priceAdjustInfos;
    String orderId;
    UserInfo currentUserInfo;
    /**
     * Group owners always get the member-settlement entry; officers get it only when the member
     * settlement setting is "1".
     */
    private boolean isGroupOwner;
    private boolean isGroupOfficer = false;

    /**
     * Picks the system price label and gates the outer-cost list.
     */
    private boolean isOutOfRepair;
    @BindView(R.id.ll_all_order_cost_new)
    View llAllOrderCostNew;
    @BindView(R.id.tv_worker_total_fee_modify_new)
    TextView tvWorkerTotalFeeModifyNew;

    @BindView(R.id.iv_worker_total_fee)
    ImageView ivWorkerTotalFee;

    @BindView(R.id.tv_monthly_statement_new)
    TextView tvMonthlyStatementNew;

    @BindView(R.id.tv_billing_detail_new)
    TextView tvBillingDetailNew;

    @BindView(R.id.ll_intention_price_new)
    View llIntentionPriceNew;

    @BindView(R.id.ll_reward_price_new)
    View llRewardPriceNew;

    @BindView(R.id.ll_my_quotation_price_new)
    View llMyQuotationPriceNew;

    @BindView(R.id.ll_confirmed_price_new)
    View llConfirmedPriceNew;

    @BindView(R.id.ll_my_bargain_price_new)
    View llMyBargainPriceNew;

    @BindView(R.id.ll_sure_bargain_price_new)
    View llSureBargainPriceNew;

    @BindView(R.id.tv_system_price_new)
    TextView tvSystemPriceNew;

    @BindView(R.id.ll_number_visits_new)
    View llNumberVisitsNew;

    @BindView(R.id.tv_visit_content_new)
    TextView tvVisitContentNew;

    @BindView(R.id.tv_visit_title_new)
    TextView tvVisitTitleNew;

    @BindView(R.id.tv_visit_status_new)
    TextView tvVisitStatusNew;

    
    @BindView(R.id.ll_urgent_reward_new)
    View llUrgentRewardNew;

    @BindView(R.id.tv_urgent_reward_status_new)
    TextView tvUrgentRewardStatusNew;

    @BindView(R.id.tv_urgent_reward_content_new)
    TextView tvUrgentRewardContentNew;

    @BindView(R.id.tv_urgent_reward_warning_new)
    TextView tvUrgentRewardWarningNew;

    @BindView(R.id.ll_peak_reward_new)
    View llPeakRewardNew;

    @BindView(R.id.tv_peak_reward_status_new)
    TextView tvPeakRewardStatusNew;

    @BindView(R.id.tv_peak_reward_content_new)
    TextView tvPeakRewardContentNew;

    @BindView(R.id.tv_peak_reward_warning_new)
    TextView tvPeakRewardWarningNew;

    @BindView(R.id.ll_timeliness_reward_new)
    View llTimelinessRewardNew;

    @BindView(R.id.tv_timeliness_content_new)
    TextView tvTimelinessContentNew;

    @BindView(R.id.ll_timeliness_reward_onclick)
    View llTimelinessRewardOnclick;

    @BindView(R.id.ll_ecommerce_reward_new)
    View llEcommerceRewardNew;

    @BindView(R.id.tv_ecommerce_reward_status_new)
    TextView tvEcommerceRewardStatusNew;

    @BindView(R.id.tv_ecommerce_content_new)
    TextView tvEcommerceContentNew;

    @BindView(R.id.ll_subsidy_bill_new)
    View llSubsidyBillNew;

    @BindView(R.id.rv_subsidy_bill_new)
    RecyclerView rvSubsidyBillNew;

    @BindView(R.id.ll_outer_cost_new)
    View llOuterCostNew;

    @BindView(R.id.rv_out_order_cost)
    RecyclerView rvOutOrderCost;


    @BindView(R.id.ll_remote_bill_new)
    View llRemoteBillNew;

    @BindView(R.id.rv_remote_bill_new)
    RecyclerView rvRemoteBillNew;

    @BindView(R.id.rv_price_adjust_bill)
    RecyclerView rvPriceAdjustBill;

    @BindView(R.id.ll_utility_bill_new)
    View llUtilityBillNew;

    @BindView(R.id.rv_utility_bill)
    RecyclerView rvUtilityBill;

    @BindView(R.id.ll_predict_detail_new)
    View llPredictDetailNew;

    @BindView(R.id.ll_predict_price_new)
    View llPredictPriceNew;

    @BindView(R.id.tv_predict_price_new)
    TextView tvPredictPriceNew;

    @BindView(R.id.ll_insurance_fee_new)
    View llInsuranceFeeNew;

    @BindView(R.id.ll_info_price_new)
    View llInfoPriceNew;

    @BindView(R.id.ll_platform_price_new)
    View llPlatformPriceNew;

    @BindView(R.id.ll_predict_price_onclick)
    View llPredictPriceOnclick;

    /**
     * Rebuilds the whole cost section from the current fields. Every row gets an explicit
     * visibility on each path, and lists get a fresh adapter, so it can run again whenever any
     * field changes. It touches views, so it must run on the UI thread. With dataEntity null, only
     * the bill, remote and price-adjust lists and the total-fee placeholder are updated.
     */
    private void showCostInfoNew() {
        if (dataEntity != null) {
            // Assumes the order always carries a factory object.
            if ("1".equals(dataEntity.getFactory().getIs_monthly_statement())) {
                tvMonthlyStatementNew.setVisibility(View.VISIBLE);
            } else {
                tvMonthlyStatementNew.setVisibility(View.GONE);
            }

            // Unlike the null-safe status check near the end, this throws if the status is null.
            if (dataEntity.getStatus().equals("5")) {
                String worker_group_member_is_open_settlement =
                        AppApplication.getCurrentUserInfo().getWorker_group_member_is_open_settlement();
                // && binds tighter than ||, so this reads owner || (officer && setting == "1"). An
                // owner passes whatever the setting is.
                if (isGroupOwner || isGroupOfficer && !TextUtils.isEmpty(worker_group_member_is_open_settlement)
                        && "1".equals(worker_group_member_is_open_settlement)) {
                    // Only for orders handed to a child worker ("0" means none) who is not the
                    // current user. The id here comes from the field currentUserInfo, while the
                    // setting above comes from AppApplication.
                    if (dataEntity.getChildren_worker_id() != null && !dataEntity.getChildren_worker_id().equals("0")) {
                        if (!dataEntity.getChildren_worker_id().equals(currentUserInfo.getWorker_id())) {
                            // The status string must be numeric or Integer.valueOf throws
                            // NumberFormatException. Below 16 nothing is shown.
                            if (dataEntity.getWorker_order_status() != null && Integer.valueOf(dataEntity.getWorker_order_status()) >= 16) {
                                if (dataEntity.getWorker_is_settlement().equals("0")) {
                                    tvBillingDetailNew.setVisibility(View.VISIBLE);
                                    tvBillingDetailNew.setText(R.string.group_member_settlement);

                                    // Started with request code 1111 so the result comes back to
                                    // this activity. The settled-detail branch below expects no
                                    // result.
                                    tvBillingDetailNew.setOnClickListener(view -> {
                                        ARouter.getInstance().build("/app/ConstDetailActivity")
                                                .withString("order_id", orderId)
                                                .navigation(WorkerOrderDetailActivity.this, 1111);
                                    });
                                } else {
                                    tvBillingDetailNew.setVisibility(View.VISIBLE);
                                    tvBillingDetailNew.setText(R.string.group_member_settlement_detail);
                                    tvBillingDetailNew.setOnClickListener(view -> {
                                        ARouter.getInstance().build("/app/OrderSettlementDetailActivity")
                                                .withString("order_id", orderId)
                                                .navigation();
                                    });
                                }
                            }
                        }
                    }
                }
            }


            // Default label. It may be overridden for type "3" users and then hidden for grad_type
            // 2/3 below, so keep these three steps in this order.
            if (isOutOfRepair) {
                tvSystemPriceNew.setText("指导价格");
            } else {
                tvSystemPriceNew.setText("联保价格");
            }
            UserInfo userInfo = AppApplication.getCurrentUserInfo();
            // Users of any other type, or no logged-in user, keep the default label and the view's
            // current visibility.
            if (userInfo != null && "3".equals(userInfo.getType())) {
                if (dataEntity.getSettlementType().equalsIgnoreCase("2")) {
                    tvSystemPriceNew.setVisibility(View.VISIBLE);
                    tvSystemPriceNew.setText("联保价格");
                } else {
                    tvSystemPriceNew.setVisibility(View.GONE);
                }
            }

            // Runs last, so it hides the label even when the type "3" branch just made it visible.
            if (dataEntity.getGrad_type().equalsIgnoreCase("2") || dataEntity.getGrad_type().equalsIgnoreCase("3")) {
                tvSystemPriceNew.setVisibility(View.GONE);
            }

            // A missing worker status counts as 0, which hides both the visits row and the
            // outer-cost list.
            int work_status = 0;
            if (dataEntity != null && dataEntity.getWorker_order_status() != null) {
                work_status = Integer.valueOf(dataEntity.getWorker_order_status());
            }
            // Statuses below 10, and exactly 12, have no visit count to show.
            if (work_status < 10 || work_status == 12) {
                llNumberVisitsNew.setVisibility(View.GONE);
            } else {
                if (dataEntity.getSettlement_fee_info() != null && dataEntity.getSettlement_fee_info().getVisits_times_content() != null) {
                    llNumberVisitsNew.setVisibility(View.VISIBLE);
                    tvVisitTitleNew.setText(dataEntity.getSettlement_fee_info().getVisits_times_content().getTitle());
                    tvVisitContentNew.setText(dataEntity.getSettlement_fee_info().getVisits_times_content().getContent());
                    tvVisitStatusNew.setText(dataEntity.getSettlement_fee_info().getVisits_times_content().getStatus_name());
                    llNumberVisitsNew.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads dataEntity when clicked, not when the listener was set, so it
                            // uses whatever order is loaded at that time. No dialog appears if
                            // there is no arrival tip.
                            if (dataEntity.getTips() != null && !TextUtils.isEmpty(dataEntity.getTips().getArriveTotals())) {
                                showTipDialog(dataEntity.getTips().getArriveTotals());
                            }
                        }
                    });
                } else {
                    llNumberVisitsNew.setVisibility(View.GONE);
                }
            }

            // Placeholder for the urgent row when there is no time standard. The peak and
            // e-commerce switches reuse and overwrite this variable.
            String status_str = "——";
            // Each allowance block assumes getExt_fee_visiable() is non-null whenever the
            // allowance is present. The row shows only when its flag is "1".
            if (dataEntity.getUrgent_allowance() != null && dataEntity.getExt_fee_visiable().getUrgent().equalsIgnoreCase("1")) {

                OrderDetailData.DataEntity.UrgentEntity urgent_allowance = dataEntity.getUrgent_allowance();
                llUrgentRewardNew.setVisibility(View.VISIBLE);
                tvUrgentRewardStatusNew.setText(urgent_allowance.getUrgent_status_str());
                if (TextUtils.isEmpty(urgent_allowance.getUrgent_allowance_time_standard())) {
                    tvUrgentRewardContentNew.setText(status_str);
                } else {
                    String html_str = toHtmlStringNewPrice(urgent_allowance.getUrgent_allowance_time_standard(),
                            urgent_allowance.getWorker_urgent_fee());
                    // The two-argument Html.fromHtml exists only from API 24; older devices use
                    // the one-argument form.
                    if (android.os.Build.VERSION.SDK_INT >= 24) {
                        tvUrgentRewardContentNew.setText(Html.fromHtml(html_str, Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        tvUrgentRewardContentNew.setText(Html.fromHtml(html_str));
                    }
                }

                // The warning line is hidden when there is no status time. The text is still set,
                // possibly to empty.
                tvUrgentRewardWarningNew.setVisibility(TextUtils.isEmpty(urgent_allowance.getUrgent_status_time_str()) ? View.GONE : View.VISIBLE);
                tvUrgentRewardWarningNew.setText(urgent_allowance.getUrgent_status_time_str());
            } else {
                llUrgentRewardNew.setVisibility(View.GONE);
            }
            if (dataEntity.getPeak_allowance() != null && dataEntity.getExt_fee_visiable().getPeak().equalsIgnoreCase("1")) {

                OrderDetailData.DataEntity.PeakAllowanceEntity peak_allowance = dataEntity.getPeak_allowance();
                llPeakRewardNew.setVisibility(View.VISIBLE);
                String status = peak_allowance.getPeak_allowance_status();
                // A switch on a null String throws NullPointerException. Any code outside 1 to 3
                // gets the default label.
                switch (status) {
                    case "1":
                        status_str = "产品未到货";
                        break;
                    case "2":
                        status_str = "计时中";
                        break;
                    case "3":
                        status_str = "计时结束";
                        break;
                    default:
                        status_str = "为止";
                        break;
                }
                tvPeakRewardStatusNew.setText(status_str);
                String html_str = peak_allowance.getPeak_allowance_time_standard();
                List<String> fee_info = peak_allowance.getFee_info();
                // Each fee is folded into the string in list order: fees ["a","b"] give
                // toHtmlStringNewPrice(toHtmlStringNewPrice(standard,"a"),"b"). A null or empty
                // list leaves the raw standard text.
                if (fee_info != null && fee_info.size() > 0) {
                    for (String fee : fee_info) {
                        html_str = toHtmlStringNewPrice(html_str, fee);
                    }
                }
                if (android.os.Build.VERSION.SDK_INT >= 24) {
                    tvPeakRewardContentNew.setText(Html.fromHtml(html_str, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    tvPeakRewardContentNew.setText(Html.fromHtml(html_str));
                }

                // Status "1" shows not-arrived, "2" shows elapsed time, and every other value,
                // including "3" and unknown codes, shows the completion deadline text.
                if (peak_allowance.getPeak_allowance_status().equals("1")) {
                    tvPeakRewardWarningNew.setText("产品未到货");
                } else if (peak_allowance.getPeak_allowance_status().equals("2")) {
                    tvPeakRewardWarningNew.setText("已计时" + DateUtil.getShowTimeDay(peak_allowance.getPeak_allowance_status_time()));
                } else {
                    tvPeakRewardWarningNew.setText("产品到货后" + DateUtil.getShowTimeDay(peak_allowance.getPeak_allowance_status_time()) + "完工");
                }
            } else {
                llPeakRewardNew.setVisibility(View.GONE);
            }

            if (dataEntity.getTime_efficiency_reward() != null && dataEntity.getExt_fee_visiable().getReward().equalsIgnoreCase("1")) {
                OrderDetailData.DataEntity.TimeEfficiencyRewardEntity time_efficiency_reward = dataEntity.getTime_efficiency_reward();
                llTimelinessRewardNew.setVisibility(View.VISIBLE);
                String html_str = toHtmlStringNewPrice(time_efficiency_reward.getReward_info_str(), time_efficiency_reward.getReward_fee());
                if (android.os.Build.VERSION.SDK_INT >= 24) {
                    tvTimelinessContentNew.setText(Html.fromHtml(html_str, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    tvTimelinessContentNew.setText(Html.fromHtml(html_str));
                }

                llTimelinessRewardOnclick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Local dialog. The button listener dismisses this instance, not the
                        // field.
                        CustomDialog customDialog = new CustomDialog(WorkerOrderDetailActivity.this);
                        customDialog.setMessageText("时效奖励工单，实行不同时效奖励价格对应不同的政策，您可通过页面上的“联保价格”按钮查看具体的时效奖励费用");
                        customDialog.setMessageGravityLeft();
                        customDialog.setRightTextColor(WorkerOrderDetailActivity.this, R.color.ColorD);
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
                });
            } else {
                llTimelinessRewardNew.setVisibility(View.GONE);
            }

            if(dataEntity.getBusiness_praise() != null && dataEntity.getExt_fee_visiable().getBusiness_praise().equalsIgnoreCase("1")){
                OrderDetailData.DataEntity.BusinessPraiseEntity business_praise = dataEntity.getBusiness_praise();
                llEcommerceRewardNew.setVisibility(View.VISIBLE);

                String content_str = toHtmlStringNewPrice(business_praise.getStandard(), business_praise.getBusinessPraiseFee());

                if (android.os.Build.VERSION.SDK_INT >= 24) {
                    tvEcommerceContentNew.setText(Html.fromHtml(content_str, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    tvEcommerceContentNew.setText(Html.fromHtml(content_str));
                }

                String status = business_praise.getStatus();
                // E-commerce praise status codes 1 to 6. Anything else, including an empty string,
                // shows the placeholder; null throws.
                switch (status) {
                    case "1":
                        status_str = "待上传凭证";
                        break;
                    case "2":
                        status_str = "待客服审核";
                        break;
                    case "3":
                        status_str = "审核通过";
                        break;
                    case "4":
                        status_str = "审核不通过";
                        break;
                    case "5":
                        status_str = "已放弃";
                        break;
                    case "6":
                        status_str = "已取消";
                        break;
                    default:
                        status_str = "——";
                        break;
                }

                tvEcommerceRewardStatusNew.setText(status_str);

            }else{
                llEcommerceRewardNew.setVisibility(View.GONE);
            }

            List<OrderDetailData.DataEntity.ApplyAllowancesEntity> apply_allowances = dataEntity.getApply_allowances();
            // Shown only when there is at least one subsidy application and the allowance flag is
            // "1".
            if (apply_allowances != null && apply_allowances.size() > 0 && dataEntity.getExt_fee_visiable().getAllowance().equalsIgnoreCase("1")) {
                llSubsidyBillNew.setVisibility(View.VISIBLE);
                rvSubsidyBillNew.setLayoutManager(new LinearLayoutManager(this));
                // Nested scrolling and focus are turned off on every list here, so the list does
                // not scroll by itself and does not take focus when filled.
                rvSubsidyBillNew.setNestedScrollingEnabled(false);
                rvSubsidyBillNew.setHasFixedSize(true);
                rvSubsidyBillNew.setFocusable(false);
                OrderSubsidyBillRecyclerAdapter adapter = new OrderSubsidyBillRecyclerAdapter(this);
                adapter.setOnItemClickListener(new OrderSubsidyBillRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(OrderDetailData.DataEntity.ApplyAllowancesEntity entity) {
                        ARouter.getInstance().build("/user/SubsidyOrderDetailActivity")
                                .withString("id", entity.getId())
                                .navigation();
                    }
                });
                // A new adapter on every call replaces the previous rows instead of appending to
                // them.
                rvSubsidyBillNew.setAdapter(adapter);
                adapter.setEntity(apply_allowances);
            } else {
                llSubsidyBillNew.setVisibility(View.GONE);
            }

            // Only out-of-repair orders with at least one outer-cost entry qualify. The same
            // status rule as the visits row then decides visibility.
            if (isOutOfRepair && dataEntity.getSettlement_fee_info() != null
                    && dataEntity.getSettlement_fee_info().getOut_order_content() != null
                    && dataEntity.getSettlement_fee_info().getOut_order_content().size() > 0) {
                if (work_status < 10 || work_status == 12) {
                    llOuterCostNew.setVisibility(View.GONE);
                } else {
                    llOuterCostNew.setVisibility(View.VISIBLE);
                    rvOutOrderCost.setLayoutManager(new LinearLayoutManager(this));
                    rvOutOrderCost.setNestedScrollingEnabled(false);
                    rvOutOrderCost.setHasFixedSize(true);
                    rvOutOrderCost.setFocusable(false);

                    OrderOutCostBillRecyclerAdapter adapter = new OrderOutCostBillRecyclerAdapter(this);
                    rvOutOrderCost.setAdapter(adapter);
                    adapter.setEntity(dataEntity.getSettlement_fee_info().getOut_order_content());
                }
            } else {
                llOuterCostNew.setVisibility(View.GONE);
            }

            // Every branch hides all six price rows, so they always end up GONE here. The
            // whole-cost check at the end relies on these visibilities.
            if (dataEntity.getQuotation_info() != null) {
                llIntentionPriceNew.setVisibility(View.GONE);
                llRewardPriceNew.setVisibility(View.GONE);
                llMyQuotationPriceNew.setVisibility(View.GONE);
                llConfirmedPriceNew.setVisibility(View.GONE);
                llMyBargainPriceNew.setVisibility(View.GONE);
                llSureBargainPriceNew.setVisibility(View.GONE);
            } else if (dataEntity.getReward_info() != null) {
                llIntentionPriceNew.setVisibility(View.GONE);
                llRewardPriceNew.setVisibility(View.GONE);
                llMyQuotationPriceNew.setVisibility(View.GONE);
                llConfirmedPriceNew.setVisibility(View.GONE);
                llMyBargainPriceNew.setVisibility(View.GONE);
                llSureBargainPriceNew.setVisibility(View.GONE);
            } else if (dataEntity.getBargain_info() != null) {
                llIntentionPriceNew.setVisibility(View.GONE);
                llRewardPriceNew.setVisibility(View.GONE);
                llMyQuotationPriceNew.setVisibility(View.GONE);
                llConfirmedPriceNew.setVisibility(View.GONE);
                llMyBargainPriceNew.setVisibility(View.GONE);
                llSureBargainPriceNew.setVisibility(View.GONE);

            } else {
                llIntentionPriceNew.setVisibility(View.GONE);
                llRewardPriceNew.setVisibility(View.GONE);
                llMyQuotationPriceNew.setVisibility(View.GONE);
                llConfirmedPriceNew.setVisibility(View.GONE);
                llMyBargainPriceNew.setVisibility(View.GONE);
                llSureBargainPriceNew.setVisibility(View.GONE);
            }

            // grad_type must be non-null here. For 2/3 and for 1 the steps are the same, and any
            // other value hides the predicted-price block.
            if (dataEntity.getGrad_type().equalsIgnoreCase("2") || dataEntity.getGrad_type().equalsIgnoreCase("3")) {
                llPlatformPriceNew.setVisibility(View.GONE);
                llInfoPriceNew.setVisibility(View.GONE);
                llInsuranceFeeNew.setVisibility(View.GONE);
                // An empty or null estimated price hides the predicted row.
                if (!TextUtils.isEmpty(dataEntity.getEstimated_price())) {
                    llPredictPriceNew.setVisibility(View.VISIBLE);

                    // Full-width yen sign prefix: "12.5" is shown as "￥12.5".
                    tvPredictPriceNew.setText("￥" + dataEntity.getEstimated_price());

                    llPredictPriceOnclick.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            CustomDialog customDialog = new CustomDialog(WorkerOrderDetailActivity.this);
                            customDialog.setMessageText("预估到手价：按确认价扣减平台相关费用后的可到账师傅钱包的金额");
                            customDialog.setMessageGravityLeft();
                            customDialog.setRightTextColor(WorkerOrderDetailActivity.this, R.color.ColorD);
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
                    });
                } else {
                    llPredictPriceNew.setVisibility(View.GONE);
                }

                // Platform, info and insurance rows were hidden just above, so the block's
                // visibility follows the predicted-price row alone.
                if (llPlatformPriceNew.getVisibility() == View.GONE && llInfoPriceNew.getVisibility() == View.GONE
                        && llPredictPriceNew.getVisibility() == View.GONE && llInsuranceFeeNew.getVisibility() == View.GONE) {
                    llPredictDetailNew.setVisibility(View.GONE);
                } else {
                    llPredictDetailNew.setVisibility(View.VISIBLE);
                }

            } else if (dataEntity.getGrad_type().equalsIgnoreCase("1")) {
                llPlatformPriceNew.setVisibility(View.GONE);
                llInfoPriceNew.setVisibility(View.GONE);
                llInsuranceFeeNew.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(dataEntity.getEstimated_price())) {
                    llPredictPriceNew.setVisibility(View.VISIBLE);

                    tvPredictPriceNew.setText("￥" + dataEntity.getEstimated_price());

                    llPredictPriceOnclick.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            CustomDialog customDialog = new CustomDialog(WorkerOrderDetailActivity.this);
                            customDialog.setMessageText("预估到手价：按确认价扣减平台相关费用后的可到账师傅钱包的金额");
                            customDialog.setMessageGravityLeft();
                            customDialog.setRightTextColor(WorkerOrderDetailActivity.this, R.color.ColorD);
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
                    });
                } else {
                    llPredictPriceNew.setVisibility(View.GONE);
                }

                if (llPlatformPriceNew.getVisibility() == View.GONE && llInfoPriceNew.getVisibility() == View.GONE
                        && llPredictPriceNew.getVisibility() == View.GONE && llInsuranceFeeNew.getVisibility() == View.GONE) {
                    llPredictDetailNew.setVisibility(View.GONE);
                } else {
                    llPredictDetailNew.setVisibility(View.VISIBLE);
                }
            } else {
                llPredictDetailNew.setVisibility(View.GONE);
            }
        }


        // Runs even without order data, because bills arrive through their own callback.
        if (billDataList != null && billDataList.size() > 0) {
            llUtilityBillNew.setVisibility(View.VISIBLE);
            rvUtilityBill.setLayoutManager(new LinearLayoutManager(this));
            rvUtilityBill.setNestedScrollingEnabled(false);
            rvUtilityBill.setHasFixedSize(true);
            rvUtilityBill.setFocusable(false);
            OrderUtilityBillRecyclerAdapter adapter = new OrderUtilityBillRecyclerAdapter(this);
            adapter.setOnItemClickListener(new OrderUtilityBillRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onClick(BillsData.DataEntity entity) {
                    ARouter.getInstance().build("/app/BillsDetailActivity")
                            .withString("id", entity.getId() + "")
                            .navigation();
                }
            });
            rvUtilityBill.setAdapter(adapter);
            adapter.setEntity(billDataList);
        } else {
            llUtilityBillNew.setVisibility(View.GONE);
        }

        if (remoteRecords != null && remoteRecords.size() > 0) {
            llRemoteBillNew.setVisibility(View.VISIBLE);
            rvRemoteBillNew.setLayoutManager(new LinearLayoutManager(this));
            rvRemoteBillNew.setNestedScrollingEnabled(false);
            rvRemoteBillNew.setHasFixedSize(true);
            rvRemoteBillNew.setFocusable(false);
            OrderRemoteBillRecyclerAdapter adapter = new OrderRemoteBillRecyclerAdapter(this);
            adapter.setOnItemClickListener(new OrderRemoteBillRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onClick(ExceedDistanceRecordData.DataData data) {
                    ARouter.getInstance().build("/order/ApplyRemoteDetailsActivity")
                            .withString("exceed_distance_id", data.getId())
                            .navigation();
                }
            });
            rvRemoteBillNew.setAdapter(adapter);
            adapter.setEntity(remoteRecords);
        } else {
            llRemoteBillNew.setVisibility(View.GONE);
        }

        // This toggles the RecyclerView itself rather than a container. Its visibility is one
        // input to the whole-cost check below, so it must be set first.
        if (priceAdjustInfos != null && priceAdjustInfos.size() > 0) {
            rvPriceAdjustBill.setVisibility(View.VISIBLE);

            rvPriceAdjustBill.setLayoutManager(new LinearLayoutManager(this));
            rvPriceAdjustBill.setNestedScrollingEnabled(false);
            rvPriceAdjustBill.setHasFixedSize(true);
            rvPriceAdjustBill.setFocusable(false);
            OrderPriceAdjustBillRecyclerAdapter adapter = new OrderPriceAdjustBillRecyclerAdapter(this);
            adapter.setOnItemClickListener(new OrderPriceAdjustBillRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onClick(OrderPriceAdjustListData.PriceAdjustInfo data) {
                    // Passed under the key "orderPriceAdjustId" through a Bundle rather than
                    // withString.
                    Bundle bundle = new Bundle();
                    bundle.putString("orderPriceAdjustId", data.getId());
                    ARouter.getInstance().build("/order/OrderPriceAdjustDetailActivity")
                            .with(bundle)
                            .navigation();
                }
            });
            rvPriceAdjustBill.setAdapter(adapter);
            adapter.setEntity(priceAdjustInfos);
        }else {
            rvPriceAdjustBill.setVisibility(View.GONE);
        }

        // For grad_type 2/3 shown to a type "3" user, the whole cost block is hidden regardless of
        // its contents.
        if (dataEntity != null && (dataEntity.getGrad_type().equals("2") || dataEntity.getGrad_type().equals("3"))
                && currentUserInfo != null && currentUserInfo.getType() != null && currentUserInfo.getType().equals("3")) {
            llAllOrderCostNew.setVisibility(View.GONE);
        } else if (llIntentionPriceNew.getVisibility() == View.GONE && llRewardPriceNew.getVisibility() == View.GONE
                && llMyQuotationPriceNew.getVisibility() == View.GONE && llConfirmedPriceNew.getVisibility() == View.GONE
                && llMyBargainPriceNew.getVisibility() == View.GONE && llSureBargainPriceNew.getVisibility() == View.GONE
                && llPredictDetailNew.getVisibility() == View.GONE && rvPriceAdjustBill.getVisibility() == View.GONE) {
            llAllOrderCostNew.setVisibility(View.GONE);
        } else {
            llAllOrderCostNew.setVisibility(View.VISIBLE);
        }

        // Statuses "4" and "5" show the modified worker total and its icon. This check is
        // null-safe, so a null status takes the placeholder branch.
        if (dataEntity != null && ("4".equals(dataEntity.getStatus()) || "5".equals(dataEntity.getStatus()))) {
            tvWorkerTotalFeeModifyNew.setText(dataEntity.getWorker_total_fee_modify());
            ivWorkerTotalFee.setVisibility(View.VISIBLE);
        } else {
            tvWorkerTotalFeeModifyNew.setText("暂无结算信息");
            tvWorkerTotalFeeModifyNew.setTextColor(getResources().getColor(R.color.c_888888));
            ivWorkerTotalFee.setVisibility(View.GONE);
        }
    }

}
