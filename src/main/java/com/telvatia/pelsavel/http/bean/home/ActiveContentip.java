/*
 * Holds a code and two content strings, contentCn and contentEn, all private behind getters and
 * setters; the class only stores them.
 */
package com.telvatia.pelsavel.http.bean.home;

public class ActiveContentip {

    private String code;
    private String contentCn;
    private String contentEn;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContentCn() {
        return contentCn;
    }

    public void setContentCn(String contentCn) {
        this.contentCn = contentCn;
    }

    public String getContentEn() {
        return contentEn;
    }

    public void setContentEn(String contentEn) {
        this.contentEn = contentEn;
    }

}
