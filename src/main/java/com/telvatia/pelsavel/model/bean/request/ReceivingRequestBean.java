/*
 * Request body with review content and a star rating, where the rating is kept as a string rather
 * than a number.
 */
package com.telvatia.pelsavel.model.bean.request;

public class ReceivingRequestBean {

    private String content;
    private String star;

    public void setContent(String content) {
        this.content = content;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getContent() {
        return content;
    }

    public String getStar() {
        return star;
    }
}
