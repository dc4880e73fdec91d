package com.landaria.echatsdk.datalib.data;

import com.landaria.echatsdk.sdk.pro.StaffDao;

public class StaffsRepository {
    private static StaffsRepository instance;

    public static synchronized StaffsRepository getInstance(StaffDao staffDao) {
        if (instance == null) {
            instance = new StaffsRepository();
        }
        return instance;
    }
}
