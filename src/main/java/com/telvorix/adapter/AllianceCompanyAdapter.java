/*
 * Lists alliance companies as checkboxes in a RecyclerView and keeps each one's checked state in
 * the data objects rather than in the views. setDatas replaces the list, and selectData and
 * unSelectData set every entry and redraw. Each user toggle reports the toggled item to the
 * listener from setOnClickLister, together with whether every item is now selected.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.WarrantyAllianceEnumerationData;

import java.util.List;

public class AllianceCompanyAdapter extends RecyclerView.Adapter<AllianceCompanyAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The list is kept by reference, so selections written here are seen by whoever passed it in
     * and by getmDatas.
     */
    private List<WarrantyAllianceEnumerationData.DataData> mDatas; //存放数据的数据源必须使用集合
    private ItemClickLister itemClickLister;

    public AllianceCompanyAdapter(Context context) {
        mContext = context;
    }

    /**
     * RecyclerView 创建 ViewHolder 时回调这个方法，这里我们实例化布局文件，并且创建RecyclerView.ViewHolder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_member_tab, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * RecyclerView 当 ViewHolder 绑定数据的时候回调，
     * 在这里我们进行数据匹配。将ViewHolder和具体的数据结合起来。
     * 具体而言，就是在 onBindViewHolder 方法中获取当前项的数据，然后再利用 ViewHolder 中的布局控件与数据结合起来。
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        final WarrantyAllianceEnumerationData.DataData data = mDatas.get(i);
        // The old listener is removed before setChecked, since a recycled holder's listener would
        // otherwise fire and write into the previous item's data when the box is set.
        viewHolder.cbTab.setOnCheckedChangeListener(null);
        viewHolder.cbTab.setChecked(data.isSelect());
        viewHolder.cbTab.setText(data.getName());
        viewHolder.cbTab.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (b) {
                    data.setSelect(true);
                } else {
                    data.setSelect(false);
                }

                // Selected items add one and unselected ones subtract one, so the total equals the
                // list size only when no item is unselected. With three items all selected it
                // reaches 3; with one of them unselected it reaches 1.
                int state = 0;
                for (int t = 0; t < mDatas.size(); t++) {
                    if (mDatas.get(t).isSelect()) {
                        state++;
                    } else {
                        state--;
                    }
                }
                if (state == mDatas.size()) {
                    if (itemClickLister != null) {
                        itemClickLister.itemClick(data, i, true);
                    }
                } else if (itemClickLister != null) {
                    itemClickLister.itemClick(data, i, false);
                }
            }
        });
    }

    /**
     * RecyclerView 需要知道 Item 的数量来决定是否需要复用 Item。
     * 我们可以在 getItemCount 方法中返回数据集合的长度。
     * 如果是一个空的 RecyclerView，就可以返回 0。
     */
    @Override
    public int getItemCount() {
        // Until setDatas is called the list is null and the adapter reports no items.
        return mDatas == null ? 0 : mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_tab)
        CheckBox cbTab;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setDatas(List<WarrantyAllianceEnumerationData.DataData> data) {
        this.mDatas = data;
        notifyDataSetChanged();
    }


    public void unSelectData() {
        // Nothing changes and no redraw is requested when the list is null or empty.
        if (mDatas!=null&&mDatas.size()>0) {
            for (WarrantyAllianceEnumerationData.DataData data: mDatas) {
                data.setSelect(false);
            }
            notifyDataSetChanged();
        }
    }

    public void selectData() {
        if (mDatas!=null&&mDatas.size()>0) {
            for (WarrantyAllianceEnumerationData.DataData data: mDatas) {
                data.setSelect(true);
            }
            notifyDataSetChanged();
        }
    }

    public void setOnClickLister(ItemClickLister itemClickLister) {
        this.itemClickLister = itemClickLister;
    }

    /**
     * isSelectAll is true only when every item in the list is selected after the toggle.
     */
    public interface ItemClickLister {
        void itemClick(WarrantyAllianceEnumerationData.DataData data, int position, boolean isSelectAll);
    }

    public List<WarrantyAllianceEnumerationData.DataData> getmDatas() {
        return mDatas;
    }
}
