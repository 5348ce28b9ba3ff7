/*
 * Shows service items as icon-and-name cells. Items come either through the three-argument
 * constructor or later through setData, which refreshes the list. Each bind loads the icon with
 * Glide and sets a tap handler that hands the item to the shared JumpUtils.
 * ServiceAllRecyclerAdapter builds one of these per column, using that column's items.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvorix.R;
import com.telvorix.entity.Service.ServiceItem;
import com.telvorix.utils.JumpUtils;

import java.util.List;

public class ServiceMoreRecyclerAdapter extends RecyclerView.Adapter<ServiceMoreRecyclerAdapter.ViewHolder> {

    private final Context mContext;
    private List<ServiceItem> mDatas;
    private JumpUtils jumpUtils;

    /**
     * Starts with no items, so the list stays empty until setData is called.
     */
    public ServiceMoreRecyclerAdapter(Context mContext, JumpUtils jumpUtils) {
        this.mContext = mContext;
        this.jumpUtils = jumpUtils;
    }

    public ServiceMoreRecyclerAdapter(Context mContext, List<ServiceItem> items, JumpUtils jumpUtils) {
        this.mContext = mContext;
        mDatas = items;
        this.jumpUtils = jumpUtils;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_more_service, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ServiceItem data = mDatas.get(position);
        // The default service icon serves both as the placeholder while loading and as the image
        // after a failed load.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.service_icon_default)
                .error(R.mipmap.service_icon_default);
        // Loading into a recycled ImageView replaces Glide's earlier request for that view, so an
        // old icon cannot land in a reused cell.
        Glide.with(mContext).load(data.getIcon_url()).apply(options).into(holder.ivImage);
        holder.tvName.setText(data.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a JumpUtils, taps do nothing; the second argument to jump is always
                // false here.
                if (jumpUtils != null) {
                    jumpUtils.jump(data, false);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Replaces the list reference and redraws every cell.
     */
    public void setData(List<ServiceItem> items) {
        mDatas = items;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
