package com.landaria.echatsdk.sdk.pro;

import androidx.core.util.Pair;
import com.landaria.echatsdk.datalib.entity.ChatMessage;
import java.util.Map;

public class DownloadTaskStore {
    public Map<String,Pair<String,String>> getPendingDownloads() {
        return null;
    }

    public ChatMessage getMessage(String identityKey) {
        return null;
    }

    public void removePending(String tag) {
    }

    public void removeMessage(String tag) {
    }

    public static class Holder {
        private static final DownloadTaskStore INSTANCE = new DownloadTaskStore();

        public static DownloadTaskStore get() {
            return INSTANCE;
        }
    }
}
