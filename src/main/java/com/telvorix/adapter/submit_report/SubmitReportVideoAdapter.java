/*
 * Feeds a grid of report videos that ends with an upload tile while fewer than maxSize videos are
 * held. getView inflates or reuses a row and sizes it once from itemWidth. setData then fills the
 * row: video positions show the thumbnail with a play overlay and a delete control, and the upload
 * tile hides both. There are two listeners: deleteListener hears deletions after the entry is
 * removed, and emptyViewListener hears taps on the upload tile. Tapping a video instead opens a
 * player screen with its mp4 URL.
 */
package com.telvorix.adapter.submit_report;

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

public class SubmitReportVideoAdapter extends OneDataSourceAdapter<SubmitReportVideoAdapter.VideoData> {

    private int maxSize;
    private int itemWidth;

    private Activity activity;

    public SubmitReportVideoAdapter(Activity activity, int maxSize, int itemWidth) {
        super(activity);
        this.activity = activity;
        this.maxSize = maxSize;
        this.itemWidth = itemWidth;
    }

    public View.OnClickListener getDeleteListener() {
        return deleteListener;
    }

    public void setDeleteListener(View.OnClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    View.OnClickListener deleteListener;

    @Override
    public int getCount() {
        // The cap rule matches the image grid. For example, maxSize 3 with two videos gives three
        // cells, the last being the upload tile.
        if (getDataSource().size() >= maxSize)
            return getDataSource().size();

        return getDataSource().size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return getDataSource().get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Sizing runs only on inflation. Recycled rows keep their sizes, and their holder comes
        // back through the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_submit_report_video, parent, false);
            holder = new ViewHolder(convertView);

            // 重新设置条目宽度
            setItemWidth(holder);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        setData(holder, position);
        return convertView;
    }

    private void setItemWidth(ViewHolder holder) {
        ViewGroup.LayoutParams rootLayoutParams = holder.root.getLayoutParams();
        rootLayoutParams.width = itemWidth;
        holder.root.setLayoutParams(rootLayoutParams);

        // With conversions of 32 and 20 and itemWidth 200, the image and the play overlay both
        // become 164 pixels square, and the delete spacer gets 164 - 16 + 20 = 168.
        int horizontalMargin = Util.dp2px(activity, 16);
        int delPadding = Util.dp2px(activity, 10);
        int itemWidth = this.itemWidth;
        // 	2 * 8 = 16 【horizontalMargin / 2】
        int imageWidth = itemWidth - horizontalMargin / 2 - delPadding;
        ViewGroup.LayoutParams imageLayoutParams = holder.image.getLayoutParams();
        imageLayoutParams.width = imageWidth;
        imageLayoutParams.height = imageWidth;
        holder.image.setLayoutParams(imageLayoutParams);

        ViewGroup.LayoutParams playLayoutParams = holder.play.getLayoutParams();
        playLayoutParams.width = imageWidth;
        playLayoutParams.height = imageWidth;
        holder.play.setLayoutParams(playLayoutParams);

        View viewById = holder.root.findViewById(R.id.del_left_view);
        ViewGroup.LayoutParams delLeftLayoutParams = viewById.getLayoutParams();
        delLeftLayoutParams.width = imageWidth - horizontalMargin / 2 + Util.dp2px(activity, 10); //10 是删除按钮的 padding
        viewById.setLayoutParams(delLeftLayoutParams);
    }

    private void setData(ViewHolder holder, int position) {
        // Binding stops when the activity is gone or finishing, because Glide will not start a
        // load for a destroyed activity.
        if (isDestroy(activity)) {
            return;
        }

        if (position >= getDataSource().size()) {
            holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(mContext).load(R.mipmap.ic_upload_video).into(holder.image);
            // Both controls are hidden so a recycled video row does not show them over the upload
            // icon.
            holder.delete.setVisibility(View.GONE);
            holder.play.setVisibility(View.GONE);
        } else {
            VideoData videoData = getDataSource().get(position);
            holder.delete.setVisibility(View.VISIBLE);
            holder.play.setVisibility(View.VISIBLE);

            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the position captured when the row was bound, then passes the tapped
                    // delete view to deleteListener, which gets no entry data.
                    remove(position);
                    if (null != deleteListener) {
                        deleteListener.onClick(view);
                    }
                }
            });
            holder.image.setScaleType(ImageView.ScaleType.CENTER);
            // The thumbnail comes from imageUrl, while taps play mp4Url; compressionUrl and
            // submitValue are not read here.
            Glide.with(mContext).load(videoData.imageUrl).into(holder.image);
        }

        // This is set for every row, and the tile check runs again at tap time against the current
        // list size. A row bound as a video and tapped after the list shrinks past its position is
        // treated as the upload tile.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (position >= getDataSource().size()) {
                    emptyViewListener.onClick(view);
                } else {
                    List<VideoData> dataSource = getDataSource();
                    Bundle bundle = new Bundle();
                    // Only the single mp4 URL is passed under url; the player gets no list or
                    // index.
                    bundle.putString("url", dataSource.get(position).mp4Url);
                    ARouter.getInstance().build("/app/VideoActivity").with(bundle).navigation();
                }
            }
        });
    }


    private boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public void setEmptyViewListener(View.OnClickListener emptyViewListener) {
        this.emptyViewListener = emptyViewListener;
    }

    /**
     * Receives upload-tile taps together with the tapped view.
     */
    View.OnClickListener emptyViewListener;


    /**
     * Holds one video. The constructor takes the thumbnail and playable URLs, and the other two
     * are set afterwards.
     */
    public static class VideoData {
        private String imageUrl;
        private String compressionUrl;
        private String submitValue;
        private String mp4Url;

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

    /**
     * Bound through ButterKnife. Besides the image and delete control, it holds the play overlay
     * and the fl_image container.
     */
    class ViewHolder {
        @BindView(R.id.root)
        FrameLayout root;

        @BindView(R.id.delete)
        View delete;

        @BindView(R.id.image)
        ImageView image;

        @BindView(R.id.play)
        View play;

        @BindView(R.id.fl_image)
        View flImage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
