package com.landaria.echatsdk.utils;

public class ReflectUtils {
    public Object method(String string) {
        return null;
    }

    public static Object reflect(String string) {
        return null;
    }

    public static class ReflectException extends RuntimeException {
    }
}
