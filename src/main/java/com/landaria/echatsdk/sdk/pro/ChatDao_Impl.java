package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.datalib.EChatDatabase_Impl;

public class ChatDao_Impl {
    public ChatDao_Impl(EChatDatabase_Impl eChatDatabase_Impl) {
    }

    public ChatDao_Impl() {
    }
}
