/*
 * Turns a voucher template into an input form and collects what the user enters. initView must run
 * first to supply the containers. setData then builds one view per template item, grouped by type,
 * and each view writes its input back into its own ServiceReportItem. checkRequired and
 * buildAccessoryReturnVoucher later read those same item objects: the first validates them, the
 * second serializes them to JSON. Picked images and videos are uploaded behind one shared loading
 * dialog. Camera capture first takes a one-shot location fix, then opens the routed camera screen
 * for a result under one of the public request codes.
 */
package com.telvorix.utils;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bigkoo.pickerview.TimePickerView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.pizidea.imagepicker.Util;
import com.telvorix.R;
import com.telvorix.adapter.SubmitPartsImageOtherAdapter;
import com.telvorix.compress.UiThreadCompressListener;
import com.telvorix.entity.AccessoryReturnVoucherData;
import com.telvorix.entity.FileData;
import com.telvorix.entity.VideoData;
import com.telvorix.pictureselector.GlideEngine;
import com.telvorix.pictureselector.ImageFileCompressEngine;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.request.api.apirequest.CommonRequest;
import com.telvorix.view.floatingview.sign.ProductSignView;
import com.telvorix.view.parts.BarCodePartsView;
import com.telvorix.view.parts.ImagePartsView;
import com.telvorix.view.parts.TextPartsView;
import com.telvorix.view.parts.TimePartsView;
import com.telvorix.view.parts.VideoPartsView;
import com.telvorix.widget.SquareGridView;
import com.telvorix.widget.SubmitPartsExampleDialog;
import com.galmelor.lib_common.net.base.CallBack;
import com.galmelor.lib_common.utils.DateUtil;
import com.galmelor.lib_common.utils.ExifInterfaceUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.vincent.videocompressor.VideoCompress;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 维修单凭证信息
 */
public class PartsOrderVoucherHelper {

    /**
     * Host activity. It is used for resources, permission prompts, pickers, the loading dialog,
     * the location client and as the navigation source for result-returning screens.
     */
    Activity activity;
    /**
     * Containers passed in through initView. llVoucherOrderContainer wraps the whole form, and
     * setData hides it unless the template has at least one item.
     */
    LinearLayout ll_order_parts_text,llVoucherOrderContainer;
    LinearLayout ll_order_parts_bar_code;
    LinearLayout ll_order_parts_times;
    LinearLayout ll_order_parts_image;
    LinearLayout ll_order_parts_video;

    /**
     * Video view that the compression and upload callbacks of this class report to.
     * onClickAddVideo sets it, and a null value suppresses every listener message except the plain
     * upload failure.
     */
    VideoPartsView videoPartsView;
    /**
     * GridLayouts receive the per-item image and video views. The SquareGridView for images hosts
     * the adapter for extra images that are not tied to a template item.
     */
    GridLayout gl_order_parts_image, gl_order_parts_video;
    SquareGridView gv_order_parts_image, gv_order_parts_video;

    /**
     * Bounds of the date picker. The constructor moves startDate back twenty years and sets
     * endDate to the last second of the current day.
     */
    Calendar startDate = Calendar.getInstance();
    Calendar endDate = Calendar.getInstance();

    /**
     * Storage and camera permissions requested before every media pick, capture or scan flow.
     */
    String[] PM_LISTS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    /**
     * Image slot the user tapped last. A non-extra upload writes its result into whichever slot
     * this holds when the response arrives.
     */
    ImagePartsView lastClickImageReportView;

    // 设置全局变量辨识数据来自其他渠道
    boolean isOtherPicture = false;
    /**
     * Adapter for the extra images of the current template. It is replaced from
     * otherImageAdapterCache on each setData and is null when the template has no other items.
     */
    SubmitPartsImageOtherAdapter submitPartsImageOtherAdapter;
    /**
     * Template item behind lastClickImageReportView. uploadPhoto writes the returned image URL and
     * submit path into it so that checkRequired and the JSON builder see the upload.
     */
    private AccessoryReturnVoucherData.ServiceReportItem lastClickedImageItem;
    /**
     * Scan view tapped last. setBarCode writes the scan result into it.
     */
    private BarCodePartsView lastClickBarCodeReportView;

    // 锁定
    boolean isLocationOnce = false;

    /**
     * Request codes passed to ARouter navigation. They let the host activity tell a slot photo
     * (194), an extra photo (195) and a scan (193) apart when results come back.
     */
    public final static int IMAGE_CAMERA_REQUEST_CODE_ORDER = 194;
    public final static int IMAGE_CAMERA_REQUEST_CODE_ORDER_OTHER = 195;
    public final static int BAR_CODE_REQUEST_CODE_ORDER = 193;

    /**
     * Upper limit on extra images. It is passed to the adapter and also used to size the
     * multi-select limit in choosePhoto.
     */
    private final int MAX_IMAGE_SIZE = 8;
    /**
     * Only one location client is kept. Each camera request stops the previous one if it is
     * running before creating a new one, and onDestroy stops and clears it.
     */
    private LocationClient mLocClient;
    LoadingDialog dialog;
    /**
     * Number of photo uploads still waiting for a response. The shared loading dialog is dismissed
     * only when this drops back to zero.
     */
    private int pendingUploadCount = 0;
    /**
     * Keeps one extra-image adapter per template object. Switching back to a template therefore
     * restores the images already added for it, and buildAccessoryReturnVoucher reads the images
     * from here.
     */
    private final Map<AccessoryReturnVoucherData.AccessoryVoucherTemplates, SubmitPartsImageOtherAdapter>
            otherImageAdapterCache = new HashMap<>();
    /**
     * Template most recently passed to setData. It may be null; validation and serialization read
     * their items from it.
     */
    private AccessoryReturnVoucherData.AccessoryVoucherTemplates currentTemplates;

    public PartsOrderVoucherHelper(Activity activity) {
        // The date range and the non-cancelable loading dialog are prepared once here, and every
        // later picker and upload reuses them.
        this.activity = activity;
        // 设置时间范围为20年的时间按
        endDate.set(Calendar.HOUR_OF_DAY, 23);
        endDate.set(Calendar.MINUTE, 59);
        endDate.set(Calendar.SECOND, 59);
        startDate.add(Calendar.YEAR, -20);
        dialog = new LoadingDialog.Builder(activity)
                .setShowMessage(false)
                .setCancelable(false).create();
        commonPresenter = new CommonPresenter();
        partsVideoHelper = new PartsVideoHelper(activity);
    }

    PartsVideoHelper partsVideoHelper;

    private CommonPresenter commonPresenter;

    /**
     * Video entry point of this class. It stores the target view, requests storage and camera
     * permission, then shows the example dialog whose two buttons both open the single-video
     * picker.
     */
    public void onClickAddVideo(VideoPartsView partsView, AccessoryReturnVoucherData.ServiceReportItem item, ProductSignView.onCheckAndUploadVideoListener onCheckAndUploadVideoListener) {
        videoPartsView = partsView;
        PermissionAlertInfo storageInfo = new PermissionAlertInfo(activity.getResources().getString(R.string.storage_camera_title),
                activity.getResources().getString(R.string.storage_camera_explain));
        // On success the dialog is built from the item's type, description and name. A denied
        // permission does nothing.
        PermissionUtil.requestPermission(activity, storageInfo, new PermissionUtil.OnPermissionListener() {
            @Override
            public void onSucceed() {
                SubmitPartsExampleDialog submitPartsExampleDialog = new SubmitPartsExampleDialog(activity, item, item.getType(), item.getDescription(),item.getName());
                submitPartsExampleDialog.setLeftButton("从视频库选择", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openVideo(onCheckAndUploadVideoListener);
                    }
                });
                submitPartsExampleDialog.setRightButton("录像", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openVideo(onCheckAndUploadVideoListener);
                    }
                });


                submitPartsExampleDialog.show();
            }


            @Override
            public void onFailed(boolean neverAskAgain) {

            }
        }, PM_LISTS);
    }


    /**
     * Opens the picker for exactly one video of up to 30 seconds, from the gallery or by
     * recording. Each returned media item goes straight to compressAndUploadVideo.
     */
    public void openVideo(ProductSignView.onCheckAndUploadVideoListener onCheckAndUploadVideoListener) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofVideo())
                .setMaxSelectNum(1)//单选
                .setMinSelectNum(1)
                .setImageSpanCount(3)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .isEmptyResultReturn(false)
                .isPreviewImage(true)
                .isDisplayCamera(true)
                .setRecordVideoMinSecond(1)
                .setRecordVideoMaxSecond(30)
                .setSelectMaxDurationSecond(30)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        String simpleName = getClass().getName();
                        for (LocalMedia media : result) {
                            // The real path is preferred. When the picker reports none, the plain
                            // path is used instead.
                            String realPath = media.getRealPath() == null ? media.getPath() : media.getRealPath();
                            Log.i(simpleName, "是否压缩:" + media.isCompressed());
                            Log.i(simpleName, "压缩:" + media.getCompressPath());
                            Log.i(simpleName, "原图:" + media.getPath());
                            Log.i(simpleName, "是否裁剪:" + media.isCut());
                            Log.i(simpleName, "裁剪:" + media.getCutPath());
                            Log.i(simpleName, "是否开启原图:" + media.isOriginal());
                            Log.i(simpleName, "原图路径:" + media.getOriginalPath());
                            Log.i(simpleName, "Size: " + media.getSize());
                            compressAndUploadVideo(realPath, onCheckAndUploadVideoListener);
                        }
                    }

                    @Override
                    public void onCancel() {
                        Log.i(getClass().getName(), "PictureSelector Cancel");
                    }
                });
    }

    /**
     * 压缩并上传视频
     * @param realPath
     * @param onCheckAndUploadVideoListener
     */
    public void compressAndUploadVideo(String realPath, ProductSignView.onCheckAndUploadVideoListener onCheckAndUploadVideoListener) {
        // The dialog is shown before the size check, so every branch below, including compression,
        // must end in a dismiss.
        dialog.show();
        // The size is fetched with unit argument 3 and compared against 3. Anything below goes
        // straight to upload; anything else is compressed first and the compressed copy is
        // uploaded.
        double fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(realPath, 3);
        //3M以内不压缩，直接上传，否则压缩视频
        if (fileOrFilesSize < 3d) {
            uploadVideo(realPath, onCheckAndUploadVideoListener);
        } else {
            // 压缩视频
            compressionVideo(activity, realPath, onCheckAndUploadVideoListener);
        }
    }

    private void compressionVideo(Activity activity, String realPath, ProductSignView.onCheckAndUploadVideoListener onCheckAndUploadVideoListener) {
        // The output goes into the app's external cache directory under a name built from the
        // current millisecond time, so repeated compressions do not overwrite each other.
        String destMp4Path = activity.getExternalCacheDir() + "/" + System.currentTimeMillis() + "_dist.mp4";
        VideoCompress.compressVideoLow(realPath, destMp4Path, new UiThreadCompressListener() {
            @Override
            public void onStartInUiThread() {

            }

            @Override
            public void onSuccessInUiThread() {
                // On success the compressed path is recorded on the view, a compression-phase
                // success (first argument true) is reported, and the compressed file is uploaded.
                // The dialog stays open for that upload.
                if (videoPartsView != null) {
                    videoPartsView.setCompressionUrl(destMp4Path);
                    if (onCheckAndUploadVideoListener!= null) {
                        onCheckAndUploadVideoListener.onSuccess(true, String.format("压缩%s成功",videoPartsView.getTitle()));
                    }
                }
                uploadVideo(destMp4Path, onCheckAndUploadVideoListener);
            }

            @Override
            public void onFailInUiThread() {
                // A failed compression closes the dialog and reports failure with true as the
                // phase flag. No upload is attempted.
                dialog.dismiss();
                if (videoPartsView != null) {
                    if (onCheckAndUploadVideoListener!= null) {
                        onCheckAndUploadVideoListener.onFailure(true, String.format("压缩%s失败，重新尝试提交", videoPartsView.getTitle()));
                    }
                }
            }

            @Override
            public void onProgressInUiThread(float percent) {
                if (videoPartsView != null) {
                    if (onCheckAndUploadVideoListener!= null) {
                        // The float percent is truncated to an int for the progress message, for
                        // example 42.7 becomes 42.
                        onCheckAndUploadVideoListener.onProgress(true, String.format("正在压缩%s，进度：%s%%", videoPartsView.getTitle(), (int) percent));
                    }
                }
            }
        });
    }

    /**
     * Uploads the file at realPath if it exists and reports upload-phase results (first argument
     * false). On success the view receives the returned video URL twice, once as URL and once as
     * display value, along with the submit path.
     */
    private void uploadVideo(String realPath, ProductSignView.onCheckAndUploadVideoListener onCheckAndUploadVideoListener) {
        File file = new File(realPath);
        if (file.exists()) {
            CommonRequest.uploadVideo(file, new CallBack<VideoData>() {
                @Override
                public void success(VideoData videoData) {
                    super.success(videoData);
                    // The dialog is closed before the view and listener are touched, so a listener
                    // that throws cannot leave it on screen.
                    dialog.dismiss();
                    if (videoPartsView != null) {
                        videoPartsView.setUrl(videoData.getData().getVideo_url(), videoData.getData().getVideo_url(), videoData.getData().getSubmit_path());
                        if (onCheckAndUploadVideoListener!= null) {
                            onCheckAndUploadVideoListener.onSuccess(false, String.format("上传%s成功", videoPartsView.getTitle()));
                        }

                    }
                }

                @Override
                public void failure(int errorCode, String errorMsg) {
                    super.failure(errorCode, errorMsg);
                    dialog.dismiss();
                    if (videoPartsView != null) {
                        if (onCheckAndUploadVideoListener!= null) {
                            onCheckAndUploadVideoListener.onFailure(false, String.format("上传%s失败，尝试提交", videoPartsView.getTitle()));
                        }
                    }
                }

                @Override
                public void onProgress(int progress) {
                    super.onProgress(progress);
                    if (videoPartsView != null) {
                        if (onCheckAndUploadVideoListener!= null) {
                            // A reported 100 is shown as 99, so the message reaches completion
                            // only through onSuccess.
                            onCheckAndUploadVideoListener.onProgress(false, String.format("正在上传%s,进度：%s%%", videoPartsView.getTitle(), progress == 100? 99 :progress));
                        }
                    }
                }
            });
        } else {
            // When the file does not exist, the dialog opened by compressAndUploadVideo is still
            // closed and a failure is reported without any request being made.
            dialog.dismiss();
            if (onCheckAndUploadVideoListener!= null && videoPartsView!= null) {
                onCheckAndUploadVideoListener.onFailure(false, String.format("上传%s失败，文件不存在", videoPartsView.getTitle()));
            }
        }
    }

    /**
     * Only stores the containers. It must be called before setData, which dereferences all of them
     * without null checks.
     */
    public void initView(LinearLayout llVoucherOrderContainer, LinearLayout ll_order_parts_text, LinearLayout ll_order_parts_bar_code, LinearLayout ll_order_parts_times, LinearLayout ll_order_parts_image, GridLayout gl_order_parts_image, SquareGridView gv_order_parts_image, LinearLayout ll_order_parts_video, GridLayout gl_order_parts_video, SquareGridView gv_order_parts_video) {
        this.llVoucherOrderContainer= llVoucherOrderContainer;
        this.ll_order_parts_text = ll_order_parts_text;
        this.ll_order_parts_bar_code = ll_order_parts_bar_code;
        this.ll_order_parts_times = ll_order_parts_times;
        this.ll_order_parts_image = ll_order_parts_image;
        this.gl_order_parts_image = gl_order_parts_image;
        this.gv_order_parts_image = gv_order_parts_image;
        this.ll_order_parts_video = ll_order_parts_video;
        this.gl_order_parts_video = gl_order_parts_video;
        this.gv_order_parts_video = gv_order_parts_video;
    }

    /**
     * Rebuilds the form for a template. It empties the text, scan, time, image and video
     * containers, adds one view per item by type code, and attaches or clears the extra-image
     * adapter. Items with an unrecognized type get no view.
     */
    public void setData(AccessoryReturnVoucherData.AccessoryVoucherTemplates accessoryVoucherTemplates) {
        Log.d("VoucherDebug", "PartsOrderVoucherHelper.setData: template="
                + (accessoryVoucherTemplates == null ? "null" : System.identityHashCode(accessoryVoucherTemplates))
                + ", items=" + (accessoryVoucherTemplates != null && accessoryVoucherTemplates.getService_report_item() != null
                ? accessoryVoucherTemplates.getService_report_item().size() : 0));
        this.currentTemplates = accessoryVoucherTemplates;
        // The container is hidden before the early returns below, so a null template or an empty
        // item list leaves the whole form hidden.
        llVoucherOrderContainer.setVisibility(View.GONE);

        if (accessoryVoucherTemplates == null) {
            return;
        }
        List<AccessoryReturnVoucherData.ServiceReportItem> serviceReportItem = accessoryVoucherTemplates.getService_report_item();
        if (null == serviceReportItem || serviceReportItem.size() <= 0) {
            return;
        }

        llVoucherOrderContainer.setVisibility(View.VISIBLE);
        // Each section starts hidden. An add method turns its section on only when at least one
        // item of that type is added.
        ll_order_parts_bar_code.setVisibility(View.GONE);
        ll_order_parts_times.setVisibility(View.GONE);
        ll_order_parts_text.setVisibility(View.GONE);
        ll_order_parts_image.setVisibility(View.GONE);
        ll_order_parts_video.setVisibility(View.GONE);

        ll_order_parts_text.removeAllViews();
        ll_order_parts_bar_code.removeAllViews();
        ll_order_parts_times.removeAllViews();
        gl_order_parts_image.removeAllViews();
        gl_order_parts_video.removeAllViews();

        for (AccessoryReturnVoucherData.ServiceReportItem item : serviceReportItem) {
            //5时间 1文本 2扫码 3图片 4视频
            if ("5".equals(item.getType())) {
                addViewInTime(item);

            } else if ("1".equals(item.getType())) {
                addViewInText(item);

            } else if ("2".equals(item.getType())) {
                addViewInBarCode(item);

            } else if ("3".equals(item.getType())) {
                addViewInImage(item);

            } else if ("4".equals(item.getType())) {
                addViewInVideo(item);

            }
        }

        List<AccessoryReturnVoucherData.ServiceReportItem> otherItems = accessoryVoucherTemplates.getOther_service_report_item();
        if (otherItems != null && otherItems.size() > 0) {
            // The adapter is looked up by template. A first visit creates one with the 8-image
            // limit and the computed cell width; later visits reuse it together with its images.
            SubmitPartsImageOtherAdapter adapter = otherImageAdapterCache.get(accessoryVoucherTemplates);
            if (adapter == null) {
                adapter = new SubmitPartsImageOtherAdapter(activity, MAX_IMAGE_SIZE, getItemWidth());
                otherImageAdapterCache.put(accessoryVoucherTemplates, adapter);
            }
            submitPartsImageOtherAdapter = adapter;
            // The listener is attached again on every setData call, even for a cached adapter, so
            // it always points at this helper's current state.
            submitPartsImageOtherAdapter.setEmptyViewListener(new SubmitPartsImageOtherAdapter.OnClickListener() {
                @Override
                public void onClick() {
                    // Marks the coming pick or capture as an extra image. choosePhoto then uses
                    // multi-select, and the capture is routed with the extra-image request code.
                    isOtherPicture = true;
                    PermissionAlertInfo storageInfo = new PermissionAlertInfo(activity.getResources().getString(R.string.storage_camera_title),
                            activity.getResources().getString(R.string.storage_camera_explain));
                    PermissionUtil.requestPermission(activity, storageInfo, new PermissionUtil.OnPermissionListener() {
                        @Override
                        public void onSucceed() {
                            // No template item is passed, and type "1" is used with empty
                            // description and name, so the example dialog shows no item-specific
                            // guidance.
                            SubmitPartsExampleDialog submitPartsExampleDialog = new SubmitPartsExampleDialog(activity, null, "1", "","");
                            submitPartsExampleDialog.setLeftButton("上传图片", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    choosePhoto();
                                }
                            });
                            submitPartsExampleDialog.setRightButton("拍摄照片", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    PermissionAlertInfo locationInfo = new PermissionAlertInfo(
                                            activity.getResources().getString(R.string.location_title), activity.getResources().getString(R.string.location_explain));
                                    PermissionUtil.requestPermission(activity, locationInfo, new PermissionUtil.OnPermissionListener() {
                                        @Override
                                        public void onSucceed() {
                                            // 一旦打开  其他地方不能调用定位
                                            isLocationOnce = true;
                                            // A running client from an earlier tap is stopped
                                            // before a new one replaces it, otherwise the old
                                            // client could still deliver fixes.
                                            if (mLocClient != null) {
                                                if (mLocClient.isStarted()) {
                                                    mLocClient.stop();
                                                }
                                            }
                                            // Creation of LocationClient can throw; the exception
                                            // is only logged. mLocClient then keeps its previous
                                            // (stopped) instance, or stays null if none existed,
                                            // and the null check below skips starting.
                                            try {
                                                mLocClient = new LocationClient(activity);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            //设置定位的相关配置
                                            LocationClientOption option = new LocationClientOption();
                                            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); //设置定位模式
                                            option.setIsNeedAddress(true); //返回的定位结果包含地址信息
                                            option.setNeedNewVersionRgc(true); //返回的定位结果包含地址信息
                                            option.setOpenGps(true); //打开gps
                                            option.setCoorType("bd09ll"); //设置坐标类型
                                            // A single fix is requested with address and GPS
                                            // enabled and the bd09ll coordinate type, because the
                                            // address string is forwarded to the camera screen.
                                            option.setOnceLocation(true); //设置只定位一次

                                            if (mLocClient != null) {
                                                mLocClient.setLocOption(option);
                                                mLocClient.registerLocationListener(new BDAbstractLocationListener() {
                                                    @Override
                                                    public void onReceiveLocation(BDLocation location) {
                                                        if (!isLocationOnce) {
                                                            return;
                                                        }
                                                        isLocationOnce = false;
                                                        if (location != null) {
                                                            Log.d("百度定位onReceiveLocation", System.currentTimeMillis() + "\nlocation.getLatitude():" + location.getLatitude() + "\nlocation.getLongitude():" + location.getLongitude());
                                                            String lon = "" +location.getLongitude();
                                                            String lat = "" +location.getLatitude();
                                                            // When the location type equals
                                                            // TypeCriteriaException, both coordinates are sent
                                                            // as "0" instead of the reported values.
                                                            if(location.getLocType() == BDLocation.TypeCriteriaException){
                                                                lon = "0";
                                                                lat = "0";
                                                            }
                                                            String baiduAddrStr = location.getAddrStr();
                                                            Log.d("百度定位onReceiveLocation", "location is success");
                                                            Log.d("百度定位onReceiveLocation", "baiduAddrStr=" + baiduAddrStr);

                                                            // Opens the camera screen for a result under the
                                                            // extra-image request code. Longitude, latitude, the
                                                            // address and is_submit "1" are passed as string
                                                            // extras.
                                                            ARouter.getInstance()
                                                                    .build("/app/WaterCameraActivity")
                                                                    .withString("lon_img", lon)
                                                                    .withString("lat_img", lat)
                                                                    .withString("is_submit", "1")
                                                                    .withString("addrstr", baiduAddrStr)
                                                                    .navigation(activity, IMAGE_CAMERA_REQUEST_CODE_ORDER_OTHER);

                                                        } else {
                                                            Log.d("百度定位onReceiveLocation", "location is null");
                                                            // With a null fix the user only gets a toast. The
                                                            // guard is already cleared, so a second tap is
                                                            // needed to try again.
                                                            MyToast.showContent("无法获取您当前的位置信息");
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

                                                mLocClient.start();
                                            }
                                            Log.d("百度定位开始", "" + System.currentTimeMillis());
                                        }


                                        @Override
                                        public void onFailed(boolean neverAskAgain) {

                                        }
                                    }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);


                                }
                            });
                            submitPartsExampleDialog.show();
                        }

                        @Override
                        public void onFailed(boolean neverAskAgain) {

                        }
                    }, PM_LISTS);
                }

                @Override
                public void onClickDelete(SubmitPartsImageOtherAdapter.ImageData data) {

                }
            });
            // The adapter goes into the image SquareGridView. When there are no other items, the
            // else branch detaches it and clears the field so choosePhoto's extra branch does
            // nothing.
            gv_order_parts_image.setAdapter(submitPartsImageOtherAdapter);

        } else {
            submitPartsImageOtherAdapter = null;
            gv_order_parts_image.setAdapter(null);
        }
    }

    /**
     * Drops every cached extra-image adapter, so the next setData for any template starts with an
     * empty list. The grid keeps its current adapter until setData runs again.
     */
    public void clearOtherImageCache() {
        otherImageAdapterCache.clear();
        submitPartsImageOtherAdapter = null;
    }

    /**
     * Checks the required items of the current template in list order and stops at the first empty
     * one with a toast naming it. Returns true when there is no template or no items. Extra images
     * are not checked.
     */
    public boolean checkRequired() {
        if (currentTemplates == null) {
            return true;
        }
        List<AccessoryReturnVoucherData.ServiceReportItem> items = currentTemplates.getService_report_item();
        if (items == null || items.isEmpty()) {
            return true;
        }
        for (AccessoryReturnVoucherData.ServiceReportItem item : items) {
            // Only items whose is_require is exactly "1" are checked; any other value, including
            // null, skips the item.
            if (!"1".equals(item.getIs_require())) {
                continue;
            }
            String type = item.getType();
            String title = TextUtils.isEmpty(item.getName()) ? "" : item.getName();
            // Text, scan and time items keep their input in show_value, while image and video
            // items count as filled only once an upload has set submit_value.
            if ("1".equals(type)) {
                if (TextUtils.isEmpty(item.getShow_value())) {
                    MyToast.showContent("请填写：" + title);
                    return false;
                }
            } else if ("2".equals(type)) {
                if (TextUtils.isEmpty(item.getShow_value())) {
                    MyToast.showContent("请扫码：" + title);
                    return false;
                }
            } else if ("5".equals(type)) {
                if (TextUtils.isEmpty(item.getShow_value())) {
                    MyToast.showContent("请选择：" + title);
                    return false;
                }
            } else if ("3".equals(type)) {
                if (TextUtils.isEmpty(item.getSubmit_value())) {
                    MyToast.showContent("请选择上传图片：" + title);
                    return false;
                }
            } else if ("4".equals(type)) {
                if (TextUtils.isEmpty(item.getSubmit_value())) {
                    MyToast.showContent("请选择上传视频：" + title);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Serializes the current template into a JSON array string of objects with record id, type and
     * content. Template items come first, then the extra images. "[]" is returned when there is no
     * template or nothing to send.
     */
    public String buildAccessoryReturnVoucher() {
        if (currentTemplates == null) {
            return "[]";
        }
        JSONArray array = new JSONArray();
        List<AccessoryReturnVoucherData.ServiceReportItem> items = currentTemplates.getService_report_item();
        if (items != null) {
            for (AccessoryReturnVoucherData.ServiceReportItem item : items) {
                JSONObject object = buildVoucherItem(item);
                if (object != null) {
                    array.put(object);
                }
            }
        }
        // Extra images are read from the cache by template rather than from
        // submitPartsImageOtherAdapter, so they belong to currentTemplates even if the field was
        // cleared.
        SubmitPartsImageOtherAdapter adapter = otherImageAdapterCache.get(currentTemplates);
        if (adapter != null && adapter.getDataSource() != null) {
            List<SubmitPartsImageOtherAdapter.ImageData> imageDatas = adapter.getDataSource();
            for (SubmitPartsImageOtherAdapter.ImageData data : imageDatas) {
                // Images without a submit value are skipped, so only finished uploads are sent.
                if (TextUtils.isEmpty(data.getSubmitValue())) {
                    continue;
                }
                try {
                    JSONObject object = new JSONObject();
                    // Extra images have no template record, so they use record id "0" and image
                    // type "3". Their content is the bare submit path, without the "file_id="
                    // prefix that template media items get.
                    object.put("service_report_item_record_id", "0");
                    object.put("service_report_item_type", "3");
                    object.put("content", data.getSubmitValue());
                    array.put(object);
                } catch (Exception e) {
                    Log.e("VoucherSubmit", "build other image item error", e);
                }
            }
        }
        return array.length() > 0 ? array.toString() : "[]";
    }

    /**
     * Builds one JSON object for a template item, or returns null so the caller skips it. Null is
     * returned for a null item, an unknown type, empty content or a JSON error.
     */
    private JSONObject buildVoucherItem(AccessoryReturnVoucherData.ServiceReportItem item) {
        if (item == null) {
            return null;
        }
        String type = item.getType();
        String content = null;
        // Text, scan and time items send show_value as is. A time item therefore sends the seconds
        // string written by showTimeSelector.
        if ("1".equals(type) || "2".equals(type) || "5".equals(type)) {
            content = item.getShow_value();
        } else if ("3".equals(type) || "4".equals(type)) {
            String media = item.getSubmit_value();
            if (!TextUtils.isEmpty(media)) {
                // Media content is prefixed, so a submit_value of "abc" is sent as "file_id=abc".
                // An empty submit_value leaves content null and drops the item.
                content = "file_id=" + media;
            }
        }
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject();
            // An empty record id is sent as "0", the same value used for extra images.
            String recordId = TextUtils.isEmpty(item.getService_report_item_record_id()) ? "0"
                    : item.getService_report_item_record_id();
            object.put("service_report_item_record_id", recordId);
            object.put("service_report_item_type", TextUtils.isEmpty(type) ? "" : type);
            object.put("content", content);
            return object;
        } catch (Exception e) {
            Log.e("VoucherSubmit", "build voucher item error", e);
            return null;
        }
    }

    /**
     * Adds one video slot, seeded from the item's saved display value and submit value. Taps are
     * delegated to the PartsVideoHelper instance rather than to this class's onClickAddVideo.
     */
    private void addViewInVideo(AccessoryReturnVoucherData.ServiceReportItem item) {
        if (item == null) {
            return;
        }
        ll_order_parts_video.setVisibility(View.VISIBLE);
        gl_order_parts_video.setVisibility(View.VISIBLE);
        VideoPartsView reportView = new VideoPartsView(activity);
        reportView.setTitle(item.getName());
        reportView.setType(item.getType());
        reportView.setUrl(null, item.getShow_value(), item.getSubmit_value());
        reportView.setIsRequire(item.getIs_require());
        reportView.setService_report_item_record_id(item.getService_report_item_record_id());

        // Every media slot uses the same width from getItemWidth, which fits four slots per row.
        reportView.setItemWidth(getItemWidth());

        reportView.setListener(new VideoPartsView.OnClickListener() {
            @Override
            public void onClick(VideoPartsView reportView) {

                partsVideoHelper.onClickAddVideo(reportView, item, new ProductSignView.onCheckAndUploadVideoListener() {
                    @Override
                    public void onSuccess(boolean isCompress, String msg) {
                        // 上传完成后回写
                        if (!isCompress) {
                            item.setShow_value(reportView.getMp4Url());
                            item.setSubmit_value(reportView.getSubmitValue());
                        }
                    }

                    @Override
                    public void onFailure(boolean isCompress, String msg) {

                    }

                    @Override
                    public void onProgress(boolean isCompress, String msg) {

                    }
                });
            }

            @Override
            public void onDelete(VideoPartsView reportView) {
                // Clearing both values makes a required video fail checkRequired again and removes
                // it from the JSON.
                item.setShow_value(null);
                item.setSubmit_value(null);
            }
        });
        gl_order_parts_video.addView(reportView);
    }


    /**
     * Adds one image slot, seeded from the item's display URL and submit value, with a click flow
     * that ends in either choosePhoto or the located camera.
     */
    private void addViewInImage(AccessoryReturnVoucherData.ServiceReportItem item) {
        if (item == null) {
            return;
        }
        ll_order_parts_image.setVisibility(View.VISIBLE);
        gl_order_parts_image.setVisibility(View.VISIBLE);
        ImagePartsView reportView = new ImagePartsView(activity);
        reportView.setImageUrl(activity, item.getShow_value());
        reportView.setSubmitValue(item.getSubmit_value());
        reportView.setTitle(item.getName());
        reportView.setType(item.getType());
        reportView.setIsRequire(item.getIs_require());
        reportView.setService_report_item_record_id(item.getService_report_item_record_id());

        reportView.setItemWidth(getItemWidth());

        reportView.setListener(new ImagePartsView.OnClickListener() {
            @Override
            public void onClick(ImagePartsView reportView) {
                // Remembering the slot and its item here is what lets uploadPhoto and the camera
                // result reach the right slot later. Clearing isOtherPicture sends choosePhoto to
                // single-select mode.
                lastClickImageReportView = reportView;
                lastClickedImageItem = item;
                isOtherPicture = false;
                PermissionAlertInfo info = new PermissionAlertInfo(activity.getResources().getString(R.string.storage_title),
                        activity.getResources().getString(R.string.storage_explain));
                PermissionUtil.requestPermission(activity, info, new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void onSucceed() {
                        SubmitPartsExampleDialog submitPartsExampleDialog = new SubmitPartsExampleDialog(activity, item, item.getType(), item.getDescription(),item.getName());
                        submitPartsExampleDialog.setLeftButton("上传图片", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                choosePhoto();
                            }
                        });
                        submitPartsExampleDialog.setRightButton("拍摄照片", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                PermissionAlertInfo locationInfo = new PermissionAlertInfo(
                                        activity.getResources().getString(R.string.location_title), activity.getResources().getString(R.string.location_explain));
                                PermissionUtil.requestPermission(activity, locationInfo, new PermissionUtil.OnPermissionListener() {
                                    @Override
                                    public void onSucceed() {
                                        // 一旦打开  其他地方不能调用定位
                                        isLocationOnce = true;
                                        if (mLocClient != null) {
                                            if (mLocClient.isStarted()) {
                                                mLocClient.stop();
                                            }
                                        }
                                        try {
                                            mLocClient = new LocationClient(activity);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        //设置定位的相关配置
                                        LocationClientOption option = new LocationClientOption();
                                        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); //设置定位模式
                                        option.setIsNeedAddress(true); //返回的定位结果包含地址信息
                                        option.setNeedNewVersionRgc(true); //返回的定位结果包含地址信息
                                        option.setOpenGps(true); //打开gps
                                        option.setCoorType("bd09ll"); //设置坐标类型
                                        option.setOnceLocation(true); //设置只定位一次

                                        if (mLocClient != null) {
                                            mLocClient.setLocOption(option);
                                            mLocClient.registerLocationListener(new BDAbstractLocationListener() {
                                                @Override
                                                public void onReceiveLocation(BDLocation location) {
                                                    if (!isLocationOnce) {
                                                        return;
                                                    }
                                                    isLocationOnce = false;
                                                    if (location != null) {
                                                        Log.d("百度定位onReceiveLocation", System.currentTimeMillis() + "\nlocation.getLatitude():" + location.getLatitude() + "\nlocation.getLongitude():" + location.getLongitude());
                                                        String lon = "" +location.getLongitude();
                                                        String lat = "" +location.getLatitude();
                                                        if(location.getLocType() == BDLocation.TypeCriteriaException){
                                                            lon = "0";
                                                            lat = "0";
                                                        }
                                                        String baiduAddrStr = location.getAddrStr();
                                                        Log.d("百度定位onReceiveLocation", "location is success");
                                                        Log.d("百度定位onReceiveLocation", "baiduAddrStr=" + baiduAddrStr);

                                                        // Same routing as the extra-image capture, but with
                                                        // the slot request code, so the returned photo is
                                                        // meant for lastClickImageReportView.
                                                        ARouter.getInstance()
                                                                .build("/app/WaterCameraActivity")
                                                                .withString("lon_img", lon)
                                                                .withString("lat_img", lat)
                                                                .withString("is_submit", "1")
                                                                .withString("addrstr", baiduAddrStr)
                                                                .navigation(activity, IMAGE_CAMERA_REQUEST_CODE_ORDER);

                                                    } else {
                                                        Log.d("百度定位onReceiveLocation", "location is null");
                                                        MyToast.showContent("无法获取您当前的位置信息");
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

                                            mLocClient.start();
                                        }
                                        Log.d("百度定位开始", "" + System.currentTimeMillis());
                                    }


                                    @Override
                                    public void onFailed(boolean neverAskAgain) {

                                    }
                                }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);


                            }
                        });
                        submitPartsExampleDialog.show();
                    }

                    @Override
                    public void onFailed(boolean neverAskAgain) {
                    }
                }, PM_LISTS);
            }

            @Override
            public void onClickDelete(ImagePartsView reportView) {
                // Clearing the item values means a required image must be uploaded again before
                // checkRequired passes.
                item.setSubmit_value(null);
                item.setShow_value(null);
            }
        });
        gl_order_parts_image.addView(reportView);
    }

    /**
     * Quarter of the screen width after subtracting 6dp. For example, 1080 px wide at density 3
     * gives (1080 − 18) >> 2 = 265 px.
     */
    private int getItemWidth() {
        return (activity.getWindowManager().getDefaultDisplay().getWidth() - Util.dp2px(activity, 6)) >> 2;
    }

    /**
     * Opens the image picker in one of two modes. A template slot gets exactly one image; extra
     * images allow multi-select up to the remaining room. Every pick is compressed, its EXIF data
     * copied, and then uploaded.
     */
    private void choosePhoto() {
        if (!isOtherPicture){
            PictureSelector.create(activity)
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
                            for (LocalMedia media : result) {
                                try {
                                    // EXIF data from the original file is saved onto the
                                    // compressed copy before upload. A failure here is only logged
                                    // and the upload goes ahead.
                                    ExifInterfaceUtil.saveExif(media.getRealPath(), media.getCompressPath());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The compressed path is uploaded. This relies on the compress
                                // engine set above filling getCompressPath.
                                uploadPhoto(media.getCompressPath(), false);
                            }
                        }

                        @Override
                        public void onCancel() {
                            Log.i(getClass().getName(), "PictureSelector Cancel");
                        }
                    });

        }else{
            // Nothing opens when there is no extra-image adapter, meaning the current template has
            // no other items.
            if (submitPartsImageOtherAdapter != null) {
                PictureSelector.create(activity)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(MAX_IMAGE_SIZE - submitPartsImageOtherAdapter.getDataSource().size())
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
                                for (LocalMedia media : result) {

                                    try {
                                        ExifInterfaceUtil.saveExif(media.getRealPath(), media.getCompressPath());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // 上传图片
                                    uploadPhoto(media.getCompressPath(), true);
                                }

                            }

                            @Override
                            public void onCancel() {
                                Log.i(getClass().getName(), "PictureSelector Cancel");
                            }
                        });

            }
        }
    }
    /**
     * 上传图片
     */
    public void uploadPhoto(String photoPath, boolean isOther) {

        // Each call adds one to the count, so a batch of three images keeps the dialog open until
        // all three responses have come back.
        pendingUploadCount++;
        if (dialog != null) {
            dialog.show();
        }
        commonPresenter.uploadFile(new File(photoPath), new CallBack<FileData>() {
            @Override
            public void success(FileData fileData) {
                super.success(fileData);
                // The count is lowered before the result is applied, so an exception while
                // updating views cannot leave the dialog stuck open.
                finishUpload();
                FileData.DataEntity data = fileData.getData();
                if (!isOther) {
                    // For a slot upload, the submit path goes to the last tapped view. The image
                    // URL replaces the preview only when non-empty, while the item receives both
                    // values unconditionally.
                    lastClickImageReportView.setSubmitValue(data.getSubmit_path());
                    if (!TextUtils.isEmpty(data.getImage_url())) {
                        lastClickImageReportView.setImageUrl(activity, data.getImage_url());
                    }

                    if (lastClickedImageItem != null) {
                        lastClickedImageItem.setShow_value(data.getImage_url());
                        lastClickedImageItem.setSubmit_value(data.getSubmit_path());
                        Log.d("VoucherDebug", "image回写: item=" + System.identityHashCode(lastClickedImageItem)
                                + ", template=" + (currentTemplates == null ? "null" : System.identityHashCode(currentTemplates))
                                + ", show_value=" + data.getImage_url());
                    }
                } else {
                    if (submitPartsImageOtherAdapter != null) {
                        // imageData is first given the local path and then the server URL. The
                        // second setImageUrl overwrites the first, so the entry shows the server
                        // image.
                        SubmitPartsImageOtherAdapter.ImageData imageData = new SubmitPartsImageOtherAdapter.ImageData();
                        imageData.setImageUrl(photoPath);
                        imageData.setSubmitValue(data.getSubmit_path());
                        imageData.setFileUrl(data.getImage_url());
                        imageData.setImageUrl(data.getImage_url());
                        submitPartsImageOtherAdapter.addData(imageData);
                    }

                }
            }

            @Override
            public void failure(int errorCode, String errorMsg) {
                super.failure(errorCode, errorMsg);
                finishUpload();

                // On failure, the toast shows the server message, and nothing is written to the
                // slot, item or adapter.
                MyToast.showToastLong(activity, "上传失败" + errorMsg);
            }
        });
    }

    /**
     * Lowers the pending count and closes the dialog when it reaches zero. The count is clamped at
     * zero so extra calls cannot push it negative.
     */
    private void finishUpload() {
        pendingUploadCount--;
        if (pendingUploadCount <= 0) {
            pendingUploadCount = 0;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Adds one scan row, an editable field with a scan button. Typed or scanned text is copied
     * into the item's show_value on every change.
     */
    private void addViewInBarCode(AccessoryReturnVoucherData.ServiceReportItem item) {
        //2 扫码

        if (item == null) {
            return;
        }

        ll_order_parts_bar_code.setVisibility(View.VISIBLE);
        BarCodePartsView barCodePartsView = new BarCodePartsView(activity);
        barCodePartsView.setTitle(item.getName());
        barCodePartsView.setType(item.getType());
        barCodePartsView.setText(item.getShow_value());
        barCodePartsView.setIsRequire(item.getIs_require());
        barCodePartsView.setHintText(item.getDescription());
        barCodePartsView.setVisibleScan(true);

        barCodePartsView.setService_report_item_record_id(item.getService_report_item_record_id());
        barCodePartsView.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        barCodePartsView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A null Editable is stored as an empty string, which checkRequired treats as
                // missing.
                item.setShow_value(s == null ? "" : s.toString());
            }
        });
        barCodePartsView.setListener(barCodePartsView1 -> {
            // Remembering the tapped row lets setBarCode put the scanner result into the right
            // field.
            lastClickBarCodeReportView = barCodePartsView1;
            PermissionAlertInfo info = new PermissionAlertInfo(activity.getResources().getString(R.string.storage_camera_title),
                    activity.getResources().getString(R.string.storage_camera_explain));
            PermissionUtil.requestPermission(activity, info, new PermissionUtil.OnPermissionListener() {
                @Override
                public void onSucceed() {
                    // Opens the scan screen for a result under BAR_CODE_REQUEST_CODE_ORDER after
                    // storage and camera permission are granted.
                    ARouter.getInstance().build("/app/ScanActivity").navigation(activity, BAR_CODE_REQUEST_CODE_ORDER);
                }

                @Override
                public void onFailed(boolean neverAskAgain) {
                }
            }, PM_LISTS);
        });
        ll_order_parts_bar_code.addView(barCodePartsView);

    }

    /**
     * Writes a scan result into the row tapped last. Nothing happens if no scan row has been
     * tapped since this helper was created.
     */
    public void setBarCode(String result) {
        if (lastClickBarCodeReportView != null) {
            lastClickBarCodeReportView.setText(result);
        }
    }

    /**
     * Adds one text row prefilled from show_value. Every edit is written back to the item, so
     * validation and JSON always see the current text.
     */
    private void addViewInText(AccessoryReturnVoucherData.ServiceReportItem item) {

        //1 文本输入
        if (item == null) {
            return;
        }

        ll_order_parts_text.setVisibility(View.VISIBLE);
        TextPartsView reportView = new TextPartsView(activity);
        reportView.setTitle(item.getName());
        reportView.setText(item.getShow_value());
        reportView.setType(item.getType());
        reportView.setVisibility(View.VISIBLE);

        reportView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setShow_value(s == null ? "" : s.toString());
                Log.d("VoucherDebug", "text回写: item=" + System.identityHashCode(item)
                        + ", template=" + (currentTemplates == null ? "null" : System.identityHashCode(currentTemplates))
                        + ", value=" + s);
            }
        });
        reportView.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        reportView.setIsRequire(item.getIs_require());
        reportView.setHintText(item.getDescription());
        reportView.setService_report_item_record_id(item.getService_report_item_record_id());
        ll_order_parts_text.addView(reportView);
    }

    /**
     * Adds one date row. The stored value is a seconds timestamp string; it is displayed as
     * yyyy-MM-dd, and when empty the row shows the description or a default prompt instead.
     */
    private void addViewInTime(AccessoryReturnVoucherData.ServiceReportItem item) {

        //5 时间输入
        if (item == null) {
            return;
        }

        ll_order_parts_times.setVisibility(View.VISIBLE);
        TimePartsView itemView = new TimePartsView(activity);
        itemView.setTitle(item.getName());
        if (!TextUtils.isEmpty(item.getShow_value())) {
            itemView.setText(DateUtil.stampToDate(item.getShow_value(), "yyyy-MM-dd"));
        }
        itemView.setVisibility(View.VISIBLE);
        itemView.setType(item.getType());
        itemView.setIsRequire(item.getIs_require());
        itemView.setHintText(TextUtils.isEmpty(item.getDescription()) ? "请点击选择日期" : item.getDescription());
        itemView.setService_report_item_record_id(item.getService_report_item_record_id());
        itemView.setOnClickTimeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's hint text is used as the picker title.
                showTimeSelector(item, itemView.getHintText(), itemView.getTvTime());
            }
        });
        ll_order_parts_times.addView(itemView);
    }

    /**
     * Shows a year-month-day picker limited to the last twenty years up to the end of today,
     * opened at the current date. The choice is shown in tvTime and stored as seconds.
     */
    private void showTimeSelector(AccessoryReturnVoucherData.ServiceReportItem item, String title, TextView tvTime) {
        //时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(activity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                String format = getFormatDate(calendar);
                tvTime.setText(format);
                // Milliseconds are cut down to whole seconds, so 12,345 ms is stored as "12".
                item.setShow_value(date.getTime() / 1000 + "");
            }
        })
                .setTitleText(title)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();

        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * Formats year, zero-padded month and zero-padded day separated by dashes, with a trailing
     * space. For example, month index 8 and day 5 give YEAR-09-05 followed by a space.
     */
    private String getFormatDate(Calendar calendar) {
        // Calendar months start at 0, so 1 is added before padding.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        String myDate = calendar.get(Calendar.YEAR) + "-";
        StringBuilder stringBuilder = new StringBuilder(myDate);
        if (month < 10) {
            stringBuilder.append("0");
            stringBuilder.append(month);
            stringBuilder.append("-");
        } else {
            stringBuilder.append(month);
            stringBuilder.append("-");
        }

        if (day < 10) {
            stringBuilder.append("0");
            stringBuilder.append(day);
            stringBuilder.append(" ");
        } else {
            stringBuilder.append(day);
            stringBuilder.append(" ");
        }

        return stringBuilder.toString();
    }

    /**
     * Clears the one-shot guard and stops and releases the location client, so a fix arriving
     * after teardown cannot open the camera.
     */
    public void onDestroy() {
        isLocationOnce = false;
        if (mLocClient != null) {
            mLocClient.stop();
            mLocClient = null;
        }
    }
}
