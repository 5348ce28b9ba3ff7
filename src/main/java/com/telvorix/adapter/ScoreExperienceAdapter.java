/*
 * Shows one row per score-experience record. getView reuses or inflates the row layout and keeps
 * its ViewHolder in the view tag. It then fills the order number with a service-type label, the
 * creation time and the score. Count, item and id all read the data source held by the parent
 * adapter, and a row's id is just its position.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.ScoresExperienceData;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;
import com.galmelor.lib_common.utils.DateUtil;

public class ScoreExperienceAdapter extends OneDataSourceAdapter<ScoresExperienceData.DataEntity.DataListEntity> {

    public ScoreExperienceAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return getDataSource().size();
    }

    @Override
    public Object getItem(int i) {
        return getDataSource().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        View view = convertView;
        if (view == null) {
            // A new row is inflated without a parent, and its holder is stored as the tag so that
            // a recycled view can skip the view lookups.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_score_experience, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }


        ScoresExperienceData.DataEntity.DataListEntity dataListEntity = getDataSource().get(position);

        String flag = "";
        // Only the five codes 106 to 110 add a label; any other code leaves flag empty, and the
        // order number shows alone.
        switch (dataListEntity.getOrder().getService_type()) {
            case "106": //上门安装
                flag = "(上门安装)";
                break;
            case "107": //上门维修
                flag = "(上门维修)";
                break;
            case "108": //上门维护
                flag = "(上门维护)";
                break;
            case "109": ////用户送修
                flag = "(用户送修)";
                break;
            case "110": ////预发件安装单
                flag = "(预发件安装单)";
                break;


        }
        // For example, service type "107" turns order number A1 into "A1(上门维修)".
        holder.textOrno.setText(dataListEntity.getOrder().getOrno() + flag);


        holder.textTime.setText(DateUtil.stampToDate(dataListEntity.getCreate_time(), "yyyy.MM.dd HH:mm"));

        // A plus sign goes in front of whatever getScore returns, so 5 reads "+5".
        holder.textScore.setText("+" + dataListEntity.getScore());

        return view;
    }


    static class ViewHolder {
        @BindView(R.id.text_orno)
        TextView textOrno;
        @BindView(R.id.text_time)
        TextView textTime;
        @BindView(R.id.text_score)
        TextView textScore;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
