/*
 * Shows a list of work-group members, one row per entry of the base adapter's data source, with an
 * avatar, a name, four order counts and an optional role tag. getView reuses a recycled row
 * through the ViewHolder kept in its tag, then fills the row from the entry at that position. It
 * also attaches click handlers to the edit button and to the four count areas. Each click passes
 * the row's entry to the ItemClickListener registered through setOnItemClickListener; when no
 * listener is set, clicks do nothing.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvorix.R;
import com.telvorix.entity.GroupWorkersListData;
import com.telvorix.widget.RoundImageView;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;

/**
 * 组员列表
 */
public class GroupMemberListAdapter extends OneDataSourceAdapter<GroupWorkersListData.DataEntity.GroupWorkerListEntity.DataListEntity> {

    /**
     * Context used to inflate rows and to start Glide loads in getView.
     */
    private Context mContext;

    /**
     * Shared Glide options: the default portrait shows while an avatar loads and also when loading
     * fails.
     */
    private RequestOptions options;

    /**
     * Read when a click happens, not when a row is bound, so a listener set after rows are shown
     * still receives their clicks.
     */
    private ItemClickListener itemClickListener;

    public GroupMemberListAdapter(Context context) {
        super(context);
        mContext = context;

        options = new RequestOptions()
                .placeholder(R.mipmap.default_portrait)
                .error(R.mipmap.default_portrait);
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
        // The id is simply the row position, not a property of the member.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its ViewHolder in its tag, so views are looked up only
        // when a row is first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_member_work_order, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Final so the click handlers below can capture this row's entry.
        final GroupWorkersListData.DataEntity.GroupWorkerListEntity.DataListEntity info = getDataSource().get(position);

        // Reset before the role check, because a recycled row may still show the previous member's
        // tag.
        holder.tvTag.setVisibility(View.GONE);

        Glide.with(mContext).load(info.getThumb()).apply(options).into(holder.ivHead);
        holder.tvName.setText(info.getNickname() + "");
        holder.tvWaitingDealOrderNumber.setText(info.getWaiting_deal_order_number());
        holder.tvWaitReturnOrderNumber.setText(info.getWait_return_order_number());
        holder.tvWaitSeparateAccountOrderNumber.setText(info.getWait_separate_account_order_number());
        holder.tvMonthSeparateAccountOrderNumber.setText(info.getMonth_separate_account_order_number());

        // Only the first role type and the first role name decide the tag. For example, types
        // ["2"] with an empty names list show the built-in label for type "2" on its own
        // background, while types ["3"] hide the tag again.
        if (info.getWorker_group_member_role_types() != null && info.getWorker_group_member_role_types().size() > 0) {
            holder.tvTag.setVisibility(View.VISIBLE);

            String  workerGroupMemberRoleTypeName = "";
            if (info.getWorker_group_member_role_type_names() != null && info.getWorker_group_member_role_type_names().size() > 0) {
                workerGroupMemberRoleTypeName = info.getWorker_group_member_role_type_names().get(0);
            }


            // Types "1" and "2" each use the member's own role name when it is present and a
            // built-in label otherwise, and each has its own background shape. Any other type
            // hides the tag.
            if (info.getWorker_group_member_role_types().get(0).equals("1")){
                holder.tvTag.setText(TextUtils.isEmpty(workerGroupMemberRoleTypeName) ? "工程师" : workerGroupMemberRoleTypeName);
                holder.tvTag.setBackgroundResource(R.drawable.shape_cor_2_sol_ff5722);
            } else if (info.getWorker_group_member_role_types().get(0).equals("2")) {
                holder.tvTag.setText(TextUtils.isEmpty(workerGroupMemberRoleTypeName) ? "信息员" : workerGroupMemberRoleTypeName);
                holder.tvTag.setBackgroundResource(R.drawable.shape_cor_2_sol_2c66ce);
            } else {
                holder.tvTag.setVisibility(View.GONE);
            }
        }

        // Handlers are set again on every bind so that a recycled row reports its current entry,
        // not the entry it was created for.
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onEditClick(info);
                }
            }
        });

        holder.llDeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onDealClick(info);
                }
            }
        });
        holder.llReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onReturnClick(info);
                }
            }
        });
        holder.llSeparate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onSeparateClick(info);
                }
            }
        });
        holder.llMonthSeparate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onMonthSeparateClick(info);
                }
            }
        });
        return convertView;
    }

    /**
     * Inner holder whose fields ButterKnife.bind fills in the constructor, using the id annotated
     * on each field.
     */
    class ViewHolder {

        @BindView(R.id.iv_head)
        RoundImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_waiting_deal_order_number)
        TextView tvWaitingDealOrderNumber;
        @BindView(R.id.tv_wait_return_order_number)
        TextView tvWaitReturnOrderNumber;
        @BindView(R.id.tv_wait_separate_account_order_number)
        TextView tvWaitSeparateAccountOrderNumber;
        @BindView(R.id.tv_month_separate_account_order_number)
        TextView tvMonthSeparateAccountOrderNumber;
        @BindView(R.id.ll_deal)
        LinearLayout llDeal;
        @BindView(R.id.ll_return)
        LinearLayout llReturn;
        @BindView(R.id.ll_separate)
        LinearLayout llSeparate;
        @BindView(R.id.ll_month_separate)
        LinearLayout llMonthSeparate;
        @BindView(R.id.tv_tag)
        TextView tvTag;

        ViewHolder(View view) {
            // Binding requires every annotated id to exist in item_member_work_order; a missing
            // view makes this constructor throw.
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Callbacks for the five clickable areas of a row. Each receives the entry most recently bound
     * to the clicked row.
     */
    public interface ItemClickListener {
        void onEditClick(GroupWorkersListData.DataEntity.GroupWorkerListEntity.DataListEntity info);
        void onDealClick(GroupWorkersListData.DataEntity.GroupWorkerListEntity.DataListEntity info);
        void onReturnClick(GroupWorkersListData.DataEntity.GroupWorkerListEntity.DataListEntity info);
        void onSeparateClick(GroupWorkersListData.DataEntity.GroupWorkerListEntity.DataListEntity info);
        void onMonthSeparateClick(GroupWorkersListData.DataEntity.GroupWorkerListEntity.DataListEntity info);
    }
}
