/*
 * Shows protocol announcements in a RecyclerView: title, summary, issuing company and release
 * time. setEntity replaces the list and rebinds everything, and a null list yields no rows. A tap
 * passes the bound entity to the listener from setOnItemClickListener. When no listener is set,
 * taps are ignored.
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
import com.telvorix.entity.ProtocolAnnouncementMessageListData;

import java.util.List;

/**
 * 协议公告列表：标题、摘要、发布企业和发布时间，点击交给调用方打开
 */
public class ProtocolAnnouncementListRecyclerAdapter extends RecyclerView.Adapter<ProtocolAnnouncementListRecyclerAdapter.ViewHolder> {
    private final Context mContext;
    private List<ProtocolAnnouncementMessageListData.DataEntity> mDatas;
    private OnItemClickListener onItemClickListener;

    public ProtocolAnnouncementListRecyclerAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The reference is kept, not copied. Later edits to that list appear only after another notify
     * call.
     */
    public void setEntity(List<ProtocolAnnouncementMessageListData.DataEntity> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_protocol_announcement_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ProtocolAnnouncementMessageListData.DataEntity data = mDatas.get(position);
        holder.tvTitle.setText(data.getTitle());
        holder.tvSummary.setText(data.getSummary());
        // A null or empty summary removes the row's summary line so no blank gap is left.
        // Visibility is set both ways because holders are recycled.
        holder.tvSummary.setVisibility(TextUtils.isEmpty(data.getSummary()) ? View.GONE : View.VISIBLE);
        holder.tvCompany.setText(data.getWarranty_alliance_company_name());
        holder.tvTime.setText(data.getRelease_time());
        // Each bind attaches a new listener holding this row's entity, so a recycled holder
        // reports the announcement it currently shows.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(data);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvSummary;
        TextView tvCompany;
        TextView tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvSummary = (TextView) itemView.findViewById(R.id.tv_summary);
            tvCompany = (TextView) itemView.findViewById(R.id.tv_company);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }

    public interface OnItemClickListener {
        void onClick(ProtocolAnnouncementMessageListData.DataEntity message);
    }
}
