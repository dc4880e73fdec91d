package com.landaria.echatsdk.sdk.pro;

import androidx.lifecycle.LiveData;

import com.landaria.echatsdk.datalib.entity.ChatMessage;

import java.util.List;

/**
 * Room DAO of the `messages` table: the messages of every chat, kept until they are forwarded to
 * the chat page (isForward 1).
 */
public interface ChatMessageDao {
    /** The last stored message with a mid, by insertion order. */
    ChatMessage findLatestMessage(String visitorId, long compId);

    /** Rows stored before the latest one but carrying a larger mid. */
    List<ChatMessage> findErrorMessages(String visitorId, long compId, Integer maxMid);

    void deleteMessages(List<ChatMessage> errorList);

    void deleteAll();

    long insert(ChatMessage message);

    void update(ChatMessage message);

    ChatMessage findById(int echatId);

    ChatMessage findByMid(String visitorId, long companyId, int mid);

    ChatMessage findByClientFileId(String visitorId, long companyId, String clientFileId);

    List<ChatMessage> findByTypes(List<String> mts);

    List<ChatMessage> findUnforwarded(String visitorId, long companyId);

    LiveData<Integer> observeUnforwardedCount(String visitorId, long companyId);

    void updateForwardStatus(int isForward, List<Long> echatIds);
}
