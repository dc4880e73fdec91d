package com.landaria.echatsdk.utils;

public class AppContextHolder {
    public static ContentResolver get() {
        return null;
    }
}
