package com.landaria.echatsdk.core.utils;

import android.content.Context;
import android.net.Uri;
import java.io.FileDescriptor;
import java.util.Map;

public class EChatCoreUtils {
    public static int compareVersions(String string, String string2) {
        return 0;
    }

    public static void customLog(String tag, String msg) {
    }

    public static boolean isContent(Object videoUrl) {
        return false;
    }

    public static void log(String tag, String content, Object noUtils) {
    }

    public static void log(int priority, String tag, String content, boolean noUtils) {
    }

    public static String queryUriFileName(Context app, Uri localFileUri) {
        return null;
    }

    public static boolean isFile(String localFile) {
        return false;
    }

    public static boolean queryUriFilExists(Context app, Uri uri) {
        return false;
    }

    public static boolean isChatProcess() {
        return false;
    }

    public static boolean isMainProcess() {
        return false;
    }

    public static String getVideoDstFilePath() {
        return null;
    }

    public static String getSHA1(Object serverToken, Object serverAppId, String string) {
        return null;
    }

    public static void updateValue(String key, Object event, String string) {
    }

    public static String getUserAgent() {
        return null;
    }

    public static Object getMapValue(Map<String,Object> jsonObject, String string) {
        return null;
    }

    public static int getInt(Object type) {
        return 0;
    }

    public static FileDescriptor getUri2Fd(Object objectValue, Uri uri) {
        return null;
    }

    public static void warn(String string, String string2, Object objectValue) {
    }

    public static String getString(Object objectValue) {
        return null;
    }

    public static void error(String tag, Object... contents) {
        LogUtils.eTag(tag, contents);
    }
}
