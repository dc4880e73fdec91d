package com.landaria.echatsdk.connect.model.send;

public class ET154Message {
    public void setStatus(int i) {
    }
}
