/*
 * setImageResources replaces the URL list, rebuilds the dots and the pager adapter, and restarts
 * the timer. The pager's page-change callback recolours the dots. A main-thread Handler runs
 * cycleTask, which moves on one page and posts itself again. Attaching to a window restarts the
 * timer and detaching removes it, so no pages turn while the view is off screen. imageUrls changes
 * only inside setImageResources, which then hands the pager a new adapter that reads the list
 * directly.
 */
package com.telvorix.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through a list of image URLs, one dot per image below them, turning to the next page
 * every few seconds while more than one image is shown.
 */
public class ImageCycleView extends FrameLayout {

    private static final long CYCLE_DELAY = 3000;

    public interface ImageCycleViewListener {
        void onImageClick(int position, View imageView);
    }

    private final ViewPager viewPager;
    private final LinearLayout indicators;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> imageUrls = new ArrayList<>();
    private ImageCycleViewListener listener;

    /**
     * Posts itself again only while there is more than one image; the modulo wraps from the last
     * page to the first, so page 2 of 3 moves to page 0.
     */
    private final Runnable cycleTask = new Runnable() {
        @Override
        public void run() {
            if (imageUrls.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % imageUrls.size());
                handler.postDelayed(this, CYCLE_DELAY);
            }
        }
    };

    public ImageCycleView(Context context) {
        this(context, null);
    }

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // The pager gets a generated id, which Android uses to save and restore a view's state.
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicators = new LinearLayout(context);
        indicators.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(16);
        addView(indicators, lp);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectIndicator(position);
            }
        });
    }

    public void setImageResources(ArrayList<String> imageUrlList, ImageCycleViewListener imageCycleViewListener) {
        listener = imageCycleViewListener;
        imageUrls.clear();
        if (imageUrlList != null) {
            imageUrls.addAll(imageUrlList);
        }
        indicators.removeAllViews();
        // The loop runs only when there are at least two images, so a single image shows no dot.
        for (int i = 0; i < imageUrls.size() && imageUrls.size() > 1; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams dotLp = new LinearLayout.LayoutParams(dp(8), dp(8));
            dotLp.setMargins(dp(4), 0, dp(4), 0);
            indicators.addView(dot, dotLp);
        }
        // A fresh adapter makes the pager rebuild its pages from the new list.
        viewPager.setAdapter(new CyclePagerAdapter());
        selectIndicator(0);
        startImageCycle();
    }

    private void selectIndicator(int position) {
        // Recolours every dot, white for the selected page and gray for the rest; with no dots it
        // does nothing.
        for (int i = 0; i < indicators.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == position ? Color.WHITE : Color.GRAY);
            indicators.getChildAt(i).setBackground(shape);
        }
    }

    private void startImageCycle() {
        // Removing first keeps at most one pending task, so repeated calls, such as attach
        // followed by setImageResources, do not make pages turn faster.
        handler.removeCallbacks(cycleTask);
        if (imageUrls.size() > 1) {
            handler.postDelayed(cycleTask, CYCLE_DELAY);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startImageCycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer so the handler keeps no pending task for a detached view.
        handler.removeCallbacks(cycleTask);
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        // Truncates, so 8 dp at density 2.625 gives 21 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private class CyclePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page key, so a view matches only
            // itself.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            final ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The position is the page index fixed when this page was built; the listener is read
            // at click time.
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onImageClick(position, imageView);
                    }
                }
            });
            Glide.with(container.getContext()).load(imageUrls.get(position)).into(imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The key is the view, so removing it from the container is all a destroyed page
            // needs.
            container.removeView((View) object);
        }
    }
}
