/*
 * Shows the users who follow the current user in a plain list: an avatar loaded with Glide, a
 * nickname and the follow time. Row views are cached in a ViewHolder tag on first inflation and
 * repainted on every getView call. Data comes only from the inherited data source.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvorix.R;
import com.telvorix.entity.FocusUserData;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;
import com.galmelor.lib_common.utils.DateUtil;

/**
 * 关注我的用户：头像、昵称和关注时间
 */
public class FocusUserAdapter extends OneDataSourceAdapter<FocusUserData.DataEntity.DataListEntity> {

    public FocusUserAdapter(Context context) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_focus_user, parent, false);
            holder = new ViewHolder();
            holder.ivHead = (ImageView) convertView.findViewById(R.id.iv_head);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FocusUserData.DataEntity.DataListEntity data = getDataSource().get(position);
        // The placeholder shows while the image loads and the error image shows if the load fails,
        // so a broken thumb falls back to default_portrait. The options object is rebuilt on every
        // bind.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_portrait)
                .error(R.drawable.default_portrait);
        // Starting the load on every bind replaces any image request left on a recycled row's
        // ImageView.
        Glide.with(mContext).load(data.getThumb()).apply(options).into(holder.ivHead);
        holder.tvName.setText(data.getNickname());
        // create_time is formatted by DateUtil.stampToDate with the pattern yyyy-MM-dd HH:mm and
        // shown after the 关注时间： label.
        holder.tvTime.setText("关注时间：" + DateUtil.stampToDate(data.getCreate_time(), "yyyy-MM-dd HH:mm"));
        return convertView;
    }

    static class ViewHolder {
        ImageView ivHead;
        TextView tvName;
        TextView tvTime;
    }
}
