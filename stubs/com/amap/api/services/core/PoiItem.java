/* Stand-in for the AMap (Gaode) SDK (3D map renderer with native code; not usable here): a search result place (the stand-in search never finds one). */
package com.amap.api.services.core;

public class PoiItem {

    private String title;
    private String snippet;
    private String typeDes;
    private String tel;
    private String provinceName;
    private String adName;
    private String cityName;
    private String businessArea;
    private LatLonPoint latLonPoint;

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getTypeDes() {
        return typeDes;
    }

    public String getTel() {
        return tel;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getAdName() {
        return adName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getBusinessArea() {
        return businessArea;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
