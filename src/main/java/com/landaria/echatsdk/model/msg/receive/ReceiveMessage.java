package com.landaria.echatsdk.model.msg.receive;

public class ReceiveMessage {
    public String getMt() {
        return null;
    }

    public long getTm() {
        return 0L;
    }

    public long getMid() {
        return 0L;
    }
}
