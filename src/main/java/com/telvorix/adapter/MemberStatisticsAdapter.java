/*
 * Shows one row per worker in a RecyclerView: a shortened nickname, an icon shown only for one
 * worker type, the total count and four counts grouped by time. setDatas swaps in the list and
 * redraws every row; until it is called the adapter reports no items. Each ViewHolder binds its
 * views by ID when it is created, and onBindViewHolder fills them from the item at the bound
 * position.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.TimeEfficiencyActivitySettlementStatisticsData;

import java.util.List;

public class MemberStatisticsAdapter extends RecyclerView.Adapter<MemberStatisticsAdapter.ViewHolder> {
    private final Context mContext;
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(CheckBox cbSelect, int position);
    }

    public MemberStatisticsAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Package-private and null until setDatas is called; getItemCount treats null as an empty
     * list, so onBindViewHolder only runs once a list is present.
     */
    List<TimeEfficiencyActivitySettlementStatisticsData.DataData.WorkersListData> mDatas;
    private int mLastIndex = -1;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false applies the parent's layout params
        // without adding the view, which RecyclerView does itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_member_statics_tab, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TimeEfficiencyActivitySettlementStatisticsData.DataData.WorkersListData data = mDatas.get(position);
        // Nicknames longer than four characters are cut to four plus an ellipsis, e.g. "ABCDEFG"
        // (7) becomes "ABCD..."; a four-character name is shown whole. The nickname must be
        // non-null because its length is read directly.
        if (data.getNickname().length() > 4) {
            String nickname = data.getNickname().substring(0, 4);
            nickname += "...";
            holder.tvNickname.setText(nickname);
        } else {
            holder.tvNickname.setText(data.getNickname());
        }
        // The icon is VISIBLE only for worker type "1" (case-insensitive), and GONE otherwise
        // removes its space. Both branches are needed because a recycled holder keeps the previous
        // row's visibility.
        if (data.getWorker_type().equalsIgnoreCase("1")) {
            holder.ivIsMaster.setVisibility(View.VISIBLE);
        } else {
            holder.ivIsMaster.setVisibility(View.GONE);
        }

        //总工单数量
        holder.tvNum.setText(data.getNum());
        //24hOUT
        holder.tvIn24Count.setText(data.getOver_in_24_hours_count());
        //48hOUT
        holder.tvIn48Count.setText(data.getOver_in_48_hours_count());
        //72hOUT
        holder.tvIn72Count.setText(data.getOver_in_72_hours_count());
        //超72h
        holder.tvOver72Count.setText(data.getOver_out_72_hours_count());
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setDatas(List<TimeEfficiencyActivitySettlementStatisticsData.DataData.WorkersListData> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        @BindView(R.id.iv_is_master)
        ImageView ivIsMaster;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_in_24_count)
        TextView tvIn24Count;
        @BindView(R.id.tv_in_48_count)
        TextView tvIn48Count;
        @BindView(R.id.tv_in_72_count)
        TextView tvIn72Count;
        @BindView(R.id.tv_over_72_count)
        TextView tvOver72Count;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
