/*
 * Renders operation records as list rows. Each row shows the remark text, the creation time to the
 * minute, a grid of picture thumbnails and a grid of videos. Each grid is shown only when its list
 * is non-empty. getView reuses a recycled row's ViewHolder from the view tag and builds new grid
 * adapters on every bind. Tapping a picture opens a zoom screen with the record's full image list
 * and the index of the tapped picture.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvorix.R;
import com.telvorix.entity.RecordListData;
import com.telvorix.widget.SquareGridView;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;
import com.galmelor.lib_common.utils.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordListAdapter extends OneDataSourceAdapter<RecordListData.DataEntity> {

    private Context mContext;

    public RecordListAdapter(Context context) {
        super(context);

        mContext = context;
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
        return i;
    }

    @Override
    public View getView(int i, View convertView, final ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row is inflated without a parent and gets its holder as the tag. A recycled row
        // reuses that holder, so each visibility below is set in both branches.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_record_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        final RecordListData.DataEntity dataBean = getDataSource().get(i);

        holder.tvRecord.setText(dataBean.getRemark());

        // The creation time is formatted to minute precision as year-month-day hour:minute.
        holder.tvAddTime.setText(DateUtil.stampToDate(dataBean.getCreate_time(), "yyyy-MM-dd HH:mm"));

        // The divider is shown only when both pictures and videos are non-empty. For example, 2
        // images and 0 videos hide it.
        if (dataBean.getOperation_record_imgs() == null
                || dataBean.getOperation_record_imgs().size() <= 0
                || dataBean.getOperationRecordVideos() == null
                || dataBean.getOperationRecordVideos().size() <= 0) {
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }

        if (dataBean.getOperation_record_imgs() == null
                || dataBean.getOperation_record_imgs().size() <= 0) {

            holder.llPictureView.setVisibility(View.GONE);
        } else {
            holder.llPictureView.setVisibility(View.VISIBLE);

            // Each image URL becomes a map with "url" and a "status" of "0" for
            // RecordListPhotoAdapter. img_list keeps the plain URLs in the same order, so a grid
            // index maps straight to a list index.
            List<Map<String, String>> data = new ArrayList<>();


            final ArrayList<String> img_list = new ArrayList<>();

            for (int j = 0; j < dataBean.getOperation_record_imgs().size(); j++) {
                Map<String, String> map = new HashMap<>();
                map.put("url", dataBean.getOperation_record_imgs().get(j));
                map.put("status", "0");
                data.add(map);


                img_list.add(dataBean.getOperation_record_imgs().get(j));
            }

            // A new photo adapter is made on every bind, so a recycled row never shows the
            // previous record's images.
            RecordListPhotoAdapter simpleAdapter = new RecordListPhotoAdapter(mContext, data, null, true);

            holder.gv.setAdapter(simpleAdapter);

            // The click listener is also replaced on every bind and captures this record's
            // img_list. Its i shadows the row index and holds the tapped picture's position.
            holder.gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("url", img_list);
                    bundle.putInt("index", i);
                    ARouter.getInstance().build("/app/ZoomImageActivity").with(bundle).navigation();
                }
            });

        }


        // Videos follow the same rule as pictures: the container is hidden when the list is null
        // or empty.
        if (dataBean.getOperationRecordVideos() == null
                || dataBean.getOperationRecordVideos().size() <= 0) {

            holder.llVideoView.setVisibility(View.GONE);
        } else {
            holder.llVideoView.setVisibility(View.VISIBLE);

            // The adapter is created with the video count and then gets one VideoData per video,
            // holding its thumbnail and URL, in list order.
            RecordListVideoAdapter videoAdapter = new RecordListVideoAdapter(mContext, dataBean.getOperationRecordVideos().size());

            holder.gvVideo.setAdapter(videoAdapter);
            for (int j = 0; j < dataBean.getOperationRecordVideos().size(); j++) {


                videoAdapter.addData(new RecordListVideoAdapter.VideoData(dataBean.getOperationRecordVideos().get(j).getThumbUrl(), dataBean.getOperationRecordVideos().get(j).getUrl()));
            }


        }

        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.tv_record)
        TextView tvRecord;
        @BindView(R.id.gv)
        SquareGridView gv;
        @BindView(R.id.gv_video)
        SquareGridView gvVideo;
        @BindView(R.id.tv_add_time)
        TextView tvAddTime;
        @BindView(R.id.ll_picture_view)
        LinearLayout llPictureView;
        @BindView(R.id.ll_video_view)
        LinearLayout llVideoView;
        @BindView(R.id.view_line)
        View viewLine;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
