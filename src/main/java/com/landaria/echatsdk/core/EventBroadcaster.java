package com.landaria.echatsdk.core;

public class EventBroadcaster {
    public static EventBroadcaster getInstance() {
        return null;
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
