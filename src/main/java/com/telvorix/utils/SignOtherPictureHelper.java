/*
 * Lets a user attach extra pictures to an order's sign report. Once storage and camera permission
 * is granted, a dialog offers a gallery pick or a camera shot. Either choice first takes a
 * one-shot Baidu location fix, and its longitude, latitude and address travel with the picture.
 * Gallery picks are compressed, get EXIF copied onto the compressed file and are uploaded at once.
 * Camera shots open a watermark camera screen for result and return through uploadCameraPhotoFile.
 * Each upload reply is checked against the order's image check rule to decide whether the item
 * joins the adapter and whether an alert is shown, so the adapter and order detail must be set
 * before any upload.
 */
package com.telvorix.utils;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.adapter.sign_report.SubmitSignOtherImageAdapter;
import com.telvorix.entity.FileReportData;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.pictureselector.GlideEngine;
import com.telvorix.pictureselector.ImageFileCompressEngine;
import com.telvorix.request.api.apirequest.CommonRequest;
import com.telvorix.widget.CustomDialog;
import com.telvorix.widget.SubmitSignPreExampleDialog;
import com.galmelor.lib_common.net.base.CallBack;
import com.galmelor.lib_common.utils.ExifInterfaceUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadBackDialog;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.io.File;
import java.util.ArrayList;

public class SignOtherPictureHelper {

    /**
     * Permissions asked for before the add-picture dialog is shown; location permission is
     * requested separately, on each button press, in requestBaiduLocation.
     */
    String[] PM_LISTS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    /**
     * Cap on the total number of pictures in the adapter; the gallery limit is this minus the
     * pictures already held. The constructor overwrites the default of 8.
     */
    private int maxImageSize  = 8;
    private Activity activity;
    /**
     * One progress dialog shared by every upload: shown when a request starts, dismissed on
     * success or failure.
     */
    LoadBackDialog dialogImg;
    String order_id;
    OrderDetailData.DataEntity orderDetail;

    /**
     * Set on each onClickAddOtherImage call; choosePhoto reads its size and successful uploads
     * append to it, so it must be set before either path runs.
     */
    SubmitSignOtherImageAdapter otherImageAdapter;

    /**
     * Builds the shared upload progress dialog once; order_id goes with every upload request and
     * maxImageSize replaces the default cap.
     */
    public SignOtherPictureHelper(Activity activity, int maxImageSize,String order_id) {
        this.activity = activity;
        dialogImg = new LoadBackDialog.Builder(activity)
                .setMessage("正在检查图片有效性...")
                .setCancelable(true).create();



        this.order_id = order_id;
        this.maxImageSize = maxImageSize;
    }

    /**
     * The order's image check rule decides whether an uploaded picture is added, so the detail
     * must be set before any upload.
     */
    public void setOrderDetail(OrderDetailData.DataEntity orderDetail) {
        this.orderDetail = orderDetail;
    }


    /**
     * Stores the adapter, then asks for storage and camera permission; only on a grant is the
     * choice dialog shown, and a refusal does nothing.
     */
    public void onClickAddOtherImage(SubmitSignOtherImageAdapter otherImageAdapter) {
        this.otherImageAdapter = otherImageAdapter;
        PermissionAlertInfo alertInfo = new PermissionAlertInfo(activity.getResources().getString(R.string.storage_camera_title), activity.getResources().getString(R.string.storage_camera_explain));
        PermissionUtil.requestPermission(activity, alertInfo, new PermissionUtil.OnPermissionListener() {
            @Override
            public void onSucceed() {
                SubmitSignPreExampleDialog dialog = new SubmitSignPreExampleDialog(activity, null, "1", "", "");
                // Gallery path: location is fetched first, and the picker opens only when a fix
                // reaches the listener, so a null location leaves the picker closed.
                dialog.setLeftButton("上传图片", (dialogInterface, i) -> {
                    requestBaiduLocation(new OnLocationListener() {
                        @Override
                        public void onLocationSuccess(String baiduLon, String baiduLat, String baiduAddrStr) {
                            choosePhoto(baiduLon,baiduLat,baiduAddrStr);
                        }
                    });
                });
                dialog.setRightButton("拍摄照片", (dialogInterface, i) -> {
                    requestBaiduLocation(new OnLocationListener() {
                        @Override
                        public void onLocationSuccess(String baiduLon, String baiduLat, String baiduAddrStr) {
                            // Camera path passes coordinates and address to the camera screen as
                            // extras and starts it for result with request code 103; the returned
                            // photo is not handled here, and uploadCameraPhotoFile is the entry
                            // point for it.
                            ARouter.getInstance()
                                .build("/app/WaterCameraActivity")
                                .withString("lon_img", baiduLon)
                                .withString("lat_img", baiduLat)
                                .withString("is_submit", "1")
                                .withString("addrstr", baiduAddrStr)
                                .navigation(activity, 103);
                        }
                    });
                });
                dialog.show();
            }

            @Override
            public void onFailed(boolean refused) {

            }
        }, PM_LISTS);
    }


    /**
     * Opens a multi-select image gallery limited to the free slots. For example, a cap of 8 with 3
     * pictures already held allows 5 picks. Each picked file is compressed by the engine and
     * uploaded on its own.
     */
    private void choosePhoto(String baiduLon,String baiduLat,String baiduAddrStr)
    {
        String TAG = getClass().getName();
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())// 仅图片
            .setMaxSelectNum(maxImageSize - otherImageAdapter.getDataSource().size())// 最大图片选择数量
            .setMinSelectNum(1)// 最小选择数量
            .setSelectionMode(2)// 多选
            .setCompressEngine(new ImageFileCompressEngine())// 压缩
            .setImageSpanCount(3)// 每行显示个数
            .isDirectReturnSingle(true)// 单选是否直接返回不需点确定
            .isEmptyResultReturn(false)//选择空时拒绝返回
            .isPreviewImage(true)// 是否可预览图片
            .isDisplayCamera(false)// 是否显示拍照按钮
            .setRequestedOrientation(1)// 方向 竖屏
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    for (LocalMedia localMedia : result) {
                        Log.i(TAG, "是否压缩:" + localMedia.isCompressed());
                        Log.i(TAG, "压缩:" + localMedia.getCompressPath());
                        Log.i(TAG, "初始路径:" + localMedia.getPath());
                        Log.i(TAG, "绝对路径:" + localMedia.getRealPath());
                        Log.i(TAG, "是否裁剪:" + localMedia.isCut());
                        Log.i(TAG, "裁剪:" + localMedia.getCutPath());
                        Log.i(TAG, "是否开启原图:" + localMedia.isOriginal());
                        Log.i(TAG, "原图路径:" + localMedia.getOriginalPath());
                        Log.i(TAG, "Size: " + localMedia.getSize());
                        try {
                            // Copies EXIF from the original file onto the compressed one so the
                            // uploaded copy carries the original's metadata; a failure is only
                            // printed and the upload still goes ahead.
                            ExifInterfaceUtil.saveExif(localMedia.getRealPath(),localMedia.getCompressPath());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        SubmitSignOtherImageAdapter.ImageData myItem = new SubmitSignOtherImageAdapter.ImageData();
                        // The item starts with the local compressed path; on a successful upload
                        // this is overwritten with the server URLs before the item is added.
                        myItem.setImageUrl(localMedia.getCompressPath());

                        // One request per picture, each showing the same shared dialog, so the
                        // first reply to arrive dismisses it while other uploads may still be
                        // running.
                        uploadReportFile(myItem,localMedia.getCompressPath(),baiduLon,baiduLat,baiduAddrStr);
                    }
                }

                @Override
                public void onCancel() {
                    Log.i(this.getClass().getName(), "PictureSelector Cancel");
                }
            });
    }

    /**
     * Uploads one file with the order id and coordinates. On success the reply decides whether to
     * add the item and whether to alert. On failure a long toast asks the user to retry and
     * nothing is added.
     */
    private void uploadReportFile(SubmitSignOtherImageAdapter.ImageData item,String compressFilePath,String baiduLon,String baiduLat,String baiduAddrStr) {
        dialogImg.show();
        CommonRequest.uploadReportFile(new File(compressFilePath), order_id, baiduLon, baiduLat, new CallBack<FileReportData>() {
            @Override
            public void success(FileReportData result) {
                super.success(result);
                dialogImg.dismiss();
                FileReportData.DataBean data = result.getData();

                // Adds the item when the rule is anything other than "1", or when it is "1" and
                // the check result type is "1". For example, rule "1" with type "2", or with no
                // check info, drops the picture.
                if(!orderDetail.getService_report_item_check_rule().equals("1") ||
                        (orderDetail.getService_report_item_check_rule().equals("1") && data.getImage_check_result_info() != null && "1".equals(data.getImage_check_result_info().getCheck_result_type()))) {
                    item.setSubmitValue(data.getSubmit_path());
                    item.setFileUrl(data.getFile_url());
                    // The image URL takes the file URL first and is replaced below by the
                    // watermark URL when one is returned, so the preview shows the watermarked
                    // picture if there is one.
                    item.setImageUrl(data.getFile_url());
                    // Check info is optional; the result fields are copied onto the item only when
                    // it is present.
                    if(data.getImage_check_result_info() != null)
                    {
                        item.setCheckResultTimeFalse(data.getImage_check_result_info().getCheck_result_time_false());
                        item.setCheckResultAddressFalse(data.getImage_check_result_info().getCheck_result_address_false());
                        item.setCheckTime(data.getImage_check_result_info().getCheck_time());
                        item.setCheckAddressDetail(data.getImage_check_result_info().getCheck_address_detail());
                        item.setCheckResultType(data.getImage_check_result_info().getCheck_result_type());
                    }

                    if (!TextUtils.isEmpty(data.getWatermark_file_url()))
                    {
                        item.setImageUrl(data.getWatermark_file_url());
                    }
                    otherImageAdapter.addData(item);
                }
                // This alert step is separate from the adding step above. For any rule but "3",
                // when alert text is present and the check type is not "1", a one-button dialog
                // shows the server's text. For example, rule "2" with type "0" adds the picture
                // and still alerts.
                if(!(orderDetail.getService_report_item_check_rule().equals("3")))
                {
                    if(result.getData().getAlert_content() != null)
                    {
                        if(data.getImage_check_result_info() != null && !data.getImage_check_result_info().getCheck_result_type().equalsIgnoreCase("1")) //有错误的时候需要弹窗提示
                        {
                            CustomDialog customDialog = new CustomDialog(activity);
                            customDialog.setMessageText(result.getData().getAlert_content());
                            customDialog.setRightTextColor(activity, R.color.ColorD);
                            customDialog.hideLeftButton();
                            customDialog.setRightButton("我知道了", (dialog, i) -> customDialog.dismiss());
                            customDialog.show();
                        }
                    }
                }
            }


            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                MyToast.showToastLong(activity, "网络异常，请检查网络后重新选择图片，或使用相机先拍摄，在网络正常时，再选择添加图片");
                dialogImg.dismiss();
            }
        });
    }


    /**
     * Client for the latest location request; it is replaced on each request, and a still-running
     * previous client is stopped first.
     */
    private LocationClient mLocClient;
    /**
     * Requests location permission, then starts a one-shot, high-accuracy fix in bd09ll
     * coordinates with the address included, and hands the result to the listener; a refusal does
     * nothing.
     */
    private void requestBaiduLocation(OnLocationListener listener) {
        PermissionAlertInfo alertInfo = new PermissionAlertInfo(activity.getResources().getString(R.string.location_title), activity.getResources().getString(R.string.location_explain));
        String[] permis = {Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION};
        PermissionUtil.requestPermission(activity, alertInfo, new PermissionUtil.OnPermissionListener() {
            @Override
            public void onSucceed() {
                if(mLocClient != null && mLocClient.isStarted())
                {
                    mLocClient.stop();
                }
                try{
                    // If construction throws, mLocClient keeps its old value. When that value is
                    // null, no fix starts and the listener never fires; an earlier client is
                    // reused with the new options.
                    mLocClient = new LocationClient(AppApplication.getInstance());
                } catch (Exception e){
                    e.printStackTrace();
                }
                LocationClientOption option = new LocationClientOption();
                option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//高精度定位模式

                // An address is needed because the address string is forwarded to the picker and
                // the camera screen.
                option.setIsNeedAddress(true);
                option.setNeedNewVersionRgc(true);
                option.setOpenGps(true);

                option.setCoorType("bd09ll");
//bd09ll：百度经纬度坐标
                option.setOnceLocation(true);
//只定位一次
                if (mLocClient != null) {
                    mLocClient.setLocOption(option);
                    // Registered on the client just created, so listeners from earlier requests
                    // stay with their stopped clients.
                    mLocClient.registerLocationListener(new BDAbstractLocationListener() {
                        @Override
                        public void onReceiveLocation(BDLocation location) {
                            if (location == null) {
                                Log.d("百度定位onReceiveLocation","location is null");
                                MyToast.showContent("无法获取您当前的位置信息");
                            } else {
                                Log.d("百度定位onReceiveLocation",System.currentTimeMillis() + "\n" + "location.getLatitude():" + location.getLatitude() + "\n"
                                        + "location.getLongitude():" + location.getLongitude());
                                // Coordinates become strings by concatenation; for example, a
                                // longitude of 116.404 becomes "116.404".
                                String mBaiduLon = "" + location.getLongitude();
                                String mBaiduLat = "" + location.getLatitude();
                                // For location type 62 both coordinates are forced to "0", yet the
                                // listener is still called with the address, so an upload can go
                                // ahead with zero coordinates.
                                if(location.getLocType() == 62) {
                                    //定位失败返回
                                    mBaiduLon = "0";
                                    mBaiduLat = "0";
                                }
                                String baiduAddrStr = location.getAddrStr();

                                Log.d("百度定位onReceiveLocation","location is success");
                                Log.d("百度定位onReceiveLocation","baiduAddrStr="+baiduAddrStr);
                                if(listener!= null)
                                {
                                    listener.onLocationSuccess(mBaiduLon,mBaiduLat,baiduAddrStr);
                                }
                            }
                        }

                        @Override
                        public void onConnectHotSpotMessage(String s, int i) {
                            super.onConnectHotSpotMessage(s, i);
                            Log.d("百度定位", "message :" + s + "\n"  + "i :" +i +"\n");
                        }

                        @Override
                        public void onLocDiagnosticMessage(int i, int i1, String s) {
                            super.onLocDiagnosticMessage(i, i1, s);
                            Log.d("百度定位", "message :" + s + "\n"  + "i :" +i +"\n" + "i1 :" +i1 +"\n");
                        }
                    });
                    mLocClient.start();

                }
                Log.d("百度定位开始",""+System.currentTimeMillis());
            }

            @Override
            public void onFailed(boolean refused) {

            }
        }, permis);
    }

    /**
     * Entry point for a photo from the camera screen. It wraps the path in a new item, uses the
     * local path as the preview and uploads it the same way as gallery picks, so the adapter and
     * order detail must already be set.
     */
    public void uploadCameraPhotoFile(String tempImagePath, String lon,String lat,String baiduAddrStr) {
        SubmitSignOtherImageAdapter.ImageData item = new SubmitSignOtherImageAdapter.ImageData();
        item.setImageUrl(tempImagePath);
        uploadReportFile(item,tempImagePath,lon,lat,baiduAddrStr);
    }

    /**
     * Callback for a completed fix: longitude and latitude as decimal strings, or "0" for both
     * when the location type is 62, plus the address string.
     */
    public interface OnLocationListener {
        void onLocationSuccess(String baiduLon, String baiduLat, String baiduAddrStr);
    }
}
