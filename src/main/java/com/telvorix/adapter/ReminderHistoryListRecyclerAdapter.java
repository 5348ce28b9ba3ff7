/*
 * Shows the replies of a reminder in a RecyclerView, each row with its content, its creation time
 * formatted by DateUtil and a visible divider line. The host may pass null, or swap the whole list
 * later through setData, which refreshes every row.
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
import com.telvorix.entity.ReminderInfoData;
import com.galmelor.lib_common.utils.DateUtil;

import java.util.List;

public class ReminderHistoryListRecyclerAdapter extends RecyclerView.Adapter<ReminderHistoryListRecyclerAdapter.ViewHolder> {

    private List<ReminderInfoData.WorkerReplyListData> dataEntities;
    private final Context mContext;

    public ReminderHistoryListRecyclerAdapter(Context context, List<ReminderInfoData.WorkerReplyListData> dataEntities) {
        this.mContext = context;
        this.dataEntities = dataEntities;
    }

    /**
     * Stores the new reference without copying, and notifyDataSetChanged redraws every row because
     * the old and new lists are not compared.
     */
    public void setData(List<ReminderInfoData.WorkerReplyListData> data) {
        this.dataEntities = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached while the list is
        // null.
        return dataEntities == null ? 0 : dataEntities.size();
    }

    @NonNull
    @Override
    public ReminderHistoryListRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies its layout params to the row while
        // leaving the attaching to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reminder_history_list_reply, parent, false);
        ReminderHistoryListRecyclerAdapter.ViewHolder holder = new ReminderHistoryListRecyclerAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ReminderHistoryListRecyclerAdapter.ViewHolder holder, int position) {
        ReminderInfoData.WorkerReplyListData data = dataEntities.get(position);
        holder.tvContent.setText(data.getContent());
        // The creation time goes through DateUtil.stampToDate and is shown in year-month-day
        // hour:minute:second form.
        String time = DateUtil.stampToDate(data.getCreate_time(), "yyyy-MM-dd HH:mm:ss");
        holder.tvTime.setText(time);
        // Set on every bind, so a recycled holder carries no divider state over from another row.
        holder.line.setVisibility(View.VISIBLE);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.line)
        View line;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
