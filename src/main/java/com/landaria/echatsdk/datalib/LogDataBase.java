package com.landaria.echatsdk.datalib;

import com.landaria.echatsdk.sdk.pro.LogDao;

public class LogDataBase {
    private static LogDataBase instance;

    public static synchronized LogDataBase getInstance(Object app) {
        if (instance == null) {
            instance = new LogDataBase();
        }
        return instance;
    }

    public LogDao getLogDao() {
        return null;
    }
}
