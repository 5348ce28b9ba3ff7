/*
 * RecyclerView adapter that shows reason types as check boxes. Each box's state is read from and
 * written to the select flag on its data bean. A click updates the bean first and then notifies
 * the optional listener with the bean, its position, and the new state. unSelectData clears every
 * flag, and getmDatas exposes the list so callers can read the selections.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.telvorix.R;
import com.telvorix.entity.BusinessPraiseTypeListData;

import java.util.List;

/**
 * 拒绝上传好评的原因类型，可多选；选中状态记在每条数据上
 */
public class BusinessPraiseTypeAdapter extends RecyclerView.Adapter<BusinessPraiseTypeAdapter.ViewHolder> {
    private Context mContext;
    private List<BusinessPraiseTypeListData.DataBean> mDatas;
    private ItemClickLister itemClickLister;

    public BusinessPraiseTypeAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Rows reuse the item_member_tab layout, which holds the cb_tab check box.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_member_tab, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final BusinessPraiseTypeListData.DataBean data = mDatas.get(i);
        viewHolder.cbTab.setText(data.getName());
        // The checked state comes from the bean on every bind, so recycled rows show the right
        // state.
        viewHolder.cbTab.setChecked(data.isSelect());
        // A CheckBox toggles itself before the click listener runs, so isChecked already returns
        // the new state that is saved on the bean.
        viewHolder.cbTab.setOnClickListener(v -> {
            data.setSelect(viewHolder.cbTab.isChecked());
            if (itemClickLister != null) {
                // getAdapterPosition gives the row's current position at click time instead of the
                // position captured at bind time.
                itemClickLister.itemClick(data, viewHolder.getAdapterPosition(), data.isSelect());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Before setDatas is called, the list is null and the adapter reports zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbTab;

        public ViewHolder(View itemView) {
            super(itemView);
            cbTab = (CheckBox) itemView.findViewById(R.id.cb_tab);
        }
    }

    public void setDatas(List<BusinessPraiseTypeListData.DataBean> data) {
        this.mDatas = data;
        notifyDataSetChanged();
    }

    /**
     * Clears every flag and redraws; a null or empty list is left alone with no redraw.
     */
    public void unSelectData() {
        if (mDatas != null && mDatas.size() > 0) {
            for (BusinessPraiseTypeListData.DataBean data : mDatas) {
                data.setSelect(false);
            }
            notifyDataSetChanged();
        }
    }

    public void setOnClickLister(ItemClickLister itemClickLister) {
        this.itemClickLister = itemClickLister;
    }

    public interface ItemClickLister {
        void itemClick(BusinessPraiseTypeListData.DataBean bean, int pos, boolean isSelect);
    }

    /**
     * Returns the adapter's own list, so the select flags read from it match what is on screen.
     */
    public List<BusinessPraiseTypeListData.DataBean> getmDatas() {
        return mDatas;
    }
}
