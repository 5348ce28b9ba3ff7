/*
 * Lists faults with a base price and three time-limited reward amounts, choosing between two price
 * sources by the isInsurance flag that setEntity receives together with the list. onBindViewHolder
 * reads that flag at bind time, so both must be set through setEntity, which also redraws all
 * rows. A tap on a row's name area is forwarded, with the fault and its position, to the listener
 * from setOnClickProductName. With no listener set, the tap does nothing.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.ProjectFaultsData;
import com.telvorix.utils.StringUtil;

import java.util.List;

public class FaultsFragmentTimelinessRewardRecyclerAdapter extends RecyclerView.Adapter<FaultsFragmentTimelinessRewardRecyclerAdapter.ViewHolder> {
    private final Context mContext;
    private StringUtil stringUtil = new StringUtil();
    private List<ProjectFaultsData.DataEntity.DataListEntity.FaultsEntity> dataEntities;
    private onClickProductName onClickProductName;

    public void setOnClickProductName(FaultsFragmentTimelinessRewardRecyclerAdapter.onClickProductName onClickProductName) {
        this.onClickProductName = onClickProductName;
    }

    public FaultsFragmentTimelinessRewardRecyclerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Flag and list are replaced together and every row is rebound, because each row's content
     * depends on both.
     */
    public void setEntity(int isInsurance, List<ProjectFaultsData.DataEntity.DataListEntity.FaultsEntity> dataEntities) {
        this.dataEntities = dataEntities;
        this.isInsurance = isInsurance;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataEntities == null ? 0 : dataEntities.size();
    }

    /**
     * Only the value 1 selects the out-price branch in onBindViewHolder; every other value,
     * including the default 0, selects the in-price branch.
     */
    private int isInsurance;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faults_fragment_timeliness_reward_recycle_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Placeholders are set first, because a recycled holder still shows the previous row's
        // rewards.
        holder.tv_24_hours_reward.setText("——");
        holder.tv_48_hours_reward.setText("——");
        holder.tv_72_hours_reward.setText("——");
        ProjectFaultsData.DataEntity.DataListEntity.FaultsEntity data = dataEntities.get(position);
        holder.tv_name.setText(data.getFault_name());
        // The listener captures this bind's data and position, so a tap reports the row as it was
        // when it was bound.
        holder.btn_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickProductName != null) {
                    onClickProductName.onClickItem(data, position);
                }
            }
        });
        // Insurance rows show all four amounts from the out-price object with the money icon and
        // no plus sign, and they leave the text colors unchanged.
        if(isInsurance==1){
            holder.tv_24_hours_reward.setText(StringUtil.getMoneyIcon() + data.getTime_efficiency_fluctuate_price_worker_out_price().getWithin_twenty_four_price());
            holder.tv_48_hours_reward.setText(StringUtil.getMoneyIcon() + data.getTime_efficiency_fluctuate_price_worker_out_price().getWithin_forty_eight_price());
            holder.tv_72_hours_reward.setText(StringUtil.getMoneyIcon() + data.getTime_efficiency_fluctuate_price_worker_out_price().getWithin_seventy_two_price());
            holder.tv_price.setText(StringUtil.getMoneyIcon() + data.getTime_efficiency_fluctuate_price_worker_out_price().getLater_seventy_two_price());

        }else{
            String within_twenty_four_price = data.getTime_price_worker_in_price().getWithin_twenty_four_price();
            String within_forty_eight_price = data.getTime_price_worker_in_price().getWithin_forty_eight_price();
            String within_seventy_two_price = data.getTime_price_worker_in_price().getWithin_seventy_two_price();
            String longToRewards = data.getTime_price_worker_in_price().getBase_price();
            holder.tv_price.setText(StringUtil.getMoneyIcon() + longToRewards);
            // Each tier string is parsed as a double, so it must be a non-null number. A zero such
            // as "0" or "0.00" shows a dark dash. Any other value shows in orange with a plus sign
            // but no money icon, so "12.5" becomes "+12.5".
            if(Double.valueOf(within_twenty_four_price)==0d){
                holder.tv_24_hours_reward.setTextColor(mContext.getResources().getColor(R.color.c_303232));
                holder.tv_24_hours_reward.setText("——");
            }else{
                holder.tv_24_hours_reward.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                holder.tv_24_hours_reward.setText("+" + within_twenty_four_price);
            }

            if(Double.valueOf(within_forty_eight_price)==0d){
                holder.tv_48_hours_reward.setTextColor(mContext.getResources().getColor(R.color.c_303232));
                holder.tv_48_hours_reward.setText("——");
            }else{
                holder.tv_48_hours_reward.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                holder.tv_48_hours_reward.setText("+" + within_forty_eight_price);
            }
            if(Double.valueOf(within_seventy_two_price)==0d){
                holder.tv_72_hours_reward.setTextColor(mContext.getResources().getColor(R.color.c_303232));
                holder.tv_72_hours_reward.setText("——");
            }else{
                holder.tv_72_hours_reward.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                holder.tv_72_hours_reward.setText("+" + within_seventy_two_price);
            }
        }

    }

    /**
     * Holds the six views that ButterKnife binds when the holder is created, so binding a row only
     * sets text, colors and listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_name)
        View btn_name;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_24_hours_reward)
        TextView tv_24_hours_reward;
        @BindView(R.id.tv_48_hours_reward)
        TextView tv_48_hours_reward;
        @BindView(R.id.tv_72_hours_reward)
        TextView tv_72_hours_reward;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for taps on a row's name area. It receives the bound fault and the adapter position
     * captured at bind time.
     */
    public interface onClickProductName {
        public void onClickItem(ProjectFaultsData.DataEntity.DataListEntity.FaultsEntity data, int position);
    }
}
