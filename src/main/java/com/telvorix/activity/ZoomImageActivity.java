/*
 * Shows a full-screen, swipeable gallery of images whose URLs come in the launching Intent, with a
 * "current/total" label, and closes on a tap on any image. initView reads the extras and builds
 * every page up front in getPages. It then hands that list to ViewAdapter and keeps tvIndex in
 * step with the pager through a page-change listener. The isShowOrigin extra switches each page
 * between Glide's default loading and an original-size, full-colour decode with deeper zoom.
 */
package com.telvorix.activity;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.widget.ViewPagerFixed;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZoomImageActivity extends BasePresenterActivity {

    @BindView(R.id.view_pager)
    ViewPagerFixed viewPager;
    @BindView(R.id.tv_index)
    TextView tvIndex;

    /**
     * Replaced by the "url" extra in initView; its order is the page order.
     */
    private List<String> images = new ArrayList<String>();
    private int index = 0;//初始显示
    /**
     * Read from the "count" extra, not from images.size(), so the label's total is whatever the
     * caller passes.
     */
    private int count = 0;//总数
    private boolean isShowOrigin = false;
    HashMap<Integer, Point> imageHashMap = new HashMap<Integer, Point>();

    @Override
    protected void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The @BindView fields are filled only once the layout is set, so viewPager must not be
        // touched before this call.
        setContentView(R.layout.activity_zoom_image);
        images = getIntent().getStringArrayListExtra("url");
        index = getIntent().getIntExtra("index", 0);
        count = getIntent().getIntExtra("count", 0);
        isShowOrigin = getIntent().getBooleanExtra("isShowOrigin", false);
        ViewAdapter adapter = new ViewAdapter(getPages());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(index);
        SharedPreferencesUtil.putBoolean("Is_Update", false);
        // Pages are zero-based and the label is one-based: an index extra of 2 with count 5
        // selects the third page and shows "3/5".
        setIndex(index + 1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setIndex(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setIndex(int index) {
        // A count of 0 hides the label, but its text is still written, for example "1/0".
        if (count == 0) {
            tvIndex.setVisibility(View.GONE);
        }
        tvIndex.setText(index + "/" + count);
    }

    @Override
    protected void initStateBar() {
        setStateBar(false, R.color.c_000000);
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }

    /**
     * Builds one PhotoView per URL at once, so every image starts loading when the activity opens,
     * not as its page comes into view. Each view is both a page and its own close button.
     */
    private List<View> getPages() {
        RequestOptions requestOptions = new RequestOptions().
                //使用ARGB_8888格式解码单帧 gif通常解码为RGB_565
                        format(DecodeFormat.PREFER_ARGB_8888).
                //原始大小
                        override(Target.SIZE_ORIGINAL).
                //不使用硬件解码
                        disallowHardwareConfig();
        List<View> pages = new ArrayList<>();

        for (int i = 0; i < images.size(); i++) {
            String path = images.get(i);
            final PhotoView iv = new PhotoView(this);
            if (isShowOrigin) {
                // Zoom steps of 1x, 3x and 10x give the original-size bitmap room for close
                // inspection; the default levels apply otherwise.
                iv.setScaleLevels(1f, 3f, 10f);

                Glide.with(this)
                        .load(path)
                        .apply(requestOptions)
                        .into(iv);
            } else {
                Glide.with(this)
                        .load(path)
                        .into(iv);
            }

            pages.add(iv);

            iv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ZoomImageActivity.this.finish();
                }
            });
        }
        return pages;
    }

    /**
     * Serves the prebuilt views rather than inflating new ones, so a position always maps to the
     * same view object.
     */
    class ViewAdapter extends PagerAdapter {
        private List<View> datas;

        public ViewAdapter(List<View> datas) {
            this.datas = datas;
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View v = datas.get(position);

            // Because the view is reused, destroyItem must have detached it first;
            // ViewGroup.addView throws if the child still has a parent.
            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(datas.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so an identity check is
            // enough.
            return view == object;
        }

    }
}
