/*
 * Shows one order a worker may grab and drives the steps that lead to grabbing it, bargaining on
 * it or quoting for it. initView gets coordinates, either from the intent or from one device
 * location result, and initViewReal then sends the detail, bills, remote-record, grab-info and
 * common-config requests plus an ad request. Their presenter callbacks arrive here in any order:
 * the detail callback stores dataEntity and viewControl renders every section, while the bills and
 * remote-record callbacks re-run showCostInfoNew. A grab or quote tap first plays any
 * announcements through dealAnnouncePoll, then runs the category and service-area guides, then
 * opens the description page for request 101. Its result chooses quotation, bargain, or the grab:
 * undertake check, grab request, then a status dialog or an RxBus post and finish. The shared
 * state is dataEntity, which most handlers require, and one loading dialog that is shown before a
 * request and dismissed in its callback.
 */
package com.telvorix.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.galmelor.lib_common.BaseConstant;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.net.base.CallBack;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.ClickUtil;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.telvorix.AppApplication;
import com.telvorix.AppConstant;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.order_detail.OrderRemoteBillRecyclerAdapter;
import com.telvorix.adapter.order_detail.OrderSubsidyBillRecyclerAdapter;
import com.telvorix.adapter.order_detail.OrderUtilityBillRecyclerAdapter;
import com.telvorix.adapter.order_detail.WorkOrderGradDetailProductAdapter;
import com.telvorix.cache.RetentionAccountControlCache;
import com.telvorix.entity.AnnouncementData;
import com.telvorix.entity.BillsData;
import com.telvorix.entity.CallPhoneData;
import com.telvorix.entity.CheckMissedWarrantyBrandCatsData;
import com.telvorix.entity.CommonConfigsData;
import com.telvorix.entity.ExceedDistanceRecordData;
import com.telvorix.entity.GetAiData;
import com.telvorix.entity.GradOrderInfoData;
import com.telvorix.entity.MerchantAddCatGuideData;
import com.telvorix.entity.OpenAdvertisingData;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.entity.OrderFunCheckBean;
import com.telvorix.entity.OrderGradData;
import com.telvorix.entity.OrderIsUndertakeData;
import com.telvorix.entity.ProjectFaultsData;
import com.telvorix.entity.RxBusOrderGradData;
import com.telvorix.entity.TriggerServiceAreaGuideData;
import com.telvorix.entity.UpdateGradOrderLocationData;
import com.telvorix.presenter.AdvertisingContract;
import com.telvorix.presenter.AdvertisingPresenter;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.JumpUtils;
import com.telvorix.utils.LabelArrayUtil;
import com.telvorix.utils.OrderFunCheckUtils;
import com.telvorix.view.WatermarkView;
import com.telvorix.widget.AdvertisingDialog;
import com.telvorix.widget.CallPhoneListGradDialog;
import com.telvorix.widget.CompanyUndertakeTipDialog;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.FaultsDialogFragmentNew;
import com.telvorix.widget.LabelAutoRecycleView;
import com.telvorix.widget.LabelAutoView;
import com.telvorix.widget.ReportCredentialsExampleDialog;
import com.telvorix.widget.ServiceProviderGrabOrderAgreementDialog;
import com.telvorix.widget.SquareListView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * This one activity receives the callbacks of several order-contract views and the advertising
 * view, so every presenter result for the grab-order detail screen arrives here.
 * Order grab detail screen. It implements the view callbacks of the order and advertising
 * presenters and queues announcement dialogs one after another through dealAnnouncePoll.
 * 抢单详情
 * Order detail screen for grab, bargain and quote orders. It renders settlement, product and user
 * sections from dataEntity and copies order info to the clipboard.
 * Detail screen for grabbing an order. It implements one view callback per presenter request, and
 * each result either shows a blocking dialog or moves the grab flow on to its next step.
 * @Description: 工单抢单详情
 */
public class WorkerOrderGradDetailActivity extends BasePresenterActivity implements MyOrderContract.IGradOrderDetailView, MyOrderContract.IProjectFaultsView, MyOrderContract.IGetGradOrderInfoView
        , MyOrderContract.ICheckOrderIsUndertakeView, MyOrderContract.IGetOrderGradView, MyOrderContract.IOrderGradAgreementStatusView, MyOrderContract.IGetCommonConfigsView, MyOrderContract.IBillsView, MyOrderContract.IExceedDistanceRecordView, AdvertisingContract.IGradAdvertisingView {
    /**
     * Holds the same value as the literal request code 100 that goSubmitQuotationActivity sends
     * and onActivityResult checks; those sites use the literal, so changing only this constant
     * changes no behaviour.
     */
    private static final int QUOTATION_QUEST  = 100;
    /**
     * Holds the same value as the literal 101 that gradOrderOrSubmitQuotation passes and
     * onActivityResult checks for the description page.
     */
    private static final int GRAD_ORDER_DESCRIPTION  = 101;
    private static final int SERVICE_AREA_FOR_AUTO_SELECT  = 102;
    /**
     * Holds the same value as the literal 103 that goSubmitBargainActivity passes;
     * onActivityResult handles 103 the same way as 100.
     */
    private static final int BARGAIN_QUEST  = 103;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ly_detail_main)
    LinearLayout lyDetailMain;
    @BindView(R.id.ly_default)
    LinearLayout lyDefault;
    @BindView(R.id.img_default)
    ImageView imgDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.tv_address_detail_distance)
    TextView tvAddressDetailDistance;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_appoint_start_time)
    TextView tvAppointStartTime;
    /**
     * Tapping this row shows callPhoneListDialog, which exists only after customServiceControl has
     * run on a loaded order.
     */
    @BindView(R.id.ly_phone)
    View lyPhone;
    @BindView(R.id.rl_msg_view)
    RelativeLayout rlMsgView;
    @BindView(R.id.lv_product)
    RecyclerView lvProduct;
    @BindView(R.id.tv_bottom_price)
    TextView tvBottomPrice;//服务价格
    @BindView(R.id.tv_bottom_grad_price)
    TextView tvBottomGradPrice;//底部服务价格
    @BindView(R.id.tv_bottom_grad_price_txt)
    TextView tvBottomGradPriceTxt;//底部服务价格
    @BindView(R.id.tv_bottom_grad_predict_price)
    TextView tvBottomGradPredictPrice;//底部预估总价
    @BindView(R.id.tv_bottom_grad_predict_price_txt)
    TextView tvBottomGradPredictPriceTxt;//底部预估总价txt
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.lv_order_detail_cost_adjust)
    SquareListView lv_order_detail_cost_adjust;
    @BindView(R.id.ll_cost_adjust_main)
    View llCostAdjustMain;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * Filled by initLaber from the order's tag map and hidden when the map is null or empty.
     */
    @BindView(R.id.layout_label)
    LabelAutoRecycleView layoutLabel;
    /**
     * Visible only when the order's last grab task has status "1" and is_cancel "2";
     * showBottomView decides this on every render.
     */
    @BindView(R.id.rl_bottom_view)
    RelativeLayout rlBottomView;
    /**
     * Nearby-order block: hidden for users of type "3", otherwise shown when nearby_order_num is
     * non-empty and not "0".
     */
    @BindView(R.id.ll_can_grad)
    View llCanGrad;
    @BindView(R.id.tv_can_grad_num)
    TextView tvCanGradNum;
    @BindView(R.id.tv_product_num)
    TextView tvProductNum;
    @BindView(R.id.tv_product_num_line)
    View tvProductNumLine;
    @BindView(R.id.tv_product_num_title)
    TextView tvProductNumTitle;
    @BindView(R.id.ll_tips)
    View llTips;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    /**
     * Holds either an internal image ad or an ad-library banner; its height is set to half the
     * screen width before either kind is added.
     */
    @BindView(R.id.fl_grad_detail_ad)
    FrameLayout flGradDetailAd;
    @BindView(R.id.view_predict)
    View view_predict;

    //quotation_price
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
    @BindView(R.id.ll_all_order_cost_new)
    View llAllOrderCostNew;
    @BindView(R.id.tv_system_price_new)
    TextView tvSystemPriceNew;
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
    @BindView(R.id.ll_quotation_remarks)
    LinearLayout llQuotationRemarks;
    @BindView(R.id.tv_quotation_remarks)
    TextView tvQuotationRemarks;
    /**
     * Its label is set per grad_type in showSettlementInfo, and a tap starts the announcement gate
     * and then the grab flow with source 2.
     */
    @BindView(R.id.tv_grad_order)
    TextView tvGradOrder;
    /**
     * Shown for grad_type "2", and for grad_type "1" only when is_can_bargain_now is "1"; see the
     * bottom-button block in showCostInfoNew.
     */
    @BindView(R.id.ll_btn_to_quotation_new)
    View llBtnToQuotationNew;
    @BindView(R.id.tv_to_quotation_new)
    TextView tvToQuotationNew;
    @BindView(R.id.tv_my_quotation_info)
    TextView tvMyQuotationInfo;
    @BindView(R.id.tv_quotation_time)
    TextView tvQuotationTime;
    @BindView(R.id.tv_quotation_status)
    TextView tvQuotationStatus;
    @BindView(R.id.ll_quotation_info)
    LinearLayout llQuotationInfo;
    @BindView(R.id.ll_watch_cost_detail_new)
    View llWatchCostDetailNew;
    @BindView(R.id.ll_ecommerce_reward_new)
    View llEcommerceRewardNew;
    @BindView(R.id.tv_ecommerce_reward_status_new)
    TextView tvEcommerceRewardStatusNew;
    @BindView(R.id.tv_ecommerce_content_new)
    TextView tvEcommerceContentNew;

    @BindView(R.id.ll_number_visits_new)
    View llNumberVisitsNew;
    @BindView(R.id.tv_visit_title_new)
    TextView tvVisitTitleNew;
    @BindView(R.id.tv_visit_status_new)
    TextView tvVisitStatusNew;
    @BindView(R.id.tv_visit_content_new)
    TextView tvVisitContentNew;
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
    @BindView(R.id.ly_supplement_require_detail_new)
    View ly_supplement_require_detail_new;
    @BindView(R.id.tv_supplement_require)
    TextView tv_supplement_require;
    @BindView(R.id.ll_remote_bill_new)
    View llRemoteBillNew;
    @BindView(R.id.rv_remote_bill_new)
    RecyclerView rvRemoteBillNew;
    @BindView(R.id.ll_subsidy_bill_new)
    View llSubsidyBillNew;
    @BindView(R.id.rv_subsidy_bill_new)
    RecyclerView rvSubsidyBillNew;
    @BindView(R.id.ll_utility_bill_new)
    View llUtilityBillNew;
    @BindView(R.id.rv_utility_bill)
    RecyclerView rvUtilityBill;
    /**
     * The AI entry's visibility starts from whether BaseConstant.URL_AI is set, and GetAiData
     * events on RxBus can switch it later.
     */
    @BindView(R.id.iv_ai)
    ImageView ivAi;
    @BindView(R.id.ll_ai)
    View llAi;

    /*************************** VIEW END ********************************/

    private String orderId;//工单id
    /**
     * Copied from materials_info in showMaterialsInfo; while it is empty, goMaterialsStandard does
     * nothing.
     */
    private String isMaterialsStandard;// 品牌是否支持收费标准查询:1支持
    private FaultsDialogFragmentNew faultsDialogFragment;

    //--------------------抢单权限设置--------
    private GradOrderInfoData.DataData grabOrderInfo;
    /**
     * Set by getCommonConfigsSucceed and supplies the charging-standard page address; it stays
     * null if that request fails or returns no materials info.
     */
    private CommonConfigsData.DataData.MaterialsInfoData materialsH5Info;
    private String materialsWebUrl;
    /**
     * Set to "1" or "0" just before orderGradAgreementStatus is sent, so the success callback can
     * tell whether to retry the grab or only dismiss the loading dialog.
     */
    private String agreeStatus;
    /**
     * One loading dialog shared by all requests. Each flow shows it before sending and the
     * matching success or failure callback dismisses it.
     */
    private LoadingDialog dialog;

    /**
     * Null until getGradOrderDetailSucceed stores it. Most click handlers and dialogs dereference
     * it directly, so they assume the detail has loaded.
     */
    private OrderDetailData.DataEntity dataEntity;
    private MyOrderPresenter myOrderPresenter;
    /**
     * Rebuilt on every customServiceControl call; the phone row does nothing while it is null.
     */
    private CallPhoneListGradDialog callPhoneListDialog;
    /**
     * Cleared and refilled by customServiceControl, and the same list instance is handed to each
     * new contact dialog.
     */
    private List<CallPhoneData> callPhoneEntities = new ArrayList<>();//联系方式
    private WorkOrderGradDetailProductAdapter productAdapter;

    /**
     * Holds at most the first product of the order; the full list is reached through the
     * product-list page.
     */
    private List<OrderDetailData.DataEntity.ProductEntity> productEntities = new ArrayList<>();
    /**
     * Looked up by id in initView rather than bound, and given the order number as a watermark in
     * showOrderInfo.
     */
    WatermarkView mWatermark;
    /**
     * Created by statLocation for one location request and stopped in onDestroy if it is still
     * running.
     */
    LocationClient mLocClient;
    /**
     * Coordinates as strings, taken from the intent or from the location result; they may stay
     * null or empty and are sent that way with the detail request.
     */
    private String lat;
    private String lng;
    /**
     * The single banner ad currently loaded; it is destroyed before a replacement is stored and
     * again in onDestroy.
     */
    private TTNativeExpressAd mGradDetailAd;

    /**
     * The announcement queue walked by dealAnnouncePoll; each gate assigns a fresh list and resets
     * index together with it.
     */
    List<AnnouncementData.DataEntity> announcements;

    /**
     * Utility bills from getBillsSucceed; only non-empty results replace it, so a later empty
     * response keeps the earlier list.
     */
    List<BillsData.DataEntity> billDataList;

    /**
     * Remote (exceed-distance) records from exceedDistanceRecordSucceed, replaced only by
     * non-empty results and rendered by showCostInfoNew.
     */
    List<ExceedDistanceRecordData.DataData> remoteRecords;

    /**
     * Only the value "2" changes the system price label; null or any other value keeps the default
     * label.
     * Stays null until set elsewhere. goSubmitQuotationActivity sends "" instead of null.
     * Stays null unless set elsewhere. Only the bargain branch of showSettlementInfo reads it.
     */
    private String instanceType = null;
    private AdvertisingPresenter advertisingPresenter;
    /**
     * Handles taps on the internal image ad by passing the ad entity to jump.
     */
    private JumpUtils jumpUtils;
    /**
     * Snapshot of the logged-in user taken in initView; its worker id goes into call logs and its
     * type controls the nearby-order block.
     */
    UserInfo currentUserInfo;
    private String onclick = "";

    /**
     * Position of the announcement being shown. -1 means none is shown yet, because
     * dealAnnouncePoll increments before reading, so the first call shows element 0.
     * Announcement poll state. It is replaced together with the list each time announcements load,
     * and -1 means no announcement has been handled yet for that list.
     */
    int index = -1;

    /**
     * Wraps every match of value2 inside value1 in an orange font tag for Html.fromHtml.
     * replaceAll treats value2 as a regular expression, so "." in a price like "12.5" matches any
     * character, and both arguments must be non-null. Example: value1 "Pays 20 on time", value2
     * "20" gives "Pays <font color='#FF5722'>20</font> on time".
     */
    private String toHtmlStringNewPrice(String value1, String value2) {
        String string = value1.replaceAll(value2, "<font color='#FF5722'>" + value2 + "</font>");
        return string;
    }
    /**
     * Subscription to GetAiData events on RxBus, created in initView and unsubscribed in
     * onDestroy.
     */
    private Subscription rxAICall;

    /**
     * Listener for the contact dialog's row actions: dial, copy, virtual-number actions, customer
     * service chat and the AI page.
     */
    private CallPhoneListGradDialog.CallBackOnClickListener callBackItemOnclick = new CallPhoneListGradDialog.CallBackOnClickListener() {
        @Override
        public void onCallBackClick(CallPhoneData phoneData, int index) {
            // realPhone is filled from getReceiceId, not from getPhone, and becomes "0" when that
            // id is empty; it is sent as that argument of callLogAdd.
            String receiceType = phoneData.getReceiveType();
            String receiceId = phoneData.getReceiceId();
            String phone = phoneData.getPhone();
            String realPhone = phoneData.getReceiceId();
            if (TextUtils.isEmpty(realPhone)) {
                realPhone = "0";
            }
            // Only receive types "2" and "5" can be dialled here. customServiceControl gives those
            // to the service staff and the platform helper; the customer ("3"), factory
            // order-adder ("6") and factory helper ("4") entries get the must-grab-first toast
            // instead.
            if (receiceType.equalsIgnoreCase("2") || receiceType.equalsIgnoreCase("5")) {
                // call_type is "1" for receive type "2" and "2" for receive type "5".
                String call_type = receiceType.equalsIgnoreCase("2") ? "1" : "2";

                // phoneType switches to "2", carrying the company id, only when the order has a
                // warranty alliance company id that is neither empty nor "0".
                String phoneType = "1";
                String warrantyAllianceCompanyId = "";
                if (!TextUtils.isEmpty(dataEntity.getWarranty_alliance_company_id()) &&  !"0".equals(dataEntity.getWarranty_alliance_company_id())) {
                    phoneType = "2";
                    warrantyAllianceCompanyId = dataEntity.getWarranty_alliance_company_id();
                }
                // The callback request and the call log are both sent before the dialer opens, so
                // they are recorded even if the dial intent later fails.
                myOrderPresenter.getCallBack(orderId, receiceType, receiceId, phone);

                // A null order contact number is sent as "" and a null worker id as "0".
                myOrderPresenter.callLogAdd(orderId, "2", "", "",
                        phone, dataEntity.getContactNumber() == null ? "" : dataEntity.getContactNumber(),
                        "4", currentUserInfo.getWorker_id() == null ? "0" : currentUserInfo.getWorker_id(),
                        phone, "1", realPhone, call_type, phoneType, warrantyAllianceCompanyId);

                // ACTION_DIAL only opens the dialer with the number filled in; it places no call,
                // so no call permission is needed. Any exception ends in a toast and a log entry
                // instead of a crash.
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:" + phone));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    MyToast.showContent("无法使用拨打电话功能");
                    Log.e("调用系统拨打电话功能error", "" + e);
                }
                // The dialog closes only on the dial path; the toast branch leaves it open so
                // another contact can be chosen.
                callPhoneListDialog.dismiss();
            } else {
                MyToast.showContent("需抢单后才能拨打");
            }

        }

        @Override
        public void onCopyPhoneBack(CallPhoneData phoneData, int index) {
            // An empty phone does nothing at all, with no toast; a missing clipboard service shows
            // the copy-failed toast.
            if (!TextUtils.isEmpty(phoneData.getPhone())) {
                // 得到剪贴板管理器
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                if (cmb != null) {
                    ClipData clip;

                    // The phone is wrapped in a StringBuffer only to pass it as the CharSequence
                    // that ClipData expects; the clip has a null label.
                    clip = ClipData.newPlainText(null, (new StringBuffer().append(phoneData.getPhone())));
                    cmb.setPrimaryClip(clip);
                    MyToast.showCenter("号码已复制");
                } else {
                    MyToast.showCenter("复制失败");
                }

            }
        }

        @Override
        public void UpdateVirtualPhone(CallPhoneData phoneData, int index) {
            callPhoneListDialog.dismiss();
        }

        @Override
        public void onReportVirtualNumber(CallPhoneData phoneData, int index) {
            callPhoneListDialog.dismiss();
        }

        @Override
        public void onContactService() {
            // Opens the chat page with the order id, order number and warranty company id and
            // name, after closing the dialog.
            callPhoneListDialog.dismiss();
            ARouter.getInstance().build("/app/ChatActivity")
                    .withString("id", orderId)
                    .withString("order_number", dataEntity.getOrno())
                    .withString("warranty_alliance_company_id", dataEntity.getWarranty_alliance_company_id())
                    .withString("warranty_alliance_company_name", dataEntity.getWarranty_alliance_company_name())
                    .navigation();
        }

        @Override
        public void onContactAI() {
            callPhoneListDialog.dismiss();
            // An empty BaseConstant.URL_AI means the AI page is switched off, so a toast is shown
            // and nothing opens.
            if (TextUtils.isEmpty(BaseConstant.URL_AI)){
                MyToast.showContent("已停用小帮AI");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("title","小帮AI");
            bundle.putString("url", BaseConstant.URL_AI);
            ActivityUtil.go2Activity(WorkerOrderGradDetailActivity.this, WebProductTechnologyActivity.class, bundle);
        }
    };

    @Override
    protected IPresenter[] getPresenters() {
        // Returns whatever the two presenter fields hold when it is called, so both are null if
        // this runs before onInitPresenters.
        return new IPresenter[]{myOrderPresenter,advertisingPresenter};
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a single location request that is still running, so its listener does not start
        // the detail requests after the screen is gone.
        if(mLocClient != null && mLocClient.isStarted()) mLocClient.stop();

        // Ends the GetAiData subscription so RxBus no longer delivers events to this destroyed
        // activity.
        if(rxAICall != null && !rxAICall.isUnsubscribed()){
            rxAICall.unsubscribe();
            rxAICall = null;
        }
        // Releases the loaded banner ad and clears the field so a later callback cannot reuse it.
        if (mGradDetailAd != null) {
            mGradDetailAd.destroy();
            mGradDetailAd = null;
        }
    }

    @Override
    protected void onInitPresenters() {

        // Each presenter is given this activity as its view, which is why the class implements
        // every contract view interface it handles.
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);

        advertisingPresenter = new AdvertisingPresenter();
        advertisingPresenter.init(this);
    }

    @Override
    protected void initView() {
        // The layout is set here and title is used on the next lines, so the bound views must
        // already be usable at that point.
        setContentView(R.layout.activity_work_order_grad_detail);
        mWatermark = findViewById(R.id.watermark_view);

        title.setText("抢单详情");

        // Created with this activity passed twice; it is used only when the internal image ad is
        // tapped.
        jumpUtils = new JumpUtils(this, this);
        currentUserInfo = AppApplication.getCurrentUserInfo();
        rlMsgView.setVisibility(View.GONE);

        // Each GetAiData event with data sets the AI entry from its status: "1" shows it with the
        // animated icon, anything else hides it. An open contact dialog is told the same flag, so
        // its AI option matches.
        rxAICall = RxBus.getDefault().toObservable( GetAiData.class)
                .subscribe(new Action1<GetAiData>() {
                    @Override
                    public void call(GetAiData getAiData) {
                        if(getAiData != null && getAiData.getData() != null
                                && llAi != null){
                            if(getAiData.getData().getStatus().equals("1")){
                                llAi.setVisibility(View.VISIBLE);
                                Glide.with(WorkerOrderGradDetailActivity.this).asGif().load(R.drawable.icon_ai).into(ivAi);

                            }else{
                                llAi.setVisibility(View.GONE);
                            }
                            if(callPhoneListDialog != null && callPhoneListDialog.isShowing())
                                callPhoneListDialog.setShowAI(getAiData.getData().getStatus().equals("1"));
                        }
                    }
                });

        // The starting state before any event arrives: shown with the animated icon only when an
        // AI URL is configured.
        llAi.setVisibility(TextUtils.isEmpty(BaseConstant.URL_AI) ? View.GONE : View.VISIBLE);
        if(!TextUtils.isEmpty(BaseConstant.URL_AI))
            Glide.with(this).asGif().load(R.drawable.icon_ai).into(ivAi);

        // order_id is required for every request; onclick, lat and lng are optional extras that
        // may be null.
        orderId = getIntent().getStringExtra("order_id");
        onclick = getIntent().getStringExtra("onclick");
        lat = getIntent().getStringExtra("lat");
        lng = getIntent().getStringExtra("lng");

        // Cancelable and without a message, so the user can dismiss it while a request is still
        // pending.
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(true).create();

        // The product adapter must exist before any detail response arrives, because
        // showProductInfo writes into it.
        initAdapter();

        // Shown here and dismissed by the detail callbacks, covering the location wait and the
        // detail request.
        dialog.show();
        // Coordinates from the intent are used only when both are present. Example: lat "31.2"
        // with an empty lng counts as missing. Without fine-location permission the page loads
        // with whatever lat and lng hold; with it, one location request runs first.
        if(TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)){
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED){
                initViewReal();
            }else {
                statLocation(new BDAbstractLocationListener() {
                    @Override
                    public void onReceiveLocation(BDLocation location) {
                        // A null or failed fix leaves lat/lng unchanged, and the page still loads
                        // without coordinates.
                        if (location != null && location.getLocType() != BDLocation.TypeCriteriaException) {
                            // The doubles are turned into text by concatenation and sent unchanged
                            // to the detail request.
                            lng = location.getLongitude() + "";
                            lat = location.getLatitude() + "";
                        }

                        // Runs whether or not a location result came back, so the page always
                        // loads.
                        initViewReal();
                    }
                });
            }
        }else {
            initViewReal();
        }
    }

    /**
     * Requests one high-accuracy location and reports it to the given listener. A running client
     * is stopped first. If constructing a new client throws, the field keeps its previous value,
     * and the listener is called at once with null only when that value is null.
     */
    private void statLocation(BDAbstractLocationListener locationListener){
        if(mLocClient != null && mLocClient.isStarted()) mLocClient.stop();

        try {
            mLocClient = new LocationClient(this);
        }catch (Exception e){}

        LocationClientOption option = new LocationClientOption();
        //高精度定位模式
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // Address and reverse-geocoding data are requested along with the coordinates, and GPS is
        // allowed.
        option.setIsNeedAddress(true);

        option.setNeedNewVersionRgc(true);

        option.setOpenGps(true);

        //单次定位
        option.setOnceLocation(true);

        if (mLocClient != null){
            // bd09ll is Baidu's latitude/longitude coordinate system, so lat and lng from this
            // path are in that system when they reach the detail request.
            option.setCoorType("bd09ll");
            mLocClient.setLocOption(option);
            mLocClient.registerLocationListener(locationListener);
            mLocClient.start();
        }else {
            //无法创建定位客户端时，按无定位结果继续
            locationListener.onReceiveLocation(null);
        }
    }

    private void initViewReal() {
        // All five order requests and the ad request below go out together, and their callbacks
        // can return in any order. The bills and remote-record callbacks therefore re-render
        // showCostInfoNew even while dataEntity is still null; that method then draws only the
        // bill and record lists.
        myOrderPresenter.getGradOrderDetail(orderId, lat, lng);
        myOrderPresenter.getBills(orderId);
        myOrderPresenter.getExceedDistanceRecord(orderId);
        myOrderPresenter.getGradOrderInfo();
        //请求公共配置
        myOrderPresenter.getCommonConfigs();

        // Sends "1" when the ad library has finished initialising and "0" otherwise, and the
        // response's source field later decides which kind of ad is drawn.
        advertisingPresenter.getGradAdvertising(TTAdSdk.isSdkReady() ? "1" : "0");

    }

    private void initAdapter() {
        // Vertical scrolling is disabled and nested scrolling is turned off, so the product list
        // lays out all rows inside the page's own scroll view.
        lvProduct.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        lvProduct.setNestedScrollingEnabled(false);
        lvProduct.setHasFixedSize(true);
        lvProduct.setFocusable(false);
        productAdapter = new WorkOrderGradDetailProductAdapter(this);
        lvProduct.setAdapter(productAdapter);

        // The report-credentials tap gathers everything the example dialog shows from dataEntity.
        // A missing business-praise entry gives an empty example text, and a missing factory gives
        // an empty accessory requirement.
        productAdapter.setOnReportCredentialsClickListener((data) -> {
            OrderDetailData.DataEntity.BusinessPraiseEntity businessPraiseEntity = dataEntity.getBusiness_praise();
            String reportCredentialsExample = businessPraiseEntity == null? "" : dataEntity.getBusiness_praise().getRemark();
            String accessoryApplyRequest = dataEntity.getFactory() == null?"" : dataEntity.getFactory().getAccessory_apply_request();//辅材申请要求
            List<String> praiseList =dataEntity.getExt_fee_type();

            ReportCredentialsExampleDialog reportDialog = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                reportDialog = new ReportCredentialsExampleDialog(this);

            reportDialog.setProductData(data);
            // Passes the ext entity, product arrival time, and the express expected arrival time,
            // or "" when there is no express info.
            reportDialog.setExtData(dataEntity.getExt(),dataEntity.getProductArrivalTime(), dataEntity.getExpress_info() == null ? "" : dataEntity.getExpress_info().getExpected_arrival_time());
            reportDialog.setPraiseData(praiseList, reportCredentialsExample);
            reportDialog.setAccessoryApplyRequest(accessoryApplyRequest);
            reportDialog.setOrderSupplementRequire(dataEntity.getOrder_supplement_require());
            reportDialog.setServiceRequest(data.getUser_service_request());
            reportDialog.setWatermark(dataEntity.getOrno());

            reportDialog.show();
        });

    }

    @OnClick({R.id.btn_can_grad,R.id.btn_tip, R.id.tv_system_price_new, R.id.tv_material_standard_new, R.id.ll_btn_to_quotation_new, R.id.tv_bottom_price, R.id.ly_phone, R.id.fl_address, R.id.tv_grad_order, R.id.tv_address_detail, R.id.btn_back, R.id.ll_ai, R.id.tv_product_num, R.id.ll_copy_data})
    public void onViewClicked(View view) {
        // One handler for all the ids listed above. Every branch except phone, AI and the two
        // navigation ones reads dataEntity, so they assume the detail has loaded.
        switch (view.getId()) {

            case R.id.fl_address://地址区域

                // The map page gets the user's address text only when area_name is non-empty,
                // otherwise "". Each other field is joined with "", so a null value is sent as the
                // text "null".
                OrderDetailData.DataEntity.UserEntity userEntity = dataEntity.getUser();
                String serverAddress = TextUtils.isEmpty(userEntity.getArea_name()) ? "" : userEntity.getAddress();
                ARouter.getInstance()
                        .build("/app/LocationActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withString("address", serverAddress)
                        .withString("province", userEntity.getProvince_name() + "")
                        .withString("city", userEntity.getCity_name() + "")
                        .withString("area", userEntity.getArea_name() + "")
                        .withString("street", userEntity.getStreet_name() + "")
                        .withString("lat", userEntity.getLat() + "")
                        .withString("lon", userEntity.getLon() + "")
                        .navigation();

                break;

            case R.id.ly_phone://打电话
                // Does nothing until customServiceControl has built the dialog from a loaded
                // order.
                if (null != callPhoneListDialog) {
                    callPhoneListDialog.show();
                }
                break;

            case R.id.ll_ai://ai
                // URL_AI is not checked here, because initView hides this entry when the URL is
                // empty.
                Bundle bundleAi = new Bundle();
                bundleAi.putString("title", "小帮AI");
                bundleAi.putString("url", BaseConstant.URL_AI);
                ActivityUtil.go2Activity(this, WebProductTechnologyActivity.class, bundleAi);
                break;

            case R.id.tv_address_detail:
                ARouter.getInstance()
                        .build("/user/UserAddressActivity")
                        .navigation();
                break;

            case R.id.btn_can_grad:
                // Hands the order's masked address, coordinates and nearby count back through
                // RxBus as a grab request, then closes this screen; a subscriber elsewhere acts on
                // it.
                OrderDetailData.DataEntity.UserEntity user = dataEntity.getUser();

                UpdateGradOrderLocationData updateDataEntity = new UpdateGradOrderLocationData();
                updateDataEntity.orderId = orderId;
                // Same format as showUserInfo, then every digit is masked. Example: area "East",
                // street "North", street rank "2" and address "Bldg 12 Unit 3" give "East-North(乙)
                // Bldg ** Unit *".
                updateDataEntity.address = String.format("%s-%s%s %s", user.getArea_name(), user.getStreet_name(), setStreetRanks(user.getStreetRanks()), user.getAddress())
                        .replaceAll("[0-9]", "*");
                updateDataEntity.lat = user.getLat();
                updateDataEntity.lon = user.getLon();
                updateDataEntity.isGrad = true;
                // An empty or non-numeric nearby_order_num becomes 0 instead of ending the click
                // with an exception.
                try {
                    updateDataEntity.nearByCount = TextUtils.isEmpty(dataEntity.getNearby_order_num()) ? 0 : Integer.parseInt(dataEntity.getNearby_order_num());
                } catch (Exception e) {
                    updateDataEntity.nearByCount = 0;
                }

                Log.i("xxx","orderId="+orderId);
                // The event is posted before finish, so the subscriber receives it while this
                // activity is still closing.
                RxBus.getDefault().post(updateDataEntity);
                finish();
                break;

            case R.id.btn_tip:
                // Shows the server's estimated_price_remark as a toast.
                MyToast.showContent(dataEntity.getEstimated_price_remark());
                break;

            // 系统报价
            case R.id.tv_system_price_new:
            // Both price views open the price dialog. The handler goes on only when
            // ClickUtil.isFastClick() returns true, which limits repeated taps.
            case R.id.tv_bottom_price:
                if (!ClickUtil.isFastClick())
                    return;
                showSystemPrice();
                break;

            // 材料标准
            case R.id.tv_material_standard_new:
                // See goMaterialsStandard for the four outcomes that depend on isMaterialsStandard
                // and the configured page address.
                goMaterialsStandard();
                break;

            // 开始报价
            case R.id.ll_btn_to_quotation_new:
                // Same tap limiter as the price views.
                if (!ClickUtil.isFastClick())
                    return;
                // Announcements of type "2" are fetched first. Any returned entries start the poll
                // and end this flow; the quotation step is not resumed when the last announcement
                // closes, so the user taps again. Without announcements, or if the fetch fails,
                // grad_type "2" continues as source 1 and a bargainable order continues as source
                // 3.
                advertisingPresenter.getAnnouncementList(orderId, "2", new CallBack<AnnouncementData>(){

                    @Override
                    public void success(AnnouncementData data) {
                        super.success(data);
                        // 查看是否存在公告
                        if (data != null && data.getData() != null && data.getData().size() > 0){
                            // 走公告流程
                            announcements = data.getData();
                            index = -1;
                            dealAnnouncePoll();
                            return;
                        }

                        // Any other grad_type where bargaining is not allowed now falls through
                        // silently, matching the button being hidden for that case.
                        if (dataEntity.getGrad_type().equalsIgnoreCase("2")){
                            companyUndertakeAndProtocolConfirmation(1);
                        }else {
                            if (dataEntity.getIs_can_bargain_now().equalsIgnoreCase("1")){
                                companyUndertakeAndProtocolConfirmation(3);
                            }
                        }
                    }

                    @Override
                    public void failure(int code, String msg) {
                        super.failure(code, msg);
                        if (dataEntity.getGrad_type().equalsIgnoreCase("2")){
                            companyUndertakeAndProtocolConfirmation(1);
                        }else {
                            if (dataEntity.getIs_can_bargain_now().equalsIgnoreCase("1")){
                                companyUndertakeAndProtocolConfirmation(3);
                            }
                        }
                    }
                });
                break;

            // 抢单
            case R.id.tv_grad_order:
                if (!ClickUtil.isFastClick())
                    return;
                // The grab button runs the same announcement gate and then continues as source 2
                // on success without entries or on failure.
                advertisingPresenter.getAnnouncementList(orderId, "2", new CallBack<AnnouncementData>(){
                    @Override
                    public void success(AnnouncementData data) {
                        super.success(data);
                        // 查看是否存在公告
                        if (data != null && data.getData() != null && data.getData().size() > 0){
                            // 走公告流程
                            announcements = data.getData();
                            index = -1;
                            dealAnnouncePoll();
                            return;
                        }

                        companyUndertakeAndProtocolConfirmation(2);
                    }

                    @Override
                    public void failure(int code, String msg) {
                        super.failure(code, msg);
                        companyUndertakeAndProtocolConfirmation(2);
                    }
                });
                break;

            case R.id.tv_product_num:
                // Does nothing for an order without products; otherwise the whole dataEntity is
                // passed as a serializable extra to the product list page.
                if(dataEntity.getProduct() == null || dataEntity.getProduct().size() == 0)
                    return;
                if (!ClickUtil.isFastClick())
                    return;

                ARouter.getInstance()
                        .build("/app/WorkerOrderProductListActivity")
                        .withSerializable("dataEntity", dataEntity)
                        .navigation();
                break;
            case R.id.ll_copy_data:
                // See copyOrderInfo for the text format.
                copyOrderInfo();
                break;
        }
    }

    /**
     * Rebuilds the contact list in a fixed order: customer, spare phone, service staff, factory
     * order-adder, platform helper, then factory helper. Each entry is added only when its phone
     * is present. The fun_check rule p34-B hides the service staff and the platform helper, and
     * p16 is passed to the dialog.
     */
    public void customServiceControl(){
        // 清理原有用户
        callPhoneEntities.clear();

        // The p16 and p34 entries are looked up in the order's fun_check data by code.
        OrderFunCheckBean qrFunCheckBean = OrderFunCheckUtils.getWorkerOrderType(dataEntity.getFun_check(), "p16");
        OrderFunCheckBean middleLayerFunCheckBean = OrderFunCheckUtils.getWorkerOrderType(dataEntity.getFun_check(), "p34");
        // showCustoms is true only when a p34 entry exists and its sub-rule is "p34-B" in any
        // case; despite the name, true hides the two staff contacts.
        boolean showCustoms = middleLayerFunCheckBean != null && middleLayerFunCheckBean
                .getSub_order_no_rule().equalsIgnoreCase("p34-B");

        // One middle-number flag for the whole order, copied onto most entries; the platform
        // helper always gets "2" instead.
        String isOpenMiddleTel = dataEntity.getIsOpenMiddleTel();

        //用户
        OrderDetailData.DataEntity.UserEntity userEntity = dataEntity.getUser();
        // The customer entry uses receive type "3" and user type "1", with the customer's WeChat
        // user id as its receiver id.
        if (userEntity != null && userEntity.getPhone() != null && userEntity.getPhone().length() > 0) {
            CallPhoneData customer = new CallPhoneData();
            customer.setName(userEntity.getReal_name());
            customer.setPhone(userEntity.getPhone());
            customer.setCall_number(userEntity.getCall_number());
            customer.setReceiveType("3");
            customer.setReceiceId(userEntity.getWx_user_id());
            customer.setMiddleTel(userEntity.getMiddleTel());
            customer.setMiddleOpen(isOpenMiddleTel);
            customer.setUserType("1");
            customer.setDisable("1");
            customer.setGetIs_show_change_virtual_phone(dataEntity.getIs_show_change_virtual_phone());
            callPhoneEntities.add(customer);
        }

        //备用电话
        if (userEntity != null && !TextUtils.isEmpty(userEntity.getSpare_phone())) {
            // The spare phone also uses receive type "3"; receive_type_children "1" and user type
            // "0" set it apart from the main customer entry.
            CallPhoneData spareCustomer = new CallPhoneData();
            spareCustomer.setName(userEntity.getReal_name());
            spareCustomer.setPhone(userEntity.getSpare_phone());
            spareCustomer.setCall_number(userEntity.getSpare_call_number());
            spareCustomer.setReceiveType("3");
            spareCustomer.setReceive_type_children("1");
            spareCustomer.setReceiceId(userEntity.getWx_user_id());
            spareCustomer.setMiddleTel(userEntity.getMiddleTel());
            spareCustomer.setMiddleOpen(isOpenMiddleTel);
            spareCustomer.setDisable("1");
            spareCustomer.setUserType("0");
            callPhoneEntities.add(spareCustomer);
        }

        //服务专员
        OrderDetailData.DataEntity.CustomEntity customEntity = dataEntity.getCustom();
        // Service staff use receive type "2", one of the two dialable types. The QR image is
        // qr_code_img when set, otherwise the work-WeChat QR code.
        if (customEntity != null && customEntity.getPhone() != null && customEntity.getPhone().length() > 0 && !showCustoms) {
            CallPhoneData service = new CallPhoneData();
            service.setName(customEntity.getName());
            service.setPhone(customEntity.getPhone());
            service.setReceiveType("2");
            service.setReceiceId(customEntity.getId());
            service.setMiddleTel("");
            service.setMiddleOpen(isOpenMiddleTel);
            service.setUserType("0");
            if (!TextUtils.isEmpty(customEntity.getQr_code_img())) {
                service.setQr_code_img(customEntity.getQr_code_img());
            } else {
                service.setQr_code_img(customEntity.getWork_wechat_qrcode());
            }
            callPhoneEntities.add(service);
        }

        //工厂专员 下单电话
        OrderDetailData.DataEntity.FactoryEntity factoryEntity = dataEntity.getFactory();
        // The factory order-adder, type "6", appears only when the factory lets workers see the
        // order-adder (flag "1") and an order-adder phone is present.
        if (factoryEntity != null && factoryEntity.getWorker_can_see_order_add_man() != null && factoryEntity.getWorker_can_see_order_add_man().equalsIgnoreCase("1")
                && factoryEntity.getAdd_order_man_phone().length() > 0) {
            CallPhoneData service = new CallPhoneData();
            service.setName(factoryEntity.getAdd_order_name());
            service.setPhone(factoryEntity.getAdd_order_man_phone());
            service.setReceiveType("6");
            service.setReceiceId(factoryEntity.getAdd_order_man_id());
            service.setOrder_man_type(factoryEntity.getAdd_order_man_type());
            service.setMiddleTel(factoryEntity.getAdd_order_man_middle_tel());
            service.setMiddleOpen(isOpenMiddleTel);
            service.setUserType("0");
            service.setDisable("1");
            callPhoneEntities.add(service);
        }

        // ext is read once here and used by both helper entries below; either helper is skipped
        // when it is missing.
        OrderDetailData.DataEntity.ExtEntity ext = dataEntity.getExt();
        OrderDetailData.DataEntity.PlatformHelperBean platform_helper = dataEntity.getPlatform_helper();

        //平台技术专员
        if (platform_helper != null && platform_helper.getPlatform_helper_name() != null && platform_helper.getPlatform_helper_phone() != null && platform_helper.getPlatform_helper_phone().length() > 0 && !showCustoms) {
            // The platform helper, type "5", is the other dialable type; its middle-open flag is
            // fixed at "2" and it carries QR and acquisition links.
            CallPhoneData service = new CallPhoneData();
            service.setName(platform_helper.getPlatform_helper_name());
            service.setPhone(platform_helper.getPlatform_helper_phone());
            service.setReceiveType("5");
            service.setReceiceId(platform_helper.getPlatform_helper_id());
            service.setMiddleTel("");
            service.setMiddleOpen("2");
            service.setUserType("0");
            service.setWork_wechat_qrcode(platform_helper.getWork_wechat_qrcode());
            service.setCustomer_acquisition_url(platform_helper.getCustomer_acquisition_url());
            service.setQr_code_img(platform_helper.getQr_code_img());
            service.setQr_code_url(platform_helper.getQr_code_url());
            if (ext != null) {
                service.setOrder_tech_support_mode(ext.getOrder_tech_support_mode());
            }
            callPhoneEntities.add(service);
        }

        //工厂技术专员
        if (ext != null && ext.getFactory_helper_phone() != null && ext.getFactory_helper_phone().length() > 0) {
            // The factory helper, type "4", has no receiver id set, so a tap on it shows the
            // must-grab-first toast.
            CallPhoneData service = new CallPhoneData();
            service.setName(ext.getFactory_helper_name());
            service.setPhone(ext.getFactory_helper_phone());
            service.setReceiveType("4");
            service.setMiddleTel(ext.getFactoryMiddleTel());
            service.setMiddleOpen(isOpenMiddleTel);
            service.setUserType("0");
            service.setDisable("1");
            callPhoneEntities.add(service);
        }

        // A new dialog is created on every call, with the AI option shown when an AI URL is
        // configured; the old instance is simply replaced.
        callPhoneListDialog = new CallPhoneListGradDialog(this, callPhoneEntities,  qrFunCheckBean, !TextUtils.isEmpty(BaseConstant.URL_AI), callBackItemOnclick);

    }

    /**
     * Renders system price, rewards, subsidies, price rows and the bottom button from dataEntity,
     * then the bill and remote-record lists. It is called from viewControl and again whenever
     * bills or records arrive. The first part is skipped while dataEntity is null, and list
     * adapters are recreated on each call.
     */
    private void showCostInfoNew() {
        if (dataEntity != null) {
            // The system-price button exists only for grad_type "1"; its label changes to the
            // guide-price text when instanceType is "2".
            if (dataEntity.getGrad_type().equals("1")) {
                tvSystemPriceNew.setVisibility(View.VISIBLE);
                tvSystemPriceNew.setText("联保价格");
                if (!TextUtils.isEmpty(instanceType) && "2".equals(instanceType)) {
                    tvSystemPriceNew.setText("指导价格");
                }
            } else {
                tvSystemPriceNew.setVisibility(View.GONE);
            }
            // A null worker_order_status counts as 0; any other value must be numeric, because
            // Integer.valueOf throws on anything else.
            int orderStatus = 0;
            if (dataEntity != null && dataEntity.getWorker_order_status() != null) {
                orderStatus = Integer.valueOf(dataEntity.getWorker_order_status());
            }
            //上门次数
            if ((orderStatus >= 10 && orderStatus != 12)) {
                // The visit-count row needs status 10 or above, except 12, plus visit content.
                // Example: 9 and 12 hide it, 11 shows it. A tap shows the arrive-totals tip when
                // present.
                if (dataEntity.getSettlement_fee_info() != null && dataEntity.getSettlement_fee_info().getVisits_times_content() != null) {
                    llNumberVisitsNew.setVisibility(View.VISIBLE);
                    tvVisitTitleNew.setText(dataEntity.getSettlement_fee_info().getVisits_times_content().getTitle());
                    tvVisitContentNew.setText(dataEntity.getSettlement_fee_info().getVisits_times_content().getContent());
                    tvVisitStatusNew.setText(dataEntity.getSettlement_fee_info().getVisits_times_content().getStatus_name());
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
            // Each reward row below needs both its entity and the matching "1" flag in
            // ext_fee_visiable, so ext_fee_visiable itself must be non-null.
            if (urgent_allowance != null && dataEntity.getExt_fee_visiable().getUrgent().equalsIgnoreCase("1")) {
                llUrgentRewardNew.setVisibility(View.VISIBLE);
                tvUrgentRewardStatusNew.setText(urgent_allowance.getUrgent_status_str());

                // The standard text is shown with the worker's urgent fee highlighted; an empty
                // standard shows a dash.
                if (!TextUtils.isEmpty(urgent_allowance.getUrgent_allowance_time_standard())) {
                    String price = toHtmlStringNewPrice(urgent_allowance.getUrgent_allowance_time_standard(), urgent_allowance.getWorker_urgent_fee());
                    // From Android N the flagged Html.fromHtml is used, and older devices fall
                    // back to the single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvUrgentRewardContentNew.setText(Html.fromHtml(price, Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        tvUrgentRewardContentNew.setText(Html.fromHtml(price));
                    }
                } else {
                    tvUrgentRewardContentNew.setText("——");
                }
                // The warning line is shown only when there is timing text to put in it.
                tvUrgentRewardWarningNew.setVisibility(TextUtils.isEmpty(urgent_allowance.getUrgent_status_time_str()) ? View.GONE : View.VISIBLE);
                tvUrgentRewardWarningNew.setText(urgent_allowance.getUrgent_status_time_str());

            } else {
                llUrgentRewardNew.setVisibility(View.GONE);
            }

            //峰层奖励
            OrderDetailData.DataEntity.PeakAllowanceEntity peak_allowance = dataEntity.getPeak_allowance();
            if (peak_allowance != null && dataEntity.getExt_fee_visiable().getPeak().equalsIgnoreCase("1")) {
                llPeakRewardNew.setVisibility(View.VISIBLE);
                // The peak status code picks the label shown; the switch needs a non-null code.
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

                // Each fee string is highlighted in turn. Example: the standard "floor 3 pays 10,
                // floor 5 pays 15" with fees ["10","15"] ends with both amounts wrapped in orange.
                String standard = peak_allowance.getPeak_allowance_time_standard();
                List<String> fee_info = peak_allowance.getFee_info();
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

                // Warning text: "1" means not yet arrived, "2" shows the elapsed time, and other
                // statuses show the deadline counted from arrival.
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
            // The timeliness row highlights the reward fee inside its info text, and tapping it
            // opens a fixed explanation dialog.
            if (time_efficiency_reward != null && dataEntity.getExt_fee_visiable().getReward().equalsIgnoreCase("1")) {
                llTimelinessRewardNew.setVisibility(View.VISIBLE);
                String price = toHtmlStringNewPrice(time_efficiency_reward.getReward_info_str(), time_efficiency_reward.getReward_fee());

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvTimelinessContentNew.setText(Html.fromHtml(price, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    tvTimelinessContentNew.setText(Html.fromHtml(price));
                }
                // The listener is replaced on each render, so only one explanation dialog opens
                // per tap.
                llTimelinessRewardOnclick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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
            // E-commerce reward: the fee is highlighted inside the standard text and status codes
            // "1" to "6" map to labels, any other to a dash.
            if (business_praise != null && dataEntity.getExt_fee_visiable().getBusiness_praise().equalsIgnoreCase("1")) {
                llEcommerceRewardNew.setVisibility(View.VISIBLE);
                String price = toHtmlStringNewPrice(business_praise.getStandard(), business_praise.getBusinessPraiseFee());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvEcommerceContentNew.setText(Html.fromHtml(price, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    tvEcommerceContentNew.setText(Html.fromHtml(price));
                }
                String status_str = "";
                // The switch needs a non-null status string.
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
            // The subsidy list needs at least one entry plus the allowance flag; each item opens
            // the subsidy detail page by its id.
            if (apply_allowances != null && apply_allowances.size() > 0 && dataEntity.getExt_fee_visiable().getAllowance().equalsIgnoreCase("1")) {
                llSubsidyBillNew.setVisibility(View.VISIBLE);

                // A fresh layout manager and adapter are attached on every render instead of
                // updating the old adapter.
                rvSubsidyBillNew.setLayoutManager(new LinearLayoutManager(WorkerOrderGradDetailActivity.this));
                rvSubsidyBillNew.setNestedScrollingEnabled(false);
                rvSubsidyBillNew.setHasFixedSize(true);
                rvSubsidyBillNew.setFocusable(false);
                OrderSubsidyBillRecyclerAdapter adapter = new OrderSubsidyBillRecyclerAdapter(WorkerOrderGradDetailActivity.this);
                adapter.setOnItemClickListener(new OrderSubsidyBillRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(OrderDetailData.DataEntity.ApplyAllowancesEntity entity) {

                        ARouter.getInstance()
                                .build("/user/SubsidyOrderDetailActivity")
                                .withString("id", entity.getId())
                                .navigation();
                    }
                });
                rvSubsidyBillNew.setAdapter(adapter);
                adapter.setEntity(apply_allowances);

            } else {
                llSubsidyBillNew.setVisibility(View.GONE);
            }

            //根据类别显示
            OrderDetailData.BargainInfo bargain_info = dataEntity.getBargain_info();
            // Price rows come from the first of bargain_info, quotation_info and reward_info that
            // is present. With none of them, every price row is hidden.
            if (bargain_info != null) {
                llIntentionPriceNew.setVisibility(View.GONE);//厂商意向到手价
                llRewardPriceNew.setVisibility(View.GONE);//报价
                llMyQuotationPriceNew.setVisibility(View.GONE);

                // Without a bargain id only the bargain row is hidden. With one, the estimated
                // price goes into the quotation row and the worker's submitted expected price into
                // the bargain row.
                if (TextUtils.isEmpty(dataEntity.getBargain_info().getId())) {
                    llMyBargainPriceNew.setVisibility(View.GONE);
                } else {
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
                // Status "0" to "3" map to labels; any other non-empty value shows the row with an
                // empty label.
                if (TextUtils.isEmpty(dataEntity.getBargain_info().getBargain_status())) {
                    llMyBargainPriceStatusNew.setVisibility(View.GONE);
                } else {
                    llMyBargainPriceStatusNew.setVisibility(View.VISIBLE);
                    tvMyBargainPriceStatusNew.setText("议价状态");

                    String status = "";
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
                // Without an adopt remark the remark row stays hidden, except for status "2" (not
                // adopted), which shows the row with a dash.
                if (TextUtils.isEmpty(dataEntity.getBargain_info().getAdopt_remark())) {
                    llMyBargainPriceRemarkNew.setVisibility(View.GONE);
                    if (dataEntity.getBargain_info().getBargain_status().equals("2")) {
                        llMyBargainPriceRemarkNew.setVisibility(View.VISIBLE);
                        tvMyBargainPriceRemarkNew.setText("不采纳备注");
                        tvMyBargainPriceRemarkValueNew.setText("——");
                    }
                } else {
                    llMyBargainPriceRemarkNew.setVisibility(View.VISIBLE);

                    String status = "";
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
                // Quotation branch: the factory intention price row is shown, and the worker's own
                // submitted price appears only when the quotation has an id.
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
                    // Here status "3" is labelled as not adopted for now, while the bargain and
                    // reward branches label "3" as awaiting confirmation.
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
                // Reward branch: the price row shows bounty_estimated_price, and the
                // expected-price row needs a reward id.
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
                // With no bargain, quotation or reward info, all six price-related rows are
                // hidden.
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
                // grad_type "2" always gets the quotation button; "1" gets the bargain button only
                // when bargaining is allowed now; other types get none.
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

            // The whole price block is hidden when all four price rows ended up hidden above.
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
            // Shown only when bills have arrived, which needs a non-empty getBills response; each
            // item opens the bill detail page by id.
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
            // Remote records follow the same pattern; each item opens the remote-application
            // detail by its record id.
            llRemoteBillNew.setVisibility(View.VISIBLE);
            rvRemoteBillNew.setLayoutManager(new LinearLayoutManager(WorkerOrderGradDetailActivity.this));
            rvRemoteBillNew.setNestedScrollingEnabled(false);
            rvRemoteBillNew.setHasFixedSize(true);
            rvRemoteBillNew.setFocusable(false);
            OrderRemoteBillRecyclerAdapter adapter = new OrderRemoteBillRecyclerAdapter(WorkerOrderGradDetailActivity.this);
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

    }

    /**
     * Advances the announcement queue by one. Example with two entries: -1 becomes 0 and the first
     * is shown; its close gives 1 and the second is shown; the next close gives 2, past the end,
     * so the queue is cleared. Each dialog handler must call this to move on.
     */
    private void dealAnnouncePoll() {
        index = index + 1;
        // The member-notice dialogs in showAnnounceDialog do not call back here, so the queue
        // stops at such an entry until a later tap loads a new list.
        if (announcements != null && index < announcements.size()) {
            showAnnounceDialog(announcements.get(index));
        } else {
            // Clearing the list and index here is the only end of the poll; the grab or quote step
            // that started it does not continue by itself.
            announcements = null;
            index = -1;
        }
    }

    /**
     * The parameter dataEntity hides the order field of the same name, which is why order fields
     * are read through WorkerOrderGradDetailActivity.this.dataEntity. special_scene chooses the
     * form: "0" a plain notice, "1" a company-undertake check, "2" the grab protocol; any other
     * value skips to the next entry.
     */
    private void showAnnounceDialog(AnnouncementData.DataEntity dataEntity) {
        // A stored is_supper_login of "1" keeps the close button on required notices and, in the
        // protocol flow, allows going back.
        String isSupperLogin = SharedPreferencesUtil.getString("is_supper_login", "");
        if (dataEntity.getSpecial_scene().equals("0")) {
            AdvertisingDialog advertisingDialog = new AdvertisingDialog(this);
            advertisingDialog.setCancelable(false);
            advertisingDialog.setCanceledOnTouchOutside(false);
            advertisingDialog.setTitle(dataEntity.getTitle());
            advertisingDialog.setContent(dataEntity.getSummary());
            // A required notice ("1") loses its close button unless the login is the super-login
            // kind, so only opening the notice can advance the queue.
            if("1".equals(dataEntity.getIs_required())&&!isSupperLogin.equals("1")){
                advertisingDialog.setCloseVisibility(View.GONE);
            }
            // Opening the notice page and closing the dialog both advance the queue; opening also
            // dismisses the dialog first.
            advertisingDialog.setListener(new AdvertisingDialog.AdvertisingOnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", dataEntity.getWorker_announcement_id());
                    ActivityUtil.go2Activity(WorkerOrderGradDetailActivity.this, WebViewNoticeActivity.class, bundle);
                    advertisingDialog.dismiss();
                    dealAnnouncePoll();
                }

                @Override
                public void onClose() {
                    dealAnnouncePoll();
                }
            });
            advertisingDialog.show();
            // The notice is marked read as soon as it is shown, before the user acts on it.
            advertisingPresenter.setReadNotices(dataEntity.getWorker_announcement_id(), dataEntity.getWorker_announcement_version_id(), null, null,
                    "1");
        } else if (dataEntity.getSpecial_scene().equals("1")) {
            final String contractStatus = dataEntity.getContract_status();
            // Contract status "1", "2" and "3" each split on the user's role: network-group
            // members get an information dialog, and everyone else gets a dialog that leads to the
            // agreement page.
            if (contractStatus.equals("1")) {
                // contains("2") is a substring test, so role strings such as "1,2" or "12" both
                // count as group membership.
                if (!TextUtils.isEmpty(AppApplication.getCurrentUserInfo().getWorker_group_member_role_types()) && AppApplication.getCurrentUserInfo().getWorker_group_member_role_types().contains("2")) {
                    //网点群成员：提示通知群主处理
                    final CustomDialog customDialog = new CustomDialog(WorkerOrderGradDetailActivity.this);
                    customDialog.showMessageOnly("网点群并未承接" + WorkerOrderGradDetailActivity.this.dataEntity.getWarranty_alliance_company_name() + "联保品牌，" +
                            "请通知群主承接后再尝试操作抢单");
                    customDialog.setTitle("提示");
                    customDialog.setRightTextColor(WorkerOrderGradDetailActivity.this, R.color.ColorB);
                    customDialog.hideLeftButton();
                    customDialog.setRightButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            customDialog.dismiss();
                        }
                    });
                    customDialog.show();
                } else {
                    //其他类型的师傅
                    final CompanyUndertakeTipDialog companyUndertakeTipDialog = new CompanyUndertakeTipDialog(WorkerOrderGradDetailActivity.this);
                    companyUndertakeTipDialog.setCloseVisible(View.VISIBLE);
                    companyUndertakeTipDialog.setCancelable(false);
                    companyUndertakeTipDialog.setCanceledOnTouchOutside(false);
                    companyUndertakeTipDialog.setTitle("联保品牌(公司)承接提醒");
                    companyUndertakeTipDialog.setMessageText(Html.fromHtml("您正在处理<font color='#2C66CE'>" + WorkerOrderGradDetailActivity.this.dataEntity.getWarranty_alliance_company_name() + "</font>的工单，检测到您"
                            + "还未承接该联保品牌(公司)，无法继续，建议您前往承接，方便后续持续接单。"));
                    companyUndertakeTipDialog.setMessageGravityLeft();
                    companyUndertakeTipDialog.setBackBtnVisibility(View.GONE);
                    companyUndertakeTipDialog.setSureListener("前往承接", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            companyUndertakeTipDialog.dismiss();
                            Bundle bundle = new Bundle();
                            // The agreement page gets the company id, dataEntity.getWorker_id()
                            // under worker_order_id, the super-login flag, the contract status and
                            // the announcement ids.
                            bundle.putString("warranty_alliance_company_id", WorkerOrderGradDetailActivity.this.dataEntity.getWarranty_alliance_company_id());
                            bundle.putString("worker_order_id", WorkerOrderGradDetailActivity.this.dataEntity.getWorker_id());
                            bundle.putString("isSupperLogin", SharedPreferencesUtil.getString("is_supper_login", ""));
                            bundle.putString("status", contractStatus);
                            bundle.putString("id", dataEntity.getWorker_announcement_id());
                            bundle.putString("versionId", dataEntity.getWorker_announcement_version_id());
                            ActivityUtil.go2Activity(WorkerOrderGradDetailActivity.this, WebCompanyUndertakeAgreementActivity.class, bundle);
                            dealAnnouncePoll();
                        }
                    });
                    companyUndertakeTipDialog.show();
                    // Scene-1 announcements are marked read with "1" as the third argument, where
                    // plain notices pass null.
                    advertisingPresenter.setReadNotices(dataEntity.getWorker_announcement_id(), dataEntity.getWorker_announcement_version_id(), "1", null,
                            "1");
                }

            } else if (contractStatus.equals("2")) {
                if (!TextUtils.isEmpty(AppApplication.getCurrentUserInfo().getWorker_group_member_role_types()) && AppApplication.getCurrentUserInfo().getWorker_group_member_role_types().contains("2")) {
                    //网点群成员：提示通知群主处理
                    final CustomDialog customDialog = new CustomDialog(WorkerOrderGradDetailActivity.this);
                    customDialog.showMessageOnly("网点群并未同意" + WorkerOrderGradDetailActivity.this.dataEntity.getWarranty_alliance_company_name() + "联保品牌承接协议，" +
                            "请通知群主同意后再尝试操作抢单");
                    customDialog.setTitle("提示");
                    customDialog.setRightTextColor(WorkerOrderGradDetailActivity.this, R.color.ColorB);
                    customDialog.hideLeftButton();
                    customDialog.setRightButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            customDialog.dismiss();
                        }
                    });
                    customDialog.show();
                } else {
                    //其他类型的师傅
                    final CompanyUndertakeTipDialog companyUndertakeTipDialog = new CompanyUndertakeTipDialog(WorkerOrderGradDetailActivity.this);
                    companyUndertakeTipDialog.setCloseVisible(View.VISIBLE);
                    companyUndertakeTipDialog.setCancelable(false);
                    companyUndertakeTipDialog.setCanceledOnTouchOutside(false);
                    companyUndertakeTipDialog.setTitle("联保品牌(公司)协议确认提醒");
                    companyUndertakeTipDialog.setMessageText(Html.fromHtml("您正在处理<font color='#2C66CE'>" + WorkerOrderGradDetailActivity.this.dataEntity.getWarranty_alliance_company_name() + "</font>的工单，" +
                            "为保障您的权益，需要您确认同意相关承接协议才能继续操作，请您仔细阅读并充分理解相关条款。"));
                    companyUndertakeTipDialog.setMessageGravityLeft();
                    companyUndertakeTipDialog.setBackBtnVisibility(View.GONE);
                    companyUndertakeTipDialog.setSureListener("前往查看确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            companyUndertakeTipDialog.dismiss();
                            Bundle bundle = new Bundle();
                            bundle.putString("warranty_alliance_company_id", WorkerOrderGradDetailActivity.this.dataEntity.getWarranty_alliance_company_id());
                            bundle.putString("worker_order_id", WorkerOrderGradDetailActivity.this.dataEntity.getWorker_id());
                            bundle.putString("isSupperLogin", SharedPreferencesUtil.getString("is_supper_login", ""));
                            bundle.putString("status", contractStatus);
                            bundle.putString("id", dataEntity.getWorker_announcement_id());
                            bundle.putString("versionId", dataEntity.getWorker_announcement_version_id());
                            ActivityUtil.go2Activity(WorkerOrderGradDetailActivity.this, WebCompanyUndertakeAgreementActivity.class, bundle);
                            dealAnnouncePoll();
                        }
                    });
                    companyUndertakeTipDialog.show();
                    advertisingPresenter.setReadNotices(dataEntity.getWorker_announcement_id(), dataEntity.getWorker_announcement_version_id(), "1", null,
                            "1");
                }

            } else if (contractStatus.equals("3")) {
                //需要更新
                if (!TextUtils.isEmpty(AppApplication.getCurrentUserInfo().getWorker_group_member_role_types()) && AppApplication.getCurrentUserInfo().getWorker_group_member_role_types().contains("2")) {
                    //网点群成员：提示通知群主处理
                    final CustomDialog customDialog = new CustomDialog(WorkerOrderGradDetailActivity.this);
                    // Status "3" uses the same member check; non-members get a notice dialog
                    // without a close button whose tap opens the agreement page with isUpdate "1".
                    customDialog.showMessageOnly("网点群并未同意" + WorkerOrderGradDetailActivity.this.dataEntity.getWarranty_alliance_company_name() + "联保品牌承接协议(有更新)，" +
                            "请通知群主同意后再尝试操作抢单");
                    customDialog.setTitle("提示");
                    customDialog.setRightTextColor(WorkerOrderGradDetailActivity.this, R.color.ColorB);
                    customDialog.hideLeftButton();
                    customDialog.setRightButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            customDialog.dismiss();
                        }
                    });
                    customDialog.show();
                } else {
                    //其他类型的师傅
                    final AdvertisingDialog advertisingDialog = new AdvertisingDialog(WorkerOrderGradDetailActivity.this);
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
                            bundle.putString("warranty_alliance_company_id", WorkerOrderGradDetailActivity.this.dataEntity.getWarranty_alliance_company_id());
                            bundle.putString("worker_order_id", WorkerOrderGradDetailActivity.this.dataEntity.getWorker_id());
                            bundle.putString("isSupperLogin", SharedPreferencesUtil.getString("is_supper_login", ""));
                            bundle.putString("isUpdate", "1");
                            bundle.putString("status", contractStatus);
                            bundle.putString("id", dataEntity.getWorker_announcement_id());
                            bundle.putString("versionId", dataEntity.getWorker_announcement_version_id());
                            ActivityUtil.go2Activity(WorkerOrderGradDetailActivity.this, WebCompanyUndertakeAgreementActivity.class, bundle);
                            dealAnnouncePoll();
                        }

                        @Override
                        public void onClose() {
                            dealAnnouncePoll();
                        }
                    });
                    advertisingDialog.show();
                    advertisingPresenter.setReadNotices(dataEntity.getWorker_announcement_id(), dataEntity.getWorker_announcement_version_id(), "1", null,
                            "1");
                }
            } else {
                // An unrecognised contract status skips this entry and moves to the next one.
                dealAnnouncePoll();
            }
        } else if (dataEntity.getSpecial_scene().equals("2")) {
            //抢单说明
            final String grab_order_status = dataEntity.getGrab_order_status();
            // grab_order_status "1" opens the protocol page straight away, marks it read as scene
            // "5" and advances the queue at once, without waiting for the page to return.
            if ("1".equals(grab_order_status)) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "神州帮帮");
                bundle.putString("isReportReadStatus","1");
                bundle.putString("specialScene", "5");
                bundle.putString("id", dataEntity.getWorker_announcement_id());
                bundle.putString("versionId", dataEntity.getWorker_announcement_version_id());
                // The token is appended with "&", so the configured protocol URL is expected to
                // already contain a query string.
                bundle.putString("url", AppConstant.getURL_GRAD_PROTOCOL_H5() + "&token=" + SharedPreferencesUtil.getString("token", ""));
                ActivityUtil.go2Activity(this, WebViewCommonProtocolActivity.class, bundle);
                advertisingPresenter.setReadNotices(dataEntity.getWorker_announcement_id(), dataEntity.getWorker_announcement_version_id(), "5", null,
                        "1");
                dealAnnouncePoll();
            } else if ("2".equals(grab_order_status)) {
                final AdvertisingDialog advertisingDialog = new AdvertisingDialog(WorkerOrderGradDetailActivity.this);
                advertisingDialog.setCancelable(false);
                advertisingDialog.setCanceledOnTouchOutside(false);
                advertisingDialog.setTitle(dataEntity.getTitle());
                advertisingDialog.setContent(dataEntity.getSummary());
                advertisingDialog.setCloseVisibility(View.GONE);
                advertisingDialog.setListener(new AdvertisingDialog.AdvertisingOnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "神州帮帮");
                        bundle.putString("isReportReadStatus","1");
                        bundle.putString("specialScene", "5");
                        bundle.putString("id", dataEntity.getWorker_announcement_id());
                        bundle.putString("versionId", dataEntity.getWorker_announcement_version_id());
                        // The protocol page is told it may go back ("0") only for a super login;
                        // otherwise back is disabled ("1").
                        if (isSupperLogin.equals("1")) {
                            bundle.putString("isDisableBack", "0");//是否禁止返回：1 禁止返回,0：可以返回
                        } else {
                            bundle.putString("isDisableBack", "1");//是否禁止返回：1 禁止返回,0：可以返回
                        }
                        bundle.putString("url", AppConstant.getURL_GRAD_PROTOCOL_H5() + "&token=" + SharedPreferencesUtil.getString("token", ""));
                        ActivityUtil.go2Activity(WorkerOrderGradDetailActivity.this, WebViewCommonProtocolActivity.class, bundle);
                        advertisingDialog.dismiss();
                        dealAnnouncePoll();
                    }

                    @Override
                    public void onClose() {
                        dealAnnouncePoll();
                    }
                });
                advertisingDialog.show();
                advertisingPresenter.setReadNotices(dataEntity.getWorker_announcement_id(), dataEntity.getWorker_announcement_version_id(), "5", null,
                        "1");
            } else {
                // Any other grab_order_status skips this entry.
                dealAnnouncePoll();
            }
        } else {
            dealAnnouncePoll();
        }
    }

    /**
     * 根据 状态去到抢单描述详情
     * @param source 类型
     */
    private void gradOrderOrSubmitQuotation(final int source) {
        // The source number, the grab-order settings (which may still be null if that request has
        // not returned) and the whole order are passed on. The page reports back under request
        // 101, and onActivityResult reads its returned source.
        ARouter.getInstance().build("/order/GradOrderDescriptionActivity").withString("source", String.valueOf(source)).withSerializable("grabOrderInfo", grabOrderInfo).withSerializable("OrderDetail",dataEntity).navigation(WorkerOrderGradDetailActivity.this,101);
    }

    private void startGradOrder() {
        // The loading dialog is dismissed by the undertake-check callbacks.
        dialog.show();
        myOrderPresenter.checkOrderIsUndertake(orderId);
    }

    private void goSubmitQuotationActivity() {
        // Opens the quotation form for request 100. An empty estimated price or instanceType is
        // sent as "" rather than null, and a RESULT_OK return finishes this screen with RESULT_OK
        // too.
        ARouter.getInstance().build("/order/SubmitQuotationActivity")
                .withSerializable("dataEntity", dataEntity)
                .withString("order_id", dataEntity.getId())
                .withString("order_number", dataEntity.getOrno())
                .withString("grab_task_id", dataEntity.getGrab_task_id())
                .withString("grad_type", dataEntity.getGrad_type())
                .withString("intention_price", (dataEntity.getEstimated_price() != null && !TextUtils.isEmpty(dataEntity.getEstimated_price())) ? dataEntity.getEstimated_price() : "")
                .withString("instance_type", (!TextUtils.isEmpty(instanceType)) ? instanceType : "")
                .withString("warranty_alliance_company_id", dataEntity.getWarranty_alliance_company_id())
                .withString("warranty_alliance_company_name", dataEntity.getWarranty_alliance_company_name())
                .navigation(WorkerOrderGradDetailActivity.this, 100);
    }

    private void goSubmitBargainActivity() {
        // Opens the bargain form for request 103; its OK result closes this screen as well.
        ARouter.getInstance().build("/order/SubmitBargainActivity").withString("order_id", dataEntity.getId()).withString("orno", dataEntity.getOrno()).withString("estimated_price", dataEntity.getEstimated_price()).navigation(WorkerOrderGradDetailActivity.this, 103);
    }

    // 系统报价
    private void showSystemPrice() {
        // The project-faults request with "2" loads the price list that projectFaultsSucceed
        // shows; its callbacks dismiss the loading dialog.
        dialog.show();
        myOrderPresenter.getProjectFaults(orderId, "2");
    }

    private void goMaterialsStandard() {
        // An empty flag does nothing. "1" opens the charging-standard page when common configs
        // gave an address, or shows a toast when they did not. Any other value shows an
        // explanation dialog.
        if (!TextUtils.isEmpty(isMaterialsStandard)) {
            if (isMaterialsStandard.equalsIgnoreCase("1")) {
                // The address is built from the order id and saved token and is built twice with
                // the same arguments, once to test it and once to use it.
                if (materialsH5Info != null && !TextUtils.isEmpty(materialsH5Info.getCharging_standard_h5_url(orderId, SharedPreferencesUtil.getString("token", ""), true))) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "辅材及附加服务收费标准");
                    bundle.putString("url", materialsH5Info.getCharging_standard_h5_url(orderId, SharedPreferencesUtil.getString("token", ""), true));
                    bundle.putString("orderId", orderId);
                    bundle.putString("orno", dataEntity != null ? dataEntity.getOrno() : "");
                    ActivityUtil.go2Activity(this, WebMaterialStandardsActivity.class, bundle);
                } else {
                    MyToast.showContent("暂无辅材收费标准地址");
                }
            } else {
                CustomDialog customDialog = new CustomDialog(this);
                customDialog.setMessageText("当前工单产品暂无辅材标准，有疑问请联系客服");
                customDialog.setRightTextColor(this, R.color.ColorD);
                customDialog.setMessageGravityLeft();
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

        }
    }

    private void showTipDialog(String content) {
        // A plain one-button explanation dialog that shows the given text left-aligned.
        CustomDialog customDialog = new CustomDialog(this);
        customDialog.setMessageText(content);
        customDialog.setMessageGravityLeft();
        customDialog.setRightTextColor(this, R.color.ColorD);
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

    private void viewControl() {
        // The schedule tip appears only when order_schedule has text.
        if (!TextUtils.isEmpty(dataEntity.getOrder_schedule())) {
            tvTips.setText(dataEntity.getOrder_schedule());
            llTips.setVisibility(View.VISIBLE);
        } else {
            llTips.setVisibility(View.GONE);
        }
        // User type "3" never sees the nearby-order block.
        if ("3".equals(currentUserInfo.getType())) {
            llCanGrad.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(dataEntity.getNearby_order_num()) && !"0".equals(dataEntity.getNearby_order_num())) {
                llCanGrad.setVisibility(View.VISIBLE);
                tvCanGradNum.setText(dataEntity.getNearby_order_num());
            } else {
                llCanGrad.setVisibility(View.GONE);
            }
        }
        // Order matters here: initLaber sets instanceType, which showCostInfoNew and
        // showSettlementInfo read, and showMaterialsInfo must run before any material-standard
        // tap.
        showOrderInfo();
        initLaber(dataEntity);
        showMaterialsInfo();
        showUserInfo();
        showProductInfo();// 产品信息
        showSupplementRequire(); //补充要求
        showCostInfoNew();
        showSettlementInfo();
        showQuotationInfo();
        showBottomView();
        // Runs last, building the contact dialog from the order just rendered.
        customServiceControl();
    }

    private void showSupplementRequire() {
        // The supplement-requirement block is shown only when the order has that text.
        if (TextUtils.isEmpty(dataEntity.getOrder_supplement_require())) {
            ly_supplement_require_detail_new.setVisibility(View.GONE);
        } else {
            ly_supplement_require_detail_new.setVisibility(View.VISIBLE);
            tv_supplement_require.setText(dataEntity.getOrder_supplement_require());
        }
    }

    private void companyUndertakeAndProtocolConfirmation(int seleceType) { //是否引导服务品类
        // First pre-grab check: merchantAddCatGuide with "0". Missing service categories show the
        // category dialog and stop the flow; an empty list or a failure moves on to the area
        // check. seleceType becomes the description page's source; onActivityResult maps a
        // returned "1" to quotation, "3" to bargain and anything else to the grab.
        myOrderPresenter.merchantAddCatGuide(dataEntity.getWarranty_alliance_company_id(), dataEntity.getId(), "0", new CallBack<MerchantAddCatGuideData>() {
            @Override
            public void success(MerchantAddCatGuideData merchantAddCatGuideData) {
                super.success(merchantAddCatGuideData);
                if (merchantAddCatGuideData != null && merchantAddCatGuideData.getData() != null
                        && merchantAddCatGuideData.getData().getList() != null && merchantAddCatGuideData.getData().getList().size() > 0) {
                    showServiceCategoryGuideDialog(merchantAddCatGuideData.getData().getList()); //引导品类
                } else {
                    checkServiceAreaGuide(seleceType); //是否引导服务区域
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                checkServiceAreaGuide(seleceType); //是否引导服务区域
            }
        });
    }

    private void checkServiceAreaGuide(int seleceType) {
        // Second check, with the same "0" argument: a missing service area shows the area dialog
        // for the first listed area only. Otherwise, or on failure, the description page opens.
        myOrderPresenter.triggerServiceAreaGuideOnAction(dataEntity.getWarranty_alliance_company_id(), dataEntity.getId(), "0", new CallBack<TriggerServiceAreaGuideData>() {
            @Override
            public void success(TriggerServiceAreaGuideData triggerServiceAreaGuideData) {
                super.success(triggerServiceAreaGuideData);
                if (triggerServiceAreaGuideData != null && triggerServiceAreaGuideData.getData() != null
                        && triggerServiceAreaGuideData.getData().getList() != null && triggerServiceAreaGuideData.getData().getList().size() > 0) {
                    showServiceAreaGuideDialog(triggerServiceAreaGuideData.getData().getList().get(0));
                } else {
                    gradOrderOrSubmitQuotation(seleceType);
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                gradOrderOrSubmitQuotation(seleceType);
            }
        });
    }

    private void showServiceAreaGuideDialog(TriggerServiceAreaGuideData.ListEntity areaInfo) {
        CompanyUndertakeTipDialog dialog = new CompanyUndertakeTipDialog(this);
        // 0 is View.VISIBLE, so the close control is shown; the dialog cannot be cancelled by back
        // or an outside tap.
        dialog.setCloseVisible(0);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle("温馨提示");
        String province_name = areaInfo.getProvince_name();
        String city_name = areaInfo.getCity_name();
        String area_name = areaInfo.getArea_name();
        String street_name = areaInfo.getStreet_name();
        String warranty_alliance_company_name = dataEntity.getWarranty_alliance_company_name();
        // The four area names are joined with "-" and coloured; a null name is printed as the text
        // "null".
        String areaStr = "当前工单区域：<br>"
                + "<font color=\"#2C66CE\">" + province_name + "-" + city_name + "-" + area_name + "-" + street_name + "</font>";
        String areaStr2 = "<br><br>还不是您在" + warranty_alliance_company_name + "的服务区域，是否帮您加上？";
        dialog.setMessageText(Html.fromHtml(areaStr + areaStr2));
        dialog.setMessageGravityLeft();
        // Neither button continues the grab: one opens the service-area page with the area and
        // street preselected, the other records a temporary choice.
        dialog.setSureListener("帮我加上", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialog.dismiss();
                goToServiceAreaForAutoSelect(areaInfo);
            }
        });
        dialog.setNoSureListener("临时处理", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The temporary choice sends the same request with "1" instead of "0"; on failure
                // the message is also shown as a toast.
                myOrderPresenter.triggerServiceAreaGuideOnAction(dataEntity.getWarranty_alliance_company_id(), dataEntity.getId(), "1", new CallBack<TriggerServiceAreaGuideData>() {
                    @Override
                    public void success(TriggerServiceAreaGuideData triggerServiceAreaGuideData) {
                        super.success(triggerServiceAreaGuideData);
                        dialog.dismiss();
                    }

                    @Override
                    public void failure(int code, String msg) {
                        super.failure(code, msg);
                        dialog.dismiss();
                        MyToast.showContent(msg);
                    }
                });
            }
        });
        dialog.show();
    }

    private void goToServiceAreaForAutoSelect(TriggerServiceAreaGuideData.ListEntity areaInfo) {
        // The service-area page receives the company and the area and street ids to preselect.
        ARouter.getInstance().build("/user/UserServiceAreasActivity")
                .withString("warranty_alliance_company_id", dataEntity.getWarranty_alliance_company_id())
                .withString("warranty_alliance_company_name", dataEntity.getWarranty_alliance_company_name())
                .withString("auto_select_area_id", areaInfo.getArea_id())
                .withString("auto_select_street_id", areaInfo.getStreet_id())
                .navigation(this);
    }

    private void showServiceCategoryGuideDialog(List<MerchantAddCatGuideData.ListEntity> catList) {
        // Lists each missing category as a coloured "label - category" line, followed by the
        // question of whether to add them.
        CompanyUndertakeTipDialog dialog = new CompanyUndertakeTipDialog(this);
        dialog.setCloseVisible(0);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle("温馨提示");
        StringBuilder stringBuilder = new StringBuilder();
        String str1 = "当前工单品类：<br>";
        stringBuilder.append(str1);
        for (MerchantAddCatGuideData.ListEntity entity : catList) {
            stringBuilder.append("<font color=\"#2C66CE\">");
            stringBuilder.append(entity.getLabel_name()).append(" - ").append(entity.getCategory_name());
            stringBuilder.append("</font>");
            stringBuilder.append("<br>");
        }
        String warranty_alliance_company_name = dataEntity.getWarranty_alliance_company_name();
        String str3 = "<br>还不是您在" + warranty_alliance_company_name + "的服务品类，是否帮您加上？";
        stringBuilder.append(str3);
        dialog.setMessageText(Html.fromHtml(stringBuilder.toString()));
        dialog.setMessageGravityLeft();
        // As with the area dialog, neither button resumes the grab; the temporary choice sends
        // merchantAddCatGuide with "1".
        dialog.setSureListener("帮我加上", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialog.dismiss();
                goToServiceSkillForAutoSelect(catList);
            }
        });
        dialog.setNoSureListener("临时处理", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                myOrderPresenter.merchantAddCatGuide(dataEntity.getWarranty_alliance_company_id(), dataEntity.getId(), "1", new CallBack<MerchantAddCatGuideData>() {
                    @Override
                    public void success(MerchantAddCatGuideData merchantAddCatGuideData) {
                        super.success(merchantAddCatGuideData);
                        dialog.dismiss();
                    }

                    @Override
                    public void failure(int code, String msg) {
                        super.failure(code, msg);
                        dialog.dismiss();
                    }
                });
            }
        });
        dialog.show();
    }

    private void goToServiceSkillForAutoSelect(List<MerchantAddCatGuideData.ListEntity> catList) {
        // Only the label and category ids are copied into the list the skill page expects.
        ArrayList<CheckMissedWarrantyBrandCatsData.DataEntity.ListEntity> catListNew = new ArrayList<>();
        for (MerchantAddCatGuideData.ListEntity entity : catList) {
            CheckMissedWarrantyBrandCatsData.DataEntity.ListEntity listEntity = new CheckMissedWarrantyBrandCatsData.DataEntity.ListEntity();
            listEntity.setLabel_id(entity.getLabel_id());
            listEntity.setCategory_id(entity.getCategory_id());
            catListNew.add(listEntity);
        }
        // The list travels as a JSON string extra produced by Gson, so the receiving page must
        // parse it back into the same entity type.
        Gson gson = new Gson();
        String jsonCatList = gson.toJson(catListNew);
        ARouter.getInstance().build("/user/UserServiceSkillListActivity")
                .withString("warranty_alliance_company_id", dataEntity.getWarranty_alliance_company_id())
                .withString("warranty_alliance_company_name", dataEntity.getWarranty_alliance_company_name())
                .withString("auto_sync_cat_list", jsonCatList)
                .navigation(this);
    }

    private void showQuotationInfo() {
        if (dataEntity.getGrad_info() != null && !TextUtils.isEmpty(dataEntity.getGrad_info().getMy_quotation())) {
            llQuotationInfo.setVisibility(View.VISIBLE);
            tvMyQuotationInfo.setText("¥" + dataEntity.getGrad_info().getMy_quotation());
            // Shown only when the grab info holds the worker's own quotation. Status "1" is
            // adopted, "2" not adopted, and any other non-null value is awaiting the factory.
            String quotationStatus = dataEntity.getGrad_info().getQuotation_status();
            //1-报价已采纳   2-报价未采纳  其他-待厂家确认
            switch (quotationStatus) {
                case "1":
                    tvQuotationStatus.setText("报价已采纳");
                    break;
                case "2":
                    tvQuotationStatus.setText("报价未采纳");
                    break;
                default:
                    tvQuotationStatus.setText("待厂家确认");
                    break;
            }
            // The quotation timestamp is formatted to seconds; an empty remark shows a dash.
            String quotationTime = DateUtil.stampToDate(dataEntity.getGrad_info().getQuotation_time(), "yyyy-MM-dd HH:mm:ss");
            if (TextUtils.isEmpty(dataEntity.getGrad_info().getQuotation_remarks())) {
                tvQuotationRemarks.setText("——");
            } else {
                tvQuotationRemarks.setText(dataEntity.getGrad_info().getQuotation_remarks());
            }
            tvQuotationTime.setText(quotationTime);
        } else {
            llQuotationInfo.setVisibility(View.GONE);
        }

    }

    private void showBottomView() {
        // The last grab task must exist, with status "1" and is_cancel "2"; both strings must be
        // non-null for the checks.
        if (dataEntity.getLast_grab_task() != null && dataEntity.getLast_grab_task().getStatus().equals("1") && dataEntity.getLast_grab_task().getIs_cancel().equals("2")) {
            rlBottomView.setVisibility(View.VISIBLE);
        } else {
            rlBottomView.setVisibility(View.GONE);
        }
    }

    private void showOrderInfo() {
        // The company label is filled in and then hidden, so it does not show on this screen.
        tvCompanyName.setText("此工单来自于：" + dataEntity.getWarranty_alliance_company_name());
        tvCompanyName.setVisibility(View.GONE);
        dataEntity.getWarranty_alliance_company_short_name();
        // The watermark and the order-number label both use orno.
        mWatermark.setWorkOrderNumber(dataEntity.getOrno());
        tvOrderNo.setText(dataEntity.getOrno());
    }

    /* 显示标签 */
    public void initLaber(OrderDetailData.DataEntity dataEntity) {

        dataEntity.getIs_from_master_code();
        // Gson turns untyped JSON objects into LinkedTreeMap, which is why the tag is cast to it;
        // instanceType is then derived even when the tag is null.
        LinkedTreeMap tag = null;
        if (dataEntity.getTag() != null) {
            tag = (LinkedTreeMap) dataEntity.getTag();
        }
        this.instanceType = LabelArrayUtil.getInsuranceType(tag);
        //不为null，并且size大于0，即:有标签
        if (tag != null && tag.size() > 0) {
            // Labels are built from the whole tag map; tapping one shows its describe text as HTML
            // in a dialog that closes on an outside tap.
            ArrayList<LabelAutoView.LabelData> labelArray = LabelArrayUtil.getLabelArray(tag, "", getResources(), 0, false);
            layoutLabel.setLabelArray(labelArray, false, new LabelAutoRecycleView.onClickLabelListener() {
                @Override
                public void onClick(int position, LabelAutoView.LabelData labelData) {
                    CustomDialog customDialog = new CustomDialog(WorkerOrderGradDetailActivity.this);
                    customDialog.setMessageHtml(labelData.getDescribe());
                    customDialog.setTitle("说明");
                    customDialog.setRightButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            customDialog.dismiss();
                        }
                    });
                    customDialog.setMessageGravity(1);
                    customDialog.setCanceledOnTouchOutside(true);
                    customDialog.hideLeftButton();
                    customDialog.show();
                }
            });

            layoutLabel.setVisibility(View.VISIBLE);
        } else {
            layoutLabel.setVisibility(View.GONE);
        }
    }

    private void showMaterialsInfo() {
        //物料相关信息
        if (dataEntity != null && dataEntity.getMaterials_info() != null) {
            // Both values are copied only when materials_info is present; otherwise the previous
            // values stay.
            isMaterialsStandard = dataEntity.getMaterials_info().getIs_materials_standard();
            materialsWebUrl = dataEntity.getMaterials_info().getWeb_url();
        }
    }

    private void showSettlementInfo() {
        // Every optional bottom element is hidden first, so each grad_type case shows only what it
        // needs.
        tvBottomGradPriceTxt.setVisibility(View.GONE);
        tvBottomGradPrice.setVisibility(View.GONE);
        view_predict.setVisibility(View.GONE);
        tvHint.setVisibility(View.GONE);
        tvStatus.setVisibility(View.GONE);

        // "1" bargain, "2" grab, "3" quotation; any other grad_type leaves the optional items
        // hidden and the grab button's text unchanged.
        switch (dataEntity.getGrad_type()) {
            case "1"://议价
                tvGradOrder.setText("立即抢单");
                tvBottomPrice.setVisibility(View.VISIBLE);
                tvBottomPrice.setText("联保价格");
                tvBottomGradPriceTxt.setVisibility(View.GONE);
                tvBottomGradPrice.setVisibility(View.GONE);

                // Unless the order is of instance type "2", the estimated hand price is shown; for
                // type "2" the guide-price button and hint appear instead.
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

                // With a bargain id, the status line reads bargained plus the state. Statuses "0"
                // and "3" both count as pending; other values give an empty state.
                if (dataEntity.getBargain_info() != null && !TextUtils.isEmpty(dataEntity.getBargain_info().getId())) {
                    tvStatus.setVisibility(View.VISIBLE);
                    String str = "";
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
                // Grab orders always show the hand price; a reward id adds the quoted-status line
                // with the same 0/3 pending rule.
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
                // Quotation orders label the button for quoting.
                tvBottomPrice.setVisibility(View.GONE);
                tvBottomGradPriceTxt.setVisibility(View.GONE);
                tvBottomGradPrice.setVisibility(View.GONE);
                tvGradOrder.setText("立即报价");
                // No intention price, an empty one, or one that parses to zero gives the
                // reasonable-quote hint. Example: "0.00" gives the hint and "120" shows the
                // factory intention price. A non-numeric value makes parseFloat throw.
                if (dataEntity.getQuotation_info() == null || TextUtils.isEmpty(dataEntity.getQuotation_info().getIntention_price()) || Float.parseFloat(dataEntity.getQuotation_info().getIntention_price()) == 0) {
                    tvHint.setVisibility(View.VISIBLE);
                    tvHint.setText("合理报价更容易中选");
                    // In both quotation cases the status line appears only when the quotation has
                    // an id.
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
                    // With a positive intention price the estimated price is shown under the
                    // factory-intention label.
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
        // More than one product shows the see-more link; any product list, even an empty one,
        // shows the count line, e.g. "共 3 台".
        if (dataEntity != null && dataEntity.getProduct() != null) {
            if (dataEntity.getProduct().size() > 1) {
                tvProductNum.setVisibility(View.VISIBLE);
                tvProductNum.setText("查看更多");
            } else {
                tvProductNum.setVisibility(View.GONE);
            }
            tvProductNumTitle.setVisibility(View.VISIBLE);
            String str = "共<font color='#FF5722'> " + dataEntity.getProduct().size() + " </font>台";
            tvProductNumTitle.setText(Html.fromHtml(str));
            tvProductNumLine.setVisibility(View.VISIBLE);
        }
        // The adapter is updated only when there is at least one product and ext is present,
        // because its factory id is passed along.
        if (dataEntity != null && dataEntity.getProduct() != null && dataEntity.getProduct().size() > 0) {
            if (dataEntity.getExt() == null) {
                return;
            }
        } else {
            return;
        }
        // Only the first product is shown here; the rest are reached through the see-more link.
        productEntities.clear();
        productEntities.add(dataEntity.getProduct().get(0));
        // A single product hides the serial field on the first row; the flag is not reset here
        // when the order has more products.
        if (dataEntity.getProduct().size() == 1) {
            productAdapter.setFirstItemSerialVisible(false);
        }
        productAdapter.setDetailProductEntity(productEntities, dataEntity.getExt().getFactoryId(), dataEntity.getWorker_order_status());
    }

    //基础信息

    private void showUserInfo() {
        // Shows the masked phone and masks every digit of the address. Example: "Bldg 12" becomes
        // "Bldg **".
        OrderDetailData.DataEntity.UserEntity userEntity = dataEntity.getUser();
        tvUserName.setText(userEntity.getReal_name());
        tvUserPhone.setText(userEntity.getMask_phone());
        String addressStr = String.format("%s-%s%s %s", userEntity.getArea_name(), userEntity.getStreet_name(), setStreetRanks(userEntity.getStreetRanks()), userEntity.getAddress());
        tvAddress.setText(addressStr.replaceAll("[0-9]", "*"));

        // A missing ext means no appointment times, which gives the contact-the-user-to-book text.
        String startTimestamp = dataEntity.getExt() == null ? null : dataEntity.getExt().getFounder_appoint_start_time();
        String endTimestamp = dataEntity.getExt() == null ? null : dataEntity.getExt().getFounder_appoint_end_time();
        if (TextUtils.isEmpty(startTimestamp) && TextUtils.isEmpty(endTimestamp)) {
            tvAppointStartTime.setText("需及时与用户联系预约确定");
        } else {
            String startTimeStr = DateUtil.stampToDate(startTimestamp, "yyyy-MM-dd HH:mm");
            String endTimeStr = DateUtil.stampToDate(endTimestamp, "HH:mm");
            // Equal start and end times show one value; otherwise the text is "yyyy-MM-dd
            // HH:mm-HH:mm", e.g. a 09:00 to 11:00 slot ends "09:00-11:00".
            if (startTimestamp.equalsIgnoreCase(endTimestamp)) {
                tvAppointStartTime.setText(startTimeStr);
            } else {
                tvAppointStartTime.setText(String.format("%s-%s", startTimeStr, endTimeStr));
            }
        }

        if (TextUtils.isEmpty(dataEntity.getRegister_distance())) {
            SpannableString spannableString = new SpannableString("距您注册地址直线距离约 —— km");
            // Characters 2 to 5 of the fixed prefix, the four that name the registered address,
            // are underlined and coloured blue. Both branches share that prefix, so the indices
            // stay valid.
            spannableString.setSpan(new UnderlineSpan(), 2, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c_2c66ce)), 2, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvAddressDetail.setText(spannableString);
        } else {
            SpannableString spannableString = new SpannableString("距您注册地址直线距离约 " + dataEntity.getRegister_distance() + " km");
            spannableString.setSpan(new UnderlineSpan(), 2, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c_2c66ce)), 2, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvAddressDetail.setText(spannableString);
        }

        // An empty distance from the current position shows a dash instead of a number.
        if (TextUtils.isEmpty(dataEntity.getMy_distance())) {
            tvAddressDetailDistance.setText("距您当前位置直线距离约 —— km");
        } else {
            tvAddressDetailDistance.setText("距您当前位置直线距离约 " + dataEntity.getMy_distance() + " km");
        }
    }

    public String setStreetRanks(String streetRanks) {
        if (!TextUtils.isEmpty(streetRanks)) {
            // Ranks 1 to 5 map to the five ordinal characters in brackets, e.g. "3" gives "(丙)".
            // Other numbers and empty input give "", and non-numeric text throws
            // NumberFormatException.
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
        // Copying needs a clipboard service and a loaded order; either missing shows the
        // copy-failed toast.
        if (clipboardManager != null && dataEntity != null) {
            String frontLetter = "";//甲乙丙丁戊
            // Builds the same bracketed rank suffix as setStreetRanks, inline.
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

            // Lines are appended in order: order number, creation time, duty admin, user, region,
            // address, after-sales type, service type, then one block per product. The user and
            // duty_admin entities must be non-null.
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
            // The after-sales type label comes from BaseConstant's mapping of worker_order_type.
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
                    // A dashed separator goes before each product block only when the order has
                    // more than one product.
                    if (productEntities.size() > 1) {
                        buffer.append("--------------------");
                        buffer.append("\n");
                    }
                    buffer.append("产品信息：");
                    OrderDetailData.DataEntity.ProductEntity entity = productEntities.get(i);
                    buffer.append(entity.getCp_product_brand_name());
                    buffer.append(entity.getCp_category_name());
                    buffer.append(entity.getCp_product_standard_name());
                    buffer.append(entity.getCp_product_mode());
                    buffer.append("\n");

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
                            // Report items are joined with a full-width comma and no comma after
                            // the last. Example: three items A, B, C give "A，B，C".
                            buffer.append(entity.getService_report_items().size() - 1 == j ? "" : "，");
                        }
                        buffer.append("\n");
                    }
                }
            }

            // The clip has a null label, and the buffer is passed directly as its text.
            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, buffer));
            MyToast.showContent("复制成功");
        } else {
            MyToast.showContent("复制失败");
        }
    }

    private String getServiceType(OrderDetailData.DataEntity data) {
        String serviceTypeStr = "未知";
        // Codes "106" to "110" map to the five service-type labels; any other code gives the
        // unknown label. The code must be non-null for the switch.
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

    @Override
    public void projectFaultsSucceed(ProjectFaultsData data) {
        // The loading dialog from showSystemPrice is dismissed first; a null result then does
        // nothing more.
        dialog.dismiss();
        if (data != null) {
            // The tag must be a LinkedTreeMap, as Gson produces. insurance_type of "1" or "2"
            // becomes inCheap; anything else leaves it "".
            LinkedTreeMap tag = (LinkedTreeMap) dataEntity.getTag();
            String inCheap = "";
            // The bonus flag below is true only when reward visibility is "1" and the tag's
            // time_efficiency_fluctuate_price type is "1".
            if (tag != null && tag.get("insurance_type") != null) {
                LinkedTreeMap insurance_type = (LinkedTreeMap) tag.get("insurance_type");
                if (insurance_type.get("type").equals("1")) {
                    inCheap = "1";
                }
                if (insurance_type.get("type").equals("2")) {
                    inCheap = "2";
                }
            }
            Log.d("xxx", "showDialog");
            //赏金浮动
            boolean jingjBonusIsOpen = dataEntity.getExt_fee_visiable() != null
                    && !TextUtils.isEmpty(dataEntity.getExt_fee_visiable().getReward())
                    && "1".equals(dataEntity.getExt_fee_visiable().getReward())
                    && tag != null && tag.get("time_efficiency_fluctuate_price") != null &&
                    ((LinkedTreeMap) tag.get("time_efficiency_fluctuate_price")).get("type").equals("1");

            //检测公告
            faultsDialogFragment = FaultsDialogFragmentNew.newInstance(
                    data.getData().getData_list(),
                    data.getData().getPrecautions(),
                    inCheap,
                    jingjBonusIsOpen,
                    dataEntity.getIs_can_bargain_now(),
                    dataEntity.getId(),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The fragment's action button runs the same announcement gate as the
                            // bottom buttons and continues as source 3 when there is nothing to
                            // show or the fetch fails.
                            advertisingPresenter.getAnnouncementList(orderId, "2", new CallBack<AnnouncementData>() {
                                @Override
                                public void success(AnnouncementData data) {
                                    super.success(data);
                                    if (data != null && data.getData() != null && data.getData().size() > 0) {
                                        announcements = data.getData();
                                        index = -1;
                                        dealAnnouncePoll();
                                    } else {
                                        companyUndertakeAndProtocolConfirmation(3);
                                    }
                                }

                                @Override
                                public void failure(int code, String message) {
                                    super.failure(code, message);
                                    companyUndertakeAndProtocolConfirmation(3);
                                }
                            });
                        }
                    });

            // Shown under the tag "grad_price" through the support fragment manager.
            faultsDialogFragment.show(getSupportFragmentManager(), "grad_price");
        }
    }

    @Override
    public void ProjectFaultsFailed(int code, String message) {
        // The failure path only dismisses the loading dialog and shows a fixed toast.
        dialog.dismiss();
        MyToast.showCenter("获取联保价格失败");
    }

    @Override
    public void getGradOrderInfoSucceed(GradOrderInfoData data) {
        // A response without data keeps the previous grabOrderInfo; the response object itself
        // must be non-null.
        if (data.getData() != null) {
            grabOrderInfo = data.getData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }

        // Both the quotation and bargain forms close this screen on success, passing RESULT_OK
        // back to whoever opened it.
        if (requestCode == 100 || requestCode == 103) {
            setResult(RESULT_OK);
            finish();
        }

        // The description page's OK result must carry an Intent, because its source extra decides
        // the next step.
        if (requestCode == 101) {
            String source = data.getStringExtra("source");
            // Source "1" opens quotation and "3" opens bargain; anything else falls to the grab
            // path below.
            if ("1".equals(source)) {
                //报价
                goSubmitQuotationActivity();
            } else if ("3".equals(source)) {
                //议价
                goSubmitBargainActivity();
            } else {
                //抢单
                // grad_type "1" and "2" start the grab and "3" opens quotation. Any other
                // grad_type does nothing.
                switch (dataEntity.getGrad_type()) {
                    // The grab path starts with the undertake check; see
                    // checkOrderIsUndertakeSucceed.
                    case "1":
                    case "2":
                        startGradOrder();
                        break;
                    case "3":
                        goSubmitQuotationActivity();
                        break;
                }
            }
        }
    }

    @Override
    public void checkOrderIsUndertakeSucceed(OrderIsUndertakeData data) {
        dialog.dismiss();
        // Nothing follows the dismissal when the response has no company data.
        if (data.getData() != null && data.getData().getWarranty_alliance_companies() != null) {
            // An is_undertake of "0" asks the user to confirm the company's order first; any other
            // value sends the grab request directly.
            if (data.getData().getWarranty_alliance_companies().getIs_undertake().equalsIgnoreCase("0")) {
                showOrderIsUndertakeDialog(data.getData().getWarranty_alliance_companies().getName());
            } else {
                gradOrderRequest();
            }
        }
    }

    @Override
    public void checkOrderIsUndertakeFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }

    /**
     * Dialog for an account without grab permission; its right button opens the feedback page with
     * the account-settings type and grab-permission matter, plus the order and company.
     */
    private void showGrapOrderDialog() {
        CustomDialog dialog = new CustomDialog(WorkerOrderGradDetailActivity.this);
        dialog.setTitle("提示");
        dialog.setMessage("您的账号未开启抢单，请联系客服开通", true);
        dialog.setLeftTextColor(WorkerOrderGradDetailActivity.this, R.color.c_303232);
        dialog.setRightTextColor(WorkerOrderGradDetailActivity.this, R.color.c_2c66ce);
        dialog.setLeftButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                dialog.dismiss();
            }
        });

        dialog.setRightButton("找客服", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                dialog.dismiss();
                ARouter.getInstance().build("/user/FeedbackNActivity")
                        .withInt("showType", 0)
                        .withString("type", FeedbackNActivity.TYPE.ServiceProviderAccountSettings)
                        .withString("matter", FeedbackNActivity.MATTER.ApplyPermissionGrabOrders)
                        .withString("order_id", dataEntity.getId())
                        .withString("order_number", dataEntity.getOrno())
                        .withString("order_company", dataEntity.getWarranty_alliance_company_name())
                        .withString("order_company_id", dataEntity.getWarranty_alliance_company_id())
                        .navigation();
            }
        });

        dialog.show();
    }

    /**
     * Real-person verification prompt; the right button opens the authentication page.
     */
    private void showRealVerifyDialog() {
        CustomDialog dialog = new CustomDialog(WorkerOrderGradDetailActivity.this);
        dialog.setTitle("提示");
        dialog.setMessage("您的账号未实人认证，请认证后再参与抢单", true);
        dialog.setLeftTextColor(WorkerOrderGradDetailActivity.this, R.color.c_303232);
        dialog.setRightTextColor(WorkerOrderGradDetailActivity.this, R.color.c_2c66ce);
        dialog.setLeftButton("稍后处理", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                dialog.dismiss();
            }
        });

        dialog.setRightButton("立即认证", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                dialog.dismiss();
                ARouter.getInstance().build("/user/UserAuthenticationActivity").navigation();
            }
        });

        dialog.show();
    }

    /**
     * Account-review prompt; the right button opens the user-info page.
     */
    private void showUserInfoAudioFailureDialog() {
        CustomDialog dialog = new CustomDialog(WorkerOrderGradDetailActivity.this);
        dialog.setTitle("提示");
        dialog.setMessage("您的账号信息审核还未通过，请完善信息提交审核后再参与抢单", true);
        dialog.setLeftTextColor(WorkerOrderGradDetailActivity.this, R.color.c_303232);
        dialog.setRightTextColor(WorkerOrderGradDetailActivity.this, R.color.c_2c66ce);
        dialog.setLeftButton("稍后处理", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                dialog.dismiss();
            }
        });

        dialog.setRightButton("立即前往完善", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                dialog.dismiss();
                ARouter.getInstance().build("/user/UserInfoItemNewActivity").navigation();
            }
        });

        dialog.show();
    }

    /**
     * Confirmation that names the order's company; only "yes" sends the grab request.
     */
    private void showOrderIsUndertakeDialog(String company) {
        CustomDialog customDialog = new CustomDialog(WorkerOrderGradDetailActivity.this);
        customDialog.setMessageText(String.format("这是一张来自%s的工单，请仔细阅读服务价格与服务标准，是否继续抢单？", company));
        customDialog.setTitle("温馨提示");
        customDialog.setLeftButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                customDialog.dismiss();
            }
        });

        customDialog.setRightButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                customDialog.dismiss();
                gradOrderRequest();
            }
        });
        customDialog.show();
    }

    private void gradOrderRequest() {
        // Shows the loading dialog, dismissed by the grab callbacks; the grab task id comes from
        // the loaded order.
        dialog.show();
        //请求抢单接口
        myOrderPresenter.getOrderGrad(orderId, dataEntity.getGrab_task_id());
    }

    @Override
    public void getOrderGradSucceed(OrderGradData data) {
        dialog.dismiss();
        // A response without data only dismisses the loading dialog.
        if (data.getData() != null) {
            String status = data.getData().getOrder_grad_status();
            String content = data.getData().getContent();
            // Statuses "3", "6", "7", "11", "12", "13", "15", "16" and "17" each open a specific
            // dialog. Every other status is treated as finished: the result is posted on RxBus and
            // the screen closes.
            switch (status) {
                case "3":
                    // Agreement dialog: the two links open the protocol page and a fixed standards
                    // page; the buttons record refusal "0" or consent "1".
                    ServiceProviderGrabOrderAgreementDialog customDialog = new ServiceProviderGrabOrderAgreementDialog(WorkerOrderGradDetailActivity.this);
                    customDialog.setMessageText(data.getData().getContent());
                    customDialog.setServiceUrl1(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int which) {
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("title", "示例平台服务商抢单协议");
                            bundle2.putString("url", AppConstant.getURL_GRAD_PROTOCOL_H5() + "&token=" + SharedPreferencesUtil.getString("token", ""));
                            ActivityUtil.go2Activity(WorkerOrderGradDetailActivity.this, WebProductTechnologyActivity.class, bundle2);
                        }
                    });
                    customDialog.setServiceUrl2(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int which) {
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("title", "样例联盟服务商(网点)考核标准");
                            bundle2.putString("url", "https://docs.example/service-standard");
                            ActivityUtil.go2Activity(WorkerOrderGradDetailActivity.this, WebProductTechnologyActivity.class, bundle2);
                        }
                    });
                    customDialog.setLeftButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int which) {
                            customDialog.dismiss();
                            // Here dialog is the activity's loading dialog, not this agreement
                            // dialog, and orderGradAgreementStatusSucceed dismisses it or retries.
                            dialog.show();
                            agreeStatus = "0";
                            myOrderPresenter.orderGradAgreementStatus(agreeStatus);
                        }
                    });
                    customDialog.setRightButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int which) {
                            customDialog.dismiss();
                            dialog.show();
                            agreeStatus = "1";
                            myOrderPresenter.orderGradAgreementStatus(agreeStatus);
                        }
                    });

                    customDialog.show();
                    break;
                // Status "6" asks about the guarantee; "yes" opens the new or old guarantee page
                // as RetentionAccountControlCache.isNew() decides.
                case "6":
                    CustomDialog guaranteeDialog = new CustomDialog(WorkerOrderGradDetailActivity.this);
                    guaranteeDialog.setTitle("温馨提示");
                    guaranteeDialog.setMessageText(data.getData().getContent());
                    guaranteeDialog.setRightTextColor(WorkerOrderGradDetailActivity.this, R.color.ColorD);
                    guaranteeDialog.setLeftTextColor(WorkerOrderGradDetailActivity.this, R.color.ColorD);
                    guaranteeDialog.setLeftButton("否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            guaranteeDialog.dismiss();
                        }
                    });

                    guaranteeDialog.setRightButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            guaranteeDialog.dismiss();
                            if (RetentionAccountControlCache.isNew()) {
                                ActivityUtil.go2Activity(WorkerOrderGradDetailActivity.this, GuaranteeNewActivity.class);
                            } else {
                                ActivityUtil.go2Activity(WorkerOrderGradDetailActivity.this, GuaranteeActivity.class);
                            }
                        }
                    });
                    guaranteeDialog.show();
                    break;
                // "7" is the account-review prompt, and "11", "13", "15", "16" and "17" are the
                // verification variants below; "15" to "17" show the server content when present.
                case "7":
                    //用户信息审核失败
                    showUserInfoAudioFailureDialog();
                    break;
                case "11":
                    showRealVerifyDialog();
                    break;
                case "13":
                    showRealVerifyOutDialog();
                    break;
                case "15":
                    showRealVerifyAboutToExpireDialog(data.getData().getContent());
                    break;
                case "16":
                    showRealVerifyingDialog(data.getData().getContent());
                    break;
                case "17":
                    showRealVerifyFailureDialog(data.getData().getContent());
                    break;
                // "12" prompts for the after-sales type setting using the server content.
                case "12":
                    showSalesAfterDialog(content);
                    break;
                // The payload carries the order id, grad type, grab task id, server content,
                // appointment deadline and status for a subscriber elsewhere.
                default:
                    RxBusOrderGradData busOrderGradData = new RxBusOrderGradData();
                    busOrderGradData.setOrder_grad_id(orderId);
                    busOrderGradData.setGrad_type(dataEntity.getGrad_type());
                    busOrderGradData.setGrab_task_id(dataEntity.getGrab_task_id());
                    busOrderGradData.setContent(data.getData().getContent());
                    busOrderGradData.setAppointment_performance_end_time(data.getData().getAppointment_performance_end_time());
                    busOrderGradData.setOrder_grad_status(data.getData().getOrder_grad_status());
                    RxBus.getDefault().post(busOrderGradData);
                    finish();
                    break;
            }
        }
    }

    //实人认证即将过期
    private void showRealVerifyAboutToExpireDialog(String content) {
        // The about-to-expire prompt uses the server text when present, else a fixed one.
        // "Continue" sends the grab request again directly, skipping the undertake check; "verify"
        // opens authentication.
        CustomDialog customDialog = new CustomDialog(WorkerOrderGradDetailActivity.this);
        customDialog.setTitle("提示");
        customDialog.setMessage(TextUtils.isEmpty(content) ? "您的账号实人认证将要过期，请尽快认证" : content, true);
        customDialog.setLeftTextColor(WorkerOrderGradDetailActivity.this, R.color.c_303232);
        customDialog.setRightTextColor(WorkerOrderGradDetailActivity.this, R.color.c_2c66ce);
        customDialog.setLeftButton("继续抢单", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                customDialog.dismiss();
                // dialog here is the activity's loading dialog, shown while the repeated grab
                // request runs.
                dialog.show();
                //请求抢单接口
                myOrderPresenter.getOrderGrad(orderId, dataEntity.getGrab_task_id());
            }
        });

        customDialog.setRightButton("立即认证", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                customDialog.dismiss();
                ARouter.getInstance().build("/user/UserAuthenticationActivity").navigation();
            }
        });
        customDialog.show();
    }

    //实人认证失败
    private void showRealVerifyFailureDialog(String content) {
        // Verification-failed prompt with the server text when present; the right button opens
        // authentication.
        CustomDialog dialog = new CustomDialog(WorkerOrderGradDetailActivity.this);
        dialog.setTitle("提示");
        dialog.setMessage(TextUtils.isEmpty(content) ? "您的账号实人认证失败，请重新认证后再参与抢单" : content, true);
        dialog.setLeftTextColor(WorkerOrderGradDetailActivity.this, R.color.c_303232);
        dialog.setRightTextColor(WorkerOrderGradDetailActivity.this, R.color.c_2c66ce);
        dialog.setLeftButton("稍后处理", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                dialog.dismiss();
            }
        });

        dialog.setRightButton("立即认证", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                dialog.dismiss();
                ARouter.getInstance().build("/user/UserAuthenticationActivity").navigation();
            }
        });

        dialog.show();

    }

    //实人认证中
    private void showRealVerifyingDialog(String content) {
        // Verification-in-progress notice with only the left button, so the user can just
        // acknowledge it.
        CustomDialog dialog = new CustomDialog(WorkerOrderGradDetailActivity.this);
        dialog.setTitle("提示");
        dialog.setMessage(TextUtils.isEmpty(content) ? "您的账号正在实人认证中，请稍后再参与抢单" : content, true);
        dialog.setRightButtonVisible(false);
        dialog.setLeftTextColor(WorkerOrderGradDetailActivity.this, R.color.c_2c66ce);
        dialog.setLeftButton("好的", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Expired-verification prompt with fixed text; the right button opens authentication.
     */
    private void showRealVerifyOutDialog() {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle("提示");
        dialog.setMessage("您的账号实人认证已过期，请重新认证后再参与抢单", true);
        dialog.setLeftTextColor(this, R.color.c_303232);
        dialog.setRightTextColor(this, R.color.c_2c66ce);
        dialog.setLeftButton("稍后处理", (arg0, arg1) -> {
            dialog.dismiss();
        });
        dialog.setRightButton("立即认证", (arg0, arg1) -> {
            dialog.dismiss();
            ARouter.getInstance().build("/user/UserAuthenticationActivity").navigation();
        });
        dialog.show();
    }

    private void showSalesAfterDialog(String msg) {
        // With no server message, the text names the order's after-sales type from instanceType:
        // "1" for in-warranty, "2" for out-of-warranty, and nothing for other values. Example:
        // instanceType "2" and an empty msg name out-of-warranty orders.
        String message = TextUtils.isEmpty(msg) ? "您正在抢售后类型为" +
                (!TextUtils.isEmpty(instanceType) && "1".equals(instanceType) ? "保内单" :
                        !TextUtils.isEmpty(instanceType) && "2".equals(instanceType) ? "保外单" : "") +
                "的工单，检测到您还没有设置该售后类型，需要设置后才能抢该售后类型工单，请问是否前往设置？" : msg;
        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle("售后类型设置提醒");
        dialog.setMessage(message, true);
        dialog.setLeftTextColor(this, R.color.c_303232);
        dialog.setRightTextColor(this, R.color.c_2c66ce);
        dialog.setLeftButton("暂不考虑", (arg0, arg1) -> {
            dialog.dismiss();
        });
        dialog.setRightButton("前往设置", (arg0, arg1) -> {
            dialog.dismiss();
            // The after-sales settings page opens only when the order is loaded, with the order's
            // company id and name.
            if (dataEntity != null) {
                Bundle bundle = new Bundle();
                bundle.putString("warranty_alliance_company_id", dataEntity.getWarranty_alliance_company_id());
                bundle.putString("warranty_alliance_company_name", dataEntity.getWarranty_alliance_company_name());
                ARouter.getInstance().build("/user/WarrantyCompanyAfterSalesTypeActivity")
                        .with(bundle).navigation();
            }
        });
        dialog.show();
    }

    @Override
    public void getOrderGradFailed(int code, String msg) {
        dialog.dismiss();
        // Failure codes -1000042, -1000043 and -1000047 to -1000050 open the matching permission
        // or verification dialog; every other code shows the server message as a toast.
        if (code == -1000042) {//实名认证跳转
            showRealVerifyDialog();
        } else if (code == -1000043) {
            showGrapOrderDialog();
        } else if (code == -1000047) {
            showRealVerifyOutDialog();
        } else if (code == -1000048) {
            showRealVerifyAboutToExpireDialog(msg);
        } else if (code == -1000049) {
            showRealVerifyingDialog(msg);
        } else if (code == -1000050) {
            showRealVerifyFailureDialog(msg);
        } else {
            MyToast.showContent(msg);
        }
    }

    @Override
    public void orderGradAgreementStatusSucceed(BaseResult result) {
        // agreeStatus was set just before the request, so it is non-null here. Consent "1" goes
        // straight to the grab request, which keeps the loading dialog up; refusal only dismisses
        // it.
        if(agreeStatus.equalsIgnoreCase("1")){
            gradOrderRequest();
        }else{
            dialog.dismiss();
        }
    }

    @Override
    public void orderGradAgreementStatusFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    @Override
    public void getCommonConfigsSucceed(CommonConfigsData data) {
        // Only the materials info is kept from the common configs; a response without it leaves
        // materialsH5Info unchanged.
        if (data  != null && data.getData() != null){
            if (data.getData().getMaterials_info() != null){
                materialsH5Info = data.getData().getMaterials_info();
            }
        }
    }

    @Override
    public void getCommonConfigsFailed(int code, String msg) {
    }

    @Override
    public void getGradOrderDetailSucceed(OrderDetailData data) {
        dialog.dismiss();
        // The response must be non-null; a missing data entity shows the empty-state view instead
        // of the detail.
        if (data.getData() != null) {
            // Replaces the current order and re-renders every section, including rebuilding the
            // contact dialog.
            dataEntity = data.getData();
            lyDetailMain.setVisibility(View.VISIBLE);
            viewControl();
        } else {
            lyDefault.setVisibility(View.VISIBLE);
            imgDefault.setImageResource(R.drawable.img280_default01);
            tvDefault.setText("该工单无详情数据");
        }
    }

    @Override
    public void getGradOrderDetailFailed(int code, String msg) {
        dialog.dismiss();
        // Code -99 shows the message and closes the screen; any other failure shows the
        // empty-state view.
        if (code == -99) {
            MyToast.showContent(msg);
            finish();
        } else {
            lyDefault.setVisibility(View.VISIBLE);
            imgDefault.setImageResource(R.drawable.img280_default01);
            tvDefault.setText("该工单无详情数据");
        }
    }

    @Override
    public void getBillsSucceed(BillsData data) {
        // Only a non-empty bill list is stored and rendered; showCostInfoNew is safe to call
        // before the detail arrives.
        if (data.getData() != null && data.getData().size() > 0) {
            this.billDataList = data.getData();
            showCostInfoNew();
        }
    }

    @Override
    public void getBillsFailed(int code, String msg) {
    }

    @Override
    public void exceedDistanceRecordSucceed(ExceedDistanceRecordData data) {
        // Same rule as the bills: a non-empty record list is stored and the cost section is
        // redrawn.
        if (data.getData() != null && data.getData().size() > 0) {
            remoteRecords = data.getData();
            showCostInfoNew();
        }
    }

    @Override
    public void exceedDistanceRecordFailed(int code, String msg) {
    }

    @Override
    public void getGradAdvertisingSucceed(OpenAdvertisingData data) {
        if (data == null || data.getData() == null) return;
        OpenAdvertisingData.DataEntity ad = data.getData();
        // Source "2" with a slot id loads an ad-library banner; any other response is treated as
        // an internal image ad.
        if ("2".equals(ad.getSource()) && !TextUtils.isEmpty(ad.getSlot_id())) {
            loadGradDetailCSJAd(ad);
        } else {
            showGradDetailInternalAd(ad);
        }
    }

    @Override
    public void getGradAdvertisingFailed(int code, String msg) {
    }

    @Override
    public void getGradOrderInfoFailed(int code, String msg) {
    }

    private void showGradDetailInternalAd(OpenAdvertisingData.DataEntity adData) {
        // An internal ad without an image changes nothing; with one, the container is sized,
        // cleared and given a full-size image that opens the ad's target on tap.
        if (adData.getImage() == null || TextUtils.isEmpty(adData.getImage())) return;
        flGradDetailAd.setVisibility(View.VISIBLE);
        adjustGradDetailAdHeight();
        flGradDetailAd.removeAllViews();
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Glide.with(this).load(adData.getImage()).into(imageView);
        imageView.setOnClickListener(v -> {
            if (jumpUtils != null) jumpUtils.jump(adData);
        });
        flGradDetailAd.addView(imageView);
    }

    private void loadGradDetailCSJAd(OpenAdvertisingData.DataEntity adData) {
        // The container is shown and sized before loading; load errors, render failures, dislike
        // and dismiss all hide it again.
        flGradDetailAd.setVisibility(View.VISIBLE);
        adjustGradDetailAdHeight();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        if (mTTAdNative == null) return;

        // The requested size is the full screen width in dp with half that height. Example: 1080
        // px at density 3 gives 360 by 180 dp.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        float screenWidthDips = displayMetrics.widthPixels / density;
        float expressWidthDips = screenWidthDips;
        float expressHeightDips = expressWidthDips * 150f / 300f;

        // One banner is requested for the server's slot id at the size computed above.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adData.getSlot_id())
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressWidthDips, expressHeightDips)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();

        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.e("GradDetail", "GradDetail CSJ " + adData.getSlot_id() + " ad load error: " + code + ", " + msg);
                flGradDetailAd.setVisibility(View.GONE);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or null ad list is ignored.
                if (ads == null || ads.isEmpty()) return;
                // Any earlier banner is destroyed before the new one is stored, so only one is
                // held at a time.
                if (mGradDetailAd != null) mGradDetailAd.destroy();
                mGradDetailAd = ads.get(0);
                // Choosing a dislike reason hides the ad container.
                mGradDetailAd.setDislikeCallback(WorkerOrderGradDetailActivity.this, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        Log.d("GradDetail", "GradDetail CSJ " + adData.getSlot_id() + " ad dislike selected, hide ad");
                        flGradDetailAd.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onShow() {
                    }
                });
                // Interaction events are logged; only a successful render puts the view into the
                // container.
                mGradDetailAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdDismiss() {
                        Log.d("GradDetail", "GradDetail CSJ " + adData.getSlot_id() + " ad dismiss, hide ad");
                        flGradDetailAd.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("GradDetail", "GradDetail CSJ " + adData.getSlot_id() + " ad clicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("GradDetail", "GradDetail CSJ " + adData.getSlot_id() + " ad shown");
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        Log.e("GradDetail", "GradDetail CSJ " + adData.getSlot_id() + " ad render fail: " + msg);
                        flGradDetailAd.setVisibility(View.GONE);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        Log.d("GradDetail", "GradDetail CSJ " + adData.getSlot_id() + " ad render success");
                        // The rendered view replaces whatever the container held.
                        flGradDetailAd.removeAllViews();
                        flGradDetailAd.addView(view);
                    }
                });
                // Rendering reports through onRenderSuccess or onRenderFail above.
                mGradDetailAd.render();
            }
        });
    }

    private void adjustGradDetailAdHeight() {
        if (flGradDetailAd == null) return;
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Height is half the screen width in whole pixels. Example: 1080 gives 540 and 1081 also
        // gives 540, because integer division drops the half.
        int calculatedHeight = screenWidth * 150 / 300;
        // The cast requires the container's parent to be a LinearLayout; null layout params leave
        // the height unchanged.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) flGradDetailAd.getLayoutParams();
        if (params != null) {
            params.height = calculatedHeight;
            flGradDetailAd.setLayoutParams(params);
        }
    }

    private void checkOrderArea() {
    }
}
