/*
 * Shows a product's image and video thumbnails with a rounded-corner Glide transform, and adds a
 * play badge to videos. Tapping any thumbnail opens the media slide screen through ARouter; it
 * passes the whole file list and the tapped position, so that screen can start at the same item.
 */
package com.telvorix.adapter.order_detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvorix.AppConstantArouter;
import com.telvorix.R;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.view.GlideRoundTransform;

import java.io.Serializable;
import java.util.List;

/**
 * 功能描述：工单详情页-产品图片/视频缩略图，type "2" 为视频（显示播放标识）；点击打开素材轮播页
 */
public class OrderProductImagesRecyclerAdapter extends RecyclerView.Adapter<OrderProductImagesRecyclerAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Kept by reference. The same list object is what gets sent to the slide screen on a click.
     */
    private final List<OrderDetailData.DataEntity.ProductEntity.FileInfo> fileInfo;

    public OrderProductImagesRecyclerAdapter(Context context, List<OrderDetailData.DataEntity.ProductEntity.FileInfo> fileInfo) {
        this.mContext = context;
        this.fileInfo = fileInfo;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_product_images, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderDetailData.DataEntity.ProductEntity.FileInfo data = fileInfo.get(position);
        // The options are built again on each bind; the transform is applied to the loaded picture
        // before it is shown.
        RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(mContext, 2));
        Glide.with(mContext).load(data.getUrl()).apply(options).into(holder.ivImage);
        // Only type "2" shows the play badge. GONE is set otherwise, so a recycled row does not
        // keep another file's badge.
        holder.ivPlay.setVisibility("2".equals(data.getType()) ? View.VISIBLE : View.GONE);
        // The cast requires the list's runtime class to be Serializable. The "gradDetail" and
        // "default_position" keys must match the names the slide screen reads, and the position is
        // read at click time.
        holder.itemView.setOnClickListener(v -> ARouter.getInstance()
                .build(AppConstantArouter.PATH_ORDER_MEDIA_SLIDE_ACTIVITY)
                .withSerializable("gradDetail", (Serializable) fileInfo)
                .withInt("default_position", holder.getAdapterPosition())
                .navigation());
    }

    @Override
    public int getItemCount() {
        return fileInfo == null ? 0 : fileInfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        ImageView ivPlay;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = (ImageView) itemView.findViewById(R.id.iv_image);
            ivPlay = (ImageView) itemView.findViewById(R.id.iv_play);
        }
    }
}
