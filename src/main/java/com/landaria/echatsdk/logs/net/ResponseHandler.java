/*
 * HttpCase turns a null payload or an exception thrown here into error code 3.
 */
package com.landaria.echatsdk.logs.net;

/**
 * 把成功响应的正文解析为结果。
 */
public interface ResponseHandler<T> {
    Result<T> parse(String content);
}
