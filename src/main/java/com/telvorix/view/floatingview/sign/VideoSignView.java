/*
 * Shows one video slot of a form: a thumbnail, plus a play button and a delete button whose
 * visibility follows mp4Url. setUrl is the single place that sets the thumbnail, video and submit
 * values and updates the buttons. Delete calls it with nulls to return to the empty state. A tap
 * on the thumbnail opens the player when a video is set, and otherwise asks the listener to supply
 * one. onDestroy sets a flag that stops later Glide loads in delete and setUrl.
 */
package com.telvorix.view.floatingview.sign;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.pizidea.imagepicker.Util;
import com.telvorix.R;
import com.telvorix.view.report.BaseReportView;

public class VideoSignView extends BaseReportView {
    ImageView image;
    View delete;
    View view;
    View play;
    View flImage;
    FrameLayout root;
    TextView title;
    OnClickListener listener;
    String submitValue;
    String imageUrl;
    String mp4Url;
    /**
     * Held only for callers through its getter and setter; setUrl and delete leave it unchanged.
     */
    String compressionUrl;
    /**
     * Set by onDestroy and never cleared. While true, delete and setUrl skip their Glide loads but
     * still update the fields and buttons.
     */
    boolean isDestroyed = false;

    public VideoSignView(Context context) {
        super(context);
        initView(context);
    }

    public VideoSignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public interface OnClickListener {
        void onClick(VideoSignView view);

        void onClickDelete(VideoSignView view);
    }

    public void setListener(VideoSignView.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void setIsRequire(String isRequire) {
        view.setVisibility("1".equals(isRequire) ? VISIBLE : INVISIBLE);
    }

    @Override
    public boolean getIsRequire() {
        return view.getVisibility() == VISIBLE;
    }

    private void initView(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_sign_video, this, true);
        root = findViewById(R.id.root);
        play = findViewById(R.id.play);
        view = findViewById(R.id.view);
        flImage = findViewById(R.id.fl_image);
        title = findViewById(R.id.title);
        image = findViewById(R.id.image);
        delete = findViewById(R.id.delete);
        delete.setOnClickListener(v -> {
            // After onDestroy the placeholder load is skipped, but the state is still cleared and
            // the listener still told.
            if (!isDestroyed) {
                Glide.with(context).load(R.mipmap.ic_reupload).into(image);
            }
            // Passing nulls clears all three values and, because mp4Url is then empty, hides the
            // play and delete buttons.
            setUrl(null, null, null);
            if (listener != null) {
                listener.onClickDelete(VideoSignView.this);
            }
        });
        flImage.setOnClickListener(v -> {
            // With a video URL set, a thumbnail tap opens the player with that URL under "url".
            // Otherwise the listener is asked to supply a video.
            if (!TextUtils.isEmpty(mp4Url)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", mp4Url);
                ARouter.getInstance().build("/app/VideoActivity")
                        .with(bundle)
                        .navigation();
            } else if (listener != null) {
                listener.onClick(VideoSignView.this);
            }
        });
        play.setOnClickListener(v -> {
            // The play button is visible only after setUrl received a non-empty mp4Url.
            if (mp4Url != null) {
                Bundle bundle = new Bundle();
                bundle.putString("url", mp4Url);
                ARouter.getInstance().build("/app/VideoActivity")
                        .with(bundle)
                        .navigation();
            }
        });
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public String getTitle() {
        return title.getText().toString();
    }

    public void setUrl(String imageUrl, String mp4Url, String submitValue) {
        this.submitValue = submitValue;
        this.imageUrl = imageUrl;
        this.mp4Url = mp4Url;
        // An empty video URL means no video: both buttons are hidden and the thumbnail is left as
        // it is. A thumbnail loads only when both URLs are non-empty. For example, setUrl(thumb,
        // video, value) loads thumb, while setUrl(thumb, null, value) stores thumb without showing
        // it.
        if (TextUtils.isEmpty(mp4Url)) {
            play.setVisibility(GONE);
            delete.setVisibility(GONE);
        } else {
            delete.setVisibility(VISIBLE);
            play.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(imageUrl) && !this.isDestroyed) {
                Glide.with(this).load(imageUrl).into(image);
            }
        }
    }

    public void setSubmitValue(String url) {
        submitValue = url;
    }

    public String getSubmitValue() {
        return submitValue == null ? "" : submitValue;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMp4Url() {
        return mp4Url;
    }

    public String getCompressionUrl() {
        return compressionUrl;
    }

    public void setCompressionUrl(String compressionUrl) {
        this.compressionUrl = compressionUrl;
    }

    public void setItemWidth(int width) {
        ViewGroup.LayoutParams rootParams = root.getLayoutParams();
        rootParams.width = width;
        root.setLayoutParams(rootParams);

        // Same sizing as the image slot. Where dp2px doubles values, width 300 gives margin 32 and
        // delWidth 20, so the square thumbnail is 300 - 16 - 20 = 264 and the spacer before delete
        // is 20 + 264 - 16 = 268.
        int margin = Util.dp2px(context, 16);
        int delWidth = Util.dp2px(context, 10);
        int _width = width - margin / 2 - delWidth;

        ViewGroup.LayoutParams imageParams = image.getLayoutParams();
        imageParams.width = _width;
        imageParams.height = _width;
        image.setLayoutParams(imageParams);

        View delViewLeft = root.findViewById(R.id.del_left_view);
        ViewGroup.LayoutParams cfLeftParams = delViewLeft.getLayoutParams();
        cfLeftParams.width = (delWidth + _width - margin / 2);
        delViewLeft.setLayoutParams(cfLeftParams);

        title.setMaxWidth(_width);
    }

    public void onDestroy() {
        // Call this when the host is torn down, so that later delete taps or setUrl calls skip
        // loading images into this view.
        this.isDestroyed = true;
    }
}
