/*
 * Renders each ServiceQualityListBean as one page of a youth banner. onBindView picks a status
 * icon from the standard type, and an icon, period label and second-row visibility from the
 * activity type. It then hands the activity type to setDataView. setDataView fills a grid of up to
 * four rows of title, rate and requirement text from the bean's item list, coloring each rate by
 * whether that item's is-standard flag is "1".
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.ServiceQualityListBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * <p>核心品质奖励框架</p>
 */
public class CoreQualityRewardBannerAdapter extends BannerAdapter<ServiceQualityListBean, CoreQualityRewardBannerAdapter.BannerViewHolder> {
    /**
     * Used only in setDataView, to read the color resources for the rate text.
     */
    private final Context mContext;

    /**
     * The list goes straight to BannerAdapter, which supplies each bean to onBindView.
     */
    public CoreQualityRewardBannerAdapter(Context mContext, List<ServiceQualityListBean> list) {
        super(list);
        this.mContext = mContext;
    }

    @Override
    public CoreQualityRewardBannerAdapter.BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_core_quality_reward_data, parent, false);
        return new CoreQualityRewardBannerAdapter.BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, ServiceQualityListBean data, int position, int size) {
        //标准类型 : 0-不统计 1-达标 2-未达标
        String standard_type = data.getStandard_type();
        // Values other than "0", "1" or "2" set no icon, so the image view keeps whatever it
        // already showed.
        if (standard_type.equalsIgnoreCase("0")) {
            holder.ivStandardType.setImageResource(R.mipmap.not_statistics_icon);
        } else if (standard_type.equalsIgnoreCase("1")) {
            holder.ivStandardType.setImageResource(R.mipmap.standard_icon);
        } else if (standard_type.equalsIgnoreCase("2")) {
            holder.ivStandardType.setImageResource(R.mipmap.not_standard_icon);
        }
        //活动类型 : 0-近30天 1-近1年 2-点评
        String activityType = data.getActivity_type();
        // Switching on a String needs a non-null activity type. Only "0", "1" and "2" update the
        // page; any other value leaves every view as it was previously bound, including the grid.
        switch (activityType) {
            case "0":
                holder.ivActivityIcon.setImageResource(R.mipmap.banner_activity_month);
                holder.tvActivityTimeText.setText("近30天数据");
                //显示第二行
                holder.llSecondView.setVisibility(View.VISIBLE);
                //设置数据
                setDataView(holder, data, activityType);
                break;
            case "1":
                holder.ivActivityIcon.setImageResource(R.mipmap.banner_activity_year);
                holder.tvActivityTimeText.setText("近1年数据");
                //显示第二行
                holder.llSecondView.setVisibility(View.VISIBLE);
                //设置数据
                setDataView(holder, data, activityType);
                break;
            // Type "2" uses the same period text as type "0", but makes the second row INVISIBLE,
            // which keeps its height so the page layout matches the other types. setDataView then
            // blanks that row's text.
            case "2":
                holder.ivActivityIcon.setImageResource(R.mipmap.banner_activity_comment);
                holder.tvActivityTimeText.setText("近30天数据");
                //隐藏第二行
                holder.llSecondView.setVisibility(View.INVISIBLE);
                //设置数据
                setDataView(holder, data, activityType);
                break;
            default:
                break;
        }
    }

    /**
     * A non-static inner class, so each holder holds a reference to its adapter. Its fields are
     * filled by ButterKnife.bind through the matching _ViewBinding class.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_more_data)
        LinearLayout llMoreData;//更多数据
        @BindView(R.id.iv_activity_icon)
        ImageView ivActivityIcon;//活动图标
        @BindView(R.id.tv_activity_time_text)
        TextView tvActivityTimeText;//活动文本
        @BindView(R.id.tv_first_content)
        TextView tvFirstContent;//第一行第一列的内容
        @BindView(R.id.tv_first_rate)
        TextView tvFirstRate;//第一行第二列的内容
        @BindView(R.id.tv_first_require)
        TextView tvFirstRequire;//第一行第三列的内容
        @BindView(R.id.tv_second_content)
        TextView tvSecondContent;//第二行第一列的内容
        @BindView(R.id.tv_second_rate)
        TextView tvSecondRate;//第二行第二列的内容
        @BindView(R.id.tv_second_require)
        TextView tvSecondRequire;//第二行第三列的内容
        @BindView(R.id.ll_second_view)
        LinearLayout llSecondView;//第二行整个布局
        @BindView(R.id.tv_third_content)
        TextView tvThirdContent;//第三行第一列的内容
        @BindView(R.id.tv_third_rate)
        TextView tvThirdRate;//第三行第二列的内容
        @BindView(R.id.tv_third_require)
        TextView tvThirdRequire;//第三行第三列的内容
        @BindView(R.id.tv_fourth_content)
        TextView tvFourthContent;//第四行第一列的内容
        @BindView(R.id.tv_fourth_rate)
        TextView tvFourthRate;//第四行第二列的内容
        @BindView(R.id.tv_fourth_require)
        TextView tvFourthRequire;//第四行第三列的内容
        @BindView(R.id.iv_standard_type)
        ImageView ivStandardType;//标准类型

        public BannerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 设置文本内容
     *
     * @param holder    holder
     * @param data      实体
     * @param dataIndex 活动类型
     */
    private void setDataView(CoreQualityRewardBannerAdapter.BannerViewHolder holder, ServiceQualityListBean data, String dataIndex) {
        // Entries are read by fixed index, so for "0" and "1" the item list must hold at least
        // four entries, and for "2" at least one. A shorter list throws IndexOutOfBoundsException.
        switch (dataIndex) {
            case "0":
            case "1":
                holder.tvFirstContent.setText(data.getItem_list().get(0).getItem_title_text());
                holder.tvFirstRate.setText(data.getItem_list().get(0).getItem_rate_text());
                holder.tvFirstRequire.setText(data.getItem_list().get(0).getItem_require_text());
                // An item meets the standard only when its flag equals "1", ignoring case; its
                // rate then takes c_33c458. "0", an empty string or any other text takes c_ff5722.
                if (data.getItem_list().get(0).getItem_is_standard().equalsIgnoreCase("1")) {
                    holder.tvFirstRate.setTextColor(mContext.getResources().getColor(R.color.c_33c458));
                } else {
                    holder.tvFirstRate.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                }
                // Rows two to four repeat row one's pattern with item indexes 1, 2 and 3, so row n
                // shows entry n - 1.
                holder.tvSecondContent.setText(data.getItem_list().get(1).getItem_title_text());
                holder.tvSecondRate.setText(data.getItem_list().get(1).getItem_rate_text());
                holder.tvSecondRequire.setText(data.getItem_list().get(1).getItem_require_text());
                if (data.getItem_list().get(1).getItem_is_standard().equalsIgnoreCase("1")) {
                    holder.tvSecondRate.setTextColor(mContext.getResources().getColor(R.color.c_33c458));
                } else {
                    holder.tvSecondRate.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                }
                holder.tvThirdContent.setText(data.getItem_list().get(2).getItem_title_text());
                holder.tvThirdRate.setText(data.getItem_list().get(2).getItem_rate_text());
                holder.tvThirdRequire.setText(data.getItem_list().get(2).getItem_require_text());
                if (data.getItem_list().get(2).getItem_is_standard().equalsIgnoreCase("1")) {
                    holder.tvThirdRate.setTextColor(mContext.getResources().getColor(R.color.c_33c458));
                } else {
                    holder.tvThirdRate.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                }
                holder.tvFourthContent.setText(data.getItem_list().get(3).getItem_title_text());
                holder.tvFourthRate.setText(data.getItem_list().get(3).getItem_rate_text());
                holder.tvFourthRequire.setText(data.getItem_list().get(3).getItem_require_text());
                if (data.getItem_list().get(3).getItem_is_standard().equalsIgnoreCase("1")) {
                    holder.tvFourthRate.setTextColor(mContext.getResources().getColor(R.color.c_33c458));
                } else {
                    holder.tvFourthRate.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                }
                break;
            case "2":
                // For type "2" only the first row is filled from the item list. The second row's
                // three texts are set to empty strings, matching the hidden second row set in
                // onBindView.
                holder.tvFirstContent.setText(data.getItem_list().get(0).getItem_title_text());
                holder.tvFirstRate.setText(data.getItem_list().get(0).getItem_rate_text());
                holder.tvFirstRequire.setText(data.getItem_list().get(0).getItem_require_text());
                if (data.getItem_list().get(0).getItem_is_standard().equalsIgnoreCase("1")) {
                    holder.tvFirstRate.setTextColor(mContext.getResources().getColor(R.color.c_33c458));
                } else {
                    holder.tvFirstRate.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                }
                holder.tvSecondContent.setText("");
                holder.tvSecondRate.setText("");
                holder.tvSecondRequire.setText("");
                break;
            // onBindView calls this only from its "0", "1" and "2" cases, so this branch changes
            // nothing.
            default:
                break;
        }
    }

}
