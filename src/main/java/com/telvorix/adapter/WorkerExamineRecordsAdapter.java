/*
 * Renders examination records as list rows, recycling each row with a holder kept in its tag. Each
 * bind shows or hides the order-number, user and address lines depending on whether an order
 * number exists. It also maps the status code to a label and formats the check time.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.WorkerExamineRecordsData;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;
import com.galmelor.lib_common.utils.DateUtil;

public class WorkerExamineRecordsAdapter extends OneDataSourceAdapter<WorkerExamineRecordsData.DataData.DataListData> {

    public WorkerExamineRecordsAdapter(Context context) {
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

        ViewHolder holder = null;
        // The holder is created once per inflated row and stored as its plain tag, so recycled
        // rows skip the view lookups.
        if (convertView == null) {

            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_worker_examine_records, null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder=(ViewHolder) convertView.getTag();
        }

        WorkerExamineRecordsData.DataData.DataListData dataSourceBean = getDataSource().get(position);
        // Recycled rows may carry an earlier record's state, so both branches set visibility
        // explicitly. When orno is null or empty the three lines are hidden, yet the user name and
        // address below are still written into the hidden views.
        if (TextUtils.isEmpty(dataSourceBean.getOrno())){
            holder.llOrderNumber.setVisibility(View.GONE);
            holder.llUserName.setVisibility(View.GONE);
            holder.llUserAddress.setVisibility(View.GONE);
        }else {
            holder.llOrderNumber.setVisibility(View.VISIBLE);
            holder.llUserName.setVisibility(View.VISIBLE);
            holder.llUserAddress.setVisibility(View.VISIBLE);
            holder.tvOrno.setText(dataSourceBean.getOrno());
        }

        // Server status "3" is approved, "2" not approved and "1" pending. Other values clear the
        // text. A null status throws in the string switch.
        switch (dataSourceBean.getStatus()) {
            case "3":
                holder.tvStatus.setText("审核通过");
                break;
            case "2":
                holder.tvStatus.setText("审核不通过");
                break;
            case "1":
                holder.tvStatus.setText("待审核");

                break;
            default:
                holder.tvStatus.setText("");
                break;

        }
        holder.tvExamineItem.setText(dataSourceBean.getExamine_item_name());
        // Name and phone are joined with a single space; a null part appears as the text "null"
        // through string concatenation.
        holder.tvUserName.setText(dataSourceBean.getUser_name()+" "+dataSourceBean.getUser_phone());
        holder.tvUserAddress.setText(dataSourceBean.getUser_address());
        // check_time is passed to DateUtil.stampToDate with a pattern giving year, month, day,
        // hour and minute.
        holder.tvExamineTime.setText(DateUtil.stampToDate(dataSourceBean.getCheck_time(), "yyyy年MM月dd HH:mm"));

        return convertView;
    }
    /**
     * ButterKnife.bind fills these fields from the row passed to the constructor, using the
     * matching binding class for this holder.
     */
    static class ViewHolder {
        @BindView(R.id.tv_orno)
        TextView tvOrno;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_examine_item)
        TextView tvExamineItem;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_user_address)
        TextView tvUserAddress;
        @BindView(R.id.tv_examine_time)
        TextView tvExamineTime;
        @BindView(R.id.ll_order_number)
        LinearLayout llOrderNumber;
        @BindView(R.id.ll_user_name)
        LinearLayout llUserName;
        @BindView(R.id.ll_user_address)
        LinearLayout llUserAddress;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
