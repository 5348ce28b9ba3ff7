/*
 * Shows a swipeable pager of images and videos taken from one of three serialized file lists
 * passed in the launching intent, each converted into a common MediaItem list. initView picks the
 * first non-null extra, converts it, and opens the pager at the requested position. If nothing
 * usable arrives, the screen closes. A counter shows the 1-based page number over the total.
 * MediaPagerAdapter builds each page: images are loaded through Glide, and videos show a thumbnail
 * and play icon until tapped. The adapter keeps a position-to-view map so that playback can be
 * stopped when the user starts dragging or a page is destroyed.
 */
package com.telvorix.activity;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.entity.GradOrderListData;
import com.telvorix.entity.OrderDetailData;
import com.telvorix.entity.WorkOrderData;
import com.galmelor.lib_common.base.IPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MediaSliderActivity extends BasePresenterActivity {

    /**
     * 传递的数据源
     */
    private List<MediaItem> mediaItems;


    /**
     * Filled by the binding class and then reassigned by findViewById in initView; both resolve
     * the same layout id.
     */
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_current)
    TextView tvCurrent;
    //展示的条目对应的位置
    private int defaultPosition = 0;
    /**
     * Created only when the item list is non-empty, so the page-change listener can rely on it
     * being set.
     */
    private MediaPagerAdapter adapter;

    /**
     * Written in onPageSelected and read when a drag begins, to find the page whose video should
     * stop.
     */
    private int currentIndex = 0;//记录当前的序号


    @Override
    protected void initStateBar() {
        setStateBar(false, R.color.c_000000);
    }

    @Override
    protected IPresenter[] getPresenters() {
        // No presenters are needed because every item arrives through the intent and nothing is
        // fetched.
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView() {
        // The layout must be set before the view lookups below, or findViewById would return null.
        setContentView(R.layout.activity_media_slider);
        // The three extras are checked in a fixed order (gradList, gradDetail, orderList); only
        // the first non-null one is used, and the others are ignored.
        List<GradOrderListData.Entity.FileInfoItem> gradData =
                (List<GradOrderListData.Entity.FileInfoItem>) getIntent().getSerializableExtra("gradList");

        List<OrderDetailData.DataEntity.ProductEntity.FileInfo> gradDetail = (List<OrderDetailData.DataEntity.ProductEntity.FileInfo>) getIntent().getSerializableExtra("gradDetail");
        List<WorkOrderData.DataEntity.DataListEntity.FileInfoItem> orderList =
                (List<WorkOrderData.DataEntity.DataListEntity.FileInfoItem>) getIntent().getSerializableExtra("orderList");

        if (gradData != null) {
            mediaItems = changeGradOrderListData(gradData);
        } else if (gradDetail != null) {
            mediaItems = changeGradOrderDetailData(gradDetail);
        } else if (orderList != null) {
            mediaItems = changeOrderDetailData(orderList);
        }

        // Falls back to page 0 when the extra is absent; currentIndex starts equal to it so that a
        // drag before any page change stops the right video.
        defaultPosition = getIntent().getIntExtra("default_position", 0);
        currentIndex = defaultPosition;

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // An absent extra leaves mediaItems null, and an empty list converts to an empty list;
        // either way the activity finishes before an adapter exists, and the return skips the
        // setup below.
        if (mediaItems == null || mediaItems.size() <= 0) {
            finish();
            return;
        } else {
            adapter = new MediaPagerAdapter(this, mediaItems);
            viewPager.setAdapter(adapter);
            // Called before the listener is added, so onPageSelected does not fire for the opening
            // page; that is why setIndex is called by hand at the end.
            viewPager.setCurrentItem(defaultPosition);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Kept in step with the selection so that later drags know which page is on
                    // screen.
                    currentIndex = position;
                    // Positions are 0-based, but the counter is 1-based: position 0 of 5 items
                    // shows "1/5".
                    setIndex(position + 1);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // Dragging starts before the new page is selected, so currentIndex still
                    // points at the page being left; its video is stopped as the swipe begins.
                    if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                        if (adapter.isVideoPage(currentIndex)) {
                            adapter.stopVideo(currentIndex);
                        }
                    }
                }
            });
            //设置当前的序号
            setIndex(defaultPosition + 1);
        }
    }

    /**
     * 格式化工单详情
     *
     * @param orderList
     * @return
     */
    private List<MediaItem> changeOrderDetailData(List<WorkOrderData.DataEntity.DataListEntity.FileInfoItem> orderList) {
        // Copies id, name, type and url into a new MediaItem for each entry; a null list gives an
        // empty result, which makes initView finish.
        List<MediaItem> mediaItems = new ArrayList<>();
        if(orderList!=null){
            for(WorkOrderData.DataEntity.DataListEntity.FileInfoItem item : orderList){
                MediaItem mediaItem = new MediaItem();
                mediaItem.setId(item.getId());
                mediaItem.setName(item.getName());
                mediaItem.setType(item.getType());
                mediaItem.setUrl(item.getUrl());
                mediaItems.add(mediaItem);
            }
        }
        return  mediaItems;
    }

    private List<MediaItem> changeGradOrderDetailData(List<OrderDetailData.DataEntity.ProductEntity.FileInfo> gradDetail) {
        // Uses the same field-by-field copy as the other converters, so all three sources end up
        // in one item shape that the adapter reads.
        List<MediaItem> mediaItems = new ArrayList<>();
        if (gradDetail != null) {
            for (OrderDetailData.DataEntity.ProductEntity.FileInfo item : gradDetail) {
                MediaItem mediaItem = new MediaItem();
                mediaItem.setId(item.getId());
                mediaItem.setName(item.getName());
                mediaItem.setType(item.getType());
                mediaItem.setUrl(item.getUrl());
                mediaItems.add(mediaItem);
            }
        }
        return mediaItems;
    }

    @OnClick(R.id.close)
    public void onViewClicked(View view) {
        // The close view is the only id bound to this handler, so any click on it finishes the
        // activity.
        if (view.getId() == R.id.close) {
            finish();
        }
    }

    /**
     * 获取素材列表格式化工单详情
     *
     * @param gradData
     * @return
     */
    private List<MediaItem> changeGradOrderListData(List<GradOrderListData.Entity.FileInfoItem> gradData) {
        // Entries keep their input order, so page positions match the indexes in the source list
        // and default_position refers to the same item.
        List<MediaItem> mediaItems = new ArrayList<>();
        if (gradData != null) {
            for (GradOrderListData.Entity.FileInfoItem item : gradData) {
                MediaItem mediaItem = new MediaItem();
                mediaItem.setId(item.getId());
                mediaItem.setName(item.getName());
                mediaItem.setType(item.getType());
                mediaItem.setUrl(item.getUrl());
                mediaItems.add(mediaItem);
            }
        }
        return mediaItems;
    }


    private void setIndex(int i) {
        // Built by string concatenation; for i = 4 and 9 items, the result is "4/9". Callers pass
        // position + 1.
        tvCurrent.setText(i + "" + "/" + mediaItems.size() + "");
    }


    /**
     * Pager adapter in which each page object is its own inflated View. It also keeps a map of
     * live pages so that video playback can be reached from outside the page.
     */
    public class MediaPagerAdapter extends PagerAdapter {

        private Context context;
        private List<MediaItem> datas;
        /**
         * Maps position to its inflated page. Entries are added in instantiateItem and removed in
         * destroyItem, so it holds only the pages the ViewPager currently keeps alive.
         */
        private HashMap<Integer, View> hashMap;

        public MediaPagerAdapter(Context context, List<MediaItem> items) {
            this.datas = items;
            this.context = context;
            hashMap = new HashMap<>();
        }


        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the inflated View itself, so identity comparison is enough
            // to match a page with its key.
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated with attachToRoot false so the view can be registered in hashMap first and
            // then added to the container explicitly.
            View inflate = LayoutInflater.from(container.getContext()).inflate(R.layout.item_media_slider, container, false);
            ImageView mediaImage = inflate.findViewById(R.id.mediaImage);
            View iv_play = inflate.findViewById(R.id.iv_play);
            VideoView videoView = inflate.findViewById(R.id.mediaVideo);
            TextView tv_name = inflate.findViewById(R.id.tv_name);
            MediaItem item = datas.get(position);
            tv_name.setText(item.getName());
            // Type "1" shows only the image. Type "2" shows the image as a thumbnail with a play
            // icon. Any other or empty type changes no visibility, so the page shows the layout's
            // default state with just the name set.
            if (!TextUtils.isEmpty(item.getType()) && item.getType().equals("1")) {
                //图片
                mediaImage.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);
                iv_play.setVisibility(View.GONE);
                Glide.with(context).load(item.getUrl()).into(mediaImage);
            } else if (!TextUtils.isEmpty(item.getType()) && item.getType().equals("2")) {
                //视频
                mediaImage.setVisibility(View.VISIBLE);
                iv_play.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);
                //设置缩略图
                Glide.with(context).load(item.getUrl()).into(mediaImage);
                //视频
                mediaImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mediaImage.setVisibility(View.GONE);
                        iv_play.setVisibility(View.GONE);
                        videoView.setVisibility(View.VISIBLE);
                        videoView.setVideoURI(Uri.parse(item.getUrl()));
                        MediaController mediaController = new MediaController(context);
                        mediaController.setAnchorView(videoView);
                        //设置控制器
                        videoView.setMediaController(mediaController);

                        // When playback ends, the player is stopped and the page returns to the
                        // thumbnail and play icon, so it can be tapped again.
                        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                videoView.stopPlayback();
                                //显示视频播放的缩略图
                                mediaImage.setVisibility(View.VISIBLE);
                                iv_play.setVisibility(View.VISIBLE);
                                videoView.setVisibility(View.GONE);
                            }
                        });
                        videoView.start();
                    }
                });

            }
            // Registered before being returned, so stopVideo and destroyItem can find this page by
            // position.
            hashMap.put(position, inflate);
            container.addView(inflate);
            return inflate;
        }

        public boolean isVideoPage(int position) {
            MediaItem mediaItem = datas.get(position);
            // The constant is on the left, so a null type returns false instead of throwing.
            if ("2".equals(mediaItem.getType())) {
                return true;
            }
            return false;
        }

        /**
         * Acts only when the page is still alive in hashMap and its video is currently playing. A
         * paused video fails the isPlaying check, so its VideoView stays visible.
         */
        public void stopVideo(int position) {
            View fragmentView = hashMap.get(position);
            if (fragmentView != null) {
                ImageView mediaImage = fragmentView.findViewById(R.id.mediaImage);
                VideoView mediaVideo = fragmentView.findViewById(R.id.mediaVideo);
                View iv_play = fragmentView.findViewById(R.id.iv_play);
                TextView tv_name = fragmentView.findViewById(R.id.tv_name);
                if (mediaVideo.isPlaying()) {
                    mediaVideo.pause();
                    mediaVideo.stopPlayback();
                    //显示视频播放的缩略图
                    mediaImage.setVisibility(View.VISIBLE);
                    iv_play.setVisibility(View.VISIBLE);
                    mediaVideo.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Stops any playing video before the view is dropped from the map and detached, so
            // audio does not continue from a page that is no longer shown.
            stopVideo(position);
            hashMap.remove(position);
            container.removeView((View) object);
        }
    }

    /**
     * 素材item
     */
    public static class MediaItem implements Serializable {
        //素材名称
        private String name;
        //素材id
        private String id;
        //类型
        /**
         * 1:图片
         * 2:视频
         */
        private String type;
        /**
         * Serves both as the Glide source for the image or thumbnail and, for videos, as the URI
         * passed to the VideoView.
         */
        private String url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }


        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }


    }

}
