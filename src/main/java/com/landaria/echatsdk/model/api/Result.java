/*
 * Generic envelope for API replies; BaseModel gives it JSON parsing.
 */
package com.landaria.echatsdk.model.api;

import com.landaria.echatsdk.model.BaseModel;

/**
 * 接口返回：successful 为 1 时成功，result 为数据；失败时看 errorCode / errorMsg。
 */
public class Result<T> extends BaseModel {

    /**
     * An int flag: only the value 1 means success, and 0 or any other value reads as failure.
     */
    private int successful;
    private int errorCode;
    private String errorMsg;
    private T result;

    public boolean isSuccessful() {
        return successful == 1;
    }

    public T getResult() {
        return result;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
