/*
 * A LinearLayout that paints its own background from three GradientDrawables held in one
 * StateListDrawable: a default look, a pressed look and a disabled look. The constructor parses
 * colors, stroke width and corner radii from XML attributes first, and only then does initType
 * build the drawables from those values. When the press effect is off, only the disabled and
 * default states are registered and the pressed drawable stays unused. All three states share the
 * same corner rounding and stroke width.
 */
package com.telvorix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.telvorix.R;

public class RoundLinearLayout extends LinearLayout {

    /**
     * Default-state background; yesGd is shown while pressed and enabledGd while disabled.
     */
    private GradientDrawable noGd = new GradientDrawable();
    private GradientDrawable yesGd = new GradientDrawable();
    private GradientDrawable enabledGd = new GradientDrawable();

    private StateListDrawable selector = new StateListDrawable();
    private boolean isSelector = false;//是否有点击效果

    /**
     * Per-corner radii in pixels; they are used only when radius is 0.
     */
    private int leftTopRadius = 0;
    private int leftBottomRadius = 0;
    private int rightTopRadius = 0;
    private int rightBottomRadius = 0;
    //同时设置4个角的圆角大小
    private int radius = 0;

    /**
     * These hold color resource ids, not color values; ContextCompat.getColor resolves them when
     * the drawables are built.
     */
    private int noColor = R.color.white;
    private int noStrokeColor = R.color.transparent;

    private int yesColor = R.color.white;
    private int yesStrokeColor = R.color.transparent;

    /**
     * Not read from attributes, so the disabled state always uses these defaults.
     */
    private int enabledColor = R.color.white;
    private int enabledStrokeColor = R.color.transparent;

    /**
     * Stroke width in pixels, shared by every state; 0 draws no outline.
     */
    private int lineStrokeWidth = 0;


    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initStyles(context, attrs, defStyleAttr);
        initType(context);
    }


    private void initStyles(Context context, AttributeSet attrs,
                            int defStyleAttr) {
        // The numeric indices below are positions in the RoundLinearLayout styleable array, so
        // they must change if that attribute list is reordered.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.RoundLinearLayout, defStyleAttr, 0);
        isSelector = typedArray.getBoolean(2, false);
        leftTopRadius = typedArray.getDimensionPixelSize(4, 0);
        leftBottomRadius = typedArray.getDimensionPixelSize(3, 0);
        rightTopRadius = typedArray.getDimensionPixelSize(9, 0);
        rightBottomRadius = typedArray.getDimensionPixelSize(8, 0);
        radius = typedArray.getDimensionPixelSize(7, 0);
        noColor = typedArray.getResourceId(5, R.color.white);
        noStrokeColor = typedArray.getResourceId(6, R.color.transparent);

        yesColor = typedArray.getResourceId(11, R.color.white);
        yesStrokeColor = typedArray.getResourceId(12, R.color.transparent);

        lineStrokeWidth = typedArray.getDimensionPixelSize(10, 0);
        // Returns the TypedArray to its pool; it must not be read after this call.
        typedArray.recycle();
    }

    private void initType(Context context) {
        // The order of addState calls matters because StateListDrawable uses the first entry that
        // matches. A pressed view gets yesGd, a disabled one that is not pressed gets enabledGd,
        // and anything else falls through to noGd, whose empty state set matches everything and so
        // must come last.
        if (isSelector) {
            setYesState(context);
            setNoState(context);
            setEnabledState(context);
            // Lets the view receive touches so that the pressed state can be set even without a
            // click listener.
            setClickable(true);
            //设置按下背景
            selector.addState(new int[]{android.R.attr.state_pressed}, yesGd);
            //设置不可点击背景
            selector.addState(new int[]{-android.R.attr.state_enabled}, enabledGd);
            //设置缺省背景
            selector.addState(new int[]{}, noGd);
            setBackgroundDrawable(selector);

        } else {
            // Without the press effect the view is not made clickable and no pressed entry is
            // added, so touches leave the default background in place.
            setNoState(context);
            setEnabledState(context);
            //设置不可点击背景
            selector.addState(new int[]{-android.R.attr.state_enabled}, enabledGd);
            selector.addState(new int[]{}, noGd);
            setBackgroundDrawable(selector);
        }
    }

    private void setYesState(Context context) {
        yesGd.setColor(ContextCompat.getColor(context,yesColor));
        yesGd.setStroke(lineStrokeWidth,ContextCompat.getColor(context,yesStrokeColor));
        setRadius(yesGd, leftTopRadius, leftBottomRadius, rightBottomRadius, rightTopRadius);
    }

    private void setNoState(Context context) {
        noGd.setColor(ContextCompat.getColor(context,noColor));
        noGd.setStroke(lineStrokeWidth,ContextCompat.getColor(context,noStrokeColor));
        setRadius(noGd, leftTopRadius, leftBottomRadius, rightBottomRadius, rightTopRadius);
    }

    private void setEnabledState(Context context) {
        enabledGd.setColor(ContextCompat.getColor(context,enabledColor));
        enabledGd.setStroke(lineStrokeWidth,ContextCompat.getColor(context,enabledStrokeColor));
        setRadius(enabledGd, leftTopRadius, leftBottomRadius, rightBottomRadius, rightTopRadius);
    }

    /**
     * Picks one rounding mode. A nonzero radius rounds all four corners equally and overrides the
     * per-corner values. Otherwise the per-corner values are used if any of them is nonzero, and
     * when all are zero nothing is set and the corners stay square.
     */
    private void setRadius(GradientDrawable currentGd,int leftTopRadius1, int leftBottomRadius1, int rightBottomRadius1, int rightTopRadius1) {
        if (radius != 0) {
            //同时设置4个角的圆角大小
            currentGd.setCornerRadius(radius);
        } else if (leftTopRadius1 != 0 || leftBottomRadius1 != 0 || rightTopRadius1 != 0 || rightBottomRadius1 != 0) {
            //分别设置4个角的圆角大小
            float[] outerRadii = {leftTopRadius1, leftTopRadius1, //左上圆角
                    rightTopRadius1, rightTopRadius1, //右上圆角
                    rightBottomRadius1, rightBottomRadius1, //右下圆角
                    leftBottomRadius1, leftBottomRadius1 //左下圆角
            };
            // Each corner takes an x and a y radius, in top-left, top-right, bottom-right,
            // bottom-left order; for example, leftTop 8 and rightTop 8 with both bottoms at 0 give
            // {8,8,8,8,0,0,0,0}, which rounds only the top edge.
            currentGd.setCornerRadii(outerRadii);
        }
    }


}
