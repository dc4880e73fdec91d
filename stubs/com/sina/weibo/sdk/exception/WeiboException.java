/* Stand-in for the Weibo SDK 3.x/4.x (com.sina.weibo.sdk, not served in this API): a failed Weibo request. */
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {

    public WeiboException(String message) {
        super(message);
    }
}
