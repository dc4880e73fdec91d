/* Stand-in for the AMap (Gaode) SDK (3D map renderer with native code; not usable here): a latitude/longitude pair. */
package com.amap.api.maps.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
