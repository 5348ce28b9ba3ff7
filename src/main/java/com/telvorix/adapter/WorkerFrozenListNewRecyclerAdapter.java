/*
 * Shows frozen work-order items as cards in a RecyclerView, one recycle_worker_frozen_item per
 * bean. setEntity replaces the whole list and redraws every row. onBindViewHolder then fills each
 * card from its bean: status badge, order number, amount, account, reason type and remark,
 * unfreeze condition, retrial time, apply button and message. Taps on the card or on the apply
 * button pass that bean to an optional OnItemClickListener, and nothing happens if none is set.
 * Only the last card shows the tv_no_data view.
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

/**
 * 冻结
 */
public class WorkerFrozenListNewRecyclerAdapter extends RecyclerView.Adapter<WorkerFrozenListNewRecyclerAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * This stays null until setEntity is called, and getItemCount treats null as zero rows. The
     * list is held by reference, not copied.
     */
    private List<WorkerFrozenListData.DataBean.DataListBean> data;
    /**
     * Optional; it is checked for null at click time, so it can be set before or after the rows
     * are bound.
     */
    private OnItemClickListener onItemClickListener;

    public WorkerFrozenListNewRecyclerAdapter(Context context) {
        mContext = context;
    }

    public void setEntity(List<WorkerFrozenListData.DataBean.DataListBean> data) {
        this.data = data;
        // This does a full refresh: every visible row is rebound with the new list.
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Both callbacks receive the bean itself rather than a position.
     */
    public interface OnItemClickListener {
        public void onClickCard(WorkerFrozenListData.DataBean.DataListBean bean);

        public void onClickApply(WorkerFrozenListData.DataBean.DataListBean bean);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public WorkerFrozenListNewRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView attaches the card itself, while the parent
        // still supplies layout params from the XML.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_worker_frozen_item, parent, false);
        return new WorkerFrozenListNewRecyclerAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // data is non-null here because getItemCount returns 0 while it is null, so no row gets
        // bound.
        WorkerFrozenListData.DataBean.DataListBean bean = data.get(position);
        // Status "6" gets the unfreezing label on a light badge; every other status, "7" included,
        // gets the frozen label in blue. Color and background are set in both branches so recycled
        // cards do not keep the other style.
        if (bean.getStatus().equals("6")) {
            holder.tv_status.setText("解冻中");
            holder.tv_status.setTextColor(mContext.getColor(R.color.c_303232));
            holder.tv_status.setBackgroundResource(R.drawable.shape_cor_3_sol_fff0d7);
        } else {
            holder.tv_status.setText("暂冻结");
            holder.tv_status.setTextColor(mContext.getColor(R.color.c_2c66ce));
            holder.tv_status.setBackgroundResource(R.drawable.shape_cor_3_sol_2c66ce_10);
        }
        holder.tv_work_order_no.setText(bean.getOrno());
        // An empty amount clears the text rather than showing a bare currency sign; for example,
        // "120.5" is shown as ￥120.5.
        if (TextUtils.isEmpty(bean.getFrozen_money())) {
            holder.tv_money.setText("");
        } else {
            holder.tv_money.setText("￥" + bean.getFrozen_money());
        }
        // The account row is made visible on every bind, so this adapter never hides it.
        holder.ll_account.setVisibility(View.VISIBLE);
        holder.tv_account.setText(bean.getAccount_name());
        holder.tv_type.setText(bean.getFrozen_apply_reason_type());
        holder.tv_reason.setText(bean.getFrozen_apply_remark());
        holder.tv_request.setText(bean.getUnfrozen_condition_remark());

        if (TextUtils.isEmpty(bean.getRetrial_time())) {
            holder.tv_time.setText("");
        } else {
            holder.tv_time.setText(DateUtil.stampToDate(bean.getRetrial_time(), "MM月dd日 HH:mm"));
        }

        // The apply button is hidden only for status "6", the same case in which tv_message is
        // shown below.
        holder.btn_apply.setVisibility(bean.getStatus().equals("6") ? View.GONE : View.VISIBLE);

        // Listeners are replaced on each bind and capture that bind's bean, so a recycled holder
        // reports the item it currently shows.
        holder.btn_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onClickApply(bean);
            }
        });

        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onClickCard(bean);
            }
        });

        holder.tv_message.setVisibility(bean.getStatus().equals("6") ? View.VISIBLE : View.GONE);
        // The text is cleared for other statuses, so a recycled card drops an old message.
        holder.tv_message.setText(bean.getStatus().equals("6") ? "解冻申请已提交，正在处理" : "");

        // Only the last position shows tv_no_data. For example, with 3 items, position 2 gives 3
        // == 2 + 1. A holder reused for an earlier position hides it again.
        if (getItemCount() == position + 1) {
            holder.tv_no_data.setVisibility(View.VISIBLE);
        } else {
            holder.tv_no_data.setVisibility(View.GONE);
        }
    }

    /**
     * Non-static, so each holder keeps a reference to its adapter. root is the whole card and
     * serves as the card's click target.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.ll_account)
        View ll_account;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.btn_apply)
        View btn_apply;
        @BindView(R.id.tv_message)
        TextView tv_message;
        @BindView(R.id.tv_no_data)
        View tv_no_data;

        View root;

        public ViewHolder(View view) {
            super(view);
            // root is assigned here rather than by the binding, since it is not an annotated
            // field.
            root = view;
            ButterKnife.bind(this, view);
        }
    }
}
