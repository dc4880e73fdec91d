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

    public static void sendEvent(String string, Object i) {
    }

    public static void callJs(String string, Object i) {
    }

    public static WebSocketMessage createLocalMessage(Object i, String string, Object objectValue, String string2) {
        return null;
    }

    public static WebSocketMessage buildMessage(Object i, String string, Object objectValue, String string2) {
        return null;
    }

    public static Object sendToJsWithType(Object i, String string, Object objectValue, Object objectValue2, Object objectValue3, Object objectValue4, int i2) {
        return null;
    }

    public static void sendToJs(String functionName, String value) {
    }
}
