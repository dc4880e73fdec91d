package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.datalib.entity.Chat;

public class ChatItem {
    public ChatItem(Chat chat) {
    }

    public ChatItem() {
    }
    public Object position;
}
