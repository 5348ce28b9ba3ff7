/*
 * Lists repair reference documents from the inherited data source. Each row shows the title and
 * the creation time as a date. A single flag, turned on by showTip, shows a tip label on every
 * row. No method turns it back off. Rows are inflated once and reused through a tag-held holder.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.entity.RepairLibrariesData;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;
import com.galmelor.lib_common.utils.DateUtil;

/**
 * 维修资料列表：标题和发布时间；参考资料（showTip 后）每行标注“仅供参考”
 */
public class RepairLibrariesAdapter extends OneDataSourceAdapter<RepairLibrariesData.DataEntity.DataListEntity> {

    /**
     * Starts false. Once true, it applies to every row for the rest of the adapter's life.
     */
    private boolean isShowTip = false;

    public RepairLibrariesAdapter(Context context) {
        super(context);
    }

    public void showTip() {
        isShowTip = true;
        // Redraws so rows already on screen also gain the tip label.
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
            convertView = mLayoutInflater.inflate(R.layout.item_repair_libraries, parent, false);
            holder = new ViewHolder();
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tvTip = (TextView) convertView.findViewById(R.id.tv_tip);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RepairLibrariesData.DataEntity.DataListEntity data = getDataSource().get(position);
        holder.tvTitle.setText(data.getTitle());
        // The pattern yyyy-MM-dd drops the time of day, so entries created on the same day show
        // identical text.
        holder.tvTime.setText(DateUtil.stampToDate(data.getCreate_time(), "yyyy-MM-dd"));
        // Visibility is set on every bind because a reused row could otherwise keep its old state.
        holder.tvTip.setVisibility(isShowTip ? View.VISIBLE : View.GONE);
        return convertView;
    }

    static class ViewHolder {
        TextView tvTitle;
        TextView tvTime;
        TextView tvTip;
    }
}
