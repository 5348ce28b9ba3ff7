/*
 * ListView adapter over the praise records held in the data source of OneDataSourceAdapter. Each
 * row shows the liker's display name and the praise time, and the views are cached in a ViewHolder
 * kept in the row's tag.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.entity.ActivitiesRankingInfoData;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;

/**
 * 集赞详情：每行一个点赞用户和点赞时间
 */
public class ActivityRankingInfoAdapter extends OneDataSourceAdapter<ActivitiesRankingInfoData.DataEntity.PraiseRecordEntity> {

    public ActivityRankingInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        // The count and items are read from the base class's data source at each call, so they
        // follow whatever list it currently holds.
        return getDataSource().size();
    }

    @Override
    public Object getItem(int position) {
        return getDataSource().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation and view lookups happen only for new rows. Recycled rows take their holder
        // back from the tag, and every bind overwrites both texts.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_activity_ranking_info, parent, false);
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ActivitiesRankingInfoData.DataEntity.PraiseRecordEntity data = getDataSource().get(position);
        holder.tvName.setText(data.getShow_name());
        holder.tvTime.setText(data.getPraise_time());
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvTime;
    }
}
