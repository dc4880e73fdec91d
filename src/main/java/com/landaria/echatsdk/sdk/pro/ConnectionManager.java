package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.ui.box.BoxPresenter;
import com.landaria.echatsdk.ui.chat.ChatActivity;

public class ConnectionManager {
    public static class Companion {
        public static Companion getInstance() {
            return null;
        }
    }

    public static class ConnectionHolder {
        public static ConnectionHolder getInstance() {
            return null;
        }

        public void addStatusCallback(ChatActivity chatActivity) {
        }

        public boolean isConnected() {
            return false;
        }

        public void removeStatusCallback(ChatActivity chatActivity) {
        }

        public int getWebsocketStatus() {
            return 0;
        }

        public void setManualClose(boolean flag) {
        }

        public Object isConnecting() {
            return null;
        }

        public Object isOpen() {
            return null;
        }

        public ConnectionManager.ConnectionHolder prepare() {
            return null;
        }

        public void checkOrConnect() {
        }

        public void addStatusCallback(BoxPresenter boxPresenter) {
        }

        public void removeStatusCallback(BoxPresenter boxPresenter) {
        }

        public void release() {
        }

        public Object getConnectionManager() {
            return null;
        }

        public ConnectionManager.ConnectionHolder setHeartbeat(boolean paramHeartbeat) {
            return null;
        }
    }

    public static class Holder {
        public static Object get() {
            return null;
        }
    }
}
