/*
 * Renders a list of service-report remarks in which each row is either a text remark or a titled
 * grid of image or video thumbnails, chosen by the item's type string. getView picks a layout from
 * the view type, reuses a holder tagged under that layout id, then fills it. Image and video rows
 * get a new nested grid adapter fed with the item's content entries. Tapping a cell opens, through
 * ARouter routes, either a zoom viewer over every image in all image rows or a player for the
 * tapped video.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvorix.R;
import com.telvorix.entity.WorkOrderTrackingData;
import com.telvorix.view.GlideRoundTransform;
import com.telvorix.widget.SquareGridView;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderTrackingRemarkAdapter
        extends OneDataSourceAdapter<WorkOrderTrackingData.ServiceReportItemsRemarkBean> {

    /**
     * View type codes start at 1, so getViewTypeCount has to stay above the largest code, 3.
     */
    private static final int TYPE_TEXT = 0x01;
    private static final int TYPE_IMG=0x02;
    private static final int TYPE_VIO=0x03;
    /**
     * Set together with listPosition by setDataSource; the rows drawn come from getDataSource()
     * instead.
     */
    private List<WorkOrderTrackingData.DataEntity> dateSource;
    private int listPosition;
    /**
     * addPositon and isFirst are shared by all rows and reset on every grid tap; the click handler
     * uses them to work out the flat image index.
     */
    private int addPositon=0;
    private boolean isFirst=false;
    private final Context context;

    public WorkOrderTrackingRemarkAdapter(Context context) {
        super(context);
        this.context=context;
    }

    public void setDataSource(List<WorkOrderTrackingData.DataEntity> serviceReportBeans, int i) {
        dateSource=serviceReportBeans;
        listPosition= i;
        notifyDataSetChanged();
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
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Type "1" maps to text, "2" to image, and anything else, "3" included, to video; a null
        // type throws here.
        String type = getDataSource().get(position).getType();
        if (type.equals("1")){
            return TYPE_TEXT;
        }else if (type.equals("2")){
            return TYPE_IMG;
        }else {
            return TYPE_VIO;
        }
    }

    @Override
    public int getViewTypeCount() {
        // ListView requires each view type to lie between 0 and the count minus one, so with codes
        // 1 to 3 the count must be at least 4.
        return 4;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        int layoutId;
        if (type == TYPE_TEXT) {
            layoutId = R.layout.item_order_tracking_remark_text;
        } else {
            layoutId = R.layout.item_order_tracking_remark_img;
        }
        ViewHolderText holderText=null;
        ViewHolderImg holderImg=null;
        // The holder is stored under the layout id, so a recycled row inflated for the other
        // layout has no tag under this key and is inflated anew rather than cast to the wrong
        // holder.
        if (convertView == null || convertView.getTag(layoutId) == null) {
            if (type == TYPE_TEXT) {
                convertView = LayoutInflater.from(mContext).inflate(layoutId, null);
                holderText = new ViewHolderText(convertView);
                convertView.setTag(layoutId, holderText);
            } else if(type == TYPE_IMG||type == TYPE_VIO) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_tracking_remark_img, null);
                holderImg = new ViewHolderImg(convertView);
                convertView.setTag(layoutId, holderImg);
            }

        } else {
            if (type==TYPE_TEXT) {

                holderText = (ViewHolderText) convertView
                        .getTag(R.layout.item_order_tracking_remark_text);
            } else {
                holderImg = (ViewHolderImg) convertView
                        .getTag(R.layout.item_order_tracking_remark_img);
            }
        }

        // v is used only for text rows; image rows read the item from the list again by position.
        WorkOrderTrackingData.ServiceReportItemsRemarkBean v = getDataSource().get(position);

        if (type==TYPE_TEXT) {
            initTypeViewText(v, holderText);
        } else if(type==TYPE_IMG||type==TYPE_VIO) {
            initTypeViewImg(getDataSource(), holderImg,position);
        }
        return convertView;
    }

    private void initTypeViewText(WorkOrderTrackingData.ServiceReportItemsRemarkBean serviceReportBean, ViewHolderText holderText) {
        holderText.tvRemarkTitle.setText(serviceReportBean.getTitle());
        // Only the first content entry's show_content is displayed, so a text remark needs a
        // non-empty content list.
        holderText.tvRemarkContent.setText(serviceReportBean.getContent().get(0).getShow_content());
    }


    /**
     * This runs on every bind, so each bind builds a new grid adapter and replaces the grid's
     * click listener; the listener captures this row's position and the full data list.
     */
    private void initTypeViewImg(List<WorkOrderTrackingData.ServiceReportItemsRemarkBean> dataList, ViewHolderImg holderImg,final int position) {

        List<WorkOrderTrackingData.ServiceReportItemsRemarkBean.ContentBean> imgList = dataList.get(position).getContent();
        final WorkOrderTrackingListaAdapter listImgAdapter=new WorkOrderTrackingListaAdapter(context);
        holderImg.gvImg.setAdapter(listImgAdapter);
        holderImg.tvImgTitle.setText((dataList==null)?"":dataList.get(position).getTitle());

        listImgAdapter.update(imgList);
        // The grid adapter reads this type in getView to decide whether to show the play marker,
        // so it must be set before the grid draws its cells.
        listImgAdapter.setType(dataList.get(position).getType());
        holderImg.gvImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int contentPosition, long id) {

                // The count is reset on every tap so that it starts again from the first image
                // row.
                addPositon=0;

                isFirst=true;
                List<WorkOrderTrackingData.ServiceReportItemsRemarkBean.ContentBean> dataSource = listImgAdapter.getDataSource();
                if (dataList.get(position).getType().equals("2")) {
                    Bundle bundle = new Bundle();
                    List<String> img = new ArrayList<>();
                    // Collect all images of every image-type item; the index points at the clicked image within that list
                    for (int i=0;i<dataList.size();i++) {
                        for (int j=0;j<dataList.get(i).getContent().size();j++) {
                            // Only type "2" items add images; the content lists of video and text
                            // items are still looped over but contribute nothing.
                            if (dataList.get(i).getType().equalsIgnoreCase("2")){
                                img.add(dataList.get(i).getContent().get(j).getReal_content());
                                addPositon++;

                                if (i==position){
                                    // isFirst limits this to the clicked row's first image, when
                                    // addPositon equals the images in earlier image rows plus one.
                                    // Example: rows with 2 images, then text, then 3 images;
                                    // tapping the third cell (contentPosition 2) of row 2 gives
                                    // addPositon 3, so the index is 2+3-1 = 4, the fifth entry of
                                    // the flat list.
                                    if (isFirst){
                                        isFirst=false;
                                        Log.d("contentPosition", "=============="+position+",addPositon============"+addPositon);
                                        bundle.putInt("index", contentPosition+addPositon-1);

                                    }
                                }

                            }
                        }

                    }

                    bundle.putStringArrayList("url", (ArrayList<String>) img);
                    // count is the total number of images across all image rows, not just the
                    // clicked row's.
                    bundle.putInt("count", img.size());
                    // The route is started without a context argument, and the new-task flag
                    // allows the activity to start from outside an activity context.
                    ARouter.getInstance().build("/app/ZoomImageActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).with(bundle).navigation();
                } else {
                    if (dataList.get(position).getType().equals("3")){
                        Bundle bundle = new Bundle();
                        // The URL is the tapped entry's real_content, taken from the grid
                        // adapter's own list.
                        bundle.putString("url", dataSource.get(contentPosition).getReal_content());
                        ARouter.getInstance().build("/app/VideoActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).with(bundle).navigation();
                    }

                }
            }
        });
    }


    public static class ViewHolderText {
        @BindView(R.id.tv_remark_title)
        TextView tvRemarkTitle;
        @BindView(R.id.tv_remark_content)
        TextView tvRemarkContent;

        ViewHolderText(View view) {
            ButterKnife.bind(this, view);
        }
    }
    public static class ViewHolderImg {
        @BindView(R.id.tv_img_title)
        TextView tvImgTitle;
        @BindView(R.id.gv_img)
        SquareGridView gvImg;

        ViewHolderImg(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shows one grid cell per content entry, loading real_content as a rounded picture and showing
     * a play marker for video entries.
     */
    public static class WorkOrderTrackingListaAdapter extends OneDataSourceAdapter<WorkOrderTrackingData.ServiceReportItemsRemarkBean.ContentBean> {

private Context context;
        private String type;

        public WorkOrderTrackingListaAdapter(Context context) {
            super(context);
            this.context=context;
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
            return 0;
        }
        public void setType(String type){
            this.type=type;
            notifyDataSetChanged();

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new cell and holder are inflated on every call; convertView is not reused and no
            // holder is set as a tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_work_order_tracking_multidia_list, parent, false);
            ViewHolder holder=new ViewHolder(convertView);

            WorkOrderTrackingData.ServiceReportItemsRemarkBean.ContentBean dataSourceBean = getDataSource().get(position);
            String real_content = dataSourceBean.getReal_content();
            holder.image.setScaleType(ImageView.ScaleType.CENTER);
            RequestOptions myOptions = new RequestOptions()
                    .transform(new GlideRoundTransform(context,4));
            Glide.with(context).load(real_content).apply(myOptions).into(holder.image);

            // The marker shows only when the entry has content and the row type is "3"; if setType
            // was never called, the null type throws.
            if (!TextUtils.isEmpty(dataSourceBean.getReal_content())&&type.equalsIgnoreCase("3")){
                holder.startIcon.setVisibility(View.VISIBLE);
            }else holder.startIcon.setVisibility(View.GONE);
            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.img_one)
            ImageView image;
            @BindView(R.id.img_start)
            ImageView startIcon;
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
