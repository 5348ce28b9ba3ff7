/*
 * Shows a full-screen dialog holding a zoomable image taken from a URL, and saves that image to
 * local storage when the surrounding layout is tapped. Each constructor applies the dialog style
 * and calls init, which sets the layout, binds the two views, wires their click handlers and reads
 * the screen width. setSavePic must be called before a save: it stores the URL that saveWetPic
 * later hands to Glide. Tapping the image closes the dialog. Tapping the layout asks for storage
 * permission, and on success the image is loaded as a bitmap, written as a JPEG, and reported with
 * a toast.
 */
package com.telvorix.widget;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telvorix.R;
import com.telvorix.utils.AppConfig;
import com.telvorix.utils.FileLocalUtils;
import com.telvorix.utils.PermissionUtil;
import com.telvorix.view.ZoomableImageView;
import com.galmelor.lib_common.utils.MyToast;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.io.File;

/**
 * 保存图片dialog (可缩放)
 */
public class SavePicZoomNewDialog extends Dialog{


    @BindView(R.id.iv_save_pic)
    ZoomableImageView ivSavePic;
    @BindView(R.id.rl_save_pic)
    RelativeLayout rlSavePic;

    private Context context;
    /**
     * URL given to setSavePic and reused by saveWetPic; it stays null until setSavePic is called.
     */
    private String codeUrl;
    private int screenWidth;
    private FragmentActivity activity;

    private String callerNumber;//通话来电号码

    boolean isAdJump = false;//广告是否跳转

    public SavePicZoomNewDialog(FragmentActivity context) {
        super(context, R.style.AdvertisingDialog);
        this.context = context;
        this.activity = context;
        init();
    }

    /**
     * Works like the one-argument constructor and also stores the isAdJump flag before init runs.
     */
    public SavePicZoomNewDialog(FragmentActivity context, boolean isAdJump) {
        super(context, R.style.AdvertisingDialog);
        this.context = context;
        this.activity = context;
        this.isAdJump = isAdJump;
        init();
    }

    /**
     * Order matters here: the content view must exist before ButterKnife.bind can find the views,
     * and the binding must run before setOnclickListener, which calls methods on the bound fields.
     */
    private void init() {
        setContentView(R.layout.dialog_save_pic_zoom_new);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        ButterKnife.bind(this);
        setOnclickListener();
        screenWidth = getScreenWidth(getContext());
    }
    /**
     * Returns the display width in pixels from the context's resource display metrics.
     */
    private int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    private void setOnclickListener() {

        ivSavePic.setOnClickListener(v -> dismiss());
        rlSavePic.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The alert info is built from the storage title and explanation strings and
                // passed to PermissionUtil together with both storage permissions.
                PermissionAlertInfo permissionAlertInfo = new PermissionAlertInfo(context.getResources().getString(R.string.storage_title), context.getResources().getString(R.string.storage_explain));
                PermissionUtil.requestPermission(context, permissionAlertInfo, new PermissionUtil.OnPermissionListener() {
                    public void onSucceed() {
                        saveWetPic();
                    }

                    // On refusal nothing happens: no save is attempted and no message is shown.
                    public void onFailed(boolean permanent) {
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                // The dialog closes as soon as the permission request has started, without waiting
                // for its result; the save itself runs later from onSucceed.
                dismiss();
            }
        });
    }

    /**
     * Fluent setter that returns this so it can be chained with show(). Because init binds the
     * views in the constructor, ivSavePic is normally set here and the URL goes straight to the
     * zoomable view.
     */
    public SavePicZoomNewDialog setSavePic(String mUri) {
        this.codeUrl = mUri;
        if (ivSavePic != null) {
            ivSavePic.setImageUrl(mUri);
        }
        return this;
    }

    /**
     * submit() starts the load with no view target, so the bitmap is used only inside the listener
     * below.
     */
    private void saveWetPic() {
        Glide.with(context)
                .asBitmap()
                .load(codeUrl)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false lets Glide finish the failure in its usual way; the user
                        // gets no toast in this case.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // The file name is the image folder plus "img_", the current time in
                        // milliseconds and ".jpg", so two saves made in the same millisecond would
                        // get the same name.
                        FileLocalUtils.saveBitmap(AppConfig.IMAGE_FOLDER + "img_" + System.currentTimeMillis() + ".jpg", resource,new FileLocalUtils.OnSaveBitmapListener() {
                            @Override
                            public void onSaveResult(boolean isSuccess, String message, File file) {
                                if(isSuccess){
                                    MyToast.showContent("保存图片成功");
                                    // After a successful write the photo album is updated with the
                                    // new file.
                                    FileLocalUtils.updatePhotoAlbum(context,file);
                                }else{
                                    MyToast.showContent("保存图片失败");
                                }
                            }
                        });

                        // Returning false lets Glide also deliver the bitmap to its own target.
                        return false;
                    }
                }).submit();
    }

    /**
     * Calls super only while the dialog is showing, so a second dismiss (for example after the
     * image tap) does nothing.
     */
    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }

    /**
     * The window is stretched to match the parent in both directions right before the first show;
     * a call made while the dialog is already showing is ignored.
     */
    @Override
    public void show() {
        if (!isShowing()) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            super.show();
        }
    }

}
