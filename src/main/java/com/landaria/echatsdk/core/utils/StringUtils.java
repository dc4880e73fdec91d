package com.landaria.echatsdk.core.utils;

import android.content.Context;
import java.util.Locale;

public class StringUtils {
    public static String getString(Context context, Locale defaultValue, int titleId) {
        return null;
    }

    public static Context getString(int titleId) {
        return null;
    }

    public static boolean isEmpty(CharSequence text) {
        return false;
    }

    public static boolean isEmpty(String hostUrl) {
        return false;
    }

    public static boolean isSpace(String dirPath) {
        return false;
    }

    public static boolean equalsIgnoreCase(String androidId, Object deviceId) {
        return false;
    }
}
