package com.landaria.echatsdk.logs.db;

public class LogActionConverter {
    public Object toAction(int i) {
        return null;
    }

    public int toInt(LogAction action) {
        return 0;
    }
}
