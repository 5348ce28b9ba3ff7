/*
 * Shows a splash ad and then ends with RESULT_OK. initView chooses one of two paths. When the
 * source is "2" and a slot id is present, it uses the openadsdk splash SDK, which renders into
 * splashContainer. Otherwise it loads an image with Glide and runs a countdown animator that
 * finishes the activity at zero. isCSJSplashAd records the choice, and the rest of the class reads
 * it. On the SDK path, taps on the internal views are ignored, and a stop followed by a resume
 * closes the activity. Every call to finish here is preceded by setResult(RESULT_OK), and the back
 * key is swallowed.
 */
package com.telvorix.activity;

import android.Manifest;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.OpenAdvertisingData;
import com.telvorix.utils.AppConfig;
import com.telvorix.utils.FileLocalUtils;
import com.telvorix.utils.JumpUtils;
import com.telvorix.utils.PermissionUtil;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;
import com.galmelor.lib_common.utils.MyToast;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.io.File;

public class OpenAdvertisingActivity extends BasePresenterActivity {

    private static final String TAG = "OpenAdvertisingActivity";
    private static final String PACKAGE_URL_SCHEME = "package:";

    /**
     * Set by the ARouter injector before initView reads it. A null value means there is nothing to
     * show.
     */
    OpenAdvertisingData.DataEntity dataEntity;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.skip)
    TextView tvSkip;
    @BindView(R.id.download)
    ImageView ivDownload;
    @BindView(R.id.splash_container)
    FrameLayout splashContainer;
    /**
     * Counts load_time seconds down to zero on the image path. It stays null on the SDK path and
     * on early exits, so the cleanup code checks it first.
     */
    ValueAnimator animator;

    /**
     * Holds the Glide bitmap only after loading succeeds. saveBitmap checks it for null.
     */
    Bitmap openAdvertisingBmp;

    private JumpUtils jumpUtils;
    private UserInfo userInfoData;

    // ====================== 穿山甲开屏广告相关 ======================
    private boolean mIsStop = false;
    /**
     * Set in initView before the SDK load begins. It disables onViewClicked and turns on the
     * onStop/onResume exit.
     */
    private boolean isCSJSplashAd = false;
    /**
     * The load timeout in milliseconds, passed as the last argument of loadSplashAd.
     */
    private static final int CSJ_AD_TIME_OUT = 5_000;
    private CSJSplashAd mCSJSplashAd;
    private TTAdNative mTTAdNative;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_open_advertising);

        jumpUtils = new JumpUtils(this,this);
        // onPreJump finishes this activity before the jump happens. It also cancels the countdown
        // so the update listener stops writing to tvSkip and stops calling finish.
        jumpUtils.setListener(new JumpUtils.onJumpListener() {
            @Override
            public void onPreJump() {
                setResult(RESULT_OK);
                finish();
                if(animator!=null) {
                    animator.cancel();
                }
            }

            @Override
            public void onAfterJump() {

            }
        });

        userInfoData = AppApplication.getCurrentUserInfo();

        // Covers a missing or unparcelable extra: the activity ends immediately with RESULT_OK.
        if (dataEntity == null) {
            setResult(RESULT_OK);
            finish();
            return;
        }

        // 判断是否为穿山甲广告
        if ("2".equals(dataEntity.getSource()) && !TextUtils.isEmpty(dataEntity.getSlot_id())) {
            Log.d("xxx", "OpenAdvertisingActivity--initview CSJ slotId = " + dataEntity.getSlot_id());
            isCSJSplashAd = true;
            loadCSJSplashAd();
        } else {
            // Any source other than "2" falls back to the image ad. So does source "2" with an
            // empty slot id.
            loadInternalAd();
        }
    }


    /**
     * 加载自定义广告
     */
    private void loadInternalAd(){
        // With no image URL, no countdown starts; the else branch finishes at once.
        if(dataEntity.getImage()!=null && !TextUtils.isEmpty(dataEntity.getImage())) {
            // The Glide load is asynchronous. The countdown below starts right away, whether or
            // not the image ever arrives. The download button appears only after a bitmap is
            // delivered, and a failed load just leaves it hidden.
            Glide.with(this)
                    .asBitmap()
                    .load(dataEntity.getImage())
                    .into(new CustomTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            imageView.setImageBitmap(resource);
                            openAdvertisingBmp = resource;
                            ivDownload.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {

                        }
                    });

            // 5 is used only when parsing throws, for example with "abc". A null load_time becomes
            // "0", and "3" gives a 3-second countdown.
            int load_time=5;
            try {
                Log.i("xxx","load_time = " + dataEntity.getLoad_time());
                load_time = Integer.parseInt(dataEntity.getLoad_time()==null?"0":dataEntity.getLoad_time());
            }catch (Exception e){

            }
            animator = ValueAnimator.ofInt(load_time, 0);
            //设置动画时间插值器
            animator.setInterpolator(new LinearInterpolator());
            //利用AnimatorUpdateListener接口为ofInt中声明的object对象添加监听器
            //数值变化的时候回调
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    //动画更新时获取到数值
                    Integer value = (Integer) animation.getAnimatedValue();
                    // Linear values run from load_time down to 0. For load_time 3 the label shows
                    // "3s 跳过", then "2s 跳过", then "1s 跳过", and reaching 0 finishes the activity.
                    if(value!=null){
                        if(value>0){
                            tvSkip.setText(value+"s 跳过");
                        } else {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                }
            });
            // Converts seconds to milliseconds so that each whole value lasts about one second.
            animator.setDuration(load_time*1000);
            animator.start();
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }


    /**
     * 加载穿山甲开屏广告
     */
    private void loadCSJSplashAd() {
        // 隐藏原有 UI
        imageView.setVisibility(View.GONE);
        tvSkip.setVisibility(View.GONE);
        ivDownload.setVisibility(View.GONE);
        // The SDK view is placed in splashContainer. The image, skip and download widgets are
        // hidden so only the SDK ad is visible.
        splashContainer.setVisibility(View.VISIBLE);

        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        // Converts the full display size from pixels to dp for the express view size. For example,
        // 1080 px at density 3.0 gives 360 dp.
        float expressViewWidth = metrics.widthPixels / metrics.density;
        float expressViewHeight = metrics.heightPixels / metrics.density;

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(dataEntity.getSlot_id())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();

        // A successful load is only logged; the ad is shown once rendering succeeds. A load
        // failure, a render failure and a close event all lead to goToMainPage.
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                Log.d(TAG, "CSJ " + dataEntity.getSlot_id() + " splash ad load success");
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                Log.e(TAG, "CSJ " + dataEntity.getSlot_id() + " splash ad load fail: " + error.getCode() + ", " + error.getMsg());
                goToMainPage();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                Log.d(TAG, "CSJ " + dataEntity.getSlot_id() + " splash ad render success");
                if (ad != null) {
                    mCSJSplashAd = ad;
                    mCSJSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                        @Override
                        public void onSplashAdClick(CSJSplashAd ad) {
                            Log.d(TAG, "CSJ " + dataEntity.getSlot_id() + " splash ad clicked");
                        }

                        @Override
                        public void onSplashAdShow(CSJSplashAd ad) {
                            Log.d(TAG, "CSJ " + dataEntity.getSlot_id() + " splash ad shown");
                        }

                        @Override
                        public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                            Log.d(TAG, "CSJ " + dataEntity.getSlot_id() + " splash ad closed, closeType: " + closeType);
                            goToMainPage();
                        }
                    });
                    // Attaches the rendered ad into splashContainer, and the listener set just
                    // above handles the close.
                    mCSJSplashAd.showSplashView(splashContainer);
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                Log.e(TAG, "CSJ " + dataEntity.getSlot_id() + " splash ad render fail: " + error.getCode() + ", " + error.getMsg());
                goToMainPage();
            }
        }, CSJ_AD_TIME_OUT);
    }

    /**
     * Starts no page itself. It clears the ad views and ends this activity with RESULT_OK, the
     * same result as every other exit.
     */
    private void goToMainPage() {
        if (splashContainer != null) {
            splashContainer.removeAllViews();
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Records the stop only on the SDK path. The image countdown is not affected by it.
        if (isCSJSplashAd) {
            mIsStop = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If the activity was stopped while the SDK ad was up and is then resumed, the ad is not
        // shown again and the activity ends.
        if (isCSJSplashAd && mIsStop) {
            mIsStop = false;
            goToMainPage();
        }
    }

    /**
     * The body is empty, so the default back handling never runs and the back key does not close
     * the splash.
     */
    @Override
    public void onBackPressed() {
        //屏蔽返回键
    }

    @OnClick({R.id.skip, R.id.imageView,R.id.download})
    public void onViewClicked(View view) {
        // On the SDK path these views are hidden, and this guard ignores any click that still
        // arrives.
        if (isCSJSplashAd) return;
        switch (view.getId()) {
            case R.id.imageView:
                // JumpUtils handles the target. Its onPreJump callback finishes the activity and
                // cancels the countdown.
                jumpUtils.jump(dataEntity);
                break;
            case R.id.skip:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.download:
                // Pausing stops the countdown from finishing the activity while permission and
                // saving run. Nothing here resumes it, so the label changes to a plain skip
                // prompt.
                animator.pause();
                tvSkip.setText("跳过");
                saveImage(openAdvertisingBmp);
                break;
        }
    }

    /**
     * 保存图片到本地
     *
     * @param bitmap
     */
    private void saveImage(Bitmap bitmap) {

        // Asks for both storage permissions, showing the dialog text from resources. The image is
        // saved only in onSucceed; a denial does nothing.
        PermissionUtil.requestPermission(this, new PermissionAlertInfo(getResources().getString(R.string.storage_title), getResources().getString(R.string.storage_explain)), new PermissionUtil.OnPermissionListener() {
            @Override
            public void onSucceed() {
                // The file name comes from the current time in milliseconds, giving "<millis>.png"
                // inside AppConfig.APP_FOLDER.
                String fileName = System.currentTimeMillis() + ".png";
                saveBitmap(bitmap, AppConfig.APP_FOLDER + fileName);
            }

            @Override
            public void onFailed(boolean isCompulsion) {

            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void saveBitmap(Bitmap bitmap, String filePath) {
        // The bitmap is null when the download button was tapped before Glide delivered, which
        // cannot happen through the button since it stays hidden until then.
        if (bitmap == null) {
            MyToast.showCenter("图片获取失败，无法保存");
            return;
        }
        // The result comes back through the listener. On success the file is also passed to
        // updatePhotoAlbum so it shows up in the gallery.
        FileLocalUtils.saveBitmap(filePath, bitmap, new FileLocalUtils.OnSaveBitmapListener() {
            @Override
            public void onSaveResult(boolean isSucceed, String msg, File file) {
                if (isSucceed) {
                    MyToast.showCenter("保存成功");
                    FileLocalUtils.updatePhotoAlbum(OpenAdvertisingActivity.this, file);//同步更新到相册
                } else {
                    MyToast.showContent("保存图片失败");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears the SDK views, drops the ad references and cancels the countdown. This stops the
        // update listener from calling finish or touching views after destroy.
        super.onDestroy();
        if (splashContainer != null) {
            splashContainer.removeAllViews();
        }
        mCSJSplashAd = null;
        mTTAdNative = null;
        if (animator != null) {
            animator.cancel();
        }
    }

}
