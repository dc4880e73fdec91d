/* Stand-in for the AMap (Gaode) SDK (3D map renderer with native code; not usable here): a search point. */
package com.amap.api.services.core;

public class LatLonPoint {

    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
