package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.core.utils.Utils.Consumer;

public class ChatStatusSender {
    public static Object lastStatus;

    public static void setStatus(int i) {
    }

    public Object send(String visitorId, Object objectValue, Consumer<String> consumer) {
        return null;
    }
}
