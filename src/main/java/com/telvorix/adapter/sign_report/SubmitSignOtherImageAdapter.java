/*
 * Shows a list of images followed by one extra add tile, which appears only while fewer than
 * maxSize images are held. getCount decides whether that tile exists, and getView inflates or
 * reuses a row, sizing it only on first inflation. setData then binds either the add tile or an
 * image with its delete button and preview tap. The add tile and the delete button report back
 * through the OnClickListener given to setEmptyViewListener, and tapping an image opens the zoom
 * screen with all file URLs.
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

import java.util.ArrayList;
import java.util.List;

public class SubmitSignOtherImageAdapter extends OneDataSourceAdapter<SubmitSignOtherImageAdapter.ImageData> {

    private Activity activity;

    OnClickListener emptyViewListener;

    /**
     * Cap on the number of images; while fewer are held, one extra add tile is shown. The default
     * of 8 is always replaced by the constructor argument.
     */
    private int maxSize = 8;  //列表显示条数
    /**
     * Pixel width applied to each row's root in setItemWidth; it stays -1 only until the
     * constructor runs.
     */
    private int itemWidth = -1;


    public SubmitSignOtherImageAdapter(Activity activity, int max, int width) {
        super(activity);
        this.activity = activity;
        this.maxSize = max;
        this.itemWidth = width;
    }


    @Override
    public int getCount() {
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
        // Sizing runs only when a row is first inflated, so reused rows keep those sizes; setData
        // rebinds the content every time.
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_submit_sign_other_image, parent, false);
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

        // The square image side is the row width minus half the 16 dp padding and the 10 dp delete
        // margin. If dp2px gives 32 and 20 and itemWidth is 300, size is 300 - 16 - 20 = 264 px.
        int padding = Util.dp2px(activity, 16);
        int deleteMargin = Util.dp2px(activity, 10);
        int size = itemWidth - padding/2 - deleteMargin;

        ViewGroup.LayoutParams layoutParamsI = holder.image.getLayoutParams();
        layoutParamsI.width = size;
        layoutParamsI.height = size;
        holder.image.setLayoutParams(layoutParamsI);

        View view = holder.root.findViewById(R.id.del_left_view);
        ViewGroup.LayoutParams layoutParamsM = view.getLayoutParams();
        // In the same example this width is 20 + 264 - 16 = 268 px.
        layoutParamsM.width = deleteMargin + size - padding/2;
        view.setLayoutParams(layoutParamsM);

    }


    private void setData(ViewHolder holder, final int position) {
        // For a null, finishing or destroyed activity binding is skipped entirely, so no Glide
        // load starts and a reused row keeps what it last showed.
        if (isDestroy(activity)) {
            return;
        }
        // A position past the end of the data is always the single add tile that getCount appends.
        if (position >= getDataSource().size()) {//加载显示添加按钮
            holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(mContext).load(R.mipmap.ic_upload_pictures).into(holder.image);
            // A recycled image row can land here, so delete is hidden and the image listener is
            // replaced; the old delete listener cannot fire while the view is gone.
            holder.delete.setVisibility(View.GONE);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (emptyViewListener != null) {
                        emptyViewListener.onClick();
                    }
                }
            });
        } else {
            final ImageData imageData = getDataSource().get(position);
            holder.image.setScaleType(ImageView.ScaleType.CENTER);
            holder.delete.setVisibility(View.VISIBLE);
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is captured when the row is bound; remove runs first, and the
                    // listener then receives the ImageData itself rather than its index.
                    remove(position);
                    if (emptyViewListener != null) {
                        emptyViewListener.onClickDelete(imageData);
                    }
                }
            });
            // Rows display fileUrl; imageUrl is never read by this adapter.
            Glide.with(mContext).load(imageData.getFileUrl()).into(holder.image);
            holder.image.setOnClickListener(v -> {
                // The URL list is rebuilt from the current data source on each tap, while index is
                // the position captured at bind time.
                List<ImageData> dataSource = getDataSource();
                ArrayList<String> list = new ArrayList<>(dataSource.size());
                for (ImageData iD : dataSource) {

                    list.add(iD.getFileUrl());
                }

                Bundle bundle = new Bundle();
                bundle.putStringArrayList("url", list);
                bundle.putInt("index", position);
                // ZoomImageActivity is reached through ARouter with an ArrayList of file URLs
                // under url and the tapped index under index.
                ARouter.getInstance().build("/app/ZoomImageActivity")
                        .with(bundle)
                        .navigation();
            });
        }
    }

    private boolean isDestroy(Activity act) {
        if (act == null || act.isFinishing() || act.isDestroyed()) {
            return true;
        }
        return false;
    }

    public void setEmptyViewListener(OnClickListener listener) {
        this.emptyViewListener = listener;
    }

    /**
     * Owner callbacks: onClick fires for the add tile, and onClickDelete fires after an image has
     * been passed to remove.
     */
    public interface OnClickListener {
        void onClick();

        void onClickDelete(ImageData url);
    }


    /**
     * Field names match what SubmitSignOtherImageAdapter$ViewHolder_ViewBinding assigns when
     * ButterKnife.bind runs for this holder.
     */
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


    /**
     * Holds one picked image. The adapter reads only fileUrl, and the check fields, imageUrl and
     * submitValue are just stored for callers.
     */
    public static class ImageData {
        String checkResultType;
        String checkResultTimeFalse;
        String checkResultAddressFalse;
        String checkTime;
        String checkAddressDetail;

        public String getCheckResultTimeFalse() {
            return checkResultTimeFalse;
        }

        public void setCheckResultTimeFalse(String checkResultTimeFalse) {
            this.checkResultTimeFalse = checkResultTimeFalse;
        }

        public String getCheckResultAddressFalse() {
            return checkResultAddressFalse;
        }

        public void setCheckResultAddressFalse(String checkResultAddressFalse) {
            this.checkResultAddressFalse = checkResultAddressFalse;
        }

        public String getCheckTime() {
            return checkTime;
        }

        public void setCheckTime(String checkTime) {
            this.checkTime = checkTime;
        }

        public String getCheckAddressDetail() {
            return checkAddressDetail;
        }

        public void setCheckAddressDetail(String checkAddressDetail) {
            this.checkAddressDetail = checkAddressDetail;
        }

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
}
