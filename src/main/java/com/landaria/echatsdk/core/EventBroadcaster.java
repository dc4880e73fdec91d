package com.landaria.echatsdk.core;

public class EventBroadcaster {
    private static EventBroadcaster instance;

    public static synchronized EventBroadcaster getInstance() {
        if (instance == null) {
            instance = new EventBroadcaster();
        }
        return instance;
    }

    public void sendMessage(String string, Object objectValue) {
    }

    public void sendMessage(int i, String mt) {
    }

    public void sendMessage(String data, String mt) {
    }

    public void sendEvent(String string, Object objectValue) {
    }
}
