package com.landaria.echatsdk.sdk.pro;

public class StaffDaoHolder {
    private static StaffDaoHolder instance;

    public static synchronized StaffDaoHolder getInstance(Object replyDao) {
        if (instance == null) {
            instance = new StaffDaoHolder();
        }
        return instance;
    }
}
