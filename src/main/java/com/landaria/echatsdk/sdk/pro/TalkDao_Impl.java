package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.datalib.EChatDatabase_Impl;

public class TalkDao_Impl implements TagDao {
    public TalkDao_Impl(EChatDatabase_Impl eChatDatabase_Impl) {
    }

    public TalkDao_Impl() {
    }

    public void deleteAll() {
    }
}
