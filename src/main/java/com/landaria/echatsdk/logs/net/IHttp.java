package com.landaria.echatsdk.logs.net;

import com.landaria.echatsdk.logs.LogConfig;
import java.util.HashMap;

public interface IHttp {
    Result<LogConfig> get(String result, Object objectValue, ResponseHandler<LogConfig> responseHandler);

    default Result<TempResult> post(String result, HashMap<String,Object> params, ResponseHandler<TempResult> responseHandler) {
        return null;
    }
}
