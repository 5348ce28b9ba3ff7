/*
 * Runs the sign-in voucher screen for one work order. It loads the order detail, then the voucher
 * template, and sometimes a saved draft. From these it builds the location-photo section, the
 * inner/outer insurance section and one voucher panel per product, then submits the sign-in with a
 * fresh device location. Loading is a chain of presenter callbacks: each success starts the next
 * request, and every failure dismisses the shared loading dialog. Edits such as uploads, deletes,
 * option taps, text or code entry, date picks and video adds call saveBackupDate, which sends the
 * visible sections to the presenter as JSON drafts. Section visibility is the shared state: the
 * draft builders, validators and submit builders only include a section whose container is
 * VISIBLE.
 */
package com.telvorix.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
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
import com.telvorix.adapter.sign_report.SubmitSignOtherImageAdapter;
import com.telvorix.adapter.sign_report.SubmitSignOtherVideoAdapter;
import com.telvorix.entity.BusRefreshOrderDetail;
import com.telvorix.entity.FileReportData;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.entity.SignAppointsData;
import com.telvorix.entity.SignPreInsuranceTypeRemarkBackUpData;
import com.telvorix.entity.SignPreTemplateData;
import com.telvorix.pictureselector.GlideEngine;
import com.telvorix.pictureselector.ImageFileCompressEngine;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.PermissionUtil;
import com.telvorix.utils.ScrollHelper;
import com.telvorix.utils.SignOtherPictureHelper;
import com.telvorix.utils.SignOtherVideoHelper;
import com.telvorix.utils.SignVideoHelper;
import com.telvorix.utils.camera.CameraUtil;
import com.telvorix.view.WatermarkView;
import com.telvorix.view.floatingview.sign.BarCodeSignView;
import com.telvorix.view.floatingview.sign.ImageSignView;
import com.telvorix.view.floatingview.sign.ProductSignView;
import com.telvorix.view.floatingview.sign.TextSignView;
import com.telvorix.view.floatingview.sign.TimeSignView;
import com.telvorix.view.floatingview.sign.VideoSignView;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.ReportCredentialsExampleDialog;
import com.telvorix.widget.SubmitSignPreExampleDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.net.base.CallBack;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.ExifInterfaceUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.widget.LoadBackDialog;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 签到凭证
 */
public class SignVoucherActivity extends BasePresenterActivity implements MyOrderContract.IOrderDetailView, MyOrderContract.IGetSignInPreTemplateView, MyOrderContract.IGetSignInPreInsuranceTypeRemarkBackUpView, ProductSignView.OnSignViewClickListener, MyOrderContract.IReservationSignInView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;
    @BindView(R.id.tv_current_address)
    TextView tvCurrentAddress;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    /**
     * Holds one ImageSignView for each photograph template item of type "3". Its children are read
     * by getSignPhotoCurrentData for both drafts and submission, and by submitSign for the
     * required check.
     */
    @BindView(R.id.gl_sign_photo_report_image)
    GridLayout glSignPhotoReportImage;
    /**
     * Shown only when the intent asks for photo location and the template has photograph items.
     * While it is hidden, getSignPhotoCurrentData returns null instead of JSON.
     */
    @BindView(R.id.ll_photo_sign)
    View llPhotoSign;
    @BindView(R.id.ll_photo_sign_report_image)
    View llPhotoSignReportImage;
    /**
     * The inner/outer choice is not stored in a field. It lives only in the visibility of the
     * check icons ivIsInnerSelect and ivIsOuterSelect, which getSignInsuranceInnerOuterCurrentData
     * and submitSign read back.
     */
    @BindView(R.id.tv_is_inner_select)
    TextView tvIsInnerSelect;
    @BindView(R.id.iv_is_inner_select)
    View ivIsInnerSelect;
    @BindView(R.id.fl_inner_select)
    View flInnerSelect;
    @BindView(R.id.fl_is_outer_select)
    View flIsOuterSelect;
    @BindView(R.id.tv_is_outer_select)
    TextView tvIsOuterSelect;
    @BindView(R.id.iv_is_outer_select)
    View ivIsOuterSelect;
    @BindView(R.id.ll_result_inside_or_outside)
    View llResultInsideOrOutside;
    @BindView(R.id.ll_sign_outside_or_inside_report_image)
    View ll_sign_outside_or_inside_report_image;
    /**
     * Image views for the insurance judgement template, only items of type "3". The draft, commit,
     * required and check-failure code all walk its children.
     */
    @BindView(R.id.gl_sign_outside_or_inside_report_image)
    GridLayout glSignOutsideOrInsideReportImage;
    /**
     * Container for the whole insurance section. Its visibility decides whether the insurance
     * images, the choice and the remark come out as strings or as null.
     */
    @BindView(R.id.ll_sign_inside_or_outside)
    View llSignInsideOrOutside;
    /**
     * Remark text for the insurance choice. Once initInsuranceTemplateView has run, losing focus
     * here saves a draft, and the scroll view's touch listener forces that focus loss.
     */
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.ll_content)
    View llContent;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.ll_sign_pre)
    View llSignPre;
    /**
     * One ProductSignView is added per product with voucher items. submitSign, submitData and
     * getCurrentCheckFailureImageTitle cast every child to ProductSignView without checking, so
     * only that view type should be added here.
     */
    @BindView(R.id.ll_product_pre_sign_content)
    LinearLayout llItemProductPreSignContent;
    /**
     * Set in getOrderDetailSucceed. Most later methods dereference it without a null check, so
     * they rely on the loading chain having reached at least that step.
     */
    OrderDetailData.DataEntity orderDetail;
    String orno;
    MyOrderPresenter myOrderPresenter;
    private CommonPresenter commonPresenter;

    /**
     * The loading dialog is shared by the loading chain and by submission, and each terminal path
     * dismisses it. dialogImg covers each single image upload and can be cancelled by the user.
     */
    LoadingDialog dialog;
    LoadBackDialog dialogImg;
    UserInfo currentUserInfo;

    /**
     * Storage and camera permissions, requested before the image source dialog opens and before
     * the barcode scanner starts.
     */
    String[] PM_LISTS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    /**
     * order_id identifies the order in every presenter request and upload. lon, lat and address
     * are only filled when isNeedSignPhotoLocation is 1, and only used under that same flag.
     */
    String order_id;
    String lon;
    String lat;
    String address;
    SignPreTemplateData.TemplateBean templateBean;

    /**
     * Intent flags where only the value 1 turns a section on. Any other value, including the
     * default 0 for a missing extra, hides the matching section.
     */
    int isNeedSignPhotoLocation = 0;
    int isNeedUploadJudgeInsuranceVoucher = 0;
    int isNeedUploadSignInPrepositiveVoucher = 0;
    /**
     * Read as an int from the intent and turned into a boolean with 1 == isAgainSign before it is
     * passed to the template request and to signIn.
     */
    int isAgainSign = 0;//是否为重新签到
    WatermarkView mWatermark;
    Gson gson;
    /**
     * Helpers for the extra-picture list and for video capture. Product views call back into them
     * through the listener methods near the end of the class.
     */
    SignOtherPictureHelper signOtherPictureHelper;
    SignVideoHelper signVideoHelper;
    SignOtherVideoHelper signOtherVideoHelper;
    private LocationClient mLocClient;

    /**
     * Bounds for the date picker in onClickTimeRequest. initView moves startDate back 20 years and
     * sets endDate to 23:59:59 of the current day, so only past dates and today can be picked.
     */
    Calendar startDate = Calendar.getInstance();
    Calendar endDate = Calendar.getInstance();

    /**
     * Caps passed to the extra-picture helper and to each product view's image and video adapters.
     * Both are 8.
     */
    private final int MAX_IMAGE_COUNT = 8;
    private final int MAX_VIDEO_SIZE = 8;

    @Override
    protected IPresenter[] getPresenters() {
        // Returns the presenter fields that onInitPresenters assigns. They are null until that
        // method has run.
        return new IPresenter[]{myOrderPresenter, commonPresenter};
    }

    @Override
    protected void initView() {
        // One Gson instance serialises every draft and submit payload built in this class.
        gson = new Gson();
        setContentView(R.layout.activity_sign_voucher);
        mWatermark = findViewById(R.id.watermark_view);
        title.setText("签到");
        // A non-cancellable loading dialog, so the user cannot dismiss it while the detail and
        // template requests are in flight.
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false).create();
        endDate.set(Calendar.HOUR_OF_DAY, 23);
        endDate.set(Calendar.MINUTE, 59);
        endDate.set(Calendar.SECOND, 59);
        // Together with the endDate changes above, this sets the picker's range from twenty years
        // ago up to the end of today.
        startDate.add(Calendar.YEAR, -20);
        dialogImg = new LoadBackDialog.Builder(this)
                .setMessage("正在检查图片有效性...")
                .setCancelable(true).create();
        currentUserInfo = AppApplication.getCurrentUserInfo();
        order_id = getIntent().getStringExtra("order_id");
        orno = getIntent().getStringExtra("orno");
        // The watermark view only gets the work order number when the intent supplied a non-empty
        // orno.
        if (!TextUtils.isEmpty(orno))
            mWatermark.setWorkOrderNumber(orno);

        isAgainSign = getIntent().getIntExtra("is_again_sign", 0);

        isNeedSignPhotoLocation = getIntent().getIntExtra("is_need_sign_photo_location", 0);
        isNeedUploadJudgeInsuranceVoucher = getIntent().getIntExtra("is_need_upload_judge_insurance_voucher", 0);
        isNeedUploadSignInPrepositiveVoucher = getIntent().getIntExtra("is_need_upload_sign_in_prepositive_voucher", 0);

        // The picture helper receives the image cap and the order id. It gets the order detail
        // later, in getOrderDetailSucceed.
        signOtherPictureHelper = new SignOtherPictureHelper(this, MAX_IMAGE_COUNT, order_id);
        signVideoHelper = new SignVideoHelper(this);
        signOtherVideoHelper = new SignOtherVideoHelper(this);
        // The start point for the distance shown in initLocationTemplateView comes from these
        // extras. They are read only when the location-photo section can appear.
        if (1 == isNeedSignPhotoLocation) {
            lon = getIntent().getStringExtra("lon");
            lat = getIntent().getStringExtra("lat");
            address = getIntent().getStringExtra("address");
        }
        // Step one of the loading chain. The dialog stays up until a later success or failure
        // callback dismisses it.
        dialog.show();
        myOrderPresenter.getOrderDetail(order_id, null, null);
        // Touching the scroll view clears focus from the remark and from every product panel's
        // edit texts, which fires their finish handlers and so saves a draft. Returning false lets
        // NestedScrollView still handle the scroll itself.
        scrollview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                etRemark.clearFocus();
                if (llSignPre.getVisibility() == View.VISIBLE
                        && llItemProductPreSignContent.getChildCount() > 0) {
                    int productLayoutChildCount = llItemProductPreSignContent.getChildCount();
                    for (int i = 0; i < productLayoutChildCount; i++) {
                        View view = llItemProductPreSignContent.getChildAt(i);
                        if (view instanceof ProductSignView) {
                            ((ProductSignView) view).clearEditTextFocus();
                        }
                    }
                }
                return false;
            }
        });
    }


    @Override
    public void getOrderDetailSucceed(OrderDetailData data) {
        // Step two: stores the detail, passes it to the picture helper, then requests the
        // template. The re-sign flag is passed as a boolean.
        orderDetail = data.getData();
        signOtherPictureHelper.setOrderDetail(orderDetail);
        myOrderPresenter.getSignInPreTemplate(order_id, (1 == isAgainSign));
    }

    /**
     * Ends the chain with a toast. llContent is only made visible in initTemplateView, so the form
     * is not populated.
     */
    @Override
    public void getOrderDetailFailed(int code, String message) {
        MyToast.showContent(message);
        dialog.dismiss();
    }

    @Override
    public void onGetSignInPreTemplateFailed(int code, String message) {
        MyToast.showContent(message);
        dialog.dismiss();
    }

    @Override
    public void onGetSignInPreTemplateSucceed(SignPreTemplateData data) {
        // Step three. The draft request runs only when the insurance section will be shown.
        // Otherwise the dialog is dismissed here and the page is built with no draft.
        templateBean = data.getData();
        if (isNeedUploadJudgeInsuranceVoucher == 1
                && templateBean.getJudge_insurance_voucher_template() != null
                && templateBean.getJudge_insurance_voucher_template().size() > 0) {
            //有保内外界面，继续请求获取保内外备份数据
            myOrderPresenter.getSignInPreInsuranceTypeRemarkBackUp(order_id);
        } else {
            dialog.dismiss();
            initTemplateView(null);
            // For image check rules "1" and "2", a one-button notice is shown after the page is
            // built. In this path the order's own tip text is used when it is non-empty, with a
            // fixed message as the fallback.
            if ("1".equals(orderDetail.getService_report_item_check_rule()) || "2".equals(orderDetail.getService_report_item_check_rule())) {
                CustomDialog customDialog = new CustomDialog(this);
                customDialog.setMessageText(TextUtils.isEmpty(orderDetail.getService_report_item_check_tips()) ? "此单需校验图片信息，请务必使用神州帮帮APP拍照上传，有利于更快审核通过" :
                        orderDetail.getService_report_item_check_tips());
                customDialog.setMessageGravity(Gravity.CENTER_HORIZONTAL);
                customDialog.setCancelable(false);
                customDialog.hideLeftButton();
                customDialog.hideTitle();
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

    @Override
    public void onGetSignInPreInsuranceTypeRemarkBackUpSucceed(SignPreInsuranceTypeRemarkBackUpData data) {
        // The draft entity only restores the insurance choice and the remark, through
        // initInsuranceTemplateView. The other sections start from the template's own values.
        dialog.dismiss();
        initTemplateView(data.getData());
        if ("1".equals(orderDetail.getService_report_item_check_rule()) || "2".equals(orderDetail.getService_report_item_check_rule())) {
            CustomDialog customDialog = new CustomDialog(SignVoucherActivity.this);
            customDialog.setMessageText("此单需校验图片信息，请务必使用神州帮帮APP拍照上传，有利于更快审核通过");
            customDialog.setMessageGravity(Gravity.CENTER_HORIZONTAL);
            customDialog.setCancelable(false);
            customDialog.hideLeftButton();
            customDialog.hideTitle();
            customDialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    customDialog.dismiss();
                }
            });
            customDialog.show();
        }
    }

    @Override
    public void onGetSignInPreInsuranceTypeRemarkBackUpFailed(int code, String message) {
        // A failed draft request does not block the page. It is built exactly as if no draft
        // existed, and the same rule notice follows.
        dialog.dismiss();
        initTemplateView(null);
        if ("1".equals(orderDetail.getService_report_item_check_rule()) || "2".equals(orderDetail.getService_report_item_check_rule())) {
            CustomDialog customDialog = new CustomDialog(SignVoucherActivity.this);
            customDialog.setMessageText("此单需校验图片信息，请务必使用神州帮帮APP拍照上传，有利于更快审核通过");
            customDialog.setMessageGravity(Gravity.CENTER_HORIZONTAL);
            customDialog.setCancelable(false);
            customDialog.hideLeftButton();
            customDialog.hideTitle();
            customDialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    customDialog.dismiss();
                }
            });
            customDialog.show();
        }
    }


    /**
     * Builds the sections in a fixed order: location, insurance, products. The add methods never
     * clear their layouts, so a second call would append duplicate child views.
     */
    private void initTemplateView(SignPreInsuranceTypeRemarkBackUpData.Entity entity) {
        llContent.setVisibility(View.VISIBLE);
        initLocationTemplateView();
        initInsuranceTemplateView(entity);
        initProductTemplateView();
    }

    /**
     * Product entries whose voucher_template list is null or empty are dropped first. The section
     * is shown only if the intent flag is 1 and at least one entry is left. For example, 3
     * products of which 1 has vouchers give one panel, labelled as position 0 of a total of 1.
     */
    private void initProductTemplateView() {
        if (templateBean.getSign_in_prepositive_voucher_template() != null
                && templateBean.getSign_in_prepositive_voucher_template().size() > 0) {
            //过滤没有凭证模板的产品数据
            List<SignPreTemplateData.SignInPrepositiveVoucherTemplate> realDatas = new ArrayList<>();
            for (SignPreTemplateData.SignInPrepositiveVoucherTemplate item : templateBean.getSign_in_prepositive_voucher_template()) {
                if (item.getVoucher_template() != null && item.getVoucher_template().size() > 0) {
                    realDatas.add(item);
                }
            }
            if (isNeedUploadSignInPrepositiveVoucher == 1
                    && realDatas.size() > 0) {
                llSignPre.setVisibility(View.VISIBLE);
                for (int i = 0; i < realDatas.size(); i++) {
                    SignPreTemplateData.SignInPrepositiveVoucherTemplate item = realDatas.get(i);
                    addProductTemplateView(i, realDatas.size(), item, llItemProductPreSignContent);
                }
            } else {
                llSignPre.setVisibility(View.GONE);
            }
        } else {
            llSignPre.setVisibility(View.GONE);
        }
    }

    private void addProductTemplateView(int pos, int total, SignPreTemplateData.SignInPrepositiveVoucherTemplate item, LinearLayout layout) {
        // Each panel receives its width, the template item as its tag, the product id and this
        // activity as its listener. The listener receives the scan, image, date, video and text
        // callbacks implemented below.
        ProductSignView productSignView = new ProductSignView(this);
        int itemImageSignWidth = getItemWidth();
        productSignView.setItemImageWidth(itemImageSignWidth);//添加到layout之前赋值item的宽度,使用xml中的宽度时同理。
        productSignView.setTag(item);
        productSignView.setWorker_order_product_id(item.getWorker_order_product_id());
        productSignView.setListener(this);
        // Both adapters reuse the same item width as the panel's image cells. They are capped at
        // MAX_IMAGE_COUNT images and MAX_VIDEO_SIZE videos.
        productSignView.initOtherImageAdapter(this, MAX_IMAGE_COUNT, itemImageSignWidth);
        productSignView.initOtherVideoAdapter(this, MAX_VIDEO_SIZE, itemImageSignWidth);
        productSignView.setData(pos, total, item);
        layout.addView(productSignView);
        layout.setVisibility(View.VISIBLE);
    }


    private void initInsuranceTemplateView(SignPreInsuranceTypeRemarkBackUpData.Entity entity) {
        if (isNeedUploadJudgeInsuranceVoucher == 1
                && templateBean.getJudge_insurance_voucher_template() != null
                && templateBean.getJudge_insurance_voucher_template().size() > 0) {
            // Shown only under the same three conditions that decided whether the draft was
            // requested in onGetSignInPreTemplateSucceed.
            llSignInsideOrOutside.setVisibility(View.VISIBLE);
            if (templateBean.getJudge_insurance_voucher_template().size() > 0) {
                ll_sign_outside_or_inside_report_image.setVisibility(View.VISIBLE);
                for (int i = 0; i < templateBean.getJudge_insurance_voucher_template().size(); i++) {
                    SignPreTemplateData.VoucherTemplate item = templateBean.getJudge_insurance_voucher_template().get(i);
                    // Only template items of type "3" become image views. Items of other types in
                    // this list get no view and so are never submitted.
                    if (item.getType().equals("3")) {
                        addImageTemplateView(item, glSignOutsideOrInsideReportImage, false);
                    }
                }
            } else {
                ll_sign_outside_or_inside_report_image.setVisibility(View.GONE);
            }

            // Both options are first reset to the grey, unchecked state, so that only a draft
            // value can pre-select one of them.
            tvIsInnerSelect.setTextColor(getResources().getColor(R.color.ColorD));
            ivIsInnerSelect.setVisibility(View.INVISIBLE);
            flInnerSelect.setBackgroundResource(R.drawable.gray_white);

            tvIsOuterSelect.setTextColor(getResources().getColor(R.color.ColorD));
            ivIsOuterSelect.setVisibility(View.INVISIBLE);
            flIsOuterSelect.setBackgroundResource(R.drawable.gray_white);
            // Draft value "1" checks the inner option and "2" checks the outer one. An empty or
            // any other value leaves both unchecked, which submitSign then rejects.
            if (entity != null && !TextUtils.isEmpty(entity.getJudge_insurance_result_draft())) {
                if ("1".equals(entity.getJudge_insurance_result_draft())) {
                    tvIsInnerSelect.setTextColor(getResources().getColor(R.color.ColorB));
                    ivIsInnerSelect.setVisibility(View.VISIBLE);
                    flInnerSelect.setBackgroundResource(R.drawable.blue_white);
                } else if ("2".equals(entity.getJudge_insurance_result_draft())) {
                    tvIsOuterSelect.setTextColor(getResources().getColor(R.color.ColorB));
                    ivIsOuterSelect.setVisibility(View.VISIBLE);
                    flIsOuterSelect.setBackgroundResource(R.drawable.blue_white);
                }
            }
            // An empty draft remark is still written, but a null one leaves the field as it is.
            if (entity != null && entity.getJudge_insurance_result_remark_draft() != null) {
                etRemark.setText(entity.getJudge_insurance_result_remark_draft());
            }
            // Only losing focus saves a draft, not each keystroke. The trimmed text is logged,
            // while saveBackupDate reads the untrimmed text through
            // getSignInsuranceRemarkCurrentData.
            etRemark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                    if (!hasFocus) {
                        //输入结束，获取输入内容
                        String inputText = etRemark.getText().toString().trim();
                        Log.d("InputComplete", "失去焦点，输入完成: " + inputText);
                        saveBackupDate();
                    }
                }
            });
        } else {
            llSignInsideOrOutside.setVisibility(View.GONE);
        }

    }

    /**
     * Requires lat and lon from the intent to parse as doubles, because Double.parseDouble is
     * called without a guard whenever this section is shown.
     */
    private void initLocationTemplateView() {
        if (isNeedSignPhotoLocation == 1
                && templateBean.getPhotograph_voucher_template() != null
                && templateBean.getPhotograph_voucher_template().size() > 0) {
            llPhotoSign.setVisibility(View.VISIBLE);
            // Formats the customer's address as "area-street address" from the order's user
            // fields.
            String endAddress = String.format("%s-%s %s", orderDetail.getUser().getArea_name(), orderDetail.getUser().getStreet_name(), orderDetail.getUser().getAddress());
            tvEndAddress.setText(endAddress);
            tvCurrentAddress.setText(address == null ? "" : address);
            // LatLng takes latitude first, so the intent's lat goes in before its lon. The
            // customer's point is built the same way.
            LatLng startLatLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));
            LatLng endLatLng = new LatLng(Double.valueOf(orderDetail.getUser().getLat()),
                    Double.valueOf(orderDetail.getUser().getLon()));
            // If DistanceUtil throws, the distance stays 0.0 and the label shows 0.0KM.
            double distanceMeter = 0.0;
            try {
                distanceMeter = DistanceUtil.getDistance(startLatLng, endLatLng);
            } catch (Exception ex) {
            }
            // The distance in metres is divided by 1000 and shown with one decimal. For example,
            // 1234 m is shown as 1.2KM.
            tvDistance.setText(String.format("当前位置距离用户%.1fKM，需拍照签到", distanceMeter / 1000.0f));
            llPhotoSignReportImage.setVisibility(View.VISIBLE);
            for (int i = 0; i < templateBean.getPhotograph_voucher_template().size(); i++) {
                SignPreTemplateData.VoucherTemplate item = templateBean.getPhotograph_voucher_template().get(i);
                if (item.getType().equals("3")) {
                    addImageTemplateView(item, glSignPhotoReportImage, true);
                }
            }
        } else {
            llPhotoSign.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one image voucher cell. The template item is stored as the view's tag so that the
     * camera result in onActivityResult can recover it from onClickImageSignView.
     */
    private void addImageTemplateView(SignPreTemplateData.VoucherTemplate item, GridLayout layout, boolean isPhotoSign) {
        ImageSignView imageReportView = new ImageSignView(this);
        imageReportView.setImageUrl(this, item.getShow_value());
        imageReportView.setPhotoSignImage(isPhotoSign);
        imageReportView.setSubmitValue(item.getSubmit_value());
        imageReportView.setTitle(item.getName());
        imageReportView.setIsRequire(item.getIs_require());
        imageReportView.setServiceReportItemRecordId(item.getService_report_item_record_id());//赋值凭证项的记录ID
        imageReportView.setTag(item);
        // Restores an earlier server check result, such as its type, time and address flags, so
        // failure titles and markers are correct before any new upload.
        if (item.getImage_check_result_info() != null) {
            imageReportView.setCheckResultType(item.getImage_check_result_info().getCheck_result_type());
            imageReportView.setCheckAddressDetail(item.getImage_check_result_info().getCheck_address_detail());
            imageReportView.setCheckResultAddressFalse(item.getImage_check_result_info().getCheck_result_address_false());
            imageReportView.setCheckTime(item.getImage_check_result_info().getCheck_time());
            imageReportView.setCheckResultTimeFalse(item.getImage_check_result_info().getCheck_result_time_false());
        }
        int itemImageSignWidth = getItemWidth();
        imageReportView.setItemWidth(itemImageSignWidth);//添加到layout之前赋值item的宽度,使用xml中的宽度时同理。
        // A tap starts the permission, example dialog and source choice flow for this cell. A
        // delete only saves a draft, and the cell itself handles its cleared value.
        imageReportView.setListener(new ImageSignView.OnClickListener() {
            @Override
            public void onClick(ImageSignView imageReportView) {
                onClickAddImageTemplateItem(imageReportView, item);
            }

            @Override
            public void onClickDelete(ImageSignView imageReportView) {
                saveBackupDate();
            }
        });
        layout.addView(imageReportView);
        layout.setVisibility(View.VISIBLE);
    }


    /**
     * Collects five draft strings and sends them in one presenter call. Each string is null when
     * its section is hidden, an empty string when the section is visible but has no child views,
     * and JSON otherwise.
     */
    private void saveBackupDate() {
        // Skips saving once the activity is finishing or destroyed, for example when a focus-loss
        // callback arrives while onDestroy is clearing the layouts.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        String drawPhotograph_voucher = getSignPhotoCurrentData();
        String drawPrepositive_voucher = getSignPreProductCurrentData(false);
        String drawJudge_insurance_voucher = getSignInsuranceCurrentData();
        String drawJudge_insurance_result = getSignInsuranceInnerOuterCurrentData();
        String drawJudge_insurance_result_remark = getSignInsuranceRemarkCurrentData();
        Log.d("xxx", "photograph_voucher_draft:" + drawPhotograph_voucher);
        Log.d("xxx", "prepositive_voucher_draft:" + drawPrepositive_voucher);
        Log.d("xxx", "judge_insurance_voucher_draft:" + drawJudge_insurance_voucher);
        Log.d("xxx", "judge_insurance_result_draft:" + drawJudge_insurance_result);
        Log.d("xxx", "judge_insurance_result_remark_draft:" + drawJudge_insurance_result_remark);

        myOrderPresenter.saveSignPreBackUp(order_id, drawPhotograph_voucher, drawPrepositive_voucher, drawJudge_insurance_voucher, drawJudge_insurance_result, drawJudge_insurance_result_remark);
    }

    /**
     * Builds a JSON array with one object per product panel, holding worker_order_product_id and
     * that panel's vouchers. isCommit is passed through to each panel: false for drafts, true for
     * submission.
     */
    private String getSignPreProductCurrentData(boolean isCommit) {
        Log.d("xxx", "getSignPreProductCurrentData 1");
        if (llSignPre != null && llSignPre.getVisibility() == View.VISIBLE
                && llItemProductPreSignContent != null) {
            int childCount = llItemProductPreSignContent.getChildCount();
            Log.d("xxx", "getSignPreProductCurrentData 2");

            if (childCount > 0) {
                Log.d("xxx", "getSignPreProductCurrentData 3");

                List<Map<String, Object>> lists = new ArrayList<Map<String, Object>>();
                for (int i = 0; i < childCount; i++) {
                    View view = llItemProductPreSignContent.getChildAt(i);
                    if (view != null && view instanceof ProductSignView) {
                        Log.d("xxx", "getSignPreProductCurrentData 4");
                        Map<String, Object> map = new HashMap<String, Object>();
                        ProductSignView imageReportView = (ProductSignView) view;
                        map.put("worker_order_product_id", imageReportView.getWorker_order_product_id());
                        map.put("vouchers", imageReportView.getProductCurrentData(isCommit));
                        lists.add(map);
                    }
                }
                String json = gson.toJson(lists);
                return json;
            } else {
                return "";
            }
        }
        return null;
    }

    /**
     * Produces a JSON list of {service_report_item_record_id, content} for every photo cell,
     * including cells with an empty content. This matters for the draft, which records which slots
     * are still empty.
     */
    private String getSignPhotoCurrentData() {
        if (llPhotoSign != null && llPhotoSign.getVisibility() == View.VISIBLE && glSignPhotoReportImage != null) {
            int childCount = glSignPhotoReportImage.getChildCount();
            if (childCount > 0) {
                List<Map<String, Object>> lists = new ArrayList<Map<String, Object>>();
                for (int i = 0; i < childCount; i++) {
                    View view = glSignPhotoReportImage.getChildAt(i);
                    if (view != null && view instanceof ImageSignView) {
                        Map<String, Object> map = new HashMap<String, Object>();
                        ImageSignView imageReportView = (ImageSignView) view;
                        map.put("service_report_item_record_id", imageReportView.getServiceReportItemRecordId());
                        map.put("content", imageReportView.getSubmitValue());
                        lists.add(map);
                    }
                }
                String json = gson.toJson(lists);
                return json;
            } else {
                return "";
            }
        }
        return null;
    }

    /**
     * The draft form of the insurance images. Like the photo builder, it keeps entries whose
     * content is empty.
     */
    private String getSignInsuranceCurrentData() {
        if (llSignInsideOrOutside != null && llSignInsideOrOutside.getVisibility() == View.VISIBLE && glSignOutsideOrInsideReportImage != null) {
            int childCount = glSignOutsideOrInsideReportImage.getChildCount();
            if (childCount > 0) {
                List<Map<String, Object>> lists = new ArrayList<Map<String, Object>>();
                for (int i = 0; i < childCount; i++) {
                    View view = glSignOutsideOrInsideReportImage.getChildAt(i);
                    if (view != null && view instanceof ImageSignView) {
                        Map<String, Object> map = new HashMap<String, Object>();
                        ImageSignView imageReportView = (ImageSignView) view;
                        map.put("service_report_item_record_id", imageReportView.getServiceReportItemRecordId());
                        map.put("content", imageReportView.getSubmitValue());
                        lists.add(map);
                    }
                }
                String json = gson.toJson(lists);
                return json;
            } else {
                return "";
            }
        }
        return null;
    }

    /**
     * The submit form of the insurance section. It wraps the choice and the remark together with
     * the vouchers. Unlike the draft builder, it drops cells with an empty submit value, and it
     * puts null for vouchers when the section is hidden or has no cells.
     */
    private String getSignInsuranceCommitData() {
        Map<String, Object> map = new HashMap<>();
        map.put("judge_insurance_result", getSignInsuranceInnerOuterCurrentData());
        map.put("judge_insurance_result_remark", getSignInsuranceRemarkCurrentData());

        if (llSignInsideOrOutside != null && llSignInsideOrOutside.getVisibility() == View.VISIBLE && glSignOutsideOrInsideReportImage != null
                && glSignOutsideOrInsideReportImage.getChildCount() > 0) {
            int childCount = glSignOutsideOrInsideReportImage.getChildCount();

            List<Map<String, Object>> lists = new ArrayList<Map<String, Object>>();
            for (int i = 0; i < childCount; i++) {
                View view = glSignOutsideOrInsideReportImage.getChildAt(i);
                if (view != null && view instanceof ImageSignView) {
                    ImageSignView imageReportView = (ImageSignView) view;
                    if (!TextUtils.isEmpty(imageReportView.getSubmitValue())) {
                        Map<String, Object> mapVoucher = new HashMap<String, Object>();
                        mapVoucher.put("service_report_item_record_id", imageReportView.getServiceReportItemRecordId());
                        mapVoucher.put("content", imageReportView.getSubmitValue());
                        lists.add(mapVoucher);
                    }
                }
            }
            map.put("vouchers", lists);
        } else {
            map.put("vouchers", null);
        }
        return gson.toJson(map);
    }

    /**
     * Maps the check icon state to "1" for inner, "2" for outer and "" for neither. It returns
     * null when the section is hidden. The inner icon is tested first.
     */
    private String getSignInsuranceInnerOuterCurrentData() {
        if (llSignInsideOrOutside != null && llSignInsideOrOutside.getVisibility() == View.VISIBLE) {
            if (ivIsInnerSelect.getVisibility() == View.VISIBLE) {
                return "1";
            } else if (ivIsOuterSelect.getVisibility() == View.VISIBLE) {
                return "2";
            } else {
                return "";
            }
        }
        return null;
    }

    /**
     * Returns "" for an empty remark, the untrimmed text otherwise, and null when the insurance
     * section is hidden.
     */
    private String getSignInsuranceRemarkCurrentData() {

        if (llSignInsideOrOutside != null && llSignInsideOrOutside.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(etRemark.getText())) {
                return "";
            } else {
                return etRemark.getText().toString();
            }
        }

        return null;
    }

    /**
     * The cell the user last tapped. A camera result under request code 102 is uploaded into this
     * view and uses its tag as the template item.
     */
    private ImageSignView onClickImageSignView;

    /**
     * Flow: storage and camera permission, then the example dialog, then either the gallery or the
     * camera. Each choice first gets a one-shot location so that the upload can carry coordinates.
     * A denied permission does nothing.
     */
    private void onClickAddImageTemplateItem(ImageSignView view, SignPreTemplateData.VoucherTemplate item) {
        onClickImageSignView = view;
        PermissionUtil.requestPermission(this, new PermissionAlertInfo(getResources().getString(R.string.storage_title), getResources().getString(R.string.storage_explain)), new PermissionUtil.OnPermissionListener() {

            @Override
            public void onSucceed() {
                SubmitSignPreExampleDialog dialog = new SubmitSignPreExampleDialog(SignVoucherActivity.this, item, item.getType(), item.getDescription(), item.getName());
                dialog.setLeftButton("上传图片", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The gallery path passes the fresh coordinates and address straight into
                        // choosePhoto, so the upload is tagged with where the user was at pick
                        // time.
                        requestBaiduLocation(new OnLocationListener() {
                            @Override
                            public void onLocationSuccess(String originLongitude, String originLatitude, String addrStr) {
                                choosePhoto(view, item, originLongitude, originLatitude, addrStr);
                            }

                            @Override
                            public void onLocationFailed() {
                                MyToast.showContent("无法获取您当前的位置信息");
                            }
                        });
                    }
                });
                dialog.setRightButton("拍摄照片", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        requestBaiduLocation(new OnLocationListener() {
                            @Override
                            public void onLocationSuccess(String originLongitude, String originLatitude, String addrStr) {
                                // The camera route gets the coordinates and the address. Its
                                // result comes back to onActivityResult with request code 102 and
                                // the extras file_path, lon_img, lat_img and addrstr.
                                ARouter.getInstance()
                                        .build("/app/WaterCameraActivity")
                                        .withString("lon_img", originLongitude)
                                        .withString("lat_img", originLatitude)
                                        .withString("is_submit", "1")
                                        .withString("addrstr", addrStr)
                                        .navigation(SignVoucherActivity.this, 102);
                            }

                            @Override
                            public void onLocationFailed() {
                                MyToast.showContent("无法获取您当前的位置信息");
                            }
                        });
                    }
                });
                dialog.show();
            }

            @Override
            public void onFailed(boolean isNeverAsk) {

            }
        }, PM_LISTS);
    }

    /**
     * Each call stops any running client and makes a new LocationClient with one registered
     * listener. Because the option is once-location, each start is meant to deliver a single fix
     * to the given listener.
     */
    private void requestBaiduLocation(OnLocationListener listener) {
        PermissionUtil.requestPermission(this, new PermissionAlertInfo(getResources().getString(R.string.location_title), getResources().getString(R.string.location_explain)), new PermissionUtil.OnPermissionListener() {
            @Override
            public void onSucceed() {
                //定位开始前先要停止上一次的定位
                if (mLocClient != null && mLocClient.isStarted()) {
                    mLocClient.stop();
                }
                try {
                    mLocClient = new LocationClient(getApplicationContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // High-accuracy mode with GPS, address decoding and bd09ll coordinates. The
                // address string handed to callers comes from location.getAddrStr().
                LocationClientOption option = new LocationClientOption();
                option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
                option.setIsNeedAddress(true);
                option.setNeedNewVersionRgc(true);
                option.setOpenGps(true);
                option.setCoorType("bd09ll");
                option.setOnceLocation(true);
                if (mLocClient != null) {
                    mLocClient.setLocOption(option);
                    mLocClient.registerLocationListener(new BDAbstractLocationListener() {
                        @Override
                        public void onReceiveLocation(BDLocation location) {
                            // A null location is reported through onLocationFailed, so callers
                            // show the message and dismiss their dialogs.
                            if (location == null) {
                                Log.d("百度定位onReceiveLocation", "location is null");
                                if (listener != null) {
                                    listener.onLocationFailed();
                                }
                            } else {
                                Log.d("百度定位onReceiveLocation", System.currentTimeMillis() + "\nlocation.getLatitude():" + location.getLatitude() + "\nlocation.getLongitude():" + location.getLongitude());
                                String longitude = "" + location.getLongitude();
                                String latitude = "" + location.getLatitude();
                                // When the location type is 62, the coordinates passed on are
                                // replaced with "0" and "0", while the address string is still
                                // passed unchanged.
                                if (location.getLocType() == 62) {
                                    longitude = "0";
                                    latitude = "0";
                                }
                                String baiduAddrStr = location.getAddrStr();
                                Log.d("百度定位onReceiveLocation", "location is success");
                                Log.d("百度定位onReceiveLocation", "baiduAddrStr=" + baiduAddrStr);
                                if (listener != null) {
                                    listener.onLocationSuccess(longitude, latitude, baiduAddrStr);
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
                    //开启定位
                    mLocClient.start();
                }
                Log.d("百度定位开始", System.currentTimeMillis() + "");

            }

            @Override
            public void onFailed(boolean isNeverAsk) {
                // A denied location permission is reported as a failed location, so every caller's
                // failure branch also runs in this case.
                if (listener != null) {
                    listener.onLocationFailed();
                }
            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private void choosePhoto(ImageSignView view, SignPreTemplateData.VoucherTemplate item, String originLongitude, String originLatitude, String addrStr) {
        // Single-image gallery pick with compression. isDirectReturnSingle returns as soon as one
        // image is chosen, and isEmptyResultReturn(false) means an empty selection does not call
        // onResult.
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
                        // With a limit of one, the loop normally runs once. Each file's EXIF copy
                        // and upload are tried separately.
                        for (LocalMedia media : result) {
                            Log.i(getClass().getName(), "是否压缩:" + media.isCompressed());
                            Log.i(getClass().getName(), "压缩:" + media.getCompressPath());
                            Log.i(getClass().getName(), "初始路径:" + media.getPath());
                            Log.i(getClass().getName(), "绝对路径:" + media.getRealPath());
                            Log.i(getClass().getName(), "是否裁剪:" + media.isCut());
                            Log.i(getClass().getName(), "裁剪:" + media.getCutPath());
                            Log.i(getClass().getName(), "是否开启原图:" + media.isOriginal());
                            Log.i(getClass().getName(), "原图路径:" + media.getOriginalPath());
                            Log.i(getClass().getName(), "Size: " + media.getSize());
                            try {
                                // The original file's EXIF data is copied onto the compressed
                                // file, for the same image check as the camera path. Any exception
                                // skips the upload for that file and shows a message.
                                ExifInterfaceUtil.saveExif(media.getRealPath(), media.getCompressPath());
                                uploadReportFile(view, item, media.getCompressPath(), originLongitude, originLatitude, addrStr);
                            } catch (Exception e) {
                                e.printStackTrace();
                                MyToast.showContent("图片获取失败");
                            }

                        }
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }


    private void uploadReportFile(ImageSignView view, SignPreTemplateData.VoucherTemplate item, String path, String originLongitude, String originLatitude, String addrStr) {
        // dialogImg blocks the screen during the upload. Both the success and the failure
        // callbacks dismiss it.
        dialogImg.show();
        commonPresenter.uploadReportFile(new File(path), order_id, originLongitude, originLatitude, new CallBack<FileReportData>() {
            @Override
            public void success(FileReportData data) {
                super.success(data);
                dialogImg.dismiss();
                FileReportData.DataBean file_data = data.getData();
                // Decides whether the uploaded file is kept as the cell's value. Photo cells and
                // orders whose rule is not "1" always keep it. Under rule "1" it is kept only if
                // the check result type is "1". For example, rule "1" with check type "2" on an
                // insurance cell leaves the old value and image in place.
                if (view.isPhotoSignImage() || !orderDetail.getService_report_item_check_rule().equals("1") || orderDetail.getService_report_item_check_rule().equals("1") && file_data.getImage_check_result_info() != null && "1".equals(file_data.getImage_check_result_info().getCheck_result_type())) {
                    view.setSubmitValue(file_data.getSubmit_path());//赋值
                    if (file_data.getImage_check_result_info() != null) {
                        view.setCheckResultType(file_data.getImage_check_result_info().getCheck_result_type());
                        view.setCheckResultTimeFalse(file_data.getImage_check_result_info().getCheck_result_time_false());
                        view.setCheckResultAddressFalse(file_data.getImage_check_result_info().getCheck_result_address_false());
                        view.setCheckTime(file_data.getImage_check_result_info().getCheck_time());
                        view.setCheckAddressDetail(file_data.getImage_check_result_info().getCheck_address_detail());
                    }
                    //优先显示加水印的图片
                    if (!TextUtils.isEmpty(file_data.getWatermark_file_url())) {
                        view.setImageUrl(SignVoucherActivity.this, file_data.getWatermark_file_url());
                    } else if (!TextUtils.isEmpty(file_data.getFile_url())) {
                        view.setImageUrl(SignVoucherActivity.this, file_data.getFile_url());
                    }
                    // A draft is saved only when the value was actually stored. A rejected upload
                    // changes nothing to back up.
                    saveBackupDate();
                }
                /**
                 * 图片校验 1/地址和时间检测通过才可上传 2/通过可上传，不通过会弹框阻断
                 * 照片类目不校验
                 */
                if (!orderDetail.getService_report_item_check_rule().equals("3")) {
                    if (view.isPhotoSignImage()) {
                        return;
                    }
                    // The server's alert text is shown only when a check result exists and its
                    // type is not "1". Under rule "1" this is the only message explaining why the
                    // image was not stored above.
                    if (data.getData().getAlert_content() != null) {
                        if (file_data.getImage_check_result_info() != null && !file_data.getImage_check_result_info().getCheck_result_type().equalsIgnoreCase("1")) {
                            CustomDialog customDialog = new CustomDialog(SignVoucherActivity.this);
                            customDialog.setMessageText(data.getData().getAlert_content());
                            customDialog.setRightTextColor(SignVoucherActivity.this, R.color.ColorD);
                            customDialog.hideLeftButton();
                            customDialog.setRightButton("我知道了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    customDialog.dismiss();
                                }
                            });
                            customDialog.show();
                        }
                    }
                }
            }

            @Override
            public void failure(int code, String msg) {
                super.failure(code, msg);
                MyToast.showToastLong(SignVoucherActivity.this, "网络异常，请检查网络后重新选择图片，或使用相机先拍摄，在网络正常时，再选择添加图片");
                dialogImg.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is processed. Cancelled or other result codes leave the screen unchanged.
        switch (resultCode) {
            case RESULT_OK: {
                switch (requestCode) {

                    case SignVoucherActivity.BAR_CODE_REQUEST_CODE:
                        // Writes the scanned code into the barcode view remembered by
                        // onClickScanRequest, then saves a draft.
                        String barCode = data.getStringExtra("barCode");
                        lastClickBarCodeReportView.setText(barCode);
                        saveBackupDate();
                        break;
                    case 102:
                    case 103:
                        String compressPath = "";
                        String lon_img = "";
                        String lat_img = "";
                        String addrstr = "";
                        try {
                            String bitmapPath = data.getStringExtra("file_path");
                            lon_img = data.getStringExtra("lon_img");
                            lat_img = data.getStringExtra("lat_img");
                            addrstr = data.getStringExtra("addrstr");
                            Log.d(TAG, "bitmapPath: " + bitmapPath);

                            // A missing file path ends handling with a toast. Nothing is uploaded,
                            // and no cell changes.
                            if (bitmapPath == null) {
                                MyToast.showContent("图片获取失败");
                                return;
                            }
                            //压缩并保存路径
                            compressPath = CameraUtil.getFileBitmap(this, bitmapPath, 1024);
                            //将原始的exif信息保存到新文件
                            ExifInterfaceUtil.saveExif(bitmapPath, compressPath);
                        } catch (Exception e) {
                            e.printStackTrace();
                            MyToast.showContent("图片获取失败");
                            return;
                        }
                        // Compression and the metadata copy have both succeeded by this point.
                        if (requestCode == 103) {
                            // Request code 103 goes to the extra-picture helper with the camera's
                            // coordinates. Request code 102 goes to the remembered cell, using the
                            // template item stored in its tag.
                            signOtherPictureHelper.uploadCameraPhotoFile(compressPath, lon_img, lat_img, addrstr);
                        } else {
                            uploadReportFile(onClickImageSignView, (SignPreTemplateData.VoucherTemplate) onClickImageSignView.getTag(), compressPath, lon_img, lat_img, addrstr);
                        }
                        break;
                    default:
                        Log.d(TAG, "没有正确处理onActivityResult的requestCode");
                        break;
                }
                break;
            }
            case RESULT_CANCELED:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private int getItemWidth() {
        // Screen width minus 8 dp, divided by four with a right shift. For example, 1080 px wide
        // at a density where 8 dp is 24 px gives (1080 - 24) >> 2 = 264 px per cell.
        return (getWindowManager().getDefaultDisplay().getWidth() - Util.dp2px(this, 8)) >> 2;
    }


    @Override
    protected void onInitPresenters() {
        // Creates and initialises both presenters. getPresenters returns these same instances.
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
        commonPresenter = new CommonPresenter();
        commonPresenter.init(this);
    }

    @Override
    protected void onDestroy() {

        // The grids are emptied and their fields set to null. The draft getters check these fields
        // for null, so a late draft call returns null for these sections.
        glSignPhotoReportImage.removeAllViews();
        glSignPhotoReportImage = null;
        glSignOutsideOrInsideReportImage.removeAllViews();
        glSignOutsideOrInsideReportImage = null;
        if (llItemProductPreSignContent != null) {
            int childCount = llItemProductPreSignContent.getChildCount();

            // Each product panel gets its own onDestroy call before the panels are removed from
            // the layout.
            for (int i = 0; i < childCount; i++) {
                View view = llItemProductPreSignContent.getChildAt(i);
                if (view != null && view instanceof ProductSignView) {
                    ((ProductSignView) view).onDestroy();
                }
            }
            llItemProductPreSignContent.removeAllViews();
        }
        // Pauses Glide image requests, then deletes the picture selector's cache.
        Glide.with(getApplicationContext()).pauseRequests();
        PictureFileUtils.deleteAllCacheDirFile(this);
        File cacheDir = getExternalCacheDir();
        if (cacheDir != null) {
            File[] files = cacheDir.listFiles();
            if (files != null) {
                // Only plain files at the top level of the external cache directory are deleted.
                // Subdirectories and their contents are left alone.
                for (File file : files) {
                    if (file.isFile()) {
                        file.delete(); // 删除所有文件
                    }
                }
            }
        }
        super.onDestroy();
        // The location client is stopped after super.onDestroy, so a one-shot request still
        // running when the screen closes is cut off here.
        if (mLocClient != null && mLocClient.isStarted()) {
            mLocClient.stop();
        }
    }

    @Override
    public void showCameraView() {

    }

    @OnClick({R.id.btn_error_distance, R.id.fl_inner_select, R.id.fl_is_outer_select, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_error_distance:
                // The chat route needs the order number, so the click is ignored until the order
                // detail has loaded with an orno.
                if (orderDetail == null || orderDetail.getOrno() == null) {
                    break;
                }
                ARouter.getInstance().build("/app/ChatActivity")
                        .withString("id", orderDetail.getId())
                        .withString("order_number", orderDetail.getOrno())
                        .withString("warranty_alliance_company_id", orderDetail.getWarranty_alliance_company_id())
                        .withString("warranty_alliance_company_name", orderDetail.getWarranty_alliance_company_name())
                        .navigation();

                break;
            case R.id.fl_inner_select:
                // Picking inner clears outer and checks inner. The icon visibility is the stored
                // choice, and the draft is saved right away.
                tvIsOuterSelect.setTextColor(getResources().getColor(R.color.ColorD));
                ivIsOuterSelect.setVisibility(View.INVISIBLE);
                flIsOuterSelect.setBackgroundResource(R.drawable.gray_white);
                tvIsInnerSelect.setTextColor(getResources().getColor(R.color.ColorB));
                ivIsInnerSelect.setVisibility(View.VISIBLE);
                flInnerSelect.setBackgroundResource(R.drawable.blue_white);
                saveBackupDate();
                break;
            case R.id.fl_is_outer_select:
                // The mirror case: picking outer clears inner and checks outer, then saves the
                // draft.
                tvIsInnerSelect.setTextColor(getResources().getColor(R.color.ColorD));
                ivIsInnerSelect.setVisibility(View.INVISIBLE);
                flInnerSelect.setBackgroundResource(R.drawable.gray_white);

                tvIsOuterSelect.setTextColor(getResources().getColor(R.color.ColorB));
                ivIsOuterSelect.setVisibility(View.VISIBLE);
                flIsOuterSelect.setBackgroundResource(R.drawable.blue_white);
                saveBackupDate();
                break;
            case R.id.tv_submit:
                submitSign();
                break;
        }
    }

    /**
     * Validates in a fixed order and stops at the first problem with a toast and a scroll to the
     * offending view. The order is: photo cells, insurance images, the inner/outer choice, product
     * panels, then the image check results. Only after all of these does it call submitData.
     */
    private void submitSign() {
        dialog.show();
        // Each required photo cell with an empty submit value blocks submission. Cells that are
        // not required may stay empty.
        if (llPhotoSign.getVisibility() == View.VISIBLE && llPhotoSignReportImage.getVisibility() == View.VISIBLE && glSignPhotoReportImage.getChildCount() > 0) {
            int childCount = glSignPhotoReportImage.getChildCount();

            for (int i = 0; i < childCount; i++) {
                View view = glSignPhotoReportImage.getChildAt(i);
                if (view != null && view instanceof ImageSignView) {
                    ImageSignView imageReportView = (ImageSignView) view;
                    if (imageReportView.getIsRequire() && TextUtils.isEmpty(imageReportView.getSubmitValue())) {
                        MyToast.showContent("请上传签到凭证");
                        dialog.dismiss();
                        scrollToTargetView(imageReportView);
                        return;
                    }
                }
            }
        }


        // The insurance images have two rules: every required cell must be filled, and at least
        // one cell must be filled even if none are required.
        if (ll_sign_outside_or_inside_report_image.getVisibility() == View.VISIBLE
                && glSignOutsideOrInsideReportImage.getVisibility() == View.VISIBLE
                && glSignOutsideOrInsideReportImage.getChildCount() > 0) {
            int childCount = glSignOutsideOrInsideReportImage.getChildCount();

            for (int i = 0; i < childCount; i++) {
                View view = glSignOutsideOrInsideReportImage.getChildAt(i);
                if (view != null && view instanceof ImageSignView) {
                    ImageSignView imageReportView = (ImageSignView) view;
                    if (imageReportView.getIsRequire() && TextUtils.isEmpty(imageReportView.getSubmitValue())) {
                        MyToast.showContent("请上传签到判断保内外图片");
                        dialog.dismiss();
                        scrollToTargetView(imageReportView);
                        return;
                    }
                }
            }
            // For example, three cells with none required and none uploaded leave isEmptyAll true,
            // so submission stops and the grid is scrolled into view.
            boolean isEmptyAll = true;
            for (int i = 0; i < childCount; i++) {
                View view = glSignOutsideOrInsideReportImage.getChildAt(i);
                if (view != null && view instanceof ImageSignView) {
                    ImageSignView imageReportView = (ImageSignView) view;
                    if (!TextUtils.isEmpty(imageReportView.getSubmitValue())) {
                        isEmptyAll = false;
                    }
                }
            }
            if (isEmptyAll) {
                MyToast.showContent("请上传签到判断保内外图片");
                dialog.dismiss();
                scrollToTargetView(glSignOutsideOrInsideReportImage);
                return;
            }
        }


        // Blocks submission while both check icons are INVISIBLE, which is the state reset by
        // initInsuranceTemplateView and kept when no draft choice exists.
        if (llSignInsideOrOutside.getVisibility() == View.VISIBLE && ivIsOuterSelect.getVisibility() == View.INVISIBLE && ivIsInnerSelect.getVisibility() == View.INVISIBLE) {
            MyToast.showContent("请选择保内单或保外单");
            dialog.dismiss();
            scrollToTargetView(llResultInsideOrOutside);
            return;
        }

        if (llSignPre.getVisibility() == View.VISIBLE
                && llItemProductPreSignContent.getVisibility() == View.VISIBLE
                && llItemProductPreSignContent.getChildCount() > 0) {
            boolean isRequiredFailure = false;
            int productLayoutChildCount = llItemProductPreSignContent.getChildCount();
            for (int i = 0; i < productLayoutChildCount; i++) {
                View view = llItemProductPreSignContent.getChildAt(i);
                ProductSignView mProductSignView = (ProductSignView) view;
                // Each panel reports its own message and target view through the callback. The
                // loop stops at the first panel whose checkRequireData returns false.
                if (!mProductSignView.checkRequireData(new ProductSignView.onCheckViewListener() {
                    @Override
                    public void onCheckFailure(String msg, View target) {
                        MyToast.showContent(msg);
                        scrollToTargetView(target);
                    }
                })) {
                    isRequiredFailure = true;
                    break;
                }
            }
            if (isRequiredFailure) {
                dialog.dismiss();
                return;
            }

        }

        // Lists the titles of uploaded images whose check did not pass. Its handling depends on
        // the order's check rule.
        String failureTitle = getCurrentCheckFailureImageTitle();

        if (!TextUtils.isEmpty(failureTitle) && failureTitle.length() > 0) {
            // Rule "1" blocks submission completely with a single acknowledge button.
            if (orderDetail.getService_report_item_check_rule().equalsIgnoreCase("1")) {
                CustomDialog custom = new CustomDialog(this);
                custom.setCancelable(false);
                custom.setMessageText(failureTitle + "仍不符合图片信息校验规则，请重新选择图片或拍照上传。");
                custom.setTitle("温馨提示");
                custom.setRightTextColor(this, R.color.ColorD);
                custom.hideLeftButton();
                custom.setRightButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        custom.dismiss();
                    }
                });
                if (!isFinishing() && !custom.isShowing()) {
                    custom.show();
                }
                dialog.dismiss();
                return;
            } else if (orderDetail.getService_report_item_check_rule().equalsIgnoreCase("2")) {
                CustomDialog customDialog = new CustomDialog(this);
                customDialog.setCancelable(false);
                customDialog.setMessageText(failureTitle + "仍不符合图片信息校验规则，请重新选择图片或拍照上传。");
                customDialog.setTitle("温馨提示");
                customDialog.setLeftButton("确认提交", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        customDialog.dismiss();
                        dialog.show();
                        submitData();
                    }
                });
                customDialog.setRightButton("去修改", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        customDialog.dismiss();
                    }
                });
                if (!isFinishing() && !customDialog.isShowing()) {
                    customDialog.show();
                }
                dialog.dismiss();
                return;
            }
        }


        submitData();
    }

    /**
     * Before locating, each product panel may start uploading pending videos. checkAndUploadVideo
     * returns true when it started an upload. Its onSuccess calls submitData again, which repeats
     * this loop until no panel starts a new upload, and only then reaches the location request.
     */
    private void submitData() {
        if (llSignPre.getVisibility() == View.VISIBLE
                && llItemProductPreSignContent.getVisibility() == View.VISIBLE
                && llItemProductPreSignContent.getChildCount() > 0) {
            //提交前先检查产品视频是否上传
            boolean isHasVideoUploading = false;
            int productLayoutChildCount = llItemProductPreSignContent.getChildCount();
            for (int i = 0; i < productLayoutChildCount; i++) {
                View view = llItemProductPreSignContent.getChildAt(i);
                ProductSignView mProductSignView = (ProductSignView) view;
                //如果有产品需要提交视频，且产品视频还未上传完成，中止提交，先上传产品视频
                if (mProductSignView.checkAndUploadVideo(this, new ProductSignView.onCheckAndUploadVideoListener() {
                    @Override
                    public void onSuccess(boolean isAllSuccess, String msg) {
                        Log.d("xxx", msg);
                        submitData();
                    }

                    @Override
                    public void onFailure(boolean isDone, String msg) {
                        Log.d("xxx", msg);
                        dialog.dismiss();
                        MyToast.showContent(msg);
                    }

                    @Override
                    public void onProgress(boolean isAllSuccess, String msg) {
                        Log.d("xxx", msg);
                    }
                })) {
                    isHasVideoUploading = true;
                    break;
                }
            }
            if (isHasVideoUploading) {
                return;
            }

        }
        // A fresh one-shot location is taken at submit time. The coordinates sent to signIn are
        // these, not the ones from the intent.
        requestBaiduLocation(new OnLocationListener() {
            @Override
            public void onLocationSuccess(String originLongitude, String originLatitude, String addrStr) {
                // The listener's order is longitude then latitude, but LatLng takes latitude
                // first, so the arguments are swapped here.
                LatLng startLatLng = new LatLng(Double.valueOf(originLatitude), Double.valueOf(originLongitude));
                LatLng endLatLng = new LatLng(Double.valueOf(orderDetail.getUser().getLat()),
                        Double.valueOf(orderDetail.getUser().getLon()));
                // Starts at -1, so a failing distance computation sends -1 to the server instead
                // of 0.
                double distanceMeter = -1;
                try {
                    distanceMeter = DistanceUtil.getDistance(startLatLng, endLatLng);
                } catch (Exception ex) {
                }

                // The photo data uses the draft builder, which keeps empty slots. The insurance
                // and product data use their commit forms.
                String photograph_voucher = getSignPhotoCurrentData();
                String judge_insurance_voucher = getSignInsuranceCommitData();
                String prepositive_voucher = getSignPreProductCurrentData(true);
                // An empty string is passed in the fourth argument, and the distance is truncated
                // to int. For example, 1234.7 m is sent as 1234.
                myOrderPresenter.signIn(orderDetail.getId(),
                        originLongitude, originLatitude, "", (int) distanceMeter, 1 == isAgainSign, photograph_voucher, judge_insurance_voucher, prepositive_voucher);
            }

            @Override
            public void onLocationFailed() {
                dialog.dismiss();
                MyToast.showContent("无法获取您当前的位置信息");
            }
        });

    }

    @Override
    public void onSignInSucceed(SignAppointsData data) {
        // On success the server's alert text is shown, RxBus is told to refresh the order detail,
        // and the screen closes.
        dialog.dismiss();
        MyToast.showCenter(data.getData().getAlert_content());
        RxBus.getDefault().post(new BusRefreshOrderDetail());
        finish();
    }

    @Override
    public void onSignInFailed(int code, String msg) {
        // On failure the screen stays open with its current values, so the user can submit again.
        MyToast.showCenter(msg);
        dialog.dismiss();
    }

    /**
     * Collects the titles of insurance cells that have an image URL and a non-null check type
     * other than "1", each written as "title",. It then appends each product panel's own failure
     * title string.
     */
    private String getCurrentCheckFailureImageTitle() {
        StringBuffer buffer = new StringBuffer("");
        if (ll_sign_outside_or_inside_report_image.getVisibility() == View.VISIBLE
                && glSignOutsideOrInsideReportImage.getVisibility() == View.VISIBLE
                && glSignOutsideOrInsideReportImage.getChildCount() > 0) {
            int childCount = glSignOutsideOrInsideReportImage.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = glSignOutsideOrInsideReportImage.getChildAt(i);
                if (view != null && view instanceof ImageSignView) {
                    ImageSignView imageReportView = (ImageSignView) view;
                    if (imageReportView.getCheckResultType() != null && !TextUtils.isEmpty(imageReportView.getImageUrl())) {
                        if (!imageReportView.getCheckResultType().equals("1")) {
                            buffer.append("\"" + imageReportView.getTitle() + "\"" + ",");
                        }
                    }
                }
            }
        }
        if (llSignPre.getVisibility() == View.VISIBLE
                && llItemProductPreSignContent.getVisibility() == View.VISIBLE
                && llItemProductPreSignContent.getChildCount() > 0) {
            int productLayoutChildCount = llItemProductPreSignContent.getChildCount();
            for (int i = 0; i < productLayoutChildCount; i++) {
                View view = llItemProductPreSignContent.getChildAt(i);
                ProductSignView mProductSignView = (ProductSignView) view;
                String failureTitle = mProductSignView.getCurrentCheckFailureImageTitle();
                if (!TextUtils.isEmpty(failureTitle)) {
                    buffer.append(failureTitle);
                }
            }

        }
        // Drops the last character, which is the trailing comma for insurance entries. For
        // example, failing cells A and B give "A","B". With nothing collected it returns null.
        return buffer.length() > 0 ? buffer.substring(0, buffer.length() - 1) : null;
    }

    private void scrollToTargetView(View target) {
        // Scrolls the form so that the target view is in view, with an offset of 0.
        ScrollHelper.ensureExactPosition(scrollview, target, 0);
    }


    /**
     * Request code for the scanner route. onActivityResult matches it to write into
     * lastClickBarCodeReportView.
     */
    private static final int BAR_CODE_REQUEST_CODE = 161;
    BarCodeSignView lastClickBarCodeReportView;


    @Override
    public void onClickScanRequest(BarCodeSignView cameraReportView) {
        // Remembers which barcode view asked for the scan, so the result can be written back to
        // it. It is set before the permission request.
        this.lastClickBarCodeReportView = cameraReportView;
        PermissionUtil.requestPermission(this, new PermissionAlertInfo(getResources().getString(R.string.storage_camera_title),
                        getResources().getString(R.string.storage_camera_explain)),
                new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void onSucceed() {
                        ARouter.getInstance()
                                .build("/app/ScanActivity")
                                .navigation(SignVoucherActivity.this, SignVoucherActivity.BAR_CODE_REQUEST_CODE);
                    }

                    @Override
                    public void onFailed(boolean isNeverAsk) {

                    }
                }, PM_LISTS);
    }

    @Override
    public void onClickAddImageRequest(ImageSignView cameraReportView) {
        onClickAddImageTemplateItem(cameraReportView, (SignPreTemplateData.VoucherTemplate) cameraReportView.getTag());
    }

    @Override
    public void onClickDeleteImageRequest(ImageSignView cameraReportView) {
        saveBackupDate();
    }


    @Override
    public void onClickTimeRequest(TimeSignView cameraReportView) {
        // 时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                String time = getFormatDate(calendar);
                cameraReportView.getTvTime().setText(time);
                // trim() removes the trailing space that getFormatDate adds, so the text matches
                // the yyyy-MM-dd pattern.
                cameraReportView.setSubmitValue(DateUtil.dateToStamp(time.trim(), "yyyy-MM-dd"));
                saveBackupDate();
            }
        }).setTitleText(cameraReportView.getHintText()).setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLUE).setCancelColor(Color.BLUE)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false}).build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    @Override
    public void onClickAddOtherImageRequest(SubmitSignOtherImageAdapter adapter) {
        // The picture helper owns the whole flow for adding extra pictures to the given adapter.
        signOtherPictureHelper.onClickAddOtherImage(adapter);

    }

    @Override
    public void onClickDeleteOtherImageRequest(SubmitSignOtherImageAdapter.ImageData data, SubmitSignOtherImageAdapter adapter) {
        saveBackupDate();
    }

    @Override
    public void onClickAddVideoRequest(VideoSignView cameraReportView) {
        // The template item is read from the view's tag. A draft is saved only when the helper
        // reports success with isDone false. Failure and progress are ignored here.
        signVideoHelper.onClickAddVideo(cameraReportView, (SignPreTemplateData.VoucherTemplate) cameraReportView.getTag(), new ProductSignView.onCheckAndUploadVideoListener() {
            @Override
            public void onSuccess(boolean isDone, String msg) {
                if (!isDone) {
                    saveBackupDate();
                }
            }

            @Override
            public void onFailure(boolean isDone, String msg) {

            }

            @Override
            public void onProgress(boolean isDone, String msg) {

            }
        });

    }

    @Override
    public void onClickAddOtherVideoRequest(SubmitSignOtherVideoAdapter adapter) {
        // Same handling as a single video: only a success with isDone false saves a draft.
        signOtherVideoHelper.onClickAddOtherVideo(adapter, new ProductSignView.onCheckAndUploadVideoListener() {
            @Override
            public void onSuccess(boolean isDone, String msg) {
                if (!isDone) {
                    saveBackupDate();
                }
            }

            @Override
            public void onFailure(boolean isDone, String msg) {
            }

            @Override
            public void onProgress(boolean isDone, String msg) {

            }
        });
    }

    @Override
    public void onEditTextFinish(TextSignView cameraReportView) {
        saveBackupDate();
    }

    @Override
    public void onEditCodeFinish(BarCodeSignView cameraReportView) {
        saveBackupDate();
    }

    @Override
    public void onClickDeleteVideoRequest(VideoSignView cameraReportView) {
        saveBackupDate();
    }

    /**
     * Callback for requestBaiduLocation. Coordinates arrive as strings, longitude first.
     * onLocationFailed covers both a null location and a denied permission.
     */
    public interface OnLocationListener {
        void onLocationSuccess(String originLongitude, String originLatitude, String addrStr);

        void onLocationFailed();
    }

    @Override
    public void onClickImageIcon() {
        // Shows the example dialog built from the first product's service report items. It does
        // nothing until the order and its product list have loaded.
        if (orderDetail == null || orderDetail.getProduct() == null) {
            return;
        }
        ReportCredentialsExampleDialog dialog = new ReportCredentialsExampleDialog(this);
        dialog.setReportData(orderDetail.getProduct().get(0).getService_report_items());
        dialog.setExtData(orderDetail.getExt() == null ? null : orderDetail.getExt(), orderDetail.getProductArrivalTime() == null ? "" : orderDetail.getProductArrivalTime(), orderDetail.getExpress_info()==null?"":orderDetail.getExpress_info().getExpected_arrival_time());
        dialog.show();
    }

    @Override
    public void onClickVideoIcon() {
        // The video icon opens the same example dialog with the same data as the image icon.
        if (orderDetail == null || orderDetail.getProduct() == null) {
            return;
        }
        ReportCredentialsExampleDialog dialog = new ReportCredentialsExampleDialog(this);
        dialog.setReportData(orderDetail.getProduct().get(0).getService_report_items());
        dialog.setExtData(orderDetail.getExt() == null ? null : orderDetail.getExt(), orderDetail.getProductArrivalTime() == null ? "" : orderDetail.getProductArrivalTime(), orderDetail.getExpress_info()==null?"":orderDetail.getExpress_info().getExpected_arrival_time());
        dialog.show();
    }

    /**
     * Builds "year-MM-dd " with a trailing space. The month is zero-based in Calendar, so 1 is
     * added, and the month and day are zero-padded. For example, month index 2 and day 5 give
     * "-03-05 " after the four-digit year.
     */
    private String getFormatDate(Calendar calendar) {
        int month = calendar.get(Calendar.MONTH);
        month += 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        StringBuilder s = new StringBuilder(calendar.get(Calendar.YEAR) + "-");
        if (month < 10) {
            s.append("0");
            s.append(month);
            s.append("-");
        } else {
            s.append(month);
            s.append("-");
        }
        if (day < 10) {
            s.append("0");
            s.append(day);
            s.append(" ");
        } else {
            s.append(day);
            s.append(" ");
        }

        return s.toString();
    }

}
