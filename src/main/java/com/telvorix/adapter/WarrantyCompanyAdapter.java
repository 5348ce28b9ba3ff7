/*
 * Backs a single-choice brand list in a ListView. The chosen brand is kept as an id string, and
 * each row shows the on icon only when its item's id equals that string. The item with id "-1"
 * gets a fixed all-companies icon instead of a loaded logo. updateSelectId changes the choice and
 * redraws, and getSelectData maps the id back to its item.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvorix.R;
import com.telvorix.entity.WarrantyAllianceData;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;

import java.util.List;

/**
 * 选择品牌
 */
public class WarrantyCompanyAdapter extends OneDataSourceAdapter<WarrantyAllianceData.DataData> {
    private Context mContext;

    /**
     * An empty or null id means that no row starts chosen.
     */
    public WarrantyCompanyAdapter(Context mContext, String id) {
        super(mContext);
        this.mContext = mContext;
        this.id = id;
    }

    public void updateSelectId(String id) {
        this.id = id;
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
        return position;
    }

    /**
     * Id of the chosen item, compared with each item's getId in getView and getSelectData.
     */
    private String id;

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_warranty_company_select, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        WarrantyAllianceData.DataData data = getDataSource().get(position);
        holder.tvName.setText(data.getName());
        // Calls equals on the item's id, so every item needs a non-null id.
        if (data.getId().equals("-1")) {
            holder.ivPic.setImageResource(R.mipmap.ico_company_all);
        } else {
            Glide.with(mContext)
                    .load(data.getPage_tab_logo())
                    .apply(new RequestOptions().placeholder(R.mipmap.defaut_pic).error(R.mipmap.default_pic))
                    .into(holder.ivPic);
        }
        // With an empty or null id, every row shows the off icon.
        if (TextUtils.isEmpty(id)) {
            holder.imgChoose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ico20_chooseoff));
        } else {
            if (id.equals(data.getId())) {
                holder.imgChoose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ico20_chooseon));
            } else {
                holder.imgChoose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ico20_chooseoff));
            }
        }
        return view;
    }

    /**
     * Returns the first item in list order whose id equals the chosen id. It returns null when
     * nothing matches, and also when the chosen id is null, since equals(null) is false.
     */
    public WarrantyAllianceData.DataData getSelectData() {
        List<WarrantyAllianceData.DataData> dataSource = getDataSource();
        if (dataSource != null) {
            for (WarrantyAllianceData.DataData dataData:dataSource ) {
                if (dataData.getId().equals(id)) {
                    return dataData;
                }
            }
        }
        return null;

    }


    static class ViewHolder {
        @BindView(R.id.img_choose)
        ImageView imgChoose;
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
