/*
 * Fills grid cells for distributable products. Glide loads each product's image into the cell, and
 * the name, the price and a commission line are shown beside it, with both money values prefixed
 * by the inherited money_icon. Views are cached in a ViewHolder stored as the cell's tag, so
 * lookups happen only when a cell is first inflated.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvorix.R;
import com.telvorix.entity.DistributionServiceCardData;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;

/**
 * 可分销产品库网格：产品图、名称、售价和分销佣金
 */
public class DistributorCardAdapter extends OneDataSourceAdapter<DistributionServiceCardData.DataBean.DataListBean> {

    public DistributorCardAdapter(Context context) {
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
            convertView = mLayoutInflater.inflate(R.layout.item_distributor_card, parent, false);
            holder = new ViewHolder();
            holder.ivImage = (ImageView) convertView.findViewById(R.id.iv_image);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvPrice = (TextView) convertView.findViewById(R.id.tv_price);
            holder.tvBrokerage = (TextView) convertView.findViewById(R.id.tv_brokerage);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DistributionServiceCardData.DataBean.DataListBean data = getDataSource().get(position);
        // A new Glide load is started on every bind, so a recycled cell's ImageView target is
        // given the new entry's image.
        Glide.with(mContext).load(data.getImage()).into(holder.ivImage);
        holder.tvName.setText(data.getName());
        holder.tvPrice.setText(money_icon + data.getPrice());
        // The commission line is the 佣金 label, then money_icon, then the raw worker_sale_brokerage
        // value with no formatting.
        holder.tvBrokerage.setText("佣金" + money_icon + data.getWorker_sale_brokerage());
        return convertView;
    }

    /**
     * Created once per inflated cell and kept in the cell's tag for reuse.
     */
    static class ViewHolder {
        ImageView ivImage;
        TextView tvName;
        TextView tvPrice;
        TextView tvBrokerage;
    }
}
