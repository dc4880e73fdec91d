/*
 * Holds the details of one good as seven string fields with plain getters and setters.
 */
package com.telvatia.pelsavel.tranship.bean;

import com.telvatia.pelsavel.grobal.BaseBean;

public class GoodBean extends BaseBean {

    /**
     * Setters store values as given, with no checks, so null is allowed.
     */
    private String num;
    private String url;
    private String name;
    private String desc;
    private String category;
    private String thumb;
    /**
     * num and price are kept as text, so any caller that needs arithmetic has to parse them.
     */
    private String price;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
