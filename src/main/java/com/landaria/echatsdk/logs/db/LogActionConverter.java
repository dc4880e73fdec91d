package com.landaria.echatsdk.logs.db;

public class LogActionConverter {
    public LogAction toAction(int i) {
        return null;
    }

    public int toInt(LogAction action) {
        return 0;
    }
}
