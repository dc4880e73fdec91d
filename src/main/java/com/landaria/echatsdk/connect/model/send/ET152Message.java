/*
 * A 152 request: both constructors fix et to "152", and the no-argument one leaves preClientId
 * null.
 */
package com.landaria.echatsdk.connect.model.send;

/**
 * 152：订阅完成后发给服务端，带上一次连接的 clientId（preClientId），服务端据此接上之前的会话。
 */
public class ET152Message extends SendMessage {
    public String preClientId;

    public ET152Message(String preClientId) {
        this.et = "152";
        this.preClientId = preClientId;
    }

    public ET152Message() {
        this(null);
    }
}
