package com.landaria.echatsdk.sdk.pro;

public class CustomerDaoHolder {
    public static CustomerDaoHolder getInstance(Object groupDao) {
        return null;
    }
}
