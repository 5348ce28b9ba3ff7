/*
 * Lets the user add one video after storage and camera permissions are granted, then uploads it
 * and appends the server's result to a sign or report video list. Either onClickAddOtherVideo
 * overload stores its adapter, requests permissions and shows a choice dialog. Both dialog buttons
 * open the same picker, whose result goes through compressAndUploadVideo, optionally
 * compressionVideo, and then uploadVideo. One non-cancelable loading dialog is shared across this
 * chain: it is shown before the size check and dismissed on each terminal path. Progress and
 * outcomes go to the caller's listener, whose first flag is true while compressing and false while
 * uploading.
 */
package com.telvorix.utils;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.util.Log;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.telvorix.R;
import com.telvorix.adapter.sign_report.SubmitSignOtherVideoAdapter;
import com.telvorix.adapter.submit_report.SubmitReportVideoAdapter;
import com.telvorix.compress.UiThreadCompressListener;
import com.telvorix.entity.VideoData;
import com.telvorix.pictureselector.GlideEngine;
import com.telvorix.request.api.apirequest.CommonRequest;
import com.telvorix.view.floatingview.sign.ProductSignView.onCheckAndUploadVideoListener;
import com.telvorix.widget.SubmitReportExampleDialog;
import com.telvorix.widget.SubmitSignPreExampleDialog;
import com.galmelor.lib_common.net.base.CallBack;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.vincent.videocompressor.VideoCompress;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.io.File;
import java.util.ArrayList;

public class SignOtherVideoHelper {
  
  /**
   * Target list for uploads started through the sign overload; it stays null until that overload
   * runs and is never cleared, so if both overloads were called on one helper, each later upload
   * is added to both lists.
   */
  SubmitSignOtherVideoAdapter otherVideoAdapter;
  SubmitReportVideoAdapter submitReportVideoAdapter;
  /**
   * All three permissions are requested together, so the choice dialog opens only once all of them
   * are granted.
   */
  String[] PM_LISTS = { Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA };
  private Activity activity;
  /**
   * Built once in the constructor and not cancelable, so the user cannot dismiss it during
   * compression or upload; only the code paths below hide it.
   */
  LoadingDialog dialog;
  
  public SignOtherVideoHelper(Activity activity) {
    this.activity = activity;
    this.dialog = new LoadingDialog.Builder(activity).setShowMessage(false).setCancelable(false).create();
  }
  
  /**
   * Remembers the sign adapter as the destination for the upload result, then asks for permissions
   * before offering the picker.
   */
  public void onClickAddOtherVideo(SubmitSignOtherVideoAdapter otherVideoAdapter, onCheckAndUploadVideoListener onCheckAndUploadVideoListener) {
    this.otherVideoAdapter = otherVideoAdapter;
    PermissionAlertInfo info = new PermissionAlertInfo(activity.getResources().getString(R.string.storage_camera_title), activity.getResources().getString(R.string.storage_camera_explain));
    PermissionUtil.requestPermission(activity, info, new PermissionUtil.OnPermissionListener() {
      @Override
      public void onSucceed() {
        SubmitSignPreExampleDialog dialog = new SubmitSignPreExampleDialog(activity, null, "2", "", "");
        // Both buttons run the same picker, which shows a camera entry alongside the gallery, so
        // recording and choosing an existing video both happen inside it.
        dialog.setLeftButton("从视频库选择", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            openVideoOther(onCheckAndUploadVideoListener);
          }
        });
        dialog.setRightButton("录像", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            openVideoOther(onCheckAndUploadVideoListener);
          }
        });
        dialog.show();
      }
      
      // A denial does nothing here: no dialog opens and the listener is not called.
      @Override
      public void onFailed(boolean never) {
      }
    }, PM_LISTS);
  }
  
  /**
   * Same flow as the sign overload, but it stores the report adapter and shows the report example
   * dialog.
   */
  public void onClickAddOtherVideo(SubmitReportVideoAdapter submitReportVideoAdapter, onCheckAndUploadVideoListener onCheckAndUploadVideoListener) {
    this.submitReportVideoAdapter = submitReportVideoAdapter;
    PermissionAlertInfo info = new PermissionAlertInfo(activity.getResources().getString(R.string.storage_camera_title), activity.getResources().getString(R.string.storage_camera_explain));
    PermissionUtil.requestPermission(activity, info, new PermissionUtil.OnPermissionListener() {
      @Override
      public void onSucceed() {
        SubmitReportExampleDialog dialog = new SubmitReportExampleDialog(activity, null, "2", "", "");
        dialog.setLeftButton("从视频库选择", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            openVideoOther(onCheckAndUploadVideoListener);
          }
        });
        dialog.setRightButton("录像", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            openVideoOther(onCheckAndUploadVideoListener);
          }
        });
        dialog.show();
      }
      
      @Override
      public void onFailed(boolean never) {
      }
    }, PM_LISTS);
  }
  
  /**
   * Configures the picker to return exactly one video as soon as it is tapped, allows recordings
   * of 1 to 30 seconds, and lists only videos up to 30 seconds long.
   */
  private void openVideoOther(onCheckAndUploadVideoListener onCheckAndUploadVideoListener) {
    String TAG = this.getClass().getSimpleName();
    PictureSelector.create(activity)
        .openGallery(SelectMimeType.ofVideo())
        .setMaxSelectNum(1)
        .setMinSelectNum(1)
        .setSelectionMode(SelectModeConfig.SINGLE)
        .isDirectReturnSingle(true)
        .isEmptyResultReturn(false)
        .isPreviewImage(true)
        .isDisplayCamera(true)
        .setImageSpanCount(3)
        .setRecordVideoMinSecond(1)// 录制最小时长
        .setRecordVideoMaxSecond(30)// 录制最大时长
        .setSelectMaxDurationSecond(30)// 查询多少秒以内的视频
        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        .setImageEngine(GlideEngine.createGlideEngine())
        .forResult(new OnResultCallbackListener<LocalMedia>() {
          @Override
          public void onResult(ArrayList<LocalMedia> result) {
            // Because the selection limit is one, this loop normally runs once; each entry would
            // start its own compress-and-upload chain.
            for (int i = 0; i < result.size(); i++) {
              LocalMedia media = result.get(i);
              Log.i(TAG, "是否压缩:" + media.isCompressed());
              Log.i(TAG, "压缩:" + media.getCompressPath());
              Log.i(TAG, "初始路径:" + media.getPath());
              Log.i(TAG, "绝对路径:" + media.getRealPath());
              Log.i(TAG, "是否裁剪:" + media.isCut());
              Log.i(TAG, "裁剪:" + media.getCutPath());
              Log.i(TAG, "是否开启原图:" + media.isOriginal());
              Log.i(TAG, "原图路径:" + media.getOriginalPath());
              Log.i(TAG, "Size: " + media.getSize());
              String realPath = null;
              // Falls back to the plain path when the picker gives no real path, so the size check
              // and the upload still get a value.
              if(media.getRealPath() == null) {
                realPath = media.getPath();
              } else {
                realPath = media.getRealPath();
              }
              compressAndUploadVideo(realPath, onCheckAndUploadVideoListener);
            }
          }
          
          @Override
          public void onCancel() {
            Log.i(getClass().getName(), "PictureSelector Cancel");
          }
        });
  }
  
  private void compressAndUploadVideo(String realPath, onCheckAndUploadVideoListener onCheckAndUploadVideoListener) {
    // The dialog is shown here rather than in the picker callback, so it covers both the
    // direct-upload branch and the compression branch.
    dialog.show();
    double videoSize = FileSizeUtil.getFileOrFilesSize(realPath, 3);
    // A size value of 2.5 goes straight to upload, while 3.0 or more is compressed first; the unit
    // is chosen by the second argument to getFileOrFilesSize.
    if (videoSize < 3) {
      uploadVideo(realPath, onCheckAndUploadVideoListener);
    } else {
      compressionVideo(activity, realPath, onCheckAndUploadVideoListener);
    }
  }
  
  private void compressionVideo(Activity activity, String realPath, onCheckAndUploadVideoListener onCheckAndUploadVideoListener) {
    // The millisecond timestamp gives each compressed output a different file name in the external
    // cache directory.
    String destMp4Path = activity.getExternalCacheDir() + "/" + System.currentTimeMillis() + "_dist.mp4";
    VideoCompress.compressVideoLow(realPath, destMp4Path, new UiThreadCompressListener() {
      @Override
      public void onStartInUiThread() {
      }
      
      // The loading dialog is left showing here because the upload of the compressed file
      // continues the same chain.
      @Override
      public void onSuccessInUiThread() {
        if (onCheckAndUploadVideoListener != null) {
          onCheckAndUploadVideoListener.onSuccess(true, String.format("压缩%s成功", "其他视频"));
        }
        uploadVideo(destMp4Path, onCheckAndUploadVideoListener);
      }
      
      @Override
      public void onFailInUiThread() {
        SignOtherVideoHelper.this.dialog.dismiss();
        if (onCheckAndUploadVideoListener != null) {
          onCheckAndUploadVideoListener.onFailure(true, String.format("压缩%s失败，重新尝试提交", "其他视频"));
        }
      }
      
      @Override
      public void onProgressInUiThread(float percent) {
        if (onCheckAndUploadVideoListener != null) {
          // The cast drops the fraction, so a compression progress of 42.7 is reported as 42%.
          onCheckAndUploadVideoListener.onProgress(true, String.format("正在压缩%s，进度：%s%%", "其他视频", (int) percent));
        }
      }
    });
  }
  
  private void uploadVideo(String realPath, onCheckAndUploadVideoListener onCheckAndUploadVideoListener) {
    File file = new File(realPath);
    // If the file is missing, no request is sent; the dialog is hidden and a failure is reported
    // right away.
    if (file.exists()) {
      CommonRequest.uploadVideo(file, new CallBack<VideoData>() {
        @Override
        public void success(VideoData videoData) {
          super.success(videoData);
          SignOtherVideoHelper.this.dialog.dismiss();
          // Each non-null adapter gets its own entry, so the result lands in whichever list the
          // calling overload registered.
          if (otherVideoAdapter != null) {
            // The returned video URL fills both constructor arguments, while the submit path is
            // kept separately as the value used at submission.
            SubmitSignOtherVideoAdapter.VideoData data = new SubmitSignOtherVideoAdapter.VideoData(videoData.getData().getVideo_url(), videoData.getData().getVideo_url());
            data.setSubmitValue(videoData.getData().getSubmit_path());
            otherVideoAdapter.addData(data);
          }
          
          if (submitReportVideoAdapter != null) {
            SubmitReportVideoAdapter.VideoData data = new SubmitReportVideoAdapter.VideoData(videoData.getData().getVideo_url(), videoData.getData().getVideo_url());
            data.setSubmitValue(videoData.getData().getSubmit_path());
            submitReportVideoAdapter.addData(data);
          }
          
          if (onCheckAndUploadVideoListener != null) {
            onCheckAndUploadVideoListener.onSuccess(false, String.format("上传%s成功", "其他视频"));
          }
        }
        
        @Override
        public void failure(int code, String message) {
          super.failure(code, message);
          SignOtherVideoHelper.this.dialog.dismiss();
          if (onCheckAndUploadVideoListener != null) {
            onCheckAndUploadVideoListener.onFailure(false, String.format("上传%s失败，尝试提交", "其他视频"));
          }
        }
        
        @Override
        public void onProgress(int progress) {
          super.onProgress(progress);
          if (onCheckAndUploadVideoListener != null) {
            // An upload progress of 100 is shown as 99%, so the full percentage is never shown;
            // completion is announced only by the success callback.
            onCheckAndUploadVideoListener.onProgress(false, String.format("正在上传%s,进度：%s%%", "其他视频", progress == 100 ? 99 : progress));
          }
        }
      });
    } else {
      dialog.dismiss();
      if (onCheckAndUploadVideoListener != null) {
        onCheckAndUploadVideoListener.onFailure(false, String.format("上传%s失败，文件不存在", "其他视频"));
      }
    }
  }
}
