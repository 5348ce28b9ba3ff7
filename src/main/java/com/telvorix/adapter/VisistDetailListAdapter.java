/*
 * Shows the visit schedule entries of an order detail in a RecyclerView, one inflated row per
 * entry. Callers pass the list through setData. The adapter keeps that reference rather than a
 * copy and does not notify the RecyclerView, so a caller that swaps data must trigger the refresh.
 * onBindViewHolder reads the entry at the row position and tints the first row differently from
 * the rest. It shows the bottom view only under the last row and formats timestamps with
 * DateUtil.stampToDate.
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

public class VisistDetailListAdapter  extends RecyclerView.Adapter<VisistDetailListAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Null until setData is called. getItemCount treats null as zero rows, so no row is bound
     * before data arrives.
     */
    private List<OrderDetailData.DataEntity.VisitScheduleBean> mList;

    public VisistDetailListAdapter(Context context) {
        mContext = context;
    }


    /**
     * Replaces the backing list by reference, so later changes to the caller's list appear on the
     * next bind.
     */
    public void setData(List<OrderDetailData.DataEntity.VisitScheduleBean> list) {
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while still
        // applying the parent's layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_visit_detail_list, parent, false);
        return new VisistDetailListAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position stays within 0 to size-1 because getItemCount reports mList.size().
        OrderDetailData.DataEntity.VisitScheduleBean entity = mList.get(position);

        // Every text view is recolored on each bind, not only row 0, because holders are recycled.
        // Without the else branch, a holder that once showed row 0 would keep its ColorD tint when
        // reused for another row.
        if (position == 0) {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.ColorD));
            holder.tvCreatorTxt.setTextColor(mContext.getResources().getColor(R.color.ColorD));
            holder.tvCreator.setTextColor(mContext.getResources().getColor(R.color.ColorD));
            holder.tvCreateRemarkTxt.setTextColor(mContext.getResources().getColor(R.color.ColorD));
            holder.tvCreateRemark.setTextColor(mContext.getResources().getColor(R.color.ColorD));
            holder.tvBeginTimeTxt.setTextColor(mContext.getResources().getColor(R.color.ColorD));
            holder.tvBeginTime.setTextColor(mContext.getResources().getColor(R.color.ColorD));
            holder.tvEndTimeTxt.setTextColor(mContext.getResources().getColor(R.color.ColorD));
            holder.tvEndTime.setTextColor(mContext.getResources().getColor(R.color.ColorD));
            holder.tvStatusTxt.setTextColor(mContext.getResources().getColor(R.color.ColorD));
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.ColorD));
            holder.tvOperatorTxt.setTextColor(mContext.getResources().getColor(R.color.ColorD));
            holder.tvOperator.setTextColor(mContext.getResources().getColor(R.color.ColorD));
            holder.tvOperationTimeTxt.setTextColor(mContext.getResources().getColor(R.color.ColorD));
            holder.tvOperationTime.setTextColor(mContext.getResources().getColor(R.color.ColorD));
            holder.tvOperationRemarkTxt.setTextColor(mContext.getResources().getColor(R.color.ColorD));
            holder.tvOperationRemark.setTextColor(mContext.getResources().getColor(R.color.ColorD));

        }else {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.ColorG));
            holder.tvCreatorTxt.setTextColor(mContext.getResources().getColor(R.color.ColorG));
            holder.tvCreator.setTextColor(mContext.getResources().getColor(R.color.ColorG));
            holder.tvCreateRemarkTxt.setTextColor(mContext.getResources().getColor(R.color.ColorG));
            holder.tvCreateRemark.setTextColor(mContext.getResources().getColor(R.color.ColorG));
            holder.tvBeginTimeTxt.setTextColor(mContext.getResources().getColor(R.color.ColorG));
            holder.tvBeginTime.setTextColor(mContext.getResources().getColor(R.color.ColorG));
            holder.tvEndTimeTxt.setTextColor(mContext.getResources().getColor(R.color.ColorG));
            holder.tvEndTime.setTextColor(mContext.getResources().getColor(R.color.ColorG));
            holder.tvStatusTxt.setTextColor(mContext.getResources().getColor(R.color.ColorG));
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.ColorG));
            holder.tvOperatorTxt.setTextColor(mContext.getResources().getColor(R.color.ColorG));
            holder.tvOperator.setTextColor(mContext.getResources().getColor(R.color.ColorG));
            holder.tvOperationTimeTxt.setTextColor(mContext.getResources().getColor(R.color.ColorG));
            holder.tvOperationTime.setTextColor(mContext.getResources().getColor(R.color.ColorG));
            holder.tvOperationRemarkTxt.setTextColor(mContext.getResources().getColor(R.color.ColorG));
            holder.tvOperationRemark.setTextColor(mContext.getResources().getColor(R.color.ColorG));

        }

        // For the same recycling reason, the bottom view is set both ways. With 3 items, only
        // position 2 shows it. With 1 item, position 0 is both first and last, so it gets ColorD
        // and the visible bottom view.
        if (position == mList.size()-1){
            holder.viewBottom.setVisibility(View.VISIBLE);
        }else {
            holder.viewBottom.setVisibility(View.GONE);
        }

        holder.tvName.setText(entity.getTypeTxt());

        holder.tvCreator.setText(entity.getCreator());

        holder.tvCreateRemark.setText(entity.getCreateRemark());

        holder.tvBeginTime.setText(DateUtil.stampToDate(entity.getBeginTime()));

        holder.tvEndTime.setText(DateUtil.stampToDate(entity.getEndTime()));

        holder.tvStatus.setText(entity.getStatusTxt());

        holder.tvOperator.setText(entity.getOperator());

        // An operation time of exactly "0" shows the dash placeholder instead of going through
        // stampToDate. Any other string is formatted as a date.
        if (entity.getOperationTime().equalsIgnoreCase("0")){
            holder.tvOperationTime.setText("——");
        }else {
            holder.tvOperationTime.setText(DateUtil.stampToDate(entity.getOperationTime()));
        }

        // TextUtils.isEmpty is true for both null and "", so a missing or blank operation remark
        // also shows the dash.
        if (TextUtils.isEmpty(entity.getOperationRemark())){
            holder.tvOperationRemark.setText("——");
        }else {
            holder.tvOperationRemark.setText(entity.getOperationRemark());
        }

        // Unlike operation time, create time has no "0" check, so it is always passed to
        // stampToDate.
        holder.tvCreateTime.setText(DateUtil.stampToDate(entity.getCreateTime()));




    }



    @Override
    public int getItemCount() {
        // The null check lets the RecyclerView lay out before setData has been called.
        return mList == null ? 0 : mList.size();
    }


    /**
     * Caches one row's views. The constructor binds them through ButterKnife, so every field is
     * non-null once construction returns.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_creator_txt)
        TextView tvCreatorTxt;
        @BindView(R.id.tv_creator)
        TextView tvCreator;
        @BindView(R.id.tv_create_remark_txt)
        TextView tvCreateRemarkTxt;
        @BindView(R.id.tv_create_remark)
        TextView tvCreateRemark;
        @BindView(R.id.tv_begin_time_txt)
        TextView tvBeginTimeTxt;
        @BindView(R.id.tv_begin_time)
        TextView tvBeginTime;
        @BindView(R.id.tv_end_time_txt)
        TextView tvEndTimeTxt;
        @BindView(R.id.tv_end_time)
        TextView tvEndTime;
        @BindView(R.id.tv_status_txt)
        TextView tvStatusTxt;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_operator_txt)
        TextView tvOperatorTxt;
        @BindView(R.id.tv_operator)
        TextView tvOperator;
        @BindView(R.id.tv_operation_time_txt)
        TextView tvOperationTimeTxt;
        @BindView(R.id.tv_operation_time)
        TextView tvOperationTime;
        @BindView(R.id.tv_operation_remark_txt)
        TextView tvOperationRemarkTxt;
        @BindView(R.id.tv_operation_remark)
        TextView tvOperationRemark;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        /**
         * Shown only under the last row, and hidden everywhere else by onBindViewHolder.
         */
        @BindView(R.id.view_bottom)
        View viewBottom;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the binding class named after this holder's binary class name
            // plus _ViewBinding and runs its constructor. That constructor throws if the layout
            // lacks any bound id.
            ButterKnife.bind(this, itemView);
        }
    }
}
