/*
 * Draws a set of labels straight onto one view and wraps them into lines that fit its width.
 * setLabelArray copies the labels into the view's own list and asks for a new layout and a redraw.
 * onMeasure then works out each label's rectangle, stores it inside the label, and sets the view's
 * height from the number of lines. onDraw reads those stored rectangles to fill, stroke, and draw
 * the text or a bitmap for each label, so drawing depends on a measure pass after the latest
 * labels were set. All sizes are fixed at construction from dp and sp values scaled by the display
 * density.
 */
package com.telvorix.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class LabelAutoView extends View {
    /**
     * A single paint is shared by measuring and every drawing step, so each step sets the color
     * and style it needs before use.
     */
    private Paint paint = new Paint();
    private ArrayList<LabelData> labelArray = new ArrayList<>();
    private int itemHeight;
    private int marginTop;
    private int marginLeft;
    /**
     * Minimum label width; any label whose text plus padding is narrower is widened to it.
     */
    private int minWight;
    private int padding;
    private int radius;
    /**
     * Distance from a label's vertical center down to its text baseline, computed once in init
     * because the text size never changes.
     */
    private float baseLineDiff;

    public LabelAutoView(Context context) {
        super(context);
        init();
    }

    public LabelAutoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LabelAutoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setLabelArray(ArrayList<LabelData> labelArray) {
        // The list itself is copied but the LabelData objects are shared, and onMeasure rewrites
        // their rectangles.
        this.labelArray.clear();
        this.labelArray.addAll(labelArray);
        requestLayout();
        invalidate();
    }

    private void init() {
        this.itemHeight = dp2px(22f);
        this.marginLeft = dp2px(5f);
        this.marginTop = dp2px(5f);
        this.padding = dp2px(3f);
        this.radius = dp2px(2f);
        this.minWight = dp2px(45f);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(sp2px(12f));
        paint.setStrokeWidth(2);

        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();

        // Half the font's full height minus its descent; with top = -20 and bottom = 5, integer
        // division gives 25 / 2 = 12, minus 5 = 7, so text sits 7 px below the center.
        baseLineDiff = ((fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width is the spec's size whatever its mode; the measured height is computed from the
        // lines below, not taken from the spec.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        LabelData labelData;
        float x, y;
        int itemCount = labelArray.size();
        int draWidth = 0;
        // Starts at 1, so an empty list still measures one line tall: itemHeight + 2.
        int lineCount = 1;
        for (int i = 0; i < itemCount; i++) {
            labelData = labelArray.get(i);

            String text = labelArray.get(i).getText();
            // Text width plus padding on both sides, or just the padding when the text is null.
            float itemWidth = (text ==null? 0: paint.measureText(labelArray.get(i).getText())) + padding * 2;
            if (minWight != 0 && itemWidth < minWight) {
                itemWidth = minWight;
            }

            // A bitmap label becomes a square of itemHeight on each side, replacing any text-based
            // width.
            if (labelData.getImgBitmap() != null) {
                itemWidth = itemHeight;
            }

            // Sums width plus one margin per item on the current line; with width 300, margin 5
            // and 100-wide items, the sum reaches 105, then 210, then 315 > 300, so the third item
            // wraps and the sum restarts at 105.
            draWidth += itemWidth + marginLeft;
            y = 0;
            if (i == 0) {
                x = marginLeft;
            } else {
                // The first item is never wrapped, even if it is wider than the view.
                if (draWidth > width) {
                    lineCount++;
                    // the wrapped item starts the new line, so its width counts towards it
                    draWidth = (int) (itemWidth + marginLeft);
                    x = marginLeft;
                } else {
                    // Places the item after the previous item's stored rectangle, so the
                    // rectangles must be filled in list order.
                    x = labelArray.get(i - 1).getRectF().right + marginLeft;
                }
                y = (lineCount - 1) * (itemHeight + marginTop);
            }
            labelData.getRectF().set(x, y, x + itemWidth, y + itemHeight);
        }
        // 根据测量状态设置自身的高度
        this.setMeasuredDimension(width, lineCount * itemHeight + (lineCount - 1) * marginTop + 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        LabelData labelData;
        int i = 0;
        Paint.FontMetricsInt fontMetricsInt;
        float baseline;
        // Layers for each label are drawn in order: fill, stroke, text, then bitmap, so a bitmap
        // covers whatever was drawn beneath it.
        while (i < labelArray.size()) {
            labelData = labelArray.get(i);
            if (labelData.getBgColor() != 0) {//非0填充
                paint.setColor(labelData.getBgColor());
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRoundRect(labelArray.get(i).getRectF(), radius, radius, paint);
            }
            if (labelData.getStrokeColor() != 0) {//边框颜色
                paint.setColor(labelData.getStrokeColor());
                // Uses the 2 px stroke width set in init, drawn along the rectangle's edge.
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawRoundRect(labelArray.get(i).getRectF(), radius, radius, paint);
            }
            if (labelData.getText() != null) {//文本颜色
                paint.setColor(labelData.getTextColor());
                paint.setStyle(Paint.Style.FILL);
                fontMetricsInt = paint.getFontMetricsInt();
                // CENTER alignment centers the text horizontally on centerX, and adding
                // baseLineDiff to centerY centers it vertically.
                baseline = labelData.getRectF().centerY() + baseLineDiff;
                canvas.drawText(labelArray.get(i).getText(), labelData.getRectF().centerX(), baseline, paint);
            }
            if (labelData.getImgBitmap() != null) {//绘制图片
                // The imgRect region of the bitmap is scaled to fill the label's rectangle.
                canvas.drawBitmap(labelData.getImgBitmap(), labelData.getImgRect(), labelArray.get(i).getRectF(), null);
            }
            i++;
        }
    }


    private float sp2px(float spValue) {
        final float fontScale = getContext().getResources().getDisplayMetrics().scaledDensity;
        // Uses scaledDensity, which follows the user's font size setting, unlike dp2px; the added
        // 0.5 stays in the float result.
        return spValue * fontScale + 0.5f;
    }

    public int dp2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 5 dp at density 2.75 gives (int)(13.75 + 0.5) = 14.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * One label's colors, text, description and optional bitmap, plus the layout rectangle that
     * onMeasure writes and onDraw reads.
     */
    public static class LabelData {
        private int bgColor, textColor;
        private RectF rectF;
        private String text;
        private String describe;
        private int strokeColor;
        private Bitmap imgBitmap;
        private Rect imgRect;

        /**
         * Both constructors create the rectangle so that onMeasure can write into it in place.
         */
        public LabelData() {
            rectF = new RectF();
        }

        public LabelData(String text, int bgColor, int strokeColor, int textColor, String describe) {
            this.text = text;
            this.bgColor = bgColor;
            this.strokeColor = strokeColor;
            this.textColor = textColor;
            this.describe = describe;
            rectF = new RectF();
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public Bitmap getImgBitmap() {
            return imgBitmap;
        }

        public void setImgBitmap(Bitmap imgBitmap) {
            this.imgBitmap = imgBitmap;
            // The source region covers the whole bitmap; a null bitmap throws here because its
            // size is read.
            imgRect = new Rect(0, 0, imgBitmap.getWidth(), imgBitmap.getHeight());
        }

        public Rect getImgRect() {
            return imgRect;
        }

        /**
         * Narrows the part of the bitmap that is drawn; a later setImgBitmap call resets it to the
         * full bounds.
         */
        public void setImgRect(Rect imgRect) {
            this.imgRect = imgRect;
        }

        public int getStrokeColor() {
            return strokeColor;
        }

        public void setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public RectF getRectF() {
            return rectF;
        }

        public void setRectF(RectF rectF) {
            this.rectF = rectF;
        }

        public int getBgColor() {
            return bgColor;
        }

        public void setBgColor(int bgColor) {
            this.bgColor = bgColor;
        }

        public int getTextColor() {
            return textColor;
        }

        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }

    }
}
