/*
 * Supports a photo grid screen: sets picker limits, sizes a GridView to its rows, asks for storage
 * and camera permission before opening a picker, and compresses then uploads one image. The upload
 * path runs compression on a background AsyncTask, then on the UI thread either hands the result
 * file to CommonPresenter.uploadFile or shows a toast and reports failure through an optional
 * callback. Of the methods here, only openPhotoPicker writes the stored field, and it holds the
 * callback to run once permission is granted.
 */
package com.telvorix.utils;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;

import androidx.fragment.app.FragmentActivity;

import com.pizidea.imagepicker.AndroidImagePicker;
import com.telvorix.R;
import com.telvorix.presenter.CommonPresenter;
import com.galmelor.lib_common.utils.MyToast;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadPhotoUtil {

    /**
     * Set on each openPhotoPicker call; the permission listener reads it when it fires, so a later
     * call replaces the callback an earlier pending request will run.
     */
    private ChoosePhoto MychoosePhoto;

    /**
     * Sets both picker limits to num and appends one placeholder map (keys url and status) to the
     * end of the caller's list, so the list grows by one per call.
     */
    public void initView(int num, List<Map<String, String>> listPhoto) {
        AndroidImagePicker.getInstance().setMaxSelect(num);
        AndroidImagePicker.getInstance().setSelectLimit(num);
        Map<String, String> map = new HashMap<>();
        map.put("url", "");
        map.put("status", "1");
        listPhoto.add(map);

    }

    /**
     * 重新测量grid控件高度
     **/


    public static void setGridViewHeightBasedOnChildren(GridView gridView, int line) {
        if (gridView == null) {
            return;
        }
        // 获取GridView对象的适配器
        ListAdapter listAdapter = gridView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int rows;

        //判断数据总数除以每行个数是否整除。不能整除代表有多余，需要加一行
        if (listAdapter.getCount() % line == 0) {
            rows = listAdapter.getCount() / line;
        } else {
            rows = listAdapter.getCount() / line + 1;

        }
        int totalHeight = 0;
        // Measures only the views at positions 0 to rows - 1, one per row, each with unspecified
        // size, so rows of mixed heights are judged by those items alone.
        for (int i = 0; i < rows; i++) {
            //获取gridView的每一个item的view
            View listItem = listAdapter.getView(i, null, gridView);
            //测量view的宽高
            listItem.measure(0, 0);
            // 获取item的高度和

            totalHeight += listItem.getMeasuredHeight();

        }


        // 获取GridView的布局参数
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        //设置高度，每行另加10的间距
        params.height = totalHeight + rows * 10;
        // 设置GridView布局参数
        gridView.setLayoutParams(params);

    }

    /**
     * Requests write storage, read storage and camera together; choosePhoto.action runs only on
     * success, and a refusal does nothing.
     */
    public void openPhotoPicker(final FragmentActivity mContext, ChoosePhoto choosePhoto) {
        MychoosePhoto = choosePhoto;
        PermissionUtil.requestPermission(mContext, new PermissionAlertInfo(mContext.getResources().getString(R.string.storage_camera_title),
                mContext.getResources().getString(R.string.storage_camera_explain)), new PermissionUtil.OnPermissionListener() {
            @Override
            public void onSucceed() {
                Log.i("my", "\u6267\u884c\u4e86\u6388\u6743");
                MychoosePhoto.action();
            }

            @Override
            public void onFailed(boolean never) {

            }
        }, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA");
    }

    public interface ChoosePhoto {
        void action();
    }

    /**
     * uploadImages(压缩后上传一张图片)
     *
     * @param filePaths 照片的文件路径
     */
    public void uploadImages(String filePaths, CommonPresenter mPresenter) {
        uploadImages(filePaths, mPresenter, null);
    }

    /**
     * Compression runs off the UI thread; onPostExecute runs on the UI thread, so the presenter
     * call and the toast happen there.
     */
    public void uploadImages(String filePaths, CommonPresenter mPresenter, UploadFailCallBack uploadFailCallBack) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                try {
                    // Passed as the maxSie argument of getFileBitmap, which forwards it as the
                    // third argument of compressImageByPixel.
                    int screenWidth = 150;
                    String compressImage = getFileBitmap(filePaths, screenWidth);

                    return compressImage;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String compressImage) {
                super.onPostExecute(compressImage);
                if (compressImage != null) {
                    File file = new File(compressImage);
                    mPresenter.uploadFile(file);
                } else {
                    MyToast.showContent("\u56fe\u7247\u538b\u7f29\u5931\u8d25");
                    // The failure callback is optional; the two-argument uploadImages passes null,
                    // so only the toast is shown.
                    if (uploadFailCallBack!=null)
                    uploadFailCallBack.uploadFail();
                }
            }
        }.execute();
    }

    private String getFileBitmap(String imagePath, int maxSie) throws Exception {
        // The target file name uses the current time in milliseconds under AppConfig.IMAGE_FOLDER,
        // so each call writes to a new path unless two calls share a millisecond.
        String filePath = AppConfig.IMAGE_FOLDER + "img_" + System.currentTimeMillis() + ".jpg";
        //进行图片压缩
        String saveImage = ImageUtils.compressImageByPixel(imagePath, 720.0F, maxSie);
        // The compressor's result and the target path go to FileLocalUtils.decoderBase64File, and
        // the string it returns is what uploadImages opens as the file to upload.
        return FileLocalUtils.decoderBase64File(saveImage, filePath);
    }

    public interface UploadFailCallBack {
        void uploadFail();
    }
}
