/*
 * A cancel reason with an id and a description. As an IBeanMessage, it exposes the description as
 * its message text.
 */
package com.telvatia.pelsavel.http.bean.order;

import com.telvatia.pelsavel.http.callback.IBeanMessage;

public class CancelReasonItem implements IBeanMessage {
    public String id;
    public String reasonDesc;


    @Override
    public String getMsg() {
        // Returns reasonDesc unchanged, so the id never appears in the message text.
        return reasonDesc;
    }
}
