/*
 * Once gallery access is granted, opens the picture picker for exactly one image and hands the
 * pick to GalleryResultListener. That listener reaches the order activity through this object's
 * field.
 */
package com.telvorix.activity;

import android.content.pm.ActivityInfo;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.telvorix.pictureselector.GlideEngine;
import com.telvorix.utils.PermissionUtil;

/**
 * 相册读写权限
 */
class GalleryPermissionListener implements PermissionUtil.OnPermissionListener {
  /**
   * Read by GalleryResultListener to get the order id, location and distance for the next screen.
   */
  final WorkerOrderDetailActivity activity;

  GalleryPermissionListener(WorkerOrderDetailActivity workerOrderDetailActivity) {
    this.activity = workerOrderDetailActivity;
  }

  @Override
  public void onSucceed() {
    // With minimum and maximum both 1 and direct single return, tapping one image returns at once.
    // The camera tile lets the user shoot instead, images go through the activity's compress
    // engine, and an empty selection is never returned.
    PictureSelector.create(activity)
      .openGallery(SelectMimeType.ofImage())
      .setMaxSelectNum(1)
      .setMinSelectNum(1)
      .setImageSpanCount(3)
      .setSelectionMode(SelectModeConfig.SINGLE)
      .setCompressEngine(new WorkerOrderDetailActivity.ImageFileCompressEngine())
      .isDirectReturnSingle(true)
      .isEmptyResultReturn(false)
      .isPreviewImage(true)
      .isDisplayCamera(true)
      .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
      .setImageEngine(GlideEngine.createGlideEngine())
      .forResult(new GalleryResultListener(this));
  }

  @Override
  public void onFailed(boolean killShowSetting) {

  }
}
