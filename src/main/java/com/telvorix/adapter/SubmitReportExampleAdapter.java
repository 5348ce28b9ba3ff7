/*
 * Shows example media for a report item, in a mode picked by the type string fixed at
 * construction. With "4", each cell loads its video thumbnail, shows a play overlay and on tap
 * routes to /app/VideoActivity with the example URL. Any other type loads the example URL as an
 * image and hides the overlay. On tap it routes to /app/ZoomImageActivity with every example URL
 * and the tapped index. setData replaces the list and rebinds.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.telvorix.R;
import com.telvorix.entity.ServiceReportItemsData;

import java.util.ArrayList;
import java.util.List;

/**
 * 报告项范例：type "3" 为图片范例，点击看大图；"4" 为视频范例，显示缩略图，点击播放
 */
public class SubmitReportExampleAdapter extends RecyclerView.Adapter<SubmitReportExampleAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Only "4" selects video mode. Null or any other value gives the image mode.
     */
    private final String type;
    private List<ServiceReportItemsData.DataBean.PicVideoExampleEntity> mDatas;

    public SubmitReportExampleAdapter(Context context, String type) {
        this.mContext = context;
        this.type = type;
    }

    public void setData(List<ServiceReportItemsData.DataBean.PicVideoExampleEntity> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_report_credentials_multimedia_example, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ServiceReportItemsData.DataBean.PicVideoExampleEntity data = mDatas.get(position);
        // Putting the constant first means a null type simply falls to the image branch.
        if ("4".equals(type)) {
            Glide.with(mContext).load(data.getVideo_example_thumb_url()).into(holder.image);
            // The overlay is set in both branches because recycled holders may have shown the
            // other mode.
            holder.play.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // Video mode sends a single URL string under "url". The image branch uses the same
                // key for a list.
                bundle.putString("url", data.getExample_url());
                ARouter.getInstance().build("/app/VideoActivity").with(bundle).navigation();
            });
        } else {
            Glide.with(mContext).load(data.getExample_url()).into(holder.image);
            holder.play.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                // The URL list is rebuilt from mDatas at click time. With three examples, tapping
                // the second sends all three URLs with index 1.
                ArrayList<String> urls = new ArrayList<>();
                for (ServiceReportItemsData.DataBean.PicVideoExampleEntity item : mDatas) {
                    urls.add(item.getExample_url());
                }
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("url", urls);
                // The index is read at click time and can be NO_POSITION (-1) if the row is being
                // removed.
                bundle.putInt("index", holder.getAdapterPosition());
                ARouter.getInstance().build("/app/ZoomImageActivity").with(bundle).navigation();
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        View play;

        ViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
            play = itemView.findViewById(R.id.play);
        }
    }
}
