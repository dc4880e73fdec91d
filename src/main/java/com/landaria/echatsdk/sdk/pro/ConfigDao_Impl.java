package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.datalib.EChatDatabase_Impl;

public class ConfigDao_Impl implements ConfigDao {
    public ConfigDao_Impl(EChatDatabase_Impl eChatDatabase_Impl) {
    }

    public ConfigDao_Impl() {
    }

    public void deleteAll() {
    }
}
