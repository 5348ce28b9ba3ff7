/*
 * Backs a list of alliance companies in which each row shows a rounded logo, the name with its
 * short-name code, the introduction and a check box. The box mirrors the item's is_undertake flag,
 * with "1" meaning checked. Selection lives in the data items themselves: setAllSelect and
 * setNoSelect rewrite every flag and redraw, updateCheckBox syncs an outside select-all box to the
 * flags, and getSelectData joins the ids of the checked items. Row clicks go to an optional
 * listener, and getView sets no listener on the check box, so any change to a row's flag is left
 * to that listener.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.telvorix.R;
import com.telvorix.entity.WarrantyAllianceData;
import com.telvorix.view.GlideRoundTransform;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;

/**
 * 保修联盟企业列表
 */
public class WarrantyAllianceCompanyListAdapter extends OneDataSourceAdapter<WarrantyAllianceData.DataData> {
    private Context mContext;

    public WarrantyAllianceCompanyListAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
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
        // The id is the position, so it is not stable when the data changes.
        return position;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Stays null until setOnItemClickListener is called; until then, row clicks do nothing.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(WarrantyAllianceData.DataData dataData, int position);
    }

    /**
     * Counts the items whose flag is "1" and checks the box only when that count equals the list
     * size, so an empty list gives 0 == 0 and checks it. Each item's flag must be non-null, or
     * equalsIgnoreCase throws.
     */
    public void updateCheckBox(CheckBox cb_all) {
        int undertakeCount = 0;
        for (int i = 0; i < getDataSource().size(); i++) {
            if (getDataSource().get(i).getIs_undertake().equalsIgnoreCase("1")) {
                undertakeCount++;
            }

        }
        if (undertakeCount == getDataSource().size()) {
            cb_all.setChecked(true);
        } else {
            cb_all.setChecked(false);
        }
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated only when there is no view to recycle; its holder is stored in the
        // tag so that recycled rows skip the lookups.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_warranty_alliance_company_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final WarrantyAllianceData.DataData dataData = getDataSource().get(position);
        // Only the first row shows the top spacer view.
        if (position == 0) {
            holder.viewTop.setVisibility(View.VISIBLE);
        } else {
            holder.viewTop.setVisibility(View.GONE);
        }
        // The box is set both ways because a recycled row still carries the previous item's state.
        if (dataData.getIs_undertake().equalsIgnoreCase("1")) {
            holder.cbCompany.setChecked(true);
        } else {
            holder.cbCompany.setChecked(false);
        }
        RequestOptions myOptions = new RequestOptions().transform(new GlideRoundTransform(mContext, 4));
        // Scales the logo to fit and rounds its corners with a radius of 4.
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .transform(new RoundedCorners(4));
        Glide.with(mContext).load(dataData.getPage_tab_logo())
                .apply(options)
                .dontAnimate().into(holder.ivLogo);
        // For example, a short name "AB" gives the name followed by 【代号：AB】; an empty or null
        // short name gives the -- placeholder instead.
        String companyName = "【代号：--】";
        if (TextUtils.isEmpty(dataData.getShort_name())) {
            companyName = "【代号：--】";
        } else {
            companyName = String.format("【代号：%s】", dataData.getShort_name());
        }
        holder.tvCompanyName.setText(dataData.getName() + companyName);
        holder.tvCompanyProfiles.setText(dataData.getIntroduction());
        // The listener is replaced on every bind and captures this item and position, so a
        // recycled row never reports the item it showed before.
        holder.llCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(dataData, position);
                }
            }
        });
        return view;
    }

    public void setNoSelect() {
        for (int i = 0; i < getDataSource().size(); i++) {
            getDataSource().get(i).setIs_undertake("0");
        }
        notifyDataSetChanged();
    }

    public void setAllSelect() {
        for (int i = 0; i < getDataSource().size(); i++) {
            getDataSource().get(i).setIs_undertake("1");
        }
        notifyDataSetChanged();
    }

    /**
     * For example, checked items with ids 3 and 7 fill the buffer with "3,7,", and the trailing
     * comma is cut to give "3,7". With none checked, the result is an empty string.
     */
    public String getSelectData() {
        String companyId = "";
        StringBuffer buffer = new StringBuffer();
        WarrantyAllianceData.DataData dataData;
        for (int i = 0; i < getDataSource().size(); i++) {
            dataData = getDataSource().get(i);
            if (dataData.getIs_undertake().equalsIgnoreCase("1")) {
                buffer.append(dataData.getId()+",");
            }
        }
        if (buffer.length() > 0) {
            companyId = buffer.substring(0, buffer.length() - 1);
        }
        return companyId;
    }

    static class ViewHolder {
        @BindView(R.id.view_top)
        View viewTop;
        @BindView(R.id.ll_company)
        LinearLayout llCompany;
        @BindView(R.id.cb_company)
        CheckBox cbCompany;
        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.tv_company_profiles)
        TextView tvCompanyProfiles;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
