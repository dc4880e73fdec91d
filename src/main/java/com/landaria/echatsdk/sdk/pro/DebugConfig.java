package com.landaria.echatsdk.sdk.pro;

public class DebugConfig {
    public static boolean useAndroidLog;
    public static boolean verbose;
    public static Object fileDebug;
    public static Object websocketDebug;
    public static Object httpDebug;
    public static Object httpBodyType;
    public static Object showLogHead;
    public static boolean fastbootDebug;
    public static boolean verboseLog;
    public static boolean uploadDebug;
    public static boolean singleTag;
    public static boolean log2Broadcast;
    public static boolean log2File;
    public static String logger;

    public static boolean isDebug() {
        return false;
    }

    public static boolean isLogEnabled() {
        return false;
    }

    public static boolean isLogcatEnabled() {
        return false;
    }

    public static boolean isDebugEnabled() {
        return false;
    }

    public static boolean isVerbose() {
        return false;
    }

    public static void setDebug(boolean flag) {
    }

    public static void saveConfig() {
    }

    public static void setFileDebug(boolean flag) {
    }

    public static void setConnectDebug(boolean flag) {
    }

    public static void setBroadcastDebug(boolean flag) {
    }

    public static void setWebsocketDebug(boolean flag) {
    }

    public static void setHttpDebug(boolean flag) {
    }

    public static void setHttpBodyType(int i) {
    }

    public static void setShowLogHead(boolean flag) {
    }

    public static boolean isServiceDebug() {
        return false;
    }

    public static boolean isInfoEnabled() {
        return false;
    }

    public static boolean isTraceEnabled() {
        return false;
    }

    public static void load() {
    }

    public static boolean isCometdDebug() {
        return false;
    }

    public static boolean isConnectDebug() {
        return false;
    }

    public static boolean isConsoleLog() {
        return false;
    }

    public static int getHttpBodyDebug() {
        return 0;
    }

    public static boolean isHttpDebug() {
        return false;
    }

    public static boolean getErrorLogger() {
        return false;
    }

    public static boolean isKeepCrashFiles() {
        return false;
    }
}
