/*
 * Full-screen dialog that shows an image loaded by URL with Glide and lets the user save it to the
 * device's image folder. setSavePic must be called after construction to load the image and arm
 * the save area. Tapping that area asks for storage permission and dismisses the dialog; once
 * permission is granted, the image is loaded again as a bitmap and written as a timestamped JPEG.
 * Tapping the outer layout just dismisses, and the isAdJump flag only decides whether the text
 * view is visible.
 */
package com.telvorix.widget;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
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
import com.galmelor.lib_common.utils.MyToast;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.io.File;

public class SavePicDialog extends Dialog {

    /**
     * Filled by ButterKnife.bind in init from the dialog_save_pic layout.
     */
    @BindView(R.id.iv_save_pic)
    ImageView ivSavePic;
    @BindView(R.id.tv_words)
    View tvWords;
    @BindView(R.id.rl_save_pic_all)
    RelativeLayout rlSavePicAll;
    @BindView(R.id.rl_save_pic)
    RelativeLayout rlSavePic;

    private Context context;
    private String callerNumber;
    private FragmentActivity activity;
    private String codeUrl;
    /**
     * Package-visible; it is set only through the two-argument constructor and read once during
     * init.
     */
    boolean isAdJump=false;

    public SavePicDialog(FragmentActivity context) {
        super(context, R.style.AdvertisingDialog);
        this.context = context;
        this.activity = context;
        init();
    }
    /**
     * Same setup as the other constructor, but isAdJump is set before init so that init can read
     * it.
     */
    public SavePicDialog(FragmentActivity context,boolean isAdJump) {
        super(context, R.style.AdvertisingDialog);
        this.context = context;
        this.activity = context;
        this.isAdJump = isAdJump;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_save_pic);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // Must follow setContentView, because binding searches the inflated layout for the
        // annotated ids.
        ButterKnife.bind(this);

        setOnclickListener();
        // INVISIBLE keeps the view's space in the layout, so the image does not shift when the
        // text is hidden.
        tvWords.setVisibility(isAdJump ? View.INVISIBLE:View.VISIBLE);
    }

    private void setOnclickListener() {
        rlSavePicAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Returns this so the call can be chained with show(); calling it again replaces the URL and
     * the save handler.
     */
    public SavePicDialog setSavePic(String codeUrl) {
        this.codeUrl =codeUrl;
        Glide.with(context).load(codeUrl).into(ivSavePic);
        rlSavePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PermissionAlertInfo alertInfo = new PermissionAlertInfo(context.getResources().getString(com.telvorix.R.string.storage_title),context.getResources().getString(com.telvorix.R.string.storage_explain));
                PermissionUtil.requestPermission(context,alertInfo, new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void onSucceed() {
                        saveWetPic();
                    }

                    @Override
                    public void onFailed(boolean result) {

                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                // The dialog closes as soon as the permission request starts; saving goes on
                // through the listener, which uses the stored context and URL rather than the
                // dialog's views.
                dismiss();
            }
        });
        return this;
    }

    //保存二维码
    private void saveWetPic() {
        // A second load of the same URL, this time as a Bitmap. submit() starts it without a view
        // target, so the listener is where the result is handled, and a failed load shows no
        // message.
        Glide.with(context).asBitmap().load(codeUrl).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(final Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                // The current time in milliseconds gives each file its own name, so repeated saves
                // do not overwrite one another.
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
                // Returning false lets Glide still deliver the bitmap to the submitted target.
                return false;
            }
        }).submit();
    }

    /**
     * Only a showing dialog is dismissed, so repeated dismiss calls, such as from the save handler
     * and the outer layout, do nothing.
     */
    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }

    @Override
    public void show() {
        // Calls made while the dialog is already visible are ignored.
        if (!isShowing()) {
            // The window fills the screen; its size is set before super.show().
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            super.show();
        }
    }

}
