/*
 * Feeds a grid of picked report images that ends with an upload tile while fewer than maxSize
 * images are held. getView inflates or reuses a row and sizes it from itemWidth when it is first
 * inflated. setData then fills the row: positions past the list show the upload icon and send taps
 * to the listener's onClick. Image positions load the file URL, show a delete control that removes
 * the entry and reports it through onClickDelete, and open a zoom screen over every file URL. The
 * listener is shared state set through setEmptyViewListener.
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

import java.util.ArrayList;
import java.util.List;

public class SubmitReportImageAdapter extends OneDataSourceAdapter<SubmitReportImageAdapter.ImageData> {

    private int maxSize = 8;
    private int itemWidth = -1;
    private Activity activity;

    public SubmitReportImageAdapter(Activity activity, int maxSize, int itemWidth) {
        super(activity);
        this.activity = activity;
        this.maxSize = maxSize;
        this.itemWidth = itemWidth;
    }

    @Override
    public int getCount() {
        // At the cap there is no upload tile; below it one extra cell is appended. With maxSize 8,
        // three images give four cells and eight images give eight.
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

        // Sizing runs only on inflation. A recycled row keeps the sizes it got then, and its
        // holder is found again through the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_submit_report_image, parent, false);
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

        int horizontalMargin = Util.dp2px(activity, 16);
        int delPadding = Util.dp2px(activity, 10);
        // Half the margin value and the delete padding come off the cell width. If the conversions
        // return 32 and 20 and itemWidth is 200, the image becomes 200 - 16 - 20 = 164 pixels
        // square.
        int itemWidth = this.itemWidth;
        // 	2 * 8 = 16 【horizontalMargin / 2】
        int imageWidth = itemWidth - horizontalMargin / 2 - delPadding;
        ViewGroup.LayoutParams imageLayoutParams = holder.image.getLayoutParams();
        imageLayoutParams.width = imageWidth;
        imageLayoutParams.height = imageWidth;
        holder.image.setLayoutParams(imageLayoutParams);

        // The spacer is derived from the image width; in the example above it gets 164 - 16 + 20 =
        // 168.
        View viewById = holder.root.findViewById(R.id.del_left_view);
        ViewGroup.LayoutParams delLeftLayoutParams = viewById.getLayoutParams();
        delLeftLayoutParams.width = imageWidth - horizontalMargin / 2 + Util.dp2px(activity, 10); //10 是删除按钮的 padding
        viewById.setLayoutParams(delLeftLayoutParams);
    }

    private void setData(ViewHolder holder, int position) {
        // Binding is skipped when the activity is gone or finishing, since Glide will not start a
        // load for a destroyed activity. The row then keeps whatever it showed before.
        if (isDestroy(activity)) {
            return;
        }
        // Positions at or past the list size are the upload tile, and getCount yields at most one
        // such position.
        if (position >= getDataSource().size()) {
            holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(mContext).load(R.mipmap.ic_upload_pictures).into(holder.image);
            // Hiding delete matters on a recycled row, whose delete control may still hold a
            // listener from an earlier image position.
            holder.delete.setVisibility(View.GONE);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != emptyViewListener) {
                        emptyViewListener.onClick();
                    }
                }
            });
        } else {
            ImageData imageData = getDataSource().get(position);
            holder.image.setScaleType(ImageView.ScaleType.CENTER);
            holder.delete.setVisibility(View.VISIBLE);
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the position captured at bind time; the listener then receives the
                    // removed entry, which imageData still holds.
                    remove(position);
                    if (null != emptyViewListener) {
                        emptyViewListener.onClickDelete(imageData);
                    }
                }
            });

            // Each entry is shown and previewed by its fileUrl; imageUrl and the other fields are
            // only carried along for the caller.
            Glide.with(mContext).load(imageData.getFileUrl()).into(holder.image);
            holder.image.setOnClickListener(view -> {
                // The URL list is built from the whole current list at tap time, and the tapped
                // position is passed as index, so the zoom screen opens on this image.
                List<ImageData> dataSource = getDataSource();
                ArrayList<String> urls = new ArrayList<>(dataSource.size());
                for (ImageData imageData1 : dataSource) {
                    urls.add(imageData1.getFileUrl());
                }
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("url", urls);
                bundle.putInt("index", position);
                ARouter.getInstance().build("/app/ZoomImageActivity").with(bundle).navigation();
            });
        }
    }

    private boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public void setEmptyViewListener(OnClickListener emptyViewListener) {
        this.emptyViewListener = emptyViewListener;
    }

    /**
     * Receives upload-tile taps and deletions; every call site checks it for null first.
     */
    OnClickListener emptyViewListener;

    public interface OnClickListener {
        void onClick();

        void onClickDelete(ImageData o);
    }

    /**
     * Holds one picked image. Both constructors leave fileUrl unset, and setFileUrl supplies what
     * the adapter loads.
     */
    public static class ImageData {
        String checkResultType;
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

        public String getCheckResultType() {
            return checkResultType;
        }

        public void setCheckResultType(String checkResultType) {
            this.checkResultType = checkResultType;
        }
    }

    /**
     * Bound through ButterKnife to the row layout; the binding class in this package fills root,
     * delete and image.
     */
    class ViewHolder {
        @BindView(R.id.root)
        FrameLayout root;

        @BindView(R.id.delete)
        View delete;

        @BindView(R.id.image)
        ImageView image;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
