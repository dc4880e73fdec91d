package com.landaria.echatsdk.sdk.pro;

public class CommDaoHolder {
    public static CommDaoHolder getInstance(Object sessionDao) {
        return null;
    }
}
