/*
 * Lists settlement accounts with logo, name and balance, and lets the user choose one. index holds
 * the chosen position, drawn with the f4f4f4 background and chosen mark. Any account whose balance
 * is below price shows tv_less and ignores taps, and an account with status "2" is drawn in
 * c_a5a8a8 and ignores taps too. setEntity, setIndex and setPrice each rebind the whole list. A
 * tap reports the account to OnItemClickListener before moving the selection.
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
import com.telvorix.entity.SettleAccountData;

import java.util.List;

public class GuaranteeSettleAccountsRecyclerAdapter extends RecyclerView.Adapter<GuaranteeSettleAccountsRecyclerAdapter.ViewHolder> {
    /**
     * -1 means no account is chosen, so every row starts with the unchosen background and mark.
     */
    private int index = -1;
    private final Context mContext;
    private List<SettleAccountData.SettleAccountItemEntity> dataEntities;
    /**
     * With the default 0, no balance of 0 or more counts as short until setPrice is called.
     */
    private double price = 0;

    public GuaranteeSettleAccountsRecyclerAdapter(Context context) {
        this.mContext =  context;
    }

    public void setEntity(List<SettleAccountData.SettleAccountItemEntity> ad) {
        this.dataEntities = ad;
        notifyDataSetChanged();
    }
    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }
    public void setPrice(double price) {
        this.price = price;
        notifyDataSetChanged();
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return dataEntities == null ? 0 : dataEntities.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_guarantee_settle_accounts, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final SettleAccountData.SettleAccountItemEntity data = dataEntities.get(position);

        holder.tvName.setText(data.getShow_name());
        Glide.with(mContext).load(data.getLogo_url()).into(holder.ivImage);
        holder.tv_money.setText("可用余额："+data.getMoney());
        holder.llContent.setBackgroundResource(index == position ? R.drawable.shape_cor_5_sol_f4f4f4 : R.drawable.shape_cor_5_sol_ffffff);
        holder.ivSelect.setBackgroundResource(index == position ? R.mipmap.ico20_chooseon : R.mipmap.ico20_chooseoff);

        // Hidden first so that a reused holder does not keep the label from an earlier row; the
        // branch below shows it again when needed.
        holder.tv_less.setVisibility(View.GONE);
        // Status "2" replaces the mark with the disabled oval and removes the click handler,
        // whether or not the row is chosen.
        if (data.getAccount_status().equals("2")){
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.c_a5a8a8));
            holder.tv_money.setTextColor(mContext.getResources().getColor(R.color.c_a5a8a8));
            holder.llContent.setOnClickListener(null);
            holder.ivSelect.setBackgroundResource(R.drawable.shape_ovl_guarantee_settle_account_disable);
        }else{
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.c_303232));
            holder.tv_money.setTextColor(mContext.getResources().getColor(R.color.c_303232));
            holder.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the chosen row again does nothing, so the listener fires once per
                    // choice.
                    if (index == position) return;
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(position, data);
                    }
                    // setIndex runs after the callback and rebinds every row, moving the
                    // background and mark to this position.
                    setIndex(position);
                }
            });

            // The balance is parsed from its string on every bind; for example, a balance of
            // "50.00" with price 80 is short, so the click handler set just above is removed
            // again.
            if (Double.parseDouble(data.getMoney())<price){
                holder.tv_less.setVisibility(View.VISIBLE);
                holder.llContent.setOnClickListener(null);
                // A short account that is already chosen keeps its normal colors and chosen mark,
                // and only unchosen short rows are drawn as disabled.
                if (index != position){
                    holder.tvName.setTextColor(mContext.getResources().getColor(R.color.c_a5a8a8));
                    holder.tv_money.setTextColor(mContext.getResources().getColor(R.color.c_a5a8a8));
                    holder.ivSelect.setBackgroundResource(R.drawable.shape_ovl_guarantee_settle_account_disable);
                }
            }else{
                holder.tv_less.setVisibility(View.GONE);
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_less)
        TextView tv_less;
        @BindView(R.id.ll_content)
        View llContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position, SettleAccountData.SettleAccountItemEntity data);
    }

}
