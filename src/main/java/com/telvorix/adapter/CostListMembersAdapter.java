/*
 * Shows settlement entries as name and amount rows in a plain list, on top of the shared
 * single-source base adapter. It uses the same layout_order_leader layout as the cost list
 * adapter, but the amount is followed by 元.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.entity.OrderSettlementDetail;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;

/**
 * 结算结果详情（城市公司分账）费用列表：费用名称和金额
 */
public class CostListMembersAdapter extends OneDataSourceAdapter<OrderSettlementDetail.DataBean.SettlementBean> {

    public CostListMembersAdapter(Context context) {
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
        // A recycled row skips inflation only; the two TextViews are still looked up on every call
        // because no holder is cached.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.layout_order_leader, parent, false);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.text_name);
        TextView tvValue = (TextView) convertView.findViewById(R.id.text_v);
        OrderSettlementDetail.DataBean.SettlementBean data = getDataSource().get(position);
        tvName.setText(data.getName());
        // The amount is appended with the 元 suffix and no formatting, rather than prefixed with
        // money_icon.
        tvValue.setText(data.getMoney() + "元");
        return convertView;
    }
}
