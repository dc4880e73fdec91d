package com.landaria.echatsdk.sdk.pro;

public class CommDaoHolder {
    private static CommDaoHolder instance;

    public static synchronized CommDaoHolder getInstance(Object sessionDao) {
        if (instance == null) {
            instance = new CommDaoHolder();
        }
        return instance;
    }
}
