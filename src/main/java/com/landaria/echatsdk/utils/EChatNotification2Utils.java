package com.landaria.echatsdk.utils;

import com.landaria.echatsdk.ui.activity.EChatChatActivity;

public class EChatNotification2Utils {
    private static EChatNotification2Utils instance;

    public static synchronized EChatNotification2Utils getInstance(EChatChatActivity eChatChatActivity) {
        if (instance == null) {
            instance = new EChatNotification2Utils();
        }
        return instance;
    }

    public void cancel() {
    }
}
