/*
 * Carries a single String id, which is null until setId is called.
 */
package com.telvatia.pelsavel.http.bean.daigou;

public class OpenUserShopBean {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
