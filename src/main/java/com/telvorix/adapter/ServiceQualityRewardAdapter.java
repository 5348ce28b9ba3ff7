/*
 * Shows one card per reward activity, with its name, a join-status label and a table built by hand
 * inside llActivity. onBindViewHolder fills the card's header and hands the table to
 * upDataListView. Tapping the more/less row flips the entry's is_open flag and calls
 * upDataListView again. Because the flag lives on the data bean, the expanded state survives
 * scrolling and rebinding. Row 0 of data_list is the table header and later rows are content.
 * Entries whose is_praise is "1" use three-column layouts, and all others use six.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.ServiceQualityRewardDetailsData;

import java.util.List;

public class ServiceQualityRewardAdapter  extends RecyclerView.Adapter<ServiceQualityRewardAdapter.ViewHolder> {
    /**
     * Entries to show, replaced as a whole by addData. getItemCount treats null as empty.
     */
    private List<ServiceQualityRewardDetailsData.DataBean> mDatas;
    private final Context context;

    public ServiceQualityRewardAdapter(Context context) {
        this.context = context;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_quality_reward, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ServiceQualityRewardDetailsData.DataBean data = mDatas.get(position);
        holder.tvActivityName.setText(data.getActivity_name());
        // Only "1" (ignoring case) counts as joined and shows "当前参与中" (currently participating) in
        // c_2c66ce. Any other value shows "当前不参与" (not participating) in grey.
        if (data.getIs_join().equalsIgnoreCase("1")) {
            holder.tvJoin.setText("当前参与中");
            holder.tvJoin.setTextColor(context.getResources().getColor(R.color.c_2c66ce));
        } else {
            holder.tvJoin.setText("当前不参与");
            holder.tvJoin.setTextColor(context.getResources().getColor(R.color.c_a5a8a8));
        }
        // The listener captures this bind's bean and holder. It is replaced on every bind, so a
        // recycled holder always toggles the bean it currently shows.
        holder.llMoreData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                data.setIs_open(!data.is_open());

                upDataListView(data,holder);
            }
        });
        // The rows are cleared and the toggle hidden first, so a recycled holder shows nothing
        // left over from its previous item when this entry's data_list is empty.
        holder.llActivity.removeAllViews();
        holder.llMoreData.setVisibility(View.GONE);
        // The toggle appears only with more than five rows, because five is the collapsed limit.
        // For example, 5 rows shows no toggle and 6 rows shows it.
        if (data.getData_list().size()>0) {
            if (data.getData_list().size() > 5) {

                holder.llMoreData.setVisibility(View.VISIBLE);
            } else {
                holder.llMoreData.setVisibility(View.GONE);
            }
            upDataListView(data,holder);

        }
    }
    /**
     * Rebuilds the table from scratch. It removes the old rows, then uses is_open to pick how many
     * rows to show and which label and arrow the toggle gets, then inflates one view per row. When
     * data_list is empty it does nothing, so existing rows and toggle text stay as they are.
     */
    private void upDataListView(ServiceQualityRewardDetailsData.DataBean data,ViewHolder holder){
        if (data.getData_list().size()>0) {
            holder.llActivity.removeAllViews();
            int isSize;
            // Expanded: every row is shown and the toggle reads "收起" (collapse) with an up arrow.
            // setCompoundDrawables draws with the drawable's own bounds, so setBounds is needed or
            // the arrow would have zero size.
            if (data.is_open()) {
                isSize = data.getData_list().size();
                Drawable nav_up=ContextCompat.getDrawable(context, R.mipmap.ic_up_arrow);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                holder.tvMoreDataText.setCompoundDrawables(null, null, nav_up, null);
                holder.tvMoreDataText.setText("收起");
            } else {
                // Collapsed: at most 5 rows are shown. With 8 rows, only the header and the first
                // 4 content rows appear, and the toggle reads "查看更多" (view more). With 3 rows, all
                // 3 appear either way.
                if (data.getData_list().size() > 5) {
                    isSize= 5;
                }else {
                    isSize = data.getData_list().size();
                }
                Drawable nav_up=ContextCompat.getDrawable(context, R.mipmap.ic_down_arrow);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                holder.tvMoreDataText.setCompoundDrawables(null, null, nav_up, null);
                holder.tvMoreDataText.setText("查看更多");
            }
            for (int i = 0; i < isSize; i++) {
                // is_praise "1" selects the three-column header and content layouts, and any other
                // value selects the six-column ones. The value is the same for every row of one
                // entry.
                if (data.getIs_praise().equalsIgnoreCase("1")) {
                    // Row 0 is the header. Its layout is inflated with no parent, so addView gives
                    // it the container's default layout params.
                    if (i==0){
                        View view = LayoutInflater.from(context).inflate(R.layout.view_praise_service_quality_reward, null);
                        TextView tvHeader1 = view.findViewById(R.id.tv_header1);
                        TextView tvHeader2 = view.findViewById(R.id.tv_header2);
                        TextView tvHeader3 = view.findViewById(R.id.tv_header3);
                        tvHeader1.setText(data.getData_list().get(i).getT_header1_content());
                        tvHeader2.setText(data.getData_list().get(i).getT_header2_content());
                        tvHeader3.setText(data.getData_list().get(i).getT_header3_content());


                        holder.llActivity.addView(view);
                    }else {
                        View view = LayoutInflater.from(context).inflate(R.layout.view_praise_service_quality_reward_content, null);
                        LinearLayout llContent = view.findViewById(R.id.ll_content);
                        TextView tvHeader1 = view.findViewById(R.id.tv_header1_content);
                        TextView tvHeader2 = view.findViewById(R.id.tv_header2_content);
                        TextView tvHeader3 = view.findViewById(R.id.tv_header3_content);
                        // Row 1, the first content row, is highlighted. The colour #0D2C66CE has
                        // alpha 0x0D, so the background is only a faint tint, and all text uses
                        // c_2c66ce. This row skips the status colouring below.
                        if (i == 1) {
                            llContent.setBackgroundColor(Color.parseColor("#0D2C66CE"));
                            tvHeader1.setTextColor(context.getResources().getColor(R.color.c_2c66ce));
                            tvHeader2.setTextColor(context.getResources().getColor(R.color.c_2c66ce));
                            tvHeader3.setTextColor(context.getResources().getColor(R.color.c_2c66ce));
                        } else {
                            // Rows from index 2 on get an opaque white background and dark text.
                            llContent.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                            tvHeader1.setTextColor(context.getResources().getColor(R.color.c_303232));
                            tvHeader2.setTextColor(context.getResources().getColor(R.color.c_303232));

                            // The status column is coloured by its text: "未统计" (not counted) grey,
                            // "未达标" (not met) c_ff5722, "已达标" (met) c_33c458. Any other text keeps
                            // the colour from the layout.
                            if (data.getData_list().get(i).getT_header3_content().equalsIgnoreCase("未统计")) {
                                tvHeader3.setTextColor(context.getResources().getColor(R.color.c_a5a8a8));
                            } else if (data.getData_list().get(i).getT_header3_content().equalsIgnoreCase("未达标")) {
                                tvHeader3.setTextColor(context.getResources().getColor(R.color.c_ff5722));
                            } else if (data.getData_list().get(i).getT_header3_content().equalsIgnoreCase("已达标")) {
                                tvHeader3.setTextColor(context.getResources().getColor(R.color.c_33c458));
                            }
                        }

                        tvHeader1.setText(data.getData_list().get(i).getT_header1_content());
                        // In the three-column content rows, only the second column falls back to
                        // "——" when null. The first and third are set as they come.
                        tvHeader2.setText(data.getData_list().get(i).getT_header2_content()==null?"——": data.getData_list().get(i).getT_header2_content());
                        tvHeader3.setText(data.getData_list().get(i).getT_header3_content());
                        holder.llActivity.addView(view);

                    }

                }else {
                    // Six-column variant with the same header, highlighted row 1 and status
                    // colouring. Here the status sits in the sixth column.
                    if (i==0){
                        View view = LayoutInflater.from(context).inflate(R.layout.view_service_quality_reward, null);
                        TextView tvHeader1 = view.findViewById(R.id.tv_header1);
                        TextView tvHeader2 = view.findViewById(R.id.tv_header2);
                        TextView tvHeader3 = view.findViewById(R.id.tv_header3);
                        TextView tvHeader4 = view.findViewById(R.id.tv_header4);
                        TextView tvHeader5 = view.findViewById(R.id.tv_header5);
                        TextView tvHeader6 = view.findViewById(R.id.tv_header6);
                        tvHeader1.setText(data.getData_list().get(i).getT_header1_content());
                        tvHeader2.setText(data.getData_list().get(i).getT_header2_content());
                        tvHeader3.setText(data.getData_list().get(i).getT_header3_content());
                        tvHeader4.setText(data.getData_list().get(i).getT_header4_content());
                        tvHeader5.setText(data.getData_list().get(i).getT_header5_content());
                        tvHeader6.setText(data.getData_list().get(i).getT_header6_content());
                        holder.llActivity.addView(view);
                    }else {

                        View view = LayoutInflater.from(context).inflate(R.layout.view_service_quality_reward_content, null);
                        LinearLayout llContent = view.findViewById(R.id.ll_content);
                        TextView tvHeader1 = view.findViewById(R.id.tv_header1_content);
                        TextView tvHeader2 = view.findViewById(R.id.tv_header2_content);
                        TextView tvHeader3 = view.findViewById(R.id.tv_header3_content);
                        TextView tvHeader4 = view.findViewById(R.id.tv_header4_content);
                        TextView tvHeader5 = view.findViewById(R.id.tv_header5_content);
                        TextView tvHeader6 = view.findViewById(R.id.tv_header6_content);

                        if (i == 1) {
                            llContent.setBackgroundColor(Color.parseColor("#0D2C66CE"));
                            tvHeader1.setTextColor(context.getResources().getColor(R.color.c_2c66ce));
                            tvHeader2.setTextColor(context.getResources().getColor(R.color.c_2c66ce));
                            tvHeader3.setTextColor(context.getResources().getColor(R.color.c_2c66ce));
                            tvHeader4.setTextColor(context.getResources().getColor(R.color.c_2c66ce));
                            tvHeader5.setTextColor(context.getResources().getColor(R.color.c_2c66ce));
                            tvHeader6.setTextColor(context.getResources().getColor(R.color.c_2c66ce));
                        } else {
                            llContent.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                            tvHeader1.setTextColor(context.getResources().getColor(R.color.c_303232));
                            tvHeader2.setTextColor(context.getResources().getColor(R.color.c_303232));
                            tvHeader3.setTextColor(context.getResources().getColor(R.color.c_303232));
                            tvHeader4.setTextColor(context.getResources().getColor(R.color.c_303232));
                            tvHeader5.setTextColor(context.getResources().getColor(R.color.c_303232));
                            // The same status-to-colour mapping as the three-column path, applied
                            // to column 6.
                            if (data.getData_list().get(i).getT_header6_content().equalsIgnoreCase("未统计")) {
                                tvHeader6.setTextColor(context.getResources().getColor(R.color.c_a5a8a8));
                            } else if (data.getData_list().get(i).getT_header6_content().equalsIgnoreCase("未达标")) {
                                tvHeader6.setTextColor(context.getResources().getColor(R.color.c_ff5722));
                            } else if (data.getData_list().get(i).getT_header6_content().equalsIgnoreCase("已达标")) {
                                tvHeader6.setTextColor(context.getResources().getColor(R.color.c_33c458));
                            }
                        }
                        // In six-column content rows, every column shows "——" in place of a null
                        // value. The header row at index 0 has no such fallback.
                        tvHeader1.setText(data.getData_list().get(i).getT_header1_content() == null ? "——" : data.getData_list().get(i).getT_header1_content());
                        tvHeader2.setText(data.getData_list().get(i).getT_header2_content() == null ? "——" : data.getData_list().get(i).getT_header2_content());
                        tvHeader3.setText(data.getData_list().get(i).getT_header3_content() == null ? "——" : data.getData_list().get(i).getT_header3_content());
                        tvHeader4.setText(data.getData_list().get(i).getT_header4_content() == null ? "——" : data.getData_list().get(i).getT_header4_content());
                        tvHeader5.setText(data.getData_list().get(i).getT_header5_content() == null ? "——" : data.getData_list().get(i).getT_header5_content());
                        tvHeader6.setText(data.getData_list().get(i).getT_header6_content() == null ? "——" : data.getData_list().get(i).getT_header6_content());

                        holder.llActivity.addView(view);
                    }

                }

            }

        }
    }
    @Override
    public int getItemCount() {
        // Returns 0 until addData supplies a list, so the adapter can be attached before data
        // arrives.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Stores the given list reference and redraws every card. Each entry's is_open flag travels
     * with its bean, so passing the same bean objects again keeps their expanded state.
     */
    public void addData (List<ServiceQualityRewardDetailsData.DataBean> mDatas){
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_activity_name)
        TextView tvActivityName;
        @BindView(R.id.tv_join)
        TextView tvJoin;
        @BindView(R.id.ll_more_data)
        LinearLayout llMoreData;
        @BindView(R.id.tv_more_data_text)
        TextView tvMoreDataText;
        @BindView(R.id.ll_activity)
        LinearLayout llActivity;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
