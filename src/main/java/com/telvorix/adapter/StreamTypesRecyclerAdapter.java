/*
 * Builds a stream-type filter with one outer row per top-level type. Each row shows the type's
 * name and a nested RecyclerView of its second-level types as checkbox tags. A row-direction
 * FlexboxLayoutManager lays the tags out. Tapping a tag writes its checked state onto that child
 * item, so the selection lives in the data tree, and callers read it back through getDatas. No
 * callback reports changes.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.telvorix.R;
import com.telvorix.entity.StreamTypeDictionaryData;

import java.util.List;

/**
 * 流水筛选：每个一级流水类型一行，其下的二级类型以标签多选，选中状态记在二级类型上
 */
public class StreamTypesRecyclerAdapter extends RecyclerView.Adapter<StreamTypesRecyclerAdapter.ViewHolder> {
    private final Context mContext;
    private List<StreamTypeDictionaryData.StreamTypeItem> mDatas;

    public StreamTypesRecyclerAdapter(Context context, List<StreamTypeDictionaryData.StreamTypeItem> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    /**
     * Returns the same list object passed to the constructor, with the child selection flags as
     * the user set them.
     */
    public List<StreamTypeDictionaryData.StreamTypeItem> getDatas() {
        return mDatas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stream_types, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StreamTypeDictionaryData.StreamTypeItem data = mDatas.get(position);
        holder.tvTypeName.setText(data.getTypeName());
        // A new layout manager and child adapter are built on every bind so a recycled row shows
        // this type's children. Selection survives rebinding because it is stored on the items,
        // not in the adapter.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        manager.setFlexDirection(FlexDirection.ROW);
        holder.rvChildren.setLayoutManager(manager);
        // Turned off so the tag list does not take part in nested scrolling. Scrolling stays with
        // the outer list.
        holder.rvChildren.setNestedScrollingEnabled(false);
        holder.rvChildren.setAdapter(new StreamTypeChildrenAdapter(data.getChildren()));
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTypeName;
        RecyclerView rvChildren;

        ViewHolder(View itemView) {
            super(itemView);
            tvTypeName = (TextView) itemView.findViewById(R.id.tv_type_name);
            rvChildren = (RecyclerView) itemView.findViewById(R.id.rv_children);
        }
    }

    /**
     * 二级流水类型标签，点选切换选中
     */
    static class StreamTypeChildrenAdapter extends RecyclerView.Adapter<StreamTypeChildrenAdapter.TagHolder> {
        private final List<StreamTypeDictionaryData.StreamTypeItem> children;

        StreamTypeChildrenAdapter(List<StreamTypeDictionaryData.StreamTypeItem> children) {
            this.children = children;
        }

        @Override
        public TagHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_tab, parent, false);
            return new TagHolder(view);
        }

        @Override
        public void onBindViewHolder(TagHolder holder, int position) {
            // The item is final so the click lambda writes to the same object whose state was just
            // shown.
            final StreamTypeDictionaryData.StreamTypeItem item = children.get(position);
            holder.cbTab.setText(item.getTypeName());
            holder.cbTab.setChecked(item.isSelected());
            // setChecked above does not fire this click listener, so only a user tap changes the
            // stored flag.
            holder.cbTab.setOnClickListener(v -> item.setSelected(holder.cbTab.isChecked()));
        }

        @Override
        public int getItemCount() {
            // A null children list produces an empty tag area instead of failing.
            return children == null ? 0 : children.size();
        }

        static class TagHolder extends RecyclerView.ViewHolder {
            CheckBox cbTab;

            TagHolder(View itemView) {
                super(itemView);
                cbTab = (CheckBox) itemView.findViewById(R.id.cb_tab);
            }
        }
    }
}
