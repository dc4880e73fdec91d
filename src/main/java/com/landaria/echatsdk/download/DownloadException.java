/*
 * Exception that carries a numeric failure code with its message; ResourceRequest hands it to the
 * listener's onResult.
 */
package com.landaria.echatsdk.download;

/**
 * 下载失败；code 16388 为用户取消，其余为出错（HTTP 出错时为其状态码）。
 */
public class DownloadException extends Exception {
    private final int code;

    public DownloadException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
