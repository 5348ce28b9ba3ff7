package com.telvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.telvorix.R;

import java.util.List;
import java.util.Map;

/**
 * Grid adapter for complaint photo tiles, each described by a string map. A tile whose "status" is
 * "1" shows an add-photo image that calls Action.setPhoto when tapped. Any other tile loads its
 * "url" with Glide and, unless deletion is hidden, shows a delete icon that reports the tile's
 * position through Action.setAction. The list is held by reference, so the caller's edits decide
 * what the next redraw shows.
 */
public class ComplaintsPhotoAdapter extends BaseAdapter {
    private Context context;
    private List<Map<String, String>> list;
    private Action action;

    /**
     * Set only by the four-argument constructor. When true, photo tiles show no delete icon and
     * get no delete listener.
     */
    private boolean Is_hideDelete = false;

    public ComplaintsPhotoAdapter(Context context, List<Map<String, String>> list, Action action) {
        super();
        this.context = context;
        this.list = list;
        this.action = action;
    }

    public ComplaintsPhotoAdapter(Context context, List<Map<String, String>> list, Action action, boolean hide) {
        super();
        this.context = context;
        this.list = list;
        this.action = action;
        this.Is_hideDelete = hide;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the map at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh view and holder are built on every call and convertView is ignored. Listeners
        // and visibility set here therefore never carry over to another position.
        convertView = LayoutInflater.from(context).inflate(R.layout.gridview_complaints_photo, parent, false);
        ViewHolder holder = new ViewHolder();
        holder.img_one = (ImageView) convertView.findViewById(R.id.img_one);
        holder.img_delete_one = (ImageView) convertView.findViewById(R.id.img_delete_one);
        Map<String, String> map = list.get(position);
        // Status "1" marks the add-photo slot, and any other status is treated as a loaded photo.
        if (map.get("status").equalsIgnoreCase("1")) {
            holder.img_one.setImageResource(R.drawable.ico70_postimg);
            if (action != null) {
                holder.img_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        action.setPhoto();
                    }
                });
            }
        } else {
            Logger.i("恢复的图片 = " + map.get("url"));

            holder.img_one.setScaleType(ImageView.ScaleType.CENTER);
            Glide.with(context).load(map.get("url")).into(holder.img_one);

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
                            // position is captured as final, so the delete callback reports the
                            // index this tile was built for.
                            action.setAction(position);
                        }
                    });
                }
            }
        }
        return convertView;
    }

    /**
     * Callbacks to the owner: setAction receives the index of a tile whose delete icon was tapped,
     * and setPhoto runs when the add-photo tile is tapped.
     */
    public interface Action {
        void setAction(int position);

        void setPhoto();
    }

    class ViewHolder {
        ImageView img_one;
        ImageView img_delete_one;
    }
}
