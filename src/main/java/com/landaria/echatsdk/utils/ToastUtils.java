package com.landaria.echatsdk.utils;

public class ToastUtils {
    public static void showShortSafe(String message) {
    }

    public static void showLongSafe(String message) {
    }

    public static void showShort(String tipsStr) {
    }

    public static void showLong(String string) {
    }
}
