/*
 * Holds one public String url, which is null until assigned.
 */
package com.telvatia.pelsavel.http.bean.daigou;

public class PridalixPswBean {

    public String url;
}
