package com.landaria.echatsdk.sdk.pro;

public interface StaffDao {
    public static StaffDao getInstance(Object staffDao) {
        return null;
    }
}
