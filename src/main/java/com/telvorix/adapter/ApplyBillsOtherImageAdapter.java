/*
 * Shows a grid of attached images followed, while fewer than maxSize exist, by an add cell, with
 * each cell sized to a width supplied by the caller. setItemWidth sizes a cell once when it is
 * inflated, and setData fills it on every bind. Image cells load their file address with Glide and
 * open a zoom screen over the whole list on tap. Add-cell taps and deletions are reported through
 * the OnClickListener from setEmptyViewListener.
 */
package com.telvorix.adapter;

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

import java.util.ArrayList;
import java.util.List;

public class ApplyBillsOtherImageAdapter extends OneDataSourceAdapter<ApplyBillsOtherImageAdapter.ImageData> {

    /**
     * The default of 8 is replaced by the constructor argument. setMaxSize changes it later and
     * redraws, so the add cell appears or disappears.
     */
    private int maxSize = 8;
    private int itemWidth = -1;
    private Activity activity;

    public ApplyBillsOtherImageAdapter(Activity context, int maxSize, int width) {
        super(context);
        activity = context;
        this.maxSize = maxSize;
        itemWidth = width;
    }

    public void setMaxSize(int maxSize){
        this.maxSize = maxSize;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With maxSize 8, five images give 6 cells and eight images give 8.
        if (getDataSource().size() >= maxSize) {
            return getDataSource().size();
        }
        return getDataSource().size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Only valid for positions below the data size, because the add cell has no entry.
        return getDataSource().get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_submit_report_image, parent, false);
            holder = new ViewHolder(convertView);
            // Sizing runs only when a cell is inflated, and recycled cells keep the sizes set
            // then.
            setItemWidth(holder);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        setData(holder, position);
        return convertView;
    }

    /**
     * Sets the cell to itemWidth and makes the image a square reduced by half the outer padding
     * plus the image padding. It then sets del_left_view to that square size plus imagePadding
     * minus half the padding.
     */
    private void setItemWidth(ViewHolder holder){
        ViewGroup.LayoutParams layoutParams = holder.root.getLayoutParams();
        layoutParams.width = itemWidth;
        holder.root.setLayoutParams(layoutParams);

        int padding = Util.dp2px(activity,16);
        int imagePadding = Util.dp2px(activity,10);

        // If padding comes out as 32 px and imagePadding as 20 px with itemWidth 300, the image is
        // 300-16-20 = 264 px square and del_left_view is 264+20-16 = 268 px wide.
        int imageSize = itemWidth-(padding/2)-imagePadding;

        ViewGroup.LayoutParams imageLayoutParams = holder.image.getLayoutParams();
        imageLayoutParams.width = imageSize;
        imageLayoutParams.height = imageSize;
        holder.image.setLayoutParams(imageLayoutParams);

        View delView = holder.root.findViewById(R.id.del_left_view);
        ViewGroup.LayoutParams viewLayoutParams = delView.getLayoutParams();
        viewLayoutParams.width = imageSize+imagePadding-(padding/2);
        delView.setLayoutParams(viewLayoutParams);
    }

    private void setData(ViewHolder holder, int position) {
        // Nothing is bound while the activity is finishing or destroyed.
        if (isDestroy(activity)) return;
        // Positions at or past the data size are the add cell: it shows the upload image, hides
        // the delete button, and on tap calls onClick on the listener if one is set.
        if (position >= getDataSource().size()) {
            holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(mContext).load(R.mipmap.ic_upload_pictures).into(holder.image);
            holder.delete.setVisibility(View.GONE);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (emptyViewListener!=null) {
                        emptyViewListener.onClick();
                    }
                }
            });
        } else {
            final ImageData data = getDataSource().get(position);
            // The scale type is set again on each bind because a recycled view may have last been
            // the add cell with FIT_XY.
            holder.image.setScaleType(ImageView.ScaleType.CENTER);
            holder.delete.setVisibility(View.VISIBLE);
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The entry is removed through the base class before the listener hears of it,
                    // and data is the object captured at bind time.
                    remove(position);
                    if (emptyViewListener != null) {
                        emptyViewListener.onClickDelete(data);
                    }
                }
            });
            Glide.with(mContext).load(data.getFileUrl()).into(holder.image);

            holder.image.setOnClickListener(view -> {
                List<ImageData> imageDatas = getDataSource();
                // The zoom screen receives every file address in list order, plus this cell's
                // position as index.
                ArrayList<String> url = new ArrayList<>(imageDatas.size());
                for (ImageData imageData : imageDatas) {
                    url.add(imageData.getFileUrl());
                }
                Bundle bundel = new Bundle();
                bundel.putStringArrayList("url", url);
                bundel.putInt("index", position);
                ARouter.getInstance().build("/app/ZoomImageActivity")
                        .with(bundel)
                        .navigation();
            });
        }

    }

    private boolean isDestroy(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return true;
        }
        return false;
    }


    OnClickListener emptyViewListener;

    public void setEmptyViewListener(OnClickListener emptyViewListener) {
        this.emptyViewListener = emptyViewListener;
    }

    public interface OnClickListener {
        void onClick();

        void onClickDelete(ImageData data);
    }

    /**
     * One attachment. The adapter displays and lists only fileUrl, while imageUrl and submitValue
     * are only stored and returned by accessors here.
     */
    public static class ImageData {
        private String imageUrl;
        private String fileUrl;
        private String submitValue;

        public ImageData() {
        }

        public ImageData(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getSubmitValue() {
            return submitValue;
        }

        public void setSubmitValue(String submitValue) {
            this.submitValue = submitValue;
        }
    }

    class ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.delete)
        View delete;
        @BindView(R.id.root)
        FrameLayout root;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
