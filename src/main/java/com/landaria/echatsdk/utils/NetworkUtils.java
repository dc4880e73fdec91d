/*
 * Reports whether the device has an internet-capable active network and what kind it is, reading
 * the active network's capabilities on each call through capabilities(). getNetworkType checks
 * transports in a fixed order, so a network with both ethernet and Wi-Fi reports ethernet. Only a
 * cellular network goes on to ask TelephonyManager for its data network type.
 */
package com.landaria.echatsdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

import com.landaria.echatsdk.core.utils.Utils;

/**
 * 网络是否可用与网络类型。
 */
public final class NetworkUtils {

    public enum NetworkType {
        NETWORK_ETHERNET, NETWORK_WIFI, NETWORK_5G, NETWORK_4G, NETWORK_3G, NETWORK_2G, NETWORK_UNKNOWN, NETWORK_NO
    }

    private static NetworkCapabilities capabilities() {
        ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null, from a missing manager or from no capabilities for the active network, makes
        // isConnected return false and getNetworkType return NETWORK_NO.
        return cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
    }

    public static boolean isConnected() {
        NetworkCapabilities c = capabilities();
        return c != null && c.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    @SuppressWarnings("MissingPermission")
    public static NetworkType getNetworkType() {
        NetworkCapabilities c = capabilities();
        if (c == null) {
            return NetworkType.NETWORK_NO;
        }
        if (c.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return NetworkType.NETWORK_ETHERNET;
        }
        if (c.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return NetworkType.NETWORK_WIFI;
        }
        if (c.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            try {
                TelephonyManager tm = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
                // Only the listed radio types map to a generation; others, such as HSDPA or the
                // CDMA types, fall to NETWORK_UNKNOWN.
                switch (tm.getDataNetworkType()) {
                    case TelephonyManager.NETWORK_TYPE_NR:
                        return NetworkType.NETWORK_5G;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return NetworkType.NETWORK_4G;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        return NetworkType.NETWORK_3G;
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                        return NetworkType.NETWORK_2G;
                    default:
                        return NetworkType.NETWORK_UNKNOWN;
                }
            } catch (SecurityException e) {
                // Reading the data network type needs phone-state permission; without it the type
                // is reported as unknown rather than thrown.
                return NetworkType.NETWORK_UNKNOWN;
            }
        }
        return NetworkType.NETWORK_UNKNOWN;
    }
}
