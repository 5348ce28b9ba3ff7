package com.telvorix.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.LocationClient;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.order_detail.WorkOrderGradDetailProductAdapter;
import com.telvorix.entity.AnnouncementData;
import com.telvorix.entity.BillsData;
import com.telvorix.entity.CallPhoneData;
import com.telvorix.entity.CommonConfigsData;
import com.telvorix.entity.ExceedDistanceRecordData;
import com.telvorix.entity.GradOrderInfoData;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.presenter.AdvertisingContract;
import com.telvorix.presenter.AdvertisingPresenter;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.JumpUtils;
import com.telvorix.view.WatermarkView;
import com.telvorix.widget.CallPhoneListGradDialog;
import com.telvorix.widget.FaultsDialogFragmentNew;
import com.telvorix.widget.LabelAutoRecycleView;
import com.telvorix.widget.SquareListView;
import com.galmelor.lib_common.BaseConstant;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * This one activity receives the callbacks of several order-contract views and the advertising
 * view, so every presenter result for the grab-order detail screen arrives here.
 */
public class WorkerOrderGradDetailActivity extends BasePresenterActivity implements MyOrderContract.IGradOrderDetailView, MyOrderContract.IProjectFaultsView, MyOrderContract.IGetGradOrderInfoView
        , MyOrderContract.ICheckOrderIsUndertakeView, MyOrderContract.IGetOrderGradView, MyOrderContract.IOrderGradAgreementStatusView, MyOrderContract.IGetCommonConfigsView, MyOrderContract.IBillsView, MyOrderContract.IExceedDistanceRecordView, AdvertisingContract.IGradAdvertisingView {
    private static final int QUOTATION_QUEST  = 100;
    private static final int GRAD_ORDER_DESCRIPTION  = 101;
    private static final int SERVICE_AREA_FOR_AUTO_SELECT  = 102;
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
    @BindView(R.id.ly_phone)
    View lyPhone;
    @BindView(R.id.rl_msg_view)
    RelativeLayout rlMsgView;
    @BindView(R.id.lv_product)
    RecyclerView lvProduct;
    @BindView(R.id.tv_bottom_price)
    TextView tvBottomPrice;
    @BindView(R.id.tv_bottom_grad_price)
    TextView tvBottomGradPrice;
    @BindView(R.id.tv_bottom_grad_price_txt)
    TextView tvBottomGradPriceTxt;
    @BindView(R.id.tv_bottom_grad_predict_price)
    TextView tvBottomGradPredictPrice;
    @BindView(R.id.tv_bottom_grad_predict_price_txt)
    TextView tvBottomGradPredictPriceTxt;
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
    @BindView(R.id.layout_label)
    LabelAutoRecycleView layoutLabel;
    @BindView(R.id.rl_bottom_view)
    RelativeLayout rlBottomView;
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
    @BindView(R.id.tv_grad_order)
    TextView tvGradOrder;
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
    @BindView(R.id.iv_ai)
    ImageView ivAi;
    @BindView(R.id.ll_ai)
    View llAi;

    /*************************** VIEW END ********************************/

    private String orderId;
    private String isMaterialsStandard;
    private FaultsDialogFragmentNew faultsDialogFragment;
    private GradOrderInfoData.DataData grabOrderInfo;
    private CommonConfigsData.DataData.MaterialsInfoData materialsH5Info;
    private String materialsWebUrl;
    private String agreeStatus;
    private LoadingDialog dialog;
    private OrderDetailData.DataEntity dataEntity;
    private MyOrderPresenter myOrderPresenter;
    private CallPhoneListGradDialog callPhoneListDialog;
    private List<CallPhoneData> callPhoneEntities = new ArrayList<>();//联系方式
    private WorkOrderGradDetailProductAdapter productAdapter;
    private List<OrderDetailData.DataEntity.ProductEntity> productEntities = new ArrayList<>();
    WatermarkView mWatermark;
    LocationClient mLocClient;
    private String lat;
    private String lng;
    private TTNativeExpressAd mGradDetailAd;

    List<AnnouncementData.DataEntity> announcements;
    List<BillsData.DataEntity> billDataList;
    List<ExceedDistanceRecordData.DataData> remoteRecords;
    private String instanceType = null;
    private AdvertisingPresenter advertisingPresenter;
    private JumpUtils jumpUtils;
    UserInfo currentUserInfo;
    private String onclick = "";
    int index = -1;

    /**
     * value2 is read as a regular expression, and every match in value1 is wrapped in an orange
     * font tag for HTML display. For example, value1 "报价 80 元" with value2 "80" gives "报价 <font
     * color='#FF5722'>80</font> 元". value1 must not be null.
     */
    private String toHtmlStringNewPrice(String value1, String value2) {
        String string = value1.replaceAll(value2, "<font color='#FF5722'>" + value2 + "</font>");
        return string;
    }
    private Subscription rxAICall;

    /**
     * These are the handlers for the contact list dialog. Each action that leaves the screen
     * dismisses the dialog first or along the way.
     */
    private CallPhoneListGradDialog.CallBackOnClickListener callBackItemOnclick = new CallPhoneListGradDialog.CallBackOnClickListener() {
        @Override
        public void onCallBackClick(CallPhoneData phoneData, int index) {
            String receiceType = phoneData.getReceiveType();
            String receiceId = phoneData.getReceiceId();
            String phone = phoneData.getPhone();
            // realPhone takes the receiver id, not the phone number. An empty id is logged as "0"
            // so that the call log always gets a value in that slot.
            String realPhone = phoneData.getReceiceId();
            if (TextUtils.isEmpty(realPhone)) {
                realPhone = "0";
            }
            // Only receive types "2" and "5" may be dialled from this screen. Every other type
            // gets the grab-first toast instead. receiceType must not be null.
            if (receiceType.equalsIgnoreCase("2") || receiceType.equalsIgnoreCase("5")) {
                // The call log needs a call type: receive type "2" maps to "1", and "5" maps to
                // "2".
                String call_type = receiceType.equalsIgnoreCase("2") ? "1" : "2";

                String phoneType = "1";
                String warrantyAllianceCompanyId = "";
                // phoneType becomes "2" and the alliance company id is sent only when that id is
                // present and not "0". Otherwise phoneType stays "1" with an empty id. dataEntity
                // must already be loaded before any contact is tapped.
                if (!TextUtils.isEmpty(dataEntity.getWarranty_alliance_company_id()) &&  !"0".equals(dataEntity.getWarranty_alliance_company_id())) {
                    phoneType = "2";
                    warrantyAllianceCompanyId = dataEntity.getWarranty_alliance_company_id();
                }
                // The callback request and the call log are both sent before the dialler opens, so
                // they go out even if the dial intent then fails.
                myOrderPresenter.getCallBack(orderId, receiceType, receiceId, phone);

                // A null contact number is logged as "" and a null worker id as "0".
                // currentUserInfo itself must be set.
                myOrderPresenter.callLogAdd(orderId, "2", "", "",
                        phone, dataEntity.getContactNumber() == null ? "" : dataEntity.getContactNumber(),
                        "4", currentUserInfo.getWorker_id() == null ? "0" : currentUserInfo.getWorker_id(),
                        phone, "1", realPhone, call_type, phoneType, warrantyAllianceCompanyId);

                // ACTION_DIAL only fills in the dialler and places no call, so it needs no call
                // permission. If no app handles it, startActivity throws, and the catch turns that
                // into a toast instead of a crash.
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:" + phone));
                    // The dialler opens as a new task, separate from this activity's back stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    MyToast.showContent("无法使用拨打电话功能");
                    Log.e("调用系统拨打电话功能error", "" + e);
                }
                // The list dialog closes whether or not the dialler could be opened.
                callPhoneListDialog.dismiss();
            } else {
                MyToast.showContent("需抢单后才能拨打");
            }

        }

        @Override
        public void onCopyPhoneBack(CallPhoneData phoneData, int index) {
            // An empty phone number does nothing and shows no toast.
            if (!TextUtils.isEmpty(phoneData.getPhone())) {
                // 得到剪贴板管理器
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // getSystemService can return null, and in that case the copy-failed toast is
                // shown.
                if (cmb != null) {
                    ClipData clip;

                    // The clip has no label, only the phone text.
                    clip = ClipData.newPlainText(null, (new StringBuffer().append(phoneData.getPhone())));
                    cmb.setPrimaryClip(clip);
                    MyToast.showCenter("号码已复制");
                } else {
                    MyToast.showCenter("复制失败");
                }

            }
        }

        // Updating the virtual number here only closes the dialog.
        @Override
        public void UpdateVirtualPhone(CallPhoneData phoneData, int index) {
            callPhoneListDialog.dismiss();
        }

        // Reporting the virtual number here only closes the dialog.
        @Override
        public void onReportVirtualNumber(CallPhoneData phoneData, int index) {
            callPhoneListDialog.dismiss();
        }

        @Override
        public void onContactService() {
            callPhoneListDialog.dismiss();
            // The chat route receives the order id, order number and alliance company fields, so
            // dataEntity must be loaded before this runs.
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
            // An empty URL_AI means the AI entry is switched off. The method returns after the
            // toast and opens no page.
            if (TextUtils.isEmpty(BaseConstant.URL_AI)){
                MyToast.showContent("已停用小帮AI");
                return;
            }
            // The web page gets a fixed title and the AI URL through the bundle.
            Bundle bundle = new Bundle();
            bundle.putString("title","小帮AI");
            bundle.putString("url", BaseConstant.URL_AI);
            ActivityUtil.go2Activity(WorkerOrderGradDetailActivity.this, WebViewActivity.class, bundle);
        }
    };

}
