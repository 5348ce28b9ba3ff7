/*
 * Shows one image, named by the "url" extra, in a zoomable PhotoView, and closes when the image is
 * tapped. It uses no presenters.
 */
package com.telvorix.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.galmelor.lib_common.base.IPresenter;

public class OneZoomImageViewActivity extends BasePresenterActivity {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.imageView)
    PhotoView imageView;

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_one_zoom_image);

        // An empty or missing "url" skips loading and leaves a blank view that still closes on
        // tap.
        String path = getIntent().getStringExtra("url");
        // Glide skips the disk cache and uses submit(), which loads into a future rather than a
        // view target, so the bitmap only reaches the screen through this listener.
        if (!TextUtils.isEmpty(path)) {
            //glide加载请求
            Glide.with(this)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .load(path)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false in both callbacks lets Glide keep its own handling;
                            // a failed load just leaves the view empty.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(final Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // The listener may run off the main thread, so setting the bitmap is
                            // posted to the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    imageView.setImageBitmap(resource);
                                }
                            });
                            return false;
                        }
                    }).submit();
        }


        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
