/*
 * Shows examine records in the two-text row layout, with the item name on the left and a status
 * label on the right that is mapped from the record's status code. Views are looked up on every
 * bind, and the data comes from the base class's data source.
 */
package com.telvorix.adapter.order_detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.entity.OrderExamineRecordData;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;

/**
 * 工单详情页-工单批注（考核）记录：左侧考核项，右侧审核状态
 */
public class OrderExamineRecordAdapter extends OneDataSourceAdapter<OrderExamineRecordData.DataData> {

    public OrderExamineRecordAdapter(Context context) {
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
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_two_text, parent, false);
        }
        TextView tvLeft = (TextView) convertView.findViewById(R.id.tv_left);
        TextView tvRight = (TextView) convertView.findViewById(R.id.tv_right);
        OrderExamineRecordData.DataData data = getDataSource().get(position);
        tvLeft.setText(data.getExamine_item_name());
        String status;
        // Codes "1", "2" and "3" map to pending, failed and passed. Any other code sets an empty
        // string, so a recycled row never shows the previous record's label.
        switch (data.getStatus()) {
            case "1":
                status = "待审核";
                break;
            case "2":
                status = "审核不通过";
                break;
            case "3":
                status = "审核通过";
                break;
            default:
                status = "";
                break;
        }
        tvRight.setText(status);
        return convertView;
    }
}
