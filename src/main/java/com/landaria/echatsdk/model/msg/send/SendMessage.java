/*
 * Base for outgoing messages, holding only the et string.
 */
package com.landaria.echatsdk.model.msg.send;

public class SendMessage {
    private String et;

    public String getEt() {
        return et;
    }

    public void setEt(String et) {
        this.et = et;
    }
}
