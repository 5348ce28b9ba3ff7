/*
 * Shows a list of product voucher entries as rows, each with a name, an image and a delete icon,
 * and passes taps on to an optional OnItemClickLister. Callers hand over the list through addData,
 * which replaces the reference and redraws every row. onBindViewHolder picks each row's look from
 * the entry's status, is_other flag and content fields. Rows with status "0" show the upload
 * placeholder and report a tap as an add. Other rows report a tap on the icon as a delete and a
 * tap on the row as an update.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.telvorix.entity.ProductVoucherData;
import com.telvorix.view.GlideRoundTransform;

import java.util.List;

/**
 * 弃用
 */
@Deprecated
public class AccessoriesProductAdapter extends RecyclerView.Adapter<AccessoriesProductAdapter.ViewHolder> {


    private final Context context;

    public AccessoriesProductAdapter(Context context) {
        this.context = context;
    }

    /**
     * Null until addData is first called; getItemCount counts that as zero rows, so
     * onBindViewHolder never reads it while it is null.
     */
    List<ProductVoucherData> mDatas;

    @NonNull
    @Override
    public AccessoriesProductAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_voucher, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductVoucherData data = mDatas.get(position);
        // The status must be non-null and is compared with "0" ignoring case; only an exact "0"
        // leads to the add branch.
        if (data.getStatus().equalsIgnoreCase("0")) {
            holder.ivDelete.setVisibility(View.GONE);
            holder.tvName.setText(data.getName());
            RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(context, 2));
            Glide.with(context).load(R.mipmap.ic_upload_pictures).apply(options).into(holder.ivProductVoucher);
            // The listener is replaced on every bind, so the data and position it captures always
            // belong to the entry most recently bound to this holder.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickLister != null) {
                        itemClickLister.onItemAdd(data, position);
                    }
                }
            });
        } else {
            holder.tvName.setText(data.getName());
            // For entries that are not is_other, the delete icon and the loaded image appear only
            // when content or show_content is non-empty, and the image always comes from
            // show_content; with both empty the placeholder is shown.
            if (!data.is_other()) {
                if (TextUtils.isEmpty(data.getContent()) && TextUtils.isEmpty(data.getShow_content())) {
                    holder.ivDelete.setVisibility(View.GONE);
                    RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(context, 2));
                    Glide.with(context).load(R.mipmap.ic_upload_pictures).apply(options).into(holder.ivProductVoucher);
                } else {
                    holder.ivDelete.setVisibility(View.VISIBLE);
                    RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(context, 2));
                    Glide.with(context).load(data.getShow_content()).apply(options).into(holder.ivProductVoucher);
                }

            } else {
                // is_other entries always show the delete icon and load show_content without
                // checking whether it is empty.
                holder.ivDelete.setVisibility(View.VISIBLE);
                RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(context, 2));
                Glide.with(context).load(data.getShow_content()).apply(options).into(holder.ivProductVoucher);
            }

            // A tap on the icon and a tap on the rest of the row lead to different callbacks: the
            // icon calls onItemDelete and the row calls onItemUpdate.
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickLister != null) {
                        itemClickLister.onItemDelete(data, position);
                    }
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickLister != null) {
                        itemClickLister.onItemUpdate(data, position);
                    }
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes the caller makes to it
     * appear only after another notify call.
     */
    public void addData(List<ProductVoucherData> data) {
        mDatas = data;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_product_voucher)
        ImageView ivProductVoucher;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Stays null until setItemClickListener is called; while it is null, every tap handler does
     * nothing.
     */
    private OnItemClickLister itemClickLister;

    public void setItemClickListener(OnItemClickLister onItemClickLister) {
        this.itemClickLister = onItemClickLister;
    }

    /**
     * Each callback receives the entry and the adapter position captured when the row was last
     * bound.
     */
    public interface OnItemClickLister {
        void onItemAdd(ProductVoucherData productVoucherData, int position);

        void onItemDelete(ProductVoucherData productVoucherData, int position);

        void onItemUpdate(ProductVoucherData productVoucherData, int position);
    }
}
