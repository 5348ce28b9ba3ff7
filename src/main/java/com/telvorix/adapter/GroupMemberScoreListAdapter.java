/*
 * Shows a ranked list of member quality scores, one row per entry of the base adapter's data
 * source. getView reuses recycled rows through the ViewHolder in their tag. It shows a medal image
 * for ranks "1" to "3" and the rank as text otherwise, then fills in the avatar, name and score.
 * The arrow image is hidden when the signed-in user's type is "3", a value read once when the
 * adapter is built.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvorix.AppApplication;
import com.telvorix.R;
import com.telvorix.entity.WorkerScoreQualityData;
import com.telvorix.widget.RoundImageView;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;
import com.galmelor.lib_common.bean.UserBean.UserInfo;

public class GroupMemberScoreListAdapter extends OneDataSourceAdapter<WorkerScoreQualityData.DataEntity.DataListEntity> {


    /**
     * The default portrait serves as both the loading placeholder and the error image for avatars.
     */
    private RequestOptions headOptions;
    private UserInfo currentUserInfo;

    public GroupMemberScoreListAdapter(Context context){
        super(context);
        headOptions =  new RequestOptions()
                .placeholder(R.drawable.default_portrait)
                .error(R.drawable.default_portrait);
        // Captured once, so the arrow visibility in getView follows the user who was current at
        // construction, not any later change.
        currentUserInfo = AppApplication.getCurrentUserInfo();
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
        ViewHolder holder;
        if (convertView == null) {
            // mContext comes from the base adapter, since this class declares no field by that
            // name.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_group_member_score, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        WorkerScoreQualityData.DataEntity.DataListEntity dataListEntity = getDataSource().get(position);
        // Both rank views are hidden first so a recycled row shows only the one chosen below. For
        // example, sort "2" shows the second medal image, while sort "7" shows the text "7".
        holder.textSort.setVisibility(View.GONE);
        holder.imgSort.setVisibility(View.GONE);
        switch (dataListEntity.getSort()){
            case "1":
                holder.imgSort.setImageResource(R.mipmap.ic_top1);
                holder.imgSort.setVisibility(View.VISIBLE);
                break;
            case "2":
                holder.imgSort.setImageResource(R.mipmap.ic_top2);
                holder.imgSort.setVisibility(View.VISIBLE);
                break;
            case "3":
                holder.imgSort.setImageResource(R.mipmap.ic_top3);
                holder.imgSort.setVisibility(View.VISIBLE);
                break;
            default:
                holder.textSort.setText(dataListEntity.getSort());
                holder.textSort.setVisibility(View.VISIBLE);
                break;
        }

        Glide.with(mContext).load(dataListEntity.getThumb()).apply(headOptions).into(holder.imgHead);
        holder.textName.setText(dataListEntity.getNickname());
        holder.textQualityScore.setText(dataListEntity.getQuality_score());

        // getType is called here, so the user info and its type must be non-null. "3" hides the
        // arrow and any other type shows it.
        if (currentUserInfo.getType().equals("3")){
            holder.imgEnter.setVisibility(View.GONE);
        }else{
            holder.imgEnter.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Static holder whose fields ButterKnife.bind fills from the annotated ids.
     */
    static class ViewHolder {
        @BindView(R.id.text_sort)
        TextView textSort;
        @BindView(R.id.img_sort)
        ImageView imgSort;
        @BindView(R.id.img_head)
        RoundImageView imgHead;
        @BindView(R.id.text_name)
        TextView textName;
        @BindView(R.id.text_quality_score)
        TextView textQualityScore;
        @BindView(R.id.img_enter)
        ImageView imgEnter;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
