/*
 * Lists service items, each with a name and an HTML description, and collapses any description
 * longer than three lines behind an expand toggle. setEntity swaps in the list and a search flag;
 * in search mode, each occurrence of the item's search key is colored. Each bind first shows the
 * full text, then waits one layout pass to count its lines and clip it. The icon tap and the row
 * tap go to an optional listener.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.ProjectListData;

import java.util.List;

public class CommitReportSelectServiceProjectRecyclerAdapter extends RecyclerView.Adapter<CommitReportSelectServiceProjectRecyclerAdapter.ViewHolder> {

    private List<ProjectListData.ServiceItemList> dataEntities;
    private onClickProductName onClickProductName;
    private final Context mContext;
    /**
     * Set only by setEntity; it picks the highlighting branch for every row.
     */
    boolean isSearch;

    public void setOnClickProductName(CommitReportSelectServiceProjectRecyclerAdapter.onClickProductName onClickProductName) {
        this.onClickProductName = onClickProductName;
    }

    public CommitReportSelectServiceProjectRecyclerAdapter(Context context) {
        mContext = context;
    }

    /**
     * Parses the HTML first and searches the resulting plain text, so span offsets index the
     * displayed characters. For example, <b>pump</b> and pump with key pump gives the plain text
     * "pump and pump", and characters 0 to 3 and 9 to 12 are colored.
     */
    static CharSequence highlight(String html, String key) {
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(html));
        // An empty key would match at every position without advancing the search, so the parsed
        // text is returned without spans.
        if (key.isEmpty()) {
            return text;
        }
        String plain = text.toString();
        int start = plain.indexOf(key);
        while (start >= 0) {
            text.setSpan(new ForegroundColorSpan(Color.parseColor("#FF5722")), start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the end of each match, so overlapping occurrences are
            // skipped. For example, key aa in aaa colors only characters 0 and 1.
            start = plain.indexOf(key, start + key.length());
        }
        return text;
    }

    /**
     * Replaces the list and the mode together, then redraws every row; a null list shows no rows.
     */
    public void setEntity(List<ProjectListData.ServiceItemList> dataEntities, boolean isSearch) {
        this.dataEntities = dataEntities;
        this.isSearch = isSearch;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataEntities == null ? 0 : dataEntities.size();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_faults_service_project_description_recycle_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ProjectListData.ServiceItemList data = dataEntities.get(position);
        holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.c_303232));
        holder.tv_name.setText(data.getFault_name());
        if (isSearch) {
            // Hidden until the layout listener below counts the lines. The click listener is set
            // either way, but a gone view cannot be tapped.
            holder.tv_expend.setVisibility(View.GONE);
            holder.tv_expend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap flips between the full text with no ellipsis and three lines ending
                    // in an ellipsis, and sets the label for the new state.
                    holder.isExpanded = !holder.isExpanded;
                    holder.tv_content.setMaxLines(holder.isExpanded ? Integer.MAX_VALUE : 3);
                    holder.tv_content.setEllipsize(holder.isExpanded ? null : TextUtils.TruncateAt.END);
                    holder.tv_expend.setText(holder.isExpanded ? "[收起]" : "[展开]");
                }
            });
            // Every occurrence of the key in the parsed text is colored after HTML parsing. A null
            // key or description throws here.
            holder.tv_content.setText(highlight(data.getFault_desc(), data.getSearchKey()));
            // Full height before layout, so the count below is the text's true line count, not one
            // capped by the three-line limit left from a previous row.
            holder.tv_content.setEllipsize(null);
            holder.tv_content.setMaxLines(Integer.MAX_VALUE);
            // Runs once, after the next layout. With more than three lines, it shows the toggle
            // with its collapsed label and clips the text to three lines with an ellipsis; with
            // three or fewer, it hides the toggle. isExpanded is reset to false either way, so
            // every rebind starts collapsed. If no layout exists yet, nothing changes, but the
            // listener is still removed.
            holder.tv_content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Layout layout = holder.tv_content.getLayout();
                    if (layout != null) {
                        int lineCount = layout.getLineCount();
                        holder.tv_expend.setVisibility(lineCount > 3 ? View.VISIBLE : View.GONE);
                        holder.isExpanded = false;
                        if (lineCount > 3) {
                            holder.tv_expend.setText(holder.isExpanded ? "[收起]" : "[展开]");
                            holder.tv_content.setEllipsize(TextUtils.TruncateAt.END);
                            holder.tv_content.setMaxLines(3);
                        }
                        if (!holder.isExpanded) {
                            holder.tv_content.setMaxLines(3);
                        }
                    }
                    //注意：一定要移除，不然会多次走到该listener监听
                    holder.tv_content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        } else {
            holder.tv_expend.setVisibility(View.GONE);
            holder.tv_expend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.isExpanded = !holder.isExpanded;
                    holder.tv_content.setMaxLines(holder.isExpanded ? Integer.MAX_VALUE : 3);
                    holder.tv_content.setEllipsize(holder.isExpanded ? null : TextUtils.TruncateAt.END);
                    holder.tv_expend.setText(holder.isExpanded ? "[收起]" : "[展开]");
                }
            });
            // Without search, the parsed HTML is shown with no coloring; the rest of this branch
            // behaves like the search branch.
            holder.tv_content.setText(Html.fromHtml(data.getFault_desc()));
            holder.tv_content.setMaxLines(Integer.MAX_VALUE);
            holder.tv_content.setEllipsize(null);
            holder.tv_content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Layout layout = holder.tv_content.getLayout();
                    if (layout != null) {
                        int lineCount = layout.getLineCount();
                        holder.tv_expend.setVisibility(lineCount > 3 ? View.VISIBLE : View.GONE);
                        holder.isExpanded = false;
                        if (lineCount > 3) {
                            holder.tv_expend.setText(holder.isExpanded ? "[收起]" : "[展开]");
                            holder.tv_content.setMaxLines(3);
                            holder.tv_content.setEllipsize(TextUtils.TruncateAt.END);
                        }
                        if (!holder.isExpanded) {
                            holder.tv_content.setMaxLines(3);
                        }
                    }
                    //注意：一定要移除，不然会多次走到该listener监听
                    holder.tv_content.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                }
            });
        }


        // Both taps pass the bound item and the position captured at bind time. Nothing happens
        // until setOnClickProductName supplies a listener.
        holder.iv_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickProductName != null) {
                    onClickProductName.onClickShowTip(data, position);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        View itemView;

        /**
         * Expand state for each holder. It is flipped by the toggle and reset to false after each
         * line count, and it stays with the holder when the row is recycled.
         */
        boolean isExpanded;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;

        }
    }

    /**
     * Callbacks for a row tap and an icon tap, each given the item and its position at bind time.
     */
    public interface onClickProductName {
        void onClickItem(ProjectListData.ServiceItemList entity, int position);

        void onClickShowTip(ProjectListData.ServiceItemList data, int position);
    }

}
