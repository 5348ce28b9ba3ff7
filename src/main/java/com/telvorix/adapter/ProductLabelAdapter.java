/*
 * Shows a list of product labels, each row with the label's name and an on or off choose icon. A
 * row is on when an entry of the separately held choose list has the same id. Rows come from the
 * base adapter's data source, while updateChooseList swaps the choose list and redraws every row.
 * getView reuses rows by keeping a ViewHolder in the view's tag.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.ProductData;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;

import java.util.List;

public class ProductLabelAdapter extends OneDataSourceAdapter<ProductData.DataEntity.DataListEntity> {
    private Context mContext;
    private List<ProductData.DataEntity.DataListEntity> chooseList;

    public ProductLabelAdapter(Context mContext, List<ProductData.DataEntity.DataListEntity> chooseList) {
        super(mContext);
        this.mContext = mContext;
        this.chooseList = chooseList;
    }

    /**
     * Returns the same list object the adapter reads, so changes a caller makes to it show on the
     * next redraw.
     */
    public List<ProductData.DataEntity.DataListEntity> getChooseList() {
        return chooseList;
    }

    public void updateChooseList(List<ProductData.DataEntity.DataListEntity> chooseList) {
        this.chooseList = chooseList;
        notifyDataSetChanged();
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
        // Positions serve as ids, so an id names a slot, not a label.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater
                    .from(mContext)
                    .inflate(R.layout.item_product_label, null);
            holder = new ProductLabelAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries the holder stored in its tag when it was first
            // inflated.
            holder = (ProductLabelAdapter.ViewHolder) convertView.getTag();
        }

        ProductData.DataEntity.DataListEntity entity = getDataSource().get(position);

        holder.tvName.setText(entity.getName());

        boolean ischoose = false;
        // A null or empty choose list leaves every row off. The row entity's id must not be null,
        // since equals is called on it. For example, with choose ids 3 and 7, the row with id 7
        // stops at its match and gets the on icon.
        if (chooseList != null && chooseList.size() >0){
            for (int i = 0; i < chooseList.size(); i++) {
                if (entity.getId().equals(chooseList.get(i).getId())){
                    ischoose = true;
                    break;
                }
            }
        }

        if (ischoose){
            holder.imgChoose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ico20_chooseon));
        }else{
            holder.imgChoose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ico20_chooseoff));
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.img_choose)
        ImageView imgChoose;
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
