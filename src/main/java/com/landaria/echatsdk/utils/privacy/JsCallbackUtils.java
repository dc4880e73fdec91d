package com.landaria.echatsdk.utils.privacy;

import com.landaria.echatsdk.model.WebSocketMessage;
import com.landaria.echatsdk.model.msg.local.LocalMsg;

public class JsCallbackUtils {
    public static void notifyMessageStatus(String valueMsg, int i) {
    }

    public static void setUnreadCount(int i) {
    }

    public static LocalMsg toLocalMsg(WebSocketMessage webSocketMessage) {
        return null;
    }

    public static void sendToJs(String jSON, Object objectValue, Object objectValue2, Object objectValue3, int i) {
    }

    public static void sendEvent(String string, int i) {
    }

    public static void callJs(String string, int i) {
    }

    public static WebSocketMessage createLocalMessage(int i, String string, Object objectValue, String string2) {
        return null;
    }

    public static WebSocketMessage buildMessage(int i, String string, Object objectValue, String string2) {
        return null;
    }

    public static Object sendToJsWithType(int i, String string, Object objectValue, Object objectValue2, Object objectValue3, Object objectValue4, int i2) {
        return null;
    }
}
