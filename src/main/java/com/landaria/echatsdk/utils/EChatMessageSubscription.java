package com.landaria.echatsdk.utils;

import android.app.Activity;
import java.util.Map;

public class EChatMessageSubscription {
    private static EChatMessageSubscription instance;

    public static synchronized EChatMessageSubscription getInstance() {
        if (instance == null) {
            instance = new EChatMessageSubscription();
        }
        return instance;
    }

    public ChatUICallback getChatUICallback() {
        return null;
    }

    public void registerListener(Activity activity, OnSubscribeCallback messageCallback) {
    }

    public void unregisterListener(Activity activity, OnSubscribeCallback messageCallback) {
    }

    public interface ChatUICallback {
        void onMessage(Activity activity, Message message);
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
