/*
 * Lets the user state whether they have a store, enter its name and attach up to MaxSelect
 * storefront photos, then saves this to the server. On start a loading dialog is shown and user
 * info is fetched; on success the store choice, name and photo grid are filled from it, and then
 * the info status is fetched. Photos live in shopImageList as maps whose "status" is "0" for a
 * real photo or "1" for the trailing add-photo placeholder. Saving copies the form into userInfo,
 * then uploads local photos one at a time through checkImageTypeAndIndex, uploadImages and
 * onUploadSucceed, which share IMG_STATUS and INDEX. Once no local path remains, setShopInfo is
 * called.
 */
package com.telvorix.activity;

import android.Manifest;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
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
import com.telvorix.widget.SelectUploadPictureTypeDialog;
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
 * The presenters call back into this screen through the four implemented view interfaces: file
 * upload, user info, info status and set-shop-info.
 */
public class UserStoreInformationActivity  extends BasePresenterActivity implements CommonContract.IUploadFileView, LoginContract.IGetUserInfoView, LoginContract.IGetUserInfoStatusView, LoginContract.ISetShopInfoView {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_txt)
    TextView tvRightTxt;

    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_select)
    TextView tvShopSelect;
    @BindView(R.id.iv_shop_select)
    ImageView ivShopSelect;
    @BindView(R.id.fl_shop_select)
    FrameLayout flShopSelect;
    @BindView(R.id.tv_shop_select_no)
    TextView tvShopSelectNo;
    @BindView(R.id.iv_shop_select_no)
    ImageView ivShopSelectNo;
    @BindView(R.id.fl_shop_select_no)
    FrameLayout flShopSelectNo;

    @BindView(R.id.gv_shop)
    GridView gvShop;

    @BindView(R.id.rl_bottom_view)
    View rlBottomView;
    @BindView(R.id.ll_has_shop)
    LinearLayout llHasShop;

    /**
     * All three are created in onInitPresenters; getPresenters hands the same instances back to
     * the base class.
     */
    private LoginPresenter loginPresenter;
    private CommonPresenter commonPresenter;
    private WorkerPresenter workerPresenter;

    /**
     * Static picker instance set in initView; its max, chosen and limit counts are reset from
     * shopImageList each time photos are added or removed.
     */
    private static AndroidImagePicker mInstance;
    /**
     * IMG_STATUS is 3 while store photos are being uploaded and -1 otherwise; INDEX is the
     * position in userInfo's store_images_url being uploaded. Both are static, so every instance
     * of this screen shares them.
     */
    private static int IMG_STATUS = -1, INDEX = 0;

    /**
     * -1 means no choice yet, 0 no store, 1 has a store; only initShopTagStatus writes it.
     */
    int shopStatus = -1;

    String cooperationPlatformTypeStr;

    /**
     * Replaced by the fetched data in getUserInfoSucceed; the save click writes the form back into
     * whichever object is current.
     */
    private UserInfoData.DataEntity userInfo = new UserInfoData.DataEntity();
    private String infoStatus = "";
    private String distributeLevel = "0";

    private UploadPhotoUtil shopPhotoUtil = new UploadPhotoUtil();
    /**
     * MaxSelect counts photos: the placeholder is added only while there are fewer than MaxSelect
     * photos. numColumns is used to size the grid's height.
     */
    private int MaxSelect = 6, numColumns = 2;

    private UploadPhotoAdapter shopAdapter;
    private List<Map<String, String>> shopImageList = new ArrayList<>();

    private LoadingDialog dialog;

    @Override
    protected IPresenter[] getPresenters() {
        // The array holds the fields' values at call time, so its entries are null if this runs
        // before onInitPresenters.
        return new IPresenter[]{loginPresenter,commonPresenter,workerPresenter};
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
     * Always records the choice, but only 0 and 1 change the views; with -1 the highlight and the
     * store section stay as they were.
     */
    private void initShopTagStatus(int i){

        shopStatus = i;

        switch (i){
            case 0:
                //没有门店
                ivShopSelectNo.setVisibility(View.VISIBLE);
                ivShopSelect.setVisibility(View.INVISIBLE);

                flShopSelectNo.setBackgroundResource(R.drawable.blue_white);
                tvShopSelectNo.setTextColor(getResources().getColor(R.color.ColorB));

                flShopSelect.setBackgroundResource(R.drawable.gray_white);
                tvShopSelect.setTextColor(getResources().getColor(R.color.ColorD));

                llHasShop.setVisibility(View.GONE);
                break;
            case 1:
                //有门店
                ivShopSelect.setVisibility(View.VISIBLE);
                ivShopSelectNo.setVisibility(View.INVISIBLE);

                flShopSelect.setBackgroundResource(R.drawable.blue_white);
                tvShopSelect.setTextColor(getResources().getColor(R.color.ColorB));

                flShopSelectNo.setBackgroundResource(R.drawable.gray_white);
                tvShopSelectNo.setTextColor(getResources().getColor(R.color.ColorD));

                llHasShop.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_user_store_information);
        tvRightTxt.setText("调整申请");
        tvRightTxt.setTextColor(getResources().getColor(R.color.c_303232));
        tvRightTxt.setVisibility(View.GONE);
        title.setText("门店信息");

        mInstance = AndroidImagePicker.getInstance(true);

        // Must run before the dialog.show() below, because it creates the dialog.
        initManager();

        initImageShopGridView();

        // Starts with no choice, so saving asks for one until the user taps a box or the fetched
        // info supplies "1" or "2".
        initShopTagStatus(-1);

        dialog.show();
        loginPresenter.getUserInfo();
    }

    private void initManager() {
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
    }

    private void initImageShopGridView() {
        shopPhotoUtil.initView(MaxSelect, shopImageList);

        shopAdapter = new UploadPhotoAdapter(UserStoreInformationActivity.this, shopImageList, new UploadPhotoAdapter.Action() {

            //移除图片
            @Override
            public void setAction(int position) {
                // The last entry is checked to find out whether the list already ends with the
                // placeholder.
                Map<String, String> mapPhoto = shopImageList.get(shopImageList.size() - 1);

                // A full list with no placeholder means MaxSelect photos. After one is removed
                // there is room again, so a placeholder is appended. For example, 6 photos minus
                // the one at position 2 leaves 5 photos plus the placeholder. Otherwise the
                // placeholder is already there, and a plain remove is enough.
                if (shopImageList.size() == MaxSelect && !mapPhoto.get("status").equalsIgnoreCase("1")) {
                    shopImageList.remove(position);
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("url", "");
                    map.put("status", "1");
                    shopImageList.add(map);
                } else
                    shopImageList.remove(position);

                // These counts assume the list ends with the placeholder. For example, 4 photos
                // plus the placeholder gives 5 entries, so chooseNum is 4 and the limit is 6 - 5 +
                // 1 = 2.
                mInstance.setMaxSelect(MaxSelect);
                mInstance.setChooseNum(shopImageList.size() - 1);
                mInstance.setSelectLimit(MaxSelect - shopImageList.size() + 1);

                shopAdapter.notifyDataSetChanged();

                // The item count has changed, so the grid height is recomputed for the new number
                // of rows.
                UploadPhotoUtil.setGridViewHeightBasedOnChildren(gvShop, numColumns);
            }

            //添加图片
            @Override
            public void setPhoto() {
                showSelectDialog();
            }
        });

        gvShop.setAdapter(shopAdapter);
    }

    /**
     * Offers camera or album, each behind a runtime permission request; if permission is refused,
     * nothing happens.
     */
    private void showSelectDialog() {
        new SelectUploadPictureTypeDialog(this, new SelectUploadPictureTypeDialog.OnCustomDialogListener() {
            @Override
            public void onSelectCamera() {

                PermissionAlertInfo info = new PermissionAlertInfo(getResources().getString(R.string.storage_camera_title),
                        getResources().getString(R.string.storage_camera_explain));

                PermissionUtil.requestPermission(UserStoreInformationActivity.this, info, new PermissionUtil.OnPermissionListener() {
                            @Override
                            public void onSucceed() {
                                // The timestamped file is kept in cameraImage so that
                                // onActivityResult can read the photo after the camera returns.
                                cameraImage = new File(AppConfig.IMAGE_FOLDER + System.currentTimeMillis() + ".jpg");

                                CameraUtil.openCamera(UserStoreInformationActivity.this, cameraImage, REQUEST_CODE_CAMERA);
                            }

                            @Override
                            public void onFailed(boolean isNoAskCheck) {

                            }
                        },
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                );
            }

            @Override
            public void onSelectAlbum() {

                PermissionAlertInfo info = new PermissionAlertInfo(getResources().getString(R.string.storage_title),
                        getResources().getString(R.string.storage_explain));

                PermissionUtil.requestPermission(UserStoreInformationActivity.this, info, new PermissionUtil.OnPermissionListener() {
                            @Override
                            public void onSucceed() {
                                //设置最大选择图片数目
                                mInstance.setMaxSelect(MaxSelect);
                                //设置已选中的图片个数
                                mInstance.setChooseNum(shopImageList.size() - 1);
                                //设置可选图片数目限制
                                mInstance.setSelectLimit(MaxSelect - shopImageList.size() + 1);

                                mInstance.pickMulti(UserStoreInformationActivity.this, true, new AndroidImagePicker.OnImagePickCompleteListener() {
                                    @Override
                                    public void onImagePickComplete(List<ImageItem> items) {
                                        // 处理已选择的图片
                                        onSelectedImages(items);
                                    }
                                });
                            }

                            @Override
                            public void onFailed(boolean isNoAskCheck) {

                            }
                        },
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }).show();
    }

    /**
     * Must match the check in onActivityResult, which picks out the camera's result.
     */
    private final int REQUEST_CODE_CAMERA = 925487;

    File cameraImage;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed captures are ignored. A successful shot becomes a single ImageItem
        // and takes the same path as album picks.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK && cameraImage != null) {
            ImageItem imageItem = new ImageItem(cameraImage.getPath(),  "", -1L);

            List<ImageItem> items = new ArrayList<>();
            items.add(imageItem);
            onSelectedImages(items);
        }
    }

    /**
     * Assumes the list ends with the placeholder: it is removed, the new paths are appended as
     * status "0", and a new placeholder is added back if there is still room.
     */
    private void onSelectedImages(List<ImageItem> items) {

        if(items != null && items.size()>0){
            // 去掉末尾的添加按钮占位
            shopImageList.remove(shopImageList.size() - 1);

            for (int i = 0; i < items.size(); i++) {
                Map<String, String> map = new HashMap<String, String>();
                map.put("url", items.get(i).path);
                map.put("status", "0");
                shopImageList.add(map);
            }

            int chooseNum  = 0;

            // Worked example: 2 photos plus the placeholder, then 3 picked, gives 2 + 3 = 5
            // entries. That is below 6, so a placeholder is added, chooseNum is 5 and the limit is
            // 1. Picking 4 instead gives 6 photos, no placeholder, chooseNum 6 and a limit of 0.
            if (shopImageList.size() < MaxSelect){
                Map<String, String> map = new HashMap<String, String>();
                map.put("url","");
                map.put("status", "1");
                shopImageList.add(map);
                chooseNum = shopImageList.size() - 1;
            }else {
                chooseNum = shopImageList.size();
            }

            mInstance.setMaxSelect(MaxSelect);
            mInstance.setChooseNum(chooseNum);
            mInstance.setSelectLimit(MaxSelect - chooseNum);

            shopAdapter.notifyDataSetChanged();

            UploadPhotoUtil.setGridViewHeightBasedOnChildren(gvShop, numColumns);
        }
    }

    @OnClick({R.id.btn_save, R.id.right_txt, R.id.fl_shop_select, R.id.fl_shop_select_no})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.right_txt:
                //发起调整申请
                ARouter.getInstance().build("/user/FeedbackNActivity")
                        .withInt("showType", 2)
                        .withString("type", FeedbackNActivity.TYPE.ServiceProviderAccountSettings)
                        .withString("matter", FeedbackNActivity.MATTER.ApplyModifyCertificate)
                        .navigation();
                break;
            case R.id.btn_save:
                //保存
                if(-1 == shopStatus){
                    MyToast.showContent("请选择是否有门店");
                    return;
                }

                String shopName = tvShopName.getText().toString().trim();

                if(1 == shopStatus  && TextUtils.isEmpty(shopName)){
                    MyToast.showContent("请输入门店名称");
                    return;
                }

                // Photos come before the placeholder, so an empty url at index 0 means the list
                // holds only the placeholder.
                if(1 == shopStatus  && TextUtils.isEmpty(shopImageList.get(0).get("url"))){
                    MyToast.showContent("至少上传一张门面照片");
                    return;
                }

                if(1 == shopStatus ){
                    userInfo.setIs_have_shop("1");

                    userInfo.setShop_name(shopName);

                    List<String> store_images_url = new ArrayList<>();
                    List<UserInfoData.DataEntity.StoreImagesEntity> store_images = new ArrayList<>();


                    // Only real photos are collected. store_images_url gets the display or local
                    // path. store_images gets the server-side submit_url for http entries and an
                    // empty url for local files, to be filled in after upload. The two lists stay
                    // index-aligned, which onUploadSucceed relies on.
                    for(int i = 0; i < shopImageList.size(); i++){
                        if(shopImageList.get(i).get("status").equals("0")) {
                            store_images_url.add(shopImageList.get(i).get("url"));
                            if(shopImageList.get(i).get("url").startsWith("http")){
                                UserInfoData.DataEntity.StoreImagesEntity storeImagesEntity = new UserInfoData.DataEntity.StoreImagesEntity();
                                storeImagesEntity.setUrl(shopImageList.get(i).get("submit_url"));
                                store_images.add(storeImagesEntity);
                            }else {
                                UserInfoData.DataEntity.StoreImagesEntity storeImagesEntity = new UserInfoData.DataEntity.StoreImagesEntity();
                                storeImagesEntity.setUrl("");
                                store_images.add(storeImagesEntity);
                            }

                        }
                    }
                    userInfo.setStore_images_url(store_images_url);
                    userInfo.setStore_images(store_images);
                }else {
                    // With no store, the name and image lists already in userInfo are passed to
                    // setShopInfo unchanged.
                    userInfo.setIs_have_shop("2");
                }
                // Type 3 starts the upload scan from the first image.
                checkImageTypeAndIndex(3);
                break;
            case R.id.fl_shop_select_no:
                //没有门店
                initShopTagStatus(0);
                break;
            case R.id.fl_shop_select:
                initShopTagStatus(1);
                 break;
        }
    }

    /**
     * For type 3 or less, finds the first store_images_url entry that does not start with "http"
     * and records it in IMG_STATUS and INDEX. Type 6, or no local entry found, resets them and
     * submits. Example: [http…, /a.jpg, /b.jpg] picks INDEX 1. After upload, type 3 rescans from 0
     * and finds index 2 if the returned URL starts with "http". Then INDEX reaches 3, the size,
     * and type 6 submits.
     */
    private void checkImageTypeAndIndex(int type) {
        boolean isFinish = false;

        if (type <= 3) {
            if (userInfo.getStore_images_url() != null && userInfo.getStore_images_url().size() > 0)
                for (int i = 0; i < userInfo.getStore_images_url().size(); i++) {
                    if (!userInfo.getStore_images_url().get(i).startsWith("http")) {
                        isFinish = true;
                        IMG_STATUS = 3;
                        INDEX = i;
                        break;
                    }
                }
        }

        if (!isFinish) {
            IMG_STATUS = -1;
            INDEX = 0;
        }

        if (IMG_STATUS >= 0) {
            dialog.show();
            getAndUploadImage();
        } else {
            // Sends the have-shop flag, store_images turned into JSON by StringUtil, and the store
            // name.
            loginPresenter.setShopInfo(userInfo.getIs_have_shop(), StringUtil.getStoreUrlJson(userInfo.getStore_images()), userInfo.getShop_name());
        }
    }

    /**
     * Returns false once an upload has been started, and true when IMG_STATUS has no matching
     * case.
     */
    private boolean getAndUploadImage() {

        boolean isChecked = true;

        switch (IMG_STATUS) {
            case 3:
                uploadImages(userInfo.getStore_images_url().get(INDEX));
                isChecked = false;
                break;
        }

        return isChecked;
    }

    /**
     * Compresses on a background thread and uploads from onPostExecute on the main thread. If
     * compression fails, the dialog is closed and the save chain stops without submitting.
     */
    private void uploadImages(String path) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                try {
                    return getFileBitmap(path, 150);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                if (result != null) {
                    File file = new File(result);

                    commonPresenter.uploadFile(file);
                } else {
                    dialog.dismiss();
                    MyToast.showContent("图片压缩失败");
                }
            }
        }.execute();
    }

    private String getFileBitmap(String path, int w) throws Exception {
        // A fresh timestamped file under IMAGE_FOLDER, so repeated compressions do not overwrite
        // each other.
        String savePath = AppConfig.IMAGE_FOLDER + "img_" + System.currentTimeMillis() + ".jpg";

        // The compressed data from ImageUtils is written out by FileLocalUtils, and the path it
        // returns is the one used for upload.
        savePath = FileLocalUtils.decoderBase64File(ImageUtils.compressImageByPixel(path, 720.0F, w), savePath);

        return savePath;
    }

    @Override
    public void onUploadSucceed(FileData dataEntity) {
        if (dataEntity != null && dataEntity.getData() != null) {
            switch (IMG_STATUS) {
                case 3:
                    userInfo.getStore_images_url().set(INDEX, dataEntity.getData().getImage_url());
                    userInfo.getStore_images().get(INDEX).setUrl(dataEntity.getData().getSubmit_path());
                    ++INDEX;

                    if(INDEX == userInfo.getStore_images_url().size()) {
                        checkImageTypeAndIndex(6);
                    }else {
                        checkImageTypeAndIndex(3);
                    }
                    break;
            }
        } else {
            dialog.dismiss();
        }
    }

    @Override
    public void onUploadFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    @Override
    public void getUserInfoFailed(int code, String msg) {
        dialog.dismiss();

        MyToast.showContent(msg);
    }

    @Override
    public void getUserInfoSucceed(UserInfoData data) {

        if (data != null && data.getData() != null) {

            userInfo = data.getData();

            distributeLevel = data.getData().getDistributeLevel();

            updateShop(userInfo);
        }

        loginPresenter.getUserInfoStatus();
    }

    @Override
    public void getUserInfoStatusSucceed(UserInfoStatusData data) {
        dialog.dismiss();

        if (data != null && data.getData() != null) {
            for (UserInfoStatusData.DataEntity statusEntity : data.getData()) {
                if("is_complete_info".equalsIgnoreCase(statusEntity.getName())){
                    infoStatus = statusEntity.getStatus();
                }
            }
        }
    }

    @Override
    public void getUserInfoStatusFailed(int code, String msg) {
        dialog.dismiss();

        MyToast.showContent(msg);
    }

    /**
     * Values other than "1" or "2" leave the current choice as it is.
     */
    private void updateShop(UserInfoData.DataEntity data) {

        if(data.getIs_have_shop().equals("1")){

            initShopTagStatus(1);
        }else if(data.getIs_have_shop().equals("2")){

            initShopTagStatus(0);
        }

        tvShopName.setText(data.getShop_name());

        // Pairs store_images_url index i with store_images[i], taking image_url for display and
        // url as submit_url. With no images, the grid keeps its initial contents.
        if (data.getStore_images_url() != null && data.getStore_images_url().size() > 0) {
            shopImageList.clear();
            for (int i = 0; i < data.getStore_images_url().size(); i++) {
                Map<String, String> map = new HashMap<String, String>();
                map.put("url", data.getStore_images().get(i).getImage_url());
                map.put("submit_url", data.getStore_images().get(i).getUrl());
                map.put("status", "0");
                shopImageList.add(map);
            }

            // Same rule as onSelectedImages: the add placeholder appears only while there are
            // fewer than MaxSelect photos.
            if (shopImageList.size() < MaxSelect) {
                Map<String, String> map = new HashMap<String, String>();
                map.put("url", "");
                map.put("status", "1");
                shopImageList.add(map);
            }
            shopAdapter.notifyDataSetChanged();
           UploadPhotoUtil.setGridViewHeightBasedOnChildren(gvShop, numColumns);
        }
    }

    @Override
    public void setShopInfoSucceed(BaseResult result) {
        dialog.dismiss();

        MyToast.showContent("保存成功");

        Intent intent = new Intent();

        // RESULT_OK tells the caller the store info was saved.
        setResult(RESULT_OK, intent);

        // Closes the screen once saving succeeds.
        finish();
    }

    @Override
    public void setShopInfoFailed(int code, String msg) {
        // The screen stays open after a failure, so the user can change the form and save again.
        dialog.dismiss();

        MyToast.showContent(msg);
    }
}
