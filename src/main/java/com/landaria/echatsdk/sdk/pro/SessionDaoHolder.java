package com.landaria.echatsdk.sdk.pro;

public class SessionDaoHolder {
    private static SessionDaoHolder instance;

    public static synchronized SessionDaoHolder getInstance(Object tagDao) {
        if (instance == null) {
            instance = new SessionDaoHolder();
        }
        return instance;
    }
}
