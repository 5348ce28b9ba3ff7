/*
 * Shows the settlement detail of one order, either already split to the outlet or still pending,
 * built from three server responses fetched in a fixed chain. initView reads the order id and two
 * "0"/"1" flags from the intent and requests the cost detail. getCostDetailSucceed stores that
 * detail and fills the cost section. It then asks for the settlement detail when the order is
 * settled, or for the warranty fee info when the order is neither insured nor settled. Each
 * success callback stores its model in a field and calls the init methods that read it, so later
 * sections rely on fields set by earlier callbacks. Failure callbacks do nothing, which leaves the
 * layout's default content on screen.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.CostListAdapter;
import com.telvorix.entity.CostDetailData;
import com.telvorix.entity.OrderSettlementDetail;
import com.telvorix.entity.WarrantyFeeInfoData;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.widget.SquareListView;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.DateUtil;

/**
 * 结算结果详情--子生成
 */
public class OrderSettlementDetailSonActivity extends BasePresenterActivity implements MyOrderContract.IOrdersSettlementDetailView, MyOrderContract.IWarrantyFeeInfoView, MyOrderContract.ICostDetailView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.text_type_title)
    TextView tvTypeTitle;
    @BindView(R.id.sv_detail)
    ScrollView svDetail;
    @BindView(R.id.layout_two)
    LinearLayout layoutTwo;
    @BindView(R.id.text_remark_two)
    TextView tvRemarkTwo;
    @BindView(R.id.text_date)
    TextView tvDate;
    @BindView(R.id.text_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.layout_three)
    LinearLayout layoutThree;
    @BindView(R.id.text_remark_four)
    TextView tvRemarkFour;
    @BindView(R.id.layout_four)
    LinearLayout layoutFour;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.text_repair_fee)
    TextView tvRepairFee;
    @BindView(R.id.text_accessory_fee)
    TextView tvAccessoryFee;
    @BindView(R.id.lv_settlement_detail)
    SquareListView lvSettlementDetail;
    @BindView(R.id.text_settlement_title)
    TextView tvSettlement_title;
    @BindView(R.id.text_settlement_price)
    TextView tvSettlementPrice;
    @BindView(R.id.ll_platform_usage_fee_des)
    LinearLayout llPlatformUsageFeeDes;
    @BindView(R.id.tv_platform_usage_fee_des)
    TextView tvPlatformUsageFeeDes;
    /**
     * Created in onInitPresenters and given this activity as the view for all three result
     * callbacks.
     */
    private MyOrderPresenter myOrderPresenter;
    private String orderId;
    /**
     * Set by getCostDetailSucceed; the settlement detail is requested only after this, so
     * ordersSettlementDetailViewSucceed can read it.
     */
    private CostDetailData costDetailData;
    private OrderSettlementDetail detailModel;
    private WarrantyFeeInfoData warrantyModel;
    /**
     * "1" selects the settled screen and the settlement detail request; any other value is treated
     * as pending.
     */
    private String is_settlement;
    /**
     * "0" enables the fee sections (initThree, initFour) and, for an unsettled order, the warranty
     * fee request.
     */
    private String is_insurance;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{myOrderPresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_order_settlement_detail_son);
        orderId = getIntent().getStringExtra("order_id");
        is_settlement = getIntent().getStringExtra("is_settlement");
        // "0",否，"1"是
        is_insurance = getIntent().getStringExtra("is_insurance");
        // "0",否，"1"是
        getData();
        // Only the exact string "1" gives the settled title; "0" or any other value shows the
        // pending title.
        if (is_settlement.equals("1")) {
            title.setText("网点已分账");
            tvTypeTitle.setText("网点已分账");
        } else {
            title.setText("待网点分账");
            tvTypeTitle.setText("待网点分账");
        }
    }

    private void getData() {
        myOrderPresenter.getCostDetail(orderId);
    }

    @Override
    protected void onInitPresenters() {
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
    }

    /**
     * Fills the payment section and its total. The settled branch reads detailModel and the
     * pending branch reads warrantyModel, so this must run only after the matching callback has
     * stored that model.
     */
    private void initThree() {
        layoutThree.setVisibility(View.VISIBLE);
        float paymoney = 0;
        if (is_settlement.equals("1")) {// 对应已分账金额
            for (int i = 0; i < detailModel.getData().getNot_insurance_fees().size(); i++) {
                OrderSettlementDetail.DataBean.NotInsuranceFeesBean feesBean = detailModel.getData()
                        .getNot_insurance_fees().get(i);
                if (feesBean.getType().equals("6")) {
                    tvRepairFee.setText("￥" + feesBean.getFee());
                } else if (feesBean.getType().equals("7")) {
                    tvAccessoryFee.setText("￥" + feesBean.getFee());

                }
                // Every fee is added to the total whatever its type, while only types "6" and "7"
                // are shown on their own. Example: fees "30" (type 6) and "12.5" (type 7) plus an
                // accessory out fee of "5" give 47.5, shown as "￥47.5"; a whole sum such as 47
                // shows as "￥47.0" because a float is appended.
                paymoney = paymoney + Float.valueOf(feesBean.getFee());
            }
            if (costDetailData != null) {
                paymoney = paymoney + Float.valueOf(costDetailData.getData().getAccessory_out_fee_modify());
            }
            tvPayMoney.setText("￥" + paymoney);
        } else {// 对应网点待分账金额
            for (int i = 0; i < warrantyModel.getData().getOut_fee_info().getOut_fees().size(); i++) {
                WarrantyFeeInfoData.DataEntity.OutFeeInfoEntity.OutFeesEntity feesEntity = warrantyModel.getData()
                        .getOut_fee_info().getOut_fees().get(i);

                // Each entry overwrites both views, so with several entries the views show the
                // last one while the total adds them all. Entries (10, 2) and (20, 3) show ￥20 and
                // ￥3 and sum to 35 before the cost detail's extra fee.
                tvRepairFee.setText("￥" + feesEntity.getWorker_repair_fee_modify());
                tvAccessoryFee.setText("￥" + feesEntity.getAccessory_out_fee_modify());

                paymoney = paymoney + Float.valueOf(feesEntity.getWorker_repair_fee_modify()) + Float.valueOf(feesEntity.getAccessory_out_fee_modify());
            }
            if (costDetailData != null) {
                paymoney = paymoney + Float.valueOf(costDetailData.getData().getAccessory_out_fee_modify());
            }
            tvPayMoney.setText("￥" + paymoney);

        }
    }

    /**
     * Settlement type "2" also fills the list with the cost detail's settlement entries and writes
     * their total into tvSettlementPrice.
     */
    private void initTwo() {
        if (costDetailData != null) {
            if (is_settlement.equals("1") || costDetailData.getData().getSettlement_type().equalsIgnoreCase("2")) {// 已分账或者城市公司未分账时显示，显示备注或者城市公司的费用列表
                layoutTwo.setVisibility(View.VISIBLE);
            } else {
                layoutTwo.setVisibility(View.GONE);
            }
            if (costDetailData.getData().getSettlement_type().equalsIgnoreCase("2")) {
                lvSettlementDetail.setVisibility(View.VISIBLE);
                CostListAdapter adapter = new CostListAdapter(this);
                lvSettlementDetail.setAdapter(adapter);
                adapter.update(costDetailData.getData().getSettlement());
                tvSettlementPrice.setText("￥" + costDetailData.getData().getSettlement_total_money_modify());
                // 滚动回顶部
                svDetail.smoothScrollTo(0, 0);

            } else {
                lvSettlementDetail.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Joins every non-empty fee reason into the remark view, each followed by a line break:
     * reasons "A", "", "B" become "A\nB\n". An empty list sets empty text, and a null list leaves
     * the view untouched.
     */
    private void initFour() {
        if (detailModel != null) {
            layoutFour.setVisibility(View.VISIBLE);
            if (detailModel.getData().getNot_insurance_fees() != null) {
                String fee_reason = "";
                for (int i = 0; i < detailModel.getData().getNot_insurance_fees().size(); i++) {
                    OrderSettlementDetail.DataBean.NotInsuranceFeesBean feesBean = detailModel.getData()
                            .getNot_insurance_fees().get(i);
                    if (!TextUtils.isEmpty(feesBean.getFee_reason())) {
                        fee_reason = fee_reason + feesBean.getFee_reason() + "\n";
                    }
                }
                tvRemarkFour.setText(fee_reason);
            }
        }
    }

    /**
     * For settlement type "1" the price view shows the member money from the settlement detail,
     * whereas type "2" keeps the settlement total written by initTwo. The offline paid remark is
     * written only when non-empty, and the date comes from the detail's create time through
     * DateUtil.stampToDate.
     */
    private void initRmark() {
        if (detailModel != null) {//是否是结算详情
            llRemark.setVisibility(View.VISIBLE);
            if (costDetailData != null && costDetailData.getData().getSettlement_type().equalsIgnoreCase("1")) {
                tvSettlementPrice.setText("￥" + detailModel.getData().getMember_money());
            }
            if (!TextUtils.isEmpty(costDetailData.getData().getOffline_paid_remark())) {
                tvRemarkTwo.setText(costDetailData.getData().getOffline_paid_remark());
            }
            tvDate.setText(DateUtil.stampToDate(detailModel.getData().getCreate_time()));
        }
    }

    @Override
    public void ordersSettlementDetailViewFailed(int code, String description) {
    }

    /**
     * Runs only for settled orders, after the cost detail has arrived. The remark block needs a
     * settled order, the reasons block needs a settled and non-insured order, and the payment
     * block needs a non-insured order with settlement type "2".
     */
    @Override
    public void ordersSettlementDetailViewSucceed(OrderSettlementDetail detail) {
        this.detailModel = detail;// 已分账数据
        if (is_settlement.equals("1")) {
            initRmark();
        }
        if (is_insurance.equals("0") && is_settlement.equals("1")) {
            initFour();
        }
        if (costDetailData.getData().getSettlement_type().equalsIgnoreCase("2") && is_insurance.equals("0")) {
            initThree();
        }
        if (is_insurance.equals("0") && is_settlement.equals("0")) {
            myOrderPresenter.getWarrantyFeeInfo(orderId, null);
        }
    }

    @Override
    public void getWarrantyFeeInfoFailed(int i, String string) {

    }

    @Override
    public void getWarrantyFeeInfoSucceed(WarrantyFeeInfoData data, String value_add_amount) {
        this.warrantyModel = data;// 待分账数据
        initThree();
    }

    @Override
    public void getCostDetailFailed(int i, String string) {

    }

    @Override
    public void getCostDetailSucceed(CostDetailData data) {
        this.costDetailData = data;
        initTwo();
        if (is_settlement.equals("1")) {
            myOrderPresenter.getOrdersSettlementDetail(orderId);
        }
        if (is_insurance.equals("0") && is_settlement.equals("0")) {
            myOrderPresenter.getWarrantyFeeInfo(orderId, null);
        }

        // The platform usage fee block is shown only when its description is non-empty; otherwise
        // it is hidden explicitly.
        if (data != null && !TextUtils.isEmpty(data.getData().getPlatform_usage_fee_des())) {
            llPlatformUsageFeeDes.setVisibility(View.VISIBLE);
            tvPlatformUsageFeeDes.setText(data.getData().getPlatform_usage_fee_des());
        } else {
            llPlatformUsageFeeDes.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
