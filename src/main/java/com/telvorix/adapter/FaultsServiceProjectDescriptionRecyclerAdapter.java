/*
 * Lists faults with a name and an HTML description that folds to three lines with an expand toggle
 * when it is longer. setEntity replaces the list, the search flag and the selected id, then
 * rebinds every row. The selected row's name gets a highlight color, and in search mode the search
 * key is colored in the description. Each bind sets the description at full height and waits for
 * one layout pass to count its lines, then collapses it if needed. The toggle and that pass share
 * the holder's isExpanded flag, and taps on the name area go to the listener from
 * setOnClickProductName.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.ProjectFaultsData;

import java.util.List;

public class FaultsServiceProjectDescriptionRecyclerAdapter extends RecyclerView.Adapter<FaultsServiceProjectDescriptionRecyclerAdapter.ViewHolder> {
    private final Context mContext;
    private List<ProjectFaultsData.DataEntity.DataListEntity.FaultsEntity> dataEntities;
    private onClickProductName onClickProductName;
    /**
     * Decides on each bind whether the description is shown with the key highlighted or as plain
     * HTML.
     */
    boolean isSearch;//是否搜索
    private String selectId;

    public void setOnClickProductName(FaultsServiceProjectDescriptionRecyclerAdapter.onClickProductName onClickProductName) {
        this.onClickProductName = onClickProductName;
    }

    public FaultsServiceProjectDescriptionRecyclerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setEntity(List<ProjectFaultsData.DataEntity.DataListEntity.FaultsEntity> dataEntities, boolean isSearch, String selectId) {
        this.dataEntities = dataEntities;
        this.isSearch = isSearch;
        // A null or empty selectId is stored as an empty string, so the equals call in
        // onBindViewHolder never runs on null.
        this.selectId = TextUtils.isEmpty(selectId) ? "" : selectId;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataEntities == null ? 0 : dataEntities.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faults_service_project_description_recycle_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProjectFaultsData.DataEntity.DataListEntity.FaultsEntity data = dataEntities.get(position);
        // A fault whose id equals selectId gets the accent color and every other fault gets the
        // dark one; setting a color in both cases clears whatever color a recycled holder carried.
        if (selectId.equals(data.getId())) {
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.c_2c66ce));
        } else {
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.c_303232));
        }
        holder.tv_name.setText(data.getFault_name());
        // The toggle starts hidden so that a recycled holder does not show it for a short
        // description before the layout pass decides.
        if (isSearch) {
            holder.tv_expend.setVisibility(View.GONE);
            holder.tv_expend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 切换展开/折叠状态
                    holder.isExpanded = !holder.isExpanded;
                    holder.tv_content.setMaxLines(holder.isExpanded ? Integer.MAX_VALUE : 3);
                    holder.tv_content.setEllipsize(holder.isExpanded ? null : TextUtils.TruncateAt.END);
                    holder.tv_expend.setText(holder.isExpanded ? "[收起]" : "[展开]");
                }
            });
            // Every exact, case-sensitive occurrence of the key in the parsed text is colored
            // after Html.fromHtml.
            holder.tv_content.setText(CommitReportSelectServiceProjectRecyclerAdapter.highlight(data.getFault_desc(), data.getSearchKey()));
            // Lines are set to unlimited before layout so that getLineCount returns the full line
            // count of the text, not a count already clipped at three.
            holder.tv_content.setEllipsize(null);
            holder.tv_content.setMaxLines(Integer.MAX_VALUE);
            // Runs after the next layout and resets isExpanded there, so every rebind shows the
            // row collapsed. For example, seven lines show the expand toggle and three lines
            // ending in an ellipsis, while two lines leave the toggle hidden. If the layout is
            // still null on that pass, the count is skipped and the toggle stays hidden.
            holder.tv_content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Layout layout = holder.tv_content.getLayout();
                    if (layout != null) {
                        int lineCount = layout.getLineCount();
                        // 如果行数大于3行，则显示展开按钮
                        holder.tv_expend.setVisibility(lineCount > 3 ? View.VISIBLE : View.GONE);
                        holder.isExpanded = false;
                        if (lineCount > 3) {
                            holder.tv_expend.setText(holder.isExpanded ? "[收起]" : "[展开]");
                            holder.tv_content.setEllipsize(TextUtils.TruncateAt.END);
                            holder.tv_content.setMaxLines(3);
                        }
                        // 根据当前状态设置内容的显示方式
                        if (!holder.isExpanded) {
                            holder.tv_content.setMaxLines(3);
                        }
                    }
                    // 移除全局布局监听器，防止多次调用
                    holder.tv_content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        } else {
            holder.tv_expend.setVisibility(View.GONE);
            // This toggle works as in search mode: each tap flips isExpanded and switches the
            // content between unlimited lines and three lines with an end ellipsis.
            holder.tv_expend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 切换展开/折叠状态
                    holder.isExpanded = !holder.isExpanded;
                    holder.tv_content.setMaxLines(holder.isExpanded ? Integer.MAX_VALUE : 3);
                    holder.tv_content.setEllipsize(holder.isExpanded ? null : TextUtils.TruncateAt.END);
                    holder.tv_expend.setText(holder.isExpanded ? "[收起]" : "[展开]");
                }
            });
            // Without a search the description is only parsed as HTML, with no key highlighting;
            // the line counting that follows works as in the search branch.
            holder.tv_content.setText(Html.fromHtml(data.getFault_desc()));
            holder.tv_content.setMaxLines(Integer.MAX_VALUE);
            holder.tv_content.setEllipsize(null);
            holder.tv_content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Layout layout = holder.tv_content.getLayout();
                    if (layout != null) {
                        int lineCount = layout.getLineCount();
                        // 如果行数大于3行，则显示展开按钮
                        holder.tv_expend.setVisibility(lineCount > 3 ? View.VISIBLE : View.GONE);
                        holder.isExpanded = false;
                        if (lineCount > 3) {
                            holder.tv_expend.setText(holder.isExpanded ? "[收起]" : "[展开]");
                            holder.tv_content.setMaxLines(3);
                            holder.tv_content.setEllipsize(TextUtils.TruncateAt.END);
                        }
                        // 根据当前状态设置内容的显示方式
                        if (!holder.isExpanded) {
                            holder.tv_content.setMaxLines(3);
                        }
                    }
                    // 移除全局布局监听器，防止多次调用
                    holder.tv_content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
        // The listener captures this bind's data and position, so a tap reports the row as it was
        // when it was bound.
        holder.btn_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickProductName != null) {
                    onClickProductName.onClickItem(data, position);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_name)
        View btn_name;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.iv_icon)
        View iv_icon;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_expend)
        TextView tv_expend;
        /**
         * Per-holder expand state. The toggle writes it and each layout pass resets it to false,
         * so a row does not keep its state across rebinds.
         */
        boolean isExpanded;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for taps on a row's name area. It receives the fault and the position captured at
     * bind time.
     */
    public interface onClickProductName {
        public void onClickItem(ProjectFaultsData.DataEntity.DataListEntity.FaultsEntity data, int position);
    }
}
