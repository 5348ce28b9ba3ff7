/*
 * Shows virtual-number report records, one row per entry with phone, owner name, a colored status
 * badge and a divider. The list is empty until setEntity supplies one. Each call swaps the list
 * and redraws every row, and onBindViewHolder reads the entry at the row's position.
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
import com.telvorix.entity.VirtualNumRecordData;

import java.util.List;

public class VirtualNumberRecordRecyclerAdapter extends RecyclerView.Adapter<VirtualNumberRecordRecyclerAdapter.ViewHolder> {
    private final Context mContext;
    private List<VirtualNumRecordData.DataEntity> data;

    /**
     * Keeps the caller's list by reference. Later changes to it appear only after another refresh,
     * and null is accepted and counts as no rows.
     */
    public void setEntity(List<VirtualNumRecordData.DataEntity> dataList) {
        this.data = dataList;
        notifyDataSetChanged();
    }

    public VirtualNumberRecordRecyclerAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View holderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_virtual_number_record_item,parent,false);
        return new ViewHolder(holderView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        VirtualNumRecordData.DataEntity dataEntity = data.get(position);
        // White text is reapplied on every bind because the badge background changes per status.
        holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.white));
        // Comparing from the literal side sends a null result to the last branch. "1", "2" and "3"
        // map to the pending, success and failure badges.
        if ("1".equals(dataEntity.getReport_result())) {
            holder.tvStatus.setText("待处理");
            holder.tvStatus.setBackgroundResource(R.drawable.shape_cor_2_sol_2c66ce);
        } else if ("2".equals(dataEntity.getReport_result())) {
            holder.tvStatus.setText("报备成功");
            holder.tvStatus.setBackgroundResource(R.drawable.shape_cor_2_sol_33c458);
        } else if ("3".equals(dataEntity.getReport_result())) {
            holder.tvStatus.setText("报备失败");
            holder.tvStatus.setBackgroundResource(R.drawable.shape_cor_2_sol_ff5722);
        } else {
            // Unknown status: text and background are cleared so a recycled row shows no old
            // badge.
            holder.tvStatus.setText("");
            holder.tvStatus.setBackground(null);
        }
        holder.tvPhone.setText(dataEntity.getPhone());
        holder.tvName.setText(dataEntity.getPhone_owner_name());

        // The last row hides its divider; with 5 entries, only position 4 does. INVISIBLE keeps
        // the row's height, and the else branch restores the divider on recycled rows.
        if (getItemCount() == (position+1)) {
            holder.line.setVisibility(View.INVISIBLE);
        }else {
            holder.line.setVisibility(View.VISIBLE);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_phone) TextView tvPhone;
        @BindView(R.id.tv_status) TextView tvStatus;
        @BindView(R.id.tv_name) TextView tvName;
        @BindView(R.id.line) View  line;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
