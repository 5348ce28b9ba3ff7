/*
 * Shows one video slot in a form: a title, a required marker, a thumbnail area, a play button and
 * a delete button. setUrl sets the thumbnail URL, video URL and submit value together. It shows
 * play and delete only when the video URL is non-empty. Tapping the thumbnail area opens the video
 * route when a video is set, and otherwise asks the listener to add one. Delete restores the
 * re-upload placeholder, clears all three values and notifies the listener. The view takes an
 * Activity so image loads can be skipped once it is destroyed.
 */
package com.telvorix.view.parts;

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

public class VideoPartsView extends BasePartsView {

    /**
     * Kept from construction so Glide loads can be skipped after the Activity is destroyed.
     */
    private Activity activity;

    FrameLayout root;
    View view;
    TextView title;
    ImageView image;
    View delete;
    View flImage;
    View play;

    String submitValue;
    String imageUrl;
    String mp4Url;
    /**
     * Held only for the host through its getter and setter. setUrl and the delete button both
     * leave it unchanged.
     */
    String compressionUrl;

    VideoPartsView.OnClickListener listener;

    public VideoPartsView(Activity activity) {
        super(activity);
        initView(activity);
    }

    public VideoPartsView(Activity activity, AttributeSet attrs) {
        super(activity, attrs);
        initView(activity);
    }

    public VideoPartsView(Activity activity, AttributeSet attrs, int defStyleAttr) {
        super(activity, attrs, defStyleAttr);
        initView(activity);
    }

    public VideoPartsView(Activity activity, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(activity, attrs, defStyleAttr, defStyleRes);
        initView(activity);
    }

    public void setListener(VideoPartsView.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void setIsRequire(String isRequire) {
        // As in the image slot, only "1" shows the marker. Other values set INVISIBLE, so the
        // marker keeps its space.
        view.setVisibility("1".equals(isRequire)?VISIBLE:INVISIBLE);
    }

    @Override
    public boolean getIsRequire() {
        return view.getVisibility()==VISIBLE;
    }

    private void initView(Activity activity){
        LayoutInflater.from(activity).inflate(R.layout.view_parts_video,this,true);
        this.activity = activity;
        root = findViewById(R.id.root);
        play = findViewById(R.id.play);
        view = findViewById(R.id.view);
        flImage = findViewById(R.id.fl_image);
        title = findViewById(R.id.title);
        image = findViewById(R.id.image);
        delete = findViewById(R.id.delete);
        delete.setOnClickListener(v->{
            // The placeholder is loaded only while the Activity is alive, but the values below are
            // cleared either way.
            if (!this.activity.isDestroyed()) {
                Glide.with(activity)
                        .load(R.mipmap.ic_reupload)
                        .into(image);
            }
            // Passing null for all three empties the state. Because the video URL is then empty,
            // setUrl also hides play and delete.
            setUrl(null,null, null);
            if (listener!=null)
                listener.onDelete(this);
        });
        // Thumbnail taps check for a non-empty video URL, so after a delete they go to
        // listener.onClick rather than the video route.
        flImage.setOnClickListener(v->{
            if (!TextUtils.isEmpty(mp4Url)){
                Bundle bundle = new Bundle();
                bundle.putString("url",mp4Url);
                ARouter.getInstance().build("/app/VideoActivity")
                        .with(bundle)
                        .navigation();
            }else {
                if (listener!=null)
                    listener.onClick(this);
            }
        });

        play.setOnClickListener(v->{
            // Opens the stored video under "url". setUrl hides this button whenever the video URL
            // is empty.
            if (mp4Url!=null) {
                Bundle bundle = new Bundle();
                bundle.putString("url", mp4Url);
                ARouter.getInstance().build("/app/VideoActivity")
                        .with(bundle)
                        .navigation();
            }
        });
    }

    public void setTitle(String text){
        title.setText(text);
    }

    public String getTitle(){
        return title.getText().toString();
    }

    /**
     * Example: setUrl("t.jpg", "v.mp4", "id") shows play and delete and loads t.jpg.
     * setUrl("t.jpg", "", "id") stores all three values but hides both buttons and leaves the
     * current thumbnail untouched.
     */
    public void setUrl(String imageUrl,String mp4Url, String submitValue) {
        this.submitValue = submitValue;
        this.imageUrl = imageUrl;
        this.mp4Url = mp4Url;
        if (TextUtils.isEmpty(mp4Url)){
            play.setVisibility(GONE);
            delete.setVisibility(GONE);
        }else {
            delete.setVisibility(VISIBLE);
            play.setVisibility(VISIBLE);
            // The thumbnail loads only when one is given and the Activity is not destroyed.
            // Otherwise the previous image stays in place.
            if (!TextUtils.isEmpty(imageUrl)&&!activity.isDestroyed()){
                Glide.with(this)
                        .load(imageUrl)
                        .into(image);
            }
        }
    }

    public void setSubmitValue(String submitValue){
        this.submitValue = submitValue;
    }

    public String getSubmitValue(){
        return submitValue;
    }

    public String getImageUrl(){
        return imageUrl;
    }

    public String getMp4Url(){
        return mp4Url;
    }

    public String getCompressionUrl() {
        return compressionUrl;
    }

    public void setCompressionUrl(String compressionUrl) {
        this.compressionUrl = compressionUrl;
    }

    public void setItemWidth(int itemWidth){
        ViewGroup.LayoutParams rootParams = root.getLayoutParams();
        rootParams.width = itemWidth;
        root.setLayoutParams(rootParams);


        // At a density of 3, space is 48 px and deleteWidth is 30 px. An itemWidth of 330 then
        // gives a 276 px square (330 - 24 - 30) and a 282 px left view (276 + 30 - 24).
        int space = Util.dp2px(context, 16);
        int deleteWidth = Util.dp2px(context, 10);
        int width = (itemWidth - space/2 - deleteWidth);
        ViewGroup.LayoutParams imageParams = image.getLayoutParams();
        imageParams.width = width;
        imageParams.height = width;
        image.setLayoutParams(imageParams);
        View leftView = root.findViewById(R.id.del_left_view);
        ViewGroup.LayoutParams leftViewParams = leftView.getLayoutParams();
        leftViewParams.width = width + deleteWidth - space/2;
        leftView.setLayoutParams(leftViewParams);
        title.setMaxWidth(width);
    }

    /**
     * Callbacks receive the tapped slot so one listener can serve several video fields. onDelete
     * fires after the values are cleared.
     */
    public interface OnClickListener{
        void onClick(VideoPartsView view);
        void onDelete(VideoPartsView view);
    }
}
