/*
 * Shows service columns as rows, each with the column name and a nested list of that column's
 * service items. setData swaps the list and refreshes every row. Each bind builds a fresh
 * ServiceMoreRecyclerAdapter over the column's items and passes on the shared JumpUtils, so taps
 * in the inner lists are handled by that adapter.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.AllServiceData;
import com.telvorix.utils.JumpUtils;
import com.telvorix.widget.HomeServiceRecycleView;

import java.util.List;

public class ServiceAllRecyclerAdapter extends RecyclerView.Adapter<ServiceAllRecyclerAdapter.ViewHolder> {

    private final Context mContext;
    private List<AllServiceData.DataEntity> mDatas;
    private JumpUtils jumpUtils;

    public ServiceAllRecyclerAdapter(Context mContext, JumpUtils jumpUtils) {
        this.mContext = mContext;
        this.jumpUtils = jumpUtils;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_tab_service_content, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // mDatas is non-null here because getItemCount reports 0 rows while it is null.
        final AllServiceData.DataEntity data = mDatas.get(position);
        holder.tvName.setText(data.getApp_service_column_name());
        // Only the last row shows its line view. For example, with 3 columns, position 2 gets
        // VISIBLE while positions 0 and 1 get GONE.
        if (position == getItemCount() - 1) {
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.line.setVisibility(View.GONE);
        }
        // A new inner adapter on every bind means a recycled holder never keeps the previous
        // column's items.
        ServiceMoreRecyclerAdapter adapter = new ServiceMoreRecyclerAdapter(mContext, data.getItems(), jumpUtils);
        holder.rvService.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setData(List<AllServiceData.DataEntity> data) {
        mDatas = data;
        notifyDataSetChanged();
    }

    /**
     * Returns null when no data was set; a position outside the list makes List.get throw.
     */
    public AllServiceData.DataEntity getDataByPosition(int position) {
        if (mDatas == null) {
            return null;
        }
        return mDatas.get(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.line)
        TextView line;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.rv_service)
        HomeServiceRecycleView rvService;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
