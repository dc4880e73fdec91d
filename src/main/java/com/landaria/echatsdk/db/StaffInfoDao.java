package com.landaria.echatsdk.db;

import com.landaria.echatsdk.model.StaffInfo;

public class StaffInfoDao {
    public void insertOrReplace(StaffInfo staffInfo) {
    }

    public Object queryBuilder() {
        return null;
    }

    public static class Properties {
    }
}
