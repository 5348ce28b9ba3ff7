/*
 * Shows service entries, each with an icon loaded through Glide and a name. Tapping an entry
 * passes it to JumpUtils.jump with true as the second argument. The list comes either from the
 * list constructor or from setData. The JumpUtils instance comes only from the other constructor.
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

public class ServiceRecyclerAdapter extends RecyclerView.Adapter<ServiceRecyclerAdapter.ViewHolder> {
private JumpUtils jumpUtils;

    private List<ServiceItem> mDatas;
    private final Context mContext;

    /**
     * With this constructor the list starts null, so the adapter shows nothing until setData is
     * called.
     */
    public ServiceRecyclerAdapter(Context context, JumpUtils jumpUtils) {
        this.mContext = context;
        this.jumpUtils = jumpUtils;
    }
    /**
     * With this constructor jumpUtils stays null, so tapping an entry does nothing.
     */
    public ServiceRecyclerAdapter(Context context,List<ServiceItem> list) {
        this.mContext = context;
        this.mDatas = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_service, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        ServiceItem data = mDatas.get(position);
        // The same default icon is shown while the image loads and if loading fails, so a row
        // never shows an empty or stale icon from recycling.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.service_icon_default)
                .error(R.mipmap.service_icon_default);

        Glide.with(mContext).load(data.getIcon_url()).apply(requestOptions).into(holder.ivImage);
        holder.tvName.setText(data.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A jump happens only when the adapter was built with a JumpUtils instance.
                if (jumpUtils!=null){
                    jumpUtils.jump(data,true);

                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Replaces the list reference and redraws all rows.
     */
    public void setData(List<ServiceItem> list) {
        mDatas = list;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_name)
        TextView tvName;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
