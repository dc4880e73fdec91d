package com.landaria.echatsdk.utils;

public class NetworkUtils {
    public static NetworkUtils.NetworkType getNetworkType() {
        return null;
    }

    public static boolean isConnected() {
        return false;
    }

    public enum NetworkType {
        ;
    }
}
