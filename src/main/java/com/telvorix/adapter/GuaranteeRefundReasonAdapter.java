/*
 * Shows refund reason types as a multi-select list in which each tap flips that item's own
 * selected flag. The selection lives in the data items, not in the adapter, so the caller's list
 * reflects every toggle and each rebind redraws the row from isSelected. After a toggle the
 * adapter redraws that row, then reports the position and new state to the optional
 * OnReasonClickListener.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvorix.R;
import com.telvorix.entity.GuaranteeRefundReasonTypesData;

import java.util.List;

/**
 * @description: 担保交易-退款原因类型
 */

public class GuaranteeRefundReasonAdapter extends RecyclerView.Adapter<GuaranteeRefundReasonAdapter.ViewHolder> {
    private Context context;
    private List<GuaranteeRefundReasonTypesData.ReasonTypeItem> dataList;
    private OnReasonClickListener listener;

    // 回调接口：通知某一项的选中状态变化
    public interface OnReasonClickListener {
        /**
         * isSelected is the state after the toggle, so true means the reason was just chosen.
         */
        void onReasonClick(int position,boolean isSelected);
    }

    public void setOnReasonClickListener(OnReasonClickListener listener) {
        this.listener = listener;
    }

    public GuaranteeRefundReasonAdapter(Context context, List<GuaranteeRefundReasonTypesData.ReasonTypeItem> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_guarantee_refund_reason, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GuaranteeRefundReasonTypesData.ReasonTypeItem item = dataList.get(position);
        holder.tvReason.setText(item.getReason_note());

        // 设置选中状态
        if (item.isSelected()) {
            holder.tvReason.setBackgroundResource(R.drawable.shape_cor_5_str_2c66ce);
            holder.tvReason.setTextColor(context.getResources().getColor(R.color.c_2c66ce));
            holder.ivSelected.setVisibility(View.VISIBLE);
        } else {
            holder.tvReason.setBackgroundResource(R.drawable.shape_cor_5_str_e3e6e6);
            holder.tvReason.setTextColor(context.getResources().getColor(R.color.c_303232));
            holder.ivSelected.setVisibility(View.GONE);
        }

        // 点击切换状态
        holder.itemView.setOnClickListener(v -> {
            // The flag is flipped on the list's own item, which keeps the choice when rows scroll
            // away and are rebound.
            item.setSelected(!item.isSelected());
            // Rebinds this row so its border, text color and check mark follow the new flag.
            notifyItemChanged(position);
            boolean isSelected = item.isSelected();
            // Notify listener with the position and new selection state
            if (listener != null) {
                listener.onReasonClick(position, isSelected);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvReason;
        /**
         * Held as a plain View because only its visibility changes.
         */
        View ivSelected;

        ViewHolder(View itemView) {
            super(itemView);
            tvReason = itemView.findViewById(R.id.tv_reason);
            ivSelected = itemView.findViewById(R.id.iv_selected);
        }
    }
}
