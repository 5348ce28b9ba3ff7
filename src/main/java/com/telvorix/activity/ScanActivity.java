/*
 * Hosts a camera scanner that returns the first decoded code to the caller as a "barCode" extra
 * with RESULT_OK. The IS_CAPTUREBAR int extra chooses the mode. A value of 0, or a missing extra,
 * gives the QR-style box and accepts all barcode types. Any other value gives the barcode style
 * and accepts one-dimensional codes only. The camera starts in onStart, stops in onStop, and the
 * view is released in onDestroy. A toggle drives the flashlight, and the album button asks for
 * storage permissions, lets the user pick one image and decodes it through the same delegate, so
 * picked images also end in onScanQRCodeSuccess.
 */
package com.telvorix.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.pictureselector.GlideEngine;
import com.telvorix.pictureselector.ImageFileCompressEngine;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.MyToast;

import java.util.ArrayList;

import ru.alexbykov.nopermission.PermissionHelper;

public class ScanActivity extends BasePresenterActivity implements QRCodeView.Delegate {

    /**
     * Intent extra key read with getIntExtra and a default of 0, so a caller that sets nothing
     * gets the QR style; any non-zero value selects the one-dimensional barcode style.
     */
    public static final String IS_CAPTUREBAR = "is_capture";
    private static final int SELECT_PIC_KITKAT = 1001;
    private static final int SELECT_PIC = 1002;
    @BindView(R.id.zxingview)
    ZXingView mZXingView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_light)
    TextView tvLight;
    @BindView(R.id.ll_album)
    LinearLayout llAlbum;
    @BindView(R.id.tb_light)
    ToggleButton tbLight;
    /**
     * Created in initData, so openAlbum depends on initView having run; it is used both to request
     * the storage permissions and to open the app settings screen.
     */
    private PermissionHelper permissionHelper;

    @Override
    protected IPresenter[] getPresenters() {
        // No presenters are used here, so an empty array is returned and onInitPresenters does
        // nothing.
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_scan);
        // initData reads the bound view fields, so it runs only after the layout has been set.
        initData();
    }

    private void initData() {
        // Registers this activity to receive decode results, camera-open errors and brightness
        // changes from the scanner view.
        mZXingView.setDelegate(this);
        // Limits decoding to the pixels inside the scan box, so a code visible elsewhere in the
        // preview is ignored.
        mZXingView.getScanBoxView().setOnlyDecodeScanBoxArea(true);
        if (getIntent().getIntExtra(IS_CAPTUREBAR, 0) == 0) {
            mZXingView.changeToScanQRCodeStyle();
            // BarcodeType.ALL with null hints accepts every format the ZXing decoder supports, QR
            // codes included.
            mZXingView.setType(BarcodeType.ALL, null);
            mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
        } else {
            mZXingView.changeToScanBarcodeStyle();
            // ONE_DIMENSION restricts decoding to linear barcodes, so a QR code in the box is not
            // reported in this mode.
            mZXingView.setType(BarcodeType.ONE_DIMENSION, null);
            mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
        }

        permissionHelper = new PermissionHelper(this);

        // Keeps the label text and the flashlight state in step with the toggle, so the label
        // always names the action the next tap will take.
        tbLight.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            //状态改变事件
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //开灯打开
                    tvLight.setText("关灯");
                    mZXingView.openFlashlight();
                } else {
                    //开灯关闭
                    tvLight.setText("开灯");
                    mZXingView.closeFlashlight();
                }
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        mZXingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        // onStop stops the camera, so both preview and recognition are restarted each time the
        // activity becomes visible again.
        mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
    }

    @Override
    protected void onStop() {
        mZXingView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZXingView.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
    }


    @Override
    public void onScanQRCodeSuccess(String result) {
        // A null or empty result is reported with a centered toast, and the activity stays open.
        if (TextUtils.isEmpty(result)) {
            MyToast.showCenter("未发现二维码/条形码");
        } else {
            Log.i(TAG, "onScanQRCodeSuccess: barCode==" + result);
            Intent intent = new Intent();
            intent.putExtra("barCode", result);
            // Hands the decoded text back under the "barCode" key. finish() does not return early,
            // so the vibration and the startSpot call below still run in this call.
            setResult(RESULT_OK, intent);
            finish();
        }
        // Runs in both branches, so a failed decode also vibrates.
        vibrate();
        //重新开始识别
        mZXingView.startSpot();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 ms; the system service requires the VIBRATE permission in the manifest.
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // The error is only logged; the user sees no message.
        Log.e(TAG, "打开相机出错");
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @OnClick({R.id.iv_back, R.id.ll_album})
    public void onViewClicked(View view) {
        // Both ids are also wired in ScanActivity_ViewBinding, which routes clicks here through a
        // debouncing listener.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_album:
                openAlbum();
                break;
        }
    }

    public void openAlbum() {

        // Requests both storage permissions together. Exactly one of the success, denied or
        // never-ask-again callbacks handles the outcome, and nothing happens until run() is
        // called.
        permissionHelper.check(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .onSuccess(() -> {
                    // Opens a single-image gallery picker with at least one and at most one
                    // selection, no camera entry, portrait orientation and Glide for thumbnails.
                    PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setMaxSelectNum(1)
                            .setMinSelectNum(1)
                            .setImageSpanCount(3)
                            .setSelectionMode(SelectModeConfig.SINGLE)
                            .setCompressEngine(new ImageFileCompressEngine())
                            .isDirectReturnSingle(true)
                            .isEmptyResultReturn(false)
                            .isPreviewImage(true)
                            .isDisplayCamera(false)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    String tag = getClass().getName();
                                    // Restarts live recognition alongside decoding the picked
                                    // file.
                                    mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
                                    for (LocalMedia media : result) {
                                        // Uses the real path when the picker supplied one, and
                                        // falls back to getPath when it is null.
                                        String path = media.getRealPath() == null ? media.getPath() : media.getRealPath();
                                        // The decode result comes back through
                                        // onScanQRCodeSuccess, so a hit in a picked image also
                                        // finishes the activity with RESULT_OK.
                                        mZXingView.decodeQRCode(path);
                                        // The lines below only log the picker's compression, crop
                                        // and size details for diagnostics.
                                        Log.i(tag, "是否压缩:" + media.isCompressed());
                                        Log.i(tag, "压缩:" + media.getCompressPath());
                                        Log.i(tag, "原图:" + media.getPath());
                                        Log.i(tag, "是否裁剪:" + media.isCut());
                                        Log.i(tag, "裁剪:" + media.getCutPath());
                                        Log.i(tag, "是否开启原图:" + media.isOriginal());
                                        Log.i(tag, "原图路径:" + media.getOriginalPath());
                                        Log.i(tag, "Size: " + media.getSize());
                                    }
                                }

                                @Override
                                public void onCancel() {
                                    // Cancelling is only logged; the scanner keeps running as it
                                    // was.
                                    Log.i(getClass().getName(), "PictureSelector Cancel");
                                }
                            });
                })
                .onDenied(() -> MyToast.showContent("读写SD卡权限失败，无法使用选择图片的功能"))
                .onNeverAskAgain(() -> {
                    MyToast.showContent("读写SD卡权限失败，无法使用选择图片的功能");
                    // Once the user has chosen never to be asked again, the system dialog will not
                    // reappear, so the user is sent to the app settings screen to grant the
                    // permissions there.
                    permissionHelper.startApplicationSettingsActivity();
                })
                .run();
    }

}
