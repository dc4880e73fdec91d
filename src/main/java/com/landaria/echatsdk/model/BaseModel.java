/*
 * Base class for API models, converting to and from JSON through JsonUtil.
 */
package com.landaria.echatsdk.model;

import android.text.TextUtils;

import com.landaria.echatsdk.utils.JsonUtil;

/**
 * 接口数据模型的基类：JSON 互转。
 */
public class BaseModel {

    /**
     * 空串或解析失败时返回 null。
     */
    public static <T> T parseObject(String json, Class<T> clazz) {
        // TextUtils.isEmpty covers both null and "", so JsonUtil is not called for either.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JsonUtil.toBean(json, clazz);
    }

    public String toJSONString() {
        return JsonUtil.toJSON(this);
    }
}
