/*
 * Feeds a grid of video thumbnails for an upload screen, adding a trailing "add video" tile while
 * the list is below maxSize. getView inflates or reuses a cell and hands its ViewHolder to
 * setData. setData picks one of three looks: add tile, failed-upload tile with a retry area, or a
 * thumbnail with play, optional delete and a progress overlay. The host installs click handlers
 * through the setters and calls updateView to repaint a single cell, for example as upload
 * progress changes, without rebinding the whole grid.
 */
package com.telvorix.adapter;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.telvorix.R;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;

public class UploadVideoAdapter extends OneDataSourceAdapter<UploadVideoAdapter.VideoData> {
    /**
     * Cap on the number of videos; at or above it the add tile is no longer counted.
     */
    private int maxSize = 3;
    /**
     * Adapter-wide switch for the delete button on finished thumbnails; the per-item VideoData
     * showDel flag is not consulted here.
     */
    boolean showDel;
    Activity activity;
    /**
     * Set by the host through the setters below; if one is still null, its view simply gets no
     * click handler.
     */
    View.OnClickListener emptyViewlistener;
    View.OnClickListener uploadAgainListener;
    View.OnClickListener playListener;
    View.OnClickListener deleteListener;

    public UploadVideoAdapter(Activity context,boolean showDel) {
        super(context);
        this.showDel=showDel;
        activity=context;
        // Each play button carries its VideoData as a tag, so one shared listener can open the
        // player route with that item's mp4Url under the key "url".
        playListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoData data = (VideoData) v.getTag();
                Bundle bd=new Bundle();
                bd.putString("url",data.getMp4Url());
                ARouter.getInstance().build("/app/VideoActivity").with(bd).navigation();
            }
        };
    }

    @Override
    public int getCount() {
        // With maxSize 3, two videos give a count of 3 (two thumbnails plus the add tile), while
        // three videos also give 3, with no tile.
        if (getDataSource().size() >= maxSize) {
            return getDataSource().size();
        } else {
            return getDataSource().size() + 1;
        }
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
        ViewHolder holder = null;
        // A new cell stores its holder as the view tag so that recycled cells, and updateView, can
        // get it back without new lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.gridview_upload_video, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        setData(holder, position);
        return convertView;
    }

    private void setData(ViewHolder holder, final int position) {
        // Skips binding once the activity is gone, leaving the cell as it was.
        if (isDestroy(activity)) return;


        // Positions past the end of the list can only be the single extra slot that getCount adds.
        if (position >= getDataSource().size()) {//添加视频按钮
            // Every view is reset in both branches because cells are recycled; a cell that earlier
            // showed a video would otherwise keep its delete, play or progress state.
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.ico70_postimg)).into(holder.imgOne);
            holder.imgOne.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.imgDeleteOne.setVisibility(View.GONE);
            holder.imgPlay.setVisibility(View.GONE);
            holder.imgPlay.setOnClickListener(null);
            holder.imgDeleteOne.setOnClickListener(null);
            holder.imgOne.setOnClickListener(emptyViewlistener);
            holder.view.setVisibility(View.GONE);
            holder.tvTips.setVisibility(View.GONE);
            holder.llUploadAgain.setVisibility(View.GONE);

        } else {//展示缩略图

            final VideoData data = getDataSource().get(position);
            // The click handler from a former add tile must be cleared so that tapping a thumbnail
            // does not start a new pick.
            holder.imgOne.setScaleType(ImageView.ScaleType.CENTER);
            holder.imgOne.setOnClickListener(null);
            // The retry handler reads this tag to learn which item failed.
            holder.llUploadAgain.setTag(data);

            // A failed item shows only its thumbnail and the retry area; play, progress and delete
            // stay hidden.
            if (data.showUploadAgain) {//展示重新上传
                holder.llUploadAgain.setVisibility(View.VISIBLE);
                holder.imgPlay.setVisibility(View.GONE);
                holder.view.setVisibility(View.GONE);
                holder.tvTips.setVisibility(View.GONE);
                holder.imgDeleteOne.setVisibility(View.GONE);
                holder.imgDeleteOne.setOnClickListener(null);
                Glide.with(mContext).load(data.getMp4Url()).into(holder.imgOne);
                holder.llUploadAgain.setOnClickListener(uploadAgainListener);

            } else {
                holder.llUploadAgain.setVisibility(View.GONE);
                holder.imgPlay.setVisibility(View.VISIBLE);
                holder.imgPlay.setTag(data);
                holder.imgPlay.setOnClickListener(playListener);

                //展示图片
                Glide.with(mContext).load(data.getMp4Url()).into(holder.imgOne);

                //删除按钮
                if (showDel) {
                    holder.imgDeleteOne.setVisibility(View.VISIBLE);
                    holder.imgDeleteOne.setTag(data);
                    // Removes by the position captured when this cell was bound, refreshes the
                    // grid, then tells the host; the view passed on still carries the removed item
                    // as its tag.
                    holder.imgDeleteOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getDataSource().remove(position);
                            notifyDataSetChanged();
                            if(deleteListener!=null) deleteListener.onClick(view);
                        }
                    });
                } else {
                    holder.imgDeleteOne.setVisibility(View.GONE);
                    holder.imgDeleteOne.setOnClickListener(null);
                }

                //显示上传进度
                int height = holder.imgOne.getLayoutParams().height;
                // A value from 0 to 99 means an upload in progress; the default of -1 and any
                // value of 100 or more count as done, so play shows.
                if (data.uploadProgress >= 0 && data.uploadProgress < 100) {
                    holder.view.setVisibility(View.VISIBLE);
                    holder.tvTips.setVisibility(View.VISIBLE);
                    holder.tvTips.setText(data.uploadProgress + "%");
                    // The overlay grows with progress in integer math: a 200-pixel-high image at
                    // 45% gives a 90-pixel overlay.
                    int height1 = height * data.uploadProgress / 100;
                    ViewGroup.LayoutParams layoutParams = holder.view.getLayoutParams();
                    layoutParams.height = height1;
                    holder.view.setLayoutParams(layoutParams);
                    holder.imgPlay.setVisibility(View.GONE);
                } else {
                    holder.imgPlay.setVisibility(View.VISIBLE);
                    holder.view.setVisibility(View.GONE);
                    holder.tvTips.setVisibility(View.GONE);
                }
            }
        }
    }


    private boolean isDestroy(Activity mActivity) {
        // isDestroyed exists only from API 17, so older devices rely on isFinishing alone.
        if (mActivity == null || mActivity.isFinishing() ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * The view must be a cell made by getView, because its tag has to be a ViewHolder; a null
     * view, such as a cell scrolled out of sight, is ignored.
     */
    public void updateView(View view, int position) {
        if (view == null) return;
        ViewHolder holder = (ViewHolder) view.getTag();
        setData(holder, position);
    }

    /**
     * Holds the widgets of one cell; Butter Knife fills the annotated fields on construction.
     */
    static class ViewHolder {
        @BindView(R.id.img_one)
        ImageView imgOne;
        @BindView(R.id.img_play)
        ImageView imgPlay;
        @BindView(R.id.img_delete_one)
        ImageView imgDeleteOne;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.ll_upload_again)
        View llUploadAgain;
        @BindView(R.id.tv_tips)
        TextView tvTips;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    public void setEmptyViewlistener(View.OnClickListener emptyViewlistener) {
        this.emptyViewlistener = emptyViewlistener;
    }
    public void setUploadAgainListener(View.OnClickListener uploadAgainListener) {
        this.uploadAgainListener = uploadAgainListener;
    }
    public void setDeleteListener(View.OnClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public int getMaxSize() {
        return maxSize;
    }

    /**
     * The grid is not refreshed here; the new cap takes effect at the next getCount, for example
     * after notifyDataSetChanged.
     */
    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }


    /**
     * One grid item; mp4Url is what the thumbnail loads and what the player receives, and
     * uploadProgress and showUploadAgain pick the look chosen in setData.
     */
    public static class VideoData {
        private String mp4Url;
        private boolean showDel;
        private boolean showUploadAgain;
        private String httpUrl;
        private String fileId;
        //压缩进度
        private int compressionProgress = -1;
        //本地目标文件路径
        private String destMp4Path;
        //上传进度
        private int uploadProgress = -1;

        public String getMp4Url() {
            return mp4Url;
        }

        public void setMp4Url(String mp4Url) {
            this.mp4Url = mp4Url;
        }

        public boolean isShowDel() {
            return showDel;
        }

        public void setShowDel(boolean showDel) {
            this.showDel = showDel;
        }


        public String getHttpUrl() {
            return httpUrl;
        }

        public void setHttpUrl(String httpUrl) {
            this.httpUrl = httpUrl;
        }

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public int getCompressionProgress() {
            return compressionProgress;
        }

        public void setCompressionProgress(int compressionProgress) {
            this.compressionProgress = compressionProgress;
        }

        public String getDestMp4Path() {
            return destMp4Path;
        }

        public void setDestMp4Path(String destMp4Path) {
            this.destMp4Path = destMp4Path;
        }

        public int getUploadProgress() {
            return uploadProgress;
        }

        public void setUploadProgress(int uploadProgress) {
            this.uploadProgress = uploadProgress;
        }

        public boolean isShowUploadAgain() {
            return showUploadAgain;
        }

        public void setShowUploadAgain(boolean showUploadAgain) {
            this.showUploadAgain = showUploadAgain;
        }
    }
}
