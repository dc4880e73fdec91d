/*
 * Base class for the JSON models: toJSONString encodes the instance through GsonUtils, and
 * parseObject returns null for a null or empty string, otherwise it decodes into the requested
 * subclass.
 */
package com.landaria.echatsdk.model;

import android.text.TextUtils;

import com.landaria.echatsdk.utils.GsonUtils;

import java.io.Serializable;

public class Model implements Serializable {

    public String toJSONString() {
        return GsonUtils.toJson(this);
    }

    public static <T extends Model> T parseObject(String jsonString, Class<T> clazz) {
        if (TextUtils.isEmpty(jsonString))
            return null;
        return GsonUtils.fromJson(jsonString, clazz);
    }
}
