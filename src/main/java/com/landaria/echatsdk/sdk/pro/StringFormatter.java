package com.landaria.echatsdk.sdk.pro;

public class StringFormatter {
    public static Object concat(String string, String chatUrl) {
        return null;
    }

    public static Object format(String string, String data) {
        return null;
    }
}
