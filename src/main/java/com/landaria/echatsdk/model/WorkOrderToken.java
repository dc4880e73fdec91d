/*
 * Holds a token and its nonce as public fields. The no-arg constructor leaves both null.
 */
package com.landaria.echatsdk.model;

public class WorkOrderToken {
    public String token;
    public String nonce;

    public WorkOrderToken(String token, String nonce) {
        this.token = token;
        this.nonce = nonce;
    }

    public WorkOrderToken() {
    }
}
