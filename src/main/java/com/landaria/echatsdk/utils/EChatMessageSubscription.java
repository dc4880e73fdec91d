/*
 * Keeps one process-wide list of message callbacks behind a lazily created singleton. Registering
 * and unregistering are synchronized on that instance. Registering ignores null and any callback
 * already in the list, so each callback appears at most once. Neither method uses the activity
 * argument. getChatUICallback and Message.getFailureAsMap both return null.
 */
package com.landaria.echatsdk.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The chat windows that want the chat's incoming messages, each with its callback.
 */
public class EChatMessageSubscription {
    private static EChatMessageSubscription instance;
    private final List<OnSubscribeCallback> listeners = new ArrayList<>();

    public static synchronized EChatMessageSubscription getInstance() {
        if (instance == null) {
            instance = new EChatMessageSubscription();
        }
        return instance;
    }

    public ChatUICallback getChatUICallback() {
        return null;
    }

    public synchronized void registerListener(Activity activity, OnSubscribeCallback messageCallback) {
        if (messageCallback != null && !listeners.contains(messageCallback)) {
            listeners.add(messageCallback);
        }
    }

    public synchronized void unregisterListener(Activity activity, OnSubscribeCallback messageCallback) {
        // Removing a callback that was never registered leaves the list unchanged.
        listeners.remove(messageCallback);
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
