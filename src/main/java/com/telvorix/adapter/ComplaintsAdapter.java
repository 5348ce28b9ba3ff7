/*
 * Builds each row of a list of complaint orders from the base adapter's shared data source.
 * getView reuses the holder kept in the view's tag, or inflates a new row and binds one. It then
 * fills the title, status, complaint type, contact and address, creation time and the latest
 * operation record. Every optional part is either filled or cleared on each call, so a recycled
 * row never keeps text from another complaint.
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
import com.telvorix.entity.ComplaintsOrderData;
import com.telvorix.utils.StringUtil;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;
import com.galmelor.lib_common.utils.DateUtil;

/**
 * <p>描述：投诉</p>
 */
public class ComplaintsAdapter extends OneDataSourceAdapter<ComplaintsOrderData.DataEntity.DataListEntity> {


    public ComplaintsAdapter(Context context) {
        // mContext, used in getView, is not declared here and comes from the base class that
        // receives this context.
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
        // Row ids are plain positions, so an id follows the slot rather than the complaint when
        // the data changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ComplaintsAdapter.ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the list does not apply the item root's layout
            // parameters.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_complaints, null);
            holder = new ComplaintsAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ComplaintsAdapter.ViewHolder) convertView.getTag();
        }
        final ComplaintsOrderData.DataEntity.DataListEntity data = getDataSource().get(position);
        // With a short company name "AB" and order number "123", the title reads 投诉工单号：【AB】123.
        // Without a short name it reads 投诉工单号：123.
        if (!TextUtils.isEmpty(data.getWarranty_alliance_company_short_name())) {
            String format = String.format("【%s】", data.getWarranty_alliance_company_short_name());
            holder.textTitle.setText("投诉工单号：" + format + data.getWorker_order().getOrno());
        } else {
            holder.textTitle.setText("投诉工单号：" + data.getWorker_order().getOrno());
        }
        // Only status 5 counts as finished (已完结). Every other value shows 进行中, each in its own
        // color resource.
        if (data.getStatus() == 5) {
            holder.textStatus.setTextColor(mContext.getResources().getColor(R.color.c_a5a8a8));
            holder.textStatus.setText("已完结");
        } else {
            holder.textStatus.setTextColor(mContext.getResources().getColor(R.color.c_ff4c1f));
            holder.textStatus.setText("进行中");
        }

        if (data.getApply_complaint_type() != null) {
            holder.textApplyComplaint.setText(data.getApply_complaint_type().getName());
        } else {
            // The text is cleared rather than skipped because the row may be recycled and still
            // show another item's type.
            holder.textApplyComplaint.setText("");
        }

        if (data.getWorker_order_user() != null) {
            holder.textResponseUserName.setText(data.getWorker_order_user().getReal_name());
            holder.textResponseUserPhone.setText(data.getWorker_order_user().getPhone());

            // District, street and detail address are joined with no separator, and a missing
            // district or street is simply left out. District "X", street "Y" and address "Z" give
            // "XYZ".
            StringBuilder sb = new StringBuilder();
            if (data.getWorker_order_user().getAreas().getDistrict() != null) {
                sb.append(data.getWorker_order_user().getAreas().getDistrict().getName());
            }
            if (data.getWorker_order_user().getAreas().getStreet() != null) {
                sb.append(data.getWorker_order_user().getAreas().getStreet().getName());

            }
            sb.append(data.getWorker_order_user().getAddress());
            holder.textAddress.setText(sb.toString());
        } else {
            holder.textResponseUserName.setText("");
            holder.textResponseUserPhone.setText("");
            holder.textAddress.setText("");
        }
        // The creation timestamp is formatted with DateUtil.stampToDate using a year年month月day日
        // hour:minute pattern.
        holder.textCreateTime.setText(DateUtil.stampToDate(data.getCreate_time(), "yyyy年MM月dd日 HH:mm"));

        // When a latest record exists, the block is made visible again, since a recycled row may
        // have hidden it. The user-type label is followed by a full-width colon.
        if (data.getLast_operation_record() != null) {
            holder.layoutNewMessage.setVisibility(View.VISIBLE);
            holder.textNewMessageName.setText(StringUtil.getUserType(data.getLast_operation_record().getUser_type()) + "：");
            holder.textNewMessage.setText(data.getLast_operation_record().getContent());
            holder.textNewMessageDate.setText(DateUtil.stampToDate(data.getLast_operation_record().getCreate_time(), "yyyy年MM月dd日 HH:mm"));
        } else {
            holder.layoutNewMessage.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.text_title)
        TextView textTitle;
        @BindView(R.id.text_status)
        TextView textStatus;
        @BindView(R.id.text_apply_complaint)
        TextView textApplyComplaint;
        @BindView(R.id.text_response_user_name)
        TextView textResponseUserName;
        @BindView(R.id.text_response_user_phone)
        TextView textResponseUserPhone;
        @BindView(R.id.text_address)
        TextView textAddress;
        @BindView(R.id.text_create_time)
        TextView textCreateTime;
        @BindView(R.id.text_new_message_name)
        TextView textNewMessageName;
        @BindView(R.id.text_new_message)
        TextView textNewMessage;
        @BindView(R.id.text_new_message_date)
        TextView textNewMessageDate;
        @BindView(R.id.layout_new_message)
        LinearLayout layoutNewMessage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
