/*
 * Shows material charge records in the two-text row layout: the upload time on the left, and on
 * the right either the base class's money_icon followed by the amount or 不收费. Views are looked up
 * again on every bind.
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
import com.galmelor.lib_common.utils.DateUtil;

/**
 * 工单详情页-服务配件费（物料收费）记录：左侧上传时间，右侧收费金额或“不收费”
 */
public class OrderMaterialsRecordAdapter extends OneDataSourceAdapter<OrderDetailData.DataEntity.MaterialsSurchargeRecordsEntity> {

    public OrderMaterialsRecordAdapter(Context context) {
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
        OrderDetailData.DataEntity.MaterialsSurchargeRecordsEntity data = getDataSource().get(position);
        // The create_time value goes through DateUtil.stampToDate with the "yyyy-MM-dd HH:mm"
        // pattern.
        tvLeft.setText(DateUtil.stampToDate(data.getCreate_time(), "yyyy-MM-dd HH:mm"));
        // Only is_charge "1" shows an amount. Any other value, null included, shows 不收费; for
        // example "0" gives 不收费.
        tvRight.setText("1".equals(data.getIs_charge()) ? money_icon + data.getMoney() : "不收费");
        return convertView;
    }
}
