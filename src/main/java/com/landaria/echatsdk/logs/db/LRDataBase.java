package com.landaria.echatsdk.logs.db;

public class LRDataBase {
    private static LRDataBase instance;

    public LogRecordDao logRecordDao() {
        return null;
    }

    public static synchronized LRDataBase getInstance(Object app) {
        if (instance == null) {
            instance = new LRDataBase();
        }
        return instance;
    }
}
