/* Stand-in for the AMap (Gaode) SDK (3D map renderer with native code; not usable here): converts between map points and view pixels around the camera centre (equirectangular, 256 px per world
   at zoom 0). */
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

public final class Projection {

    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    private double pixelsPerDegree() {
        return 256 * Math.pow(2, map.getCameraPosition().zoom) / 360.0;
    }

    public Point toScreenLocation(LatLng latLng) {
        LatLng c = map.getCameraPosition().target;
        double s = pixelsPerDegree();
        int x = (int) Math.round(map.getWidth() / 2.0 + (latLng.longitude - c.longitude) * s);
        int y = (int) Math.round(map.getHeight() / 2.0 - (latLng.latitude - c.latitude) * s);
        return new Point(x, y);
    }

    public LatLng fromScreenLocation(Point point) {
        LatLng c = map.getCameraPosition().target;
        double s = pixelsPerDegree();
        return new LatLng(c.latitude - (point.y - map.getHeight() / 2.0) / s, c.longitude + (point.x - map.getWidth() / 2.0) / s);
    }
}
