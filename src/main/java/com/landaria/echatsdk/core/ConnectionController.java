package com.landaria.echatsdk.core;

import com.landaria.echatsdk.model.msg.receive.HandshakedMsg;

public class ConnectionController {
    public void scheduleReconnect(int i) {
    }

    public void reset() {
    }

    public void scheduleReconnect(int i, boolean flag) {
    }

    public int getSubscribeTotal() {
        return 0;
    }

    public void onAllSubscribed() {
    }

    public void clearSession() {
    }

    public void onHandshaked(HandshakedMsg handshakedMsg) {
    }

    public void startSubscribe() {
    }

    public void onStatusCenterConfigured() {
    }

    public void resubscribe() {
    }

    public void unsubscribeChat(Object visitorId) {
    }

    public void unsubscribeSession(Object visitorId) {
    }
}
