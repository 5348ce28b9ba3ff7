package com.telvorix.activity;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.baidu.location.LocationClient;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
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
import com.telvorix.entity.AnnouncementData;
import com.telvorix.entity.BillsData;
import com.telvorix.entity.CommonConfigsData;
import com.telvorix.entity.ExceedDistanceRecordData;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.entity.OrderPriceAdjustListData;
import com.telvorix.entity.ReminderRecordData;
import com.telvorix.entity.WorkOrderTrackingData;
import com.telvorix.presenter.AdvertisingContract;
import com.telvorix.presenter.AdvertisingPresenter;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.JumpUtils;
import com.telvorix.utils.LocationHelper;
import com.telvorix.view.WatermarkView;
import com.telvorix.widget.CallPhoneListDialog;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.CustomEditDialog;
import com.telvorix.widget.FaultsDialogFragmentNew;
import com.telvorix.widget.LabelAutoRecycleView;
import com.telvorix.widget.OrderDetailBottomPopupWindow;
import com.telvorix.widget.SquareGridView;
import com.telvorix.widget.SquareListView;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.widget.LoadingDialog;
import java.util.List;

import rx.Subscription;

/**
 * The activity is the view for every listed contract, so the presenters can report each result
 * back to this one screen. Adding a contract here also means implementing its callbacks in this
 * class.
 */
public class WorkerOrderDetailActivity extends BasePresenterActivity implements MyOrderContract.IOrderDetailView,
        MyOrderContract.IAccessoriesListView, MyOrderContract.IBillsView,
        MyOrderContract.IWorkOrderTrackingView, MyOrderContract.IProjectFaultsView,
        MyOrderContract.IReservationSignInView, MyOrderContract.IGetCallNumberView,
        MyOrderContract.IExceedDistanceRecordView, MyOrderContract.ICheckApplyRemoteView,
        MyOrderContract.IGetOrderExamineRecordView, MyOrderContract.IChangeVirtualPhoneNumView,
        MyOrderContract.IGetContactsListView, MyOrderContract.ISubmitRealPhoneView,
        MyOrderContract.IGetReminderRecordView, MyOrderContract.IOrderModifyUserPhoneView,
        MyOrderContract.IGetCommonConfigsView, MyOrderContract.IGetCompanyUndertakeAgreementStatusView,
        MyOrderContract.IGetShowCompanyUndertakeStatusView, MyOrderContract.ICheckExistOrderPriceAdjustView,
        MyOrderContract.IGetOrderPriceAdjustListView, MyOrderContract.ICheckSignInPreStateView,
        AdvertisingContract.IOrderAdvertisingView {
    String orderId;
    @BindView(R.id.lv_order_materials)
    SquareListView lvOrderMaterials;
    @BindView(R.id.ll_materials_main)
    LinearLayout llMaterialsMain;
    private OrderMaterialsRecordAdapter orderMaterialsRecordAdapter;
    private CommonConfigsData.DataData.MaterialsInfoData materialsH5Info;
    private String materialsWebUrl;
    private String isMaterialsStandard;
    private String showMaterialsSurcharge;
    /**
     * Each request code tells onActivityResult which launched screen returned. The four values
     * must stay distinct, and any new code must not reuse 111, 222, 333 or 444, or results from
     * two screens would be handled as one.
     */
    private static final int REQUEST_CODE_CHANGE_ADDRESS = 111;
    private static final int REQUEST_CODE_EXCEED_DISTANCE = 222;
    private static final int REQUEST_CODE_ORDER_MEMO = 333;
    private static final int REQUEST_CODE_MODIFY_PHONE = 444;
    MyOrderPresenter myOrderPresenter;
    private CommonPresenter commonPresenter;
    private FaultsDialogFragmentNew faultsDialogFragment;
    /**
     * The loaded order detail. It is read by many views on this screen, so any code that uses it
     * before the detail request has returned must handle null.
     */
    OrderDetailData.DataEntity dataEntity;
    WorkerOrderDetailActivity context;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.ly_default)
    LinearLayout lyDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.tv_task_status)
    TextView tvTaskStatus;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.tv_return_accessory)
    TextView tvReturnAccessory;
    @BindView(R.id.ll_cost_adjust_main)
    View llCostAdjustMain;
    @BindView(R.id.lv_order_detail_cost_adjust)
    SquareListView lvOrderDetailCostAdjust;
    private OrderDetailCostAdjustRecordAdapter orderDetailCostAdjustRecordAdapter;
    @BindView(R.id.user_name)
    TextView tvUserName;
    @BindView(R.id.user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_upload_materials_out)
    TextView tvUploadMaterialsOut;
    @BindView(R.id.tv_fast)
    TextView tvFast;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_unread)
    TextView tvUnread;
    @BindView(R.id.convention_again_out)
    TextView tvConventionAgainOut;
    @BindView(R.id.tv_objection)
    TextView tvObjection;
    @BindView(R.id.lv_product)
    RecyclerView lvProduct;
    @BindView(R.id.tv_product_num)
    TextView tvProductNum;
    @BindView(R.id.tv_product_arrival_time)
    TextView tvProductArrivalTime;
    @BindView(R.id.tv_send_order)
    TextView tvSendOrder;
    @BindView(R.id.lv_accessory)
    SquareListView lvAccessory;
    @BindView(R.id.ll_accessory_main)
    LinearLayout llAccessoryMain;
    @BindView(R.id.tv_quotation_status)
    TextView tvQuotationStatus;
    @BindView(R.id.tv_monthly_statement_new)
    TextView tvMonthlyStatementNew;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_service_confirm_code)
    TextView tvServiceConfirmCode;   //交易码
    @BindView(R.id.tv_quotation_time)
    TextView tvQuotationTime;
    @BindView(R.id.lv_complaint)
    SquareListView lvComplaint;
    @BindView(R.id.ll_complaint_main)
    LinearLayout llComplaintMain;
    @BindView(R.id.lv_order_examine)
    SquareListView lvOrderExamine;
    @BindView(R.id.ll_examine_main)
    LinearLayout llExamineMain;
    @BindView(R.id.lv_reminder)
    SquareListView lvReminder;
    @BindView(R.id.ll_reminder_main)
    LinearLayout llReminderMain;
    @BindView(R.id.tv_add_record)
    TextView tvAddRecord;
    @BindView(R.id.tv_time_status)
    TextView tvTimeStatus;
    @BindView(R.id.tv_visit_status)
    TextView tvVisitStatus;
    @BindView(R.id.tv_address_level)
    TextView tvAddressLeverl;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.tv_worker_name)
    TextView tvWorkerName;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.tv_accept_time)
    TextView tvAcceptTime;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_finish_time)
    TextView tvFinishTime;
    @BindView(R.id.tv_sign_time)
    TextView tvSignTime;
    @BindView(R.id.ly_detail_main)
    LinearLayout lyDetailMain;
    /**
     * 待上门签到
     */
    @BindView(R.id.tv_bottom_sign_in)
    TextView tvBottomSignIn;
    @BindView(R.id.tv_bottom_change_book)
    TextView tvBottomChangeBook;
    @BindView(R.id.tv_supplement_require)
    TextView tvSupplementRequire;
    @BindView(R.id.tv_bottom_money)
    TextView tvBottomMoney;
    @BindView(R.id.tv_bottom_cost_detail)
    TextView tvBottomCostDetail;
    @BindView(R.id.tv_bottom_billing_detail)
    TextView tvBottomBillingDetail;
    @BindView(R.id.tv_bottom_upload_finish)
    TextView tvBottomUploadFinish;
    @BindView(R.id.rl_inform)
    RelativeLayout rlInform;
    @BindView(R.id.rl_msg_view)
    RelativeLayout rlMsgView;
    @BindView(R.id.sv_order_detail_main)
    NestedScrollView scrollView;
    @BindView(R.id.tv_predict_price_new)
    TextView tvPredictPriceNew;
    @BindView(R.id.ll_predict_price_new)
    View llPredictPriceNew;
    @BindView(R.id.tv_reward_price_new)
    TextView tvRewardPriceNew;
    @BindView(R.id.ll_reward_price_new)
    View llRewardPriceNew;
    @BindView(R.id.tv_sure_bargain_price_new)
    TextView tvSureBargainPriceNew;
    @BindView(R.id.tv_confirmed_price_new)
    TextView tvConfirmedPriceNew;
    @BindView(R.id.tv_insurance_fee_new)
    TextView tvInsuranceFeeNew;
    @BindView(R.id.ll_insurance_fee_new)
    View llInsuranceFeeNew;
    @BindView(R.id.tv_system_price_new)
    TextView tvSystemPriceNew;
    @BindView(R.id.tv_platform_price_new)
    TextView tvPlatformPriceNew;
    @BindView(R.id.ll_platform_price_new)
    View llPlatformPriceNew;
    @BindView(R.id.ll_my_quotation_price_new)
    View llMyQuotationPriceNew;
    @BindView(R.id.tv_my_quotation_price_new)
    TextView tvMyQuotationPriceNew;
    @BindView(R.id.ll_sure_bargain_price_new)
    View llSureBargainPriceNew;
    @BindView(R.id.tv_intention_price_new)
    TextView tvIntentionPriceNew;
    @BindView(R.id.tv_my_bargain_price_new)
    TextView tvMyBargainPriceNew;
    @BindView(R.id.ll_my_bargain_price_new)
    View llMyBargainPriceNew;
    @BindView(R.id.layout_label)
    LabelAutoRecycleView layoutLabel;
    @BindView(R.id.ly_phone)
    View lyPhone;
    @BindView(R.id.tv_appoint_start_time)
    TextView tvAppointStartTime;
    @BindView(R.id.tv_appoint_start_time_title)
    TextView tvAppointStartTimeTitle;
    @BindView(R.id.tv_book_time)
    TextView tvBookTime;
    @BindView(R.id.ll_confirmed_price_new)
    View llConfirmedPriceNew;
    @BindView(R.id.ll_quotation_info)
    LinearLayout llQuotationInfo;
    @BindView(R.id.tv_my_quotation_info)
    TextView tvMyQuotationInfo;
    @BindView(R.id.tv_quotation_remarks)
    TextView tvQuotationRemarks;
    @BindView(R.id.ll_quotation_remarks)
    LinearLayout llQuotationRemarks;
    @BindView(R.id.tv_bottom_upload_book)
    TextView tvBottomUploadBook;
    @BindView(R.id.tv_plan_work_time_title)
    TextView tvPlanWorkTimeTitle;
    @BindView(R.id.tv_plan_work_time)
    TextView tvPlanWorkTime;
    @BindView(R.id.tv_modify_phone)
    View tvModifyPhone;
    @BindView(R.id.tv_virtual_number_hint)
    TextView tvVirtualNumberHint;
    @BindView(R.id.ll_more_data)
    LinearLayout llMoreData;
    @BindView(R.id.tv_more_data_text)
    TextView tvMoreDataText;
    @BindView(R.id.tv_user_evaluate)
    TextView tvUserEvaluate;
    @BindView(R.id.gv_business_praise)
    SquareGridView gvBusinessPraise;
    BusinessPraiseImagesAdapter praiseImagesAdapter;
    @BindView(R.id.ll_evaluate_content)
    LinearLayout llEvaluateContent;
    @BindView(R.id.tv_no_evaluate_tips)
    TextView tvNoEvaluateTips;
    @BindView(R.id.ll_business_praise_main)
    LinearLayout llBusinessPraiseMain;
    @BindView(R.id.ll_order_remark)
    View llOrderRemark;
    @BindView(R.id.tv_order_remark_content)
    TextView tvOrderRemarkContent;
    @BindView(R.id.tv_order_remark_time)
    TextView tvOrderRemarkTime;
    @BindView(R.id.btn_order_remark_modify)
    View btnOrderRemarkModify;
    @BindView(R.id.ll_watch_cost_detail_new)
    View llWatchCostDetailNew;
    @BindView(R.id.img_default)
    ImageView imgDefault;
    @BindView(R.id.ll_ecommerce_reward_new)
    View llEcommerceRewardNew;
    @BindView(R.id.tv_ecommerce_reward_status_new)
    TextView tvEcommerceRewardStatusNew;
    @BindView(R.id.tv_ecommerce_content_new)
    TextView tvEcommerceContentNew;
    @BindView(R.id.ll_can_grad)
    View llCanGrad;
    @BindView(R.id.tv_can_grad_num)
    TextView tvCanGradNum;
    @BindView(R.id.ll_timeliness_reward_new)
    View llTimelinessRewardNew;
    @BindView(R.id.tv_timeliness_content_new)
    TextView tvTimelinessContentNew;
    @BindView(R.id.ll_urgent_reward_new)
    View llUrgentRewardNew;
    @BindView(R.id.tv_urgent_reward_status_new)
    TextView tvUrgentRewardStatusNew;
    @BindView(R.id.tv_urgent_reward_warning_new)
    TextView tvUrgentRewardWarningNew;
    @BindView(R.id.tv_urgent_reward_content_new)
    TextView tvUrgentRewardContentNew;
    @BindView(R.id.ll_peak_reward_new)
    View llPeakRewardNew;
    @BindView(R.id.tv_peak_reward_status_new)
    TextView tvPeakRewardStatusNew;
    @BindView(R.id.tv_peak_reward_warning_new)
    TextView tvPeakRewardWarningNew;
    @BindView(R.id.tv_peak_reward_content_new)
    TextView tvPeakRewardContentNew;
    @BindView(R.id.tv_client_name_title)
    TextView tvClientNameTitle;
    @BindView(R.id.ll_user_middle_number)
    LinearLayout llUserMiddleNumber;
    @BindView(R.id.tv_middle_tel)
    TextView tvMiddleTel;
    @BindView(R.id.tv_user_middle)
    TextView tvUserMiddle;
    @BindView(R.id.tv_service_report_tips)
    TextView tvServiceReportTips;
    @BindView(R.id.ll_all_order_cost_new)
    View llAllOrderCostNew; //全部费用点击视图
    @BindView(R.id.tv_time_efficiency_name)
    TextView tvTimeEfficiencyName;
    @BindView(R.id.tv_time_efficiency_create_time)
    TextView tvTimeEfficiencyCreateTime;
    @BindView(R.id.tv_time_efficiency_sign_time)
    TextView tvTimeEfficiencySignTime;
    @BindView(R.id.time_efficiency_over_time)
    TextView tvTimeEfficiencyOverTime;
    @BindView(R.id.ll_time_efficiency)
    LinearLayout llTimeEfficiency;
    @BindView(R.id.ll_info_price_new)
    View llInfoPriceNew;
    @BindView(R.id.tv_info_price_new)
    TextView tvInfoPriceNew;
    @BindView(R.id.ll_intention_price_new)
    View llIntentionPriceNew;
    @BindView(R.id.lv_order_progress)
    SquareListView lvOrderProgress;
    @BindView(R.id.tv_no_order_progress_data)
    TextView tvNoOrderProgressData;
    @BindView(R.id.tv_bottom_upload_evaluation)
    TextView tvBottomUploadEvaluation;
    @BindView(R.id.ll_predict_price_onclick)
    View llPredictPriceOnclick;
    @BindView(R.id.ll_timeliness_reward_onclick)
    View llTimelinessRewardOnclick;
    @BindView(R.id.ll_confirmed_price_onclick)
    View llConfirmedPriceOnclick;
    @BindView(R.id.iv_ai)
    ImageView ivAi;
    @BindView(R.id.ll_ai)
    View llAi;
    @BindView(R.id.ll_tips)
    View llTips;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_worker_total_fee_modify_new)
    TextView tvWorkerTotalFeeModifyNew;
    @BindView(R.id.iv_worker_total_fee)
    ImageView ivWorkerTotalFee;
    @BindView(R.id.rv_remote_bill_new)
    RecyclerView rvRemoteBillNew;
    @BindView(R.id.rv_subsidy_bill_new)
    RecyclerView rvSubsidyBillNew;
    @BindView(R.id.rv_utility_bill)
    RecyclerView rvUtilityBill;
    @BindView(R.id.ll_remote_bill_new)
    View llRemoteBillNew;
    @BindView(R.id.ll_subsidy_bill_new)
    View llSubsidyBillNew;
    @BindView(R.id.ll_utility_bill_new)
    View llUtilityBillNew;
    @BindView(R.id.tv_billing_detail_new)
    TextView tvBillingDetailNew;
    @BindView(R.id.ll_outer_cost_new)
    View llOuterCostNew;
    @BindView(R.id.rv_out_order_cost)
    RecyclerView rvOutOrderCost;
    @BindView(R.id.tv_factory_check_order_time)
    TextView tvFactoryCheckOrderTime;
    @BindView(R.id.ll_factory_check_order_time)
    LinearLayout llFactoryCheckOrderTime;
    @BindView(R.id.ll_order_detail_bottom_photo)
    LinearLayout llOrderDetailBottomrPhoto;
    @BindView(R.id.ll_order_detail_bottom_tool_bar)
    LinearLayout llOrderDetailBottomToolBar;
    @BindView(R.id.ll_order_detail_bottom_apply_adjust_price)
    LinearLayout llOrderDetailBottomApplyAdjustPrice;
    @BindView(R.id.rv_price_adjust_bill)
    RecyclerView rvPriceAdjustBill;
    @BindView(R.id.ly_supplement_require_detail_new)
    View lySupplementRequireDetailNew;
    @BindView(R.id.ll_number_visits_new)
    View llNumberVisitsNew;
    @BindView(R.id.tv_visit_status_new)
    TextView tvVisitStatusNew;
    @BindView(R.id.tv_visit_content_new)
    TextView tvVisitContentNew;
    @BindView(R.id.tv_visit_title_new)
    TextView tvVisitTitleNew;
    @BindView(R.id.ll_predict_detail_new)
    View llPredictDetailNew;
    private boolean isAnimate;
    WorkOrderDetailProductRecyclerAdapter productAdapter;
    WorkOrderDetailAccessoryProgressAdapter accessoryAdapter;
    WorkOrderDetailComplaintAdapter complaintAdapter;
    OrderExamineRecordAdapter orderExamineRecordAdapter;
    WorkOrderDetailOrderProgressAdapter orderProgressAdapter;
    private WorkOrderDetailReminderAdapter reminderAdapter;
    /**
     * The reminder list data kept alongside its adapter. The adapter and this list have to
     * describe the same entries whenever the list is redrawn.
     */
    private List<ReminderRecordData.DataData> reminderDatas;
    private boolean reminderIsOpen;
    WatermarkView mWatermark;
    private OrderDetailBottomPopupWindow popupWindow;
    /**
     * A dialog that is still showing when the activity is destroyed leaks its window. Each dialog
     * field therefore has to be dismissed, or never shown, once the activity is finishing.
     */
    CustomDialog cameraDialog;
    CustomDialog backDialog;
    /**
     * Each CustomDialog field holds one dialog instance. Building a new dialog into the same field
     * while the old one is showing leaves the old one on screen with no reference to dismiss it.
     */
    CustomDialog changePriceDialog;
    /**
     * The bill, price adjustment, remote and tracking lists stay null until their requests return.
     * Code reading them must allow for null and for empty lists.
     */
    List<BillsData.DataEntity> billDataList;
    List<OrderPriceAdjustListData.PriceAdjustInfo> priceAdjustInfos;
    List<ExceedDistanceRecordData.DataData> remoteRecords;
    private List<WorkOrderTrackingData.DataEntity> trackingOrderDataData;

    /**
     * 监测提示对话框
     */
    CustomDialog checkPermissionsDialog;
    CustomDialog orderCancelingDialog;
    LoadingDialog dialog;
    CallPhoneListDialog callPhoneListDialog;
    CustomEditDialog customDialog;
    CustomDialog customDialog1;
    /**
     * CountDownTimer is not tied to the activity lifecycle. Both timers keep calling onTick and
     * onFinish until cancel() is called, and those callbacks can then touch views of a finished
     * screen. Starting a new timer into the same field without cancelling the old one leaves the
     * old one running and unreachable.
     */
    private CountDownTimer orderGradtimer;
    private CountDownTimer timer;

    UserInfo currentUserInfo;
    @BindView(R.id.rl_red_packet_state)
    RelativeLayout rlRedPacketState;
    private String orderManType; //订单来源
    @BindView(R.id.fl_order_detail_ad)
    FrameLayout flOrderDetailAd;
    private AdvertisingPresenter advertisingPresenter;
    /**
     * The express ad keeps its own rendered view. TTNativeExpressAd provides destroy() to release
     * it, and the field is the only handle for doing that.
     */
    private TTNativeExpressAd mOrderDetailAd;

    /**
     * The helper and the location client are separate fields. Stopping one does not stop the
     * other.
     */
    private LocationHelper locationHelper;
    /**
     * A Baidu LocationClient keeps requesting locations from start() until stop(). It also keeps
     * delivering results to its registered listeners until then.
     */
    LocationClient mLocClient;
    private JumpUtils jumpUtils;
    List<AnnouncementData.DataEntity> announcements;

    private String calledNumber;
    private String calledUserId;
    private String realPhone;
    private String receiveType;
    /**
     * These flags and strings are state for the current order only. They should be reset or
     * reloaded whenever a different orderId is shown on this screen.
     */
    private String completionReportIsUpload;
    private String setPowerState;
    private int setUiTopFromMemo;
    private boolean isCustomerSentToRepair;
    private boolean isFirstSign;
    private boolean isGroupOwner;
    private boolean isOutOfRepair;
    /**
     * An rx Subscription stays active until unsubscribe() is called. Keeping these handles is the
     * only way to stop the related work. Assigning a new Subscription over a live one drops the
     * only reference to the earlier one.
     */
    private Subscription rxAICall;
    private Subscription rxSbscription;
    private Subscription rxSbscription1;
}
