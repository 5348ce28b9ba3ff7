/*
 * Shows frozen work-order records in a RecyclerView, one inflated row per record, and passes
 * button and row taps to an optional listener. setEntity swaps the backing list and redraws every
 * row. onBindViewHolder then fills the row's bound views from its record, switching the label,
 * colours, apply button and message on whether status equals "6". Each ViewHolder gets its fields
 * from ButterKnife in its constructor, before any bind uses them.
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
import com.telvorix.entity.WorkerFrozenListData;
import com.galmelor.lib_common.utils.DateUtil;

import java.util.List;

public class WorkerFrozenListRecyclerAdapter extends RecyclerView.Adapter<WorkerFrozenListRecyclerAdapter.ViewHolder> {

    /**
     * Stored as passed in and null until setEntity is called; getItemCount reports 0 while it is
     * null, so no row is bound.
     */
    private List<WorkerFrozenListData.DataBean.DataListBean> data;

    private final Context mContext;
    /**
     * Read only when a click happens, so a listener set after rows are bound still receives
     * clicks; while it is null, clicks do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public WorkerFrozenListRecyclerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Passing null empties the list.
     */
    public void setEntity(List<WorkerFrozenListData.DataBean.DataListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onClickApply(WorkerFrozenListData.DataBean.DataListBean data);

        void onClickCard(WorkerFrozenListData.DataBean.DataListBean data);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so its layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_worker_frozen_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // getStatus must not return null, since equals is called on it here and again below.
        final WorkerFrozenListData.DataBean.DataListBean data = this.data.get(position);
        if (data.getStatus().equals("6")) {
            holder.tv_status.setText("解冻中");
            holder.tv_status.setTextColor(mContext.getColor(R.color.c_303232));
            holder.tv_status.setBackgroundResource(R.drawable.shape_cor_3_sol_fff0d7);
        } else {
            holder.tv_status.setText("暂冻结");
            holder.tv_status.setTextColor(mContext.getColor(R.color.c_2c66ce));
            holder.tv_status.setBackgroundResource(R.drawable.shape_cor_3_sol_2c66ce_10);
        }
        holder.tv_work_order_no.setText(data.getOrno());
        // A null or empty amount leaves the field blank rather than showing the currency sign
        // alone; an amount of "120" shows as ￥120.
        if (TextUtils.isEmpty(data.getFrozen_money())) {
            holder.tv_money.setText("");
        } else {
            holder.tv_money.setText("￥" + data.getFrozen_money());
        }
        // The account row is hidden for every record, whatever its data.
        holder.ll_account.setVisibility(View.GONE);
        holder.tv_type.setText(data.getFrozen_apply_reason_type());
        holder.tv_reason.setText(data.getFrozen_apply_remark());
        holder.tv_request.setText(data.getUnfrozen_condition_remark());
        // A null or empty retrial time shows blank; otherwise DateUtil.stampToDate formats it as
        // month, day, hour and minute.
        if (TextUtils.isEmpty(data.getRetrial_time())) {
            holder.tv_time.setText("");
        } else {
            holder.tv_time.setText(DateUtil.stampToDate(data.getRetrial_time(), "MM月dd日 HH:mm"));
        }
        // The apply button shows for every status except "6", and tv_message below does the
        // opposite, so a row shows exactly one of them.
        holder.btn_apply.setVisibility(data.getStatus().equals("6") ? View.GONE : View.VISIBLE);
        // Both listeners are replaced on every bind, so a recycled row reports the record it now
        // shows, through the captured final local.
        holder.btn_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickApply(data);
                }
            }
        });
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickCard(data);
                }
            }
        });
        holder.tv_message.setVisibility(data.getStatus().equals("6") ? View.VISIBLE : View.GONE);
        // Setting an empty string for other statuses clears text left over from an earlier binding
        // of a recycled row.
        holder.tv_message.setText(data.getStatus().equals("6") ? "解冻申请已提交，正在处理" : "");

        // Only the last row shows tv_no_data: with 5 items, position 4 gives 5 == 4 + 1.
        if (getItemCount() == position + 1) {
            holder.tv_no_data.setVisibility(View.VISIBLE);
        } else {
            holder.tv_no_data.setVisibility(View.GONE);
        }
    }


    /**
     * Non-static, so each holder keeps a reference to its adapter; root holds the whole row so
     * card clicks can be attached to it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        View root;

        @BindView(R.id.btn_apply)
        View btn_apply;
        @BindView(R.id.ll_account)
        View ll_account;

        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_work_order_no)
        TextView tv_work_order_no;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_account)
        TextView tv_account;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_reason)
        TextView tv_reason;
        @BindView(R.id.tv_request)
        TextView tv_request;
        @BindView(R.id.tv_time)
        TextView tv_time;

        @BindView(R.id.tv_message)
        TextView tv_message;

        @BindView(R.id.tv_no_data)
        View tv_no_data;

        public ViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            // Must run in the constructor so the annotated fields are set before onBindViewHolder
            // reads them.
            ButterKnife.bind(this, itemView);
        }
    }

}
