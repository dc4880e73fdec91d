package com.landaria.echatsdk.sdk.pro;

public class MessageHelper {
    public void showToast(Object objectValue, String message) {
    }
}
