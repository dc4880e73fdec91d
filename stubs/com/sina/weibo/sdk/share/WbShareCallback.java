/* Stand-in for the Weibo SDK 10+ share API (com.sina.weibo.sdk; the served 11.x needs its native libraries and the Weibo app): a share's answer. */
package com.sina.weibo.sdk.share;

import com.sina.weibo.sdk.common.UiError;

public interface WbShareCallback {
    void onComplete();

    void onError(UiError error);

    void onCancel();
}
