/*
 * Shows video thumbnails followed by one add tile, which appears only while fewer than maxSize
 * videos are held. getCount adds that extra row, and getView inflates or reuses a row, sizing it
 * only once. setData shows either the upload icon or a thumbnail with play and delete overlays. A
 * single image click listener covers both cases: on the add tile it forwards to the
 * View.OnClickListener given to setEmptyViewListener, and otherwise it opens the video screen with
 * that item's mp4Url.
 */
package com.telvorix.adapter.sign_report;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.pizidea.imagepicker.Util;
import com.telvorix.R;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;

import java.util.List;

public class SubmitSignOtherVideoAdapter extends OneDataSourceAdapter<SubmitSignOtherVideoAdapter.VideoData> {


    View.OnClickListener emptyViewListener;

    private Activity activity;
    /**
     * Both maxSize and itemWidth are set only by the constructor; getCount adds the add tile while
     * the list is smaller than maxSize.
     */
    private int maxSize;
    private int itemWidth;


    public SubmitSignOtherVideoAdapter(Activity activity, int max, int width) {
        super(activity);
        this.activity = activity;
        this.maxSize = max;
        this.itemWidth = width;
    }


    @Override
    public int getCount() {
        // Example: maxSize 3 with 1 video gives 2 rows; with 3 videos it gives 3 and the add tile
        // disappears.
        if (getDataSource().size() >= maxSize) {
            return getDataSource().size();
        }
        return getDataSource().size() + 1;
    }

    @Override
    public Object getItem(int i) {
        return getDataSource().get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_submit_sign_other_video, parent, false);
            holder = new ViewHolder(view);
            setItemWidth(holder);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        setData(holder, position);
        return view;
    }

    private void setItemWidth(ViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.root.getLayoutParams();
        layoutParams.width = itemWidth;
        holder.root.setLayoutParams(layoutParams);

        int padding = Util.dp2px(activity, 16);
        int deleteMargin = Util.dp2px(activity, 10);
        int size = itemWidth - padding/2 - deleteMargin;

        ViewGroup.LayoutParams layoutParamsI = holder.image.getLayoutParams();
        layoutParamsI.width = size;
        layoutParamsI.height = size;
        holder.image.setLayoutParams(layoutParamsI);

        // The play overlay gets the same square size as the thumbnail. For example, 300 - 16 - 20
        // = 264 px when itemWidth is 300 and dp2px yields 32 for 16 and 20 for 10.
        ViewGroup.LayoutParams layoutParamsIP = holder.play.getLayoutParams();
        layoutParamsIP.width = size;
        layoutParamsIP.height = size;
        holder.play.setLayoutParams(layoutParamsIP);

        View view = holder.root.findViewById(R.id.del_left_view);
        ViewGroup.LayoutParams layoutParamsM = view.getLayoutParams();
        // The width is margin + size - half padding, which is 20 + 264 - 16 = 268 px in that
        // example.
        layoutParamsM.width = deleteMargin + size - padding/2;
        view.setLayoutParams(layoutParamsM);

    }


    private void setData(ViewHolder holder, final int position) {
        // Nothing is bound for a null, finishing or destroyed activity, so a reused row stays as
        // it was.
        if (isDestroy(activity)) {
            return;
        }
        // The add tile hides both play and delete, so a reused video row shows only the upload
        // icon.
        if (position >= getDataSource().size()) {//加载显示添加按钮
            holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(mContext).load(R.mipmap.ic_upload_video).into(holder.image);
            holder.delete.setVisibility(View.GONE);
            holder.play.setVisibility(View.GONE);
        } else {
            VideoData videoData = getDataSource().get(position);
            holder.delete.setVisibility(View.VISIBLE);
            holder.play.setVisibility(View.VISIBLE);
            // The captured position is passed to remove, and no callback tells the owner about the
            // deletion.
            holder.delete.setOnClickListener(view -> remove(position));
            holder.image.setScaleType(ImageView.ScaleType.CENTER);
            // The thumbnail comes from imageUrl, while playback uses mp4Url; this adapter never
            // reads compressionUrl or submitValue.
            Glide.with(mContext).load(videoData.imageUrl).into(holder.image);
        }
        // The listener is set for both kinds of row, so a reused row always gets one tied to its
        // current position.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This check runs again at tap time against the current data size, so the row's
                // role follows the list as it stands when clicked.
                if (position >= getDataSource().size()) {
                    emptyViewListener.onClick(v);
                } else {
                    List<VideoData> dataSource = getDataSource();
                    Bundle bundle = new Bundle();
                    // VideoActivity is opened through ARouter with the item's mp4Url under the key
                    // url.
                    bundle.putString("url", dataSource.get(position).mp4Url);
                    ARouter.getInstance().build("/app/VideoActivity")
                            .with(bundle)
                            .navigation();
                }
            }
        });
    }


    private boolean isDestroy(Activity act) {
        if (act == null || act.isFinishing() || act.isDestroyed()) {
            return true;
        }
        return false;
    }

    public void setEmptyViewListener(View.OnClickListener listener) {
        this.emptyViewListener = listener;
    }


    /**
     * Field names match what SubmitSignOtherVideoAdapter$ViewHolder_ViewBinding assigns; flImage
     * is bound but this adapter never uses it.
     */
    class ViewHolder {

        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.delete)
        View delete;
        @BindView(R.id.root)
        FrameLayout root;
        @BindView(R.id.fl_image)
        View flImage;
        @BindView(R.id.play)
        View play;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Holds one video: imageUrl for the thumbnail and mp4Url for playback, both set by the
     * constructor, while the other two fields start null.
     */
    public static class VideoData {
        private String imageUrl;
        private String submitValue;
        private String mp4Url;
        private String compressionUrl;

        public VideoData(String imageUrl, String mp4Url) {
            this.imageUrl = imageUrl;
            this.mp4Url = mp4Url;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getSubmitValue() {
            return submitValue;
        }

        public void setSubmitValue(String submitValue) {
            this.submitValue = submitValue;
        }

        public String getMp4Url() {
            return mp4Url;
        }

        public void setMp4Url(String mp4Url) {
            this.mp4Url = mp4Url;
        }

        public String getCompressionUrl() {
            return compressionUrl;
        }

        public void setCompressionUrl(String compressionUrl) {
            this.compressionUrl = compressionUrl;
        }
    }
}
