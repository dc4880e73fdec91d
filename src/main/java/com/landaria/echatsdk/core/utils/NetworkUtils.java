/*
 * Reports whether the active network offers internet access and which transport it uses, and
 * notifies listeners when connectivity flips. Listeners are held in a static set. The first
 * registration also registers one shared broadcast receiver for connectivity changes, and removing
 * the last listener unregisters it. The receiver compares each broadcast with the last known
 * state, so listeners hear only real transitions.
 */
package com.landaria.echatsdk.core.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 网络是否可用，以及网络连上 / 断开的监听。
 */
public final class NetworkUtils {

    /**
     * Copy-on-write, so the receiver can iterate while listeners are added or removed. Equal
     * listeners are stored once.
     */
    private static final Set<OnNetworkStatusChangedListener> LISTENERS = new CopyOnWriteArraySet<>();
    private static BroadcastReceiver receiver;
    /**
     * The last connected state seen. It is seeded when the receiver is created, so a first
     * broadcast that matches the current state is not reported.
     */
    private static Boolean lastConnected;

    public enum NetworkType {
        NETWORK_ETHERNET, NETWORK_WIFI, NETWORK_5G, NETWORK_4G, NETWORK_3G, NETWORK_2G, NETWORK_UNKNOWN, NETWORK_NO
    }

    public interface OnNetworkStatusChangedListener {
        void onConnected(NetworkType networkType);

        void onDisconnected();
    }

    private static NetworkCapabilities capabilities() {
        ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
    }

    public static boolean isConnected() {
        NetworkCapabilities c = capabilities();
        return c != null && c.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static NetworkType getNetworkType() {
        NetworkCapabilities c = capabilities();
        if (c == null) {
            return NetworkType.NETWORK_NO;
        }
        // Wi-Fi is checked before Ethernet, so a network that has both reports NETWORK_WIFI.
        if (c.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return NetworkType.NETWORK_WIFI;
        }
        if (c.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return NetworkType.NETWORK_ETHERNET;
        }
        // Any cellular transport is reported as NETWORK_4G.
        return c.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? NetworkType.NETWORK_4G : NetworkType.NETWORK_UNKNOWN;
    }

    public static synchronized void registerNetworkStatusChangedListener(OnNetworkStatusChangedListener listener) {
        if (listener == null) {
            return;
        }
        LISTENERS.add(listener);
        if (receiver == null) {
            lastConnected = isConnected();
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    boolean connected = isConnected();
                    // Broadcasts with an unchanged state are dropped. Starting connected, the
                    // sequence connected, connected, disconnected fires a single onDisconnected.
                    if (lastConnected != null && lastConnected == connected) {
                        return;
                    }
                    lastConnected = connected;
                    // onConnected receives the type read at broadcast time.
                    NetworkType type = getNetworkType();
                    for (OnNetworkStatusChangedListener l : LISTENERS) {
                        if (connected) {
                            l.onConnected(type);
                        } else {
                            l.onDisconnected();
                        }
                    }
                }
            };
            Utils.getApp().registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public static synchronized void unregisterNetworkStatusChangedListener(OnNetworkStatusChangedListener listener) {
        LISTENERS.remove(listener);
        // The receiver stays registered only while at least one listener is registered.
        if (LISTENERS.isEmpty() && receiver != null) {
            Utils.getApp().unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
