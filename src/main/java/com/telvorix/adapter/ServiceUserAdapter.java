/*
 * Lists users who were served, from the inherited data source. Each row shows the real name,
 * phone, address and a timestamp formatted to the minute. Rows are inflated once and reused
 * through a tag-held holder.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.entity.ServiceUserData;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;
import com.galmelor.lib_common.utils.DateUtil;

/**
 * 我服务过的用户：姓名、电话、地址和服务时间
 */
public class ServiceUserAdapter extends OneDataSourceAdapter<ServiceUserData.DataEntity.DataListEntity> {

    public ServiceUserAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        // The inherited data source is read without a null check, so it must be non-null whenever
        // the list asks for its count.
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
        // A new row is inflated and tagged only when no view is offered for reuse. A reused row
        // gets its holder back from the tag and is fully rebound below.
        ViewHolder holder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_service_user, parent, false);
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvPhone = (TextView) convertView.findViewById(R.id.tv_phone);
            holder.tvAddress = (TextView) convertView.findViewById(R.id.tv_address);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ServiceUserData.DataEntity.DataListEntity data = getDataSource().get(position);
        holder.tvName.setText(data.getReal_name());
        holder.tvPhone.setText(data.getPhone());
        holder.tvAddress.setText(data.getAddress());
        // Hours and minutes are kept, so two visits on the same day show different times.
        holder.tvTime.setText(DateUtil.stampToDate(data.getCreate_time(), "yyyy-MM-dd HH:mm"));
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvPhone;
        TextView tvAddress;
        TextView tvTime;
    }
}
