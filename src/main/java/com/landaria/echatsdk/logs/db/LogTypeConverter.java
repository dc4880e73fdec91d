package com.landaria.echatsdk.logs.db;

public class LogTypeConverter {
    public LogType toType(int i) {
        return null;
    }

    public int toInt(LogType logType) {
        return 0;
    }
}
