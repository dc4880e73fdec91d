package com.landaria.echatsdk.sdk.pro;

public class ChatDaoHolder {
    private static ChatDaoHolder instance;

    public static synchronized ChatDaoHolder getInstance(ChatDao messageDao) {
        if (instance == null) {
            instance = new ChatDaoHolder();
        }
        return instance;
    }
}
