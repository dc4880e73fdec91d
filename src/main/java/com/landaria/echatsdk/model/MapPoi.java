package com.landaria.echatsdk.model;

public class MapPoi {
    public CharSequence title;
    public Object address;
    public double latitude;
    public double longitude;
    public Object category;
    public Object tel;
    public Object provinceName;
    public Object adName;
    public Object cityName;
    public Object businessArea;
    public Object zoom;
}
