package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.datalib.entity.Chat;

public class ChatRepository {
    private static ChatRepository instance;

    public void clearUnreadCount(String visitorId) {
    }

    public Chat findChat(String string, long l) {
        return null;
    }

    public void updateChat(Chat chat) {
    }

    public Chat getChat(String string, Long longValue) {
        return null;
    }

    public int countAllUnread(String string) {
        return 0;
    }

    public int countUnread(String string, long companyId) {
        return 0;
    }

    public static synchronized ChatRepository getInstance(ChatDaoHolder chatDaoHolder) {
        if (instance == null) {
            instance = new ChatRepository();
        }
        return instance;
    }
}
