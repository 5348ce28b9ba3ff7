/*
 * Feeds a carousel of user-center banner pages, where each UserCenterBannerBean becomes one page
 * built from a single layout with an icon, a caption and up to four name/value rows. The banner
 * library calls onCreateHolder to inflate a page and wrap it in a BannerViewHolder, whose fields
 * ButterKnife fills, and then calls onBindView with each bean. onBindView picks the page style
 * from the bean's activity type: "1" shows each list item's met/not-met status, and "2" shows each
 * item's rate, colored by its is_standard flag. In both styles, list items 0 to 3 go to the
 * reminder, favorable, refund and four rows in that order, and rows past the list size stay
 * hidden.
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
import com.telvorix.entity.UserCenterBannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 用户中心轮播广告栏列表
 */
public class UserCenterBannerNewAdapter extends BannerAdapter<UserCenterBannerBean, UserCenterBannerNewAdapter.BannerViewHolder> {
    /**
     * Used only to reach Resources for the value text colors; inflation uses the parent's context
     * instead.
     */
    private final Context mContext;

    /**
     * Each element of datas becomes one banner page and is passed back to onBindView as its bean.
     */
    public UserCenterBannerNewAdapter(Context context, List<UserCenterBannerBean> datas) {
        super(datas);
        this.mContext = context;
    }

    /**
     * Fields are left non-private because the binding class in the same package assigns them
     * directly, which it could not do to private fields.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_more_data)
        View llMoreData;
        @BindView(R.id.iv_activity_icon)
        ImageView ivActivityIcon;
        @BindView(R.id.tv_service_quality)
        TextView tvServiceQuality;
        @BindView(R.id.ll_banner_reminder)
        LinearLayout llBannerReminder;
        @BindView(R.id.tv_reminder_name)
        TextView tvReminderName;
        @BindView(R.id.tv_reminder_value)
        TextView tvReminderValue;
        @BindView(R.id.ll_banner_favorable)
        LinearLayout llBannerFavorable;
        @BindView(R.id.tv_favorable_name)
        TextView tvFavorableName;
        @BindView(R.id.tv_favorable_value)
        TextView tvFavorableValue;
        @BindView(R.id.ll_banner_refund)
        LinearLayout llBannerRefund;
        @BindView(R.id.tv_refund_name)
        TextView tvRefundName;
        @BindView(R.id.tv_refund_value)
        TextView tvRefundValue;
        @BindView(R.id.ll_banner_four)
        LinearLayout llBannerFour;
        @BindView(R.id.tv_four_name)
        TextView tvFourName;
        @BindView(R.id.tv_four_value)
        TextView tvFourValue;

        /**
         * ButterKnife.bind must run here, before any onBindView reads the fields. If the inflated
         * layout lacks one of the ids, the bind fails at this point rather than later.
         */
        public BannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * viewType is ignored, so every page is inflated from the same layout whatever its activity
     * type.
     */
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent's layout params are applied without adding the view;
        // the banner's RecyclerView adds the view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_service_quality_reward_data_new1, parent, false);
        return new BannerViewHolder(view);
    }

    /**
     * position and size are not read, so the result depends only on bean. The switch compares
     * activity_type as a String, which means a null value throws NullPointerException. Any value
     * other than "1" or "2" matches no case and leaves the holder exactly as its previous bind
     * left it.
     */
    @Override
    public void onBindView(BannerViewHolder holder, UserCenterBannerBean bean, int position, int size) {
        switch (bean.getActivity_type()) {
            // Starts by hiding all four rows and blanking their texts, because a reused holder may
            // still show rows from a type "2" page or from a longer list. Rows are then made
            // visible again only for the items this bean has.
            case "1":
                //活动奖励达标情况
                holder.llBannerReminder.setVisibility(View.GONE);
                holder.llBannerFavorable.setVisibility(View.GONE);
                holder.llBannerRefund.setVisibility(View.GONE);
                holder.llBannerFour.setVisibility(View.GONE);
                // INVISIBLE keeps the caption's space in the layout, whereas the rows use GONE and
                // take none.
                holder.tvServiceQuality.setVisibility(View.INVISIBLE);
                holder.ivActivityIcon.setImageResource(R.mipmap.activity_reward_banner);

                // Clearing the texts means a row whose standard_type is neither "1" nor "2" shows
                // an empty value rather than one left from an earlier bean.
                holder.tvReminderName.setText("");
                holder.tvReminderValue.setText("");
                holder.tvFavorableName.setText("");
                holder.tvFavorableValue.setText("");
                holder.tvRefundName.setText("");
                holder.tvRefundValue.setText("");
                holder.tvFourName.setText("");
                holder.tvFourValue.setText("");

                // A null list throws here. An empty list skips the block and leaves all rows
                // hidden. Sizes 1 and 2 are tested by separate ifs, then 3 and 4 by an if/else-if
                // pair, so for sizes 1 to 4 exactly one branch runs, and a list of 5 or more
                // matches none and shows no rows. For example, 3 items make the reminder,
                // favorable and refund rows visible and leave the four row GONE.
                if (bean.getBanner_list().size() > 0) {
                    if (bean.getBanner_list().size() == 1) {
                        holder.llBannerReminder.setVisibility(View.VISIBLE);
                        holder.tvReminderName.setText(bean.getBanner_list().get(0).getActivity_name());
                        // standard_type "1" (compared ignoring case) gives the met label in color
                        // c_33c458, and "2" gives the not-met label in c_ff5722. Any other value
                        // sets neither text nor color, so the value keeps its blank text and
                        // whatever color the holder last had. A null standard_type throws
                        // NullPointerException.
                        if (bean.getBanner_list().get(0).getStandard_type().equalsIgnoreCase("1")) {
                            holder.tvReminderValue.setText("已达标");
                            holder.tvReminderValue.setTextColor(mContext.getResources().getColor(R.color.c_33c458));
                        } else if (bean.getBanner_list().get(0).getStandard_type().equalsIgnoreCase("2")) {
                            holder.tvReminderValue.setText("未达标");
                            holder.tvReminderValue.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                        }
                    }
                    // Item 0 fills the reminder row as in the size-1 branch, and item 1 fills the
                    // favorable row with the same status rule.
                    if (bean.getBanner_list().size() == 2) {
                        holder.llBannerReminder.setVisibility(View.VISIBLE);
                        holder.tvReminderName.setText(bean.getBanner_list().get(0).getActivity_name());
                        if (bean.getBanner_list().get(0).getStandard_type().equalsIgnoreCase("1")) {
                            holder.tvReminderValue.setText("已达标");
                            holder.tvReminderValue.setTextColor(mContext.getResources().getColor(R.color.c_33c458));
                        } else if (bean.getBanner_list().get(0).getStandard_type().equalsIgnoreCase("2")) {
                            holder.tvReminderValue.setText("未达标");
                            holder.tvReminderValue.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                        }
                        holder.llBannerFavorable.setVisibility(View.VISIBLE);
                        holder.tvFavorableName.setText(bean.getBanner_list().get(1).getActivity_name());
                        if (bean.getBanner_list().get(1).getStandard_type().equalsIgnoreCase("1")) {
                            holder.tvFavorableValue.setText("已达标");
                            holder.tvFavorableValue.setTextColor(mContext.getResources().getColor(R.color.c_33c458));
                        } else if (bean.getBanner_list().get(1).getStandard_type().equalsIgnoreCase("2")) {
                            holder.tvFavorableValue.setText("未达标");
                            holder.tvFavorableValue.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                        }
                    }
                    // Items 0 and 1 fill the first two rows as for size 2, and item 2 fills the
                    // refund row; the four row stays GONE.
                    if (bean.getBanner_list().size() == 3) {
                        holder.llBannerReminder.setVisibility(View.VISIBLE);
                        holder.tvReminderName.setText(bean.getBanner_list().get(0).getActivity_name());
                        if (bean.getBanner_list().get(0).getStandard_type().equalsIgnoreCase("1")) {
                            holder.tvReminderValue.setText("已达标");
                            holder.tvReminderValue.setTextColor(mContext.getResources().getColor(R.color.c_33c458));
                        } else if (bean.getBanner_list().get(0).getStandard_type().equalsIgnoreCase("2")) {
                            holder.tvReminderValue.setText("未达标");
                            holder.tvReminderValue.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                        }
                        holder.llBannerFavorable.setVisibility(View.VISIBLE);
                        holder.tvFavorableName.setText(bean.getBanner_list().get(1).getActivity_name());
                        if (bean.getBanner_list().get(1).getStandard_type().equalsIgnoreCase("1")) {
                            holder.tvFavorableValue.setText("已达标");
                            holder.tvFavorableValue.setTextColor(mContext.getResources().getColor(R.color.c_33c458));
                        } else if (bean.getBanner_list().get(1).getStandard_type().equalsIgnoreCase("2")) {
                            holder.tvFavorableValue.setText("未达标");
                            holder.tvFavorableValue.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                        }
                        holder.llBannerRefund.setVisibility(View.VISIBLE);
                        holder.tvRefundName.setText(bean.getBanner_list().get(2).getActivity_name());
                        if (bean.getBanner_list().get(2).getStandard_type().equalsIgnoreCase("1")) {
                            holder.tvRefundValue.setText("已达标");
                            holder.tvRefundValue.setTextColor(mContext.getResources().getColor(R.color.c_33c458));
                        } else if (bean.getBanner_list().get(2).getStandard_type().equalsIgnoreCase("2")) {
                            holder.tvRefundValue.setText("未达标");
                            holder.tvRefundValue.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                        }
                    } else if (bean.getBanner_list().size() == 4) {
                        holder.llBannerReminder.setVisibility(View.VISIBLE);
                        holder.tvReminderName.setText(bean.getBanner_list().get(0).getActivity_name());
                        if (bean.getBanner_list().get(0).getStandard_type().equalsIgnoreCase("1")) {
                            holder.tvReminderValue.setText("已达标");
                            holder.tvReminderValue.setTextColor(mContext.getResources().getColor(R.color.c_33c458));
                        } else if (bean.getBanner_list().get(0).getStandard_type().equalsIgnoreCase("2")) {
                            holder.tvReminderValue.setText("未达标");
                            holder.tvReminderValue.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                        }
                        holder.llBannerFavorable.setVisibility(View.VISIBLE);
                        holder.tvFavorableName.setText(bean.getBanner_list().get(1).getActivity_name());
                        if (bean.getBanner_list().get(1).getStandard_type().equalsIgnoreCase("1")) {
                            holder.tvFavorableValue.setText("已达标");
                            holder.tvFavorableValue.setTextColor(mContext.getResources().getColor(R.color.c_33c458));
                        } else if (bean.getBanner_list().get(1).getStandard_type().equalsIgnoreCase("2")) {
                            holder.tvFavorableValue.setText("未达标");
                            holder.tvFavorableValue.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                        }
                        holder.llBannerRefund.setVisibility(View.VISIBLE);
                        holder.tvRefundName.setText(bean.getBanner_list().get(2).getActivity_name());
                        if (bean.getBanner_list().get(2).getStandard_type().equalsIgnoreCase("1")) {
                            holder.tvRefundValue.setText("已达标");
                            holder.tvRefundValue.setTextColor(mContext.getResources().getColor(R.color.c_33c458));
                        } else if (bean.getBanner_list().get(2).getStandard_type().equalsIgnoreCase("2")) {
                            holder.tvRefundValue.setText("未达标");
                            holder.tvRefundValue.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                        }
                        holder.llBannerFour.setVisibility(View.VISIBLE);
                        holder.tvFourName.setText(bean.getBanner_list().get(3).getActivity_name());
                        if (bean.getBanner_list().get(3).getStandard_type().equalsIgnoreCase("1")) {
                            holder.tvFourValue.setText("已达标");
                            holder.tvFourValue.setTextColor(mContext.getResources().getColor(R.color.c_33c458));
                        } else if (bean.getBanner_list().get(3).getStandard_type().equalsIgnoreCase("2")) {
                            holder.tvFourValue.setText("未达标");
                            holder.tvFourValue.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                        }
                    }
                }
                break;
            // Performs the same reset as case "1" but with texts blanked before the rows are
            // hidden. The rows are made visible again below only for the items present, after
            // their texts and colors are set.
            case "2":
                //核心数据
                holder.tvReminderName.setText("");
                holder.tvReminderValue.setText("");
                holder.tvFavorableName.setText("");
                holder.tvFavorableValue.setText("");
                holder.tvRefundName.setText("");
                holder.tvRefundValue.setText("");
                holder.tvFourName.setText("");
                holder.tvFourValue.setText("");

                holder.llBannerReminder.setVisibility(View.GONE);
                holder.llBannerFavorable.setVisibility(View.GONE);
                holder.llBannerRefund.setVisibility(View.GONE);
                holder.llBannerFour.setVisibility(View.GONE);
                // Unlike case "1", the caption is shown, and the core-data icon replaces the
                // activity-reward icon.
                holder.tvServiceQuality.setVisibility(View.VISIBLE);
                holder.ivActivityIcon.setImageResource(R.mipmap.core_data_banner);
                // A single else-if chain ordered 4, 3, 2, 1, so at most one branch runs. An empty
                // list or one with more than 4 items leaves every row hidden with empty text, and
                // a null list throws.
                if (bean.getBanner_list().size() > 0) {
                    if (bean.getBanner_list().size()==4) {
                        // The value text is item_rate shown as-is, whereas case "1" shows a fixed
                        // status label instead.
                        holder.tvReminderName.setText(bean.getBanner_list().get(0).getActivity_name());
                        holder.tvReminderValue.setText(bean.getBanner_list().get(0).getItem_rate());
                        // is_standard "1" colors the value c_33c458, "0" colors it c_ff5722, and
                        // any other value falls to c_303232. Unlike case "1", the color is
                        // therefore set on every path; for example, is_standard "2" gives
                        // c_303232. A null is_standard throws NullPointerException.
                        if (bean.getBanner_list().get(0).getIs_standard().equalsIgnoreCase("1")) {
                            holder.tvReminderValue.setTextColor(mContext.getResources().getColor(R.color.c_33c458));
                        } else if (bean.getBanner_list().get(0).getIs_standard().equalsIgnoreCase("0")) {
                            holder.tvReminderValue.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                        } else {
                            holder.tvReminderValue.setTextColor(mContext.getResources().getColor(R.color.c_303232));
                        }
                        // Item 1 fills the favorable row with the same rate text and three-way
                        // color rule used for item 0.
                        holder.tvFavorableName.setText(bean.getBanner_list().get(1).getActivity_name());
                        holder.tvFavorableValue.setText(bean.getBanner_list().get(1).getItem_rate());
                        if (bean.getBanner_list().get(1).getIs_standard().equalsIgnoreCase("1")) {
                            holder.tvFavorableValue.setTextColor(mContext.getResources().getColor(R.color.c_33c458));
                        } else if (bean.getBanner_list().get(1).getIs_standard().equalsIgnoreCase("0")) {
                            holder.tvFavorableValue.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                        } else {
                            holder.tvFavorableValue.setTextColor(mContext.getResources().getColor(R.color.c_303232));
                        }
                        // Item 2 fills the refund row by the same rule.
                        holder.tvRefundName.setText(bean.getBanner_list().get(2).getActivity_name());
                        holder.tvRefundValue.setText(bean.getBanner_list().get(2).getItem_rate());
                        if (bean.getBanner_list().get(2).getIs_standard().equalsIgnoreCase("1")) {
                            holder.tvRefundValue.setTextColor(mContext.getResources().getColor(R.color.c_33c458));
                        } else if (bean.getBanner_list().get(2).getIs_standard().equalsIgnoreCase("0")) {
                            holder.tvRefundValue.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                        } else {
                            holder.tvRefundValue.setTextColor(mContext.getResources().getColor(R.color.c_303232));
                        }
                        // Item 3 goes to the four row; only this size-4 branch ever fills it in
                        // type "2".
                        holder.tvFourName.setText(bean.getBanner_list().get(3).getActivity_name());
                        holder.tvFourValue.setText(bean.getBanner_list().get(3).getItem_rate());
                        if (bean.getBanner_list().get(3).getIs_standard().equalsIgnoreCase("1")) {
                            holder.tvFourValue.setTextColor(mContext.getResources().getColor(R.color.c_33c458));
                        } else if (bean.getBanner_list().get(3).getIs_standard().equalsIgnoreCase("0")) {
                            holder.tvFourValue.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                        } else {
                            holder.tvFourValue.setTextColor(mContext.getResources().getColor(R.color.c_303232));
                        }
                        // Rows are made visible only after their texts and colors are set, all
                        // four for a list of 4.
                        holder.llBannerReminder.setVisibility(View.VISIBLE);
                        holder.llBannerFavorable.setVisibility(View.VISIBLE);
                        holder.llBannerRefund.setVisibility(View.VISIBLE);
                        holder.llBannerFour.setVisibility(View.VISIBLE);
                    }else if(bean.getBanner_list().size()==3){
                        holder.tvReminderName.setText(bean.getBanner_list().get(0).getActivity_name());
                        holder.tvReminderValue.setText(bean.getBanner_list().get(0).getItem_rate());
                        if (bean.getBanner_list().get(0).getIs_standard().equalsIgnoreCase("1")) {
                            holder.tvReminderValue.setTextColor(mContext.getResources().getColor(R.color.c_33c458));
                        } else if (bean.getBanner_list().get(0).getIs_standard().equalsIgnoreCase("0")) {
                            holder.tvReminderValue.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                        } else {
                            holder.tvReminderValue.setTextColor(mContext.getResources().getColor(R.color.c_303232));
                        }
                        holder.tvFavorableName.setText(bean.getBanner_list().get(1).getActivity_name());
                        holder.tvFavorableValue.setText(bean.getBanner_list().get(1).getItem_rate());
                        if (bean.getBanner_list().get(1).getIs_standard().equalsIgnoreCase("1")) {
                            holder.tvFavorableValue.setTextColor(mContext.getResources().getColor(R.color.c_33c458));
                        } else if (bean.getBanner_list().get(1).getIs_standard().equalsIgnoreCase("0")) {
                            holder.tvFavorableValue.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                        } else {
                            holder.tvFavorableValue.setTextColor(mContext.getResources().getColor(R.color.c_303232));
                        }
                        holder.tvRefundName.setText(bean.getBanner_list().get(2).getActivity_name());
                        holder.tvRefundValue.setText(bean.getBanner_list().get(2).getItem_rate());
                        if (bean.getBanner_list().get(2).getIs_standard().equalsIgnoreCase("1")) {
                            holder.tvRefundValue.setTextColor(mContext.getResources().getColor(R.color.c_33c458));
                        } else if (bean.getBanner_list().get(2).getIs_standard().equalsIgnoreCase("0")) {
                            holder.tvRefundValue.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                        } else {
                            holder.tvRefundValue.setTextColor(mContext.getResources().getColor(R.color.c_303232));
                        }
                        holder.llBannerReminder.setVisibility(View.VISIBLE);
                        holder.llBannerFavorable.setVisibility(View.VISIBLE);
                        holder.llBannerRefund.setVisibility(View.VISIBLE);
                    }else if(bean.getBanner_list().size()==2){
                        holder.tvReminderName.setText(bean.getBanner_list().get(0).getActivity_name());
                        holder.tvReminderValue.setText(bean.getBanner_list().get(0).getItem_rate());
                        if (bean.getBanner_list().get(0).getIs_standard().equalsIgnoreCase("1")) {
                            holder.tvReminderValue.setTextColor(mContext.getResources().getColor(R.color.c_33c458));
                        } else if (bean.getBanner_list().get(0).getIs_standard().equalsIgnoreCase("0")) {
                            holder.tvReminderValue.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                        } else {
                            holder.tvReminderValue.setTextColor(mContext.getResources().getColor(R.color.c_303232));
                        }
                        holder.tvFavorableName.setText(bean.getBanner_list().get(1).getActivity_name());
                        holder.tvFavorableValue.setText(bean.getBanner_list().get(1).getItem_rate());
                        if (bean.getBanner_list().get(1).getIs_standard().equalsIgnoreCase("1")) {
                            holder.tvFavorableValue.setTextColor(mContext.getResources().getColor(R.color.c_33c458));
                        } else if (bean.getBanner_list().get(1).getIs_standard().equalsIgnoreCase("0")) {
                            holder.tvFavorableValue.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                        } else {
                            holder.tvFavorableValue.setTextColor(mContext.getResources().getColor(R.color.c_303232));
                        }
                        holder.llBannerReminder.setVisibility(View.VISIBLE);
                        holder.llBannerFavorable.setVisibility(View.VISIBLE);
                    }else if(bean.getBanner_list().size()==1){
                        holder.tvReminderName.setText(bean.getBanner_list().get(0).getActivity_name());
                        holder.tvReminderValue.setText(bean.getBanner_list().get(0).getItem_rate());
                        if (bean.getBanner_list().get(0).getIs_standard().equalsIgnoreCase("1")) {
                            holder.tvReminderValue.setTextColor(mContext.getResources().getColor(R.color.c_33c458));
                        } else if (bean.getBanner_list().get(0).getIs_standard().equalsIgnoreCase("0")) {
                            holder.tvReminderValue.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                        } else {
                            holder.tvReminderValue.setTextColor(mContext.getResources().getColor(R.color.c_303232));
                        }
                        holder.llBannerReminder.setVisibility(View.VISIBLE);
                    }
                }

                // Ends the type "2" branch; no default case follows, so other activity types
                // change nothing on the holder.
                break;
        }
    }
}
