/*
 * Runs the real-person verification screen. The user supplies three identity-card photos, and each
 * is compressed, uploaded and read by OCR. Once all three pass and a name and ID number have been
 * recognised, a face check or an Alipay check can start. Picture slots are keyed 0 for the
 * hand-held photo, 1 for the portrait side and 2 for the emblem side; that key travels through
 * IMG_STATUS, selectImages, startOCR and the upload callback, and becomes OCR type "3", "1" or
 * "2". The server's verification record, loaded in initView and reloaded after a check, decides
 * which buttons exist and whether the form is locked. The face path goes token, SDK, commit and
 * closes with RESULT_OK, while the Alipay path leaves through a scheme link and comes back through
 * a deep link handled by onNewIntent, onResume and setUrlScheme.
 */
package com.telvorix.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.ParseException;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.face.BaiduManager;
import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.pizidea.imagepicker.AndroidImagePicker;
import com.pizidea.imagepicker.bean.ImageItem;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.AlipayVerifySchemeData;
import com.telvorix.entity.AlipayVerifyStatusData;
import com.telvorix.entity.BaiduVerifyTokenData;
import com.telvorix.entity.FileData;
import com.telvorix.entity.OcrIDCardData;
import com.telvorix.entity.RealPersonVerificationData;
import com.telvorix.presenter.CommonContract;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.utils.AppConfig;
import com.telvorix.utils.FileLocalUtils;
import com.telvorix.utils.ImageUtils;
import com.telvorix.utils.PermissionUtil;
import com.telvorix.utils.camera.CameraUtil;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.SelectUploadPictureTypeDialog;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the view for eight presenter contracts, so every network result lands in one of the
 * Succeed/Failed methods below. The upload, OCR and verification-record callbacks do nothing when
 * the activity is finishing or destroyed; the other callbacks don't check this.
 */
public class UserAuthenticationActivity extends BasePresenterActivity implements CommonContract.IUploadFileCommonView, WorkerContract.IGetOCRIDCardInfoView, WorkerContract.IGetRealPersonVerificationInfoView, LoginContract.IGetUserInfoView, WorkerContract.IGetBaiduVerifyTokenView, WorkerContract.ICommitBaiduVerifyInfoView, WorkerContract.IGetAlipayVerifySchemeView, WorkerContract.IGetAlipayVerifyStatusView {
    /**
     * Picker singleton fetched in initView; openPhotoPicker limits it to one image before each
     * pick.
     */
    private static AndroidImagePicker mInstance;
    @BindView(R.id.tv_recommended_tag)
    TextView tvRecommendedTag;

    @BindView(R.id.iv_id_card_front)
    ImageView ivIdCardFront;
    @BindView(R.id.iv_id_card_behind)
    ImageView ivIdCardBehind;
    @BindView(R.id.iv_people_has_card)
    ImageView ivPeopleHasCard;

    @BindView(R.id.rl_bottom_view)
    View rlBottomView;
    @BindView(R.id.btn_delete_idcard_front)
    View btnDeleteIdCardFront;
    @BindView(R.id.btn_delete_idcard_behind)
    View btnDeleteIdCardBehind;
    @BindView(R.id.btn_delete_idcard_people)
    View btnDeleteIdCardPeople;
    @BindView(R.id.ll_front_error)
    View llFrontError;
    @BindView(R.id.ll_behind_error)
    View llBehindError;
    @BindView(R.id.ll_people_error)
    View llPeopleError;
    @BindView(R.id.ll_hint)
    View llHint;
    @BindView(R.id.tv_save_baidu)
    TextView tvSaveBaidu;
    @BindView(R.id.btn_save_new)
    Button btnSaveNew;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.right_txt)
    TextView tvRightTxt;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @BindView(R.id.tv_real_status)
    TextView tvRealStatus;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;

    /**
     * Created in onInitPresenters, which must run before these are used.
     */
    private CommonPresenter commonPresenter;
    private WorkerPresenter workerPresenter;
    private LoginPresenter loginPresenter;
    /**
     * One non-cancelable spinner shared by every request. It is shown in initView, startOCR,
     * startBaidu and startAlipay, and closed by the matching result callbacks.
     */
    private LoadingDialog dialog;
    /**
     * File the camera app writes to, named by timestamp; onActivityResult reads it back, so it
     * must stay set between openCamera and the result.
     */
    private File cameraImage;

    /**
     * True only when the server reports status "2" or a face commit succeeded; while true, every
     * upload and verify tap shows a hint to use the title's right-hand action instead.
     */
    private boolean isVerifySuccess = false;
    /**
     * Both status strings start empty so the equals checks in onClick work before the first record
     * arrives.
     */
    private String realPersonVerificationStatus = "";
    private String realPersonVerificationActionStatus = "";
    /**
     * Slot being filled (0, 1 or 2), set just before camera or album opens and read when the
     * picture comes back; the initial -1 matches no slot, so onPickCompletedPicture drops the
     * picture.
     */
    private int IMG_STATUS = -1;
    /**
     * Replaced by getUserInfoSucceed whenever the server sends a non-null level.
     */
    private String distributeLevel = "0";


    /**
     * Separate request codes let onActivityResult tell a camera return from the check screen's
     * return.
     */
    private final int REQUEST_CODE_CAMERA = 925487;
    private final int REQUEST_CODE_CHECK = 10000;

    /**
     * Button layouts chosen by onGetRealPersonVerificationSucceed from the two provider flags and
     * applied by initButtonMode.
     */
    private final static int BAIDU_MODE = 0;
    private final static int ALIPAY_MODE = 1;
    private final static int ALL_MODE = 2;
    private final static int NONE_MODE = 3;

    /**
     * Starts as face mode until the first verification record arrives.
     */
    private int currentMode = BAIDU_MODE;
    /**
     * Records which path the last verify tap started: true for face, false for Alipay.
     */
    private boolean onClickBaidu = true;
    /**
     * Registration id taken from the Alipay scheme response and passed to the check screen by
     * setUrlScheme.
     */
    private String registerId = null;


    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{commonPresenter, workerPresenter, loginPresenter};
    }

    @Override
    protected void onInitPresenters() {
        commonPresenter = new CommonPresenter();
        commonPresenter.init(this);

        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);

        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d("scheme", "Userinfo 收到回调数据：" + intent.getDataString());
        setIntent(intent);//必须调用此方法
        if (getIntent().getData() != null) {
            String strSchemaData = getIntent().getData().toString();
            if (!TextUtils.isEmpty(strSchemaData)) {
                Log.d("scheme", "Userinfo onNewIntent:" + strSchemaData);
            }
        }
    }

    /**
     * Parses the Alipay return link and forwards its result to the check screen. Uri.encode leaves
     * the listed URL characters, including %, as they are and percent-encodes the rest, so
     * Uri.parse can still split the query. For example, a space inside msg becomes %20, and
     * getQueryParameter decodes it back.
     */
    private void setUrlScheme(String urls) {

        String urlString = Uri.encode(urls, ":/-![].,%?&=");
        Uri uri = Uri.parse(urlString);
        if (uri != null) {
            String schemes = uri.getScheme();
            String host = uri.getHost();
            int port = uri.getPort();
            String path = uri.getPath();
            String path1 = uri.getEncodedPath();
            String queryString = uri.getQuery();

            Log.i(TAG, "scheme: urls=" + urlString + ";schemes=" + schemes + ";host=" + host + ";port=" + port + ";path=" + path + ";path1=" + path1 + ";queryString=" + queryString);

            String errorCode = uri.getQueryParameter("errorCode");
            String msg = uri.getQueryParameter("msg");
            String page = uri.getQueryParameter("page");
            String verifyResult = uri.getQueryParameter("verifyResult");
            Log.i(TAG, "scheme: errorCode=" + errorCode + ";msg=" + msg + ";page=" + page + ";verifyResult=" + verifyResult);
            // A case-insensitive SUCCESS in verifyResult forces errorCode to "0"; for example,
            // verifyResult=success with errorCode=abc forwards errorCode "0".
            if (!TextUtils.isEmpty(verifyResult) && verifyResult.equalsIgnoreCase("SUCCESS")) {
                errorCode = "0";
            }
            // Clearing the data and replacing the intent stops the next onResume from handling the
            // same link again and reopening the check screen.
            getIntent().setData(null);
            setIntent(new Intent());

            Bundle bundle = new Bundle();
            bundle.putString("registerId", registerId);
            bundle.putString("errorCode", errorCode);
            bundle.putString("msg", msg);
            bundle.putString("verifyResult", verifyResult);

            // The check screen's RESULT_OK is caught in onActivityResult, which then reloads the
            // verification record.
            ActivityUtil.go2ActivityForResult(UserAuthenticationActivity.this, UserAuthenticationCheckActivity.class, bundle, REQUEST_CODE_CHECK);
        }
    }

    @Override
    protected void onResume() {
        // Only an intent carrying a data URI, i.e. the return link, reaches setUrlScheme. Any
        // exception while parsing it is swallowed, so a malformed link leaves the screen
        // unchanged.
        super.onResume();
        //获取传递进来的intent
        if (getIntent().getData() != null) {
            String strSchemaData = getIntent().getData().toString();
            if (!TextUtils.isEmpty(strSchemaData)) {
                Log.d(TAG, "onResume:" + strSchemaData);
                try {
                    setUrlScheme(strSchemaData);
                } catch (Exception ignore) {
                }

            }
        }
    }

    @Override
    public void finish(View view) {
        this.setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onBackPressed() {
        this.setResult(RESULT_OK, new Intent());
        super.onBackPressed();
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_user_authentication);

        tvRightTxt.setText("调整申请");
        tvRightTxt.setTextColor(getResources().getColor(R.color.c_303232));
        tvRightTxt.setVisibility(View.VISIBLE);

        title.setText("实人认证");

        // Name and ID come only from OCR or the server record; tapping them shows a hint in
        // onClick instead of editing.
        etName.setEnabled(false);
        etIdCard.setEnabled(false);

        initButtonStatus();
        // Not cancelable, so the user cannot dismiss it while a request is pending.
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();


        mInstance = AndroidImagePicker.getInstance(true);

        dialog.show();
        workerPresenter.getRealPersonVerification();
        loginPresenter.getUserInfo();

        // Face SDK setup here is paired with release in onDestroy.
        BaiduManager.getInstance().initConfig(getApplicationContext());

    }

    /**
     * Builds the status label from the server codes: 1 unverified, 2 verified, 3 expired, 4 in
     * progress, 5 failed, 6 about to expire. The action-status suffix (codes 0 to 3) is appended
     * only for 1, 3 and 6. For example, status "6" with days "15" and action "1" gives the
     * about-to-expire text with the 15 days in brackets, then the in-progress suffix. Unknown or
     * empty codes leave the label untouched.
     */
    private void setUserRealStatus(String real_person_verification_status, String real_person_verification_action_status, String real_person_verification_out_of_day) {
        String actionStatus = "";
        if (!TextUtils.isEmpty(real_person_verification_action_status)) {
            if (real_person_verification_action_status.equals("0")) {
                actionStatus = "(待认证)";
            } else if (real_person_verification_action_status.equals("1")) {
                actionStatus = "(认证中)";
            } else if (real_person_verification_action_status.equals("2")) {
                actionStatus = "(认证成功)";
            } else if (real_person_verification_action_status.equals("3")) {
                actionStatus = "(认证失败)";
            }
        }

        if (!TextUtils.isEmpty(real_person_verification_status)) {
            if (real_person_verification_status.equals("1")) {
                tvRealStatus.setText("未认证" + actionStatus);
                tvRealStatus.setTextColor(getResources().getColor(R.color.c_ff5722));
            } else if (real_person_verification_status.equals("3")) {
                tvRealStatus.setText("认证过期" + actionStatus);
                tvRealStatus.setTextColor(getResources().getColor(R.color.c_ff5722));
            } else if (real_person_verification_status.equals("2")) {
                tvRealStatus.setText("已认证");
                tvRealStatus.setTextColor(getResources().getColor(R.color.c_33c458));
            } else if (real_person_verification_status.equals("4")) {
                tvRealStatus.setText("认证中");
                tvRealStatus.setTextColor(getResources().getColor(R.color.c_FFBA12));
            } else if (real_person_verification_status.equals("5")) {
                tvRealStatus.setText("认证失败");
                tvRealStatus.setTextColor(getResources().getColor(R.color.c_ff5722));
            } else if (real_person_verification_status.equals("6")) {
                if (TextUtils.isEmpty(real_person_verification_out_of_day)) {
                    tvRealStatus.setText("将过期" + actionStatus);
                } else {
                    tvRealStatus.setText("将过期(剩" + real_person_verification_out_of_day + "天)" + actionStatus);
                }
                tvRealStatus.setTextColor(getResources().getColor(R.color.c_FFBA12));
            }
        }
    }

    /**
     * Applies currentMode to the buttons, while b only sets their enabled state. In ALL_MODE the
     * face option appears as a secondary text link with the recommended tag, greyed when disabled,
     * and the main button is the Alipay one. NONE_MODE hides every option.
     */
    private void initButtonMode(boolean b) {
        if (currentMode == BAIDU_MODE) {
            tvRecommendedTag.setVisibility(View.GONE);
            tvSaveBaidu.setVisibility(View.GONE);
            btnSaveNew.setVisibility(View.VISIBLE);
            btnSaveNew.setText("神州帮帮刷脸认证");
            btnSaveNew.setEnabled(b);
        } else if (currentMode == ALIPAY_MODE) {
            tvRecommendedTag.setVisibility(View.GONE);
            tvSaveBaidu.setVisibility(View.GONE);
            btnSaveNew.setVisibility(View.VISIBLE);
            btnSaveNew.setText("支付宝安心登记卡快捷认证");
            btnSaveNew.setEnabled(b);
        } else if (currentMode == ALL_MODE) {
            tvRecommendedTag.setVisibility(View.VISIBLE);
            tvSaveBaidu.setVisibility(View.VISIBLE);
            tvSaveBaidu.setEnabled(b);
            tvSaveBaidu.setTextColor(getResources().getColor(b ? R.color.c_2c66ce : R.color.c_888888));

            btnSaveNew.setText("支付宝安心登记卡快捷认证");
            btnSaveNew.setVisibility(View.VISIBLE);
            btnSaveNew.setEnabled(b);
        } else if (currentMode == NONE_MODE) {
            tvRecommendedTag.setVisibility(View.GONE);
            tvSaveBaidu.setVisibility(View.GONE);
            btnSaveNew.setVisibility(View.GONE);
        }

    }

    private void initButtonStatus() {
        // Buttons are enabled only when all three slots hold OCR data marked "1" and both name and
        // ID are non-empty. Any missing piece leaves them visible but disabled.
        if (ocrIDCardFrontData != null && "1".equals(ocrIDCardFrontData.getIs_ocr_result_valid())) {
            if (ocrIDCardBehindData != null && "1".equals(ocrIDCardBehindData.getIs_ocr_result_valid())) {
                if (ocrIDCardPeopleData != null && "1".equals(ocrIDCardPeopleData.getIs_ocr_result_valid())) {
                    if (!TextUtils.isEmpty(etName.getText()) && !TextUtils.isEmpty(etIdCard.getText())) {
                        initButtonMode(true);
                    } else {
                        initButtonMode(false);
                    }
                } else {
                    initButtonMode(false);
                }
            } else {
                initButtonMode(false);
            }
        } else {
            initButtonMode(false);
        }
    }

    /**
     * OCR result per slot, set by onGetOCRIDCardSucceed or rebuilt from the server record; null
     * means the slot has no valid picture.
     */
    OcrIDCardData.DataEntity ocrIDCardFrontData;
    OcrIDCardData.DataEntity ocrIDCardBehindData;
    OcrIDCardData.DataEntity ocrIDCardPeopleData;

    @OnClick({R.id.ll_idcard_front_content, R.id.btn_delete_idcard_front, R.id.ll_idcard_behind_content, R.id.btn_delete_idcard_behind, R.id.ll_idcard_people_content, R.id.btn_delete_idcard_people, R.id.et_name, R.id.et_id_card, R.id.tv_save_baidu, R.id.btn_save_new, R.id.right_txt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_idcard_front_content://人像面
                if (isVerifySuccess) {
                    MyToast.showContent("请点击右上角”调整申请“反馈修改");
                } else if (realPersonVerificationStatus.equals("4") || realPersonVerificationActionStatus.equals("1")) {
                    MyToast.showContent("您正在认证中，请勿重复操作");
                } else {
                    showSelectDialog(1);
                }
                break;
            case R.id.btn_delete_idcard_front:
                // Deleting a picture also clears that slot's OCR data, so initButtonStatus
                // disables the buttons again; name and ID keep their text.
                selectImages.remove(1);
                btnDeleteIdCardFront.setVisibility(View.GONE);
                ivIdCardFront.setVisibility(View.GONE);
                ocrIDCardFrontData = null;
                initButtonStatus();
                break;
            case R.id.ll_idcard_behind_content://国徽面
                if (isVerifySuccess) {
                    MyToast.showContent("请点击右上角”调整申请“反馈修改");
                } else if (realPersonVerificationStatus.equals("4") || realPersonVerificationActionStatus.equals("1")) {
                    MyToast.showContent("您正在认证中，请勿重复操作");
                } else {
                    showSelectDialog(2);
                }
                break;
            case R.id.btn_delete_idcard_behind:
                selectImages.remove(2);
                btnDeleteIdCardBehind.setVisibility(View.GONE);
                ivIdCardBehind.setVisibility(View.GONE);
                ocrIDCardBehindData = null;
                initButtonStatus();
                break;
            case R.id.ll_idcard_people_content://手持身份证照
                if (isVerifySuccess) {
                    MyToast.showContent("请点击右上角”调整申请“反馈修改");
                } else if (realPersonVerificationStatus.equals("4") || realPersonVerificationActionStatus.equals("1")) {
                    MyToast.showContent("您正在认证中，请勿重复操作");
                } else {
                    // The hand-held photo uses slot 0, which onUploadSucceed maps to OCR type "3".
                    showSelectDialog(0);
                }
                break;
            case R.id.btn_delete_idcard_people:
                selectImages.remove(0);
                btnDeleteIdCardPeople.setVisibility(View.GONE);
                ivPeopleHasCard.setVisibility(View.GONE);
                ocrIDCardPeopleData = null;
                initButtonStatus();
                break;
            case R.id.et_name:
            case R.id.et_id_card:
                if (isVerifySuccess) {
                    MyToast.showContent("请点击右上角”调整申请“反馈修改");
                } else if (realPersonVerificationStatus.equals("4") || realPersonVerificationActionStatus.equals("1")) {
                    MyToast.showContent("您正在认证中，请勿重复操作");
                } else {
                    MyToast.showContent("上传身份证人像面照片后自动识别，无法手动编辑");
                }
                break;

            // Opens the feedback screen for adjusting the application, routed through ARouter.
            case R.id.right_txt:
                ARouter.getInstance()
                        .build("/user/FeedbackNActivity")
                        .withInt("showType", 2)
                        .withString("type", FeedbackNActivity.TYPE.ServiceProviderAccountSettings)
                        .withString("matter", FeedbackNActivity.MATTER.AbnormalRealPersonAuthentication)
                        .navigation();
                break;
            // This text link always starts the face check; it is visible only in ALL_MODE.
            case R.id.tv_save_baidu:
                if (isVerifySuccess) {
                    MyToast.showContent("请点击右上角”调整申请“反馈修改");
                } else if (realPersonVerificationStatus.equals("4") || realPersonVerificationActionStatus.equals("1")) {
                    MyToast.showContent("您正在认证中，请勿重复操作");
                } else {
                    // Missing pictures are reported in the order front, back, hand-held. If all
                    // three are present but name or ID is empty, the front side is treated as
                    // unrecognised.
                    if (ocrIDCardFrontData == null) {
                        MyToast.showContent("请上传身份证人像面");
                    } else if (ocrIDCardBehindData == null) {
                        MyToast.showContent("请上传身份证国徽面");
                    } else if (ocrIDCardPeopleData == null) {
                        MyToast.showContent("请上传手持身份证照片");
                    } else if (!TextUtils.isEmpty(etName.getText()) && !TextUtils.isEmpty(etIdCard.getText())) {
                        onClickBaidu = true;
                        startBaidu();
                    } else {
                        MyToast.showContent("身份证人像面照片没有验证通过，请重新上传");
                    }

                }
                break;
            case R.id.btn_save_new:
                if (isVerifySuccess) {
                    MyToast.showContent("请点击右上角”调整申请“反馈修改");
                } else if (realPersonVerificationStatus.equals("4") || realPersonVerificationActionStatus.equals("1")) {
                    MyToast.showContent("您正在认证中，请勿重复操作");
                } else {
                    if (ocrIDCardFrontData == null) {
                        MyToast.showContent("请上传身份证人像面");
                    } else if (ocrIDCardBehindData == null) {
                        MyToast.showContent("请上传身份证国徽面");
                    } else if (ocrIDCardPeopleData == null) {
                        MyToast.showContent("请上传手持身份证照片");
                    } else if (!TextUtils.isEmpty(etName.getText()) && !TextUtils.isEmpty(etIdCard.getText())) {
                        // The main button follows currentMode: face in BAIDU_MODE, Alipay in
                        // ALIPAY_MODE and ALL_MODE.
                        if (currentMode == BAIDU_MODE) {
                            onClickBaidu = true;
                            startBaidu();
                        } else {
                            onClickBaidu = false;
                            startAlipay();
                        }
                    } else {
                        MyToast.showContent("身份证人像面照片没有验证通过，请重新上传");
                    }

                }
                break;

        }
    }

    /**
     * Offers camera or album for one slot. IMG_STATUS is set only after the permissions are
     * granted, so a denied request leaves the previous slot value in place.
     */
    private void showSelectDialog(int type) {
        SelectUploadPictureTypeDialog selectUploadPictureTypeDialog = new SelectUploadPictureTypeDialog(this, new SelectUploadPictureTypeDialog.OnCustomDialogListener() {
            @Override
            public void onSelectCamera() {
                PermissionAlertInfo permissionAlertInfo = new PermissionAlertInfo(getResources().getString(R.string.storage_camera_title), getResources().getString(R.string.storage_camera_explain));
                PermissionUtil.requestPermission(UserAuthenticationActivity.this, permissionAlertInfo, new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void onSucceed() {
                        IMG_STATUS = type;
                        // A timestamped name gives each shot its own file under CROP_IMAGE_FOLDER.
                        cameraImage = new File(AppConfig.CROP_IMAGE_FOLDER + System.currentTimeMillis() + ".jpg");
                        CameraUtil.openCamera(UserAuthenticationActivity.this, cameraImage, REQUEST_CODE_CAMERA);
                    }

                    @Override
                    public void onFailed(boolean isNoRemind) {
                    }

                }, android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            @Override
            public void onSelectAlbum() {
                PermissionAlertInfo permissionAlertInfo = new PermissionAlertInfo(getResources().getString(R.string.storage_title), getResources().getString(R.string.storage_explain));
                PermissionUtil.requestPermission(UserAuthenticationActivity.this, permissionAlertInfo, new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void onSucceed() {
                        IMG_STATUS = type;
                        openPhotoPicker();
                    }

                    @Override
                    public void onFailed(boolean isNoRemind) {
                    }

                }, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE);

            }
        });
        selectUploadPictureTypeDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK && cameraImage != null) {
            ImageItem imageItem = new ImageItem(cameraImage.getPath(), "", -1L);
            ArrayList<ImageItem> imageItems = new ArrayList<>();
            imageItems.add(imageItem);
            onPickCompletedPicture(imageItems);
        }
        // Returning from the check screen with RESULT_OK reloads the record, which refreshes the
        // status, the mode and the lock state.
        if (requestCode == REQUEST_CODE_CHECK && resultCode == RESULT_OK) {
            workerPresenter.getRealPersonVerification();
        }

    }

    /**
     * Message to show once after the next verification-record load; startAlipay clears it, and
     * both record callbacks clear it after showing it.
     */
    private String AlipayVerifyStatus = null;

    /**
     * Needs camera and storage permissions first. On success it clears any pending status message
     * and requests a scheme link, passing null on this first attempt.
     */
    private void startAlipay() {
        PermissionAlertInfo permissionAlertInfo = new PermissionAlertInfo(getResources().getString(R.string.storage_camera_title), getResources().getString(R.string.storage_camera_explain));
        PermissionUtil.requestPermission(UserAuthenticationActivity.this, permissionAlertInfo, new PermissionUtil.OnPermissionListener() {
            @Override
            public void onSucceed() {
                AlipayVerifyStatus = null;
                dialog.show();
                workerPresenter.getAlipayVerifyScheme(null);
            }

            @Override
            public void onFailed(boolean isNoRemind) {
            }

        }, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA);
    }

    @Override
    public void onGetAlipayVerifySchemeSucceed(AlipayVerifySchemeData result) {
        dialog.dismiss();
        if (result != null && result.getData() != null && !TextUtils.isEmpty(result.getData().getSchema())) {
            registerId = result.getData().getOut_register_id();

            try {
                String payUrl = result.getData().getSchema();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(payUrl));
                startActivity(intent);
            } catch (Exception e) {
                if (e instanceof ParseException) {
                    MyToast.showContent("支付宝认证链接错误");
                } else if (e instanceof IllegalArgumentException) {
                    MyToast.showContent("支付宝认证链接错误");
                } else {
                    MyToast.showContent("未安装支付宝");
                }
            }

        } else {
            MyToast.showContent("获取支付宝认证链接失败");
        }

    }

    @Override
    public void onGetAlipayVerifySchemeFailed(int errorCode, String msg) {
        dialog.dismiss();
        // Error -1016 reloads the record and user info and then still shows msg, because the two
        // ifs are separate. Error -1000041 asks for confirmation and retries the request with "1"
        // instead of null.
        if (-1016 == errorCode) {
            workerPresenter.getRealPersonVerification();
            loginPresenter.getUserInfo();
        }
        if (-1000041 == errorCode) {
            CustomDialog customDialog = new CustomDialog(this);
            customDialog.setTitle("提示");
            customDialog.setMessageText(getResources().getString(R.string.real_person_verification_name_hint));
            customDialog.setLeftButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    customDialog.dismiss();

                }
            });
            customDialog.setRightTextColor(this, R.color.c_2c66ce);
            customDialog.setRightButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    customDialog.dismiss();

                    workerPresenter.getAlipayVerifyScheme("1");
                }
            });
            customDialog.show();

        } else {
            MyToast.showContent(msg);
        }
    }

    /**
     * Uses the same permission gate as startAlipay, then requests a face-verify token; the dialog
     * stays up through the SDK run.
     */
    private void startBaidu() {
        PermissionAlertInfo permissionAlertInfo = new PermissionAlertInfo(getResources().getString(R.string.storage_camera_title), getResources().getString(R.string.storage_camera_explain));
        PermissionUtil.requestPermission(UserAuthenticationActivity.this, permissionAlertInfo, new PermissionUtil.OnPermissionListener() {
            @Override
            public void onSucceed() {
                dialog.show();
                workerPresenter.getBaiduVerifyToken(null);
            }

            @Override
            public void onFailed(boolean isNoRemind) {
            }

        }, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA);
    }

    @Override
    public void onGetBaiduVerifyTokenSucceed(BaiduVerifyTokenData result) {
        if (result != null && result.getData() != null && !TextUtils.isEmpty(result.getData().getVerify_token())) {
            BaiduManager.getInstance().startFaceVerify(this, result.getData().getVerify_token(), etName.getText().toString(), etIdCard.getText().toString(), new BaiduManager.onBaiduFaceVerifyListener() {
                @Override
                public void onBaiduFaceVerifySuccess(float score, String verifyNo, String sequenceNo, String imageData) {
                    // The commit is sent directly from the SDK callback. The loading dialog stays
                    // up until the commit result arrives. Completion is reported in
                    // onCommitBaiduVerifyInfoSucceed, which closes the activity.
                    workerPresenter.CommitBaiduVerifyInfo(verifyNo, sequenceNo, imageData);
                }

                @Override
                public void onBaiduFaceVerifyFailure(int errorCode, String msg) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                            MyToast.showContent(msg);
                        }
                    });
                }
            });
        } else {
            // A response without a token ends the attempt here.
            dialog.dismiss();
            MyToast.showContent("获取verifyToken失败");
        }
    }


    @Override
    public void onGetBaiduVerifyTokenFailed(int errorCode, String msg) {
        dialog.dismiss();
        if (-1000041 == errorCode) {
            CustomDialog customDialog = new CustomDialog(this);
            customDialog.setTitle("提示");
            customDialog.setMessage(getResources().getString(R.string.real_person_verification_name_hint), true);
            customDialog.setLeftButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    customDialog.dismiss();

                }
            });
            customDialog.setRightTextColor(this, R.color.c_2c66ce);
            customDialog.setRightButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    customDialog.dismiss();

                    workerPresenter.getBaiduVerifyToken("1");
                }
            });
            customDialog.show();

        } else {
            MyToast.showContent(msg);
        }
    }

    /**
     * Limits selection to one picture; the listener feeds the same handler as the camera path.
     */
    public void openPhotoPicker() {
        mInstance.setMaxSelect(1);
        mInstance.setSelectLimit(1);
        mInstance.pickMulti(this, false, new AndroidImagePicker.OnImagePickCompleteListener() {
            @Override
            public void onImagePickComplete(List<ImageItem> photo) {
                onPickCompletedPicture(photo);
            }
        });
    }

    /**
     * Chosen picture per slot key 0, 1 or 2; a new pick for a slot replaces the old entry.
     */
    HashMap<Integer, ImageItem> selectImages = new HashMap<Integer, ImageItem>();

    /**
     * Only the first item is used. Slots 0, 1 and 2 store it and start OCR, while any other
     * IMG_STATUS, an empty path or a destroyed activity drops it. An empty or null list is only
     * logged.
     */
    private void onPickCompletedPicture(List<ImageItem> photo) {

        if (photo != null && photo.size() > 0) {
            if (IMG_STATUS == 1) {
                if (!TextUtils.isEmpty(photo.get(0).path)) {
                    if (isDestroyed()) {
                        ;
                    } else {
                        selectImages.put(IMG_STATUS, photo.get(0));
                        startOCR(IMG_STATUS, photo.get(0).path);
                    }
                }
            } else if (IMG_STATUS == 2) {
                if (!TextUtils.isEmpty(photo.get(0).path)) {
                    if (isDestroyed()) {
                        ;
                    } else {
                        selectImages.put(IMG_STATUS, photo.get(0));
                        startOCR(IMG_STATUS, photo.get(0).path);
                    }
                }
            } else if (IMG_STATUS == 0) {
                if (!TextUtils.isEmpty(photo.get(0).path)) {
                    if (isDestroyed()) {
                        ;
                    } else {
                        selectImages.put(IMG_STATUS, photo.get(0));
                        startOCR(IMG_STATUS, photo.get(0).path);
                    }
                }
            }
        } else {
            Logger.i("photo = 空");
            Logger.i("IMG_STATUS = " + IMG_STATUS);
        }
    }

    /**
     * Compresses off the main thread, then uploads from onPostExecute on the main thread. The
     * dialog opened here is closed on compression failure, on upload failure or by the OCR result.
     */
    private void startOCR(int type, String path) {
        dialog.show();

        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                try {

                    return getFileBitmap(path, 150);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                if (s != null) {
                    // The slot key travels with the upload so onUploadSucceed knows which image
                    // view to fill.
                    commonPresenter.uploadFile(type, new File(s));
                } else {
                    dialog.dismiss();
                    MyToast.showContent("图片压缩失败");
                }
            }
        }.execute();
    }

    /**
     * ImageUtils returns the compressed picture as Base64 text, which is written to a new
     * timestamped file under IMAGE_FOLDER; that written path is what gets uploaded. Exceptions
     * propagate to doInBackground, which turns them into null.
     */
    private String getFileBitmap(String path, int size) throws Exception {
        String fileName = AppConfig.IMAGE_FOLDER + "img_" + System.currentTimeMillis() + ".jpg";// 创建文件名及位置
        String image64 = ImageUtils.compressImageByPixel(path, 720.0F, size);
        String writePath = FileLocalUtils.decoderBase64File(image64, fileName);
        return writePath;
    }

    @Override
    public void onUploadSucceed(int type, FileData fileData) {
        if (isFinishing()) {
            ;
        } else if (isDestroyed()) {
            ;
        } else {

            if (1 == type) {
                Glide.with(this).load(fileData.getData().getImage_url()).into(ivIdCardFront);
                ivIdCardFront.setVisibility(View.VISIBLE);
                btnDeleteIdCardFront.setVisibility(View.VISIBLE);
            } else if (2 == type) {
                Glide.with(this).load(fileData.getData().getImage_url()).into(ivIdCardBehind);
                ivIdCardBehind.setVisibility(View.VISIBLE);
                btnDeleteIdCardBehind.setVisibility(View.VISIBLE);
            } else if (type == 0) {
                Glide.with(this).load(fileData.getData().getImage_url()).into(ivPeopleHasCard);
                ivPeopleHasCard.setVisibility(View.VISIBLE);
                btnDeleteIdCardPeople.setVisibility(View.VISIBLE);
            }
            workerPresenter.getOCRIDCardInfo(type == 0 ? "3" : String.valueOf(type), fileData.getData().getSubmit_path());
        }
    }

    @Override
    public void onUploadFailed(int type, int errorCode, String msg) {
        if (isFinishing()) {
            ;
        } else if (isDestroyed()) {
            ;
        } else {
            dialog.dismiss();
            MyToast.showContent(msg);
        }
    }

    @Override
    public void onGetOCRIDCardSucceed(String type, OcrIDCardData result) {
        if (isFinishing()) {
            ;
        } else if (isDestroyed()) {
            ;
        } else {
            dialog.dismiss();
            if (result != null && result.getData() != null) {
                if ("1".equalsIgnoreCase(type)) {
                    if ("1".equals(result.getData().getIs_ocr_result_valid())) {
                        llFrontError.setVisibility(View.GONE);
                        ocrIDCardFrontData = result.getData();
                        etName.setText(result.getData().getName());
                        etIdCard.setText(result.getData().getIdcard_no());
                    } else {
                        ocrIDCardFrontData = null;
                        btnDeleteIdCardFront.setVisibility(View.GONE);
                        llFrontError.setVisibility(View.VISIBLE);

                        if (!TextUtils.isEmpty(result.getData().getError_msg())) {
                            MyToast.showContent(result.getData().getError_msg());
                        }

                    }
                } else if ("2".equalsIgnoreCase(type)) {
                    if ("1".equals(result.getData().getIs_ocr_result_valid())) {
                        llBehindError.setVisibility(View.GONE);
                        ocrIDCardBehindData = result.getData();

                    } else {
                        ocrIDCardBehindData = null;
                        btnDeleteIdCardBehind.setVisibility(View.GONE);
                        llBehindError.setVisibility(View.VISIBLE);

                        if (!TextUtils.isEmpty(result.getData().getError_msg())) {
                            MyToast.showContent(result.getData().getError_msg());
                        }

                    }
                } else if ("3".equalsIgnoreCase(type)) {
                    if ("1".equals(result.getData().getIs_ocr_result_valid())) {
                        llPeopleError.setVisibility(View.GONE);
                        ocrIDCardPeopleData = result.getData();

                    } else {
                        ocrIDCardPeopleData = null;
                        btnDeleteIdCardPeople.setVisibility(View.GONE);
                        llPeopleError.setVisibility(View.VISIBLE);

                        if (!TextUtils.isEmpty(result.getData().getError_msg())) {
                            MyToast.showContent(result.getData().getError_msg());
                        }
                    }
                }
            } else {
                MyToast.showContent("识别异常，请重新上传");
            }
            initButtonStatus();
        }
    }

    @Override
    public void onGetOCRIDCardFailed(String type, int errorCode, String msg) {
        if (isFinishing()) {
            ;
        } else if (isDestroyed()) {
            ;
        } else {
            dialog.dismiss();

            MyToast.showContent(msg);
        }
    }

    @Override
    public void onGetRealPersonVerificationSucceed(RealPersonVerificationData result) {
        if (isFinishing()) {
            ;
        } else if (isDestroyed()) {
            ;
        } else {
            dialog.dismiss();
            RealPersonVerificationData.DataEntity data = result.getData();
            etName.setText(data.getName());
            etIdCard.setText(data.getIdcard_no());

            realPersonVerificationStatus = data.getReal_person_verification_status();
            realPersonVerificationActionStatus = data.getReal_person_verification_action_status();
            setUserRealStatus(data.getReal_person_verification_status(), data.getReal_person_verification_action_status(), data.getReal_person_verification_out_of_day());
            //认证方式 0、百度刷脸 1、支付宝 2、支付宝+百度刷脸 3、无认证
            if (data.getAlipay_real_person_verification_status().equals("2") && data.getBaidu_real_person_verification_status().equals("2")) {
                currentMode = ALL_MODE;
            } else if (data.getAlipay_real_person_verification_status().equals("2") && !data.getBaidu_real_person_verification_status().equals("2")) {
                currentMode = ALIPAY_MODE;
            } else if (!data.getAlipay_real_person_verification_status().equals("2") && data.getBaidu_real_person_verification_status().equals("2")) {
                currentMode = BAIDU_MODE;
            } else if (!data.getAlipay_real_person_verification_status().equals("2") && !data.getBaidu_real_person_verification_status().equals("2")) {
                currentMode = NONE_MODE;
            }

            // Stored pictures are restored only when marked valid. The rebuilt entries carry just
            // the validity flag, plus name and ID for the front, which is all initButtonStatus
            // reads.
            if (data.getIdcard_ocr_records() != null) {

                if (data.getIdcard_ocr_records().getFace() != null) {
                    if ("1".equals(data.getIdcard_ocr_records().getFace().getIs_ocr_result_valid())) {
                        Glide.with(this).load(data.getIdcard_ocr_records().getFace().getImage_file_url()).into(ivIdCardFront);
                        ivIdCardFront.setVisibility(View.VISIBLE);
                        btnDeleteIdCardFront.setVisibility(View.VISIBLE);
                        ocrIDCardFrontData = new OcrIDCardData.DataEntity();
                        ocrIDCardFrontData.setName(data.getName());
                        ocrIDCardFrontData.setIdcard_no(data.getIdcard_no());
                        ocrIDCardFrontData.setIs_ocr_result_valid(data.getIdcard_ocr_records().getFace().getIs_ocr_result_valid());
                    }
                }
                if (data.getIdcard_ocr_records().getBack() != null) {
                    if ("1".equals(data.getIdcard_ocr_records().getBack().getIs_ocr_result_valid())) {
                        Glide.with(this).load(data.getIdcard_ocr_records().getBack().getImage_file_url()).into(ivIdCardBehind);
                        ivIdCardBehind.setVisibility(View.VISIBLE);
                        btnDeleteIdCardBehind.setVisibility(View.VISIBLE);
                        ocrIDCardBehindData = new OcrIDCardData.DataEntity();
                        ocrIDCardBehindData.setIs_ocr_result_valid(data.getIdcard_ocr_records().getBack().getIs_ocr_result_valid());
                    }
                }
                if (data.getIdcard_ocr_records().getHand() != null) {
                    if ("1".equals(data.getIdcard_ocr_records().getHand().getIs_ocr_result_valid())) {
                        Glide.with(this).load(data.getIdcard_ocr_records().getHand().getImage_file_url()).into(ivPeopleHasCard);
                        ivPeopleHasCard.setVisibility(View.VISIBLE);
                        btnDeleteIdCardPeople.setVisibility(View.VISIBLE);
                        ocrIDCardPeopleData = new OcrIDCardData.DataEntity();
                        ocrIDCardPeopleData.setIs_ocr_result_valid(data.getIdcard_ocr_records().getHand().getIs_ocr_result_valid());
                    }
                }

            }
            // Called whether or not OCR records exist, so the buttons follow the currentMode set
            // above.
            initButtonStatus();


            // If the status is neither "2" nor "4" and the action is not "1", the form stays
            // editable. Otherwise the bottom buttons, delete buttons and hint are hidden and name
            // and ID are masked. Only status "2" counts as success, so an in-progress record is
            // locked but not marked verified.
            if (!(realPersonVerificationStatus.equals("2")) && (!realPersonVerificationStatus.equals("4")) && (!realPersonVerificationActionStatus.equals("1"))) {
                isVerifySuccess = false;
                rlBottomView.setVisibility(View.VISIBLE);
            } else {
                if (realPersonVerificationStatus.equals("2")) {
                    isVerifySuccess = true;
                } else {
                    isVerifySuccess = false;
                }
                rlBottomView.setVisibility(View.GONE);

                btnDeleteIdCardPeople.setVisibility(View.GONE);
                btnDeleteIdCardBehind.setVisibility(View.GONE);
                btnDeleteIdCardFront.setVisibility(View.GONE);
                llHint.setVisibility(View.GONE);


                if (!TextUtils.isEmpty(data.getIdcard_no())) {
                    // Keeps the first six and last four characters with eight stars between; an
                    // 18-character number keeps characters 1 to 6 and 15 to 18.
                    String start = data.getIdcard_no().substring(0, 6);
                    String end = data.getIdcard_no().substring(data.getIdcard_no().length() - 4, data.getIdcard_no().length());
                    etIdCard.setText(start + "********" + end);
                }
                if (!TextUtils.isEmpty(data.getName())) {
                    // Names of 2, 3 or 4 characters hide one character. Longer names keep the
                    // first two and everything from index 4, so ABCDE becomes AB**E.
                    if (data.getName().length() == 2) {
                        etName.setText(data.getName().substring(0, 1) + "*");
                    } else if (data.getName().length() == 3) {
                        etName.setText(data.getName().substring(0, 1) + "*" + data.getName().substring(2, 3));
                    } else if (data.getName().length() == 4) {
                        etName.setText(data.getName().substring(0, 2) + "*" + data.getName().substring(3, 4));
                    } else {
                        etName.setText(data.getName().substring(0, 2) + "**" + data.getName().substring(4, data.getName().length()));
                    }
                }
            }
            // A pending status message is shown once, then cleared so a later reload does not
            // repeat it.
            if (!TextUtils.isEmpty(AlipayVerifyStatus)) {
                MyToast.showContent(AlipayVerifyStatus);
                AlipayVerifyStatus = null;
            }


        }
    }

    @Override
    public void onGetRealPersonVerificationFailed(int errorCode, String msg) {
        if (isFinishing()) {
            ;
        } else if (isDestroyed()) {
            ;
        } else {
            dialog.dismiss();
            // A pending status message is shown in place of the error text, then cleared.
            if (!TextUtils.isEmpty(AlipayVerifyStatus)) {
                MyToast.showContent(AlipayVerifyStatus);
                AlipayVerifyStatus = null;
            } else {

                MyToast.showContent(msg);
            }
        }
    }

    @Override
    public void getUserInfoSucceed(UserInfoData result) {
        if (result != null && result.getData() != null) {
            if (result.getData().getDistributeLevel() != null) {
                distributeLevel = result.getData().getDistributeLevel();
            }
        }
    }

    @Override
    public void getUserInfoFailed(int errorCode, String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaiduManager.getInstance().release();
    }

    @Override
    public void onCommitBaiduVerifyInfoSucceed(BaseResult result) {
        dialog.dismiss();
        isVerifySuccess = true;

        MyToast.showContent("认证成功");
        setResult(RESULT_OK, new Intent());
        finish();

    }

    @Override
    public void onCommitBaiduVerifyInfoFailed(int errorCode, String msg) {
        // The screen stays open so the user can start the face check again.
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    @Override
    public void onGetAlipayVerifyStatusSucceed(AlipayVerifyStatusData result) {
        if (result.getData() != null) {

            if (!TextUtils.isEmpty(result.getData().getContent())) {
            }
            ActivityUtil.go2ActivityForResult(this, UserAuthenticationCheckActivity.class, new Bundle(), REQUEST_CODE_CHECK);
        } else {
            dialog.dismiss();
        }
    }

    @Override
    public void onGetAlipayVerifyStatusFailed(int errorCode, String msg) {
        // Closes the dialog and shows the server's message.
        dialog.dismiss();
        MyToast.showContent(msg);
    }
}
