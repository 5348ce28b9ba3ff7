/*
 * Lists the items of a surcharge report for the user to fill in. Each row shows a title and an
 * image slot holding either an upload placeholder or the item's current picture, and a star marks
 * required items. On empty items a tap means add; on filled items a tap on the row means update
 * and a tap on the delete icon means delete, all through one listener the owner sets. addData
 * swaps in a new list and redraws every row.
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
import com.telvorix.entity.MaterialsSurchargeReportData;
import com.telvorix.view.GlideRoundTransform;

import java.util.List;

public class MaterialsSurchargeReportAdapter extends RecyclerView.Adapter<MaterialsSurchargeReportAdapter.ViewHolder> {
    private final Context context;
    private List<MaterialsSurchargeReportData.ReportItemsEntity> mDatas;
    private OnItemClickLister itemClickLister;

    public MaterialsSurchargeReportAdapter(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_materials_surcharge_report, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MaterialsSurchargeReportData.ReportItemsEntity data = mDatas.get(position);
        // Is_require is compared as text: "1" shows the star, and any other value removes it from
        // the layout with GONE.
        if (data.getIs_require().equalsIgnoreCase("1")){
            holder.tvStar.setVisibility(View.VISIBLE);
        }else {
            holder.tvStar.setVisibility(View.GONE);
        }
        // An item counts as empty only when both content and show value are null or empty. Such a
        // row shows the bundled upload image, and a tap asks the listener to add.
        if (TextUtils.isEmpty(data.getContent()) && TextUtils.isEmpty(data.getShow_value())) {
            // Rows are recycled, so both branches set the delete icon's visibility; otherwise a
            // row reused from a filled item would keep a visible, clickable icon.
            holder.ivDelete.setVisibility(View.GONE);
            holder.tvName.setText(data.getTitle());
            final RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(context, 2));
            Glide.with(context).load(R.mipmap.ic_upload_pictures).apply(options).into(holder.ivProductVoucher);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickLister != null) {
                        itemClickLister.onItemAdd(data, position);
                    }
                }
            });
        } else {
            // At least one of content or show value is set here, so the image comes from show
            // value and both the delete icon and the row itself get listeners.
            holder.tvName.setText(data.getTitle());
            holder.ivDelete.setVisibility(View.VISIBLE);
            final RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(context, 2));
            Glide.with(context).load(data.getShow_value()).apply(options).into(holder.ivProductVoucher);
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickLister != null) {
                        itemClickLister.onItemDelete(data, position);
                    }
                }
            });
            // The row and the delete icon have separate listeners, so a tap on the icon reports
            // delete and a tap elsewhere on the row reports update.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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
     * Replaces the list by reference and redraws every row; passing null empties the list, because
     * getItemCount then reports zero.
     */
    public void addData(List<MaterialsSurchargeReportData.ReportItemsEntity> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_product_voucher)
        ImageView ivProductVoucher;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.tv_star)
        TextView tvStar;
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for the three row actions; each receives the item and the position the row had
     * when it was bound.
     */
    public interface OnItemClickLister {
        void onItemAdd(MaterialsSurchargeReportData.ReportItemsEntity data, int position);

        void onItemDelete(MaterialsSurchargeReportData.ReportItemsEntity data, int position);

        void onItemUpdate(MaterialsSurchargeReportData.ReportItemsEntity data, int position);
    }

    public void setItemClickListener(OnItemClickLister itemClickLister) {
        this.itemClickLister = itemClickLister;
    }

}
