package com.landaria.echatsdk.utils;

import com.landaria.echatsdk.ui.activity.EChatChatActivity;
import java.util.Map;

public class EChatMessageSubscription {
    public static EChatMessageSubscription getInstance() {
        return null;
    }

    public Object getChatUICallback() {
        return null;
    }

    public void registerListener(EChatChatActivity eChatChatActivity, OnSubscribeCallback messageCallback) {
    }

    public void unregisterListener(EChatChatActivity eChatChatActivity, OnSubscribeCallback messageCallback) {
    }

    public static class Message {
        public Map<String, Object> getFailureAsMap() {
            return null;
        }
    }

    public interface OnSubscribeCallback {
        void onMessage(EChatMessageSubscription.Message message);
    }
}
