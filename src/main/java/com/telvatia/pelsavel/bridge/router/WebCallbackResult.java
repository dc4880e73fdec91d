/*
 * Carries a plugin call's status code and message back to the web page.
 */
package com.telvatia.pelsavel.bridge.router;

/**
 * 插件调用结果，转成 json 返回给 H5
 */
public class WebCallbackResult {

    /**
     * 0 成功，负数为错误码
     */
    public int code;
    public String msg;

    public WebCallbackResult(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
