/*
 * Keeps one shared object that reacts to connection trouble and picks the server URL to use.
 * Callers arm handshake timers with checkHandshakeTimeout, report failures with markServiceFailed
 * and read the host with getServiceUrl. Timer messages run on a private HandlerThread, and both
 * timeouts and failures ask NetworkMonitor to check; its callback branches on currentEvent. A
 * server list (ServiceCDN) is fetched as JSON over OkHttp on an IO thread, kept for two hours in a
 * KeyValueStore, and drives rotation through backup servers. currentEvent, failCount, serverIndex
 * and usingBackupService are shared by the monitor callback, the handler thread and the IO
 * callbacks.
 */
package com.landaria.echatsdk.utils.privacy;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.landaria.echatsdk.core.SdkCore;
import com.landaria.echatsdk.utils.JsonUtil;
import com.landaria.echatsdk.utils.LogUtils;
import com.landaria.echatsdk.utils.ThreadUtils;
import com.landaria.echatsdk.utils.dns.TimeoutDns;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 网络链接错误管理
 */
public class ConnectionErrorManagerUtils {
    private static final String TAG = "EChat_CEM";

    //事件
    public static final int EVENT_HANDSHAKE_TIMEOUT;//握手超时（注意这一步还会监听网络状态和更新service，详情可以看逻辑）
    public static final int EVENT_HANDSHAKE_END_TIMEOUT;//这一步当成日志逻辑。
    public static final int EVENT_DOWNLOAD_CDN;
    public static final int EVENT_SERVICE_FAILED;

    private static final String CDN_CACHE_KEY = "cache_service_cdn_name";
    private static final String CDN_TIMEOUT_CACHE_KEY = "cache_service_cdn_timeout_name";
    /**
     * 2 * 60 * 60 * 1000 = 7,200,000 ms, added to the current time when a download succeeds to
     * form cdnExpireTime.
     */
    private static final long CDN_CACHE_DURATION_MS = 2 * 60 * 60 * 1000;//2个小时
    /**
     * Compared with downloadRetryCount in TimeoutHandler: two retry events download, then the
     * third resets the count to 0 and skips the download.
     */
    private static final byte MAX_DOWNLOAD_RETRIES = 2;//最大下载重试次数
    private static int eventIdCounter = 1;

    static {
        // Ids come out as 1, 2, 3, 4 in this order and serve both as Handler message what codes
        // and as currentEvent values, which leaves 0 for no event, as resetFailState sets.
        EVENT_HANDSHAKE_TIMEOUT = eventIdCounter++;
        EVENT_HANDSHAKE_END_TIMEOUT = eventIdCounter++;
        EVENT_DOWNLOAD_CDN = eventIdCounter++;
        EVENT_SERVICE_FAILED = eventIdCounter++;
    }

    /**
     * Tells the next NetworkMonitor callback which flow it belongs to. EVENT_HANDSHAKE_END_TIMEOUT
     * and 0 match neither branch of the listener, so callbacks then do nothing.
     */
    private int currentEvent;
    /**
     * Epoch milliseconds after which the held list is stale; 0 makes shouldRefreshCdn return true.
     */
    private long cdnExpireTime;
    private byte downloadRetryCount = 0;
    /**
     * When true, getServiceUrl returns an entry of serviceCdn.echatServers instead of the SDK
     * host.
     */
    private boolean usingBackupService = false;
    /**
     * Counts failures on the current backup server; reaching serviceCdn.getC() moves serverIndex
     * on.
     */
    private int failCount = 0;//失败次数
    /**
     * Index into echatServers; it wraps to 0 after the last entry.
     */
    private int serverIndex = 0;
    /**
     * Counts failures while on the main host; the second one switches to backups.
     */
    private int mainServiceFailCount = 0;
    private ServiceCDN serviceCdn;
    private ServiceFailListener serviceFailListener;
    private ConnectionStateListener handshakeListener;
    /**
     * Keeps two downloads from running at once; set in downloadServiceCdn and cleared by every IO
     * callback.
     */
    private volatile boolean downloading = false;

    private final TimeoutHandler timeoutHandler;
    private final OkHttpClient okHttpClient;

    /**
     * Statuses other than 1, 2 and 4 change nothing, and so do all statuses when currentEvent is
     * neither a handshake timeout nor a service failure.
     */
    private final NetworkMonitor.NetworkListener networkListener = new NetworkMonitor.NetworkListener() {
        @Override
        public void onStatusChanged(int status) {
            if (currentEvent == EVENT_HANDSHAKE_TIMEOUT) {
                LogUtils.iTag(TAG, "Network status callback handshakeTimeout");

                if (status == 1 && handshakeListener != null) {
                    handshakeListener.onNetworkConnected();
                }

                // Statuses 2 and 4 start a download if the list is missing or expired, then ask
                // for a recheck; the download runs asynchronously, so the recheck does not wait
                // for it.
                if (status == 4 || status == 2) {
                    if (shouldRefreshCdn()) {
                        LogUtils.iTag(TAG, "need download servicecdn ");
                        downloadServiceCdn();
                    }

                    if (handshakeListener != null) {

                        handshakeListener.onNetworkRecheck();
                    }
                }
            }

            if (currentEvent == EVENT_SERVICE_FAILED) {
                LogUtils.iTag(TAG, "Network status callback serviceFailed");
                if (status == 1) {
                    LogUtils.iTag(TAG, "serviceFailed: no network ");
                    if (serviceFailListener != null) {
                        serviceFailListener.onNoNetwork();
                    }
                }

                if (status == 2) {
                    LogUtils.iTag(TAG, "network connect but no online callback serviceFailed");
                    if (serviceFailListener != null) {
                        serviceFailListener.onReconnectRequired();
                    }
                }

                // Zeroing the expiry marks the list stale, the download is skipped if one is
                // already running, and the failure event is posted for immediate handling on the
                // handler thread.
                if (status == 4) {
                    cdnExpireTime = 0;

                    downloadServiceCdn();

                    scheduleEvent(EVENT_SERVICE_FAILED);
                }
            }
        }
    };

    public static ConnectionErrorManagerUtils getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The instance is built on the first getInstance call, under the class-initialization lock.
     */
    private static class SingletonHolder {
        private static final ConnectionErrorManagerUtils INSTANCE = new ConnectionErrorManagerUtils();
    }

    private ConnectionErrorManagerUtils() {
        // Loading the cache first lets getServiceUrl use a saved backup list as soon as the object
        // exists.
        loadCache();

        HandlerThread handlerThread = new HandlerThread("Time handler thread");
        handlerThread.start();
        timeoutHandler = new TimeoutHandler(handlerThread.getLooper());

        NetworkMonitor.getInstance().register(networkListener);

        // The CDN fetch is bounded by a 500 ms DNS lookup through TimeoutDns, a 1.5 s connect and
        // a 4 s read.
        okHttpClient = new OkHttpClient()
                .newBuilder()
                .dns(new TimeoutDns(500))
                .connectTimeout(1500, TimeUnit.MILLISECONDS)
                .readTimeout(4000, TimeUnit.MILLISECONDS)
                .build();
    }

    public ConnectionErrorManagerUtils setServiceFailListener(ServiceFailListener listener) {
        LogUtils.iTag(TAG, "serviceFailed to do it");
        this.serviceFailListener = listener;
        return this;
    }

    /**
     * Only records the failure and asks NetworkMonitor to check; rotation happens later, when a
     * status-4 callback posts EVENT_SERVICE_FAILED.
     */
    public ConnectionErrorManagerUtils markServiceFailed() {
        LogUtils.iTag(TAG, "service cdn json:", JsonUtil.toJSON(serviceCdn));
        currentEvent = EVENT_SERVICE_FAILED;
        NetworkMonitor.getInstance().check();
        return this;
    }

    /**
     * Clearing currentEvent makes later network callbacks do nothing; serverIndex,
     * usingBackupService and mainServiceFailCount keep their values.
     */
    public ConnectionErrorManagerUtils resetFailState() {
        LogUtils.iTag(TAG, "reset fail try");
        currentEvent = 0;

        failCount = 0;

        return this;
    }

    public String getServiceUrl() {
        if (usingBackupService) {
            try {
                if (serviceCdn != null && serviceCdn.echatServers != null && serviceCdn.echatServers.size() > 0) {
                    String url = serviceCdn.echatServers.get(serverIndex);
                    if (!TextUtils.isEmpty(url)) {
                        return "https://" + url;
                    }
                }
            } catch (Exception e) {
                LogUtils.eTag(TAG, String.format("get backup service url error, pos: %d", serverIndex), e);
            }
        }

        return SdkCore.getInstance().getServiceHost();
    }

    /**
     * A cached list whose expiry does not parse gets 0 and so counts as stale; with no cached list
     * cdnExpireTime stays 0.
     */
    private void loadCache() {
        String cacheServiceCdn = getCacheStore().getString(CDN_CACHE_KEY, null);

        String cacheTimeout = getCacheStore().getString(CDN_TIMEOUT_CACHE_KEY, "0");

        if (TextUtils.isEmpty(cacheServiceCdn)) {
            serviceCdn = null;
        } else {
            serviceCdn = JsonUtil.toBean(cacheServiceCdn, ServiceCDN.class);
            try {
                cdnExpireTime = Long.parseLong(cacheTimeout);
            } catch (Exception e) {
                cdnExpireTime = 0;
            }
        }
    }

    /**
     * usingBackupService and serverIndex keep their values.
     */
    public void clearCache() {
        serviceCdn = null;
        cdnExpireTime = 0;
        getCacheStore().remove(CDN_CACHE_KEY);
        getCacheStore().remove(CDN_TIMEOUT_CACHE_KEY);
    }

    private boolean shouldRefreshCdn() {
        return serviceCdn == null || cdnExpireTime < System.currentTimeMillis();
    }

    /**
     * A timer already pending for the same event is kept, and its new delay is ignored (see
     * scheduleEvent).
     */
    public ConnectionErrorManagerUtils checkHandshakeTimeout(long timeout, long endTimeout, ConnectionStateListener listener) {
        LogUtils.iTag(TAG, "checkHandshakeTimeout");
        this.handshakeListener = listener;
        scheduleEvent(EVENT_HANDSHAKE_TIMEOUT, timeout);
        // Each event uses its own delay.
        scheduleEvent(EVENT_HANDSHAKE_END_TIMEOUT, endTimeout);
        return this;
    }

    public ConnectionErrorManagerUtils cancelHandshakeTimeout() {
        LogUtils.iTag(TAG, "cancelHandshakeTimeout");
        // With the listener cleared, a download that finishes later does not call
        // onServerSwitched.
        this.handshakeListener = null;

        timeoutHandler.removeMessages(EVENT_HANDSHAKE_TIMEOUT);
        timeoutHandler.removeMessages(EVENT_HANDSHAKE_END_TIMEOUT);
        return this;
    }

    private String buildCdnUrl() {
        if (TextUtils.isEmpty(SdkCore.getInstance().getBaseUrl())) {
            return "https://h5.vendor.example/sdk/standard/servicecdns.json";
        }
        return SdkCore.getInstance().getBaseUrl() + "/sdk/standard/servicecdns.json";
    }

    private void downloadServiceCdn() {
        // The check and set of downloading happen under one lock, so two callers cannot both start
        // a fetch.
        synchronized (this) {
            if (downloading) {
                return;
            }

            downloading = true;
        }

        ThreadUtils.executeByIo(new ThreadUtils.TaskCallback() {
            @Override
            public Object doInBackground() throws IOException {
                return fetchCdnJson();
            }

            @Override
            public void onSuccess(Object result) {
                parseCdnJson((String) result);
            }

            public String fetchCdnJson() throws IOException {
                LogUtils.iTag(TAG, String.format("Res url: %s", buildCdnUrl()));
                Request request = new Request.Builder()
                        .url(buildCdnUrl())
                        .cacheControl(buildNoCacheControl())
                        .get()
                        .build();
                // Runs on the IO thread; a network error or timeout throws and reaches onFail,
                // which schedules a retry in 3 s.
                return okHttpClient.newCall(request).execute().body().string();
            }

            public void parseCdnJson(String result) {
                LogUtils.iTag(TAG, String.format("[result] get service cdn json: %s", result));
                // JSON that does not map to a ServiceCDN keeps the old list and expiry and
                // schedules a retry in 3 s.
                ServiceCDN mServiceCDN = JsonUtil.toBean(result, ServiceCDN.class);
                if (mServiceCDN != null) {
                    serviceCdn = mServiceCDN;
                    cdnExpireTime = System.currentTimeMillis() + CDN_CACHE_DURATION_MS;

                    // The list and its expiry are stored under separate keys so loadCache can
                    // restore both in a new process.
                    getCacheStore().put(CDN_CACHE_KEY, JsonUtil.toJSON(serviceCdn), 2 * 60 * 60);
                    getCacheStore().put(CDN_TIMEOUT_CACHE_KEY, String.valueOf(cdnExpireTime));

                    // Priority 1 moves to the backup list at once, without waiting for failures,
                    // and tells the handshake listener.
                    if (serviceCdn.getPriority() == 1) {
                        usingBackupService = true;

                        LogUtils.iTag(TAG, "download cdn json, need switch other server now");
                        if (handshakeListener != null) {
                            handshakeListener.onServerSwitched();
                        }
                    }
                } else {
                    LogUtils.iTag(TAG, "download cdn json is null , 3s to continue download");
                    scheduleEvent(EVENT_DOWNLOAD_CDN, 1000 * 3);
                }

                setDownloading(false);
            }

            @Override
            public void onCancel() {
                setDownloading(false);
            }

            @Override
            public void onFail(Throwable t) {
                setDownloading(false);
                LogUtils.eTag(TAG, t, "download cdn json error, 3s to continue download");
                scheduleEvent(EVENT_DOWNLOAD_CDN, 1000 * 3);
            }
        });
    }

    /**
     * An event already queued is not posted again, so repeated calls within the delay collapse
     * into one; a 0 delay queues it for immediate handling.
     */
    private void scheduleEvent(int eventId, long timeout) {
        if (!timeoutHandler.hasMessages(eventId)) {
            if (timeout == 0) {
                timeoutHandler.sendEmptyMessage(eventId);
            } else {
                timeoutHandler.sendEmptyMessageDelayed(eventId, timeout);
            }
        } else {
            LogUtils.iTag(TAG, "this event is running  -  " + eventId);
        }
    }

    private void scheduleEvent(int eventId) {
        scheduleEvent(eventId, 0);
    }

    KeyValueStore getCacheStore() {
        return KeyValueStore.getInstance("echat_service_cdn");
    }

    /**
     * Stores the given value in downloading; the callbacks pass false when a fetch ends.
     */
    void setDownloading(boolean stop) {
        synchronized (ConnectionErrorManagerUtils.class) {
            downloading = stop;
        }
    }

    private CacheControl buildNoCacheControl() {
        return new CacheControl.Builder().noCache().noStore().build();
    }

    public interface ServiceRetryListener {
        void onRetry();
    }

    public interface ServiceFailListener {
        void onNoNetwork();

        void onReconnectRequired();
    }

    public interface ConnectionStateListener {
        void onNetworkConnected();

        void onNetworkRecheck();

        void onHandshakeEnd();

        void onServerSwitched();
    }

    /**
     * Handles every timer event on the HandlerThread; each branch first removes any queued
     * duplicate of its own id.
     */
    class TimeoutHandler extends Handler {
        public TimeoutHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            int what = msg.what;
            // The result of the check comes back through networkListener, which reads the
            // currentEvent set here.
            if (EVENT_HANDSHAKE_TIMEOUT == what) {
                removeMessages(EVENT_HANDSHAKE_TIMEOUT);
                LogUtils.iTag(TAG, "handshake timeout to check network");
                currentEvent = EVENT_HANDSHAKE_TIMEOUT;
                NetworkMonitor.getInstance().check();
            }

            if (EVENT_HANDSHAKE_END_TIMEOUT == what) {
                removeMessages(EVENT_HANDSHAKE_END_TIMEOUT);
                LogUtils.iTag(TAG, "handshake end timeout, and retry");
                // Only records the event; onHandshakeEnd is not called here, and network callbacks
                // do nothing for this event.
                currentEvent = EVENT_HANDSHAKE_END_TIMEOUT;
            }

            if (EVENT_DOWNLOAD_CDN == what) {
                removeMessages(EVENT_DOWNLOAD_CDN);

                // Example: after two retries downloadRetryCount is 2, so the third event resets it
                // to 0 without downloading; an unexpired list also stops the retries.
                if (downloadRetryCount >= MAX_DOWNLOAD_RETRIES) {
                    downloadRetryCount = 0;

                    LogUtils.iTag(TAG, "getServerCDN download cdn json count >=5, don't get");
                } else if (shouldRefreshCdn()) {
                    downloadRetryCount++;
                    LogUtils.iTag(TAG, "getServerCDN download cdn json");
                    downloadServiceCdn();
                } else {
                    LogUtils.iTag(TAG, "getServerCDN don't download cdn json");
                }
            }

            if (EVENT_SERVICE_FAILED == what) {
                removeMessages(EVENT_SERVICE_FAILED);

                try {
                    if (!usingBackupService) {
                        LogUtils.iTag(TAG, "connection fail , in main service");
                        mainServiceFailCount++;

                        // When the count is still below 2 and serviceCdn is null, reading priority
                        // throws, and the catch below requests the reconnect.
                        if (mainServiceFailCount >= 2 || serviceCdn.priority == 1) {
                            usingBackupService = true;

                            mainServiceFailCount = 0;
                        }
                    } else {
                        // With no list while on backups, the listener is told to reconnect and
                        // rotation is skipped.
                        if (serviceCdn == null) {
                            if (serviceFailListener != null) {
                                LogUtils.iTag(TAG, "serviceFailed reconnect callback, because mServiceCDN == null");
                                serviceFailListener.onReconnectRequired();
                            }

                            return;
                        }

                        try {
                            LogUtils.iTag(TAG, String.format("connection fail, in %s service and count: %d", serviceCdn.echatServers.get(serverIndex), failCount));
                        } catch (Exception ignored) {
                        }

                        failCount++;

                        // Example: with c = 3, failures 1 and 2 stay on the current server and the
                        // third resets failCount and advances serverIndex; a c of 0 or less moves
                        // on after every failure.
                        if (failCount < serviceCdn.getC()) {
                            try {
                                LogUtils.iTag(TAG, String.format("connection fail, keep %s service ", serviceCdn.echatServers.get(serverIndex)));
                            } catch (Exception ignored) {
                            }
                        } else {
                            failCount = 0;

                            if (serviceCdn.echatServers != null && serviceCdn.echatServers.size() > 0) {
                                serverIndex++;
                                // After the last server the index wraps to 0; priority 0 returns
                                // to the main host, while priority 1 keeps cycling the backups.
                                if (serverIndex >= serviceCdn.echatServers.size()) {
                                    serverIndex = 0;

                                    LogUtils.iTag(TAG, String.format("connection fail, change over, need callback to ui to do something"));
                                    if (serviceCdn.priority == 0) {
                                        usingBackupService = false;
                                    }
                                } else {
                                    LogUtils.iTag(TAG, String.format("connection fail, change to %s service", serviceCdn.echatServers.get(serverIndex)));
                                }
                            } else {
                                serverIndex = 0;
                            }
                        }
                    }

                    // Each path through the try, whether or not it rotated, asks the listener to
                    // reconnect.
                    if (serviceFailListener != null) {
                        LogUtils.iTag(TAG, "serviceFailed reconnect callback");
                        serviceFailListener.onReconnectRequired();
                    }
                } catch (Exception e) {
                    if (serviceFailListener != null) {
                        LogUtils.iTag(TAG, "serviceFailed reconnect by try catch");
                        serviceFailListener.onReconnectRequired();
                    }
                    LogUtils.eTag(TAG, "serviceFailed error", e);
                }
            }
        }
    }

    class ServiceCDN {
        // 字段名对应 JSON 键，重试次数
        private int c;
        /**
         * A value of 1 moves to backups at once when a list arrives or when the main host fails.
         */
        private int priority;
        private String cipher;
        private int transport;
        private List<String> echatServers;

        public int getC() {
            return c;
        }

        public void setC(int c) {
            this.c = c;
        }

        public int getPriority() {
            return priority;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public String getCipher() {
            return cipher;
        }

        public void setCipher(String cipher) {
            this.cipher = cipher;
        }

        public int getTransport() {
            return transport;
        }

        public void setTransport(int transport) {
            this.transport = transport;
        }

        public List<String> getEchatServers() {
            return echatServers;
        }

        public void setEchatServers(List<String> echatServers) {
            this.echatServers = echatServers;
        }
    }
}
