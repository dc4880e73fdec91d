package com.landaria.echatsdk.datalib.data;

import com.landaria.echatsdk.sdk.pro.StaffDao;

public class StaffsRepository {
    public static StaffsRepository getInstance(StaffDao staffDao) {
        return null;
    }
}
