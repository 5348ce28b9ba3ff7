/*
 * Shows a wallet's account cards in a RecyclerView: one settle-account card for each entry of
 * dataEntities, then one quality-account card at the end when qualityAccountInfo is non-null.
 * getItemCount and getItemViewType derive the row count and each row's type from those two fields,
 * and onCreateViewHolder inflates the layout for that type. onBindViewHolder picks its branch by
 * holder class, writes the amounts and attaches click listeners that forward to
 * onClickCardAccountListener. isCloseEye is shared by all rows and switches every amount to a
 * mask. setData and setCloseEye change that shared state and then refresh the whole list.
 */
package com.telvorix.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telvorix.R;
import com.telvorix.entity.WalletCardData;

import java.util.List;

/**
 * The base holder type is used because rows mix two holder classes, which onBindViewHolder
 * separates with instanceof.
 */
public class MyWalletCardRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * Held by reference, not copied. Entry i is drawn at position i, and a change to the caller's
     * list shows only after a notify call such as the one in setData.
     */
    private List<WalletCardData.SettleAccountListEntity> dataEntities;
    /**
     * A non-null value adds exactly one extra row after all settle rows; null removes that row.
     */
    private WalletCardData.QualityAccountInfo qualityAccountInfo;
    /**
     * May be null; each click handler checks it before calling.
     */
    private onClickCardAccountListener listener;

    /**
     * When true, every amount text shows the fixed mask **** instead of the fullwidth ￥ sign and
     * the value.
     */
    private boolean isCloseEye = true; //true关闭，false显示

    public MyWalletCardRecyclerAdapter(Context mContext, boolean isCloseEye, List<WalletCardData.SettleAccountListEntity> dataEntities, WalletCardData.QualityAccountInfo qualityAccountInfo, onClickCardAccountListener listener) {
        this.mContext = mContext;
        this.dataEntities = dataEntities;
        this.qualityAccountInfo = qualityAccountInfo;
        this.listener = listener;
        this.isCloseEye = isCloseEye;
    }

    /**
     * Both inputs feed getItemCount and getItemViewType, so they are replaced together before one
     * full refresh that rebinds every visible row.
     */
    public void setData(List<WalletCardData.SettleAccountListEntity> dataEntities, WalletCardData.QualityAccountInfo qualityAccountInfo) {
        this.dataEntities = dataEntities;
        this.qualityAccountInfo = qualityAccountInfo;
        this.notifyDataSetChanged();
    }

    /**
     * Masking is applied only while binding, so the whole list is refreshed to redraw every
     * amount.
     */
    public void setCloseEye(boolean closeEye) {
        isCloseEye = closeEye;
        this.notifyDataSetChanged();
    }

    /**
     * Example: 3 entries with quality info give 4 rows, and 3 entries without it give 3. A null
     * list with quality info gives 1, and null for both gives 0.
     */
    @Override
    public int getItemCount() {
        if (qualityAccountInfo == null) {
            return dataEntities == null ? 0 : dataEntities.size();
        } else {
            return dataEntities == null ? 1 : dataEntities.size() + 1;
        }
    }

    /**
     * Type 0 is a settle row and type 1 the quality row. With quality info and 3 entries, only
     * position 3 equals the size and gets 1. With a null list, the lone position 0 gets 1. Without
     * quality info, every position gets 0.
     */
    @Override
    public int getItemViewType(int position) {

        if (qualityAccountInfo == null) {
            return 0;
        } else {
            if (dataEntities == null) {
                return 1;
            } else {
                return position == dataEntities.size() ? 1 : 0;
            }
        }
    }

    /**
     * Any type other than 0 gets the quality layout, so these codes must stay in step with
     * getItemViewType.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == 0) {
            // attachToRoot is false, so the view takes the parent's layout params but is left for
            // RecyclerView to add.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet_card_settle_account, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet_card_telvorix_settle_account, parent, false);
            return new ViewHolderTelvorix(view);
        }
    }

    /**
     * The branch follows the holder's class. In the settle branch, dataEntities.get(position)
     * stays in range because getItemViewType gives type 0 only to positions below the list size.
     * The click listeners capture position, so a tap reports the position and entry from the most
     * recent bind of that row.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        if (holder instanceof ViewHolderTelvorix) {
            @SuppressLint("RecyclerView") final ViewHolderTelvorix holder2 = (ViewHolderTelvorix) holder;
            //不是结算账户类型
            Glide.with(mContext).load(qualityAccountInfo.getLogo_url()).into(holder2.ivImage);
            holder2.tvAccountName.setText(qualityAccountInfo.getShow_name());
            // Unmasked text is ￥ plus the getter's string form; for example, 12.5 shows as ￥12.5.
            // A null value would show as ￥null.
            holder2.tvHadNum.setText(isCloseEye ? "****" : "\uffe5" + qualityAccountInfo.getMoney());
            holder2.ivHadNumGo.setVisibility(View.VISIBLE);
            holder2.tvDjNum.setText(isCloseEye ? "****" : "\uffe5" + qualityAccountInfo.getNeed_money());
            holder2.ivHintDjAmountGo.setVisibility(View.VISIBLE);
            // The listener reads the adapter's qualityAccountInfo field when clicked, not when
            // bound. After setData, it therefore passes the newest value, which may be null.
            holder2.btnWithdraw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClickPayQualityAccount(qualityAccountInfo);
                    }
                }
            });

            // btn_skip reports onClickHadQualityAccount, again reading the field at click time.
            holder2.btnSkip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClickHadQualityAccount(qualityAccountInfo);
                    }


                }
            });
        } else {
            // Every holder that is not the quality class is taken as the settle class, matching
            // the two classes onCreateViewHolder creates.
            final ViewHolder holder1 = (ViewHolder) holder;
            // Kept final so the listeners below hold this entry itself, unlike the quality branch,
            // which rereads the adapter field.
            final WalletCardData.SettleAccountListEntity data = dataEntities.get(position);

            Glide.with(mContext).load(data.getLogo_url()).into(holder1.ivImage);
            holder1.tvAccountName.setText(data.getShow_name());
            holder1.tvAccountMoney.setText(isCloseEye ? "****" : "\uffe5" + data.getMoney());
            // Each arrow is set VISIBLE on every bind, so a recycled row shows it whatever its
            // earlier state.
            holder1.ivAccountMoneyGo.setVisibility(View.VISIBLE);
            holder1.tvCanTxMoney.setText(isCloseEye ? "****" : "\uffe5" + data.getWithdrawable_money());
            holder1.ivCanTxMoneyGo.setVisibility(View.VISIBLE);
            holder1.tvDjMoney.setText(isCloseEye ? "****" : "\uffe5" + data.getFrozen_money());
            holder1.ivDjMoneyGo.setVisibility(View.VISIBLE);
            holder1.tvWithdrawIngAmount.setText(isCloseEye ? "****" : "\uffe5" + data.getWithdrawing_money());
            holder1.ivWithdrawIngAmountGo.setVisibility(View.VISIBLE);
            holder1.tvWithdrawTotalAmount.setText(isCloseEye ? "****" : "\uffe5" + data.getWithdrawed_money());
            holder1.ivWithdrawTotalAmountGo.setVisibility(View.VISIBLE);
            holder1.tvOrderTotalIncome.setText(isCloseEye ? "****" : "\uffe5" + data.getOrder_income_money());
            holder1.ivOrderTotalIncomeGo.setVisibility(View.VISIBLE);
            holder1.tvDistributionTotalIncome.setText(isCloseEye ? "****" : "\uffe5" + data.getServer_card_sales_money());
            holder1.ivDistributionTotalIncomeGo.setVisibility(View.VISIBLE);
            holder1.tvOrderWaitIncome.setText(isCloseEye ? "****" : "\uffe5" + data.getOrder_will_settle_money());
            holder1.ivOrderWaitIncomeGo.setVisibility(View.VISIBLE);

            // This row and the withdrawable row below both report onClickAccountMoney, so the
            // callback cannot tell them apart.
            holder1.llAccountMoney.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClickAccountMoney(position, data);
                    }
                }
            });
            holder1.llCanTxAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClickAccountMoney(position, data);
                    }
                }
            });
            // The frozen row and its hint label both report onClickFrozenMoney.
            holder1.llDjAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClickFrozenMoney(position, data);
                    }
                }
            });
            holder1.tvHintDjAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClickFrozenMoney(position, data);
                    }
                }
            });
            holder1.btnWithdraw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClickToWithdraw(position, data);
                    }
                }
            });
            holder1.btnWithdrawIngAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClickWithdrawingMoney(position, data);
                    }
                }
            });
            holder1.btnWithdrawTotalAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClickTotalWithdrawedMoney(position, data);
                    }
                }
            });
            holder1.btnOrderTotalIncome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClickTotalOrderIncomeMoney(position, data);
                    }
                }
            });
            holder1.btnDistributionTotalIncome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClickTotalDistributionIncomeMoney(position, data);
                    }
                }
            });
            holder1.btnOrderWaitIncome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClickWillOrderSettleMoney(position, data);
                    }
                }
            });
        }
    }

    /**
     * Inner, not static, so each holder keeps a reference to its adapter. The fields stay
     * package-visible because the binding class writes them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_account_name)
        TextView tvAccountName;
        @BindView(R.id.ll_account_money)
        View llAccountMoney;
        @BindView(R.id.tv_account_money)
        TextView tvAccountMoney;
        @BindView(R.id.iv_account_money_go)
        ImageView ivAccountMoneyGo;
        @BindView(R.id.ll_can_tx_amount)
        View llCanTxAmount;
        @BindView(R.id.tv_can_tx_money)
        TextView tvCanTxMoney;
        @BindView(R.id.iv_can_tx_money_go)
        ImageView ivCanTxMoneyGo;
        @BindView(R.id.ll_dj_amount)
        View llDjAmount;
        @BindView(R.id.tv_hint_dj_amount)
        TextView tvHintDjAmount;
        @BindView(R.id.tv_dj_money)
        TextView tvDjMoney;
        @BindView(R.id.iv_dj_money_go)
        ImageView ivDjMoneyGo;
        /**
         * Typed as TextView, so btn_withdraw in the settle layout must be a TextView or a
         * subclass. The quality holder takes the same id as a plain View.
         */
        @BindView(R.id.btn_withdraw)
        TextView btnWithdraw;
        @BindView(R.id.btn_withdraw_ing_amount)
        View btnWithdrawIngAmount;
        @BindView(R.id.tv_withdraw_ing_amount)
        TextView tvWithdrawIngAmount;
        @BindView(R.id.iv_withdraw_ing_amount_go)
        ImageView ivWithdrawIngAmountGo;
        @BindView(R.id.btn_withdraw_total_amount)
        View btnWithdrawTotalAmount;
        @BindView(R.id.tv_withdraw_total_amount)
        TextView tvWithdrawTotalAmount;
        @BindView(R.id.iv_withdraw_total_amount_go)
        ImageView ivWithdrawTotalAmountGo;
        @BindView(R.id.btn_order_total_income)
        View btnOrderTotalIncome;
        @BindView(R.id.tv_order_total_income)
        TextView tvOrderTotalIncome;
        @BindView(R.id.iv_order_total_income_go)
        ImageView ivOrderTotalIncomeGo;
        @BindView(R.id.btn_distribution_total_income)
        View btnDistributionTotalIncome;
        @BindView(R.id.tv_distribution_total_income)
        TextView tvDistributionTotalIncome;
        @BindView(R.id.iv_distribution_total_income_go)
        ImageView ivDistributionTotalIncomeGo;
        @BindView(R.id.btn_order_wait_income)
        View btnOrderWaitIncome;
        @BindView(R.id.tv_order_wait_income)
        TextView tvOrderWaitIncome;
        @BindView(R.id.iv_order_wait_income_go)
        ImageView ivOrderWaitIncomeGo;

        /**
         * ButterKnife.bind fills all fields before onBindViewHolder first runs, and throws here if
         * the layout lacks any bound id.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the quality row, bound the same way with eight views.
     */
    public class ViewHolderTelvorix extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_account_name)
        TextView tvAccountName;
        @BindView(R.id.tv_had_num)
        TextView tvHadNum;
        @BindView(R.id.iv_had_num_go)
        ImageView ivHadNumGo;
        @BindView(R.id.btn_withdraw)
        View btnWithdraw;
        @BindView(R.id.tv_dj_num)
        TextView tvDjNum;
        @BindView(R.id.iv_hint_dj_amount_go)
        ImageView ivHintDjAmountGo;
        @BindView(R.id.btn_skip)
        View btnSkip;

        public ViewHolderTelvorix(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Tap callbacks. The two quality methods get the QualityAccountInfo, and the eight others get
     * the row position and settle entry captured at bind.
     */
    public interface onClickCardAccountListener {
        /**
         * Called from btn_skip on the quality row.
         */
        void onClickHadQualityAccount(WalletCardData.QualityAccountInfo qualityAccountInfo);

        /**
         * Called from btn_withdraw on the quality row.
         */
        void onClickPayQualityAccount(WalletCardData.QualityAccountInfo qualityAccountInfo);

        /**
         * Called from btn_order_wait_income.
         */
        void onClickWillOrderSettleMoney(final int position, WalletCardData.SettleAccountListEntity data);

        /**
         * Called from btn_distribution_total_income.
         */
        void onClickTotalDistributionIncomeMoney(final int position, WalletCardData.SettleAccountListEntity data);

        void onClickTotalOrderIncomeMoney(final int position, WalletCardData.SettleAccountListEntity data);

        /**
         * Called from btn_withdraw_total_amount.
         */
        void onClickTotalWithdrawedMoney(final int position, WalletCardData.SettleAccountListEntity data);

        /**
         * Called from btn_withdraw_ing_amount.
         */
        void onClickWithdrawingMoney(final int position, WalletCardData.SettleAccountListEntity data);

        void onClickToWithdraw(final int position, WalletCardData.SettleAccountListEntity data);

        /**
         * Called from both ll_dj_amount and tv_hint_dj_amount.
         */
        void onClickFrozenMoney(final int position, WalletCardData.SettleAccountListEntity data);

        /**
         * Called from both ll_account_money and ll_can_tx_amount.
         */
        void onClickAccountMoney(final int position, WalletCardData.SettleAccountListEntity data);

    }
}
