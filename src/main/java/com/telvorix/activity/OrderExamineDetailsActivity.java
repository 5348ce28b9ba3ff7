/*
 * Shows one order assessment record. initView reads "examine_id", shows a loading dialog and asks
 * MyOrderPresenter for the details. The result arrives in getOrderExamineDetailsSucceed or
 * getOrderExamineDetailsFailed, and both close the dialog. The success path fills the views and
 * stores the order id, order number and warranty alliance company. onClick uses those stored
 * values to open either the worker order detail page or the feedback page, with or without order
 * fields.
 */
package com.telvorix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.OrderExamineDetailsData;
import com.telvorix.entity.OrderFunCheckBean;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.OrderFunCheckUtils;
import com.telvorix.view.WatermarkView;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

public class OrderExamineDetailsActivity extends BasePresenterActivity implements MyOrderContract.IGetOrderExamineDetailsView {
    /**
     * Looked up with findViewById in initView rather than bound. It receives the order number as a
     * watermark once details load.
     */
    WatermarkView mWatermark;
    private MyOrderPresenter myOrderPresenter;
    /**
     * Starts empty, so a tap on the order number row does nothing until details have loaded.
     */
    private String orderId = "";
    private LoadingDialog dialog;
    private String examineId;
    private String orderNumber; // 订单号
    private String warrantyAllianceCompanyId;   //质保联盟公司ID
    private String warrantyAllianceCompanyName; //质保联盟公司名

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_order_number)
    LinearLayout llOrderNumber;
    @BindView(R.id.tv_orno)
    TextView tvOrno;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_examine_item_name)
    TextView tvExamineItemName;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_review_remarks)
    TextView tvReviewRemarks;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_detail_view)
    LinearLayout llDetailView;
    @BindView(R.id.tv_penalty_standard)
    TextView tvPenaltyStandard;
    @BindView(R.id.tv_audit_status)
    TextView tvAuditStatus;
    @BindView(R.id.tv_audit_remark)
    TextView tvAuditRemark;
    @BindView(R.id.tv_punish_money)
    TextView tvPunishMoney;
    @BindView(R.id.ll_fee_info)
    LinearLayout llFeeInfo;
    @BindView(R.id.right_txt)
    TextView tvRightTxt;

    @Override
    protected IPresenter[] getPresenters() {
        // Returns whatever myOrderPresenter holds at call time. If this runs before
        // onInitPresenters, the array contains null.
        return new IPresenter[]{myOrderPresenter};
    }

    @Override
    protected void onInitPresenters() {
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_assessment_details);
        mWatermark = (WatermarkView) findViewById(R.id.watermark_view);
        title.setText("考核详情");
        tvRightTxt.setText("考核异议");
        tvRightTxt.setVisibility(View.VISIBLE);
        // The dialog is cancelable and without a message. Both presenter callbacks dismiss it.
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(true).create();

        examineId = getIntent().getStringExtra("examine_id");
        dialog.show();
        // A missing "examine_id" extra is passed on as null. The activity relies on the presenter
        // to reply through one of the two callbacks.
        myOrderPresenter.getOrderExamineDetails(examineId);
    }

    @OnClick({R.id.ll_order_number, R.id.right_txt})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_order_number:
                // An empty or null orderId, either before loading or when the data has no worker
                // order id, makes this tap a no-op.
                if (!TextUtils.isEmpty(orderId)) {
                    ARouter.getInstance().build("/app/WorkerOrderDetailActivity")
                            .withString("order_id", orderId).navigation();
                }
                break;
            case R.id.right_txt:
                // 质保联盟订单加入所属质保公司ID和名称
                if (!TextUtils.isEmpty(orderNumber) && !TextUtils.isEmpty(warrantyAllianceCompanyId)) {
                    // The order-bound branch needs both an order number and a company id, while
                    // the company name may be empty. Before details load, both are null, so the
                    // showType 2 branch is taken with only the type and matter.
                    ARouter.getInstance().build("/user/FeedbackNActivity")
                        .withInt("showType", 0)//带有参数的返回跳转
                        .withString("type", FeedbackNActivity.TYPE.PlatPolicy)
                        .withString("matter", FeedbackNActivity.MATTER.PlatformAssessmentQuestions)
                        .withString("order_id", orderId)
                        .withString("order_number", orderNumber)
                        .withString("order_company", warrantyAllianceCompanyName)
                        .withString("order_company_id", warrantyAllianceCompanyId)
                        .navigation();  //页面跳转;
                } else {
                    ARouter.getInstance().build("/user/FeedbackNActivity")
                        .withInt("showType", 2)//不带参数的返回跳转
                        .withString("type", FeedbackNActivity.TYPE.PlatPolicy)
                        .withString("matter", FeedbackNActivity.MATTER.PlatformAssessmentQuestions)
                        .navigation();  //页面跳转;
                }
                break;
        }

    }

    @Override
    public void getOrderExamineDetailsSucceed(OrderExamineDetailsData orderExamineDetailsData) {
        // Dismissed before any check, so the dialog closes even when the data is null.
        dialog.dismiss();

        // With null data, nothing is filled, and the stored order fields keep their earlier
        // values.
        if (orderExamineDetailsData != null && orderExamineDetailsData.getData() != null) {
            llDetailView.setVisibility(View.VISIBLE);
            OrderExamineDetailsData.DataData data = orderExamineDetailsData.getData();
            orderId = data.getWorker_order_id();
            if(!TextUtils.isEmpty(data.getOrno())){
               mWatermark.setWorkOrderNumber(data.getOrno());
            }

            String auditStateText = "";
            // Maps the status code to a label; for example, "2" becomes "审核不通过". Any other code
            // leaves the label empty.
            switch (data.getStatus()) {
                case "1":
                    auditStateText = "待审核";
                    break;
                case "2":
                    auditStateText = "审核不通过";
                    break;
                case "3":
                    auditStateText = "审核通过";
                    break;
            }

            orderNumber = data.getOrno();       // 订单号
            warrantyAllianceCompanyId = data.getWarranty_alliance_company_id();       // 质保公司ID
            warrantyAllianceCompanyName = data.getWarranty_alliance_company_name();   // 质保公司名称

            // Hiding the row when there is no order number also removes its click target.
            if (TextUtils.isEmpty(orderNumber)) {
                llOrderNumber.setVisibility(View.GONE);
            } else {
                llOrderNumber.setVisibility(View.VISIBLE);
                tvOrno.setText(orderNumber);
            }
            tvStatus.setText(auditStateText);
            tvNumber.setText(data.getNumber());
            tvExamineItemName.setText(data.getExamine_item_name());
            // An empty remark or check remark is shown as "——" instead of a blank field.
            tvRemark.setText(TextUtils.isEmpty(data.getRemark()) ? "——" : data.getRemark());
            tvReviewRemarks.setText(TextUtils.isEmpty(data.getCheck_remark()) ? "——" : data.getCheck_remark());
            tvTime.setText(DateUtil.stampToDate(data.getCreate_time(), "yyyy年MM月dd HH:mm"));

            if (data.getWorker_order_apply_adjust_fee_info() != null) {
                OrderExamineDetailsData.DataData.WorkerOrderApplyAdjustFeeInfoData punish = data.getWorker_order_apply_adjust_fee_info();
                tvPenaltyStandard.setText(punish.getPenalty_standard());
                tvAuditStatus.setText(punish.getStatus());
                tvAuditRemark.setText(punish.getAudit_remark());
                // The amount gets a currency suffix, so "50" becomes "50元". An empty amount leaves
                // the view's existing text.
                if (!TextUtils.isEmpty(punish.getPunish_money())) {
                    tvPunishMoney.setText(punish.getPunish_money() + "元");
                }
                llFeeInfo.setVisibility(View.VISIBLE);
            } else {
                llFeeInfo.setVisibility(View.GONE);
            }

            // Looks up feature "p25" in the record's fun_check data. If it is found, is_open "1"
            // (any case) shows the objection button and any other value hides it. If it is not
            // found, the button stays visible as set in initView.
            OrderFunCheckBean bean = OrderFunCheckUtils.getWorkerOrderType(orderExamineDetailsData.getData().getFun_check(), "p25");
            if (bean != null) { //工单功能开启且权限的话
                if(bean.getIs_open().equalsIgnoreCase("1")) {
                    tvRightTxt.setVisibility(View.VISIBLE);
                } else { //工单功能关闭
                    tvRightTxt.setVisibility(View.GONE);
                }
            }

        }
    }

    @Override
    public void getOrderExamineDetailsFailed(int errorCode, String msg) {
        // On failure, the message is shown as a toast and all views keep their layout state.
        dialog.dismiss();
        MyToast.showContent(msg);
    }

}
