/*
 * Lists feedback items to pick from. setDataList swaps the list together with a flag that decides
 * whether every row shows the HTML-parsed htmlName or the plain name, so the same adapter can show
 * a full list and search results with marked-up matches. A tap on a row hands its item to the
 * optional click listener.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvorix.R;
import com.telvorix.entity.FeedBacksTypesData;

import java.util.List;

/**
 * 反馈事项选择列表；搜索结果以 htmlName 显示，高亮匹配文字
 */
public class FeedbackItemSelectorRecyclerAdapter extends RecyclerView.Adapter<FeedbackItemSelectorRecyclerAdapter.ViewHolder> {
    private final Context mContext;
    private List<FeedBacksTypesData.DataData.WorkerFeedbackItemData> mDatas;
    /**
     * Applies to every row of the current list and changes only together with the list in
     * setDataList.
     */
    private boolean isHtml;
    private OnFeedbackClickListener feedbackClickListener;

    public FeedbackItemSelectorRecyclerAdapter(Context context) {
        this.mContext = context;
    }

    public void setFeedbackClickListener(OnFeedbackClickListener feedbackClickListener) {
        this.feedbackClickListener = feedbackClickListener;
    }

    /**
     * Holds the caller's list object directly. A null list makes getItemCount report 0.
     */
    public void setDataList(List<FeedBacksTypesData.DataData.WorkerFeedbackItemData> datas, boolean isHtml) {
        this.mDatas = datas;
        this.isHtml = isHtml;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback_item_selector, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final FeedBacksTypesData.DataData.WorkerFeedbackItemData data = mDatas.get(position);
        if (isHtml) {
            // Html.fromHtml turns the markup in htmlName into styled text, so its tags show as
            // styling rather than as literal characters.
            holder.tvName.setText(Html.fromHtml(data.getHtmlName()));
        } else {
            holder.tvName.setText(data.getName());
        }
        // The item captured at bind time is reported, not a position, so the listener receives the
        // entry that was shown.
        holder.itemView.setOnClickListener(v -> {
            if (feedbackClickListener != null) {
                feedbackClickListener.onClick(data);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reports 0 until setDataList has been given a non-null list.
        return mDatas == null ? 0 : mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnFeedbackClickListener {
        void onClick(FeedBacksTypesData.DataData.WorkerFeedbackItemData entity);
    }
}
