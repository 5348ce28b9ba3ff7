/*
 * Shows a list of group workers, each row with an avatar, a nickname, an owner badge and several
 * order counts taken from the worker's data. Each count goes straight into its text view, except
 * the overtime count, which is shown only when it is nonzero. Tapping a row passes the worker id
 * and nickname to a listener the owner sets with setOnClickLister. setDatas replaces the list and
 * redraws every row.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvorix.R;
import com.telvorix.entity.GroupWorkersListData;
import com.telvorix.widget.RoundImageView;

import java.util.List;

public class MemberScreenListAdapter extends RecyclerView.Adapter<MemberScreenListAdapter.ViewHolder> {
    /**
     * Built once in the constructor and reused by every bind, so all avatars share the same
     * placeholder and error image.
     */
    private final RequestOptions optionsMe;
    private List<GroupWorkersListData.DataEntity.GroupWorkerListEntity.DataListEntity> mDatas;
    private Context mContext;
    private ItemClickLister itemClickLister;

    public MemberScreenListAdapter(Context context) {
        this.mContext = context;
        // The default portrait appears while an avatar loads and when the load fails, so a
        // recycled row shows it rather than the previous worker's picture during loading.
        optionsMe = new RequestOptions().placeholder(R.drawable.default_portrait).error(R.drawable.default_portrait);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_screen_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final GroupWorkersListData.DataEntity.GroupWorkerListEntity.DataListEntity data = mDatas.get(position);
        Glide.with(mContext).load(data.getThumb()).apply(optionsMe).into(holder.imgHead);
        holder.tvName.setText(data.getNickname());
        holder.tvPending.setText(data.getWaiting_deal_order_number());
        // An empty or "0" overtime count hides the text with INVISIBLE, which keeps its space in
        // the layout. Any other value, such as "3", shows the fixed prefix followed by 3.
        if (TextUtils.isEmpty(data.getOvertime_order_number()) || data.getOvertime_order_number().equalsIgnoreCase("0")){
            holder.tvTimed_out.setVisibility(View.INVISIBLE);
        }else {
            holder.tvTimed_out.setVisibility(View.VISIBLE);
            holder.tvTimed_out.setText("已经超时"+data.getOvertime_order_number());
        }
        holder.tvReminderOrderNumber.setText(data.getReminder_order_number());
        holder.tvComplaintOrderNumber.setText(data.getComplaint_order_number());
        holder.tvWaitAppointOrderNumber.setText(data.getWait_appoint_order_number());
        holder.tvWaitServiceOrderNumber.setText(data.getWait_service_order_number());
        holder.tvWaitReturnOrderNumber.setText(data.getWait_return_order_number());
        holder.tvWaitingOrderNumber.setText(data.getWaiting_order_number());

        // User_type "1" shows the owner badge. Both branches set visibility, so a recycled row
        // does not keep a badge from another worker.
        if (data.getUser_type().equalsIgnoreCase("1")){
            holder.ivIsOwner.setVisibility(View.VISIBLE);
        }else {
            holder.ivIsOwner.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickLister != null) {
                    // Only the id and nickname leave the adapter, read from the item captured when
                    // the row was bound.
                    itemClickLister.itemClick(data.getWorker_id(), data.getNickname());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Stores the caller's list by reference and redraws all rows; null leaves the list showing no
     * rows.
     */
    public void setDatas(List<GroupWorkersListData.DataEntity.GroupWorkerListEntity.DataListEntity> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_head)
        RoundImageView imgHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_pending)
        TextView tvPending;
        @BindView(R.id.tv_timed_out)
        TextView tvTimed_out;
        @BindView(R.id.tv_reminder_order_number)
        TextView tvReminderOrderNumber;
        @BindView(R.id.tv_complaint_order_number)
        TextView tvComplaintOrderNumber;
        @BindView(R.id.tv_wait_appoint_order_number)
        TextView tvWaitAppointOrderNumber;
        @BindView(R.id.tv_wait_service_order_number)
        TextView tvWaitServiceOrderNumber;
        @BindView(R.id.tv_wait_return_order_number)
        TextView tvWaitReturnOrderNumber;
        @BindView(R.id.tv_waiting_order_number)
        TextView tvWaitingOrderNumber;
        @BindView(R.id.iv_is_owner)
        ImageView ivIsOwner;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemClickLister {
        void itemClick(String worker_id, String nickname);
    }

    public void setOnClickLister(ItemClickLister itemClickLister) {
        this.itemClickLister = itemClickLister;
    }
}
