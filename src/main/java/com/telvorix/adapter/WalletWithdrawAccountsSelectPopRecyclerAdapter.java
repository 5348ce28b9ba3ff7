/*
 * Lists withdrawal accounts in a popup's RecyclerView, one row per AccountItemEntity, and reports
 * taps through onClickAccountItemListener. Each bind shows the account name, a logo loaded by
 * Glide and the available money. It then styles the row by whether is_can_withdraw equals "1".
 * Withdrawable rows hide the tip area and use c_303232 text, while other rows show the tip and use
 * c_888888. Tapping the row body reports an item tap, and tapping the question icon or the money
 * text reports a rule request.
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
import com.telvorix.entity.AccountItemEntity;

import java.util.List;

public class WalletWithdrawAccountsSelectPopRecyclerAdapter extends RecyclerView.Adapter<WalletWithdrawAccountsSelectPopRecyclerAdapter.ViewHolder> {

    private final Context mContext;

    /**
     * Set once in the constructor and held by reference, since there is no setter. New contents
     * arrive only through changes to this same list or a new adapter.
     */
    private List<AccountItemEntity> dataEntities;
    /**
     * May be null, so every click handler checks it before calling.
     */
    private onClickAccountItemListener listener;


    public WalletWithdrawAccountsSelectPopRecyclerAdapter(Context context, List<AccountItemEntity> data, onClickAccountItemListener listener) {
        this.listener = listener;
        mContext = context;
        dataEntities = data;
    }

    @Override
    public int getItemCount() {
        return dataEntities == null ? 0 : dataEntities.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_wallet_withdraw_account_select_pop, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        AccountItemEntity item = dataEntities.get(i);
        viewHolder.tvName.setText(item.getShow_name());

        // Glide loads the logo URL into ivImage. On a recycled holder, it replaces any earlier
        // request made for that same view.
        Glide.with(mContext).load(item.getLogo_url()).into(viewHolder.ivImage);

        // The fixed label text is prefixed directly to whatever getMoney returns, with no
        // formatting.
        viewHolder.tv_money.setText("可用余额："+item.getMoney());

        // Only the exact string "1" counts as withdrawable. Any other value, such as "0", shows
        // the tip area and the alternate colors and background.
        viewHolder.llTips.setVisibility(item.getIs_can_withdraw().equals("1") ? View.GONE : View.VISIBLE);
        viewHolder.tvName.setTextColor(item.getIs_can_withdraw().equals("1") ? mContext.getResources().getColor(R.color.c_303232) : mContext.getResources().getColor(R.color.c_888888));

        viewHolder.tv_money.setTextColor(item.getIs_can_withdraw().equals("1") ? mContext.getResources().getColor(R.color.c_303232) : mContext.getResources().getColor(R.color.c_888888));
        viewHolder.llContent.setBackgroundResource(item.getIs_can_withdraw().equals("1") ? R.drawable.shape_cor_5_str_f4f4f4 : R.drawable.shape_cor_5_sol_f4f4f4_str_e3e6e6);

        // The tip text is set even while llTips is hidden, so a recycled holder never keeps
        // another account's tip.
        viewHolder.tvTip.setText(item.getNot_can_withdraw_txt());

        // Listeners are replaced on every bind, so a recycled holder reports its current item. i
        // and item are captured as they were at bind time.
        viewHolder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onClickAccountItem(i,item);
                }
            }
        });
        // The question icon and the money text both call onClickAccountRule, giving two touch
        // targets for the same callback.
        viewHolder.ivQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onClickAccountRule(i,item);
                }
            }
        });
        viewHolder.tv_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onClickAccountRule(i,item);
                }
            }
        });
    }

    /**
     * Both callbacks receive the bind-time position and entity. onClickAccountItem is for the row
     * body, and onClickAccountRule is for the question icon and money text.
     */
    public interface onClickAccountItemListener{
        void onClickAccountItem(int pos, AccountItemEntity entity);
        void onClickAccountRule(int pos, AccountItemEntity entity);
    }



    /**
     * As an inner, non-static class, each holder keeps a reference to its adapter. Its fields are
     * filled by ButterKnife.bind in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.ll_tips)
        View llTips;
        @BindView(R.id.tv_tip)
        TextView tvTip;
        @BindView(R.id.ll_content)
        View llContent;

        @BindView(R.id.iv_question)
        View ivQuestion;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
