/*
 * Feeds a RecyclerView with a list of appointment schedule entries taken from order detail data.
 * setData stores the list and onCreateViewHolder inflates a detail row. onBindViewHolder colors
 * the row by position and shows a bottom view on the last row only. It then fills in names, times,
 * status and remarks, using dash placeholders for empty values.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.OrderDetailData;
import com.galmelor.lib_common.utils.DateUtil;

import java.util.List;

public class AppointmentPlanAdapter extends RecyclerView.Adapter<AppointmentPlanAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Shared by getItemCount and onBindViewHolder. It stays null until setData runs, which reads
     * as an empty list.
     */
    private List<OrderDetailData.DataEntity.AppointScheduleBean> mList;

    public AppointmentPlanAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the reference without notifying the adapter. If the adapter is already attached, the
     * caller has to trigger a refresh for the new list to appear.
     */
    public void setData(List<OrderDetailData.DataEntity.AppointScheduleBean> appointScheduleBeans) {
        mList = appointScheduleBeans;
    }


    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        // Inflating against viewGroup with attachToRoot false gives the view the parent's layout
        // params without adding it, since RecyclerView adds it itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_appointment_plan_detail, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // mList is non-null here because getItemCount returns 0 while it is null, so no bind is
        // requested.
        final OrderDetailData.DataEntity.AppointScheduleBean appointScheduleBean = mList.get(i);
        // The first entry gets ColorD and all others get ColorG. Both branches set the same eleven
        // text views, so a recycled holder never keeps the color of the row it last showed.
        // tvCreateTime is recolored by neither branch.
        if (i == 0){
            viewHolder.tvName.setTextColor(mContext.getResources().getColor(R.color.ColorD));
            viewHolder.tvBeginTimeTxt.setTextColor(mContext.getResources().getColor(R.color.ColorD));
            viewHolder.tvBeginTime.setTextColor(mContext.getResources().getColor(R.color.ColorD));
            viewHolder.tvEndTimeTxt.setTextColor(mContext.getResources().getColor(R.color.ColorD));
            viewHolder.tvEndTime.setTextColor(mContext.getResources().getColor(R.color.ColorD));
            viewHolder.tvStatusTxts.setTextColor(mContext.getResources().getColor(R.color.ColorD));
            viewHolder.tvStatusTxt.setTextColor(mContext.getResources().getColor(R.color.ColorD));
            viewHolder.tvOperationTimeTxt.setTextColor(mContext.getResources().getColor(R.color.ColorD));
            viewHolder.tvOperationTime.setTextColor(mContext.getResources().getColor(R.color.ColorD));
            viewHolder.tvOperationRemarkTxt.setTextColor(mContext.getResources().getColor(R.color.ColorD));
            viewHolder.tvOperationRemark.setTextColor(mContext.getResources().getColor(R.color.ColorD));
        }else {
            viewHolder.tvName.setTextColor(mContext.getResources().getColor(R.color.ColorG));
            viewHolder.tvBeginTimeTxt.setTextColor(mContext.getResources().getColor(R.color.ColorG));
            viewHolder.tvBeginTime.setTextColor(mContext.getResources().getColor(R.color.ColorG));
            viewHolder.tvEndTimeTxt.setTextColor(mContext.getResources().getColor(R.color.ColorG));
            viewHolder.tvEndTime.setTextColor(mContext.getResources().getColor(R.color.ColorG));
            viewHolder.tvStatusTxts.setTextColor(mContext.getResources().getColor(R.color.ColorG));
            viewHolder.tvStatusTxt.setTextColor(mContext.getResources().getColor(R.color.ColorG));
            viewHolder.tvOperationTimeTxt.setTextColor(mContext.getResources().getColor(R.color.ColorG));
            viewHolder.tvOperationTime.setTextColor(mContext.getResources().getColor(R.color.ColorG));
            viewHolder.tvOperationRemarkTxt.setTextColor(mContext.getResources().getColor(R.color.ColorG));
            viewHolder.tvOperationRemark.setTextColor(mContext.getResources().getColor(R.color.ColorG));
        }
        // Only the last row shows viewBottom: with three entries, position 2 gets VISIBLE while
        // positions 0 and 1 get GONE.
        if (i == mList.size()-1){
            viewHolder.viewBottom.setVisibility(View.VISIBLE);
        }else {
            viewHolder.viewBottom.setVisibility(View.GONE);
        }

        viewHolder.tvName.setText(appointScheduleBean.getName());
        viewHolder.tvBeginTime.setText(DateUtil.stampToDate(appointScheduleBean.getBegin_time()));
        viewHolder.tvEndTime.setText(DateUtil.stampToDate(appointScheduleBean.getEnd_time()));
        viewHolder.tvStatusTxt.setText(appointScheduleBean.getStatus_txt());
        // An operation time of "0" shows a dash, and any other value is formatted as a timestamp.
        // The getter must not return null, since equalsIgnoreCase is called on it.
        if (appointScheduleBean.getOperation_time().equalsIgnoreCase("0")){
            viewHolder.tvOperationTime.setText("——");
        }else {
            viewHolder.tvOperationTime.setText(DateUtil.stampToDate(appointScheduleBean.getOperation_time()));
        }
        // TextUtils.isEmpty treats both null and "" as empty, so a missing remark also shows the
        // dash.
        if (TextUtils.isEmpty(appointScheduleBean.getOperation_remark())){
            viewHolder.tvOperationRemark.setText("——");
        }else {
            viewHolder.tvOperationRemark.setText(appointScheduleBean.getOperation_remark());
        }
        viewHolder.tvCreateTime.setText(DateUtil.stampToDate(appointScheduleBean.getCreate_time()));
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * ButterKnife.bind looks up the matching binding class and fills the fields below by id.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_begin_time)
        TextView tvBeginTime;
        @BindView(R.id.tv_end_time)
        TextView tvEndTime;
        @BindView(R.id.tv_status_txt)
        TextView tvStatusTxt;
        @BindView(R.id.tv_operation_time)
        TextView tvOperationTime;
        @BindView(R.id.tv_operation_remark)
        TextView tvOperationRemark;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_begin_time_txt)
        TextView tvBeginTimeTxt;
        @BindView(R.id.tv_end_time_txt)
        TextView tvEndTimeTxt;
        @BindView(R.id.tv_status_txts)
        TextView tvStatusTxts;
        @BindView(R.id.tv_operation_time_txt)
        TextView tvOperationTimeTxt;
        @BindView(R.id.tv_operation_remark_txt)
        TextView tvOperationRemarkTxt;
        @BindView(R.id.view_bottom)
        View viewBottom;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
