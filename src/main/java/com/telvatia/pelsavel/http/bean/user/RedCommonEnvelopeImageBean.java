/*
 * Holds a single androidPopImg string and no other data.
 */
package com.telvatia.pelsavel.http.bean.user;

public class RedCommonEnvelopeImageBean {

    public String androidPopImg;

}
