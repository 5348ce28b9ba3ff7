/*
 * setEntity replaces the row list and rebinds. Each bind builds an HTML line from the type name
 * and amount, parses it with Html.fromHtml, and sets the status name. A click hands the record
 * bound to that row to the optional listener.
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
import com.telvorix.entity.OrderPriceAdjustListData;

import java.util.List;

/**
 * Lists the price adjustment applications of one work order: the kind, the amount and the review
 * status.
 */
public class OrderPriceAdjustBillRecyclerAdapter extends RecyclerView.Adapter<OrderPriceAdjustBillRecyclerAdapter.ViewHolder> {

    private final Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Null until setEntity is called; getItemCount returns 0 until then.
     */
    private List<OrderPriceAdjustListData.PriceAdjustInfo> data;

    public OrderPriceAdjustBillRecyclerAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The list is stored as passed, not copied.
     */
    public void setEntity(List<OrderPriceAdjustListData.PriceAdjustInfo> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(OrderPriceAdjustListData.PriceAdjustInfo data);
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
        // This local hides the field of the same name and is final so that the click listener can
        // capture it.
        final OrderPriceAdjustListData.PriceAdjustInfo data = this.data.get(position);
        // With a type name T and a modify price 50, this builds "T，¥<font
        // color='#FF5722'>50</font>元", so only the number is drawn in the font tag's color.
        String format2 = data.getApply_type_name() + "，¥<font color='#FF5722'>" + data.getModify_price() + "</font>元";
        // From API 24 (N) on, the flagged overload is used; older versions only have the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.tvName.setText(Html.fromHtml(format2, Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.tvName.setText(Html.fromHtml(format2));
        }
        // A null or empty status shows an empty string, which clears text left on a recycled row.
        holder.tvStatus.setText(TextUtils.isEmpty(data.getStatus_name()) ? "" : data.getStatus_name());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The listener gets the record captured at bind time, not one looked up again
                    // by position.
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
