/*
 * Gson deserializer for Map<String, Object> that rebuilds the tree by hand, so whole numbers
 * become Long while other numbers stay Double. read recurses through the JSON tree. Objects become
 * insertion-ordered LinkedHashMaps, arrays become ArrayLists, and strings and booleans map to
 * their Java values.
 */
package com.landaria.echatsdk.core.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Map&lt;String, Object&gt; 反序列化时整数保持为 Long，而不是 Gson 默认的 Double
 */
public class MapDeserializerDoubleFix implements JsonDeserializer<Map<String, Object>> {

    @Override
    @SuppressWarnings("unchecked")
    public Map<String, Object> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return (Map<String, Object>) read(json);
    }

    private Object read(JsonElement in) {
        if (in.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : (JsonArray) in) {
                list.add(read(e));
            }
            return list;
        } else if (in.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : ((JsonObject) in).entrySet()) {
                map.put(e.getKey(), read(e.getValue()));
            }
            return map;
        } else if (in.isJsonPrimitive()) {
            JsonPrimitive p = in.getAsJsonPrimitive();
            if (p.isBoolean()) {
                return p.getAsBoolean();
            } else if (p.isString()) {
                return p.getAsString();
            }
            double d = p.getAsDouble();
            // A finite number equal to its rounded value becomes Long, e.g. 3 or 3.0 give 3L while
            // 2.5 stays 2.5. NaN never equals rint(NaN), so it stays Double.
            return d == Math.rint(d) && !Double.isInfinite(d) ? (Object) p.getAsLong() : (Object) d;
        }
        // JSON null becomes a Java null.
        return null;
    }
}
