/*
 * Shows photo slots from a list of string maps, each read by its "status" and "url" keys. In
 * getView, a status "1" entry becomes the add tile wired to Action.setPhoto. Any other entry
 * becomes a rounded image loaded by Glide, with an optional delete badge wired to Action.setAction
 * and the row position. The adapter keeps the host's list reference rather than a copy, so
 * getCount and getView read whatever the list holds when they are called.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.logger.Logger;
import com.telvorix.R;
import com.telvorix.view.GlideRoundTransform;

import java.util.List;
import java.util.Map;

public class RecordListPhotoAdapter extends BaseAdapter {
    private Context context;
    private List<Map<String, String>> list;
    private Action action;
    /**
     * When true, uploaded photos show no delete badge and no delete callback is wired. It is false
     * by default, and only the four-argument constructor changes it.
     */
    private boolean Is_hideDelete = false;

    /**
     * Leaves Is_hideDelete false, so uploaded photos get a visible delete badge.
     */
    public RecordListPhotoAdapter(Context context, List<Map<String, String>> list,
                                  Action action) {
        this.context = context;
        this.list = list;
        this.action = action;
    }

    public RecordListPhotoAdapter(Context context, List<Map<String, String>> list,
                                  Action action, boolean Is_hideDelete) {
        this.context = context;
        this.list = list;
        this.action = action;
        this.Is_hideDelete = Is_hideDelete;
    }

    @Override
    public int getCount() {
        // The count is the list size with no extra slot, so the host puts the status "1" entry
        // into the list itself if an add tile is wanted.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // status 为 "1" 的项显示添加图片，其余显示已上传的图片
        convertView = LayoutInflater.from(context).inflate(R.layout.item_record_list_photo, parent, false);
        ViewHolder holder = new ViewHolder();
        holder.img_one = convertView.findViewById(R.id.img_one);
        holder.img_delete_one = convertView.findViewById(R.id.img_delete_one);
        // Each map needs a "status" entry: a missing key returns null, and the equalsIgnoreCase
        // call below then throws a NullPointerException.
        Map<String, String> stringStringMap = list.get(position);
        if (stringStringMap.get("status").equalsIgnoreCase("1")) {
            holder.img_one.setImageResource(R.drawable.ico70_postimg);
            // With no Action supplied, the add tile still shows but does nothing on tap.
            if (action != null) {
                holder.img_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        action.setPhoto();
                    }
                });
            }
        } else {
            // Every non-"1" status is treated as an uploaded photo, and its "url" entry is both
            // logged and handed to Glide on each bind.
            Logger.i("恢复的图片 = " + stringStringMap.get("url"));
            holder.img_one.setScaleType(ImageView.ScaleType.CENTER);
            RequestOptions imageRadiusOption = new RequestOptions().transform(new GlideRoundTransform(context, 2));
            Glide.with(context)
                    .load(stringStringMap.get("url"))
                    .apply(imageRadiusOption)
                    .into(holder.img_one);
            // Only in this branch is the badge made visible, and only with an Action present is
            // the delete tap wired.
            if (!Is_hideDelete) {
                holder.img_delete_one.setVisibility(View.VISIBLE);
                if (action != null) {
                    holder.img_one.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    holder.img_delete_one.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // position is captured when this row is bound, so the callback reports
                            // the list index the row was built from.
                            action.setAction(position);
                        }
                    });
                }
            }
        }
        return convertView;
    }

    /**
     * setAction receives the index of the uploaded photo whose delete badge was tapped, and
     * setPhoto is called when the add tile is tapped.
     */
    public interface Action {
        void setAction(int index);
        void setPhoto();
    }

    class ViewHolder {
        ImageView img_one;
        ImageView img_delete_one;
    }
}
