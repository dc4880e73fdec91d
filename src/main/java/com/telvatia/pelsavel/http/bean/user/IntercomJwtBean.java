/*
 * One private string behind a getter and setter, stored and returned unchanged with no validation.
 */
package com.telvatia.pelsavel.http.bean.user;

public class IntercomJwtBean {

    private String u;

    public String getU() {
        return u;
    }

    public void setU(String u) {
        this.u = u;
    }

}
