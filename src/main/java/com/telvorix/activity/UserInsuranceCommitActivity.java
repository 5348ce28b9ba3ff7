/*
 * Lets a user submit insurance or skill-certificate photos, plus whatever extra details a
 * server-side configuration asks for. initView reads config_id, type and config_name from the
 * intent and asks workerPresenter for the configuration. getModelConfigSucceed stores it in
 * dataEntity, and initViewData shows only the sections it enables: help link, example image,
 * validity dates with an optional long-term toggle, and extra text fields. On save, the form is
 * validated and the local images are compressed and uploaded one at a time through
 * commonPresenter, collecting each returned path in tempImages. After the last upload the whole
 * form is committed through workerPresenter. One LoadingDialog covers each network step and is
 * dismissed when a step fails or the commit returns.
 */
package com.telvorix.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.luck.picture.lib.utils.ToastUtils;
import com.pizidea.imagepicker.AndroidImagePicker;
import com.pizidea.imagepicker.bean.ImageItem;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.ModeConfigOtherContentRecyclerAdapter;
import com.telvorix.adapter.UploadImagesRecyclerAdapter;
import com.telvorix.entity.FileData;
import com.telvorix.entity.ModelConfigDetailData;
import com.telvorix.entity.UserInfoStatusChange;
import com.telvorix.presenter.CommonContract;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.presenter.WorkerContract;
import com.telvorix.presenter.WorkerPresenter;
import com.telvorix.utils.AppConfig;
import com.telvorix.utils.DeviceUtil;
import com.telvorix.utils.FileLocalUtils;
import com.telvorix.utils.ImageUtils;
import com.telvorix.utils.PermissionUtil;
import com.telvorix.utils.StringUtil;
import com.telvorix.utils.UploadPhotoUtil;
import com.telvorix.utils.camera.CameraUtil;
import com.telvorix.view.GridSpacingItemDecoration;
import com.telvorix.widget.SelectUploadPictureTypeDialog;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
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
 * Acts as the view for three presenter contracts: loading the configuration, committing the filled
 * form, and uploading one file. Each request ends in exactly one of its succeed or failed
 * callbacks.
 */
public class UserInsuranceCommitActivity extends BasePresenterActivity implements WorkerContract.IGetModelConfigDetailView,
        WorkerContract.ICommitModelConfigDetailView, CommonContract.IUploadFileView {
    /**
     * Loads the configuration and commits the form. It is created in onInitPresenters together
     * with commonPresenter, which uploads the compressed images.
     */
    private WorkerPresenter workerPresenter;
    private CommonPresenter commonPresenter;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.rv_images)
    RecyclerView rv_images;
    @BindView(R.id.tv_title_image)
    TextView tv_title_image;
    @BindView(R.id.btn_link)
    View btn_link;
    @BindView(R.id.tv_link)
    TextView tv_link;
    @BindView(R.id.ll_head)
    View ll_head;
    @BindView(R.id.tv_page_describe)
    TextView tv_page_describe;
    @BindView(R.id.ll_all_content)
    View ll_all_content;


    @BindView(R.id.ll_info_content)
    View ll_info_content;
    @BindView(R.id.tv_title_info)
    TextView tv_title_info;

    @BindView(R.id.btn_start_time)
    View btn_start_time;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.btn_end_time)
    View btn_end_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;

    @BindView(R.id.ll_select)
    View ll_select;
    @BindView(R.id.fl_no_long_select)
    View fl_no_long_select;
    @BindView(R.id.iv_no_long_select)
    ImageView iv_no_long_select;
    @BindView(R.id.tv_no_long_select)
    TextView tv_no_long_select;
    @BindView(R.id.btn_end_time_no_long)
    View btn_end_time_no_long;
    @BindView(R.id.tv_end_time_no_long)
    TextView tv_end_time_no_long;

    @BindView(R.id.fl_long_select)
    View fl_long_select;
    @BindView(R.id.iv_long_select)
    ImageView iv_long_select;
    @BindView(R.id.tv_long_select)
    TextView tv_long_select;

    @BindView(R.id.rv_others)
    RecyclerView rv_others;

    @BindView(R.id.line_time)
    View line_time;

    /**
     * Built in initManager as non-cancelable, so while it shows, the user cannot leave a running
     * load, upload chain or commit by dismissing it.
     */
    private LoadingDialog dialog;
    private UploadImagesRecyclerAdapter imageAdapter;
    private ModeConfigOtherContentRecyclerAdapter otherAdapter;

    /**
     * Target file for a camera capture. onActivityResult reads its path, so it is saved and
     * restored with the instance state in case the activity is recreated while the camera app is
     * in front.
     */
    File cameraImage;
    /**
     * Set only through initLongTimeTagStatus, and reset to 0 whenever a configuration that
     * supports long-term validity is shown. It is consulted only when that support flag is "1".
     */
    int currentLongTimeMode = 0;//0不是长期1是长期
    /**
     * The picker's remaining limit is always recomputed as MaxSelect minus images.size(); for
     * example, with 4 photos chosen the album allows 2 more.
     */
    private int MaxSelect = 6;//照相机图片选择数量限制
    private int numColumns = 2;

    /**
     * Null until getModelConfigSucceed runs. The link and save branches of onViewClicked and the
     * start-date picker read it, so they assume the configuration has loaded.
     */
    ModelConfigDetailData.DataEntity dataEntity;

    /**
     * Each entry maps "url" to a local file path and "status" to "0". The list order is the upload
     * order, and therefore the order of paths in tempImages.
     */
    private List<Map<String, String>> images = new ArrayList<>();

    private UploadPhotoUtil shopPhotoUtil = new UploadPhotoUtil();
    /**
     * Shared picker instance, configured in initView and reconfigured after every add or delete so
     * its chosen count and limit match images.
     */
    private static AndroidImagePicker mInstance; //选择图片

    private final int REQUEST_CODE_CAMERA = 925487;

    /**
     * Filled from intent extras in initView. type "1" selects the insurance wording and type "2"
     * the skill-certificate wording; any other value leaves those titles and messages unset.
     */
    String config_id, type, config_name;

    /**
     * Returns whatever the two fields hold when it is called, so onInitPresenters must have
     * created both presenters before the array is read.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{workerPresenter, commonPresenter};
    }

    /**
     * init(this) binds each presenter to this activity, which receives their succeed and failed
     * callbacks.
     */
    @Override
    protected void onInitPresenters() {
        workerPresenter = new WorkerPresenter();
        workerPresenter.init(this);
        commonPresenter = new CommonPresenter();
        commonPresenter.init(this);
    }

    @Override
    protected void initStateBar() {
        setStateBar(true, R.color.c_ffffff);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_insurances_commit);
        mInstance = AndroidImagePicker.getInstance(true);
        mInstance.setMaxSelect(MaxSelect);
        mInstance.setSelectLimit(MaxSelect);

        config_id = getIntent().getStringExtra("config_id");
        type = getIntent().getStringExtra("type");
        config_name = getIntent().getStringExtra("config_name");
        title.setText(TextUtils.isEmpty(config_name) ? "" : config_name);


        startDate.set(startDate.get(Calendar.YEAR), Calendar.JANUARY, 1);
        endDate.add(Calendar.YEAR, 1);
        endDate.set(endDate.get(Calendar.YEAR), Calendar.DECEMBER, endDate.getActualMaximum(Calendar.DAY_OF_MONTH));


        // Must run before the dialog.show() below, because initManager is what creates the dialog.
        initManager();

        initAdapter();

        // The content section stays hidden until initViewData makes it visible, and either
        // getModelConfig callback dismisses this dialog.
        dialog.show();
        workerPresenter.getModelConfig(config_id, type);
    }


    /**
     * One handler covers save, the three date pickers, the long-term toggle and the help link.
     */
    @OnClick({R.id.btn_save, R.id.btn_start_time, R.id.btn_end_time, R.id.btn_end_time_no_long, R.id.fl_long_select, R.id.fl_no_long_select, R.id.btn_link})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_link://参考链接
                Bundle bundle = new Bundle();
                // The help description becomes the web page title, and the help URL is the page to
                // load.
                bundle.putString("title", dataEntity.getHelp_doc_url_desc());
                bundle.putString("url", dataEntity.getHelp_doc_url());
                ActivityUtil.go2Activity(this, WebProductTechnologyActivity.class, bundle);
                break;
            case R.id.btn_save:
                // At least one photo is required. For a type other than "1" or "2" the save is
                // refused without any message.
                if (images.size() == 0) {
                    if ("1".equals(type)) {
                        MyToast.showContent("请上传保险照片");
                    } else if ("2".equals(type)) {
                        MyToast.showContent("请上传技能证书照片");
                    }
                    return;
                }

                // When validity dates are configured, a start date is always required. An end date
                // is needed from tv_end_time_no_long only in fixed-end mode when long-term is
                // supported, otherwise from tv_end_time; long-term mode needs no end date.
                if (dataEntity.getIs_had_valid_time().equals("1")) {
                    if (TextUtils.isEmpty(tv_start_time.getText())) {
                        MyToast.showContent("请选择有效期开始时间");
                        return;
                    }
                    if (dataEntity.getIs_can_support_long_time().equals("1") && currentLongTimeMode == 0 && TextUtils.isEmpty(tv_end_time_no_long.getText())) {
                        MyToast.showContent("请选择有效期结束时间");
                        return;
                    }
                    if (!dataEntity.getIs_can_support_long_time().equals("1") && TextUtils.isEmpty(tv_end_time.getText())) {
                        MyToast.showContent("请选择有效期结束时间");
                        return;
                    }
                }

                // Every extra field must be filled. The first empty one is named in the message
                // and stops the save.
                if (dataEntity.getCred_supp_conf() != null && dataEntity.getCred_supp_conf().size() > 0) {

                    List<ModelConfigDetailData.CredConfig> list = otherAdapter.getDatas();
                    for (ModelConfigDetailData.CredConfig config : list) {
                        if (TextUtils.isEmpty(config.getValue())) {
                            MyToast.showContent("请填写" + config.getName());
                            return;
                        }
                    }

                }

                // Reset on every save, so pressing save again after a failed upload restarts from
                // image 0 instead of appending duplicate paths.
                tempImages = new ArrayList<>();
                startCheckImageAndUpload(0);

                break;
            case R.id.btn_start_time:
                showTimeSelector("请选择开始时间", tv_start_time, true);


                break;
            case R.id.btn_end_time:
                showTimeSelector("请选择结束时间", tv_end_time, false);
                break;
            case R.id.btn_end_time_no_long:
                showTimeSelector("请选择有效期结束时间", tv_end_time_no_long, false);
                break;
            // The two tags are mutually exclusive: 0 keeps a fixed end date and 1 marks the
            // credential as long-term.
            case R.id.fl_no_long_select:
                initLongTimeTagStatus(0);
                break;
            case R.id.fl_long_select:
                initLongTimeTagStatus(1);
                break;
        }
    }

    /**
     * Server paths returned by the uploads. Because uploads run one after another, entry i belongs
     * to images entry i.
     */
    List<String> tempImages;

    /**
     * Drives the upload chain: each call uploads images[index], and onUploadSucceed calls back
     * here with currentIndex + 1. With three photos, indexes 0, 1 and 2 each upload, and the call
     * with index 3 builds and commits the form.
     */
    private void startCheckImageAndUpload(int index) {
        currentIndex = index;
        if (index < images.size()) {
            dialog.show();
            uploadImages(images.get(index).get("url"));
        } else {

            // Turns the collected server paths into the image payload for the commit.
            String imgs_content_json = StringUtil.getModelConfigCommitImageJson(tempImages);
            Log.i("xxx", "imgs_content_json=" + imgs_content_json);
            // Without configured validity the commit sends "0" for both bounds and null for
            // valid_type. With long-term support in mode 1 it sends startTime, end "0" and type
            // "1". In mode 0 it sends startTime, endTime and type "0". Without long-term support
            // it sends both times and a null type.
            String valid_begin = "0";
            String valid_end = "0";
            String valid_type = null;
            if (dataEntity.getIs_had_valid_time().equals("1")) {
                valid_begin = String.valueOf(startTime);
                if (dataEntity.getIs_can_support_long_time().equals("1") && currentLongTimeMode == 0) {
                    valid_end = String.valueOf(endTime);
                }
                if (!dataEntity.getIs_can_support_long_time().equals("1")) {
                    valid_end = String.valueOf(endTime);
                }
                if (dataEntity.getIs_can_support_long_time().equals("1")) {
                    valid_type = String.valueOf(currentLongTimeMode);
                }
            }

            // Serialises the adapter's current items, including the values the user typed, with
            // Gson. It stays null when the configuration has no extra fields.
            String cred_json = null;
            if (dataEntity.getCred_supp_conf() != null && dataEntity.getCred_supp_conf().size() > 0) {

                List<ModelConfigDetailData.CredConfig> list = otherAdapter.getDatas();
                cred_json = new Gson().toJson(list);

            }

            // The dialog shown for the first upload is still showing here, because save requires
            // at least one photo; the commit callbacks dismiss it.
            workerPresenter.commitModelConfigDetail(config_id, imgs_content_json, valid_begin, valid_type, valid_end, cred_json);
        }
    }

    /**
     * Index of the image currently uploading. onUploadSucceed reads it to pick the next one.
     */
    int currentIndex = 0;

    /**
     * Compresses off the main thread. onPostExecute runs on the main thread and passes the result
     * file to the presenter. A null result dismisses the dialog and ends the chain without
     * committing.
     */
    private void uploadImages(final String filePath) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                try {
                    return getFileBitmap(filePath, 150);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                if (s != null) {
                    commonPresenter.uploadFile(new File(s));
                } else {
                    dialog.dismiss();
                    MyToast.showContent("图片压缩失败");
                }
            }
        }.execute();
    }

    /**
     * Compresses the image at filePath with width argument 720 and the given quality. It passes
     * the result to FileLocalUtils.decoderBase64File with a fresh .jpg path under
     * AppConfig.IMAGE_FOLDER, named with the current time in milliseconds, and returns what that
     * call returns. uploadImages treats that value as the path of the file to upload.
     */
    private String getFileBitmap(String filePath, int quality) throws Exception {
        String imgBase64Path = AppConfig.IMAGE_FOLDER + "img_" + System.currentTimeMillis() + ".jpg";
        String imgContent = ImageUtils.compressImageByPixel(filePath, 720, quality);
        return FileLocalUtils.decoderBase64File(imgContent, imgBase64Path);
    }


    @Override
    public void onUploadSucceed(FileData fileData) {
        // The chain only advances when the response carries data. Otherwise the dialog is
        // dismissed, no further upload starts and nothing is submitted.
        if (fileData != null && fileData.getData() != null) {
            // The submit path is appended before advancing, so tempImages grows in step with the
            // index.
            tempImages.add(fileData.getData().getSubmit_path());
            startCheckImageAndUpload(currentIndex + 1);
        } else {
            dialog.dismiss();
        }
    }

    /**
     * Ends the chain. Paths already collected stay in tempImages until the next save resets it.
     */
    @Override
    public void onUploadFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    Calendar startDate = Calendar.getInstance();
    Calendar endDate = Calendar.getInstance();

    /**
     * Converts a pick to epoch seconds. A start is moved to 00:00:00 and an end to 23:59:59, so a
     * start and end on the same day differ by 86399 seconds and pass the order checks. A rejected
     * pick keeps the previous value and label.
     */
    private void showTimeSelector(String msg, final TextView timeView, final boolean isStartTime) {
        TimePickerView pvTime = new TimePickerView.Builder(UserInsuranceCommitActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                Calendar calendarTime = Calendar.getInstance();
                calendarTime.setTime(date);

                // Dividing by 1000 drops the milliseconds that set() leaves untouched, so stored
                // values are whole seconds.
                if (isStartTime) {
                    calendarTime.set(Calendar.HOUR_OF_DAY, 0);
                    calendarTime.set(Calendar.MINUTE, 0);
                    calendarTime.set(Calendar.SECOND, 0);
                    long s = calendarTime.getTimeInMillis() / 1000;
                    // The start is only compared once the end-date label in use shows a date, and
                    // not in long-term mode. A rejected pick keeps the previous startTime and label.
                    TextView endView = "1".equals(dataEntity.getIs_can_support_long_time()) ? tv_end_time_no_long : tv_end_time;
                    if (!TextUtils.isEmpty(endView.getText().toString()) && currentLongTimeMode == 0 && s > endTime) {
                        MyToast.showContent("开始时间不能大于结束时间");
                    } else {

                        startTime = s;

                        String dateStr = getFormatDate(calendarTime);
                        Log.d("showTime", "onTimeSelect: date:" + date + ",calendarTime:" + calendarTime.getTimeInMillis());
                        timeView.setText(dateStr);
                    }
                    Log.d("showTime", "startTime:" + startTime);
                } else {
                    calendarTime.set(Calendar.HOUR_OF_DAY, 23);
                    calendarTime.set(Calendar.MINUTE, 59);
                    calendarTime.set(Calendar.SECOND, 59);
                    long s = calendarTime.getTimeInMillis() / 1000;
                    // The end is checked against startTime only once a start date has been chosen,
                    // so an end may be picked first.
                    if (!TextUtils.isEmpty(tv_start_time.getText().toString()) && startTime > s) {
                        MyToast.showContent("结束时间不能小于开始时间");
                    } else {
                        endTime = s;
                        String dateStr = getFormatDate(calendarTime);
                        Log.d("showTime", "onTimeSelect: date:" + date + ",calendarTime:" + calendarTime.getTimeInMillis());
                        timeView.setText(dateStr);
                    }
                    Log.d("showTime", "endTime:" + endTime);
                }
            }
        }).setTitleText(msg).setTitleColor(Color.BLACK).setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE).setType(new boolean[]{true, true, true, false, false, false}).build();
        // The wheel always opens on today rather than on the value picked before.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * Builds "year-MM-DD" followed by a space, padding month and day to two digits. For example,
     * month index 2 and day 9 give "-03-09 " after the year. The hour and minute read here do not
     * appear in the result.
     */
    private String getFormatDate(Calendar calendarTime) {
        int month = calendarTime.get(Calendar.MONTH) + 1;
        int day = calendarTime.get(Calendar.DAY_OF_MONTH);
        int hour = calendarTime.get(Calendar.HOUR_OF_DAY);
        int minute = calendarTime.get(Calendar.MINUTE);

        StringBuilder sb = new StringBuilder(calendarTime.get(Calendar.YEAR) + "-");
        if (month < 10) {
            sb.append("0");
            sb.append(month);
            sb.append("-");
        } else {
            sb.append(month);
            sb.append("-");
        }

        if (day < 10) {
            sb.append("0");
            sb.append(day);
            sb.append(" ");
        } else {
            sb.append(day);
            sb.append(" ");
        }

        return sb.toString();
    }


    /**
     * Creates the dialog with no message text and no way to cancel it by hand.
     */
    private void initManager() {
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false).create();
    }

    /**
     * Sets the photos up as a 4-column grid with 2dp spacing and a 6-photo cap that matches
     * MaxSelect. The extra fields go in a vertical list whose edited items are read back with
     * getDatas on save.
     */
    private void initAdapter() {
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        int spacingInPixels = DeviceUtil.dp2px(this, 2);
        rv_images.setLayoutManager(manager);
        rv_images.setHasFixedSize(true);
        rv_images.setNestedScrollingEnabled(false);
        rv_images.addItemDecoration(new GridSpacingItemDecoration(4, spacingInPixels, false));

        imageAdapter = new UploadImagesRecyclerAdapter(this, images, 6, false, null, true);
        rv_images.setAdapter(imageAdapter);

        imageAdapter.setItemClickListener(new UploadImagesRecyclerAdapter.OnItemClickLister() {
            @Override
            public void addImage() {
                showSelectDialog();
            }

            // Syncs the picker's chosen count and remaining limit with the current images size, so
            // a removed photo frees a slot for the next pick.
            @Override
            public void delete() {
                mInstance.setMaxSelect(MaxSelect);
                mInstance.setChooseNum(images.size());
                mInstance.setSelectLimit(MaxSelect - images.size());
            }

            @Override
            public void showImage(String url, int position, List<String> urlList) {
                ArrayList<String> list = new ArrayList<String>();
                if (urlList != null) {
                    list.addAll(urlList);
                }
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("url", list);
                bundle.putInt("index", position);
                ARouter.getInstance().build("/app/ZoomImageActivity").with(bundle).navigation();
            }
        });

        rv_others.setLayoutManager(new LinearLayoutManager(this));
        rv_others.setHasFixedSize(true);
        rv_others.setNestedScrollingEnabled(false);
        otherAdapter = new ModeConfigOtherContentRecyclerAdapter(this);
        rv_others.setAdapter(otherAdapter);
    }

    /**
     * The camera option needs camera and storage permissions, and the album option needs storage
     * only. A denied request does nothing.
     */
    private void showSelectDialog() {
        SelectUploadPictureTypeDialog dialog = new SelectUploadPictureTypeDialog(this, new SelectUploadPictureTypeDialog.OnCustomDialogListener() {
            @Override
            public void onSelectCamera() {
                PermissionAlertInfo permissionAlertInfo = new PermissionAlertInfo(getResources().getString(R.string.storage_camera_title), getResources().getString(R.string.storage_camera_explain));
                PermissionUtil.requestPermission(UserInsuranceCommitActivity.this, permissionAlertInfo, new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void onSucceed() {
                        // The file name uses the current time in milliseconds, so each capture
                        // gets its own file. It is kept in cameraImage for onActivityResult.
                        cameraImage = new File(AppConfig.IMAGE_FOLDER + System.currentTimeMillis() + ".jpg");
                        CameraUtil.openCamera(UserInsuranceCommitActivity.this, cameraImage, REQUEST_CODE_CAMERA);
                    }

                    @Override
                    public void onFailed(boolean open) {
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            @Override
            public void onSelectAlbum() {
                PermissionAlertInfo permissionAlertInfo = new PermissionAlertInfo(getResources().getString(R.string.storage_title), getResources().getString(R.string.storage_explain));
                PermissionUtil.requestPermission(UserInsuranceCommitActivity.this, permissionAlertInfo, new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void onSucceed() {
                        // Limits are refreshed just before picking; for example, with 2 photos
                        // already chosen the count is 2 and the limit 4.
                        mInstance.setMaxSelect(MaxSelect);
                        mInstance.setChooseNum(images.size());
                        mInstance.setSelectLimit(MaxSelect - images.size());
                        mInstance.pickMulti(UserInsuranceCommitActivity.this, true, new AndroidImagePicker.OnImagePickCompleteListener() {
                            @Override
                            public void onImagePickComplete(List<ImageItem> items) {

                                //图库回调
                                onSelectedImages(items);
                            }
                        });
                    }

                    @Override
                    public void onFailed(boolean open) {
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        });
        dialog.show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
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
        //相机回调
        if (requestCode == REQUEST_CODE_CAMERA) {
            if (resultCode == RESULT_OK) {
                ImageItem file = new ImageItem(cameraImage.getPath(), "", -1);
                List<ImageItem> medias = new ArrayList<>();
                medias.add(file);
                onSelectedImages(medias);
            }
        }

    }

    /**
     * Appends every selected item as a new pending entry, then refreshes the picker limits and
     * redraws the grid. A null or empty list changes nothing.
     */
    private void onSelectedImages(List<ImageItem> medias) {
        if (medias != null && medias.size() > 0) {
            // select successfully and display the data
            for (int i = 0; i < medias.size(); i++) {
                Map<String, String> image = new HashMap<>();
                image.put("url", medias.get(i).path);
                image.put("status", "0");
                images.add(image);
            }
            int num = images.size();
            mInstance.setMaxSelect(MaxSelect);
            mInstance.setChooseNum(num);
            mInstance.setSelectLimit(MaxSelect - num);
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Epoch seconds of the chosen start and end, both 0 until picked. They are written only by
     * showTimeSelector when a pick passes validation.
     */
    long startTime, endTime = 0;

    /**
     * Runs once the configuration arrives and shows only the parts it enables.
     */
    private void initViewData() {
        ll_all_content.setVisibility(View.VISIBLE);

        // The help button shows only when is_had_help_doc is "1". Its label is underlined over the
        // whole description text.
        btn_link.setVisibility(dataEntity.getIs_had_help_doc().equals("1") ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(dataEntity.getHelp_doc_url_desc())) {
            SpannableString content = new SpannableString(dataEntity.getHelp_doc_url_desc());
            content.setSpan(new UnderlineSpan(), 0, dataEntity.getHelp_doc_url_desc().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_link.setText(content);
        }
        tv_page_describe.setVisibility(TextUtils.isEmpty(dataEntity.getDetail_page_desc()) ? View.GONE : View.VISIBLE);
        tv_page_describe.setText(dataEntity.getDetail_page_desc());

        // The header row is hidden only when both the description and the help button are hidden.
        if (tv_page_describe.getVisibility() == View.GONE && btn_link.getVisibility() == View.GONE) {
            ll_head.setVisibility(View.GONE);
        } else {
            ll_head.setVisibility(View.VISIBLE);
        }

        if ("1".equals(type)) {
            tv_title_image.setText("请上传保险照片");
            tv_title_info.setText("请完善保险信息");
        } else if ("2".equals(type)) {
            tv_title_image.setText("请上传技能证书照片");
            tv_title_info.setText("请完善技能证书信息");
        }
        if (!TextUtils.isEmpty(dataEntity.getExample_url())) {
            imageAdapter.setExample(dataEntity.getExample_url());
            imageAdapter.notifyDataSetChanged();
        }

        // The info section appears if validity dates or at least one extra field are configured.
        if (dataEntity.getIs_had_valid_time().equals("1") || (dataEntity.getCred_supp_conf() != null && dataEntity.getCred_supp_conf().size() != 0)) {
            ll_info_content.setVisibility(View.VISIBLE);
        } else {
            ll_info_content.setVisibility(View.GONE);
        }

        if (dataEntity.getIs_had_valid_time().equals("1")) {
            btn_start_time.setVisibility(View.VISIBLE);
            line_time.setVisibility(View.VISIBLE);
            // With long-term support, the plain end-date row is replaced by the toggle.
            // initLongTimeTagStatus(0) starts in fixed-end mode and shows btn_end_time_no_long.
            if (dataEntity.getIs_can_support_long_time().equals("1")) {
                //支持长期
                ll_select.setVisibility(View.VISIBLE);
                btn_end_time.setVisibility(View.GONE);
                initLongTimeTagStatus(0);
            } else {
                //不支持长期
                ll_select.setVisibility(View.GONE);
                btn_end_time.setVisibility(View.VISIBLE);
            }
        } else {
            // With no validity dates, every date control is hidden, and save skips the date checks
            // and commits "0" for both bounds.
            btn_start_time.setVisibility(View.GONE);
            line_time.setVisibility(View.GONE);
            btn_end_time.setVisibility(View.GONE);
            ll_select.setVisibility(View.GONE);
            btn_end_time_no_long.setVisibility(View.GONE);
        }

        if (dataEntity.getCred_supp_conf() != null && dataEntity.getCred_supp_conf().size() != 0) {
            rv_others.setVisibility(View.VISIBLE);
            // Hands the configured extra fields to the list, where the user fills in their values.
            otherAdapter.addData(dataEntity.getCred_supp_conf());
        } else {
            rv_others.setVisibility(View.GONE);
        }


    }


    /**
     * Highlights the chosen tag and dims the other. Mode 1 hides the end picker but keeps any end
     * date already chosen; the commit ignores it in that mode. Only 0 and 1 change the views.
     */
    private void initLongTimeTagStatus(int index) {
        currentLongTimeMode = index;
        if (index == 0) {
            iv_no_long_select.setVisibility(View.VISIBLE);
            fl_no_long_select.setBackgroundResource(R.drawable.blue_white);
            tv_no_long_select.setTextColor(getResources().getColor(R.color.ColorB));

            iv_long_select.setVisibility(View.INVISIBLE);
            fl_long_select.setBackgroundResource(R.drawable.gray_white);
            tv_long_select.setTextColor(getResources().getColor(R.color.ColorD));
            //不是长期
            btn_end_time_no_long.setVisibility(View.VISIBLE);
        } else if (index == 1) {
            iv_long_select.setVisibility(View.VISIBLE);
            fl_long_select.setBackgroundResource(R.drawable.blue_white);
            tv_long_select.setTextColor(getResources().getColor(R.color.ColorB));

            iv_no_long_select.setVisibility(View.INVISIBLE);
            fl_no_long_select.setBackgroundResource(R.drawable.gray_white);
            tv_no_long_select.setTextColor(getResources().getColor(R.color.ColorD));
            //长期
            btn_end_time_no_long.setVisibility(View.GONE);
        }
    }

    @Override
    public void getModelConfigSucceed(ModelConfigDetailData modelConfigDetailData) {
        dialog.dismiss();
        dataEntity = modelConfigDetailData.getData();
        initViewData();
    }

    @Override
    public void getModelConfigFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    @Override
    public void commitModelConfigDetailSucceed(BaseResult baseResult) {
        dialog.dismiss();
        RxBus.getDefault().post(new UserInfoStatusChange());
        ToastUtils.showToast(UserInsuranceCommitActivity.this, "校验中，稍后可通过列表查询上传状态");
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void commitModelConfigDetailFailed(int code, String msg) {
        dialog.dismiss();
        ToastUtils.showToast(UserInsuranceCommitActivity.this, msg);
    }


}
