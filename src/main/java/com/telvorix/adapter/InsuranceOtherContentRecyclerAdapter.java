/*
 * Shows the extra fields of an insurance or certificate detail as read-only name and value rows.
 * An empty value is shown as a dash placeholder, and the divider under each row is hidden on the
 * last row only. addData swaps in the whole list and redraws every row.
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
import com.telvorix.entity.InsuranceDetailData;

import java.util.List;

/**
 * 保险/证件详情的附加信息，只读展示名称和填写的内容
 */
public class InsuranceOtherContentRecyclerAdapter extends RecyclerView.Adapter<InsuranceOtherContentRecyclerAdapter.ViewHolder> {
    private List<InsuranceDetailData.Cred> mDatas;
    private final Context context;

    public InsuranceOtherContentRecyclerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_insurance_other_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InsuranceDetailData.Cred data = mDatas.get(position);
        holder.tvName.setText(data.getName());
        // Both a null value and an empty value show the —— placeholder.
        holder.tvContent.setText(TextUtils.isEmpty(data.getValue()) ? "——" : data.getValue());
        // The divider is hidden only on the last row. For example, with 3 entries, rows 0 and 1
        // show it and row 2 does not.
        holder.line.setVisibility(position == mDatas.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // Reports 0 until addData has been given a non-null list.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * 替换整个列表并刷新
     */
    public void addData(List<InsuranceDetailData.Cred> data) {
        // Holds the caller's list object directly. The full refresh rebinds every row, so each
        // divider is recomputed against the new size.
        mDatas = data;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvContent;
        View line;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            line = itemView.findViewById(R.id.line_time);
        }
    }
}
