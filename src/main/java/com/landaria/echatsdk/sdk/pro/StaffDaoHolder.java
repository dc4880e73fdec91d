package com.landaria.echatsdk.sdk.pro;

public class StaffDaoHolder {
    public static StaffDaoHolder getInstance(Object replyDao) {
        return null;
    }
}
