package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.datalib.EChatDatabase_Impl;

public class ChatDao_Impl implements ChatDao {
    public ChatDao_Impl(EChatDatabase_Impl eChatDatabase_Impl) {
    }

    public ChatDao_Impl() {
    }

    public void deleteAll() {
    }

    public int countUnreadByVisitorId(String visitorId) {
        return 0;
    }
}
