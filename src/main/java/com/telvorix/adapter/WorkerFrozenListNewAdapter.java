/*
 * Does the same row binding as WorkerFrozenAdapter, but inflates the item_frozen_list_new layout
 * instead. Each row shows the unfreeze-condition remark, the order number, the frozen amount, the
 * formatted retrial time, a status label and a tip. These values are read from the bean at that
 * position in the data source held by the base adapter. Views are inflated once per recycled row
 * and cached in a ViewHolder stored as the row's tag. The row's button opens
 * WorkerFrozenUnfrozenActivity and passes the item's id in a Bundle under the key "id".
 */
package com.telvorix.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.activity.WorkerFrozenUnfrozenActivity;
import com.telvorix.entity.WorkerFrozenListData;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.DateUtil;

/**
 * 冻结列表适配器
 */
@Deprecated
public class WorkerFrozenListNewAdapter extends OneDataSourceAdapter<WorkerFrozenListData.DataBean.DataListBean> {

    public WorkerFrozenListNewAdapter(Context context) {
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
        // The position is used as the id, so ids are not stable when the data changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a new row is inflated and bound; a recycled convertView must carry the ViewHolder
        // tag set here, or the cast fails.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_frozen_list_new, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        WorkerFrozenListData.DataBean.DataListBean bean = getDataSource().get(position);
        // Visibility and text are both reset on every call, so a recycled row does not keep the
        // previous item's remark.
        if (TextUtils.isEmpty(bean.getUnfrozen_condition_remark())) {
            holder.textRemark.setVisibility(View.GONE);
        } else {
            holder.textRemark.setVisibility(View.VISIBLE);
            holder.textRemark.setText(bean.getUnfrozen_condition_remark());
        }
        holder.textOrno.setText("工单号：" + bean.getOrno());
        holder.textFrozenMoney.setText("冻结金额:" + bean.getFrozen_money());

        // An empty timestamp clears the field; otherwise it is formatted as month, day, hour and
        // minute.
        if (TextUtils.isEmpty(bean.getRetrial_time())) {
            holder.textRetrialTime.setText("");
        } else {
            holder.textRetrialTime.setText(DateUtil.stampToDate(bean.getRetrial_time(), "MM月dd日 HH:mm"));
        }
        // Only "6" counts as unfreezing; every other status, "7" included, reads as temporarily
        // frozen. A null status would throw here.
        if (bean.getStatus().equals("6")) {
            holder.textStatus.setText("解冻中");
        } else {
            holder.textStatus.setText("暂冻结");
        }

        // For "6", the tip says the request is being processed and the button is hidden. For "7",
        // the tip says the request was returned and the button is shown. Any other status gets an
        // empty tip and a visible button.
        if (bean.getStatus().equals("6")) {
            holder.textTip.setText("解冻申请已提交，正在处理");
            holder.textBtn.setVisibility(View.GONE);
        } else if (bean.getStatus().equals("7")) {
            holder.textTip.setText("解冻申请被退回");
            holder.textBtn.setVisibility(View.VISIBLE);
        } else {
            holder.textTip.setText("");
            holder.textBtn.setVisibility(View.VISIBLE);
        }
        // The button's tag holds the bound position; onClick reads it back, so a reused row
        // resolves the item it currently shows.
        holder.textBtn.setTag(position);
        holder.textBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                Bundle bundle = new Bundle();
                // The data source is read at click time, so the position must still be in range
                // then.
                bundle.putString("id", getDataSource().get(position).getId());
                ActivityUtil.go2Activity(mContext, WorkerFrozenUnfrozenActivity.class, bundle);
            }
        });
        return convertView;
    }


    /**
     * Holds the seven TextViews of a row, assigned by ButterKnife.bind in the constructor.
     */
    static class ViewHolder {

        @BindView(R.id.text_remark)
        TextView textRemark;
        @BindView(R.id.text_orno)
        TextView textOrno;
        @BindView(R.id.text_frozen_money)
        TextView textFrozenMoney;
        @BindView(R.id.text_retrial_time)
        TextView textRetrialTime;
        @BindView(R.id.text_status)
        TextView textStatus;
        @BindView(R.id.text_tip)
        TextView textTip;
        @BindView(R.id.text_btn)
        TextView textBtn;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
