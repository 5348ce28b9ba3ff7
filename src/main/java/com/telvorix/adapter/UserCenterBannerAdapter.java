/*
 * Binds the pages of a user-center banner, drawing each page from one UserCenterBannerBean into a
 * shared layout. The layout has an icon, a caption and up to three name/status rows.
 * onCreateHolder inflates a page and onBindView fills it, branching on the bean's activity type.
 * Type "1" is a reward page whose rows show a met or not-met label. Type "2" is a core-data page
 * whose rows show a rate, coloured by whether it meets its standard. Holders are recycled, so
 * every bind first resets the texts and row visibility that the other page type may have changed.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.UserCenterBannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * The bean list goes to BannerAdapter, which hands one bean and its position to onBindView for
 * each page. This subclass supplies only the holder type and the per-page binding.
 */
public class UserCenterBannerAdapter extends BannerAdapter<UserCenterBannerBean, UserCenterBannerAdapter.BannerViewHolder> {
    private final Context mContext;
    /**
     * The context is kept only to resolve color resources during binding. The data is passed
     * straight to the library adapter.
     */
    public UserCenterBannerAdapter(Context context,List<UserCenterBannerBean> data) {
        super(data);
        this.mContext=context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the page the parent's layout
        // params but does not attach it to the parent.
        View holderView= LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_service_quality_reward_data,parent,false);
        return new BannerViewHolder(holderView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, UserCenterBannerBean data, int position, int size) {
        // A switch on a String calls hashCode on it, so a null activity type throws
        // NullPointerException. Any value other than "1" or "2" leaves the recycled holder exactly
        // as its previous bind left it.
        switch (data.getActivity_type()){
            case "1"://奖励活动banner
                // All three rows are shown here because a type "2" bind of the same recycled holder
                // may have hidden them.
                holder.llBannerView1.setVisibility(View.VISIBLE);
                holder.llBannerView2.setVisibility(View.VISIBLE);
                holder.llBannerView3.setVisibility(View.VISIBLE);
                // INVISIBLE hides the caption but keeps its space in the layout, unlike the GONE
                // used for the rows in the other branch.
                holder.tvServiceQuality.setVisibility(View.INVISIBLE);
                holder.ivActivityIcon.setImageResource(R.mipmap.activity_reward_banner);
                // Texts are blanked first so that rows with no matching list entry show nothing,
                // rather than text left from this holder's previous page. Text colors are not
                // reset here.
                holder.tvView1Name.setText("");
                holder.tvView1Standard.setText("");
                holder.tvView2Name.setText("");
                holder.tvView2Standard.setText("");
                holder.tvView3Name.setText("");
                holder.tvView3Standard.setText("");
                // Only lists of exactly one, two or three entries are shown, and the three size
                // checks below are mutually exclusive. A list of four or more entries, like an
                // empty list, leaves all three rows blank but still visible.
                if(data.getBanner_list().size()>0){
                    if(data.getBanner_list().size()==1){
                        holder.tvView1Name.setText(data.getBanner_list().get(0).getActivity_name());
                        // A standard_type of "1" shows the met label in c_33c458, and "2" shows
                        // the not-met label in c_ff5722. Any other value keeps the blank text and
                        // whatever color the view already had. equalsIgnoreCase is called on the
                        // value itself, so it must not be null.
                        if(data.getBanner_list().get(0).getStandard_type().equalsIgnoreCase("1")){
                            holder.tvView1Standard.setText("已达标");
                            holder.tvView1Standard.setTextColor(mContext.getResources().getColor(R.color.c_33c458));
                        }else if(data.getBanner_list().get(0).getStandard_type().equalsIgnoreCase("2")){
                            holder.tvView1Standard.setText("未达标");
                            holder.tvView1Standard.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                        }
                    }
                    // Two entries: index 0 goes to row 1 and index 1 to row 2, while row 3 keeps
                    // the blank text set above.
                    if(data.getBanner_list().size()==2){
                        holder.tvView1Name.setText(data.getBanner_list().get(0).getActivity_name());
                        if(data.getBanner_list().get(0).getStandard_type().equalsIgnoreCase("1")){
                            holder.tvView1Standard.setText("已达标");
                            holder.tvView1Standard.setTextColor(mContext.getResources().getColor(R.color.c_33c458));
                        }else if(data.getBanner_list().get(0).getStandard_type().equalsIgnoreCase("2")){
                            holder.tvView1Standard.setText("未达标");
                            holder.tvView1Standard.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                        }
                        holder.tvView2Name.setText(data.getBanner_list().get(1).getActivity_name());
                        if(data.getBanner_list().get(1).getStandard_type().equalsIgnoreCase("1")){
                            holder.tvView2Standard.setText("已达标");
                            holder.tvView2Standard.setTextColor(mContext.getResources().getColor(R.color.c_33c458));
                        }else if(data.getBanner_list().get(1).getStandard_type().equalsIgnoreCase("2")){
                            holder.tvView2Standard.setText("未达标");
                            holder.tvView2Standard.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                        }
                    }
                    // Three entries fill the rows in list order, with index i going to row i+1.
                    // Each entry's standard type is dereferenced, so none of them may be null.
                    if(data.getBanner_list().size()==3){
                        holder.tvView1Name.setText(data.getBanner_list().get(0).getActivity_name());
                        if(data.getBanner_list().get(0).getStandard_type().equalsIgnoreCase("1")){
                            holder.tvView1Standard.setText("已达标");
                            holder.tvView1Standard.setTextColor(mContext.getResources().getColor(R.color.c_33c458));
                        }else if(data.getBanner_list().get(0).getStandard_type().equalsIgnoreCase("2")){
                            holder.tvView1Standard.setText("未达标");
                            holder.tvView1Standard.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                        }
                        holder.tvView2Name.setText(data.getBanner_list().get(1).getActivity_name());
                        if(data.getBanner_list().get(1).getStandard_type().equalsIgnoreCase("1")){
                            holder.tvView2Standard.setText("已达标");
                            holder.tvView2Standard.setTextColor(mContext.getResources().getColor(R.color.c_33c458));
                        }else if(data.getBanner_list().get(1).getStandard_type().equalsIgnoreCase("2")){
                            holder.tvView2Standard.setText("未达标");
                            holder.tvView2Standard.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                        }
                        holder.tvView3Name.setText(data.getBanner_list().get(2).getActivity_name());
                        if(data.getBanner_list().get(2).getStandard_type().equalsIgnoreCase("1")){
                            holder.tvView3Standard.setText("已达标");
                            holder.tvView3Standard.setTextColor(mContext.getResources().getColor(R.color.c_33c458));
                        }else if(data.getBanner_list().get(2).getStandard_type().equalsIgnoreCase("2")){
                            holder.tvView3Standard.setText("未达标");
                            holder.tvView3Standard.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                        }
                    }
                }
                break;
            // Core-data page: the texts get the same reset, but all three rows are collapsed with
            // GONE. Rows are re-shown below only for entries that exist, so missing rows take no
            // space. The caption is shown on this page.
            case "2"://核心数据banner
                holder.tvView1Name.setText("");
                holder.tvView1Standard.setText("");
                holder.tvView2Name.setText("");
                holder.tvView2Standard.setText("");
                holder.tvView3Name.setText("");
                holder.tvView3Standard.setText("");
                holder.llBannerView1.setVisibility(View.GONE);
                holder.llBannerView2.setVisibility(View.GONE);
                holder.llBannerView3.setVisibility(View.GONE);
                holder.tvServiceQuality.setVisibility(View.VISIBLE);
                holder.ivActivityIcon.setImageResource(R.mipmap.core_data_banner);
                // Example: with two entries the size-2 branch runs, rows 1 and 2 become VISIBLE
                // and row 3 stays GONE. With zero entries or more than three, every row stays GONE
                // and only the icon and caption remain.
                if(data.getBanner_list().size()>0){
                    if(data.getBanner_list().size()==3){
                        holder.tvView1Name.setText(data.getBanner_list().get(0).getActivity_name());
                        // The status text here is the entry's item rate as given, and is_standard
                        // only picks its color: "1" gives c_33c458, "0" gives c_ff5722, and
                        // anything else gives c_a5a8a8. Because every value sets a color, no color
                        // carries over from an earlier bind. is_standard must not be null.
                        holder.tvView1Standard.setText(data.getBanner_list().get(0).getItem_rate());
                        if(data.getBanner_list().get(0).getIs_standard().equalsIgnoreCase("1")){//达标
                            holder.tvView1Standard.setTextColor(mContext.getResources().getColor(R.color.c_33c458));
                        }else if(data.getBanner_list().get(0).getIs_standard().equalsIgnoreCase("0")){//未达标
                            holder.tvView1Standard.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                        }else{//没有标准
                            holder.tvView1Standard.setTextColor(mContext.getResources().getColor(R.color.c_a5a8a8));
                        }
                        holder.tvView2Name.setText(data.getBanner_list().get(1).getActivity_name());
                        holder.tvView2Standard.setText(data.getBanner_list().get(1).getItem_rate());
                        if(data.getBanner_list().get(1).getIs_standard().equalsIgnoreCase("1")){//达标
                            holder.tvView2Standard.setTextColor(mContext.getResources().getColor(R.color.c_33c458));
                        }else if(data.getBanner_list().get(1).getIs_standard().equalsIgnoreCase("0")){//未达标
                            holder.tvView2Standard.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                        }else{//没有标准
                            holder.tvView2Standard.setTextColor(mContext.getResources().getColor(R.color.c_a5a8a8));
                        }
                        holder.tvView3Name.setText(data.getBanner_list().get(2).getActivity_name());
                        holder.tvView3Standard.setText(data.getBanner_list().get(2).getItem_rate());
                        if(data.getBanner_list().get(2).getIs_standard().equalsIgnoreCase("1")){//达标
                            holder.tvView3Standard.setTextColor(mContext.getResources().getColor(R.color.c_33c458));
                        }else if(data.getBanner_list().get(2).getIs_standard().equalsIgnoreCase("0")){//未达标
                            holder.tvView3Standard.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                        }else{//没有标准
                            holder.tvView3Standard.setTextColor(mContext.getResources().getColor(R.color.c_a5a8a8));
                        }
                        // Rows become visible only after their text and color are set, and only as
                        // many rows as there are entries.
                        holder.llBannerView1.setVisibility(View.VISIBLE);
                        holder.llBannerView2.setVisibility(View.VISIBLE);
                        holder.llBannerView3.setVisibility(View.VISIBLE);
                    }else if(data.getBanner_list().size()>0 && data.getBanner_list().size()==2){
                        holder.tvView1Name.setText(data.getBanner_list().get(0).getActivity_name());
                        holder.tvView1Standard.setText(data.getBanner_list().get(0).getItem_rate());
                        if(data.getBanner_list().get(0).getIs_standard().equalsIgnoreCase("1")){//达标
                            holder.tvView1Standard.setTextColor(mContext.getResources().getColor(R.color.c_33c458));
                        }else if(data.getBanner_list().get(0).getIs_standard().equalsIgnoreCase("0")){//未达标
                            holder.tvView1Standard.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                        }else{//没有标准
                            holder.tvView1Standard.setTextColor(mContext.getResources().getColor(R.color.c_a5a8a8));
                        }
                        holder.tvView2Name.setText(data.getBanner_list().get(1).getActivity_name());
                        holder.tvView2Standard.setText(data.getBanner_list().get(1).getItem_rate());
                        if(data.getBanner_list().get(1).getIs_standard().equalsIgnoreCase("1")){//达标
                            holder.tvView2Standard.setTextColor(mContext.getResources().getColor(R.color.c_33c458));
                        }else if(data.getBanner_list().get(1).getIs_standard().equalsIgnoreCase("0")){//未达标
                            holder.tvView2Standard.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                        }else{//没有标准
                            holder.tvView2Standard.setTextColor(mContext.getResources().getColor(R.color.c_a5a8a8));
                        }
                        holder.llBannerView1.setVisibility(View.VISIBLE);
                        holder.llBannerView2.setVisibility(View.VISIBLE);
                    }else if(data.getBanner_list().size()>0 && data.getBanner_list().size()==1){
                        holder.tvView1Name.setText(data.getBanner_list().get(0).getActivity_name());
                        holder.tvView1Standard.setText(data.getBanner_list().get(0).getItem_rate());
                        if(data.getBanner_list().get(0).getIs_standard().equalsIgnoreCase("1")){//达标
                            holder.tvView1Standard.setTextColor(mContext.getResources().getColor(R.color.c_33c458));
                        }else if(data.getBanner_list().get(0).getIs_standard().equalsIgnoreCase("0")){//未达标
                            holder.tvView1Standard.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                        }else{//没有标准
                            holder.tvView1Standard.setTextColor(mContext.getResources().getColor(R.color.c_a5a8a8));
                        }
                        holder.llBannerView1.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }
    /**
     * Its fields are written directly by UserCenterBannerAdapter$BannerViewHolder_ViewBinding, so
     * they must stay non-private for that class to reach them.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ll_more_data) LinearLayout  llMoreData;
        @BindView(R.id.iv_activity_icon) ImageView  ivActivityIcon;
        @BindView(R.id.tv_service_quality) TextView tvServiceQuality;

        /**
         * Rows 1 to 3 each pair a container, a name text and a status text. onBindView addresses
         * them by number, matching list indexes 0 to 2.
         */
        @BindView(R.id.ll_banner_view1) LinearLayout llBannerView1;
        @BindView(R.id.tv_view1_name) TextView  tvView1Name;
        @BindView(R.id.tv_view1_standard) TextView  tvView1Standard;

        @BindView(R.id.ll_banner_view2) LinearLayout llBannerView2;
        @BindView(R.id.tv_view2_name) TextView  tvView2Name;
        @BindView(R.id.tv_view2_standard) TextView  tvView2Standard;

        @BindView(R.id.ll_banner_view3) LinearLayout llBannerView3;
        @BindView(R.id.tv_view3_name) TextView  tvView3Name;
        @BindView(R.id.tv_view3_standard) TextView  tvView3Standard;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView before the holder is first bound. The
            // returned Unbinder is not stored, so the views stay referenced for the holder's
            // lifetime.
            ButterKnife.bind(this,itemView);
        }
    }
}
