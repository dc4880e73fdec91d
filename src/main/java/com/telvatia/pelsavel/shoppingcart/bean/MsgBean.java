/*
 * Wraps a single message count.
 */
package com.telvatia.pelsavel.shoppingcart.bean;

public class MsgBean {
    private int messageNumber;

    public int getMessageNumber() {
        return messageNumber;
    }

    public void setMessageNumber(int messageNumber) {
        this.messageNumber = messageNumber;
    }
}
