package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.datalib.EChatDatabase_Impl;

public class MessageDao_Impl {
    public MessageDao_Impl(EChatDatabase_Impl eChatDatabase_Impl) {
    }

    public MessageDao_Impl() {
    }
}
