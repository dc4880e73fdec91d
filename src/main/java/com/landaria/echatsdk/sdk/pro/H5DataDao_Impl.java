package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.datalib.EChatDatabase_Impl;

public class H5DataDao_Impl implements ConfigDao2 {
    public H5DataDao_Impl(EChatDatabase_Impl eChatDatabase_Impl) {
    }

    public H5DataDao_Impl() {
    }

    public void deleteAll() {
    }
}
