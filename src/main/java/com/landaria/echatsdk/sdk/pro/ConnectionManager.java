package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.connect.AckCallback;
import com.landaria.echatsdk.connect.IConnectManager;
import com.landaria.echatsdk.connect.IConnectManager.SendCallback;
import com.landaria.echatsdk.connect.model.send.ET109Message;
import com.landaria.echatsdk.ui.box.BoxPresenter;

public class ConnectionManager {
    private static final ConnectionManager INSTANCE = new ConnectionManager();
    private Connector connector;
    private Connector connection;
    private boolean networkState;

    public static ConnectionManager getInstance() {
        return INSTANCE;
    }

    public boolean isOpen() {
        return false;
    }

    public boolean isInitialized() {
        return false;
    }

    public Connector getConnector() {
        if (connector == null) {
            connector = new Connector();
        }
        return connector;
    }

    public void checkConnection() {
    }

    public void setNetworkState(boolean flag) {
        this.networkState = flag;
    }

    public void setAckCallback(IConnectManager.AckCallback callback) {
    }

    public void release() {
    }

    public boolean isConnected() {
        return false;
    }

    public Object send(ET109Message message, SendCallback sendCallback) {
        return null;
    }

    public Connector getConnection() {
        if (connection == null) {
            connection = new Connector();
        }
        return connection;
    }

    public void close() {
    }

    public static class Companion {
        public static ConnectionManager getInstance() {
            return ConnectionManager.getInstance();
        }
    }

    public static class ConnectionHolder {
        private static ConnectionHolder instance;
        private boolean manualClose;

        public static synchronized ConnectionHolder getInstance() {
            if (instance == null) {
                instance = new ConnectionHolder();
            }
            return instance;
        }

        public void addStatusCallback(IConnectManager.WebsocketStatusCallback activity) {
        }

        public boolean isConnected() {
            return false;
        }

        public void removeStatusCallback(IConnectManager.WebsocketStatusCallback activity) {
        }

        public int getWebsocketStatus() {
            return 0;
        }

        public void setManualClose(boolean flag) {
            this.manualClose = flag;
        }

        public boolean isConnecting() {
            return false;
        }

        public boolean isOpen() {
            return false;
        }

        public ConnectionHolder prepare() {
            return this;
        }

        public void checkOrConnect() {
        }

        public void addStatusCallback(BoxPresenter boxPresenter) {
        }

        public void removeStatusCallback(BoxPresenter boxPresenter) {
        }

        public void release() {
        }

        public ConnectionManager getConnectionManager() {
            return null;
        }

        public ConnectionHolder setHeartbeat(boolean paramHeartbeat) {
            return null;
        }
    }

    public static class Connector {
        public Connector reconnect() {
            return this;
        }

        public Connector getClient() {
            return this;
        }

        public void connect(boolean isInit) {
        }

        public void close() {
        }
    }

    public static class Holder {
        public static ConnectionManager get() {
            return ConnectionManager.getInstance();
        }
    }
}
