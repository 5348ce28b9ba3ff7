/*
 * Supplies rows for a list widget of message entries: order number, product category names,
 * address, a relative creation time, content and read state. getView inflates a row only when no
 * view is recycled, caching its ViewHolder in the view's tag. It then fills every field on each
 * call, so recycled rows carry nothing over. Items come from the base class's data source, which
 * the count, item and view lookups all read.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.MessageLeaveListData;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;
import com.galmelor.lib_common.utils.DateUtil;

public class MessageLeaveListAdapter extends OneDataSourceAdapter<MessageLeaveListData.DataBean.DataListBean> {
    private Context mContext;

    public MessageLeaveListAdapter(Context context) {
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
        // IDs are the row index, so they stay stable only while the list is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A view handed back by the list is reused together with the ViewHolder stored in its tag,
        // which avoids new inflation and view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_message_leave_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MessageLeaveListData.DataBean.DataListBean leaveListBean = getDataSource().get(position);
        //工单号
        viewHolder.tvOrno.setText(leaveListBean.getOrno());
        // Joins every product's category name with "/" and then drops the trailing slash, e.g.
        // "Washer" and "Dryer" give "Washer/Dryer/" and then "Washer/Dryer". With no products the
        // text stays empty; a lone empty name leaves "/" because trimming needs a length above
        // one.
        String categoryNames = "";
        for (MessageLeaveListData.DataBean.DataListBean.ProductBean productBean :
                leaveListBean.getProduct()) {
            categoryNames += (productBean.getCp_category_name()) + "/";
        }
        if (categoryNames.length()>1){
             categoryNames = categoryNames.substring(0,categoryNames.length()-1);
        }
        // Joined text longer than nine characters is cut to nine plus an ellipsis, so
        // "Washer/Dryer/Fridge" becomes "Washer/Dr...".
        if (categoryNames.length() > 9){
            String substring = categoryNames.substring(0,9);
            substring += "...";
            Log.d("categoryName","categoryName:"+substring);
            viewHolder.tvCategoryName.setText(substring);
        }else{
            viewHolder.tvCategoryName.setText(categoryNames);
        }
        

        // A cancel status other than "0" shows the chargeback marker; the status must be non-null.
        if (leaveListBean.getCancel_status().equalsIgnoreCase("0")) {
            viewHolder.ivChargeback.setVisibility(View.GONE);
        } else {
            viewHolder.ivChargeback.setVisibility(View.VISIBLE);
        }
        //城市就地址
        viewHolder.tvAddress.setText(leaveListBean.getArea() + leaveListBean.getAddress());
        //时间
        {
            //判断是否是同一天
            long times = System.currentTimeMillis();
            // The current time and the creation time are both formatted to year and to day strings
            // and then compared. A different year shows yyyy/MM/dd, the same day shows HH:mm, and
            // any other day of this year shows month and day.
            String thisYear = DateUtil.getDate(times, "yyyy");
            String thisDay = DateUtil.getDate(times, "yyyy-MM-dd");
            String year = DateUtil.stampToDate(leaveListBean.getCreate_time(), "yyyy");
            String day = DateUtil.stampToDate(leaveListBean.getCreate_time(), "yyyy-MM-dd");
            String time = "";
            if (!thisYear.equalsIgnoreCase(year)) {
                time = DateUtil.stampToDate(leaveListBean.getCreate_time(), "yyyy/MM/dd");
                viewHolder.tvTime.setText(time);
            } else if (thisDay.equalsIgnoreCase(day)) {
                time = DateUtil.stampToDate(leaveListBean.getCreate_time(), "HH:mm");
                viewHolder.tvTime.setText(time);
            } else {
                time = DateUtil.stampToDate(leaveListBean.getCreate_time(), "MM月dd日");
                viewHolder.tvTime.setText(time);
            }
            Log.d("TheTime","列表时间："+DateUtil.stampToDate(leaveListBean.getCreate_time(),"yyyy-MM-dd HH:mm"));
        }

        viewHolder.tvContent.setText(leaveListBean.getContent());
        // Only "0" counts as unread and is drawn in c_ff5722; any other value shows as read in
        // c_a5a8a8.
        if (leaveListBean.getIs_read().equals("0")) {
            viewHolder.tvState.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
            viewHolder.tvState.setText("未读");
        } else {
            viewHolder.tvState.setTextColor(mContext.getResources().getColor(R.color.c_a5a8a8));
            viewHolder.tvState.setText("已读");
        }
        // The divider is hidden on the last row; INVISIBLE keeps its space, so every row keeps the
        // same height.
        if (position == getDataSource().size() - 1) {
            viewHolder.viewLine.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.viewLine.setVisibility(View.VISIBLE);
        }
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.tv_orno)
        TextView tvOrno;
        @BindView(R.id.iv_chargeback)
        ImageView ivChargeback;
        @BindView(R.id.tv_category_name)
        TextView tvCategoryName;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.view_line)
        View viewLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }
}
