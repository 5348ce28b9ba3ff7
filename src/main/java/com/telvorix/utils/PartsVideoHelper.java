/*
 * Lets the user pick or record one short video for a service-report item, compresses it when it is
 * large, uploads it, and reports each stage to a listener and to the target view. onClickAddVideo
 * stores the target VideoPartsView in a field, requests storage and camera permission, and shows
 * an example dialog whose buttons call openVideo. The picked path then goes to
 * compressAndUploadVideo, which calls uploadVideo directly or goes through compressionVideo first.
 * A shared loading dialog is shown when processing starts and dismissed when processing finishes.
 * Listener calls pass true for compression stages and false for upload stages.
 */
package com.telvorix.utils;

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
import com.telvorix.entity.AccessoryReturnVoucherData;
import com.telvorix.entity.VideoData;
import com.telvorix.pictureselector.GlideEngine;
import com.telvorix.request.api.apirequest.CommonRequest;
import com.telvorix.view.floatingview.sign.ProductSignView;
import com.telvorix.view.parts.VideoPartsView;
import com.telvorix.widget.SubmitPartsExampleDialog;
import com.galmelor.lib_common.net.base.CallBack;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.vincent.videocompressor.VideoCompress;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.io.File;
import java.util.ArrayList;

public class PartsVideoHelper {

    private Activity activity;
    /**
     * These permissions are requested together before the example dialog is shown.
     */
    String[] PM_LISTS = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};
    /**
     * A single non-cancelable loading dialog is built in the constructor and reused for every
     * video, blocking input while work runs.
     */
    LoadingDialog dialog;
    /**
     * The target view is read only inside callbacks. Because onClickAddVideo sets it, a later call
     * redirects the results of work still in flight, and while it is null no listener message is
     * sent.
     */
    VideoPartsView videoPartsView;

    public PartsVideoHelper(Activity activity) {
        this.activity = activity;
        this.dialog = new LoadingDialog.Builder(activity)
                .setShowMessage(false)
                .setCancelable(false)
                .create();

    }

    public void onClickAddVideo(VideoPartsView videoPartsView, AccessoryReturnVoucherData.ServiceReportItem item, ProductSignView.onCheckAndUploadVideoListener onCheckAndUploadVideoListener) {
        // This must be stored before the picker opens, because every later callback reads the
        // field.
        this.videoPartsView = videoPartsView;

        PermissionAlertInfo permissionAlertInfo =
                new PermissionAlertInfo(activity.getResources().getString(R.string.storage_camera_title),
                        activity.getResources().getString(R.string.storage_camera_explain));

        PermissionUtil.requestPermission(activity
                , permissionAlertInfo, new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void onSucceed() {
                        // Both buttons open the same picker; it shows a camera entry, so recording
                        // is reached from inside the gallery.
                        SubmitPartsExampleDialog submitPartsExampleDialog = new SubmitPartsExampleDialog(activity, item, item.getType(), item.getDescription(), item.getName());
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
                    public void onFailed(boolean geverPermission) {

                    }
                }, PM_LISTS);
    }

    public void openVideo(ProductSignView.onCheckAndUploadVideoListener onCheckAndUploadVideoListener) {
        // Selection is limited to one video of at most 30 seconds, and recording is limited to
        // 1–30 seconds in portrait.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofVideo())
                .setMaxSelectNum(1)
                .setMinSelectNum(1)
                .setImageSpanCount(3)
                .setSelectionMode(1)//选择模式：单选
                .isDirectReturnSingle(true)//是否直接返回
                .isEmptyResultReturn(false)//是否在不选中时直接返回
                .isPreviewImage(true)
                .isDisplayCamera(true)//是否显示拍照按钮
                .setRecordVideoMinSecond(1)
                .setRecordVideoMaxSecond(30)
                .setSelectMaxDurationSecond(30)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 屏幕方向
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        String TAG = getClass().getName();
                        for (LocalMedia media : result) {
                            // Uses the real file path and falls back to the picker's path when the
                            // real path is null.
                            String url = media.getRealPath() == null ? media.getPath() : media.getRealPath();

                            Log.i(TAG, "是否压缩:" + media.isCompressed());
                            Log.i(TAG, "压缩:" + media.getCompressPath());
                            Log.i(TAG, "原图:" + media.getPath());
                            Log.i(TAG, "是否裁剪:" + media.isCut());
                            Log.i(TAG, "裁剪:" + media.getCutPath());
                            Log.i(TAG, "是否开启原图:" + media.isOriginal());
                            Log.i(TAG, "原图路径:" + media.getOriginalPath());
                            Log.i(TAG, "Size: " + media.getSize());

                            // Because selection is capped at one, this runs at most once per pick.
                            compressAndUploadVideo(url, onCheckAndUploadVideoListener);


                        }
                    }

                    @Override
                    public void onCancel() {
                        Log.i(getClass().getName(), "PictureSelector Cancel");
                    }
                });
    }

    public void compressAndUploadVideo(String url, ProductSignView.onCheckAndUploadVideoListener onCheckAndUploadVideoListener) {
        // The dialog is shown before either branch, so input stays blocked through compression and
        // upload. It is dismissed on compression failure, on upload success or failure, and when
        // the file is missing.
        dialog.show();
        // 小于3MB直接上传，否则先压缩
        if (FileSizeUtil.getFileOrFilesSize(url, 3) < 3) {
            uploadVideo(url, onCheckAndUploadVideoListener);
        } else {
            compressionVideo(activity, url, onCheckAndUploadVideoListener);
        }
    }

    private void compressionVideo(Activity activity, String url, ProductSignView.onCheckAndUploadVideoListener onCheckAndUploadVideoListener) {

        // Output goes to the app's external cache directory under a millisecond-timestamp name, so
        // repeated compressions do not overwrite each other.
        String destPath = activity.getExternalCacheDir() + "/" + System.currentTimeMillis() + "_dist.mp4";
        VideoCompress.compressVideoLow(url, destPath, new UiThreadCompressListener() {
            @Override
            public void onStartInUiThread() {
            }

            @Override
            public void onSuccessInUiThread() {
                // Records the compressed path on the view and then uploads it; the loading dialog
                // stays up until the upload reports back.
                if (videoPartsView != null) {
                    videoPartsView.setCompressionUrl(destPath);
                    if (onCheckAndUploadVideoListener != null) {
                        onCheckAndUploadVideoListener.onSuccess(true, String.format("压缩%s成功", videoPartsView.getTitle()));
                    }
                }
                uploadVideo(destPath, onCheckAndUploadVideoListener);

            }

            @Override
            public void onFailInUiThread() {
                dialog.dismiss();
                if (videoPartsView != null) {
                    if (onCheckAndUploadVideoListener != null) {
                        onCheckAndUploadVideoListener.onFailure(true, String.format("压缩%s失败，重新尝试提交", videoPartsView.getTitle()));
                    }
                }
            }

            @Override
            public void onProgressInUiThread(float percent) {
                if (videoPartsView != null) {
                    if (onCheckAndUploadVideoListener != null) {
                        // The percent is truncated to an int, so 42.7 shows as 42; %% prints a
                        // literal percent sign.
                        onCheckAndUploadVideoListener.onProgress(true, String.format("正在压缩%s，进度：%s%%", videoPartsView.getTitle(), (int) percent));
                    }
                }
            }
        });
    }

    private void uploadVideo(String savePath, ProductSignView.onCheckAndUploadVideoListener onCheckAndUploadVideoListener) {
        File file = new File(savePath);
        // If the file is missing, the request is skipped, the dialog is dismissed and an upload
        // failure is reported right away.
        if (file.exists()) {
            CommonRequest.uploadVideo(file, new CallBack<VideoData>() {
                @Override
                public void success(VideoData result) {
                    super.success(result);
                    dialog.dismiss();

                    if (null != videoPartsView) {
                        // The same video_url is passed as the first two arguments, with
                        // submit_path as the third.
                        videoPartsView.setUrl(result.getData().getVideo_url(), result.getData().getVideo_url(), result.getData().getSubmit_path());
                        if (onCheckAndUploadVideoListener != null) {
                            onCheckAndUploadVideoListener.onSuccess(false, String.format("上传%s成功", videoPartsView.getTitle()));
                        }
                    }
                }

                @Override
                public void failure(int errorCode, String msg) {
                    super.failure(errorCode, msg);
                    dialog.dismiss();
                    if (videoPartsView != null) {
                        if (onCheckAndUploadVideoListener != null) {
                            onCheckAndUploadVideoListener.onFailure(false, String.format("上传%s失败，尝试提交", videoPartsView.getTitle()));
                        }
                    }
                }

                @Override
                public void onProgress(int progress) {
                    super.onProgress(progress);

                    if (videoPartsView != null) {
                        if (onCheckAndUploadVideoListener != null) {
                            // A reported 100 is shown as 99, so only the success message signals
                            // full completion.
                            onCheckAndUploadVideoListener.onProgress(false, String.format("正在上传%s,进度：%s%%", videoPartsView.getTitle(), (progress == 100 ? 99 : progress)));
                        }
                    }
                }
            });
        } else {
            dialog.dismiss();
            if (null != onCheckAndUploadVideoListener) {
                if (null != videoPartsView) {
                    onCheckAndUploadVideoListener.onFailure(false, String.format("上传%s失败，文件不存在", videoPartsView.getTitle()));
                }
            }
        }
    }
}
