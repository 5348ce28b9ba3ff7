/*
 * Shows four guide images in a swipeable pager inflated from a layout. The constructor inflates
 * the layout and finds the pager. setImageResources then attaches an adapter, and the pager shows
 * no pages until it is called. The adapter builds one ImageView per page, loads that page's
 * picture with Glide, and passes taps with the page index to the supplied listener. Views the
 * pager drops are kept in a list and reused for later pages.
 */
package com.telvorix.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.telvorix.R;

import java.util.ArrayList;

public class GuidanceView extends LinearLayout {
	private Context mContext;

	// 轮播控件的视图界面
	private ViewPager mAdvPager = null;

	// 滚动图片视图适配器
	private ImageCycleAdapter mAdvAdapter;

	/**
	 * Delegates to the attribute constructor below, which inflates the layout and finds the pager.
	 */
	public GuidanceView(Context context) {
		this(context, null);
	}

	public GuidanceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		// Inflating into this attaches the layout's views as children of this LinearLayout, so
		// findViewById can find the pager on the next line.
		LayoutInflater.from(mContext).inflate(R.layout.ad_cycle_view, this);
		mAdvPager = (ViewPager) findViewById(R.id.adv_pager);
	}
	
	/**
	 * 设置图片资源
	 */
	public void setImageResources(ImageCycleViewListener imageCycleViewListener) {
		// 设置轮播
		mAdvAdapter = new ImageCycleAdapter(mContext, imageCycleViewListener);
		// Each call builds a new adapter with an empty view cache, replacing any earlier adapter
		// and its cached views.
		mAdvPager.setAdapter(mAdvAdapter);
	}

	/**
	 * ViewPager的监听器
	 * 当ViewPager中页面的状态发生改变时调用
	 */
	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener){
		// Passed straight to the pager, which holds one such listener, so a second call replaces
		// the first.
		mAdvPager.setOnPageChangeListener(listener);
	}
	
	/**
	 * 图片轮播视图适配器
	 */
	private class ImageCycleAdapter extends PagerAdapter {
		/**
		 * 上下文
		 */
		private Context mContext;
		/**
		 * 图片视图缓存列表
		 */
		private ArrayList<ImageView> mImageViewCacheList;
		
		/**
		 * 广告图片点击监听器
		 */
		private ImageCycleViewListener mImageCycleViewListener;

		public ImageCycleAdapter(Context context, ImageCycleViewListener imageCycleViewListener) {
			mContext = context;
			mImageCycleViewListener = imageCycleViewListener;
			mImageViewCacheList = new ArrayList<ImageView>();
		}

		@Override
		public int getCount() {
			// Fixed at four to match the four cases in instantiateItem, so the default branch is
			// never reached.
			return 4;
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		@Override
		public Object instantiateItem(ViewGroup container, final int position) {
			// Takes a view released by destroyItem when one is available, so paging back and forth
			// does not keep creating ImageViews.
			final ImageView imageView = mImageViewCacheList.isEmpty() ? new ImageView(mContext) : mImageViewCacheList.remove(0);
			imageView.setBackgroundColor(Color.parseColor("#FFFFFF"));
			LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT);
			imageView.setLayoutParams(params);
			
			//设置图片点击
			imageView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					mImageCycleViewListener.onImageClick(position, v);
				}
			});
			container.addView(imageView);
			switch (position) {
			case 0:
				Glide.with(mContext).load(R.mipmap.guide01).into(imageView);
				break;
			case 1:
				Glide.with(mContext).load(R.mipmap.guide02).into(imageView);
				break;
			case 2:
				Glide.with(mContext).load(R.mipmap.guide03).into(imageView);
				break;
			case 3:
				Glide.with(mContext).load(R.mipmap.guide04).into(imageView);
				break;
			default:
				break;
			}
			return imageView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removes the view from the pager, which is the same container instantiateItem added
			// it to, then keeps it for reuse.
			mAdvPager.removeView((ImageView) object);
			mImageViewCacheList.add((ImageView) object);
		}

		
	}
	
	/**
	 * 轮播控件的监听事件
	 * 
	 */
	static public interface ImageCycleViewListener {
		/**
		 * 单击图片事件
		 * 
		 * @param position
		 * @param imageView
		 */
		public void onImageClick(int position, View imageView);
	}

}
