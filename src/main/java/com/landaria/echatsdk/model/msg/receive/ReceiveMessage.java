package com.landaria.echatsdk.model.msg.receive;

/**
 * What every message from the server carries besides its own fields: its time and message id.
 */
public class ReceiveMessage {
    public long tm;

    public long mid;

    public String getMt() {
        return null;
    }

    public long getTm() {
        return tm;
    }

    public long getMid() {
        return mid;
    }
}
