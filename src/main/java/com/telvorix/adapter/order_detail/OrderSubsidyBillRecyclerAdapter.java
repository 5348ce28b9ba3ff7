/*
 * Lists subsidy applications, one row each: 工单已申请 followed by the subsidy type name, and the
 * status name. setEntity replaces the list and rebinds all rows, and a tap passes the record bound
 * to that row to the listener, if one is set.
 */
package com.telvorix.adapter.order_detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvorix.R;
import com.telvorix.entity.OrderDetailData;

import java.util.List;

/**
 * Lists the subsidy applications of one work order: the subsidy type and its review status.
 */
public class OrderSubsidyBillRecyclerAdapter extends RecyclerView.Adapter<OrderSubsidyBillRecyclerAdapter.ViewHolder> {

    private final Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Null until setEntity is called; getItemCount returns 0 while it is null.
     */
    private List<OrderDetailData.DataEntity.ApplyAllowancesEntity> data;

    public OrderSubsidyBillRecyclerAdapter(Context context) {
        this.mContext = context;
    }

    public void setEntity(List<OrderDetailData.DataEntity.ApplyAllowancesEntity> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(OrderDetailData.DataEntity.ApplyAllowancesEntity data);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_view_order_utility_bill_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final OrderDetailData.DataEntity.ApplyAllowancesEntity data = this.data.get(position);
        // A type_name of "X" shows as "工单已申请X".
        holder.tvName.setText("工单已申请" + data.getType_name());
        // The status name is set on every bind, so recycled rows show the current record's value.
        holder.tvStatus.setText(data.getStatus_name());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The listener receives the record captured at bind time.
                    onItemClickListener.onClick(data);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
        }
    }
}
