package com.landaria.echatsdk.model.msg.receive;

public class ReceiveMessage {
    public String getMt() {
        return null;
    }
}
