/*
 * Shows bill entries in a RecyclerView, one row per entry, with two lines of text. The first line
 * is built as HTML and shows the type text and the fee, with the fee in an accent colour. The
 * second line shows either the cancel status text or the normal status text. setEntity replaces
 * the whole list and redraws every row, and until it is called the adapter reports zero rows. A
 * tap on a row passes that row's entry to the listener set through setOnItemClickListener, if one
 * has been set.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.BillsData;

import java.util.List;

public class OrderUtilityBillRecyclerAdapter extends RecyclerView.Adapter<OrderUtilityBillRecyclerAdapter.ViewHolder> {

    private final Context mContext;
    private OnItemClickListener onItemClickListener;

    public OrderUtilityBillRecyclerAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The list is kept by reference, so changes the caller later makes to it only show after
     * another setEntity or notify call.
     */
    private List<BillsData.DataEntity> data;

    public void setEntity(List<BillsData.DataEntity> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onClick(BillsData.DataEntity data);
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
        final BillsData.DataEntity data = this.data.get(position);
        // The fee sits inside a font tag so that Html.fromHtml colours it. A null type text or fee
        // is joined into the string as the word "null".
        String format2 = "工单已申请"+data.getType_text()+"，¥<font color='#FF5722'>"+data.getFee()+"</font>元";
        // The overload that takes flags exists only from API 24 (N), so older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.tvName.setText(Html.fromHtml(format2, Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.tvName.setText(Html.fromHtml(format2));
        }
        // A cancel status of "1" takes priority over the normal status and shows the cancel text,
        // or a fixed void label when that text is empty. Calling equals on a null cancel status
        // throws, so it must be set for every entry.
        if (data.getCancel_status().equals("1")) {
            holder.tvStatus.setText(TextUtils.isEmpty(data.getCancel_status_text()) ? "作废" : data.getCancel_status_text());
        } else {
            holder.tvStatus.setText(TextUtils.isEmpty(data.getStatus_text()) ? "" : data.getStatus_text());
        }

        // The listener is read when the click happens, so a listener set after binding still
        // receives clicks. A rebind replaces this handler with one that captures the new row's
        // entry.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    onItemClickListener.onClick(data);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * This field is set to the same view that the superclass stores in its own itemView field.
         */
        View itemView;

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills tvName and tvStatus through this holder's binding class, and
            // throws if either view is missing from the layout.
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }
}
