/*
 * Lets a worker fill in and submit the completion report for one product of a work order. The
 * order and product come in as Intent extras; the service items, undertake status and pay types
 * are loaded through MyOrderPresenter. initContentView then builds text, bar code, date, image and
 * video rows from the chosen service item's report items. Each image is uploaded with location
 * coordinates as soon as it is picked or shot, and each edit calls saveBackup to send a draft.
 * checkAndSubmit and submitData call each other across async compression and upload callbacks
 * until every video has a server path, then submit sends the JSON payload. onSubmitSucceed routes
 * to a payment, materials, praise, confirm-code or evaluation screen and carries the step counter
 * computed by getTotalNumberStep.
 */
package com.telvorix.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.pizidea.imagepicker.Util;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.submit_report.SubmitReportImageAdapter;
import com.telvorix.adapter.submit_report.SubmitReportVideoAdapter;
import com.telvorix.compress.UiThreadCompressListener;
import com.telvorix.entity.BusRefreshOrderDetail;
import com.telvorix.entity.FileData;
import com.telvorix.entity.FileReportData;
import com.telvorix.entity.MalfunctionInfoData;
import com.telvorix.entity.MalfunctionMeasuresData;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.entity.OrderFunCheckBean;
import com.telvorix.entity.OrderIsUndertakeData;
import com.telvorix.entity.PayTypeData;
import com.telvorix.entity.ProjectListData;
import com.telvorix.entity.ServiceReportItemsData;
import com.telvorix.entity.SubmitReportItemEntity;
import com.telvorix.entity.UpdateWarrantyFeeData;
import com.telvorix.entity.VideoData;
import com.telvorix.entity.local.SubmitReportData;
import com.telvorix.pictureselector.GlideEngine;
import com.telvorix.pictureselector.ImageFileCompressEngine;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.FileSizeUtil;
import com.telvorix.utils.PermissionUtil;
import com.telvorix.utils.SignOtherVideoHelper;
import com.telvorix.utils.SignVideoHelper;
import com.telvorix.utils.StringUtil;
import com.telvorix.utils.TextWatcherUtil;
import com.telvorix.utils.camera.CameraUtil;
import com.telvorix.view.BottomTextDialog;
import com.telvorix.view.WatermarkView;
import com.telvorix.view.floatingview.sign.ProductSignView;
import com.telvorix.view.report.BarCodeReportView;
import com.telvorix.view.report.BaseReportView;
import com.telvorix.view.report.ImageReportView;
import com.telvorix.view.report.TextReportView;
import com.telvorix.view.report.TimeReportView;
import com.telvorix.view.report.VideoReportView;
import com.telvorix.widget.CommitReportSelectServiceProjectDialogFragment;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.ReportCredentialsExampleDialog;
import com.telvorix.widget.SquareGridView;
import com.telvorix.widget.SubmitReportExampleDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.net.base.CallBack;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.ExifInterfaceUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.widget.LoadBackDialog;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.vincent.videocompressor.VideoCompress;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.io.File;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 提交服务报告页
 */
public class SubmitReportActivity extends BasePresenterActivity
        implements MyOrderContract.IProjectListView, MyOrderContract.IServiceReportItemsView, MyOrderContract.ISubmitReportView, MyOrderContract.ISubmitServicesView, MyOrderContract.ICheckOrderIsUndertakeView {

    public static final int FINISH_REPAIR = 0;
    public static final int CAN_NOT_REPAIR = 1;
    public static final int EVALUATION_SHOW = 3;

    /**
     * Header views for the product being reported on. initHeadView fills them once from the Intent
     * values held in submitReportData, and nothing updates them afterwards.
     */
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_serial_number)
    TextView tvSerialNumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_size)
    TextView tvSize;
    /**
     * Application-scene row. initHeadView shows it only when a scene name came with the Intent and
     * hides it otherwise.
     */
    @BindView(R.id.ll_service_scene)
    LinearLayout llService_scene;
    @BindView(R.id.tv_service_scene_name)
    TextView tvServiceSceneName;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    /**
     * Parent of every report section. clearAllReportView hides it whenever the service item
     * changes, and getServiceReportItemsSucceed shows it again after the new items arrive.
     */
    @BindView(R.id.ll_report_content)
    LinearLayout llReportContent;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Tapping either label opens ReportCredentialsExampleDialog through showReportInfo, but only
     * when product_data was passed in the Intent.
     */
    @BindView(R.id.tv_pic_report)
    TextView tvPicReport;
    @BindView(R.id.tv_vid_report)
    TextView tvVidReport;
    /**
     * Row containers, one per report item kind. initContentView adds views into them, and
     * getAllReportView reads them back in the order text, bar code, time, image, video. The
     * required-field checks and the submitted JSON both follow that order.
     */
    @BindView(R.id.ll_report_text)
    LinearLayout llReportText;
    @BindView(R.id.ll_report_bar_code)
    LinearLayout llReportBarCode;
    @BindView(R.id.ll_report_times)
    LinearLayout llReportTimes;
    @BindView(R.id.ll_report_image)
    LinearLayout llReportImage;
    @BindView(R.id.gl_report_image)
    GridLayout glReportImage;
    /**
     * Grid for extra images that belong to no configured report item. Its SubmitReportImageAdapter
     * holds up to MAX_IMAGE_SIZE entries, and they are submitted and backed up with item ids "0".
     */
    @BindView(R.id.gv_image)
    SquareGridView gvImage;
    @BindView(R.id.ll_report_video)
    LinearLayout llReportVideo;
    @BindView(R.id.gl_report_video)
    GridLayout glReportVideo;
    /**
     * Grid for extra videos, backed by SubmitReportVideoAdapter with at most MAX_VIDEO_SIZE
     * entries. Each entry is compressed and uploaded only during submission, not when it is added.
     */
    @BindView(R.id.gv_video)
    SquareGridView gvVideo;
    /**
     * Arrival count from the project list response, or a dash when the server sends none. Tapping
     * the companion label shows arriveTips in a dialog.
     */
    @BindView(R.id.tv_arrive_totals)
    TextView tvArriveTotals;
    @BindView(R.id.tv_arrive_totals_txt)
    TextView tvArriveTotalsTxt;
    /**
     * Container for the extra-charge inputs. setAddType shows it only while charging extra is
     * switched on.
     */
    @BindView(R.id.ll_add_cost_view)
    LinearLayout llAddCostView;
    @BindView(R.id.ly_service_standard)
    LinearLayout lyServiceStandard;
    @BindView(R.id.tv_service_standard)
    TextView tvServiceStandard;

    /**
     * Date picker bounds. initView moves startDate back twenty years and sets endDate to 23:59:59
     * of the current day, so a date can be chosen from twenty years ago up to today but not later.
     */
    Calendar startDate = Calendar.getInstance();
    Calendar endDate = Calendar.getInstance();

    //配件费
    @BindView(R.id.edt_accessory_fee)
    EditText edtAccessoryFee;

    //维修费
    @BindView(R.id.edt_worker_repair_fee)
    EditText edtWorkerRepairFee;

    //总计
    @BindView(R.id.tv_total_prices)
    TextView tvTotalPrices;

    //支付方式
    @BindView(R.id.ll_pay_type)
    View llPayType;

    /**
     * Up to three pay-type options. initCostView shows only those whose type "1", "2" or "3"
     * appears in the dictionary response, and setPayType moves the checked icon among the three
     * image views below.
     */
    @BindView(R.id.tv_text_left)
    TextView tvTextLeft;
    @BindView(R.id.ly_left)
    RelativeLayout ly_left;
    @BindView(R.id.tv_text_right)
    TextView tvTextRight;
    @BindView(R.id.ly_right)
    RelativeLayout lyRight;
    @BindView(R.id.tv_text_qr)
    TextView tvTextQr;
    @BindView(R.id.ly_qr)
    RelativeLayout lyQr;

    @BindView(R.id.img_logol_left)
    ImageView imgLogoLeft;
    @BindView(R.id.img_logol_right)
    ImageView imgLogoRight;
    @BindView(R.id.img_logol_qr)
    ImageView imgLogolQr;

    //加收维修费
    @BindView(R.id.tv_add)
    TextView tvAdd;

    //不加收维修费
    @BindView(R.id.tv_un_add)
    TextView tvUnAdd;

    //加收配件费
    @BindView(R.id.edt_add_accessor_fee)
    EditText edtAddAccessorFee;

    //加收维修费
    @BindView(R.id.edt_add_repair_fee)
    EditText edtAddRepairFee;

    /**
     * Pay hint. initCostView makes it visible for every out-of-repair report, in both the
     * extra-charge layout and the ordinary fee layout.
     */
    @BindView(R.id.tv_tips_pay)
    TextView tvTipsPay;
    @BindView(R.id.tv_add_money)
    TextView tvAddMoney;

    /**
     * Two alternative fee layouts. viewAddCostMain appears when showAddCostView is true and a
     * first pay type was loaded; viewUpdateCostMain appears in the ordinary out-of-repair case.
     * clearAllReportView hides both until the next row load.
     */
    @BindView(R.id.view_add_cost_main)
    LinearLayout viewAddCostMain;
    @BindView(R.id.img_pay_icon)
    ImageView imgPayIcon;
    @BindView(R.id.view_update_cost_main)
    LinearLayout viewUpdateCostMain;
    @BindView(R.id.tv_add_cost_service_type)
    TextView tvAddCostServiceType;
    @BindView(R.id.tv_service_type)
    TextView tvServiceType;
    @BindView(R.id.tv_total_fee_add)
    TextView tvAddTotalFee;
    @BindView(R.id.tv_add_cost_pay_type)
    TextView tvAddCostPayType;
    /**
     * Fee of the chosen service item with the money icon. It is set from the picked project, or in
     * fault mode from the projectList entry matching the automatically chosen service item.
     */
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_project)
    TextView tvProject;
    /**
     * Fault-entry section. upDataMalfunctionInfo shows it instead of lyProject when
     * is_need_upload_malfunction_info is "1", so the service item is then chosen through the fault
     * flow.
     */
    @BindView(R.id.ll_fault)
    LinearLayout llFault;
    @BindView(R.id.tv_measure_name)
    TextView tvMeasureName;
    @BindView(R.id.ed_measures)
    EditText edMeasures;
    /**
     * Service-item row of the fault flow. It is hidden whenever the phenomenon or reason changes
     * and shown again once a measure is picked.
     */
    @BindView(R.id.rl_fault_project)
    RelativeLayout rlFaultProject;
    @BindView(R.id.rl_add_cost_pay_type)
    RelativeLayout rlAddCostPayType;
    @BindView(R.id.tv_fault_project)
    TextView tvFaultProject;
    @BindView(R.id.tv_fault_phenomenon_name)
    TextView tvFaultPhenomenonName;
    @BindView(R.id.tv_fault_reason_name)
    TextView tvFaultReasonName;
    /**
     * Service-project row used when no fault entry is needed. Tapping it opens the project
     * selection dialog through clickServiceProject.
     */
    @BindView(R.id.ly_project)
    LinearLayout lyProject;

    private String serviceid;
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{myOrderPresenter, commonPresenter};
    }

    /**
     * 服务项目
     */
    ProjectListData.ServiceItemList selectedProject;
    private MyOrderPresenter myOrderPresenter;
    private CommonPresenter commonPresenter;
    ServiceReportItemsData serviceReportItemsData;
    SubmitReportVideoAdapter videoAdapter;
    SubmitReportImageAdapter imageAdapter;
    /**
     * Holds every value copied from the Intent, plus the currently selected pay type. It is final,
     * so the many async callbacks below always read and write the same instance.
     */
    private final SubmitReportData submitReportData = new SubmitReportData();
    /**
     * Shared loading dialog. initData, checkAndSubmit, submit and submitServices show it. Most
     * presenter callbacks and every failing upload or compression dismiss it, so the screen is not
     * left blocked after an error.
     */
    private LoadingDialog dialog;
    private BottomTextDialog ProjectMenuWindow;
    private String precautions; // 注意事项
    /**
     * Service items returned by getProjectList. The list is cleared before every refill and is
     * also searched when a fault measure automatically selects its only service item.
     */
    ArrayList<ProjectListData.ServiceItemList> projectList = new ArrayList<>();
    private File cameraImage;
    private CustomDialog checkPermissionsDialog;
    private LoadBackDialog dialogImg;
    /**
     * True while the worker has chosen to charge extra in the add-cost layout. It decides which
     * fee fields checkAndSubmit validates and which branch onSubmitSucceed takes.
     */
    private boolean isAdd = false;
    /**
     * Explanation text for the arrival count, taken from the project list response and shown by
     * showDialogArrive.
     */
    private String arriveTips = "";
    /**
     * Routes the next picked or shot photo. True sends it to the extra-image adapter; false sends
     * it to lastClickImageReportView. It is set just before each permission request, so a second
     * tap before a result arrives changes where that result goes.
     */
    private boolean isOtherPicture;
    /**
     * Coordinates from the last one-shot location fix, kept as strings and sent with every image
     * upload. They stay "0" until a fix arrives and are put back to "0" for location type 62.
     */
    private String baiduLon = "0";
    private String baiduLat = "0";
    /**
     * Location client for the current photo request. Each image action stops the previous client
     * if it is still running and then creates a new one, so older requests do not keep reporting.
     */
    private LocationClient mLocClient;
    /**
     * Set before a location request and cleared by the first callback that sees it. Later
     * callbacks, from the same client or an older one, then return early and do not open a second
     * picker or camera.
     */
    private boolean isLocationOnce;
    private String baiduAddrStr;
    /**
     * Ids of the chosen fault phenomenon, reason, measure and service item; an empty string means
     * nothing is chosen. They are sent back to the chooser screens as current_id so the current
     * choice is marked there.
     */
    private String tvFaultPhenomenonId = "";
    private String tvFaultReasonId = "";
    private String tvMeasureNameId = "";
    private String tvFaultProjectId = "";
    /**
     * Free text typed for an "other" phenomenon or reason. It is passed back to the chooser screen
     * as other_content so it can be edited again.
     */
    private String otherPhenomenon = "";
    private String otherReasons = "";
    /**
     * Evaluation info from the Intent. It is only forwarded to the next screen by onSubmitSucceed.
     */
    private OrderDetailData.DataEntity.WorkerOrderUserEvaluationInfoBean userEvaluationInfo;
    /**
     * Computed in getTotalNumberStep. Each true value adds one step to the counter and is
     * forwarded to the following screens.
     */
    private boolean isBusinessPraise = false;
    private boolean isTimeEfficiency = false;
    /**
     * Storage and camera permissions requested before any image pick, photo or bar code scan.
     */
    String[] PM_LISTS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private OrderDetailData.DataEntity.MaterialsInfoBean materialsInfo;
    /**
     * True when materialsInfo asks for the completion report upload. It adds a step, and it sends
     * the last product to the materials screen after submitting.
     */
    private boolean isMaterialUpload;
    /**
     * True only when the user type is present and not "3" and the server reports is_undertake "0".
     * It is set in checkOrderIsUndertakeSucceed before the step count is recomputed.
     */
    private boolean isUndertake = false;
    private UserInfo currentUserInfo;
    private List<OrderDetailData.DataEntity.ProductEntity.ServiceReportItems> proDuctData;
    private OrderDetailData.DataEntity.ProductEntity.WorkerProductMalfunctionInfo malfunctionInfo;
    private OrderDetailData.DataEntity.ExtEntity extInfo;
    /**
     * Step counter shown on the submit button as "提交（current/total）" and passed to the next
     * screens. getTotalNumberStep always sets currentStep to 1 here.
     */
    private int currentStep;
    private int currentTotalStep;
    /**
     * Rule checks from the Intent. They are only forwarded to the following screens.
     */
    private List<OrderFunCheckBean> ruleCheckList;
    /**
     * Fault selection payload. It is recreated in upDataMalfunctionInfo, filled from chooser
     * results in onActivityResult, and serialized by submit only when fault entry is required.
     */
    private MalfunctionInfoData malfunctionInfoJson;
    /**
     * Service items linked to the chosen measure, read from the measure chooser result.
     * rl_fault_project opens its chooser only after this list is set.
     */
    private List<MalfunctionMeasuresData.DataData.RelServiceItemsData> serviceProjectList;
    /**
     * Id of the service item whose rows are loaded. submitServices, updateSubmitContent and
     * saveBackup all use it, and it is cleared whenever an upstream fault choice changes.
     */
    private String serviceProjectId;
    /**
     * Set when the worker confirms submitting despite image-check failures under rule "2". Only a
     * tap on submit resets it, so the automatic re-entries of checkAndSubmit from upload callbacks
     * do not ask again.
     */
    private boolean isCheckRuleConfirmed = false;
    /**
     * Upper limit for the extra image and video grids. choosePhoto lets the worker pick only the
     * remaining room.
     */
    private static final int MAX_IMAGE_SIZE = 8;
    private static final int MAX_VIDEO_SIZE = 8;

    /**
     * 故障现象请求码
     */
    private static final int PHENOMENON_REQUEST_CODE = 162;

    /**
     * 故障原因请求码
     */
    private static final int REASONS_REQUEST_CODE = 163;

    /**
     * 故障措施请求码
     */
    private static final int MEASURES_REQUEST_CODE = 164;

    /**
     * 服务项目请求码
     */
    private static final int SERVICE_REQUEST_CODE = 165;

    /**
     * The bar code row and image row that started the last scan or image action. The async results
     * are written into these, so a tap on another row before a result arrives redirects that
     * result.
     */
    BarCodeReportView lastClickBarCodeReportView;
    ImageReportView lastClickImageReportView;
    VideoReportView lastClickVideoReportView;
    /**
     * Request code for the bar code camera. Watermark camera results come back under the literal
     * code 102 instead.
     */
    private static final int BAR_CODE_REQUEST_CODE = 161;
    /**
     * Helpers that pick, check and upload videos, one for report rows and one for the extra-video
     * grid.
     */
    SignVideoHelper signVideoHelper;
    SignOtherVideoHelper signOtherVideoHelper;
    /**
     * Watermark overlay. It shows the order number only when the Intent carries one.
     */
    WatermarkView mWatermark;

    /**
     * Builds the screen in a fixed order. The Intent data is read first, because the header,
     * watermark and requests use it. The loading dialog is created before initData, which shows
     * it, and the user info is read before the undertake check, whose callback uses it. After that
     * come the adapters, the fee watchers and the pay type.
     */
    @Override
    protected void initView() {
        // Created before any saveBackup call can run, since saveBackup serializes with this
        // instance.
        gson = new Gson();
        setContentView(R.layout.activity_submit_report);
        mWatermark = findViewById(R.id.watermark_view);
        // Must run before anything below that reads submitReportData.
        initSubmitReportData();
        signVideoHelper = new SignVideoHelper(this);
        signOtherVideoHelper = new SignOtherVideoHelper(this);
        title.setText("上传服务报告");
        if (!TextUtils.isEmpty(submitReportData.getOrno())) {
            mWatermark.setWorkOrderNumber(submitReportData.getOrno());
        }
        endDate.set(Calendar.HOUR_OF_DAY, 23);
        endDate.set(Calendar.MINUTE, 59);
        endDate.set(Calendar.SECOND, 59);
        startDate.add(Calendar.YEAR, -20);
        // Not cancelable, so the worker cannot dismiss it while requests or uploads are still
        // running.
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();
        // Read before the undertake check is sent; checkOrderIsUndertakeSucceed and
        // getTotalNumberStep both use this value.
        currentUserInfo = AppApplication.getCurrentUserInfo();
        initHeadView();
        // Privacy consent is given before any LocationClient is created in the photo flows below.
        LocationClient.setAgreePrivacy(true);
        initData();
        initImageAdapter();
        initVideoAdapter();
        initTextWatcher();
        // Normalizes the Intent pay type: anything other than "1", "2" or "3" becomes an empty
        // string with no option checked.
        setPayType(submitReportData.getPayType());
        // When the Intent carries check tips, shows them once in a single-button dialog with the
        // faster-review hint appended.
        if (!TextUtils.isEmpty(submitReportData.getGetService_report_item_check_tips())) {
            CustomDialog customDialog = new CustomDialog(this);
            customDialog.setMessageText(submitReportData.getGetService_report_item_check_tips() + "，有利于更快审核通过");
            customDialog.setTitle("温馨提示");
            customDialog.setRightTextColor(this, R.color.ColorD);
            customDialog.hideLeftButton();
            customDialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    customDialog.dismiss();
                }
            });
            customDialog.show();
        }
        // Clears focus from every text and bar code field when the scroll view is touched. Losing
        // focus fires their listeners, which call saveBackup, so scrolling away from a field also
        // saves a draft.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (llReportText != null && llReportText.getVisibility() == View.VISIBLE) {
                    if (llReportText.getChildCount() > 0) {
                        int childCount = llReportText.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View v1 = llReportText.getChildAt(i);
                            if (v1 instanceof TextReportView) {
                                ((TextReportView) v1).getEditText().clearFocus();
                            }
                        }
                    }
                }
                if (llReportBarCode != null && llReportBarCode.getVisibility() == View.VISIBLE) {
                    if (llReportBarCode.getChildCount() > 0) {
                        int childCount = llReportBarCode.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View v1 = llReportBarCode.getChildAt(i);
                            if (v1 instanceof BarCodeReportView) {
                                ((BarCodeReportView) v1).getEditText().clearFocus();
                            }
                        }
                    }
                }
                // Returning false leaves the touch to the ScrollView, so scrolling still works
                // after focus is cleared.
                return false;
            }
        });

    }

    /**
     * 初始化总共步数
     */
    private void getTotalNumberStep() {
        // Recomputes the step counter from the Intent flags, the user info and materialsInfo; it
        // is called from checkOrderIsUndertakeSucceed, so isUndertake is already known. Example
        // for a last product with undertake true, praise true, time efficiency false and materials
        // true: 1 + 1 + 0 + 2 + 1 = 5, so the button reads "提交（1/5）".
        currentStep = 1;
        currentTotalStep = 0;
        isBusinessPraise = submitReportData.isBusinessPraise();
        boolean time_efficiency = submitReportData.isTimeEfficiency();
        // Defaults to "0" when the user info or its field is missing, which keeps the time
        // efficiency step off.
        String is_can_see_app_time_efficiency_page = "0";
        if (currentUserInfo != null && currentUserInfo.getIs_can_see_app_time_efficiency_page() != null) {
            is_can_see_app_time_efficiency_page = currentUserInfo.getIs_can_see_app_time_efficiency_page();
        }
        // The order flag and the user setting must both allow it before the step is counted.
        if (time_efficiency && is_can_see_app_time_efficiency_page.equalsIgnoreCase("1")) {
            isTimeEfficiency = true;
        } else {
            isTimeEfficiency = false;
        }
        // A null materialsInfo means no materials step.
        if (materialsInfo != null && materialsInfo.getCompletion_report_is_upload().equalsIgnoreCase("1")) {
            isMaterialUpload = true;
        } else {
            isMaterialUpload = false;
        }
        // Only the last product of the order shows a step count; the other products just show
        // "提交".
        if (submitReportData.isLastProduct()) {
            Log.d("getTotalNumberStep", "getTotalNumberStep: isUndertake==" + isUndertake + ";isBusinessPraise==" + isBusinessPraise + ";isTimeEfficiency==" + isTimeEfficiency + ";" + "isMaterialUpload==" + isMaterialUpload);
            if (isUndertake) {
                currentTotalStep++;//多加一步转单或自处理操作
            }
            if (isBusinessPraise) {
                currentTotalStep++;//多加一步好评步骤
            }
            if (isTimeEfficiency) {
                currentTotalStep++;//多加一步时效步骤（是否显示时效，APP商家开关必须要同时都通过才能加这步）,
            }
            // The two fixed steps are always counted for the last product.
            currentTotalStep = currentTotalStep + 2;
            if (isMaterialUpload) {
                currentTotalStep++;//多加一步上传材料，
                tvSubmit.setText(String.format("提交（%s/%s）", currentStep, currentTotalStep));
            } else {
                tvSubmit.setText(String.format("提交（%s/%s）", currentStep, currentTotalStep));
            }
        } else {
            tvSubmit.setText("提交");
        }

    }


    /**
     * The two ordinary fee fields update tvTotalPrices, and the two extra-charge fields update
     * tvAddTotalFee. Every edit recomputes the whole sum from both fields.
     */
    private void initTextWatcher() {
        edtWorkerRepairFee.addTextChangedListener(new TextWatcherUtil().getWatcher(edtWorkerRepairFee, () -> setTotalPrices(false)));
        edtAccessoryFee.addTextChangedListener(new TextWatcherUtil().getWatcher(edtAccessoryFee, () -> setTotalPrices(false)));
        edtAddAccessorFee.addTextChangedListener(new TextWatcherUtil().getWatcher(edtAddAccessorFee, () -> setTotalPrices(true)));
        edtAddRepairFee.addTextChangedListener(new TextWatcherUtil().getWatcher(edtAddRepairFee, () -> setTotalPrices(true)));
    }

    /**
     * Creates the extra-video adapter using the shared cell width. Deleting a video saves a draft
     * at once; adding one goes through SignOtherVideoHelper.
     */
    private void initVideoAdapter() {
        videoAdapter = new SubmitReportVideoAdapter(this, MAX_VIDEO_SIZE, getItemWidth());
        videoAdapter.setDeleteListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveBackup();
            }
        });
        videoAdapter.setEmptyViewListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A draft is saved only when the helper reports success with isVideo false;
                // failures and progress are ignored here.
                signOtherVideoHelper.onClickAddOtherVideo(videoAdapter, new ProductSignView.onCheckAndUploadVideoListener() {

                    @Override
                    public void onSuccess(boolean isVideo, String msg) {
                        if (!isVideo) {
                            saveBackup();
                        }
                    }

                    @Override
                    public void onFailure(boolean isVideo, String msg) {

                    }

                    @Override
                    public void onProgress(boolean isVideo, String msg) {
                    }
                });
            }
        });
        gvVideo.setAdapter(videoAdapter);
    }

    /**
     * Creates the extra-image adapter. Its empty cell starts the same permission, location and
     * pick flow as an image row, but with isOtherPicture true, so results land in the adapter.
     */
    private void initImageAdapter() {
        imageAdapter = new SubmitReportImageAdapter(this, MAX_IMAGE_SIZE, getItemWidth());
        imageAdapter.setEmptyViewListener(new SubmitReportImageAdapter.OnClickListener() {
            @Override
            public void onClick() {
                // Set before the permission request so that choosePhoto and the camera result both
                // know the target.
                isOtherPicture = true;
                PermissionAlertInfo info = new PermissionAlertInfo(getResources().getString(R.string.storage_camera_title), getResources().getString(R.string.storage_camera_explain));
                PermissionUtil.requestPermission(SubmitReportActivity.this, info, new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void onSucceed() {
                        // Example dialog for an extra image: no item, type "1", and empty
                        // description and name.
                        SubmitReportExampleDialog dialog1 = new SubmitReportExampleDialog(SubmitReportActivity.this, null, "1", "", "");
                        dialog1.setLeftButton("上传图片", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Gallery path. A location fix is taken first and choosePhoto runs
                                // inside the location callback, so every upload from this path
                                // carries the fresh coordinates.
                                PermissionAlertInfo alertInfo = new PermissionAlertInfo(getResources().getString(R.string.location_title), getResources().getString(R.string.location_explain));
                                PermissionUtil.requestPermission(SubmitReportActivity.this, alertInfo, new PermissionUtil.OnPermissionListener() {
                                    @Override
                                    public void onSucceed() {
                                        // Armed before start, so the first callback of this
                                        // request is accepted.
                                        isLocationOnce = true;
                                        // Stops the previous request, if any, before the client is
                                        // replaced.
                                        if (mLocClient != null) {
                                            if (mLocClient.isStarted()) {
                                                mLocClient.stop();
                                            }
                                        }
                                        // A construction failure is only printed. mLocClient then
                                        // keeps its previous value, and the request below runs
                                        // only if that value is not null.
                                        try {
                                            mLocClient = new LocationClient(getApplicationContext());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        LocationClientOption option = new LocationClientOption();
                                        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); // 使用高精度模式
                                        option.setIsNeedAddress(true); // 需要获取地址信息
                                        option.setNeedNewVersionRgc(true); // 使用新版的地址接口
                                        option.setOpenGps(true); // 允许使用GPS
                                        option.setCoorType("bd09ll");// 设置返回值的坐标类型
                                        // One-shot mode: the client reports a single fix for this
                                        // request.
                                        option.setOnceLocation(true);
                                        if (mLocClient != null) {
                                            mLocClient.setLocOption(option);
                                            mLocClient.registerLocationListener(new BDAbstractLocationListener() {
                                                @Override
                                                public void onReceiveLocation(BDLocation location) {
                                                    // Ignores every callback after the first one for
                                                    // this request.
                                                    if (!isLocationOnce) {
                                                        return;
                                                    }
                                                    isLocationOnce = false;
                                                    // A null fix shows a toast and opens nothing, so the
                                                    // worker has to tap again.
                                                    if (location == null) {
                                                        Log.d("百度定位onReceiveLocation", "location is null");
                                                        MyToast.showContent("无法获取您当前的位置信息");
                                                    } else {
                                                        Log.d("百度定位onReceiveLocation", System.currentTimeMillis() + "" + "\n"
                                                                + "location.getLatitude():" + location.getLatitude() + "\n"
                                                                + "location.getLongitude():" + location.getLongitude());
                                                        baiduLon = location.getLongitude() + "";
                                                        baiduLat = location.getLatitude() + "";
                                                        // 定位失败（62）时不使用坐标
                                                        if (location.getLocType() == 62) {
                                                            baiduLon = "0";
                                                            baiduLat = "0";
                                                        }
                                                        // Stored for the watermark camera; this gallery path
                                                        // only logs it.
                                                        baiduAddrStr = location.getAddrStr();
                                                        choosePhoto();
                                                        Log.d("百度定位onReceiveLocation", "location is success");
                                                        Log.d("百度定位onReceiveLocation", "baiduAddrStr=" + baiduAddrStr);
                                                    }
                                                }

                                                @Override
                                                public void onConnectHotSpotMessage(String s, int i) {
                                                    super.onConnectHotSpotMessage(s, i);
                                                    Log.d("百度定位", "message :" + s + "\n" + "i :" + i + "\n");
                                                }

                                                @Override
                                                public void onLocDiagnosticMessage(int i, int i1, String s) {
                                                    super.onLocDiagnosticMessage(i, i1, s);
                                                    Log.d("百度定位", "message :" + s + "\n" + "i :" + i + "\n" + "i1 :" + i1 + "\n");
                                                }
                                            });
                                            mLocClient.start();
                                        }
                                        Log.d("百度定位开始", System.currentTimeMillis() + "");
                                    }

                                    @Override
                                    public void onFailed(boolean alwaysDenied) {

                                    }
                                }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
                            }
                        });
                        // Camera path. After the fix, it opens the watermark camera with the
                        // coordinates and address; the photo returns under code 102 and is handled
                        // in onActivityResult.
                        dialog1.setRightButton("拍摄照片", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                PermissionAlertInfo alertInfo = new PermissionAlertInfo(getResources().getString(R.string.location_title), getResources().getString(R.string.location_explain));
                                PermissionUtil.requestPermission(SubmitReportActivity.this, alertInfo, new PermissionUtil.OnPermissionListener() {
                                    @Override
                                    public void onSucceed() {
                                        isLocationOnce = true;
                                        if (mLocClient != null) {
                                            if (mLocClient.isStarted()) {
                                                mLocClient.stop();
                                            }
                                        }
                                        try {
                                            mLocClient = new LocationClient(getApplicationContext());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        LocationClientOption option = new LocationClientOption();
                                        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); // 使用高精度模式
                                        option.setIsNeedAddress(true); // 需要获取地址信息
                                        option.setNeedNewVersionRgc(true); // 使用新版的地址接口
                                        option.setOpenGps(true); // 允许使用GPS
                                        option.setCoorType("bd09ll");// 设置返回值的坐标类型
                                        option.setOnceLocation(true);
                                        if (mLocClient != null) {
                                            mLocClient.setLocOption(option);
                                            mLocClient.registerLocationListener(new BDAbstractLocationListener() {
                                                @Override
                                                public void onReceiveLocation(BDLocation location) {
                                                    if (!isLocationOnce) {
                                                        return;
                                                    }
                                                    isLocationOnce = false;
                                                    if (location == null) {
                                                        Log.d("百度定位onReceiveLocation", "location is null");
                                                        MyToast.showContent("无法获取您当前的位置信息");
                                                    } else {
                                                        Log.d("百度定位onReceiveLocation", System.currentTimeMillis() + "" + "\n"
                                                                + "location.getLatitude():" + location.getLatitude() + "\n"
                                                                + "location.getLongitude():" + location.getLongitude());
                                                        baiduLon = location.getLongitude() + "";
                                                        baiduLat = location.getLatitude() + "";
                                                        // 定位失败（62）时不使用坐标
                                                        if (location.getLocType() == 62) {
                                                            baiduLon = "0";
                                                            baiduLat = "0";
                                                        }
                                                        baiduAddrStr = location.getAddrStr();
                                                        Log.d("百度定位onReceiveLocation", "location is success");
                                                        Log.d("百度定位onReceiveLocation", "baiduAddrStr=" + baiduAddrStr);
                                                        ARouter.getInstance().build("/app/WaterCameraActivity")
                                                                .withString("lon_img", baiduLon)
                                                                .withString("lat_img", baiduLat)
                                                                .withString("is_submit", "1")
                                                                .withString("addrstr", baiduAddrStr)
                                                                .navigation(SubmitReportActivity.this, 102);
                                                    }
                                                }

                                                @Override
                                                public void onConnectHotSpotMessage(String s, int i) {
                                                    super.onConnectHotSpotMessage(s, i);
                                                    Log.d("百度定位", "message :" + s + "\n" + "i :" + i + "\n");
                                                }

                                                @Override
                                                public void onLocDiagnosticMessage(int i, int i1, String s) {
                                                    super.onLocDiagnosticMessage(i, i1, s);
                                                    Log.d("百度定位", "message :" + s + "\n" + "i :" + i + "\n" + "i1 :" + i1 + "\n");
                                                }
                                            });
                                            mLocClient.start();
                                        }
                                        Log.d("百度定位开始", System.currentTimeMillis() + "");
                                    }

                                    @Override
                                    public void onFailed(boolean alwaysDenied) {

                                    }
                                }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
                            }
                        });
                        dialog1.show();
                    }

                    @Override
                    public void onFailed(boolean alwaysDenied) {

                    }
                }, PM_LISTS);
            }

            // Deleting an extra image saves a draft.
            @Override
            public void onClickDelete(SubmitReportImageAdapter.ImageData item) {
                saveBackup();
            }
        });
        gvImage.setAdapter(imageAdapter);
    }

    /**
     * Fills the header from the Intent values. The serial number shows only when the order has
     * more than one product: the_product_size 2 shows it, while 1 or the default 0 hides it.
     */
    private void initHeadView() {
        Glide.with(this).load(submitReportData.getModelPic()).into(imgIcon);
        if (submitReportData != null && submitReportData.getProduct_size() > 1) {
            tvSerialNumber.setVisibility(View.VISIBLE);
            tvSerialNumber.setText(submitReportData.getSerial_number());
        } else {
            tvSerialNumber.setVisibility(View.GONE);
        }
        tvName.setText(submitReportData.getProductName());
        tvSize.setText(String.format("产品规格：%s", submitReportData.getProductSize()));
        if (!TextUtils.isEmpty(submitReportData.getService_scene_name())) {
            llService_scene.setVisibility(View.VISIBLE);
            tvServiceSceneName.setText(submitReportData.getService_scene_name());
        } else {
            llService_scene.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the three start-up requests. The loading dialog shown here is dismissed by whichever
     * callback arrives first, so it can close before all three finish.
     */
    private void initData() {
        //显示加载框
        dialog.show();
        //请求数据
        myOrderPresenter.getProjectList(submitReportData.getOrderId(), submitReportData.getProductId());
        myOrderPresenter.checkOrderIsUndertake(submitReportData.getOrderId());
        myOrderPresenter.getPayTypeDictionary(submitReportData.getOrderId(), "1");
    }

    /**
     * 是否是故障信息录入
     */
    private void upDataMalfunctionInfo() {

        // Runs after the project list loads. When fault entry is required, the fault section
        // replaces the project row; otherwise the project dialog is used. Either way a new empty
        // malfunctionInfoJson replaces the payload object.
        if (submitReportData.getIs_need_upload_malfunction_info().equalsIgnoreCase("1")) {
            llFault.setVisibility(View.VISIBLE);
            lyProject.setVisibility(View.GONE);
        } else {
            llFault.setVisibility(View.GONE);
            lyProject.setVisibility(View.VISIBLE);
        }

        malfunctionInfoJson = new MalfunctionInfoData();
    }

    /**
     * Creates and binds both presenters. myOrderPresenter must exist before initData sends
     * requests.
     */
    @Override
    protected void onInitPresenters() {
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
        commonPresenter = new CommonPresenter();
        commonPresenter.init(this);
    }

    /**
     * Copies every Intent extra into submitReportData and the serializable extras into fields.
     * Missing string extras stay null, while later code calls equalsIgnoreCase on
     * is_need_upload_malfunction_info, the check rule and the confirm code flag, so callers need
     * to pass those.
     */
    private void initSubmitReportData() {
        submitReportData.setOrderId(getIntent().getStringExtra("order_id"));// 订单ID
        submitReportData.setOrno(getIntent().getStringExtra("orno"));// 订单编号
        submitReportData.setProductId(getIntent().getStringExtra("product_id"));// 产品ID
        submitReportData.setName(getIntent().getStringExtra("name")); // 客户名字
        submitReportData.setPhone(getIntent().getStringExtra("phone"));//手机号码
        submitReportData.setAddress(getIntent().getStringExtra("address"));//地址
        submitReportData.setSerial_number(getIntent().getStringExtra("serial_number"));//序列号
        submitReportData.setProductName(getIntent().getStringExtra("product_name"));// 名称
        submitReportData.setProductSize(getIntent().getStringExtra("product_size"));// 规格
        submitReportData.setProductImg(getIntent().getStringExtra("product_img")); // 产品图
        submitReportData.setModelPic(getIntent().getStringExtra("model_pic")); // 型号图
        submitReportData.setService_scene_name(getIntent().getStringExtra("scene_name")); // 应用场景
        submitReportData.setIs_need_upload_malfunction_info(getIntent().getStringExtra("is_need_upload_malfunction_info")); // 是否需要录入故障信息

        // Product count used by initHeadView; 0 when absent.
        submitReportData.setProduct_size(getIntent().getIntExtra("the_product_size", 0)); // 产品数量

        submitReportData.setProvinceId(getIntent().getStringExtra("province_id"));
        submitReportData.setProvinceName(getIntent().getStringExtra("province_name"));
        submitReportData.setCityId(getIntent().getStringExtra("city_id"));
        submitReportData.setCityName(getIntent().getStringExtra("city_name"));
        submitReportData.setAreaId(getIntent().getStringExtra("area_id"));
        submitReportData.setAreaName(getIntent().getStringExtra("area_name"));
        submitReportData.setStreetId(getIntent().getStringExtra("street_id"));
        submitReportData.setStreetName(getIntent().getStringExtra("street_name"));
        submitReportData.setOrderSchedule(getIntent().getStringExtra("order_schedule"));//预约服务时间
        submitReportData.setLinkphone(getIntent().getStringExtra("linkphone"));//联系电话

        submitReportData.setWorkerOrderType(getIntent().getStringExtra("worker_order_type"));//工单类型
        submitReportData.setPayType(getIntent().getStringExtra("pay_type"));//支付方式
        submitReportData.setPayTypeDetail(getIntent().getStringExtra("pay_type_detail")); //支付信息
        submitReportData.setPayTotalFee(getIntent().getStringExtra("pay_total_fee"));//支付总金额
        submitReportData.setWorkerOrderStatus(getIntent().getStringExtra("worker_order_status"));//工单状态
        submitReportData.setAccessoryApplyRequest(getIntent().getStringExtra("accessory_apply_request"));
        submitReportData.setIsNotLongDistance(getIntent().getStringExtra("is_not_long_distance"));
        submitReportData.setOrderReportBarcodeState(getIntent().getStringExtra("order_report_barcode_state"));
        submitReportData.setOrderServiceRequire(getIntent().getStringExtra("order_service_require"));

        String serviceType = getIntent().getStringExtra("serviceType");
        // An empty or missing service type falls back to "107", which gets the 维修费 labels in
        // initCostView.
        submitReportData.setServiceType(TextUtils.isEmpty(serviceType) ? "107" : serviceType);//服务类型
        submitReportData.setLastProduct(getIntent().getBooleanExtra("is_last_product", false));
        submitReportData.setIsOutOfRepair(getIntent().getBooleanExtra("Is_OutOfRepair", false));
        submitReportData.setBusinessPraise(getIntent().getBooleanExtra("is_business_praise", false));
        submitReportData.setIsTimeEfficiency(getIntent().getBooleanExtra("time_efficiency", false));
        submitReportData.setRepairResults(getIntent().getIntExtra("repair_results", -1));

        submitReportData.setBusinessPraiseStandard(getIntent().getStringExtra("business_praise_standard"));

        submitReportData.setServiceReportItemCheckRule(getIntent().getStringExtra("service_report_item_check_rule"));
        submitReportData.setGetService_report_item_check_tips(getIntent().getStringExtra("getService_report_item_check_tips"));

        submitReportData.setCp_fault_id(getIntent().getStringExtra("cp_fault_id"));
        submitReportData.setCp_fault_name(getIntent().getStringExtra("cp_fault_name"));

        submitReportData.setProduct_arrival_time(getIntent().getStringExtra("product_arrival_time"));
        submitReportData.setExpected_arrival_time(getIntent().getStringExtra("expected_arrival_time"));
        submitReportData.setIs_service_confirm_code(getIntent().getStringExtra("is_service_confirm_code"));
        // Unchecked casts. The extras must have been put as these types, or a ClassCastException
        // is thrown here.
        proDuctData = (List<OrderDetailData.DataEntity.ProductEntity.ServiceReportItems>)getIntent().getSerializableExtra("product_data");
        malfunctionInfo = (OrderDetailData.DataEntity.ProductEntity.WorkerProductMalfunctionInfo)getIntent().getSerializableExtra("product_malfunction");
        userEvaluationInfo = (OrderDetailData.DataEntity.WorkerOrderUserEvaluationInfoBean) getIntent().getSerializableExtra("user_evaluation");
        materialsInfo = (OrderDetailData.DataEntity.MaterialsInfoBean)getIntent().getSerializableExtra("materials_info");
        extInfo = (OrderDetailData.DataEntity.ExtEntity) getIntent().getSerializableExtra("ext_info");
        ruleCheckList = (List<OrderFunCheckBean>)getIntent().getSerializableExtra("order_rule_check");
        Log.d(TAG, "initSubmitReportData: materialsInfo==" + materialsInfo);
        Log.d(TAG, "ruleCheckList" + ruleCheckList);
    }


    /**
     * Pauses image loading, deletes the picker cache and every plain file in the external cache
     * dir, including compressed videos written by compressionVideo, and then stops any running
     * location request.
     */
    @Override
    protected void onDestroy() {
        Glide.with(getApplicationContext()).pauseRequests();
        //清空缓存包括裁剪和压缩后的图片
        PictureFileUtils.deleteAllCacheDirFile(this);
        File externalCache = getExternalCacheDir();
        if (externalCache != null) {
            File[] files = externalCache.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isFile()) {
                        file.delete();//删除图片
                    }
                }
            }
        }
        super.onDestroy();
        if (mLocClient != null) {
            if (mLocClient.isStarted()) {
                mLocClient.stop();
            }
        }
    }


    /**
     * Refills projectList and reads precautions only when the server sent a non-empty list. An
     * empty list leaves projectList empty, so clickServiceProject later shows a toast instead of
     * the dialog.
     */
    @Override
    public void getProjectListSucceed(ProjectListData data) {
        projectList.clear();
        if (data.getData() != null && data.getData().getService_item_list() != null && data.getData().getService_item_list().size() > 0) {
            projectList.addAll(data.getData().getService_item_list());
            precautions = data.getData().getPrecautions();
        }

        if (data.getData() != null) {
            if (data.getData().getExt_info() != null) {
                ProjectListData.ExtInfo ext_info = data.getData().getExt_info();
                // The arrival count gets a "次" suffix; an empty value shows a dash.
                if (!TextUtils.isEmpty(ext_info.getArrive_totals())) {
                    tvArriveTotals.setText(ext_info.getArrive_totals() + "次");
                } else {
                    tvArriveTotals.setText("——");
                }
                arriveTips = ext_info.getArrive_tips();
            }

        }
        dialog.dismiss();
        // Sets up the fault or project section only after the list is in, so the project dialog
        // has data when opened.
        upDataMalfunctionInfo();
    }

    @Override
    public void getProjectListFailed(int code, String message) {
        MyToast.showContent(message);
        dialog.dismiss();
    }


    /**
     * Recomputes one of the two totals from its pair of fields, using StringUtil.parsePrice_Double
     * for each value. Example: repair "12.5" and accessory "30" give 42.5, shown as "42.50".
     */
    public void setTotalPrices(boolean isAdd) {
        if (!isAdd) {
            //维修费
            double workerRepairFee = StringUtil.parsePrice_Double(edtWorkerRepairFee.getText().toString());

            //配件费
            double accessoryFee = StringUtil.parsePrice_Double(edtAccessoryFee.getText().toString());
            //设置总的金额
            double total = workerRepairFee + accessoryFee;
            // Ordinary layout total.
            tvTotalPrices.setText(formatFloatNumber(total));
        } else {
            //维修费
            double WorkerRepairFee = StringUtil.parsePrice_Double(edtAddRepairFee.getText().toString());

            //配件费
            double accessoryFee = StringUtil.parsePrice_Double(edtAddAccessorFee.getText().toString());
            //设置总的金额
            double total = WorkerRepairFee + accessoryFee;
            // Extra-charge layout total.
            tvAddTotalFee.setText(formatFloatNumber(total));
        }

    }

    //格式化数字将整数显示为两位小数
    private String formatFloatNumber(double value) {
        // Formats with DecimalFormat "0.00"; for example, 42.5 becomes "42.50" and 3.456 becomes
        // "3.46". Zero returns "0.00" directly.
        if (value != 0.00) {
            DecimalFormat df = new DecimalFormat("0.00");
            return df.format(value);
        } else {
            return "0.00";
        }
    }

    /**
     * Dispatches all bound taps. The three pay rows select type "1", "2" or "3"; the fault rows
     * open chooser screens whose results come back in onActivityResult.
     */
    @OnClick({R.id.ly_left, R.id.tv_un_add, R.id.ly_project, R.id.tv_submit, R.id.ly_right, R.id.tv_arrive_totals_txt,
            R.id.ly_qr, R.id.tv_add,
            R.id.rl_fault_measure, R.id.rl_fault_phenomenon, R.id.rl_fault_reason, R.id.rl_fault_project,
            R.id.tv_pic_report, R.id.tv_vid_report})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.ly_left:
                setPayType("1");
                break;

            case R.id.ly_right:
                setPayType("2");
                break;

            case R.id.ly_qr:
                setPayType("3");
                break;

            //说明
            case R.id.tv_arrive_totals_txt:
                showDialogArrive();
                break;

            //加收
            case R.id.tv_add:
                setAddType(true);
                break;

            //不加收
            case R.id.tv_un_add:
                setAddType(false);
                break;

            //服务项目适配
            case R.id.ly_project:
                clickServiceProject();
                break;

            //提交
            case R.id.tv_submit:
                // A fresh tap must confirm image-rule problems again; only the automatic
                // re-entries from upload callbacks skip the confirmation.
                isCheckRuleConfirmed = false;
                checkAndSubmit();
                break;

            //故障现象
            case R.id.rl_fault_phenomenon:
                // Phenomenon chooser: no parent ids, plus the current id and any "other" text so
                // the chooser can show them.
                ARouter.getInstance().build("/app/FailureChooseListNewActivity").withString("list_type", "phenomenon_type")
                        .withString("product_id", submitReportData.getProductId()).withString("phenomenon_id", null)
                        .withString("reason_id", null).withString("measure_id", null).withString("other_content", otherPhenomenon)
                        .withString("current_id", tvFaultPhenomenonId).navigation(this, PHENOMENON_REQUEST_CODE);
                break;
            //故障原因
            case R.id.rl_fault_reason:
                // The reason chooser needs a phenomenon first. The check looks at the label text,
                // not the id.
                if (!TextUtils.isEmpty(tvFaultPhenomenonName.getText().toString())) {
                    ARouter.getInstance().build("/app/FailureChooseListNewActivity").withString("list_type", "reasons_type")
                            .withString("product_id", submitReportData.getProductId()).withString("phenomenon_id", tvFaultPhenomenonId)
                            .withString("reason_id", null).withString("measure_id", null).withString("other_content", otherReasons)
                            .withString("current_id", tvFaultReasonId).navigation(this, REASONS_REQUEST_CODE);
                } else {
                    MyToast.showContent("故障现象不允许为空");
                }
                break;

            //故障措施
            case R.id.rl_fault_measure:

                // The measure chooser needs a reason label and passes both parent ids.
                if (!TextUtils.isEmpty(tvFaultReasonName.getText().toString())) {
                    ARouter.getInstance().build("/app/FailureChooseListNewActivity").withString("list_type", "measures_type")
                            .withString("product_id", submitReportData.getProductId()).withString("phenomenon_id", tvFaultPhenomenonId)
                            .withString("reason_id", tvFaultReasonId).withString("measure_id", null).withString("current_id", tvMeasureNameId)
                            .navigation(this, MEASURES_REQUEST_CODE);
                } else {
                    MyToast.showContent("故障原因不允许为空");
                }
                break;

            // Opens only once a measure result has supplied the linked service items; before that
            // the tap does nothing.
            case R.id.rl_fault_project:
                //服务项目
                if (serviceProjectList != null) {
                    ARouter.getInstance().build("/app/FailureChooseListActivity").withSerializable("service_project", (Serializable) serviceProjectList)
                            .withString("list_type", "service_type").navigation(this, SERVICE_REQUEST_CODE);
                }
                break;

            case R.id.tv_pic_report:
            case R.id.tv_vid_report:
                // Returns from the whole handler when no product data came in the Intent.
                if (proDuctData == null) {
                    return;
                }
                showReportInfo();
                break;
        }
    }

    /**
     * Single-button dialog with arriveTips, left-aligned.
     */
    private void showDialogArrive() {
        CustomDialog customDialog = new CustomDialog(this);
        customDialog.setMessageText(arriveTips);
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

    /**
     * Example dialog built from the product report items and ext info, with the arrival times from
     * the Intent.
     */
    private void showReportInfo() {
        ReportCredentialsExampleDialog dialog = new ReportCredentialsExampleDialog(this);
        dialog.setReportData(proDuctData);
        dialog.setExtData(extInfo, submitReportData.getProduct_arrival_time(), submitReportData.getExpected_arrival_time());
        dialog.show();
    }

    /**
     * Validates, then submits. Required rows are checked in getAllReportView order, and the first
     * empty one stops with a toast; out-of-repair reports also need a pay type and both fee
     * fields. Images whose check result is not "1" are then collected, and the check rule decides
     * whether to block, ask or continue to submitData. Upload and compression callbacks call this
     * method again, so it runs once per pending video.
     */
    private void checkAndSubmit() {
        // Shown first; every early return below dismisses it.
        dialog.show();
        List<BaseReportView> allReportView = getAllReportView();
        for (BaseReportView item : allReportView) {
            // Only required rows are checked. Each kind has its own emptiness test and toast
            // wording.
            if (item.getIsRequire()) {
                if (item instanceof TimeReportView) {
                    TimeReportView view = (TimeReportView) item;
                    if (TextUtils.isEmpty(view.getText())) {
                        MyToast.showContent("请选择：" + view.getTitle());
                        dialog.dismiss();
                        return;
                    }
                }
                if (item instanceof TextReportView) {
                    TextReportView view = (TextReportView) item;
                    if (TextUtils.isEmpty(view.getText())) {
                        MyToast.showContent("请填写：" + view.getTitle());
                        dialog.dismiss();
                        return;
                    }
                }
                if (item instanceof BarCodeReportView) {
                    BarCodeReportView view = (BarCodeReportView) item;
                    if (TextUtils.isEmpty(view.getText())) {
                        MyToast.showContent("请扫码：" + view.getTitle());
                        dialog.dismiss();
                        return;
                    }
                }

                if (item instanceof ImageReportView) {
                    ImageReportView view = (ImageReportView) item;
                    if (TextUtils.isEmpty(view.getImageUrl())) {
                        MyToast.showContent("请选择上传图片：" + view.getTitle());
                        dialog.dismiss();
                        return;
                    }
                }

                if (item instanceof VideoReportView) {
                    VideoReportView view = (VideoReportView) item;
                    if (TextUtils.isEmpty(view.getMp4Url())) {
                        MyToast.showContent("请选择上传视频：" + view.getTitle());
                        dialog.dismiss();
                        return;
                    }
                }
            }
        }
        // Fees and pay type are checked only for out-of-repair reports.
        if (submitReportData.isOutOfRepair()) {
            //收费
            if (TextUtils.isEmpty(submitReportData.getPayType())) {
                MyToast.showContent("请选择收款方式");
                dialog.dismiss();
                return;
            }

            //判断维修费用是否为空
            TextView editTextAccessory = null, editTextRepair = null, tvMoneyTotal = null;
            // Picks the fee fields to check: the extra-charge fields when that layout is shown and
            // charging is on, or the ordinary fields when the layout is not shown. With the layout
            // shown but charging off, all three stay null and the fee check is skipped.
            if (showAddCostView() && isAdd) {
                editTextAccessory = edtAddAccessorFee;
                editTextRepair = edtAddRepairFee;
                tvMoneyTotal = tvAddTotalFee;
            } else if (!showAddCostView()) {
                editTextAccessory = edtAccessoryFee;
                editTextRepair = edtWorkerRepairFee;
                tvMoneyTotal = tvTotalPrices;
            }

            if (editTextAccessory != null && editTextRepair != null && tvMoneyTotal != null) {
                // Only an empty string fails; "0" passes.
                if (Objects.equals("", editTextAccessory.getText().toString())) {
                    dialog.dismiss();
                    MyToast.showContent("配件费不能为空");
                    return;
                }

                if (Objects.equals("", editTextRepair.getText().toString())) {
                    dialog.dismiss();
                    MyToast.showContent("维修费不能为空");
                    return;
                }
            }

        }
        // Collects the quoted titles of images that failed the server image check.
        StringBuffer stringBuffer = new StringBuffer();
        for (BaseReportView item : allReportView) {
            if (item instanceof ImageReportView) {
                ImageReportView imageReportView = (ImageReportView) item;
                // A row counts only if it has an image and a check result that is not "1"; rows
                // without a result are skipped.
                if (imageReportView.getImageUrl() != null && imageReportView.getCheckResultType()!= null&& !TextUtils.isEmpty(imageReportView.getImageUrl())) {
                    if (!imageReportView.getCheckResultType().equalsIgnoreCase("1")) {
                        stringBuffer.append("\"" + imageReportView.getTitle() + "\",");
                        Log.d("checkAndSubmit", "getImageUrl: ");
                    }
                }
            }
        }
        List<SubmitReportImageAdapter.ImageData> adapterDataSource = imageAdapter.getDataSource();
        for (int i = 0; i < adapterDataSource.size(); i++) {
            SubmitReportImageAdapter.ImageData imageData = adapterDataSource.get(i);
                // Extra images are named "其他" plus their 1-based position; for example, the third
                // one is "其他3".
                if (imageData.getCheckResultType()!=null&&!imageData.getCheckResultType().equalsIgnoreCase("1")) {
                    stringBuffer.append("\"" + ("其他" + (i + 1)) + "\",");
                    Log.d("checkAndSubmit", "其他: ");
                }
        }

        // Drops the trailing comma; for example, "\"A\",\"其他2\"," becomes "\"A\",\"其他2\"" in the
        // dialog text.
        String content = null;
        if (stringBuffer.length() > 0) {
            content = stringBuffer.substring(0, stringBuffer.length() - 1);
        }
        if (stringBuffer.length() > 0) {
            String serviceReportItemCheckRule = submitReportData.getServiceReportItemCheckRule();
            // The check rule from the Intent decides what failed images mean: "1" blocks, "2"
            // asks, and any other value submits anyway.
            switch (serviceReportItemCheckRule) {
                // Blocking case: one button that dismisses both dialogs, and nothing is submitted.
                case "1":
                    CustomDialog custom = new CustomDialog(this);
                    custom.setCancelable(false);
                    custom.setMessageText(content + "仍不符合图片信息校验规则，请重新选择图片或拍照上传。");
                    custom.setTitle("温馨提示");
                    custom.setRightTextColor(this, R.color.ColorD);
                    custom.hideLeftButton();
                    custom.setRightButton("知道了", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SubmitReportActivity.this.dialog.dismiss();
                            custom.dismiss();
                        }
                    });
                    // Shown only while the activity is alive and this dialog is not already up.
                    if (!isFinishing() && !custom.isShowing()) {
                        custom.show();
                    }
                    break;
                case "2":
                    // Already confirmed during this submit tap, so it goes straight on, for
                    // example after a video upload called checkAndSubmit again.
                    if (isCheckRuleConfirmed) {
                        submitData(allReportView);
                        break;
                    }
                    CustomDialog customDialog = new CustomDialog(this);
                    customDialog.setCancelable(false);
                    customDialog.setMessageText(content + "仍不符合图片信息校验规则，请重新选择图片或拍照上传。");
                    customDialog.setTitle("温馨提示");
                    customDialog.setLeftButton("确认提交", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The confirmation is stored before submitData so that its async
                            // re-entries skip this dialog.
                            isCheckRuleConfirmed = true;
                            customDialog.dismiss();
                            submitData(allReportView);
                        }
                    });
                    customDialog.setRightButton("去修改", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Back to editing: the loading dialog is dismissed so the screen can
                            // be used.
                            SubmitReportActivity.this.dialog.dismiss();
                            customDialog.dismiss();
                        }
                    });
                    if (!isFinishing() && !customDialog.isShowing()) {
                        customDialog.show();
                    }
                    break;
                // Any other rule value submits without asking.
                default:
                    submitData(allReportView);
                    break;
            }
        } else {
            submitData(allReportView);
        }


    }

    /**
     * Starts at most one video job per call, report rows first and then extras. A video without a
     * server path is compressed when it has no compressed copy, or uploaded when it has one;
     * either way the method returns, and the callback re-enters checkAndSubmit, which comes back
     * here for the next video. When every video has a server path, submit runs.
     */
    private void submitData(List<BaseReportView> allReportView) {
        Log.d("submitData", "submitData: ");
        for (BaseReportView item : allReportView) {
            if (item instanceof VideoReportView) {
                VideoReportView view = (VideoReportView) item;
                // Only rows with a local file and no server path need work; rows loaded from the
                // server already have a submit value.
                if (TextUtils.isEmpty(view.getSubmitValue()) && !TextUtils.isEmpty(view.getMp4Url())) {
                    if (TextUtils.isEmpty(view.getCompressionUrl())) {
                        //判断压缩（单位：MB）
                        double fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(view.getMp4Url(), 3);
                        // Sizes are in MB (unit 3 for FileSizeUtil). Under 3 MB the original file
                        // is uploaded as it is, so 2.4 MB skips compression while 5 MB is
                        // compressed first.
                        if (fileOrFilesSize < 3) {
                            view.setCompressionUrl(view.getMp4Url());
                            uploadVideo(view);
                        } else {
                            compressionVideo(view);
                        }
                        return;
                    } else if (TextUtils.isEmpty(view.getSubmitValue())) {
                        uploadVideo(view);
                        return;
                    }
                }
            }
        }
        // Extra videos follow the same rule. The index only labels the progress text, shown
        // 1-based.
        for (int i = 0; i < videoAdapter.getDataSource().size(); i++) {
            SubmitReportVideoAdapter.VideoData videoData = videoAdapter.getDataSource().get(i);
            if (TextUtils.isEmpty(videoData.getSubmitValue())) {
                int finalI = i;
                if (TextUtils.isEmpty(videoData.getCompressionUrl())) {
                    double fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(videoData.getMp4Url(), 3);
                    if (fileOrFilesSize < 3) {
                        videoData.setCompressionUrl(videoData.getMp4Url());
                        uploadVideo(videoData, finalI);
                    } else {
                        compressionVideo(videoData, finalI);
                    }
                    return;
                } else if (TextUtils.isEmpty(videoData.getSubmitValue())) {
                    uploadVideo(videoData, finalI);
                    return;
                }
            }

        }
        // Reached only when no video still needs compression or upload.
        submit();
    }

    /**
     * Uploads a row's compressed or small original file. On success it stores the server path and
     * re-enters checkAndSubmit, so validation and the next pending video run again.
     */
    private void uploadVideo(VideoReportView item) {
        commonPresenter.uploadVideo(new File(item.getCompressionUrl()), new CallBack<VideoData>() {


            @Override
            public void success(VideoData data) {
                super.success(data);
                tvSubmit.setText(String.format("上传%s成功", item.getTitle()));
                item.setSubmitValue(data.getData().getSubmit_path());
                checkAndSubmit();
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                // On failure the server path stays empty, so the next submit tap retries this
                // video.
                tvSubmit.setText(String.format("上传%s失败，尝试提交", item.getTitle()));
                MyToast.showContent(message);
                dialog.dismiss();
            }

            @Override
            public void onProgress(int progress) {
                // Shows 99 instead of 100, so 100% is never shown before the success callback
                // replaces the text.
                tvSubmit.setText(String.format("正在上传%s,进度：%s%%", item.getTitle(), progress == 100 ? 99 : progress));
                super.onProgress(progress);
            }
        });
    }

    /**
     * Same as the row version, for the extra video at index i; the labels use i + 1.
     */
    private void uploadVideo(SubmitReportVideoAdapter.VideoData item, int i) {
        commonPresenter.uploadVideo(new File(item.getCompressionUrl()), new CallBack<VideoData>() {


            @Override
            public void success(VideoData data) {
                super.success(data);
                tvSubmit.setText(String.format("上传第%s个其他视频成功", i + 1));
                item.setSubmitValue(data.getData().getSubmit_path());
                checkAndSubmit();
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                tvSubmit.setText(String.format("上传第%s个其他视频失败，尝试提交", i + 1));
                dialog.dismiss();
            }

            @Override
            public void onProgress(int progress) {
                tvSubmit.setText(String.format("正在上传第%s个其他视频,进度：%s%%", i + 1, progress == 100 ? 99 : progress));
                super.onProgress(progress);
            }
        });
    }

    /**
     * Compresses a row's video into the external cache under a timestamped name, then stores the
     * path and re-enters checkAndSubmit, which uploads it. The callbacks run on the UI thread, so
     * they update tvSubmit directly.
     */
    private void compressionVideo(VideoReportView item) {
        String destMp4Path = getExternalCacheDir() + "/" + System.currentTimeMillis() + "_dist.mp4";
        Log.d(TAG, "compressionVideo: destMp4Path==" + destMp4Path);
        // If a file with that name already exists, it is used as the compressed copy without
        // compressing.
        if (new File(destMp4Path).exists()) {
            item.setCompressionUrl(destMp4Path);
            checkAndSubmit();
            return;
        }
        VideoCompress.compressVideoLow(item.getMp4Url(), destMp4Path, new UiThreadCompressListener() {
            @Override
            public void onStartInUiThread() {
                Log.d(TAG, "VideoCompress onStart ");
                tvSubmit.setText(String.format("开始压缩%s", item.getTitle()));
            }

            @Override
            public void onSuccessInUiThread() {
                tvSubmit.setText(String.format("压缩%s完成", item.getTitle()));

                item.setCompressionUrl(destMp4Path);
                checkAndSubmit();
            }

            // On failure the compressed path stays empty, so the next submit tap compresses again.
            @Override
            public void onFailInUiThread() {
                dialog.dismiss();
                tvSubmit.setText(String.format("压缩%s失败，重新尝试提交", item.getTitle()));
            }

            @Override
            public void onProgressInUiThread(float percent) {
                Log.d(TAG, "VideoCompress onProgress = " + percent);
                // The percent is cut to an int for display; for example, 42.7 shows as 42%.
                tvSubmit.setText(String.format("正在压缩%s，进度：%s%%", item.getTitle(), (int) percent));
            }
        });
    }

    /**
     * Same as the row version, for the extra video at index i.
     */
    private void compressionVideo(SubmitReportVideoAdapter.VideoData data, int i) {
        String destMp4Path = getExternalCacheDir() + "/" + System.currentTimeMillis() + "_dist.mp4";
        Log.d(TAG, "compressionVideo: destMp4Path==" + destMp4Path);
        if (new File(destMp4Path).exists()) {
            data.setCompressionUrl(destMp4Path);
            checkAndSubmit();
            return;
        }
        VideoCompress.compressVideoLow(data.getMp4Url(), destMp4Path, new UiThreadCompressListener() {
            @Override
            public void onStartInUiThread() {
                Log.d(TAG, "VideoCompress onStart ");
                tvSubmit.setText(String.format("开始压缩第%s个其他视频", i + 1));
            }

            @Override
            public void onSuccessInUiThread() {
                tvSubmit.setText(String.format("压缩第%s个其他视频完成", i + 1));
                data.setCompressionUrl(destMp4Path);
                checkAndSubmit();
            }

            @Override
            public void onFailInUiThread() {
                dialog.dismiss();
                tvSubmit.setText(String.format("压缩第%s个其他视频失败，重新尝试提交", i + 1));
            }

            @Override
            public void onProgressInUiThread(float percent) {
                Log.d(TAG, "VideoCompress onProgress = " + percent);
                tvSubmit.setText(String.format("正在压缩第%s个其他视频，进度：%s%%", i + 1, (int) percent));
            }
        });
    }

    /**
     * Builds the final request: report items as JSON, the fault payload as JSON only when fault
     * entry is required, and fee strings only for out-of-repair reports (null otherwise). The
     * answer arrives in onSubmitSucceed or onSubmitFailed.
     */
    private void submit() {
        dialog.show();
        tvSubmit.setText("正在提交...");
        List<SubmitReportItemEntity> fromData = getFromData();
        String s = new Gson().toJson(fromData);
        String s1 = "";
        // The extra measure notes are read from the field at submit time; otherwise s1 stays
        // empty.
        if (submitReportData.getIs_need_upload_malfunction_info().equalsIgnoreCase("1") && malfunctionInfoJson != null) {
            malfunctionInfoJson.setMaintain_measure_added_notes(edMeasures.getText().toString().trim());
            s1 = new Gson().toJson(malfunctionInfoJson);
        }
        String workerRepairFee = null;
        String accessorFee = null;
        if (submitReportData.isOutOfRepair()) {
            // Sends the extra-charge fields whenever that layout is shown, even with charging off;
            // otherwise it sends the ordinary fee fields.
            if (showAddCostView()) {
                workerRepairFee = edtAddRepairFee.getText().toString();
                accessorFee = edtAddAccessorFee.getText().toString();
            } else {
                workerRepairFee = edtWorkerRepairFee.getText().toString();
                accessorFee = edtAccessoryFee.getText().toString();
            }
        }
        myOrderPresenter.submitReport(submitReportData.getOrderId(), submitReportData.getProductId(), "1", s, workerRepairFee, accessorFee, submitReportData.getPayType(),s1);
    }

    /**
     * Turns each report row and each extra into a SubmitReportItemEntity with type "1" text, "2"
     * bar code, "3" image, "4" video or "5" date. Rows keep their ids and source type, while
     * extras get "0" for all three. The order is rows in getAllReportView order, then extra
     * images, then extra videos.
     */
    private List<SubmitReportItemEntity> getFromData() {
        List<BaseReportView> fromView = getAllReportView();
        List<SubmitReportItemEntity> data = new ArrayList<>();
        for (BaseReportView item : fromView) {
            SubmitReportItemEntity entity = new SubmitReportItemEntity();
            entity.setProduct_service_report_item_id(item.getProductServiceReportItemId());
            entity.setService_report_item_record_id(item.getServiceReportItemRecordId());
            entity.setSource_type(item.getSourceType());
            if (item instanceof TextReportView) {
                entity.setType("1");
                entity.setContent(((TextReportView) item).getText());
            } else if (item instanceof BarCodeReportView) {
                entity.setType("2");
                entity.setContent(((BarCodeReportView) item).getText());
            } else if (item instanceof ImageReportView) {
                entity.setType("3");
                entity.setContent(((ImageReportView) item).getSubmitValue());
            } else if (item instanceof VideoReportView) {
                entity.setType("4");
                entity.setContent(((VideoReportView) item).getSubmitValue());
            } else if (item instanceof TimeReportView) {
                entity.setType("5");
                // Dates are shown as yyyy-MM-dd and sent as the stamp DateUtil makes from that
                // text.
                entity.setContent(DateUtil.dateToStamp(((TimeReportView) item).getText(), "yyyy-MM-dd"));
            }
            data.add(entity);
        }
        List<SubmitReportImageAdapter.ImageData> imageData = imageAdapter.getDataSource();
        for (SubmitReportImageAdapter.ImageData item : imageData) {
            SubmitReportItemEntity entity = new SubmitReportItemEntity();
            entity.setProduct_service_report_item_id("0");
            entity.setService_report_item_record_id("0");
            entity.setSource_type("0");
            entity.setType("3");
            // Extras send their server path. An image is added to the adapter only after its
            // upload succeeds, so each one has a path.
            entity.setContent(item.getSubmitValue());
            data.add(entity);
        }
        List<SubmitReportVideoAdapter.VideoData> videoData = videoAdapter.getDataSource();
        for (SubmitReportVideoAdapter.VideoData item : videoData) {
            SubmitReportItemEntity entity = new SubmitReportItemEntity();
            entity.setProduct_service_report_item_id("0");
            entity.setService_report_item_record_id("0");
            entity.setSource_type("0");
            entity.setType("4");
            entity.setContent(item.getSubmitValue());
            data.add(entity);
        }
        return data;
    }


    /**
     * Collects rows from the five containers in the fixed order that both validation and payload
     * follow. Hidden containers are included.
     */
    private List<BaseReportView> getAllReportView() {
        List<BaseReportView> views = new ArrayList<>();
        views.addAll(getAllBaseReportViewInViewGroup(llReportText));
        views.addAll(getAllBaseReportViewInViewGroup(llReportBarCode));
        views.addAll(getAllBaseReportViewInViewGroup(llReportTimes));
        views.addAll(getAllBaseReportViewInViewGroup(glReportImage));
        views.addAll(getAllBaseReportViewInViewGroup(glReportVideo));
        return views;
    }

    /**
     * Looks only at direct children and skips anything that is not a BaseReportView.
     */
    private List<BaseReportView> getAllBaseReportViewInViewGroup(ViewGroup viewGroup) {
        List<BaseReportView> views = new ArrayList<>();
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);
            if (view instanceof BaseReportView) {
                views.add((BaseReportView) view);
            }
        }
        return views;
    }


    /**
     * 选择服务项目
     */
    private void clickServiceProject() {
        // Needs projectList filled by getProjectListSucceed; otherwise a toast is shown and no
        // dialog opens.
        if (projectList == null || projectList.size() == 0) {
            MyToast.showContent("服务项目为空，请联系蓝海客服");
            return;
        }
        CommitReportSelectServiceProjectDialogFragment.newInstance(submitReportData, projectList, precautions, new CommitReportSelectServiceProjectDialogFragment.onSelectServiceProjectListener() {
            @Override
            public void onSelect(ProjectListData.ServiceItemList item, int position) {
                tvProject.setText(item.getFault_name());
                // Compares by reference. Picking the item already selected keeps the loaded rows,
                // while a different item clears them and asks the server to switch.
                if (item != selectedProject) {
                    selectedProject = item;
                    serviceProjectId = selectedProject.getId();
                    submitServices(serviceProjectId);
                }
                // Fee of the chosen item, updated even when the selection did not change.
                tvFee.setText(StringUtil.getMoneyIcon() + selectedProject.getWorker_out_price());
            }
        }).show(getSupportFragmentManager(), "select");
    }

    /**
     * 选择项目确认提交
     */
    private void submitServices(String id) {
        // Clears all rows before the server call, so rows of the old item cannot be submitted.
        // submitServicesSucceed then loads the new rows through updateSubmitContent, and
        // submitServicesFailed resets the selection.
        dialog.show();
        clearAllReportView();
        serviceid = id;
        myOrderPresenter.submitServices(submitReportData.getOrderId(), submitReportData.getProductId(), id);
    }

    private void updateSubmitContent() {
        // Loads rows for serviceProjectId, which must already hold the new item id.
        dialog.dismiss();
        myOrderPresenter.getServiceReportItems(submitReportData.getOrderId(), submitReportData.getProductId(), serviceProjectId);
    }

    private void clearAllReportView() {
        // Empties every row container and hides all sections, fee layouts and the submit button,
        // then clears both extra adapters. Everything reappears only after the next
        // getServiceReportItemsSucceed.
        llReportContent.setVisibility(View.GONE);
        llReportText.setVisibility(View.GONE);
        llReportText.removeAllViews();
        llReportBarCode.setVisibility(View.GONE);
        llReportBarCode.removeAllViews();
        llReportTimes.setVisibility(View.GONE);
        llReportTimes.removeAllViews();
        llReportImage.setVisibility(View.GONE);
        glReportImage.setVisibility(View.GONE);
        glReportImage.removeAllViews();
        llReportVideo.setVisibility(View.GONE);
        glReportVideo.setVisibility(View.GONE);
        glReportVideo.removeAllViews();
        lyServiceStandard.setVisibility(View.GONE);
        viewUpdateCostMain.setVisibility(View.GONE);
        viewAddCostMain.setVisibility(View.GONE);
        tvSubmit.setVisibility(View.GONE);
        if (videoAdapter != null) {
            videoAdapter.clear();
        }
        if (imageAdapter != null) {
            imageAdapter.clear();
        }
    }

    @Override
    public void getServiceReportItemsSucceed(ServiceReportItemsData data) {
        // Keeps the response, shows the service requirement when one came with the Intent, builds
        // the rows, and then sets up the fee section.
        dialog.dismiss();
        serviceReportItemsData = data;
        if (!TextUtils.isEmpty(submitReportData.getOrderServiceRequire())) {
            lyServiceStandard.setVisibility(View.VISIBLE);
            tvServiceStandard.setText(submitReportData.getOrderServiceRequire());
        } else {
            lyServiceStandard.setVisibility(View.GONE);
        }
        llReportContent.setVisibility(View.VISIBLE);
        initContentView(data);
        initCostView();
    }

    /**
     * True when isNotPass() holds and hasPay() does not. Extra charges then go through the
     * add-cost layout instead of the ordinary fee fields.
     */
    private boolean showAddCostView() {
        return submitReportData.isNotPass() && !submitReportData.hasPay();
    }

    private void initCostView() {
        // Fee section only for out-of-repair reports. It runs again after every row reload.
        if (!submitReportData.isOutOfRepair()) {
            return;
        }
        if (showAddCostView()) {
            String serviceType = submitReportData.getServiceType();
            // The service type picks the fee label: "106" or "110" get 安装费, "108" gets 维护费, and
            // all others get 维修费.
            if ("106".equals(serviceType) || "110".equals(serviceType)) {
                tvAddCostServiceType.setText("安装费");
                edtAddRepairFee.setHint("请输入安装费用");
            } else if ("108".equals(serviceType)) {
                tvAddCostServiceType.setText("维护费");
                edtAddRepairFee.setHint("请输入维护费");
            } else {
                tvAddCostServiceType.setText("维修费");
                edtAddRepairFee.setHint("请输入维修费");
            }

            // Dictionary "2" request. Only the first entry is used and becomes the pay type, so
            // the worker cannot choose in this layout.
            myOrderPresenter.getPayTypeDictionary(submitReportData.getOrderId(), "2", new CallBack<PayTypeData>() {
                @Override
                public void success(PayTypeData data) {
                    super.success(data);
                    // An empty list or a first entry with no type leaves both layouts hidden and
                    // shows a toast.
                    if (data.getData() != null && data.getData().size() > 0 && !TextUtils.isEmpty(data.getData().get(0).getType())) {
                        viewAddCostMain.setVisibility(View.VISIBLE);
                        viewUpdateCostMain.setVisibility(View.GONE);
                        PayTypeData.DataEntity dataEntity = data.getData().get(0);
                        submitReportData.setPayType(dataEntity.getType());
                        initOutOfRepairNotPassView(dataEntity.getType_text());
                    } else {
                        MyToast.showContent("当前没有收款方式，请联系客服处理");
                    }
                }

                @Override
                public void failure(int code, String message) {
                    super.failure(code, message);
                    MyToast.showContent(message);
                }
            });
        } else {
            // All options are hidden first; the "1" response then shows only the types the server
            // returns.
            llPayType.setVisibility(View.GONE);
            ly_left.setVisibility(View.GONE);
            lyRight.setVisibility(View.GONE);
            lyQr.setVisibility(View.GONE);
            myOrderPresenter.getPayTypeDictionary(submitReportData.getOrderId(), "1", new CallBack<PayTypeData>() {
                @Override
                public void success(PayTypeData data) {
                    super.success(data);
                    viewAddCostMain.setVisibility(View.GONE);
                    viewUpdateCostMain.setVisibility(View.VISIBLE);
                    if (data.getData() != null && data.getData().size() > 0) {
                        for (PayTypeData.DataEntity dataEntity : data.getData()) {
                            if (dataEntity.getType().equals("1")) {
                                llPayType.setVisibility(View.VISIBLE);
                                ly_left.setVisibility(View.VISIBLE);
                                tvTextLeft.setText(dataEntity.getType_text());
                            } else if (dataEntity.getType().equals("2")) {
                                llPayType.setVisibility(View.VISIBLE);
                                lyRight.setVisibility(View.VISIBLE);
                                tvTextRight.setText(dataEntity.getType_text());
                            } else if (dataEntity.getType().equals("3")) {
                                llPayType.setVisibility(View.VISIBLE);
                                lyQr.setVisibility(View.VISIBLE);
                                tvTextQr.setText(dataEntity.getType_text());
                            }
                        }
                    } else {
                        MyToast.showContent("当前没有收款方式，请联系客服处理");
                    }
                }

                @Override
                public void failure(int code, String message) {
                    super.failure(code, message);
                    MyToast.showContent(message);
                }
            });

        }
        // Runs for both layouts and sets the ordinary fee label and hint by service type.
        tvTipsPay.setVisibility(View.VISIBLE);
        String serviceType = submitReportData.getServiceType();
        if ("106".equals(serviceType) || "110".equals(serviceType)) {
            tvServiceType.setText("安装费");
            edtWorkerRepairFee.setHint("请按指导价向用户收取");
        } else if ("108".equals(serviceType)) {
            tvServiceType.setText("维护费");
            edtWorkerRepairFee.setHint("请按指导价向用户收取");
        } else {
            tvServiceType.setText("维修费");
            edtWorkerRepairFee.setHint("请按指导价向用户收取");
        }
    }

    /**
     * Fills the add-cost layout: the amount already collected (empty shown as "0.00"), charging
     * off by default, a pay icon for type "1", "2" or "3", and the type text from the dictionary.
     */
    private void initOutOfRepairNotPassView(String payTypeDetail) {
        String payTotalFee = submitReportData.getPayTotalFee();
        if (TextUtils.isEmpty(payTotalFee)) {
            payTotalFee = "0.00";
        }
        tvAddMoney.setText("您已收取用户现金：" + StringUtil.getMoneyIcon() + payTotalFee + "元，");
        setAddType(false);
        if (submitReportData.getPayType().equals("1")) {
            imgPayIcon.setBackgroundResource(R.drawable.ico20_wepay);
        } else if (submitReportData.getPayType().equals("2")) {
            imgPayIcon.setBackgroundResource(R.drawable.ico20_casepay);
        } else if (submitReportData.getPayType().equals("3")) {
            imgPayIcon.setBackgroundResource(R.mipmap.ico20_xianjin);
        }
        tvAddCostPayType.setText(payTypeDetail);
    }

    /**
     * 设置收款方式并刷新选中状态
     */
    private void setPayType(String payType) {
        // Stores the type and checks exactly one icon. Null, empty or unknown input stores "" and
        // unchecks all three, which checkAndSubmit reports as a missing pay type for out-of-repair
        // reports.
        if (!TextUtils.isEmpty(payType) && payType.equals("2")) {
            submitReportData.setPayType("2");
            imgLogoLeft.setImageDrawable(getResources().getDrawable(R.mipmap.ico20_chooseoff));
            imgLogoRight.setImageDrawable(getResources().getDrawable(R.mipmap.ico20_chooseon));
            imgLogolQr.setImageDrawable(getResources().getDrawable(R.mipmap.ico20_chooseoff));
        } else if (!TextUtils.isEmpty(payType) && payType.equals("3")) {
            submitReportData.setPayType("3");
            imgLogoLeft.setImageDrawable(getResources().getDrawable(R.mipmap.ico20_chooseoff));
            imgLogoRight.setImageDrawable(getResources().getDrawable(R.mipmap.ico20_chooseoff));
            imgLogolQr.setImageDrawable(getResources().getDrawable(R.mipmap.ico20_chooseon));
        } else if (!TextUtils.isEmpty(payType) && payType.equals("1")) {
            submitReportData.setPayType("1");
            imgLogoLeft.setImageDrawable(getResources().getDrawable(R.mipmap.ico20_chooseon));
            imgLogoRight.setImageDrawable(getResources().getDrawable(R.mipmap.ico20_chooseoff));
            imgLogolQr.setImageDrawable(getResources().getDrawable(R.mipmap.ico20_chooseoff));
        } else {
            submitReportData.setPayType("");
            imgLogoLeft.setImageDrawable(getResources().getDrawable(R.mipmap.ico20_chooseoff));
            imgLogoRight.setImageDrawable(getResources().getDrawable(R.mipmap.ico20_chooseoff));
            imgLogolQr.setImageDrawable(getResources().getDrawable(R.mipmap.ico20_chooseoff));
        }
    }


    private void setAddType(boolean isAdd) {
        // Switches charging on or off. The selected tab gets white text and the other blue, and
        // the extra fee inputs show only when charging is on.
        this.isAdd = isAdd;
        tvAdd.setSelected(isAdd);
        tvUnAdd.setSelected(!isAdd);
        if (isAdd) {
            tvAdd.setTextColor(getResources().getColor(R.color.c_ffffff));
            tvUnAdd.setTextColor(getResources().getColor(R.color.c_2c66ce));
            llAddCostView.setVisibility(View.VISIBLE);
        } else {
            tvAdd.setTextColor(getResources().getColor(R.color.c_2c66ce));
            tvUnAdd.setTextColor(getResources().getColor(R.color.c_ffffff));
            llAddCostView.setVisibility(View.GONE);
        }
    }


    @Override
    public void getServiceReportItemsFailed(int code, String message) {
        MyToast.showContent(message);
        dialog.dismiss();
    }

    private void initContentView(ServiceReportItemsData data) {
        // Routes each item by type: "5" date, "1" text, "2" bar code, "3" image, "4" video;
        // unknown types are skipped. Images and videos with source type "0" go to the extra grids
        // with their saved server values instead of becoming rows.
        List<ServiceReportItemsData.DataBean.DataListBean> dataList = data.getData().getData_list();
        // A null list is treated as empty, so the sections still show.
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        for (ServiceReportItemsData.DataBean.DataListBean item : dataList) {
            if ("5".equals(item.getType())) {
                addViewInTimeReport(item);
            } else if ("1".equals(item.getType())) {
                addViewInTextReport(item);
            } else if ("2".equals(item.getType())) {
                addViewInBarCodeReport(item);
            } else if ("3".equals(item.getType())) {
                if (!"0".equals(item.getSource_type())) {
                    addViewInImageReport(item);
                } else {
                    SubmitReportImageAdapter.ImageData imageData = new SubmitReportImageAdapter.ImageData();
                    imageData.setSubmitValue(item.getSubmit_value());
                    imageData.setFileUrl(item.getShow_value());
                    // Keeps the earlier check result so checkAndSubmit can warn about it.
                    imageData.setCheckResultType(item.getImageCheckResultInfo()==null?null:item.getImageCheckResultInfo().getCheck_result_type());
                    imageAdapter.addData(imageData);
                }
            } else if ("4".equals(item.getType())) {
                if (!"0".equals(item.getSource_type())) {
                    addViewInVideoReport(item);
                } else {
                    SubmitReportVideoAdapter.VideoData videoData = new SubmitReportVideoAdapter.VideoData(item.getVideo_thumb_url(), item.getShow_value());
                    videoData.setSubmitValue(item.getSubmit_value());
                    videoAdapter.addData(videoData);
                }
            }
        }
        List<BaseReportView> baseReportViews = getAllBaseReportViewInViewGroup(llReportText);
        // In fault mode, when the only text row is titled "服务措施", the whole text section is
        // hidden. The row still goes into the payload, but saveBackup skips hidden containers.
        if (baseReportViews != null && baseReportViews.size() == 1 && submitReportData.getIs_need_upload_malfunction_info().equalsIgnoreCase("1")) {
            for (BaseReportView baseReportView : baseReportViews) {
                if (baseReportView instanceof TextReportView) {
                    TextReportView textReportView = (TextReportView) baseReportView;
                    if (!TextUtils.isEmpty(textReportView.getTitle())) {
                        if (textReportView.getTitle().equalsIgnoreCase("服务措施")) {
                            llReportText.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
        // The image and video sections always show, so the extra grids can be reached even without
        // configured rows.
        llReportImage.setVisibility(View.VISIBLE);
        llReportVideo.setVisibility(View.VISIBLE);

        tvSubmit.setVisibility(View.VISIBLE);
    }

    /**
     * Created in initView and used by saveBackup.
     */
    Gson gson;

    /**
     * Collects each row's current value into maps with ids, type code and content, plus extras
     * with ids "0". It sends them as JSON through saveReportBackup under the current service item,
     * and is called after each edit, pick, scan, upload or delete.
     */
    private void saveBackup() {
        // Late callbacks after the screen closes do nothing.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        List<Map<String, String>> data = new ArrayList<>();
        // Only visible containers are saved; rows in a hidden container are left out.
        if (llReportText != null && llReportText.getVisibility() == View.VISIBLE) {
            if (llReportText.getChildCount() > 0) {
                int childCount = llReportText.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View v1 = llReportText.getChildAt(i);
                    if (v1 instanceof TextReportView) {
                        TextReportView v = (TextReportView) v1;
                        Map<String, String> map = new HashMap<>();
                        map.put("product_service_report_item_id", v.getProductServiceReportItemId());
                        map.put("service_report_item_record_id", v.getServiceReportItemRecordId());
                        map.put("type", "1");
                        // Empty fields are saved as "" rather than null.
                        map.put("content", TextUtils.isEmpty(v.getEditText().getText()) ? "" : v.getText());
                        data.add(map);
                    }
                }
            }
        }

        if (llReportTimes != null && llReportTimes.getVisibility() == View.VISIBLE) {
            if (llReportTimes.getChildCount() > 0) {
                int childCount = llReportTimes.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View v1 = llReportTimes.getChildAt(i);
                    if (v1 instanceof TimeReportView) {
                        TimeReportView v = (TimeReportView) v1;
                        Map<String, String> map = new HashMap<>();
                        map.put("product_service_report_item_id", v.getProductServiceReportItemId());
                        map.put("service_report_item_record_id", v.getServiceReportItemRecordId());
                        map.put("type", "5");
                        // Dates are saved as DateUtil stamps, like the submit payload, and an
                        // empty date is saved as "".
                        if (TextUtils.isEmpty(v.getTvTime().getText())) {
                            map.put("content", "");
                        } else {
                            map.put("content", DateUtil.dateToStamp(v.getTvTime().getText().toString().trim(), "yyyy-MM-dd"));
                        }
                        data.add(map);
                    }
                }
            }
        }

        if (llReportBarCode != null && llReportBarCode.getVisibility() == View.VISIBLE) {
            if (llReportBarCode.getChildCount() > 0) {
                int childCount = llReportBarCode.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View v1 = llReportBarCode.getChildAt(i);
                    if (v1 instanceof BarCodeReportView) {
                        BarCodeReportView v = (BarCodeReportView) v1;
                        Map<String, String> map = new HashMap<>();
                        map.put("product_service_report_item_id", v.getProductServiceReportItemId());
                        map.put("service_report_item_record_id", v.getServiceReportItemRecordId());
                        map.put("type", "2");
                        map.put("content", TextUtils.isEmpty(v.getEditText().getText()) ? "" : v.getText());
                        data.add(map);
                    }
                }
            }
        }

        if (glReportImage != null && glReportImage.getVisibility() == View.VISIBLE) {
            if (glReportImage.getChildCount() > 0) {
                int childCount = glReportImage.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View v1 = glReportImage.getChildAt(i);
                    if (v1 instanceof ImageReportView) {
                        ImageReportView v = (ImageReportView) v1;
                        Map<String, String> map = new HashMap<>();
                        map.put("product_service_report_item_id", v.getProductServiceReportItemId());
                        map.put("service_report_item_record_id", v.getServiceReportItemRecordId());
                        map.put("type", "3");
                        map.put("content", TextUtils.isEmpty(v.getSubmitValue()) ? "" : v.getSubmitValue());
                        data.add(map);
                    }
                }
            }
        }
        // Extra images are saved whatever the grid's visibility.
        List<SubmitReportImageAdapter.ImageData> adapterDataSource = imageAdapter.getDataSource();
        for (SubmitReportImageAdapter.ImageData item : adapterDataSource) {
            Map<String, String> map = new HashMap<>();
            map.put("product_service_report_item_id", "0");
            map.put("service_report_item_record_id", "0");
            map.put("type", "3");
            map.put("content", TextUtils.isEmpty(item.getSubmitValue()) ? "" : item.getSubmitValue());
            data.add(map);
        }


        if (glReportVideo != null && glReportVideo.getVisibility() == View.VISIBLE) {
            if (glReportVideo.getChildCount() > 0) {
                int childCount = glReportVideo.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View v1 = glReportVideo.getChildAt(i);
                    if (v1 instanceof VideoReportView) {
                        VideoReportView v = (VideoReportView) v1;
                        Map<String, String> map = new HashMap<>();
                        map.put("product_service_report_item_id", v.getProductServiceReportItemId());
                        map.put("service_report_item_record_id", v.getServiceReportItemRecordId());
                        map.put("type", "4");
                        map.put("content", TextUtils.isEmpty(v.getSubmitValue()) ? "" : v.getSubmitValue());
                        data.add(map);
                    }
                }
            }
        }
        List<SubmitReportVideoAdapter.VideoData> videoDataSource = videoAdapter.getDataSource();
        for (SubmitReportVideoAdapter.VideoData item : videoDataSource) {
            Map<String, String> map = new HashMap<>();
            map.put("product_service_report_item_id", "0");
            map.put("service_report_item_record_id", "0");
            map.put("type", "4");
            map.put("content", TextUtils.isEmpty(item.getSubmitValue()) ? "" : item.getSubmitValue());
            data.add(map);
        }
        if (llReportText != null && !isDestroyed()) {
            myOrderPresenter.saveReportBackup(submitReportData.getOrderId(), submitReportData.getProductId(), serviceProjectId, gson.toJson(data));
        }
    }

    /**
     * 添加文本类型
     */
    private void addViewInTextReport(ServiceReportItemsData.DataBean.DataListBean item) {
        // Adds one text row; a null item adds nothing.
        if (item == null) {
            return;
        }
        TextReportView view = new TextReportView(this);
        // In fault mode, the item with id "1001" takes its text from the measure label as it is
        // when the rows are built, and it stays hidden so the worker cannot edit it.
        if (submitReportData.getIs_need_upload_malfunction_info().equalsIgnoreCase("1") && item.getService_report_item_id().equalsIgnoreCase("1001")) {
            view.setTitle(item.getName());
            view.setText(tvMeasureName.getText().toString().trim());
            view.setVisibility(View.GONE);
        } else {
            view.setTitle(item.getName());
            view.setText(item.getShow_value());
            view.setVisibility(View.VISIBLE);
        }
        // Leaving the field saves a draft.
        view.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    saveBackup();
                }
            }
        });
        view.setSourceType(item.getSource_type());
        view.setIsRequire(item.getIs_require());
        view.setHintText(item.getDescription());
        view.setProductServiceReportItemId(item.getProduct_service_report_item_id());
        view.setServiceReportItemRecordId(item.getService_report_item_record_id());
        llReportText.addView(view);
        llReportText.setVisibility(View.VISIBLE);
    }

    /**
     * 添加时间类型
     */
    private void addViewInTimeReport(ServiceReportItemsData.DataBean.DataListBean item) {
        // Adds a date row. A saved stamp is shown as yyyy-MM-dd, and an empty date description
        // falls back to a default hint.
        if (item == null) {
            return;
        }
        TimeReportView view = new TimeReportView(this);
        view.setTitle(item.getName());
        if (!TextUtils.isEmpty(item.getShow_value())) {
            view.setText(DateUtil.stampToDate(item.getShow_value(), "yyyy-MM-dd"));
        }
        view.setVisibility(View.VISIBLE);
        view.setSourceType(item.getSource_type());
        view.setIsRequire(item.getIs_require());
        view.setHintText(TextUtils.isEmpty(item.getDate_description()) ? "请点击选择日期" : item.getDate_description());
        view.setProductServiceReportItemId(item.getProduct_service_report_item_id());
        view.setServiceReportItemRecordId(item.getService_report_item_record_id());
        // Tapping opens the picker titled with the hint; the result goes into the row's time view.
        view.setOnClickTimeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeSelector(view.getHintText(), view.getTvTime());
            }
        });
        llReportTimes.addView(view);
        llReportTimes.setVisibility(View.VISIBLE);
    }

    /**
     * 添加二维码类型
     */
    private void addViewInBarCodeReport(ServiceReportItemsData.DataBean.DataListBean item) {
        // Adds a bar code row; attribute_tag decides whether the scan button shows.
        if (item == null) {
            return;
        }
        BarCodeReportView view = new BarCodeReportView(this);
        view.setTitle(item.getName());
        view.setSourceType(item.getSource_type());
        view.setText(item.getShow_value());//显示内容
        view.setIsRequire(item.getIs_require());
        view.setHintText(item.getDescription());//描述
        view.setVisibleScan(item.getAttribute_tag());//显示扫描
        view.setProductServiceReportItemId(item.getProduct_service_report_item_id());
        view.setServiceReportItemRecordId(item.getService_report_item_record_id());
        view.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    saveBackup();
                }
            }
        });
        // Remembers the row and, after permission, opens the scan camera with limit 1 and the
        // current code. The result comes back under BAR_CODE_REQUEST_CODE into
        // lastClickBarCodeReportView.
        view.setListener(clickReport -> {
            lastClickBarCodeReportView = clickReport;
            PermissionAlertInfo info = new PermissionAlertInfo(getResources().getString(R.string.storage_camera_title), getResources().getString(R.string.storage_camera_explain));
            PermissionUtil.requestPermission(SubmitReportActivity.this, info, new PermissionUtil.OnPermissionListener() {
                @Override
                public void onSucceed() {
                    //跳转到扫码页
                    ARouter.getInstance().build("/app/CameraActivity")
                            .withInt("limit", 1)
                            .withString("barCode", view.getText())
                            .navigation(SubmitReportActivity.this, BAR_CODE_REQUEST_CODE);
                }

                @Override
                public void onFailed(boolean alwaysDenied) {

                }
            }, PM_LISTS);
        });
        llReportBarCode.addView(view);
        llReportBarCode.setVisibility(View.VISIBLE);
    }

    /**
     * 添加图片类型
     */
    private void addViewInImageReport(ServiceReportItemsData.DataBean.DataListBean item) {
        // Adds an image row with its saved image, server path and check result, sized to the
        // shared cell width.
        if (item == null) {
            return;
        }
        glReportImage.setVisibility(View.VISIBLE);
        ImageReportView view = new ImageReportView(this);
        view.setImageUrl(this, item.getShow_value());
        view.setSubmitValue(item.getSubmit_value());
        view.setTitle(item.getName());
        view.setSourceType(item.getSource_type());
        view.setIsRequire(item.getIs_require());
        view.setCheckResultType(item.getImageCheckResultInfo()==null?null:item.getImageCheckResultInfo().getCheck_result_type());
        view.setProductServiceReportItemId(item.getProduct_service_report_item_id());
        view.setServiceReportItemRecordId(item.getService_report_item_record_id());
        view.setItemWidth(getItemWidth());
        view.setListener(new ImageReportView.OnClickListener() {
            @Override
            public void onClick(ImageReportView clickReport) {
                // Target for the upload result, set before permission so the async result can find
                // it.
                lastClickImageReportView = clickReport;
                // Routes the result to this row rather than the extra grid.
                isOtherPicture = false;
                PermissionAlertInfo info = new PermissionAlertInfo(getResources().getString(R.string.storage_title), getResources().getString(R.string.storage_explain));
                PermissionUtil.requestPermission(SubmitReportActivity.this, info, new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void onSucceed() {
                        // Example dialog for this item, with its type, description and name.
                        SubmitReportExampleDialog dialog1 = new SubmitReportExampleDialog(SubmitReportActivity.this, item, item.getType(), item.getDescription(), item.getName());
                        dialog1.setLeftButton("上传图片", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The same location-first gallery flow as the extra-image cell;
                                // because isOtherPicture is false, the upload result goes to this
                                // row.
                                PermissionAlertInfo alertInfo = new PermissionAlertInfo(getResources().getString(R.string.location_title), getResources().getString(R.string.location_explain));
                                PermissionUtil.requestPermission(SubmitReportActivity.this, alertInfo, new PermissionUtil.OnPermissionListener() {
                                    @Override
                                    public void onSucceed() {
                                        isLocationOnce = true;
                                        if (mLocClient != null) {
                                            if (mLocClient.isStarted()) {
                                                mLocClient.stop();
                                            }
                                        }
                                        try {
                                            mLocClient = new LocationClient(getApplicationContext());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        LocationClientOption option = new LocationClientOption();
                                        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); // 使用高精度模式
                                        option.setIsNeedAddress(true); // 需要获取地址信息
                                        option.setNeedNewVersionRgc(true); // 使用新版的地址接口
                                        option.setOpenGps(true); // 允许使用GPS
                                        option.setCoorType("bd09ll");// 设置返回值的坐标类型
                                        option.setOnceLocation(true);
                                        if (mLocClient != null) {
                                            mLocClient.setLocOption(option);
                                            mLocClient.registerLocationListener(new BDAbstractLocationListener() {
                                                @Override
                                                public void onReceiveLocation(BDLocation location) {
                                                    if (!isLocationOnce) {
                                                        return;
                                                    }
                                                    isLocationOnce = false;
                                                    if (location == null) {
                                                        Log.d("百度定位onReceiveLocation", "location is null");
                                                        MyToast.showContent("无法获取您当前的位置信息");
                                                    } else {
                                                        Log.d("百度定位onReceiveLocation", System.currentTimeMillis() + "" + "\n"
                                                                + "location.getLatitude():" + location.getLatitude() + "\n"
                                                                + "location.getLongitude():" + location.getLongitude());
                                                        baiduLon = location.getLongitude() + "";
                                                        baiduLat = location.getLatitude() + "";
                                                        // 定位失败（62）时不使用坐标
                                                        if (location.getLocType() == 62) {
                                                            baiduLon = "0";
                                                            baiduLat = "0";
                                                        }
                                                        baiduAddrStr = location.getAddrStr();
                                                        Log.d("百度定位onReceiveLocation", "location is success");
                                                        Log.d("百度定位onReceiveLocation", "baiduAddrStr=" + baiduAddrStr);
                                                        choosePhoto();
                                                    }
                                                }

                                                @Override
                                                public void onConnectHotSpotMessage(String s, int i) {
                                                    super.onConnectHotSpotMessage(s, i);
                                                    Log.d("百度定位", "message :" + s + "\n" + "i :" + i + "\n");
                                                }

                                                @Override
                                                public void onLocDiagnosticMessage(int i, int i1, String s) {
                                                    super.onLocDiagnosticMessage(i, i1, s);
                                                    Log.d("百度定位", "message :" + s + "\n" + "i :" + i + "\n" + "i1 :" + i1 + "\n");
                                                }
                                            });
                                            mLocClient.start();
                                        }
                                        Log.d("百度定位开始", System.currentTimeMillis() + "");
                                    }

                                    @Override
                                    public void onFailed(boolean alwaysDenied) {

                                    }
                                }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
                            }
                        });
                        // The same location-first camera flow; the photo returns under code 102.
                        dialog1.setRightButton("拍摄照片", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                PermissionAlertInfo alertInfo = new PermissionAlertInfo(getResources().getString(R.string.location_title), getResources().getString(R.string.location_explain));
                                PermissionUtil.requestPermission(SubmitReportActivity.this, alertInfo, new PermissionUtil.OnPermissionListener() {
                                    @Override
                                    public void onSucceed() {
                                        isLocationOnce = true;
                                        if (mLocClient != null) {
                                            if (mLocClient.isStarted()) {
                                                mLocClient.stop();
                                            }
                                        }
                                        try {
                                            mLocClient = new LocationClient(getApplicationContext());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        LocationClientOption option = new LocationClientOption();
                                        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); // 使用高精度模式
                                        option.setIsNeedAddress(true); // 需要获取地址信息
                                        option.setNeedNewVersionRgc(true); // 使用新版的地址接口
                                        option.setOpenGps(true); // 允许使用GPS
                                        option.setCoorType("bd09ll");// 设置返回值的坐标类型
                                        option.setOnceLocation(true);
                                        if (mLocClient != null) {
                                            mLocClient.setLocOption(option);
                                            mLocClient.registerLocationListener(new BDAbstractLocationListener() {
                                                @Override
                                                public void onReceiveLocation(BDLocation location) {
                                                    if (!isLocationOnce) {
                                                        return;
                                                    }
                                                    isLocationOnce = false;
                                                    if (location == null) {
                                                        Log.d("百度定位onReceiveLocation", "location is null");
                                                        MyToast.showContent("无法获取您当前的位置信息");
                                                    } else {
                                                        Log.d("百度定位onReceiveLocation", System.currentTimeMillis() + "" + "\n"
                                                                + "location.getLatitude():" + location.getLatitude() + "\n"
                                                                + "location.getLongitude():" + location.getLongitude());
                                                        baiduLon = location.getLongitude() + "";
                                                        baiduLat = location.getLatitude() + "";
                                                        // 定位失败（62）时不使用坐标
                                                        if (location.getLocType() == 62) {
                                                            baiduLon = "0";
                                                            baiduLat = "0";
                                                        }
                                                        baiduAddrStr = location.getAddrStr();
                                                        Log.d("百度定位onReceiveLocation", "location is success");
                                                        Log.d("百度定位onReceiveLocation", "baiduAddrStr=" + baiduAddrStr);
                                                        ARouter.getInstance().build("/app/WaterCameraActivity")
                                                                .withString("lon_img", baiduLon)
                                                                .withString("lat_img", baiduLat)
                                                                .withString("is_submit", "1")
                                                                .withString("addrstr", baiduAddrStr)
                                                                .navigation(SubmitReportActivity.this, 102);
                                                    }
                                                }

                                                @Override
                                                public void onConnectHotSpotMessage(String s, int i) {
                                                    super.onConnectHotSpotMessage(s, i);
                                                    Log.d("百度定位", "message :" + s + "\n" + "i :" + i + "\n");
                                                }

                                                @Override
                                                public void onLocDiagnosticMessage(int i, int i1, String s) {
                                                    super.onLocDiagnosticMessage(i, i1, s);
                                                    Log.d("百度定位", "message :" + s + "\n" + "i :" + i + "\n" + "i1 :" + i1 + "\n");
                                                }
                                            });
                                            mLocClient.start();
                                        }
                                        Log.d("百度定位开始", System.currentTimeMillis() + "");
                                    }

                                    @Override
                                    public void onFailed(boolean alwaysDenied) {

                                    }
                                }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
                            }
                        });
                        dialog1.show();
                    }

                    @Override
                    public void onFailed(boolean alwaysDenied) {

                    }
                }, PM_LISTS);
            }

            // Deleting the row's image saves a draft.
            @Override
            public void onClickDelete(ImageReportView clickReport) {
                saveBackup();
            }
        });
        glReportImage.addView(view);
    }

    private void choosePhoto() {
        // Report row: a single pick, compressed, then uploaded with a null item so the result goes
        // to lastClickImageReportView.
        if (!isOtherPicture) {
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(1)
                    .setMinSelectNum(1)
                    .setImageSpanCount(3)
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .setCompressEngine(new ImageFileCompressEngine())
                    .isDirectReturnSingle(true)
                    .isEmptyResultReturn(false)
                    .isPreviewImage(true)
                    .isDisplayCamera(false)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            String simpleName = this.getClass().getName();
                            // 结果回调
                            for (LocalMedia media : result) {
                                Log.i(simpleName, "是否压缩:" + media.isCompressed());
                                Log.i(simpleName, "压缩:" + media.getCompressPath());
                                Log.i(simpleName, "初始路径:" + media.getPath());
                                Log.i(simpleName, "绝对路径:" + media.getRealPath());
                                Log.i(simpleName, "是否裁剪:" + media.isCut());
                                Log.i(simpleName, "裁剪:" + media.getCutPath());
                                Log.i(simpleName, "是否开启原图:" + media.isOriginal());
                                Log.i(simpleName, "原图路径:" + media.getOriginalPath());
                                Log.i(simpleName, "Size: " + media.getSize());

                                try {
                                    // The compressed copy gets the original's EXIF data before
                                    // upload. An exception here is only printed, and the image
                                    // is still uploaded.
                                    ExifInterfaceUtil.saveExif(media.getRealPath(), media.getCompressPath());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Uploads the compressed copy, not the original file.
                                uploadReportFile(null, media.getCompressPath());
                            }
                        }

                        @Override
                        public void onCancel() {
                            // 取消
                            Log.i(getClass().getName(), "PictureSelector Cancel");
                        }
                    });
        } else {
            // Extra grid: multiple pick, with each chosen image uploaded on its own.
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(MAX_IMAGE_SIZE - imageAdapter.getDataSource().size())
                    .setMinSelectNum(1)
                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                    .setCompressEngine(new ImageFileCompressEngine())
                    .setImageSpanCount(3)
                    .isDirectReturnSingle(true)
                    .isEmptyResultReturn(false)
                    .isPreviewImage(true)
                    .isDisplayCamera(false)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // 结果回调
                            for (LocalMedia media : result) {
                                Log.i(TAG, "是否压缩:" + media.isCompressed());
                                Log.i(TAG, "压缩:" + media.getCompressPath());
                                Log.i(TAG, "初始路径:" + media.getPath());
                                Log.i(TAG, "绝对路径:" + media.getRealPath());
                                Log.i(TAG, "是否裁剪:" + media.isCut());
                                Log.i(TAG, "裁剪:" + media.getCutPath());
                                Log.i(TAG, "是否开启原图:" + media.isOriginal());
                                Log.i(TAG, "原图路径:" + media.getOriginalPath());
                                Log.i(TAG, "Size: " + media.getSize());
                                try {
                                    // As in the single-pick path, an EXIF copy failure is only
                                    // logged, and the image is still uploaded.
                                    ExifInterfaceUtil.saveExif(media.getRealPath(), media.getCompressPath());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Each pick becomes a new ImageData, which is added to the adapter
                                // only after its upload succeeds.
                                SubmitReportImageAdapter.ImageData imageData = new SubmitReportImageAdapter.ImageData();
                                imageData.setImageUrl(media.getCompressPath());
                                uploadReportFile(imageData, null);
                            }
                        }

                        @Override
                        public void onCancel() {
                            // 取消
                            Log.i(getClass().getName(), "PictureSelector Cancel");
                        }
                    });

        }
    }

    /**
     * Uploads one image with the order id and current coordinates, then writes the result. A null
     * item means the target is lastClickImageReportView and path is used; otherwise the image
     * joins the extra grid. Both ways save a draft.
     */
    private void uploadReportFile(SubmitReportImageAdapter.ImageData item, String path) {
        // Created once and reused for later uploads.
        if (dialogImg == null) {
            dialogImg = new LoadBackDialog.Builder(SubmitReportActivity.this).setMessage("正在检查图片有效性...").setCancelable(true).create();
        }
        dialogImg.show();
        String imagePath = "";
        if (item != null) {
            imagePath = item.getImageUrl();
        } else {
            imagePath = path;
        }
        commonPresenter.uploadReportFile(new File(imagePath), submitReportData.getOrderId(), baiduLon, baiduLat, new CallBack<FileReportData>() {
            @Override
            public void success(FileReportData data) {
                super.success(data);
                dialogImg.dismiss();
                FileReportData.DataBean data1 = data.getData();
                if (item == null) {
                    lastClickImageReportView.setSubmitValue(data1.getSubmit_path());
                    lastClickImageReportView.setCheckResultType(data1.getImage_check_result_info()==null?null:data1.getImage_check_result_info().getCheck_result_type());
                    // Shows the watermarked copy when the server returns one, otherwise the plain
                    // file.
                    if (!TextUtils.isEmpty(data1.getWatermark_file_url())) {
                        lastClickImageReportView.setImageUrl(SubmitReportActivity.this, data1.getWatermark_file_url());
                    } else if (!TextUtils.isEmpty(data1.getFile_url())){
                        lastClickImageReportView.setImageUrl(SubmitReportActivity.this, data1.getFile_url());
                    }
                    saveBackup();
                } else {
                    item.setSubmitValue(data1.getSubmit_path());
                    item.setCheckResultType(data1.getImage_check_result_info()==null?null:data1.getImage_check_result_info().getCheck_result_type());
                    // Keeps the plain URL as fileUrl and prefers the watermark URL for display.
                    item.setFileUrl(data1.getFile_url());
                    item.setImageUrl(data1.getFile_url());
                    if (!TextUtils.isEmpty(data1.getWatermark_file_url())) {
                        item.setImageUrl(data1.getWatermark_file_url());
                    }
                    imageAdapter.addData(item);
                    saveBackup();
                }
                // Rule "3" never warns. Otherwise, a non-null alert with a check result other than
                // "1" is shown at once.
                if (!submitReportData.getServiceReportItemCheckRule().equalsIgnoreCase("3") && data.getData().getAlert_content() != null) {
                    if (data.getData().getImage_check_result_info() != null && !data.getData().getImage_check_result_info().getCheck_result_type().equalsIgnoreCase("1")) {
                        CustomDialog customDialog = new CustomDialog(SubmitReportActivity.this);
                        customDialog.setMessageText(data.getData().getAlert_content());
                        customDialog.setRightTextColor(SubmitReportActivity.this, R.color.ColorD);
                        customDialog.hideLeftButton();
                        customDialog.setRightButton("我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                customDialog.dismiss();
                            }
                        });
                        customDialog.show();
                    }
                }
                Log.d("FileDatasuccess", "fileData: " + data.toString());
            }

            // Failure shows a long toast, and nothing is added or changed.
            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                MyToast.showToastLong(SubmitReportActivity.this, "网络异常，请检查网络后重新选择图片，或使用相机先拍摄，在网络正常时，再选择添加图片");
                dialogImg.dismiss();
            }
        });
    }

    /**
     * Uploads an extra image through uploadFile, stores its server path and re-enters
     * checkAndSubmit. On failure the button reads "再次提交" and the loading dialog closes.
     */
    private void uploadImage(SubmitReportImageAdapter.ImageData item, int i) {
        tvSubmit.setText(String.format("正在上传第:%s张其他图片", i + 1));
        commonPresenter.uploadFile(new File(item.getImageUrl()), new CallBack<FileData>() {
            @Override
            public void success(FileData data) {
                super.success(data);
                item.setSubmitValue(data.getData().getSubmit_path());
                checkAndSubmit();
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                tvSubmit.setText("再次提交");
                dialog.dismiss();
            }
        });
    }

    /**
     * 添加视频类型
     */
    private void addViewInVideoReport(ServiceReportItemsData.DataBean.DataListBean item) {
        // Adds a video row with its thumbnail, display URL and saved server path.
        if (item == null) {
            return;
        }
        glReportVideo.setVisibility(View.VISIBLE);
        VideoReportView view = new VideoReportView(this);
        view.setTitle(item.getName());
        view.setSourceType(item.getSource_type());
        view.setUrl(item.getVideo_thumb_url(), item.getShow_value(), item.getSubmit_value());
        view.setIsRequire(item.getIs_require());
        view.setSubmitValue(item.getSubmit_value());
        view.setProductServiceReportItemId(item.getProduct_service_report_item_id());
        view.setServiceReportItemRecordId(item.getService_report_item_record_id());
        view.setItemWidth(getItemWidth());
        view.setListener(new VideoReportView.OnClickListener() {
            @Override
            public void onClick(VideoReportView clickReport) {
                // SignVideoHelper handles picking and uploading for the row. A draft is saved only
                // on success with isVideo false.
                signVideoHelper.onClickAddVideo(clickReport, item, new ProductSignView.onCheckAndUploadVideoListener() {

                    @Override
                    public void onSuccess(boolean isVideo, String msg) {
                        if (!isVideo) {
                            saveBackup();
                        }
                    }

                    @Override
                    public void onFailure(boolean isVideo, String msg) {

                    }

                    @Override
                    public void onProgress(boolean isVideo, String msg) {
                    }
                });
            }

            // Deleting a row's video saves a draft.
            @Override
            public void onDelete(VideoReportView clickReport) {
                saveBackup();
            }
        });
        glReportVideo.addView(view);
    }


    /**
     * Handles results only with RESULT_OK: code 102 for watermark photos, the four fault choosers,
     * and bar code scans.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 102:
                    String path = "";
                    try {
                        String bitmapPath = data.getStringExtra("file_path");
                        Log.d(TAG, "bitmapPath: " + bitmapPath);
                        // A missing path shows a toast and stops.
                        if (bitmapPath == null) {
                            MyToast.showContent("图片获取失败");
                            return;
                        }
                        // Rescales the photo through CameraUtil with 1024 and copies its EXIF to
                        // the new file; errors are only printed.
                        path = CameraUtil.getFileBitmap(SubmitReportActivity.this, bitmapPath, 1024);
                        ExifInterfaceUtil.saveExif(bitmapPath, path);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Same routing as the gallery: to the row when isOtherPicture is false,
                    // otherwise as a new extra.
                    if (!isOtherPicture) {
                        uploadReportFile(null, path);
                    } else {
                        SubmitReportImageAdapter.ImageData imageData = new SubmitReportImageAdapter.ImageData();
                        imageData.setImageUrl(path);
                        uploadReportFile(imageData, null);
                    }
                    break;
                case PHENOMENON_REQUEST_CODE:
                case REASONS_REQUEST_CODE:
                case MEASURES_REQUEST_CODE:
                case SERVICE_REQUEST_CODE:
                    // All four choosers return an id, a name and optional "other" text.
                    if (data != null) {
                        String malfunction_id = data.getStringExtra("malfunction_id");
                        String malfunction_name = data.getStringExtra("malfunction_name");
                        String malfunction_name_add = data.getStringExtra("malfunction_name_add");
                        Log.d(TAG, "malfunction: malfunctionId=" + malfunction_id);
                        Log.d(TAG, "malfunction: malfunctionName=" + malfunction_name);
                        Log.d(TAG, "malfunction: malfunctionNameAdd=" + malfunction_name_add);
                        switch (requestCode) {
                            case PHENOMENON_REQUEST_CODE:
                                // Same id and same label means nothing changed, so the dependent
                                // choices are kept.
                                if (malfunction_id.equalsIgnoreCase(tvFaultPhenomenonId) && malfunction_name != null && malfunction_name.equalsIgnoreCase(tvFaultPhenomenonName.getText().toString().trim())) {
                                    return;
                                }
                                if (malfunctionInfoJson != null) {
                                    malfunctionInfoJson.setMalfunction_phenomenon_id(malfunction_id);
                                }
                                // An "other" answer shows as "其他：" plus the text and is stored as
                                // added notes; a normal answer clears the notes.
                                if (!TextUtils.isEmpty(malfunction_name_add)) {
                                    otherPhenomenon = malfunction_name_add;
                                    tvFaultPhenomenonName.setText("其他：" + malfunction_name_add);
                                    if (malfunctionInfoJson != null) {
                                        malfunctionInfoJson.setMalfunction_phenomenon_added_notes(malfunction_name_add);
                                    }
                                } else {
                                    otherPhenomenon = "";
                                    if (malfunctionInfoJson != null) {
                                        malfunctionInfoJson.setMalfunction_phenomenon_added_notes("");
                                    }
                                    tvFaultPhenomenonName.setText(malfunction_name);
                                }
                                tvFaultPhenomenonId = malfunction_id;
                                // Rows are cleared only if a service item was loaded.
                                if (!TextUtils.isEmpty(serviceProjectId)) {
                                    clearAllReportView();
                                }
                                // Changing the phenomenon resets the reason, measure and service
                                // item, because each chooser below is opened with the ids chosen
                                // above it.
                                rlFaultProject.setVisibility(View.GONE);
                                tvFaultReasonName.setText("");
                                tvFaultReasonId = "";
                                tvMeasureName.setText("");
                                tvMeasureNameId = "";
                                //服务项目
                                tvFaultProject.setText("");
                                serviceProjectId = "";
                                break;
                            // Same as the phenomenon case one level down: a new reason resets the
                            // measure and the service item.
                            case REASONS_REQUEST_CODE:
                                if (malfunction_id.equalsIgnoreCase(tvFaultReasonId) && malfunction_name != null && malfunction_name.equalsIgnoreCase(tvFaultReasonName.getText().toString().trim())) {
                                    return;
                                }
                                if (malfunctionInfoJson != null) {
                                    malfunctionInfoJson.setMalfunction_reason_id(malfunction_id);
                                }
                                if (!TextUtils.isEmpty(malfunction_name_add)) {
                                    otherReasons = malfunction_name_add;
                                    tvFaultReasonName.setText("其他：" + malfunction_name_add);
                                    if (malfunctionInfoJson != null) {
                                        malfunctionInfoJson.setMalfunction_reason_added_notes(malfunction_name_add);
                                    }
                                } else {
                                    otherReasons = "";
                                    if (malfunctionInfoJson != null) {
                                        malfunctionInfoJson.setMalfunction_reason_added_notes("");
                                    }
                                    tvFaultReasonName.setText(malfunction_name);
                                }

                                tvFaultReasonId = malfunction_id;
                                if (!TextUtils.isEmpty(serviceProjectId)) {
                                    clearAllReportView();
                                }
                                rlFaultProject.setVisibility(View.GONE);
                                tvMeasureName.setText("");
                                tvMeasureNameId = "";
                                //服务项目
                                tvFaultProject.setText("");
                                serviceProjectId = "";
                                break;
                            case MEASURES_REQUEST_CODE:
                                // The service list is replaced even when the measure did not
                                // change.
                                serviceProjectList = (List<MalfunctionMeasuresData.DataData.RelServiceItemsData>) data.getSerializableExtra("service_project");
                                if (malfunction_id.equalsIgnoreCase(tvMeasureNameId) && malfunction_name != null && malfunction_name.equalsIgnoreCase(tvMeasureName.getText().toString().trim())) {
                                    return;
                                }
                                if (malfunctionInfoJson != null) {
                                    malfunctionInfoJson.setMaintain_measure_id(malfunction_id);
                                }
                                // A new measure shows the service item row.
                                rlFaultProject.setVisibility(View.VISIBLE);
                                tvMeasureName.setText(malfunction_name);
                                tvMeasureNameId = malfunction_id;
                                // Exactly one linked item is chosen automatically: its name and id
                                // are set, rows are loaded, and its fee comes from the matching
                                // projectList entry, which also clears the repair fee field. With
                                // two or more linked items, the worker picks from
                                // rl_fault_project.
                                if (serviceProjectList != null && serviceProjectList.size() == 1) {
                                    tvFaultProject.setText(serviceProjectList.get(0).getAppliances_service_item_name());
                                    serviceProjectId = serviceProjectList.get(0).getAppliances_service_item_id();
                                    submitServices(serviceProjectId);
                                    if (projectList != null && projectList.size() > 0) {
                                        for (int i = 0; i < projectList.size(); i++) {
                                            if (projectList.get(i).getId().equalsIgnoreCase(serviceProjectId)) {
                                                tvFee.setText(StringUtil.getMoneyIcon() + projectList.get(i).getWorker_out_price());
                                                edtWorkerRepairFee.setText("");
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            case SERVICE_REQUEST_CODE:
                                //服务项目
                                tvFaultProject.setText(malfunction_name);
                                // A service item chosen by hand; rows reload through
                                // submitServices.
                                serviceProjectId = malfunction_id;
                                submitServices(serviceProjectId);
                                break;
                        }
                    }
                    break;
                case BAR_CODE_REQUEST_CODE:
                    // Writes the scan into the row that started it and saves a draft.
                    String barCode = data.getStringExtra("barCode");
                    lastClickBarCodeReportView.setText(barCode);
                    saveBackup();
                    break;
                default:
                    Log.d(TAG, "没有正确处理onActivityResult的requestCode");
                    break;
            }
        }
    }

    //-- 请求权限 --------------------------------------------------------------------------------------

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Cell width for the image and video grids: the screen width minus 6dp, divided by 4 with a
     * shift. Example: 1080 px with 18 px padding gives (1080 - 18) >> 2 = 265.
     */
    private int getItemWidth() {
        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        int padding = Util.dp2px(this, 6);
        return (screenWidth - padding) >> 2;
    }
    /**
     * After a successful submit, posts BusRefreshOrderDetail and then routes. Out-of-repair with
     * the ordinary layout, or with an extra charge, goes to the payment screen for pay type "1",
     * "2" or "3". The last product goes to materials, praise, confirm code or evaluation, in that
     * priority; other products just close. Every branch ends by closing this screen.
     */
    @Override
    public void onSubmitSucceed(UpdateWarrantyFeeData data) {
        dialog.dismiss();
        // Tells order detail listeners to reload.
        RxBus.getDefault().post(new BusRefreshOrderDetail());
        // Out-of-repair with the ordinary fee layout: the chosen pay type picks the payment
        // screen, and all three carry the step counter and forwarded data.
        if (submitReportData.isOutOfRepair() && !showAddCostView()) {
            if (submitReportData.getPayType().equals("1")) {
                ARouter.getInstance().build("/app/OnlinePaymentNewActivity").withString("order_id", submitReportData.getOrderId())
                        .withString("from", "submitReport_out_of_repair")
                        .withString("orno", submitReportData.getOrno()).withInt("currentStep", currentStep)
                        .withString("current_total_step", currentTotalStep + "")
                        .withBoolean("is_time_efficiency", isTimeEfficiency)
                        .withBoolean("is_undertake", isUndertake)
                        .withString("serviceType", submitReportData.getServiceType())
                        .withSerializable("time_efficiency_info", data.getData().getTime_efficiency_service())
                        .withSerializable("user_evaluation_info", userEvaluationInfo)
                        .withSerializable("order_rule_check", (Serializable) ruleCheckList)
                        .navigation();
            } else if (submitReportData.getPayType().equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("order_id", submitReportData.getOrderId());
                bundle.putString("serviceType", submitReportData.getServiceType());
                bundle.putString("from", "submitReport_out_of_repair");
                bundle.putString("orno", submitReportData.getOrno());
                bundle.putInt("currentStep", currentStep);
                bundle.putString("current_total_step", currentTotalStep + "");
                bundle.putBoolean("is_time_efficiency", isTimeEfficiency);
                bundle.putBoolean("is_undertake", isUndertake);
                bundle.putSerializable("time_efficiency_info", data.getData().getTime_efficiency_service());
                bundle.putSerializable("user_evaluation_info", userEvaluationInfo);
                bundle.putSerializable("order_rule_check", (Serializable) ruleCheckList);
                ActivityUtil.go2Activity(this, WechatPayNewActivity.class, bundle);
            } else if (submitReportData.getPayType().equals("3")) {
                Bundle bundle = new Bundle();
                bundle.putString("order_id", submitReportData.getOrderId());
                bundle.putString("serviceType", submitReportData.getServiceType());
                bundle.putString("from", "submitReport_out_of_repair");
                bundle.putString("orno", submitReportData.getOrno());
                bundle.putInt("currentStep", currentStep);
                bundle.putString("current_total_step", currentTotalStep + "");
                bundle.putBoolean("is_time_efficiency", isTimeEfficiency);
                bundle.putBoolean("is_undertake", isUndertake);
                bundle.putSerializable("time_efficiency_info", data.getData().getTime_efficiency_service());
                bundle.putSerializable("user_evaluation_info", userEvaluationInfo);
                bundle.putSerializable("order_rule_check", (Serializable) ruleCheckList);
                ActivityUtil.go2Activity(this, QrPayNewActivity.class, bundle);
            }
            finish();
        } else if (submitReportData.isNotPass() && submitReportData.hasPay() && !isAdd && submitReportData.isOutOfRepair()) {
            if (!TextUtils.isEmpty(data.getData().getAlert_content())) {
                MyToast.showContent(data.getData().getAlert_content());
            }
            finish();
        } else if (submitReportData.isOutOfRepair() && isAdd) {
            if (submitReportData.getPayType().equals("1")) {
                ARouter.getInstance().build("/app/OnlinePaymentNewActivity").withString("order_id", submitReportData.getOrderId())
                        .withString("from", "submitReport_out_of_repair")
                        .withString("orno", submitReportData.getOrno()).withInt("currentStep", currentStep)
                        .withString("current_total_step", currentTotalStep + "")
                        .withBoolean("is_time_efficiency", isTimeEfficiency)
                        .withBoolean("is_undertake", isUndertake)
                        .withString("serviceType", submitReportData.getServiceType())
                        .withSerializable("time_efficiency_info", data.getData().getTime_efficiency_service())
                        .withSerializable("user_evaluation_info", userEvaluationInfo)
                        .withSerializable("order_rule_check", (Serializable) ruleCheckList)
                        .navigation();
            } else if (submitReportData.getPayType().equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("order_id", submitReportData.getOrderId());
                bundle.putString("serviceType", submitReportData.getServiceType());
                bundle.putString("from", "submitReport_out_of_repair");
                bundle.putString("orno", submitReportData.getOrno());
                bundle.putInt("currentStep", currentStep);
                bundle.putString("current_total_step", currentTotalStep + "");
                bundle.putBoolean("is_time_efficiency", isTimeEfficiency);
                bundle.putBoolean("is_undertake", isUndertake);
                bundle.putSerializable("time_efficiency_info", data.getData().getTime_efficiency_service());
                bundle.putSerializable("user_evaluation_info", userEvaluationInfo);
                bundle.putSerializable("order_rule_check", (Serializable) ruleCheckList);
                ActivityUtil.go2Activity(this, WechatPayNewActivity.class, bundle);
            } else if (submitReportData.getPayType().equals("3")) {
                Bundle bundle = new Bundle();
                bundle.putString("order_id", submitReportData.getOrderId());
                bundle.putString("serviceType", submitReportData.getServiceType());
                bundle.putString("from", "submitReport_out_of_repair");
                bundle.putString("orno", submitReportData.getOrno());
                bundle.putInt("currentStep", currentStep);
                bundle.putString("current_total_step", currentTotalStep + "");
                bundle.putBoolean("is_time_efficiency", isTimeEfficiency);
                bundle.putBoolean("is_undertake", isUndertake);
                bundle.putSerializable("time_efficiency_info", data.getData().getTime_efficiency_service());
                bundle.putSerializable("user_evaluation_info", userEvaluationInfo);
                bundle.putSerializable("order_rule_check", (Serializable) ruleCheckList);
                ActivityUtil.go2Activity(this, QrPayNewActivity.class, bundle);
            }
            finish();
        } else if (submitReportData.isLastProduct()) {
            Log.e("xxx", "提交完工报告,是最后一个");
            // Materials come first and receive the praise flag and confirm code flag, so those
            // steps can follow.
            if (isMaterialUpload) {
                Bundle bundle = new Bundle();
                bundle.putString("order_id", submitReportData.getOrderId());
                bundle.putString("orno", submitReportData.getOrno());
                bundle.putBoolean("is_over_order", true);
                bundle.putBoolean("is_time_efficiency", isTimeEfficiency);
                bundle.putBoolean("is_business_praise", isBusinessPraise);
                bundle.putBoolean("is_undertake", isUndertake);
                bundle.putInt("currentStep", currentStep);
                bundle.putString("current_total_step", currentTotalStep + "");
                bundle.putString("remark", submitReportData.getBusinessPraiseStandard());
                bundle.putString("is_service_confirm_code", submitReportData.getIs_service_confirm_code());
                bundle.putSerializable("time_efficiency_info", data.getData().getTime_efficiency_service());
                bundle.putSerializable("user_evaluation_info", userEvaluationInfo);
                bundle.putSerializable("order_rule_check", (Serializable) ruleCheckList);
                if (materialsInfo != null) {
                    bundle.putSerializable("materials_info",materialsInfo);
                }
                ARouter.getInstance().build("/order/UploadMaterialsSurchargeActivity").with(bundle).navigation();
            } else if (isBusinessPraise) {
                Bundle bundle = new Bundle();
                bundle.putString("id", submitReportData.getOrderId());
                bundle.putString("orno", submitReportData.getOrno());
                bundle.putString("remark", submitReportData.getBusinessPraiseStandard());
                bundle.putInt("currentStep", currentStep);
                bundle.putString("current_total_step", currentTotalStep + "");
                bundle.putBoolean("is_time_efficiency", isTimeEfficiency);
                bundle.putBoolean("is_undertake", isUndertake);
                bundle.putBoolean("is_over_order", true);
                bundle.putSerializable("time_efficiency_info", data.getData().getTime_efficiency_service());
                bundle.putSerializable("user_evaluation_info", userEvaluationInfo);
                ARouter.getInstance().build("/app/GoodCommentsRewardActivity").with(bundle)
                        .navigation();
            } else if (submitReportData.getIs_service_confirm_code().equalsIgnoreCase("1")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", submitReportData.getOrderId());
                bundle.putString("orno", submitReportData.getOrno());
                bundle.putInt("currentStep", currentStep);
                bundle.putBoolean("is_over_order", true);
                bundle.putString("current_total_step", currentTotalStep + "");
                bundle.putBoolean("is_time_efficiency", isTimeEfficiency);
                bundle.putBoolean("is_undertake", isUndertake);
                bundle.putSerializable("time_efficiency_info", data.getData().getTime_efficiency_service());
                bundle.putSerializable("user_evaluation_info", userEvaluationInfo);
                bundle.putSerializable("order_rule_check", (Serializable) ruleCheckList);
                ARouter.getInstance().build("/order/ServiceConfirmCodeActivity").with(bundle).navigation();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("id", submitReportData.getOrderId());
                bundle.putString("orno", submitReportData.getOrno());
                bundle.putInt("currentStep", currentStep);
                bundle.putString("current_total_step", currentTotalStep + "");
                bundle.putBoolean("is_time_efficiency", isTimeEfficiency);
                bundle.putBoolean("is_undertake", isUndertake);
                bundle.putSerializable("time_efficiency_info", data.getData().getTime_efficiency_service());
                bundle.putSerializable("user_evaluation_info", userEvaluationInfo);
                bundle.putSerializable("order_rule_check", (Serializable) ruleCheckList);
                ARouter.getInstance().build("/order/OrderUserEvaluationActivity").with(bundle)
                        .navigation();
            }
            finish();
        } else if (isMaterialUpload){
            Log.e("xxx", "提交完工报告,不是最后一个");
            finish();
        }else {
            if (!TextUtils.isEmpty(data.getData().getAlert_content())) {
                MyToast.showContent(data.getData().getAlert_content());
            }
            finish();
        }
    }

    /**
     * Resets the button text and shows the message when there is one.
     */
    @Override
    public void onSubmitFailed(int code, String message) {
        dialog.dismiss();
        tvSubmit.setText("提交");
        if (!TextUtils.isEmpty(message)) {
            MyToast.showContent(message);
        }
        // For code -1002, the whole fault selection, the measure notes and any loaded rows are
        // cleared, so the worker starts the fault flow again.
        if (code == -1002) {
            if (!TextUtils.isEmpty(serviceProjectId)) {
                clearAllReportView();
            }
            rlFaultProject.setVisibility(View.GONE);
            tvFaultPhenomenonName.setText("");
            tvFaultPhenomenonId = "";
            tvFaultReasonName.setText("");
            tvFaultReasonId = "";
            tvMeasureName.setText("");
            tvMeasureNameId = "";
            //服务项目
            tvFaultProject.setText("");
            serviceProjectId = "";
            edMeasures.setText("");

        }
    }

    @Override
    public void submitServicesSucceed() {
        // The server accepted the item, so its rows are loaded.
        updateSubmitContent();
    }

    @Override
    public void submitServicesFailed(int code, String message) {
        // Switching failed: the project choice, fee and repair fee are cleared, so the worker must
        // choose again.
        dialog.dismiss();
        selectedProject = null;
        tvProject.setText("");
        tvFee.setText("");
        edtWorkerRepairFee.setText("");
        MyToast.showContent(message);
    }

    @Override
    public void checkOrderIsUndertakeSucceed(OrderIsUndertakeData data) {
        dialog.dismiss();
        String is_undertake = data.getData().getWarranty_alliance_companies().getIs_undertake();
        // Undertake is true only when the user type is present and not "3" and is_undertake is
        // "0"; a null user type gives false. The step count is then recomputed.
        if (currentUserInfo.getType() != null && !currentUserInfo.getType().equalsIgnoreCase("3")) {
            if (is_undertake.equalsIgnoreCase("0")) {
                isUndertake = true;
            } else {
                isUndertake = false;
            }
        } else {
            isUndertake = false;
        }
        getTotalNumberStep();
    }

    @Override
    public void checkOrderIsUndertakeFailed(int code, String message) {
        // On failure isUndertake stays false and getTotalNumberStep is not called, so the button
        // keeps its layout text.
        dialog.dismiss();
    }


    /**
     * 显示时间选择器
     *
     * @param hintText 选择器标题
     * @param tvTime   显示所选日期的控件
     */
    private void showTimeSelector(String hintText, TextView tvTime) {

        // Year-month-day picker limited to startDate..endDate and opening on today. A pick writes
        // the formatted date into tvTime and saves a draft.
        TimePickerView timePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar startCal = Calendar.getInstance();
                startCal.setTime(date);
                String dataTime = getFormatDate(startCal);
                tvTime.setText(dataTime);
                saveBackup();
            }
        }).setTitleText(hintText)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        timePickerView.setDate(Calendar.getInstance());
        timePickerView.show();
    }

    /**
     * 格式化日期 yyyy-MM-dd
     */
    private String getFormatDate(Calendar startCal) {
        // Builds the date with Calendar.MONTH shifted from 0-based and with month and day
        // zero-padded; for example, month index 2 and day 7 give "-03-07".
        int month = startCal.get(Calendar.MONTH) + 1;
        int day = startCal.get(Calendar.DAY_OF_MONTH);
        int hour = startCal.get(Calendar.HOUR_OF_DAY);
        int minute = startCal.get(Calendar.MINUTE);
        StringBuilder builder = new StringBuilder(startCal.get(Calendar.YEAR) + "-");
        if (month < 10) {
            builder.append("0").append(month).append("-");
        } else {
            builder.append(month).append("-");
        }
        if (day < 10) {
            // The result ends with a space after the day; saveBackup trims the text before parsing
            // it.
            builder.append("0").append(day).append(" ");
        } else {
            builder.append(day).append(" ");
        }
        return builder.toString();
    }

}
