/*
 * If the reply sets no code it stays -1, which differs from the success value 0.
 */
package com.landaria.echatsdk.logs.net;

/**
 * 日志上传接口的应答：code 为 0 表示成功。
 */
public class TempResult {
    private int code = -1;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
