/*
 * Binds charge items into a RecyclerView. Each row shows the name, the unit price with an optional
 * unit, the count and a subtotal computed from the item's string fields. A tap on a row reports
 * the item to the listener passed to the constructor. setData replaces the list and redraws every
 * row; until it is called, the adapter reports zero rows.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvorix.R;
import com.telvorix.entity.MaterialsSurchargeRecordsDetailsData;

import java.util.List;

/**
 * 物料收费详情-收费项目：名称、单价/单位、数量和小计，点击查看该项详情
 */
public class CostItemAdapter extends RecyclerView.Adapter<CostItemAdapter.ViewHolder> {
    private Context mContext;
    private List<MaterialsSurchargeRecordsDetailsData.DataEntity.MaterialsSurchargeItem> mDatas;
    /**
     * May be null, in which case row taps do nothing.
     */
    private onItemClickListener listener;

    public CostItemAdapter(Context context, onItemClickListener listener) {
        this.mContext = context;
        this.listener = listener;
    }

    /**
     * Holds the caller's list object itself, so changes made to it later appear only after another
     * refresh.
     */
    public void setData(List<MaterialsSurchargeRecordsDetailsData.DataEntity.MaterialsSurchargeItem> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cost_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MaterialsSurchargeRecordsDetailsData.DataEntity.MaterialsSurchargeItem item = mDatas.get(position);
        holder.tvName.setText(item.getName());
        // The unit part is added only when unit_name is non-empty. For example, fee 12.5 with unit
        // kg gives ￥12.5 / kg, and fee 12.5 with an empty unit gives ￥12.5.
        holder.tvPrice.setText("￥" + item.getUnit_fee() + (TextUtils.isEmpty(item.getUnit_name()) ? "" : " / " + item.getUnit_name()));
        holder.tvCount.setText("x" + item.getCount());
        // The subtotal is fee times count with two decimals, so "12.5" and "3" give ￥37.50. Any
        // parse failure, including a null field or a count such as "2.0", shows ￥-- instead.
        try {
            float unitFee = Float.parseFloat(item.getUnit_fee());
            int count = Integer.parseInt(item.getCount());
            holder.tvTotal.setText("￥" + String.format("%.2f", unitFee * count));
        } catch (Exception ignored) {
            holder.tvTotal.setText("￥--");
        }
        // The position is read from the holder when the tap happens, while the item is the one
        // captured when the row was bound.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickItem(holder.getAdapterPosition(), item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reports 0 until setData has been called with a list.
        return mDatas == null ? 0 : mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvPrice;
        TextView tvCount;
        TextView tvTotal;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvCount = (TextView) itemView.findViewById(R.id.tv_count);
            tvTotal = (TextView) itemView.findViewById(R.id.tv_total);
        }
    }

    public interface onItemClickListener {
        void onClickItem(int position, MaterialsSurchargeRecordsDetailsData.DataEntity.MaterialsSurchargeItem materialsSurchargeItem);
    }
}
