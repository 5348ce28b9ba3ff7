/*
 * Shows a sign-in photo passed in by path and lets the user retake it with the camera. On confirm
 * it compresses the chosen image off the main thread, uploads it, and signs the order in with the
 * uploaded path, location and distance. Control runs from onViewClicked to uploadImages, then to
 * CommonPresenter's upload callbacks, then to MyOrderPresenter's sign-in callbacks. The loading
 * dialog opened on confirm stays up across these steps and is closed by whichever callback ends
 * the chain. A successful sign-in posts two RxBus events and closes the screen.
 */
package com.telvorix.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.BusOrder;
import com.telvorix.entity.BusRefreshOrderDetail;
import com.telvorix.entity.FileData;
import com.telvorix.entity.FileUrlData;
import com.telvorix.entity.SignAppointsData;
import com.telvorix.presenter.CommonContract;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.AppConfig;
import com.telvorix.utils.FileLocalUtils;
import com.telvorix.utils.ImageUtils;
import com.telvorix.utils.camera.CameraUtil;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 线下签到拍照
 */
public class SignPhotoActivity extends BasePresenterActivity implements MyOrderContract.IReservationSignInView, CommonContract.IUploadFileView {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.layout_return)
    LinearLayout layoutReturn;
    private LoadingDialog dialog;
    private MyOrderPresenter myOrderPresenter;
    private CommonPresenter commonPresenter;
    private String file;
    private String order_id;
    private String lon;
    private String lat;
    /**
     * Stays null unless the intent carries a "dis" value other than -1, and is passed to signIn as
     * it is.
     */
    private Integer dis;
    /**
     * Set only after a camera capture returns RESULT_OK. While it is null, confirm uploads the
     * original path taken from the intent.
     */
    private File cameraImage;
    /**
     * Holds the target file of the capture in progress. A canceled capture leaves cameraImage
     * unchanged, so the original photo or an earlier accepted one is kept.
     */
    private File pendingCameraImage;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{
                myOrderPresenter,commonPresenter
        };
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_sign_photo);
        file = getIntent().getStringExtra("file");
        order_id = getIntent().getStringExtra("order_id");
        lon = getIntent().getStringExtra("lon");
        lat = getIntent().getStringExtra("lat");
        // -1 is the default when the extra is absent, so a real value of -1 is also treated as
        // missing.
        int i = getIntent().getIntExtra("dis", -1);
        if (i!=-1){
            dis = i;
        }
        Glide.with(this).load(file).into(img);
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
    }

    @Override
    public void showCameraView() {

    }



    @Override
    protected void onInitPresenters() {
        commonPresenter = new CommonPresenter();
        commonPresenter.init(this);
        myOrderPresenter = new MyOrderPresenter();
        myOrderPresenter.init(this);
    }

    @OnClick({R.id.btn_sure,R.id.layout_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                // Stays up through compression, upload and sign-in. Only the failure paths and
                // onSignInSucceed dismiss it.
                dialog.show();
                if (cameraImage!=null){
                    uploadImages(cameraImage.getAbsolutePath());
                }else {
                    uploadImages(file);
                }
                break;
            case R.id.layout_return:
                // The new file is adopted only after a successful capture. From then on, confirm
                // uploads this path instead of the original file.
                CameraUtil.openCamera(this, pendingCameraImage = new File(AppConfig.CROP_IMAGE_FOLDER + System.currentTimeMillis() + ".jpg"),REQUEST_CODE_CAMER);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, such as a canceled capture, is ignored here, so the shown and
        // uploaded image stay as before.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CAMER:
                    cameraImage = pendingCameraImage;
                    Glide.with(this).load(cameraImage).into(img);
                    break;
            }
        }
    }

    /**
     * Although it is an instance field declared after its use, a final int with a constant
     * initializer is a compile-time constant, so it is valid as the case label above.
     */
    private final int REQUEST_CODE_CAMER = 102;


    @Override
    public void onUploadSucceed(FileData args) {
        // Wraps the single uploaded submit path in a one-element list serialized with Gson, the
        // form passed to signIn. The loading dialog is not closed here but stays open until the
        // sign-in callback.
        List<FileUrlData> fileUrls = new ArrayList<>();
        FileUrlData fileUrlData = new FileUrlData();
        fileUrlData.setUrl(args.getData().getSubmit_path());
        fileUrls.add(fileUrlData);
        Gson gson = new Gson();
        myOrderPresenter.signIn(order_id, lon, lat, gson.toJson(fileUrls),dis,false,null,null,null);
    }

    @Override
    public void onUploadFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    @Override
    public void onSignInSucceed(SignAppointsData data) {
        dialog.dismiss();
        BusOrder busOrder = new BusOrder();
        // A null anywhere along data, its inner data or the alert text falls back to a fixed
        // success message, used for both the toast and the BusOrder event.
        if (data == null || data.getData()==null||  data.getData().getAlert_content() == null) {
            busOrder.setMessage("签到成功");
            MyToast.showCenter("签到成功");
        } else {
            busOrder.setMessage(data.getData().getAlert_content());
            MyToast.showCenter(data.getData().getAlert_content());
        }
        // Both events are posted before finish closes the screen.
        RxBus.getDefault().post(busOrder);
        RxBus.getDefault().post(new BusRefreshOrderDetail());
        finish();
    }

    @Override
    public void onSignInFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }



    /**
     * 上传图片
     */
    private void uploadImages(String filePath) {
        // Compression runs in doInBackground. onPostExecute then starts the upload on the main
        // thread, or on a null result closes the dialog and reports that compression failed.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                try {
                    return getFileBitmap(filePath, 150);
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


    /**
     * 获取压缩后的图片
     *
     * @param srcPath
     */
    private String getFileBitmap(String srcPath, int quality) throws Exception {
        // The millisecond timestamp gives each confirm its own output name, so repeated confirms
        // write new files.
        String newPath = AppConfig.IMAGE_FOLDER + "img_" + System.currentTimeMillis() + ".jpg";

        // 720f and the quality argument go to ImageUtils unchanged. The path it returns is handed
        // with newPath to FileLocalUtils, and that call's returned path is the file that gets
        // uploaded.
        String cacheLocalFile = ImageUtils.compressImageByPixel(srcPath, 720f, quality);
        return FileLocalUtils.decoderBase64File(cacheLocalFile, newPath);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
