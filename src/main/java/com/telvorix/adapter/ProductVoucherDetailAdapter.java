/*
 * Shows voucher items in a RecyclerView. Each item has a rounded-corner image that Glide loads
 * from the item's show content, its report item name, and a video marker for one item type.
 * addData swaps in the whole list and redraws it. Taps go to the listener set through
 * setItemClickListener, if one is set.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvorix.R;
import com.telvorix.entity.AccessoryVoucherData;
import com.telvorix.view.GlideRoundTransform;

import java.util.List;

public class ProductVoucherDetailAdapter extends RecyclerView.Adapter<ProductVoucherDetailAdapter.ViewHolder> {

    private final Context context;

    private List<AccessoryVoucherData> mDatas;
    private OnItemClickLister itemClickLister;

    public ProductVoucherDetailAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the item layout params from the
        // RecyclerView, which attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_voucher_detail, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // mDatas is only read once getItemCount is above zero, which needs addData to have run
        // with a non-empty list.
        final AccessoryVoucherData data = mDatas.get(position) ;
        holder.tvName.setText(data.getService_report_item_name());

        RequestOptions options = new RequestOptions()
                .transform(new GlideRoundTransform(context, 2));
        Glide.with(context).load(data.getShow_content()).apply(options).into(holder.ivProductVoucher);

        // Any other type value, including null, hides the marker. It must be reset here because a
        // recycled holder may still show it from an earlier item.
        if ("4".equals(data.getService_report_item_type())) {
            //是视频
            holder.ivVideoIcon.setVisibility(View.VISIBLE);
        } else {
            holder.ivVideoIcon.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickLister != null) {
                    // The listener gets the item and the position the holder was bound with.
                    itemClickLister.onItemViewClick(data, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void addData(List<AccessoryVoucherData> datas) {
        // The adapter keeps the caller's list object in place of the old one rather than appending
        // to it. notifyDataSetChanged then rebinds every visible item.
        mDatas = datas;
        notifyDataSetChanged();
    }

    static public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_product_voucher)
        ImageView ivProductVoucher;
        @BindView(R.id.iv_video_icon)
        ImageView ivVideoIcon;
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setItemClickListener(OnItemClickLister listener) {
        itemClickLister = listener;
    }
    public interface OnItemClickLister {
        void onItemViewClick(AccessoryVoucherData data, int position);
    }
}
