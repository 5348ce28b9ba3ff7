/*
 * Shows media cells for a finish report. Each entry holds a thumbnail URL, an optional video URL
 * and a flag for showing a delete icon. getView builds a fresh cell on every call, loads the
 * thumbnail with Glide, and shows the delete icon and play icon according to the entry. Callers
 * fill MultimediaData objects and put them in the base adapter's data source, which getCount and
 * getItem read directly.
 */
package com.telvorix.adapter.order_detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telvorix.R;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;

public class WorkOrderFinishReportMultimediaAdapter extends OneDataSourceAdapter<WorkOrderFinishReportMultimediaAdapter.MultimediaData> {
    
    private Context context;
    
    public WorkOrderFinishReportMultimediaAdapter(Context context) {
        super(context);
        this.context = context;
    }
    
    @Override
    public int getCount() {
        return getDataSource().size();
    }
    
    @Override
    public Object getItem(int position) {
        return getDataSource().get(position);
    }
    
    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids cannot tell entries apart.
        return 0;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The passed convertView is overwritten, so each call inflates and binds a new cell with
        // no reuse. It is inflated against the parent without attaching.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_multimedia, parent, false);
        ViewHolder holder = new ViewHolder(convertView);
        
        MultimediaData multimediaData = getDataSource().get(position);
        
        boolean showDeleteIcon = multimediaData.isShowDelete();
        holder.delIcon.setVisibility(showDeleteIcon?View.VISIBLE:View.GONE);
        
        String imageUrl = multimediaData.getImageUrl();
        // CENTER shows the loaded image unscaled in the middle of the view, cropping it if it is
        // larger.
        holder.image.setScaleType(ImageView.ScaleType.CENTER);
        // Glide ties this load to the adapter's context and loads asynchronously into the
        // thumbnail view.
        Glide.with(context)
                .load(imageUrl)
                .into(holder.image);
        
        // A null or empty video URL hides the play icon, so only entries with a video URL appear
        // playable.
        if(TextUtils.isEmpty(multimediaData.getMp4Url())){
            holder.startIcon.setVisibility(View.GONE);
        }else{
            holder.startIcon.setVisibility(View.VISIBLE);
        }
        
        return convertView;
    }
    class ViewHolder{
        @BindView(R.id.img_one)
        ImageView image;
        @BindView(R.id.img_delete_one)
        ImageView delIcon;
        @BindView(R.id.img_start)
        ImageView startIcon;
        
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
    
    
    /**
     * Plain data holder for one cell. URLs start as null and showDelete starts as false until the
     * setters are called.
     */
    public static class MultimediaData{
        private String imageUrl;
        private String mp4Url;
        private boolean showDelete;
    
        public String getImageUrl() {
            return imageUrl;
        }
    
        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    
        public String getMp4Url() {
            return mp4Url;
        }
    
        public void setMp4Url(String mp4Url) {
            this.mp4Url = mp4Url;
        }
    
        public boolean isShowDelete() {
            return showDelete;
        }
    
        public void setShowDelete(boolean showDelete) {
            this.showDelete = showDelete;
        }
    }
}
