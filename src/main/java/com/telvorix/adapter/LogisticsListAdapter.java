/*
 * Shows logistics tracking entries as a vertical timeline, one row per entry with its text and
 * time. The list is kept as passed and read on each bind, and getCount treats null as empty. Row 0
 * is styled apart from the rest: its top connector is hidden, and its dot and text take c_33c458.
 * Later rows get a c_a5a8a8 dot and c_303232 text.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.entity.ExpressData;

import java.util.List;

/**
 * 物流跟踪：每行一条物流信息和时间，最新一条（第一行）高亮，时间轴竖线在首行上方隐藏
 */
public class LogisticsListAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<ExpressData.ContentData> list;

    public LogisticsListAdapter(Context context, List<ExpressData.ContentData> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_logistics_list, parent, false);
            holder = new ViewHolder();
            holder.vLineTop = convertView.findViewById(R.id.v_line_top);
            holder.vDot = convertView.findViewById(R.id.v_dot);
            holder.tvContext = (TextView) convertView.findViewById(R.id.tv_context);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ExpressData.ContentData data = list.get(position);
        // Only position 0 counts as first. The adapter does no sorting, so the order of the given
        // list decides which entry is styled as the newest.
        boolean isFirst = position == 0;
        // INVISIBLE rather than GONE keeps the line's space, so the dot sits at the same height as
        // in the other rows.
        holder.vLineTop.setVisibility(isFirst ? View.INVISIBLE : View.VISIBLE);
        // One colour value drives both the dot and, on the first row, the text, so the two always
        // match.
        int color = mContext.getResources().getColor(isFirst ? R.color.c_33c458 : R.color.c_a5a8a8);
        holder.vDot.setBackgroundColor(color);
        // Both branches set the text colour explicitly because a reused row may have been row 0
        // before and still hold the highlight colour.
        holder.tvContext.setTextColor(isFirst ? color : mContext.getResources().getColor(R.color.c_303232));
        holder.tvContext.setText(data.getContext());
        holder.tvTime.setText(data.getTime());
        return convertView;
    }

    static class ViewHolder {
        View vLineTop;
        View vDot;
        TextView tvContext;
        TextView tvTime;
    }
}
