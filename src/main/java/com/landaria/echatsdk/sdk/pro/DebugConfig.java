/*
 * Static debug switches that are read and written across the SDK. Setters change only memory;
 * saveConfig persists four of the switches and load restores those same four, defaulting each to
 * false. Most checks such as isLogEnabled, isInfoEnabled, isServiceDebug and getErrorLogger return
 * the single debug flag, so turning debug on enables all of them together; trace logging also
 * needs verbose. Connect, websocket and HTTP switches and httpBodyType are never saved, so after a
 * restart they stay at their Java defaults (false and 0).
 */
package com.landaria.echatsdk.sdk.pro;

import android.content.Context;
import android.content.SharedPreferences;

import com.landaria.echatsdk.core.utils.Utils;

/**
 * The SDK's debug switches. The debug-tools provider (CCContentProvider) turns them on and off;
 * debug, file, broadcast and log-head switches are kept in the "echat_debug" preferences and read
 * again by load().
 */
public class DebugConfig {
    /**
     * Preferences file name shared by saveConfig and load; renaming it would leave previously
     * saved switches unread.
     */
    private static final String PREFS = "echat_debug";
    private static boolean debug;
    private static boolean connectDebug;
    private static boolean broadcastDebug;
    public static boolean useAndroidLog;
    public static boolean verbose;
    public static boolean fileDebug;
    public static boolean websocketDebug;
    public static boolean httpDebug;
    public static int httpBodyType;
    public static boolean showLogHead;
    public static boolean fastbootDebug;
    public static boolean verboseLog;
    public static boolean uploadDebug;
    public static boolean singleTag;
    public static boolean log2Broadcast;
    public static boolean log2File;
    public static String logger;

    public static boolean isDebug() {
        return debug;
    }

    public static boolean isLogEnabled() {
        return debug;
    }

    public static boolean isLogcatEnabled() {
        return debug;
    }

    public static boolean isDebugEnabled() {
        return debug;
    }

    public static boolean isVerbose() {
        return verbose;
    }

    public static void setDebug(boolean flag) {
        debug = flag;
    }

    /**
     * Persists only debug, fileDebug, broadcastDebug and showLogHead. apply() updates the
     * in-memory preferences at once and writes the file in the background, so a later load sees
     * these values.
     */
    public static void saveConfig() {
        prefs().edit().putBoolean("debug", debug).putBoolean("fileDebug", fileDebug)
                .putBoolean("broadcastDebug", broadcastDebug).putBoolean("showLogHead", showLogHead).apply();
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setFileDebug(boolean flag) {
        fileDebug = flag;
    }

    public static void setConnectDebug(boolean flag) {
        connectDebug = flag;
    }

    public static void setBroadcastDebug(boolean flag) {
        broadcastDebug = flag;
    }

    public static void setWebsocketDebug(boolean flag) {
        websocketDebug = flag;
    }

    public static void setHttpDebug(boolean flag) {
        httpDebug = flag;
    }

    public static void setHttpBodyType(int i) {
        httpBodyType = i;
    }

    public static void setShowLogHead(boolean flag) {
        showLogHead = flag;
    }

    public static boolean isServiceDebug() {
        return debug;
    }

    public static boolean isInfoEnabled() {
        return debug;
    }

    /**
     * Trace logging needs both switches: verbose alone, or debug alone, returns false.
     */
    public static boolean isTraceEnabled() {
        return debug && verbose;
    }

    /**
     * Overwrites whatever was set in memory for the four saved switches; a key never saved reads
     * as false.
     */
    public static void load() {
        SharedPreferences prefs = prefs();
        debug = prefs.getBoolean("debug", false);
        fileDebug = prefs.getBoolean("fileDebug", false);
        broadcastDebug = prefs.getBoolean("broadcastDebug", false);
        showLogHead = prefs.getBoolean("showLogHead", false);
    }

    /**
     * CometD debugging follows broadcastDebug, the persisted broadcast switch, not connectDebug.
     */
    public static boolean isCometdDebug() {
        return broadcastDebug;
    }

    public static boolean isConnectDebug() {
        return connectDebug;
    }

    public static boolean isConsoleLog() {
        return debug;
    }

    public static int getHttpBodyDebug() {
        return httpBodyType;
    }

    public static boolean isHttpDebug() {
        return httpDebug;
    }

    public static boolean getErrorLogger() {
        return debug;
    }

    /**
     * Crash files are kept exactly when fileDebug is on.
     */
    public static boolean isKeepCrashFiles() {
        return fileDebug;
    }
}
