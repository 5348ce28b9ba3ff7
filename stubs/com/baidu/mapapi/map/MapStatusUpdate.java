// Stand-in for the Baidu map SDK: a change of centre and zoom, or a box to fit in the view.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdate {
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;

    MapStatusUpdate(LatLng target, float zoom, LatLngBounds bounds) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
    }

    MapStatus resolve(MapStatus current, MapView view) {
        if (bounds == null) {
            return new MapStatus(target, zoom);
        }
        double spanX = Math.abs(MapView.mercatorX(bounds.northeast.longitude) - MapView.mercatorX(bounds.southwest.longitude));
        double spanY = Math.abs(MapView.mercatorY(bounds.northeast.latitude) - MapView.mercatorY(bounds.southwest.latitude));
        double world = view.worldSize(0);
        // 80% of the view is used, so the ends of a route keep a margin.
        double fit = Math.min(0.8 * view.getWidth() / (Math.max(spanX, 1e-9) * world), 0.8 * view.getHeight() / (Math.max(spanY, 1e-9) * world));
        float fitZoom = view.getWidth() == 0 ? current.zoom : (float) Math.max(3, Math.min(21, Math.log(fit) / Math.log(2)));
        return new MapStatus(bounds.getCenter(), fitZoom);
    }
}
