/*
 * Every public path ends in a few static helpers: status reads ConnectManager's code, connected
 * treats the two normal codes as up, and connectIfNeeded builds a handshake and starts it only
 * when the connection is neither up nor handshaking. ConnectionHolder adds the manual-close gate
 * and the status listeners, and Connector adds reconnect; both leave the real connection state in
 * ConnectManager.
 */
package com.landaria.echatsdk.sdk.pro;

import android.text.TextUtils;
import com.landaria.echatsdk.connect.AckCallback;
import com.landaria.echatsdk.connect.ConnectManager;
import com.landaria.echatsdk.connect.IConnectManager;
import com.landaria.echatsdk.connect.IConnectManager.SendCallback;
import com.landaria.echatsdk.connect.model.send.ET109Message;
import com.landaria.echatsdk.connect.model.send.HandshakeMessage;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.ui.box.BoxPresenter;
import org.cometd.bayeux.Message;
import org.cometd.bayeux.client.ClientSessionChannel;

/**
 * Facade over the CometD connection: every call goes to ConnectManager.getInstance(), which
 * holds the BayeuxClient. A connect builds the handshake from EChatCore's settings (app id and
 * secret, company, encrypted visitor id, push info, language, member metaData) and handshakes
 * with EChatCore.getHostUrl().
 */
public class ConnectionManager {
    private static final ConnectionManager INSTANCE = new ConnectionManager();
    /**
     * Created on the first getConnector call; it holds no state of its own.
     */
    private Connector connector;
    private boolean networkState;

    public static ConnectionManager getInstance() {
        return INSTANCE;
    }

    static ConnectManager cm() {
        return ConnectManager.getInstance();
    }

    static int status() {
        return cm().getStatus();
    }

    /**
     * Only NORMAL and NORMAL_NATIVE_READY count as connected; HANDSHAKING and every other code
     * count as not connected.
     */
    static boolean connected() {
        int st = status();
        return st == ConnectManager.WebsocketStatus.NORMAL || st == ConnectManager.WebsocketStatus.NORMAL_NATIVE_READY;
    }

    static HandshakeMessage buildHandshake() {
        EChatCore core = EChatCore.getInstance();
        HandshakeMessage msg = new HandshakeMessage();
        msg.setAppId(core.getAppId());
        msg.setAppSecret(core.getAppSecret());
        Long platformId = core.getPlatformCompanyId();
        long companyId = core.getCurrentCompanyId();
        // The current company wins when positive, then the platform company, then 0. For example,
        // current 5 gives 5; current 0 with platform 12 gives 12; current 0 with no platform gives
        // 0.
        msg.setCompanyId(companyId > 0 ? companyId : (platformId == null ? 0 : platformId));
        msg.setEncryptVId(core.getEncryptVisitorId());
        msg.setPushInfo(core.getPushInfo());
        msg.setLan(core.getLanguage());
        // metaData is set only when an SDK session exists and its member metaData is non-empty;
        // otherwise the handshake goes without it.
        String metaData = core.getSdkSession() == null ? null : core.getSdkSession().getUserStore().getMetaData();
        if (!TextUtils.isEmpty(metaData)) {
            msg.setMetaData(metaData);
        }
        return msg;
    }

    /** Handshakes unless the connection is up or a handshake is under way. */
    static void connectIfNeeded() {
        int st = status();
        // Skipping while HANDSHAKING keeps the timer and the screens from starting a second
        // handshake on top of one in progress.
        if (connected() || st == ConnectManager.WebsocketStatus.HANDSHAKING) {
            return;
        }
        try {
            EChatCore core = EChatCore.getInstance();
            // The URLs are set before init, and the handshake comes last. Any exception is logged
            // and swallowed, which also keeps a throwing check from ending the periodic Timer
            // thread, because an uncaught exception in a TimerTask cancels its Timer.
            cm().url(core.getHostUrl()).resUrl(core.getH5Url()).init().handShake(buildHandshake());
        } catch (Exception e) {
            LogUtils.eTag(ConnectManager.TAG, e);
        }
    }

    public boolean isOpen() {
        return connected();
    }

    public boolean isInitialized() {
        // True once ConnectManager has a client, whatever the connection status.
        return cm().client != null;
    }

    public Connector getConnector() {
        if (connector == null) {
            connector = new Connector();
        }
        return connector;
    }

    public void checkConnection() {
        connectIfNeeded();
    }

    public void setNetworkState(boolean flag) {
        this.networkState = flag;
    }

    public void setAckCallback(IConnectManager.AckCallback callback) {
        cm().setAckCallback(callback);
    }

    public void release() {
        cm().disconnect();
    }

    public boolean isConnected() {
        return connected();
    }

    /** Publishes on /service/visitor/event; the callback gets the server's reply or a failure. */
    public Object send(ET109Message message, final SendCallback sendCallback) {
        // When not connected, nothing is sent or queued: the callback is told false at once and
        // null is returned.
        if (!connected()) {
            if (sendCallback != null) {
                sendCallback.onStatus(false, "send failed, connection is not connected");
            }
            return null;
        }
        return cm().sendMessage(message, new ClientSessionChannel.MessageListener() {
            @Override
            public void onMessage(ClientSessionChannel channel, Message reply) {
                if (sendCallback != null) {
                    // The reply's successful flag decides both the boolean and the text passed to
                    // the callback.
                    sendCallback.onStatus(reply.isSuccessful(), reply.isSuccessful() ? "send successful" : "send failed");
                }
            }
        });
    }

    public Connector getConnection() {
        return getConnector();
    }

    public void close() {
        cm().disconnect();
    }

    public static class Companion {
        public static ConnectionManager getInstance() {
            return ConnectionManager.getInstance();
        }
    }

    public static class ConnectionHolder {
        private static ConnectionHolder instance;
        /**
         * Set by setManualClose. While it is true, checkOrConnect does nothing, but
         * checkConnection and the Connector methods still connect.
         */
        private boolean manualClose;

        public static synchronized ConnectionHolder getInstance() {
            if (instance == null) {
                instance = new ConnectionHolder();
            }
            return instance;
        }

        public void addStatusCallback(IConnectManager.WebsocketStatusCallback activity) {
            cm().addWebsocketStatusCallback(activity);
        }

        public boolean isConnected() {
            return connected();
        }

        public void removeStatusCallback(IConnectManager.WebsocketStatusCallback activity) {
            cm().removeWebsocketStatusCallback(activity);
        }

        public int getWebsocketStatus() {
            return status();
        }

        public void setManualClose(boolean flag) {
            this.manualClose = flag;
        }

        public boolean isConnecting() {
            return status() == ConnectManager.WebsocketStatus.HANDSHAKING;
        }

        public boolean isOpen() {
            return connected();
        }

        /**
         * Returns this unchanged so calls can be chained.
         */
        public ConnectionHolder prepare() {
            return this;
        }

        /** Connects unless the visitor closed the connection by hand. */
        public void checkOrConnect() {
            if (!manualClose) {
                connectIfNeeded();
            }
        }

        public void addStatusCallback(BoxPresenter boxPresenter) {
            cm().addWebsocketStatusCallback(boxPresenter);
        }

        public void removeStatusCallback(BoxPresenter boxPresenter) {
            cm().removeWebsocketStatusCallback(boxPresenter);
        }

        public void release() {
            cm().disconnect();
        }

        public ConnectionManager getConnectionManager() {
            return ConnectionManager.getInstance();
        }

        /** With a heartbeat the connection is kept up across screens (keepConnection). */
        public ConnectionHolder setHeartbeat(boolean paramHeartbeat) {
            if (paramHeartbeat) {
                cm().keepConnection();
            } else {
                cm().unKeepConnection();
            }
            return this;
        }
    }

    public static class Connector {
        /** Re-handshakes with the last handshake message, or connects afresh if there was none. */
        public Connector reconnect() {
            // handshakeMsg is null until a handshake has been made, so the first call builds one
            // through connectIfNeeded. Unlike that path, reHandShake runs without checking the
            // current status.
            if (cm().handshakeMsg == null) {
                connectIfNeeded();
            } else {
                cm().reHandShake();
            }
            return this;
        }

        public Connector getClient() {
            return this;
        }

        /**
         * isInit is not read: every call goes through connectIfNeeded, so an open or handshaking
         * connection is left alone.
         */
        public void connect(boolean isInit) {
            connectIfNeeded();
        }

        /**
         * Same disconnect as ConnectionManager.close, ConnectionManager.release and
         * ConnectionHolder.release.
         */
        public void close() {
            cm().disconnect();
        }
    }

    public static class Holder {
        public static ConnectionManager get() {
            return ConnectionManager.getInstance();
        }
    }
}
