/*
 * Lists guarantee records, one row per entry of the base adapter's data source. Each row has a
 * type icon and title, an optional order number, the creation time, an optional remark and a
 * signed amount. getView reuses recycled rows through the ViewHolder in their tag and refills
 * every view from the entry at the position. Tapping the order-number row opens the work order
 * detail screen through ARouter, passing the record's worker order id as "order_id".
 */
package com.telvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.entity.GuaranteeRecordData;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;
import com.galmelor.lib_common.utils.DateUtil;

public class GuaranteeListAdapter extends OneDataSourceAdapter<GuaranteeRecordData.DataData> {

    /**
     * Context used to inflate rows and to look up the amount colors.
     */
    private Context mContext;

    public GuaranteeListAdapter(Context context) {
        super(context);
        mContext = context;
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_guarantee_detail_record, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Final so the click handler can capture the record bound to this row.
        final GuaranteeRecordData.DataData data = getDataSource().get(position);

        // Replaced on each bind so a recycled row opens the order of its current record.
        holder.rlOrderId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/WorkerOrderDetailActivity").withString("order_id", data.getWorker_order_id()).navigation();
            }
        });

        holder.tvTitle.setText(data.getType_str());
        // Types "0", "3" and "4" share the first icon, and "2", "5" and "1" each have their own.
        // Any other type sets no image, so the view keeps whatever it showed before.
        switch (data.getType()) {
            case "0":
            case "3":
            case "4":
                holder.ivGuarantee.setImageResource(R.mipmap.guarantee_icon_1);
                break;
            case "2":
                holder.ivGuarantee.setImageResource(R.mipmap.guarantee_icon_2);
                break;
            case "5":
                holder.ivGuarantee.setImageResource(R.mipmap.guarantee_icon_3);
                break;
            case "1":
                holder.ivGuarantee.setImageResource(R.mipmap.guarantee_icon_4);
                break;
        }

        // A missing or empty order number hides the whole order row and clears its text, so no
        // number from a recycled row remains.
        if (data.getOrno() == null || TextUtils.isEmpty(data.getOrno())) {
            holder.rlOrderId.setVisibility(View.GONE);
            holder.tvOrderId.setText("");
        } else {
            holder.rlOrderId.setVisibility(View.VISIBLE);
            holder.tvOrderId.setText("工单号：" + data.getOrno());
        }

        // The creation timestamp is formatted by DateUtil with this pattern.
        holder.tvTime.setText(DateUtil.stampToDate(data.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));

        // The remark view is shown only for a non-empty remark and hidden otherwise, so a recycled
        // row never keeps an old remark visible.
        if (!TextUtils.isEmpty(data.getRemark())) {
            holder.tvGuaranteeRemark.setVisibility(View.VISIBLE);
            holder.tvGuaranteeRemark.setText(data.getRemark());
        } else {
            holder.tvGuaranteeRemark.setVisibility(View.GONE);
        }

        // The amount string is parsed as a number, so a value that is not numeric throws here. A
        // positive amount such as "12.5" gets the highlight color and shows as "+12.5", while "0"
        // or "-3" keep the dark color and show as given.
        if (Double.valueOf(data.getQuality_money()) > 0) {
            holder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
            holder.tvMoney.setText("+" + data.getQuality_money());
        } else {
            holder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.c_303232));
            holder.tvMoney.setText(data.getQuality_money());
        }

        return convertView;
    }

    /**
     * Static holder whose fields ButterKnife.bind fills from the annotated ids.
     */
    static class ViewHolder {
        @BindView(R.id.iv_guarantee)
        ImageView ivGuarantee;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_order_id)
        TextView tvOrderId;
        @BindView(R.id.rl_order_id)
        RelativeLayout rlOrderId;
        @BindView(R.id.tv_guarantee_remark)
        TextView tvGuaranteeRemark;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
