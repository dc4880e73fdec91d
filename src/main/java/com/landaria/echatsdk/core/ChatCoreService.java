package com.landaria.echatsdk.core;

public class ChatCoreService {
    public static ChatCoreService getInstance() {
        return null;
    }

    public void waitFor(long l) {
    }

    public void disconnectDelayed(long l) {
    }

    public void release(long l) {
    }
}
