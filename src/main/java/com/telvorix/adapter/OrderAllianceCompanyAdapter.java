/*
 * A multi-select list of warranty alliance companies. Each item's selected flag is stored on the
 * data object itself, so the list given to setDatas is changed in place and read back through
 * getmDatas. A checkbox tap writes the new state onto its item and rescans the whole list to see
 * whether every item is now selected. It then reports the item, position and that result.
 * selectData and unSelectData set all flags at once and rebind.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.telvorix.R;
import com.telvorix.entity.OrderWarrantyAllianceEnumerationData;

import java.util.List;

/**
 * 工单筛选-联保公司多选，选中状态记在每条数据上；每次勾选回调是否已全选
 */
public class OrderAllianceCompanyAdapter extends RecyclerView.Adapter<OrderAllianceCompanyAdapter.ViewHolder> {
    private Context mContext;
    private List<OrderWarrantyAllianceEnumerationData.DataData> mDatas;
    private ItemClickLister itemClickLister;

    public OrderAllianceCompanyAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_member_tab, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final OrderWarrantyAllianceEnumerationData.DataData data = mDatas.get(i);
        viewHolder.cbTab.setText(data.getName());
        // The state is set before a click listener is attached. setChecked does not fire click
        // listeners, so this rebind never triggers the callback.
        viewHolder.cbTab.setChecked(data.isSelect());
        viewHolder.cbTab.setOnClickListener(v -> {
            // CheckBox toggles itself before its click listener runs, so isChecked already returns
            // the new state.
            data.setSelect(viewHolder.cbTab.isChecked());
            // The scan stops at the first unselected item. For example, with three items where the
            // second is unselected, it stops after two and reports false. It reports true only
            // when all items are selected.
            boolean isSelectAll = true;
            for (OrderWarrantyAllianceEnumerationData.DataData item : mDatas) {
                if (!item.isSelect()) {
                    isSelectAll = false;
                    break;
                }
            }
            if (itemClickLister != null) {
                itemClickLister.itemClick(data, viewHolder.getAdapterPosition(), isSelectAll);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbTab;

        public ViewHolder(View itemView) {
            super(itemView);
            cbTab = (CheckBox) itemView.findViewById(R.id.cb_tab);
        }
    }

    public void setDatas(List<OrderWarrantyAllianceEnumerationData.DataData> data) {
        this.mDatas = data;
        notifyDataSetChanged();
    }

    public void unSelectData() {
        setAllSelect(false);
    }

    public void selectData() {
        setAllSelect(true);
    }

    private void setAllSelect(boolean select) {
        // A null or empty list changes nothing and skips the redraw.
        if (mDatas != null && mDatas.size() > 0) {
            for (OrderWarrantyAllianceEnumerationData.DataData data : mDatas) {
                data.setSelect(select);
            }
            notifyDataSetChanged();
        }
    }

    public void setOnClickLister(ItemClickLister itemClickLister) {
        this.itemClickLister = itemClickLister;
    }

    public interface ItemClickLister {
        void itemClick(OrderWarrantyAllianceEnumerationData.DataData data, int pos, boolean isSelectAll);
    }

    /**
     * Returns the same list object given to setDatas, with the selection flags as the user left
     * them.
     */
    public List<OrderWarrantyAllianceEnumerationData.DataData> getmDatas() {
        return mDatas;
    }
}
