/*
 * BaseAdapter for a photo grid on the bill detail screen. Each cell loads the "url" value of its
 * map with Glide, and the grid has no delete action.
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
import java.util.Map;

/**
 * 账单详情的图片网格，只展示 "url"，不可删除；点击由 GridView 的 OnItemClickListener 处理
 */
public class BillDetailPhotoAdapter extends BaseAdapter {
    private Context context;
    private List<Map<String, String>> list;

    public BillDetailPhotoAdapter(Context context, List<Map<String, String>> list) {
        super();
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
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
        // A new cell is inflated for every call and convertView is ignored, so no recycled cell
        // carries over an image.
        convertView = LayoutInflater.from(context).inflate(R.layout.gridview_complaints_photo, parent, false);
        ImageView imgOne = (ImageView) convertView.findViewById(R.id.img_one);
        ImageView imgDeleteOne = (ImageView) convertView.findViewById(R.id.img_delete_one);
        // The delete icon in the shared layout is hidden, making the cell display-only.
        imgDeleteOne.setVisibility(View.GONE);
        // Crop scaling fills the square cell regardless of the image's aspect ratio.
        imgOne.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Loads the map's "url" entry; a map without that key passes null to Glide.
        Glide.with(context).load(list.get(position).get("url")).into(imgOne);
        return convertView;
    }
}
