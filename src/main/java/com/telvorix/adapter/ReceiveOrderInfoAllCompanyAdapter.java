/*
 * Shows alliance companies in a RecyclerView, each row with a logo and a name. A row gets a
 * highlighted background when its id matches currentCompanyId, and a select mark when it
 * undertakes orders. setDatas supplies the list and setWarrantyCurrentCompanyId moves the
 * highlight; both redraw every row. getCurrent looks up the highlighted company in that same list.
 * Row taps go to the listener given to setItemClickListener.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvorix.R;
import com.telvorix.entity.WarrantyAllianceData;
import com.telvorix.view.GlideRoundTransform;

import java.util.List;

public class ReceiveOrderInfoAllCompanyAdapter extends RecyclerView.Adapter<ReceiveOrderInfoAllCompanyAdapter.ViewHolder> {
    private final Context context;
    private List<WarrantyAllianceData.DataData> mDatas;
    private OnItemClickLister itemClickLister;
    /**
     * The id of the highlighted company; null highlights none.
     */
    private String currentCompanyId;


    public ReceiveOrderInfoAllCompanyAdapter(Context context, String companyId) {

        this.context = context;
        this.currentCompanyId = companyId;
    }

    @Override
    public ReceiveOrderInfoAllCompanyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_receive_order_info_all_company, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final ReceiveOrderInfoAllCompanyAdapter.ViewHolder holder, final int position) {
        final WarrantyAllianceData.DataData itemData = mDatas.get(position);

        // currentCompanyId sits on the left of equals, so a null item id just fails to match. Both
        // backgrounds are set, so a recycled holder loses any stale highlight.
        if (currentCompanyId != null && currentCompanyId.equals(itemData.getId())) {
            holder.ll_content.setBackgroundResource(R.drawable.shape_cor_5_sol_2c66ce_10_cor_5_str_2c66ce);
        } else {
            holder.ll_content.setBackgroundResource(R.drawable.shape_cor_5_sol_f4f4f4);
        }

        // Only the exact string "1" shows the select mark; any other value hides it.
        boolean isUndertake = itemData.getIs_undertake().equals("1");
        holder.iv_select.setVisibility(isUndertake ? View.VISIBLE : View.GONE);

        holder.tv_company_name.setText(itemData.getName());

        RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(context, 2));
        // Glide loads into the holder's ImageView and replaces any request still pending from the
        // row's previous item.
        Glide.with(context).load(itemData.getPage_tab_logo()).apply(options).into(holder.iv_company_logo);

        // The listener captures this bind's item and position. setDatas and
        // setWarrantyCurrentCompanyId rebind every row, which refreshes both.
        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (itemClickLister != null) {
                    itemClickLister.onItemClick(itemData, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {

        // Until setDatas is called, mDatas is null and the list shows no rows.
        return mDatas == null ? 0 : mDatas.size();
    }


    /**
     * The list is kept by reference. Later changes to it reach the screen only after another
     * notify.
     */
    public void setDatas(List<WarrantyAllianceData.DataData> dataList) {
        mDatas = dataList;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickLister listener) {
        this.itemClickLister = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_content)
        View ll_content;

        @BindView(R.id.iv_company_logo)
        ImageView iv_company_logo;

        @BindView(R.id.tv_company_name)
        TextView tv_company_name;

        @BindView(R.id.iv_select)
        ImageView iv_select;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public interface OnItemClickLister {
        void onItemClick(WarrantyAllianceData.DataData data, int position);
    }

    public void setWarrantyCurrentCompanyId(String currentCompanyId) {
        this.currentCompanyId = currentCompanyId;
        notifyDataSetChanged();
    }


    /**
     * Returns the first item whose id equals currentCompanyId. It returns null when no id is set,
     * when no data is loaded, or when nothing matches.
     */
    public WarrantyAllianceData.DataData getCurrent() {
        if (currentCompanyId == null) {
            return null;
        }
        if (mDatas != null && mDatas.size() > 0) {
            for (WarrantyAllianceData.DataData data : mDatas) {
                if (data.getId().equals(currentCompanyId)) {
                    return data;
                }
            }
        }
        return null;
    }
}
