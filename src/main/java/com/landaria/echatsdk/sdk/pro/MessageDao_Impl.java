package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.datalib.EChatDatabase_Impl;
import com.landaria.echatsdk.datalib.entity.ChatMessage;
import java.util.List;

public class MessageDao_Impl implements ChatMessageDao {
    public MessageDao_Impl(EChatDatabase_Impl eChatDatabase_Impl) {
    }

    public MessageDao_Impl() {
    }

    public ChatMessage findLatestMessage(String visitorId, long compId) {
        return null;
    }

    public List<ChatMessage> findErrorMessages(String visitorId, long compId, Integer maxMid) {
        return null;
    }

    public void deleteAll() {
    }
}
