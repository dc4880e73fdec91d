package com.landaria.echatsdk.logs.db;

public class LRDataBase {
    public LogRecordDao logRecordDao() {
        return null;
    }

    public static LRDataBase getInstance(Object app) {
        return null;
    }
}
