package com.landaria.echatsdk.sdk.pro;

import androidx.core.util.Pair;

import com.landaria.echatsdk.datalib.entity.ChatMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Downloads asked for by the chat page and not yet finished, by the message's identityKey: the
 * url and target file, and the message whose nativeExtra carries the progress.
 */
public class DownloadTaskStore {
    private final Map<String, Pair<String, String>> pending = new ConcurrentHashMap<>();
    private final Map<String, ChatMessage> messages = new ConcurrentHashMap<>();

    public void add(String identityKey, String url, String file, ChatMessage message) {
        messages.put(identityKey, message);
        pending.put(identityKey, new Pair<>(url, file));
    }

    /** A copy, so finished tasks can be removed while the caller walks it. */
    public Map<String, Pair<String, String>> getPendingDownloads() {
        return new HashMap<>(pending);
    }

    public ChatMessage getMessage(String identityKey) {
        return messages.get(identityKey);
    }

    public void removePending(String tag) {
        pending.remove(tag);
    }

    public void removeMessage(String tag) {
        messages.remove(tag);
    }

    public static class Holder {
        private static final DownloadTaskStore INSTANCE = new DownloadTaskStore();

        public static DownloadTaskStore get() {
            return INSTANCE;
        }
    }
}
