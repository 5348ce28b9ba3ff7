/*
 * Shows brands in a RecyclerView, each row with a logo, a name, a receive-status text and, for
 * paused brands, a date range. In normal mode, a row click goes to OnItemClickListener. In edit
 * mode, a select icon appears and taps toggle a selection kept in mSelectedMap, keyed by
 * warranty_alliance_company_id, with each toggle reported to OnItemSelectedListener. Only items
 * whose is_can_change is "1" can be selected; the others are drawn dimmed with a not-allowed
 * label. setData, setEditMode and selectAll reset or rewrite the map and redraw, while
 * getSelectedItems and isAllSelected read it against the current list.
 */
package com.telvorix.adapter;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvorix.R;
import com.galmelor.lib_common.bean.PlatReceiveOrderStatusData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WarrantyBrandAdapter extends RecyclerView.Adapter<WarrantyBrandAdapter.ViewHolder> {

    /**
     * The adapter's own list; setData copies into it, so later changes to the caller's list are
     * not seen here.
     */
    private List<PlatReceiveOrderStatusData.WarrantyAllianceCompanyStopInfo> mDataList = new ArrayList<>();

    // 点击监听器
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(PlatReceiveOrderStatusData.WarrantyAllianceCompanyStopInfo item, int position);
    }

    public interface OnItemSelectedListener {
        void onSelectionChanged();
    }

    /**
     * Fired only when a tap toggles an item, not by selectAll, setEditMode or setData.
     */
    private OnItemSelectedListener mSelectionListener;

    /**
     * A null list is ignored and keeps both the old rows and the old selection; otherwise the
     * selection is cleared so that no entry refers to an item that was removed.
     */
    public void setData(List< PlatReceiveOrderStatusData.WarrantyAllianceCompanyStopInfo> dataList) {
        if (dataList != null) {
            mDataList.clear();
            mDataList.addAll(dataList);
            // 重置选中状态
            mSelectedMap.clear();
            notifyDataSetChanged();
        }
    }


    /**
     * Returns the live internal list, so changes made through it skip notifyDataSetChanged.
     */
    public List<PlatReceiveOrderStatusData.WarrantyAllianceCompanyStopInfo> getData() {
        return mDataList;
    }


    private boolean isEditMode = false;
    /**
     * A missing key counts as unselected. Items that share a company id share one entry, so
     * toggling one toggles both.
     */
    private Map<String, Boolean> mSelectedMap = new HashMap<>();

    /**
     * Entering edit mode preselects every changeable item and leaving it clears the map. Calling
     * it again with true throws away any manual choices.
     */
    public void setEditMode(boolean editMode) {
        this.isEditMode = editMode;
        
        // 进入多选模式时，默认选中所有可以修改的项
        if (editMode) {
            mSelectedMap.clear();
            for (PlatReceiveOrderStatusData.WarrantyAllianceCompanyStopInfo item : mDataList) {
                // 只选中可以修改的项
                if ("1".equals(item.getIs_can_change())) {
                    mSelectedMap.put(item.getWarranty_alliance_company_id(), true);
                }
            }
        } else {
            // 退出编辑模式时清空选择
            mSelectedMap.clear();
        }
        
        notifyDataSetChanged();
    }

    /**
     * Passing false stores false entries instead of removing keys; both read as unselected. Items
     * that can't be changed are left untouched.
     */
    public void selectAll(boolean selectAll) {
        for (PlatReceiveOrderStatusData.WarrantyAllianceCompanyStopInfo item : mDataList) {
             if ("1".equals(item.getIs_can_change())) {
                 mSelectedMap.put(item.getWarranty_alliance_company_id(), selectAll);
             }
        }
        notifyDataSetChanged();
    }

    /**
     * The result follows list order, not the order in which items were tapped.
     */
    public List<PlatReceiveOrderStatusData.WarrantyAllianceCompanyStopInfo> getSelectedItems() {
        List<PlatReceiveOrderStatusData.WarrantyAllianceCompanyStopInfo> selectedItems = new ArrayList<>();
        for (PlatReceiveOrderStatusData.WarrantyAllianceCompanyStopInfo item : mDataList) {
             Boolean isSelected = mSelectedMap.get(item.getWarranty_alliance_company_id());
             if (isSelected != null && isSelected) {
                 selectedItems.add(item);
             }
        }
        return selectedItems;
    }

    /**
     * An empty list gives false. Items that can't be changed are skipped, so a list with no
     * changeable items gives true; for example, one changeable selected item plus one fixed item
     * also gives true.
     */
    public boolean isAllSelected() {
        if (mDataList.isEmpty()) return false;
        for (PlatReceiveOrderStatusData.WarrantyAllianceCompanyStopInfo item : mDataList) {
             // 只有可修改的项才检查是否选中
             if ("1".equals(item.getIs_can_change())) {
                 Boolean isSelected = mSelectedMap.get(item.getWarranty_alliance_company_id());
                 if (isSelected == null || !isSelected) {
                     return false;
                 }
             }
        }
        return true;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_warranty_brand, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PlatReceiveOrderStatusData.WarrantyAllianceCompanyStopInfo item = mDataList.get(position);

        // 设置品牌图标
        if (item.getPage_logo() != null && !item.getPage_logo().isEmpty()) {
            // 使用 Glide 加载图片
            Glide.with(holder.itemView.getContext())
                    .load(item.getPage_logo())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.defaut_pic)
                            .error(R.mipmap.defaut_pic))
                    .into(holder.ivLogo);
        } else {
            Glide.with(holder.itemView.getContext()).clear(holder.ivLogo);
            holder.ivLogo.setImageResource(R.mipmap.defaut_pic);
        }

        // 设置品牌名称
        holder.tvName.setText(item.getName());
        // 设置接单状态 1:接单 2:不接单 3:暂停中
        String receiveStatus = item.getWorker_to_brand_receive_status();
        // A null or unknown status falls back to the same text as status "1".
        if ("1".equals(receiveStatus)) {
            holder.tvStatus.setText("接单");
        } else if ("2".equals(receiveStatus)) {
            holder.tvStatus.setText("不接单");
        } else if ("3".equals(receiveStatus)) {
            holder.tvStatus.setText("暂停中");
        } else {
            holder.tvStatus.setText("接单");
        }
        // 设置暂停期起止时间
        if ("3".equals(receiveStatus) &&
            item.getStop_time_from() != null &&
            item.getStop_time_to() != null &&
            !item.getStop_time_from().equals("0") &&
            !item.getStop_time_to().equals("0")){
            // The pause ends are seconds since the epoch and are multiplied by 1000 for the
            // millisecond formatter. The range is shown only for status "3" with both ends present
            // and not "0".
            try {
                long startTimestamp = Long.parseLong(item.getStop_time_from()) * 1000L;
                long endTimestamp = Long.parseLong(item.getStop_time_to()) * 1000L;
                String startDate = DateFormat.format("yyyy-MM-dd", startTimestamp).toString();
                String endDate = DateFormat.format("yyyy-MM-dd", endTimestamp).toString();
                holder.tvPauseTime.setText(startDate + "-" + endDate);
                holder.tvPauseTime.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                // A value that is not numeric makes parseLong throw, and the range is then hidden
                // instead of showing garbage.
                holder.tvPauseTime.setVisibility(View.GONE);
            }
        } else {
            // It is hidden explicitly because a recycled row may still show a range from an
            // earlier item.
            holder.tvPauseTime.setVisibility(View.GONE);
        }

        // 处理编辑模式状态
        if (isEditMode) {
            holder.ivSelect.setVisibility(View.VISIBLE);
            // Read once for the drawing; the click handlers below read the map again at tap time.
            Boolean isSelected = mSelectedMap.get(item.getWarranty_alliance_company_id());
            boolean canChange = "1".equals(item.getIs_can_change());
            
            if (canChange) {
                if (isSelected != null && isSelected) {
                    holder.ivSelect.setImageResource(R.mipmap.ico20_chooseon);
                } else {
                    holder.ivSelect.setImageResource(R.mipmap.ico20_chooseoff);
                }
                holder.ivSelect.setAlpha(1.0f);
            } else {
                // An item that can't be changed always shows the off icon at 40% opacity, whatever
                // the map holds.
                holder.ivSelect.setImageResource(R.mipmap.ico20_chooseoff);
                holder.ivSelect.setAlpha(0.4f); // 透明度40%
            }
            
            // INVISIBLE keeps the space of the more icon, so the row layout does not shift between
            // modes.
            holder.ivMore.setVisibility(View.INVISIBLE);
            
            // 是否显示不允许修改字样
            if (!canChange) {
                // The label is set both ways because rows are recycled.
                holder.tvNotAllowModify.setVisibility(View.VISIBLE);
            } else {
                holder.tvNotAllowModify.setVisibility(View.GONE);
            }
            
            // 设置点击事件
            holder.itemView.setOnClickListener(v -> {
                 if ("1".equals(item.getIs_can_change())) {
                     // The new state is true when the entry is missing or false, and false only
                     // when it is true.
                     boolean newState = !(mSelectedMap.get(item.getWarranty_alliance_company_id()) != null && mSelectedMap.get(item.getWarranty_alliance_company_id()));
                     mSelectedMap.put(item.getWarranty_alliance_company_id(), newState);
                     if (newState) {
                         holder.ivSelect.setImageResource(R.mipmap.ico20_chooseon);
                     } else {
                         holder.ivSelect.setImageResource(R.mipmap.ico20_chooseoff);
                     }
                     // 通知选择状态改变
                     if (mSelectionListener != null) {
                         mSelectionListener.onSelectionChanged();
                     }
                 }
            });
            
            holder.ivSelect.setOnClickListener(v -> {
                 if ("1".equals(item.getIs_can_change())) {
                     boolean newState = !(mSelectedMap.get(item.getWarranty_alliance_company_id()) != null && mSelectedMap.get(item.getWarranty_alliance_company_id()));
                     mSelectedMap.put(item.getWarranty_alliance_company_id(), newState);
                     if (newState) {
                         holder.ivSelect.setImageResource(R.mipmap.ico20_chooseon);
                     } else {
                         holder.ivSelect.setImageResource(R.mipmap.ico20_chooseoff);
                     }
                     
                     // 通知选择状态改变
                     if (mSelectionListener != null) {
                         mSelectionListener.onSelectionChanged();
                     }
                 }
            });
        } else {
            // The icon's edit-mode listener is removed because a recycled holder would still carry
            // it; the row's listener is replaced just below.
            holder.ivSelect.setOnClickListener(null);
            holder.ivSelect.setVisibility(View.GONE);
            holder.tvNotAllowModify.setVisibility(View.GONE);
            holder.ivMore.setVisibility(View.VISIBLE);
            
            // 设置点击事件
            holder.itemView.setOnClickListener(v -> {
                if (mListener != null) {
                    // Reports the position captured at bind time.
                    mListener.onItemClick(item, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.mSelectionListener = listener;
    }

    /**
     * Each view is looked up once per holder instead of on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivLogo;
        TextView tvName;
        TextView tvStatus;
        TextView tvPauseTime;
        ImageView ivSelect;
        TextView tvNotAllowModify;
        ImageView ivMore;

        public ViewHolder(View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.iv_logo);
            tvName = itemView.findViewById(R.id.tv_name);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvPauseTime = itemView.findViewById(R.id.tv_pause_time);
            ivSelect = itemView.findViewById(R.id.iv_select);
            tvNotAllowModify = itemView.findViewById(R.id.tv_not_allow_modify);
            ivMore = itemView.findViewById(R.id.iv_more);
        }
    }
}
