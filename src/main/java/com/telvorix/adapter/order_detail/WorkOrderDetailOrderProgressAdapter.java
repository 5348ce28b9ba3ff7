/*
 * Shows order tracking entries as list rows, where the first entry uses one visual style and every
 * later entry uses a second. getView reuses a recycled row through the holder kept in its tag,
 * hides the style the position does not need, and fills that style's time and text. The time comes
 * from the entry's create_time passed through DateUtil.stampToDate, and the text from its content.
 * Rows are read by position from the base adapter's data source, so count, item and view all
 * follow that one list.
 */
package com.telvorix.adapter.order_detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.WorkOrderTrackingData;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;
import com.galmelor.lib_common.utils.DateUtil;

public class WorkOrderDetailOrderProgressAdapter extends OneDataSourceAdapter<WorkOrderTrackingData.DataEntity> {
    
    private Context mContext;
    
    public WorkOrderDetailOrderProgressAdapter(Context context) {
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
        // The id is the position itself, so it identifies a slot, not an entry, and changes
        // meaning whenever the list is reordered.
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        
        // Views are inflated and bound only when there is no recycled row; otherwise the cached
        // holder is read back from the tag, so the lookups happen once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_progress, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        
        WorkOrderTrackingData.DataEntity data = getDataSource().get(position);
        // Both styles get an explicit visibility on every call because a recycled view may arrive
        // from another position. For example, the row built for position 0 and reused at position
        // 3 would otherwise still show style 0.
        if (position == 0) {
            holder.styl0.setVisibility(View.VISIBLE);
            holder.styl1.setVisibility(View.GONE);
            holder.tvProgressTime0.setText(DateUtil.stampToDate(data.getCreate_time()));
            holder.tvProgressText0.setText(data.getContent());
        } else {
            holder.styl0.setVisibility(View.GONE);
            holder.styl1.setVisibility(View.VISIBLE);
            holder.tvProgressTime1.setText(DateUtil.stampToDate(data.getCreate_time()));
            holder.tvProgressText1.setText(data.getContent());
        }
        
        return convertView;
    }
    
    /**
     * Holds the two style containers and the time and text views of each style. The constructor
     * fills them from the view through Butterknife.
     */
    static class ViewHolder {
        @BindView(R.id.ly_progress_style_0)
        View styl0;
        @BindView(R.id.ly_progress_style_1)
        View     styl1;
        //订单进度Style
        @BindView(R.id.tv_progress_time_0)
        TextView tvProgressTime0;
        @BindView(R.id.tv_progress_time_1)
        TextView tvProgressTime1;
        @BindView(R.id.tv_progress_text_0)
        TextView tvProgressText0;
        @BindView(R.id.tv_progress_text_1)
        TextView tvProgressText1;
        
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    
}
