package com.landaria.echatsdk.sdk.pro;

public class ThreadHelper {
    public static Object execute(Runnable runnable) {
        return null;
    }
}
