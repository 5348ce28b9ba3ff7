package com.telvorix.widget;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.PhotoView;
import com.telvorix.R;
import com.telvorix.utils.AppConfig;
import com.telvorix.utils.FileLocalUtils;
import com.telvorix.utils.PermissionUtil;
import com.galmelor.lib_common.utils.MyToast;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.io.File;

/**
 * Full-screen dialog that shows an image from a URL in a zoomable PhotoView and lets the user save
 * it. setSavePic loads the image at its original size as a software ARGB_8888 bitmap and scales it
 * so that its width fits the screen width measured in init. Tapping the image dismisses the
 * dialog. Tapping the save area requests storage permission and dismisses; on success it loads the
 * URL again and writes the image as a timestamped JPEG.
 */
public class SavePicZoomDialog extends Dialog {

    @BindView(R.id.iv_save_pic)
    PhotoView ivSavePic;
    @BindView(R.id.rl_save_pic)
    RelativeLayout rlSavePic;

    private Context context;
    private String callerNumber;
    private FragmentActivity activity;
    private String codeUrl;
    boolean isAdJump = false;
    /**
     * Captured once in init and used as the fit-to-width target for every image that is loaded.
     */
    private int screenWidth;

    public SavePicZoomDialog(FragmentActivity context) {
        super(context, R.style.AdvertisingDialog);
        this.context = context;
        this.activity = context;
        init();
    }

    public SavePicZoomDialog(FragmentActivity context, boolean isAdJump) {
        super(context, R.style.AdvertisingDialog);
        this.context = context;
        this.activity = context;
        this.isAdJump = isAdJump;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_save_pic_zoom);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        ButterKnife.bind(this);

        setOnclickListener();

        screenWidth = getScreenWidth(getContext());
    }

    /**
     * Reads widthPixels from the display metrics of the resources, in pixels, as they stand when
     * the call is made.
     */
    private int getScreenWidth(Context context) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        return width;
    }

    private void setOnclickListener() {

        // A tap on the image closes the dialog; PhotoView itself handles pinch and double-tap
        // zoom.
        ivSavePic.setOnClickListener(v -> {
            dismiss();
        });
        rlSavePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PermissionAlertInfo alertInfo = new PermissionAlertInfo(context.getResources().getString(com.telvorix.R.string.storage_title), context.getResources().getString(com.telvorix.R.string.storage_explain));
                PermissionUtil.requestPermission(context, alertInfo, new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void onSucceed() {
                        saveWetPic();
                    }

                    @Override
                    public void onFailed(boolean result) {

                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                // Closes the dialog as soon as the permission request starts; saving goes on
                // through the listener, which needs only the stored context and URL.
                dismiss();
            }
        });
    }

    public SavePicZoomDialog setSavePic(String codeUrl) {
        // Decodes at the image's full size in ARGB_8888 and avoids a hardware bitmap, so the view
        // can scale and draw the bitmap in software.
        RequestOptions options = new RequestOptions()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .override(Target.SIZE_ORIGINAL)
                .disallowHardwareConfig();
        this.codeUrl = codeUrl;

        // The custom target receives the bitmap itself instead of letting Glide set it on the
        // view, so the scale can be computed from its width first.
        Glide.with(context).asBitmap().load(codeUrl).apply(options).into(new CustomTarget<Bitmap>() {

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // When Glide clears the load, the view drops the bitmap and shows the placeholder,
                // which may be null.
                ivSavePic.setImageDrawable(placeholder);
            }


            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int bitmapWidth = resource.getWidth();
                // Example: a 1080 px screen and a 540 px bitmap give a scale of 2.0, so the image
                // is drawn at screen width.
                float scale = (float) screenWidth / bitmapWidth;
                Log.i("xxx","screenWidth="+screenWidth+",imageWidth="+bitmapWidth+",scale="+scale);

                ivSavePic.setScale(scale,true);
                // Continuing the example, the zoom levels become 2.0, 4.0 and 10.0; any positive
                // scale keeps them in the increasing order that PhotoView requires.
                ivSavePic.setScaleLevels(scale, 2 * scale, 5 * scale);
                ivSavePic.setImageBitmap(resource);
            }
        });
        return this;
    }

    //保存二维码
    private void saveWetPic() {
        // A separate load of the same URL as a bitmap for writing; submit() runs it with no view
        // target, and a failed load produces no message.
        Glide.with(context).asBitmap().load(codeUrl).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(final Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                // The millisecond timestamp gives each saved file its own name.
                FileLocalUtils.saveBitmap(AppConfig.IMAGE_FOLDER + "img_" + System.currentTimeMillis() + ".jpg", resource, new FileLocalUtils.OnSaveBitmapListener() {
                    @Override
                    public void onSaveResult(boolean result, String path,File pathFile) {
                        if (result) {
                            MyToast.showContent("保存图片成功");
                            FileLocalUtils.updatePhotoAlbum(context,pathFile);
                        }else{
                            MyToast.showContent("保存图片失败");
                        }
                    }
                });
                // False lets Glide still deliver the bitmap to the submitted target.
                return false;
            }
        }).submit();
    }

    @Override
    public void dismiss() {
        // Calls made after the dialog has closed do nothing.
        if (isShowing()) {
            super.dismiss();
        }
    }

    @Override
    public void show() {
        // The layout is applied only when the dialog is not yet visible, since a showing dialog
        // skips this block.
        if (!isShowing()) {
            // The window is made to fill the screen before it is shown.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            super.show();
        }
    }

}
