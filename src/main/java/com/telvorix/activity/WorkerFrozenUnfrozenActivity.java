/*
 * Lets a worker ask for a frozen amount to be released. The screen shows the frozen sum and any
 * release-condition note, collects up to six proof photos from the album or the location-tagged
 * camera route, and sends them with a required remark. The record comes in the "data" intent extra
 * or is fetched by the "id" extra, and init() runs only once it is set. shopImageList is the state
 * shared by the grid, the picker limits and the upload chain: entries hold "url" and "status" ("0"
 * for a picked photo, "1" for the add slot), and gain "submit_url" after upload. Saving validates
 * the input, uploads photos one at a time through INDEX, then submits the returned paths as JSON.
 */
package com.telvorix.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.pizidea.imagepicker.AndroidImagePicker;
import com.pizidea.imagepicker.bean.ImageItem;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.UploadPhotoAdapter;
import com.telvorix.entity.FileData;
import com.telvorix.entity.UploadImageData;
import com.telvorix.entity.WorkerFrozenData;
import com.telvorix.presenter.CommonContract;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.presenter.WorkerFrozenContract;
import com.telvorix.presenter.WorkerFrozenPresenter;
import com.telvorix.utils.PermissionUtil;
import com.telvorix.utils.SignOtherPictureHelper;
import com.telvorix.utils.UploadPhotoUtil;
import com.telvorix.utils.camera.CameraUtil;
import com.telvorix.widget.SelectUploadPictureTypeDialog;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ExifInterfaceUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the view for both presenters and as the upload-failure callback, so every network
 * result returns through one of its methods.
 */
public class WorkerFrozenUnfrozenActivity extends BasePresenterActivity implements WorkerFrozenContract.IWorkerFrozenUnfrozenView,
        WorkerFrozenContract.IWorkerFrozenView,
        CommonContract.IUploadFileView, UploadPhotoUtil.UploadFailCallBack {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.text_frozen_money)
    TextView textFrozenMoney;
    @BindView(R.id.gv_auth_token)
    GridView gvAuthToken;
    @BindView(R.id.et_apply_remark)
    EditText etApplyRemark;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.rl_bottom_view)
    RelativeLayout rlBottomView;
    /**
     * Row holding tvTips; init() hides it when the record has no release-condition remark.
     */
    @BindView(R.id.ll_message)
    View llMessage;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    private WorkerFrozenPresenter workerFrozenPresenter;
    private CommonPresenter commonPresenter;
    /**
     * Frozen record being released. It is null until it comes from the intent or from
     * getDetailSucceed, and both init() and submit() dereference it.
     */
    private WorkerFrozenData.DataBean data;
    /**
     * Non-cancelable loading dialog shown during the detail fetch and the upload/submit chain;
     * each success and failure callback dismisses it.
     */
    private LoadingDialog dialog;
    /**
     * Shared image picker. Its maximum, already-chosen count and remaining limit are reset from
     * shopImageList before each album pick and after each add or removal.
     */
    private static AndroidImagePicker mInstance;
    /**
     * Backing list for the photo grid. Picked photos come first and the add slot, when present, is
     * last; the list is shared by reference with shopPhotoUtil and shopAdapter.
     */
    private List<Map<String, String>> shopImageList = new ArrayList<>();
    private UploadPhotoAdapter shopAdapter;
    private UploadPhotoUtil shopPhotoUtil = new UploadPhotoUtil();
    /**
     * Position in shopImageList of the photo now uploading. checkAndUploadImage sets it and
     * onUploadSucceed advances it, writing each returned submit_url at that position.
     */
    private static int INDEX = 0;//记录上传图片集合角标

    private int MaxSelect = 6;//张数
    private int numColumns = 3;//列数
    private final int REQUEST_CODE_CAMERA = 925487;//拍照请求码

    /**
     * Hands both presenters to the base class; they stay null until onInitPresenters has run.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{workerFrozenPresenter, commonPresenter};
    }

    /**
     * Relies on onInitPresenters having run first, because the fetch path below calls
     * workerFrozenPresenter.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_frozen_unfrozen);
        title.setText("申请解冻");
        data = (WorkerFrozenData.DataBean) getIntent().getSerializableExtra("data");
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
        // Without a passed record, the detail is fetched by the "id" extra while the loading
        // dialog shows, and init() waits for getDetailSucceed.
        if (data == null) {
            dialog.show();
            workerFrozenPresenter.getWorkerFrozenDetail(getIntent().getStringExtra("id"));
        } else {
            init();
        }
    }

    /**
     * Fills the screen from data, so data must be non-null. A non-empty frozen money gets the unit
     * 元 appended, and an empty one shows blank text.
     */
    private void init() {
        if (TextUtils.isEmpty(data.getUnfrozen_condition_remark())) {
            llMessage.setVisibility(View.GONE);
        } else {
            llMessage.setVisibility(View.VISIBLE);
            tvTips.setText(data.getUnfrozen_condition_remark());
        }
        textFrozenMoney.setText(TextUtils.isEmpty(data.getFrozen_money()) ? "" : data.getFrozen_money() + "元");
        mInstance = AndroidImagePicker.getInstance(true);
        // shopPhotoUtil and the adapter get the same list instance, so both see every later add or
        // removal.
        shopPhotoUtil.initView(MaxSelect, shopImageList);
        shopAdapter = new UploadPhotoAdapter(this, shopImageList, shopAction);
        // Tapping a thumbnail opens the zoom route with a one-item "url" list and "index" 0.
        shopAdapter.setListener(new UploadPhotoAdapter.onClickPictureListener() {
            @Override
            public void onClick(int position, String path) {
                ArrayList<String> list = new ArrayList<>();
                list.add(path);

                Bundle bundle = new Bundle();
                bundle.putStringArrayList("url", list);
                bundle.putInt("index", 0);

                ARouter.getInstance()
                        .build("/app/ZoomImageActivity")
                        .with(bundle)
                        .navigation();
            }
        });
        gvAuthToken.setAdapter(shopAdapter);
    }

    @Override
    protected void onInitPresenters() {
        workerFrozenPresenter = new WorkerFrozenPresenter();
        workerFrozenPresenter.init(this);
        commonPresenter = new CommonPresenter();
        commonPresenter.init(this);
    }

    /**
     * Adapter callbacks: setPhoto opens the source chooser from the add slot, and setAction(i)
     * deletes entry i.
     */
    UploadPhotoAdapter.Action shopAction = new UploadPhotoAdapter.Action() {

        @Override
        public void setPhoto() {
            showSelectDialog();
        }

        @Override
        public void setAction(int i) {
            // When the list holds MaxSelect entries and the last is a photo, there is no add slot,
            // so one is appended after entry i is removed. Example: six photos, delete one, giving
            // five photos plus a slot, size 6, chooseNum 5, selectLimit 1. In every other case the
            // slot already exists and entry i is simply removed.
            Map<String, String> map = shopImageList.get(shopImageList.size() - 1);
            if (shopImageList.size() == MaxSelect) {
                if (!map.get("status").equalsIgnoreCase("1")) {
                    shopImageList.remove(i);
                    Map<String, String> map1 = new HashMap<>();
                    map1.put("url", "");
                    map1.put("status", "1");
                    shopImageList.add(map1);
                } else {
                    shopImageList.remove(i);
                }
            } else {
                shopImageList.remove(i);
            }
            // Picker counts leave out the slot: chooseNum is size minus one, and selectLimit is
            // MaxSelect minus that.
            mInstance.setMaxSelect(MaxSelect);
            mInstance.setChooseNum(shopImageList.size() - 1);
            mInstance.setSelectLimit(MaxSelect - shopImageList.size() + 1);

            shopAdapter.notifyDataSetChanged();
            // The grid height is recomputed for rows of numColumns items after each change.
            UploadPhotoUtil.setGridViewHeightBasedOnChildren(gvAuthToken, numColumns);
        }
    };

    /**
     * The camera choice needs camera and storage permission, then location permission and one
     * location fix, before the /app/WaterCameraActivity route opens with request code 103. The
     * album choice needs storage permission only.
     */
    private void showSelectDialog() {
        SelectUploadPictureTypeDialog selectUploadPictureTypeDialog = new SelectUploadPictureTypeDialog(this, new SelectUploadPictureTypeDialog.OnCustomDialogListener() {
            @Override
            public void onSelectCamera() {
                PermissionAlertInfo storagePermissionAlertInfo = new PermissionAlertInfo(
                        getResources().getString(R.string.storage_camera_title),
                        getResources().getString(R.string.storage_camera_explain));
                PermissionUtil.requestPermission(WorkerFrozenUnfrozenActivity.this, storagePermissionAlertInfo, new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void onSucceed() {
                        requestBaiduLocation(new SignOtherPictureHelper.OnLocationListener() {
                            @Override
                            public void onLocationSuccess(String lonStr, String latStr, String addrStr) {
                                // The fix's longitude, latitude and address go along with
                                // is_submit "1"; the result comes back in onActivityResult under
                                // code 103.
                                ARouter.getInstance()
                                        .build("/app/WaterCameraActivity")
                                        .withString("lon_img", lonStr)
                                        .withString("lat_img", latStr)
                                        .withString("is_submit", "1")
                                        .withString("addrstr", addrStr)
                                        .navigation(WorkerFrozenUnfrozenActivity.this, 103);
                            }
                        });
                    }

                    // A denial simply ends the flow; nothing else is shown here.
                    @Override
                    public void onFailed(boolean showPermissionDialog) {

                    }
                }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            @Override
            public void onSelectAlbum() {
                PermissionAlertInfo storagePermissionAlertInfo = new PermissionAlertInfo(
                        getResources().getString(R.string.storage_title),
                        getResources().getString(R.string.storage_explain));
                PermissionUtil.requestPermission(WorkerFrozenUnfrozenActivity.this, storagePermissionAlertInfo, new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void onSucceed() {
                        // Example: two photos plus the slot is size 3, so chooseNum is 2 and
                        // selectLimit is 4 of MaxSelect 6.
                        mInstance.setMaxSelect(MaxSelect);
                        mInstance.setChooseNum(shopImageList.size() - 1);
                        mInstance.setSelectLimit(MaxSelect - shopImageList.size() + 1);
                        mInstance.pickMulti(WorkerFrozenUnfrozenActivity.this, true, new AndroidImagePicker.OnImagePickCompleteListener() {
                            @Override
                            public void onImagePickComplete(List<ImageItem> items) {
                                onSelectedImages(items);
                            }
                        });
                    }

                    @Override
                    public void onFailed(boolean showPermissionDialog) {

                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        });
        selectUploadPictureTypeDialog.show();
    }

    private LocationClient mLocClient;

    /**
     * Asks for location permission, then starts one high-accuracy fix with address lookup and
     * passes longitude, latitude and address strings to listener. A null fix only shows a toast,
     * so listener is not called and the camera route never opens.
     */
    private void requestBaiduLocation(final SignOtherPictureHelper.OnLocationListener listener) {
        PermissionAlertInfo locationPermissionAlertInfo = new PermissionAlertInfo(
                getResources().getString(R.string.location_title),
                getResources().getString(R.string.location_explain));
        PermissionUtil.requestPermission(WorkerFrozenUnfrozenActivity.this, locationPermissionAlertInfo,
                new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void onSucceed() {
                        // A client still running from an earlier request is stopped before a new
                        // one replaces it.
                        if (mLocClient != null && mLocClient.isStarted()) {
                            mLocClient.stop();
                        }
                        // If construction throws, mLocClient keeps its earlier value; on the first
                        // call it stays null and no fix is started.
                        try {
                            mLocClient = new LocationClient(AppApplication.getInstance());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        LocationClientOption option = new LocationClientOption();
                        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
                        option.setIsNeedAddress(true);
                        option.setNeedNewVersionRgc(true);
                        option.setOpenGps(true);
                        // Coordinates come back in the bd09ll system, and setOnceLocation(true)
                        // asks for a single fix rather than repeated updates.
                        option.setCoorType("bd09ll");
                        option.setOnceLocation(true);
                        if (mLocClient != null) {
                            mLocClient.setLocOption(option);
                            mLocClient.registerLocationListener(new BDAbstractLocationListener() {
                                @Override
                                public void onReceiveLocation(BDLocation location) {
                                    if (location == null) {
                                        Log.d("百度定位onReceiveLocation", "location is null");
                                        MyToast.showContent("无法获取您当前的位置信息");
                                    } else {
                                        Log.d("百度定位onReceiveLocation", System.currentTimeMillis() +
                                                "\n" + "location.getLatitude():" + location.getLatitude() + "\n" + "location.getLongitude():" + location.getLongitude());
                                        String lonStr = location.getLongitude() + "";
                                        String latStr = location.getLatitude() + "";
                                        // When the location type is 62, both coordinates are sent
                                        // as "0" instead of the reported values, but the address
                                        // is still passed on.
                                        if (location.getLocType() == 62) {
                                            lonStr = "0";
                                            latStr = "0";
                                        }
                                        String baiduAddrStr = location.getAddrStr();
                                        Log.d("百度定位onReceiveLocation", "location is success");
                                        Log.d("百度定位onReceiveLocation", "baiduAddrStr=" + baiduAddrStr);
                                        if (listener != null) {
                                            listener.onLocationSuccess(lonStr, latStr, baiduAddrStr);
                                        }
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
                            //开启定位
                            mLocClient.start();
                        }
                        Log.d("百度定位开始", System.currentTimeMillis() + "");
                    }

                    @Override
                    public void onFailed(boolean showPermissionDialog) {

                    }
                }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Stops the most recent location client before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        if (mLocClient != null) {
            mLocClient.stop();
        }
        super.onDestroy();
    }

    /**
     * Photo file read for REQUEST_CODE_CAMERA results; that branch does nothing while this is
     * null.
     */
    File cameraImage;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAMERA) {
            if (resultCode == RESULT_OK) {
                if (cameraImage != null) {
                    List<ImageItem> items = new ArrayList<>();
                    ImageItem item = new ImageItem(cameraImage.getPath(), "", -1);
                    items.add(item);
                    onSelectedImages(items);
                }
            }
        } else if (requestCode == 103 && resultCode == RESULT_OK) {
            String path = "";
            // All the steps share one try, so a null result Intent or any failure leaves path
            // empty, and the check below turns that into a failure toast.
            try {
                String bitmapPath = data.getStringExtra("file_path");
                String lonStr = data.getStringExtra("lon_img");
                String latStr = data.getStringExtra("lat_img");
                String addrStr = data.getStringExtra("addrstr");
                Log.d(TAG, "bitmapPath: " + bitmapPath);
                if (bitmapPath == null) {
                    MyToast.showContent("图片获取失败");
                    return;
                }
                path = CameraUtil.getFileBitmap(this, bitmapPath, 1024);
                ExifInterfaceUtil.saveExif(bitmapPath, path);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(path)) {
                MyToast.showContent("图片获取失败");
                return;
            }
            List<ImageItem> items = new ArrayList<>();
            ImageItem item = new ImageItem(path, "", -1);
            items.add(item);
            onSelectedImages(items);
        }
    }

    /**
     * Drops the last entry, which is the add slot whenever the picker could still open, appends
     * each picked path as status "0", and re-adds a slot only while below MaxSelect. Example: slot
     * only, pick 3, giving size 3, slot added, num 3, limit 3. Pick 3 more, giving size 6, no
     * slot, num 6, limit 0. A null or empty pick changes nothing.
     */
    private void onSelectedImages(List<ImageItem> images) {
        if (images != null) {
            if (images.size() > 0) {
                shopImageList.remove(shopImageList.size() - 1);
                for (int i = 0; i < images.size(); i++) {
                    Map<String, String> map = new HashMap<>();
                    map.put("url", images.get(i).path);
                    map.put("status", "0");
                    shopImageList.add(map);
                }
                int num = 0;
                if (shopImageList.size() < MaxSelect) {
                    Map<String, String> map = new HashMap<>();
                    map.put("url", "");
                    map.put("status", "1");
                    shopImageList.add(map);
                    num = shopImageList.size() - 1;
                } else
                    num = shopImageList.size();
                mInstance.setMaxSelect(MaxSelect);
                mInstance.setChooseNum(num);
                mInstance.setSelectLimit(MaxSelect - num);

                shopAdapter.notifyDataSetChanged();
                UploadPhotoUtil.setGridViewHeightBasedOnChildren(gvAuthToken, numColumns);
            }
        }
    }

    /**
     * Posts a new, empty DataBean on RxBus so subscribers to that type are notified, then closes
     * the screen. The local data here shadows the field.
     */
    @Override
    public void unfrozenSucceed(BaseResult bean) {
        dialog.dismiss();
        WorkerFrozenData.DataBean data = new WorkerFrozenData.DataBean();
        RxBus.getDefault().post(data);
        MyToast.showContent("提交成功");
        finish();
    }

    @Override
    public void unfrozenFailed(int state, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }

    /**
     * Checks in order: any entry at all, at least one status "0" photo, then a non-empty remark.
     * Each failure shows a toast and stops. The remark is checked trimmed here, as submit()
     * trims it.
     */
    @OnClick(R.id.btn_save)
    public void onClick() {
        String remark = etApplyRemark.getText().toString();
        if (shopImageList.size() == 0) {
            MyToast.showContent("请选择解冻凭证图片");
            return;
        }

        boolean isHaveUploadImage = false;
        // Only status "0" entries are photos, so a list holding just the add slot fails this
        // check.
        for (int i = 0; i < shopImageList.size(); i++) {
            if (shopImageList.get(i).get("status").equals("0"))
                isHaveUploadImage = true;
        }
        if (!isHaveUploadImage) {
            MyToast.showContent("请选择解冻凭证图片");
            return;
        }

        if (TextUtils.isEmpty(remark.trim())) {
            MyToast.showContent("请填写申请备注");
            return;
        }
        checkAndUploadImage();
    }

    /**
     * Starts the upload chain at the first photo whose url does not begin with "http" and records
     * it in INDEX; onUploadSucceed carries the chain on from there. When no such photo exists, it
     * submits at once. The dialog stays up until a callback dismisses it.
     */
    private void checkAndUploadImage() {
        dialog.show();
        boolean isUpload = true;
        for (int i = 0; i < shopImageList.size(); i++) {
            if (shopImageList.get(i).get("status").equals("0")) {
                if (!shopImageList.get(i).get("url").startsWith("http")) {
                    isUpload = false;
                    INDEX = i;
                    shopPhotoUtil.uploadImages(shopImageList.get(i).get("url"), commonPresenter, this);
                    break;
                }
            }
        }
        if (isUpload)
            submit();
    }

    /**
     * Stores the returned submit_path as "submit_url" on entry INDEX. It then uploads the next
     * entry if that is also a photo, or else submits. Photos sit together before the add slot, so
     * hitting the slot or the list end means all are done. A response without data stops the
     * chain and shows a message.
     */
    @Override
    public void onUploadSucceed(FileData url) {
        if (url != null && url.getData() != null) {
            UploadImageData imgData = new UploadImageData();
            imgData.setUrl(url.getData().getSubmit_path());
            shopImageList.get(INDEX).put("submit_url", url.getData().getSubmit_path());
            if (INDEX < shopImageList.size() - 1 && shopImageList.get(INDEX + 1).get("status").equals("0"))
                shopPhotoUtil.uploadImages(shopImageList.get(++INDEX).get("url"), commonPresenter, this);
            else
                submit();
        } else {
            dialog.dismiss();
            MyToast.showContent("图片上传失败");
        }
    }

    /**
     * Either failure ends the chain with only the dialog dismissed, and a later save scans again
     * from the first photo.
     */
    @Override
    public void onUploadFailed(int state, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }

    @Override
    public void uploadFail() {
        dialog.dismiss();
    }

    /**
     * Builds a JSON array of UploadImageData from the submit_url of each status "0" entry, in list
     * order, and sends it with data's id and the trimmed remark. photoInfo stays null only for an
     * empty list, which onClick already rejects. The outcome arrives in unfrozenSucceed or
     * unfrozenFailed.
     */
    private void submit() {
        String remark = etApplyRemark.getText().toString().trim();
        String photoInfo = null;
        if (shopImageList != null && shopImageList.size() > 0) {
            List<UploadImageData> list = new ArrayList<>();
            for (int i = 0; i < shopImageList.size(); i++) {
                if (shopImageList.get(i).get("status").equals("0")) {
                    UploadImageData imgData = new UploadImageData();
                    imgData.setUrl(shopImageList.get(i).get("submit_url"));
                    list.add(imgData);
                }
            }
            photoInfo = new Gson().toJson(list);
        }
        workerFrozenPresenter.workerFrozenUnfrozen(data.getId(), photoInfo, remark);
    }

    /**
     * Finishes the start that initView deferred: stores the fetched record and builds the screen
     * from it.
     */
    @Override
    public void getDetailSucceed(WorkerFrozenData bean) {
        dialog.dismiss();
        data = bean.getData();
        init();
    }

    /**
     * On failure init() never runs, so data stays null and the grid gets no adapter.
     */
    @Override
    public void getDetailFailed(int state, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }
}
