package com.landaria.echatsdk.sdk.pro;

public class ChatDaoHolder {
    public static ChatDaoHolder getInstance(ChatDao messageDao) {
        return null;
    }
}
