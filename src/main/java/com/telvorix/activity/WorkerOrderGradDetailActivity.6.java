package com.telvorix.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.order_detail.WorkOrderGradDetailProductAdapter;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.presenter.AdvertisingContract;
import com.telvorix.presenter.MyOrderContract;
import com.galmelor.lib_common.BaseConstant;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Order detail screen for grab, bargain and quote orders. It renders settlement, product and user
 * sections from dataEntity and copies order info to the clipboard.
 */
public class WorkerOrderGradDetailActivity extends BasePresenterActivity implements MyOrderContract.IGradOrderDetailView,
        MyOrderContract.IProjectFaultsView, MyOrderContract.IGetGradOrderInfoView, MyOrderContract.ICheckOrderIsUndertakeView,
        MyOrderContract.IGetOrderGradView, MyOrderContract.IOrderGradAgreementStatusView, MyOrderContract.IGetCommonConfigsView,
        MyOrderContract.IBillsView, MyOrderContract.IExceedDistanceRecordView, AdvertisingContract.IGradAdvertisingView {

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.tv_address_detail_distance)
    TextView tvAddressDetailDistance;
    @BindView(R.id.tv_product_num)
    TextView tvProductNum;
    @BindView(R.id.tv_product_num_line)
    View tvProductNumLine;
    @BindView(R.id.tv_product_num_title)
    TextView tvProductNumTitle;
    @BindView(R.id.tv_appoint_start_time)
    TextView tvAppointStartTime;
    @BindView(R.id.view_predict)
    View view_predict;
    @BindView(R.id.tv_bottom_grad_predict_price_txt)
    TextView tvBottomGradPredictPriceTxt;//底部预估总价txt
    @BindView(R.id.tv_bottom_grad_predict_price)
    TextView tvBottomGradPredictPrice;//底部预估总价
    @BindView(R.id.tv_bottom_grad_price_txt)
    TextView tvBottomGradPriceTxt;//底部服务价格
    @BindView(R.id.tv_bottom_grad_price)
    TextView tvBottomGradPrice;//底部服务价格
    @BindView(R.id.tv_bottom_price)
    TextView tvBottomPrice;//服务价格
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_grad_order)
    TextView tvGradOrder;

    private OrderDetailData.DataEntity dataEntity;
    private WorkOrderGradDetailProductAdapter productAdapter;
    /**
     * Reused across calls and cleared before each fill. It holds at most the first product.
     */
    private List<OrderDetailData.DataEntity.ProductEntity> productEntities = new ArrayList<>();

    /**
     * Stays null unless set elsewhere. Only the bargain branch of showSettlementInfo reads it.
     */
    private String instanceType = null;

    /**
     * Hides the status, hint, estimate row and the service-price pair first, so each grad_type
     * branch only turns on what it needs. A grad_type outside "1"–"3" leaves all of them hidden
     * and keeps the button text unchanged. dataEntity must be non-null here.
     */
    private void showSettlementInfo() {
        tvBottomGradPriceTxt.setVisibility(View.GONE);
        tvBottomGradPrice.setVisibility(View.GONE);
        view_predict.setVisibility(View.GONE);
        tvHint.setVisibility(View.GONE);
        tvStatus.setVisibility(View.GONE);

        switch (dataEntity.getGrad_type()) {
            case "1"://议价
                tvGradOrder.setText("立即抢单");
                tvBottomPrice.setVisibility(View.VISIBLE);
                tvBottomPrice.setText("联保价格");
                tvBottomGradPriceTxt.setVisibility(View.GONE);
                tvBottomGradPrice.setVisibility(View.GONE);

                // Only an instanceType of exactly "2" switches the bargain case to the guide-price
                // label and hint. Null, empty or any other value shows the estimated price row.
                if (TextUtils.isEmpty(instanceType) || !"2".equals(instanceType)) {
                    view_predict.setVisibility(View.VISIBLE);
                    tvBottomGradPredictPriceTxt.setText("预估到手价");
                    if (!TextUtils.isEmpty(dataEntity.getEstimated_price())) {
                        tvBottomGradPredictPrice.setText("￥" + dataEntity.getEstimated_price());
                    } else {
                        tvBottomGradPredictPrice.setText("¥——");
                    }
                } else {
                    tvBottomPrice.setText("指导价格");
                    view_predict.setVisibility(View.GONE);
                    tvHint.setVisibility(View.VISIBLE);
                    tvHint.setText("请按指导价格向用户报价");
                }

                if (dataEntity.getBargain_info() != null && !TextUtils.isEmpty(dataEntity.getBargain_info().getId())) {
                    tvStatus.setVisibility(View.VISIBLE);
                    String str = "";
                    // Status codes 0 and 3 both read as pending. Any code other than 0 to 3 leaves
                    // the suffix empty, so only "已议价" is shown.
                    if (dataEntity.getBargain_info().getBargain_status().equals("0") || dataEntity.getBargain_info().getBargain_status().equals("3")) {//0,3待采纳，1已采纳，2不被采纳
                        str = "待采纳";
                    } else if (dataEntity.getBargain_info().getBargain_status().equals("1")) {
                        str = "已采纳";

                    } else if (dataEntity.getBargain_info().getBargain_status().equals("2")) {
                        str = "不被采纳";
                    }
                    tvStatus.setText("已议价" + str);
                }
                break;
            case "2"://抢单
                tvGradOrder.setText("立即抢单");
                tvBottomPrice.setVisibility(View.GONE);
                tvBottomGradPriceTxt.setVisibility(View.GONE);
                tvBottomGradPrice.setVisibility(View.GONE);
                // With or without reward info the estimate row is shown. The status line only
                // appears when reward info has a non-empty id.
                if (dataEntity.getReward_info() != null && !TextUtils.isEmpty(dataEntity.getReward_info().getId())) {
                    view_predict.setVisibility(View.VISIBLE);
                    tvBottomGradPredictPriceTxt.setText("到手价");
                    if (!TextUtils.isEmpty(dataEntity.getEstimated_price())) {
                        tvBottomGradPredictPrice.setText("￥" + dataEntity.getEstimated_price());
                    } else {
                        tvBottomGradPredictPrice.setText("¥——");
                    }
                    tvStatus.setVisibility(View.VISIBLE);
                    String str = "";
                    // Same status mapping as the bargain case. Here the prefix is "已报价".
                    if (dataEntity.getReward_info().getReward_status().equals("0") || dataEntity.getReward_info().getReward_status().equals("3")) {//0,3待采纳，1已采纳，2不被采纳
                        str = "待采纳";
                    } else if (dataEntity.getReward_info().getReward_status().equals("1")) {
                        str = "已采纳";

                    } else if (dataEntity.getReward_info().getReward_status().equals("2")) {
                        str = "不被采纳";
                    }
                    tvStatus.setText("已报价" + str);
                } else {
                    view_predict.setVisibility(View.VISIBLE);
                    tvBottomGradPredictPriceTxt.setText("到手价");
                    if (!TextUtils.isEmpty(dataEntity.getEstimated_price())) {
                        tvBottomGradPredictPrice.setText("￥" + dataEntity.getEstimated_price());
                    } else {
                        tvBottomGradPredictPrice.setText("¥——");
                    }
                }

                break;
            case "3"://报价
                tvBottomPrice.setVisibility(View.GONE);
                tvBottomGradPriceTxt.setVisibility(View.GONE);
                tvBottomGradPrice.setVisibility(View.GONE);
                tvGradOrder.setText("立即报价");
                // An intention price that is empty or parses to zero counts as none: the hint is
                // shown and the estimate row stays hidden. Any other value must parse as a float,
                // or Float.parseFloat throws NumberFormatException.
                if (TextUtils.isEmpty(dataEntity.getQuotation_info().getIntention_price()) || Float.parseFloat(dataEntity.getQuotation_info().getIntention_price()) == 0) {
                    tvHint.setVisibility(View.VISIBLE);
                    tvHint.setText("合理报价更容易中选");
                    if (dataEntity.getQuotation_info() != null && !TextUtils.isEmpty(dataEntity.getQuotation_info().getId())) {
                        tvStatus.setVisibility(View.VISIBLE);
                        String str = "";
                        if (dataEntity.getQuotation_info().getQuotation_status().equals("0") || dataEntity.getQuotation_info().getQuotation_status().equals("3")) {//0,3待采纳，1已采纳，2不被采纳
                            str = "待采纳";
                        } else if (dataEntity.getQuotation_info().getQuotation_status().equals("1")) {
                            str = "已采纳";

                        } else if (dataEntity.getQuotation_info().getQuotation_status().equals("2")) {
                            str = "不被采纳";
                        }
                        tvStatus.setText("已报价" + str);
                    }
                } else {
                    view_predict.setVisibility(View.VISIBLE);
                    tvBottomGradPredictPriceTxt.setText("厂商意向到手价");
                    if (!TextUtils.isEmpty(dataEntity.getEstimated_price())) {
                        tvBottomGradPredictPrice.setText("¥" + dataEntity.getEstimated_price());
                    } else {
                        tvBottomGradPredictPrice.setText("¥——");
                    }
                    if (dataEntity.getQuotation_info() != null && !TextUtils.isEmpty(dataEntity.getQuotation_info().getId())) {
                        tvStatus.setVisibility(View.VISIBLE);
                        String str = "";
                        if (dataEntity.getQuotation_info().getQuotation_status().equals("0") || dataEntity.getQuotation_info().getQuotation_status().equals("3")) {//0,3待采纳，1已采纳，2不被采纳
                            str = "待采纳";
                        } else if (dataEntity.getQuotation_info().getQuotation_status().equals("1")) {
                            str = "已采纳";

                        } else if (dataEntity.getQuotation_info().getQuotation_status().equals("2")) {
                            str = "不被采纳";
                        }
                        tvStatus.setText("已报价" + str);
                    }
                }
                break;
        }
    }

    //产品信息

    private void showProductInfo() {
        if (dataEntity != null && dataEntity.getProduct() != null) {
            // The count title is shown whenever the list is non-null, so an empty list still reads
            // as 0 units.
            if (dataEntity.getProduct().size() > 1) {
                tvProductNum.setVisibility(View.VISIBLE);
                tvProductNum.setText("查看更多");
            } else {
                tvProductNum.setVisibility(View.GONE);
            }
            tvProductNumTitle.setVisibility(View.VISIBLE);
            // HTML colours only the number. For example, 3 products renders "共 3 台" with the 3 in
            // orange.
            String str = "共<font color='#FF5722'> " + dataEntity.getProduct().size() + " </font>台";
            tvProductNumTitle.setText(Html.fromHtml(str));
            tvProductNumLine.setVisibility(View.VISIBLE);
        }
        // The adapter is only updated when there is at least one product and ext is non-null.
        // Otherwise the count row above may still have been shown.
        if (dataEntity != null && dataEntity.getProduct() != null && dataEntity.getProduct().size() > 0) {
            if (dataEntity.getExt() == null) {
                return;
            }
        } else {
            return;
        }
        productEntities.clear();
        // Only the first product is handed to the adapter. The rest are reached through "查看更多",
        // which is shown only when there are two or more.
        productEntities.add(dataEntity.getProduct().get(0));
        if (dataEntity.getProduct().size() == 1) {
            // With a single product, the first item's serial is hidden. Nothing here turns it back
            // on for a later call with more products.
            productAdapter.setFirstItemSerialVisible(false);
        }
        productAdapter.setDetailProductEntity(productEntities, dataEntity.getExt().getFactoryId(), dataEntity.getWorker_order_status());
    }

    //基础信息

    private void showUserInfo() {
        OrderDetailData.DataEntity.UserEntity userEntity = dataEntity.getUser();
        tvUserName.setText(userEntity.getReal_name());
        tvUserPhone.setText(userEntity.getMask_phone());
        String addressStr = String.format("%s-%s%s %s", userEntity.getArea_name(), userEntity.getStreet_name(), setStreetRanks(userEntity.getStreetRanks()), userEntity.getAddress());
        // Every ASCII digit in the combined address becomes "*", including digits in the area and
        // street names. For example, "12号楼302" becomes "**号楼***". The rank label uses Chinese
        // characters, so it is kept.
        tvAddress.setText(addressStr.replaceAll("[0-9]", "*"));

        String startTimestamp = dataEntity.getExt().getFounder_appoint_start_time();
        String endTimestamp = dataEntity.getExt().getFounder_appoint_end_time();
        if (TextUtils.isEmpty(startTimestamp) && TextUtils.isEmpty(endTimestamp)) {
            tvAppointStartTime.setText("需及时与用户联系预约确定");
        } else {
            String startTimeStr = DateUtil.stampToDate(startTimestamp, "yyyy-MM-dd HH:mm");
            String endTimeStr = DateUtil.stampToDate(endTimestamp, "HH:mm");
            // Equal timestamps show a single start time. Otherwise the end is formatted as HH:mm
            // only, so a range across two days shows no end date.
            if (startTimestamp.equalsIgnoreCase(endTimestamp)) {
                tvAppointStartTime.setText(startTimeStr);
            } else {
                tvAppointStartTime.setText(String.format("%s-%s", startTimeStr, endTimeStr));
            }
        }

        if (TextUtils.isEmpty(dataEntity.getRegister_distance())) {
            SpannableString spannableString = new SpannableString("距您注册地址直线距离约 —— km");
            // The span covers indices 2 to 5, which is "注册地址" in the prefix. The range is fixed,
            // so editing the prefix text shifts what gets underlined and coloured. The same range
            // is used in both branches.
            spannableString.setSpan(new UnderlineSpan(), 2, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c_2c66ce)), 2, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvAddressDetail.setText(spannableString);
        } else {
            SpannableString spannableString = new SpannableString("距您注册地址直线距离约 " + dataEntity.getRegister_distance() + " km");
            spannableString.setSpan(new UnderlineSpan(), 2, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c_2c66ce)), 2, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvAddressDetail.setText(spannableString);
        }

        if (TextUtils.isEmpty(dataEntity.getMy_distance())) {
            tvAddressDetailDistance.setText("距您当前位置直线距离约 —— km");
        } else {
            tvAddressDetailDistance.setText("距您当前位置直线距离约 " + dataEntity.getMy_distance() + " km");
        }
    }

    /**
     * Maps ranks 1 to 5 to their label. An empty input or any other number returns "". A
     * non-numeric string throws NumberFormatException from Integer.valueOf.
     */
    public String setStreetRanks(String streetRanks) {
        if (!TextUtils.isEmpty(streetRanks)) {
            int rank = Integer.valueOf(streetRanks);
            if (rank == 1) {
                return "(甲)";
            } else if (rank == 2) {
                return "(乙)";
            } else if (rank == 3) {
                return "(丙)";
            } else if (rank == 4) {
                return "(丁)";
            } else if (rank == 5) {
                return "(戊)";
            }
        }
        return "";
    }

    private void copyOrderInfo() {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (clipboardManager != null && dataEntity != null) {
            // Same rank-to-label mapping as setStreetRanks, built inline for the clipboard text.
            String frontLetter = "";//甲乙丙丁戊
            String streetRanks = dataEntity.getUser().getStreetRanks();
            if (!TextUtils.isEmpty(streetRanks)) {
                int rank = Integer.valueOf(streetRanks);
                if (rank == 1) {
                    frontLetter = "(甲)";
                } else if (rank == 2) {
                    frontLetter = "(乙)";
                } else if (rank == 3) {
                    frontLetter = "(丙)";
                } else if (rank == 4) {
                    frontLetter = "(丁)";
                } else if (rank == 5) {
                    frontLetter = "(戊)";
                }
            }

            // The copied text includes the full province-city-area-street path and the address as
            // returned, without the digit masking used on screen.
            StringBuffer buffer = new StringBuffer();
            buffer.append("工单号：");
            buffer.append(dataEntity.getOrno() + "");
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
            buffer.append(dataEntity.getUser().getMask_phone());
            buffer.append("\n");
            buffer.append("工单区域：");
            buffer.append(dataEntity.getUser().getProvince_name() + "-");
            buffer.append(dataEntity.getUser().getCity_name() + "-");
            buffer.append(dataEntity.getUser().getArea_name() + "-");
            buffer.append(dataEntity.getUser().getStreet_name());
            buffer.append(frontLetter);
            buffer.append("\n");
            buffer.append("详细地址：");
            buffer.append(dataEntity.getUser().getAddress());
            buffer.append("\n");
            String workerOrderType = BaseConstant.getWorkerOrderType(dataEntity.getWorker_order_type());
            buffer.append("售后类型：");
            buffer.append(workerOrderType);
            buffer.append("\n");

            String serviceType = getServiceType(dataEntity);
            buffer.append("服务类型：");
            buffer.append(serviceType);
            buffer.append("\n");

            List<OrderDetailData.DataEntity.ProductEntity> productEntities = dataEntity.getProduct();
            if (productEntities != null && productEntities.size() > 0) {
                for (int i = 0; i < productEntities.size(); i++) {
                    // A separator line goes before each product only when there are several, so a
                    // single product copies without one.
                    if (productEntities.size() > 1) {
                        buffer.append("--------------------");
                        buffer.append("\n");
                    }
                    buffer.append("产品信息：");
                    OrderDetailData.DataEntity.ProductEntity entity = productEntities.get(i);
                    // Brand, category, standard and model are joined with no separator between
                    // them.
                    buffer.append(entity.getCp_product_brand_name());
                    buffer.append(entity.getCp_category_name());
                    buffer.append(entity.getCp_product_standard_name());
                    buffer.append(entity.getCp_product_mode());
                    buffer.append("\n");

                    // The scene line is omitted when the scene name is empty or null.
                    if (!TextUtils.isEmpty(productEntities.get(i).getService_scene_name())) {
                        buffer.append("指定服务场景：");
                        buffer.append(productEntities.get(i).getService_scene_name() + "");
                        buffer.append("\n");
                    }

                    buffer.append("服务要求：");
                    buffer.append(entity.getUser_service_request());
                    buffer.append("\n");

                    if (entity.getService_report_items() != null && entity.getService_report_items().size() > 0) {
                        buffer.append("凭证要求：");
                        for (int j = 0; j < entity.getService_report_items().size(); j++) {
                            buffer.append(entity.getService_report_items().get(j).getName());
                            // A comma goes between names but not after the last one. For example,
                            // three items give "A，B，C".
                            buffer.append(entity.getService_report_items().size() - 1 == j ? "" : "，");
                        }
                        buffer.append("\n");
                    }
                }
            }

            // The clip label is null; only the text content is used.
            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, buffer));
            MyToast.showContent("复制成功");
        } else {
            MyToast.showContent("复制失败");
        }
    }

    /**
     * Codes 106 to 110 map to a service type name. Any other code yields "未知".
     */
    private String getServiceType(OrderDetailData.DataEntity data) {
        String serviceTypeStr = "未知";
        switch (data.getService_type()) {
            case "107":
                serviceTypeStr = "上门维修";
                break;
            case "108":
                serviceTypeStr = "清洗维护";
                break;
            case "106":
                serviceTypeStr = "上门安装";
                break;
            case "109":
                serviceTypeStr = "用户送修";
                break;
            case "110":
                serviceTypeStr = "预发件安装";
                break;
        }
        return serviceTypeStr;
    }

}
