package com.landaria.echatsdk.utils;

import android.content.ActivityNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class LogUtils {
    public static void wTag(String string, String string2) {
    }

    public static void dTag(String string, String string2, List<Mutable> replies) {
    }

    public static void iTag(String string, String string2) {
    }

    public static void eTag(String string, JSONException e) {
    }

    public static void eTag(String string, Exception e, JSONObject argJson) {
    }

    public static void eTag(String string, String message) {
    }

    public static void eTag(String string, Exception e) {
    }

    public static void iTag(String string, String string2, Exception e) {
    }

    public static void e(String string, String string2, Exception e) {
    }

    public static void eTag(String string, Throwable e) {
    }

    public static void file(String string, String string2) {
    }

    public static void wTag(String string) {
    }

    public static void iTag(String string, int which) {
    }

    public static void eTag(String string, ActivityNotFoundException e, String string2) {
    }

    public static void eTag(String string, RuntimeException e, String string2) {
    }

    public static void dTag(String string, String string2) {
    }

    public static void iTag(String string, String string2, List<Map<String,String>> list) {
    }

    public static void i(String string) {
    }

    public static void e(String string, String errText) {
    }

    public static void e(String string) {
    }

    public static void eTag(String string, String string2, Exception e) {
    }

    public static Object getConfig() {
        return null;
    }

    public static void e(String string, Exception e) {
    }

    public static void iTag(String string, String string2, String localPushRule) {
    }

    public static void wTag(String string, String string2, String localPushRule) {
    }

    public static void e(String string, JSONException e) {
    }

    public static void eTag(String string, IllegalArgumentException e) {
    }

    public static void e(IOException e) {
    }

    public static void eTag(String string, Throwable t, String string2) {
    }

    public static void eTag(String string, IOException e) {
    }
}
