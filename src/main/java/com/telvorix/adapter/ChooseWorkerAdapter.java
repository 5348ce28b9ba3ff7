/*
 * Backs a list of group workers to choose from. Each row shows an avatar, a nickname, pending and
 * overtime order counts, two badge icons for user type 1, and a selection mark. setSelect marks at
 * most one row and redraws the list. The send view of every row shares one click listener from the
 * caller, which tells the rows apart by the position stored as the view's tag.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvorix.R;
import com.telvorix.entity.GroupWorkersListData;
import com.telvorix.widget.RoundImageView;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;

public class ChooseWorkerAdapter extends OneDataSourceAdapter<GroupWorkersListData.DataEntity.GroupWorkerListEntity.DataListEntity> {


    private Context mContext;

    private RequestOptions options;
    /**
     * Shared by the send view of every row; the caller reads the row position from the view's tag.
     */
    private View.OnClickListener mOnClickListener;

    public ChooseWorkerAdapter(Context context, View.OnClickListener onClickListener) {
        super(context);
        mContext = context;
        options = new RequestOptions()
                .placeholder(R.mipmap.default_portrait)
                .error(R.mipmap.default_portrait);
        mOnClickListener = onClickListener;

    }

    /**
     * -1 means no row is marked. Any position outside the list also marks none, since no row
     * matches it.
     */
    private int selectPosition = -1;

    public void setSelect(int position) {
        selectPosition = position;
        notifyDataSetChanged();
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

        // Rows are reused. A new layout gets a holder stored in its tag, and a recycled layout
        // reads the holder back. Every view below is therefore set on each call, so no value from
        // a previous row remains.
        if (convertView == null) {
            convertView = LayoutInflater
                    .from(mContext)
                    .inflate(R.layout.listitem_group_member_choose, null);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        GroupWorkersListData.DataEntity.GroupWorkerListEntity.DataListEntity groupMember = getDataSource().get(position);

        Glide.with(mContext).load(groupMember.getThumb())
                .apply(options)
                .into(holder.imgHead);


        // Appending an empty string shows the text null instead of failing when the nickname is
        // null.
        holder.tvName.setText(groupMember.getNickname() + "");
        holder.tvServicingOrderNumber.setText("全部待处理 " + groupMember.getWaiting_deal_order_number() + "张");
        holder.tvFinishOrderNumber.setText("已超时 " + groupMember.getOvertime_order_number() + "张");
        if (position == selectPosition) {
            holder.imgSelect.setSelected(true);
        } else {
            holder.imgSelect.setSelected(false);
        }
        // Both badge icons show only for user type 1. equals is called on the value itself, so a
        // null user type throws.
        if (groupMember.getUser_type().equals("1")) {
            holder.imgIcon.setVisibility(View.VISIBLE);
            holder.imgVipIcon.setVisibility(View.VISIBLE);
        } else {
            holder.imgIcon.setVisibility(View.GONE);
            holder.imgVipIcon.setVisibility(View.GONE);
        }

        // Stores this row's position so the shared listener can tell which send view was tapped.
        holder.textSend.setTag(position);
        holder.textSend.setOnClickListener(mOnClickListener);


        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.img_head)
        RoundImageView imgHead;
        @BindView(R.id.img_icon)
        ImageView imgIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.img_vip_icon)
        ImageView imgVipIcon;
        @BindView(R.id.tv_servicing_order_number)
        TextView tvServicingOrderNumber;
        @BindView(R.id.tv_finish_order_number)
        TextView tvFinishOrderNumber;
        @BindView(R.id.img_select)
        ImageView imgSelect;
        @BindView(R.id.text_send)
        TextView textSend;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
