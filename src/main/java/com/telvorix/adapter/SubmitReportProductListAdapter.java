/*
 * Builds one list row per work-order product, showing the thumbnail, brand and category name,
 * standard, model and a done or not-done status. Each row's child views are looked up once and
 * kept in a ViewHolder stored as the row's tag, so a recycled row is only rebound. The list is
 * kept exactly as passed, so the adapter sees any change the caller makes to that list object.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvorix.R;
import com.telvorix.entity.OrderDetailData;

import java.util.List;

/**
 * 提交报告-选择产品：产品图片、品牌品类、规格型号和是否已完成
 */
public class SubmitReportProductListAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Not copied, so it is the caller's own list. A null list makes getCount return 0, and no row
     * is ever built.
     */
    private final List<OrderDetailData.DataEntity.ProductEntity> list;

    public SubmitReportProductListAdapter(Context context, List<OrderDetailData.DataEntity.ProductEntity> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A view is inflated only when there is none to recycle; setTag keeps the holder with that
        // view, so later binds skip the findViewById calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_submit_report_product_list, parent, false);
            holder = new ViewHolder();
            holder.ivProduct = (ImageView) convertView.findViewById(R.id.iv_product);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvStandard = (TextView) convertView.findViewById(R.id.tv_standard);
            holder.tvModel = (TextView) convertView.findViewById(R.id.tv_model);
            holder.tvStatus = (TextView) convertView.findViewById(R.id.tv_status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every field below is set on every bind, so a recycled row never keeps text from the
        // product it showed before.
        OrderDetailData.DataEntity.ProductEntity data = list.get(position);
        Glide.with(mContext).load(data.getProduct_thumb()).into(holder.ivProduct);
        // Brand and category are joined with no separator between them.
        holder.tvName.setText(data.getCp_product_brand_name() + data.getCp_category_name());
        // A null or empty standard name shows "——", so the cell never looks blank; the model on
        // the next line works the same way.
        holder.tvStandard.setText(TextUtils.isEmpty(data.getCp_product_standard_name()) ? "——" : data.getCp_product_standard_name());
        holder.tvModel.setText(TextUtils.isEmpty(data.getCp_product_mode()) ? "——" : data.getCp_product_mode());
        // "1"、"2" 为已完成处理，不可再选
        boolean isDone = "1".equals(data.getIs_complete()) || "2".equals(data.getIs_complete());
        // Any other is_complete value counts as not done, including null, because "1".equals(null)
        // is false. For example, "0" shows 未完成.
        holder.tvStatus.setText(isDone ? "已完成" : "未完成");
        // The text and its color both depend on the same isDone flag, so they always agree.
        holder.tvStatus.setTextColor(mContext.getResources().getColor(isDone ? R.color.c_33c458 : R.color.c_ff5722));
        return convertView;
    }

    static class ViewHolder {
        ImageView ivProduct;
        TextView tvName;
        TextView tvStandard;
        TextView tvModel;
        TextView tvStatus;
    }
}
