/*
 * Shows message categories in a RecyclerView, each with a name, an icon and an optional unread
 * count. setData swaps in the list and redraws, and each bound row sends taps on its container to
 * an optional listener with its entry and position. Until data is set the list shows nothing.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.WorkerMessageData;

import java.util.List;

public class WorkerMessageAdapter extends RecyclerView.Adapter<WorkerMessageAdapter.ViewHolder>{

    private List<WorkerMessageData> msgList;
    private final Context context;
    private OnItemClickListener listener;

    public WorkerMessageAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<WorkerMessageData> data){
        // Keeps the caller's list object itself. Any later change to it shows up only after
        // another refresh.
        this.msgList=data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_worker_msg_list, parent, false);
        return new WorkerMessageAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final WorkerMessageData workerMessageData=msgList.get(position);
        holder.tvMsgName.setText(workerMessageData.getMsgName());
        // The entry's image value is used as a drawable resource id.
        holder.ivMsg.setImageResource(workerMessageData.getMsgImg());
        holder.rlView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    // The position is the one captured at bind time.
                    listener.onItemClick(workerMessageData,position);
                }
            }
        });
        // The else branch matters because holders are reused, so a row that showed a count must
        // have it hidden again.
        if(workerMessageData.getIsVisible()==1){
            //1显示未读消息条数，其他值不显示
            holder.tvUnreadMsg.setVisibility(View.VISIBLE);
            holder.tvUnreadMsg.setText(workerMessageData.getUnreadMsg());
        }else {
            holder.tvUnreadMsg.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        // A null list, before any setData call, counts as empty.
        return msgList == null ? 0 : msgList.size();
    }

    public void setItemOnclickListener(OnItemClickListener listener) {
        // May be null, in which case taps are ignored.
        this.listener=listener;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.rl_view)
        RelativeLayout rlView;
        @BindView(R.id.tv_msg_name)
        TextView tvMsgName;
        @BindView(R.id.iv_msg)
        ImageView ivMsg;
        @BindView(R.id.tv_unread_msg)
        TextView tvUnreadMsg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    public interface OnItemClickListener {
        void onItemClick(WorkerMessageData workerMessageData,int position);
    }
}
