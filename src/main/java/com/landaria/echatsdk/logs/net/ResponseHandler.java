package com.landaria.echatsdk.logs.net;

public class ResponseHandler<T> {
    public Result<T> parse(Object content) {
        return null;
    }

    public Result<T> parse(String content) {
        return null;
    }
}
