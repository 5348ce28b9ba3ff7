/*
 * Lists faults in a RecyclerView by name and price, and the price shown depends on an insurance
 * flag supplied with the data. setEntity stores the list and the flag together, then refreshes
 * every row. onBindViewHolder puts StringUtil's currency sign in front of the worker out price
 * when the flag is 1, and in front of the worker in price for any other value. Taps on the name
 * view go to the onClickProductName listener if one is set.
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

public class FaultsFragmentNoneTimelinessRewardRecyclerAdapter extends RecyclerView.Adapter<FaultsFragmentNoneTimelinessRewardRecyclerAdapter.ViewHolder> {

    private final Context mContext;

    private List<ProjectFaultsData.DataEntity.DataListEntity.FaultsEntity> dataEntities;
    private onClickProductName onClickProductName;

    private StringUtil stringUtil = new StringUtil();
    /**
     * Only 1 selects the out price; 0 or any other value selects the in price.
     */
    private int isInsurance;

    public void setOnClickProductName(FaultsFragmentNoneTimelinessRewardRecyclerAdapter.onClickProductName onClickProductName) {
        this.onClickProductName = onClickProductName;
    }

    public void setEntity(int isInsurance, List<ProjectFaultsData.DataEntity.DataListEntity.FaultsEntity> dataList) {
        this.dataEntities = dataList;
        this.isInsurance = isInsurance;

        notifyDataSetChanged();

    }


    public FaultsFragmentNoneTimelinessRewardRecyclerAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemCount() {
        // Zero rows until setEntity supplies a list.
        return dataEntities == null ? 0 : dataEntities.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_faults_fragment_none_timeliness_reward_recycle_view, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int index) {

        ProjectFaultsData.DataEntity.DataListEntity.FaultsEntity data = dataEntities.get(index);
        viewHolder.tv_name.setText(data.getFault_name());
        // A new listener is set on every bind and replaces the one from the row this holder showed
        // before, so the callback always gets the current item and position.
        viewHolder.btn_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickProductName != null) {
                    onClickProductName.onClickItem(data, index);
                }
            }
        });

        // For example, flag 1 with an out price of 80 shows the currency sign followed by 80, and
        // the in price is ignored.
        if (isInsurance == 1) {
            viewHolder.tv_price.setText(StringUtil.getMoneyIcon() + data.getWorker_out_price());
        } else {
            viewHolder.tv_price.setText(StringUtil.getMoneyIcon() + data.getWorker_in_price());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btn_name)
        View btn_name;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_price)
        TextView tv_price;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Callback that receives the tapped fault and its row position.
     */
    public interface onClickProductName {
        void onClickItem(ProjectFaultsData.DataEntity.DataListEntity.FaultsEntity data, int position);
    }

}
