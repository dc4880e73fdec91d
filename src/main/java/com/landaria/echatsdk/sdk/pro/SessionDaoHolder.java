package com.landaria.echatsdk.sdk.pro;

public class SessionDaoHolder {
    public static SessionDaoHolder getInstance(Object tagDao) {
        return null;
    }
}
