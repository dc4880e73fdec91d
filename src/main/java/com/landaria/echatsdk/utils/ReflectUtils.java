package com.landaria.echatsdk.utils;

public class ReflectUtils {
    public Object method(String string) {
        return null;
    }

    public static ReflectUtils reflect(Object string) {
        return null;
    }

    public Object field(String string) {
        return null;
    }

    public static class ReflectException extends RuntimeException {
    }
}
