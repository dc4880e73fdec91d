package com.landaria.echatsdk.sdk.pro;

import androidx.lifecycle.LiveData;

import com.landaria.echatsdk.datalib.entity.Chat;

import java.util.List;

/**
 * Room DAO of the `chats` table: one row per visitor and company (the message box list).
 */
public interface ChatDao {
    /** UPDATE chats SET status = ? WHERE visitorId = ?; the number of chats changed. */
    Integer updateVisitorState(String currentVisitorId, int i);

    void deleteAll();

    int countUnreadByVisitorId(String visitorId);

    int countUnread(String visitorId, long companyId);

    /** SELECT * FROM chats WHERE visitorId = ? AND hide = 0 ORDER BY top DESC, updateTime DESC */
    LiveData<List<Chat>> observeChats(String visitorId);

    LiveData<Integer> observeUnreadCount(String visitorId);

    Chat findChat(String visitorId, long companyId);

    long insert(Chat chat);

    void update(Chat chat);

    void clearUnreadCount(String visitorId);
}
