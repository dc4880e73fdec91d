package com.landaria.echatsdk.core.utils;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import com.landaria.echatsdk.utils.EChatUtils;
import java.io.File;
import java.io.IOException;
import java.net.ProtocolException;
import java.util.Collection;
import java.util.Set;
import org.json.JSONException;

public class LogUtils {
    public static void iTag(String tag, String msg) {
    }

    public static void eTag(String string, Exception e) {
    }

    public static void eTag(String string, String string2, Throwable t) {
    }

    public static void iTag(String string, String string2, Intent intent) {
    }

    public static void eTag(String string, String string2, Exception e) {
    }

    public static void iTag(String string, String string2, Drawable value) {
    }

    public static void iTag(String string, Drawable value) {
    }

    public static void dTag(String string, String string2) {
    }

    public static void wTag(String string, String string2) {
    }

    public static void wTag(String string, String string2, Set<WebsocketStatusCallback> websocketStatusCallbacks) {
    }

    public static void eTag(String string, String string2, String string3) {
    }

    public static void wTag(String string, String string2, Exception exception) {
    }

    public static void eTag(String string, Throwable t) {
    }

    public static EChatUtils getConfig() {
        return null;
    }

    public static void iTag(String string, String string2, Intent intent, int flags, int startId) {
    }

    public static Object iTag(String string, String string2, Intent intent, int i, int i2, int i3) {
        return null;
    }

    public static void eTag(String string, NumberFormatException e) {
    }

    public static void wTag(String string, String string2, Intent intent, int flags, int startId) {
    }

    public static void iTag(String string, String string2, String result) {
    }

    public static void eTag(String string, String errorMsg) {
    }

    public static void eTag(String string, ProtocolException e) {
    }

    public static void eTag(String string, IOException e) {
    }

    public static void e(IOException e) {
    }

    public static Collection<? extends File> getFileDirPath() {
        return null;
    }

    public static void eTag(String string, JSONException e) {
    }

    public static Object getFileNamePrefix() {
        return null;
    }

    public static void wTag(String string, String string2, Throwable throwable) {
    }

    public interface IFormatter<T> {
        String format(T arrayList);
    }
}
