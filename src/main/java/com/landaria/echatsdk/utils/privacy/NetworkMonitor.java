/*
 * Reports one of three connectivity levels to registered listeners. The first register call hooks
 * a single NetworkUtils change listener. A disconnect is passed on at once as no-network, while a
 * connect triggers check(), which reads the active network's capabilities from ConnectivityManager
 * and tells every listener the result. Listeners sit in a copy-on-write list, so notifying walks a
 * snapshot even while other listeners register.
 */
package com.landaria.echatsdk.utils.privacy;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.landaria.echatsdk.core.utils.NetworkUtils;
import com.landaria.echatsdk.core.utils.Utils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 网络状态：1 没有网络，2 连上网络但未验证能上网，4 能上网。注册的监听在网络变化时与 check() 时得到当前状态。
 */
public class NetworkMonitor {
    public static final int STATUS_NO_NETWORK = 1;
    public static final int STATUS_NOT_ONLINE = 2;
    public static final int STATUS_ONLINE = 4;

    private static NetworkMonitor instance;
    private final List<NetworkListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Set by the first register and never cleared, so the NetworkUtils listener is added once no
     * matter how many listeners register.
     */
    private boolean watching;

    public static synchronized NetworkMonitor getInstance() {
        if (instance == null) {
            instance = new NetworkMonitor();
        }
        return instance;
    }

    public synchronized void register(NetworkListener networkListener) {
        // A null listener is skipped but the call still starts watching. A listener that is
        // already present is not added twice.
        if (networkListener != null && !listeners.contains(networkListener)) {
            listeners.add(networkListener);
        }
        if (!watching) {
            watching = true;
            NetworkUtils.registerNetworkStatusChangedListener(new NetworkUtils.OnNetworkStatusChangedListener() {
                @Override
                public void onConnected(NetworkUtils.NetworkType networkType) {
                    // A connect event does not say whether the network can reach the internet, so
                    // the status is looked up again rather than assumed to be online.
                    check();
                }

                @Override
                public void onDisconnected() {
                    notifyStatus(STATUS_NO_NETWORK);
                }
            });
        }
    }

    /** 查当前网络状态并告诉监听 */
    public void check() {
        notifyStatus(currentStatus());
    }

    private static int currentStatus() {
        ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities c = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        // No ConnectivityManager, no active network, or a network without the internet capability
        // all count as no network.
        if (c == null || !c.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            return STATUS_NO_NETWORK;
        }
        // Validated means the system has confirmed internet access. A network that has the
        // internet capability but is not yet validated gives STATUS_NOT_ONLINE.
        return c.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ? STATUS_ONLINE : STATUS_NOT_ONLINE;
    }

    private void notifyStatus(int status) {
        for (NetworkListener listener : listeners) {
            listener.onStatusChanged(status);
        }
    }

    public interface NetworkListener {
        void onStatusChanged(int status);
    }
}
