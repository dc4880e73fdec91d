package com.landaria.echatsdk.logs.db;

public class IntervalConverter {
    public IntervalType toAction(int i) {
        return null;
    }

    public long toInt(IntervalType type) {
        return 0L;
    }
}
