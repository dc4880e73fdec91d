package com.landaria.echatsdk.utils;

public class NetworkUtils {
    public static NetworkUtils.NetworkType getNetworkType() {
        return null;
    }

    public static Object isConnected() {
        return null;
    }

    public enum NetworkType {
        ;
    }
}
