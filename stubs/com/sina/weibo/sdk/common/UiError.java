/* Stand-in for the Weibo SDK 10+ share API (com.sina.weibo.sdk; the served 11.x needs its native libraries and the Weibo app): a failed Weibo request. */
package com.sina.weibo.sdk.common;

public class UiError {

    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
