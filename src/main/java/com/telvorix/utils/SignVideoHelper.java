/*
 * Lets a user attach one video to either a sign-voucher view or a service-report view, then
 * shrinks it if it is large and uploads it. An add request stores its target view in one of two
 * fields and clears the other. It then asks for storage and camera permissions and shows an
 * example dialog whose buttons both open the same single-video picker. Each picked file goes
 * through compressAndUploadVideo, which shows a blocking loading dialog, may compress the file
 * into the external cache dir, and then uploads it. Every outcome reaches the listener passed down
 * the chain, with true in compression messages and false in upload messages. The view fields are
 * read only when callbacks fire, so a new add request made before an earlier upload finishes
 * redirects that upload's results to the new view.
 */
package com.telvorix.utils;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.util.Log;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.telvorix.R;
import com.telvorix.compress.UiThreadCompressListener;
import com.telvorix.entity.ServiceReportItemsData;
import com.telvorix.entity.SignPreTemplateData;
import com.telvorix.entity.VideoData;
import com.telvorix.pictureselector.GlideEngine;
import com.telvorix.request.api.apirequest.CommonRequest;
import com.telvorix.view.floatingview.sign.ProductSignView;
import com.telvorix.view.floatingview.sign.VideoSignView;
import com.telvorix.view.report.VideoReportView;
import com.telvorix.widget.SubmitReportExampleDialog;
import com.telvorix.widget.SubmitSignPreExampleDialog;
import com.galmelor.lib_common.net.base.CallBack;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.vincent.videocompressor.VideoCompress;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.io.File;
import java.util.ArrayList;

/**
 * One helper serves one activity, which supplies the resources, the picker host and the cache dir;
 * a single loading dialog is built once here and reused by every upload.
 */
public class SignVideoHelper {

    /**
     * These three permissions are requested together before each add request; nothing later runs
     * unless all of the request succeeds.
     */
    String PM_LISTS[] = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    /**
     * At most one of these two fields is non-null after an add call. If both are still null, as
     * before any add call, callbacks notify no view but still dismiss the loading dialog.
     */
    VideoReportView videoReportView;
    VideoSignView videoSignView;

    /**
     * Shown at the start of compressAndUploadVideo and dismissed on every path that ends the
     * chain: compression failure, upload success, upload failure and a missing file.
     */
    LoadingDialog dialog;
    private Activity activity;

    public SignVideoHelper(Activity activity)
    {
        this.activity = activity;
        // It cannot be cancelled by the user, so the screen stays blocked until one of the dismiss
        // calls runs.
        dialog = new LoadingDialog.Builder(activity)
                .setShowMessage(false)
                .setCancelable(false)
                .create();
    }

    /**
     * Sign-voucher entry point; the report overload below is the same except for the view type and
     * the example dialog class.
     */
    public void onClickAddVideo(VideoSignView videoSignView, SignPreTemplateData.VoucherTemplate item, ProductSignView.onCheckAndUploadVideoListener onCheckAndUploadVideoListener){
        this.videoSignView = videoSignView;
        // Clearing the other field makes sure only this view's title and URLs are used by the
        // callbacks that follow.
        this.videoReportView = null;
        PermissionAlertInfo permissionAlertInfo = new PermissionAlertInfo(activity.getResources().getString(R.string.storage_camera_title),
                activity.getResources().getString(R.string.storage_camera_explain));
        PermissionUtil.requestPermission(activity, permissionAlertInfo, new PermissionUtil.OnPermissionListener() {
            @Override
            public void onSucceed() {
                // The item's type value fills the dialog's URL argument, and its description and
                // name fill the other two text arguments.
                String finalUrl = item.getType();
                String des = item.getDescription();
                String fileName = item.getName();

                SubmitSignPreExampleDialog submitExampleDialog = new SubmitSignPreExampleDialog(activity,item, finalUrl,des, fileName);
                // Both buttons run the same openVideo call. Recording happens through the picker's
                // own camera entry, which isDisplayCamera enables.
                submitExampleDialog.setLeftButton("从视频库选择", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        openVideo(onCheckAndUploadVideoListener);
                    }
                });
                submitExampleDialog.setRightButton("录像", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        openVideo(onCheckAndUploadVideoListener);
                    }
                });
                submitExampleDialog.show();
            }
            // A denied permission ends the request silently: no dialog is shown and the listener
            // gets no call.
            @Override
            public void onFailed(boolean b) {

            }
        },  PM_LISTS);
    }

    public void onClickAddVideo(VideoReportView videoReportView, ServiceReportItemsData.DataBean.DataListBean item, ProductSignView.onCheckAndUploadVideoListener onCheckAndUploadVideoListener){
        this.videoReportView = videoReportView;
        // Same exclusivity rule as the sign overload: the sign view is dropped so the report view
        // alone is notified.
        this.videoSignView = null;
        PermissionAlertInfo permissionAlertInfo = new PermissionAlertInfo(activity.getResources().getString(R.string.storage_camera_title),
                activity.getResources().getString(R.string.storage_camera_explain));
        PermissionUtil.requestPermission(activity, permissionAlertInfo, new PermissionUtil.OnPermissionListener() {
            @Override
            public void onSucceed() {
                String finalUrl = item.getType();
                String des = item.getDescription();
                String fileName = item.getName();

                SubmitReportExampleDialog submitExampleDialog = new SubmitReportExampleDialog(activity,item, finalUrl,des, fileName);
                submitExampleDialog.setLeftButton("从视频库选择", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        openVideo( onCheckAndUploadVideoListener);
                    }
                });
                submitExampleDialog.setRightButton("录像", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        openVideo( onCheckAndUploadVideoListener);
                    }
                });
                submitExampleDialog.show();
            }
            @Override
            public void onFailed(boolean b) {

            }
        },  PM_LISTS);
    }


    /**
     * This is public, so it can be called directly. In that case results go to whichever view the
     * last add request stored.
     */
    public void openVideo(ProductSignView.onCheckAndUploadVideoListener onCheckAndUploadVideoListener){
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofVideo())
                .setMaxSelectNum(1)
                .setMinSelectNum(1)
                .setImageSpanCount(3)//每行显示个数
                .setSelectionMode(1)//单选
                .isDirectReturnSingle(true)//单选返回
                .isEmptyResultReturn(false)//空值不返回
                .isPreviewImage(true)//预览
                .isDisplayCamera(true)//拍照
                .setRecordVideoMinSecond(1) // 视频最小录制时长
                .setRecordVideoMaxSecond(30) // 视频最大录制时长
                .setSelectMaxDurationSecond(30) // 视频最大选择时长
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//横竖屏
                                            .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {

                        // The max select count is 1, so the loop normally runs once; any extra
                        // element would start its own compress-and-upload chain on the same dialog
                        // and fields.
                        for (LocalMedia media : result) {
                            // The real path is preferred, with the picker's path as a fallback
                            // when none is given.
                            String videoPath = media.getRealPath() == null ?media.getPath() : media.getRealPath();

                            // Inside the anonymous callback, this names the listener class, so the
                            // log tag is that class's name.
                            String TAG = this.getClass().getName();

                            Log.i(TAG, "是否压缩:" + media.isCompressed());
                            Log.i(TAG, "压缩:" + media.getCompressPath());
                            Log.i(TAG, "原图:" + media.getPath());
                            Log.i(TAG, "是否裁剪:" + media.isCut());
                            Log.i(TAG, "裁剪:" + media.getCutPath());
                            Log.i(TAG, "是否开启原图:" + media.isOriginal());
                            Log.i(TAG, "原图路径:" + media.getOriginalPath());
                            Log.i(TAG, "Size: " + media.getSize());

                            compressAndUploadVideo(videoPath,onCheckAndUploadVideoListener);

                        }

                    }

                    @Override
                    public void onCancel() {
                        // Cancelling happens before the loading dialog is shown, so there is
                        // nothing to dismiss and the listener is not called.
                        Log.i(this.getClass().getName(), "PictureSelector Cancel");
                    }
                });
    }

    /**
     * The size returned by FileSizeUtil is compared with 3. For example, 2.4 uploads the file as
     * picked, while 3.0 or 5.7 goes through compression first.
     */
    public void compressAndUploadVideo(String videoUrl, ProductSignView.onCheckAndUploadVideoListener onCheckAndUploadVideoListener){
        // The dialog is shown before branching, so both paths start blocked and each path owns its
        // dismissal.
        dialog.show();
        // 小于 3 MB 直接上传，否则先压缩
        if (FileSizeUtil.getFileOrFilesSize(videoUrl,3) < 3) {
            uploadVideo(videoUrl, onCheckAndUploadVideoListener);
        } else {
            compressionVideo(activity, videoUrl, onCheckAndUploadVideoListener);
        }
    }

    private void compressionVideo(Activity activity, String videoUrl, ProductSignView.onCheckAndUploadVideoListener onCheckAndUploadVideoListener) {
        String videoFile = videoUrl;

        String destMp4Path;
        // A millisecond timestamp prefix gives each compression its own output file name, so a new
        // run does not overwrite an earlier one.
        destMp4Path = activity.getExternalCacheDir() + "/" + System.currentTimeMillis() + "_dist.mp4";
        VideoCompress.compressVideoLow(videoFile, destMp4Path, new UiThreadCompressListener() {
            @Override
            public void onStartInUiThread() {

            }

            @Override
            public void onSuccessInUiThread() {

                // Every callback notifies whichever view field is non-null. Each add request clears
                // the other field, so only the view of the most recent request receives each
                // message.
                if (videoReportView!=null) {

                    // The view gets the local compressed path before upload starts, so it still
                    // holds that path if the upload later fails.
                    videoReportView.setCompressionUrl(destMp4Path);

                    if (onCheckAndUploadVideoListener != null){
                        onCheckAndUploadVideoListener.onSuccess(true, String.format("压缩%s成功", videoReportView.getTitle()));
                    }
                }

                if (videoSignView!=null) {

                    videoSignView.setCompressionUrl(destMp4Path);
                    if (onCheckAndUploadVideoListener != null){
                        onCheckAndUploadVideoListener.onSuccess(true, String.format("压缩%s成功", videoSignView.getTitle()));
                    }

                }

                // The compressed file is what gets uploaded, not the original. The dialog stays up
                // because uploadVideo dismisses it.
                uploadVideo(destMp4Path, onCheckAndUploadVideoListener);
            }

            @Override
            public void onFailInUiThread() {
                // Compression failure ends the chain here. The original file is not uploaded as a
                // fallback.
                dialog.dismiss();

                if (videoReportView!=null) {
                    if (onCheckAndUploadVideoListener != null) {
                        onCheckAndUploadVideoListener.onFailure(true, String.format("压缩%s失败，重新尝试提交", videoReportView.getTitle()));
                    }
                }

                if (videoSignView!=null) {
                    if (onCheckAndUploadVideoListener != null) {
                        onCheckAndUploadVideoListener.onFailure(true, String.format("压缩%s失败，重新尝试提交", videoSignView.getTitle()));
                    }
                }
            }

            @Override
            public void onProgressInUiThread(float percent) {

                if (videoReportView!=null) {
                    if (onCheckAndUploadVideoListener != null) {
                        // The float percent is truncated, not rounded, so 42.9 is shown as "42%".
                        // The doubled %% prints a literal percent sign.
                        onCheckAndUploadVideoListener.onProgress(true, String.format("正在压缩%s，进度：%s%%", videoReportView.getTitle(),(int)percent));
                    }
                }

                if (videoSignView!=null) {
                    if (onCheckAndUploadVideoListener != null) {
                        onCheckAndUploadVideoListener.onProgress(true, String.format("正在压缩%s，进度：%s%%", videoSignView.getTitle(),(int)percent));
                    }
                }
            }
        });
    }

    private void uploadVideo(String videoUrl,ProductSignView.onCheckAndUploadVideoListener onCheckAndUploadVideoListener) {
        File file = new File(videoUrl);
        // Checked first because the path may point to nothing. A missing file skips the request
        // and reports failure in the else branch.
        if (file.exists()) {

            CommonRequest.uploadVideo(file, new CallBack<VideoData>() {
                @Override
                public void success(VideoData data) {
                    super.success(data);
                    dialog.dismiss();
                    if (videoReportView!=null) {
                        // The returned video URL fills both of the first two arguments, and the
                        // submit path fills the third.
                        videoReportView.setUrl(data.getData().getVideo_url(),
                                data.getData().getVideo_url(),
                                data.getData().getSubmit_path());

                        if (onCheckAndUploadVideoListener != null) {
                            onCheckAndUploadVideoListener.onSuccess(false, String.format("上传%s成功", videoReportView.getTitle()));
                        }
                    }

                    if (videoSignView!=null) {
                        videoSignView.setUrl(data.getData().getVideo_url(),
                                data.getData().getVideo_url(),
                                data.getData().getSubmit_path());

                        if (onCheckAndUploadVideoListener != null) {
                            onCheckAndUploadVideoListener.onSuccess(false, String.format("上传%s成功", videoSignView.getTitle()));
                        }
                    }
                }

                @Override
                public void failure(int code, String msg) {
                    super.failure(code, msg);
                    dialog.dismiss();

                    if (videoReportView!=null) {
                        if (onCheckAndUploadVideoListener != null) {
                            onCheckAndUploadVideoListener.onFailure(false, String.format("上传%s失败，尝试提交", videoReportView.getTitle()));
                        }
                    }

                    if (videoSignView!=null) {
                        if (onCheckAndUploadVideoListener != null) {
                            onCheckAndUploadVideoListener.onFailure(false, String.format("上传%s失败，尝试提交", videoSignView.getTitle()));
                        }
                    }
                }

                @Override
                public void onProgress(int progress) {
                    super.onProgress(progress);
                    if (videoReportView!=null) {
                        if (onCheckAndUploadVideoListener != null) {
                            // A reported 100 is shown as 99, so no progress message reads 100%.
                            // Completion is signalled only by the onSuccess message sent from
                            // success.
                            onCheckAndUploadVideoListener.onProgress(false, String.format("正在上传%s,进度：%s%%", videoReportView.getTitle(), progress == 100 ? 99 : progress));
                        }
                    }

                    if (videoSignView!=null) {
                        if (onCheckAndUploadVideoListener != null) {
                            onCheckAndUploadVideoListener.onProgress(false, String.format("正在上传%s,进度：%s%%", videoSignView.getTitle(), progress == 100 ? 99 : progress));
                        }
                    }
                }
            });

        } else {
            // No request was sent, so the dialog is dismissed here directly.
            dialog.dismiss();

            // The listener null check wraps both view checks here. It has the same effect as the
            // per-view checks in the other callbacks.
            if (onCheckAndUploadVideoListener != null) {
                if (videoReportView!=null) {
                    onCheckAndUploadVideoListener.onFailure(false, String.format("上传%s失败，文件不存在", videoReportView.getTitle()));
                }

                if (videoSignView!=null) {
                    onCheckAndUploadVideoListener.onFailure(false, String.format("上传%s失败，文件不存在", videoSignView.getTitle()));
                }
            }
        }
    }
}
