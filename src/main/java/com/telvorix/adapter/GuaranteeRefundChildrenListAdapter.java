/*
 * Shows each check-data entry as a name and value pair in a nested list, and can single out
 * entries whose name or value equals a hint string. Every bind first resets both views to the
 * c_888888 color with no click listener. Then, only when a non-empty hint came through the
 * five-argument constructor, it recolors each matching view with hintColor and attaches the shared
 * listener. The list is held by reference, and addData replaces it wholesale before rebinding all
 * rows.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.GuaranteeRefundCheckData;

import java.util.List;

/**
 * @description:担保交易-退款申请-二级列表
 */

public class GuaranteeRefundChildrenListAdapter extends RecyclerView.Adapter<GuaranteeRefundChildrenListAdapter.ViewHolder> {
    private final Context context;
    private List<GuaranteeRefundCheckData.CheckData> mDatas;
    private String hint;
    private View.OnClickListener listener;
    private int hintColor;

    /**
     * Without a hint no view is ever highlighted, and hintColor stays 0.
     */
    public GuaranteeRefundChildrenListAdapter(Context context, List<GuaranteeRefundCheckData.CheckData> data) {
        this.context = context;
        this.mDatas = data;
        this.hint = null;
        this.listener = null;
    }

    public GuaranteeRefundChildrenListAdapter(Context context, List<GuaranteeRefundCheckData.CheckData> data, String hintName, int hintColor, View.OnClickListener listener) {
        this.context = context;
        this.mDatas = data;
        this.hint = hintName;
        this.listener = listener;
        this.hintColor = hintColor;
    }

    @NonNull
    @Override
    public GuaranteeRefundChildrenListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_guarantee_refund_check_detail_children, parent, false);
        return new GuaranteeRefundChildrenListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GuaranteeRefundChildrenListAdapter.ViewHolder holder, int position) {
        GuaranteeRefundCheckData.CheckData item = mDatas.get(position);

        holder.tvName.setText(item.getName());
        holder.tvName.setTextColor(context.getResources().getColor(R.color.c_888888));
        // The reset comes first because RecyclerView reuses holders, so a holder highlighted for
        // one row would otherwise keep the hint color and click handler when rebound to a plain
        // row.
        holder.tvName.setOnClickListener(null);

        holder.tvDescription.setText(item.getValue());
        holder.tvDescription.setTextColor(context.getResources().getColor(R.color.c_888888));
        holder.tvDescription.setOnClickListener(null);

        if (!TextUtils.isEmpty(this.hint)) {
            // Name and value are matched separately, so both views can light up at once; for
            // example, hint "A" with name "A" and value "B" highlights only tvName.
            if (item.getName().equals(hint)) {
                holder.tvName.setTextColor(this.hintColor);
                holder.tvName.setOnClickListener(this.listener);
            }
            if (item.getValue().equals(hint)) {
                holder.tvDescription.setTextColor(this.hintColor);
                holder.tvDescription.setOnClickListener(this.listener);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return mDatas == null ? 0 : mDatas.size();
    }

    public void addData(List<GuaranteeRefundCheckData.CheckData> data) {
        this.mDatas = data;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_description)
        TextView tvDescription;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
