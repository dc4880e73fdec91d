/*
 * Null-tolerant string helpers: emptiness and whitespace checks, equality, and string resources
 * taken from the app, a given context or a given locale.
 */
package com.landaria.echatsdk.core.utils;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * 字符串辅助。
 */
public final class StringUtils {

    /**
     * Null and "" are empty, but " " is not, unlike with isSpace.
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * 为 null 或全是空白字符。
     */
    public static boolean isSpace(String s) {
        if (s == null) {
            return true;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The same reference, including two nulls, is equal; comparing lengths first rejects most
     * differing pairs before any string is built, so a StringBuilder and a String with the same
     * characters count as equal.
     */
    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null || a.length() != b.length()) {
            return false;
        }
        return a.toString().equals(b.toString());
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        // Two nulls are equal, while a null never equals a string.
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    public static String getString(int resId) {
        return Utils.getApp().getString(resId);
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    /**
     * 按指定语言取字符串资源。
     */
    public static String getString(Context context, Locale locale, int resId) {
        // Copies the configuration so that setting the locale leaves the context's own
        // configuration unchanged.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config).getString(resId);
    }
}
