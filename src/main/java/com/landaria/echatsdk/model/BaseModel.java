package com.landaria.echatsdk.model;

import com.landaria.echatsdk.model.api.Result;

public class BaseModel {
    public static Result parseObject(String result, Class<Result> classValue) {
        return null;
    }

    public String toJSONString() {
        return null;
    }
}
