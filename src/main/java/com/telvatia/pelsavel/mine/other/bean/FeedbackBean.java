/*
 * Data holder for a feedback submission with content, contact and picture fields and no logic.
 * Each getter returns what its setter stored.
 */
package com.telvatia.pelsavel.mine.other.bean;

/**
 * 意见反馈提交内容：反馈内容、联系方式和一张截图地址（没有截图时为空串）
 */
public class FeedbackBean {
    private String content;
    private String contact;
    private String picture;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
