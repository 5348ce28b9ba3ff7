/*
 * Turns one DrivingRouteLine into a map drawing, using only its start and terminal locations and
 * not any intermediate steps. The overlays list is shared by addToMap and removeFromMap: addToMap
 * first removes everything in the list, then adds at most one polyline. zoomToSpan reads the same
 * points, so setData must be called before either method for anything to appear.
 */
package com.telvorix.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.route.DrivingRouteLine;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a driving route on a map as a line from its start to its end, and can zoom the map to it.
 */
public class DrivingRouteOverlay {

    private final BaiduMap baiduMap;
    private DrivingRouteLine routeLine;
    /**
     * Holds every overlay this object has put on the map; removeFromMap empties it.
     */
    private final List<Overlay> overlays = new ArrayList<>();

    public DrivingRouteOverlay(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public void setData(DrivingRouteLine routeLine) {
        this.routeLine = routeLine;
    }

    /**
     * Returns zero, one or two points, skipping a start or terminal that is missing or has a null
     * location.
     */
    private List<LatLng> getPoints() {
        List<LatLng> points = new ArrayList<>();
        if (routeLine != null) {
            if (routeLine.getStarting() != null && routeLine.getStarting().getLocation() != null) {
                points.add(routeLine.getStarting().getLocation());
            }
            if (routeLine.getTerminal() != null && routeLine.getTerminal().getLocation() != null) {
                points.add(routeLine.getTerminal().getLocation());
            }
        }
        return points;
    }

    /**
     * Replaces what this overlay drew before with the current route.
     */
    public void addToMap() {
        removeFromMap();
        List<LatLng> points = getPoints();
        // With fewer than two points, the old line is still removed but nothing new is drawn.
        if (baiduMap == null || points.size() < 2) {
            return;
        }
        // The line is 10 pixels wide; the colour is ARGB, so its top byte makes the line partly
        // transparent.
        overlays.add(baiduMap.addOverlay(new PolylineOptions().points(points).width(10).color(0xAA2C66CE)));
    }

    public void removeFromMap() {
        for (Overlay overlay : overlays) {
            overlay.remove();
        }
        overlays.clear();
    }

    /**
     * Moves and zooms the map so the whole route shows.
     */
    public void zoomToSpan() {
        List<LatLng> points = getPoints();
        // A single point still triggers a zoom, to bounds that hold just that point.
        if (baiduMap == null || points.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : points) {
            builder.include(point);
        }
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
    }
}
