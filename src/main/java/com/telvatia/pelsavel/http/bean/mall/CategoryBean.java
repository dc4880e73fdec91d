/*
 * Holds one product-category entry as eight String fields, with a no-argument constructor, an
 * all-fields constructor and a getter and setter for each field. No method checks or converts its
 * input, so every field stays null until it is set. is_hot is kept as text here, unlike the
 * primitive boolean in RecommendBean.
 */
package com.telvatia.pelsavel.http.bean.mall;

import com.telvatia.pelsavel.http.bean.BaseBean;

/**
 * 产品分类
 */

public class CategoryBean extends BaseBean {
    /**
     * Stored as a String, so any test of it has to compare text; getIs_hot returns it unchanged.
     */
    private String is_hot;
    private String main_title;
    private String mt_color;
    private String sub_title;
    private String st_color;
    private String img;
    private String bg_color;
    private String key;

    public CategoryBean() {
    }

    /**
     * Arguments are assigned by position and all eight are Strings, so swapping two of them (for
     * example mt_color and st_color) still compiles and silently stores each value in the wrong
     * field.
     */
    public CategoryBean(String is_hot, String main_title, String mt_color, String sub_title, String st_color, String img, String bg_color, String key) {
        this.is_hot = is_hot;
        this.main_title = main_title;
        this.mt_color = mt_color;
        this.sub_title = sub_title;
        this.st_color = st_color;
        this.img = img;
        this.bg_color = bg_color;
        this.key = key;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public String getMain_title() {
        return main_title;
    }

    public void setMain_title(String main_title) {
        this.main_title = main_title;
    }

    public String getMt_color() {
        return mt_color;
    }

    public void setMt_color(String mt_color) {
        this.mt_color = mt_color;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getSt_color() {
        return st_color;
    }

    public void setSt_color(String st_color) {
        this.st_color = st_color;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getBg_color() {
        return bg_color;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
