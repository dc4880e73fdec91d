package com.landaria.echatsdk.sdk.pro;

public class FileDaoHolder {
    public static FileDaoHolder getInstance(Object visitorDao) {
        return null;
    }
}
