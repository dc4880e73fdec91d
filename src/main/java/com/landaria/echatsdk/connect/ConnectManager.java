/*
 * Keeps one CometD (Bayeux) client session for a visitor. It builds a BayeuxClient for the current
 * host, handshakes with a HandshakeMessage, subscribes the visitor's chat, session and broadcast
 * channels, and publishes outgoing messages on /service/visitor/event; incoming data goes to a
 * data stream factory loaded by reflection. Delayed work (handshake and acknowledgement timeouts,
 * rehandshakes, keep-alive polling and server failover) runs as message codes on one TimerHandler
 * thread, and sendEventDelayed keeps at most one pending message per code. A handshake failure or
 * timeout starts a 204 network probe, and its result decides whether to stop, retry or fail over
 * through a cached or downloaded list of backup hosts. Every status change is posted to the
 * registered callbacks on the UI thread.
 */
package com.landaria.echatsdk.connect;

import static com.landaria.echatsdk.connect.EChatCMUtils.isConnectDebug;
import static com.landaria.echatsdk.connect.EChatCMUtils.isConsoleLog;
import static com.landaria.echatsdk.connect.EChatCMUtils.isDebug;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.ArraySet;
import androidx.core.util.Pair;

import com.landaria.echatsdk.connect.model.Model;
import com.landaria.echatsdk.connect.model.send.ET152Message;
import com.landaria.echatsdk.connect.model.send.ET154Message;
import com.landaria.echatsdk.connect.model.send.HandshakeMessage;
import com.landaria.echatsdk.connect.model.send.SendMessage;
import com.landaria.echatsdk.connect.provider.ITransportProvider;
import com.landaria.echatsdk.connect.provider.TransportFactory;
import com.landaria.echatsdk.core.ConnectionController;
import com.landaria.echatsdk.core.utils.CacheDiskUtils;
import com.landaria.echatsdk.core.utils.EChatCoreUtils;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.JsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.Network204CheckUtils;
import com.landaria.echatsdk.core.utils.ObjectUtils;
import com.landaria.echatsdk.core.utils.ReflectUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.core.utils.ThrowableUtils;
import com.landaria.echatsdk.core.utils.Utils;
import com.landaria.echatsdk.logs.LogManager;
import com.landaria.echatsdk.logs.db.LogAction;
import com.landaria.echatsdk.logs.pub.LogContent;
import com.landaria.echatsdk.utils.ClientInformationInterceptor;
import com.landaria.echatsdk.utils.LimitDns;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.cometd.bayeux.Channel;
import org.cometd.bayeux.Message;
import org.cometd.bayeux.client.ClientSession;
import org.cometd.bayeux.client.ClientSessionChannel;
import org.cometd.bayeux.client.ClientSessionChannel.MessageListener;
import org.cometd.client.BayeuxClient;
import org.cometd.client.ext.AckExtension;
import org.cometd.client.transport.ClientTransport;
import org.cometd.common.HashMapMessage;
import org.json.JSONObject;

/**
 * 真正操作WebSocket的管理类
 */

public class ConnectManager implements IConnectManager {
    public static final String TAG = "EChat_CM";
    public static final String CONNECT_PATH = "/mychat/visitor";
    public static final String SELF_MSG_CHANNEL = "/visitor/selfmsg";
    public static final String CHAT_CHANNEL = "/visitor/chat";
    public static final String SESSION_CHANNEL = "/visitor/session";
    public static final String DEP_TRACK_CHANNEL = "/visitor/dep/track";
    /**
     * Message codes 100 to 108 are the "what" values that TimerHandler dispatches on; they are
     * scheduled through sendEventDelayed or sendEvent.
     */
    public static final int SWITCH_TO_HANDSHAKE = 107;
    public static final int SERVICE_FAIL = 106;
    public static final int ONLY_GET_SERVER_CDN = 105;
    public static final int GET_SERVER_CDN_AND_SWITCH = 104;
    public static final int KEEP_CONNECTION_EVENT = 108;
    public static int SPARE_EVENT = 109;
    public static final int HANDSHAKE_TIMEOUT = 100;
    public static final int REHANDSHAKE = 101;
    public static final int HANDSHAKE_FAIL = 102;
    public static final int ACK_TIMEOUT = 103;
    public static final int ACK_RETRY_DELAY = 5000;

    /**
     * Holds one of the WebsocketStatus values. It is written only through changeWebsocketStatus,
     * which also notifies the callbacks, so assigning it directly would skip those notifications.
     */
    public int websocketStatus = 0;

    public static final Object CDN_LOCK = new Object();

    /**
     * Service-CDN failover configuration, parsed by Gson from the cached or downloaded JSON.
     * handleEvent, currentHost and nextService read it to decide which backup host to connect to.
     */
    public class ServiceCDN {

        /**
         * A value of 1 makes loadDdosConfig and downloadServiceCdn switch to the backup hosts
         * straight away, and makes handleEvent leave the main host on its first failure. A value
         * of 0 makes the backup rotation return to the main host after it wraps past the last
         * entry.
         */
        private int priority;//备用优先公共service控制 [1 备用优先， 0 主服务优先]

        /**
         * handleEvent compares this with serverFailCount. Example: with c = 3, the third failure
         * in a row on a backup host moves to the next host. A value of 0 or less moves on every
         * failure, because the pre-incremented count is always at least 1.
         */
        private int c;//失败阈值 [单位/次]

        private int transport;//传输方式

        private List<String> echatServers;//域名地址

        private String cipher;//密文

        public int getC() {
            return c;
        }

        public String getCipher() {
            return cipher;
        }

        public List<String> getEchatServers() {
            return echatServers;
        }

        public int getPriority() {
            return priority;
        }

        public int getTransport() {
            return transport;
        }

        public void setC(int c) {
            this.c = c;
        }

        public void setCipher(String cipher) {
            this.cipher = cipher;
        }

        public void setEchatServers(List<String> echatServers) {
            this.echatServers = echatServers;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setTransport(int transport) {
            this.transport = transport;
        }
    }

    /**
     * Created by reflection in initDataStream. If that fails it stays null, and
     * getDataStreamVersion then reports null.
     */
    public IDataStreamFactory dataStreamFactory;

    @Override
    public int getStatus() {
        return websocketStatus;
    }


    public interface WebsocketStatus {

        int NO_OR_END = 0;//还没有连接
        int HANDSHAKING = 1;//连接中/连接一次，
        int NORMAL = 2;//连接了，正常通讯
        int TRY_TO_LIMIT = 3;//连接次数达上限
        int NORMAL_NATIVE_READY = 4;//连接了，正常通讯,ready字段已经渲染
    }

    /**
     * Registered on /meta/connect when a client is built. It reads ackCallback on every reply, so
     * a later setAckCallback takes effect at once, and a null callback simply drops the reply.
     */
    public class AckCallbackListener implements ClientSessionChannel.MessageListener {

        @Override
        public void onMessage(ClientSessionChannel channel, Message message) {
            if (ackCallback != null) {
                ackCallback.onMessage(channel, message);
            }
        }
    }

    /**
     * Watches /meta/connect to detect stalled long polls. Each outgoing connect arms a 5 s
     * ACK_TIMEOUT while no timeout is counting, and each successful reply zeroes ackCount.
     * TimerHandler then treats two timer firings without a successful reply as a blocked
     * connection.
     */
    public class ConnectAckExtension extends AckExtension {

        @Override
        public boolean rcvMeta(ClientSession session, Message.Mutable message) {
            // The CometD AckExtension logic runs first, so acknowledgement ids keep working; this
            // override only adds the counting.
            super.rcvMeta(session, message);
            if (Channel.META_CONNECT.equals(message.getChannel())) {
                if (message.isSuccessful()) {
                    message.getExt(false);
                    // A successful reply ends any timeout streak. The next sendMeta sees ackCount
                    // == 0 and starts a fresh 5 s window.
                    if (ackCount != 0) {
                        ackCount = 0;
                    }
                } else {
                    if (isConnectDebug()) {
                        LogUtils.dTag(TAG, "ack error", GsonUtils.toJson(message));
                    }
                }
            }
            return true;
        }

        @Override
        public boolean sendMeta(ClientSession session, Message.Mutable message) {
            super.sendMeta(session, message);
            if (Channel.META_CONNECT.equals(message.getChannel())) {
                // While a streak is running (ackCount 1), the ACK_TIMEOUT already queued by
                // TimerHandler is left alone. Otherwise, re-arming on every connect would keep
                // pushing the second timeout back.
                if (ackCount == 0) {
                    timerHandler.removeMessages(ACK_TIMEOUT);
                    timerHandler.sendEmptyMessageDelayed(ACK_TIMEOUT, 5000);
                }
            }
            return true;
        }

    }

    /**
     * Matches outgoing /service/visitor/event publishes with their replies so the data stream can
     * update each message's send status. A reply in Bayeux carries the id of the message it
     * answers, so the message id is the map key.
     */
    public class BridgeMessageExtension extends ClientSession.Extension.Adapter {

        /**
         * Maps a message id to its (bridgeMsgId, companyId) pair. send writes it and rcv removes
         * the entry once it has been reported. It is a concurrent map because send and rcv can run
         * on different transport threads.
         */
        public final ConcurrentHashMap<String, Pair<String, Long>> pendingBridgeMessages = new ConcurrentHashMap<>();

        @Override
        public boolean rcv(ClientSession session, Message.Mutable message) {
            try {
                if ("/service/visitor/event".equals(message.getChannel())) {
                    // A reply whose id was never recorded, because it had no bridgeMsgId, passes
                    // through untouched.
                    Pair<String, Long> pair = pendingBridgeMessages.get(message.getId());
                    if (pair == null) {
                        return true;
                    }
                    // An entry is reported and removed only when it has a non-empty id and a
                    // non-zero companyId.
                    if (!TextUtils.isEmpty(pair.first) && pair.second != 0) {
                        if (isConnectDebug()) {
                            LogUtils.dTag(TAG, String.format(">> rcv, get need change send status message: bridgeMsgId - %s, companyId: %d", pair.first, pair.second));
                        }
                        dataStreamFactory.getDataStreamCallback().sendStatusCallback(pair.first, pair.second, message);
                        pendingBridgeMessages.remove(message.getId());
                    }
                }
            } catch (Exception e) {
                LogUtils.eTag(TAG, e);
            }
            return true;
        }

        @Override
        public boolean send(ClientSession session, Message.Mutable message) {
            // Reads the event type "et" from a typed SendMessage or from a map payload. A numeric
            // et in a map becomes its decimal string, for example 154 becomes "154". A failure
            // here only leaves mt null and is logged.
            String mt = null;
            try {
                Object data = message.getData();
                if (data instanceof SendMessage) {
                    mt = ((SendMessage) data).et;
                } else if (data instanceof Map) {
                    Map<String, Object> map = message.getDataAsMap();
                    Object etVal = map.get("et");
                    if (etVal instanceof Number) {
                        mt = String.valueOf(etVal);
                    } else {
                        mt = (String) etVal;
                    }
                }
            } catch (Exception e) {
                LogUtils.eTag(TAG, e);
            }

            try {
                // Only event-channel publishes are tracked and passed on to the data stream; every
                // other channel is just logged in connect-debug mode.
                if ("/service/visitor/event".equals(message.getChannel())) {
                    if (isDebug()) {
                        LogUtils.dTag(TAG, String.format(">> [WS][send] channel:%s, et = %s, msg: %s", message.getChannel(), mt, GsonUtils.toJson(message)));
                    }
                    String bridgeMsgId = null;
                    Long companyId = null;
                    Object data = message.getData();
                    try {
                        if (data instanceof SendMessage) {
                            bridgeMsgId = ((SendMessage) data).bridgeMsgId;
                            companyId = ((SendMessage) data).companyId;
                        } else if (data instanceof Map) {
                            // toStr turns a missing key into the text "null" (from
                            // String.valueOf(null)), and toLong turns it into 0L.
                            bridgeMsgId = toStr(getMapValue((Map) data, "bridgeMsgId"));
                            companyId = toLong(getMapValue((Map) data, "companyId"));
                        }
                    } catch (Exception e) {
                        // If casting the typed or map payload fails, the ids are read again from a
                        // JSON round trip of the data, so any payload Gson can serialise still
                        // yields them.
                        JSONObject jsonObject = JsonUtils.fromJson(GsonUtils.toJson(data));
                        bridgeMsgId = JsonUtils.getString(jsonObject, "bridgeMsgId");
                        companyId = JsonUtils.getLong(jsonObject, "companyId");
                        LogUtils.eTag(TAG, e);
                    }
                    // The id is recorded both here, for rcv, and in ConnectionController, keyed by
                    // the CometD message id assigned before extensions run.
                    if (!TextUtils.isEmpty(bridgeMsgId)) {
                        pendingBridgeMessages.put(message.getId(), new Pair<>(bridgeMsgId, companyId));
                        ConnectionController.putBridgeMsgId(message.getId(), bridgeMsgId);
                    }

                    //获取处理类,进行send
                    try {
                        // The data stream chosen by et gets a chance to act on the outgoing
                        // message. Its exceptions are logged so the publish still goes ahead,
                        // because send returns true.
                        dataStreamFactory.getDataStream(mt, null).send(session, mt, message);
                    } catch (Exception e) {
                        LogUtils.eTag(TAG, e);
                    }
                } else {
                    if (isConnectDebug()) {
                        LogUtils.dTag(TAG, String.format(">> Send, channel:%s, et = %s, msg: %s", message.getChannel(), mt, GsonUtils.toJson(message)));
                    }
                }
            } catch (Exception e) {
                LogUtils.eTag(TAG, e);
            }
            // Returning true keeps the message in the CometD pipeline; a false return would
            // discard it.
            return true;
        }
    }

    /**
     * Logs every message in both directions when isDebug is on, through the console logger or
     * LogUtils depending on isConsoleLog. It never blocks a message, because each hook returns
     * true.
     */
    public class WebsocketLogExtension extends ClientSession.Extension.Adapter {

        public static final String TAG = "EChat_WS";

        public final void log(String tag, String msg) {
            if (isDebug()) {
                if (isConsoleLog()) {
                    EChatCoreUtils.customLog(tag, msg);
                } else {
                    LogUtils.iTag(tag, msg);
                }
            }
        }

        @Override
        public boolean rcv(ClientSession session, Message.Mutable message) {
            log(TAG, "[Rcv] " + GsonUtils.toJson(message));
            return true;
        }

        @Override
        public boolean rcvMeta(ClientSession session, Message.Mutable message) {
            log(TAG, "[RcvMeta] " + GsonUtils.toJson(message));
            return true;
        }

        @Override
        public boolean send(ClientSession session, Message.Mutable message) {
            log(TAG, "[Send] " + GsonUtils.toJson(message));
            return true;
        }

        @Override
        public boolean sendMeta(ClientSession session, Message.Mutable message) {
            log(TAG, "[SendMeta] " + GsonUtils.toJson(message));
            return true;
        }
    }

    /**
     * Runs every timed connection event one at a time on the "CM" HandlerThread, so handshake,
     * acknowledgement, keep-alive and failover steps never overlap. Each branch removes further
     * queued copies of its own code first, so a branch that schedules its code again is not
     * refused by sendEventDelayed's duplicate check.
     */
    public class TimerHandler extends Handler {

        public TimerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            try {
                if (msg.what == REHANDSHAKE) {
                    removeMessages(REHANDSHAKE);
                    if (isConnectDebug()) {
                        LogUtils.iTag(TAG, "time handler -> REHANDSHAKE, handshakeMsg:" + GsonUtils.toJson(handshakeMsg));
                    }
                    // reHandShake needs a stored handshake message. Without one, handShake would
                    // find neither a message nor a supplier and throw.
                    if (handshakeMsg != null) {
                        reHandShake();
                    }
                } else if (msg.what == SWITCH_TO_HANDSHAKE) {
                    // Failover builds a brand-new client, so pending rehandshake and
                    // acknowledgement timers meant for the old client are dropped first.
                    removeMessages(SWITCH_TO_HANDSHAKE);
                    removeMessages(REHANDSHAKE);
                    removeMessages(ACK_TIMEOUT);
                    if (handshakeMsg != null) {
                        resetAndHandshake();
                    }
                } else if (msg.what == GET_SERVER_CDN_AND_SWITCH || msg.what == ONLY_GET_SERVER_CDN || msg.what == SERVICE_FAIL) {
                    // Failover events share one routine in handleEvent, which removes its own
                    // queued codes.
                    handleEvent(this, msg.what);
                } else if (msg.what == KEEP_CONNECTION_EVENT) {
                    removeMessages(KEEP_CONNECTION_EVENT);
                    // Sends the keep-alive only while it is still enabled, the client is
                    // connected, and no network-on reconnect is in progress. Otherwise it checks
                    // again every second.
                    if (keepConnectionEnabled && client != null && client.isConnected() && !networkOn) {
                        keepConnection();
                    } else {
                        sendEventDelayed(msg.what, 1000);
                    }
                } else if (msg.what == ACK_TIMEOUT) {
                    // First firing: ackCount becomes 1 and the check runs again in 5 s. Second
                    // firing: ackCount becomes 2, the failure is logged, the counter is cleared,
                    // the client is disconnected, and a rehandshake follows after 500 ms. Example:
                    // a connect sent at t = 0 with no reply leads to a rehandshake at about t =
                    // 10.5 s.
                    removeMessages(ACK_TIMEOUT);
                    ackCount++;
                    if (ackCount == 1) {
                        if (isConnectDebug()) {
                            LogUtils.wTag(TAG, "ack timeout first!");
                        }
                        sendEventDelayed(ACK_TIMEOUT, 5000);
                    } else if (ackCount == 2) {
                        if (isConnectDebug()) {
                            LogUtils.wTag(TAG, "ack timeout second, need tell h5 and rehandShake");
                        }
                        LogManager.getInstance().error(LogAction.WEBSOCKET_ERROR, new LogContent(null, null, "ackTimeout"));
                        ackCount = 0;
                        //发生了阻塞超时
                        //断开当前链接，做一次重新握手
                        if (client != null) {
                            client.disconnect(500);
                        }
                        sendEventDelayed(REHANDSHAKE, 500);
                    }
                    // Each firing, including the second one, also reports a synthetic failed
                    // /meta/connect with the error "client ack delay" to the listener, with a null
                    // channel.
                    if (ackCallback != null) {
                        HashMapMessage mutable = new HashMapMessage();
                        mutable.setSuccessful(false);
                        mutable.setChannel(Channel.META_CONNECT);
                        mutable.put("error", "client ack delay");
                        ackCallback.onMessage(null, mutable);
                    }
                } else if (HANDSHAKE_TIMEOUT == msg.what) {
                    // A handshake that completed within the 3 s wait needs no network probe.
                    removeMessages(HANDSHAKE_TIMEOUT);
                    if (websocketStatus == WebsocketStatus.NORMAL || websocketStatus == WebsocketStatus.NORMAL_NATIVE_READY) {
                        return;
                    }
                    //握手超时
                    if (isConnectDebug()) {
                        LogUtils.iTag(TAG, "handshake timeout to check network");
                    }
                    // Records why the probe was started, so network204Callback knows it is
                    // handling a timeout.
                    handshakeState = HANDSHAKE_TIMEOUT;
                    Network204CheckUtils.getInstance().checkOne();
                } else if (HANDSHAKE_FAIL == msg.what) {
                    removeMessages(HANDSHAKE_FAIL);
                    // A failure that has already started a probe does not start another; the guard
                    // clears when network204Callback sets handshakeState to -1.
                    if (handshakeState == HANDSHAKE_FAIL) {
                        if (isConnectDebug()) {
                            LogUtils.iTag(TAG, "handshaken fail have been to check network");
                        }
                    } else {
                        //握手失败
                        if (isConnectDebug()) {
                            LogUtils.iTag(TAG, "handshaken fail to check network");
                        }
                        handshakeState = HANDSHAKE_FAIL;
                        Network204CheckUtils.getInstance().checkOne();
                    }
                }
            } catch (Exception e) {
                // Catching here keeps one failing event from ending the timer looper, which would
                // stop all later timers.
                LogUtils.eTag(TAG, e);
            }
        }
    }

    //普通连接模式，使用JETTY
    public static final int JETTY_MODE = 4;
    //HTTP模式，使用okhttp
    public static final int OKHTTP_MODE = 1 << 3;
    //Websocket模式，使用okhttp
    public static final int OKHTTP_WEBSOCKET_MODE = 1 << 1;
    //WEBSOCKET模式
    public static final int WEBSOCKET_MODE = 1 << 0;
    //握手延时3s做处理
    public static final int HANDSHAKE_FIRST_WAIT_TIME = 3000;

    /**
     * Fixed to the OkHttp WebSocket transport. getTransport passes this code to TransportFactory
     * each time a client is built.
     */
    public final int transportType = OKHTTP_WEBSOCKET_MODE;

    public ITransportProvider transportProvider;

    public static final String service_visitor_event = "/service/visitor/event";

    /**
     * handShake allows 30 failed handshakes in a row, each followed by a network probe; the 31st
     * sets TRY_TO_LIMIT.
     */
    public static final int handshakeMaxCount = 30;

    //发送在dispatchingCallbacks == true后，callback在状态回调执行完后处理
    public final ArrayList<WebsocketStatusCallback> pendingRemoveCallbacks = new ArrayList<>();
    public final ArrayList<WebsocketStatusCallback> pendingAddCallbacks = new ArrayList<>();

    //websocket状态回调监听
    public final Set<WebsocketStatusCallback> websocketStatusCallbacks = new ArraySet<>();
    /**
     * True only while changeWebsocketStatus walks the callback set. add and remove take the same
     * monitor, so a request can see it true only when made by the dispatching thread itself; such
     * requests go to the pending lists.
     */
    public boolean dispatchingCallbacks;

    /**
     * Replaced by init, reHandShake and resetAndHandshake, and set to null by destroy. Code that
     * reads it must check for null, because several paths clear it.
     */
    public BayeuxClient client;
    /**
     * preClientId is sent with event 152 after subscribing, then replaced with the current
     * sessionId once the server accepts it. The next connection therefore reports the previous
     * session's id.
     */
    public String visitorId, sessionId, preClientId;
    public Long companyId;

    /**
     * Stored by handShake and reused by reHandShake and resetAndHandshake. Its encryptVId is
     * filled in from the first successful handshake reply.
     */
    public HandshakeMessage handshakeMsg;

    public AckCallback ackCallback;

    /**
     * networkOn is true from the moment networkHardwareOn is called until its reconnect step runs;
     * while it is true, the keep-alive poll holds back.
     */
    public boolean keepConnectionEnabled, networkOn;
    /**
     * Set by handShake and waitToConnect. The network-on and network-off handlers act only while
     * it is true, and disconnect, abort, destroy and hitting the retry limit clear it.
     */
    public boolean mustOpenConnection;
    public String host;
    /**
     * When true, handShake throws instead of continuing if it is called while the client is
     * neither handshaken nor disconnecting or disconnected.
     */
    public boolean debugIllegal = false;
    /**
     * Holds HANDSHAKE_TIMEOUT or HANDSHAKE_FAIL while a network probe triggered by that event is
     * pending, 0 after a successful handshake, and -1 once a probe result has been handled.
     */
    public int handshakeState;
    public int handshakeRetryCount;
    /**
     * The last status reported by the 204 check; it is cleared to 0 when the network comes back
     * and is shown by printDebug.
     */
    public int networkStatus;
    /**
     * Counts ACK_TIMEOUT firings since the last successful /meta/connect reply;
     * ConnectAckExtension and TimerHandler share it.
     */
    public int ackCount = 0;
    /**
     * Passed to each new BayeuxClient as the "maxBackoff" option, in milliseconds; the default is
     * 20 s. setMaxBackOff affects only clients built after the call.
     */
    public long maxBackOff = 20 * 1000;
    /**
     * A one-shot veto: reHandShake that sees it set returns without reconnecting and clears it.
     * handShake and networkHardwareOn also clear it.
     */
    public boolean reHandshakeCancelled;

    /**
     * Bound to the HandlerThread looper created in initTimerThread. Any code that schedules events
     * needs it, so the constructor creates it before anything posts to it.
     */
    public TimerHandler timerHandler;
    public OkHttpClient httpClient;

    /**
     * Guards replacing the client in reHandShake and resetAndHandshake and the network on/off
     * runnables. init, disconnect, abort and destroy synchronize on ConnectManager.class instead.
     */
    public final Object lock = new Object();

    public String resourceUrl;

    //订阅通道消息交给数据流处理类
    public final MessageListener dataStreamListener = new MessageListener() {
        @Override
        public void onMessage(ClientSessionChannel channel, Message message) {
            // Pushes each message from the subscribed channels to the data stream chosen by the
            // payload's "mt". A payload with no map data or a non-string mt leaves mt null, and
            // the factory still receives the request.
            String mt = null;
            try {
                mt = (String) message.getDataAsMap().get("mt");
            } catch (Exception e) {
            }
            try {
                dataStreamFactory.getDataStream(null, mt).onMessage(channel, message);
            } catch (Exception e) {
                LogUtils.eTag(TAG, e);
            }
        }
    };

    /**
     * Used for Model publishes that have no SendCallback; it only logs the server reply.
     */
    public final MessageListener sendCallbackListener = new MessageListener() {
        @Override
        public void onMessage(ClientSessionChannel channel, Message message) {
            if (isConnectDebug()) {
                LogUtils.dTag(TAG, String.format(">> Send Message callback, channel:%s, msg: %s", message.getChannel(), GsonUtils.toJson(message)));
            }
        }
    };

    /**
     * Receives the result of each 204 probe started by a handshake timeout or failure. The log
     * text marks status 1 as the no-network case, in which the client is stopped and rehandshakes
     * are cancelled. Status 16 goes to onConnectFailed for server failover, and any other status
     * retries the handshake after 500 ms.
     */
    public final Network204CheckUtils.OnNetworkCallback network204Callback = new Network204CheckUtils.OnNetworkCallback() {

        @Override
        public void status(final int status) {
            LogUtils.iTag(TAG, "[204] status -> " + status);
            networkStatus = status;
            // After a timeout the client is closed whatever its state. After a failure (the branch
            // below) it is closed only if it is not still connected.
            if (handshakeState == HANDSHAKE_TIMEOUT) {
                if (isConnectDebug()) {
                    LogUtils.iTag(TAG, "204Callbak HANDSAKE_TIMEOUT");
                }
                if (status == 1) {
                    changeWebsocketStatus(WebsocketStatus.NO_OR_END);
                    if (client != null) {
                        if (isConnectDebug()) {
                            LogUtils.iTag(TAG, "204Callbak HANDSAKE_TIMEOUT 断开WS连接");
                        }
                        if (!client.disconnect(500)) {
                            client.abort();
                        }
                    }
                    cancelRehandshake();
                } else if (status == 16) {
                    onConnectFailed();
                } else {
                    sendEventDelayed(REHANDSHAKE, 500);
                }
            } else if (handshakeState == HANDSHAKE_FAIL) {
                if (isConnectDebug()) {
                    LogUtils.iTag(TAG, "[204] HANDSAKEN_FAIL");
                }
                if (status == 1) {
                    handshakeState = 0;
                    if (client != null && !client.isConnected()) {
                        if (isConnectDebug()) {
                            LogUtils.iTag(TAG, "[204] -> HANDSAKEN_FAIL - NO_NETWORK close client");
                        }
                        if (!client.disconnect(500)) {
                            client.abort();
                        }
                        changeWebsocketStatus(WebsocketStatus.NO_OR_END);
                        cancelRehandshake();
                    }
                } else if (status == 16) {
                    if (isConnectDebug()) {
                        LogUtils.iTag(TAG, "[204] EChat Server failed");
                    }
                    onConnectFailed();
                } else {
                    sendEventDelayed(REHANDSHAKE, 500);
                }
            }
            // Cleared on every result, even when neither probe cause was pending, so the next
            // timeout or failure can start a new probe.
            handshakeState = -1;
        }
    };

    /**
     * The order matters: the timer thread must exist before initCdnCache posts to it, and the
     * probe callback is registered before any handshake can start a probe.
     */
    public ConnectManager() {
        Network204CheckUtils.getInstance().registerCallback(network204Callback);
        initTimerThread();
        initDataStream();
        initHttpClient();
        initCdnCache();
    }

    /**
     * Loads the data stream implementation by class name through its public no-argument
     * constructor. Any failure, such as a missing class, is logged and leaves dataStreamFactory
     * null.
     */
    public final void initDataStream() {
        try {
            Class<?> dsClz = Class.forName("com.landaria.echatsdk.data.DataStreamFactory");
            Constructor<?> constructor = ReflectUtils.accessible(dsClz.getConstructor());
            dataStreamFactory = (IDataStreamFactory) constructor.newInstance();
        } catch (Exception e) {
            LogUtils.eTag(TAG, "bindDataStream", e);
        }
    }

    /**
     * 订阅通道
     */
    @Override
    public ConnectManager subscribeChannel() {
        // One listener collects all four subscribe replies: the fourth success calls
        // onSubscribeComplete, and any failure aborts the client and rehandshakes after 500 ms.
        // companyId is unboxed to long in the channel builders, so this must run after a handshake
        // has saved it.
        ClientSessionChannel.MessageListener listener = new ClientSessionChannel.MessageListener() {
            public int successCount = 0;

            @Override
            public void onMessage(ClientSessionChannel channel, Message message) {
                if (isConnectDebug()) {
                    LogUtils.dTag(TAG, String.format("2. subscribe channel callback, channel: %s , msg: %s", message.getChannel(), GsonUtils.toJson(message)));
                }
                if (message.isSuccessful()) {
                    successCount++;
                    // The count belongs to this listener only, so subscribing again creates a new
                    // listener that starts from zero.
                    if (successCount == 4) {
                        onSubscribeComplete();
                    }
                } else {
                    successCount = 0;
                    client.abort();
                    sendEventDelayed(REHANDSHAKE, 500);
                }
            }
        };
        // Batching sends the four subscriptions to the server together instead of one request
        // each.
        client.startBatch();
        //加入会话 聊天
        client.getChannel(buildChatChannel(companyId, visitorId))
                .subscribe(dataStreamListener, listener);
        //会话状态 抢接
        client.getChannel(buildSessionChannel(companyId, visitorId, sessionId))
                .subscribe(dataStreamListener, listener);
        //全局 a2v
        client.getChannel(SELF_MSG_CHANNEL)
                .subscribe(dataStreamListener, listener);
        // Example channel names for companyId 7, visitor "v1" and session "s1":
        // /visitor/chat/7/v1, /visitor/session/7/v1/s1, /visitor/selfmsg and /visitor/chat/7.
        client.getChannel(buildChatChannel(companyId))
                .subscribe(dataStreamListener, listener);
        client.endBatch();
        return this;
    }

    @Override
    public ConnectManager anonymous2VipReSubscribeChannel(final String visitorId) {
        // Moves the chat and session subscriptions from the stored visitorId to the given one.
        // Each successful unsubscribe reply starts the matching subscribe for the new id, and the
        // same listener then counts those subscribe replies. The stored visitorId field itself is
        // not changed here.
        ClientSessionChannel.MessageListener listener = new ClientSessionChannel.MessageListener() {
            public int successCount = 0;

            @Override
            public void onMessage(ClientSessionChannel channel, Message message) {
                if (isConnectDebug()) {
                    LogUtils.dTag(TAG, String.format("anonymous2Vip unsubscribe channel callback, channel: %s , msg: %s", message.getChannel(), GsonUtils.toJson(message)));
                }
                // The listener gets both meta-subscribe and meta-unsubscribe replies, so it
                // branches on the meta channel id.
                if (channel.getChannelId().toString().equals(Channel.META_SUBSCRIBE)) {
                    if (message.isSuccessful()) {
                        successCount++;
                        if (successCount == 2) {
                            if (isConnectDebug()) {
                                LogUtils.iTag(TAG, "anonymous2Vip is successful");
                            }
                        }
                    } else {
                        successCount = 0;
                        client.abort();
                        sendEventDelayed(REHANDSHAKE, 500);
                    }
                } else if (channel.getChannelId().toString().equals(Channel.META_UNSUBSCRIBE)) {
                    // The "subscription" field names the channel that was left, and it decides
                    // which new channel to join. A failed unsubscribe triggers no new
                    // subscription.
                    if (message.isSuccessful()) {
                        if (message.containsKey("subscription")) {
                            String subscription = String.valueOf(message.get("subscription"));
                            if (subscription.contains("/visitor/chat")) {
                                client.getChannel(buildChatChannel(companyId, visitorId)).subscribe(dataStreamListener, this);
                            } else if (subscription.contains("/visitor/session")) {
                                client.getChannel(buildSessionChannel(companyId, visitorId, sessionId)).subscribe(dataStreamListener, this);
                            }
                        }
                    }

                }
            }
        };
        // The unsubscriptions use this.visitorId (the old id), while the listener's
        // resubscriptions use the method parameter.
        client.startBatch();
        //加入会话 聊天
        client.getChannel(buildChatChannel(companyId, this.visitorId))
                .unsubscribe(dataStreamListener, listener);
        //会话状态 抢接
        client.getChannel(buildSessionChannel(companyId, this.visitorId, sessionId))
                .unsubscribe(dataStreamListener, listener);
        client.endBatch();
        return this;
    }

    /**
     * 重新握手
     */
    @Override
    public ConnectManager reHandShake() {
        // A pending cancel swallows exactly one rehandshake request and then resets, so the next
        // request goes ahead.
        if (reHandshakeCancelled) {
            if (isConnectDebug()) {
                LogUtils.iTag(TAG, "reHandshake cancel!");
            }
            reHandshakeCancelled = false;
            return this;
        }
        synchronized (lock) {
            // A client that never completed a handshake is aborted at once; a handshaken one gets
            // up to 500 ms to disconnect cleanly before being aborted.
            if (client != null && (!client.isHandshook() || !client.disconnect(500))) {
                client.abort();
            }
            client = null;
        }
        // init builds the new client with currentHost(), so any host or backup server chosen by
        // failover takes effect here.
        init();
        handShake(handshakeMsg);
        return this;
    }

    /**
     * Used by failover (SWITCH_TO_HANDSHAKE). Unlike init, it always replaces the client, even a
     * live one, sets HANDSHAKING first and adds no logging extension.
     */
    public final void resetAndHandshake() {
        if (isConnectDebug()) {
            LogUtils.iTag(TAG, "DDOS switch to reset and handshake");
        }
        synchronized (lock) {
            if (client != null) {
                if (!client.disconnect(500)) {
                    client.abort();
                }
                client = null;
            }
            changeWebsocketStatus(WebsocketStatus.HANDSHAKING);
            // currentHost() is evaluated here, after handleEvent has updated useBackupServer and
            // serverIndex.
            client = new BayeuxClient(currentHost() + CONNECT_PATH, getTransport());
            client.setOption("maxBackoff", maxBackOff);
            client.addExtension(new ConnectAckExtension());
            client.addExtension(new BridgeMessageExtension());
            client.getChannel(Channel.META_CONNECT).addListener(new AckCallbackListener());
        }
        handShake(handshakeMsg);

    }

    @Override
    public ConnectManager updateHandshakeMsg(HandshakeMessage handshakeMsg) {
        this.handshakeMsg = handshakeMsg;
        return this;
    }

    /**
     * 设置连接地址
     *
     * @param host
     * @return
     */
    public ConnectManager url(String host) {
        // Only a client that is already disconnecting or disconnected is closed and flagged with
        // urlChanged. A live client keeps its old URL until a new client is built.
        if (client != null && (client.getState() == BayeuxClient.State.DISCONNECTING || client.getState() == BayeuxClient.State.DISCONNECTED)) {
            if (!client.disconnect(500)) {
                client.abort();
            }
            urlChanged = true;
        }
        // The host is read only when a client is built (init or resetAndHandshake) and is the
        // fallback when no backup host can be resolved.
        this.host = host;
        return this;
    }

    public ConnectManager resUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
        return this;
    }


    /**
     * 获取Client
     *
     * @return
     */
    @Deprecated
    public BayeuxClient getClient() {
        //client 在init方法初始化
        if (client == null) {
            // Callers must call init (or handShake through reHandShake) first; a null client
            // throws instead of returning null.
            throw new IllegalStateException("client == null");
        }
        return client;
    }

    /**
     * 获取是否必须打开链接
     *
     * @return
     */
    @Override
    public boolean isMustOpenConnection() {
        return mustOpenConnection;
    }

    /**
     * 重开链接
     */
    @Override
    public ConnectManager waitToConnect() {
        // Only sets the flag that lets the network-on handler reconnect; it starts no connection
        // by itself.
        if (!mustOpenConnection) {
            mustOpenConnection = true;
        }
        return this;
    }

    /**
     * 重新初始化
     *
     * @return
     */
    public ConnectManager init() {
        // Builds a client only when none exists; an existing one, even a disconnected one, is
        // reused. Status is reset to NO_OR_END because the new client is not yet handshaken.
        if (client == null) {
            synchronized (ConnectManager.class) {
                if (client == null) {
                    changeWebsocketStatus(WebsocketStatus.NO_OR_END);
                    //初始化client
                    client = new BayeuxClient(currentHost() + CONNECT_PATH, getTransport());
                    client.setOption("maxBackoff", maxBackOff);
                    client.addExtension(new ConnectAckExtension());
                    client.addExtension(new BridgeMessageExtension());
                    client.addExtension(new WebsocketLogExtension());
                    client.getChannel(Channel.META_CONNECT).addListener(new AckCallbackListener());
                }
            }
        }
        return this;
    }

    /**
     * 设置ACK回调监听
     *
     * @param ackCallback
     */
    @Override
    public ConnectManager setAckCallback(AckCallback ackCallback) {
        this.ackCallback = ackCallback;
        return this;
    }

    /**
     * @param data   发送消息
     * @param replay 回调
     */
    @Override
    public ConnectManager sendMessage(final Object data, final MessageListener replay) {
        if (isConnectDebug()) {
            if (client != null) {
                LogUtils.iTag(TAG, ">> Send Message -> client state: " + client.getState());
            } else {
                LogUtils.iTag(TAG, ">> Send Message -> client is null");
            }
        }
        // Publishing needs a completed handshake. Otherwise the message is reported as failed
        // straight away, with no queueing or retry.
        if (client != null && client.isHandshook()) {
            try {
                // The reply listener is always attached, and a null replay only makes it do
                // nothing. Exceptions thrown by publish are logged, not reported as a failed send.
                client.getChannel(service_visitor_event).publish(data, new MessageListener() {
                    @Override
                    public void onMessage(ClientSessionChannel channel, Message message) {
                        if (replay != null) {
                            replay.onMessage(channel, message);
                        }
                    }
                });
            } catch (Exception e) {
                LogUtils.eTag(TAG, e);
            }
        } else {
            // The same id extraction as BridgeMessageExtension.send, including the JSON fallback,
            // so the failed message can be matched by its bridgeMsgId.
            String bridgeMsgId = null;
            Long companyId = null;
            try {
                if (data instanceof SendMessage) {
                    bridgeMsgId = ((SendMessage) data).bridgeMsgId;
                    companyId = ((SendMessage) data).companyId;
                } else if (data instanceof Map) {
                    LogUtils.iTag(TAG, "data is map to save");
                    bridgeMsgId = toStr(getMapValue((Map) data, "bridgeMsgId"));
                    companyId = toLong(getMapValue((Map) data, "companyId"));
                }
            } catch (Exception e) {
                JSONObject jsonObject = JsonUtils.fromJson(GsonUtils.toJson(data));
                bridgeMsgId = JsonUtils.getString(jsonObject, "bridgeMsgId");
                companyId = JsonUtils.getLong(jsonObject, "companyId");
                LogUtils.eTag(TAG, e);
            }
            // The data stream gets the raw payload and a synthetic unsuccessful event-channel
            // message, which is the same shape a failed server reply would take in
            // BridgeMessageExtension.rcv.
            IDataStream dataStream = dataStreamFactory.getDataStreamCallback();
            dataStream.sendFailed(data);
            HashMapMessage hashMapMessage = new HashMapMessage();
            hashMapMessage.setChannel(service_visitor_event);
            hashMapMessage.setSuccessful(false);
            dataStream.sendStatusCallback(bridgeMsgId, companyId, hashMapMessage);
        }
        return this;
    }

    /**
     * @param model    发送消息
     * @param callback 发送结果回调
     */
    @Override
    public ConnectManager sendMessage(final Model model, final SendCallback callback) {
        if (isConnectDebug()) {
            if (client != null) {
                LogUtils.iTag(TAG, ">> Send Message -> client state: " + client.getState());
            } else {
                LogUtils.iTag(TAG, ">> Send Message -> client is null");
            }
        }
        // The callback gets true or false from the server reply's successful flag. Without a
        // callback, the shared logging listener is attached instead.
        if (client != null && client.isHandshook()) {
            if (callback != null) {
                client.getChannel(service_visitor_event).publish(model, new MessageListener() {
                    @Override
                    public void onMessage(ClientSessionChannel channel, Message message) {
                        if (message.isSuccessful()) {
                            callback.onStatus(true, "send successful");
                        } else {
                            callback.onStatus(false, "send failed");
                        }
                    }
                });
            } else {
                client.getChannel(service_visitor_event).publish(model, sendCallbackListener);
            }
        } else {
            // The caller's callback is told about the failure before the data stream failure
            // report below, and both run on the calling thread.
            if (callback != null) {
                callback.onStatus(false, "send failed, connection is not connected");
            }
            String bridgeMsgId = null;
            Long companyId = null;
            try {
                if (model instanceof SendMessage) {
                    bridgeMsgId = ((SendMessage) model).bridgeMsgId;
                    companyId = ((SendMessage) model).companyId;
                } else if (model instanceof Map) {
                    LogUtils.iTag(TAG, "data is map to save");
                    bridgeMsgId = toStr(getMapValue((Map) model, "bridgeMsgId"));
                    companyId = toLong(getMapValue((Map) model, "companyId"));
                }
            } catch (Exception e) {
                JSONObject jsonObject = JsonUtils.fromJson(GsonUtils.toJson(model));
                bridgeMsgId = JsonUtils.getString(jsonObject, "bridgeMsgId");
                companyId = JsonUtils.getLong(jsonObject, "companyId");
                LogUtils.eTag(TAG, e);
            }
            IDataStream dataStream = dataStreamFactory.getDataStreamCallback();
            dataStream.sendFailed(model);
            HashMapMessage hashMapMessage = new HashMapMessage();
            hashMapMessage.setChannel(service_visitor_event);
            hashMapMessage.setSuccessful(false);
            dataStream.sendStatusCallback(bridgeMsgId, companyId, hashMapMessage);
        }
        return this;
    }

    @Override
    public ConnectManager sendMessage(final Object data) {
        // A null reply listener means the result reaches only the data stream failure path, when
        // the client is not handshaken.
        return sendMessage(data, null);
    }

    /**
     * 保持链接
     */
    @Override
    public ConnectManager keepConnection() {
        // The flag is set even when the client is offline, and the KEEP_CONNECTION_EVENT poll
        // sends event 154 with status 1 once the client is connected.
        keepConnectionEnabled = true;
        if (client != null && client.isConnected()) {
            ET154Message et154Message = new ET154Message();
            et154Message.setStatus(1);
            sendMessage(et154Message);
        } else {
            sendEventDelayed(KEEP_CONNECTION_EVENT, 1000);
        }
        return this;
    }

    @Override
    public boolean isKeepConnection() {
        return keepConnectionEnabled;
    }

    @Override
    public ConnectManager restoreKeepConnection() {
        // Restarts the one-second keep-alive poll if keep-alive is still enabled, for example
        // after a new connection.
        if (keepConnectionEnabled) {
            sendEventDelayed(KEEP_CONNECTION_EVENT, 1000);
        }
        return this;
    }

    /**
     * 取消保持链接
     */
    @Override
    public ConnectManager unKeepConnection() {
        // Event 154 with status 0 is sent only when connected; offline, only the flag is cleared.
        keepConnectionEnabled = false;
        if (client != null && client.isConnected()) {
            ET154Message et154Message = new ET154Message();
            et154Message.setStatus(0);
            sendMessage(et154Message);
        }
        return this;
    }

    /**
     * 此方法会尝试关闭链接
     */
    @Override
    public ConnectManager disconnect() {
        // Pending timers are dropped first so none of them reopens the connection after it is
        // closed.
        removeAllMessages();
        // Covers a rehandshake already running on the timer thread: its reHandShake call sees the
        // flag and returns.
        reHandshakeCancelled = true;
        mustOpenConnection = false;
        networkOn = false;
        // The client object is kept, so destroy can later clear it once it reports disconnected.
        if (client != null) {
            synchronized (ConnectManager.class) {
                if (client != null) {
                    if (!client.disconnect(500)) {
                        client.abort();
                    }
                }
            }
        }
        changeWebsocketStatus(WebsocketStatus.NO_OR_END);
        return this;
    }

    /**
     * 已断开时清空会话信息并释放client
     */
    @Override
    public ConnectManager destroy() {
        LogUtils.dTag(TAG, "destroy");
        // Session data is cleared only when the client is fully disconnected, so destroy has no
        // effect on a live client; call disconnect or abort first.
        if (client != null) {
            synchronized (ConnectManager.class) {
                if (client != null && client.isDisconnected()) {
                    visitorId = null;
                    sessionId = null;
                    companyId = null;
                    handshakeMsg = null;
                    mustOpenConnection = false;
                    keepConnectionEnabled = false;
                    networkOn = false;
                    ackCallback = null;
                    client = null;
                    changeWebsocketStatus(WebsocketStatus.NO_OR_END);
                }
            }
        }
        return this;
    }


    /**
     * 此方法会尝试关闭链接
     */
    @Override
    public ConnectManager abort() {
        // The same as disconnect, except that networkOn is left as it is.
        LogUtils.dTag(TAG, "abort");
        removeAllMessages();
        reHandshakeCancelled = true;
        mustOpenConnection = false;
        if (client != null) {
            synchronized (ConnectManager.class) {
                if (client != null) {
                    if (!client.disconnect(500)) {
                        client.abort();
                    }
                }
            }
        }
        changeWebsocketStatus(WebsocketStatus.NO_OR_END);
        return this;
    }

    /**
     * 网络断开时关闭连接
     */
    @Override
    public ConnectManager networkHardwareOff() {
        // Acts only while a connection is wanted: it cancels rehandshakes and aborts a handshaken
        // client at once instead of waiting up to 500 ms. The work runs on a background thread
        // when called on the main looper, because it waits for the lock.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                LogUtils.iTag(TAG, "The network is disconnected, close connection!");
                synchronized (lock) {
                    if (mustOpenConnection) {
                        //如果发现已经打开链接，则不进行重试了
                        cancelRehandshake();
                        if (client != null && client.isHandshook()) {
                            client.abort();
                            changeWebsocketStatus(WebsocketStatus.NO_OR_END);
                        }
                    }
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ThreadUtils.executeByCpu(new ThreadUtils.SimpleTask<Object>() {
                @Override
                public Object doInBackground() throws Throwable {
                    runnable.run();
                    return null;
                }

                @Override
                public void onSuccess(Object o) {

                }
            });
        } else {
            runnable.run();
        }
        return this;
    }

    /**
     * 网络连接时重连,此接口不考虑当前状态
     */
    @Override
    public ConnectManager networkHardwareOn() {
        // networkOn is set at once, so the keep-alive poll pauses until the runnable below
        // finishes the reconnect.
        networkOn = true;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                LogUtils.iTag(TAG, "The network is connected, reconnect!");
                synchronized (lock) {
                    // Even a connection that looks alive is aborted, because it was opened before
                    // the network changed, and a rehandshake is scheduled after 500 ms. If no
                    // connection is wanted, nothing runs and networkOn stays true.
                    if (mustOpenConnection) {
                        //网络连接上，则进行重连操作
                        if (client != null && client.isConnected()) {
                            LogUtils.iTag(TAG, "The network is connected, last connection is existed");
                            client.abort();
                            changeWebsocketStatus(WebsocketStatus.NO_OR_END);
                        }
                        networkStatus = 0;
                        reHandshakeCancelled = false;
                        networkOn = false;
                        sendEventDelayed(REHANDSHAKE, 500);
                    }
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ThreadUtils.executeByCpu(new ThreadUtils.SimpleTask<Object>() {
                @Override
                public Object doInBackground() throws Throwable {
                    runnable.run();
                    return null;
                }

                @Override
                public void onSuccess(Object o) {

                }
            });
        } else {
            runnable.run();
        }
        return this;
    }


    /**
     * 取消重连
     */
    @Override
    public ConnectManager cancelRehandshake() {
        // The flag also vetoes the next direct reHandShake call, for example after a subscribe
        // failure, until handShake or networkHardwareOn clears it.
        reHandshakeCancelled = true;
        timerHandler.removeMessages(REHANDSHAKE);
        return this;
    }

    /**
     * 注意状态变化会回调接口
     *
     * @param status
     */
    @Override
    public ConnectManager changeWebsocketStatus(final int status) {
        // This object's monitor serialises status changes with add and remove, so the set is never
        // modified while being iterated.
        synchronized (this) {
            LogUtils.iTag(TAG, String.format("Websocket Status: %d -> %d", websocketStatus, status));
            websocketStatus = status;
            dispatchingCallbacks = true;
            for (final WebsocketStatusCallback callback : websocketStatusCallbacks) {
                if (callback == null) {
                    LogUtils.wTag(TAG, "ws callback is null???", websocketStatusCallbacks);
                    continue;
                }
                // Each callback is posted to the UI thread with the status captured now, so it
                // gets this value even if another change happens before it runs.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.status(status);
                    }
                });


            }
            dispatchingCallbacks = false;
            // Removals are applied before additions, so a callback both removed and added during
            // dispatch ends up registered. dispatchingCallbacks is false by now, so these calls
            // change the set directly.
            if (pendingRemoveCallbacks.size() != 0) {
                for (int i = 0; i < pendingRemoveCallbacks.size(); i++) {
                    removeWebsocketStatusCallback(pendingRemoveCallbacks.get(i));
                }
                pendingRemoveCallbacks.clear();
            }
            if (pendingAddCallbacks.size() != 0) {
                for (int i = 0; i < pendingAddCallbacks.size(); i++) {
                    addWebsocketStatusCallback(pendingAddCallbacks.get(i));
                }

                pendingAddCallbacks.clear();
            }
        }
        return this;
    }

    @Override
    public ConnectManager addWebsocketStatusCallback(final WebsocketStatusCallback callback) {
        // Null callbacks are ignored; the set ignores duplicates, and the pending list is checked
        // for them.
        if (callback == null) {
            return this;
        }
        synchronized (this) {
            if (dispatchingCallbacks) {
                if (pendingAddCallbacks.contains(callback)) {
                    return this;
                }
                pendingAddCallbacks.add(callback);
            } else {
                websocketStatusCallbacks.add(callback);
            }
        }
        return this;
    }

    @Override
    public ConnectManager removeWebsocketStatusCallback(final WebsocketStatusCallback callback) {
        if (callback == null) {
            return this;
        }
        synchronized (this) {
            if (dispatchingCallbacks) {
                if (pendingRemoveCallbacks.contains(callback)) {
                    return this;
                }
                pendingRemoveCallbacks.add(callback);
            } else {
                websocketStatusCallbacks.remove(callback);
            }
        }
        return this;
    }

    /**
     * Called when all four subscriptions succeed; the server gets the previous session id after
     * subscribing.
     */
    public final void onSubscribeComplete() {
        sendPreClientId();

    }

    /**
     * 获取当前使用的传输方式
     *
     * @return
     */
    public final ClientTransport getTransport() {
        // A new transport is requested each time a client is built, so each client gets its own
        // transport.
        ITransportProvider provider = TransportFactory.getProvider(transportType);
        return provider.getTransport();
    }

    public final String currentHost() {
        if (isConnectDebug()) {
            LogUtils.iTag(TAG, "DDoS Config init  -> " + ddosConfigLoaded + "\n config -> \n" + GsonUtils.toJson(serviceCdn));
        }
        if (useBackupServer) {
            String url;
            try {
                url = "https://" + serviceCdn.echatServers.get(serverIndex);
            } catch (Exception e) {
                url = host;
            }
            if (isConnectDebug()) {
                LogUtils.iTag(TAG, "websocket url -> " + url);
            }
            return url;
        } else {
            if (isConnectDebug()) {
                LogUtils.iTag(TAG, "websocket url -> " + host);
            }
            return host;
        }
    }


    public final void initTimerThread() {
        // All TimerHandler events run on this one thread in the order they become due.
        HandlerThread handlerThread = new HandlerThread("CM", Thread.MAX_PRIORITY);
        handlerThread.start();
        timerHandler = new TimerHandler(handlerThread.getLooper());
    }

    /**
     * Used only for the CDN config download: connect time is capped at 1.5 s and read time at 4 s,
     * so a blocked download holds the timer thread for a limited time.
     */
    public final void initHttpClient() {
        httpClient = new OkHttpClient().newBuilder()
                .dns(new LimitDns(500))
                .addInterceptor(new ClientInformationInterceptor())
                .connectTimeout(1500, TimeUnit.MILLISECONDS)
                .readTimeout(4000, TimeUnit.MILLISECONDS)
                .build();
    }

    public final void sendEventDelayed(int eventType, long time) {
        try {
            // A code that is already queued is not queued again, and the earlier delay is kept.
            // Example: REHANDSHAKE queued for 500 ms followed by another request for 500 ms still
            // fires once.
            if (!timerHandler.hasMessages(eventType)) {
                if (time == 0) {
                    timerHandler.sendEmptyMessage(eventType);
                } else {
                    timerHandler.sendEmptyMessageDelayed(eventType, time);
                }
            } else {
                if (isConnectDebug()) {
                    LogUtils.iTag(TAG, "this event is running  -  " + eventType);
                }
            }
        } catch (Exception e) {
            LogUtils.eTag(TAG, e);
        }
    }

    public final void sendEvent(int eventType) {
        sendEventDelayed(eventType, 0);
    }

    public final String buildChatChannel(long companyId, String vId) {
        return String.format(Locale.ENGLISH, "%s/%d/%s", CHAT_CHANNEL, companyId, vId);
    }

    public final String buildSessionChannel(long companyId, String vId, String sId) {
        return String.format(Locale.ENGLISH, "%s/%d/%s/%s", SESSION_CHANNEL, companyId, vId, sId);
    }

    public final String buildChatChannel(long companyId) {
        return String.format(Locale.ENGLISH, "%s/%d", CHAT_CHANNEL, companyId);
    }


    public final void sendPreClientId() {
        if (isConnectDebug()) {
            LogUtils.dTag(TAG, "send 152, preclientid: " + preClientId);
        }
        // On success, preClientId advances to the current sessionId. A failed or unsent 152 keeps
        // the old value for the next attempt.
        sendMessage(new ET152Message(preClientId), new MessageListener() {
            @Override
            public void onMessage(ClientSessionChannel channel, Message message) {
                if (message.isSuccessful()) {
                    preClientId = sessionId;
                }
            }
        });
    }

    @Override
    public ConnectManager handShake(HandshakeMessage msg) {
        return handShake(msg, null);
    }

    @Override
    public ConnectManager handShake(Utils.Supplier supplier) {
        return handShake(null, supplier);
    }

    /**
     * Starts an asynchronous handshake using msg, or else the supplier's value, and throws if
     * neither is given or no client exists. The reply callback either sets NORMAL, saves the ids
     * and passes the reply to the data stream, or counts a failure. A 3 s HANDSHAKE_TIMEOUT is
     * armed once the request is issued.
     */
    public ConnectManager handShake(final HandshakeMessage msg, Utils.Supplier<HandshakeMessage> supplier) {
        LogUtils.dTag(TAG, "1. handShake");
        if (client == null) {
            throw new IllegalStateException("client == null");
        }
        // A client already handshaken, as judged by CometD's State.implies, is left alone and no
        // new handshake is sent.
        if (BayeuxClient.State.HANDSHAKEN.implies(client.getState())) {
            LogUtils.dTag(TAG, String.format("1. handshake: is handshaken, status: %s", client.getState().toString()));
            return this;
        }
        // A closing or closed client is aborted so its state is reset before handshaking again.
        if (client.getState() == BayeuxClient.State.DISCONNECTING
                || client.getState() == BayeuxClient.State.DISCONNECTED) {
            client.abort();
        } else {
            if (debugIllegal) {
                throw new IllegalStateException("cometd client is connecting");
            }
        }
        changeWebsocketStatus(WebsocketStatus.HANDSHAKING);
        // An explicit message wins over the supplier. The supplier is only consulted when msg is
        // null, and its result replaces the stored handshakeMsg.
        if (msg == null) {
            if (supplier == null) {
                throw new IllegalStateException("handshake msg is null");
            }
            handshakeMsg = supplier.get();
        } else {
            handshakeMsg = msg;
        }
        // The current time is stamped in before each attempt, so retries that reuse the stored
        // message send a new timestamp.
        handshakeMsg.tm = System.currentTimeMillis();
        LogUtils.dTag(TAG, String.format("1. handshake: msg -> %s", GsonUtils.toJson(handshakeMsg)));
        // A handshake marks the connection as wanted and starts a fresh acknowledgement and cancel
        // state, so stale values from the previous client cannot trigger timeouts or vetoes.
        mustOpenConnection = true;
        ackCount = 0;
        reHandshakeCancelled = false;
        // The handshake message travels under the "data" field of the Bayeux handshake request.
        Map<String, Object> data = new HashMap<>();
        data.put("data", handshakeMsg);
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        try {
            client.handshake(data, new MessageListener() {
                @Override
                public void onMessage(ClientSessionChannel channel, Message message) {
                    LogUtils.dTag(TAG, String.format("1. handshake: get callback channel: %s", message.getChannel()));
                    // Any reply, success or failure, means the request was not silent, so the
                    // timeout probe is not needed.
                    timerHandler.removeMessages(HANDSHAKE_TIMEOUT);
                    if (message.isSuccessful()) {
                        try {
                            changeWebsocketStatus(WebsocketStatus.NORMAL);
                            handshakeRetryCount = 0;
                            handshakeState = 0;
                            // The ids are saved before the data stream sees the reply, so the
                            // channel builders used for subscribing already have companyId,
                            // visitorId and sessionId.
                            saveHandshakeInfo(message);
                            // encryptVID from the server is copied into the stored message only
                            // when the message had none, so later rehandshakes resend the same id.
                            if (TextUtils.isEmpty(handshakeMsg.getEncryptVId()) &&
                                    message.getDataAsMap().containsKey("encryptVID")) {
                                //初始化VID逻辑
                                String encryptVId = toStr(message.getDataAsMap().get("encryptVID"));
                                handshakeMsg.setEncryptVId(encryptVId);
                            }
                            //获取处理类,进行调用
                            String mt = (String) message.getDataAsMap().get("mt");
                            // The reply's "mt" selects the data stream handler; when none is
                            // found, the reply is simply not forwarded.
                            MessageListener ml = dataStreamFactory.getDataStream(null, mt);
                            if (ml != null) {
                                ml.onMessage(channel, message);
                            }
                        } catch (Exception e) {
                            LogUtils.eTag(TAG, e);
                        }
                    } else {
                        // The failure text comes from failure.exception when that is an Exception;
                        // otherwise it stays empty and only the type is logged.
                        String error = "";
                        Map<String, Object> m = (Map<String, Object>) message.get("failure");
                        if (m != null && m.containsKey("exception")) {
                            Object exceptionOb = m.get("exception");
                            if (exceptionOb instanceof Exception) {
                                Exception e = (Exception) exceptionOb;
                                error = e.getLocalizedMessage();
                            } else {
                                LogUtils.eTag(TAG, "parse error obj error %s", exceptionOb.getClass().toString());
                            }
                        }
                        LogUtils.dTag(TAG, String.format("1. handshake: %s : %s", "failed", error));
                        LogManager.getInstance().error(LogAction.WEBSOCKET_ERROR, new LogContent(null, null, error));
                        // The failed client is closed before counting, and the HANDSHAKE_FAIL
                        // event then runs a network probe instead of reconnecting at once.
                        if (!client.disconnect(500)) {
                            client.abort();
                        }
                        handshakeRetryCount++;
                        // Example: failures 1 to 30 each send HANDSHAKE_FAIL. The 31st resets the
                        // count to 0, clears mustOpenConnection and keep-alive, and sets
                        // TRY_TO_LIMIT.
                        if (handshakeRetryCount <= handshakeMaxCount) {
                            LogUtils.wTag(TAG, "1. handshake: failed and retry ,count " + handshakeRetryCount);
                            sendEvent(HANDSHAKE_FAIL);
                        } else {
                            LogUtils.wTag(TAG, "1. handshake: failed to limit, cancel retry");
                            handshakeRetryCount = 0;
                            mustOpenConnection = false;
                            keepConnectionEnabled = false;
                            changeWebsocketStatus(WebsocketStatus.TRY_TO_LIMIT);
                        }
                    }
                    countDownLatch.countDown();
                }
            });
        } catch (Exception e) {
            // A synchronous error from client.handshake ends this attempt at NO_OR_END with no
            // timeout armed and no retry scheduled.
            LogUtils.eTag(TAG, e);
            LogManager.getInstance().error(LogAction.WEBSOCKET_ERROR, new LogContent(null, null, ThrowableUtils.getSingleStackTrace(ThrowableUtils.getFullStackTraceList(e))));
            handshakeRetryCount++;
            countDownLatch.countDown();
            changeWebsocketStatus(WebsocketStatus.NO_OR_END);
            return this;
        }

        // The timeout is armed after the request is issued. If a reply arrives within 3 s the
        // timer is removed, and if not, the network probe runs.
        sendEventDelayed(HANDSHAKE_TIMEOUT, HANDSHAKE_FIRST_WAIT_TIME);

        return this;
    }

    /**
     * Copies companyId, visitorId and sessionId from the handshake reply when present. All three
     * are read in one try, so a value that fails to parse or cast skips the keys after it.
     */
    public final void saveHandshakeInfo(Message message) {
        if (message == null) return;
        if (message.getDataAsMap() == null) return;
        try {
            if (message.getDataAsMap().containsKey("companyId")) {
                companyId = Long.parseLong(String.valueOf(message.getDataAsMap().get("companyId")));
            }
            if (message.getDataAsMap().containsKey("visitorId")) {
                visitorId = (String) message.getDataAsMap().get("visitorId");
            }
            if (message.getDataAsMap().containsKey("sessionId")) {
                sessionId = (String) message.getDataAsMap().get("sessionId");
            }
        } catch (Exception e) {
            Log.e(TAG, "handshake error", e);
        }
    }


    //-服务CDN配置相关----------------------------------------------------------------------------------------

    public static final byte MAX_DOWNLOAD_COUNT = 2;
    /**
     * Disk-cache key holding the last downloaded ServiceCDN JSON; loadDdosConfig reads it and
     * clearServiceCDN removes it.
     */
    public static final String CACHE_SERVICE_CDN_KEY = "cache_service_cdn_name";
    public static final String CACHE_SERVICE_CDN_TIMEOUT_KEY = "cache_service_cdn_timeout_name";
    /**
     * 7200 × 1000 ms is two hours. It sets cdnExpireTime after a download and, as 7200 s, the
     * disk-cache lifetime.
     */
    public static final long CDN_CACHE_DURATION = 7200 * 1000;
    /**
     * cdnExpireTime starts at 0 and is set only by a successful download. A config restored from
     * disk by loadDdosConfig therefore still counts as expired until a download succeeds.
     */
    public ServiceCDN serviceCdn;
    public long cdnExpireTime;
    public volatile boolean ddosDownloading;
    public volatile boolean ddosConfigLoaded;
    /**
     * Counts downloads attempted by handleEvent. When it reaches MAX_DOWNLOAD_COUNT, the next
     * download event is skipped and the count starts over.
     */
    public byte downloadCount;
    public boolean useBackupServer;
    /**
     * serverIndex points into echatServers while useBackupServer is true. serverFailCount counts
     * failures on that backup host, and backupFailCount counts failures on the main host.
     */
    public int serverIndex;
    public int serverFailCount;
    public int backupFailCount;
    public boolean urlChanged = false;

    /**
     * The disk read runs on the timer thread rather than the caller's thread. Every failover path
     * calls loadDdosConfig again, so they work even if this has not finished yet.
     */
    public final void initCdnCache() {
        timerHandler.post(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                loadDdosConfig();
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                if (isConnectDebug()) {
                    LogUtils.iTag(TAG, "DDOS cache data init complete");
                }
            }

            @Override
            public void onFail(Throwable t) {
                if (isConnectDebug()) {
                    LogUtils.eTag(TAG, "DDOS cache data init error", t);
                }
            }
        });
    }

    public final void loadDdosConfig() {
        // Double-checked with the volatile ddosConfigLoaded flag, so the disk cache is read once
        // per instance and later calls return at once.
        if (ddosConfigLoaded) {
            return;
        }
        if (isConnectDebug()) {
            Log.i(TAG, "DDoS config init");
        }
        synchronized (CDN_LOCK) {
            if (ddosConfigLoaded) {
                return;
            }

            // A missing or unreadable cache entry leaves serviceCdn null, and the main host stays
            // in use.
            serviceCdn = GsonUtils.fromJson(getCdnCache().getString(CACHE_SERVICE_CDN_KEY), ServiceCDN.class);
            if (serviceCdn != null && serviceCdn.priority == 1) {
                if (isConnectDebug()) {
                    Log.i(TAG, "[load ddos] use backup service");
                }
                useBackupServer = true;
            }

            // The flag is set even when nothing was cached, so a later download is the only way to
            // get a config into memory.
            ddosConfigLoaded = true;
        }
    }

    /**
     * Expired means no config, or a cdnExpireTime in the past. A value of 0 (never downloaded) or
     * -1 (after resetDDoSTimeout) always counts as expired.
     */
    public final boolean cdnExpired() {
        return serviceCdn == null || cdnExpireTime < System.currentTimeMillis();
    }

    /**
     * 设置ddos是否还在下载配置文件
     *
     * @param ddosDownloading
     */
    public void setDdosDownloading(boolean ddosDownloading) {
        synchronized (ConnectManager.class) {
            this.ddosDownloading = ddosDownloading;
            this.ddosDownloading = ddosDownloading;
        }
    }

    /**
     * 触发仅下载服务CDN配置文件
     */
    public void updateDDoSConfigAction() {
        // Queues a download that does not trigger a failover switch afterwards.
        sendEvent(ONLY_GET_SERVER_CDN);
    }

    /**
     * The request must not be served from or written to any HTTP cache, so each download fetches
     * the current list.
     */
    public final CacheControl cacheControl() {
        return new CacheControl.Builder()
                .noCache()
                .noStore()
                .build();
    }

    public CacheDiskUtils getCdnCache() {
        return CacheDiskUtils.getInstance("echat_service_cdn");
    }

    public ServiceCDN getServiceCDN() {
        loadDdosConfig();
        return serviceCdn;
    }

    /**
     * With no usable config, a download runs first and then leads to SERVICE_FAIL. With a fresh
     * config, failover starts at once.
     */
    public final void onConnectFailed() {
        if (cdnExpired()) {
            sendEvent(GET_SERVER_CDN_AND_SWITCH);
        } else {
            sendEvent(SERVICE_FAIL);
        }
    }

    /**
     * Runs on the timer thread for the three CDN codes. Download codes may fetch the config,
     * limited by downloadCount and skipped while the config is fresh. SERVICE_FAIL picks the next
     * host and then always rebuilds the connection through SWITCH_TO_HANDSHAKE.
     */
    public final void handleEvent(final TimerHandler handler, final int eventType) {
        //先判断配置文件是否初始化完成
        loadDdosConfig();
        if (eventType == GET_SERVER_CDN_AND_SWITCH || eventType == ONLY_GET_SERVER_CDN) {
            // ONLY_GET_SERVER_CDN is not removed here, so a queued ONLY_GET_SERVER_CDN still runs.
            handler.removeMessages(GET_SERVER_CDN_AND_SWITCH);
            // Example: events 1 and 2 download (count 1, then 2), event 3 resets the count to 0
            // and returns, and event 4 downloads again. Only expired-config events increase the
            // count.
            if (downloadCount >= MAX_DOWNLOAD_COUNT) {
                downloadCount = 0;
                LogUtils.iTag(TAG, String.format("DDOS getServerCDN download cdn json count >= %d, don't download", MAX_DOWNLOAD_COUNT));
                return;
            }
            if (cdnExpired()) {
                downloadCount++;
                LogUtils.iTag(TAG, "DDOS getServerCDN download cdn json");
                downloadServiceCdn(eventType == ONLY_GET_SERVER_CDN);
            } else {
                LogUtils.iTag(TAG, "DDOS getServerCDN no need download cdn json");
            }
        }

        if (eventType == SERVICE_FAIL) {
            LogUtils.iTag(TAG, "DDOS SERVICE_FAIL event");
            handler.removeMessages(SERVICE_FAIL);
            // This return comes before the try, so a connected client is not rebuilt. Every later
            // return is inside the try and still reaches the finally block.
            if (client != null && client.isConnected()) {
                LogUtils.iTag(TAG, "DDOS WS is connected, cancel switch");
                return;
            }
            try {
                if (!useBackupServer) {
                    LogUtils.iTag(TAG, "DDOS connection fail, in main service");
                    // The main host is left after its second failure in a row, or at once when the
                    // config puts backups first. With no config loaded, the lookup below throws,
                    // the switch is skipped, and the outer catch logs it.
                    if (++backupFailCount >= 2 || (serviceCdn != null && serviceCdn.priority == 1)) {
                        //主服务连续失败两次 或者 配置要求备用优先
                        String url = "https://" + serviceCdn.echatServers.get(0);
                        if (isConnectDebug()) {
                            LogUtils.iTag(TAG, "DDOS connect backup server now, url -> " + url);
                        }
                        useBackupServer = true;
                        backupFailCount = 0;
                    }
                } else {
                    // With no config, a download is queued; the finally block still reconnects on
                    // the current host.
                    if (serviceCdn == null) {
                        sendEvent(GET_SERVER_CDN_AND_SWITCH);
                        return;
                    }
                    try {
                        if (isConnectDebug()) {
                            LogUtils.iTag(TAG, String.format("DDOS connection fail, in %s service and count: %d", serviceCdn.echatServers.get(serverIndex), serverFailCount + 1));
                        }
                    } catch (Exception e) {
                    }
                    // Example: c = 3, hosts [a, b], priority 0. Failures 1 and 2 stay on a, the
                    // third moves to b, and three more wrap serverIndex to 0, so the main host is
                    // used again.
                    if (++serverFailCount >= serviceCdn.getC()) {
                        serverFailCount = 0;
                        //服务失败达到阈值
                        if (serviceCdn.echatServers != null && serviceCdn.echatServers.size() > 0) {
                            // After the last host, the index wraps to 0; with priority 1 the
                            // rotation stays on the backups.
                            if (++serverIndex >= serviceCdn.echatServers.size()) {
                                //备用服务切换到此结束了
                                serverIndex = 0;
                                LogUtils.iTag(TAG, String.format("DDOS connection fail, change over, need callback to ui to do something"));

                                if (serviceCdn.priority == 0) {
                                    //priority等于0的时候 切换到头需要回到主服务
                                    useBackupServer = false;
                                    backupFailCount = 0;
                                }
                            }
                            String cdnHost = "https://" + serviceCdn.echatServers.get(serverIndex);
                            LogUtils.iTag(TAG, String.format("DDOS connection fail, host: %s", cdnHost));
                        } else {
                            // An empty or missing host list puts the connection back on the main
                            // host and clears the failure counters.
                            serverIndex = 0;
                            useBackupServer = false;
                            backupFailCount = 0;
                        }
                    } else {
                        try {
                            if (isConnectDebug()) {
                                LogUtils.iTag(TAG, String.format("DDOS connection fail, keep %s service ", serviceCdn.echatServers.get(serverIndex)));
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            } catch (Exception e) {
                LogUtils.eTag(TAG, "DDOS connection fail", e);
            } finally {
                // The old client is closed whatever branch ran, and the switch follows 500 ms
                // later, so resetAndHandshake builds a client for the host chosen above.
                if (client != null && !client.disconnect(500)) {
                    client.abort();
                }
                sendEventDelayed(SWITCH_TO_HANDSHAKE, 500);
            }
        }
    }

    /**
     * Clears the acknowledgement and rehandshake timers when a new config forces an immediate move
     * to the backup hosts.
     */
    public final void removeCdnMessages() {
        timerHandler.removeMessages(ACK_TIMEOUT);
        timerHandler.removeMessages(REHANDSHAKE);
    }

    /**
     * KEEP_CONNECTION_EVENT and ONLY_GET_SERVER_CDN are not in this list, so the keep-alive poll
     * and config-only downloads survive a disconnect.
     */
    public final void removeAllMessages() {
        timerHandler.removeMessages(ACK_TIMEOUT);
        timerHandler.removeMessages(HANDSHAKE_TIMEOUT);
        timerHandler.removeMessages(REHANDSHAKE);
        timerHandler.removeMessages(HANDSHAKE_FAIL);
        timerHandler.removeMessages(SERVICE_FAIL);
        timerHandler.removeMessages(GET_SERVER_CDN_AND_SWITCH);
        timerHandler.removeMessages(SWITCH_TO_HANDSHAKE);
    }

    public final void downloadServiceCdn(final boolean onlyGetCdn) {
        // Double-checked under CDN_LOCK, so only one download runs at a time. A second caller
        // during a download returns at once, and ddosDownloading is cleared in finally whatever
        // the outcome.
        if (ddosDownloading) {
            return;
        }
        // The blocking HTTP call below runs while CDN_LOCK is held, so a first loadDdosConfig on
        // another thread waits for the download.
        synchronized (CDN_LOCK) {
            if (ddosDownloading) {
                return;
            }
            ddosDownloading = true;
            if (isConnectDebug()) {
                Log.i(TAG, String.format("DDOS Res url: %s", getServiceCdnUrl()));
            }
            Request request = new Request.Builder()
                    .url(getServiceCdnUrl())
                    .cacheControl(cacheControl())
                    .get()
                    .build();
            Call call = httpClient.newCall(request);
            try {
                // A synchronous request; it is called from handleEvent on the timer thread, so
                // other timer events wait until it completes or times out.
                Response response = call.execute();
                if (response.isSuccessful()) {
                    String json = response.body().string();
                    if (isConnectDebug()) {
                        Log.i(TAG, String.format("DDOS service cdn json: %s", json));
                    }
                    // The new config replaces the old one only when parsing gives an object. A
                    // null result is retried after 3 s.
                    ServiceCDN cdn = GsonUtils.fromJson(json, ServiceCDN.class);
                    if (cdn != null) {
                        serviceCdn = cdn;
                        cdnExpireTime = System.currentTimeMillis() + CDN_CACHE_DURATION;
                        // The cast binds to CDN_CACHE_DURATION before the division: (int) 7200000
                        // / 1000 = 7200 seconds.
                        getCdnCache().put(CACHE_SERVICE_CDN_KEY, GsonUtils.toJson(serviceCdn), ((int) CDN_CACHE_DURATION / 1000));

                        // A config that puts backups first switches to them at once and drops the
                        // current connection, without waiting for a failure.
                        if (serviceCdn != null && serviceCdn.priority == 1) {
                            useBackupServer = true;
                            //如果下载到新配置文件是走备用域名
                            LogUtils.iTag(TAG, "DDOS need switch other server now");
                            removeCdnMessages();
                            if (client != null && !client.disconnect(500)) {
                                client.abort();
                            }
                        }
                        // For download-and-switch requests, failover continues with SERVICE_FAIL
                        // so the new host list is used right away.
                        if (!onlyGetCdn) {
                            sendEvent(SERVICE_FAIL);
                        }
                    } else {
                        //3秒后重试
                        LogUtils.iTag(TAG, "DDOS cdn json is null, 3s to continue download");
                        sendEventDelayed(GET_SERVER_CDN_AND_SWITCH, 3000);
                    }
                } else {
                    // A non-success HTTP status closes the response and schedules no retry; the
                    // next failure event will try again.
                    response.close();
                }
            } catch (Exception e) {
                if (isDebug()) {
                    LogUtils.wTag(TAG, "Anti DDOS cdn json error, url: " + getServiceCdnUrl(), e);
                }
                // Network or parse exceptions retry the download-and-switch after 3 s, limited by
                // downloadCount in handleEvent.
                sendEventDelayed(GET_SERVER_CDN_AND_SWITCH, 3000);
            } finally {
                ddosDownloading = false;
            }
        }
    }

    /**
     * A configured resource URL takes the fixed "/sdk/dsh/servicecdns.json" path; otherwise a
     * built-in default location is used.
     */
    public final String getServiceCdnUrl() {
        if (!TextUtils.isEmpty(resourceUrl)) {
            return resourceUrl + "/sdk/dsh/servicecdns.json";
        } else {
            return "https://sdk-static.example/sdk/dsh/servicecdns.json";
        }
    }

    public void printDebug() {
        LogUtils.iTag(TAG, "------[Websocket Status]------\n" +
                "client: " + client + "\n" +
                "currentNetworkStatus: " + networkStatus + "\n" +
                "currentWebsocketStatus: " + websocketStatus);
    }

    /**
     * Strings are returned as they are, and anything else goes through String.valueOf. A null
     * input therefore gives the four-character text "null", not null.
     */
    public String toStr(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        try {
            return String.valueOf(obj);
        } catch (Exception e) {
            LogUtils.eTag(TAG, e);
        }
        return null;
    }

    /**
     * Returns null both for a missing key and for a key mapped to null. A null map throws from
     * ObjectUtils.requireNonNull.
     */
    public Object getMapValue(Map map, String key) {
        ObjectUtils.requireNonNull(map);
        if (map.containsKey(key)) {
            return map.get(key);
        }
        return null;
    }

    /**
     * Null or unparsable input gives 0L. Example: the Integer 42 becomes "42" and then 42L, while
     * a Double 4.2 becomes "4.2", fails to parse, and gives 0L.
     */
    public Long toLong(Object obj) {
        if (obj == null) {
            return 0L;
        }
        if (obj instanceof Long) {
            return (Long) obj;
        }
        try {
            return Long.parseLong(String.valueOf(obj));
        } catch (NumberFormatException e) {
        }
        return 0L;
    }

    public String getCurrentHost() {
        return currentHost();
    }

    public String getDataStreamVersion() {
        return dataStreamFactory == null ? null : dataStreamFactory.getVersion();
    }

    /**
     * Forces cdnExpired() to return true, so the next failure event downloads the config again;
     * the config in memory stays in place until then.
     */
    public void resetDDoSTimeout() {
        loadDdosConfig();
        cdnExpireTime = -1;
        getCdnCache().remove(CACHE_SERVICE_CDN_TIMEOUT_KEY);
    }

    /**
     * Drops the config from memory and disk. Failover then stays on the main host until a download
     * succeeds.
     */
    public void clearServiceCDN() {
        serviceCdn = null;
        cdnExpireTime = 0;
        getCdnCache().remove(CACHE_SERVICE_CDN_KEY);
        getCdnCache().remove(CACHE_SERVICE_CDN_TIMEOUT_KEY);
    }

    /**
     * Moves to the next host by hand, following the same rotation as handleEvent: from the main
     * host to the current backup, then through the list, wrapping to index 0 and returning to the
     * main host when priority is 0. It does nothing without a loaded host list.
     */
    public void nextService() {
        loadDdosConfig();
        if (serviceCdn != null && serviceCdn.echatServers != null) {
            if (useBackupServer) {
                if (++serverIndex >= serviceCdn.echatServers.size()) {
                    serverIndex = 0;
                    if (serviceCdn.priority == 0) {
                        useBackupServer = false;
                        backupFailCount = 0;
                    }
                }
            } else {
                useBackupServer = true;
            }
        }
    }

    //-------------------------------------------------------------------------------------------------

    public ConnectManager setDebugIllegal(boolean debugIllegal) {
        this.debugIllegal = debugIllegal;
        return this;
    }

    /**
     * Takes effect only for clients created later, because the value is applied when init or
     * resetAndHandshake builds a client.
     */
    public ConnectManager setMaxBackOff(long maxBackOff) {
        this.maxBackOff = maxBackOff;
        return this;
    }

    /**
     * The holder class creates the shared instance the first time getInstance is called, using the
     * JVM's thread-safe class initialisation.
     */
    public static class InstanceHolder {
        public static final ConnectManager INSTANCE = new ConnectManager();

        public static ConnectManager get() {
            return INSTANCE;
        }
    }

    public static ConnectManager getInstance() {
        return InstanceHolder.get();
    }

}
