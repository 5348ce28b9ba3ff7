/*
 * Lists refund check results, one row per item, with a pass or fail icon, a caption built from the
 * check name and description, and a nested GuaranteeRefundChildrenListAdapter for sub-entries.
 * Callers supply rows through addData. setChildrenHint can mark one row so that, on its next bind,
 * its child adapter highlights entries equal to the hint and sends their clicks to the given
 * listener. setChildrenHint does not notify the adapter, so a refresh must follow before the
 * change shows.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.GuaranteeRefundCheckData;

import java.util.List;

/**
 * @description:担保交易-退款申请-一级列表
 */

public class GuaranteeRefundListAdapter extends RecyclerView.Adapter<GuaranteeRefundListAdapter.ViewHolder> {
    private final Context context;
    private List<GuaranteeRefundCheckData.DataData> mDatas;
    private OnItemClickLister itemClickLister;
    private View.OnClickListener listener;
    /**
     * -1 matches no adapter position, so no row gets the hint until setChildrenHint sets an index.
     */
    private int index = -1;
    private String hint;

    public GuaranteeRefundListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public GuaranteeRefundListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_guarantee_refund_check_detail, parent, false);
        return new GuaranteeRefundListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GuaranteeRefundListAdapter.ViewHolder holder, int position) {
        GuaranteeRefundCheckData.DataData item = mDatas.get(position);
        // Joins check item and description with a full-width colon, so item "A" with description
        // "B" shows as "A：B".
        holder.tvName.setText(item.getCheck_item() + "：" + item.getCheck_result_description());

        // Only the exact string "1" counts as a pass; any other result shows the red close icon.
        holder.ivIcon.setBackgroundResource(item.getCheck_result().equals("1") ? R.mipmap.ico_green_done : R.mipmap.ico_red_close);
        if (item.getCheck_result_data() != null && item.getCheck_result_data().size() > 0) {
            holder.rvItem.setVisibility(View.VISIBLE);
            // A new layout manager and child adapter are built on each bind, so a reused holder
            // never keeps the child rows of its previous position.
            holder.rvItem.setLayoutManager(new LinearLayoutManager(this.context));
            holder.rvItem.setHasFixedSize(true);
            holder.rvItem.setNestedScrollingEnabled(false);
            // A non-empty hint and a matching position are both required; with index 2, only row 2
            // gets the hint-aware child adapter colored c_2c66ce.
            if (!TextUtils.isEmpty(this.hint) && this.index == position) {
                GuaranteeRefundChildrenListAdapter adapter = new GuaranteeRefundChildrenListAdapter(this.context, item.getCheck_result_data(), this.hint,this.context.getResources().getColor(R.color.c_2c66ce),listener);
                holder.rvItem.setAdapter(adapter);
            } else {
                GuaranteeRefundChildrenListAdapter adapter = new GuaranteeRefundChildrenListAdapter(this.context, item.getCheck_result_data());
                holder.rvItem.setAdapter(adapter);
            }
        } else {
            // Rows without sub-entries hide the nested list, and its previous adapter stays
            // attached but is not shown.
            holder.rvItem.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void addData(List<GuaranteeRefundCheckData.DataData> data) {
        this.mDatas = data;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickLister itemClickLister) {
        this.itemClickLister = itemClickLister;
    }

    public void setChildrenHint(int mIndex, String hint, View.OnClickListener listener) {
        this.hint = hint;
        this.index = mIndex;
        this.listener = listener;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.rv_item)
        RecyclerView rvItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickLister {
        void onItemViewClick(GuaranteeRefundCheckData.DataData data, int position);
    }
}
