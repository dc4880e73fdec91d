/*
 * Gson serializer for Double that writes whole values as integers, so 1.0 becomes 1. Values like
 * 2.5, and whole values beyond the long range, keep their double form.
 */
package com.landaria.echatsdk.core.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * 整数值的 Double 按整数输出（1.0 -> 1），其余照常
 */
public class GsonNumberFix implements JsonSerializer<Double> {

    @Override
    public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == src.longValue()) {
            return new JsonPrimitive(src.longValue());
        }
        return new JsonPrimitive(src);
    }
}
