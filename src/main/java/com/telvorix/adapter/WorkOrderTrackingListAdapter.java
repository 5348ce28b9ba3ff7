/*
 * Renders a tracking timeline in a ListView, one DataEntity per row, showing time, content, remark
 * and operator type name. Depending on the entity, a row also shows a voice button, a nested
 * remark-item list, or grids of video and image thumbnails. getView reuses a cached ViewHolder per
 * row view, styles row 0 apart from the others, and builds fresh child adapters on every call. The
 * nested WorkOrderTrackingListMultimediaAdapter turns MultimediaData items into Glide-loaded
 * thumbnail cells. Taps route through ARouter to a video or zoom-image screen, with URLs passed in
 * a Bundle.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.telvorix.R;
import com.telvorix.adapter.WorkOrderTrackingListAdapter.WorkOrderTrackingListMultimediaAdapter.MultimediaData;
import com.telvorix.entity.WorkOrderTrackingData.DataEntity;
import com.telvorix.entity.WorkOrderTrackingData.RemarkVideosEntity;
import com.telvorix.entity.WorkOrderTrackingData.ServiceReportItemsRemarkBean;
import com.telvorix.widget.SquareGridView;
import com.telvorix.widget.SquareListView;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;
import com.galmelor.lib_common.utils.DateUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WorkOrderTrackingListAdapter extends OneDataSourceAdapter<DataEntity> {
	/**
	 * Kept alongside the base class's mContext: colours and the image grid adapter use this one,
	 * while inflation and the other child adapters use mContext.
	 */
	private Context context;
	private DateUtil dateUtil=new DateUtil();
	public WorkOrderTrackingListAdapter(Context context) {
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
		// The id is just the position, so ids are not stable when the data changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		// A recycled row keeps its holder in the tag, so each view state below is set in both
		// branches of every choice; otherwise a previous row's icon, colour or visibility would
		// carry over.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.listitem_work_order_tracking, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Row 0 gets the point icon, colour ColorD and a visible top view; every other row gets
		// the done icon, colour c_a5a8a8 and a hidden top view.
		if (position==0){
			holder.imgPoint.setImageResource(R.drawable.ico22_point);
			holder.tvTime.setTextColor(context.getResources().getColor(R.color.ColorD));
			holder.tvName.setTextColor(context.getResources().getColor(R.color.ColorD));
			holder.tvContent.setTextColor(context.getResources().getColor(R.color.ColorD));
			holder.tvRemark.setTextColor(context.getResources().getColor(R.color.ColorD));
			holder.viewTop.setVisibility(View.VISIBLE);
		}else{
			holder.imgPoint.setImageResource(R.drawable.ico22_done);
			holder.tvTime.setTextColor(context.getResources().getColor(R.color.c_a5a8a8));
			holder.tvName.setTextColor(context.getResources().getColor(R.color.c_a5a8a8));
			holder.tvContent.setTextColor(context.getResources().getColor(R.color.c_a5a8a8));
			holder.tvRemark.setTextColor(context.getResources().getColor(R.color.c_a5a8a8));
			holder.viewTop.setVisibility(View.GONE);
		}
		// Held final so the click listeners below read this row's entity, not whatever the view
		// shows later.
		final DataEntity dataEntity=getDataSource().get(position);
		//维修进度服务时间
		holder.tvTime.setText(DateUtil.stampToDate(dataEntity.getCreate_time()+""));
		//维修进度服务内容
		if (TextUtils.isEmpty(dataEntity.getContent())){
			// TextUtils.isEmpty also treats null as empty, so missing content shows the dash
			// placeholder.
			holder.tvContent.setText("——");
		}else{
			holder.tvContent.setText(dataEntity.getContent());
		}
		//维修进度服务备注
		if (TextUtils.isEmpty(dataEntity.getRemark_words())){
			// With no remark words, the text is left blank when the entity has service report
			// remark items and shows a dash when it has none.
			if (dataEntity.getService_report_items_remark()!=null&&dataEntity.getService_report_items_remark().size()>0){
				holder.tvRemark.setText("");
			}else{
				holder.tvRemark.setText("——");
			}
		}else{
			// Remark words are parsed as HTML markup, not shown as raw text.
			holder.tvRemark.setText(Html.fromHtml(dataEntity.getRemark_words()));
		}

		//维修进度服务备注人
		if (TextUtils.isEmpty(dataEntity.getOperator_user_type_name())){
			holder.tvName.setText("——");
		}else{
			holder.tvName.setText(dataEntity.getOperator_user_type_name());
		}
		//维修进度服务备注语音
		if (dataEntity.getRemark_voices()!=null&&dataEntity.getRemark_voices().size()>0){
			// Only the first voice entry's URL is sent, under key url, to /app/VideoActivity.
			holder.audioStart.setVisibility(View.VISIBLE);
			holder.audioStart.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Bundle bundle = new Bundle();
					bundle.putString("url",dataEntity.getRemark_voices().get(0).getUrl());
					ARouter.getInstance().build("/app/VideoActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).with(bundle).navigation();
				}
			});
		}else{
			holder.audioStart.setVisibility(View.GONE);
		}
		//维修进度服务备注备件
		String operation_type=dataEntity.getOperation_type();
		List<ServiceReportItemsRemarkBean> service_report_items_remark=dataEntity.getService_report_items_remark();
		// Remark items take over the media area only for operation types 4009 and 1016 with a
		// non-empty list. For example, type 4009 with two items shows lvRemark with two entries.
		// Type 4009 with an empty list falls through to the video and image grids instead.
		if ((operation_type.equalsIgnoreCase("4009")&&service_report_items_remark!=null&&service_report_items_remark.size()>0)||(operation_type.equalsIgnoreCase("1016")&&service_report_items_remark!=null&&service_report_items_remark.size()>0)){
			holder.lvRemark.setVisibility(View.VISIBLE);
			holder.layoutVideo.setVisibility(View.GONE);
			holder.layoutImage.setVisibility(View.GONE);
			List<ServiceReportItemsRemarkBean> imgDate = new ArrayList<ServiceReportItemsRemarkBean>();
			// A new child adapter is made on every bind, so nothing carries over from the row this
			// view showed before.
			WorkOrderTrackingRemarkAdapter workOrderTrackingRemarkAdapter=new WorkOrderTrackingRemarkAdapter(mContext);
			holder.lvRemark.setAdapter(workOrderTrackingRemarkAdapter);
			for (ServiceReportItemsRemarkBean s :dataEntity.getService_report_items_remark()) {
				imgDate.add(s);
			}
			workOrderTrackingRemarkAdapter.update(imgDate);
			// Besides its own items, the child adapter also gets the full outer list and this
			// row's position.
			workOrderTrackingRemarkAdapter.setDataSource(getDataSource(),position);
		}else{
			holder.lvRemark.setVisibility(View.GONE);
			if (dataEntity.getRemark_videos()!=null&&dataEntity.getRemark_videos().size()>0){
				holder.layoutVideo.setVisibility(View.VISIBLE);
				// Each video becomes a cell holding url_img as the thumbnail and url as the mp4,
				// so its cell shows the play icon.
				WorkOrderTrackingListMultimediaAdapter Multimediaadapter = new WorkOrderTrackingListMultimediaAdapter(mContext);
				holder.gvVideo.setAdapter(Multimediaadapter);
				List<MultimediaData> imgDate = new ArrayList<MultimediaData>();
				for (RemarkVideosEntity s :dataEntity.getRemark_videos()) {
					MultimediaData data = new MultimediaData();
					data.setImageUrl(s.getUrl_img());
					data.setMp4Url(s.getUrl());
					imgDate.add(data);
				}
				Multimediaadapter.update(imgDate);
				holder.gvVideo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
						Bundle bundle = new Bundle();
						// The tapped index i reads the mp4 URL back from the grid's own adapter
						// data.
						bundle.putString("url",Multimediaadapter.getDataSource().get(i).getMp4Url());
						ARouter.getInstance().build("/app/VideoActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).with(bundle).navigation();
					}
				});
			}else{
				// Hiding the area here matters for recycled rows that showed videos before.
				holder.layoutVideo.setVisibility(View.GONE);
			}
			//维修进度服务备注图片
			if (dataEntity.getRemark_imgs()!=null&&dataEntity.getRemark_imgs().size()>0){
				holder.layoutImage.setVisibility(View.VISIBLE);
				WorkOrderTrackingListMultimediaAdapter adapter = new WorkOrderTrackingListMultimediaAdapter(context);
				holder.gv.setAdapter(adapter);
				List<MultimediaData> imgDate = new ArrayList<MultimediaData>();
				for (String s :dataEntity.getRemark_imgs()) {
					MultimediaData data = new MultimediaData();
					// Image cells set no mp4 URL, so their play icon stays hidden.
					data.setImageUrl(s);
					imgDate.add(data);
				}
				adapter.update(imgDate);
				holder.gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
						Bundle bundle = new Bundle();
						// Sends every image URL in grid order plus the tapped index. For example,
						// with three images, tapping the second sends all three URLs and index 1.
						List list=adapter.getDataSource();
						ArrayList<String> arrayUrlList=new ArrayList<>();
						Iterator<MultimediaData> iter = list.iterator();
						while(iter.hasNext()){
							MultimediaData multimediaData=iter.next();
							arrayUrlList.add(multimediaData.getImageUrl());
						}
						bundle.putStringArrayList("url",arrayUrlList);
						bundle.putInt("index",i);
						ARouter.getInstance().build("/app/ZoomImageActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).with(bundle).navigation();
					}
				});
			}else{
				// Hidden for the same recycling reason as the video area.
				holder.layoutImage.setVisibility(View.GONE);
			}
		}
		return convertView;
	}

	/**
	 * Holds one row's views. It is stored as the row view's tag and reused whenever ListView
	 * passes that view back.
	 */
	static class ViewHolder {
		@BindView(R.id.view_top)
		View viewTop;
		@BindView(R.id.img_point)
		ImageView imgPoint;
		@BindView(R.id.audio_start)
		ImageView audioStart;
		@BindView(R.id.tv_time)
		TextView tvTime;
		@BindView(R.id.tv_content)
		TextView tvContent;
		@BindView(R.id.tv_remark)
		TextView tvRemark;
		@BindView(R.id.lv_remark)
		SquareListView lvRemark;
		@BindView(R.id.gv)
		SquareGridView gv;
		@BindView(R.id.layout_image)
		LinearLayout layoutImage;
		@BindView(R.id.layout_video)
		LinearLayout layoutVideo;
		@BindView(R.id.gv_video)
		SquareGridView gvVideo;
		@BindView(R.id.tv_name)
		TextView tvName;
		@BindView(R.id.tv_null)
		TextView tvNull;
		ViewHolder(View view) {
			// Fills the annotated fields from the row view, and throws if the layout lacks any
			// listed id.
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * 列表图片
	 */
	public static class WorkOrderTrackingListMultimediaAdapter extends OneDataSourceAdapter<MultimediaData> {
		/**
		 * Used both for inflating cells and as Glide's context.
		 */
		private Context context;

		public WorkOrderTrackingListMultimediaAdapter(Context context) {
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
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			final WorkOrderTrackingListMultimediaAdapter.ViewHolder holder;
			if (convertView == null) {
				// Inflating against parent without attaching keeps the grid's layout params on the
				// cell.
				convertView = LayoutInflater.from(context).inflate(R.layout.item_work_order_tracking_multidia_list, parent, false);
				holder = new WorkOrderTrackingListMultimediaAdapter.ViewHolder(convertView);
				convertView.setTag(holder);
			} else {
				holder = (WorkOrderTrackingListMultimediaAdapter.ViewHolder) convertView.getTag();
			}

			MultimediaData data=getDataSource().get(position);
			String url=data.getImageUrl();
			Log.d("getImageUrl", "url:======= " + url);
			// CENTER shows the image at its own size, centred in the view, without scaling.
			holder.image.setScaleType(ImageView.ScaleType.CENTER);
			// Glide replaces any earlier request on a reused ImageView, so a recycled cell does
			// not keep showing the previous thumbnail.
			Glide.with(context).load(url).into(holder.image);
			// An empty or null mp4 URL means an image-only cell, so the play icon is hidden.
			if (TextUtils.isEmpty(data.getMp4Url())){
				holder.startIcon.setVisibility(View.GONE);
			}else{
				holder.startIcon.setVisibility(View.VISIBLE);
			}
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
		/**
		 * Pairs a thumbnail URL with an optional mp4 URL. Image entries leave mp4Url null, and
		 * that null is what hides the play icon.
		 */
		public static class MultimediaData {
			// 图片路径
			private String imageUrl;
			// mp4地址
			private String mp4Url;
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

		}
	}}
