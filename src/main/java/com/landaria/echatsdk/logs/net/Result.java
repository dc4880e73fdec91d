/*
 * Outcome of one logging request, built either by error or by a ResponseHandler that sets
 * successful and result.
 */
package com.landaria.echatsdk.logs.net;

/**
 * 请求结果。errorCode：1 网络错误（errorMsg 为异常），2 HTTP 错误（errorMsg 含状态码），3 响应无法解析。
 */
public class Result<T> {
    private boolean successful;
    private T result;
    private int errorCode;
    /**
     * Starts empty; only error replaces it.
     */
    private String errorMsg = "";

    public void setSuccessful(boolean flag) {
        this.successful = flag;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public T getResult() {
        return result;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setResult(T result) {
        this.result = result;
    }

    /**
     * Leaves successful false and result null, so callers check isSuccessful or the code.
     */
    public static <T> Result<T> error(int errorCode, String errorMsg) {
        Result<T> r = new Result<>();
        r.errorCode = errorCode;
        r.errorMsg = errorMsg;
        return r;
    }
}
