/*
 * Draws a rectangular drop shadow behind a RelativeLayout's children. The constructor reads shadow
 * colour, radius, offsets and sides from XML attributes and sets up a transparent paint that
 * carries a shadow layer. onLayout derives the shadow rectangle and the padding from those values,
 * and onDraw paints the rectangle before the children draw. The attributes are read only once, at
 * construction, and the class offers no setters for them.
 */
package com.telvorix.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.telvorix.R;

public class ShadowRelativeLayout extends RelativeLayout {

    /**
     * Each side flag uses its own hex digit, so sides combine with bitwise OR and onLayout tests
     * them with AND; ALL sets all four.
     */
    public static final int LEFT = 0b0000_0000_0000_0001;
    public static final int TOP = 0b0000_0000_0001_0000;
    public static final int RIGHT = 0b0000_0001_0000_0000;
    public static final int BOTTOM = 0b0001_0000_0000_0000;
    public static final int ALL = LEFT | TOP | RIGHT | BOTTOM;

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF mRectF = new RectF();

    private int mShadowColor = 0;
    private float mShadowRadius = 0;
    private float mShadowDx = 0, mShadowDy = 0;
    private int mShadowSide = ALL;

    public ShadowRelativeLayout(Context context) {
        this(context, null);
    }

    public ShadowRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        float left = 0, top = 0, right, bottom;
        // add 5dp extra space to avoid cutting shadow edges
        float paddingSpace = mShadowRadius + dip2px(5);
        int extraPaddingStart = 0, extraPaddingTop = 0, ectraPaddingEnd = 0, extraPaddingBottom = 0;
        right = getWidth();
        bottom = getHeight();
        if ((mShadowSide & LEFT) == LEFT) {
            left = paddingSpace;
            extraPaddingStart = (int) paddingSpace;
        }
        if ((mShadowSide & TOP) == TOP) {
            top = paddingSpace;
            extraPaddingTop = (int) paddingSpace;
        }
        if ((mShadowSide & RIGHT) == RIGHT) {
            right = getWidth() - paddingSpace;
            ectraPaddingEnd = (int) paddingSpace;
        }
        if ((mShadowSide & BOTTOM) == BOTTOM) {
            bottom = getHeight() - paddingSpace;
            extraPaddingBottom = (int) paddingSpace;
        }

        // A positive offset pulls the rectangle's far edge in and widens the padding by the same
        // amount, which keeps the shifted shadow inside the view; a negative offset does the
        // opposite.
        if (mShadowDy != 0) {
            bottom -= mShadowDy;
            extraPaddingBottom += (int) mShadowDy;
        }
        if (mShadowDx != 0) {
            right -= mShadowDx;
            ectraPaddingEnd += (int) mShadowDx;
        }

        mRectF.left = left;
        mRectF.top = top;
        mRectF.right = right;
        mRectF.bottom = bottom;

        // take open space for shadow, so set padding here
        setPadding(extraPaddingStart, extraPaddingTop, ectraPaddingEnd, extraPaddingBottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // draw shadow
        canvas.drawRect(mRectF, mPaint);
    }

    private void init(AttributeSet attrs) {
        // Software rendering keeps the paint's shadow layer visible on a plain rectangle, and
        // setWillNotDraw(false) is needed because a ViewGroup otherwise skips onDraw.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ShadowRelativeLayout);
        if (typedArray != null) {
            mShadowColor = typedArray.getColor(R.styleable.ShadowRelativeLayout_shadowColor, ContextCompat.getColor(getContext(), android.R.color.black));
            mShadowRadius = typedArray.getDimension(R.styleable.ShadowRelativeLayout_shadowRadius, dip2px(0));
            mShadowDx = typedArray.getDimension(R.styleable.ShadowRelativeLayout_shadowDx, dip2px(0));
            mShadowDy = typedArray.getDimension(R.styleable.ShadowRelativeLayout_shadowDy, dip2px(0));
            mShadowSide = typedArray.getInt(R.styleable.ShadowRelativeLayout_shadowSide, ALL);
            typedArray.recycle();
        }

        mPaint.setAntiAlias(true);
        // The fill is transparent, so only the shadow layer shows around the rectangle.
        mPaint.setColor(Color.TRANSPARENT);
        mPaint.setShadowLayer(mShadowRadius, mShadowDx, mShadowDy, mShadowColor);
    }

    private float dip2px(float dpValue) {
        return (dpValue * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
