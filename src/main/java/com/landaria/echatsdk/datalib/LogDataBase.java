package com.landaria.echatsdk.datalib;

public class LogDataBase {
    public static LogDataBase getInstance(Object app) {
        return null;
    }

    public Object getLogDao() {
        return null;
    }
}
