/*
 * Binds each label from mDatas. The label at index gets the highlight color and a visible
 * underline; every other label gets the plain color and a hidden underline. A click hands the
 * label and its current position to the listener but leaves index unchanged. The caller must call
 * setIndex, which rebinds all rows, for the highlight to move.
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
 * 横排的文字标签栏（放在 FlexboxLayoutManager 中），index 所在标签高亮并显示下划线；
 * 点击只回调，由调用方切换页面后调用 setIndex
 */
public class TabFlexboxRecyclerAdapter extends RecyclerView.Adapter<TabFlexboxRecyclerAdapter.ViewHolder> {
    private final Context mContext;
    private List<String> mDatas;
    /**
     * Defaults to 0, so the first tab is highlighted until setIndex is called.
     */
    private int index = 0;
    private final onTabOnClickListener listener;

    public TabFlexboxRecyclerAdapter(Context context, List<String> datas, onTabOnClickListener listener) {
        this.mContext = context;
        this.mDatas = datas;
        this.listener = listener;
    }

    /**
     * Replaces the label list as given and rebinds. A null list gives zero items.
     */
    public void setDatas(List<String> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tab_flexbox, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The label is captured at bind time for the click callback, while the position is read
        // when the click happens.
        final String content = mDatas.get(position);
        boolean selected = position == index;
        holder.tvTab.setText(content);
        holder.tvTab.setTextColor(mContext.getResources().getColor(selected ? R.color.c_3471D4 : R.color.c_303232));
        // INVISIBLE rather than GONE keeps the underline's space, so the tab keeps the same size
        // whether it is selected or not.
        holder.vLine.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(content, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTab;
        View vLine;

        ViewHolder(View itemView) {
            super(itemView);
            tvTab = (TextView) itemView.findViewById(R.id.tv_tab);
            vLine = itemView.findViewById(R.id.v_line);
        }
    }

    public interface onTabOnClickListener {
        void onClick(String content, int position);
    }
}
