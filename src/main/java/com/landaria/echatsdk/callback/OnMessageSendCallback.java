/*
 * Receives the message after a send succeeds or fails.
 */
package com.landaria.echatsdk.callback;

import com.landaria.echatsdk.model.BaseMessage;

public interface OnMessageSendCallback {
    void onSuccess(BaseMessage message);

    void onFailure(BaseMessage message);
}
