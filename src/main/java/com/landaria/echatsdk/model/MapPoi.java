/*
 * A map place: name, address, coordinates, category, phone, region names and a zoom of any type,
 * Serializable with public fields.
 */
package com.landaria.echatsdk.model;

import java.io.Serializable;

public class MapPoi implements Serializable {
    public String title;
    public String address;
    public double latitude;
    public double longitude;
    public String category;
    public String tel;
    public String provinceName;
    public String adName;
    public String cityName;
    public String businessArea;
    public Object zoom;
}
