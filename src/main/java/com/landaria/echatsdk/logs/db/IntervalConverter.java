package com.landaria.echatsdk.logs.db;

public class IntervalConverter {
    public Object toAction(int i) {
        return null;
    }

    public Object toInt(boolean intervalType) {
        return null;
    }
}
