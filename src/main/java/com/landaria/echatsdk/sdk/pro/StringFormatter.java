package com.landaria.echatsdk.sdk.pro;

public class StringFormatter {
    public static String concat(String string, String chatUrl) {
        return null;
    }

    public static String format(String string, String data) {
        return null;
    }
}
