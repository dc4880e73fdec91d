/*
 * Request body holding only a confirmation description string, read and written through its
 * accessors.
 */
package com.telvatia.pelsavel.model.bean.request;

public class DaigouRequestBean {

    private String confirmDesc;

    public void setConfirmDesc(String confirmDesc) {
        this.confirmDesc = confirmDesc;
    }

    public String getConfirmDesc() {
        return confirmDesc;
    }
}
