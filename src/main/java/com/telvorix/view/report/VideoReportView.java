/*
 * A report form cell for one video, with a title, a thumbnail, a play button and a delete button,
 * that holds the thumbnail URL, the MP4 URL and a submit value. setUrl is the one place that fills
 * or clears this state, and it shows the play and delete buttons only while an MP4 URL is present.
 * Tapping the thumbnail opens the "/app/VideoActivity" route with the MP4 URL when there is one;
 * otherwise it asks the listener to supply a video. Deleting resets the cell first and then tells
 * the listener.
 */
package com.telvorix.view.report;

import android.app.Activity;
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

/**
 * 视频控件
 */
public class VideoReportView extends BaseReportView {
    View view;
    View delete;
    TextView title;
    ImageView image;
    View flImage;
    View play;
    OnClickListener listener;
    String imageUrl;
    String mp4Url;
    String compressionUrl;
    FrameLayout root;
    /**
     * Kept so the Glide calls can first check that the activity is not destroyed, since Glide
     * rejects a destroyed activity.
     */
    private Activity activity;

    /**
     * Returned by getSubmitValue. setUrl overwrites it, so a setSubmitValue call made before
     * setUrl does not last.
     */
    String submitValue;

    public VideoReportView(Activity activity) {
        super(activity);
        initView(activity);
    }

    public VideoReportView(Activity activity, AttributeSet attrs) {
        super(activity, attrs);
        initView(activity);
    }

    public VideoReportView(Activity activity, AttributeSet attrs, int defStyleAttr) {
        super(activity, attrs, defStyleAttr);
        initView(activity);
    }

    public VideoReportView(Activity activity, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(activity, attrs, defStyleAttr, defStyleRes);
        initView(activity);
    }

    public void setListener(OnClickListener listener) {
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

    private void initView(Activity activity) {
        LayoutInflater.from(activity).inflate(R.layout.view_report_video, this, true);
        this.activity = activity;
        root = findViewById(R.id.root);
        play = findViewById(R.id.play);
        view = findViewById(R.id.view);
        flImage = findViewById(R.id.fl_image);
        title = findViewById(R.id.title);
        image = findViewById(R.id.image);
        delete = findViewById(R.id.delete);
        delete.setOnClickListener(v -> {
            // The placeholder image is reset here because the setUrl(null, ...) call below leaves
            // the image as it is.
            if (!activity.isDestroyed()) {
                Glide.with(activity).load(R.mipmap.ic_reupload).into(image);
            }
            // The clear runs before onDelete, so the listener already sees null URLs, a null
            // submit value and hidden play and delete buttons.
            setUrl(null, null, null);
            if (listener != null) {
                listener.onDelete(this);
            }
        });
        flImage.setOnClickListener(v -> {
            // An empty or null MP4 URL means there is no video yet, so the tap goes to the
            // listener instead of the player.
            if (!TextUtils.isEmpty(mp4Url)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", mp4Url);
                ARouter.getInstance().build("/app/VideoActivity").with(bundle).navigation();
            } else {
                if (listener != null) {
                    listener.onClick(this);
                }
            }
        });
        play.setOnClickListener(v -> {
            if (mp4Url != null) {
                Bundle bundle = new Bundle();
                bundle.putString("url", mp4Url);
                ARouter.getInstance().build("/app/VideoActivity").with(bundle).navigation();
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
        // With no MP4 URL the thumbnail is left unchanged, so whoever clears the cell must reset
        // the image, as the delete handler does.
        if (TextUtils.isEmpty(mp4Url)) {
            play.setVisibility(GONE);
            delete.setVisibility(GONE);
        } else {
            delete.setVisibility(VISIBLE);
            play.setVisibility(VISIBLE);
            // The thumbnail loads only when its URL is non-empty; otherwise the previous image
            // stays.
            if (!TextUtils.isEmpty(imageUrl) && !activity.isDestroyed()) {
                Glide.with(VideoReportView.this).load(imageUrl).into(image);
            }
        }
    }

    public void setSubmitValue(String submitValue) {
        this.submitValue = submitValue;
    }

    public String getSubmitValue() {
        return submitValue;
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

    public interface OnClickListener {
        void onClick(VideoReportView view);

        void onDelete(VideoReportView view);
    }

    public void setItemWidth(int itemWidth) {
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        layoutParams.width = itemWidth;
        root.setLayoutParams(layoutParams);
        // Example, assuming dp2px gives 32 for 16 dp and 20 for 10 dp. An itemWidth of 200 gives
        // icon = 200 - 16 - 20 = 164. The image becomes 164 x 164 and the delete spacer 164 + 20 -
        // 16 = 168 wide.
        int left = Util.dp2px(context, 16);
        int right = Util.dp2px(context, 10);
        int icon = itemWidth - left / 2 - right;
        layoutParams = image.getLayoutParams();
        layoutParams.width = icon;
        layoutParams.height = icon;
        image.setLayoutParams(layoutParams);
        View delView = root.findViewById(R.id.del_left_view);
        layoutParams = delView.getLayoutParams();
        layoutParams.width = icon + Util.dp2px(context, 10) - left / 2;
        delView.setLayoutParams(layoutParams);
        // The title is capped at the image width so that long text stays within the thumbnail's
        // width.
        title.setMaxWidth(icon);
    }
}
