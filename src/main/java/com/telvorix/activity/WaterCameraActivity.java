/*
 * Runs a back-camera screen that previews through a SurfaceView, takes one photo, stamps it with
 * the address text and a timestamp, lets the user doodle on it, and saves it as a JPEG carrying an
 * EXIF user comment. Surface callbacks drive the camera's life: surfaceCreated opens and
 * configures it, surfaceChanged restarts the preview, and surfaceDestroyed releases it. A tap on
 * the preview runs manualFocus, which maps view coordinates into the camera's -1000..1000 focus
 * space; the shared isFocusing flag keeps autoFocus and manualFocus from starting a focus while
 * one is pending. The shutter path goes takePicture, rotate, compressImage, addWater, then into
 * the PictureEditView. Confirming saves the edited bitmap and either returns its path as the
 * activity result or resets to the preview through gotoCancelBtnClick.
 */
package com.telvorix.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.exifinterface.media.ExifInterface;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.utils.AppConfig;
import com.telvorix.utils.FileLocalUtils;
import com.telvorix.widget.CustomDialog;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.ComUtil;
import com.galmelor.lib_common.widget.LoadBackDialog;
import com.vachel.editor.EditMode;
import com.vachel.editor.PictureEditor;
import com.vachel.editor.ui.PictureEditView;
import com.vachel.editor.ui.widget.ColorGroup;
import com.xuexiang.xutil.display.DensityUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WaterCameraActivity extends BasePresenterActivity  implements SurfaceHolder.Callback, RadioGroup.OnCheckedChangeListener {


    private static final String TAG = "WaterCamera";
    private static final int FOCUS_ANIMATION_DURATION = 800;

    /**
     * Header bar that is visible only while doodling: tv_edit shows it, and both a new shot and
     * gotoCancelBtnClick hide it again.
     */
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    /**
     * Camera controls row, hidden when doodling starts and shown again by gotoCancelBtnClick.
     */
    @BindView(R.id.ll_camera)
    LinearLayout llCamera;
    @BindView(R.id.mySv)
    SurfaceView mSv;
    @BindView(R.id.wordTv)
    TextView wordTv;
    @BindView(R.id.cameraBtn)
    Button cameraBtn;
    @BindView(R.id.dateTv)
    TextView dateTv;
    @BindView(R.id.ll_water)
    LinearLayout llWater;
    /**
     * Appears only after a photo is taken; clicking it hides itself and puts the editor into
     * doodle mode.
     */
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.loadingTv)
    TextView loadingTv;

    @BindView(R.id.rl_edit)
    RelativeLayout rlEdit;
    /**
     * Pen colour picker; this activity is its change listener, and every change is forwarded to
     * the editor through onColorChanged.
     */
    @BindView(R.id.cg_colors)
    ColorGroup mColorGroup;

    @BindView(R.id.rl_picture_edit)
    RelativeLayout rlPictureEdit;

    /**
     * Holds the watermarked photo; its getBitmap result, doodles included, is what gets saved.
     */
    @BindView(R.id.image_canvas)
    PictureEditView mPictureEditView;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * Positioned by margins in showFocusAnimation, which casts its layout params to
     * RelativeLayout.LayoutParams, so it must sit directly in a RelativeLayout.
     */
    @BindView(R.id.focus_frame_layout)
    FrameLayout mFocusFrameLayout;
    @BindView(R.id.flash_button)
    ImageView mFlashButton;
    @BindView(R.id.btn_undo)
    ImageButton btnUndo;
    /**
     * Null before surfaceCreated and after releaseCamera; the shutter, touch and focus paths check
     * it before use.
     */
    private Camera mCamera;
    /**
     * Filled in startCamera; setCameraDisplayOrientation reads its own CameraInfo instead of this
     * one.
     */
    private Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
    /**
     * Snapshot taken in startCamera and applied once there; autoFocus reads supported modes from
     * it, while switchFlash and manualFocus fetch fresh parameters from the camera.
     */
    private Camera.Parameters parameters;
    private SurfaceHolder mSurfaceHolder;
    /**
     * True from a successful startPreview in startCamera until releaseCamera.
     */
    private boolean isPreview;
    /**
     * Set after a focus request is issued and cleared in its callback or on error; while true, new
     * focus requests are dropped.
     */
    private boolean isFocusing = false;
    private boolean isFlashing = false;
    /**
     * Set when the shutter fires and cleared only in gotoCancelBtnClick, so a second capture
     * cannot start while a photo is pending.
     */
    private boolean isTakePhoto = false;
    /**
     * Photo width divided by screen width, used to scale the watermark text; a 3000 px wide photo
     * on a 1080 px screen gives about 2.78.
     */
    private float times = 0;
    private LoadBackDialog dialog;
    /**
     * Falls back to a dash placeholder in initView when the intent carries none, so the overlay
     * always has text.
     */
    private String addrstr = "--";//地址信息
    /**
     * Kept as the raw intent strings and never parsed; they are only copied into the EXIF comment
     * and the result intent.
     */
    private String lonImg;//经纬度
    private String latImg;
    /**
     * Created with the activity on the main thread, so runnableTime may touch views directly.
     */
    Handler handler = new Handler();
    private int REQ_IMAGE_EDIT = 23;
    /**
     * Latest captured photo after rotation, compression and watermarking.
     */
    private Bitmap bitmap;
    /**
     * Seconds-precision stamp drawn into the photo by addWater, unlike the minute-precision
     * dateTv.
     */
    private String date;
    /**
     * Measured in the current orientation; setPreviewSize compares them swapped against the
     * camera's landscape sizes.
     */
    private int screenHeight;
    private int screenWidth;
    /**
     * Only the value "1", matched case-insensitively, makes a save return a result and finish.
     */
    private String isSubmit;

    /**
     * Reads the launch extras, starts the clock refresh, measures the screen and wires the surface
     * and touch listeners; the camera is not opened here but in surfaceCreated once the surface
     * exists.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_water_camera);
        lonImg = getIntent().getStringExtra("lon_img");
        latImg = getIntent().getStringExtra("lat_img");
        addrstr = getIntent().getStringExtra("addrstr");
        isSubmit = getIntent().getStringExtra("is_submit");
        Log.d(TAG, "initView: lonImg=" + lonImg + ";latImg=" + latImg + "addrstr=" + addrstr);

        // First refresh fires after 30 s; runnableTime then reposts itself until onDestroy removes
        // it.
        handler.postDelayed(runnableTime, 30*1000);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        Log.d("sssd-手机宽高尺寸:", screenWidth + "*" + screenHeight);



        // Built once and reused for every shot: shown when the shutter fires and dismissed in the
        // picture callback after compression.
        dialog = new LoadBackDialog.Builder(this)
                .setMessage("图片生成中...")
                .setCancelable(true)
                .create();

        String dateStr = new SimpleDateFormat("yyyy-MM-dd HH:mm" ).format(
                new Date(System.currentTimeMillis()));

        dateTv.setText(dateStr);

        // TextUtils.isEmpty covers both null and "", so StaticLayout in addWater never receives
        // null text.
        if(addrstr==null || TextUtils.isEmpty(addrstr) )
            addrstr = "———";
        // Only a warning: the screen stays usable offline, and the address keeps whatever value
        // the intent supplied.
        if (!ComUtil.isNetworkConnected()) {
            CustomDialog customDialog = new CustomDialog(this);
            customDialog.setMessage("无法获取地址信息，请检查网络连接正常后，重新打开相机拍摄，否则可能影响完工图片审核！",true);
            customDialog.setRightTextColor(this, R.color.ColorD);
            customDialog.hideLeftButton();
            customDialog.hideTitle();
            customDialog.setRightButton("知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    customDialog.dismiss();

                }
            });
            customDialog.show();
        }

        // The same text is later drawn into the photo by addWater.
        wordTv.setText(addrstr);

        mSv.setFocusable(true);

        mSurfaceHolder = mSv.getHolder();
        mSurfaceHolder.setKeepScreenOn(true);
        mSurfaceHolder.setFormat(PixelFormat.TRANSPARENT);
        // From here the camera's open and close follow the surface lifetime through the three
        // callbacks below.
        mSurfaceHolder.addCallback(this);
        mColorGroup.setCheckColor(PictureEditor.getInstance().getDefaultCheckedColor(this));
        mColorGroup.setOnCheckedChangeListener(this);

        // 设置触摸事件监听器，用于手动对焦
        mSv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN with an open camera is consumed; other events return false so
                // the view handles them normally.
                if (event.getAction() == MotionEvent.ACTION_DOWN && mCamera != null) {
                    float x = event.getX();
                    float y = event.getY();
                    Log.d(TAG, "onTouch: x=" + x + ", y=" + y);
                    manualFocus(x, y);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Re-encodes as JPEG, lowering quality while the encoded size exceeds 3072 KB, then decodes
     * back to a Bitmap of the same pixel size. Integer division means a 3,146,751-byte stream
     * counts as 3072 and stops the loop. The loop first re-encodes at 100, then 97, 94 and so on;
     * the last pass is at 82 because options becomes 79 and fails the options > 80 test.
     */
    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        while (baos.toByteArray().length / 1024 > 3072 && options > 80) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 3;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
        return bitmap;
    }

    /**
     * No presenters are used; an empty array satisfies the base class.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {

    }

    @OnClick({R.id.tv_back, R.id.tv_edit, R.id.tv_sure, R.id.tv_cancel, R.id.tv_save, R.id.cameraBtn, R.id.btn_undo, R.id.flash_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back://返回
                finish();
                break;

            case R.id.cameraBtn://拍照
            // Ignored while no camera is open or a photo is still pending, which also blocks
            // double taps during capture.
            if (null != mCamera && !isTakePhoto)
                gotoCameraBtnClick();
                break;
            case R.id.tv_edit://编辑
                llTop.setVisibility(View.VISIBLE);
                rlEdit.setVisibility(View.VISIBLE);
                llCamera.setVisibility(View.GONE);
                tvEdit.setVisibility(View.GONE);
                mPictureEditView.setMode(EditMode.DOODLE);
                break;
            // While the shutter is visible the user is still previewing, so cancel leaves the
            // screen; otherwise it discards the photo and returns to the preview.
            case R.id.tv_cancel:
                if (cameraBtn.getVisibility() == View.VISIBLE) {
                    finish();
                } else {
                    gotoCancelBtnClick();
                }

                break;
            // Both buttons save what the editor currently shows, so doodles are included.
            case R.id.tv_save:
            case R.id.tv_sure:
                gotoSureBtnClick(mPictureEditView.getBitmap());
                break;
            case R.id.btn_undo:
                mPictureEditView.undo();
                break;
            case R.id.flash_button:
                switchFlash();//切换闪光灯
                break;
            default:
                break;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startCamera();
    }

    /**
     * Restarts the preview on the same holder without recomputing sizes; an early return covers a
     * camera that failed to open.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (holder.getSurface() == null || mCamera == null) {
            return;
        }
        mCamera.stopPreview();
        // A failure here is only printed and startPreview still runs.
        try {
            mCamera.setPreviewDisplay(mSurfaceHolder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        mCamera.startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    /**
     * Refreshes the minute-precision clock every 30 s, so the displayed minute lags real time by
     * at most 30 s.
     */
    Runnable  runnableTime = new Runnable(){
        @Override
        public void run() {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm" );
             String dateStr = sdf.format(new Date(System.currentTimeMillis()));
            Log.d(TAG, "runnableTime: dateStr=="+dateStr);
            dateTv.setText(dateStr);
            handler.postDelayed(this, 30*1000);

        }
    };

    /**
     * 打开相机并进行初始化配置
     */
    private void startCamera() {
        // The facing constant is passed as the camera id, so camera index 0 is opened and its info
        // read. Any exception, such as the camera being busy, releases the camera so mCamera ends
        // null and the other paths see no camera.
        try {
            // 打开后置摄像头
            mCamera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
            Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, cameraInfo);
            parameters = mCamera.getParameters();

            Log.d(TAG, "startCamera: Camera opened successfully");

            // 设置图片格式和质量
            parameters.setPictureFormat(ImageFormat.JPEG);
            parameters.setJpegQuality(100);

            // 设置对焦模式
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && !focusModes.isEmpty()) {
                Log.d(TAG, "startCamera: Supported focus modes: " + focusModes.size());

                // Continuous-picture is preferred, AUTO is the fallback, and if neither is listed
                // the camera's default mode is left.
                if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                    Log.d(TAG, "startCamera: Set to CONTINUOUS_PICTURE mode");
                } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                    Log.d(TAG, "startCamera: Set to AUTO mode");
                }
            }

            // 设置闪光灯
            List<String> flashModes = parameters.getSupportedFlashModes();
            // Auto flash is the starting state; switchFlash later replaces it with torch or off.
            if (flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_AUTO)) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
            }

            // 设置预览显示方向
            int displayRotation = setCameraDisplayOrientation();
            mCamera.setDisplayOrientation(displayRotation);
            Log.d(TAG, "startCamera: Display orientation set to " + displayRotation);

            // 应用参数并启动预览
            mCamera.setPreviewDisplay(mSurfaceHolder);

            // Both size choices are written into parameters before the single setParameters call,
            // and setPictureSize reads the preview size chosen here, so this call must come first.
            setPreviewSize();

            setPictureSize();

            mCamera.setParameters(parameters);
            mCamera.startPreview();
            isPreview = true;

            Log.d(TAG, "startCamera: Preview started, isPreview=" + isPreview);

            // 延迟启动自动对焦，确保预览已正常启动
            mSv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs once, 500 ms after start; if the view still has no size, no initial
                    // focus or centre frame is shown.
                    Log.d(TAG, "startCamera: Running autoFocus after delay, mSv width=" +
                            mSv.getWidth() + ", height=" + mSv.getHeight());
                    // 确保 SurfaceView 已经布局完成
                    if (mSv.getWidth() > 0 && mSv.getHeight() > 0) {
                        autoFocus();
                    }
                }
            }, 500);

        } catch (Exception e) {
            Log.e(TAG, "startCamera: Error starting camera", e);
            e.printStackTrace();
            releaseCamera();
        }
    }

    /**
     * Camera sizes are landscape, so they are compared to the screen with width and height
     * swapped. The outcome is an exact match, else the first size matching one dimension, else the
     * largest. On a 1080x2340 screen, 2340x1080 wins outright; with only 1920x1080 and 3840x2160
     * offered, 1920x1080 wins because its height equals 1080; with no match, 3840x2160 wins.
     */
    private void setPreviewSize() {

        // 获取所有支持的 Preview 尺寸
        List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();
        if (previewSizes != null) {
            int previewSizesSize = previewSizes.size();
            Camera.Size preSize = null;
            Camera.Size exactSize = null;
            Camera.Size cSize1 = null;
            Camera.Size cSize2 = null;

            for (int i = 0; i < previewSizesSize; i++) {
                Camera.Size size = previewSizes.get(i);
                Log.d("sssd-系统支持的尺寸:", size.width + "*" + size.height);
                // Largest means both sides at least those of the current pick, so the result
                // depends on list order: after 1920x1080, a 1440x1440 size is not taken.
                if (preSize == null || ((size.width >= preSize.width) && (size.height >= preSize.height))) {
                    preSize = size;
                }
                if (size.width == screenHeight && size.height == screenWidth) {
                    exactSize = size;
                } else if (size.width == screenHeight || size.height == screenWidth) {
                    if (cSize1 == null) {
                        cSize1 = size;
                    } else if (size.width < screenHeight || size.height < screenWidth) {
                        cSize2 = size;
                    }
                }
            }

            // 优先与屏幕完全一致的尺寸，其次是宽或高一致的尺寸，否则使用最大尺寸
            if (exactSize == null) {
                exactSize = cSize1;
            }
            if (exactSize != null) {
                cSize2 = exactSize;
            }
            if (cSize2 != null) { //查到最合适的尺寸
                preSize = cSize2;
            }

            Log.d("sssd-最佳预览尺寸:", preSize.width + "*" + preSize.height);
            parameters.setPreviewSize(preSize.width, preSize.height);
        }
    }

    /**
     * Picks the largest picture size with exactly the preview's aspect ratio and both sides at
     * least the preview's, else the largest size overall. With a 1920x1080 preview, 4000x2250
     * matches because both divisions give the same float for 16/9, while 4000x3000 is rejected.
     */
    private void setPictureSize() {
        // 获取所有支持的 Picture 尺寸
        List<Camera.Size> pictureSizes = parameters.getSupportedPictureSizes();
        Camera.Size oSize = null;
        Camera.Size maxSize = null;
        Camera.Size preSize = parameters.getPreviewSize();
        float adapterRuleValue = 0;//适配规则
        if (preSize != null) {
            adapterRuleValue = (float) preSize.width / (float) preSize.height;
        }

        if (pictureSizes == null) return;

        // 遍历所有 Picture Size 类型，筛选（宽， 高）最大的Size
        int pictureSizesSize = pictureSizes.size();
        for (int i = 0; i < pictureSizesSize; i++) {
            Camera.Size size = pictureSizes.get(i);
            if(maxSize == null || ((size.width >= maxSize.width) && (size.height >= maxSize.height))) {
                maxSize = size;
            }

            if(adapterRuleValue > 0) {
                //筛选出满足适配规则的集合，并从中挑选出最大
                if(size.width >= preSize.width && size.height >= preSize.height) {

                    float currentValue = (float) size.width / (float) size.height;
                    // Exact float equality, so sizes whose ratios differ only by rounding are not
                    // accepted.
                    if (currentValue == adapterRuleValue) {
                        if (oSize == null || (size.width >= oSize.width && size.height >= oSize.height)) {
                            oSize = size;
                        }
                    }
                }
            }
        }
        // 没有满足适配规则的尺寸时使用最大尺寸
        if (oSize == null) {
            // maxSize follows the same both-sides-larger rule as setPreviewSize.
            oSize = maxSize;
        }
        parameters.setPictureSize(oSize.width, oSize.height);
    }

    /**
     * 切换闪光灯状态
     */
    private void switchFlash() {
        // Uses torch mode, a steady light, instead of flash at capture time. The flag and icon
        // change before the camera call, so on failure the toast appears while both keep the
        // toggled state.
        isFlashing = !isFlashing;
        mFlashButton.setImageResource(isFlashing ? R.mipmap.flash_open : R.mipmap.flash_close);
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setFlashMode(isFlashing ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            mCamera.setParameters(parameters);
        } catch (Exception ex) {
            Toast.makeText(this, "该设备不支持闪光灯", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 自动对焦
     */
    private void autoFocus() {
        // Focuses at the centre of the view, using the startCamera snapshot to check for focus
        // support.
        if (mCamera == null || isFocusing) {
            Log.w(TAG, "autoFocus: Camera is null or already focusing");
            return;
        }

        // 检查相机是否支持自动对焦
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes == null || focusModes.isEmpty()) {
            Log.w(TAG, "autoFocus: No focus modes supported");
            return;
        }

        boolean supportsAutofocus = focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO) ||
                focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);

        if (!supportsAutofocus) {
            Log.w(TAG, "autoFocus: Device does not support autofocus");
            return;
        }

        Log.d(TAG, "autoFocus: Starting autofocus at center (" +
                mSv.getWidth() / 2f + ", " + mSv.getHeight() / 2f + ")");

        // 显示对焦动画在屏幕中央
        showFocusAnimation(mSv.getWidth() / 2f, mSv.getHeight() / 2f);

        // The camera was opened on the main thread, so its callback is delivered there too and
        // cannot run before isFocusing is set below.
        try {
            mCamera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    Log.d(TAG, "autoFocus: Focus completed, success=" + success);
                    isFocusing = false;
                }
            });
            isFocusing = true;
        } catch (Exception e) {
            Log.e(TAG, "autoFocus: Error during autofocus", e);
            e.printStackTrace();
            isFocusing = false;
        }
    }

    /**
     * 根据触摸点手动对焦（支持点击屏幕对焦）
     */
    private void manualFocus(float x, float y) {
        // Cancels any running focus, switches to AUTO with one area around the tap, focuses, then
        // restores continuous-picture if supported. Without focus-area support it falls back to
        // centre autoFocus, which moves the frame to the centre. Without AUTO the frame is shown
        // but no focus starts and isFocusing stays false.
        if (mCamera == null || isFocusing) {
            Log.w(TAG, "manualFocus: Camera is null or already focusing");
            return;
        }

        try {
            Log.d(TAG, "manualFocus: Starting manual focus at (" + x + ", " + y + ")");

            // 显示对焦动画
            showFocusAnimation(x, y);

            // 设置对焦区域
            Rect focusArea = calculateTapArea(x, y, 1.0f);

            // 取消原有对焦
            mCamera.cancelAutoFocus();

            Camera.Parameters params = mCamera.getParameters();

            // 检查相机是否支持自定义对焦区域
            if (params.getMaxNumFocusAreas() > 0) {
                List<Camera.Area> focusAreas = new ArrayList<>();
                // Weight 1000 is the top of the camera API's 1..1000 area weight range.
                focusAreas.add(new Camera.Area(focusArea, 1000));
                params.setFocusAreas(focusAreas);

                // 确保对焦模式为自动对焦
                if (params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                    mCamera.setParameters(params);

                    // 执行对焦
                    mCamera.autoFocus(new Camera.AutoFocusCallback() {
                        @Override
                        public void onAutoFocus(boolean success, Camera camera) {
                            Log.d(TAG, "manualFocus: Focus completed, success=" + success);

                            // 对焦完成后恢复为连续对焦
                            Camera.Parameters params = camera.getParameters();
                            // Restores the mode startCamera prefers, so later frames keep
                            // refocusing on their own.
                            if (params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                                params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                                camera.setParameters(params);
                            }

                            isFocusing = false;
                        }
                    });
                    isFocusing = true;
                } else {
                    Log.w(TAG, "manualFocus: AUTO focus mode not supported");
                }
            } else {
                Log.w(TAG, "manualFocus: Device does not support focus areas");
                // 如果不支持自定义对焦区域，只进行普通自动对焦
                autoFocus();
            }
        } catch (Exception e) {
            Log.e(TAG, "manualFocus: Error during manual focus", e);
            e.printStackTrace();
            // Any error clears the flag and hides the frame, so the next tap can try again.
            isFocusing = false;
            hideFocusFrame();
        }
    }

    /**
     * 计算点击区域的对焦矩形
     * @param touchX 触摸点X坐标
     * @param touchY 触摸点Y坐标
     * @param coefficient 对焦区域系数
     * @return 对焦矩形区域
     */
    private Rect calculateTapArea(float touchX, float touchY, float coefficient) {
        // Builds a square 100 units wide for coefficient 1.0, centred on the tap in the camera's
        // -1000..1000 space. On a 1080x1920 view a tap at (540, 1800) maps to (0, 875), giving
        // left -50, top 825, right 50, bottom 925.
        final int focusAreaSize = (int) (100 * coefficient);
        float halfSize = focusAreaSize / 2;

        // 将触摸坐标转换为相机坐标系（-1000 到 1000）
        float centerX = touchX / mSv.getWidth() * 2000 - 1000;
        float centerY = touchY / mSv.getHeight() * 2000 - 1000;

        // 确保对焦区域在相机有效范围内
        int left = clamp((int) (centerX - halfSize), -1000, 1000);
        int top = clamp((int) (centerY - halfSize), -1000, 1000);
        // Right and bottom are derived from the clamped left and top; at the edge a tap at x=1080
        // gives left 950 and right clamped to 1000, a 50-unit-wide area.
        int right = clamp(left + focusAreaSize, -1000, 1000);
        int bottom = clamp(top + focusAreaSize, -1000, 1000);

        return new Rect(left, top, right, bottom);
    }

    /**
     * 限制值在指定范围内
     */
    private int clamp(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }

    /**
     * 显示对焦动画
     * @param x 对焦点X坐标
     * @param y 对焦点Y坐标
     */
    private void showFocusAnimation(float x, float y) {
        // Centres the frame on the touch point through margins; with an 80 dp frame of 240 px, a
        // tap at x=540 gives a left margin of 420. Margins turn negative near the top or left
        // edge.
        if (mFocusFrameLayout == null) {
            Log.e(TAG, "showFocusAnimation: mFocusFrameLayout is null");
            return;
        }

        Log.d(TAG, "showFocusAnimation: Showing focus frame at (" + x + ", " + y + ")");

        // 获取 mFocusFrameLayout 的 LayoutParams
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mFocusFrameLayout.getLayoutParams();
        // New params are created only when the view has none, sized 80 dp square.
        if (params == null) {
            params = new RelativeLayout.LayoutParams(
                    (int) getResources().getDimension(R.dimen.dp_80),
                    (int) getResources().getDimension(R.dimen.dp_80)
            );
        }

        // 手动设置精确位置
        int focusSize = (int) getResources().getDimension(R.dimen.dp_80);
        // A leftover CENTER_IN_PARENT rule would override the margins, so it is removed first.
        params.addRule(RelativeLayout.CENTER_IN_PARENT, 0); // 移除居中规则
        params.leftMargin = (int) x - focusSize / 2;
        params.topMargin = (int) y - focusSize / 2;

        mFocusFrameLayout.setLayoutParams(params);
        mFocusFrameLayout.setVisibility(View.VISIBLE);
        mFocusFrameLayout.setSelected(false);
        mFocusFrameLayout.setAlpha(1.0f);

        // 播放动画
        Animation focusAnimation = AnimationUtils.loadAnimation(this, R.anim.focus_animation);
        // The frame is hidden when the animation ends, so each tap shows it for one animation run.
        focusAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Log.d(TAG, "showFocusAnimation: Animation started");
                mFocusFrameLayout.setAlpha(1.0f);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Log.d(TAG, "showFocusAnimation: Animation ended");
                hideFocusFrame();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        mFocusFrameLayout.startAnimation(focusAnimation);
    }

    /**
     * 隐藏对焦框
     */
    private void hideFocusFrame() {
        // INVISIBLE keeps the frame's layout space; clearAnimation stops any animation still
        // running.
        if (mFocusFrameLayout != null) {
            mFocusFrameLayout.clearAnimation();
            mFocusFrameLayout.setVisibility(View.INVISIBLE);
        }
    }




    /**
     * Computes the preview rotation for camera index 0 from the display rotation. Back camera,
     * sensor 90, portrait ROTATION_0 gives (90 - 0 + 360) % 360 = 90, and ROTATION_90 gives 0. A
     * front sensor at 270 in portrait gives 270, then (360 - 270) % 360 = 90.
     */
    public int setCameraDisplayOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, info);
        // 获取当前设备的旋转方向
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        int degree = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degree = 0;
                break;
            case Surface.ROTATION_90:
                degree = 90;
                break;
            case Surface.ROTATION_180:
                degree = 180;
                break;
            case Surface.ROTATION_270:
                degree = 270;
                break;
        }

        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // 前置摄像头的特殊处理
            result = (info.orientation + degree) % 360;
            result = (360 - result) % 360; // compensate for mirror
        } else {
            // 后置摄像头
            result = (info.orientation - degree + 360) % 360;
        }
        return result;
    }

    // 释放相机资源
    private void releaseCamera() {
        // Called from surfaceDestroyed, from a failed start and from a failed decode; nulling
        // mCamera makes every guard treat the camera as closed until surfaceCreated opens it
        // again.
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
            isPreview = false;
        }
    }

    /**
     * The loading dialog is shown while the capture runs.
     */
    private void gotoCameraBtnClick(){
        if(dialog == null) {
            dialog.show();
        }
        dialog.show();
        // Set before takePicture so taps that arrive during capture are ignored.
        isTakePhoto = true;
        mCamera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                // Decodes the full JPEG the camera delivered.
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                if (null != bitmap) {
                    Matrix matrix = new Matrix();
                    // Always a fixed 90 degrees; the value from setCameraDisplayOrientation is not
                    // applied here. Width and height swap, so 4000x3000 becomes 3000x4000.
                    matrix.postRotate(90);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                            bitmap.getHeight(), matrix, true);
                    // Compression runs before the watermark, so the text is drawn on the
                    // re-decoded pixels and the editor receives the stamped image.
                    bitmap = compressImage(bitmap);
                    dialog.dismiss();
                    bitmap = addWater(bitmap);
                    cameraBtn.setVisibility(View.INVISIBLE);
                    mFlashButton.setVisibility(View.INVISIBLE);
                    tvEdit.setVisibility(View.VISIBLE);
                    tvSure.setVisibility(View.VISIBLE);
                    wordTv.setVisibility(View.INVISIBLE);
                    dateTv.setVisibility(View.INVISIBLE);
                    llTop.setVisibility(View.INVISIBLE);
                    mSv.setVisibility(View.INVISIBLE);
                    mPictureEditView.setVisibility(View.VISIBLE);
                    rlPictureEdit.setVisibility(View.VISIBLE);
                    tvCancel.setText("重拍");
                    mPictureEditView.setImageBitmap(bitmap);


                } else {
                    // Without a decodable image the camera is released, so further shutter taps
                    // are ignored until the surface is recreated.
                    releaseCamera();
                }
            }
        });
    }

    /**
     * Restores the preview screen: clears all doodles, leaves doodle mode, restarts the preview
     * and clears isTakePhoto. It serves both a retake and the moment after a save without a submit
     * result.
     */
    private void gotoCancelBtnClick(){
        rlPictureEdit.setVisibility(View.INVISIBLE);
        cameraBtn.setVisibility(View.VISIBLE);
        wordTv.setVisibility(View.VISIBLE);
        dateTv.setVisibility(View.VISIBLE);
        tvSure.setVisibility(View.INVISIBLE);
        mSv.setVisibility(View.VISIBLE);
        mFlashButton.setVisibility(View.VISIBLE);
        llTop.setVisibility(View.INVISIBLE);
        llCamera.setVisibility(View.VISIBLE);
        rlEdit.setVisibility(View.GONE);
        mPictureEditView.undoAll();
        mPictureEditView.setMode(EditMode.NONE);
        tvCancel.setText("取消");
        // takePicture stops the preview, so it has to be restarted here for the next shot.
        if (mCamera != null) {
            mCamera.startPreview();
        }
        isTakePhoto = false;
    }

    /**
     * Saves the edited bitmap, doodles included, as a JPEG under the app's external
     * Pictures/telvorix folder. The name carries the current millisecond time, so repeated saves
     * do not overwrite each other.
     */
    private void gotoSureBtnClick(Bitmap bitmap){
        // Any failure below is only printed; the user stays on the edit screen without a message.
        try {
            String dirPath = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator
                    + "telvorix";
            String fileName = "water_" + System.currentTimeMillis() + ".jpg";
            String filePath = dirPath + File.separator + fileName;
            File file = new File(filePath);
            // The mkdirs result is not checked; if the folder cannot be created, the
            // FileOutputStream below throws into the catch.
            if (!file.exists()) {
                File parentDir = file.getParentFile();
                parentDir.mkdirs(); // 创建父目录（如果不存在）
            }

            FileOutputStream out = new FileOutputStream(filePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();

            // EXIF is written after the JPEG stream is closed, rewriting the saved file with the
            // comment.
            String usercomment;
            ExifInterface exifInterface = new ExifInterface(file.getAbsolutePath());
            long timestamp = System.currentTimeMillis()/1000;

            // Holds the two intent coordinate strings, the save time in Unix seconds and a marker
            // field, separated by semicolons.
            usercomment = "SZBB;lat:(" + lonImg + "," + latImg + ");" + timestamp + ";markWater:1";
            Log.d(TAG, "usercomment: " + usercomment);
            exifInterface.setAttribute(ExifInterface.TAG_USER_COMMENT, usercomment);
            exifInterface.saveAttributes();

            FileLocalUtils.updatePhotoAlbum(this, file);

            // In submit mode the result carries the file path plus the original coordinates and
            // address back to the caller, and the screen closes.
            if (isSubmit != null && isSubmit.equalsIgnoreCase("1")) {

                // 将文件路径返回给调用方
                Intent resultIntent = new Intent();
                resultIntent.putExtra("file_path", filePath);
                resultIntent.putExtra("lon_img", lonImg);
                resultIntent.putExtra("lat_img", latImg);
                resultIntent.putExtra("addrstr", addrstr);
                setResult(RESULT_OK, resultIntent); // RESULT_OK 表示成功
                finish(); // 关闭当前页面并返回结果

            } else {
                Toast.makeText(this, "文件已保存至:" + filePath, Toast.LENGTH_LONG).show();
                gotoCancelBtnClick();
            }

        } catch (Exception e) {
            // Neither the result nor the toast happens on failure.
            e.printStackTrace();
        }
    }
    /**
     * Saves a PNG to a public pictures location: below Android Q by writing a file directly, from
     * Q on through a MediaStore row with RELATIVE_PATH. Returns the absolute file path, the
     * content URI's path on Q and later, or null when the folder or row cannot be created or
     * writing fails.
     */
    public String fileSaveToPublic(final Context context, final String fileName, final Bitmap bitmap) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            FileOutputStream outputStream = null;
            try {
                File dir = Environment.getExternalStoragePublicDirectory(AppConfig.WATER_IMAGE_PATH);
                if (!dir.exists()) {
                    // mkdir creates only the last folder level, so the parent must already exist;
                    // otherwise null is returned.
                    if (!dir.mkdir()) {
                        return null;
                    }
                }
                File file = new File(dir, fileName);
                outputStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.flush();

                // The stream was flushed above so ExifInterface reads the complete image; it is
                // closed only in finally.
                ExifInterface exifInterface = new ExifInterface(file.getAbsolutePath());
                long timestamp = System.currentTimeMillis()/1000;
                String usercomment = "SZBB;lat:(" + lonImg + "," + latImg + ");" + timestamp + ";markWater:1";
                Log.d(TAG, "usercomment: " + usercomment);
                exifInterface.setAttribute(ExifInterface.TAG_USER_COMMENT, usercomment);
                exifInterface.saveAttributes();

                return file.getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            String relativePath = AppConfig.WATER_IMAGE_PATH;
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, relativePath);

            // A null URI means the row could not be created, and the method then returns null.
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Log.d(TAG, "fileSaveToPublic: uri=="+uri);

            OutputStream outputStream = null;
            String path = null;
            if (uri != null) {
                try {
                    outputStream = context.getContentResolver().openOutputStream(uri);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.flush();
                    // This is the content URI's path, not a filesystem path.
                    path = uri.getPath();

                    // 写入水印信息，失败时只记录日志
                    Log.d(TAG, "fileSaveToPublic: uri1111=="+uri);
                    ParcelFileDescriptor pfd = null;
                    try {
                        // Opened read-write so saveAttributes can rewrite the image through the
                        // descriptor.
                        pfd = getContentResolver().openFileDescriptor(uri, "rw");
                        ExifInterface exifInterface = new ExifInterface(pfd.getFileDescriptor());

                        long timestamp = System.currentTimeMillis()/1000;
                        String usercomment = "SZBB;lat:(" + lonImg + "," + latImg + ");" + timestamp + ";markWater:1";
                        Log.d(TAG, "usercomment: " + usercomment);
                        exifInterface.setAttribute(ExifInterface.TAG_USER_COMMENT, usercomment);
                        exifInterface.saveAttributes();
                    } catch (IOException exception) {
                        // EXIF errors are only logged; the image and returned path are kept.
                        Log.d(TAG, "usercomment: IOException=="+exception.toString());
                    }finally {
                        if(pfd!=null){
                            try {
                                pfd.close();
                            } catch (IOException e) {

                            }
                        }

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            return path;
        }
        return null;
    }

    /**
     * Copies the content behind uri into AppConfig.CROP_IMAGE_FOLDER under fileName in 1 KB chunks
     * and returns the absolute path. It returns null when the stream or folder is null and wraps
     * any failure in a RuntimeException.
     */
    public String copyUriToExternalFilesDir(Context context, Uri uri, String fileName) {
        File file;
        FileOutputStream fileOutputStream = null;
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(uri);
            String string = AppConfig.CROP_IMAGE_FOLDER;

            if (inputStream != null && string != null) {
                file = new File(string, fileName);
                fileOutputStream = new FileOutputStream(file);
                BufferedInputStream bis = new BufferedInputStream(inputStream);
                BufferedOutputStream bos = new BufferedOutputStream(fileOutputStream);
                byte[] buffer = new byte[1024];
                // read returns -1 at end of stream, which ends the loop; a non-empty buffer never
                // yields 0.
                int read = bis.read(buffer);
                while (read > 0) {
                    bos.write(buffer, 0, read);
                    bos.flush();
                    read = bis.read(buffer);
                }
                bos.close();
                fileOutputStream.close();
                return file.getAbsolutePath();
            } else {
                return null;
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns a new bitmap of the same size with the address wrapped into 75% of the width at the
     * bottom-left and the date drawn just above it. Text size is 16 sp times the photo-to-screen
     * ratio, while the 10 sp and 15 sp margins are not scaled.
     */
    private Bitmap addWater(Bitmap src) {
        // getConfig can be null for some bitmaps, and createBitmap needs a config, so ARGB_8888 is
        // used then.
        Bitmap.Config config = src.getConfig()==null? Bitmap.Config.ARGB_8888 :src.getConfig();
        date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        Canvas canvas;
         times = (float) srcWidth / getResources().getDisplayMetrics().widthPixels;
        Bitmap target = Bitmap.createBitmap(srcWidth, srcHeight, config);

        canvas = new Canvas(target);
        canvas.drawBitmap(src, 0, 0, null);
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // 文本颜色
        textPaint.setColor(Color.WHITE);
        // 矫正字体
        textPaint.setDither(true);
        textPaint.setFilterBitmap(true);

        // 文本大小
        textPaint.setTextSize(DensityUtils.sp2px(this, 16) * times);

        // addrstr is never null here because initView replaces a missing value.
        String text = addrstr;

        Rect rect = new Rect();

        int textLayoutWidth = (int) (canvas.getWidth() * 0.75);
        Log.d(TAG, "canvas.getWidth()=" + canvas.getWidth());
        Log.d(TAG, "canvas.getHeight()=" + canvas.getHeight());
        StaticLayout layout = new StaticLayout(text, textPaint, textLayoutWidth, Layout.Alignment.ALIGN_NORMAL,
                1f, 0.0F, true);
        Log.d(TAG, "addWater: canvas.getHeight()-sp2px(this, 10)=" + (canvas.getHeight() - DensityUtils.sp2px(this, 10)));
        float layoutX = (float) DensityUtils.sp2px(this, 10);
        // Bottom-anchors the address block: its top sits 10 sp plus its own height above the
        // bottom edge, so longer addresses that wrap grow upward.
        float layoutY = canvas.getHeight() - DensityUtils.sp2px(this, 10) - layout.getHeight();
        canvas.save();
        canvas.translate(layoutX, layoutY);
        layout.draw(canvas);
        canvas.restore();


        textPaint.getTextBounds(date, 0, date.length(), rect);

        float ascent = textPaint.ascent();
        float dtext = textPaint.descent();
        float textLenth = textPaint.measureText(date);

        // The date baseline sits 15 sp plus the address block height above the bottom, about 5 sp
        // above the top of the address block.
        int dateY = canvas.getHeight() - DensityUtils.sp2px(this, 15) - layout.getHeight();
        int dateX = DensityUtils.sp2px(this, 10);
        canvas.drawText(date, dateX, dateY, textPaint);
        canvas.save();
        return target;
    }

    /**
     * Ignores checkedId and reads the colour from the group, so the pen always matches the visible
     * selection.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        onColorChanged(mColorGroup.getCheckColor());
    }

    public void onColorChanged(int color) {
        mPictureEditView.setPenColor(color);
    }
    /**
     * Removing the clock runnable stops the 30 s reposting once the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: onDestroy");
        handler.removeCallbacks(runnableTime);
    }

}
