/*
 * Lists districts, each with a flow of street tags that can be removed. setAreasList stores the
 * districts and refreshes the list. Each bind sets a TagAdapter over the district's streets, and a
 * tap on a tag's remove area goes to the listener from setOnClickLister, along with the district,
 * the street and the tag's index. One adapter-wide flag, taken from the first district, decides
 * whether every tag carries a rank label.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvorix.R;
import com.telvorix.entity.AreasListData;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class ServiceAreasAdapter extends RecyclerView.Adapter<ServiceAreasAdapter.ViewHolder> {

    private final Context mContext;
    private List<AreasListData> areaDataListsNew;
    private String editAreaError;
    private String distributeLevel;
    private ItemRemoveClickLister itemRemoveClickLister;
    /**
     * Shared by all rows: it is written only while row 0 is bound and read whenever tag views are
     * built.
     */
    private boolean isStreetRank = false;

    public ServiceAreasAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setAreasList(List<AreasListData> areasList, String distributeLevel) {
        this.areaDataListsNew = areasList;
        this.distributeLevel = distributeLevel;
        notifyDataSetChanged();
    }

    public void setErrorEditArea(String editAreaError) {
        this.editAreaError = editAreaError;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_area_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final AreasListData data = areaDataListsNew.get(position);
        // Only the first district decides isStreetRank for every row. Until row 0 is bound, the
        // flag keeps its last value, which is false at the start.
        if (position == 0) {
            isStreetRank = areaDataListsNew.get(position).isStreetRank();
        }
        holder.tvDistrict.setText(data.getDistrict());
        // Hides the divider under the last district only, the reverse of the other rows.
        if (position == (areaDataListsNew.size() - 1)) {
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }
        // A new TagAdapter on every bind ties the flow layout to this district's streets, so a
        // recycled holder shows the right tags.
        holder.flArea.setAdapter(new TagAdapter<AreasListData.AreasListEntity>(data.getService_areas_list()) {
            @Override
            public View getView(FlowLayout parent, final int childPos, final AreasListData.AreasListEntity bean) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_area_tag, null);
                TextView tvTag = view.findViewById(R.id.tag);
                RelativeLayout rlRemove = view.findViewById(R.id.rl_remove);
                RelativeLayout rlShow = view.findViewById(R.id.rl_show);
                rlShow.setVisibility(View.VISIBLE);
                // With ranks on, a street whose rank is "2" gets the bracketed label for 2
                // appended. An empty or unmatched rank adds nothing.
                if (isStreetRank) {
                    tvTag.setText(bean.getStreet() + getStreetRanks(bean.getStreet_rank()));
                } else {
                    tvTag.setText(bean.getStreet());
                }
                rlRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Taps made before setOnClickLister is called are ignored.
                        if (itemRemoveClickLister != null) {
                            itemRemoveClickLister.onRemoveClick(data, bean, childPos);
                        }
                    }
                });
                return view;
            }
        });
    }

    @Override
    public int getItemCount() {
        return areaDataListsNew == null ? 0 : areaDataListsNew.size();
    }

    public void setOnClickLister(ItemRemoveClickLister itemRemoveClickLister) {
        this.itemRemoveClickLister = itemRemoveClickLister;
    }

    // Maps street rank 1-5 to its grade label in brackets
    public String getStreetRanks(String rank) {
        // Returns an empty string for a null or empty rank and for numbers outside 1 to 5. A rank
        // that is not an integer makes Integer.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(rank)) {
            if (Integer.valueOf(rank) == 1) {
                return "（甲）";
            } else if (Integer.valueOf(rank) == 2) {
                return "（乙）";
            } else if (Integer.valueOf(rank) == 3) {
                return "（丙）";
            } else if (Integer.valueOf(rank) == 4) {
                return "（丁）";
            } else if (Integer.valueOf(rank) == 5) {
                return "（戊）";
            }
        }
        return "";
    }

    /**
     * Called for the remove area of a street tag. The position is the tag's index within the
     * district's street list.
     */
    public interface ItemRemoveClickLister {
        void onRemoveClick(AreasListData data, AreasListData.AreasListEntity srData, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvDistrict;
        private final View viewLine;
        private final TagFlowLayout flArea;

        /**
         * Looks up the district name, tag flow and divider once per holder, so binding only has to
         * set content.
         */
        public ViewHolder(View itemContent) {
            super(itemContent);
            tvDistrict = itemContent.findViewById(R.id.tv_district);
            flArea = itemContent.findViewById(R.id.fl_area);
            viewLine = itemContent.findViewById(R.id.view_line);
        }
    }
}
