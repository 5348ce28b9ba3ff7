/*
 * Shows an order's products as selectable rows. Each row loads the model picture with Glide,
 * builds a title from brand, standard and category, repeats the standard on its own line and marks
 * completion. The ViewHolder records the done mark's drawable and visibility right after binding.
 * getView restores both before applying is_complete, so a recycled row never keeps the mark of the
 * item it showed before.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telvorix.R;
import com.telvorix.entity.OrderDetailData;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;

/**
 * 选择产品适配器
 */
public class SelectProductAdapter extends OneDataSourceAdapter<OrderDetailData.DataEntity.ProductEntity> {

    public SelectProductAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return getDataSource().size();
    }

    @Override
    public Object getItem(int i) {
        return getDataSource().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        View view = convertView;
        if (view == null) {
            // A holder is created only for a freshly inflated row, so the snapshot taken in its
            // constructor reflects the layout's own state.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_select_product, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        OrderDetailData.DataEntity.ProductEntity data = getDataSource().get(i);

        // An empty or null picture URL clears the image view.
        if (!TextUtils.isEmpty(data.getModelPic())) {
            Glide.with(mContext)
                    .load(data.getModelPic())
                    .into(holder.imgProductThumb);
        } else {
            // Even with no picture the request still goes through Glide for this view, so any
            // earlier request on the recycled view is replaced rather than left to finish.
            Glide.with(mContext)
                    .load((String) null)
                    .into(holder.imgProductThumb);
        }

        //品牌 + 规格 + 品类
        String name = data.getCp_product_brand_name() + data.getCp_product_standard_name() + data.getCp_category_name();
        // String concatenation turns a null part into the text "null".
        holder.tvProductName.setText(name);

        holder.tvCpProductStandardName.setText("产品规格：" + data.getCp_product_standard_name());

        String is_complete = data.getIs_complete();
        // "1" shows the mark with the layout's own image, and "2" switches it to the fail icon.
        // Any other or empty value restores the mark's layout visibility and image.
        holder.imgDone.setVisibility(holder.doneVisibility);
        // Restoring first is what makes the "1" case work: it relies on the original drawable
        // being back after a "2" row swapped in the fail icon.
        holder.imgDone.setImageDrawable(holder.doneDrawable);
        if (!TextUtils.isEmpty(is_complete)) {
            if (is_complete.equalsIgnoreCase("1")) {
                holder.imgDone.setVisibility(View.VISIBLE);
            } else if (is_complete.equalsIgnoreCase("2")) {
                holder.imgDone.setVisibility(View.VISIBLE);
                holder.imgDone.setImageResource(R.drawable.icon_56x34_fail);
            }
        }

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.img_product_thumb)
        ImageView imgProductThumb;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_cp_product_standard_name)
        TextView tvCpProductStandardName;
        @BindView(R.id.img_done)
        ImageView imgDone;
        /**
         * The drawable and visibility of imgDone as inflated, captured once per holder so that
         * getView can reset the mark on each bind.
         */
        Drawable doneDrawable;
        int doneVisibility;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Read only after bind has filled imgDone; reading earlier would hit a null field.
            doneDrawable = imgDone.getDrawable();
            doneVisibility = imgDone.getVisibility();
        }
    }

}
