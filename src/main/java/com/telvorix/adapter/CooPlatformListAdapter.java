/*
 * Shows cooperation platform entries in a plain list on top of the shared single-source base
 * adapter. getView inflates a row only when none is recycled and caches its name and tick views in
 * a ViewHolder tag. On every call it then paints the entry's name and uses the entry's isChoose
 * flag to pick both the text color and whether the tick is visible.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorix.R;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;
import com.galmelor.lib_common.bean.UserInfoData.DataEntity;

/**
 * 业务合作平台选择列表，选中的行高亮并显示勾选
 */
public class CooPlatformListAdapter extends OneDataSourceAdapter<DataEntity.CooperationPlatformTypeListEntity> {

    public CooPlatformListAdapter(Context context) {
        super(context);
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
        // The id is simply the position, so ids do not follow an entry when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row reuses the holder stored in its tag, so findViewById runs only once per
        // inflated row.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_coo_platform_list, parent, false);
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.ivChoose = (ImageView) convertView.findViewById(R.id.iv_choose);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DataEntity.CooperationPlatformTypeListEntity data = getDataSource().get(position);
        holder.tvName.setText(data.getV());
        // Color and tick visibility are both set on every bind, so a recycled row that showed a
        // chosen entry loses its highlight when it is rebound to an unchosen one.
        holder.tvName.setTextColor(mContext.getResources().getColor(data.isChoose() ? R.color.c_3471D4 : R.color.c_303232));
        holder.ivChoose.setVisibility(data.isChoose() ? View.VISIBLE : View.GONE);
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        ImageView ivChoose;
    }
}
