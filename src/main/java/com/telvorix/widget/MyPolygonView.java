/*
 * Draws a radar chart on a SurfaceView: concentric regular polygons with spokes, a label and
 * integer value near each outer vertex, and a filled shape whose vertices sit at each value's
 * share of the radius, marked with white dots. The constructor reads vertex and ring counts and
 * colours from attributes. setData appends labels and values to two parallel lists that drawCanvas
 * reads by index. Drawing happens only on surface creation and in setData, and each pass rebuilds
 * its point lists from the measured size.
 */
package com.telvorix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.telvorix.R;

import java.util.ArrayList;
import java.util.List;

public class MyPolygonView extends SurfaceView implements SurfaceHolder.Callback {
    private Context context;

    private SurfaceHolder mHolder;
    private Canvas mCanvas;

    // 多边形边数
    private int mDotNumber;
    // 多边形层数
    private int mEdgeNumber;

    private int mInnerColor;
    private int mPolygonBG;

    private int mLineWidth;
    private int mLineColor;

    private List<String> mTextLabels;
    private int mTextSize;

    private Path mPath;
    private Paint mPaint;

    private int mSpotSize;

    /**
     * Rebuilt on every draw: outer points are spoke ends at 8/9 of the outermost ring radius, text
     * points are label anchors, and inner points are the vertices of the value shape.
     */
    private List<Point> mInnerPoints;
    private List<Point> mOuterPoints;
    private List<Point> mTextPoints;
    /**
     * Parallel to mTextLabels by index. Each value is read as a percentage, where 100 reaches the
     * second-outermost ring.
     */
    private List<Float> mPolygonValues;

    public MyPolygonView(Context context) {
        this(context, null);
    }

    public MyPolygonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        mTextLabels = new ArrayList<>();
        mPolygonValues = new ArrayList<>();

        // Attributes are read by position in the styleable array: 0 vertex count (default 6), 1
        // ring count (default 5), 2 value-shape colour, 3 ring line colour, 4 line width, 5 outer
        // background fill.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyPolygonView);
        this.mInnerColor = array.getColor(2, context.getResources().getColor(R.color.polygon_inner));
        this.mPolygonBG = array.getColor(5, context.getResources().getColor(R.color.polygon_bg));

        this.mLineColor = array.getColor(3, context.getResources().getColor(R.color.polygon_line));
        this.mLineWidth = array.getColor(4, 2);

        this.mDotNumber = array.getInt(0, 6);
        this.mEdgeNumber = array.getInt(1, 5);
        array.recycle();

        init();
    }

    private void init() {
        mOuterPoints = new ArrayList<>();
        mTextPoints = new ArrayList<>();
        mInnerPoints = new ArrayList<>();

        mHolder = getHolder();
        mHolder.addCallback(this);
        // Together with the transparent pixel format set in surfaceCreated, this lets cleared
        // areas of the chart show what lies behind the view.
        setZOrderOnTop(true);
        setFocusable(true);
        setFocusableInTouchMode(true);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        mPath = new Path();

        // mTextSize is the side of a label box in pixels, not a font size. It also sets how far
        // the rings sit in from the view edge.
        mTextSize = dp2px(context, 80);
        mSpotSize = dp2px(context, 5);
    }

    private void drawCanvas(SurfaceHolder holder) {
        try {
            //获得canvas对象
            mCanvas = holder.lockCanvas();
            // Filling white and then clearing in SRC mode leaves the whole surface transparent
            // before the new frame is drawn.
            mCanvas.drawColor(0xffffffff);
            mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.SRC);
            mPaint.setStrokeWidth(mLineWidth);

            //清空点集合
            mOuterPoints.clear();
            mTextPoints.clear();
            mInnerPoints.clear();


            //画多边形
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();

            Point center = new Point(width / 2, height / 2);

            // Example: a 600 px square at density 2 gives radius 300, mTextSize 160, label circle
            // radius 220 and outermost ring radius (offset) 140.
            int radius = Math.min(width / 2, height / 2);
            int textOffsetRadius = radius - mTextSize / 2;
            int offset = radius - mTextSize;

            // Vertex i sits at 90 − i·spotAngle degrees. Subtracting cos and sin from the centre
            // puts vertex 0 straight above the centre, with the following vertices running
            // counter-clockwise; with 6 vertices, vertex 1 is at 30 degrees, up and to the left.
            float spotAngle = 360.0f / mDotNumber;
            // Rings are drawn from the outermost inward, so the filled background is painted first
            // and the inner outlines stay visible on top of it.
            for (int j = mEdgeNumber - 1; j >= 0; j--) {
                mPath.rewind();
                mCanvas.save();

                for (int i = 0; i < mDotNumber; i++) {
                    double layer = j + 1;
                    // Ring j+1 of mEdgeNumber gets that fraction of offset: with offset 140 and 5
                    // rings the radii are 28, 56, 84, 112 and 140.
                    float layerRadius = (float) (offset * (1.0 / mEdgeNumber * layer));
                    double angle = 90.0f - i * spotAngle;

                    float x = (float) (center.x - Math.cos(angleToRadian(angle)) * layerRadius);
                    float y = (float) (center.y - Math.sin(angleToRadian(angle)) * layerRadius);
                    if (i == 0) {
                        mPath.moveTo(x, y);
                    } else {
                        mPath.lineTo(x, y);
                    }
                    // Spoke ends and label anchors are recorded only on the outermost ring, one
                    // per vertex, in vertex order.
                    if (layer * (1.0 / mEdgeNumber) == 1.0) {
                        //计算顶点坐标集合
                        double outerRadius = layerRadius - layerRadius / 9f;

                        x = (float) (center.x - Math.cos(angleToRadian(angle)) * outerRadius);
                        y = (float) (center.y - Math.sin(angleToRadian(angle)) * outerRadius);
                        mOuterPoints.add(new Point((int) x, (int) y));

                        x = (float) (center.x - Math.cos(angleToRadian(angle)) * textOffsetRadius);
                        y = (float) (center.y - Math.sin(angleToRadian(angle)) * textOffsetRadius);
                        mTextPoints.add(new Point((int) x, (int) y));
                    }
                }

                //背景图连接起点
                mPath.close();

                if ((j + 1) * (1.0 / mEdgeNumber) == 1.0) {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(mPolygonBG);
                } else {
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setColor(mLineColor);
                }

                mCanvas.drawPath(mPath, mPaint);
                mCanvas.restore();
            }

            //画中心到外侧顶点的连线
            for (int i = 0; i < mOuterPoints.size(); i++) {
                Point outerPoint = mOuterPoints.get(i);

                mPath.moveTo(center.x, center.y);
                mPath.lineTo(outerPoint.x, outerPoint.y);

                mCanvas.drawPath(mPath, mPaint);
            }

            int offsetRange = dp2px(context, 15);

            //画文字
            for (int i = 0; i < mTextPoints.size(); i++) {
                // A missing label or value draws as an empty string, so having fewer data items
                // than vertices leaves those anchors blank.
                String text = mTextLabels != null && i < mTextLabels.size() ? mTextLabels.get(i) : "";
                String polygonvalue = mPolygonValues != null && i < mPolygonValues.size() ? String.valueOf(mPolygonValues.get(i).intValue()) : "";

                Point point = mTextPoints.get(i);
                Paint.FontMetricsInt fontMetricsInt = mPaint.getFontMetricsInt();
                RectF rectF = new RectF(point.x - mTextSize / 2, point.y - mTextSize / 2, point.x + mTextSize / 2, (point.y + mTextSize / 2));

                // This baseline centres text vertically in a box of mTextSize around the anchor;
                // the value line is drawn offsetRange (15 dp) below it.
                float baseline = ((rectF.bottom + rectF.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2);
                mPaint.setTextSize(sp2px(13));
                mPaint.setTextAlign(Paint.Align.CENTER);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(Color.WHITE);
                // With 6 vertices, indices 2, 3 and 4 are the lower three vertices, nearest the
                // bottom edge, so their text is lifted by 20, 18 and 20 dp.
                if (i == 2 || i == 4) {
                    mCanvas.drawText(text, rectF.centerX(), baseline - dp2px(context, 20), mPaint);
                    mCanvas.drawText(polygonvalue, rectF.centerX(), baseline + offsetRange - dp2px(context, 20), mPaint);
                } else if (i == 3) {
                    mCanvas.drawText(text, rectF.centerX(), baseline - dp2px(context, 18), mPaint);
                    mCanvas.drawText(polygonvalue, rectF.centerX(), baseline + offsetRange - dp2px(context, 18), mPaint);
                } else {
                    mCanvas.drawText(text, rectF.centerX(), baseline, mPaint);
                    mCanvas.drawText(polygonvalue, rectF.centerX(), baseline + offsetRange, mPaint);
                }
            }

            //画多边形
            mPath.rewind();
            mCanvas.save();

            float offsetUnit = mEdgeNumber > 0 ? offset / mEdgeNumber : 0;
            if (mPolygonValues != null && mPolygonValues.size() > 0) {
                for (int i = 0; i < mPolygonValues.size(); i++) {
                    float polygonValue = mPolygonValues.get(i);
                    // Negative values are clamped to 0, but values above 100 are not capped, so
                    // they can reach past the second-outermost ring.
                    if (polygonValue < 0) {
                        polygonValue = 0;
                    }
                    float polygonPercent = (polygonValue / 100);
                    // Example: offset 140 with 5 rings gives offsetUnit 140/5 = 28 (integer
                    // division), so a value of 50 gives radius (140 − 28) × 0.5 = 56, which is the
                    // second ring.
                    float unitRadius = (offset - offsetUnit) * polygonPercent;
                    double angle = 90.0f - i * spotAngle;

                    float x = (float) (center.x - Math.cos(angleToRadian(angle)) * unitRadius);
                    float y = (float) (center.y - Math.sin(angleToRadian(angle)) * unitRadius);

                    if (i == 0) {
                        mPath.moveTo(x, y);
                    } else {
                        mPath.lineTo(x, y);
                    }

                    mInnerPoints.add(new Point((int) x, (int) y));
                }

                //背景图连接起点
                mPath.close();

                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mInnerColor);

                mCanvas.drawPath(mPath, mPaint);
                mCanvas.restore();
            }

            //画内部小圆点
            for (int i = 0; i < mInnerPoints.size(); i++) {
                Point innerPoint = mInnerPoints.get(i);

                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(Color.WHITE);


                RectF rectF = new RectF(innerPoint.x - mSpotSize / 2, innerPoint.y - mSpotSize / 2, innerPoint.x + mSpotSize / 2, innerPoint.y + mSpotSize / 2);
                mCanvas.drawOval(rectF, mPaint);
            }
        } catch (Exception e) {

        } finally {
            if (mCanvas != null) {
                //释放canvas对象并提交画布,这样内容就会显示了。
                mHolder.unlockCanvasAndPost(mCanvas);
            }
        }
    }

    /**
     * 直角坐标系的角度转换为弧度
     *
     * @param angle
     * @return
     */
    private double angleToRadian(double angle) {
        return angle * Math.PI / 180;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //这样能保持view保持正方形的布局
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The view is forced square, using the smaller of the two offered sizes, so drawCanvas
        // works with equal sides.
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);

        int measureWidth = Math.min(w, h);
        setMeasuredDimension(measureWidth, measureWidth);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mHolder = holder;
        // This draws whatever data setData has already stored. Size changes reach surfaceChanged,
        // which does not redraw.
        mHolder.setFormat(PixelFormat.TRANSPARENT);
        drawCanvas(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    public int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 5 dp at density 2.75 gives 13.75 + 0.5 = 14.25,
        // which truncates to 14.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * sp转px
     *
     * @param spValue
     * @return
     */
    public int sp2px(int spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;

        return (int) (spValue * fontScale + 0.5f);
    }

    public static class MyPolygonData {
        private String text;
        private float value;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public float getValue() {
            return value;
        }

        public void setValue(float value) {
            this.value = value;
        }
    }

    public void setData(List<MyPolygonData> data) {
        // Entries are appended to lists that are never cleared, so a second call adds its items
        // after those of the first; each entry's text and value share the same index.
        for (int i = 0; i < data.size(); i++) {
            mTextLabels.add(data.get(i).getText());
            mPolygonValues.add(data.get(i).getValue());
        }
        // Before the surface exists no canvas is obtained, and the stored data appears once
        // surfaceCreated draws.
        drawCanvas(mHolder);
    }
}
