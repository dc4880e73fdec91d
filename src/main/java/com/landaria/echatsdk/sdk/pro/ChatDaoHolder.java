/*
 * Keeps one holder per process around a ChatDao; getInstance replaces it when given a different
 * DAO, so getDao answers the DAO most recently passed in.
 */
package com.landaria.echatsdk.sdk.pro;

/**
 * Holds the chats DAO of the process's database for ChatRepository.
 */
public class ChatDaoHolder {
    private static ChatDaoHolder instance;
    private final ChatDao chatDao;

    private ChatDaoHolder(ChatDao chatDao) {
        this.chatDao = chatDao;
    }

    public static synchronized ChatDaoHolder getInstance(ChatDao messageDao) {
        if (instance == null || instance.chatDao != messageDao) {
            instance = new ChatDaoHolder(messageDao);
        }
        return instance;
    }

    public ChatDao getDao() {
        return chatDao;
    }
}
