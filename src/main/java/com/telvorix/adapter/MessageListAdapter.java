/*
 * Lists message rows from the base adapter's data source and can append one extra footer row after
 * them. setShowFinishedMoreData turns that footer on or off and refreshes the list.
 * setMessage_type chooses which type-specific rules getView applies to the arrow and the
 * agreement-state label, so it needs to be set before rows are drawn. Each row reuses a ViewHolder
 * stored as its view tag. On the normal path getView resets the visibilities it changes, so a
 * recycled row does not carry over state from an earlier item.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.MessageListData;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;
import com.galmelor.lib_common.utils.DateUtil;

public class MessageListAdapter extends OneDataSourceAdapter<MessageListData.DataEntity.DataListEntity> {
    private Context mContext;

    /**
     * Empty by default, which makes getView skip every type-specific rule.
     */
    private String message_type = "";

    private int type;

    public MessageListAdapter(Context c, int type) {
        super(c);
        mContext = c;
        this.type = type;
    }

    private boolean isShowFinishedMoreData = false;

    public void setShowFinishedMoreData(boolean isShowFinishedMoreData) {
        this.isShowFinishedMoreData = isShowFinishedMoreData;
        notifyDataSetChanged();
    }

    public boolean isShowFinishedMoreData() {
        return isShowFinishedMoreData;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    @Override
    public int getCount() {
        // Example: 20 entries with the footer on gives 21 rows, and the footer sits at position
        // 20, equal to the data size.
        return getDataSource().size() + (isShowFinishedMoreData ? 1 : 0);
    }

    @Override
    public Object getItem(int postion) {
        // Only valid for positions below the data source size, because the footer row has no entry
        // behind it.
        return getDataSource().get(postion);
    }

    @Override
    public long getItemId(int postion) {
        return postion;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view = null;
        // A new row builds its holder once and stores it as the tag, so a recycled row skips the
        // id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_message_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        view = convertView;

        // 最后一项为“已加载全部”提示
        if (isShowFinishedMoreData && position == getDataSource().size()) {
            // The footer shows only the finished view and returns before any data lookup, since it
            // has no entry to read.
            holder.llFinished.setVisibility(View.VISIBLE);
            holder.line.setVisibility(View.GONE);
            holder.rlInfoView.setVisibility(View.GONE);
            return view;
        }
        // Restores the normal layout in case this recycled view last served as the footer.
        holder.llFinished.setVisibility(View.GONE);
        holder.line.setVisibility(View.VISIBLE);
        holder.rlInfoView.setVisibility(View.VISIBLE);
        MessageListData.DataEntity.DataListEntity data = getDataSource().get(position);
        holder.tvTitle.setText(data.getTitle());
        String create_time = data.getCreate_time();
        // Formats the creation time stamp with DateUtil to minute precision.
        holder.tvTime.setText(DateUtil.stampToDate(create_time, "yyyy-MM-dd HH:mm"));
        if (TextUtils.isEmpty(data.getContent())){
            holder.tvContent.setVisibility(View.GONE);
        }else {
            holder.tvContent.setVisibility(View.VISIBLE);
            // Content is parsed as HTML so any markup in it renders as styled text; empty content
            // hides the view instead.
            holder.tvContent.setText(Html.fromHtml(data.getContent()));
        }
        // is_read of "0" marks the row unread; getIs_read() must not be null, or equals throws.
        // INVISIBLE keeps the space the marker takes up.
        if (data.getIs_read().equals("0")) {
            holder.imgUnRead.setVisibility(View.VISIBLE);
        } else {
            holder.imgUnRead.setVisibility(View.INVISIBLE);
        }
        // Defaults set before the per-type rules: agreement label hidden and arrow shown. Each
        // case below only overrides these.
        holder.tvAgreeState.setVisibility(View.GONE);
        holder.img_enter.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(message_type)) {  // 根据消息类型决定是否显示进入箭头及同意状态
            switch (message_type) {
                case "2":
                case "11":
                    String type = data.getType();
                    // For message types 2 and 11, the arrow stays only for the listed sub-types;
                    // for example, 214 keeps it and any other sub-type hides it. getType() must
                    // not be null, since switching on a null String throws.
                    switch (type) {
                        case "201" :
                        case "214" :
                        case "209":
                        case "212" :
                        case "211" :
                        case "210":
                        case "1103":
                        case "1105":
                        case "1104": {
                            holder.img_enter.setVisibility(View.VISIBLE);
                            break;
                        }
                        default:{
                            holder.img_enter.setVisibility(View.GONE);
                            break;
                        }

                    }
                    break;
                case "3":
                    String type1 = data.getType();
                    // For type 3, only sub-type 316 hides the arrow; other sub-types keep the
                    // default.
                    if (type1.equals("316")) {
                        holder.img_enter.setVisibility(View.GONE);
                    }
                    break;
                case "9":
                    // For type 9 the arrow ends up hidden whatever the sub-type, because both
                    // branches hide it.
                    String type11 = data.getType();
                    if (type11.equals("901")) {
                        holder.img_enter.setVisibility(View.GONE);
                    } else {
                        holder.img_enter.setVisibility(View.GONE);
                    }
                    break;
                case "10":
                    // For type 10 the arrow ends up hidden whatever the sub-type, because both
                    // branches hide it.
                    String type_1000 = data.getType();
                    if (type_1000.equals("1000")) {
                        holder.img_enter.setVisibility(View.GONE);
                    } else {
                        holder.img_enter.setVisibility(View.GONE);
                    }
                    break;
                case "1":
                case "6":
                case "13":
                    // The agreement label shows only when isMustAgree is "1", compared ignoring
                    // case; a null isMustAgree counts as not required.
                    if (data.getIsMustAgree() != null && data.getIsMustAgree().equalsIgnoreCase("1")) {
                        holder.tvAgreeState.setVisibility(View.VISIBLE);
                        // getIsAgreed() must not be null here, since switching on a null String
                        // throws.
                        switch (data.getIsAgreed()) {
                            case "0": //待同意
                                holder.tvAgreeState.setText("待同意");
                                holder.tvAgreeState.setTextColor(mContext.getResources().getColor(R.color.ColorR));
                                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_time_wait);
                                // setCompoundDrawables uses the drawable's own bounds, so the icon
                                // is sized to its minimum width and height before it is placed
                                // right of the text.
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                holder.tvAgreeState.setCompoundDrawables(null, null, drawable, null);
                                break;
                            case "1": //已同意
                                holder.tvAgreeState.setText("已同意");
                                holder.tvAgreeState.setTextColor(mContext.getResources().getColor(R.color.c_a5a8a8));
                                Drawable drawable1 = mContext.getResources().getDrawable(R.mipmap.icon_time_agree);
                                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                                holder.tvAgreeState.setCompoundDrawables(null, null, drawable1, null);
                                break;
                        }
                    }
                    break;
                case "24":
                    // For type 24 the arrow follows is_not_onclick: "1" hides it and any other
                    // value shows it. The value must not be null.
                    if (data.getIs_not_onclick().equals("1")) {
                        holder.img_enter.setVisibility(View.GONE);
                    } else {
                        holder.img_enter.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
        return view;
    }

    /**
     * Holds one row's views, filled by ButterKnife.bind through the matching binding class.
     * img_enter is declared as a TextView, so the view with that id must be one.
     */
    static class ViewHolder {
        @BindView(R.id.img_un_read)
        ImageView imgUnRead;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.img_enter)
        TextView img_enter;
        @BindView(R.id.tv_agree_state)
        TextView tvAgreeState;
        @BindView(R.id.ll_finished)
        View llFinished;
        @BindView(R.id.ll_line)
        View line;
        @BindView(R.id.rl_info_view)
        View rlInfoView;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
