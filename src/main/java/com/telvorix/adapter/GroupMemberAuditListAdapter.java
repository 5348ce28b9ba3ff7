/*
 * Lists join requests for review. Each row shows the avatar, nickname, phone and request time, and
 * the request's status decides whether a colored result label or an agree button appears. A tap on
 * agree passes that row's entry to the IAgreeDialog given at construction. The adapter itself
 * never changes an entry's status, so a row only changes state once the data source is updated and
 * the list is redrawn.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvorix.R;
import com.telvorix.entity.GroupWorkersAuditListData;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;
import com.galmelor.lib_common.utils.DateUtil;

/**
 * 入群申请审核列表：头像、昵称、电话、申请时间；待审核的行可点“同意”，已处理的行显示结果
 */
public class GroupMemberAuditListAdapter extends OneDataSourceAdapter<GroupWorkersAuditListData.DataEntity.DataListEntity> {

    /**
     * May be null; the agree button then still shows but a tap on it does nothing.
     */
    private final IAgreeDialog iAgreeDialog;

    public GroupMemberAuditListAdapter(Context context, IAgreeDialog iAgreeDialog) {
        super(context);
        this.iAgreeDialog = iAgreeDialog;
    }

    @Override
    public int getCount() {
        return getDataSource().size();
    }

    @Override
    public Object getItem(int position) {
        return getDataSource().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_group_member_audit_list, parent, false);
            holder = new ViewHolder();
            holder.ivHead = (ImageView) convertView.findViewById(R.id.iv_head);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvPhone = (TextView) convertView.findViewById(R.id.tv_phone);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tvStatus = (TextView) convertView.findViewById(R.id.tv_status);
            holder.tvAgree = (TextView) convertView.findViewById(R.id.tv_agree);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Final so that the click lambda below can capture the entry of this bind.
        final GroupWorkersAuditListData.DataEntity.DataListEntity data = getDataSource().get(position);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_portrait)
                .error(R.drawable.default_portrait);
        Glide.with(mContext).load(data.getThumb()).apply(options).into(holder.ivHead);
        holder.tvName.setText(data.getNickname());
        holder.tvPhone.setText(data.getPhone());
        // The time is formatted by DateUtil.stampToDate with the pattern yyyy-MM-dd HH:mm.
        holder.tvTime.setText(DateUtil.stampToDate(data.getCreate_time(), "yyyy-MM-dd HH:mm"));
        // 2 已同意，3 已拒绝，其他为待审核
        if ("2".equals(data.getStatus())) {
            // Like the other branches, this one sets the visibility of both tvAgree and tvStatus.
            // A row recycled from a different state therefore never keeps a stale button or label.
            holder.tvAgree.setVisibility(View.GONE);
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setText("已同意");
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.c_33c458));
        } else if ("3".equals(data.getStatus())) {
            holder.tvAgree.setVisibility(View.GONE);
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setText("已拒绝");
            // A refused request shows grey text, while an agreed one shows green.
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.c_a5a8a8));
        } else {
            // Any status other than "2" or "3", including null, lands here. For example, status
            // "1" shows only the agree button.
            holder.tvStatus.setVisibility(View.GONE);
            holder.tvAgree.setVisibility(View.VISIBLE);
            // The listener is set only in this branch. Rows that are agreed or refused hide the
            // button, so a listener left over from an earlier bind cannot be tapped.
            holder.tvAgree.setOnClickListener(v -> {
                if (iAgreeDialog != null) {
                    iAgreeDialog.showAgreeDialog(data);
                }
            });
        }
        return convertView;
    }

    /**
     * Created once per inflated row and kept in the row's tag.
     */
    static class ViewHolder {
        ImageView ivHead;
        TextView tvName;
        TextView tvPhone;
        TextView tvTime;
        TextView tvStatus;
        TextView tvAgree;
    }

    /**
     * Receives the entry whose agree button was tapped.
     */
    public interface IAgreeDialog {
        void showAgreeDialog(GroupWorkersAuditListData.DataEntity.DataListEntity data);
    }
}
