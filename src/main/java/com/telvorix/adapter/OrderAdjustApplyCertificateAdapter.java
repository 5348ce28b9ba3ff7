/*
 * Shows certificate image URLs in a grid for viewing only. Each cell loads its URL with Glide,
 * centre-cropped, and hides the delete icon the layout contains. A tap sends that cell's URL to
 * the listener. getCount treats a null list as empty.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telvorix.R;

import java.util.List;

/**
 * 调价申请的证明凭证图片，只可查看，点击看大图
 */
public class OrderAdjustApplyCertificateAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;
    private onActionListener listener;

    public OrderAdjustApplyCertificateAdapter(Context context, List<String> list, onActionListener listener) {
        super();
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh cell is inflated on every call and convertView is ignored, so no state from an
        // earlier cell can carry over.
        convertView = LayoutInflater.from(context).inflate(R.layout.gridview_complaints_photo, parent, false);
        ImageView imgOne = (ImageView) convertView.findViewById(R.id.img_one);
        ImageView imgDeleteOne = (ImageView) convertView.findViewById(R.id.img_delete_one);
        final String url = list.get(position);
        // The layout includes a delete icon. It is hidden on every cell because these images can
        // only be viewed.
        imgDeleteOne.setVisibility(View.GONE);
        imgOne.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(url).into(imgOne);
        // The URL is captured per cell. With no listener set, the tap does nothing.
        imgOne.setOnClickListener(v -> {
            if (listener != null) {
                listener.onShowBigImage(url);
            }
        });
        return convertView;
    }

    public interface onActionListener {
        void onShowBigImage(String url);
    }
}
