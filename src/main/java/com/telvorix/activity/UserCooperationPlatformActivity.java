/*
 * Screen for declaring whether the user already works with cooperation platforms, picking platform
 * tags, typing other platforms and attaching up to six screenshots before saving. initView shows a
 * loading dialog and requests user info; getUserInfoSucceed fills the form through refreshData and
 * then chains the info-status request, whose callbacks close the dialog. Saving validates the
 * form, copies the screenshot list into userInfo and calls checkImageTypeAndIndex. That method
 * uploads local images one at a time (compress in an AsyncTask, uploadFile, onUploadSucceed, then
 * rescan) and finally submits everything through setCooperationPlatformInfo. The image grid, the
 * picker limits and the static IMG_STATUS/INDEX upload cursor are state shared across these
 * callbacks.
 */
package com.telvorix.activity;

import android.Manifest;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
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
import com.pizidea.imagepicker.AndroidImagePicker;
import com.pizidea.imagepicker.bean.ImageItem;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.UploadPhotoAdapter;
import com.telvorix.entity.FileData;
import com.telvorix.presenter.CommonContract;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.utils.AppConfig;
import com.telvorix.utils.FileLocalUtils;
import com.telvorix.utils.ImageUtils;
import com.telvorix.utils.PermissionUtil;
import com.telvorix.utils.StringUtil;
import com.telvorix.utils.UploadPhotoUtil;
import com.telvorix.utils.camera.CameraUtil;
import com.telvorix.widget.CooPlatformPopWindow;
import com.telvorix.widget.SelectUploadPictureTypeDialog;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.bean.UserInfoStatusData;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserCooperationPlatformActivity extends BasePresenterActivity implements CommonContract.IUploadFileView,
        LoginContract.IGetUserInfoView, LoginContract.IGetUserInfoStatusView, LoginContract.ISetCooperationPlatformInfoView {

    @BindView(R.id.rl_bottom_view)
    View rlBottomView;
    @BindView(R.id.rl_add_view)
    RelativeLayout rlAddView;
    @BindView(R.id.ll_has_cooperation)
    LinearLayout llHasCooperation;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_txt)
    TextView tvRightTxt;

    @BindView(R.id.fl_cooperation_select)
    FrameLayout flCooperationSelect;
    @BindView(R.id.iv_cooperation_select)
    ImageView ivCooperationSelect;
    @BindView(R.id.tv_cooperation_select)
    TextView tvCooperationSelect;
    @BindView(R.id.fl_cooperation_select_no)
    FrameLayout flCooperationSelectNo;
    @BindView(R.id.iv_cooperation_select_no)
    ImageView ivCooperationSelectNo;
    @BindView(R.id.tv_cooperation_select_no)
    TextView tvCooperationSelectNo;

    @BindView(R.id.tag_cooperation_platform)
    TagFlowLayout tagCooperationPlatform;

    @BindView(R.id.ed_cooperation_platform_other)
    EditText edCooperationPlatformOther;
    @BindView(R.id.gv_cooperation)
    GridView gvCooperation;

    @BindView(R.id.tv_left)
    TextView tvLeft;

    /**
     * Selection state of the yes/no choice: -1 means nothing chosen yet, 0 means no platform and 1
     * means has a platform. Saving is refused while it is still -1.
     */
    int cooperationStatus = -1;
    private LoadingDialog dialog;
    private CommonPresenter commonPresenter;

    private LoginPresenter loginPresenter;
    private WorkerPresenter workerPresenter;
    /**
     * Starts as an empty entity so that the save path has an object to write into even if the
     * user-info request returned no data.
     */
    private UserInfoData.DataEntity userInfo = new UserInfoData.DataEntity();
    private String infoStatus = "";
    private String distributeLevel = "0";
    /**
     * Upload cursor kept in static fields: IMG_STATUS is 5 while screenshots are being uploaded
     * and -1 when nothing is pending. INDEX is the position in the screenshot url list that the
     * current upload fills.
     */
    private static int IMG_STATUS = -1;
    private static int INDEX = 0;
    /**
     * Largest number of entries in the image grid, counting the trailing add placeholder only
     * while it is present. It also drives the picker limits computed further down.
     */
    private int MaxSelect = 6;
    /**
     * Shared picker singleton. Its max, chosen count and select limit are reset before every pick
     * and after every removal so that the album view matches the grid.
     */
    private static AndroidImagePicker mInstance;
    private UploadPhotoAdapter cooperationAdapter;
    /**
     * Column count passed to setGridViewHeightBasedOnChildren so the grid can be sized to show all
     * rows.
     */
    private int numColumns = 2;
    /**
     * Target file for a camera capture. It is kept in the saved instance state because
     * onActivityResult reads it after the camera app returns, which can happen after this activity
     * was recreated.
     */
    File cameraImage;
    /**
     * Request code matched in onActivityResult to recognise the camera result.
     */
    private final int REQUEST_CODE_CAMERA = 925487;
    /**
     * Platform tags currently chosen and shown in the tag flow layout. getCooperationPlatformType
     * reads their keys on save.
     */
    private List<UserInfoData.DataEntity.CooperationPlatformTypeListEntity> cooperationPlatformTypeListEntityList = new ArrayList<>();
    /**
     * Backing list for the screenshot grid. Each map has "url" (a local path or remote image url)
     * and "status", where "0" is a photo and "1" is the empty add placeholder kept as the last
     * entry while fewer than MaxSelect photos exist. Entries loaded from the server also carry
     * "submit_url".
     */
    private List<Map<String, String>> cooperationImageList = new ArrayList<>();
    private UploadPhotoUtil cooperationPhotoUtil = new UploadPhotoUtil();
    String cooperationPlatformTypeStr;


    /**
     * The returned array is built from the presenter fields, so it holds nulls if read before
     * onInitPresenters has assigned them.
     */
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

    /**
     * Applies the yes/no choice to the two option frames. In each case the chosen one gets the
     * blue background, check icon and highlight colour, and the other is greyed out. Choosing no
     * hides the platform details block. Any other value, such as the initial -1, matches no case
     * and only records the status, leaving the views as they are.
     */
    private void initCooperationTagStatus(int type) {
        this.cooperationStatus = type;
        switch (type) {
            case 0:
                ivCooperationSelectNo.setVisibility(View.VISIBLE);
                ivCooperationSelect.setVisibility(View.INVISIBLE);
                flCooperationSelectNo.setBackgroundResource(R.drawable.blue_white);
                tvCooperationSelectNo.setTextColor(getResources().getColor(R.color.ColorB));
                flCooperationSelect.setBackgroundResource(R.drawable.gray_white);
                tvCooperationSelect.setTextColor(getResources().getColor(R.color.ColorD));
                llHasCooperation.setVisibility(View.GONE);
                break;
            case 1:
                ivCooperationSelect.setVisibility(View.VISIBLE);
                ivCooperationSelectNo.setVisibility(View.INVISIBLE);
                flCooperationSelect.setBackgroundResource(R.drawable.blue_white);
                tvCooperationSelect.setTextColor(getResources().getColor(R.color.ColorB));
                flCooperationSelectNo.setBackgroundResource(R.drawable.gray_white);
                tvCooperationSelectNo.setTextColor(getResources().getColor(R.color.ColorD));
                llHasCooperation.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Order matters here: initManager creates the loading dialog before it is shown, and the grid
     * adapter is created before getUserInfo so that updateCooperationPlatform can notify it when
     * the data arrives. The right-hand title action gets its text but stays hidden.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_user_cooperation_platform);
        tvRightTxt.setText("调整申请");
        tvRightTxt.setTextColor(getResources().getColor(R.color.c_303232));
        tvRightTxt.setVisibility(View.GONE);
        title.setText("合作平台");
        mInstance = AndroidImagePicker.getInstance(true);
        initManager();
        initImageCooperationGridView();
        initCooperationTagStatus(-1);
        dialog.show();
        loginPresenter.getUserInfo();
    }

    private void initManager() {
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
    }

    /**
     * Compresses the image at filePath to a 720 pixel bound with the given quality. It passes the
     * result to FileLocalUtils.decoderBase64File together with a new timestamped jpg path under
     * AppConfig.IMAGE_FOLDER and returns whatever that call returns. Failures are thrown to the
     * caller, which runs this on a background thread.
     */
    private String getFileBitmap(String filePath, int quality) throws Exception {
        String compressFilePath = AppConfig.IMAGE_FOLDER + "img_" + System.currentTimeMillis() + ".jpg";
        //进行压缩
        String compress = ImageUtils.compressImageByPixel(filePath, 720f, quality);
        String cache = FileLocalUtils.decoderBase64File(compress, compressFilePath);
        return cache;
    }

    /**
     * Replaces the chosen tag list with a copy of the given list and rebinds the tag flow layout.
     * An empty list hides the layout. Both the server data and the pop-window result come through
     * here.
     */
    private void setCoopratformTypeList(List<UserInfoData.DataEntity.CooperationPlatformTypeListEntity> cooperationPlatformTypeList, boolean isUpdate) {
        cooperationPlatformTypeListEntityList.clear();
        cooperationPlatformTypeListEntityList.addAll(cooperationPlatformTypeList);
        if (cooperationPlatformTypeListEntityList != null && cooperationPlatformTypeListEntityList.size() > 0) {
            tagCooperationPlatform.setVisibility(View.VISIBLE);
            tagCooperationPlatform.setAdapter(new TagAdapter<UserInfoData.DataEntity.CooperationPlatformTypeListEntity>(cooperationPlatformTypeListEntityList) {
                @Override
                public View getView(FlowLayout parent, int position, final UserInfoData.DataEntity.CooperationPlatformTypeListEntity cooperationPlatformType) {
                    View view = LayoutInflater.from(UserCooperationPlatformActivity.this).inflate(R.layout.item_area_tag, null);
                    TextView tag = (TextView) view.findViewById(R.id.tag);
                    RelativeLayout rlRemove = (RelativeLayout) view.findViewById(R.id.rl_remove);
                    tag.setText(cooperationPlatformType.getV());
                    rlRemove.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The remove control on a tag deletes that tag from the shared chosen
                            // list by its adapter position. It hides the layout when the last tag
                            // goes and then rebinds with notifyDataChanged so the remaining
                            // positions are renumbered.
                            cooperationPlatformTypeListEntityList.remove(position);
                            if (cooperationPlatformTypeListEntityList.size() == 0) {
                                tagCooperationPlatform.setVisibility(View.GONE);
                            }
                            notifyDataChanged();
                        }
                    });
                    return view;
                }
            });
        } else {
            tagCooperationPlatform.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the platform picker anchored at the bottom centre of the add row. The list passed in
     * already has its choose flags set by the caller, and the confirmed result replaces the chosen
     * tags.
     */
    private void addCooperationPlatform(List<UserInfoData.DataEntity.CooperationPlatformTypeListEntity> cooperationPlatformTypeList) {
        new CooPlatformPopWindow(UserCooperationPlatformActivity.this, new CooPlatformPopWindow.OnSureListener() {
            @Override
            public void onPlatformResult(List<UserInfoData.DataEntity.CooperationPlatformTypeListEntity> cooperationPlatformTypeList) {
                setCoopratformTypeList(cooperationPlatformTypeList, true);
            }
        }, cooperationPlatformTypeList).showAtLocation((View) findViewById(R.id.rl_add_view), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Sets up the screenshot grid. The adapter's setAction callback removes a photo and setPhoto
     * opens the camera/album chooser.
     */
    private void initImageCooperationGridView() {
        //初始化GridView
        cooperationPhotoUtil.initView(MaxSelect, cooperationImageList);
        cooperationAdapter = new UploadPhotoAdapter(this, cooperationImageList, new UploadPhotoAdapter.Action() {
            @Override
            public void setAction(int position) {
                // After a removal the grid must again end with one placeholder. If the list was
                // full with six photos and no placeholder, the removed photo is swapped for a new
                // placeholder. Otherwise the placeholder already exists and the photo is simply
                // removed. Example: six photos, remove position 2, giving five photos plus a
                // placeholder (size 6), a chosen count of 5 and a select limit of 6 - 6 + 1 = 1.
                Map<String, String> map = cooperationImageList.get(cooperationImageList.size() - 1);
                if (cooperationImageList.size() == MaxSelect && !map.get("status").equalsIgnoreCase("1")) {
                    cooperationImageList.remove(position);
                    Map<String, String> map1 = new HashMap<>();
                    map1.put("url", "");
                    map1.put("status", "1");
                    cooperationImageList.add(map1);
                } else {
                    cooperationImageList.remove(position);
                }
                // The size minus one excludes the placeholder, so the picker sees the real photo
                // count and how many more may be picked.
                mInstance.setMaxSelect(MaxSelect);
                mInstance.setChooseNum(cooperationImageList.size() - 1);
                mInstance.setSelectLimit(MaxSelect - cooperationImageList.size() + 1);
                cooperationAdapter.notifyDataSetChanged();
                UploadPhotoUtil.setGridViewHeightBasedOnChildren(gvCooperation, numColumns);
            }

            @Override
            public void setPhoto() {
                showSelectDialog();
            }
        });
        gvCooperation.setAdapter(cooperationAdapter);
    }

    /**
     * 底部弹出选择图片
     */
    private void showSelectDialog() {
        // Bottom chooser between camera and album. Each branch first asks for its permissions with
        // an explanation dialog, and a refusal does nothing.
        SelectUploadPictureTypeDialog dialog = new SelectUploadPictureTypeDialog(UserCooperationPlatformActivity.this, new SelectUploadPictureTypeDialog.OnCustomDialogListener() {
            @Override
            public void onSelectCamera() {
                PermissionAlertInfo info = new PermissionAlertInfo(
                        getResources().getString(R.string.storage_camera_title),
                        getResources().getString(R.string.storage_camera_explain)
                );
                PermissionUtil.requestPermission(UserCooperationPlatformActivity.this,
                        info,
                        new PermissionUtil.OnPermissionListener() {
                            @Override
                            public void onSucceed() {
                                //开启相机
                                cameraImage = new File(AppConfig.IMAGE_FOLDER + System.currentTimeMillis() + ".jpg");
                                CameraUtil.openCamera(UserCooperationPlatformActivity.this, cameraImage, REQUEST_CODE_CAMERA);
                            }

                            @Override
                            public void onFailed(boolean hasAlwaysFailed) {
                            }
                        },
                        new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        }
                );
            }

            @Override
            public void onSelectAlbum() {
                PermissionAlertInfo info = new PermissionAlertInfo(
                        getResources().getString(R.string.storage_title),
                        getResources().getString(R.string.storage_explain)
                );
                PermissionUtil.requestPermission(UserCooperationPlatformActivity.this,
                        info,
                        new PermissionUtil.OnPermissionListener() {
                            @Override
                            public void onSucceed() {
                                //开启相册
                                mInstance.setMaxSelect(MaxSelect);
                                mInstance.setChooseNum(cooperationImageList.size() - 1);
                                mInstance.setSelectLimit(MaxSelect - cooperationImageList.size() + 1);
                                mInstance.pickMulti(UserCooperationPlatformActivity.this, true, new AndroidImagePicker.OnImagePickCompleteListener() {
                                    @Override
                                    public void onImagePickComplete(List<ImageItem> items) {
                                        onSelectedImages(items);
                                    }
                                });
                            }

                            @Override
                            public void onFailed(boolean hasAlwaysFailed) {
                            }
                        },
                        new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE

                        }
                );
            }
        });
        dialog.show();
    }

    /**
     * 选择图片之后的回调
     *
     * @param items List<ImageItem>
     */
    private void onSelectedImages(List<ImageItem> items) {
        // Adds picked or captured images to the grid. The first step drops the trailing
        // placeholder, then appends each path as a photo, and then re-adds a placeholder only
        // while the total is below MaxSelect. Example: one photo plus placeholder, pick three. The
        // placeholder is removed leaving 1, the photos raise it to 4, and a placeholder makes 5,
        // so the chosen count is 4 and the select limit is 2. Reaching six photos adds no
        // placeholder, so the chosen count is 6 and the limit is 0. An empty or null pick changes
        // nothing.
        if (items != null && items.size() > 0) {
            cooperationImageList.remove(cooperationImageList.size() - 1);
            for (int i = 0; i < items.size(); i++) {
                Map<String, String> map = new HashMap<>();
                map.put("url", items.get(i).path);
                map.put("status", "0");
                cooperationImageList.add(map);
            }
            int chooseNum;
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
            mInstance.setSelectLimit(MaxSelect - chooseNum);
            cooperationAdapter.notifyDataSetChanged();
            UploadPhotoUtil.setGridViewHeightBasedOnChildren(gvCooperation, numColumns);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a pending camera file is saved. It is restored below so the camera result can still
        // be matched to its file.
        if (cameraImage != null) {
            outState.putString("cameraImage", cameraImage.getPath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String path = savedInstanceState.getString("cameraImage");
        if (path != null) {
            cameraImage = new File(path);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or another request code is ignored. A successful capture is wrapped
        // as a single ImageItem so that it follows the same path as album picks.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
            ImageItem imageItem = new ImageItem(cameraImage.getPath(), "", -1L);
            List<ImageItem> list = new ArrayList<>();
            list.add(imageItem);
            onSelectedImages(list);
        }
    }

    /**
     * Joins the keys of the chosen tags with commas and removes the trailing comma. Keys "a" and
     * "b" give "a,b," and then "a,b". An empty list gives an empty string, which the save check
     * treats as no tag chosen.
     */
    private String getCooperationPlatformType() {
        String interfaceResultCodeJson = "";
        if (cooperationPlatformTypeListEntityList != null && cooperationPlatformTypeListEntityList.size() > 0) {
            if (cooperationPlatformTypeListEntityList != null && cooperationPlatformTypeListEntityList.size() > 0) {
                for (int i = 0; i < cooperationPlatformTypeListEntityList.size(); i++) {
                    interfaceResultCodeJson += cooperationPlatformTypeListEntityList.get(i).getK() + ",";
                }
                if (interfaceResultCodeJson.length() > 1) {
                    interfaceResultCodeJson = interfaceResultCodeJson.substring(0, interfaceResultCodeJson.length() - 1);
                }
            }
        }
        return interfaceResultCodeJson;
    }

    @OnClick({R.id.right_txt, R.id.rl_add_view, R.id.fl_cooperation_select, R.id.fl_cooperation_select_no, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_cooperation_select:
                initCooperationTagStatus(1);
                break;
            case R.id.fl_cooperation_select_no:
                initCooperationTagStatus(0);
                break;
            case R.id.rl_add_view:
                // Prepares the full option list from user info for the picker. All choose flags
                // are cleared first, then each option whose key equals a currently chosen tag's
                // key (ignoring case) is marked, so the pop window opens with the current
                // selection. Without options from the server the click does nothing.
                if (userInfo.getCooperationPlatformTypeList() != null && userInfo.getCooperationPlatformTypeList().size() > 0) {
                    List<UserInfoData.DataEntity.CooperationPlatformTypeListEntity> cooperationPlatformTypeList = userInfo.getCooperationPlatformTypeList();
                    if (cooperationPlatformTypeList.size() > 0) {
                        for (int i = 0; i < cooperationPlatformTypeList.size(); i++) {
                            cooperationPlatformTypeList.get(i).setChoose(false);
                        }
                    }
                    for (int j = 0; j < cooperationPlatformTypeList.size(); j++) {
                        for (int k = 0; k < cooperationPlatformTypeListEntityList.size(); k++) {
                            if (cooperationPlatformTypeList.get(j).getK().equalsIgnoreCase(cooperationPlatformTypeListEntityList.get(k).getK())) {
                                cooperationPlatformTypeList.get(j).setChoose(true);
                            }
                        }
                    }
                    addCooperationPlatform(cooperationPlatformTypeList);
                }
                break;
            case R.id.btn_save:
                // Validation runs in order: the yes/no choice must be made; with yes, at least one
                // tag or some typed text is needed; and the first grid entry must have a url. An
                // empty first url means the only entry is the placeholder, so no photo exists.
                if (-1 == this.cooperationStatus) {
                    MyToast.showContent("请选择是否已有合作平台");
                    return;
                }
                String otherPlatform = edCooperationPlatformOther.getText().toString().trim();
                cooperationPlatformTypeStr = getCooperationPlatformType();

                if (1 == cooperationStatus && TextUtils.isEmpty(cooperationPlatformTypeStr) && TextUtils.isEmpty(otherPlatform)) {
                    MyToast.showContent("请选择/填写至少一个合作平台");
                    return;
                }

                if (1 == cooperationStatus && TextUtils.isEmpty(cooperationImageList.get(0).get("url"))) {
                    MyToast.showContent("至少上传一张已合作平台截图");
                    return;
                }

                if (1 == cooperationStatus) {
                    userInfo.setIs_have_cooperation_platform("1");
                    userInfo.setCooperation_platform_other(otherPlatform);

                    // The two lists are built in parallel over the photo entries only, so index i
                    // refers to the same screenshot in both. Remote images (url starting with
                    // "http") keep their stored submit_url. New local images get an empty url that
                    // onUploadSucceed fills at the same index after upload.
                    List<String> url = new ArrayList<>();//后续上传图片用
                    List<UserInfoData.DataEntity.CooperationPlatformEntity> urlList = new ArrayList<>();
                    for (int i = 0; i < cooperationImageList.size(); i++) {
                        if (cooperationImageList.get(i).get("status").equals("0")) {
                            url.add(cooperationImageList.get(i).get("url"));
                            if (cooperationImageList.get(i).get("url").startsWith("http")) {
                                UserInfoData.DataEntity.CooperationPlatformEntity cooperationPlatform =
                                        new UserInfoData.DataEntity.CooperationPlatformEntity();
                                cooperationPlatform.setUrl(cooperationImageList.get(i).get("submit_url"));
                                urlList.add(cooperationPlatform);
                            } else {
                                //新增图片
                                UserInfoData.DataEntity.CooperationPlatformEntity cooperationPlatform =
                                        new UserInfoData.DataEntity.CooperationPlatformEntity();
                                cooperationPlatform.setUrl("");
                                urlList.add(cooperationPlatform);
                            }
                        }
                    }
                    userInfo.setCooperation_platform_interface_screenshot_url(url);
                    userInfo.setCooperation_platform_interface_screenshot(urlList);
                } else {
                    // Choosing no only changes the flag; the other userInfo fields keep whatever
                    // they already hold.
                    userInfo.setIs_have_cooperation_platform("2");
                }
                // Starting at 5 makes the upload check scan the screenshot urls for local files
                // before anything is submitted.
                checkImageTypeAndIndex(5);
                break;
            case R.id.right_txt:
                // Opens the feedback screen through the router with the service provider account
                // settings type and the modify certificate matter.
                ARouter.getInstance().build("/user/FeedbackNActivity")
                        .withInt("showType", 2)
                        .withString("type", FeedbackNActivity.TYPE.ServiceProviderAccountSettings)
                        .withString("matter", FeedbackNActivity.MATTER.ApplyModifyCertificate)
                        .navigation();
                break;
        }
    }

    /**
     * 提交时 检测是否有图片要上传
     * 开始上传图片
     *
     * @param status 图片类型，大于5时不再检测合作平台截图
     */
    private void checkImageTypeAndIndex(int status) {
        // Scans the screenshot url list, but only when status is at most 5, for the first entry
        // that does not start with "http" and points the cursor at it. If nothing is found, or
        // status is above 5, the cursor is reset and the form is submitted. Uploaded entries are
        // overwritten with the server image url in onUploadSucceed, so each rescan moves on to the
        // next local path.
        boolean statusFlag = false;//表示当前没有图片要上传
        //合作平台截图
        if (status <= 5 && userInfo.getCooperation_platform_interface_screenshot_url() != null && userInfo.getCooperation_platform_interface_screenshot_url().size() > 0) {
            for (int i = 0; i < userInfo.getCooperation_platform_interface_screenshot_url().size(); i++) {
                if (!userInfo.getCooperation_platform_interface_screenshot_url().get(i).startsWith("http")) {
                    statusFlag = true;
                    IMG_STATUS = 5;
                    INDEX = i;
                    break;
                }
            }
        }
        if (!statusFlag) {
            IMG_STATUS = -1;
            INDEX = 0;
        }
        if (IMG_STATUS >= 0) {
            //有图片要上传
            dialog.show();
            getAndUploadImage();
        } else {
            //无图片要上传
            loginPresenter.setCooperationPlatformInfo(cooperationPlatformTypeStr, userInfo.getCooperation_platform_other(),userInfo.getIs_have_cooperation_platform(),
                    StringUtil.getCooperationPlatformUrlJson(userInfo.getCooperation_platform_interface_screenshot()));
        }
    }

    /**
     * 获取合作平台截图并上传
     *
     * @return 无图片需要上传时为true
     */
    private boolean getAndUploadImage() {
        // Starts the upload of the entry under the cursor when screenshots are pending. It returns
        // false when an upload started and true otherwise.
        boolean isUpload = true;
        if (IMG_STATUS == 5) { //合作平台截图
            uploadImages(userInfo.getCooperation_platform_interface_screenshot_url().get(INDEX));
            isUpload = false;
        }
        return isUpload;
    }

    /**
     * Compression runs in doInBackground, and onPostExecute runs back on the main thread to start
     * the presenter upload. A null result means compression threw, so the chain stops, the dialog
     * closes and a compression-failed toast is shown.
     */
    private void uploadImages(String str) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                try {
                    return getFileBitmap(str, 150);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                if (result != null) {
                    commonPresenter.uploadFile(new File(result));
                } else {
                    dialog.dismiss();
                    MyToast.showContent("图片压缩失败");
                }
            }
        }.execute();
    }

    @Override
    public void onUploadSucceed(FileData fileData) {
        // A missing payload ends the chain silently, with only the dialog closed.
        if (fileData == null || fileData.getData() == null) {
            dialog.dismiss();
            return;
        }
        if (IMG_STATUS == 5) { //合作平台截图
            // The display url list gets the server image url, which makes the rescan skip it, and
            // the entity at the same index gets the submit path sent with the form. After the last
            // index the check is called with 6, which skips the scan and submits. Otherwise it is
            // called with 5 to find the next local image.
            userInfo.getCooperation_platform_interface_screenshot_url().set(INDEX, fileData.getData().getImage_url());
            //存储图片url
            userInfo.getCooperation_platform_interface_screenshot().get(INDEX).setUrl(fileData.getData().getSubmit_path());
            INDEX++;
            if (INDEX == userInfo.getCooperation_platform_interface_screenshot_url().size()) {
                checkImageTypeAndIndex(6);
            } else {
                checkImageTypeAndIndex(5);
            }
        }
    }

    @Override
    public void onUploadFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    @Override
    public void setCooperationPlatformInfoSucceed(BaseResult baseResult) {
        dialog.dismiss();
        MyToast.showContent("保存成功");
        // Signals success to the calling screen and closes this one.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void setCooperationPlatformInfoFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    @Override
    public void getUserInfoFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    @Override
    public void getUserInfoSucceed(UserInfoData userInfoData) {
        // The status request is chained even when the payload is empty, so the loading dialog
        // stays up until that second callback arrives.
        if(userInfoData != null && userInfoData.getData()!= null){
            userInfo = userInfoData.getData();
            distributeLevel = userInfoData.getData().getDistributeLevel();
            refreshData(userInfo);
        }
        loginPresenter.getUserInfoStatus();
    }

    @Override
    public void getUserInfoStatusSucceed(UserInfoStatusData userInfoStatusData) {
        dialog.dismiss();
        // Only the entry named "is_complete_info" is kept. If several entries match, the last one
        // wins.
        if (userInfoStatusData != null && userInfoStatusData.getData() != null) {
            List<UserInfoStatusData.DataEntity> dataEntity = userInfoStatusData.getData();
            for (int i = 0; i < dataEntity.size(); i++) {
                String name = dataEntity.get(i).getName();
                if ("is_complete_info".equalsIgnoreCase(name)) {
                    infoStatus = dataEntity.get(i).getStatus();
                }
            }
        }
    }

    @Override
    public void getUserInfoStatusFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    private void refreshData(UserInfoData.DataEntity data) {
        updateCooperationPlatform(data);
    }

    /**
     * Fills the form from server data: "1" selects yes and "2" selects no, while any other value
     * leaves the choice unset. Tags and the typed text are copied in.
     */
    private void updateCooperationPlatform(UserInfoData.DataEntity data) {
        if (data.getIs_have_cooperation_platform().equals("1")) {
            initCooperationTagStatus(1);
        } else if (data.getIs_have_cooperation_platform().equals("2")) {
            initCooperationTagStatus(0);
        }
        if (data.getCooperation_platform_type() != null && data.getCooperation_platform_type().size() > 0) {
            setCoopratformTypeList(data.getCooperation_platform_type(), false);
        }

        edCooperationPlatformOther.setText(data.getCooperation_platform_other());
        // Server screenshots replace the grid only when there are any. Position i pairs the
        // displayed image_url with the submit url from the screenshot entity at the same position.
        // All are marked as photos, and a placeholder is appended while there is room. Without
        // server screenshots the grid keeps its initial contents.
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
            UploadPhotoUtil.setGridViewHeightBasedOnChildren(gvCooperation, numColumns);
        }
    }
}
