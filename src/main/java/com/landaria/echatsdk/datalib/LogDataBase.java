package com.landaria.echatsdk.datalib;

import com.landaria.echatsdk.sdk.pro.LogDao;

public class LogDataBase {
    public static LogDataBase getInstance(Object app) {
        return null;
    }

    public LogDao getLogDao() {
        return null;
    }
}
