/*
 * Lays out group members as wrapping rows of name chips and toggles each member's selected flag
 * when its chip is tapped. The view builds a flexbox layout manager and its MembersAdapter once,
 * at construction. Callers hand in a list with setLabelArray and read the same list back,
 * selections included, through getDatas. The selection state lives on the list items themselves,
 * so the caller sees taps by reading those items.
 */
package com.telvorix.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.telvorix.R;
import com.telvorix.entity.GroupWorkersListData;

import java.lang.ref.WeakReference;
import java.util.List;

public class FilterMembersAutoRecycleView extends RecyclerView
{

    MembersAdapter adapter;

    public FilterMembersAutoRecycleView(Context context)
    {
        super(context);
        init(context);
    }

    public FilterMembersAutoRecycleView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    private void init(Context context)
    {
        // Row direction with flex-start packs chips left to right and wraps them onto new lines.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        setLayoutManager(flexboxLayoutManager);
        // With nested scrolling off, this list takes no part in a scrolling parent's nested
        // scroll.
        setNestedScrollingEnabled(false);
        setHasFixedSize(true);
        adapter = new MembersAdapter(context);
        setAdapter(adapter);
    }

    /**
     * Redraws every chip, for example after the caller changes selected flags on the list it
     * passed in.
     */
    public void notifyDataSetChanged()
    {
        if(adapter != null)
        {
            adapter.notifyDataSetChanged();
        }
    }

    public void setLabelArray(List<GroupWorkersListData.DataEntity.GroupWorkerListEntity.DataListEntity> data)
    {
        // The adapter keeps the list by reference, so later edits by the caller appear after a
        // refresh.
        adapter.setData(data);
    }


    public List<GroupWorkersListData.DataEntity.GroupWorkerListEntity.DataListEntity> getDatas()
    {
        // Returns the same list given to setLabelArray, or null before any list was set.
        return adapter == null ? null : adapter.getData();
    }
    public static class MembersAdapter extends RecyclerView.Adapter<MembersAdapter.ViewHolder>
    {

        private onClickMemberListener listener;

        public void setListener(onClickMemberListener listener)
        {
            this.listener = listener;
        }

        private List<GroupWorkersListData.DataEntity.GroupWorkerListEntity.DataListEntity> data;

        /**
         * Held weakly so the adapter does not keep the context alive. dp2px dereferences it, so it
         * needs that context still reachable.
         */
        private final WeakReference<Context> mContext;

        public MembersAdapter(Context context)
        {
            mContext = new WeakReference<Context>(context);
        }

        public List<GroupWorkersListData.DataEntity.GroupWorkerListEntity.DataListEntity> getData()
        {
            return data;
        }

        @Override
        public MembersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_auto_recycle_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MembersAdapter.ViewHolder holder, int position)
        {
            // A null nickname and an empty one both display as an empty string.
            final GroupWorkersListData.DataEntity.GroupWorkerListEntity.DataListEntity item = data.get(position);
            holder.tvName.setText(TextUtils.isEmpty(item.getNickname()) ? "" : item.getNickname());
            holder.tvName.setSelected(item.isSelected());
            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Flips the flag on the shared item and redraws all rows, because setSelected
                    // on tvName drives the chip's selected look.
                    item.setSelected(!item.isSelected());
                    notifyDataSetChanged();
                }
            });
        }

        public int dp2px(float dp){
            // Rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5 = 28.
            return (int) (dp * mContext.get().getResources().getDisplayMetrics().density + 0.5f);
        }

        @Override
        public int getItemCount()
        {
            // A null list counts as zero rows, so setData(null) empties the view.
            return data == null ? 0 : this.data.size();
        }

        public void setData(List<GroupWorkersListData.DataEntity.GroupWorkerListEntity.DataListEntity> data)
        {
            this.data = data;
            notifyDataSetChanged();
        }

        public static class ViewHolder extends RecyclerView.ViewHolder
        {
            @BindView(R.id.tv_name)
            TextView tvName;

            public ViewHolder(View view)
            {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Callback shape taking a row position and its member item.
     */
    public interface onClickMemberListener{
        void onClick(int pos, GroupWorkersListData.DataEntity.GroupWorkerListEntity.DataListEntity item);
    }
}
