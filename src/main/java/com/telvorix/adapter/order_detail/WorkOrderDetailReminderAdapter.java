/*
 * Lists reminder records for an order. Each row shows the reminder number with the reason in
 * full-width brackets, and status labels chosen by the reminder_status code. Status "2" shows only
 * the status text. Status "1" also shows a response badge whose background depends on the response
 * text. Any other or empty status hides both labels. Tapping a row's root passes the record and
 * its position to the listener set through setOnItemClickListener, if there is one.
 */
package com.telvorix.adapter.order_detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.ReminderRecordData;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;

public class WorkOrderDetailReminderAdapter extends OneDataSourceAdapter<ReminderRecordData.DataData> {
    
    private Context mContext;
    
    public interface OnItemClickListener {
        void onItemClick(ReminderRecordData.DataData data, int position);
    }

    /**
     * Stays null until set; clicks on rows are then ignored.
     */
    private OnItemClickListener listener;


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    
    public WorkOrderDetailReminderAdapter(Context context) {
        super(context);
        this.mContext = context;
    }
    
    @Override
    public int getCount() {
        return getDataSource().size();
    }
    
    @Override
    public Object getItem(int position) {
        return getDataSource().get(position);
    }
    
    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow a record if the list changes order.
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and bound only when no recycled view is given; otherwise its
        // cached holder comes back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_reminder_record, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ReminderRecordData.DataData data = getDataSource().get(position);
        // The reason is placed into the "（%s）" pattern after the number. For example, number 3 and
        // reason "delay" give "3（delay）".
        String text = data.getReminder_number() + "（%s）";
        holder.tvName.setText(String.format(text, data.getReminder_reason()));
        
        // Status "2" shows the status text only and hides the badge.
        if (!TextUtils.isEmpty(data.getReminder_status()) && "2".equals(data.getReminder_status())) {
            holder.tvStatus.setText(data.getReminder_status_text());
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatusBg.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(data.getReminder_status()) && "1".equals(data.getReminder_status())) {
            holder.tvStatus.setText(data.getReminder_status_text());
            holder.tvStatus.setVisibility(View.VISIBLE);
            
            if (TextUtils.isEmpty(data.getReminder_response_text())) {
                holder.tvStatusBg.setVisibility(View.GONE);
            } else {
                holder.tvStatusBg.setText(data.getReminder_response_text());
                holder.tvStatusBg.setVisibility(View.VISIBLE);
                // "待回复" (awaiting reply) gets an orange-red filled shape. "已回复" (replied) and
                // "无需回复" (no reply needed) get a grey one.
                if ("待回复".equals(data.getReminder_response_text())) {
                    holder.tvStatusBg.setBackgroundResource(R.drawable.shape_cor_100_sol_ff5722);//待回复(实心背景色:#FF5722）
                } else if ("已回复".equals(data.getReminder_response_text()) || "无需回复".equals(data.getReminder_response_text())) {
                    holder.tvStatusBg.setBackgroundResource(R.drawable.shape_cor_100_sol_a5a8a8);//已回复|无需回复(实心背景色:#A5A8A8）
                } else {
                    // Any other response text clears the background, so a recycled badge does not
                    // keep the colour from an earlier row.
                    holder.tvStatusBg.setBackground(null);
                }
            }
        } else {
            // Both labels are hidden explicitly so a recycled row does not show labels left over
            // from a record with status "1" or "2".
            holder.tvStatus.setVisibility(View.GONE);
            holder.tvStatusBg.setVisibility(View.GONE);
        }
        // The listener is attached again on every bind so the captured record and position match
        // the current row. The listener field is checked only at tap time, so setting it after
        // binding still takes effect.
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(data, position);
                }
            }
        });
        return convertView;
    }
    
    static class ViewHolder {
        @BindView(R.id.root)
        View root;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_status_bg)
        TextView tvStatusBg;
        
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    
}
