package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.datalib.entity.ChatMessage;
import java.util.List;

public interface ChatMessageDao {
    ChatMessage findLatestMessage(String visitorId, long compId);

    List<ChatMessage> findErrorMessages(String visitorId, long compId, Integer maxMid);

    default void deleteMessages(List<ChatMessage> errorList) {
    }

    void deleteAll();
}
