/*
 * Collects and submits a work order's record of materials and extra-service charges. The worker
 * picks charged or not charged, fills charge items from a web picker, enters the amount collected,
 * and proves customer consent by a drawn signature, a server-verified confirmation code or
 * uploaded proof photos. On start it reads the order context from the intent, shows a blocking
 * loading dialog and asks the presenter for report-item metadata; only when that returns items
 * does it fetch the saved draft, whose success or failure finally fills the photo grid. Cost-total
 * changes, photo uploads, deletions and picked charge items each push a draft back through
 * saveDraft. A successful submit posts an order-detail refresh over RxBus, closes the screen and,
 * in the finish-order flow, opens the next step screen.
 */
package com.telvorix.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.MaterialsSurchargeReportAdapter;
import com.telvorix.adapter.UploadMaterialsSelectCostAdapter;
import com.telvorix.entity.BusRefreshOrderDetail;
import com.telvorix.entity.CommonConfigsData;
import com.telvorix.entity.FileData;
import com.telvorix.entity.MaterialsReportItemEntity;
import com.telvorix.entity.MaterialsSurchargeItemDetailsData;
import com.telvorix.entity.MaterialsSurchargeRecordsDetailsDraftData;
import com.telvorix.entity.MaterialsSurchargeReportData;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.entity.OrderFunCheckBean;
import com.telvorix.entity.SelectCostData;
import com.telvorix.entity.UpdateWarrantyFeeData;
import com.telvorix.pictureselector.GlideEngine;
import com.telvorix.pictureselector.ImageFileCompressEngine;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.DeviceUtil;
import com.telvorix.utils.FileLocalUtils;
import com.telvorix.utils.MoneyValueFilterUtil;
import com.telvorix.utils.PermissionUtil;
import com.telvorix.view.GridSpacingItemDecoration;
import com.telvorix.view.VerificationCodeInputView;
import com.telvorix.view.WatermarkView;
import com.telvorix.widget.AccessoryReportExampleDialog;
import com.telvorix.widget.CostItemInfoDialog;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.ServiceCodeCannotFindNewDialog;
import com.telvorix.widget.UploadMaterialReduceSelectCostDialog;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.net.base.CallBack;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.ClickUtil;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;
import com.galmelor.lib_common.widget.LoadBackDialog;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @function: 提交辅材及附加服务收费记录
 */
public class UploadMaterialsSurchargeActivity extends BasePresenterActivity implements MyOrderContract.IMaterialsSurchargeReportView, MyOrderContract.IUploadMaterialsSurchargeView,
        MyOrderContract.IMaterialsSurchargeItemDetailsView, MyOrderContract.IGetCommonConfigsView, MyOrderContract.IApplyUserConfirmCodeView, MyOrderContract.IUploadMaterialsSurchargeDraftView, MyOrderContract.IGetMaterialsSurchargeDraftView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.ll_is_charge)
    LinearLayout llIsCharge;
    @BindView(R.id.tv_is_charge_select)
    TextView tvIsChargeSelect;
    @BindView(R.id.iv_is_charge_select)
    ImageView ivIsChargeSelect;
    @BindView(R.id.fl_is_charge_select)
    FrameLayout flIsChargeSelect;
    @BindView(R.id.tv_is_charge_no_select)
    TextView tvIsChargeNoSelect;
    @BindView(R.id.iv_is_charge_no_select)
    ImageView ivIsChargeNoSelect;
    @BindView(R.id.fl_is_charge_no_select)
    FrameLayout flIsChargeNoSelect;
    @BindView(R.id.rv_cost_item)
    RecyclerView rv_cost_item;
    @BindView(R.id.ll_cost_total)
    View ll_cost_total;
    @BindView(R.id.tv_cost_total)
    TextView tv_cost_total;
    @BindView(R.id.tv_money_hint)
    TextView tv_money_hint;
    @BindView(R.id.ed_money)
    EditText edMoney;
    @BindView(R.id.fl_sign_select)
    FrameLayout flSignSelect;
    @BindView(R.id.iv_is_sign_select)
    ImageView ivIsSignSelect;
    @BindView(R.id.tv_is_sign_select)
    TextView tvIsSignSelect;
    @BindView(R.id.fl_is_confirm_code_select)
    FrameLayout flIsConfirmCodeSelect;
    @BindView(R.id.iv_is_confirm_code_select)
    ImageView ivIsConfirmCodeSelect;
    @BindView(R.id.tv_is_confirm_code_select)
    TextView tvIsConfirmCodeSelect;
    @BindView(R.id.fl_is_images_select)
    FrameLayout flIsImagesSelect;
    @BindView(R.id.iv_is_images_select)
    ImageView ivIsImagesSelect;
    @BindView(R.id.tv_is_images_select)
    TextView tvIsImagesSelect;
    @BindView(R.id.rv_report_image_item)
    RecyclerView rvReportImageItem;
    @BindView(R.id.ed_remark_content)
    EditText edRemarkContent;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_proof)
    View ll_proof;
    @BindView(R.id.ll_proof_empty)
    View llProofEmpty;
    @BindView(R.id.ll_select_user_sign)
    View ll_select_user_sign;
    @BindView(R.id.btn_user_sign)
    TextView btnGoUserSign;
    @BindView(R.id.btn_delete_user_sign)
    View btnDeleteUserSign;
    @BindView(R.id.iv_user_sign)
    ImageView ivUserSignImage;
    @BindView(R.id.ll_select_confirm_code)
    View llSelectConfirmCode;
    @BindView(R.id.ed_Verification_code)
    VerificationCodeInputView edVerificationCode;
    @BindView(R.id.ll_select_images)
    View llSelectImages;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Looked up with findViewById in initView rather than bound, so it is only usable after
     * setContentView has run there; it receives the order number when one is passed.
     */
    WatermarkView mWatermark;
    private MyOrderPresenter myOrderPresenter;

    /**
     * Hands the base class both presenters created in onInitPresenters so it can manage them;
     * commonPresenter does photo and signature uploads, myOrderPresenter does every order request.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{
                myOrderPresenter, commonPresenter
        };
    }

    /**
     * Each presenter is initialised with this activity as its view, which is why the activity
     * implements all the MyOrderContract view callbacks below.
     */
    @Override
    protected void onInitPresenters() {
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
        commonPresenter = new CommonPresenter();
        commonPresenter.init(this);
    }

    /**
     * The charge constants also serve as indexes into descriptions (0 no charge, 1 charge), so
     * descriptions[selectType] picks the matching text.
     */
    public static final int IS_CHARGE_STATE = 1;//有收取
    public static final int IS_NO_CHARGE_STATE = 0;//无收取
    /**
     * On submit these proof states map to the voucher type sent to the server: signature sends
     * "3", confirmation code sends "2", proof photos send "1".
     */
    public static final int IS_USER_SIGN_STATE = 0;//用户签名
    public static final int IS_USER_VERIFY_CODE_STATE = 1;//用户服务确认码
    public static final int IS_USER_SIGN_IMAGES_STATE = 2; //签字拍照或凭证照片
    /**
     * Sent with every presenter call; set from the "order_id" extra in initView.
     */
    private String orderId = "";
    /**
     * Both request codes are matched in onActivityResult to tell a charge-item pick from a
     * finished signature.
     */
    private static final int REQUEST_CODE_SELECT_COST_ITEMS = 810001;
    private static final int REQUEST_CODE_USER_SIGN_COMPLETE = 810002;
    /**
     * Caps the total number of filled photo entries; onItemAdd subtracts the entries already
     * counted from it to get how many more the gallery may pick.
     */
    private static final int MAX_SELECT = 4;//最多上传4张附加服务凭证
    private MaterialsSurchargeReportAdapter reportAdapter;
    /**
     * Replaced by the server's report-item list in materialsSurchargeReportSucceed, then handed to
     * the adapter; it also holds any "other" photo entries and at most one empty "other"
     * placeholder flagged is_other.
     */
    private List<MaterialsSurchargeReportData.ReportItemsEntity> rePortLists = new ArrayList<>();
    /**
     * Checked by submit, changeProofSelectStats and initSelectCostViewStatus; while it stays -1
     * neither the proof area nor the cost list reacts.
     */
    private int selectType = -1;//1有收取 0 无收取 -1未选择
    /**
     * Reset to -1 whenever the signature is deleted; submit refuses to proceed while it is -1.
     */
    private int selectProofType = -1;//凭证类型
    private UploadMaterialsSelectCostAdapter selectCostAdapter;
    private UploadMaterialReduceSelectCostDialog reduceSelectCostDialog;
    /**
     * Built fresh each time submit finds the entered amount above the charge-item total.
     */
    private UploadMaterialReduceSelectCostDialog commitCostDialog;
    private boolean isBusinessPraise = false;
    private Gson gson = new Gson();
    private LoadingDialog dialog;
    private LoadBackDialog dialogImg;
    /**
     * Filled either from the web picker result or from the draft; serialized with Gson into both
     * the final submit and every draft.
     */
    private ArrayList<SelectCostData> selectCostItems;
    /**
     * Local file produced by the signing screen; the previous file is deleted whenever a new
     * signature replaces it or the user removes it.
     */
    private String userSignImagePath;
    /**
     * Only set after the server accepts the typed code and cleared when it rejects it, so submit
     * with the code option needs a verified code.
     */
    private String userVerifyCode;
    private boolean isFromOrder;
    private boolean isTimeEfficiency;
    private boolean isMaterialUpload;
    private boolean isUndertake;
    private String remark;
    private boolean isOverOrder;
    /**
     * Incremented once in getTotalNumberStep before being shown and is that incremented value that
     * upLoadFinishReport passes to the next screen.
     */
    private int currentStep;//当前在第几步
    private String currentTotalStep;
    private UpdateWarrantyFeeData.DataEntity.TimeEfficiencyServiceData timeEfficiencyInfo;
    private OrderDetailData.DataEntity.WorkerOrderUserEvaluationInfoBean userEvaluationInfo;
    private String isServiceConfirmCode;
    private String isMaterialsStandard;
    private OrderDetailData.DataEntity.MaterialsInfoBean materialsInfo;
    private CommonConfigsData.DataData.MaterialsInfoData materialsH5Info;
    private CommonPresenter commonPresenter;
    private String orno;
    private ServiceCodeCannotFindNewDialog codeCannotFindDialog;
    private CostItemInfoDialog costItemInfoDialog;
    private List<OrderFunCheckBean> ruleCheckList;
    /**
     * Set on each successful photo upload and restored from the draft; used as the submit time for
     * the photo proof type and saved with each draft.
     */
    private String reportItemsSubmitTime = "";
    /**
     * Holds the no-charge text at index 0 and the charge text at index 1 once metadata arrives;
     * empty strings until then.
     */
    private String[] descriptions = new String[]{"", ""};

    /**
     * Order matters here: the loading dialog is shown before the two requests, and the charge
     * state is set before changeProofSelectStats because that method only acts when selectType is
     * 1.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_upload_materials_surcharge);
        title.setText("提交辅材及附加服务收费记录");
        mWatermark = findViewById(R.id.watermark_view);

        // Clears focus from editing fields inside the cost list on any touch of the scroll view;
        // returning false lets the scroll view still handle the touch.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (selectCostAdapter != null) {
                    selectCostAdapter.clearFocus();
                }
                return false;
            }
        });
        // 输入框小数位数限制
        edMoney.setFilters(new InputFilter[]{new MoneyValueFilterUtil()});
        // Non-cancelable, so it blocks the screen until the metadata/draft chain or a submit ends
        // and dismisses it.
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
        dialogImg = new LoadBackDialog.Builder(this)
                .setMessage("图片上传中...")
                .setCancelable(true)
                .create();
        // Dismissed later by materialsSurchargeReportFailed, by materialsSurchargeReportSucceed
        // when there are no report items, or by either draft callback.
        dialog.show();
        orderId = getIntent().getStringExtra("order_id");
        orno = getIntent().getStringExtra("orno");
        if (!TextUtils.isEmpty(orno)) {
            mWatermark.setWorkOrderNumber(orno);
        }
        isOverOrder = getIntent().getBooleanExtra("is_over_order", false);
        isBusinessPraise = getIntent().getBooleanExtra("is_business_praise", false);
        isFromOrder = getIntent().getBooleanExtra("is_from_order", false);
        isTimeEfficiency = getIntent().getBooleanExtra("is_time_efficiency", false);
        isMaterialUpload = getIntent().getBooleanExtra("is_material_upload", false);
        isUndertake = getIntent().getBooleanExtra("is_undertake", false);
        remark = getIntent().getStringExtra("remark");
        currentStep = getIntent().getIntExtra("currentStep", 0);
        currentTotalStep = getIntent().getStringExtra("current_total_step");
        isServiceConfirmCode = getIntent().getStringExtra("is_service_confirm_code");
        // Serializable extras may be absent; they are forwarded unchanged to the next step screen
        // in upLoadFinishReport.
        userEvaluationInfo = (OrderDetailData.DataEntity.WorkerOrderUserEvaluationInfoBean) getIntent().getSerializableExtra("user_evaluation_info");

        timeEfficiencyInfo = (UpdateWarrantyFeeData.DataEntity.TimeEfficiencyServiceData) getIntent().getSerializableExtra("time_efficiency_info");
        materialsInfo = (OrderDetailData.DataEntity.MaterialsInfoBean) getIntent().getSerializableExtra("materials_info");
        ruleCheckList = (List<OrderFunCheckBean>) getIntent().getSerializableExtra("order_rule_check");
        // Without materials info isMaterialsStandard stays null and the charging-standard button
        // does nothing at all.
        if (materialsInfo != null) {
            isMaterialsStandard = materialsInfo.getIs_materials_standard();
            materialsWebUrl = materialsInfo.getWeb_url();
        }

        initCostAdapter();

        // Entering from the order screen preselects "charged" and shows the left button; otherwise
        // the worker must choose, and the back key is blocked by dispatchKeyEvent.
        if (isFromOrder) {
            tvLeft.setVisibility(View.VISIBLE);
            changeChargeSelectState(IS_CHARGE_STATE);
            initSelectCostViewStatus();
        } else {
            tvLeft.setVisibility(View.GONE);
        }

        // Draws the proof options with none selected; it has an effect only when the branch above
        // already set selectType to 1.
        changeProofSelectStats(-1);

        getTotalNumberStep();

        initProductAdapter();

        initOnTextChangeListener();
        // Metadata success chains into the draft request, which fills the photo grid; the config
        // request separately supplies the H5 addresses used by the charge-item and standard
        // buttons.
        myOrderPresenter.getMaterialsSurchargeReport(orderId);
        myOrderPresenter.getCommonConfigs();
    }

    /**
     * Verifies the code with the server as soon as all digits are entered; onInput has nothing to
     * do.
     */
    private void initOnTextChangeListener() {
        edVerificationCode.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onInput() {

            }

            @Override
            public void onComplete(String code) {
                // The code is remembered only in the success callback, so an unverified or
                // still-pending code leaves userVerifyCode empty and submit asks for it again.
                myOrderPresenter.verifyUserConfirmCode(orderId, code, new CallBack<BaseResult>() {
                    @Override
                    public void success(BaseResult baseResult) {
                        super.success(baseResult);
                        userVerifyCode = code;
                    }

                    @Override
                    public void failure(int code, String message) {
                        super.failure(code, message);
                        MyToast.showContent(message);
                        // Clearing the input and the stored code forces the user to retype a code
                        // that the server accepts.
                        edVerificationCode.clearCode();
                        userVerifyCode = null;
                    }
                });

            }
        });

    }

    /**
     * The adapter reports total changes and item actions back here; this activity decides
     * visibility, draft saving and confirm dialogs.
     */
    private void initCostAdapter() {
        rv_cost_item.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_cost_item.setHasFixedSize(true);
        rv_cost_item.setNestedScrollingEnabled(false);
        selectCostAdapter = new UploadMaterialsSelectCostAdapter(this, new UploadMaterialsSelectCostAdapter.onChangeListener() {
            @Override
            public void onChangeTotal(float selectFeeTotal) {
                // Two-decimal formatting, so a total of 12.5 shows as "￥12.50".
                String feeTotal = String.format("%.2f", selectFeeTotal);
                tv_cost_total.setText("￥" + feeTotal);
                // When no charge items remain, the list, total and amount field are hidden and the
                // "add items first" hint is shown instead, matching initSelectCostViewStatus.
                if (selectCostItems == null || selectCostItems.isEmpty()) {
                    rv_cost_item.setVisibility(View.GONE);
                    ll_cost_total.setVisibility(View.GONE);
                    edMoney.setVisibility(View.GONE);
                    tv_money_hint.setVisibility(View.VISIBLE);
                }
                //总价变化后保存草稿
                saveDraft();
            }

            @Override
            public void onShowQuestionDialog(int position, SelectCostData selectCostData) {
                // ClickUtil.isFastClick() returning false ends the handler, so the detail request
                // only goes out when that call allows it.
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                // Items without an id have no server detail, so no request is made; the result
                // opens CostItemInfoDialog in materialsSurchargeItemDetailsSucceed.
                if (!TextUtils.isEmpty(selectCostData.getId())) {
                    myOrderPresenter.getMaterialsSurchargeItemDetails(orderId, selectCostData.getId());
                }
            }
            @Override
            public void onShowSureReduceZeroDialog(int position, SelectCostData selectCostData) {
                // Prevents stacking a second confirm dialog while one is still on screen.
                if (reduceSelectCostDialog != null && reduceSelectCostDialog.isShowing()) {
                    return;
                }
                reduceSelectCostDialog = new UploadMaterialReduceSelectCostDialog(UploadMaterialsSurchargeActivity.this);
                reduceSelectCostDialog.setTitle("提示");
                reduceSelectCostDialog.setMessageText("请确认是否取消该收费项目？");
                reduceSelectCostDialog.setLeftButton("否", 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        reduceSelectCostDialog.dismiss();
                        // Declining restores the item the adapter was about to drop.
                        selectCostAdapter.recover(position);
                    }
                });
                reduceSelectCostDialog.setRightButton("是", 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        reduceSelectCostDialog.dismiss();
                        // Confirming removes the item; the adapter's total callback then updates
                        // the sum and saves the draft.
                        selectCostAdapter.remove(position);
                    }
                });
                reduceSelectCostDialog.show();
            }
        });
        rv_cost_item.setAdapter(selectCostAdapter);
    }

    /**
     * Shows a step counter on the submit button only for the finish-order flow or material-upload
     * flow, bumping currentStep first; other cases show plain "提交" and leave currentStep as passed
     * in.
     */
    private void getTotalNumberStep() {
        if (isOverOrder) {//批完单
            // With currentStep 2 and current_total_step "5" the button reads "提交（3/5）" and
            // currentStep becomes 3.
            btnSubmit.setText(String.format("提交（%s/%s）", ++currentStep, currentTotalStep));
        } else {
            if (isMaterialUpload) {
                btnSubmit.setText(String.format("提交（%s/%s）", ++currentStep, currentTotalStep));
            } else {
                btnSubmit.setText("提交");
            }
        }
    }

    /**
     * Four-column photo grid with 2 dp spacing; item callbacks add, preview and delete entries of
     * rePortLists.
     */
    private void initProductAdapter() {
        GridLayoutManager gridLayout = new GridLayoutManager(this, 4);
        int mSpacing = DeviceUtil.dp2px(this, 2);
        rvReportImageItem.setLayoutManager(gridLayout);
        rvReportImageItem.setHasFixedSize(true);
        rvReportImageItem.setNestedScrollingEnabled(false);
        rvReportImageItem.addItemDecoration(new GridSpacingItemDecoration(4, mSpacing, false));
        reportAdapter = new MaterialsSurchargeReportAdapter(this);
        rvReportImageItem.setAdapter(reportAdapter);
        reportAdapter.setItemClickListener(new MaterialsSurchargeReportAdapter.OnItemClickLister() {
            @Override
            public void onItemAdd(MaterialsSurchargeReportData.ReportItemsEntity reportItemsEntity, int position) {
                // An id of "0" marks an "other" entry, which may take several photos; any other id
                // is a fixed slot that takes exactly one.
                if (reportItemsEntity.getService_report_item_id().equalsIgnoreCase("0")) {//其他
                    int selectOtherNum = 0;
                    for (int i = 0; i < rePortLists.size(); i++) {
                        // Counts every fixed slot, filled or not, plus each "other" entry that
                        // already has an image; the empty placeholder is not counted.
                        if (!rePortLists.get(i).getService_report_item_id().equalsIgnoreCase("0") || (rePortLists.get(i).getService_report_item_id().equalsIgnoreCase("0")
                                && !TextUtils.isEmpty(rePortLists.get(i).getShow_value()))) {
                            selectOtherNum++;
                        }
                    }
                    Log.d(TAG, "onItemAdd: selectOtherNum==" + selectOtherNum);
                    // Example: one fixed slot, one filled "other" entry and the placeholder count
                    // as 2, so the gallery allows 4 - 2 = 2 more photos.
                    openReportImageSelect(MAX_SELECT - selectOtherNum, true, null, reportItemsEntity.getDescription(), reportItemsEntity.getDescription(), reportItemsEntity.getPic_example());
                } else {
                    // Fixed slots pass the entry itself so the uploaded image is written straight
                    // into it.
                    openReportImageSelect(1, false, reportItemsEntity, reportItemsEntity.getTitle(), reportItemsEntity.getDescription(), reportItemsEntity.getPic_example());
                }
            }

            @Override
            public void onItemUpdate(MaterialsSurchargeReportData.ReportItemsEntity reportItemsEntity, int position) {
                goPictureActivity(position);
            }

            @Override
            public void onItemDelete(MaterialsSurchargeReportData.ReportItemsEntity reportItemsEntity, int position) {
                // A fixed slot is kept in the list and only emptied, so its title and requirement
                // stay visible.
                if (!reportItemsEntity.getService_report_item_id().equalsIgnoreCase("0")) {
                    reportItemsEntity.setContent("");
                    reportItemsEntity.setShow_value("");
                    reportAdapter.notifyItemChanged(position);
                } else {
                    // An "other" entry is removed outright; a placeholder is then re-added if the
                    // count rules in isCanAddOtherView allow it.
                    rePortLists.remove(position);
                    reportAdapter.notifyDataSetChanged();
                    if (isCanAddOtherView()) {
                        addOtherItemView();
                    }
                }
                //删除后重新保存草稿
                saveDraft();
            }
        });
    }

    /**
     * Recreated on every gallery result and filled by each successful upload of an "other" batch;
     * its size is compared to the picked count to detect the last upload.
     */
    private List<FileData.DataEntity> selectResult;

    /**
     * 打开选择图片
     *
     * @param selectNum 可选择数量
     */
    private void openReportImageSelect(int selectNum, boolean isOther, MaterialsSurchargeReportData.ReportItemsEntity reportItemsEntity, String title, String desc, List<String> exampleImagesUrl) {
        // The example dialog only opens after storage and camera permissions are granted; a
        // refusal does nothing.
        PermissionUtil.requestPermission(this, new PermissionAlertInfo(getResources().getString(R.string.storage_camera_title),
                        getResources().getString(R.string.storage_camera_explain)), new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void onSucceed() {
                        AccessoryReportExampleDialog accessoryReportExampleDialog = new AccessoryReportExampleDialog(UploadMaterialsSurchargeActivity.this, exampleImagesUrl, desc, title, isOther);
                        // Both buttons open the same gallery, which also offers the camera because
                        // isDisplayCamera is on.
                        accessoryReportExampleDialog.setLeftButton("上传图片", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                isOpenReportPicture(selectNum, isOther, reportItemsEntity);
                            }
                        });

                        accessoryReportExampleDialog.setRightButton("拍摄照片", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                isOpenReportPicture(selectNum, isOther, reportItemsEntity);
                            }
                        });
                        accessoryReportExampleDialog.show();
                    }

                    @Override
                    public void onFailed(boolean isAskPermissionAgain) {

                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }

    /**
     * 打开拍照 相册
     */
    private void isOpenReportPicture(int selectNum, boolean isOther, MaterialsSurchargeReportData.ReportItemsEntity reportItemsEntity) {

        // Multiple selection up to selectNum with at least one picture, compressed by
        // ImageFileCompressEngine; an empty result is not returned, so onResult always gets one or
        // more items.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(selectNum)
                .setMinSelectNum(1)
                .setImageSpanCount(3)
                .setSelectionMode(2)
                .setCompressEngine(new ImageFileCompressEngine())
                .isDirectReturnSingle(true)
                .isEmptyResultReturn(false)
                .isPreviewImage(true)
                .isDisplayCamera(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        String TAG = getClass().getName();
                        // The number picked is passed to every upload so the callbacks know when a
                        // batch is complete.
                        int size = result.size();
                        selectResult = new ArrayList<>();
                        // The upload dialog is dismissed by the uploads themselves, on the last
                        // success or on any failure.
                        if (result.size() > 0) {
                            dialogImg.show();
                        }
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
                            // Each picture is uploaded separately from its compressed path; an
                            // exception for one picture is printed and the loop continues with the
                            // rest.
                            try {
                                uploadReportFile(isOther, reportItemsEntity, media.getCompressPath(), size);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        Log.i(getClass().getName(), "PictureSelector Cancel");
                    }
                });
    }

    /**
     * 在结果返回后上传图片
     */
    private void uploadReportFile(boolean isOther, MaterialsSurchargeReportData.ReportItemsEntity reportItemsEntity, String compressPath, int size) {
        // Success handling differs by target: fixed slots are filled at once, while "other"
        // uploads are gathered in selectResult until the whole batch has arrived.
        commonPresenter.uploadFile(new File(compressPath), new CallBack<FileData>() {
            @Override
            public void success(FileData fileData) {
                super.success(fileData);
                // Each successful upload moves the photo submit time forward; that time is what
                // the photo proof type submits.
                reportItemsSubmitTime = DateUtil.dateToStamp();
                // A single-photo pick, which is always the case for fixed slots, closes the dialog
                // on its first success.
                if (size == 1)
                    dialogImg.dismiss();
                // Writes the server submit path as content and the viewable URL as show_value;
                // entries need both to be submitted or saved in a draft.
                if (!isOther && reportItemsEntity != null) {
                    reportItemsEntity.setContent(fileData.getData().getSubmit_path());
                    reportItemsEntity.setShow_value(fileData.getData().getImage_url());
                    reportAdapter.notifyDataSetChanged();
                } else {
                    FileData.DataEntity data = new FileData.DataEntity();
                    data.setSubmit_path(fileData.getData().getSubmit_path());
                    data.setImage_url(fileData.getData().getImage_url());
                    selectResult.add(data);
                    // Example: with three photos picked, size is 3 and only the third success
                    // reaches this block.
                    if (size == selectResult.size()) {//图片上传完成
                        dialogImg.dismiss();
                        if (rePortLists.size() > 0 && selectResult.size() > 0) {
                            // Drops the last entry, which is expected to be the empty placeholder
                            // that was tapped, before appending one "other" entry per uploaded
                            // photo.
                            rePortLists.remove(rePortLists.size() - 1);
                            for (int i = 0; i < selectResult.size(); i++) {
                                MaterialsSurchargeReportData.ReportItemsEntity reportItemsEntity = new MaterialsSurchargeReportData.ReportItemsEntity();
                                reportItemsEntity.setService_report_item_id("0");
                                reportItemsEntity.setTitle("其他");
                                reportItemsEntity.setDescription("");
                                reportItemsEntity.setContent(selectResult.get(i).getSubmit_path());
                                reportItemsEntity.setShow_value(selectResult.get(i).getImage_url());
                                reportItemsEntity.setIs_require("0");
                                rePortLists.add(reportItemsEntity);
                            }
                            // After appending, a new placeholder is added only while fewer than
                            // four entries have images and none is flagged as a placeholder.
                            if (isCanAddOtherView()) {
                                addOtherItemView();
                            }
                            reportAdapter.notifyDataSetChanged();
                        }
                    }
                }
                // Runs after every successful upload, including each photo of a multi-photo batch.
                saveDraft();
            }

            @Override
            public void failure(int code, String err) {
                super.failure(code, err);
                // Any failed upload closes the progress dialog and shows the server message.
                dialogImg.dismiss();
                MyToast.showContent(err);
            }
        });
    }

    /**
     * 判断是否可以添加其他板块：其他板块未添加且图片少于4张
     */
    private boolean isCanAddOtherView() {
        // Counts entries that have an image and checks whether any entry is flagged is_other; a
        // placeholder is allowed only when under four have images and none is flagged.
        boolean hasOverFour = false;
        int imageNum = 0;
        for (int i = 0; i < rePortLists.size(); i++) {
            if (!TextUtils.isEmpty(rePortLists.get(i).getShow_value())) {
                imageNum++;
            }
            if (rePortLists.get(i).is_other()) {
                hasOverFour = true;
            }
        }
        boolean canAddView = false;
        // Example: three filled entries and no flagged entry give 3 < 4, so a placeholder may be
        // added; a fourth image makes it false.
        if (imageNum < 4 && !hasOverFour) {
            canAddView = true;
        }
        return canAddView;
    }

    /**
     * 增加其他item布局
     */
    private void addOtherItemView() {
        // The list-size check is separate from isCanAddOtherView: four unfilled fixed slots pass
        // that check but still get no placeholder here.
        if (rePortLists.size() < 4) {
            MaterialsSurchargeReportData.ReportItemsEntity reportItemsEntity = new MaterialsSurchargeReportData.ReportItemsEntity();
            reportItemsEntity.setService_report_item_id("0");
            reportItemsEntity.setTitle("其他");
            reportItemsEntity.setContent("");
            reportItemsEntity.setShow_value("");
            reportItemsEntity.setIs_other(true);
            rePortLists.add(reportItemsEntity);
        }
        // The adapter is refreshed even when no entry was added.
        reportAdapter.notifyDataSetChanged();
    }

    /**
     * The viewer gets only entries that have an image, with the tapped entry's place among them as
     * the start index.
     */
    public void goPictureActivity(int position) {
        // Example: entries A (image), B (none), C (image) with C tapped at position 2 give the
        // list [A, C] and index 1.
        ArrayList<String> list = new ArrayList<>();
        int index = 0;
        if (rePortLists != null && rePortLists.size() > 0) {
            for (int i = 0; i < rePortLists.size(); i++) {
                if (!TextUtils.isEmpty(rePortLists.get(i).getShow_value())) {
                    if (i < position) {
                        index++;
                    }
                    list.add(rePortLists.get(i).getShow_value());
                }
            }
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("url", list);
            bundle.putInt("index", index);
            ARouter.getInstance().build("/app/ZoomImageActivity").with(bundle).navigation();
        }
    }

    /**
     * Handles every tap bound by ButterKnife on this screen; the submit case performs all
     * validation in a fixed order before anything is sent.
     */
    @OnClick({R.id.fl_is_charge_select, R.id.fl_is_charge_no_select, R.id.ll_add_cost_view, R.id.btn_submit, R.id.btn_user_sign, R.id.btn_delete_user_sign, R.id.fl_sign_select, R.id.fl_is_confirm_code_select, R.id.fl_is_images_select, R.id.tv_money_hint, R.id.tv_no_find_confirm_code, R.id.btn_materials_standard})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_is_charge_select://有收取
                changeChargeSelectState(IS_CHARGE_STATE);
                initSelectCostViewStatus();
                break;
            case R.id.fl_is_charge_no_select://无收取
                changeChargeSelectState(IS_NO_CHARGE_STATE);
                break;
            case R.id.ll_add_cost_view:
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                // The H5 address is built from the order id and the stored token; until
                // getCommonConfigsSucceed has run, materialsH5Info is null and only the toast
                // appears.
                if (materialsH5Info != null && !TextUtils.isEmpty(materialsH5Info.getUpload_accessories_fee_h5_url(orderId, SharedPreferencesUtil.getString("token", "")))) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "选择收费项目");
                    bundle.putString("orno", orno == null ? "" : orno);
                    bundle.putString("url", materialsH5Info.getUpload_accessories_fee_h5_url(orderId, SharedPreferencesUtil.getString("token", "")));
                    // Passes the current selection so the web picker can start from it; the result
                    // returns in onActivityResult.
                    bundle.putSerializable("data", selectCostItems);
                    ActivityUtil.go2ActivityForResult(this, WebSelectCostActivity.class, bundle, REQUEST_CODE_SELECT_COST_ITEMS);
                } else {
                    MyToast.showContent("暂无收费项目地址");
                }
                break;
            case R.id.tv_money_hint:
                MyToast.showContent("请先添加收费项目");
                break;
            case R.id.btn_user_sign://手写签名
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The drawn signature comes back through onActivityResult under
                // REQUEST_CODE_USER_SIGN_COMPLETE.
                ActivityUtil.go2ActivityForResult(this, UserSignActivity.class, bundle, REQUEST_CODE_USER_SIGN_COMPLETE);
                break;
            case R.id.btn_delete_user_sign://删除用户签名
                if (!TextUtils.isEmpty(userSignImagePath)) {
                    // The local signature file is deleted before the path is forgotten.
                    FileLocalUtils.deleteFolderFile(userSignImagePath, true);
                    userSignImagePath = null;
                }
                // Removing the signature also clears the chosen proof type, so submit again asks
                // how consent was obtained.
                changeProofSelectStats(-1);
                break;
            case R.id.fl_sign_select://签名
                // Without a signature, tapping the option opens the signing screen and the option
                // is selected only when a signature returns.
                if (TextUtils.isEmpty(userSignImagePath)) {
                    Bundle bundle1 = new Bundle();
                    ActivityUtil.go2ActivityForResult(this, UserSignActivity.class, bundle1, REQUEST_CODE_USER_SIGN_COMPLETE);
                } else {
                    changeProofSelectStats(IS_USER_SIGN_STATE);
                }
                break;
            case R.id.fl_is_confirm_code_select://服务确认码
                changeProofSelectStats(IS_USER_VERIFY_CODE_STATE);
                break;
            case R.id.fl_is_images_select://拍照
                changeProofSelectStats(IS_USER_SIGN_IMAGES_STATE);
                break;
            case R.id.btn_submit:
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                // Checks run in this order: charge choice, charge items, amount present, amount
                // not above the item total, proof type, then the proof itself.
                String remarkContent = edRemarkContent.getText().toString().trim();
                String money = edMoney.getText().toString().trim();
                // 1 is charged and 0 is not charged; -1 means the user has not chosen.
                if (selectType == 1) {
                    if (selectCostItems != null && !selectCostItems.isEmpty()) {
                        if (TextUtils.isEmpty(money)) {
                            MyToast.showContent("费用不能为空");
                            return;
                        }
                        //金额高于收费清单合计时不允许提交
                        if (Float.parseFloat(money) > selectCostAdapter.getTotalCost()) {
                            // Example: items totalling 150.00 with "180" entered show this warning
                            // and send nothing; "150" passes on to the proof checks.
                            commitCostDialog = new UploadMaterialReduceSelectCostDialog(UploadMaterialsSurchargeActivity.this);
                            commitCostDialog.setTitle("提示");
                            commitCostDialog.setMessageText("收费总金额高于收费清单合计，请按标准收费避免造成投诉");
                            commitCostDialog.setLeftButton("补充收费项目", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    commitCostDialog.dismiss();
                                    if (materialsH5Info != null && !TextUtils.isEmpty(materialsH5Info.getUpload_accessories_fee_h5_url(orderId, SharedPreferencesUtil.getString("token", "")))) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("title", "选择收费项目");
                                        bundle.putString("orno", orno == null ? "" : orno);
                                        bundle.putSerializable("data", selectCostItems);
                                        bundle.putString("url", materialsH5Info.getUpload_accessories_fee_h5_url(orderId, SharedPreferencesUtil.getString("token", "")));
                                        ActivityUtil.go2ActivityForResult(UploadMaterialsSurchargeActivity.this, WebSelectCostActivity.class, bundle, REQUEST_CODE_SELECT_COST_ITEMS);
                                    } else {
                                        MyToast.showContent("暂无收费项目地址");
                                    }
                                }
                            });
                            // Only closes the dialog, leaving the user to edit the amount.
                            commitCostDialog.setRightButton("修改收费金额", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    commitCostDialog.dismiss();

                                }
                            });
                            commitCostDialog.show();
                            return;
                        }
                        // Serialized once here and reused by whichever proof branch sends the
                        // record.
                        String materialsSurcharges = gson.toJson(selectCostItems);//收费项目
                        if (-1 == selectProofType) {
                            MyToast.showContent("请选择获取用户同意的方式");
                            return;
                        }
                        if (IS_USER_SIGN_STATE == selectProofType) {
                            if (TextUtils.isEmpty(userSignImagePath)) {
                                MyToast.showContent("请用户签名");
                                return;
                            }

                            // The loading dialog stays up across the signature upload and the
                            // record upload; uploadMaterialsSurchargeSucceed or
                            // uploadMaterialsSurchargeFailed closes it.
                            dialog.show();
                            // The signature file must be uploaded first because the record carries
                            // the server's submit path for it rather than the local file.
                            commonPresenter.uploadFile(new File(userSignImagePath), new CallBack<FileData>() {
                                @Override
                                public void success(FileData fileData) {
                                    super.success(fileData);
                                    String image_url = fileData.getData().getSubmit_path();
                                    // Voucher type "3" with the current time as submit time and
                                    // the signature path; code and photo fields are empty.
                                    myOrderPresenter.uploadMaterialsSurchargeRecord(orderId, "1", money, remarkContent, materialsSurcharges, "3", DateUtil.dateToStamp(), image_url, "", "");
                                }

                                @Override
                                public void failure(int code, String err) {
                                    super.failure(code, err);
                                    // A failed signature upload ends the submit here and the
                                    // record is not sent.
                                    dialog.dismiss();
                                    MyToast.showContent(err);
                                }
                            });

                        } else if (IS_USER_VERIFY_CODE_STATE == selectProofType) {
                            if (TextUtils.isEmpty(userVerifyCode)) {
                                MyToast.showContent("请输入服务确认码");
                                return;
                            }
                            dialog.show();
                            // Voucher type "2" carries the server-verified code stored by the
                            // input listener.
                            myOrderPresenter.uploadMaterialsSurchargeRecord(orderId, "1", money, remarkContent, materialsSurcharges, "2", DateUtil.dateToStamp(), "", userVerifyCode, "");
                        } else if (IS_USER_SIGN_IMAGES_STATE == selectProofType) {
                            // Every entry whose is_require is "1" must have an image; the first
                            // missing one is named in a toast.
                            for (int i = 0; i < rePortLists.size(); i++) {
                                if (rePortLists.get(i).getIs_require().equalsIgnoreCase("1") && TextUtils.isEmpty(rePortLists.get(i).getShow_value())) {
                                    MyToast.showCenter(String.format("请上传%s图片", rePortLists.get(i).getTitle()));
                                    return;
                                }
                            }
                            String reportItemStr = null;
                            List<MaterialsReportItemEntity> reportItems = new ArrayList<>();
                            for (int i = 0; i < rePortLists.size(); i++) {
                                // Only entries with both an image and a submit path are sent, so
                                // the empty placeholder and emptied slots are left out.
                                if (!TextUtils.isEmpty(rePortLists.get(i).getShow_value()) && !TextUtils.isEmpty(rePortLists.get(i).getContent())) {
                                    MaterialsReportItemEntity reportItemEntity = new MaterialsReportItemEntity();
                                    reportItemEntity.setContent(rePortLists.get(i).getContent());
                                    reportItemEntity.setService_report_item_id(rePortLists.get(i).getService_report_item_id());
                                    reportItems.add(reportItemEntity);
                                }
                            }
                            reportItemStr = gson.toJson(reportItems);

                            dialog.show();
                            // Voucher type "1" uses the time of the last photo upload instead of
                            // the current time.
                            myOrderPresenter.uploadMaterialsSurchargeRecord(orderId, "1", money, remarkContent, materialsSurcharges, "1", reportItemsSubmitTime, "", "", reportItemStr);
                        }
                    } else {
                        MyToast.showContent("请添加收费项目");
                    }
                } else if (selectType == 0) {
                    // The no-charge record sends "0" and leaves every other field empty.
                    dialog.show();
                    myOrderPresenter.uploadMaterialsSurchargeRecord(orderId, "0", "", "", "", "", "", "", "", "");
                } else {
                    MyToast.showContent("请选择是否有收取辅材及附加服务费用");
                }

                break;
            case R.id.tv_no_find_confirm_code:
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                codeCannotFindDialog = new ServiceCodeCannotFindNewDialog(this);
                codeCannotFindDialog.setLeftButton("重新发送", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The resend request carries the amount currently typed, or an empty
                        // string when the field is blank.
                        String charge = TextUtils.isEmpty(edMoney.getText()) ? "" : edMoney.getText().toString().trim();
                        myOrderPresenter.applyUserConfirmCode(orderId, charge);
                    }
                });
                codeCannotFindDialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        codeCannotFindDialog.dismiss();
                    }
                });
                codeCannotFindDialog.show();

                break;
            case R.id.btn_materials_standard://查看辅材收费标准
                goMaterialsStandard();

                break;
        }
    }

    private String materialsWebUrl;

    /**
     * Does nothing when no standard flag came with the order; "1" opens the H5 standard page, any
     * other value shows an explanation dialog.
     */
    private void goMaterialsStandard() {
        if (!TextUtils.isEmpty(isMaterialsStandard)) {
            if (isMaterialsStandard.equalsIgnoreCase("1")) {//有辅材H5
                // The URL depends on common configs having arrived; before that the toast is
                // shown.
                if (materialsH5Info != null && !TextUtils.isEmpty(materialsH5Info.getCharging_standard_h5_url(orderId, SharedPreferencesUtil.getString("token", ""), false))) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "辅材及附加服务收费标准");
                    bundle.putString("url", materialsH5Info.getCharging_standard_h5_url(orderId, SharedPreferencesUtil.getString("token", ""), false));
                    bundle.putString("orderId", orderId);
                    bundle.putString("orno", !TextUtils.isEmpty(orno) ? orno : "");
                    ActivityUtil.go2Activity(this, WebMaterialStandardsActivity.class, bundle);
                } else {
                    MyToast.showContent("暂无辅材收费标准地址");
                }
            } else {
                // A one-button dialog that only explains no standard exists for this product.
                CustomDialog noMaterialDialog = new CustomDialog(this);
                noMaterialDialog.setMessageText("当前工单产品暂无辅材标准，有疑问请联系客服");
                noMaterialDialog.setRightTextColor(this, R.color.ColorD);
                noMaterialDialog.setMessageGravityLeft();
                noMaterialDialog.hideLeftButton();
                noMaterialDialog.setTitle("说明");
                noMaterialDialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        noMaterialDialog.dismiss();
                    }
                });
                noMaterialDialog.show();
            }
        }
    }

    /**
     * 选择费用状态改变
     */
    private void changeChargeSelectState(int state) {
        // Switching to charged shows the charge block and its description; selecting no charge
        // hides the block but leaves charge items, amount and proof state as they were.
        selectType = state;
        if (IS_CHARGE_STATE == state) {
            ivIsChargeSelect.setVisibility(View.VISIBLE);
            ivIsChargeNoSelect.setVisibility(View.INVISIBLE);
            llIsCharge.setVisibility(View.VISIBLE);
            flIsChargeSelect.setBackgroundResource(R.drawable.blue_white);
            tvIsChargeSelect.setTextColor(getResources().getColor(R.color.ColorB));
            flIsChargeNoSelect.setBackgroundResource(R.drawable.gray_white);
            tvIsChargeNoSelect.setTextColor(getResources().getColor(R.color.ColorD));
            // Shows the charged text from descriptions, which is still empty until the report
            // metadata arrives.
            tvDescription.setText(descriptions[1]);
        } else if (IS_NO_CHARGE_STATE == state) {
            ivIsChargeSelect.setVisibility(View.INVISIBLE);
            ivIsChargeNoSelect.setVisibility(View.VISIBLE);
            llIsCharge.setVisibility(View.GONE);
            flIsChargeNoSelect.setBackgroundResource(R.drawable.blue_white);
            tvIsChargeNoSelect.setTextColor(getResources().getColor(R.color.ColorB));
            flIsChargeSelect.setBackgroundResource(R.drawable.gray_white);
            tvIsChargeSelect.setTextColor(getResources().getColor(R.color.ColorD));
            tvDescription.setText(descriptions[0]);
        }

    }

    /**
     * 选择用户确认方式
     */
    private void changeProofSelectStats(int state) {
        // Ignored unless charged is selected, so selectProofType keeps its old value when no
        // charge is chosen; every option is first drawn unselected and then the chosen one is
        // highlighted.
        if (selectType == 1) {
            ll_proof.setVisibility(View.VISIBLE);
            // The empty hint stays visible only when no proof option matched, for example with
            // state -1.
            llProofEmpty.setVisibility(View.VISIBLE);
            selectProofType = state;
            ll_select_user_sign.setVisibility(View.GONE);
            llSelectConfirmCode.setVisibility(View.GONE);
            llSelectImages.setVisibility(View.GONE);

            //用户签名
            tvIsSignSelect.setTextColor(getResources().getColor(R.color.ColorD));
            ivIsSignSelect.setVisibility(View.INVISIBLE);
            flSignSelect.setBackgroundResource(R.drawable.gray_white);

            //用户服务确认码
            tvIsConfirmCodeSelect.setTextColor(getResources().getColor(R.color.ColorD));
            ivIsConfirmCodeSelect.setVisibility(View.INVISIBLE);
            flIsConfirmCodeSelect.setBackgroundResource(R.drawable.gray_white);

            //签字拍照或凭证照片
            tvIsImagesSelect.setTextColor(getResources().getColor(R.color.ColorD));
            ivIsImagesSelect.setVisibility(View.INVISIBLE);
            flIsImagesSelect.setBackgroundResource(R.drawable.gray_white);
            if (IS_USER_SIGN_STATE == selectProofType) {
                tvIsSignSelect.setTextColor(getResources().getColor(R.color.ColorB));
                ivIsSignSelect.setVisibility(View.VISIBLE);
                flSignSelect.setBackgroundResource(R.drawable.blue_white);

                ll_select_user_sign.setVisibility(View.VISIBLE);
                llProofEmpty.setVisibility(View.GONE);

                // The signing button text and the preview depend on whether a local signature file
                // exists; Glide loads the preview from that file.
                if (TextUtils.isEmpty(userSignImagePath)) {
                    btnGoUserSign.setText("去签名");
                    ivUserSignImage.setVisibility(View.INVISIBLE);
                    btnDeleteUserSign.setVisibility(View.INVISIBLE);
                } else {
                    btnGoUserSign.setText("重新签名");
                    ivUserSignImage.setVisibility(View.VISIBLE);
                    btnDeleteUserSign.setVisibility(View.VISIBLE);
                    Glide.with(this).load(new File(userSignImagePath)).into(ivUserSignImage);
                }
            } else if (IS_USER_VERIFY_CODE_STATE == selectProofType) {
                tvIsConfirmCodeSelect.setTextColor(getResources().getColor(R.color.ColorB));
                ivIsConfirmCodeSelect.setVisibility(View.VISIBLE);
                flIsConfirmCodeSelect.setBackgroundResource(R.drawable.blue_white);

                llSelectConfirmCode.setVisibility(View.VISIBLE);
                llProofEmpty.setVisibility(View.GONE);
            } else if (IS_USER_SIGN_IMAGES_STATE == selectProofType) {
                tvIsImagesSelect.setTextColor(getResources().getColor(R.color.ColorB));
                ivIsImagesSelect.setVisibility(View.VISIBLE);
                flIsImagesSelect.setBackgroundResource(R.drawable.blue_white);

                llSelectImages.setVisibility(View.VISIBLE);
                llProofEmpty.setVisibility(View.GONE);
            }
        }
    }

    /**
     * When not opened from the order screen, the back key is consumed on both press and release,
     * so it never closes this screen; other keys pass through.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (!isFromOrder) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Stores both description texts and refreshes the shown one if a charge choice was already
     * made, for example preselected from the order screen.
     */
    @Override
    public void materialsSurchargeReportSucceed(MaterialsSurchargeReportData entity) {
        //元数据请求成功后请求草稿
        if (entity.getData() != null) {
            descriptions[0] = entity.getData().getNot_charge_description();
            descriptions[1] = entity.getData().getDescription();
            if (selectType == IS_CHARGE_STATE || selectType == IS_NO_CHARGE_STATE) {
                tvDescription.setText(descriptions[selectType]);
            }
        }

        if (entity.getData() != null && entity.getData().getReport_items() != null && entity.getData().getReport_items().size() > 0) {
            // The server list becomes rePortLists itself; the draft callbacks later merge saved
            // images into it and hand it to the adapter.
            rePortLists = entity.getData().getReport_items();
            myOrderPresenter.getMaterialsSurchargeRecordDraft(orderId);
        } else {
            // With no report items the draft is never fetched and the photo grid is never filled.
            dialog.dismiss();
        }
    }

    @Override
    public void materialsSurchargeReportFailed(int code, String err) {
        dialog.dismiss();
        MyToast.showContent(err);
    }

    /**
     * Both paths post the refresh event and finish; only the finish-order flow continues to the
     * next step screen.
     */
    @Override
    public void uploadMaterialsSurchargeSucceed(BaseResult baseResult) {
        dialog.dismiss();
        if (isOverOrder) {//批完单
            RxBus.getDefault().post(new BusRefreshOrderDetail());
            finish();
            // finish() does not stop this method, so the navigation to the next step still happens
            // after it.
            upLoadFinishReport();
        } else {
            RxBus.getDefault().post(new BusRefreshOrderDetail());
            finish();
        }
    }

    @Override
    public void uploadMaterialsSurchargeFailed(int code, String err) {
        dialog.dismiss();
        MyToast.showContent(err);
    }

    /**
     * 提交完成后跳转下一步
     */
    private void upLoadFinishReport() {
        // Chooses the next step screen: the reward screen when the order has a praise cashback,
        // otherwise the confirmation-code screen when "is_service_confirm_code" is "1", otherwise
        // the user evaluation screen.
        if (isBusinessPraise) {//好评返现
            Bundle bundle = new Bundle();
            bundle.putString("id", orderId);
            bundle.putString("orno", orno == null ? "" : orno);
            bundle.putString("remark", remark);
            bundle.putInt("currentStep", currentStep);
            bundle.putString("current_total_step", currentTotalStep + "");
            bundle.putBoolean("is_time_efficiency", isTimeEfficiency);
            bundle.putBoolean("is_undertake", isUndertake);
            bundle.putBoolean("is_over_order", true);
            bundle.putSerializable("time_efficiency_info", timeEfficiencyInfo);
            bundle.putSerializable("user_evaluation_info", userEvaluationInfo);
            ARouter.getInstance().build("/app/GoodCommentsRewardActivity").with(bundle).navigation();
        } else {
            // Unlike the reward route, both of these routes also forward the order rule check
            // list.
            if (isServiceConfirmCode != null && isServiceConfirmCode.equalsIgnoreCase("1")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", orderId);
                bundle.putString("orno", orno == null ? "" : orno);
                bundle.putInt("currentStep", currentStep);
                bundle.putBoolean("is_over_order", true);
                bundle.putString("current_total_step", currentTotalStep + "");
                bundle.putBoolean("is_time_efficiency", isTimeEfficiency);
                bundle.putBoolean("is_undertake", isUndertake);
                bundle.putSerializable("time_efficiency_info", timeEfficiencyInfo);
                bundle.putSerializable("user_evaluation_info", userEvaluationInfo);
                bundle.putSerializable("order_rule_check", (Serializable) ruleCheckList);
                ARouter.getInstance().build("/order/ServiceConfirmCodeActivity").with(bundle).navigation();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("id", orderId);
                bundle.putString("orno", orno == null ? "" : orno);
                bundle.putInt("currentStep", currentStep);
                bundle.putString("current_total_step", currentTotalStep + "");
                bundle.putBoolean("is_time_efficiency", isTimeEfficiency);
                bundle.putBoolean("is_undertake", isUndertake);
                bundle.putSerializable("time_efficiency_info", timeEfficiencyInfo);
                bundle.putSerializable("user_evaluation_info", userEvaluationInfo);
                bundle.putSerializable("order_rule_check", (Serializable) ruleCheckList);
                ARouter.getInstance().build("/order/OrderUserEvaluationActivity").with(bundle).navigation();
            }
        }

    }

    /**
     * Only RESULT_OK results are handled; a cancelled picker or signing screen leaves the current
     * state unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_COST_ITEMS) {
                if (data != null) {
                    // The returned list replaces the old selection entirely; a draft is saved only
                    // when it is not empty.
                    selectCostItems = (ArrayList<SelectCostData>) data.getSerializableExtra("data");
                    initSelectCostViewStatus();
                    if (selectCostItems != null && selectCostItems.size() > 0) {
                        //添加收费项目时更新草稿
                        saveDraft();
                    }
                }

            } else if (requestCode == REQUEST_CODE_USER_SIGN_COMPLETE) {
                if (data != null) {
                    String signImage = data.getStringExtra("signImage");
                    if (!TextUtils.isEmpty(signImage)) {
                        // The previous signature file is removed before its path is overwritten,
                        // so only the newest signature stays on disk.
                        if (!TextUtils.isEmpty(userSignImagePath)) {
                            FileLocalUtils.deleteFolderFile(userSignImagePath, true);
                        }
                        userSignImagePath = signImage;
                        changeProofSelectStats(IS_USER_SIGN_STATE);
                    }
                }
            }
        }
    }

    /**
     * Drafts always send "1" for charged and "1" for photo proof, with whatever amount, remark,
     * items and uploaded photos are currently on screen; the result is only logged.
     */
    private void saveDraft() {
        String remarkContent = TextUtils.isEmpty(edRemarkContent.getText()) ? "" : edRemarkContent.getText().toString().trim();
        String money = TextUtils.isEmpty(edMoney.getText()) ? "" : edMoney.getText().toString().trim();
        // When no items were picked, Gson writes a null list as the text "null".
        String materialsSurcharges = gson.toJson(selectCostItems);//收费项目
        String reportItemStr = "";
        List<MaterialsReportItemEntity> reportItems = new ArrayList<>();
        for (int i = 0; i < rePortLists.size(); i++) {
            if (!TextUtils.isEmpty(rePortLists.get(i).getShow_value()) && !TextUtils.isEmpty(rePortLists.get(i).getContent())) {
                MaterialsReportItemEntity reportItemEntity = new MaterialsReportItemEntity();
                reportItemEntity.setContent(rePortLists.get(i).getContent());
                reportItemEntity.setService_report_item_id(rePortLists.get(i).getService_report_item_id());
                reportItems.add(reportItemEntity);
            }
        }
        // With no uploaded photos the report items are sent as an empty string rather than an
        // empty JSON array.
        if (!reportItems.isEmpty()) {
            reportItemStr = gson.toJson(reportItems);
        }
        myOrderPresenter.uploadMaterialsSurchargeRecordDraft(orderId, "1", money, remarkContent, materialsSurcharges, "1", reportItemStr, reportItemsSubmitTime);
    }

    //费用项更新
    private void initSelectCostViewStatus() {
        // Has an effect only while charged is selected; it shows the list, total and amount field
        // when items exist, otherwise the hint that items must be added first.
        if (selectType == 1) {
            if (selectCostItems != null && !selectCostItems.isEmpty()) {
                rv_cost_item.setVisibility(View.VISIBLE);
                ll_cost_total.setVisibility(View.VISIBLE);
                selectCostAdapter.setData(selectCostItems);
                // The total comes from the adapter after it receives the items, formatted to two
                // decimals.
                String feeTotal = String.format("%.2f", selectCostAdapter.getTotalCost());
                tv_cost_total.setText("￥" + feeTotal);
                edMoney.setVisibility(View.VISIBLE);
                tv_money_hint.setVisibility(View.GONE);
            } else {
                rv_cost_item.setVisibility(View.GONE);
                ll_cost_total.setVisibility(View.GONE);
                edMoney.setVisibility(View.GONE);
                tv_money_hint.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Opens a details dialog for the charge item requested from the question icon; an empty result
     * shows nothing.
     */
    @Override
    public void materialsSurchargeItemDetailsSucceed(MaterialsSurchargeItemDetailsData result) {
        if (result != null && result.getData() != null) {
            costItemInfoDialog = new CostItemInfoDialog(this);
            costItemInfoDialog.setData(result.getData());
            costItemInfoDialog.show();
        }
    }

    @Override
    public void materialsSurchargeItemDetailsFailed(int code, String err) {
        MyToast.showContent(err);
    }

    /**
     * Keeps any earlier H5 info if the response has none; a failed request leaves it null so the
     * URL-based buttons only show toasts.
     */
    @Override
    public void getCommonConfigsSucceed(CommonConfigsData entity) {
        if (entity != null && entity.getData() != null) {
            if (entity.getData().getMaterials_info() != null) {
                materialsH5Info = entity.getData().getMaterials_info();
            }
        }
    }

    @Override
    public void getCommonConfigsFailed(int code, String err) {

    }

    /**
     * The success toast appears only while the "code not found" dialog is still open.
     */
    @Override
    public void applyUserConfirmCodeSucceed(BaseResult entity) {
        if (codeCannotFindDialog != null && codeCannotFindDialog.isShowing()) {
            codeCannotFindDialog.dismiss();
            codeCannotFindDialog = null;
            MyToast.showContent("发送服务验证码成功");
        }
    }

    @Override
    public void applyUserConfirmCodeFailed(int code, String err) {
        MyToast.showContent(err);
    }

    /**
     * Restores the draft only when it was saved as charged: amount, remark, charge items and, for
     * voucher type "1", the photos; in every case it then fills the grid and may add a
     * placeholder.
     */
    @Override
    public void getMaterialsSurchargeDraftSucceed(MaterialsSurchargeRecordsDetailsDraftData response) {
        dialog.dismiss();
        // Selecting charged first makes the later initSelectCostViewStatus and
        // changeProofSelectStats calls take effect.
        if (response.getData() != null && response.getData().getIs_charge().equalsIgnoreCase("1")) {
            changeChargeSelectState(IS_CHARGE_STATE);
            if (!TextUtils.isEmpty(response.getData().getMoney())) {
                edMoney.setText(response.getData().getMoney());
            }
            if (!TextUtils.isEmpty(response.getData().getRemark())) {
                edRemarkContent.setText(response.getData().getRemark());
            }
            List<MaterialsSurchargeRecordsDetailsDraftData.DataEntity.MaterialsSurchargeItem> materialsSurcharges = response.getData().getMaterials_surcharges();
            if (materialsSurcharges != null && materialsSurcharges.size() > 0) {
                // Each saved item is copied field by field into a new SelectCostData so it matches
                // what the web picker returns.
                selectCostItems = new ArrayList<>();
                for (MaterialsSurchargeRecordsDetailsDraftData.DataEntity.MaterialsSurchargeItem item : materialsSurcharges) {
                    SelectCostData selectCostData = new SelectCostData();
                    selectCostData.setCount(item.getCount());
                    selectCostData.setId(item.getId());
                    selectCostData.setName(item.getName());
                    selectCostData.setNumber(item.getNumber());
                    selectCostData.setType(item.getType());
                    selectCostData.setUnit_id(item.getUnit_id());
                    selectCostData.setUnit_name(item.getUnit_name());
                    selectCostData.setUnit_fee(item.getUnit_fee());
                    selectCostData.setMain_type_id(item.getMain_type_id());
                    selectCostData.setMain_type_name(item.getMain_type_name());
                    selectCostData.setSub_type_id(item.getSub_type_id());
                    selectCostData.setSub_type_name(item.getSub_type_name());
                    selectCostItems.add(selectCostData);
                }
                initSelectCostViewStatus();
            }
            //凭证类型、凭证数据回显
            if (!TextUtils.isEmpty(response.getData().getVoucher_type()) && response.getData().getVoucher_type().equalsIgnoreCase("1")) {
                // The saved photo time is restored so a later submit uses the time the photos were
                // uploaded.
                reportItemsSubmitTime = response.getData().getReport_items_submit_time();
                changeProofSelectStats(IS_USER_SIGN_IMAGES_STATE);
                List<MaterialsSurchargeRecordsDetailsDraftData.DataEntity.reportItemsEntity> reportItems = response.getData().getReport_items();
                if (reportItems != null && reportItems.size() > 0) {
                    List<MaterialsSurchargeRecordsDetailsDraftData.DataEntity.reportItemsEntity> otherImage = new ArrayList<>();
                    for (MaterialsSurchargeRecordsDetailsDraftData.DataEntity.reportItemsEntity otherItem : reportItems) {
                        // Saved "other" photos are gathered to be appended, while fixed-slot
                        // photos are matched by id into the server's slots.
                        if (otherItem.getService_report_item_id().equalsIgnoreCase("0")) {
                            otherImage.add(otherItem);
                        } else {
                            // A saved id matching no slot is dropped, and a slot with no saved
                            // photo stays empty.
                            for (MaterialsSurchargeReportData.ReportItemsEntity item : rePortLists) {
                                if (!TextUtils.isEmpty(otherItem.getService_report_item_id())) {
                                    if (!TextUtils.isEmpty(item.getService_report_item_id())) {
                                        if (item.getService_report_item_id().equalsIgnoreCase(otherItem.getService_report_item_id())) {
                                            item.setContent(otherItem.getContent());
                                            item.setShow_value(otherItem.getShow_value());
                                        }
                                    }
                                }
                            }
                        }
                    }
                    //添加上传的其他图片
                    for (MaterialsSurchargeRecordsDetailsDraftData.DataEntity.reportItemsEntity otherItem : otherImage) {
                        // Appended after the fixed slots so a new placeholder, if allowed, lands
                        // after them.
                        MaterialsSurchargeReportData.ReportItemsEntity reportItemsEntity = new MaterialsSurchargeReportData.ReportItemsEntity();
                        reportItemsEntity.setService_report_item_id("0");
                        reportItemsEntity.setTitle("其他");
                        reportItemsEntity.setDescription("");
                        reportItemsEntity.setContent(otherItem.getContent());
                        reportItemsEntity.setShow_value(otherItem.getShow_value());
                        reportItemsEntity.setIs_require("0");
                        rePortLists.add(reportItemsEntity);
                    }
                }
            }
        }
        // The adapter receives the list only here or in the failure callback, after the merge, so
        // the grid is never drawn from unmerged metadata.
        reportAdapter.addData(rePortLists);
        if (isCanAddOtherView()) {
            addOtherItemView();
        }
    }

    /**
     * Without a draft the grid shows the server's slots as they are, plus a placeholder when
     * allowed.
     */
    @Override
    public void getMaterialsSurchargeDraftFailed(int code, String err) {
        dialog.dismiss();
        reportAdapter.addData(rePortLists);
        if (isCanAddOtherView()) {
            addOtherItemView();
        }
    }

    /**
     * Draft saves only log their outcome; nothing on screen changes.
     */
    @Override
    public void uploadMaterialsSurchargeDraftSucceed(BaseResult response) {
        Log.e("xxx", "草稿保存成功");
    }

    @Override
    public void uploadMaterialsSurchargeDraftFailed(int errorCode, String errorMsg) {
        Log.e("xxx", "草稿保存失败" + errorMsg);
    }

    private void updateReportView(MaterialsSurchargeReportData.DataEntity data) {
    }

}
