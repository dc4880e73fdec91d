package com.landaria.echatsdk.model.msg.send;

public class SendMessage {
    public String getEt() {
        return null;
    }

    public void setEt(String et) {
    }
}
