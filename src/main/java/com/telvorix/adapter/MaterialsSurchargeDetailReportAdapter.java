/*
 * Shows a read-only list of surcharge report items, each row giving the item's title and a rounded
 * image that Glide loads from its show value. The owner passes the list in through addData, which
 * replaces the stored reference and redraws every row. The owner may also register a listener that
 * receives the tapped item and its position. Rows are bound on demand from the stored list, so
 * getItemCount must agree with that list.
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
import com.telvorix.entity.MaterialsSurchargeRecordsDetailsData;
import com.telvorix.view.GlideRoundTransform;

import java.util.List;

public class MaterialsSurchargeDetailReportAdapter extends RecyclerView.Adapter<MaterialsSurchargeDetailReportAdapter.ViewHolder> {
    private final Context context;
    private List<MaterialsSurchargeRecordsDetailsData.DataEntity.reportItemsEntity> mDatas;
    private OnItemClickLister itemClickLister;

    public MaterialsSurchargeDetailReportAdapter(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row layout params from
        // the RecyclerView but leaves attaching to the RecyclerView itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_voucher_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MaterialsSurchargeRecordsDetailsData.DataEntity.reportItemsEntity data = mDatas.get(position);
        holder.tvName.setText(data.getTitle());

        // Each bind builds a new rounded-corner transform with radius argument 2 and loads show
        // value as the image source into the row's image view.
        final RequestOptions options1 = new RequestOptions().transform(new GlideRoundTransform(context, 2));
        Glide.with(context).load(data.getShow_value()).apply(options1).into(holder.ivProductVoucher);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read when the click happens, so a listener set after
                // binding still gets the tap; with none set, the tap is ignored.
                if (itemClickLister != null) {
                    itemClickLister.onItemViewClick(data, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Until addData is called the list is null, which reports zero rows, so onBindViewHolder
        // is never reached.
        return mDatas == null ? 0 : mDatas.size();
    }

    public void addData(List<MaterialsSurchargeRecordsDetailsData.DataEntity.reportItemsEntity> mDatas) {
        // The given list is stored by reference, so later changes the caller makes to it appear at
        // the next bind.
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_product_voucher)
        ImageView ivProductVoucher;
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickLister {
        void onItemViewClick(MaterialsSurchargeRecordsDetailsData.DataEntity.reportItemsEntity data, int position);
    }

    public void setItemClickListener(OnItemClickLister itemClickLister) {
        this.itemClickLister = itemClickLister;
    }

}
