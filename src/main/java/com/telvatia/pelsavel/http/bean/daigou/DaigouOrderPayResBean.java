/*
 * Response holder with a single key string, read and written through accessors.
 */
package com.telvatia.pelsavel.http.bean.daigou;

public class DaigouOrderPayResBean {

    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

}
