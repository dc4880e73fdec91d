package com.landaria.echatsdk.logs.db;

public class LRDataBase {
    public Object logRecordDao() {
        return null;
    }

    public static LRDataBase getInstance(Object app) {
        return null;
    }
}
