/*
 * Changing the avatar runs as a chain. choosePhoto opens the picker for a single image and uploads
 * the chosen file through CommonPresenter. onUploadSucceed passes the returned submit path to
 * LoginPresenter.SetUserAvatar, and onSetUserAvatarSucceed shows the new image. One loading dialog
 * stays up across both requests, and each failure callback dismisses it.
 */
package com.telvorix.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.FileData;
import com.telvorix.pictureselector.GlideEngine;
import com.telvorix.pictureselector.ImageFileCompressEngine;
import com.telvorix.presenter.CommonContract;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.presenter.LoginContract;
import com.telvorix.presenter.LoginPresenter;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.widget.LoadingDialog;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows the user's head image ("url") large. Changing it picks a picture, uploads it, saves it as
 * the avatar and returns RESULT_OK with the local file under "headPath".
 */
public class BigImageActivity extends BasePresenterActivity implements CommonContract.IUploadFileView,
        LoginContract.ISetUserAvatarView {
    private ImageView imgHead;
    private CommonPresenter commonPresenter;
    private LoginPresenter loginPresenter;
    private LoadingDialog dialog;
    /**
     * The local path of the picked image, set before the upload starts. After a successful save,
     * this local path, not the server path, is what the screen shows and returns.
     */
    private String headPath;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{commonPresenter, loginPresenter};
    }

    @Override
    protected void onInitPresenters() {
        commonPresenter = new CommonPresenter();
        commonPresenter.init(this);
        loginPresenter = new LoginPresenter();
        loginPresenter.init(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_big_image);
        ((TextView) findViewById(R.id.title)).setText("头像");
        imgHead = (ImageView) findViewById(R.id.img_head);
        // The dialog is not cancelable, so the back key cannot close it between the upload and the
        // avatar save.
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
        Glide.with(this).load(getIntent().getStringExtra("url"))
                .apply(new RequestOptions().placeholder(R.drawable.default_portrait).error(R.drawable.default_portrait))
                .into(imgHead);
        TextView tvChange = (TextView) findViewById(R.id.tv_change);
        tvChange.setText("更换头像");
        tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePhoto();
            }
        });
    }

    private void choosePhoto() {
        // In single-selection mode with direct return, the picker closes on the first tap. The
        // camera tile lets the user take a new photo, and the compress engine can supply a
        // compressed copy of the image.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setMinSelectNum(1)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setCompressEngine(new ImageFileCompressEngine())
                .isDirectReturnSingle(true)
                .isEmptyResultReturn(false)
                .isDisplayCamera(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty result is ignored, and the current avatar stays as it is.
                        if (result.isEmpty()) {
                            return;
                        }
                        LocalMedia media = result.get(0);
                        // The path is chosen in this order: the compressed file, then the real
                        // path, then the picker's own path. For example, with no compressed copy
                        // and a null real path, getPath is used.
                        String path = media.getCompressPath();
                        if (TextUtils.isEmpty(path)) {
                            path = media.getRealPath() == null ? media.getPath() : media.getRealPath();
                        }
                        headPath = path;
                        dialog.show();
                        commonPresenter.uploadFile(new File(path));
                    }

                    // Cancelling the picker leaves both the avatar and headPath unchanged.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void onUploadSucceed(FileData fileData) {
        // The dialog stays on screen here; only the avatar-save callbacks dismiss it.
        loginPresenter.SetUserAvatar(fileData.getData().getSubmit_path());
    }

    /**
     * Dismissing the dialog lets the user pick again; headPath keeps the failed pick until the
     * next pick replaces it.
     */
    @Override
    public void onUploadFailed(int code, String msg) {
        dialog.dismiss();
        MyToast.showContent(msg);
    }

    @Override
    public void onSetUserAvatarSucceed(BaseResult baseResult) {
        dialog.dismiss();
        MyToast.showContent("保存成功");
        // The image is reloaded from the local file rather than from the server, so no extra
        // download is needed.
        Glide.with(this).load(headPath).into(imgHead);
        Intent intent = new Intent();
        intent.putExtra("headPath", headPath);
        // The result is set without finishing the screen. The caller receives RESULT_OK with
        // headPath once the user closes it, and a later change on the same visit overwrites the
        // result.
        setResult(RESULT_OK, intent);
    }

    @Override
    public void onSetUserAvatarFailed(int code, String errorMsg) {
        dialog.dismiss();
        MyToast.showContent(errorMsg);
    }
}
