package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.datalib.EChatDatabase_Impl;

public class StaffDao_Impl implements GroupDao {
    public StaffDao_Impl(EChatDatabase_Impl eChatDatabase_Impl) {
    }

    public StaffDao_Impl() {
    }
}
