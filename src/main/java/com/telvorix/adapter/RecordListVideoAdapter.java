/*
 * Shows video thumbnails from the OneDataSourceAdapter data source, followed by one trailing add
 * slot while fewer than maxSize items exist. getView reuses row views through a tagged ViewHolder
 * and passes each row to setData. setData loads the thumbnail with Glide and sets the tap handler:
 * a real item opens /app/VideoActivity through ARouter with its mp4 URL, and the trailing slot
 * calls the listener given to setEmptyViewListener. The Context must be an Activity, because
 * setData casts it to one.
 */
package com.telvorix.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvorix.R;
import com.telvorix.view.GlideRoundTransform;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;

import java.util.List;

public class RecordListVideoAdapter extends OneDataSourceAdapter<RecordListVideoAdapter.VideoData> {
    private Context context;
    /**
     * Item count at which the trailing add slot stops being shown.
     */
    private int maxSize;
    /**
     * Called when the trailing slot is tapped; the handler calls it without a null check, so set
     * it before the list can be tapped.
     */
    View.OnClickListener emptyViewListener;

    public RecordListVideoAdapter(Context context, int maxSize) {
        super(context);
        this.context = context;
        this.maxSize=maxSize;
    }

    @Override
    public int getCount() {
        // With maxSize 3, two items give a count of 3 (two videos plus the add slot), while three
        // or more items give exactly the item count.
        return getDataSource().size()>=maxSize ? getDataSource().size() : getDataSource().size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Only positions below the data size have an entry; the trailing add slot has no item in
        // the source.
        return getDataSource().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_record_list_photo, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        setData(holder, position);
        return convertView;
    }

    private void setData(ViewHolder holder, int position) {
        // Returns before any view is touched, so Glide is never started for a finishing or
        // destroyed Activity.
        if (isDestroy((Activity) context)) {
            return;
        }
        // The trailing slot gets a VideoData with both URLs null, so Glide is given a null model
        // for it.
        VideoData imageData = position < getDataSource().size() ? getDataSource().get(position) : new VideoData(null, null);
        // Badge and play icon are reset on every bind, because recycled rows may carry state from
        // another position.
        holder.delete.setVisibility(View.GONE);
        holder.play.setVisibility(View.VISIBLE);
        // remove is inherited from OneDataSourceAdapter and receives the position captured at this
        // bind.
        holder.delete.setOnClickListener(view -> {
            remove(position);
        });
        holder.image.setScaleType(ImageView.ScaleType.CENTER);
        Log.d("imageUrl", "imageData.imageUrl: ===" + imageData.imageUrl);
        RequestOptions imageRadiusOption = new RequestOptions().transform(new GlideRoundTransform(context, 2));
        Glide.with(context)
                .load(imageData.imageUrl)
                .apply(imageRadiusOption)
                .into(holder.image);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size check runs at tap time, so a row bound as the add slot opens a video
                // instead if the source has grown past its position by then.
                if (position >= getDataSource().size()) {
                    emptyViewListener.onClick(v);
                } else {
                    List<VideoData> dataSource = getDataSource();
                    Bundle bundle = new Bundle();
                    // The item's mp4 URL travels to the video page under the "url" key of the
                    // bundle.
                    bundle.putString("url", dataSource.get(position).mp4Url);
                    ARouter.getInstance().build("/app/VideoActivity").with(bundle).navigation();
                }
            }
        });
    }

    /**
     * ButterKnife.bind fills these fields through RecordListVideoAdapter$ViewHolder_ViewBinding,
     * using the same ids looked up there.
     */
    class ViewHolder {
        @BindView(R.id.img_one)
        ImageView image;
        @BindView(R.id.img_delete_one)
        View delete;
        @BindView(R.id.play)
        View play;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds one video's thumbnail URL, mp4 URL and two further strings; within this adapter only
     * imageUrl and mp4Url are read.
     */
    public static class VideoData {
        private String imageUrl;
        private String mp4Url;
        private String compressionUrl;
        private String submitValue;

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

    private boolean isDestroy(Activity mActivity) {
        // A null Activity also counts as destroyed, so setData skips binding in that case.
        return mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed();
    }

    public void setEmptyViewListener(View.OnClickListener emptyViewListener) {
        this.emptyViewListener = emptyViewListener;
    }
}
