/*
 * RecyclerView adapter over a list of fault entries. Each row shows the fault name, the service
 * item name, and an estimated price. The list is replaced as a whole through the constructor or
 * setEntity, and a null list shows no rows.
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
import com.telvorix.entity.BargainPriceNoServiceData;

import java.util.List;

/**
 * 不提供服务的价格：每行一个故障、服务项目和预估价格
 */
public class BargainPriceNoServiceAdapter extends RecyclerView.Adapter<BargainPriceNoServiceAdapter.ViewHolder> {

    private final Context mContext;
    private List<BargainPriceNoServiceData.Faults> mDatas;

    public BargainPriceNoServiceAdapter(Context context, List<BargainPriceNoServiceData.Faults> datas) {
        this.mContext = context;
        // The list is stored by reference, so later changes made by the caller show up after a
        // notify call.
        this.mDatas = datas;
    }

    public void setEntity(List<BargainPriceNoServiceData.Faults> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bargain_price_no_service, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BargainPriceNoServiceData.Faults data = mDatas.get(position);
        holder.tvFaultName.setText(data.getFault_name());
        // A null or empty service item name shows as blank text rather than "null".
        holder.tvServiceItemName.setText(TextUtils.isEmpty(data.getService_group_item_name()) ? "" : data.getService_group_item_name());
        // An empty price shows a dash placeholder. Otherwise "¥" is prefixed, so "120" shows as
        // "¥120".
        holder.tvPrice.setText(TextUtils.isEmpty(data.getEstimated_price()) ? "——" : "¥" + data.getEstimated_price());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called on it.
        return mDatas == null ? 0 : mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvFaultName;
        TextView tvServiceItemName;
        TextView tvPrice;

        ViewHolder(View itemView) {
            super(itemView);
            tvFaultName = (TextView) itemView.findViewById(R.id.tv_fault_name);
            tvServiceItemName = (TextView) itemView.findViewById(R.id.tv_service_item_name);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
        }
    }
}
