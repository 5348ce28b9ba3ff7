/*
 * Lets the user declare whether they hold a business license, attach one photo of it, and save the
 * result to their profile. On start a loading dialog covers two chained requests: user info, whose
 * success fills the form and then asks for the profile completion statuses. A photo taken with the
 * camera or picked from the album is compressed in the background and sent as base64 for
 * recognition, and the recognized name and credit code fill the form. Saving checks the inputs,
 * merges the recognized fields into the loaded user info, and submits it, closing the screen with
 * RESULT_OK on success. When the completion status is "1" and the saved license status is "1",
 * every edit and save is blocked with a toast pointing to the change request in the title bar.
 */
package com.telvorix.activity;

import android.Manifest;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pizidea.imagepicker.AndroidImagePicker;
import com.pizidea.imagepicker.bean.ImageItem;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.UploadPhotoAdapter;
import com.telvorix.entity.BusinessLicenseData;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.utils.AppConfig;
import com.telvorix.utils.FileLocalUtils;
import com.telvorix.utils.ImageUtils;
import com.telvorix.utils.PermissionUtil;
import com.telvorix.utils.UploadPhotoUtil;
import com.telvorix.utils.camera.CameraUtil;
import com.telvorix.widget.SelectUploadPictureTypeDialog;
import com.telvorix.widget.SquareGridView;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.bean.UserInfoStatusData;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter callbacks for user info, completion status, license recognition and license saving all
 * arrive on this activity, and each success or failure callback that ends a request closes the
 * shared loading dialog.
 */
public class UserBusinessLicenseActivity extends BasePresenterActivity implements LoginContract.IGetUserInfoView, WorkerContract.IBusinessLicenseView
        , LoginContract.ISetBusinessLicenseView, LoginContract.IGetUserInfoStatusView {

    @BindView(R.id.gv)
    SquareGridView gv;
    @BindView(R.id.ed_license_name)
    EditText edLicenseName;
    @BindView(R.id.ed_credit_code)
    EditText edCreditCode;
    @BindView(R.id.right_txt)
    TextView tvRightTxt;
    @BindView(R.id.fl_license_select_no)
    FrameLayout flLicenseSelectNo;
    @BindView(R.id.tv_license_select_no)
    TextView tvLicenseSelectNo;
    @BindView(R.id.fl_license_select)
    FrameLayout flLicenseSelect;
    @BindView(R.id.iv_license_select)
    ImageView ivLicenseSelect;
    @BindView(R.id.tv_license_select)
    TextView tvLicenseSelect;
    @BindView(R.id.ll_license)
    LinearLayout llLicense;
    @BindView(R.id.iv_license_select_no)
    ImageView ivLicenseSelectNo;

    File cameraImage;
    /**
     * Local choice shown by the two tags, 0 or 1, while -1 means nothing is chosen yet and makes
     * save ask the user to choose.
     */
    int licenseStatus = -1;//0 没执照  1 有执照
    /**
     * Mirrors the saved server status: 1 when the server says "1", 0 when it says "2", and -1 when
     * neither arrives; only the value 1 takes part in the edit lock.
     */
    int currentNetworkStatus = -1;
    /**
     * Optional intent extra "0" or "1" that overrides both the default tag and the one restored
     * from the server.
     */
    String selectIndex;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.rl_bottom_view)
    View rlBottomView;

    /**
     * Static picker instance that the album flow configures before each pick.
     */
    private static AndroidImagePicker mInstance;
    private LoginPresenter loginPresenter;
    private WorkerPresenter workerPresenter;
    private CommonPresenter commonPresenter;
    private LoadingDialog dialog;
    /**
     * Replaced by the server entity in getUserInfoSucceed, so a save keeps any stored values that
     * this screen does not overwrite.
     */
    private UserInfoData.DataEntity userInfo = new UserInfoData.DataEntity();
    /**
     * Starts as a new entity so save can read it before any recognition result arrives; later
     * replaced by the recognition data.
     */
    private BusinessLicenseData.DataEntity licenseData = new BusinessLicenseData.DataEntity();

    /**
     * Value of the "is_complete_info" status entry; it stays empty until that status arrives, so
     * edits are allowed before then.
     */
    private String infoStatus = "";
    private String distributeLevel = "0";

    /**
     * Grid entries keyed by "url" and "status": status "0" marks a real photo and status "1" with
     * an empty url marks the add tile.
     */
    private List<Map<String, String>> imageLicenseList = new ArrayList<>();
    private UploadPhotoAdapter licenseAdapter;
    private int MaxSelect = 6;
    /**
     * Only one license photo is allowed, so the grid holds either one photo or one add tile.
     */
    private int MaxLicenseSelect = 1;
    /**
     * Column count used when the grid height is recalculated to fit its rows.
     */
    private int numColumns = 3;
    private UploadPhotoUtil uploadPhotoUtil = new UploadPhotoUtil();
    /**
     * Request code matched in onActivityResult to recognize the camera's result.
     */
    private final int REQUEST_CODE_CAMERA = 925487;

    @Override
    protected IPresenter[] getPresenters() {
        // Returns the fields that onInitPresenters fills in, so before that runs the array holds
        // nulls.
        return new IPresenter[]{loginPresenter, commonPresenter, workerPresenter};
    }

    @Override
    protected void onInitPresenters() {
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);
        commonPresenter = new CommonPresenter();
        commonPresenter.init(this);
        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);
    }

    @Override
    protected void initStateBar() {
        setStateBar(true, R.color.c_ffffff);
    }

    /**
     * [初始化选择标签执照情况]
     *
     * @param sign 0 没执照  1 有执照
     */
    private void initLicenseTagStatus(int sign) {
        // The value is stored even for -1, and the switch then leaves the views untouched, so the
        // tags show no selection.
        licenseStatus = sign;
        switch (licenseStatus) {
            case 0:
                ivLicenseSelectNo.setVisibility(View.VISIBLE);
                ivLicenseSelect.setVisibility(View.INVISIBLE);
                flLicenseSelectNo.setBackgroundResource(R.drawable.blue_white);
                tvLicenseSelectNo.setTextColor(getResources().getColor(R.color.ColorB));
                flLicenseSelect.setBackgroundResource(R.drawable.gray_white);
                tvLicenseSelect.setTextColor(getResources().getColor(R.color.ColorD));
                // The photo and text fields section is shown only when the user has a license.
                llLicense.setVisibility(View.GONE);
                break;
            case 1:
                ivLicenseSelect.setVisibility(View.VISIBLE);
                ivLicenseSelectNo.setVisibility(View.INVISIBLE);
                flLicenseSelect.setBackgroundResource(R.drawable.blue_white);
                tvLicenseSelect.setTextColor(getResources().getColor(R.color.ColorB));
                flLicenseSelectNo.setBackgroundResource(R.drawable.gray_white);
                tvLicenseSelectNo.setTextColor(getResources().getColor(R.color.ColorD));
                llLicense.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_user_business_license);
        // Read before the views are set up so that both the initial tag and updateLicense can
        // apply it.
        selectIndex = getIntent().getStringExtra("selectIndex");
        tvRightTxt.setText("调整申请");
        tvRightTxt.setTextColor(getResources().getColor(R.color.c_303232));
        tvRightTxt.setVisibility(View.VISIBLE);
        title.setText("营业执照");
        mInstance = AndroidImagePicker.getInstance(true);
        initManager();
        initImageLicenseGridView();
        // Only "0" or "1" reach parseInt, so the parse cannot throw.
        if (!TextUtils.isEmpty(selectIndex) && (selectIndex.equals("0") || selectIndex.equals("1"))) {
            initLicenseTagStatus(Integer.parseInt(selectIndex));
        } else {
            initLicenseTagStatus(-1);
        }
        // The dialog stays up through getUserInfo and getUserInfoStatus, and it closes in either
        // failure callback or in getUserInfoStatusSucceed.
        dialog.show();
        loginPresenter.getUserInfo();
    }

    private void initManager() {
        // Not cancelable, so the user cannot dismiss the dialog while a request is running.
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();
    }

    private void initImageLicenseGridView() {
        uploadPhotoUtil.initView(MaxLicenseSelect, imageLicenseList);
        licenseAdapter = new UploadPhotoAdapter(this, imageLicenseList, new UploadPhotoAdapter.Action() {
            @Override
            public void setAction(int position) {
                // Same lock used by every edit entry point: the info is complete and the saved
                // license status is "has license".
                if (infoStatus.equals("1") && currentNetworkStatus == 1) {
                    MyToast.showContent("您的信息已审核通过，不允许自行修改，请点击右上角“调整申请”反馈修改");
                    return;
                }
                // When the list is full and its last entry is a photo, for example [photo] with
                // max 1, the photo is removed and an add tile is put back, giving [tile];
                // otherwise the entry is simply removed.
                Map<String, String> map = imageLicenseList.get(imageLicenseList.size() - 1);
                if (imageLicenseList.size() == MaxLicenseSelect && !map.get("status").equalsIgnoreCase("1")) {
                    imageLicenseList.remove(position);
                    map = new HashMap<>();
                    map.put("url", "");
                    map.put("status", "1");
                    imageLicenseList.add(map);
                } else {
                    imageLicenseList.remove(position);
                }
                // The picker counts exclude the trailing entry, which is treated as the add tile:
                // one remaining entry gives chooseNum 0.
                AndroidImagePicker.getInstance().setChooseNum(imageLicenseList.size() - 1);
                AndroidImagePicker.getInstance().setSelectLimit(AndroidImagePicker.getInstance().getMaxSelect() - (imageLicenseList.size() - 1));
                licenseAdapter.notifyDataSetChanged();
                // The grid does not resize itself, so its height is recomputed after every change
                // to the list.
                UploadPhotoUtil.setGridViewHeightBasedOnChildren(gv, numColumns);
            }

            @Override
            public void setPhoto() {
                if (infoStatus.equals("1") && currentNetworkStatus == 1) {
                    MyToast.showContent("您的信息已审核通过，不允许自行修改，请点击右上角“调整申请”反馈修改");
                    return;
                }
                // The user chooses between camera and album in the dialog, and both paths end in
                // addSelectedImages.
                showSelectDialog();
            }
        });
        gv.setAdapter(licenseAdapter);
    }

    private void showSelectDialog() {
        SelectUploadPictureTypeDialog selectUploadPictureTypeDialog = new SelectUploadPictureTypeDialog(this, new SelectUploadPictureTypeDialog.OnCustomDialogListener() {

            @Override
            public void onSelectCamera() {
                PermissionAlertInfo alertInfo = new PermissionAlertInfo(getResources().getString(R.string.storage_camera_title), getResources().getString(R.string.storage_camera_explain));
                PermissionUtil.requestPermission(UserBusinessLicenseActivity.this, alertInfo, new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void onSucceed() {
                        // A timestamped file is created under the image folder before the camera
                        // opens, because onActivityResult reads the photo from this path.
                        cameraImage = new File(AppConfig.IMAGE_FOLDER + System.currentTimeMillis() + ".jpg");
                        CameraUtil.openCamera(UserBusinessLicenseActivity.this, cameraImage, REQUEST_CODE_CAMERA);
                    }

                    @Override
                    public void onFailed(boolean isPermanentlyDenied) {

                    }
                }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            @Override
            public void onSelectAlbum() {
                PermissionAlertInfo info = new PermissionAlertInfo(getResources().getString(R.string.storage_title), getResources().getString(R.string.storage_explain));
                PermissionUtil.requestPermission(UserBusinessLicenseActivity.this, info, new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void onSucceed() {
                        // The picker limit is 1 minus the current count; with [tile], chooseNum is
                        // 0 and the user may pick one image.
                        mInstance.setMaxSelect(MaxLicenseSelect);
                        mInstance.setChooseNum(imageLicenseList.size() - 1);
                        mInstance.setSelectLimit(MaxLicenseSelect - (imageLicenseList.size() - 1));
                        mInstance.pickMulti(UserBusinessLicenseActivity.this, false, new AndroidImagePicker.OnImagePickCompleteListener() {
                            @Override
                            public void onImagePickComplete(List<ImageItem> items) {
                                addSelectedImages(items);
                            }
                        });
                    }

                    @Override
                    public void onFailed(boolean isPermanentlyDenied) {

                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        });
        selectUploadPictureTypeDialog.show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera path must survive a process restart while the camera app is in front, or
        // cameraImage would be null on return.
        if (cameraImage != null) {
            outState.putString("cameraImage", cameraImage.getPath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The path is restored only if it was saved, so cameraImage stays as it was when no camera
        // capture was pending.
        String path = savedInstanceState.getString("cameraImage");
        if (path != null) {
            cameraImage = new File(path);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera result intent is ignored; the photo is read from the cameraImage path chosen
        // before launch.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CAMERA) {
            ImageItem item = new ImageItem(cameraImage.getPath(), "", -1L);
            List<ImageItem> list = new ArrayList<>();
            list.add(item);
            addSelectedImages(list);
        }
    }

    private void addSelectedImages(List<ImageItem> images) {
        // A cancelled or empty pick leaves the grid unchanged.
        if (images == null || images.size() <= 0) {
            return;
        }
        // Expects at least one entry and drops the last one. That is either the add tile, or an
        // already loaded photo, which the new photo then replaces.
        imageLicenseList.remove(imageLicenseList.size() - 1);
        for (int i = 0; i < images.size(); i++) {
            Map<String, String> maps = new HashMap<>();
            maps.put("url", images.get(i).path);
            maps.put("status", "0");
            imageLicenseList.add(maps);
        }
        int dataCount;
        // With max 1, one new photo gives a size of 1, so no tile is re-added and dataCount is 1;
        // the tile branch applies only below the limit.
        if (imageLicenseList.size() < MaxLicenseSelect) {
            Map<String, String> maps = new HashMap<>();
            maps.put("url", "");
            maps.put("status", "1");
            imageLicenseList.add(maps);
            dataCount = imageLicenseList.size() - 1;
        } else {
            dataCount = imageLicenseList.size();
        }
        AndroidImagePicker.getInstance().setChooseNum(dataCount);
        AndroidImagePicker.getInstance().setSelectLimit(AndroidImagePicker.getInstance().getMaxSelect() - dataCount);
        licenseAdapter.notifyDataSetChanged();
        UploadPhotoUtil.setGridViewHeightBasedOnChildren(gv, numColumns);
        // Recognition always uses the first entry, which is the photo just added.
        if (imageLicenseList.size() > 0) {
            UpLoadBusnessLicenseImage(imageLicenseList);
        }
    }

    private void UpLoadBusnessLicenseImage(List<Map<String, String>> list) {
        // Compression runs off the main thread, and onPostExecute returns to the main thread to
        // show the dialog and call the presenter.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                try {
                    String filePath = list.get(0).get("url");
                    return getFileBitmap(filePath, 150);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                // A null result means compression threw, so the user gets a toast and no
                // recognition request is sent.
                if (null != s) {
                    String base64 = FileLocalUtils.imageToBase64(s);
                    dialog.show();
                    workerPresenter.getBusinessLicense(base64);
                } else {
                    MyToast.showContent("图片压缩失败");
                }
            }
        }.execute();
    }

    private String getFileBitmap(String filePath, int size) throws Exception {
        // The result of compressImageByPixel, called with 720 and the given size, goes to
        // decoderBase64File together with a new timestamped path under the image folder, and that
        // call's result is returned.
        String path = AppConfig.IMAGE_FOLDER + "img_" + System.currentTimeMillis() + ".jpg";
        String temp = ImageUtils.compressImageByPixel(filePath, 720.0F, size);
        return FileLocalUtils.decoderBase64File(temp, path);
    }

    @OnClick({R.id.btn_save, R.id.fl_license_select, R.id.fl_license_select_no, R.id.right_txt})
    public void onClick(View view) {
        String businessName;
        String businessCreditCode;
        switch (view.getId()) {
            case R.id.btn_save:
                // Checks run in order: edit lock, tag chosen, then for a license the photo, name
                // and credit code; the first failure shows a toast and stops.
                if (infoStatus.equals("1") && currentNetworkStatus == 1) {
                    MyToast.showContent("您的信息已审核通过，不允许自行修改，请点击右上角“调整申请”反馈修改");
                    return;
                }
                if (-1 == licenseStatus) {
                    MyToast.showContent("请选择是否有营业执照");
                    return;
                }
                businessName = edLicenseName.getText().toString().trim();
                businessCreditCode = edCreditCode.getText().toString().trim();
                // When only the add tile is present its url is empty, so this check fails until a
                // photo is added.
                if (1 == licenseStatus && TextUtils.isEmpty(imageLicenseList.get(0).get("url"))) {
                    MyToast.showContent("请上传营业执照");
                    return;
                }
                if (1 == licenseStatus && TextUtils.isEmpty(businessName)) {
                    MyToast.showContent("请输入营业执照名称");
                    return;
                }
                if (1 == licenseStatus && TextUtils.isEmpty(businessCreditCode)) {
                    MyToast.showContent("请输入统一社会信用代码");
                    return;
                }
                // Status "1" is sent for a license and "2" for no license, so the server values
                // differ from the local tag values 1 and 0.
                if (1 == licenseStatus) {
                    userInfo.setBusiness_license_status("1");
                    // Each recognized field is copied only when it is non-empty, so a stored value
                    // in userInfo survives a recognition that did not return it.
                    if (!TextUtils.isEmpty(licenseData.getFile_id())) {
                        userInfo.setBusiness_license(licenseData.getFile_id());
                    }
                    if (!TextUtils.isEmpty(licenseData.getBusiness_license_address())) {
                        userInfo.setBusiness_license_address(licenseData.getBusiness_license_address());
                    }
                    if (!TextUtils.isEmpty(licenseData.getBusiness_license_legal_person())) {
                        userInfo.setBusiness_license_legal_person(licenseData.getBusiness_license_legal_person());
                    }
                    if (!TextUtils.isEmpty(licenseData.getBusiness_license_begin_date())) {
                        userInfo.setBusiness_license_begin_date(licenseData.getBusiness_license_begin_date());
                    }
                    if (!TextUtils.isEmpty(licenseData.getBusiness_license_legal_date())) {
                        userInfo.setBusiness_license_legal_date(licenseData.getBusiness_license_legal_date());
                    }
                    if (!TextUtils.isEmpty(licenseData.getBusiness_license_type())) {
                        userInfo.setBusiness_license_type(licenseData.getBusiness_license_type());
                    }
                    if (!TextUtils.isEmpty(licenseData.getBusiness_license_registered_capital())) {
                        userInfo.setBusiness_license_registered_capital(licenseData.getBusiness_license_registered_capital());
                    }
                    // Name and credit code always come from the edit texts, so manual corrections
                    // win over recognition.
                    userInfo.setBusiness_license_company_name(businessName);
                    userInfo.setBusiness_license_code(businessCreditCode);
                } else {
                    // Only the status changes here; the other license fields loaded into userInfo
                    // are still sent by realCommit.
                    userInfo.setBusiness_license_status("2");
                }
                // Sent after the checks above pass for the chosen tag.
                realCommit();
                break;
            case R.id.fl_license_select:
                if (infoStatus.equals("1") && currentNetworkStatus == 1) {
                    MyToast.showContent("您的信息已审核通过，不允许自行修改，请点击右上角“调整申请”反馈修改");
                    return;
                }
                initLicenseTagStatus(1);
                break;
            case R.id.fl_license_select_no:
                if (infoStatus.equals("1") && currentNetworkStatus == 1) {
                    MyToast.showContent("您的信息已审核通过，不允许自行修改，请点击右上角“调整申请”反馈修改");
                    return;
                }
                initLicenseTagStatus(0);
                break;
            case R.id.right_txt:
                // Opens the feedback screen through the router with the account settings type and
                // the certificate change matter; this is the path the lock toast points to.
                ARouter.getInstance().build("/user/FeedbackNActivity")
                        .withInt("showType", 2)
                        .withString("type", FeedbackNActivity.TYPE.ServiceProviderAccountSettings)
                        .withString("matter", FeedbackNActivity.MATTER.ApplyModifyCertificate)
                        .navigation();
                break;
        }
    }

    private void realCommit() {
        dialog.show();
        // All ten license fields are sent as they are on userInfo, including ones this screen
        // never edited.
        loginPresenter.setBusinessLicense(userInfo.getBusiness_license_status(), userInfo.getBusiness_license(), userInfo.getBusiness_license_code()
                , userInfo.getBusiness_license_company_name(), userInfo.getBusiness_license_address(), userInfo.getBusiness_license_legal_person()
                , userInfo.getBusiness_license_begin_date(), userInfo.getBusiness_license_legal_date(), userInfo.getBusiness_license_type()
                , userInfo.getBusiness_license_registered_capital());
    }

    @Override
    public void setBusinessLicenseSucceed(BaseResult result) {
        dialog.dismiss();
        MyToast.showContent("保存成功");
        // The empty result intent tells the caller that saving succeeded.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void setBusinessLicenseFailed(int status, String hint) {
        dialog.dismiss();
        MyToast.showContent(hint);
    }

    @Override
    public void getUserInfoFailed(int status, String hint) {
        dialog.dismiss();
        MyToast.showContent(hint);
    }

    @Override
    public void getUserInfoSucceed(UserInfoData userInfoData) {
        if (userInfoData != null && null != userInfoData.getData()) {
            // The entity is adopted only when both the wrapper and its data are non-null; the
            // status request that follows is sent either way.
            userInfo = userInfoData.getData();
            distributeLevel = userInfoData.getData().getDistributeLevel();
            updateLicense(userInfo);
        }
        // The dialog stays open, because the status request continues the chain begun in initView.
        loginPresenter.getUserInfoStatus();
    }

    @Override
    public void getUserInfoStatusSucceed(UserInfoStatusData userInfoStatusData) {
        dialog.dismiss();
        if (userInfoStatusData != null && null != userInfoStatusData.getData()) {
            for (UserInfoStatusData.DataEntity dataEntity : userInfoStatusData.getData()) {
                // The name match ignores case; if several entries match, the last one wins, and
                // with no match infoStatus keeps its value.
                if ("is_complete_info".equalsIgnoreCase(dataEntity.getName())) {
                    infoStatus = dataEntity.getStatus();
                }
            }
        }
    }

    @Override
    public void getUserInfoStatusFailed(int status, String hint) {
        dialog.dismiss();
        MyToast.showContent(hint);
    }

    private void updateLicense(UserInfoData.DataEntity dataEntity) {
        // Any server status other than "1" or "2" leaves currentNetworkStatus at -1 and the tags
        // unchanged.
        if ("1".equalsIgnoreCase(dataEntity.getBusiness_license_status())) {
            currentNetworkStatus = 1;
            initLicenseTagStatus(1);
        } else if ("2".equalsIgnoreCase(dataEntity.getBusiness_license_status())) {
            currentNetworkStatus = 0;
            initLicenseTagStatus(0);
        }
        // Applied after the server status, so an intent choice overrides what was saved.
        if (!TextUtils.isEmpty(selectIndex) && (selectIndex.equals("0") || selectIndex.equals("1"))) {
            initLicenseTagStatus(Integer.parseInt(selectIndex));
        }
        edLicenseName.setText(dataEntity.getBusiness_license_company_name());
        edCreditCode.setText(dataEntity.getBusiness_license_code());
        // A saved license url replaces the whole list with one photo entry, and no add tile
        // follows because the limit is 1.
        if (!TextUtils.isEmpty(dataEntity.getBusiness_license_url())) {
            imageLicenseList.clear();
            Map<String, String> map = new HashMap<>();
            map.put("url", dataEntity.getBusiness_license_url());
            map.put("status", "0");
            imageLicenseList.add(map);
            licenseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getBusinessLicenseSucceed(BusinessLicenseData businessLicenseData) {
        dialog.dismiss();
        // The form fields are overwritten only when data is present; otherwise the earlier
        // licenseData and text stay.
        if (null != businessLicenseData.getData()) {
            licenseData = businessLicenseData.getData();
            edLicenseName.setText(businessLicenseData.getData().getBusiness_license_company_name());
            edCreditCode.setText(businessLicenseData.getData().getBusiness_license_code());
        }
    }

    @Override
    public void getBusinessLicenseFailed(int status, String hint) {
        // On failure licenseData keeps its earlier value, so save falls back to the fields already
        // on userInfo.
        dialog.dismiss();
        MyToast.showContent(hint);
    }
}
