/*
 * Shows the out-of-order fee lines from an order's settlement as rows of title and amount.
 * setEntity replaces the list and rebinds all rows; a null list shows none. Each tap passes the
 * row's OutOrder to the registered listener, if one is set.
 */
package com.telvorix.adapter.order_detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.OrderDetailData;

import java.util.List;

public class OrderOutCostBillRecyclerAdapter extends RecyclerView.Adapter<OrderOutCostBillRecyclerAdapter.ViewHolder> {
    private List<OrderDetailData.SettlementFeeInfo.OutOrder> data;
    private final Context mContext;
    private OnItemClickListener onItemClickListener;

    public OrderOutCostBillRecyclerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setEntity(List<OrderDetailData.SettlementFeeInfo.OutOrder> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_view_order_out_cost_bill_item, parent, false);

        ViewHolder myViewHolder = new ViewHolder(view);


        return myViewHolder;

    }

    /**
     * Wraps every match of newPrice inside allPrice in a font tag coloured #FF5722. replaceAll
     * reads newPrice as a regular expression, not as literal text.
     */
    private String toHtmlStringNewPrice(String allPrice, String newPrice) {
        String htmlString = allPrice.replaceAll(newPrice, "<font color='" + "#FF5722" + "'>" + newPrice + "</font>");
        return htmlString;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderDetailData.SettlementFeeInfo.OutOrder item = data.get(position);


        // A null or empty content shows a zero amount in yuan instead of a blank.
        holder.tvContent.setText(TextUtils.isEmpty(item.getContent()) ? "￥0.00" : item.getContent());
        holder.tvName.setText(item.getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(item);
                }
            }
        });


    }

    /**
     * This itemView field shadows the one in RecyclerView.ViewHolder but is set to the same view,
     * so both refer to the row root.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        @BindView(R.id.tv_title)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }

    public interface OnItemClickListener {
        void onClick(OrderDetailData.SettlementFeeInfo.OutOrder outOrder);

    }

}
