/*
 * Lists remote-fee applications: each row shows an HTML line with the applied amount and a status,
 * which is 作废 when the application is cancelled and the review text otherwise. setEntity replaces
 * the list and rebinds, and a click hands the bound record to the optional listener.
 */
package com.telvorix.adapter.order_detail;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvorix.R;
import com.telvorix.entity.ExceedDistanceRecordData;

import java.util.List;

/**
 * Lists the remote (exceed distance) fee applications of one work order: the applied amount, and the
 * review status or "作废" once cancelled.
 */
public class OrderRemoteBillRecyclerAdapter extends RecyclerView.Adapter<OrderRemoteBillRecyclerAdapter.ViewHolder> {

    private final Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Null until setEntity is called, and getItemCount gives 0 meanwhile.
     */
    private List<ExceedDistanceRecordData.DataData> data;

    public OrderRemoteBillRecyclerAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stored as given, without a copy.
     */
    public void setEntity(List<ExceedDistanceRecordData.DataData> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(ExceedDistanceRecordData.DataData data);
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
        // Final so that the click listener below can capture this row's record.
        final ExceedDistanceRecordData.DataData data = this.data.get(position);
        // For an apply_money of "30", this gives "工单已申请远程费，¥<font color='#FF5722'>30</font>元",
        // with only the amount drawn in the font color.
        String format2 = "工单已申请远程费，¥<font color='#FF5722'>" + data.getApply_money() + "</font>元";
        // API 24 and above take the flagged overload of fromHtml; earlier versions use the
        // one-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.tvName.setText(Html.fromHtml(format2, Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.tvName.setText(Html.fromHtml(format2));
        }
        // Cancellation takes priority: when cancel_status is "1", the row shows 作废 whatever
        // status_text holds.
        if (data.getCancel_status().equals("1")) {
            holder.tvStatus.setText("作废");
        } else {
            // A null or empty status text becomes an empty string, which clears text from a
            // recycled row.
            holder.tvStatus.setText(TextUtils.isEmpty(data.getStatus_text()) ? "" : data.getStatus_text());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Passes the record captured when this row was bound.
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
