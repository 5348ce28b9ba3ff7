/*
 * Shows the messages of a forwarded chat record as a list. Each row has the sender's name, a
 * formatted timestamp, and either text or a rounded thumbnail. setData replaces the whole list and
 * redraws it. onBindViewHolder fills a row and attaches its taps: a text that starts with http
 * opens WebProductTechnologyActivity with the link, and an image navigates through ARouter to the
 * zoom route with every large image of the record. The image tap reads the msgList field when it
 * fires, so it sees whatever list is current at that moment.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvorix.R;
import com.telvorix.activity.WebProductTechnologyActivity;
import com.telvorix.entity.ChatDataListEntity;
import com.telvorix.view.GlideRoundTransform;
import com.galmelor.lib_common.utils.ActivityUtil;
import com.galmelor.lib_common.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatForwardRecordAdapter extends RecyclerView.Adapter<ChatForwardRecordAdapter.ViewHolder> {
    private final Context context;
    /**
     * Held by reference, not copied. It is null until setData, and getItemCount treats null as an
     * empty list.
     */
    private List<ChatDataListEntity.OriginMessagesData> msgList;

    public ChatForwardRecordAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ChatDataListEntity.OriginMessagesData> msgList) {
        this.msgList = msgList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_forward_record, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ChatDataListEntity.OriginMessagesData info = msgList.get(position);
        // Only the first row hides the divider, so lines appear only between messages.
        if (position == 0) {
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }
        holder.tvName.setText(info.getUser().getName());
        // Formats the creation stamp with a pattern that goes down to seconds.
        holder.tvTime.setText(DateUtil.stampToDate(info.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
        // Built on each bind but applied only in the image branch, through
        // GlideRoundTransform(context, 4).
        RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(context, 4));
        // Content type "1" is text and "2" is an image. Any other value hides both views and
        // clears their taps, so nothing left by a previous row shows.
        if (info.getContent_type().equalsIgnoreCase("1")) {
            holder.tvContent.setVisibility(View.VISIBLE);
            holder.ivContent.setVisibility(View.GONE);
            holder.tvContent.setText(info.getText().getContent());
            holder.tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String content = info.getText().getContent();
                    // Any other text does nothing on tap. A link opens the web screen with the
                    // link as url and a fixed title.
                    if (!TextUtils.isEmpty(content) && (content.startsWith("http") || content.startsWith("https"))) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "示例服务");
                        bundle.putString("url", content);
                        ActivityUtil.go2Activity(context, WebProductTechnologyActivity.class, bundle);
                    }
                }
            });
        } else if (info.getContent_type().equalsIgnoreCase("2")) {
            holder.tvContent.setVisibility(View.GONE);
            holder.ivContent.setVisibility(View.VISIBLE);
            Glide.with(context).load(info.getImage().getSmall_url()).apply(options).into(holder.ivContent);
            holder.ivContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rebuilt on each tap from the current list. It keeps only messages whose
                    // image has a non-empty large URL, in list order, so the viewer pages through
                    // every image of the record.
                    ArrayList<String> list = new ArrayList<>(msgList.size());
                    for (ChatDataListEntity.OriginMessagesData data : msgList) {
                        if (data.getImage() != null && !TextUtils.isEmpty(data.getImage().getLarge_url())) {
                            list.add(data.getImage().getLarge_url());
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("url", list);
                    // The index is the first position of this message's large URL in that list.
                    // For example, with images at messages 1, 4 and 6, tapping message 4 gives 1.
                    // Duplicate URLs resolve to the first one. A message whose large URL was empty
                    // was skipped above, so indexOf gives -1.
                    bundle.putInt("index", list.indexOf(info.getImage().getLarge_url()));
                    ARouter.getInstance().build("/app/ZoomImageActivity").with(bundle)
                            .navigation();
                }
            });
        } else {
            holder.tvContent.setVisibility(View.GONE);
            holder.ivContent.setVisibility(View.GONE);
            holder.tvContent.setOnClickListener(null);
            holder.ivContent.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows until setData supplies a non-null list.
        return msgList == null ? 0 : msgList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_content)
        ImageView ivContent;
        @BindView(R.id.view_line)
        View viewLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView by id; onBindViewHolder relies on them
            // being set.
            ButterKnife.bind(this, itemView);
        }
    }
}
