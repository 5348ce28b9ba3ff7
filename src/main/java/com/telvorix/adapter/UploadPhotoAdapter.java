/*
 * Feeds a grid of photo tiles from a list of maps, each holding a "status" and a "url" entry. A
 * status of "1" draws the add-photo placeholder, and tapping it calls Action.setPhoto. Any other
 * status loads the url through Glide with a rounded transform. Unless delete is hidden, such a
 * tile also shows a delete icon that calls Action.setAction with its position, and an image tap
 * reports the position and url to onClickPictureListener. Tile views are reused through a
 * ViewHolder kept in the convertView tag.
 */
package com.telvorix.adapter;

import android.app.Activity;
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

public class UploadPhotoAdapter extends BaseAdapter {
    private Context context;
    private List<Map<String, String>> list;
    private Action action;
    /**
     * When true, photo tiles show no delete icon and getView attaches no click handlers to them.
     */
    private boolean Is_hideDelete = false;
    private onClickPictureListener listener;
    /**
     * Both constructors cast the context to Activity, so it must be one; it is used to skip Glide
     * loads once the Activity is destroyed.
     */
    private final Activity activity;

    public void setListener(onClickPictureListener listener) {
        this.listener = listener;
    }

    public UploadPhotoAdapter(Context context, List<Map<String, String>> list, Action action) {
        this.context = context;
        this.activity = (Activity) context;
        this.list = list;
        this.action = action;
    }

    /**
     * Same as the first constructor, with b deciding whether delete icons are hidden.
     */
    public UploadPhotoAdapter(Context context, List<Map<String, String>> list, Action action, boolean b) {
        this.context = context;
        this.activity = (Activity) context;
        this.list = list;
        this.action = action;
        Is_hideDelete = b;
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the map at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gridview_upload_photo, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final Map<String, String> map = list.get(position);

        // Every map must contain "status", because its value is compared without a null check.
        if (map.get("status").equalsIgnoreCase("1")) {//显示“+”图标

            holder.img_one.setScaleType(ImageView.ScaleType.CENTER);
            holder.img_delete_one.setVisibility(View.GONE);
            RequestOptions options = new RequestOptions()
                    .transform(new GlideRoundTransform(context, 2));
            Glide.with(context).load(R.drawable.ico70_postimg).apply(options).into(holder.img_one);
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
            RequestOptions options = RequestOptions.bitmapTransform(new GlideRoundTransform(context, 2));
            // The load is skipped once the Activity has been destroyed.
            if (!activity.isDestroyed()) {
                Glide.with(context).load(map.get("url")).apply(options).into(holder.img_one);
            }
            if (Is_hideDelete == false) {
                holder.img_delete_one.setVisibility(View.VISIBLE);
                // Both click handlers are attached only when an Action is given, even though the
                // image tap goes to the picture listener.
                if (action != null) {
                    holder.img_one.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onClick(position, map.get("url"));
                            }
                        }
                    });
                    holder.img_delete_one.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            action.setAction(position);
                        }
                    });
                }
            } else {
                holder.img_delete_one.setVisibility(View.GONE);
            }
        }

        return convertView;
    }


    class ViewHolder {
        ImageView img_one;
        ImageView img_delete_one;

        public ViewHolder(View view) {
            img_one = view.findViewById(R.id.img_one);
            img_delete_one = view.findViewById(R.id.img_delete_one);
        }
    }

    public interface Action {
        void setPhoto();

        void setAction(int position);
    }

    public interface onClickPictureListener {
        void onClick(int position, String url);
    }

}
