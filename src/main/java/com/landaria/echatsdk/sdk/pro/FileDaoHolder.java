package com.landaria.echatsdk.sdk.pro;

public class FileDaoHolder {
    private static FileDaoHolder instance;

    public static synchronized FileDaoHolder getInstance(Object visitorDao) {
        if (instance == null) {
            instance = new FileDaoHolder();
        }
        return instance;
    }
}
