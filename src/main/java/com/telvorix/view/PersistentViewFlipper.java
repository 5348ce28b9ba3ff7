/*
 * A ViewFlipper that remembers which child was showing when flipping stopped and shows it again
 * when flipping restarts. stopFlipping writes savedPosition, startFlipping reads it, and the
 * setter lets a caller pick the starting child beforehand.
 */
package com.telvorix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class PersistentViewFlipper extends ViewFlipper {
	private int savedPosition = 0;
	public PersistentViewFlipper(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public PersistentViewFlipper(Context context) {
		this(context, null);
	}
	
	/*
     * 重写startFlipping方法，从保存的位置开始切换
     * @see android.widget.ViewFlipper#startFlipping()        
     */
	@Override
	public void startFlipping() {
		// Restoring the child before super.startFlipping() makes the automatic cycle begin from
		// it; savedPosition is 0 until stopFlipping or the setter changes it.
		setDisplayedChild(savedPosition);
		super.startFlipping();
	}
	/**
	 * 重写stopFlipping方法，保存当前显示的位置
	 * @see android.widget.ViewFlipper#stopFlipping()        
	 */
	@Override
	public void stopFlipping() {
		savedPosition = getDisplayedChild();
		super.stopFlipping();
	}
	
	public int getSavedPosition() {
		return savedPosition;
	}
	public void setSavedPosition(int savedPosition) {
		this.savedPosition = savedPosition;
	}
	
	
}
