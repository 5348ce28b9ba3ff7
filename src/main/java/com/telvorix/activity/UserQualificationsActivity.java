/*
 * Lets a user fill in, review and submit four qualification sections: business license,
 * cooperation platforms, shop and skill certificates. Each section has a yes/no toggle and an
 * image grid. Opening the screen fetches the user's info and then its completion status, and a
 * status of "1" turns every editing handler into a toast. A picked license photo is compressed and
 * sent for recognition, and the result fills the name and credit-code fields. Saving validates the
 * form, copies it into userInfo, and uploads each local store, skill and screenshot image one at a
 * time through checkImageTypeAndIndex and onUploadSucceed before setQualificationInfo submits
 * everything.
 */
package com.telvorix.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.pizidea.imagepicker.AndroidImagePicker;
import com.pizidea.imagepicker.bean.ImageItem;
import com.telvorix.R;
import com.telvorix.UserInfoManager;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.UploadPhotoAdapter;
import com.telvorix.entity.BusinessLicenseData;
import com.telvorix.entity.FileData;
import com.telvorix.presenter.CommonContract;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.utils.AppConfig;
import com.telvorix.utils.FileLocalUtils;
import com.telvorix.utils.ImageUtils;
import com.telvorix.utils.StringUtil;
import com.telvorix.utils.UploadPhotoUtil;
import com.telvorix.widget.CooPlatformPopWindow;
import com.telvorix.widget.SquareGridView;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.bean.UserInfoStatusData;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for three presenters: login (user info, status, submit), common (file upload)
 * and worker (license recognition). Their callbacks drive the load and the save chains. Each
 * section keeps its state in an int toggle field and a list of image maps that its grid adapter
 * shares.
 */
@Deprecated
public class UserQualificationsActivity extends BasePresenterActivity implements CommonContract.IUploadFileView, LoginContract.IGetUserInfoView,
        WorkerContract.IBusinessLicenseView, LoginContract.ISetQualificationInfoView, LoginContract.IGetUserInfoStatusView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.right_txt)
    TextView tvRightTxt;
    /**
     * Shown or hidden by initCooperationTagStatus; holds the platform tags, the free-text platform
     * field and the screenshot grid.
     */
    @BindView(R.id.ll_has_cooperation)
    LinearLayout llHasCooperation;
    @BindView(R.id.ll_has_shop)
    LinearLayout llHasShop;
    /**
     * Container for the license image and text fields; initLicenseTagStatus shows it for "yes" and
     * removes it for "no".
     */
    @BindView(R.id.ll_license)
    LinearLayout llLicense;
    @BindView(R.id.rl_add_view)
    RelativeLayout rlAddView;
    @BindView(R.id.ed_license_name)
    EditText edLicenseName;
    @BindView(R.id.ed_credit_code)
    EditText edCreditCode;
    @BindView(R.id.ed_cooperation_platform_other)
    EditText edCooperationPlatformOther;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;


    @BindView(R.id.gv)
    SquareGridView gv;
    @BindView(R.id.gv_cooperation)
    GridView gvCooperation;
    @BindView(R.id.gv_shop)
    GridView gvShop;
    @BindView(R.id.gv_skill)
    GridView gvSkill;

    /**
     * Each section has a yes/no pair of icon, label and frame. The four init*TagStatus methods
     * restyle the chosen frame as selected and the other as unselected.
     */
    @BindView(R.id.iv_license_select)
    ImageView ivLicenseSelect;
    @BindView(R.id.tv_license_select)
    TextView tvLicenseSelect;
    @BindView(R.id.fl_license_select)
    FrameLayout flLicenseSelect;
    @BindView(R.id.iv_license_select_no)
    ImageView ivLicenseSelectNo;
    @BindView(R.id.tv_license_select_no)
    TextView tvLicenseSelectNo;
    @BindView(R.id.fl_license_select_no)
    FrameLayout flLicenseSelectNo;

    /**
     * Displays the selected platforms as removable tags; setCoopratformTypeList gives it a new
     * adapter each time the selection is replaced.
     */
    @BindView(R.id.tag_cooperation_platform)
    TagFlowLayout tagCooperationPlatform;

    @BindView(R.id.iv_cooperation_select)
    ImageView ivCooperationSelect;
    @BindView(R.id.tv_cooperation_select)
    TextView tvCooperationSelect;
    @BindView(R.id.fl_cooperation_select)
    FrameLayout flCooperationSelect;
    @BindView(R.id.iv_cooperation_select_no)
    ImageView ivCooperationSelectNo;
    @BindView(R.id.tv_cooperation_select_no)
    TextView tvCooperationSelectNo;
    @BindView(R.id.fl_cooperation_select_no)
    FrameLayout flCooperationSelectNo;

    @BindView(R.id.iv_shop_select)
    ImageView ivShopSelect;
    @BindView(R.id.tv_shop_select)
    TextView tvShopSelect;
    @BindView(R.id.fl_shop_select)
    FrameLayout flShopSelect;
    @BindView(R.id.iv_shop_select_no)
    ImageView ivShopSelectNo;
    @BindView(R.id.tv_shop_select_no)
    TextView tvShopSelectNo;
    @BindView(R.id.fl_shop_select_no)
    FrameLayout flShopSelectNo;

    @BindView(R.id.iv_skill_select)
    ImageView ivSkillSelect;
    @BindView(R.id.tv_skill_select)
    TextView tvSkillSelect;
    @BindView(R.id.fl_skill_select)
    FrameLayout flSkillSelect;
    @BindView(R.id.iv_skill_select_no)
    ImageView ivSkillSelectNo;
    @BindView(R.id.tv_skill_select_no)
    TextView tvSkillSelectNo;
    @BindView(R.id.fl_skill_select_no)
    FrameLayout flSkillSelectNo;


    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_skill)
    LinearLayout rlSkill;
    /**
     * Only hidden in initViewOnStatus, together with the disabled text inputs.
     */
    @BindView(R.id.rl_bottom_view)
    View rlBottomView;

    /**
     * Built in initManager, which must run before any show(). It is shown before each fetch,
     * recognition or upload and dismissed by the matching callback, or when compression fails
     * during the upload chain.
     */
    private LoadingDialog dialog;

    private CommonPresenter commonPresenter;
    /**
     * One picker instance serves all four grids, so every open and every removal first writes that
     * grid's own max, already-chosen count and remaining limit into it.
     */
    private static AndroidImagePicker mInstance;
    /**
     * Group that the upload chain is working on: 3 store images, 4 skill images, 5 platform
     * screenshots, -1 none. Because it is static, every instance of this class shares it.
     */
    private static int IMG_STATUS = -1;
    /**
     * Position inside the current group's url list of the image being uploaded. It is also static
     * and reset to 0 when nothing is left.
     */
    private static int INDEX = 0;

    private LoginPresenter loginPresenter;
    private WorkerPresenter workerPresenter;

    /**
     * Comma-joined platform keys computed on save and passed unchanged to setQualificationInfo at
     * the end of the upload chain.
     */
    String cooperationPlatformTypeStr;

    /**
     * Toggle values: -1 nothing chosen yet, 0 "no", 1 "yes". Save refuses to proceed while any of
     * the four is still -1.
     */
    int licenseStatus = -1;
    int cooperationStatus = -1;
    int shopStatus = -1;
    int skillStatus = -1;

    /**
     * Starts as an empty entity and is replaced by the fetched one. Save writes form state into
     * it, and the upload chain overwrites its url lists in place.
     */
    private UserInfoData.DataEntity userInfo = new UserInfoData.DataEntity();
    /**
     * Result of license recognition; save copies only its non-empty fields into userInfo, so
     * fetched values survive where recognition returned nothing.
     */
    private BusinessLicenseData.DataEntity licenseData = new BusinessLicenseData.DataEntity();

    /**
     * Empty until the status call returns, so editing is allowed until then; "1" locks every edit
     * handler.
     */
    private String infoStatus = "";
    /**
     * Copied from the fetched user info.
     */
    private String distributeLevel = "0";

    @Override
    protected IPresenter[] getPresenters() {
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

    @Override
    protected void initView() {
        setContentView(R.layout.activity_user_qualifications);
        // The right-hand title action opens the feedback screen (see the right_txt case in
        // onClick) and works even when editing is locked.
        tvRightTxt.setText("调整申请");
        tvRightTxt.setTextColor(getResources().getColor(R.color.c_303232));
        tvRightTxt.setVisibility(View.VISIBLE);
        title.setText("资质证明");

        mInstance = AndroidImagePicker.getInstance(true);
        initManager();
        initImageLicenseGridView();
        initImageCooperationGridView();
        initImageShopGridView();
        initImageSkillGridView();
        initLicenseTagStatus(-1);
        initShopTagStatus(-1);
        initCooperationTagStatus(-1);
        initSkillTagStatus(-1);
        // Stays up across both fetches: getUserInfoSucceed chains to getUserInfoStatus, and only
        // the status callbacks or getUserInfoFailed dismiss it.
        dialog.show();
        loginPresenter.getUserInfo();
    }

    /**
     * Stores the value and restyles the pair: 0 marks "no" and removes llLicense, 1 marks "yes"
     * and shows it. Any other value, such as -1, only updates the field and leaves the views as
     * they are.
     */
    private void initLicenseTagStatus(int status) {
        licenseStatus = status;
        if (licenseStatus == 0) {
            ivLicenseSelect.setVisibility(View.INVISIBLE);
            ivLicenseSelectNo.setVisibility(View.VISIBLE);
            tvLicenseSelectNo.setTextColor(getResources().getColor(R.color.ColorB));
            flLicenseSelectNo.setBackgroundResource(R.drawable.blue_white);
            tvLicenseSelect.setTextColor(getResources().getColor(R.color.ColorD));
            flLicenseSelect.setBackgroundResource(R.drawable.gray_white);
            llLicense.setVisibility(View.GONE);
        } else if (licenseStatus == 1) {
            ivLicenseSelect.setVisibility(View.VISIBLE);
            ivLicenseSelectNo.setVisibility(View.INVISIBLE);
            tvLicenseSelect.setTextColor(getResources().getColor(R.color.ColorB));
            flLicenseSelect.setBackgroundResource(R.drawable.blue_white);
            tvLicenseSelectNo.setTextColor(getResources().getColor(R.color.ColorD));
            flLicenseSelectNo.setBackgroundResource(R.drawable.gray_white);
            llLicense.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same two-branch pattern as the license toggle, applied to llHasCooperation.
     */
    private void initCooperationTagStatus(int status) {
        cooperationStatus = status;
        if (cooperationStatus == 0) {
            ivCooperationSelect.setVisibility(View.INVISIBLE);
            ivCooperationSelectNo.setVisibility(View.VISIBLE);
            tvCooperationSelectNo.setTextColor(getResources().getColor(R.color.ColorB));
            flCooperationSelectNo.setBackgroundResource(R.drawable.blue_white);
            tvCooperationSelect.setTextColor(getResources().getColor(R.color.ColorD));
            flCooperationSelect.setBackgroundResource(R.drawable.gray_white);
            llHasCooperation.setVisibility(View.GONE);
        } else if (cooperationStatus == 1) {
            ivCooperationSelect.setVisibility(View.VISIBLE);
            ivCooperationSelectNo.setVisibility(View.INVISIBLE);
            tvCooperationSelect.setTextColor(getResources().getColor(R.color.ColorB));
            flCooperationSelect.setBackgroundResource(R.drawable.blue_white);
            tvCooperationSelectNo.setTextColor(getResources().getColor(R.color.ColorD));
            flCooperationSelectNo.setBackgroundResource(R.drawable.gray_white);
            llHasCooperation.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same two-branch pattern, applied to llHasShop.
     */
    private void initShopTagStatus(int status) {
        shopStatus = status;
        if (shopStatus == 0) {
            ivShopSelect.setVisibility(View.INVISIBLE);
            ivShopSelectNo.setVisibility(View.VISIBLE);
            tvShopSelectNo.setTextColor(getResources().getColor(R.color.ColorB));
            flShopSelectNo.setBackgroundResource(R.drawable.blue_white);
            tvShopSelect.setTextColor(getResources().getColor(R.color.ColorD));
            flShopSelect.setBackgroundResource(R.drawable.gray_white);
            llHasShop.setVisibility(View.GONE);
        } else if (shopStatus == 1) {
            ivShopSelect.setVisibility(View.VISIBLE);
            ivShopSelectNo.setVisibility(View.INVISIBLE);
            tvShopSelect.setTextColor(getResources().getColor(R.color.ColorB));
            flShopSelect.setBackgroundResource(R.drawable.blue_white);
            tvShopSelectNo.setTextColor(getResources().getColor(R.color.ColorD));
            flShopSelectNo.setBackgroundResource(R.drawable.gray_white);
            llHasShop.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same two-branch pattern, applied to rlSkill.
     */
    private void initSkillTagStatus(int status) {
        skillStatus = status;
        if (skillStatus == 0) {
            ivSkillSelect.setVisibility(View.INVISIBLE);
            ivSkillSelectNo.setVisibility(View.VISIBLE);
            tvSkillSelectNo.setTextColor(getResources().getColor(R.color.ColorB));
            flSkillSelectNo.setBackgroundResource(R.drawable.blue_white);
            tvSkillSelect.setTextColor(getResources().getColor(R.color.ColorD));
            flSkillSelect.setBackgroundResource(R.drawable.gray_white);
            rlSkill.setVisibility(View.GONE);
        } else if (skillStatus == 1) {
            ivSkillSelect.setVisibility(View.VISIBLE);
            ivSkillSelectNo.setVisibility(View.INVISIBLE);
            tvSkillSelect.setTextColor(getResources().getColor(R.color.ColorB));
            flSkillSelect.setBackgroundResource(R.drawable.blue_white);
            tvSkillSelectNo.setTextColor(getResources().getColor(R.color.ColorD));
            flSkillSelectNo.setBackgroundResource(R.drawable.gray_white);
            rlSkill.setVisibility(View.VISIBLE);
        }
    }

    private void initManager() {
        // No message and not cancelable, so the user cannot dismiss it while a request or
        // compression is pending.
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();
    }

    private void initViewOnStatus() {
        // Disables the text inputs and hides the bottom view, so the displayed values can only be
        // viewed.
        edLicenseName.setEnabled(false);
        edCreditCode.setEnabled(false);
        edCooperationPlatformOther.setEnabled(false);
        tvShopName.setEnabled(false);
        rlBottomView.setVisibility(View.GONE);
    }

    /**
     * Sends only the first list entry for recognition. With a one-image limit, after a pick that
     * entry is the picked photo. Compression runs off the main thread; the base64 conversion and
     * the presenter call run in onPostExecute on the UI thread, and the result lands in
     * getBusinessLicenseSucceed.
     */
    private void UpLoadBusnessLicenseImage(final List<Map<String, String>> list) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                String str = null;
                try {
                    // Compresses to a temp file through getFileBitmap. Any exception leaves str
                    // null, which leads to the compression-failed toast instead of a request.
                    str = getFileBitmap(list.get(0).get("url"), 150);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return str;
            }

            @Override
            protected void onPostExecute(String str) {
                super.onPostExecute(str);
                if (str != null) {
                    // Recognition takes the compressed file as base64 content, not as a file
                    // upload, so nothing is stored in userInfo at this point.
                    String file = FileLocalUtils.imageToBase64(str);
                    dialog.show();
                    workerPresenter.getBusinessLicense(file);
                } else {
                    MyToast.showContent("图片压缩失败");
                }
            }
        }.execute();

    }


    /**
     * Each entry is a map with "url" (local path or remote url), "status" ("0" real image, "1"
     * add-cell placeholder) and, for fetched images, "submit_url". When a placeholder is present
     * it is the last entry.
     */
    private List<Map<String, String>> imageLicenseList = new ArrayList<>();
    /**
     * Per-grid image cap shared by the cooperation, shop and skill grids.
     */
    private int MaxSelect = 6;                                       //图片最多几张
    /**
     * The license grid holds a single image.
     */
    private int MaxLicenseSelect = 1;                                       //图片最多几张
    private UploadPhotoAdapter licenseAdapter;
    /**
     * Column count used to resize each non-expanding grid to fit its rows after the list changes.
     */
    private int numColumns = 3;
    private UploadPhotoUtil uploadPhotoUtil = new UploadPhotoUtil();

    private void initImageLicenseGridView() {

        // The list is handed to uploadPhotoUtil.initView and then wrapped by the adapter, so both
        // work on the same list object.
        uploadPhotoUtil.initView(MaxLicenseSelect, imageLicenseList);
        licenseAdapter = new UploadPhotoAdapter(
                this, imageLicenseList, new UploadPhotoAdapter.Action() {
            @Override
            public void setAction(int position) {
                if (infoStatus.equals("1")) {
                    MyToast.showContent("您的信息已审核通过，不允许自行修改，请点击右上角“调整申请”反馈修改");
                } else {
                    // The last entry tells whether a placeholder exists. If the grid is full and
                    // has none, the removed image is replaced by a placeholder so the add cell
                    // comes back; otherwise only the image is removed. Example with cap 1: [photo]
                    // → remove → [] → add placeholder → [placeholder].
                    Map<String, String> mapLength = imageLicenseList.get(imageLicenseList.size() - 1);
                    if (imageLicenseList.size() == MaxLicenseSelect && !mapLength.get("status").equalsIgnoreCase("1")) {
                        imageLicenseList.remove(position);
                        Map<String, String> map = new HashMap<>();
                        map.put("url", "");
                        map.put("status", "1");
                        imageLicenseList.add(map);
                    } else {
                        imageLicenseList.remove(position);
                    }
                    // size - 1 counts the real images, excluding the placeholder, and the limit is
                    // the picker's stored max minus that count. With [placeholder] and a max of 1:
                    // chooseNum 0, limit 1.
                    AndroidImagePicker.getInstance().setChooseNum(imageLicenseList.size() - 1);
                    AndroidImagePicker.getInstance().setSelectLimit(AndroidImagePicker.getInstance().getMaxSelect() - imageLicenseList.size() + 1);
                    licenseAdapter.notifyDataSetChanged();
                    uploadPhotoUtil.setGridViewHeightBasedOnChildren(gv, numColumns);
                }
            }

            @Override
            public void setPhoto() {
                if (infoStatus.equals("1")) {
                    MyToast.showContent("您的信息已审核通过，不允许自行修改，请点击右上角“调整申请”反馈修改");
                } else {
                    // Resets the shared picker to this grid's cap before opening. With only the
                    // placeholder, size 1 gives chooseNum 0 and limit 1 - 1 + 1 = 1.
                    mInstance.setMaxSelect(MaxLicenseSelect);
                    mInstance.setChooseNum(imageLicenseList.size() - 1);
                    mInstance.setSelectLimit(MaxLicenseSelect - imageLicenseList.size() + 1);
                    uploadPhotoUtil.openPhotoPicker(UserQualificationsActivity.this, chooseLicensePhoto);
                }
            }
        });
        gv.setAdapter(licenseAdapter);
    }

    /**
     * Pick handler for the license grid. Picked paths replace the placeholder, a new placeholder
     * is added only while under the cap, and the list then goes to recognition.
     */
    UploadPhotoUtil.ChoosePhoto chooseLicensePhoto = new UploadPhotoUtil.ChoosePhoto() {
        @Override
        public void action() {
            mInstance.pickMulti(UserQualificationsActivity.this, true, new AndroidImagePicker.OnImagePickCompleteListener() {
                @Override
                public void onImagePickComplete(List<ImageItem> photoPaths) {
                    if (photoPaths != null && photoPaths.size() > 0) {
                        int chooseNum;
                        // Drops the trailing placeholder before appending picks, so the picked
                        // images sit in front of any new placeholder.
                        imageLicenseList.remove(imageLicenseList.size() - 1);
                        for (int i = 0; i < photoPaths.size(); i++) {
                            Map<String, String> map = new HashMap<>();
                            map.put("url", photoPaths.get(i).path);
                            map.put("status", "0");
                            imageLicenseList.add(map);
                        }
                        int selectLimit;
                        // Under the cap the placeholder returns and is excluded from chooseNum. At
                        // the cap (1 for license) chooseNum is the full size, because no
                        // placeholder is present.
                        if (imageLicenseList.size() < MaxLicenseSelect) {
                            Map<String, String> map = new HashMap<>();
                            map.put("url", "");
                            map.put("status", "1");
                            imageLicenseList.add(map);
                            chooseNum = imageLicenseList.size() - 1;
                        } else {
                            chooseNum = imageLicenseList.size();
                        }
                        AndroidImagePicker.getInstance().setChooseNum(chooseNum);
                        selectLimit = AndroidImagePicker.getInstance().getMaxSelect() - chooseNum;
                        AndroidImagePicker.getInstance().setSelectLimit(selectLimit);
                        licenseAdapter.notifyDataSetChanged();
                        uploadPhotoUtil.setGridViewHeightBasedOnChildren(gv, numColumns);
                        if (imageLicenseList.size() > 0) {
                            UpLoadBusnessLicenseImage(imageLicenseList);
                        }
                    }
                }
            });
        }
    };

    private String getFileBitmap(String imagePath, int size) throws Exception {
        // The file name is unique per millisecond inside AppConfig.IMAGE_FOLDER. The image is
        // scaled by pixels with 720 and the given size, and decoderBase64File writes the result to
        // that name. Callers treat the returned string as a file path: recognition reads it back
        // as base64, and the upload wraps it in a File.
        final String folderName = AppConfig.IMAGE_FOLDER + "img_" + System.currentTimeMillis() + ".jpg";
        return FileLocalUtils.decoderBase64File(ImageUtils.compressImageByPixel(imagePath, 720f, size), folderName);
    }

    /**
     * Platforms currently chosen, shown as tags. Their keys are joined on save, and the
     * rl_add_view popup pre-checks these same entries.
     */
    private List<UserInfoData.DataEntity.CooperationPlatformTypeListEntity> cooperationPlatformTypeListEntityList = new ArrayList<>();

    /**
     * Clears and refills the same list object rather than swapping it, so the new adapter and the
     * remove handlers all work on this field. An empty result hides the tag layout.
     */
    private void setCoopratformTypeList(List<UserInfoData.DataEntity.CooperationPlatformTypeListEntity> data, boolean isShowAnim) {
        cooperationPlatformTypeListEntityList.clear();
        cooperationPlatformTypeListEntityList.addAll(data);
        if (cooperationPlatformTypeListEntityList != null && cooperationPlatformTypeListEntityList.size() > 0) {
            tagCooperationPlatform.setVisibility(View.VISIBLE);
            tagCooperationPlatform.setAdapter(new TagAdapter<UserInfoData.DataEntity.CooperationPlatformTypeListEntity>(cooperationPlatformTypeListEntityList) {

                @Override
                public View getView(FlowLayout parent, final int position, final UserInfoData.DataEntity.CooperationPlatformTypeListEntity o) {
                    // Each tag is inflated fresh, with its label from getV and a remove button
                    // bound to the position it was built at.
                    View convertView = LayoutInflater.from(UserQualificationsActivity.this).inflate(R.layout.item_area_tag, null);
                    TextView tag = (TextView) convertView.findViewById(R.id.tag);
                    RelativeLayout rlRemove = (RelativeLayout) convertView.findViewById(R.id.rl_remove);

                    tag.setText(o.getV());

                    rlRemove.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (infoStatus.equals("1")) {
                                MyToast.showContent("您的信息已审核通过，不允许自行修改，请点击右上角“调整申请”反馈修改");
                            } else {
                                // Removes by the captured position; notifyDataChanged rebuilds the
                                // tag views, so the positions captured for the remaining tags are
                                // refreshed.
                                cooperationPlatformTypeListEntityList.remove(position);
                                if (cooperationPlatformTypeListEntityList.size() == 0) {
                                    tagCooperationPlatform.setVisibility(View.GONE);
                                }
                                notifyDataChanged();
                            }
                        }
                    });
                    return convertView;
                }
            });
        } else {
            tagCooperationPlatform.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the platform picker popup over the bottom of rl_add_view. Its confirmed result
     * replaces the current selection through setCoopratformTypeList.
     */
    private void addCooperationPlatform(List<UserInfoData.DataEntity.CooperationPlatformTypeListEntity> data) {
        CooPlatformPopWindow pw = new CooPlatformPopWindow(this, new CooPlatformPopWindow.OnSureListener() {
            @Override
            public void onPlatformResult(List<UserInfoData.DataEntity.CooperationPlatformTypeListEntity> platformResult) {
                setCoopratformTypeList(platformResult, true);
            }
        }, data);
        //设置菜单显示的位置
        pw.showAtLocation((View) findViewById(R.id.rl_add_view), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private UploadPhotoAdapter cooperationAdapter;
    private List<Map<String, String>> cooperationImageList = new ArrayList<>();
    private UploadPhotoUtil cooperationPhotoUtil = new UploadPhotoUtil();

    /**
     * Same add/remove bookkeeping as the license grid but with a cap of 6 and no recognition step.
     * Picked screenshots stay local until the save chain uploads them.
     */
    private void initImageCooperationGridView() {

        cooperationPhotoUtil.initView(MaxSelect, cooperationImageList);
        cooperationAdapter = new UploadPhotoAdapter(
                this, cooperationImageList, new UploadPhotoAdapter.Action() {
            @Override
            public void setAction(int position) {
                if (infoStatus.equals("1")) {
                    MyToast.showContent("您的信息已审核通过，不允许自行修改，请点击右上角“调整申请”反馈修改");
                } else {
                    Map<String, String> mapLength = cooperationImageList.get(cooperationImageList.size() - 1);
                    if (cooperationImageList.size() == MaxSelect && !mapLength.get("status").equalsIgnoreCase("1")) {
                        cooperationImageList.remove(position);
                        Map<String, String> map = new HashMap<>();
                        map.put("url", "");
                        map.put("status", "1");
                        cooperationImageList.add(map);
                    } else {
                        cooperationImageList.remove(position);
                    }
                    // Resets the shared picker's max to 6, since another grid may have left it at
                    // 1. Example: 6 images with no placeholder; removing one gives 5 images plus a
                    // placeholder, so chooseNum 5 and limit 1.
                    mInstance.setMaxSelect(MaxSelect);
                    mInstance.setChooseNum(cooperationImageList.size() - 1);
                    mInstance.setSelectLimit(MaxSelect - cooperationImageList.size() + 1);
                    cooperationAdapter.notifyDataSetChanged();
                    cooperationPhotoUtil.setGridViewHeightBasedOnChildren(gvCooperation, numColumns);
                }
            }

            @Override
            public void setPhoto() {
                if (infoStatus.equals("1")) {
                    MyToast.showContent("您的信息已审核通过，不允许自行修改，请点击右上角“调整申请”反馈修改");
                } else {
                    mInstance.setMaxSelect(MaxSelect);
                    mInstance.setChooseNum(cooperationImageList.size() - 1);
                    mInstance.setSelectLimit(MaxSelect - cooperationImageList.size() + 1);
                    cooperationPhotoUtil.openPhotoPicker(UserQualificationsActivity.this, new UploadPhotoUtil.ChoosePhoto() {
                        @Override
                        public void action() {
                            mInstance.pickMulti(UserQualificationsActivity.this, true, new AndroidImagePicker.OnImagePickCompleteListener() {
                                @Override
                                public void onImagePickComplete(List<ImageItem> photoPaths) {
                                    if (photoPaths != null && photoPaths.size() > 0) {
                                        int chooseNum;
                                        // The trailing placeholder is dropped, picks are appended,
                                        // and the placeholder is restored only while below 6.
                                        // Example: 2 images + placeholder, pick 3 → 5 images +
                                        // placeholder, chooseNum 5, limit 1.
                                        cooperationImageList.remove(cooperationImageList.size() - 1);
                                        for (int i = 0; i < photoPaths.size(); i++) {
                                            Map<String, String> map = new HashMap<>();
                                            map.put("url", photoPaths.get(i).path);
                                            map.put("status", "0");
                                            cooperationImageList.add(map);
                                        }
                                        int selectLimit;
                                        if (cooperationImageList.size() < MaxSelect) {
                                            Map<String, String> map = new HashMap<>();
                                            map.put("url", "");
                                            map.put("status", "1");
                                            cooperationImageList.add(map);
                                            chooseNum = cooperationImageList.size() - 1;
                                        } else {
                                            chooseNum = cooperationImageList.size();
                                        }
                                        mInstance.setMaxSelect(MaxSelect);
                                        mInstance.setChooseNum(chooseNum);
                                        selectLimit = MaxSelect - chooseNum;
                                        mInstance.setSelectLimit(selectLimit);
                                        cooperationAdapter.notifyDataSetChanged();
                                        cooperationPhotoUtil.setGridViewHeightBasedOnChildren(gvCooperation, numColumns);
                                    }
                                }
                            });
                        }
                    });
                }
            }
        });
        gvCooperation.setAdapter(cooperationAdapter);
    }

    private String getCooperationPlatformType() {
        // Joins every selected key with a comma and trims the last one. Example: keys a and b
        // build "a,b," and return "a,b"; an empty selection returns "".
        String typeStr = "";
        if (cooperationPlatformTypeListEntityList != null && cooperationPlatformTypeListEntityList.size() > 0) {
            if (cooperationPlatformTypeListEntityList != null && cooperationPlatformTypeListEntityList.size() > 0) {
                for (int j = 0; j < cooperationPlatformTypeListEntityList.size(); j++) {
                    typeStr = typeStr + cooperationPlatformTypeListEntityList.get(j).getK() + ",";
                }
                if (typeStr.length() > 1) {
                    typeStr = typeStr.substring(0, typeStr.length() - 1);
                }
            }
        }
        return typeStr;
    }

    private UploadPhotoAdapter shopAdapter;
    private List<Map<String, String>> shopImageList = new ArrayList<>();
    private UploadPhotoUtil shopPhotoUtil = new UploadPhotoUtil();

    /**
     * Shop grid: identical bookkeeping to the cooperation grid, with its own list, adapter and
     * helper, so the three capped grids never share entries.
     */
    private void initImageShopGridView() {
        shopPhotoUtil.initView(MaxSelect, shopImageList);
        shopAdapter = new UploadPhotoAdapter(
                this, shopImageList, new UploadPhotoAdapter.Action() {
            @Override
            public void setAction(int position) {
                if (infoStatus.equals("1")) {
                    MyToast.showContent("您的信息已审核通过，不允许自行修改，请点击右上角“调整申请”反馈修改");
                } else {
                    Map<String, String> mapLength = shopImageList.get(shopImageList.size() - 1);
                    if (shopImageList.size() == MaxSelect && !mapLength.get("status").equalsIgnoreCase("1")) {
                        shopImageList.remove(position);
                        Map<String, String> map = new HashMap<>();
                        map.put("url", "");
                        map.put("status", "1");
                        shopImageList.add(map);
                    } else {
                        shopImageList.remove(position);
                    }
                    mInstance.setMaxSelect(MaxSelect);
                    mInstance.setChooseNum(shopImageList.size() - 1);
                    mInstance.setSelectLimit(MaxSelect - shopImageList.size() + 1);
                    shopAdapter.notifyDataSetChanged();
                    shopPhotoUtil.setGridViewHeightBasedOnChildren(gvShop, numColumns);
                }
            }

            @Override
            public void setPhoto() {
                if (infoStatus.equals("1")) {
                    MyToast.showContent("您的信息已审核通过，不允许自行修改，请点击右上角“调整申请”反馈修改");
                } else {
                    mInstance.setMaxSelect(MaxSelect);
                    mInstance.setChooseNum(shopImageList.size() - 1);
                    mInstance.setSelectLimit(MaxSelect - shopImageList.size() + 1);
                    shopPhotoUtil.openPhotoPicker(UserQualificationsActivity.this, new UploadPhotoUtil.ChoosePhoto() {
                        @Override
                        public void action() {
                            mInstance.pickMulti(UserQualificationsActivity.this, true, new AndroidImagePicker.OnImagePickCompleteListener() {
                                @Override
                                public void onImagePickComplete(List<ImageItem> photoPaths) {
                                    if (photoPaths != null && photoPaths.size() > 0) {
                                        int chooseNum;
                                        shopImageList.remove(shopImageList.size() - 1);
                                        for (int i = 0; i < photoPaths.size(); i++) {
                                            Map<String, String> map = new HashMap<>();
                                            map.put("url", photoPaths.get(i).path);
                                            map.put("status", "0");
                                            shopImageList.add(map);
                                        }
                                        int selectLimit;
                                        if (shopImageList.size() < MaxSelect) {
                                            Map<String, String> map = new HashMap<>();
                                            map.put("url", "");
                                            map.put("status", "1");
                                            shopImageList.add(map);
                                            chooseNum = shopImageList.size() - 1;
                                        } else {
                                            chooseNum = shopImageList.size();
                                        }
                                        mInstance.setMaxSelect(MaxSelect);
                                        mInstance.setChooseNum(chooseNum);
                                        selectLimit = MaxSelect - chooseNum;
                                        mInstance.setSelectLimit(selectLimit);
                                        shopAdapter.notifyDataSetChanged();
                                        shopPhotoUtil.setGridViewHeightBasedOnChildren(gvShop, numColumns);
                                    }
                                }
                            });
                        }
                    });
                }
            }
        });
        gvShop.setAdapter(shopAdapter);
    }

    private UploadPhotoAdapter skillAdapter;
    private List<Map<String, String>> skillImageList = new ArrayList<>();
    private UploadPhotoUtil skillPhotoUtil = new UploadPhotoUtil();

    private void initImageSkillGridView() {
        // Skill grid: identical bookkeeping again; its list feeds the license_images lists that
        // save always builds.
        skillPhotoUtil.initView(MaxSelect, skillImageList);
        skillAdapter = new UploadPhotoAdapter(
                this, skillImageList, new UploadPhotoAdapter.Action() {
            @Override
            public void setAction(int position) {
                if (infoStatus.equals("1")) {
                    MyToast.showContent("您的信息已审核通过，不允许自行修改，请点击右上角“调整申请”反馈修改");
                } else {
                    Map<String, String> mapLength = skillImageList.get(skillImageList.size() - 1);
                    if (skillImageList.size() == MaxSelect && !mapLength.get("status").equalsIgnoreCase("1")) {
                        skillImageList.remove(position);
                        Map<String, String> map = new HashMap<>();
                        map.put("url", "");
                        map.put("status", "1");
                        skillImageList.add(map);
                    } else {
                        skillImageList.remove(position);
                    }
                    mInstance.setMaxSelect(MaxSelect);
                    mInstance.setChooseNum(skillImageList.size() - 1);
                    mInstance.setSelectLimit(MaxSelect - skillImageList.size() + 1);
                    skillAdapter.notifyDataSetChanged();
                    skillPhotoUtil.setGridViewHeightBasedOnChildren(gvSkill, numColumns);
                }
            }

            @Override
            public void setPhoto() {
                if (infoStatus.equals("1")) {
                    MyToast.showContent("您的信息已审核通过，不允许自行修改，请点击右上角“调整申请”反馈修改");
                } else {
                    mInstance.setMaxSelect(MaxSelect);
                    mInstance.setChooseNum(skillImageList.size() - 1);
                    mInstance.setSelectLimit(MaxSelect - skillImageList.size() + 1);
                    skillPhotoUtil.openPhotoPicker(UserQualificationsActivity.this, new UploadPhotoUtil.ChoosePhoto() {
                        @Override
                        public void action() {
                            mInstance.pickMulti(UserQualificationsActivity.this, true, new AndroidImagePicker.OnImagePickCompleteListener() {
                                @Override
                                public void onImagePickComplete(List<ImageItem> photoPaths) {
                                    if (photoPaths != null && photoPaths.size() > 0) {
                                        int chooseNum;
                                        skillImageList.remove(skillImageList.size() - 1);
                                        for (int i = 0; i < photoPaths.size(); i++) {
                                            Map<String, String> map = new HashMap<>();
                                            map.put("url", photoPaths.get(i).path);
                                            map.put("status", "0");
                                            skillImageList.add(map);
                                        }
                                        int selectLimit;
                                        if (skillImageList.size() < MaxSelect) {
                                            Map<String, String> map = new HashMap<>();
                                            map.put("url", "");
                                            map.put("status", "1");
                                            skillImageList.add(map);
                                            chooseNum = skillImageList.size() - 1;
                                        } else {
                                            chooseNum = skillImageList.size();
                                        }
                                        mInstance.setMaxSelect(MaxSelect);
                                        mInstance.setChooseNum(chooseNum);
                                        selectLimit = MaxSelect - chooseNum;
                                        mInstance.setSelectLimit(selectLimit);
                                        skillAdapter.notifyDataSetChanged();
                                        skillPhotoUtil.setGridViewHeightBasedOnChildren(gvSkill, numColumns);
                                    }
                                }
                            });
                        }
                    });
                }
            }
        });
        gvSkill.setAdapter(skillAdapter);
    }

    @OnClick({R.id.btn_save, R.id.rl_add_view, R.id.right_txt, R.id.fl_license_select, R.id.fl_license_select_no, R.id.fl_cooperation_select, R.id.fl_cooperation_select_no, R.id.fl_shop_select, R.id.fl_shop_select_no, R.id.fl_skill_select, R.id.fl_skill_select_no})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_license_select:
                if (infoStatus.equals("1")) {
                    MyToast.showContent("您的信息已审核通过，不允许自行修改，请点击右上角“调整申请”反馈修改");
                } else {
                    initLicenseTagStatus(1);
                }
                break;
            case R.id.fl_license_select_no:
                if (infoStatus.equals("1")) {
                    MyToast.showContent("您的信息已审核通过，不允许自行修改，请点击右上角“调整申请”反馈修改");
                } else {
                    initLicenseTagStatus(0);
                }
                break;
            case R.id.fl_cooperation_select:
                if (infoStatus.equals("1")) {
                    MyToast.showContent("您的信息已审核通过，不允许自行修改，请点击右上角“调整申请”反馈修改");
                } else {
                    initCooperationTagStatus(1);
                }
                break;
            case R.id.fl_cooperation_select_no:
                if (infoStatus.equals("1")) {
                    MyToast.showContent("您的信息已审核通过，不允许自行修改，请点击右上角“调整申请”反馈修改");
                } else {
                    initCooperationTagStatus(0);
                }
                break;
            case R.id.fl_shop_select:
                if (infoStatus.equals("1")) {
                    MyToast.showContent("您的信息已审核通过，不允许自行修改，请点击右上角“调整申请”反馈修改");
                } else {
                    initShopTagStatus(1);
                }
                break;
            case R.id.fl_shop_select_no:
                if (infoStatus.equals("1")) {
                    MyToast.showContent("您的信息已审核通过，不允许自行修改，请点击右上角“调整申请”反馈修改");
                } else {
                    initShopTagStatus(0);
                }
                break;
            case R.id.fl_skill_select:
                if (infoStatus.equals("1")) {
                    MyToast.showContent("您的信息已审核通过，不允许自行修改，请点击右上角“调整申请”反馈修改");
                } else {
                    initSkillTagStatus(1);
                }
                break;
            case R.id.fl_skill_select_no:
                if (infoStatus.equals("1")) {
                    MyToast.showContent("您的信息已审核通过，不允许自行修改，请点击右上角“调整申请”反馈修改");
                } else {
                    initSkillTagStatus(0);
                }
                break;
            case R.id.right_txt:
                // Opens the feedback screen through ARouter with showType 2 and the
                // account-settings type and certificate-change matter constants. It is not gated
                // by infoStatus, because it is the way to request changes once locked.
                ARouter.getInstance().build("/user/FeedbackNActivity").withInt("showType", 2)
                        .withString("type", FeedbackNActivity.TYPE.ServiceProviderAccountSettings).withString("matter", FeedbackNActivity.MATTER.ApplyModifyCertificate).navigation();
                break;
            case R.id.rl_add_view:
                if (infoStatus.equals("1")) {
                    MyToast.showContent("您的信息已审核通过，不允许自行修改，请点击右上角“调整申请”反馈修改");
                } else {
                    // Works on userInfo's own platform list, so the choose flags are changed in
                    // place. Nothing opens when the fetched list is null or empty.
                    if (userInfo.getCooperationPlatformTypeList() != null && userInfo.getCooperationPlatformTypeList().size() > 0) {
                        List<UserInfoData.DataEntity.CooperationPlatformTypeListEntity> list = userInfo.getCooperationPlatformTypeList();

                        if (list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).setChoose(false);
                            }
                        }

                        // Marks a platform as chosen when its key matches a selected key, ignoring
                        // case, so the popup opens showing the current selection.
                        for (int i = 0; i < list.size(); i++) {
                            for (int j = 0; j < cooperationPlatformTypeListEntityList.size(); j++) {
                                if (list.get(i).getK().equalsIgnoreCase(cooperationPlatformTypeListEntityList.get(j).getK())) {
                                    list.get(i).setChoose(true);
                                }
                            }
                        }
                        addCooperationPlatform(list);
                    }
                }
                break;
            case R.id.btn_save:
                if (infoStatus.equals("1")) {
                    MyToast.showContent("您的信息已审核通过，不允许自行修改，请点击右上角“调整申请”反馈修改");
                } else {

                    // The toggle checks come first; the image checks below read get(0) of lists
                    // that always hold at least the placeholder or an image.
                    if (-1 == licenseStatus) {
                        MyToast.showContent("请选择是否有营业执照");
                        return;
                    }
                    if (-1 == cooperationStatus) {
                        MyToast.showContent("请选择是否已有合作平台");
                        return;
                    }
                    if (-1 == shopStatus) {
                        MyToast.showContent("请选择是否有门店");
                        return;
                    }
                    if (-1 == skillStatus) {
                        MyToast.showContent("请选择是否有技能证书");
                        return;
                    }
                    String licenseName = edLicenseName.getText().toString().trim();
                    String creditCode = edCreditCode.getText().toString().trim();
                    String cooperationPlatformOther = edCooperationPlatformOther.getText().toString().trim();
                    cooperationPlatformTypeStr = getCooperationPlatformType();
                    String shopName = tvShopName.getText().toString().trim();
                    // An empty first url means the list holds only the placeholder, whose url is
                    // "". Example: [placeholder] → "" → upload prompt; [photo] passes.
                    if (1 == licenseStatus && TextUtils.isEmpty(imageLicenseList.get(0).get("url"))) {
                        MyToast.showContent("请上传营业执照");
                        return;
                    }
                    if (1 == licenseStatus && TextUtils.isEmpty(licenseName)) {
                        MyToast.showContent("请输入营业执照名称");
                        return;
                    }
                    if (1 == licenseStatus && TextUtils.isEmpty(creditCode)) {
                        MyToast.showContent("请输入统一社会信用代码");
                        return;
                    }

                    // The cooperation section needs at least one selected platform or some free
                    // text, plus one real screenshot.
                    if (1 == cooperationStatus && TextUtils.isEmpty(cooperationPlatformTypeStr) && TextUtils.isEmpty(cooperationPlatformOther)) {
                        MyToast.showContent("请选择/填写至少一个合作平台");
                        return;
                    }
                    if (1 == cooperationStatus && TextUtils.isEmpty(cooperationImageList.get(0).get("url"))) {
                        MyToast.showContent("至少上传一张已合作平台截图");
                        return;
                    }
                    if (1 == shopStatus && TextUtils.isEmpty(shopName)) {
                        MyToast.showContent("请输入门店名称");
                        return;
                    }
                    if (1 == shopStatus && TextUtils.isEmpty(shopImageList.get(0).get("url"))) {
                        MyToast.showContent("至少上传一张门面照片");
                        return;
                    }
                    if (1 == skillStatus && TextUtils.isEmpty(skillImageList.get(0).get("url"))) {
                        MyToast.showContent("至少上传一张技能证书照片");
                        return;
                    }

                    // "1" is yes and "2" is no, the same codes updateLicense reads. The name and
                    // credit code always come from the edit fields, which the user may have
                    // corrected after recognition.
                    if (1 == licenseStatus) {
                        userInfo.setBusiness_license_status("1");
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
                        userInfo.setBusiness_license_company_name(licenseName);
                        userInfo.setBusiness_license_code(creditCode);
                    } else {
                        userInfo.setBusiness_license_status("2");
                    }

                    if (1 == cooperationStatus) {
                        userInfo.setIs_have_cooperation_platform("1");
                        userInfo.setCooperation_platform_other(cooperationPlatformOther);

                        List<String> cooperation_platform_interface_screenshot_url = new ArrayList<>();
                        List<UserInfoData.DataEntity.CooperationPlatformEntity> cooperation_platform_interface_screenshot_url1 = new ArrayList<>();
                        // Builds two lists that stay index-aligned. The url list gets every real
                        // image's url, and the entity list gets its submit_url when remote or ""
                        // when local; onUploadSucceed later fills that "" at the same index.
                        // Example: [http A (submit a), local b, placeholder] → urls [A, b],
                        // entities [a, ""].
                        for (int i = 0; i < cooperationImageList.size(); i++) {
                            if (cooperationImageList.get(i).get("status").equals("0")) {
                                cooperation_platform_interface_screenshot_url.add(cooperationImageList.get(i).get("url"));
                                if (cooperationImageList.get(i).get("url").startsWith("http")) {
                                    UserInfoData.DataEntity.CooperationPlatformEntity platformEntity = new UserInfoData.DataEntity.CooperationPlatformEntity();
                                    platformEntity.setUrl(cooperationImageList.get(i).get("submit_url"));
                                    cooperation_platform_interface_screenshot_url1.add(platformEntity);
                                } else {
                                    UserInfoData.DataEntity.CooperationPlatformEntity platformEntity = new UserInfoData.DataEntity.CooperationPlatformEntity();
                                    platformEntity.setUrl("");
                                    cooperation_platform_interface_screenshot_url1.add(platformEntity);
                                }
                            }
                        }
                        userInfo.setCooperation_platform_interface_screenshot_url(cooperation_platform_interface_screenshot_url);
                        userInfo.setCooperation_platform_interface_screenshot(cooperation_platform_interface_screenshot_url1);
                    } else {
                        userInfo.setIs_have_cooperation_platform("2");
                    }

                    // Shop images use the same aligned-list scheme as the screenshots.
                    if (1 == shopStatus) {
                        userInfo.setIs_have_shop("1");
                        userInfo.setShop_name(shopName);

                        List<String> store_images_url = new ArrayList<>();
                        List<UserInfoData.DataEntity.StoreImagesEntity> store_images = new ArrayList<>();
                        for (int i = 0; i < shopImageList.size(); i++) {
                            if (shopImageList.get(i).get("status").equals("0")) {
                                store_images_url.add(shopImageList.get(i).get("url"));
                                if (shopImageList.get(i).get("url").startsWith("http")) {
                                    UserInfoData.DataEntity.StoreImagesEntity storeImage = new UserInfoData.DataEntity.StoreImagesEntity();
                                    storeImage.setUrl(shopImageList.get(i).get("submit_url"));
                                    store_images.add(storeImage);
                                } else {
                                    UserInfoData.DataEntity.StoreImagesEntity storeImage = new UserInfoData.DataEntity.StoreImagesEntity();
                                    storeImage.setUrl("");
                                    store_images.add(storeImage);
                                }
                            }
                        }
                        userInfo.setStore_images_url(store_images_url);
                        userInfo.setStore_images(store_images);
                    } else {
                        userInfo.setIs_have_shop("2");
                    }

                    if (1 == skillStatus) {
                        userInfo.setIs_have_skill_license("1");
                    } else {
                        userInfo.setIs_have_skill_license("2");
                    }

                    // Unlike the store and screenshot lists, the skill lists are built whatever
                    // skillStatus is, so their local images are uploaded either way.
                    List<String> license_images_url = new ArrayList<>();
                    List<UserInfoData.DataEntity.LicenseImagesEntity> license_images = new ArrayList<>();
                    for (int i = 0; i < skillImageList.size(); i++) {
                        if (skillImageList.get(i).get("status").equals("0")) {
                            license_images_url.add(skillImageList.get(i).get("url"));
                            if (skillImageList.get(i).get("url").startsWith("http")) {
                                UserInfoData.DataEntity.LicenseImagesEntity licenseImage = new UserInfoData.DataEntity.LicenseImagesEntity();
                                licenseImage.setUrl(skillImageList.get(i).get("submit_url"));
                                license_images.add(licenseImage);
                            } else {
                                UserInfoData.DataEntity.LicenseImagesEntity licenseImage = new UserInfoData.DataEntity.LicenseImagesEntity();
                                licenseImage.setUrl("");
                                license_images.add(licenseImage);
                            }
                        }
                    }
                    userInfo.setLicense_images_url(license_images_url);
                    userInfo.setLicense_images(license_images);

                    // Starts the upload scan at the store group. When no local image exists, the
                    // form is submitted right away.
                    checkImageTypeAndIndex(3);

                }
                break;
        }
    }

    // Finds the next local (non-http) image to upload, starting at the given type; submits when none is left
    private void checkImageTypeAndIndex(int nextType) {

        // Set once a local image is found, which stops the later groups from being scanned.
        boolean hasUpTo = false;

        // Each group is scanned from index 0 and the first url not starting with http is chosen.
        // Entries already uploaded were overwritten with the returned image_url, so they are
        // skipped as long as that url starts with http.
        if (nextType <= 3 && null != userInfo.getStore_images_url() && userInfo.getStore_images_url().size() > 0) {
            for (int i = 0; i < userInfo.getStore_images_url().size(); i++) {
                if (!userInfo.getStore_images_url().get(i).startsWith("http")) {
                    IMG_STATUS = 3;
                    INDEX = i;
                    hasUpTo = true;
                    break;
                }
            }
        }
        if (!hasUpTo && nextType <= 4 && null != userInfo.getLicense_images_url() && userInfo.getLicense_images_url().size() > 0) {
            for (int i = 0; i < userInfo.getLicense_images_url().size(); i++) {
                if (!userInfo.getLicense_images_url().get(i).startsWith("http")) {
                    IMG_STATUS = 4;
                    INDEX = i;
                    hasUpTo = true;
                    break;
                }
            }
        }
        if (!hasUpTo && nextType <= 5 && null != userInfo.getCooperation_platform_interface_screenshot_url() && userInfo.getCooperation_platform_interface_screenshot_url().size() > 0) {
            for (int i = 0; i < userInfo.getCooperation_platform_interface_screenshot_url().size(); i++) {
                if (!userInfo.getCooperation_platform_interface_screenshot_url().get(i).startsWith("http")) {
                    IMG_STATUS = 5;
                    INDEX = i;
                    hasUpTo = true;
                    break;
                }
            }
        }

        // Nothing left: IMG_STATUS -1 sends control to the submit branch below.
        if (!hasUpTo) {
            IMG_STATUS = -1;
            INDEX = 0;
        }

        if (IMG_STATUS >= 0) {
            dialog.show();
            getAndUploadImage();
        } else {
            // Logs the service areas as JSON before submitting.
            Logger.i(StringUtil.getAreaJson(userInfo.getHome_service_areas()));
            new Gson().toJson(userInfo.getContact_info());

            // The store, skill and screenshot entity lists, now holding submit paths, are turned
            // into JSON strings by StringUtil. The remaining arguments are the plain fields save
            // wrote into userInfo.
            loginPresenter.setQualificationInfo(
                    StringUtil.getStoreUrlJson(userInfo.getStore_images()),
                    StringUtil.getLicenseUrlJson(userInfo.getLicense_images()),
                    userInfo.getBusiness_license_status(),
                    userInfo.getBusiness_license(),
                    userInfo.getBusiness_license_code(),
                    userInfo.getBusiness_license_company_name(),
                    userInfo.getBusiness_license_address(),
                    userInfo.getBusiness_license_legal_person(),
                    userInfo.getBusiness_license_begin_date(),
                    userInfo.getBusiness_license_legal_date(),
                    userInfo.getBusiness_license_type(),
                    userInfo.getBusiness_license_registered_capital(),
                    cooperationPlatformTypeStr,
                    userInfo.getCooperation_platform_other(),
                    userInfo.getIs_have_shop(),
                    userInfo.getIs_have_cooperation_platform(),
                    userInfo.getIs_have_skill_license(),
                    StringUtil.getCooperationPlatformUrlJson(userInfo.getCooperation_platform_interface_screenshot()),
                    userInfo.getShop_name());
        }
    }

    private boolean getAndUploadImage() {
        // Picks the url at INDEX in the group named by IMG_STATUS and starts its upload. It
        // returns true only when IMG_STATUS names no group.
        if (IMG_STATUS == 3) {
            //店面
            uploadImages(userInfo.getStore_images_url().get(INDEX));
        } else if (IMG_STATUS == 4) {
            //技能证书
            uploadImages(userInfo.getLicense_images_url().get(INDEX));
        } else if (IMG_STATUS == 5) {
            uploadImages(userInfo.getCooperation_platform_interface_screenshot_url().get(INDEX));
        } else {
            return true;
        }
        return false;
    }

    /**
     * Compresses off the main thread, then uploads the compressed copy. The result arrives in
     * onUploadSucceed or onUploadFailed. If compression fails, the dialog is dismissed, a toast
     * appears and the chain does not continue.
     */
    private void uploadImages(final String image) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                String str = null;
                try {
                    // Same compression size as the license recognition; the compressed copy is
                    // uploaded, not the original file.
                    str = getFileBitmap(image, 150);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return str;
            }

            @Override
            protected void onPostExecute(String str) {
                super.onPostExecute(str);
                if (str != null) {
                    commonPresenter.uploadFile(new File(str));
                } else {
                    dialog.dismiss();
                    MyToast.showContent("图片压缩失败");
                }
            }
        }.execute();
    }

    /**
     * Each success writes the returned image_url over the local path and writes the submit path
     * into the matching entity at the same INDEX. It then moves on. When INDEX reaches the group
     * size, the scan resumes at the next group (3→4→5→6). 6 matches no group, so after the last
     * screenshot the form is submitted. If data or its payload is null, the dialog is dismissed and
     * the chain stops here.
     */
    @Override
    public void onUploadSucceed(FileData data) {
        if (data != null && data.getData() != null) {
            if (IMG_STATUS == 3) {
                userInfo.getStore_images_url().set(INDEX, data.getData().getImage_url());
                userInfo.getStore_images().get(INDEX).setUrl(data.getData().getSubmit_path());
                // Example: store urls [local0, http1, local2]. After 0 uploads, INDEX becomes 1,
                // not the size 3, so the scan restarts at group 3, skips 0 and 1, and picks 2.
                // After that, INDEX 3 equals the size and the scan moves to group 4.
                INDEX++;
                if (INDEX == userInfo.getStore_images_url().size()) {
                    checkImageTypeAndIndex(4);
                } else {
                    checkImageTypeAndIndex(3);
                }
            } else if (IMG_STATUS == 4) {
                userInfo.getLicense_images_url().set(INDEX, data.getData().getImage_url());
                userInfo.getLicense_images().get(INDEX).setUrl(data.getData().getSubmit_path());
                INDEX++;
                if (INDEX == userInfo.getLicense_images_url().size()) {
                    checkImageTypeAndIndex(5);
                } else {
                    checkImageTypeAndIndex(4);
                }
            } else if (IMG_STATUS == 5) {
                userInfo.getCooperation_platform_interface_screenshot_url().set(INDEX, data.getData().getImage_url());
                userInfo.getCooperation_platform_interface_screenshot().get(INDEX).setUrl(data.getData().getSubmit_path());
                INDEX++;
                if (INDEX == userInfo.getCooperation_platform_interface_screenshot_url().size()) {
                    checkImageTypeAndIndex(6);
                } else {
                    checkImageTypeAndIndex(5);
                }
            }
        } else {
            dialog.dismiss();
        }
    }

    @Override
    public void onUploadFailed(int error, String msg) {
        // Stops the chain. A new save rebuilds the url lists from the grids, which still hold
        // local paths, so every local image is uploaded again.
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    /**
     * The caller gets RESULT_OK with an empty result intent. userInfo, now holding
     * the uploaded urls, is stored in UserInfoManager before the screen finishes.
     */
    @Override
    public void setQualificationInfoSucceed(BaseResult data) {
        // Last step of a successful save; the dialog shown for the upload chain is closed here.
        dialog.dismiss();
        MyToast.showContent("保存成功");
        UserInfoManager.getInstance().save(userInfo);

        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setQualificationInfoFailed(int error, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    @Override
    public void getUserInfoFailed(int code, String error) {
        // The status call is not made on this path, so infoStatus stays empty and editing remains
        // allowed.
        dialog.dismiss();
        MyToast.showContent(error);
    }

    @Override
    public void getUserInfoSucceed(UserInfoData data) {
        // A null payload keeps the empty entity and leaves the grids as initialized. The status
        // call is made either way, and its callbacks close the dialog.
        if (data != null && data.getData() != null) {
            userInfo = data.getData();
            distributeLevel = data.getData().getDistributeLevel();
            refreshData(userInfo);
        }
        loginPresenter.getUserInfoStatus();
    }

    @Override
    public void getUserInfoStatusSucceed(UserInfoStatusData data) {
        // Closes the dialog shown in initView. The lock comes from the entry named
        // is_complete_info, matched ignoring case; the last such entry wins, and with none
        // infoStatus stays "".
        dialog.dismiss();
        if (data != null && data.getData() != null) {
            List<UserInfoStatusData.DataEntity> list = data.getData();
            for (UserInfoStatusData.DataEntity item : list) {
                if ("is_complete_info".equalsIgnoreCase(item.getName())) {
                    infoStatus = item.getStatus();
                }
            }
        }
    }

    @Override
    public void getUserInfoStatusFailed(int code, String error) {
        dialog.dismiss();
        MyToast.showContent(error);
    }

    private void refreshData(UserInfoData.DataEntity data) {
        //营业执照
        updateLicense(data);
        //合作平台
        updateCooperationPlatform(data);
        //门店信息
        updateShop(data);
        //技能证书
        updateSkill(data);
    }

    private void updateSkill(UserInfoData.DataEntity data) {
        // "1" selects yes, "2" selects no, and any other value leaves the toggle at -1, so save
        // asks the user to choose.
        if (data.getIs_have_skill_license().equals("1")) {
            initSkillTagStatus(1);
        } else if (data.getIs_have_skill_license().equals("2")) {
            initSkillTagStatus(0);
        }
        // Loops over the url list's size but reads display and submit urls from the entity list at
        // the same index, so the two lists must be equal length. Under 6 images a placeholder is
        // appended; with 6 there is none.
        if (data.getLicense_images_url() != null && data.getLicense_images_url().size() > 0) {
            skillImageList.clear();
            for (int i = 0; i < data.getLicense_images_url().size(); i++) {
                Map<String, String> map = new HashMap<>();
                map.put("url", data.getLicense_images().get(i).getImage_url());
                map.put("submit_url", data.getLicense_images().get(i).getUrl());
                map.put("status", "0");
                skillImageList.add(map);
            }
            if (skillImageList.size() < MaxSelect) {
                Map<String, String> map = new HashMap<>();
                map.put("url", "");
                map.put("status", "1");
                skillImageList.add(map);
            }
            skillAdapter.notifyDataSetChanged();
            skillPhotoUtil.setGridViewHeightBasedOnChildren(gvSkill, numColumns);
        }
    }

    private void updateShop(UserInfoData.DataEntity data) {
        // Same mapping and grid rebuild as updateSkill, plus the shop name; the store entity list
        // must match the store url list in length.
        if (data.getIs_have_shop().equals("1")) {
            initShopTagStatus(1);
        } else if (data.getIs_have_shop().equals("2")) {
            initShopTagStatus(0);
        }

        tvShopName.setText(data.getShop_name());
        if (data.getStore_images_url() != null && data.getStore_images_url().size() > 0) {
            shopImageList.clear();
            for (int i = 0; i < data.getStore_images_url().size(); i++) {
                Map<String, String> map = new HashMap<>();
                map.put("url", data.getStore_images().get(i).getImage_url());
                map.put("submit_url", data.getStore_images().get(i).getUrl());
                map.put("status", "0");
                shopImageList.add(map);
            }
            if (shopImageList.size() < MaxSelect) {
                Map<String, String> map = new HashMap<>();
                map.put("url", "");
                map.put("status", "1");
                shopImageList.add(map);
            }
            shopAdapter.notifyDataSetChanged();
            shopPhotoUtil.setGridViewHeightBasedOnChildren(gvShop, numColumns);
        }
    }

    private void updateCooperationPlatform(UserInfoData.DataEntity data) {
        // Tags are replaced only when the fetched type list is non-empty, otherwise any earlier
        // selection stays.
        if (data.getIs_have_cooperation_platform().equals("1")) {
            initCooperationTagStatus(1);
        } else if (data.getIs_have_cooperation_platform().equals("2")) {
            initCooperationTagStatus(0);
        }

        if (data.getCooperation_platform_type() != null && data.getCooperation_platform_type().size() > 0) {
            setCoopratformTypeList(data.getCooperation_platform_type(), false);
        }
        edCooperationPlatformOther.setText(data.getCooperation_platform_other());
        // Same rebuild as the other capped grids, with display urls from image_url and submit
        // paths from url.
        if (data.getCooperation_platform_interface_screenshot_url() != null && data.getCooperation_platform_interface_screenshot_url().size() > 0) {
            cooperationImageList.clear();
            for (int i = 0; i < data.getCooperation_platform_interface_screenshot_url().size(); i++) {
                Map<String, String> map = new HashMap<>();
                map.put("url", data.getCooperation_platform_interface_screenshot().get(i).getImage_url());
                map.put("submit_url", data.getCooperation_platform_interface_screenshot().get(i).getUrl());
                map.put("status", "0");
                cooperationImageList.add(map);
            }
            if (cooperationImageList.size() < MaxSelect) {
                Map<String, String> map = new HashMap<>();
                map.put("url", "");
                map.put("status", "1");
                cooperationImageList.add(map);
            }
            cooperationAdapter.notifyDataSetChanged();
            cooperationPhotoUtil.setGridViewHeightBasedOnChildren(gvCooperation, numColumns);
        }
    }

    private void updateLicense(UserInfoData.DataEntity data) {
        // Same "1"/"2" mapping as the other sections, compared ignoring case.
        if ("1".equalsIgnoreCase(data.getBusiness_license_status())) {
            initLicenseTagStatus(1);
        } else if ("2".equalsIgnoreCase(data.getBusiness_license_status())) {
            initLicenseTagStatus(0);
        }
        edLicenseName.setText(data.getBusiness_license_company_name());
        edCreditCode.setText(data.getBusiness_license_code());
        edCooperationPlatformOther.setText(data.getCooperation_platform_other());

        // With a fetched license url the list becomes that single image with no placeholder; with
        // none, the grid keeps whatever initView set up.
        if (!TextUtils.isEmpty(data.getBusiness_license_url())) {
            imageLicenseList.clear();
            Map<String, String> map = new HashMap<>();
            map.put("url", data.getBusiness_license_url());
            map.put("status", "0");
            imageLicenseList.add(map);
            licenseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getBusinessLicenseSucceed(BusinessLicenseData data) {
        dialog.dismiss();
        if (data.getData() != null) {
            licenseData = data.getData();
            edLicenseName.setText(data.getData().getBusiness_license_company_name());
            edCreditCode.setText(data.getData().getBusiness_license_code());
        }
    }

    @Override
    public void getBusinessLicenseFailed(int code, String error) {
        dialog.dismiss();
        MyToast.showContent(error);
    }
}
