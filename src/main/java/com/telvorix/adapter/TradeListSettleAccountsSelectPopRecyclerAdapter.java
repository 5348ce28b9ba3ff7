/*
 * Shows settle-account items as rows, each with a logo image and a display name, inside the
 * account selection dialog. The caller supplies the list and a click listener. Tapping a row's
 * content view reports that row's position and item back to the listener. setDataEntities swaps in
 * a new list and redraws every row.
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
import com.telvorix.R;
import com.telvorix.entity.SettleAccountDictionaryData;

import java.util.List;

/**
 * 选择结算帐号dialog  中 RecyclerView的adapter
 */

public class TradeListSettleAccountsSelectPopRecyclerAdapter extends RecyclerView.Adapter<TradeListSettleAccountsSelectPopRecyclerAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * The list is held by reference, not copied. A null list is treated as empty.
     */
    private List<SettleAccountDictionaryData.AccountItem> dataEntities;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Takes a context, which Glide uses to load logos, plus the initial list and the listener. The
     * listener may be null, in which case clicks do nothing.
     */
    public TradeListSettleAccountsSelectPopRecyclerAdapter(Context context, List<SettleAccountDictionaryData.AccountItem> dataEntities, OnItemClickListener mOnItemClickListener) {
        this.mContext = context;
        this.dataEntities = dataEntities;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, SettleAccountDictionaryData.AccountItem dataEntity);
    }

    /**
     * Replaces the list and refreshes every row so the dialog shows the new accounts.
     */
    public void setDataEntities(List<SettleAccountDictionaryData.AccountItem> dataEntities) {
        this.dataEntities = dataEntities;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never called with a null list.
        return dataEntities == null ? 0 : dataEntities.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trade_list_settle_account_select_pop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The position and item captured here are the ones the click listener passes back.
        final SettleAccountDictionaryData.AccountItem data = dataEntities.get(position);
        holder.tvName.setText(data.getShow_name());
        // The logo URL from the item is loaded asynchronously into the row's image view.
        Glide.with(mContext).load(data.getLogo_url()).into(holder.ivImage);
        holder.llContent.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no listener set, taps on a row are ignored.
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(position, data);
                        }
                    }
                });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_content)
        View llContent;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from the row view through the matching binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
