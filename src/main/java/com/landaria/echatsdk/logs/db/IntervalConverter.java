package com.landaria.echatsdk.logs.db;

/**
 * IntervalType 以序号存库；未知的序号读作 NONE。
 */
public class IntervalConverter {
    public IntervalType toAction(int i) {
        IntervalType[] values = IntervalType.values();
        return i >= 0 && i < values.length ? values[i] : IntervalType.NONE;
    }

    public int toInt(IntervalType type) {
        return type == null ? IntervalType.NONE.ordinal() : type.ordinal();
    }
}
