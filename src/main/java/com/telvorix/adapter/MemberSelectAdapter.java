/*
 * Shows group workers as checkboxes in a single-choice list, where selecting one item clears the
 * previously selected one. The selection is held both in each item's select flag and in
 * mLastIndex, the selected position or -1. setDatas derives the index from the flags. Taps
 * (through changeStatus) and updateSelectedItem change the flags and the index together, then
 * redraw all rows.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.GroupCompleteWorkersListData;

import java.util.List;

public class MemberSelectAdapter extends RecyclerView.Adapter<MemberSelectAdapter.ViewHolder> {
    private final Context mContext;
    private List<GroupCompleteWorkersListData.DataBean> mDatas;
    /**
     * -1 means nothing is selected; otherwise the value indexes mDatas and is recomputed whenever
     * the list is replaced.
     */
    private int mLastIndex = -1;
    private OnItemClickListener listener;

    public MemberSelectAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_member_tab, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final GroupCompleteWorkersListData.DataBean info = mDatas.get(position);
        holder.cbTab.setText(info.getNickname());
        // The checkbox is redrawn from the item's flag on every bind, so a recycled row shows its
        // own item's state.
        holder.cbTab.setChecked(info.isSelect());
        holder.cbTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // changeStatus then overwrites the flag written here, setting the final state from
                // mLastIndex alone.
                info.setSelect(holder.cbTab.isChecked());
                changeStatus(position);
            }
        });
    }

    public void updateSelectedItem(int selectedItem) {
        // An in-range index moves the selection: the old item is cleared unless it is the same
        // one, then the new one is set. For example, going from 2 to 5 clears item 2 and sets item
        // 5.
        if (selectedItem > -1 && selectedItem < mDatas.size()) {
            if (mLastIndex >= 0 && mLastIndex != selectedItem) {
                mDatas.get(mLastIndex).setSelect(false);
            }
            mLastIndex = selectedItem;
            mDatas.get(selectedItem).setSelect(true);
        } else {
            // An out-of-range value such as -1 clears any current selection.
            if (mLastIndex >= 0) {
                mDatas.get(mLastIndex).setSelect(false);
                mLastIndex = -1;
            }
        }
        notifyDataSetChanged();
    }

    public int getSelectedItemPosition() {
        return mLastIndex;
    }

    private void changeStatus(int checkedPosition) {
        GroupCompleteWorkersListData.DataBean items = mDatas.get(checkedPosition);

        // No item checked yet: check this one
        if (mLastIndex == -1) {
            items.setSelect(true);
            mLastIndex = checkedPosition;
        } else {
            // This item is the checked one: uncheck it
            if (mLastIndex == checkedPosition) {
                items.setSelect(false);
                mLastIndex = -1;
            } else {
                // Another item is checked: uncheck it, then check this one
                items.setSelect(true);
                GroupCompleteWorkersListData.DataBean subItem = mDatas.get(mLastIndex);
                subItem.setSelect(false);
                mLastIndex = checkedPosition;
            }
        }
        // The index and every item's state go to the debug log on each tap.
        Log.d("ItemEntity---", "mLastIndex: " + mLastIndex);
        for (GroupCompleteWorkersListData.DataBean entity : mDatas) {
            Log.d("ItemEntity---", "title: " + entity.getNickname() + ",isChecked:" + entity.isSelect());
        }
        // A full redraw is needed because two rows may change: the tapped one and the one selected
        // before it.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setDatas(List<GroupCompleteWorkersListData.DataBean> mDatas) {
        this.mDatas = mDatas;
        // The index is reset, then set to the first item whose flag is already on, and later
        // flagged items are not recorded. For example, flags on at 1 and 3 give index 1.
        mLastIndex = -1;
        if (mDatas != null) {
            for (int i = 0; i < mDatas.size(); i++) {
                if (mDatas.get(i).isSelect()) {
                    mLastIndex = i;
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_tab)
        CheckBox cbTab;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(CheckBox v, int position);
    }

}
