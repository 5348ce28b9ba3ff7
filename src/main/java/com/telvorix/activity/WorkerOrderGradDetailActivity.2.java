package com.telvorix.activity;

import android.content.DialogInterface;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.order_detail.OrderRemoteBillRecyclerAdapter;
import com.telvorix.adapter.order_detail.OrderSubsidyBillRecyclerAdapter;
import com.telvorix.adapter.order_detail.OrderUtilityBillRecyclerAdapter;
import com.telvorix.entity.BillsData;
import com.telvorix.entity.ExceedDistanceRecordData;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.presenter.AdvertisingContract;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.utils.DateUtil;
import java.util.List;

public class WorkerOrderGradDetailActivity extends BasePresenterActivity implements MyOrderContract.IGradOrderDetailView, MyOrderContract.IProjectFaultsView, MyOrderContract.IGetGradOrderInfoView,
        MyOrderContract.ICheckOrderIsUndertakeView, MyOrderContract.IGetOrderGradView, MyOrderContract.IOrderGradAgreementStatusView, MyOrderContract.IGetCommonConfigsView,
        MyOrderContract.IBillsView, MyOrderContract.IExceedDistanceRecordView, AdvertisingContract.IGradAdvertisingView {

    @BindView(R.id.ll_intention_price_new)
    View llIntentionPriceNew;
    @BindView(R.id.tv_intention_price_name)
    TextView tvIntentionPriceName;
    @BindView(R.id.tv_intention_price_new)
    TextView tvIntentionPriceNew;
    @BindView(R.id.ll_reward_price_new)
    View llRewardPriceNew;
    @BindView(R.id.tv_reward_price_name)
    TextView tvRewardPriceName;
    @BindView(R.id.tv_reward_price_new)
    TextView tvRewardPriceNew;
    @BindView(R.id.ll_my_quotation_price_new)
    View llMyQuotationPriceNew;
    @BindView(R.id.tv_my_quotation_price_name)
    TextView tvMyQuotationPriceName;
    @BindView(R.id.tv_my_quotation_price_new)
    TextView tvMyQuotationPriceNew;
    @BindView(R.id.ll_my_bargain_price_new)
    View llMyBargainPriceNew;
    @BindView(R.id.tv_my_bargain_price_name)
    TextView tvMyBargainPriceName;
    @BindView(R.id.tv_my_bargain_price_new)
    TextView tvMyBargainPriceNew;
    @BindView(R.id.ll_my_bargain_price_status_new)
    View llMyBargainPriceStatusNew;
    @BindView(R.id.tv_my_bargain_price_status_new)
    TextView tvMyBargainPriceStatusNew;
    @BindView(R.id.tv_my_bargain_price_status_value_new)
    TextView tvMyBargainPriceStatusValueNew;
    @BindView(R.id.ll_my_bargain_price_remark_new)
    View llMyBargainPriceRemarkNew;
    @BindView(R.id.tv_my_bargain_price_remark_new)
    TextView tvMyBargainPriceRemarkNew;
    @BindView(R.id.tv_my_bargain_price_remark_value_new)
    TextView tvMyBargainPriceRemarkValueNew;
    @BindView(R.id.ll_number_visits_new)
    View llNumberVisitsNew;
    @BindView(R.id.tv_visit_title_new)
    TextView tvVisitTitleNew;
    @BindView(R.id.tv_visit_content_new)
    TextView tvVisitContentNew;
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
    @BindView(R.id.ll_ecommerce_reward_new)
    View llEcommerceRewardNew;
    @BindView(R.id.tv_ecommerce_reward_status_new)
    TextView tvEcommerceRewardStatusNew;
    @BindView(R.id.tv_ecommerce_content_new)
    TextView tvEcommerceContentNew;
    @BindView(R.id.ll_timeliness_reward_new)
    View llTimelinessRewardNew;
    @BindView(R.id.tv_timeliness_content_new)
    TextView tvTimelinessContentNew;
    @BindView(R.id.ll_timeliness_reward_onclick)
    View llTimelinessRewardOnclick;
    @BindView(R.id.ll_subsidy_bill_new)
    View llSubsidyBillNew;
    @BindView(R.id.rv_subsidy_bill_new)
    RecyclerView rvSubsidyBillNew;
    @BindView(R.id.ll_btn_to_quotation_new)
    View llBtnToQuotationNew;
    @BindView(R.id.tv_to_quotation_new)
    TextView tvToQuotationNew;
    @BindView(R.id.ll_all_order_cost_new)
    View llAllOrderCostNew;
    @BindView(R.id.tv_system_price_new)
    TextView tvSystemPriceNew;
    @BindView(R.id.ll_watch_cost_detail_new)
    View llWatchCostDetailNew;
    @BindView(R.id.ll_utility_bill_new)
    View llUtilityBillNew;
    @BindView(R.id.rv_utility_bill)
    RecyclerView rvUtilityBill;
    @BindView(R.id.ll_remote_bill_new)
    View llRemoteBillNew;
    @BindView(R.id.rv_remote_bill_new)
    RecyclerView rvRemoteBillNew;

    /**
     * While this is null the whole cost section is left as it is, and only the bill and remote
     * lists below are updated.
     */
    private OrderDetailData.DataEntity dataEntity;
    /**
     * A null or empty list hides the utility bill section.
     */
    List<BillsData.DataEntity> billDataList;
    /**
     * A null or empty list hides the remote record section.
     */
    List<ExceedDistanceRecordData.DataData> remoteRecords;

    /**
     * Only the value "2" changes the system price label; null or any other value keeps the default
     * label.
     */
    private String instanceType = null;

    /**
     * Rebuilds the cost section from dataEntity, billDataList and remoteRecords. Every block sets
     * both the visible and the gone state, so this can be called again whenever any of the three
     * sources arrives, and rows left over from an earlier call are hidden.
     */
    private void showCostInfoNew() {
        if (dataEntity != null) {
            // grad_type must be non-null here and in the bottom-button block, since equals is
            // called on it directly.
            if (dataEntity.getGrad_type().equals("1")) {
                tvSystemPriceNew.setVisibility(View.VISIBLE);
                tvSystemPriceNew.setText("联保价格");
                if (!TextUtils.isEmpty(instanceType) && "2".equals(instanceType)) {
                    tvSystemPriceNew.setText("指导价格");
                }
            } else {
                tvSystemPriceNew.setVisibility(View.GONE);
            }
            int orderStatus = 0;
            if (dataEntity != null && dataEntity.getWorker_order_status() != null) {
                // A status that is not a decimal integer makes Integer.valueOf throw
                // NumberFormatException. A missing status stays 0, which hides the visits row.
                orderStatus = Integer.valueOf(dataEntity.getWorker_order_status());
            }
            //上门次数
            if ((orderStatus >= 10 && orderStatus != 12)) {
                if (dataEntity.getSettlement_fee_info() != null && dataEntity.getSettlement_fee_info().getVisits_times_content() != null) {
                    llNumberVisitsNew.setVisibility(View.VISIBLE);
                    tvVisitTitleNew.setText(dataEntity.getSettlement_fee_info().getVisits_times_content().getTitle());
                    tvVisitContentNew.setText(dataEntity.getSettlement_fee_info().getVisits_times_content().getContent());
                    tvVisitStatusNew.setText(dataEntity.getSettlement_fee_info().getVisits_times_content().getStatus_name());
                    // The listener reads dataEntity when it is clicked, not when it is set, so it
                    // uses whatever entity the field holds at that moment. The dialog opens only
                    // when arriveTotals is non-empty.
                    llNumberVisitsNew.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (dataEntity.getTips() != null && !TextUtils.isEmpty(dataEntity.getTips().getArriveTotals())) {
                                showTipDialog(dataEntity.getTips().getArriveTotals());
                            }
                        }
                    });
                } else {
                    llNumberVisitsNew.setVisibility(View.GONE);
                }
            } else {
                llNumberVisitsNew.setVisibility(View.GONE);
            }

            //加急奖励
            OrderDetailData.DataEntity.UrgentEntity urgent_allowance = dataEntity.getUrgent_allowance();
            // ext_fee_visiable is dereferenced only when urgent_allowance is non-null, because &&
            // short-circuits. Whenever an allowance is present, that object and its urgent flag
            // must be non-null, or this throws NullPointerException. The same holds for the peak,
            // reward, business_praise and allowance flags below.
            if (urgent_allowance != null && dataEntity.getExt_fee_visiable().getUrgent().equalsIgnoreCase("1")) {
                llUrgentRewardNew.setVisibility(View.VISIBLE);
                tvUrgentRewardStatusNew.setText(urgent_allowance.getUrgent_status_str());

                if (!TextUtils.isEmpty(urgent_allowance.getUrgent_allowance_time_standard())) {
                    String price = toHtmlStringNewPrice(urgent_allowance.getUrgent_allowance_time_standard(), urgent_allowance.getWorker_urgent_fee());
                    // The two-argument Html.fromHtml exists from API 24 (N). Older devices use the
                    // single-argument form, which that level deprecates.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvUrgentRewardContentNew.setText(Html.fromHtml(price, Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        tvUrgentRewardContentNew.setText(Html.fromHtml(price));
                    }
                } else {
                    tvUrgentRewardContentNew.setText("——");
                }
                // The warning line hides when its text is empty, but the text is still assigned so
                // a later non-empty value only needs a visibility change.
                tvUrgentRewardWarningNew.setVisibility(TextUtils.isEmpty(urgent_allowance.getUrgent_status_time_str()) ? View.GONE : View.VISIBLE);
                tvUrgentRewardWarningNew.setText(urgent_allowance.getUrgent_status_time_str());

            } else {
                llUrgentRewardNew.setVisibility(View.GONE);
            }

            //峰层奖励
            OrderDetailData.DataEntity.PeakAllowanceEntity peak_allowance = dataEntity.getPeak_allowance();
            if (peak_allowance != null && dataEntity.getExt_fee_visiable().getPeak().equalsIgnoreCase("1")) {
                llPeakRewardNew.setVisibility(View.VISIBLE);
                // A switch on a String throws NullPointerException when the value is null, so
                // peak_allowance_status must be set. Any code other than "1" to "3" falls to the
                // default label.
                String code = peak_allowance.getPeak_allowance_status();
                String status_str = "";
                switch (code) {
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
                }
                tvPeakRewardStatusNew.setText(status_str);

                String standard = peak_allowance.getPeak_allowance_time_standard();
                List<String> fee_info = peak_allowance.getFee_info();
                // Each fee entry is folded into the template in list order. For two entries a and
                // b the result is toHtmlStringNewPrice(toHtmlStringNewPrice(standard, a), b). With
                // a null or empty list the template is rendered unchanged.
                if (fee_info != null && fee_info.size() > 0) {
                    for (String s : fee_info) {
                        standard = toHtmlStringNewPrice(standard, s);
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvPeakRewardContentNew.setText(Html.fromHtml(standard, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    tvPeakRewardContentNew.setText(Html.fromHtml(standard));
                }

                // Only "1" and "2" get their own warning. "3" and every unknown code use the
                // completion-deadline wording built from peak_allowance_status_time.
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
            //时效奖励
            OrderDetailData.DataEntity.TimeEfficiencyRewardEntity time_efficiency_reward = dataEntity.getTime_efficiency_reward();
            if (time_efficiency_reward != null && dataEntity.getExt_fee_visiable().getReward().equalsIgnoreCase("1")) {
                llTimelinessRewardNew.setVisibility(View.VISIBLE);
                String price = toHtmlStringNewPrice(time_efficiency_reward.getReward_info_str(), time_efficiency_reward.getReward_fee());

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvTimelinessContentNew.setText(Html.fromHtml(price, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    tvTimelinessContentNew.setText(Html.fromHtml(price));
                }
                // Assigning the listener again on each call replaces the previous one rather than
                // stacking listeners.
                llTimelinessRewardOnclick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog has only a right-hand confirm button. The left one is hidden,
                        // so dismissing through that button is the only in-dialog action.
                        CustomDialog customDialog = new CustomDialog(WorkerOrderGradDetailActivity.this);
                        customDialog.setMessageText("时效奖励工单，实行不同时效奖励价格对应不同的政策，您可通过页面上的“联保价格”按钮查看具体的时效奖励费用");
                        customDialog.setMessageGravityLeft();
                        customDialog.setRightTextColor(WorkerOrderGradDetailActivity.this, R.color.ColorD);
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
            //电商奖励
            OrderDetailData.DataEntity.BusinessPraiseEntity business_praise = dataEntity.getBusiness_praise();
            if (business_praise != null && dataEntity.getExt_fee_visiable().getBusiness_praise().equalsIgnoreCase("1")) {
                llEcommerceRewardNew.setVisibility(View.VISIBLE);
                String price = toHtmlStringNewPrice(business_praise.getStandard(), business_praise.getBusinessPraiseFee());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvEcommerceContentNew.setText(Html.fromHtml(price, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    tvEcommerceContentNew.setText(Html.fromHtml(price));
                }
                String status_str = "";
                // status must be non-null, because switching on a null String throws. Unlisted
                // codes show a dash.
                switch (business_praise.getStatus()) {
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
                }
                tvEcommerceRewardStatusNew.setText(status_str);

            } else {
                llEcommerceRewardNew.setVisibility(View.GONE);
            }
            //补贴单
            List<OrderDetailData.DataEntity.ApplyAllowancesEntity> apply_allowances = dataEntity.getApply_allowances();
            if (apply_allowances != null && apply_allowances.size() > 0 && dataEntity.getExt_fee_visiable().getAllowance().equalsIgnoreCase("1")) {
                llSubsidyBillNew.setVisibility(View.VISIBLE);

                // A new layout manager and adapter are attached on every call. With nested
                // scrolling off, the list scrolls with the outer page instead of on its own.
                rvSubsidyBillNew.setLayoutManager(new LinearLayoutManager(WorkerOrderGradDetailActivity.this));
                rvSubsidyBillNew.setNestedScrollingEnabled(false);
                rvSubsidyBillNew.setHasFixedSize(true);
                rvSubsidyBillNew.setFocusable(false);
                OrderSubsidyBillRecyclerAdapter adapter = new OrderSubsidyBillRecyclerAdapter(WorkerOrderGradDetailActivity.this);
                adapter.setOnItemClickListener(new OrderSubsidyBillRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(OrderDetailData.DataEntity.ApplyAllowancesEntity entity) {

                        // Opens the allowance detail screen by route path. The target reads the
                        // allowance from the "id" extra.
                        ARouter.getInstance()
                                .build("/user/SubsidyOrderDetailActivity")
                                .withString("id", entity.getId())
                                .navigation();
                    }
                });
                rvSubsidyBillNew.setAdapter(adapter);
                // The list is handed over after the adapter is attached, so the first bind happens
                // with the click listener already in place.
                adapter.setEntity(apply_allowances);

            } else {
                llSubsidyBillNew.setVisibility(View.GONE);
            }


            //根据类别显示
            OrderDetailData.BargainInfo bargain_info = dataEntity.getBargain_info();
            // Only one pricing source is shown, in this order of precedence: bargain_info, then
            // quotation_info, then reward_info. When an earlier one is non-null, the later ones
            // are ignored even if they are also present.
            if (bargain_info != null) {
                llIntentionPriceNew.setVisibility(View.GONE);//厂商意向到手价
                llRewardPriceNew.setVisibility(View.GONE);//报价
                llMyQuotationPriceNew.setVisibility(View.GONE);

                // An empty bargain id hides the bargain row. The quotation row stays gone from the
                // step above, so no price row is shown in this branch.
                if (TextUtils.isEmpty(dataEntity.getBargain_info().getId())) {
                    llMyBargainPriceNew.setVisibility(View.GONE);
                } else {
                    // In the bargain branch, the quotation row is reused to show the estimated
                    // price, and the bargain row shows the worker's submitted price.
                    llMyQuotationPriceNew.setVisibility(View.VISIBLE);//预估到手价
                    tvMyQuotationPriceName.setText("预估到手价");
                    if (!TextUtils.isEmpty(dataEntity.getEstimated_price())) {
                        tvMyQuotationPriceNew.setText("￥" + dataEntity.getEstimated_price());
                    } else {
                        tvMyQuotationPriceNew.setText("¥——");
                    }

                    llMyBargainPriceNew.setVisibility(View.VISIBLE);//期望到手价
                    tvMyBargainPriceName.setText("期望到手价");
                    if (TextUtils.isEmpty(dataEntity.getBargain_info().getWorker_estimated_price_by_submit_price())) {
                        tvMyBargainPriceNew.setText("￥——");
                    } else {
                        tvMyBargainPriceNew.setText("￥" + dataEntity.getBargain_info().getWorker_estimated_price_by_submit_price());
                    }
                }
                if (TextUtils.isEmpty(dataEntity.getBargain_info().getBargain_status())) {
                    llMyBargainPriceStatusNew.setVisibility(View.GONE);
                } else {
                    llMyBargainPriceStatusNew.setVisibility(View.VISIBLE);
                    tvMyBargainPriceStatusNew.setText("议价状态");

                    String status = "";
                    // Codes other than "0" to "3" leave the status text empty while the row stays
                    // visible.
                    if (dataEntity.getBargain_info().getBargain_status().equals("0")) {
                        status = "待采纳";
                    } else if (dataEntity.getBargain_info().getBargain_status().equals("1")) {
                        status = "被采纳";
                    } else if (dataEntity.getBargain_info().getBargain_status().equals("2")) {
                        status = "不被采纳";
                    } else if (dataEntity.getBargain_info().getBargain_status().equals("3")) {
                        status = "待确认";
                    }
                    tvMyBargainPriceStatusValueNew.setText(status);
                }
                if (TextUtils.isEmpty(dataEntity.getBargain_info().getAdopt_remark())) {
                    llMyBargainPriceRemarkNew.setVisibility(View.GONE);
                    // Even with no remark, a status of "2" still shows the remark row, with a dash
                    // placeholder. bargain_status is dereferenced here without an emptiness check,
                    // so it must be non-null whenever adopt_remark is empty.
                    if (dataEntity.getBargain_info().getBargain_status().equals("2")) {
                        llMyBargainPriceRemarkNew.setVisibility(View.VISIBLE);
                        tvMyBargainPriceRemarkNew.setText("不采纳备注");
                        tvMyBargainPriceRemarkValueNew.setText("——");
                    }
                } else {
                    llMyBargainPriceRemarkNew.setVisibility(View.VISIBLE);

                    String status = "";
                    // For status "0" or any unknown code the remark label is empty, but the remark
                    // text is still shown.
                    if (dataEntity.getBargain_info().getBargain_status().equals("1")) {
                        status = "采纳备注";
                    } else if (dataEntity.getBargain_info().getBargain_status().equals("2")) {
                        status = "不采纳备注";
                    } else if (dataEntity.getBargain_info().getBargain_status().equals("3")) {
                        status = "暂不采纳备注";
                    }

                    tvMyBargainPriceRemarkNew.setText(status);
                    tvMyBargainPriceRemarkValueNew.setText(dataEntity.getBargain_info().getAdopt_remark());
                }


            } else if (dataEntity.getQuotation_info() != null) {
                llRewardPriceNew.setVisibility(View.GONE);
                llMyBargainPriceNew.setVisibility(View.GONE);

                llIntentionPriceNew.setVisibility(View.VISIBLE);//厂商意向到手价
                tvIntentionPriceName.setText("厂商意向到手价");
                if (!TextUtils.isEmpty(dataEntity.getQuotation_info().getIntention_estimated_price())) {
                    tvIntentionPriceNew.setText("￥" + dataEntity.getQuotation_info().getIntention_estimated_price());
                } else {
                    tvIntentionPriceNew.setText("￥——");
                }

                if (TextUtils.isEmpty(dataEntity.getQuotation_info().getId())) {
                    llMyQuotationPriceNew.setVisibility(View.GONE);//期望到手价
                } else {
                    llMyQuotationPriceNew.setVisibility(View.VISIBLE);//期望到手价
                    tvMyQuotationPriceName.setText("期望到手价");
                    if (TextUtils.isEmpty(dataEntity.getQuotation_info().getWorker_estimated_price_by_submit_price())) {
                        tvMyQuotationPriceNew.setText("￥——");
                    } else {
                        tvMyQuotationPriceNew.setText("￥" + dataEntity.getQuotation_info().getWorker_estimated_price_by_submit_price());
                    }
                }
                if (TextUtils.isEmpty(dataEntity.getQuotation_info().getQuotation_status())) {
                    llMyBargainPriceStatusNew.setVisibility(View.GONE);
                } else {
                    llMyBargainPriceStatusNew.setVisibility(View.VISIBLE);
                    tvMyBargainPriceStatusNew.setText("报价状态");
                    String status = "";
                    if (dataEntity.getQuotation_info().getQuotation_status().equals("0")) {
                        status = "待采纳";
                    } else if (dataEntity.getQuotation_info().getQuotation_status().equals("1")) {
                        status = "被采纳";
                    } else if (dataEntity.getQuotation_info().getQuotation_status().equals("2")) {
                        status = "不被采纳";
                    } else if (dataEntity.getQuotation_info().getQuotation_status().equals("3")) {
                        status = "暂不采纳";
                    }
                    tvMyBargainPriceStatusValueNew.setText(status);

                }
                if (TextUtils.isEmpty(dataEntity.getQuotation_info().getAdopt_remark())) {
                    llMyBargainPriceRemarkNew.setVisibility(View.GONE);
                    // Same rule as the bargain branch: status "2" without a remark shows the
                    // placeholder row, and quotation_status must be non-null when adopt_remark is
                    // empty.
                    if (dataEntity.getQuotation_info().getQuotation_status().equals("2")) {
                        llMyBargainPriceRemarkNew.setVisibility(View.VISIBLE);
                        tvMyBargainPriceRemarkNew.setText("不采纳备注");
                        tvMyBargainPriceRemarkValueNew.setText("——");
                    }
                } else {
                    llMyBargainPriceRemarkNew.setVisibility(View.VISIBLE);

                    String status = "";
                    if (dataEntity.getQuotation_info().getQuotation_status().equals("1")) {
                        status = "采纳备注";
                    } else if (dataEntity.getQuotation_info().getQuotation_status().equals("2")) {
                        status = "不采纳备注";
                    } else if (dataEntity.getQuotation_info().getQuotation_status().equals("3")) {
                        status = "暂不采纳备注";
                    }

                    tvMyBargainPriceRemarkNew.setText(status);
                    tvMyBargainPriceRemarkValueNew.setText(dataEntity.getQuotation_info().getAdopt_remark());
                }

            } else if (dataEntity.getReward_info() != null) {
                llIntentionPriceNew.setVisibility(View.GONE);
                llMyBargainPriceNew.setVisibility(View.GONE);

                llRewardPriceNew.setVisibility(View.VISIBLE);//报价
                tvRewardPriceName.setText("到手价");
                if (!TextUtils.isEmpty(dataEntity.getReward_info().getBounty_estimated_price())) {
                    tvRewardPriceNew.setText("￥" + dataEntity.getReward_info().getBounty_estimated_price());
                } else {
                    tvRewardPriceNew.setText("￥——");
                }


                if (TextUtils.isEmpty(dataEntity.getReward_info().getId())) {
                    llMyQuotationPriceNew.setVisibility(View.GONE);//期望到手价
                } else {
                    llMyQuotationPriceNew.setVisibility(View.VISIBLE);//期望到手价
                    tvMyQuotationPriceName.setText("期望到手价");
                    if (TextUtils.isEmpty(dataEntity.getReward_info().getWorker_estimated_price_by_submit_price())) {
                        tvMyQuotationPriceNew.setText("￥——");
                    } else {
                        tvMyQuotationPriceNew.setText("￥" + dataEntity.getReward_info().getWorker_estimated_price_by_submit_price());
                    }
                }

                if (TextUtils.isEmpty(dataEntity.getReward_info().getReward_status())) {
                    llMyBargainPriceStatusNew.setVisibility(View.GONE);
                } else {
                    llMyBargainPriceStatusNew.setVisibility(View.VISIBLE);
                    tvMyBargainPriceStatusNew.setText("报价状态");
                    String status = "";
                    if (dataEntity.getReward_info().getReward_status().equals("0")) {
                        status = "待采纳";
                    } else if (dataEntity.getReward_info().getReward_status().equals("1")) {
                        status = "被采纳";
                    } else if (dataEntity.getReward_info().getReward_status().equals("2")) {
                        status = "不被采纳";
                    } else if (dataEntity.getReward_info().getReward_status().equals("3")) {
                        status = "待确认";
                    }
                    tvMyBargainPriceStatusValueNew.setText(status);

                }
                if (TextUtils.isEmpty(dataEntity.getReward_info().getAdopt_remark())) {
                    llMyBargainPriceRemarkNew.setVisibility(View.GONE);
                    // Same rule again: reward_status must be non-null when adopt_remark is empty,
                    // and status "2" shows the placeholder row.
                    if (dataEntity.getReward_info().getReward_status().equals("2")) {
                        llMyBargainPriceRemarkNew.setVisibility(View.VISIBLE);
                        tvMyBargainPriceRemarkNew.setText("不采纳备注");
                        tvMyBargainPriceRemarkValueNew.setText("——");
                    }
                } else {
                    llMyBargainPriceRemarkNew.setVisibility(View.VISIBLE);

                    String status = "";
                    if (dataEntity.getReward_info().getReward_status().equals("1")) {
                        status = "采纳备注";
                    } else if (dataEntity.getReward_info().getReward_status().equals("2")) {
                        status = "不采纳备注";
                    } else if (dataEntity.getReward_info().getReward_status().equals("3")) {
                        status = "暂不采纳备注";
                    }

                    tvMyBargainPriceRemarkNew.setText(status);
                    tvMyBargainPriceRemarkValueNew.setText(dataEntity.getReward_info().getAdopt_remark());
                }
            } else {
                // When none of the three pricing sources exists, all six price, status and remark
                // rows are hidden, so the container check below also hides the cost block.
                Log.i("xxx", "没有内容");
                llIntentionPriceNew.setVisibility(View.GONE);//厂商意向到手价
                llMyBargainPriceNew.setVisibility(View.GONE);
                llRewardPriceNew.setVisibility(View.GONE);//报价
                llMyQuotationPriceNew.setVisibility(View.GONE);
                llMyBargainPriceStatusNew.setVisibility(View.GONE);//报价状态
                llMyBargainPriceRemarkNew.setVisibility(View.GONE);//不采纳备注
            }


            //底部按钮
            if (dataEntity.getGrad_type().equalsIgnoreCase("2")) {//报价
                llBtnToQuotationNew.setVisibility(View.VISIBLE);
                tvToQuotationNew.setText("价格不合适，我要报价");
            } else if (dataEntity.getGrad_type().equalsIgnoreCase("1")) {//议价
                if (dataEntity.getIs_can_bargain_now().equalsIgnoreCase("1")) {//可以议价
                    llBtnToQuotationNew.setVisibility(View.VISIBLE);
                    tvToQuotationNew.setText("价格不合适，我要议价");
                } else {
                    llBtnToQuotationNew.setVisibility(View.GONE);
                }
            } else {
                llBtnToQuotationNew.setVisibility(View.GONE);
            }


            // This must stay after the precedence branch and the bottom-button block, because it
            // reads the visibility those steps just set. Only the four price rows are counted, so
            // the container hides even when the status or remark row was made visible.
            if (llIntentionPriceNew.getVisibility() == View.GONE && llRewardPriceNew.getVisibility() == View.GONE
                    && llMyQuotationPriceNew.getVisibility() == View.GONE && llMyBargainPriceNew.getVisibility() == View.GONE) {
                llAllOrderCostNew.setVisibility(View.GONE);
            } else {
                llAllOrderCostNew.setVisibility(View.VISIBLE);
            }

            //查看费用明细
            llWatchCostDetailNew.setVisibility(View.VISIBLE);

        }


        //水单
        if (billDataList != null && billDataList.size() > 0) {
            llUtilityBillNew.setVisibility(View.VISIBLE);
            rvUtilityBill.setLayoutManager(new LinearLayoutManager(WorkerOrderGradDetailActivity.this));
            rvUtilityBill.setNestedScrollingEnabled(false);
            rvUtilityBill.setHasFixedSize(true);
            rvUtilityBill.setFocusable(false);
            OrderUtilityBillRecyclerAdapter adapter = new OrderUtilityBillRecyclerAdapter(WorkerOrderGradDetailActivity.this);
            adapter.setOnItemClickListener(new OrderUtilityBillRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onClick(BillsData.DataEntity entity) {

                    ARouter.getInstance()
                            .build("/app/BillsDetailActivity")
                            .withString("id", entity.getId() + "")
                            .navigation();
                }
            });
            rvUtilityBill.setAdapter(adapter);
            adapter.setEntity(billDataList);
        } else {
            llUtilityBillNew.setVisibility(View.GONE);
        }

        //远程工单记录
        if (remoteRecords != null && remoteRecords.size() > 0) {
            llRemoteBillNew.setVisibility(View.VISIBLE);
            rvRemoteBillNew.setLayoutManager(new LinearLayoutManager(WorkerOrderGradDetailActivity.this));
            rvRemoteBillNew.setNestedScrollingEnabled(false);
            rvRemoteBillNew.setHasFixedSize(true);
            rvRemoteBillNew.setFocusable(false);
            OrderRemoteBillRecyclerAdapter adapter = new OrderRemoteBillRecyclerAdapter(WorkerOrderGradDetailActivity.this);
            adapter.setOnItemClickListener(new OrderRemoteBillRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onClick(ExceedDistanceRecordData.DataData data) {
                    // The target screen reads the record under the "exceed_distance_id" extra, not
                    // "id".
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


    }
}
