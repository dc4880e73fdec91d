/*
 * Keeps one shared wrapper around a ChatMessageDao. Any call with a different DAO object swaps in
 * a new wrapper, so earlier references keep the old DAO.
 */
package com.landaria.echatsdk.sdk.pro;

/**
 * Holds the messages DAO (EChatDatabase.getReplyDao) for ChatMessageRepository.
 */
public class StaffDaoHolder {
    private static StaffDaoHolder instance;
    private final ChatMessageDao replyDao;

    private StaffDaoHolder(ChatMessageDao replyDao) {
        this.replyDao = replyDao;
    }

    public static synchronized StaffDaoHolder getInstance(ChatMessageDao replyDao) {
        // Identity check: passing null first stores a wrapper holding null until a non-null DAO
        // arrives.
        if (instance == null || instance.replyDao != replyDao) {
            instance = new StaffDaoHolder(replyDao);
        }
        return instance;
    }

    public ChatMessageDao getDao() {
        return replyDao;
    }
}
