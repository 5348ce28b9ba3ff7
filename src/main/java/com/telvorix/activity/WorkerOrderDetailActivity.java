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
import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.entity.CallPhoneData;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.widget.AppointmentRedCompleteDialog;
import com.telvorix.widget.AppointmentRedLoseDialog;
import com.telvorix.widget.AppointmentRedRunDialog;
import com.telvorix.widget.CallPhoneDialog;
import com.galmelor.lib_common.utils.MyToast;
import java.util.ArrayList;
import android.os.Bundle;
import android.text.Html;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.telvorix.AppApplication;
import com.telvorix.adapter.order_detail.OrderOutCostBillRecyclerAdapter;
import com.telvorix.adapter.order_detail.OrderPriceAdjustBillRecyclerAdapter;
import com.telvorix.adapter.order_detail.OrderRemoteBillRecyclerAdapter;
import com.telvorix.adapter.order_detail.OrderSubsidyBillRecyclerAdapter;
import com.telvorix.adapter.order_detail.OrderUtilityBillRecyclerAdapter;
import com.galmelor.lib_common.utils.DateUtil;
import android.animation.Animator;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.ViewPropertyAnimator;
import androidx.core.content.ContextCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import cn.jpush.android.api.JPushInterface;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.telvorix.entity.BusRefreshOrderDetail;
import com.telvorix.entity.GetAiData;
import com.telvorix.entity.UpGradOrderData;
import com.telvorix.utils.StringUtil;
import com.galmelor.lib_common.BaseConstant;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ClickUtil;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import rx.functions.Action1;
import android.view.MotionEvent;
import com.telvorix.widget.ReportCredentialsExampleDialog;
import com.telvorix.entity.CompanyUndertakeStatusData;
import com.telvorix.entity.OrderFunCheckBean;
import com.telvorix.utils.OrderFunCheckUtils;
import com.galmelor.lib_common.bean.CompanyUndertake.CompanyUndertakeInfo;
import com.galmelor.lib_common.bean.OrderRiskSkillDialogInfo;
import com.galmelor.lib_common.utils.ActivityUtil;
import java.util.Date;
import org.litepal.LitePal;
import com.google.gson.internal.LinkedTreeMap;
import com.telvorix.widget.AppointmentResultDialog;
import com.galmelor.lib_common.utils.IntegerUtil;
import java.util.Objects;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.telvorix.entity.SignPreStateData;
import com.telvorix.utils.PermissionUtil;
import com.zyq.easypermission.bean.PermissionAlertInfo;
import com.telvorix.entity.AccessoriesListData;
import com.telvorix.widget.EvaluationInfoContentView;
import butterknife.OnClick;
import com.telvorix.entity.MerchantAddCatGuideData;
import com.telvorix.entity.TriggerServiceAreaGuideData;
import com.telvorix.entity.UpdateGradOrderLocationData;
import com.telvorix.widget.QRCodeDialog;
import com.telvorix.widget.ServiceAreaGuideTipDialog;
import com.galmelor.lib_common.net.base.CallBack;
import java.io.Serializable;
import com.google.gson.Gson;
import com.telvorix.AppConstant;
import com.telvorix.entity.CheckMissedWarrantyBrandCatsData;
import com.telvorix.widget.AdvertisingDialog;
import com.telvorix.widget.CompanyUndertakeTipDialog;
import android.graphics.drawable.Drawable;
import com.galmelor.lib_common.utils.SdkVersionUtil;
import com.telvorix.entity.WarrantyFeeInfoData;
import android.content.ClipData;
import android.content.ClipboardManager;
import com.telvorix.entity.ProjectFaultsData;
import com.telvorix.entity.SignAppointsData;
import com.telvorix.utils.LabelArrayUtil;
import com.telvorix.widget.LabelAutoView;
import android.view.Gravity;
import com.telvorix.entity.CheckApplyRemoteData;
import com.telvorix.entity.CheckExistOrderPriceAdjustData;
import com.telvorix.entity.ContactsListData;
import com.telvorix.entity.OrderExamineRecordData;
import com.telvorix.entity.ShowCompanyUndertakeStatusData;
import com.telvorix.entity.VirtualPhoneNumData;
import com.telvorix.utils.ContactsLoadUtil;
import com.zyq.easypermission.PermissionRequestListener;
import java.util.Map;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.telvorix.entity.CallNumberData;
import com.telvorix.entity.OpenAdvertisingData;
import java.io.File;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * 工单详情
 */
/**
 * 接到的工单详情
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

    /**
     * Order id from the "order_id" intent extra read in initView. Nearly every request and every
     * navigation on this page is keyed by it, and it stays fixed for the life of the activity.
     */
    String orderId;
    /**
     * List of materials surcharge records. showMaterialsSurchargeInfo fills it and shows
     * llMaterialsMain only when the order has at least one record; a tap opens that record's
     * detail screen.
     */
    @BindView(R.id.lv_order_materials)
    SquareListView lvOrderMaterials;
    @BindView(R.id.ll_materials_main)
    LinearLayout llMaterialsMain;
    private OrderMaterialsRecordAdapter orderMaterialsRecordAdapter;
    /**
     * Materials H5 settings from the common-configs request. It stays null until
     * getCommonConfigsSucceed. While it is null, or while it yields an empty URL,
     * goMaterialsStandard shows a toast instead of opening the page.
     */
    private CommonConfigsData.DataData.MaterialsInfoData materialsH5Info;
    /**
     * URL copied from materials_info by showMaterialsInfo on each load that carries materials
     * data.
     */
    private String materialsWebUrl;
    /**
     * Copied from the order's materials_info by showMaterialsInfo. goMaterialsStandard opens the
     * standard page for "1", shows an explanation dialog for any other non-empty value, and does
     * nothing when the value is empty.
     */
    private String isMaterialsStandard;
    /**
     * Materials surcharge visibility flag from materials_info, passed to the quick popup. In
     * showBottomToolBar an empty or "0" value hides the quick-action button for statuses "4" and
     * "5".
     */
    private String showMaterialsSurcharge;
    /**
     * Request codes named after the screens that report back. onActivityResult compares against
     * the literals 444, 222 and 333, which equal these values, so changing a constant here does
     * not change that handling.
     */
    private static final int REQUEST_CODE_CHANGE_ADDRESS = 111;
    private static final int REQUEST_CODE_EXCEED_DISTANCE = 222;
    private static final int REQUEST_CODE_ORDER_MEMO = 333;
    private static final int REQUEST_CODE_MODIFY_PHONE = 444;
    /**
     * Created and initialised in onInitPresenters; its results come back through the
     * MyOrderContract view methods this class implements.
     */
    MyOrderPresenter myOrderPresenter;
    private CommonPresenter commonPresenter;
    /**
     * Fault-price dialog built fresh by projectFaultsSucceed each time the price button succeeds.
     */
    private FaultsDialogFragmentNew faultsDialogFragment;
    /**
     * Order detail shared by almost every method. It is null until the first getOrderDetailSucceed
     * and is replaced on each reload. Methods reached from view clicks dereference it without a
     * check, so those views only act after a successful load.
     */
    OrderDetailData.DataEntity dataEntity;
    /**
     * Set to this in initView; used wherever a Context is needed for resources, permission texts
     * and reusable dialogs.
     */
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
    /**
     * Tag chips for the order, filled by initLaber from the order's tag map; tapping a chip shows
     * its description.
     */
    @BindView(R.id.layout_label)
    LabelAutoRecycleView layoutLabel;
    /**
     * Contact entry. Other flows call performClick on it to restart the full contact flow:
     * announcements, category guide, area guide and then the contact list.
     */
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
    /**
     * Nearby-orders bar. getOrderDetailSucceed shows it only for user types other than "3", and
     * only when nearby_order_num is neither empty nor "0".
     */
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
	//工单回收倒计时
    @BindView(R.id.ll_tips)
    View llTips;
    /**
     * Written from two places: viewControl puts order_schedule here first, then
     * showGradOrderCountdown overwrites it every second with the recycle countdown when the order
     * carries one.
     */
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
    /**
     * Bottom entry for a price adjustment that awaits the worker. Its view tag holds the
     * adjustment id, which checkExistOrderPriceAdjustSucceed sets and the click handler reads; a
     * null tag makes the click do nothing.
     */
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
    /**
     * True from the start of a hide animation until the following show animation ends, so scroll
     * events during the whole hide, wait and show cycle do not start another one.
     */
    private boolean isAnimate;
    WorkOrderDetailProductRecyclerAdapter productAdapter;
    WorkOrderDetailAccessoryProgressAdapter accessoryAdapter;
    WorkOrderDetailComplaintAdapter complaintAdapter;
    OrderExamineRecordAdapter orderExamineRecordAdapter;
    WorkOrderDetailOrderProgressAdapter orderProgressAdapter;
    private WorkOrderDetailReminderAdapter reminderAdapter;
    /**
     * Reminder records from the last non-empty reminder response; showReminderMoreInfo slices this
     * list for the collapsed and expanded views.
     */
    private List<ReminderRecordData.DataData> reminderDatas;
    /**
     * Whether the reminder list is expanded. showReminderInfo resets it to collapsed on each new
     * response, so the next tap on the control expands the list.
     */
    private boolean reminderIsOpen;
    WatermarkView mWatermark;
    /**
     * Quick-action popup anchored to tvFast. showFastPopupWindowListener replaces it on every
     * detail load so its menu matches the current order state.
     */
    private OrderDetailBottomPopupWindow popupWindow;
    CustomDialog cameraDialog;
    CustomDialog backDialog;
    CustomDialog changePriceDialog;
    /**
     * Lists read by showCostInfoNew. billDataList is replaced on every successful bills response.
     * remoteRecords and priceAdjustInfos are assigned only when their responses are non-empty, so
     * an empty reply keeps the previous list.
     */
    List<BillsData.DataEntity> billDataList;
    List<OrderPriceAdjustListData.PriceAdjustInfo> priceAdjustInfos;
    List<ExceedDistanceRecordData.DataData> remoteRecords;
    /**
     * Full tracking list. The page shows at most its first three entries; the record screen
     * receives the whole list.
     */
    private List<WorkOrderTrackingData.DataEntity> trackingOrderDataData;

    /**
     * 监测提示对话框
     */
    CustomDialog checkPermissionsDialog;
    /**
     * Cancel-pending notice, created once and reused on later loads; onStop dismisses it.
     */
    CustomDialog orderCancelingDialog;
    /**
     * Loading spinner that the user cannot cancel. It is shown before each reload and before
     * call-number and fee-info requests, and the matching success and failure callbacks dismiss
     * it.
     */
    LoadingDialog dialog;
    /**
     * Contact list dialog rebuilt by customServiceControl on every detail load. It is null until
     * the first load, which is why callers check it before showing.
     */
    CallPhoneListDialog callPhoneListDialog;
    /**
     * Edit dialog asking for the user's real number; modifySucceed dismisses it and sets it to
     * null.
     */
    CustomEditDialog customDialog;
    /**
     * Undertaking prompt built by getCompanyUndertakeAgreementStatusSucceed; its buttons read this
     * field to dismiss it.
     */
    CustomDialog customDialog1;
    /**
     * Countdown for order recycling written into tvTips. It is replaced on each load that carries
     * a countdown and cancelled in onDestroy.
     */
    private CountDownTimer orderGradtimer;
    /**
     * Red-packet countdown written into tvTaskStatus. It is cancelled when the packet expires or
     * is claimed, and again in onDestroy.
     */
    private CountDownTimer timer;

    /**
     * Logged-in user, read once in initView. Its type decides owner, officer and member behaviour
     * across the page; several paths call getType() on it without a null check.
     */
    UserInfo currentUserInfo;
    @BindView(R.id.rl_red_packet_state)
    RelativeLayout rlRedPacketState;
    /**
     * Man type of the order adder being called. For receive type "6", "1" sends called type "2"
     * and any other value sends "3", both in requests and in logs.
     */
    private String orderManType; //订单来源
    @BindView(R.id.fl_order_detail_ad)
    FrameLayout flOrderDetailAd;
    private AdvertisingPresenter advertisingPresenter;
    /**
     * The express ad keeps its own rendered view. TTNativeExpressAd provides destroy() to release
     * it, and the field is the only handle for doing that.
     */
    // 聚合广告
    private TTNativeExpressAd mOrderDetailAd;

    private LocationHelper locationHelper;
    /**
     * The single Baidu location client. Each location request stops any running client and builds
     * a new one; onStop and onDestroy stop it.
     */
    LocationClient mLocClient;
    private JumpUtils jumpUtils;
    /**
     * Pending announcements for the current action; dealAnnouncePoll walks through them and clears
     * the list when it reaches the end.
     */
    List<AnnouncementData.DataEntity> announcements;

    /**
     * Number to dial when a middle-number request returns call type "2". realCallPhone sets it to
     * realPhone just before calling getCallNumber.
     */
    private String calledNumber;
    /**
     * Called-user id for call logs. Empty ids become "0", and user and factory-helper calls also
     * reset it to "0".
     */
    private String calledUserId;
    /**
     * 真是手机号
     */
    private String realPhone;
    /**
     * Receive type of the chosen contact, as assigned by customServiceControl: "2" service agent,
     * "3" user phone, "4" factory helper, "5" platform helper, "6" order adder. It decides which
     * call path runs and which fields are logged.
     */
    private String receiveType;
    /**
     * Completion-report upload flag from materials_info, forwarded as "material_upload" when the
     * finish report is submitted.
     */
    private String completionReportIsUpload;
    /**
     * Contacts permission result posted by postPowerInfo: "1" after a grant, and "2" after a
     * refusal that can still be asked again.
     */
    private String setPowerState;
    /**
     * Set to 333 when the memo or remote-fee screen returns OK. viewControl's delayed step scrolls
     * to the top and then clears it.
     */
    private int setUiTopFromMemo;
    /**
     * True when service_type is "109". This hides sign-in and plan time, and for status "2" it
     * shows the finish button instead of booking changes.
     */
    private boolean isCustomerSentToRepair;
    /**
     * Guards a location listener so only its first fix is handled. It is set before a client
     * starts and cleared inside the first callback.
     */
    private boolean isFirstSign;
    /**
     * 是否是抢单店长
     */
    private boolean isGroupOwner;
    /**
     * Set by analyzeData from insurance_type: "2" gives true and "1" gives false; any other value
     * keeps the previous value.
     */
    private boolean isOutOfRepair;//是否无法修复
    /**
     * RxBus subscriptions made in initView for AI status, refresh and grab-order events; onDestroy
     * releases all three.
     */
    private Subscription rxAICall;
    private Subscription rxSbscription;
    private Subscription rxSbscription1;
    /**
     * Reusable not-yet-settled dialog, shared by the cost-detail and split-detail gates.
     */
    CustomDialog unfinishDialog;
    /**
     * Passed to the quick popup. showUserInfo leaves it false only when the order has a memo and
     * its status is "5".
     */
    private boolean isShowOrderRemarkAdd = false;
    /**
     * Set true in showFastPopupWindowListener when cancel_status is "0" and worker status is 7, 8,
     * 9 or 12, then passed to the popup.
     */
    private boolean isShowBillApplyBtn = false;
	/**
	 * Cleared 500 ms after the first viewControl. The dialogs gated on it (apply-cancel notice,
	 * time-efficiency notice, newbie task ids) therefore appear only on the first load.
	 */
	boolean firstIn = true; //第一次进入提示
    /**
     * Makes the 700-virtual-number notice show at most once per activity; later calls go straight
     * to the listener.
     */
    boolean isShowedTips700 = false;
    /**
     * Popup flags holding either "1" or an empty string. showFastPopupWindowListener computes them
     * just before it calls popupWindow.showData.
     */
    private String isHideBackOrder = "";
    private String isHideApplyAccessories = "";
    private String isShowUploadEvaluation = "";
    private String isShowApplyPriceAdjust = "";
    /**
     * Distance in metres from the last sign-in fix to the user's address. It is -1 until
     * DistanceUtil returns a value, and it is compared with 3000 to choose the sign-in path.
     */
    double dis = -1;
	/**
	 * Toggled by the checkbox in the time-efficiency notice and saved to preferences only when the
	 * worker confirms.
	 */
	private boolean doNotShowAgain = false; //true表示用户选择下次不再显示
    /**
     * Set by showEvaluationInfo and read by showBottomToolBar, which runs after it in viewControl.
     */
    private boolean isShowEvaluate = false;

    /**
     * Contacts shown in the call list. customServiceControl clears and refills it in a fixed
     * order, and upDatePhoneList patches numbers in place.
     */
    private List<CallPhoneData> callPhoneEntities = new ArrayList<>();
    /**
     * True for a type "3" user whose role types equal "2". It widens settlement and dispatch views
     * and narrows the billing button.
     */
    private boolean isGroupOfficer = false;
    /**
     * Holds only the first product. The adapter receives this one-element list, and the full list
     * opens in a separate screen.
     */
    private List<OrderDetailData.DataEntity.ProductEntity> productEntities = new ArrayList<>();
    /**
     * Set by sheEfficiencyDialog when the tag's rework type is "1". The sign-in button then shows
     * the rework tip before the credentials example.
     */
    private boolean orderRework = false;//是否是工单重做
    /**
     * User type of the chosen contact: "1" for the user's main phone, "0" for the spare phone and
     * for every other contact.
     */
    private String userType;
    /**
     * Middle number returned for a call of type "1". It is forwarded to the booking screens when
     * it is non-empty.
     */
    private String middleNumberCall = "";
    private boolean isRedPacketShow = true;
    private AppointmentRedLoseDialog appointmentRedLoseDialog = null;
    private AppointmentRedCompleteDialog appointmentRedCompleteDialog = null;
    private AppointmentRedRunDialog appointmentRedRunDialog = null;
    /**
     * Set when the worker calls the user. onResume uses it to offer the booking-result dialog, and
     * showAppointmentNewDialog clears it.
     */
    private boolean isCallUserPhone = false;
    /**
     * Set when a factory or platform helper is called. onResume then reloads once and clears it.
     */
    private boolean isCallTechniquePhone = false;
    /**
     * Lets showRedBagStatus open the running-packet dialog and start its countdown only on the
     * first load that reports status "1".
     */
    private boolean isShowRedBagFirst = true;
    /**
     * Cleared when an objection is shown, which also hides the dispatch button.
     */
    private boolean isDistribute = true;
    private WorkerPresenter workerPresenter;
    private String memoContent = "";
    private String baiduAddrStr = "";
    private String uploadMaterialsTips;
    /**
     * 配件申请请求码
     */
    private int REQUEST_PARTS = 100;
    /**
     * 动态请求通讯录权限
     */
    private String[] PM_CONTACTS = {Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_CONTACTS};
    private String workerMsgOpen = "";  // p16 功能开启时为 "1"
    private String workerApplyOpen = "";  // p04 功能关闭时为 "2"

    /**
     * Listener handed to every CallPhoneListDialog that customServiceControl builds.
     */
    private CallPhoneListDialog.CallBackOnClickListener callBackItemOnclick = new CallPhoneDialogListener(this);
    /**
     * Announcement poll cursor. dealAnnouncePoll increments it before reading, so -1 means the
     * next call shows the first entry.
     */
    int index = -1;

    /**
     * Starts a call to one contact from the list. It copies the contact into the call fields, then
     * takes one of three paths. Service agents and platform helpers are logged and dialled
     * directly. With middleOpen "1" the worker confirms a caller number and getCallNumber asks the
     * server which number to dial. With "2" the call is logged and dialled through checkCallPhone.
     * Any other middleOpen value leaves the list open and does nothing.
     */
    final void realCallPhone(CallPhoneData data) {
        receiveType = data.getReceiveType();
        userType = data.getUserType();
        String receiceId = data.getReceiceId();
        realPhone = data.getPhone();
        String show = data.getMiddleOpen(); // 中间号显示情况
        orderManType = data.getOrder_man_type();
        calledUserId = data.getReceiceId();

        // An empty receiver id is logged as "0".
        if (TextUtils.isEmpty(calledUserId)) {
            calledUserId = "0";
        }
        // Receive type "2" (service agent) logs call type "1" and type "5" (platform helper) logs
        // "2". The helper case also sets isCallTechniquePhone so onResume reloads after the call.
        if (receiveType.equalsIgnoreCase("2") || receiveType.equalsIgnoreCase("5")) {
            String callType = receiveType.equalsIgnoreCase("2") ? "1" : "2";

            if (!receiveType.equalsIgnoreCase("2")) {
                isCallTechniquePhone = true;
            }

            String nAlliFlag = "1"; //全国联盟标识
            String alliCompanyId = "";

            // Orders with a non-zero alliance company id are logged with flag "2" and that id;
            // others use flag "1" and an empty id.
            if (!TextUtils.isEmpty(dataEntity.getWarranty_alliance_company_id()) && !"0".equals(dataEntity.getWarranty_alliance_company_id())) {
                nAlliFlag = "2";
                alliCompanyId = dataEntity.getWarranty_alliance_company_id();
            }
            myOrderPresenter.getCallBack(orderId, receiveType, receiceId, realPhone);

            // Logs the call before the dialer opens. The worker's contact number and worker id
            // fall back to "" and "0" when missing.
            myOrderPresenter.callLogAdd(orderId, "2", "", "", realPhone, dataEntity.getContactNumber() == null ? "" : dataEntity.getContactNumber(), "4", currentUserInfo.getWorker_id() != null ? currentUserInfo.getWorker_id() : "0", realPhone, "1", calledUserId, callType, nAlliFlag, alliCompanyId);
            // 打开系统拨号界面

            try {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed. If no app handles it, the exception is caught and reported
                // by toast.
                Intent callintent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + realPhone));
                callintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(callintent);
            } catch (Exception e) {
                MyToast.showContent("无法使用拨打电话功能");
                Log.e("调用系统拨打电话功能error", e + "");
            }

            callPhoneListDialog.dismiss();
        } else {
            switch (show) {
                case "1":
                    // Middle-number calls need the worker's own contact number as caller; without
                    // one the worker is sent to complete the profile instead.
                    if (dataEntity != null && TextUtils.isEmpty(dataEntity.getContactNumber())) {
                        callPhoneListDialog.dismiss();

                        CustomDialog customDialog = new CustomDialog(WorkerOrderDetailActivity.this);
                        customDialog.setMessageText("您尚未填写联系号码，请前往资料个人中心>个人信息 > 基本资料中完善“派单联系电话”后拨打");
                        customDialog.setLeftButton("马上完善", (dialog, which) -> {
                            ARouter.getInstance().build("/user/UserInfoItemNewActivity").navigation();
                            customDialog.dismiss();
                        });
                        customDialog.setRightTextColor(WorkerOrderDetailActivity.this, R.color.ColorD);
                        customDialog.setRightButton("下次再说", (dialog, which) -> customDialog.dismiss());
                        customDialog.show();
                    } else if (dataEntity != null && !TextUtils.isEmpty(dataEntity.getContactNumber())) {
                        callPhoneListDialog.dismiss();

                        CallPhoneDialog callPhoneDialog = new CallPhoneDialog(WorkerOrderDetailActivity.this);
                        callPhoneDialog.setCallerNumber(dataEntity.getContactNumber());
                        callPhoneDialog.setUpdateNumber(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // 修改号码
                                ARouter.getInstance().build("/app/PhoneNumberActivity").navigation();
                            }
                        });

                        callPhoneDialog.setCallPhone(new CallPhoneDialog.CallBackOnClickListener() {
                            @Override
                            public void onContactPhoneNumber(String number) {
                                callPhoneDialog.dismiss();
                                // The loading spinner stays up until getCallNumberSucceed or
                                // getCallNumberFailed dismisses it.
                                dialog.show();

                                // Remembered for getCallNumberSucceed, which dials it when the
                                // server answers with call type "2".
                                calledNumber = realPhone;

                                String calledType = "";
                                String calledTag = "0";
                                String calledId = "";
                                // Maps receive type to the called type and tag the server expects.
                                // User "3" gives "5" and factory helper "4" gives "2". Order adder
                                // "6" gives tag "3" with type "2" or "3" depending on
                                // orderManType. Other types send empty values.
                                if (receiveType.equalsIgnoreCase("3")) {
                                    isCallUserPhone = true;
                                    calledType = "5";
                                } else if (receiveType.equalsIgnoreCase("4")) {
                                    isCallTechniquePhone = true;
                                    calledType = "2";
                                } else if (receiveType.equalsIgnoreCase("6")) {
                                    calledTag = "3";
                                    calledId = receiceId;
                                    if (orderManType != null && orderManType.equalsIgnoreCase("1")) {
                                        calledType = "2";
                                    } else {
                                        calledType = "3";
                                    }
                                }

                                myOrderPresenter.getCallNumber(orderId, number, calledType, calledNumber, calledId, calledTag);
                            }
                        });
                        callPhoneDialog.show();
                    }
                    return;
                case "2":
                    // For any user number (the main phone, or the spare phone, which has receive
                    // type "3") on an order still in status "1", the call time is reported.
                    if ((userType.equalsIgnoreCase("1") || (receiveType.equalsIgnoreCase("3") && userType.equalsIgnoreCase("0")))
                            && dataEntity.getStatus().equalsIgnoreCase("1")) {
                        myOrderPresenter.getCalledTime(orderId);
                    }

                    String calledType = "";

                    String calledTag = "0";
                    // Same type mapping as the middle-number path; user and factory-helper calls
                    // are also logged with called user id "0".
                    if (receiveType.equalsIgnoreCase("3")) {
                        calledType = "5";
                        isCallUserPhone = true;
                        calledUserId = "0";
                    } else if (receiveType.equalsIgnoreCase("4")) {
                        calledTag = "0";
                        calledType = "2";
                        isCallTechniquePhone = true;
                        calledUserId = "0";
                    } else if (receiveType.equalsIgnoreCase("6")) {
                        calledTag = "3";
                        if (orderManType != null && orderManType.equalsIgnoreCase("1")) {
                            calledType = "2";
                        } else {
                            calledType = "3";
                        }
                    }

                    String aliCompanyId = "";
                    String nAlliFlag = "1";  //全国联盟标识

                    if (!TextUtils.isEmpty(dataEntity.getWarranty_alliance_company_id()) && !"0".equals(dataEntity.getWarranty_alliance_company_id())) {
                        nAlliFlag = "2";
                        aliCompanyId = dataEntity.getWarranty_alliance_company_id();
                    }

                    myOrderPresenter.callLogAdd(orderId, "2", "", "", realPhone, dataEntity.getContactNumber() != null ? dataEntity.getContactNumber() : "", "4", currentUserInfo.getWorker_id() != null ? currentUserInfo.getWorker_id() : "0", realPhone, calledType, calledUserId, calledTag, nAlliFlag, aliCompanyId);

                    // User calls dial the contact's call_number, which can differ from the stored
                    // phone; other contacts dial realPhone. checkCallPhone may first warn that the
                    // user's number is not a real one.
                    checkCallPhone(receiveType.equalsIgnoreCase("3") ? data.getCall_number() : realPhone, realPhone);
                    callPhoneListDialog.dismiss();
                    return;
                // Unknown middleOpen values fall through, leaving the contact list open.
                default:
                    break;
            }
        }
    }

    /**
     * Rebuilds the whole fee area. It runs from viewControl and again from the bills,
     * remote-record and price-adjust callbacks, which can arrive before the detail. For that
     * reason the order-dependent part sits inside a dataEntity null check, while the three bill
     * lists are drawn from their own fields. The last block decides whether the whole-fee entry is
     * visible from the rows set above, so it must stay at the end.
     */
    private void showCostInfoNew() {
        if (dataEntity != null) {
            // The monthly-statement badge follows the factory's is_monthly_statement flag.
            if ("1".equals(dataEntity.getFactory().getIs_monthly_statement())) {
                tvMonthlyStatementNew.setVisibility(View.VISIBLE);
            } else {
                tvMonthlyStatementNew.setVisibility(View.GONE);
            }

            if (dataEntity.getStatus().equals("5")) {
                String worker_group_member_is_open_settlement =
                        AppApplication.getCurrentUserInfo().getWorker_group_member_is_open_settlement();
                // && binds tighter than ||, so a group owner always qualifies and an officer
                // qualifies only when settlement is enabled with "1". The link then also needs an
                // assigned child worker other than the current user and worker status 16 or
                // higher. For example, status "17" with is_settlement "0" shows the settle button.
                if (isGroupOwner || isGroupOfficer && !TextUtils.isEmpty(worker_group_member_is_open_settlement)
                        && "1".equals(worker_group_member_is_open_settlement)) {
                    if (dataEntity.getChildren_worker_id() != null && !dataEntity.getChildren_worker_id().equals("0")) {
                        if (!dataEntity.getChildren_worker_id().equals(currentUserInfo.getWorker_id())) {
                            if (dataEntity.getWorker_order_status() != null && Integer.valueOf(dataEntity.getWorker_order_status()) >= 16) {
                                if (dataEntity.getWorker_is_settlement().equals("0")) {
                                    tvBillingDetailNew.setVisibility(View.VISIBLE);
                                    tvBillingDetailNew.setText(R.string.group_member_settlement);

                                    // Opens the settlement screen with request code 1111.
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


            // Price label: guide price when out of warranty, warranty price otherwise. Type "3"
            // users see the button only for settlement type "2", and grab types "2" and "3" hide
            // it for everyone.
            if (isOutOfRepair) {
                tvSystemPriceNew.setText("指导价格");
            } else {
                tvSystemPriceNew.setText("联保价格");
            }
            UserInfo userInfo = AppApplication.getCurrentUserInfo();
            if (userInfo != null && "3".equals(userInfo.getType())) {
                if (dataEntity.getSettlementType().equalsIgnoreCase("2")) {
                    tvSystemPriceNew.setVisibility(View.VISIBLE);
                    tvSystemPriceNew.setText("联保价格");
                } else {
                    tvSystemPriceNew.setVisibility(View.GONE);
                }
            }

            if (dataEntity.getGrad_type().equalsIgnoreCase("2") || dataEntity.getGrad_type().equalsIgnoreCase("3")) {
                tvSystemPriceNew.setVisibility(View.GONE);
            }

            // Parsed worker status, or 0 when missing. Values below 10, and exactly 12, hide the
            // visits row; for example "11" shows it and "12" hides it. The same rule later hides
            // the out-of-warranty extra costs.
            int work_status = 0;
            if (dataEntity != null && dataEntity.getWorker_order_status() != null) {
                work_status = Integer.valueOf(dataEntity.getWorker_order_status());
            }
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
                            // A tap shows the arrive-totals tip only when the server sent one.
                            if (dataEntity.getTips() != null && !TextUtils.isEmpty(dataEntity.getTips().getArriveTotals())) {
                                showTipDialog(dataEntity.getTips().getArriveTotals());
                            }
                        }
                    });
                } else {
                    llNumberVisitsNew.setVisibility(View.GONE);
                }
            }

            // Dash placeholder used for the urgent row when there is no time standard; later
            // blocks reuse the variable for their status text.
            String status_str = "——";
            // Each allowance row needs both its entity and the matching ext_fee_visiable flag set
            // to "1"; otherwise the row is hidden.
            if (dataEntity.getUrgent_allowance() != null && dataEntity.getExt_fee_visiable().getUrgent().equalsIgnoreCase("1")) {

                OrderDetailData.DataEntity.UrgentEntity urgent_allowance = dataEntity.getUrgent_allowance();
                llUrgentRewardNew.setVisibility(View.VISIBLE);
                tvUrgentRewardStatusNew.setText(urgent_allowance.getUrgent_status_str());
                if (TextUtils.isEmpty(urgent_allowance.getUrgent_allowance_time_standard())) {
                    tvUrgentRewardContentNew.setText(status_str);
                } else {
                    // Highlights the fee inside the time-standard text. Html.fromHtml with
                    // FROM_HTML_MODE_COMPACT exists from API 24; older devices use the
                    // single-argument form.
                    String html_str = toHtmlStringNewPrice(urgent_allowance.getUrgent_allowance_time_standard(),
                            urgent_allowance.getWorker_urgent_fee());
                    if (android.os.Build.VERSION.SDK_INT >= 24) {
                        tvUrgentRewardContentNew.setText(Html.fromHtml(html_str, Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        tvUrgentRewardContentNew.setText(Html.fromHtml(html_str));
                    }
                }

                // The warning line is shown only when the status-time text is non-empty.
                tvUrgentRewardWarningNew.setVisibility(TextUtils.isEmpty(urgent_allowance.getUrgent_status_time_str()) ? View.GONE : View.VISIBLE);
                tvUrgentRewardWarningNew.setText(urgent_allowance.getUrgent_status_time_str());
            } else {
                llUrgentRewardNew.setVisibility(View.GONE);
            }
            if (dataEntity.getPeak_allowance() != null && dataEntity.getExt_fee_visiable().getPeak().equalsIgnoreCase("1")) {

                OrderDetailData.DataEntity.PeakAllowanceEntity peak_allowance = dataEntity.getPeak_allowance();
                llPeakRewardNew.setVisibility(View.VISIBLE);
                String status = peak_allowance.getPeak_allowance_status();
                // Peak status codes "1", "2" and "3" map to not arrived, timing and ended; any
                // other value shows the default text.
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
                // Each fee string is highlighted in turn within the same text. For example,
                // fee_info ["10","20"] wraps both numbers in font tags.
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

                // "1" shows the not-arrived text, "2" shows elapsed time, and any other value
                // shows the completion deadline counted from arrival.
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

                // A tap explains how time-efficiency pricing works and points to the price button.
                llTimelinessRewardOnclick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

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
                // Business praise status codes "1" to "6" map to upload pending, review pending,
                // passed, rejected, abandoned and cancelled; anything else shows a dash.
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
            if (apply_allowances != null && apply_allowances.size() > 0 && dataEntity.getExt_fee_visiable().getAllowance().equalsIgnoreCase("1")) {
                llSubsidyBillNew.setVisibility(View.VISIBLE);
                // Nested scrolling is off so the outer NestedScrollView does the scrolling. A new
                // adapter is built every time the fee area is redrawn.
                rvSubsidyBillNew.setLayoutManager(new LinearLayoutManager(this));
                rvSubsidyBillNew.setNestedScrollingEnabled(false);
                rvSubsidyBillNew.setHasFixedSize(true);
                rvSubsidyBillNew.setFocusable(false);
                OrderSubsidyBillRecyclerAdapter adapter = new OrderSubsidyBillRecyclerAdapter(this);
                adapter.setOnItemClickListener(new OrderSubsidyBillRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(OrderDetailData.DataEntity.ApplyAllowancesEntity entity) {
                        // Tapping a subsidy opens its detail by id.
                        ARouter.getInstance().build("/user/SubsidyOrderDetailActivity")
                                .withString("id", entity.getId())
                                .navigation();
                    }
                });
                rvSubsidyBillNew.setAdapter(adapter);
                adapter.setEntity(apply_allowances);
            } else {
                llSubsidyBillNew.setVisibility(View.GONE);
            }

            // Extra costs appear only for out-of-warranty orders that have content, and stay
            // hidden while worker status is below 10 or equals 12.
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

            // Every branch hides the same six price rows, so after this block they are all GONE
            // whichever info object the order carries.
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

            // Grab types "2", "3" and "1" hide the platform, info and insurance rows and show the
            // estimated-price row only when estimated_price is non-empty. The detail block is
            // visible exactly when one of its four rows is. Other grab types hide the detail
            // block.
            if (dataEntity.getGrad_type().equalsIgnoreCase("2") || dataEntity.getGrad_type().equalsIgnoreCase("3")) {
                llPlatformPriceNew.setVisibility(View.GONE);
                llInfoPriceNew.setVisibility(View.GONE);
                llInsuranceFeeNew.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(dataEntity.getEstimated_price())) {
                    llPredictPriceNew.setVisibility(View.VISIBLE);

                    // Estimated price prefixed with the yuan sign; for example "120" shows as
                    // ￥120.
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


        // Utility bills from getBills; a tap opens the bill by id.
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

        // Remote-distance records from getExceedDistanceRecord; a tap opens that application's
        // detail.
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

        // Price adjustments from getOrderPriceAdjustList; a tap opens the adjustment by id. This
        // list's visibility feeds the whole-fee check below.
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

        // Whole-fee entry: hidden for grab types "2" or "3" seen by a type "3" user, hidden when
        // every fee row above is GONE, and shown otherwise. Because the six price rows are always
        // hidden earlier, the result depends on the estimate block and the price-adjust list.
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

        // The worker total, with its pressable colour state and arrow icon, appears only for
        // statuses "4" and "5"; other statuses show a no-settlement text in grey.
        if (dataEntity != null && ("4".equals(dataEntity.getStatus()) || "5".equals(dataEntity.getStatus()))) {
            tvWorkerTotalFeeModifyNew.setText(dataEntity.getWorker_total_fee_modify());
            tvWorkerTotalFeeModifyNew.setTextColor(getResources().getColorStateList(R.color.text_state));
            ivWorkerTotalFee.setVisibility(View.VISIBLE);
        } else {
            tvWorkerTotalFeeModifyNew.setText("暂无结算信息");
            tvWorkerTotalFeeModifyNew.setTextColor(getResources().getColor(R.color.c_888888));
            ivWorkerTotalFee.setVisibility(View.GONE);
        }
    }

    /**
     * Coordinates sent with every getOrderDetail. They come from the "lat" and "lng" extras or
     * from a one-shot fix in initView, and getBaiduAddress overwrites them later.
     */
    private String lonImg = null;
    private String latImg = null;

    /**
     * Sets up the page and starts the first load. initData wants coordinates, so the method uses
     * the intent extras when present, otherwise takes a one-shot fix when fine location is already
     * granted, and otherwise loads without coordinates.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_work_order_detail);
        mWatermark = findViewById(R.id.watermark_view);
        context=this;
        locationHelper=new LocationHelper(this);
        title.setText("我的工单详情");
        jumpUtils = new JumpUtils(this, this);

        // 接收广播
        rxAICall = RxBus.getDefault()
                .toObservable(GetAiData.class)
                .subscribe(new Action1<GetAiData>() {
                    @Override
                    public void call(GetAiData info) {
                        if (llAi != null && info != null && info.getData() != null) {
                            if (info.getData().getStatus().equals("1")) {
                                llAi.setVisibility(View.VISIBLE);
                                Glide.with(WorkerOrderDetailActivity.this).asGif().load(R.drawable.icon_ai).into(ivAi);
                            } else {
                                llAi.setVisibility(View.GONE);
                            }
                            if (callPhoneListDialog != null && callPhoneListDialog.isShowing()) {
                                callPhoneListDialog.setShowAI(info.getData().getStatus().equals("1"));
                            }
                        }
                    }
                });

        /**ai智能电话*/
        llAi.setVisibility(TextUtils.isEmpty(BaseConstant.URL_AI) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(BaseConstant.URL_AI)) {
            Glide.with(this).asGif().load(R.drawable.icon_ai).into(ivAi);
        }

        currentUserInfo = AppApplication.getCurrentUserInfo();
        // User type "2" is a group owner; type "3" with role types "2" is a group officer.
        if (currentUserInfo != null && currentUserInfo.getType() != null && currentUserInfo.getType().equals("2")){
            isGroupOwner =true;
        }
        //师傅同时为主管
        if (currentUserInfo != null && currentUserInfo.getType() != null && currentUserInfo.getType().equals("3")){
            if (!TextUtils.isEmpty(currentUserInfo.getWorker_group_member_role_types()) && "2".equals(currentUserInfo.getWorker_group_member_role_types())){
                isGroupOfficer =true;
            }
        }

        // Privacy consent is set before any LocationClient is built in this class; the
        // constructions below are still wrapped in try blocks.
        LocationClient.setAgreePrivacy(true);


        // lat and lng are optional. When both are present the first load skips location entirely.
        orderId = getIntent().getStringExtra("order_id");
        latImg = getIntent().getStringExtra("lat");
        lonImg = getIntent().getStringExtra("lng");

        // Shown before each load and dismissed by getOrderDetailSucceed or getOrderDetailFailed;
        // the user cannot cancel it.
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
        // Adapters exist before any response arrives, so the callbacks can update them in any
        // order.
        initAdapter();

        rxSbscription1 = RxBus.getDefault()
                .toObservable(UpGradOrderData.class)
                .subscribe(new Action1<UpGradOrderData>() {
                    @Override
                    public void call(UpGradOrderData upGradOrderData) {
                        // The notice banner is hidden when the grab-order notice preference is
                        // "1".
                        String isOpen = SharedPreferencesUtil.getString("is_open_app_grad_order_news", "0");
                        if (isOpen != null && isOpen.equalsIgnoreCase("1")) {
                            rlInform.setVisibility(View.GONE);
                        } else {
                            rlInform.setVisibility(View.VISIBLE);
                        }
                    }
                });

        rxSbscription = RxBus.getDefault()
                .toObservable(BusRefreshOrderDetail.class)
                .subscribe(new Action1<BusRefreshOrderDetail>() {
                    @Override
                    public void call(BusRefreshOrderDetail data) {
                        Log.d(TAG, "BusRefreshOrderDetail: ==工单详情刷新");
                        // Refresh events show the spinner and reload every section.
                        dialog.show();
                        initData();
                    }
                });

        dialog.show();

        if (!TextUtils.isEmpty(latImg) && !TextUtils.isEmpty(lonImg)) {
            initData();
        } else {
            // Without fine-location permission the page loads without coordinates rather than
            // asking for permission.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                initData();
            } else {
                statLocation(new BDAbstractLocationListener() {
                    @Override
                    public void onReceiveLocation(BDLocation bdLocation) {
                        // A fix is used unless it is null or a criteria exception. initData runs
                        // either way, so a failed fix only means the request has no coordinates.
                        if (bdLocation != null && bdLocation.getLocType() != BDLocation.TypeCriteriaException) {
                            lonImg = bdLocation.getLongitude() + "";
                            latImg = bdLocation.getLatitude() + "";
                        }
                        initData();
                    }
                });
            }

        }
    }

    /**
     * Takes one fix and passes it to the given listener, which always receives exactly one
     * callback path.
     */
    private void statLocation(BDAbstractLocationListener bdAbstractLocationListener) {
        // Stops any running client first so only one listener is active.
        if (mLocClient != null && mLocClient.isStarted()) {
            mLocClient.stop();
        }
        try {
            mLocClient = new LocationClient(getApplicationContext());
        }catch (Exception e){

        }
        // One-shot, high-accuracy fix with address and GPS. The bd09ll coordinate type is set only
        // when the client was built.
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        option.setIsNeedAddress(true);
        option.setNeedNewVersionRgc(true);
        option.setOpenGps(true);
        option.setOnceLocation(true);
        // If construction failed, the listener is called with null so the caller still goes on to
        // load.
        if (mLocClient != null) {
            option.setCoorType("bd09ll"); //可选，默认gcj02，设置返回的定位结果坐标系，如果配合百度地图使用，建议设置为bd09ll;
            mLocClient.setLocOption(option);
            mLocClient.registerLocationListener(bdAbstractLocationListener);
            mLocClient.start();
        } else {
            bdAbstractLocationListener.onReceiveLocation(null);
        }

    }

    /**
     * After a call to the user, initData starts a reload, but its response arrives later through
     * getOrderDetailSucceed, so the checks below read the previous dataEntity. A valid realPhone,
     * an already-modified number ("2") or an already-submitted real number ("1") leads to the
     * booking-result dialog; otherwise the worker is asked for the real number.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");
        //展示请用户提供真实手机号
        if(isCallUserPhone) {
            //调用对应工单详情接口，提现重新获取返回的 isUpdateRealPhone 值
            initData() ;
            if (StringUtil.isPhone(realPhone)) {
                showAppointmentDialog() ;
            } else {
                if(dataEntity != null && dataEntity.getIs_update_user_phone().equalsIgnoreCase("2")) {
                    showAppointmentDialog() ;
                    return ;
                }
                if(dataEntity != null && dataEntity.getHave_submit_real_phone_number().equalsIgnoreCase("1")) {
                    showAppointmentDialog() ;
                    return ;
                }
                showNotRealNumberDialog() ;
            }
        }
        //调用对应工单详情接口，提现重新获取返回的 isUpdateRealPhone 值
        if(isCallTechniquePhone && dataEntity != null) {
            // Cleared before reloading so one helper call triggers exactly one reload.
            isCallTechniquePhone = false ;
            initData() ;
        }

        // Registers the scroll listener on every resume; setOnScrollChangeListener replaces the
        // previous listener instead of adding one.
        initOnScroll();
    }

    @Override
    protected IPresenter[] getPresenters() {
        // Returns the three presenters built in onInitPresenters; they are null before that runs.
        return new IPresenter[]{myOrderPresenter,commonPresenter,advertisingPresenter};
    }

    @Override
    protected void onInitPresenters() {
        myOrderPresenter=new MyOrderPresenter();
        myOrderPresenter.init(this);
        commonPresenter=new CommonPresenter();
        commonPresenter.init(this);
        advertisingPresenter = new AdvertisingPresenter();
        advertisingPresenter.init(this);
    }

    /**
     * 根据某一时刻的时间差，进行换算
     * @param limitTime
     * @param textView
     */
    public static void liveDescCountTime(long limitTime, TextView textView) {
        // Formats milliseconds as HH:MM:SS. Below a day the hour wraps at 24; from one day on, the
        // full hour count is shown. For example, 90,061,000 ms is 90,061 s, that is 1 s, 1 min and
        // 25 h, giving "25:01:01"; 59,000 ms gives "00:00:59". Parts equal to zero stay "00".
        long second = limitTime / 1000;
        long se_con = second % 60;
        long min_center = second / 60;
        long min_con = min_center % 60;
        long hour_center = min_center / 60;
        long hour_con = hour_center % 24;

        long dayCount = hour_center / 24;
        if (dayCount > 0) {
            hour_con = hour_center;
        }

        String hh = "" + "00";
        String mm = "" + "00";
        String ss = "" + "00";
        if (hour_con > 0) {
            if (hour_con > 9) {
                hh = "" + hour_con;
            } else if (hour_con > 0) {
                hh = "0" + hour_con;
            }
        }
        if (min_con > 9) {
            mm = "" + min_con;
        } else if (min_con > 0) {
            mm = "0" + min_con;
        }
        if (se_con > 9) {
            ss = "" + se_con;
        } else if (se_con > 0) {
            ss = "0" + se_con;
        }
        String time_format = hh + ":" + mm + ":" + ss;
        textView.setText(time_format);
    }

    /**
     * 展示非真实号码
     */
    private void showNotRealNumberDialog() {
        // Asks for the user's real number. Skipping goes straight to the booking dialog.
        // Submitting checks that the text is non-empty, that it has phone format, that worker
        // status is below 10 and that the number was not already modified, then sends
        // modifyUserPhone; the result arrives in modifySucceed or modifyFailed.
        customDialog = new CustomEditDialog(this) ;
        customDialog.setMessageText("此用户号码非真实号码，若已索取真实号码，请填写提交进行修改") ;
        customDialog.setTitle("温馨提示") ;
        customDialog.setLeftTextColor(this, R.color.ColorD) ;
        customDialog.setLeftButton("未索取", new CustomEditDialog.OnClickEditListener() {
            @Override
            public void onClickEditText(String text) {
                if(customDialog != null && customDialog.isShowing())
                    customDialog.dismiss();
                showAppointmentDialog();
            }
        }) ;
        customDialog.setRightButton("提交", new CustomEditDialog.OnClickEditListener() {
            @Override
            public void onClickEditText(String text) {
                if (TextUtils.isEmpty(text)) {
                    MyToast.showContent("请输入用户真实号码") ;
                    return ;
                }
                // Spaces are stripped before validation, so a number typed in groups is checked as
                // one string.
                String phone = text.replace(" ", "") ;
                if (!StringUtil.isPhone(phone)) {
                    MyToast.showContent("非标准手机号码，请重新输入") ;
                    return ;
                }
                // A missing status counts as 0, which allows the change.
                int status = dataEntity != null && dataEntity.getWorker_order_status() != null ? Integer.valueOf(dataEntity.getWorker_order_status()) : 0;
                if(status >= 10) {
                    MyToast.showContent("工单已完工，不允许修改用户号码") ;
                    return ;
                }

                if(dataEntity != null && !TextUtils.isEmpty(dataEntity.getIs_update_user_phone()) && dataEntity.getIs_update_user_phone().equalsIgnoreCase("2")) {
                    MyToast.showContent("号码已被修改过，请勿重复修改") ;
                    return ;
                }
                // Returns silently when ClickUtil.isFastClick() is false, dropping repeated taps.
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                myOrderPresenter.modifyUserPhone(orderId,phone);
            }
        }) ;
        customDialog.show();
    }

    /**
     * Marks the order as modified ("2") locally so the dialog's duplicate check blocks a second
     * change before the next reload, then moves on to the booking dialog.
     */
    @Override
    public void modifySucceed(BaseResult result) {
        dataEntity.setIs_update_user_phone("2");
        if(customDialog != null && customDialog.isShowing()) {
            customDialog.dismiss();
            customDialog = null;
        }

        showAppointmentDialog();
    }

    @Override
    public void modifyFailed(int code, String msg) {
        MyToast.showContent(msg);
    }

    /**
     * Any vertical movement hides the red-packet banner while it is visible and not animating;
     * both scroll directions take the same action.
     */
    private void initOnScroll() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (rlRedPacketState.getVisibility() == View.GONE) {
                    return;
                }
                if (scrollY - oldScrollY > 0 && !isAnimate) {
                    hideRedPacketPlayer(rlRedPacketState);
                } else if (scrollY - oldScrollY < 0 && !isAnimate) {
                    hideRedPacketPlayer(rlRedPacketState);
                }
            }
        });
    }

    /**
     * Slides the view right by half its width plus 10 px over 300 ms, for example 110 px for a 200
     * px view. At the end the background is half transparent and, unless a show has already
     * started, the view slides back after 2 s. isAnimate stays true until showRedPacketPlayer
     * finishes.
     */
    public void hideRedPacketPlayer(View view) {
        Log.d(TAG, "hideRedPacketPlayer: isAnimate = "+ isAnimate);
        ViewPropertyAnimator animator = view.animate()
                .translationX(view.getWidth() / 2 + 10)
                .setInterpolator(new FastOutSlowInInterpolator())
                .setDuration(300);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAnimate = true;
                isRedPacketShow = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.getBackground().setAlpha(128);
                Log.d(TAG, "hide onAnimationEnd: isAnimate = "+isAnimate);
                if (!isRedPacketShow) {
                    // Handler() with no arguments posts on the current thread's looper, here the
                    // main thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showRedPacketPlayer(view);
                        }
                    }, 2000);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                Log.d(TAG, "hide onAnimationCancel: isAnimate = "+isAnimate);
                Log.d(TAG, "onAnimationCancel hideRedPacketPlayer: isAnimate = "+isAnimate);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    /**
     * Slides the view back to its resting place over 300 ms, restores full background alpha and
     * clears isAnimate so scrolling can hide the banner again.
     */
    public void showRedPacketPlayer(View view) {
        Log.d(TAG, "showRedPacketPlayer : isAnimate = "+ isAnimate);
        ViewPropertyAnimator animator = view.animate()
                .translationX(0)
                .setInterpolator(new FastOutSlowInInterpolator())
                .setDuration(300);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAnimate = true;
                isRedPacketShow = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimate = false;
                view.getBackground().setAlpha(255);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                Log.d(TAG, "onAnimationCancel showRedPacketPlayer: isAnimate = "+ isAnimate);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    /**
     * Starts every request for the page at once. Each response updates only its own section, in
     * whatever order the responses arrive. The ad request passes is_discount "1" when TTAdSdk is
     * ready and "0" otherwise.
     */
    private void initData() {
        isNotificationEnabled();
        myOrderPresenter.getOrderDetail(orderId,latImg,lonImg);
        myOrderPresenter.getAccessoriesList(orderId, "0");
        myOrderPresenter.getBills(orderId) ;
        myOrderPresenter.getWorkOrderTracking(orderId);
        myOrderPresenter.getExceedDistanceRecord(orderId);
        myOrderPresenter.getOrderExamineRecord(orderId);
        myOrderPresenter.getReminderRecord(orderId);
        myOrderPresenter.getCommonConfigs();
        String is_discount = TTAdSdk.isSdkReady() ? "1" : "0";
        advertisingPresenter.getOrderAdvertising(is_discount);
    }



    /**
     * JPushInterface returns 1 when app notifications are enabled; the banner asking the worker to
     * enable them is hidden in that case.
     */
    private void isNotificationEnabled(){
        //判断是否开启了权限
        int isEnabled = JPushInterface.isNotificationEnabled(this);
        if(isEnabled == 1){
            //开启
            rlInform.setVisibility(View.GONE);
        } else {
            rlInform.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Passes every touch event to the default dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Handles the main detail response. A worker-cancelled order redirects away; otherwise
     * one-time notices show on the first load, the order is stored in dataEntity, and viewControl
     * builds the page. A response without data shows the empty-state view.
     */
    @Override
    public void getOrderDetailSucceed(OrderDetailData orderDetailData) {
        dialog.dismiss();
        if (orderDetailData.getData() != null) {
            // By De Morgan, the price-adjust requests are skipped only when the grab type is "2"
            // or "3" and the user is type "3"; grab type "1", for example, always requests them.
            if (!orderDetailData.getData().getGrad_type().equals("2") && !orderDetailData.getData().getGrad_type().equals("3") || currentUserInfo == null || currentUserInfo.getType() == null || !currentUserInfo.getType().equals("3")) {
                //获取费用调整项申请
                myOrderPresenter.checkExistOrderPriceAdjust(orderId,true);
                //获取费用调整列表
                myOrderPresenter.getOrderPriceAdjustList(orderId);
            }
            // Type "3" users never see the nearby-orders bar.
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

            // A worker-cancelled order closes this screen and opens the back-order detail, passing
            // the full entity as a Serializable.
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
                // The cancel-pending dialog is created once, reused, and shown only on the first
                // load.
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
            if (firstIn) {
                // Statuses "1", "2", "3" and "5" report newbie task ids "11" to "14" on the first
                // load; status "4" reports none.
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
            try {
                dataEntity = orderDetailData.getData();
                lyDetailMain.setVisibility(View.VISIBLE);
                // The bottom photo hint hides when worker status is at least 10 (except 12) or
                // when the check rule is "3". For example, status "12" with rule "1" shows it with
                // the server's tips.
                if (Integer.valueOf(dataEntity.getWorker_order_status()) >= 10 && Integer.valueOf(dataEntity.getWorker_order_status()) != 12 || dataEntity.getService_report_item_check_rule().equalsIgnoreCase("3")) {
                    llOrderDetailBottomrPhoto.setVisibility(View.GONE);
                } else {
                    llOrderDetailBottomrPhoto.setVisibility(View.VISIBLE);
                    tvServiceReportTips.setText(dataEntity.getService_report_item_check_tips());
                }
                // Any exception while building the page is caught below and logged, and the
                // sections not yet reached keep their previous state.
                viewControl();
            } catch (Exception e) {
                Log.e("获取工单详情失败", "" + e);
            }
        } else {
            // A response without data shows the empty-state image and text.
            lyDefault.setVisibility(View.VISIBLE);
            imgDefault.setImageResource(R.drawable.img280_default01);
            tvDefault.setText("该工单无详情数据");
        }
    }

    /**
     * Builds every section from dataEntity, and the order of calls matters. analyzeData sets
     * isOutOfRepair and isCustomerSentToRepair for the fee, toolbar and popup steps.
     * showMaterialsInfo, showUserInfo and showEvaluationInfo set flags that showBottomToolBar and
     * showFastPopupWindowListener read. customServiceControl builds the call list that
     * showRedBagStatus may open.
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

        // After 500 ms, scrolls to the top when returning from the memo or remote screens, and
        // ends the first-load phase so one-time dialogs stay hidden on later reloads.
        new Handler().postDelayed(() -> {
            //主动触发第几项
            if (setUiTopFromMemo == 333) {
                scrollView.smoothScrollTo(0, 0);
                setUiTopFromMemo = 0;
            }
            if (firstIn) {
                firstIn = false;
            }
        }, 500);

    }


    /**
     * 展示用户隐私号弹窗
     */
    private void showVirtualNumberDialog(DialogInterface.OnDismissListener onDismissListener){
        // When the user's phone is flagged "1" as a 700 virtual number, shows the notice once per
        // activity and runs the listener when it closes. Otherwise, or when the notice was already
        // shown, runs the listener at once with a null dialog.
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

    private void showOrderSupplementRequire() {
        // The supplement section appears only when the order has supplementary requirements.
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
        // The product list is laid out at full height inside the scroll view, because its layout
        // manager refuses vertical scrolling and nested scrolling is off.
        lvProduct.setNestedScrollingEnabled(false);
        lvProduct.setHasFixedSize(true);
        lvProduct.setFocusable(false);

        productAdapter = new WorkOrderDetailProductRecyclerAdapter(this);
        lvProduct.setAdapter(productAdapter);
        // Report-credentials taps build the same example dialog as
        // showReportCredentialsExampleDialog, but without a read listener. Missing praise, factory
        // or express data become empty strings.
        productAdapter.setOnReportCredentialsClickListener(productData -> {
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
            // Opens the reminder detail by its reminder_id.
            Bundle bundle = new Bundle();
            bundle.putString("reminder_id", reminderRecordData.getReminder_id());
            ARouter.getInstance().build("/order/ReminderDetailNewActivity").with(bundle).navigation();
        });
        //用户投诉信息列表
        complaintAdapter = new WorkOrderDetailComplaintAdapter(this);
        lvComplaint.setAdapter(complaintAdapter);
        // Rows map to the adapter's current data by position.
        lvComplaint.setOnItemClickListener((parent, view, position, id) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", complaintAdapter.getDataSource().get(position).getId());
            ARouter.getInstance().build("/app/ComplaintsDetailActivity").with(bundle).navigation();
        });
        //服务配件费
        orderMaterialsRecordAdapter = new OrderMaterialsRecordAdapter(this);
        lvOrderMaterials.setAdapter(orderMaterialsRecordAdapter);
        // Reads the orno from dataEntity, so these rows act only after the detail has loaded.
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
        // Opens the accessory detail with request code REQUEST_PARTS. Its value, 100, is shared
        // with the booking screens, so this screen's results also go through the request-100
        // branch of onActivityResult.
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
        // Progress rows are filled by showOrderProgressInfo with at most three entries.
        lvOrderProgress.setAdapter(orderProgressAdapter);

        //服务评价保障图片显示
        praiseImagesAdapter = new BusinessPraiseImagesAdapter(this);
        gvBusinessPraise.setAdapter(praiseImagesAdapter);
    }

    /**
     * For each credential the order requires, shows a risk notice (type "1") or a
     * skill-certificate notice (type "2"), unless one was shown for the same worker and type
     * recently. Notices can stack because they are opened inside the loop. After a notice is
     * shown, the stored record is replaced with the current time, which restarts the snooze
     * window.
     */
    private void showInformRiskAndSkillDialog() {
        if (dataEntity.getOrder_need_worker_work_cred() != null && dataEntity.getOrder_need_worker_work_cred().size() > 0) {
            for (OrderDetailData.WorkerWorkCred workerWorkCred : dataEntity.getOrder_need_worker_work_cred()) {

                // Looks up the stored record for this worker and credential type in the local
                // LitePal database.
                OrderRiskSkillDialogInfo orderRiskSkillDialogInfo = LitePal.where("worker_id = ?  and type_id = ?",
                        currentUserInfo.getWorker_id(), workerWorkCred.getType_id()).findFirst(OrderRiskSkillDialogInfo.class);
                if (null != orderRiskSkillDialogInfo && !TextUtils.isEmpty(orderRiskSkillDialogInfo.getCreate_time())) {
                    // 7天内已弹出过则不再弹出
                    Date createTimeDate = DateUtil.parseTimeString(orderRiskSkillDialogInfo.getCreate_time(), "yyyy-MM-dd HH:mm");
                    // Skips this type when DateUtil.judgmentDate reports the stored time within 7
                    // × 24 = 168 hours; times are stored and parsed at minute precision.
                    if (null != createTimeDate && DateUtil.judgmentDate(createTimeDate.getTime(), 7 * 24)) {
                        Log.i("xxx", "7天内点击了暂不考虑" + workerWorkCred.getType_id());
                        continue;
                    }
                }
                if (workerWorkCred.getType_id().equals("1")) {
                    CustomDialog customDialog = new CustomDialog(this);
                    customDialog.setTitle("风险告知");
                    customDialog.setMessage(workerWorkCred.getContent(), true);
                    customDialog.setRightTextColor(this, R.color.ColorB);
                    customDialog.setLeftTextColor(this, R.color.ColorD);
                    customDialog.setCancelable(false);
                    customDialog.imageButtonIsShow(true);
                    // The close icon only dismisses; the notice is otherwise non-cancelable.
                    customDialog.setImageCloseLister(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            customDialog.dismiss();
                        }
                    });
                    customDialog.setRightButton("去完善", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            customDialog.dismiss();
                            ARouter.getInstance().build("/user/UserInsuranceActivity").
                                    withString("type", "1").navigation();
                        }
                    });
                    customDialog.setLeftButton("去购买", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            customDialog.dismiss();
                            // Falls back to a default base URL when none is stored, then appends
                            // the insurance path.
                            String baseUrl = SharedPreferencesUtil.getString("local_base_url", "");
                            if (TextUtils.isEmpty(baseUrl)) {
                                baseUrl = "https://api.service-host.example/qiye.php/";
                            }
                            String insuranceUrl = baseUrl + "jump_out_order_insurance";
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(insuranceUrl));
                            // resolveActivity avoids ActivityNotFoundException when no installed
                            // app can open the link.
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                startActivity(intent);
                            } else {
                                MyToast.showContent("没有找到可以打开该链接的应用");
                            }
                        }
                    });
                    customDialog.show();
                    // Deleting before saving keeps at most one record per worker and credential
                    // type.
                    LitePal.deleteAll(OrderRiskSkillDialogInfo.class, "worker_id = ?  and type_id = ?",
                            currentUserInfo.getWorker_id(), workerWorkCred.getType_id());
                    OrderRiskSkillDialogInfo orderRiskSkillDialogInfo1 = new OrderRiskSkillDialogInfo();
                    orderRiskSkillDialogInfo1.setType_id(workerWorkCred.getType_id());
                    orderRiskSkillDialogInfo1.setWorker_id(currentUserInfo.getWorker_id());
                    orderRiskSkillDialogInfo1.setCreate_time(DateUtil.getDate(new Date(), "yyyy-MM-dd HH:mm"));
                    orderRiskSkillDialogInfo1.save();
                } else if (workerWorkCred.getType_id().equals("2")) {
                    CustomDialog notifySkillDialog = new CustomDialog(this);
                    notifySkillDialog.setTitle("技能证书完善须知");
                    notifySkillDialog.setMessage(workerWorkCred.getContent(), true);
                    notifySkillDialog.setRightTextColor(this, R.color.ColorB);
                    notifySkillDialog.hideLeftButton();
                    notifySkillDialog.setCancelable(false);
                    notifySkillDialog.imageButtonIsShow(true);
                    notifySkillDialog.setImageCloseLister(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            notifySkillDialog.dismiss();
                        }
                    });
                    notifySkillDialog.setRightButton("去完善", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            notifySkillDialog.dismiss();
                            ARouter.getInstance().build("/user/UserInsuranceActivity").
                                    withString("type", "2").navigation();
                        }
                    });
                    notifySkillDialog.show();
                    LitePal.deleteAll(OrderRiskSkillDialogInfo.class, "worker_id = ? and type_id = ?",
                            currentUserInfo.getWorker_id(), workerWorkCred.getType_id());
                    OrderRiskSkillDialogInfo orderRiskSkillDialogInfo1 = new OrderRiskSkillDialogInfo();
                    orderRiskSkillDialogInfo1.setType_id(workerWorkCred.getType_id());
                    orderRiskSkillDialogInfo1.setWorker_id(currentUserInfo.getWorker_id());
                    orderRiskSkillDialogInfo1.setCreate_time(DateUtil.getDate(new Date(), "yyyy-MM-dd HH:mm"));
                    orderRiskSkillDialogInfo1.save();
                }
            }
        }
    }

    /**
     * Shows required-credential notices one after another. Each dismissal calls this method with
     * index + 1 until the index reaches the list size. For example, types ["1","2"] show the risk
     * notice, then the skill notice, then stop. A type other than "1" or "2" shows nothing, so no
     * dismissal follows and the chain ends there.
     */
    private void pollShowDialog(final int index) {
        if (dataEntity.getOrder_need_worker_work_cred() != null && dataEntity.getOrder_need_worker_work_cred().size() > 0 && index < dataEntity.getOrder_need_worker_work_cred().size()) {
            final OrderDetailData.WorkerWorkCred workerWorkCred = dataEntity.getOrder_need_worker_work_cred().get(index);
            if (workerWorkCred.getType_id().equals("1")) {
                CustomDialog customDialog = new CustomDialog(this);
                customDialog.setTitle("风险告知");
                customDialog.setMessage(workerWorkCred.getContent(), true);
                customDialog.setRightTextColor(this, R.color.ColorB);
                customDialog.setLeftTextColor(this, R.color.ColorD);
                customDialog.setCancelable(false);
                customDialog.imageButtonIsShow(true);
                customDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // 关闭后依次弹出下一项
                        pollShowDialog(index + 1);
                    }
                });
                customDialog.setImageCloseLister(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        customDialog.dismiss();
                    }
                });
                customDialog.setRightButton("已购合同", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        customDialog.dismiss();
                    }
                });
                customDialog.setLeftButton("购买合同", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        customDialog.dismiss();
                    }
                });
                customDialog.show();
            } else if (workerWorkCred.getType_id().equals("2")) {
                CustomDialog notifySkillDialog = new CustomDialog(this);
                notifySkillDialog.setTitle("技能证书完善须知");
                notifySkillDialog.setMessage(workerWorkCred.getContent(), true);
                notifySkillDialog.setRightTextColor(this, R.color.ColorB);
                notifySkillDialog.hideLeftButton();
                notifySkillDialog.setCancelable(false);
                notifySkillDialog.imageButtonIsShow(true);
                notifySkillDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        pollShowDialog(index + 1);
                    }
                });
                notifySkillDialog.setImageCloseLister(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        notifySkillDialog.dismiss();
                    }
                });
                notifySkillDialog.setRightButton("完善信息", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        notifySkillDialog.dismiss();
                    }
                });
                notifySkillDialog.show();
            }
        }
    }

    /**
     * 联保品牌承接(公司)与协议确认
     */
    private void companyUndertakeAndProtocolConfirmation() {
        // Only user types "1" and "2" check alliance undertaking; the result arrives in
        // getCompanyUndertakeAgreementStatusSucceed with index 0.
        if (null != currentUserInfo && null != currentUserInfo.getType()
                && (currentUserInfo.getType().equals("2") || currentUserInfo.getType().equals("1"))) {
            // 获取服务商的联保品牌承接状态以及承接协议决策状态
            Log.i("xxx", "获取服务商的联保品牌承接状态以及承接协议决策状态");
            myOrderPresenter.getCompanyUndertakeAgreementStatus(dataEntity.getWarranty_alliance_company_id(), 0);
        }
    }

    /**
     * Status "2" (not undertaken) shows an undertaking prompt unless it was snoozed within 168
     * hours. Status "1" with agreement decision "2" asks the server whether to show the agreement
     * prompt; decision "1" needs nothing.
     */
    @Override
    public void getCompanyUndertakeAgreementStatusSucceed(CompanyUndertakeStatusData companyUndertakeStatusData, int index) {
        if (null != companyUndertakeStatusData && null != companyUndertakeStatusData.getData() && !TextUtils.isEmpty(companyUndertakeStatusData.getData().getUndertaking_status())) {
            // 承接状态: 1 已承接, 2 未承接
            if ("2".equals(companyUndertakeStatusData.getData().getUndertaking_status())) {
                // 未承接
                Log.i("xxx", "未承接");
                // 获取当前本地是否存在该服务商下的此公司的联保品牌
                CompanyUndertakeInfo companyUndertakeInfo = LitePal.where("worker_id = ? and company_id = ?", currentUserInfo.getWorker_id(), dataEntity.getWarranty_alliance_company_id()).findFirst(CompanyUndertakeInfo.class);
                // Snooze record per worker and company, written when the worker picks the postpone
                // option.
                if (null != companyUndertakeInfo && !TextUtils.isEmpty(companyUndertakeInfo.getCreate_time())) {
                    // 判断7天内是否点击了“暂不考虑”，如果是则不再弹出
                    Date createTimeDate = DateUtil.parseTimeString(companyUndertakeInfo.getCreate_time(), "yyyy-MM-dd HH:mm");
                    if (null != createTimeDate && DateUtil.judgmentDate(createTimeDate.getTime(), 7 * 24)) {
                        Log.i("xxx", "7天内点击了暂不考虑");
                        return;
                    }
                }
                // 进行弹窗
                if (null == tvAcceptTime) {
                    return;
                }
                customDialog1 = new CustomDialog(WorkerOrderDetailActivity.this);
                customDialog1.setCanceledOnTouchOutside(false);
                customDialog1.setCancelable(false);
                customDialog1.setTitle("联保品牌(公司)承接提醒");
                String dialog_body_ = "您正在处理%s的工单，检测到您还没有承接该联保品牌(公司)，建议您设置承接，方便后持续接单，请问是否前往承接？";
                String body = String.format(dialog_body_, dataEntity.getWarranty_alliance_company_name());

                customDialog1.setMessageText(body);
                customDialog1.setMessageGravityLeft();
                customDialog1.setLeftTextColor(WorkerOrderDetailActivity.this, R.color.ColorD);
                customDialog1.setRightTextColor(WorkerOrderDetailActivity.this, R.color.c_2c66ce);

                // Postponing replaces the stored record with the current time, which starts a new
                // snooze window.
                customDialog1.setLeftButton("暂不考虑", (d, i) -> {
                    customDialog1.dismiss();
                    LitePal.deleteAll(CompanyUndertakeInfo.class, "worker_id = ? and company_id = ?", currentUserInfo.getWorker_id(), dataEntity.getWarranty_alliance_company_id());
                    CompanyUndertakeInfo companyUndertakeInfo1 = new CompanyUndertakeInfo();
                    companyUndertakeInfo1.setCompany_id(dataEntity.getWarranty_alliance_company_id());
                    companyUndertakeInfo1.setCompany_name(dataEntity.getWarranty_alliance_company_name());
                    companyUndertakeInfo1.setWorker_id(currentUserInfo.getWorker_id());
                    companyUndertakeInfo1.setCreate_time(DateUtil.getDate(new Date(), "yyyy-MM-dd HH:mm"));
                    companyUndertakeInfo1.save();
                });
                // Choosing to undertake clears the snooze and opens the agreement page for this
                // company.
                customDialog1.setRightButton("前往承接", (d, i) -> {
                    LitePal.deleteAll(CompanyUndertakeInfo.class, "worker_id = ? and company_id = ?", currentUserInfo.getWorker_id(), dataEntity.getWarranty_alliance_company_id());
                    customDialog1.dismiss();

                    Bundle b = new Bundle();
                    b.putString("warranty_alliance_company_id", dataEntity.getWarranty_alliance_company_id());
                    b.putString("worker_order_id", dataEntity.getWorker_id());
                    ActivityUtil.go2Activity(WorkerOrderDetailActivity.this, WebCompanyUndertakeAgreementActivity.class, b);
                });
                customDialog1.show();
            } else if ("1".equals(companyUndertakeStatusData.getData().getUndertaking_status())) {
                // 已承接 承接协议决策状态 1同意 2不同意
                if ("1".equals(companyUndertakeStatusData.getData().getUndertaking_agreement_decision_status())) {
                    // 同意
                    Log.i("xxx", "已承接 已同意");
                    return;
                } else if ("2".equals(companyUndertakeStatusData.getData().getUndertaking_agreement_decision_status())) {
                    // 不同意
                    Log.i("xxx", "已承接 未（不）同意");
                    // The answer is handled by getShowCompanyUndertakeStatusSucceed.
                    myOrderPresenter.getShowCompanyUndertakeStatus(dataEntity.getWarranty_alliance_company_id());
                }
            }
        }
    }

    /**
     * 报价清单区域始终隐藏
     */
    private void showQuotationInfo() {
        llQuotationInfo.setVisibility(View.GONE);
    }

    /**
     * 根据功能检测项更新部分UI展示
     */
    private void updateOrderRuleCheck() {
        // 判断是否开启站内信
        OrderFunCheckBean orderFunCheckBean = OrderFunCheckUtils.getWorkerOrderType(dataEntity.getFun_check(), "p16");
        // Fun-check "p16" with is_open "1" shows the message entry and report button and sets
        // workerMsgOpen; other values hide both. Without a p16 entry the views keep their current
        // state.
        if (null != orderFunCheckBean) {
            if (orderFunCheckBean.getIs_open().equalsIgnoreCase("1")) {
                workerMsgOpen = "1";
                rlMsgView.setVisibility(View.VISIBLE);
                tvReport.setVisibility(View.VISIBLE);
            } else {
                rlMsgView.setVisibility(View.GONE);
                tvReport.setVisibility(View.GONE);
            }

            Log.d("updateOrderRuleCheck", "p16: funCheckBeanList.get(i).getIs_open()==" + orderFunCheckBean.getIs_open());
            Log.d("updateOrderRuleCheck", "workerMsgOpen==" + workerMsgOpen);

            // 工单状态为18时隐藏举报按钮
            if (!TextUtils.isEmpty(dataEntity.getWorker_order_status())) {
                // Worker status "18" hides the report button even when p16 is open.
                if ("18".equals(dataEntity.getWorker_order_status())) {
                    tvReport.setVisibility(View.GONE);
                }
            }
        }

        OrderFunCheckBean orderFunCheckBean1 = OrderFunCheckUtils.getWorkerOrderType(dataEntity.getFun_check(), "p04");
        if (null != orderFunCheckBean1) {
            // p04 with is_open "2" sets workerApplyOpen for the popup, and the field keeps that
            // value on later loads.
            if (orderFunCheckBean1.getIs_open().equalsIgnoreCase("2")) {
                workerApplyOpen = "2";
            }
        }
        Log.d("updateOrderRuleCheck", "p04: funCheckBeanList.get(i).getIs_open()==" + (null != orderFunCheckBean1 ? orderFunCheckBean1.getIs_open() : null));
        Log.d("updateOrderRuleCheck", "p04: workerApplyOpen==" + workerApplyOpen);
    }


    /**
     * 读取材料信息
     */
    private void showMaterialsInfo() {
        // Copies materials settings into fields. When the order has no materials_info it returns
        // without clearing them, so earlier values remain.
        if (null == dataEntity || null == dataEntity.getMaterials_info()) {
            return;
        }
        isMaterialsStandard = dataEntity.getMaterials_info().getIs_materials_standard();
        uploadMaterialsTips = dataEntity.getMaterials_info().getIs_upload_materials_tips();
        showMaterialsSurcharge = dataEntity.getMaterials_info().getShow_upload_materials_surcharge();
        completionReportIsUpload = dataEntity.getMaterials_info().getCompletion_report_is_upload();
        materialsWebUrl = dataEntity.getMaterials_info().getWeb_url();
    }

	// 时效奖励标记弹框
	private void sheEfficiencyDialog() {
		// Skipped while cancellation is pending. Reads the order's tag map, which Gson
		// deserialises as a LinkedTreeMap, and assumes the tag is present.
		if (!dataEntity.getIs_apply_cancel_order().equals("1")) {
			LinkedTreeMap tag = (LinkedTreeMap) dataEntity.getTag();
			boolean isEfficiency = false;
			if (tag.get("time_efficiency_fluctuate_price") != null) {
				LinkedTreeMap time_efficiency_fluctuate_price = (LinkedTreeMap) tag.get("time_efficiency_fluctuate_price");
				Object type = time_efficiency_fluctuate_price != null ? time_efficiency_fluctuate_price.get("type") : null;
				// Type "1" under time_efficiency_fluctuate_price marks a time-efficiency order.
				if (Objects.equals(type, "1")) {
					isEfficiency = true;
				} else {
					isEfficiency = false;
				}
			}
			if (tag.get("rework") != null) {
				LinkedTreeMap rework = (LinkedTreeMap) tag.get("rework");
				Object reworkType = rework != null ? rework.get("type") : null;
				// Type "1" under rework marks a rework order; this method only ever sets
				// orderRework to true.
				if (Objects.equals(reworkType, "1")) {
					orderRework = true;
				}
			}

			// Shown on the first load only, and not at all once the worker has confirmed with the
			// box ticked.
			if (isEfficiency && !SharedPreferencesUtil.getBoolean("doNotShowTime",false)) {
				Log.i("xxx","显示时效奖励的dialog");
				if (changePriceDialog == null) {
					changePriceDialog = new CustomDialog(this);
				}
				changePriceDialog.setCancelable(false);
				changePriceDialog.setCanceledOnTouchOutside(false);
				// Each tick toggles doNotShowAgain and redraws the box. Only the confirm button
				// saves the choice, so cancelling discards it.
				changePriceDialog.setCheckBox(this,"平台对有“时效奖励”标记的工单，按不同上门时间给予不同结算价格，可通过“联保价格”查看具体结算金额。", (dialog, which) -> changePriceDialog.check(WorkerOrderDetailActivity.this, doNotShowAgain = !doNotShowAgain));
				changePriceDialog.setLeftButton("取消", (dialog, which) -> changePriceDialog.dismiss());
				changePriceDialog.setRightButton("确定", (dialog, which) -> {
					changePriceDialog.dismiss();
					SharedPreferencesUtil.putBoolean("doNotShowTime", doNotShowAgain);
				});
				if (firstIn) {
					changePriceDialog.show();
				}
			}
		}
	}

	/**
	 * Single entry point for the booking-result prompt; delegates to showAppointmentNewDialog.
	 */
	private void showAppointmentDialog( ) {
		showAppointmentNewDialog();
	}

	private void showAppointmentNewDialog() {
		// Offers the booking result only after a call to the user, on a status "1" order that the
		// server says the worker has called. Either answer opens the booking screen with
		// is_call_phone true and is_selected_booked_time set by the answer; send-to-repair orders
		// use different button labels.
		if (isCallUserPhone && dataEntity.getStatus().equalsIgnoreCase("1")
				&& dataEntity.getWorkerHadCallUser().equalsIgnoreCase("1")) {
			String appoint_schedule_phone = dataEntity.getTips().getAppoint_schedule_phone();
			// 显示预约结果弹框
			AppointmentResultDialog customDialog = new AppointmentResultDialog(this);
			customDialog.setMessageText(appoint_schedule_phone);
			if (isCustomerSentToRepair) {
				customDialog.setSureListener("已和用户沟通好送修", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						customDialog.dismiss();
						uploadBookingResults(true,true);
					}
				});
				customDialog.setNoSureListener("暂未确定送修，需再次联系", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						customDialog.dismiss();
						uploadBookingResults(false,true);
					}
				});
			} else {
				customDialog.setSureListener(new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						customDialog.dismiss();
						uploadBookingResults(true,true);
					}
				});
				customDialog.setNoSureListener(new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						customDialog.dismiss();
						uploadBookingResults(false,true);
					}
				});
			}
			//退单：2、3=显示联系退单，其他=显示申请退单
			if (dataEntity.getGrad_type().equalsIgnoreCase("2") || dataEntity.getGrad_type().equalsIgnoreCase("3")) {
				customDialog.setContactBackOrderVisible(View.VISIBLE);
				customDialog.setApplyBackOrderVisible(View.GONE);
				customDialog.setContactBackOrderListener(new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						customDialog.dismiss();
						lyPhone.performClick();
					}
				});
			} else {
				customDialog.setContactBackOrderVisible(View.GONE);
				customDialog.setApplyBackOrderVisible(View.VISIBLE);
				customDialog.setApplyBackOrderListener(new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						customDialog.dismiss();
						showBackDialog("2", "申请退单");
					}
				});
			}
			customDialog.show();
		}
		// Cleared whatever happened, so one call leads to at most one prompt.
		isCallUserPhone = false;
	}

	/**
	 * The banner appears for any non-empty task status. Status "1" opens the running dialog and
	 * starts the countdown only on the first load; later loads return early while the countdown
	 * keeps running. Statuses "2" and "3" stop the countdown and show expired or claimed.
	 */
	private void showRedBagStatus() {
		if (dataEntity == null || dataEntity.getRed_bag_activity_info() == null) {
			rlRedPacketState.setVisibility(View.GONE);
			return;
		}
		OrderDetailData.DataEntity.ActivityInfoBean ERadInfoData = dataEntity.getRed_bag_activity_info();
		if (ERadInfoData.getTask_status().length() > 0) {
			rlRedPacketState.setVisibility(View.VISIBLE);
			tvMoney.setText("¥" + ERadInfoData.getMoney());
			switch (ERadInfoData.getTask_status()) {
				case "1": //倒计时中
					if (!isShowRedBagFirst) return;
					isShowRedBagFirst = false;
					appointmentRedRunDialog = new AppointmentRedRunDialog(this);
					appointmentRedRunDialog.show();
					appointmentRedRunDialog.setDialogView(ERadInfoData.getMoney(), ERadInfoData.getOutside_name(), ERadInfoData.getRemaining_time());
					appointmentRedRunDialog.setAppointClickLister(new AppointmentRedRunDialog.AppointClickLister() {
						@Override
						public void onAppointClickLister() {
							appointmentRedRunDialog.dismiss();
							// The booking button in the running dialog opens the call list built
							// by customServiceControl.
							if (callPhoneListDialog != null) {
								callPhoneListDialog.show();
							}
						}
					});
					getCountDownTime(ERadInfoData.getRemaining_time());
					break;
				case "2": //已失效
					if (timer != null) {
						timer.cancel();
						timer = null;
					}
					tvTaskStatus.setText("已失效");
					break;
				case "3": //已领取
					if (timer != null) {
						timer.cancel();
						timer = null;
					}
					tvTaskStatus.setText("已领取");
					break;
			}
		} else {
			rlRedPacketState.setVisibility(View.GONE);
		}
	}
	/**
	 * Counts down from remai seconds, updating tvTaskStatus every second through
	 * liveDescCountTime; for example "3600" gives 3,600,000 ms and the first tick shows about one
	 * hour. "0" shows expired at once without a timer. A non-numeric value throws
	 * NumberFormatException.
	 */
	private void getCountDownTime(String remai) {
		// Cancels the previous timer so two timers never write the same view.
		if (timer != null) {
			timer.cancel();
		}
		if (remai.equalsIgnoreCase("0")) {
			tvTaskStatus.setText("已失效");
		} else {
			long remaining_time = Long.valueOf(remai);
			long downTime = remaining_time * 1000;
			timer = new CountDownTimer(downTime, 1000) {
				@Override
				public void onTick(long millisUntilFinished) {
					Log.d("Timer","WorkerOrderDetailActivity=" + millisUntilFinished);
					liveDescCountTime(millisUntilFinished, tvTaskStatus);
				}

				@Override
				public void onFinish() {
					tvTaskStatus.setText("00:00:00");
				}
			}.start();
		}
	}

	/**
	 * Rebuilds the contact list in a fixed order: user main phone, user spare phone, service
	 * agent, order adder, platform helper, factory helper. Each entry carries the receive type
	 * that realCallPhone switches on and the middle-number setting. Sub-rule "p34-B" of fun-check
	 * p34 leaves out the service agent and platform helper.
	 */
	public void customServiceControl() {
		callPhoneEntities.clear();
		OrderFunCheckBean orderFunCheckBean = OrderFunCheckUtils.getWorkerOrderType(dataEntity.getFun_check(), "p16");
		OrderFunCheckBean fun_n34 = OrderFunCheckUtils.getWorkerOrderType(dataEntity.getFun_check(), "p34");
		boolean p34b = fun_n34 != null && fun_n34.getSub_order_no_rule().equalsIgnoreCase("p34-B");
		String isOpenMiddleTel = dataEntity.getIsOpenMiddleTel();

		//添加用户信息
		OrderDetailData.DataEntity.UserEntity user = dataEntity.getUser();
		if(user != null && user.getPhone() != null && user.getPhone().length() > 0){
			CallPhoneData callPhoneData = new CallPhoneData();
			callPhoneData.setName(user.getReal_name());
			callPhoneData.setPhone(user.getPhone());
			callPhoneData.setCall_number(user.getCall_number());
			callPhoneData.setReceiveType("3");
			callPhoneData.setReceiceId(user.getWx_user_id());
			callPhoneData.setMiddleTel(user.getMiddleTel());
			callPhoneData.setMiddleOpen(isOpenMiddleTel);
			callPhoneData.setUserType("1");
			// A virtual user number gets a report option in the list.
			if ("1".equals(user.getPhone_is_virtual())) {
				callPhoneData.setIsShowReport("1");
			}
			callPhoneData.setGetIs_show_change_virtual_phone(dataEntity.getIs_show_change_virtual_phone());
			callPhoneEntities.add(callPhoneData);
		}

		if(user != null && !TextUtils.isEmpty(user.getSpare_phone())){
			CallPhoneData callPhoneData = new CallPhoneData();
			callPhoneData.setName(user.getReal_name());
			callPhoneData.setPhone(user.getSpare_phone());
			callPhoneData.setCall_number(user.getSpare_call_number());
			callPhoneData.setReceiveType("3");
			callPhoneData.setReceive_type_children("1");
			callPhoneData.setReceiceId(user.getWx_user_id());
			callPhoneData.setMiddleTel(user.getMiddleTel());
			callPhoneData.setMiddleOpen(isOpenMiddleTel);
			if ("1".equals(user.getSpare_phone_is_virtual())){
				callPhoneData.setIsShowReport("1");
			}
			callPhoneData.setUserType("0");
			callPhoneEntities.add(callPhoneData);
		}

		//添加客服信息
		OrderDetailData.DataEntity.CustomEntity custom = dataEntity.getCustom();
		if(custom != null && custom.getPhone() != null && custom.getPhone().length() > 0 && !p34b){
			CallPhoneData callPhoneData = new CallPhoneData();
			callPhoneData.setName(custom.getName());
			callPhoneData.setPhone(custom.getPhone());
			callPhoneData.setReceiveType("2");
			callPhoneData.setReceiceId(custom.getId());
			callPhoneData.setMiddleTel("");
			callPhoneData.setMiddleOpen(isOpenMiddleTel);
			callPhoneData.setUserType("0");
			// The agent's personal QR image is used first, with the work-chat QR as the fallback.
			if(!TextUtils.isEmpty(custom.getQr_code_img())){ //微信二维码
				callPhoneData.setQr_code_img(custom.getQr_code_img());
			}else{
				callPhoneData.setQr_code_img(custom.getWork_wechat_qrcode());
			}
			callPhoneEntities.add(callPhoneData);
		}

		//下单人信息
		OrderDetailData.DataEntity.FactoryEntity factory = dataEntity.getFactory();
		// The order adder is listed only when the factory lets workers see the adder and the adder
		// has a phone number.
		if (factory != null && factory.getWorker_can_see_order_add_man() != null && factory.getWorker_can_see_order_add_man().equalsIgnoreCase("1") && factory.getAdd_order_man_phone().length() > 0) {
			CallPhoneData callPhoneData = new CallPhoneData();
			callPhoneData.setName(factory.getAdd_order_name());
			callPhoneData.setPhone(factory.getAdd_order_man_phone());
			callPhoneData.setReceiveType("6");
			callPhoneData.setReceiceId(factory.getAdd_order_man_id());
			callPhoneData.setOrder_man_type(factory.getAdd_order_man_type());
			callPhoneData.setMiddleTel(factory.getAdd_order_man_middle_tel());
			callPhoneData.setMiddleOpen(isOpenMiddleTel);
			callPhoneData.setUserType("0");
			callPhoneEntities.add(callPhoneData);
		}


		//技术支持人员信息
		OrderDetailData.DataEntity.ExtEntity ext = dataEntity.getExt();
		OrderDetailData.DataEntity.PlatformHelperBean platform_helper = dataEntity.getPlatform_helper();

		if (platform_helper != null && platform_helper.getPlatform_helper_name() != null && platform_helper.getPlatform_helper_phone() != null && platform_helper.getPlatform_helper_phone().length() > 0 && !p34b) {
			CallPhoneData callPhoneData = new CallPhoneData();
			callPhoneData.setName(platform_helper.getPlatform_helper_name());
			callPhoneData.setPhone(platform_helper.getPlatform_helper_phone());
			callPhoneData.setReceiveType("5");
			callPhoneData.setReceiceId(platform_helper.getPlatform_helper_id());
			callPhoneData.setMiddleTel("");
			// Platform helper entries use middle open "2", though realCallPhone dials receive type
			// "5" directly before that value is read.
			callPhoneData.setMiddleOpen("2");
			callPhoneData.setUserType("0");
			callPhoneData.setWork_wechat_qrcode(platform_helper.getWork_wechat_qrcode());
			callPhoneData.setCustomer_acquisition_url(platform_helper.getCustomer_acquisition_url());
			callPhoneData.setQr_code_img(platform_helper.getQr_code_img());
			callPhoneData.setQr_code_url(platform_helper.getQr_code_url());
			if (ext != null) {
				callPhoneData.setOrder_tech_support_mode(ext.getOrder_tech_support_mode());
			}

			callPhoneEntities.add(callPhoneData);
		}

		//厂家人员信息(ext)
		if (ext != null && ext.getFactory_helper_phone() != null && ext.getFactory_helper_phone().length() > 0) {
			CallPhoneData callPhoneData = new CallPhoneData();
			callPhoneData.setName(ext.getFactory_helper_name());
			callPhoneData.setPhone(ext.getFactory_helper_phone());
			callPhoneData.setReceiveType("4");
			callPhoneData.setMiddleTel(ext.getFactoryMiddleTel());
			callPhoneData.setMiddleOpen(isOpenMiddleTel);
			callPhoneData.setUserType("0");
			callPhoneEntities.add(callPhoneData);
		}
		// A new dialog is built on each load, with the AI option enabled when URL_AI is set.
		callPhoneListDialog = new CallPhoneListDialog(WorkerOrderDetailActivity.this, callPhoneEntities, orderFunCheckBean,
				!TextUtils.isEmpty(BaseConstant.URL_AI), callBackItemOnclick);
	}

	/**
	 * Derives flags from the order: out-of-warranty from insurance_type, send-to-repair from
	 * service_type "109", and the return-accessory entry from a non-zero return_accessory_num.
	 */
	private void analyzeData() {
		String insuranceType = dataEntity.getInsurance_type();
		Log.i(TAG, "analyzeData: insuranceType = " + insuranceType);
		if (!TextUtils.isEmpty(insuranceType)) {
			if (insuranceType.equalsIgnoreCase("1")) {
				isOutOfRepair = false;
			} else if (insuranceType.equalsIgnoreCase("2")) {
				isOutOfRepair = true;
			}
		}
		if(("109").equals(dataEntity.getService_type())) {
			isCustomerSentToRepair = true;
		} else {
			isCustomerSentToRepair = false;
		}

		if (IntegerUtil.parseInt(dataEntity.getReturn_accessory_num()) != 0) {
			tvReturnAccessory.setVisibility(View.VISIBLE);
		}else{
			tvReturnAccessory.setVisibility(View.GONE);
		}
	}

	/**
	 * A non-null recycle countdown shows the tips bar and replaces its text with the ticking
	 * countdown.
	 */
	private void showGradOrderCountdown(){
		if(dataEntity.getGrad_order_appointment_countdown()!=null){
			llTips.setVisibility(View.VISIBLE);
			getGradOrderDownTime(dataEntity.getGrad_order_appointment_countdown());
		}
	}
	/**
	 * Cancels any earlier timer, then starts one from the order's value in seconds. "0" shows the
	 * zero text without a timer, and onFinish shows the same text.
	 */
	private void getGradOrderDownTime(String downtime) {
		if (orderGradtimer != null) {
			orderGradtimer.cancel();
			orderGradtimer = null;
		}
		if (dataEntity.getGrad_order_appointment_countdown().equalsIgnoreCase("0")) {
			tvTips.setText("距离工单回收剩余 00分00秒，请尽快与用户联系预约");
		} else {
			long remaining_time = Long.valueOf(downtime);
			long downTime = remaining_time * 1000;
			orderGradtimer = new CountDownTimer(downTime, 1000) {
				@Override
				public void onTick(long millisUntilFinished) {
					OrderGradDescCountTime(millisUntilFinished, tvTips);
				}

				@Override
				public void onFinish() {
					tvTips.setText("距离工单回收剩余 00分00秒，请尽快与用户联系预约");
				}
			}.start();
		}
	}

	/**
	 * Writes the minutes within the hour and the seconds into the recycle text; hours do not
	 * appear. For example, 125,000 ms gives "02分05秒", and 3,725,000 ms (1 h 2 min 5 s) also prints
	 * "02分05秒". Zero parts print "00".
	 */
	public static void OrderGradDescCountTime(long millisUntilFinished, TextView view) {
		long seconds = millisUntilFinished / 1000;
		long miao = seconds % 60;
		long minute = seconds / 60;
		long fen = minute % 60;
		long hour = minute / 60;
		long xiaoshi = hour % 24;
		long day = hour / 24;
		if (day > 0) {
			xiaoshi = day * 24;
		}
		if (xiaoshi > 0) {
			if (xiaoshi < 9) {
				xiaoshi = -1;
			} else {
				xiaoshi = 0;
			}
		}

		view.setText(String.format("距离工单回收剩余 %s分%s秒，请尽快与用户联系预约"
				, (fen > 9 ? "" + fen : (fen > 0 ? "0" + fen : "" + "00"))
				, (miao > 9 ? "" + miao : (miao > 0 ? "0" + miao : "" + "00"))));

	}




	/**
	 * The unread badge shows the count, capped as "99+" above 99; an empty count or zero hides it.
	 * A non-numeric count throws NumberFormatException.
	 */
	private void showTitle(){
		if(!TextUtils.isEmpty(dataEntity.getMessage_unread_num()) ){
			if(Integer.parseInt(dataEntity.getMessage_unread_num())>0){
				String num = dataEntity.getMessage_unread_num();
				if(Integer.parseInt(dataEntity.getMessage_unread_num())>99){
					num="99+";
				}
				tvUnread.setVisibility(View.VISIBLE);
				tvUnread.setText(num);
			}else{
				tvUnread.setVisibility(View.GONE);
			}
		}else{
			tvUnread.setVisibility(View.GONE);
		}


	}
    /**
     * Sign-in coordinates for the photo sign-in screen. They are set from the fix and reset to "0"
     * when the location type is 62.
     */
    String lon = "0";
    String lat = "0";

    /**
     * First hides every status-dependent button and shows the quick action, then shows buttons for
     * the order status. "1" gives booking upload. "2" gives change booking and sign in, or finish
     * for send-to-repair. "3" gives finish plus revisit or re-sign. "4" gives confirm code and
     * payment. "5" gives billing or cost detail.
     */
    private void showBottomToolBar() {
        llOrderDetailBottomToolBar.setVisibility(View.VISIBLE);
        tvBottomUploadBook.setVisibility(View.GONE);
        tvBottomChangeBook.setVisibility(View.GONE);
        tvBottomSignIn.setVisibility(View.GONE);
        tvBottomUploadEvaluation.setVisibility(View.GONE);
        tvBottomUploadFinish.setVisibility(View.GONE);
        tvBottomMoney.setVisibility(View.GONE);
        tvBottomCostDetail.setVisibility(View.GONE);
        tvBottomBillingDetail.setVisibility(View.GONE);
        tvServiceConfirmCode.setVisibility(View.GONE);
        tvConventionAgainOut.setVisibility(View.GONE);
        tvUploadMaterialsOut.setVisibility(View.GONE);
        tvFast.setVisibility(View.VISIBLE);

        switch (dataEntity.getStatus()) {
            case "1":
                tvBottomUploadBook.setVisibility(View.VISIBLE);
                break;
            case "2":
                if (!isCustomerSentToRepair) {
                    tvBottomChangeBook.setVisibility(View.VISIBLE);
                    tvBottomSignIn.setVisibility(View.VISIBLE);
                    tvBottomSignIn.setText("签到");
                } else {
                    tvBottomUploadFinish.setVisibility(View.VISIBLE);
                }
                break;
            case "3":
                tvBottomUploadFinish.setVisibility(View.VISIBLE);
                // During service, a signed worker sees revisit booking and an unsigned one sees
                // re-sign, both only for on-site orders.
                if ("1".equals(dataEntity.getWorker_is_sign())) {
                    if (!isCustomerSentToRepair) {
                        tvConventionAgainOut.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (!isCustomerSentToRepair) {
                        tvBottomSignIn.setVisibility(View.VISIBLE);
                        tvBottomSignIn.setText("再次签到");
                    }
                }
                break;
            case "4":
                if (dataEntity.getIs_service_confirm_code() != null && dataEntity.getIs_service_confirm_code().equalsIgnoreCase("1"))
                    tvServiceConfirmCode.setVisibility(View.VISIBLE);
                else
                    tvServiceConfirmCode.setVisibility(View.GONE);
                if (TextUtils.isEmpty(showMaterialsSurcharge) || showMaterialsSurcharge.equalsIgnoreCase("0")) {
                    tvFast.setVisibility(View.GONE);
                }
                // Out-of-warranty orders show the payment button unless the user's is_user_pay is
                // "1".
                if (isOutOfRepair) {
                    OrderDetailData.DataEntity.UserEntity userEntity = dataEntity.getUser();
                    if (userEntity != null) {
                        if (!"1".equals(userEntity.getIs_user_pay())) {
                            tvBottomMoney.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            case "5":
                if (TextUtils.isEmpty(showMaterialsSurcharge) || showMaterialsSurcharge.equalsIgnoreCase("0")) {
                    tvFast.setVisibility(View.GONE);
                }
                // Type "3" members who are not officers see the split status; owners and officers
                // see the cost detail.
                if ("3".equals(currentUserInfo.getType()) && !isGroupOfficer) {
                    tvBottomBillingDetail.setVisibility(View.VISIBLE);
                    if ("1".equals(dataEntity.getWorker_is_settlement()))
                        tvBottomBillingDetail.setText("分账详情");
                    else
                        tvBottomBillingDetail.setText("待网点分账");
                } else
                    tvBottomCostDetail.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // The evaluation QR button follows isShowEvaluate as set by showEvaluationInfo.
        if (isShowEvaluate) {
            tvUserEvaluate.setVisibility(View.VISIBLE);
        } else {
            tvUserEvaluate.setVisibility(View.GONE);
        }
    }

    /**
     * Opens product selection for an action; the popup passes 1 for accessories, 2 for costs and 3
     * for termination.
     */
    private void go2SelectWorkOrderProductActivity(int actionType) {
        if (dataEntity != null)
            ARouter.getInstance().build("/app/SelectWorkOrderProductActivity")
                    .withString("order_id", orderId)
                    .withInt("actionType", actionType)
                    .withBoolean("Is_OutOfRepair", isOutOfRepair)
                    .withSerializable("dataEntity", dataEntity)
                    .navigation();
    }


    /**
     * Opens the booking-change screen with the order, ext data and arrival times. Without express
     * info the expected time is empty.
     */
    private void changeConvention() {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", orderId);
        bundle.putString("orno", dataEntity.getOrno());
        if (dataEntity.getExt() != null)
            bundle.putSerializable("ext_info", dataEntity.getExt());
        bundle.putString("product_arrival_time", dataEntity.getProductArrivalTime());
        bundle.putString("expected_arrival_time", dataEntity.getExpress_info() == null ? "" : dataEntity.getExpress_info().getExpected_arrival_time());
        ARouter.getInstance().build("/app/UpdateAppointmentActivity").with(bundle).navigation();
    }


    /**
     * Opens progress feedback for this order.
     */
    private void go2ProgressFeedbackActivity() {
        ARouter.getInstance().build("/app/ProgressFeedbackActivity")
                .withString("order_id", orderId)
                .navigation();
    }

    /**
     * A re-sign during service (status "3", not signed, on-site order) locates at once with no
     * pre-state. Every other case first asks the server through checkSignInPreState, whose result
     * goes to getLocal2SignIn.
     */
    public void signIn() {
        if (!ClickUtil.isFastClick())
            return;
        if ("3".equals(dataEntity.getStatus())
                && !"1".equals(dataEntity.getWorker_is_sign())
                && !isCustomerSentToRepair) {
            getLocal2SignIn(null);
        } else {
            myOrderPresenter.checkSignInPreState(orderId);
        }
    }

    @Override
    public void onCheckSignInPreStateSucceed(SignPreStateData result) {
        // A null result, or one without data, ends sign-in without a message.
        if (result != null && result.getData() != null) {
            getLocal2SignIn(result.getData());
        }
    }

    @Override
    public void onCheckSignInPreStateFailed(int errorCode, String message) {
        MyToast.showContent(message);
    }

    /**
     * Requires the location service and location permission, then takes one fix. A null dataBean
     * means a re-sign. The fix, the user's address coordinates and the server's voucher flags
     * decide between a direct signIn, a too-far dialog and the voucher screen.
     */
    private void getLocal2SignIn(SignPreStateData.DataBean dataBean) {
        if (!locationHelper.isLocationServiceEnabled()) {
            locationHelper.showLocationServiceDialog("您当前手机没有开启定位服务功能，无法签到，是否前往开启？");
            return;
        }
        PermissionUtil.requestPermission(this,
                new PermissionAlertInfo(
                        context.getResources().getString(R.string.location_title),
                        context.getResources().getString(R.string.location_explain)
                ),
                new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void onSucceed() {
                        final OrderDetailData.DataEntity.UserEntity userEntity = dataEntity.getUser();
                        if (mLocClient != null && mLocClient.isStarted()) {
                            mLocClient.stop();
                        }
                        // Set before the client starts so the first callback is handled and any
                        // later ones are ignored.
                        isFirstSign = true;
                        final LoadingDialog loadingDialog = new LoadingDialog.Builder(WorkerOrderDetailActivity.this).setCancelable(true)
                                .setCancelOutside(true).setMessage("正在定位").setShowMessage(true).create();
                        try {
                            mLocClient = new LocationClient(getApplicationContext());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        LocationClientOption locationClientOption = new LocationClientOption();
                        locationClientOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
                        locationClientOption.setIsNeedAddress(true);
                        locationClientOption.setNeedNewVersionRgc(true);
                        locationClientOption.setOpenGps(true);
                        locationClientOption.setCoorType("bd09ll");
                        locationClientOption.setOnceLocation(true);
                        if (mLocClient != null) {
                            mLocClient.setLocOption(locationClientOption);
                            mLocClient.registerLocationListener(new BDAbstractLocationListener() {
                                @Override
                                public void onReceiveLocation(BDLocation location) {
                                    loadingDialog.dismiss();
                                    if (!isFirstSign)
                                        return;
                                    // No UI work is done once the activity is finishing or
                                    // destroyed.
                                    if (isFinishing() || isDestroyed())
                                        return;
                                    isFirstSign = false;
                                    if (location == null) {
                                        Log.d("百度定位onReceiveLocation", "location is null");
                                        MyToast.showContent("无法获取您当前的位置信息");
                                        return;
                                    }
                                    Log.d("百度定位onReceiveLocation", System.currentTimeMillis() + "\n" + "location.getLatitude():" + location.getLatitude() + "\n" + "location.getLongitude():" + location.getLongitude()
                                            + "\n" + "location.getLocType():" + location.getLocType()
                                    );
                                    // Without user coordinates no distance can be checked, so
                                    // sign-in goes straight to the server without a distance.
                                    if (TextUtils.isEmpty(userEntity.getLat()) || TextUtils.isEmpty(userEntity.getLon())) {
                                        myOrderPresenter.signIn(orderId, location.getLongitude() + "", location.getLatitude() + "", "", null, dataBean == null, null, null, null);
                                    } else {
                                        lon = location.getLongitude() + "";
                                        lat = location.getLatitude() + "";
                                        location.getCity();
                                        // 62: location failed, the coordinates are not usable
                                        if (location.getLocType() == 62) {
                                            lon = "0";
                                            lat = "0";
                                        }
                                        // DistanceUtil returns metres between the fix and the
                                        // user's address. If it throws, dis keeps its earlier
                                        // value, which is -1 before any success.
                                        LatLng point1 = new LatLng(location.getLatitude(), location.getLongitude());
                                        LatLng point2 = new LatLng(Double.valueOf(userEntity.getLat()), Double.valueOf(userEntity.getLon()));
                                        Log.d("百度定位onReceiveLocation", "location.getAddrStr()==" + location.getAddrStr());
                                        try {
                                            dis = DistanceUtil.getDistance(point1, point2);
                                        } catch (Exception e) {

                                        }
                                        // Within 3000 m and with no vouchers needed, the worker
                                        // signs in directly with the distance. For example 2500 m
                                        // passes, while 3500 m leads to the too-far dialog.
                                        if (dataBean != null && dataBean.getIs_need_upload_judge_insurance_voucher() == 0 && dataBean.getIs_need_upload_sign_in_prepositive_voucher() == 0 && dis <= 3000) {
                                            myOrderPresenter.signIn(orderId, location.getLongitude() + "", location.getLatitude() + "", "", (int) dis, false, null, null, null);
                                        } else {
                                            // A re-sign within 3000 m signs in directly. Beyond
                                            // 3000 m either case shows the too-far dialog. The
                                            // remaining case, vouchers needed within range, opens
                                            // the voucher screen without a location requirement.
                                            if (dataBean == null && dis <= 3000) {
                                                myOrderPresenter.signIn(orderId, location.getLongitude() + "", location.getLatitude() + "", "", (int) dis, true, null, null, null);
                                            } else if (dis > 3000) {

                                                CustomDialog dialog = new CustomDialog(WorkerOrderDetailActivity.this);
                                                String message = "您当前所在位置与工单地址定位距离太远，如属于用户地址定位错误，请联系客服修改工单定位。您也可以拍摄上传包含用户门牌信息的照片证明您已上门。";
                                                dialog.setMessageHtml(message);
                                                String address = "";
                                                // Builds a display address from the fix. A street
                                                // ending in 街道 is followed by a space and the street
                                                // number; a street with 街道 in the middle gets a
                                                // space inserted after that word.
                                                if (!TextUtils.isEmpty(location.getStreet()) && location.getStreet().contains("街道")) {
                                                    if (location.getStreet().substring(location.getStreet().length() - 2).equals("街道")) {
                                                        address = location.getDistrict() + "-" + location.getTown() + location.getStreet() + " " + location.getStreetNumber();
                                                    } else {
                                                        address = location.getDistrict() + "-" + location.getTown() + location.getStreet().replace("街道", "街道 ") + location.getStreetNumber();
                                                    }
                                                } else {
                                                    address = location.getDistrict() + "-" + location.getTown() + location.getStreet() + " " + location.getStreetNumber();
                                                }
                                                String finalAddress = address;
                                                // Photo sign-in passes the fix and the address and
                                                // requires a photo location; is_again_sign is 1 for
                                                // re-signs.
                                                dialog.setRightButton("拍照签到", (dialog1, whitch) -> {
                                                    if (!ClickUtil.isFastClick())
                                                        return;
                                                    dialog.dismiss();
                                                    ARouter.getInstance().build("/app/SignVoucherActivity")
                                                            .withString("order_id", orderId)
                                                            .withString("orno", dataEntity.getOrno())
                                                            .withInt("is_need_upload_judge_insurance_voucher", dataBean == null ? 0 : dataBean.getIs_need_upload_judge_insurance_voucher())
                                                            .withInt("is_need_upload_sign_in_prepositive_voucher", dataBean == null ? 0 : dataBean.getIs_need_upload_sign_in_prepositive_voucher())
                                                            .withInt("is_need_sign_photo_location", 1)
                                                            .withInt("is_again_sign", dataBean == null ? 1 : 0)
                                                            .withString("lon", lon)
                                                            .withString("lat", lat)
                                                            .withString("address", finalAddress)
                                                            .navigation();
                                                });
                                                dialog.setLeftTextColor(WorkerOrderDetailActivity.this, R.color.ColorD);
                                                dialog.setLeftButton("联系客服", (dialog1, whitch) -> {
                                                    if (!ClickUtil.isFastClick())
                                                        return;
                                                    dialog.dismiss();
                                                    // Grab type "1" orders reach the service agent
                                                    // through chat; other grab types go through the
                                                    // contact entry.
                                                    if (dataEntity != null && dataEntity.getGrad_type().equals("1")) {
                                                        if (dataEntity != null && dataEntity.getOrno() != null) {
                                                            ARouter.getInstance().build("/app/ChatActivity")
                                                                    .withString("id", orderId)
                                                                    .withString("order_number", dataEntity.getOrno())
                                                                    .withString("warranty_alliance_company_id", dataEntity.getWarranty_alliance_company_id())
                                                                    .withString("warranty_alliance_company_name", dataEntity.getWarranty_alliance_company_name())
                                                                    .navigation();
                                                        }
                                                    } else {
                                                        lyPhone.performClick();
                                                    }
                                                });
                                                dialog.show();
                                            } else {
                                                ARouter.getInstance().build("/app/SignVoucherActivity")
                                                        .withString("order_id", orderId)
                                                        .withString("orno", dataEntity.getOrno())
                                                        .withInt("is_need_upload_judge_insurance_voucher", dataBean == null ? 0 : dataBean.getIs_need_upload_judge_insurance_voucher())
                                                        .withInt("is_need_upload_sign_in_prepositive_voucher", dataBean == null ? 0 : dataBean.getIs_need_upload_sign_in_prepositive_voucher())
                                                        .withInt("is_need_sign_photo_location", 0)
                                                        .withInt("is_again_sign", dataBean == null ? 1 : 0)
                                                        .navigation();
                                            }
                                        }
                                    }


                                }

                                @Override
                                public void onConnectHotSpotMessage(String s, int i) {
                                    super.onConnectHotSpotMessage(s, i);
                                    Log.d("百度定位", "message :" + s + "\ni :" + i + "\n");
                                }

                                @Override
                                public void onLocDiagnosticMessage(int i, int i1, String s) {
                                    super.onLocDiagnosticMessage(i, i1, s);
                                    Log.d("百度定位", "message :" + s + "\ni :" + i + "\ni1 :" + i1 + "\n");
                                }
                            });
                            mLocClient.start();
                        }
                        // The spinner can be cancelled and is dismissed by the first location
                        // callback.
                        loadingDialog.show();
                        Log.d("百度定位开始", System.currentTimeMillis() + "");
                    }

                    // A refused permission ends the flow silently.
                    @Override
                    public void onFailed(boolean hasAllPermission) {

                    }
                },
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }



	/**
	 * 再次预约联系用户
	 */
	private void conventionAgain() {
		// Opens the booking screen to arrange another visit, with request code 100 so its result
		// codes reach onActivityResult. Only the last product is passed, and phone numbers are
		// added only when present.
		Bundle bundle = new Bundle();
		bundle.putString("order_id", orderId);
		bundle.putString("orno", dataEntity.getOrno());
		//联系电话
		OrderDetailData.DataEntity.UserEntity user = dataEntity.getUser();
		if (!TextUtils.isEmpty(user.getPhone())) {
			bundle.putString("phone", user.getPhone());
		}
		if (!TextUtils.isEmpty(user.getSpare_phone())) {
			bundle.putString("spare_phone", user.getSpare_phone());
		}
		if (!TextUtils.isEmpty(user.getMiddleTel())) {
			bundle.putString("middle_number", user.getMiddleTel());
		}
		if (!TextUtils.isEmpty(middleNumberCall)) {
			bundle.putString("middle_number_call", middleNumberCall);
		}
		bundle.putBoolean("Is_UpdateAppointment", true);
		bundle.putString("grad_type", dataEntity.getGrad_type());
		bundle.putString("service_type", dataEntity.getService_type());
		bundle.putBoolean("order_rework", orderRework);
		bundle.putBoolean("is_outOfRepair", isOutOfRepair);
		if (dataEntity.getProduct() != null && dataEntity.getProduct().size() != 0) {
			OrderDetailData.DataEntity.ProductEntity o = dataEntity.getProduct().get(dataEntity.getProduct().size() - 1);
			bundle.putString("service_request", o.getUser_service_request());
			bundle.putSerializable("productEntity", o);
		}
		if (dataEntity.getExt() != null) {
			bundle.putSerializable("ext_info", dataEntity.getExt());
		}
		bundle.putString("product_arrival_time", dataEntity.getProductArrivalTime());
		bundle.putString("expected_arrival_time", dataEntity.getExpress_info() == null ? "" : dataEntity.getExpress_info().getExpected_arrival_time());
		ARouter.getInstance().build("/app/SubmitAppointmentActivity").with(bundle).navigation(this,
				100);
	}

	/**
	 * Shows the return notice in the shared backDialog, which showExpensesDialog also uses, so the
	 * texts and both buttons are set again every time. Confirm opens the return-order screen with
	 * checkBeanName; callers pass "2" to return the order and "1" to cancel it.
	 */
	private void showBackDialog(String checkBeanName, String messageContent) {
		if (backDialog == null) {
			backDialog = new CustomDialog(context);
		}
		backDialog.setMessageHtml("请师傅根据实际情况准确选择退单原因，客服会对师傅退单进行核实，若虚假编造退单原因将触发不诚信考核。");
		backDialog.setTitle("温馨提示");
		backDialog.setLeftTextColor(this, R.color.ColorD);
		backDialog.setLeftButton("确定", (dialog, which) -> {
			String orno = "";
			if (dataEntity != null && dataEntity.getOrno() != null) {
				orno = dataEntity.getOrno();
			}
			ARouter.getInstance().build("/app/ReturnOrderActivity")
					.withString("order_id", orderId)
					.withString("orno", orno)
					.withString("auto_create_cancel_order", checkBeanName)
					.withString("title", messageContent)
					.withString("resultId", "")
					.navigation();
			backDialog.dismiss();
		});
		backDialog.setRightButton("取消", (dialog, which) -> {
			backDialog.dismiss();
		});
		backDialog.show();
	}

	/**
	 * Praise images show in a grid when present; a tap opens the zoom viewer at that position with
	 * the whole list.
	 */
	private void showEvaluationReport() {
		if (dataEntity.getBusiness_praise() != null &&
				dataEntity.getBusiness_praise().getBusiness_praise_imgs() != null &&
				dataEntity.getBusiness_praise().getBusiness_praise_imgs().size() > 0) {
			llBusinessPraiseMain.setVisibility(View.VISIBLE);
			List<String> business_praise_imgs = dataEntity.getBusiness_praise().getBusiness_praise_imgs();
			praiseImagesAdapter.update(business_praise_imgs);
			gvBusinessPraise.setOnItemClickListener((parent, view, position, id) -> {
				Bundle bundle1 = new Bundle();
				// The cast assumes the adapter's list is an ArrayList.
				bundle1.putStringArrayList("url", (ArrayList<String>) praiseImagesAdapter.getDataSource());
				bundle1.putInt("index", position);
				ARouter.getInstance().build("/app/ZoomImageActivity").with(bundle1).navigation();
			});
		} else {
			llBusinessPraiseMain.setVisibility(View.GONE);
		}
	}
	/**
	 * Shows at most the first three tracking entries; for example, five entries show the first
	 * three. Empty data shows the no-progress text instead.
	 */
	private void showOrderProgressInfo(List<WorkOrderTrackingData.DataEntity> dataEntities) {
		if (dataEntities != null && dataEntities.size() > 0) {
			int size;
			List<WorkOrderTrackingData.DataEntity> list = new ArrayList<>();
			if (dataEntities.size() > 3) {
				size = 3;
			} else {
				size = dataEntities.size();
			}
			for (int i = 0; i < size; i++) {
				list.add(dataEntities.get(i));
			}
			orderProgressAdapter.update(list);
			tvNoOrderProgressData.setVisibility(View.GONE);
			lvOrderProgress.setVisibility(View.VISIBLE);
		} else {
			tvNoOrderProgressData.setVisibility(View.VISIBLE);
			lvOrderProgress.setVisibility(View.GONE);
		}
	}
	/**
	 * Builds one row per accessory application, naming its items as name*count joined by 、 with
	 * the trailing separator removed; for example, two items give "A*1、B*2".
	 */
	private void showAccessoriesInfo(List<AccessoriesListData.DataEntity> dataEntities) {
		if (dataEntities != null && dataEntities.size() > 0) {
			List<WorkOrderDetailAccessoryProgressAdapter.AccessoryData> list = new ArrayList<>();
			for (AccessoriesListData.DataEntity dataEntity : dataEntities) {
				List<AccessoriesListData.AccessoryItemData> accessoryItem = dataEntity.getAccessory_item();
				WorkOrderDetailAccessoryProgressAdapter.AccessoryData data = new WorkOrderDetailAccessoryProgressAdapter.AccessoryData();
				if (accessoryItem != null && accessoryItem.size() > 0) {
					String name = "";
					for (AccessoriesListData.AccessoryItemData item : accessoryItem) {
						name += item.getName() + "*" + item.getNums() + "、";
					}
					if (!TextUtils.isEmpty(name)) {
						name = name.substring(0, name.length() - 1);
					}
					data.setName(name);
				}
				data.setId(dataEntity.getId());
				data.setStatus(dataEntity.getAccessory_status());
				data.setWorker_send_back_express_status(dataEntity.getWorker_send_back_express_status());
				data.setFactory_remark(dataEntity.getFactory_remark());
				list.add(data);
			}
			llAccessoryMain.setVisibility(View.VISIBLE);
			accessoryAdapter.update(list);
		} else {
			llAccessoryMain.setVisibility(View.GONE);
		}
	}

	private void showReminderInfo(ReminderRecordData recordData) {
		// recordData must not be null. The list starts collapsed, with at most 2 reminders shown.
		reminderIsOpen = false;
		// Visibility and the adapter are driven by the same non-empty check; more than two
		// reminders also reveal the expand control.
		reminderDatas = recordData.getData();
		if (reminderDatas != null && reminderDatas.size() > 0) {
			llReminderMain.setVisibility(View.VISIBLE);
		} else {
			llReminderMain.setVisibility(View.GONE);
		}
		if (reminderDatas != null && reminderDatas.size() > 0) {
			if (reminderDatas.size() > 2) {
				reminderAdapter.update(reminderDatas.subList(0, 2));
				llMoreData.setVisibility(View.VISIBLE);
			} else {
				reminderAdapter.update(reminderDatas);
				llMoreData.setVisibility(View.GONE);
			}
		}
	}
	/**
	 * Complaints show only when the order lists at least one.
	 */
	private void showComplaintInfo() {
		List<OrderDetailData.DataEntity.ComplaintEntity> dataList = dataEntity.getComplaint();
		if (dataList != null && dataList.size() > 0) {
			llComplaintMain.setVisibility(View.VISIBLE);
			complaintAdapter.update(dataList);
		} else {
			llComplaintMain.setVisibility(View.GONE);
		}
	}

	/**
	 * Fills the dispatch button, worker names, service times and objection entry.
	 */
	private void showServiceInfo() {
		//派单操作
		String is_open_transfer_order = AppApplication.getCurrentUserInfo().getWorker_group_member_is_open_transfer_order();
		//如果有派单权限
		if (isGroupOwner || (isGroupOfficer && !TextUtils.isEmpty(is_open_transfer_order) && "1".equals(is_open_transfer_order))) {
			// Dispatch needs a group owner, or an officer with transfer enabled, and an order not
			// yet completed (status below 10, or 12). Without a group id the button is INVISIBLE
			// and keeps its space. An objection further down hides it again.
			int workOrderStatus = IntegerUtil.parseInt(dataEntity.getWorker_order_status());
			if (workOrderStatus < 10 || workOrderStatus == 12) {
				if (TextUtils.isEmpty(dataEntity.getWorker_group_id())) {
					tvSendOrder.setVisibility(View.INVISIBLE);
				} else {
					tvSendOrder.setVisibility(View.VISIBLE);
					isDistribute = true;
					if (TextUtils.isEmpty(dataEntity.getChildren_worker_id())) {
						tvSendOrder.setText("指派");
					} else {
						tvSendOrder.setText("改派");
					}
				}
			}
		}
		if (dataEntity.getMaster_worker_info() != null) {
			// Main worker name followed by the dispatch operation name in grey HTML.
			tvWorkerName.setText(Html.fromHtml(dataEntity.getMaster_worker_info().getNickname() +
					"\u3000" + "<font color='#a5a8a8'>" + dataEntity.getMaster_worker_info().getWorker_distribute_operate_type_name() + "</font>"));
		}
		if (dataEntity.getChildren_worker_info() != null) {
			tvClientNameTitle.setVisibility(View.VISIBLE);
			tvClientName.setVisibility(View.VISIBLE);
			tvClientName.setText(dataEntity.getChildren_worker_info().getNickname());
		} else {
			tvClientNameTitle.setVisibility(View.GONE);
			tvClientName.setVisibility(View.GONE);
		}
		OrderDetailData.DataEntity.TimeEfficiencyServiceBean serviceBean = dataEntity.getTime_efficiency_service();
		// The factory check time appears only when its flag is "1".
		if (dataEntity != null && !TextUtils.isEmpty(dataEntity.getIs_show_factory_check_order_time())) {
			if (dataEntity.getIs_show_factory_check_order_time().equalsIgnoreCase("1")) {
				llFactoryCheckOrderTime.setVisibility(View.VISIBLE);
				tvFactoryCheckOrderTime.setText(DateUtil.stampToDate(dataEntity.getFactory_check_order_time()));
			} else {
				llFactoryCheckOrderTime.setVisibility(View.GONE);
			}
		} else {
			llFactoryCheckOrderTime.setVisibility(View.GONE);
		}
		//判断异议的入口是否关闭
		OrderFunCheckBean checkBean = OrderFunCheckUtils.getWorkerOrderType(dataEntity.getFun_check(), "p13");
		// Without time-efficiency service data, every field in this block keeps its previous text.
		if (serviceBean != null) {
			// Each time field shows a dash when its value is empty or "0".
			if (!TextUtils.isEmpty(serviceBean.getDistribute_time()) && !"0".equals(serviceBean.getDistribute_time())) {
				tvAcceptTime.setText(DateUtil.stampToDate(serviceBean.getDistribute_time()));
			} else {
				tvAcceptTime.setText("——");
			}
			if (!TextUtils.isEmpty(serviceBean.getTime_efficiency_create_time()) && !"0".equals(serviceBean.getTime_efficiency_create_time())) {
				tvTimeEfficiencyCreateTime.setText(DateUtil.stampToDate(serviceBean.getTime_efficiency_create_time()));
			} else {
				tvTimeEfficiencyCreateTime.setText("——");
			}
			if (!TextUtils.isEmpty(serviceBean.getFirst_visit_call_time()) && !"0".equals(serviceBean.getFirst_visit_call_time())) {
			    tvBookTime.setText(DateUtil.stampToDate(serviceBean.getFirst_visit_call_time()));
            } else {
			    tvBookTime.setText("——");
            }
			if (!TextUtils.isEmpty(serviceBean.getFirst_visit_sign_in_time()) && !"0".equals(serviceBean.getFirst_visit_sign_in_time())) {
				tvSignTime.setText(DateUtil.stampToDate(serviceBean.getFirst_visit_sign_in_time()));
			} else {
				tvSignTime.setText("——");
			}
			if (!TextUtils.isEmpty(serviceBean.getWorker_repair_time()) && !"0".equals(serviceBean.getWorker_repair_time())) {
				tvFinishTime.setText(DateUtil.stampToDate(serviceBean.getWorker_repair_time()));
			} else {
				tvFinishTime.setText("——");
			}
			if (!TextUtils.isEmpty(serviceBean.getTime_efficiency_sign_adjustment_value()) && !"0".equals(serviceBean.getTime_efficiency_sign_adjustment_value())) {
				tvTimeEfficiencySignTime.setText(serviceBean.getTime_efficiency_sign_adjustment_value());
			} else {
				tvTimeEfficiencySignTime.setText("——");
			}
			if (!TextUtils.isEmpty(serviceBean.getTime_efficiency_over_adjustment_value()) && !"0".equals(serviceBean.getTime_efficiency_over_adjustment_value())) {
				tvTimeEfficiencyOverTime.setText(serviceBean.getTime_efficiency_over_adjustment_value());
			} else {
				tvTimeEfficiencyOverTime.setText("——");
			}
			//异议派单...
			if (!TextUtils.isEmpty(serviceBean.getIs_show_objection()) &&
					serviceBean.getIs_show_objection().equalsIgnoreCase("1")) {
				// An objection hides dispatch and marks isDistribute false.
				tvSendOrder.setVisibility(View.GONE);
				isDistribute = false;
			}
			//判断异议的入口是否关闭
			if (!TextUtils.isEmpty(serviceBean.getIs_show_objection()) &&
					serviceBean.getIs_show_objection().equalsIgnoreCase("1") &&
					checkBean != null && checkBean.getIs_open().equalsIgnoreCase("1")) {
				// The objection entry needs is_show_objection "1" and fun-check p13 open with "1".
				tvObjection.setVisibility(View.VISIBLE);
			} else {
				tvObjection.setVisibility(View.GONE);
			}

			// The schedule texts use only the first plan entry and the first visit entry.
			List<OrderDetailData.DataEntity.AppointScheduleBean> list1 = dataEntity.getAppointSchedule();
			if (list1 != null && list1.size() > 0) {
				OrderDetailData.DataEntity.AppointScheduleBean bean = list1.get(0);
				tvTimeStatus.setText(bean.getStatus_txt());
			}
			List<OrderDetailData.DataEntity.VisitScheduleBean> list2 = dataEntity.getVisitSchedule();
			if (list2 != null && list2.size() > 0) {
				OrderDetailData.DataEntity.VisitScheduleBean bean = list2.get(0);
				tvVisitStatus.setText(bean.getStatusTxt());
			}
		}
	}


    /**
     * Fills contact, address, booking times and memo. Several reads use dataEntity and its user
     * without null checks, so it runs only after a load.
     */
    private void showUserInfo() {
        OrderDetailData.DataEntity.UserEntity entity = dataEntity.getUser();
        tvUserName.setText(entity.getReal_name());
        tvUserPhone.setText(entity.getPhone());

        int workOrderStatus = 0;
        if (dataEntity != null && dataEntity.getWorker_order_status() != null) {
            workOrderStatus = Integer.valueOf(dataEntity.getWorker_order_status());
        }

        // Phone change is offered before completion (status below 10) unless the number was
        // already modified ("2").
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
            // The middle-number row shows the number; the name is set but kept INVISIBLE, so it
            // still takes its space.
            tvUserMiddle.setVisibility(View.INVISIBLE);
        }

        tvVirtualNumberHint.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(dataEntity.getUser_phone_is_virtual_number())) {
            if ("1".equals(dataEntity.getUser_phone_is_virtual_number())) {
                tvVirtualNumberHint.setVisibility(View.VISIBLE);
            }
        }


        // The address is city-area-street plus the street-rank label; for example, rank "2"
        // appends (乙).
        tvAddress.setText(String.format("%s-%s-%s%s",
                entity.getCity_name(),
                entity.getArea_name(),
                entity.getStreet_name(),
                setStreetRanks(entity)));
        tvAddressDetail.setText(entity.getAddress());


        String startTime = dataEntity.getExt() == null ? null : dataEntity.getExt().getFounder_appoint_start_time();
        String endTime = dataEntity.getExt() == null ? null : dataEntity.getExt().getFounder_appoint_end_time();
        // Worker status "18" hides the requested time.
        if (!TextUtils.isEmpty(dataEntity.getWorker_order_status()) && dataEntity.getWorker_order_status().equals("18")) {
            tvAppointStartTimeTitle.setVisibility(View.GONE);
            tvAppointStartTime.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
                tvAppointStartTime.setText("需及时与用户联系预约确定");
            } else {
                String time1 = DateUtil.stampToDate(startTime, "yyyy-MM-dd HH:mm");
                String time2 = DateUtil.stampToDate(endTime, "HH:mm");
                // Equal start and end show a single date-time; otherwise the start date-time and
                // the end time are joined with a dash.
                if (startTime.equalsIgnoreCase(endTime)) {
                    tvAppointStartTime.setText(time1);
                } else {
                    tvAppointStartTime.setText(String.format("%s-%s", time1, time2));
                }
            }
        }
        tvDistance.setText("距您当前位置直线距离约 " + (TextUtils.isEmpty(dataEntity.getMy_distance()) ? "——" : dataEntity.getMy_distance()) + " km(仅供参考)");

        // Plan time is hidden for send-to-repair orders and status "18"; a null start shows a
        // dash.
        if (isCustomerSentToRepair || (!TextUtils.isEmpty(dataEntity.getWorker_order_status()) && dataEntity.getWorker_order_status().equals("18"))) {
            tvPlanWorkTime.setVisibility(View.GONE);
            tvPlanWorkTimeTitle.setVisibility(View.GONE);
        } else {
            tvPlanWorkTime.setVisibility(View.VISIBLE);
            tvPlanWorkTimeTitle.setVisibility(View.VISIBLE);
            String startTimePlanWorkTime = dataEntity.getAppoint_start_time();
            String endTimePlanWorkTime = dataEntity.getAppoint_end_time();
            if (startTimePlanWorkTime != null) {
                String date = DateUtil.stampToDate(startTimePlanWorkTime, "yyyy-MM-dd");
                String s = DateUtil.stampToDate(startTimePlanWorkTime, "HH:mm");
                String s2 = DateUtil.stampToDate(endTimePlanWorkTime, "HH:mm");

                tvPlanWorkTime.setText(date + " " + s + "-" + s2);
            } else {
                tvPlanWorkTime.setText("——");
            }
        }


        memoContent = dataEntity.getWorker_order_memo_content();
        String workerOrderMemoTime = dataEntity.getWorker_order_memo_time();
        // A memo hides the add option, but the status check below turns it back on for every
        // status except "5".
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


        if (!dataEntity.getStatus().equalsIgnoreCase("5")) {
            isShowOrderRemarkAdd = true;
        }

    }

    /**
     * Clears earlier rows first because each load adds them again. The evaluation button needs
     * is_show_button "1" and a worker status other than "12".
     */
    private void showEvaluationInfo() {
        llEvaluateContent.removeAllViews();
        OrderDetailData.DataEntity.WorkerOrderUserEvaluationInfoBean bean = dataEntity.getWorker_order_user_evaluation_info();
        if (bean != null) {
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

    /**
     * The materials section appears only when surcharge records exist.
     */
    private void showMaterialsSurchargeInfo(){
        if (dataEntity.getMaterials_surcharge_records()!=null&&dataEntity.getMaterials_surcharge_records().size()>0){
            orderMaterialsRecordAdapter.update(dataEntity.getMaterials_surcharge_records());
            llMaterialsMain.setVisibility(View.VISIBLE);
        }else {
            llMaterialsMain.setVisibility(View.GONE);
        }

    }


    /**
     * A missing level anywhere in the nested fee content, or an empty list, hides the section.
     */
    private void showCostAdjustInfo(){
        if (dataEntity==null||dataEntity.getSettlement_fee_info() == null||dataEntity.getSettlement_fee_info().getApply_fee_content()==null||dataEntity.getSettlement_fee_info().getApply_fee_content().getContent_list()==null||dataEntity.getSettlement_fee_info().getApply_fee_content().getContent_list().size()<=0){
            llCostAdjustMain.setVisibility(View.GONE);
        }else {
            orderDetailCostAdjustRecordAdapter.update(dataEntity.getSettlement_fee_info().getApply_fee_content().getContent_list());
            llCostAdjustMain.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Fills order number, watermark, status label, tag chips, logistics, arrival time and the
     * first product.
     */
    private void showOrderInfo() {
        mWatermark.setWorkOrderNumber(dataEntity.getOrno());
        tvOrderNo.setText(dataEntity.getOrno());


        if (dataEntity != null && dataEntity.getProduct() != null) {
            // More than one product shows the count link; for example, three products show 3.
            if (dataEntity.getProduct().size() > 1) {
                tvProductNum.setVisibility(View.VISIBLE);
                tvProductNum.setText("查看更多（产品数量：" + dataEntity.getProduct().size() + "）");
            } else {
                tvProductNum.setVisibility(View.GONE);
            }
        }


        String name = "";
        // Order statuses "1" to "5" map to awaiting booking, awaiting service, in service,
        // awaiting settlement and settled; others show unknown.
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

        // The logistics label appears only for service type "110". Express status codes outside
        // "1" to "6" leave the label text unchanged.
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


        // The actual arrival time wins; otherwise a non-"0" expected time is used; otherwise the
        // row is hidden.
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
        // Only the first product goes to the adapter; with a single product, the serial line of
        // the first item is hidden.
        if (dataEntity != null && dataEntity.getProduct().size() > 0 && dataEntity.getExt() != null) {
            productEntities.clear();
            productEntities.add(dataEntity.getProduct().get(0));
            if (dataEntity.getProduct().size() == 1) {
                productAdapter.setFirstItemSerialVisible(false);
            }
            productAdapter.setDetailProductEntity(productEntities, dataEntity.getExt().getFactoryId(), dataEntity.getWorker_order_status());
            productAdapter.setOrno(dataEntity.getOrno());
        }

    }


    /**
     * Codes -2000005 and -101 show the cancelled state and hide messaging. -99 shows the message
     * and closes the page. Any other code shows a generic error in the empty view.
     */
    @Override
    public void getOrderDetailFailed(int errorCode, String errorMsg) {
        dialog.dismiss();
        lyDefault.setVisibility(View.VISIBLE);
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

    /**
     * Second step of the contact flow: asks whether the order's category is missing from the
     * worker's skills for this alliance company. A non-empty list shows the category guide; an
     * empty list or a failure moves on to the area check.
     */
    private void checkCommit() {
        myOrderPresenter.merchantAddCatGuide(dataEntity.getWarranty_alliance_company_id(), dataEntity.getId(), "0",
                new CallBack<MerchantAddCatGuideData>() {
                    @Override
                    public void success(MerchantAddCatGuideData data) {
                        super.success(data);
                        if (data != null && data.getData() != null
                                && data.getData().getList() != null && data.getData().getList().size() > 0) {
                            showServiceCategoryGuideDialog(data.getData().getList());
                        } else {
                            checkServiceAreaGuide();
                        }
                    }

                    @Override
                    public void failure(int code, String message) {
                        super.failure(code, message);
                        checkServiceAreaGuide();
                    }
                });
    }

    /**
     * Third step: a non-empty area list shows the area guide for its first entry; otherwise, or on
     * failure, the contact list opens.
     */
    private void checkServiceAreaGuide() {
        myOrderPresenter.triggerServiceAreaGuideOnAction(dataEntity.getWarranty_alliance_company_id(), dataEntity.getId(), "0",
                new CallBack<TriggerServiceAreaGuideData>() {
                    @Override
                    public void success(TriggerServiceAreaGuideData data) {
                        super.success(data);
                        if (data != null && data.getData() != null
                                && data.getData().getList() != null && data.getData().getList().size() > 0) {
                            showServiceAreaGuideDialog(data.getData().getList().get(0));
                        } else {
                            showPhoneDialog();
                        }
                    }

                    @Override
                    public void failure(int code, String message) {
                        super.failure(code, message);
                        showPhoneDialog();
                    }
                });
    }

    /**
     * setCloseVisible(0) passes the value of View.VISIBLE. The message lists each missing label
     * and category in blue HTML. The three choices add the categories, handle the order
     * temporarily, or return it with resultId "27".
     */
    private void showServiceCategoryGuideDialog(List<MerchantAddCatGuideData.ListEntity> catList) {
        ServiceAreaGuideTipDialog dialog = new ServiceAreaGuideTipDialog(this);
        dialog.setCloseVisible(0);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle("温馨提示");
        StringBuilder builder = new StringBuilder("当前工单品类：<br>");
        for (MerchantAddCatGuideData.ListEntity entity : catList) {
            builder.append("<font color=\"#2C66CE\">");
            builder.append(entity.getLabel_name());
            builder.append(" - ");
            builder.append(entity.getCategory_name());
            builder.append("</font><br>");
        }
        String tip = "<br>还不是您在" + dataEntity.getWarranty_alliance_company_name()
                + "的服务品类，是否帮您加上？";
        dialog.setMessageText(Html.fromHtml(builder.toString() + tip));
        dialog.setMessageGravityLeft();
        dialog.setSureListener("帮我加上", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog1, int which) {
                dialog.dismiss();
                goToServiceSkillForAutoSelect(catList);
            }
        });
        dialog.setMiddleListener("临时处理", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog1, int which) {
                // Temporary handling reports action "2" to the endpoint first called with "0"; the
                // dialog closes on either result.
                myOrderPresenter.merchantAddCatGuide(dataEntity.getWarranty_alliance_company_id(),
                        dataEntity.getId(), "2", new CallBack<MerchantAddCatGuideData>() {
                            @Override
                            public void success(MerchantAddCatGuideData data) {
                                super.success(data);
                                dialog.dismiss();
                            }

                            @Override
                            public void failure(int code, String message) {
                                super.failure(code, message);
                                dialog.dismiss();
                                MyToast.showContent(message);
                            }
                        });
            }
        });
        dialog.setNoSureListener("不是我的服务品类，我要退单", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog1, int which) {
                dialog.dismiss();
                ARouter.getInstance().build("/app/ReturnOrderActivity")
                        .withString("order_id", orderId)
                        .withString("auto_create_cancel_order", "2")
                        .withString("title", "申请退单")
                        .withString("resultId", "27")
                        .navigation();
            }
        });
        dialog.show();
    }

    /**
     * Single handler for the bound views. Several actions first show pending announcements for
     * their scene and continue to the action itself only when none exist.
     */
    @OnClick({R.id.ll_address, R.id.ll_photo, R.id.tv_report, R.id.ll_more_record, R.id.tv_return_accessory,
            R.id.tv_upload_materials_out, R.id.ll_more_data, R.id.tv_material_standard_new, R.id.tv_system_price_new,
            R.id.tv_fast, R.id.tv_logistics, R.id.tv_objection, R.id.tv_add_record, R.id.tv_product_num,
            R.id.ll_ai, R.id.rl_msg_view, R.id.rl_red_packet_state, R.id.ll_watch_cost_detail_new, R.id.ll_copy_data,
            R.id.tv_bottom_cost_detail, R.id.tv_bottom_billing_detail, R.id.tv_open_inform, R.id.tv_service_confirm_code,
            R.id.tv_bottom_change_book, R.id.tv_bottom_upload_finish,
            R.id.tv_bottom_upload_book, R.id.tv_bottom_upload_evaluation,
            R.id.tv_user_evaluate, R.id.tv_time_status, R.id.tv_visit_status,
            R.id.tv_bottom_money, R.id.tv_bottom_sign_in, R.id.ly_default, R.id.ly_phone,
            R.id.convention_again_out, R.id.btn_can_grad, R.id.tv_send_order,
            R.id.btn_order_remark_modify, R.id.rl_order_detail_bottom_apply_adjust_price})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send_order:
                // Dispatch checks scene "4" announcements without an order id; only an empty
                // result opens worker selection.
                advertisingPresenter.getAnnouncementList(null,
                        "4", new CallBack<AnnouncementData>() {
                            @Override
                            public void success(AnnouncementData data) {
                                super.success(data);
                                if (data != null && data.getData() != null && data.getData().size() > 0) {
                                    announcements = data.getData();
                                    index = -1;
                                    dealAnnouncePoll();
                                } else {
                                    go2ChooseWorkerActivity();
                                }
                            }

                            @Override
                            public void failure(int code, String message) {
                                super.failure(code, message);
                                MyToast.showContent(message);
                            }
                        });

                break;
            case R.id.btn_can_grad:
                OrderDetailData.DataEntity.UserEntity user = dataEntity.getUser();
                UpdateGradOrderLocationData updateData = new UpdateGradOrderLocationData();
                updateData.orderId = orderId;
                // Digits in the address are masked, so "Room 12" becomes "Room **", before the
                // location is posted for nearby orders; the screen then closes.
                updateData.address = String.format("%s-%s %s", user.getArea_name(), user.getStreet_name(), user.getAddress()).replaceAll("[0-9]", "*");
                updateData.lat = user.getLat();
                updateData.lon = user.getLon();

                try {
                    // A non-numeric nearby count becomes 0.
                    updateData.nearByCount = TextUtils.isEmpty(dataEntity.getNearby_order_num()) ? 0 : Integer.parseInt(dataEntity.getNearby_order_num());
                } catch (Exception e) {
                    updateData.nearByCount = 0;
                }
                Log.i("xxx", "orderId=" + orderId);

                RxBus.getDefault().post(updateData);
                finish();
                break;
            case R.id.convention_again_out:
                conventionAgain();
                break;
            case R.id.btn_order_remark_modify:
                // Memo screen with request code 333; an OK result reloads and scrolls to the top.
                ARouter.getInstance().build("/order/AddWorkerOrderMemoActivity")
                        .withString("memo", memoContent)
                        .withString("order_id", orderId)
                        .withString("orno", dataEntity.getOrno())
                        .withString("worker_msg_open", workerMsgOpen)
                        .navigation(this, 333);
                break;
            case R.id.tv_bottom_sign_in:
                if (!ClickUtil.isFastClick())
                    return;

                // Scene "5" announcements come first. With none, rework orders show the rework tip
                // and other orders the credentials example, whose read action calls signIn.
                advertisingPresenter.getAnnouncementList(orderId,
                        "5", new CallBack<AnnouncementData>() {
                            @Override
                            public void success(AnnouncementData data) {
                                super.success(data);
                                if (data != null && data.getData() != null && data.getData().size() > 0) {
                                    announcements = data.getData();
                                    index = -1;
                                    dealAnnouncePoll();
                                } else {
                                    if (orderRework) {
                                        isReworkOrder();
                                    } else {
                                        showReportCredentialsExampleDialog(dataEntity.getProduct().get(0), () -> signIn());
                                    }
                                }
                            }

                            @Override
                            public void failure(int code, String message) {
                                super.failure(code, message);
                                MyToast.showContent(message);
                            }
                        });

                break;
            case R.id.ly_default:
                initData();
                break;
            case R.id.ly_phone:
                // Scene "1" announcements come first, then checkCommit. Unlike the other cases,
                // index is not reset here; it relies on dealAnnouncePoll having left it at -1.
                advertisingPresenter.getAnnouncementList(orderId,
                        "1", new CallBack<AnnouncementData>() {
                            @Override
                            public void success(AnnouncementData data) {
                                super.success(data);
                                if (data != null && data.getData() != null && data.getData().size() > 0) {
                                    announcements = data.getData();
                                    dealAnnouncePoll();
                                } else {
                                    checkCommit();
                                }
                            }

                            @Override
                            public void failure(int code, String message) {
                                super.failure(code, message);
                                checkCommit();
                            }
                        });

                break;
            case R.id.tv_bottom_upload_finish:

                // Scene "6" announcements come first, then finishing. A visible re-sign button
                // means a visit is unsigned, so the worker confirms finishing without it.
                advertisingPresenter.getAnnouncementList(orderId,
                        "6", new CallBack<AnnouncementData>() {
                            @Override
                            public void success(AnnouncementData data) {
                                super.success(data);
                                if (data != null && data.getData() != null && data.getData().size() > 0) {
                                    announcements = data.getData();
                                    index = -1;
                                    dealAnnouncePoll();
                                } else {
                                    if (tvBottomSignIn != null) {
                                        if (tvBottomSignIn.getVisibility() == View.VISIBLE && tvBottomSignIn.getText().toString().equals("再次签到")) {
                                            CustomDialog finishCustomDialog = new CustomDialog(WorkerOrderDetailActivity.this);
                                            finishCustomDialog.setTitle("温馨提示");
                                            finishCustomDialog.setMessageText("当前工单存在未签到的上门计划，请确认是否无需上门直接完工?");
                                            finishCustomDialog.setRightTextColor(WorkerOrderDetailActivity.this, R.color.ColorD);
                                            finishCustomDialog.setRightTextColor(WorkerOrderDetailActivity.this, R.color.ColorB);
                                            finishCustomDialog.setLeftButton("取消", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    finishCustomDialog.dismiss();
                                                }
                                            });
                                            finishCustomDialog.setRightButton("确认完工", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    finishCustomDialog.dismiss();

                                                    uploadFinishReport();
                                                }
                                            });
                                            finishCustomDialog.show();
                                            return;
                                        }
                                    }

                                    uploadFinishReport();
                                }
                            }

                            @Override
                            public void failure(int code, String message) {
                                super.failure(code, message);
                                MyToast.showContent(message);
                            }
                        });
                break;
            case R.id.tv_bottom_upload_book:
                // The credentials example is shown first; reading it opens the booking screen.
                showReportCredentialsExampleDialog(dataEntity.getProduct().get(0), () -> uploadBookingResults());
                break;
            case R.id.ll_photo:
                // The location and camera flow starts after 500 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getBaiduAddress();
                    }
                }, 500);

                break;
            case R.id.tv_bottom_upload_evaluation:
                go2GoodCommentsRewardActivity();
                break;

            case R.id.tv_bottom_change_book:
                changeConvention();
                break;

            case R.id.tv_user_evaluate:
                if (dataEntity != null) {
                    if (dataEntity.getWorker_order_user_evaluation_info() != null) {
                        QRCodeDialog qrCodeDialog = new QRCodeDialog(this);
                        qrCodeDialog.setImageDescription(dataEntity.getWorker_order_user_evaluation_info().getUser_page_qr_code(),
                                dataEntity.getWorker_order_user_evaluation_info().getDescription(),
                                dataEntity.getWorker_order_user_evaluation_info().getRemark(), dataEntity.getWorker_order_user_evaluation_info().getPosterUrl());
                        qrCodeDialog.show();
                    }

                }
                break;
            case R.id.ll_more_record:
                // The record screen opens only when tracking data exists.
                if (trackingOrderDataData != null && trackingOrderDataData.size() > 0)
                    go2WorkOrderRecordActivity();

                break;

            case R.id.tv_bottom_cost_detail:
                gotoWorkOrderCostDetail();
                break;

            case R.id.tv_bottom_billing_detail:
                go2OrderSettlementDetailSonActivity();
                break;

            case R.id.tv_bottom_money:
                go2UpdateCostActivity();
                break;

            case R.id.tv_report:
            case R.id.rl_msg_view:
                // Opening chat hides the unread badge.
                tvUnread.setVisibility(View.GONE);
                if (dataEntity != null && dataEntity.getOrno() != null)
                    ARouter.getInstance().build("/app/ChatActivity")
                            .withString("id", orderId)
                            .withString("order_number", dataEntity.getOrno())
                            .withString("warranty_alliance_company_id", dataEntity.getWarranty_alliance_company_id())
                            .withString("warranty_alliance_company_name", dataEntity.getWarranty_alliance_company_name())
                            .navigation();
                break;
            case R.id.tv_add_record:
                go2AddRecordActivity();
                break;
            case R.id.tv_return_accessory:
                go2AccessoriesListReturnActivity();
                break;
            case R.id.tv_fast:
                showFastPopupWindow();
                break;
            case R.id.tv_logistics:
                watchLogistics();
                break;
            case R.id.tv_material_standard_new:
                goMaterialsStandard();
                break;
            case R.id.tv_system_price_new:
                showSystemPrice();
                break;
            case R.id.tv_upload_materials_out:
                uploadMaterials();
                break;
            case R.id.tv_objection:
                ARouter.getInstance().build("/order/ObjectionFeedbackActivity")
                        .withString("order_id", orderId)
                        .navigation();
                break;
            case R.id.tv_product_num:
                // Needs a product list and must pass the fast-click guard.
                if (dataEntity.getProduct() == null || dataEntity.getProduct().size() == 0)
                    return;
                if (!ClickUtil.isFastClick())
                    return;
                ARouter.getInstance().build("/app/WorkerOrderProductListActivity")
                        .withSerializable("dataEntity", dataEntity)
                        .navigation();
                break;
            case R.id.tv_time_status:
                if (dataEntity.getAppointSchedule() != null && dataEntity.getAppointSchedule().size() > 0)
                    ARouter.getInstance().build("/app/AppointmentPlanDetailActivity")
                            .withSerializable("appoint_schedule", dataEntity)
                            .navigation();
                break;
            case R.id.tv_visit_status:
                if (dataEntity.getVisitSchedule() != null && dataEntity.getVisitSchedule().size() > 0)
                    ARouter.getInstance().build("/app/VisitDetailListActivity")
                            .withString("orno", dataEntity.getOrno())
                            .withSerializable("visit_schedule", (Serializable) dataEntity.getVisitSchedule())
                            .navigation();
                break;
            case R.id.ll_address:
                go2LocationActivity();
                break;
            case R.id.ll_ai:
                Bundle bundle = new Bundle();
                bundle.putString("title", "小帮AI");
                bundle.putString("url", BaseConstant.URL_AI);
                ActivityUtil.go2Activity(this, WebProductTechnologyActivity.class, bundle);
                break;
            case R.id.ll_more_data:
                showReminderMoreInfo();
                break;
            case R.id.tv_open_inform:
                JPushInterface.goToAppNotificationSettings(this);
                break;
            case R.id.tv_service_confirm_code:
                ARouter.getInstance().build("/order/ServiceConfirmCodeActivity")
                        .withString("id", orderId)
                        .withString("orno", dataEntity.getOrno())
                        .navigation();
                break;
            case R.id.rl_red_packet_state:
                upRedPacketState();
                break;
            case R.id.ll_watch_cost_detail_new:
                // Type "3" users see their split detail; others see the cost detail.
                if ("3".equals(currentUserInfo.getType())) {
                    go2OrderSettlementDetailSon();
                } else {
                    gotoWorkOrderCostDetail();
                }
                break;
            case R.id.ll_copy_data:
                copyOrderInfo();
                break;
            case R.id.rl_order_detail_bottom_apply_adjust_price:
                // The tag holds the pending adjustment id; null means there is nothing to open.
                String tag = (String) llOrderDetailBottomApplyAdjustPrice.getTag();
                if (tag != null) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("orderPriceAdjustId", tag);
                    ARouter.getInstance().build("/order/OrderPriceAdjustDetailActivity")
                            .with(bundle1)
                            .navigation();
                }

                break;
        }
    }


    /**
     * Converts guide entries into label and category id pairs and passes them as JSON for
     * preselection on the skills screen.
     */
    private void goToServiceSkillForAutoSelect(List<MerchantAddCatGuideData.ListEntity> auto_sync_cat_list){
        List<CheckMissedWarrantyBrandCatsData.DataEntity.ListEntity> sync_cat_list = new ArrayList<>();
        for(MerchantAddCatGuideData.ListEntity list_entity : auto_sync_cat_list){
            CheckMissedWarrantyBrandCatsData.DataEntity.ListEntity tmp = new CheckMissedWarrantyBrandCatsData.DataEntity.ListEntity();
            tmp.setLabel_id(list_entity.getLabel_id());
            tmp.setCategory_id(list_entity.getCategory_id());
            sync_cat_list.add(tmp);
        }
        String cat_list_json = new Gson().toJson(sync_cat_list);
        ARouter.getInstance().build("/user/UserServiceSkillListActivity")
                .withString("warranty_alliance_company_id", dataEntity.getWarranty_alliance_company_id())
                .withString("warranty_alliance_company_name", dataEntity.getWarranty_alliance_company_name())
                .withString("auto_sync_cat_list", cat_list_json)
                .navigation(this);
    }
    //增加服务区域提示弹窗
    private void showServiceAreaGuideDialog(TriggerServiceAreaGuideData.ListEntity obj) {
        // Offers the same three choices as the category guide, for a missing area: add it, handle
        // it temporarily, or return the order with resultId "26". The area line joins province,
        // city, area and street.
        ServiceAreaGuideTipDialog dialog = new ServiceAreaGuideTipDialog(this);
        dialog.setCloseVisible(View.VISIBLE);

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.setTitle("温馨提示");
        String province_name = obj.getProvince_name();
        String city_name = obj.getCity_name();
        String area_name = obj.getArea_name();
        String street_name = obj.getStreet_name();
        String warranty_alliance_company_name = this.dataEntity.getWarranty_alliance_company_name();
        String message_str = "当前工单区域：<br>";
        message_str = message_str + "<font color=\"#2C66CE\">"+ province_name + "-" + city_name + "-" + area_name +"-" +street_name +"</font>";
        message_str = message_str + "<br><br>还不是您在"+warranty_alliance_company_name+"的服务区域，是否帮您加上？";
        dialog.setMessageText(Html.fromHtml(message_str));
        dialog.setMessageGravityLeft();


        dialog.setSureListener("帮我加上", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialog.dismiss();
                goToServiceAreaForAutoSelect(obj);
            }
        });

        dialog.setMiddleListener("临时处理", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                myOrderPresenter.triggerServiceAreaGuideOnAction(WorkerOrderDetailActivity.this.dataEntity.getWarranty_alliance_company_id(), WorkerOrderDetailActivity.this.dataEntity.getId(), "2", new CallBack<TriggerServiceAreaGuideData>() {
                    @Override
                    public void success(TriggerServiceAreaGuideData triggerServiceAreaGuideData) {
                        super.success(triggerServiceAreaGuideData);
                        dialog.dismiss();
                    }

                    @Override
                    public void failure(int statusCode, String str) {
                        super.failure(statusCode, str);
                        dialog.dismiss();
                        MyToast.showContent(str);
                    }
                });
            }
        });

        dialog.setNoSureListener("不是我的服务区域，我要退单", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialog.dismiss();
                ARouter.getInstance().build("/app/ReturnOrderActivity")
                        .withString("order_id", orderId)
                        .withString("auto_create_cancel_order", "2")
                        .withString("title", "申请退单")
                        .withString("resultId", "26")
                        .navigation();
            }
        });

        dialog.show();
    }

    /**
     * Opens the service-area screen with the guide's area and street preselected.
     */
    private void goToServiceAreaForAutoSelect(TriggerServiceAreaGuideData.ListEntity obj){
        ARouter.getInstance().build("/user/UserServiceAreasActivity")
                .withString("warranty_alliance_company_id", dataEntity.getWarranty_alliance_company_id())
                .withString("warranty_alliance_company_name", dataEntity.getWarranty_alliance_company_name())
                .withString("auto_select_area_id",obj.getArea_id())
                .withString("auto_select_street_id",obj.getStreet_id())
                .navigation(this);
    }
    /**
     * Last step: opens the call list if it has been built, then may sync contacts. Nothing runs
     * once the activity is finishing or destroyed.
     */
    private void showPhoneDialog(){
        if(isDestroyed() ||isFinishing()){
            return;
        }
        if (callPhoneListDialog !=null) {

            callPhoneListDialog.show();

        }
        permissionContacts();
    }

    /**
     * Advances the cursor and shows the next announcement; past the end it clears the list and
     * resets index to -1. For example, with two entries -1→0 shows the first, 0→1 the second, and
     * 1→2 ends. Each dialog callback calls this once to move on.
     */
    private void dealAnnouncePoll() {
        index++;

        if (announcements != null &&index < announcements.size()) {

            showAnnounceDialog(announcements.get(index));
        } else {
            announcements = null;
            index = -1;
        }
    }

    /**
     * The parameter shadows the order field, so order data is read through this.dataEntity or the
     * outer-class reference. Scene "0" is a plain notice, scene "1" is an undertaking or agreement
     * prompt chosen by contract status, and scene "3" is a mandatory page; unknown scenes skip to
     * the next announcement.
     */
    private void showAnnounceDialog(AnnouncementData.DataEntity dataEntity) {
        String isSupperLogin = SharedPreferencesUtil.getString("is_supper_login", "");
        if (dataEntity.getSpecial_scene().equals("0")) {
            AdvertisingDialog advertisingDialog = new AdvertisingDialog(this);
            advertisingDialog.setCancelable(false);
            advertisingDialog.setCanceledOnTouchOutside(false);
            advertisingDialog.setTitle(dataEntity.getTitle());
            advertisingDialog.setContent(dataEntity.getSummary());
            // Required notices lose the close button unless the login is a super login ("1").
            if("1".equals(dataEntity.getIs_required()) && !isSupperLogin.equals("1")){
                advertisingDialog.setCloseVisibility(View.GONE);
            }
            advertisingDialog.setListener(new AdvertisingDialog.AdvertisingOnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundles = new Bundle();
                    bundles.putString("id", dataEntity.getWorker_announcement_id());
                    ActivityUtil.go2Activity(WorkerOrderDetailActivity.this, WebViewNoticeActivity.class, bundles);
                    advertisingDialog.dismiss();
                    dealAnnouncePoll();
                }

                @Override
                public void onClose() {
                    dealAnnouncePoll();
                }
            });
            advertisingDialog.show();
            // Each shown announcement is reported as read.
            advertisingPresenter.setReadNotices(dataEntity.getWorker_announcement_id(), dataEntity.getWorker_announcement_version_id(), null, null, "1");
        } else if (dataEntity.getSpecial_scene().equals("1")) {
            final String contractStatus = dataEntity.getContract_status();
            // Contract status "1" prompts undertaking, "2" agreement confirmation and "3" a
            // mandatory update; other values skip to the next announcement.
            if (contractStatus.equals("1")) {
                Log.i("xxx", "workerOrderDetail contractStatus = " + contractStatus);
                final CompanyUndertakeTipDialog companyUndertakeTipDialog = new CompanyUndertakeTipDialog(this);

                companyUndertakeTipDialog.setCloseVisible(View.VISIBLE);

                companyUndertakeTipDialog.setCancelable(false);
                companyUndertakeTipDialog.setCanceledOnTouchOutside(false);

                companyUndertakeTipDialog.setTitle("联保品牌(公司)承接提醒");

                String message_str = "您正在处理<font color='#2C66CE'>" + this.dataEntity.getWarranty_alliance_company_name() + "</font>的工单，检测到您还未承接该联保品牌(公司)，无法继续，建议您前往承接，方便后续持续接单。";

                companyUndertakeTipDialog.setMessageText(Html.fromHtml(message_str));

                companyUndertakeTipDialog.setMessageGravityLeft();

                companyUndertakeTipDialog.setNoSureListener("暂不考虑，申请退单", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        companyUndertakeTipDialog.dismiss();
                        ARouter.getInstance().build("/app/ReturnOrderActivity")
                                .withString("order_id", orderId)
                                .withString("auto_create_cancel_order", "2")
                                .withString("title", "申请退单")
                                .withString("resultId", "38")
                                .navigation();
                        dealAnnouncePoll();
                    }
                });

                companyUndertakeTipDialog.setSureListener("前往承接", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        companyUndertakeTipDialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("warranty_alliance_company_id", WorkerOrderDetailActivity.this.dataEntity.getWarranty_alliance_company_id());
                        bundle.putString("worker_order_id", WorkerOrderDetailActivity.this.dataEntity.getWorker_id());
                        bundle.putString("isSupperLogin", SharedPreferencesUtil.getString("is_supper_login", ""));
                        bundle.putString("status", contractStatus);
                        bundle.putString("id", dataEntity.getWorker_announcement_id());
                        bundle.putString("versionId", dataEntity.getWorker_announcement_version_id());
                        ActivityUtil.go2Activity(WorkerOrderDetailActivity.this, WebCompanyUndertakeAgreementActivity.class, bundle);
                        dealAnnouncePoll();
                    }
                });
                companyUndertakeTipDialog.show();
                advertisingPresenter.setReadNotices(dataEntity.getWorker_announcement_id(), dataEntity.getWorker_announcement_version_id(), "1", null, "1");
            } else if (contractStatus.equals("2")) {
                final CompanyUndertakeTipDialog companyUndertakeTipDialog = new CompanyUndertakeTipDialog(this);

                companyUndertakeTipDialog.setCloseVisible(View.VISIBLE);

                companyUndertakeTipDialog.setCancelable(false);
                companyUndertakeTipDialog.setCanceledOnTouchOutside(false);

                companyUndertakeTipDialog.setTitle("联保品牌(公司)协议确认提醒");

                String message_str = "您正在处理<font color='#2C66CE'>" + this.dataEntity.getWarranty_alliance_company_name() + "</font>的工单，为保障您的权益，需要您确认同意相关承接协议才能继续操作，请您仔细阅读并充分理解相关条款。";

                companyUndertakeTipDialog.setMessageText(Html.fromHtml(message_str));

                companyUndertakeTipDialog.setMessageGravityLeft();

                companyUndertakeTipDialog.setNoSureListener("暂不考虑，申请退单", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        companyUndertakeTipDialog.dismiss();
                        dealAnnouncePoll();
                    }
                });

                companyUndertakeTipDialog.setSureListener("前往查看确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        companyUndertakeTipDialog.dismiss();

                        Bundle bundle = new Bundle();
                        bundle.putString("warranty_alliance_company_id", WorkerOrderDetailActivity.this.dataEntity.getWarranty_alliance_company_id());
                        bundle.putString("worker_order_id", WorkerOrderDetailActivity.this.dataEntity.getWorker_id());
                        bundle.putString("isSupperLogin", SharedPreferencesUtil.getString("is_supper_login", ""));
                        bundle.putString("status", contractStatus);
                        bundle.putString("id", dataEntity.getWorker_announcement_id());
                        bundle.putString("versionId", dataEntity.getWorker_announcement_version_id());
                        ActivityUtil.go2Activity(WorkerOrderDetailActivity.this, WebCompanyUndertakeAgreementActivity.class, bundle);
                        dealAnnouncePoll();
                    }
                });
                companyUndertakeTipDialog.show();
                advertisingPresenter.setReadNotices(dataEntity.getWorker_announcement_id(), dataEntity.getWorker_announcement_version_id(), "1", null, "1");
            } else if (contractStatus.equals("3")) {
                AdvertisingDialog advertisingDialog = new AdvertisingDialog(this);
                advertisingDialog.setCancelable(false);
                advertisingDialog.setCanceledOnTouchOutside(false);
                advertisingDialog.setTitle(dataEntity.getTitle());
                advertisingDialog.setContent(dataEntity.getSummary());
                advertisingDialog.setCloseVisibility(View.GONE);
                advertisingDialog.setListener(new AdvertisingDialog.AdvertisingOnClickListener() {
                    @Override
                    public void onClick(View v) {
                        advertisingDialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("warranty_alliance_company_id", WorkerOrderDetailActivity.this.dataEntity.getWarranty_alliance_company_id());
                        bundle.putString("worker_order_id", WorkerOrderDetailActivity.this.dataEntity.getWorker_id());
                        bundle.putString("isSupperLogin", SharedPreferencesUtil.getString("is_supper_login", ""));
                        bundle.putString("isUpdate", "1");
                        bundle.putString("status", contractStatus);
                        bundle.putString("id", dataEntity.getWorker_announcement_id());
                        bundle.putString("versionId", dataEntity.getWorker_announcement_version_id());
                        ActivityUtil.go2Activity(WorkerOrderDetailActivity.this, WebCompanyUndertakeAgreementActivity.class, bundle);
                        dealAnnouncePoll();
                    }

                    @Override
                    public void onClose() {
                        dealAnnouncePoll();
                    }
                });
                advertisingDialog.show();
                advertisingPresenter.setReadNotices(dataEntity.getWorker_announcement_id(), dataEntity.getWorker_announcement_version_id(), "1", null, "1");
            } else {
                dealAnnouncePoll();
            }
        } else if (dataEntity.getSpecial_scene().equals("3")) {
            AdvertisingDialog advertisingDialog = new AdvertisingDialog(this);
            advertisingDialog.setCancelable(false);
            advertisingDialog.setCanceledOnTouchOutside(false);
            advertisingDialog.setTitle(dataEntity.getTitle());
            advertisingDialog.setContent(dataEntity.getSummary());
            advertisingDialog.setCloseVisibility(View.GONE);
            advertisingDialog.setListener(new AdvertisingDialog.AdvertisingOnClickListener() {
                @Override
                public void onClick(View v) {
                    advertisingDialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "示例平台");
                    bundle.putString("isReportReadStatus", "1");
                    bundle.putString("specialScene", "6");
                    bundle.putString("id", dataEntity.getWorker_announcement_id());
                    bundle.putString("versionId", dataEntity.getWorker_announcement_version_id());
                    if (isSupperLogin.equals("1")) {
                        bundle.putString("isDisableBack", "0");
                    } else {
                        bundle.putString("isDisableBack", "1");
                    }
                    // The group page URL gets the stored token as a query parameter.
                    bundle.putString("url", AppConstant.getURL_GROUP_H5() +"&token="+ SharedPreferencesUtil.getString("token",""));
                    ActivityUtil.go2Activity(WorkerOrderDetailActivity.this, WebViewCommonProtocolActivity.class, bundle);
                    dealAnnouncePoll();
                }

                @Override
                public void onClose() {
                    dealAnnouncePoll();
                }
            });
            advertisingDialog.show();
            advertisingPresenter.setReadNotices(dataEntity.getWorker_announcement_id(), dataEntity.getWorker_announcement_version_id(), "6", null, "1");
        } else {
            dealAnnouncePoll();
        }
    }


    /**
     * Builds a new popup for this load and maps each menu id to an action; the popup is dismissed
     * after any tap. The flags computed below decide which entries showData enables.
     */
    private void showFastPopupWindowListener() {
        popupWindow = new OrderDetailBottomPopupWindow(this, tvFast);
        popupWindow.setListener(view -> {
            switch (view.getId()) {
                case R.id.convention_again:
                    conventionAgain();
                    break;
                case R.id.change_convention:
                    changeConvention();
                    break;
                case R.id.accessories:
                    go2SelectWorkOrderProductActivity(1);
                    break;
                case R.id.cost:
                    go2SelectWorkOrderProductActivity(2);
                    break;
                case R.id.sign_in:
                    // Sign-in from the menu also goes through the credentials example.
                    showReportCredentialsExampleDialog(dataEntity.getProduct().get(0), this::signIn);
                    break;
                case R.id.feedback:
                    go2ProgressFeedbackActivity();
                    break;
                case R.id.termination:
                    go2SelectWorkOrderProductActivity(3);
                    break;
                case R.id.back:
                    showBackDialog("2", "申请退单");
                    break;
                case R.id.ll_exceed:
                    myOrderPresenter.getCheckApplyRemote(orderId);
                    break;
                case R.id.upload_evaluation:
                    go2GoodCommentsRewardActivity();
                    break;
                case R.id.ll_apply_price_adjust:
                    // Checks for an existing adjustment first; checkExistOrderPriceAdjustSucceed
                    // decides between a dialog and a new application.
                    myOrderPresenter.checkExistOrderPriceAdjust(orderId, false);
                    break;
                case R.id.add_record:
                    go2AddRecordActivity();
                    break;
                case R.id.ll_order_cancel:
                    showBackDialog("1", "申请取消");
                    break;
                case R.id.ll_order_add_remark:

                    ARouter.getInstance().build("/order/AddWorkerOrderMemoActivity")
                            .withString("memo", memoContent)
                            .withString("order_id", orderId)
                            .withString("orno", dataEntity.getOrno())
                            .withString("worker_msg_open", workerMsgOpen)
                            .navigation(this, 333);

                    break;
                case R.id.ll_upload_materials:
                    uploadMaterials();
                    break;
            }

            popupWindow.dismiss();
        });

        OrderFunCheckBean p38Bean = OrderFunCheckUtils.getWorkerOrderType(dataEntity.getFun_check(), "p38");
        String isWarrantyOut = p38Bean != null ? p38Bean.getIs_open() : null;
        // Fun-check "p38" with is_open "2" hides the back-order entry.
        if ("2".equalsIgnoreCase(isWarrantyOut)) {
            isHideBackOrder = "1";
        } else {
            isHideBackOrder = "";
        }

        String status = OrderFunCheckUtils.getWarrantyAllianceCompanyType(dataEntity);
        if ((!TextUtils.isEmpty(status)) && ("3".equals(status))) {//加盟商 代维不可申请配件费用
            isHideApplyAccessories = "1";
        } else {
            isHideApplyAccessories = "";
        }

        //上传评价
        OrderDetailData.DataEntity.BusinessPraiseEntity business_praise = dataEntity.getBusiness_praise();
        // Upload evaluation is offered when praise exists, worker status is 9, 10, 11, 12 or 15,
        // and the praise status is "1".
        if ((business_praise != null) && (dataEntity.getWorker_order_status().equals("9")
                || dataEntity.getWorker_order_status().equals("10")
                || dataEntity.getWorker_order_status().equals("11")
                || dataEntity.getWorker_order_status().equals("12")
                || dataEntity.getWorker_order_status().equals("15")
        ) && business_praise.getStatus().equals("1")) {
            isShowUploadEvaluation = "1";
        }

        // Price adjustment is offered for grab types "2" and "3", worker status 7 to 17, and users
        // who are not type "3".
        if ((dataEntity.getGrad_type().equals("2") || dataEntity.getGrad_type().equals("3")) && (dataEntity.getWorker_order_status().equals("7") || dataEntity.getWorker_order_status().equals("8") || dataEntity.getWorker_order_status().equals("9") || dataEntity.getWorker_order_status().equals("10")
                || dataEntity.getWorker_order_status().equals("11") || dataEntity.getWorker_order_status().equals("12") || dataEntity.getWorker_order_status().equals("13")
                || dataEntity.getWorker_order_status().equals("14") || dataEntity.getWorker_order_status().equals("15") || dataEntity.getWorker_order_status().equals("16")
                || dataEntity.getWorker_order_status().equals("17"))) {
            if (currentUserInfo == null || currentUserInfo.getType() == null || !currentUserInfo.getType().equals("3")) {
                isShowApplyPriceAdjust = "1";
            }
        }

        String isBackOrCost;
        // Fee or return entries ("1") need cancel status "0" and worker status 7, 8, 9 or 12.
        if ((dataEntity.getCancel_status().equalsIgnoreCase("0"))
                && (dataEntity.getWorker_order_status().equalsIgnoreCase("7") || dataEntity.getWorker_order_status().equalsIgnoreCase("8") || dataEntity.getWorker_order_status().equalsIgnoreCase("9") || dataEntity.getWorker_order_status().equalsIgnoreCase("12"))) {
            isShowBillApplyBtn = true;
            isBackOrCost = "1";
        } else {
            isBackOrCost = "";
        }

        popupWindow.showData(dataEntity.getStatus(), "1".equals(dataEntity.getWorker_is_sign()), isOutOfRepair, isCustomerSentToRepair, dataEntity.getCan_auto_create_cancel_order(), isBackOrCost, showMaterialsSurcharge, workerApplyOpen, isHideBackOrder, isHideApplyAccessories, isShowUploadEvaluation, isShowApplyPriceAdjust, isShowOrderRemarkAdd, isShowBillApplyBtn);

    }


    /**
     * Toggles the reminder list. Expanding shows every reminder; collapsing shows at most two. For
     * example, with five reminders the first tap shows all five with the collapse text, and the
     * second shows two.
     */
    private void showReminderMoreInfo() {
        int realShowSize = 2;
        Drawable drawable;
        if (reminderIsOpen) {
            realShowSize = reminderDatas.size();
            if (realShowSize > 2) {
                realShowSize = 2;
            }
            drawable = ContextCompat.getDrawable(context, R.mipmap.ic_down_arrow);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvMoreDataText.setCompoundDrawables(null, null, drawable, null);
            tvMoreDataText.setText("查看更多");
        } else {

            realShowSize = reminderDatas.size();
            drawable = ContextCompat.getDrawable(context, R.mipmap.ic_up_arrow);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvMoreDataText.setCompoundDrawables(null, null, drawable, null);
            tvMoreDataText.setText("收起");
        }
        reminderIsOpen = !reminderIsOpen;

        reminderAdapter.update(reminderDatas.subList(0, realShowSize));
    }

    /**
     * Allows a contact sync when none has happened yet (time 0) or when
     * DateUtil.judgmentDate(contactsTime, 72) is false; the same helper gates the 168-hour
     * snoozes. Exceptions are rethrown unchecked.
     */
    private boolean isCanContacts() {
        long contactsTime = SharedPreferencesUtil.getLong("contacts_time", 0);
        boolean isUpTime = true;
        try {
            isUpTime = DateUtil.judgmentDate(contactsTime, 72);
            if (!isUpTime) {
                Log.d("isCanContacts", "isCanContacts: contactsTime==" + contactsTime + "isUpTime==true");
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return contactsTime == 0 || !isUpTime;
    }

    /**
     * Records the attempt time before asking, so a refusal still counts toward the throttle. When
     * SdkVersionUtil.isMinM() is true the list is fetched without checks; otherwise missing
     * contacts permissions are requested first.
     */
    private void permissionContacts() {
        Log.d("isCanContacts", "isCanContacts: isCanContacts()==" + isCanContacts());
        if (!isCanContacts()) {
            return;
        }
        SharedPreferencesUtil.putLong("contacts_time", new Date().getTime());
        if (SdkVersionUtil.isMinM()) {
            getContactsList();
        } else {
            List<String> need_request_permission = new ArrayList<>();
            for (String aPermission : PM_CONTACTS) {
                //检测指定权限，已授权时返回0
                int nResult = ContextCompat.checkSelfPermission(this, aPermission);
                Log.i(TAG, "checkSelfPermission nRet=" + nResult);
                if (nResult == PackageManager.PERMISSION_DENIED) {
                    //将请求没有授予权限的权限加入list
                    need_request_permission.add(aPermission);
                }
            }
            if (need_request_permission.size() > 0) {
                getPhonePermission();
            } else {
                getContactsList();
            }
        }
    }

    /**
     * The fetched contacts arrive in getContactsListSucceed.
     */
    public void getContactsList() {
        myOrderPresenter.getContactsList();
    }

    /**
     * On grant, reports "1" and fetches contacts; on refusal, reports "2" only when asking again
     * is still possible.
     */
    private void getPhonePermission() {
        PermissionAlertInfo info = new PermissionAlertInfo(context.getResources().getString(R.string.contacts_title), context.getResources().getString(R.string.contacts_explain));
        PermissionUtil.requestPermission(this, info, new PermissionUtil.OnPermissionListener() {
            @Override
            public void onSucceed() {
                setPowerState = "1";
                postPowerInfo();
                getContactsList();
            }

            @Override
            public void onFailed(boolean showAgain) {
                if (showAgain) {
                    setPowerState = "2";
                    postPowerInfo();
                }
            }
        }, PM_CONTACTS);
    }

    // 提交是否允许该通讯录的权限
    private void postPowerInfo() {
        // Sends the last recorded permission result.
        commonPresenter.setContactsPowerInfo(setPowerState);
    }

    /**
     * 跳转到辅材费收费标准
     */
    private void goMaterialsStandard() {
        // Opens the H5 standard, with the token, when the flag is "1" and a URL exists. Any other
        // non-empty flag explains that the product has no standard.
        if (!TextUtils.isEmpty(isMaterialsStandard)) {
            if (isMaterialsStandard.equalsIgnoreCase("1")) {

                if (materialsH5Info == null || TextUtils.isEmpty(materialsH5Info.getCharging_standard_h5_url(orderId, SharedPreferencesUtil.getString("token", ""), false))) {
                    MyToast.showContent("暂无辅材收费标准地址");
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("title", "辅材及附加服务收费标准");
                bundle.putString("url", materialsH5Info.getCharging_standard_h5_url(orderId, SharedPreferencesUtil.getString("token", ""), false));
                bundle.putString("orderId", orderId);
                bundle.putString("orno", dataEntity.getOrno());
                ActivityUtil.go2Activity(this, WebMaterialStandardsActivity.class, bundle);
            } else {
                CustomDialog customDialog = new CustomDialog(this);
                customDialog.setMessageText("当前工单产品暂无辅材标准，有疑问请联系客服");
                customDialog.setRightTextColor(this,R.color.ColorD);
                customDialog.setMessageGravityLeft();
                customDialog.hideLeftButton();
                customDialog.setTitle("说明");
                customDialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        customDialog.dismiss();
                    }
                });
                customDialog.show();
            }
        }
    }

    /**
     * 开启拍摄定位权限并获取当前位置信息
     */
    private void getBaiduAddress() {
        // Takes one fix, then asks for storage and camera permission and opens the watermark
        // camera with coordinates and address. A null fix still continues with the previous
        // lonImg, latImg and baiduAddrStr; new values also feed later detail requests.
        PermissionAlertInfo info = new PermissionAlertInfo(context.getResources().getString(R.string.location_title), context.getResources().getString(R.string.location_explain));
        PermissionUtil.requestPermission(this, info, new PermissionUtil.OnPermissionListener() {
            @Override
            public void onSucceed() {
                if (mLocClient != null && mLocClient.isStarted()) {
                    mLocClient.stop();
                }
                isFirstSign = true;
                try {
                    mLocClient = new LocationClient(getApplicationContext());     //声明LocationClient类
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LocationClientOption option = new LocationClientOption();
                option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，设置定位模式，默认高精度
                option.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要
                option.setNeedNewVersionRgc(true);
                option.setOpenGps(true);//可选，设置是否使用gps，默认false
                option.setOnceLocation(true);//可选，设置是否单次定位，默认是false
                if (mLocClient != null) {
                    option.setCoorType("bd09ll");
                    mLocClient.setLocOption(option);
                    mLocClient.registerLocationListener(new BDAbstractLocationListener() {
                        @Override
                        public void onReceiveLocation(BDLocation location) {
                            if (!isFirstSign) {
                                return;
                            }
                            isFirstSign = false;
                            if (location == null) {
                                Log.d("百度定位onReceiveLocation", "location is null");
                                MyToast.showContent("无法获取您当前的位置信息");
                            } else {
                                Log.d("百度定位onReceiveLocation", System.currentTimeMillis() + "\nlocation.getLatitude():" + location.getLatitude() + "\nlocation.getLongitude():" + location.getLongitude());
                                lonImg = location.getLongitude() + "";
                                latImg = location.getLatitude() + "";
                                baiduAddrStr = location.getAddrStr();

                                Log.d("百度定位onReceiveLocation", "location is success");
                                Log.d("百度定位onReceiveLocation", location.toString());

                            }
                            String finalBaiduAddrStr = baiduAddrStr;
                            PermissionAlertInfo info = new PermissionAlertInfo(getResources().getString(R.string.storage_camera_title), getResources().getString(R.string.storage_camera_explain));
                            PermissionUtil.requestPermission(WorkerOrderDetailActivity.this, info, new PermissionUtil.OnPermissionListener() {
                                @Override
                                public void onSucceed() {
                                    ARouter.getInstance().build("/app/WaterCameraActivity")
                                            .withString("lon_img", lonImg)
                                            .withString("lat_img", latImg)
                                            .withString("addrstr", finalBaiduAddrStr)
                                            .navigation();
                                }

                                @Override
                                public void onFailed(boolean showAgain) {
                                    Log.d("PermissionUtil", "onFailed:showAgain== " + showAgain);
                                }
                            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                        }

                        /**
                         * 热点网络定位信息回调
                         *
                         * @param connectWifiInfo 热点信息
                         * @param wifiStatus      wifi网络返回码
                         */
                        @Override
                        public void onConnectHotSpotMessage(String connectWifiInfo, int wifiStatus) {
                            super.onConnectHotSpotMessage(connectWifiInfo, wifiStatus);
                            Log.d("百度定位", "message :" + connectWifiInfo + "\ni :" + wifiStatus + "\n");
                        }

                        /**
                         * 定位诊断信息回调
                         *
                         * @param locType           错误码
                         * @param diagnostic        诊断类型
                         * @param diagnosticMessage 诊断信息
                         */
                        @Override
                        public void onLocDiagnosticMessage(int locType, int diagnostic, String diagnosticMessage) {
                            super.onLocDiagnosticMessage(locType, diagnostic, diagnosticMessage);
                            Log.d("百度定位", "message :" + diagnosticMessage + "\ni :" + locType + "\ni1 :" + diagnostic + "\n");
                        }
                    });
                    mLocClient.start();

                }
                Log.d("百度定位开始", System.currentTimeMillis() + "");
            }

            @Override
            public void onFailed(boolean showAgain) {

            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);

    }

    /**
     * 刷新红包状态
     */
    private void upRedPacketState() {
        // Assumes red_bag_activity_info is present, which holds when showRedBagStatus made the
        // banner visible.
        OrderDetailData.DataEntity.ActivityInfoBean activityInfoBean = dataEntity.getRed_bag_activity_info();

        if (activityInfoBean.getTask_status().length() > 0) {
            rlRedPacketState.setVisibility(View.VISIBLE);
            String task_status = activityInfoBean.getTask_status();
            // task_status "1", "2" and "3" each open their dialog. Any other non-empty value shows
            // the banner but opens no dialog.
            switch (task_status) {
                case "1"://进行中
                    // The running dialog exists only if showRedBagStatus created it on a status
                    // "1" load.
                    if (appointmentRedRunDialog != null) {
                        appointmentRedRunDialog.show();
                    }
                    break;
                case "2"://失约
                    if (appointmentRedLoseDialog != null) {
                        appointmentRedLoseDialog.show();
                    } else {
                        appointmentRedLoseDialog = new AppointmentRedLoseDialog(WorkerOrderDetailActivity.this);
                        appointmentRedLoseDialog.show();
                    }

                    break;
                case "3"://红包取到
                    // The amount is set only when the dialog is first created.
                    if (appointmentRedCompleteDialog != null) {
                        appointmentRedCompleteDialog.show();
                    } else {
                        appointmentRedCompleteDialog = new AppointmentRedCompleteDialog(WorkerOrderDetailActivity.this);
                        appointmentRedCompleteDialog.show();
                        appointmentRedCompleteDialog.setDialogView(activityInfoBean.getMoney());
                    }
                    break;
            }
        } else {
            rlRedPacketState.setVisibility(View.GONE);
        }
    }

    /**
     * One-button explanation dialog for arbitrary text.
     */
    private void showTipDialog(String content) {
        CustomDialog customDialog = new CustomDialog(this);
        customDialog.setMessageText(content);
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

    /**
     * Shows the rework notice; acknowledging it continues to the credentials example and then to
     * sign-in.
     */
    private void isReworkOrder() {

        String html = getResString(R.string.rework_order_tip);
        CustomDialog customDialog = new CustomDialog(this);
        customDialog.setMessageHtml(html);
        customDialog.setTitle("温馨提示");
        customDialog.setRightTextColor(WorkerOrderDetailActivity.this, R.color.ColorD);
        customDialog.hideLeftButton();
        customDialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showReportCredentialsExampleDialog(dataEntity.getProduct().get(0),
                        () -> signIn());
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    /**
     * Cost detail exists only for statuses "4" and "5"; earlier statuses reuse unfinishDialog to
     * say no settlement exists yet.
     */
    private void gotoWorkOrderCostDetail() {
        if ("4".equals(dataEntity.getStatus()) || "5".equals(dataEntity.getStatus())) {
            go2WorkOrderCostDetailActivity();
        } else {
            if (unfinishDialog == null) {
                unfinishDialog = new CustomDialog(context);
            }
            unfinishDialog.setMessageHtml("工单未完工，尚未生产结算费用");
            unfinishDialog.setTitle("提示");
            unfinishDialog.setLeftButton("取消", (dialog, which) -> unfinishDialog.dismiss());
            unfinishDialog.setRightButton("确定", (dialog, which) -> unfinishDialog.dismiss());
            unfinishDialog.show();
        }
    }

    /**
     * Same status gate, for the split detail.
     */
    private void go2OrderSettlementDetailSon() {
        if ("4".equals(dataEntity.getStatus()) || "5".equals(dataEntity.getStatus())) {
            go2OrderSettlementDetailSonActivity();
        } else {
            if (unfinishDialog == null) {
                unfinishDialog = new CustomDialog(context);
            }
            unfinishDialog.setMessageHtml("工单未完工，尚未生产结算费用");
            unfinishDialog.setTitle("提示");
            unfinishDialog.setLeftButton("取消", (dialog, which) -> unfinishDialog.dismiss());
            unfinishDialog.setRightButton("确定", (dialog, which) -> unfinishDialog.dismiss());
            unfinishDialog.show();
        }
    }

    /**
     * Shows the product's credential examples. When onSignIn is given, it runs only after the
     * worker marks the example read, so the action continues from the dialog.
     */
    private void showReportCredentialsExampleDialog(OrderDetailData.DataEntity.ProductEntity itemData, Runnable onSignIn) {
        if (itemData == null) {
            return;
        }
        String remark = dataEntity.getBusiness_praise() == null ? "" : dataEntity.getBusiness_praise().getRemark();
        String accessoryApplyRequest = dataEntity.getFactory() == null ? "" :dataEntity.getFactory().getAccessory_apply_request();
        List<String> type = dataEntity.getExt_fee_type();
        ReportCredentialsExampleDialog dialog = new ReportCredentialsExampleDialog(this);
        dialog.setProductData(itemData);
        dialog.setExtData(dataEntity.getExt(), dataEntity.getProductArrivalTime(),
                dataEntity.getExpress_info() == null ? "" : dataEntity.getExpress_info().getExpected_arrival_time());
        dialog.setPraiseData(type, remark);
        dialog.setAccessoryApplyRequest(accessoryApplyRequest);
        dialog.setOrderSupplementRequire(dataEntity.getOrder_supplement_require());
        dialog.setServiceRequest(itemData.getUser_service_request());
        dialog.setWatermark(dataEntity.getOrno());
        if(onSignIn != null) {
            dialog.setOnReadListener(() -> onSignIn.run());
        }
        dialog.show();
    }

    // 显示底部快捷弹窗
    private void showFastPopupWindow() {
        // Opens the quick popup once the order has built it.
        if (popupWindow != null) {
            popupWindow.show(1);
        }
    }

    /**
     * With existing records, a confirmation showing the server's tips comes first; otherwise the
     * upload screen opens directly with the same bundle.
     */
    private void uploadMaterials() {
        if (dataEntity != null && dataEntity.getMaterials_surcharge_records() != null && dataEntity.getMaterials_surcharge_records().size() > 0) {
            String htmlString = TextUtils.isEmpty(uploadMaterialsTips) ? "" : uploadMaterialsTips;
            CustomDialog customDialog = new CustomDialog(this);
            customDialog.setMessageHtml(htmlString);
            customDialog.setTitle("提示");
            customDialog.setLeftTextColor(WorkerOrderDetailActivity.this, R.color.ColorD);
            customDialog.setRightTextColor(WorkerOrderDetailActivity.this, R.color.c_2c66ce);
            customDialog.setRightButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_id", orderId);
                    bundle.putString("orno", dataEntity.getOrno());
                    bundle.putBoolean("is_from_order", true);
                    bundle.putSerializable("dataEntity",  dataEntity);
                    if(dataEntity.getMaterials_info() != null) {
                        bundle.putSerializable("materials_info", dataEntity.getMaterials_info());
                    }
                    ARouter.getInstance().build("/order/UploadMaterialsSurchargeActivity").with(bundle).navigation();
                    customDialog.dismiss();
                }
            });
            customDialog.setLeftButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    customDialog.dismiss();
                }
            });
            customDialog.show();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("order_id", orderId);
            bundle.putString("orno", dataEntity.getOrno());
            bundle.putBoolean("is_from_order", true);
            bundle.putSerializable("dataEntity",  dataEntity);
            if(dataEntity.getMaterials_info() != null) {
                bundle.putSerializable("materials_info", dataEntity.getMaterials_info());
            }
            ARouter.getInstance().build("/order/UploadMaterialsSurchargeActivity").with(bundle).navigation();
        }


    }


    /**
     * is_insurance is "0" for out-of-warranty orders and "1" otherwise.
     */
    private void go2OrderSettlementDetailSonActivity() {
        ARouter.getInstance().build("/app/OrderSettlementDetailSonActivity")
                .withString("order_id", orderId)
                .withString("is_settlement",dataEntity.getWorker_is_settlement())
                .withString("is_insurance", isOutOfRepair ? "0" : "1")
                .navigation();
    }

    /**
     * Fetches fee info and routes on pay_type: empty or unknown opens fee update, "1" online
     * payment, "2" chat payment, "3" QR payment. Without data only the spinner closes.
     */
    private void go2UpdateCostActivity() {
        dialog.show();
        myOrderPresenter.getWarrantyFeeInfo(orderId, "0", new CallBack<WarrantyFeeInfoData>() {
            @Override
            public void success(WarrantyFeeInfoData data) {
                super.success(data);
                dialog.dismiss();
                if (data.getData() != null) {
                    if(TextUtils.isEmpty(data.getData().getPay_type())){//如果没有返回交费类型
                        ARouter.getInstance().build("/app/UpdateCostNewActivity")
                                .withString("order_id", orderId)
                                .withString("serviceType", dataEntity.getService_type())
                                .withString("from", "orderDetail")
                                .withString("orno", dataEntity.getOrno())
                                .navigation();
                    }else if (data.getData().getPay_type().equals("1")) {//在线交费
                        ARouter.getInstance().build("/app/OnlinePaymentNewActivity")
                                .withString("order_id", orderId)
                                .withString("serviceType", dataEntity.getService_type())
                                .withString("from", "orderDetail")
                                .withString("orno", dataEntity.getOrno())
                                .navigation();
                    } else if (data.getData().getPay_type().equals("2")) {//微信交费
                        Bundle bundle = new Bundle();
                        bundle.putString("order_id", orderId);
                        bundle.putString("from", "orderDetail");
                        bundle.putString("orno", dataEntity.getOrno());
                        bundle.putString("serviceType", dataEntity.getService_type());
                        ActivityUtil.go2Activity(WorkerOrderDetailActivity.this,
                                WechatPayNewActivity.class, bundle);
                    } else if (data.getData().getPay_type().equals("3")) {//二维码交费
                        Bundle bundle = new Bundle();
                        bundle.putString("order_id", orderId);
                        bundle.putString("from", "orderDetail");
                        bundle.putString("orno", dataEntity.getOrno());
                        bundle.putString("serviceType", dataEntity.getService_type());
                        ActivityUtil.go2Activity(WorkerOrderDetailActivity.this,
                                QrPayNewActivity.class, bundle);
                    }else {
                        ARouter.getInstance().build("/app/UpdateCostNewActivity")
                                .withString("order_id", orderId)
                                .withString("from", "orderDetail")
                                .withString("orno", dataEntity.getOrno())
                                .withString("serviceType", dataEntity.getService_type())
                                .navigation();
                    }
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                dialog.dismiss();
                MyToast.showContent(msg);
            }
        });
    }

    /**
     * Several products open product selection; a single product opens the report screen with
     * request code 3 and a bundle describing the product, user, fees and rules. The product list
     * must be non-empty.
     */
    private void uploadFinishReport() {
        List<OrderDetailData.DataEntity.ProductEntity> product = dataEntity.getProduct();
        OrderDetailData.DataEntity.AddUserInfoEntity add_user_info = dataEntity.getAdd_user_info();
        OrderDetailData.DataEntity.UserEntity user = dataEntity.getUser();
        if (product.size() > 1) {
            ARouter.getInstance().build("/app/ChooseProductActivity")
                    .withString("order_id", orderId)
                    .withBoolean("Is_OutOfRepair", isOutOfRepair)
                    .withSerializable("materials_info", dataEntity.getMaterials_info())
                    .navigation();
        }else {
            OrderDetailData.DataEntity.ProductEntity itemData = product.get(0);
            Bundle bundle = new Bundle();
            bundle.putString("order_id", orderId);
            bundle.putString("orno", dataEntity.getOrno());
            bundle.putString("order_schedule", "" + itemData.getProduct_schedule());
            bundle.putString("worker_order_type", dataEntity.getWorker_order_type());
            bundle.putBoolean("Is_OutOfRepair", isOutOfRepair);
            String product_name = itemData.getCp_product_brand_name() + itemData.getCp_category_name();
            bundle.putString("product_id", "" + itemData.getId());
            bundle.putString("product_name", "" + product_name);
            bundle.putString("serial_number", itemData.getSerial_number());
            bundle.putString("product_size", "" + itemData.getCp_product_standard_name());
            bundle.putString("product_img", "" + itemData.getProduct_thumb());
            bundle.putString("model_pic", "" + itemData.getModelPic());
            bundle.putString("scene_name", itemData.getService_scene_name());
            bundle.putString("is_need_upload_malfunction_info",itemData.getIs_need_upload_malfunction_info());
            bundle.putInt("the_product_size", product.size());
            if (add_user_info != null) {
                bundle.putString("linkphone", "" + add_user_info.getLinkphone());
            }
            if (user != null) {
                bundle.putString("name", "" + user.getReal_name());
                bundle.putString("phone", "" + user.getPhone());
                bundle.putString("address", "" + user.getAddress());
                bundle.putString("province_id", "" + user.getProvince_id());
                bundle.putString("province_name", "" + user.getProvince_name());
                bundle.putString("city_id", "" + user.getCity_id());
                bundle.putString("city_name", "" + user.getCity_name());
                bundle.putString("area_id", "" + user.getArea_id());
                bundle.putString("area_name", "" + user.getArea_name());
                bundle.putString("street_id", "" + user.getStreet_id());
                bundle.putString("street_name", "" + user.getStreet_name());
                bundle.putString("pay_type", "" + user.getPay_type());
                bundle.putString("pay_type_detail", user.getPay_type_detail());

            }
            if (dataEntity.getOut_fee_info() != null) {
                bundle.putString("pay_total_fee", dataEntity.getOut_fee_info().getPay_total_fee());
            }
            bundle.putString("worker_order_status", dataEntity.getWorker_order_status());
            bundle.putString("serviceType", dataEntity.getService_type());
            bundle.putString("order_report_barcode_state", dataEntity.getOrder_report_barcode_state());
            if (dataEntity.getProduct() == null || dataEntity.getProduct().size() == 0) {
                bundle.putString("order_service_require", "");
            } else {
                bundle.putString("order_service_require", dataEntity.getProduct().get(0).getUser_service_request());
            }
            bundle.putString("material_upload", completionReportIsUpload);
            bundle.putBoolean("is_last_product", true);
            OrderDetailData.DataEntity.BusinessPraiseEntity business_praise = dataEntity.getBusiness_praise();
            bundle.putBoolean("is_business_praise", business_praise != null && "1".equals(business_praise.getStatus()));
            if (business_praise != null) {
                bundle.putString("business_praise_standard", business_praise.getRemark());
            }

            if (dataEntity.getFactory() == null || TextUtils.isEmpty(dataEntity.getFactory().getAccessory_apply_request())) {
                bundle.putString("accessory_apply_request", "");
            } else {
                bundle.putString("accessory_apply_request", dataEntity.getFactory().getAccessory_apply_request());
            }
            if (dataEntity.getIs_not_long_distance() != null){
                bundle.putString("is_not_long_distance",dataEntity.getIs_not_long_distance());
            }else{
                bundle.putString("is_not_long_distance","");
            }
            if (dataEntity != null){
                if (dataEntity.getProduct() != null){
                    bundle.putSerializable("product_data", (Serializable)dataEntity.getProduct().get(0).getService_report_items());//品牌报修项
                }
            }
            if (dataEntity != null && itemData != null) {
                bundle.putSerializable("product_malfunction", itemData.getWorker_product_malfunction_info());//产品故障信息
            }
            if (dataEntity != null && dataEntity.getWorker_order_user_evaluation_info() != null) {
                bundle.putSerializable("user_evaluation", dataEntity.getWorker_order_user_evaluation_info());//客户评价
            }
            boolean isCharge = false;//是否时效性
            // Same tag check as sheEfficiencyDialog: type "1" marks a time-efficiency order.
            LinkedTreeMap<String, Object> mapFromTag = (LinkedTreeMap<String, Object>) dataEntity.getTag();
            String key = "time_efficiency_fluctuate_price";
            if (mapFromTag.get(key) != null) {
                LinkedTreeMap<String, Object> tagEntity = (LinkedTreeMap<String, Object>) mapFromTag.get(key);
                Object typeObj = tagEntity != null ? tagEntity.get("type") : null;
                if (Objects.equals(typeObj, "1")) {
                    isCharge = true;
                } else {
                    isCharge = false;
                }
            }
            if (dataEntity != null) {
                bundle.putBoolean("time_efficiency", isCharge);
            }

            if (dataEntity != null && itemData != null) {
                bundle.putString("cp_fault_id", itemData.getFault_id());
            }
            if (dataEntity != null && itemData != null) {
                bundle.putString("cp_fault_name", itemData.getCp_fault_name());
            }

            if (dataEntity.getService_report_item_check_rule() != null){
                bundle.putString("service_report_item_check_rule",dataEntity.getService_report_item_check_rule());
            }else{
                bundle.putString("service_report_item_check_rule","");
            }
            // Check tips are included only when the status parses below 10 and the rule is not
            // "3".
            if (Integer.valueOf(dataEntity.getStatus()) < 10 && !"3".equalsIgnoreCase(dataEntity.getService_report_item_check_rule())){
                if (dataEntity.getService_report_item_check_tips() != null){
                    bundle.putString("getService_report_item_check_tips",dataEntity.getService_report_item_check_tips());
                }else{
                    bundle.putString("getService_report_item_check_tips","");
                }
            }
            if (dataEntity.getMaterials_info() != null) {
                bundle.putSerializable("materials_info", dataEntity.getMaterials_info());
            }
            if (dataEntity.getExt() != null){
                bundle.putSerializable("ext_info", dataEntity.getExt());
            }
            bundle.putString("product_arrival_time", dataEntity.getProductArrivalTime());
            bundle.putString("expected_arrival_time", dataEntity.getExpress_info() == null ? "" : dataEntity.getExpress_info().getExpected_arrival_time());
            bundle.putSerializable("order_rule_check",(Serializable) dataEntity.getFun_check());//工单规则校验数据
            bundle.putString("is_service_confirm_code",dataEntity.getIs_service_confirm_code());
            ARouter.getInstance().build("/app/SubmitReportActivity")
                    .with(bundle)
                    .navigation(this, 3);
        }
    }

    /**
     * 跳去好评返酬
     */
    private void go2GoodCommentsRewardActivity() {
        // Opens the praise-reward screen with the praise remark, or an empty one.
        Bundle bundle = new Bundle();
        bundle.putString("id", orderId);
        bundle.putString("orno", dataEntity.getOrno());
        bundle.putString("remark", dataEntity.getBusiness_praise() == null ? "" : dataEntity.getBusiness_praise().getRemark());
        ARouter.getInstance().build("/app/GoodCommentsRewardActivity")
                .with(bundle)
                .navigation(this);
    }

    /**
     * Plain booking upload: no time preselected and not reached after a call.
     */
    public void uploadBookingResults() {
        uploadBookingResults(false, false);
    }


    /**
     * Opens the booking screen with request code 100; onActivityResult reacts to its result codes
     * 101 to 104.
     */
    public void uploadBookingResults(boolean is_selected_booked_time , boolean is_call_phone) {

        Bundle bundle = new Bundle();
        OrderDetailData.DataEntity.UserEntity user = dataEntity.getUser();
        bundle.putString("order_id", orderId);
        bundle.putString("orno", dataEntity.getOrno());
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
        bundle.putString("expected_arrival_time",dataEntity.getExpress_info() == null ?"":dataEntity.getExpress_info().getExpected_arrival_time());

        ARouter.getInstance().build("/app/SubmitAppointmentActivity")
                .with(bundle)
                .navigation(this, 100);
    }

    /**
     * Passes the full tracking list, not the three entries shown on the page.
     */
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
     * An absent orno is sent as an empty string.
     */
    private void go2ChooseWorkerActivity(){
        Bundle bundle = new Bundle();
        bundle.putString("order_id", orderId);
        bundle.putString("orno", dataEntity.getOrno() == null ?"":dataEntity.getOrno());
        ActivityUtil.go2Activity(this, ChooseWorkerActivity.class, bundle);
    }

    /**
     * Loads warranty fault prices with type "2". projectFaultsSucceed opens the price dialog, and
     * both callbacks close the loading.
     */
    private void showSystemPrice(){
        if(!ClickUtil.isFastClick()){
            return;
        }
        showLoading(this);
        myOrderPresenter.getProjectFaults(orderId,"2");
    }

    /**
     * Uses dataEntity's id as order_id.
     */
    private void go2WorkOrderCostDetailActivity(){

        ARouter.getInstance().build("/app/WorkOrderCostDetailActivity")
                .withString("order_id", dataEntity.getId())
                .withString("order_number",dataEntity.getOrno() == null ?"":dataEntity.getOrno())
                .withString("warranty_company_name",dataEntity.getWarranty_alliance_company_name())
                .withString("warranty_company_id",dataEntity.getWarranty_alliance_company_id())
                .navigation();
    }


    /**
     * The detailed address is sent only when the area name is present.
     */
    private void go2LocationActivity(){
        OrderDetailData.DataEntity.UserEntity userEntity = dataEntity.getUser();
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
     * More than one shipment opens the list. Otherwise, or when the count is not a number, the
     * single tracking screen opens with the express number.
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
        // Maps ranks 1 to 5 to parenthesised labels; an empty rank or any other value gives an
        // empty string. A non-numeric rank throws NumberFormatException.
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
        // Copies a plain-text summary: number, time, agent, user, area with rank, address, types,
        // and each product with its scene, requirements and credential items. Several products are
        // separated by dashed lines, and full-width parentheses wrap the rank here.
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if(clipboardManager!=null && dataEntity!=null){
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
                            // Items are joined with a comma, with none after the last one.
                            buffer.append(productEntity.getService_report_items().size()-1 == j ? "" : "，");
                        }
                        buffer.append("\n");
                    }
                }
            }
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
        // Service type codes 106 to 110 map to install, repair, cleaning, send-to-repair and
        // pre-shipped install; others map to unknown.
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
     * Builds tag chips from the tag map, and tapping a chip shows its description. A
     * time-efficiency activity tag of type "1" shows the activity name row; without that tag the
     * row keeps its state.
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
     * Wraps the content in a div unless it already starts with one, then highlights every match.
     * String.replaceAll treats highlight as a regular expression and gives $ and \ special meaning
     * in the replacement.
     */
    private String toHtmlString(String content, String highlight) {
        String html = content.startsWith("<div>") ? content : "<div>" + content + "</div>";
        return html.replaceAll(highlight, "<font color='#FF5722'>" + highlight + "</font>");
    }

    /**
     * Wraps every match of highlight in an orange font tag; for example "pay 30" with "30" becomes
     * pay <font color='#FF5722'>30</font>. highlight is a regular expression for replaceAll and
     * must not be null.
     */
    private String toHtmlStringNewPrice(String content, String highlight) {
        return content.replaceAll(highlight, "<font color='#FF5722'>" + highlight + "</font>");
    }

    /**
     * Shares backDialog with showBackDialog. Confirm opens chat to report a wrong address; cancel
     * checks whether a remote application is possible, handled by checkApplyRemoteSucceed.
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

    /**
     * Both bill callbacks redraw the fee area; a failure keeps the previous list.
     */
    @Override
    public void getBillsSucceed(BillsData billsData) {
        this.billDataList = billsData.getData();
        showCostInfoNew();
    }

    @Override
    public void getBillsFailed(int code, String msg) {
        showCostInfoNew();
    }

    /**
     * Stores the full list for the record screen and shows its first entries.
     */
    @Override
    public void getWorkOrderTrackingSucceed(WorkOrderTrackingData workOrderTrackingData) {

        this.trackingOrderDataData = workOrderTrackingData.getData();
        showOrderProgressInfo(trackingOrderDataData);
    }

    @Override
    public void getWorkOrderTrackingFailed(int code, String msg) {
        lvOrderProgress.setVisibility(View.GONE);
        tvNoOrderProgressData.setVisibility(View.VISIBLE);
    }


    /**
     * Opens the price dialog with the fault prices, notes, insurance type ("1", "2" or empty) and
     * whether the time-efficiency reward applies, which needs the reward flag "1" and tag type
     * "1".
     */
    @Override
    public void projectFaultsSucceed(ProjectFaultsData projectFaultsData) {

        dissLoading();

        if(projectFaultsData==null){
            return;
        }
        LinkedTreeMap<String,Object> tag = (LinkedTreeMap<String,Object>) dataEntity.getTag();

        String insuranceType = "";
        String insurance_type = dataEntity.getInsurance_type() ;
        if (insurance_type.equalsIgnoreCase("1")){
            insuranceType = "1";
        }else if(insurance_type.equalsIgnoreCase("2")){
            insuranceType = "2";
        }
        Log.i(TAG, "projectFaultsSucceed: insuranceType = "+ insurance_type);

        boolean is_time_efficiency_reward_activity = (dataEntity.getExt_fee_visiable()!=null && !TextUtils.isEmpty(dataEntity.getExt_fee_visiable().getReward()) && "1".equals(dataEntity.getExt_fee_visiable().getReward()) )
                && tag.get("time_efficiency_fluctuate_price") != null
                && ((LinkedTreeMap<String, Object>) tag.get("time_efficiency_fluctuate_price")).get("type").equals("1");

        faultsDialogFragment = FaultsDialogFragmentNew.newInstance(
                projectFaultsData.getData().getData_list()
                , projectFaultsData.getData().getPrecautions()
                , insuranceType, is_time_efficiency_reward_activity);
        faultsDialogFragment.show(getSupportFragmentManager(), "edit");
    }
    @Override
    public void ProjectFaultsFailed(int code, String message) {

        dissLoading();

        MyToast.showCenter("获取联保价格失败");
    }




    /**
     * Shows the server's alert and reloads the page.
     */
    @Override
    public void onSignInSucceed(SignAppointsData data) {
        MyToast.showCenter(data.getData().getAlert_content());
        initData();
    }

    @Override
    public void onSignInFailed(int code, String message) {
        MyToast.showCenter(message);
    }

    /**
     * Reuses cameraDialog; photo sign-in first asks for storage permission.
     */
    @Override
    public void showCameraView() {
        if (cameraDialog == null) {
            cameraDialog = new CustomDialog(this);
        }
        cameraDialog.setMessageHtml("您当前位置与维修地址不一致，是否仍要签到？如果继续签到请拍照确认");
        cameraDialog.setLeftButton("拍照签到", (dialog, which) -> {
            cameraDialog.dismiss();
            PermissionUtil.requestPermission(this, new PermissionAlertInfo(context.getResources().getString(R.string.storage_title), context.getResources().getString(R.string.storage_explain)), new GalleryPermissionListener(this), "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        });
        cameraDialog.setRightTextColor(this, R.color.ColorD);
        cameraDialog.setRightButton("取消", (dialog, which) -> cameraDialog.dismiss());
        cameraDialog.show();
    }

    /**
     * An OK result from request 444 reloads; OK from 222 or 333 also scrolls to the top. Request
     * 100 uses custom result codes, checked regardless of OK: 101 asks about the address and shows
     * the red packet, 102 opens the return notice, 103 shows the red packet result and 104 starts
     * the contact flow.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 444:
                    initData();
                    break;
                case 222:
                case 333:
                    setUiTopFromMemo = 333;
                    initData();
                    break;
            }
        }
        if (requestCode == 100) {
            if (resultCode == 101) {
                showExpensesDialog();
                showRedBagActivityDialog(data);
            }
            if (resultCode == 102) {
                showBackDialog("2", "申请退单");
            }
            if (resultCode == 104) {
                lyPhone.performClick();
            }
            if (resultCode == 103) {
                showRedBagActivityDialog(data);
            }
        }
    }

    /*
        判断红包弹框信息
     */
    private void showRedBagActivityDialog(Intent data) {
        // No intent, or an update-booking result, shows nothing.
        if (data == null){
            return;
        }
        if (data.getBooleanExtra("is_updateAppointment", false)) {
            return;
        }
        String activity_result = "";
        if (data.getStringExtra("activity_result") != null) {
            activity_result = data.getStringExtra("activity_result");
        }
        // Only "1" and "2" show a dialog; "0" and any other value show none.
        //显示活动情况
        switch (activity_result) {
            case "1":
                //显示红包活动完成弹框
                if (appointmentRedCompleteDialog != null) {
                    appointmentRedCompleteDialog.show();
                } else {
                    appointmentRedCompleteDialog = new AppointmentRedCompleteDialog(this);
                    appointmentRedCompleteDialog.show();
                    appointmentRedCompleteDialog.setDialogView(dataEntity.getRed_bag_activity_info().getMoney());
                }
                break;
            case "2":
                //显示红包活动丢失弹框
                if (appointmentRedLoseDialog != null) {
                    appointmentRedLoseDialog.show();
                } else {
                    appointmentRedLoseDialog = new AppointmentRedLoseDialog(this);
                    appointmentRedLoseDialog.show();
                }
                break;
        }
    }


    /**
     * Stops location and closes the reusable dialogs while the page is hidden, so none stays
     * attached to a window that may later be destroyed.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mLocClient != null && mLocClient.isStarted()) {
            mLocClient.stop();
        }

        if (cameraDialog != null && cameraDialog.isShowing()) {
            cameraDialog.dismiss();
        }
        if (orderCancelingDialog != null && orderCancelingDialog.isShowing()) {
            orderCancelingDialog.dismiss();
        }
        if (changePriceDialog != null && changePriceDialog.isShowing()) {
            changePriceDialog.dismiss();
        }
        if (checkPermissionsDialog != null && checkPermissionsDialog.isShowing()) {
            checkPermissionsDialog.dismiss();
        }
        if (backDialog != null && backDialog.isShowing()) {
            backDialog.dismiss();
        }
        if (unfinishDialog != null && unfinishDialog.isShowing()) {
            unfinishDialog.dismiss();
        }
    }


    /**
     * Only a non-empty record list replaces remoteRecords and redraws the fee area.
     */
    @Override
    public void exceedDistanceRecordSucceed(ExceedDistanceRecordData data) {
        if (data.getData() != null && data.getData().size() > 0) {
            remoteRecords = data.getData();
            showCostInfoNew();
        }
    }

    /**
     * Builds the user address as city-area-street with rank and puts the detail on a new line, for
     * example "A-B-C(乙)\nNo. 1". has_apply "1" opens the application with request code 222;
     * otherwise the cannot-apply screen opens with the server's prompt.
     */
    @Override
    public void checkApplyRemoteSucceed(CheckApplyRemoteData data) {
        if (data.getData() != null && dataEntity != null && dataEntity != null) {
            String address = "";
            if (dataEntity != null && dataEntity.getUser() != null) {
                String cityName = "";
                String areaName = "";
                String streetName = "";
                String details = dataEntity.getUser().getAddress();
                if (dataEntity.getUser().getCity_name().length() > 0) {
                    cityName = dataEntity.getUser().getCity_name();
                }
                if (dataEntity.getUser().getArea_name().length() > 0) {
                    areaName = dataEntity.getUser().getArea_name();
                }
                if (dataEntity.getUser().getStreet_name().length() > 0) {
                    streetName = dataEntity.getUser().getStreet_name();
                }
                streetName = String.format("%s%s", streetName, setStreetRanks(dataEntity.getUser()));
                address = String.format("%s-%s-%s\n%s", cityName, areaName, streetName, details);
            }
            String has_apply = data.getData().getHas_apply();
            if (has_apply.equalsIgnoreCase("1")) {
                Bundle bundle = new Bundle();
                bundle.putString("order_id", orderId);
                bundle.putString("warranty_alliance_company_name", dataEntity.getWarranty_alliance_company_name());
                bundle.putString("warranty_alliance_company_id", dataEntity.getWarranty_alliance_company_id());
                bundle.putString("start_point_address", dataEntity.getWorker_config().getStart_point_address());
                bundle.putString("user_address", address);
                bundle.putString("drive_distance", dataEntity.getWorker_config().getDrive_distance());
                bundle.putString("base_distance", dataEntity.getWorker_config().getBase_distance());
                bundle.putString("exceed_cost", dataEntity.getWorker_config().getExceed_cost());
                bundle.putString("order_number", dataEntity.getOrno());

                bundle.putString("start_lat", dataEntity.getWorker_config().getStart_point_lat());
                bundle.putString("start_lng", dataEntity.getWorker_config().getStart_point_lng());

                //工厂起点经纬度
                bundle.putString("factory_start_point_address", dataEntity.getWorker_config().getFactory_start_point_address());
                bundle.putString("factory_start_lng", dataEntity.getWorker_config().getFactory_start_point_lng());
                bundle.putString("factory_start_lat", dataEntity.getWorker_config().getFactory_start_point_lat());
                bundle.putString("factory_drive_distance", dataEntity.getWorker_config().getFactory_drive_distance());

                bundle.putString("end_lat", dataEntity.getUser().getLat());
                bundle.putString("end_lng", dataEntity.getUser().getLon());

                bundle.putSerializable("remote_data", data);
                bundle.putSerializable("order_rule_check", (Serializable) dataEntity.getFun_check());
                ARouter.getInstance().build("/order/ApplyRemoteActivity")
                        .with(bundle).navigation(this, 222);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("prompt", data.getData().getPrompt());
                bundle.putString("start_point_address", dataEntity.getWorker_config().getStart_point_address());
                bundle.putString("user_address", address);
                bundle.putString("drive_distance", dataEntity.getWorker_config().getDrive_distance());
                bundle.putString("base_distance", dataEntity.getWorker_config().getBase_distance());
                bundle.putString("exceed_cost", dataEntity.getWorker_config().getExceed_cost());
                bundle.putString("order_number", dataEntity.getOrno());
                bundle.putString("order_id", orderId);

                bundle.putString("warranty_alliance_company_name", dataEntity.getWarranty_alliance_company_name());
                bundle.putString("warranty_alliance_company_id", dataEntity.getWarranty_alliance_company_id());
                bundle.putSerializable("order_rule_check", (Serializable) dataEntity.getFun_check());
                ARouter.getInstance().build("/order/CannotApplyRemoteActivity").with(bundle).navigation(this);
            }
        }
    }

    /**
     * Only a non-empty list updates the section; an empty success leaves it as it was.
     */
    @Override
    public void getOrderExamineRecordSucceed(OrderExamineRecordData data) {
        if (data.getData() != null && data.getData().size() > 0) {
            orderExamineRecordAdapter.update(data.getData());
            llExamineMain.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void getOrderExamineRecordFailed(int errorCode, String errorMsg) {
        llExamineMain.setVisibility(View.GONE);

    }

    /**
     * Either result refreshes tracking; success also patches the call list with the new numbers.
     */
    @Override
    public void changeVirtualPhoneNumSucceed(VirtualPhoneNumData data) {
        dialog.dismiss();
        myOrderPresenter.getWorkOrderTracking(orderId);
        if (data.getData() != null) {
            MyToast.showContent(data.getData().getMessage());
            upDatePhoneList(data);
        }
    }

    @Override
    public void changeVirtualPhoneNumFailed(int errorCode, String errorMsg) {
        dialog.dismiss();
        MyToast.showContent(errorMsg);
        myOrderPresenter.getWorkOrderTracking(orderId);
    }

    /**
     * 刷新列表数据
     *
     * @param data
     */
    private void upDatePhoneList(VirtualPhoneNumData data) {
        // Only user entries (receive type "3") change: the main phone gets the new phone and
        // call_number, and the spare entry gets the spare phone; empty values are ignored.
        String updatePhone = data.getData().getPhone();
        String spare_phone = data.getData().getSpare_phone();
        String call_number = data.getData().getCall_number();
        if (callPhoneListDialog != null) {
            for (int i = 0; i < callPhoneEntities.size(); i++) {
                if (callPhoneEntities.get(i).getReceiveType().equalsIgnoreCase("3")) {
                    if (callPhoneEntities.get(i).getUserType().equalsIgnoreCase("1")) {
                        if (!TextUtils.isEmpty(updatePhone)) {
                            callPhoneEntities.get(i).setPhone(updatePhone);
                            callPhoneEntities.get(i).setCall_number(call_number);

                        }
                    } else {
                        if (callPhoneEntities.get(i).getUserType().equalsIgnoreCase("0")) {
                            if (!TextUtils.isEmpty(spare_phone)) {
                                callPhoneEntities.get(i).setPhone(spare_phone);
                            }
                        }
                    }

                }
            }
            callPhoneListDialog.upDateCallPhoneList(callPhoneEntities);
        }
    }

    /**
     * Contacts are written on a background thread so the UI thread is not blocked.
     */
    @Override
    public void getContactsListSucceed(ContactsListData data) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ContactsLoadUtil.addContactsData(WorkerOrderDetailActivity.this, data);
            }
        }).start();
    }

    @Override
    public void getContactsListFailed(int errorCode, String errorMsg) {
        MyToast.showContent(errorMsg);
    }

    /**
     * Marks the real number as submitted so checkCallPhone stops warning before the next reload.
     */
    @Override
    public void getSubmitRealPhoneSucceed(BaseResult data) {
        if (data != null) {
            if (dataEntity != null) {
                dataEntity.setHave_submit_real_phone_number("1");
            }
        }
    }

    @Override
    public void getSubmitRealPhoneFailed(int errorCode, String errorMsg) {
        MyToast.showContent(errorMsg);
    }

    /**
     * An empty reminder result leaves the section in its previous state.
     */
    @Override
    public void getReminderRecordSucceed(ReminderRecordData data) {
        if (data != null && data.getData() != null && data.getData().size() > 0) {
            showReminderInfo(data);
        }
    }

    @Override
    public void getReminderRecordFailed(int errorCode, String errorMsg) {
        MyToast.showContent(errorMsg);
    }

    /**
     * 修改手机号
     */
    public void onClickModifyPhone(View view) {
        // Request code 444; an OK result reloads the page.
        Bundle bundle = new Bundle();
        bundle.putString("order_id", orderId);
        bundle.putString("orno", dataEntity.getOrno());
        bundle.putSerializable("user", dataEntity.getUser());
        ARouter.getInstance().build("/app/ModifyUserPhoneActivity").with(bundle).navigation(this, 444);
    }

    /**
     * Keeps the materials H5 settings for goMaterialsStandard.
     */
    @Override
    public void getCommonConfigsSucceed(CommonConfigsData data) {
        if (data != null && data.getData() != null && data.getData().getMaterials_info() != null) {
            materialsH5Info = data.getData().getMaterials_info();
        }
    }

    /**
     * Result "2" needs no prompt. Result "1" shows a non-cancelable prompt whose only button opens
     * the agreement.
     */
    @Override
    public void getShowCompanyUndertakeStatusSucceed(ShowCompanyUndertakeStatusData data) {
        if (data == null || data.getData() == null) {
            return;
        }
        if ("2".equals(data.getData().getResult())) {
            Log.i("xxx", "已承接 未（不）同意 不需要弹窗");
            return;
        }
        if ("1".equals(data.getData().getResult())) {
            Log.i("xxx", "已承接 未（不）同意 需要弹窗");
            CustomDialog customDialog = new CustomDialog(this);
            customDialog.setCanceledOnTouchOutside(false);
            customDialog.setCancelable(false);
            customDialog.setTitle("联保品牌(公司)协议确认提醒");
            customDialog.setMessageText(String.format("您正在处理%s的工单，为保障您的权益，需要您确认同意相关承接协议，请您仔细阅读并充分理解相关条款。", dataEntity.getWarranty_alliance_company_name()));
            customDialog.setMessageGravityLeft();
            customDialog.setRightButtonVisible(false);
            customDialog.setLeftTextColor(this, R.color.c_2c66ce);
            customDialog.setRightTextColor(this, R.color.c_2c66ce);
            customDialog.setLeftButton("前往查看", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    customDialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("warranty_alliance_company_id", dataEntity.getWarranty_alliance_company_id());
                    ActivityUtil.go2Activity(WorkerOrderDetailActivity.this, WebCompanyUndertakeAgreementActivity.class, bundle);
                }
            });
            customDialog.show();
        }
    }

    @Override
    public void getShowCompanyUndertakeStatusFailed(int errorCode, String errorMsg) {
        MyToast.showContent(errorMsg);
    }

    /**
     * Called with onResume true after each detail load and false from the popup. The first form
     * only shows the bottom entry, with the id in its tag, when should_auditor_type is "3". The
     * second shows a dialog about an existing adjustment or opens a new application.
     */
    @Override
    public void checkExistOrderPriceAdjustSucceed(CheckExistOrderPriceAdjustData data, boolean onResume) {
        if (onResume) {
            Log.i("xxx", "checkExistOrderPriceAdjustSucceed init");
            llOrderDetailBottomApplyAdjustPrice.setVisibility(View.GONE);
            llOrderDetailBottomApplyAdjustPrice.setTag(null);
            if (data != null && data.getData() != null) {
                if (data.getData().getShould_auditor_type().equals("3")) {
                    String priceAdjustId = data.getData().getId();
                    llOrderDetailBottomApplyAdjustPrice.setVisibility(View.VISIBLE);
                    llOrderDetailBottomApplyAdjustPrice.setTag(priceAdjustId);
                }
            }
            return;
        }
        if (data != null && data.getData() != null) {
            //有先关的确认单
            String finalPriceAdjustId = data.getData().getId();
            boolean isOperateAudit = data.getData().getShould_auditor_type().equals("3");
            final CustomDialog customDialog = new CustomDialog(this);
            customDialog.setTitle("提示");
            customDialog.setMessageText(isOperateAudit ? "当前存在需您审核的确认价格调整单，请先审核" : "您存在进行中的确认价格调整单，请处理后再申请");
            customDialog.setMessageGravity(Gravity.CENTER_HORIZONTAL);
            customDialog.setLeftTextColor(this, R.color.ColorD);
            customDialog.setLeftButton("返回", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    customDialog.dismiss();
                }
            });
            customDialog.setRightTextColor(this, R.color.ColorB);
            customDialog.setRightButton(isOperateAudit ? "去审核" : "去处理", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    customDialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("orderPriceAdjustId", finalPriceAdjustId);//确认价格调整单编号
                    ARouter.getInstance().build("/order/OrderPriceAdjustDetailActivity").with(bundle).navigation();
                }
            });
            customDialog.show();
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("order", this.dataEntity);
            ARouter.getInstance().build("/order/ApplyOrderPriceAdjustActivity").with(bundle).navigation();
        }
    }

    /**
     * Image compression through Luban for the picture selector. Files below 100 KB are skipped,
     * outputs get a generated name that keeps the source extension (".jpg" if there is none), and
     * each result, or null on error, is reported per source.
     */
    static class ImageFileCompressEngine implements CompressFileEngine {

        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            Luban.with(context).load(source).ignoreBy(100).setRenameListener(new OnRenameListener() {
                @Override
                public String rename(String filePath) {
                    // lastIndexOf finds the extension; for example "a/b.png" keeps ".png".
                    int indexOf = filePath.lastIndexOf(".");
                    //原图后缀
                    String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                    return DateUtils.getCreateFileName("CMP_") + postfix;
                }
            }).setCompressListener(new OnNewCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(String source, File compressFile) {
                    if (call != null) {
                        call.onCallback(source, compressFile.getAbsolutePath());
                    }
                }

                @Override
                public void onError(String source, Throwable e) {
                    if (call != null) {
                        call.onCallback(source, null);
                    }
                }
            }).launch();
        }
    }

    @Override
    public void checkExistOrderPriceAdjustFailed(int code, String msg) {
        MyToast.showContent(msg);
    }

    /**
     * Keeps the previous list when the new one is empty, then redraws the fee area.
     */
    @Override
    public void getOrderPriceAdjustListSucceed(OrderPriceAdjustListData data) {
        if (data != null && data.getData() != null && data.getData().getData_list() != null && data.getData().getData_list().size() > 0) {
            priceAdjustInfos = data.getData().getData_list();
        }
        showCostInfoNew();
    }

    @Override
    public void getOrderPriceAdjustListFailed(int code, String msg) {
        MyToast.showContent(msg);
    }

    /**
     * Releases everything that outlives the view: the location client, both timers, the running
     * dialog's timer, the RxBus subscriptions and the express ad.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocClient != null && mLocClient.isStarted()) {
            mLocClient.stop();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (orderGradtimer != null) {
            orderGradtimer.cancel();
            orderGradtimer = null;
        }
        if (appointmentRedRunDialog != null) {
            appointmentRedRunDialog.disTimer();
        }
        if (rxSbscription != null && !rxSbscription.isUnsubscribed()) {
            rxSbscription.unsubscribe();
        }

        if (rxSbscription1 != null && !rxSbscription1.isUnsubscribed()) {
            rxSbscription1.unsubscribe();
        }
        if (rxAICall != null && !rxAICall.isUnsubscribed()) {
            rxAICall.unsubscribe();
        }
        // 销毁聚合广告
        if (mOrderDetailAd != null) {
            mOrderDetailAd.destroy();
            mOrderDetailAd = null;
        }
    }

    /**
     * Logs the brokered call with all server fields, then dials. Call type "1" dials the returned
     * number and keeps it as middleNumberCall. "2" dials the stored field calledNumber; this. is
     * needed because a local with the same name shadows it. Any other type opens an empty dialer.
     */
    @Override
    public void getCallNumberSucceed(CallNumberData data) {
        dialog.dismiss();
        if (data.getData() != null) {
            CallNumberData.DataBean dataBean = data.getData();
            String callType = dataBean.getCall_type();
            String bindId = dataBean.getBind_id();
            String middleTelId = dataBean.getMiddle_tel_id();
            String callNumber = dataBean.getCall_number();
            String callerNumber = dataBean.getCaller_number();
            String callerUserType = dataBean.getCaller_user_type();
            String callerUserId = dataBean.getCaller_user_id();
            String calledNumber = dataBean.getCalled_number();
            String calledUserType = dataBean.getCalled_user_type();
            String calledUserId = dataBean.getCalled_user_id();
            String calledUserRole = dataBean.getCalled_user_role();
            // Main-phone calls on status "1" orders report the call time.
            if (userType.equalsIgnoreCase("1") && dataEntity.getStatus().equalsIgnoreCase("1")) {
                myOrderPresenter.getCalledTime(orderId);
            }

            // 有联保公司时订单类型为 2，并带上联保公司 ID
            String orderType = TextUtils.isEmpty(dataEntity.getWarranty_alliance_company_id()) ||
                    "0".equals(dataEntity.getWarranty_alliance_company_id()) ? "1" : "2";
            String allianceCompanyId = TextUtils.isEmpty(dataEntity.getWarranty_alliance_company_id()) ||
                    "0".equals(dataEntity.getWarranty_alliance_company_id()) ? "" : dataEntity.getWarranty_alliance_company_id();
            myOrderPresenter.callLogAdd(orderId, callType, bindId, middleTelId, callNumber, callerNumber, callerUserType, callerUserId,
                    calledNumber, calledUserType, calledUserId, calledUserRole, orderType, allianceCompanyId);
            String Uri;
            // call_type 为 1 时拨打返回的号码，为 2 时直接拨打被叫号码
            if (dataBean.getCall_type().equalsIgnoreCase("1")) {
                Uri = dataBean.getCall_number();
                middleNumberCall = dataBean.getCall_number();
            } else if (dataBean.getCall_type().equalsIgnoreCase("2")) {
                Uri = this.calledNumber;
            } else {
                Uri = "";
            }
            checkCallPhone(Uri, realPhone);
        }
    }

    /**
     * Falls back to a direct call: logs it as call type "2" from the worker to realPhone using the
     * receive-type mapping, then dials realPhone. The calledUserId assignments write the field,
     * since no local of that name exists here.
     */
    @Override
    public void getCallNumberFailed(int code, String msg) {
        dialog.dismiss();
        String calledNumber = realPhone;
        String bindId = "";
        String middleTelId = "";
        String callType = "2";
        String callerNumber = dataEntity.getContactNumber() != null ? dataEntity.getContactNumber() : "";
        String callerUserType = "4";
        String callerUserId = currentUserInfo.getWorker_id() != null ? currentUserInfo.getWorker_id() : "0";
        String calledUserType;
        String calledUserRole = "0";
        if (receiveType.equalsIgnoreCase("3")) {
            calledUserType = "5";
            calledUserId = "0";
            calledUserRole = "0";
        } else if (receiveType.equalsIgnoreCase("4")) {
            calledUserType = "2";
            calledUserId = "0";
            isCallTechniquePhone = true;
            calledUserRole = "0";
        } else if (receiveType.equalsIgnoreCase("6")) {
            calledUserType = !TextUtils.isEmpty(orderManType) && orderManType.equalsIgnoreCase("1") ? "2" : "3";
            calledUserRole = "3";
        } else {
            calledUserType = "";
            calledUserRole = "0";
        }

        if (userType.equalsIgnoreCase("1") && dataEntity.getStatus().equalsIgnoreCase("1")) {
            myOrderPresenter.getCalledTime(orderId);
        }
        // 有联保公司时订单类型为 2，并带上联保公司 ID
        String orderType = !TextUtils.isEmpty(dataEntity.getWarranty_alliance_company_id()) &&
                !"0".equals(dataEntity.getWarranty_alliance_company_id()) ? "2" : "1";
        String allianceCompanyId = !TextUtils.isEmpty(dataEntity.getWarranty_alliance_company_id()) &&
                !"0".equals(dataEntity.getWarranty_alliance_company_id()) ? dataEntity.getWarranty_alliance_company_id() : "";

        myOrderPresenter.callLogAdd(orderId, callType, bindId, middleTelId, realPhone, callerNumber, callerUserType, callerUserId,
                calledNumber, calledUserType, calledUserId, calledUserRole, orderType, allianceCompanyId);
        checkCallPhone(realPhone, realPhone);
    }

    /**
     * User spare phones dial at once. The main phone dials at once when realPhone looks like a
     * phone number, and otherwise after a notice. Other contacts see the warning only when no real
     * number was submitted and realPhone is not a phone number.
     */
    private void checkCallPhone(String calledNumber, String realPhone) {
        if (receiveType.equalsIgnoreCase("3")) {
            if (userType.equalsIgnoreCase("0")) {
                callPhone(calledNumber);
                return;
            } else if (userType.equalsIgnoreCase("1")) {
                if (StringUtil.isPhone(realPhone)) {
                    callPhone(calledNumber);
                } else {
                    CustomDialog customDialog = new CustomDialog(this);
                    customDialog.setMessage("此用户号码非真实号码，为便利于后续联系，请向用户索取真实号码并回填告知客服", true);
                    customDialog.setMessageGravityLeft();
                    customDialog.setRightTextColor(this, R.color.c_2c66ce);
                    customDialog.hideLeftButton();
                    customDialog.hideTitle();
                    customDialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            customDialog.dismiss();
                            callPhone(calledNumber);
                        }
                    });
                    customDialog.show();
                }
                return;
            }
        }
        if (!hasSubmitRealPhone() && !StringUtil.isPhone(realPhone)) {
            CustomDialog customDialog = new CustomDialog(this);
            customDialog.setMessage("此用户号码非真实号码，为便利于后续联系，请向用户索取真实号码并回填告知客服", true);
            customDialog.setMessageGravityLeft();
            customDialog.setRightTextColor(this, R.color.c_2c66ce);
            customDialog.hideLeftButton();
            customDialog.hideTitle();
            customDialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    callPhone(calledNumber);
                    customDialog.dismiss();
                }
            });
            customDialog.show();
        } else {
            callPhone(calledNumber);
        }
    }

    /**
     * Opens the dialer; a missing dialer is caught and reported by toast.
     */
    public void callPhone(String phone) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri
                    .parse("tel:" + phone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            MyToast.showContent("无法使用拨打电话功能");
            Log.e("调用系统拨打电话功能error", e + "");
        }
    }

    /**
     * True unless this is a user call on an order without a submitted real number.
     */
    public boolean hasSubmitRealPhone() {
        boolean flag = true;
        if (isCallUserPhone) {
            if (dataEntity == null || !dataEntity.getHave_submit_real_phone_number().equalsIgnoreCase("1")) {
                flag = false;
            }
        }
        return flag;
    }

    /**
     * Passes through to the default finish.
     */
    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Source "2" with a slot id loads a TTAdSdk banner; any other data shows the server's own
     * image.
     */
    @Override
    public void getOrderAdvertisingSucceed(OpenAdvertisingData openAdvertisingData) {
        if (openAdvertisingData != null && openAdvertisingData.getData() != null) {
            OpenAdvertisingData.DataEntity adData = openAdvertisingData.getData();
            if ("2".equals(adData.getSource()) && !TextUtils.isEmpty(adData.getSlot_id())) {
                loadOrderDetailCSJAd(adData);
            } else {
                showOrderDetailInternalAd(adData);
            }
        }
    }

    /**
     * The image fills the resized container; a tap hands the ad data to JumpUtils.
     */
    private void showOrderDetailInternalAd(OpenAdvertisingData.DataEntity adData) {
        if (adData.getImage() != null && !TextUtils.isEmpty(adData.getImage())) {
            flOrderDetailAd.setVisibility(View.VISIBLE);
            adjustOrderDetailAdHeight();
            flOrderDetailAd.removeAllViews();
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(this).load(adData.getImage()).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (jumpUtils != null) {
                        jumpUtils.jump(adData);
                    }
                }
            });
            flOrderDetailAd.addView(imageView);
        }
    }

    /**
     * Requests one banner express ad sized to the screen width in dp at a 2:1 ratio; for example
     * 1080 px at density 3 gives 360 × 180 dp. A load failure, render failure or dislike hides the
     * container, and a new ad destroys the previous one first.
     */
    private void loadOrderDetailCSJAd(OpenAdvertisingData.DataEntity adData) {
        flOrderDetailAd.setVisibility(View.VISIBLE);
        adjustOrderDetailAdHeight();
        
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(this);
        if (ttAdNative == null) {
            return;
        }
        
        // 计算广告宽高（宽300，高150）
        DisplayMetrics dm = getResources().getDisplayMetrics();
        float expressViewWidth = dm.widthPixels / dm.density;
        float expressViewHeight = expressViewWidth * 150 / 300;
        
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adData.getSlot_id())
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        
        ttAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "Order detail CSJ " + adData.getSlot_id() + " ad load error: " + code + ", " + message);
                flOrderDetailAd.setVisibility(View.GONE);
            }
            
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                
                // 销毁旧的广告
                if (mOrderDetailAd != null) {
                    mOrderDetailAd.destroy();
                }
                
                mOrderDetailAd = ads.get(0);
                mOrderDetailAd.setDislikeCallback(WorkerOrderDetailActivity.this, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onShow() {
                    }
                    
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        Log.d(TAG, "Order detail CSJ " + adData.getSlot_id() + " ad dislike selected, hide ad");
                        flOrderDetailAd.setVisibility(View.GONE);
                    }
                    
                    @Override
                    public void onCancel() {
                    }
                });
                
                mOrderDetailAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d(TAG, "Order detail CSJ " + adData.getSlot_id() + " ad clicked");
                    }
                    
                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d(TAG, "Order detail CSJ " + adData.getSlot_id() + " ad shown");
                    }
                    
                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        Log.e(TAG, "Order detail CSJ " + adData.getSlot_id() + " ad render fail: " + msg);
                        flOrderDetailAd.setVisibility(View.GONE);
                    }
                    
                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        Log.d(TAG, "Order detail CSJ " + adData.getSlot_id() + " ad render success");
                        // The rendered view replaces anything already in the container.
                        flOrderDetailAd.removeAllViews();
                        flOrderDetailAd.addView(view);
                    }
                });
                
                mOrderDetailAd.render();
            }
        });
    }

    /**
     * A failed ad request leaves the container as it was.
     */
    @Override
    public void getOrderAdvertisingFailed(int errorCode, String errorMsg) {

    }

    @Override
    public void checkApplyRemoteFailed(int code, String msg) {

    }

    @Override
    public void exceedDistanceRecordFailed(int code, String msg) {

    }

    @Override
    public void getCommonConfigsFailed(int code, String msg) {

    }

    @Override
    public void getCompanyUndertakeAgreementStatusFailed(int code, String msg) {

    }

    /**
     * Sets the container height to half the screen width; for example 1080 px gives 540 px. The
     * cast requires LinearLayout.LayoutParams, which a LinearLayout parent supplies.
     */
    private void adjustOrderDetailAdHeight() {
        if (flOrderDetailAd == null) {
            return;
        }
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int adWidth = 300;
        int adHeight = 150;
        int finalHeight = screenWidth * adHeight / adWidth;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) flOrderDetailAd.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = finalHeight;
            flOrderDetailAd.setLayoutParams(layoutParams);
        }
    }
}
