package com.landaria.echatsdk.logs.net;

import com.landaria.echatsdk.logs.LogConfig;

public class HttpCase implements IHttp {
    public Result<LogConfig> get(String result, Object objectValue, ResponseHandler<LogConfig> responseHandler) {
        return null;
    }
}
