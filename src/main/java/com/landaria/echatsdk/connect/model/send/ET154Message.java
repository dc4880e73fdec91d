package com.landaria.echatsdk.connect.model.send;

public class ET154Message {
    private int status;

    public void setStatus(int i) {
        this.status = i;
    }
}
