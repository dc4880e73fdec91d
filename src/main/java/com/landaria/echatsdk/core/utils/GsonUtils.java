/*
 * Holds one shared Gson and thin wrappers that serialize and parse with it or with a Gson the
 * caller passes in. The shared instance writes null fields and leaves characters such as < and =
 * unescaped. It reads Map<String, Object> through MapDeserializerDoubleFix, so whole numbers come
 * back as Long rather than Double.
 */
package com.landaria.echatsdk.core.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Gson 序列化辅助。
 */
public final class GsonUtils {

    /**
     * The adapter is bound to the exact type Map<String, Object> that getMapType builds. Other
     * types, such as Map<String, String>, keep Gson's default handling.
     */
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .registerTypeAdapter(getMapType(String.class, Object.class), new MapDeserializerDoubleFix())
            .create();

    public static Gson getGson() {
        return GSON;
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static String toJson(Gson gson, Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(Gson gson, String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public static <T> T fromJson(Gson gson, String json, Type type) {
        return gson.fromJson(json, type);
    }

    public static Type getMapType(Type keyType, Type valueType) {
        return TypeToken.getParameterized(Map.class, keyType, valueType).getType();
    }

    public static Type getType(Type rawType, Type... typeArguments) {
        return TypeToken.getParameterized(rawType, typeArguments).getType();
    }
}
