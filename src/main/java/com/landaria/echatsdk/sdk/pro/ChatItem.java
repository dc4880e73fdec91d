package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.datalib.entity.Chat;

public class ChatItem {
    public Object position;

    public ChatItem(Chat chat) {
    }

    public ChatItem() {
    }
}
