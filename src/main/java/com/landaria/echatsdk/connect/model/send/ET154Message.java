/*
 * et is fixed to "154"; status reads 0 until setStatus is called.
 */
package com.landaria.echatsdk.connect.model.send;

/**
 * 154：会话保持，status 1 保持、0 取消。
 */
public class ET154Message extends SendMessage {
    private int status;

    public ET154Message() {
        this.et = "154";
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
