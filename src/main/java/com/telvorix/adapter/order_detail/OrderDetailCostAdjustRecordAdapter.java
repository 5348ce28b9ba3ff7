/*
 * Shows each cost adjustment in the two-text row layout, with the title on the left and the base
 * class's money_icon followed by the amount on the right. No holder is cached, so both TextViews
 * are looked up again on every bind of a new or recycled row.
 */
package com.telvorix.adapter.order_detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.entity.OrderDetailData;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;

/**
 * 工单详情页-服务费用调整记录：左侧调整名称，右侧金额；点击进入该笔流水详情
 */
public class OrderDetailCostAdjustRecordAdapter extends OneDataSourceAdapter<OrderDetailData.SettlementFeeInfo.ApplyFeeContentEntity.ContentListEntity> {

    public OrderDetailCostAdjustRecordAdapter(Context context) {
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
        // A recycled row is reused as it is; both fields are overwritten below.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_two_text, parent, false);
        }
        // These lookups run on every bind because the view keeps no holder.
        TextView tvLeft = (TextView) convertView.findViewById(R.id.tv_left);
        TextView tvRight = (TextView) convertView.findViewById(R.id.tv_right);
        OrderDetailData.SettlementFeeInfo.ApplyFeeContentEntity.ContentListEntity data = getDataSource().get(position);
        tvLeft.setText(data.getTitle());
        // The money_icon prefix comes from OneDataSourceAdapter.
        tvRight.setText(money_icon + data.getMoney());
        return convertView;
    }
}
