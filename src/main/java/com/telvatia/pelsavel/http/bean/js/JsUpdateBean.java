/*
 * Carries a url, an md5 string and a boolean status, with no logic.
 */
package com.telvatia.pelsavel.http.bean.js;

public class JsUpdateBean {

    public String url;
    public String md5;
    public boolean status;
}
