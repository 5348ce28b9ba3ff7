/*
 * Shows accessory orders in a RecyclerView, one row per bean, with the order's items, its order
 * number and a checkbox that mirrors the bean's selected flag. setData keeps the given list, marks
 * every entry selected and redraws. A click on a row's checkbox area is passed to the registered
 * listener with the bean and its position. The click is not passed on when the row's order number
 * matches the one given to the constructor (ignoring case) or when the list holds a single entry.
 * The adapter never changes selection itself after setData; getDateList returns the same list
 * object the rows read from.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.AccessoryInfoData;

import java.util.List;

/**
 * 配件列表
 */
public class AccessoryListAdapter extends RecyclerView.Adapter<AccessoryListAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Order number whose row ignores clicks; when null, no row is locked this way.
     */
    private final String accessoryNumber;
    private List<AccessoryInfoData.DataBean.AccessoryListBean> mList;

    public AccessoryListAdapter(Context mContext, String accessoryNumber) {
        this.mContext = mContext;
        this.accessoryNumber = accessoryNumber;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_accessory_name)
        TextView tvAccessoryName;
        @BindView(R.id.tv_accessory_number)
        TextView tvAccessoryNumber;
        @BindView(R.id.cb_accessory)
        CheckBox cbAccessory;
        @BindView(R.id.rl_address_cb)
        RelativeLayout rlAddressCb;

        public ViewHolder(@NonNull View views) {
            super(views);
            ButterKnife.bind(this, views);
        }
    }

    private OnItemClickLister onItemClickLister;

    public interface OnItemClickLister {
        void onItemClick(AccessoryInfoData.DataBean.AccessoryListBean listBean, int position);
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    /**
     * The list must not be null. Because it is kept rather than copied, the loop sets the selected
     * flag on the caller's own beans.
     */
    public void setData(List<AccessoryInfoData.DataBean.AccessoryListBean> mList) {
        this.mList = mList;
        for (int i = 0; i < this.mList.size(); i++) {
            this.mList.get(i).setAccessory_select(true);
        }
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_accessory_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AccessoryInfoData.DataBean.AccessoryListBean listInfo = mList.get(position);
        // Example: items A with nums 2 and B with nums 1 build "A*2、B*1、", and the trailing
        // separator is then cut to give "A*2、B*1".
        String accessoryInfo = "";
        for (int i = 0; i < listInfo.getAccessory_item().size(); i++) {
            accessoryInfo += listInfo.getAccessory_item().get(i).getName() + "*"
                    + listInfo.getAccessory_item().get(i).getNums() + "、";
        }
        // An empty item list leaves an empty string, which is skipped so substring is never called
        // with an end index of -1.
        if(!TextUtils.isEmpty(accessoryInfo)){
            accessoryInfo = accessoryInfo.substring(0,accessoryInfo.length() - 1);
        }
        holder.tvAccessoryName.setText(accessoryInfo);
        holder.tvAccessoryNumber.setText("配件单号：" + listInfo.getAccessory_number());

        // The checkbox only shows the bean's flag, so any change must go through the bean followed
        // by a rebind.
        holder.cbAccessory.setChecked(listInfo.isAccessory_select());

        // Each bind sets a new listener that replaces the old one. It holds this row's bean and
        // the position at bind time.
        holder.rlAddressCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (accessoryNumber != null &&
                        accessoryNumber.equalsIgnoreCase(listInfo.getAccessory_number())) {
                    return;
                }
                // With only one entry, clicks are ignored, so the only accessory cannot be handed
                // to the listener.
                if (mList.size() == 1) {
                    return;
                }
                if (onItemClickLister != null) {
                    onItemClickLister.onItemClick(listInfo, position);
                }
            }
        });

    }

    public List<AccessoryInfoData.DataBean.AccessoryListBean> getDateList() {
        return mList;
    }

    @Override
    public int getItemCount() {
        // Gives zero until setData has supplied a list.
        return mList == null ? 0 : mList.size();
    }
}
