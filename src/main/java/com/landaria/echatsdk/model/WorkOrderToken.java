package com.landaria.echatsdk.model;

public class WorkOrderToken {
    public String token;
    public String nonce;

    public WorkOrderToken(String string, String string2) {
    }

    public WorkOrderToken() {
    }
}
