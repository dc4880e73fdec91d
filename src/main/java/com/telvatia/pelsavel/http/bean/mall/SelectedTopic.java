/*
 * Holds one selected-topic entry as seven String fields. The fields are set either all at once
 * through the full constructor or one at a time through the setters, with no validation or
 * conversion.
 */
package com.telvatia.pelsavel.http.bean.mall;

import com.telvatia.pelsavel.http.bean.BaseBean;

/**
 * 精选主题本周商品;
 */

public class SelectedTopic extends BaseBean {
    private String main_title;
    private String mt_color;
    private String sub_title;
    /**
     * Named str_color here, whereas CategoryBean and RecommendBean use st_color. Code that copies
     * between these beans by accessor name must map this field by hand.
     */
    private String str_color;
    private String img;
    private String bg_color;
    private String key;

    public SelectedTopic() {
    }

    /**
     * All seven parameters are Strings taken by position, so an out-of-order call compiles and
     * stores values in the wrong fields.
     */
    public SelectedTopic(String main_title, String mt_color, String sub_title, String str_color, String img, String bg_color, String key) {
        this.main_title = main_title;
        this.mt_color = mt_color;
        this.sub_title = sub_title;
        this.str_color = str_color;
        this.img = img;
        this.bg_color = bg_color;
        this.key = key;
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

    public String getStr_color() {
        return str_color;
    }

    public void setStr_color(String str_color) {
        this.str_color = str_color;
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
