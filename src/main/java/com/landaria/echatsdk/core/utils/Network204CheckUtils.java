/*
 * Reports network reachability to registered callbacks by probing eight public generate_204
 * endpoints and the SDK host's /one path. check() claims a round through check204Running. If the
 * device is not connected it reports NO_NETWORK; otherwise it submits one probe per endpoint and
 * arms a 1300 ms timeout on a HandlerThread. The first 204 reports NETWORK_ONLINE and cancels the
 * other probes, and a failure count reaching the endpoint count reports NETWORK_CONNECT_NO_ONLINE.
 * If the timeout fires first, it cancels the tasks and clears the flag without reporting any
 * status. checkOne runs separately, with its own pool and flag.
 */
package com.landaria.echatsdk.core.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.landaria.echatsdk.core.EChatSDK;

import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class Network204CheckUtils {

    /**
     * Status values are distinct bits, but each call to handleCallback passes exactly one of them.
     */
    public static final int NO_NETWORK = 0x01;
    public static final int NETWORK_CONNECT_NO_ONLINE = 0x02;
    public static final int NETWORK_ONLINE = 0x04;

    /**
     * These two values come only from checkOne, which reports on the SDK host rather than on
     * general connectivity.
     */
    public static final int ECHAT_SERVICE_ONLINE = 0x08;
    public static final int ECHAT_SERVICE_OFFLINE = 0x10;

    private static final String TAG = "EChat_N204C";
    /**
     * Message code for a round's timeout; TimeHandler acts only on this value.
     */
    private final static int CLOSE_THREAD = 0X400;
    /**
     * check() probes every entry at once, requestDns resolves each entry's host, and the array
     * length sets a round's failure limit.
     */
    private final static String[] generate_204 = new String[]{
            "https://wifi.vivo.com.cn/generate_204",
            "https://connect.rom.miui.com/generate_204",
            "https://connectivity.samsung.com.cn/generate_204",
            "https://connectivitycheck.platform.hicloud.com/generate_204",
            "https://developer.google.cn/generate_204",
            "https://www.gstatic.com/generate_204",
            "https://cp.cloudflare.com/generate_204",
            "https://clients3.google.com/generate_204"
    };
    /**
     * Failure limit of a full round, 8 here; incrementFailCount compares against it.
     */
    private final static int generate204Count = generate_204.length;
    /**
     * Posts and handles the round timeout on a dedicated HandlerThread, so the timeout does not
     * wait on the caller's thread.
     */
    private final TimeHandler timeHandler;
    /**
     * Volatile because cancelAllTask replaces the pool, and later probes must be submitted to the
     * new one.
     */
    private volatile ExecutorService mThreadPool;
    /**
     * Kept apart from the probe pool, so cancelAllTask never cancels a /one request.
     */
    private final ExecutorService mEChatThreadPool;
    /**
     * Counts failures in the current round. It is reset when a round starts (a single-URL round
     * starts one short of the limit) and when the limit is reached.
     */
    private volatile int requestFailEndCount = 0;
    /**
     * Prevents overlapping rounds. It is cleared by the first 204, when every probe has failed, or
     * when the timeout fires.
     */
    private volatile boolean check204Running = false;
    /**
     * Prevents overlapping checkOne requests; it is set under the class lock and cleared in every
     * outcome of the request, or at once when there is no network.
     */
    private volatile boolean checkEChatOneRunning = false;
    /**
     * Copy-on-write lets handleCallback iterate while other threads register or unregister
     * callbacks; as a Set it keeps one entry for a callback added twice.
     */
    private final Set<OnNetworkCallback> mCallbacks = new CopyOnWriteArraySet<>();

    private Network204CheckUtils() {
        HandlerThread handlerThread = new HandlerThread("Network 204 Time handler thread");
        handlerThread.start();
        timeHandler = new TimeHandler(handlerThread.getLooper());
        mThreadPool = ThreadUtils.getCpuPool(1);
        mEChatThreadPool = ThreadUtils.getCpuPool(2);
    }


    /**
     * Holder idiom: the instance, with its HandlerThread and pools, is built on the first
     * getInstance call, and JVM class initialization makes this thread-safe.
     */
    private static class LazyHolder {
        private static final Network204CheckUtils INSTANCE = new Network204CheckUtils();
    }

    public static Network204CheckUtils getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * A null callback is ignored; returning this allows chained calls such as
     * registerCallback(cb).check().
     */
    public Network204CheckUtils registerCallback(OnNetworkCallback onNetworkCallback) {
        if (onNetworkCallback == null) {
            return this;
        }
        mCallbacks.add(onNetworkCallback);
        return this;
    }

    public Network204CheckUtils unregisterCallback(OnNetworkCallback onNetworkCallback) {
        if (onNetworkCallback == null) {
            return this;
        }
        mCallbacks.remove(onNetworkCallback);
        return this;
    }

    /**
     * Returns at once and runs check() on the probe pool; results arrive only through the
     * callbacks.
     */
    public Network204CheckUtils checkAysn() {
        ThreadUtils.executeByCustom(mThreadPool, new ThreadUtils.SimpleTask<Void>() {
            @Override
            public Void doInBackground() throws Throwable {
                check();
                return null;
            }

            @Override
            public void onSuccess(Void unused) {

            }
        });
        return this;
    }

    /**
     * Runs the connectivity test on the caller's thread and submits only the probes; with no
     * callbacks it does nothing, because nobody would receive the result.
     */
    public Network204CheckUtils check() {
        if (mCallbacks.isEmpty()) {
            return this;
        }
        if (startRound()) {
            // Clears failures left from an earlier round, so only this round's probes count toward
            // the limit.
            resetFailCount();
            boolean isConnected = NetworkUtils.isConnected();
            LogUtils.iTag(TAG, String.format("network connected = %B", isConnected));
            if (!isConnected) {
                // Releases the claim made by startRound, because no probe or timeout will run to
                // clear it.
                synchronized (Network204CheckUtils.class) {
                    check204Running = false;
                }
                handleCallback(NO_NETWORK);
            } else {
                LogUtils.iTag(TAG, String.format("to check 204 "));
                synchronized (this) {
                    check204Running = true;
                }
                // The timeout is armed before the probes are submitted, so a fast 204 or the final
                // failure can remove it; armed later, it could fire during the next round and
                // cancel that round.
                timeHandler.sendEmptyMessageDelayed(CLOSE_THREAD, 1300);
                // All eight probes race, and the first 204 decides the result.
                for (String s : generate_204) {
                    ThreadUtils.executeByCustom(mThreadPool, doGenerate204(s));
                }
            }
        } else {
            LogUtils.iTag(TAG, String.format(" check 204 is running, not to check again"));
        }
        return this;
    }

    public Network204CheckUtils checkOne() {
        if (mCallbacks.isEmpty()) {
            return this;
        }
        // The flag is tested and set inside the class lock, so two concurrent callers cannot both
        // start a /one request.
        synchronized (Network204CheckUtils.class) {
            LogUtils.iTag(TAG, "check one " + (checkEChatOneRunning ? "is running" : "is not running, and to run"));
            if (!checkEChatOneRunning) {
                checkEChatOneRunning = true;
                boolean isConnected = NetworkUtils.isConnected();
                LogUtils.iTag(TAG, String.format("network connected = %B", isConnected));
                if (!isConnected) {
                    checkEChatOneRunning = false;
                    handleCallback(NO_NETWORK);
                } else {
                    String url = EChatSDK.getInstance().getCore().getHostUrl() + "/one";
                    ThreadUtils.executeByCustom(mEChatThreadPool, new ThreadUtils.Task<Object>() {

                        long start = 0;

                        @Override
                        public Object doInBackground() throws Throwable {
                            start = System.nanoTime();
                            LogUtils.iTag(TAG, String.format("one request is doInBackground: %s", url));
                            URL u = new URL(url);
                            HttpURLConnection connection = (HttpURLConnection) u.openConnection();
                            try {
                                // Worst case about 1.3 s: 500 ms to connect plus 800 ms to read.
                                connection.setConnectTimeout(500);
                                connection.setReadTimeout(800);
                                connection.setUseCaches(false);
                                connection.setRequestMethod("GET");
                                return connection.getResponseCode();
                            } finally {
                                connection.disconnect();
                            }
                        }

                        @Override
                        public void onSuccess(Object result) {
                            long end = System.nanoTime();
                            long time = end - start;
                            LogUtils.iTag(TAG, String.format("%s request is onSuccess: %d, time: %f", url, result, (time / 1000_000f)));
                            int responseCode = (int) result;
                            // Any 2xx counts as online; for example 204 reports
                            // ECHAT_SERVICE_ONLINE, and 302 or 503 reports ECHAT_SERVICE_OFFLINE.
                            if (responseCode >= 200 && responseCode < 300) {
                                if (checkEChatOneRunning) {
                                    handleCallback(ECHAT_SERVICE_ONLINE);
                                }
                            } else {
                                handleCallback(ECHAT_SERVICE_OFFLINE);
                            }
                            // The flag is cleared only after the callbacks, so a checkOne called
                            // from inside a callback sees it set and is skipped.
                            synchronized (Network204CheckUtils.class) {
                                checkEChatOneRunning = false;
                            }
                        }

                        @Override
                        public void onCancel() {
                            LogUtils.iTag(TAG, String.format("%s request is onCancel", url));
                            synchronized (Network204CheckUtils.class) {
                                checkEChatOneRunning = false;
                            }
                        }

                        @Override
                        public void onFail(Throwable t) {
                            LogUtils.eTag(TAG, String.format("%s request is onFail", url), t);
                            handleCallback(ECHAT_SERVICE_OFFLINE);
                            synchronized (Network204CheckUtils.class) {
                                checkEChatOneRunning = false;
                            }
                        }
                    });
                }
            }
            return this;
        }
    }

    /**
     * Runs a one-probe round on a caller-chosen URL, with the same timeout and statuses as
     * check().
     */
    public Network204CheckUtils isAvailableBy204(String url) {
        if (mCallbacks.isEmpty()) {
            return this;
        }
        if (!check204Running) {
            // Starts the count one short of the limit; with 8 endpoints it becomes 7, so the
            // single probe's failure makes it 8 and reports NETWORK_CONNECT_NO_ONLINE.
            changeFailCount(generate204Count - 1);
            boolean isConnected = NetworkUtils.isConnected();
            LogUtils.iTag(TAG, String.format("network connected = %B", isConnected));
            if (!isConnected) {
                // Unlike check(), this path sets no flag before the connectivity test, so there is
                // nothing to release here.
                handleCallback(NO_NETWORK);
            } else {
                LogUtils.iTag(TAG, String.format("to check 204 "));
                synchronized (this) {
                    check204Running = true;
                }
                timeHandler.sendEmptyMessageDelayed(CLOSE_THREAD, 1300);
                ThreadUtils.executeByCustom(mThreadPool, doGenerate204(url));
            }
        } else {
            LogUtils.iTag(TAG, String.format(" check 204 is running, not to check again"));
        }
        return this;
    }


    /**
     * Synchronized, so concurrent probe failures never lose an increment; exactly one of eight
     * failures, the eighth, sees count reach 8 and gets true.
     */
    private synchronized boolean incrementFailCount() {
        int count = requestFailEndCount + 1;
        changeFailCount(count);
        return count >= generate204Count;
    }

    private synchronized void changeFailCount(int count) {
        requestFailEndCount = count;
    }

    private synchronized void resetFailCount() {
        changeFailCount(0);
    }

    /**
     * Uses the same class lock as the code that clears the flag, so the test and set happen as one
     * step.
     */
    private boolean startRound() {
        synchronized (Network204CheckUtils.class) {
            if (check204Running) {
                return false;
            }
            check204Running = true;
            return true;
        }
    }

    /**
     * Inner class, so it can reach the enclosing pool and flag.
     */
    class TimeHandler extends Handler {

        public TimeHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == CLOSE_THREAD) {
                // Drops any further CLOSE_THREAD already queued, so one expiry triggers only one
                // cancellation.
                removeMessages(CLOSE_THREAD);
                // Cancels on a ThreadUtils CPU task, not on the handler thread, and only
                // afterwards clears the flag, so a new round cannot start while cancellation is
                // running.
                ThreadUtils.executeByCpu(new ThreadUtils.SimpleTask<Object>() {
                    @Override
                    public Object doInBackground() throws Throwable {
                        cancelAllTask();
                        synchronized (Network204CheckUtils.class) {
                            check204Running = false;
                        }
                        return null;
                    }

                    @Override
                    public void onSuccess(Object result) {
                        removeMessages(CLOSE_THREAD);
                    }
                }, 10);
            }
        }
    }

    /**
     * Resolves each endpoint's host after a 3-second delay and only logs the time taken; nothing
     * keeps the addresses.
     */
    public void requestDns() {
        try {
            for (String s : generate_204) {
                List<List<String>> matcheAllGroups = RegexUtils.getMatcheAllGroups("^(.*:)//([A-Za-z0-9\\-\\.]+)(:[0-9]+)?(.*)$", s);
                String host = matcheAllGroups.get(0).get(2);
                ThreadUtils.executeByCachedWithDelay(requestDns(host), 3L, TimeUnit.SECONDS);
            }
        } catch (Exception e) {
            LogUtils.eTag(TAG, e);
        }
    }

    private ThreadUtils.Task requestDns(final String host) {
        return new ThreadUtils.Task() {

            long start = 0L;

            @Override
            public Object doInBackground() throws Throwable {
                start = System.nanoTime();
                LogUtils.iTag(TAG, String.format("[DNS] request is doInBackground: %s", host));
                return Arrays.asList(InetAddress.getAllByName(host));
            }

            @Override
            public void onSuccess(Object result) {
                long end = System.nanoTime();
                long time = end - start;
                LogUtils.iTag(TAG, String.format("[DNS]%s request is onSuccess time: %f", host, (time / 1000_000f)));
            }

            @Override
            public void onCancel() {
                LogUtils.iTag(TAG, String.format("[DNS]%s request is onCancel", host));
            }

            @Override
            public void onFail(Throwable t) {
                LogUtils.eTag(TAG, String.format("[DNS]%s request is onFail", host), t);
            }
        };
    }

    /**
     * An exception in one callback is logged and stops delivery of that status to the callbacks
     * after it.
     */
    private void handleCallback(int status) {
        try {
            for (OnNetworkCallback mCallback : mCallbacks) {
                mCallback.status(status);
            }
        } catch (Exception e) {
            LogUtils.eTag(TAG, e);
        }
    }

    /**
     * Only HTTP 204 counts as online. Any other code, such as a 200 page that intercepted the
     * request, counts as a failed probe.
     */
    private ThreadUtils.Task doGenerate204(final String url) {
        // Each probe records its own start time and reports its elapsed milliseconds in the log.
        return new ThreadUtils.Task() {

            long start = 0L;

            @Override
            public Object doInBackground() throws Throwable {
                start = System.nanoTime();
                LogUtils.iTag(TAG, String.format("request is doInBackground: %s", url));
                URL u = new URL(url);
                HttpURLConnection connection = (HttpURLConnection) u.openConnection();
                try {
                    connection.setConnectTimeout(500);
                    connection.setReadTimeout(500);
                    connection.setUseCaches(false);
                    connection.setRequestMethod("GET");
                    return connection.getResponseCode();
                } finally {
                    connection.disconnect();
                }
            }

            @Override
            public void onSuccess(Object result) {
                long end = System.nanoTime();
                long time = end - start;
                LogUtils.iTag(TAG, String.format("%s request is onSuccess: %d, time: %f", url, result, (time / 1000_000f)));
                int responseCode = (int) result;
                if (responseCode == 204) {
                    // Only the first 204 of a round reports; later 204s find the flag already
                    // cleared and are ignored.
                    if (check204Running) {
                        cancelAllTask();
                        handleCallback(NETWORK_ONLINE);
                        // Removes the pending timeout, so it cannot cancel a round started after
                        // this one.
                        timeHandler.removeMessages(CLOSE_THREAD);
                        synchronized (Network204CheckUtils.class) {
                            check204Running = false;
                        }
                    }
                } else {
                    // A non-204 reply, such as a 200 from an intercepting page, uses the same
                    // failure count as a network error.
                    onFail(new IllegalStateException("response code " + responseCode));
                }
            }

            @Override
            public void onCancel() {
                LogUtils.iTag(TAG, String.format("%s request is onCancel", url));
            }

            @Override
            public void onFail(Throwable t) {
                LogUtils.eTag(TAG, String.format("%s request is onFail", url), t);
                // Only the failure that reaches the limit reports, resets the count and ends the
                // round; earlier failures just count.
                if (incrementFailCount()) {
                    handleCallback(NETWORK_CONNECT_NO_ONLINE);
                    resetFailCount();
                    cancelAllTask();
                    timeHandler.removeMessages(CLOSE_THREAD);
                    synchronized (Network204CheckUtils.class) {
                        check204Running = false;
                    }
                }
            }
        };
    }

    /**
     * Cancels every task in the probe pool, including a check() that checkAysn submitted there.
     * Cancelling shuts the pool down, so a fresh one is taken for the next round.
     */
    private void cancelAllTask() {
        // Locks the pool object being replaced; tasks already queued on it are cancelled, and
        // later submissions go to the new pool.
        synchronized (mThreadPool) {
            ThreadUtils.cancel(mThreadPool);
            mThreadPool = ThreadUtils.getCpuPool(1);
        }
    }

    /**
     * Receives one status constant per report, on the thread that produced the result.
     */
    public interface OnNetworkCallback {
        void status(int status);
    }
}
