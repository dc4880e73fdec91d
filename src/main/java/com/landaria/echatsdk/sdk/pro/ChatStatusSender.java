package com.landaria.echatsdk.sdk.pro;

public class ChatStatusSender {
    public static void setStatus(int i) {
    }
    public static Object lastStatus;
}
