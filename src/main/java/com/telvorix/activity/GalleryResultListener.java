/*
 * Receives the images chosen in the picker and, for each one, logs its paths and flags, then opens
 * the sign-photo screen. That screen gets the image path plus the order id, coordinates and
 * distance taken from the order activity. An item without a usable path only shows an error toast.
 */
package com.telvorix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.galmelor.lib_common.utils.MyToast;

import java.util.ArrayList;

/**
 * 相册选择
 */
class GalleryResultListener implements OnResultCallbackListener<LocalMedia> {
  /**
   * The order activity is reached only through the permission listener that started the picker.
   */
  final GalleryPermissionListener listener;

  GalleryResultListener(GalleryPermissionListener galleryPermissionListener) {
    this.listener = galleryPermissionListener;
  }

  @Override
  public void onResult(ArrayList<LocalMedia> result) {
    String TAG = getClass().getName();
    // Each item would open its own screen; with the single-image picker set up in
    // GalleryPermissionListener the list holds one entry.
    for (LocalMedia media : result) {
      Log.i(TAG, "是否压缩:" + media.isCompressed());
      Log.i(TAG, "压缩:" + media.getCompressPath());
      Log.i(TAG, "原图:" + media.getPath());
      Log.i(TAG, "是否裁剪:" + media.isCut());
      Log.i(TAG, "裁剪:" + media.getCutPath());
      Log.i(TAG, "是否开启原图:" + media.isOriginal());
      Log.i(TAG, "原图路径:" + media.getOriginalPath());
      Log.i(TAG, "Size: " + media.getSize());
      Log.i(TAG, "media.getRealPath(): " + media.getRealPath());
      String path;
      // The real path is preferred and getPath is the fallback only when it is null; an empty but
      // non-null real path is kept and ends in the failure toast.
      if (media.getRealPath() == null) {
        path = media.getPath();
      } else {
        path = media.getRealPath();
      }
      if (!TextUtils.isEmpty(path)) {
        Bundle bundle = new Bundle();
        bundle.putString("file", path);
        bundle.putString("order_id", listener.activity.orderId);
        bundle.putString("lon", listener.activity.lon);
        bundle.putString("lat", listener.activity.lat);
        // The cast drops any fraction, so a distance of 12.9 is sent as 12.
        bundle.putInt("dis", (int) listener.activity.dis);
        ARouter.getInstance().build("/app/SignPhotoActivity")
          .with(bundle)
          .navigation();
      } else {
        MyToast.showContent("获取图像失败");
      }

    }

  }

  @Override
  public void onCancel() {
    // Cancelling the picker only writes a log line; nothing is shown to the user.
    Log.i(getClass().getName(), "PictureSelector Cancel");
  }
}
