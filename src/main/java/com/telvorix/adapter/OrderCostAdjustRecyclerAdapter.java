/*
 * Shows a list of cost adjustment entries, each row pairing the same order number with a sentence
 * built from the entry's reason, final amount and remark. Callers pass the number at construction,
 * then hand over the list through setData, which redraws every row. A tap on a row goes to the
 * listener set by setItemClickListener, if there is one.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.CostDetailData;

import java.util.List;

public class OrderCostAdjustRecyclerAdapter extends RecyclerView.Adapter<OrderCostAdjustRecyclerAdapter.ViewHolder> {

    public interface OnItemClickLister {
        void show(CostDetailData.DataEntity.ApplyAdjustFeeEntity data, int position);
    }

    private final Context context;
    private OnItemClickLister itemClickLister;
    /**
     * Shown unchanged in every row; it does not vary by position.
     */
    private String number;

    public OrderCostAdjustRecyclerAdapter(Context context, String number) {
        this.context = context;
        this.number = number;
    }

    /**
     * 提供的数据集
     */
    private List<CostDetailData.DataEntity.ApplyAdjustFeeEntity> mDatas;

    /**
     * 创建ViewHolder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycle_view_order_cost_adjust_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 绑定ViewHolder
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CostDetailData.DataEntity.ApplyAdjustFeeEntity applyAdjustFeeEntity = mDatas.get(position);

        // The template reads roughly as "adjustment reason: …, final adjusted amount: … yuan,
        // adjustment remark: …"; any null value appears as the text "null" through %s.
        String unit = String.format("调整原因：%s，最终调整金额：%s元，调整备注：%s", applyAdjustFeeEntity.getReason_name(), applyAdjustFeeEntity.getAudit_fee(), applyAdjustFeeEntity.getAudit_remark());
        holder.tvContent.setText(unit);
        holder.tvOrderNum.setText(number);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickLister != null) {
                    // Passes the position captured when this row was bound, not a freshly queried
                    // adapter position.
                    itemClickLister.show(applyAdjustFeeEntity, position);
                }
            }
        });
    }

    /**
     * 获取长度
     */
    @Override
    public int getItemCount() {
        // A null list, as before the first setData, counts as empty, so no rows are drawn instead
        // of failing.
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setData(List<CostDetailData.DataEntity.ApplyAdjustFeeEntity> data) {
        this.mDatas = data;
        notifyDataSetChanged();
    }


    public void setItemClickListener(OnItemClickLister itemClickLister) {
        this.itemClickLister = itemClickLister;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;

        /**
         * Shadows RecyclerView.ViewHolder's own itemView field and holds the same root view.
         */
        View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            //绑定初始化view
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }

}
