/*
 * Lists insurance or certificate entries with their name, an optional description and the status
 * text. setData replaces the list and redraws every row. A tap on a row passes its entry and
 * current adapter position to the optional listener, which decides where to go next.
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
import com.telvorix.entity.InsuranceListData;

import java.util.List;

/**
 * 保险/证件列表：名称、说明和当前状态，点击进入详情或提交页
 */
public class InsuranceListAdapter extends RecyclerView.Adapter<InsuranceListAdapter.ViewHolder> {
    private final Context mContext;
    private List<InsuranceListData.Item> mDatas;
    /**
     * May be null, in which case row taps do nothing.
     */
    private OnItemClickLister itemClickLister;

    public InsuranceListAdapter(Context context) {
        this.mContext = context;
    }

    public void setItemClickListener(OnItemClickLister itemClickLister) {
        this.itemClickLister = itemClickLister;
    }

    public void setData(List<InsuranceListData.Item> data) {
        this.mDatas = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_insurance_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final InsuranceListData.Item data = mDatas.get(position);
        holder.tvName.setText(data.getName());
        holder.tvDesc.setText(data.getDesc());
        // The description collapses when desc is empty or null and shows otherwise. Setting it
        // both ways on every bind keeps recycled rows correct.
        holder.tvDesc.setVisibility(TextUtils.isEmpty(data.getDesc()) ? View.GONE : View.VISIBLE);
        // status_name is shown exactly as given; the adapter applies no color or logic based on
        // the status.
        holder.tvStatus.setText(data.getStatus_name());
        holder.itemView.setOnClickListener(v -> {
            if (itemClickLister != null) {
                // The adapter position is read at tap time, so it can differ from the bind
                // position after later inserts or moves.
                itemClickLister.onItemClick(data, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reports 0 until setData has been given a non-null list.
        return mDatas == null ? 0 : mDatas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvDesc;
        TextView tvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvDesc = (TextView) itemView.findViewById(R.id.tv_desc);
            tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
        }
    }

    public interface OnItemClickLister {
        void onItemClick(InsuranceListData.Item data, int position);
    }
}
