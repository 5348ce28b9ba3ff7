/*
 * Shows a row of single-select text tabs in a RecyclerView: the tab at selectedItem is marked
 * selected and colored, and all others are not. A click only passes the tapped position to the
 * listener; it never changes the selection. The caller decides whether to call updateSelectedItem,
 * which stores the new index and rebinds every row.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvorix.R;

import java.util.List;

/**
 * 工单列表的二级标签，单选；点击回调所点位置，由调用方决定是否选中
 */
public class TabAdapter extends RecyclerView.Adapter<TabAdapter.ViewHolder> {
    private Context mContext;
    private List<String> mDatas;
    /**
     * Starts at 0, so the first tab is highlighted before any choice is made. An index outside the
     * list highlights no tab.
     */
    private int selectedItem = 0;
    private ItemLister itemLister;

    public TabAdapter(Context context) {
        mContext = context;
    }

    public void setDatas(List<String> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * Uses notifyDataSetChanged so that both the old and the new tab are rebound.
     */
    public void updateSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
        notifyDataSetChanged();
    }

    public void setOnClickLiser(ItemLister itemLister) {
        this.itemLister = itemLister;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tab, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvTab.setText(mDatas.get(position));
        // Both the selected state and the text color follow selectedItem, so a recycled holder
        // never keeps the state of another tab.
        holder.tvTab.setSelected(position == selectedItem);
        holder.tvTab.setTextColor(mContext.getResources().getColor(position == selectedItem ? R.color.c_3471D4 : R.color.c_303232));
        holder.itemView.setOnClickListener(v -> {
            if (itemLister != null) {
                // The position is read when the click happens, not captured at bind time, so it is
                // still right after items move. It is RecyclerView.NO_POSITION (-1) if the holder
                // is no longer in the adapter.
                itemLister.itemLister(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTab;

        ViewHolder(View itemView) {
            super(itemView);
            tvTab = (TextView) itemView.findViewById(R.id.tv_tab);
        }
    }

    public interface ItemLister {
        /**
         * selectType receives the adapter position of the tapped tab.
         */
        void itemLister(int selectType);
    }
}
