package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.datalib.entity.ChatMessage;
import com.landaria.echatsdk.model.local.LocalMsg;

public class LocalMsgConverter {
    public static LocalMsg toLocalMsg(ChatMessage message) {
        return null;
    }

    public static LocalMsg convert(ChatMessage message) {
        return null;
    }
}
