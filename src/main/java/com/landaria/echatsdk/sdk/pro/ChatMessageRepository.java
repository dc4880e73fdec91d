package com.landaria.echatsdk.sdk.pro;

import androidx.lifecycle.LiveData;
import com.landaria.echatsdk.datalib.entity.ChatMessage;
import java.util.ArrayList;
import java.util.List;

public class ChatMessageRepository {
    private static ChatMessageRepository instance;

    public void updateForwardStatus(int i, ArrayList<Long> echatIds) {
    }

    public ChatMessage getMessageById(int echatId) {
        return null;
    }

    public ChatMessage getMessageByClientFileId(String visitorId, long l, String clientFileId) {
        return null;
    }

    public void updateMessage(ChatMessage chatMsg) {
    }

    public ChatMessage getMessageByClientFileId(String string, Long longValue, String string2) {
        return null;
    }

    public ChatMessage findByEchatId(Integer integer) {
        return null;
    }

    public void update(ChatMessage unique) {
    }

    public List<ChatMessage> findByTypes(String string, String string2, String string3) {
        return null;
    }

    public void updateAll(List<ChatMessage> failMedias) {
    }

    public static synchronized ChatMessageRepository getInstance(StaffDaoHolder staffDaoHolder) {
        if (instance == null) {
            instance = new ChatMessageRepository();
        }
        return instance;
    }

    public LiveData<Integer> observeUnforwardedCount(String string, Object objectValue) {
        return null;
    }

    public List<ChatMessage> getUnforwardedMessages(String visitorId, Object objectValue) {
        return null;
    }
}
