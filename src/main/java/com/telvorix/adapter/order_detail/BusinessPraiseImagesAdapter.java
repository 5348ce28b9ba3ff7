/*
 * Fills a grid with images, one cell per string from the shared data source, loading each string
 * into an ImageView with Glide. Each cell uses the complaint-photo layout but hides its delete
 * icon, so the images can only be viewed. getCount and getItem read straight from getDataSource().
 */
package com.telvorix.adapter.order_detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telvorix.R;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;

public class BusinessPraiseImagesAdapter extends OneDataSourceAdapter<String> {
    private Context context;

    public BusinessPraiseImagesAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        return getDataSource().size();
    }

    @Override
    public Object getItem(int i) {
        return getDataSource().get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Inflates a fresh cell on every call and does not use the recycled view passed in, so the
     * ViewHolder only groups the lookups and is never stored as a tag.
     */
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View convertView = inflater.inflate(
                R.layout.gridview_complaints_photo, viewGroup, false);
        ViewHolder holder = new ViewHolder();
        holder.img_one = convertView.findViewById(R.id.img_one);
        holder.img_delete_one = convertView.findViewById(R.id.img_delete_one);
        String data = getDataSource().get(position);
        holder.img_one.setScaleType(ImageView.ScaleType.CENTER);
        holder.img_delete_one.setVisibility(View.GONE);
        Glide.with(context).load(data).into(holder.img_one);
        return convertView;
    }

    class ViewHolder {
        ImageView img_one;
        ImageView img_delete_one;
    }
}
