package com.landaria.echatsdk.core.utils;

public class ToastUtils {
    public static void showShort(Object uploadResult) {
    }
}
