/*
 * Lists fault categories. Each row shows its category and product standard name above one child
 * view per fault, with the fault's name and price. The time_efficiency flag fixed in the
 * constructor picks the child layout: four prices by time band, or a single price. The row
 * entity's is_insurance value picks between the worker out price fields (value 1) and the worker
 * in price fields. Tapping a fault name reports that fault and its index to the NameClickListener;
 * rows reuse a ViewHolder kept in the view's tag, but fault children are rebuilt on every getView.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.ProjectFaultsData;
import com.telvorix.utils.StringUtil;

import java.util.List;

public class ProjectFaultsListAdapter extends BaseAdapter {

    private Context context;
    private List<ProjectFaultsData.DataEntity.DataListEntity> list;
    private NameClickListener mNameClickListener;
    private StringUtil stringUtil = new StringUtil();

    /**
     * True selects the four-band price layout for every row, and it cannot change after
     * construction.
     */
    private boolean time_efficiency;

    public ProjectFaultsListAdapter(Context context, List<ProjectFaultsData.DataEntity.DataListEntity> list, boolean time_efficiency, NameClickListener nameClickListener) {
        this.context = context;
        this.list = list;
        this.time_efficiency = time_efficiency;
        mNameClickListener = nameClickListener;
    }

    @Override
    public int getCount() {
        // A null list gives an empty list view. getItem and getView read list without a check, so
        // they are only reached for positions below this count.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating against the parent without attaching gives the row the ListView's layout
            // params.
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_dialog_faults, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ProjectFaultsData.DataEntity.DataListEntity dataListEntity = list.get(position);
        // A null category or standard name shows as the word null, since string concatenation
        // turns null into that text.
        holder.tv_fault_type_name.setText(dataListEntity.getCategory_name() + "：" + dataListEntity.getProduct_standard_name());

        // A recycled row still holds the previous row's fault views. Without clearing them, each
        // bind would stack new children onto the old ones.
        holder.layout_content.removeAllViews();
        if (dataListEntity.getFaults() != null && dataListEntity.getFaults().size() > 0) {
            for (int i = 0; i < dataListEntity.getFaults().size(); i++) {
                // A final copy of i is needed because the anonymous listeners below capture it,
                // and the changing loop variable itself cannot be captured.
                final int pos = i;
                if (time_efficiency) {
                    // Each fault child is freshly inflated, so its listener and divider visibility
                    // start from the layout's defaults rather than from any recycled state.
                    View despView = LayoutInflater.from(context).inflate(R.layout.listitem_dialog_faults_item, null);
                    TextView fault_name = despView.findViewById(R.id.fault_name);
                    TextView within_twenty_four_price = despView.findViewById(R.id.within_twenty_four_price);
                    TextView within_forty_eight_price = despView.findViewById(R.id.within_forty_eight_price);
                    TextView within_seventy_two_price = despView.findViewById(R.id.within_seventy_two_price);
                    TextView later_seventy_two_price = despView.findViewById(R.id.later_seventy_two_price);
                    View viewLine = despView.findViewById(R.id.view_line);

                    ProjectFaultsData.DataEntity.DataListEntity.FaultsEntity item = dataListEntity.getFaults().get(i);

                    fault_name.setText(dataListEntity.getFaults().get(i).getFault_name());
                    fault_name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mNameClickListener != null) {
                                // Passes the fault and its index inside this category, not the row
                                // position. For example, the second fault of any row reports 1.
                                mNameClickListener.onNameClick(dataListEntity.getFaults().get(pos), pos);
                            }
                        }
                    });

                    // All four time-band prices are read from the one price object chosen by
                    // is_insurance, so that object must not be null for any fault.
                    if (dataListEntity.getIs_insurance() == 1) {
                        //保内
                        within_twenty_four_price.setText(StringUtil.getMoneyIcon() + dataListEntity.getFaults().get(i).getTime_efficiency_fluctuate_price_worker_out_price().getWithin_twenty_four_price());
                        within_forty_eight_price.setText(StringUtil.getMoneyIcon() + dataListEntity.getFaults().get(i).getTime_efficiency_fluctuate_price_worker_out_price().getWithin_forty_eight_price());
                        within_seventy_two_price.setText(StringUtil.getMoneyIcon() + dataListEntity.getFaults().get(i).getTime_efficiency_fluctuate_price_worker_out_price().getWithin_seventy_two_price());
                        later_seventy_two_price.setText(StringUtil.getMoneyIcon() + dataListEntity.getFaults().get(i).getTime_efficiency_fluctuate_price_worker_out_price().getLater_seventy_two_price());
                    } else {
                        //保外
                        within_twenty_four_price.setText(StringUtil.getMoneyIcon() + dataListEntity.getFaults().get(i).getTime_efficiency_fluctuate_price_worker_in_price().getWithin_twenty_four_price());
                        within_forty_eight_price.setText(StringUtil.getMoneyIcon() + dataListEntity.getFaults().get(i).getTime_efficiency_fluctuate_price_worker_in_price().getWithin_forty_eight_price());
                        within_seventy_two_price.setText(StringUtil.getMoneyIcon() + dataListEntity.getFaults().get(i).getTime_efficiency_fluctuate_price_worker_in_price().getWithin_seventy_two_price());
                        later_seventy_two_price.setText(StringUtil.getMoneyIcon() + dataListEntity.getFaults().get(i).getTime_efficiency_fluctuate_price_worker_in_price().getLater_seventy_two_price());
                    }
                    // Hides the divider only below the very last fault of the last row. For
                    // example, with 3 rows and 2 faults in the last one, row position 2 and i = 1
                    // match, since 2 + 1 == 3 and 1 + 1 == 2.
                    if (position + 1 == list.size() && (i + 1) == dataListEntity.getFaults().size()) {
                        viewLine.setVisibility(View.GONE);
                    }
                    holder.layout_content.addView(despView);
                } else {
                    // Without time efficiency, each fault shows one price instead of four bands.
                    View despView = LayoutInflater.from(context).inflate(R.layout.listitem_dialog_faults_item_01, null);
                    TextView fault_name = despView.findViewById(R.id.fault_name);
                    TextView price = despView.findViewById(R.id.price);
                    View viewLine = despView.findViewById(R.id.view_line);

                    fault_name.setText(dataListEntity.getFaults().get(i).getFault_name());
                    fault_name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mNameClickListener != null) {
                                mNameClickListener.onNameClick(dataListEntity.getFaults().get(pos), pos);
                            }
                        }
                    });

                    // Value 1 selects the worker out price; any other value, such as 0, falls to
                    // the worker in price.
                    if (dataListEntity.getIs_insurance() == 1) {
                        //保内
                        price.setText(StringUtil.getMoneyIcon() + dataListEntity.getFaults().get(i).getWorker_out_price());
                    } else {
                        //保外
                        price.setText(StringUtil.getMoneyIcon() + dataListEntity.getFaults().get(i).getWorker_in_price());
                    }
                    // This is the same last-row, last-fault test as the time-band branch, so only
                    // the final divider of the whole list is hidden.
                    if (position + 1 == list.size() && (i + 1) == dataListEntity.getFaults().size()) {
                        viewLine.setVisibility(View.GONE);
                    }
                    holder.layout_content.addView(despView);
                }

            }
        }

        return convertView;
    }

    public interface NameClickListener {
        /**
         * Here position is the fault's index within its category's faults list.
         */
        void onNameClick(ProjectFaultsData.DataEntity.DataListEntity.FaultsEntity item, int position);
    }

    static class ViewHolder {
        @BindView(R.id.tv_fault_type_name)
        TextView tv_fault_type_name;
        @BindView(R.id.layout_content)
        LinearLayout layout_content;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
