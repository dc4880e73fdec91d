package com.landaria.echatsdk.logs.net;

import java.util.Map;

/**
 * 日志的 HTTP 请求：同步执行，结果交给 ResponseHandler 解析。
 */
public interface IHttp {
    <T> Result<T> get(String url, Map<String, Object> params, ResponseHandler<T> responseHandler);

    <T> Result<T> post(String url, Map<String, Object> params, ResponseHandler<T> responseHandler);
}
