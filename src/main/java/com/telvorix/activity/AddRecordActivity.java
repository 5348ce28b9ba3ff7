/*
 * Screen where the user writes a text record for an order, attaches photos and videos, and submits
 * them. Pressing save checks the text and shows a blocking dialog, then checkAndSubmit runs a
 * chain one step at a time. It uploads each local photo, then compresses if needed and uploads
 * each video, and every success callback calls checkAndSubmit again. Only when nothing is left
 * does submit send the text and JSON URL lists through the order presenter. The adapter and
 * UploadPhotoUtil share imageList, and INDEX marks the photo being uploaded. Compressed video
 * files are recorded in destMp4PathList and deleted in onDestroy.
 */
package com.telvorix.activity;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.pizidea.imagepicker.AndroidImagePicker;
import com.pizidea.imagepicker.bean.ImageItem;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.AddRecordVideoAdapter;
import com.telvorix.adapter.UploadPhotoAdapter;
import com.telvorix.compress.UiThreadCompressListener;
import com.telvorix.entity.BusRefreshOrderDetail;
import com.telvorix.entity.FileData;
import com.telvorix.entity.UploadImageData;
import com.telvorix.entity.VideoData;
import com.telvorix.pictureselector.GlideEngine;
import com.telvorix.pictureselector.ImageFileCompressEngine;
import com.telvorix.presenter.CommonContract;
import com.telvorix.presenter.CommonPresenter;
import com.telvorix.presenter.MyOrderContract;
import com.telvorix.presenter.MyOrderPresenter;
import com.telvorix.utils.FileSizeUtil;
import com.telvorix.utils.UploadPhotoUtil;
import com.telvorix.widget.SquareGridView;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.net.base.CallBack;
import com.galmelor.lib_common.utils.MyToast;
import com.galmelor.lib_common.utils.RxBus;
import com.galmelor.lib_common.widget.LoadingDialog;
import com.vincent.videocompressor.VideoCompress;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddRecordActivity extends BasePresenterActivity implements MyOrderContract.IRecordView, CommonContract.IUploadFileView,UploadPhotoUtil.UploadFailCallBack {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_record)
    EditText etRecord;
    @BindView(R.id.gv)
    SquareGridView gv;
    @BindView(R.id.gv_video)
    SquareGridView gvVideo;
    @BindView(R.id.btn_save)
    Button btnSave;

    /**
     * Shown when save passes validation and dismissed on a final result or on any upload or
     * compression failure, so the user cannot act while the chain runs.
     */
    private LoadingDialog dialog;
    private MyOrderPresenter orderPresenter;

    private UploadPhotoAdapter adapter;
    /**
     * Each entry has "url" (a local path or an http address) and "status" ("0" for a real photo,
     * "1" for the trailing add-photo slot). Once the upload succeeds it also gets "submit_url".
     * The adapter and uploadPhotoUtil share this same list instance.
     */
    private List<Map<String, String>> imageList = new ArrayList<>();
    private static AndroidImagePicker mInstance;
    private UploadPhotoUtil uploadPhotoUtil = new UploadPhotoUtil();
    /**
     * Limit on imageList entries, counting the add-photo slot while it is present.
     */
    private int MaxSelect = 8;
    private int numColumns = 8;
    private String orderId;
    private CommonPresenter commonPresenter;
    /**
     * Position in imageList of the photo whose upload is in flight; onUploadSucceed and
     * onUploadFailed read it to know which entry to update.
     */
    private static int INDEX;
    private AddRecordVideoAdapter videoAdapter;
    private static final int MAX_VIDEO_SIZE = 8;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_record);
        title.setText("添加记录");
        rightTxt.setText("历史记录");
        rightTxt.setVisibility(View.VISIBLE);
        // Sent with the record and passed on to the history screen.
        orderId = getIntent().getStringExtra("order_id");

        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(false).create();
        //图片
        mInstance = AndroidImagePicker.getInstance(true);
        uploadPhotoUtil.initView(MaxSelect, imageList);
        adapter = new UploadPhotoAdapter(this, imageList, action);
        gv.setAdapter(adapter);

        //视频
        initVideoAdapter();

    }

    private void initVideoAdapter() {
        videoAdapter = new AddRecordVideoAdapter(this, MAX_VIDEO_SIZE);
        // Tapping the adapter's empty slot opens a picker that returns a single video of at most
        // 30 seconds.
        videoAdapter.setEmptyViewListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PictureSelector.create(AddRecordActivity.this)
                        .openGallery(SelectMimeType.ofVideo())// 全部.ofAll()、仅图片.ofImage()、仅视频.ofVideo()、仅音频.ofAudio()
                        .setMaxSelectNum(1)
                        .setMinSelectNum(1)
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .setCompressEngine(new ImageFileCompressEngine())
                        .isDirectReturnSingle(true)
                        .isEmptyResultReturn(false)
                        .isPreviewImage(true)
                        .isDisplayCamera(false)
                        .setImageSpanCount(3)
                        .setRecordVideoMinSecond(1)
                        .setRecordVideoMaxSecond(30)
                        .setSelectMaxDurationSecond(30)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // onResult Callback
                                for (LocalMedia localMedia : result) {
                                    String path;
                                    // Uses the real path when there is one and falls back to
                                    // getPath, passing the same path as both constructor
                                    // arguments.
                                    if (localMedia.getRealPath() == null) {
                                        path = localMedia.getPath();
                                    } else {
                                        path = localMedia.getRealPath();
                                    }
                                    videoAdapter.addData(new AddRecordVideoAdapter.VideoData(path, path));

                                }
                            }

                            @Override
                            public void onCancel() {
                                // onCancel Callback
                                Log.i(getClass().getName(), "PictureSelector Cancel");
                            }
                        });
            }
        });
        gvVideo.setAdapter(videoAdapter);
    }

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{orderPresenter};
    }

    @Override
    protected void onInitPresenters() {
        orderPresenter = new MyOrderPresenter();
        orderPresenter.init(this);
        // Handles the photo and video uploads that must finish before the record is sent.
        commonPresenter = new CommonPresenter();
        commonPresenter.init(this);

    }

    @Override
    public void recordSucceed(BaseResult result) {
        dialog.dismiss();
        RxBus.getDefault().post(new BusRefreshOrderDetail());
        MyToast.showContent("提交成功");
        finish();
    }

    @Override
    public void recordFailed(int code, String message) {
        dialog.dismiss();
        MyToast.showContent(message);

    }

    @Override
    public void onUploadSucceed(FileData result) {
        if (result != null && result.getData() != null) {
            UploadImageData uploadImageData = new UploadImageData();
            uploadImageData.setUrl(result.getData().getSubmit_path());
            imageList.get(INDEX).put("submit_url", result.getData().getSubmit_path());
            btnSave.setText(String.format("上传第%s个图片成功", INDEX + 1));
            checkAndSubmit();
        }

    }

    @Override
    public void onUploadFailed(int code, String message) {
        dialog.dismiss();
        btnSave.setText(String.format("上传第%s个图片失败，尝试提交", INDEX + 1));
    }

    @Override
    public void uploadFail() {
        dialog.dismiss();
    }

    /**
     * Sends only what the upload chain produced. images and videos stay null when their lists are
     * empty, and otherwise become JSON arrays of objects holding a url. For example, two uploaded
     * photos plus the add slot give an array of two.
     */
    private void submit() {
        String content = etRecord.getText().toString().trim();
        String images = null;
        String videos = null;
        if (imageList != null && imageList.size() > 0) {
            List<UploadImageData> list = new ArrayList<>();
            for (int i = 0; i < imageList.size(); i++) {
                // Status "0" leaves out the add-photo slot.
                if (imageList.get(i).get("status").equals("0")) {
                    UploadImageData uploadImageData = new UploadImageData();
                    uploadImageData.setUrl(imageList.get(i).get("submit_url"));
                    list.add(uploadImageData);
                }
            }
            Gson gson = new Gson();
            images = gson.toJson(list);
        }


        List<AddRecordVideoAdapter.VideoData> dataSource = videoAdapter.getDataSource();//筛除多余的
        if (dataSource!=null   && dataSource.size() > 0) {
            List<UploadImageData> list = new ArrayList<>();
            for (int i = 0; i < dataSource.size(); i++) {
                // Videos without a submit value are left out of the array.
                if (!TextUtils.isEmpty(dataSource.get(i).getSubmitValue())) {
                    UploadImageData uploadImageData = new UploadImageData();
                    uploadImageData.setUrl(dataSource.get(i).getSubmitValue());
                    list.add(uploadImageData);
                }
            }
            Gson gson = new Gson();
            videos = gson.toJson(list);
        }

        // The presenter answers through recordSucceed or recordFailed.
        orderPresenter.record(orderId, content, images,videos);
    }

    @OnClick({R.id.btn_save, R.id.right_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Text must be non-empty after trimming and at most 100 characters before any upload
            // starts.
            case R.id.btn_save:
                String content = etRecord.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    MyToast.showContent("请输入内容");
                } else if (content.length() > 100) {
                    MyToast.showContent("最多输入100个字");
                } else {
                    dialog.show();
                    checkAndSubmit();
                }
                break;
            case R.id.right_txt:
                ARouter.getInstance().build("/app/RecordListActivity").withString("order_id", orderId).navigation();
                break;
        }
    }

    /**
     * 提前上传图片
     */
    private void checkAndSubmit() {
        // Each pass starts at most one photo upload and returns, and the upload callback re-enters
        // this method. Only entries with status "0", no submit_url and a url not starting with
        // "http" qualify. For example, with photo 0 already uploaded, photo 1 gets INDEX 1.
        for (int i = 0; i < imageList.size(); i++) {
            if (imageList.get(i).get("status").equals("0") && (TextUtils.isEmpty(imageList.get(i).get("submit_url")) && !imageList.get(i).get("url").startsWith("http"))) {
                INDEX = i;
                uploadPhotoUtil.uploadImages(imageList.get(i).get("url"), commonPresenter, this);
                return;//跳出
            }
        }

        //视频上传
        for (int i = 0; i < videoAdapter.getDataSource().size(); i++) {
            AddRecordVideoAdapter.VideoData item = videoAdapter.getDataSource().get(i);
            if (!TextUtils.isEmpty(item.getSubmitValue()))//上传成功了
                continue;

            if (TextUtils.isEmpty(item.getCompressionUrl())) {
                //没压缩,先压缩再上传
                //如果视频大小小于3M，那就不用压缩
                double fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(item.getMp4Url(), 3);
                if (fileOrFilesSize < 3) {
                    //不用压缩
                    item.setCompressionUrl(item.getMp4Url());
                    uploadVideo(item, i);
                } else {
                    //压缩
                    compressionVideo(item, i);
                }
                // Compression or upload now runs asynchronously, and its success callback
                // continues the chain.
                return;//跳出
            } else {
                // A video that was compressed but failed to upload is uploaded again without
                // compressing it a second time.
                if (TextUtils.isEmpty(item.getSubmitValue())) {
                    uploadVideo(item, i);
                    return;
                }
            }
        }


        // Reached only when every qualifying photo has a submit_url and every video has a submit
        // value.
        submit();
    }

    /**
     * Writes the compressed copy next to the original. For example, /a/b.mp4 becomes
     * /a/b_dist.mp4, and a path without ".mp4" such as /a/b.mov becomes /a/b.mov_dist.mp4. The
     * path is recorded for cleanup before the existence check, so a reused copy is also deleted on
     * destroy.
     */
    private void compressionVideo(AddRecordVideoAdapter.VideoData item, int index) {
        String mp4Url = item.getMp4Url();
        // 目标路径必须与原视频不同，否则会在退出时删除原视频
        String desMp4Path = mp4Url.contains(".mp4") ? mp4Url.replace(".mp4", "_dist.mp4") : mp4Url + "_dist.mp4";
        destMp4PathList.add(desMp4Path);
        File file = new File(desMp4Path);
        // A copy left by an earlier attempt is reused instead of compressing again.
        if (file.exists()) {
            item.setCompressionUrl(desMp4Path);
            checkAndSubmit();
            return;
        }
        VideoCompress.compressVideoLow(item.getMp4Url(), desMp4Path, new UiThreadCompressListener() {
            @Override
            public void onStartInUiThread() {
                Log.d(TAG, "VideoCompress onStart ");
                btnSave.setText(String.format("开始压缩第%s个视频", index + 1));
            }

            @Override
            public void onSuccessInUiThread() {
                btnSave.setText(String.format("压缩第%s个视频完成", index + 1));
                item.setCompressionUrl(desMp4Path);
                checkAndSubmit();
            }

            @Override
            public void onFailInUiThread() {
                // Removes the partial output so the existence check above does not reuse it on the
                // next attempt.
                new File(desMp4Path).delete();
                dialog.dismiss();
                btnSave.setText(String.format("压缩第%s个视频失败，重新尝试提交", index + 1));
            }

            @Override
            public void onProgressInUiThread(float percent) {
                Log.d(TAG, "VideoCompress onProgress = " + percent);
                // The percentage is truncated to a whole number for display.
                btnSave.setText(String.format("正在压缩第%s个视频，进度：%s%%", index + 1, (int) percent));
            }
        });

    }

    private void uploadVideo(AddRecordVideoAdapter.VideoData item, int index) {
        // Uploads the compression URL, which is the original file when compression was skipped.
        commonPresenter.uploadVideo(new File(item.getCompressionUrl()), new CallBack<VideoData>() {
            @Override
            public void success(VideoData data) {
                super.success(data);
                btnSave.setText(String.format("上传第%s个视频成功", index + 1));
                // The stored submit value makes checkAndSubmit skip this video and lets submit
                // include it.
                item.setSubmitValue(data.getData().getSubmit_path());
                checkAndSubmit();
            }

            @Override
            public void failure(int code, String message) {
                super.failure(code, message);
                btnSave.setText(String.format("上传第%s个视频失败，尝试提交", index + 1));
                dialog.dismiss();
            }

            @Override
            public void onProgress(int progress) {
                // Shows 99 instead of 100 until the success callback arrives.
                btnSave.setText(String.format("正在上传第%s个视频,进度：%s%%", index + 1, progress == 100 ? 99 : progress));
                super.onProgress(progress);
            }
        });
    }

    /**
     * Every compression target path, deleted in onDestroy; retries may add the same path more than
     * once, which is harmless because missing files are skipped.
     */
    List<String> destMp4PathList = new ArrayList<>();

    @Override
    protected void onDestroy() {
        Glide.with(getApplicationContext()).pauseRequests();

        // Cached picker files and compressed videos are deleted only while write permission is
        // granted.
        if (ContextCompat.checkSelfPermission(this.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) {
            PictureFileUtils.deleteAllCacheDirFile(this);
            for (String path : destMp4PathList
            ) {
                // Each file is deleted on its own, so an exception on one path does not stop the
                // rest.
                try {
                    File file = new File(path);
                    if (file.exists() && file.isFile()) {
                        file.delete();
                    }
                } catch (Exception ex) {
                }
            }
        }
        super.onDestroy();
    }

    /**
     * Removing a photo from a full list, whose last entry is a real photo, appends a fresh add
     * slot. For example, 8 photos become 7 photos plus the slot, still 8 entries. Otherwise the
     * entry is simply removed.
     */
    UploadPhotoAdapter.Action action = new UploadPhotoAdapter.Action() {

        @Override
        public void setAction(int index) {
            Map<String, String> map = imageList.get(imageList.size() - 1);
            if (imageList.size() == MaxSelect && !map.get("status").equalsIgnoreCase("1")) { //最大数量情况下才判断
                imageList.remove(index);
                Map<String, String> newMap = new HashMap<>();
                newMap.put("url", "");
                newMap.put("status", "1");
                imageList.add(newMap);
            } else {
                imageList.remove(index);
            }

            // Chosen count excludes the add slot (size − 1), and the remaining limit is
            // getMaxSelect() − size + 1.
            AndroidImagePicker.getInstance().setChooseNum(imageList.size() - 1);//要刷新数值
            AndroidImagePicker.getInstance().setSelectLimit(AndroidImagePicker.getInstance().getMaxSelect() - imageList.size() + 1);
            adapter.notifyDataSetChanged();
            uploadPhotoUtil.setGridViewHeightBasedOnChildren(gv, numColumns);
        }

        @Override
        public void setPhoto() {
            uploadPhotoUtil.openPhotoPicker(AddRecordActivity.this, choosePhoto);
        }
    };

    /**
     * After a multi-pick, the add slot is replaced by the picked photos, and the slot is re-added
     * while under MaxSelect. For example, 1 photo plus the slot, after picking 3, gives 4 photos
     * plus the slot; chooseNum is 4.
     */
    UploadPhotoUtil.ChoosePhoto choosePhoto = new UploadPhotoUtil.ChoosePhoto() {
        @Override
        public void action() {
            mInstance.pickMulti(AddRecordActivity.this, true, new AndroidImagePicker.OnImagePickCompleteListener() {
                @Override
                public void onImagePickComplete(List<ImageItem> items) {
                    int chooseNum = 0;
                    if (items != null && items.size() > 0) {
                        //添加之前，移除重置发布模块
                        imageList.remove(imageList.size() - 1);

                        for (int i = 0; i < items.size(); i++) {
                            Map<String, String> map = new HashMap<>();
                            map.put("url", items.get(i).path);
                            map.put("status", "0");
                            imageList.add(map);
                        }

                        if (imageList.size() < MaxSelect) {
                            //添加发布模块
                            Map<String, String> map = new HashMap<>();
                            map.put("url", "");
                            map.put("status", "1");
                            imageList.add(map);
                            chooseNum = imageList.size() - 1;
                        } else {
                            // With no add slot, every entry is a real photo, so all of them count
                            // as chosen.
                            chooseNum = imageList.size();
                        }

                        AndroidImagePicker.getInstance().setChooseNum(chooseNum);
                        AndroidImagePicker.getInstance().setSelectLimit(AndroidImagePicker.getInstance().getMaxSelect() - chooseNum);
                        adapter.notifyDataSetChanged();
                        uploadPhotoUtil.setGridViewHeightBasedOnChildren(gv, numColumns);
                    }
                }
            });
        }
    };
}
