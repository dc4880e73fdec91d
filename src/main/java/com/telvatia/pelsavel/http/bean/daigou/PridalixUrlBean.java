/*
 * Pairs a public url String with a public text String; both start null.
 */
package com.telvatia.pelsavel.http.bean.daigou;

public class PridalixUrlBean {

    public String url;
    public String text;
}
