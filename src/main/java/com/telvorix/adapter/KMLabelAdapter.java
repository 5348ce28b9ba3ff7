/*
 * Shows a list of distance labels taken from the inherited data source. The row whose position
 * equals index is drawn in c_3471D4 with its check icon shown, and every other row is drawn in
 * c_303232 with the icon gone. The constructor sets index and setIndex moves it and redraws.
 * getView inflates a row once and keeps its views in a tag-held holder for reuse.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorix.R;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;

/**
 * 抢单距离筛选，index 所在行高亮并显示勾选
 */
public class KMLabelAdapter extends OneDataSourceAdapter<String> {
    /**
     * Position of the highlighted row. A value outside 0..count-1, such as -1, leaves every row
     * unhighlighted.
     */
    private int index;

    public KMLabelAdapter(Context context, int index) {
        super(context);
        this.index = index;
    }

    public void setIndex(int index) {
        this.index = index;
        // getView reads index only while binding, so rows already on screen keep their old look
        // until this redraw.
        notifyDataSetChanged();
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_km_label, parent, false);
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.ivChoose = (ImageView) convertView.findViewById(R.id.iv_choose);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // With index 2, row 2 is blue with its check and the others are plain. Colour and
        // visibility are set on every bind because a recycled row may still carry the previous
        // highlight.
        boolean isChoose = position == index;
        holder.tvName.setText(getDataSource().get(position));
        holder.tvName.setTextColor(mContext.getResources().getColor(isChoose ? R.color.c_3471D4 : R.color.c_303232));
        holder.ivChoose.setVisibility(isChoose ? View.VISIBLE : View.GONE);
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        ImageView ivChoose;
    }
}
