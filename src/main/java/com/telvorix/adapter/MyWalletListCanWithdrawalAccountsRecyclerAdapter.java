/*
 * Binds one RecyclerView row per settlement account. Each row shows the logo (loaded by Glide),
 * the display name, and the amount prefixed with a fullwidth yen sign, or five asterisks while the
 * eye toggle is closed. setCloseEye flips the masking and rebinds all rows. A tap hands the row's
 * current adapter position and its entity to the listener. Several wallet list adapters subclass
 * this class without changes.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvorix.R;
import com.telvorix.entity.AccountItemEntity;

import java.util.List;

/**
 * 我的钱包列表模式-可提现金额：每个结算账户一行，金额随“眼睛”开关隐藏，点击行查看该账户明细
 */
public class MyWalletListCanWithdrawalAccountsRecyclerAdapter extends RecyclerView.Adapter<MyWalletListCanWithdrawalAccountsRecyclerAdapter.ViewHolder> {

    private final Context mContext;
    private List<AccountItemEntity> dataEntities;
    private onClickCardAccountListener listener;
    /**
     * While true, every amount is masked. The constructor argument replaces this default.
     */
    private boolean isCloseEye = true; //true关闭，false显示

    public MyWalletListCanWithdrawalAccountsRecyclerAdapter(Context mContext, boolean isCloseEye, List<AccountItemEntity> dataEntities, onClickCardAccountListener listener) {
        this.mContext = mContext;
        this.isCloseEye = isCloseEye;
        this.dataEntities = dataEntities;
        this.listener = listener;
    }

    public void setCloseEye(boolean closeEye) {
        isCloseEye = closeEye;
        // A full rebind makes every visible amount switch between masked and shown at the same
        // time.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataEntities == null ? 0 : dataEntities.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet_list_account, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final AccountItemEntity data = dataEntities.get(position);
        Glide.with(mContext).load(data.getLogo_url()).into(holder.ivImage);
        holder.tvAccountName.setText(data.getShow_name());
        // An open eye with money "12.50" shows "￥12.50". A closed eye shows "*****" for any
        // amount.
        holder.tvAccountMoney.setText(isCloseEye ? "*****" : "\uffe5" + data.getMoney());
        // The arrow is always shown here, so every row invites a tap.
        holder.ivAccountMoneyGo.setVisibility(View.VISIBLE);
        // The listener is replaced on each bind and captures this bind's entity. The position is
        // read at click time and can be RecyclerView.NO_POSITION (-1) while the row is being
        // removed.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickMore(holder.getAdapterPosition(), data);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvAccountName;
        TextView tvAccountMoney;
        ImageView ivAccountMoneyGo;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = (ImageView) itemView.findViewById(R.id.iv_image);
            tvAccountName = (TextView) itemView.findViewById(R.id.tv_account_name);
            tvAccountMoney = (TextView) itemView.findViewById(R.id.tv_account_money);
            ivAccountMoneyGo = (ImageView) itemView.findViewById(R.id.iv_account_money_go);
        }
    }

    /**
     * Row tap callback. The position it receives is the one current at the moment of the click,
     * not the one at bind time.
     */
    public interface onClickCardAccountListener {
        void onClickMore(int position, AccountItemEntity item);
    }
}
