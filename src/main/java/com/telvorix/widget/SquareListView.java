package com.telvorix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class SquareListView extends ListView{

	public SquareListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Measure with unbounded height so every item is shown when nested in a scrolling parent
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
