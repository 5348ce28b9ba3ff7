/*
 * Collects an ID card number and three photos (front, back and a waist-up shot), preloads any
 * saved values from the user's profile, and submits them. initView shows one loading dialog and
 * requests user info and the WeChat bind detail. Picked photos are written as local paths into the
 * shared user-info data. The send button validates the input, then checkImageTypeAndIndex and
 * onUploadSucceed call each other to upload the pending local images one at a time, in the order
 * front, back, waist. When none remain, setIdCard is sent. The static IMG_STATUS names the slot
 * that the current pick or upload belongs to.
 */
package com.telvorix.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.pizidea.imagepicker.AndroidImagePicker;
import com.pizidea.imagepicker.bean.ImageItem;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.FileData;
import com.telvorix.entity.WorkerStateData;
import com.telvorix.entity.WorkerWechatBindDetailData;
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
import com.telvorix.utils.StringUtil;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserInfoData;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.io.File;
import java.util.List;

/**
 * 审核身份证
 */
@Deprecated
public class ExamineIdCardActivity extends BasePresenterActivity implements LoginContract.IGetUserInfoView, CommonContract.IUploadFileView, LoginContract.ICardIdView, WorkerContract.IWorkerStateView, LoginContract.IWorkerWechatBindDetailView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.edt_id_card)
    EditText edtIdCard;
    @BindView(R.id.img_people)
    ImageView imgPeople;
    @BindView(R.id.layout_people)
    RelativeLayout layoutPeople;
    @BindView(R.id.img_national)
    ImageView imgNational;
    @BindView(R.id.layout_national)
    RelativeLayout layoutNational;
    @BindView(R.id.img_photo)
    ImageView imgPhoto;
    @BindView(R.id.layout_photo)
    RelativeLayout layoutPhoto;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.rl_bottom_view)
    RelativeLayout rlBottomView;

    private LoginPresenter loginPresenter;
    private CommonPresenter commonPresenter;
    private LoadingDialog dialog;
    /**
     * Profile data shared by the preview, picker and upload steps. Each card URL holds a server
     * URL, a local path after picking, or the uploaded URL after upload.
     */
    private UserInfoData result;
    /**
     * Static picker instance, configured for a single image each time openPhotoPicker runs.
     */
    private static AndroidImagePicker mInstance;
    private WorkerPresenter workerPresenter;
    /**
     * Current slot: 1 front, 2 back, 0 waist-up, -1 none. Being static, it keeps its value across
     * instances of this activity.
     */
    private static int IMG_STATUS = -1;
    /**
     * Taken from the "state" extra. Values 1 and 4 make the screen read-only: the number field is
     * disabled, the bottom bar is hidden and photo clicks are ignored.
     */
    private int state = 0;
    /**
     * Stays null until the bind-detail request succeeds; onSetSuccess treats null as not bound.
     */
    private WorkerWechatBindDetailData bindDetailData;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{loginPresenter, commonPresenter, workerPresenter};
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_examine_id_card);
        title.setText("身份证");

        mInstance = AndroidImagePicker.getInstance(true);
        // A "type" of 1 means save mode, which changes both the label here and the outcome in
        // onSetSuccess.
        if (getIntent().getIntExtra("type", 0) == 1) {
            btnSend.setText("保存");
        }
        state = getIntent().getIntExtra("state", 0);
        if (state == 1 || state == 4) {
            edtIdCard.setEnabled(false);
            rlBottomView.setVisibility(View.GONE);
        }
        // One non-cancelable dialog covers both requests below, and whichever response arrives
        // first dismisses it.
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();
        dialog.show();
        loginPresenter.getUserInfo();
        loginPresenter.workerWechatBindDetail();//获取微信绑定详情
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
    public void getUserInfoSucceed(UserInfoData result) {
        dialog.dismiss();
        // On an empty response, result stays null, so selectPhoto and the send button only show an
        // error toast.
        if (result == null || result.getData() == null) return;
        this.result = result;
        // Saved images are previewed only when their URL is non-empty. A URL starting with "http"
        // is later treated as already uploaded.
        edtIdCard.setText(result.getData().getCard_no());
        if (!TextUtils.isEmpty(result.getData().getCard_front_url())) {
            Glide.with(this).load(result.getData().getCard_front_url()).into(imgPeople);
            imgPeople.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(result.getData().getCard_back_url())) {
            Glide.with(this).load(result.getData().getCard_back_url()).into(imgNational);
            imgNational.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(result.getData().getCard_waist_shot_url())) {
            Glide.with(this).load(result.getData().getCard_waist_shot_url()).into(imgPhoto);
            imgPhoto.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getUserInfoFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }

    //选择照片
    private void selectPhoto() {//判断相机和写权限
        // The picker callback writes into result's data, so picking is blocked until the profile
        // has loaded.
        if (this.result == null || this.result.getData() == null) {
            MyToast.showContent("获取用户信息失败！");
            return;
        }
        // Asks for storage and camera permission with an explanation dialog. If it is refused,
        // onFailed does nothing and no picker opens.
        PermissionUtil.requestPermission(this,
                new PermissionAlertInfo(getResources().getString(R.string.storage_camera_title),
                        getResources().getString(R.string.storage_camera_explain)),
                new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void onSucceed() {
                        openPhotoPicker();//选择照片
                    }

                    @Override
                    public void onFailed(boolean isAlertError) {

                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    public void openPhotoPicker() {
        mInstance.setMaxSelect(1);
        mInstance.setSelectLimit(1);
        mInstance.pickMulti(this, true, new AndroidImagePicker.OnImagePickCompleteListener() {
            @Override
            public void onImagePickComplete(List<ImageItem> items) {
                if (items != null && items.size() > 0) {
                    Logger.i("photo = " + items.get(0).path);
                    Logger.i("IMG_STATUS = " + IMG_STATUS);
                    // IMG_STATUS is read when the pick completes, so the slot set by the last
                    // click decides which URL and preview change. The stored path is local and
                    // will not start with "http", which marks it for upload.
                    if (result == null) return;
                    if (IMG_STATUS == 1) {
                        result.getData().setCard_front_url(items.get(0).path);
                        // Skips the preview if the activity was destroyed while the picker was
                        // open.
                        if (!TextUtils.isEmpty(items.get(0).path) && !isDestroyed()) {
                            Glide.with(ExamineIdCardActivity.this).load(items.get(0).path).into(imgPeople);
                            imgPeople.setVisibility(View.VISIBLE);
                        }
                    } else if (IMG_STATUS == 2) {
                        result.getData().setCard_back_url(items.get(0).path);
                        if (!TextUtils.isEmpty(items.get(0).path) && !isDestroyed()) {
                            Glide.with(ExamineIdCardActivity.this).load(items.get(0).path).into(imgNational);
                            imgNational.setVisibility(View.VISIBLE);
                        }
                    } else if (IMG_STATUS == 0) {
                        result.getData().setCard_waist_shot_url(items.get(0).path);
                        if (!TextUtils.isEmpty(items.get(0).path) && !isDestroyed()) {
                            Glide.with(ExamineIdCardActivity.this).load(items.get(0).path).into(imgPhoto);
                            imgPhoto.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    Logger.i("photo = 空");
                    Logger.i("IMG_STATUS = " + IMG_STATUS);
                }
            }
        });
    }

    @OnClick({R.id.layout_people, R.id.img_people, R.id.layout_national, R.id.img_national, R.id.layout_photo, R.id.img_photo, R.id.btn_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_people:
            case R.id.img_people://人物正面照
                // Photo clicks set the target slot only when the screen is editable, and before
                // the picker opens.
                if (state != 1 && state != 4) {
                    IMG_STATUS = 1;
                    selectPhoto();//选择照片
                }
                break;
            case R.id.layout_national:
            case R.id.img_national://人物反面照
                if (state != 1 && state != 4) {
                    IMG_STATUS = 2;
                    selectPhoto();//选择照片
                }
                break;
            case R.id.layout_photo:
            case R.id.img_photo://人物腰照正面照
                if (state != 1 && state != 4) {
                    IMG_STATUS = 0;
                    selectPhoto();//选择照片
                }
                break;
            case R.id.btn_send://点击上传
                // Checks run in order: the number is present, passes StringUtil's format check,
                // the profile is loaded, and all three images exist. The first failure shows a
                // toast and stops.
                String idCardStr = edtIdCard.getText().toString().trim();
                if (TextUtils.isEmpty(idCardStr)) {
                    MyToast.showContent("请填写您的身份证号码");
                    break;
                }
                if (!StringUtil.isIdentityNO(idCardStr)) {
                    MyToast.showContent("身份证号码有误，请重新输入");
                    break;
                }
                if (result == null || result.getData() == null) {
                    MyToast.showContent("获取用户信息失败！");
                    break;
                }
                if (TextUtils.isEmpty(result.getData().getCard_front_url())) {
                    MyToast.showContent("请上传身份证的正面照片");
                    break;
                }
                if (TextUtils.isEmpty(result.getData().getCard_back_url())) {
                    MyToast.showContent("请上传身份证的反面照片");
                    break;
                }
                if (TextUtils.isEmpty(result.getData().getCard_waist_shot_url())) {
                    MyToast.showContent("身份证人像面照片");
                    break;
                }
                // Starts the upload chain at index 1, so the front image is examined first.
                checkImageTypeAndIndex(1);
                break;
        }
    }

    //状态字段：IMG_STATUS = 0|腰部以上照、1|正面照、2|反面照
    private void checkImageTypeAndIndex(int number) {
        // `number` is the first slot still to consider: 1 front, 2 back, 3 waist, 4 none. The
        // method picks the first slot at or after it whose URL is non-empty and does not start
        // with "http". Example: front is "http…", back and waist are local. Called with 1, back
        // matches and gets uploaded. Its success calls with 3, so waist is uploaded. That success
        // calls with 4, nothing matches, and setIdCard runs.
        if (number <= 1 && !TextUtils.isEmpty(result.getData().getCard_front_url()) && !result.getData().getCard_front_url().startsWith("http")) {
            IMG_STATUS = 1;
        } else if (number <= 2 && !TextUtils.isEmpty(result.getData().getCard_back_url()) && !result.getData().getCard_back_url().startsWith("http")) {
            IMG_STATUS = 2;
        } else if (number <= 3 && !TextUtils.isEmpty(result.getData().getCard_waist_shot_url()) && !result.getData().getCard_waist_shot_url().startsWith("http")) {
            IMG_STATUS = 0;
        } else {
            IMG_STATUS = -1;
        }
        if (IMG_STATUS >= 0) {//表示传递图片到服务器上面去
            dialog.show();
            getAndUploadImage();
        } else {
            dialog.show();
            // Sends the card_front/back/waist_shot values. For images uploaded in this run these
            // are the submit paths set in onUploadSucceed; otherwise they are whatever the profile
            // held.
            loginPresenter.setIdCard(edtIdCard.getText().toString().trim(),
                    result.getData().getCard_front(),
                    result.getData().getCard_back(),
                    result.getData().getCard_waist_shot());
        }
    }

    /**
     * Starts the upload for the IMG_STATUS slot and returns false. It returns true only when no
     * slot is selected.
     */
    private boolean getAndUploadImage() {
        boolean isComplete = true;
        if (IMG_STATUS == 1) {//正面照片
            uploadImages(result.getData().getCard_front_url());
        } else if (IMG_STATUS == 2) {//反面照片
            uploadImages(result.getData().getCard_back_url());
        } else if (IMG_STATUS == 0) {//腰部以上照片
            uploadImages(result.getData().getCard_waist_shot_url());
        } else {
            return isComplete;
        }
        return false;
    }

    private void uploadImages(final String filePath) {
        // Compression runs on a background thread. onPostExecute runs on the main thread, where
        // the presenter call and dialog handling happen.
        AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                try {
                    // The width is passed through to ImageUtils along with the 720f value in
                    // getFileBitmap. Any exception becomes a null result.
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
                    // A compression failure ends the chain, leaving IMG_STATUS on the failed slot
                    // and its local path in place.
                    dialog.dismiss();
                    MyToast.showContent("图片压缩失败");
                }
            }
        };
        task.execute();
    }

    //压缩图片
    private String getFileBitmap(String path, int scaleWidth) throws Exception {
        // The millisecond timestamp gives each compressed copy its own file name under
        // AppConfig.IMAGE_FOLDER. The returned path is the file that gets uploaded.
        String outPath = AppConfig.IMAGE_FOLDER + "img_" + System.currentTimeMillis() + ".jpg";
        return FileLocalUtils.decoderBase64File(ImageUtils.compressImageByPixel(path, 720f, scaleWidth), outPath);
    }

    @Override
    public void onUploadSucceed(FileData result) {
        if (result != null && result.getData() != null) {
            // Stores both the display URL and the submit path for the slot just uploaded, then
            // continues from the next index: front→2, back→3, waist→4. Advancing the index means
            // that slot is not tested again, whatever the new URL looks like.
            if (IMG_STATUS == 0) {//腰部以上照
                this.result.getData().setCard_waist_shot_url(result.getData().getImage_url());
                this.result.getData().setCard_waist_shot(result.getData().getSubmit_path());
                checkImageTypeAndIndex(4);
            } else if (IMG_STATUS == 1) {//正面照
                this.result.getData().setCard_front_url(result.getData().getImage_url());
                this.result.getData().setCard_front(result.getData().getSubmit_path());
                checkImageTypeAndIndex(2);
            } else if (IMG_STATUS == 2) {//反面照
                this.result.getData().setCard_back_url(result.getData().getImage_url());
                this.result.getData().setCard_back(result.getData().getSubmit_path());
                checkImageTypeAndIndex(3);
            }
        }
    }

    @Override
    public void onUploadFailed(int code, String message) {
        // An upload failure stops the chain. URLs from slots already uploaded stay updated, so the
        // next send skips them if they start with "http".
        dialog.dismiss();
        MyToast.showContent(message);
    }

    @Override
    public void onSetSuccess(BaseResult result) {
        dialog.dismiss();
        // In save mode the worker state is checked next. Otherwise the next screen depends on
        // whether the bind status equals "1" (case-insensitive).
        if (getIntent().getIntExtra("type", 0) == 1) {
            checkState();
        } else {
            //                    1、微信没有绑定的话，则跳转微信绑定界面
            //                    2、微信已经绑定的话，直接跳转到 MainTabActivity 首页
            if (bindDetailData != null && bindDetailData.getData().getBind_status().equalsIgnoreCase("1")) {
                // The static tab index is set before launching, so the main screen opens on the
                // first tab.
                MainTabActivity.currentTabIndex = 0;
                ActivityUtil.go2Activity(this, MainTabActivity.class);
            } else {
                ARouter.getInstance()
                        .build("/user/WechatVerificationBindActivity")
                        .navigation();
            }
        }

    }

    public void checkState() {//这里查看状态
        dialog.show();
        workerPresenter.getWorkerState();
    }

    @Override
    public void getWorkerStateSucceed(WorkerStateData result) {
        dialog.dismiss();
        // An account status of "4" shows a one-button dialog that closes this screen when pressed.
        // Any other status shows a toast and closes at once.
        if (result.getData().getAccount_status().equals("4")) {//审核中，
            CustomDialog customDialog = new CustomDialog(this);
            customDialog.setMessageHtml("信息在审核中，审核一般需要1~2个工作日，请耐心等待");
            customDialog.setRightTextColor(this, R.color.ColorD);
            customDialog.hideLeftButton();
            customDialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int which) {
                    customDialog.dismiss();
                    finish();
                }
            });
            customDialog.show();
        } else {
            MyToast.showContent("保存成功");
            finish();
        }
    }

    @Override
    public void getWorkerStateFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }

    @Override
    public void onSetFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showContent(message);
    }

    @Override
    protected void onDestroy() {
        // Pauses requests on the application-context Glide instance before the activity is torn
        // down.
        Glide.with(getApplicationContext()).pauseRequests();
        super.onDestroy();
    }

    @Override
    public void getWorkerWechatBindDetailSucceed(WorkerWechatBindDetailData result) {
        dialog.dismiss();
        bindDetailData = result;
        // Runs after initView, so for an unbound account this label replaces the "保存" set there in
        // save mode.
        if (!result.getData().getBind_status().equalsIgnoreCase("1"))
            btnSend.setText("下一步");
    }

    @Override
    public void getWorkerWechatBindDetailFailed(int code, String message) {
        // Leaves bindDetailData null, which sends a non-save submit to the WeChat bind route.
        dialog.dismiss();
    }
}
