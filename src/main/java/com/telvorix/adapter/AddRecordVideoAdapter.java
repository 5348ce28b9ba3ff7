/*
 * Shows a grid of recorded videos followed, while fewer than maxSize are present, by one extra
 * cell that acts as an add button. Each video cell loads its thumbnail with Glide and shows delete
 * and play controls. Tapping a thumbnail opens the video screen through ARouter with its mp4
 * address. Tapping the add cell forwards to the listener from setEmptyViewListener. Cells are
 * recycled through a holder in the view's tag, and all binding goes through setData.
 */
package com.telvorix.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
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

public class AddRecordVideoAdapter extends OneDataSourceAdapter<AddRecordVideoAdapter.VideoData> {

    private Context context;
    /**
     * Cap on stored videos; once it is reached the add cell disappears.
     */
    private int maxSize;

    public AddRecordVideoAdapter(Context context, int maxSize) {
        super(context);
        this.context = context;
        this.maxSize = maxSize;
    }

    /**
     * One entry. The adapter reads only imageUrl for display and mp4Url for playback, while
     * submitValue and compressionUrl are only stored and returned by their accessors here.
     */
    public static class VideoData{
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

    @Override
    public int getCount() {
        // With maxSize 3, two videos give 3 cells (two plus the add cell), and three videos give 3
        // cells with no add cell.
        if (getDataSource().size() >= maxSize) {
            return getDataSource().size();
        }
        return getDataSource().size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Valid only for positions below the data size, because the add cell at the last position
        // has no entry.
        return getDataSource().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gridview_upload_photo, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        setData(holder, position);
        return convertView;
    }

    private void setData(ViewHolder holder, int position) {
        // The context given to the constructor must be an Activity for this cast. Binding is
        // skipped while that activity is finishing or destroyed, so no Glide load starts for a
        // screen that is going away.
        if (isDestroy((Activity) context)) return;
        // Any position at or past the data size is the add cell: it gets the placeholder image and
        // hides both the delete and play controls.
        if (position >= getDataSource().size()) {
            holder.image.setScaleType(ImageView.ScaleType.CENTER);
            RequestOptions mRequestOptions = new RequestOptions().transform(new GlideRoundTransform(context, 2));
            Glide.with(context).load(R.drawable.ico70_postimg).apply(mRequestOptions).into(holder.image);
            holder.delete.setVisibility(View.GONE);
            holder.play.setVisibility(View.GONE);
        } else {
            VideoData videoData = getDataSource().get(position);
            holder.delete.setVisibility(View.VISIBLE);
            holder.play.setVisibility(View.VISIBLE);
            // The delete handler removes, through the base class, the entry at the position
            // captured in this bind.
            holder.delete.setOnClickListener(view -> remove(position));
            holder.image.setScaleType(ImageView.ScaleType.CENTER);
            RequestOptions mRequestOptions = new RequestOptions().transform(new GlideRoundTransform(context, 2));
            Glide.with(context).load(videoData.imageUrl).apply(mRequestOptions).into(holder.image);
        }
        // The handler is replaced on every bind and checks the same boundary again at click time.
        // For the add cell it calls emptyViewListener, which must be set before that cell can be
        // tapped.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (position >= getDataSource().size()) {
                    emptyViewListener.onClick(view);
                } else {
                    List<VideoData> imageDatas = getDataSource();
                    Bundle bundel = new Bundle();
                    bundel.putString("url", imageDatas.get(position).mp4Url);
                    ARouter.getInstance().build("/app/VideoActivity")
                            .with(bundel)
                            .navigation();
                }
            }
        });
    }

    private boolean isDestroy(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return true;
        }
        return false;
    }


    View.OnClickListener emptyViewListener;

    public void setEmptyViewListener(View.OnClickListener emptyViewListener) {
        this.emptyViewListener = emptyViewListener;
    }

    class ViewHolder {
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.img_one)
        ImageView image;
        @BindView(R.id.img_delete_one)
        View delete;
        @BindView(R.id.play)
        View play;
    }
}
