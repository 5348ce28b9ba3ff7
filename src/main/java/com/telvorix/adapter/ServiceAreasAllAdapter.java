/*
 * Shows districts with their streets as selectable tags, plus a select-all button per district.
 * Each bind builds a TagAdapter over either every street or, after setShowAll(false), only the
 * selected ones, and colours each tag by its selected and originally-selected flags. Taps on
 * select-all and on a tag go to the listener from setOnClickLister. The adapter itself changes no
 * selection state; it only draws what the data holds.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvorix.R;
import com.telvorix.entity.AreasNewData;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ServiceAreasAllAdapter extends RecyclerView.Adapter<ServiceAreasAllAdapter.ViewHolder> {
    private final Context mContext;
    private List<AreasNewData> data;
    private String editAreaError;
    private onItemClickListener listener;
    /**
     * Turns on the grade label on tags; it is read when tag views are built.
     */
    private boolean isShowGarde = false;
    /**
     * True lists every street and shows the select-all button. False lists only selected streets
     * and hides the button.
     */
    private boolean isShowAll = true;

    public ServiceAreasAllAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setAreasList(List<AreasNewData> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setErrorEditArea(String editAreaError) {
        this.editAreaError = editAreaError;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_area_all_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final AreasNewData data = this.data.get(position);
        holder.tvTitle.setText(data.getDistrict());
        holder.btnAllSelect.setVisibility(isShowAll ? View.VISIBLE : View.GONE);
        // The select-all text and icon show blue when the district's allSelect flag is set, and
        // gray otherwise.
        holder.tvSelectAll.setTextColor(mContext.getResources().getColor(data.isAllSelect() ? R.color.c_2c66ce : R.color.c_303232));
        holder.ivSelectAll.setBackground(mContext.getResources().getDrawable(data.isAllSelect() ? R.mipmap.ico_select_on_blue : R.mipmap.ico_select_off_gray));
        holder.btnAllSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClickALLSelect(data, position);
                }
            }
        });
        // In show-all mode this list is replaced by getStreets() itself. Otherwise it collects the
        // selected streets in their original order, and stays empty when the district has no
        // streets.
        List<AreasNewData.streetNewDate> list = new ArrayList<>();
        if (isShowAll) {
            list = data.getStreets();
        } else {
            if (data.getStreets() != null && data.getStreets().size() > 0) {
                for (AreasNewData.streetNewDate streets : data.getStreets()) {
                    if (streets.isSelected()) {
                        list.add(streets);
                    }
                }
            }
        }
        // The childPos passed to the tag listener indexes this displayed list, not getStreets().
        // For example, with streets A, B and C, only B and C selected and show-all off, tapping C
        // passes 1, not 2.
        holder.flArea.setAdapter(new TagAdapter<AreasNewData.streetNewDate>(list) {
            @Override
            public View getView(FlowLayout parent, final int childPos, final AreasNewData.streetNewDate bean) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_area_tag_new, null);
                View rlShow = view.findViewById(R.id.rl_show);
                TextView tvTag = view.findViewById(R.id.tag);
                tvTag.setText(bean.getStreet());
                // There are three looks: selected and originally selected is blue, selected but
                // not originally is orange, and unselected is gray.
                if (bean.isSelected()) {
                    if (bean.isOriginalSelected()) {
                        rlShow.setBackground(mContext.getResources().getDrawable(R.drawable.bg_product_tag_blue));
                        tvTag.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
                    } else {
                        rlShow.setBackground(mContext.getResources().getDrawable(R.drawable.bg_product_tag_orange));
                        tvTag.setTextColor(mContext.getResources().getColor(R.color.c_ff5722));
                    }
                } else {
                    rlShow.setBackground(mContext.getResources().getDrawable(R.drawable.bg_product_tag_gray));
                    tvTag.setTextColor(mContext.getResources().getColor(R.color.c_303232));
                }

                rlShow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onClickItemSelect(data, bean, childPos);
                        }
                    }
                });
                TextView tvGrade = view.findViewById(R.id.grade);
                // The grade shows only when grades are on and the rank maps to a label, so a rank
                // of 6 or an empty rank hides it even with grades on.
                String ranks = getStreetRanks(bean.getStreet_rank());
                tvGrade.setText(ranks);
                tvGrade.setVisibility(isShowGarde && !TextUtils.isEmpty(ranks) ? View.VISIBLE : View.GONE);
                TextView tvContract = view.findViewById(R.id.contract);
                // The contract label appears only for a non-empty service status, which becomes
                // its text.
                tvContract.setVisibility(TextUtils.isEmpty(bean.getServiceStatus()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(bean.getServiceStatus())) {
                    tvContract.setText(bean.getServiceStatus());
                }

                return view;
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setOnClickLister(onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Refreshes no rows by itself; rows pick up the new value on their next bind, such as after
     * setAreasList.
     */
    public void setShowGrade(boolean isShowGarde) {
        this.isShowGarde = isShowGarde;
    }

    /**
     * Like setShowGrade, this triggers no refresh, so visible rows keep the old mode until they
     * are bound again.
     */
    public void setShowAll(boolean isShowAll) {
        this.isShowAll = isShowAll;
    }

    /**
     * onClickALLSelect receives the district and its row position. onClickItemSelect receives the
     * district, the tapped street and that street's index among the displayed tags.
     */
    public interface onItemClickListener {
        void onClickALLSelect(AreasNewData data, int position);

        void onClickItemSelect(AreasNewData data, AreasNewData.streetNewDate streetData, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;
        private final View btnAllSelect;
        private final TextView tvSelectAll;
        private final ImageView ivSelectAll;
        private final TagFlowLayout flArea;
        private final View line;

        public ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            btnAllSelect = view.findViewById(R.id.btn_all_select);
            tvSelectAll = view.findViewById(R.id.tv_select_all);
            ivSelectAll = view.findViewById(R.id.iv_select_all);
            flArea = view.findViewById(R.id.fl_area);
            line = view.findViewById(R.id.view_line);
        }
    }

    // Maps street rank 1-5 to its grade label
    public String getStreetRanks(String rank) {
        // Returns an empty string for a null or empty rank and for numbers outside 1 to 5; a
        // non-integer rank throws NumberFormatException.
        if (!TextUtils.isEmpty(rank)) {
            if (Integer.valueOf(rank) == 1) {
                return "甲";
            } else if (Integer.valueOf(rank) == 2) {
                return "乙";
            } else if (Integer.valueOf(rank) == 3) {
                return "丙";
            } else if (Integer.valueOf(rank) == 4) {
                return "丁";
            } else if (Integer.valueOf(rank) == 5) {
                return "戊";
            }
        }
        return "";
    }

}
