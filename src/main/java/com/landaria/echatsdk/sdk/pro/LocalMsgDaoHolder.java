package com.landaria.echatsdk.sdk.pro;

public class LocalMsgDaoHolder {
    public static LocalMsgDaoHolder getInstance(Object configDao) {
        return null;
    }
}
