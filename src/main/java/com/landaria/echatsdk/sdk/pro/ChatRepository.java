package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.datalib.entity.Chat;

public class ChatRepository {
    public void clearUnreadCount(String visitorId) {
    }

    public Object findChat(String string, long l) {
        return null;
    }

    public void updateChat(Chat chat) {
    }

    public void getChat(String string, Long longValue) {
    }

    public void countAllUnread(String string) {
    }

    public void countUnread(String string, long companyId) {
    }
}
