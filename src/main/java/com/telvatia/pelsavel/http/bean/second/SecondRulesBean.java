/*
 * Holds seven string fields, each behind a plain getter and setter with no checks, and each null
 * until its setter runs.
 */
package com.telvatia.pelsavel.http.bean.second;

public class SecondRulesBean {

    private String name;
    private String href;
    private String img;
    private String title;
    /**
     * A String rather than a number, so any comparison against it must use string equality.
     */
    private String jumpType;
    private String subTitle;
    private String alt;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getAlt() {
        return alt;
    }

    public void setAlt(String alt) {
        this.alt = alt;
    }

}
