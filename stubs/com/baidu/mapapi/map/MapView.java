// Stand-in for the Baidu map SDK: a plain map with no tiles. It draws a blank ground, the route
// lines and the "my location" mark in Web-Mercator projection around the map centre, places the
// info window over its position, and turns a tap into a map position.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX, downY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(0xFFF2EFE9);
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * onResume and onPause do nothing here because there is no map renderer to pause. The SDK's
     * MapView relies on these lifecycle calls to manage its rendering.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        removeAllViews();
    }

    /** x of a longitude on a Mercator world of width 1. */
    static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    /** y of a latitude on a Mercator world of height 1. */
    static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    /** Pixel width of the whole world at the given zoom. */
    double worldSize(float zoom) {
        return 256 * getResources().getDisplayMetrics().density * Math.pow(2, zoom);
    }

    PointF toScreen(LatLng point) {
        MapStatus status = map.getMapStatus();
        double world = worldSize(status.zoom);
        float x = (float) ((mercatorX(point.longitude) - mercatorX(status.target.longitude)) * world) + getWidth() / 2f;
        float y = (float) ((mercatorY(point.latitude) - mercatorY(status.target.latitude)) * world) + getHeight() / 2f;
        return new PointF(x, y);
    }

    LatLng fromScreen(float x, float y) {
        MapStatus status = map.getMapStatus();
        double world = worldSize(status.zoom);
        double mx = mercatorX(status.target.longitude) + (x - getWidth() / 2f) / world;
        double my = mercatorY(status.target.latitude) + (y - getHeight() / 2f) / world;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
        return new LatLng(latitude, mx * 360 - 180);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only polyline overlays are drawn. Other overlay options stay in the list but never
        // appear, whereas the SDK draws markers and other overlays.
        for (Overlay overlay : map.overlays) {
            if (overlay.options instanceof PolylineOptions) {
                PolylineOptions line = (PolylineOptions) overlay.options;
                Path path = new Path();
                for (LatLng point : line.getPoints()) {
                    PointF p = toScreen(point);
                    if (path.isEmpty()) {
                        path.moveTo(p.x, p.y);
                    } else {
                        path.lineTo(p.x, p.y);
                    }
                }
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(line.getColor());
                paint.setStrokeWidth(line.getWidth());
                canvas.drawPath(path, paint);
            }
        }
        MyLocationData data = map.locationData;
        if (map.myLocationEnabled && data != null) {
            PointF p = toScreen(new LatLng(data.latitude, data.longitude));
            MyLocationConfiguration config = map.locationConfiguration;
            float radius = (float) (data.accuracy * worldSize(map.getMapStatus().zoom) / 40075016.0);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(config != null ? config.accuracyCircleFillColor : 0x332C66CE);
            canvas.drawCircle(p.x, p.y, radius, paint);
            paint.setColor(0xFF2C66CE);
            canvas.drawCircle(p.x, p.y, 8 * getResources().getDisplayMetrics().density, paint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        InfoWindow window = map.infoWindow;
        if (window != null && window.getView().getParent() == this) {
            View view = window.getView();
            PointF p = toScreen(window.getPosition());
            int x = (int) p.x - view.getMeasuredWidth() / 2;
            int y = (int) p.y - view.getMeasuredHeight() + window.getYOffset();
            view.layout(x, y, x + view.getMeasuredWidth(), y + view.getMeasuredHeight());
        }
    }

    /**
     * Only a tap that stays within the touch slop becomes a map click. Unlike the SDK view, drags
     * and pinches neither pan nor zoom the map, and every touch event is consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
                map.click(fromScreen(event.getX(), event.getY()));
                performClick();
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
