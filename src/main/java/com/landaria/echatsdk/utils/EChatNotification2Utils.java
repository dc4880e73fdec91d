package com.landaria.echatsdk.utils;

import com.landaria.echatsdk.ui.activity.EChatChatActivity;

public class EChatNotification2Utils {
    public static EChatNotification2Utils getInstance(EChatChatActivity eChatChatActivity) {
        return null;
    }

    public void cancel() {
    }
}
