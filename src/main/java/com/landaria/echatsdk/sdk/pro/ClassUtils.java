package com.landaria.echatsdk.sdk.pro;

public class ClassUtils {
    public static String getLogDir() {
        return null;
    }

    public static boolean hasClass(String string) {
        return false;
    }

    public static String transform(String originalValue) {
        return null;
    }
}
