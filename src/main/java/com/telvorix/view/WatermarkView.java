/*
 * Draws a faint, non-interactive text watermark: the worker number, optionally with the work order
 * number beneath it, at a quarter and three quarters of the view height, each tilted. Size changes
 * record the centre and, while no nonzero size has been set, derive the text size from the view.
 * Setters store text and request a redraw; nothing is drawn while the worker number is empty.
 */
package com.telvorix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 水印View
 */
public class WatermarkView extends View {

    private Paint mPaint;
    private String mWorkerNumber = "";
    private String mWorkOrderNumber = null;
    /**
     * ARGB black with alpha 0x0D, about 5% opacity.
     */
    private int mTextColor = 0x0D000000;
    /**
     * Zero means no size chosen yet, so onSizeChanged computes one.
     */
    private float mTextSize = 0;
    private float mCenterX;
    private float mCenterY;

    public WatermarkView(Context context) {
        super(context);
        init();
    }

    public WatermarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // 设置Touch不可用
        setClickable(false);
        setFocusable(false);
        setFocusableInTouchMode(false);
        
        // 初始化文字绘制
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(mTextColor);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mCenterX = w / 2f;
        mCenterY = h / 2f;
        // For example, a 1080x1920 view gives 1080 * 0.04 = 43.2 px.
        if (mTextSize == 0) {
            // 文字大小为宽高较小值的4%
            mTextSize = Math.min(w, h) * 0.04f;
            mPaint.setTextSize(mTextSize);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A null or empty worker number suppresses both lines, even if an order number is set.
        if (TextUtils.isEmpty(mWorkerNumber)) {
            return;
        }
        canvas.save();
        // 上下两行水印的垂直间距
        int space = 0;
        if (!TextUtils.isEmpty(mWorkOrderNumber)) {
            Rect bounds = new Rect();
            mPaint.getTextBounds(mWorkerNumber, 0, mWorkerNumber.length(), bounds);
            // Each line sits space away from the anchor, so a 40 px tall worker number gives space
            // 28 and baselines 56 px apart; without an order number space stays 0.
            space = (int) (bounds.height() * 0.7f);
        }
        
        // 画2行文字水印
        drawWatermark(canvas, mWorkerNumber, mWorkOrderNumber, mCenterY * 0.5f, space);
        drawWatermark(canvas, mWorkerNumber, mWorkOrderNumber, mCenterY * 1.5f, space);
        canvas.restore();
    }

    private void drawWatermark(Canvas canvas, String text1, String text2, float y, int space) {
        canvas.save();
        // Translating before rotating makes the anchor the rotation pivot, and CENTER alignment
        // centres text on it.
        canvas.translate(mCenterX, y);
        // Negative degrees tilt the text counterclockwise.
        canvas.rotate(-15);
        if (!TextUtils.isEmpty(text2)) {
            canvas.drawText(text1, 0, -space, mPaint);
            canvas.drawText(text2, 0, space, mPaint);
        } else {
            canvas.drawText(text1, 0, 0, mPaint);
        }
        canvas.restore();
    }

    public void setWorkerNumber(String workerNumber) {
        this.mWorkerNumber = workerNumber;
        invalidate();
    }

    public void setWorkOrderNumber(String workOrderNumber) {
        this.mWorkOrderNumber = workOrderNumber;
        invalidate();
    }

    /**
     * Returns the watermark to a single line.
     */
    public void clearWorkOrderNumber() {
        this.mWorkOrderNumber = null;
        invalidate();
    }

    public void setTextSizeSp(float sp) {
        // Converts sp to pixels, and a nonzero result is kept on later size changes.
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        mPaint.setTextSize(mTextSize);
        invalidate();
    }
}
