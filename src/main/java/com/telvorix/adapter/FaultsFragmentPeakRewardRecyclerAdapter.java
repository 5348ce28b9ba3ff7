/*
 * Shows one row per inner list of fee config entries, filling four reward columns from entries
 * whose key_id is "1" to "4". setEntity swaps the whole list and redraws every row, and
 * getItemCount reports zero until it receives a non-null list. onCreateViewHolder inflates the
 * row, the ViewHolder binds its TextViews, and onBindViewHolder fills them.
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

public class FaultsFragmentPeakRewardRecyclerAdapter extends RecyclerView.Adapter<FaultsFragmentPeakRewardRecyclerAdapter.ViewHolder> {
    private final Context mContext;
    private StringUtil stringUtil = new StringUtil();
    private List<List<ProjectFaultsData.DataEntity.DataListEntity.FeeConFigEntity>> dataEntities;

    public FaultsFragmentPeakRewardRecyclerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setEntity(List<List<ProjectFaultsData.DataEntity.DataListEntity.FeeConFigEntity>> dataEntities) {
        this.dataEntities = dataEntities;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataEntities == null ? 0 : dataEntities.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faults_fragment_peak_reward_recycle_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Recycled holders keep text from an earlier row, so every column is reset to the dash
        // placeholder before the entries are applied; a column with no matching key stays a dash.
        holder.tv24Hours.setText("——");
        holder.tv48Hours.setText("——");
        holder.tv72Hours.setText("——");
        holder.tv72HoursAfter.setText("——");
        // Entries are matched by exact key string, and key_id must not be null because equals is
        // called on it. If two entries share a key, the later one's text wins. Example: [{key 1,
        // fee 5}, {key 3, fee 8}] gives a plus sign, the money icon and 5 in the first column, the
        // same with 8 in the third, and dashes in the other two.
        for (ProjectFaultsData.DataEntity.DataListEntity.FeeConFigEntity entity : dataEntities.get(position)) {
            if (entity.getKey_id().equals("1")) {
                holder.tv24Hours.setText("+" + StringUtil.getMoneyIcon() + entity.getWorker_fee());
            }
            if (entity.getKey_id().equals("2")) {
                holder.tv48Hours.setText("+" + StringUtil.getMoneyIcon() + entity.getWorker_fee());
            }
            if (entity.getKey_id().equals("3")) {
                holder.tv72Hours.setText("+" + StringUtil.getMoneyIcon() + entity.getWorker_fee());
            }
            if (entity.getKey_id().equals("4")) {
                holder.tv72HoursAfter.setText("+" + StringUtil.getMoneyIcon() + entity.getWorker_fee());
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_24_hours)
        TextView tv24Hours;
        @BindView(R.id.tv_48_hours)
        TextView tv48Hours;
        @BindView(R.id.tv_72_hours)
        TextView tv72Hours;
        @BindView(R.id.tv_72_hours_after)
        TextView tv72HoursAfter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
