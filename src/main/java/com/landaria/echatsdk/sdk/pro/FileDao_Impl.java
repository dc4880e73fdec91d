package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.datalib.EChatDatabase_Impl;

public class FileDao_Impl implements FileDao {
    public FileDao_Impl(EChatDatabase_Impl eChatDatabase_Impl) {
    }

    public FileDao_Impl() {
    }

    public void deleteAll() {
    }
}
