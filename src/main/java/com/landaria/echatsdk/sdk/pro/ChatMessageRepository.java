/*
 * Wraps one ChatMessageDao. saveHistoryMessage dedupes by visitor, company and mid, and
 * updateForwardStatus skips empty id lists. The other calls forward to the DAO, findByTypes after
 * turning its varargs into a list and updateAll one message at a time. A single instance is kept
 * per process and rebuilt when the holder's DAO differs.
 */
package com.landaria.echatsdk.sdk.pro;

import androidx.lifecycle.LiveData;

import com.landaria.echatsdk.datalib.entity.ChatMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Messages of the chats, over the messages DAO. Every call but observeUnforwardedCount blocks;
 * callers run them off the main thread.
 */
public class ChatMessageRepository {
    private static ChatMessageRepository instance;
    private final ChatMessageDao dao;

    private ChatMessageRepository(ChatMessageDao dao) {
        this.dao = dao;
    }

    /**
     * Rebuilt whenever the holder hands out a different DAO, so later calls use the newest one.
     */
    public static synchronized ChatMessageRepository getInstance(StaffDaoHolder staffDaoHolder) {
        if (instance == null || instance.dao != staffDaoHolder.getDao()) {
            instance = new ChatMessageRepository(staffDaoHolder.getDao());
        }
        return instance;
    }

    public void updateForwardStatus(int i, ArrayList<Long> echatIds) {
        // An empty id list skips the DAO call, so nothing is updated.
        if (!echatIds.isEmpty()) {
            dao.updateForwardStatus(i, echatIds);
        }
    }

    public ChatMessage getMessageById(int echatId) {
        return dao.findById(echatId);
    }

    public ChatMessage findByEchatId(Integer echatId) {
        return dao.findById(echatId);
    }

    public ChatMessage getMessageByClientFileId(String visitorId, long companyId, String clientFileId) {
        return dao.findByClientFileId(visitorId, companyId, clientFileId);
    }

    public ChatMessage getMessageByClientFileId(String visitorId, Long companyId, String clientFileId) {
        return dao.findByClientFileId(visitorId, companyId, clientFileId);
    }

    /**
     * A message of the history (same visitor, company and mid) is stored once.
     */
    public void saveHistoryMessage(ChatMessage message) {
        // Looks the mid up first and inserts only when it is absent: saving mid 42 twice for the
        // same visitor and company stores one row.
        if (dao.findByMid(message.getVisitorId(), message.getCompanyId(), message.getMid()) == null) {
            dao.insert(message);
        }
    }

    public void updateMessage(ChatMessage chatMsg) {
        dao.update(chatMsg);
    }

    public void update(ChatMessage message) {
        dao.update(message);
    }

    public void updateAll(List<ChatMessage> messages) {
        // Makes one DAO update per message, in list order.
        for (ChatMessage message : messages) {
            dao.update(message);
        }
    }

    public List<ChatMessage> findByTypes(String... mts) {
        // The varargs become a fixed-size list for the DAO's type filter.
        return dao.findByTypes(Arrays.asList(mts));
    }

    public LiveData<Integer> observeUnforwardedCount(String visitorId, long companyId) {
        return dao.observeUnforwardedCount(visitorId, companyId);
    }

    public List<ChatMessage> getUnforwardedMessages(String visitorId, long companyId) {
        return dao.findUnforwarded(visitorId, companyId);
    }
}
