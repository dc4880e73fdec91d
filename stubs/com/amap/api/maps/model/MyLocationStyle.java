/* Stand-in for the AMap (Gaode) SDK (3D map renderer with native code; not usable here): the my-location dot's style; kept, not drawn. */
package com.amap.api.maps.model;

public class MyLocationStyle {

    private BitmapDescriptor myLocationIcon;
    private int strokeColor;
    private int radiusFillColor;
    private int myLocationType;
    private float strokeWidth;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.myLocationIcon = icon;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        this.radiusFillColor = color;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }
}
