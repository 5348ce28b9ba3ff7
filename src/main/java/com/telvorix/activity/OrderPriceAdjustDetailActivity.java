/*
 * Shows one price-adjustment request for a work order. It fetches the request's detail through
 * MyOrderPresenter and reduces the cancel flag, canceler type, audit status and expected auditor
 * type to one PriceAdjustStatus value. That value decides which of the apply, examine and cancel
 * sections and which bottom buttons are visible. The loaded detail in the data field is the shared
 * state: every render method reads it, and the cancel, examine and work-order actions take their
 * ids from it. Loading starts in initView, each presenter callback dismisses the loading dialog,
 * and a successful cancel or a finished examine screen triggers a fresh fetch that re-renders the
 * page.
 */
package com.telvorix.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.OrderAdjustApplyCertificateAdapter;
import com.telvorix.entity.BusRefreshOrderDetail;
import com.telvorix.entity.OrderPriceAdjustDetailData;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.SquareGridView;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the view callbacks for both the detail fetch and the cancel request, so a single
 * MyOrderPresenter instance serves both flows.
 */
public class OrderPriceAdjustDetailActivity extends BasePresenterActivity implements MyOrderContract.IOrderPriceAdjustDetailView, MyOrderContract.ICancelOrderPriceAdjustView {
    /**
     * Request code used when opening the examine screen; onActivityResult reloads the detail only
     * when this code comes back with RESULT_OK.
     */
    private static final int EXAMINE_FINISHED = 101;
    /**
     * Client-side status codes 0 to 11, derived in getOrderPriceAdjustDetailSucceed from several
     * server fields; they are not the server's status value, which the code reads only as 1, 2 or
     * 3.
     */
    public static class PriceAdjustStatus {
        public static final int ServiceProviderPendingExamine = 0;     //服务商待审核
        public static final int FactoryPendingExamine = 1;     //厂家待审核
        public static final int ServiceProviderCancel = 2;     //服务商作废
        public static final int FactoryCancel = 3;     //厂商作废
        public static final int ServiceProviderExamineOK = 4;     //服务商审核通过
        public static final int FactoryExamineOK = 5;     //厂家审核通过
        public static final int ServiceProviderExamineDisagree = 6;     //服务商审核不通过
        public static final int FactoryExamineDisagree = 7;     //厂家审核不通过
        public static final int CustomerServicePendingExamine = 8;     //客服待审核
        public static final int CustomerServiceExamineOK = 9;   //客服审核通过
        public static final int CustomerServiceExamineDisagree = 10;   //客服审核不通过
        public static final int CustomerServiceCancel = 11;   //客服作废
    }

    /**
     * Latest detail from the server; null until the first successful fetch and replaced on every
     * refetch, so the click handlers always act on whatever was loaded last.
     */
    OrderPriceAdjustDetailData.DataEntity data;
    /**
     * Starts at 0, which equals ServiceProviderPendingExamine; if a response matches none of the
     * mapping branches, this keeps its previous value and the page renders that state.
     */
    private int currentAdjustStatus = 0;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_order_price_adjust_no)
    TextView tvOrderPriceAdjustNo;              //工单调整单号
    @BindView(R.id.tv_order_price_adjust_status)
    TextView tvOrderPriceAdjustStatus;          //工单调整单状态
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;                         //工单号
    @BindView(R.id.tv_message)
    TextView tvMessage;                         //温馨提示
    @BindView(R.id.ll_message)
    View llMessage;

    //申请相关的
    @BindView(R.id.ll_agent_apply)
    View llAgentApply;
    @BindView(R.id.tv_apply_name)
    TextView tvApplyName;                       //申请人
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;                       //申请时间
    @BindView(R.id.tv_apply_pre_price_name)
    TextView tvApplyPrePriceName;               //申请前预估到手
    @BindView(R.id.tv_apply_pre_price)
    TextView tvApplyPrePrice;
    @BindView(R.id.tv_apply_after_price_name)
    TextView tvApplyAfterPriceName;             //申请后预估到手
    @BindView(R.id.tv_apply_after_price)
    TextView tvApplyAfterPrice;
    @BindView(R.id.tv_apply_adjust_price_name)
    TextView  tvApplyAdjustPriceName;               //预估到手差额
    @BindView(R.id.tv_apply_adjust_price)
    TextView tvApplyAdjustPrice;
    @BindView(R.id.tv_apply_result_type)
    TextView tvApplyResultType;                 //申请类型
    @BindView(R.id.tv_apply_remark)
    TextView tvApplyRemark;
    @BindView(R.id.ll_certificate)
    View llCertificate;
    @BindView(R.id.rv_certificate)
    SquareGridView rvCertificate;

    //审核相关的
    @BindView(R.id.ll_examine)
    View llExamine;
    @BindView(R.id.ll_agent_examine)
    TextView llAgentExamine;
    @BindView(R.id.tv_examine_name)
    TextView tvExamineName;
    @BindView(R.id.tv_examine_time)
    TextView  tvExamineTime;
    @BindView(R.id.tv_examine_remark)
    TextView tvExamineRemark;  //审核意见

    //取消相关的
    @BindView(R.id.ll_cancel)
    View llCancel;
    @BindView(R.id.tv_cancel_name)
    TextView tvCancelName;
    @BindView(R.id.tv_cancel_time)
    TextView tvCancelTime;
    @BindView(R.id.tv_cancel_result_type)
    TextView tvCancelResultType;
    @BindView(R.id.tv_cancel_remark)
    TextView tvCancelRemark;

    //底部布局
    @BindView(R.id.rl_bottom_view)
    View rlBottomView;
    @BindView(R.id.btn_cancel)
    View btnCancel;     //取消
    @BindView(R.id.btn_examine)
    View btnExamine;    //审核


    /**
     * Non-cancelable loading dialog built in initManager; it is shown before the first fetch and
     * before a cancel request, and each presenter callback dismisses it.
     */
    private LoadingDialog dialog;
    /**
     * Created in onInitPresenters and used for the detail fetch, the refetches and the cancel
     * request.
     */
    MyOrderPresenter myOrderPresenter;

    OrderAdjustApplyCertificateAdapter orderAdjustApplyCertificateAdapter;      //证明凭证adapter
    /**
     * The adapter holds this same list instance, so initApplyInfo refills it in place and
     * notifies; replacing the reference would leave the adapter showing the old list.
     */
    private List<String> certificateImageList = new ArrayList<>();

    /**
     * Must run before the first render, because initApplyInfo calls notifyDataSetChanged on the
     * adapter created here.
     */
    private void initCertificateGridView(){
        orderAdjustApplyCertificateAdapter=new OrderAdjustApplyCertificateAdapter(this, certificateImageList, new OrderAdjustApplyCertificateAdapter.onActionListener() {
            @Override
            public void onShowBigImage(String url) {
                // Tapping a certificate opens a zoom screen and passes the image url under the key
                // "url".
                Bundle bundle=new Bundle();
                bundle.putString("url",url);
                ARouter.getInstance().build("/app/OneZoomImageViewActivity").with(bundle).navigation();
            }
        });
        rvCertificate.setAdapter(orderAdjustApplyCertificateAdapter);
    }

    /**
     * 初始化调整单作废，审核信息
     */
    private void initPriceAdjustStatus(){
        // Every case first fills the base and apply info, then picks which of the cancel and
        // examine sections show. Only the service provider and factory pending states keep the
        // bottom bar: Examine for the service provider, Cancel for the factory. A value outside 0
        // to 11 matches no case and leaves the views unchanged.
        switch (currentAdjustStatus){
            case PriceAdjustStatus.ServiceProviderPendingExamine:
                initBaseInfo();
                tvOrderPriceAdjustStatus.setText("服务商待审核");
                tvOrderPriceAdjustStatus.setTextColor(getResources().getColor(R.color.c_ff5722));
                initApplyInfo();
                llCancel.setVisibility(View.GONE);
                llExamine.setVisibility(View.GONE);

                rlBottomView.setVisibility(View.VISIBLE);
                btnExamine.setVisibility(View.VISIBLE);
                btnCancel.setVisibility(View.GONE);
                break;
            case PriceAdjustStatus.FactoryPendingExamine:
                initBaseInfo();
                tvOrderPriceAdjustStatus.setText("厂家待审核");
                tvOrderPriceAdjustStatus.setTextColor(getResources().getColor(R.color.c_888888));
                initApplyInfo();
                llCancel.setVisibility(View.GONE);
                llExamine.setVisibility(View.GONE);

                rlBottomView.setVisibility(View.VISIBLE);
                btnExamine.setVisibility(View.GONE);
                btnCancel.setVisibility(View.VISIBLE);
                break;
            // The three cancel states share one layout: only the cancel section is added and the
            // bottom bar is hidden, so a voided request offers no actions.
            case PriceAdjustStatus.ServiceProviderCancel:
            case PriceAdjustStatus.FactoryCancel:
            case PriceAdjustStatus.CustomerServiceCancel:
                initBaseInfo();
                tvOrderPriceAdjustStatus.setText("作废");
                tvOrderPriceAdjustStatus.setTextColor(getResources().getColor(R.color.c_888888));
                initApplyInfo();
                llCancel.setVisibility(View.VISIBLE);
                initCancelInfo();
                llExamine.setVisibility(View.GONE);

                rlBottomView.setVisibility(View.GONE);
                break;
            // The six audit-result states show the examine section and hide the bottom bar; they
            // differ only in label text and, for the factory rejection, the text color.
            case PriceAdjustStatus.ServiceProviderExamineOK:
                initBaseInfo();
                tvOrderPriceAdjustStatus.setText("服务商审核通过");
                tvOrderPriceAdjustStatus.setTextColor(getResources().getColor(R.color.c_888888));
                initApplyInfo();
                llCancel.setVisibility(View.GONE);
                llExamine.setVisibility(View.VISIBLE);
                initExamineInfo();

                rlBottomView.setVisibility(View.GONE);
                break;
            case PriceAdjustStatus.FactoryExamineOK:
                initBaseInfo();
                tvOrderPriceAdjustStatus.setText("厂家审核通过");
                tvOrderPriceAdjustStatus.setTextColor(getResources().getColor(R.color.c_888888));
                initApplyInfo();
                llCancel.setVisibility(View.GONE);
                llExamine.setVisibility(View.VISIBLE);
                initExamineInfo();

                rlBottomView.setVisibility(View.GONE);
                break;
            case PriceAdjustStatus.ServiceProviderExamineDisagree:
                initBaseInfo();
                tvOrderPriceAdjustStatus.setText("服务商审核不通过");
                tvOrderPriceAdjustStatus.setTextColor(getResources().getColor(R.color.c_888888));
                initApplyInfo();
                llCancel.setVisibility(View.GONE);
                llExamine.setVisibility(View.VISIBLE);
                initExamineInfo();

                rlBottomView.setVisibility(View.GONE);
                break;
            case PriceAdjustStatus.FactoryExamineDisagree:
                initBaseInfo();
                tvOrderPriceAdjustStatus.setText("厂家审核不通过");
                tvOrderPriceAdjustStatus.setTextColor(getResources().getColor(R.color.c_ff9900));
                initApplyInfo();
                llCancel.setVisibility(View.GONE);
                llExamine.setVisibility(View.VISIBLE);
                initExamineInfo();

                rlBottomView.setVisibility(View.GONE);
                break;
            // Unlike the other two pending states, customer-service pending shows only the apply
            // info and no buttons.
            case PriceAdjustStatus.CustomerServicePendingExamine:
                initBaseInfo();
                tvOrderPriceAdjustStatus.setText("客服待审核");
                tvOrderPriceAdjustStatus.setTextColor(getResources().getColor(R.color.c_888888));
                initApplyInfo();
                llCancel.setVisibility(View.GONE);
                llExamine.setVisibility(View.GONE);

                rlBottomView.setVisibility(View.GONE);
                break;
            case PriceAdjustStatus.CustomerServiceExamineOK:
                initBaseInfo();
                tvOrderPriceAdjustStatus.setText("审核通过");
                tvOrderPriceAdjustStatus.setTextColor(getResources().getColor(R.color.c_888888));
                initApplyInfo();
                llCancel.setVisibility(View.GONE);
                llExamine.setVisibility(View.VISIBLE);
                initExamineInfo();

                rlBottomView.setVisibility(View.GONE);
                break;
            case PriceAdjustStatus.CustomerServiceExamineDisagree:
                initBaseInfo();
                tvOrderPriceAdjustStatus.setText("审核不通过");
                tvOrderPriceAdjustStatus.setTextColor(getResources().getColor(R.color.c_888888));
                initApplyInfo();
                llCancel.setVisibility(View.GONE);
                llExamine.setVisibility(View.VISIBLE);
                initExamineInfo();

                rlBottomView.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * The only null check on data among the render helpers; the others assume a non-null data,
     * which holds because initPriceAdjustStatus is called only after the check in the success
     * callback.
     */
    private void initBaseInfo(){
        if (data!=null){
            tvOrderNo.setText(data.getWorker_order().getOrno());        //工单号
            tvOrderPriceAdjustNo.setText(data.getNumber());             //调整单号
        }
    }

    //申请信息
    private void initApplyInfo(){
        // The applicant type picks the hint text: "4" gives one message, "2" or "3" the other, and
        // any other value hides the hint row. equals is called on the value itself, so it must not
        // be null.
        if (data.getApplicant_type().equals("4")){
            llMessage.setVisibility(View.VISIBLE);
            tvMessage.setText("系统将依据您的期望到手价，自动计算向厂商申请的价格");
        }else if (data.getApplicant_type().equals("2") || data.getApplicant_type().equals("3")){
            llMessage.setVisibility(View.VISIBLE);
            tvMessage.setText("系统已依据厂商期望价格，自动计算您的预估到手价");
        }else {
            llMessage.setVisibility(View.GONE);
        }

        // An is_agent_apply value of "1" shows the agent marker on the apply section; any other
        // value hides it.
        if (data.getIs_agent_apply().equals("1")){
            llAgentApply.setVisibility(View.VISIBLE);
        }else {
            llAgentApply.setVisibility(View.GONE);
        }

        tvApplyName.setText(data.getApplicant_display());                    //申请人
        // An empty timestamp shows "--"; otherwise DateUtil formats it with the pattern yyyy-MM-dd
        // HH:mm:ss. The cancel and audit times follow the same rule.
        tvApplyTime.setText(TextUtils.isEmpty(data.getCreate_time())? "--" : DateUtil.stampToDate(data.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));  //申请时间
        tvApplyPrePriceName.setText("申请前预估到手");
        tvApplyPrePrice.setText("￥"+data.getConfirm_estimated_price_before());
        tvApplyAfterPriceName.setText("申请后预估到手");
        tvApplyAfterPrice.setText("￥"+data.getConfirm_estimated_price_after());

        tvApplyAdjustPriceName.setText("预估到手差额");
        // The sign is moved in front of the currency symbol. "-12.50" loses its first character
        // and becomes "-￥12.50", "8" becomes "+￥8", and an empty gap shows nothing. Dropping the
        // first character assumes the minus sign comes first.
        if (TextUtils.isEmpty(data.getConfirm_estimated_price_gap())){
            tvApplyAdjustPrice.setText("");
        }else if (data.getConfirm_estimated_price_gap().contains("-")){
            tvApplyAdjustPrice.setText("-￥"+data.getConfirm_estimated_price_gap().substring(1,data.getConfirm_estimated_price_gap().length()));
        }else {
            tvApplyAdjustPrice.setText("+￥"+data.getConfirm_estimated_price_gap());
        }

        tvApplyResultType.setText(data.getApply_type_name());        //申请类型
        tvApplyRemark.setText(TextUtils.isEmpty(data.getApply_remark())? "--" : data.getApply_remark());

        // A null or empty voucher list hides the section without clearing certificateImageList, so
        // images from an earlier load remain in the adapter while it is hidden.
        if (data.getApply_voucher_files()!=null && data.getApply_voucher_files().size()>0){
            llCertificate.setVisibility(View.VISIBLE);
            certificateImageList.clear();
            certificateImageList.addAll(data.getApply_voucher_files());
            orderAdjustApplyCertificateAdapter.notifyDataSetChanged();
        }else {
            llCertificate.setVisibility(View.GONE);
        }
    }

    //取消信息
    private void initCancelInfo(){
        // Without a canceler object only the type name is shown; with one, the type name and the
        // canceler's name are joined by a hyphen.
        if (data.getCanceler()==null){
            tvCancelName.setText(data.getCanceler_type_name());
        }else {
            tvCancelName.setText(data.getCanceler_type_name() + "-" + data.getCanceler().getName());
        }

        tvCancelTime.setText(TextUtils.isEmpty(data.getCancel_time())? "--" : DateUtil.stampToDate(data.getCancel_time(), "yyyy-MM-dd HH:mm:ss"));
        tvCancelResultType.setText(data.getCancel_reason_type_name());
        tvCancelRemark.setText(TextUtils.isEmpty(data.getCancel_remark())? "--" : data.getCancel_remark());
    }

    //审核信息
    private void initExamineInfo(){
        // Same rule as the apply section: "1" shows the agent marker for the audit, and any other
        // value hides it.
        if (data.getIs_agent_audit().equals("1")){
            llAgentExamine.setVisibility(View.VISIBLE);
        }else {
            llAgentExamine.setVisibility(View.GONE);
        }
        tvExamineName.setText(data.getAuditor_display());
        tvExamineTime.setText(TextUtils.isEmpty(data.getAudit_time())? "--" : DateUtil.stampToDate(data.getAudit_time(), "yyyy-MM-dd HH:mm:ss"));
        tvExamineRemark.setText(TextUtils.isEmpty(data.getAudit_remark())? "--" : data.getAudit_remark());
    }

    @Override
    protected IPresenter[] getPresenters() {
        // Hands the presenter to the base class as an array; the entry is the instance created in
        // onInitPresenters.
        return new IPresenter[]{myOrderPresenter};
    }

    @Override
    protected void onInitPresenters() {
        // init(this) binds this activity as the view that receives both the detail and the cancel
        // callbacks.
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
    }

    @Override
    protected void initStateBar() {
        setStateBar(true, R.color.c_ffffff);
    }

    @Override
    protected void initView() {
        // The layout is set before the title is written, and the bound views are used only after
        // this call.
        setContentView(R.layout.activity_order_price_adjust_detail);
        title.setText("确认价格调整单详情");
        // The first request id comes from the string extra "orderPriceAdjustId"; later refetches
        // use data.getId() instead.
        String orderPriceAdjustId = getIntent().getStringExtra("orderPriceAdjustId");
        // initManager must run before dialog.show below, and initCertificateGridView must run
        // before any response is rendered.
        initManager();
        initCertificateGridView();

        dialog.show();

        // The result arrives in getOrderPriceAdjustDetailSucceed or in
        // getOrderPriceAdjustDetailFailed.
        myOrderPresenter.getOrderPriceAdjustDetail(orderPriceAdjustId);
    }

    private void initManager() {
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The Intent parameter is named data and shadows the field, so the reload uses this.data
        // to read the loaded detail's id.
        if (resultCode== Activity.RESULT_OK){
            switch (requestCode){
                case EXAMINE_FINISHED:
                    myOrderPresenter.getOrderPriceAdjustDetail(this.data.getId());
                    break;
            }
        }
    }

    @OnClick({R.id.btn_cancel, R.id.btn_examine, R.id.tv_order_no})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_cancel:
                // Cancel asks for confirmation first. Only the right button sends the request,
                // passing an empty string as the second argument of cancelOrderPriceAdjust; the
                // left button just closes the prompt.
                final CustomDialog customDialog = new CustomDialog(this);
                customDialog.setTitle("提示");
                customDialog.setMessage("是否取消申请", true);
                customDialog.setMessageGravity(Gravity.CENTER_HORIZONTAL);
                customDialog.setLeftTextColor(this, R.color.ColorD);
                customDialog.setLeftButton("返回", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        customDialog.dismiss();
                    }
                });
                customDialog.setRightTextColor(this, R.color.ColorB);
                customDialog.setRightButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        customDialog.dismiss();
                        dialog.show();
                        myOrderPresenter.cancelOrderPriceAdjust(OrderPriceAdjustDetailActivity.this.data.getId(),"");
                    }
                });
                customDialog.show();
                break;
            case R.id.btn_examine:
                Bundle bundle = new Bundle();
                // The whole detail object goes to the examine screen as a Serializable extra under
                // "data". The screen is opened for result so that EXAMINE_FINISHED triggers a
                // reload.
                bundle.putSerializable("data", OrderPriceAdjustDetailActivity.this.data);
                ARouter.getInstance().build("/order/ExamineOrderPriceAdjustActivity").with(bundle).navigation(this, EXAMINE_FINISHED);
                break;
            case R.id.tv_order_no:  //查看工单信息
                // Before the first successful load there is no work-order id, so the tap is
                // ignored.
                if (data == null) {
                    break;
                }
                // The work order is identified by the extra "order_id", and the launch sets the
                // NEW_TASK and CLEAR_TOP flags.
                ARouter.getInstance().build("/app/WorkerOrderDetailActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .withString("order_id",data.getWorker_order_id())
                        .navigation();
                break;
        }
    }

    @Override
    public void getOrderPriceAdjustDetailSucceed(OrderPriceAdjustDetailData result) {
        // The loading dialog is dismissed before parsing, so it closes even when the payload is
        // null and nothing is rendered.
        dialog.dismiss();
        data = result.getData();
        if (data!=null){
            // A cancelled request takes priority over the audit status. Canceler type "1" maps to
            // CustomerServiceCancel, "2" or "3" to FactoryCancel, and "4" to
            // ServiceProviderCancel; any other value keeps the previous status.
            if ("1".equals(data.getIs_cancel())){   //是否作废
                String canceler_type = data.getCanceler_type();
                if ("1".equals(canceler_type)){//客服
                    currentAdjustStatus = PriceAdjustStatus.CustomerServiceCancel;
                }else if ("2".equals(canceler_type) || "3".equals(canceler_type)){
                    currentAdjustStatus = PriceAdjustStatus.FactoryCancel;
                }else if ("4".equals(canceler_type)){
                    currentAdjustStatus = PriceAdjustStatus.ServiceProviderCancel;
                }
            }else {
                // The status picks pending, approved or rejected, and should_auditor_type picks
                // the role: "1" customer service, "2" factory, "3" service provider. For example,
                // status "3" with type "2" yields FactoryExamineDisagree (7). When the status is
                // 1, 2 or 3, should_auditor_type must be non-null, since equals is called on it.
                String status = data.getStatus();//审核结果 1待审核 2审核通过 3审核不通过
                String should_auditor_type = data.getShould_auditor_type(); //应审核人类型

                if ("1".equals(status)){
                    if (should_auditor_type.equals("1")){
                        currentAdjustStatus = PriceAdjustStatus.CustomerServicePendingExamine;
                    }else if (should_auditor_type.equals("2")){
                        currentAdjustStatus = PriceAdjustStatus.FactoryPendingExamine;
                    }else if (should_auditor_type.equals("3")){
                        currentAdjustStatus = PriceAdjustStatus.ServiceProviderPendingExamine;
                    }
                }else if ("2".equals(status)){
                    if (should_auditor_type.equals("1")){
                        currentAdjustStatus = PriceAdjustStatus.CustomerServiceExamineOK;
                    }else if (should_auditor_type.equals("2")){
                        currentAdjustStatus = PriceAdjustStatus.FactoryExamineOK;
                    }else if (should_auditor_type.equals("3")){
                        currentAdjustStatus = PriceAdjustStatus.ServiceProviderExamineOK;
                    }
                }else if ("3".equals(status)){
                    if (should_auditor_type.equals("1")){
                        currentAdjustStatus = PriceAdjustStatus.CustomerServiceExamineDisagree;
                    }else if (should_auditor_type.equals("2")){
                        currentAdjustStatus = PriceAdjustStatus.FactoryExamineDisagree;
                    }else if (should_auditor_type.equals("3")){
                        currentAdjustStatus = PriceAdjustStatus.ServiceProviderExamineDisagree;
                    }
                }
            }

            // Rendering happens only inside the null check, so a null payload leaves the previous
            // screen as it was.
            initPriceAdjustStatus();
        }
    }

    @Override
    public void getOrderPriceAdjustDetailFailed(int code, String result) {
        // A failure only shows the returned message; the page keeps its current contents and
        // state.
        dialog.dismiss();
        MyToast.showContent(result);
    }

    @Override
    public void cancelOrderPriceAdjustSucceed(BaseResult result) {
        dialog.dismiss();
        // Posts a BusRefreshOrderDetail event so other subscribers can reload, then refetches this
        // detail so the page switches to the cancelled layout.
        RxBus.getDefault().post(new BusRefreshOrderDetail());
        myOrderPresenter.getOrderPriceAdjustDetail(data.getId());
    }

    @Override
    public void cancelOrderPriceAdjustFailed(int code, String result) {
        dialog.dismiss();
        MyToast.showContent(result);
    }

}
