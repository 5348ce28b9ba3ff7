package com.telvorix.activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.order_detail.BusinessPraiseImagesAdapter;
import com.telvorix.adapter.order_detail.OrderDetailCostAdjustRecordAdapter;
import com.telvorix.adapter.order_detail.OrderExamineRecordAdapter;
import com.telvorix.adapter.order_detail.OrderMaterialsRecordAdapter;
import com.telvorix.adapter.order_detail.WorkOrderDetailAccessoryProgressAdapter;
import com.telvorix.adapter.order_detail.WorkOrderDetailComplaintAdapter;
import com.telvorix.adapter.order_detail.WorkOrderDetailOrderProgressAdapter;
import com.telvorix.adapter.order_detail.WorkOrderDetailProductRecyclerAdapter;
import com.telvorix.adapter.order_detail.WorkOrderDetailReminderAdapter;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.presenter.AdvertisingContract;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.ReportCredentialsExampleDialog;
import com.telvorix.widget.SquareGridView;
import com.telvorix.widget.SquareListView;
import com.galmelor.lib_common.BaseConstant;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.widget.LoadingDialog;
import java.util.List;

/**
 * Order detail screen for a worker. It implements the view callbacks of MyOrderPresenter and the
 * advertising contract and renders the result in one scrolling page.
 */
public class WorkerOrderDetailActivity extends BasePresenterActivity implements
        MyOrderContract.IOrderDetailView,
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
        MyOrderContract.ICheckSignInPreStateView, AdvertisingContract.IOrderAdvertisingView {
    String orderId;
    WorkOrderDetailProductRecyclerAdapter productAdapter;
    OrderExamineRecordAdapter orderExamineRecordAdapter;
    WorkOrderDetailAccessoryProgressAdapter accessoryAdapter;
    WorkOrderDetailComplaintAdapter complaintAdapter;
    BusinessPraiseImagesAdapter praiseImagesAdapter;
    private WorkOrderDetailReminderAdapter reminderAdapter;
    private OrderMaterialsRecordAdapter orderMaterialsRecordAdapter;
    private OrderDetailCostAdjustRecordAdapter orderDetailCostAdjustRecordAdapter;
    WorkOrderDetailOrderProgressAdapter orderProgressAdapter;
    MyOrderPresenter myOrderPresenter;
    UserInfo currentUserInfo;
    /**
     * Null until the first successful detail load. Click handlers that read it assume the data has
     * arrived.
     */
    OrderDetailData.DataEntity dataEntity;
    @BindView(R.id.sv_order_detail_main)
    NestedScrollView scrollView;
    @BindView(R.id.ly_detail_main)
    LinearLayout lyDetailMain;
    @BindView(R.id.lv_product)
    RecyclerView lvProduct;
    @BindView(R.id.gv_business_praise)
    SquareGridView gvBusinessPraise;
    @BindView(R.id.lv_reminder)
    SquareListView lvReminder;
    @BindView(R.id.lv_complaint)
    SquareListView lvComplaint;
    @BindView(R.id.lv_order_materials)
    SquareListView lvOrderMaterials;
    @BindView(R.id.lv_order_detail_cost_adjust)
    SquareListView lvOrderDetailCostAdjust;
    @BindView(R.id.lv_order_examine)
    SquareListView lvOrderExamine;
    @BindView(R.id.lv_accessory)
    SquareListView lvAccessory;
    @BindView(R.id.lv_order_progress)
    SquareListView lvOrderProgress;
    @BindView(R.id.ly_default)
    LinearLayout lyDefault;
    @BindView(R.id.img_default)
    ImageView imgDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.ll_tips)
    View llTips;
    @BindView(R.id.ll_can_grad)
    View llCanGrad;
    @BindView(R.id.tv_can_grad_num)
    TextView tvCanGradNum;
    @BindView(R.id.ly_supplement_require_detail_new)
    View lySupplementRequireDetailNew;
    @BindView(R.id.tv_supplement_require)
    TextView tvSupplementRequire;
    @BindView(R.id.tv_service_report_tips)
    TextView tvServiceReportTips;
    @BindView(R.id.ll_order_detail_bottom_photo)
    LinearLayout llOrderDetailBottomrPhoto;

    CustomDialog orderCancelingDialog;
    LoadingDialog dialog;
    /**
     * Stays true until the delayed task in viewControl runs after the first successful load. The
     * one-time dialogs and newbie task reports depend on it.
     */
    boolean firstIn = true;
    /**
     * Keeps the virtual-number notice to one showing per activity instance.
     */
    boolean isShowedTips700 = false;

    /**
     * A value of 333 makes viewControl scroll to the top after rendering.
     */
    private int setUiTopFromMemo;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void getOrderDetailSucceed(OrderDetailData orderDetailData) {
        // The loading dialog is closed first so it goes away on both the data and the no-data
        // branch.
        dialog.dismiss();
        if (orderDetailData.getData() != null) {
            // Java binds && tighter than ||, so the price-adjust requests are skipped only when
            // grad_type is "2" or "3" and the user type is "3". A null user info or user type
            // still fetches them.
            if (!orderDetailData.getData().getGrad_type().equals("2") && !orderDetailData.getData().getGrad_type().equals("3") || currentUserInfo == null || currentUserInfo.getType() == null || !currentUserInfo.getType().equals("3")) {
                //获取费用调整项申请
                myOrderPresenter.checkExistOrderPriceAdjust(orderId,true);
                //获取费用调整列表
                myOrderPresenter.getOrderPriceAdjustList(orderId);
            }
            // Users of type "3" never see the nearby-orders bar. For other users it shows only for
            // a non-empty count other than "0".
            if ("3".equals(currentUserInfo.getType())) {
                llCanGrad.setVisibility(View.GONE);
            } else {
                if(!TextUtils.isEmpty(orderDetailData.getData().getNearby_order_num())&&!"0".equals(orderDetailData.getData().getNearby_order_num())){
                    llCanGrad.setVisibility(View.VISIBLE);
                    tvCanGradNum.setText(orderDetailData.getData().getNearby_order_num());
                }else{
                    llCanGrad.setVisibility(View.GONE);
                }
            }

            // A worker-cancelled order leaves this screen and opens the cancelled-order detail
            // page with the entity passed as Serializable. The return keeps the rest of the page
            // from being filled in.
            if (orderDetailData.getData().getWorker_cancel_status() != null && orderDetailData.getData().getWorker_cancel_status().equalsIgnoreCase("1")) {
                finish();
                Bundle bundle = new Bundle();
                bundle.putSerializable("dataEntity", orderDetailData.getData());
                ARouter.getInstance().build("/app/WorkerOrderDetailBackActivity")
                        .with(bundle)
                        .navigation();
                return;
            }
            //判断工单是否处于申请取消状态
            if (orderDetailData.getData().getIs_apply_cancel_order().equals("1")) {
                // The cancel-pending dialog is created once and reused on reloads. It is shown
                // only on the first load, so a later refresh does not show it again.
                if (orderCancelingDialog == null)
                    orderCancelingDialog = new CustomDialog(this);
                orderCancelingDialog.setTitle("温馨提示");
                orderCancelingDialog.setMessage("工单申请取消中，请谨慎操作", true);
                orderCancelingDialog.setRightTextColor(this, R.color.ColorD);
                orderCancelingDialog.hideLeftButton();
                orderCancelingDialog.setRightButton("好的", (dialog, which) -> orderCancelingDialog.dismiss());
                if (firstIn)
                    orderCancelingDialog.show();
            }
            // Newbie task ids are reported only on the first load. Only statuses "1", "2", "3" and
            // "5" map to a task id, and any other status reports nothing.
            if (firstIn) {
                switch (orderDetailData.getData().getStatus()) {
                    //待预约
                    case "1":
                        BaseConstant.hasNetWorkerNewbieTaskId("11");
                        break;
                    case "2":
                        BaseConstant.hasNetWorkerNewbieTaskId("12");
                        break;
                    case "3":
                        BaseConstant.hasNetWorkerNewbieTaskId("13");
                        break;
                    case "5":
                        BaseConstant.hasNetWorkerNewbieTaskId("14");
                        break;
                }
            }
            // Any exception from parsing or from the view steps is only logged. The main layout
            // has already been made visible, so the page can be left partly filled.
            try {
                dataEntity = orderDetailData.getData();
                lyDetailMain.setVisibility(View.VISIBLE);
                // Read as (status >= 10 and status != 12) or check rule "3". For example, status 9
                // or 12 shows the photo bar unless the rule is "3", while status 11 hides it.
                // Integer.valueOf throws on a non-numeric status, and the catch below absorbs
                // that.
                if (Integer.valueOf(dataEntity.getWorker_order_status()) >= 10 && Integer.valueOf(dataEntity.getWorker_order_status()) != 12 || dataEntity.getService_report_item_check_rule().equalsIgnoreCase("3")) {
                    llOrderDetailBottomrPhoto.setVisibility(View.GONE);
                } else {
                    llOrderDetailBottomrPhoto.setVisibility(View.VISIBLE);
                    tvServiceReportTips.setText(dataEntity.getService_report_item_check_tips());
                }
                viewControl();
            } catch (Exception e) {
                Log.e("获取工单详情失败", "" + e);
            }
        } else {
            // An empty response shows the placeholder view instead of the detail layout.
            lyDefault.setVisibility(View.VISIBLE);
            imgDefault.setImageResource(R.drawable.img280_default01);
            tvDefault.setText("该工单无详情数据");
        }
    }

    /**
     * Fills every section from dataEntity in a fixed order, then runs the delayed first-load
     * bookkeeping.
     */
    private void viewControl() {

        if (!TextUtils.isEmpty(dataEntity.getOrder_schedule())) {
            tvTips.setText(dataEntity.getOrder_schedule());
            llTips.setVisibility(View.VISIBLE);
        } else {
            llTips.setVisibility(View.GONE);
        }
        //分析数据
        analyzeData();
        //根据抢单状态显示预约倒计时组件
        showGradOrderCountdown();
        //标题显示
        showTitle();
        //工单信息区
        showOrderInfo();
        //工单补充要求
        showOrderSupplementRequire();
        //订单费用信息区
        showCostInfoNew();
        //报价单
        showQuotationInfo();
        //配件费信息
        showMaterialsSurchargeInfo();
        //费用调整
        showCostAdjustInfo();
        //用户信息
        showUserInfo();
        //用户评价
        showEvaluationInfo();
        //上门服务情况
        showServiceInfo();
        //投诉信息
        showComplaintInfo();
        //测评报告区
        showEvaluationReport();
        //配件信息显示
        showMaterialsInfo();
        //底部工具栏
        showBottomToolBar();
        //自定义客服额度框
        customServiceControl();
        //红包信息显示
        showRedBagStatus();
        //新工单状态弹窗
        updateOrderRuleCheck();
        //快捷浮框监听
        showFastPopupWindowListener();
        //整多双效率弹窗
        sheEfficiencyDialog();
        //告知函风险及登高技能确认弹窗
        showInformRiskAndSkillDialog();

        // firstIn is cleared only after this 500 ms delay. Until then, a repeated load still
        // counts as the first one and can show the cancel dialog again. A setUiTopFromMemo value
        // of 333 scrolls the page back to the top.
        new Handler().postDelayed(() -> {
            //主动触发第几项
            if (setUiTopFromMemo == 333) scrollView.smoothScrollTo(0, 0);
            if (firstIn) {
                firstIn = false;
            }
        }, 500);

    }


    /**
     * 展示用户隐私号弹窗
     */
    private void showVirtualNumberDialog(DialogInterface.OnDismissListener onDismissListener){
        // The dialog appears only when the flag equals "1". isShowedTips700 limits it to once per
        // activity instance. In every other case the listener runs at once with a null dialog, so
        // callers must accept a null argument.
        if(!TextUtils.isEmpty(dataEntity.getUser_phone_is_700_virtual_number())&&"1".equals(dataEntity.getUser_phone_is_700_virtual_number())){
            if(isShowedTips700){
                onDismissListener.onDismiss(null);
            }else {
                isShowedTips700 = true;
                CustomDialog virtualNumberDialog = new CustomDialog(this);
                virtualNumberDialog.hideTitle();
                virtualNumberDialog.setMessageText("当前用户号码非真实号码，会过期联系不上。为便于后续联系，请向用户索取真实号码并操作修改号码");
                virtualNumberDialog.setMessageGravityLeft();
                virtualNumberDialog.hideLeftButton();
                // The right button dismisses the dialog, so the caller's listener runs after the
                // user taps it.
                virtualNumberDialog.setOnDismissListener(onDismissListener);
                virtualNumberDialog.setRightTextColor(this,R.color.ColorB);
                virtualNumberDialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        virtualNumberDialog.dismiss();
                    }
                });
                virtualNumberDialog.show();
            }
        }else {
            onDismissListener.onDismiss(null);
        }
    }

    /**
     * The supplement-requirement block is hidden when the text is null or empty.
     */
    private void showOrderSupplementRequire() {
        if (TextUtils.isEmpty(dataEntity.getOrder_supplement_require())) {
            lySupplementRequireDetailNew.setVisibility(View.GONE);
        } else {
            lySupplementRequireDetailNew.setVisibility(View.VISIBLE);
            tvSupplementRequire.setText(dataEntity.getOrder_supplement_require());
        }
    }

    /**
     * 初始化ListView适配器
     */
    private void initAdapter() {
        //产品信息、服务要求列表
        lvProduct.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        lvProduct.setNestedScrollingEnabled(false);
        lvProduct.setHasFixedSize(true);
        lvProduct.setFocusable(false);

        productAdapter = new WorkOrderDetailProductRecyclerAdapter(this);
        lvProduct.setAdapter(productAdapter);
        productAdapter.setOnReportCredentialsClickListener(productData -> {
            // Missing praise, factory or express info falls back to an empty string, so the dialog
            // always receives a value.
            String praiseRemark = "";
            if (dataEntity.getBusiness_praise() != null) {
                praiseRemark = dataEntity.getBusiness_praise().getRemark();
            }
            String accessoryApplyRequest = "";
            if(dataEntity.getFactory() != null){
                accessoryApplyRequest = dataEntity.getFactory().getAccessory_apply_request();
            }
            List<String> extFeeTypes = dataEntity.getExt_fee_type();
            ReportCredentialsExampleDialog reportCredentialsExampleDialog = new ReportCredentialsExampleDialog(WorkerOrderDetailActivity.this);
            reportCredentialsExampleDialog.setProductData(productData);
            reportCredentialsExampleDialog.setExtData(dataEntity.getExt(), dataEntity.getProductArrivalTime(), dataEntity.getExpress_info() != null ? dataEntity.getExpress_info().getExpected_arrival_time() : "");
            reportCredentialsExampleDialog.setPraiseData(extFeeTypes, praiseRemark);
            reportCredentialsExampleDialog.setAccessoryApplyRequest(accessoryApplyRequest);
            reportCredentialsExampleDialog.setOrderSupplementRequire(dataEntity.getOrder_supplement_require());
            reportCredentialsExampleDialog.setServiceRequest(productData.getUser_service_request());
            reportCredentialsExampleDialog.setWatermark(dataEntity.getOrno());
            reportCredentialsExampleDialog.show();
        });
        //回复信息列表
        reminderAdapter = new WorkOrderDetailReminderAdapter(this);
        lvReminder.setAdapter(reminderAdapter);
        reminderAdapter.setOnItemClickListener((reminderRecordData, position) -> {
            if (dataEntity != null && dataEntity.getUser() != null) {
                String place = String.format("%s-%s %s", (dataEntity.getUser().getArea_name().length() > 0 ? dataEntity.getUser().getArea_name() : ""), (dataEntity.getUser().getStreet_name().length() > 0 ? dataEntity.getUser().getStreet_name() : ""), dataEntity.getUser().getAddress());
                String name = dataEntity.getUser().getReal_name();
                String phone = dataEntity.getUser().getPhone();
                String short_name = dataEntity.getWarranty_alliance_company_short_name();
                if (!TextUtils.isEmpty(short_name)) {
                    short_name = String.format("【%s】", short_name);
                    String title = short_name + dataEntity.getOrno();
                } else {
                    String title = dataEntity.getOrno();
                }
            }
            // The reminder detail opens whether or not the order or its user is loaded. Only the
            // reminder id is passed.
            Bundle bundle = new Bundle();
            bundle.putString("reminder_id", reminderRecordData.getReminder_id());
            ARouter.getInstance().build("/order/ReminderDetailNewActivity").with(bundle).navigation();
        });
        //用户投诉信息列表
        complaintAdapter = new WorkOrderDetailComplaintAdapter(this);
        lvComplaint.setAdapter(complaintAdapter);
        lvComplaint.setOnItemClickListener((parent, view, position, id) -> {
            Bundle bundle = new Bundle();
            // The click position is used as a direct index into the adapter's data source.
            bundle.putString("id", complaintAdapter.getDataSource().get(position).getId());
            ARouter.getInstance().build("/app/ComplaintsDetailActivity").with(bundle).navigation();
        });
        //服务配件费
        orderMaterialsRecordAdapter = new OrderMaterialsRecordAdapter(this);
        lvOrderMaterials.setAdapter(orderMaterialsRecordAdapter);
        lvOrderMaterials.setOnItemClickListener((parent, view, position, id) -> {
            Bundle bundle = new Bundle();
            bundle.putString("materials_id", orderMaterialsRecordAdapter.getDataSource().get(position).getId());
            bundle.putString("order_id", orderId);
            bundle.putString("orno", dataEntity.getOrno());
            ARouter.getInstance().build("/order/MaterialsSurchargeDetailsActivity").with(bundle).navigation();
        });
        //服务费用调整
        orderDetailCostAdjustRecordAdapter = new OrderDetailCostAdjustRecordAdapter(this);
        lvOrderDetailCostAdjust.setAdapter(orderDetailCostAdjustRecordAdapter);
        lvOrderDetailCostAdjust.setOnItemClickListener((parent, view, position, id) -> {
            Bundle bundle = new Bundle();
            bundle.putString("trade_id", orderDetailCostAdjustRecordAdapter.getDataSource().get(position).getId());
            bundle.putString("type", orderDetailCostAdjustRecordAdapter.getDataSource().get(position).getType());
            ARouter.getInstance().build("/app/TradeDetailActivity").with(bundle).navigation();
        });
        //工单批注列表
        orderExamineRecordAdapter = new OrderExamineRecordAdapter(this);
        lvOrderExamine.setAdapter(orderExamineRecordAdapter);
        lvOrderExamine.setOnItemClickListener((parent, view, position, id) -> {
            Bundle bundle = new Bundle();
            bundle.putString("examine_id", orderExamineRecordAdapter.getDataSource().get(position).getId());
            ARouter.getInstance().build("/order/OrderExamineDetailsActivity").with(bundle).navigation();
        });
        //工单配件列表
        accessoryAdapter = new WorkOrderDetailAccessoryProgressAdapter(this);
        lvAccessory.setAdapter(accessoryAdapter);
        // The id is turned into a string by concatenation, whatever its type. The result comes
        // back under REQUEST_PARTS.
        lvAccessory.setOnItemClickListener(((parent, view, position, id) -> {
            ARouter.getInstance().build("/app/AccessoriesListDetailActivity")
                    .withString("id", "" + accessoryAdapter.getDataSource().get(position).getId())
                    .withString("order_id", orderId)
                    .withString("serviceType", dataEntity.getService_type())
                    .withSerializable("dataEntity", dataEntity)
                    .navigation(this,REQUEST_PARTS);
        }));

        //工单信息区进度列表
        orderProgressAdapter = new WorkOrderDetailOrderProgressAdapter(this);
        lvOrderProgress.setAdapter(orderProgressAdapter);

        //服务评价保障图片显示
        praiseImagesAdapter = new BusinessPraiseImagesAdapter(this);
        gvBusinessPraise.setAdapter(praiseImagesAdapter);
    }

    /**
     * 配件申请请求码
     */
    private int REQUEST_PARTS = 100;
}
