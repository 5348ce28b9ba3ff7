/*
 * Shows the images of an insurance or certificate detail as a read-only list. It reuses the
 * upload-image item layout, hides that layout's delete button and example label on every bind, and
 * loads each file_url with Glide through a GlideRoundTransform built with 2. A tap on a row
 * reports the image and its current adapter position to the optional listener. addData swaps in
 * the whole list.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvorix.R;
import com.telvorix.entity.InsuranceDetailData;
import com.telvorix.view.GlideRoundTransform;

import java.util.List;

/**
 * 保险/证件详情的图片，只可查看，点击由调用方打开大图
 */
public class InsuranceImagesRecyclerAdapter extends RecyclerView.Adapter<InsuranceImagesRecyclerAdapter.ViewHolder> {
    private final Context context;
    /**
     * Null until addData is called; getItemCount then reports 0.
     */
    private List<InsuranceDetailData.ImagesBean> mDatas;
    private OnItemClickLister itemClickLister;

    public InsuranceImagesRecyclerAdapter(Context context) {
        this.context = context;
    }

    public void setItemClickListener(OnItemClickLister itemClickLister) {
        this.itemClickLister = itemClickLister;
    }

    /**
     * 替换整个列表并刷新
     */
    public void addData(List<InsuranceDetailData.ImagesBean> data) {
        // The caller's list object is held rather than copied, so later changes to it appear only
        // after another refresh.
        mDatas = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycle_view_upload_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final InsuranceDetailData.ImagesBean data = mDatas.get(position);
        // A new transform is built on every bind, and the value 2 is passed straight to
        // GlideRoundTransform.
        RequestOptions requestOptions = new RequestOptions().transform(new GlideRoundTransform(context, 2));
        Glide.with(context).load(data.getFile_url()).apply(requestOptions).into(holder.ivImage);
        // The shared layout's delete button and example label are hidden on every bind, so every
        // row, recycled or new, stays view-only.
        holder.btnDelete.setVisibility(View.GONE);
        holder.tvExample.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (itemClickLister != null) {
                // The position is read when the tap happens; the image is the one captured when
                // the row was bound.
                itemClickLister.onItemViewClick(data, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        View btnDelete;
        View tvExample;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = (ImageView) itemView.findViewById(R.id.iv_image);
            btnDelete = itemView.findViewById(R.id.btn_delete);
            tvExample = itemView.findViewById(R.id.tv_example);
        }
    }

    public interface OnItemClickLister {
        void onItemViewClick(InsuranceDetailData.ImagesBean imagesBean, int position);
    }
}
