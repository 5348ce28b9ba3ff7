/*
 * Fills a list of ranked workers from the base class's data list, where each row shows its rank,
 * the worker's name and a praise count. Rows are recycled through a holder kept in the view's tag.
 * The first three positions show a medal image in place of a number.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.ActivitiesRankingData;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;

public class ActivityRankingAdapter extends OneDataSourceAdapter<ActivitiesRankingData.DataEntity.WorkersRankingEntity> {

    /**
     * Bold typeface loaded once from assets in the constructor and applied to every praise count.
     */
    Typeface typeFace2;

    public ActivityRankingAdapter(Context context) {
        super(context);
        // Construction fails if the font asset cannot be found.
        typeFace2 = Typeface.createFromAsset(context.getAssets(), "fonts/CenturyGothicbold.TTF");
    }

    @Override
    public int getCount() {
        return getDataSource().size();
    }

    @Override
    public Object getItem(int position) {
        return getDataSource().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A fresh row is inflated and its holder stored as the tag, while a recycled row hands
        // back the holder created for it, so views are looked up only once per row.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_activity_ranking, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ActivitiesRankingData.DataEntity.WorkersRankingEntity data = getDataSource().get(position);
        // Every branch sets both the number text's and the image's visibility, because a recycled
        // row may still carry another rank's state: a row reused from position 0 at position 5
        // hides the medal and shows 6.
        switch (position){
            case 0:
                holder.textNum.setVisibility(View.INVISIBLE);
                holder.imageNum.setVisibility(View.VISIBLE);
                holder.imageNum.setImageResource(R.mipmap.ic_no1);
                // Only first place gets this highlight colour for its praise count, and every
                // other rank uses the same dark tone.
                holder.textPraise.setTextColor(mContext.getResources().getColor(R.color.c_ce2e4c));
                break;
            case 1:
                holder.textNum.setVisibility(View.INVISIBLE);
                holder.imageNum.setVisibility(View.VISIBLE);
                holder.imageNum.setImageResource(R.mipmap.ic_no2);
                holder.textPraise.setTextColor(mContext.getResources().getColor(R.color.c_303232));
                break;
            case 2:
                holder.textNum.setVisibility(View.INVISIBLE);
                holder.imageNum.setVisibility(View.VISIBLE);
                holder.imageNum.setImageResource(R.mipmap.ic_no3);
                holder.textPraise.setTextColor(mContext.getResources().getColor(R.color.c_303232));
                break;
                default:
                    holder.textNum.setVisibility(View.VISIBLE);
                    // Ranks are one-based, so position 3 displays 4.
                    holder.textNum.setText(String.valueOf(position+1));
                    holder.imageNum.setVisibility(View.GONE);
                    holder.textPraise.setTextColor(mContext.getResources().getColor(R.color.c_303232));
                    break;
        }
        holder.textPraise.setTypeface(typeFace2);
        holder.textName.setText(data.getName());
        holder.textPraise.setText(data.getPraise_times());

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.text_num)
        TextView textNum;
        @BindView(R.id.image_num)
        ImageView imageNum;
        @BindView(R.id.text_name)
        TextView textName;
        @BindView(R.id.text_praise)
        TextView textPraise;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
