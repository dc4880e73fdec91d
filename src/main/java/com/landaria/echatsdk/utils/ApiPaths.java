package com.landaria.echatsdk.utils;

public class ApiPaths {
    public static String[] uploadTokenPaths;
    public static final int UPLOAD_PATHS = 0;
}
